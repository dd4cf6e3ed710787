/*
 * Keeps the views of a task-payment screen in step with a TaskTaoSpecialViewModel, setting texts
 * and visibilities from its observable properties. The constructor finds every view once through
 * mapBindings, stores each in a final field and marks the whole binding dirty. Later property
 * changes arrive through onFieldChange, which only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits, calls just the getters whose bits are set, writes
 * their values to the matching views and then rebinds the included header. Instances are made
 * through the static inflate and bind methods, and bind refuses a view whose tag does not name
 * this layout.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;

public class ActivityTaskTaoSpecialPayOldBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifty-eight binding slots are reserved, indices 0 to 57, matching the count passed to
        // mapBindings in the constructor; the root in slot 0 includes the header layout, which
        // lands in slot 18 and becomes the layout field.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {18},
            new int[] { com.norvario.chd.R.layout.layout_header});
        // Views that are found by their resource id fill slots 19 to 57; their fields are only
        // looked up and are never written by executeBindings, so the screen's own code has to
        // drive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 19);
        sViewsWithIds.put(R.id.tv_mbspti, 20);
        sViewsWithIds.put(R.id.iv_tasktype, 21);
        sViewsWithIds.put(R.id.btn_connect, 22);
        sViewsWithIds.put(R.id.tv_connecttext, 23);
        sViewsWithIds.put(R.id.iv_product, 24);
        sViewsWithIds.put(R.id.iv_icon_wfq, 25);
        sViewsWithIds.put(R.id.tv_title_appeal, 26);
        sViewsWithIds.put(R.id.rl_tasktype, 27);
        sViewsWithIds.put(R.id.tv_tasktypeti, 28);
        sViewsWithIds.put(R.id.rl_comment, 29);
        sViewsWithIds.put(R.id.tv_pjyqti, 30);
        sViewsWithIds.put(R.id.line7, 31);
        sViewsWithIds.put(R.id.rl_keyword, 32);
        sViewsWithIds.put(R.id.tv_ssgjzti, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(R.id.rl_spec, 35);
        sViewsWithIds.put(R.id.tv_jshjgti, 36);
        sViewsWithIds.put(R.id.line5, 37);
        sViewsWithIds.put(R.id.rl_pay_type, 38);
        sViewsWithIds.put(R.id.tv_payType, 39);
        sViewsWithIds.put(R.id.rl_sprice, 40);
        sViewsWithIds.put(R.id.tv_jgqjti, 41);
        sViewsWithIds.put(R.id.iv_icon_sjyq, 42);
        sViewsWithIds.put(R.id.tv_title_sjyq, 43);
        sViewsWithIds.put(R.id.lin_requirepic, 44);
        sViewsWithIds.put(R.id.iv_require1, 45);
        sViewsWithIds.put(R.id.iv_require2, 46);
        sViewsWithIds.put(R.id.iv_require3, 47);
        sViewsWithIds.put(R.id.iv_icon_zysx, 48);
        sViewsWithIds.put(R.id.tv_title_zysx, 49);
        sViewsWithIds.put(R.id.tv_step1_note, 50);
        sViewsWithIds.put(R.id.gridLayout_step1, 51);
        sViewsWithIds.put(R.id.btn_step1uploadall, 52);
        sViewsWithIds.put(R.id.tv_special, 53);
        sViewsWithIds.put(R.id.et_paymoney, 54);
        sViewsWithIds.put(R.id.btn_paste, 55);
        sViewsWithIds.put(R.id.et_orderid, 56);
        sViewsWithIds.put(R.id.btn_confirm, 57);
    }
    // views
    public final android.widget.Button btnConfirm;
    public final android.widget.TextView btnConnect;
    public final android.widget.Button btnPaste;
    public final android.widget.Button btnStep1uploadall;
    public final android.widget.TextView btnTaoKeyword;
    public final android.widget.EditText etOrderid;
    public final android.widget.EditText etPaymoney;
    public final android.widget.GridLayout gridLayoutStep1;
    public final android.widget.ImageView ivIconSjyq;
    public final android.widget.ImageView ivIconWfq;
    public final android.widget.ImageView ivIconZysx;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivRequire1;
    public final android.widget.ImageView ivRequire2;
    public final android.widget.ImageView ivRequire3;
    public final android.widget.ImageView ivTasktype;
    /**
     * Header binding taken from slot 18; it is registered as a contained binding, so its pending
     * state and its rebinds are folded into this binding's.
     */
    public final com.norvario.chd.databinding.LayoutHeaderBinding layout;
    public final android.widget.LinearLayout linRequirepic;
    public final android.widget.TextView line1;
    public final android.widget.TextView line5;
    public final android.widget.TextView line7;
    /**
     * Root of the layout (slot 0); it is kept only so its tag can be cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility comes from viewModel.pddVis, so the whole group it contains is shown or
     * hidden together.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows viewModel.allPayMoneyString.
     */
    private final android.widget.TextView mboundView17;
    /**
     * Current model; it may be null, in which case executeBindings calls no getter and writes null
     * texts and visibility 0 to the bound views.
     */
    private com.norvario.chd.viewmodel.TaskTaoSpecialViewModel mViewModel;
    public final android.widget.RelativeLayout rlComment;
    public final android.widget.RelativeLayout rlKeyword;
    public final android.widget.RelativeLayout rlPayType;
    public final android.widget.RelativeLayout rlSpec;
    public final android.widget.RelativeLayout rlSprice;
    public final android.widget.RelativeLayout rlTasktype;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvConnecttext;
    public final android.widget.TextView tvJgqjti;
    public final android.widget.TextView tvJshjgti;
    public final android.widget.TextView tvKeyword;
    public final android.widget.TextView tvMbspti;
    public final android.widget.TextView tvPayType;
    public final android.widget.TextView tvPayType1;
    public final android.widget.TextView tvPddCompletePrice;
    public final android.widget.TextView tvPddPrice;
    public final android.widget.TextView tvPddTuan;
    public final android.widget.TextView tvPjyqti;
    public final android.widget.TextView tvSeeFirstExample;
    public final android.widget.TextView tvSeeSecondExample;
    public final android.widget.TextView tvSname;
    public final android.widget.TextView tvSpec;
    public final android.widget.TextView tvSpecial;
    public final android.widget.TextView tvSprice;
    public final android.widget.TextView tvSsgjzti;
    public final android.widget.TextView tvStep1Note;
    public final android.widget.TextView tvTaskdnote;
    public final android.widget.TextView tvTaskdnote2;
    public final android.widget.TextView tvTasktypestring;
    public final android.widget.TextView tvTasktypeti;
    public final android.widget.TextView tvTitleAppeal;
    public final android.widget.TextView tvTitleSjyq;
    public final android.widget.TextView tvTitleZysx;
    /**
     * One bit per reason to rebind: 0x1 header changed, 0x2 model replaced or wholly changed, 0x4
     * through 0x20000 one model property each (see onChangeViewModel), 0x40000 full invalidation.
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityTaskTaoSpecialPayOldBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: 0 for the header binding and 1 for the
        // view model, the ids onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Walks the inflated hierarchy once and returns an array indexed by slot; each cast below
        // relies on the layout putting that exact widget type in that slot, or a
        // ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[57];
        this.btnConnect = (android.widget.TextView) bindings[22];
        this.btnPaste = (android.widget.Button) bindings[55];
        this.btnStep1uploadall = (android.widget.Button) bindings[52];
        this.btnTaoKeyword = (android.widget.TextView) bindings[9];
        // Views in slots 0 to 17 have their tag reset to null after lookup; those in slots 19 to
        // 57 keep theirs.
        this.btnTaoKeyword.setTag(null);
        this.etOrderid = (android.widget.EditText) bindings[56];
        this.etPaymoney = (android.widget.EditText) bindings[54];
        this.gridLayoutStep1 = (android.widget.GridLayout) bindings[51];
        this.ivIconSjyq = (android.widget.ImageView) bindings[42];
        this.ivIconWfq = (android.widget.ImageView) bindings[25];
        this.ivIconZysx = (android.widget.ImageView) bindings[48];
        this.ivProduct = (android.widget.ImageView) bindings[24];
        this.ivRequire1 = (android.widget.ImageView) bindings[45];
        this.ivRequire2 = (android.widget.ImageView) bindings[46];
        this.ivRequire3 = (android.widget.ImageView) bindings[47];
        this.ivTasktype = (android.widget.ImageView) bindings[21];
        this.layout = (com.norvario.chd.databinding.LayoutHeaderBinding) bindings[18];
        // Without this link the header would not be rebound or counted by hasPendingBindings
        // through this binding.
        setContainedBinding(this.layout);
        this.linRequirepic = (android.widget.LinearLayout) bindings[44];
        this.line1 = (android.widget.TextView) bindings[34];
        this.line5 = (android.widget.TextView) bindings[37];
        this.line7 = (android.widget.TextView) bindings[31];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.rlComment = (android.widget.RelativeLayout) bindings[29];
        this.rlKeyword = (android.widget.RelativeLayout) bindings[32];
        this.rlPayType = (android.widget.RelativeLayout) bindings[38];
        this.rlSpec = (android.widget.RelativeLayout) bindings[35];
        this.rlSprice = (android.widget.RelativeLayout) bindings[40];
        this.rlTasktype = (android.widget.RelativeLayout) bindings[27];
        this.rlTop = (android.widget.RelativeLayout) bindings[19];
        this.tvComment = (android.widget.TextView) bindings[7];
        this.tvComment.setTag(null);
        this.tvConnecttext = (android.widget.TextView) bindings[23];
        this.tvJgqjti = (android.widget.TextView) bindings[41];
        this.tvJshjgti = (android.widget.TextView) bindings[36];
        this.tvKeyword = (android.widget.TextView) bindings[8];
        this.tvKeyword.setTag(null);
        this.tvMbspti = (android.widget.TextView) bindings[20];
        this.tvPayType = (android.widget.TextView) bindings[11];
        this.tvPayType.setTag(null);
        this.tvPayType1 = (android.widget.TextView) bindings[39];
        this.tvPddCompletePrice = (android.widget.TextView) bindings[5];
        this.tvPddCompletePrice.setTag(null);
        this.tvPddPrice = (android.widget.TextView) bindings[3];
        this.tvPddPrice.setTag(null);
        this.tvPddTuan = (android.widget.TextView) bindings[4];
        this.tvPddTuan.setTag(null);
        this.tvPjyqti = (android.widget.TextView) bindings[30];
        this.tvSeeFirstExample = (android.widget.TextView) bindings[15];
        this.tvSeeFirstExample.setTag(null);
        this.tvSeeSecondExample = (android.widget.TextView) bindings[16];
        this.tvSeeSecondExample.setTag(null);
        this.tvSname = (android.widget.TextView) bindings[2];
        this.tvSname.setTag(null);
        this.tvSpec = (android.widget.TextView) bindings[10];
        this.tvSpec.setTag(null);
        this.tvSpecial = (android.widget.TextView) bindings[53];
        this.tvSprice = (android.widget.TextView) bindings[12];
        this.tvSprice.setTag(null);
        this.tvSsgjzti = (android.widget.TextView) bindings[33];
        this.tvStep1Note = (android.widget.TextView) bindings[50];
        this.tvTaskdnote = (android.widget.TextView) bindings[14];
        this.tvTaskdnote.setTag(null);
        this.tvTaskdnote2 = (android.widget.TextView) bindings[13];
        this.tvTaskdnote2.setTag(null);
        this.tvTasktypestring = (android.widget.TextView) bindings[6];
        this.tvTasktypestring.setTag(null);
        this.tvTasktypeti = (android.widget.TextView) bindings[28];
        this.tvTitleAppeal = (android.widget.TextView) bindings[26];
        this.tvTitleSjyq = (android.widget.TextView) bindings[43];
        this.tvTitleZysx = (android.widget.TextView) bindings[49];
        // Marks the root view so it can later be mapped back to this binding.
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit rather than OR-ing it in; every mask tested
                // in executeBindings includes 0x40000, so each read and each view write runs on
                // the next pass.
                mDirtyFlags = 0x40000L;
        }
        // The header keeps its own flags, so it is invalidated as well; otherwise
        // executeBindingsOn(layout) would find nothing to do.
        layout.invalidateAll();
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that the setters and change handlers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work counts as pending too, because executeBindings always finishes by rebinding
        // it.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the single id below is accepted; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable is not part of this layout.
        switch (variableId) {
            // viewModel
            case 281 :
                // The cast throws ClassCastException if the value is of another type; null passes
                // and clears the model.
                setViewModel((com.norvario.chd.viewmodel.TaskTaoSpecialViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(com.norvario.chd.viewmodel.TaskTaoSpecialViewModel ViewModel) {
        // Stops observing the previous model and starts observing the new one under local field id
        // 1, so its property changes reach onFieldChange; passing null only removes the old
        // listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 belongs to every read mask in executeBindings, so a new model refreshes
            // every model-driven view, and with null each of them is cleared.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.norvario.chd.viewmodel.TaskTaoSpecialViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration: 0 for the header, 1 for
        // the model. Returning false tells the caller no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.norvario.chd.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.norvario.chd.viewmodel.TaskTaoSpecialViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.norvario.chd.databinding.LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x1, which lies outside the 0x7fffe mask in executeBindings, so a header
            // change reads no model getter and writes no view here; the pass only ends by
            // rebinding the header.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskTaoSpecialViewModel ViewModel, int fieldId) {
        // Each property id maps to its own dirty bit, so a later pass touches only the views fed
        // by that property. Ids not listed return false and trigger no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets the same bit as setViewModel, so a whole-object change refreshes
                        // every model-driven view.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // allPayMoneyString
            case BR.allPayMoneyString: {
                synchronized(this) {
                        // The 0x20000 set here is read back by the 0x60002 mask, so only
                        // mboundView17 is refreshed.
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            // buyNumSpecString
            case BR.buyNumSpecString: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // buyType
            case BR.buyType: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // flashType
            case BR.flashType: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // noteString
            case BR.noteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // pddCompltePrice
            case BR.pddCompltePrice: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // pddSinglePrice
            case BR.pddSinglePrice: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // pddTuanPrice
            case BR.pddTuanPrice: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // pddVis
            case BR.pddVis: {
                synchronized(this) {
                        // For example, a pddVis change sets 0x4; in executeBindings, 0x4 AND
                        // 0x40006 is nonzero, so getPddVis is called and mboundView1's visibility
                        // is updated, while every other mask misses.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // priceRange
            case BR.priceRange: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // remarkString
            case BR.remarkString: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // seeExampleVisibility
            case BR.seeExampleVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // shopName
            case BR.shopName: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // taoKeyPic
            case BR.taoKeyPic: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // taskTypeStringDetailString
            case BR.taskTypeStringDetailString: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // typeString
            case BR.typeString: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before any view is touched; a change that
        // arrives during the pass sets fresh bits and is handled by the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when a getter is skipped, because of a clear bit or a null
        // model: null texts and visibility 0, which is View.VISIBLE.
        int viewModelSeeExampleVisibility = 0;
        java.lang.String viewModelNoteString = null;
        java.lang.String viewModelBuyNumSpecString = null;
        java.lang.String viewModelPddTuanPrice = null;
        java.lang.String viewModelBuyType = null;
        java.lang.String viewModelFlashType = null;
        java.lang.String viewModelTaoKeyPic = null;
        java.lang.String viewModelTypeString = null;
        java.lang.String viewModelPddCompltePrice = null;
        java.lang.String viewModelShopName = null;
        int viewModelPddVis = 0;
        java.lang.String viewModelTaskTypeStringDetailString = null;
        java.lang.String viewModelAllPayMoneyString = null;
        // Read once into a local so every getter in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.norvario.chd.viewmodel.TaskTaoSpecialViewModel viewModel = mViewModel;
        java.lang.String viewModelPddSinglePrice = null;
        java.lang.String viewModelRemarkString = null;
        java.lang.String viewModelPriceRange = null;

        // 0x7fffe covers every bit except 0x1, so the reads run unless only the header changed.
        if ((dirtyFlags & 0x7fffeL) != 0) {

            // Each mask is the property's own bit OR 0x2 (model replaced) OR 0x40000 (full
            // invalidation); here 0x50002 = 0x10000 + 0x40000 + 0x2.
            if ((dirtyFlags & 0x50002L) != 0 && viewModel != null) {
                // read viewModel.seeExampleVisibility
                viewModelSeeExampleVisibility = viewModel.getSeeExampleVisibility();
            }
            if ((dirtyFlags & 0x48002L) != 0 && viewModel != null) {
                // read viewModel.noteString
                viewModelNoteString = viewModel.getNoteString();
            }
            if ((dirtyFlags & 0x40802L) != 0 && viewModel != null) {
                // read viewModel.buyNumSpecString
                viewModelBuyNumSpecString = viewModel.getBuyNumSpecString();
            }
            if ((dirtyFlags & 0x40022L) != 0 && viewModel != null) {
                // read viewModel.pddTuanPrice
                viewModelPddTuanPrice = viewModel.getPddTuanPrice();
            }
            if ((dirtyFlags & 0x41002L) != 0 && viewModel != null) {
                // read viewModel.buyType
                viewModelBuyType = viewModel.getBuyType();
            }
            if ((dirtyFlags & 0x40202L) != 0 && viewModel != null) {
                // read viewModel.flashType
                viewModelFlashType = viewModel.getFlashType();
            }
            if ((dirtyFlags & 0x40402L) != 0 && viewModel != null) {
                // read viewModel.taoKeyPic
                viewModelTaoKeyPic = viewModel.getTaoKeyPic();
            }
            if ((dirtyFlags & 0x40102L) != 0 && viewModel != null) {
                // read viewModel.typeString
                viewModelTypeString = viewModel.getTypeString();
            }
            if ((dirtyFlags & 0x40042L) != 0 && viewModel != null) {
                // read viewModel.pddCompltePrice
                viewModelPddCompltePrice = viewModel.getPddCompltePrice();
            }
            if ((dirtyFlags & 0x4000aL) != 0 && viewModel != null) {
                // read viewModel.shopName
                viewModelShopName = viewModel.getShopName();
            }
            if ((dirtyFlags & 0x40006L) != 0 && viewModel != null) {
                // read viewModel.pddVis
                viewModelPddVis = viewModel.getPddVis();
            }
            if ((dirtyFlags & 0x40082L) != 0 && viewModel != null) {
                // read viewModel.taskTypeStringDetailString
                viewModelTaskTypeStringDetailString = viewModel.getTaskTypeStringDetailString();
            }
            // Example: 0x60002 = 0x20000 (allPayMoneyString) + 0x40000 + 0x2.
            if ((dirtyFlags & 0x60002L) != 0 && viewModel != null) {
                // read viewModel.allPayMoneyString
                viewModelAllPayMoneyString = viewModel.getAllPayMoneyString();
            }
            if ((dirtyFlags & 0x40012L) != 0 && viewModel != null) {
                // read viewModel.pddSinglePrice
                viewModelPddSinglePrice = viewModel.getPddSinglePrice();
            }
            if ((dirtyFlags & 0x44002L) != 0 && viewModel != null) {
                // read viewModel.remarkString
                viewModelRemarkString = viewModel.getRemarkString();
            }
            if ((dirtyFlags & 0x42002L) != 0 && viewModel != null) {
                // read viewModel.priceRange
                viewModelPriceRange = viewModel.getPriceRange();
            }
        }
        // Each view write reuses the mask of the read that fed it, so a view is written exactly
        // when its value was read, or when the model is null and the default from above is
        // written.
        if ((dirtyFlags & 0x40402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTaoKeyword, viewModelTaoKeyPic);
        }
        // The int goes straight to setVisibility, so the getter has to return a View visibility
        // constant.
        if ((dirtyFlags & 0x40006L) != 0) {

            this.mboundView1.setVisibility(viewModelPddVis);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelAllPayMoneyString);
        }
        if ((dirtyFlags & 0x40102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelTypeString);
        }
        if ((dirtyFlags & 0x40202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, viewModelFlashType);
        }
        if ((dirtyFlags & 0x41002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, viewModelBuyType);
        }
        if ((dirtyFlags & 0x40042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddCompletePrice, viewModelPddCompltePrice);
        }
        if ((dirtyFlags & 0x40012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddPrice, viewModelPddSinglePrice);
        }
        if ((dirtyFlags & 0x40022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddTuan, viewModelPddTuanPrice);
        }
        // Both example links share one property and so always show or hide together.
        if ((dirtyFlags & 0x50002L) != 0) {

            this.tvSeeFirstExample.setVisibility(viewModelSeeExampleVisibility);
            this.tvSeeSecondExample.setVisibility(viewModelSeeExampleVisibility);
        }
        if ((dirtyFlags & 0x4000aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSname, viewModelShopName);
        }
        if ((dirtyFlags & 0x40802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, viewModelBuyNumSpecString);
        }
        if ((dirtyFlags & 0x42002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSprice, viewModelPriceRange);
        }
        if ((dirtyFlags & 0x48002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskdnote, viewModelNoteString);
        }
        if ((dirtyFlags & 0x44002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskdnote2, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x40082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasktypestring, viewModelTaskTypeStringDetailString);
        }
        // The header is rebound on every pass, after this layout's own views.
        executeBindingsOn(layout);
    }

    /**
     * Uses the default binding component.
     */
    public static ActivityTaskTaoSpecialPayOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout into the given parent and build the binding; with
     * attachToRoot true the view is added to root.
     */
    public static ActivityTaskTaoSpecialPayOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskTaoSpecialPayOldBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_tao_special_pay_old, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default binding component.
     */
    public static ActivityTaskTaoSpecialPayOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind, so the tag check below
     * applies.
     */
    public static ActivityTaskTaoSpecialPayOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task_tao_special_pay_old, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default binding component.
     */
    public static ActivityTaskTaoSpecialPayOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view hierarchy; each call builds a new binding, and with it a new view
     * lookup.
     */
    public static ActivityTaskTaoSpecialPayOldBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout, or one
        // with no tag, fails here before any cast can go wrong.
        if (!"layout/activity_task_tao_special_pay_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskTaoSpecialPayOldBinding(bindingComponent, view);
    }
}
