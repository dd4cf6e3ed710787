/*
 * Wraps the inflated task-account filter screen: a header include plus many flex rows of radio
 * groups, labels and a range seek bar, each exposed as a final field for callers to read and wire.
 * A single static include table and an id table assign 39 slots, which the constructor casts into
 * fields. Only the header binding takes part in change tracking. Its changes set bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears the flags and runs the header's bindings,
 * because the screen declares no variables.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.widgets.rangeseekbar.MyRangeSeekBar;

public class ActivityChooseTaskAccountBinding extends ViewDataBinding {

    /**
     * 39 slots: 0 is the root, 1 the header include, and 2 through 38 the views found by id below;
     * every cast in the constructor must use an index under this size.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(39);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the root, slot 0, hosts an include, and the header binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] { R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // These 37 ids fill slots 2 to 38 in order; a new id needs an unused slot and a larger
        // table size.
        sViewsWithIds.put(R.id.activity_choose_task_account, 2);
        sViewsWithIds.put(R.id.tv_pick_title, 3);
        sViewsWithIds.put(R.id.rg_accounts, 4);
        sViewsWithIds.put(R.id.fl_add_account, 5);
        sViewsWithIds.put(R.id.fl_layout_attribute, 6);
        sViewsWithIds.put(R.id.rg_task, 7);
        sViewsWithIds.put(R.id.rb_task_all, 8);
        sViewsWithIds.put(R.id.rb_task_normal, 9);
        sViewsWithIds.put(R.id.rb_task_special, 10);
        sViewsWithIds.put(R.id.fl_plat_other, 11);
        sViewsWithIds.put(R.id.tv_plat, 12);
        sViewsWithIds.put(R.id.fl_layout_type, 13);
        sViewsWithIds.put(R.id.fl_plat_tb, 14);
        sViewsWithIds.put(R.id.fl_devicetype, 15);
        sViewsWithIds.put(R.id.rg_device_type, 16);
        sViewsWithIds.put(R.id.rb_devicetype_all, 17);
        sViewsWithIds.put(R.id.rb_devicetype_mob, 18);
        sViewsWithIds.put(R.id.rb_devicetype_pc, 19);
        sViewsWithIds.put(R.id.fl_tbplattype, 20);
        sViewsWithIds.put(R.id.rg_tb_plat, 21);
        sViewsWithIds.put(R.id.rb_tbplat_all, 22);
        sViewsWithIds.put(R.id.rb_tbplat_tb, 23);
        sViewsWithIds.put(R.id.rb_tbplat_tmall, 24);
        sViewsWithIds.put(R.id.fllayout_taskType, 25);
        sViewsWithIds.put(R.id.rg_pay_type, 26);
        sViewsWithIds.put(R.id.rb_pay_type_all, 27);
        sViewsWithIds.put(R.id.rb_pay_type_pay, 28);
        sViewsWithIds.put(R.id.rb_pay_type_flow, 29);
        sViewsWithIds.put(R.id.fl_moneyrange, 30);
        sViewsWithIds.put(R.id.tv_moneyrange, 31);
        sViewsWithIds.put(R.id.tv_getmoney_range, 32);
        sViewsWithIds.put(R.id.myseekbar, 33);
        sViewsWithIds.put(R.id.fl_paybacktype, 34);
        sViewsWithIds.put(R.id.rg_payback_type, 35);
        sViewsWithIds.put(R.id.rb_pay_back_all, 36);
        sViewsWithIds.put(R.id.rb_pay_back_plat, 37);
        sViewsWithIds.put(R.id.rb_pay_back_seller, 38);
    }
    // views
    public final com.google.android.flexbox.FlexboxLayout activityChooseTaskAccount;
    /**
     * The Flexbox fields are containers for the filter rows; the binding sets no content in them,
     * so filling them is up to the code that holds this binding.
     */
    public final com.google.android.flexbox.FlexboxLayout flAddAccount;
    public final com.google.android.flexbox.FlexboxLayout flDevicetype;
    public final com.google.android.flexbox.FlexboxLayout flLayoutAttribute;
    public final com.google.android.flexbox.FlexboxLayout flLayoutType;
    public final com.google.android.flexbox.FlexboxLayout flMoneyrange;
    public final com.google.android.flexbox.FlexboxLayout flPaybacktype;
    public final com.google.android.flexbox.FlexboxLayout flPlatOther;
    public final com.google.android.flexbox.FlexboxLayout flPlatTb;
    public final com.google.android.flexbox.FlexboxLayout flTbplattype;
    public final com.google.android.flexbox.FlexboxLayout fllayoutTaskType;
    /**
     * The one nested binding; its changes arrive through onFieldChange with local id 0.
     */
    public final LayoutHeaderBinding header;
    /**
     * The root is private and unnamed, while the view whose id carries the screen's name is a
     * Flexbox in slot 2 inside it.
     */
    private final LinearLayout mboundView0;
    /**
     * The seek bar is only located and cast here; its range and listeners are left to the caller.
     */
    public final MyRangeSeekBar myseekbar;
    /**
     * The radio buttons are exposed so callers can check or read them directly; nothing in this
     * class binds their checked state.
     */
    public final RadioButton rbDevicetypeAll;
    public final RadioButton rbDevicetypeMob;
    public final RadioButton rbDevicetypePc;
    public final RadioButton rbPayBackAll;
    public final RadioButton rbPayBackPlat;
    public final RadioButton rbPayBackSeller;
    public final RadioButton rbPayTypeAll;
    public final RadioButton rbPayTypeFlow;
    public final RadioButton rbPayTypePay;
    public final RadioButton rbTaskAll;
    public final RadioButton rbTaskNormal;
    public final RadioButton rbTaskSpecial;
    public final RadioButton rbTbplatAll;
    public final RadioButton rbTbplatTb;
    public final RadioButton rbTbplatTmall;
    /**
     * Each radio group pairs with its buttons, for example rgTask in slot 7 with rbTaskAll,
     * rbTaskNormal and rbTaskSpecial in slots 8 to 10.
     */
    public final RadioGroup rgAccounts;
    public final RadioGroup rgDeviceType;
    public final RadioGroup rgPayType;
    public final RadioGroup rgPaybackType;
    public final RadioGroup rgTask;
    public final RadioGroup rgTbPlat;
    /**
     * These text views receive no bound text here; any value shown comes from code outside this
     * class.
     */
    public final TextView tvGetmoneyRange;
    public final TextView tvMoneyrange;
    public final TextView tvPickTitle;
    public final TextView tvPlat;

    public ActivityChooseTaskAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the local field id count, one for the header, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot in the layout, or it throws
        // ClassCastException when the binding is built.
        this.activityChooseTaskAccount = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.flAddAccount = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.flDevicetype = (com.google.android.flexbox.FlexboxLayout) bindings[15];
        this.flLayoutAttribute = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.flLayoutType = (com.google.android.flexbox.FlexboxLayout) bindings[13];
        this.flMoneyrange = (com.google.android.flexbox.FlexboxLayout) bindings[30];
        this.flPaybacktype = (com.google.android.flexbox.FlexboxLayout) bindings[34];
        this.flPlatOther = (com.google.android.flexbox.FlexboxLayout) bindings[11];
        this.flPlatTb = (com.google.android.flexbox.FlexboxLayout) bindings[14];
        this.flTbplattype = (com.google.android.flexbox.FlexboxLayout) bindings[20];
        this.fllayoutTaskType = (com.google.android.flexbox.FlexboxLayout) bindings[25];
        this.header = (LayoutHeaderBinding) bindings[1];
        // Registers the header as contained; it must be assigned before invalidateAll below, which
        // calls into it.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag here; views found by id carry none, so only the root's
        // tag is cleared.
        this.mboundView0.setTag(null);
        this.myseekbar = (MyRangeSeekBar) bindings[33];
        this.rbDevicetypeAll = (RadioButton) bindings[17];
        this.rbDevicetypeMob = (RadioButton) bindings[18];
        this.rbDevicetypePc = (RadioButton) bindings[19];
        this.rbPayBackAll = (RadioButton) bindings[36];
        this.rbPayBackPlat = (RadioButton) bindings[37];
        this.rbPayBackSeller = (RadioButton) bindings[38];
        this.rbPayTypeAll = (RadioButton) bindings[27];
        // The pay-type slots are not in field order: flow is slot 29 and pay is 28, as the id
        // table assigns them.
        this.rbPayTypeFlow = (RadioButton) bindings[29];
        this.rbPayTypePay = (RadioButton) bindings[28];
        this.rbTaskAll = (RadioButton) bindings[8];
        this.rbTaskNormal = (RadioButton) bindings[9];
        this.rbTaskSpecial = (RadioButton) bindings[10];
        this.rbTbplatAll = (RadioButton) bindings[22];
        this.rbTbplatTb = (RadioButton) bindings[23];
        this.rbTbplatTmall = (RadioButton) bindings[24];
        this.rgAccounts = (RadioGroup) bindings[4];
        this.rgDeviceType = (RadioGroup) bindings[16];
        this.rgPayType = (RadioGroup) bindings[26];
        this.rgPaybackType = (RadioGroup) bindings[35];
        this.rgTask = (RadioGroup) bindings[7];
        this.rgTbPlat = (RadioGroup) bindings[21];
        this.tvGetmoneyRange = (TextView) bindings[32];
        this.tvMoneyrange = (TextView) bindings[31];
        this.tvPickTitle = (TextView) bindings[3];
        this.tvPlat = (TextView) bindings[12];
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the header is bound right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, owned by no child, so it marks a full refresh; the header is
                // invalidated as well.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while this binding's own flags are nonzero, or while the header
            // still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so any id returns false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // A whole-object change, field id 0, sets bit 0x1 and reports true; any other field id
            // returns false and leaves the flags alone.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change that arrives during the pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is always executed, whatever bits were set.
        executeBindingsOn(header);
    }

    public static ActivityChooseTaskAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTaskAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding registered for
        // this layout id.
        return (ActivityChooseTaskAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_task_account, root, attachToRoot, bindingComponent);
    }
    public static ActivityChooseTaskAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTaskAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_choose_task_account, null, false), bindingComponent);
    }
    public static ActivityChooseTaskAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTaskAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view lacking this layout's tag, including one with no tag, throws
        // RuntimeException rather than producing a wrong binding.
        if (!"layout/activity_choose_task_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseTaskAccountBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
