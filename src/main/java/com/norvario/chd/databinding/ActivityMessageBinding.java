/*
 * Binds activity_message, exposing the included header as a child LayoutHeaderBinding beside the
 * top RadioGroup and two badge containers with their count texts. With no variables, this
 * binding's own dirty flag only marks invalidation. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to the header, so it is invalidated, checked and rebound along with
 * this binding.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for activity_message: header, the system/seller tab bar and the unread badges.
 */
public class ActivityMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the layout_header include under the root (index 0) fills slot 1 and is
        // inflated from R.layout.layout_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_top_bar, 2);
        sViewsWithIds.put(R.id.rl_point_sys, 3);
        sViewsWithIds.put(R.id.tv_sys_message_number, 4);
        sViewsWithIds.put(R.id.rl_point_seller, 5);
        sViewsWithIds.put(R.id.tv_user_message_number, 6);
    }
    // views
    public final LayoutHeaderBinding layoutHeader;
    public final android.widget.RadioGroup rgTopBar;
    public final android.widget.RelativeLayout rlPointSeller;
    public final android.widget.RelativeLayout rlPointSys;
    public final android.widget.TextView tvSysMessageNumber;
    public final android.widget.TextView tvUserMessageNumber;

    public ActivityMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.layoutHeader = (LayoutHeaderBinding) bindings[1];
        // Registers the header as a child of this binding right after it is taken from its slot.
        setContainedBinding(this.layoutHeader);
        this.rgTopBar = (android.widget.RadioGroup) bindings[2];
        this.rlPointSeller = (android.widget.RelativeLayout) bindings[5];
        this.rlPointSys = (android.widget.RelativeLayout) bindings[3];
        this.tvSysMessageNumber = (android.widget.TextView) bindings[4];
        this.tvUserMessageNumber = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so its own views are rebound in the same pass.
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
        // Reports pending work if either this flag or the header binding has any.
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
        // The header's bindings run inside this pass, after this binding's flag is cleared.
        executeBindingsOn(layoutHeader);
    }

    public static ActivityMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other or missing tag throws instead of returning a binding.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
