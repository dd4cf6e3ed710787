/*
 * Binds the try-task operation screen's views and included sub-layouts to one
 * TaskTaoBaseViewModel. The constructor maps the inflated layout's views into typed fields,
 * registers the included bindings as children and schedules a first full rebind. When the view
 * model is set or reports a property change, a bit is OR-ed into mDirtyFlags and a rebind is
 * requested. executeBindings then takes and clears those bits and refreshes only the views whose
 * bits are set, passes the view model down to the six included bindings, and runs their pending
 * bindings. All reads and writes of mDirtyFlags happen under a lock on this object.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.common.MyTaskTaoPopLayout;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;
import com.norvario.chd.widgets.NoScrollListView;

/**
 * Only tvStep1Note–tvStep3Note, tvPickOrderidNote, tvAllpaymoney and the hint of etPickOrderid
 * take values from the view model here, and the included bindings receive the view model itself;
 * every other public view field is only looked up so callers can reach it.
 */
public class ActivityTryTaskOperationBinding extends ViewDataBinding {
    /**
     * Which included layouts sit in which container slot (slot 0 is the root RelativeLayout, slot
     * 1 the inner LinearLayout), with the binding slots their bindings fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout IDs of views that are looked up by id only, mapped to their slots 15 to 47 in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1, 2, 4, 8 are change marks from layoutBaseinfo, layout, layoutSellerrequireinfo and
     * layoutFindinfo; 16 is the view model object; 32, 64, 128 are step1–3 notes; 256
     * all-pay-money; 512 pick-order-id note; 1024 pick-order-id hint; 2048 means rebind
     * everything.
     */
    private long mDirtyFlags;
    public final TextView answerKeyWord;
    public final Button btnConfirm;
    public final Button btnPaste;
    public final TextView edHbGoods1;
    public final TextView edHbGoods2;
    public final TextView edLlGoods1;
    public final TextView edLlGoods2;
    public final EditText etPaymoney;
    public final EditText etPickOrderid;
    public final ImageView ivIconRwbz;
    public final ImageView ivLabelHbGoods1;
    public final ImageView ivLabelHbGoods2;
    public final ImageView ivLabelKeyword;
    public final ImageView ivLabelLlGoods1;
    public final ImageView ivLabelLlGoods2;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoPayFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    public final NoScrollListView lvMainQuestion;
    /**
     * May be null; executeBindings then pushes null text and hints to the bound views.
     */
    private TaskTaoBaseViewModel mViewModel;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * mboundView11 to mboundView13 are the shop-name, own-task-require and care-note includes,
     * which have no public field.
     */
    private final ViewTaskinfoPayShopnameinfoBinding mboundView11;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    private final ViewTaskinfoPayCarenoteinfoBinding mboundView13;
    public final MyTaskTaoPopLayout poplayout;
    public final ScrollView scrollview;
    public final TextView tvAllpaymoney;
    public final TextView tvAnswerTips;
    public final TextView tvDianneiUrlTips1;
    public final TextView tvDianneiUrlTips2;
    public final TextView tvExample1;
    public final TextView tvExample2;
    public final TextView tvExample3;
    public final TextView tvHuobiUrlTips1;
    public final TextView tvHuobiUrlTips2;
    public final TextView tvKeywordTips;
    public final TextView tvPasteHbGoods1;
    public final TextView tvPasteHbGoods2;
    public final TextView tvPasteKeyword;
    public final TextView tvPasteLlGoods1;
    public final TextView tvPasteLlGoods2;
    public final TextView tvPickOrderidNote;
    public final TextView tvSearchKeyword;
    public final TextView tvStep1Note;
    public final TextView tvStep2Note;
    public final TextView tvStep3Note;
    public final TextView tvTitleRwbz;

