/*
 * Binds a task detail screen's view tree to a TaskDetailPayViewModel and an included header
 * binding, writing the model's strings, visibilities, enabled states and images into the views.
 * The constructor fills its view fields from the inflated layout's 119 binding slots, then
 * invalidateAll schedules a first full bind. Later changes arrive through setViewModel or through
 * property-change callbacks routed by onFieldChange, and each one sets bits in the shared
 * mDirtyFlags mask under a lock on this object. executeBindings then takes a snapshot of that mask
 * and clears it, calls only the getters whose bits are set, writes only the matching views, and
 * finally binds the header. The static inflate and bind helpers are the ways to create an instance
 * from the layout.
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

/**
 * Every public view field is final and set once in the constructor from a fixed slot of the
 * bindings array, so the slot numbers in the static block and in the constructor must stay in step
 * with each other and with the layout.
 */
public class ActivityTryTaskDetailSpecialBinding extends ViewDataBinding {
    /**
     * Sized to 119 so that it matches the slot count passed to mapBindings; the single include it
     * records takes slot 65, between the tagged views (slots 0 to 64) and the id-only views (slots
     * 66 to 118).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(119);
    /**
     * Maps layout ids to slots 66 to 118. These views carry an id but no bound expression, so
     * mapBindings finds them by id; the constructor only casts them and never clears their tags,
     * unlike the tagged views in slots 0 to 64.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers the header include under the root view (slot 0); its binding object lands in
        // slot 65, which the constructor casts to LayoutHeaderBinding and stores in the layout
        // field.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{65},
                new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a layout id with a slot, and the constructor reads that same slot; for
        // example tv_mbsp is put at 69 and read back as bindings[69] into tvMbsp, so changing one
        // number without the other casts the wrong view.
        sViewsWithIds.put(R.id.rl_shopname, 66);
        sViewsWithIds.put(R.id.line, 67);
        sViewsWithIds.put(R.id.rl_top, 68);
        sViewsWithIds.put(R.id.tv_mbsp, 69);
        sViewsWithIds.put(R.id.iv_product, 70);
        sViewsWithIds.put(R.id.tv_spjgti, 71);
        sViewsWithIds.put(R.id.tv_jshgg, 72);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 73);
        sViewsWithIds.put(R.id.iv_com1product, 74);
        sViewsWithIds.put(R.id.tv_com1spjgti, 75);
        sViewsWithIds.put(R.id.tv_com1jshgg, 76);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 77);
        sViewsWithIds.put(R.id.iv_com2product, 78);
        sViewsWithIds.put(R.id.tv_com2spjgti, 79);
        sViewsWithIds.put(R.id.tv_com2jshgg, 80);
        sViewsWithIds.put(R.id.rl_status, 81);
        sViewsWithIds.put(R.id.lin_btn, 82);
        sViewsWithIds.put(R.id.rl_jsrwti, 83);
        sViewsWithIds.put(R.id.tv_jsrwti, 84);
        sViewsWithIds.put(R.id.rl_jsrw, 85);
        sViewsWithIds.put(R.id.tv_rwbhti, 86);
        sViewsWithIds.put(R.id.line1, 87);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 88);
        sViewsWithIds.put(R.id.line2, 89);
        sViewsWithIds.put(R.id.tv_zfjeti, 90);
        sViewsWithIds.put(R.id.line3, 91);
        sViewsWithIds.put(R.id.rl_ddfkti, 92);
        sViewsWithIds.put(R.id.tv_dfkti, 93);
        sViewsWithIds.put(R.id.rl_ddfk, 94);
        sViewsWithIds.put(R.id.line99, 95);
        sViewsWithIds.put(R.id.rl_sjtkti, 96);
        sViewsWithIds.put(R.id.rl_sjtk, 97);
        sViewsWithIds.put(R.id.tv_tkfsti, 98);
        sViewsWithIds.put(R.id.rl_shhpti, 99);
        sViewsWithIds.put(R.id.tv_shhpti, 100);
        sViewsWithIds.put(R.id.rl_shhp, 101);
        sViewsWithIds.put(R.id.tv_save_pic, 102);
        sViewsWithIds.put(R.id.iv_photo1, 103);
        sViewsWithIds.put(R.id.iv_photo2, 104);
        sViewsWithIds.put(R.id.iv_photo3, 105);
        sViewsWithIds.put(R.id.iv_photo4, 106);
        sViewsWithIds.put(R.id.iv_photo5, 107);
        sViewsWithIds.put(R.id.line12, 108);
        sViewsWithIds.put(R.id.rl_rwwcti, 109);
        sViewsWithIds.put(R.id.tv_rwwcti, 110);
        sViewsWithIds.put(R.id.rl_rwwc, 111);
        sViewsWithIds.put(R.id.tv_tkfsti5, 112);
        sViewsWithIds.put(R.id.line7, 113);
        sViewsWithIds.put(R.id.tv_tkzhti, 114);
        sViewsWithIds.put(R.id.ll1, 115);
        sViewsWithIds.put(R.id.line8, 116);
        sViewsWithIds.put(R.id.tv_hdyjti, 117);
        // Slot 118 is the highest used, which is why both the include table and mapBindings are
        // sized 119.
        sViewsWithIds.put(R.id.line13, 118);
    }
    // views
    public final TextView btnConnect;
    public final Button btnHurrymoney;
    public final Button btnStep5;
    public final Button btnTaskAction1;
    public final Button btnTaskAction2;
    public final Button btnTaskAction3;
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
     * Holds the included header's own binding; because it is registered as a contained binding,
     * invalidateAll, hasPendingBindings and executeBindings all forward to it.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    public final TextView line;
    public final TextView line1;
    public final TextView line12;
    public final TextView line13;
    /**
     * Although named like a divider, this view is bound: its visibility follows the view model's
     * commentContentVisibility together with five other views.
     */
    public final TextView line17;
    public final TextView line2;
    public final TextView line3;
    public final TextView line7;
    public final TextView line8;
    public final TextView line99;
    public final RelativeLayout ll1;
    // variables
    private TaskDetailPayViewModel mViewModel;
    /**
     * Bit layout of the pending-change mask: bit 0 is the header, bit 1 a new or fully changed
     * view model, bits 2 to 60 single properties, and bit 61 (0x2000000000000000) a full rebind.
     * The initial -1 is replaced in the constructor when invalidateAll assigns bit 61.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0; the private mboundView fields are bound views without
     * ids, so nothing outside this class can reach them.
     */
    private final LinearLayout mboundView0;
    /**
     * Only its visibility is bound, taken from the view model's longClickVisibility.
     */
    private final TextView mboundView38;
    /**
     * Shows the view model's commentType string as its text.
     */
    private final TextView mboundView39;
    /**
     * Its visibility follows wenZiCommentVisibility, a property separate from the
     * tuwenCommentVisibility used for mboundView44.
     */
    private final RelativeLayout mboundView41;
    /**
     * Bound twice: its text comes from commentContent and its visibility from
     * commentContentVisibility, each under its own dirty bit.
     */
    private final TextView mboundView43;
    /**
     * Its visibility follows tuwenCommentVisibility.
     */
    private final RelativeLayout mboundView44;
    /**
     * Its visibility follows commentContentVisibility, like btnStep5, line17, mboundView43,
     * tvCommentContent and tvPjjtti.
     */
    private final LinearLayout mboundView46;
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
    public final TextView tvProductname;
    public final TextView tvProductnum;
    public final TextView tvRwbhti;
    public final TextView tvRwwcti;
    public final TextView tvSavePic;
    public final TextView tvSellerid;
    public final TextView tvShhpti;
    public final TextView tvSjtkti;
    public final TextView tvSpjgti;
    /**
     * Its text comes from the view model's commentTypeString, while btnStep5's label comes from
     * commentButtonTextString.
     */
    public final TextView tvStep5msg;
    /**
     * Text and visibility come from two view model properties, refundBankName and
     * refundBankNameVis, so either one can change without rewriting the other.
     */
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
    /**
     * Its text is a Spanned from bankTipTry, while its visibility is shared with btnHurrymoney
     * through hurryMoneyButtonVisibility.
     */
    public final TextView tvTips;
    public final TextView tvTitleStep1buyer;
    public final TextView tvTkfsti;
    public final TextView tvTkfsti5;
    public final TextView tvTkzhti;
    public final TextView tvZfjeti;

