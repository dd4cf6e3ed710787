/*
 * Binds the home fragment's views to a HomeFragmentViewModel. setViewModel registers the model in
 * observable slot 0 and sets dirty bit 0x1. Property-change callbacks reach onChangeViewModel
 * through onFieldChange and set the same bit, while invalidateAll sets bit 0x2. On the next pass,
 * executeBindings snapshots and clears the flags, and if either bit is set it reads every model
 * getter once and pushes the texts and visibilities into the bound views. There is no per-property
 * update path.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;

/**
 * Binding for fragment_home_new, the task home page. A HomeFragmentViewModel supplies the
 * money figures, the notice and message rows, the novice rows and the trial task count.
 */
public class FragmentHomeNewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 13 to 22, slots 1 to 12 are the views bound to expressions, and
        // slot 0 is the root. That gives the 23 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 13);
        sViewsWithIds.put(R.id.iv_right, 14);
        sViewsWithIds.put(R.id.swipe_container, 15);
        sViewsWithIds.put(R.id.rl_getmoney, 16);
        sViewsWithIds.put(R.id.rl_remoney, 17);
        sViewsWithIds.put(R.id.iv_circle_roate, 18);
        sViewsWithIds.put(R.id.btn_dispatch, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.gifiv, 21);
        sViewsWithIds.put(R.id.bubblelayout, 22);
    }
    // views
    public final android.widget.ImageButton btnBack;
    public final android.widget.TextView btnDispatch;
    public final com.norvario.chd.widgets.MyBubbleLayout bubblelayout;
    public final pl.droidsonroids.gif.GifImageView gifiv;
    public final android.widget.ImageView ivCircleRoate;
    public final android.widget.ImageView ivRight;
    public final android.widget.LinearLayout layoutMsg;
    public final android.widget.LinearLayout layoutNewhand;
    public final android.widget.LinearLayout layoutNewhandteach;
    public final android.widget.LinearLayout layoutNotice;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView8;
    public final android.widget.RelativeLayout rlGetmoney;
    public final android.widget.RelativeLayout rlRemoney;
    public final com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout swipeContainer;
    public final android.widget.TextView tvNotice;
    public final android.widget.TextView tvTime;
    // variables
    private com.norvario.chd.fragment.viewmodel.HomeFragmentViewModel mViewModel;

    public FragmentHomeNewBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot. setViewModel uses it at index 0, and
        // onFieldChange receives it back as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, null, sViewsWithIds);
        root.setTag(null);
        this.btnBack = (android.widget.ImageButton) bindings[13];
        this.btnDispatch = (android.widget.TextView) bindings[19];
        this.bubblelayout = (com.norvario.chd.widgets.MyBubbleLayout) bindings[22];
        this.gifiv = (pl.droidsonroids.gif.GifImageView) bindings[21];
        this.ivCircleRoate = (android.widget.ImageView) bindings[18];
        this.ivRight = (android.widget.ImageView) bindings[14];
        this.layoutMsg = (android.widget.LinearLayout) bindings[7];
        // Tags on bound views only serve the mapping step, so each is cleared once the view is
        // stored.
        this.layoutMsg.setTag(null);
        this.layoutNewhand = (android.widget.LinearLayout) bindings[9];
        this.layoutNewhand.setTag(null);
        this.layoutNewhandteach = (android.widget.LinearLayout) bindings[11];
        this.layoutNewhandteach.setTag(null);
        this.layoutNotice = (android.widget.LinearLayout) bindings[5];
        this.layoutNotice.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlGetmoney = (android.widget.RelativeLayout) bindings[16];
        this.rlRemoney = (android.widget.RelativeLayout) bindings[17];
        this.swipeContainer = (com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout) bindings[15];
        this.tvNotice = (android.widget.TextView) bindings[6];
        this.tvNotice.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 alone, replacing any pending 0x1. That is harmless because
            // executeBindings treats either bit as a full refresh.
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
        // Nothing is included here, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The viewModel variable id is routed to setViewModel and reports true. Any other id is
        // ignored and reports false, so callers can tell the variable does not belong to this
        // layout.
        switch (variableId) {
            case 281 : // viewModel
                setViewModel((com.norvario.chd.fragment.viewmodel.HomeFragmentViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.norvario.chd.fragment.viewmodel.HomeFragmentViewModel ViewModel) {
        // Moves the slot-0 change listener from the previous model to this one before the field is
        // replaced, so change callbacks come only from the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation set alongside the new model bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable this binding registers, so any other slot id
                // returns false.
                return onChangeViewModel((com.norvario.chd.fragment.viewmodel.HomeFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.norvario.chd.fragment.viewmodel.HomeFragmentViewModel ViewModel, int fieldId) {
        // _all or any property read below refreshes every bound view
        switch (fieldId) {
            case BR._all: // _all
            case BR.getMoneyString: // getMoneyString
            case BR.reMoneyString: // reMoneyString
            case BR.moneyTodayString: // moneyTodayString
            case BR.moneyPromoteString: // moneyPromoteString
            case BR.layoutNoticeVisibility: // layoutNoticeVisibility
            case BR.noticeString: // noticeString
            case BR.layoutMsgVisibility: // layoutMsgVisibility
            case BR.noticeMsgString: // noticeMsgString
            case BR.layoutNewHandVisibility: // layoutNewHandVisibility
            case BR.newHandCountString: // newHandCountString
            case BR.layoutTeachVisibility: // layoutTeachVisibility
            case BR.tryTaskNum: // tryTaskNum
                // Only bit 0x1 is set here. Returning true lets the base class schedule the
                // rebind.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // Properties that no view reads leave the flags unchanged and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives during the pass
            // sets the flags again and is picked up by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetMoneyString = null;
        java.lang.String viewModelReMoneyString = null;
        java.lang.String viewModelMoneyTodayString = null;
        java.lang.String viewModelMoneyPromoteString = null;
        // These defaults apply when no model is set: texts become null and visibilities 0, which
        // is View.VISIBLE. So with a null model, all four layouts are shown with empty text.
        int viewModelLayoutNoticeVisibility = 0;
        java.lang.String viewModelNoticeString = null;
        int viewModelLayoutMsgVisibility = 0;
        java.lang.String viewModelNoticeMsgString = null;
        int viewModelLayoutNewHandVisibility = 0;
        java.lang.String viewModelNewHandCountString = null;
        int viewModelLayoutTeachVisibility = 0;
        android.text.Spanned viewModelTryTaskNum = null;
        // The field is read once, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        com.norvario.chd.fragment.viewmodel.HomeFragmentViewModel viewModel = mViewModel;

        // Mask 0x3 covers both flag bits. For example, a pass after only a tryTaskNum change has
        // flags 0x1 and still refreshes every view, while a pass with flags 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Every getter is called once per pass, even when only one property changed.
                viewModelGetMoneyString = viewModel.getGetMoneyString();
                viewModelReMoneyString = viewModel.getReMoneyString();
                viewModelMoneyTodayString = viewModel.getMoneyTodayString();
                viewModelMoneyPromoteString = viewModel.getMoneyPromoteString();
                viewModelLayoutNoticeVisibility = viewModel.getLayoutNoticeVisibility();
                viewModelNoticeString = viewModel.getNoticeString();
                viewModelLayoutMsgVisibility = viewModel.getLayoutMsgVisibility();
                viewModelNoticeMsgString = viewModel.getNoticeMsgString();
                viewModelLayoutNewHandVisibility = viewModel.getLayoutNewHandVisibility();
                viewModelNewHandCountString = viewModel.getNewHandCountString();
                viewModelLayoutTeachVisibility = viewModel.getLayoutTeachVisibility();
                // tryTaskNum is a Spanned, so any styling it carries reaches mboundView12 instead
                // of plain text.
                viewModelTryTaskNum = viewModel.getTryTaskNum();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetMoneyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReMoneyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMoneyTodayString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMoneyPromoteString);
            // Visibility ints go straight to the view, so the model is expected to return
            // View.VISIBLE, INVISIBLE or GONE.
            this.layoutNotice.setVisibility(viewModelLayoutNoticeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, viewModelNoticeString);
            this.layoutMsg.setVisibility(viewModelLayoutMsgVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelNoticeMsgString);
            this.layoutNewhand.setVisibility(viewModelLayoutNewHandVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNewHandCountString);
            this.layoutNewhandteach.setVisibility(viewModelLayoutTeachVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTryTaskNum);
        }
    }

    public static FragmentHomeNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only roots inflated from this layout carry this tag. A mismatch or a null tag throws.
        if (!"layout/fragment_home_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeNewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (and its properties)
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
