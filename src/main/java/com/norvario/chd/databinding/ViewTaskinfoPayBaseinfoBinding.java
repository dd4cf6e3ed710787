/*
 * Binds a TaskTaoBaseViewModel to the pay base-info layout, copying its strings into text views
 * and its int values into view visibilities. The view model and its TaskData are each watched in a
 * listener slot. Their change callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later reads those bits, calls only the getters whose masks match, and pushes the
 * values into the views. Every mask includes the view-model bit 0x2 and the invalidate-all bit
 * 0x40000, so setting a new view model or invalidating refreshes every bound view. Static inflate
 * and bind methods build the binding from the layout resource or from an existing view.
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
 * Holds 34 view references: the 17 views with binding expressions occupy slots 0–16 and the 17
 * views found only by id occupy slots 17–33.
 */
public class ViewTaskinfoPayBaseinfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no expressions and are
     * located by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views start at slot 17, after the 17 slots used by bound views, which is why the
        // array size passed to mapBindings is 34.
        sViewsWithIds.put(R.id.rl_top, 17);
        sViewsWithIds.put(R.id.tv_mbspti, 18);
        sViewsWithIds.put(R.id.iv_tasktype, 19);
        sViewsWithIds.put(R.id.btn_connect, 20);
        sViewsWithIds.put(R.id.tv_connecttext, 21);
        sViewsWithIds.put(R.id.iv_product, 22);
        sViewsWithIds.put(R.id.tv_spjgti, 23);
        sViewsWithIds.put(R.id.tv_sszsjgti, 24);
        sViewsWithIds.put(R.id.tv_jshgg, 25);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 26);
        sViewsWithIds.put(R.id.iv_com1product, 27);
        sViewsWithIds.put(R.id.tv_com1jshgg, 28);
        sViewsWithIds.put(R.id.tv_com1spjgti, 29);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 30);
        sViewsWithIds.put(R.id.iv_com2product, 31);
        sViewsWithIds.put(R.id.tv_com2jshgg, 32);
        sViewsWithIds.put(R.id.tv_com2spjgti, 33);
    }
    // views
    public final android.widget.TextView btnConnect;
    public final android.widget.ImageView ivCom1product;
    public final android.widget.ImageView ivCom2product;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivTasktype;
    public final android.widget.TextView linComnote;
    /**
     * These bound views have no id in the layout, so they are kept private. executeBindings sets
     * the visibility of mboundView2 and mboundView6, and mboundView0 is the root.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.LinearLayout mboundView6;
    public final android.widget.RelativeLayout rlComshop1;
    public final android.widget.RelativeLayout rlComshop2;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvCom1jshgg;
    public final android.widget.TextView tvCom1num;
    public final android.widget.TextView tvCom1price;
    public final android.widget.TextView tvCom1spjgti;
    public final android.widget.TextView tvCom2jshgg;
    public final android.widget.TextView tvCom2num;
    public final android.widget.TextView tvCom2price;
    public final android.widget.TextView tvCom2spjgti;
    public final android.widget.TextView tvConnecttext;
    public final android.widget.TextView tvFjsp1ti;
    public final android.widget.TextView tvFjsp2ti;
    public final android.widget.TextView tvJshgg;
    public final android.widget.TextView tvMbspti;
    public final android.widget.TextView tvPddCompletePrice;
    public final android.widget.TextView tvPddPrice;
    public final android.widget.TextView tvPddTuan;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvScount;
    public final android.widget.TextView tvSearchPrice;
    public final android.widget.TextView tvSname;
    public final android.widget.TextView tvSpjgti;
    public final android.widget.TextView tvSszsjgti;
    // variables
    private com.norvario.chd.viewmodel.TaskTaoBaseViewModel mViewModel;

    /**
     * Maps the inflated hierarchy into the bindings array and casts each slot to its field. It
     * then clears the tag that each bound view carried for mapping, sets the root tag and
     * schedules the first bind.
     */
    public ViewTaskinfoPayBaseinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots, matching onFieldChange: slot 0 for the TaskData and
        // slot 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.btnConnect = (android.widget.TextView) bindings[20];
        this.ivCom1product = (android.widget.ImageView) bindings[27];
        this.ivCom2product = (android.widget.ImageView) bindings[31];
        this.ivProduct = (android.widget.ImageView) bindings[22];
        this.ivTasktype = (android.widget.ImageView) bindings[19];
        this.linComnote = (android.widget.TextView) bindings[16];
        this.linComnote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlComshop1 = (android.widget.RelativeLayout) bindings[10];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (android.widget.RelativeLayout) bindings[13];
        this.rlComshop2.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[17];
        this.tvCom1jshgg = (android.widget.TextView) bindings[28];
        this.tvCom1num = (android.widget.TextView) bindings[11];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (android.widget.TextView) bindings[12];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (android.widget.TextView) bindings[29];
        this.tvCom2jshgg = (android.widget.TextView) bindings[32];
        this.tvCom2num = (android.widget.TextView) bindings[14];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (android.widget.TextView) bindings[15];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (android.widget.TextView) bindings[33];
        this.tvConnecttext = (android.widget.TextView) bindings[21];
        this.tvFjsp1ti = (android.widget.TextView) bindings[26];
        this.tvFjsp2ti = (android.widget.TextView) bindings[30];
        this.tvJshgg = (android.widget.TextView) bindings[25];
        this.tvMbspti = (android.widget.TextView) bindings[18];
        this.tvPddCompletePrice = (android.widget.TextView) bindings[9];
        this.tvPddCompletePrice.setTag(null);
        this.tvPddPrice = (android.widget.TextView) bindings[7];
        this.tvPddPrice.setTag(null);
        this.tvPddTuan = (android.widget.TextView) bindings[8];
        this.tvPddTuan.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvScount = (android.widget.TextView) bindings[5];
        this.tvScount.setTag(null);
        this.tvSearchPrice = (android.widget.TextView) bindings[4];
        this.tvSearchPrice.setTag(null);
        this.tvSname = (android.widget.TextView) bindings[1];
        this.tvSname.setTag(null);
        this.tvSpjgti = (android.widget.TextView) bindings[23];
        this.tvSszsjgti = (android.widget.TextView) bindings[24];
        setRootTag(root);
        // Until this scheduled pass runs, no view shows view-model data.
        invalidateAll();
    }

    /**
     * Setting only 0x40000 is enough because that bit is in every mask in executeBindings, so the
     * next pass reads every getter and rewrites every bound view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings. It reads the flags under
     * the same lock that the change callbacks use to write them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 281 is the only one handled; any other id returns false so the caller knows the
     * variable does not belong to this layout. A value of the wrong type fails the cast with a
     * ClassCastException.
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
     * Accepts null. executeBindings then leaves every value null or 0, which clears the texts and
     * passes 0 to setVisibility.
     */
    public void setViewModel(com.norvario.chd.viewmodel.TaskTaoBaseViewModel ViewModel) {
        // Moves the slot-1 listener from the old view model to the new one, so changes on the old
        // view model no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask, so a new view model refreshes all bound views, including a
            // fresh read and registration of its TaskData.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its viewModel variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.norvario.chd.viewmodel.TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observed object reports a change; localFieldId is the slot that was given to
     * updateRegistration. Returning true tells the base class the change matters and a rebind is
     * due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskData((com.norvario.chd.data.TaskData) object, fieldId);
            case 1 :
                return onChangeViewModel((com.norvario.chd.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * TaskData changes affect only tvSname, because both bits set here (0x1 and 0x4) fall within
     * mask 0x40007 and no other mask.
     */
    private boolean onChangeViewModelTaskData(com.norvario.chd.data.TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1 rather than 0x4, so executeBindings fetches taskData
            // from the view model again and re-registers it, not just its sname.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.sname: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Gives each view-model property its own dirty bit, so a single property change refreshes only
     * the views that use that property. Property ids not listed return false and trigger no
     * rebind.
     */
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // The _all case uses the view-model bit 0x2, which every mask contains, so all views
            // refresh.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.buyNumString: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.comNoteVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.comShop1BuyNum: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.comShop1Price: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.comShop1Visibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.comShop2BuyNum: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.comShop2Price: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.comShop2Visibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // dealPrice (0x20) is written to tvSearchPrice in executeBindings.
            case BR.dealPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.ortherPlat: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.pddCompltePrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.pddPlat: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.pddSinglePrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.pddTuanPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // searchPrice (0x10) is written to tvPrice in executeBindings.
            case BR.searchPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Swapping the view model's taskData uses the same bit as a whole-TaskData change, so
            // the new object is fetched, registered in slot 0 and its sname shown.
            case BR.taskData: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each property is read only when its mask matches the dirty snapshot, and each view is
     * written only under that same mask, so views with unchanged data are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes that arrive while this pass runs set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvario.chd.data.TaskData viewModelTaskData = null;
        int viewModelOrtherPlat = 0;
        int viewModelPddPlat = 0;
        int viewModelComShop2Visibility = 0;
        java.lang.String viewModelPddTuanPrice = null;
        java.lang.String viewModelComShop2Price = null;
        java.lang.String viewModelComShop1Price = null;
        java.lang.String viewModelPddCompltePrice = null;
        java.lang.String viewModelBuyNumString = null;
        java.lang.String viewModelComShop2BuyNum = null;
        java.lang.String viewModelTaskDataSname = null;
        java.lang.String viewModelDealPrice = null;
        int viewModelComShop1Visibility = 0;
        java.lang.String viewModelPddSinglePrice = null;
        java.lang.String viewModelComShop1BuyNum = null;
        java.lang.String viewModelSearchPrice = null;
        int viewModelComNoteVisibility = 0;
        // Read once into a local so that every getter in this pass is called on the same object.
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

        // Each mask is the property's own bit plus 0x2 for the view model and 0x40000 for
        // invalidate-all. The sname group also includes 0x1, so a TaskData swap re-reads it.
        if ((dirtyFlags & 0x40007L) != 0) {


                if (viewModel != null) {
                    // read viewModel.taskData
                    viewModelTaskData = viewModel.getTaskData();
                }
                // Runs whenever the sname group is dirty, so the slot-0 listener always follows
                // the current TaskData. With a null TaskData the slot stays unobserved and sname
                // stays null.
                updateRegistration(0, viewModelTaskData);


                if (viewModelTaskData != null) {
                    // read viewModel.taskData.sname
                    viewModelTaskDataSname = viewModelTaskData.getSname();
                }
        }
        // Visibility getters return ints that go straight to setVisibility, so the view model must
        // supply View visibility constants. Without a view model the value stays 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x60002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.comNoteVisibility
                    viewModelComNoteVisibility = viewModel.getComNoteVisibility();
                }
        }
        if ((dirtyFlags & 0x4000aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.ortherPlat
                    viewModelOrtherPlat = viewModel.getOrtherPlat();
                }
        }
        if ((dirtyFlags & 0x40082L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pddPlat
                    viewModelPddPlat = viewModel.getPddPlat();
                }
        }
        if ((dirtyFlags & 0x44002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.comShop2Visibility
                    viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                }
        }
        if ((dirtyFlags & 0x40202L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pddTuanPrice
                    viewModelPddTuanPrice = viewModel.getPddTuanPrice();
                }
        }
        if ((dirtyFlags & 0x50002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.comShop2Price
                    viewModelComShop2Price = viewModel.getComShop2Price();
                }
        }
        // Example: a comShop1Price change leaves dirtyFlags at 0x2000. Only mask 0x42002 matches
        // that value, so only getComShop1Price is called and only tvCom1price is set.
        if ((dirtyFlags & 0x42002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.comShop1Price
                    viewModelComShop1Price = viewModel.getComShop1Price();
                }
        }
        if ((dirtyFlags & 0x40402L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pddCompltePrice
                    viewModelPddCompltePrice = viewModel.getPddCompltePrice();
                }
        }
        if ((dirtyFlags & 0x40042L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buyNumString
                    viewModelBuyNumString = viewModel.getBuyNumString();
                }
        }
        if ((dirtyFlags & 0x48002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.comShop2BuyNum
                    viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                }
        }
        if ((dirtyFlags & 0x40022L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dealPrice
                    viewModelDealPrice = viewModel.getDealPrice();
                }
        }
        if ((dirtyFlags & 0x40802L) != 0) {


                if (viewModel != null) {
                    // read viewModel.comShop1Visibility
                    viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                }
        }
        if ((dirtyFlags & 0x40102L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pddSinglePrice
                    viewModelPddSinglePrice = viewModel.getPddSinglePrice();
                }
        }
        if ((dirtyFlags & 0x41002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.comShop1BuyNum
                    viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                }
        }
        if ((dirtyFlags & 0x40012L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchPrice
                    viewModelSearchPrice = viewModel.getSearchPrice();
                }
        }
        // View writes reuse the masks of the reads above, so a view is written only in a pass that
        // also fetched its value.
        if ((dirtyFlags & 0x60002L) != 0) {

            this.linComnote.setVisibility(viewModelComNoteVisibility);
        }
        if ((dirtyFlags & 0x4000aL) != 0) {

            // ortherPlat drives the container mboundView2 and pddPlat drives the container
            // mboundView6, so hiding a container hides everything it holds.
            this.mboundView2.setVisibility(viewModelOrtherPlat);
        }
        if ((dirtyFlags & 0x40082L) != 0) {

            this.mboundView6.setVisibility(viewModelPddPlat);
        }
        if ((dirtyFlags & 0x40802L) != 0) {

            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x44002L) != 0) {

            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x41002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x42002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x48002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x50002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x40402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddCompletePrice, viewModelPddCompltePrice);
        }
        if ((dirtyFlags & 0x40102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddPrice, viewModelPddSinglePrice);
        }
        if ((dirtyFlags & 0x40202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddTuan, viewModelPddTuanPrice);
        }
        if ((dirtyFlags & 0x40012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelSearchPrice);
        }
        // buyNumString (0x40) is written to tvScount.
        if ((dirtyFlags & 0x40042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScount, viewModelBuyNumString);
        }
        if ((dirtyFlags & 0x40022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchPrice, viewModelDealPrice);
        }
        // tvSname takes its text from the TaskData rather than the view model. It refreshes on a
        // TaskData swap, an sname change, a new view model or invalidate-all.
        if ((dirtyFlags & 0x40007L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSname, viewModelTaskDataSname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil with the default component, which returns this binding for
     * the layout.
     */
    public static ViewTaskinfoPayBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPayBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ViewTaskinfoPayBaseinfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_taskinfo_pay_baseinfo,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Without a parent, the layout is inflated detached and handed to bind, which checks its root
     * tag.
     */
    public static ViewTaskinfoPayBaseinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPayBaseinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_taskinfo_pay_baseinfo, null, false), bindingComponent);
    }

    public static ViewTaskinfoPayBaseinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects a view whose tag is not this layout's root tag, so a view from another layout cannot
     * be bound here. The exception message includes the tag that was found.
     */
    public static ViewTaskinfoPayBaseinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_taskinfo_pay_baseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTaskinfoPayBaseinfoBinding(bindingComponent, view);
    }
}
