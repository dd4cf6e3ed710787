/*
 * Maps the cancel-appeal screen's views and its included header into final fields during
 * construction, and registers the header binding as a child. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's single dirty flag first and then pass the same call
 * to the header binding. No data ever flows into the header from here; it is only refreshed.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for activity_cancel_task_appeal: header, title, the list of cancel reasons,
 * the rule link and the cancel button. No variables.
 */
public class ActivityCancelTaskAppealBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 is one slot per bound view: slot 0 for the root, slot 1 for the header
        // include and slots 2 to 5 from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Entry 0 places the include directly under the root in slot 0. Its view, named
        // layout_header, fills slot 1 and is bound with R.layout.layout_header, so that slot holds
        // a LayoutHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel_title, 2);
        sViewsWithIds.put(R.id.lv_cancel_type, 3);
        sViewsWithIds.put(R.id.btn_cancel_rule, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    // views
    public final android.widget.Button btnCancel;
    public final android.widget.TextView btnCancelRule;
    public final LayoutHeaderBinding layoutHeader;
    public final android.widget.ListView lvCancelType;
    public final android.widget.TextView tvCancelTitle;

    public ActivityCancelTaskAppealBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.btnCancel = (android.widget.Button) bindings[5];
        this.btnCancelRule = (android.widget.TextView) bindings[4];
        this.layoutHeader = (LayoutHeaderBinding) bindings[1];
        // Registers the header as a contained binding, so a rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.layoutHeader);
        this.lvCancelType = (android.widget.ListView) bindings[3];
        this.tvCancelTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the header dirty before scheduling, so one rebind refreshes both bindings.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local flag set, work may still be pending in the header, so its answer decides
        // the result.
        return layoutHeader.hasPendingBindings();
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
        // Runs the header's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(layoutHeader);
    }

    public static ActivityCancelTaskAppealBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/activity_cancel_task_appeal_0". Any other
        // tag, including null, throws before any view is mapped, and the message prints the tag it
        // found.
        if (!"layout/activity_cancel_task_appeal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCancelTaskAppealBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
