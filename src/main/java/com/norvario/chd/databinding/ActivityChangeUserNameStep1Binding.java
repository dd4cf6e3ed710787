/*
 * Maps the first user-name step into fields: the name text, the code field, its send button and
 * the voice-code row. The included header is held privately as a child binding. Construction fills
 * every field once. After that, invalidateAll, hasPendingBindings and executeBindings work on one
 * local dirty flag and then on the header, and setVariable and onFieldChange accept nothing.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for activity_change_user_name_step1: the user name, the code field with its
 * send button and the voice-code row.
 */
public class ActivityChangeUserNameStep1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 counts the root in slot 0, the header in slot 1 and four id slots, 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_userid, 2);
        sViewsWithIds.put(R.id.et_verify, 3);
        sViewsWithIds.put(R.id.btn_mobile_send, 4);
        // The row is a LinearLayout in slot 5, so the cast at its field expects that type.
        sViewsWithIds.put(R.id.ll_phone_verify, 5);
    }
    // views
    public final android.widget.Button btnMobileSend;
    public final android.widget.EditText etVerify;
    public final android.widget.LinearLayout llPhoneVerify;
    /**
     * Kept private, so the header binding serves only to carry refreshes down, not as an access
     * point for callers.
     */
    private final LayoutHeaderBinding mboundView1;
    public final android.widget.TextView tvUserid;

    public ActivityChangeUserNameStep1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.btnMobileSend = (android.widget.Button) bindings[4];
        this.etVerify = (android.widget.EditText) bindings[3];
        this.llPhoneVerify = (android.widget.LinearLayout) bindings[5];
        this.mboundView1 = (LayoutHeaderBinding) bindings[1];
        // Sets this binding as the header's container, so rebinds the header requests run through
        // here.
        setContainedBinding(this.mboundView1);
        this.tvUserid = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the header along with this binding, so both refresh on the next pass.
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
        // With the local flag at 0, the header's pending state still counts, so it is returned.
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
        // Runs the header's bindings after the local flag is reset, in the same call.
        executeBindingsOn(mboundView1);
    }

    public static ActivityChangeUserNameStep1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged "layout/activity_change_user_name_step1_0", including one with a null
        // tag, throws before construction.
        if (!"layout/activity_change_user_name_step1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeUserNameStep1Binding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
