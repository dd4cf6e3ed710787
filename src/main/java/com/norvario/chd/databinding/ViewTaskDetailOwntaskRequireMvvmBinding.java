/*
 * Binds a block of seven text rows whose texts and visibilities all come from one view model, as
 * does the visibility of the block itself. setViewModel registers the model as observed field 0.
 * Any of the fifteen properties read in executeBindings, or _all, sets dirty bit 0 through
 * onChangeViewModel, and invalidateAll sets bit 1. executeBindings takes and clears the flags
 * under the lock, calls every getter once and then writes a visibility and a text to each row, so
 * one changed property redraws the whole block. No view is exposed as a public field, so the view
 * model is the only way to drive it.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.norvario.chd.BR;

/**
 * Binding for view_task_detail_owntask_require_mvvm, the seller's own limits on who may take
 * the task (place, age, sex, credit, level, collection, repurchase days). Each row and the
 * whole block show only when the view model says so.
 */
public class ViewTaskDetailOwntaskRequireMvvmBinding extends ViewDataBinding {

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 7 take, in this order, the Place, Age, Sex, HB, Level, Collection and Back pairs
     * of getters read in executeBindings.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private com.norvario.chd.viewmodel.TaskTaoBaseViewModel mViewModel;

    public ViewTaskDetailOwntaskRequireMvvmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots, all found by the layout's binding tags. No id table is passed, so every
        // view stays private to this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only for mapping, so each one is reset to null once its view
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the invalidate-all flag. With the 0x3 mask in executeBindings, it makes a
            // full refresh even when no model property has changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes bit 1 right after construction, before
            // the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel id is accepted. Returning false for other ids lets the caller see
            // that the variable is not used by this layout.
            case 281 : // viewModel
                setViewModel((com.norvario.chd.viewmodel.TaskTaoBaseViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.norvario.chd.viewmodel.TaskTaoBaseViewModel ViewModel) {
        // The listener on any earlier model is dropped and one is put on this model under local id
        // 0. For null, the binding just stops listening.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 covers the model and all its properties. Replacing the model and changing one
            // of its values both lead to the same full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.norvario.chd.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        // _all or any property read below refreshes every bound view
        switch (fieldId) {
            case BR._all: // _all
            case BR.ownTaskRequireVisibility: // ownTaskRequireVisibility
            case BR.limitPlaceVisibility: // limitPlaceVisibility
            case BR.limitPlaceString: // limitPlaceString
            case BR.limitAgeVisibility: // limitAgeVisibility
            case BR.limitAgeString: // limitAgeString
            case BR.limitSexVisibility: // limitSexVisibility
            case BR.limitSexString: // limitSexString
            case BR.limitHBVisibility: // limitHBVisibility
            case BR.limitHBString: // limitHBString
            case BR.limitLevelVisibility: // limitLevelVisibility
            case BR.limitLevelString: // limitLevelString
            case BR.limitCollectionVisibility: // limitCollectionVisibility
            case BR.limitCollectionString: // limitCollectionString
            case BR.limitBackVisibility: // limitBackVisibility
            case BR.limitBackString: // limitBackString
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // A property not listed is never read by this binding, so its change returns false and
        // schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during the view updates
            // below from being wiped out. It sets a new bit and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model is null. Visibility 0 is View.VISIBLE, so the
        // block and every row stay shown, each with a null text.
        int viewModelOwnTaskRequireVisibility = 0;
        int viewModelLimitPlaceVisibility = 0;
        java.lang.String viewModelLimitPlaceString = null;
        int viewModelLimitAgeVisibility = 0;
        java.lang.String viewModelLimitAgeString = null;
        int viewModelLimitSexVisibility = 0;
        java.lang.String viewModelLimitSexString = null;
        int viewModelLimitHBVisibility = 0;
        java.lang.String viewModelLimitHBString = null;
        int viewModelLimitLevelVisibility = 0;
        java.lang.String viewModelLimitLevelString = null;
        int viewModelLimitCollectionVisibility = 0;
        java.lang.String viewModelLimitCollectionString = null;
        int viewModelLimitBackVisibility = 0;
        java.lang.String viewModelLimitBackString = null;
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // All fifteen getters are called whenever either bit is set, even if only one property
            // changed, because a single bit stands for the whole model.
            if (viewModel != null) {
                viewModelOwnTaskRequireVisibility = viewModel.getOwnTaskRequireVisibility();
                viewModelLimitPlaceVisibility = viewModel.getLimitPlaceVisibility();
                viewModelLimitPlaceString = viewModel.getLimitPlaceString();
                viewModelLimitAgeVisibility = viewModel.getLimitAgeVisibility();
                viewModelLimitAgeString = viewModel.getLimitAgeString();
                viewModelLimitSexVisibility = viewModel.getLimitSexVisibility();
                viewModelLimitSexString = viewModel.getLimitSexString();
                viewModelLimitHBVisibility = viewModel.getLimitHBVisibility();
                viewModelLimitHBString = viewModel.getLimitHBString();
                viewModelLimitLevelVisibility = viewModel.getLimitLevelVisibility();
                viewModelLimitLevelString = viewModel.getLimitLevelString();
                viewModelLimitCollectionVisibility = viewModel.getLimitCollectionVisibility();
                viewModelLimitCollectionString = viewModel.getLimitCollectionString();
                viewModelLimitBackVisibility = viewModel.getLimitBackVisibility();
                viewModelLimitBackString = viewModel.getLimitBackString();
            }
            // The outer layout's visibility is applied first. When it hides the block, the rows
            // inside are still updated, so they are already correct if the block is shown again.
            this.mboundView0.setVisibility(viewModelOwnTaskRequireVisibility);
            this.mboundView1.setVisibility(viewModelLimitPlaceVisibility);
            // Each row gets its visibility and its text from its matching pair. A row hidden by
            // its own flag still receives its text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLimitPlaceString);
            this.mboundView2.setVisibility(viewModelLimitAgeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLimitAgeString);
            this.mboundView3.setVisibility(viewModelLimitSexVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLimitSexString);
            this.mboundView4.setVisibility(viewModelLimitHBVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLimitHBString);
            this.mboundView5.setVisibility(viewModelLimitLevelVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLimitLevelString);
            this.mboundView6.setVisibility(viewModelLimitCollectionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLimitCollectionString);
            this.mboundView7.setVisibility(viewModelLimitBackVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLimitBackString);
        }
    }

    public static ViewTaskDetailOwntaskRequireMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name can be bound. Any other tag throws a
        // RuntimeException.
        if (!"layout/view_task_detail_owntask_require_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTaskDetailOwntaskRequireMvvmBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (and its properties)
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
