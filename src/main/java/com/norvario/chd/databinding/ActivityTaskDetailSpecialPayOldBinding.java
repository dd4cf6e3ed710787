/*
 * Binds the special-pay task detail layout to a TaskDetailPayViewModel through the Android data
 * binding library. The constructor maps the inflated view tree into typed fields and then marks
 * everything dirty, so the first pass fills every bound view. Three observed objects share one
 * dirty-bit word: the included header binding (slot 0), the view model (slot 1) and the view
 * model's TaskData (slot 2). Each reports changes to onFieldChange, which turns each property id
 * into one bit of mDirtyFlags and schedules a rebind. executeBindings then snapshots and clears
 * those bits, calls only the getters whose bits are set, writes the results to the matching views
 * and finishes with the header.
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
import com.norvario.chd.widgets.NoScrollGridView;

/**
 * Exposes the layout's views as public final fields. Fields taken from binding indexes 63 and
 * above are only looked up here and are never written by executeBindings. Views below index 62,
 * apart from the root, receive text, visibility, enabled, clickable or long-clickable state from
 * the view model.
 */
public class ActivityTaskDetailSpecialPayOldBinding extends ViewDataBinding {
    /**
     * Records which binding slot holds the included layout_header binding; it is filled once in
     * the static block and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 63 through 112. These views have an id but no binding
     * expression, so mapBindings finds them by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnConnect;
    public final Button btnHurrymoney;
    public final Button btnStep5;
    public final Button btnTaskAction1;
    public final Button btnTaskAction2;
    public final Button btnTaskAction3;
    public final NoScrollGridView gvImgSpecial;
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
     * Child binding for the included header. Invalidation, pending-binding checks and execution
     * are forwarded to it from invalidateAll, hasPendingBindings and executeBindings.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    public final TextView line;
    public final TextView line1;
    public final TextView line11;
    public final TextView line111;
    public final TextView line12;
    public final TextView line13;
    public final TextView line2;
    public final TextView line3;
    public final TextView line7;
    public final TextView line8;
    public final TextView line99;
    public final LinearLayout ll;
    /**
     * The root LinearLayout plus two views that are reached only by binding index and have no
     * public name; the views at indexes 37 and 46 get their visibility from the view model.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView37;
    private final TextView mboundView46;
    public final RelativeLayout rlComshop1;
    public final RelativeLayout rlComshop2;
    public final LinearLayout rlDdfk;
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
    public final TextView tvConnecttext;
    public final TextView tvDdbhti;
    public final TextView tvDdfkSpecialti;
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
    public final TextView tvProductname;
    public final TextView tvProductnum;
    public final TextView tvRwbhti;
    public final TextView tvRwwcti;
    public final TextView tvSellerid;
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
    public final TextView tvTaskStep3money;
    public final TextView tvTaskStep3orderid;
    public final TextView tvTaskStep3time;
    public final TextView tvTaskStep5time;
    public final TextView tvTaskStep6earn;
    public final TextView tvTaskStep6time;
    public final TextView tvTbshopname;
    public final TextView tvTips;
    public final TextView tvTitleStep1buyer;
    public final TextView tvTkfsti;
    public final TextView tvTkje;
    public final TextView tvTkzhti;
    public final TextView tvZfjeti;


    static {
        // The count 113 must match the array size that the constructor passes to mapBindings,
        // since indexes 0 to 112 are handed out across tagged views, the include and id-only
        // views.
        sIncludes = new IncludedLayouts(113);
        // The include sits under the root view (index 0), and its binding object goes to slot 62,
        // which the constructor casts to LayoutHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{62}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 63);
        sViewsWithIds.put(R.id.line, 64);
        sViewsWithIds.put(R.id.rl_top, 65);
        sViewsWithIds.put(R.id.tv_mbsp, 66);
        sViewsWithIds.put(R.id.iv_product, 67);
        sViewsWithIds.put(R.id.tv_spjgti, 68);
        sViewsWithIds.put(R.id.tv_jshgg, 69);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 70);
        sViewsWithIds.put(R.id.iv_com1product, 71);
        sViewsWithIds.put(R.id.tv_com1spjgti, 72);
        sViewsWithIds.put(R.id.tv_com1jshgg, 73);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 74);
        sViewsWithIds.put(R.id.iv_com2product, 75);
        sViewsWithIds.put(R.id.tv_com2spjgti, 76);
        sViewsWithIds.put(R.id.tv_com2jshgg, 77);
        sViewsWithIds.put(R.id.rl_status, 78);
        sViewsWithIds.put(R.id.lin_btn, 79);
        sViewsWithIds.put(R.id.rl_jsrwti, 80);
        sViewsWithIds.put(R.id.tv_jsrwti, 81);
        sViewsWithIds.put(R.id.rl_jsrw, 82);
        sViewsWithIds.put(R.id.tv_rwbhti, 83);
        sViewsWithIds.put(R.id.line1, 84);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 85);
        sViewsWithIds.put(R.id.line2, 86);
        sViewsWithIds.put(R.id.tv_zfjeti, 87);
        sViewsWithIds.put(R.id.line3, 88);
        sViewsWithIds.put(R.id.rl_ddfkti, 89);
        sViewsWithIds.put(R.id.tv_dfkti, 90);
        sViewsWithIds.put(R.id.rl_ddfk, 91);
        sViewsWithIds.put(R.id.tv_ddfk_specialti, 92);
        sViewsWithIds.put(R.id.gv_img_special, 93);
        sViewsWithIds.put(R.id.line_11, 94);
        sViewsWithIds.put(R.id.line99, 95);
        sViewsWithIds.put(R.id.rl_sjtkti, 96);
        sViewsWithIds.put(R.id.tv_sjtkti, 97);
        sViewsWithIds.put(R.id.rl_sjtk, 98);
        sViewsWithIds.put(R.id.tv_tkfsti, 99);
        sViewsWithIds.put(R.id.line7, 100);
        sViewsWithIds.put(R.id.tv_tkje, 101);
        sViewsWithIds.put(R.id.line11, 102);
        sViewsWithIds.put(R.id.rl_shhpti, 103);
        sViewsWithIds.put(R.id.tv_shhpti, 104);
        sViewsWithIds.put(R.id.rl_shhp, 105);
        sViewsWithIds.put(R.id.tv_pjjtti, 106);
        sViewsWithIds.put(R.id.line12, 107);
        sViewsWithIds.put(R.id.rl_rwwcti, 108);
        sViewsWithIds.put(R.id.tv_rwwcti, 109);
        sViewsWithIds.put(R.id.rl_rwwc, 110);
        sViewsWithIds.put(R.id.tv_hdyjti, 111);
        sViewsWithIds.put(R.id.line13, 112);
    }

    /**
     * Bit map of pending changes: 0x1 header, 0x2 whole view model, 0x4 TaskData, 0x8 through
     * 0x80000000000000 single view-model properties, 0x100000000000000 tbshopname,
     * 0x200000000000000 sname and 0x400000000000000 invalidate-all. Every read and write goes
     * through synchronized(this). The initial -1 sets all bits, so hasPendingBindings reports true
     * from the start.
     */
    private long mDirtyFlags = -1;
    /**
     * Current view model. It may be null, in which case executeBindings keeps every local at its
     * default and writes those defaults.
     */
    private TaskDetailPayViewModel mViewModel;

