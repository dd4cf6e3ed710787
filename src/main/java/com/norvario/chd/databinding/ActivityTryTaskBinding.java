/*
 * Keeps the views of the activity_try_task layout in step with a TaskDetailPayViewModel and with
 * the TaskData that view model returns. The static inflate and bind methods create an instance
 * from an inflated view tree, and the constructor looks up each view by its slot in a 122-entry
 * array. Change notifications from the view model, the TaskData or the included header arrive
 * through onFieldChange, which sets bits in one shared 64-bit dirty mask. executeBindings then
 * takes that mask and clears it, calls only the getters whose bits are set, writes their values to
 * the views and finally refreshes the header binding.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.AppComponent;
import com.norvario.chd.R;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;

public class ActivityTryTaskBinding extends ViewDataBinding {
    /**
     * Describes the single include in this layout: the layout_header binding, which sits inside
     * the root view (slot 0) and gets slot 66 of the bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots for views that have an id but no bound expression; they
     * fill slots 67 to 121, so mapBindings can place them without binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public view fields are either bound views, whose binding tags the constructor clears, or
     * id-only views taken from sViewsWithIds, which keep their tags.
     */
    public final TextView btnConnect;

    public final Button btnHurrymoney;
    public final Button btnStep5;
    public final Button btnTaskAction1;
    public final Button btnTaskAction2;
    public final Button btnTaskAction3;
    /**
     * Holds one pending-change bit per source: bit 0 for the header, bit 1 for the view model, bit
     * 2 for its TaskData, bits 3 to 59 for single properties, and bit 60 for a full refresh. The
     * starting value of -1 is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1;
    /**
     * Private mboundView fields are bound views with no id in the layout, so they are reachable
     * only through this binding and are named by their array slot.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView39;
    private final TextView mboundView40;
    private final RelativeLayout mboundView42;
    private final TextView mboundView44;
    private final TextView mboundView45;
    private final RelativeLayout mboundView46;
    private final LinearLayout mboundView48;
    /**
     * Stays null until setViewModel is called; until then executeBindings leaves every read value
     * at its default of false, 0 or null.
     */
    private TaskDetailPayViewModel mViewModel;
    public final ImageView ibTaskinfo;
    public final ImageView ivCom1product;
    public final ImageView ivCom2product;
    public final ImageView ivDdfkiconDd;
    public final ImageView ivJsrwiconDd;
    public final ImageView ivPhoto1;
    public final ImageView ivPhoto2;
    public final ImageView ivPhoto3;
    public final ImageView ivPhoto4;
    public final ImageView ivPhoto5;
    public final ImageView ivProduct;
    public final ImageView ivRwwciconDd;
    public final ImageView ivShhpiconDd;
    public final ImageView ivSjtkiconDd;
    public final ImageView ivTaskplat;
    public final ImageView ivTasktype;
    /**
     * Child binding for the included header, kept so that invalidation, pending-state checks and
     * executeBindings can pass through to it.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    public final TextView line;
    public final TextView line1;
    public final TextView line12;
    public final TextView line13;
    public final TextView line17;
    public final TextView line2;
    public final TextView line3;
    public final TextView line7;
    public final TextView line8;
    public final RelativeLayout ll1;
    public final RelativeLayout rlComshop1;
    public final RelativeLayout rlComshop2;
    public final RelativeLayout rlDdfk;
    public final RelativeLayout rlDdfkti;
    public final RelativeLayout rlJsrw;
    public final RelativeLayout rlJsrwti;
    public final RelativeLayout rlRwwc;
    public final RelativeLayout rlRwwcti;
    public final LinearLayout rlShhp;
    public final RelativeLayout rlShhpti;
    public final RelativeLayout rlShopname;
    public final RelativeLayout rlSjtk;
    public final RelativeLayout rlSjtkti;
    public final RelativeLayout rlStatus;
    public final RelativeLayout rlTaskinfo;
    public final RelativeLayout rlTop;
    public final TextView tvChangeOrderId;
    public final TextView tvCom1jshgg;
    public final TextView tvCom1num;
    public final TextView tvCom1price;
    public final TextView tvCom1spjgti;
    public final TextView tvCom2jshgg;
    public final TextView tvCom2num;
    public final TextView tvCom2price;
    public final TextView tvCom2spjgti;
    public final TextView tvCommentContent;
    public final TextView tvConnecttext;
    public final TextView tvCopy;
    public final TextView tvCountDown;
    public final TextView tvDdbhti;
    public final TextView tvDfkti;
    public final TextView tvFjsp1ti;
    public final TextView tvFjsp2ti;
    public final TextView tvHdyjti;
    public final TextView tvJshgg;
    public final TextView tvJsrwti;

    public final TextView tvLineLeft1;

    public final TextView tvLineLeft2;

    public final TextView tvLineLeft3;

    public final TextView tvLineLeft4;

    public final TextView tvMbsp;

    public final TextView tvPjjtti;
    public final TextView tvPlatmoney;
    public final TextView tvPrice;

    public final Button tvProductinfo;

    public final TextView tvProductname;
    public final TextView tvProductnum;
    public final TextView tvRwbhti;
    public final TextView tvRwwcti;
    public final TextView tvSavePic;
    public final TextView tvShhpti;
    public final TextView tvSjtkti;
    public final TextView tvSpjgti;
    public final TextView tvStep5msg;
    public final TextView tvTaskBankName;
    public final TextView tvTaskMessage;
    public final TextView tvTaskNote;
    public final TextView tvTaskRemark;
    public final TextView tvTaskStatus;

    public final TextView tvTaskStep1buyer;

    public final TextView tvTaskStep1id;

    public final TextView tvTaskStep1price;

    public final TextView tvTaskStep1time;

    public final TextView tvTaskStep2time;

    public final TextView tvTaskStep3account;

    public final TextView tvTaskStep3bank;

    public final TextView tvTaskStep3orderid;

    public final TextView tvTaskStep3time;

    public final TextView tvTaskStep5bank;

    public final TextView tvTaskStep5time;

    public final TextView tvTaskStep6earn;

    public final TextView tvTaskStep6time;

    public final TextView tvTbshopname;
    public final TextView tvTips;
    public final TextView tvTitleStep1buyer;
    public final TextView tvTkfsti;
    public final TextView tvTkfsti5;

    public final TextView tvTkzhti;
    public final TextView tvZfjeti;

    static {
        // Sizes the include table to the full count of 122 views, matching the count passed to
        // mapBindings.
        sIncludes = new IncludedLayouts(122);
        // Declares that view 0 contains one include of R.layout.layout_header whose binding lands
        // in slot 66, where the constructor reads it as a LayoutHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{66}, new int[]{R.layout.layout_header});
        // Each entry pairs an R.id with a slot number above 66, so these views are found by id
        // instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 67);
        sViewsWithIds.put(R.id.line, 68);
        sViewsWithIds.put(R.id.rl_top, 69);
        sViewsWithIds.put(R.id.tv_mbsp, 70);
        sViewsWithIds.put(R.id.tv_productinfo, 71);
        sViewsWithIds.put(R.id.iv_product, 72);
        sViewsWithIds.put(R.id.tv_spjgti, 73);
        sViewsWithIds.put(R.id.tv_jshgg, 74);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 75);
        sViewsWithIds.put(R.id.iv_com1product, 76);
        sViewsWithIds.put(R.id.tv_com1spjgti, 77);
        sViewsWithIds.put(R.id.tv_com1jshgg, 78);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 79);
        sViewsWithIds.put(R.id.iv_com2product, 80);
        sViewsWithIds.put(R.id.tv_com2spjgti, 81);
        sViewsWithIds.put(R.id.tv_com2jshgg, 82);
        sViewsWithIds.put(R.id.rl_status, 83);
        sViewsWithIds.put(R.id.lin_btn, 84);
        sViewsWithIds.put(R.id.rl_jsrwti, 85);
        sViewsWithIds.put(R.id.tv_jsrwti, 86);
        sViewsWithIds.put(R.id.rl_jsrw, 87);
        sViewsWithIds.put(R.id.tv_rwbhti, 88);
        sViewsWithIds.put(R.id.tv_copy, 89);
        sViewsWithIds.put(R.id.line1, 90);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 91);
        sViewsWithIds.put(R.id.line2, 92);
        sViewsWithIds.put(R.id.tv_zfjeti, 93);
        sViewsWithIds.put(R.id.line3, 94);
        sViewsWithIds.put(R.id.rl_ddfkti, 95);
        sViewsWithIds.put(R.id.tv_dfkti, 96);
        sViewsWithIds.put(R.id.rl_ddfk, 97);
        sViewsWithIds.put(R.id.rl_sjtkti, 98);
        sViewsWithIds.put(R.id.rl_sjtk, 99);
        sViewsWithIds.put(R.id.tv_tkfsti, 100);
        sViewsWithIds.put(R.id.rl_shhpti, 101);
        sViewsWithIds.put(R.id.tv_shhpti, 102);
        sViewsWithIds.put(R.id.rl_shhp, 103);
        sViewsWithIds.put(R.id.tv_save_pic, 104);
        sViewsWithIds.put(R.id.iv_photo1, 105);
        sViewsWithIds.put(R.id.iv_photo2, 106);
        sViewsWithIds.put(R.id.iv_photo3, 107);
        sViewsWithIds.put(R.id.iv_photo4, 108);
        sViewsWithIds.put(R.id.iv_photo5, 109);
        sViewsWithIds.put(R.id.line12, 110);
        sViewsWithIds.put(R.id.rl_rwwcti, 111);
        sViewsWithIds.put(R.id.tv_rwwcti, 112);
        sViewsWithIds.put(R.id.tv_task_step6time, 113);
        sViewsWithIds.put(R.id.rl_rwwc, 114);
        sViewsWithIds.put(R.id.tv_tkfsti5, 115);
        sViewsWithIds.put(R.id.line7, 116);
        sViewsWithIds.put(R.id.tv_tkzhti, 117);
        sViewsWithIds.put(R.id.ll1, 118);
        sViewsWithIds.put(R.id.line8, 119);
        sViewsWithIds.put(R.id.tv_hdyjti, 120);
        sViewsWithIds.put(R.id.line13, 121);
    }

    /**
     * Needs a root view tagged "layout/activity_try_task_0", which the bind method checks before
     * calling here. Afterwards every view field is set and the first full refresh has been
     * requested.
     */
    public ActivityTryTaskBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields: 0 for the header binding, 1 for the view
        // model and 2 for its TaskData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns the 122 views in slot order. Bound views are found
        // by their tags, the include through sIncludes, and id-only views through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds);
        // Checks up front that a binding component is present, because executeBindings loads both
        // task images through mBindingComponent.getImageAdapter(). Without this check the failure
        // would come only at the first bind.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (TextView) bindings[2];
        // Clears the binding tag that mapBindings used to find this view, so the view tag is free
        // for other use; id-only views such as ivCom1product below skip this step.
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (Button) bindings[55];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (Button) bindings[49];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[24];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[25];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[26];
        this.btnTaskAction3.setTag(null);
        this.ibTaskinfo = (ImageView) bindings[11];
        this.ibTaskinfo.setTag(null);
        this.ivCom1product = (ImageView) bindings[76];
        this.ivCom2product = (ImageView) bindings[80];
        this.ivDdfkiconDd = (ImageView) bindings[58];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (ImageView) bindings[57];
        this.ivJsrwiconDd.setTag(null);
        this.ivPhoto1 = (ImageView) bindings[105];
        this.ivPhoto2 = (ImageView) bindings[106];
        this.ivPhoto3 = (ImageView) bindings[107];
        this.ivPhoto4 = (ImageView) bindings[108];
        this.ivPhoto5 = (ImageView) bindings[109];
        this.ivProduct = (ImageView) bindings[72];
        this.ivRwwciconDd = (ImageView) bindings[61];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (ImageView) bindings[60];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (ImageView) bindings[59];
        this.ivSjtkiconDd.setTag(null);
        this.ivTaskplat = (ImageView) bindings[18];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        // Must be assigned before invalidateAll runs at the end of the constructor, because
        // invalidateAll calls layout.invalidateAll().
        this.layout = (LayoutHeaderBinding) bindings[66];
        // Registers the header as a contained binding, so its changes reach onChangeLayout through
        // local field 0.
        setContainedBinding(this.layout);
        this.linBtn = (LinearLayout) bindings[84];
        this.line = (TextView) bindings[68];
        this.line1 = (TextView) bindings[90];
        this.line12 = (TextView) bindings[110];
        this.line13 = (TextView) bindings[121];
        this.line17 = (TextView) bindings[41];
        this.line17.setTag(null);
        this.line2 = (TextView) bindings[92];
        this.line3 = (TextView) bindings[94];
        this.line7 = (TextView) bindings[116];
        this.line8 = (TextView) bindings[119];
        this.ll1 = (RelativeLayout) bindings[118];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (RelativeLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (RelativeLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[12];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[15];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (RelativeLayout) bindings[97];
        this.rlDdfkti = (RelativeLayout) bindings[95];
        this.rlJsrw = (RelativeLayout) bindings[87];
        this.rlJsrwti = (RelativeLayout) bindings[85];
        this.rlRwwc = (RelativeLayout) bindings[114];
        this.rlRwwcti = (RelativeLayout) bindings[111];
        this.rlShhp = (LinearLayout) bindings[103];
        this.rlShhpti = (RelativeLayout) bindings[101];
        this.rlShopname = (RelativeLayout) bindings[67];
        this.rlSjtk = (RelativeLayout) bindings[99];
        this.rlSjtkti = (RelativeLayout) bindings[98];
        this.rlStatus = (RelativeLayout) bindings[83];
        this.rlTaskinfo = (RelativeLayout) bindings[7];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (RelativeLayout) bindings[69];
        this.tvChangeOrderId = (TextView) bindings[34];
        this.tvChangeOrderId.setTag(null);
        this.tvCom1jshgg = (TextView) bindings[78];
        this.tvCom1num = (TextView) bindings[14];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[13];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[77];
        this.tvCom2jshgg = (TextView) bindings[82];
        this.tvCom2num = (TextView) bindings[17];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[16];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[81];
        this.tvCommentContent = (TextView) bindings[43];
        this.tvCommentContent.setTag(null);
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCopy = (TextView) bindings[89];
        this.tvCountDown = (TextView) bindings[20];
        this.tvCountDown.setTag(null);
        this.tvDdbhti = (TextView) bindings[32];
        this.tvDdbhti.setTag(null);
        this.tvDfkti = (TextView) bindings[96];
        this.tvFjsp1ti = (TextView) bindings[75];
        this.tvFjsp2ti = (TextView) bindings[79];
        this.tvHdyjti = (TextView) bindings[120];
        this.tvJshgg = (TextView) bindings[74];
        this.tvJsrwti = (TextView) bindings[86];
        this.tvLineLeft1 = (TextView) bindings[62];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[63];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[64];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (TextView) bindings[65];
        this.tvLineLeft4.setTag(null);
        this.tvMbsp = (TextView) bindings[70];
        this.tvPjjtti = (TextView) bindings[47];
        this.tvPjjtti.setTag(null);
        this.tvPlatmoney = (TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (TextView) bindings[9];
        this.tvPrice.setTag(null);
        this.tvProductinfo = (Button) bindings[71];
        this.tvProductname = (TextView) bindings[8];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[10];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[88];
        this.tvRwwcti = (TextView) bindings[112];
        this.tvSavePic = (TextView) bindings[104];
        this.tvShhpti = (TextView) bindings[102];
        this.tvSjtkti = (TextView) bindings[35];
        this.tvSjtkti.setTag(null);
        this.tvSpjgti = (TextView) bindings[73];
        this.tvStep5msg = (TextView) bindings[50];
        this.tvStep5msg.setTag(null);
        this.tvTaskBankName = (TextView) bindings[52];
        this.tvTaskBankName.setTag(null);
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
        this.tvTaskStep3account = (TextView) bindings[53];
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank = (TextView) bindings[37];
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3orderid = (TextView) bindings[33];
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep3time = (TextView) bindings[36];
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5bank = (TextView) bindings[51];
        this.tvTaskStep5bank.setTag(null);
        this.tvTaskStep5time = (TextView) bindings[38];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (TextView) bindings[54];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[113];
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTips = (TextView) bindings[56];
        this.tvTips.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[91];
        this.tvTkfsti = (TextView) bindings[100];
        this.tvTkfsti5 = (TextView) bindings[115];
        this.tvTkzhti = (TextView) bindings[117];
        this.tvZfjeti = (TextView) bindings[93];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass writes every bound view,
        // not just those whose properties later change.
        invalidateAll();
    }

    /**
     * Forces every bound view, including those in the header, to be written again on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is 1L << 60. Bit 60 is part of every mask tested in executeBindings, so each
            // getter is called and each view written, whatever else is set.
            this.mDirtyFlags = 1152921504606846976L;
        }
        this.layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when either this binding or the included header still has changes waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // Any set bit, even bit 0 for a header change, counts as pending, so the header's own
            // state is checked only when this mask is zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.layout.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    /**
     * Lets generic callers set variables by BR id. Only BR.viewModel is accepted; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        switch (variableId) {
            case BR.viewModel:
                // The cast fails with ClassCastException if the object passed for BR.viewModel is
                // not a TaskDetailPayViewModel.
                setViewModel((TaskDetailPayViewModel) variable);
                break;
            default:
                set = false;
                break;
        }
        return set;
    }

    /**
     * Replaces the view model and schedules a rebind that reads every value from the new instance.
     * Passing null is allowed, and the next pass then writes default values.
     */
    public void setViewModel(TaskDetailPayViewModel ViewModel) {
        // Moves observer slot 1 to the new view model, so its property notifications come through
        // onFieldChange case 1 and the previous instance's notifications no longer do.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 appears in every view-model mask in executeBindings, so replacing the view
            // model works like a full refresh of all view-model values and of the TaskData read.
            this.mDirtyFlags |= 2;
        }
        // Notifies any observers of this binding that its viewModel variable changed; the rebind
        // request below is separate from this notification.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskDetailPayViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Sends a change notification to a handler by observer slot. A true result means a dirty bit
     * was set and a rebind is needed; false means the change is ignored.
     */
    @Override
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
     * Any change the header reports with BR._all sets bit 0. That bit only marks work as pending,
     * since the header is refreshed by executeBindingsOn at the end of each pass anyway.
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
     * Turns each view-model property id into its own dirty bit, so a pass calls only the matching
     * getter. For example, BR.action1Enabled sets 0x800000 (bit 23), and executeBindings then
     * reads just getAction1Enabled and updates btnTaskAction1.
     */
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // BR._all means every property may have changed, so it sets bit 1, the same bit
            // setViewModel uses, and every view-model value is read again.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case BR.action1Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800000L;
                }
                return true;
            case BR.action2Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000000L;
                }
                return true;
            case BR.action3Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000000L;
                }
                return true;
            case BR.actionIDString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000000L;
                }
                return true;
            case BR.actionTBPriceString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000000L;
                }
                return true;
            case BR.actionTBUserString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000000L;
                }
                return true;
            case BR.actionTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000000L;
                }
                return true;
            // Bits are not assigned in the order of these cases. Each bit is matched only by the
            // mask that tests it in executeBindings, so a property added here also needs a
            // matching mask there.
            case BR.backMoneyModeString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            case BR.bankTipTry:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            case BR.buyCountString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            case BR.buyMessageString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400000L;
                }
                return true;
            case BR.buyPriceString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            case BR.changeOrderIdVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000000L;
                }
                return true;
            case BR.comShop1BuyNum:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                return true;
            case BR.comShop1Price:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
            case BR.comShop1Visibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            case BR.comShop2BuyNum:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
                }
                return true;
            case BR.comShop2Price:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
                }
                return true;
            case BR.comShop2Visibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                return true;
            case BR.commentButtonTextString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000000000L;
                }
                return true;
            case BR.commentContent:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000000000L;
                }
                return true;
            case BR.commentContentVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000000000L;
                }
                return true;
            case BR.commentTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000000000L;
                }
                return true;
            case BR.commentType:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000000000L;
                }
                return true;
            case BR.commentTypeString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100000000000L;
                }
                return true;
            case BR.connectViewVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case BR.expressNumberString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000000000L;
                }
                return true;
            case BR.getTime:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000L;
                }
                return true;
            case BR.hurryMoneyButtonEnabled:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            case BR.hurryMoneyButtonVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            case BR.payTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000000L;
                }
                return true;
            case BR.platPic:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
                }
                return true;
            case BR.refundBankName:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400000000000L;
                }
                return true;
            case BR.refundBankNameVis:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800000000000L;
                }
                return true;
            case BR.refundMoneyAccountString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            case BR.refundMoneyBankString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000000000L;
                }
                return true;
            case BR.refundOrderIdString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100000000L;
                }
                return true;
            case BR.refundOrderIdTitleString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000000L;
                }
                return true;
            case BR.refundTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800000000L;
                }
                return true;
            case BR.remarkString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000L;
                }
                return true;
            case BR.sellerIDString:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case BR.statusNoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100000L;
                }
                return true;
            case BR.statusString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000L;
                }
                return true;
            case BR.step1Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            case BR.step2Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            case BR.step3Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000000000000L;
                }
                return true;
            case BR.step4Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100000000000000L;
                }
                return true;
            case BR.step5Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000000000000L;
                }
                return true;
            // Uses bit 2, the same bit TaskData's own BR._all sets. A new TaskData object and a
            // general TaskData change both lead to fetching it again and to re-reading tbshopname
            // and sname.
            case BR.taskData:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case BR.taskInfoArrowVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            case BR.taskInfoLayoutClickable:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            case BR.taskIsDelivrGoods:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400000000L;
                }
                return true;
            case BR.taskTypePic:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case BR.tryOriPriceString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            case BR.tuwenCommentVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000000000L;
                }
                return true;
            case BR.wenZiCommentVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000000000L;
                }
                return true;
            // Property ids this layout does not bind return false, so notifying them triggers no
            // rebind.
            default:
                return false;
        }
    }

    /**
     * Handles notifications from the TaskData registered in slot 2. Only sname and tbshopname are
     * bound; each has its own bit, so a change to one rewrites just its text view.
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
                    this.mDirtyFlags |= 0x800000000000000L;
                }
                return true;
            case BR.tbshopname:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400000000000000L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on the rebind request that follows any set dirty bit. It reads the needed values first
     * and then writes them to the views, so each getter is called at most once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the mask and resets it under the same lock the change handlers use. A change that
        // arrives while this pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults are written to the views whenever their bits are set but the view model
        // is null: false disables views, and 0 is View.VISIBLE.
        boolean viewModelStep3Enabled = false;
        int viewModelConnectViewVisibility = 0;
        String viewModelComShop2Price = null;
        int viewModelWenZiCommentVisibility = 0;
        String viewModelActionTBPriceString = null;
        String viewModelExpressNumberString = null;
        boolean viewModelStep5Enabled = false;
        String viewModelBuyCountString = null;
        String viewModelActionTimeString = null;
        String viewModelCommentType = null;
        Spanned viewModelBankTipTry = null;
        String viewModelCommentContent = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelAction1Enabled = false;
        int viewModelCommentContentVisibility = 0;
        String viewModelComShop1BuyNum = null;
        String viewModelStatusString = null;
        int viewModelTaskInfoArrowVisibility = 0;
        String viewModelSellerIDString = null;
        String viewModelActionTBUserString = null;
        int viewModelRefundBankNameVis = 0;
        boolean viewModelTaskInfoLayoutClickable = false;
        TaskDetailPayViewModel viewModel = this.mViewModel;
        String viewModelRefundMoneyBankString = null;
        boolean viewModelStep1Enabled = false;
        String viewModelGetTime = null;
        boolean viewModelStep4Enabled = false;
        String viewModelRefundMoneyAccountString = null;
        String viewModelCommentTimeString = null;
        String viewModelCommentTypeString = null;
        int viewModelHurryMoneyButtonVisibility = 0;
        int viewModelTuwenCommentVisibility = 0;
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
        TaskData viewModelTaskData = null;
        int viewModelChangeOrderIdVisibility = 0;
        boolean viewModelHurryMoneyButtonEnabled = false;
        String viewModelRemarkString = null;
        Drawable viewModelPlatPic = null;
        String viewModelRefundOrderIdTitleString = null;
        String viewModelPayTimeString = null;
        String viewModelRefundBankName = null;
        String viewModelBackMoneyModeString = null;
        String viewModelCommentButtonTextString = null;
        String viewModelComShop2BuyNum = null;
        String viewModelTaskIsDelivrGoods = null;
        boolean viewModelAction3Enabled = false;
        String viewModelRefundTimeString = null;
        String viewModelTryOriPriceString = null;
        // This mask covers every bit except bit 0, so a pass caused only by a header change skips
        // all view-model reads and goes straight to the header refresh.
        if ((0x1ffffffffffffffeL & dirtyFlags) != 0L) {
            // Each property mask combines bit 60 (full refresh), bit 1 (view model replaced or
            // _all) and the property's own bit. Here 0x1080000000000002 adds bit 55, which
            // BR.step3Enabled sets.
            if ((0x1080000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelStep3Enabled = viewModel.getStep3Enabled();
            }
            if ((0x1000000000000012L & dirtyFlags) != 0L && viewModel != null) {
                viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
            }
            if ((0x1000000000008002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelComShop2Price = viewModel.getComShop2Price();
            }
            if ((0x1000010000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelWenZiCommentVisibility = viewModel.getWenZiCommentVisibility();
            }
            if ((0x1000000020000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelActionTBPriceString = viewModel.getActionTBPriceString();
            }
            if ((0x1000001000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelExpressNumberString = viewModel.getExpressNumberString();
            }
            if ((0x1200000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelStep5Enabled = viewModel.getStep5Enabled();
            }
            if ((0x1000000000000202L & dirtyFlags) != 0L && viewModel != null) {
                viewModelBuyCountString = viewModel.getBuyCountString();
            }
            if ((0x1000000004000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelActionTimeString = viewModel.getActionTimeString();
            }
            if ((0x1000008000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCommentType = viewModel.getCommentType();
            }
            if ((0x1010000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelBankTipTry = viewModel.getBankTipTry();
            }
            if ((0x1000020000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCommentContent = viewModel.getCommentContent();
            }
            if ((0x1000000000000802L & dirtyFlags) != 0L && viewModel != null) {
                viewModelComShop1Visibility = viewModel.getComShop1Visibility();
            }
            if ((0x1000000000800002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelAction1Enabled = viewModel.getAction1Enabled();
            }
            if ((0x1000004000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCommentContentVisibility = viewModel.getCommentContentVisibility();
            }
            if ((0x1000000000002002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
            }
            if ((0x1000000000040002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelStatusString = viewModel.getStatusString();
            }
            if ((0x1000000000000402L & dirtyFlags) != 0L && viewModel != null) {
                viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
            }
            // 0x100000000000000a is bit 60, bit 3 (BR.sellerIDString, value 8) and bit 1, so the
            // seller id text updates on its own notification or on any full refresh.
            if ((0x100000000000000aL & dirtyFlags) != 0L && viewModel != null) {
                viewModelSellerIDString = viewModel.getSellerIDString();
            }
            if ((0x1000000010000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelActionTBUserString = viewModel.getActionTBUserString();
            }
            if ((0x1000800000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelRefundBankNameVis = viewModel.getRefundBankNameVis();
            }
            if ((0x1000000000000082L & dirtyFlags) != 0L && viewModel != null) {
                viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
            }
            if ((0x1000200000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
            }
            if ((0x1020000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelStep1Enabled = viewModel.getStep1Enabled();
            }
            if ((0x1000000000080002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelGetTime = viewModel.getGetTime();
            }
            if ((0x1100000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelStep4Enabled = viewModel.getStep4Enabled();
            }
            if ((0x1001000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
            }
            if ((0x1000002000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCommentTimeString = viewModel.getCommentTimeString();
            }
            if ((0x1000100000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCommentTypeString = viewModel.getCommentTypeString();
            }
            if ((0x1008000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelHurryMoneyButtonVisibility = viewModel.getHurryMoneyButtonVisibility();
            }
            if ((0x1000040000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelTuwenCommentVisibility = viewModel.getTuwenCommentVisibility();
            }
            if ((0x1000000000000102L & dirtyFlags) != 0L && viewModel != null) {
                viewModelBuyPriceString = viewModel.getBuyPriceString();
            }
            if ((0x1040000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelStep2Enabled = viewModel.getStep2Enabled();
            }
            if ((0x1000000001000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelAction2Enabled = viewModel.getAction2Enabled();
            }
            if ((0x1000000100000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
            }
            if ((0x1000000000001002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelComShop1Price = viewModel.getComShop1Price();
            }
            if ((0x1000000000100002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelStatusNoteString = viewModel.getStatusNoteString();
            }
            if ((0x1000000008000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelActionIDString = viewModel.getActionIDString();
            }
            if ((0x1000000000000022L & dirtyFlags) != 0L && viewModel != null) {
                viewModelTaskTypePic = viewModel.getTaskTypePic();
            }
            if ((0x1000000000004002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelComShop2Visibility = viewModel.getComShop2Visibility();
            }
            if ((0x1000000000400002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelBuyMessageString = viewModel.getBuyMessageString();
            }
            // Bits 58, 59 and 60 plus bits 1 and 2. The TaskData is fetched again when the view
            // model or its taskData changes, or when sname or tbshopname changes, or on a full
            // refresh.
            if ((0x1c00000000000006L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelTaskData = viewModel.getTaskData();
                }
                // Points observer slot 2 at the TaskData the view model now returns, so later
                // sname or tbshopname notifications reach onChangeViewModelTaskData. This runs
                // even when the view model is null.
                updateRegistration(2, viewModelTaskData);
                // Reads the shop name only when bit 58 or a broader bit is set; a change to sname
                // alone sets only bit 59 and leaves this null and unused.
                if ((0x1400000000000006L & dirtyFlags) != 0L && viewModelTaskData != null) {
                    viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                }
                if ((0x1800000000000006L & dirtyFlags) != 0L && viewModelTaskData != null) {
                    viewModelTaskDataSname = viewModelTaskData.getSname();
                }
            }
            if ((0x1000000200000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelChangeOrderIdVisibility = viewModel.getChangeOrderIdVisibility();
            }
            if ((0x1004000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
            }
            if ((0x1000000000200002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelRemarkString = viewModel.getRemarkString();
            }
            if ((0x1000000000020002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelPlatPic = viewModel.getPlatPic();
            }
            if ((0x1000000080000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelRefundOrderIdTitleString = viewModel.getRefundOrderIdTitleString();
            }
            if ((0x1000000040000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelPayTimeString = viewModel.getPayTimeString();
            }
            if ((0x1000400000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelRefundBankName = viewModel.getRefundBankName();
            }
            if ((0x1000000000000042L & dirtyFlags) != 0L && viewModel != null) {
                viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
            }
            if ((0x1000080000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
            }
            if ((0x1000000000010002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
            }
            if ((0x1000000400000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelTaskIsDelivrGoods = viewModel.getTaskIsDelivrGoods();
            }
            if ((0x1000000002000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelAction3Enabled = viewModel.getAction3Enabled();
            }
            if ((0x1000000800000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelRefundTimeString = viewModel.getRefundTimeString();
            }
            if ((0x1002000000000002L & dirtyFlags) != 0L && viewModel != null) {
                viewModelTryOriPriceString = viewModel.getTryOriPriceString();
            }
        }
        // The write masks match the read masks above, so a view is written only in a pass where
        // its value was just read.
        if ((0x1000000000000012L & dirtyFlags) != 0L) {
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            // btnConnect and tvConnecttext always share one visibility, both driven by
            // connectViewVisibility.
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((0x1004000000000002L & dirtyFlags) != 0L) {
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        // The hurry-money visibility also applies to tvTips, so the tip text shows and hides with
        // btnHurrymoney, while its enabled state is set separately from bit 50.
        if ((0x1008000000000002L & dirtyFlags) != 0L) {
            this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVisibility);
            this.tvTips.setVisibility(viewModelHurryMoneyButtonVisibility);
        }
        if ((0x1000080000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        // One commentContentVisibility value shows or hides the whole comment block: btnStep5,
        // line17, four mboundView views, tvCommentContent, tvPjjtti and tvStep5msg.
        if ((0x1000004000000002L & dirtyFlags) != 0L) {
            this.btnStep5.setVisibility(viewModelCommentContentVisibility);
            this.line17.setVisibility(viewModelCommentContentVisibility);
            this.mboundView39.setVisibility(viewModelCommentContentVisibility);
            this.mboundView40.setVisibility(viewModelCommentContentVisibility);
            this.mboundView44.setVisibility(viewModelCommentContentVisibility);
            this.mboundView48.setVisibility(viewModelCommentContentVisibility);
            this.tvCommentContent.setVisibility(viewModelCommentContentVisibility);
            this.tvPjjtti.setVisibility(viewModelCommentContentVisibility);
            this.tvStep5msg.setVisibility(viewModelCommentContentVisibility);
        }
        if ((0x1000000000800002L & dirtyFlags) != 0L) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((0x1000000001000002L & dirtyFlags) != 0L) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((0x1000000002000002L & dirtyFlags) != 0L) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((0x1000000000000402L & dirtyFlags) != 0L) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Each step flag enables an icon together with its tvLineLeft connector: step 1 pairs with
        // ivJsrwiconDd and tvLineLeft1, step 2 with ivDdfkiconDd and tvLineLeft2, and so on.
        if ((0x1040000000000002L & dirtyFlags) != 0L) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((0x1020000000000002L & dirtyFlags) != 0L) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        // Step 5 enables only ivRwwciconDd, since there are only four tvLineLeft views.
        if ((0x1200000000000002L & dirtyFlags) != 0L) {
            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((0x1100000000000002L & dirtyFlags) != 0L) {
            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((0x1080000000000002L & dirtyFlags) != 0L) {
            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        // Both task images go through the component's image adapter with a Drawable from the view
        // model. This call needs the component that the constructor checked for.
        if ((0x1000000000020002L & dirtyFlags) != 0L) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((0x1000000000000022L & dirtyFlags) != 0L) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((0x100000000000000aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        if ((0x1000008000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView40, viewModelCommentType);
        }
        // The two comment-type visibilities are separate: wenZiCommentVisibility drives
        // mboundView42 and mboundView45, while tuwenCommentVisibility below drives only
        // mboundView46.
        if ((0x1000010000000002L & dirtyFlags) != 0L) {
            this.mboundView42.setVisibility(viewModelWenZiCommentVisibility);
            this.mboundView45.setVisibility(viewModelWenZiCommentVisibility);
        }
        if ((0x1000020000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView44, viewModelCommentContent);
        }
        if ((0x1000040000000002L & dirtyFlags) != 0L) {
            this.mboundView46.setVisibility(viewModelTuwenCommentVisibility);
        }
        if ((0x1000000000000802L & dirtyFlags) != 0L) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((0x1000000000004002L & dirtyFlags) != 0L) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((0x1000000000000082L & dirtyFlags) != 0L) {
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((0x1000000200000002L & dirtyFlags) != 0L) {
            this.tvChangeOrderId.setVisibility(viewModelChangeOrderIdVisibility);
        }
        if ((0x1000000000002002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((0x1000000000001002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((0x1000000000010002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((0x1000000000008002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((0x1000000000080002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((0x1000000080000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
        }
        if ((0x1000000000000042L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((0x1000000000000102L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // Product name text comes from TaskData.getSname, not from the view model, so it follows
        // bits 59, 2 and 1.
        if ((0x1800000000000006L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((0x1000000000000202L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((0x1000000400000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvSjtkti, viewModelTaskIsDelivrGoods);
        }
        if ((0x1000100000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        // tvTaskBankName gets its text from bit 46 and its visibility from bit 47, so either can
        // change without the other.
        if ((0x1000400000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskBankName, viewModelRefundBankName);
        }
        if ((0x1000800000000002L & dirtyFlags) != 0L) {
            this.tvTaskBankName.setVisibility(viewModelRefundBankNameVis);
        }
        if ((0x1000000000400002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((0x1000000000100002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((0x1000000000200002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((0x1000000000040002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((0x1000000010000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((0x1000000008000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((0x1000000020000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((0x1000000004000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((0x1000000040000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((0x1001000000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        // tvTaskStep3bank shows the value of getExpressNumberString, as bound here.
        if ((0x1000001000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelExpressNumberString);
        }
        if ((0x1000000100000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((0x1000000800000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((0x1000200000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep5bank, viewModelRefundMoneyBankString);
        }
        if ((0x1000002000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((0x1002000000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelTryOriPriceString);
        }
        // 0x1400000000000006 is bits 60, 58, 2 and 1, so the shop name updates on its own
        // BR.tbshopname notification or when TaskData or the view model is replaced.
        if ((0x1400000000000006L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // tvTips takes a Spanned rather than a String, so any styling spans from getBankTipTry are
        // kept in the text.
        if ((0x1010000000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTips, viewModelBankTipTry);
        }
        // Runs the header's pending bindings at the end of every pass, including passes caused
        // only by bit 0.
        executeBindingsOn(this.layout);
    }

    /**
     * Inflates with the default binding component. The constructor requires a component, so a
     * default must already be set.
     */
    public static ActivityTryTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil, which may attach the new tree to root when
        // attachToRoot is true.
        return (ActivityTryTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_try_task, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    public static ActivityTryTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_try_task, null, false), bindingComponent);
    }

    public static ActivityTryTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a binding only for a view whose tag marks it as the root of this layout; any other
     * view causes an exception.
     */
    public static ActivityTryTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is compared by equals on the string literal, so a view with a null or different
        // tag goes to the exception instead of throwing a NullPointerException.
        if ("layout/activity_try_task_0".equals(view.getTag())) {
            return new ActivityTryTaskBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which may be null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
