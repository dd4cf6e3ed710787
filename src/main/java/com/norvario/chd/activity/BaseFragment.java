/*
 * Base for the app's fragments. It caches the application object on creation and runs the
 * application's version check on every resume. It also repeats the activity-side HTTP error
 * handling, skipping each step whenever getActivity() is null so that a detached fragment does
 * nothing. The remaining methods are hooks with empty or fixed bodies that subclasses override.
 * onReceive totals the pending counts but takes no action in this class.
 */
package com.norvario.chd.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

/**
 * Fragment基类
 *
 */
public class BaseFragment extends Fragment {

	protected XwcApplicationLike mApplication;

	/*--------header bar--------*/
	protected ImageButton mMenuButton;
	protected ImageButton mChatButton;

	//每页请求记录数
	protected int mPageSize = 20;
	//当前页数
	protected int mPageIndex;
	//当前列表条数
	protected int mListCount;
	
	protected ImageView mPointView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApplication = XwcApplicationLike.getInstance();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		XwcApplicationLike.getInstance().checkAppVersion(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void onHttpError(BaseResult baseResult){
		if (getActivity() != null){
			// Unlike the activity version, there is no fallback to the status code when the
			// message is empty.
			Util.toastShortShow(getActivity().getBaseContext(), baseResult.getMsg());
		}
		// Exit and the jump to login happen only for status 102 and only while the fragment is
		// attached.
		if (baseResult.getStatus() == 102 && getActivity() != null) {
			XwcApplicationLike.getInstance().exit();
			Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	public void onHttpException(Exception exception){
		exception.printStackTrace();
		if (getActivity() != null){
			Util.toastShortShow(getActivity().getBaseContext(), "网络连接异常，请稍后重试");
		}
	}

	/**
	 * 各基类统一的监听 数据改变
	 */
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.norvario.chd.count_received")) {
			CountResult countResult = XwcApplicationLike.getInstance().getCountResult();
			// For example, 2 waiting tasks and 1 message task give countAll 3; adding appeals,
			// unread, waiting flow and waiting attach counts of 0, 1, 0, 0 gives a total of 4,
			// which is above zero.
			int countAll = countResult.getWaittaskcount() + countResult.getMsgetaskcount();

			if(countAll + countResult.getAppealcount() + countResult.getUnreadnum() 
					+ countResult.getWaitflowtaskcount() + countResult.getWaitattachcount() > 0) {
                //有未处理信息的时候
			}
		} 
	}


	/**
	 * 数据被更新完, 需要处理之后事宜
	 * @param datasourceTag
	 */
	public void onDataSourceChanged(String datasourceTag, int resultCount) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Returns true unconditionally here; a subclass overrides it to return a different answer.
	 */
	public boolean shouldBackPressed() {
		return true;
	}

	/**
	 * 初始化按钮监听
	 */
	protected void initButtonListener() {

	}

	/**
	 * 初始化swiperesh控件
	 * @param swipeRefreshLayout
	 */
	protected void initSwipeRefreshLayout(MySwipeRefreshLayout swipeRefreshLayout) {
		swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
	}
	
}
