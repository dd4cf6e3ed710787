/*
 * Gives typed access to the views of a guide layout: four groups, each of a RelativeLayout, a
 * guide image and a next image. There are no variables and no observed fields, so no data ever
 * flows into the views. The only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears without writing to any view. Callers reach the views through the public
 * fields after one of the inflate or bind entry points has checked the layout tag.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.R;

public class LayoutGuideDispatchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve ids map to slots 1 through 12, three per guide group; the root, in slot 0, is
        // located through its layout tag instead.
        sViewsWithIds.put(R.id.rl_guide_1, 1);
        sViewsWithIds.put(R.id.iv_guide_1, 2);
        sViewsWithIds.put(R.id.iv_next_1, 3);
        sViewsWithIds.put(R.id.rl_guide_2, 4);
        sViewsWithIds.put(R.id.iv_guide_2, 5);
        sViewsWithIds.put(R.id.iv_next_2, 6);
        sViewsWithIds.put(R.id.rl_guide_3, 7);
        sViewsWithIds.put(R.id.iv_guide_3, 8);
        sViewsWithIds.put(R.id.iv_next_3, 9);
        sViewsWithIds.put(R.id.rl_guide_4, 10);
        sViewsWithIds.put(R.id.iv_guide_4, 11);
        sViewsWithIds.put(R.id.iv_next_4, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivGuide1;
    @NonNull
    public final android.widget.ImageView ivGuide2;
    @NonNull
    public final android.widget.ImageView ivGuide3;
    @NonNull
    public final android.widget.ImageView ivGuide4;
    @NonNull
    public final android.widget.ImageView ivNext1;
    @NonNull
    public final android.widget.ImageView ivNext2;
    @NonNull
    public final android.widget.ImageView ivNext3;
    @NonNull
    public final android.widget.ImageView ivNext4;
    @NonNull
    public final android.widget.RelativeLayout rlGuide;
    @NonNull
    public final android.widget.RelativeLayout rlGuide1;
    @NonNull
    public final android.widget.RelativeLayout rlGuide2;
    @NonNull
    public final android.widget.RelativeLayout rlGuide3;
    @NonNull
    public final android.widget.RelativeLayout rlGuide4;
    private long mDirtyFlags = -1L;
    public LayoutGuideDispatchBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        // 13 is the number of binding slots, 0 through 12, indexed by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivGuide1 = (android.widget.ImageView) bindings[2];
        this.ivGuide2 = (android.widget.ImageView) bindings[5];
        this.ivGuide3 = (android.widget.ImageView) bindings[8];
        this.ivGuide4 = (android.widget.ImageView) bindings[11];
        this.ivNext1 = (android.widget.ImageView) bindings[3];
        this.ivNext2 = (android.widget.ImageView) bindings[6];
        this.ivNext3 = (android.widget.ImageView) bindings[9];
        this.ivNext4 = (android.widget.ImageView) bindings[12];
        this.rlGuide = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.rlGuide.setTag(null);
        this.rlGuide1 = (android.widget.RelativeLayout) bindings[1];
        this.rlGuide2 = (android.widget.RelativeLayout) bindings[4];
        this.rlGuide3 = (android.widget.RelativeLayout) bindings[7];
        this.rlGuide4 = (android.widget.RelativeLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means a full rebind is pending, and hasPendingBindings reports
                // true until executeBindings clears it.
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
     * There are no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }





    @Override
    protected void executeBindings() {
        // Clearing under the lock is the only effect, which makes hasPendingBindings return false
        // afterwards; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutGuideDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGuideDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.layout_guide_dispatch through DataBindingUtil with the given
        // component.
        return DataBindingUtil.<LayoutGuideDispatchBinding>inflate(inflater, R.layout.layout_guide_dispatch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutGuideDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGuideDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_guide_dispatch, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutGuideDispatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGuideDispatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout fails the tag check and throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/layout_guide_dispatch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGuideDispatchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
