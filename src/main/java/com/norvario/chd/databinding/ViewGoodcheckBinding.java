/*
 * Ties the visibility of the whole view_goodcheck block to the view model's checkLayoutVisibility;
 * its input field, clear icon and result text are only exposed as fields. setViewModel registers
 * the model as observed field 0 and sets dirty bit 0. A change of checkLayoutVisibility or _all
 * reaches onFieldChange and sets the same bit, while invalidateAll sets bit 1. executeBindings
 * copies and clears the flags under the lock, then reads the visibility and applies it to the root
 * layout.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;

/**
 * Binding for view_goodcheck, the goods link check block of the task steps. The view model
 * decides whether the block shows.
 */
public class ViewGoodcheckBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3. Slot 0 is the root LinearLayout, which is found without an
        // id, so the array size is 4.
        sViewsWithIds.put(R.id.et_check, 1);
        sViewsWithIds.put(R.id.btn_check_clear, 2);
        sViewsWithIds.put(R.id.tv_checkresult, 3);
    }
    // views
    public final android.widget.ImageView btnCheckClear;
    public final android.widget.EditText etCheck;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCheckresult;
    // variables
    private com.norvario.chd.viewmodel.TaskTaoBaseViewModel mViewModel;

    public ViewGoodcheckBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields. The view model uses local field id 0, which is
        // the id used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.btnCheckClear = (android.widget.ImageView) bindings[2];
        this.etCheck = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckresult = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means invalidate all. executeBindings tests the mask 0x3, so 0x2 alone still
            // makes it read the view model again, as if the model had changed.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 281, marked viewModel, is taken. Any other id returns false, which tells the
        // caller this layout does not use that variable.
        switch (variableId) {
            case 281 : // viewModel
                setViewModel((com.norvario.chd.viewmodel.TaskTaoBaseViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.norvario.chd.viewmodel.TaskTaoBaseViewModel ViewModel) {
        // Moves the change listener from any earlier model to this one under local id 0, so later
        // property changes arrive in onFieldChange. Passing null only drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            case BR.checkLayoutVisibility: // checkLayoutVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // A property not read in executeBindings returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. A change that arrives while the
            // views are being set then marks a fresh bit and leads to another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckLayoutVisibility = 0;
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the value stays 0, which is View.VISIBLE, so the block shows when the
            // view model is null.
            if (viewModel != null) {
                viewModelCheckLayoutVisibility = viewModel.getCheckLayoutVisibility();
            }
            this.mboundView0.setVisibility(viewModelCheckLayoutVisibility);
        }
    }

    public static ViewGoodcheckBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_goodcheck_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGoodcheckBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (and its properties)
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
