/*
 * Wraps the inflated account-category layout: it holds the root, a save button and two nested
 * bindings for an included header and an included category layout, and keeps those nested bindings
 * in step with this one. The static tables tell mapBindings which slot each view or include lands
 * in, and the constructor reads those slots before it calls invalidateAll. A change in a child
 * reaches onFieldChange and sets a bit in mDirtyFlags. A later executeBindings clears the bits and
 * runs the children's bindings, since the layout declares no variables of its own.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvario.chd.R;

public class ActivityChooseAccountCategoryReadBinding extends ViewDataBinding {

    /**
     * Five slots: 0 is the root, 1 the inner RelativeLayout, 2 the header include, 3 the category
     * include and 4 the save button; every index read in the constructor must stay below this
     * size.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 hosts the category include, whose binding lands in slot 3, while the
        // root in slot 0 hosts the header include in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_choose_tb_category"},
            new int[] {3},
            new int[] { R.layout.layout_choose_tb_category});
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] { R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // The save button has no binding tag, so mapBindings finds it by its id and puts it in
        // slot 4.
        sViewsWithIds.put(R.id.btn_save, 4);
    }
    // views
    public final LinearLayout activityChooseAccountCategory;
    public final Button btnSave;
    public final LayoutChooseTbCategoryBinding layoutChooseTbCategory;
    private final RelativeLayout mboundView1;
    public final LayoutHeaderBinding layoutHeader;

    public ActivityChooseAccountCategoryReadBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of local field ids, one for each nested binding, matching the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityChooseAccountCategory = (LinearLayout) bindings[0];
        // mapBindings found this view by its binding tag, and the tag is cleared once the view has
        // been found.
        this.activityChooseAccountCategory.setTag(null);
        this.btnSave = (Button) bindings[4];
        this.layoutChooseTbCategory = (LayoutChooseTbCategoryBinding) bindings[3];
        // Both child fields must be assigned before invalidateAll at the end of the constructor,
        // because that method dereferences them.
        setContainedBinding(this.layoutChooseTbCategory);
        this.layoutHeader = (LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.layoutHeader);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, so the views are bound even though nothing
        // has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit that no child owns, so it marks a full refresh; each
                // child is then invalidated too, so both levels rebind.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutChooseTbCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock; a child with pending work also counts, so
        // the result is true if any of the three levels is dirty.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutChooseTbCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the category include and 1 is the header, matching flag bits 0x1 and 0x2;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChooseTbCategory((LayoutChooseTbCategoryBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChooseTbCategory(LayoutChooseTbCategoryBinding LayoutChooseTbCategory, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole child, sets bit 0x1 and returns true; every
            // other field id sets nothing.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children are always executed, header first, whatever bits were set.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutChooseTbCategory);
    }

    public static ActivityChooseAccountCategoryReadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseAccountCategoryReadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil chooses the binding class from the layout id.
        return (ActivityChooseAccountCategoryReadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_account_category_read, root, attachToRoot, bindingComponent);
    }
    public static ActivityChooseAccountCategoryReadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseAccountCategoryReadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and handed to bind, which checks its
        // root tag.
        return bind(inflater.inflate(R.layout.activity_choose_account_category_read, null, false), bindingComponent);
    }
    public static ActivityChooseAccountCategoryReadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseAccountCategoryReadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; a view from another layout, or one
        // with no tag, throws RuntimeException.
        if (!"layout/activity_choose_account_category_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseAccountCategoryReadBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChooseTbCategory
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
