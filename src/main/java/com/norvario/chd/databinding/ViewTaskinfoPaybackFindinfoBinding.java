/*
 * Binds a TaskTaoBaseViewModel to a RelativeLayout with 27 mapped views. Five TextViews receive
 * view-model strings: typeString to tvComment, buyNumSpec1String to tvSpec, tuwenSpec1String to
 * tvSpec1, taskTypeStringDetailString to tvTasktypestring, and message1String to tvTnote. Only the
 * view model is observed, in slot 0, and each of its five properties has its own dirty bit, so one
 * property change rewrites one TextView. The remaining views are exposed as public fields for code
 * outside the binding. After inflate, setViewModel schedules the pass that reads and writes the
 * flagged values.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoPaybackFindinfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression go to binding indices 7 through 26. Indices 0
     * to 6 are absent here; they hold the root, linContent and the five bound TextViews.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_wfq, 7);
        sViewsWithIds.put(R.id.tv_title_appeal, 8);
        sViewsWithIds.put(R.id.rl_tasktype, 9);
        sViewsWithIds.put(R.id.tv_tasktypeti, 10);
        sViewsWithIds.put(R.id.rl_comment, 11);
        sViewsWithIds.put(R.id.tv_pjyqti, 12);
        sViewsWithIds.put(R.id.line7, 13);
        sViewsWithIds.put(R.id.rl_spec, 14);
        sViewsWithIds.put(R.id.tv_jshjgti, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.rl_searchmode, 17);
        sViewsWithIds.put(R.id.tv_ssfs, 18);
        sViewsWithIds.put(R.id.tv_searchmode, 19);
        sViewsWithIds.put(R.id.lineg, 20);
        sViewsWithIds.put(R.id.rl_spec1, 21);
        sViewsWithIds.put(R.id.tv_ggsm, 22);
        sViewsWithIds.put(R.id.line8, 23);
        sViewsWithIds.put(R.id.rl_tnote, 24);
        sViewsWithIds.put(R.id.tv_ddlyti, 25);
        sViewsWithIds.put(R.id.line6, 26);
    }
    public final android.widget.ImageView ivIconWfq;
    public final android.widget.TextView line5;
    public final android.widget.TextView line6;
    public final android.widget.TextView line7;
    public final android.widget.TextView line8;
    public final android.widget.TextView lineg;
    public final android.widget.RelativeLayout rlComment;
    public final android.widget.RelativeLayout rlSearchmode;
    public final android.widget.RelativeLayout rlSpec;
    public final android.widget.RelativeLayout rlSpec1;
    public final android.widget.RelativeLayout rlTasktype;
    public final android.widget.RelativeLayout rlTnote;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvDdlyti;
    public final android.widget.TextView tvGgsm;
    public final android.widget.TextView tvJshjgti;
    public final android.widget.TextView tvPjyqti;
    public final android.widget.TextView tvSearchmode;
    public final android.widget.TextView tvSpec;
    public final android.widget.TextView tvSpec1;
    public final android.widget.TextView tvSsfs;
    public final android.widget.TextView tvTasktypestring;
    public final android.widget.TextView tvTasktypeti;
    public final android.widget.TextView tvTitleAppeal;
    public final android.widget.TextView tvTnote;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout linContent;
    private TaskTaoBaseViewModel mViewModel;

    /**
     * The superclass takes the first root, while mapBindings searches every root in the array for
     * 27 views. The 1 is the single observable slot. Only the views at indices 0 to 6 get their
     * tags cleared after lookup. invalidateAll at the end makes the first pass write all five
     * texts.
     */
    public ViewTaskinfoPaybackFindinfoBinding(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 1);
        final Object[] bindings = mapBindings(bindingComponent, roots, 27, sIncludes, sViewsWithIds);
        this.ivIconWfq = (android.widget.ImageView) bindings[7];
        this.line5 = (android.widget.TextView) bindings[16];
        this.line6 = (android.widget.TextView) bindings[26];
        this.line7 = (android.widget.TextView) bindings[13];
        this.line8 = (android.widget.TextView) bindings[23];
        this.lineg = (android.widget.TextView) bindings[20];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linContent = (android.widget.LinearLayout) bindings[1];
        this.linContent.setTag(null);
        this.rlComment = (android.widget.RelativeLayout) bindings[11];
        this.rlSearchmode = (android.widget.RelativeLayout) bindings[17];
        this.rlSpec = (android.widget.RelativeLayout) bindings[14];
        this.rlSpec1 = (android.widget.RelativeLayout) bindings[21];
        this.rlTasktype = (android.widget.RelativeLayout) bindings[9];
        this.rlTnote = (android.widget.RelativeLayout) bindings[24];
        this.tvComment = (android.widget.TextView) bindings[3];
        this.tvComment.setTag(null);
        this.tvDdlyti = (android.widget.TextView) bindings[25];
        this.tvGgsm = (android.widget.TextView) bindings[22];
        this.tvJshjgti = (android.widget.TextView) bindings[15];
        this.tvPjyqti = (android.widget.TextView) bindings[12];
        this.tvSearchmode = (android.widget.TextView) bindings[19];
        this.tvSpec = (android.widget.TextView) bindings[4];
        this.tvSpec.setTag(null);
        this.tvSpec1 = (android.widget.TextView) bindings[5];
        this.tvSpec1.setTag(null);
        this.tvSsfs = (android.widget.TextView) bindings[18];
        this.tvTasktypestring = (android.widget.TextView) bindings[2];
        this.tvTasktypestring.setTag(null);
        this.tvTasktypeti = (android.widget.TextView) bindings[10];
        this.tvTitleAppeal = (android.widget.TextView) bindings[8];
        this.tvTnote = (android.widget.TextView) bindings[6];
        this.tvTnote.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings, so setting only this bit forces all five
     * strings to be re-read and written.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
     * Only variable id 281 is accepted, and the value is cast to TaskTaoBaseViewModel. Other ids
     * return false with no effect.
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
     * Registering slot 0 on the new view model routes its property changes to onChangeViewModel.
     * Bit 0x1 is in all five masks, so every TextView is refreshed.
     */
    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property has one bit: taskTypeStringDetailString 0x2, typeString 0x4, buyNumSpec1String
     * 0x8, tuwenSpec1String 0x10, message1String 0x20. _all sets 0x1, the same as a new view
     * model. Properties this layout does not show return false and trigger no rebind.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.taskTypeStringDetailString: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.typeString: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.buyNumSpec1String: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.tuwenSpec1String: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.message1String: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change flagged while this pass runs
        // sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string starts as null and stays null when the view model is null; that null is what
        // setText then receives.
        java.lang.String viewModelTypeString = null;
        java.lang.String viewModelTuwenSpec1String = null;
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelMessage1String = null;
        java.lang.String viewModelBuyNumSpec1String = null;
        java.lang.String viewModelTaskTypeStringDetailString = null;

        // 0x7f is the union of all seven bits. Each inner mask pairs one property bit with 0x40
        // (full refresh) and 0x1 (new view model). For example, a message1String change sets 0x20,
        // only the 0x61 test matches, and only getMessage1String is called.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x45L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeString
                            viewModelTypeString = viewModel.getTypeString();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tuwenSpec1String
                            viewModelTuwenSpec1String = viewModel.getTuwenSpec1String();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.message1String
                            viewModelMessage1String = viewModel.getMessage1String();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buyNumSpec1String
                            viewModelBuyNumSpec1String = viewModel.getBuyNumSpec1String();
                        }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.taskTypeStringDetailString
                            viewModelTaskTypeStringDetailString = viewModel.getTaskTypeStringDetailString();
                        }
                }
        }
        // These write checks repeat the read masks, so a TextView is set only in a pass that just
        // read its value. A typeString change (0x4) writes tvComment and nothing else.
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelTypeString);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, viewModelBuyNumSpec1String);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec1, viewModelTuwenSpec1String);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasktypestring, viewModelTaskTypeStringDetailString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTnote, viewModelMessage1String);
        }
    }

    public static ViewTaskinfoPaybackFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPaybackFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this binding class for
        // view_taskinfo_payback_findinfo.
        return (ViewTaskinfoPaybackFindinfoBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_taskinfo_payback_findinfo, root, attachToRoot, bindingComponent);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
