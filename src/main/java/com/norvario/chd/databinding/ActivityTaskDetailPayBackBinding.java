/*
 * Keeps the views of a task detail screen in step with a TaskDetailPayViewModel, its TaskData and
 * an included header layout. The constructor finds 119 view slots, stores the ones it needs and
 * asks for a full first bind. Change notices from the model, the task data or the header arrive
 * through onFieldChange, which turns each known field id into one bit of mDirtyFlags under this
 * object's lock. executeBindings later takes and clears those bits, calls only the getters whose
 * bits are set and writes the results into the matching views, then binds the header. The static
 * inflate and bind methods create instances.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.AppComponent;
import com.norvario.chd.R;

/**
 * Each bound property owns one bit of a 64-bit dirty mask, and bit 58 (0x400000000000000) means
 * "refresh everything". Bit 0x1 tracks the header, 0x2 a new view model, 0x4 a new TaskData
 * reference, and the remaining bits from 0x8 to bit 57 each track a single property. The
 * constructor and executeBindings both depend on this bit layout, so adding a property means
 * choosing a free bit and adding it to every mask that reads or writes that property.
 */
public class ActivityTaskDetailPayBackBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one layout nested in this screen so that mapBindings can create a child
     * binding for it rather than a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers 60 to 118 in the bindings array, for views that are only
     * looked up and never receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 119 must match the slot count passed to mapBindings in the constructor, since
        // slots run from 0 to 118.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(119);
        // The header layout is nested under root slot 0 and its binding lands in slot 59; the
        // constructor casts that slot to LayoutHeaderBinding and keeps it in the layout field.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {59},
            new int[] {com.norvario.chd.R.layout.layout_header});
        // None of the ids registered below receives a value in executeBindings; their fields are
        // filled in the constructor only so that callers can reach the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvario.chd.R.id.rl_shopname, 60);
        sViewsWithIds.put(com.norvario.chd.R.id.line, 61);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_top, 62);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_mbsp, 63);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_productinfo, 64);
        sViewsWithIds.put(com.norvario.chd.R.id.iv_product, 65);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_spjgti, 66);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_jshgg, 67);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_fjsp1ti, 68);
        sViewsWithIds.put(com.norvario.chd.R.id.iv_com1product, 69);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_com1spjgti, 70);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_com1jshgg, 71);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_fjsp2ti, 72);
        sViewsWithIds.put(com.norvario.chd.R.id.iv_com2product, 73);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_com2spjgti, 74);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_com2jshgg, 75);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_status, 76);
        sViewsWithIds.put(com.norvario.chd.R.id.lin_btn, 77);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_jsrwti, 78);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_jsrwti, 79);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_jsrw, 80);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_rwbhti, 81);
        sViewsWithIds.put(com.norvario.chd.R.id.line1, 82);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_title_step1buyer, 83);
        sViewsWithIds.put(com.norvario.chd.R.id.line2, 84);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_zfjeti, 85);
        sViewsWithIds.put(com.norvario.chd.R.id.line3, 86);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_ddfkti, 87);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_dfkti, 88);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_ddfk, 89);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_step2, 90);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_lldpti, 91);
        sViewsWithIds.put(com.norvario.chd.R.id.gridLayout_step1, 92);
        sViewsWithIds.put(com.norvario.chd.R.id.line5, 93);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_step3, 94);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_ltxdti, 95);
        sViewsWithIds.put(com.norvario.chd.R.id.gridLayout_step2, 96);
        // R.id.line_11 lands in slot 97, which the constructor stores in the field named line11
        // and not in line111.
        sViewsWithIds.put(com.norvario.chd.R.id.line_11, 97);
        sViewsWithIds.put(com.norvario.chd.R.id.line99, 98);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_sjtkti, 99);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_sjtkti, 100);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_sjtk, 101);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_tkfsti, 102);
        sViewsWithIds.put(com.norvario.chd.R.id.line7, 103);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_tkzhti, 104);
        sViewsWithIds.put(com.norvario.chd.R.id.line8, 105);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_tkje, 106);
        // R.id.line11 lands in slot 107, which the constructor stores in the field line111; the
        // field called line11 belongs to R.id.line_11 instead.
        sViewsWithIds.put(com.norvario.chd.R.id.line11, 107);
        sViewsWithIds.put(com.norvario.chd.R.id.ll, 108);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_shhpti, 109);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_shhpti, 110);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_shhp, 111);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_pjjtti, 112);
        sViewsWithIds.put(com.norvario.chd.R.id.line12, 113);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_rwwcti, 114);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_rwwcti, 115);
        sViewsWithIds.put(com.norvario.chd.R.id.rl_rwwc, 116);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_hdyjti, 117);
        sViewsWithIds.put(com.norvario.chd.R.id.line13, 118);
    }
    // views
    public final android.widget.TextView btnConnect;
    /**
     * Both the enabled state and the visibility of this button are bound, but from separate bits
     * (0x10000000000 and 0x20000000000), so either one can change without the other.
     */
    public final android.widget.Button btnHurrymoney;
    /**
     * Its text comes from getCommentButtonTextString and its enabled state from
     * getCommentButtonEnabled, each behind its own dirty bit.
     */
    public final android.widget.Button btnStep5;
    public final android.widget.Button btnTaskAction1;
    public final android.widget.Button btnTaskAction2;
    public final android.widget.Button btnTaskAction3;
    /**
     * Looked up by id in slot 92 and never bound; it keeps whatever children the calling code
     * adds.
     */
    public final android.widget.GridLayout gridLayoutStep1;
    public final android.widget.GridLayout gridLayoutStep2;
    public final android.widget.ImageView ibTaskinfo;
    public final android.widget.ImageView ivCom1product;
    public final android.widget.ImageView ivCom2product;
    public final android.widget.ImageView ivDdfkiconDd;
    public final android.widget.ImageView ivJsrwiconDd;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivRwwciconDd;
    public final android.widget.ImageView ivShhpiconDd;
    public final android.widget.ImageView ivSjtkiconDd;
    public final android.widget.ImageView ivStep5imgExpress;
    public final android.widget.ImageView ivStep5msg;
    public final android.widget.ImageView ivTaskplat;
    public final android.widget.ImageView ivTasktype;
    /**
     * Binding of the nested header layout from slot 59; it has its own dirty state and is
     * refreshed by executeBindingsOn at the end of each pass.
     */
    public final com.norvario.chd.databinding.LayoutHeaderBinding layout;
    public final android.widget.LinearLayout linBtn;
    public final android.widget.TextView line;
    public final android.widget.TextView line1;
    public final android.widget.TextView line11;
    public final android.widget.TextView line111;
    public final android.widget.TextView line12;
    public final android.widget.TextView line13;
    public final android.widget.TextView line2;
    public final android.widget.TextView line3;
    public final android.widget.TextView line5;
    public final android.widget.TextView line7;
    public final android.widget.TextView line8;
    public final android.widget.TextView line99;
    public final android.widget.LinearLayout ll;
    /**
     * Root view from slot 0; it is private because only setRootTag and tag clearing need it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because it is reached only through binding; it shows getSellerIDString, refreshed by
     * bit 0x8.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Only its visibility is bound, from getLongClickVisibility under bit 0x100000000000.
     */
    private final android.widget.TextView mboundView43;
    public final android.widget.RelativeLayout rlComshop1;
    public final android.widget.RelativeLayout rlComshop2;
    public final android.widget.RelativeLayout rlDdfk;
    public final android.widget.RelativeLayout rlDdfkti;
    public final android.widget.RelativeLayout rlJsrw;
    public final android.widget.RelativeLayout rlJsrwti;
    public final android.widget.RelativeLayout rlRwwc;
    public final android.widget.RelativeLayout rlRwwcti;
    public final android.widget.RelativeLayout rlShhp;
    public final android.widget.RelativeLayout rlShhpti;
    public final android.widget.RelativeLayout rlShopname;
    public final android.widget.RelativeLayout rlSjtk;
    public final android.widget.RelativeLayout rlSjtkti;
    public final android.widget.RelativeLayout rlStatus;
    public final android.widget.RelativeLayout rlStep2;
    public final android.widget.RelativeLayout rlStep3;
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
    public final android.widget.TextView tvLldpti;
    public final android.widget.TextView tvLtxdti;
    public final android.widget.TextView tvMbsp;
    public final android.widget.TextView tvPjjtti;
    public final android.widget.TextView tvPlatmoney;
    public final android.widget.TextView tvPrice;
    /**
     * Declared as a Button despite its prefix, so the view at slot 64 must be a Button or the
     * constructor's cast fails.
     */
    public final android.widget.Button tvProductinfo;
    public final android.widget.TextView tvProductname;
    public final android.widget.TextView tvProductnum;
    public final android.widget.TextView tvRwbhti;
    public final android.widget.TextView tvRwwcti;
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
     * Wires the view tree already inflated under root into fields, then schedules the first bind.
     * The root must be a view that this layout produced; bind checks its tag before calling here.
     */
    public ActivityTaskDetailPayBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable sources this binding listens to: local ids 0 for the
        // header, 1 for the view model and 2 for the task data, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the tree once and fills a 119-slot array: slots 0 to 58 are views that receive
        // bound values, 59 is the nested header binding, and 60 to 118 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds);
        // The two platform and type images are set through mBindingComponent.getImageAdapter(), so
        // a binding component providing that adapter has to be present before any binding runs.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (android.widget.TextView) bindings[2];
        // Views that receive bound values have their tag cleared right after lookup, so the views
        // found by id keep theirs; the same two-step pattern repeats for every slot below 59.
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (android.widget.Button) bindings[40];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (android.widget.Button) bindings[46];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (android.widget.Button) bindings[24];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (android.widget.Button) bindings[25];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (android.widget.Button) bindings[26];
        this.btnTaskAction3.setTag(null);
        // Views found through sViewsWithIds are only cast and stored, so unlike bound views their
        // tags are left as they are.
        this.gridLayoutStep1 = (android.widget.GridLayout) bindings[92];
        this.gridLayoutStep2 = (android.widget.GridLayout) bindings[96];
        this.ibTaskinfo = (android.widget.ImageView) bindings[11];
        this.ibTaskinfo.setTag(null);
        this.ivCom1product = (android.widget.ImageView) bindings[69];
        this.ivCom2product = (android.widget.ImageView) bindings[73];
        this.ivDdfkiconDd = (android.widget.ImageView) bindings[51];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (android.widget.ImageView) bindings[50];
        this.ivJsrwiconDd.setTag(null);
        this.ivProduct = (android.widget.ImageView) bindings[65];
        this.ivRwwciconDd = (android.widget.ImageView) bindings[54];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (android.widget.ImageView) bindings[53];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (android.widget.ImageView) bindings[52];
        this.ivSjtkiconDd.setTag(null);
        this.ivStep5imgExpress = (android.widget.ImageView) bindings[44];
        this.ivStep5imgExpress.setTag(null);
        this.ivStep5msg = (android.widget.ImageView) bindings[45];
        this.ivStep5msg.setTag(null);
        this.ivTaskplat = (android.widget.ImageView) bindings[18];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (android.widget.ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        // Slot 59 holds a binding object rather than a view because sIncludes declared the header
        // there.
        this.layout = (com.norvario.chd.databinding.LayoutHeaderBinding) bindings[59];
        // Registers the header as a child binding so that its change notices reach onFieldChange
        // under local id 0 and onChangeLayout can mark bit 0x1.
        setContainedBinding(this.layout);
        this.linBtn = (android.widget.LinearLayout) bindings[77];
        this.line = (android.widget.TextView) bindings[61];
        this.line1 = (android.widget.TextView) bindings[82];
        this.line11 = (android.widget.TextView) bindings[97];
        this.line111 = (android.widget.TextView) bindings[107];
        this.line12 = (android.widget.TextView) bindings[113];
        this.line13 = (android.widget.TextView) bindings[118];
        this.line2 = (android.widget.TextView) bindings[84];
        this.line3 = (android.widget.TextView) bindings[86];
        this.line5 = (android.widget.TextView) bindings[93];
        this.line7 = (android.widget.TextView) bindings[103];
        this.line8 = (android.widget.TextView) bindings[105];
        this.line99 = (android.widget.TextView) bindings[98];
        this.ll = (android.widget.LinearLayout) bindings[108];
        // The root LinearLayout from slot 0, which the header is nested under according to
        // sIncludes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.rlComshop1 = (android.widget.RelativeLayout) bindings[12];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (android.widget.RelativeLayout) bindings[15];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (android.widget.RelativeLayout) bindings[89];
        this.rlDdfkti = (android.widget.RelativeLayout) bindings[87];
        this.rlJsrw = (android.widget.RelativeLayout) bindings[80];
        this.rlJsrwti = (android.widget.RelativeLayout) bindings[78];
        this.rlRwwc = (android.widget.RelativeLayout) bindings[116];
        this.rlRwwcti = (android.widget.RelativeLayout) bindings[114];
        this.rlShhp = (android.widget.RelativeLayout) bindings[111];
        this.rlShhpti = (android.widget.RelativeLayout) bindings[109];
        this.rlShopname = (android.widget.RelativeLayout) bindings[60];
        this.rlSjtk = (android.widget.RelativeLayout) bindings[101];
        this.rlSjtkti = (android.widget.RelativeLayout) bindings[99];
        this.rlStatus = (android.widget.RelativeLayout) bindings[76];
        this.rlStep2 = (android.widget.RelativeLayout) bindings[90];
        this.rlStep3 = (android.widget.RelativeLayout) bindings[94];
        this.rlTaskinfo = (android.widget.RelativeLayout) bindings[7];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[62];
        this.tvChangeOrderId = (android.widget.TextView) bindings[34];
        this.tvChangeOrderId.setTag(null);
        this.tvCom1jshgg = (android.widget.TextView) bindings[71];
        this.tvCom1num = (android.widget.TextView) bindings[14];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (android.widget.TextView) bindings[13];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (android.widget.TextView) bindings[70];
        this.tvCom2jshgg = (android.widget.TextView) bindings[75];
        this.tvCom2num = (android.widget.TextView) bindings[17];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (android.widget.TextView) bindings[16];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (android.widget.TextView) bindings[74];
        this.tvConnecttext = (android.widget.TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCountDown = (android.widget.TextView) bindings[20];
        this.tvCountDown.setTag(null);
        this.tvDdbhti = (android.widget.TextView) bindings[32];
        this.tvDdbhti.setTag(null);
        this.tvDfkti = (android.widget.TextView) bindings[88];
        this.tvFjsp1ti = (android.widget.TextView) bindings[68];
        this.tvFjsp2ti = (android.widget.TextView) bindings[72];
        this.tvHdyjti = (android.widget.TextView) bindings[117];
        this.tvJshgg = (android.widget.TextView) bindings[67];
        this.tvJsrwti = (android.widget.TextView) bindings[79];
        this.tvLineLeft1 = (android.widget.TextView) bindings[55];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (android.widget.TextView) bindings[56];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (android.widget.TextView) bindings[57];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (android.widget.TextView) bindings[58];
        this.tvLineLeft4.setTag(null);
        this.tvLldpti = (android.widget.TextView) bindings[91];
        this.tvLtxdti = (android.widget.TextView) bindings[95];
        this.tvMbsp = (android.widget.TextView) bindings[63];
        this.tvPjjtti = (android.widget.TextView) bindings[112];
        this.tvPlatmoney = (android.widget.TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[9];
        this.tvPrice.setTag(null);
        this.tvProductinfo = (android.widget.Button) bindings[64];
        this.tvProductname = (android.widget.TextView) bindings[8];
        this.tvProductname.setTag(null);
        this.tvProductnum = (android.widget.TextView) bindings[10];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (android.widget.TextView) bindings[81];
        this.tvRwwcti = (android.widget.TextView) bindings[115];
        this.tvShhpti = (android.widget.TextView) bindings[110];
        this.tvSjtkti = (android.widget.TextView) bindings[100];
        this.tvSpjgti = (android.widget.TextView) bindings[66];
        this.tvStep5msg = (android.widget.TextView) bindings[47];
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
        this.tvTaskStep6earn = (android.widget.TextView) bindings[49];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (android.widget.TextView) bindings[48];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (android.widget.TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[41];
        this.tvTips.setTag(null);
        this.tvTitleStep1buyer = (android.widget.TextView) bindings[83];
        this.tvTkfsti = (android.widget.TextView) bindings[102];
        this.tvTkje = (android.widget.TextView) bindings[106];
        this.tvTkzhti = (android.widget.TextView) bindings[104];
        this.tvZfjeti = (android.widget.TextView) bindings[85];
        // Tags the root with this binding so that later lookups from the root view find this
        // instance and do not create another one.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 58 alone and requests a
        // rebind, so the first executeBindings pass reads every getter.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of the header. Every mask in executeBindings
     * includes bit 58, so setting only that bit makes the next pass read each getter and write
     * each bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which drops any pending bits; this causes no loss
                // because bit 58 already covers all of them.
                mDirtyFlags = 0x400000000000000L;
        }
        // The header keeps its own dirty state, so it has to be told separately; bit 0x1 here only
        // signals that the header changed and does not refresh it.
        layout.invalidateAll();
        // Schedules executeBindings; the invalidation by itself changes no view.
        requestRebind();
    }

    /**
     * Reports whether a later executeBindings would change anything, from this binding's own bits
     * or from the header's pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that onFieldChange and executeBindings use when they set or
        // clear bits, so the answer reflects a complete update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only in the header still counts, because executeBindings
        // finishes by binding the header.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the caller knows only a variable id. It returns true only when that
     * id belongs to this layout, and the cast throws ClassCastException if the object is not a
     * TaskDetailPayViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // The only variable id this binding accepts; it routes to setViewModel.
            case 281 :
                setViewModel((com.norvario.chd.viewmodel.TaskDetailPayViewModel) variable);
                break;
            default:
                // Any other id is ignored and reported as not set, so callers can try the same
                // variable on other bindings without an error.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Swaps in a new view model (or none) and schedules a refresh of every view that depends on
     * it.
     */
    public void setViewModel(com.norvario.chd.viewmodel.TaskDetailPayViewModel ViewModel) {
        // Moves the listener registered under local id 1 to the new model, so its property notices
        // reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask in executeBindings includes 0x2, so a new model, or none,
            // makes every getter run again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own viewModel property changed; this is
        // separate from refreshing the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies the new bits; until it runs the views still show the old
        // model's values.
        super.requestRebind();
    }
    /**
     * Returns the model most recently given to setViewModel, or null if none was set.
     */
    public com.norvario.chd.viewmodel.TaskDetailPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Entry point for change notices from the three observed sources. localFieldId selects the
     * source (0 header, 1 view model, 2 task data) and fieldId the property; true means a dirty
     * bit was set and a rebind is needed, false means the notice is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.norvario.chd.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.norvario.chd.viewmodel.TaskDetailPayViewModel) object, fieldId);
            case 2 :
                // Reached only for the TaskData instance that executeBindings last registered
                // under local id 2.
                return onChangeViewModelTaskData((com.norvario.chd.data.TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the header as changed. Only fieldId 0 counts; any other fieldId returns false.
     */
    private boolean onChangeLayout(com.norvario.chd.databinding.LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 is left out of the 0x7fffffffffffffe mask, so it updates none of
                        // this screen's views; it only makes mDirtyFlags nonzero, so
                        // hasPendingBindings reports work until the next pass clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Maps each view-model field id to the single dirty bit of the property it feeds. Field ids
     * not listed return false and change no state, so a new bound property needs a case here, or
     * its notices will be lost.
     */
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the model, so it refreshes every view that
            // depends on the model.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            case 3 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            case 4 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            case 6 :
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            case 7 :
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            case 8 :
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            case 9 :
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            // Example: field 16 sets 0x40, which, with bit 58 and 0x2, makes up mask
            // 0x400000000000042; executeBindings then calls getBackMoneyModeString and writes the
            // result into tvPlatmoney.
            case 16 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            case 24 :
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            case 26 :
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            case 27 :
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            case 31 :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            case 42 :
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            case 46 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            case 47 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            case 48 :
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            case 49 :
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            case 50 :
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            case 51 :
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            case 52 :
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000L;
                }
                return true;
            case 53 :
                synchronized(this) {
                        mDirtyFlags |= 0x800000000000L;
                }
                return true;
            case 56 :
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            // Example: field 57 sets 0x80000000000, the property bit in mask 0x400080000000002,
            // which reruns getCommentTimeString and updates tvTaskStep5time and nothing else.
            case 57 :
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            case 60 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            // Field 62 sets 0x10, the only bit that drives getConnectViewVisibility, whose value
            // then goes to both btnConnect and tvConnecttext.
            case 62 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            case 69 :
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            case 70 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            // Example: field 74 sets 0x80000, so the next pass reruns getGetTime under mask
            // 0x400000000080002 and rewrites tvCountDown.
            case 74 :
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            case 78 :
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            case 79 :
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            case 131 :
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            // Field 170 sets 0x40000000, which leads to getPayTimeString and tvTaskStep2time under
            // mask 0x400000040000002.
            case 170 :
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            case 196 :
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            case 211 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            case 212 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            case 213 :
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            case 214 :
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            case 215 :
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            case 216 :
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            case 217 :
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            case 218 :
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            case 219 :
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            // Bit 0x8 is the property bit of the only odd mask, 0x40000000000000a, which refreshes
            // getSellerIDString into mboundView1.
            case 225 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            case 234 :
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            case 235 :
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            case 236 :
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            case 238 :
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            case 241 :
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            case 243 :
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            case 244 :
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000000L;
                }
                return true;
            // This sets the same bit 0x4 as a whole-object notice from the TaskData itself, so the
            // next pass calls getTaskData again, registers whatever object it returns under local
            // id 2 and rereads both of its fields.
            case 249 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 251 :
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            case 252 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            case 255 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // Field ids with no case are ignored, and no bit or rebind follows from them.
        return false;
    }
    /**
     * Handles notices from the registered TaskData. Only three field ids matter, and each one
     * refreshes just the views built from that data.
     */
    private boolean onChangeViewModelTaskData(com.norvario.chd.data.TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks 0x4, which is in the task-data mask 0x700000000000006,
            // so both TaskData getters run again.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            // Bit 57 appears only in the sname mask 0x600000000000006, so this refreshes
            // tvProductname alone.
            case 232 :
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000000L;
                }
                return true;
            // Bit 56 appears only in the tbshopname mask 0x500000000000006, so this refreshes
            // tvTbshopname alone.
            case 268 :
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Applies the pending changes. It takes the dirty bits, reads from the view model and task
     * data only the values whose bits are set, writes each one to its views under the same mask,
     * and finally binds the header. Views whose bits are not set keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a notice that arrives during the pass sets
            // a fresh bit for the next pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at its default (false, 0 or null) and keeps it when the model is null;
        // an int visibility of 0 equals View.VISIBLE, so with no model the views show, are
        // disabled and have null text.
        boolean viewModelStep3Enabled = false;
        int viewModelConnectViewVisibility = 0;
        java.lang.String viewModelComShop2Price = null;
        java.lang.String viewModelActionTBPriceString = null;
        boolean viewModelCommentButtonEnabled = false;
        boolean viewModelStep5Enabled = false;
        java.lang.String viewModelBuyCountString = null;
        java.lang.String viewModelActionTimeString = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelAction1Enabled = false;
        java.lang.String viewModelComShop1BuyNum = null;
        java.lang.String viewModelStatusString = null;
        int viewModelTaskInfoArrowVisibility = 0;
        java.lang.String viewModelSellerIDString = null;
        java.lang.String viewModelActionTBUserString = null;
        int viewModelRefundBankNameVis = 0;
        boolean viewModelTaskInfoLayoutClickable = false;
        java.lang.String viewModelDoneEarnString = null;
        // The model is read once so that a setViewModel call during the pass cannot mix values
        // from two models.
        com.norvario.chd.viewmodel.TaskDetailPayViewModel viewModel = mViewModel;
        java.lang.String viewModelRefundMoneyBankString = null;
        boolean viewModelStep1Enabled = false;
        int viewModelHurryMoneyButtonVis = 0;
        boolean viewModelCommentPicClcikable = false;
        java.lang.String viewModelGetTime = null;
        boolean viewModelStep4Enabled = false;
        java.lang.String viewModelRefundMoneyAccountString = null;
        java.lang.String viewModelCommentTimeString = null;
        java.lang.String viewModelCommentTypeString = null;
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
        java.lang.String viewModelComShop2BuyNum = null;
        boolean viewModelAction3Enabled = false;
        android.text.Spanned viewModelBankTip = null;
        java.lang.String viewModelRefundTimeString = null;

        // Excludes only bit 0, so a pass triggered just by the header skips all reads from the
        // model and task data.
        if ((dirtyFlags & 0x7fffffffffffffeL) != 0) {

            // Each getter below runs only when its own mask intersects the dirty bits and a model
            // is present; each mask is its property bit plus 0x2 and bit 58.
            if ((dirtyFlags & 0x420000000000002L) != 0 && viewModel != null) {
                viewModelStep3Enabled = viewModel.getStep3Enabled();
            }
            if ((dirtyFlags & 0x400000000000012L) != 0 && viewModel != null) {
                viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
            }
            if ((dirtyFlags & 0x400000000008002L) != 0 && viewModel != null) {
                viewModelComShop2Price = viewModel.getComShop2Price();
            }
            if ((dirtyFlags & 0x400000020000002L) != 0 && viewModel != null) {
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
            if ((dirtyFlags & 0x400000004000002L) != 0 && viewModel != null) {
                viewModelActionTimeString = viewModel.getActionTimeString();
            }
            if ((dirtyFlags & 0x400000000000802L) != 0 && viewModel != null) {
                viewModelComShop1Visibility = viewModel.getComShop1Visibility();
            }
            if ((dirtyFlags & 0x400000000800002L) != 0 && viewModel != null) {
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
            // Mask 0x40000000000000a is bit 58, 0x8 and 0x2, so the seller id is reread on a full
            // refresh, a new model or a field-225 notice.
            if ((dirtyFlags & 0x40000000000000aL) != 0 && viewModel != null) {
                viewModelSellerIDString = viewModel.getSellerIDString();
            }
            if ((dirtyFlags & 0x400000010000002L) != 0 && viewModel != null) {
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
            if ((dirtyFlags & 0x400000000080002L) != 0 && viewModel != null) {
                viewModelGetTime = viewModel.getGetTime();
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
            if ((dirtyFlags & 0x400000001000002L) != 0 && viewModel != null) {
                viewModelAction2Enabled = viewModel.getAction2Enabled();
            }
            if ((dirtyFlags & 0x400000100000002L) != 0 && viewModel != null) {
                viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
            }
            if ((dirtyFlags & 0x400000000001002L) != 0 && viewModel != null) {
                viewModelComShop1Price = viewModel.getComShop1Price();
            }
            if ((dirtyFlags & 0x400008000000002L) != 0 && viewModel != null) {
                viewModelRefundMoneyString = viewModel.getRefundMoneyString();
            }
            if ((dirtyFlags & 0x400000000100002L) != 0 && viewModel != null) {
                viewModelStatusNoteString = viewModel.getStatusNoteString();
            }
            if ((dirtyFlags & 0x400000008000002L) != 0 && viewModel != null) {
                viewModelActionIDString = viewModel.getActionIDString();
            }
            if ((dirtyFlags & 0x400000000000022L) != 0 && viewModel != null) {
                viewModelTaskTypePic = viewModel.getTaskTypePic();
            }
            if ((dirtyFlags & 0x400000000004002L) != 0 && viewModel != null) {
                viewModelComShop2Visibility = viewModel.getComShop2Visibility();
            }
            if ((dirtyFlags & 0x400000000400002L) != 0 && viewModel != null) {
                viewModelBuyMessageString = viewModel.getBuyMessageString();
            }
            if ((dirtyFlags & 0x402000000000002L) != 0 && viewModel != null) {
                viewModelDoneTimeString = viewModel.getDoneTimeString();
            }
            if ((dirtyFlags & 0x400100000000002L) != 0 && viewModel != null) {
                viewModelLongClickVisibility = viewModel.getLongClickVisibility();
            }
            // Runs when the model, its task-data reference (0x4) or either TaskData field (bits
            // 56, 57) changed, or on a full refresh.
            if ((dirtyFlags & 0x700000000000006L) != 0) {

                    if (viewModel != null) {
                        // With a null model viewModelTaskData stays null, and the two TaskData
                        // reads below are skipped.
                        viewModelTaskData = viewModel.getTaskData();
                    }
                    // Registers the object from getTaskData under local id 2 even if it did not
                    // change, so onChangeViewModelTaskData always listens to the object that was
                    // just read.
                    updateRegistration(2, viewModelTaskData);

                // Reads the shop name only for bits 58, 56, 0x4 or 0x2; a notice for field 232
                // alone does not touch it.
                if ((dirtyFlags & 0x500000000000006L) != 0 && viewModelTaskData != null) {
                    viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                }
                // Reads the product name only for bits 58, 57, 0x4 or 0x2, which keeps the two
                // TaskData fields independent.
                if ((dirtyFlags & 0x600000000000006L) != 0 && viewModelTaskData != null) {
                    viewModelTaskDataSname = viewModelTaskData.getSname();
                }
            }
            if ((dirtyFlags & 0x400000200000002L) != 0 && viewModel != null) {
                viewModelChangeOrderIdVisibility = viewModel.getChangeOrderIdVisibility();
            }
            if ((dirtyFlags & 0x400010000000002L) != 0 && viewModel != null) {
                viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
            }
            if ((dirtyFlags & 0x400000000200002L) != 0 && viewModel != null) {
                viewModelRemarkString = viewModel.getRemarkString();
            }
            if ((dirtyFlags & 0x400000000020002L) != 0 && viewModel != null) {
                viewModelPlatPic = viewModel.getPlatPic();
            }
            if ((dirtyFlags & 0x400000080000002L) != 0 && viewModel != null) {
                viewModelRefundOrderIdTitleString = viewModel.getRefundOrderIdTitleString();
            }
            if ((dirtyFlags & 0x400000040000002L) != 0 && viewModel != null) {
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
            if ((dirtyFlags & 0x400000002000002L) != 0 && viewModel != null) {
                viewModelAction3Enabled = viewModel.getAction3Enabled();
            }
            if ((dirtyFlags & 0x400040000000002L) != 0 && viewModel != null) {
                viewModelBankTip = viewModel.getBankTip();
            }
            if ((dirtyFlags & 0x400000400000002L) != 0 && viewModel != null) {
                viewModelRefundTimeString = viewModel.getRefundTimeString();
            }
        }
        // Writes use the same mask as the matching read, so a view is only touched when its value
        // was just computed; one value here drives two views.
        if ((dirtyFlags & 0x400000000000012L) != 0) {
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        // Enabled state and visibility of btnHurrymoney use separate bits, so changing one leaves
        // the other as it is.
        if ((dirtyFlags & 0x400010000000002L) != 0) {
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        if ((dirtyFlags & 0x400020000000002L) != 0) {
            this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVis);
        }
        if ((dirtyFlags & 0x400400000000002L) != 0) {
            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        // The button's label goes through the text adapter just like the TextViews, from
        // getCommentButtonTextString.
        if ((dirtyFlags & 0x400800000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x400000000800002L) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x400000001000002L) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x400000002000002L) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x400000000000402L) != 0) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // The step-2 flag enables both the step icon and its connecting line piece; the steps
        // below follow the same icon-plus-line pairing, except step 5, which has only its icon.
        if ((dirtyFlags & 0x410000000000002L) != 0) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x408000000000002L) != 0) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        // Step 5 enables only ivRwwciconDd; no line piece is bound to it.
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
        // One flag controls long-click on both step-5 images.
        if ((dirtyFlags & 0x400200000000002L) != 0) {
            this.ivStep5imgExpress.setLongClickable(viewModelCommentPicClcikable);
            this.ivStep5msg.setLongClickable(viewModelCommentPicClcikable);
        }
        if ((dirtyFlags & 0x400000000020002L) != 0) {
            // Drawables from the model go through the image adapter of the binding component, not
            // straight into the ImageView, which is why the constructor requires that component.
            mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x400000000000022L) != 0) {
            mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x40000000000000aL) != 0) {
            // mboundView1 is private, so this binding is the only code that writes its text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x400100000000002L) != 0) {
            this.mboundView43.setVisibility(viewModelLongClickVisibility);
        }
        if ((dirtyFlags & 0x400000000000802L) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x400000000004002L) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x400000000000082L) != 0) {
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x400000200000002L) != 0) {
            this.tvChangeOrderId.setVisibility(viewModelChangeOrderIdVisibility);
        }
        if ((dirtyFlags & 0x400000000002002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x400000000001002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x400000000010002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x400000000008002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x400000000080002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x400000080000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
        }
        if ((dirtyFlags & 0x400000000000042L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x400000000000102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // Mask 0x600000000000006 lets tvProductname change on a new model, a new TaskData
        // reference, TaskData field 232 or a full refresh.
        if ((dirtyFlags & 0x600000000000006L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x400000000000202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x401000000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x400001000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskBankName, viewModelRefundBankName);
        }
        // tvTaskBankName and tvTips share one visibility value, while their texts come from
        // separate getters and bits.
        if ((dirtyFlags & 0x400002000000002L) != 0) {
            this.tvTaskBankName.setVisibility(viewModelRefundBankNameVis);
            this.tvTips.setVisibility(viewModelRefundBankNameVis);
        }
        if ((dirtyFlags & 0x400000000400002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x400000000100002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x400000000200002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x400000000040002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x400000010000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x400000008000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x400000020000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x400000004000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x400000040000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x400004000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x400000800000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x400008000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((dirtyFlags & 0x400000100000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((dirtyFlags & 0x400000400000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x400080000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x404000000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x402000000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        if ((dirtyFlags & 0x500000000000006L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // tvTips gets a Spanned from getBankTip rather than a String, so any styling in it is
        // kept.
        if ((dirtyFlags & 0x400040000000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelBankTip);
        }
        // Runs on every pass, whatever bits were set, so the header applies its own pending
        // changes right after this screen's.
        executeBindingsOn(layout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the layout with the default binding component, optionally attaching it to root.
     */
    public static ActivityTaskDetailPayBackBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and build the binding; the cast assumes that the
     * layout resource maps to this class.
     */
    public static ActivityTaskDetailPayBackBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailPayBackBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_task_detail_pay_back, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    public static ActivityTaskDetailPayBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind so the root tag is
     * checked.
     */
    public static ActivityTaskDetailPayBackBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task_detail_pay_back, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static ActivityTaskDetailPayBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a binding for a view already inflated from this layout; the root's tag must be the
     * layout marker, or a RuntimeException naming the actual tag is thrown.
     */
    public static ActivityTaskDetailPayBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, is rejected before any slot lookup or cast can fail.
        if (!"layout/activity_task_detail_pay_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding object, which maps the views again and schedules its own
        // full bind.
        return new ActivityTaskDetailPayBackBinding(bindingComponent, view);
    }
}
