/*
 * Binds a TaskTaoBaseViewModel to a three-view layout: a LinearLayout root, a TextView showing the
 * TaskData's tbshopname, and a TextView showing its selltbuser text, whose visibility comes from
 * the view model's ortherStringPlat. Two observables are watched: slot 1 holds the view model and
 * slot 0 holds the TaskData it currently returns. Changes from either become bits in mDirtyFlags,
 * and executeBindings later re-reads only the flagged values. After inflate or bind, call
 * setViewModel; the views update on the rebind pass, not inside the setter.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoPayShopnameinfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills only the three tagged
     * slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView tvTbshopname;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvSelltbuser;
    private TaskTaoBaseViewModel mViewModel;

    /**
     * The 2 passed to the superclass is the number of observable slots, matching localFieldId 0
     * and 1 in onFieldChange. Binding indices are 0 for the root, 1 for the shop name and 2 for
     * selltbuser. invalidateAll runs last so that the first pass fills every view.
     */
    public ViewTaskinfoPayShopnameinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelltbuser = (android.widget.TextView) bindings[2];
        this.tvSelltbuser.setTag(null);
        this.tvTbshopname = (android.widget.TextView) bindings[1];
        this.tvTbshopname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x20 is enough, because every mask tested in executeBindings includes 0x20.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 281 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 281 :
                setViewModel((TaskTaoBaseViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in every read and write mask, so a new view model refreshes all three view
     * properties.
     */
    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskData((TaskData) object, fieldId);
            case 1 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * tbshopname sets 0x4, selltbuser sets 0x8, and _all sets 0x1, which re-reads both texts.
     * Other fields are ignored.
     */
    private boolean onChangeViewModelTaskData(TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.selltbuser: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.tbshopname: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * taskData sets 0x1 so the new TaskData is fetched and re-registered. ortherStringPlat sets
     * 0x10, which reaches only the visibility call.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.ortherStringPlat: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.taskData: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes flagged during this pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or its TaskData is null, these defaults are applied: visibility 0,
        // which is View.VISIBLE, and null text.
        int viewModelOrtherStringPlat = 0;
        java.lang.String viewModelTaskDataTbshopname = null;
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelTaskDataSelltbuser = null;
        com.norvario.chd.data.TaskData viewModelTaskData = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ortherStringPlat
                            viewModelOrtherStringPlat = viewModel.getOrtherStringPlat();
                        }
                }
                // 0x2f is every bit except 0x10, so a visibility-only change skips fetching
                // taskData.
                if ((dirtyFlags & 0x2fL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.taskData
                            viewModelTaskData = viewModel.getTaskData();
                        }
                        // Slot 0 is re-registered on the TaskData just read, even when it is null,
                        // so field changes on the current object reach onChangeViewModelTaskData.
                        // For example, 0x1 after taskData is replaced arrives here, and both texts
                        // are re-read.
                        updateRegistration(0, viewModelTaskData);

                        // 0x27 is 0x20 | 0x4 | 0x2 | 0x1, so a selltbuser-only change (0x8) does
                        // not re-read the shop name.
                        if ((dirtyFlags & 0x27L) != 0) {

                                if (viewModelTaskData != null) {
                                    // read viewModel.taskData.tbshopname
                                    viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                                }
                        }
                        if ((dirtyFlags & 0x2bL) != 0) {

                                if (viewModelTaskData != null) {
                                    // read viewModel.taskData.selltbuser
                                    viewModelTaskDataSelltbuser = viewModelTaskData.getSelltbuser();
                                }
                        }
                }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just computed.
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvSelltbuser.setVisibility(viewModelOrtherStringPlat);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelltbuser, viewModelTaskDataSelltbuser);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
    }

    public static ViewTaskinfoPayShopnameinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPayShopnameinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewTaskinfoPayShopnameinfoBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_taskinfo_pay_shopnameinfo, root, attachToRoot, bindingComponent);
    }

    public static ViewTaskinfoPayShopnameinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then passes the result through bind, which checks
     * the root tag.
     */
    public static ViewTaskinfoPayShopnameinfoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_taskinfo_pay_shopnameinfo, null, false), bindingComponent);
    }

    public static ViewTaskinfoPayShopnameinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag is not this layout's root tag string, including an untagged view, makes
     * this throw a RuntimeException that shows the tag found.
     */
    public static ViewTaskinfoPayShopnameinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_taskinfo_pay_shopnameinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTaskinfoPayShopnameinfoBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
