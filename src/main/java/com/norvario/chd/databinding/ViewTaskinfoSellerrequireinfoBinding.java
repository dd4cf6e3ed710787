/*
 * Binds a TaskTaoBaseViewModel's remarkString into the tvTaskdnote2 TextView. It also exposes an
 * icon, a title and three ImageViews inside linRequirepic as public fields for other code to fill.
 * The view model is watched in slot 0. A remarkString change, a new view model or a full
 * invalidation each set their own dirty bit. executeBindings then clears the bits under the lock
 * and, if any was set, re-reads remarkString and writes it.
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

/**
 * 卖家要求
 */
public class ViewTaskinfoSellerrequireinfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views go to binding indices 2 to 7. Index 0 is the root and index 1 the remark
     * TextView, and both are absent from this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_sjyq, 2);
        sViewsWithIds.put(R.id.tv_title_sjyq, 3);
        sViewsWithIds.put(R.id.lin_requirepic, 4);
        sViewsWithIds.put(R.id.iv_require1, 5);
        sViewsWithIds.put(R.id.iv_require2, 6);
        sViewsWithIds.put(R.id.iv_require3, 7);
    }
    public final android.widget.ImageView ivIconSjyq;
    public final android.widget.ImageView ivRequire1;
    public final android.widget.ImageView ivRequire2;
    public final android.widget.ImageView ivRequire3;
    public final android.widget.LinearLayout linRequirepic;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvTaskdnote2;
    public final android.widget.TextView tvTitleSjyq;
    private TaskTaoBaseViewModel mViewModel;

    /**
     * mapBindings searches every root view for 8 entries; the superclass gets the first root and
     * one observable slot. Only the root and tvTaskdnote2 have their tags cleared.
     */
    public ViewTaskinfoSellerrequireinfoBinding(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 1);
        final Object[] bindings = mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds);
        this.ivIconSjyq = (android.widget.ImageView) bindings[2];
        this.ivRequire1 = (android.widget.ImageView) bindings[5];
        this.ivRequire2 = (android.widget.ImageView) bindings[6];
        this.ivRequire3 = (android.widget.ImageView) bindings[7];
        this.linRequirepic = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTaskdnote2 = (android.widget.TextView) bindings[1];
        this.tvTaskdnote2.setTag(null);
        this.tvTitleSjyq = (android.widget.TextView) bindings[3];
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * 0x4 lies inside the 0x7 mask, so this bit alone forces the remark to be rewritten.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Only variable id 281 is accepted; any other id returns false and changes nothing.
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
     * Bit 0x1 schedules a re-read of remarkString from the new view model. With a null view model
     * the text is set to null.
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
     * _all sets 0x1 and remarkString sets 0x2. Other fields return false and cause no rebind.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.remarkString: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving mid-pass are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarkString = null;
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any dirty bit causes both a read and a write. For example,
        // a lone remarkString change (0x2) passes both checks.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remarkString
                    viewModelRemarkString = viewModel.getRemarkString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskdnote2, viewModelRemarkString);
        }
    }

    public static ViewTaskinfoSellerrequireinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoSellerrequireinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this binding class for
        // view_taskinfo_sellerrequireinfo.
        return (ViewTaskinfoSellerrequireinfoBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_taskinfo_sellerrequireinfo, root, attachToRoot, bindingComponent);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
