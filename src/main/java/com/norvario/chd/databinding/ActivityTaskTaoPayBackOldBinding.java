/*
 * Binds the old pay-back task screen to a TaskTaoBaseViewModel and observes it. setViewModel
 * registers the model in local field 0, so any property change it reports comes back through
 * onFieldChange and marks the binding dirty. executeBindings then reads five strings from the
 * model, writes four of them into text views and one as an input hint, and hands the same model to
 * the six section bindings before running every included binding's pending work. The step grids,
 * pay money input and pop layout are only located by id and exposed, never bound.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.common.MyTaskTaoPopLayout;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

/**
 * Binding for activity_task_tao_pay_back_old (old pay-back task screen): header, the six
 * task-information sections, the two screenshot grids and the step notes taken from the
 * TaskTaoBaseViewModel.
 */
public class ActivityTaskTaoPayBackOldBinding extends ViewDataBinding {

    /**
     * Eighteen slots: 0 root, 1 content container, 2 to 6 the bound texts and input, 7 header, 8
     * to 13 sections, 14 to 17 views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header sits under the root in slot 7; the sections under the container take slots 8
        // to 13, matched by array position.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{7}, new int[]{R.layout.layout_header});
        sIncludes.setIncludes(1, new String[]{"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo",
                "view_taskinfo_payback_findinfo", "view_task_detail_owntask_require_mvvm",
                "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"}, new int[]{8, 9, 10, 11, 12, 13},
                new int[]{R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo,
                R.layout.view_taskinfo_payback_findinfo, R.layout.view_task_detail_owntask_require_mvvm,
                R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_pay_carenoteinfo});
        // These four views carry no binding expression; mapBindings finds them by their ids and
        // stores them in slots 14 to 17.
        sViewsWithIds.put(R.id.gridLayout_step1, 14);
        sViewsWithIds.put(R.id.gridLayout_step2, 15);
        sViewsWithIds.put(R.id.et_paymoney, 16);
        sViewsWithIds.put(R.id.poplayout, 17);
    }

    public final EditText etPaymoney;
    public final EditText etPickOrderid;
    public final GridLayout gridLayoutStep1;
    public final GridLayout gridLayoutStep2;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    private final ViewTaskinfoPayShopnameinfoBinding mLayoutShopnameinfo;
    private final ViewTaskinfoPaybackFindinfoBinding mLayoutFindinfo;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mLayoutOwntaskRequire;
    private final ViewTaskinfoPayCarenoteinfoBinding mLayoutCarenoteinfo;
    public final MyTaskTaoPopLayout poplayout;
    public final TextView tvAllpaymoney;
    public final TextView tvPickOrderidNote;
    public final TextView tvStep1Note;
    public final TextView tvStep2Note;
    private TaskTaoBaseViewModel mViewModel;
    // 0x1: view model set or one of its properties changed, 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTaskTaoPayBackOldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.tvStep1Note = (TextView) bindings[2];
        // Tags on the bound views are cleared after mapping; the id-found views in slots 14 to 17
        // are not touched.
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (TextView) bindings[3];
        this.tvStep2Note.setTag(null);
        this.tvAllpaymoney = (TextView) bindings[4];
        this.tvAllpaymoney.setTag(null);
        this.tvPickOrderidNote = (TextView) bindings[5];
        this.tvPickOrderidNote.setTag(null);
        this.etPickOrderid = (EditText) bindings[6];
        this.etPickOrderid.setTag(null);
        this.layout = (LayoutHeaderBinding) bindings[7];
        setContainedBinding(this.layout);
        this.mLayoutShopnameinfo = (ViewTaskinfoPayShopnameinfoBinding) bindings[8];
        setContainedBinding(this.mLayoutShopnameinfo);
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding) bindings[9];
        setContainedBinding(this.layoutBaseinfo);
        this.mLayoutFindinfo = (ViewTaskinfoPaybackFindinfoBinding) bindings[10];
        setContainedBinding(this.mLayoutFindinfo);
        this.mLayoutOwntaskRequire = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[11];
        setContainedBinding(this.mLayoutOwntaskRequire);
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[12];
        setContainedBinding(this.layoutSellerrequireinfo);
        this.mLayoutCarenoteinfo = (ViewTaskinfoPayCarenoteinfoBinding) bindings[13];
        setContainedBinding(this.mLayoutCarenoteinfo);
        this.gridLayoutStep1 = (GridLayout) bindings[14];
        this.gridLayoutStep2 = (GridLayout) bindings[15];
        this.etPaymoney = (EditText) bindings[16];
        this.poplayout = (MyTaskTaoPopLayout) bindings[17];
        setRootTag(root);
        // Starts dirty so the first frame writes the texts and hands the model down, with nulls
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x2, which the 0x3 mask in executeBindings treats the same
            // as a new model.
            mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        mLayoutShopnameinfo.invalidateAll();
        layoutBaseinfo.invalidateAll();
        mLayoutFindinfo.invalidateAll();
        mLayoutOwntaskRequire.invalidateAll();
        layoutSellerrequireinfo.invalidateAll();
        mLayoutCarenoteinfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children with pending work count as well when this binding's own flags are clear.
        return layout.hasPendingBindings() || mLayoutShopnameinfo.hasPendingBindings()
                || layoutBaseinfo.hasPendingBindings() || mLayoutFindinfo.hasPendingBindings()
                || mLayoutOwntaskRequire.hasPendingBindings() || layoutSellerrequireinfo.hasPendingBindings()
                || mLayoutCarenoteinfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.viewModel is handled; other ids return false, and a wrongly typed value
            // throws ClassCastException.
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Swaps the observed object in field 0: the previous model, if any, stops being listened
        // to, and a non-null new one starts, so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered slot, so any property change on the model, whatever its
        // fieldId, sets 0x1 and the whole block of texts is recomputed; returning true makes the
        // base class request the rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change reported while this pass runs
            // raises new bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = mViewModel;
        // Example: the model reports a property change, onFieldChange sets 0x1, and 0x1 & 0x3 is
        // non-zero, so all five strings are read again and every section gets the model again.
        if ((dirtyFlags & 0x3L) != 0) {
            // Locals start null, so with no model every text and the hint are set to null.
            android.text.Spanned step1NoteString = null;
            String step2NoteString = null;
            String allPayMoneyString = null;
            String pickOrderIdNoteString = null;
            String pickOrderIdHintString = null;
            if (viewModel != null) {
                // The step 1 note is a Spanned, so any styling it carries reaches the text view.
                step1NoteString = viewModel.getStep1NoteString();
                step2NoteString = viewModel.getStep2NoteString();
                allPayMoneyString = viewModel.getAllPayMoneyString();
                pickOrderIdNoteString = viewModel.getPickOrderIdNoteString();
                pickOrderIdHintString = viewModel.getPickOrderIdHintString();
            }
            // TextViewBindingAdapter.setText only calls setText when the content differs from what
            // the view already shows.
            TextViewBindingAdapter.setText(this.tvStep1Note, step1NoteString);
            TextViewBindingAdapter.setText(this.tvStep2Note, step2NoteString);
            TextViewBindingAdapter.setText(this.tvAllpaymoney, allPayMoneyString);
            TextViewBindingAdapter.setText(this.tvPickOrderidNote, pickOrderIdNoteString);
            // The hint is set directly on the EditText, so it is applied on every pass through
            // this block, even when unchanged.
            this.etPickOrderid.setHint(pickOrderIdHintString);
            this.mLayoutShopnameinfo.setViewModel(viewModel);
            this.layoutBaseinfo.setViewModel(viewModel);
            this.mLayoutFindinfo.setViewModel(viewModel);
            this.mLayoutOwntaskRequire.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mLayoutCarenoteinfo.setViewModel(viewModel);
        }
        // Included bindings run their pending work after the model was handed down, in the same
        // pass.
        executeBindingsOn(layout);
        executeBindingsOn(mLayoutShopnameinfo);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(mLayoutFindinfo);
        executeBindingsOn(mLayoutOwntaskRequire);
        executeBindingsOn(layoutSellerrequireinfo);
        executeBindingsOn(mLayoutCarenoteinfo);
    }

    /**
     * Fails with RuntimeException unless the view carries this layout's root tag; null counts as a
     * mismatch.
     */
    public static ActivityTaskTaoPayBackOldBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_task_tao_pay_back_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskTaoPayBackOldBinding(bindingComponent, view);
    }
}
