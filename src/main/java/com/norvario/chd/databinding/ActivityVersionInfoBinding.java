/*
 * Builds the binding for the version-info screen: it finds a header include and four id-only views
 * in a 6-slot array and exposes the four views as public fields. It binds no variables and
 * observes nothing, so its refresh work is limited to passing invalidations and rebinds on to the
 * header binding.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.R;

public class ActivityVersionInfoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which holds the header include in slot 1; slots 2 to 5 are the
        // id-only views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.version_logo, 2);
        sViewsWithIds.put(R.id.tv_version_now, 3);
        sViewsWithIds.put(R.id.tv_version_title, 4);
        sViewsWithIds.put(R.id.tv_note, 5);
    }

    private final android.widget.LinearLayout mboundView01;
    private final LayoutHeaderBinding mboundView0;

    public final android.widget.TextView tvNote;
    public final android.widget.TextView tvVersionNow;
    public final android.widget.TextView tvVersionTitle;
    public final android.widget.ImageView versionLogo;

    public ActivityVersionInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so onFieldChange never has to map a local id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutHeaderBinding) bindings[1];
        // Makes the header a child of this binding, so a rebind requested by the header is handled
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, so the tag is free after binding.
        this.mboundView01.setTag(null);
        this.tvNote = (android.widget.TextView) bindings[5];
        this.tvVersionNow = (android.widget.TextView) bindings[3];
        this.tvVersionTitle = (android.widget.TextView) bindings[4];
        this.versionLogo = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Makes the first scheduled pass run the header's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning "invalidate all", and it only marks this binding
                // as pending.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pending bits are cleared but never tested, because the header is the only thing
            // this binding refreshes.
            mDirtyFlags = 0;
        }
        // Runs the header binding's pending work, which is all a rebind of this screen does.
        executeBindingsOn(mboundView0);
    }

    public static ActivityVersionInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVersionInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityVersionInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_version_info, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityVersionInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVersionInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_version_info, null, false), bindingComponent);
    }

    public static ActivityVersionInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVersionInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the tagged root of this layout, including a view with no
        // tag, with a RuntimeException.
        if (!"layout/activity_version_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVersionInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): INVALIDATE ANY
    flag mapping end*/
}
