/*
 * Binds the appeal fragment's inflated views. mapBindings fills a seven-slot array from the view
 * tree, and the constructor casts the slots into public fields and links the included header as a
 * child binding. Each binding pass only clears this binding's flag and then runs the header's
 * pending bindings. Invalidation and the pending-bindings check also reach into the header, so the
 * two are refreshed and queried together.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for fragment_appeal_new: header, the two sort tabs with their counts and the
 * appeal list. No variables.
 */
public class FragmentAppealNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the included header at 1 and the five id views at 2 through
        // 6. This count must match the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header include sits directly under slot 0 (the root), and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_sort1, 2);
        sViewsWithIds.put(R.id.tv_my_appeal_number, 3);
        sViewsWithIds.put(R.id.layout_sort2, 4);
        sViewsWithIds.put(R.id.tv_getappeal_number, 5);
        sViewsWithIds.put(R.id.listview, 6);
    }
    // views
    public final LayoutHeaderBinding layoutHeader;
    public final android.widget.RelativeLayout layoutSort1;
    public final android.widget.RelativeLayout layoutSort2;
    public final com.quentindommerc.superlistview.SuperListview listview;
    public final android.widget.TextView tvGetappealNumber;
    public final android.widget.TextView tvMyAppealNumber;

    public FragmentAppealNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot positions come from sIncludes and sViewsWithIds. For example, tv_my_appeal_number
        // lands in slot 3 and is cast into tvMyAppealNumber below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.layoutHeader = (LayoutHeaderBinding) bindings[1];
        // Registers the header as a child, so its rebinding is driven from this binding's passes.
        setContainedBinding(this.layoutHeader);
        this.layoutSort1 = (android.widget.RelativeLayout) bindings[2];
        this.layoutSort2 = (android.widget.RelativeLayout) bindings[4];
        this.listview = (com.quentindommerc.superlistview.SuperListview) bindings[6];
        this.tvGetappealNumber = (android.widget.TextView) bindings[5];
        this.tvMyAppealNumber = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so a full refresh also covers the included layout.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own set, this binding can still have pending work in the header.
        return layoutHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared. The header has its own bindings to execute even though
        // this layout binds nothing itself.
        executeBindingsOn(layoutHeader);
    }

    public static FragmentAppealNewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_appeal_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppealNewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
