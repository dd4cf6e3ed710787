/*
 * Binds a TaskDetailPayViewModel and the TaskData it exposes to the views of the
 * activity_try_task_old layout, including an embedded header binding. The constructor locates
 * every view once through a 112-slot array, and the view model is then supplied through
 * setViewModel or setVariable. Change callbacks from the view model, its TaskData and the header
 * arrive in onFieldChange, which only ORs bits into the shared mDirtyFlags word and asks for a
 * rebind. executeBindings later takes and clears that word under a lock, calls only the getters
 * whose bits are set, writes only the affected views, and finishes with the header.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.AppComponent;
import com.norvario.chd.R;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;

/**
 * Exposes one public final field per view with an id so callers can reach views directly; only
 * views in slots 1 to 52 receive values from executeBindings, and the rest are plain references.
 */
public class ActivityTryTaskOldBinding extends ViewDataBinding {
    /**
     * Slot 0, the root LinearLayout, hosts a single include, layout_header, whose binding lands in
     * slot 53; the 112 is the total slot count that mapBindings in the constructor must fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(112);
    /**
     * Maps view ids to slots 54 through 111 for views that have ids but no expressions;
     * mapBindings uses it to place those views in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each public view field is assigned exactly once in the constructor from its slot; fields
     * whose slot is 1 to 52 are written in executeBindings, and those from 54 up are never written
     * here.
     */
    public final TextView btnConnect;
    public final Button btnHurrymoney;
    public final Button btnStep5;
    public final Button btnTaskAction1;
    public final Button btnTaskAction2;
    public final Button btnTaskAction3;
    public final GridLayout gridLayoutStep1;
    public final GridLayout gridLayoutStep2;
    public final GridLayout gridLayoutStep3;
    public final ImageView ibTaskinfo;
    public final ImageView ivCom1product;
    public final ImageView ivCom2product;
    public final ImageView ivDdfkiconDd;
    public final ImageView ivJsrwiconDd;
    public final ImageView ivProduct;
    public final ImageView ivRwwciconDd;
    public final ImageView ivShhpiconDd;
    public final ImageView ivSjtkiconDd;
    public final ImageView ivStep5imgExpress;
    public final ImageView ivStep5msg;
    public final ImageView ivTaskplat;
    public final ImageView ivTasktype;
    /**
     * Binding for the included header; it is registered as a contained binding, so invalidateAll
     * refreshes it, hasPendingBindings consults it and executeBindings runs it at the end of each
     * pass.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    public final TextView line;
    public final TextView line1;
    public final TextView line12;
    public final TextView line13;
    public final TextView line2;
    public final TextView line3;
    public final TextView line4;
    public final TextView line5;
    public final TextView line7;
    public final TextView line99;
    /**
     * Bit layout: bit 0 header, bit 1 view-model reference, bit 2 TaskData reference or whole
     * TaskData, bits 3 to 48 one view-model property each, bits 49 and 50 TaskData tbshopname and
     * sname, bit 51 (2251799813685248) invalidate-all. The -1 start marks everything dirty until
     * the constructor's invalidateAll replaces it with bit 51 alone. Every access is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Current view model; null until setViewModel runs, and executeBindings then falls back to
     * default values instead of failing.
     */
    private TaskDetailPayViewModel mViewModel;
    /**
     * Root of the layout; it carries no expression of its own and is kept so its tag can be
     * cleared like the other bound views.
     */
    private final LinearLayout mboundView0;
    /**
     * Has no public field; it shows getSellerIDString and can only be changed through the view
     * model.
     */
    private final TextView mboundView1;
    public final RelativeLayout rlComshop1;
    public final RelativeLayout rlComshop2;
    public final RelativeLayout rlDdfk;
    public final RelativeLayout rlDdfkti;
    public final RelativeLayout rlJsrw;
    public final RelativeLayout rlJsrwti;
    public final RelativeLayout rlRwwc;
    public final RelativeLayout rlRwwcti;
    public final RelativeLayout rlShhp;
    public final RelativeLayout rlShhpti;
    public final RelativeLayout rlShopname;
    public final RelativeLayout rlSjtk;
    public final RelativeLayout rlSjtkti;
    public final RelativeLayout rlStatus;
    public final RelativeLayout rlStep1;
    public final RelativeLayout rlStep2;
    public final RelativeLayout rlStep3;
    public final RelativeLayout rlTaskinfo;
    public final RelativeLayout rlTop;
    public final TextView tvCom1jshgg;
    public final TextView tvCom1num;
    public final TextView tvCom1price;
    public final TextView tvCom1spjgti;
    public final TextView tvCom2jshgg;
    public final TextView tvCom2num;
    public final TextView tvCom2price;
    public final TextView tvCom2spjgti;
    public final TextView tvConnecttext;
    public final TextView tvCopy;
    public final TextView tvCountDown;
    public final TextView tvDdbhti;
    public final TextView tvDfkti;
    public final TextView tvFjsp1ti;
    public final TextView tvFjsp2ti;
    public final TextView tvHbsjti;
    public final TextView tvHdyjti;
    public final TextView tvJshgg;
    public final TextView tvJsrwti;
    public final TextView tvLineLeft1;
    public final TextView tvLineLeft2;
    public final TextView tvLineLeft3;
    public final TextView tvLineLeft4;
    public final TextView tvLldpti;
    public final TextView tvLtxdti;
    public final TextView tvMbsp;
    public final TextView tvPjjtti;
    public final TextView tvPlatmoney;
    public final TextView tvPrice;
    public final Button tvProductinfo;
    public final TextView tvProductname;
    public final TextView tvProductnum;
    public final TextView tvRwbhti;
    public final TextView tvRwwcti;
    public final TextView tvShhpti;
    public final TextView tvSjtkti;
    public final TextView tvSpjgti;
    public final TextView tvStep5msg;
    public final TextView tvTaskMessage;
    public final TextView tvTaskNote;
    public final TextView tvTaskRemark;
    public final TextView tvTaskStatus;
    public final TextView tvTaskStep1buyer;
    public final TextView tvTaskStep1id;
    public final TextView tvTaskStep1price;
    public final TextView tvTaskStep1time;
    public final TextView tvTaskStep2time;
    public final TextView tvTaskStep3bank;
    public final TextView tvTaskStep3orderid;
    public final TextView tvTaskStep3time;
    public final TextView tvTaskStep5time;
    public final TextView tvTaskStep6earn;
    public final TextView tvTaskStep6time;
    public final TextView tvTbshopname;
    public final TextView tvTitleStep1buyer;
    public final TextView tvTkfsti;
    public final TextView tvZfjeti;

