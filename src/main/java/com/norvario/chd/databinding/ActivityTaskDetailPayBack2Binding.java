/*
 * Binds a task-detail screen's views to a task view model and the task data object it exposes, and
 * keeps the screen in step with their property changes. The constructor finds every view once
 * through a table of binding slots, then marks everything dirty so the first pass fills the whole
 * screen. Change callbacks set one bit per property in a shared 64-bit dirty mask under the
 * object's lock and ask for a rebind. executeBindings takes that mask and clears it, re-reads only
 * the properties whose bits are set, and writes each value to the views that show it. It then lets
 * the included header binding run its own pass.
 */
package com.norvario.chd.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;

/**
 * Holds direct references to the views of the task-detail layout and the current view model. It
 * works in two phases: change notifications only record dirty bits, and executeBindings later
 * turns those bits into view updates. Local field slot 0 is the included header, slot 1 the view
 * model and slot 2 the view model's task data; each slot has its own change handler.
 */
public class ActivityTaskDetailPayBack2Binding extends ViewDataBinding {

    /**
     * Describes the one included layout. The 124 matches the slot count passed to mapBindings, so
     * every view slot from 0 to 123 has a place in the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(124);
    /**
     * Maps view ids to fixed binding slots 67 to 123 for views that carry an id but no bound
     * expression. Views bound by expression sit in slots 0 to 65, and the header include takes 66.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include belongs to the root view in slot 0: the header layout is placed into slot
        // 66, and that slot's object becomes the LayoutHeaderBinding held in the layout field.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{66}, new int[]{R.layout.layout_header});
        // Filled once when the class loads and only read afterwards, by each constructor's
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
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
        // Slot 123 is the last entry, one below the 124 used to size the bindings array.
        sViewsWithIds.put(R.id.line13, 123);
    }

    // views
    public final android.widget.TextView btnConnect;
    /**
     * Public fields give the hosting screen direct access to views by their layout ids. Fields
     * filled from slots 67 and up are views with ids that no expression touches, so
     * executeBindings never writes to them.
     */
    public final android.widget.Button btnHurrymoney;
    public final android.widget.Button btnStep5;
    public final android.widget.Button btnTaskAction1;
    public final android.widget.Button btnTaskAction2;
    public final android.widget.Button btnTaskAction3;
    public final android.widget.ImageView ibTaskinfo;
    public final android.widget.ImageView ivCom1product;
    public final android.widget.ImageView ivCom2product;
    public final android.widget.ImageView ivDdfkiconDd;
    public final android.widget.ImageView ivJsrwiconDd;
    public final android.widget.ImageView ivPhoto1;
    public final android.widget.ImageView ivPhoto2;
    public final android.widget.ImageView ivPhoto3;
    public final android.widget.ImageView ivPhoto4;
    public final android.widget.ImageView ivPhoto5;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivRwwciconDd;
    public final android.widget.ImageView ivShhpiconDd;
    public final android.widget.ImageView ivSjtkiconDd;
    public final android.widget.ImageView ivTaskplat;
    public final android.widget.ImageView ivTasktype;
    /**
     * Binding object for the included header, not a view. Its pending work is checked in
     * hasPendingBindings and run at the end of executeBindings.
     */
    public final com.norvario.chd.databinding.LayoutHeaderBinding layout;
    public final android.widget.LinearLayout linBtn;
    public final android.widget.TextView line;
    public final android.widget.TextView line1;
    public final android.widget.TextView line11;
    public final android.widget.TextView line12;
    public final android.widget.TextView line13;
    public final android.widget.TextView line17;
    public final android.widget.TextView line2;
    public final android.widget.TextView line3;
    public final android.widget.TextView line7;
    public final android.widget.TextView line8;
    public final android.widget.TextView line99;
    public final android.widget.LinearLayout ll;
    /**
     * Private mboundView fields are views with no id that still receive bound values. The number
     * in each name is the binding slot the view was taken from, so they can be reached only
     * through this class.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView43;
    private final android.widget.TextView mboundView44;
    private final android.widget.TextView mboundView45;
    private final android.widget.RelativeLayout mboundView46;
    private final android.widget.TextView mboundView48;
    private final android.widget.TextView mboundView49;
    private final android.widget.RelativeLayout mboundView50;
    private final android.widget.LinearLayout mboundView52;
    public final android.widget.RelativeLayout rlComshop1;
    public final android.widget.RelativeLayout rlComshop2;
    public final android.widget.RelativeLayout rlDdfk;
    public final android.widget.RelativeLayout rlDdfkti;
    public final android.widget.RelativeLayout rlJsrw;
    public final android.widget.RelativeLayout rlJsrwti;
    public final android.widget.RelativeLayout rlRwwc;
    public final android.widget.RelativeLayout rlRwwcti;
    public final android.widget.LinearLayout rlShhp;
    public final android.widget.RelativeLayout rlShhpti;
    public final android.widget.RelativeLayout rlShopname;
    public final android.widget.RelativeLayout rlSjtk;
    public final android.widget.RelativeLayout rlSjtkti;
    public final android.widget.RelativeLayout rlStatus;
    public final android.widget.RelativeLayout rlTaskinfo;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvChangeOrderId;
    public final android.widget.TextView tvCom1jshgg;
    public final android.widget.TextView tvCom1num;
    public final android.widget.TextView tvCom1price;
    public final android.widget.TextView tvCom1spjgti;
    public final android.widget.TextView tvCom2jshgg;
    public final android.widget.TextView tvCom2num;
    public final android.widget.TextView tvCom2price;
    public final android.widget.TextView tvCom2spjgti;
    public final android.widget.TextView tvCommentContent;
    public final android.widget.TextView tvConnecttext;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvDdbhti;
    public final android.widget.TextView tvDfkti;
    public final android.widget.TextView tvFjsp1ti;
    public final android.widget.TextView tvFjsp2ti;
    public final android.widget.TextView tvHdyjti;
    public final android.widget.TextView tvJshgg;
    public final android.widget.TextView tvJsrwti;
    public final android.widget.TextView tvLineLeft1;
    public final android.widget.TextView tvLineLeft2;
    public final android.widget.TextView tvLineLeft3;
    public final android.widget.TextView tvLineLeft4;
    public final android.widget.TextView tvMbsp;
    public final android.widget.TextView tvPjjtti;
    public final android.widget.TextView tvPlatmoney;
    public final android.widget.TextView tvPrice;
    public final android.widget.Button tvProductinfo;
    public final android.widget.TextView tvProductname;
    public final android.widget.TextView tvProductnum;
    public final android.widget.TextView tvRwbhti;
    public final android.widget.TextView tvRwwcti;
    public final android.widget.TextView tvSavePic;
    public final android.widget.TextView tvShhpti;
    public final android.widget.TextView tvSjtkti;
    public final android.widget.TextView tvSpjgti;
    public final android.widget.TextView tvStep5msg;
    public final android.widget.TextView tvTaskBankName;
    public final android.widget.TextView tvTaskMessage;
    public final android.widget.TextView tvTaskNote;
    public final android.widget.TextView tvTaskRemark;
    public final android.widget.TextView tvTaskStatus;
    public final android.widget.TextView tvTaskStep1buyer;
    public final android.widget.TextView tvTaskStep1id;
    public final android.widget.TextView tvTaskStep1price;
    public final android.widget.TextView tvTaskStep1time;
    public final android.widget.TextView tvTaskStep2time;
    public final android.widget.TextView tvTaskStep3account;
    public final android.widget.TextView tvTaskStep3bank;
    public final android.widget.TextView tvTaskStep3money;
    public final android.widget.TextView tvTaskStep3orderid;
    public final android.widget.TextView tvTaskStep3time;
    public final android.widget.TextView tvTaskStep5time;
    public final android.widget.TextView tvTaskStep6earn;
    public final android.widget.TextView tvTaskStep6time;
    public final android.widget.TextView tvTbshopname;
    public final android.widget.TextView tvTips;
    public final android.widget.TextView tvTitleStep1buyer;
    public final android.widget.TextView tvTkfsti;
    public final android.widget.TextView tvTkje;
    public final android.widget.TextView tvTkzhti;
    public final android.widget.TextView tvZfjeti;
    // variables
    private com.norvario.chd.viewmodel.TaskDetailPayViewModel mViewModel;
    /**
     * One bit per dirty source. Bit 0 marks the header, bit 1 a new or wholly changed view model,
     * bit 2 the task data. Bits 3 to 58 each mark one view model property, bits 59 and 60 the task
     * data's tbshopname and sname, and bit 61 a full refresh. The starting value of all ones is
     * overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * Must get a root whose tree already holds the tags mapBindings looks for; the bind method
     * checks the root tag before calling this constructor.
     */
    public ActivityTaskDetailPayBack2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local field slots that can carry change listeners, matching cases
        // 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns an array indexed by binding slot. Tagged bound
        // views land in slots 0 to 65, the header binding in 66 and id-only views in 67 to 123.
        final Object[] bindings = mapBindings(bindingComponent, root, 124, sIncludes, sViewsWithIds);
        // Fails at construction if the binding component cannot supply an image adapter. This is
        // needed because executeBindings loads the platform and task-type images through
        // mBindingComponent.getImageAdapter().
        ensureBindingComponentIsNotNull(com.norvario.chd.AppComponent.ImageAdapter.class);
        this.btnConnect = (android.widget.TextView) bindings[2];
        // Clears the tag that mapBindings used to locate this bound view, so the tag is free again
        // for other code. Id-only views such as ivCom1product are found by id and are not cleared.
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (android.widget.Button) bindings[40];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (android.widget.Button) bindings[53];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (android.widget.Button) bindings[24];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (android.widget.Button) bindings[25];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (android.widget.Button) bindings[26];
        this.btnTaskAction3.setTag(null);
        this.ibTaskinfo = (android.widget.ImageView) bindings[11];
        this.ibTaskinfo.setTag(null);
        // Slot 76 comes from the id table and not from a binding tag, so there is no setTag call
        // after it.
        this.ivCom1product = (android.widget.ImageView) bindings[76];
        this.ivCom2product = (android.widget.ImageView) bindings[80];
        this.ivDdfkiconDd = (android.widget.ImageView) bindings[58];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (android.widget.ImageView) bindings[57];
        this.ivJsrwiconDd.setTag(null);
        this.ivPhoto1 = (android.widget.ImageView) bindings[113];
        this.ivPhoto2 = (android.widget.ImageView) bindings[114];
        this.ivPhoto3 = (android.widget.ImageView) bindings[115];
        this.ivPhoto4 = (android.widget.ImageView) bindings[116];
        this.ivPhoto5 = (android.widget.ImageView) bindings[117];
        this.ivProduct = (android.widget.ImageView) bindings[72];
        this.ivRwwciconDd = (android.widget.ImageView) bindings[61];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (android.widget.ImageView) bindings[60];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (android.widget.ImageView) bindings[59];
        this.ivSjtkiconDd.setTag(null);
        this.ivTaskplat = (android.widget.ImageView) bindings[18];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (android.widget.ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        // The slot holds the header's binding object, not a view, so it is cast to
        // LayoutHeaderBinding.
        this.layout = (com.norvario.chd.databinding.LayoutHeaderBinding) bindings[66];
        // Registers the header as a child of this binding, which lets its changes reach
        // onChangeLayout through local field 0.
        setContainedBinding(this.layout);
        this.linBtn = (android.widget.LinearLayout) bindings[84];
        this.line = (android.widget.TextView) bindings[68];
        this.line1 = (android.widget.TextView) bindings[89];
        this.line11 = (android.widget.TextView) bindings[106];
        this.line12 = (android.widget.TextView) bindings[118];
        this.line13 = (android.widget.TextView) bindings[123];
        this.line17 = (android.widget.TextView) bindings[111];
        this.line2 = (android.widget.TextView) bindings[91];
        this.line3 = (android.widget.TextView) bindings[93];
        this.line7 = (android.widget.TextView) bindings[102];
        this.line8 = (android.widget.TextView) bindings[104];
        this.line99 = (android.widget.TextView) bindings[97];
        this.ll = (android.widget.LinearLayout) bindings[107];
        // Slot 0 is the root LinearLayout. Only its binding tag is cleared here; setRootTag later
        // stores this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.RelativeLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.RelativeLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.rlComshop1 = (android.widget.RelativeLayout) bindings[12];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (android.widget.RelativeLayout) bindings[15];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (android.widget.RelativeLayout) bindings[96];
        this.rlDdfkti = (android.widget.RelativeLayout) bindings[94];
        this.rlJsrw = (android.widget.RelativeLayout) bindings[87];
        this.rlJsrwti = (android.widget.RelativeLayout) bindings[85];
        this.rlRwwc = (android.widget.RelativeLayout) bindings[121];
        this.rlRwwcti = (android.widget.RelativeLayout) bindings[119];
        this.rlShhp = (android.widget.LinearLayout) bindings[110];
        this.rlShhpti = (android.widget.RelativeLayout) bindings[108];
        this.rlShopname = (android.widget.RelativeLayout) bindings[67];
        this.rlSjtk = (android.widget.RelativeLayout) bindings[100];
        this.rlSjtkti = (android.widget.RelativeLayout) bindings[98];
        this.rlStatus = (android.widget.RelativeLayout) bindings[83];
        this.rlTaskinfo = (android.widget.RelativeLayout) bindings[7];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[69];
        this.tvChangeOrderId = (android.widget.TextView) bindings[34];
        this.tvChangeOrderId.setTag(null);
        this.tvCom1jshgg = (android.widget.TextView) bindings[78];
        this.tvCom1num = (android.widget.TextView) bindings[14];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (android.widget.TextView) bindings[13];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (android.widget.TextView) bindings[77];
        this.tvCom2jshgg = (android.widget.TextView) bindings[82];
        this.tvCom2num = (android.widget.TextView) bindings[17];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (android.widget.TextView) bindings[16];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (android.widget.TextView) bindings[81];
        this.tvCommentContent = (android.widget.TextView) bindings[47];
        this.tvCommentContent.setTag(null);
        this.tvConnecttext = (android.widget.TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCountDown = (android.widget.TextView) bindings[20];
        this.tvCountDown.setTag(null);
        this.tvDdbhti = (android.widget.TextView) bindings[32];
        this.tvDdbhti.setTag(null);
        this.tvDfkti = (android.widget.TextView) bindings[95];
        this.tvFjsp1ti = (android.widget.TextView) bindings[75];
        this.tvFjsp2ti = (android.widget.TextView) bindings[79];
        this.tvHdyjti = (android.widget.TextView) bindings[122];
        this.tvJshgg = (android.widget.TextView) bindings[74];
        this.tvJsrwti = (android.widget.TextView) bindings[86];
        this.tvLineLeft1 = (android.widget.TextView) bindings[62];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (android.widget.TextView) bindings[63];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (android.widget.TextView) bindings[64];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (android.widget.TextView) bindings[65];
        this.tvLineLeft4.setTag(null);
        this.tvMbsp = (android.widget.TextView) bindings[70];
        this.tvPjjtti = (android.widget.TextView) bindings[51];
        this.tvPjjtti.setTag(null);
        this.tvPlatmoney = (android.widget.TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[9];
        this.tvPrice.setTag(null);
        // Typed as a Button despite its tv prefix. It comes from id slot 71 and is only exposed,
        // never written by executeBindings.
        this.tvProductinfo = (android.widget.Button) bindings[71];
        this.tvProductname = (android.widget.TextView) bindings[8];
        this.tvProductname.setTag(null);
        this.tvProductnum = (android.widget.TextView) bindings[10];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (android.widget.TextView) bindings[88];
        this.tvRwwcti = (android.widget.TextView) bindings[120];
        this.tvSavePic = (android.widget.TextView) bindings[112];
        this.tvShhpti = (android.widget.TextView) bindings[109];
        this.tvSjtkti = (android.widget.TextView) bindings[99];
        this.tvSpjgti = (android.widget.TextView) bindings[73];
        this.tvStep5msg = (android.widget.TextView) bindings[54];
        this.tvStep5msg.setTag(null);
        this.tvTaskBankName = (android.widget.TextView) bindings[37];
        this.tvTaskBankName.setTag(null);
        this.tvTaskMessage = (android.widget.TextView) bindings[23];
        this.tvTaskMessage.setTag(null);
        this.tvTaskNote = (android.widget.TextView) bindings[21];
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark = (android.widget.TextView) bindings[22];
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus = (android.widget.TextView) bindings[19];
        this.tvTaskStatus.setTag(null);
        this.tvTaskStep1buyer = (android.widget.TextView) bindings[29];
        this.tvTaskStep1buyer.setTag(null);
        this.tvTaskStep1id = (android.widget.TextView) bindings[28];
        this.tvTaskStep1id.setTag(null);
        this.tvTaskStep1price = (android.widget.TextView) bindings[30];
        this.tvTaskStep1price.setTag(null);
        this.tvTaskStep1time = (android.widget.TextView) bindings[27];
        this.tvTaskStep1time.setTag(null);
        this.tvTaskStep2time = (android.widget.TextView) bindings[31];
        this.tvTaskStep2time.setTag(null);
        this.tvTaskStep3account = (android.widget.TextView) bindings[38];
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank = (android.widget.TextView) bindings[36];
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3money = (android.widget.TextView) bindings[39];
        this.tvTaskStep3money.setTag(null);
        this.tvTaskStep3orderid = (android.widget.TextView) bindings[33];
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep3time = (android.widget.TextView) bindings[35];
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5time = (android.widget.TextView) bindings[42];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (android.widget.TextView) bindings[56];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (android.widget.TextView) bindings[55];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (android.widget.TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[41];
        this.tvTips.setTag(null);
        this.tvTitleStep1buyer = (android.widget.TextView) bindings[90];
        this.tvTkfsti = (android.widget.TextView) bindings[101];
        this.tvTkje = (android.widget.TextView) bindings[105];
        this.tvTkzhti = (android.widget.TextView) bindings[103];
        this.tvZfjeti = (android.widget.TextView) bindings[92];
        // Links this binding to its root view so the binding can be found again from that view.
        setRootTag(root);
        // Must come after every field is assigned, because it calls layout.invalidateAll() and
        // requests a pass that reads all of these fields.
        invalidateAll();
    }

    /**
     * Marks the whole screen and the header dirty and schedules a pass. Bit 61 is included in
     * every read and write mask in executeBindings, so one full pass re-reads every property and
     * rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not an OR. Pending bits are dropped, which loses nothing because
            // bit 61 alone already selects every update.
            mDirtyFlags = 0x2000000000000000L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately for its
        // views to be refreshed too.
        layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed, either by this binding (any dirty bit set) or by the
     * included header.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including bit 0, which only marks the header as changed.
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
     * Generic entry used by callers that set variables by their BR id. Only BR.viewModel is
     * accepted; the return value tells the caller whether the id was used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                // The cast throws ClassCastException if the object is not a
                // TaskDetailPayViewModel; null passes the cast and clears the view model.
                setViewModel((com.norvario.chd.viewmodel.TaskDetailPayViewModel) variable);
                break;
            default:
                // Unknown ids are ignored and reported as not set, leaving the binding unchanged.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Swaps in a new view model and schedules a full re-read of its properties. Bit 1 is part of
     * every read and write mask, so all view model-driven views are refreshed. With null, the next
     * pass writes defaults: empty text, visibility 0 (View.VISIBLE) and enabled false.
     */
    public void setViewModel(com.norvario.chd.viewmodel.TaskDetailPayViewModel ViewModel) {
        // Moves the change listener in slot 1 from the old view model to the new one before the
        // field is replaced, so later notifications from the old object no longer reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps any bits still pending from earlier changes; the lock guards against
            // executeBindings reading and clearing the mask at the same moment.
            mDirtyFlags |= 0x2;
        }
        // Tells observers of this binding that its viewModel variable changed; this is separate
        // from the view refresh requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.norvario.chd.viewmodel.TaskDetailPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change notification by the local field slot that raised it. Slot 0 is the header, 1
     * the view model, 2 the task data currently read from the view model. A true result means a
     * dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The object is cast to the type registered in that slot, so each slot must keep
                // holding the type its handler expects.
                return onChangeLayout((com.norvario.chd.databinding.LayoutHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModel((com.norvario.chd.viewmodel.TaskDetailPayViewModel) object, fieldId);
            case 2:
                return onChangeViewModelTaskData((com.norvario.chd.data.TaskData) object, fieldId);
        }
        // Slot numbers outside 0 to 2 are not handled and never mark anything dirty.
        return false;
    }

    /**
     * Reacts only to a whole-object change of the header. Bit 0 is left out of executeBindings'
     * outer guard, so on its own it makes only the header run its pass.
     */
    private boolean onChangeLayout(com.norvario.chd.databinding.LayoutHeaderBinding Layout, int fieldId) {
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
     * Turns one view model property id into that property's dirty bit. Each bit is tested in
     * executeBindings both where the value is read and where it is written to views, so only those
     * views change. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets bit 1, the same bit setViewModel uses, so every view
            // model property is re-read.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Bit 23 (0x800000) is read and written under mask 0x2000000000800002, which touches
            // only btnTaskAction1's enabled state.
            case BR.action1Enabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case BR.action2Enabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case BR.action3Enabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case BR.actionIDString: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case BR.actionTBPriceString: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case BR.actionTBUserString: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case BR.actionTimeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            // Example: a change to backMoneyModeString sets 0x40. The mask 0x2000000000000042 then
            // matches, so only tvPlatmoney's text is re-read and rewritten.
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
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case BR.buyPriceString: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.changeOrderIdVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000000L;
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
            case BR.commentButtonTextString: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            }
            // Comment text has its own bit but shares no mask with comment visibility: a text
            // change rewrites only mboundView48, while visibility changes touch eight views at
            // once.
            case BR.commentContent: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
            case BR.commentContentVisibility: {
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
            case BR.commentType: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
            case BR.commentTypeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000000000L;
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
                    mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            }
            case BR.doneTimeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            }
            // The property named getTime has its own bit 19, and its value is shown in
            // tvCountDown; each change rewrites only that one text.
            case BR.getTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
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
            case BR.payTimeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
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
                    mDirtyFlags |= 0x800000000L;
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
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case BR.refundOrderIdTitleString: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case BR.refundTimeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            case BR.remarkString: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            // Sets bit 3. Mask 0x200000000000000a is bits 61, 3 and 1, so the seller id is re-read
            // on a full refresh, a view model change or this property alone.
            case BR.sellerIDString: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.statusNoteString: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case BR.statusString: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case BR.step1Enabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            }
            case BR.step2Enabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000000000000L;
                }
                return true;
            }
            case BR.step3Enabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000000000000L;
                }
                return true;
            }
            case BR.step4Enabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000000000000L;
                }
                return true;
            }
            case BR.step5Enabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000000000000L;
                }
                return true;
            }
            // A new task data object on the view model sets bit 2. Both task data text masks
            // contain bit 2, so shop name and product name are re-read from the new object, and
            // its listener is re-registered in slot 2.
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
            // Drives only rlTaskinfo's clickable flag; with no view model this becomes false, so
            // the task info row stops taking clicks.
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
            case BR.tuwenCommentVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            }
            case BR.wenZiCommentVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles change notices from the task data object that is registered in slot 2. A
     * whole-object change reuses bit 2, which refreshes both fields that depend on it; the two
     * named fields have their own bits, so a change to one name rewrites only its own view.
     */
    private boolean onChangeViewModelTaskData(com.norvario.chd.data.TaskData TaskData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 60. Traced: if only sname changes, dirtyFlags is 0x1000000000000000. The outer
            // guard and the 0x3800000000000006 block match, the tbshopname mask 0x2800000000000006
            // does not, and the sname mask 0x3000000000000006 does, so only tvProductname is
            // rewritten.
            case BR.sname: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000000000L;
                }
                return true;
            }
            // Bit 59, which is tested by mask 0x2800000000000006 and reaches only tvTbshopname.
            case BR.tbshopname: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads, from the view model, each property
     * whose dirty bit (or bit 1 or 61) is set. Then it writes each value to its views under the
     * same mask, so a view is written only when its value was just read. It runs the header
     * binding last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the mask inside one lock. A change that arrives during
            // the pass sets fresh bits and leads to another pass, instead of being wiped out by a
            // clear made after the reads.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at false, 0 or null. If the view model is null these defaults are
        // written as they are: buttons and step icons disabled, visibility 0 (View.VISIBLE), and
        // null passed to each text setter.
        boolean viewModelStep3Enabled = false;
        int viewModelConnectViewVisibility = 0;
        java.lang.String viewModelComShop2Price = null;
        int viewModelWenZiCommentVisibility = 0;
        java.lang.String viewModelActionTBPriceString = null;
        boolean viewModelStep5Enabled = false;
        java.lang.String viewModelBuyCountString = null;
        java.lang.String viewModelActionTimeString = null;
        java.lang.String viewModelCommentType = null;
        java.lang.String viewModelCommentContent = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelAction1Enabled = false;
        int viewModelCommentContentVisibility = 0;
        java.lang.String viewModelComShop1BuyNum = null;
        java.lang.String viewModelStatusString = null;
        int viewModelTaskInfoArrowVisibility = 0;
        java.lang.String viewModelSellerIDString = null;
        java.lang.String viewModelActionTBUserString = null;
        int viewModelRefundBankNameVis = 0;
        boolean viewModelTaskInfoLayoutClickable = false;
        java.lang.String viewModelDoneEarnString = null;
        // Reads the field once, so the whole pass uses one view model even if setViewModel runs on
        // another thread in the middle.
        com.norvario.chd.viewmodel.TaskDetailPayViewModel viewModel = mViewModel;
        java.lang.String viewModelRefundMoneyBankString = null;
        boolean viewModelStep1Enabled = false;
        int viewModelHurryMoneyButtonVis = 0;
        java.lang.String viewModelGetTime = null;
        boolean viewModelStep4Enabled = false;
        java.lang.String viewModelRefundMoneyAccountString = null;
        java.lang.String viewModelCommentTimeString = null;
        java.lang.String viewModelCommentTypeString = null;
        int viewModelTuwenCommentVisibility = 0;
        java.lang.String viewModelBuyPriceString = null;
        boolean viewModelStep2Enabled = false;
        boolean viewModelAction2Enabled = false;
        java.lang.String viewModelRefundOrderIdString = null;
        java.lang.String viewModelComShop1Price = null;
        java.lang.String viewModelRefundMoneyString = null;
        java.lang.String viewModelStatusNoteString = null;
        java.lang.String viewModelActionIDString = null;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        java.lang.String viewModelTaskDataTbshopname = null;
        java.lang.String viewModelTaskDataSname = null;
        int viewModelComShop2Visibility = 0;
        java.lang.String viewModelBuyMessageString = null;
        java.lang.String viewModelDoneTimeString = null;
        int viewModelLongClickVisibility = 0;
        com.norvario.chd.data.TaskData viewModelTaskData = null;
        int viewModelChangeOrderIdVisibility = 0;
        boolean viewModelHurryMoneyButtonEnabled = false;
        java.lang.String viewModelRemarkString = null;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        java.lang.String viewModelRefundOrderIdTitleString = null;
        java.lang.String viewModelPayTimeString = null;
        java.lang.String viewModelRefundBankName = null;
        java.lang.String viewModelBackMoneyModeString = null;
        java.lang.String viewModelCommentButtonTextString = null;
        boolean viewModelAction3Enabled = false;
        java.lang.String viewModelComShop2BuyNum = null;
        // Spanned and not String, so the bank tip can carry styled text when it is set on tvTips.
        android.text.Spanned viewModelBankTip = null;
        java.lang.String viewModelRefundTimeString = null;

        // Covers bits 1 to 61. A pass triggered only by the header (bit 0) skips every read, and
        // no write below can match either, since every write mask also lies within these bits.
        if ((dirtyFlags & 0x3ffffffffffffffeL) != 0) {


            // Every inner mask pairs one property bit with bit 1 (view model replaced) and bit 61
            // (full refresh). Here 0x2100000000000002 is bits 61, 56 and 1, for step3Enabled.
            if ((dirtyFlags & 0x2100000000000002L) != 0) {

                // Checked before each read: when the view model is null the local keeps its
                // default, and no getter is called.
                if (viewModel != null) {
                    // read viewModel.step3Enabled
                    viewModelStep3Enabled = viewModel.getStep3Enabled();
                }
            }
            if ((dirtyFlags & 0x2000000000000012L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectViewVisibility
                    viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                }
            }
            if ((dirtyFlags & 0x2000000000008002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comShop2Price
                    viewModelComShop2Price = viewModel.getComShop2Price();
                }
            }
            if ((dirtyFlags & 0x2000800000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wenZiCommentVisibility
                    viewModelWenZiCommentVisibility = viewModel.getWenZiCommentVisibility();
                }
            }
            if ((dirtyFlags & 0x2000000020000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionTBPriceString
                    viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                }
            }
            if ((dirtyFlags & 0x2400000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step5Enabled
                    viewModelStep5Enabled = viewModel.getStep5Enabled();
                }
            }
            if ((dirtyFlags & 0x2000000000000202L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyCountString
                    viewModelBuyCountString = viewModel.getBuyCountString();
                }
            }
            if ((dirtyFlags & 0x2000000004000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionTimeString
                    viewModelActionTimeString = viewModel.getActionTimeString();
                }
            }
            if ((dirtyFlags & 0x2000400000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentType
                    viewModelCommentType = viewModel.getCommentType();
                }
            }
            if ((dirtyFlags & 0x2001000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentContent
                    viewModelCommentContent = viewModel.getCommentContent();
                }
            }
            if ((dirtyFlags & 0x2000000000000802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comShop1Visibility
                    viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                }
            }
            if ((dirtyFlags & 0x2000000000800002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.action1Enabled
                    viewModelAction1Enabled = viewModel.getAction1Enabled();
                }
            }
            if ((dirtyFlags & 0x2000200000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentContentVisibility
                    viewModelCommentContentVisibility = viewModel.getCommentContentVisibility();
                }
            }
            if ((dirtyFlags & 0x2000000000002002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comShop1BuyNum
                    viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                }
            }
            if ((dirtyFlags & 0x2000000000040002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusString
                    viewModelStatusString = viewModel.getStatusString();
                }
            }
            if ((dirtyFlags & 0x2000000000000402L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskInfoArrowVisibility
                    viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
                }
            }
            // Mask 0x200000000000000a, bits 61, 3 and 1; it is the only read mask whose low hex
            // digit is a, because bit 3 and bit 1 share that digit.
            if ((dirtyFlags & 0x200000000000000aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sellerIDString
                    viewModelSellerIDString = viewModel.getSellerIDString();
                }
            }
            if ((dirtyFlags & 0x2000000010000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionTBUserString
                    viewModelActionTBUserString = viewModel.getActionTBUserString();
                }
            }
            if ((dirtyFlags & 0x2000002000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundBankNameVis
                    viewModelRefundBankNameVis = viewModel.getRefundBankNameVis();
                }
            }
            if ((dirtyFlags & 0x2000000000000082L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskInfoLayoutClickable
                    viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
                }
            }
            if ((dirtyFlags & 0x2020000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doneEarnString
                    viewModelDoneEarnString = viewModel.getDoneEarnString();
                }
            }
            if ((dirtyFlags & 0x2000000800000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundMoneyBankString
                    viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
                }
            }
            if ((dirtyFlags & 0x2040000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step1Enabled
                    viewModelStep1Enabled = viewModel.getStep1Enabled();
                }
            }
            if ((dirtyFlags & 0x2000020000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hurryMoneyButtonVis
                    viewModelHurryMoneyButtonVis = viewModel.getHurryMoneyButtonVis();
                }
            }
            if ((dirtyFlags & 0x2000000000080002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTime
                    viewModelGetTime = viewModel.getGetTime();
                }
            }
            if ((dirtyFlags & 0x2200000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step4Enabled
                    viewModelStep4Enabled = viewModel.getStep4Enabled();
                }
            }
            if ((dirtyFlags & 0x2000004000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundMoneyAccountString
                    viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
                }
            }
            if ((dirtyFlags & 0x2000080000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentTimeString
                    viewModelCommentTimeString = viewModel.getCommentTimeString();
                }
            }
            if ((dirtyFlags & 0x2008000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentTypeString
                    viewModelCommentTypeString = viewModel.getCommentTypeString();
                }
            }
            if ((dirtyFlags & 0x2002000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tuwenCommentVisibility
                    viewModelTuwenCommentVisibility = viewModel.getTuwenCommentVisibility();
                }
            }
            if ((dirtyFlags & 0x2000000000000102L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyPriceString
                    viewModelBuyPriceString = viewModel.getBuyPriceString();
                }
            }
            if ((dirtyFlags & 0x2080000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step2Enabled
                    viewModelStep2Enabled = viewModel.getStep2Enabled();
                }
            }
            if ((dirtyFlags & 0x2000000001000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.action2Enabled
                    viewModelAction2Enabled = viewModel.getAction2Enabled();
                }
            }
            if ((dirtyFlags & 0x2000000100000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundOrderIdString
                    viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
                }
            }
            if ((dirtyFlags & 0x2000000000001002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comShop1Price
                    viewModelComShop1Price = viewModel.getComShop1Price();
                }
            }
            if ((dirtyFlags & 0x2000008000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundMoneyString
                    viewModelRefundMoneyString = viewModel.getRefundMoneyString();
                }
            }
            if ((dirtyFlags & 0x2000000000100002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusNoteString
                    viewModelStatusNoteString = viewModel.getStatusNoteString();
                }
            }
            if ((dirtyFlags & 0x2000000008000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionIDString
                    viewModelActionIDString = viewModel.getActionIDString();
                }
            }
            if ((dirtyFlags & 0x2000000000000022L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskTypePic
                    viewModelTaskTypePic = viewModel.getTaskTypePic();
                }
            }
            if ((dirtyFlags & 0x2000000000004002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comShop2Visibility
                    viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                }
            }
            if ((dirtyFlags & 0x2000000000400002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyMessageString
                    viewModelBuyMessageString = viewModel.getBuyMessageString();
                }
            }
            if ((dirtyFlags & 0x2010000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doneTimeString
                    viewModelDoneTimeString = viewModel.getDoneTimeString();
                }
            }
            if ((dirtyFlags & 0x2000100000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.longClickVisibility
                    viewModelLongClickVisibility = viewModel.getLongClickVisibility();
                }
            }
            // Mask bits 61, 60, 59, 2 and 1. The task data object is fetched again whenever either
            // of its names or the object itself may have changed, because both name reads below
            // need the current object.
            if ((dirtyFlags & 0x3800000000000006L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskData
                    viewModelTaskData = viewModel.getTaskData();
                }
                // Re-registers slot 2 on each fetch, so the listener follows whichever task data
                // object the view model now returns, and notices from a replaced object stop
                // reaching onChangeViewModelTaskData.
                updateRegistration(2, viewModelTaskData);


                // This inner mask leaves out bit 60, so a change to sname alone does not re-read
                // tbshopname.
                if ((dirtyFlags & 0x2800000000000006L) != 0) {

                    // A null task data leaves the shop name null, and that null is then written to
                    // tvTbshopname.
                    if (viewModelTaskData != null) {
                        // read viewModel.taskData.tbshopname
                        viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                    }
                }
                // This inner mask leaves out bit 59, so a change to tbshopname alone does not
                // re-read sname.
                if ((dirtyFlags & 0x3000000000000006L) != 0) {

                    if (viewModelTaskData != null) {
                        // read viewModel.taskData.sname
                        viewModelTaskDataSname = viewModelTaskData.getSname();
                    }
                }
            }
            if ((dirtyFlags & 0x2000000200000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.changeOrderIdVisibility
                    viewModelChangeOrderIdVisibility = viewModel.getChangeOrderIdVisibility();
                }
            }
            if ((dirtyFlags & 0x2000010000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hurryMoneyButtonEnabled
                    viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
                }
            }
            if ((dirtyFlags & 0x2000000000200002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remarkString
                    viewModelRemarkString = viewModel.getRemarkString();
                }
            }
            if ((dirtyFlags & 0x2000000000020002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.platPic
                    viewModelPlatPic = viewModel.getPlatPic();
                }
            }
            if ((dirtyFlags & 0x2000000080000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundOrderIdTitleString
                    viewModelRefundOrderIdTitleString = viewModel.getRefundOrderIdTitleString();
                }
            }
            if ((dirtyFlags & 0x2000000040000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.payTimeString
                    viewModelPayTimeString = viewModel.getPayTimeString();
                }
            }
            if ((dirtyFlags & 0x2000001000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundBankName
                    viewModelRefundBankName = viewModel.getRefundBankName();
                }
            }
            if ((dirtyFlags & 0x2000000000000042L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backMoneyModeString
                    viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
                }
            }
            if ((dirtyFlags & 0x2004000000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentButtonTextString
                    viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                }
            }
            if ((dirtyFlags & 0x2000000000010002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comShop2BuyNum
                    viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                }
            }
            if ((dirtyFlags & 0x2000000002000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.action3Enabled
                    viewModelAction3Enabled = viewModel.getAction3Enabled();
                }
            }
            if ((dirtyFlags & 0x2000040000000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bankTip
                    viewModelBankTip = viewModel.getBankTip();
                }
            }
            if ((dirtyFlags & 0x2000000400000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundTimeString
                    viewModelRefundTimeString = viewModel.getRefundTimeString();
                }
            }
        }
        // The write phase starts here. Each write uses the same mask as the read of its value, so
        // a value left at its default because its bits were clear is never written.
        if ((dirtyFlags & 0x2000000000000012L) != 0) {

            // One visibility value drives both the connect button and its text, so the two always
            // appear or hide together.
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x2000010000000002L) != 0) {

            // The enabled state (bit 40) and the visibility (bit 41, next block) of the same
            // button have separate bits, so changing one does not rewrite the other.
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        if ((dirtyFlags & 0x2000020000000002L) != 0) {

            this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVis);
        }
        if ((dirtyFlags & 0x2004000000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x2000200000000002L) != 0) {

            // The comment content visibility drives eight views: the step 5 button, four id-less
            // views, the comment text, tvPjjtti and the step 5 message. A change to this property
            // shows or hides the whole group together.
            this.btnStep5.setVisibility(viewModelCommentContentVisibility);
            this.mboundView44.setVisibility(viewModelCommentContentVisibility);
            this.mboundView45.setVisibility(viewModelCommentContentVisibility);
            this.mboundView48.setVisibility(viewModelCommentContentVisibility);
            this.mboundView52.setVisibility(viewModelCommentContentVisibility);
            this.tvCommentContent.setVisibility(viewModelCommentContentVisibility);
            this.tvPjjtti.setVisibility(viewModelCommentContentVisibility);
            this.tvStep5msg.setVisibility(viewModelCommentContentVisibility);
        }
        if ((dirtyFlags & 0x2000000000800002L) != 0) {

            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x2000000001000002L) != 0) {

            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x2000000002000002L) != 0) {

            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x2000000000000402L) != 0) {

            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Each step flag enables a pair of views, an icon and the line to its left: step 2 here,
        // step 1 next, then steps 4 and 3. Step 5's block enables only its icon.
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
        if ((dirtyFlags & 0x2000000000020002L) != 0) {

            // Drawables are handed to the image adapter from the binding component, not set on the
            // view here. This is why the constructor requires that component to supply an
            // ImageAdapter.
            this.mBindingComponent.getImageAdapter()
                    .setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x2000000000000022L) != 0) {

            this.mBindingComponent.getImageAdapter()
                    .setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x200000000000000aL) != 0) {

            // mboundView1 is the id-less text in slot 1 and can only be updated here, never
            // through a public field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x2000100000000002L) != 0) {

            this.mboundView43.setVisibility(viewModelLongClickVisibility);
        }
        if ((dirtyFlags & 0x2000400000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, viewModelCommentType);
        }
        if ((dirtyFlags & 0x2000800000000002L) != 0) {

            // Text comments use one visibility for two id-less views; image-and-text comments use
            // another, for mboundView50 in the next blocks.
            this.mboundView46.setVisibility(viewModelWenZiCommentVisibility);
            this.mboundView49.setVisibility(viewModelWenZiCommentVisibility);
        }
        if ((dirtyFlags & 0x2001000000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, viewModelCommentContent);
        }
        if ((dirtyFlags & 0x2002000000000002L) != 0) {

            this.mboundView50.setVisibility(viewModelTuwenCommentVisibility);
        }
        if ((dirtyFlags & 0x2000000000000802L) != 0) {

            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x2000000000004002L) != 0) {

            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x2000000000000082L) != 0) {

            // Only the clickable flag is bound; any click handling on rlTaskinfo is attached
            // elsewhere.
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x2000000200000002L) != 0) {

            this.tvChangeOrderId.setVisibility(viewModelChangeOrderIdVisibility);
        }
        if ((dirtyFlags & 0x2000000000002002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x2000000000001002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x2000000000010002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x2000000000008002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x2000000000080002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x2000000080000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
        }
        if ((dirtyFlags & 0x2000000000000042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x2000000000000102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // The product name comes from the task data, not directly from the view model. Its mask
        // includes bit 2 and bit 60, so either a new task data object or a change to its sname
        // rewrites this text.
        if ((dirtyFlags & 0x3000000000000006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x2000000000000202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x2008000000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x2000001000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskBankName, viewModelRefundBankName);
        }
        // tvTaskBankName gets its text and its visibility from separate properties, while tvTips
        // shares this visibility but takes its text from bankTip in the last block.
        if ((dirtyFlags & 0x2000002000000002L) != 0) {

            this.tvTaskBankName.setVisibility(viewModelRefundBankNameVis);
            this.tvTips.setVisibility(viewModelRefundBankNameVis);
        }
        if ((dirtyFlags & 0x2000000000400002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x2000000000100002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x2000000000200002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x2000000000040002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x2000000010000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x2000000008000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x2000000020000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x2000000004000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x2000000040000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x2000004000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x2000000800000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x2000008000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((dirtyFlags & 0x2000000100000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((dirtyFlags & 0x2000000400000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x2000080000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x2020000000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x2010000000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // Mask bits 61, 59, 2 and 1: rewrites the shop name after a full refresh, a new view
        // model, a new task data object or a tbshopname change.
        if ((dirtyFlags & 0x2800000000000006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        if ((dirtyFlags & 0x2000040000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelBankTip);
        }
        // Runs last, after this binding's own views are updated, so the header applies any pending
        // changes in the same pass. This is also the only work done when just bit 0 was dirty.
        executeBindingsOn(layout);
    }

    /**
     * Inflates into an optional parent using the app's default binding component; the component
     * still has to supply an image adapter or construction fails.
     */
    public static ActivityTaskDetailPayBack2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskDetailPayBack2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout resource with the given component,
        // and the result is cast to this class.
        return (ActivityTaskDetailPayBack2Binding)android.databinding.DataBindingUtil.inflate(inflater, com.norvario.chd.R.layout.activity_task_detail_pay_back2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent; the view is created detached, and layout params from a parent are
     * not applied.
     */
    public static ActivityTaskDetailPayBack2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskDetailPayBack2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then binds the new root, so the tag
        // check in bind applies to it.
        return bind(inflater.inflate(com.norvario.chd.R.layout.activity_task_detail_pay_back2, null, false), bindingComponent);
    }
    /**
     * Binds an existing view hierarchy using the default binding component.
     */
    public static ActivityTaskDetailPayBack2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskDetailPayBack2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag for variant 0. Any other view, including one with
        // no tag, throws before mapBindings could read slots from the wrong tree.
        if (!"layout/activity_task_detail_pay_back2_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding that walks the tree again, so bind is meant for a root
        // that has not been bound before.
        return new ActivityTaskDetailPayBack2Binding(bindingComponent, view);
    }
}
