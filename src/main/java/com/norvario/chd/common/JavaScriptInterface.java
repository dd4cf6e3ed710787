/*
 * Gives page JavaScript a bridge into the app: opening native screens, handing URLs to other apps,
 * copying a code to the clipboard, and reading the stored account. Many bridge methods post their
 * work to a Handler, since WebView calls bridge methods off the UI thread; the rest start
 * activities directly from that thread. Account state is read from XwcApplicationLike's stored
 * account data, and an empty token or username sends the user to LoginActivity, usually with extra
 * type 1. The static isSitePage and openOffSite let a caller keep off-site URLs out of a WebView
 * that carries this bridge.
 */
package com.norvario.chd.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.norvario.chd.ApkFile;
import com.norvario.chd.AppConfig;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.MoneyHistoryActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.activity.order.TaskTaoSpecialFlowActivity;
import com.norvario.chd.activity.order.TaskTaoSpecialFlowOldActivity;
import com.norvario.chd.activity.order.TaskTaoSpecialPayActivity;
import com.norvario.chd.activity.order.TaskTaoSpecialPayOldActivity;
import com.norvario.chd.activity.trytask.TryAppealActivity;
import com.norvario.chd.activity.trytask.TryMessageActivity;
import com.norvario.chd.activity.trytask.TryTaskActivity;
import com.norvario.chd.activity.trytask.TryTaskDetailSpecialPayActivity;
import com.norvario.chd.activity.trytask.TryTaskDetailSpecialPayOldActivity;
import com.norvario.chd.activity.trytask.TryTaskOldActivity;
import com.norvario.chd.activity.user.ChangeUserNameStep1Activity;
import com.norvario.chd.activity.user.SettingActivity;
import com.norvario.chd.activity.user.bindaccount.BindUserActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.constant.AppConstant;
import com.norvario.chd.utils.MiscUtils;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;

public class JavaScriptInterface {
	Activity activity;
	WebView webView;
	/**
	 * new Handler() binds to the Looper of the thread that builds this object, so it must be built
	 * on the UI thread for posted work to run there.
	 */
	Handler handler = new Handler();
	String userid;

	public JavaScriptInterface(Activity act, WebView webview,String userid) {
		activity = act;
		webView = webview;
		this.userid = userid;
	}

	/** 本接口带有用户信息，只给本站（ApiConstant.URLPREFIX 下）的网页 */
	public static boolean isSitePage(String url) {
		return url != null && url.startsWith(ApiConstant.URLPREFIX);
	}

