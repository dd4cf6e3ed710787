/*
 * Binds the views of the activity_task_detail_new layout to a TaskDetailPayViewModel and to the
 * TaskData it holds, pushing text, visibility, enabled state, clickability and images into those
 * views. The constructor maps the inflated tree into a 122-slot array, keeps typed references to
 * the views, and ties in the included header binding. All change tracking runs through one 64-bit
 * mask. setViewModel and the observable callbacks set bits, and requestRebind schedules
 * executeBindings. executeBindings snapshots and clears the mask, calls only the getters whose own
 * bit, the view-model bit or the full-refresh bit is set, and writes only the matching views.
 * Three observable slots feed the mask: the header binding, the view model and the view model's
 * task data, and the header is rebound at the end of every pass.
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
 * Holds one final field per view in the layout, read from fixed slots of the array built by
 * mapBindings. Views written by executeBindings have their tags cleared in the constructor. Views
 * reached only through sViewsWithIds are referenced but never written here.
 */
public class ActivityTaskDetailNewBinding extends ViewDataBinding {
    /**
     * Describes the include at the root view, slot 0: one layout_header binding stored at slot 58.
     * The 122 is the total number of slots in the bindings array, matching the count passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(122);
    /**
     * Maps view IDs to slots 59 to 121 for views that have an ID but no binding expression, so
     * mapBindings can still place them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot given here, 58, must match the constructor, which casts bindings[58] to
        // LayoutHeaderBinding. Changing one side without the other breaks the include.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{58}, new int[]{R.layout.layout_header});
        // Each put pairs an R.id with a fixed slot that the constructor reads back; for example,
        // R.id.gridLayout_step1 goes to 92 and is read as bindings[92].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 59);
        sViewsWithIds.put(R.id.line, 60);
        sViewsWithIds.put(R.id.rl_top, 61);
        sViewsWithIds.put(R.id.tv_mbsp, 62);
        sViewsWithIds.put(R.id.tv_productinfo, 63);
        sViewsWithIds.put(R.id.iv_product, 64);
        sViewsWithIds.put(R.id.tv_spjgti, 65);
        sViewsWithIds.put(R.id.tv_jshgg, 66);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 67);
        sViewsWithIds.put(R.id.iv_com1product, 68);
        sViewsWithIds.put(R.id.tv_com1spjgti, 69);
        sViewsWithIds.put(R.id.tv_com1jshgg, 70);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 71);
        sViewsWithIds.put(R.id.iv_com2product, 72);
        sViewsWithIds.put(R.id.tv_com2spjgti, 73);
        sViewsWithIds.put(R.id.tv_com2jshgg, 74);
        sViewsWithIds.put(R.id.rl_status, 75);
        sViewsWithIds.put(R.id.lin_btn, 76);
        sViewsWithIds.put(R.id.rl_jsrwti, 77);
        sViewsWithIds.put(R.id.tv_jsrwti, 78);
        sViewsWithIds.put(R.id.rl_jsrw, 79);
        sViewsWithIds.put(R.id.tv_rwbhti, 80);
        sViewsWithIds.put(R.id.tv_copy, 81);
        sViewsWithIds.put(R.id.line1, 82);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 83);
        sViewsWithIds.put(R.id.line2, 84);
        sViewsWithIds.put(R.id.tv_zfjeti, 85);
        sViewsWithIds.put(R.id.line3, 86);
        sViewsWithIds.put(R.id.rl_ddfkti, 87);
        sViewsWithIds.put(R.id.tv_dfkti, 88);
        sViewsWithIds.put(R.id.rl_ddfk, 89);
        sViewsWithIds.put(R.id.rl_step1, 90);
        sViewsWithIds.put(R.id.tv_hbsjti, 91);
        sViewsWithIds.put(R.id.gridLayout_step1, 92);
        sViewsWithIds.put(R.id.line4, 93);
        sViewsWithIds.put(R.id.rl_step2, 94);
        sViewsWithIds.put(R.id.tv_lldpti, 95);
        sViewsWithIds.put(R.id.gridLayout_step2, 96);
        sViewsWithIds.put(R.id.line5, 97);
        sViewsWithIds.put(R.id.rl_step3, 98);
        sViewsWithIds.put(R.id.tv_ltxdti, 99);
        sViewsWithIds.put(R.id.gridLayout_step3, 100);
        sViewsWithIds.put(R.id.line99, 101);
        sViewsWithIds.put(R.id.rl_sjtkti, 102);
        sViewsWithIds.put(R.id.tv_sjtkti, 103);
        sViewsWithIds.put(R.id.rl_sjtk, 104);
        sViewsWithIds.put(R.id.tv_tkfsti, 105);
        sViewsWithIds.put(R.id.line7, 106);
        sViewsWithIds.put(R.id.tv_tkzhti, 107);
        sViewsWithIds.put(R.id.line8, 108);
        sViewsWithIds.put(R.id.tv_tkje, 109);
        sViewsWithIds.put(R.id.line11, 110);
        sViewsWithIds.put(R.id.ll, 111);
        sViewsWithIds.put(R.id.rl_shhpti, 112);
        sViewsWithIds.put(R.id.tv_shhpti, 113);
        sViewsWithIds.put(R.id.rl_shhp, 114);
        sViewsWithIds.put(R.id.tv_pjjtti, 115);
        sViewsWithIds.put(R.id.line12, 116);
        sViewsWithIds.put(R.id.rl_rwwcti, 117);
        sViewsWithIds.put(R.id.tv_rwwcti, 118);
        sViewsWithIds.put(R.id.rl_rwwc, 119);
        sViewsWithIds.put(R.id.tv_hdyjti, 120);
        sViewsWithIds.put(R.id.line13, 121);
    }

    /**
     * Despite its prefix, btnConnect is typed as a TextView. Its visibility moves together with
     * tvConnecttext.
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
     * Binding object of the included header, not a View. Its own flags and pass are driven from
     * invalidateAll, hasPendingBindings and the end of executeBindings.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    public final TextView line;
    public final TextView line1;
    public final TextView line11;
    public final TextView line12;
    public final TextView line13;
    public final TextView line2;
    public final TextView line3;
    public final TextView line4;
    public final TextView line5;
    public final TextView line7;
    public final TextView line8;
    public final TextView line99;
    public final LinearLayout ll;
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
    /**
     * Typed as Button although its name starts with tv; the cast from slot 63 must match the
     * element type in the layout.
     */
    public final Button tvProductinfo;
    public final TextView tvProductname;
    public final TextView tvProductnum;
    public final TextView tvRwbhti;
    public final TextView tvRwwcti;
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
    /**
     * Root LinearLayout at slot 0, with no public field. Its tag is cleared in the constructor
     * before setRootTag attaches this binding to the root.
     */
    private final LinearLayout mboundView0;
    /**
     * TextView at slot 1 with no public field; executeBindings fills it with the view model's
     * seller ID string.
     */
    private final TextView mboundView1;
    /**
     * Pending-work mask. Bit 0 is the header, bit 1 the view model as a whole, bit 2 the task
     * data, bits 3 to 56 single properties, and bit 57 a full refresh. It starts as all ones, but
     * the constructor's invalidateAll replaces that with bit 57 alone. Every read and write of it
     * happens under the object lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * Current view model; may be null, and then executeBindings writes default values (null text,
     * false, 0) to every view it touches.
     */
    private TaskDetailPayViewModel mViewModel;

