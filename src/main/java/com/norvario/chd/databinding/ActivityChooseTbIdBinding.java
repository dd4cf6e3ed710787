/*
 * Wraps the inflated id-choosing layout, which is a root with an inner container and two includes:
 * a header and the id chooser. The constructor maps four slots, ties both nested bindings to this
 * one and calls invalidateAll. A change in either child reaches onFieldChange and sets its own
 * flag bit, and executeBindings clears the flags and runs both children, since no variables are
 * declared here.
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

import com.norvario.chd.R;

public class ActivityChooseTbIdBinding extends ViewDataBinding {

    /**
     * Four slots: 0 is the root, 1 the inner LinearLayout, 2 the header include and 3 the
     * id-chooser include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) hosts the header in slot 2, and the inner view (slot 1) hosts the id
        // chooser in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] { R.layout.layout_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_choose_tbid"},
            new int[] {3},
            new int[] { R.layout.layout_choose_tbid});
        // No view is found by id alone; every slot comes from a tag or an include, so the id table
        // is null.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout activityChooseTbId;
    public final LayoutChooseTbidBinding layoutChooseTbid;
    private final LinearLayout mboundView1;
    public final LayoutHeaderBinding layoutHeader;

    public ActivityChooseTbIdBinding(DataBindingComponent bindingComponent, View root) {
        // 2 local field ids, one for each nested binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityChooseTbId = (LinearLayout) bindings[0];
        // Both plain views were found by tag, and their tags are cleared once mapped.
        this.activityChooseTbId.setTag(null);
        this.layoutChooseTbid = (LayoutChooseTbidBinding) bindings[3];
        // Both child fields must be assigned before invalidateAll, which dereferences them.
        setContainedBinding(this.layoutChooseTbid);
        this.layoutHeader = (LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.layoutHeader);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, owned by no child, so it marks a full refresh; both children are
                // then invalidated.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutChooseTbid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's own flags are set or either child still has pending work; the
            // header is checked before the chooser.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutChooseTbid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local id 0 is the header and 1 the chooser, matching bits 0x1 and 0x2; this order
        // is the reverse of the account-category binding, so the ids cannot be copied between the
        // two.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutChooseTbid((LayoutChooseTbidBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, field id 0, sets bit 0x1 and returns true.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLayoutChooseTbid(LayoutChooseTbidBinding LayoutChooseTbid, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x2 for the chooser; other ids return false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under one lock keeps a concurrent change for the next pass instead of
            // dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both children always run, header first.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutChooseTbid);
    }

    public static ActivityChooseTbIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTbIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and returns the binding for this layout
        // id.
        return (ActivityChooseTbIdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_tb_id, root, attachToRoot, bindingComponent);
    }
    public static ActivityChooseTbIdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTbIdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The unattached inflate goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_choose_tb_id, null, false), bindingComponent);
    }
    public static ActivityChooseTbIdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTbIdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException.
        if (!"layout/activity_choose_tb_id_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseTbIdBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutChooseTbid
        flag 2 (0x4L): null
    flag mapping end*/
}
