/*
 * Binds the activity_task_tao_special_flow_old layout to a TaskTaoSpecialViewModel, filling a
 * header include, an attach-task section, a step-2 title and two upload grids. Observed changes
 * set bits in mDirtyFlags under the instance lock: 0x1 for the header, 0x2 for the model, 0x4 for
 * visibility, 0x8 for the title and 0x10 for full invalidation. executeBindings clears those bits
 * and updates only the views whose bits are set. Views are created through the static inflate
 * methods or attached through bind, which first checks the root's layout tag.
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
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.viewmodel.TaskTaoSpecialViewModel;

public class ActivityTaskTaoSpecialFlowOldBinding extends ViewDataBinding {

    /**
     * Holds the single include: layout_header inside the root at slot 0, placed at slot 3 of a
     * 10-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 4 to 9. Slots 0 to 2 come from binding tags, which the
     * constructor then sets to null.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final Button btnStep1uploadall;
    public final Button btnStep2uploadall;
    public final GridLayout gridLayoutStep1;
    public final GridLayout gridLayoutStep2;
    public final LayoutHeaderBinding layout;
    public final LinearLayout linAttachtask;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private TaskTaoSpecialViewModel mViewModel;
    /**
     * All bits set until the invalidateAll call in the constructor replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    public final ScrollView scrollview;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{3}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.gridLayout_step1, 5);
        sViewsWithIds.put(R.id.btn_step1uploadall, 6);
        sViewsWithIds.put(R.id.gridLayout_step2, 7);
        sViewsWithIds.put(R.id.btn_step2uploadall, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }

    public ActivityTaskTaoSpecialFlowOldBinding(DataBindingComponent bindingComponent, View root) {
        // Declares two observed local fields: 0 for the header binding and 1 for the view model.
        super(bindingComponent, root, 2);
        // Places each view or included binding into a 10-slot array at the index given by the
        // static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[9];
        this.btnStep1uploadall = (Button) bindings[6];
        this.btnStep2uploadall = (Button) bindings[8];
        this.gridLayoutStep1 = (GridLayout) bindings[5];
        this.gridLayoutStep2 = (GridLayout) bindings[7];
        this.layout = (LayoutHeaderBinding) bindings[3];
        // Makes the header a contained binding, so its changes propagate here.
        setContainedBinding(this.layout);
        this.linAttachtask = (LinearLayout) bindings[1];
        this.linAttachtask.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollview = (ScrollView) bindings[4];
        setRootTag(root);
        // Schedules a first full pass so every bound view is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Setting 0x10, rather than OR-ing it in, drops any finer bits, since 0x10
                    // already selects every update in executeBindings.
                    this.mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so a full refresh covers it.
        this.layout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has dirty bits or the header binding reports its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel id and returns false for anything else. A wrongly typed value
        // fails at the cast.
        switch (variableId) {
            case BR.viewModel: // viewModel
                setViewModel((TaskTaoSpecialViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setViewModel(TaskTaoSpecialViewModel ViewModel) {
        // Subscribes to the model under local field 1, the id that onFieldChange sends to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marking 0x2 makes executeBindings read both model properties.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoSpecialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Local field 0 is the header binding and 1 is the view model. Notifications from any other id
     * are rejected.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((TaskTaoSpecialViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only on a whole-object change. executeBindings does not test that bit, so only
     * executeBindingsOn(layout) acts on it.
     */
    private boolean onChangeLayout(LayoutHeaderBinding layout, int fieldId) {
        switch (fieldId) {
            case BR._all: { // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each property has its own bit. Unknown property ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeViewModel(TaskTaoSpecialViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: { // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.attachTaskVisibility: { // attachTaskVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.step2TitleString: { // Step2TitleString
                synchronized (this) {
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
        // Reads and clears the flags atomically, so a concurrent change re-marks the binding for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the model is null, visibility stays 0 (View.VISIBLE) and the title stays null.
        int viewModelAttachTaskVisibility = 0;
        java.lang.String viewModelStep2TitleString = null;
        TaskTaoSpecialViewModel viewModel = mViewModel;

        // 0x16 covers model, visibility and invalidation, and 0x1a covers model, title and
        // invalidation. For example, a title change alone gives 0x8: only 0x8 & 0x1a is nonzero,
        // so only the title is read and set.
        if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x16L) != 0 && viewModel != null) {
                    // read viewModel.attachTaskVisibility
                    viewModelAttachTaskVisibility = viewModel.getAttachTaskVisibility();
                }
                if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                    // read viewModel.Step2TitleString
                    viewModelStep2TitleString = viewModel.getStep2TitleString();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.linAttachtask.setVisibility(viewModelAttachTaskVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStep2TitleString);
        }
        // Runs the header's bindings after this binding's own updates.
        executeBindingsOn(layout);
    }
    
    /**
     * Uses the default DataBindingComponent.
     */
    public static ActivityTaskTaoSpecialFlowOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskTaoSpecialFlowOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskTaoSpecialFlowOldBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_task_tao_special_flow_old, root, attachToRoot, bindingComponent);
    }
    public static ActivityTaskTaoSpecialFlowOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskTaoSpecialFlowOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_task_tao_special_flow_old, null, false), bindingComponent);
    }
    public static ActivityTaskTaoSpecialFlowOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskTaoSpecialFlowOldBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws if the root is not tagged as variant 0 of this layout, for example a view from
        // another layout.
        if (!"layout/activity_task_tao_special_flow_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskTaoSpecialFlowOldBinding(bindingComponent, view);
    }
}
