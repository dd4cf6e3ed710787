/*
 * Binds a task-info card layout to a TaskTaoBaseViewModel through Android data binding. The view
 * model's getters, plus the KeywordData and TaskData objects it exposes, supply eight strings for
 * text views and one visibility value for the JD service row. Each change notification sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under
 * the object lock and rewrites only the views whose masks match. The nested KeywordData and
 * TaskData objects are re-registered on each pass that reads them, so replacing either in the view
 * model moves its listener to the new instance.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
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
import com.norvario.chd.data.KeywordData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionFindinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 11 to 30 of the bindings array; these views are only looked up for
     * the public fields and get no expression binding, while slots 0 to 10 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnTaoKeyword;
    public final ImageView ivIconWfq;
    public final TextView line1;
    public final TextView line2;
    public final TextView line3;
    public final TextView line4;
    public final TextView linex;
    /**
     * Bit meanings: 1 KeywordData reference, 2 TaskData reference, 4 view model, 8 keyword, 16
     * city, 32 task type string, 64 taoKeyPic, 128 position, 256 person count, 512 price range,
     * 1024 JD visibility, 2048 JD service, 4096 full refresh from invalidateAll.
     */
    private long mDirtyFlags;
    private TaskTaoBaseViewModel mViewModel;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final RelativeLayout rlCity;
    public final RelativeLayout rlJdService;
    public final RelativeLayout rlKeyword;
    public final RelativeLayout rlPerson;
    public final RelativeLayout rlPosition;
    public final RelativeLayout rlSprice;
    public final RelativeLayout rlTasktype;
    public final TextView tvCity;
    public final TextView tvJdprice;
    public final TextView tvJdservice;
    public final TextView tvJgqjti;
    public final TextView tvKeyword;
    public final TextView tvPerson;
    public final TextView tvPosition;
    public final TextView tvPxrs;
    public final TextView tvPxwzti;
    public final TextView tvSprice;
    public final TextView tvSsgjzti;
    public final TextView tvSzdti;
    public final TextView tvTasktypestring;
    public final TextView tvTasktypeti;
    public final TextView tvTitleAppeal;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_wfq, 11);
        sViewsWithIds.put(R.id.tv_title_appeal, 12);
        sViewsWithIds.put(R.id.rl_tasktype, 13);
        sViewsWithIds.put(R.id.tv_tasktypeti, 14);
        sViewsWithIds.put(R.id.rl_keyword, 15);
        sViewsWithIds.put(R.id.tv_ssgjzti, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.rl_position, 18);
        sViewsWithIds.put(R.id.tv_pxwzti, 19);
        sViewsWithIds.put(R.id.line4, 20);
        sViewsWithIds.put(R.id.rl_person, 21);
        sViewsWithIds.put(R.id.tv_pxrs, 22);
        sViewsWithIds.put(R.id.linex, 23);
        sViewsWithIds.put(R.id.rl_city, 24);
        sViewsWithIds.put(R.id.tv_szdti, 25);
        sViewsWithIds.put(R.id.line3, 26);
        sViewsWithIds.put(R.id.rl_sprice, 27);
        sViewsWithIds.put(R.id.tv_jgqjti, 28);
        sViewsWithIds.put(R.id.line2, 29);
        sViewsWithIds.put(R.id.tv_jdprice, 30);
    }

    public ViewTaskinfoCollectionFindinfoBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The 3 reserves listener slots 0, 1 and 2, used for KeywordData, TaskData and the view
        // model in updateRegistration and onFieldChange.
        super(bindingComponent, roots[0], 3);
        this.mDirtyFlags = -1;
        // 31 is the array size, one slot for each index 0 to 30 taken from layout tags and
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, roots, 31, sIncludes, sViewsWithIds);
        this.btnTaoKeyword = (TextView) bindings[4];
        // Views bound by expressions are found through their layout tags, which are cleared here
        // once mapped.
        this.btnTaoKeyword.setTag(null);
        this.ivIconWfq = (ImageView) bindings[11];
        this.line1 = (TextView) bindings[17];
        this.line2 = (TextView) bindings[29];
        this.line3 = (TextView) bindings[26];
        this.line4 = (TextView) bindings[20];
        this.linex = (TextView) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCity = (RelativeLayout) bindings[24];
        this.rlJdService = (RelativeLayout) bindings[9];
        this.rlJdService.setTag(null);
        this.rlKeyword = (RelativeLayout) bindings[15];
        this.rlPerson = (RelativeLayout) bindings[21];
        this.rlPosition = (RelativeLayout) bindings[18];
        this.rlSprice = (RelativeLayout) bindings[27];
        this.rlTasktype = (RelativeLayout) bindings[13];
        this.tvCity = (TextView) bindings[7];
        this.tvCity.setTag(null);
        this.tvJdprice = (TextView) bindings[30];
        this.tvJdservice = (TextView) bindings[10];
        this.tvJdservice.setTag(null);
        this.tvJgqjti = (TextView) bindings[28];
        this.tvKeyword = (TextView) bindings[3];
        this.tvKeyword.setTag(null);
        this.tvPerson = (TextView) bindings[6];
        this.tvPerson.setTag(null);
        this.tvPosition = (TextView) bindings[5];
        this.tvPosition.setTag(null);
        this.tvPxrs = (TextView) bindings[22];
        this.tvPxwzti = (TextView) bindings[19];
        this.tvSprice = (TextView) bindings[8];
        this.tvSprice.setTag(null);
        this.tvSsgjzti = (TextView) bindings[16];
        this.tvSzdti = (TextView) bindings[25];
        this.tvTasktypestring = (TextView) bindings[2];
        this.tvTasktypestring.setTag(null);
        this.tvTasktypeti = (TextView) bindings[14];
        this.tvTitleAppeal = (TextView) bindings[12];
        // The -1 set above is replaced at once by invalidateAll, which schedules the first full
        // bind.
        setRootTag(roots);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4096 is set, but every mask in executeBindings includes 4096, so all
                // nine bound views are rewritten on the next pass.
                this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * True from any change notification until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, telling the caller this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * updateRegistration(2, ...) moves the property listener from the old view model to the new
     * one, or drops it for null. Bit 4 is part of every view mask, so swapping the view model
     * refreshes all bound views.
     */
    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Dispatches by the listener slot the notification came through; true marks the binding dirty
     * and schedules a rebind, false ignores the change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeywordData((KeywordData) object, fieldId);
            case 1:
                return onChangeViewModelTaskData((TaskData) object, fieldId);
            case 2:
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all sets bit 1 and BR.keyword sets bit 8, both inside mask 4109 for tvKeyword; other
     * KeywordData fields are ignored because no view shows them.
     */
    private boolean onChangeViewModelKeywordData(KeywordData ViewModelKeywordData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        this.mDirtyFlags |= 1;
                }
                return true;
            case BR.keyword:
                synchronized(this) {
                        this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * BR._all sets bit 2 and BR.city sets bit 16, both inside mask 4118, so either one rewrites
     * tvCity.
     */
    private boolean onChangeViewModelTaskData(TaskData ViewModelTaskData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        this.mDirtyFlags |= 2;
                }
                return true;
            case BR.city:
                synchronized(this) {
                        this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each property maps to the bit of the view it feeds. keywordData and taskData reuse bits 1
     * and 2, so a replaced object is fetched again and re-registered. _all sets bit 4, which
     * refreshes every view.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        this.mDirtyFlags |= 4;
                }
                return true;
            case BR.jDService:
                synchronized(this) {
                        this.mDirtyFlags |= 2048;
                }
                return true;
            case BR.jDVis:
                synchronized(this) {
                        this.mDirtyFlags |= 1024;
                }
                return true;
            case BR.keywordData:
                synchronized(this) {
                        this.mDirtyFlags |= 1;
                }
                return true;
            case BR.personNumberString:
                synchronized(this) {
                        this.mDirtyFlags |= 256;
                }
                return true;
            case BR.positionString:
                synchronized(this) {
                        this.mDirtyFlags |= 128;
                }
                return true;
            case BR.priceRange:
                synchronized(this) {
                        this.mDirtyFlags |= 512;
                }
                return true;
            case BR.taoKeyPic:
                synchronized(this) {
                        this.mDirtyFlags |= 64;
                }
                return true;
            case BR.taskData:
                synchronized(this) {
                        this.mDirtyFlags |= 2;
                }
                return true;
            case BR.taskTypeStringDetailString:
                synchronized(this) {
                        this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String taoKeyPic = null;
        String keywordDataKeyword = null;
        String jDService = null;
        KeywordData keywordData = null;
        String taskTypeStringDetailString = null;
        int jDVis = 0;
        TaskData viewModelTaskData = null;
        String personNumberString = null;
        String priceRange = null;
        String city = null;
        Spanned positionString = null;
        TaskTaoBaseViewModel viewModel = this.mViewModel;
        // 8191 covers all thirteen bits. Each submask is 4096 plus 4 plus the property's own bit;
        // for example, 4164 = 4096 + 64 + 4, so taoKeyPic is re-read after invalidateAll, a new
        // view model, or a taoKeyPic notification.
        if ((8191 & dirtyFlags) != 0) {
            if ((4164 & dirtyFlags) != 0 && viewModel != null) {
                taoKeyPic = viewModel.getTaoKeyPic();
            }
            if ((6148 & dirtyFlags) != 0 && viewModel != null) {
                jDService = viewModel.getJDService();
            }
            // 4109 = 4096 + 8 + 4 + 1. updateRegistration(0, ...) runs even when keywordData is
            // null, which clears slot 0; a null view model or keywordData leaves the keyword text
            // null.
            if ((4109 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    keywordData = viewModel.getKeywordData();
                }
                updateRegistration(0, keywordData);
                if (keywordData != null) {
                    keywordDataKeyword = keywordData.getKeyword();
                }
            }
            if ((4132 & dirtyFlags) != 0 && viewModel != null) {
                taskTypeStringDetailString = viewModel.getTaskTypeStringDetailString();
            }
            // With a null view model, jDVis stays 0, which is View.VISIBLE.
            if ((5124 & dirtyFlags) != 0 && viewModel != null) {
                jDVis = viewModel.getJDVis();
            }
            // 4118 = 4096 + 16 + 4 + 2 applies the same pattern to TaskData in slot 1 and its city
            // field.
            if ((4118 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTaskData = viewModel.getTaskData();
                }
                updateRegistration(1, viewModelTaskData);
                if (viewModelTaskData != null) {
                    city = viewModelTaskData.getCity();
                }
            }
            if ((4356 & dirtyFlags) != 0 && viewModel != null) {
                personNumberString = viewModel.getPersonNumberString();
            }
            if ((4612 & dirtyFlags) != 0 && viewModel != null) {
                priceRange = viewModel.getPriceRange();
            }
            if ((4228 & dirtyFlags) != 0 && viewModel != null) {
                positionString = viewModel.getPositionString();
            }
        }
        // The setters use the same masks as the reads, so a view is written only when its value
        // was just re-read and never with an unread default.
        if ((4164 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnTaoKeyword, taoKeyPic);
        }
        if ((5124 & dirtyFlags) != 0) {
            // The int goes straight to setVisibility, so getJDVis must return one of View's
            // visibility constants.
            this.rlJdService.setVisibility(jDVis);
        }
        if ((4118 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, city);
        }
        if ((6148 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvJdservice, jDService);
        }
        if ((4109 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvKeyword, keywordDataKeyword);
        }
        if ((4356 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPerson, personNumberString);
        }
        if ((4228 & dirtyFlags) != 0) {
            // Passed as a CharSequence, so the spans in positionString are kept.
            TextViewBindingAdapter.setText(this.tvPosition, positionString);
        }
        if ((4612 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSprice, priceRange);
        }
        if ((dirtyFlags & 4132) != 0) {
            TextViewBindingAdapter.setText(this.tvTasktypestring, taskTypeStringDetailString);
        }
    }

    public static ViewTaskinfoCollectionFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, attached to
        // root only if attachToRoot is true.
        return (ViewTaskinfoCollectionFindinfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_taskinfo_collection_findinfo, root, attachToRoot, bindingComponent);
    }
}