    static {
        // 48 is the total slot count, matching the size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{8}, new int[]{R.layout.layout_header});
        // Six includes placed in the inner LinearLayout, filling slots 9 to 14 in the order
        // listed.
        sIncludes.setIncludes(1, new String[]{"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_pay_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"}, new int[]{9, 10, 11, 12, 13, 14}, new int[]{R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo, R.layout.view_taskinfo_pay_findinfo, R.layout.view_task_detail_owntask_require_mvvm, R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_pay_carenoteinfo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 16);
        sViewsWithIds.put(R.id.tv_title_rwbz, 17);
        sViewsWithIds.put(R.id.tv_example1, 18);
        sViewsWithIds.put(R.id.tv_search_keyword, 19);
        sViewsWithIds.put(R.id.tv_paste_keyword, 20);
        sViewsWithIds.put(R.id.iv_label_keyword, 21);
        sViewsWithIds.put(R.id.tv_keyword_tips, 22);
        sViewsWithIds.put(R.id.ed_hb_goods1, 23);
        sViewsWithIds.put(R.id.tv_paste_hb_goods1, 24);
        sViewsWithIds.put(R.id.iv_label_hb_goods1, 25);
        sViewsWithIds.put(R.id.tv_huobi_url_tips_1, 26);
        sViewsWithIds.put(R.id.ed_hb_goods2, 27);
        sViewsWithIds.put(R.id.tv_paste_hb_goods2, 28);
        sViewsWithIds.put(R.id.iv_label_hb_goods2, 29);
        sViewsWithIds.put(R.id.tv_huobi_url_tips_2, 30);
        sViewsWithIds.put(R.id.tv_example2, 31);
        sViewsWithIds.put(R.id.ed_ll_goods1, 32);
        sViewsWithIds.put(R.id.tv_paste_ll_goods1, 33);
        sViewsWithIds.put(R.id.iv_label_ll_goods1, 34);
        sViewsWithIds.put(R.id.tv_diannei_url_tips_1, 35);
        sViewsWithIds.put(R.id.ed_ll_goods2, 36);
        sViewsWithIds.put(R.id.tv_paste_ll_goods2, 37);
        sViewsWithIds.put(R.id.iv_label_ll_goods2, 38);
        sViewsWithIds.put(R.id.tv_diannei_url_tips_2, 39);
        sViewsWithIds.put(R.id.tv_answer_tips, 40);
        sViewsWithIds.put(R.id.answer_key_word, 41);
        sViewsWithIds.put(R.id.lv_main_question, 42);
        sViewsWithIds.put(R.id.tv_example3, 43);
        sViewsWithIds.put(R.id.et_paymoney, 44);
        sViewsWithIds.put(R.id.btn_paste, 45);
        sViewsWithIds.put(R.id.btn_confirm, 46);
        sViewsWithIds.put(R.id.poplayout, 47);
    }

    public ActivityTryTaskOperationBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable local fields; ids 0 to 4 are those dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Set to all ones here and then overwritten with 2048 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // Fills a 48-entry array from the root's tags, sIncludes and sViewsWithIds; each cast
        // below must match the element type of its slot, or a ClassCastException is thrown.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.answerKeyWord = (TextView) bindings[41];
        this.btnConfirm = (Button) bindings[46];
        this.btnPaste = (Button) bindings[45];
        this.edHbGoods1 = (TextView) bindings[23];
        this.edHbGoods2 = (TextView) bindings[27];
        this.edLlGoods1 = (TextView) bindings[32];
        this.edLlGoods2 = (TextView) bindings[36];
        this.etPaymoney = (EditText) bindings[44];
        this.etPickOrderid = (EditText) bindings[7];
        // Views that take bound values have their lookup tag cleared once mapped; views looked up
        // by id keep theirs.
        this.etPickOrderid.setTag(null);
        this.ivIconRwbz = (ImageView) bindings[16];
        this.ivLabelHbGoods1 = (ImageView) bindings[25];
        this.ivLabelHbGoods2 = (ImageView) bindings[29];
        this.ivLabelKeyword = (ImageView) bindings[21];
        this.ivLabelLlGoods1 = (ImageView) bindings[34];
        this.ivLabelLlGoods2 = (ImageView) bindings[38];
        this.layout = (LayoutHeaderBinding) bindings[8];
        // Each included binding is attached as a child so that its own rebinds are tied to this
        // binding.
        setContainedBinding(this.layout);
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding) bindings[10];
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = (ViewTaskinfoPayFindinfoBinding) bindings[11];
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[13];
        setContainedBinding(this.layoutSellerrequireinfo);
        this.lvMainQuestion = (NoScrollListView) bindings[42];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewTaskinfoPayShopnameinfoBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ViewTaskinfoPayCarenoteinfoBinding) bindings[14];
        setContainedBinding(this.mboundView13);
        this.poplayout = (MyTaskTaoPopLayout) bindings[47];
        this.scrollview = (ScrollView) bindings[15];
        this.tvAllpaymoney = (TextView) bindings[5];
        this.tvAllpaymoney.setTag(null);
        this.tvAnswerTips = (TextView) bindings[40];
        this.tvDianneiUrlTips1 = (TextView) bindings[35];
        this.tvDianneiUrlTips2 = (TextView) bindings[39];
        this.tvExample1 = (TextView) bindings[18];
        this.tvExample2 = (TextView) bindings[31];
        this.tvExample3 = (TextView) bindings[43];
        this.tvHuobiUrlTips1 = (TextView) bindings[26];
        this.tvHuobiUrlTips2 = (TextView) bindings[30];
        this.tvKeywordTips = (TextView) bindings[22];
        this.tvPasteHbGoods1 = (TextView) bindings[24];
        this.tvPasteHbGoods2 = (TextView) bindings[28];
        this.tvPasteKeyword = (TextView) bindings[20];
        this.tvPasteLlGoods1 = (TextView) bindings[33];
        this.tvPasteLlGoods2 = (TextView) bindings[37];
        this.tvPickOrderidNote = (TextView) bindings[6];
        this.tvPickOrderidNote.setTag(null);
        this.tvSearchKeyword = (TextView) bindings[19];
        this.tvStep1Note = (TextView) bindings[2];
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (TextView) bindings[3];
        this.tvStep2Note.setTag(null);
        this.tvStep3Note = (TextView) bindings[4];
        this.tvStep3Note.setTag(null);
        this.tvTitleRwbz = (TextView) bindings[17];
        // Stores this binding on the root view.
        setRootTag(root);
        // Forces the first pass to set every bound view, even before a view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping finer bits; 2048 is part of every mask in
            // executeBindings, so nothing is lost.
            this.mDirtyFlags = 2048;
        }
        // Children are invalidated too, so the next pass rebinds the whole tree.
        this.layout.invalidateAll();
        this.mboundView11.invalidateAll();
        this.layoutBaseinfo.invalidateAll();
        this.layoutFindinfo.invalidateAll();
        this.mboundView12.invalidateAll();
        this.layoutSellerrequireinfo.invalidateAll();
        this.mboundView13.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; only when they are zero are the seven
            // children asked, in order, stopping at the first with pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layout.hasPendingBindings() || this.mboundView11.hasPendingBindings() || this.layoutBaseinfo.hasPendingBindings() || this.layoutFindinfo.hasPendingBindings() || this.mboundView12.hasPendingBindings() || this.layoutSellerrequireinfo.hasPendingBindings() || this.mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is recognised; a value that is not a TaskTaoBaseViewModel fails the
        // cast, and other ids return false so the caller knows the variable was not applied.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Registers the new view model as local field 4, so its later property changes arrive in
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every view-model mask, so the next pass rereads all six getters and
            // hands the new object to the includes.
            this.mDirtyFlags |= 16;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id a change was registered under; ids 0 to 3 are the
        // included bindings and 4 is the view model. Returning true marks this binding as needing
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBaseinfo((ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2:
                return onChangeLayoutSellerrequireinfo((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 3:
                return onChangeLayoutFindinfo((ViewTaskinfoPayFindinfoBinding) object, fieldId);
            case 4:
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The four include handlers react only to BR._all; their bits 1 to 8 are in none of the masks
     * in executeBindings, so such a change only causes a pass that reruns the children's bindings.
     */
    private boolean onChangeLayoutBaseinfo(ViewTaskinfoPayBaseinfoBinding LayoutBaseinfo, int fieldId) {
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

    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutSellerrequireinfo(ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutFindinfo(ViewTaskinfoPayFindinfoBinding LayoutFindinfo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each known property sets its own bit, so a change to one string refreshes one view; BR._all
     * sets 16, which refreshes everything bound to the view model.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.allPayMoneyString:
                synchronized (this) {
                    // Example: a change to allPayMoneyString sets 256; in executeBindings only
                    // masks 4080 and 2320 include 256, so only getAllPayMoneyString is read and
                    // only tvAllpaymoney is set.
                    this.mDirtyFlags |= 256;
                }
                return true;
            case BR.pickOrderIdHintString:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case BR.pickOrderIdNoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case BR.step1NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.step2NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case BR.step3NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelPickOrderIdHintString = null;
        Spanned viewModelStep1NoteString = null;
        String viewModelAllPayMoneyString = null;
        String viewModelStep3NoteString = null;
        String viewModelStep2NoteString = null;
        String viewModelPickOrderIdNoteString = null;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during
            // this pass sets fresh bits and triggers the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = this.mViewModel;
        // 4080 covers bits 16 to 2048; if none is set, no getter is called at all.
        if ((4080 & dirtyFlags) != 0) {
            // Each mask is its own field's bit plus 16 and 2048; for example 3088 is 1024 + 16 +
            // 2048, so the hint is reread when it changes, when the view model is replaced, or on
            // a full rebind.
            if (!((3088 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelPickOrderIdHintString = viewModel.getPickOrderIdHintString();
            }
            if (!((2096 & dirtyFlags) == 0 || viewModel == null)) {
                // Unlike the other values, the step-1 note comes back as Spanned, so the view can
                // show styled text.
                viewModelStep1NoteString = viewModel.getStep1NoteString();
            }
            if (!((2320 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelAllPayMoneyString = viewModel.getAllPayMoneyString();
            }
            if (!((2192 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelStep3NoteString = viewModel.getStep3NoteString();
            }
            if (!((2128 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelStep2NoteString = viewModel.getStep2NoteString();
            }
            if (!((2576 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelPickOrderIdNoteString = viewModel.getPickOrderIdNoteString();
            }
        }
        if ((3088 & dirtyFlags) != 0) {
            // Runs even when the view model is null, which leaves the hint as null.
            this.etPickOrderid.setHint(viewModelPickOrderIdHintString);
        }
        // 2064 is 16 + 2048: the includes get the view model only when it is replaced or on a full
        // rebind, not when one of its strings changes.
        if ((2064 & dirtyFlags) != 0) {
            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        if ((2320 & dirtyFlags) != 0) {
            // Each setText call runs under the same mask that read its value, so a view is never
            // set from a value left null because its getter was skipped.
            TextViewBindingAdapter.setText(this.tvAllpaymoney, viewModelAllPayMoneyString);
        }
        if ((2576 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPickOrderidNote, viewModelPickOrderIdNoteString);
        }
        if ((dirtyFlags & 2096) != 0) {
            TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        if ((dirtyFlags & 2128) != 0) {
            TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2NoteString);
        }
        if ((dirtyFlags & 2192) != 0) {
            TextViewBindingAdapter.setText(this.tvStep3Note, viewModelStep3NoteString);
        }
        // Children are run after this binding's own views, so they execute with the view model
        // just given to them.
        executeBindingsOn(this.layout);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.layoutBaseinfo);
        executeBindingsOn(this.layoutFindinfo);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.layoutSellerrequireinfo);
        executeBindingsOn(this.mboundView13);
    }

    /**
     * The overloads with a parent go through DataBindingUtil with the given or default component.
     */
    public static ActivityTryTaskOperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskOperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTryTaskOperationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_try_task_operation, root, attachToRoot, bindingComponent);
    }

    public static ActivityTryTaskOperationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the inflated view directly.
     */
    public static ActivityTryTaskOperationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_try_task_operation, null, false), bindingComponent);
    }

    public static ActivityTryTaskOperationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskOperationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout's root tag is accepted; a null or different tag
        // falls through to the exception.
        if ("layout/activity_try_task_operation_0".equals(view.getTag())) {
            return new ActivityTryTaskOperationBinding(bindingComponent, view);
        }
        // The message includes the tag found, which is "null" when the view has no tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