	/** 站外链接不在带本接口的网页里打开，交给手机上的其他应用；已交出时返回 true */
	public static boolean openOffSite(Activity activity, String url) {
		// Site pages return false so the caller loads them itself.
		if (isSitePage(url)) {
			return false;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		// True is returned even when no app handled the URL, so the caller still treats it as
		// handed off and does not load it.
		return true;
	}

	@JavascriptInterface
	public void adrdMethod() {
		handler.post(new Runnable() {

			@Override
			public void run() {
			}
		});
	}

	@JavascriptInterface
	public void goBack() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The WebView's history is used first, and the hosting activity is finished only
				// when there is no earlier page.
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					activity.finish();
				}
			}
		});
	}

	@JavascriptInterface
	public void clientLoginOut() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				Intent login = new Intent();
				// Stored account data except the username is cleared and the application's exit()
				// is called before LoginActivity starts in a new task.
				XwcApplicationLike.getInstance().clearAccountDataWithoutName();
				XwcApplicationLike.getInstance().exit();
				login.setClass(activity, LoginActivity.class);
				login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(login);
			}
		});
	}

	/**
	 * 获取抢单结果
	 */
	@JavascriptInterface
	public void getPickTaskResult(final int status, final String msg,
			final String taskid, final int taskType, final int isOld) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				// Status 0 is the success case: TaskDataUtil builds the intent from taskType,
				// taskid and isOld, it is opened and this screen finished; any other status only
				// shows msg as a toast.
				if (status == 0) {
					Intent newIntent = TaskDataUtil.getTaskTaoIntent(activity,taskType, taskid, isOld);
					activity.startActivity(newIntent);
					activity.finish();
				} else {
					Util.toastShortShow(activity, msg);
				}
			}
		});
	}

	/**
	 * 发起流程任务
	 */
	@JavascriptInterface
	public void getTaskDetailResult(final long taskid, final int taskType,
			final int type, final int flashType, final int isRefundType,
			final int is_fav_goods, final int is_fav_cart,
			final int is_fav_shop, final int isold) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				Intent detail = null;
				// Task type 9 picks the flow screens and any other type the pay screens; isold 0
				// picks the current variant and any non-zero value the old one. For example,
				// taskType 9 with isold 1 opens TaskTaoSpecialFlowOldActivity.
				if (taskType == 9) {
					if (isold == 0) {
						detail = new Intent(activity.getApplicationContext(),
								TaskTaoSpecialFlowActivity.class);
					} else {
						detail = new Intent(activity.getApplicationContext(),
								TaskTaoSpecialFlowOldActivity.class);
					}

				} else {
					if (isold == 0) {
						detail = new Intent(activity.getApplicationContext(),
								TaskTaoSpecialPayActivity.class);
					} else {
						detail = new Intent(activity.getApplicationContext(),
								TaskTaoSpecialPayOldActivity.class);
					}

				}
				detail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// taskid comes from JavaScript as a long but is stored as a String extra, so
				// receivers must read it with getStringExtra.
				detail.putExtra("taskid", String.valueOf(taskid));
				detail.putExtra("taskType", taskType);
				detail.putExtra("flashType", flashType);
				detail.putExtra("isRefundType", isRefundType);
				detail.putExtra("type", type);
				detail.putExtra("is_fav_goods", is_fav_goods);
				detail.putExtra("is_fav_cart", is_fav_cart);
				detail.putExtra("is_fav_shop", is_fav_shop);
				activity.startActivity(detail);
			}
		});
	}

	@JavascriptInterface
	public void getConnectResult(final String taskid, final String suserid,
			final String ruserid, final String tbshopname) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				Intent msg = new Intent(activity, MessageDetailActivity.class);
				msg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The task id travels under the key bid, and tasktype is always 7, whatever the
				// page sends.
				msg.putExtra("bid", taskid);
				msg.putExtra("s_userid", suserid);
				msg.putExtra("r_userid", ruserid);
				msg.putExtra("tasktype", 7);
				activity.startActivity(msg);
			}
		});
	}

	@JavascriptInterface
	public void getCommodityUrlResult(final String url) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The scheme prefixes are tested in order; each known one launches its app by
				// package name, ignores the rest of the URL, and toasts an install request when
				// the package is missing. Any other URL goes to the system as ACTION_VIEW.
				if (url.startsWith("taobao:")) {
					if (ApkFile
							.isAPKinstall(activity, "com.taobao.taobao")) {
						ApkFile.startAnotherApp(activity,
								"com.taobao.taobao");
					} else {
						Util.toastShortShow(activity, "请先安装手机淘宝客户端");
					}
				} else if (url.startsWith("meilishuo:")) {
					if (ApkFile.isAPKinstall(activity,
							"com.meilishuo")) {
						ApkFile.startAnotherApp(activity,
								"com.meilishuo");
					} else {
						Util.toastShortShow(activity, "请先安装手机美丽说客户端");
					}
				} else if (url.startsWith("tmall:")) {
					if (ApkFile
							.isAPKinstall(activity,
									"com.tmall.wireless")) {
						ApkFile.startAnotherApp(activity,
								"com.tmall.wireless");
					} else {
						Util.toastShortShow(activity, "请先安装手机天猫客户端");
					}
				} else {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					try {
						activity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	@JavascriptInterface
	public void openTbAppForTcodeTask(final String tcode) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				// ClipData arrived in API 11; older releases use the deprecated text-only
				// ClipboardManager.
				if (Build.VERSION.SDK_INT >= 11) {
					ClipboardManager clip = (ClipboardManager) activity
							.getSystemService(Context.CLIPBOARD_SERVICE);
					// The empty string is only the clip's label; the copied text is tcode.
					ClipData clipData = ClipData.newPlainText("", tcode);
					clip.setPrimaryClip(clipData);
				} else {
					@SuppressWarnings("deprecation")
					android.text.ClipboardManager clip = (android.text.ClipboardManager) activity
							.getSystemService(Context.CLIPBOARD_SERVICE);
					clip.setText(tcode);
				}
				Util.toastShortShow(activity, "淘口令复制成功");

				// Launch is tried before the install check, so the copy toast shows on every call
				// and the install toast follows only when the package is absent.
				ApkFile.startAnotherApp(activity, "com.taobao.taobao");
				if (!ApkFile
						.isAPKinstall(activity, "com.taobao.taobao")) {
					Util.toastShortShow(activity, "请先安装手机淘宝客户端");
				}
			}
		});
	}

	@JavascriptInterface
	public void actPlatQQService() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (ApkFile.isAPKinstall(AppConfig.getContext(),
						"com.tencent.mobileqq")) {
					// The URI is the stored account value under key_qq, so what opens depends on
					// that stored link.
					Uri qq_uri = Uri.parse(XwcApplicationLike.getInstance().getAccountData("key_qq"));
					Intent intent = new Intent(Intent.ACTION_VIEW, qq_uri);
					activity.startActivity(intent);
				} else {
					Util.toastShortShow(AppConfig.getContext(), "请先安装手机QQ");
				}
			}
		});
	}

	@JavascriptInterface
	public void alert(String titleText, String content, String btnText,
			String url) {

	}

	@JavascriptInterface
	public void Confirm(String titleText, String message) {

	}

	@JavascriptInterface
	public void Confirm(String titleText, String message, String okbtnText,
			String nobtnText) {

	}

	@JavascriptInterface
	public void Browser(final String url) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				// Any URL the page passes, site pages included, goes to an outside app as
				// ACTION_VIEW.
				Intent intent = new Intent();
				intent.setData(Uri.parse(url));
				intent.setAction(Intent.ACTION_VIEW);
				activity.startActivity(intent);
			}
		});
	}

	@JavascriptInterface
	public void toAppTab(String tab) {
		handler.post(new Runnable() {

			@Override
			public void run() {
			}

		});
	}

	@JavascriptInterface
	public void OpenAd(final String adid, final String clickurl) {
		handler.post(new Runnable() {

			@Override
			public void run() {

			}

		});
	}

	/**
	 * 登录页面调转
	 */
	@JavascriptInterface
	public void startApp() {

		XwcApplicationLike.getInstance().getAccountData("key_username");

		// This runs directly on the bridge thread, not through the handler. Valid local login data
		// opens the main screen, otherwise the login screen.
		if (checkLocalData()) {
			startMainActivity();
		} else {
			startLoginActivity();
		}
	}

	private void startLoginActivity() {
		Intent mLoginIntent = new Intent(AppConfig.getContext(),
				LoginActivity.class);
		mLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(mLoginIntent);
		// Unlike startMainActivity, this finishes the current activity itself after starting
		// login.
		activity.finish();
	}

	private void startMainActivity() {
		XwcApplicationLike.getInstance().exit();
		Intent mMainActivityNewIntent = new Intent(activity,
				MainActivityNew.class);
		mMainActivityNewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(mMainActivityNewIntent);
	}

	/**
	 * True only when a non-empty token, a user id, a level and a token save time are all stored,
	 * and that save time, in epoch milliseconds, is under 12 hours old.
	 */
	private boolean checkLocalData() {
		// 需要已保存的登录数据，且token保存时间不超过12小时
		if (XwcApplicationLike.getInstance().hasAccountData(
				"key_token")
				&& !TextUtils.isEmpty(XwcApplicationLike.getInstance()
						.getAccountData("key_token"))
				&& XwcApplicationLike.getInstance().hasAccountData(
						"key_userid")
				&& XwcApplicationLike.getInstance().hasAccountData(
						"key_level")
				&& XwcApplicationLike.getInstance().hasAccountData(
						"last_time_token")) {
			try {
				String.valueOf(XwcApplicationLike.getInstance()
						.getAccountData("last_time_token"));
			} catch (Exception e) {
				return false;
			}

			// A stored time that is not numeric makes Long.valueOf throw NumberFormatException out
			// of this method.
			long lastlogin_time = Long.valueOf(XwcApplicationLike
					.getInstance().getAccountData("last_time_token"));
			long current_time = System.currentTimeMillis();
			// 12 * 60 * 60 * 1000 is 43,200,000 ms and fits in an int. Example: saved at T and
			// checked at T plus 11 hours gives 39,600,000, which is less, so true; at exactly T
			// plus 12 hours the test fails and the result is false.
			if ((current_time - lastlogin_time) < 12 * 60 * 60 * 1000) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@JavascriptInterface
	public void startQq() {
		actPlatQQService();
	}

	@JavascriptInterface
	public void goChangeName() {
		// An empty stored username sends the user to login; otherwise the stored username and
		// userid are passed to the rename flow.
		if (TextUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("key_username"))) {
			Intent intent = new Intent(activity,
					LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, ChangeUserNameStep1Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("username", XwcApplicationLike.getInstance().getAccountData(
					"key_username"));
			intent.putExtra("userid", XwcApplicationLike.getInstance().getAccountData("key_userid"));
			activity.startActivity(intent);
		}

	}

	/**
	 * 跳转到任务操作页面
	 */
	@JavascriptInterface
	public void goItemOperation(String taskid, int taskType,int isOld) {
		if (TextUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("key_username"))) {
			Intent intent = new Intent(activity,
					LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		} else {
			// Only types 13 and 14 open a screen; any other type does nothing. isOld is tested in
			// opposite ways: for 13, only 1 picks the old screen, and for 14, only 0 picks the new
			// one. Example: isOld 2 opens TryTaskActivity for type 13 but
			// TryTaskDetailSpecialPayOldActivity for type 14.
			if (taskType == 13) {

				Intent intent = null;

				if(isOld==1){
					intent = new Intent(activity, TryTaskOldActivity.class);
				}else{
					intent = new Intent(activity, TryTaskActivity.class);
				}

				intent.putExtra("taskType", taskType);
				intent.putExtra("id", taskid);
				activity.startActivity(intent);
			} else if (taskType == 14) {

				Intent intent = null;

				if(isOld==0){
					intent = new Intent(activity, TryTaskDetailSpecialPayActivity.class);
				}else{
					intent = new Intent(activity, TryTaskDetailSpecialPayOldActivity.class);
				}

				intent.putExtra("taskType", taskType);
				intent.putExtra("id", taskid);

				activity.startActivity(intent);
			}
		}
	}

	/**
	 * 获取用户信息
	 */
	@JavascriptInterface
	public String getUserInfo() {
		JSONObject jsonUserInfo = new JSONObject();
		// With no stored token this one-space string is returned, so JavaScript gets non-empty
		// text that is not JSON.
		String jsonString = " ";
		// With no token this getter also opens login with type 1; getUserInfo2 returns the same
		// space without opening any screen.
		if(MiscUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("key_token")))
		{
			Intent i  = new Intent(activity,LoginActivity.class);
			i.putExtra("type",1);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(i);
		}else {
			jsonUserInfo.put("userid", XwcApplicationLike.getInstance().getAccountData("key_userid"));
			jsonUserInfo.put("token", XwcApplicationLike.getInstance().getAccountData("key_token"));
			jsonUserInfo.put("username", XwcApplicationLike.getInstance().getAccountData("key_username"));
			jsonUserInfo.put("imei", Util.getDeviceid(XwcApplicationLike.getInstance().getApplication()));
			jsonUserInfo.put("version", AppConstant.VERSION);
			// The result is a JSON object string with keys userid, token, username, imei and
			// version.
			jsonString = JSONObject.toJSONString(jsonUserInfo);
		}
		return jsonString;
	}
	/**
	 * 获取用户信息
	 */
	@JavascriptInterface
	public String getUserInfo2() {
		JSONObject jsonUserInfo = new JSONObject();
		String jsonString = " ";
		if(MiscUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("key_token")))
		{
			// 未登录时返回空白字符串
		}else {
			jsonUserInfo.put("userid", XwcApplicationLike.getInstance().getAccountData("key_userid"));
			jsonUserInfo.put("token", XwcApplicationLike.getInstance().getAccountData("key_token"));
			jsonUserInfo.put("username", XwcApplicationLike.getInstance().getAccountData("key_username"));
			jsonUserInfo.put("imei", Util.getDeviceid(XwcApplicationLike.getInstance().getApplication()));
			jsonUserInfo.put("version", AppConstant.VERSION);
			jsonString = JSONObject.toJSONString(jsonUserInfo);
		}
		return jsonString;
	}
	/**
	 * 跳转到绑定页面
	 */
	@JavascriptInterface
	public void goBindAccount() {
		if (TextUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("key_token"))) {
			Intent intent  = new Intent(activity,LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("type",1);
			activity.startActivity(intent);
		} else {
			// Unlike the other login-guarded screens here, the bind screen is started without
			// FLAG_ACTIVITY_NEW_TASK.
			Intent intent = new Intent(activity, BindUserActivity.class);
			activity.startActivity(intent);
		}
	}

	/**
	 * 操作说明(设置)
	 */
	@JavascriptInterface
	public void goOperation() {
		Intent intent = new Intent(activity, SettingActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * 本金记录
	 */
	@JavascriptInterface
	public void goPrincipal() {
		if (TextUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("key_token"))) {
			Intent intent = new Intent(activity,
					LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("type",1);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, MoneyHistoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The money history screen gets type 0, while the login branch above passes type 1.
			intent.putExtra("type",0);
			activity.startActivity(intent);
		}
	}

	/**
	 * 跳转到试客消息页面
	 */
	@JavascriptInterface
	public void goMyMessage() {
		if (TextUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("key_token"))) {
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("type",1);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, TryMessageActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// It is started for a result with request code 101, and complaints use 102, so the
			// hosting activity's onActivityResult can tell the two apart.
			activity.startActivityForResult(intent,101);
		}
	}

	/**
	 * 跳转到我的申诉记录
	 */
	@JavascriptInterface
	public void goMyComplaints() {
		if (TextUtils.isEmpty(XwcApplicationLike.getInstance().getAccountData("key_token"))) {
			Intent intent = new Intent(activity,
					LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("type",1);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity,TryAppealActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivityForResult(intent,102);
		}
	}

	/**
	 * Token失效
	 */
	@JavascriptInterface
	public void tokenInvalid() {
		// Opens login on every call without clearing stored account data, unlike clientLoginOut.
		Intent intent = new Intent(activity,
				LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("type",1);
		activity.startActivity(intent);
	}
	/**
	 * 跳转到试客任务分配规则
	 */
	@JavascriptInterface
	public void goAccountCompletionRate() {
		Intent intent = new Intent(activity,WebActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// WebActivity reads the rule page address from the url extra and its heading from title.
		intent.putExtra("url", ApiConstant.TRY_RULE_DISPATCH_TASK);
		intent.putExtra("title","规则说明");
		activity.startActivity(intent);
	}
}
