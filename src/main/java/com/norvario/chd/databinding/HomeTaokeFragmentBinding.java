/*
 * Holds direct references to the views of a home screen layout: a header with title and right-hand
 * text, a refresh container, a scroll view, a rolling pager and a grid. No variables or observable
 * fields are bound, so the dirty-flag cycle only records and clears a single invalidate-all bit.
 * The static inflate and bind methods create it, and each of them ends in the constructor, which
 * looks up the views once.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.R;

public class HomeTaokeFragmentBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids to the slots 1 to 7 in the bindings array. Slot 0 is the root, which is found
     * without an id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.srl_refresh, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.loopviewpager, 6);
        sViewsWithIds.put(R.id.ngv_home, 7);
    }
    // views
    public final com.norvario.chd.widgets.MyScrollView content;
    public final android.widget.RelativeLayout layoutHeader;
    public final com.jude.rollviewpager.RollPagerView loopviewpager;
    private final android.widget.LinearLayout mboundView0;
    public final com.norvario.chd.widgets.NoScrollGridView ngvHome;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh;
    public final android.widget.TextView tvRight;
    public final android.widget.TextView tvTitle;

    public HomeTaokeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, which is why onFieldChange handles no slots.
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (com.norvario.chd.widgets.MyScrollView) bindings[5];
        this.layoutHeader = (android.widget.RelativeLayout) bindings[1];
        this.loopviewpager = (com.jude.rollviewpager.RollPagerView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views are kept purely by id.
        this.mboundView0.setTag(null);
        this.ngvHome = (com.norvario.chd.widgets.NoScrollGridView) bindings[7];
        this.srlRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.tvRight = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It makes hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding has no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * The switch has no cases because nothing is observed, so every callback returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flags under the lock. No view receives a bound value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HomeTaokeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeTaokeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (HomeTaokeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.home_taoke_fragment, root,
                attachToRoot, bindingComponent);
    }

    public static HomeTaokeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeTaokeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_taoke_fragment, null, false), bindingComponent);
    }

    public static HomeTaokeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view's tag equals "layout/home_taoke_fragment_0", and
     * so refuses roots from other layouts.
     */
    public static HomeTaokeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/home_taoke_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTaokeFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
