/*
 * Shows one buyer order task, lets the user act on it, and replaces its screenshots. getTaskinfo
 * loads the task, stores it in mTask and the other fields, hands the parts to the data-bound view
 * model, and then runs updateView to build the image URL arrays. Button handlers and dialogs send
 * requests through OkHttpNetManager using mTask, isflow and mTaskType. On success they broadcast
 * "event_task_status_changed", which onReceive in open screens uses to reload. To replace an
 * image, the user long-clicks it or an "event_taskimg_change" broadcast arrives. The photo is then
 * picked, shrunk, uploaded with the token from getUptoken, and written back to the order. Almost
 * every handler reads mTask, so each one relies on a finished getTaskinfo.
 */
package com.norvario.chd.activity.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.data.WenziData;
import com.norvario.chd.databinding.ActivityTbtaskDetailBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
import com.norvario.chd.widgets.dialog.ChangeOrderIdDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Screen for a single buyer task. It is its own long-click listener, and onClick is inherited from
 * BaseActivity and extended here, so one set of callbacks serves all the image views.
 */
public class TBTaskDetailActivity extends BaseActivity implements OnLongClickListener {
	TaskDetailPayViewModel mViewModel;
	/**
	 * Set by DataBindingUtil in onCreate; every mBinding view access depends on that layout having
	 * been inflated first.
	 */
	ActivityTbtaskDetailBinding mBinding;

	/**
	 * Stays null until getTaskinfo gets a successful response with an orderbuy object; click
	 * handlers dereference it without checks.
	 */
	TaskData mTask;
	TuwenData mTuwen;
	WenziData mWenzi;
	private List<AddData> mAddDatas;
	private String mTaskID;
	/**
	 * Copied from mTask in updateView, so it is 0 before the first load; onClick treats 0 as "do
	 * not open the image pager".
	 */
	int mTaskStatus;
	int mTaskType;
	/**
	 * Turns true only after getUptoken stores an upload token; onLongClick refuses to start a
	 * replacement while it is false.
	 */
	boolean isGetToken;
	/**
	 * Sent to the image pager as "imgdatas" together with mAllImgUris.
	 */
	HashMap<Integer, ImgData> mAllImgMap;
	/**
	 * Maps a view id to an index in mImgUris1. uploadImg checks the three position maps in order
	 * 1, 2, 3 to choose which image group and which server field a replacement rewrites.
	 */
	private HashMap<Integer, Integer> mStep1ImgPosition;
	private HashMap<Integer, Integer> mStep2ImgPosition;
	private HashMap<Integer, Integer> mStep3ImgPosition;
	/**
	 * Flat list of every item image URL: group 1, then group 2, then group 3. It is rebuilt after
	 * each replacement so the pager shows current URLs.
	 */
	private String[] mAllImgUris;
	/**
	 * mStep5Imgs is filled in updateView from status 4 on, and uploadImg writes its slots for the
	 * codes 105 and 106.
	 */
	private String[] mImgUris1, mImgUris2, mImgUris3, mStep5Imgs;
	/**
	 * The view that the pending upload writes into. The server callback in uploadImg reads this
	 * field when the reply arrives.
	 */
	ImageView iv;
	int[] idStep1Array;
	int[] idStep2Array;
	int[] idStep3Array;
	TextView tvCopy;

