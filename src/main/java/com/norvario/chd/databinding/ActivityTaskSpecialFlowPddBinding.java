/*
 * Connects the views of the activity_task_special_flow_pdd layout to a TaskTaoSpecialViewModel and
 * to an included header binding. The constructor maps the inflated view tree into a 50-slot array,
 * takes each view field from its slot, then marks everything dirty and schedules a rebind.
 * setViewModel and change notifications from the model set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, calls only the getters whose masks match, and writes
 * the results into twelve text views and the visibility of one container. The header binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;

/**
 * Exposes the layout's views as public final fields, filled once in the constructor from the slot
 * array.
 */
public class ActivityTaskSpecialFlowPddBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 0 hosts the one included layout_header, and its binding goes to slot 14. The 50 passed
     * to the constructor matches the slot count used by mapBindings, slots 0 to 49.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {14},
            new int[] {R.layout.layout_header});
        // Maps the resource ids of views that have no expressions to slots 15 to 49. Slots 1 to 13
        // hold the views with expressions, which are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.rl_top, 16);
        sViewsWithIds.put(R.id.tv_mbspti, 17);
        sViewsWithIds.put(R.id.iv_tasktype, 18);
        sViewsWithIds.put(R.id.btn_connect, 19);
        sViewsWithIds.put(R.id.tv_connecttext, 20);
        sViewsWithIds.put(R.id.iv_product, 21);
        sViewsWithIds.put(R.id.iv_icon_wfq, 22);
        sViewsWithIds.put(R.id.tv_title_appeal, 23);
        sViewsWithIds.put(R.id.rl_tasktype, 24);
        sViewsWithIds.put(R.id.tv_tasktypeti, 25);
        sViewsWithIds.put(R.id.rl_comment, 26);
        sViewsWithIds.put(R.id.tv_pjyqti, 27);
        sViewsWithIds.put(R.id.line7, 28);
        sViewsWithIds.put(R.id.rl_keyword, 29);
        sViewsWithIds.put(R.id.tv_ssgjzti, 30);
        sViewsWithIds.put(R.id.line1, 31);
        sViewsWithIds.put(R.id.iv_icon_sjyq, 32);
        sViewsWithIds.put(R.id.tv_title_sjyq, 33);
        sViewsWithIds.put(R.id.lin_requirepic, 34);
        sViewsWithIds.put(R.id.iv_require1, 35);
        sViewsWithIds.put(R.id.iv_require2, 36);
        sViewsWithIds.put(R.id.iv_require3, 37);
        sViewsWithIds.put(R.id.iv_icon_zysx, 38);
        sViewsWithIds.put(R.id.tv_title_zysx, 39);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 40);
        sViewsWithIds.put(R.id.tv_title_rwbz, 41);
        sViewsWithIds.put(R.id.tv_example1, 42);
        sViewsWithIds.put(R.id.gridLayout_step1, 43);
        sViewsWithIds.put(R.id.btn_step1uploadall, 44);
        sViewsWithIds.put(R.id.lin_attachtask, 45);
        sViewsWithIds.put(R.id.tv_example2, 46);
        sViewsWithIds.put(R.id.gridLayout_step2, 47);
        sViewsWithIds.put(R.id.btn_step2uploadall, 48);
        sViewsWithIds.put(R.id.btn_confirm, 49);
    }
    // views
    public final android.widget.Button btnConfirm;
    public final android.widget.TextView btnConnect;
    public final android.widget.Button btnStep1uploadall;
    public final android.widget.Button btnStep2uploadall;
    public final android.widget.TextView btnTaoKeyword;
    public final android.widget.GridLayout gridLayoutStep1;
    public final android.widget.GridLayout gridLayoutStep2;
    public final android.widget.ImageView ivIconRwbz;
    public final android.widget.ImageView ivIconSjyq;
    public final android.widget.ImageView ivIconWfq;
    public final android.widget.ImageView ivIconZysx;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivRequire1;
    public final android.widget.ImageView ivRequire2;
    public final android.widget.ImageView ivRequire3;
    public final android.widget.ImageView ivTasktype;
    /**
     * Binding of the included header, slot 14. It is observed as local field 0, so header changes
     * reach onChangeLayout.
     */
    public final LayoutHeaderBinding layout;
    public final android.widget.LinearLayout linAttachtask;
    public final android.widget.LinearLayout linRequirepic;
    public final android.widget.TextView line1;
    public final android.widget.TextView line7;
    /**
     * mboundView0 is the root container. mboundView1 has its visibility driven by
     * viewModel.pddVis.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RelativeLayout rlComment;
    public final android.widget.RelativeLayout rlKeyword;
    public final android.widget.RelativeLayout rlTasktype;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.ScrollView scrollview;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvConnecttext;
    public final android.widget.TextView tvExample1;
    public final android.widget.TextView tvExample2;
    public final android.widget.TextView tvKeyword;
    public final android.widget.TextView tvMbspti;
    public final android.widget.TextView tvPddCompletePrice;
    public final android.widget.TextView tvPddPrice;
    public final android.widget.TextView tvPddTuan;
    public final android.widget.TextView tvPjyqti;
    public final android.widget.TextView tvSname;
    public final android.widget.TextView tvSsgjzti;
    public final android.widget.TextView tvStep1Note;
    public final android.widget.TextView tvStep2Note;
    public final android.widget.TextView tvTaskdnote;
    public final android.widget.TextView tvTaskdnote2;
    public final android.widget.TextView tvTasktypestring;
    public final android.widget.TextView tvTasktypeti;
    public final android.widget.TextView tvTitleAppeal;
    public final android.widget.TextView tvTitleRwbz;
    public final android.widget.TextView tvTitleSjyq;
    public final android.widget.TextView tvTitleZysx;
    // variables
    private com.norvario.chd.viewmodel.TaskTaoSpecialViewModel mViewModel;

    public ActivityTaskSpecialFlowPddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields: 0 for the header binding and 1 for the
        // view model. These match the cases in onFieldChange and the updateRegistration slot in
        // setViewModel.
        super(bindingComponent, root, 2);
        // Walks the root once and fills the 50 slots, resolving views by id, by binding tag or as
        // the included header.
        final Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[49];
        this.btnConnect = (android.widget.TextView) bindings[19];
        this.btnStep1uploadall = (android.widget.Button) bindings[44];
        this.btnStep2uploadall = (android.widget.Button) bindings[48];
        this.btnTaoKeyword = (android.widget.TextView) bindings[9];
        // The binding tag has done its job once the view is captured, so it is cleared. This
        // pattern repeats for every view in slots 1 to 13.
        this.btnTaoKeyword.setTag(null);
        this.gridLayoutStep1 = (android.widget.GridLayout) bindings[43];
        this.gridLayoutStep2 = (android.widget.GridLayout) bindings[47];
        this.ivIconRwbz = (android.widget.ImageView) bindings[40];
        this.ivIconSjyq = (android.widget.ImageView) bindings[32];
        this.ivIconWfq = (android.widget.ImageView) bindings[22];
        this.ivIconZysx = (android.widget.ImageView) bindings[38];
        this.ivProduct = (android.widget.ImageView) bindings[21];
        this.ivRequire1 = (android.widget.ImageView) bindings[35];
        this.ivRequire2 = (android.widget.ImageView) bindings[36];
        this.ivRequire3 = (android.widget.ImageView) bindings[37];
        this.ivTasktype = (android.widget.ImageView) bindings[18];
        this.layout = (LayoutHeaderBinding) bindings[14];
        // Registers the header as a child binding. invalidateAll, hasPendingBindings and
        // executeBindings below each forward to it.
        setContainedBinding(this.layout);
        this.linAttachtask = (android.widget.LinearLayout) bindings[45];
        this.linRequirepic = (android.widget.LinearLayout) bindings[34];
        this.line1 = (android.widget.TextView) bindings[31];
        this.line7 = (android.widget.TextView) bindings[28];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlComment = (android.widget.RelativeLayout) bindings[26];
        this.rlKeyword = (android.widget.RelativeLayout) bindings[29];
        this.rlTasktype = (android.widget.RelativeLayout) bindings[24];
        this.rlTop = (android.widget.RelativeLayout) bindings[16];
        this.scrollview = (android.widget.ScrollView) bindings[15];
        this.tvComment = (android.widget.TextView) bindings[7];
        this.tvComment.setTag(null);
        this.tvConnecttext = (android.widget.TextView) bindings[20];
        this.tvExample1 = (android.widget.TextView) bindings[42];
        this.tvExample2 = (android.widget.TextView) bindings[46];
        this.tvKeyword = (android.widget.TextView) bindings[8];
        this.tvKeyword.setTag(null);
        this.tvMbspti = (android.widget.TextView) bindings[17];
        this.tvPddCompletePrice = (android.widget.TextView) bindings[5];
        this.tvPddCompletePrice.setTag(null);
        this.tvPddPrice = (android.widget.TextView) bindings[3];
        this.tvPddPrice.setTag(null);
        this.tvPddTuan = (android.widget.TextView) bindings[4];
        this.tvPddTuan.setTag(null);
        this.tvPjyqti = (android.widget.TextView) bindings[27];
        this.tvSname = (android.widget.TextView) bindings[2];
        this.tvSname.setTag(null);
        this.tvSsgjzti = (android.widget.TextView) bindings[30];
        this.tvStep1Note = (android.widget.TextView) bindings[12];
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (android.widget.TextView) bindings[13];
        this.tvStep2Note.setTag(null);
        this.tvTaskdnote = (android.widget.TextView) bindings[11];
        this.tvTaskdnote.setTag(null);
        this.tvTaskdnote2 = (android.widget.TextView) bindings[10];
        this.tvTaskdnote2.setTag(null);
        this.tvTasktypestring = (android.widget.TextView) bindings[6];
        this.tvTasktypestring.setTag(null);
        this.tvTasktypeti = (android.widget.TextView) bindings[25];
        this.tvTitleAppeal = (android.widget.TextView) bindings[23];
        this.tvTitleRwbz = (android.widget.TextView) bindings[41];
        this.tvTitleSjyq = (android.widget.TextView) bindings[33];
        this.tvTitleZysx = (android.widget.TextView) bindings[39];
        // Tags the root with this binding, so later lookups on the root return this instance.
        setRootTag(root);
        // Must come last, after every field is assigned, because the first pass reads all of them.
        // Even with no view model set, the first pass writes null text and visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing both the all-ones starting value and any
                // pending bits. 0x8000 is flag 15, and every read mask in executeBindings includes
                // it, so every getter and setter runs. For example, 0x8000 & 0x9002 is nonzero, so
                // noteString is read and written.
                mDirtyFlags = 0x8000L;
        }
        // Invalidates the header separately, because its dirty state lives in its own binding and
        // not in these flags.
        layout.invalidateAll();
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
        boolean variableSet = true;
        switch (variableId) {
        
            // viewModel
            case 281 :
                // The cast throws ClassCastException if an object of another type is passed under
                // this id.
                setViewModel((com.norvario.chd.viewmodel.TaskTaoSpecialViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the change listener in local field 1 from the old model to this
     * one, so only the current model's notifications reach onChangeViewModel. Bit 0x2 is part of
     * every model mask, so all thirteen getters are read again. With null, nothing is read: texts
     * become null and mboundView1 gets visibility 0.
     */
    public void setViewModel(com.norvario.chd.viewmodel.TaskTaoSpecialViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that its viewModel property changed,
        // separately from the rebind request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Returns the model last passed to setViewModel, which may be null.
     */
    public com.norvario.chd.viewmodel.TaskTaoSpecialViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.norvario.chd.viewmodel.TaskTaoSpecialViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the header sets bit 0x1. That bit is outside 0xfffe and
     * outside every read mask, so no local view is rewritten; the header updates itself through
     * executeBindingsOn.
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
     * Each observed model property sets its own single bit, and _all sets 0x2, which refreshes
     * every field. Property ids not listed return false and trigger no rebind.
     */
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskTaoSpecialViewModel ViewModel, int fieldId) {
        switch (fieldId) {
        
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        
            // pddVis
            case BR.pddVis: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        
            // pddCompltePrice
            case BR.pddCompltePrice: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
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
        
            // buyNumSpecString
            case BR.buyNumSpecString: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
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
        
            // taoKeyPic
            case BR.taoKeyPic: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        
            // remarkString
            case BR.remarkString: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        
            // noteString
            case BR.noteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        
            // step1NoteString
            case BR.step1NoteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        
            // step2NoteString
            case BR.step2NoteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock. A notification that arrives during the
        // pass sets fresh bits for the next pass instead of being lost or cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteString = null;
        java.lang.String viewModelBuyNumSpecString = null;
        java.lang.String viewModelPddTuanPrice = null;
        java.lang.String viewModelFlashType = null;
        java.lang.String viewModelTaoKeyPic = null;
        java.lang.String viewModelPddCompltePrice = null;
        java.lang.String viewModelShopName = null;
        int viewModelPddVis = 0;
        java.lang.String viewModelTaskTypeStringDetailString = null;
        android.text.Spanned viewModelStep1NoteString = null;
        java.lang.String viewModelPddSinglePrice = null;
        java.lang.String viewModelRemarkString = null;
        java.lang.String viewModelStep2NoteString = null;
        // Reads the model once into a local, so a setViewModel call during the pass cannot mix
        // values from two models.
        com.norvario.chd.viewmodel.TaskTaoSpecialViewModel viewModel = mViewModel;

        // 0xfffe is every flag except the header's bit 0. When only the header changed, all model
        // reads are skipped.
        if ((dirtyFlags & 0xfffeL) != 0) {


            // Each mask combines the property's own bit, 0x2 for a replaced or fully changed
            // model, and 0x8000 for invalidateAll. Here 0x9002 is 0x1000 plus 0x2 plus 0x8000. If
            // only shopName fires, the flags are 0x8, only 0x800a matches, and only getShopName
            // runs.
            if ((dirtyFlags & 0x9002L) != 0) {

                    // When the model is null, the local keeps its null default, so the matching
                    // text view is cleared rather than left stale.
                    if (viewModel != null) {
                        // read viewModel.noteString
                        viewModelNoteString = viewModel.getNoteString();
                    }
            }
            if ((dirtyFlags & 0x8102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyNumSpecString
                        viewModelBuyNumSpecString = viewModel.getBuyNumSpecString();
                    }
            }
            if ((dirtyFlags & 0x8022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pddTuanPrice
                        viewModelPddTuanPrice = viewModel.getPddTuanPrice();
                    }
            }
            if ((dirtyFlags & 0x8202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashType
                        viewModelFlashType = viewModel.getFlashType();
                    }
            }
            if ((dirtyFlags & 0x8402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taoKeyPic
                        viewModelTaoKeyPic = viewModel.getTaoKeyPic();
                    }
            }
            if ((dirtyFlags & 0x8042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pddCompltePrice
                        viewModelPddCompltePrice = viewModel.getPddCompltePrice();
                    }
            }
            if ((dirtyFlags & 0x800aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }
            }
            // The default is 0. A null model therefore writes visibility 0 to mboundView1, the
            // same value as View.VISIBLE.
            if ((dirtyFlags & 0x8006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pddVis
                        viewModelPddVis = viewModel.getPddVis();
                    }
            }
            if ((dirtyFlags & 0x8082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskTypeStringDetailString
                        viewModelTaskTypeStringDetailString = viewModel.getTaskTypeStringDetailString();
                    }
            }
            // step1NoteString is a Spanned rather than a String, so styled text reaches
            // tvStep1Note unchanged; step2NoteString is a plain String.
            if ((dirtyFlags & 0xa002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step1NoteString
                        viewModelStep1NoteString = viewModel.getStep1NoteString();
                    }
            }
            if ((dirtyFlags & 0x8012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pddSinglePrice
                        viewModelPddSinglePrice = viewModel.getPddSinglePrice();
                    }
            }
            if ((dirtyFlags & 0x8802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkString
                        viewModelRemarkString = viewModel.getRemarkString();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step2NoteString
                        viewModelStep2NoteString = viewModel.getStep2NoteString();
                    }
            }
        }
        // Each write uses the same mask as its read. A view is set only when its value was fetched
        // in this pass, never from an unread default that would wipe current text.
        if ((dirtyFlags & 0x8402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTaoKeyword, viewModelTaoKeyPic);
        }
        if ((dirtyFlags & 0x8006L) != 0) {

            // The int goes straight to setVisibility, so getPddVis is expected to return one of
            // View's visibility constants.
            this.mboundView1.setVisibility(viewModelPddVis);
        }
        if ((dirtyFlags & 0x8102L) != 0) {

            // tvComment shows buyNumSpecString, tvKeyword shows flashType, tvTaskdnote shows
            // noteString and tvTaskdnote2 shows remarkString. This pairing comes from the code,
            // not from the view names.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelBuyNumSpecString);
        }
        if ((dirtyFlags & 0x8202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, viewModelFlashType);
        }
        if ((dirtyFlags & 0x8042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddCompletePrice, viewModelPddCompltePrice);
        }
        if ((dirtyFlags & 0x8012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddPrice, viewModelPddSinglePrice);
        }
        if ((dirtyFlags & 0x8022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddTuan, viewModelPddTuanPrice);
        }
        if ((dirtyFlags & 0x800aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSname, viewModelShopName);
        }
        if ((dirtyFlags & 0xa002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2NoteString);
        }
        if ((dirtyFlags & 0x9002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskdnote, viewModelNoteString);
        }
        if ((dirtyFlags & 0x8802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskdnote2, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x8082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasktypestring, viewModelTaskTypeStringDetailString);
        }
        // Runs on every pass, whatever the flags, after this binding's own writes, so the header's
        // pending bindings run in the same frame.
        executeBindingsOn(layout);
    }

    /**
     * Uses the default binding component. The view is attached to root only when attachToRoot is
     * true.
     */
    public static ActivityTaskSpecialFlowPddBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskSpecialFlowPddBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout's root. The
        // cast depends on the layout resource matching this class.
        return (ActivityTaskSpecialFlowPddBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_task_special_flow_pdd, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    public static ActivityTaskSpecialFlowPddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskSpecialFlowPddBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // A null parent and false mean the root is neither attached nor given layout params from a
        // parent. bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_task_special_flow_pdd, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static ActivityTaskSpecialFlowPddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskSpecialFlowPddBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout's root. Any other tag, including null,
        // throws, for example "view tag isn't correct on view:null", so a view from a different
        // layout is rejected before any slot is cast.
        if (!"layout/activity_task_special_flow_pdd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskSpecialFlowPddBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.pddVis
        flag 3 (0x8L): viewModel.shopName
        flag 4 (0x10L): viewModel.pddSinglePrice
        flag 5 (0x20L): viewModel.pddTuanPrice
        flag 6 (0x40L): viewModel.pddCompltePrice
        flag 7 (0x80L): viewModel.taskTypeStringDetailString
        flag 8 (0x100L): viewModel.buyNumSpecString
        flag 9 (0x200L): viewModel.flashType
        flag 10 (0x400L): viewModel.taoKeyPic
        flag 11 (0x800L): viewModel.remarkString
        flag 12 (0x1000L): viewModel.noteString
        flag 13 (0x2000L): viewModel.step1NoteString
        flag 14 (0x4000L): viewModel.step2NoteString
        flag 15 (0x8000L): null
    flag mapping end*/
}
