/*
 * Binds the noteString of a TaskTaoBaseViewModel into the tvTaskdnote text view of the
 * view_taskinfo_collection_carenoteinfo layout. setViewModel and change reports from the view
 * model set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * and, if any is set, re-reads noteString and writes it. The view model is the single observed
 * object, held in slot 0.
 */
package com.norvario.chd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionCarenoteinfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no bindings, mapped to slots 2 and 3; the bound views use slots 0 and
        // 1.
        sViewsWithIds.put(R.id.iv_icon_zysx, 2);
        sViewsWithIds.put(R.id.tv_title_zysx, 3);
    }
    // views
    public final android.widget.ImageView ivIconZysx;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvTaskdnote;
    public final android.widget.TextView tvTitleZysx;
    // variables
    private TaskTaoBaseViewModel mViewModel;

    public ViewTaskinfoCollectionCarenoteinfoBinding(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // The layout's roots come as an array and the first one becomes the binding root; 1 is the
        // number of observed objects.
        super(bindingComponent, roots[0], 1);
        // Scans every root into the 4 slots; the casts below rely on each slot holding the widget
        // type of that layout entry.
        final Object[] bindings = mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds);
        this.ivIconZysx = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskdnote = (android.widget.TextView) bindings[1];
        this.tvTaskdnote.setTag(null);
        this.tvTitleZysx = (android.widget.TextView) bindings[3];
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), which falls under mask 0x7, so the next pass rewrites the
                // note.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 281 is accepted and routed to setViewModel; any other id returns
            // false without touching the binding.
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
        // Moves the slot 0 listener to the new view model so its later noteString changes reach
        // onChangeViewModel.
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
     * A whole-object change (BR._all) sets bit 0, the same bit as replacing the view model, and a
     * noteString change sets bit 1; other property ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.noteString: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so a change reported during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteString = null;
        TaskTaoBaseViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so every pass with any bit set reads noteString; with a null
        // view model the note text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noteString
                    viewModelNoteString = viewModel.getNoteString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskdnote, viewModelNoteString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewTaskinfoCollectionCarenoteinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionCarenoteinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewTaskinfoCollectionCarenoteinfoBinding>inflate(inflater, R.layout.view_taskinfo_collection_carenoteinfo, root, attachToRoot, bindingComponent);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.noteString
        flag 2 (0x4L): null
    flag mapping end*/
}
