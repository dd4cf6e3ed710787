/*
 * Keeps the views of the activity_tblltask layout in step with a TaskDetailFlowViewModel, its
 * TaskData and an included header binding. Change callbacks from those three sources arrive
 * through onFieldChange. It sets one bit per changed property in mDirtyFlags and returns true so
 * the base class can schedule a rebind. executeBindings then takes and clears those bits under the
 * object lock, calls only the getters whose bits are set, writes the matching views, and last runs
 * the header binding's own pass. Bit 0x4 (view model replaced) and bit 0x20000000 (invalidateAll)
 * are in every view test, so either one refreshes every view this class binds.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.AppComponent;
import com.norvario.chd.R;

/**
 * Holds one final field per view that has an id or a binding expression; all are assigned once, in
 * the constructor, from the slot array built by mapBindings.
 */
public class ActivityTblltaskBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 32 to 63, so mapBindings can place
     * them by id; the views in slots 0 to 30 are instead found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 64 is the total slot count and must match the size passed to mapBindings in the
        // constructor: slots 0 to 30 hold views with expressions, 31 the header, and 32 to 63 the
        // id-only views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(64);
        // Under the root in slot 0, the included layout_header is placed in slot 31, which the
        // constructor casts to LayoutHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {31},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index the constructor casts from bindings[]
        // for the same view; moving one without the other puts the wrong view, or a wrong type,
        // into a field.
        sViewsWithIds.put(R.id.rl_shopname, 32);
        sViewsWithIds.put(R.id.line, 33);
        sViewsWithIds.put(R.id.rl_top, 34);
        sViewsWithIds.put(R.id.tv_mbsp, 35);
        sViewsWithIds.put(R.id.tv_platmoney, 36);
        sViewsWithIds.put(R.id.tv_productinfo, 37);
        sViewsWithIds.put(R.id.iv_product, 38);
        sViewsWithIds.put(R.id.tv_spjgti, 39);
        sViewsWithIds.put(R.id.rl_status, 40);
        sViewsWithIds.put(R.id.lin_btn, 41);
        sViewsWithIds.put(R.id.rl_jsrwti, 42);
        sViewsWithIds.put(R.id.tv_jsrwti, 43);
        sViewsWithIds.put(R.id.rl_jsrw, 44);
        sViewsWithIds.put(R.id.tv_rwbhti, 45);
        sViewsWithIds.put(R.id.tv_copy, 46);
        sViewsWithIds.put(R.id.line1, 47);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 48);
        sViewsWithIds.put(R.id.line2, 49);
        sViewsWithIds.put(R.id.rl_ddfkti, 50);
        sViewsWithIds.put(R.id.tv_dfkti, 51);
        sViewsWithIds.put(R.id.rl_ddfk, 52);
        sViewsWithIds.put(R.id.rl_step1, 53);
        sViewsWithIds.put(R.id.tv_hbsjti, 54);
        sViewsWithIds.put(R.id.line4, 55);
        sViewsWithIds.put(R.id.rl_step2, 56);
        sViewsWithIds.put(R.id.tv_ltxdti, 57);
        sViewsWithIds.put(R.id.gridLayout_step2, 58);
        sViewsWithIds.put(R.id.rl_rwwcti, 59);
        sViewsWithIds.put(R.id.tv_rwwcti, 60);
        sViewsWithIds.put(R.id.rl_rwwc, 61);
        sViewsWithIds.put(R.id.tv_hdyjti, 62);
        sViewsWithIds.put(R.id.line13, 63);
    }
    // variables
    private com.norvario.chd.viewmodel.TaskDetailFlowViewModel mViewModel;
    /**
     * One bit per source: 0x1 header, 0x2 the TaskData object, 0x4 the view model object, 0x8 and
     * 0x10 the two TaskData fields, 0x20 to 0x10000000 single view model properties, and
     * 0x20000000 a full refresh. After construction it is changed only inside synchronized(this).
     */
    private long mDirtyFlags;
    // views
    public final android.widget.TextView btnConnect;
    /**
     * The enabled state of each of the three action buttons follows action1Enabled, action2Enabled
     * and action3Enabled respectively.
     */
    public final android.widget.Button btnTaskAction1;
    public final android.widget.Button btnTaskAction2;
    public final android.widget.Button btnTaskAction3;
    /**
     * Found by id in slot 58; nothing in this class writes to it.
     */
    public final android.widget.GridLayout gridLayoutStep2;
    public final android.widget.ImageView ibTaskinfo;
    public final android.widget.ImageView ivDdfkiconDd;
    public final android.widget.ImageView ivJsrwiconDd;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivRwwciconDd;
    public final android.widget.ImageView ivTaskplat;
    public final android.widget.ImageView ivTasktype;
    /**
     * Child binding for the included header. It is invalidated along with this binding, counted in
     * hasPendingBindings, and executed at the end of every executeBindings pass.
     */
    public final com.norvario.chd.databinding.LayoutHeaderBinding layout;
    public final android.widget.RelativeLayout linAttachtask;
    public final android.widget.LinearLayout linBtn;
    public final android.widget.TextView line;
    public final android.widget.TextView line1;
    public final android.widget.TextView line13;
    public final android.widget.TextView line2;
    public final android.widget.TextView line4;
    /**
     * Private bound views: mboundView1 shows sellerIDString, and mboundView22 repeats statusString
     * next to tvTaskStatus.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView22;
    public final android.widget.RelativeLayout rlDdfk;
    public final android.widget.RelativeLayout rlDdfkti;
    public final android.widget.RelativeLayout rlJsrw;
    public final android.widget.RelativeLayout rlJsrwti;
    public final android.widget.RelativeLayout rlRwwc;
    public final android.widget.RelativeLayout rlRwwcti;
    public final android.widget.RelativeLayout rlShopname;
    public final android.widget.RelativeLayout rlStatus;
    public final android.widget.RelativeLayout rlStep1;
    public final android.widget.RelativeLayout rlStep2;
    public final android.widget.RelativeLayout rlTaskinfo;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvConnecttext;
    public final android.widget.TextView tvCopy;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvDfkti;
    public final android.widget.TextView tvHbsjti;
    public final android.widget.TextView tvHdyjti;
    public final android.widget.TextView tvJsrwti;
    /**
     * These two follow step1Enabled and step2Enabled, together with ivJsrwiconDd and ivDdfkiconDd.
     */
    public final android.widget.TextView tvLineLeft1;
    public final android.widget.TextView tvLineLeft2;
    public final android.widget.TextView tvLtxdti;
    public final android.widget.TextView tvMbsp;
    public final android.widget.TextView tvPlatmoney;
    public final android.widget.TextView tvPrice;
    public final android.widget.Button tvProductinfo;
    public final android.widget.TextView tvProductname;
    public final android.widget.TextView tvRwbhti;
    public final android.widget.TextView tvRwwcti;
    public final android.widget.TextView tvSpjgti;
    public final android.widget.TextView tvTaskNote;
    public final android.widget.TextView tvTaskRemark;
    public final android.widget.TextView tvTaskStatus;
    public final android.widget.TextView tvTaskStep1buyer;
    public final android.widget.TextView tvTaskStep1id;
    public final android.widget.TextView tvTaskStep1time;
    public final android.widget.TextView tvTaskStep2time;
    public final android.widget.TextView tvTaskStep3earn;
    public final android.widget.TextView tvTaskStep3time;
    public final android.widget.TextView tvTbshopname;
    public final android.widget.TextView tvTitleStep1buyer;

    /**
     * Wraps an already inflated root. mapBindings walks the tree once and fills the 64 slots, and
     * each slot is cast to its field. The third super argument reserves the three listener slots
     * that onFieldChange dispatches on: 0 for the header, 1 for the task data and 2 for the view
     * model.
     */
    public ActivityTblltaskBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        // Overwritten by invalidateAll at the end of this constructor, which leaves only the
        // full-refresh bit set.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // executeBindings calls mBindingComponent.getImageAdapter() for the two image views, so
        // the binding component must be able to supply that adapter; this is checked here, at
        // construction, rather than at the first bind.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (android.widget.TextView) bindings[2];
        // Clears the binding marker that mapBindings used to find this view; the id-only views in
        // slots 32 and above are not touched.
        this.btnConnect.setTag(null);
        this.btnTaskAction1 = (android.widget.Button) bindings[15];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (android.widget.Button) bindings[16];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (android.widget.Button) bindings[17];
        this.btnTaskAction3.setTag(null);
        this.gridLayoutStep2 = (android.widget.GridLayout) bindings[58];
        this.ibTaskinfo = (android.widget.ImageView) bindings[9];
        this.ibTaskinfo.setTag(null);
        this.ivDdfkiconDd = (android.widget.ImageView) bindings[27];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (android.widget.ImageView) bindings[26];
        this.ivJsrwiconDd.setTag(null);
        this.ivProduct = (android.widget.ImageView) bindings[38];
        this.ivRwwciconDd = (android.widget.ImageView) bindings[28];
        this.ivRwwciconDd.setTag(null);
        this.ivTaskplat = (android.widget.ImageView) bindings[10];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (android.widget.ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        this.layout = (com.norvario.chd.databinding.LayoutHeaderBinding) bindings[31];
        // Records this binding as the container of the header binding, so the two are tied
        // together for later passes.
        setContainedBinding(this.layout);
        this.linAttachtask = (android.widget.RelativeLayout) bindings[23];
        this.linAttachtask.setTag(null);
        this.linBtn = (android.widget.LinearLayout) bindings[41];
        this.line = (android.widget.TextView) bindings[33];
        this.line1 = (android.widget.TextView) bindings[47];
        this.line13 = (android.widget.TextView) bindings[63];
        this.line2 = (android.widget.TextView) bindings[49];
        this.line4 = (android.widget.TextView) bindings[55];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.rlDdfk = (android.widget.RelativeLayout) bindings[52];
        this.rlDdfkti = (android.widget.RelativeLayout) bindings[50];
        this.rlJsrw = (android.widget.RelativeLayout) bindings[44];
        this.rlJsrwti = (android.widget.RelativeLayout) bindings[42];
        this.rlRwwc = (android.widget.RelativeLayout) bindings[61];
        this.rlRwwcti = (android.widget.RelativeLayout) bindings[59];
        this.rlShopname = (android.widget.RelativeLayout) bindings[32];
        this.rlStatus = (android.widget.RelativeLayout) bindings[40];
        this.rlStep1 = (android.widget.RelativeLayout) bindings[53];
        this.rlStep2 = (android.widget.RelativeLayout) bindings[56];
        this.rlTaskinfo = (android.widget.RelativeLayout) bindings[6];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[34];
        this.tvConnecttext = (android.widget.TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCopy = (android.widget.TextView) bindings[46];
        this.tvCountDown = (android.widget.TextView) bindings[12];
        this.tvCountDown.setTag(null);
        this.tvDfkti = (android.widget.TextView) bindings[51];
        this.tvHbsjti = (android.widget.TextView) bindings[54];
        this.tvHdyjti = (android.widget.TextView) bindings[62];
        this.tvJsrwti = (android.widget.TextView) bindings[43];
        this.tvLineLeft1 = (android.widget.TextView) bindings[29];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (android.widget.TextView) bindings[30];
        this.tvLineLeft2.setTag(null);
        this.tvLtxdti = (android.widget.TextView) bindings[57];
        this.tvMbsp = (android.widget.TextView) bindings[35];
        this.tvPlatmoney = (android.widget.TextView) bindings[36];
        this.tvPrice = (android.widget.TextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvProductinfo = (android.widget.Button) bindings[37];
        this.tvProductname = (android.widget.TextView) bindings[7];
        this.tvProductname.setTag(null);
        this.tvRwbhti = (android.widget.TextView) bindings[45];
        this.tvRwwcti = (android.widget.TextView) bindings[60];
        this.tvSpjgti = (android.widget.TextView) bindings[39];
        this.tvTaskNote = (android.widget.TextView) bindings[13];
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark = (android.widget.TextView) bindings[14];
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus = (android.widget.TextView) bindings[11];
        this.tvTaskStatus.setTag(null);
        this.tvTaskStep1buyer = (android.widget.TextView) bindings[20];
        this.tvTaskStep1buyer.setTag(null);
        this.tvTaskStep1id = (android.widget.TextView) bindings[19];
        this.tvTaskStep1id.setTag(null);
        this.tvTaskStep1time = (android.widget.TextView) bindings[18];
        this.tvTaskStep1time.setTag(null);
        this.tvTaskStep2time = (android.widget.TextView) bindings[21];
        this.tvTaskStep2time.setTag(null);
        this.tvTaskStep3earn = (android.widget.TextView) bindings[25];
        this.tvTaskStep3earn.setTag(null);
        this.tvTaskStep3time = (android.widget.TextView) bindings[24];
        this.tvTaskStep3time.setTag(null);
        this.tvTbshopname = (android.widget.TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTitleStep1buyer = (android.widget.TextView) bindings[48];
        // Stores this binding on the root view, so DataBindingUtil can later retrieve it from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show the
        // view model as soon as one is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x20000000 is in every view test of executeBindings, so the single
     * bit covers all the finer bits it drops. The header is invalidated as well, and requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while any bit of this binding is set or the header still has pending bindings,
     * so a caller that flushes this binding also covers the included layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic variable entry point: 281 is the BR id that routes to setViewModel. Any other id
     * returns false, telling the caller that this layout declares no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 281 : // viewModel
                setViewModel((com.norvario.chd.viewmodel.TaskDetailFlowViewModel) variable);
                return true;
            default:
                return false;
        }
    }

        /**
         * Slot 2's property listener moves from the old view model to the new one before it is
         * stored. Bit 0x4 is in every view mask, so the next pass calls every getter again,
         * taskData included; with a null model every view gets its default of false, 0 or null.
         */
        public void setViewModel(com.norvario.chd.viewmodel.TaskDetailFlowViewModel viewModel) {
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Notifies observers of this binding's own viewModel property; requestRebind then
            // schedules the view update.
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        public com.norvario.chd.viewmodel.TaskDetailFlowViewModel getViewModel() {
            return mViewModel;
        }

    /**
     * Receives the listener slot that fired together with the BR id of the changed field.
     * Returning true lets the base class schedule a rebind; a slot or field not matched in the
     * helpers below returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.norvario.chd.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTaskData((com.norvario.chd.data.TaskData) object, fieldId);
            case 2 :
                return onChangeViewModel((com.norvario.chd.viewmodel.TaskDetailFlowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification from the header counts. Bit 0x1 is in no view test of
     * executeBindings, so it only marks work as pending; the header's own views are refreshed by
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeLayout(com.norvario.chd.databinding.LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: { // _all
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which re-reads taskData and both of its fields. The field
     * bits are narrower. An sname change sets 0x10, which passes the 0x2000001e test, so
     * getTaskData is called again, but only the 0x20000016 branch calls getSname and only
     * tvProductname is rewritten. A tbshopname change (0x8) likewise touches only tvTbshopname.
     */
    private boolean onChangeViewModelTaskData(com.norvario.chd.data.TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            case BR._all: { // _all
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.sname: { // sname
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.tbshopname: { // tbshopname
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Gives each view model property its own bit. executeBindings tests that bit together with 0x4
     * and 0x20000000, so one property notification rewrites only the views bound to that property.
     */
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskDetailFlowViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: { // _all
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.action1Enabled: { // action1Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.action2Enabled: { // action2Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.action3Enabled: { // action3Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case BR.actionIDString: { // actionIDString
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case BR.actionTBUserString: { // actionTBUserString
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case BR.actionTimeString: { // actionTimeString
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case BR.attachLayoutVisibility: { // attachLayoutVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case BR.confirmTimeString: { // confirmTimeString
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            // One bit drives two views: btnConnect and tvConnecttext both take this visibility.
            case BR.connectViewVisibility: { // connectViewVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.doneEarnString: { // doneEarnString
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case BR.doneTimeString: { // doneTimeString
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case BR.getTime: { // getTime
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.platPic: { // platPic
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.remarkString: { // remarkString
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.searchPrice: { // searchPrice
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.sellerIDString: { // sellerIDString
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.statusNoteString: { // statusNoteString
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // The status text is shown twice, in mboundView22 and tvTaskStatus, and both are
            // written under this bit.
            case BR.statusString: { // statusString
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // Example: a step1Enabled change sets 0x4000000. In executeBindings only the
            // 0x24000004 tests match, so getStep1Enabled is called once and only ivJsrwiconDd and
            // tvLineLeft1 change their enabled state.
            case BR.step1Enabled: { // step1Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case BR.step2Enabled: { // step2Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case BR.step3Enabled: { // step3Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            // Shares bit 0x2 with a whole-object TaskData change: a replaced TaskData needs its
            // listener moved and both of its fields read again.
            case BR.taskData: { // taskData
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.taskInfoArrowVisibility: { // taskInfoArrowVisibility
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.taskInfoLayoutClickable: { // taskInfoLayoutClickable
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.taskTypePic: { // taskTypePic
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the base class's rebind pass. Each property has one mask made of its own bit, 0x4
     * and 0x20000000. The same mask guards both its getter call and its view write, so a view is
     * written only in a pass that also read its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A notification that arrives while views are being
        // written sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or taskData is null: false for enabled flags, 0
        // (View.VISIBLE) for visibilities, and null for text and drawables.
        boolean viewModelStep3Enabled = false;
        int viewModelConnectViewVisibility = 0;
        java.lang.String viewModelGetTime = null;
        int viewModelAttachLayoutVisibility = 0;
        java.lang.String viewModelConfirmTimeString = null;
        boolean viewModelStep2Enabled = false;
        boolean viewModelAction2Enabled = false;
        java.lang.String viewModelActionTimeString = null;
        java.lang.String viewModelStatusNoteString = null;
        java.lang.String viewModelActionIDString = null;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        java.lang.String viewModelTaskDataTbshopname = null;
        java.lang.String viewModelTaskDataSname = null;
        boolean viewModelAction1Enabled = false;
        java.lang.String viewModelDoneTimeString = null;
        java.lang.String viewModelStatusString = null;
        com.norvario.chd.data.TaskData viewModelTaskData = null;
        int viewModelTaskInfoArrowVisibility = 0;
        java.lang.String viewModelSellerIDString = null;
        java.lang.String viewModelRemarkString = null;
        java.lang.String viewModelActionTBUserString = null;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        boolean viewModelTaskInfoLayoutClickable = false;
        java.lang.String viewModelDoneEarnString = null;
        java.lang.String viewModelSearchPrice = null;
        boolean viewModelAction3Enabled = false;
        // Read once into a local, so the whole pass uses one view model reference even if
        // setViewModel is called meanwhile.
        com.norvario.chd.viewmodel.TaskDetailFlowViewModel viewModel = mViewModel;
        boolean viewModelStep1Enabled = false;

        // 0x3ffffffe is every bit except 0x1. A pass caused only by the header skips all getter
        // calls here, and every write test below fails, so executeBindingsOn is its only work.
        if ((dirtyFlags & 0x3ffffffeL) != 0) {


            // Matches the step3Enabled bit 0x10000000, a replaced view model (0x4), or a full
            // refresh (0x20000000); the other tests below follow the same pattern.
            if ((dirtyFlags & 0x30000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step3Enabled
                        viewModelStep3Enabled = viewModel.getStep3Enabled();
                    }
            }
            if ((dirtyFlags & 0x20000044L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectViewVisibility
                        viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x20002004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTime
                        viewModelGetTime = viewModel.getGetTime();
                    }
            }
            if ((dirtyFlags & 0x20800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachLayoutVisibility
                        viewModelAttachLayoutVisibility = viewModel.getAttachLayoutVisibility();
                    }
            }
            if ((dirtyFlags & 0x20400004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmTimeString
                        viewModelConfirmTimeString = viewModel.getConfirmTimeString();
                    }
            }
            if ((dirtyFlags & 0x28000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step2Enabled
                        viewModelStep2Enabled = viewModel.getStep2Enabled();
                    }
            }
            if ((dirtyFlags & 0x20020004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action2Enabled
                        viewModelAction2Enabled = viewModel.getAction2Enabled();
                    }
            }
            if ((dirtyFlags & 0x20080004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTimeString
                        viewModelActionTimeString = viewModel.getActionTimeString();
                    }
            }
            if ((dirtyFlags & 0x20004004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusNoteString
                        viewModelStatusNoteString = viewModel.getStatusNoteString();
                    }
            }
            if ((dirtyFlags & 0x20100004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionIDString
                        viewModelActionIDString = viewModel.getActionIDString();
                    }
            }
            if ((dirtyFlags & 0x20000084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskTypePic
                        viewModelTaskTypePic = viewModel.getTaskTypePic();
                    }
            }
            if ((dirtyFlags & 0x20010004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action1Enabled
                        viewModelAction1Enabled = viewModel.getAction1Enabled();
                    }
            }
            if ((dirtyFlags & 0x21000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneTimeString
                        viewModelDoneTimeString = viewModel.getDoneTimeString();
                    }
            }
            if ((dirtyFlags & 0x20001004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusString
                        viewModelStatusString = viewModel.getStatusString();
                    }
            }
            // Entered when the taskData object, either of its fields, the view model or everything
            // changed.
            if ((dirtyFlags & 0x2000001eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskData
                        viewModelTaskData = viewModel.getTaskData();
                    }
                    // Runs even when the value read is null, so slot 1's listener follows whatever
                    // taskData is current and comes off a TaskData that is no longer current.
                    updateRegistration(1, viewModelTaskData);
                // 0x2000000e: the tbshopname bit 0x8 together with the taskData, view model and
                // full-refresh bits.
                if ((dirtyFlags & 0x2000000eL) != 0) {

                        if (viewModelTaskData != null) {
                            // read viewModel.taskData.tbshopname
                            viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                        }
                }
                // 0x20000016: the sname bit 0x10 together with the same three broader bits.
                if ((dirtyFlags & 0x20000016L) != 0) {

                        if (viewModelTaskData != null) {
                            // read viewModel.taskData.sname
                            viewModelTaskDataSname = viewModelTaskData.getSname();
                        }
                }
            }
            if ((dirtyFlags & 0x20000404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskInfoArrowVisibility
                        viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
                    }
            }
            if ((dirtyFlags & 0x20000024L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerIDString
                        viewModelSellerIDString = viewModel.getSellerIDString();
                    }
            }
            if ((dirtyFlags & 0x20008004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkString
                        viewModelRemarkString = viewModel.getRemarkString();
                    }
            }
            if ((dirtyFlags & 0x20200004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTBUserString
                        viewModelActionTBUserString = viewModel.getActionTBUserString();
                    }
            }
            if ((dirtyFlags & 0x20000804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.platPic
                        viewModelPlatPic = viewModel.getPlatPic();
                    }
            }
            if ((dirtyFlags & 0x20000104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskInfoLayoutClickable
                        viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
                    }
            }
            if ((dirtyFlags & 0x22000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneEarnString
                        viewModelDoneEarnString = viewModel.getDoneEarnString();
                    }
            }
            if ((dirtyFlags & 0x20000204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchPrice
                        viewModelSearchPrice = viewModel.getSearchPrice();
                    }
            }
            if ((dirtyFlags & 0x20040004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action3Enabled
                        viewModelAction3Enabled = viewModel.getAction3Enabled();
                    }
            }
            if ((dirtyFlags & 0x24000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step1Enabled
                        viewModelStep1Enabled = viewModel.getStep1Enabled();
                    }
            }
        }
        // Write phase: each test repeats the read mask above, so every value written here was read
        // in this pass.
        if ((dirtyFlags & 0x20000044L) != 0) {

            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x20010004L) != 0) {

            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x20020004L) != 0) {

            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x20040004L) != 0) {

            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x20000404L) != 0) {

            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Step 2 drives ivDdfkiconDd and tvLineLeft2, step 1 drives ivJsrwiconDd and tvLineLeft1,
        // and step 3 drives only ivRwwciconDd.
        if ((dirtyFlags & 0x28000004L) != 0) {

            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x24000004L) != 0) {

            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {

            this.ivRwwciconDd.setEnabled(viewModelStep3Enabled);
        }
        if ((dirtyFlags & 0x20000804L) != 0) {

            // Images go through the image adapter from the binding component required in the
            // constructor; the Drawable returned by the view model, which may be null, is passed
            // unchanged.
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x20000084L) != 0) {

            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x20800004L) != 0) {

            this.linAttachtask.setVisibility(viewModelAttachLayoutVisibility);
        }
        if ((dirtyFlags & 0x20000024L) != 0) {

            // mboundView1 has no public field; it shows the seller id text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x20001004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelStatusString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x20000104L) != 0) {

            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x20002004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x20000204L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelSearchPrice);
        }
        // The product name comes from TaskData.sname rather than from a view model getter, so it
        // also follows notifications from the TaskData object itself.
        if ((dirtyFlags & 0x20000016L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x20004004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x20008004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x20200004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x20100004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x20080004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x20400004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelConfirmTimeString);
        }
        if ((dirtyFlags & 0x22000004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x21000004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelDoneTimeString);
        }
        // The shop name comes from TaskData.tbshopname and is rewritten whenever taskData, the
        // view model or this one field changes.
        if ((dirtyFlags & 0x2000000eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // Runs the header binding's own pending work after this binding's views, on every pass
        // whichever bits were set.
        executeBindingsOn(layout);
    }

    /**
     * Uses the default binding component, which must be able to supply the image adapter that the
     * constructor requires.
     */
    public static ActivityTblltaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates activity_tblltask under root and builds this
     * binding with the given component.
     */
    public static ActivityTblltaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTblltaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_tblltask, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    public static ActivityTblltaskBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind, which checks the root tag before building
     * the binding.
     */
    public static ActivityTblltaskBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tblltask, null, false), bindingComponent);
    }
    public static ActivityTblltaskBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view carrying this layout's root tag. Any other view, including one with a
     * null tag, gets a RuntimeException before any slot is cast.
     */
    public static ActivityTblltaskBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_tblltask_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTblltaskBinding(bindingComponent, view);
    }

}
