/*
 * Binds the activity_task_tao_special_flow layout to a TaskTaoSpecialViewModel. The constructor
 * maps the inflated view tree into fields, setViewModel subscribes to the model's property
 * changes, and executeBindings copies the model's attach-task visibility and step-2 title onto two
 * views. Pending work is kept as bits in mDirtyFlags: 0x1 for the header binding, 0x2 for the
 * whole model, 0x4 for visibility, 0x8 for the title and 0x10 for full invalidation. The change
 * handlers set these bits under the instance lock, and executeBindings takes them all in one swap.
 * The included header binding is invalidated and executed together with this binding.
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
import com.norvario.chd.widgets.NoScrollListView;

public class ActivityTaskTaoSpecialFlowBinding extends ViewDataBinding {

    /**
     * Describes the single include: the root at slot 0 contains layout_header, which is placed at
     * slot 3. The size of 13 covers slots 0 through 12 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 4 to 12, for views that are found only by id. Slots 0
     * to 2 have no entry here, and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView answerKeyWord;
    public final Button btnConfirm;
    public final Button btnStep1uploadall;
    public final Button btnStep2uploadall;
    public final GridLayout gridLayoutStep1;
    public final GridLayout gridLayoutStep2;
    public final LayoutHeaderBinding layout;
    public final LinearLayout linAttachtask;
    public final NoScrollListView lvMainQuestion;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private TaskTaoSpecialViewModel mViewModel;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    public final ScrollView scrollview;
    public final TextView tvAnswerTips;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{3}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.tv_answer_tips, 5);
        sViewsWithIds.put(R.id.answer_key_word, 6);
        sViewsWithIds.put(R.id.lv_main_question, 7);
        sViewsWithIds.put(R.id.gridLayout_step1, 8);
        sViewsWithIds.put(R.id.btn_step1uploadall, 9);
        sViewsWithIds.put(R.id.gridLayout_step2, 10);
        sViewsWithIds.put(R.id.btn_step2uploadall, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }

    public ActivityTaskTaoSpecialFlowBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 is the header binding and slot 1
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 13-slot array with the root, the tagged views, the header binding and the
        // id-mapped views, using the slot numbers from sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.answerKeyWord = (TextView) bindings[6];
        this.btnConfirm = (Button) bindings[12];
        this.btnStep1uploadall = (Button) bindings[9];
        this.btnStep2uploadall = (Button) bindings[11];
        this.gridLayoutStep1 = (GridLayout) bindings[8];
        this.gridLayoutStep2 = (GridLayout) bindings[10];
        this.layout = (LayoutHeaderBinding) bindings[3];
        // Registers the header as a child binding, so that its changes reach this one.
        setContainedBinding(this.layout);
        this.linAttachtask = (LinearLayout) bindings[1];
        this.linAttachtask.setTag(null);
        this.lvMainQuestion = (NoScrollListView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollview = (ScrollView) bindings[4];
        this.tvAnswerTips = (TextView) bindings[5];
        // Tags the root with this binding, then marks everything dirty so that the first pass
        // fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x10 alone is enough, because both masks in executeBindings include it, so
                    // every model-driven view is refreshed.
                    this.mDirtyFlags = 0x10L;
        }
        // Also invalidates the header binding, so a full refresh redraws it as well.
        this.layout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has unprocessed dirty bits or the included header still has
     * pending work.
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
        // Only the viewModel variable is recognised. Any other id returns false so the caller
        // knows nothing was applied. A value of the wrong type throws ClassCastException at the
        // cast.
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
        // Registers the model under local field 1, so its property notifications arrive in
        // onFieldChange and are routed to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 stands for a whole-model change, which triggers both reads in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoSpecialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches on the local field id of the observed object: 0 is the header binding and 1 is
     * the view model. Any other id returns false.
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
     * Only a whole-object change on the header sets 0x1. That bit is in no mask used by
     * executeBindings, so it leads only to the header's own rebind.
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
     * Gives each known property its own bit, so executeBindings refreshes only the view that
     * depends on it. Unknown properties return false and mark nothing.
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
        // Swapping the bits out under the lock means changes that arrive during this pass set
        // fresh bits for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: visibility 0, which equals View.VISIBLE, and a
        // null title.
        int viewModelAttachTaskVisibility = 0;
        java.lang.String viewModelStep2TitleString = null;
        TaskTaoSpecialViewModel viewModel = mViewModel;

        // 0x1e is the union of the model, visibility, title and invalidation bits. For example, a
        // visibility change alone gives 0x4: 0x4 & 0x16 is nonzero, so visibility is read and
        // applied, while 0x4 & 0x1a is zero, so the title view is left untouched.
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
        // Runs the header's pending bindings after this binding's own updates, on every pass.
        executeBindingsOn(layout);
    }
    
    /**
     * Delegates to the four-argument form with the default binding component from DataBindingUtil.
     */
    public static ActivityTaskTaoSpecialFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskTaoSpecialFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskTaoSpecialFlowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_task_tao_special_flow, root, attachToRoot, bindingComponent);
    }
    public static ActivityTaskTaoSpecialFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskTaoSpecialFlowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // and binds it through bind.
        return bind(inflater.inflate(R.layout.activity_task_tao_special_flow, null, false), bindingComponent);
    }
    public static ActivityTaskTaoSpecialFlowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskTaoSpecialFlowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name variant 0 of this layout; any other view, including one with no
        // tag, throws.
        if (!"layout/activity_task_tao_special_flow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskTaoSpecialFlowBinding(bindingComponent, view);
    }
}
