/*
 * Binds the views of the task collection screen layout to a TaskTaoFlowViewModel and keeps them
 * current as it changes. The static tables tell mapBindings which of the 31 views are included
 * layouts and which are plain views with ids, and the constructor casts the resulting array into
 * fields. Changes arrive through setViewModel or onFieldChange, which set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits, copies the changed
 * view-model values onto the views, and runs the eight included bindings. The same view model is
 * passed down to seven of those included bindings.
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

public class ActivityTaskTaoCollectionNewBinding extends ViewDataBinding {
    /**
     * Says which layouts are included under which parent view and at which index of the mapped
     * array; mapBindings reads it in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indexes 16 to 30 for views that have an id but no bound expression,
     * so mapBindings can place them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    public final Button btnConfirm;
    public final Button btnStep1uploadall;
    public final Button btnStep2uploadall;
    public final GridLayout gridLayoutStep1;
    public final GridLayout gridLayoutStep2;
    public final ImageView ivIconRwbz;
    public final ImageView ivLabelKeyword;
    public final LayoutHeaderBinding layout;
    private final LinearLayout linContainer1;
    private final ViewTaskinfoCollectionShopnameinfoBinding mboundView1;
    public final ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoCollectionFindinfoBinding layoutFindinfo;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView4;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    private final ViewTaskinfoCollectionCarenoteinfoBinding mboundView6;
    public final LinearLayout linAttachtask;
    private final LinearLayout linContainer2;
    public final ViewGoodcheckBinding linCheckview;
    public final LinearLayout llKeyWord;
    public final MyTaskTaoPopLayout poplayout;
    public final ScrollView scrollview;
    public final TextView tvExample1;
    public final TextView tvExample2;
    public final TextView tvKeywordTips;
    private final TextView mboundView10;
    public final TextView tvPasteKeyword;
    public final TextView tvSearchKeyword;
    public final TextView tvStep1Note;
    public final TextView tvStep2Note;
    public final TextView tvTitleRwbz;
    /**
     * Current view model, or null; read once per executeBindings pass and observed under local
     * field id 5 after setViewModel.
     */
    private TaskTaoFlowViewModel mViewModel;

    static {
        // 31 is the size of the array mapBindings fills, indexes 0 to 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The first argument is the index of the parent view: index 1 holds six includes at 9 to
        // 14, index 0 holds the header at 8, and index 2 holds the goods check view at 15.
        sIncludes.setIncludes(1,
                new String[]{"view_taskinfo_collection_shopnameinfo", "view_taskinfo_collection_baseinfo",
                "view_taskinfo_collection_findinfo", "view_task_detail_owntask_require_mvvm",
                "view_taskinfo_sellerrequireinfo", "view_taskinfo_collection_carenoteinfo"},
                new int[]{9, 10, 11, 12, 13, 14},
                new int[]{R.layout.view_taskinfo_collection_shopnameinfo, R.layout.view_taskinfo_collection_baseinfo,
                R.layout.view_taskinfo_collection_findinfo, R.layout.view_task_detail_owntask_require_mvvm,
                R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_collection_carenoteinfo});
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{8}, new int[]{R.layout.layout_header});
        sIncludes.setIncludes(2, new String[]{"view_goodcheck"}, new int[]{15}, new int[]{R.layout.view_goodcheck});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 17);
        sViewsWithIds.put(R.id.tv_title_rwbz, 18);
        sViewsWithIds.put(R.id.tv_example1, 19);
        sViewsWithIds.put(R.id.tv_search_keyword, 20);
        sViewsWithIds.put(R.id.tv_paste_keyword, 21);
        sViewsWithIds.put(R.id.iv_label_keyword, 22);
        sViewsWithIds.put(R.id.tv_keyword_tips, 23);
        sViewsWithIds.put(R.id.gridLayout_step1, 24);
        sViewsWithIds.put(R.id.btn_step1uploadall, 25);
        sViewsWithIds.put(R.id.tv_example2, 26);
        sViewsWithIds.put(R.id.gridLayout_step2, 27);
        sViewsWithIds.put(R.id.btn_step2uploadall, 28);
        sViewsWithIds.put(R.id.btn_confirm, 29);
        sViewsWithIds.put(R.id.poplayout, 30);
    }

    public ActivityTaskTaoCollectionNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Each cast below must match the index and type that the static tables and the layout
        // assign; a mismatch throws ClassCastException at construction.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[29];
        this.btnStep1uploadall = (Button) bindings[25];
        this.btnStep2uploadall = (Button) bindings[28];
        this.gridLayoutStep1 = (GridLayout) bindings[24];
        this.gridLayoutStep2 = (GridLayout) bindings[27];
        this.ivIconRwbz = (ImageView) bindings[17];
        this.ivLabelKeyword = (ImageView) bindings[22];
        this.layout = (LayoutHeaderBinding) bindings[8];
        // Marks the included header binding as owned by this one, as is done for every included
        // binding below.
        this.setContainedBinding(this.layout);
        this.linAttachtask = (LinearLayout) bindings[5];
        // Views at indexes 1 to 7 were located through their binding tags; clearing the tag once
        // mapping is done leaves it free.
        this.linAttachtask.setTag(null);
        this.linCheckview = (ViewGoodcheckBinding) bindings[15];
        this.setContainedBinding(this.linCheckview);
        this.llKeyWord = (LinearLayout) bindings[4];
        this.llKeyWord.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linContainer1 = (LinearLayout) bindings[1];
        this.linContainer1.setTag(null);
        this.mboundView1 = (ViewTaskinfoCollectionShopnameinfoBinding) bindings[9];
        this.setContainedBinding(this.mboundView1);
        this.mboundView10 = (TextView) bindings[6];
        this.mboundView10.setTag(null);
        this.layoutBaseinfo = (ViewTaskinfoCollectionBaseinfoBinding) bindings[10];
        this.setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = (ViewTaskinfoCollectionFindinfoBinding) bindings[11];
        this.setContainedBinding(this.layoutFindinfo);
        this.mboundView4 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[12];
        this.setContainedBinding(this.mboundView4);
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[13];
        this.setContainedBinding(this.layoutSellerrequireinfo);
        this.mboundView6 = (ViewTaskinfoCollectionCarenoteinfoBinding) bindings[14];
        this.setContainedBinding(this.mboundView6);
        this.linContainer2 = (LinearLayout) bindings[2];
        this.linContainer2.setTag(null);
        this.poplayout = (MyTaskTaoPopLayout) bindings[30];
        this.scrollview = (ScrollView) bindings[16];
        this.tvExample1 = (TextView) bindings[19];
        this.tvExample2 = (TextView) bindings[26];
        this.tvKeywordTips = (TextView) bindings[23];
        this.tvPasteKeyword = (TextView) bindings[21];
        this.tvSearchKeyword = (TextView) bindings[20];
        // tvStep1Note and tvStep2Note come from tagged indexes 3 and 7 because their text is
        // bound; the text views taken from id-mapped indexes are never written by this binding.
        this.tvStep1Note = (TextView) bindings[3];
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (TextView) bindings[7];
        this.tvStep2Note.setTag(null);
        this.tvTitleRwbz = (TextView) bindings[18];
        // Stores this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every bound view, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x800 alone is enough because every mask in
        // executeBindings includes it, e.g. 0x920 is 0x800 + 0x100 + 0x20.
        synchronized (this) {
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own flags, so each is invalidated separately; requestRebind
        // then schedules one pass for the whole tree.
        this.layout.invalidateAll();
        this.mboundView1.invalidateAll();
        this.layoutBaseinfo.invalidateAll();
        this.layoutFindinfo.invalidateAll();
        this.mboundView4.invalidateAll();
        this.layoutSellerrequireinfo.invalidateAll();
        this.mboundView6.invalidateAll();
        this.linCheckview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the included bindings in order,
        // stopping at the first one with work; false only when this binding and all eight included
        // ones are clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseinfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFindinfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (layoutSellerrequireinfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (linCheckview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 281 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 281 :
                setViewModel((TaskTaoFlowViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TaskTaoFlowViewModel ViewModel) {
        // Observes the new view model under local field id 5 in place of the previous one, so its
        // property changes reach onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the whole view model as changed, so the next pass rereads all five
            // values and hands the view model to the seven included bindings.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoFlowViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are included bindings and 5 is the view model; the return value says
        // whether a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseinfo((ViewTaskinfoCollectionBaseinfoBinding) object, fieldId);
            case 1 :
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLinCheckview((ViewGoodcheckBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSellerrequireinfo((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutFindinfo((ViewTaskinfoCollectionFindinfoBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((TaskTaoFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBaseinfo(ViewTaskinfoCollectionBaseinfoBinding object, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the included binding sets its bit; any other field id
            // returns false and triggers no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayout(LayoutHeaderBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLinCheckview(ViewGoodcheckBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSellerrequireinfo(ViewTaskinfoSellerrequireinfoBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutFindinfo(ViewTaskinfoCollectionFindinfoBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(TaskTaoFlowViewModel ViewModel, int fieldId) {
        // Each property sets only its own bit so executeBindings touches only the views that use
        // it; a step1NoteString change sets 0x40, which hits the 0x860 mask and updates
        // tvStep1Note alone. Properties not listed return false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.keywordVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.attachTaskVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.step2TitleString: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.step2NoteString: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.step1NoteString: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model is null: visibility 0 is View.VISIBLE and texts
        // are null, so the views are shown with empty text.
        int viewModelAttachTaskVisibility = 0;
        java.lang.String viewModelStep2TitleString = null;
        int viewModelKeywordVisibility = 0;
        android.text.Spanned viewModelStep1NoteString = null;
        java.lang.String viewModelStep2NoteString = null;
        com.norvario.chd.viewmodel.TaskTaoFlowViewModel viewModel = mViewModel;

        // Each mask is the full-rebind bit 0x800 plus the whole-view-model bit 0x20 plus one
        // property bit; 0x920 adds 0x100 for attachTaskVisibility, so the getter runs only when
        // one of those three is set.
        if ((dirtyFlags & 0x920L) != 0) {
                if (viewModel != null) {


                    viewModelAttachTaskVisibility = viewModel.getAttachTaskVisibility();
                }
        }
        if ((dirtyFlags & 0xa20L) != 0) {
                if (viewModel != null) {


                    viewModelStep2TitleString = viewModel.getStep2TitleString();
                }
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
                if (viewModel != null) {


                    viewModelKeywordVisibility = viewModel.getKeywordVisibility();
                }
        }
        if ((dirtyFlags & 0x860L) != 0) {
                if (viewModel != null) {


                    viewModelStep1NoteString = viewModel.getStep1NoteString();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {


                    viewModelStep2NoteString = viewModel.getStep2NoteString();
                }
        }
        // 0x820 has no property bit, so the view model is passed down only on a full rebind or a
        // new or wholly changed view model, not on single property changes.
        if ((dirtyFlags & 0x820L) != 0) {

            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.linCheckview.setViewModel(viewModel);
            this.mboundView1.setViewModel(viewModel);
            this.mboundView4.setViewModel(viewModel);
            this.mboundView6.setViewModel(viewModel);
        }
        // Setters reuse the read masks, so a view is written only in a pass where its value was
        // just read.
        if ((dirtyFlags & 0x920L) != 0) {

            this.linAttachtask.setVisibility(viewModelAttachTaskVisibility);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            this.llKeyWord.setVisibility(viewModelKeywordVisibility);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelStep2TitleString);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2NoteString);
        }
        // Runs the included bindings after this binding's own views, in a fixed order, letting
        // each apply its pending changes, including a view model just passed to it.
        executeBindingsOn(layout);
        executeBindingsOn(mboundView1);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(layoutFindinfo);
        executeBindingsOn(mboundView4);
        executeBindingsOn(layoutSellerrequireinfo);
        executeBindingsOn(mboundView6);
        executeBindingsOn(linCheckview);
    }

    public static ActivityTaskTaoCollectionNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent; whether the view is added to root follows
        // attachToRoot as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoCollectionNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskTaoCollectionNewBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_task_tao_collection_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskTaoCollectionNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoCollectionNewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the root view gets no layout
        // parameters from a parent.
        return bind(inflater.inflate(R.layout.activity_task_tao_collection_new, null, false), bindingComponent);
    }

    public static ActivityTaskTaoCollectionNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoCollectionNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of the expected layout carries this tag; any other view, including one with a
        // null tag, throws with the tag in the message, e.g. "view tag isn't correct on
        // view:null".
        if (!"layout/activity_task_tao_collection_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskTaoCollectionNewBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_baseinfo
        flag 1 (0x2L): layout
        flag 2 (0x4L): lin_checkview
        flag 3 (0x8L): layout_sellerrequireinfo
        flag 4 (0x10L): layout_findinfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.step1NoteString
        flag 7 (0x80L): viewModel.keywordVisibility
        flag 8 (0x100L): viewModel.attachTaskVisibility
        flag 9 (0x200L): viewModel.step2TitleString
        flag 10 (0x400L): viewModel.step2NoteString
        flag 11 (0x800L): null
    flag mapping end*/
}
