/*
 * Binds a TaskTaoBaseViewModel to the view_taskinfo_collection_baseinfo layout, writing its task
 * name, three price strings and two visibility values into six views. Setting the view model, or a
 * property change reported by the view model or its current TaskData, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs are marked. The view model is watched through observer slot 1 and its
 * TaskData through slot 0, and the slot 0 registration is renewed on each pass that re-reads
 * taskData, so the listener follows whichever object the view model currently holds.
 */
package com.norvario.chd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionBaseinfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots 7 to 13 in the
     * bindings array; the bound views take slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.tv_mbspti, 8);
        sViewsWithIds.put(R.id.iv_tasktype, 9);
        sViewsWithIds.put(R.id.btn_connect, 10);
        sViewsWithIds.put(R.id.tv_connecttext, 11);
        sViewsWithIds.put(R.id.iv_product, 12);
        sViewsWithIds.put(R.id.tv_sszsjgti, 13);
    }
    // views
    public final android.widget.TextView btnConnect;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivTasktype;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView4;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvConnecttext;
    public final android.widget.TextView tvMbspti;
    public final android.widget.TextView tvPddPrice;
    public final android.widget.TextView tvPddTuan;
    public final android.widget.TextView tvSearchPrice;
    public final android.widget.TextView tvSname;
    public final android.widget.TextView tvSszsjgti;
    // variables
    private TaskTaoBaseViewModel mViewModel;

    public ViewTaskinfoCollectionBaseinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed objects: slot 0 for the view model's TaskData and slot 1
        // for the view model itself, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree into 14 slots; each cast below relies on its slot holding the widget
        // type of that layout entry, so a layout change means changing these indexes too.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnConnect = (android.widget.TextView) bindings[10];
        this.ivProduct = (android.widget.ImageView) bindings[12];
        this.ivTasktype = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on bound views are cleared once they have been mapped into their slots.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[7];
        this.tvConnecttext = (android.widget.TextView) bindings[11];
        this.tvMbspti = (android.widget.TextView) bindings[8];
        this.tvPddPrice = (android.widget.TextView) bindings[5];
        this.tvPddPrice.setTag(null);
        this.tvPddTuan = (android.widget.TextView) bindings[6];
        this.tvPddTuan.setTag(null);
        this.tvSearchPrice = (android.widget.TextView) bindings[3];
        this.tvSearchPrice.setTag(null);
        this.tvSname = (android.widget.TextView) bindings[1];
        this.tvSname.setTag(null);
        this.tvSszsjgti = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // By this point the mDirtyFlags initializer has already run, so the value set by
        // invalidateAll replaces the all-ones default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 (0x100) is set, and every mask in executeBindings includes it, so the
                // next pass reads and writes all six bound values.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 281 is accepted and routed to setViewModel; any other id returns
            // false and leaves the binding unchanged.
            case 281 :
                setViewModel((TaskTaoBaseViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Moves the slot 1 listener to the new view model before storing it, so its later property
        // changes arrive in onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in every mask in executeBindings, so replacing the view model refreshes all
            // six views and re-reads taskData.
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
                return onChangeViewModelTaskData((com.norvario.chd.data.TaskData) object, fieldId);
            case 1 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the whole TaskData (BR._all) sets bit 0 and a change of sname sets bit 2; both
     * fall under mask 0x107, so either one re-reads the name and rewrites tvSname. Other field ids
     * return false and trigger no rebind.
     */
    private boolean onChangeViewModelTaskData(com.norvario.chd.data.TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.sname: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps each view model property to the bit of the view that shows it. BR.taskData sets bit 0,
     * the same bit as a TaskData-wide change, because the 0x107 branch is where the slot 0
     * registration is renewed and the name re-read.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.ortherPlat: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.pddPlat: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.pddSinglePrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.pddTuanPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.searchPrice: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a change reported while this
            // pass runs sets fresh bits that the next pass picks up, rather than being wiped.
            mDirtyFlags = 0;
        }
        int viewModelOrtherPlat = 0;
        int viewModelPddPlat = 0;
        com.norvario.chd.data.TaskData viewModelTaskData = null;
        java.lang.String viewModelTaskDataSname = null;
        java.lang.String viewModelPddSinglePrice = null;
        java.lang.String viewModelSearchPrice = null;
        java.lang.String viewModelPddTuanPrice = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // replaces it meanwhile.
        TaskTaoBaseViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8; when none is set, no getter is called and, since every later
        // mask is a subset of it, no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the view model bit (0x2), the invalidate bit (0x100) and the property's
            // own bit; for example 0x182 fires when the view model is replaced, the binding is
            // invalidated, or pddTuanPrice changes (0x80).
            if (((dirtyFlags & 0x182L) != 0)) {

                    // With a null view model the strings stay null and the visibility ints stay 0,
                    // which is View.VISIBLE, so both rows show with empty text.
                    if (viewModel != null) {
                        // read viewModel.pddTuanPrice
                        viewModelPddTuanPrice = viewModel.getPddTuanPrice();
                    }
            }
            if (((dirtyFlags & 0x122L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pddPlat
                        viewModelPddPlat = viewModel.getPddPlat();
                    }
            }
            if (((dirtyFlags & 0x107L) != 0)) {


                    // read viewModel.taskData
                    viewModelTaskData = viewModel != null ? viewModel.getTaskData() : null;
                    // Re-registers slot 0 on the TaskData just read, which may be null, so the
                    // sname listener follows the current object after taskData or the view model
                    // changes.
                    updateRegistration(0, viewModelTaskData);

                if (viewModelTaskData != null) {
                    // read viewModel.taskData.sname
                    viewModelTaskDataSname = viewModelTaskData.getSname();
                }
            }
            if (((dirtyFlags & 0x142L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pddSinglePrice
                        viewModelPddSinglePrice = viewModel.getPddSinglePrice();
                    }
            }
            if (((dirtyFlags & 0x112L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.searchPrice
                        viewModelSearchPrice = viewModel.getSearchPrice();
                    }
            }
            if (((dirtyFlags & 0x10aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.ortherPlat
                        viewModelOrtherPlat = viewModel.getOrtherPlat();
                    }
            }
        }
        // The ints from getOrtherPlat and getPddPlat go straight to setVisibility, so those
        // getters must return one of the View visibility constants.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView2.setVisibility(viewModelOrtherPlat);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.mboundView4.setVisibility(viewModelPddPlat);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The write phase uses the same masks as the read phase, so a view is written only in
            // a pass that also read its value; otherwise the null default would blank it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddPrice, viewModelPddSinglePrice);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddTuan, viewModelPddTuanPrice);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchPrice, viewModelSearchPrice);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSname, viewModelTaskDataSname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewTaskinfoCollectionBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for the inflated layout.
        return android.databinding.DataBindingUtil.<ViewTaskinfoCollectionBaseinfoBinding>inflate(inflater, R.layout.view_taskinfo_collection_baseinfo, root, attachToRoot, bindingComponent);
    }

    public static ViewTaskinfoCollectionBaseinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionBaseinfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.view_taskinfo_collection_baseinfo, null, false), bindingComponent);
    }

    public static ViewTaskinfoCollectionBaseinfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionBaseinfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives its root view; a view from another layout,
        // or an untagged one, throws here instead of being cast into the wrong slots.
        if (!"layout/view_taskinfo_collection_baseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTaskinfoCollectionBaseinfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.taskData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.taskData.sname
        flag 3 (0x8L): viewModel.ortherPlat
        flag 4 (0x10L): viewModel.searchPrice
        flag 5 (0x20L): viewModel.pddPlat
        flag 6 (0x40L): viewModel.pddSinglePrice
        flag 7 (0x80L): viewModel.pddTuanPrice
        flag 8 (0x100L): null
    flag mapping end*/
}
