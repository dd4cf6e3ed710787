/*
 * Shows two strings, the shop name in the first bound text view and the seller name in the second,
 * and exposes the cancel and confirm views found by id. Each setter stores its string, raises its
 * own bit in mDirtyFlags, notifies observers and schedules a rebind. executeBindings then rewrites
 * only the text views whose bit, or the invalidate-all bit, is set.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;

/**
 * Binding for dialog_verify_shop_info: shows the shop name and the seller name to be
 * confirmed, with cancel and confirm buttons.
 */
public class DialogVerifyShopInfoBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from ids; slots 1 and 2 are the bound text views, and 0 is the root.
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvSure;
    // variables
    private java.lang.String mSellerName;
    private java.lang.String mShopName;

    public DialogVerifyShopInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[3];
        this.tvSure = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks in executeBindings, 0x6 and 0x5, so both texts are
            // rewritten.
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
        // A wrongly typed value throws ClassCastException; null is accepted and stored as is.
        switch (variableId) {
            case 226 : // sellerName
                setSellerName((java.lang.String) variable);
                return true;
            case 231 : // shopName
                setShopName((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setSellerName(java.lang.String SellerName) {
        // Stored before the bit is set, so the pass that sees 0x1 reads this value.
        this.mSellerName = SellerName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellerName);
        super.requestRebind();
    }

    public void setShopName(java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter called during this pass raises
        // its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setSellerName alone the flags are 0x1; 0x1 & 0x6 is zero, so the shop
        // text is skipped, and 0x1 & 0x5 is non-zero, so the seller text is written.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mShopName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mSellerName);
        }
    }

    /**
     * The view must carry this layout's root tag; with any other tag, or none, RuntimeException is
     * thrown.
     */
    public static DialogVerifyShopInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_verify_shop_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVerifyShopInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellerName
        flag 1 (0x2L): shopName
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