    /**
     * Builds the typed view references from an already inflated tree. The static bind methods call
     * it only after checking the root tag.
     */
    public ActivityTaskDetailNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for the header binding, 1 for the view model
        // and 2 for the task data. These match the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns 122 entries: bound views at their layout slots, the
        // header binding at 58, and the sViewsWithIds views at 59 to 121.
        final Object[] bindings = mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds);
        // Fails at construction when the binding component is null. executeBindings later calls
        // mBindingComponent.getImageAdapter() for the platform and task-type images, so a null
        // component would otherwise fail only at the first bind.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (TextView) bindings[2];
        // Clears the layout-time binding tag on a view that executeBindings writes; every bound
        // view below repeats this step right after its cast.
        this.btnConnect.setTag(null);
        // Slots 1 to 57 hold views with binding expressions, so these assignments are followed by
        // setTag(null). Slots 59 and above come from sViewsWithIds and are not.
        this.btnHurrymoney = (Button) bindings[40];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (Button) bindings[45];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[24];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[25];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[26];
        this.btnTaskAction3.setTag(null);
        // The three grid layouts come from sViewsWithIds, so their tags are left alone and no
        // binding step ever writes them.
        this.gridLayoutStep1 = (GridLayout) bindings[92];
        this.gridLayoutStep2 = (GridLayout) bindings[96];
        this.gridLayoutStep3 = (GridLayout) bindings[100];
        this.ibTaskinfo = (ImageView) bindings[11];
        this.ibTaskinfo.setTag(null);
        this.ivCom1product = (ImageView) bindings[68];
        this.ivCom2product = (ImageView) bindings[72];
        this.ivDdfkiconDd = (ImageView) bindings[50];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (ImageView) bindings[49];
        this.ivJsrwiconDd.setTag(null);
        this.ivProduct = (ImageView) bindings[64];
        this.ivRwwciconDd = (ImageView) bindings[53];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (ImageView) bindings[52];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (ImageView) bindings[51];
        this.ivSjtkiconDd.setTag(null);
        this.ivStep5imgExpress = (ImageView) bindings[43];
        this.ivStep5imgExpress.setTag(null);
        this.ivStep5msg = (ImageView) bindings[44];
        this.ivStep5msg.setTag(null);
        this.ivTaskplat = (ImageView) bindings[18];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        this.layout = (LayoutHeaderBinding) bindings[58];
        // Records this binding as the header's container, so a rebind the header requests is
        // routed through this binding's pass.
        setContainedBinding(this.layout);
        this.linBtn = (LinearLayout) bindings[76];
        this.line = (TextView) bindings[60];
        this.line1 = (TextView) bindings[82];
        this.line11 = (TextView) bindings[110];
        this.line12 = (TextView) bindings[116];
        this.line13 = (TextView) bindings[121];
        this.line2 = (TextView) bindings[84];
        this.line3 = (TextView) bindings[86];
        this.line4 = (TextView) bindings[93];
        this.line5 = (TextView) bindings[97];
        this.line7 = (TextView) bindings[106];
        this.line8 = (TextView) bindings[108];
        this.line99 = (TextView) bindings[101];
        this.ll = (LinearLayout) bindings[111];
        // The root view at slot 0 has its tag cleared like any bound view. Afterwards a second
        // call to bind on the same root no longer finds the expected layout tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[12];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[15];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (RelativeLayout) bindings[89];
        this.rlDdfkti = (RelativeLayout) bindings[87];
        this.rlJsrw = (RelativeLayout) bindings[79];
        this.rlJsrwti = (RelativeLayout) bindings[77];
        this.rlRwwc = (RelativeLayout) bindings[119];
        this.rlRwwcti = (RelativeLayout) bindings[117];
        this.rlShhp = (RelativeLayout) bindings[114];
        this.rlShhpti = (RelativeLayout) bindings[112];
        this.rlShopname = (RelativeLayout) bindings[59];
        this.rlSjtk = (RelativeLayout) bindings[104];
        this.rlSjtkti = (RelativeLayout) bindings[102];
        this.rlStatus = (RelativeLayout) bindings[75];
        this.rlStep1 = (RelativeLayout) bindings[90];
        this.rlStep2 = (RelativeLayout) bindings[94];
        this.rlStep3 = (RelativeLayout) bindings[98];
        // rlTaskinfo gets its clickable flag from taskInfoLayoutClickable, while the arrow inside
        // it, ibTaskinfo, has a separate visibility value.
        this.rlTaskinfo = (RelativeLayout) bindings[7];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (RelativeLayout) bindings[61];
        this.tvChangeOrderId = (TextView) bindings[34];
        this.tvChangeOrderId.setTag(null);
        this.tvCom1jshgg = (TextView) bindings[70];
        this.tvCom1num = (TextView) bindings[14];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[13];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[69];
        this.tvCom2jshgg = (TextView) bindings[74];
        this.tvCom2num = (TextView) bindings[17];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[16];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[73];
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCopy = (TextView) bindings[81];
        this.tvCountDown = (TextView) bindings[20];
        this.tvCountDown.setTag(null);
        this.tvDdbhti = (TextView) bindings[32];
        this.tvDdbhti.setTag(null);
        this.tvDfkti = (TextView) bindings[88];
        this.tvFjsp1ti = (TextView) bindings[67];
        this.tvFjsp2ti = (TextView) bindings[71];
        this.tvHbsjti = (TextView) bindings[91];
        this.tvHdyjti = (TextView) bindings[120];
        this.tvJshgg = (TextView) bindings[66];
        this.tvJsrwti = (TextView) bindings[78];
        this.tvLineLeft1 = (TextView) bindings[54];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[55];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[56];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (TextView) bindings[57];
        this.tvLineLeft4.setTag(null);
        this.tvLldpti = (TextView) bindings[95];
        this.tvLtxdti = (TextView) bindings[99];
        this.tvMbsp = (TextView) bindings[62];
        this.tvPjjtti = (TextView) bindings[115];
        this.tvPlatmoney = (TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (TextView) bindings[9];
        this.tvPrice.setTag(null);
        this.tvProductinfo = (Button) bindings[63];
        this.tvProductname = (TextView) bindings[8];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[10];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[80];
        this.tvRwwcti = (TextView) bindings[118];
        this.tvShhpti = (TextView) bindings[113];
        this.tvSjtkti = (TextView) bindings[103];
        this.tvSpjgti = (TextView) bindings[65];
        this.tvStep5msg = (TextView) bindings[46];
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
        this.tvTaskStep6earn = (TextView) bindings[48];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[47];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTips = (TextView) bindings[41];
        this.tvTips.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[83];
        this.tvTkfsti = (TextView) bindings[105];
        this.tvTkje = (TextView) bindings[109];
        this.tvTkzhti = (TextView) bindings[107];
        this.tvZfjeti = (TextView) bindings[85];
        // Attaches this binding to the root view, so the framework can find the binding again from
        // the view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass. Until that pass runs, no
        // view-model value has reached the views.
        invalidateAll();
    }

    /**
     * Uses the default binding component; root and attachToRoot follow the usual LayoutInflater
     * rules.
     */
    public static ActivityTaskDetailNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates activity_task_detail_new and creates its binding. The cast
     * holds as long as that layout id maps to this class.
     */
    public static ActivityTaskDetailNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_detail_new, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the next overload with the default binding component.
     */
    public static ActivityTaskDetailNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the detached root, so no parent layout params are applied;
     * the caller must add the root to a hierarchy itself.
     */
    public static ActivityTaskDetailNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task_detail_new, null, false), bindingComponent);
    }

    /**
     * Binds an existing root with the default component; it throws like the overload below when
     * the tag does not match.
     */
    public static ActivityTaskDetailNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding only for a root tagged with this layout's marker. A view from another
     * layout, or one whose tag is null, throws instead.
     */
    public static ActivityTaskDetailNewBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_task_detail_new_0".equals(view.getTag())) {
            return new ActivityTaskDetailNewBinding(bindingComponent, view);
        }
        // The message carries the actual tag value so the wrong view can be identified.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forces a redraw of every bound value here and in the header, then schedules a pass rather
     * than running it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 57 alone (2^57). Every mask in executeBindings contains this bit, so it
            // rereads all view-model and task-data values even though bits 1 and 2 are clear.
            this.mDirtyFlags = 144115188075855872L;
        }
        // The header keeps its own flags, so it must be invalidated on its own or its views would
        // keep old values.
        layout.invalidateAll();
        // Only schedules the pass; executeBindings runs later on the framework's schedule, not
        // inside this call.
        requestRebind();
    }

    /**
     * Reports pending work when this mask has any bit set or the header still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A zero mask here can still leave work in the header, which tracks its changes
        // separately.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other variable id returns false, so the caller can tell this
     * layout does not declare it. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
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
     * Replaces the observed view model and marks bit 1. Every view-model mask in executeBindings
     * contains bit 1, so the whole screen is reread from the new object.
     */
    public void setViewModel(TaskDetailPayViewModel ViewModel) {
        // Moves observable slot 1 to the new object, so property notifications from the old view
        // model stop reaching onChangeViewModel and those from the new one start.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1, value 2. It also reaches the task-data block, so getTaskData is fetched again
            // and slot 2 is re-registered.
            mDirtyFlags |= 2;
        }
        // Notifies observers of this binding that its viewModel variable changed, then schedules
        // the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskDetailPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches an observable callback by slot: 0 is the header, 1 is the view model registered
     * in setViewModel, and 2 is the TaskData registered during executeBindings. Returning true
     * tells the framework a rebind is needed; an unknown slot returns false.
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
        }
        return false;
    }

    /**
     * A change reported by the header sets only bit 0. No view mask in executeBindings reads bit
     * 0; the header's own views are refreshed by executeBindingsOn at the end of each pass. Other
     * field ids return false.
     */
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Maps each observed view-model property id to its own dirty bit, so one notification rereads
     * one getter and updates only the views that show it. Ids not listed return false and trigger
     * no rebind.
     */
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // BR._all means any property may have changed. It sets bit 1, the same bit
            // setViewModel uses, so every view-model value is reread.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            // Example: an action1Enabled notification sets bit 23 (0x800000). In executeBindings
            // only the read and the write for mask 0x200000000800002 test that bit, so
            // getAction1Enabled is the only getter called and btnTaskAction1 the only view
            // changed.
            case BR.action1Enabled:
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            case BR.action2Enabled:
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            case BR.action3Enabled:
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            case BR.actionIDString:
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            case BR.actionTBPriceString:
                synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            case BR.actionTBUserString:
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            case BR.actionTimeString:
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            // Bits do not follow the order of the cases: backMoneyModeString takes bit 6 (0x40),
            // lower than several properties listed before it. Only the pairing with the masks in
            // executeBindings matters.
            case BR.backMoneyModeString:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            // bankTip uses bit 42 and feeds only the text of tvTips; the visibility of tvTips
            // comes from refundBankNameVis on bit 36.
            case BR.bankTip:
                synchronized (this) {
                    mDirtyFlags |= 0x40000000000L;
                }
                return true;
            case BR.buyCountString:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case BR.buyMessageString:
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            case BR.buyPriceString:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            // changeOrderIdVisibility, bit 33, controls whether tvChangeOrderId is shown.
            case BR.changeOrderIdVisibility:
                synchronized (this) {
                    mDirtyFlags |= 0x200000000L;
                }
                return true;
            case BR.comShop1BuyNum:
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            case BR.comShop1Price:
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            case BR.comShop1Visibility:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            case BR.comShop2BuyNum:
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            case BR.comShop2Price:
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            case BR.comShop2Visibility:
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            case BR.commentButtonEnabled:
                synchronized (this) {
                    mDirtyFlags |= 0x200000000000L;
                }
                return true;
            case BR.commentButtonTextString:
                synchronized (this) {
                    mDirtyFlags |= 0x400000000000L;
                }
                return true;
            case BR.commentPicClcikable:
                synchronized (this) {
                    mDirtyFlags |= 0x100000000000L;
                }
                return true;
            case BR.commentTimeString:
                synchronized (this) {
                    mDirtyFlags |= 0x80000000000L;
                }
                return true;
            case BR.commentTypeString:
                synchronized (this) {
                    mDirtyFlags |= 0x800000000000L;
                }
                return true;
            // connectViewVisibility, bit 4, drives both btnConnect and tvConnecttext with one
            // value.
            case BR.connectViewVisibility:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case BR.doneEarnString:
                synchronized (this) {
                    mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            case BR.doneTimeString:
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            // getTime, bit 19, supplies the text of tvCountDown through getGetTime.
            case BR.getTime:
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            case BR.hurryMoneyButtonEnabled:
                synchronized (this) {
                    mDirtyFlags |= 0x10000000000L;
                }
                return true;
            // Hurry-money visibility, bit 41, is separate from its enabled flag, bit 40, so the
            // button can be shown disabled or hidden.
            case BR.hurryMoneyButtonVis:
                synchronized (this) {
                    mDirtyFlags |= 0x20000000000L;
                }
                return true;
            case BR.payTimeString:
                synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            case BR.platPic:
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            case BR.refundBankName:
                synchronized (this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                return true;
            // refundBankNameVis, bit 36, hides or shows both tvTaskBankName and tvTips together.
            case BR.refundBankNameVis:
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000L;
                }
                return true;
            case BR.refundMoneyAccountString:
                synchronized (this) {
                    mDirtyFlags |= 0x4000000000L;
                }
                return true;
            case BR.refundMoneyBankString:
                synchronized (this) {
                    mDirtyFlags |= 0x800000000L;
                }
                return true;
            case BR.refundMoneyString:
                synchronized (this) {
                    mDirtyFlags |= 0x8000000000L;
                }
                return true;
            case BR.refundOrderIdString:
                synchronized (this) {
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
            case BR.refundOrderIdTitleString:
                synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            case BR.refundTimeString:
                synchronized (this) {
                    mDirtyFlags |= 0x400000000L;
                }
                return true;
            case BR.remarkString:
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            // sellerIDString uses bit 3, the lowest property bit; its mask in executeBindings,
            // 0x20000000000000a, is bits 57, 3 and 1.
            case BR.sellerIDString:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            case BR.statusNoteString:
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            case BR.statusString:
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            // step1Enabled to step5Enabled take consecutive bits 50 to 54 and drive the step icons
            // and the line segments beside them.
            case BR.step1Enabled:
                synchronized (this) {
                    mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            case BR.step2Enabled:
                synchronized (this) {
                    mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            case BR.step3Enabled:
                synchronized (this) {
                    mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            case BR.step4Enabled:
                synchronized (this) {
                    mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            case BR.step5Enabled:
                synchronized (this) {
                    mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            // A taskData notification from the view model sets bit 2, the same bit as a full
            // change reported by the TaskData object itself. Either way, executeBindings fetches
            // getTaskData again and moves slot 2 to whatever object it returns.
            case BR.taskData:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            case BR.taskInfoArrowVisibility:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            // taskInfoLayoutClickable, bit 7, only toggles rlTaskinfo's clickable flag; its click
            // handling lives outside this class.
            case BR.taskInfoLayoutClickable:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case BR.taskTypePic:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles notifications from the TaskData in slot 2. A full change sets bit 2 and rereads both
     * names, while sname and tbshopname set bits 56 and 55 so that only tvProductname or only
     * tvTbshopname is redone. Other ids return false.
     */
    private boolean onChangeViewModelTaskData(TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            // Bit 56 is also in the task-data fetch mask, so even a single-name change calls
            // getTaskData and re-registers slot 2 before reading the name.
            case BR.sname:
                synchronized (this) {
                    mDirtyFlags |= 0x100000000000000L;
                }
                return true;
            case BR.tbshopname:
                synchronized (this) {
                    mDirtyFlags |= 0x80000000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs when the framework executes a scheduled rebind, in two phases. First it reads every
     * value whose mask matches the snapshot, then it writes each view whose mask matches, and
     * finally it runs the header's bindings. Each property uses the same mask for its read and its
     * write, so a default value is written only when a read was due and the view model or task
     * data was null.
     */
    @Override
    protected void executeBindings() {
        // Starts from 0 and is filled under the lock below; this local, not the field, drives the
        // whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the snapshot and clears the field in one locked step. A notification that
            // arrives during the pass then sets bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a value is not read or the view model is null: null for strings,
        // Spanned and Drawable values, false for booleans and 0 for ints. For the visibility ints,
        // 0 equals View.VISIBLE.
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
        // Copied once, so every getter in this pass reads the same object.
        TaskDetailPayViewModel viewModel = mViewModel;
        String viewModelRefundMoneyBankString = null;
        boolean viewModelStep1Enabled = false;
        int viewModelHurryMoneyButtonVis = 0;
        boolean viewModelCommentPicClcikable = false;
        String viewModelGetTime = null;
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

        // 0x3fffffffffffffe covers bits 1 to 57. A pass caused only by the header (bit 0) skips
        // every getter and only refreshes the header at the end.
        if ((dirtyFlags & 0x3fffffffffffffeL) != 0) {
            // Each getter runs when its own bit, bit 1 or bit 57 is set and a view model exists.
            // Example: mask 0x210000000000002 is bits 57, 52 and 1, so a step3Enabled notification
            // (bit 52) rereads getStep3Enabled.
            if ((dirtyFlags & 0x210000000000002L) != 0 && viewModel != null) {
                viewModelStep3Enabled = viewModel.getStep3Enabled();
            }
            if ((dirtyFlags & 0x200000000000012L) != 0 && viewModel != null) {
                viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
            }
            // comShop2Price uses bit 15 (0x8000); comShop1Price uses bit 12, so the two price
            // views update independently.
            if ((dirtyFlags & 0x200000000008002L) != 0 && viewModel != null) {
                viewModelComShop2Price = viewModel.getComShop2Price();
            }
            if ((dirtyFlags & 0x200000020000002L) != 0 && viewModel != null) {
                viewModelActionTBPriceString = viewModel.getActionTBPriceString();
            }
            if ((dirtyFlags & 0x200200000000002L) != 0 && viewModel != null) {
                viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
            }
            if ((dirtyFlags & 0x240000000000002L) != 0 && viewModel != null) {
                viewModelStep5Enabled = viewModel.getStep5Enabled();
            }
            if ((dirtyFlags & 0x200000000000202L) != 0 && viewModel != null) {
                viewModelBuyCountString = viewModel.getBuyCountString();
            }
            if ((dirtyFlags & 0x200000004000002L) != 0 && viewModel != null) {
                viewModelActionTimeString = viewModel.getActionTimeString();
            }
            if ((dirtyFlags & 0x200000000000802L) != 0 && viewModel != null) {
                viewModelComShop1Visibility = viewModel.getComShop1Visibility();
            }
            if ((dirtyFlags & 0x200000000800002L) != 0 && viewModel != null) {
                viewModelAction1Enabled = viewModel.getAction1Enabled();
            }
            if ((dirtyFlags & 0x200000000002002L) != 0 && viewModel != null) {
                viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
            }
            if ((dirtyFlags & 0x200000000040002L) != 0 && viewModel != null) {
                viewModelStatusString = viewModel.getStatusString();
            }
            if ((dirtyFlags & 0x200000000000402L) != 0 && viewModel != null) {
                viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
            }
            // Mask 0x20000000000000a is bits 57, 3 and 1, the seller ID shown in mboundView1.
            if ((dirtyFlags & 0x20000000000000aL) != 0 && viewModel != null) {
                viewModelSellerIDString = viewModel.getSellerIDString();
            }
            if ((dirtyFlags & 0x200000010000002L) != 0 && viewModel != null) {
                viewModelActionTBUserString = viewModel.getActionTBUserString();
            }
            if ((dirtyFlags & 0x200001000000002L) != 0 && viewModel != null) {
                viewModelRefundBankNameVis = viewModel.getRefundBankNameVis();
            }
            if ((dirtyFlags & 0x200000000000082L) != 0 && viewModel != null) {
                viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
            }
            if ((dirtyFlags & 0x202000000000002L) != 0 && viewModel != null) {
                viewModelDoneEarnString = viewModel.getDoneEarnString();
            }
            if ((dirtyFlags & 0x200000800000002L) != 0 && viewModel != null) {
                viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
            }
            if ((dirtyFlags & 0x204000000000002L) != 0 && viewModel != null) {
                viewModelStep1Enabled = viewModel.getStep1Enabled();
            }
            // The hurry-money visibility (bit 41) and enabled flag (bit 40) are read separately,
            // each under its own mask.
            if ((dirtyFlags & 0x200020000000002L) != 0 && viewModel != null) {
                viewModelHurryMoneyButtonVis = viewModel.getHurryMoneyButtonVis();
            }
            if ((dirtyFlags & 0x200100000000002L) != 0 && viewModel != null) {
                viewModelCommentPicClcikable = viewModel.getCommentPicClcikable();
            }
            if ((dirtyFlags & 0x200000000080002L) != 0 && viewModel != null) {
                viewModelGetTime = viewModel.getGetTime();
            }
            if ((dirtyFlags & 0x220000000000002L) != 0 && viewModel != null) {
                viewModelStep4Enabled = viewModel.getStep4Enabled();
            }
            if ((dirtyFlags & 0x200004000000002L) != 0 && viewModel != null) {
                viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
            }
            if ((dirtyFlags & 0x200080000000002L) != 0 && viewModel != null) {
                viewModelCommentTimeString = viewModel.getCommentTimeString();
            }
            if ((dirtyFlags & 0x200800000000002L) != 0 && viewModel != null) {
                viewModelCommentTypeString = viewModel.getCommentTypeString();
            }
            if ((dirtyFlags & 0x200000000000102L) != 0 && viewModel != null) {
                viewModelBuyPriceString = viewModel.getBuyPriceString();
            }
            if ((dirtyFlags & 0x208000000000002L) != 0 && viewModel != null) {
                viewModelStep2Enabled = viewModel.getStep2Enabled();
            }
            if ((dirtyFlags & 0x200000001000002L) != 0 && viewModel != null) {
                viewModelAction2Enabled = viewModel.getAction2Enabled();
            }
            if ((dirtyFlags & 0x200000100000002L) != 0 && viewModel != null) {
                viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
            }
            if ((dirtyFlags & 0x200000000001002L) != 0 && viewModel != null) {
                viewModelComShop1Price = viewModel.getComShop1Price();
            }
            if ((dirtyFlags & 0x200008000000002L) != 0 && viewModel != null) {
                viewModelRefundMoneyString = viewModel.getRefundMoneyString();
            }
            if ((dirtyFlags & 0x200000000100002L) != 0 && viewModel != null) {
                viewModelStatusNoteString = viewModel.getStatusNoteString();
            }
            if ((dirtyFlags & 0x200000008000002L) != 0 && viewModel != null) {
                viewModelActionIDString = viewModel.getActionIDString();
            }
            if ((dirtyFlags & 0x200000000000022L) != 0 && viewModel != null) {
                viewModelTaskTypePic = viewModel.getTaskTypePic();
            }
            if ((dirtyFlags & 0x200000000004002L) != 0 && viewModel != null) {
                viewModelComShop2Visibility = viewModel.getComShop2Visibility();
            }
            if ((dirtyFlags & 0x200000000400002L) != 0 && viewModel != null) {
                viewModelBuyMessageString = viewModel.getBuyMessageString();
            }
            if ((dirtyFlags & 0x201000000000002L) != 0 && viewModel != null) {
                viewModelDoneTimeString = viewModel.getDoneTimeString();
            }
            // 0x380000000000006 is bits 57, 56, 55, 2 and 1. A new view model, a taskData change,
            // or either observed TaskData field makes this block fetch the TaskData object again,
            // even with a null view model.
            if ((dirtyFlags & 0x380000000000006L) != 0) {
                if (viewModel != null) {
                    viewModelTaskData = viewModel.getTaskData();
                }
                // observe the task data so its own field changes trigger a rebind
                updateRegistration(2, viewModelTaskData);
                // Selected by bit 55 (tbshopname) but not bit 56, so a tbshopname notification
                // leaves the product name untouched. With a null TaskData the value stays null,
                // and the write phase then sets null text on tvTbshopname.
                if ((dirtyFlags & 0x280000000000006L) != 0 && viewModelTaskData != null) {
                    viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                }
                // Selected by bit 56 (sname) plus the shared bits; the result goes to
                // tvProductname, not to a field named after sname.
                if ((dirtyFlags & 0x300000000000006L) != 0 && viewModelTaskData != null) {
                    viewModelTaskDataSname = viewModelTaskData.getSname();
                }
            }
            // changeOrderIdVisibility, bit 33, is read only for tvChangeOrderId's visibility.
            if ((dirtyFlags & 0x200000200000002L) != 0 && viewModel != null) {
                viewModelChangeOrderIdVisibility = viewModel.getChangeOrderIdVisibility();
            }
            if ((dirtyFlags & 0x200010000000002L) != 0 && viewModel != null) {
                viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
            }
            if ((dirtyFlags & 0x200000000200002L) != 0 && viewModel != null) {
                viewModelRemarkString = viewModel.getRemarkString();
            }
            if ((dirtyFlags & 0x200000000020002L) != 0 && viewModel != null) {
                viewModelPlatPic = viewModel.getPlatPic();
            }
            if ((dirtyFlags & 0x200000080000002L) != 0 && viewModel != null) {
                viewModelRefundOrderIdTitleString = viewModel.getRefundOrderIdTitleString();
            }
            if ((dirtyFlags & 0x200000040000002L) != 0 && viewModel != null) {
                viewModelPayTimeString = viewModel.getPayTimeString();
            }
            if ((dirtyFlags & 0x200002000000002L) != 0 && viewModel != null) {
                viewModelRefundBankName = viewModel.getRefundBankName();
            }
            if ((dirtyFlags & 0x200000000000042L) != 0 && viewModel != null) {
                viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
            }
            if ((dirtyFlags & 0x200400000000002L) != 0 && viewModel != null) {
                viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
            }
            if ((dirtyFlags & 0x200000000010002L) != 0 && viewModel != null) {
                viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
            }
            if ((dirtyFlags & 0x200000002000002L) != 0 && viewModel != null) {
                viewModelAction3Enabled = viewModel.getAction3Enabled();
            }
            // bankTip is read as a Spanned, unlike the plain strings around it.
            if ((dirtyFlags & 0x200040000000002L) != 0 && viewModel != null) {
                viewModelBankTip = viewModel.getBankTip();
            }
            if ((dirtyFlags & 0x200000400000002L) != 0 && viewModel != null) {
                viewModelRefundTimeString = viewModel.getRefundTimeString();
            }
        }
        // Write phase: each block repeats the mask of its read. Example: a snapshot of 0x1000
        // (comShop1Price) passes only the tvCom1price block among these writes, then the header
        // step.
        if ((dirtyFlags & 0x200000000000012L) != 0) {
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        // Enabled flag only; visibility follows in the next block under bit 41.
        if ((dirtyFlags & 0x200010000000002L) != 0) {
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        if ((dirtyFlags & 0x200020000000002L) != 0) {
            this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVis);
        }
        if ((dirtyFlags & 0x200200000000002L) != 0) {
            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        // btnStep5 is a Button, which extends TextView, so the text adapter sets its label from
        // commentButtonTextString.
        if ((dirtyFlags & 0x200400000000002L) != 0) {
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        // The three action buttons each follow their own flag on bits 23, 24 and 25.
        if ((dirtyFlags & 0x200000000800002L) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x200000001000002L) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x200000002000002L) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        // ibTaskinfo's visibility comes from taskInfoArrowVisibility, bit 10, separate from
        // rlTaskinfo's clickable flag.
        if ((dirtyFlags & 0x200000000000402L) != 0) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        // Each step icon and its left line segment share their step's enabled flag. Step 2 drives
        // ivDdfkiconDd and tvLineLeft2; the blocks below do the same for steps 1, 4 and 3, while
        // step 5 drives ivRwwciconDd alone.
        if ((dirtyFlags & 0x208000000000002L) != 0) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x204000000000002L) != 0) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        // Step 5 has no line segment view, so only ivRwwciconDd follows step5Enabled.
        if ((dirtyFlags & 0x240000000000002L) != 0) {
            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((dirtyFlags & 0x220000000000002L) != 0) {
            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x210000000000002L) != 0) {
            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        // commentPicClcikable sets long-clicking, not plain clicking, on both step-5 images.
        if ((dirtyFlags & 0x200100000000002L) != 0) {
            this.ivStep5imgExpress.setLongClickable(viewModelCommentPicClcikable);
            this.ivStep5msg.setLongClickable(viewModelCommentPicClcikable);
        }
        // Images go through the component's ImageAdapter with the Drawable from the view model; a
        // null view model passes a null Drawable.
        if ((dirtyFlags & 0x200000000020002L) != 0) {
            mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        // Same adapter for the task-type image, under bit 5.
        if ((dirtyFlags & 0x200000000000022L) != 0) {
            mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        // mboundView1, the slot-1 view with no public field, shows the seller ID.
        if ((dirtyFlags & 0x20000000000000aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        // The two extra shop rows are shown or hidden independently under bits 11 and 14.
        if ((dirtyFlags & 0x200000000000802L) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x200000000004002L) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        // Only the clickable flag is bound; no listener is set on rlTaskinfo here.
        if ((dirtyFlags & 0x200000000000082L) != 0) {
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x200000200000002L) != 0) {
            this.tvChangeOrderId.setVisibility(viewModelChangeOrderIdVisibility);
        }
        if ((dirtyFlags & 0x200000000002002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x200000000001002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x200000000010002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x200000000008002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        // tvCountDown shows the string from getGetTime; it changes only when the view model
        // reports getTime, not on a timer in this class.
        if ((dirtyFlags & 0x200000000080002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        // tvDdbhti's text comes from refundOrderIdTitleString, while tvTaskStep3orderid below
        // shows refundOrderIdString.
        if ((dirtyFlags & 0x200000080000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
        }
        // tvPlatmoney shows backMoneyModeString.
        if ((dirtyFlags & 0x200000000000042L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x200000000000102L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // The product name comes from TaskData.getSname, not from a view-model getter. Mask
        // 0x300000000000006 fires on bit 56, bits 1 or 2, or a full refresh.
        if ((dirtyFlags & 0x300000000000006L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x200000000000202L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x200800000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        // tvTaskBankName and tvTips share refundBankNameVis for visibility. Their text comes from
        // different sources: refundBankName for tvTaskBankName and bankTip for tvTips.
        if ((dirtyFlags & 0x200001000000002L) != 0) {
            this.tvTaskBankName.setVisibility(viewModelRefundBankNameVis);
            this.tvTips.setVisibility(viewModelRefundBankNameVis);
        }
        // Text of tvTaskBankName is set under bit 37 even while bit 36 keeps the view hidden.
        if ((dirtyFlags & 0x200002000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskBankName, viewModelRefundBankName);
        }
        if ((dirtyFlags & 0x200000000400002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x200000000100002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x200000000200002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x200000000040002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        // The step-1 buyer, id, price and time views read the action strings on bits 28, 27, 29
        // and 26.
        if ((dirtyFlags & 0x200000010000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x200000008000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x200000020000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x200000004000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x200000040000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        // The step-3 refund views each have their own bit, from 32 to 39, so one refund field can
        // change without redrawing the others.
        if ((dirtyFlags & 0x200004000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x200000800000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x200008000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((dirtyFlags & 0x200000100000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((dirtyFlags & 0x200000400000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x200080000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        // The step-6 views show doneEarnString (bit 49) and doneTimeString (bit 48).
        if ((dirtyFlags & 0x202000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x201000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // The shop name comes from TaskData.getTbshopname under mask 0x280000000000006; a null
        // TaskData clears it.
        if ((dirtyFlags & 0x280000000000006L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // bankTip is a Spanned, and the text adapter sets it as a CharSequence, so its spans stay
        // on tvTips.
        if ((dirtyFlags & 0x200040000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, viewModelBankTip);
        }
        // Hands the header its own pass last, after this layout's views. This runs whether or not
        // any bit here was set, which is how a header-only change (bit 0) reaches the header's
        // views.
        executeBindingsOn(layout);
    }
}
