/*
 * Binds the task detail layout to a TaskDetailPayViewModel and to the TaskData it exposes. The
 * constructor pulls every view out of the inflated tree into fields, and the static inflate and
 * bind helpers are the entry points that create it. Change callbacks from the view model, its
 * TaskData and the included header each set one bit in a shared 64-bit dirty mask, and each
 * callback leads to a scheduled executeBindings pass. That pass snapshots and clears the mask,
 * re-reads only the getters whose bits are set, and writes their values into the matching views. A
 * single top bit, set by invalidateAll, belongs to every per-property mask, so a full invalidation
 * refreshes every bound view.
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

public class ActivityTaskDetailSpecialBinding extends ViewDataBinding {
    /**
     * Describes the one include inside the root view, the header layout, so that mapBindings
     * builds its nested binding and places it at slot 64 of the bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that are found by id rather than by binding tag.
     * These are slots 65 to 121, and executeBindings never writes to any of them, so their content
     * is set only through the public fields.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A TextView that is shown or hidden together with tvConnecttext, both driven by the one
     * connectViewVisibility value under mask 0x800000000000012.
     */
    public final TextView btnConnect;
    /**
     * Its enabled state and its visibility come from two separate view-model properties with their
     * own dirty bits (0x8000000000 and 0x10000000000), so a change to one rewrites only that
     * attribute.
     */
    public final Button btnHurrymoney;
    /**
     * Its text comes from commentButtonTextString, and its visibility is tied to
     * commentContentVisibility, which it shares with seven other views in the comment section.
     */
    public final Button btnStep5;
    /**
     * Only the enabled state of the three action buttons is bound, each to its own actionNEnabled
     * property and dirty bit; nothing here attaches click handling to them.
     */
    public final Button btnTaskAction1;
    public final Button btnTaskAction2;
    public final Button btnTaskAction3;
    /**
     * Visibility follows taskInfoArrowVisibility, while rlTaskinfo around it gets only its
     * clickable flag from the view model.
     */
    public final ImageView ibTaskinfo;
    /**
     * The product images and the five photo slots come from the id map and have no binding
     * expression, so executeBindings leaves them untouched.
     */
    public final ImageView ivCom1product;
    public final ImageView ivCom2product;
    /**
     * The five iconDd images mirror the step flags through setEnabled: ivJsrwiconDd follows
     * step1Enabled, ivDdfkiconDd step2, ivSjtkiconDd step3, ivShhpiconDd step4 and ivRwwciconDd
     * step5.
     */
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
    /**
     * ivTaskplat and ivTasktype get Drawables from platPic and taskTypePic, passed through the
     * image adapter of the binding component instead of being set directly.
     */
    public final ImageView ivTaskplat;
    public final ImageView ivTasktype;
    /**
     * Nested binding of the included header at slot 64. invalidateAll and hasPendingBindings
     * forward to it, and every executeBindings pass ends by running its pending bindings.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    /**
     * Divider and label views located by id; no expression writes to them.
     */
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
     * One bit per observable source: 0x1 header, 0x2 whole view model, 0x4 taskData object, 0x8
     * through 0x100000000000000 single view-model properties, 0x200000000000000 tbshopname,
     * 0x400000000000000 sname, and 0x800000000000000 full invalidation. Every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root layout at slot 0; the mboundView fields hold bound views that have no id and are
     * reachable only through these private fields.
     */
    private final LinearLayout mboundView0;
    /**
     * Comment-section text views: mboundView43 shows commentType and mboundView46 shows
     * commentContent, and both, like mboundView42, hide with commentContentVisibility.
     */
    private final TextView mboundView42;
    private final TextView mboundView43;
    /**
     * mboundView44 and mboundView47 follow wenZiCommentVisibility, mboundView48 follows
     * tuwenCommentVisibility, and mboundView50 follows commentContentVisibility.
     */
    private final RelativeLayout mboundView44;
    private final TextView mboundView46;
    private final TextView mboundView47;
    private final RelativeLayout mboundView48;
    private final LinearLayout mboundView50;
    /**
     * Current view model, registered for change callbacks under local field id 1 by setViewModel.
     * executeBindings copies it into a local once, so every getter in one pass reads from the same
     * object.
     */
    private TaskDetailPayViewModel mViewModel;
    /**
     * Visibility comes from comShop1Visibility and comShop2Visibility; the price and buy-count
     * texts inside each are bound on their own bits, so either can update while the layout stays
     * hidden.
     */
    public final RelativeLayout rlComshop1;
    public final RelativeLayout rlComshop2;
    public final LinearLayout rlDdfk;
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
    /**
     * Only setClickable is bound on this layout, from taskInfoLayoutClickable under mask
     * 0x800000000000082.
     */
    public final RelativeLayout rlTaskinfo;
    public final RelativeLayout rlTop;
    /**
     * Hidden or shown by changeOrderIdVisibility; its text is not bound.
     */
    public final TextView tvChangeOrderId;
    public final TextView tvCom1jshgg;
    public final TextView tvCom1num;
    public final TextView tvCom1price;
    public final TextView tvCom1spjgti;
    public final TextView tvCom2jshgg;
    public final TextView tvCom2num;
    public final TextView tvCom2price;
    public final TextView tvCom2spjgti;
    /**
     * Only its visibility is bound here, through commentContentVisibility; its text is not set by
     * any expression.
     */
    public final TextView tvCommentContent;
    public final TextView tvConnecttext;
    public final TextView tvCopy;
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
    public final TextView tvStep5msg;
    /**
     * Text comes from refundBankName, and visibility comes from refundBankNameVis, which also
     * drives tvTips, so the bank name and its tip appear and vanish together.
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
    public final TextView tvTaskStep3money;
    public final TextView tvTaskStep3orderid;
    public final TextView tvTaskStep3time;
    public final TextView tvTaskStep5time;
    public final TextView tvTaskStep6earn;
    public final TextView tvTaskStep6time;
    public final TextView tvTbshopname;
    /**
     * Its visibility follows refundBankNameVis, while its text is the Spanned bankTip, so any
     * styling spans the view model builds are shown as styled text.
     */
    public final TextView tvTips;
    public final TextView tvTitleStep1buyer;
    public final TextView tvTkfsti;
    public final TextView tvTkje;
    public final TextView tvTkzhti;
    public final TextView tvZfjeti;

    static {
        // 122 slots in total: 0 to 63 are tagged views with expressions, 64 is the header include,
        // and 65 to 121 are id-only views. The include is declared under the root at slot 0 with
        // the layout name, its target slot and its resource id.
        sIncludes = new IncludedLayouts(122);
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {64}, new int[] {R.layout.layout_header});
        // Each id here must match the slot the constructor casts from the bindings array; moving a
        // view id to another slot without changing both gives a wrong-type cast or a wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 65);
        sViewsWithIds.put(R.id.line, 66);
        sViewsWithIds.put(R.id.rl_top, 67);
        sViewsWithIds.put(R.id.tv_mbsp, 68);
        sViewsWithIds.put(R.id.iv_product, 69);
        sViewsWithIds.put(R.id.tv_spjgti, 70);
        sViewsWithIds.put(R.id.tv_jshgg, 71);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 72);
        sViewsWithIds.put(R.id.iv_com1product, 73);
        sViewsWithIds.put(R.id.tv_com1spjgti, 74);
        sViewsWithIds.put(R.id.tv_com1jshgg, 75);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 76);
        sViewsWithIds.put(R.id.iv_com2product, 77);
        sViewsWithIds.put(R.id.tv_com2spjgti, 78);
        sViewsWithIds.put(R.id.tv_com2jshgg, 79);
        sViewsWithIds.put(R.id.rl_status, 80);
        sViewsWithIds.put(R.id.lin_btn, 81);
        sViewsWithIds.put(R.id.rl_jsrwti, 82);
        sViewsWithIds.put(R.id.tv_jsrwti, 83);
        sViewsWithIds.put(R.id.rl_jsrw, 84);
        sViewsWithIds.put(R.id.tv_rwbhti, 85);
        sViewsWithIds.put(R.id.tv_copy, 86);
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
        sViewsWithIds.put(R.id.tv_sjtkti, 97);
        sViewsWithIds.put(R.id.rl_sjtk, 98);
        sViewsWithIds.put(R.id.tv_tkfsti, 99);
        sViewsWithIds.put(R.id.line7, 100);
        sViewsWithIds.put(R.id.tv_tkzhti, 101);
        sViewsWithIds.put(R.id.line8, 102);
        sViewsWithIds.put(R.id.tv_tkje, 103);
        sViewsWithIds.put(R.id.line11, 104);
        sViewsWithIds.put(R.id.ll, 105);
        sViewsWithIds.put(R.id.rl_shhpti, 106);
        sViewsWithIds.put(R.id.tv_shhpti, 107);
        sViewsWithIds.put(R.id.rl_shhp, 108);
        sViewsWithIds.put(R.id.line17, 109);
        sViewsWithIds.put(R.id.tv_save_pic, 110);
        sViewsWithIds.put(R.id.iv_photo1, 111);
        sViewsWithIds.put(R.id.iv_photo2, 112);
        sViewsWithIds.put(R.id.iv_photo3, 113);
        sViewsWithIds.put(R.id.iv_photo4, 114);
        sViewsWithIds.put(R.id.iv_photo5, 115);
        sViewsWithIds.put(R.id.line12, 116);
        sViewsWithIds.put(R.id.rl_rwwcti, 117);
        sViewsWithIds.put(R.id.tv_rwwcti, 118);
        sViewsWithIds.put(R.id.rl_rwwc, 119);
        sViewsWithIds.put(R.id.tv_hdyjti, 120);
        sViewsWithIds.put(R.id.line13, 121);
    }

    /**
     * The 3 passed to the superclass is the number of observable local fields (0 header, 1 view
     * model, 2 taskData), matching the three cases of onFieldChange.
     */
    public ActivityTaskDetailSpecialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // All bits are set while the fields are being assigned; the invalidateAll call at the end
        // replaces this with the single full-invalidation bit before any bind pass can run.
        this.mDirtyFlags = -1;
        // mapBindings walks the root view tree and fills a 122-entry array, placing tagged views
        // by their tag index, id-mapped views by sViewsWithIds, and the header binding at 64.
        Object[] bindings = mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds);
        // executeBindings calls mBindingComponent.getImageAdapter() for ivTaskplat and ivTasktype,
        // so the binding needs a component that provides the adapter; this check throws at
        // construction, naming the adapter class, instead of failing later with a null
        // dereference.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (TextView) bindings[2];
        // Views carrying expressions were located by a binding tag; clearing it frees the view's
        // tag. Id-mapped views such as ivCom1product never had such a tag, so they skip this step.
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (Button) bindings[39];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (Button) bindings[51];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[23];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[24];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[25];
        this.btnTaskAction3.setTag(null);
        this.ibTaskinfo = (ImageView) bindings[11];
        this.ibTaskinfo.setTag(null);
        // Slot 73 comes from the id map, so there is no binding tag to clear.
        this.ivCom1product = (ImageView) bindings[73];
        this.ivCom2product = (ImageView) bindings[77];
        this.ivDdfkiconDd = (ImageView) bindings[56];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (ImageView) bindings[55];
        this.ivJsrwiconDd.setTag(null);
        this.ivPhoto1 = (ImageView) bindings[111];
        this.ivPhoto2 = (ImageView) bindings[112];
        this.ivPhoto3 = (ImageView) bindings[113];
        this.ivPhoto4 = (ImageView) bindings[114];
        this.ivPhoto5 = (ImageView) bindings[115];
        this.ivProduct = (ImageView) bindings[69];
        this.ivRwwciconDd = (ImageView) bindings[59];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (ImageView) bindings[58];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (ImageView) bindings[57];
        this.ivSjtkiconDd.setTag(null);
        this.ivTaskplat = (ImageView) bindings[18];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        // The header binding comes out of slot 64 already built by mapBindings;
        // setContainedBinding attaches it to this binding as a child.
        this.layout = (LayoutHeaderBinding) bindings[64];
        setContainedBinding(this.layout);
        this.linBtn = (LinearLayout) bindings[81];
        this.line = (TextView) bindings[66];
        this.line1 = (TextView) bindings[87];
        this.line11 = (TextView) bindings[104];
        this.line12 = (TextView) bindings[116];
        this.line13 = (TextView) bindings[121];
        this.line17 = (TextView) bindings[109];
        this.line2 = (TextView) bindings[89];
        this.line3 = (TextView) bindings[91];
        this.line7 = (TextView) bindings[100];
        this.line8 = (TextView) bindings[102];
        this.line99 = (TextView) bindings[95];
        this.ll = (LinearLayout) bindings[105];
        // Slot 0 is the root LinearLayout itself, the view passed in as root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (RelativeLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (RelativeLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView50 = (LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[12];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[15];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (LinearLayout) bindings[94];
        this.rlDdfkti = (RelativeLayout) bindings[92];
        this.rlJsrw = (RelativeLayout) bindings[84];
        this.rlJsrwti = (RelativeLayout) bindings[82];
        this.rlRwwc = (RelativeLayout) bindings[119];
        this.rlRwwcti = (RelativeLayout) bindings[117];
        this.rlShhp = (LinearLayout) bindings[108];
        this.rlShhpti = (RelativeLayout) bindings[106];
        this.rlShopname = (RelativeLayout) bindings[65];
        this.rlSjtk = (RelativeLayout) bindings[98];
        this.rlSjtkti = (RelativeLayout) bindings[96];
        this.rlStatus = (RelativeLayout) bindings[80];
        this.rlTaskinfo = (RelativeLayout) bindings[7];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (RelativeLayout) bindings[67];
        this.tvChangeOrderId = (TextView) bindings[33];
        this.tvChangeOrderId.setTag(null);
        this.tvCom1jshgg = (TextView) bindings[75];
        this.tvCom1num = (TextView) bindings[14];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[13];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[74];
        this.tvCom2jshgg = (TextView) bindings[79];
        this.tvCom2num = (TextView) bindings[17];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[16];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[78];
        this.tvCommentContent = (TextView) bindings[45];
        this.tvCommentContent.setTag(null);
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCopy = (TextView) bindings[86];
        this.tvDdbhti = (TextView) bindings[31];
        this.tvDdbhti.setTag(null);
        this.tvDfkti = (TextView) bindings[93];
        this.tvFjsp1ti = (TextView) bindings[72];
        this.tvFjsp2ti = (TextView) bindings[76];
        this.tvHdyjti = (TextView) bindings[120];
        this.tvJshgg = (TextView) bindings[71];
        this.tvJsrwti = (TextView) bindings[83];
        this.tvLineLeft1 = (TextView) bindings[60];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[61];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[62];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (TextView) bindings[63];
        this.tvLineLeft4.setTag(null);
        this.tvMbsp = (TextView) bindings[68];
        this.tvPjjtti = (TextView) bindings[49];
        this.tvPjjtti.setTag(null);
        this.tvPlatmoney = (TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (TextView) bindings[9];
        this.tvPrice.setTag(null);
        this.tvProductname = (TextView) bindings[8];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[10];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[85];
        this.tvRwwcti = (TextView) bindings[118];
        this.tvSavePic = (TextView) bindings[110];
        this.tvSellerid = (TextView) bindings[1];
        this.tvSellerid.setTag(null);
        this.tvShhpti = (TextView) bindings[107];
        this.tvSjtkti = (TextView) bindings[97];
        this.tvSpjgti = (TextView) bindings[70];
        this.tvStep5msg = (TextView) bindings[52];
        this.tvStep5msg.setTag(null);
        this.tvTaskBankName = (TextView) bindings[36];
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
        this.tvTaskStep3account = (TextView) bindings[37];
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank = (TextView) bindings[35];
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3money = (TextView) bindings[38];
        this.tvTaskStep3money.setTag(null);
        this.tvTaskStep3orderid = (TextView) bindings[32];
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep3time = (TextView) bindings[34];
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5time = (TextView) bindings[41];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (TextView) bindings[54];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[53];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTips = (TextView) bindings[40];
        this.tvTips.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[88];
        this.tvTkfsti = (TextView) bindings[99];
        this.tvTkje = (TextView) bindings[103];
        this.tvTkzhti = (TextView) bindings[101];
        this.tvZfjeti = (TextView) bindings[90];
        // Associates the root view with this binding object so it can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first pass, which binds every view from the full-invalidation bit.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with bit 0x800000000000000. Every per-view mask contains
     * that bit, so the next pass re-reads every getter and rewrites every bound view. Bit 0x1 is
     * not set here; the header is invalidated through its own invalidateAll instead.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000000000000L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is nonzero or the header still has bindings
     * to run. The own mask is checked under the lock first, and the header is asked outside it.
     */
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
     * Only variable id 281 is accepted, and its value is cast to TaskDetailPayViewModel, so an
     * object of another type throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 281:
                setViewModel((TaskDetailPayViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the model under local field id 1 so its property callbacks reach onViewModel
     * through onFieldChange; passing null drops the registration on the previous model. The 0x2
     * bit is set even if the same model is passed again, so any call forces a full re-read.
     */
    public void setViewModel(TaskDetailPayViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask (each ends in 2) and in the taskData mask
            // 0xe00000000000006, so a new model also causes its TaskData to be fetched and
            // registered again.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskDetailPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change by the local field id it was registered under: 0 header, 1 view model, 2
     * taskData. Returning true asks the base class for a rebind; unknown ids return false and
     * cause none.
     */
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
     * Only BR._all is handled, setting 0x1. That bit lies outside the top-level guard and outside
     * every view mask in executeBindings, so a header change runs no view-model reads; the header
     * refreshes itself through executeBindingsOn.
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
    /**
     * Each property id sets exactly one bit, and BR._all sets 0x2, which reaches every view-model
     * mask. A notification for a property not listed here returns false and triggers no pass.
     */
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // The three action flags take adjacent bits 0x400000, 0x800000 and 0x1000000, each
            // matching only its own button's setEnabled guard.
            case BR.action1Enabled: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case BR.action2Enabled: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case BR.action3Enabled: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case BR.actionIDString: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case BR.actionTBPriceString: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case BR.actionTBUserString: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case BR.actionTimeString: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case BR.backMoneyModeString: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // bankTip sets 0x20000000000, which updates only the text of tvTips; its visibility is
            // tied to refundBankNameVis instead.
            case BR.bankTip: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
            case BR.buyCountString: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.buyMessageString: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case BR.buyPriceString: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.changeOrderIdVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case BR.comShop1BuyNum: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.comShop1Price: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.comShop1Visibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.comShop2BuyNum: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.comShop2Price: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.comShop2Visibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.commentButtonTextString: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
            // commentContent updates only mboundView46; commentContentVisibility (0x80000000000)
            // is a separate bit that drives eight views.
            case BR.commentContent: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
            case BR.commentContentVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
            case BR.commentTimeString: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            case BR.commentType: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
            case BR.commentTypeString: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            }
            case BR.connectViewVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.doneEarnString: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            }
            case BR.doneTimeString: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            }
            case BR.hurryMoneyButtonEnabled: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            case BR.hurryMoneyButtonVis: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
            case BR.payTimeString: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case BR.platPic: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.refundBankName: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            case BR.refundBankNameVis: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            case BR.refundMoneyAccountString: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case BR.refundMoneyBankString: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            case BR.refundMoneyString: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            case BR.refundOrderIdString: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case BR.refundOrderIdTitleString: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case BR.refundTimeString: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            case BR.remarkString: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case BR.sellerIDString: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.statusNoteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case BR.statusString: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // The five step flags take bits 0x10000000000000 to 0x100000000000000, directly below
            // the two TaskData bits and the full-invalidation bit.
            case BR.step1Enabled: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            }
            case BR.step2Enabled: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            }
            case BR.step3Enabled: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            }
            case BR.step4Enabled: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000000L;
                }
                return true;
            }
            case BR.step5Enabled: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000000L;
                }
                return true;
            }
            // Uses 0x4, the same bit TaskData's own BR._all sets, so a new TaskData object is
            // fetched again, re-registered, and both its name fields are re-read.
            case BR.taskData: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.taskInfoArrowVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.taskInfoLayoutClickable: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.taskTypePic: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.tuwenCommentVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
            case BR.wenZiCommentVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR._all, sname and tbshopname are tracked on TaskData; notifications for any of its
     * other properties return false and trigger no pass.
     */
    private boolean onChangeViewModelTaskData(TaskData TaskData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x400000000000000 is in the refetch mask 0xe00000000000006 and in the sname mask
            // 0xc00000000000006, but not in the tbshopname mask 0xa00000000000006, so tvTbshopname
            // is not rewritten.
            case BR.sname: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000000L;
                }
                return true;
            }
            case BR.tbshopname: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock. A listener that sets a bit after the clear
        // leaves it for the next pass instead of losing it to this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, 0 or false. A value is written to its view only when its
        // mask matched; if viewModel is null at that point, the default is written. For example,
        // visibility 0 is View.VISIBLE and false disables the view.
        boolean viewModelStep3Enabled = false;
        int viewModelConnectViewVisibility = 0;
        String viewModelComShop2Price = null;
        int viewModelWenZiCommentVisibility = 0;
        String viewModelActionTBPriceString = null;
        boolean viewModelStep5Enabled = false;
        String viewModelBuyCountString = null;
        String viewModelActionTimeString = null;
        String viewModelCommentType = null;
        String viewModelCommentContent = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelAction1Enabled = false;
        int viewModelCommentContentVisibility = 0;
        String viewModelComShop1BuyNum = null;
        String viewModelStatusString = null;
        int viewModelTaskInfoArrowVisibility = 0;
        String sellerIDString = null;
        String viewModelActionTBUserString = null;
        int viewModelRefundBankNameVis = 0;
        boolean viewModelTaskInfoLayoutClickable = false;
        String viewModelDoneEarnString = null;
        TaskDetailPayViewModel viewModel = mViewModel;
        String viewModelRefundMoneyBankString = null;
        boolean viewModelStep1Enabled = false;
        int viewModelHurryMoneyButtonVis = 0;
        boolean viewModelStep4Enabled = false;
        String viewModelRefundMoneyAccountString = null;
        String viewModelCommentTimeString = null;
        String viewModelCommentTypeString = null;
        int viewModelTuwenCommentVisibility = 0;
        String viewModelBuyPriceString = null;
        boolean viewModelStep2Enabled = false;
        boolean viewModelAction2Enabled = false;
        String viewModelRefundOrderIdString = null;
        String viewModelComShop1Price = null;
        String viewModelRefundMoneyString = null;
        String viewModelStatusNoteString = null;
        String viewModelActionIDString = null;
        Drawable viewModelTaskTypePic = null;
        String viewModelTbshopname = null;
        String viewModelTaskDataSname = null;
        int viewModelComShop2Visibility = 0;
        String viewModelBuyMessageString = null;
        String viewModelDoneTimeString = null;
        TaskData viewModelTaskData = null;
        int viewModelChangeOrderIdVisibility = 0;
        boolean viewModelHurryMoneyButtonEnabled = false;
        String viewModelRemarkString = null;
        Drawable platPic = null;
        String viewModelRefundOrderIdTitleString = null;
        String viewModelPayTimeString = null;
        String viewModelRefundBankName = null;
        String viewModelBackMoneyModeString = null;
        String viewModelCommentButtonTextString = null;
        String viewModelComShop2BuyNum = null;
        boolean viewModelAction3Enabled = false;
        Spanned bankTip = null;
        String viewModelRefundTimeString = null;

        // Covers every bit except 0x1, so when only the header changed, all view-model and
        // TaskData reads are skipped.
        if ((dirtyFlags & 0xffffffffffffffeL) != 0) {
            // Mask 0x840000000000002 joins full invalidation, the step3Enabled bit
            // 0x40000000000000 and the whole-model bit 0x2. The apply step below reuses the same
            // mask, so a value is written in exactly the passes that re-read it.
            if ((dirtyFlags & 0x840000000000002L) != 0 && viewModel != null) {
                // read viewModel.step3Enabled
                viewModelStep3Enabled = viewModel.getStep3Enabled();
            }
            // Worked case: a connectViewVisibility notification sets 0x10, and 0x10 &
            // 0x800000000000012 is nonzero, so the value is re-read and later applied to
            // btnConnect and tvConnecttext together.
            if ((dirtyFlags & 0x800000000000012L) != 0 && viewModel != null) {
                // read viewModel.connectViewVisibility
                viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
            }
            if ((dirtyFlags & 0x800000000008002L) != 0 && viewModel != null) {
                // read viewModel.comShop2Price
                viewModelComShop2Price = viewModel.getComShop2Price();
            }
            // Bit 0x200000000000 selects wenZiCommentVisibility, which later goes to mboundView44
            // and mboundView47.
            if ((dirtyFlags & 0x800200000000002L) != 0 && viewModel != null) {
                // read viewModel.wenZiCommentVisibility
                viewModelWenZiCommentVisibility = viewModel.getWenZiCommentVisibility();
            }
            if ((dirtyFlags & 0x800000010000002L) != 0 && viewModel != null) {
                // read viewModel.actionTBPriceString
                viewModelActionTBPriceString = viewModel.getActionTBPriceString();
            }
            if ((dirtyFlags & 0x900000000000002L) != 0 && viewModel != null) {
                // read viewModel.step5Enabled
                viewModelStep5Enabled = viewModel.getStep5Enabled();
            }
            // Bit 0x200 is buyCountString, whose value goes to tvProductnum.
            if ((dirtyFlags & 0x800000000000202L) != 0 && viewModel != null) {
                viewModelBuyCountString = viewModel.getBuyCountString();
            }
            if ((dirtyFlags & 0x800000002000002L) != 0 && viewModel != null) {
                viewModelActionTimeString = viewModel.getActionTimeString();
            }
            // Bit 0x100000000000, set by BR.commentType; the value becomes mboundView43's text.
            if ((dirtyFlags & 0x800100000000002L) != 0 && viewModel != null) {
                // read viewModel.commentType
                viewModelCommentType = viewModel.getCommentType();
            }
            if ((dirtyFlags & 0x800400000000002L) != 0 && viewModel != null) {
                // read viewModel.commentContent
                viewModelCommentContent = viewModel.getCommentContent();
            }
            if ((dirtyFlags & 0x800000000000802L) != 0 && viewModel != null) {
                // read viewModel.comShop1Visibility
                viewModelComShop1Visibility = viewModel.getComShop1Visibility();
            }
            if ((dirtyFlags & 0x800000000400002L) != 0 && viewModel != null) {
                // read viewModel.action1Enabled
                viewModelAction1Enabled = viewModel.getAction1Enabled();
            }
            // Bit 0x80000000000; this single value later sets the visibility of eight
            // comment-section views.
            if ((dirtyFlags & 0x800080000000002L) != 0 && viewModel != null) {
                viewModelCommentContentVisibility = viewModel.getCommentContentVisibility();
            }
            if ((dirtyFlags & 0x800000000002002L) != 0 && viewModel != null) {
                // read viewModel.comShop1BuyNum
                viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
            }
            if ((dirtyFlags & 0x800000000040002L) != 0 && viewModel != null) {
                // read viewModel.statusString
                viewModelStatusString = viewModel.getStatusString();
            }
            if ((dirtyFlags & 0x800000000000402L) != 0 && viewModel != null) {
                // read viewModel.taskInfoArrowVisibility
                viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
            }
            // 0x80000000000000a is full invalidation plus 0x8 (sellerIDString) plus 0x2 (whole
            // model); the value goes to tvSellerid.
            if ((dirtyFlags & 0x80000000000000aL) != 0 && viewModel != null) {
                sellerIDString = viewModel.getSellerIDString();
            }
            if ((dirtyFlags & 0x800000008000002L) != 0 && viewModel != null) {
                // read viewModel.actionTBUserString
                viewModelActionTBUserString = viewModel.getActionTBUserString();
            }
            if ((dirtyFlags & 0x800001000000002L) != 0 && viewModel != null) {
                // read viewModel.refundBankNameVis
                viewModelRefundBankNameVis = viewModel.getRefundBankNameVis();
            }
            // Bit 0x80 is taskInfoLayoutClickable, the one clickable flag bound in this layout.
            if ((dirtyFlags & 0x800000000000082L) != 0 && viewModel != null) {
                viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
            }
            if ((dirtyFlags & 0x808000000000002L) != 0 && viewModel != null) {
                // read viewModel.doneEarnString
                viewModelDoneEarnString = viewModel.getDoneEarnString();
            }
            if ((dirtyFlags & 0x800000400000002L) != 0 && viewModel != null) {
                // read viewModel.refundMoneyBankString
                viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
            }
            if ((dirtyFlags & 0x810000000000002L) != 0 && viewModel != null) {
                // read viewModel.step1Enabled
                viewModelStep1Enabled = viewModel.getStep1Enabled();
            }
            // Visibility and enabled state of btnHurrymoney are read under different bits, here
            // 0x10000000000, and enabled at 0x8000000000 further down.
            if ((dirtyFlags & 0x800010000000002L) != 0 && viewModel != null) {
                // read viewModel.hurryMoneyButtonVis
                viewModelHurryMoneyButtonVis = viewModel.getHurryMoneyButtonVis();
            }
            if ((dirtyFlags & 0x880000000000002L) != 0 && viewModel != null) {
                // read viewModel.step4Enabled
                viewModelStep4Enabled = viewModel.getStep4Enabled();
            }
            if ((dirtyFlags & 0x800002000000002L) != 0 && viewModel != null) {
                // read viewModel.refundMoneyAccountString
                viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
            }
            if ((dirtyFlags & 0x800040000000002L) != 0 && viewModel != null) {
                // read viewModel.commentTimeString
                viewModelCommentTimeString = viewModel.getCommentTimeString();
            }
            if ((dirtyFlags & 0x802000000000002L) != 0 && viewModel != null) {
                // read viewModel.commentTypeString
                viewModelCommentTypeString = viewModel.getCommentTypeString();
            }
            if ((dirtyFlags & 0x800800000000002L) != 0 && viewModel != null) {
                // read viewModel.tuwenCommentVisibility
                viewModelTuwenCommentVisibility = viewModel.getTuwenCommentVisibility();
            }
            if ((dirtyFlags & 0x800000000000102L) != 0 && viewModel != null) {
                // read viewModel.buyPriceString
                viewModelBuyPriceString = viewModel.getBuyPriceString();
            }
            if ((dirtyFlags & 0x820000000000002L) != 0 && viewModel != null) {
                // read viewModel.step2Enabled
                viewModelStep2Enabled = viewModel.getStep2Enabled();
            }
            if ((dirtyFlags & 0x800000000800002L) != 0 && viewModel != null) {
                // read viewModel.action2Enabled
                viewModelAction2Enabled = viewModel.getAction2Enabled();
            }
            if ((dirtyFlags & 0x800000080000002L) != 0 && viewModel != null) {
                // read viewModel.refundOrderIdString
                viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
            }
            if ((dirtyFlags & 0x800000000001002L) != 0 && viewModel != null) {
                // read viewModel.comShop1Price
                viewModelComShop1Price = viewModel.getComShop1Price();
            }
            // Bit 0x4000000000 is refundMoneyString, shown in tvTaskStep3money.
            if ((dirtyFlags & 0x800004000000002L) != 0 && viewModel != null) {
                viewModelRefundMoneyString = viewModel.getRefundMoneyString();
            }
            if ((dirtyFlags & 0x800000000080002L) != 0 && viewModel != null) {
                // read viewModel.statusNoteString
                viewModelStatusNoteString = viewModel.getStatusNoteString();
            }
            if ((dirtyFlags & 0x800000004000002L) != 0 && viewModel != null) {
                // read viewModel.actionIDString
                viewModelActionIDString = viewModel.getActionIDString();
            }
            // Bit 0x20 is taskTypePic; the Drawable goes through the image adapter to ivTasktype.
            if ((dirtyFlags & 0x800000000000022L) != 0 && viewModel != null) {
                viewModelTaskTypePic = viewModel.getTaskTypePic();
            }
            if ((dirtyFlags & 0x800000000004002L) != 0 && viewModel != null) {
                // read viewModel.comShop2Visibility
                viewModelComShop2Visibility = viewModel.getComShop2Visibility();
            }
            if ((dirtyFlags & 0x800000000200002L) != 0 && viewModel != null) {
                // read viewModel.buyMessageString
                viewModelBuyMessageString = viewModel.getBuyMessageString();
            }
            if ((dirtyFlags & 0x804000000000002L) != 0 && viewModel != null) {
                // read viewModel.doneTimeString
                viewModelDoneTimeString = viewModel.getDoneTimeString();
            }
            // Mask 0xe00000000000006 joins full invalidation, both TaskData name bits, taskData
            // 0x4 and whole model 0x2. Unlike the other reads it runs even when viewModel is null;
            // then viewModelTaskData stays null, the registration below drops any earlier
            // listener, and both name texts are cleared.
            if ((dirtyFlags & 0xe00000000000006L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskData
                    viewModelTaskData = viewModel.getTaskData();
                }
                // Re-registering on every entry moves the listener to whichever TaskData the model
                // now returns, so later sname and tbshopname changes arrive through onFieldChange
                // case 2.
                updateRegistration(2, viewModelTaskData);

                // Worked case: BR.tbshopname sets 0x200000000000000. That bit matches
                // 0xe00000000000006, so TaskData is refetched, and it matches 0xa00000000000006,
                // so tbshopname is read. It misses 0xc00000000000006, so sname stays null and
                // tvProductname is left unwritten.
                if ((dirtyFlags & 0xa00000000000006L) != 0 && viewModelTaskData != null) {
                    // read viewModel.taskData.tbshopname
                    viewModelTbshopname = viewModelTaskData.getTbshopname();
                }
                if ((dirtyFlags & 0xc00000000000006L) != 0 && viewModelTaskData != null) {
                    // read viewModel.taskData.sname
                    viewModelTaskDataSname = viewModelTaskData.getSname();
                }
            }
            // Bit 0x100000000 is changeOrderIdVisibility, which hides or shows tvChangeOrderId
            // only.
            if ((dirtyFlags & 0x800000100000002L) != 0 && viewModel != null) {
                // read viewModel.changeOrderIdVisibility
                viewModelChangeOrderIdVisibility = viewModel.getChangeOrderIdVisibility();
            }
            if ((dirtyFlags & 0x800008000000002L) != 0 && viewModel != null) {
                viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
            }
            if ((dirtyFlags & 0x800000000100002L) != 0 && viewModel != null) {
                // read viewModel.remarkString
                viewModelRemarkString = viewModel.getRemarkString();
            }
            // Bit 0x20000 is platPic, a Drawable, not a string; it ends up in ivTaskplat through
            // the image adapter.
            if ((dirtyFlags & 0x800000000020002L) != 0 && viewModel != null) {
                // read viewModel.platPic
                platPic = viewModel.getPlatPic();
            }
            if ((dirtyFlags & 0x800000040000002L) != 0 && viewModel != null) {
                // read viewModel.refundOrderIdTitleString
                viewModelRefundOrderIdTitleString = viewModel.getRefundOrderIdTitleString();
            }
            // Bit 0x20000000 is payTimeString, shown in tvTaskStep2time.
            if ((dirtyFlags & 0x800000020000002L) != 0 && viewModel != null) {
                viewModelPayTimeString = viewModel.getPayTimeString();
            }
            if ((dirtyFlags & 0x800000800000002L) != 0 && viewModel != null) {
                // read viewModel.refundBankName
                viewModelRefundBankName = viewModel.getRefundBankName();
            }
            if ((dirtyFlags & 0x800000000000042L) != 0 && viewModel != null) {
                // read viewModel.backMoneyModeString
                viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
            }
            if ((dirtyFlags & 0x801000000000002L) != 0 && viewModel != null) {
                // read viewModel.commentButtonTextString
                viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
            }
            if ((dirtyFlags & 0x800000000010002L) != 0 && viewModel != null) {
                // read viewModel.comShop2BuyNum
                viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
            }
            if ((dirtyFlags & 0x800000001000002L) != 0 && viewModel != null) {
                // read viewModel.action3Enabled
                viewModelAction3Enabled = viewModel.getAction3Enabled();
            }
            // bankTip is read as Spanned rather than String, so its spans survive until setText on
            // tvTips.
            if ((dirtyFlags & 0x800020000000002L) != 0 && viewModel != null) {
                // read viewModel.bankTip
                bankTip = viewModel.getBankTip();
            }
            if ((dirtyFlags & 0x800000200000002L) != 0 && viewModel != null) {
                // read viewModel.refundTimeString
                viewModelRefundTimeString = viewModel.getRefundTimeString();
            }
        }
        // From here on, each guard repeats its read mask, so a view is only touched in a pass
        // where its value was just refreshed.
        if ((dirtyFlags & 0x800000000000012L) != 0) {
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x800008000000002L) != 0) {
            // Uses the enabled flag read under 0x8000000000; the visibility of the same button is
            // handled by the next guard with its own bit.
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        if ((dirtyFlags & 0x800010000000002L) != 0) {
            this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVis);
        }
        if ((dirtyFlags & 0x801000000000002L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        // One value drives eight views: btnStep5, mboundView42, mboundView43, mboundView46,
        // mboundView50, tvCommentContent, tvPjjtti and tvStep5msg, so the whole comment block
        // appears or hides as a unit.
        if ((dirtyFlags & 0x800080000000002L) != 0) {
            this.btnStep5.setVisibility(viewModelCommentContentVisibility);
            this.mboundView42.setVisibility(viewModelCommentContentVisibility);
            this.mboundView43.setVisibility(viewModelCommentContentVisibility);
            this.mboundView46.setVisibility(viewModelCommentContentVisibility);
            this.mboundView50.setVisibility(viewModelCommentContentVisibility);
            this.tvCommentContent.setVisibility(viewModelCommentContentVisibility);
            this.tvPjjtti.setVisibility(viewModelCommentContentVisibility);
            this.tvStep5msg.setVisibility(viewModelCommentContentVisibility);
        }
        if ((dirtyFlags & 0x800000000400002L) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x800000000800002L) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x800000001000002L) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x800000000000402L) != 0) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // step2Enabled drives the icon and the left line of that step; with a null view model both
        // end up disabled on a full pass.
        if ((dirtyFlags & 0x820000000000002L) != 0) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x810000000000002L) != 0) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        // step5 has only an icon; there is no fifth tvLineLeft view, unlike steps 1 to 4.
        if ((dirtyFlags & 0x900000000000002L) != 0) {
            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((dirtyFlags & 0x880000000000002L) != 0) {
            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x840000000000002L) != 0) {
            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        if ((dirtyFlags & 0x800000000020002L) != 0) {
            // Passes the Drawable to the component's image adapter; this is the dependency the
            // constructor checks with ensureBindingComponentIsNotNull.
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, platPic);
        }
        if ((dirtyFlags & 0x800000000000022L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x800100000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView43, viewModelCommentType);
        }
        // wenZiCommentVisibility controls mboundView44 and mboundView47, while
        // tuwenCommentVisibility on the next guard controls mboundView48 alone.
        if ((dirtyFlags & 0x800200000000002L) != 0) {
            this.mboundView44.setVisibility(viewModelWenZiCommentVisibility);
            this.mboundView47.setVisibility(viewModelWenZiCommentVisibility);
        }
        if ((dirtyFlags & 0x800400000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView46, viewModelCommentContent);
        }
        if ((dirtyFlags & 0x800800000000002L) != 0) {
            this.mboundView48.setVisibility(viewModelTuwenCommentVisibility);
        }
        if ((dirtyFlags & 0x800000000000802L) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x800000000004002L) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        // Only clickability changes; rlTaskinfo stays visible regardless of the flag.
        if ((dirtyFlags & 0x800000000000082L) != 0) {
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x800000100000002L) != 0) {
            this.tvChangeOrderId.setVisibility(viewModelChangeOrderIdVisibility);
        }
        if ((dirtyFlags & 0x800000000002002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x800000000001002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x800000000010002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x800000000008002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x800000040000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
        }
        if ((dirtyFlags & 0x800000000000042L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x800000000000102L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // The product name comes from TaskData.sname, not from the view model directly, and uses
        // the TaskData-aware mask 0xc00000000000006.
        if ((dirtyFlags & 0xc00000000000006L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x800000000000202L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x80000000000000aL) != 0) {
            TextViewBindingAdapter.setText(this.tvSellerid, sellerIDString);
        }
        if ((dirtyFlags & 0x802000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x800000800000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskBankName, viewModelRefundBankName);
        }
        // The same visibility value is written to both tvTaskBankName and tvTips.
        if ((dirtyFlags & 0x800001000000002L) != 0) {
            this.tvTaskBankName.setVisibility(viewModelRefundBankNameVis);
            this.tvTips.setVisibility(viewModelRefundBankNameVis);
        }
        if ((dirtyFlags & 0x800000000200002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x800000000080002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x800000000100002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x800000000040002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x800000008000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x800000004000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x800000010000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x800000002000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x800000020000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x800002000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x800000400000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x800004000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((dirtyFlags & 0x800000080000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((dirtyFlags & 0x800000200000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x800040000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x808000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x804000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // tvTbshopname is rewritten for full invalidation, a new model, a new TaskData, or a
        // tbshopname change, but not for an sname change.
        if ((dirtyFlags & 0xa00000000000006L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTbshopname);
        }
        // Writes the Spanned tip; its visibility was already set by the refundBankNameVis guard.
        if ((dirtyFlags & 0x800020000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, bankTip);
        }
        // Runs the header's pending bindings at the end of every pass, including passes where only
        // 0x1 was set and nothing above ran.
        executeBindingsOn(this.layout);
    }
    /**
     * Uses DataBindingUtil's default component, which must provide the image adapter or the
     * constructor throws.
     */
    public static ActivityTaskDetailSpecialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true; root
     * also supplies layout params.
     */
    public static ActivityTaskDetailSpecialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTaskDetailSpecialBinding>inflate(inflater, R.layout.activity_task_detail_special, root, attachToRoot, bindingComponent);
    }
    public static ActivityTaskDetailSpecialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout params,
     * then checks the root tag in bind.
     */
    public static ActivityTaskDetailSpecialBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task_detail_special, null, false), bindingComponent);
    }
    public static ActivityTaskDetailSpecialBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is the expected layout tag string. Any other view, including
     * an already bound root whose tag was cleared, throws a RuntimeException quoting the tag it
     * found.
     */
    public static ActivityTaskDetailSpecialBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_task_detail_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskDetailSpecialBinding(bindingComponent, view);
    }
}
