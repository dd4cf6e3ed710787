/*
 * Binds an account screen layout to an AccountViewModel, filling four text views with its user id,
 * user name, level and rate strings. The constructor looks up every view once, fills the public
 * fields and marks all bindings dirty. setViewModel and the observable callbacks (onFieldChange,
 * then onChangeViewModel) set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits and refreshes only the text views whose bits are set. The static
 * inflate and bind methods are the entry points, and each of them ends in the constructor.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;

public class FragmentUserNewBinding extends ViewDataBinding {
    
    /**
     * Null because the layout includes no other layouts, so mapBindings gets nothing to resolve
     * for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids to their slots in the bindings array, which here are 5 to 31. Slots 0 to 4
     * have no entry: they are the root and the four text views that show view-model values, and
     * mapBindings finds them some other way.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.rl_username, 6);
        sViewsWithIds.put(R.id.rl_userlevel, 7);
        sViewsWithIds.put(R.id.rl_binding, 8);
        sViewsWithIds.put(R.id.icon_binding, 9);
        sViewsWithIds.put(R.id.tv_bind_title, 10);
        sViewsWithIds.put(R.id.iv_point_bind, 11);
        sViewsWithIds.put(R.id.rl_message, 12);
        sViewsWithIds.put(R.id.icon_message, 13);
        sViewsWithIds.put(R.id.tv_bind_message, 14);
        sViewsWithIds.put(R.id.tv_message, 15);
        sViewsWithIds.put(R.id.rl_setting, 16);
        sViewsWithIds.put(R.id.icon_setting, 17);
        sViewsWithIds.put(R.id.tv_bind_setting, 18);
        sViewsWithIds.put(R.id.rl_donerate, 19);
        sViewsWithIds.put(R.id.icon_donerate, 20);
        sViewsWithIds.put(R.id.tv_bind_donerate, 21);
        sViewsWithIds.put(R.id.iv_arrow, 22);
        sViewsWithIds.put(R.id.rl_newteach, 23);
        sViewsWithIds.put(R.id.icon_newteach, 24);
        sViewsWithIds.put(R.id.rl_promote, 25);
        sViewsWithIds.put(R.id.icon_promote, 26);
        sViewsWithIds.put(R.id.rl_help, 27);
        sViewsWithIds.put(R.id.icon_help, 28);
        sViewsWithIds.put(R.id.tv_qq_groups, 29);
        sViewsWithIds.put(R.id.rl_version, 30);
        sViewsWithIds.put(R.id.icon_vsrsion, 31);
    }
    // views
    public final android.widget.ImageView iconBinding;
    public final android.widget.ImageView iconDonerate;
    public final android.widget.ImageView iconHelp;
    public final android.widget.ImageView iconMessage;
    public final android.widget.ImageView iconNewteach;
    public final android.widget.ImageView iconPromote;
    public final android.widget.ImageView iconSetting;
    public final android.widget.ImageView iconVsrsion;
    public final android.widget.ImageView ivArrow;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.ImageView ivPointBind;
    /**
     * The root layout is held privately and only has its tag cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the level string, the value whose dirty bit is 0x8.
     */
    private final android.widget.TextView mboundView3;
    public final android.widget.RelativeLayout rlBinding;
    public final android.widget.RelativeLayout rlDonerate;
    public final android.widget.RelativeLayout rlHelp;
    public final android.widget.RelativeLayout rlMessage;
    public final android.widget.RelativeLayout rlNewteach;
    public final android.widget.RelativeLayout rlPromote;
    public final android.widget.RelativeLayout rlSetting;
    public final android.widget.LinearLayout rlUserlevel;
    public final android.widget.LinearLayout rlUsername;
    public final android.widget.RelativeLayout rlVersion;
    public final android.widget.TextView tvBindDonerate;
    public final android.widget.TextView tvBindMessage;
    public final android.widget.TextView tvBindSetting;
    public final android.widget.TextView tvBindTitle;
    public final android.widget.TextView tvDonerate;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvQqGroups;
    public final android.widget.TextView tvUserid;
    public final android.widget.TextView tvUsername;
    // variables
    private com.norvario.chd.viewmodel.AccountViewModel mViewModel;

    /**
     * Builds the binding over an already inflated root. After the call every view field is set and
     * a full rebind has been requested.
     */
    public FragmentUserNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, slot 0, which setViewModel registers through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The array needs 32 slots, because the highest index in sViewsWithIds is 31.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.iconBinding = (android.widget.ImageView) bindings[9];
        this.iconDonerate = (android.widget.ImageView) bindings[20];
        this.iconHelp = (android.widget.ImageView) bindings[28];
        this.iconMessage = (android.widget.ImageView) bindings[13];
        this.iconNewteach = (android.widget.ImageView) bindings[24];
        this.iconPromote = (android.widget.ImageView) bindings[26];
        this.iconSetting = (android.widget.ImageView) bindings[17];
        this.iconVsrsion = (android.widget.ImageView) bindings[31];
        this.ivArrow = (android.widget.ImageView) bindings[22];
        this.ivAvatar = (android.widget.ImageView) bindings[5];
        this.ivPointBind = (android.widget.ImageView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each value-bound view has its tag cleared once it has been found, so the lookup tags are
        // gone after setup.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlBinding = (android.widget.RelativeLayout) bindings[8];
        this.rlDonerate = (android.widget.RelativeLayout) bindings[19];
        this.rlHelp = (android.widget.RelativeLayout) bindings[27];
        this.rlMessage = (android.widget.RelativeLayout) bindings[12];
        this.rlNewteach = (android.widget.RelativeLayout) bindings[23];
        this.rlPromote = (android.widget.RelativeLayout) bindings[25];
        this.rlSetting = (android.widget.RelativeLayout) bindings[16];
        this.rlUserlevel = (android.widget.LinearLayout) bindings[7];
        this.rlUsername = (android.widget.LinearLayout) bindings[6];
        this.rlVersion = (android.widget.RelativeLayout) bindings[30];
        this.tvBindDonerate = (android.widget.TextView) bindings[21];
        this.tvBindMessage = (android.widget.TextView) bindings[14];
        this.tvBindSetting = (android.widget.TextView) bindings[18];
        this.tvBindTitle = (android.widget.TextView) bindings[10];
        this.tvDonerate = (android.widget.TextView) bindings[4];
        this.tvDonerate.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[15];
        this.tvQqGroups = (android.widget.TextView) bindings[29];
        this.tvUserid = (android.widget.TextView) bindings[1];
        this.tvUserid.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[2];
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass pushes the current values
        // (at first none, since mViewModel is null) into every bound view.
        invalidateAll();
    }

    /**
     * This replaces the all-ones starting value with only bit 5. Every mask used in
     * executeBindings contains 0x20, so that one bit is enough to refresh all four texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, from any change until the next
     * executeBindings clears the flags.
     */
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
     * Only the id 281 is accepted, and it is passed to setViewModel. Any other id leaves the
     * binding unchanged and returns false, so the caller can tell that the variable does not
     * belong here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (281 == variableId) {
                setViewModel((com.norvario.chd.viewmodel.AccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Registers the new model in observer slot 0 before storing it, so property changes from that
     * model reach onFieldChange. Bit 0x1 is part of every refresh mask, so a new model, even null,
     * rewrites all four texts on the next pass.
     */
    public void setViewModel(com.norvario.chd.viewmodel.AccountViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.norvario.chd.viewmodel.AccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Observable callbacks arrive here with the slot they were registered in. Slot 0 is the only
     * one used, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.norvario.chd.viewmodel.AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Converts a property id from the model into one dirty bit and returns true so a rebind
     * follows. A property id that is not listed sets no bit and returns false, so nothing is
     * redrawn.
     */
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.AccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.userIDString: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.userNameString: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.levelString: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.rateString: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the pending refresh: it takes a snapshot of the dirty bits, reads only the model values
     * those bits need, then writes only the matching views.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and leads to another pass, and it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLevelStringViewModelAndUserLevelStringBlank = null;
        java.lang.String taobaoRateStringViewModelAndTaobaoRateStringBlank = null;
        java.lang.String userIDStringViewModelUserID = null;
        java.lang.String userNameStringViewModeluserName = null;
        com.norvario.chd.viewmodel.AccountViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so this outer test is only a shortcut around the level and
        // rate reads. For example, dirtyFlags 0x8 passes 0x3f and 0x29 but fails 0x31, 0x23 and
        // 0x25, so only the level string is read and only mboundView3 is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                // With no model the local stays null, and null is what gets passed to setText
                // below.
                if (viewModel != null) {
                    // read viewModel.levelString
                    userLevelStringViewModelAndUserLevelStringBlank = viewModel.getLevelString();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rateString
                    taobaoRateStringViewModelAndTaobaoRateStringBlank = viewModel.getRateString();
                }
            }
        }
        // 0x23 is invalidate-all, userIDString or a new model.
        if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userIDString
                    userIDStringViewModelUserID = viewModel.getUserIDString();
                }
        }
        // 0x25 is invalidate-all, userNameString or a new model.
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userNameString
                    userNameStringViewModeluserName = viewModel.getUserNameString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // The writes use the same masks as the reads, so a view is only written in a pass
            // where its value was read.
            TextViewBindingAdapter.setText(this.mboundView3, userLevelStringViewModelAndUserLevelStringBlank);
        }
        // 0x31 is invalidate-all, rateString or a new model.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvDonerate, taobaoRateStringViewModelAndTaobaoRateStringBlank);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserid, userIDStringViewModelUserID);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsername, userNameStringViewModeluserName);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, so the binding is created for
     * the layout's root.
     */
    public static FragmentUserNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentUserNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_new, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, then runs bind, so the tag check is
     * applied.
     */
    public static FragmentUserNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user_new, null, false), bindingComponent);
    }

    public static FragmentUserNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not exactly "layout/fragment_user_new_0", including a view
     * with a null tag, by throwing a RuntimeException before any field is set.
     */
    public static FragmentUserNewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_user_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserNewBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userIDString
        flag 2 (0x4L): viewModel.userNameString
        flag 3 (0x8L): viewModel.levelString
        flag 4 (0x10L): viewModel.rateString
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
