/*
 * Base fragment that holds paging fields for subclasses and shared reactions to server results.
 * onResume forwards to onPageRealResume only when the host is MainActivityNew and this fragment
 * equals its currentFragment. onHiddenChanged calls onRefresh whenever the fragment is shown
 * again, so a subclass's refresh override also runs there. onHttpError and onHttpException turn
 * failed requests into toasts, and the default onRefresh only asks the application for fresh
 * counts.
 */
package com.norvario.chd.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

public class BaseSupportFragment extends Fragment implements MySwipeRefreshLayout.OnRefreshListener {
  /**
   * Page size that subclasses send with list requests. mPageIndex holds the last page loaded and
   * mListCount the total the server reported.
   */
  protected int mPageSize = 20;
  protected int mPageIndex;

  protected int mListCount;
  protected ImageView mPointView;
  protected ImageButton mChatButton;
  protected ImageButton mMenuButton;

  public BaseSupportFragment() {
  }

  /**
   * Set in onAttach and read by the host check in onResume and by subclasses.
   */
  Context context;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onStart() {
    super.onStart();
  }

  /**
   * Called on resume while this fragment is the current page of MainActivityNew.
   */
  public void onPageRealResume(){
  }

  @Override public void onResume() {
    super.onResume();
    if (context != null && context instanceof MainActivityNew && equals(((MainActivityNew) context).currentFragment)) {
      onPageRealResume();
    }
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  public boolean shouldBackPressed() {
    return true;
  }

  /**
   * The toast and the logout step are each skipped once the fragment has no activity.
   */
  public void onHttpError(BaseResult result) {
    if (getActivity() != null) {
      Util.toastShortShow(getActivity().getBaseContext(), result.getMsg());
    }

    // status 102: session is no longer valid, go back to login
    if (result.getStatus() == 102) {
      if (getActivity() != null) {
        // Application state is cleared through exit before LoginActivity is started.
        XwcApplicationLike.getInstance().exit();

        Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
      }
    }
  }

  public void onHttpException(Exception exception) {
    // Prints the trace and shows one generic network-error toast whatever the exception is, when
    // an activity is still attached.
    exception.printStackTrace();

    if (getActivity() != null) {
      Util.toastShortShow(getActivity().getBaseContext(), "网络连接异常，请稍后重试");
    }
  }

  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("com.norvario.chd.count_received")) {
      CountResult count = XwcApplicationLike.getInstance().getCountResult();

      int number = count.getWaittaskcount() + count.getMsgetaskcount() + count.getAppealcount() + count.getUnreadnum()
          + count.getWaitflowtaskcount() + count.getWaitattachcount();
      if (number > 0) {
      }
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  protected void initButtonListener() {
  }

  protected void initSwipeRefreshLayout(MySwipeRefreshLayout swipeRefreshLayout) {
    swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
        android.R.color.holo_orange_light, android.R.color.holo_red_light);
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Only the change to visible triggers a refresh; hiding the fragment does nothing.
    if (!hidden) {
      onRefresh();
    }
  }

  @Override public void onRefresh() {
    XwcApplicationLike.getInstance().getCountInfo();
  }
}
