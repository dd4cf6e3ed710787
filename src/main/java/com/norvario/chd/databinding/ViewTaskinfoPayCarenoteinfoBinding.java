/*
 * Binds a TaskTaoBaseViewModel's note string to tvTaskdnote in the care-note layout. The view
 * model is watched in a single listener slot; its change callback sets dirty bits and requests a
 * rebind. executeBindings then reads getNoteString and sets the text whenever any bit is set. The
 * constructor takes the layout's root views as an array, and the inflate methods build the binding
 * through DataBindingUtil.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;

/**
 * Tracks four views: the root and tvTaskdnote carry bindings in slots 0 and 1, while the icon and
 * title are found by id in slots 2 and 3.
 */
public class ViewTaskinfoPayCarenoteinfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_zysx, 2);
        sViewsWithIds.put(R.id.tv_title_zysx, 3);
    }
    // views
    public final android.widget.ImageView ivIconZysx;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvTaskdnote;
    public final android.widget.TextView tvTitleZysx;
    // variables
    private com.norvario.chd.viewmodel.TaskTaoBaseViewModel mViewModel;

    /**
     * Takes the layout's root views as an array. The first becomes the binding root, and
     * mapBindings receives the whole array to fill the four slots.
     */
    public ViewTaskinfoPayCarenoteinfoBinding(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Reserves one observer slot, slot 0, for the view model.
        super(bindingComponent, roots[0], 1);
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

    /**
     * 0x4 is the invalidate-all bit; mask 0x7 in executeBindings covers it, so the next pass
     * reloads the note.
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
     * Variable id 281 is the only one accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 281 :
                setViewModel((com.norvario.chd.viewmodel.TaskTaoBaseViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Moves the listener to the new view model, then sets 0x1 so the note is read again. A null
     * view model leaves the note null, which clears the text.
     */
    public void setViewModel(com.norvario.chd.viewmodel.TaskTaoBaseViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.norvario.chd.viewmodel.TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.norvario.chd.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1 and noteString sets 0x2. Any other property returns false and triggers no
     * rebind.
     */
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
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

    /**
     * Snapshots and clears the flags under the lock, so changes that arrive mid-pass schedule a
     * new pass. All three bits share mask 0x7, so any of them re-reads the note and rewrites
     * tvTaskdnote.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteString = null;
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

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

    /**
     * Inflates into the given parent using the default binding component.
     */
    public static ViewTaskinfoPayCarenoteinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPayCarenoteinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewTaskinfoPayCarenoteinfoBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_taskinfo_pay_carenoteinfo, root, attachToRoot, bindingComponent);
    }
}