    /**
     * The 3 passed to super is the number of local field ids this binding observes: 0 is the
     * header, 1 the view model and 2 the view model's task data, matching the cases in
     * onFieldChange and the updateRegistration calls.
     */
    public ActivityTryTaskDetailSpecialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated tree once and fills the 119 slots from binding tags, from
        // the include table and from the id table; slots whose views are absent stay null, and the
        // casts below would then fail on the first setTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds);
        // executeBindings calls mBindingComponent.getImageAdapter() for the two image views, so
        // this check fails when the binding is built without a component that supplies the image
        // adapter, instead of at the first bind.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (TextView) bindings[2];
        // Clearing the tag removes the marker that the layout processing left on each bound view,
        // so the tag is free for other use once the view has been mapped.
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (Button) bindings[54];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (Button) bindings[47];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[23];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[24];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[25];
        this.btnTaskAction3.setTag(null);
        this.ibTaskinfo = (ImageView) bindings[11];
        this.ibTaskinfo.setTag(null);
        // Views found only through the id table, like this one, carry no binding tag, so no
        // setTag(null) follows them.
        this.ivCom1product = (ImageView) bindings[74];
        this.ivCom2product = (ImageView) bindings[78];
        this.ivDdfkiconDd = (ImageView) bindings[57];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (ImageView) bindings[56];
        this.ivJsrwiconDd.setTag(null);
        this.ivPhoto1 = (ImageView) bindings[103];
        this.ivPhoto2 = (ImageView) bindings[104];
        this.ivPhoto3 = (ImageView) bindings[105];
        this.ivPhoto4 = (ImageView) bindings[106];
        this.ivPhoto5 = (ImageView) bindings[107];
        this.ivProduct = (ImageView) bindings[70];
        this.ivRwwciconDd = (ImageView) bindings[60];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (ImageView) bindings[59];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (ImageView) bindings[58];
        this.ivSjtkiconDd.setTag(null);
        this.ivTaskplat = (ImageView) bindings[18];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        this.layout = (LayoutHeaderBinding) bindings[65];
        // Registering the header as a contained binding ties it to this binding, which then
        // forwards invalidation and pending-binding checks to it.
        setContainedBinding(this.layout);
        this.linBtn = (LinearLayout) bindings[82];
        this.line = (TextView) bindings[67];
        this.line1 = (TextView) bindings[87];
        this.line12 = (TextView) bindings[108];
        this.line13 = (TextView) bindings[118];
        this.line17 = (TextView) bindings[40];
        this.line17.setTag(null);
        this.line2 = (TextView) bindings[89];
        this.line3 = (TextView) bindings[91];
        this.line7 = (TextView) bindings[113];
        this.line8 = (TextView) bindings[116];
        this.line99 = (TextView) bindings[95];
        this.ll1 = (RelativeLayout) bindings[115];
        // Slot 0 is the root view; the pseudo-id mboundView0 is kept so its tag can be cleared
        // like the other bound views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (RelativeLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[12];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[15];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (RelativeLayout) bindings[94];
        this.rlDdfkti = (RelativeLayout) bindings[92];
        this.rlJsrw = (RelativeLayout) bindings[85];
        this.rlJsrwti = (RelativeLayout) bindings[83];
        this.rlRwwc = (RelativeLayout) bindings[111];
        this.rlRwwcti = (RelativeLayout) bindings[109];
        this.rlShhp = (LinearLayout) bindings[101];
        this.rlShhpti = (RelativeLayout) bindings[99];
        this.rlShopname = (RelativeLayout) bindings[66];
        this.rlSjtk = (RelativeLayout) bindings[97];
        this.rlSjtkti = (RelativeLayout) bindings[96];
        this.rlStatus = (RelativeLayout) bindings[81];
        this.rlTaskinfo = (RelativeLayout) bindings[7];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (RelativeLayout) bindings[68];
        this.tvChangeOrderId = (TextView) bindings[33];
        this.tvChangeOrderId.setTag(null);
        this.tvCom1jshgg = (TextView) bindings[76];
        this.tvCom1num = (TextView) bindings[14];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[13];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[75];
        this.tvCom2jshgg = (TextView) bindings[80];
        this.tvCom2num = (TextView) bindings[17];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[16];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[79];
        this.tvCommentContent = (TextView) bindings[42];
        this.tvCommentContent.setTag(null);
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvDdbhti = (TextView) bindings[31];
        this.tvDdbhti.setTag(null);
        this.tvDfkti = (TextView) bindings[93];
        this.tvFjsp1ti = (TextView) bindings[73];
        this.tvFjsp2ti = (TextView) bindings[77];
        this.tvHdyjti = (TextView) bindings[117];
        this.tvJshgg = (TextView) bindings[72];
        this.tvJsrwti = (TextView) bindings[84];
        this.tvLineLeft1 = (TextView) bindings[61];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[62];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[63];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (TextView) bindings[64];
        this.tvLineLeft4.setTag(null);
        this.tvMbsp = (TextView) bindings[69];
        this.tvPjjtti = (TextView) bindings[45];
        this.tvPjjtti.setTag(null);
        this.tvPlatmoney = (TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (TextView) bindings[9];
        this.tvPrice.setTag(null);
        this.tvProductname = (TextView) bindings[8];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[10];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[86];
        this.tvRwwcti = (TextView) bindings[110];
        this.tvSavePic = (TextView) bindings[102];
        this.tvSellerid = (TextView) bindings[1];
        this.tvSellerid.setTag(null);
        this.tvShhpti = (TextView) bindings[100];
        this.tvSjtkti = (TextView) bindings[34];
        this.tvSjtkti.setTag(null);
        this.tvSpjgti = (TextView) bindings[71];
        this.tvStep5msg = (TextView) bindings[48];
        this.tvStep5msg.setTag(null);
        this.tvTaskBankName = (TextView) bindings[51];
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
        this.tvTaskStep3account = (TextView) bindings[52];
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank = (TextView) bindings[36];
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3orderid = (TextView) bindings[32];
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep3time = (TextView) bindings[35];
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5bank = (TextView) bindings[50];
        this.tvTaskStep5bank.setTag(null);
        this.tvTaskStep5time = (TextView) bindings[37];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (TextView) bindings[53];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[49];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTips = (TextView) bindings[55];
        this.tvTips.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[88];
        this.tvTkfsti = (TextView) bindings[98];
        this.tvTkfsti5 = (TextView) bindings[112];
        this.tvTkzhti = (TextView) bindings[114];
        this.tvZfjeti = (TextView) bindings[90];
        // Links the root view back to this binding so that binding lookups on the root find this
        // instance.
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit and schedules the first
        // executeBindings; until it runs, the views show only what the layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than combined with OR: bit 61 makes every read and write
        // test pass, so any bits already pending add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000000000000000L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately; otherwise
        // only this binding's views would be refreshed.
        layout.invalidateAll();
        // Asks the base class to schedule executeBindings rather than binding right away, so
        // several invalidations in a row collapse into one pass.
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts as true and is cleared only in the default branch, so the result tells the caller
        // whether the id belonged to this layout; an object of the wrong type for the view model
        // id fails in the cast.
        boolean variableSet = true;
        // 281 is the generated binding id of the "viewModel" variable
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

    public void setViewModel(TaskDetailPayViewModel ViewModel) {
        // Local field id 1 moves the property-change listener from the previous view model to this
        // one, so callbacks from it reach onChangeViewModel; passing null drops the listener and
        // the next bind writes default values.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every read and write mask in executeBindings, so a new view model
            // re-reads every getter and rewrites every bound view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed, separate
        // from the rebind scheduled on the next line.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; the view model is stored before the flag is set so that the
        // pass which sees the flag also sees the new model.
        super.requestRebind();
    }
    /**
     * Returns whatever setViewModel last stored, which is null until a model has been set.
     */
    public TaskDetailPayViewModel getViewModel() {
        return mViewModel;
    }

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
     * Only a change of all properties sets bit 0. That bit lies outside executeBindings' read mask
     * 0x3ffffffffffffffe, so a header change calls no view model getters; the header itself is
     * still bound by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // field ids are the generated binding ids of the view model's bindable properties
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        // Each handled field id sets exactly one bit and returns true; ids not listed return
        // false, so a property this layout does not use never triggers a rebind.
        switch (fieldId) {
            // Id 0 sets the same bit as setViewModel, so a change reported for the whole model
            // re-reads every getter.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2 : {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 3 : {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 4 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 6 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 7 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case 8 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 9 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            // Worked example: field 16 sets 0x40; executeBindings then passes the mask
            // 0x2000000000000042 test, reads backMoneyModeString and writes it to tvPlatmoney,
            // leaving every other view untouched.
            case 16 : {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Field 25 sets bit 53 (0x20000000000000), which the bankTipTry read and the tvTips
            // text write both test.
            case 25 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            }
            case 26 : {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 27 : {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 31 : {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 42 : {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case 46 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 47 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 48 : {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 49 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                // Field 49 sets 0x10000, which drives comShop2BuyNum into tvCom2num.
                return true;
            }
            case 50 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 51 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 53 : {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
            case 54 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
            case 55 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            case 57 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            case 59 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            case 60 : {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
            case 62 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 70 : {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
            case 71 : {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            case 78 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            }
            case 80 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            }
            case 131 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case 170 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case 196 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 211 : {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
            case 212 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
            case 213 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            }
            case 214 : {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
            case 216 : {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case 217 : {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case 218 : {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            case 219 : {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            // Field 225 sets 0x8, the bit tested with 0x2 and bit 61 in mask 0x200000000000000a
            // for sellerIDString and tvSellerid.
            case 225 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 234 : {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 235 : {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 236 : {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000000L;
                }
                // Field 236 sets bit 54, tested by mask 0x2040000000000002, which re-reads
                // step1Enabled and enables or disables both ivJsrwiconDd and tvLineLeft1.
                return true;
            }
            case 238 : {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000000L;
                }
                return true;
            }
            case 241 : {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000000L;
                }
                return true;
            }
            case 243 : {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000000L;
                }
                return true;
            }
            case 244 : {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000000L;
                }
                return true;
            }
            // Field 249 sets bit 2, the same bit the task data's all-properties change sets; it
            // opens the task data block in executeBindings, which fetches getTaskData again,
            // re-registers its listener and re-reads both names.
            case 249 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 251 : {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 252 : {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 253 : {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            case 255 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 269 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            }
            case 271 : {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            // Field 282 sets 0x10000000000 (bit 40), the bit behind the wenZiCommentVisibility
            // read and mboundView41's visibility.
            case 282 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Observes the task data object registered under local field 2; all three cases set bits that
     * executeBindings only tests inside its task data block.
     */
    private boolean onChangeViewModelTaskData(TaskData TaskData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 232 sets bit 60, which selects the sname read and the tvProductname write, so
            // a name change rewrites one view only.
            case 232 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000000000L;
                }
                return true;
            }
            // Field 268 sets bit 59, which selects the tbshopname read and the tvTbshopname write.
            case 268 : {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its getter is skipped; with a null view model these
        // defaults are written out, so after a full invalidate the views get visibility 0
        // (View.VISIBLE), enabled false and null text.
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
        // Read once into a local so that the whole pass uses one view model even if setViewModel
        // runs on another thread meanwhile.
        final TaskDetailPayViewModel viewModel = mViewModel;
        String viewModelRefundMoneyBankString = null;
        boolean viewModelStep1Enabled = false;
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
        String viewModelTaskIsDelivrGoods = null;
        boolean viewModelAction3Enabled = false;
        String viewModelRefundTimeString = null;
        String viewModelTryOriPriceString = null;
        // This mask covers bits 1 to 61 and leaves out bit 0, so a pass caused only by the header
        // skips every getter and goes straight to the view writes, whose masks then all fail.
        if ((dirtyFlags & 0x3ffffffffffffffeL) != 0) {
            // Each read test combines bit 61, bit 1 and the property's own bit; here
            // 0x2100000000000002 is bits 61, 56 and 1, with bit 56 set by field 241.
            if ((dirtyFlags & 0x2100000000000002L) != 0 && viewModel != null) {
                // read viewModel.step3Enabled
                viewModelStep3Enabled = viewModel.getStep3Enabled();
            }
            if ((dirtyFlags & 0x2000000000000012L) != 0 && viewModel != null) {
                // read viewModel.connectViewVisibility
                viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
            }
            if ((dirtyFlags & 0x2000000000008002L) != 0 && viewModel != null) {
                // read viewModel.comShop2Price
                viewModelComShop2Price = viewModel.getComShop2Price();
            }
            if ((dirtyFlags & 0x2000010000000002L) != 0 && viewModel != null) {
                // read viewModel.wenZiCommentVisibility
                viewModelWenZiCommentVisibility = viewModel.getWenZiCommentVisibility();
            }
            if ((dirtyFlags & 0x2000000010000002L) != 0 && viewModel != null) {
                // read viewModel.actionTBPriceString
                viewModelActionTBPriceString = viewModel.getActionTBPriceString();
            }
            if ((dirtyFlags & 0x2000000800000002L) != 0 && viewModel != null) {
                // read viewModel.expressNumberString
                viewModelExpressNumberString = viewModel.getExpressNumberString();
            }
            if ((dirtyFlags & 0x2400000000000002L) != 0 && viewModel != null) {
                // read viewModel.step5Enabled
                viewModelStep5Enabled = viewModel.getStep5Enabled();
            }
            if ((dirtyFlags & 0x2000000000000202L) != 0 && viewModel != null) {
                // read viewModel.buyCountString
                viewModelBuyCountString = viewModel.getBuyCountString();
            }
            if ((dirtyFlags & 0x2000000002000002L) != 0 && viewModel != null) {
                // read viewModel.actionTimeString
                viewModelActionTimeString = viewModel.getActionTimeString();
            }
            if ((dirtyFlags & 0x2000004000000002L) != 0 && viewModel != null) {
                // read viewModel.commentType
                viewModelCommentType = viewModel.getCommentType();
            }
            if ((dirtyFlags & 0x2020000000000002L) != 0 && viewModel != null) {
                // read viewModel.bankTipTry
                viewModelBankTipTry = viewModel.getBankTipTry();
            }
            if ((dirtyFlags & 0x2000020000000002L) != 0 && viewModel != null) {
                // read viewModel.commentContent
                viewModelCommentContent = viewModel.getCommentContent();
            }
            if ((dirtyFlags & 0x2000000000000802L) != 0 && viewModel != null) {
                // read viewModel.comShop1Visibility
                viewModelComShop1Visibility = viewModel.getComShop1Visibility();
            }
            if ((dirtyFlags & 0x2000000000400002L) != 0 && viewModel != null) {
                // read viewModel.action1Enabled
                viewModelAction1Enabled = viewModel.getAction1Enabled();
            }
            if ((dirtyFlags & 0x2000008000000002L) != 0 && viewModel != null) {
                // read viewModel.commentContentVisibility
                viewModelCommentContentVisibility = viewModel.getCommentContentVisibility();
            }
            if ((dirtyFlags & 0x2000000000002002L) != 0 && viewModel != null) {
                // read viewModel.comShop1BuyNum
                viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
            }
            if ((dirtyFlags & 0x2000000000040002L) != 0 && viewModel != null) {
                // read viewModel.statusString
                viewModelStatusString = viewModel.getStatusString();
            }
            if ((dirtyFlags & 0x2000000000000402L) != 0 && viewModel != null) {
                // read viewModel.taskInfoArrowVisibility
                viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
            }
            if ((dirtyFlags & 0x200000000000000aL) != 0 && viewModel != null) {
                // read viewModel.sellerIDString
                viewModelSellerIDString = viewModel.getSellerIDString();
            }
            if ((dirtyFlags & 0x2000000008000002L) != 0 && viewModel != null) {
                // read viewModel.actionTBUserString
                viewModelActionTBUserString = viewModel.getActionTBUserString();
            }
            if ((dirtyFlags & 0x2001000000000002L) != 0 && viewModel != null) {
                // read viewModel.refundBankNameVis
                viewModelRefundBankNameVis = viewModel.getRefundBankNameVis();
            }
            if ((dirtyFlags & 0x2000000000000082L) != 0 && viewModel != null) {
                // read viewModel.taskInfoLayoutClickable
                viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
            }
            if ((dirtyFlags & 0x2000400000000002L) != 0 && viewModel != null) {
                // read viewModel.refundMoneyBankString
                viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
            }
            if ((dirtyFlags & 0x2040000000000002L) != 0 && viewModel != null) {
                // read viewModel.step1Enabled
                viewModelStep1Enabled = viewModel.getStep1Enabled();
            }
            if ((dirtyFlags & 0x2200000000000002L) != 0 && viewModel != null) {
                // read viewModel.step4Enabled
                viewModelStep4Enabled = viewModel.getStep4Enabled();
            }
            if ((dirtyFlags & 0x2002000000000002L) != 0 && viewModel != null) {
                // read viewModel.refundMoneyAccountString
                viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
            }
            if ((dirtyFlags & 0x2000001000000002L) != 0 && viewModel != null) {
                // read viewModel.commentTimeString
                viewModelCommentTimeString = viewModel.getCommentTimeString();
            }
            if ((dirtyFlags & 0x2000100000000002L) != 0 && viewModel != null) {
                // read viewModel.commentTypeString
                viewModelCommentTypeString = viewModel.getCommentTypeString();
            }
            if ((dirtyFlags & 0x2010000000000002L) != 0 && viewModel != null) {
                // read viewModel.hurryMoneyButtonVisibility
                viewModelHurryMoneyButtonVisibility = viewModel.getHurryMoneyButtonVisibility();
            }
            if ((dirtyFlags & 0x2000040000000002L) != 0 && viewModel != null) {
                // read viewModel.tuwenCommentVisibility
                viewModelTuwenCommentVisibility = viewModel.getTuwenCommentVisibility();
            }
            if ((dirtyFlags & 0x2000000000000102L) != 0 && viewModel != null) {
                // read viewModel.buyPriceString
                viewModelBuyPriceString = viewModel.getBuyPriceString();
            }
            if ((dirtyFlags & 0x2080000000000002L) != 0 && viewModel != null) {
                // read viewModel.step2Enabled
                viewModelStep2Enabled = viewModel.getStep2Enabled();
            }
            if ((dirtyFlags & 0x2000000000800002L) != 0 && viewModel != null) {
                // read viewModel.action2Enabled
                viewModelAction2Enabled = viewModel.getAction2Enabled();
            }
            if ((dirtyFlags & 0x2000000080000002L) != 0 && viewModel != null) {
                // read viewModel.refundOrderIdString
                viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
            }
            if ((dirtyFlags & 0x2000000000001002L) != 0 && viewModel != null) {
                // read viewModel.comShop1Price
                viewModelComShop1Price = viewModel.getComShop1Price();
            }
            if ((dirtyFlags & 0x2000000000080002L) != 0 && viewModel != null) {
                // read viewModel.statusNoteString
                viewModelStatusNoteString = viewModel.getStatusNoteString();
            }
            if ((dirtyFlags & 0x2000000004000002L) != 0 && viewModel != null) {
                // read viewModel.actionIDString
                viewModelActionIDString = viewModel.getActionIDString();
            }
            if ((dirtyFlags & 0x2000000000000022L) != 0 && viewModel != null) {
                // read viewModel.taskTypePic
                viewModelTaskTypePic = viewModel.getTaskTypePic();
            }
            if ((dirtyFlags & 0x2000000000004002L) != 0 && viewModel != null) {
                // read viewModel.comShop2Visibility
                viewModelComShop2Visibility = viewModel.getComShop2Visibility();
            }
            if ((dirtyFlags & 0x2000000000200002L) != 0 && viewModel != null) {
                // read viewModel.buyMessageString
                viewModelBuyMessageString = viewModel.getBuyMessageString();
            }
            if ((dirtyFlags & 0x2000200000000002L) != 0 && viewModel != null) {
                // read viewModel.doneTimeString
                viewModelDoneTimeString = viewModel.getDoneTimeString();
            }
            if ((dirtyFlags & 0x2000002000000002L) != 0 && viewModel != null) {
                // read viewModel.longClickVisibility
                viewModelLongClickVisibility = viewModel.getLongClickVisibility();
            }
            // Entered for bits 61, 60, 59, 2 and 1: a full rebind, a new view model, a changed
            // task data reference, or one of the two task data name fields.
            if ((dirtyFlags & 0x3800000000000006L) != 0) {
                // With no view model the task data stays null, so the registration below drops the
                // old task data listener and both names are written as null.
                if (viewModel != null) {
                    // read viewModel.taskData
                    viewModelTaskData = viewModel.getTaskData();
                }
                // Re-registers even when the reference is unchanged, which keeps the listener on
                // whatever object getTaskData now returns; the calls under bit 2 alone rely on
                // this.
                updateRegistration(2, viewModelTaskData);
                // Mask 0x2800000000000006 excludes bit 60, so a change to the other name field
                // does not re-read tbshopname.
                if ((dirtyFlags & 0x2800000000000006L) != 0 && viewModelTaskData != null) {
                    // read viewModel.taskData.tbshopname
                    viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                }
                // Mask 0x3000000000000006 excludes bit 59, so a tbshopname change does not re-read
                // sname.
                if ((dirtyFlags & 0x3000000000000006L) != 0 && viewModelTaskData != null) {
                    // read viewModel.taskData.sname
                    viewModelTaskDataSname = viewModelTaskData.getSname();
                }
            }
            if ((dirtyFlags & 0x2000000100000002L) != 0 && viewModel != null) {
                // read viewModel.changeOrderIdVisibility
                viewModelChangeOrderIdVisibility = viewModel.getChangeOrderIdVisibility();
            }
            if ((dirtyFlags & 0x2008000000000002L) != 0 && viewModel != null) {
                // read viewModel.hurryMoneyButtonEnabled
                viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
            }
            if ((dirtyFlags & 0x2000000000100002L) != 0 && viewModel != null) {
                // read viewModel.remarkString
                viewModelRemarkString = viewModel.getRemarkString();
            }
            if ((dirtyFlags & 0x2000000000020002L) != 0 && viewModel != null) {
                // read viewModel.platPic
                viewModelPlatPic = viewModel.getPlatPic();
            }
            if ((dirtyFlags & 0x2000000040000002L) != 0 && viewModel != null) {
                // read viewModel.refundOrderIdTitleString
                viewModelRefundOrderIdTitleString = viewModel.getRefundOrderIdTitleString();
            }
            if ((dirtyFlags & 0x2000000020000002L) != 0 && viewModel != null) {
                // read viewModel.payTimeString
                viewModelPayTimeString = viewModel.getPayTimeString();
            }
            if ((dirtyFlags & 0x2000800000000002L) != 0 && viewModel != null) {
                // read viewModel.refundBankName
                viewModelRefundBankName = viewModel.getRefundBankName();
            }
            if ((dirtyFlags & 0x2000000000000042L) != 0 && viewModel != null) {
                // read viewModel.backMoneyModeString
                viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
            }
            if ((dirtyFlags & 0x2000080000000002L) != 0 && viewModel != null) {
                // read viewModel.commentButtonTextString
                viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
            }
            if ((dirtyFlags & 0x2000000000010002L) != 0 && viewModel != null) {
                // read viewModel.comShop2BuyNum
                viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
            }
            if ((dirtyFlags & 0x2000000200000002L) != 0 && viewModel != null) {
                // read viewModel.taskIsDelivrGoods
                viewModelTaskIsDelivrGoods = viewModel.getTaskIsDelivrGoods();
            }
            if ((dirtyFlags & 0x2000000001000002L) != 0 && viewModel != null) {
                // read viewModel.action3Enabled
                viewModelAction3Enabled = viewModel.getAction3Enabled();
            }
            if ((dirtyFlags & 0x2000000400000002L) != 0 && viewModel != null) {
                // read viewModel.refundTimeString
                viewModelRefundTimeString = viewModel.getRefundTimeString();
            }
            if ((dirtyFlags & 0x2004000000000002L) != 0 && viewModel != null) {
                // read viewModel.tryOriPriceString
                viewModelTryOriPriceString = viewModel.getTryOriPriceString();
            }
        }
        // The write phase repeats each read mask, so a view is written exactly when its value was
        // read or, with no view model, set to the default from the declarations.
        if ((dirtyFlags & 0x2000000000000012L) != 0) {
            // One visibility value controls both views, so they are always shown or hidden
            // together.
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x2008000000000002L) != 0) {
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        // hurryMoneyButtonVisibility also hides tvTips, whose text is written later from
        // bankTipTry under a different bit.
        if ((dirtyFlags & 0x2010000000000002L) != 0) {
            this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVisibility);
            this.tvTips.setVisibility(viewModelHurryMoneyButtonVisibility);
        }
        // The button's label and its visibility are bound to different properties, each under its
        // own bit.
        if ((dirtyFlags & 0x2000080000000002L) != 0) {
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        // A single value drives six views, so every comment area collapses or appears together
        // whenever commentContentVisibility changes.
        if ((dirtyFlags & 0x2000008000000002L) != 0) {
            this.btnStep5.setVisibility(viewModelCommentContentVisibility);
            this.line17.setVisibility(viewModelCommentContentVisibility);
            this.mboundView43.setVisibility(viewModelCommentContentVisibility);
            this.mboundView46.setVisibility(viewModelCommentContentVisibility);
            this.tvCommentContent.setVisibility(viewModelCommentContentVisibility);
            this.tvPjjtti.setVisibility(viewModelCommentContentVisibility);
        }
        if ((dirtyFlags & 0x2000000000400002L) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x2000000000800002L) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x2000000001000002L) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x2000000000000402L) != 0) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Each step flag enables its icon and one of the tvLineLeft views: step 1 uses slot 1,
        // step 2 slot 2 and so on, except step 5, which below has only its icon.
        if ((dirtyFlags & 0x2080000000000002L) != 0) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x2040000000000002L) != 0) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x2400000000000002L) != 0) {
            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((dirtyFlags & 0x2200000000000002L) != 0) {
            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x2100000000000002L) != 0) {
            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        // The Drawable goes through the component's image adapter rather than being set on the
        // ImageView directly; with no view model it receives null.
        if ((dirtyFlags & 0x2000000000020002L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x2000000000000022L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x2000002000000002L) != 0) {
            this.mboundView38.setVisibility(viewModelLongClickVisibility);
        }
        if ((dirtyFlags & 0x2000004000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView39, viewModelCommentType);
        }
        if ((dirtyFlags & 0x2000010000000002L) != 0) {
            this.mboundView41.setVisibility(viewModelWenZiCommentVisibility);
        }
        // mboundView43 also takes its visibility from commentContentVisibility above, so an empty
        // text and a hidden view are separate cases.
        if ((dirtyFlags & 0x2000020000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView43, viewModelCommentContent);
        }
        if ((dirtyFlags & 0x2000040000000002L) != 0) {
            this.mboundView44.setVisibility(viewModelTuwenCommentVisibility);
        }
        if ((dirtyFlags & 0x2000000000000802L) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x2000000000004002L) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        // Only clickability is bound; any click listener on rlTaskinfo would be set elsewhere and
        // keeps firing only while this value is true.
        if ((dirtyFlags & 0x2000000000000082L) != 0) {
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x2000000100000002L) != 0) {
            this.tvChangeOrderId.setVisibility(viewModelChangeOrderIdVisibility);
        }
        if ((dirtyFlags & 0x2000000000002002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x2000000000001002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x2000000000010002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x2000000000008002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x2000000040000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
        }
        if ((dirtyFlags & 0x2000000000000042L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x2000000000000102L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // The product name comes from the task data's sname, not from a view model getter, so it
        // is refreshed by bit 60 or by bit 2.
        if ((dirtyFlags & 0x3000000000000006L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x2000000000000202L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x200000000000000aL) != 0) {
            TextViewBindingAdapter.setText(this.tvSellerid, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x2000000200000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSjtkti, viewModelTaskIsDelivrGoods);
        }
        if ((dirtyFlags & 0x2000100000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x2000800000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskBankName, viewModelRefundBankName);
        }
        // Separate from the text write just above, so hiding the bank name does not clear it and a
        // new name does not show a hidden view.
        if ((dirtyFlags & 0x2001000000000002L) != 0) {
            this.tvTaskBankName.setVisibility(viewModelRefundBankNameVis);
        }
        if ((dirtyFlags & 0x2000000000200002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x2000000000080002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x2000000000100002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x2000000000040002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x2000000008000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x2000000004000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x2000000010000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x2000000002000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x2000000020000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x2002000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x2000000800000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelExpressNumberString);
        }
        if ((dirtyFlags & 0x2000000080000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((dirtyFlags & 0x2000000400000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x2000400000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x2000001000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x2004000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelTryOriPriceString);
        }
        if ((dirtyFlags & 0x2000200000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // The shop name comes from the task data's tbshopname; bit 59 or bit 2 refreshes it.
        if ((dirtyFlags & 0x2800000000000006L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // TextViewBindingAdapter receives the Spanned as a CharSequence, so any styling in
        // bankTipTry is kept.
        if ((dirtyFlags & 0x2020000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, viewModelBankTipTry);
        }
        // Runs on every pass, even when only the header changed, so the included binding flushes
        // its own pending changes after this binding's views are written.
        executeBindingsOn(layout);
    }

    public static ActivityTryTaskDetailSpecialBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default binding component, which must supply the image adapter or
        // the constructor's check fails.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskDetailSpecialBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding created for this layout; the
        // cast is safe only for this layout resource.
        return (ActivityTryTaskDetailSpecialBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_try_task_detail_special, root, attachToRoot, bindingComponent);
    }

    public static ActivityTryTaskDetailSpecialBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout parameters are not resolved against
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskDetailSpecialBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // The view is inflated unattached and then passed to bind, which checks its root tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.activity_try_task_detail_special, null, false), bindingComponent);
    }

    public static ActivityTryTaskDetailSpecialBinding bind(View view) {
        // Same as the two-argument bind with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskDetailSpecialBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is set on the root view when the layout is processed; a view from another
        // layout, or one whose tag was cleared, fails here, and a null tag also fails because
        // equals is called on the string literal.
        if (!"layout/activity_try_task_detail_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps slots, clears tags and schedules the first bind, so the result is
        // ready for setViewModel.
        return new ActivityTryTaskDetailSpecialBinding(bindingComponent, view);
    }
}
