/*
 * Shows a GoodsViewModel's real and original price strings in two text views and exposes the back
 * button, image list and commit button. setViewModel registers the model as observed slot 0, so
 * its property changes reach onFieldChange and onChangeViewModel, which set dirty bit 0x1;
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, if either
 * is set, rewrites both texts, writing null when no model is set.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;

/**
 * Binding for activity_goods_detail. A GoodsViewModel supplies the coupon price and the
 * original price of the bottom bar; the picture list takes the header view.
 */
public class ActivityGoodsDetailBinding extends ViewDataBinding {

    /**
     * Maps each layout id to its slot in the array from mapBindings; slot 0 is the root, and slots
     * 1 and 2, the two price texts, have no id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.gv_img, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
    }
    // views
    public final android.widget.ListView gvImg;
    public final android.widget.ImageView ivBack;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvOriPrice;
    // variables
    private com.norvario.chd.fragment.viewmodel.GoodsViewModel mViewModel;

    public ActivityGoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot in the base class, the slot that setViewModel
        // registers the model in.
        super(bindingComponent, root, 1);
        // Six slots: root at 0, the price texts at 1 and 2, then the ids at 3 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        root.setTag(null);
        this.gvImg = (android.widget.ListView) bindings[4];
        this.ivBack = (android.widget.ImageView) bindings[3];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCommit = (android.widget.TextView) bindings[5];
        this.tvOriPrice = (android.widget.TextView) bindings[2];
        this.tvOriPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending model bit, which does no harm because
            // executeBindings masks with 0x3 and rereads both prices either way.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Any other id returns false to say the variable was not taken; a value that is not a
            // GoodsViewModel throws ClassCastException at the cast.
            case 281 : // viewModel
                setViewModel((com.norvario.chd.fragment.viewmodel.GoodsViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.norvario.chd.fragment.viewmodel.GoodsViewModel ViewModel) {
        // Moves observation in slot 0 to the new model, so changes in a model set earlier no
        // longer mark this binding dirty; passing null just leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.norvario.chd.fragment.viewmodel.GoodsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.norvario.chd.fragment.viewmodel.GoodsViewModel ViewModel, int fieldId) {
        // _all or any property read below refreshes every bound view
        switch (fieldId) {
            case BR._all: // _all
            case BR.oriPrice: // oriPrice
            case BR.realPrice: // realPrice
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // True tells the base class a rebind is needed; any other property id returns
                // false and changes nothing.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands while the views are
        // being set raises fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealPrice = null;
        java.lang.String viewModelOriPrice = null;
        com.norvario.chd.fragment.viewmodel.GoodsViewModel viewModel = mViewModel;

        // The 0x3 mask covers the model bit and the invalidate-all bit. Right after construction
        // the flags are 0x2, so both texts are set from the model if present, otherwise to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelRealPrice = viewModel.getRealPrice();
                viewModelOriPrice = viewModel.getOriPrice();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRealPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriPrice, viewModelOriPrice);
        }
    }

    public static ActivityGoodsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; anything else, including no tag, throws.
        if (!"layout/activity_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (and its properties)
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
