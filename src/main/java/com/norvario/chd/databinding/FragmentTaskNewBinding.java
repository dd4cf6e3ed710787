/*
 * Binds the task fragment's inflated views. A twelve-slot mapping covers the root, the included
 * header and ten id views, which the constructor casts into public fields. Invalidation, the
 * pending-bindings check and each binding pass all forward to the header binding. This binding's
 * own pass only clears its flag, because the layout has no expressions.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for fragment_task_new: header, pay/flow switch, status tabs, search row, task type
 * row and the order list. No variables.
 */
public class FragmentTaskNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, the header at 1 and the id views at 2 through 11. This
        // count must agree with the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is a direct child of the root and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay, 2);
        sViewsWithIds.put(R.id.tv_flow, 3);
        sViewsWithIds.put(R.id.tv_status_wait, 4);
        sViewsWithIds.put(R.id.tv_status_doing, 5);
        sViewsWithIds.put(R.id.tv_status_over, 6);
        sViewsWithIds.put(R.id.tv_status_cancel, 7);
        sViewsWithIds.put(R.id.et_keyword, 8);
        sViewsWithIds.put(R.id.btn_search, 9);
        sViewsWithIds.put(R.id.layout_type, 10);
        sViewsWithIds.put(R.id.listview, 11);
    }
    // views
    public final android.widget.Button btnSearch;
    public final android.widget.EditText etKeyword;
    public final LayoutHeaderBinding layoutHeader;
    public final android.widget.LinearLayout layoutType;
    public final com.quentindommerc.superlistview.SuperListview listview;
    public final android.widget.TextView tvFlow;
    public final android.widget.TextView tvPay;
    public final android.widget.TextView tvStatusCancel;
    public final android.widget.TextView tvStatusDoing;
    public final android.widget.TextView tvStatusOver;
    public final android.widget.TextView tvStatusWait;

    public FragmentTaskNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, et_keyword is mapped to slot 8 and read back below as etKeyword. Changing a
        // slot number without changing its cast puts the wrong view in the field, or makes the
        // cast fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.btnSearch = (android.widget.Button) bindings[9];
        this.etKeyword = (android.widget.EditText) bindings[8];
        this.layoutHeader = (LayoutHeaderBinding) bindings[1];
        // Makes the header a child of this binding, so its passes run from executeBindings.
        setContainedBinding(this.layoutHeader);
        this.layoutType = (android.widget.LinearLayout) bindings[10];
        this.listview = (com.quentindommerc.superlistview.SuperListview) bindings[11];
        this.tvFlow = (android.widget.TextView) bindings[3];
        this.tvPay = (android.widget.TextView) bindings[2];
        this.tvStatusCancel = (android.widget.TextView) bindings[7];
        this.tvStatusDoing = (android.widget.TextView) bindings[5];
        this.tvStatusOver = (android.widget.TextView) bindings[6];
        this.tvStatusWait = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The header's flags are reset too, so invalidating this binding also refreshes the
        // included layout.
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
        // Reports work pending in the header even when this binding's own flag is clear.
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
        // The header's pending bindings execute in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(layoutHeader);
    }

    public static FragmentTaskNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else, including a null tag,
        // throws.
        if (!"layout/fragment_task_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTaskNewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
