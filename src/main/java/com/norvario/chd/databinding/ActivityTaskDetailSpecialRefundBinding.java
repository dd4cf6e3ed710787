/*
 * Binds the views of the task-detail special-refund layout to a TaskDetailSpecialRefundViewModel,
 * to the TaskData object that view model exposes, and to an included header binding. Change
 * callbacks from these three observed sources arrive in onFieldChange, which sets one bit per
 * changed property in a shared long dirty mask. A later executeBindings pass snapshots and clears
 * that mask, calls only the getters whose bits are set, and pushes the results into text,
 * visibility, enabled, clickable and image setters. The mask is only touched under
 * synchronized(this), so flag updates and the snapshot cannot interleave. Instances come from the
 * inflate and bind factories at the end, and bind rejects any root view whose layout tag does not
 * match.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.norvario.chd.viewmodel.TaskDetailSpecialRefundViewModel;

/**
 * Holds one public field per mapped view, the current view model, and the dirty mask that decides
 * which views the next executeBindings pass rewrites. Views at binding indexes 0 to 43 get values
 * from the view model. The header sits at index 44. Views at 45 to 85 are located only by resource
 * id and are never written by this class.
 */
public class ActivityTaskDetailSpecialRefundBinding extends ViewDataBinding {
    /**
     * Records which included layouts sit inside which parent view, so mapBindings can build their
     * child bindings instead of treating them as plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 86, the same count passed to mapBindings, so indexes 0 through 85 are all in
        // range.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // Declares that the view at binding index 0, the root LinearLayout, contains one include:
        // layout_header, whose binding is stored at index 44 of the bindings array and later cast
        // to LayoutHeaderBinding.
        sIncludes.setIncludes(0,
                new String[]{"layout_header"},
                new int[]{44},
                new int[]{R.layout.layout_header});
        // Maps resource ids to binding indexes 45 to 85 for views that have an id but no bound
        // expression, so mapBindings can find them by id and place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 45);
        sViewsWithIds.put(R.id.line, 46);
        sViewsWithIds.put(R.id.rl_top, 47);
        sViewsWithIds.put(R.id.tv_mbsp, 48);
        sViewsWithIds.put(R.id.tv_platmoney, 49);
        sViewsWithIds.put(R.id.iv_product, 50);
        sViewsWithIds.put(R.id.tv_spjgti, 51);
        sViewsWithIds.put(R.id.tv_jshgg, 52);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 53);
        sViewsWithIds.put(R.id.iv_com1product, 54);
        sViewsWithIds.put(R.id.tv_com1spjgti, 55);
        sViewsWithIds.put(R.id.tv_com1jshgg, 56);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 57);
        sViewsWithIds.put(R.id.iv_com2product, 58);
        sViewsWithIds.put(R.id.tv_com2spjgti, 59);
        sViewsWithIds.put(R.id.tv_com2jshgg, 60);
        sViewsWithIds.put(R.id.rl_status, 61);
        sViewsWithIds.put(R.id.lin_btn, 62);
        sViewsWithIds.put(R.id.rl_jsrwti, 63);
        sViewsWithIds.put(R.id.tv_jsrwti, 64);
        sViewsWithIds.put(R.id.rl_jsrw, 65);
        sViewsWithIds.put(R.id.tv_rwbhti, 66);
        sViewsWithIds.put(R.id.line1, 67);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 68);
        sViewsWithIds.put(R.id.line2, 69);
        sViewsWithIds.put(R.id.tv_zfjeti, 70);
        sViewsWithIds.put(R.id.line3, 71);
        sViewsWithIds.put(R.id.rl_ddfkti, 72);
        sViewsWithIds.put(R.id.tv_dfkti, 73);
        sViewsWithIds.put(R.id.rl_ddfk, 74);
        sViewsWithIds.put(R.id.tv_ddfk_specialti, 75);
        sViewsWithIds.put(R.id.rl_shhpti, 76);
        sViewsWithIds.put(R.id.tv_shhpti, 77);
        sViewsWithIds.put(R.id.rl_shhp, 78);
        sViewsWithIds.put(R.id.tv_pjjtti, 79);
        sViewsWithIds.put(R.id.iv_step5img_express, 80);
        sViewsWithIds.put(R.id.rl_rwwcti, 81);
        sViewsWithIds.put(R.id.tv_rwwcti, 82);
        sViewsWithIds.put(R.id.rl_rwwc, 83);
        sViewsWithIds.put(R.id.tv_hdyjti, 84);
        sViewsWithIds.put(R.id.line13, 85);
    }
    /**
     * Each public view field is filled in the constructor from a fixed slot of the bindings array.
     * A field whose slot is 45 or higher is exposed for direct use only, because executeBindings
     * never sets it.
     */
    public final Button btnConnect;
    public final Button btnStep5;
    public final Button btnTaskAction1;
    public final Button btnTaskAction2;
    public final Button btnTaskAction3;
    public final ImageView ibTaskinfo;
    public final ImageView ivCom1product;
    public final ImageView ivCom2product;
    public final ImageView ivDd1;
    public final ImageView ivDd2;
    public final ImageView ivDd3;
    public final ImageView ivDd4;
    public final ImageView ivProduct;
    public final ImageView ivStep5imgExpress;
    public final ImageView ivTaskplat;
    public final ImageView ivTasktype;
    /**
     * Child binding for the included header. Its pending state, invalidation and execution are
     * forwarded from this binding's own methods.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    public final TextView line;
    public final TextView line1;
    public final TextView line13;
    public final TextView line2;
    public final TextView line3;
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
    public final RelativeLayout rlStatus;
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
    public final TextView tvCountDown;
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
    public final TextView tvTaskStep3orderid;
    public final TextView tvTaskStep5time;
    public final TextView tvTaskStep6earn;
    public final TextView tvTaskStep6time;
    public final TextView tvTbshopname;
    public final TextView tvTitleStep1buyer;
    public final TextView tvZfjeti;
    /**
     * Set only through setViewModel, which also moves change observation to the new object. Null
     * is allowed: executeBindings then skips every getter and writes default values.
     */
    private TaskDetailSpecialRefundViewModel mViewModel;

