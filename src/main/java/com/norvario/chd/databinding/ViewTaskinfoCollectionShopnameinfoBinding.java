/*
 * Binds a shop-name layout to a TaskTaoBaseViewModel. The view model's TaskData supplies a shop
 * name and a seller string for two text views, and getOrtherStringPlat sets the visibility of the
 * seller view. Notifications from the view model (listener slot 1) and its TaskData (slot 0) set
 * bits in mDirtyFlags. executeBindings clears those bits under the lock and rewrites only the
 * affected views. Instances come from the inflate and bind factories, which check the root view's
 * layout tag.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionShopnameinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 1 TaskData reference, 2 view model, 4 tbshopname, 8 selltbuser, 16
     * ortherStringPlat, 32 full refresh from invalidateAll.
     */
    private long mDirtyFlags;
    private TaskTaoBaseViewModel mViewModel;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final TextView tvTbshopname;

    public ViewTaskinfoCollectionShopnameinfoBinding(DataBindingComponent bindingComponent, View root) {
        // 2 listener slots: 0 for TaskData and 1 for the view model.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // All three views come from layout tags at indices 0 to 2, since there is no id map.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTbshopname = (TextView) bindings[1];
        this.tvTbshopname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 32 is in every view mask (39, 43, 50), so all three view updates run on the
                // next pass.
                this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2 is in every view mask, so a new view model rewrites all three view properties.
     */
    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTaskData((TaskData) object, fieldId);
            case 1:
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all sets bit 1, which refreshes both the shop name and the seller text. The single-field
     * ids set only the bit of their own view.
     */
    private boolean onChangeViewModelTaskData(TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        this.mDirtyFlags |= 1;
                }
                return true;
            case BR.selltbuser:
                synchronized(this) {
                        this.mDirtyFlags |= 8;
                }
                return true;
            case BR.tbshopname:
                synchronized(this) {
                        this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A taskData change reuses bit 1, so the new TaskData is fetched and its listener
     * re-registered in slot 0.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        this.mDirtyFlags |= 2;
                }
                return true;
            case BR.ortherStringPlat:
                synchronized(this) {
                        this.mDirtyFlags |= 16;
                }
                return true;
            case BR.taskData:
                synchronized(this) {
                        this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int ortherStringPlat = 0;
        String tbshopname = null;
        String selltbuser = null;
        TaskData viewModelTaskData = null;
        TaskTaoBaseViewModel viewModel = this.mViewModel;
        // 63 covers all six bits; 50 = 32 + 16 + 2; 47 = 32 + 8 + 4 + 2 + 1 fetches TaskData when
        // either field is needed. For example, a tbshopname notification sets 4: 4 & 47 fetches
        // TaskData, 4 & 39 reads the name, and 4 & 43 = 0 skips the seller.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 50) != 0 && viewModel != null) {
                ortherStringPlat = viewModel.getOrtherStringPlat();
            }
            if ((dirtyFlags & 47) != 0) {
                if (viewModel != null) {
                    viewModelTaskData = viewModel.getTaskData();
                }
                // This runs even when TaskData is null, which clears the listener in slot 0 and
                // leaves both strings null.
                updateRegistration(0, viewModelTaskData);
                if ((dirtyFlags & 39) != 0 && viewModelTaskData != null) {
                    tbshopname = viewModelTaskData.getTbshopname();
                }
                if ((dirtyFlags & 43) != 0 && viewModelTaskData != null) {
                    selltbuser = viewModelTaskData.getSelltbuser();
                }
            }
        }
        // mboundView2 takes its text and its visibility under separate masks, so a seller change
        // never resets visibility.
        if ((dirtyFlags & 43) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, selltbuser);
        }
        if ((dirtyFlags & 50) != 0) {
            // With a null view model this gets 0, which is View.VISIBLE; any other value must be a
            // View visibility constant.
            this.mboundView2.setVisibility(ortherStringPlat);
        }
        if ((dirtyFlags & 39) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, tbshopname);
        }
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewTaskinfoCollectionShopnameinfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_taskinfo_collection_shopnameinfo, root, attachToRoot, bindingComponent);
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed to bind, which wraps
        // it.
        return bind(inflater.inflate(R.layout.view_taskinfo_collection_shopnameinfo, null, false), bindingComponent);
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag matches the layout's generated root tag is accepted; a view from
        // any other layout throws RuntimeException naming the tag found.
        if ("layout/view_taskinfo_collection_shopnameinfo_0".equals(view.getTag())) {
            return new ViewTaskinfoCollectionShopnameinfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
