/*
 * Binds the views of the activity_task_detail_collection layout to a TaskDetailFlowViewModel and
 * to the TaskData that the view model exposes, tracking in one long bitmask which values need to
 * be refreshed. Change notices come in through onFieldChange by observable slot: 0 for the
 * included header, 1 for the view model and 2 for its TaskData. Each property that changes sets
 * its own bit and returns true, so the base class schedules a rebind. executeBindings then takes
 * the mask and clears it under the object lock, calls only the getters whose bits are set, and
 * writes the results into text, visibility, enabled, clickable and image setters before running
 * the header's bindings. Instances come from the static inflate and bind methods, which all end in
 * the constructor, and that constructor needs a binding component that supplies an image adapter.
 */
package com.norvario.chd.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.data.TaskData;

public class ActivityTaskDetailCollectionBinding extends android.databinding.ViewDataBinding {

	/**
	 * Records that the root view in slot 0 contains the layout_header layout, whose binding sits
	 * in slot 34 of the 68-slot array filled by mapBindings; the constructor casts that slot to
	 * LayoutHeaderBinding.
	 */
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots 35 to 67, for views found only by id that executeBindings never
	 * writes; slots below 34 hold views the constructor finds by their lookup tags.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Sized to the same 68 slots that the constructor passes to mapBindings, since include
		// slots and id slots index into one shared array.
		sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
				68);
		// The first argument is the index of the parent view; the arrays give the include's layout
		// name, the slot that receives its binding and the layout resource to inflate.
		sIncludes.setIncludes(0, new String[] { "layout_header" }, new int[] { 34 }, new int[] { R.layout.layout_header });
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.rl_shopname, 35);
		sViewsWithIds.put(R.id.line, 36);
		sViewsWithIds.put(R.id.rl_top, 37);
		sViewsWithIds.put(R.id.tv_mbsp, 38);
		sViewsWithIds.put(R.id.tv_platmoney, 39);
		sViewsWithIds.put(R.id.tv_productinfo, 40);
		sViewsWithIds.put(R.id.iv_product, 41);
		sViewsWithIds.put(R.id.tv_spjgti, 42);
		sViewsWithIds.put(R.id.rl_status, 43);
		sViewsWithIds.put(R.id.lin_btn, 44);
		sViewsWithIds.put(R.id.rl_jsrwti, 45);
		sViewsWithIds.put(R.id.tv_jsrwti, 46);
		sViewsWithIds.put(R.id.rl_jsrw, 47);
		sViewsWithIds.put(R.id.tv_rwbhti, 48);
		sViewsWithIds.put(R.id.tv_copy, 49);
		sViewsWithIds.put(R.id.line1, 50);
		sViewsWithIds.put(R.id.tv_title_step1buyer, 51);
		sViewsWithIds.put(R.id.line2, 52);
		sViewsWithIds.put(R.id.rl_ddfkti, 53);
		sViewsWithIds.put(R.id.tv_dfkti, 54);
		sViewsWithIds.put(R.id.rl_ddfk, 55);
		sViewsWithIds.put(R.id.rl_step1, 56);
		sViewsWithIds.put(R.id.tv_hbsjti, 57);
		sViewsWithIds.put(R.id.gridLayout_step1, 58);
		sViewsWithIds.put(R.id.line4, 59);
		sViewsWithIds.put(R.id.rl_step2, 60);
		sViewsWithIds.put(R.id.tv_ltxdti, 61);
		sViewsWithIds.put(R.id.gridLayout_step2, 62);
		sViewsWithIds.put(R.id.rl_rwwcti, 63);
		sViewsWithIds.put(R.id.tv_rwwcti, 64);
		sViewsWithIds.put(R.id.rl_rwwc, 65);
		sViewsWithIds.put(R.id.tv_hdyjti, 66);
		sViewsWithIds.put(R.id.line13, 67);
	}
	// views
	public final android.widget.TextView btnConnect;
	public final android.widget.Button btnTaskAction1;
	public final android.widget.Button btnTaskAction2;
	public final android.widget.Button btnTaskAction3;
	public final android.widget.GridLayout gridLayoutStep1;
	public final android.widget.GridLayout gridLayoutStep2;
	public final android.widget.ImageView ibTaskinfo;
	public final android.widget.ImageView ivDdfkiconDd;
	public final android.widget.ImageView ivJsrwiconDd;
	public final android.widget.ImageView ivProduct;
	public final android.widget.ImageView ivRwwciconDd;
	public final android.widget.ImageView ivTaskplat;
	public final android.widget.ImageView ivTasktype;
	/**
	 * Binding of the included header. invalidateAll, hasPendingBindings and executeBindings all
	 * pass their work on to it, so its state is part of this binding's state.
	 */
	public final com.norvario.chd.databinding.LayoutHeaderBinding layout;
	public final android.widget.RelativeLayout linAttachtask;
	public final android.widget.LinearLayout linBtn;
	public final android.widget.TextView line;
	public final android.widget.TextView line1;
	public final android.widget.TextView line13;
	public final android.widget.TextView line2;
	public final android.widget.TextView line4;
	/**
	 * Private views that are written from executeBindings or hold the root: mboundView1 shows the
	 * seller ID string, and mboundView8 and mboundView10 take their visibility from ortherPlat and
	 * pddPlat.
	 */
	private final android.widget.LinearLayout mboundView0;
	private final android.widget.TextView mboundView1;
	private final android.widget.LinearLayout mboundView10;
	private final android.widget.LinearLayout mboundView8;
	public final android.widget.RelativeLayout rlDdfk;
	public final android.widget.RelativeLayout rlDdfkti;
	public final android.widget.RelativeLayout rlJsrw;
	public final android.widget.RelativeLayout rlJsrwti;
	public final android.widget.RelativeLayout rlRwwc;
	public final android.widget.RelativeLayout rlRwwcti;
	public final android.widget.RelativeLayout rlShopname;
	public final android.widget.RelativeLayout rlStatus;
	public final android.widget.RelativeLayout rlStep1;
	public final android.widget.RelativeLayout rlStep2;
	public final android.widget.RelativeLayout rlTaskinfo;
	public final android.widget.RelativeLayout rlTop;
	public final android.widget.TextView tvConnecttext;
	public final android.widget.TextView tvCopy;
	public final android.widget.TextView tvCountDown;
	public final android.widget.TextView tvDfkti;
	public final android.widget.TextView tvHbsjti;
	public final android.widget.TextView tvHdyjti;
	public final android.widget.TextView tvJsrwti;
	public final android.widget.TextView tvLineLeft1;
	public final android.widget.TextView tvLineLeft2;
	public final android.widget.TextView tvLtxdti;
	public final android.widget.TextView tvMbsp;
	public final android.widget.TextView tvPddPrice;
	public final android.widget.TextView tvPddTuan;
	public final android.widget.TextView tvPlatmoney;
	public final android.widget.TextView tvPrice;
	public final android.widget.Button tvProductinfo;
	public final android.widget.TextView tvProductname;
	public final android.widget.TextView tvRwbhti;
	public final android.widget.TextView tvRwwcti;
	public final android.widget.TextView tvSpjgti;
	public final android.widget.TextView tvTaskNote;
	public final android.widget.TextView tvTaskRemark;
	public final android.widget.TextView tvTaskStatus;
	public final android.widget.TextView tvTaskStep1buyer;
	public final android.widget.TextView tvTaskStep1id;
	public final android.widget.TextView tvTaskStep1time;
	public final android.widget.TextView tvTaskStep2time;
	public final android.widget.TextView tvTaskStep3earn;
	public final android.widget.TextView tvTaskStep3time;
	public final android.widget.TextView tvTbshopname;
	public final android.widget.TextView tvTitleStep1buyer;
	// variables
	private com.norvario.chd.viewmodel.TaskDetailFlowViewModel mViewModel;
	/**
	 * One bit per source: 0x1 the header, 0x2 the view model itself, 0x4 its taskData reference,
	 * 0x8 through 0x80000000 one view-model property each, 0x100000000 TaskData.tbshopname and
	 * 0x200000000 a full refresh. Starting at -1 marks everything dirty until the constructor's
	 * invalidateAll overwrites it.
	 */
	private long mDirtyFlags = -1;

	/**
	 * Wraps a root view that has already been inflated: mapBindings resolves every slot, each
	 * field casts its slot, and invalidateAll schedules the first full pass. A slot whose view
	 * type does not match its field fails here with a ClassCastException.
	 */
	public ActivityTaskDetailCollectionBinding(android.databinding.DataBindingComponent bindingComponent,
			android.view.View root) {
		// The 3 is the number of observable slots, and it matches the three cases handled in
		// onFieldChange.
		super(bindingComponent, root, 3);
		final Object[] bindings = mapBindings(bindingComponent, root, 68,
				sIncludes, sViewsWithIds);
		// Fails during construction when no component is supplied, rather than later in
		// executeBindings, which calls getImageAdapter on mBindingComponent for the platform and
		// task-type images.
		this.ensureBindingComponentIsNotNull(com.norvario.chd.AppComponent.ImageAdapter.class);
		this.btnConnect = (android.widget.TextView) bindings[2];
		// Clears the lookup tag that mapBindings used to find this view; views found by id, such
		// as the grids and the id-only rows, are not touched.
		this.btnConnect.setTag(null);
		this.btnTaskAction1 = (android.widget.Button) bindings[19];
		this.btnTaskAction1.setTag(null);
		this.btnTaskAction2 = (android.widget.Button) bindings[20];
		this.btnTaskAction2.setTag(null);
		this.btnTaskAction3 = (android.widget.Button) bindings[21];
		this.btnTaskAction3.setTag(null);
		this.gridLayoutStep1 = (android.widget.GridLayout) bindings[58];
		this.gridLayoutStep2 = (android.widget.GridLayout) bindings[62];
		this.ibTaskinfo = (android.widget.ImageView) bindings[13];
		this.ibTaskinfo.setTag(null);
		this.ivDdfkiconDd = (android.widget.ImageView) bindings[30];
		this.ivDdfkiconDd.setTag(null);
		this.ivJsrwiconDd = (android.widget.ImageView) bindings[29];
		this.ivJsrwiconDd.setTag(null);
		this.ivProduct = (android.widget.ImageView) bindings[41];
		this.ivRwwciconDd = (android.widget.ImageView) bindings[31];
		this.ivRwwciconDd.setTag(null);
		this.ivTaskplat = (android.widget.ImageView) bindings[14];
		this.ivTaskplat.setTag(null);
		this.ivTasktype = (android.widget.ImageView) bindings[5];
		this.ivTasktype.setTag(null);
		this.layout = (com.norvario.chd.databinding.LayoutHeaderBinding) bindings[34];
		// Registers the header binding as one contained in this binding.
		setContainedBinding(this.layout);
		this.linAttachtask = (android.widget.RelativeLayout) bindings[26];
		this.linAttachtask.setTag(null);
		this.linBtn = (android.widget.LinearLayout) bindings[44];
		this.line = (android.widget.TextView) bindings[36];
		this.line1 = (android.widget.TextView) bindings[50];
		this.line13 = (android.widget.TextView) bindings[67];
		this.line2 = (android.widget.TextView) bindings[52];
		this.line4 = (android.widget.TextView) bindings[59];
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (android.widget.LinearLayout) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView8 = (android.widget.LinearLayout) bindings[8];
		this.mboundView8.setTag(null);
		this.rlDdfk = (android.widget.RelativeLayout) bindings[55];
		this.rlDdfkti = (android.widget.RelativeLayout) bindings[53];
		this.rlJsrw = (android.widget.RelativeLayout) bindings[47];
		this.rlJsrwti = (android.widget.RelativeLayout) bindings[45];
		this.rlRwwc = (android.widget.RelativeLayout) bindings[65];
		this.rlRwwcti = (android.widget.RelativeLayout) bindings[63];
		this.rlShopname = (android.widget.RelativeLayout) bindings[35];
		this.rlStatus = (android.widget.RelativeLayout) bindings[43];
		this.rlStep1 = (android.widget.RelativeLayout) bindings[56];
		this.rlStep2 = (android.widget.RelativeLayout) bindings[60];
		this.rlTaskinfo = (android.widget.RelativeLayout) bindings[6];
		this.rlTaskinfo.setTag(null);
		this.rlTop = (android.widget.RelativeLayout) bindings[37];
		this.tvConnecttext = (android.widget.TextView) bindings[3];
		this.tvConnecttext.setTag(null);
		this.tvCopy = (android.widget.TextView) bindings[49];
		this.tvCountDown = (android.widget.TextView) bindings[16];
		this.tvCountDown.setTag(null);
		this.tvDfkti = (android.widget.TextView) bindings[54];
		this.tvHbsjti = (android.widget.TextView) bindings[57];
		this.tvHdyjti = (android.widget.TextView) bindings[66];
		this.tvJsrwti = (android.widget.TextView) bindings[46];
		this.tvLineLeft1 = (android.widget.TextView) bindings[32];
		this.tvLineLeft1.setTag(null);
		this.tvLineLeft2 = (android.widget.TextView) bindings[33];
		this.tvLineLeft2.setTag(null);
		this.tvLtxdti = (android.widget.TextView) bindings[61];
		this.tvMbsp = (android.widget.TextView) bindings[38];
		this.tvPddPrice = (android.widget.TextView) bindings[11];
		this.tvPddPrice.setTag(null);
		this.tvPddTuan = (android.widget.TextView) bindings[12];
		this.tvPddTuan.setTag(null);
		this.tvPlatmoney = (android.widget.TextView) bindings[39];
		this.tvPrice = (android.widget.TextView) bindings[9];
		this.tvPrice.setTag(null);
		this.tvProductinfo = (android.widget.Button) bindings[40];
		this.tvProductname = (android.widget.TextView) bindings[7];
		this.tvProductname.setTag(null);
		this.tvRwbhti = (android.widget.TextView) bindings[48];
		this.tvRwwcti = (android.widget.TextView) bindings[64];
		this.tvSpjgti = (android.widget.TextView) bindings[42];
		this.tvTaskNote = (android.widget.TextView) bindings[17];
		this.tvTaskNote.setTag(null);
		this.tvTaskRemark = (android.widget.TextView) bindings[18];
		this.tvTaskRemark.setTag(null);
		this.tvTaskStatus = (android.widget.TextView) bindings[15];
		this.tvTaskStatus.setTag(null);
		this.tvTaskStep1buyer = (android.widget.TextView) bindings[24];
		this.tvTaskStep1buyer.setTag(null);
		this.tvTaskStep1id = (android.widget.TextView) bindings[23];
		this.tvTaskStep1id.setTag(null);
		this.tvTaskStep1time = (android.widget.TextView) bindings[22];
		this.tvTaskStep1time.setTag(null);
		this.tvTaskStep2time = (android.widget.TextView) bindings[25];
		this.tvTaskStep2time.setTag(null);
		this.tvTaskStep3earn = (android.widget.TextView) bindings[28];
		this.tvTaskStep3earn.setTag(null);
		this.tvTaskStep3time = (android.widget.TextView) bindings[27];
		this.tvTaskStep3time.setTag(null);
		this.tvTbshopname = (android.widget.TextView) bindings[4];
		this.tvTbshopname.setTag(null);
		this.tvTitleStep1buyer = (android.widget.TextView) bindings[51];
		// Stores this binding on the root view, so DataBindingUtil.getBinding can return it for
		// that root later.
		setRootTag(root);
		// Sets the full-refresh bit and requests the first executeBindings pass, so every bound
		// view is written once even before a view model is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns the mask instead of OR-ing into it, because 0x200000000 is part of every
			// read and apply mask: the next pass calls every getter and writes every bound view.
			// Bit 0x1 stays clear, since the header is invalidated directly on the next line.
			mDirtyFlags = 0x200000000L;
		}
		layout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (layout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case BR.viewModel:
			setViewModel((com.norvario.chd.viewmodel.TaskDetailFlowViewModel) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setViewModel(com.norvario.chd.viewmodel.TaskDetailFlowViewModel ViewModel) {
		// Moves the slot 1 listener from the previous view model to this one; passing null drops
		// the registration and leaves no object observed in that slot.
		updateRegistration(1, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x2 is in every read and apply mask, so a new view model refreshes every bound
			// value, including the taskData registration and the shop name.
			mDirtyFlags |= 0x2L;
		}
		// The binding is itself observable, so anything listening on it learns that viewModel was
		// replaced.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	public com.norvario.chd.viewmodel.TaskDetailFlowViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeLayout((com.norvario.chd.databinding.LayoutHeaderBinding) object, fieldId);
		case 1:
			return onChangeViewModel((com.norvario.chd.viewmodel.TaskDetailFlowViewModel) object, fieldId);
		case 2:
			return onChangeViewModelTaskData((com.norvario.chd.data.TaskData) object, fieldId);
		}
		return false;
	}
	/**
	 * Only a whole-object change of the header counts. Its bit 0x1 lies outside the 0x3fffffffe
	 * read mask, so on its own it skips every getter and only ends in executeBindingsOn(layout).
	 */
	private boolean onChangeLayout(com.norvario.chd.databinding.LayoutHeaderBinding Layout, int fieldId) {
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
	 * Turns each BR property id into its own bit. Ids not listed return false, so properties the
	 * layout does not use never trigger a rebind, while BR._all sets 0x2 and so refreshes
	 * everything.
	 */
	private boolean onChangeViewModel(com.norvario.chd.viewmodel.TaskDetailFlowViewModel ViewModel, int fieldId) {
		switch (fieldId) {
		case BR._all: {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		case BR.action1Enabled: {
			synchronized (this) {
				mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		case BR.action2Enabled: {
			synchronized (this) {
				mDirtyFlags |= 0x100000L;
			}
			return true;
		}
		case BR.action3Enabled: {
			synchronized (this) {
				mDirtyFlags |= 0x200000L;
			}
			return true;
		}
		case BR.actionIDString: {
			synchronized (this) {
				mDirtyFlags |= 0x800000L;
			}
			return true;
		}
		case BR.actionTBUserString: {
			synchronized (this) {
				mDirtyFlags |= 0x1000000L;
			}
			return true;
		}
		case BR.actionTimeString: {
			synchronized (this) {
				mDirtyFlags |= 0x400000L;
			}
			return true;
		}
		case BR.attachLayoutVisibility: {
			synchronized (this) {
				mDirtyFlags |= 0x4000000L;
			}
			return true;
		}
		case BR.confirmTimeString: {
			synchronized (this) {
				mDirtyFlags |= 0x2000000L;
			}
			return true;
		}
		// Bit 0x10 covers two views, the connect button and its caption, because both take this
		// one visibility value.
		case BR.connectViewVisibility: {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		case BR.doneEarnString: {
			synchronized (this) {
				mDirtyFlags |= 0x10000000L;
			}
			return true;
		}
		case BR.doneTimeString: {
			synchronized (this) {
				mDirtyFlags |= 0x8000000L;
			}
			return true;
		}
		case BR.getTime: {
			synchronized (this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		case BR.ortherPlat: {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		case BR.pddPlat: {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		case BR.pddSinglePrice: {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		case BR.pddTuanPrice: {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		case BR.platPic: {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		case BR.remarkString: {
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		case BR.sName: {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		case BR.searchPrice: {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		case BR.sellerIDString: {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		case BR.statusNoteString: {
			synchronized (this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		case BR.statusString: {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		// For example, BR.step1Enabled sets 0x20000000. executeBindings then matches only the
		// masks 0x220000002 and 0x3fffffffe, calls getStep1Enabled and updates ivJsrwiconDd and
		// tvLineLeft1, and leaves every other view alone.
		case BR.step1Enabled: {
			synchronized (this) {
				mDirtyFlags |= 0x20000000L;
			}
			return true;
		}
		case BR.step2Enabled: {
			synchronized (this) {
				mDirtyFlags |= 0x40000000L;
			}
			return true;
		}
		case BR.step3Enabled: {
			synchronized (this) {
				mDirtyFlags |= 0x80000000L;
			}
			return true;
		}
		// A new taskData reference sets 0x4, the bit that makes executeBindings fetch TaskData
		// again and move the slot 2 listener to the new object.
		case BR.taskData: {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		case BR.taskInfoArrowVisibility: {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		case BR.taskInfoLayoutClickable: {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		case BR.taskTypePic: {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
	}
	return false;
}
/**
 * Only tbshopname and whole-object changes matter here; any other TaskData property returns false.
 * Both cases lead to the 0x300000006 mask, which reads taskData again, registers it again and
 * rewrites tvTbshopname.
 */
private boolean onChangeViewModelTaskData(TaskData TaskData, int fieldId) {
	switch (fieldId) {
	case BR._all: {
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		return true;
	}
	case BR.tbshopname: {
		synchronized (this) {
			mDirtyFlags |= 0x100000000L;
		}
		return true;
	}
}
return false;
}

@Override
protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized (this) {
		dirtyFlags = mDirtyFlags;
		mDirtyFlags = 0;
	}
	// These defaults stay in place when viewModel or taskData is null: visibilities become 0,
	// which is View.VISIBLE, action buttons and step icons become disabled, and text setters
	// receive null.
	boolean viewModelStep3Enabled = false;
	int viewModelConnectViewVisibility = 0;
	java.lang.String viewModelPddTuanPrice = null;
	java.lang.String viewModelSName = null;
	int viewModelAttachLayoutVisibility = 0;
	java.lang.String viewModelActionTimeString = null;
	boolean viewModelAction1Enabled = false;
	int viewModelPddPlat = 0;
	java.lang.String viewModelStatusString = null;
	int viewModelTaskInfoArrowVisibility = 0;
	java.lang.String viewModelSellerIDString = null;
	java.lang.String viewModelActionTBUserString = null;
	boolean viewModelTaskInfoLayoutClickable = false;
	java.lang.String viewModelDoneEarnString = null;
	java.lang.String viewModelSearchPrice = null;
	int viewModelOrtherPlat = 0;
	// Read once into a local so that the whole pass works against a single view model reference.
	com.norvario.chd.viewmodel.TaskDetailFlowViewModel viewModel = mViewModel;
	boolean viewModelStep1Enabled = false;
	java.lang.String viewModelGetTime = null;
	java.lang.String viewModelConfirmTimeString = null;
	boolean viewModelStep2Enabled = false;
	boolean viewModelAction2Enabled = false;
	java.lang.String viewModelStatusNoteString = null;
	java.lang.String viewModelActionIDString = null;
	android.graphics.drawable.Drawable viewModelTaskTypePic = null;
	java.lang.String viewModelTaskDataTbshopname = null;
	java.lang.String viewModelDoneTimeString = null;
	com.norvario.chd.data.TaskData viewModelTaskData = null;
	java.lang.String viewModelPddSinglePrice = null;
	java.lang.String viewModelRemarkString = null;
	android.graphics.drawable.Drawable viewModelPlatPic = null;
	boolean viewModelAction3Enabled = false;

	// 0x3fffffffe covers every bit except the header's 0x1, so a change that only affects the
	// header skips all of the getter calls below.
	if ((dirtyFlags & 0x3fffffffeL) != 0) {


		// Each read guard combines the full-refresh bit 0x200000000, the view-model bit 0x2 and
		// one property bit, here 0x80000000. The apply guard further down must use the same mask,
		// or a view would be written with the default instead of the value just read.
		if ((dirtyFlags & 0x280000002L) != 0) {

			if (viewModel != null) {
				// read viewModel.step3Enabled
				viewModelStep3Enabled = viewModel.getStep3Enabled();
			}
		}
		if ((dirtyFlags & 0x200000012L) != 0) {

			if (viewModel != null) {
				// read viewModel.connectViewVisibility
				viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
			}
		}
		if ((dirtyFlags & 0x200001002L) != 0) {

			if (viewModel != null) {
				// read viewModel.pddTuanPrice
				viewModelPddTuanPrice = viewModel.getPddTuanPrice();
			}
		}
		if ((dirtyFlags & 0x200000082L) != 0) {

			if (viewModel != null) {
				// read viewModel.sName
				viewModelSName = viewModel.getSName();
			}
		}
		if ((dirtyFlags & 0x204000002L) != 0) {

			if (viewModel != null) {
				// read viewModel.attachLayoutVisibility
				viewModelAttachLayoutVisibility = viewModel.getAttachLayoutVisibility();
			}
		}
		if ((dirtyFlags & 0x200400002L) != 0) {

			if (viewModel != null) {
				// read viewModel.actionTimeString
				viewModelActionTimeString = viewModel.getActionTimeString();
			}
		}
		if ((dirtyFlags & 0x200080002L) != 0) {

			if (viewModel != null) {
				// read viewModel.action1Enabled
				viewModelAction1Enabled = viewModel.getAction1Enabled();
			}
		}
		if ((dirtyFlags & 0x200000402L) != 0) {

			if (viewModel != null) {
				// read viewModel.pddPlat
				viewModelPddPlat = viewModel.getPddPlat();
			}
		}
		if ((dirtyFlags & 0x200008002L) != 0) {

			if (viewModel != null) {
				// read viewModel.statusString
				viewModelStatusString = viewModel.getStatusString();
			}
		}
		if ((dirtyFlags & 0x200002002L) != 0) {

			if (viewModel != null) {
				// read viewModel.taskInfoArrowVisibility
				viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
			}
		}
		if ((dirtyFlags & 0x20000000aL) != 0) {

			if (viewModel != null) {
				// read viewModel.sellerIDString
				viewModelSellerIDString = viewModel.getSellerIDString();
			}
		}
		if ((dirtyFlags & 0x201000002L) != 0) {

			if (viewModel != null) {
				// read viewModel.actionTBUserString
				viewModelActionTBUserString = viewModel.getActionTBUserString();
			}
		}
		if ((dirtyFlags & 0x200000042L) != 0) {

			if (viewModel != null) {
				// read viewModel.taskInfoLayoutClickable
				viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
			}
		}
		if ((dirtyFlags & 0x210000002L) != 0) {

			if (viewModel != null) {
				// read viewModel.doneEarnString
				viewModelDoneEarnString = viewModel.getDoneEarnString();
			}
		}
		if ((dirtyFlags & 0x200000202L) != 0) {

			if (viewModel != null) {
				// read viewModel.searchPrice
				viewModelSearchPrice = viewModel.getSearchPrice();
			}
		}
		if ((dirtyFlags & 0x200000102L) != 0) {

			if (viewModel != null) {
				// read viewModel.ortherPlat
				viewModelOrtherPlat = viewModel.getOrtherPlat();
			}
		}
		if ((dirtyFlags & 0x220000002L) != 0) {

			if (viewModel != null) {
				// read viewModel.step1Enabled
				viewModelStep1Enabled = viewModel.getStep1Enabled();
			}
		}
		if ((dirtyFlags & 0x200010002L) != 0) {

			if (viewModel != null) {
				// read viewModel.getTime
				viewModelGetTime = viewModel.getGetTime();
			}
		}
		if ((dirtyFlags & 0x202000002L) != 0) {

			if (viewModel != null) {
				// read viewModel.confirmTimeString
				viewModelConfirmTimeString = viewModel.getConfirmTimeString();
			}
		}
		if ((dirtyFlags & 0x240000002L) != 0) {

			if (viewModel != null) {
				// read viewModel.step2Enabled
				viewModelStep2Enabled = viewModel.getStep2Enabled();
			}
		}
		if ((dirtyFlags & 0x200100002L) != 0) {

			if (viewModel != null) {
				// read viewModel.action2Enabled
				viewModelAction2Enabled = viewModel.getAction2Enabled();
			}
		}
		if ((dirtyFlags & 0x200020002L) != 0) {

			if (viewModel != null) {
				// read viewModel.statusNoteString
				viewModelStatusNoteString = viewModel.getStatusNoteString();
			}
		}
		if ((dirtyFlags & 0x200800002L) != 0) {

			if (viewModel != null) {
				// read viewModel.actionIDString
				viewModelActionIDString = viewModel.getActionIDString();
			}
		}
		if ((dirtyFlags & 0x200000022L) != 0) {

			if (viewModel != null) {
				// read viewModel.taskTypePic
				viewModelTaskTypePic = viewModel.getTaskTypePic();
			}
		}
		if ((dirtyFlags & 0x208000002L) != 0) {

			if (viewModel != null) {
				// read viewModel.doneTimeString
				viewModelDoneTimeString = viewModel.getDoneTimeString();
			}
		}
		// 0x300000006 combines full refresh, tbshopname, taskData and the view model, so any of
		// these causes taskData to be fetched again.
		if ((dirtyFlags & 0x300000006L) != 0) {


			if (viewModel != null) {
				// read viewModel.taskData
				viewModelTaskData = viewModel.getTaskData();
			}
			// Moves the slot 2 listener to whichever TaskData is current and drops it from a
			// replaced one; with a null view model or null taskData the slot is cleared and the
			// shop name stays null.
			updateRegistration(2, viewModelTaskData);


			if (viewModelTaskData != null) {
				// read viewModel.taskData.tbshopname
				viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
			}
		}
		if ((dirtyFlags & 0x200000802L) != 0) {

			if (viewModel != null) {
				// read viewModel.pddSinglePrice
				viewModelPddSinglePrice = viewModel.getPddSinglePrice();
			}
		}
		if ((dirtyFlags & 0x200040002L) != 0) {

			if (viewModel != null) {
				// read viewModel.remarkString
				viewModelRemarkString = viewModel.getRemarkString();
			}
		}
		if ((dirtyFlags & 0x200004002L) != 0) {

			if (viewModel != null) {
				// read viewModel.platPic
				viewModelPlatPic = viewModel.getPlatPic();
			}
		}
		if ((dirtyFlags & 0x200200002L) != 0) {

			if (viewModel != null) {
				// read viewModel.action3Enabled
				viewModelAction3Enabled = viewModel.getAction3Enabled();
			}
		}
	}
	// batch finished
	if ((dirtyFlags & 0x200000012L) != 0) {

		// The connect button and its caption are shown or hidden together from one
		// connectViewVisibility value.
		this.btnConnect.setVisibility(viewModelConnectViewVisibility);
		this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
	}
	if ((dirtyFlags & 0x200080002L) != 0) {

		// Each action button takes its own enabled flag and its own bit (0x80000, 0x100000,
		// 0x200000), so enabling one does not rewrite the other two.
		this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
	}
	if ((dirtyFlags & 0x200100002L) != 0) {

		this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
	}
	if ((dirtyFlags & 0x200200002L) != 0) {

		this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
	}
	if ((dirtyFlags & 0x200002002L) != 0) {

		this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
	}
	if ((dirtyFlags & 0x240000002L) != 0) {

		// The step 2 flag enables both the step icon and its left connector line; steps 1 and 3
		// follow the same pattern below, except that step 3 has only an icon.
		this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
		this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
	}
	if ((dirtyFlags & 0x220000002L) != 0) {

		this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
		this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
	}
	if ((dirtyFlags & 0x280000002L) != 0) {

		this.ivRwwciconDd.setEnabled(viewModelStep3Enabled);
	}
	if ((dirtyFlags & 0x200004002L) != 0) {

		// The component's image adapter receives the Drawable returned by platPic, which is why
		// the constructor requires a non-null component.
		this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
	}
	if ((dirtyFlags & 0x200000022L) != 0) {

		this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
	}
	if ((dirtyFlags & 0x204000002L) != 0) {

		// The attach-task row is shown or hidden from attachLayoutVisibility, bit 0x4000000.
		this.linAttachtask.setVisibility(viewModelAttachLayoutVisibility);
	}
	if ((dirtyFlags & 0x20000000aL) != 0) {

		// TextViewBindingAdapter.setText compares the new text with the current one and leaves the
		// view alone when they match, which keeps repeated full refreshes cheap.
		android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
	}
	if ((dirtyFlags & 0x200000402L) != 0) {

		// pddPlat and ortherPlat are ints passed straight to setVisibility for the two price
		// containers; with no view model both are 0 and so both are visible.
		this.mboundView10.setVisibility(viewModelPddPlat);
	}
	if ((dirtyFlags & 0x200000102L) != 0) {

		this.mboundView8.setVisibility(viewModelOrtherPlat);
	}
	if ((dirtyFlags & 0x200000042L) != 0) {

		// Whether the task-info row responds to taps follows taskInfoLayoutClickable; with no view
		// model it is false.
		this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
	}
	if ((dirtyFlags & 0x200010002L) != 0) {

		// The countdown text is rewritten whenever getTime is flagged, bit 0x10000.
		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
	}
	if ((dirtyFlags & 0x200000802L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddPrice, viewModelPddSinglePrice);
	}
	if ((dirtyFlags & 0x200001002L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPddTuan, viewModelPddTuanPrice);
	}
	if ((dirtyFlags & 0x200000202L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelSearchPrice);
	}
	if ((dirtyFlags & 0x200000082L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, viewModelSName);
	}
	if ((dirtyFlags & 0x200020002L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
	}
	if ((dirtyFlags & 0x200040002L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
	}
	if ((dirtyFlags & 0x200008002L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
	}
	if ((dirtyFlags & 0x201000002L) != 0) {

		// The buyer, ID and time texts for the first step each have their own bit, so one can
		// update without the others being read.
		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
	}
	if ((dirtyFlags & 0x200800002L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
	}
	if ((dirtyFlags & 0x200400002L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
	}
	if ((dirtyFlags & 0x202000002L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelConfirmTimeString);
	}
	if ((dirtyFlags & 0x210000002L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3earn, viewModelDoneEarnString);
	}
	if ((dirtyFlags & 0x208000002L) != 0) {

		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelDoneTimeString);
	}
	if ((dirtyFlags & 0x300000006L) != 0) {

		// Written whenever the view model, its taskData reference or TaskData.tbshopname changes,
		// and null when either object is missing.
		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
	}
	// Runs the header's pending bindings after this layout's, so a change flagged only by 0x1
	// still reaches the screen.
	executeBindingsOn(layout);
}
/**
 * Uses the component set as the default on DataBindingUtil; if none has been set, construction
 * fails in ensureBindingComponentIsNotNull.
 */
public static ActivityTaskDetailCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
	return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
}
/**
 * DataBindingUtil inflates the layout against root, attaches it when attachToRoot is true, and
 * returns the binding created for the inflated view.
 */
public static ActivityTaskDetailCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
	return android.databinding.DataBindingUtil.<ActivityTaskDetailCollectionBinding>inflate(inflater, com.norvario.chd.R.layout.activity_task_detail_collection, root, attachToRoot, bindingComponent);
}
public static ActivityTaskDetailCollectionBinding inflate(LayoutInflater inflater) {
	return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
}
/**
 * Inflates with no parent and does not attach the view, then binds it through the tag-checked bind
 * path.
 */
public static ActivityTaskDetailCollectionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
	return bind(inflater.inflate(com.norvario.chd.R.layout.activity_task_detail_collection, null, false), bindingComponent);
}
public static ActivityTaskDetailCollectionBinding bind(android.view.View view) {
	return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
}
/**
 * Accepts only the root of this layout, recognised by its layout tag; any other view throws a
 * RuntimeException that names the tag it found.
 */
public static ActivityTaskDetailCollectionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
	if (!"layout/activity_task_detail_collection_0".equals(view.getTag())) {
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	}
	return new ActivityTaskDetailCollectionBinding(bindingComponent, view);
}
}
