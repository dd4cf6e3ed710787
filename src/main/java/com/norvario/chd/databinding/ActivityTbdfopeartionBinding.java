/*
 * Binds the activity_tbdfopeartion layout to a TaskTaoBaseViewModel through the Android data
 * binding library, exposing the layout's views as fields and pushing view-model values into a few
 * text, hint and visibility targets. Construction maps the inflated tree into a 52-slot array,
 * wires seven included-layout bindings and marks everything dirty. View-model property callbacks
 * and setViewModel OR bits into mDirtyFlags under the object lock. executeBindings later snapshots
 * and clears those bits, reads only the getters whose bits are set, applies them, and then runs
 * each included binding. The static inflate and bind methods are the entry points, and bind
 * accepts only a root carrying the expected layout tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.common.MyTaskTaoPopLayout;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;
import com.norvario.chd.widgets.NoScrollListView;

/**
 * Holds public references to the layout's views and included bindings. The views at slots 17 to 51
 * are located by id and never written here, while the tagged views at slots 2 to 9 receive
 * view-model values in executeBindings.
 */
public class ActivityTbdfopeartionBinding extends ViewDataBinding {
    /**
     * Table of included layouts: the header goes into the root (slot 0) at slot 10, and six
     * task-info layouts go into the content layout (slot 1) at slots 11 to 16, in the order of the
     * name array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 17 to 51 so mapBindings can place views that carry an
     * id but no binding tag. The slot numbers are the indices read back in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView answerKeyWord;
    public final Button btnConfirm;
    public final Button btnPaste;
    public final TextView edHbGoods1;
    public final TextView edHbGoods2;
    public final TextView edLlGoods1;
    public final TextView edLlGoods2;
    public final EditText etPaymoney;
    public final EditText etPickOrderid;
    public final ImageView ivIconRwbz;
    public final ImageView ivLabelHbGoods1;
    public final ImageView ivLabelHbGoods2;
    public final ImageView ivLabelKeyword;
    public final ImageView ivLabelLlGoods1;
    public final ImageView ivLabelLlGoods2;
    /**
     * Included header binding in slot 10. Like the other six included bindings, it is invalidated,
     * checked for pending work and executed together with this binding.
     */
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoPayFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    public final NoScrollListView lvMainQuestion;
    public final NoScrollListView lvSellQuestion1;
    public final NoScrollListView lvSellQuestion2;
    /**
     * One bit per change source: 1, 2, 4 and 8 for the base-info, header, seller-requirement and
     * find-info bindings, 16 for the view model itself, 32 to 4096 for single view-model
     * properties, and 8192 for a full invalidation. It starts at -1, but invalidateAll in the
     * constructor replaces it with 8192 before any pass runs.
     */
    private long mDirtyFlags = -1;
    /**
     * May be null. In that case executeBindings skips every getter and writes null texts and
     * visibility 0.
     */
    private TaskTaoBaseViewModel mViewModel;
    public final MyTaskTaoPopLayout poplayout;
    private final LinearLayout contentLayout;
    public final ScrollView scrollview;
    private final RelativeLayout rootLayout;
    private final ViewTaskinfoPayShopnameinfoBinding shopNameInfoBinding;
    private final ViewTaskDetailOwntaskRequireMvvmBinding ownTaskRequireBinding;
    private final ViewTaskinfoPayCarenoteinfoBinding careNoteInfoBinding;
    private final LinearLayout comShop1Layout;
    private final LinearLayout comShop2Layout;
    public final TextView tvAllpaymoney;
    public final TextView tvAnswerTips;
    public final TextView tvDianneiUrlTips1;
    public final TextView tvDianneiUrlTips2;
    public final TextView tvExample1;
    public final TextView tvExample2;
    public final TextView tvExample3;
    public final TextView tvHuobiUrlTips1;
    public final TextView tvHuobiUrlTips2;
    public final TextView tvKeywordTips;
    public final TextView tvPasteHbGoods1;
    public final TextView tvPasteHbGoods2;
    public final TextView tvPasteKeyword;
    public final TextView tvPasteLlGoods1;
    public final TextView tvPasteLlGoods2;
    public final TextView tvPickOrderidNote;
    public final TextView tvSearchKeyword;
    public final TextView tvStep1Note;
    public final TextView tvStep2Note;
    public final TextView tvStep3Note;
    public final TextView tvTitleRwbz;

