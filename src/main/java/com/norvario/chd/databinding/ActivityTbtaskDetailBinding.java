/*
 * Connects the activity_tbtask_detail layout to a TaskDetailPayViewModel and the TaskData it
 * exposes. It copies texts, visibilities, enabled and clickable states and two drawables onto the
 * views. Change callbacks from the view model, its TaskData and the included header arrive through
 * onFieldChange, which sets one bit per property in the shared mDirtyFlags mask under a lock.
 * executeBindings later takes and clears that mask, calls only the getters whose masks match, and
 * writes those values to views gated by the same masks. Instances come from the static inflate and
 * bind factories, and the views receive only default values until setViewModel supplies a model.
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
 * Holds one final reference per view the screen code can reach. Views that are fed by expressions
 * but not exposed live in the private mboundView fields instead. Every field is assigned once in
 * the constructor from the slot array, so the slot numbers used there must stay in step with the
 * layout.
 */
public class ActivityTbtaskDetailBinding extends ViewDataBinding {
    /**
     * Describes the single included header layout: which parent slot hosts it and which slot
     * receives its binding. It is shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slot numbers, so
     * mapBindings can still find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The currently bound model. It stays null until setViewModel runs, and while it is null
     * executeBindings skips every getter and writes default values.
     */
    private TaskDetailPayViewModel mViewModel;
    /**
     * Public view handles. Those with binding expressions are rewritten by executeBindings, so a
     * value set on them from outside can be overwritten on the next pass that touches their mask.
     */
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
     * Binding for the included header. It is rebound at the end of every executeBindings pass, and
     * its pending state also counts in hasPendingBindings and invalidateAll.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    public final TextView line;
    public final TextView line1;
    public final TextView line11;
    public final TextView line12;
    public final TextView line13;
    public final TextView line17;
    public final TextView line2;
    public final TextView line3;
    public final TextView line7;
    public final TextView line8;
    public final TextView line99;
    public final LinearLayout ll;
    /**
     * Bit mask of pending updates. Bit 0 is the header, bit 1 the view model object, bit 2 its
     * TaskData, and bit 60 (1152921504606846976) a full refresh. Each property handled in
     * onChangeViewModel and onChangeViewModelTaskData sets its own bit. Every read and write
     * happens inside synchronized (this), so flags set by change callbacks are not lost while
     * executeBindings takes and clears the mask.
     */
    private long mDirtyFlags;
    /**
     * Views updated by executeBindings but not exposed publicly. The number in each name is its
     * slot index in the bindings array; for example, mboundView43 comes from bindings[43].
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView43;
    private final TextView mboundView44;
    private final RelativeLayout mboundView45;
    private final TextView mboundView47;
    private final TextView mboundView48;
    private final RelativeLayout mboundView49;
    private final LinearLayout mboundView51;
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
        // The size 124 matches the slot count passed to mapBindings. Slot 0, the root
        // LinearLayout, hosts the layout_header include, and the include's binding is stored in
        // slot 65.
        sIncludes = new IncludedLayouts(124);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{65}, new int[]{R.layout.layout_header});
        // Slots 66 to 123 hold id-only views. They are located by resource id rather than by
        // binding tag, and the constructor casts them but never clears their tags.
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot. For example, rl_shopname lands in slot 66 and is
        // read back into rlShopname in the constructor.
        sViewsWithIds.put(R.id.rl_shopname, 66);
        sViewsWithIds.put(R.id.line, 67);
        sViewsWithIds.put(R.id.rl_top, 68);
        sViewsWithIds.put(R.id.tv_mbsp, 69);
        sViewsWithIds.put(R.id.tv_productinfo, 70);
        sViewsWithIds.put(R.id.iv_product, 71);
        sViewsWithIds.put(R.id.tv_spjgti, 72);
        sViewsWithIds.put(R.id.tv_jshgg, 73);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 74);
        sViewsWithIds.put(R.id.iv_com1product, 75);
        sViewsWithIds.put(R.id.tv_com1spjgti, 76);
        sViewsWithIds.put(R.id.tv_com1jshgg, 77);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 78);
        sViewsWithIds.put(R.id.iv_com2product, 79);
        sViewsWithIds.put(R.id.tv_com2spjgti, 80);
        sViewsWithIds.put(R.id.tv_com2jshgg, 81);
        sViewsWithIds.put(R.id.rl_status, 82);
        sViewsWithIds.put(R.id.lin_btn, 83);
        sViewsWithIds.put(R.id.rl_jsrwti, 84);
        sViewsWithIds.put(R.id.tv_jsrwti, 85);
        sViewsWithIds.put(R.id.rl_jsrw, 86);
        sViewsWithIds.put(R.id.tv_rwbhti, 87);
        sViewsWithIds.put(R.id.tv_copy, 88);
        sViewsWithIds.put(R.id.line1, 89);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 90);
        sViewsWithIds.put(R.id.line2, 91);
        sViewsWithIds.put(R.id.tv_zfjeti, 92);
        sViewsWithIds.put(R.id.line3, 93);
        sViewsWithIds.put(R.id.rl_ddfkti, 94);
        sViewsWithIds.put(R.id.tv_dfkti, 95);
        sViewsWithIds.put(R.id.rl_ddfk, 96);
        sViewsWithIds.put(R.id.line99, 97);
        sViewsWithIds.put(R.id.rl_sjtkti, 98);
        sViewsWithIds.put(R.id.tv_sjtkti, 99);
        sViewsWithIds.put(R.id.rl_sjtk, 100);
        sViewsWithIds.put(R.id.tv_tkfsti, 101);
        sViewsWithIds.put(R.id.line7, 102);
        sViewsWithIds.put(R.id.tv_tkzhti, 103);
        sViewsWithIds.put(R.id.line8, 104);
        sViewsWithIds.put(R.id.tv_tkje, 105);
        sViewsWithIds.put(R.id.line11, 106);
        sViewsWithIds.put(R.id.ll, 107);
        sViewsWithIds.put(R.id.rl_shhpti, 108);
        sViewsWithIds.put(R.id.tv_shhpti, 109);
        sViewsWithIds.put(R.id.rl_shhp, 110);
        sViewsWithIds.put(R.id.line17, 111);
        sViewsWithIds.put(R.id.tv_save_pic, 112);
        sViewsWithIds.put(R.id.iv_photo1, 113);
        sViewsWithIds.put(R.id.iv_photo2, 114);
        sViewsWithIds.put(R.id.iv_photo3, 115);
        sViewsWithIds.put(R.id.iv_photo4, 116);
        sViewsWithIds.put(R.id.iv_photo5, 117);
        sViewsWithIds.put(R.id.line12, 118);
        sViewsWithIds.put(R.id.rl_rwwcti, 119);
        sViewsWithIds.put(R.id.tv_rwwcti, 120);
        sViewsWithIds.put(R.id.rl_rwwc, 121);
        sViewsWithIds.put(R.id.tv_hdyjti, 122);
        sViewsWithIds.put(R.id.line13, 123);
    }

    /**
     * Reached only through bind, after the root tag has been checked. It maps every view into the
     * slot array, wires the fields, then marks everything dirty so the first pass fills all views.
     */
    public ActivityTbtaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // for the header, 1 for the view model and 2 for its TaskData.
        super(bindingComponent, root, 3);
        // Starts fully dirty. The invalidateAll call at the end of the constructor replaces this
        // with the single full-refresh bit.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns 124 slots. Tagged expression views sit at their own
        // indices, the header binding at 65, and id-only views at 66 to 123.
        Object[] bindings = mapBindings(bindingComponent, root, 124, sIncludes, sViewsWithIds);
        // executeBindings asks mBindingComponent for an image adapter to fill ivTaskplat and
        // ivTasktype, so the component is checked here, before any binding pass runs.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        // Views with binding expressions all sit at slots below 65 and have their binding tags
        // cleared after lookup. The id-only views from slot 66 upward keep whatever tag the layout
        // gave them.
        this.btnConnect = (TextView) bindings[2];
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (Button) bindings[40];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (Button) bindings[52];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[24];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[25];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[26];
        this.btnTaskAction3.setTag(null);
        this.ibTaskinfo = (ImageView) bindings[11];
        this.ibTaskinfo.setTag(null);
        // An id-only view found through sViewsWithIds, so its tag is left untouched.
        this.ivCom1product = (ImageView) bindings[75];
        this.ivCom2product = (ImageView) bindings[79];
        this.ivDdfkiconDd = (ImageView) bindings[57];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (ImageView) bindings[56];
        this.ivJsrwiconDd.setTag(null);
        this.ivPhoto1 = (ImageView) bindings[113];
        this.ivPhoto2 = (ImageView) bindings[114];
        this.ivPhoto3 = (ImageView) bindings[115];
        this.ivPhoto4 = (ImageView) bindings[116];
        this.ivPhoto5 = (ImageView) bindings[117];
        this.ivProduct = (ImageView) bindings[71];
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
        // The header binding was created by mapBindings for the include recorded in sIncludes. It
        // is registered as a contained binding and is refreshed explicitly through
        // executeBindingsOn at the end of each pass.
        this.layout = (LayoutHeaderBinding) bindings[65];
        setContainedBinding(this.layout);
        this.linBtn = (LinearLayout) bindings[83];
        this.line = (TextView) bindings[67];
        this.line1 = (TextView) bindings[89];
        this.line11 = (TextView) bindings[106];
        this.line12 = (TextView) bindings[118];
        this.line13 = (TextView) bindings[123];
        this.line17 = (TextView) bindings[111];
        this.line2 = (TextView) bindings[91];
        this.line3 = (TextView) bindings[93];
        this.line7 = (TextView) bindings[102];
        this.line8 = (TextView) bindings[104];
        this.line99 = (TextView) bindings[97];
        this.ll = (LinearLayout) bindings[107];
        // The root LinearLayout at slot 0. Its binding tag is cleared here, and setRootTag below
        // then marks the root so the binding can be found again from its view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (RelativeLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (RelativeLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView51 = (LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[12];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[15];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (RelativeLayout) bindings[96];
        this.rlDdfkti = (RelativeLayout) bindings[94];
        this.rlJsrw = (RelativeLayout) bindings[86];
        this.rlJsrwti = (RelativeLayout) bindings[84];
        this.rlRwwc = (RelativeLayout) bindings[121];
        this.rlRwwcti = (RelativeLayout) bindings[119];
        this.rlShhp = (LinearLayout) bindings[110];
        this.rlShhpti = (RelativeLayout) bindings[108];
        this.rlShopname = (RelativeLayout) bindings[66];
        this.rlSjtk = (RelativeLayout) bindings[100];
        this.rlSjtkti = (RelativeLayout) bindings[98];
        this.rlStatus = (RelativeLayout) bindings[82];
        this.rlTaskinfo = (RelativeLayout) bindings[7];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (RelativeLayout) bindings[68];
        this.tvChangeOrderId = (TextView) bindings[34];
        this.tvChangeOrderId.setTag(null);
        this.tvCom1jshgg = (TextView) bindings[77];
        this.tvCom1num = (TextView) bindings[14];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[13];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[76];
        this.tvCom2jshgg = (TextView) bindings[81];
        this.tvCom2num = (TextView) bindings[17];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[16];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[80];
        this.tvCommentContent = (TextView) bindings[46];
        this.tvCommentContent.setTag(null);
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCopy = (TextView) bindings[88];
        this.tvCountDown = (TextView) bindings[20];
        this.tvCountDown.setTag(null);
        this.tvDdbhti = (TextView) bindings[32];
        this.tvDdbhti.setTag(null);
        this.tvDfkti = (TextView) bindings[95];
        this.tvFjsp1ti = (TextView) bindings[74];
        this.tvFjsp2ti = (TextView) bindings[78];
        this.tvHdyjti = (TextView) bindings[122];
        this.tvJshgg = (TextView) bindings[73];
        this.tvJsrwti = (TextView) bindings[85];
        this.tvLineLeft1 = (TextView) bindings[61];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[62];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[63];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (TextView) bindings[64];
        this.tvLineLeft4.setTag(null);
        this.tvMbsp = (TextView) bindings[69];
        this.tvPjjtti = (TextView) bindings[50];
        this.tvPjjtti.setTag(null);
        this.tvPlatmoney = (TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (TextView) bindings[9];
        this.tvPrice.setTag(null);
        this.tvProductinfo = (Button) bindings[70];
        this.tvProductname = (TextView) bindings[8];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[10];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[87];
        this.tvRwwcti = (TextView) bindings[120];
        this.tvSavePic = (TextView) bindings[112];
        this.tvShhpti = (TextView) bindings[109];
        this.tvSjtkti = (TextView) bindings[99];
        this.tvSpjgti = (TextView) bindings[72];
        this.tvStep5msg = (TextView) bindings[53];
        this.tvStep5msg.setTag(null);
        this.tvTaskBankName = (TextView) bindings[37];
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
        this.tvTaskStep3account = (TextView) bindings[38];
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank = (TextView) bindings[36];
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3money = (TextView) bindings[39];
        this.tvTaskStep3money.setTag(null);
        this.tvTaskStep3orderid = (TextView) bindings[33];
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep3time = (TextView) bindings[35];
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5time = (TextView) bindings[42];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (TextView) bindings[55];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[54];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTips = (TextView) bindings[41];
        this.tvTips.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[90];
        this.tvTkfsti = (TextView) bindings[101];
        this.tvTkje = (TextView) bindings[105];
        this.tvTkzhti = (TextView) bindings[103];
        this.tvZfjeti = (TextView) bindings[92];
        setRootTag(root);
        // Requests the first binding pass. Until it runs, the views show only the layout's static
        // content.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and the header, then schedules a pass instead of
     * binding immediately.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only bit 60. Every getter mask and write mask in executeBindings contains
            // this bit, so the next pass rereads every property. Assigning rather than OR-ing
            // drops the other pending bits, but bit 60 alone already selects every block.
            this.mDirtyFlags = 1152921504606846976L;
        }
        // The header keeps its own dirty state, so it is invalidated separately. executeBindingsOn
        // at the end of the pass then rebinds it.
        this.layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has unapplied bits or while the header has pending work of
     * its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the change callbacks use, so a bit set by a concurrent
            // change is seen.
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
     * Generic setter keyed by BR variable id. It returns true only for BR.viewModel, which lets
     * callers tell that any other id is not part of this layout. A viewModel value of another type
     * fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskDetailPayViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Swaps in a new model (null allowed) and schedules a rebind of every property.
     */
    public void setViewModel(TaskDetailPayViewModel ViewModel) {
        // Moves the observable listener in slot 1 to the new model, so later property changes from
        // it reach onChangeViewModel through onFieldChange.
        updateRegistration(1, ViewModel);
        // Stored before the dirty bit is raised, so the pass that bit triggers reads this model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 (value 2) is part of every mask in executeBindings, so a new model rereads
            // every getter. With null, all getters are skipped and defaults are written: null
            // texts, false enabled flags, and visibility 0, which equals View.VISIBLE.
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    public TaskDetailPayViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Dispatch point for change callbacks. localFieldId is the observable slot number given to
     * updateRegistration, and fieldId is the BR id of the changed property. Returning true asks
     * for a rebind; false means the change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the header, slot 1 the model set by setViewModel, and slot 2 the TaskData
            // registered during executeBindings. Each cast matches what was registered in that
            // slot.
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
     * A header change only records bit 0, and only for a whole-object change. No mask in
     * executeBindings contains bit 0, so the header's own views are refreshed through
     * executeBindingsOn instead.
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
     * Maps each view model property id to its own dirty bit. An unknown id returns false, so
     * nothing is scheduled.
     */
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // BR._all means the model reported all of its properties at once. Bit 1 is in every
            // mask, so the whole screen is refreshed.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            // Example: 8388608 is 2^23. executeBindings tests it with mask 1152921504615235586,
            // which is 2^60 + 2^23 + 2, so this change alone makes the pass reread
            // getAction1Enabled and set btnTaskAction1's enabled state.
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
            // Low bits belong to simple texts too. 64 is 2^6, and the tvPlatmoney mask
            // 1152921504606847042 is 2^60 + 64 + 2.
            case BR.backMoneyModeString:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            // bankTip is a Spanned, not a String. Its bit 2^42 gates the text of tvTips, whose
            // visibility is driven separately by refundBankNameVis.
            case BR.bankTip:
                synchronized (this) {
                    this.mDirtyFlags |= 4398046511104L;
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
            case BR.changeOrderIdVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 8589934592L;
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
            case BR.commentButtonTextString:
                synchronized (this) {
                    this.mDirtyFlags |= 562949953421312L;
                }
                return true;
            case BR.commentContent:
                synchronized (this) {
                    this.mDirtyFlags |= 140737488355328L;
                }
                return true;
            case BR.commentContentVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 17592186044416L;
                }
                return true;
            case BR.commentTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 8796093022208L;
                }
                return true;
            case BR.commentType:
                synchronized (this) {
                    this.mDirtyFlags |= 35184372088832L;
                }
                return true;
            case BR.commentTypeString:
                synchronized (this) {
                    this.mDirtyFlags |= 1125899906842624L;
                }
                return true;
            case BR.connectViewVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.doneEarnString:
                synchronized (this) {
                    this.mDirtyFlags |= 4503599627370496L;
                }
                return true;
            case BR.doneTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 2251799813685248L;
                }
                return true;
            case BR.getTime:
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            // hurryMoneyButtonEnabled uses 2^40 and hurryMoneyButtonVis uses 2^41. Enabling the
            // button and showing it are therefore tracked and written apart.
            case BR.hurryMoneyButtonEnabled:
                synchronized (this) {
                    this.mDirtyFlags |= 1099511627776L;
                }
                return true;
            case BR.hurryMoneyButtonVis:
                synchronized (this) {
                    this.mDirtyFlags |= 2199023255552L;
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
            case BR.refundBankName:
                synchronized (this) {
                    this.mDirtyFlags |= 68719476736L;
                }
                return true;
            case BR.refundBankNameVis:
                synchronized (this) {
                    this.mDirtyFlags |= 137438953472L;
                }
                return true;
            case BR.refundMoneyAccountString:
                synchronized (this) {
                    this.mDirtyFlags |= 274877906944L;
                }
                return true;
            case BR.refundMoneyBankString:
                synchronized (this) {
                    this.mDirtyFlags |= 34359738368L;
                }
                return true;
            case BR.refundMoneyString:
                synchronized (this) {
                    this.mDirtyFlags |= 549755813888L;
                }
                return true;
            case BR.refundOrderIdString:
                synchronized (this) {
                    this.mDirtyFlags |= 4294967296L;
                }
                return true;
            case BR.refundOrderIdTitleString:
                synchronized (this) {
                    this.mDirtyFlags |= 2147483648L;
                }
                return true;
            case BR.refundTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 17179869184L;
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
            // The five step flags use bits 2^53 to 2^57 in order. Each feeds one marker icon, and
            // steps 1 to 4 also feed a connector view.
            case BR.step1Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 9007199254740992L;
                }
                return true;
            case BR.step2Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 18014398509481984L;
                }
                return true;
            case BR.step3Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 36028797018963968L;
                }
                return true;
            case BR.step4Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 72057594037927936L;
                }
                return true;
            case BR.step5Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 144115188075855872L;
                }
                return true;
            // The view model now exposes a different TaskData. Bit 2 (value 4) makes
            // executeBindings fetch it again, re-register slot 2, and then reread its tbshopname
            // and sname.
            case BR.taskData:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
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
            case BR.taskTypePic:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.tuwenCommentVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 281474976710656L;
                }
                return true;
            case BR.wenZiCommentVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 70368744177664L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles changes raised by the TaskData registered in slot 2. A whole-object change sets bit
     * 2, which re-fetches the TaskData and both of its fields.
     */
    private boolean onChangeViewModelTaskData(TaskData taskData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // Example: sname uses bit 2^59. executeBindings checks it with 1729382256910270470,
            // which is 2^60 + 2^59 + 4 + 2, so an sname change updates tvProductname but leaves
            // tvTbshopname alone.
            case BR.sname:
                synchronized (this) {
                    this.mDirtyFlags |= 576460752303423488L;
                }
                return true;
            case BR.tbshopname:
                synchronized (this) {
                    this.mDirtyFlags |= 288230376151711744L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on the pass scheduled by requestRebind, in two phases. First it reads every getter
     * whose mask matches the snapshot of dirty bits into locals. Then it writes those locals to
     * views under the same masks, and finally it rebinds the header.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A property that changes during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        TaskDetailPayViewModel viewModel = this.mViewModel;
        // Defaults used when the model is null: null strings and drawables, false flags, and 0
        // visibility, which is View.VISIBLE.
        String viewModelSellerIDString = null;
        int viewModelChangeOrderIdVisibility = 0;
        int viewModelConnectViewVisibility = 0;
        boolean viewModelStep5Enabled = false;
        String viewModelCommentContent = null;
        int viewModelHurryMoneyButtonVis = 0;
        String viewModelStatusNoteString = null;
        String viewModelCommentType = null;
        String viewModelStatusString = null;
        boolean viewModelStep2Enabled = false;
        String viewModelCommentTypeString = null;
        String viewModelRefundOrderIdString = null;
        String viewModelRemarkString = null;
        boolean viewModelStep4Enabled = false;
        int viewModelRefundBankNameVis = 0;
        String viewModelRefundOrderIdTitleString = null;
        boolean viewModelHurryMoneyButtonEnabled = false;
        String viewModelRefundMoneyBankString = null;
        String viewModelComShop1Price = null;
        String viewModelCommentTimeString = null;
        String viewModelRefundBankName = null;
        String viewModelComShop1BuyNum = null;
        String viewModelSname = null;
        String viewModelTaskDataTbshopname = null;
        TaskData taskData = null;
        boolean viewModelTaskInfoLayoutClickable = false;
        String viewModelCommentButtonTextString = null;
        Drawable viewModelPlatPic = null;
        String viewModelDoneEarnString = null;
        String viewModelDoneTimeString = null;
        int viewModelComShop1Visibility = 0;
        String viewModelBuyMessageString = null;
        Spanned viewModelBankTip = null;
        String viewModelActionIDString = null;
        String viewModelGetTime = null;
        String viewModelComShop2BuyNum = null;
        boolean viewModelAction2Enabled = false;
        String viewModelActionTBUserString = null;
        int viewModelComShop2Visibility = 0;
        String viewModelBuyCountString = null;
        boolean viewModelStep3Enabled = false;
        Drawable viewModelTaskTypePic = null;
        String viewModelRefundTimeString = null;
        int viewModelTaskInfoArrowVisibility = 0;
        String viewModelActionTBPriceString = null;
        String viewModelBuyPriceString = null;
        String viewModelComShop2Price = null;
        int viewModelTuwenCommentVisibility = 0;
        int viewModelCommentContentVisibility = 0;
        boolean viewModelAction3Enabled = false;
        int viewModelWenZiCommentVisibility = 0;
        String viewModelBackMoneyModeString = null;
        String viewModelRefundMoneyAccountString = null;
        String viewModelPayTimeString = null;
        boolean viewModelAction1Enabled = false;
        String viewModelRefundMoneyString = null;
        boolean viewModelStep1Enabled = false;
        String viewModelActionTimeString = null;
        // 2305843009213693950 is 2^61 - 2, covering bits 1 to 60, which is any model-related bit.
        // A header-only snapshot (bit 0) skips all reads and writes below and goes straight to
        // executeBindingsOn.
        if ((2305843009213693950L & dirtyFlags) != 0) {
            // Each read block pairs one getter with a mask made of bit 60, bit 1 and that
            // property's own bit. Here 1188950301625810946 is 2^60 + 2^55 + 2, where 2^55 is the
            // step3Enabled bit set in onChangeViewModel.
            if ((1188950301625810946L & dirtyFlags) != 0) {
                // The null check repeats for every getter. With no model, each local keeps its
                // default, and that default is then written out.
                if (viewModel != null) {
                    viewModelStep3Enabled = viewModel.getStep3Enabled();
                }
            }
            // Example: if only sellerIDString changed, the snapshot is 8. 1152921504606846986 is
            // 2^60 + 8 + 2, so this getter runs, while the connect mask below, 2^60 + 16 + 2, does
            // not match.
            if ((1152921504606846986L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelSellerIDString = viewModel.getSellerIDString();
                }
            }
            if ((1152921504606846994L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                }
            }
            if ((1152923703630102530L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelHurryMoneyButtonVis = viewModel.getHurryMoneyButtonVis();
                }
            }
            if ((1152991873351024642L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelWenZiCommentVisibility = viewModel.getWenZiCommentVisibility();
                }
            }
            if ((1297036692682702850L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStep5Enabled = viewModel.getStep5Enabled();
                }
            }
            if ((1153062242095202306L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCommentContent = viewModel.getCommentContent();
                }
            }
            if ((1152921504606848002L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
                }
            }
            if ((1152921504606863362L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                }
            }
            if ((1152921513196781570L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelChangeOrderIdVisibility = viewModel.getChangeOrderIdVisibility();
                }
            }
            if ((1152921504607371266L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelGetTime = viewModel.getGetTime();
                }
            }
            if ((1152921504623624194L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelAction2Enabled = viewModel.getAction2Enabled();
                }
            }
            if ((1152921504875282434L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelActionTBUserString = viewModel.getActionTBUserString();
                }
            }
            if ((1152921504606912514L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                }
            }
            if ((1152922604118474754L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
                }
            }
            if ((1152921538966585346L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
                }
            }
            if ((1152921504606847490L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelBuyCountString = viewModel.getBuyCountString();
                }
            }
            if ((1152921642045800450L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRefundBankNameVis = viewModel.getRefundBankNameVis();
                }
            }
            if ((1152921506754330626L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRefundOrderIdTitleString = viewModel.getRefundOrderIdTitleString();
                }
            }
            if ((1152921504606855170L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                }
            }
            if ((1152921521786716162L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRefundTimeString = viewModel.getRefundTimeString();
                }
            }
            if ((1152930300699869186L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCommentTimeString = viewModel.getCommentTimeString();
                }
            }
            if ((1152922054362660866L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRefundMoneyString = viewModel.getRefundMoneyString();
                }
            }
            if ((1161928703861587970L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStep1Enabled = viewModel.getStep1Enabled();
                }
            }
            if ((1152921504606978050L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelPlatPic = viewModel.getPlatPic();
                }
            }
            if ((1152921779484753922L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
                }
            }
            if ((1152921504673955842L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelActionTimeString = viewModel.getActionTimeString();
                }
            }
            if ((1152921504640401410L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelAction3Enabled = viewModel.getAction3Enabled();
                }
            }
            if ((1152921504615235586L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelAction1Enabled = viewModel.getAction1Enabled();
                }
            }
            if ((1157425104234217474L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDoneEarnString = viewModel.getDoneEarnString();
                }
            }
            if ((1152956688978935810L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCommentType = viewModel.getCommentType();
                }
            }
            if ((1152921504606849026L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                }
            }
            if ((1152921504606847234L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelBuyPriceString = viewModel.getBuyPriceString();
                }
            }
            if ((1152921504607109122L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStatusString = viewModel.getStatusString();
                }
            }
            if ((1152921504611041282L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelBuyMessageString = viewModel.getBuyMessageString();
                }
            }
            if ((1152921504606851074L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelComShop1Price = viewModel.getComShop1Price();
                }
            }
            if ((1155173304420532226L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDoneTimeString = viewModel.getDoneTimeString();
                }
            }
            if ((1152921505680588802L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelPayTimeString = viewModel.getPayTimeString();
                }
            }
            if ((1152921508901814274L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
                }
            }
            if ((1152921504606879746L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelComShop2Price = viewModel.getComShop2Price();
                }
            }
            if ((1224979098644774914L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStep4Enabled = viewModel.getStep4Enabled();
                }
            }
            if ((1153202979583557634L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTuwenCommentVisibility = viewModel.getTuwenCommentVisibility();
                }
            }
            if ((1152921504608944130L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRemarkString = viewModel.getRemarkString();
                }
            }
            if ((1152921504741064706L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelActionIDString = viewModel.getActionIDString();
                }
            }
            if ((1152921505143717890L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                }
            }
            if ((1152939096792891394L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCommentContentVisibility = viewModel.getCommentContentVisibility();
                }
            }
            if ((1152921504606847042L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
                }
            }
            if ((1152925902653358082L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelBankTip = viewModel.getBankTip();
                }
            }
            if ((1152921504607895554L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStatusNoteString = viewModel.getStatusNoteString();
                }
            }
            if ((1153484454560268290L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                }
            }
            if ((1152921504606847010L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTaskTypePic = viewModel.getTaskTypePic();
                }
            }
            if ((1152921573326323714L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRefundBankName = viewModel.getRefundBankName();
                }
            }
            if ((1170935903116328962L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStep2Enabled = viewModel.getStep2Enabled();
                }
            }
            if ((1154047404513689602L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCommentTypeString = viewModel.getCommentTypeString();
                }
            }
            if ((1152921504606847106L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
                }
            }
            // The TaskData branch mask 2017612633061982214 is 2^60 + 2^59 + 2^58 + 4 + 2. A new
            // model, a new TaskData, or a change to either of its two fields all lead here.
            if ((2017612633061982214L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // getTaskData is called again even when only a TaskData field changed, because
                    // the reads below need the current instance.
                    taskData = viewModel.getTaskData();
                }
                // Runs on every pass through this branch, null model included. It keeps the slot 2
                // listener on whichever TaskData is current, so that object's field changes reach
                // onChangeViewModelTaskData.
                updateRegistration(2, taskData);
                // 1441151880758558726 is 2^60 + 2^58 + 4 + 2. It lacks the sname bit, so a change
                // to sname alone does not reread tbshopname.
                if ((1441151880758558726L & dirtyFlags) != 0) {
                    if (taskData != null) {
                        viewModelTaskDataTbshopname = taskData.getTbshopname();
                    }
                }
                // Reread only when bit 1, 2, 59 or 60 is set. With a null TaskData the name stays
                // null, and tvProductname receives null text.
                if ((1729382256910270470L & dirtyFlags) != 0) {
                    if (taskData != null) {
                        viewModelSname = taskData.getSname();
                    }
                }
            }
        }
        // In the write phase, each block uses exactly the mask that gated the matching read. A
        // view is touched only when its value was just reread or a full refresh is due; btnConnect
        // and tvConnecttext share one visibility value, so they show or hide together.
        if ((1152921504606846994L & dirtyFlags) != 0) {
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        // The hurry button's enabled state and its visibility come from separate properties with
        // separate bits, so either can change without the other being rewritten.
        if ((1152922604118474754L & dirtyFlags) != 0) {
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        if ((1152923703630102530L & dirtyFlags) != 0) {
            this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVis);
        }
        // btnStep5 gets its label from commentButtonTextString and its visibility from
        // commentContentVisibility, which are two separate bits.
        if ((1153484454560268290L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        // One visibility value drives eight views, so that whole block shows or hides as a unit.
        // They are btnStep5, four private mboundView slots, tvCommentContent, tvPjjtti and
        // tvStep5msg.
        if ((1152939096792891394L & dirtyFlags) != 0) {
            this.btnStep5.setVisibility(viewModelCommentContentVisibility);
            this.mboundView43.setVisibility(viewModelCommentContentVisibility);
            this.mboundView44.setVisibility(viewModelCommentContentVisibility);
            this.mboundView47.setVisibility(viewModelCommentContentVisibility);
            this.mboundView51.setVisibility(viewModelCommentContentVisibility);
            this.tvCommentContent.setVisibility(viewModelCommentContentVisibility);
            this.tvPjjtti.setVisibility(viewModelCommentContentVisibility);
            this.tvStep5msg.setVisibility(viewModelCommentContentVisibility);
        }
        // Each of the three action buttons has its own enabled property and bit (2^23, 2^24,
        // 2^25), so they can be toggled independently.
        if ((1152921504615235586L & dirtyFlags) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((1152921504623624194L & dirtyFlags) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((1152921504640401410L & dirtyFlags) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((1152921504606848002L & dirtyFlags) != 0) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Steps 1 to 4 each enable an icon together with its tvLineLeft connector. Step 5, below,
        // enables only ivRwwciconDd.
        if ((1170935903116328962L & dirtyFlags) != 0) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((1161928703861587970L & dirtyFlags) != 0) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((1297036692682702850L & dirtyFlags) != 0) {
            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((1224979098644774914L & dirtyFlags) != 0) {
            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((1188950301625810946L & dirtyFlags) != 0) {
            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        // The image adapter from the binding component receives a Drawable here. The component
        // must be non-null, which the constructor checks.
        if ((1152921504606978050L & dirtyFlags) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((1152921504606847010L & dirtyFlags) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        // mboundView1 shows the seller id string and is reachable only through this binding.
        if ((1152921504606846986L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        if ((1152956688978935810L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView44, viewModelCommentType);
        }
        // wenZiCommentVisibility drives slots 45 and 48 together, while tuwenCommentVisibility
        // below drives slot 49 alone. The two are independent properties with separate bits.
        if ((1152991873351024642L & dirtyFlags) != 0) {
            this.mboundView45.setVisibility(viewModelWenZiCommentVisibility);
            this.mboundView48.setVisibility(viewModelWenZiCommentVisibility);
        }
        if ((1153062242095202306L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView47, viewModelCommentContent);
        }
        if ((1153202979583557634L & dirtyFlags) != 0) {
            this.mboundView49.setVisibility(viewModelTuwenCommentVisibility);
        }
        // The two companion shop rows each have their own visibility, price and count properties,
        // so either row can be hidden while the other still updates.
        if ((1152921504606849026L & dirtyFlags) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((1152921504606863362L & dirtyFlags) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((1152921504606847106L & dirtyFlags) != 0) {
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((1152921513196781570L & dirtyFlags) != 0) {
            this.tvChangeOrderId.setVisibility(viewModelChangeOrderIdVisibility);
        }
        if ((1152921504606855170L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((1152921504606851074L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((1152921504606912514L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((1152921504606879746L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        // A getTime notification rewrites only tvCountDown. Its mask 1152921504607371266 is 2^60 +
        // 2^19 + 2, and no other write mask contains 2^19.
        if ((1152921504607371266L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((1152921506754330626L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
        }
        if ((1152921504606847042L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((1152921504606847234L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // tvProductname shows TaskData.sname rather than a view model property. It updates on a
        // new model, a new TaskData, or an sname change.
        if ((1729382256910270470L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, viewModelSname);
        }
        if ((1152921504606847490L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((1154047404513689602L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((1152921573326323714L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskBankName, viewModelRefundBankName);
        }
        // tvTips takes its visibility from refundBankNameVis here and its text from bankTip near
        // the end of the pass. The two blocks run independently of each other.
        if ((1152921642045800450L & dirtyFlags) != 0) {
            this.tvTaskBankName.setVisibility(viewModelRefundBankNameVis);
            this.tvTips.setVisibility(viewModelRefundBankNameVis);
        }
        if ((1152921504611041282L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((1152921504607895554L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((1152921504608944130L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((1152921504607109122L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((1152921504875282434L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((1152921504741064706L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((1152921505143717890L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((1152921504673955842L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((1152921505680588802L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((1152921779484753922L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((1152921538966585346L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((1152922054362660866L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((1152921508901814274L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((1152921521786716162L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((1152930300699869186L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((1157425104234217474L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((1155173304420532226L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        if ((1441151880758558726L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // The Spanned from getBankTip is passed to setText as is, so any styling it carries
        // reaches tvTips.
        if ((1152925902653358082L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, viewModelBankTip);
        }
        // Runs unconditionally, even for an empty snapshot, so the header applies its own pending
        // changes after this binding's views.
        executeBindingsOn(this.layout);
    }

    /**
     * Inflates and binds with the default binding component. That component must not be null,
     * since the constructor checks it.
     */
    public static ActivityTbtaskDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and create the binding. root and attachToRoot keep
     * their usual LayoutInflater meaning.
     */
    public static ActivityTbtaskDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTbtaskDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tbtask_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the result is detached and the caller must attach the root
     * view itself.
     */
    public static ActivityTbtaskDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the root tag check still applies.
     */
    public static ActivityTbtaskDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tbtask_detail, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityTbtaskDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's root tag string. Any other view ends in a
     * RuntimeException.
     */
    public static ActivityTbtaskDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with a null tag fails the check instead of
        // throwing a NullPointerException.
        if ("layout/activity_tbtask_detail_0".equals(view.getTag())) {
            return new ActivityTbtaskDetailBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which helps identify which layout the rejected view
        // came from.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
