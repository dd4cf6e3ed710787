/*
 * Binds the activity_task_tao_new layout to a TaskTaoBaseViewModel. It finds the layout's views
 * and eight included sub-bindings once, then copies six view-model values into text, a hint and a
 * visibility, and passes the view model on to seven of the includes. Changes arrive through
 * onFieldChange, which turns a property id into a bit in mDirtyFlags; setViewModel and
 * invalidateAll also set bits and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the getters whose bits are set, updates the matching
 * views, and then runs every included binding. The constructor must map all views before its final
 * invalidateAll, because that call reaches into the includes.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.common.MyTaskTaoPopLayout;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;

public class ActivityTaskTaoNewBinding extends ViewDataBinding {
    /**
     * Describes which slots of the 35-entry bindings array hold included layouts, and which parent
     * slot each include sits in, so mapBindings can inflate and bind them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to bindings-array slots 17 to 34 for views that have an id but no binding
     * expression; slots 3 to 8 are instead found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnPaste;
    @NonNull
    public final Button btnStep1uploadall;
    @NonNull
    public final Button btnStep2uploadall;
    @NonNull
    public final EditText etPaymoney;
    @NonNull
    public final EditText etPickOrderid;
    @NonNull
    public final GridLayout gridLayoutStep1;
    @NonNull
    public final GridLayout gridLayoutStep2;
    @NonNull
    public final ImageView ivIconRwbz;
    @NonNull
    public final ImageView ivLabelKeyword;
    @NonNull
    public final LayoutHeaderBinding layout;
    @NonNull
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    @NonNull
    public final ViewTaskinfoPayFindinfoBinding layoutFindinfo;
    @NonNull
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    @NonNull
    public final ViewGoodcheckBinding linCheckview;
    @NonNull
    public final MyTaskTaoPopLayout poplayout;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView tvAllpaymoney;
    @NonNull
    public final TextView tvExample1;
    @NonNull
    public final TextView tvExample2;
    @NonNull
    public final TextView tvExample4;
    @NonNull
    public final TextView tvKeywordTips;
    @NonNull
    public final TextView tvPasteKeyword;
    @NonNull
    public final TextView tvPickOrderidNote;
    @NonNull
    public final TextView tvSearchKeyword;
    @NonNull
    public final TextView tvStep1Note;
    @NonNull
    public final TextView tvStep2Note;
    @NonNull
    public final TextView tvTitleRwbz;
    /**
     * Pending-change bits. 0x1 to 0x10 are the included layouts (baseinfo, header, goodcheck,
     * sellerrequireinfo, findinfo); 0x20 is a replaced view model or a whole-object change; 0x40
     * to 0x800 are single view-model properties; 0x1000 is the full refresh set by invalidateAll.
     * The constructor's invalidateAll overwrites the initial -1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Container at slot 1 that holds the six included task-info layouts at slots 10 to 15.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ViewTaskinfoPayShopnameinfoBinding mboundView11;
    @NonNull
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    @NonNull
    private final ViewTaskinfoPayCarenoteinfoBinding mboundView13;
    /**
     * Container at slot 2 that holds the view_goodcheck include at slot 16.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Its visibility follows the view model's keywordVisibility.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private TaskTaoBaseViewModel mViewModel;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Read as: the view at slot 2 contains view_goodcheck, and its binding goes into slot 16.
        // The two calls below follow the same pattern for slot 0 (header into slot 9) and slot 1
        // (six layouts into slots 10 to 15, in that order).
        sIncludes.setIncludes(2, new String[]{"view_goodcheck"}, new int[]{16}, new int[]{R.layout.view_goodcheck});
        ActivityTaskTaoNewBinding.sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{9}, new int[]{R.layout.layout_header});
        ActivityTaskTaoNewBinding.sIncludes.setIncludes(1, new String[]{"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_pay_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"}, new int[]{10, 11, 12, 13, 14, 15}, new int[]{R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo, R.layout.view_taskinfo_pay_findinfo, R.layout.view_task_detail_owntask_require_mvvm, R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_pay_carenoteinfo});
        sViewsWithIds = new SparseIntArray();
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.scrollview, 17);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.iv_icon_rwbz, 18);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.tv_title_rwbz, 19);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.tv_example1, 20);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.tv_search_keyword, 21);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.tv_paste_keyword, 22);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.iv_label_keyword, 23);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.tv_keyword_tips, 24);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.gridLayout_step1, 25);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.btn_step1uploadall, 26);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.tv_example2, 27);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.gridLayout_step2, 28);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.btn_step2uploadall, 29);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.tv_example4, 30);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.et_paymoney, 31);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.btn_paste, 32);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.btn_confirm, 33);
        ActivityTaskTaoNewBinding.sViewsWithIds.put(R.id.poplayout, 34);
    }
    
    public ActivityTaskTaoNewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 6 is the number of observable slots; local field ids 0 to 5 in onFieldChange index
        // into them.
        super(bindingComponent, root, 6);
        // Walks the view tree once and fills a 35-entry array: slots 0 to 8 come from binding
        // tags, 9 to 16 are included bindings, and 17 to 34 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, ActivityTaskTaoNewBinding.sIncludes, ActivityTaskTaoNewBinding.sViewsWithIds);
        this.btnConfirm = (Button)bindings[33];
        this.btnPaste = (Button)bindings[32];
        this.btnStep1uploadall = (Button)bindings[26];
        this.btnStep2uploadall = (Button)bindings[29];
        this.etPaymoney = (EditText)bindings[31];
        this.etPickOrderid = (EditText)bindings[8];
        // Clears the binding tag that mapBindings used to locate this view, so the tag is free
        // again. The same step is repeated for each expression-bound view below.
        this.etPickOrderid.setTag((Object)null);
        this.gridLayoutStep1 = (GridLayout)bindings[25];
        this.gridLayoutStep2 = (GridLayout)bindings[28];
        this.ivIconRwbz = (ImageView)bindings[18];
        this.ivLabelKeyword = (ImageView)bindings[23];
        this.layout = (LayoutHeaderBinding)bindings[9];
        // Registers the include as a child of this binding so it shares this binding's lifecycle
        // and component; each include below is registered the same way.
        this.setContainedBinding((ViewDataBinding)this.layout);
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding)bindings[11];
        this.setContainedBinding((ViewDataBinding)this.layoutBaseinfo);
        this.layoutFindinfo = (ViewTaskinfoPayFindinfoBinding)bindings[12];
        this.setContainedBinding((ViewDataBinding)this.layoutFindinfo);
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding)bindings[14];
        this.setContainedBinding((ViewDataBinding)this.layoutSellerrequireinfo);
        this.linCheckview = (ViewGoodcheckBinding)bindings[16];
        this.setContainedBinding((ViewDataBinding)this.linCheckview);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView11 = (ViewTaskinfoPayShopnameinfoBinding)bindings[10];
        this.setContainedBinding((ViewDataBinding)this.mboundView11);
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding)bindings[13];
        this.setContainedBinding((ViewDataBinding)this.mboundView12);
        this.mboundView13 = (ViewTaskinfoPayCarenoteinfoBinding)bindings[15];
        this.setContainedBinding((ViewDataBinding)this.mboundView13);
        this.mboundView2 = (LinearLayout)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView4 = (LinearLayout)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.poplayout = (MyTaskTaoPopLayout)bindings[34];
        this.scrollview = (ScrollView)bindings[17];
        this.tvAllpaymoney = (TextView)bindings[6];
        this.tvAllpaymoney.setTag((Object)null);
        this.tvExample1 = (TextView)bindings[20];
        this.tvExample2 = (TextView)bindings[27];
        this.tvExample4 = (TextView)bindings[30];
        this.tvKeywordTips = (TextView)bindings[24];
        this.tvPasteKeyword = (TextView)bindings[22];
        this.tvPickOrderidNote = (TextView)bindings[7];
        this.tvPickOrderidNote.setTag((Object)null);
        this.tvSearchKeyword = (TextView)bindings[21];
        this.tvStep1Note = (TextView)bindings[3];
        this.tvStep1Note.setTag((Object)null);
        this.tvStep2Note = (TextView)bindings[5];
        this.tvStep2Note.setTag((Object)null);
        this.tvTitleRwbz = (TextView)bindings[19];
        // Marks the root view as owned by this binding so it can be found from the view later.
        this.setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings; every field above
        // must already be assigned, since this call touches all eight includes.
        this.invalidateAll();
    }
    
    /**
     * Each onChange handler below reacts only to BR._all, meaning the whole included binding
     * changed. It sets that include's bit and returns true, which makes the base class request a
     * rebind; any other field id returns false and nothing happens.
     */
    private boolean onChangeLayout(final LayoutHeaderBinding layout, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeLayoutBaseinfo(final ViewTaskinfoPayBaseinfoBinding viewTaskinfoPayBaseinfoBinding, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeLayoutFindinfo(final ViewTaskinfoPayFindinfoBinding viewTaskinfoPayFindinfoBinding, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeLayoutSellerrequireinfo(final ViewTaskinfoSellerrequireinfoBinding viewTaskinfoSellerrequireinfoBinding, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeLinCheckview(final ViewGoodcheckBinding viewGoodcheckBinding, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Turns a view-model property id into its dirty bit. For example, BR.allPayMoneyString sets
     * 0x200, and executeBindings then re-reads only getAllPayMoneyString. BR._all sets 0x20, the
     * same bit as replacing the view model, so all six values are re-read and passed down. Ids not
     * listed return false and cause no rebind.
     */
    private boolean onChangeViewModel(final TaskTaoBaseViewModel viewModel, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case BR.keywordVisibility: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80;
                    return true;
                }
            }
            case BR.allPayMoneyString: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200;
                    return true;
                }
            }
            case BR.step1NoteString: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                    return true;
                }
            }
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                    return true;
                }
            }
            case BR.pickOrderIdNoteString: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400;
                    return true;
                }
            }
            case BR.pickOrderIdHintString: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800;
                    return true;
                }
            }
            case BR.step2NoteString: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100;
                    return true;
                }
            }
        }
    }
    
    @NonNull
    public static ActivityTaskTaoNewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Uses the default DataBindingComponent; all inflate and bind overloads funnel into the
        // same tag check or DataBindingUtil path.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityTaskTaoNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against a container; bind then checks the root tag.
        return bind(layoutInflater.inflate(R.layout.activity_task_tao_new, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityTaskTaoNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityTaskTaoNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @NonNull final DataBindingComponent dataBindingComponent) {
        // Inflates through DataBindingUtil, which can attach the view to viewGroup when
        // attachToRoot is true.
        return (ActivityTaskTaoNewBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_task_tao_new, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    @NonNull
    public static ActivityTaskTaoNewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityTaskTaoNewBinding bind(@NonNull final View view, @NonNull final DataBindingComponent dataBindingComponent) {
        // The root of this layout carries the tag "layout/activity_task_tao_new_0". Any other
        // view, or one with a null tag, is rejected with a RuntimeException that reports the tag
        // it found.
        if ("layout/activity_task_tao_new_0".equals(view.getTag())) {
            return new ActivityTaskTaoNewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Snapshots and clears the flags in one locked step. A change reported while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String allPayMoneyString = null;
        // These defaults are what the views receive when the view model is null: visibility 0,
        // which is View.VISIBLE, and null for each text and hint.
        int keywordVisibility = 0;
        String pickOrderIdHintString = null;
        String step2NoteString = null;
        Spanned step1NoteString = null;
        String pickOrderIdNoteString = null;
        final TaskTaoBaseViewModel viewModel = this.mViewModel;
        // 0x1FE0 combines the view-model bit 0x20, the six property bits and the full-refresh bit
        // 0x1000. Each mask below is 0x1020 plus one property bit. For example, dirty 0x80 matches
        // only 0x10A0, so only getKeywordVisibility is called.
        if ((0x1FE0L & dirtyFlags) != 0x0L) {
            if ((0x10A0L & dirtyFlags) != 0x0L && viewModel != null) {
                // The getters are called outside the lock, so they can run while new changes are
                // being flagged.
                keywordVisibility = viewModel.getKeywordVisibility();
            }
            if ((0x1820L & dirtyFlags) != 0x0L && viewModel != null) {
                pickOrderIdHintString = viewModel.getPickOrderIdHintString();
            }
            if ((0x1060L & dirtyFlags) != 0x0L && viewModel != null) {
                step1NoteString = viewModel.getStep1NoteString();
            }
            if ((0x1220L & dirtyFlags) != 0x0L && viewModel != null) {
                allPayMoneyString = viewModel.getAllPayMoneyString();
            }
            if ((0x1120L & dirtyFlags) != 0x0L && viewModel != null) {
                step2NoteString = viewModel.getStep2NoteString();
            }
            if ((0x1420L & dirtyFlags) != 0x0L && viewModel != null) {
                pickOrderIdNoteString = viewModel.getPickOrderIdNoteString();
            }
        }
        if ((0x1820L & dirtyFlags) != 0x0L) {
            this.etPickOrderid.setHint(pickOrderIdHintString);
        }
        // The view model is passed to the includes only when it is replaced, on a whole-object
        // change, or on a full refresh. A single property change does not reach this block.
        if ((0x1020L & dirtyFlags) != 0x0L) {
            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.linCheckview.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        if ((0x10A0L & dirtyFlags) != 0x0L) {
            // Receives an int that was read from the view model and is passed through without
            // checks.
            this.mboundView4.setVisibility(keywordVisibility);
        }
        if ((0x1220L & dirtyFlags) != 0x0L) {
            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one. step1NoteString is a Spanned, so its styling is kept.
            TextViewBindingAdapter.setText(this.tvAllpaymoney, allPayMoneyString);
        }
        if ((0x1420L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvPickOrderidNote, pickOrderIdNoteString);
        }
        if ((0x1060L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvStep1Note, step1NoteString);
        }
        if ((0x1120L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvStep2Note, step2NoteString);
        }
        // Runs each include's pending bindings on every pass, whatever bits were set. The header
        // include is run here even though it never receives the view model.
        executeBindingsOn(this.layout);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.layoutBaseinfo);
        executeBindingsOn(this.layoutFindinfo);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.layoutSellerrequireinfo);
        executeBindingsOn(this.mboundView13);
        executeBindingsOn(this.linCheckview);
    }
    
    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock and releases the lock before asking the
        // includes, so no child is queried while this object is locked.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: the first include that reports pending work ends the check.
        return this.layout.hasPendingBindings() || this.mboundView11.hasPendingBindings() || this.layoutBaseinfo.hasPendingBindings() || this.layoutFindinfo.hasPendingBindings() || this.mboundView12.hasPendingBindings() || this.layoutSellerrequireinfo.hasPendingBindings() || this.mboundView13.hasPendingBindings() || this.linCheckview.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x1000 alone. That bit is part of every mask in
            // executeBindings, so every getter is re-read and the view model is passed down again.
            this.mDirtyFlags = 4096L;
        }
        this.layout.invalidateAll();
        this.mboundView11.invalidateAll();
        this.layoutBaseinfo.invalidateAll();
        this.layoutFindinfo.invalidateAll();
        this.mboundView12.invalidateAll();
        this.layoutSellerrequireinfo.invalidateAll();
        this.mboundView13.invalidateAll();
        this.linCheckview.invalidateAll();
        // Only one rebind is requested here, after all the includes have been invalidated.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeViewModel = false;
        // The local field id is the slot given to updateRegistration or used for the include: 0
        // baseinfo, 1 header, 2 goodcheck, 3 sellerrequireinfo, 4 findinfo, 5 view model. Any
        // other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                onChangeViewModel = this.onChangeLayoutBaseinfo((ViewTaskinfoPayBaseinfoBinding)object, fieldId);
                break;
            }
            case 1: {
                onChangeViewModel = this.onChangeLayout((LayoutHeaderBinding)object, fieldId);
                break;
            }
            case 2: {
                onChangeViewModel = this.onChangeLinCheckview((ViewGoodcheckBinding)object, fieldId);
                break;
            }
            case 3: {
                onChangeViewModel = this.onChangeLayoutSellerrequireinfo((ViewTaskinfoSellerrequireinfoBinding)object, fieldId);
                break;
            }
            case 4: {
                onChangeViewModel = this.onChangeLayoutFindinfo((ViewTaskinfoPayFindinfoBinding)object, fieldId);
                break;
            }
            case 5: {
                onChangeViewModel = this.onChangeViewModel((TaskTaoBaseViewModel)object, fieldId);
                break;
            }
        }
        return onChangeViewModel;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        switch (variableId) {
            // Only BR.viewModel is accepted. Returning false for other ids tells callers such as a
            // generic setVariable path that this layout has no variable with that id.
            case BR.viewModel: {
                this.setViewModel((TaskTaoBaseViewModel)variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    public void setViewModel(@Nullable final TaskTaoBaseViewModel viewModel) {
        // Moves the property-change listener in slot 5 from the old view model to the new one.
        // This happens before the field is assigned, so later notifications come from the current
        // object.
        this.updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets the bit that makes executeBindings re-read all six values and pass the new view
            // model to the includes.
            this.mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding know that its viewModel variable changed, and then
        // schedules executeBindings.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
