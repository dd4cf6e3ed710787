/*
 * Binds one goods list item to a GoodsViewModel and copies four of the model's strings into text
 * views. The constructor maps the inflated view tree into fields and marks everything dirty.
 * setViewModel and change notifications from the model then OR bits into mDirtyFlags, and
 * executeBindings later takes and clears those bits under a lock and rewrites only the views whose
 * bits are set. The static inflate and bind methods are the entry points, and bind rejects a view
 * whose tag does not name this layout. The flag mapping at the end of the class gives the meaning
 * of each dirty bit.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;

public class ItemHomeGoodsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_img is located by id, in binding slot 5; the views in slots 0 to 4 are located
        // through tags in the layout, which the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout guessLayout;
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.TextView limit;
    // variables
    @Nullable
    private com.norvario.chd.fragment.viewmodel.GoodsViewModel mViewModel;
    @NonNull
    private final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeGoodsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, used as local field id 0 by setViewModel and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 6 is the number of binding slots, 0 through 5, that the casts below index into.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.guessLayout = (android.widget.LinearLayout) bindings[0];
        this.guessLayout.setTag(null);
        this.ivImg = (android.widget.ImageView) bindings[5];
        this.limit = (android.widget.TextView) bindings[3];
        this.limit.setTag(null);
        this.tvGoodsName = (android.widget.TextView) bindings[1];
        this.tvGoodsName.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[4];
        this.tvNumber.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Bit 0x20 is part of every mask in executeBindings, so the first pass fills all four text
        // views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which loses no work because 0x20 alone already passes
                // every view's mask.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for any id other than viewModel, so a caller can tell that the variable is not
     * used by this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 281 : // viewModel
                setViewModel((com.norvario.chd.fragment.viewmodel.GoodsViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvario.chd.fragment.viewmodel.GoodsViewModel ViewModel) {
        // Registers this binding on the new model in slot 0, so the model's property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so swapping the model refreshes all four texts
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.norvario.chd.fragment.viewmodel.GoodsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.norvario.chd.fragment.viewmodel.GoodsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.norvario.chd.fragment.viewmodel.GoodsViewModel ViewModel, int fieldId) {
        // Turns a model property id into its dirty bit and returns true so a rebind is scheduled;
        // BR._all sets the model bit, which refreshes everything, and an unknown property id
        // returns false, so nothing is rebound.
        switch (fieldId) {
            case BR._all: { // _all
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.goodsName: { // goodsName
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.oriPrice: { // oriPrice
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.disAccountPrice: { // disAccountPrice
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.saleNumString: { // saleNumString
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisAccountPrice = null;
        java.lang.String viewModelOriPrice = null;
        java.lang.String viewModelGoodsName = null;
        com.norvario.chd.fragment.viewmodel.GoodsViewModel viewModel = mViewModel;
        java.lang.String viewModelSaleNumString = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1, meaning invalidate-all, disAccountPrice or a new model;
            // for example, if only goodsName changed, dirtyFlags is 0x2, only the 0x23 test
            // passes, and only tvGoodsName is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                    // With no model the string stays null, and setText below is called with null.
                    if (viewModel != null) {
                        // read viewModel.disAccountPrice
                        viewModelDisAccountPrice = viewModel.getDisAccountPrice();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oriPrice
                        viewModelOriPrice = viewModel.getOriPrice();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.getGoodsName();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saleNumString
                        viewModelSaleNumString = viewModel.getSaleNumString();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // limit shows disAccountPrice, while tvPrice shows oriPrice.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.limit, viewModelDisAccountPrice);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, viewModelGoodsName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelSaleNumString);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelOriPrice);
        }
    }

    @NonNull
    public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_home_goods through DataBindingUtil, which returns the binding for
        // the inflated root.
        return DataBindingUtil.<ItemHomeGoodsBinding>inflate(inflater, R.layout.item_home_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_home_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from this layout; any other view, including one with no
        // tag, throws a RuntimeException that reports the tag it found.
        if (!"layout/item_home_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.goodsName
        flag 2 (0x4L): viewModel.oriPrice
        flag 3 (0x8L): viewModel.disAccountPrice
        flag 4 (0x10L): viewModel.saleNumString
        flag 5 (0x20L): null
    flag mapping end*/
}
