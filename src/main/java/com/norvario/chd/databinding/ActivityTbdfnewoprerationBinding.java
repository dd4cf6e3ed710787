/*
 * Binds one activity screen's views to a TaskTaoBaseViewModel and to seven included sub-layout
 * bindings. The constructor resolves every view into fixed slots and clears their binding tags. It
 * then marks everything dirty through invalidateAll. setViewModel and change callbacks from the
 * view model set bits in mDirtyFlags, one bit per source, as listed in the flag mapping at the
 * end. executeBindings takes and clears those bits under the lock, calls only the getters whose
 * masks match, and writes the results into views. It then passes the view model to the includes
 * and runs their pending bindings.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.norvario.chd.BR;

public class ActivityTbdfnewoprerationBinding extends ViewDataBinding {
    /**
     * Sizes the binding array at 54 slots, indices 0 to 53; mapBindings fills it in the
     * constructor, and every cast there reads one of these slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(54);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 holds the header include, whose binding lands in slot 20; name,
        // slot and layout id line up by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {20},
            new int[] {com.norvario.chd.R.layout.layout_header});
        // The container in slot 1 holds six includes in slots 21 to 26; the three arrays must stay
        // the same length and order, otherwise a name is paired with the wrong slot or layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_pay_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"},
            new int[] {21, 22, 23, 24, 25, 26},
            new int[] {com.norvario.chd.R.layout.view_taskinfo_pay_shopnameinfo, com.norvario.chd.R.layout.view_taskinfo_pay_baseinfo, com.norvario.chd.R.layout.view_taskinfo_pay_findinfo, com.norvario.chd.R.layout.view_task_detail_owntask_require_mvvm, com.norvario.chd.R.layout.view_taskinfo_sellerrequireinfo, com.norvario.chd.R.layout.view_taskinfo_pay_carenoteinfo});
        // Views that only need finding by id, with no bound expression, go in slots 27 to 53 so
        // mapBindings can place them; each value must match the index the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvario.chd.R.id.scrollview, 27);
        sViewsWithIds.put(com.norvario.chd.R.id.iv_icon_rwbz, 28);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_title_rwbz, 29);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_example1, 30);
        sViewsWithIds.put(com.norvario.chd.R.id.iv_label_keyword, 31);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_keyword_tips, 32);
        sViewsWithIds.put(com.norvario.chd.R.id.iv_label_hb_goods1, 33);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_huobi_url_tips_1, 34);
        sViewsWithIds.put(com.norvario.chd.R.id.iv_label_hb_goods2, 35);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_huobi_url_tips_2, 36);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_example2, 37);
        sViewsWithIds.put(com.norvario.chd.R.id.iv_label_ll_goods1, 38);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_diannei_url_tips_1, 39);
        sViewsWithIds.put(com.norvario.chd.R.id.iv_label_ll_goods2, 40);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_diannei_url_tips_2, 41);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_answer_tips, 42);
        sViewsWithIds.put(com.norvario.chd.R.id.answer_key_word, 43);
        sViewsWithIds.put(com.norvario.chd.R.id.lv_main_question, 44);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_example4, 45);
        sViewsWithIds.put(com.norvario.chd.R.id.view_chatbuy, 46);
        sViewsWithIds.put(com.norvario.chd.R.id.tv_example3, 47);
        sViewsWithIds.put(com.norvario.chd.R.id.txt_orderatm, 48);
        sViewsWithIds.put(com.norvario.chd.R.id.et_paymoney, 49);
        sViewsWithIds.put(com.norvario.chd.R.id.txt_ordernum, 50);
        sViewsWithIds.put(com.norvario.chd.R.id.btn_paste, 51);
        sViewsWithIds.put(com.norvario.chd.R.id.btn_confirm, 52);
        sViewsWithIds.put(com.norvario.chd.R.id.poplayout, 53);
    }
    // views
    public final android.widget.TextView answerKeyWord;
    public final android.widget.Button btnConfirm;
    public final android.widget.Button btnPaste;
    public final android.widget.ImageView colectionImagev;
    public final android.widget.TextView edHbGoods1;
    public final android.widget.TextView edHbGoods2;
    public final android.widget.TextView edLlGoods1;
    public final android.widget.TextView edLlGoods2;
    public final android.widget.EditText etPaymoney;
    public final android.widget.EditText etPickOrderid;
    public final android.widget.ImageView ivIconRwbz;
    public final android.widget.ImageView ivLabelHbGoods1;
    public final android.widget.ImageView ivLabelHbGoods2;
    public final android.widget.ImageView ivLabelKeyword;
    public final android.widget.ImageView ivLabelLlGoods1;
    public final android.widget.ImageView ivLabelLlGoods2;
    public final android.widget.ImageView jiagouImagev;
    public final com.norvario.chd.databinding.LayoutHeaderBinding layout;
    public final com.norvario.chd.databinding.ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    public final com.norvario.chd.databinding.ViewTaskinfoPayFindinfoBinding layoutFindinfo;
    public final com.norvario.chd.databinding.ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    public final com.norvario.chd.widgets.NoScrollListView lvMainQuestion;
    /**
     * The root layout and the include container have no public fields; they are kept only so their
     * binding tags can be cleared in the constructor.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * These three includes are private, unlike layoutBaseinfo, layoutFindinfo and
     * layoutSellerrequireinfo, yet they receive the view model and are executed like the public
     * ones.
     */
    private final com.norvario.chd.databinding.ViewTaskinfoPayShopnameinfoBinding mboundView11;
    private final com.norvario.chd.databinding.ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    private final com.norvario.chd.databinding.ViewTaskinfoPayCarenoteinfoBinding mboundView13;
    public final com.norvario.chd.common.MyTaskTaoPopLayout poplayout;
    public final android.widget.ScrollView scrollview;
    public final android.widget.TextView tvAllpaymoney;
    public final android.widget.TextView tvAnswerTips;
    public final android.widget.TextView tvDianneiUrlTips1;
    public final android.widget.TextView tvDianneiUrlTips2;
    public final android.widget.TextView tvExample1;
    public final android.widget.TextView tvExample2;
    public final android.widget.TextView tvExample3;
    public final android.widget.TextView tvExample4;
    public final android.widget.TextView tvHuobiUrlTips1;
    public final android.widget.TextView tvHuobiUrlTips2;
    public final android.widget.TextView tvKeywordTips;
    public final android.widget.TextView tvPasteHbGoods1;
    public final android.widget.TextView tvPasteHbGoods2;
    public final android.widget.TextView tvPasteKeyword;
    public final android.widget.TextView tvPasteLlGoods1;
    public final android.widget.TextView tvPasteLlGoods2;
    public final android.widget.TextView tvPickOrderidNote;
    public final android.widget.TextView tvSearchKeyword;
    public final android.widget.TextView tvStep1Note;
    public final android.widget.TextView tvStep2Note;
    public final android.widget.TextView tvStep3Note;
    public final android.widget.TextView tvTitleRwbz;
    public final android.widget.RelativeLayout txtOrderatm;
    public final android.widget.RelativeLayout txtOrdernum;
    public final android.widget.LinearLayout viewChatbuy;
    // variables
    private com.norvario.chd.viewmodel.TaskTaoBaseViewModel mViewModel;
    /**
     * Each bit marks one source as changed, following the flag mapping at the end; the all-ones
     * start value is replaced with 0x40000 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTbdfnewoprerationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 5 reserves local field ids 0 to 4, the ids that onFieldChange dispatches
        // on; setViewModel registers under id 4.
        super(bindingComponent, root, 5);
        // Walks the inflated tree once and places each tagged, included or listed view into its
        // slot; slots 20 to 26 hold child bindings rather than views.
        final Object[] bindings = mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds);
        this.answerKeyWord = (android.widget.TextView) bindings[43];
        this.btnConfirm = (android.widget.Button) bindings[52];
        this.btnPaste = (android.widget.Button) bindings[51];
        this.colectionImagev = (android.widget.ImageView) bindings[15];
        // Views that carry a binding tag in the layout have it cleared once they are found; views
        // found by id alone, such as answerKeyWord above, are left untouched.
        this.colectionImagev.setTag(null);
        this.edHbGoods1 = (android.widget.TextView) bindings[5];
        this.edHbGoods1.setTag(null);
        this.edHbGoods2 = (android.widget.TextView) bindings[7];
        this.edHbGoods2.setTag(null);
        this.edLlGoods1 = (android.widget.TextView) bindings[10];
        this.edLlGoods1.setTag(null);
        this.edLlGoods2 = (android.widget.TextView) bindings[12];
        this.edLlGoods2.setTag(null);
        this.etPaymoney = (android.widget.EditText) bindings[49];
        this.etPickOrderid = (android.widget.EditText) bindings[19];
        this.etPickOrderid.setTag(null);
        this.ivIconRwbz = (android.widget.ImageView) bindings[28];
        this.ivLabelHbGoods1 = (android.widget.ImageView) bindings[33];
        this.ivLabelHbGoods2 = (android.widget.ImageView) bindings[35];
        this.ivLabelKeyword = (android.widget.ImageView) bindings[31];
        this.ivLabelLlGoods1 = (android.widget.ImageView) bindings[38];
        this.ivLabelLlGoods2 = (android.widget.ImageView) bindings[40];
        this.jiagouImagev = (android.widget.ImageView) bindings[14];
        this.jiagouImagev.setTag(null);
        this.layout = (com.norvario.chd.databinding.LayoutHeaderBinding) bindings[20];
        // Registers the include as a child, so its lifecycle and rebinds are tied to this binding;
        // each of the seven includes is registered the same way.
        setContainedBinding(this.layout);
        this.layoutBaseinfo = (com.norvario.chd.databinding.ViewTaskinfoPayBaseinfoBinding) bindings[22];
        setContainedBinding(this.layoutBaseinfo);
        this.layoutFindinfo = (com.norvario.chd.databinding.ViewTaskinfoPayFindinfoBinding) bindings[23];
        setContainedBinding(this.layoutFindinfo);
        this.layoutSellerrequireinfo = (com.norvario.chd.databinding.ViewTaskinfoSellerrequireinfoBinding) bindings[25];
        setContainedBinding(this.layoutSellerrequireinfo);
        this.lvMainQuestion = (com.norvario.chd.widgets.NoScrollListView) bindings[44];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.norvario.chd.databinding.ViewTaskinfoPayShopnameinfoBinding) bindings[21];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.norvario.chd.databinding.ViewTaskDetailOwntaskRequireMvvmBinding) bindings[24];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.norvario.chd.databinding.ViewTaskinfoPayCarenoteinfoBinding) bindings[26];
        setContainedBinding(this.mboundView13);
        this.poplayout = (com.norvario.chd.common.MyTaskTaoPopLayout) bindings[53];
        this.scrollview = (android.widget.ScrollView) bindings[27];
        this.tvAllpaymoney = (android.widget.TextView) bindings[17];
        this.tvAllpaymoney.setTag(null);
        this.tvAnswerTips = (android.widget.TextView) bindings[42];
        this.tvDianneiUrlTips1 = (android.widget.TextView) bindings[39];
        this.tvDianneiUrlTips2 = (android.widget.TextView) bindings[41];
        this.tvExample1 = (android.widget.TextView) bindings[30];
        this.tvExample2 = (android.widget.TextView) bindings[37];
        this.tvExample3 = (android.widget.TextView) bindings[47];
        this.tvExample4 = (android.widget.TextView) bindings[45];
        this.tvHuobiUrlTips1 = (android.widget.TextView) bindings[34];
        this.tvHuobiUrlTips2 = (android.widget.TextView) bindings[36];
        this.tvKeywordTips = (android.widget.TextView) bindings[32];
        this.tvPasteHbGoods1 = (android.widget.TextView) bindings[6];
        this.tvPasteHbGoods1.setTag(null);
        this.tvPasteHbGoods2 = (android.widget.TextView) bindings[8];
        this.tvPasteHbGoods2.setTag(null);
        this.tvPasteKeyword = (android.widget.TextView) bindings[4];
        this.tvPasteKeyword.setTag(null);
        this.tvPasteLlGoods1 = (android.widget.TextView) bindings[11];
        this.tvPasteLlGoods1.setTag(null);
        this.tvPasteLlGoods2 = (android.widget.TextView) bindings[13];
        this.tvPasteLlGoods2.setTag(null);
        this.tvPickOrderidNote = (android.widget.TextView) bindings[18];
        this.tvPickOrderidNote.setTag(null);
        this.tvSearchKeyword = (android.widget.TextView) bindings[3];
        this.tvSearchKeyword.setTag(null);
        this.tvStep1Note = (android.widget.TextView) bindings[2];
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (android.widget.TextView) bindings[9];
        this.tvStep2Note.setTag(null);
        this.tvStep3Note = (android.widget.TextView) bindings[16];
        this.tvStep3Note.setTag(null);
        this.tvTitleRwbz = (android.widget.TextView) bindings[29];
        this.txtOrderatm = (android.widget.RelativeLayout) bindings[48];
        this.txtOrdernum = (android.widget.RelativeLayout) bindings[50];
        this.viewChatbuy = (android.widget.LinearLayout) bindings[46];
        // Stores this binding on the root view, so it can be looked up later from that view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into each include
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so all other bits are dropped. Every fetch mask
                // contains 0x40000, so each branch still runs; for example 0x40050 & 0x40000 is
                // nonzero, so the search URL is refetched.
                mDirtyFlags = 0x40000L;
        }
        // The includes are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings rebind them fully.
        layout.invalidateAll();
        mboundView11.invalidateAll();
        layoutBaseinfo.invalidateAll();
        layoutFindinfo.invalidateAll();
        mboundView12.invalidateAll();
        layoutSellerrequireinfo.invalidateAll();
        mboundView13.invalidateAll();
        // Schedules a later pass instead of binding at once, so several invalidations in a row
        // collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock that executeBindings uses to clear them; the
            // includes are asked only after that, and any single one pending makes the whole
            // binding report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseinfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFindinfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (layoutSellerrequireinfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 281 is the only one accepted; any other id leaves the binding unchanged
            // and returns false. A non-null value of another type fails the cast with
            // ClassCastException.
            switch(variableId) {
                case 281 :
                    setViewModel((com.norvario.chd.viewmodel.TaskTaoBaseViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setViewModel(com.norvario.chd.viewmodel.TaskTaoBaseViewModel ViewModel) {
        // Registers the model under local field 4, so its property notifications arrive at
        // onFieldChange case 4; this has to happen before the field is replaced so listeners
        // follow the new model.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every fetch mask in executeBindings and alone guards the push to
            // the includes, so a new model refreshes every view and sub-binding.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its own viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.norvario.chd.viewmodel.TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id that was registered; a true return marks that a
        // rebind is needed, while unknown ids return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBaseinfo((com.norvario.chd.databinding.ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 1 :
                return onChangeLayout((com.norvario.chd.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSellerrequireinfo((com.norvario.chd.databinding.ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFindinfo((com.norvario.chd.databinding.ViewTaskinfoPayFindinfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.norvario.chd.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the include sets bit 0x1; no fetch mask in executeBindings includes
     * this bit, so it just makes the binding count as pending.
     */
    private boolean onChangeLayoutBaseinfo(com.norvario.chd.databinding.ViewTaskinfoPayBaseinfoBinding LayoutBaseinfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern as the method above, using bit 0x2 for the header include; other field ids are
     * ignored.
     */
    private boolean onChangeLayout(com.norvario.chd.databinding.LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4; the bit is not tested by any mask in executeBindings.
     */
    private boolean onChangeLayoutSellerrequireinfo(com.norvario.chd.databinding.ViewTaskinfoSellerrequireinfoBinding LayoutSellerrequireinfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8 for the find-info include.
     */
    private boolean onChangeLayoutFindinfo(com.norvario.chd.databinding.ViewTaskinfoPayFindinfoBinding LayoutFindinfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Each case sets one bit, and false is returned for properties this layout does not use, so
     * they cause no rebind.
     */
    private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A notification for all properties sets the same bit as replacing the model, so every
            // getter is called again and the includes are handed the model again.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // For example a step1NoteString change sets 0x20; only the mask 0x40030 contains that
            // bit, so the next pass fetches and writes only tvStep1Note.
            case BR.step1NoteString: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.searchurl: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.isVisible: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.huobiurl1: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.huobiurl2: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.step2NoteString: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.dianneiurl1: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.dianneiurl2: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // Bit 0x2000 feeds mask 0x42010, which both fetches the flag and enables or disables
            // the two image views.
            case BR.isCanOpretion: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.step3NoteString: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.allPayMoneyString: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.pickOrderIdNoteString: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.pickOrderIdHintString: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and resets them in one locked step, so a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, false or 0) if its mask is not hit or the model is
        // null; those defaults are only written to views whose mask did match.
        java.lang.String viewModelSearchurl = null;
        java.lang.String viewModelHuobiurl2 = null;
        java.lang.String viewModelPickOrderIdHintString = null;
        boolean viewModelIsCanOpretion = false;
        android.text.Spanned viewModelStep1NoteString = null;
        java.lang.String viewModelAllPayMoneyString = null;
        java.lang.String viewModelStep3NoteString = null;
        java.lang.String viewModelDianneiurl2 = null;
        int viewModelIsVisible = 0;
        java.lang.String viewModelStep2NoteString = null;
        java.lang.String viewModelPickOrderIdNoteString = null;
        java.lang.String viewModelHuobiurl1 = null;
        java.lang.String viewModelDianneiurl1 = null;
        // Read once into a local, so a setViewModel call during the pass cannot mix values from
        // two models.
        com.norvario.chd.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

        // Mask 0x40050 is 0x40000 (invalidate-all) plus 0x40 (searchurl) plus 0x10 (model
        // replaced); every mask below follows the same three-part form.
        if ((dirtyFlags & 0x40050L) != 0) {
                if (viewModel != null) {
                    viewModelSearchurl = viewModel.getSearchurl();
                }
        }
        if ((dirtyFlags & 0x40110L) != 0) {
                if (viewModel != null) {
                    viewModelHuobiurl1 = viewModel.getHuobiurl1();
                }
        }
        if ((dirtyFlags & 0x40210L) != 0) {
                if (viewModel != null) {
                    viewModelHuobiurl2 = viewModel.getHuobiurl2();
                }
        }
        if ((dirtyFlags & 0x40810L) != 0) {
                if (viewModel != null) {
                    viewModelDianneiurl1 = viewModel.getDianneiurl1();
                }
        }
        if ((dirtyFlags & 0x41010L) != 0) {
                if (viewModel != null) {
                    viewModelDianneiurl2 = viewModel.getDianneiurl2();
                }
        }
        // Mask 0x60010 combines 0x40000, 0x20000 for pickOrderIdHintString and 0x10; the same mask
        // gates the setHint call further down.
        if ((dirtyFlags & 0x60010L) != 0) {
                if (viewModel != null) {
                    viewModelPickOrderIdHintString = viewModel.getPickOrderIdHintString();
                }
        }
        if ((dirtyFlags & 0x42010L) != 0) {
                if (viewModel != null) {
                    viewModelIsCanOpretion = viewModel.getIsCanOpretion();
                }
        }
        // The Spanned result keeps any styling in the text it is set into.
        if ((dirtyFlags & 0x40030L) != 0) {
                if (viewModel != null) {
                    viewModelStep1NoteString = viewModel.getStep1NoteString();
                }
        }
        if ((dirtyFlags & 0x44010L) != 0) {
                if (viewModel != null) {
                    viewModelStep3NoteString = viewModel.getStep3NoteString();
                }
        }
        if ((dirtyFlags & 0x48010L) != 0) {
                if (viewModel != null) {
                    viewModelAllPayMoneyString = viewModel.getAllPayMoneyString();
                }
        }
        // The int is passed to setVisibility unchanged; with a null model it stays 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x40090L) != 0) {
                if (viewModel != null) {
                    viewModelIsVisible = viewModel.getIsVisible();
                }
        }
        if ((dirtyFlags & 0x40410L) != 0) {
                if (viewModel != null) {
                    viewModelStep2NoteString = viewModel.getStep2NoteString();
                }
        }
        if ((dirtyFlags & 0x50010L) != 0) {
                if (viewModel != null) {
                    viewModelPickOrderIdNoteString = viewModel.getPickOrderIdNoteString();
                }
        }

        // With a null model the flag stays false, so both image views end up disabled.
        if ((dirtyFlags & 0x42010L) != 0) {
            this.colectionImagev.setEnabled(viewModelIsCanOpretion);
            this.jiagouImagev.setEnabled(viewModelIsCanOpretion);
        }
        if ((dirtyFlags & 0x40110L) != 0) {
            // Each text write is gated by the same mask as its fetch, so a value is never written
            // unless it was fetched in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edHbGoods1, viewModelHuobiurl1);
        }
        if ((dirtyFlags & 0x40210L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edHbGoods2, viewModelHuobiurl2);
        }
        if ((dirtyFlags & 0x40810L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edLlGoods1, viewModelDianneiurl1);
        }
        if ((dirtyFlags & 0x41010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edLlGoods2, viewModelDianneiurl2);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.etPickOrderid.setHint(viewModelPickOrderIdHintString);
        }
        // Only bits 0x10 or 0x40000 pass the model down; single-property changes on the model
        // leave the includes to react through their own bindings.
        if ((dirtyFlags & 0x40010L) != 0) {
            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x48010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllpaymoney, viewModelAllPayMoneyString);
        }
        // One int drives all five paste labels together, so they always share one visibility
        // state.
        if ((dirtyFlags & 0x40090L) != 0) {
            this.tvPasteHbGoods1.setVisibility(viewModelIsVisible);
            this.tvPasteHbGoods2.setVisibility(viewModelIsVisible);
            this.tvPasteKeyword.setVisibility(viewModelIsVisible);
            this.tvPasteLlGoods1.setVisibility(viewModelIsVisible);
            this.tvPasteLlGoods2.setVisibility(viewModelIsVisible);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickOrderidNote, viewModelPickOrderIdNoteString);
        }
        if ((dirtyFlags & 0x40050L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchKeyword, viewModelSearchurl);
        }
        if ((dirtyFlags & 0x40030L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteString);
        }
        if ((dirtyFlags & 0x40410L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2NoteString);
        }
        if ((dirtyFlags & 0x44010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep3Note, viewModelStep3NoteString);
        }
        // Runs after this binding's own views are written, flushing the pending work in every
        // include, including work set by setViewModel just above, in a fixed order.
        executeBindingsOn(layout);
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutBaseinfo);
        executeBindingsOn(layoutFindinfo);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutSellerrequireinfo);
        executeBindingsOn(mboundView13);
    }

    /**
     * Uses the default binding component; the three-argument overload below does the actual
     * inflation.
     */
    public static ActivityTbdfnewoprerationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbdfnewoprerationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation through DataBindingUtil also creates the binding and returns it already cast
        // to this type.
        return (ActivityTbdfnewoprerationBinding)android.databinding.DataBindingUtil.<ActivityTbdfnewoprerationBinding>inflate(inflater, com.norvario.chd.R.layout.activity_tbdfnewopreration, root, attachToRoot, bindingComponent);
    }

    public static ActivityTbdfnewoprerationBinding inflate(android.view.LayoutInflater inflater) {
        // Covers the case with no parent view group, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbdfnewoprerationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the new root to bind, which
        // checks its tag before building the binding.
        return bind(inflater.inflate(com.norvario.chd.R.layout.activity_tbdfnewopreration, null, false), bindingComponent);
    }

    public static ActivityTbdfnewoprerationBinding bind(android.view.View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbdfnewoprerationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, including null, throws
        // RuntimeException instead of binding the wrong layout.
        if (!"layout/activity_tbdfnewopreration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps all 54 slots and calls invalidateAll, so the first frame shows the
        // current view model values.
        return new ActivityTbdfnewoprerationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutBaseinfo
        flag 1 (0x2L): layout
        flag 2 (0x4L): layoutSellerrequireinfo
        flag 3 (0x8L): layoutFindinfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.step1NoteString
        flag 6 (0x40L): viewModel.searchurl
        flag 7 (0x80L): viewModel.isVisible
        flag 8 (0x100L): viewModel.huobiurl1
        flag 9 (0x200L): viewModel.huobiurl2
        flag 10 (0x400L): viewModel.step2NoteString
        flag 11 (0x800L): viewModel.dianneiurl1
        flag 12 (0x1000L): viewModel.dianneiurl2
        flag 13 (0x2000L): viewModel.isCanOpretion
        flag 14 (0x4000L): viewModel.step3NoteString
        flag 15 (0x8000L): viewModel.allPayMoneyString
        flag 16 (0x10000L): viewModel.pickOrderIdNoteString
        flag 17 (0x20000L): viewModel.pickOrderIdHintString
        flag 18 (0x40000L): null
    */
}