    /**
     * Bit layout: 0x1 is the header, and 0x2 is a whole view-model change from setViewModel or
     * BR._all. 0x4 is a taskData change, bits 0x8 through 0x10000000000L are individual view-model
     * properties, and 0x20000000000L and 0x40000000000L are tbshopname and sname on TaskData.
     * 0x80000000000L is the invalidate-everything bit. The -1 start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * The root LinearLayout at binding index 0. No binding expression writes it, but its tag is
     * cleared like the other bound views.
     */
    private final LinearLayout mboundView0;

    /**
     * Runs once per inflated view tree. It resolves every view from the bindings array, clears the
     * tags on views that carry expressions, tags the root with this binding and schedules a full
     * first bind.
     */
    public ActivityTaskDetailSpecialRefundBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observed field slots: 0 for the header binding, 1 for the view model
        // and 2 for the task data, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns an array of 86 entries indexed by binding slot,
        // holding views, plus the header child binding at slot 44.
        final Object[] bindings = mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds);
        // executeBindings calls mBindingComponent.getImageAdapter() for the two image views. This
        // check fails at construction time instead of when the first image is bound, e.g. when
        // inflate falls back to a null default component.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (Button) bindings[2];
        // Views with binding expressions are located through a tag during mapBindings. Clearing
        // the tag afterwards leaves it free for the app. Id-only views, such as ivCom1product
        // below, are not cleared.
        this.btnConnect.setTag(null);
        this.btnStep5 = (Button) bindings[33];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[23];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[24];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[25];
        this.btnTaskAction3.setTag(null);
        this.ibTaskinfo = (ImageView) bindings[10];
        this.ibTaskinfo.setTag(null);
        // Slot 54 is one of the id-only views from sViewsWithIds. It is assigned but has no setTag
        // call and is never written in executeBindings.
        this.ivCom1product = (ImageView) bindings[54];
        this.ivCom2product = (ImageView) bindings[58];
        this.ivDd1 = (ImageView) bindings[37];
        this.ivDd1.setTag(null);
        this.ivDd2 = (ImageView) bindings[38];
        this.ivDd2.setTag(null);
        this.ivDd3 = (ImageView) bindings[39];
        this.ivDd3.setTag(null);
        this.ivDd4 = (ImageView) bindings[40];
        this.ivDd4.setTag(null);
        this.ivProduct = (ImageView) bindings[50];
        this.ivStep5imgExpress = (ImageView) bindings[80];
        this.ivTaskplat = (ImageView) bindings[17];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        this.layout = (LayoutHeaderBinding) bindings[44];
        // Registers the header as a child binding, so its lifecycle follows this binding and
        // executeBindingsOn(layout) can drive it.
        setContainedBinding(this.layout);
        this.linBtn = (LinearLayout) bindings[62];
        this.line = (TextView) bindings[46];
        this.line1 = (TextView) bindings[67];
        this.line13 = (TextView) bindings[85];
        this.line2 = (TextView) bindings[69];
        this.line3 = (TextView) bindings[71];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[11];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[14];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (RelativeLayout) bindings[74];
        this.rlDdfkti = (RelativeLayout) bindings[72];
        this.rlJsrw = (RelativeLayout) bindings[65];
        this.rlJsrwti = (RelativeLayout) bindings[63];
        this.rlRwwc = (RelativeLayout) bindings[83];
        this.rlRwwcti = (RelativeLayout) bindings[81];
        this.rlShhp = (RelativeLayout) bindings[78];
        this.rlShhpti = (RelativeLayout) bindings[76];
        this.rlShopname = (RelativeLayout) bindings[45];
        this.rlStatus = (RelativeLayout) bindings[61];
        this.rlTaskinfo = (RelativeLayout) bindings[6];
        this.rlTaskinfo.setTag(null);
        this.rlTop = (RelativeLayout) bindings[47];
        this.tvCom1jshgg = (TextView) bindings[56];
        this.tvCom1num = (TextView) bindings[13];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[12];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[55];
        this.tvCom2jshgg = (TextView) bindings[60];
        this.tvCom2num = (TextView) bindings[16];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[15];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[59];
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCountDown = (TextView) bindings[19];
        this.tvCountDown.setTag(null);
        this.tvDdfkSpecialti = (TextView) bindings[75];
        this.tvDfkti = (TextView) bindings[73];
        this.tvFjsp1ti = (TextView) bindings[53];
        this.tvFjsp2ti = (TextView) bindings[57];
        this.tvHdyjti = (TextView) bindings[84];
        this.tvJshgg = (TextView) bindings[52];
        this.tvJsrwti = (TextView) bindings[64];
        this.tvLineLeft1 = (TextView) bindings[41];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[42];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[43];
        this.tvLineLeft3.setTag(null);
        this.tvMbsp = (TextView) bindings[48];
        this.tvPjjtti = (TextView) bindings[79];
        this.tvPlatmoney = (TextView) bindings[49];
        this.tvPrice = (TextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvProductname = (TextView) bindings[7];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[9];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[66];
        this.tvRwwcti = (TextView) bindings[82];
        this.tvSellerid = (TextView) bindings[1];
        this.tvSellerid.setTag(null);
        this.tvShhpti = (TextView) bindings[77];
        this.tvSpjgti = (TextView) bindings[51];
        this.tvStep5msg = (TextView) bindings[34];
        this.tvStep5msg.setTag(null);
        this.tvTaskMessage = (TextView) bindings[22];
        this.tvTaskMessage.setTag(null);
        this.tvTaskNote = (TextView) bindings[20];
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark = (TextView) bindings[21];
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus = (TextView) bindings[18];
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
        this.tvTaskStep3orderid = (TextView) bindings[31];
        this.tvTaskStep3orderid.setTag(null);
        this.tvTaskStep5time = (TextView) bindings[32];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (TextView) bindings[36];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[35];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[68];
        this.tvZfjeti = (TextView) bindings[70];
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Without this call the mask would keep its -1 start value and no rebind would be
        // requested. This call sets the single invalidate-all bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Forces every view, including the header, to be rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: any pending individual bits are redundant because
                // every condition in executeBindings includes 0x80000000000L. Bit 0 stays clear
                // here because the header is invalidated separately below.
                mDirtyFlags = 0x80000000000L;
        }
        // The header keeps its own dirty state, so invalidating this binding alone would not
        // refresh it.
        layout.invalidateAll();
        // Asks the base class to schedule executeBindings. Several invalidations before it runs
        // collapse into one pass because the flags accumulate.
        requestRebind();
    }

    /**
     * Returns true if either this binding or the header has unapplied changes. The header is
     * checked outside the lock because it guards its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Needed because a header-only change may live entirely in the header's own flags while
        // mDirtyFlags is 0.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point used with BR ids. Only BR.viewModel is accepted; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                // The cast throws ClassCastException if a caller passes a different type under
                // BR.viewModel.
                setViewModel((TaskDetailSpecialRefundViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        if (variableSet) {
            return true;
        }
        return false;
    }

    /**
     * Swaps the bound view model and marks every view-model-driven view dirty.
     */
    public void setViewModel(TaskDetailSpecialRefundViewModel viewModel) {
        // Slot 1 is rebound from the old object to the new one, so property changes on the old
        // view model stop reaching onFieldChange. Passing null just removes the observation.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 appears in every read mask in executeBindings, so all view-model getters are
            // called again, and the taskData block re-registers slot 2 on the new view model's
            // TaskData.
            mDirtyFlags |= 0x2L;
        }
        // Announces the new value to anything observing this binding's viewModel property.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. Views are updated on that pass, not synchronously here.
        super.requestRebind();
    }

    public TaskDetailSpecialRefundViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches a change callback by observation slot: 0 for the header, 1 for the view model, 2
     * for the task data. Returning true signals that a rebind is needed, and false means the
     * change affects no bound view.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((TaskDetailSpecialRefundViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTaskData((TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the header is tracked. Bit 0x1 is outside the
     * 0xffffffffffeL guard in executeBindings, so it triggers a pass that only re-executes the
     * header.
     */
    private boolean onChangeLayout(LayoutHeaderBinding LayoutHeader, int fieldId) {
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
     * Translates each view-model property id into its own dirty bit, so a pass re-reads just that
     * property. BR._all maps to 0x2, which covers every view. Unlisted ids return false and
     * trigger no rebind.
     */
    private boolean onChangeViewModel(TaskDetailSpecialRefundViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.action1Enabled: {
                synchronized(this) {
                    // Bit 0x400000 is matched only by mask 0x80000400002L, so this change re-reads
                    // getAction1Enabled and updates only btnTaskAction1's enabled state.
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
            case BR.buyCountString: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.comShop1BuyNum: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.comShop1Price: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.comShop1Visibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.comShop2BuyNum: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.comShop2Price: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.comShop2Visibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.commentButtonEnabled: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case BR.commentButtonTextString: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            case BR.commentTimeString: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case BR.commentTypeString: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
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
                    mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            case BR.doneTimeString: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            case BR.getTime: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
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
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.refundOrderIdString: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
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
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.step1Enabled: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case BR.step2Enabled: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            case BR.step3Enabled: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            case BR.step4Enabled: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
            case BR.taskData: {
                synchronized(this) {
                    // Shares bit 0x4 with a whole TaskData change. Replacing the TaskData object
                    // therefore re-reads getTaskData, re-registers observation on the new object,
                    // and rewrites both shop-name fields.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.taskInfoArrowVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.taskInfoLayoutClickable: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.taskTypePic: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Change callbacks from the TaskData object observed in slot 2. Only sname, tbshopname and
     * whole-object changes matter, because those are the only TaskData values shown on screen.
     */
    private boolean onChangeViewModelTaskData(TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.sname: {
                synchronized(this) {
                    // Bit 0x40000000000L is in masks 0xe0000000006L and 0xc0000000006L, so an
                    // sname change reloads TaskData and rewrites tvProductname only.
                    mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            case BR.tbshopname: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on a scheduled pass. It reads the view-model values whose bits are set, then applies
     * them to the views, and finally executes the header binding. For example, with only 0x800 set
     * (comShop1Price changed), just getComShop1Price is called and only tvCom1price is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change flagged while this pass runs
        // is kept for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. When the view model is null, every matching setter
        // below receives these defaults: texts become null, visibilities become 0 (View.VISIBLE),
        // and enabled or clickable states become false.
        int viewModelConnectViewVisibility = 0;
        java.lang.String viewModelComShop2Price = null;
        java.lang.String viewModelActionTBPriceString = null;
        boolean viewModelCommentButtonEnabled = false;
        java.lang.String viewModelBuyCountString = null;
        java.lang.String viewModelActionTimeString = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelAction1Enabled = false;
        java.lang.String viewModelComShop1BuyNum = null;
        java.lang.String viewModelStatusString = null;
        int viewModelTaskInfoArrowVisibility = 0;
        java.lang.String viewModelSellerIDString = null;
        java.lang.String viewModelActionTBUserString = null;
        boolean viewModelTaskInfoLayoutClickable = false;
        java.lang.String viewModelDoneEarnString = null;
        boolean viewModelStep1Enabled = false;
        java.lang.String viewModelGetTime = null;
        boolean viewModelStep4Enabled = false;
        java.lang.String viewModelCommentTimeString = null;
        java.lang.String viewModelCommentTypeString = null;
        java.lang.String viewModelBuyPriceString = null;
        boolean viewModelStep2Enabled = false;
        boolean viewModelAction2Enabled = false;
        java.lang.String viewModelRefundOrderIdString = null;
        java.lang.String viewModelComShop1Price = null;
        java.lang.String viewModelStatusNoteString = null;
        java.lang.String viewModelActionIDString = null;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        java.lang.String viewModelTaskDataTbshopname = null;
        java.lang.String viewModelTaskDataSname = null;
        int viewModelComShop2Visibility = 0;
        java.lang.String viewModelBuyMessageString = null;
        java.lang.String viewModelDoneTimeString = null;
        com.norvario.chd.data.TaskData viewModelTaskData = null;
        // Read once into a local, so the whole pass uses one view-model reference even if
        // setViewModel swaps the field meanwhile.
        TaskDetailSpecialRefundViewModel viewModel = mViewModel;
        java.lang.String viewModelRemarkString = null;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        java.lang.String viewModelPayTimeString = null;
        java.lang.String viewModelCommentButtonTextString = null;
        java.lang.String viewModelComShop2BuyNum = null;
        boolean viewModelAction3Enabled = false;
        boolean viewModelStep3Enabled = false;

        // 0xffffffffffeL covers bits 1 through 43, everything but the header bit. A header-only
        // change skips all getter calls and goes straight to the view writes, which are all
        // skipped too, and then to executeBindingsOn.
        if ((dirtyFlags & 0xffffffffffeL) != 0) {

                // Each read mask is the property's own bit OR 0x2 (view model replaced) OR
                // 0x80000000000L (invalidate all). Here 0x88000000002L adds 0x8000000000L, the
                // step3Enabled bit, so any of those three triggers the getter.
                if ((dirtyFlags & 0x88000000002L) != 0 && viewModel != null) {
                    // read viewModel.step3Enabled
                    viewModelStep3Enabled = viewModel.getStep3Enabled();
                }
                if ((dirtyFlags & 0x80000000012L) != 0 && viewModel != null) {
                    // read viewModel.connectViewVisibility
                    viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                }
                // Same pattern with 0x4000 (comShop2Price). Matching write masks below ensure a
                // value is only pushed into its view when it was actually re-read.
                if ((dirtyFlags & 0x80000004002L) != 0 && viewModel != null) {
                    // read viewModel.comShop2Price
                    viewModelComShop2Price = viewModel.getComShop2Price();
                }
                if ((dirtyFlags & 0x80010000002L) != 0 && viewModel != null) {
                    // read viewModel.actionTBPriceString
                    viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                }
                if ((dirtyFlags & 0x80100000002L) != 0 && viewModel != null) {
                    // read viewModel.commentButtonEnabled
                    viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
                }
                if ((dirtyFlags & 0x80000000102L) != 0 && viewModel != null) {
                    // read viewModel.buyCountString
                    viewModelBuyCountString = viewModel.getBuyCountString();
                }
                if ((dirtyFlags & 0x80002000002L) != 0 && viewModel != null) {
                    // read viewModel.actionTimeString
                    viewModelActionTimeString = viewModel.getActionTimeString();
                }
                if ((dirtyFlags & 0x80000000402L) != 0 && viewModel != null) {
                    // read viewModel.comShop1Visibility
                    viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                }
                if ((dirtyFlags & 0x80000400002L) != 0 && viewModel != null) {
                    // read viewModel.action1Enabled
                    viewModelAction1Enabled = viewModel.getAction1Enabled();
                }
                if ((dirtyFlags & 0x80000001002L) != 0 && viewModel != null) {
                    // read viewModel.comShop1BuyNum
                    viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                }
                if ((dirtyFlags & 0x80000020002L) != 0 && viewModel != null) {
                    // read viewModel.statusString
                    viewModelStatusString = viewModel.getStatusString();
                }
                if ((dirtyFlags & 0x80000000202L) != 0 && viewModel != null) {
                    // read viewModel.taskInfoArrowVisibility
                    viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
                }
                // 0x8000000000aL is 0x8 for sellerIDString combined with 0x2 and the invalidate
                // bit, written in short hex because 0x8 + 0x2 = 0xa.
                if ((dirtyFlags & 0x8000000000aL) != 0 && viewModel != null) {
                    // read viewModel.sellerIDString
                    viewModelSellerIDString = viewModel.getSellerIDString();
                }
                if ((dirtyFlags & 0x80008000002L) != 0 && viewModel != null) {
                    // read viewModel.actionTBUserString
                    viewModelActionTBUserString = viewModel.getActionTBUserString();
                }
                if ((dirtyFlags & 0x80000000042L) != 0 && viewModel != null) {
                    // read viewModel.taskInfoLayoutClickable
                    viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
                }
                if ((dirtyFlags & 0x81000000002L) != 0 && viewModel != null) {
                    // read viewModel.doneEarnString
                    viewModelDoneEarnString = viewModel.getDoneEarnString();
                }
                if ((dirtyFlags & 0x82000000002L) != 0 && viewModel != null) {
                    // read viewModel.step1Enabled
                    viewModelStep1Enabled = viewModel.getStep1Enabled();
                }
                if ((dirtyFlags & 0x80000040002L) != 0 && viewModel != null) {
                    // read viewModel.getTime
                    viewModelGetTime = viewModel.getGetTime();
                }
                if ((dirtyFlags & 0x90000000002L) != 0 && viewModel != null) {
                    // read viewModel.step4Enabled
                    viewModelStep4Enabled = viewModel.getStep4Enabled();
                }
                if ((dirtyFlags & 0x80080000002L) != 0 && viewModel != null) {
                    // read viewModel.commentTimeString
                    viewModelCommentTimeString = viewModel.getCommentTimeString();
                }
                if ((dirtyFlags & 0x80400000002L) != 0 && viewModel != null) {
                    // read viewModel.commentTypeString
                    viewModelCommentTypeString = viewModel.getCommentTypeString();
                }
                if ((dirtyFlags & 0x80000000082L) != 0 && viewModel != null) {
                    // read viewModel.buyPriceString
                    viewModelBuyPriceString = viewModel.getBuyPriceString();
                }
                if ((dirtyFlags & 0x84000000002L) != 0 && viewModel != null) {
                    // read viewModel.step2Enabled
                    viewModelStep2Enabled = viewModel.getStep2Enabled();
                }
                if ((dirtyFlags & 0x80000800002L) != 0 && viewModel != null) {
                    // read viewModel.action2Enabled
                    viewModelAction2Enabled = viewModel.getAction2Enabled();
                }
                if ((dirtyFlags & 0x80040000002L) != 0 && viewModel != null) {
                    // read viewModel.refundOrderIdString
                    viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
                }
                if ((dirtyFlags & 0x80000000802L) != 0 && viewModel != null) {
                    // read viewModel.comShop1Price
                    viewModelComShop1Price = viewModel.getComShop1Price();
                }
                if ((dirtyFlags & 0x80000080002L) != 0 && viewModel != null) {
                    // read viewModel.statusNoteString
                    viewModelStatusNoteString = viewModel.getStatusNoteString();
                }
                if ((dirtyFlags & 0x80004000002L) != 0 && viewModel != null) {
                    // read viewModel.actionIDString
                    viewModelActionIDString = viewModel.getActionIDString();
                }
                if ((dirtyFlags & 0x80000000022L) != 0 && viewModel != null) {
                    // read viewModel.taskTypePic
                    viewModelTaskTypePic = viewModel.getTaskTypePic();
                }
                if ((dirtyFlags & 0x80000002002L) != 0 && viewModel != null) {
                    // read viewModel.comShop2Visibility
                    viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                }
                if ((dirtyFlags & 0x80000200002L) != 0 && viewModel != null) {
                    // read viewModel.buyMessageString
                    viewModelBuyMessageString = viewModel.getBuyMessageString();
                }
                if ((dirtyFlags & 0x80800000002L) != 0 && viewModel != null) {
                    // read viewModel.doneTimeString
                    viewModelDoneTimeString = viewModel.getDoneTimeString();
                }
                // 0xe0000000006L combines view model (0x2), taskData (0x4), tbshopname, sname and
                // invalidate. Any of these means the TaskData reference may be different, so it is
                // fetched again before reading its fields.
                if ((dirtyFlags & 0xe0000000006L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.taskData
                            viewModelTaskData = viewModel.getTaskData();
                        }
                        // Moves the slot-2 observation to whichever TaskData is current. A null
                        // view model or null TaskData clears it, and later sname and tbshopname
                        // changes then have no effect until a new object is registered.
                        updateRegistration(2, viewModelTaskData);

                        // 0xa0000000006L drops the sname bit, so an sname-only change does not
                        // call getTbshopname and leaves tvTbshopname untouched.
                        if ((dirtyFlags & 0xa0000000006L) != 0 && viewModelTaskData != null) {
                            // read viewModel.taskData.tbshopname
                            viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                        }
                        // 0xc0000000006L drops the tbshopname bit, the mirror of the check above.
                        if ((dirtyFlags & 0xc0000000006L) != 0 && viewModelTaskData != null) {
                            // read viewModel.taskData.sname
                            viewModelTaskDataSname = viewModelTaskData.getSname();
                        }
                }
                if ((dirtyFlags & 0x80000100002L) != 0 && viewModel != null) {
                    // read viewModel.remarkString
                    viewModelRemarkString = viewModel.getRemarkString();
                }
                if ((dirtyFlags & 0x80000010002L) != 0 && viewModel != null) {
                    // read viewModel.platPic
                    viewModelPlatPic = viewModel.getPlatPic();
                }
                if ((dirtyFlags & 0x80020000002L) != 0 && viewModel != null) {
                    // read viewModel.payTimeString
                    viewModelPayTimeString = viewModel.getPayTimeString();
                }
                if ((dirtyFlags & 0x80200000002L) != 0 && viewModel != null) {
                    // read viewModel.commentButtonTextString
                    viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                }
                if ((dirtyFlags & 0x80000008002L) != 0 && viewModel != null) {
                    // read viewModel.comShop2BuyNum
                    viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                }
                if ((dirtyFlags & 0x80001000002L) != 0 && viewModel != null) {
                    // read viewModel.action3Enabled
                    viewModelAction3Enabled = viewModel.getAction3Enabled();
                }
        }

        // The write phase repeats each read mask. A view is only touched when its value was
        // refreshed in this pass, and a null view model or TaskData results in the defaults noted
        // above.
        if ((dirtyFlags & 0xc0000000006L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
        }
        if ((dirtyFlags & 0x80000080002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x80000020002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x8000000000aL) != 0) {
            TextViewBindingAdapter.setText(this.tvSellerid, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x80000000102L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x80000000022L) != 0) {
            // Drawables from the view model go through the component's image adapter, the reason
            // the constructor requires a non-null binding component.
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x80000000012L) != 0) {
            // One visibility value drives both the connect button and its label, so they are
            // always shown or hidden together.
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x80000000042L) != 0) {
            // Only clickability is bound here. No click listener is set anywhere in this class.
            this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
        }
        if ((dirtyFlags & 0x80000000202L) != 0) {
            this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
        }
        if ((dirtyFlags & 0x80000000802L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x80080000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x88000000002L) != 0) {
            // The step indicator and its connecting line share one enabled value. Steps 1 to 3
            // each pair an ivDd image with a tvLineLeft view, while step 4 below only updates
            // ivDd4.
            this.ivDd3.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        if ((dirtyFlags & 0x80020000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x81000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x82000000002L) != 0) {
            this.ivDd1.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x80001000002L) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        if ((dirtyFlags & 0x80000000082L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        if ((dirtyFlags & 0x80000200002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x80000040002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x80000008002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x80000004002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x80400000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x80002000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x84000000002L) != 0) {
            this.ivDd2.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x80000400002L) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x80000800002L) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x80000001002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x80040000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
        }
        if ((dirtyFlags & 0x80000010002L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x80004000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x80800000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        if ((dirtyFlags & 0x80008000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x80010000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x90000000002L) != 0) {
            this.ivDd4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x80100000002L) != 0) {
            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        if ((dirtyFlags & 0x80200000002L) != 0) {
            // btnStep5 has two bindings: enabled state from commentButtonEnabled (0x100000000L)
            // and label from commentButtonTextString (0x200000000L). Each can change without
            // rewriting the other.
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x80000100002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x80000000402L) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x80000002002L) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0xa0000000006L) != 0) {
            // Written from TaskData rather than from a view-model getter, so it refreshes when the
            // TaskData object or its tbshopname changes, not on ordinary view-model property
            // changes.
            TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
        // Runs last and unconditionally, so the header's own pending changes are applied on every
        // pass, including header-only passes where nothing above ran.
        executeBindingsOn(layout);
    }

    /**
     * Uses the app-wide default binding component. If none is set, ensureBindingComponentIsNotNull
     * in the constructor throws.
     */
    public static ActivityTaskDetailSpecialRefundBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding with the given component and
     * optionally attaches the root to the given parent.
     */
    public static ActivityTaskDetailSpecialRefundBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailSpecialRefundBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_task_detail_special_refund, root, attachToRoot, bindingComponent);
    }

    /**
     * For inflating without a parent, using the default binding component.
     */
    public static ActivityTaskDetailSpecialRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies to the
     * freshly inflated view.
     */
    public static ActivityTaskDetailSpecialRefundBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task_detail_special_refund, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view, using the default binding component.
     */
    public static ActivityTaskDetailSpecialRefundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a new binding over an existing view tree. Calling it twice on the same tree creates
     * two bindings that both write to the same views.
     */
    public static ActivityTaskDetailSpecialRefundBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including a root from a
        // different layout or one whose tag has been replaced, is rejected with a RuntimeException
        // that reports the tag it found.
        if (!"layout/activity_task_detail_special_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskDetailSpecialRefundBinding(bindingComponent, view);
    }
}