	/**
	 * Sent with every request, broadcast and account-data key about this task, and compared in
	 * onReceive to ignore events about other tasks.
	 */
	int isflow = 0;
	int mPlat = 1;
	/**
	 * Taken from the task info result, then passed to the view model and to the intent built in
	 * action1ButtonClick.
	 */
	private int isOld = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tbtask_detail);
		// ViewUtils resolves the @OnClick ids against the layout already set, so this must follow
		// setContentView.
		ViewUtils.inject(this);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		// Back and chat go through this activity's onClick override, which calls super first and
		// excludes both ids from the image-pager branch.
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button) findViewById(R.id.tv_title);

		mViewModel = new TaskDetailPayViewModel();
		mBinding.setViewModel(mViewModel);

		mAllImgMap = new HashMap<>();
		mStep1ImgPosition = new HashMap<>();
		mStep2ImgPosition = new HashMap<>();
		mStep3ImgPosition = new HashMap<>();
		isGetToken = false;

		getUptoken();
		mTaskType = getIntent().getIntExtra("taskType", 0);
		mTaskID = getIntent().getStringExtra("id");
		mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));
		getTaskinfo();
		// Attaches the copy-order-id and change-order-id click handlers.
		onLongClickListener();
	}

	@Override
	public void onReceive(Context context, Intent data) {
		super.onReceive(context, data);
		if (data.getAction().equals("event_task_status_changed")) {
			// 判断isflow确保是同一个任务
			if (data.hasExtra("isflow") && data.getIntExtra("isflow", -1) != isflow) return;

			// Any status other than 25 disables the three action buttons until the reload rebuilds
			// the screen. 25 is the value cancelTask broadcasts right before it finishes this
			// screen, so that event causes no reload.
			if (data.getIntExtra("status", -1) != 25) {
				mBinding.btnTaskAction1.setEnabled(false);
				mBinding.btnTaskAction2.setEnabled(false);
				mBinding.btnTaskAction3.setEnabled(false);
				getTaskinfo();
			}
		}
		if (data.getAction().equals("event_taskimg_change")) {
			// The view id travels on as the picker's request code, so onActivityResult knows which
			// view to update.
			int viewid = data.getExtras().getInt("viewid");
			pickOnePhoto(viewid);
		}
	}

	private void onLongClickListener() {
		mBinding.tvCopy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toast is shown only when Util.clipTextToBoard reports success.
				if (Util.clipTextToBoard(TBTaskDetailActivity.this, mViewModel.getActionIDString())) {
					ToastUtil.showToast(TBTaskDetailActivity.this, "\u8ba2\u5355\u53f7\u5df2\u590d\u5236\u6210\u529f");
				}
			}
		});
		mBinding.tvChangeOrderId.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog gets the task id and the current other-platform order id. Its
				// callback reloads the task so the screen shows the changed id.
				ChangeOrderIdDialog dialog = new ChangeOrderIdDialog(TBTaskDetailActivity.this,
						R.style.CustomDialog, mTaskID, mTask.getOtherplatorderid(),
						new ChangeOrderIdDialog.CallBack() {
							@Override
							public void callBack() {
								getTaskinfo();
							}
						});
				dialog.show();
			}
		});
	}

	/* 任务信息 */
	private void getTaskinfo() {
		super.showDialog("\u83b7\u53d6\u4efb\u52a1\u8be6\u60c5", "");
		OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				dismissDialog();
				onHttpException(e);
				onBackPressed();
			}

			@Override
			public void onResponse(String response) {
				dismissDialog();
				OrderbuyInfoResult result;
				try {
					result = JSON.parseObject(response, OrderbuyInfoResult.class);
				} catch (JSONException e) {
					Util.toastShortShow(getApplicationContext(), "\u4efb\u52a1\u8be6\u60c5\u83b7\u53d6\u5931\u8d25");
					onBackPressed();
					return;
				}
				if (result == null) {
					Util.toastShortShow(getApplicationContext(), "\u4efb\u52a1\u8be6\u60c5\u83b7\u53d6\u5931\u8d25");
					onBackPressed();
				} else if (result.isSuccess()) {
					isOld = result.getIsold();
					mTask = result.getOrderbuy();
					mTuwen = result.getOrderselllist_tw();
					mWenzi = result.getOrderselllist_wz();
					mAddDatas = result.getOrderselllist_com();
					// Comment pictures load from status 3 upward. This runs before the null check
					// below, so it needs its own null guard.
					if (mTask != null && mTask.getStatus() >= 3) {
						setCommentPic();
					}
					if (mTask == null) {
						Util.toastShortShow(getApplicationContext(), "\u4efb\u52a1\u8be6\u60c5\u83b7\u53d6\u5931\u8d25");
						onBackPressed();
					} else {
						// The view model gets all parts before updateView reads mTask and
						// mAddDatas to fill the images.
						mViewModel.setIsOld(isOld);
						mViewModel.setTuwen(mTuwen);
						mViewModel.setWenzi(mWenzi);
						mViewModel.setTaskData(mTask);
						mViewModel.setmAddDatas(mAddDatas);
						updateView();
					}
				} else {
					onHttpError(result);
					onBackPressed();
				}
			}
		});
	}

	/**
	 * Fills the images the view model does not bind, records mTaskStatus, and prepares the URL
	 * arrays the image pager uses.
	 */
	private void updateView() {
		ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct,
				ImageLoadOptions.LOADING_OPTIONS);
		mTaskStatus = mTask.getStatus();
		// The first add-on image is shown whenever the list is non-empty. The second is shown only
		// when the size is exactly 2, so a list of 3 shows only the first.
		if (mAddDatas != null && mAddDatas.size() != 0) {
			AddData myAddData1 = mAddDatas.get(0);
			ImageLoader.getInstance().displayImage(
					myAddData1.getPic(),
					mBinding.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
			if (mAddDatas.size() == 2) {
				AddData myAddData2 = mAddDatas.get(1);
				ImageLoader.getInstance().displayImage(
						myAddData2.getPic(),
						mBinding.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
			}
		}

		if (mTask.getStatus() >= 1) {
			loadStep2Pic();
		}
		// msgimg holds the review screenshot, then the express one. From status 4 the viewer
		// shows both slots and a replacement updates one of them.
		if (mTask.getStatus() >= 4) {
			// Arrays.copyOf always yields two slots, padding or truncating. For example, "a.jpg"
			// gives ["a.jpg", null], and "a,b,c" gives ["a", "b"].
			mStep5Imgs = Arrays.copyOf(mTask.getMsgimg().split(","), 2);
		}
	}

	/**
	 * loadStep2Pic 大图
	 */
	private void loadStep2Pic() {
		mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2() + "," + mTask
				.getItemimgs3()).split(",");
	}

	@OnClick(R.id.btn_connecttoorderer)
	public void goConnectActivityClick(View v) {
		if (mTask.getStatus() != 5) {
			Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
			intent.putExtra("bid", mTask.getId());
			intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
			intent.putExtra("r_userid", mTask.getSelluserid());
			intent.putExtra("tasktype", mTask.getTask_type());
			startActivity(intent);
		} else {
			Util.toastShortShow(getApplicationContext(), "\u8ba2\u5355\u5df2\u5b8c\u6210\uff0c\u65e0\u6cd5\u8054\u7cfb\u5356\u5bb6");
		}
	}

	@OnClick(R.id.btn_task_action1)
	public void action1ButtonClick(View v) {
		// TaskDataUtil picks the target screen from the task type, id and isOld.
		Intent intent = TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(),
				mTask.getId(), isOld);
		startActivity(intent);
	}

	@OnClick(R.id.btn_task_action2)
	public void action2ButtonClick(View v) {
		Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The appeal screen receives the whole task serialized by fastjson under "task".
		intent.putExtra("task", JSON.toJSONString(mTask));
		startActivity(intent);
	}

	@OnClick(R.id.btn_task_action3)
	public void action3ButtonClick(View v) {
		// Opens the separate cancel screen; the in-activity reason dialogs below are not used by
		// this button.
		goCancelTaskActivity();
	}

	@OnClick(R.id.tv_taskinfo)
	public void goTaskInfoActivityClick(View v) {
		Intent intent = TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(),
				mTask.getId());
		startActivity(intent);
	}

	@OnClick(R.id.btn_hurrymoney)
	public void hurryMoneyClick(View v) {
		doHurryMoney();
	}

	@OnClick(R.id.btn_go_commeng)
	public void goCommentActivity(View v) {
		// At status 3 this asks for confirmation before goToCommit. Any other status uses
		// goCommentActivityOnlyShow, whose confirm button sends the same update.
		if (mTask.getStatus() == 3) {
			showGoToCommitAlert();
		} else {
			goCommentActivityOnlyShow();
		}
	}

	/* 显示以前的评价 */
	@OnClick({R.id.tv_savePic, R.id.ll_checkpic})
	public void showBigStep5Pic(View v) {
		// mStep5Imgs is assigned only in updateView from status 4 on, so this guard keeps the
		// pager from receiving an unset array.
		if (mTaskStatus >= 4) {
			Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
			HashMap<Integer, ImgData> mStep5ImgDatas = new HashMap<>();
			// Keys 0 and 1 line up with the two slots of mStep5Imgs, so entry 0 describes the
			// review screenshot URL and entry 1 the express one.
			mStep5ImgDatas.put(0, new ImgData(R.id.iv_step5msg, "\u8bc4\u4ef7\u622a\u56fe", "\u6536\u8d27\u597d\u8bc4"));
			mStep5ImgDatas.put(1, new ImgData(R.id.iv_step5img_express, "\u7269\u6d41\u622a\u56fe", "\u6536\u8d27\u597d\u8bc4"));
			intent.putExtra("imgdatas", mStep5ImgDatas);
			intent.putExtra("currentPositionId", v.getId());
			intent.putExtra("urls", mStep5Imgs);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v instanceof ImageView
				&& v.getId() != R.id.btn_back
				&& v.getId() != R.id.btn_chat
				&& mTaskStatus != 0
				&& v.getId() != R.id.iv_step5msg
				&& v.getId() != R.id.iv_step5img_express) {
			Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
			intent.putExtra("currentPositionId", v.getId());
			intent.putExtra("imgdatas", mAllImgMap);
			intent.putExtra("urls", mAllImgUris);
			// Replacing is offered only at status 1, the same rule onLongClick uses.
			if (mTaskStatus == 1) {
				intent.putExtra("canchangeimg", true);
			}
			startActivity(intent);
		}

	}

	/**
	 * Sends the hurry request with the task type as a string. On success it picks one of two
	 * toasts, depending on whether backmoneymode is 1, and disables the button for the rest of
	 * this screen's life.
	 */
	private void doHurryMoney() {
		showDialog();
		OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, mTaskType + "",
				new StringCallback() {
					@Override
					public void onResponse(String response) {
						dismissDialog();
						BaseResult result = JSON.parseObject(response, BaseResult.class);
						if (result.isSuccess()) {
							if (mTask.getBackmoneymode() == 1) {
								Util.toastShortShow(getApplicationContext(),
										"\u5df2\u63d0\u9192\u5546\u5bb6\u5c3d\u5feb\u786e\u8ba4\uff1b\u50ac\u8fd4\u6b3e\u95f4\u9694\u65f6\u95f4\u4e3a3\u5c0f\u65f6");
							} else {
								Util.toastShortShow(getApplicationContext(),
										"\u5df2\u63d0\u9192\u5546\u5bb6\u5c3d\u5feb\u8fd4\u6b3e\uff1b\u50ac\u8fd4\u6b3e\u95f4\u9694\u65f6\u95f4\u4e3a3\u5c0f\u65f6");
							}
							mBinding.btnHurrymoney.setEnabled(false);
						} else {
							onHttpError(result);
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						onHttpException(e);
					}
				});
	}

	/**
	 * Confirmation dialog whose message is HTML, so the font tags colour parts of it red.
	 * Confirming sends the same order update as goToCommit; cancelling only closes the dialog. On
	 * success it broadcasts status 4 with isflow and the id so other screens refresh, then
	 * finishes.
	 */
	private void goCommentActivityOnlyShow() {
		View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
		TextView msgView = (TextView) view.findViewById(R.id.msg);
		msgView.setText(Html.fromHtml("\t\u52a1\u5fc5\u786e\u8ba4\u7269\u6d41\u4fe1\u606f\u5df2\u663e\u793a<font color=red>\u7b7e\u6536</font>\uff0c" +
				"\u4e14\u8ddd\u79bb\u4ed8\u6b3e\u65f6\u95f4\u81f3\u5c11\u6ee1<font color=red>3\u5929</font>\u3002"));
		TextView textView = (TextView) view.findViewById(R.id.text);
		// The layout's secondary text is hidden, and the cancel button, which is not always
		// visible in this layout, is shown.
		textView.setVisibility(View.GONE);
		final AlertDialog alert = new AlertDialog.Builder(this).create();
		alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		OnClickListener listener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.btn_enter) {
					alert.dismiss();
					OkHttpNetManager.getInstance().requestUpdateOrderBuy(
							mTask.getId(), isflow, 4, null, null, null,
							null, "", null, 0, mTask.getTask_type(),
							"", "", "", "", new StringCallback() {
								@Override
								public void onError(Call call, Exception e) {
									dismissDialog();
								}

								@Override
								public void onResponse(String response) {
									dismissDialog();
									BaseResult result = JSON.parseObject(response, BaseResult.class);
									if (result.isSuccess()) {
										Intent intent = new Intent("event_task_status_changed");
										intent.putExtra("status", 4);
										// 添加isflow判断确保是同一个任务
										intent.putExtra("isflow", isflow);
										intent.putExtra("id", mTask.getId());
										sendBroadcast(intent);
										Util.toastShortShow(getApplicationContext(), "\u4efb\u52a1\u64cd\u4f5c\u6210\u529f\uff01");
										finish();
									} else {
										onHttpError(result);
									}
								}
							});
				} else {
					alert.dismiss();
				}
			}
		};
		Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
		enterBtn.setText("\u662f");
		enterBtn.setOnClickListener(listener);
		Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
		cancelBtn.setVisibility(View.VISIBLE);
		cancelBtn.setText("\u5426");
		cancelBtn.setOnClickListener(listener);
		alert.setView(view, 0, 0, 0, 0);
		alert.show();
	}

	private void showCancelTaskReasonDialog() {
		// Lists the cancel reasons from a string array resource.
		CharSequence[] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
		final AlertDialog alert = new AlertDialog.Builder(this).create();
		final ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<>(this,
				R.layout.listview_item_alert, items);
		final OnItemClickListener mlItemClickListener = new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> mAdapterView, View view, int position,
									long id) {
				alert.dismiss();
				// List positions are 0-based but the reason sent is 1-based, so tapping the first
				// reason calls showCancelTaskDialog(1).
				showCancelTaskDialog(position + 1);
			}
		};
		View mView = getLayoutInflater().inflate(R.layout.alert_select, null);
		ListView mListView = (ListView) mView.findViewById(R.id.lv_list);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(mlItemClickListener);
		TextView title = (TextView) mView.findViewById(R.id.title);
		title.setText("\u9009\u62e9\u53d6\u6d88\u4efb\u52a1\u7684\u539f\u56e0");
		alert.setView(mView, 0, 0, 0, 0);
		alert.show();
	}

	/**
	 * Asks once more before cancelling. The reason code reaches the click listener through the
	 * final parameter.
	 */
	private void showCancelTaskDialog(final int position) {
		View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
		TextView msgView = (TextView) view.findViewById(R.id.msg);
		msgView.setText("\u786e\u5b9a\u53d6\u6d88\u6b64\u4efb\u52a1\uff1f\u53d6\u6d88\u4efb\u52a1\u5c06\u6263\u96641\u91d1\uff0c\u5982\u679c\u662f\u63a5\u53555\u5206\u949f\u5185\u53d6\u6d88\u4e0d\u6263\u91d1\u3002");
		TextView textView = (TextView) view.findViewById(R.id.text);
		textView.setText("");
		final AlertDialog alert = new AlertDialog.Builder(this).create();
		OnClickListener listener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.btn_enter) {
					cancelTask(position);
					alert.dismiss();
				} else {
					alert.dismiss();
				}
			}
		};
		Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
		enterBtn.setText("\u662f");
		enterBtn.setOnClickListener(listener);
		Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
		cancelBtn.setText("\u5426");
		cancelBtn.setOnClickListener(listener);
		alert.setView(view, 0, 0, 0, 0);
		alert.show();
	}

	/**
	 * Cancels with the chosen reason code. On success it clears the account-data entry keyed by
	 * the task id and isflow, if present. It then broadcasts status 25, which onReceive elsewhere
	 * skips reloading for, and closes this screen.
	 */
	private void cancelTask(int position) {
		showDialog("\u53d6\u6d88\u4efb\u52a1", "");
		OkHttpNetManager.getInstance().requestCancelTask(mTaskID, isflow, position, new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				dismissDialog();
				onHttpException(e);
			}

			@Override
			public void onResponse(String response) {
				dismissDialog();
				OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
				if (result.isSuccess()) {
					if (mApplication.hasAccountData(String.valueOf(mTask.getId() + isflow))) {
						mApplication.removeAccountData(String.valueOf(mTask.getId() + isflow));
					}
					Intent intent = new Intent("event_task_status_changed");
					intent.putExtra("status", 25);
					// 添加isflow判断确保是同一个任务
					intent.putExtra("isflow", isflow);
					intent.putExtra("id", mTask.getId());
					sendBroadcast(intent);
					Util.toastShortShow(getApplicationContext(), "\u4efb\u52a1\u5df2\u53d6\u6d88");
					finish();
				} else {
					onHttpError(result);
				}
			}
		});
	}

	/**
	 * Fetches the upload token once per screen and stores it in account data under
	 * "key_uptoken_image", where uploadImg reads it. A parse failure or an unsuccessful result
	 * leaves isGetToken false, so long clicks keep showing the retry toast.
	 */
	private void getUptoken() {
		OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
			@Override
			public void onResponse(String response) {
				UptokenResult result;
				try {
					result = JSON.parseObject(response, UptokenResult.class);
				} catch (Exception e) {
					Util.toastShortShow(getApplicationContext(), "\u8bf7\u91cd\u8bd5~");
					return;
				}
				if (result.isSuccess()) {
					mApplication.setAccountData("key_uptoken_image",
							result.getUptoken());
					isGetToken = true;
				} else {
					onHttpError(result);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				onHttpException(e);
			}
		});
	}

	/**
	 * Uploads a local image and writes its URL back to the order. The object key is
	 * "<userid>-<taskid>-<millis>.jpg"; user "7", task 42 and time 1000 give "7-42-1000.jpg".
	 * After a successful upload, the public URL is the stored "key_uptoken_path" plus that key.
	 * The branch below chooses which order field to rewrite from viewid.
	 */
	public void uploadImg(final int viewid, final String path, final ArrayList<ImageData> selImgs) {
		String xwcId = mApplication.getAccountData("key_userid");
		String taskId = String.valueOf(mTask.getId());
		String timeStamp = String.valueOf(System.currentTimeMillis());
		final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";
		final String uptoken = mApplication.getAccountData("key_uptoken_image");

		// 105 and 106 are codes for the two screenshot views; any other value is used directly as
		// a view id.
		if (viewid == 105) {
			iv = (ImageView) findViewById(R.id.iv_step5msg);
		} else if (viewid == 106) {
			iv = (ImageView) findViewById(R.id.iv_step5img_express);
		} else {
			iv = (ImageView) findViewById(viewid);
		}
		// A placeholder is shown until the server accepts the update; after a failure it stays.
		iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
		UploadManager uploadManager = new UploadManager();
		uploadManager.put(path, root, uptoken, new UpCompletionHandler() {
					@Override
					public void complete(String key, ResponseInfo info,
										 JSONObject result) {
						if (info.isOK()) {
							final String uploadPath = XwcApplicationLike.getInstance().getAccountData(
									"key_uptoken_path")
									+ root;

							StringCallback callBack = new StringCallback() {
								// The new image and the toast are shown only when the server
								// accepts the update.
								@Override
								public void onResponse(String response) {
									BaseResult updateResult = JSON.parseObject(response, BaseResult.class);
									if (!updateResult.isSuccess()) {
										onHttpError(updateResult);
										return;
									}
									ImageLoader.getInstance().displayImage(
											uploadPath, iv,
											ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
									Util.toastShortShow(getApplicationContext(),
											"\u66f4\u6539\u6210\u529f");
								}

								@Override
								public void onError(Call call, Exception e) {
									Util.toastShortShow(getApplicationContext(),
											"\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
								}
							};

							// Group 1 replacement: the slot for this view is overwritten, then the
							// array is turned back into a comma list. Arrays.toString gives "[a,
							// b]", and removing brackets and whitespace leaves "a,b". The other
							// two groups are sent unchanged from mTask.
							if (mStep1ImgPosition.containsKey(viewid)) {
								mImgUris1[mStep1ImgPosition.get(viewid)] = uploadPath;
								String imgsUriStr1 = Arrays.toString(mImgUris1).replaceAll(
										"[\\[\\]\\s]", "");
								mAllImgUris = (imgsUriStr1
										+ ","
										+ mTask.getItemimgs2()
										+ "," + mTask.getItemimgs3())
										.split(",");
								OkHttpNetManager.getInstance().requestUpdateOrderBuy(
										mTask.getId(), isflow, 11, imgsUriStr1,
										mTask.getItemimgs2(),
										mTask.getItemimgs3(), null,
										null, null, 0, mTaskType, "", "", "", "", callBack);
							} else if (mStep2ImgPosition.containsKey(viewid)) {
								mImgUris2[mStep2ImgPosition.get(viewid)] = uploadPath;
								String imgsUriStr2 = Arrays.toString(mImgUris2).replaceAll(
										"[\\[\\]\\s]", "");
								mAllImgUris = (mTask.getItemimgs1() + "," + imgsUriStr2 + "," + mTask
										.getItemimgs3())
										.split(",");
								OkHttpNetManager.getInstance().requestUpdateOrderBuy(
										mTask.getId(), isflow, 11,
										mTask.getItemimgs1(), imgsUriStr2,
										mTask.getItemimgs3(), null,
										null, null, 0, mTaskType, "", "", "", "", callBack);
							} else if (mStep3ImgPosition.containsKey(viewid)) {
								mImgUris3[mStep3ImgPosition.get(viewid)] = uploadPath;
								String imgsUriStr3 = Arrays.toString(mImgUris3).replaceAll(
										"[\\[\\]\\s]", "");
								mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2()
										+ "," + imgsUriStr3).split(",");
								OkHttpNetManager.getInstance().requestUpdateOrderBuy(
										mTask.getId(), isflow, 11,
										mTask.getItemimgs1(), mTask.getItemimgs2(),
										imgsUriStr3, null, null, null, 0, mTaskType,
										"", "", "", "", callBack);
							} else if (viewid == 105) {
								mStep5Imgs[0] = uploadPath;
								OkHttpNetManager.getInstance().requestUpdateOrderBuy(
										mTask.getId(), isflow, 14, mTask.getItemimgs1(),
										mTask.getItemimgs2(), null, null,
										mStep5Imgs[0] + "," + mStep5Imgs[1],
										null, 0, mTaskType, "", "", "", "", callBack);
							} else if (viewid == 106) {
								mStep5Imgs[1] = uploadPath;
								OkHttpNetManager.getInstance().requestUpdateOrderBuy(
										mTask.getId(), isflow, 14, null, null, null,
										null, mStep5Imgs[0] + "," + mStep5Imgs[1],
										null, 0, mTaskType, "", "", "", "", callBack);
							}
						} else {
							Util.toastShortShow(getBaseContext(), "\u56fe\u7247\u66f4\u6362\u5931\u8d25");
						}
					}
				}, null);
	}

	/**
	 * The view id is the request code, so the result can be routed back to the right image.
	 */
	private void pickOnePhoto(int viewid) {
		Intent pickIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		pickIntent.setType("image/*");
		Intent chooserIntent = Intent.createChooser(pickIntent, "\u9009\u62e9\u56fe\u7247");
		startActivityForResult(chooserIntent, viewid);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			int postion = requestCode;
			final String temppath = String.format(Environment
					.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
			Uri selectedImageUri = data.getData();
			if (selectedImageUri != null) {
				try {
					String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
					//图片是否过期
					if (!TaskDataUtil.isImageOverTime(path, 2, mTask.getId(), isflow)) {
						Bitmap bitmap = Util.resizeBitmapByOptions(path, 640,
								640);
						Util.bitmapToFile(bitmap, temppath, 65);
						uploadImg(postion, temppath, null);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Util.toastShortShow(getBaseContext(), "\u56fe\u7247\u66f4\u6362\u5931\u8d25");
				}
			}
		}
	}

	@Override
	public boolean onLongClick(View v) {
		if (isGetToken) {
			if ((mTaskStatus == 1) && v.getId() != R.id.iv_step5msg) {
				pickOnePhoto(v.getId());
			}
		} else {
			Util.toastShortShow(getBaseContext(), "\u8bf7\u7a0d\u540e\u518d\u8bd5");
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the view model's timer so it does not keep running after the screen is gone.
		mViewModel.stopTimer();
	}

	/**
	 * Confirmation shown at status 3; confirming runs goToCommit, and cancelling only closes the
	 * dialog.
	 */
	private void showGoToCommitAlert() {
		View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
		TextView msgView = (TextView) view.findViewById(R.id.msg);
		msgView.setText(Html.fromHtml("\t\u52a1\u5fc5\u786e\u8ba4\u7269\u6d41\u4fe1\u606f\u5df2\u663e\u793a<font color=red>\u7b7e\u6536</font>\uff0c\u4e14\u8ddd\u79bb\u4ed8\u6b3e\u65f6\u95f4\u81f3\u5c11\u6ee1<font color=red>3\u5929</font>\u3002"));
		TextView textView = (TextView) view.findViewById(R.id.text);
		textView.setVisibility(View.GONE);
		final AlertDialog alert = new AlertDialog.Builder(this).create();
		alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.btn_enter) {
					alert.dismiss();
					goToCommit();
				} else {
					alert.dismiss();
				}
			}
		};
		Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
		enterBtn.setText("\u662f");
		enterBtn.setOnClickListener(listener);
		Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
		cancelBtn.setVisibility(View.VISIBLE);
		cancelBtn.setText("\u5426");
		cancelBtn.setOnClickListener(listener);
		alert.setView(view, 0, 0, 0, 0);
		alert.show();
	}

	/**
	 * Sends the same update as the confirm path in goCommentActivityOnlyShow. Here a network error
	 * is also reported through onHttpException. On success it broadcasts status 4 with isflow and
	 * the id, then finishes.
	 */
	private void goToCommit() {

		OkHttpNetManager.getInstance().requestUpdateOrderBuy(
				mTask.getId(), isflow, 4, null, null, null, null,
				"", null, 0, mTask.getTask_type(),
				"", "", "", "", new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						onHttpException(e);
					}

					@Override
					public void onResponse(String response) {
						dismissDialog();
						BaseResult result = JSON.parseObject(response, BaseResult.class);
						if (result.isSuccess()) {
							Intent intent = new Intent("event_task_status_changed");
							intent.putExtra("status", 4);
							// 添加isflow判断确保是同一个任务
							intent.putExtra("isflow", isflow);
							intent.putExtra("id", mTask.getId());
							sendBroadcast(intent);
							Util.toastShortShow(getApplicationContext(), "\u4efb\u52a1\u64cd\u4f5c\u6210\u529f\uff01");
							finish();
						} else {
							onHttpError(result);
						}
					}
				});
	}

	private void goCancelTaskActivity() {
		// Passes the id, isflow under the key "isFlow", and the task's get time to the cancel
		// screen.
		Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("taskId", mTask.getId());
		intent.putExtra("isFlow", isflow);
		intent.putExtra("getTime", mTask.getGettime());
		startActivity(intent);
	}


	/**
	 * 设置评价的图片
	 */
	public void setCommentPic() {
		String str = "";
		// Logs the fastjson form of mTuwen before the null check; fastjson serialises a null
		// object without throwing.
		str = com.alibaba.fastjson.JSONObject.toJSONString(mTuwen);
		Log.e("tuwen", "" + str);
		if (mTuwen != null) {
			if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
				ImageLoader.getInstance().displayImage(
						mTuwen.getImgpath1(),
						mBinding.ivPhoto1,
						ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
				mBinding.ivPhoto1.setVisibility(View.VISIBLE);
				mBinding.tvSavePic.setVisibility(View.VISIBLE);
			} else {
				mBinding.ivPhoto1.setVisibility(View.GONE);
			}

			if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
				ImageLoader.getInstance().displayImage(
						mTuwen.getImgpath2(),
						mBinding.ivPhoto2,
						ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
				mBinding.ivPhoto2.setVisibility(View.VISIBLE);
				mBinding.tvSavePic.setVisibility(View.VISIBLE);
			} else {
				mBinding.ivPhoto2.setVisibility(View.GONE);
			}

			if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
				ImageLoader.getInstance().displayImage(
						mTuwen.getImgpath3(),
						mBinding.ivPhoto3,
						ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
				mBinding.ivPhoto3.setVisibility(View.VISIBLE);
				mBinding.tvSavePic.setVisibility(View.VISIBLE);
			} else {
				mBinding.ivPhoto3.setVisibility(View.GONE);
			}

			if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length() > 0) {
				ImageLoader.getInstance().displayImage(
						mTuwen.getImgpath4(),
						mBinding.ivPhoto4,
						ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
				mBinding.ivPhoto4.setVisibility(View.VISIBLE);
				mBinding.tvSavePic.setVisibility(View.VISIBLE);
			} else {
				mBinding.ivPhoto4.setVisibility(View.GONE);
			}

			if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length() > 0) {
				ImageLoader.getInstance().displayImage(
						mTuwen.getImgpath5(),
						mBinding.ivPhoto5,
						ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
				mBinding.ivPhoto5.setVisibility(View.VISIBLE);
				mBinding.tvSavePic.setVisibility(View.VISIBLE);
			} else {
				mBinding.ivPhoto5.setVisibility(View.GONE);
			}
		}

		mBinding.tvSavePic.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each image is saved in its own load callback after this method returns. The
				// dismissDialog and toast at the end run right after the loads are queued, so they
				// appear before any file is written.
				showDialog("\u4e0b\u8f7d\u4e2d...", "");
				if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
					ImageLoader.getInstance().displayImage(
							mTuwen.getImgpath1(),
							mBinding.ivPhoto1,
							ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
								@Override
								public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
									// The file name is built from mTuwen's string form plus the
									// image number, in a koudaizhuang folder on external storage.
									Util.bitmapToFile(
											loadedImage,
											Environment.getExternalStorageDirectory()
													.getAbsolutePath()
													+ "/koudaizhuang/"
													+ mTuwen
													+ "_1.jpg", 100, false);
									dismissDialog();
									Util.toastShortShow(getBaseContext(), "\u56fe\u7247\u5df2\u4e0b\u8f7d");
									sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath()
											+ "/koudaizhuang/" + mTuwen + "_1.jpg")));
								}
							});
				}
				if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
					ImageLoader.getInstance().displayImage(
							mTuwen.getImgpath2(),
							mBinding.ivPhoto2,
							ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
								@Override
								public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
									Util.bitmapToFile(
											loadedImage,
											Environment.getExternalStorageDirectory()
													.getAbsolutePath()
													+ "/koudaizhuang/"
													+ mTuwen
													+ "_2.jpg", 100, false);
									dismissDialog();
									Util.toastShortShow(getBaseContext(), "\u56fe\u7247\u5df2\u4e0b\u8f7d");
									sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath()
											+ "/koudaizhuang/" + mTuwen + "_2.jpg")));
								}
							});
				}
				if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
					ImageLoader.getInstance().displayImage(
							mTuwen.getImgpath3(),
							mBinding.ivPhoto3,
							ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
								@Override
								public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
									Util.bitmapToFile(
											loadedImage,
											Environment.getExternalStorageDirectory()
													.getAbsolutePath()
													+ "/koudaizhuang/"
													+ mTuwen
													+ "_3.jpg", 100, false);
									dismissDialog();
									Util.toastShortShow(getBaseContext(), "\u56fe\u7247\u5df2\u4e0b\u8f7d");
									sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath()
											+ "/koudaizhuang/" + mTuwen + "_3.jpg")));
								}
							});
				}
				if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length() > 0) {
					ImageLoader.getInstance().displayImage(
							mTuwen.getImgpath4(),
							mBinding.ivPhoto4,
							ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
								@Override
								public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
									Util.bitmapToFile(
											loadedImage,
											Environment.getExternalStorageDirectory()
													.getAbsolutePath()
													+ "/koudaizhuang/"
													+ mTuwen
													+ "_4.jpg", 100, false);
									dismissDialog();
									Util.toastShortShow(getBaseContext(), "\u56fe\u7247\u5df2\u4e0b\u8f7d");
									sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath()
											+ "/koudaizhuang/" + mTuwen + "_4.jpg")));
								}
							});
				}
				if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length() > 0) {
					ImageLoader.getInstance().displayImage(
							mTuwen.getImgpath5(),
							mBinding.ivPhoto5,
							ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
								@Override
								public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
									Util.bitmapToFile(
											loadedImage,
											Environment.getExternalStorageDirectory()
													.getAbsolutePath()
													+ "/koudaizhuang/"
													+ mTuwen
													+ "_5.jpg", 100, false);
									dismissDialog();
									Util.toastShortShow(getBaseContext(), "\u56fe\u7247\u5df2\u4e0b\u8f7d");
									sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath()
											+ "/koudaizhuang/" + mTuwen + "_5.jpg")));
								}
							});
				}
				// Runs right after all loads are queued, without waiting for any
				// onLoadingComplete, so the save toasts follow later.
				dismissDialog();
				Util.toastShortShow(getBaseContext(), "\u6b63\u5728\u4e0b\u8f7d,\u8bf7\u7a0d\u540e\u67e5\u770b....");
			}
		});
	}

}
