/*
 * Maps the action bar's two views into final fields once, during construction, and after that
 * keeps only the data-binding library's dirty-flag bookkeeping. The static id table tells
 * mapBindings which array slot each view goes into. The layout has no variables, so setVariable
 * and onFieldChange refuse everything, and executeBindings only clears the flag that invalidateAll
 * sets.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for actionbar_activity_main, the action bar included by the dispatch and
 * appeal screens: a back button and a title.
 */
public class ActionbarActivityMainBinding extends ViewDataBinding {

    /**
     * Shared by all instances, this maps a view id to its slot in the bindings array: btn_back
     * goes to slot 1 and tv_title to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    public final android.widget.ImageButton btnBack;
    public final android.widget.TextView tvTitle;

    public ActionbarActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers slot 0 for the root plus the two id slots. It has to exceed the
        // highest slot in sViewsWithIds, which is 2 here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        root.setTag(null);
        this.btnBack = (android.widget.ImageButton) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets flag 0x1 and schedules the first executeBindings pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused with false, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActionbarActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/actionbar_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionbarActivityMainBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
