/*
 * Binds a question item to a TBQuestionViewModel: question and advice text, an icon, two
 * visibilities derived from judgeCode, and the enabled state of tvVerify. setViewModel and the
 * model's change notifications set bits in mDirtyFlags. executeBindings takes and clears those
 * bits under a lock, reads only the model values whose masks match, and then writes them to the
 * views. The icon goes through the image adapter of the binding component, so the binding needs a
 * component that supplies one. The static inflate and bind methods are the entry points, and bind
 * rejects a view whose tag does not name this layout.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;

public class ItemTbQuestionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ed_ll_goods2 is located by id, in slot 6; the views in slots 0 to 5 are located
        // through layout tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.ed_ll_goods2, 6);
    }
    // views
    @NonNull
    public final android.widget.EditText edLlGoods2;
    @NonNull
    public final android.widget.ImageView ivLabelLlGoods2;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvAdvice;
    @NonNull
    private final android.widget.TextView tvQuestion;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvVerify;
    // variables
    @Nullable
    private com.norvario.chd.viewmodel.TBQuestionViewModel mViewModel;
    private long mDirtyFlags = -1L;
    public ItemTbQuestionBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed-field slot 0 for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Checks early that a binding component is present, because executeBindings calls
        // mBindingComponent.getImageAdapter() for the icon.
        ensureBindingComponentIsNotNull(com.norvario.chd.AppComponent.ImageAdapter.class);
        // edLlGoods2 has no expression bound to it, so its tag is left alone and nothing in
        // executeBindings writes to it.
        this.edLlGoods2 = (android.widget.EditText) bindings[6];
        this.ivLabelLlGoods2 = (android.widget.ImageView) bindings[4];
        this.ivLabelLlGoods2.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAdvice = (android.widget.TextView) bindings[2];
        this.tvAdvice.setTag(null);
        this.tvQuestion = (android.widget.TextView) bindings[1];
        this.tvQuestion.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvStatus.setTag(null);
        this.tvVerify = (android.widget.TextView) bindings[3];
        this.tvVerify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask below, so the first pass writes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 281 is the viewModel id, as the comment shows; any other id returns false.
            case 281 : // viewModel
                setViewModel((com.norvario.chd.viewmodel.TBQuestionViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvario.chd.viewmodel.TBQuestionViewModel ViewModel) {
        // Registers this binding on the new model as local field 0, so the model's notifications
        // arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model, or null, rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.norvario.chd.viewmodel.TBQuestionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.norvario.chd.viewmodel.TBQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TBQuestionViewModel ViewModel, int fieldId) {
        // The property ids are not in bit order; the flag mapping at the end gives each bit.
        // Returning true schedules a rebind, and BR._all sets the model bit, which refreshes
        // everything.
        switch (fieldId) {
            case BR._all: { // _all
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.adviceString: { // adviceString
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.questionIcon: { // questionIcon
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.questionString: { // questionString
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.judgeCode: { // judgeCode
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.canOperation: { // canOperation
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionString = null;
        java.lang.String viewModelAdviceString = null;
        // These locals stay 0 or false when there is no model, so a null model gives judgeCode 0,
        // which hides the icon and removes tvStatus, and leaves tvVerify disabled.
        int viewModelJudgeCodeInt0ViewINVISIBLEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelQuestionIcon = null;
        int viewModelJudgeCode = 0;
        int viewModelJudgeCodeInt2ViewVISIBLEViewGONE = 0;
        boolean viewModelCanOperation = false;
        boolean viewModelJudgeCodeInt2 = false;
        boolean viewModelJudgeCodeInt0 = false;
        com.norvario.chd.viewmodel.TBQuestionViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 through 6, every property, the model and invalidate-all.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionString
                        viewModelQuestionString = viewModel.getQuestionString();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adviceString
                        viewModelAdviceString = viewModel.getAdviceString();
                    }
            }
            // 0x61 is 0x40 | 0x20 | 0x1; judgeCode feeds two visibilities, so both are recomputed
            // together.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.judgeCode
                        viewModelJudgeCode = viewModel.getJudgeCode();
                    }


                    // read viewModel.judgeCode == 2
                    viewModelJudgeCodeInt2 = (viewModelJudgeCode) == (2);
                    // read viewModel.judgeCode == 0
                    viewModelJudgeCodeInt0 = (viewModelJudgeCode) == (0);
                // Records in the local copy which way the judgeCode == 2 test went, as bits 10 and
                // 9 of the mapping.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelJudgeCodeInt2) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Records the judgeCode == 0 outcome in the same way, as bits 8 and 7.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelJudgeCodeInt0) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                    // read (viewModel.judgeCode == 2) ? View.VISIBLE : View.GONE
                    viewModelJudgeCodeInt2ViewVISIBLEViewGONE = ((viewModelJudgeCodeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.judgeCode == 0) ? View.INVISIBLE : View.VISIBLE
                    viewModelJudgeCodeInt0ViewINVISIBLEViewVISIBLE = ((viewModelJudgeCodeInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionIcon
                        viewModelQuestionIcon = viewModel.getQuestionIcon();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canOperation
                        viewModelCanOperation = viewModel.getCanOperation();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // Passes the Drawable from the model to setImageUrl of the component's image adapter;
            // ivLabelLlGoods2 also gets its visibility from judgeCode below.
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivLabelLlGoods2, viewModelQuestionIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.ivLabelLlGoods2.setVisibility(viewModelJudgeCodeInt0ViewINVISIBLEViewVISIBLE);
            this.tvStatus.setVisibility(viewModelJudgeCodeInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, viewModelQuestionString);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvice, viewModelAdviceString);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // tvVerify is enabled only when canOperation is true.
            this.tvVerify.setEnabled(viewModelCanOperation);
        }
    }

    @NonNull
    public static ItemTbQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTbQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_tb_question through DataBindingUtil with the given component.
        return DataBindingUtil.<ItemTbQuestionBinding>inflate(inflater, R.layout.item_tb_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTbQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTbQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_tb_question, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTbQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTbQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from this layout; any other view throws a RuntimeException
        // that reports the tag it found.
        if (!"layout/item_tb_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTbQuestionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.questionString
        flag 2 (0x4L): viewModel.adviceString
        flag 3 (0x8L): viewModel.canOperation
        flag 4 (0x10L): viewModel.questionIcon
        flag 5 (0x20L): viewModel.judgeCode
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.judgeCode == 0 is false
        flag 8 (0x100L): viewModel.judgeCode == 0 is true
        flag 9 (0x200L): viewModel.judgeCode == 2 is false
        flag 10 (0x400L): viewModel.judgeCode == 2 is true
    flag mapping end*/
}
