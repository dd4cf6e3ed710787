/*
 * Binds the task payment screen layout to a TaskTaoSpecialViewModel. It maps the layout's views
 * into final fields and copies four view model values into four views. When the view model or the
 * included header binding reports a change, a bit is set in mDirtyFlags under a lock and a rebind
 * is requested. executeBindings then takes and clears those bits and updates only the views whose
 * bits are set. The static inflate and bind methods create instances, and bind accepts only a root
 * view that carries the expected layout tag.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.viewmodel.TaskTaoSpecialViewModel;
import com.norvario.chd.widgets.NoScrollListView;

public class ActivityTaskTaoSpecialPayBinding extends ViewDataBinding {
    /**
     * There are 14 binding slots in total. Slot 0, the root LinearLayout, includes layout_header,
     * and that header's binding is stored in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids go to slots 6 to 13. Slots 1 to 4 have no entry here and are located by tag
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView answerKeyWord;
    public final Button btnConfirm;
    public final Button btnPaste;
    public final EditText etOrderid;
    public final EditText etPaymoney;
    public final LayoutHeaderBinding layout;
    public final NoScrollListView lvMainQuestion;
    private TaskTaoSpecialViewModel mViewModel;
    /**
     * Bit meanings: 1 is a header change, 2 is a new view model or a change to all its properties,
     * 4 is the remark, 8 is the step 1 note, 16 is the example visibility, 32 is field id 13,
     * which feeds the pay money text, and 64 is a full invalidation. The value -1 marks everything
     * dirty until the constructor's invalidateAll sets the flags to 64.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    public final TextView tvAnswerTips;
    public final TextView tvSeeFirstExample;
    public final TextView tvSeeSecondExample;
    public final TextView tvStep1Note;
    public final TextView tvTaskRemark;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{5}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_see_first_example, 6);
        sViewsWithIds.put(R.id.tv_answer_tips, 7);
        sViewsWithIds.put(R.id.answer_key_word, 8);
        sViewsWithIds.put(R.id.lv_main_question, 9);
        sViewsWithIds.put(R.id.et_paymoney, 10);
        sViewsWithIds.put(R.id.btn_paste, 11);
        sViewsWithIds.put(R.id.et_orderid, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }

    public ActivityTaskTaoSpecialPayBinding(DataBindingComponent bindingComponent, View root) {
        // The value 2 is the number of observed local fields: 0 is the header binding and 1 is the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.answerKeyWord = (TextView) bindings[8];
        this.btnConfirm = (Button) bindings[13];
        this.btnPaste = (Button) bindings[11];
        this.etOrderid = (EditText) bindings[12];
        this.etPaymoney = (EditText) bindings[10];
        this.layout = (LayoutHeaderBinding) bindings[5];
        // Registers the header as a child binding so its changes can reach this binding.
        setContainedBinding(this.layout);
        this.lvMainQuestion = (NoScrollListView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used this tag to find the view, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAnswerTips = (TextView) bindings[7];
        this.tvSeeFirstExample = (TextView) bindings[6];
        this.tvSeeSecondExample = (TextView) bindings[3];
        this.tvSeeSecondExample.setTag(null);
        this.tvStep1Note = (TextView) bindings[2];
        this.tvStep1Note.setTag(null);
        this.tvTaskRemark = (TextView) bindings[1];
        this.tvTaskRemark.setTag(null);
        setRootTag(root);
        // Marks every bound view dirty so the first executeBindings writes all of them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so all four views refresh on the
            // next pass.
            this.mDirtyFlags = 64;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        this.layout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending if the header has work left, even when this binding's own
        // flags are zero.
        return this.layout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoSpecialViewModel) variable);
                return true;
            default:
                // Returning false tells the caller that this layout does not declare the variable.
                return false;
        }
    }

    public void setViewModel(TaskTaoSpecialViewModel ViewModel) {
        // Slot 1 matches case 1 in onFieldChange, so property changes on this model are routed to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 appears in every mask below, so a new model refreshes all four views.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoSpecialViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModel((TaskTaoSpecialViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        // Only field id 0 sets bit 1. Bit 1 is in no mask in executeBindings, so it only causes a
        // rebind pass, which reaches executeBindingsOn(layout).
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(TaskTaoSpecialViewModel ViewModel, int fieldId) {
        // Each recognised id sets one bit and returns true, and returning true lets a rebind be
        // scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.remarkString) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.step1NoteString) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.seeExampleVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 13) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int viewModelSeeExampleVisibility = 0;
        Spanned viewModelStep1NoteString = null;
        String viewModelAllPayMoneyString = null;
        String viewModelRemarkString = null;

        // The flags are read and cleared together under the lock. A change that arrives while
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoSpecialViewModel viewModel = this.mViewModel;
        // 126 is the union of bits 2 through 64. When only bit 1 is set, all the getters are
        // skipped.
        if ((dirtyFlags & 126) != 0) {
            // 82 is 64|16|2. For example, if only the remark changed, the flags are 4, and 4 & 82
            // is 0, so visibility is not reread.
            if ((dirtyFlags & 82) != 0) {
                if (viewModel != null) {
                    viewModelSeeExampleVisibility = viewModel.getSeeExampleVisibility();
                } else {
                    // With no view model, visibility falls back to 0, which is View.VISIBLE.
                    viewModelSeeExampleVisibility = 0;
                }
            }
            // 74 is 64|8|2. With a null model the value stays null, and the text is later set to
            // null.
            if ((dirtyFlags & 74) != 0 && viewModel != null) {
                viewModelStep1NoteString = viewModel.getStep1NoteString();
            }
            // 98 is 64|32|2.
            if ((dirtyFlags & 98) != 0 && viewModel != null) {
                viewModelAllPayMoneyString = viewModel.getAllPayMoneyString();
            }
            // 70 is 64|4|2.
            if ((dirtyFlags & 70) != 0 && viewModel != null) {
                viewModelRemarkString = viewModel.getRemarkString();
            }
        }
        // Each setter uses the same mask as its getter, so a view is written only when its value
        // was just reread.
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAllPayMoneyString);
        }
        if ((dirtyFlags & 82) != 0) {
            this.tvSeeSecondExample.setVisibility(viewModelSeeExampleVisibility);
        }
        if ((dirtyFlags & 74) != 0) {
            TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        if ((dirtyFlags & 70) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        // The header binding runs last, using its own dirty flags.
        executeBindingsOn(this.layout);
    }

    public static ActivityTaskTaoSpecialPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoSpecialPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskTaoSpecialPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_tao_special_pay, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskTaoSpecialPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoSpecialPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_task_tao_special_pay, null, false), bindingComponent);
    }

    public static ActivityTaskTaoSpecialPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoSpecialPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag throws, including the root of a different layout.
        if ("layout/activity_task_tao_special_pay_0".equals(view.getTag())) {
            return new ActivityTaskTaoSpecialPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
