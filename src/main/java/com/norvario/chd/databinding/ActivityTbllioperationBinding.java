/*
 * Binds a task-flow screen layout to a TaskTaoFlowViewModel and holds the screen's views and seven
 * included sub-layout bindings in fields. The constructor maps the inflated tree into a 29-slot
 * array, casts each slot to its field, and calls invalidateAll so the first pass binds everything.
 * Observed changes reach onFieldChange, which sets bits in mDirtyFlags. executeBindings later
 * takes and clears those bits, reads only the view-model properties whose bits are set, writes
 * them into four views, hands the view model to six of the includes and then runs each include's
 * pending bindings. Every read and write of the flags happens under this binding's own lock.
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
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.common.MyTaskTaoPopLayout;
import com.norvario.chd.viewmodel.TaskTaoFlowViewModel;
import com.norvario.chd.widgets.NoScrollListView;

public class ActivityTbllioperationBinding extends ViewDataBinding {
    /**
     * Tells the mapper which slots hold included layouts: slot 0 (the root) holds the header at
     * slot 6, and slot 1 holds six sub-layouts at slots 7 through 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 through 28, for views that have an id but take no bound value.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView answerKeyWord;
    public final Button btnConfirm;
    public final Button btnStep2uploadall;
    public final GridLayout gridLayoutStep2;
    public final ImageView ivIconRwbz;
    public final ImageView ivLabelKeyword;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoCollectionFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    public final LinearLayout linAttachtask;
    public final NoScrollListView lvMainQuestion;
    /**
     * Slots 0, 1 and 4 have no id; the binding keeps them because it writes to them or they hold
     * includes, so they stay private.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ViewTaskinfoCollectionShopnameinfoBinding mboundView11;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    private final ViewTaskinfoCollectionCarenoteinfoBinding mboundView13;
    private final TextView mboundView4;
    /**
     * Pending work as bits: 1, 2, 4 and 8 mark a whole-object change in the baseinfo, header,
     * sellerrequireinfo and findinfo includes; 16 a new or wholly changed view model; 32, 64, 128
     * and 256 the step-1 note, attach-task visibility, step-2 title and step-2 note; 512 a full
     * invalidation.
     */
    private long mDirtyFlags;
    /**
     * May be null, in which case executeBindings writes default values (visibility 0, null text)
     * and passes null to the includes.
     */
    private TaskTaoFlowViewModel mViewModel;
    public final MyTaskTaoPopLayout poplayout;
    public final ScrollView scrollview;
    public final TextView tvAnswerTips;
    public final TextView tvExample1;
    public final TextView tvExample2;
    public final TextView tvKeywordTips;
    public final TextView tvPasteKeyword;
    public final TextView tvSearchKeyword;
    public final TextView tvStep1Note;
    public final TextView tvStep2Note;
    public final TextView tvTitleRwbz;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{6}, new int[]{R.layout.layout_header});
        sIncludes.setIncludes(1, new String[]{"view_taskinfo_collection_shopnameinfo", "view_taskinfo_collection_baseinfo", "view_taskinfo_collection_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_collection_carenoteinfo"}, new int[]{7, 8, 9, 10, 11, 12}, new int[]{R.layout.view_taskinfo_collection_shopnameinfo, R.layout.view_taskinfo_collection_baseinfo, R.layout.view_taskinfo_collection_findinfo, R.layout.view_task_detail_owntask_require_mvvm, R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_collection_carenoteinfo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 13);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 14);
        sViewsWithIds.put(R.id.tv_title_rwbz, 15);
        sViewsWithIds.put(R.id.tv_example1, 16);
        sViewsWithIds.put(R.id.tv_search_keyword, 17);
        sViewsWithIds.put(R.id.tv_paste_keyword, 18);
        sViewsWithIds.put(R.id.iv_label_keyword, 19);
        sViewsWithIds.put(R.id.tv_keyword_tips, 20);
        sViewsWithIds.put(R.id.tv_answer_tips, 21);
        sViewsWithIds.put(R.id.answer_key_word, 22);
        sViewsWithIds.put(R.id.lv_main_question, 23);
        sViewsWithIds.put(R.id.tv_example2, 24);
        sViewsWithIds.put(R.id.gridLayout_step2, 25);
        sViewsWithIds.put(R.id.btn_step2uploadall, 26);
        sViewsWithIds.put(R.id.btn_confirm, 27);
        sViewsWithIds.put(R.id.poplayout, 28);
    }

    public ActivityTbllioperationBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves local observable slots 0 to 4 that onFieldChange dispatches on; slot 4 is
        // the view model.
        super(bindingComponent, root, 5);
        // Starts with every bit set, so the binding reads as dirty before invalidateAll narrows
        // it.
        this.mDirtyFlags = -1;
        // Walks the tree once and fills the slots from sIncludes and sViewsWithIds; each cast
        // below must match the view type found at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.answerKeyWord = (TextView) bindings[22];
        this.btnConfirm = (Button) bindings[27];
        this.btnStep2uploadall = (Button) bindings[26];
        this.gridLayoutStep2 = (GridLayout) bindings[25];
        this.ivIconRwbz = (ImageView) bindings[14];
        this.ivLabelKeyword = (ImageView) bindings[19];
        this.layout = (LayoutHeaderBinding) bindings[6];
        // Registers the include as contained by this binding, so the include's rebind requests go
        // through this one.
        setContainedBinding(this.layout);
        this.layoutBaseinfo = (ViewTaskinfoCollectionBaseinfoBinding) bindings[8];
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = (ViewTaskinfoCollectionFindinfoBinding) bindings[9];
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[11];
        setContainedBinding(this.layoutSellerrequireinfo);
        this.linAttachtask = (LinearLayout) bindings[3];
        // Clears the binding tag that marked this view for mapping, which leaves the view's tag
        // free.
        this.linAttachtask.setTag(null);
        this.lvMainQuestion = (NoScrollListView) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewTaskinfoCollectionShopnameinfoBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ViewTaskinfoCollectionCarenoteinfoBinding) bindings[12];
        setContainedBinding(this.mboundView13);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.poplayout = (MyTaskTaoPopLayout) bindings[28];
        this.scrollview = (ScrollView) bindings[13];
        this.tvAnswerTips = (TextView) bindings[21];
        this.tvExample1 = (TextView) bindings[16];
        this.tvExample2 = (TextView) bindings[24];
        this.tvKeywordTips = (TextView) bindings[20];
        this.tvPasteKeyword = (TextView) bindings[18];
        this.tvSearchKeyword = (TextView) bindings[17];
        this.tvStep1Note = (TextView) bindings[2];
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (TextView) bindings[5];
        this.tvStep2Note.setTag(null);
        this.tvTitleRwbz = (TextView) bindings[15];
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the -1 with just bit 512 and schedules the first full pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 512 alone makes every mask in executeBindings match,
            // so earlier single bits add nothing.
            this.mDirtyFlags = 512;
        }
        // Each include is invalidated too, so its own flags are set before the pass reaches it
        // through executeBindingsOn.
        this.layout.invalidateAll();
        this.mboundView11.invalidateAll();
        this.layoutBaseinfo.invalidateAll();
        this.layoutFindinfo.invalidateAll();
        this.mboundView12.invalidateAll();
        this.layoutSellerrequireinfo.invalidateAll();
        this.mboundView13.invalidateAll();
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    /**
     * Checks its own flags first under the lock, then asks each of the seven includes; any pending
     * work in any of them gives true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layout.hasPendingBindings() || this.mboundView11.hasPendingBindings() || this.layoutBaseinfo.hasPendingBindings() || this.layoutFindinfo.hasPendingBindings() || this.mboundView12.hasPendingBindings() || this.layoutSellerrequireinfo.hasPendingBindings() || this.mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel id; any other id returns false to tell the caller the value was
     * not taken. A value that is not a TaskTaoFlowViewModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoFlowViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Registers the model in observable slot 4, replacing any earlier one, so its property changes
     * come back through onFieldChange; then sets bit 16 and schedules a pass.
     */
    public void setViewModel(TaskTaoFlowViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoFlowViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Routes a change in an observed slot to that slot's handler; true means a bit was set and a
     * pass is needed, false means the change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBaseinfo((ViewTaskinfoCollectionBaseinfoBinding) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2:
                return onChangeLayoutSellerrequireinfo((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 3:
                return onChangeLayoutFindinfo((ViewTaskinfoCollectionFindinfoBinding) object, fieldId);
            case 4:
                return onChangeViewModel((TaskTaoFlowViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) sets bit 1; a change to a single property of the
     * include returns false and sets nothing.
     */
    private boolean onChangeLayoutBaseinfo(ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout(LayoutHeaderBinding layout, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutSellerrequireinfo(ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutFindinfo(ViewTaskinfoCollectionFindinfoBinding layoutFindinfo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps each tracked property to its own bit so the next pass refreshes only the view that
     * shows it; for example a step2NoteString change sets 256. Property ids not listed return
     * false and cause no pass.
     */
    private boolean onChangeViewModel(TaskTaoFlowViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.attachTaskVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case BR.step1NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.step2NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case BR.step2TitleString:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int viewModelAttachTaskVisibility = 0;
        String viewModelStep2TitleString = null;
        Spanned viewModelStep1NoteString = null;
        String viewModelStep2NoteString = null;
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoFlowViewModel viewModel = this.mViewModel;
        // 1008 is bits 16 through 512 together, every bit that depends on the view model; a change
        // in an include alone (bits 1 to 8) skips all the getters.
        if ((1008 & dirtyFlags) != 0) {
            // Each mask is the property's own bit plus 16 and 512, e.g. 592 = 512 + 64 + 16. With
            // only a step-2 note change (256) pending, only 784 matches, so only
            // getStep2NoteString is called and only tvStep2Note is written.
            if ((592 & dirtyFlags) != 0 && viewModel != null) {
                viewModelAttachTaskVisibility = viewModel.getAttachTaskVisibility();
            }
            if ((656 & dirtyFlags) != 0 && viewModel != null) {
                viewModelStep2TitleString = viewModel.getStep2TitleString();
            }
            if ((560 & dirtyFlags) != 0 && viewModel != null) {
                viewModelStep1NoteString = viewModel.getStep1NoteString();
            }
            if ((784 & dirtyFlags) != 0 && viewModel != null) {
                viewModelStep2NoteString = viewModel.getStep2NoteString();
            }
        }
        // 528 = 512 + 16: the includes get the model only when it was replaced or everything was
        // invalidated, not on a change to one property.
        if ((528 & dirtyFlags) != 0) {
            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        // With a null model this sets visibility 0, which is View.VISIBLE.
        if ((592 & dirtyFlags) != 0) {
            this.linAttachtask.setVisibility(viewModelAttachTaskVisibility);
        }
        if ((656 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStep2TitleString);
        }
        if ((560 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        if ((dirtyFlags & 784) != 0) {
            TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2NoteString);
        }
        // Runs after this binding's own views are set, so each include binds with the model handed
        // to it above.
        executeBindingsOn(this.layout);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.layoutBaseinfo);
        executeBindingsOn(this.layoutFindinfo);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.layoutSellerrequireinfo);
        executeBindingsOn(this.mboundView13);
    }

    /**
     * The overloads that take no component use the default binding component.
     */
    public static ActivityTbllioperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil creates the binding for this layout resource and can attach the new tree to
     * the given parent.
     */
    public static ActivityTbllioperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTbllioperationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tbllioperation, root, attachToRoot, bindingComponent);
    }

    public static ActivityTbllioperationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and unattached, then goes through the tag check in bind.
     */
    public static ActivityTbllioperationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tbllioperation, null, false), bindingComponent);
    }

    public static ActivityTbllioperationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as the root of this layout; any other tag, null included, raises
     * RuntimeException with the tag in its message.
     */
    public static ActivityTbllioperationBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_tbllioperation_0".equals(view.getTag())) {
            return new ActivityTbllioperationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
