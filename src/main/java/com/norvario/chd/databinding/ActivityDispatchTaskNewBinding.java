/*
 * Binds one screen layout to two observable view models: one supplies the visibility of five
 * section rows, and the other supplies texts, enabled states, container visibilities and switch
 * states for sections named Tb, Jd, Mgj, Mls and Pdd. The constructor resolves every view once and
 * keeps a direct reference to it. After that, setters and property-change callbacks only set bits
 * in one shared 64-bit dirty mask. executeBindings later takes a snapshot of that mask, calls only
 * the getters whose bits are set and pushes those values to the matching views. The mask is read
 * and written only under the instance lock, and the included header binding and any inflated stub
 * binding are rebound at the end of each pass.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.viewmodel.DispatchTaskViewModelNew;
import com.norvario.chd.viewmodel.bindaccount.PlatVisViewModel;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds typed references to the layout's views. A private field named mboundView plus a number is
 * a view that is bound in the layout but has no id, and the number is its slot in the array that
 * mapBindings returns: mboundView11 comes from slot 11, for example.
 */
public class ActivityDispatchTaskNewBinding extends ViewDataBinding {

    /**
     * Sized 73 so that every slot index used in this class, 0 through 72, fits. The constructor
     * passes the same count to mapBindings, so the two must change together if the layout gains
     * bound elements.
     */
    @Nullable
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(73);
    /**
     * Maps view ids to slots for views that carry an id but have no binding expression, so that
     * mapBindings can place them in the array after the bound and included elements.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // States that the element in slot 1 (linMain) contains one include of
        // actionbar_activity_main, whose binding is stored in slot 64. The constructor casts slot
        // 64 to the header binding, so this index and that cast must agree or the cast fails at
        // construction.
        sIncludes.setIncludes(1,
                new String[]{"actionbar_activity_main"},
                new int[]{64},
                new int[]{R.layout.actionbar_activity_main});
        // Slots 65 through 72 hold views found by id. The constructor reads exactly these slots
        // for rlAction, tvTime, rlDispatch, ivCircleRoate, btnDispatch, btnClose, ivRule and the
        // view stub.
        sViewsWithIds.put(R.id.rl_action, 65);
        sViewsWithIds.put(R.id.tv_time, 66);
        sViewsWithIds.put(R.id.rl_dispatch, 67);
        sViewsWithIds.put(R.id.iv_circle_roate, 68);
        sViewsWithIds.put(R.id.btn_dispatch, 69);
        sViewsWithIds.put(R.id.btn_close, 70);
        sViewsWithIds.put(R.id.iv_rule, 71);
        sViewsWithIds.put(R.id.view_stub, 72);
    }

    // views
    @NonNull
    public final Button btnClose;
    /**
     * The two buttons, tvTime, rlAction, rlDispatch, ivCircleRoate and ivRule are only looked up
     * in this class. executeBindings never writes to them, so their listeners and content come
     * from whoever holds this binding.
     */
    @NonNull
    public final Button btnDispatch;
    /**
     * Fifteen flex containers, three for each of the five sections: a base container, a Get
     * container and a No container. Each takes its visibility from the view-model getter of the
     * same name, for example getJdFlSetVisibility, getJdFlSetGetVisibility and
     * getJdFlSetNoVisibility.
     */
    @NonNull
    public final FlexboxLayout flSetJd;
    @NonNull
    public final FlexboxLayout flSetJdGet;
    @NonNull
    public final FlexboxLayout flSetJdNo;
    @NonNull
    public final FlexboxLayout flSetMgj;
    @NonNull
    public final FlexboxLayout flSetMgjGet;
    @NonNull
    public final FlexboxLayout flSetMgjNo;
    @NonNull
    public final FlexboxLayout flSetMls;
    @NonNull
    public final FlexboxLayout flSetMlsGet;
    @NonNull
    public final FlexboxLayout flSetMlsNo;
    @NonNull
    public final FlexboxLayout flSetPdd;
    @NonNull
    public final FlexboxLayout flSetPddGet;
    @NonNull
    public final FlexboxLayout flSetPddNo;
    @NonNull
    public final FlexboxLayout flSetTb;
    @NonNull
    public final FlexboxLayout flSetTbGet;
    @NonNull
    public final FlexboxLayout flSetTbNo;
    @NonNull
    public final ImageView ivCircleRoate;
    @NonNull
    public final ImageView ivRule;
    /**
     * The binding of the included header. It is linked with setContainedBinding, invalidateAll and
     * hasPendingBindings forward to it, and executeBindings runs it after this binding's own views
     * are updated.
     */
    @NonNull
    public final ActionbarActivityMainBinding layoutHeader;
    @NonNull
    public final LinearLayout linMain;
    /**
     * The root FrameLayout from slot 0. Like the other mboundView fields it is private, so outside
     * code can reach these views only through the root view and not through this binding.
     */
    @Nullable
    private final FrameLayout mboundView0;
    @Nullable
    private final ImageView mboundView11;
    @Nullable
    private final TextView mboundView12;
    @Nullable
    private final TextView mboundView13;
    @Nullable
    private final TextView mboundView15;
    /**
     * The RelativeLayouts in slots 4, 16, 28, 40 and 52 are the five section rows. Their
     * visibility comes from the PlatVisViewModel getters (Tb, Jd, Mgj, Mls, Pdd in that slot
     * order), not from the main view model.
     */
    @Nullable
    private final RelativeLayout mboundView16;
    @Nullable
    private final ImageView mboundView18;
    @Nullable
    private final TextView mboundView19;
    @Nullable
    private final TextView mboundView2;
    @Nullable
    private final TextView mboundView21;
    @Nullable
    private final ImageView mboundView23;
    @Nullable
    private final TextView mboundView24;
    @Nullable
    private final TextView mboundView25;
    @Nullable
    private final TextView mboundView27;
    @Nullable
    private final RelativeLayout mboundView28;
    @Nullable
    private final TextView mboundView3;
    @Nullable
    private final ImageView mboundView30;
    @Nullable
    private final TextView mboundView31;
    @Nullable
    private final TextView mboundView33;
    @Nullable
    private final ImageView mboundView35;
    @Nullable
    private final TextView mboundView36;
    @Nullable
    private final TextView mboundView37;
    @Nullable
    private final TextView mboundView39;
    @Nullable
    private final RelativeLayout mboundView4;
    @Nullable
    private final RelativeLayout mboundView40;
    @Nullable
    private final ImageView mboundView42;
    @Nullable
    private final TextView mboundView43;
    @Nullable
    private final TextView mboundView45;
    @Nullable
    private final ImageView mboundView47;
    @Nullable
    private final TextView mboundView48;
    @Nullable
    private final TextView mboundView49;
    @Nullable
    private final TextView mboundView51;
    @Nullable
    private final RelativeLayout mboundView52;
    @Nullable
    private final ImageView mboundView54;
    @Nullable
    private final TextView mboundView55;
    @Nullable
    private final TextView mboundView57;
    @Nullable
    private final ImageView mboundView59;
    @Nullable
    private final ImageView mboundView6;
    @Nullable
    private final TextView mboundView60;
    @Nullable
    private final TextView mboundView61;
    @Nullable
    private final TextView mboundView63;
    @Nullable
    private final TextView mboundView7;
    @Nullable
    private final TextView mboundView9;
    @NonNull
    public final LinearLayout rlAction;
    @NonNull
    public final RelativeLayout rlDispatch;
    /**
     * Each switch's checked state comes from its section's CheckStatus getter, while all five
     * switches share one visibility value from getSwitchVisibility.
     */
    @NonNull
    public final SwitchCompat switchJd;
    @NonNull
    public final SwitchCompat switchMgj;
    @NonNull
    public final SwitchCompat switchMls;
    @NonNull
    public final SwitchCompat switchPdd;
    @NonNull
    public final SwitchCompat switchTb;
    @NonNull
    public final TextView tvTime;
    /**
     * Wraps the layout's ViewStub, which can be inflated later. Until then the proxy has no
     * binding, and executeBindings skips it.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    // variables
    @Nullable
    private PlatVisViewModel mPlatViewModel;
    /**
     * Registered under local observable slot 2, so its property notifications reach
     * onChangeViewModel. It may be null, in which case every getter call is skipped and views
     * receive the defaults declared in executeBindings.
     */
    @Nullable
    private DispatchTaskViewModelNew mViewModel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with the
     * single full-rebind bit 0x2000000000000000. The bits are 0x1 for the header, 0x2 for a
     * replaced PlatVisViewModel, 0x4 for a replaced view model, 0x8 to 0x80 for the five plat
     * visibility properties, and 0x100 up to 0x1000000000000000 for one property each of the main
     * view model.
     */
    private long mDirtyFlags = -1L;

