/*
 * Connects the collection task info screen to one TaskTaoBaseViewModel. The constructor maps the
 * inflated tree into nine slots, keeps the header and six section bindings, and starts fully
 * dirty. setViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits, hands the same model to all six sections and
 * runs each included binding's pending work. The header never gets the model, and no property of
 * the model is observed, so only setViewModel or invalidateAll push it again.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

/**
 * Binding for activity_task_info_collection (collection task info screen): the header and the six task-information sections under the
 * content layout (slot 1), which all get the same TaskTaoBaseViewModel.
 */
public class ActivityTaskInfoCollectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    static {
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{2}, new int[]{R.layout.layout_header});
        // Names, slot numbers and layout ids are matched by position; if the three arrays drift
        // apart, the casts in the constructor fail with ClassCastException.
        sIncludes.setIncludes(1, new String[]{"view_taskinfo_collection_shopnameinfo", "view_taskinfo_collection_baseinfo", "view_taskinfo_collection_findinfo",
                "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_collection_carenoteinfo"},
                new int[]{3, 4, 5, 6, 7, 8}, new int[]{R.layout.view_taskinfo_collection_shopnameinfo, R.layout.view_taskinfo_collection_baseinfo,
                R.layout.view_taskinfo_collection_findinfo, R.layout.view_task_detail_owntask_require_mvvm,
                R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_collection_carenoteinfo});
    }

    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    private final ViewTaskinfoCollectionShopnameinfoBinding mLayoutShopnameinfo;
    private final ViewTaskinfoCollectionFindinfoBinding mLayoutFindinfo;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mLayoutOwntaskRequire;
    private final ViewTaskinfoCollectionCarenoteinfoBinding mLayoutCarenoteinfo;
    private TaskTaoBaseViewModel mViewModel;
    // 0x1: view model set, 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTaskInfoCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills the nine slots in one walk of the tree: the root and the container by their
        // binding tags, and slots 2 to 8 with bindings built for the included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // setContainedBinding makes a child's rebind request go through this binding instead of
        // being scheduled on its own.
        this.layout = (LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.layout);
        this.mLayoutShopnameinfo = (ViewTaskinfoCollectionShopnameinfoBinding) bindings[3];
        setContainedBinding(this.mLayoutShopnameinfo);
        this.layoutBaseinfo = (ViewTaskinfoCollectionBaseinfoBinding) bindings[4];
        setContainedBinding(this.layoutBaseinfo);
        this.mLayoutFindinfo = (ViewTaskinfoCollectionFindinfoBinding) bindings[5];
        setContainedBinding(this.mLayoutFindinfo);
        this.mLayoutOwntaskRequire = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[6];
        setContainedBinding(this.mLayoutOwntaskRequire);
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[7];
        setContainedBinding(this.layoutSellerrequireinfo);
        this.mLayoutCarenoteinfo = (ViewTaskinfoCollectionCarenoteinfoBinding) bindings[8];
        setContainedBinding(this.mLayoutCarenoteinfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x2 alone is enough, because executeBindings treats either bit
            // as a reason to push the view model.
            mDirtyFlags = 0x2L;
        }
        // Each child keeps its own dirty state, so it is invalidated too, or its views would not
        // be rebound.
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
        // With no own bits set, any included binding with pending work still counts; evaluation
        // stops at the first one found.
        return layout.hasPendingBindings() || mLayoutShopnameinfo.hasPendingBindings()
                || layoutBaseinfo.hasPendingBindings() || mLayoutFindinfo.hasPendingBindings()
                || mLayoutOwntaskRequire.hasPendingBindings() || layoutSellerrequireinfo.hasPendingBindings()
                || mLayoutCarenoteinfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and other ids return false; null passes the cast, while
        // any other type throws ClassCastException.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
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
        // Nothing is registered for observation, so no change inside the view model ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setViewModel arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so all six
        // sections receive the model, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mLayoutShopnameinfo.setViewModel(viewModel);
            this.layoutBaseinfo.setViewModel(viewModel);
            this.mLayoutFindinfo.setViewModel(viewModel);
            this.mLayoutOwntaskRequire.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mLayoutCarenoteinfo.setViewModel(viewModel);
        }
        // Runs each child's pending bindings in this same pass, after the model was handed down,
        // so the sections update together.
        executeBindingsOn(layout);
        executeBindingsOn(mLayoutShopnameinfo);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(mLayoutFindinfo);
        executeBindingsOn(mLayoutOwntaskRequire);
        executeBindingsOn(layoutSellerrequireinfo);
        executeBindingsOn(mLayoutCarenoteinfo);
    }

    /**
     * The view must carry this layout's root tag; a null or different tag throws, quoting the tag
     * in the message.
     */
    public static ActivityTaskInfoCollectionBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_task_info_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskInfoCollectionBinding(bindingComponent, view);
    }
}
