/*
 * Finds the header's back button, title and right-hand view once and exposes them as public
 * fields, for callers to set up by hand. There are no variables, so setVariable turns down every
 * id and onFieldChange never asks for a rebind. executeBindings only clears the dirty flag. The
 * class acts as a typed holder for the three views, filled in the constructor.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for layout_header, the title bar included by most screens: back button, title
 * and a right-hand action. No variables.
 */
public class LayoutHeaderBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the three ids take slots 1 to 3 and the array size passed below is 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
    }
    // views
    public final android.widget.ImageButton btnBack;
    public final android.widget.TextView tvRight;
    /**
     * The constructor casts slot 2 to this type. The view with id tv_title in the layout must be a
     * Button, or building the binding throws ClassCastException.
     */
    public final android.widget.Button tvTitle;

    public LayoutHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // The root's layout tag is only needed for the check in bind, so it is reset here.
        // setRootTag then stores this binding on the root, so the binding can be looked up again
        // from the view.
        root.setTag(null);
        this.btnBack = (android.widget.ImageButton) bindings[1];
        this.tvRight = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.Button) bindings[2];
        setRootTag(root);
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

    public static LayoutHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHeaderBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
