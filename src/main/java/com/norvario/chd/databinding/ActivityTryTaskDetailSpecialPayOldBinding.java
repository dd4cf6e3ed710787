/*
 * Binds a task-detail screen, inflated from activity_try_task_detail_special_pay_old, to a
 * TaskDetailPayViewModel and the TaskData that model exposes. It holds typed references to the
 * layout's views and to an included header binding. Change callbacks from the view model and task
 * data arrive through onFieldChange, which sets one bit per property in the shared mDirtyFlags
 * word; setViewModel and invalidateAll set broader bits. A later executeBindings pass snapshots
 * and clears that word, calls only the getters whose bits are set, pushes the results into the
 * matching views, then runs the header's own bindings. Instances are built through the static
 * inflate and bind factories, and the constructor requires a binding component that can supply an
 * image adapter.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvario.chd.BR;
import com.norvario.chd.AppComponent;
import com.norvario.chd.R;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
import com.norvario.chd.widgets.NoScrollGridView;

public class ActivityTryTaskDetailSpecialPayOldBinding extends ViewDataBinding {
	/**
	 * Describes the one included layout. The header include sits inside the view at slot 0, which
	 * is the root, and its binding is stored at slot 58 of the bindings array that mapBindings
	 * fills.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to bindings-array slots 59 to 108. These views are found by id only and carry
	 * no bound value, so the constructor stores them but never clears their tags.
	 */
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Declared as a TextView, not a Button; its visibility always matches tvConnecttext because
	 * both read connectViewVisibility.
	 */
	@NonNull
	public final TextView btnConnect;
	@NonNull
	public final Button btnHurrymoney;
	@NonNull
	public final Button btnStep5;
	@NonNull
	public final Button btnTaskAction1;
	@NonNull
	public final Button btnTaskAction2;
	@NonNull
	public final Button btnTaskAction3;
	@NonNull
	public final NoScrollGridView gvImgSpecial;
	@NonNull
	public final ImageView ibTaskinfo;
	@NonNull
	public final ImageView ivCom1product;
	@NonNull
	public final ImageView ivCom2product;
	@NonNull
	public final ImageView ivDdfkiconDd;
	@NonNull
	public final ImageView ivJsrwiconDd;
	@NonNull
	public final ImageView ivProduct;
	@NonNull
	public final ImageView ivRwwciconDd;
	@NonNull
	public final ImageView ivShhpiconDd;
	@NonNull
	public final ImageView ivSjtkiconDd;
	@NonNull
	public final ImageView ivStep5imgExpress;
	@NonNull
	public final ImageView ivStep5msg;
	@NonNull
	public final ImageView ivTaskplat;
	@NonNull
	public final ImageView ivTasktype;
	/**
	 * Binding of the included header. Because it is a contained binding, invalidateAll,
	 * hasPendingBindings and executeBindings all forward to it as well as handling this layout.
	 */
	@NonNull
	public final LayoutHeaderBinding layout;
	@NonNull
	public final LinearLayout linBtn;
	/**
	 * The line views, like the other fields filled from slots 59 and above, only give code access
	 * by id; executeBindings never writes to them.
	 */
	@NonNull
	public final TextView line;
	@NonNull
	public final TextView line1;
	@NonNull
	public final TextView line12;
	@NonNull
	public final TextView line13;
	@NonNull
	public final TextView line2;
	@NonNull
	public final TextView line3;
	@NonNull
	public final TextView line7;
	@NonNull
	public final TextView line8;
	@NonNull
	public final TextView line99;
	@NonNull
	public final RelativeLayout ll1;
	/**
	 * Current view model, which may be null. executeBindings copies it into a local once, so a
	 * whole pass reads from a single instance.
	 */
	@Nullable
	private TaskDetailPayViewModel mViewModel;
	/**
	 * Pending-change bits, always read and written under synchronized(this). Bit 0 is the header,
	 * bit 1 the view model itself, bit 2 its TaskData, bits 3 to 54 single view-model properties,
	 * bits 55 and 56 the TaskData tbshopname and sname, and bit 57 a full refresh. Starting at -1
	 * keeps the word non-zero until the constructor's invalidateAll replaces it with bit 57 alone.
	 */
	private long mDirtyFlags = -1L;
	/**
	 * Root LinearLayout at slot 0. No value is bound to it, but its tag is cleared like the other
	 * views that carry expressions.
	 */
	@NonNull
	private final LinearLayout boundView0;
	/**
	 * Unnamed TextView at slot 37; its visibility follows longClickVisibility.
	 */
	@NonNull
	private final TextView boundView37;
	@NonNull
	public final RelativeLayout rlComshop1;
	@NonNull
	public final RelativeLayout rlComshop2;
	@NonNull
	public final RelativeLayout rlDdfk;
	@NonNull
	public final RelativeLayout rlDdfkti;
	@NonNull
	public final RelativeLayout rlJsrw;
	@NonNull
	public final RelativeLayout rlJsrwti;
	@NonNull
	public final RelativeLayout rlRwwc;
	@NonNull
	public final RelativeLayout rlRwwcti;
	@NonNull
	public final RelativeLayout rlShhp;
	@NonNull
	public final RelativeLayout rlShhpti;
	@NonNull
	public final RelativeLayout rlShopname;
	@NonNull
	public final RelativeLayout rlSjtk;
	@NonNull
	public final RelativeLayout rlSjtkti;
	@NonNull
	public final RelativeLayout rlStatus;
	@NonNull
	public final RelativeLayout rlTaskinfo;
	@NonNull
	public final RelativeLayout rlTop;
	@NonNull
	public final TextView tvCom1jshgg;
	@NonNull
	public final TextView tvCom1num;
	@NonNull
	public final TextView tvCom1price;
	@NonNull
	public final TextView tvCom1spjgti;
	@NonNull
	public final TextView tvCom2jshgg;
	@NonNull
	public final TextView tvCom2num;
	@NonNull
	public final TextView tvCom2price;
	@NonNull
	public final TextView tvCom2spjgti;
	@NonNull
	public final TextView tvConnecttext;
	@NonNull
	public final TextView tvDdbhti;
	@NonNull
	public final TextView tvDdfkSpecialti;
	@NonNull
	public final TextView tvDfkti;
	@NonNull
	public final TextView tvFjsp1ti;
	@NonNull
	public final TextView tvFjsp2ti;
	@NonNull
	public final TextView tvHdyjti;
	@NonNull
	public final TextView tvJshgg;
	@NonNull
	public final TextView tvJsrwti;
	@NonNull
	public final TextView tvLineLeft1;
	@NonNull
	public final TextView tvLineLeft2;
	@NonNull
	public final TextView tvLineLeft3;
	@NonNull
	public final TextView tvLineLeft4;
	@NonNull
	public final TextView tvMbsp;
	@NonNull
	public final TextView tvPjjtti;
	@NonNull
	public final TextView tvPlatmoney;
	@NonNull
	public final TextView tvPrice;
	@NonNull
	public final TextView tvProductname;
	@NonNull
	public final TextView tvProductnum;
	@NonNull
	public final TextView tvRwbhti;
	@NonNull
	public final TextView tvRwwcti;
	@NonNull
	public final TextView tvSellerid;
	@NonNull
	public final TextView tvShhpti;
	@NonNull
	public final TextView tvSjtkti;
	@NonNull
	public final TextView tvSpjgti;
	@NonNull
	public final TextView tvStep5msg;
	@NonNull
	public final TextView tvTaskBankName;
	@NonNull
	public final TextView tvTaskMessage;
	@NonNull
	public final TextView tvTaskNote;
	@NonNull
	public final TextView tvTaskRemark;
	@NonNull
	public final TextView tvTaskStatus;
	@NonNull
	public final TextView tvTaskStep1buyer;
	@NonNull
	public final TextView tvTaskStep1id;
	@NonNull
	public final TextView tvTaskStep1price;
	@NonNull
	public final TextView tvTaskStep1time;
	@NonNull
	public final TextView tvTaskStep2time;
	@NonNull
	public final TextView tvTaskStep3account;
	@NonNull
	public final TextView tvTaskStep3bank;
	@NonNull
	public final TextView tvTaskStep3orderid;
	@NonNull
	public final TextView tvTaskStep3time;
	@NonNull
	public final TextView tvTaskStep5bank;
	@NonNull
	public final TextView tvTaskStep5time;
	@NonNull
	public final TextView tvTaskStep6earn;
	@NonNull
	public final TextView tvTaskStep6time;
	@NonNull
	public final TextView tvTbshopname;
	@NonNull
	public final TextView tvTips;
	@NonNull
	public final TextView tvTitleStep1buyer;
	@NonNull
	public final TextView tvTkfsti;
	@NonNull
	public final TextView tvTkfsti5;
	@NonNull
	public final TextView tvTkzhti;
	@NonNull
	public final TextView tvZfjeti;

	static {
		// 109 is the total slot count, 0 to 108. Slots 0 to 57 hold views with bound values, 58
		// holds the header, and 59 to 108 hold the id-only views.
		sIncludes = new ViewDataBinding.IncludedLayouts(109);
		sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{58}, new int[]{
			 R.layout.layout_header
		});
		// Each put pairs a resource id with the slot where mapBindings stores that view; the slots
		// run in order from 59 to 108 with no gaps.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_shopname, 59);
		sViewsWithIds.put(R.id.line, 60);
		sViewsWithIds.put(R.id.rl_top, 61);
		sViewsWithIds.put(R.id.tv_mbsp, 62);
		sViewsWithIds.put(R.id.iv_product, 63);
		sViewsWithIds.put(R.id.tv_spjgti, 64);
		sViewsWithIds.put(R.id.tv_jshgg, 65);
		sViewsWithIds.put(R.id.tv_fjsp1ti, 66);
		sViewsWithIds.put(R.id.iv_com1product, 67);
		sViewsWithIds.put(R.id.tv_com1spjgti, 68);
		sViewsWithIds.put(R.id.tv_com1jshgg, 69);
		sViewsWithIds.put(R.id.tv_fjsp2ti, 70);
		sViewsWithIds.put(R.id.iv_com2product, 71);
		sViewsWithIds.put(R.id.tv_com2spjgti, 72);
		sViewsWithIds.put(R.id.tv_com2jshgg, 73);
		sViewsWithIds.put(R.id.rl_status, 74);
		sViewsWithIds.put(R.id.lin_btn, 75);
		sViewsWithIds.put(R.id.rl_jsrwti, 76);
		sViewsWithIds.put(R.id.tv_jsrwti, 77);
		sViewsWithIds.put(R.id.rl_jsrw, 78);
		sViewsWithIds.put(R.id.tv_rwbhti, 79);
		sViewsWithIds.put(R.id.line1, 80);
		sViewsWithIds.put(R.id.tv_title_step1buyer, 81);
		sViewsWithIds.put(R.id.line2, 82);
		sViewsWithIds.put(R.id.tv_zfjeti, 83);
		sViewsWithIds.put(R.id.line3, 84);
		sViewsWithIds.put(R.id.rl_ddfkti, 85);
		sViewsWithIds.put(R.id.tv_dfkti, 86);
		sViewsWithIds.put(R.id.rl_ddfk, 87);
		sViewsWithIds.put(R.id.tv_ddfk_specialti, 88);
		sViewsWithIds.put(R.id.gv_img_special, 89);
		sViewsWithIds.put(R.id.rl_sjtkti, 90);
		sViewsWithIds.put(R.id.rl_sjtk, 91);
		sViewsWithIds.put(R.id.line99, 92);
		sViewsWithIds.put(R.id.tv_tkfsti, 93);
		sViewsWithIds.put(R.id.rl_shhpti, 94);
		sViewsWithIds.put(R.id.tv_shhpti, 95);
		sViewsWithIds.put(R.id.rl_shhp, 96);
		sViewsWithIds.put(R.id.tv_pjjtti, 97);
		sViewsWithIds.put(R.id.line12, 98);
		sViewsWithIds.put(R.id.rl_rwwcti, 99);
		sViewsWithIds.put(R.id.tv_rwwcti, 100);
		sViewsWithIds.put(R.id.rl_rwwc, 101);
		sViewsWithIds.put(R.id.tv_tkfsti5, 102);
		sViewsWithIds.put(R.id.line7, 103);
		sViewsWithIds.put(R.id.tv_tkzhti, 104);
		sViewsWithIds.put(R.id.ll1, 105);
		sViewsWithIds.put(R.id.line8, 106);
		sViewsWithIds.put(R.id.tv_hdyjti, 107);
		sViewsWithIds.put(R.id.line13, 108);
	}

	/**
	 * Stores the 109 mapped views in fields. The 3 passed to super is the number of observable
	 * slots, which matches the registration indices 0 (header), 1 (view model) and 2 (TaskData)
	 * that onFieldChange switches on.
	 */
	public ActivityTryTaskDetailSpecialPayOldBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 3);
		// Walks the inflated tree once and returns an array indexed by slot. The includes table
		// and the id map tell it where the header binding and the id-only views go.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 109, ActivityTryTaskDetailSpecialPayOldBinding.sIncludes, ActivityTryTaskDetailSpecialPayOldBinding.sViewsWithIds);
		// Checks that a binding component able to provide AppComponent.ImageAdapter was supplied,
		// since executeBindings loads the platform and task-type pictures through
		// mBindingComponent.getImageAdapter().
		this.ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
		this.btnConnect = (TextView) bindings[2];
		// Clears the marker tag that mapBindings used to find this view. Every view at slots 0 to
		// 57 gets the same treatment, while views from sViewsWithIds keep their tags.
		this.btnConnect.setTag(null);
		this.btnHurrymoney = (Button) bindings[47];
		this.btnHurrymoney.setTag(null);
		this.btnStep5 = (Button) bindings[40];
		this.btnStep5.setTag(null);
		this.btnTaskAction1 = (Button) bindings[23];
		this.btnTaskAction1.setTag(null);
		this.btnTaskAction2 = (Button) bindings[24];
		this.btnTaskAction2.setTag(null);
		this.btnTaskAction3 = (Button) bindings[25];
		this.btnTaskAction3.setTag(null);
		// Slot 89 comes from sViewsWithIds, so no tag is cleared and no value is ever bound to
		// this grid.
		this.gvImgSpecial = (NoScrollGridView) bindings[89];
		this.ibTaskinfo = (ImageView) bindings[11];
		this.ibTaskinfo.setTag(null);
		this.ivCom1product = (ImageView) bindings[67];
		this.ivCom2product = (ImageView) bindings[71];
		this.ivDdfkiconDd = (ImageView) bindings[50];
		this.ivDdfkiconDd.setTag(null);
		this.ivJsrwiconDd = (ImageView) bindings[49];
		this.ivJsrwiconDd.setTag(null);
		this.ivProduct = (ImageView) bindings[63];
		this.ivRwwciconDd = (ImageView) bindings[53];
		this.ivRwwciconDd.setTag(null);
		this.ivShhpiconDd = (ImageView) bindings[52];
		this.ivShhpiconDd.setTag(null);
		this.ivSjtkiconDd = (ImageView) bindings[51];
		this.ivSjtkiconDd.setTag(null);
		this.ivStep5imgExpress = (ImageView) bindings[38];
		this.ivStep5imgExpress.setTag(null);
		this.ivStep5msg = (ImageView) bindings[39];
		this.ivStep5msg.setTag(null);
		this.ivTaskplat = (ImageView) bindings[18];
		this.ivTaskplat.setTag(null);
		this.ivTasktype = (ImageView) bindings[5];
		this.ivTasktype.setTag(null);
		this.layout = (LayoutHeaderBinding) bindings[58];
		// Adopts the header binding as a child so that it is driven by this binding's rebind
		// cycle.
		this.setContainedBinding(this.layout);
		this.linBtn = (LinearLayout) bindings[75];
		this.line = (TextView) bindings[60];
		this.line1 = (TextView) bindings[80];
		this.line12 = (TextView) bindings[98];
		this.line13 = (TextView) bindings[108];
		this.line2 = (TextView) bindings[82];
		this.line3 = (TextView) bindings[84];
		this.line7 = (TextView) bindings[103];
		this.line8 = (TextView) bindings[106];
		this.line99 = (TextView) bindings[92];
		this.ll1 = (RelativeLayout) bindings[105];
		// Slot 0 is the root passed in, kept privately because no field name was given to it.
		this.boundView0 = (LinearLayout) bindings[0];
		this.boundView0.setTag(null);
		this.boundView37 = (TextView) bindings[37];
		this.boundView37.setTag(null);
		this.rlComshop1 = (RelativeLayout) bindings[12];
		this.rlComshop1.setTag(null);
		this.rlComshop2 = (RelativeLayout) bindings[15];
		this.rlComshop2.setTag(null);
		this.rlDdfk = (RelativeLayout) bindings[87];
		this.rlDdfkti = (RelativeLayout) bindings[85];
		this.rlJsrw = (RelativeLayout) bindings[78];
		this.rlJsrwti = (RelativeLayout) bindings[76];
		this.rlRwwc = (RelativeLayout) bindings[101];
		this.rlRwwcti = (RelativeLayout) bindings[99];
		this.rlShhp = (RelativeLayout) bindings[96];
		this.rlShhpti = (RelativeLayout) bindings[94];
		this.rlShopname = (RelativeLayout) bindings[59];
		this.rlSjtk = (RelativeLayout) bindings[91];
		this.rlSjtkti = (RelativeLayout) bindings[90];
		this.rlStatus = (RelativeLayout) bindings[74];
		this.rlTaskinfo = (RelativeLayout) bindings[7];
		this.rlTaskinfo.setTag(null);
		this.rlTop = (RelativeLayout) bindings[61];
		this.tvCom1jshgg = (TextView) bindings[69];
		this.tvCom1num = (TextView) bindings[14];
		this.tvCom1num.setTag(null);
		this.tvCom1price = (TextView) bindings[13];
		this.tvCom1price.setTag(null);
		this.tvCom1spjgti = (TextView) bindings[68];
		this.tvCom2jshgg = (TextView) bindings[73];
		this.tvCom2num = (TextView) bindings[17];
		this.tvCom2num.setTag(null);
		this.tvCom2price = (TextView) bindings[16];
		this.tvCom2price.setTag(null);
		this.tvCom2spjgti = (TextView) bindings[72];
		this.tvConnecttext = (TextView) bindings[3];
		this.tvConnecttext.setTag(null);
		this.tvDdbhti = (TextView) bindings[33];
		this.tvDdbhti.setTag(null);
		this.tvDdfkSpecialti = (TextView) bindings[88];
		this.tvDfkti = (TextView) bindings[86];
		this.tvFjsp1ti = (TextView) bindings[66];
		this.tvFjsp2ti = (TextView) bindings[70];
		this.tvHdyjti = (TextView) bindings[107];
		this.tvJshgg = (TextView) bindings[65];
		this.tvJsrwti = (TextView) bindings[77];
		this.tvLineLeft1 = (TextView) bindings[54];
		this.tvLineLeft1.setTag(null);
		this.tvLineLeft2 = (TextView) bindings[55];
		this.tvLineLeft2.setTag(null);
		this.tvLineLeft3 = (TextView) bindings[56];
		this.tvLineLeft3.setTag(null);
		this.tvLineLeft4 = (TextView) bindings[57];
		this.tvLineLeft4.setTag(null);
		this.tvMbsp = (TextView) bindings[62];
		this.tvPjjtti = (TextView) bindings[97];
		this.tvPlatmoney = (TextView) bindings[6];
		this.tvPlatmoney.setTag(null);
		this.tvPrice = (TextView) bindings[9];
		this.tvPrice.setTag(null);
		this.tvProductname = (TextView) bindings[8];
		this.tvProductname.setTag(null);
		this.tvProductnum = (TextView) bindings[10];
		this.tvProductnum.setTag(null);
		this.tvRwbhti = (TextView) bindings[79];
		this.tvRwwcti = (TextView) bindings[100];
		this.tvSellerid = (TextView) bindings[1];
		this.tvSellerid.setTag(null);
		this.tvShhpti = (TextView) bindings[95];
		this.tvSjtkti = (TextView) bindings[31];
		this.tvSjtkti.setTag(null);
		this.tvSpjgti = (TextView) bindings[64];
		this.tvStep5msg = (TextView) bindings[41];
		this.tvStep5msg.setTag(null);
		this.tvTaskBankName = (TextView) bindings[44];
		this.tvTaskBankName.setTag(null);
		this.tvTaskMessage = (TextView) bindings[22];
		this.tvTaskMessage.setTag(null);
		this.tvTaskNote = (TextView) bindings[20];
		this.tvTaskNote.setTag(null);
		this.tvTaskRemark = (TextView) bindings[21];
		this.tvTaskRemark.setTag(null);
		this.tvTaskStatus = (TextView) bindings[19];
		this.tvTaskStatus.setTag(null);
		this.tvTaskStep1buyer = (TextView) bindings[28];
		this.tvTaskStep1buyer.setTag(null);
		this.tvTaskStep1id = (TextView) bindings[27];
		this.tvTaskStep1id.setTag(null);
		this.tvTaskStep1price = (TextView) bindings[29];
		this.tvTaskStep1price.setTag(null);
		this.tvTaskStep1time = (TextView) bindings[26];
		this.tvTaskStep1time.setTag(null);
		this.tvTaskStep2time = (TextView) bindings[30];
		this.tvTaskStep2time.setTag(null);
		this.tvTaskStep3account = (TextView) bindings[45];
		this.tvTaskStep3account.setTag(null);
		this.tvTaskStep3bank = (TextView) bindings[35];
		this.tvTaskStep3bank.setTag(null);
		this.tvTaskStep3orderid = (TextView) bindings[34];
		this.tvTaskStep3orderid.setTag(null);
		this.tvTaskStep3time = (TextView) bindings[32];
		this.tvTaskStep3time.setTag(null);
		this.tvTaskStep5bank = (TextView) bindings[43];
		this.tvTaskStep5bank.setTag(null);
		this.tvTaskStep5time = (TextView) bindings[36];
		this.tvTaskStep5time.setTag(null);
		this.tvTaskStep6earn = (TextView) bindings[46];
		this.tvTaskStep6earn.setTag(null);
		this.tvTaskStep6time = (TextView) bindings[42];
		this.tvTaskStep6time.setTag(null);
		this.tvTbshopname = (TextView) bindings[4];
		this.tvTbshopname.setTag(null);
		this.tvTips = (TextView) bindings[48];
		this.tvTips.setTag(null);
		this.tvTitleStep1buyer = (TextView) bindings[81];
		this.tvTkfsti = (TextView) bindings[93];
		this.tvTkfsti5 = (TextView) bindings[102];
		this.tvTkzhti = (TextView) bindings[104];
		this.tvZfjeti = (TextView) bindings[83];
		// Stores this binding on the root view so it can be looked up again from that view.
		this.setRootTag(root);
		// Forces the first complete bind: it sets bit 57, invalidates the header, and schedules
		// executeBindings.
		this.invalidateAll();
	}

	/**
	 * Overwrites, rather than ORs into, the flags with bit 57 alone (2^57 = 144115188075855872).
	 * Every getter and setter mask in executeBindings contains that bit, so the next pass
	 * refreshes every bound view. The header is invalidated too before a rebind is requested.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 144115188075855872L;
		}
		this.layout.invalidateAll();
		this.requestRebind();
	}

	/**
	 * Returns true while this binding has unapplied bits or the header still has pending work. The
	 * lock only covers reading mDirtyFlags; the header check relies on the header's own state.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.layout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Sets a layout variable by its BR id. Only BR.viewModel is accepted; any other id returns
	 * false and changes nothing. An object that is not a TaskDetailPayViewModel fails the cast
	 * with ClassCastException.
	 */
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case BR.viewModel: {
			this.setViewModel((TaskDetailPayViewModel) variable);
			break;
		}
		default: {
			variableSet = false;
			break;
		}
		}
		return variableSet;
	}

	/**
	 * Moves the slot 1 observer registration to the new model so its property changes reach
	 * onChangeViewModel. It then stores the model and sets bit 1, which every view-model mask
	 * contains, so every getter reruns on the next pass. Finally it announces the variable change
	 * and schedules a rebind.
	 */
	public void setViewModel(@Nullable final TaskDetailPayViewModel ViewModel) {
		this.updateRegistration(1, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Nullable
	public TaskDetailPayViewModel getViewModel() {
		return this.mViewModel;
	}

	/**
	 * Routes a change callback by registration slot: 0 is the header, 1 the view model, 2 the
	 * TaskData. A true result means a dirty bit was set and a rebind is wanted. Unknown slots or
	 * property ids return false and leave the flags unchanged.
	 */
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
		case 0: {
			return this.onChangeLayout((LayoutHeaderBinding) object, fieldId);
		}
		case 1: {
			return this.onChangeViewModel((TaskDetailPayViewModel) object, fieldId);
		}
		case 2: {
			return this.onChangeViewModelTaskData((TaskData) object, fieldId);
		}
		default: {
			return false;
		}
		}
	}

	/**
	 * Only a whole-object change (BR._all) of the header sets bit 0. No getter or setter mask in
	 * executeBindings contains bit 0, so a pass with just that bit only forwards to the header
	 * through executeBindingsOn.
	 */
	private boolean onChangeLayout(final LayoutHeaderBinding Layout, final int fieldId) {
		switch (fieldId) {
		case BR._all: {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		default: {
			return false;
		}
		}
	}

	/**
	 * Gives each observable view-model property its own dirty bit, so a single property change
	 * reruns only its getter and view update. BR._all sets bit 1, which is part of every
	 * view-model mask, so it refreshes them all. Any property id not listed returns false.
	 */
	private boolean onChangeViewModel(final TaskDetailPayViewModel ViewModel, final int fieldId) {
		switch (fieldId) {
		case BR._all: {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		// Example: action1Enabled sets 0x400000, bit 22. In executeBindings only the mask
		// 0x200000000400002 contains bit 22, so getAction1Enabled is called and btnTaskAction1 is
		// the only view updated.
		case BR.action1Enabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x400000L;
			}
			return true;
		}
		case BR.action2Enabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x800000L;
			}
			return true;
		}
		case BR.action3Enabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000000L;
			}
			return true;
		}
		case BR.actionIDString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x4000000L;
			}
			return true;
		}
		case BR.actionTBPriceString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x10000000L;
			}
			return true;
		}
		case BR.actionTBUserString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x8000000L;
			}
			return true;
		}
		case BR.actionTimeString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x2000000L;
			}
			return true;
		}
		// The bit values are not in case order; each case's bit must match the masks for that
		// property in executeBindings, so a new property needs an unused bit below 55 in both
		// places.
		case BR.backMoneyModeString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x40L;
			}
			return true;
		}
		// Bit 49. The text goes to tvTips, whose visibility comes from hurryMoneyButtonVisibility
		// (bit 48), so text and visibility refresh independently.
		case BR.bankTipTry: {
			synchronized (this) {
				this.mDirtyFlags |= 0x2000000000000L;
			}
			return true;
		}
		case BR.buyCountString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x200L;
			}
			return true;
		}
		case BR.buyMessageString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x200000L;
			}
			return true;
		}
		case BR.buyPriceString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x100L;
			}
			return true;
		}
		case BR.comShop1BuyNum: {
			synchronized (this) {
				this.mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		case BR.comShop1Price: {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		case BR.comShop1Visibility: {
			synchronized (this) {
				this.mDirtyFlags |= 0x800L;
			}
			return true;
		}
		case BR.comShop2BuyNum: {
			synchronized (this) {
				this.mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		case BR.comShop2Price: {
			synchronized (this) {
				this.mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		case BR.comShop2Visibility: {
			synchronized (this) {
				this.mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		case BR.commentButtonEnabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x4000000000L;
			}
			return true;
		}
		case BR.commentButtonTextString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x8000000000L;
			}
			return true;
		}
		case BR.commentPicClcikable: {
			synchronized (this) {
				this.mDirtyFlags |= 0x2000000000L;
			}
			return true;
		}
		case BR.commentTimeString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x800000000L;
			}
			return true;
		}
		case BR.commentTypeString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x10000000000L;
			}
			return true;
		}
		// Bit 4 drives two views at once: btnConnect and tvConnecttext.
		case BR.connectViewVisibility: {
			synchronized (this) {
				this.mDirtyFlags |= 0x10L;
			}
			return true;
		}
		case BR.doneTimeString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x20000000000L;
			}
			return true;
		}
		case BR.expressNumberString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x400000000L;
			}
			return true;
		}
		// Bit 47 enables btnHurrymoney, while bit 48 just below controls whether it and tvTips are
		// shown.
		case BR.hurryMoneyButtonEnabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x800000000000L;
			}
			return true;
		}
		case BR.hurryMoneyButtonVisibility: {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000000000000L;
			}
			return true;
		}
		case BR.longClickVisibility: {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000000000L;
			}
			return true;
		}
		case BR.payTimeString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x20000000L;
			}
			return true;
		}
		case BR.platPic: {
			synchronized (this) {
				this.mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		case BR.refundBankName: {
			synchronized (this) {
				this.mDirtyFlags |= 0x80000000000L;
			}
			return true;
		}
		// Visibility of tvTaskBankName uses bit 44, separate from its text at bit 43, so changing
		// one does not rewrite the other.
		case BR.refundBankNameVis: {
			synchronized (this) {
				this.mDirtyFlags |= 0x100000000000L;
			}
			return true;
		}
		case BR.refundMoneyAccountString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x200000000000L;
			}
			return true;
		}
		case BR.refundMoneyBankString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x40000000000L;
			}
			return true;
		}
		case BR.refundOrderIdString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x200000000L;
			}
			return true;
		}
		case BR.refundOrderIdTitleString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x100000000L;
			}
			return true;
		}
		case BR.refundTimeString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x80000000L;
			}
			return true;
		}
		case BR.remarkString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x100000L;
			}
			return true;
		}
		case BR.sellerIDString: {
			synchronized (this) {
				this.mDirtyFlags |= 8L;
			}
			return true;
		}
		case BR.statusNoteString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		case BR.statusString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		// The five step flags take bits 50 to 54. Steps 1 to 4 each enable a status icon together
		// with one tvLineLeft view; step 5 enables only an icon.
		case BR.step1Enabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x4000000000000L;
			}
			return true;
		}
		case BR.step2Enabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x8000000000000L;
			}
			return true;
		}
		case BR.step3Enabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x10000000000000L;
			}
			return true;
		}
		case BR.step4Enabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x20000000000000L;
			}
			return true;
		}
		case BR.step5Enabled: {
			synchronized (this) {
				this.mDirtyFlags |= 0x40000000000000L;
			}
			return true;
		}
		// Uses bit 2, the same bit a whole-object TaskData change sets. A new TaskData is
		// therefore fetched again and re-registered in slot 2 before its tbshopname and sname are
		// read.
		case BR.taskData: {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		case BR.taskInfoArrowVisibility: {
			synchronized (this) {
				this.mDirtyFlags |= 0x400L;
			}
			return true;
		}
		case BR.taskInfoLayoutClickable: {
			synchronized (this) {
				this.mDirtyFlags |= 0x80L;
			}
			return true;
		}
		case BR.taskIsDelivrGoods: {
			synchronized (this) {
				this.mDirtyFlags |= 0x40000000L;
			}
			return true;
		}
		case BR.taskTypePic: {
			synchronized (this) {
				this.mDirtyFlags |= 0x20L;
			}
			return true;
		}
		case BR.tryOriPriceString: {
			synchronized (this) {
				this.mDirtyFlags |= 0x400000000000L;
			}
			return true;
		}
		default: {
			return false;
		}
		}
	}

	/**
	 * Handles changes from the TaskData registered in slot 2. BR._all sets bit 2, which reruns
	 * getTaskData and both TaskData reads. sname and tbshopname set bits 56 and 55, so only the
	 * matching text view is refreshed.
	 */
	private boolean onChangeViewModelTaskData(final TaskData TaskData, final int fieldId) {
		switch (fieldId) {
		case BR._all: {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		case BR.sname: {
			synchronized (this) {
				this.mDirtyFlags |= 0x100000000000000L;
			}
			return true;
		}
		case BR.tbshopname: {
			synchronized (this) {
				this.mDirtyFlags |= 0x80000000000000L;
			}
			return true;
		}
		default: {
			return false;
		}
		}
	}

	/**
	 * Applies pending changes in two phases. First, for each property whose mask meets the flag
	 * snapshot, it calls the getter into a local. Second, it pushes each local into its views
	 * under the same mask, so a view is touched only when its value may have changed. Each mask
	 * combines the property's own bit with bit 1 (view model replaced) and bit 57 (full refresh).
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Taking and zeroing the flags under the lock means a change that arrives during this pass
		// sets fresh bits for another pass instead of being cleared unseen.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// These defaults are used only when the view model is null, because a clean property's
		// local is never read. An int of 0 equals View.VISIBLE, so a null model leaves every bound
		// visibility visible, all bound buttons and icons disabled, and texts null.
		boolean viewModelStep3Enabled = false;
		int viewModelConnectViewVisibility = 0;
		String viewModelComShop2Price = null;
		String viewModelActionTBPriceString = null;
		String viewModelExpressNumberString = null;
		boolean viewModelCommentButtonEnabled = false;
		boolean viewModelStep5Enabled = false;
		String viewModelBuyCountString = null;
		String viewModelActionTimeString = null;
		Spanned viewModelBankTipTry = null;
		int viewModelComShop1Visibility = 0;
		boolean viewModelAction1Enabled = false;
		String viewModelComShop1BuyNum = null;
		String viewModelStatusString = null;
		int viewModelTaskInfoArrowVisibility = 0;
		String viewModelSellerIDString = null;
		String viewModelActionTBUserString = null;
		int viewModelRefundBankNameVis = 0;
		boolean viewModelTaskInfoLayoutClickable = false;
		// Read once into a local so every getter in this pass calls the same instance.
		final TaskDetailPayViewModel viewModel = this.mViewModel;
		String viewModelRefundMoneyBankString = null;
		boolean viewModelStep1Enabled = false;
		boolean viewModelCommentPicClcikable = false;
		boolean viewModelStep4Enabled = false;
		String viewModelRefundMoneyAccountString = null;
		String viewModelCommentTimeString = null;
		String viewModelCommentTypeString = null;
		int viewModelHurryMoneyButtonVisibility = 0;
		String viewModelBuyPriceString = null;
		boolean viewModelStep2Enabled = false;
		boolean viewModelAction2Enabled = false;
		String viewModelRefundOrderIdString = null;
		String viewModelComShop1Price = null;
		String viewModelStatusNoteString = null;
		String viewModelActionIDString = null;
		Drawable viewModelTaskTypePic = null;
		String viewModelTaskDataTbshopname = null;
		String viewModelTaskDataSname = null;
		int viewModelComShop2Visibility = 0;
		String viewModelBuyMessageString = null;
		String viewModelDoneTimeString = null;
		int viewModelLongClickVisibility = 0;
		TaskData viewModelTaskData = null;
		boolean viewModelHurryMoneyButtonEnabled = false;
		String viewModelRemarkString = null;
		Drawable viewModelPlatPic = null;
		String viewModelRefundOrderIdTitleString = null;
		String viewModelPayTimeString = null;
		String viewModelRefundBankName = null;
		String viewModelBackMoneyModeString = null;
		String viewModelCommentButtonTextString = null;
		String viewModelComShop2BuyNum = null;
		String viewModelTaskIsDelivrGoods = null;
		boolean viewModelAction3Enabled = false;
		String viewModelRefundTimeString = null;
		String viewModelTryOriPriceString = null;
		// 0x3FFFFFFFFFFFFFE covers bits 1 to 57, so a snapshot holding only bit 0 (header) skips
		// every getter.
		if ((dirtyFlags & 0x3FFFFFFFFFFFFFEL) != 0x0L) {
			// Example: 0x210000000000002 is bit 57, bit 52 (step3Enabled) and bit 1. A
			// step3Enabled change alone sets 0x10000000000000, which meets this mask but no other
			// step's, so getStep3Enabled is the only step getter called.
			if ((dirtyFlags & 0x210000000000002L) != 0x0L && viewModel != null) {
				viewModelStep3Enabled = viewModel.getStep3Enabled();
			}
			if ((dirtyFlags & 0x200000000000012L) != 0x0L && viewModel != null) {
				viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
			}
			if ((dirtyFlags & 0x200000000008002L) != 0x0L && viewModel != null) {
				viewModelComShop2Price = viewModel.getComShop2Price();
			}
			if ((dirtyFlags & 0x200000010000002L) != 0x0L && viewModel != null) {
				viewModelActionTBPriceString = viewModel.getActionTBPriceString();
			}
			if ((dirtyFlags & 0x200000400000002L) != 0x0L && viewModel != null) {
				viewModelExpressNumberString = viewModel.getExpressNumberString();
			}
			if ((dirtyFlags & 0x200004000000002L) != 0x0L && viewModel != null) {
				viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
			}
			if ((dirtyFlags & 0x240000000000002L) != 0x0L && viewModel != null) {
				viewModelStep5Enabled = viewModel.getStep5Enabled();
			}
			if ((dirtyFlags & 0x200000000000202L) != 0x0L && viewModel != null) {
				viewModelBuyCountString = viewModel.getBuyCountString();
			}
			if ((dirtyFlags & 0x200000002000002L) != 0x0L && viewModel != null) {
				viewModelActionTimeString = viewModel.getActionTimeString();
			}
			if ((dirtyFlags & 0x202000000000002L) != 0x0L && viewModel != null) {
				viewModelBankTipTry = viewModel.getBankTipTry();
			}
			if ((dirtyFlags & 0x200000000000802L) != 0x0L && viewModel != null) {
				viewModelComShop1Visibility = viewModel.getComShop1Visibility();
			}
			if ((dirtyFlags & 0x200000000400002L) != 0x0L && viewModel != null) {
				viewModelAction1Enabled = viewModel.getAction1Enabled();
			}
			if ((dirtyFlags & 0x200000000002002L) != 0x0L && viewModel != null) {
				viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
			}
			if ((dirtyFlags & 0x200000000040002L) != 0x0L && viewModel != null) {
				viewModelStatusString = viewModel.getStatusString();
			}
			if ((dirtyFlags & 0x200000000000402L) != 0x0L && viewModel != null) {
				viewModelTaskInfoArrowVisibility = viewModel.getTaskInfoArrowVisibility();
			}
			// 0x20000000000000A is bit 3 (sellerIDString, value 8) plus bits 1 and 57.
			if ((dirtyFlags & 0x20000000000000AL) != 0x0L && viewModel != null) {
				viewModelSellerIDString = viewModel.getSellerIDString();
			}
			if ((dirtyFlags & 0x200000008000002L) != 0x0L && viewModel != null) {
				viewModelActionTBUserString = viewModel.getActionTBUserString();
			}
			if ((dirtyFlags & 0x200100000000002L) != 0x0L && viewModel != null) {
				viewModelRefundBankNameVis = viewModel.getRefundBankNameVis();
			}
			if ((dirtyFlags & 0x200000000000082L) != 0x0L && viewModel != null) {
				viewModelTaskInfoLayoutClickable = viewModel.getTaskInfoLayoutClickable();
			}
			if ((dirtyFlags & 0x200040000000002L) != 0x0L && viewModel != null) {
				viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
			}
			if ((dirtyFlags & 0x204000000000002L) != 0x0L && viewModel != null) {
				viewModelStep1Enabled = viewModel.getStep1Enabled();
			}
			if ((dirtyFlags & 0x200002000000002L) != 0x0L && viewModel != null) {
				viewModelCommentPicClcikable = viewModel.getCommentPicClcikable();
			}
			if ((dirtyFlags & 0x220000000000002L) != 0x0L && viewModel != null) {
				viewModelStep4Enabled = viewModel.getStep4Enabled();
			}
			if ((dirtyFlags & 0x200200000000002L) != 0x0L && viewModel != null) {
				viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
			}
			if ((dirtyFlags & 0x200000800000002L) != 0x0L && viewModel != null) {
				viewModelCommentTimeString = viewModel.getCommentTimeString();
			}
			if ((dirtyFlags & 0x200010000000002L) != 0x0L && viewModel != null) {
				viewModelCommentTypeString = viewModel.getCommentTypeString();
			}
			if ((dirtyFlags & 0x201000000000002L) != 0x0L && viewModel != null) {
				viewModelHurryMoneyButtonVisibility = viewModel.getHurryMoneyButtonVisibility();
			}
			if ((dirtyFlags & 0x200000000000102L) != 0x0L && viewModel != null) {
				viewModelBuyPriceString = viewModel.getBuyPriceString();
			}
			if ((dirtyFlags & 0x208000000000002L) != 0x0L && viewModel != null) {
				viewModelStep2Enabled = viewModel.getStep2Enabled();
			}
			if ((dirtyFlags & 0x200000000800002L) != 0x0L && viewModel != null) {
				viewModelAction2Enabled = viewModel.getAction2Enabled();
			}
			if ((dirtyFlags & 0x200000200000002L) != 0x0L && viewModel != null) {
				viewModelRefundOrderIdString = viewModel.getRefundOrderIdString();
			}
			if ((dirtyFlags & 0x200000000001002L) != 0x0L && viewModel != null) {
				viewModelComShop1Price = viewModel.getComShop1Price();
			}
			if ((dirtyFlags & 0x200000000080002L) != 0x0L && viewModel != null) {
				viewModelStatusNoteString = viewModel.getStatusNoteString();
			}
			if ((dirtyFlags & 0x200000004000002L) != 0x0L && viewModel != null) {
				viewModelActionIDString = viewModel.getActionIDString();
			}
			if ((dirtyFlags & 0x200000000000022L) != 0x0L && viewModel != null) {
				viewModelTaskTypePic = viewModel.getTaskTypePic();
			}
			if ((dirtyFlags & 0x200000000004002L) != 0x0L && viewModel != null) {
				viewModelComShop2Visibility = viewModel.getComShop2Visibility();
			}
			if ((dirtyFlags & 0x200000000200002L) != 0x0L && viewModel != null) {
				viewModelBuyMessageString = viewModel.getBuyMessageString();
			}
			if ((dirtyFlags & 0x200020000000002L) != 0x0L && viewModel != null) {
				viewModelDoneTimeString = viewModel.getDoneTimeString();
			}
			if ((dirtyFlags & 0x200001000000002L) != 0x0L && viewModel != null) {
				viewModelLongClickVisibility = viewModel.getLongClickVisibility();
			}
			// 0x380000000000006 is bits 1, 2, 55, 56 and 57. The TaskData is refetched when the
			// model, its TaskData, either TaskData property, or a full refresh is flagged.
			if ((dirtyFlags & 0x380000000000006L) != 0x0L) {
				if (viewModel != null) {
					viewModelTaskData = viewModel.getTaskData();
				}
				// Points slot 2 at whatever TaskData is current, which is null when the model is
				// null or returns none, so later tbshopname and sname changes are reported through
				// onChangeViewModelTaskData.
				this.updateRegistration(2, viewModelTaskData);
				// 0x280000000000006 is bits 1, 2, 55 and 57; a tbshopname change (bit 55) does not
				// reread sname, and an sname change (bit 56) does not reread tbshopname.
				if ((dirtyFlags & 0x280000000000006L) != 0x0L && viewModelTaskData != null) {
					viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
				}
				if ((dirtyFlags & 0x300000000000006L) != 0x0L && viewModelTaskData != null) {
					viewModelTaskDataSname = viewModelTaskData.getSname();
				}
			}
			if ((dirtyFlags & 0x200800000000002L) != 0x0L && viewModel != null) {
				viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
			}
			if ((dirtyFlags & 0x200000000100002L) != 0x0L && viewModel != null) {
				viewModelRemarkString = viewModel.getRemarkString();
			}
			if ((dirtyFlags & 0x200000000020002L) != 0x0L && viewModel != null) {
				viewModelPlatPic = viewModel.getPlatPic();
			}
			if ((dirtyFlags & 0x200000100000002L) != 0x0L && viewModel != null) {
				viewModelRefundOrderIdTitleString = viewModel.getRefundOrderIdTitleString();
			}
			if ((dirtyFlags & 0x200000020000002L) != 0x0L && viewModel != null) {
				viewModelPayTimeString = viewModel.getPayTimeString();
			}
			if ((dirtyFlags & 0x200080000000002L) != 0x0L && viewModel != null) {
				viewModelRefundBankName = viewModel.getRefundBankName();
			}
			if ((dirtyFlags & 0x200000000000042L) != 0x0L && viewModel != null) {
				viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
			}
			if ((dirtyFlags & 0x200008000000002L) != 0x0L && viewModel != null) {
				viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
			}
			if ((dirtyFlags & 0x200000000010002L) != 0x0L && viewModel != null) {
				viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
			}
			if ((dirtyFlags & 0x200000040000002L) != 0x0L && viewModel != null) {
				viewModelTaskIsDelivrGoods = viewModel.getTaskIsDelivrGoods();
			}
			if ((dirtyFlags & 0x200000001000002L) != 0x0L && viewModel != null) {
				viewModelAction3Enabled = viewModel.getAction3Enabled();
			}
			if ((dirtyFlags & 0x200000080000002L) != 0x0L && viewModel != null) {
				viewModelRefundTimeString = viewModel.getRefundTimeString();
			}
			if ((dirtyFlags & 0x200400000000002L) != 0x0L && viewModel != null) {
				viewModelTryOriPriceString = viewModel.getTryOriPriceString();
			}
		}
		// Second phase: each setter mask repeats the getter mask of the local it reads, so a view
		// is written only in a pass where its value was just fetched.
		if ((dirtyFlags & 0x200000000000012L) != 0x0L) {
			this.btnConnect.setVisibility(viewModelConnectViewVisibility);
			this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
		}
		if ((dirtyFlags & 0x200800000000002L) != 0x0L) {
			this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
		}
		if ((dirtyFlags & 0x201000000000002L) != 0x0L) {
			// tvTips shares the hurry-money button's visibility, while its text comes from
			// bankTipTry further down.
			this.btnHurrymoney.setVisibility(viewModelHurryMoneyButtonVisibility);
			this.tvTips.setVisibility(viewModelHurryMoneyButtonVisibility);
		}
		if ((dirtyFlags & 0x200004000000002L) != 0x0L) {
			this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
		}
		if ((dirtyFlags & 0x200008000000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
		}
		if ((dirtyFlags & 0x200000000400002L) != 0x0L) {
			this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
		}
		if ((dirtyFlags & 0x200000000800002L) != 0x0L) {
			this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
		}
		if ((dirtyFlags & 0x200000001000002L) != 0x0L) {
			this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
		}
		if ((dirtyFlags & 0x200000000000402L) != 0x0L) {
			this.ibTaskinfo.setVisibility(viewModelTaskInfoArrowVisibility);
		}
		// Step 2 enables its icon together with tvLineLeft2; the other steps follow the same
		// pattern with their own icon and line.
		if ((dirtyFlags & 0x208000000000002L) != 0x0L) {
			this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
			this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
		}
		if ((dirtyFlags & 0x204000000000002L) != 0x0L) {
			this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
			this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
		}
		// Step 5 enables its icon only, since there is no fifth tvLineLeft view.
		if ((dirtyFlags & 0x240000000000002L) != 0x0L) {
			this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
		}
		if ((dirtyFlags & 0x220000000000002L) != 0x0L) {
			this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
			this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
		}
		if ((dirtyFlags & 0x210000000000002L) != 0x0L) {
			this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
			this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
		}
		if ((dirtyFlags & 0x200002000000002L) != 0x0L) {
			// Both step-5 pictures take their long-click state from the same flag.
			this.ivStep5imgExpress.setLongClickable(viewModelCommentPicClcikable);
			this.ivStep5msg.setLongClickable(viewModelCommentPicClcikable);
		}
		if ((dirtyFlags & 0x200000000020002L) != 0x0L) {
			// Pictures are set through the component's ImageAdapter, which is why the constructor
			// checks for that adapter; a Drawable is passed to setImageUrl here.
			this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTaskplat, viewModelPlatPic);
		}
		if ((dirtyFlags & 0x200000000000022L) != 0x0L) {
			this.mBindingComponent.getImageAdapter().setImageUrl(this.ivTasktype, viewModelTaskTypePic);
		}
		if ((dirtyFlags & 0x200001000000002L) != 0x0L) {
			// The unnamed slot-37 TextView shows or hides with longClickVisibility.
			this.boundView37.setVisibility(viewModelLongClickVisibility);
		}
		if ((dirtyFlags & 0x200000000000802L) != 0x0L) {
			this.rlComshop1.setVisibility(viewModelComShop1Visibility);
		}
		if ((dirtyFlags & 0x200000000004002L) != 0x0L) {
			this.rlComshop2.setVisibility(viewModelComShop2Visibility);
		}
		if ((dirtyFlags & 0x200000000000082L) != 0x0L) {
			this.rlTaskinfo.setClickable(viewModelTaskInfoLayoutClickable);
		}
		if ((dirtyFlags & 0x200000000002002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
		}
		if ((dirtyFlags & 0x200000000001002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
		}
		if ((dirtyFlags & 0x200000000010002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
		}
		if ((dirtyFlags & 0x200000000008002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
		}
		if ((dirtyFlags & 0x200000100000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvDdbhti, viewModelRefundOrderIdTitleString);
		}
		if ((dirtyFlags & 0x200000000000042L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
		}
		if ((dirtyFlags & 0x200000000000102L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
		}
		// The product name comes from TaskData sname rather than from the view model; its mask is
		// bits 1, 2, 56 and 57.
		if ((dirtyFlags & 0x300000000000006L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvProductname, viewModelTaskDataSname);
		}
		if ((dirtyFlags & 0x200000000000202L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
		}
		if ((dirtyFlags & 0x20000000000000AL) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvSellerid, viewModelSellerIDString);
		}
		if ((dirtyFlags & 0x200000040000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvSjtkti, viewModelTaskIsDelivrGoods);
		}
		if ((dirtyFlags & 0x200010000000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
		}
		if ((dirtyFlags & 0x200080000000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskBankName, viewModelRefundBankName);
		}
		// Text (bit 43) and visibility (bit 44) of tvTaskBankName are separate branches, so each
		// updates alone.
		if ((dirtyFlags & 0x200100000000002L) != 0x0L) {
			this.tvTaskBankName.setVisibility(viewModelRefundBankNameVis);
		}
		if ((dirtyFlags & 0x200000000200002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
		}
		if ((dirtyFlags & 0x200000000080002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
		}
		if ((dirtyFlags & 0x200000000100002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
		}
		if ((dirtyFlags & 0x200000000040002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
		}
		if ((dirtyFlags & 0x200000008000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
		}
		if ((dirtyFlags & 0x200000004000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
		}
		if ((dirtyFlags & 0x200000010000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
		}
		if ((dirtyFlags & 0x200000002000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
		}
		if ((dirtyFlags & 0x200000020000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
		}
		if ((dirtyFlags & 0x200200000000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
		}
		if ((dirtyFlags & 0x200000400000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelExpressNumberString);
		}
		if ((dirtyFlags & 0x200000200000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep3orderid, viewModelRefundOrderIdString);
		}
		if ((dirtyFlags & 0x200000080000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
		}
		if ((dirtyFlags & 0x200040000000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep5bank, viewModelRefundMoneyBankString);
		}
		if ((dirtyFlags & 0x200000800000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
		}
		if ((dirtyFlags & 0x200400000000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelTryOriPriceString);
		}
		if ((dirtyFlags & 0x200020000000002L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
		}
		// The shop name comes from TaskData tbshopname under bits 1, 2, 55 and 57.
		if ((dirtyFlags & 0x280000000000006L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
		}
		if ((dirtyFlags & 0x202000000000002L) != 0x0L) {
			// bankTipTry is a Spanned, so any styling it carries reaches the tip view as it is.
			TextViewBindingAdapter.setText(this.tvTips, viewModelBankTipTry);
		}
		// Runs the header's pending bindings after this layout's own on every pass, whichever bits
		// were set.
		this.executeBindingsOn(this.layout);
	}

	/**
	 * Uses the process-wide default binding component held by DataBindingUtil.
	 */
	@NonNull
	public static ActivityTryTaskDetailSpecialPayOldBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Delegates to DataBindingUtil, which inflates the layout, optionally attaches it to root, and
	 * returns the binding built for it.
	 */
	@NonNull
	public static ActivityTryTaskDetailSpecialPayOldBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.activity_try_task_detail_special_pay_old, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent view, using the default binding component.
	 */
	@NonNull
	public static ActivityTryTaskDetailSpecialPayOldBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates detached from any parent, then goes through bind, which checks the root tag before
	 * building the binding.
	 */
	@NonNull
	public static ActivityTryTaskDetailSpecialPayOldBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_try_task_detail_special_pay_old, null, false), bindingComponent);
	}

	/**
	 * Binds an already inflated root using the default binding component.
	 */
	@NonNull
	public static ActivityTryTaskDetailSpecialPayOldBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Accepts only a root whose tag equals this layout's marker string. Any other view, including
	 * one with a null tag, throws RuntimeException before a binding is built.
	 */
	@NonNull
	public static ActivityTryTaskDetailSpecialPayOldBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		if (!"layout/activity_try_task_detail_special_pay_old_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityTryTaskDetailSpecialPayOldBinding(bindingComponent, view);
	}
}