    /**
     * Expects the root view of this layout. The static bind method checks the root tag before
     * calling here.
     */
    public ActivityTaskDetailSpecialPayOldBinding(DataBindingComponent bindingComponent, View root) {
        // Three is the number of listener slots: 0 for the header, 1 for the view model and 2 for
        // TaskData. These match the three cases handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the tree under root once. Views carrying binding tags land at indexes 0 to 61, the
        // header binding at 62, and views listed in sViewsWithIds at 63 to 112.
        final Object[] bindings = mapBindings(bindingComponent, root, 113, sIncludes, sViewsWithIds);
        // Fails at construction when no binding component was supplied, because executeBindings
        // reaches the image adapter through mBindingComponent for ivTaskplat and ivTasktype.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (TextView) bindings[2];
        // Views that carry binding expressions have their binding marker tag cleared right after
        // lookup. Id-only views, such as gvImgSpecial below, keep whatever tag they have.
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (Button) bindings[43];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (Button) bindings[49];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[23];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[24];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[25];
        this.btnTaskAction3.setTag(null);
        // Looked up by id only; the grid is never touched by executeBindings, so any content it
        // shows must be set by other code.
        this.gvImgSpecial = (NoScrollGridView) bindings[93];
        this.ibTaskinfo = (ImageView) bindings[11];
        this.ibTaskinfo.setTag(null);
        this.ivCom1product = (ImageView) bindings[71];
        this.ivCom2product = (ImageView) bindings[75];
        this.ivDdfkiconDd = (ImageView) bindings[54];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (ImageView) bindings[53];
        this.ivJsrwiconDd.setTag(null);
        this.ivProduct = (ImageView) bindings[67];
        this.ivRwwciconDd = (ImageView) bindings[57];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (ImageView) bindings[56];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (ImageView) bindings[55];
        this.ivSjtkiconDd.setTag(null);
        this.ivStep5imgExpress = (ImageView) bindings[47];
        this.ivStep5imgExpress.setTag(null);
        this.ivStep5msg = (ImageView) bindings[48];
        this.ivStep5msg.setTag(null);
        this.ivTaskplat = (ImageView) bindings[18];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        this.layout = (LayoutHeaderBinding) bindings[62];
        // Makes the header a child of this binding, so it follows this binding's lifecycle.
        setContainedBinding(this.layout);
        this.linBtn = (LinearLayout) bindings[79];
        this.line = (TextView) bindings[64];
        this.line1 = (TextView) bindings[84];
        this.line11 = (TextView) bindings[94];
        this.line111 = (TextView) bindings[102];
        this.line12 = (TextView) bindings[107];
        this.line13 = (TextView) bindings[112];
        this.line2 = (TextView) bindings[86];
        this.line3 = (TextView) bindings[88];
        this.line7 = (TextView) bindings[100];
        this.line8 = (TextView) bindings[40];
        this.line8.setTag(null);
        this.line99 = (TextView) bindings[95];
        this.ll = (LinearLayout) bindings[42];
        this.ll.setTag(null);
        // The root view's binding tag is cleared like the others, but no binding expression writes
        // to the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView37 = (RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[12];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[15];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (LinearLayout) bindings[91];
        this.rlDdfkti = (RelativeLayout) bindings[89];
        this.rlJsrw = (RelativeLayout) bindings[82];
        this.rlJsrwti = (RelativeLayout) bindings[80];
        this.rlRwwc = (RelativeLayout) bindings[110];
        this.rlRwwcti = (RelativeLayout) bindings[108];
        this.rlShhp = (RelativeLayout) bindings[105];
        this.rlShhpti = (RelativeLayout) bindings[103];
        this.rlShopname = (RelativeLayout) bindings[63];
        this.rlSjtk = (RelativeLayout) bindings[98];
        this.rlSjtkti = (RelativeLayout) bindings[96];
        this.rlStatus = (RelativeLayout) bindings[78];
        this.rlTaskinfo = (RelativeLayout) bindings[7];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (RelativeLayout) bindings[65];
        this.tvChangeOrderId = (TextView) bindings[33];
        this.tvChangeOrderId.setTag(null);
        this.tvCom1jshgg = (TextView) bindings[73];
        this.tvCom1num = (TextView) bindings[14];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[13];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[72];
        this.tvCom2jshgg = (TextView) bindings[77];
        this.tvCom2num = (TextView) bindings[17];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[16];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[76];
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvDdbhti = (TextView) bindings[31];
        this.tvDdbhti.setTag(null);
        this.tvDdfkSpecialti = (TextView) bindings[92];
        this.tvDfkti = (TextView) bindings[90];
        this.tvFjsp1ti = (TextView) bindings[70];
        this.tvFjsp2ti = (TextView) bindings[74];
        this.tvHdyjti = (TextView) bindings[111];
        this.tvJshgg = (TextView) bindings[69];
        this.tvJsrwti = (TextView) bindings[81];
        this.tvLineLeft1 = (TextView) bindings[58];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[59];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[60];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (TextView) bindings[61];
        this.tvLineLeft4.setTag(null);
        this.tvMbsp = (TextView) bindings[66];
        this.tvPjjtti = (TextView) bindings[106];
        this.tvPlatmoney = (TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (TextView) bindings[9];
        this.tvPrice.setTag(null);
        this.tvProductname = (TextView) bindings[8];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[10];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[83];
        this.tvRwwcti = (TextView) bindings[109];
        this.tvSellerid = (TextView) bindings[1];
        this.tvSellerid.setTag(null);
        this.tvShhpti = (TextView) bindings[104];
        this.tvSjtkti = (TextView) bindings[97];
        this.tvSpjgti = (TextView) bindings[68];
        this.tvStep5msg = (TextView) bindings[50];
        this.tvStep5msg.setTag(null);
        this.tvTaskBankName = (TextView) bindings[38];
        this.tvTaskBankName.setTag(null);
        this.tvTaskMessage = (TextView) bindings[22];
        this.tvTaskMessage.setTag(null);
        this.tvTaskNote = (TextView) bindings[20];
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark = (TextView) bindings[21];
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus = (TextView) bindings[19];
        this.tvTaskStatus.setTag(null);
        this.tvTaskStep1buyer = (TextView) bindings[28];
        this.tvTaskStep1buyer.setTag(null);
        this.tvTaskStep1id = (TextView) bindings[27];
        this.tvTaskStep1id.setTag(null);
        this.tvTaskStep1price = (TextView) bindings[29];
        this.tvTaskStep1price.setTag(null);
        this.tvTaskStep1time = (TextView) bindings[26];
        this.tvTaskStep1time.setTag(null);
        this.tvTaskStep2time = (TextView) bindings[30];
        this.tvTaskStep2time.setTag(null);
        this.tvTaskStep3account = (TextView) bindings[39];
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank = (TextView) bindings[35];
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3money = (TextView) bindings[41];
        this.tvTaskStep3money.setTag(null);
        this.tvTaskStep3orderid = (TextView) bindings[32];
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep3time = (TextView) bindings[34];
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5time = (TextView) bindings[45];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (TextView) bindings[52];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[51];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTips = (TextView) bindings[44];
        this.tvTips.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[85];
        this.tvTkfsti = (TextView) bindings[99];
        this.tvTkje = (TextView) bindings[101];
        this.tvTkzhti = (TextView) bindings[36];
        this.tvTkzhti.setTag(null);
        this.tvZfjeti = (TextView) bindings[87];
        // Associates root with this binding, so DataBindingUtil.getBinding on the root view can
        // return this instance later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the scheduled pass dereferences those
        // fields.
        invalidateAll();
    }

    /**
     * Sets only the 0x400000000000000 bit, and every read and write mask in executeBindings
     * includes it, so a full pass follows. Plain assignment replaces any individual property bits,
     * which add nothing once this bit is on. The header's own bit 0x1 is not set here because the
     * header is invalidated directly.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400000000000000L;
        }
        layout.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or the included header still has unapplied changes. This
     * binding's flags are read under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Entry point for callers that know only a BR id. It returns false for any id other than
     * BR.viewModel, so the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskDetailPayViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replaces the observed view model and marks the whole model dirty. The order matters: the
     * listener is moved first, so a change fired by the new model after assignment is not missed.
     */
    public void setViewModel(TaskDetailPayViewModel ViewModel) {
        // Moves the slot-1 listener from the previous view model to this one. Passing null drops
        // the old listener and adds none.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 appears in every mask in executeBindings, so a new view model refreshes every
            // bound view, including the TaskData fields.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Returns the model last passed to setViewModel, which may be null.
     */
    public TaskDetailPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called by the library when a registered observable fires; localFieldId is the slot given to
     * updateRegistration. A true result means a dirty bit was set and a rebind will be requested.
     * An unknown slot or property id yields false, and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((TaskDetailPayViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTaskData((TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the header sets a bit. Other header property ids return false
     * and are left to the header binding itself; executeBindingsOn still runs the header on every
     * pass.
     */
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps each view-model property id to its own bit, so executeBindings re-reads only that
     * getter. Example: BR.connectViewVisibility sets 0x10, and in executeBindings only the mask
     * 0x400000000000012 contains 0x10. So getConnectViewVisibility is called, btnConnect and
     * tvConnecttext are updated, and every other view is skipped. BR._all sets 0x2, which matches
     * every mask.
     */
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // The three action flags use neighbouring bits 0x400000, 0x800000 and 0x1000000; each
            // one feeds the enabled state of a single action button.
            case BR.action1Enabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case BR.action2Enabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case BR.action3Enabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case BR.actionIDString: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case BR.actionTBPriceString: {
                synchronized (this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case BR.actionTBUserString: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case BR.actionTimeString: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case BR.backMoneyModeString: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.bankTip: {
                synchronized (this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            case BR.buyCountString: {
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.buyMessageString: {
                synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case BR.buyPriceString: {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // changeOrderIdVisibility is an int passed straight to setVisibility, so the model is
            // expected to supply View visibility constants.
            case BR.changeOrderIdVisibility: {
                synchronized (this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case BR.comShop1BuyNum: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.comShop1Price: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.comShop1Visibility: {
                synchronized (this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.comShop2BuyNum: {
                synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.comShop2Price: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.comShop2Visibility: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.commentButtonEnabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
            case BR.commentButtonTextString: {
                synchronized (this) {
                        mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
            case BR.commentPicClcikable: {
                synchronized (this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
            case BR.commentTimeString: {
                synchronized (this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
            case BR.commentTypeString: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
            case BR.connectViewVisibility: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.doneEarnString: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            }
            case BR.doneTimeString: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            }
            case BR.hurryMoneyButtonEnabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
            case BR.hurryMoneyButtonVis: {
                synchronized (this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
            case BR.longClickVisibility: {
                synchronized (this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
            case BR.ortherPlat: {
                synchronized (this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            case BR.payTimeString: {
                synchronized (this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case BR.platPic: {
                synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.refundBankName: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            case BR.refundBankNameVis: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case BR.refundMoneyAccountString: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            case BR.refundMoneyBankString: {
                synchronized (this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            case BR.refundMoneyString: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            case BR.refundOrderIdString: {
                synchronized (this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case BR.refundOrderIdTitleString: {
                synchronized (this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case BR.refundTimeString: {
                synchronized (this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            case BR.remarkString: {
                synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case BR.sellerIDString: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.statusNoteString: {
                synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case BR.statusString: {
                synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // Step flags 1 to 5 take bits 0x8000000000000 up to 0x80000000000000 and drive the
            // step icons and their side lines.
            case BR.step1Enabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            }
            case BR.step2Enabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            }
            case BR.step3Enabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            }
            case BR.step4Enabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            }
            case BR.step5Enabled: {
                synchronized (this) {
                        mDirtyFlags |= 0x80000000000000L;
                }
                return true;
            }
            // BR.taskData shares bit 0x4 with a whole-object change of TaskData. Both mean the
            // TaskData reference and both of its fields must be read again.
            case BR.taskData: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.taskInfoArrowVisibility: {
                synchronized (this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.taskInfoLayoutClickable: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.taskTypePic: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Property ids not listed above return false, so their changes never trigger a rebind of
        // this layout.
        return false;
    }
    /**
     * Handles slot 2, the TaskData currently held by the view model. BR._all falls back to 0x4, so
     * both shop-name fields are re-read; sname and tbshopname each have their own bit.
     */
    private boolean onChangeViewModelTaskData(TaskData TaskData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Example: a sname change sets 0x200000000000000. That bit falls inside
            // 0x700000000000006 and 0x600000000000006 but not inside 0x500000000000006, so only
            // getSname is called and only tvProductname changes.
            case BR.sname: {
                synchronized (this) {
                        mDirtyFlags |= 0x200000000000000L;
                }
                return true;
            }
            case BR.tbshopname: {
                synchronized (this) {
                        mDirtyFlags |= 0x100000000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. First it reads every getter whose mask matches the
     * snapshot, then it writes those values to views under the same masks, and finally it executes
     * the header. Splitting reads from writes lets one value, such as ortherPlat, feed several
     * views from a single getter call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a property that changes while this pass
            // runs sets a fresh bit, which the next pass picks up instead of losing.
            mDirtyFlags = 0;
        }
        // Defaults used when a value is not read: false, 0 and null. 0 equals View.VISIBLE, so
        // with a null view model every visibility-bound view is shown, every bound button is
        // disabled and every bound text is cleared.
        boolean viewModelStep3Enabled = false;
        int viewModelConnectViewVisibility = 0;
        String viewModelComShop2Price = null;
        String viewModelActionTBPriceString = null;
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
        int viewModelRefundBankNameVis = 0;
        boolean viewModelTaskInfoLayoutClickable = false;
        String viewModelDoneEarnString = null;
        int viewModelOrtherPlat = 0;
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel is called meanwhile.
        TaskDetailPayViewModel viewModel = mViewModel;
        String viewModelRefundMoneyBankString = null;
        boolean viewModelStep1Enabled = false;
        int viewModelHurryMoneyButtonVis = 0;
        boolean viewModelCommentPicClcikable = false;
        boolean viewModelStep4Enabled = false;
        String viewModelRefundMoneyAccountString = null;
        String viewModelCommentTimeString = null;
        String viewModelCommentTypeString = null;
        String viewModelBuyPriceString = null;
        boolean viewModelStep2Enabled = false;
        boolean viewModelAction2Enabled = false;
        String viewModelRefundOrderIdString = null;
        String viewModelComShop1Price = null;
        String viewModelRefundMoneyString = null;
        String viewModelStatusNoteString = null;
        String viewModelActionIDString = null;
        Drawable viewModelTaskTypePic = null;
        String viewModelTaskDataTbshopname = null;
        String viewModelTaskDataSname = null;
        int viewModelComShop2Visibility = 0;
        String viewModelBuyMessageString = null;
        String viewModelDoneTimeString = null;
        int viewModelLongClickVisibility = 0;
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
        boolean viewModelAction3Enabled = false;
        Spanned viewModelBankTip = null;
        String viewModelRefundTimeString = null;

        // 0x7fffffffffffffe covers bits 1 to 58, which is every bit except the header's 0x1. A
        // header-only change therefore skips all view-model reads, matches no write mask below and
        // reaches only executeBindingsOn.
        if ((dirtyFlags & 0x7fffffffffffffeL) != 0) {
            // Each read pairs the property's own bit with 0x2 (view model replaced or changed as a
            // whole) and 0x400000000000000 (invalidate all). The null check keeps the default when
            // no view model is set.
            if ((dirtyFlags & 0x420000000000002L) != 0 && viewModel != null) {
                viewModelStep3Enabled = viewModel.getStep3Enabled();
            }
            if ((dirtyFlags & 0x400000000000012L) != 0 && viewModel != null) {
                viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
            }
            if ((dirtyFlags & 0x400000000008002L) != 0 && viewModel != null) {
                viewModelComShop2Price = viewModel.getComShop2Price();
            }
            if ((dirtyFlags & 0x400000010000002L) != 0 && viewModel != null) {
                viewModelActionTBPriceString = viewModel.getActionTBPriceString();
            }
            if ((dirtyFlags & 0x400400000000002L) != 0 && viewModel != null) {
                viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
            }
            if ((dirtyFlags & 0x480000000000002L) != 0 && viewModel != null) {
                viewModelStep5Enabled = viewModel.getStep5Enabled();
            }
            if ((dirtyFlags & 0x400000000000202L) != 0 && viewModel != null) {
                viewModelBuyCountString = viewModel.getBuyCountString();
            }
            if ((dirtyFlags & 0x400000002000002L) != 0 && viewModel != null) {
                viewModelActionTimeString = viewModel.getActionTimeString();
            }
            if ((dirtyFlags & 0x400000000000802L) != 0 && viewModel != null) {
                viewModelComShop1Visibility = viewModel.getComShop1Visibility();
            }
            if ((dirtyFlags & 0x400000000400002L) != 0 && viewModel != null) {
                viewModelAction1Enabled = viewModel.getAction1Enabled();
            }
            if ((dirtyFlags & 0x400000000002002L) != 0 && viewModel != null) {
                viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
            }
            if ((dirtyFlags & 0x400000000040002L) != 0 && viewModel != null) {
                viewModelStatusString = viewModel.getStatusString();
            }
            if ((dirtyFlags & 0x400000000000402L) != 0 && viewModel != null) {
                viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
            }
            // 0x40000000000000a is the sellerIDString bit 0x8 plus 0x2 and the invalidate bit.
            if ((dirtyFlags & 0x40000000000000aL) != 0 && viewModel != null) {
                viewModelSellerIDString = viewModel.getSellerIDString();
            }
            if ((dirtyFlags & 0x400000008000002L) != 0 && viewModel != null) {
                viewModelActionTBUserString = viewModel.getActionTBUserString();
            }
            if ((dirtyFlags & 0x400002000000002L) != 0 && viewModel != null) {
                viewModelRefundBankNameVis = viewModel.getRefundBankNameVis();
            }
            if ((dirtyFlags & 0x400000000000082L) != 0 && viewModel != null) {
                viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
            }
            if ((dirtyFlags & 0x404000000000002L) != 0 && viewModel != null) {
                viewModelDoneEarnString = viewModel.getDoneEarnString();
            }
            if ((dirtyFlags & 0x400000800000002L) != 0 && viewModel != null) {
                viewModelOrtherPlat = viewModel.getOrtherPlat();
            }
            if ((dirtyFlags & 0x400000400000002L) != 0 && viewModel != null) {
                viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
            }
            if ((dirtyFlags & 0x408000000000002L) != 0 && viewModel != null) {
                viewModelStep1Enabled = viewModel.getStep1Enabled();
            }
            if ((dirtyFlags & 0x400020000000002L) != 0 && viewModel != null) {
                viewModelHurryMoneyButtonVis = viewModel.getHurryMoneyButtonVis();
            }
            if ((dirtyFlags & 0x400200000000002L) != 0 && viewModel != null) {
                viewModelCommentPicClcikable = viewModel.getCommentPicClcikable();
            }
            if ((dirtyFlags & 0x440000000000002L) != 0 && viewModel != null) {
                viewModelStep4Enabled = viewModel.getStep4Enabled();
            }
            if ((dirtyFlags & 0x400004000000002L) != 0 && viewModel != null) {
                viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
            }
            if ((dirtyFlags & 0x400080000000002L) != 0 && viewModel != null) {
                viewModelCommentTimeString = viewModel.getCommentTimeString();
            }
            if ((dirtyFlags & 0x401000000000002L) != 0 && viewModel != null) {
                viewModelCommentTypeString = viewModel.getCommentTypeString();
            }
            if ((dirtyFlags & 0x400000000000102L) != 0 && viewModel != null) {
                viewModelBuyPriceString = viewModel.getBuyPriceString();
            }
            if ((dirtyFlags & 0x410000000000002L) != 0 && viewModel != null) {
                viewModelStep2Enabled = viewModel.getStep2Enabled();
            }
            if ((dirtyFlags & 0x400000000800002L) != 0 && viewModel != null) {
                viewModelAction2Enabled = viewModel.getAction2Enabled();
            }
            if ((dirtyFlags & 0x400000080000002L) != 0 && viewModel != null) {
                viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
            }
            if ((dirtyFlags & 0x400000000001002L) != 0 && viewModel != null) {
                viewModelComShop1Price = viewModel.getComShop1Price();
            }
            if ((dirtyFlags & 0x400008000000002L) != 0 && viewModel != null) {
                viewModelRefundMoneyString = viewModel.getRefundMoneyString();
            }
            if ((dirtyFlags & 0x400000000080002L) != 0 && viewModel != null) {
                viewModelStatusNoteString = viewModel.getStatusNoteString();
            }
            if ((dirtyFlags & 0x400000004000002L) != 0 && viewModel != null) {
                viewModelActionIDString = viewModel.getActionIDString();
            }
            if ((dirtyFlags & 0x400000000000022L) != 0 && viewModel != null) {
                viewModelTaskTypePic = viewModel.getTaskTypePic();
            }
            if ((dirtyFlags & 0x400000000004002L) != 0 && viewModel != null) {
                viewModelComShop2Visibility = viewModel.getComShop2Visibility();
            }
            if ((dirtyFlags & 0x400000000200002L) != 0 && viewModel != null) {
                viewModelBuyMessageString = viewModel.getBuyMessageString();
            }
            if ((dirtyFlags & 0x402000000000002L) != 0 && viewModel != null) {
                viewModelDoneTimeString = viewModel.getDoneTimeString();
            }
            if ((dirtyFlags & 0x400100000000002L) != 0 && viewModel != null) {
                viewModelLongClickVisibility = viewModel.getLongClickVisibility();
            }
            // 0x700000000000006 combines 0x2, 0x4 and the tbshopname, sname and invalidate bits.
            // Any of these needs the current TaskData reference, either because it may have been
            // replaced or because one of its fields must be read from it.
            if ((dirtyFlags & 0x700000000000006L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskData
                    viewModelTaskData = viewModel.getTaskData();
                }
                // Points the slot-2 listener at the TaskData just read, so later sname or
                // tbshopname changes arrive in onChangeViewModelTaskData. When the view model or
                // its TaskData is null, the listener is removed. When only a field bit was set,
                // the same object stays registered.
                updateRegistration(2, viewModelTaskData);
                // 0x500000000000006 adds the tbshopname bit to 0x2, 0x4 and the invalidate bit,
                // and the sname check below does the same with the sname bit. A null TaskData
                // leaves both strings null.
                if ((dirtyFlags & 0x500000000000006L) != 0 && viewModelTaskData != null) {
                    // read taskData.tbshopname
                    viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                }
                if ((dirtyFlags & 0x600000000000006L) != 0 && viewModelTaskData != null) {
                    // read taskData.sname
                    viewModelTaskDataSname = viewModelTaskData.getSname();
                }
            }
            if ((dirtyFlags & 0x400000100000002L) != 0 && viewModel != null) {
                viewModelChangeOrderIdVisibility = viewModel.getChangeOrderIdVisibility();
            }
            if ((dirtyFlags & 0x400010000000002L) != 0 && viewModel != null) {
                viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
            }
            if ((dirtyFlags & 0x400000000100002L) != 0 && viewModel != null) {
                viewModelRemarkString = viewModel.getRemarkString();
            }
            if ((dirtyFlags & 0x400000000020002L) != 0 && viewModel != null) {
                viewModelPlatPic = viewModel.getPlatPic();
            }
            if ((dirtyFlags & 0x400000040000002L) != 0 && viewModel != null) {
                viewModelRefundOrderIdTitleString = viewModel.getRefundOrderIdTitleString();
            }
            if ((dirtyFlags & 0x400000020000002L) != 0 && viewModel != null) {
                viewModelPayTimeString = viewModel.getPayTimeString();
            }
            if ((dirtyFlags & 0x400001000000002L) != 0 && viewModel != null) {
                viewModelRefundBankName = viewModel.getRefundBankName();
            }
            if ((dirtyFlags & 0x400000000000042L) != 0 && viewModel != null) {
                viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
            }
            if ((dirtyFlags & 0x400800000000002L) != 0 && viewModel != null) {
                viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
            }
            if ((dirtyFlags & 0x400000000010002L) != 0 && viewModel != null) {
                viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
            }
            if ((dirtyFlags & 0x400000001000002L) != 0 && viewModel != null) {
                viewModelAction3Enabled = viewModel.getAction3Enabled();
            }
            if ((dirtyFlags & 0x400040000000002L) != 0 && viewModel != null) {
                viewModelBankTip = viewModel.getBankTip();
            }
            if ((dirtyFlags & 0x400000200000002L) != 0 && viewModel != null) {
                viewModelRefundTimeString = viewModel.getRefundTimeString();
            }
        }
        // Writes begin here. Each write uses the same mask as its read, so a view is touched only
        // when the value feeding it was just read; here one visibility drives two views.
        if ((dirtyFlags & 0x400000000000012L) != 0) {
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        // The hurry-money button has separate bits for enabled state and visibility, so either can
        // change without re-reading the other.
        if ((dirtyFlags & 0x400010000000002L) != 0) {
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        if ((dirtyFlags & 0x400020000000002L) != 0) {
            this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVis);
        }
        // The step-5 button takes its enabled state from commentButtonEnabled and its label from
        // commentButtonTextString.
        if ((dirtyFlags & 0x400400000000002L) != 0) {
            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        if ((dirtyFlags & 0x400800000000002L) != 0) {
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x400000000400002L) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x400000000800002L) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x400000001000002L) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x400000000000402L) != 0) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Each step flag enables both a step icon and the side line beside it. The step-5 flag
        // drives only ivRwwciconDd.
        if ((dirtyFlags & 0x410000000000002L) != 0) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x408000000000002L) != 0) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x480000000000002L) != 0) {
            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((dirtyFlags & 0x440000000000002L) != 0) {
            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x420000000000002L) != 0) {
            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        // One flag toggles long-click on both step-5 images; the visibility of the unnamed view at
        // index 46 comes separately from longClickVisibility.
        if ((dirtyFlags & 0x400200000000002L) != 0) {
            this.ivStep5imgExpress.setLongClickable(viewModelCommentPicClcikable);
            this.ivStep5msg.setLongClickable(viewModelCommentPicClcikable);
        }
        // Images are set through the binding component's image adapter, which receives the
        // Drawable from the view model. This is why the constructor requires a binding component.
        if ((dirtyFlags & 0x400000000020002L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x400000000000022L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        // ortherPlat is an int used as the visibility of four views at once, including the unnamed
        // RelativeLayout at index 37.
        if ((dirtyFlags & 0x400000800000002L) != 0) {
            this.line8.setVisibility(viewModelOrtherPlat);
            this.ll.setVisibility(viewModelOrtherPlat);
            this.mboundView37.setVisibility(viewModelOrtherPlat);
            this.tvTkzhti.setVisibility(viewModelOrtherPlat);
        }
        if ((dirtyFlags & 0x400100000000002L) != 0) {
            this.mboundView46.setVisibility(viewModelLongClickVisibility);
        }
        if ((dirtyFlags & 0x400000000000802L) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x400000000004002L) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        // Toggles only clickability of the task-info row; the arrow icon's visibility is bound
        // separately to taskInfoArrowVisibility.
        if ((dirtyFlags & 0x400000000000082L) != 0) {
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x400000100000002L) != 0) {
            this.tvChangeOrderId.setVisibility(viewModelChangeOrderIdVisibility);
        }
        if ((dirtyFlags & 0x400000000002002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x400000000001002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x400000000010002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x400000000008002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        // The order-number title is text from the view model, not fixed layout text, so it can
        // change together with the refund order id shown beside it.
        if ((dirtyFlags & 0x400000040000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
        }
        if ((dirtyFlags & 0x400000000000042L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x400000000000102L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // Shop-name texts come from TaskData rather than directly from the view model, so they use
        // the TaskData masks; a null TaskData clears both texts.
        if ((dirtyFlags & 0x600000000000006L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x400000000000202L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x40000000000000aL) != 0) {
            TextViewBindingAdapter.setText(this.tvSellerid, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x401000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x400001000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskBankName, viewModelRefundBankName);
        }
        // tvTips takes its visibility from refundBankNameVis and its text from bankTip, a Spanned,
        // so the two can change independently; the same visibility also applies to tvTaskBankName.
        if ((dirtyFlags & 0x400002000000002L) != 0) {
            this.tvTaskBankName.setVisibility(viewModelRefundBankNameVis);
            this.tvTips.setVisibility(viewModelRefundBankNameVis);
        }
        if ((dirtyFlags & 0x400000000200002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x400000000080002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x400000000100002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x400000000040002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x400000008000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x400000004000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x400000010000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x400000002000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x400000020000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x400004000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x400000400000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x400008000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((dirtyFlags & 0x400000080000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((dirtyFlags & 0x400000200000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x400080000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x404000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x402000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // Written only under the tbshopname mask, so a sname-only change leaves this text as it
        // was.
        if ((dirtyFlags & 0x500000000000006L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        if ((dirtyFlags & 0x400040000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, viewModelBankTip);
        }
        // The header runs last and on every pass, whether or not any bit of this binding was set;
        // its own pending flags decide what it updates.
        executeBindingsOn(layout);
    }
    /**
     * Uses the default binding component. DataBindingUtil.inflate creates the binding from the
     * layout id, so root and attachToRoot behave as in LayoutInflater.inflate.
     */
    public static ActivityTaskDetailSpecialPayOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The bindingComponent must not be null, or the constructor fails when it checks for the image
     * adapter component.
     */
    public static ActivityTaskDetailSpecialPayOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailSpecialPayOldBinding)DataBindingUtil.inflate(inflater, com.norvario.chd.R.layout.activity_task_detail_special_pay_old, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and with the default binding component.
     */
    public static ActivityTaskDetailSpecialPayOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached (null parent, not attached) and then binds the result directly, so the
     * root-tag check in bind applies.
     */
    public static ActivityTaskDetailSpecialPayOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.norvario.chd.R.layout.activity_task_detail_special_pay_old, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view, using the default binding component.
     */
    public static ActivityTaskDetailSpecialPayOldBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a binding for a view tree that was inflated elsewhere; the view must be the root of
     * this layout.
     */
    public static ActivityTaskDetailSpecialPayOldBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including the root of a
        // different layout, is rejected with the tag it actually has in the message.
        if (!"layout/activity_task_detail_special_pay_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the tree, clears binding tags and schedules the first full pass.
        return new ActivityTaskDetailSpecialPayOldBinding(bindingComponent, view);
    }
}
