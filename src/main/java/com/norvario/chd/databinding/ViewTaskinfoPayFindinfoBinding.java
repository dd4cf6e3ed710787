/*
 * Binds a task-detail layout to a TaskTaoBaseViewModel and to two observable objects the view
 * model exposes, a KeywordData and a TaskData. Listeners sit in three slots (view model, keyword
 * data, task data), and onFieldChange and its three helpers turn each reported property change
 * into one bit of a shared dirty mask. executeBindings then snapshots and clears that mask, calls
 * only the getters whose bits are set, and writes the results into the matching views as text or
 * visibility. The mask is read and written only inside synchronized(this) blocks. Callers get an
 * instance from one of the inflate methods and then hand it a view model through setViewModel or
 * setVariable.
 */
package com.norvario.chd.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.data.KeywordData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoPayFindinfoBinding extends ViewDataBinding {
    
    /**
     * Null means no included layouts are resolved when mapBindings splits the inflated views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives binding-array slots 22 to 47 to views that have an id but no bound value. Slots 0 to
     * 21 hold the views whose tags the constructor clears, and those are the ones executeBindings
     * writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_wfq, 22);
        sViewsWithIds.put(R.id.tv_title_appeal, 23);
        sViewsWithIds.put(R.id.rl_tasktype, 24);
        sViewsWithIds.put(R.id.tv_tasktypeti, 25);
        sViewsWithIds.put(R.id.rl_comment, 26);
        sViewsWithIds.put(R.id.tv_pjyqti, 27);
        sViewsWithIds.put(R.id.line7, 28);
        sViewsWithIds.put(R.id.rl_keyword, 29);
        sViewsWithIds.put(R.id.tv_ssgjzti, 30);
        sViewsWithIds.put(R.id.line1, 31);
        sViewsWithIds.put(R.id.rl_spec, 32);
        sViewsWithIds.put(R.id.tv_jshjgti, 33);
        sViewsWithIds.put(R.id.line5, 34);
        sViewsWithIds.put(R.id.rl_position, 35);
        sViewsWithIds.put(R.id.tv_pxwzti, 36);
        sViewsWithIds.put(R.id.line4, 37);
        sViewsWithIds.put(R.id.rl_person, 38);
        sViewsWithIds.put(R.id.tv_pxrs, 39);
        sViewsWithIds.put(R.id.linex, 40);
        sViewsWithIds.put(R.id.tv_szdti, 41);
        sViewsWithIds.put(R.id.tv_payType, 42);
        sViewsWithIds.put(R.id.rl_sprice, 43);
        sViewsWithIds.put(R.id.tv_jgqjti, 44);
        sViewsWithIds.put(R.id.line2, 45);
        sViewsWithIds.put(R.id.tv_ggsm, 46);
        sViewsWithIds.put(R.id.tv_ddlyti, 47);
    }
    /**
     * Views with an id get public fields so callers can reach them directly.
     */
    public final android.widget.TextView btnTaoKeyword;
    public final android.widget.ImageView ivIconWfq;
    public final android.widget.TextView line1;
    public final android.widget.TextView line2;
    public final android.widget.TextView line3;
    public final android.widget.TextView line4;
    public final android.widget.TextView line5;
    public final android.widget.TextView line6;
    public final android.widget.TextView line7;
    public final android.widget.TextView line8;
    public final android.widget.TextView linex;
    /**
     * These three views have no id, so they get private fields only. mboundView14 still receives
     * the ortherPlat visibility.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView14;
    public final android.widget.RelativeLayout rlCity;
    public final android.widget.RelativeLayout rlComment;
    public final android.widget.RelativeLayout rlKeyword;
    public final android.widget.RelativeLayout rlPayType;
    public final android.widget.RelativeLayout rlPerson;
    public final android.widget.RelativeLayout rlPosition;
    public final android.widget.RelativeLayout rlSpec;
    public final android.widget.RelativeLayout rlSpec1;
    public final android.widget.RelativeLayout rlSprice;
    public final android.widget.RelativeLayout rlTasktype;
    public final android.widget.RelativeLayout rlTnote;
    public final android.widget.TextView tvCity;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvDdlyti;
    public final android.widget.TextView tvGgsm;
    public final android.widget.TextView tvJgqjti;
    public final android.widget.TextView tvJshjgti;
    public final android.widget.TextView tvKeyword;
    public final android.widget.TextView tvPayType;
    public final android.widget.TextView tvPayType1;
    public final android.widget.TextView tvPerson;
    public final android.widget.TextView tvPjyqti;
    public final android.widget.TextView tvPosition;
    public final android.widget.TextView tvPxrs;
    public final android.widget.TextView tvPxwzti;
    public final android.widget.TextView tvSpec;
    public final android.widget.TextView tvSpec1;
    public final android.widget.TextView tvSprice;
    public final android.widget.TextView tvSsgjzti;
    public final android.widget.TextView tvSzdti;
    public final android.widget.TextView tvTasktypestring;
    public final android.widget.TextView tvTasktypeti;
    public final android.widget.TextView tvTitleAppeal;
    public final android.widget.TextView tvTnote;
    /**
     * May be null; then every bound string is written as null and both visibility values as 0.
     */
    private TaskTaoBaseViewModel mViewModel;
    /**
     * Bit layout: 0x1 keyword data object, 0x2 task data object, 0x4 view model, 0x8 keyword, 0x10
     * city, 0x20 to 0x10000 one per view-model property as assigned in onChangeViewModel, and
     * 0x20000 full refresh. The starting value -1 is overwritten by invalidateAll at the end of
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Places the 48 inflated views into fields by slot and clears the tags of the 22 views in
     * slots 0 to 21. The 3 passed to super matches the listener slots 0, 1 and 2 used by
     * updateRegistration.
     */
    public ViewTaskinfoPayFindinfoBinding(android.databinding.DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0], 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.btnTaoKeyword = (android.widget.TextView) bindings[5];
        this.btnTaoKeyword.setTag(null);
        this.ivIconWfq = (android.widget.ImageView) bindings[22];
        this.line1 = (android.widget.TextView) bindings[31];
        this.line2 = (android.widget.TextView) bindings[45];
        this.line3 = (android.widget.TextView) bindings[11];
        this.line3.setTag(null);
        this.line4 = (android.widget.TextView) bindings[37];
        this.line5 = (android.widget.TextView) bindings[34];
        this.line6 = (android.widget.TextView) bindings[21];
        this.line6.setTag(null);
        this.line7 = (android.widget.TextView) bindings[28];
        this.line8 = (android.widget.TextView) bindings[18];
        this.line8.setTag(null);
        this.linex = (android.widget.TextView) bindings[40];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.rlCity = (android.widget.RelativeLayout) bindings[9];
        this.rlCity.setTag(null);
        this.rlComment = (android.widget.RelativeLayout) bindings[26];
        this.rlKeyword = (android.widget.RelativeLayout) bindings[29];
        this.rlPayType = (android.widget.RelativeLayout) bindings[12];
        this.rlPayType.setTag(null);
        this.rlPerson = (android.widget.RelativeLayout) bindings[38];
        this.rlPosition = (android.widget.RelativeLayout) bindings[35];
        this.rlSpec = (android.widget.RelativeLayout) bindings[32];
        this.rlSpec1 = (android.widget.RelativeLayout) bindings[16];
        this.rlSpec1.setTag(null);
        this.rlSprice = (android.widget.RelativeLayout) bindings[43];
        this.rlTasktype = (android.widget.RelativeLayout) bindings[24];
        this.rlTnote = (android.widget.RelativeLayout) bindings[19];
        this.rlTnote.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[10];
        this.tvCity.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[3];
        this.tvComment.setTag(null);
        this.tvDdlyti = (android.widget.TextView) bindings[47];
        this.tvGgsm = (android.widget.TextView) bindings[46];
        this.tvJgqjti = (android.widget.TextView) bindings[44];
        this.tvJshjgti = (android.widget.TextView) bindings[33];
        this.tvKeyword = (android.widget.TextView) bindings[4];
        this.tvKeyword.setTag(null);
        this.tvPayType = (android.widget.TextView) bindings[13];
        this.tvPayType.setTag(null);
        this.tvPayType1 = (android.widget.TextView) bindings[42];
        this.tvPerson = (android.widget.TextView) bindings[8];
        this.tvPerson.setTag(null);
        this.tvPjyqti = (android.widget.TextView) bindings[27];
        this.tvPosition = (android.widget.TextView) bindings[7];
        this.tvPosition.setTag(null);
        this.tvPxrs = (android.widget.TextView) bindings[39];
        this.tvPxwzti = (android.widget.TextView) bindings[36];
        this.tvSpec = (android.widget.TextView) bindings[6];
        this.tvSpec.setTag(null);
        this.tvSpec1 = (android.widget.TextView) bindings[17];
        this.tvSpec1.setTag(null);
        this.tvSprice = (android.widget.TextView) bindings[15];
        this.tvSprice.setTag(null);
        this.tvSsgjzti = (android.widget.TextView) bindings[30];
        this.tvSzdti = (android.widget.TextView) bindings[41];
        this.tvTasktypestring = (android.widget.TextView) bindings[2];
        this.tvTasktypestring.setTag(null);
        this.tvTasktypeti = (android.widget.TextView) bindings[25];
        this.tvTitleAppeal = (android.widget.TextView) bindings[23];
        this.tvTnote = (android.widget.TextView) bindings[20];
        this.tvTnote.setTag(null);
        setRootTag(root);
        // Ends construction with a pending full refresh, so the first pass writes every bound view
        // even before a view model is set, using null text and visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20000 alone is enough because every mask tested in
                // executeBindings includes it, so every getter is read and every bound view is
                // rewritten.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, setViewModel or invalidateAll, means a
            // binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 281 is accepted, and it goes through setViewModel so the listener
            // and dirty bit are updated too. Any other id returns false and changes nothing. An
            // object of the wrong type here throws ClassCastException at the cast.
            case 281 :
                setViewModel((TaskTaoBaseViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Moves the slot-2 listener from the old view model to the new one before storing it, so
        // changes on a replaced view model no longer reach onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new view model causes a full
            // re-read of all getters and a rewrite of all bound views.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own viewModel property, then asks for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for keyword data, 1 for
        // task data, 2 for the view model. A true return marks the change as one this layout uses;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordData((KeywordData) object, fieldId);
            case 1 :
                return onChangeViewModelTaskData((TaskData) object, fieldId);
            case 2 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordData(KeywordData ViewModelKeywordData, int fieldId) {
        // A whole-object change on KeywordData sets bit 0x1, the same bit a replaced keywordData
        // reference sets, so both make the next pass call getKeywordData again. A change to
        // keyword alone sets only 0x8. Every other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.keyword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for TaskData: 0x2 for a whole-object change and 0x10 when only city changes.
     * Both bits are in mask 0x20016, which re-reads taskData and city together. Other TaskData
     * properties return false and trigger nothing.
     */
    private boolean onChangeViewModelTaskData(TaskData ViewModelTaskData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each view-model property has its own bit, and exactly one mask in executeBindings carries
     * it. For example, a positionString change sets 0x200; of all the masks, only 0x20204 contains
     * 0x200, so only tvPosition is rewritten. Unlisted properties return false.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.buyNumSpec1String) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.keywordData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.message1String) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.ortherPlat) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.payType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.pddPlat) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.personNumberString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.positionString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.priceRange) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.taoKeyPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.taskData) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.taskTypeStringDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tuwenSpec1String) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.typeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock. A change that arrives while views are
        // being written sets fresh bits and is handled by the next pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. Each view write below uses the same mask as its read, so a
        // value is written only after its read was attempted; a null view model leaves these
        // defaults in place.
        java.lang.String viewModelTaoKeyPic = null;
        java.lang.String viewModelTypeString = null;
        java.lang.String viewModelTuwenSpec1String = null;
        java.lang.String viewModelKeywordDataKeyword = null;
        java.lang.String viewModelMessage1String = null;
        java.lang.String viewModelBuyNumSpec1String = null;
        com.norvario.chd.data.KeywordData viewModelKeywordData = null;
        java.lang.String viewModelTaskTypeStringDetailString = null;
        int viewModelPddPlat = 0;
        com.norvario.chd.data.TaskData viewModelTaskData = null;
        java.lang.String viewModelPersonNumberString = null;
        java.lang.String viewModelPriceRange = null;
        java.lang.String viewModelTaskDataCity = null;
        android.text.Spanned viewModelPositionString = null;
        java.lang.String viewModelPayType = null;
        int viewModelOrtherPlat = 0;

        TaskTaoBaseViewModel viewModel = mViewModel;
        // 0x3ffff covers all eighteen flag bits, so the reads are skipped only when nothing at all
        // is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {

                // Each mask is the property's own bit plus 0x4 (view model replaced) plus 0x20000
                // (full refresh). Here 0x20084 = 0x20000 | 0x80 | 0x4.
                if ((dirtyFlags & 0x20084L) != 0 && viewModel != null) {
                    // read viewModel.taoKeyPic
                    viewModelTaoKeyPic = viewModel.getTaoKeyPic();
                }
                if ((dirtyFlags & 0x20044L) != 0 && viewModel != null) {
                    // read viewModel.typeString
                    viewModelTypeString = viewModel.getTypeString();
                }
                if ((dirtyFlags & 0x28004L) != 0 && viewModel != null) {
                    // read viewModel.tuwenSpec1String
                    viewModelTuwenSpec1String = viewModel.getTuwenSpec1String();
                }
                if ((dirtyFlags & 0x30004L) != 0 && viewModel != null) {
                    // read viewModel.message1String
                    viewModelMessage1String = viewModel.getMessage1String();
                }
                if ((dirtyFlags & 0x20104L) != 0 && viewModel != null) {
                    // read viewModel.buyNumSpec1String
                    viewModelBuyNumSpec1String = viewModel.getBuyNumSpec1String();
                }
                // Mask 0x2000d = 0x20000 | 0x8 | 0x4 | 0x1. A new view model, a new keywordData
                // reference, a whole-object change or a keyword change all lead here.
                if ((dirtyFlags & 0x2000dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keywordData
                        viewModelKeywordData = viewModel.getKeywordData();
                    }
                    // Registration runs even when the value is null, which moves or drops the
                    // slot-0 listener so that only the current KeywordData reports keyword
                    // changes.
                    updateRegistration(0, viewModelKeywordData);
                    if (viewModelKeywordData != null) {
                        // read viewModel.keywordData.keyword
                        viewModelKeywordDataKeyword = viewModelKeywordData.getKeyword();
                    }
                }
                if ((dirtyFlags & 0x20024L) != 0 && viewModel != null) {
                    // read viewModel.taskTypeStringDetailString
                    viewModelTaskTypeStringDetailString = viewModel.getTaskTypeStringDetailString();
                }
                // pddPlat and ortherPlat are ints passed straight to setVisibility below. The view
                // model must therefore return View visibility constants such as VISIBLE, INVISIBLE
                // or GONE.
                if ((dirtyFlags & 0x21004L) != 0 && viewModel != null) {
                    // read viewModel.pddPlat
                    viewModelPddPlat = viewModel.getPddPlat();
                }
                // Mask 0x20016 = 0x20000 | 0x10 | 0x4 | 0x2, mirroring the keyword branch for
                // taskData and its city.
                if ((dirtyFlags & 0x20016L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taskData
                        viewModelTaskData = viewModel.getTaskData();
                    }
                    // The slot-1 listener follows the current TaskData in the same way, including
                    // when it is null.
                    updateRegistration(1, viewModelTaskData);
                    if (viewModelTaskData != null) {
                        // read viewModel.taskData.city
                        viewModelTaskDataCity = viewModelTaskData.getCity();
                    }
                }
                if ((dirtyFlags & 0x20404L) != 0 && viewModel != null) {
                    // read viewModel.personNumberString
                    viewModelPersonNumberString = viewModel.getPersonNumberString();
                }
                if ((dirtyFlags & 0x24004L) != 0 && viewModel != null) {
                    // read viewModel.priceRange
                    viewModelPriceRange = viewModel.getPriceRange();
                }
                if ((dirtyFlags & 0x20204L) != 0 && viewModel != null) {
                    // read viewModel.positionString
                    viewModelPositionString = viewModel.getPositionString();
                }
                if ((dirtyFlags & 0x22004L) != 0 && viewModel != null) {
                    // read viewModel.payType
                    viewModelPayType = viewModel.getPayType();
                }
                if ((dirtyFlags & 0x20804L) != 0 && viewModel != null) {
                    // read viewModel.ortherPlat
                    viewModelOrtherPlat = viewModel.getOrtherPlat();
                }
        }
        // From here on, each view is written only when one of its own sources is dirty. A keyword
        // change (0x8), for example, matches 0x2000d but not 0x20084, so tvKeyword is set and
        // btnTaoKeyword is left alone.
        if ((dirtyFlags & 0x20084L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTaoKeyword, viewModelTaoKeyPic);
        }
        // One ortherPlat value sets the visibility of seven views together. With no view model the
        // value stays 0, which is View.VISIBLE, so all seven are shown.
        if ((dirtyFlags & 0x20804L) != 0) {
            this.line3.setVisibility(viewModelOrtherPlat);
            this.line6.setVisibility(viewModelOrtherPlat);
            this.line8.setVisibility(viewModelOrtherPlat);
            this.mboundView14.setVisibility(viewModelOrtherPlat);
            this.rlCity.setVisibility(viewModelOrtherPlat);
            this.rlSpec1.setVisibility(viewModelOrtherPlat);
            this.rlTnote.setVisibility(viewModelOrtherPlat);
        }
        if ((dirtyFlags & 0x21004L) != 0) {
            // rlPayType alone follows pddPlat, under flag 0x1000.
            this.rlPayType.setVisibility(viewModelPddPlat);
        }
        if ((dirtyFlags & 0x20016L) != 0) {
            // tvCity is reached through two objects. It is cleared to null when either the view
            // model or its taskData is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelTaskDataCity);
        }
        if ((dirtyFlags & 0x20044L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelTypeString);
        }
        if ((dirtyFlags & 0x2000dL) != 0) {
            // tvKeyword likewise shows null when the view model or its keywordData is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, viewModelKeywordDataKeyword);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, viewModelPayType);
        }
        if ((dirtyFlags & 0x20404L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, viewModelPersonNumberString);
        }
        if ((dirtyFlags & 0x20204L) != 0) {
            // positionString is a Spanned, so any styling spans it carries reach tvPosition
            // through the CharSequence form of setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewModelPositionString);
        }
        if ((dirtyFlags & 0x20104L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, viewModelBuyNumSpec1String);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec1, viewModelTuwenSpec1String);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSprice, viewModelPriceRange);
        }
        if ((dirtyFlags & 0x20024L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasktypestring, viewModelTaskTypeStringDetailString);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // tvTnote shows message1String, which is driven by flag 0x10000, the highest
            // per-property bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTnote, viewModelMessage1String);
        }
    }
    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    public static ViewTaskinfoPayFindinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates view_taskinfo_pay_findinfo through DataBindingUtil, which builds this binding via
     * the constructor above. With attachToRoot true the layout is added to root.
     */
    public static ViewTaskinfoPayFindinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewTaskinfoPayFindinfoBinding)android.databinding.DataBindingUtil.<ViewTaskinfoPayFindinfoBinding>inflate(inflater, com.norvario.chd.R.layout.view_taskinfo_pay_findinfo, root, attachToRoot, bindingComponent);
    }
}