    static {
        // Slot 0 includes layout_header, and its binding object is stored in slot 53 rather than a
        // view.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{53}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // Slots run consecutively from 54 to 111, so these 58 entries plus slots 0 to 53 fill
        // exactly the 112 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rl_shopname, 54);
        sViewsWithIds.put(R.id.line, 55);
        sViewsWithIds.put(R.id.rl_top, 56);
        sViewsWithIds.put(R.id.tv_mbsp, 57);
        sViewsWithIds.put(R.id.tv_productinfo, 58);
        sViewsWithIds.put(R.id.iv_product, 59);
        sViewsWithIds.put(R.id.tv_spjgti, 60);
        sViewsWithIds.put(R.id.tv_jshgg, 61);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 62);
        sViewsWithIds.put(R.id.iv_com1product, 63);
        sViewsWithIds.put(R.id.tv_com1spjgti, 64);
        sViewsWithIds.put(R.id.tv_com1jshgg, 65);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 66);
        sViewsWithIds.put(R.id.iv_com2product, 67);
        sViewsWithIds.put(R.id.tv_com2spjgti, 68);
        sViewsWithIds.put(R.id.tv_com2jshgg, 69);
        sViewsWithIds.put(R.id.rl_status, 70);
        sViewsWithIds.put(R.id.lin_btn, 71);
        sViewsWithIds.put(R.id.rl_jsrwti, 72);
        sViewsWithIds.put(R.id.tv_jsrwti, 73);
        sViewsWithIds.put(R.id.rl_jsrw, 74);
        sViewsWithIds.put(R.id.tv_rwbhti, 75);
        sViewsWithIds.put(R.id.tv_copy, 76);
        sViewsWithIds.put(R.id.line1, 77);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 78);
        sViewsWithIds.put(R.id.line2, 79);
        sViewsWithIds.put(R.id.tv_zfjeti, 80);
        sViewsWithIds.put(R.id.line3, 81);
        sViewsWithIds.put(R.id.rl_ddfkti, 82);
        sViewsWithIds.put(R.id.tv_dfkti, 83);
        sViewsWithIds.put(R.id.rl_ddfk, 84);
        sViewsWithIds.put(R.id.rl_step1, 85);
        sViewsWithIds.put(R.id.tv_hbsjti, 86);
        sViewsWithIds.put(R.id.gridLayout_step1, 87);
        sViewsWithIds.put(R.id.line4, 88);
        sViewsWithIds.put(R.id.rl_step2, 89);
        sViewsWithIds.put(R.id.tv_lldpti, 90);
        sViewsWithIds.put(R.id.gridLayout_step2, 91);
        sViewsWithIds.put(R.id.line5, 92);
        sViewsWithIds.put(R.id.rl_step3, 93);
        sViewsWithIds.put(R.id.tv_ltxdti, 94);
        sViewsWithIds.put(R.id.gridLayout_step3, 95);
        sViewsWithIds.put(R.id.rl_sjtkti, 96);
        sViewsWithIds.put(R.id.rl_sjtk, 97);
        sViewsWithIds.put(R.id.line99, 98);
        sViewsWithIds.put(R.id.tv_tkfsti, 99);
        sViewsWithIds.put(R.id.line7, 100);
        sViewsWithIds.put(R.id.rl_shhpti, 101);
        sViewsWithIds.put(R.id.tv_shhpti, 102);
        sViewsWithIds.put(R.id.rl_shhp, 103);
        sViewsWithIds.put(R.id.tv_pjjtti, 104);
        sViewsWithIds.put(R.id.line12, 105);
        sViewsWithIds.put(R.id.rl_rwwcti, 106);
        sViewsWithIds.put(R.id.tv_rwwcti, 107);
        sViewsWithIds.put(R.id.tv_task_step6time, 108);
        sViewsWithIds.put(R.id.rl_rwwc, 109);
        sViewsWithIds.put(R.id.tv_hdyjti, 110);
        sViewsWithIds.put(R.id.line13, 111);
    }

    /**
     * Expects a root view already tagged for this layout (bind checks this); it fills every field
     * from the slot array and ends with invalidateAll so the first pass refreshes every bound
     * view.
     */
    public ActivityTryTaskOldBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable sources tracked by local id: 0 for the header, 1 for
        // the view model and 2 for TaskData, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree under root and returns an array indexed by slot, with
        // the header binding in slot 53 and id-mapped views from 54 upward.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 112, sIncludes, sViewsWithIds);
        // Fails at construction when no DataBindingComponent was given, rather than later when
        // executeBindings calls getImageAdapter on it for ivTaskplat and ivTasktype.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (TextView) bindings[2];
        // Views in slots 1 to 52 carry a binding tag that only serves to locate them; once the
        // reference is stored the tag is cleared so it is free for other use.
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (Button) bindings[43];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (Button) bindings[40];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[24];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[25];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[26];
        this.btnTaskAction3.setTag(null);
        // Id-mapped views from slot 54 upward keep their tags, since they were found by id and not
        // by a binding tag.
        this.gridLayoutStep1 = (GridLayout) bindings[87];
        this.gridLayoutStep2 = (GridLayout) bindings[91];
        this.gridLayoutStep3 = (GridLayout) bindings[95];
        this.ibTaskinfo = (ImageView) bindings[11];
        this.ibTaskinfo.setTag(null);
        this.ivCom1product = (ImageView) bindings[63];
        this.ivCom2product = (ImageView) bindings[67];
        this.ivDdfkiconDd = (ImageView) bindings[45];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (ImageView) bindings[44];
        this.ivJsrwiconDd.setTag(null);
        this.ivProduct = (ImageView) bindings[59];
        this.ivRwwciconDd = (ImageView) bindings[48];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (ImageView) bindings[47];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (ImageView) bindings[46];
        this.ivSjtkiconDd.setTag(null);
        this.ivStep5imgExpress = (ImageView) bindings[38];
        this.ivStep5imgExpress.setTag(null);
        this.ivStep5msg = (ImageView) bindings[39];
        this.ivStep5msg.setTag(null);
        this.ivTaskplat = (ImageView) bindings[18];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        this.layout = (LayoutHeaderBinding) bindings[53];
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding's pass.
        setContainedBinding(this.layout);
        this.linBtn = (LinearLayout) bindings[71];
        this.line = (TextView) bindings[55];
        this.line1 = (TextView) bindings[77];
        this.line12 = (TextView) bindings[105];
        this.line13 = (TextView) bindings[111];
        this.line2 = (TextView) bindings[79];
        this.line3 = (TextView) bindings[81];
        this.line4 = (TextView) bindings[88];
        this.line5 = (TextView) bindings[92];
        this.line7 = (TextView) bindings[100];
        this.line99 = (TextView) bindings[98];
        // Slot 0 is the root itself; its binding tag is cleared here as well.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[12];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[15];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (RelativeLayout) bindings[84];
        this.rlDdfkti = (RelativeLayout) bindings[82];
        this.rlJsrw = (RelativeLayout) bindings[74];
        this.rlJsrwti = (RelativeLayout) bindings[72];
        this.rlRwwc = (RelativeLayout) bindings[109];
        this.rlRwwcti = (RelativeLayout) bindings[106];
        this.rlShhp = (RelativeLayout) bindings[103];
        this.rlShhpti = (RelativeLayout) bindings[101];
        this.rlShopname = (RelativeLayout) bindings[54];
        this.rlSjtk = (RelativeLayout) bindings[97];
        this.rlSjtkti = (RelativeLayout) bindings[96];
        this.rlStatus = (RelativeLayout) bindings[70];
        this.rlStep1 = (RelativeLayout) bindings[85];
        this.rlStep2 = (RelativeLayout) bindings[89];
        this.rlStep3 = (RelativeLayout) bindings[93];
        this.rlTaskinfo = (RelativeLayout) bindings[7];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (RelativeLayout) bindings[56];
        this.tvCom1jshgg = (TextView) bindings[65];
        this.tvCom1num = (TextView) bindings[14];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[13];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[64];
        this.tvCom2jshgg = (TextView) bindings[69];
        this.tvCom2num = (TextView) bindings[17];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[16];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[68];
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCopy = (TextView) bindings[76];
        this.tvCountDown = (TextView) bindings[20];
        this.tvCountDown.setTag(null);
        this.tvDdbhti = (TextView) bindings[34];
        this.tvDdbhti.setTag(null);
        this.tvDfkti = (TextView) bindings[83];
        this.tvFjsp1ti = (TextView) bindings[62];
        this.tvFjsp2ti = (TextView) bindings[66];
        this.tvHbsjti = (TextView) bindings[86];
        this.tvHdyjti = (TextView) bindings[110];
        this.tvJshgg = (TextView) bindings[61];
        this.tvJsrwti = (TextView) bindings[73];
        this.tvLineLeft1 = (TextView) bindings[49];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[50];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[51];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (TextView) bindings[52];
        this.tvLineLeft4.setTag(null);
        this.tvLldpti = (TextView) bindings[90];
        this.tvLtxdti = (TextView) bindings[94];
        this.tvMbsp = (TextView) bindings[57];
        this.tvPjjtti = (TextView) bindings[104];
        this.tvPlatmoney = (TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (TextView) bindings[9];
        this.tvPrice.setTag(null);
        this.tvProductinfo = (Button) bindings[58];
        this.tvProductname = (TextView) bindings[8];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[10];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[75];
        this.tvRwwcti = (TextView) bindings[107];
        this.tvShhpti = (TextView) bindings[102];
        this.tvSjtkti = (TextView) bindings[32];
        this.tvSjtkti.setTag(null);
        this.tvSpjgti = (TextView) bindings[60];
        this.tvStep5msg = (TextView) bindings[41];
        this.tvStep5msg.setTag(null);
        this.tvTaskMessage = (TextView) bindings[23];
        this.tvTaskMessage.setTag(null);
        this.tvTaskNote = (TextView) bindings[21];
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark = (TextView) bindings[22];
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus = (TextView) bindings[19];
        this.tvTaskStatus.setTag(null);
        this.tvTaskStep1buyer = (TextView) bindings[29];
        this.tvTaskStep1buyer.setTag(null);
        this.tvTaskStep1id = (TextView) bindings[28];
        this.tvTaskStep1id.setTag(null);
        this.tvTaskStep1price = (TextView) bindings[30];
        this.tvTaskStep1price.setTag(null);
        this.tvTaskStep1time = (TextView) bindings[27];
        this.tvTaskStep1time.setTag(null);
        this.tvTaskStep2time = (TextView) bindings[31];
        this.tvTaskStep2time.setTag(null);
        this.tvTaskStep3bank = (TextView) bindings[36];
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3orderid = (TextView) bindings[35];
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep3time = (TextView) bindings[33];
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5time = (TextView) bindings[37];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (TextView) bindings[42];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[108];
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[78];
        this.tvTkfsti = (TextView) bindings[99];
        this.tvZfjeti = (TextView) bindings[80];
        // Tags the root with this binding so a later lookup on the same view returns this instance
        // instead of creating another.
        setRootTag(root);
        // Must come after every field is assigned, since it calls layout.invalidateAll and
        // schedules a pass that writes to the view fields.
        invalidateAll();
    }

    /**
     * Marks everything stale through bit 51, which every read and write mask in executeBindings
     * contains; for example the step-3 check tests 0x8400000000002, which bit 51 alone makes
     * non-zero, so getStep3Enabled is read and ivSjtkiconDd and tvLineLeft3 are updated.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because bit 51 alone already selects
            // every read and write in executeBindings, and the header is handled just below.
            this.mDirtyFlags = 2251799813685248L;
        }
        // The header's dirty state lives in its own binding, so without this call it would keep
        // showing stale values.
        this.layout.invalidateAll();
        // Schedules a pass rather than running executeBindings now, so several invalidations
        // before the next frame collapse into a single pass.
        requestRebind();
    }

    /**
     * True if any bit of this binding is set or the header reports pending work of its own; the
     * lock keeps the read consistent with writers on other threads.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry for callers that only know BR ids; it returns false for any id other than
     * viewModel so the caller can tell the variable was not taken, and a value of another type
     * fails in the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskDetailPayViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Replaces the view model and forces every view-model property and the TaskData to be re-read
     * on the next pass.
     */
    public void setViewModel(TaskDetailPayViewModel ViewModel) {
        // Moves the change listener in local slot 1 from the previous view model to this one;
        // passing null only removes the old listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is part of every view-model mask in executeBindings, so this one bit re-reads
            // all getters; for example 0x8000000000012 contains 2, so the connect visibility is
            // refreshed too.
            this.mDirtyFlags |= 2;
        }
        // Lets an outer binding that observes this object learn that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskDetailPayViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Receives the local id of the source that fired; each branch decides from fieldId whether to
     * set a bit, and returning true makes the base class request a rebind while false leaves
     * things as they are.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModel((TaskDetailPayViewModel) object, fieldId);
            case 2:
                return onChangeViewModelTaskData((TaskData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change of the header is acted on; it sets bit 0, which no mask in
     * executeBindings tests, so it only makes a pass pending, and the header is re-executed on
     * every pass anyway.
     */
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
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

    /**
     * Gives each changed view-model property its own bit so executeBindings calls only that getter
     * and updates only its views; BR._all sets bit 1, which selects all of them at once.
     */
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            // Example: action1Enabled sets 8388608, bit 23; the mask 0x8000000800002 contains
            // 0x800000, so only getAction1Enabled is read and only btnTaskAction1 changes its
            // enabled state.
            case BR.action1Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 8388608;
                }
                return true;
            case BR.action2Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 16777216;
                }
                return true;
            case BR.action3Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 33554432;
                }
                return true;
            // Bit values follow no BR order; each must equal the property bit inside the one mask
            // that reads it, as actionIDString's 134217728 is 0x8000000 inside 0x8000008000002.
            // Changing one without the other makes updates go missing.
            case BR.actionIDString:
                synchronized (this) {
                    this.mDirtyFlags |= 134217728;
                }
                return true;
            case BR.actionTBPriceString:
                synchronized (this) {
                    this.mDirtyFlags |= 536870912;
                }
                return true;
            case BR.actionTBUserString:
                synchronized (this) {
                    this.mDirtyFlags |= 268435456;
                }
                return true;
            case BR.actionTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 67108864;
                }
                return true;
            case BR.backMoneyModeString:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case BR.buyCountString:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case BR.buyMessageString:
                synchronized (this) {
                    this.mDirtyFlags |= 4194304;
                }
                return true;
            case BR.buyPriceString:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case BR.comShop1BuyNum:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case BR.comShop1Price:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case BR.comShop1Visibility:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case BR.comShop2BuyNum:
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            case BR.comShop2Price:
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case BR.comShop2Visibility:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            // From bit 32 on the constants carry the L suffix, since an int literal this large
            // does not compile; 274877906944 is bit 38.
            case BR.commentButtonEnabled:
                synchronized (this) {
                    this.mDirtyFlags |= 274877906944L;
                }
                return true;
            case BR.commentButtonTextString:
                synchronized (this) {
                    this.mDirtyFlags |= 549755813888L;
                }
                return true;
            case BR.commentPicClcikable:
                synchronized (this) {
                    this.mDirtyFlags |= 137438953472L;
                }
                return true;
            case BR.commentTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 68719476736L;
                }
                return true;
            case BR.commentTypeString:
                synchronized (this) {
                    this.mDirtyFlags |= 1099511627776L;
                }
                return true;
            case BR.connectViewVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.expressNumberString:
                synchronized (this) {
                    this.mDirtyFlags |= 34359738368L;
                }
                return true;
            // getTime sets 524288, bit 19, which selects mask 0x8000000080002 and so updates only
            // tvCountDown.
            case BR.getTime:
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            case BR.hurryMoneyButtonEnabled:
                synchronized (this) {
                    this.mDirtyFlags |= 4398046511104L;
                }
                return true;
            case BR.hurryMoneyButtonVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 8796093022208L;
                }
                return true;
            case BR.payTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 1073741824;
                }
                return true;
            case BR.platPic:
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case BR.refundOrderIdString:
                synchronized (this) {
                    this.mDirtyFlags |= 17179869184L;
                }
                return true;
            case BR.refundOrderIdTitleString:
                synchronized (this) {
                    this.mDirtyFlags |= 8589934592L;
                }
                return true;
            case BR.refundTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 4294967296L;
                }
                return true;
            case BR.remarkString:
                synchronized (this) {
                    this.mDirtyFlags |= 2097152;
                }
                return true;
            case BR.sellerIDString:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case BR.statusNoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            case BR.statusString:
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            case BR.step1Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 17592186044416L;
                }
                return true;
            case BR.step2Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 35184372088832L;
                }
                return true;
            case BR.step3Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 70368744177664L;
                }
                return true;
            case BR.step4Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 140737488355328L;
                }
                return true;
            case BR.step5Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 281474976710656L;
                }
                return true;
            // A change of the TaskData reference uses bit 2, the same bit as a whole-object change
            // on TaskData, so executeBindings calls getTaskData again, re-registers slot 2 and
            // re-reads both TaskData texts.
            case BR.taskData:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.taskInfoArrowVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case BR.taskInfoLayoutClickable:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case BR.taskIsDelivrGoods:
                synchronized (this) {
                    this.mDirtyFlags |= 2147483648L;
                }
                return true;
            case BR.taskTypePic:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.tryOriPriceString:
                synchronized (this) {
                    this.mDirtyFlags |= 2199023255552L;
                }
                return true;
            // Properties with no bound view return false and cause no rebind.
            default:
                return false;
        }
    }

    /**
     * Reacts to the TaskData currently registered in slot 2: a whole-object change sets bit 2 and
     * re-reads both fields, while sname (bit 50) and tbshopname (bit 49) each update only their
     * own TextView.
     */
    private boolean onChangeViewModelTaskData(TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.sname:
                synchronized (this) {
                    this.mDirtyFlags |= 1125899906842624L;
                }
                return true;
            case BR.tbshopname:
                synchronized (this) {
                    this.mDirtyFlags |= 562949953421312L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Works in two phases: for each set bit it first calls the matching getter into a local, then
     * writes that local to its views under the same mask, so each getter runs at most once per
     * pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags as one step under the lock; a change arriving during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults that apply when the view model is null: false for enabled and clickable flags,
        // 0 for visibility (View.VISIBLE) and null for texts and images.
        boolean viewModelStep3Enabled = false;
        int viewModelConnectViewVisibility = 0;
        String viewModelComShop2Price = null;
        String viewModelActionTBPriceString = null;
        String viewModelExpressNumberString = null;
        boolean viewModelCommentButtonEnabled = false;
        boolean viewModelStep5Enabled = false;
        String viewModelBuyCountString = null;
        String viewModelActionTimeString = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelAction1Enabled = false;
        String viewModelComShop1BuyNum = null;
        String viewModelStatusString = null;
        int viewModelTaskInfoArrowVisibility = 0;
        String viewModelSellerIDString = null;
        String viewModelActionTBUserString = null;
        boolean viewModelTaskInfoLayoutClickable = false;
        // Reading mViewModel once keeps the whole pass on a single object even if setViewModel
        // runs meanwhile.
        TaskDetailPayViewModel ViewModel = this.mViewModel;
        boolean viewModelStep1Enabled = false;
        boolean viewModelCommentPicClcikable = false;
        String viewModelGetTime = null;
        boolean viewModelStep4Enabled = false;
        String viewModelCommentTimeString = null;
        String viewModelCommentTypeString = null;
        int viewModelHurryMoneyButtonVisibility = 0;
        String viewModelBuyPriceString = null;
        boolean viewModelStep2Enabled = false;
        boolean viewModelAction2Enabled = false;
        String viewModelRefundOrderIdString = null;
        String viewModelComShop1Price = null;
        String viewModelStatusNoteString = null;
        String viewModelActionIDString = null;
        Drawable viewModelTaskTypePic = null;
        String viewModelTaskDataTbshopname = null;
        String viewModelTaskDataSname = null;
        int viewModelComShop2Visibility = 0;
        String viewModelBuyMessageString = null;
        TaskData ViewModelTaskData = null;
        boolean viewModelHurryMoneyButtonEnabled = false;
        String viewModelRemarkString = null;
        Drawable viewModelPlatPic = null;
        String viewModelRefundOrderIdTitleString = null;
        String viewModelPayTimeString = null;
        String viewModelBackMoneyModeString = null;
        String viewModelCommentButtonTextString = null;
        String viewModelComShop2BuyNum = null;
        String viewModelTaskIsDelivrGoods = null;
        boolean viewModelAction3Enabled = false;
        String viewModelRefundTimeString = null;
        String viewModelTryOriPriceString = null;
        // Skips every getter call when only bit 0, the header bit, is set.
        if ((0xffffffffffffeL & dirtyFlags) != 0) {
            // Each read tests bit 51 (invalidate-all), bit 1 (new view model) and the property's
            // own bit, here step3Enabled's 0x400000000000, and is skipped when there is no view
            // model.
            if ((0x8400000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelStep3Enabled = ViewModel.getStep3Enabled();
            }
            // Example: connectViewVisibility sets 16, so 0x8000000000012 passes and the value
            // later drives both btnConnect and tvConnecttext.
            if ((0x8000000000012L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelConnectViewVisibility = ViewModel.getConnectViewVisibility();
            }
            if ((0x8000000008002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelComShop2Price = ViewModel.getComShop2Price();
            }
            if ((0x8000020000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelActionTBPriceString = ViewModel.getActionTBPriceString();
            }
            if ((0x8000800000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelExpressNumberString = ViewModel.getExpressNumberString();
            }
            if ((0x8004000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelCommentButtonEnabled = ViewModel.getCommentButtonEnabled();
            }
            if ((0x9000000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelStep5Enabled = ViewModel.getStep5Enabled();
            }
            if ((0x8000000000202L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelBuyCountString = ViewModel.getBuyCountString();
            }
            if ((0x8000004000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelActionTimeString = ViewModel.getActionTimeString();
            }
            if ((0x8000000000802L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelComShop1Visibility = ViewModel.getComShop1Visibility();
            }
            if ((0x8000000800002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelAction1Enabled = ViewModel.getAction1Enabled();
            }
            if ((0x8000000002002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelComShop1BuyNum = ViewModel.getComShop1BuyNum();
            }
            if ((0x8000000040002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelStatusString = ViewModel.getStatusString();
            }
            if ((0x8000000000402L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelTaskInfoArrowVisibility = ViewModel.getTaskInfoArrowVisibility();
            }
            // The trailing 0xa is bits 3 and 1: sellerIDString's own bit 8 plus the view-model
            // bit.
            if ((0x800000000000aL & dirtyFlags) != 0 && ViewModel != null) {
                viewModelSellerIDString = ViewModel.getSellerIDString();
            }
            if ((0x8000010000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelActionTBUserString = ViewModel.getActionTBUserString();
            }
            if ((0x8000000000082L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelTaskInfoLayoutClickable = ViewModel.getTaskInfoLayoutClickable();
            }
            if ((0x8100000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelStep1Enabled = ViewModel.getStep1Enabled();
            }
            if ((0x8002000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelCommentPicClcikable = ViewModel.getCommentPicClcikable();
            }
            if ((0x8000000080002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelGetTime = ViewModel.getGetTime();
            }
            if ((0x8800000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelStep4Enabled = ViewModel.getStep4Enabled();
            }
            if ((0x8001000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelCommentTimeString = ViewModel.getCommentTimeString();
            }
            if ((0x8010000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelCommentTypeString = ViewModel.getCommentTypeString();
            }
            if ((0x8080000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelHurryMoneyButtonVisibility = ViewModel.getHurryMoneyButtonVisibility();
            }
            if ((0x8000000000102L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelBuyPriceString = ViewModel.getBuyPriceString();
            }
            if ((0x8200000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelStep2Enabled = ViewModel.getStep2Enabled();
            }
            if ((0x8000001000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelAction2Enabled = ViewModel.getAction2Enabled();
            }
            if ((0x8000400000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelRefundOrderIdString = ViewModel.getRefundOrderIdString();
            }
            if ((0x8000000001002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelComShop1Price = ViewModel.getComShop1Price();
            }
            if ((0x8000000100002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelStatusNoteString = ViewModel.getStatusNoteString();
            }
            if ((0x8000008000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelActionIDString = ViewModel.getActionIDString();
            }
            if ((0x8000000000022L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelTaskTypePic = ViewModel.getTaskTypePic();
            }
            if ((0x8000000004002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelComShop2Visibility = ViewModel.getComShop2Visibility();
            }
            if ((0x8000000400002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelBuyMessageString = ViewModel.getBuyMessageString();
            }
            // Runs when the view model, the TaskData reference, either TaskData field or
            // invalidate-all is flagged: bits 1, 2, 49, 50 and 51.
            if ((0xe000000000006L & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    // With no view model, ViewModelTaskData stays null, which leaves both TaskData
                    // texts null and removes the slot-2 listener below.
                    ViewModelTaskData = ViewModel.getTaskData();
                }
                // Re-registers slot 2 each time this branch runs, so the listener follows
                // whichever TaskData the view model now returns and leaves any earlier one.
                updateRegistration(2, ViewModelTaskData);
                // 0xa000000000006 tests bit 49 (tbshopname) besides bits 51, 2 and 1, so a change
                // of sname alone does not reach this read.
                if ((0xa000000000006L & dirtyFlags) != 0 && ViewModelTaskData != null) {
                    viewModelTaskDataTbshopname = ViewModelTaskData.getTbshopname();
                }
                // 0xc000000000006 tests bit 50 in place of bit 49, so sname is read independently
                // of tbshopname.
                if ((0xc000000000006L & dirtyFlags) != 0 && ViewModelTaskData != null) {
                    viewModelTaskDataSname = ViewModelTaskData.getSname();
                }
            }
            if ((0x8040000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelHurryMoneyButtonEnabled = ViewModel.getHurryMoneyButtonEnabled();
            }
            if ((0x8000000200002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelRemarkString = ViewModel.getRemarkString();
            }
            if ((0x8000000020002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelPlatPic = ViewModel.getPlatPic();
            }
            if ((0x8000200000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelRefundOrderIdTitleString = ViewModel.getRefundOrderIdTitleString();
            }
            if ((0x8000040000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelPayTimeString = ViewModel.getPayTimeString();
            }
            if ((0x8000000000042L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelBackMoneyModeString = ViewModel.getBackMoneyModeString();
            }
            if ((0x8008000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelCommentButtonTextString = ViewModel.getCommentButtonTextString();
            }
            if ((0x8000000010002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelComShop2BuyNum = ViewModel.getComShop2BuyNum();
            }
            if ((0x8000080000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelTaskIsDelivrGoods = ViewModel.getTaskIsDelivrGoods();
            }
            if ((0x8000002000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelAction3Enabled = ViewModel.getAction3Enabled();
            }
            if ((0x8000100000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelRefundTimeString = ViewModel.getRefundTimeString();
            }
            if ((0x8020000000002L & dirtyFlags) != 0 && ViewModel != null) {
                viewModelTryOriPriceString = ViewModel.getTryOriPriceString();
            }
        }
        // Write phase: each mask equals the one used for the read, so a view is touched only when
        // its value was just re-read, and views whose masks fail keep what they already show.
        if ((0x8000000000012L & dirtyFlags) != 0) {
            // One value drives both views, so they always show and hide together.
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        // btnHurrymoney has separate bits for enabled state (42) and visibility (43), so either
        // can change alone.
        if ((0x8040000000002L & dirtyFlags) != 0) {
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        if ((0x8080000000002L & dirtyFlags) != 0) {
            this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVisibility);
        }
        // btnStep5 takes its enabled state and its label from two different properties, bits 38
        // and 39.
        if ((0x8004000000002L & dirtyFlags) != 0) {
            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        if ((0x8008000000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((0x8000000800002L & dirtyFlags) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((0x8000001000002L & dirtyFlags) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((0x8000002000002L & dirtyFlags) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((0x8000000000402L & dirtyFlags) != 0) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Each step flag drives its icon and, for steps 1 to 4, its matching left line; step 5
        // below drives only its icon.
        if ((0x8200000000002L & dirtyFlags) != 0) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((0x8100000000002L & dirtyFlags) != 0) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((0x9000000000002L & dirtyFlags) != 0) {
            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((0x8800000000002L & dirtyFlags) != 0) {
            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((0x8400000000002L & dirtyFlags) != 0) {
            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        if ((0x8002000000002L & dirtyFlags) != 0) {
            // Both step-5 images share one flag, and it sets long-clickability, not plain
            // clickability.
            this.ivStep5imgExpress.setLongClickable(viewModelCommentPicClcikable);
            this.ivStep5msg.setLongClickable(viewModelCommentPicClcikable);
        }
        if ((0x8000000020002L & dirtyFlags) != 0) {
            // Images go through the component's image adapter, which receives the Drawable from
            // the view model and may receive null.
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((0x8000000000022L & dirtyFlags) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((0x800000000000aL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        if ((0x8000000000802L & dirtyFlags) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((0x8000000004002L & dirtyFlags) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        // Only clickability changes here; any click listener on rlTaskinfo stays as other code set
        // it.
        if ((0x8000000000082L & dirtyFlags) != 0) {
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((0x8000000002002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((0x8000000001002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((0x8000000010002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((0x8000000008002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((0x8000000080002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        // tvDdbhti gets a title string while tvTaskStep3orderid below gets the matching value;
        // they use separate bits 33 and 34.
        if ((0x8000200000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
        }
        if ((0x8000000000042L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((0x8000000000102L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // Both TaskData texts are written only under their TaskData masks, so a change of any
        // view-model property in bits 3 to 48 leaves them untouched.
        if ((0xc000000000006L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((0x8000000000202L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((0x8000080000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSjtkti, viewModelTaskIsDelivrGoods);
        }
        if ((0x8010000000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((0x8000000400002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((0x8000000100002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((0x8000000200002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((0x8000000040002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((0x8000010000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((0x8000008000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((0x8000020000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((0x8000004000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((0x8000040000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((0x8000800000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelExpressNumberString);
        }
        if ((0x8000400000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((0x8000100000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((0x8001000000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((0x8020000000002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelTryOriPriceString);
        }
        if ((0xa000000000006L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // Runs on every pass whether or not bit 0 was set; the header applies its own dirty check.
        executeBindingsOn(this.layout);
    }

    /**
     * Uses the default component, so the constructor fails unless a default DataBindingComponent
     * has been set.
     */
    public static ActivityTryTaskOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding for the layout's root and
     * attaches the view to root when attachToRoot is true.
     */
    public static ActivityTryTaskOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTryTaskOldBinding) DataBindingUtil.inflate(inflater, R.layout.activity_try_task_old, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the next overload with the default component, so the same requirement for a default
     * DataBindingComponent applies.
     */
    public static ActivityTryTaskOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view directly
        // through bind.
        return bind(inflater.inflate(R.layout.activity_try_task_old, null, false), bindingComponent);
    }

    /**
     * Same as the next overload with the default component.
     */
    public static ActivityTryTaskOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag marks it as the root of this layout; it always builds a new
     * binding for that view.
     */
    public static ActivityTryTaskOldBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_try_task_old_0".equals(view.getTag())) {
            return new ActivityTryTaskOldBinding(bindingComponent, view);
        }
        // Any other view, including one with a null tag, ends here with a RuntimeException that
        // names the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
