/*
 * Connects the views of the activity_bind_user layout to two observable models: an
 * AccountViewModel that supplies texts, colours and one visibility for the id card, bank, QQ and
 * buyer-status rows, and a PlatVisViewModel that supplies the visibility of five platform rows.
 * Setters and change callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, calls only the getters whose bits are set,
 * and pushes the results into the views. An included header binding is invalidated, polled and
 * executed together with this one. Instances come from the static inflate and bind factories.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.viewmodel.AccountViewModel;
import com.norvario.chd.viewmodel.bindaccount.PlatVisViewModel;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

public class ActivityBindUserBinding extends ViewDataBinding {
    /**
     * Describes the single include: the layout_header layout under root slot 0 is stored in
     * binding slot 20, which makes the bindings array 40 entries long.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{20}, new int[]{R.layout.layout_header});
        // Maps views that carry no binding expression to slots 21 through 39, after slots 0 to 19
        // for bound views and slot 20 for the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 21);
        sViewsWithIds.put(R.id.layout_account, 22);
        sViewsWithIds.put(R.id.layout_idcard, 23);
        sViewsWithIds.put(R.id.tv_sfzxx, 24);
        sViewsWithIds.put(R.id.layout_bind_bank, 25);
        sViewsWithIds.put(R.id.tv_bank, 26);
        sViewsWithIds.put(R.id.layout_qq, 27);
        sViewsWithIds.put(R.id.tv_qqhao, 28);
        sViewsWithIds.put(R.id.layout_buyert, 29);
        sViewsWithIds.put(R.id.icon_tb, 30);
        sViewsWithIds.put(R.id.tv_title_tb, 31);
        sViewsWithIds.put(R.id.icon_mls, 32);
        sViewsWithIds.put(R.id.tv_title_mls, 33);
        sViewsWithIds.put(R.id.icon_jd, 34);
        sViewsWithIds.put(R.id.tv_title_jd, 35);
        sViewsWithIds.put(R.id.icon_mgj, 36);
        sViewsWithIds.put(R.id.tv_title_mgj, 37);
        sViewsWithIds.put(R.id.icon_pdd, 38);
        sViewsWithIds.put(R.id.tv_title_pdd, 39);
    }

    /**
     * Views are exposed for the activity to use directly; the slot index read in the constructor
     * ties each field to its place in the layout.
     */
    public final ImageView iconJd;
    public final ImageView iconMgj;
    public final ImageView iconMls;
    public final ImageView iconPdd;
    public final ImageView iconTb;
    public final LinearLayout layoutAccount;
    public final RelativeLayout layoutBindBank;
    public final LinearLayout layoutBuyert;
    /**
     * Nested binding with its own dirty state; this class invalidates it, polls it and executes it
     * alongside its own bindings.
     */
    public final LayoutHeaderBinding layoutHeader;
    public final RelativeLayout layoutIdcard;
    public final RelativeLayout layoutJd;
    public final RelativeLayout layoutMgj;
    public final RelativeLayout layoutMls;
    public final RelativeLayout layoutPdd;
    public final RelativeLayout layoutQq;
    public final RelativeLayout layoutTb;
    public final MySwipeRefreshLayout swipeContainer;
    public final TextView tvBank;
    public final TextView tvBankAccount;
    public final TextView tvBankBankname;
    public final TextView tvBanktag;
    public final TextView tvDetailBank;
    public final TextView tvDetailIdcard;
    public final TextView tvDetailJd;
    public final TextView tvDetailMgj;
    public final TextView tvDetailMls;
    public final TextView tvDetailPdd;
    public final TextView tvDetailQq;
    public final TextView tvDetailTb;
    public final TextView tvIdcardtag;
    public final TextView tvQq;
    public final TextView tvQqhao;
    public final TextView tvSfzxx;
    public final TextView tvTitleJd;
    public final TextView tvTitleMgj;
    public final TextView tvTitleMls;
    public final TextView tvTitlePdd;
    public final TextView tvTitleTb;
    /**
     * Root view and the bank-name row; only executeBindings touches them, so they stay private.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView5;
    /**
     * May be null; executeBindings then falls back to default values.
     */
    private PlatVisViewModel mPlatVisModel;
    private AccountViewModel mViewModel;
    /**
     * Bit map: 0x1 header, 0x2 platform model replaced, 0x4 account model replaced, 0x8 to 0x80
     * the five platform visibilities, 0x100 to 0x40000000 one bit per account property, 0x80000000
     * rebind everything. The initial -1 is replaced straight away by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindUserBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observed slots: 0 header, 1 PlatVisViewModel, 2 AccountViewModel,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the inflated view tree once and returns the views indexed by slot, using the
        // include and id tables above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.iconJd = (ImageView) bindings[34];
        this.iconMgj = (ImageView) bindings[36];
        this.iconMls = (ImageView) bindings[32];
        this.iconPdd = (ImageView) bindings[38];
        this.iconTb = (ImageView) bindings[30];
        this.layoutAccount = (LinearLayout) bindings[22];
        this.layoutBindBank = (RelativeLayout) bindings[25];
        this.layoutBuyert = (LinearLayout) bindings[29];
        this.layoutHeader = (LayoutHeaderBinding) bindings[20];
        // Registers the header as a child of this binding so the two are treated as one unit.
        this.setContainedBinding(this.layoutHeader);
        this.layoutIdcard = (RelativeLayout) bindings[23];
        this.layoutJd = (RelativeLayout) bindings[14];
        // Bound views (slots 0 to 19) have their tag cleared after lookup. Id-only views such as
        // layoutQq keep their tags untouched.
        this.layoutJd.setTag(null);
        this.layoutMgj = (RelativeLayout) bindings[16];
        this.layoutMgj.setTag(null);
        this.layoutMls = (RelativeLayout) bindings[12];
        this.layoutMls.setTag(null);
        this.layoutPdd = (RelativeLayout) bindings[18];
        this.layoutPdd.setTag(null);
        this.layoutQq = (RelativeLayout) bindings[27];
        this.layoutTb = (RelativeLayout) bindings[10];
        this.layoutTb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeContainer = (MySwipeRefreshLayout) bindings[21];
        this.tvBank = (TextView) bindings[26];
        this.tvBankAccount = (TextView) bindings[7];
        this.tvBankAccount.setTag(null);
        this.tvBankBankname = (TextView) bindings[6];
        this.tvBankBankname.setTag(null);
        this.tvBanktag = (TextView) bindings[3];
        this.tvBanktag.setTag(null);
        this.tvDetailBank = (TextView) bindings[4];
        this.tvDetailBank.setTag(null);
        this.tvDetailIdcard = (TextView) bindings[2];
        this.tvDetailIdcard.setTag(null);
        this.tvDetailJd = (TextView) bindings[15];
        this.tvDetailJd.setTag(null);
        this.tvDetailMgj = (TextView) bindings[17];
        this.tvDetailMgj.setTag(null);
        this.tvDetailMls = (TextView) bindings[13];
        this.tvDetailMls.setTag(null);
        this.tvDetailPdd = (TextView) bindings[19];
        this.tvDetailPdd.setTag(null);
        this.tvDetailQq = (TextView) bindings[9];
        this.tvDetailQq.setTag(null);
        this.tvDetailTb = (TextView) bindings[11];
        this.tvDetailTb.setTag(null);
        this.tvIdcardtag = (TextView) bindings[1];
        this.tvIdcardtag.setTag(null);
        this.tvQq = (TextView) bindings[8];
        this.tvQq.setTag(null);
        this.tvQqhao = (TextView) bindings[28];
        this.tvSfzxx = (TextView) bindings[24];
        this.tvTitleJd = (TextView) bindings[35];
        this.tvTitleMgj = (TextView) bindings[37];
        this.tvTitleMls = (TextView) bindings[33];
        this.tvTitlePdd = (TextView) bindings[39];
        this.tvTitleTb = (TextView) bindings[31];
        // Associates this binding with the root view so it can be found from that view later.
        this.setRootTag(root);
        // Runs last, after every field is assigned, so the first pass binds every value.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, because bit 0x80000000 is part of
            // every mask in executeBindings. For example, 0x80000000 & 0x80000012 is non-zero, so
            // this one bit forces every getter and setter to run. The L suffix keeps the value a
            // positive long.
            this.mDirtyFlags = 0x80000000L;
        }
        // The header keeps separate flags, so it must be invalidated separately.
        this.layoutHeader.invalidateAll();
        // Schedules executeBindings instead of running it on this call.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, and consults the header only when this binding is clean.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than platVisModel and viewModel, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.platVisModel:
                this.setPlatVisModel((PlatVisViewModel) variable);
                break;
            case BR.viewModel:
                this.setViewModel((AccountViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPlatVisModel(PlatVisViewModel platVisModel) {
        // Moves the observation in slot 1 to the new model before storing it, so onFieldChange
        // case 1 receives that model's property changes.
        this.updateRegistration(1, platVisModel);
        this.mPlatVisModel = platVisModel;
        synchronized (this) {
            // 0x2 is part of every platform-visibility mask, so replacing the model refreshes all
            // five rows. When the new model is null, the rows get default values.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.platVisModel);
        super.requestRebind();
    }

    public PlatVisViewModel getPlatVisModel() {
        return this.mPlatVisModel;
    }

    public void setViewModel(AccountViewModel viewModel) {
        // Slot 2 observes the account model; onFieldChange case 2 routes its changes.
        this.updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is part of every account mask, so replacing this model rewrites every
            // account-driven text, colour and visibility.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public AccountViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
            case 1:
                return this.onChangePlatVisModel((PlatVisViewModel) object, fieldId);
            case 2:
                return this.onChangeViewModel((AccountViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change counts. Its bit 0x1 is tested by no mask in executeBindings,
     * because the header's own values are applied through executeBindingsOn.
     */
    private boolean onChangeLayoutHeader(LayoutHeaderBinding layoutHeader, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps each visibility property id to its own bit, so only that row is rebound. _all reuses
     * 0x2, which refreshes all five rows. Unknown ids return false and mark nothing dirty.
     */
    private boolean onChangePlatVisModel(PlatVisViewModel platVisModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            case BR.platMlsVis:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case BR.platJdVis:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case BR.platPddVis:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            case BR.platTbVis:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            case BR.platMgjVis:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each property gets a single bit from 0x100 to 0x40000000, and _all reuses 0x4. A new
     * property needs a free bit, plus matching masks for both its getter and its setter in
     * executeBindings; bit 0x80000000 is already taken by invalidateAll.
     */
    private boolean onChangeViewModel(AccountViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            case BR.iDCardTagString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            case BR.iDCardDetailString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            case BR.iDCardStatusDetailColor:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            case BR.bankTagString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            case BR.bankDetailString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
            case BR.bankStatusDetailColor:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                return true;
            case BR.bankNameViewVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                return true;
            case BR.bankNameString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
                }
                return true;
            case BR.bankTextString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
                }
                return true;
            case BR.qQTagString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
                }
                return true;
            case BR.qQTagColor:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000L;
                }
                return true;
            case BR.qQDetailColor:
                synchronized (this) {
                    // The detail colour uses 0x100000, above the detail string's 0x80000. Masks
                    // must follow these values, not the order of the cases.
                    this.mDirtyFlags |= 0x100000L;
                }
                return true;
            case BR.qQDetailString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000L;
                }
                return true;
            case BR.buyerStatusDetailString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000L;
                }
                return true;
            case BR.buyerStatusDetailColor:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400000L;
                }
                return true;
            case BR.mELISHUOBuyerStatusDetailString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800000L;
                }
                return true;
            case BR.mELISHUOBuyerStatusDetailColor:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000000L;
                }
                return true;
            case BR.jDBuyerStatusDetailString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000000L;
                }
                return true;
            case BR.jDBuyerStatusDetailColor:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000000L;
                }
                return true;
            case BR.mGJBuyerStatusDetailString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000000L;
                }
                return true;
            case BR.mGJBuyerStatusDetailColor:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000000L;
                }
                return true;
            case BR.pDDBuyerStatusDetailString:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000000L;
                }
                return true;
            case BR.pDDBuyerStatusDetailColor:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000000L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives while
            // the views are being updated raises fresh bits for a later pass, instead of being
            // wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each local keeps its null or 0 default unless its dirty bit is set and the model is
        // present.
        String viewModelBankDetailString = null;
        int platVisModelPlatMlsVis = 0;
        int viewModelMGJBuyerStatusDetailColor = 0;
        int platVisModelPlatMgjVis = 0;
        String viewModelBuyerStatusDetailString = null;
        int viewModelJDBuyerStatusDetailColor = 0;
        String viewModelIDCardTagString = null;
        int viewModelBuyerStatusDetailColor = 0;
        String viewModelQQTagString = null;
        String viewModelIDCardDetailString = null;
        int viewModelBankStatusDetailColor = 0;
        String viewModelMGJBuyerStatusDetailString = null;
        String viewModelBankTextString = null;
        int viewModelMELISHUOBuyerStatusDetailColor = 0;
        int viewModelBankNameViewVisibility = 0;
        int viewModelPDDBuyerStatusDetailColor = 0;
        int viewModelQQDetailColor = 0;
        int platVisModelPlatPddVis = 0;
        String viewModelQQDetailString = null;
        PlatVisViewModel platVisModel = this.mPlatVisModel;
        String viewModelBankTagString = null;
        String viewModelMELISHUOBuyerStatusDetailString = null;
        String viewModelJDBuyerStatusDetailString = null;
        int viewModelQQTagColor = 0;
        int platVisModelPlatJdVis = 0;
        int viewModelIDCardStatusDetailColor = 0;
        String viewModelBankNameString = null;
        AccountViewModel viewModel = this.mViewModel;
        int platVisModelPlatTbVis = 0;
        String viewModelPDDBuyerStatusDetailString = null;
        // 0x800000fa is 0x80000000 | 0x80 | 0x40 | 0x20 | 0x10 | 0x8 | 0x2, which covers every
        // platform-visibility bit, so the five tests below are skipped when none of them changed.
        if ((dirtyFlags & 0x800000faL) != 0) {
            // Each mask is the property's bit, the model bit 0x2 and 0x80000000. For example,
            // after a platMlsVis change only 0x10 is set, so getPlatMlsVis is called and the other
            // four getters are not.
            if ((dirtyFlags & 0x80000012L) != 0 && platVisModel != null) {
                platVisModelPlatMlsVis = platVisModel.getPlatMlsVis();
            }
            if ((dirtyFlags & 0x80000042L) != 0 && platVisModel != null) {
                platVisModelPlatMgjVis = platVisModel.getPlatMgjVis();
            }
            if ((dirtyFlags & 0x80000082L) != 0 && platVisModel != null) {
                platVisModelPlatPddVis = platVisModel.getPlatPddVis();
            }
            if ((dirtyFlags & 0x80000022L) != 0 && platVisModel != null) {
                platVisModelPlatJdVis = platVisModel.getPlatJdVis();
            }
            if ((dirtyFlags & 0x8000000aL) != 0 && platVisModel != null) {
                platVisModelPlatTbVis = platVisModel.getPlatTbVis();
            }
        }
        // 0xffffff04 covers the model bit 0x4 and every bit from 0x100 up to 0x80000000, which
        // means any account-model change.
        if ((dirtyFlags & 0xffffff04L) != 0) {
            // Same pattern with model bit 0x4: 0x80001004 is bankDetailString's 0x1000 | 0x4 |
            // 0x80000000.
            if ((dirtyFlags & 0x80001004L) != 0 && viewModel != null) {
                viewModelBankDetailString = viewModel.getBankDetailString();
            }
            if ((dirtyFlags & 0x90000004L) != 0 && viewModel != null) {
                viewModelMGJBuyerStatusDetailColor = viewModel.getMGJBuyerStatusDetailColor();
            }
            if ((dirtyFlags & 0x80200004L) != 0 && viewModel != null) {
                viewModelBuyerStatusDetailString = viewModel.getBuyerStatusDetailString();
            }
            if ((dirtyFlags & 0x84000004L) != 0 && viewModel != null) {
                viewModelJDBuyerStatusDetailColor = viewModel.getJDBuyerStatusDetailColor();
            }
            if ((dirtyFlags & 0x80000104L) != 0 && viewModel != null) {
                viewModelIDCardTagString = viewModel.getIDCardTagString();
            }
            if ((dirtyFlags & 0x80400004L) != 0 && viewModel != null) {
                viewModelBuyerStatusDetailColor = viewModel.getBuyerStatusDetailColor();
            }
            if ((dirtyFlags & 0x80020004L) != 0 && viewModel != null) {
                viewModelQQTagString = viewModel.getQQTagString();
            }
            if ((dirtyFlags & 0x80000204L) != 0 && viewModel != null) {
                viewModelIDCardDetailString = viewModel.getIDCardDetailString();
            }
            if ((dirtyFlags & 0x80002004L) != 0 && viewModel != null) {
                viewModelBankStatusDetailColor = viewModel.getBankStatusDetailColor();
            }
            if ((dirtyFlags & 0x88000004L) != 0 && viewModel != null) {
                viewModelMGJBuyerStatusDetailString = viewModel.getMGJBuyerStatusDetailString();
            }
            if ((dirtyFlags & 0x80010004L) != 0 && viewModel != null) {
                viewModelBankTextString = viewModel.getBankTextString();
            }
            if ((dirtyFlags & 0x81000004L) != 0 && viewModel != null) {
                viewModelMELISHUOBuyerStatusDetailColor = viewModel.getMELISHUOBuyerStatusDetailColor();
            }
            if ((dirtyFlags & 0x80004004L) != 0 && viewModel != null) {
                viewModelBankNameViewVisibility = viewModel.getBankNameViewVisibility();
            }
            if ((dirtyFlags & 0xc0000004L) != 0 && viewModel != null) {
                viewModelPDDBuyerStatusDetailColor = viewModel.getPDDBuyerStatusDetailColor();
            }
            if ((dirtyFlags & 0x80100004L) != 0 && viewModel != null) {
                viewModelQQDetailColor = viewModel.getQQDetailColor();
            }
            if ((dirtyFlags & 0x80080004L) != 0 && viewModel != null) {
                viewModelQQDetailString = viewModel.getQQDetailString();
            }
            if ((dirtyFlags & 0x80000804L) != 0 && viewModel != null) {
                viewModelBankTagString = viewModel.getBankTagString();
            }
            if ((dirtyFlags & 0x80800004L) != 0 && viewModel != null) {
                viewModelMELISHUOBuyerStatusDetailString = viewModel.getMELISHUOBuyerStatusDetailString();
            }
            if ((dirtyFlags & 0x82000004L) != 0 && viewModel != null) {
                viewModelJDBuyerStatusDetailString = viewModel.getJDBuyerStatusDetailString();
            }
            if ((dirtyFlags & 0x80040004L) != 0 && viewModel != null) {
                viewModelQQTagColor = viewModel.getQQTagColor();
            }
            if ((dirtyFlags & 0x80000404L) != 0 && viewModel != null) {
                viewModelIDCardStatusDetailColor = viewModel.getIDCardStatusDetailColor();
            }
            if ((dirtyFlags & 0x80008004L) != 0 && viewModel != null) {
                viewModelBankNameString = viewModel.getBankNameString();
            }
            if ((dirtyFlags & 0xa0000004L) != 0 && viewModel != null) {
                viewModelPDDBuyerStatusDetailString = viewModel.getPDDBuyerStatusDetailString();
            }
        }
        // Each setter guard repeats its getter's mask exactly, so a default left by a getter that
        // was not called is never written. When the model is null but 0x2 is set, the row receives
        // 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x80000022L) != 0) {
            this.layoutJd.setVisibility(platVisModelPlatJdVis);
        }
        if ((dirtyFlags & 0x80000042L) != 0) {
            this.layoutMgj.setVisibility(platVisModelPlatMgjVis);
        }
        if ((dirtyFlags & 0x80000012L) != 0) {
            this.layoutMls.setVisibility(platVisModelPlatMlsVis);
        }
        if ((dirtyFlags & 0x80000082L) != 0) {
            this.layoutPdd.setVisibility(platVisModelPlatPddVis);
        }
        if ((dirtyFlags & 0x8000000aL) != 0) {
            this.layoutTb.setVisibility(platVisModelPlatTbVis);
        }
        if ((dirtyFlags & 0x80004004L) != 0) {
            // The bank-name row is shown or hidden by bankNameViewVisibility, the only account
            // value that drives a visibility.
            this.mboundView5.setVisibility(viewModelBankNameViewVisibility);
        }
        if ((dirtyFlags & 0x80010004L) != 0) {
            // The account line shows bankTextString, while the bank-name line below shows
            // bankNameString.
            TextViewBindingAdapter.setText(this.tvBankAccount, viewModelBankTextString);
        }
        if ((dirtyFlags & 0x80008004L) != 0) {
            TextViewBindingAdapter.setText(this.tvBankBankname, viewModelBankNameString);
        }
        if ((dirtyFlags & 0x80000804L) != 0) {
            TextViewBindingAdapter.setText(this.tvBanktag, viewModelBankTagString);
        }
        if ((dirtyFlags & 0x80001004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailBank, viewModelBankDetailString);
        }
        if ((dirtyFlags & 0x80002004L) != 0) {
            // With a null account model this writes colour 0, which as ARGB is fully transparent.
            this.tvDetailBank.setTextColor(viewModelBankStatusDetailColor);
        }
        if ((dirtyFlags & 0x80000204L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailIdcard, viewModelIDCardDetailString);
        }
        if ((dirtyFlags & 0x80000404L) != 0) {
            this.tvDetailIdcard.setTextColor(viewModelIDCardStatusDetailColor);
        }
        if ((dirtyFlags & 0x82000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailJd, viewModelJDBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x84000004L) != 0) {
            this.tvDetailJd.setTextColor(viewModelJDBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x88000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailMgj, viewModelMGJBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x90000004L) != 0) {
            this.tvDetailMgj.setTextColor(viewModelMGJBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x80800004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailMls, viewModelMELISHUOBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x81000004L) != 0) {
            this.tvDetailMls.setTextColor(viewModelMELISHUOBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0xa0000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailPdd, viewModelPDDBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {
            this.tvDetailPdd.setTextColor(viewModelPDDBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x80080004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailQq, viewModelQQDetailString);
        }
        if ((dirtyFlags & 0x80100004L) != 0) {
            this.tvDetailQq.setTextColor(viewModelQQDetailColor);
        }
        if ((dirtyFlags & 0x80200004L) != 0) {
            // The Tb detail row is fed from the unprefixed buyerStatusDetail properties; the other
            // platforms use prefixed ones.
            TextViewBindingAdapter.setText(this.tvDetailTb, viewModelBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x80400004L) != 0) {
            this.tvDetailTb.setTextColor(viewModelBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x80000104L) != 0) {
            TextViewBindingAdapter.setText(this.tvIdcardtag, viewModelIDCardTagString);
        }
        if ((dirtyFlags & 0x80020004L) != 0) {
            TextViewBindingAdapter.setText(this.tvQq, viewModelQQTagString);
        }
        if ((dirtyFlags & 0x80040004L) != 0) {
            this.tvQq.setTextColor(viewModelQQTagColor);
        }
        // Runs on every pass whatever this binding's flags are; the header decides from its own
        // flags what to rebind.
        ViewDataBinding.executeBindingsOn(this.layoutHeader);
    }

    /**
     * Convenience overloads fall back to the default DataBindingComponent.
     */
    public static ActivityBindUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityBindUserBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the parent supplied for layout parameters;
        // attachToRoot decides whether the view is attached to it.
        return (ActivityBindUserBinding) DataBindingUtil.<ActivityBindUserBinding>inflate(inflater, R.layout.activity_bind_user, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindUserBinding inflate(LayoutInflater inflater) {
        return ActivityBindUserBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root-tag check in bind applies.
        return ActivityBindUserBinding.bind(inflater.inflate(R.layout.activity_bind_user, null, false), bindingComponent);
    }

    public static ActivityBindUserBinding bind(View view) {
        return ActivityBindUserBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, or one with no tag, fails here, and
        // the message shows the tag that was found.
        if (!"layout/activity_bind_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and requests the first full bind.
        return new ActivityBindUserBinding(bindingComponent, view);
    }
}
