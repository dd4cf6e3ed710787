/*
 * Connects the task-operation screen's view tree to a TaskTaoBaseViewModel and keeps six text
 * views in step with it. The constructor finds every view and nested binding from one 34-slot
 * array. setViewModel and the onChange handlers record what changed as bits in mDirtyFlags.
 * executeBindings takes and clears those bits, reads only the view-model getters whose bits are
 * set, writes the results to the views, then runs each of the eight nested bindings. Seven of
 * those nested bindings get the same view model, so a single setViewModel call drives the whole
 * screen.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.common.MyTaskTaoPopLayout;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

public class ActivityTryTaskOperationOldBinding extends android.databinding.ViewDataBinding {
    /**
     * For each parent slot, the included layouts it holds, with the slot that each included
     * binding fills in the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 34 slots, 0 to 33: 0 to 8 are layout views bound by expressions or containers,
        // 9 to 16 are included bindings, and 17 to 33 are views reached only by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(34);
        // Slot 1, the LinearLayout, holds six includes, and the names, slots and layout ids line
        // up by position: the first name goes to slot 10, the last to slot 15.
        sIncludes.setIncludes(1,
                new String[]{"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo",
                "view_taskinfo_pay_findinfo", "view_task_detail_owntask_require_mvvm",
                "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"}, new int[]{10, 11, 12, 13, 14, 15},
                new int[]{R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo,
                R.layout.view_taskinfo_pay_findinfo, R.layout.view_task_detail_owntask_require_mvvm,
                R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_pay_carenoteinfo});
        // The root view, slot 0, holds the header include at slot 9, and the LinearLayout at slot
        // 2 holds the goods-check include at slot 16.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{9}, new int[]{R.layout.layout_header});
        sIncludes.setIncludes(2, new String[]{"view_goodcheck"}, new int[]{16}, new int[]{R.layout.view_goodcheck});
        // Views that carry an id but no bound expression, each mapped to a fixed slot from 17 to
        // 33 so the constructor can pick it out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 18);
        sViewsWithIds.put(R.id.tv_title_rwbz, 19);
        sViewsWithIds.put(R.id.tv_example1, 20);
        sViewsWithIds.put(R.id.gridLayout_step1, 21);
        sViewsWithIds.put(R.id.btn_step1uploadall, 22);
        sViewsWithIds.put(R.id.tv_example2, 23);
        sViewsWithIds.put(R.id.gridLayout_step2, 24);
        sViewsWithIds.put(R.id.btn_step2uploadall, 25);
        sViewsWithIds.put(R.id.tv_example3, 26);
        sViewsWithIds.put(R.id.gridLayout_step3, 27);
        sViewsWithIds.put(R.id.btn_step3uploadall, 28);
        sViewsWithIds.put(R.id.tv_example4, 29);
        sViewsWithIds.put(R.id.et_paymoney, 30);
        sViewsWithIds.put(R.id.btn_paste, 31);
        sViewsWithIds.put(R.id.btn_confirm, 32);
        sViewsWithIds.put(R.id.poplayout, 33);
    }

    /**
     * Every public field is final and set once in the constructor by casting one slot of the
     * bindings array, so a slot number that disagrees with the layout fails with a
     * ClassCastException at construction.
     */
    public final android.widget.Button btnConfirm;
    public final android.widget.Button btnPaste;
    public final android.widget.Button btnStep1uploadall;
    public final android.widget.Button btnStep2uploadall;
    public final android.widget.Button btnStep3uploadall;
    public final android.widget.EditText etPaymoney;
    public final android.widget.EditText etPickOrderid;
    public final android.widget.GridLayout gridLayoutStep1;
    public final android.widget.GridLayout gridLayoutStep2;
    public final android.widget.GridLayout gridLayoutStep3;
    public final android.widget.ImageView ivIconRwbz;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoPayFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    public final ViewGoodcheckBinding linCheckview;
    public final MyTaskTaoPopLayout poplayout;
    public final android.widget.ScrollView scrollview;
    public final android.widget.TextView tvAllpaymoney;
    public final android.widget.TextView tvExample1;
    public final android.widget.TextView tvExample2;
    public final android.widget.TextView tvExample3;
    public final android.widget.TextView tvExample4;
    public final android.widget.TextView tvPickOrderidNote;
    public final android.widget.TextView tvStep1Note;
    public final android.widget.TextView tvStep2Note;
    public final android.widget.TextView tvStep3Note;
    public final android.widget.TextView tvTitleRwbz;
    /**
     * The current view model, which may be null; executeBindings treats null as "no data" and
     * pushes null text to the views.
     */
    private TaskTaoBaseViewModel mViewModel;
    /**
     * Private bound views and nested bindings that the layout gives no id, kept so they can be
     * invalidated, rebound and given the view model.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final ViewTaskinfoPayShopnameinfoBinding mboundView11;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    private final ViewTaskinfoPayCarenoteinfoBinding mboundView13;
    private final android.widget.LinearLayout mboundView2;

    public ActivityTryTaskOperationOldBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable local field ids, 0 to 5, that onFieldChange can
        // receive.
        super(bindingComponent, root, 6);
        // mapBindings walks the root's tree once and fills each slot using the tags, include table
        // and id table, which is why every cast below indexes this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[32];
        this.btnPaste = (android.widget.Button) bindings[31];
        this.btnStep1uploadall = (android.widget.Button) bindings[22];
        this.btnStep2uploadall = (android.widget.Button) bindings[25];
        this.btnStep3uploadall = (android.widget.Button) bindings[28];
        this.etPaymoney = (android.widget.EditText) bindings[30];
        this.etPickOrderid = (android.widget.EditText) bindings[8];
        // Clears the tag that mapBindings used to locate this view, so the view's own tag is free
        // after binding.
        this.etPickOrderid.setTag(null);
        this.gridLayoutStep1 = (android.widget.GridLayout) bindings[21];
        this.gridLayoutStep2 = (android.widget.GridLayout) bindings[24];
        this.gridLayoutStep3 = (android.widget.GridLayout) bindings[27];
        this.ivIconRwbz = (android.widget.ImageView) bindings[18];
        this.layout = (LayoutHeaderBinding) bindings[9];
        // Registers the header binding as a child of this one, so a rebind requested by the child
        // is handled through this binding.
        setContainedBinding(this.layout);
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding) bindings[11];
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = (ViewTaskinfoPayFindinfoBinding) bindings[12];
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[14];
        setContainedBinding(this.layoutSellerrequireinfo);
        this.linCheckview = (ViewGoodcheckBinding) bindings[16];
        setContainedBinding(this.linCheckview);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewTaskinfoPayShopnameinfoBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ViewTaskinfoPayCarenoteinfoBinding) bindings[15];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.poplayout = (MyTaskTaoPopLayout) bindings[33];
        this.scrollview = (android.widget.ScrollView) bindings[17];
        this.tvAllpaymoney = (android.widget.TextView) bindings[6];
        this.tvAllpaymoney.setTag(null);
        this.tvExample1 = (android.widget.TextView) bindings[20];
        this.tvExample2 = (android.widget.TextView) bindings[23];
        this.tvExample3 = (android.widget.TextView) bindings[26];
        this.tvExample4 = (android.widget.TextView) bindings[29];
        this.tvPickOrderidNote = (android.widget.TextView) bindings[7];
        this.tvPickOrderidNote.setTag(null);
        this.tvStep1Note = (android.widget.TextView) bindings[3];
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (android.widget.TextView) bindings[4];
        this.tvStep2Note.setTag(null);
        this.tvStep3Note = (android.widget.TextView) bindings[5];
        this.tvStep3Note.setTag(null);
        this.tvTitleRwbz = (android.widget.TextView) bindings[19];
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show view-model data
        // as soon as a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 12, dropping any single-property bits; every read mask in
                // executeBindings contains 0x1000, so this one bit forces all six properties to be
                // read again.
                mDirtyFlags = 0x1000L;
        }
        // Nested bindings are invalidated too; otherwise they would keep stale values after a full
        // refresh of this binding.
        layout.invalidateAll();
        mboundView11.invalidateAll();
        layoutBaseinfo.invalidateAll();
        layoutFindinfo.invalidateAll();
        mboundView12.invalidateAll();
        layoutSellerrequireinfo.invalidateAll();
        mboundView13.invalidateAll();
        linCheckview.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the same lock that the writers use, then asks
            // each nested binding, and returns true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseinfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFindinfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (layoutSellerrequireinfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (linCheckview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Generic entry point used when a variable is set by id: only id 281 is accepted and
        // routed to setViewModel, and any other id returns false so the caller knows nothing was
        // set.
        boolean variableSet = true;
            switch(variableId) {
                case 281 :
                    setViewModel((com.norvario.chd.viewmodel.TaskTaoBaseViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
        }
        return variableSet;
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Moves the change listener from the old view model to this one under local field id 5,
        // which is why onFieldChange sends id 5 to onChangeViewModel; passing null only drops the
        // old listener.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every read mask and is the only bit besides 12 that makes
            // executeBindings pass the model on to the nested bindings.
            mDirtyFlags |= 0x20L;
        }
        // Lets an observer of this binding know its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a rebind rather than binding synchronously, so setViewModel can be called off
        // the frame boundary.
        super.requestRebind();
    }
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a change notification from a registered observable into a dirty bit: ids 0 to 4
        // are the nested bindings and id 5 is the view model, and an unknown id returns false so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseinfo((ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 1 :
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLinCheckview((ViewGoodcheckBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSellerrequireinfo((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutFindinfo((ViewTaskinfoPayFindinfoBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBaseinfo(ViewTaskinfoPayBaseinfoBinding LayoutBaseinfo, int fieldId) {
        switch (fieldId) {
            // A nested binding reports only a whole-object change here; any other field id is
            // ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        // Bits 0 to 4 keep hasPendingBindings true until the next pass, and that
                        // pass always runs executeBindingsOn on every nested binding.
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
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLinCheckview(ViewGoodcheckBinding LinCheckview, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSellerrequireinfo(ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutFindinfo(ViewTaskinfoPayFindinfoBinding LayoutFindinfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-model change sets bit 5, which every read mask contains, so all six
            // properties are read again and the model is passed to the nested bindings once more.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Each named property sets only its own bit, so only that one getter is called and
            // only its view is updated; for example step1NoteString sets 0x40, which matches just
            // the mask 0x1060.
            case BR.step1NoteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.step2NoteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.step3NoteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.allPayMoneyString: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.pickOrderIdNoteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.pickOrderIdHintString: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        // Properties that no view here shows fall through and return false, so changing them
        // causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the pending bits and clears them in one locked step; a change that arrives while
        // the views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPickOrderIdHintString = null;
        android.text.Spanned viewModelStep1Note = null;
        java.lang.String viewModelAllPayMoney = null;
        java.lang.String viewModelStep3Note = null;
        java.lang.String viewModelStep2Note = null;
        // Reads the field once, so the whole pass uses one model even if setViewModel runs on
        // another thread at the same time.
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelPickOrderIdNote = null;

        // 0x1fe0 covers bits 5 to 12, the view model, its six properties and invalidate-all; if
        // none of these are set, no getter is called.
        if ((dirtyFlags & 0x1fe0L) != 0) {
            // Each mask is the property's bit plus 0x20 and 0x1000: 0x1820 is 0x800 | 0x20 |
            // 0x1000. If only pickOrderIdNoteString changed, dirty is 0x400, this test gives 0 and
            // the hint is not read, while 0x400 & 0x1420 is non-zero so the note is read.
            if ((dirtyFlags & 0x1820L) != 0) {

                    // With no model the local stays null, and null is then written to the hint.
                    if (viewModel != null) {
                        // read viewModel.pickOrderIdHintString
                        viewModelPickOrderIdHintString = viewModel.getPickOrderIdHintString();
                    }
            }
            if ((dirtyFlags & 0x1060L) != 0) {

                    // The step-1 note comes back as a Spanned, so any styling in it reaches the
                    // TextView; the other two step notes are plain strings.
                    if (viewModel != null) {
                        // read viewModel.step1NoteString
                        viewModelStep1Note = viewModel.getStep1NoteString();
                    }
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allPayMoneyString
                        viewModelAllPayMoney = viewModel.getAllPayMoneyString();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickOrderIdNoteString
                        viewModelPickOrderIdNote = viewModel.getPickOrderIdNoteString();
                    }
            }
            if ((dirtyFlags & 0x10a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step2NoteString
                        viewModelStep2Note = viewModel.getStep2NoteString();
                    }
            }
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step3NoteString
                        viewModelStep3Note = viewModel.getStep3NoteString();
                    }
            }
        }
        // The same mask gates both the read and the write, so a view is only touched when the
        // value was just read.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.etPickOrderid.setHint(viewModelPickOrderIdHintString);
        }
        // 0x1020 leaves out the property bits, so the nested bindings get the model again only
        // when it is replaced or everything is invalidated, not on each property change.
        if ((dirtyFlags & 0x1020L) != 0) {

            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.linCheckview.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            // The view model's string is written to the text view, and a null model writes null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllpaymoney, viewModelAllPayMoney);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickOrderidNote, viewModelPickOrderIdNote);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1Note);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2Note);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep3Note, viewModelStep3Note);
        }
        // Runs after the property writes, whatever bits were set, letting each nested binding
        // apply its own pending changes; a nested binding with none does nothing.
        executeBindingsOn(layout);
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(layoutFindinfo);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutSellerrequireinfo);
        executeBindingsOn(mboundView13);
        executeBindingsOn(linCheckview);
    }

    /**
     * Inflates the layout with the app-wide default binding component.
     */
    public static ActivityTryTaskOperationOldBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskOperationOldBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build its binding, attaching it to root only
        // when attachToRoot is true.
        return (ActivityTryTaskOperationOldBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_try_task_operation_old, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    public static ActivityTryTaskOperationOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskOperationOldBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_try_task_operation_old, null, false), bindingComponent);
    }

    public static ActivityTryTaskOperationOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryTaskOperationOldBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of this layout; any other view, or
        // one with no tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_try_task_operation_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTryTaskOperationOldBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBaseinfo
        flag 1 (0x2L): layout
        flag 2 (0x4L): linCheckview
        flag 3 (0x8L): layoutSellerrequireinfo
        flag 4 (0x10L): layoutFindinfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.step1NoteString
        flag 7 (0x80L): viewModel.step2NoteString
        flag 8 (0x100L): viewModel.step3NoteString
        flag 9 (0x200L): viewModel.allPayMoneyString
        flag 10 (0x400L): viewModel.pickOrderIdNoteString
        flag 11 (0x800L): viewModel.pickOrderIdHintString
        flag 12 (0x1000L): INVALIDATE ANY
    flag mapping end*/
}