    static {
        // 52 is the total slot count: ten tagged views (0 to 9, root and content layouts
        // included), seven includes (10 to 16) and 35 id-only views (17 to 51).
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, new String[]{"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_pay_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"}, new int[]{11, 12, 13, 14, 15, 16}, new int[]{R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo, R.layout.view_taskinfo_pay_findinfo, R.layout.view_task_detail_owntask_require_mvvm, R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_pay_carenoteinfo});
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{10}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 18);
        sViewsWithIds.put(R.id.tv_title_rwbz, 19);
        sViewsWithIds.put(R.id.tv_example1, 20);
        sViewsWithIds.put(R.id.tv_search_keyword, 21);
        sViewsWithIds.put(R.id.tv_paste_keyword, 22);
        sViewsWithIds.put(R.id.iv_label_keyword, 23);
        sViewsWithIds.put(R.id.tv_keyword_tips, 24);
        sViewsWithIds.put(R.id.ed_hb_goods1, 25);
        sViewsWithIds.put(R.id.tv_paste_hb_goods1, 26);
        sViewsWithIds.put(R.id.iv_label_hb_goods1, 27);
        sViewsWithIds.put(R.id.tv_huobi_url_tips_1, 28);
        sViewsWithIds.put(R.id.ed_hb_goods2, 29);
        sViewsWithIds.put(R.id.tv_paste_hb_goods2, 30);
        sViewsWithIds.put(R.id.iv_label_hb_goods2, 31);
        sViewsWithIds.put(R.id.tv_huobi_url_tips_2, 32);
        sViewsWithIds.put(R.id.tv_example2, 33);
        sViewsWithIds.put(R.id.ed_ll_goods1, 34);
        sViewsWithIds.put(R.id.tv_paste_ll_goods1, 35);
        sViewsWithIds.put(R.id.iv_label_ll_goods1, 36);
        sViewsWithIds.put(R.id.tv_diannei_url_tips_1, 37);
        sViewsWithIds.put(R.id.ed_ll_goods2, 38);
        sViewsWithIds.put(R.id.tv_paste_ll_goods2, 39);
        sViewsWithIds.put(R.id.iv_label_ll_goods2, 40);
        sViewsWithIds.put(R.id.tv_diannei_url_tips_2, 41);
        sViewsWithIds.put(R.id.tv_answer_tips, 42);
        sViewsWithIds.put(R.id.answer_key_word, 43);
        sViewsWithIds.put(R.id.lv_main_question, 44);
        sViewsWithIds.put(R.id.lv_sell_question1, 45);
        sViewsWithIds.put(R.id.lv_sell_question2, 46);
        sViewsWithIds.put(R.id.tv_example3, 47);
        sViewsWithIds.put(R.id.et_paymoney, 48);
        sViewsWithIds.put(R.id.btn_paste, 49);
        sViewsWithIds.put(R.id.btn_confirm, 50);
        sViewsWithIds.put(R.id.poplayout, 51);
    }

    public ActivityTbdfopeartionBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves observable slots for onFieldChange. Slot 4 is the view model, registered
        // in setViewModel, and slots 0 to 3 dispatch to the included-binding handlers.
        super(bindingComponent, root, 5);
        // mapBindings walks the tree once and fills each slot from the tags, the include table and
        // the id table. Each cast below assumes the view type at that slot, and a mismatch throws
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.answerKeyWord = (TextView) bindings[43];
        this.btnConfirm = (Button) bindings[50];
        this.btnPaste = (Button) bindings[49];
        this.edHbGoods1 = (TextView) bindings[25];
        this.edHbGoods2 = (TextView) bindings[29];
        this.edLlGoods1 = (TextView) bindings[34];
        this.edLlGoods2 = (TextView) bindings[38];
        this.etPaymoney = (EditText) bindings[48];
        this.etPickOrderid = (EditText) bindings[9];
        // Once mapped, a tagged view has its binding marker cleared from its tag. The same is done
        // for every tagged slot from 0 to 9.
        this.etPickOrderid.setTag(null);
        this.ivIconRwbz = (ImageView) bindings[18];
        this.ivLabelHbGoods1 = (ImageView) bindings[27];
        this.ivLabelHbGoods2 = (ImageView) bindings[31];
        this.ivLabelKeyword = (ImageView) bindings[23];
        this.ivLabelLlGoods1 = (ImageView) bindings[36];
        this.ivLabelLlGoods2 = (ImageView) bindings[40];
        this.layout = (LayoutHeaderBinding) bindings[10];
        // Records this binding as the container of the included one. Each of the seven includes
        // gets this call right after its cast.
        setContainedBinding(this.layout);
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding) bindings[12];
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = (ViewTaskinfoPayFindinfoBinding) bindings[13];
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[15];
        setContainedBinding(this.layoutSellerrequireinfo);
        this.lvMainQuestion = (NoScrollListView) bindings[44];
        this.lvSellQuestion1 = (NoScrollListView) bindings[45];
        this.lvSellQuestion2 = (NoScrollListView) bindings[46];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.shopNameInfoBinding = (ViewTaskinfoPayShopnameinfoBinding) bindings[11];
        setContainedBinding(this.shopNameInfoBinding);
        this.ownTaskRequireBinding = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[14];
        setContainedBinding(this.ownTaskRequireBinding);
        this.careNoteInfoBinding = (ViewTaskinfoPayCarenoteinfoBinding) bindings[16];
        setContainedBinding(this.careNoteInfoBinding);
        this.comShop1Layout = (LinearLayout) bindings[4];
        this.comShop1Layout.setTag(null);
        this.comShop2Layout = (LinearLayout) bindings[5];
        this.comShop2Layout.setTag(null);
        this.poplayout = (MyTaskTaoPopLayout) bindings[51];
        this.scrollview = (ScrollView) bindings[17];
        this.tvAllpaymoney = (TextView) bindings[7];
        this.tvAllpaymoney.setTag(null);
        this.tvAnswerTips = (TextView) bindings[42];
        this.tvDianneiUrlTips1 = (TextView) bindings[37];
        this.tvDianneiUrlTips2 = (TextView) bindings[41];
        this.tvExample1 = (TextView) bindings[20];
        this.tvExample2 = (TextView) bindings[33];
        this.tvExample3 = (TextView) bindings[47];
        this.tvHuobiUrlTips1 = (TextView) bindings[28];
        this.tvHuobiUrlTips2 = (TextView) bindings[32];
        this.tvKeywordTips = (TextView) bindings[24];
        this.tvPasteHbGoods1 = (TextView) bindings[26];
        this.tvPasteHbGoods2 = (TextView) bindings[30];
        this.tvPasteKeyword = (TextView) bindings[22];
        this.tvPasteLlGoods1 = (TextView) bindings[35];
        this.tvPasteLlGoods2 = (TextView) bindings[39];
        this.tvPickOrderidNote = (TextView) bindings[8];
        this.tvPickOrderidNote.setTag(null);
        this.tvSearchKeyword = (TextView) bindings[21];
        this.tvStep1Note = (TextView) bindings[2];
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (TextView) bindings[3];
        this.tvStep2Note.setTag(null);
        this.tvStep3Note = (TextView) bindings[6];
        this.tvStep3Note.setTag(null);
        this.tvTitleRwbz = (TextView) bindings[19];
        // Tags the root with this binding, so the binding can be looked up later from the root
        // view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, so every target is written
        // once even before setViewModel is called. With no view model, that pass writes null texts
        // and visibility 0.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 8192, dropping any finer bits. No update is lost, because 8192
     * is part of every mask in executeBindings. All seven included bindings are then invalidated
     * before a single rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        this.layout.invalidateAll();
        this.shopNameInfoBinding.invalidateAll();
        this.layoutBaseinfo.invalidateAll();
        this.layoutFindinfo.invalidateAll();
        this.ownTaskRequireBinding.invalidateAll();
        this.layoutSellerrequireinfo.invalidateAll();
        this.careNoteInfoBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports outstanding work when this binding has dirty bits or any of its seven included
     * bindings does. The own check runs under the lock; the children are asked after the lock is
     * released.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layout.hasPendingBindings() || this.shopNameInfoBinding.hasPendingBindings() || this.layoutBaseinfo.hasPendingBindings() || this.layoutFindinfo.hasPendingBindings() || this.ownTaskRequireBinding.hasPendingBindings() || this.layoutSellerrequireinfo.hasPendingBindings() || this.careNoteInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false, so callers can tell the
     * variable does not belong to this layout. Passing another type under that id throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // binding id of the viewModel variable
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Moves the observation in slot 4 to the new view model, replacing the previous
        // registration, so its property notifications arrive through onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every getter mask and in the mask that hands the view model to the
            // included bindings, so a replacement refreshes all targets. For example, with flags
            // 16, 16 & 12304 = 16, which is nonzero, so the hint is reread.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it here, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Routes a change from observable slot 0 to 4 to its handler. Returning true tells the library
     * a rebind is needed; false means the change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBaseinfo((ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2:
                return onChangeLayoutSellerrequireinfo((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 3:
                return onChangeLayoutFindinfo((ViewTaskinfoPayFindinfoBinding) object, fieldId);
            case 4:
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) marks bit 1. Bits 1, 2, 4 and 8 appear in none of the
     * masks in executeBindings, so they only make this binding count as pending; the included
     * bindings are executed in every pass regardless.
     */
    private boolean onChangeLayoutBaseinfo(ViewTaskinfoPayBaseinfoBinding Layoutbaseinfo, int fieldId) {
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

    /**
     * Same rule as the base-info handler, for the header binding, using bit 2.
     */
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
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

    /**
     * Same rule for the seller-requirement binding, using bit 4.
     */
    private boolean onChangeLayoutSellerrequireinfo(ViewTaskinfoSellerrequireinfoBinding Layoutsellerrequireinfo, int fieldId) {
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

    /**
     * Same rule for the find-info binding, using bit 8.
     */
    private boolean onChangeLayoutFindinfo(ViewTaskinfoPayFindinfoBinding Layoutfindinfo, int fieldId) {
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
     * Gives each observed view-model property its own bit. BR._all sets bit 16, which refreshes
     * every target just as a new view model does. Property ids not listed return false and cause
     * no rebind.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.allPayMoneyString:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case BR.comShop1Visibility:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case BR.comShop2Visibility:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case BR.pickOrderIdHintString:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case BR.pickOrderIdNoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case BR.step1NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.step2NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case BR.step3NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Snapshotting and clearing the flags under the lock means a change arriving during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelPickOrderIdHintString = null;
        // 0 equals View.VISIBLE, so when a getter is skipped (null view model) but its mask
        // matches, the shop layout is made visible.
        int viewModelComShop2Visibility = 0;
        int viewModelComShop1Visibility = 0;
        Spanned viewModelStep1NoteString = null;
        String viewModelAllPayMoneyString = null;
        String viewModelStep3NoteString = null;
        String viewModelStep2NoteString = null;
        String viewModelPickOrderIdNoteString = null;
        TaskTaoBaseViewModel viewModel = this.mViewModel;
        // 16368 is every bit from 16 through 8192 combined. When only the included-binding bits 1
        // to 8 are set, no getter is called and no own target is written.
        if ((16368 & dirtyFlags) != 0) {
            // Each mask is 8192 + 16 + the property's own bit. For example, 12304 = 8192 + 4096 +
            // 16, so the hint is read on full invalidation, on a new view model, or on a
            // pickOrderIdHintString change. A null view model skips the getter and keeps the null
            // default.
            if (!((12304 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelPickOrderIdHintString = viewModel.getPickOrderIdHintString();
            }
            if (!((8464 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelComShop2Visibility = viewModel.getComShop2Visibility();
            }
            if (!((8336 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelComShop1Visibility = viewModel.getComShop1Visibility();
            }
            if (!((8240 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelStep1NoteString = viewModel.getStep1NoteString();
            }
            if (!((9232 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelAllPayMoneyString = viewModel.getAllPayMoneyString();
            }
            if (!((8720 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelStep3NoteString = viewModel.getStep3NoteString();
            }
            if (!((8272 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelStep2NoteString = viewModel.getStep2NoteString();
            }
            // 10256 = 8192 + 2048 + 16, matching bit 2048 set for pickOrderIdNoteString in
            // onChangeViewModel.
            if (!((10256 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelPickOrderIdNoteString = viewModel.getPickOrderIdNoteString();
            }
        }
        // Each write uses the same mask as its read, so a target is written only when its value
        // was just read. With a null view model, it receives the null or 0 default.
        if ((12304 & dirtyFlags) != 0) {
            this.etPickOrderid.setHint(viewModelPickOrderIdHintString);
        }
        // 8208 = 8192 + 16, so the six task-info bindings receive the view model only on full
        // invalidation or replacement, not on single property changes. The header binding is never
        // handed it here.
        if ((8208 & dirtyFlags) != 0) {
            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.shopNameInfoBinding.setViewModel(viewModel);
            this.ownTaskRequireBinding.setViewModel(viewModel);
            this.careNoteInfoBinding.setViewModel(viewModel);
        }
        if ((8336 & dirtyFlags) != 0) {
            this.comShop1Layout.setVisibility(viewModelComShop1Visibility);
        }
        if ((8464 & dirtyFlags) != 0) {
            this.comShop2Layout.setVisibility(viewModelComShop2Visibility);
        }
        // 9232 = 8192 + 1024 + 16: the total amount text follows allPayMoneyString changes.
        if ((9232 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvAllpaymoney, viewModelAllPayMoneyString);
        }
        if ((10256 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPickOrderidNote, viewModelPickOrderIdNoteString);
        }
        if ((8240 & dirtyFlags) != 0) {
            // The step-1 note is a Spanned rather than a String, so any styling spans it carries
            // reach the TextView.
            TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        if ((8272 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2NoteString);
        }
        if ((8720 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep3Note, viewModelStep3NoteString);
        }
        // Included bindings run after this binding's own writes, so a view model handed to them
        // above takes effect in the same pass.
        executeBindingsOn(this.layout);
        executeBindingsOn(this.shopNameInfoBinding);
        executeBindingsOn(this.layoutBaseinfo);
        executeBindingsOn(this.layoutFindinfo);
        executeBindingsOn(this.ownTaskRequireBinding);
        executeBindingsOn(this.layoutSellerrequireinfo);
        executeBindingsOn(this.careNoteInfoBinding);
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated view is added
     * to root or only uses it for layout parameters.
     */
    public static ActivityTbdfopeartionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbdfopeartionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns the binding for its root, cast
        // to this class.
        return (ActivityTbdfopeartionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tbdfopeartion, root, attachToRoot, bindingComponent);
    }

    public static ActivityTbdfopeartionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbdfopeartionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root must carry this layout's
        // tag or a RuntimeException follows.
        return bind(inflater.inflate(R.layout.activity_tbdfopeartion, null, false), bindingComponent);
    }

    public static ActivityTbdfopeartionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals "layout/activity_tbdfopeartion_0". Any other tag, null
     * included since equals is called on the literal, throws RuntimeException with the tag in the
     * message.
     */
    public static ActivityTbdfopeartionBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_tbdfopeartion_0".equals(view.getTag())) {
            return new ActivityTbdfopeartionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
