/*
 * Exposes the header binding and fourteen views of activity_task_comment_new. These are a text
 * block with its copy button, an image block with a message, five image views and a save text, two
 * comment image views and a submit button. The binding holds one dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings also act on the header binding, so the header is
 * invalidated, checked and rebound in step with this binding.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvario.chd.R;

/**
 * Binding for activity_task_comment_new (task comment screen). No variables: the header include
 * (slot 1) and the views with ids (slots 2..15) are exposed as fields.
 */
public class ActivityTaskCommentNewBinding extends ViewDataBinding {

    /**
     * Both tables are created at declaration and filled in the static block below, before any
     * instance is built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The layout_header include under the root (index 0) goes to slot 1 and is inflated from
        // R.layout.layout_header.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds.put(R.id.lin_wenzi, 2);
        sViewsWithIds.put(R.id.tv_wenzi, 3);
        sViewsWithIds.put(R.id.btn_copy_wenzi, 4);
        sViewsWithIds.put(R.id.lin_tuwen, 5);
        sViewsWithIds.put(R.id.tv_tuwen_msg, 6);
        sViewsWithIds.put(R.id.iv_tuwen1, 7);
        sViewsWithIds.put(R.id.iv_tuwen2, 8);
        sViewsWithIds.put(R.id.iv_tuwen3, 9);
        sViewsWithIds.put(R.id.iv_tuwen4, 10);
        sViewsWithIds.put(R.id.iv_tuwen5, 11);
        sViewsWithIds.put(R.id.tv_save_pic, 12);
        sViewsWithIds.put(R.id.iv_comment_review, 13);
        sViewsWithIds.put(R.id.iv_comment_express, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
    }

    public final Button btnCopyWenzi;
    public final Button btnSubmit;
    public final ImageView ivCommentExpress;
    public final ImageView ivCommentReview;
    public final ImageView ivTuwen1;
    public final ImageView ivTuwen2;
    public final ImageView ivTuwen3;
    public final ImageView ivTuwen4;
    public final ImageView ivTuwen5;
    public final LayoutHeaderBinding layout;
    public final LinearLayout linTuwen;
    public final LinearLayout linWenzi;
    public final TextView tvSavePic;
    public final TextView tvTuwenMsg;
    public final TextView tvWenzi;

    public ActivityTaskCommentNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: root at 0, header at 1, ids at 2 to 15; each cast below must match the
        // view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.layout = (LayoutHeaderBinding) bindings[1];
        setContainedBinding(this.layout);
        this.linWenzi = (LinearLayout) bindings[2];
        this.tvWenzi = (TextView) bindings[3];
        this.btnCopyWenzi = (Button) bindings[4];
        this.linTuwen = (LinearLayout) bindings[5];
        this.tvTuwenMsg = (TextView) bindings[6];
        // The five image views fill slots 7 to 11 in numeric order.
        this.ivTuwen1 = (ImageView) bindings[7];
        this.ivTuwen2 = (ImageView) bindings[8];
        this.ivTuwen3 = (ImageView) bindings[9];
        this.ivTuwen4 = (ImageView) bindings[10];
        this.ivTuwen5 = (ImageView) bindings[11];
        this.tvSavePic = (TextView) bindings[12];
        this.ivCommentReview = (ImageView) bindings[13];
        this.ivCommentExpress = (ImageView) bindings[14];
        this.btnSubmit = (Button) bindings[15];
        // The root tag is cleared after all fields are assigned, before setRootTag stores this
        // binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Also invalidates the header, so both rebind in the next pass.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when either this flag or the header binding has pending work.
        return layout.hasPendingBindings();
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
        // Runs the header's bindings within this pass after the flag is cleared.
        executeBindingsOn(layout);
    }

    public static ActivityTaskCommentNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with another tag or no tag throws.
        if (!"layout/activity_task_comment_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskCommentNewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
