/*
 * Binds one radio-button row to a CancelTypeViewModel, with its label text and its checked state
 * taken from the model. setViewModel and the model's property callbacks set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then reads only the changed values and applies them to
 * rb1. The static inflate and bind methods construct the binding after checking the root view's
 * tag.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;

public class ItemCancelTypeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because neither view is found by id. The root and rb1 both get their slots without
        // an id table.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RadioButton rb1;
    // variables
    private com.norvario.chd.viewmodel.CancelTypeViewModel mViewModel;

    public ItemCancelTypeBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1);
        // Two slots: the root at 0 and the radio button at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rb1 = (android.widget.RadioButton) bindings[1];
        // The lookup tags of both views are cleared once the fields are set.
        this.rb1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it is part of both refresh masks, so the text
                // and the checked state are both rewritten.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 281 is the only variable accepted. Any other id returns false and changes
            // nothing.
            if (281 == variableId) {
                setViewModel((com.norvario.chd.viewmodel.CancelTypeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The model is registered for change callbacks before it is stored. Bit 0x1 is in both masks,
     * so swapping models refreshes the label and the checked state together.
     */
    public void setViewModel(com.norvario.chd.viewmodel.CancelTypeViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.norvario.chd.viewmodel.CancelTypeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.norvario.chd.viewmodel.CancelTypeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * cancelTypeString sets 0x2 and cancelTypeChoosed sets 0x4. A property not listed returns
     * false and causes no redraw.
     */
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.CancelTypeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.cancelTypeString: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.cancelTypeChoosed: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancelTypeStringViewModelCancelTypeString = null;
        // Stays false when the model is null, so the button is then set unchecked and its text set
        // to null.
        boolean cancelTypeChoosedViewModelCancelTypeChoosed = false;
        com.norvario.chd.viewmodel.CancelTypeViewModel viewModel = mViewModel;

        // 0xb is invalidate-all, cancelTypeString or a new model, and 0xd is invalidate-all,
        // cancelTypeChoosed or a new model. For example, a lone 0x4 change passes only 0xd, so
        // only the checked state is read and applied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cancelTypeString
                    cancelTypeStringViewModelCancelTypeString = viewModel.getCancelTypeString();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cancelTypeChoosed
                    cancelTypeChoosedViewModelCancelTypeChoosed = viewModel.getCancelTypeChoosed();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The same radio button receives the text and, below, the checked state, each under
            // its own mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rb1, cancelTypeStringViewModelCancelTypeString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb1, cancelTypeChoosedViewModelCancelTypeChoosed);
        }
    }

    public static ItemCancelTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCancelTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemCancelTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_cancel_type, root, attachToRoot,
                bindingComponent);
    }

    public static ItemCancelTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCancelTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cancel_type, null, false), bindingComponent);
    }

    public static ItemCancelTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException when the tag is not "layout/item_cancel_type_0", so only roots of
     * this row layout are bound.
     */
    public static ItemCancelTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cancel_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCancelTypeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.cancelTypeString
        flag 2 (0x4L): viewModel.cancelTypeChoosed
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
