/*
 * Wires the pay-back task screen's views to a TaskTaoBaseViewModel through Android data binding.
 * The constructor maps the inflated layout into 27 slots, keeping direct references to tagged and
 * id'd views and to seven included sub-layout bindings. Property changes on the view model, or an
 * invalidateAll call, set bits in a shared dirty-flag word. executeBindings later takes and clears
 * that word in one step, reads only the view model getters whose bits are set, and writes the
 * results to the hint and text views. It then hands the view model to six of the includes and
 * flushes every include's own bindings; instances come from bind or inflate, which check the root
 * tag.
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
 * Bit map of mDirtyFlags: 0x1 base info include, 0x2 header include, 0x4 seller requirement
 * include, 0x8 find info include, 0x10 the view model object itself, 0x20 step1NoteString, 0x40
 * step2NoteString, 0x80 allPayMoneyString, 0x100 pickOrderIdNoteString, 0x200
 * pickOrderIdHintString, 0x400 full invalidation.
 */
public class ActivityTaskTaoPayBackBinding extends ViewDataBinding {
    /**
     * The slot count 27 must equal the count passed to mapBindings; slots 0 to 6 are views
     * carrying binding tags, 7 to 13 are included layouts and 14 to 26 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            27);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root RelativeLayout, which holds the header include in slot 7; index 1 is
        // the content LinearLayout, which holds the six other includes in slots 8 through 13 in
        // the listed order.
        sIncludes.setIncludes(0, new String[] { "layout_header" }, new int[] { 7 },
                new int[] { R.layout.layout_header });
        sIncludes.setIncludes(1, new String[] { "view_taskinfo_pay_shopnameinfo",
                        "view_taskinfo_pay_baseinfo", "view_taskinfo_payback_findinfo",
                        "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo",
                        "view_taskinfo_pay_carenoteinfo" }, new int[] { 8, 9, 10, 11, 12, 13 },
                new int[] { R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo,
                        R.layout.view_taskinfo_payback_findinfo, R.layout.view_task_detail_owntask_require_mvvm,
                        R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_pay_carenoteinfo });
        // Maps each view id to the slot where mapBindings stores that view, so the constructor can
        // cast bindings[14] through bindings[26] to their widget types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 15);
        sViewsWithIds.put(R.id.tv_title_rwbz, 16);
        sViewsWithIds.put(R.id.tv_example1, 17);
        sViewsWithIds.put(R.id.tv_answer_tips, 18);
        sViewsWithIds.put(R.id.answer_key_word, 19);
        sViewsWithIds.put(R.id.lv_main_question, 20);
        sViewsWithIds.put(R.id.tv_example2, 21);
        sViewsWithIds.put(R.id.tv_example3, 22);
        sViewsWithIds.put(R.id.et_paymoney, 23);
        sViewsWithIds.put(R.id.btn_paste, 24);
        sViewsWithIds.put(R.id.btn_confirm, 25);
        sViewsWithIds.put(R.id.poplayout, 26);
    }

    public final TextView answerKeyWord;

    public final Button btnConfirm;

    public final Button btnPaste;

    public final EditText etPaymoney;

    public final EditText etPickOrderid;

    public final ImageView ivIconRwbz;
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;

    public final ViewTaskinfoPaybackFindinfoBinding layoutFindinfo;

    public final LayoutHeaderBinding layout;

    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;

    public final NoScrollListView lvMainQuestion;
    /**
     * These includes have no public field but are still invalidated, given the view model and
     * flushed exactly like the public ones.
     */
    private final ViewTaskinfoPayCarenoteinfoBinding mLayoutCarenoteinfo;
    private final ViewTaskinfoPayShopnameinfoBinding mLayoutShopnameinfo;
    /**
     * Stays null until setViewModel is called; executeBindings then reads no getters and writes
     * null to every bound text and hint.
     */
    private TaskTaoBaseViewModel mViewModel;
    /**
     * Starts with every bit set, then the constructor's invalidateAll call narrows it to 0x400;
     * every read and write of it happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mLayoutOwntaskRequire;
    private final RelativeLayout mRootLayout;

    private final LinearLayout mContentLayout;

    public final MyTaskTaoPopLayout poplayout;

    public final ScrollView scrollview;

    public final TextView tvAllpaymoney;

    public final TextView tvAnswerTips;

    public final TextView tvExample1;

    public final TextView tvExample2;

    public final TextView tvExample3;
    public final TextView tvPickOrderidNote;
    public final TextView tvStep2Note;
    public final TextView tvStep3Note;

    public final TextView tvTitleRwbz;

    public ActivityTaskTaoPayBackBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable local field ids, 0 through 4, that updateRegistration
        // and onFieldChange share.
        super(bindingComponent, root, 5);
        // mapBindings walks the view tree once, filling the array from the include and id tables
        // above; the casts below assume each slot holds the matching widget or binding type, so a
        // layout mismatch surfaces here as a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.answerKeyWord = (TextView) bindings[19];
        this.btnConfirm = (Button) bindings[25];
        this.btnPaste = (Button) bindings[24];
        this.etPaymoney = (EditText) bindings[23];
        // etPickOrderid sits in a tagged slot because its hint is bound; the id'd views such as
        // etPaymoney are only exposed and are never written by this class.
        this.etPickOrderid = (EditText) bindings[6];
        // The view has already been located, so its binding marker tag is no longer needed.
        this.etPickOrderid.setTag(null);
        this.ivIconRwbz = (ImageView) bindings[15];
        this.layout = (LayoutHeaderBinding) bindings[7];
        // Marks the include as a child of this binding, so its rebinds are driven from here rather
        // than scheduled on their own.
        setContainedBinding(this.layout);
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding) bindings[9];
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = (ViewTaskinfoPaybackFindinfoBinding) bindings[10];
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[12];
        setContainedBinding(this.layoutSellerrequireinfo);
        this.lvMainQuestion = (NoScrollListView) bindings[20];
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mLayoutShopnameinfo = (ViewTaskinfoPayShopnameinfoBinding) bindings[8];
        setContainedBinding(this.mLayoutShopnameinfo);
        this.mLayoutOwntaskRequire = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[11];
        setContainedBinding(this.mLayoutOwntaskRequire);
        this.mLayoutCarenoteinfo = (ViewTaskinfoPayCarenoteinfoBinding) bindings[13];
        setContainedBinding(this.mLayoutCarenoteinfo);
        this.poplayout = (MyTaskTaoPopLayout) bindings[26];
        this.scrollview = (ScrollView) bindings[14];
        this.tvAllpaymoney = (TextView) bindings[4];
        this.tvAllpaymoney.setTag(null);
        this.tvAnswerTips = (TextView) bindings[18];
        this.tvExample1 = (TextView) bindings[17];
        this.tvExample2 = (TextView) bindings[21];
        this.tvExample3 = (TextView) bindings[22];
        this.tvPickOrderidNote = (TextView) bindings[5];
        this.tvPickOrderidNote.setTag(null);
        this.tvStep2Note = (TextView) bindings[2];
        this.tvStep2Note.setTag(null);
        this.tvStep3Note = (TextView) bindings[3];
        this.tvStep3Note.setTag(null);
        this.tvTitleRwbz = (TextView) bindings[16];
        // Stores this binding on the root view so DataBindingUtil can later retrieve it from that
        // view.
        setRootTag(root);
        // Forces a first full pass: sets 0x400 and also invalidates every include.
        invalidateAll();
    }

    public static ActivityTaskTaoPayBackBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoPayBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including one with a null tag, is
        // rejected with a RuntimeException instead of being mapped.
        if (!"layout/activity_task_tao_pay_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskTaoPayBackBinding(bindingComponent, view);
    }

    public static ActivityTaskTaoPayBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoPayBackBinding inflate(LayoutInflater inflater,
                                                        DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and maps the new root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_task_tao_pay_back, null, false), bindingComponent);
    }

    public static ActivityTaskTaoPayBackBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public static ActivityTaskTaoPayBackBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the layout's binding; the
        // cast relies on that layout resolving to this class.
        return (ActivityTaskTaoPayBackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_tao_pay_back,
                root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x400 is contained in every mask that executeBindings
            // tests, so the next pass refreshes all views and re-passes the view model.
            mDirtyFlags = 0x400L;
        }
        layout.invalidateAll();
        mLayoutShopnameinfo.invalidateAll();
        layoutBaseinfo.invalidateAll();
        layoutFindinfo.invalidateAll();
        mLayoutOwntaskRequire.invalidateAll();
        layoutSellerrequireinfo.invalidateAll();
        mLayoutCarenoteinfo.invalidateAll();
        // Schedules one executeBindings pass; the includes were invalidated first so that same
        // pass flushes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then each include in turn, returning as soon
            // as any reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (mLayoutShopnameinfo.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseinfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFindinfo.hasPendingBindings()) {
            return true;
        }
        if (mLayoutOwntaskRequire.hasPendingBindings()) {
            return true;
        }
        if (layoutSellerrequireinfo.hasPendingBindings()) {
            return true;
        }
        if (mLayoutCarenoteinfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.viewModel, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Registers a property-change listener under local id 4, replacing any previous view
        // model's registration, so later notifications reach onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // With 0x10 set, every getter read and every view write runs on the next pass, because
        // 0x10 is in all five read masks and in the include mask.
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes callbacks by local field id; the numbering must match the ids each object was
        // registered under, and unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBaseinfo((ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2:
                return onChangeLayoutSellerrequireinfo((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 3:
                return onChangeLayoutFindinfo((ViewTaskinfoPaybackFindinfoBinding) object, fieldId);
            case 4:
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutBaseinfo(ViewTaskinfoPayBaseinfoBinding LayoutBaseinfo, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the bit; any other field id from the include
            // returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutSellerrequireinfo(ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo,
                                                    int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutFindinfo(ViewTaskinfoPaybackFindinfoBinding LayoutFindinfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Each view model property has its own bit so executeBindings can refresh only the
            // views that depend on it.
            case BR.allPayMoneyString: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.pickOrderIdHintString: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.pickOrderIdNoteString: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.step1NoteString: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.step2NoteString: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means changes arriving while views
            // update set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pickOrderIdHintString = null;
        android.text.Spanned step1NoteString = null;
        java.lang.String allPayMoneyString = null;
        java.lang.String step2NoteString = null;
        java.lang.String pickOrderIdNoteString = null;
        // Read once into a local so a concurrent setViewModel cannot switch objects partway
        // through this pass.
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

        // 0x7f0 is the union of bits 0x10 through 0x400; if only the include bits 0x1 to 0x8 are
        // set, no getter runs and the pass just flushes the includes.
        if ((dirtyFlags & 0x7f0L) != 0) {


            // Each read mask is 0x410 plus one property bit. Example: a step1NoteString change
            // sets 0x20; 0x20 & 0x430 is nonzero so getStep1NoteString runs, while 0x20 & 0x610 is
            // zero so the hint is neither read nor rewritten.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pickOrderIdHintString
                    pickOrderIdHintString = viewModel.getPickOrderIdHintString();
                }
            }
            if ((dirtyFlags & 0x430L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step1NoteString
                    step1NoteString = viewModel.getStep1NoteString();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allPayMoneyString
                    allPayMoneyString = viewModel.getAllPayMoneyString();
                }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step2NoteString
                    step2NoteString = viewModel.getStep2NoteString();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pickOrderIdNoteString
                    pickOrderIdNoteString = viewModel.getPickOrderIdNoteString();
                }
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Uses the same mask as the read above, so the hint is only written in passes where
            // its value was actually fetched.
            this.etPickOrderid.setHint(pickOrderIdHintString);
        }
        // Only a new view model object or a full invalidation passes it down; a single property
        // change leaves the includes' view model untouched.
        if ((dirtyFlags & 0x410L) != 0) {

            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mLayoutShopnameinfo.setViewModel(viewModel);
            this.mLayoutOwntaskRequire.setViewModel(viewModel);
            this.mLayoutCarenoteinfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            TextViewBindingAdapter.setText(this.tvAllpaymoney, allPayMoneyString);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setText(this.tvPickOrderidNote, pickOrderIdNoteString);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            // step1NoteString is a Spanned, so any styling spans it carries are kept when set on
            // the text view.
            TextViewBindingAdapter.setText(this.tvStep2Note, step1NoteString);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            TextViewBindingAdapter.setText(this.tvStep3Note, step2NoteString);
        }
        // Runs each include's pending bindings right after this binding's own writes, so a view
        // model passed down above is applied in the same pass, in the same order invalidateAll
        // uses.
        executeBindingsOn(layout);
        executeBindingsOn(mLayoutShopnameinfo);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(layoutFindinfo);
        executeBindingsOn(mLayoutOwntaskRequire);
        executeBindingsOn(layoutSellerrequireinfo);
        executeBindingsOn(mLayoutCarenoteinfo);
    }
}
