/*
 * Binds the message fragment's root and its top radio group. mapBindings fills two slots from the
 * view tree and the group is exposed as rgTopBar. Binding passes only clear the dirty flag,
 * because the layout has no expressions.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for fragment_message_new: the system/seller tab bar of the message fragment. No variables.
 */
public class FragmentMessageNewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This is slot 1; slot 0 is the root, hence the count of two given to mapBindings.
        sViewsWithIds.put(R.id.rg_top_bar, 1);
    }
    // views
    public final android.widget.RadioGroup rgTopBar;

    public FragmentMessageNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        // The root's tag served only to identify the layout, so it is cleared once mapping is
        // done.
        root.setTag(null);
        this.rgTopBar = (android.widget.RadioGroup) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero flag keeps hasPendingBindings true until the scheduled pass runs.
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
        // There are no variables, so every id is rejected with false.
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

    public static FragmentMessageNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a root inflated from another layout; a null tag also throws.
        if (!"layout/fragment_message_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageNewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
