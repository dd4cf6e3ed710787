/*
 * Binds activity_setting, exposing the three push switches and the logout button as fields, while
 * the included header binding stays private. There are no variables. invalidateAll,
 * hasPendingBindings and executeBindings act on one dirty flag and forward to the header binding,
 * so the header is invalidated, checked and rebound with this binding.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for activity_setting: the push voice / vibrate / bubble switches and the logout button.
 * The header is found by id from the screen.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the layout_header include under the root at slot 1, and the ids at
        // 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_push_voice, 2);
        sViewsWithIds.put(R.id.sw_push_vibrate, 3);
        sViewsWithIds.put(R.id.sw_push_bubble, 4);
        sViewsWithIds.put(R.id.btn_logout, 5);
    }
    // views
    public final android.widget.Button btnLogout;
    /**
     * Private, so callers get no handle on the header binding through this class; it is only
     * driven by the methods below.
     */
    private final LayoutHeaderBinding mboundView1;
    public final android.widget.Switch swPushBubble;
    public final android.widget.Switch swPushVibrate;
    public final android.widget.Switch swPushVoice;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.btnLogout = (android.widget.Button) bindings[5];
        this.mboundView1 = (LayoutHeaderBinding) bindings[1];
        // Registers the header as a child right after it is taken from slot 1.
        setContainedBinding(this.mboundView1);
        this.swPushBubble = (android.widget.Switch) bindings[4];
        this.swPushVibrate = (android.widget.Switch) bindings[3];
        this.swPushVoice = (android.widget.Switch) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well keeps its views in step with a full rebind of this
        // screen.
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
        // Pending if this flag is set or the header has work of its own.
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
        // The header's bindings run within this pass once the flag is cleared.
        executeBindingsOn(mboundView1);
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any other or missing tag.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