    /**
     * Must run on a view tree that passed the tag check in bind, because the slot casts below
     * assume this exact layout.
     */
    public ActivityDispatchTaskNewBinding(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // The 3 sets aside three observable slots, matching local field ids 0 (header), 1
        // (PlatVisViewModel) and 2 (view model) that onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills 73 slots: tagged bound views, the included header at
        // 64 and the id-mapped views at 65 to 72. Later code uses these references instead of
        // searching the view tree again.
        final Object[] bindings = mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds);
        this.btnClose = (Button) bindings[70];
        this.btnDispatch = (Button) bindings[69];
        this.flSetJd = (FlexboxLayout) bindings[17];
        // Clears the tag that marked this view for slot lookup, so the tag is free for other use
        // once the reference is held. The id-mapped views are found by id, so their tags are left
        // alone.
        this.flSetJd.setTag(null);
        this.flSetJdGet = (FlexboxLayout) bindings[22];
        this.flSetJdGet.setTag(null);
        this.flSetJdNo = (FlexboxLayout) bindings[20];
        this.flSetJdNo.setTag(null);
        this.flSetMgj = (FlexboxLayout) bindings[29];
        this.flSetMgj.setTag(null);
        this.flSetMgjGet = (FlexboxLayout) bindings[34];
        this.flSetMgjGet.setTag(null);
        this.flSetMgjNo = (FlexboxLayout) bindings[32];
        this.flSetMgjNo.setTag(null);
        this.flSetMls = (FlexboxLayout) bindings[41];
        this.flSetMls.setTag(null);
        this.flSetMlsGet = (FlexboxLayout) bindings[46];
        this.flSetMlsGet.setTag(null);
        this.flSetMlsNo = (FlexboxLayout) bindings[44];
        this.flSetMlsNo.setTag(null);
        this.flSetPdd = (FlexboxLayout) bindings[53];
        this.flSetPdd.setTag(null);
        this.flSetPddGet = (FlexboxLayout) bindings[58];
        this.flSetPddGet.setTag(null);
        this.flSetPddNo = (FlexboxLayout) bindings[56];
        this.flSetPddNo.setTag(null);
        this.flSetTb = (FlexboxLayout) bindings[5];
        this.flSetTb.setTag(null);
        this.flSetTbGet = (FlexboxLayout) bindings[10];
        this.flSetTbGet.setTag(null);
        this.flSetTbNo = (FlexboxLayout) bindings[8];
        this.flSetTbNo.setTag(null);
        this.ivCircleRoate = (ImageView) bindings[68];
        this.ivRule = (ImageView) bindings[71];
        this.layoutHeader = (ActionbarActivityMainBinding) bindings[64];
        // Links the header binding to this one, so its lifecycle and pending state follow this
        // binding; invalidateAll and hasPendingBindings rely on that link.
        setContainedBinding(this.layoutHeader);
        this.linMain = (LinearLayout) bindings[1];
        this.linMain.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (RelativeLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (ImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (RelativeLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView54 = (ImageView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView57 = (TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView59 = (ImageView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView63 = (TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlAction = (LinearLayout) bindings[65];
        this.rlDispatch = (RelativeLayout) bindings[67];
        this.switchJd = (SwitchCompat) bindings[26];
        this.switchJd.setTag(null);
        this.switchMgj = (SwitchCompat) bindings[38];
        this.switchMgj.setTag(null);
        this.switchMls = (SwitchCompat) bindings[50];
        this.switchMls.setTag(null);
        this.switchPdd = (SwitchCompat) bindings[62];
        this.switchPdd.setTag(null);
        this.switchTb = (SwitchCompat) bindings[14];
        this.switchTb.setTag(null);
        this.tvTime = (TextView) bindings[66];
        this.viewStub = new ViewStubProxy((ViewStub) bindings[72]);
        // Gives the proxy this binding as its container, so a binding created when the stub
        // inflates can be run from executeBindings through getBinding.
        this.viewStub.setContainingBinding(this);
        // Marks the root view with this binding so later lookups by view can find it, and
        // invalidateAll runs last so that every field is assigned before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-rebind bit instead of OR-ing it in. Every test in
     * executeBindings includes that bit, so the next pass calls every getter on whichever models
     * are set and writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The plain assignment also drops any finer bits already pending, which is harmless
            // because the full-rebind bit covers all of them.
            mDirtyFlags = 0x2000000000000000L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is pending, including the header-only bit 0x1, or while the
     * header binding has its own pending work. It returns false only after a pass has cleared the
     * mask and the header is idle.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable assignment by numeric id: 198 goes to setPlatViewModel and 281 to
     * setViewModel. Any other id leaves the binding unchanged and returns false, so the caller can
     * tell the variable does not belong to this layout. A value of the wrong type for a matched id
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (198 == variableId) {
            setPlatViewModel((PlatVisViewModel) variable);
        } else if (281 == variableId) {
            setViewModel((DispatchTaskViewModelNew) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters. updateRegistration first moves the listener from the old object to the new
     * one under slot 1, so later notifications from the old object no longer reach this binding.
     * The field is then stored, bit 0x2 is marked, and a rebind is requested. With null, the
     * registration is dropped and the next pass writes visibility 0 to the five section rows.
     */
    public void setPlatViewModel(@Nullable PlatVisViewModel PlatViewModel) {
        updateRegistration(1, PlatViewModel);
        this.mPlatViewModel = PlatViewModel;
        synchronized (this) {
            // Bit 0x2 appears in every plat test mask (0xfa in the outer gate), so replacing the
            // model refreshes all five row visibilities together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.platViewModel);
        super.requestRebind();
    }

    @Nullable
    public PlatVisViewModel getPlatViewModel() {
        return mPlatViewModel;
    }

    /**
     * Same sequence as setPlatViewModel but under observable slot 2 with bit 0x4. Because 0x4 is
     * part of every view-model test mask in executeBindings, swapping the model refreshes every
     * view that the main view model drives.
     */
    public void setViewModel(@Nullable DispatchTaskViewModelNew ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public DispatchTaskViewModelNew getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches a change notification by the observable slot it arrived on. The returned flag
     * tells the base class whether a rebind is needed, and an unknown slot returns false, so
     * nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHeader((ActionbarActivityMainBinding) object, fieldId);
            case 1:
                return onChangePlatViewModel((PlatVisViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((DispatchTaskViewModelNew) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) of the header is recorded, as bit 0x1. Any other
     * property id returns false. The bit keeps hasPendingBindings true until the next pass clears
     * the mask.
     */
    private boolean onChangeLayoutHeader(ActionbarActivityMainBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gives each plat visibility property its own bit so that one change rewrites one row. A
     * whole-object change marks 0x2 instead, which executeBindings treats as all five changed.
     */
    private boolean onChangePlatViewModel(PlatVisViewModel PlatViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Example: when platJdVis changes, bit 0x10 is set. In executeBindings, 0x10 passes
            // the 0xfa gate and the 0x2000000000000012 test, so only getPlatJdVis is called, and
            // mboundView16 gets the new visibility while the other rows are untouched.
            case BR.platJdVis: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.platMgjVis: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.platMlsVis: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.platPddVis: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // The Tb bit is 0x8, below Jd's 0x10, so the mask for mboundView4 is
            // 0x200000000000000a, which is 0x8 plus the replacement bit 0x2 plus the full-rebind
            // bit.
            case BR.platTbVis: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each property id of the main view model to a distinct bit. A whole-object change marks
     * 0x4, the same bit as a replaced model, so every view-model getter runs on the next pass.
     */
    private boolean onChangeViewModel(DispatchTaskViewModelNew ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Example: isJdChecked sets 0x4000000. The next pass tests 0x2000000004000004, calls
            // getIsJdChecked and sets the enabled state of mboundView23 and mboundView24 only.
            case BR.isJdChecked: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case BR.isMgjChecked: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            case BR.isMlsChecked: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
            case BR.isPddChecked: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000000000000L;
                }
                return true;
            }
            case BR.isTbChecked: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // jdCheckStatus (0x20000000) controls only the checked state of switchJd, not its
            // visibility; visibility is shared through switchVisibility.
            case BR.jdCheckStatus: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case BR.jdFlSetEnabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case BR.jdFlSetGetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case BR.jdFlSetNoVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case BR.jdFlSetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case BR.jdModeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case BR.jdNumString: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case BR.jdUserGetString: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case BR.jdUserNoString: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case BR.mgjCheckStatus: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            case BR.mgjFlSetEnabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case BR.mgjFlSetGetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            case BR.mgjFlSetNoVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            case BR.mgjFlSetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case BR.mgjModeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
            case BR.mgjNumString: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            case BR.mgjUserGetString: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case BR.mgjUserNoString: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            case BR.mlsCheckStatus: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            }
            case BR.mlsFlSetEnabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            case BR.mlsFlSetGetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
            case BR.mlsFlSetNoVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
            case BR.mlsFlSetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
            case BR.mlsModeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            }
            case BR.mlsNumString: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
            case BR.mlsUserGetString: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
            case BR.mlsUserNoString: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
            case BR.pddCheckStatus: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000000000000L;
                }
                return true;
            }
            case BR.pddFlSetEnabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            }
            case BR.pddFlSetGetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000000000000L;
                }
                return true;
            }
            case BR.pddFlSetNoVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            }
            case BR.pddFlSetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            }
            case BR.pddModeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000000000L;
                }
                return true;
            }
            case BR.pddNumString: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000000000000L;
                }
                return true;
            }
            case BR.pddUserGetString: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000000000000L;
                }
                return true;
            }
            case BR.pddUserNoString: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            }
            // rateString (0x200) and userIdString (0x100) are the two header-area texts, written
            // to mboundView3 and mboundView2.
            case BR.rateString: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // One bit, 0x80000, stands for the visibility of all five switches, so a single change
            // rewrites all five.
            case BR.switchVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case BR.tbCheckStatus: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case BR.tbFlSetEnabled: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.tbFlSetGetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.tbFlSetNoVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.tbFlSetVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.tbModeString: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case BR.tbNumString: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.tbUserGetString: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.tbUserNoString: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.userIdString: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        // Property ids that have no case here are ignored, and no rebind is requested for them.
        return false;
    }

    /**
     * Applies pending changes in two phases: first it calls the getters needed by the snapshot
     * bits, then it writes the views. Each write is guarded by the same mask as the getter that
     * produced its value, so a view is written only in a pass that read a fresh value for it.
     */
    @Override
    protected void executeBindings() {
        // The snapshot is taken and the field zeroed inside one lock, so a change marked during
        // the rest of this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what views receive when the model is null but its
        // bit is set. Visibility 0 is View.VISIBLE, enabled false disables the view, and a switch
        // is left unchecked.
        int viewModelPddFlSetVisibility = 0;
        boolean viewModelJdFlSetEnabled = false;
        String viewModelMgjNumString = null;
        String viewModelMlsNumString = null;
        String viewModelTbNumString = null;
        boolean viewModelIsMgjChecked = false;
        int viewModelMgjFlSetNoVisibility = 0;
        String viewModelTbModeString = null;
        String viewModelMlsModeString = null;
        String viewModelPddUserGetString = null;
        int platViewModelPlatTbVis = 0;
        int viewModelSwitchVisibility = 0;
        int viewModelPddFlSetNoVisibility = 0;
        String viewModelJdUserGetString = null;
        boolean viewModelIsTbChecked = false;
        String viewModelJdUserNoString = null;
        boolean viewModelJdCheckStatus = false;
        String viewModelPddNumString = null;
        int platViewModelPlatMgjVis = 0;
        boolean viewModelMgjFlSetEnabled = false;
        String viewModelMlsUserGetString = null;
        boolean viewModelTbCheckStatus = false;
        int viewModelTbFlSetNoVisibility = 0;
        int platViewModelPlatPddVis = 0;
        boolean viewModelMlsFlSetEnabled = false;
        String viewModelTbUserNoString = null;
        String viewModelJdModeString = null;
        String viewModelPddModeString = null;
        // The model field is read once into a local, so every getter in this pass uses the same
        // object even if a setter swaps the field meanwhile.
        PlatVisViewModel platViewModel = mPlatViewModel;
        int viewModelMlsFlSetGetVisibility = 0;
        boolean viewModelMgjCheckStatus = false;
        int viewModelJdFlSetNoVisibility = 0;
        String viewModelMgjUserNoString = null;
        String viewModelTbUserGetString = null;
        boolean viewModelPddFlSetEnabled = false;
        String viewModelRateString = null;
        String viewModelMlsUserNoString = null;
        boolean viewModelIsMlsChecked = false;
        int viewModelMgjFlSetVisibility = 0;
        String viewModelMgjUserGetString = null;
        int platViewModelPlatMlsVis = 0;
        String viewModelJdNumString = null;
        int viewModelTbFlSetGetVisibility = 0;
        int platViewModelPlatJdVis = 0;
        String viewModelUserIdString = null;
        int viewModelJdFlSetVisibility = 0;
        boolean viewModelTbFlSetEnabled = false;
        boolean viewModelIsJdChecked = false;
        int viewModelMlsFlSetNoVisibility = 0;
        int viewModelPddFlSetGetVisibility = 0;
        int viewModelTbFlSetVisibility = 0;
        String viewModelPddUserNoString = null;
        int viewModelMgjFlSetGetVisibility = 0;
        boolean viewModelMlsCheckStatus = false;
        boolean viewModelIsPddChecked = false;
        int viewModelJdFlSetGetVisibility = 0;
        int viewModelMlsFlSetVisibility = 0;
        DispatchTaskViewModelNew viewModel = mViewModel;
        boolean viewModelPddCheckStatus = false;
        String viewModelMgjModeString = null;

        // The outer gate 0x20000000000000fa combines 0x2, 0x8 to 0x80 and the full-rebind bit. A
        // pass caused only by main view-model changes skips all plat getters.
        if ((dirtyFlags & 0x20000000000000faL) != 0) {
            // Each inner test pairs one property bit with 0x2 and the full-rebind bit, and a null
            // model skips the call so the local stays at visibility 0.
            if ((dirtyFlags & 0x200000000000000aL) != 0 && platViewModel != null) {
                platViewModelPlatTbVis = platViewModel.getPlatTbVis();
            }
            if ((dirtyFlags & 0x2000000000000022L) != 0 && platViewModel != null) {
                platViewModelPlatMgjVis = platViewModel.getPlatMgjVis();
            }
            if ((dirtyFlags & 0x2000000000000082L) != 0 && platViewModel != null) {
                platViewModelPlatPddVis = platViewModel.getPlatPddVis();
            }
            if ((dirtyFlags & 0x2000000000000042L) != 0 && platViewModel != null) {
                platViewModelPlatMlsVis = platViewModel.getPlatMlsVis();
            }
            if ((dirtyFlags & 0x2000000000000012L) != 0 && platViewModel != null) {
                platViewModelPlatJdVis = platViewModel.getPlatJdVis();
            }
        }
        // The gate 0x3fffffffffffff04 covers 0x4, every main view-model property bit from 0x100
        // upward and the full-rebind bit. A pass triggered only by a plat visibility change calls
        // none of these getters.
        if ((dirtyFlags & 0x3fffffffffffff04L) != 0) {
            // Example: a pddFlSetVisibility change sets 0x8000000000000, and this test
            // (0x8000000000000 | 0x4 | full-rebind bit) passes, so only this getter and the
            // matching flSetPdd write run for that change.
            if ((dirtyFlags & 0x2008000000000004L) != 0 && viewModel != null) {
                viewModelPddFlSetVisibility = viewModel.getPddFlSetVisibility();
            }
            if ((dirtyFlags & 0x2000000000400004L) != 0 && viewModel != null) {
                viewModelJdFlSetEnabled = viewModel.getJdFlSetEnabled();
            }
            if ((dirtyFlags & 0x2000004000000004L) != 0 && viewModel != null) {
                viewModelMgjNumString = viewModel.getMgjNumString();
            }
            if ((dirtyFlags & 0x2001000000000004L) != 0 && viewModel != null) {
                viewModelMlsNumString = viewModel.getMlsNumString();
            }
            if ((dirtyFlags & 0x2000000000020004L) != 0 && viewModel != null) {
                viewModelTbNumString = viewModel.getTbNumString();
            }
            if ((dirtyFlags & 0x2000001000000004L) != 0 && viewModel != null) {
                viewModelIsMgjChecked = viewModel.getIsMgjChecked();
            }
            if ((dirtyFlags & 0x2000000200000004L) != 0 && viewModel != null) {
                viewModelMgjFlSetNoVisibility = viewModel.getMgjFlSetNoVisibility();
            }
            if ((dirtyFlags & 0x2000000000100004L) != 0 && viewModel != null) {
                viewModelTbModeString = viewModel.getTbModeString();
            }
            if ((dirtyFlags & 0x2004000000000004L) != 0 && viewModel != null) {
                viewModelMlsModeString = viewModel.getMlsModeString();
            }
            if ((dirtyFlags & 0x2200000000000004L) != 0 && viewModel != null) {
                viewModelPddUserGetString = viewModel.getPddUserGetString();
            }
            if ((dirtyFlags & 0x2000000000080004L) != 0 && viewModel != null) {
                viewModelSwitchVisibility = viewModel.getSwitchVisibility();
            }
            if ((dirtyFlags & 0x2020000000000004L) != 0 && viewModel != null) {
                viewModelPddFlSetNoVisibility = viewModel.getPddFlSetNoVisibility();
            }
            if ((dirtyFlags & 0x2000000008000004L) != 0 && viewModel != null) {
                viewModelJdUserGetString = viewModel.getJdUserGetString();
            }
            if ((dirtyFlags & 0x2000000000008004L) != 0 && viewModel != null) {
                viewModelIsTbChecked = viewModel.getIsTbChecked();
            }
            if ((dirtyFlags & 0x2000000001000004L) != 0 && viewModel != null) {
                viewModelJdUserNoString = viewModel.getJdUserNoString();
            }
            if ((dirtyFlags & 0x2000000020000004L) != 0 && viewModel != null) {
                viewModelJdCheckStatus = viewModel.getJdCheckStatus();
            }
            if ((dirtyFlags & 0x2400000000000004L) != 0 && viewModel != null) {
                viewModelPddNumString = viewModel.getPddNumString();
            }
            if ((dirtyFlags & 0x2000000100000004L) != 0 && viewModel != null) {
                viewModelMgjFlSetEnabled = viewModel.getMgjFlSetEnabled();
            }
            if ((dirtyFlags & 0x2000800000000004L) != 0 && viewModel != null) {
                viewModelMlsUserGetString = viewModel.getMlsUserGetString();
            }
            if ((dirtyFlags & 0x2000000000040004L) != 0 && viewModel != null) {
                viewModelTbCheckStatus = viewModel.getTbCheckStatus();
            }
            if ((dirtyFlags & 0x2000000000001004L) != 0 && viewModel != null) {
                viewModelTbFlSetNoVisibility = viewModel.getTbFlSetNoVisibility();
            }
            if ((dirtyFlags & 0x2000040000000004L) != 0 && viewModel != null) {
                viewModelMlsFlSetEnabled = viewModel.getMlsFlSetEnabled();
            }
            if ((dirtyFlags & 0x2000000000002004L) != 0 && viewModel != null) {
                viewModelTbUserNoString = viewModel.getTbUserNoString();
            }
            if ((dirtyFlags & 0x2000000040000004L) != 0 && viewModel != null) {
                viewModelJdModeString = viewModel.getJdModeString();
            }
            // pddModeString uses the highest property bit, 0x1000000000000000, so together with
            // the full-rebind bit its test mask reads 0x3000000000000004.
            if ((dirtyFlags & 0x3000000000000004L) != 0 && viewModel != null) {
                viewModelPddModeString = viewModel.getPddModeString();
            }
            if ((dirtyFlags & 0x2000200000000004L) != 0 && viewModel != null) {
                viewModelMlsFlSetGetVisibility = viewModel.getMlsFlSetGetVisibility();
            }
            if ((dirtyFlags & 0x2000008000000004L) != 0 && viewModel != null) {
                viewModelMgjCheckStatus = viewModel.getMgjCheckStatus();
            }
            if ((dirtyFlags & 0x2000000000800004L) != 0 && viewModel != null) {
                viewModelJdFlSetNoVisibility = viewModel.getJdFlSetNoVisibility();
            }
            if ((dirtyFlags & 0x2000000400000004L) != 0 && viewModel != null) {
                viewModelMgjUserNoString = viewModel.getMgjUserNoString();
            }
            if ((dirtyFlags & 0x2000000000010004L) != 0 && viewModel != null) {
                viewModelTbUserGetString = viewModel.getTbUserGetString();
            }
            if ((dirtyFlags & 0x2010000000000004L) != 0 && viewModel != null) {
                viewModelPddFlSetEnabled = viewModel.getPddFlSetEnabled();
            }
            if ((dirtyFlags & 0x2000000000000204L) != 0 && viewModel != null) {
                viewModelRateString = viewModel.getRateString();
            }
            if ((dirtyFlags & 0x2000100000000004L) != 0 && viewModel != null) {
                viewModelMlsUserNoString = viewModel.getMlsUserNoString();
            }
            if ((dirtyFlags & 0x2000400000000004L) != 0 && viewModel != null) {
                viewModelIsMlsChecked = viewModel.getIsMlsChecked();
            }
            if ((dirtyFlags & 0x2000000080000004L) != 0 && viewModel != null) {
                viewModelMgjFlSetVisibility = viewModel.getMgjFlSetVisibility();
            }
            if ((dirtyFlags & 0x2000002000000004L) != 0 && viewModel != null) {
                viewModelMgjUserGetString = viewModel.getMgjUserGetString();
            }
            if ((dirtyFlags & 0x2000000010000004L) != 0 && viewModel != null) {
                viewModelJdNumString = viewModel.getJdNumString();
            }
            if ((dirtyFlags & 0x2000000000004004L) != 0 && viewModel != null) {
                viewModelTbFlSetGetVisibility = viewModel.getTbFlSetGetVisibility();
            }
            if ((dirtyFlags & 0x2000000000000104L) != 0 && viewModel != null) {
                viewModelUserIdString = viewModel.getUserIdString();
            }
            if ((dirtyFlags & 0x2000000000200004L) != 0 && viewModel != null) {
                viewModelJdFlSetVisibility = viewModel.getJdFlSetVisibility();
            }
            if ((dirtyFlags & 0x2000000000000804L) != 0 && viewModel != null) {
                viewModelTbFlSetEnabled = viewModel.getTbFlSetEnabled();
            }
            if ((dirtyFlags & 0x2000000004000004L) != 0 && viewModel != null) {
                viewModelIsJdChecked = viewModel.getIsJdChecked();
            }
            if ((dirtyFlags & 0x2000080000000004L) != 0 && viewModel != null) {
                viewModelMlsFlSetNoVisibility = viewModel.getMlsFlSetNoVisibility();
            }
            if ((dirtyFlags & 0x2080000000000004L) != 0 && viewModel != null) {
                viewModelPddFlSetGetVisibility = viewModel.getPddFlSetGetVisibility();
            }
            if ((dirtyFlags & 0x2000000000000404L) != 0 && viewModel != null) {
                viewModelTbFlSetVisibility = viewModel.getTbFlSetVisibility();
            }
            if ((dirtyFlags & 0x2040000000000004L) != 0 && viewModel != null) {
                viewModelPddUserNoString = viewModel.getPddUserNoString();
            }
            if ((dirtyFlags & 0x2000000800000004L) != 0 && viewModel != null) {
                viewModelMgjFlSetGetVisibility = viewModel.getMgjFlSetGetVisibility();
            }
            if ((dirtyFlags & 0x2002000000000004L) != 0 && viewModel != null) {
                viewModelMlsCheckStatus = viewModel.getMlsCheckStatus();
            }
            if ((dirtyFlags & 0x2100000000000004L) != 0 && viewModel != null) {
                viewModelIsPddChecked = viewModel.getIsPddChecked();
            }
            if ((dirtyFlags & 0x2000000002000004L) != 0 && viewModel != null) {
                viewModelJdFlSetGetVisibility = viewModel.getJdFlSetGetVisibility();
            }
            if ((dirtyFlags & 0x2000020000000004L) != 0 && viewModel != null) {
                viewModelMlsFlSetVisibility = viewModel.getMlsFlSetVisibility();
            }
            if ((dirtyFlags & 0x2800000000000004L) != 0 && viewModel != null) {
                viewModelPddCheckStatus = viewModel.getPddCheckStatus();
            }
            if ((dirtyFlags & 0x2000010000000004L) != 0 && viewModel != null) {
                viewModelMgjModeString = viewModel.getMgjModeString();
            }
        }

        // The write phase repeats each getter's mask. If a mask is changed in one phase but not
        // the other, a view will either be written with an unread default or miss its update.
        if ((dirtyFlags & 0x2000000000200004L) != 0) {
            this.flSetJd.setVisibility(viewModelJdFlSetVisibility);
        }
        if ((dirtyFlags & 0x2000000002000004L) != 0) {
            this.flSetJdGet.setVisibility(viewModelJdFlSetGetVisibility);
        }
        if ((dirtyFlags & 0x2000000000800004L) != 0) {
            this.flSetJdNo.setVisibility(viewModelJdFlSetNoVisibility);
        }
        if ((dirtyFlags & 0x2000000080000004L) != 0) {
            this.flSetMgj.setVisibility(viewModelMgjFlSetVisibility);
        }
        if ((dirtyFlags & 0x2000000800000004L) != 0) {
            this.flSetMgjGet.setVisibility(viewModelMgjFlSetGetVisibility);
        }
        if ((dirtyFlags & 0x2000000200000004L) != 0) {
            this.flSetMgjNo.setVisibility(viewModelMgjFlSetNoVisibility);
        }
        if ((dirtyFlags & 0x2000020000000004L) != 0) {
            this.flSetMls.setVisibility(viewModelMlsFlSetVisibility);
        }
        if ((dirtyFlags & 0x2000200000000004L) != 0) {
            this.flSetMlsGet.setVisibility(viewModelMlsFlSetGetVisibility);
        }
        if ((dirtyFlags & 0x2000080000000004L) != 0) {
            this.flSetMlsNo.setVisibility(viewModelMlsFlSetNoVisibility);
        }
        if ((dirtyFlags & 0x2008000000000004L) != 0) {
            this.flSetPdd.setVisibility(viewModelPddFlSetVisibility);
        }
        if ((dirtyFlags & 0x2080000000000004L) != 0) {
            this.flSetPddGet.setVisibility(viewModelPddFlSetGetVisibility);
        }
        if ((dirtyFlags & 0x2020000000000004L) != 0) {
            this.flSetPddNo.setVisibility(viewModelPddFlSetNoVisibility);
        }
        if ((dirtyFlags & 0x2000000000000404L) != 0) {
            this.flSetTb.setVisibility(viewModelTbFlSetVisibility);
        }
        if ((dirtyFlags & 0x2000000000004004L) != 0) {
            this.flSetTbGet.setVisibility(viewModelTbFlSetGetVisibility);
        }
        if ((dirtyFlags & 0x2000000000001004L) != 0) {
            this.flSetTbNo.setVisibility(viewModelTbFlSetNoVisibility);
        }
        // Enabled state and text come from different properties. mboundView12 is enabled by
        // isTbChecked (0x8000) but gets its text from tbUserGetString (0x10000), so either can
        // change without the other.
        if ((dirtyFlags & 0x2000000000008004L) != 0) {
            this.mboundView11.setEnabled(viewModelIsTbChecked);
            this.mboundView12.setEnabled(viewModelIsTbChecked);
        }
        if ((dirtyFlags & 0x2000000000010004L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new content equals the
            // current text, so rewriting an unchanged string does not reset the view.
            TextViewBindingAdapter.setText(this.mboundView12, viewModelTbUserGetString);
        }
        if ((dirtyFlags & 0x2000000000020004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelTbNumString);
        }
        if ((dirtyFlags & 0x2000000000100004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelTbModeString);
        }
        // The section rows take visibility from the plat model, while the flex containers inside
        // them take it from the main view model, so a row hidden here hides its containers
        // whatever their own values are.
        if ((dirtyFlags & 0x2000000000000012L) != 0) {
            this.mboundView16.setVisibility(platViewModelPlatJdVis);
        }
        if ((dirtyFlags & 0x2000000000400004L) != 0) {
            this.mboundView18.setEnabled(viewModelJdFlSetEnabled);
            this.mboundView19.setEnabled(viewModelJdFlSetEnabled);
        }
        if ((dirtyFlags & 0x2000000000000104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserIdString);
        }
        if ((dirtyFlags & 0x2000000001000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelJdUserNoString);
        }
        if ((dirtyFlags & 0x2000000004000004L) != 0) {
            this.mboundView23.setEnabled(viewModelIsJdChecked);
            this.mboundView24.setEnabled(viewModelIsJdChecked);
        }
        if ((dirtyFlags & 0x2000000008000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, viewModelJdUserGetString);
        }
        if ((dirtyFlags & 0x2000000010000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelJdNumString);
        }
        if ((dirtyFlags & 0x2000000040000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, viewModelJdModeString);
        }
        if ((dirtyFlags & 0x2000000000000022L) != 0) {
            this.mboundView28.setVisibility(platViewModelPlatMgjVis);
        }
        if ((dirtyFlags & 0x2000000000000204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRateString);
        }
        if ((dirtyFlags & 0x2000000100000004L) != 0) {
            this.mboundView30.setEnabled(viewModelMgjFlSetEnabled);
            this.mboundView31.setEnabled(viewModelMgjFlSetEnabled);
        }
        if ((dirtyFlags & 0x2000000400000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, viewModelMgjUserNoString);
        }
        if ((dirtyFlags & 0x2000001000000004L) != 0) {
            this.mboundView35.setEnabled(viewModelIsMgjChecked);
            this.mboundView36.setEnabled(viewModelIsMgjChecked);
        }
        if ((dirtyFlags & 0x2000002000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, viewModelMgjUserGetString);
        }
        if ((dirtyFlags & 0x2000004000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView37, viewModelMgjNumString);
        }
        if ((dirtyFlags & 0x2000010000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView39, viewModelMgjModeString);
        }
        // Row order by slot is Tb (4), Jd (16), Mgj (28), Mls (40), Pdd (52), and each row has its
        // own plat bit: 0x8, 0x10, 0x20, 0x40 and 0x80.
        if ((dirtyFlags & 0x200000000000000aL) != 0) {
            this.mboundView4.setVisibility(platViewModelPlatTbVis);
        }
        if ((dirtyFlags & 0x2000000000000042L) != 0) {
            this.mboundView40.setVisibility(platViewModelPlatMlsVis);
        }
        if ((dirtyFlags & 0x2000040000000004L) != 0) {
            this.mboundView42.setEnabled(viewModelMlsFlSetEnabled);
            this.mboundView43.setEnabled(viewModelMlsFlSetEnabled);
        }
        if ((dirtyFlags & 0x2000100000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView45, viewModelMlsUserNoString);
        }
        if ((dirtyFlags & 0x2000400000000004L) != 0) {
            this.mboundView47.setEnabled(viewModelIsMlsChecked);
            this.mboundView48.setEnabled(viewModelIsMlsChecked);
        }
        if ((dirtyFlags & 0x2000800000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView48, viewModelMlsUserGetString);
        }
        if ((dirtyFlags & 0x2001000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView49, viewModelMlsNumString);
        }
        if ((dirtyFlags & 0x2004000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView51, viewModelMlsModeString);
        }
        if ((dirtyFlags & 0x2000000000000082L) != 0) {
            this.mboundView52.setVisibility(platViewModelPlatPddVis);
        }
        if ((dirtyFlags & 0x2010000000000004L) != 0) {
            this.mboundView54.setEnabled(viewModelPddFlSetEnabled);
            this.mboundView55.setEnabled(viewModelPddFlSetEnabled);
        }
        if ((dirtyFlags & 0x2040000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView57, viewModelPddUserNoString);
        }
        if ((dirtyFlags & 0x2100000000000004L) != 0) {
            this.mboundView59.setEnabled(viewModelIsPddChecked);
            this.mboundView60.setEnabled(viewModelIsPddChecked);
        }
        // The Tb enabled pair sits in slots 6 and 7, before its texts in 9, 12, 13 and 15. The
        // other sections follow the same pattern at offsets of twelve slots.
        if ((dirtyFlags & 0x2000000000000804L) != 0) {
            this.mboundView6.setEnabled(viewModelTbFlSetEnabled);
            this.mboundView7.setEnabled(viewModelTbFlSetEnabled);
        }
        if ((dirtyFlags & 0x2200000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView60, viewModelPddUserGetString);
        }
        if ((dirtyFlags & 0x2400000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView61, viewModelPddNumString);
        }
        if ((dirtyFlags & 0x3000000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView63, viewModelPddModeString);
        }
        if ((dirtyFlags & 0x2000000000002004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTbUserNoString);
        }
        if ((dirtyFlags & 0x2000000020000004L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, so writing the same value again does not fire its checked-change listener.
            CompoundButtonBindingAdapter.setChecked(this.switchJd, viewModelJdCheckStatus);
        }
        if ((dirtyFlags & 0x2000000000080004L) != 0) {
            // One value sets the visibility of all five switches, in contrast with the per-section
            // checked states written around this block.
            this.switchJd.setVisibility(viewModelSwitchVisibility);
            this.switchMgj.setVisibility(viewModelSwitchVisibility);
            this.switchMls.setVisibility(viewModelSwitchVisibility);
            this.switchPdd.setVisibility(viewModelSwitchVisibility);
            this.switchTb.setVisibility(viewModelSwitchVisibility);
        }
        if ((dirtyFlags & 0x2000008000000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchMgj, viewModelMgjCheckStatus);
        }
        if ((dirtyFlags & 0x2002000000000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchMls, viewModelMlsCheckStatus);
        }
        if ((dirtyFlags & 0x2800000000000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchPdd, viewModelPddCheckStatus);
        }
        if ((dirtyFlags & 0x2000000000040004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchTb, viewModelTbCheckStatus);
        }
        // The header is rebound on every pass after this binding's own views. The stub's binding
        // exists only once the stub has been inflated, so it is skipped until then.
        executeBindingsOn(this.layoutHeader);
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }

    /**
     * Uses the default binding component, which is useful when no custom adapters are needed.
     */
    public static ActivityDispatchTaskNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into the given parent and returns the binding created
     * for it, which the cast assumes is this class.
     */
    public static ActivityDispatchTaskNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityDispatchTaskNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dispatch_task_new,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Builds a detached tree with no parent, again using the default component.
     */
    public static ActivityDispatchTaskNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDispatchTaskNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then passes the root to bind, which
        // checks the tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_dispatch_task_new, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component, and throws if the view is not
     * this layout's root.
     */
    public static ActivityDispatchTaskNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDispatchTaskNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise the slot casts in the constructor would
        // not match the tree, so the method throws and puts the tag it found in the message; a
        // view with a null tag fails here as well.
        if (!"layout/activity_dispatch_task_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding that looks up the tree's views again and schedules a full
        // rebind through invalidateAll.
        return new ActivityDispatchTaskNewBinding(bindingComponent, view);
    }
}
