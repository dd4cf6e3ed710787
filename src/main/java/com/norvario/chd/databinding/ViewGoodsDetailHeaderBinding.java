/*
 * Fills the four text rows of the goods detail header from a GoodsViewModel: goods name, coupon
 * string, sales string and shop name. The picture is only exposed as a field. setViewModel
 * registers the model as observed field 0 and sets dirty bit 0. A change to any of the four
 * properties, or _all, sets the same bit through onChangeViewModel, and invalidateAll sets bit 1.
 * On the next pass executeBindings takes and clears the flags under the lock, reads all four
 * getters once and writes every text, so one changed property redraws all four rows.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;

/**
 * Binding for view_goods_detail_header, the list header of the goods detail: picture, name,
 * coupon, sales and shop from a GoodsViewModel.
 */
public class ViewGoodsDetailHeaderBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the picture is found by id. It takes slot 5, after the root in 0 and the four
        // tagged text views in 1 to 4. It is never bound here, so callers load the image
        // themselves.
        sViewsWithIds.put(R.id.iv_image, 5);
    }
    // views
    public final android.widget.ImageView ivImage;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.norvario.chd.fragment.viewmodel.GoodsViewModel mViewModel;

    public ViewGoodsDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots in all: the root, four text views found by their binding tags, and the image
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        root.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[5];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each text view's binding tag is needed only during mapping, so it is reset to null once
        // the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for invalidate all. Under the 0x3 mask in executeBindings, even a pass
            // with no model change re-reads every property.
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
            case 281 : // viewModel
                setViewModel((com.norvario.chd.fragment.viewmodel.GoodsViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.norvario.chd.fragment.viewmodel.GoodsViewModel ViewModel) {
        // Re-points the property listener at this model under local id 0, dropping the one on any
        // earlier model. With null, no listener remains.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 covers both a new model and any of its properties, so replacing the model and
            // changing one of its values lead to the same full refresh.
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
            case BR.goodsName: // goodsName
            case BR.yhqSring: // yhqSring
            case BR.saleNumString: // saleNumString
            case BR.shopName: // shopName
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // Properties of the model that this layout does not show return false, so their changes
        // cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a flag set during the update below
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoodsName = null;
        java.lang.String viewModelYhqSring = null;
        java.lang.String viewModelSaleNumString = null;
        java.lang.String viewModelShopName = null;
        com.norvario.chd.fragment.viewmodel.GoodsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all four strings stay null, so each row gets a null text rather
            // than keeping the previous model's value.
            if (viewModel != null) {
                viewModelGoodsName = viewModel.getGoodsName();
                viewModelYhqSring = viewModel.getYhqSring();
                viewModelSaleNumString = viewModel.getSaleNumString();
                viewModelShopName = viewModel.getShopName();
            }
            // The text views are filled in slot order: 1 name, 2 coupon string, 3 sales string, 4
            // shop name. All four are written on every pass, because one dirty bit covers the
            // whole model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelYhqSring);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSaleNumString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShopName);
        }
    }

    public static ViewGoodsDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged with any other layout name, or with no tag, throws instead of being bound.
        if (!"layout/view_goods_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGoodsDetailHeaderBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (and its properties)
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
