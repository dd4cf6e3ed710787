/*
 * Maps the QQ screen's two views into public fields and keeps its header binding in a private
 * field, used only to forward refresh work. A single dirty flag is set by invalidateAll and
 * cleared by executeBindings. Each of those calls, and hasPendingBindings, then passes on to the
 * header binding, so the pair behaves as one unit.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for activity_change_qq: the current QQ number and the field for the new one.
 * The header is found by id from the screen.
 */
public class ActivityChangeQqBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 covers the root, the header in slot 1 and the two id slots, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_qq_original, 2);
        sViewsWithIds.put(R.id.et_qq_new, 3);
    }
    // views
    public final android.widget.EditText etQqNew;
    /**
     * Private and never handed out, so outside code cannot reach the header binding through this
     * class; it exists so that invalidation and execution reach the header.
     */
    private final LayoutHeaderBinding mboundView1;
    public final android.widget.TextView tvQqOriginal;

    public ActivityChangeQqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.etQqNew = (android.widget.EditText) bindings[3];
        this.mboundView1 = (LayoutHeaderBinding) bindings[1];
        // Links the header as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.tvQqOriginal = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Dirties the header first, so the coming rebind covers both bindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once the local flag is clear, pending state is whatever the header reports.
        return mboundView1.hasPendingBindings();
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
        // Executes the header's pending bindings within this pass.
        executeBindingsOn(mboundView1);
    }

    public static ActivityChangeQqBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_change_qq_0" is accepted. A null or other tag
        // throws, and the message names the tag found.
        if (!"layout/activity_change_qq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeQqBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
