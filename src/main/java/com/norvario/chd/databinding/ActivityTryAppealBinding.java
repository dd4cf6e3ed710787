/*
 * Binds a list screen layout with a header include, two sort areas and a list, and exposes them as
 * fields; it binds no variables, so its only work is tracking and refreshing the header include.
 * The constructor maps ten slots, links the header and invalidates. A whole-object header change
 * sets bit 1, invalidateAll sets bit 2, and executeBindings clears the bits and runs the header's
 * pending bindings.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.quentindommerc.superlistview.SuperListview;

public class ActivityTryAppealBinding extends ViewDataBinding {
    /**
     * Slot 0 (the root) holds the header include at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids take slots 2 through 9.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ActionbarActivityMainBinding layoutHeader;
    public final LinearLayout layoutSort;
    public final RelativeLayout layoutSort1;
    public final RelativeLayout layoutSort2;
    public final SuperListview listview;
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 marks a header change and bit 2 a full invalidation; neither selects any work in
     * executeBindings beyond forwarding to the header.
     */
    private long mDirtyFlags;
    public final TextView tvGetappealNumber;
    public final TextView tvMyAppealNumber;
    public final TextView tvSort1;
    public final TextView tvSort2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"actionbar_activity_main"}, new int[]{1}, new int[]{R.layout.actionbar_activity_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_sort, 2);
        sViewsWithIds.put(R.id.layout_sort1, 3);
        sViewsWithIds.put(R.id.tv_sort1, 4);
        sViewsWithIds.put(R.id.tv_my_appeal_number, 5);
        sViewsWithIds.put(R.id.layout_sort2, 6);
        sViewsWithIds.put(R.id.tv_sort2, 7);
        sViewsWithIds.put(R.id.tv_getappeal_number, 8);
        sViewsWithIds.put(R.id.listview, 9);
    }

    public ActivityTryAppealBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which onFieldChange treats as the header.
        super(bindingComponent, root, 1);
        // Every bit set until invalidateAll narrows it to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutHeader = (ActionbarActivityMainBinding) bindings[1];
        // Registers the header as contained by this binding, so the header's rebind requests go
        // through this one.
        setContainedBinding(this.layoutHeader);
        this.layoutSort = (LinearLayout) bindings[2];
        this.layoutSort1 = (RelativeLayout) bindings[3];
        this.layoutSort2 = (RelativeLayout) bindings[6];
        this.listview = (SuperListview) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        this.tvGetappealNumber = (TextView) bindings[8];
        this.tvMyAppealNumber = (TextView) bindings[5];
        this.tvSort1 = (TextView) bindings[4];
        this.tvSort2 = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2 alone, then invalidates the header and schedules a
            // pass.
            this.mDirtyFlags = 2;
        }
        this.layoutHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True while either bit is set or the header still has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is rejected and the value is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHeader((ActionbarActivityMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR._all sets bit 1 and asks for a pass; other property ids return false.
     */
    private boolean onChangeLayoutHeader(ActionbarActivityMainBinding layoutHeader, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // The flags are read and cleared only to reset the pending state; the snapshot goes unused
        // because no view here takes a bound value.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The header is processed on every pass, whatever bit triggered it.
        executeBindingsOn(this.layoutHeader);
    }

    /**
     * The overloads that take no component use the default binding component.
     */
    public static ActivityTryAppealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryAppealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTryAppealBinding) DataBindingUtil.inflate(inflater, R.layout.activity_try_appeal, root, attachToRoot, bindingComponent);
    }

    public static ActivityTryAppealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and unattached, then goes through the tag check in bind.
     */
    public static ActivityTryAppealBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_try_appeal, null, false), bindingComponent);
    }

    public static ActivityTryAppealBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as the root of this layout; any other tag, null included, raises
     * RuntimeException with the tag in its message.
     */
    public static ActivityTryAppealBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_try_appeal_0".equals(view.getTag())) {
            return new ActivityTryAppealBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
