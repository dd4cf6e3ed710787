/*
 * Shows a paged appeal list for one of two tabs, kept in mSort as 1 or 2 and sent as the type
 * argument of requestAppeallistNew. getAppeallistData fetches page 1 and replaces the adapter's
 * rows, while onMoreAsked fetches the page after mPageIndex and appends it. Both then keep or
 * remove the load-more listener by comparing the server's total with the rows loaded so far. Page
 * 1 is reloaded when the fragment becomes the current page, on pull-to-refresh, on a tab switch
 * and on appeal-change intents passed to onReceive. Paging state uses the inherited mPageIndex,
 * mPageSize and mListCount.
 */
package com.norvario.chd.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.appeal.AppealDetailActivity;
import com.norvario.chd.adapter.AppealListAdapter;
import com.norvario.chd.data.AppeallistNewData;
import com.norvario.chd.data.AppeallistNewResult;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.databinding.FragmentAppealNewBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AppealFragmentNew extends BaseSupportFragment implements MySwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener, OnMoreListener, AdapterView.OnItemClickListener {
  /**
   * Active tab, 1 or 2. It is the type sent with each request and passed to the adapter, and every
   * response callback compares it so results for a tab the user has left are dropped.
   */
  private int mSort;
  private AppealListAdapter mListAdapter;
  /**
   * Set in onCreateView; the network callbacks and onReceive use it, so they rely on the view
   * having been created.
   */
  FragmentAppealNewBinding binding;

  public static AppealFragmentNew newInstance() {
    AppealFragmentNew fragment = new AppealFragmentNew();
    return fragment;
  }

  /**
   * Starts on tab 1, which matches the layoutSort1 selection made in onCreateView.
   */
  public AppealFragmentNew() {
    mSort = 1;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appeal_new, container, false);
    binding.layoutHeader.tvTitle.setText("申诉中心");
    binding.listview.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
        android.R.color.holo_green_light, android.R.color.holo_red_light);
    // Called after inflation because it wires the adapter and listeners onto views held by
    // binding.
    initButtonListener();


    binding.layoutSort1.setSelected(true);

    return binding.getRoot();
  }

  /**
   * Reached through BaseSupportFragment.onResume only while this fragment is MainActivityNew's
   * current page, so the list is reloaded from page 1 each time it is shown there.
   */
  @Override public void onPageRealResume() {
    super.onPageRealResume();
    getAppeallistData();
  }

  protected void initButtonListener() {
    super.initButtonListener();
    binding.layoutSort1.setOnClickListener(this);
    binding.layoutSort2.setOnClickListener(this);

    // The adapter is created once with the starting sort; onClick later updates its sort instead
    // of replacing it.
    mListAdapter = new AppealListAdapter(getActivity());
    mListAdapter.setmSort(mSort);
    binding.listview.setAdapter(mListAdapter);
    binding.listview.setRefreshListener(this);
    binding.listview.setOnItemClickListener(this);
    binding.listview.setupMoreListener(this, 2);
    // canDismiss returns false for every position, so no row can be swiped away.
    binding.listview.setupSwipeToDismiss(new SwipeDismissListViewTouchListener.DismissCallbacks() {
      @Override public boolean canDismiss(int position) {
        return false;
      }

      @Override public void onDismiss(ListView listView, int[] reverseSortedPositions) {

      }
    }, true);
  }

  /**
   * Reloads page 1 of the current tab and replaces the rows. On success the adapter is cleared,
   * each item is echoed in order and the server total is stored; the load-more listener stays
   * while that total exceeds one page. With mPageSize 20, a total of 45 keeps it and a total of 12
   * removes it. If the data list is null, the adapter is still cleared and the listener is left as
   * it was.
   */
  public void getAppeallistData() {
    mPageIndex = 1;
    mListCount = 0;

    // Captured here because inside the anonymous callbacks this refers to the callback, not the
    // fragment.
    AppealFragmentNew afn = this;

    if (mSort == 1) {
      OkHttpNetManager.getInstance().requestAppeallistNew(1, mPageIndex, mPageSize, new StringCallback() {
        @Override public void onError(Call call, Exception e) {
          binding.listview.hideProgress();
          onHttpException(e);
        }

        @Override public void onResponse(String response) {
          binding.listview.hideProgress();

          AppeallistNewResult result;
          // In this tab any parse exception is only printed. The tab 2 branch catches
          // JSONException and shows a retry toast instead.
          try {
            result = JSON.parseObject(response, AppeallistNewResult.class);
          } catch (Exception e) {
            e.printStackTrace();
            return;
          }

          Log.e("String", response);
          // Progress is hidden before this check, so a response for a tab the user switched away
          // from still stops the spinner but never touches the list.
          if (result == null || mSort != 1) {
            return;
          }
          if (result.isSuccess()) {
            mPageIndex = 1;
            mListAdapter.clearData();
            if (result.getData() != null) {
              for (int i = 0; i < result.getData().size(); i++) {
                AppeallistNewData task = result.getData().get(i);

                mListAdapter.echoData(task);
              }

              // getTotal is narrowed to int with a cast before it is compared with page sizes.
              mListCount = (int) result.getTotal();

              if (mListCount > mPageSize) {
                binding.listview.setupMoreListener(afn, 2);
              } else {
                binding.listview.hideMoreProgress();
                binding.listview.setupMoreListener(null, 2);
              }
            }
          } else {
            // An unsuccessful result goes to the shared handler, which toasts its message and may
            // send the user back to login.
            onHttpError(result);
          }
        }
      });
    } else {
      // Same flow as tab 1, with type 2 and a stale check against mSort 2.
      OkHttpNetManager.getInstance().requestAppeallistNew(2, mPageIndex, mPageSize, new StringCallback() {
        @Override public void onError(Call call, Exception e) {
          binding.listview.hideProgress();
          onHttpException(e);
        }

        @Override public void onResponse(String response) {
          binding.listview.hideProgress();

          AppeallistNewResult result;
          try {
            result = JSON.parseObject(response, AppeallistNewResult.class);
          } catch (JSONException e) {
            e.printStackTrace();
            Util.toastShortShow(getActivity(), "请重试");
            return;
          }
          if (result == null || mSort != 2) {
            return;
          }
          if (result.isSuccess()) {
            mPageIndex = 1;
            mListAdapter.clearData();
            if (result.getData() != null) {
              for (int i = 0; i < result.getData().size(); i++) {
                AppeallistNewData task = result.getData().get(i);

                mListAdapter.echoData(task);
              }

              mListCount = (int) result.getTotal();

              if (mListCount > mPageSize) {
                binding.listview.setupMoreListener(afn, 2);
              } else {
                binding.listview.hideMoreProgress();
                binding.listview.setupMoreListener(null, 2);
              }
            }
          } else {
            onHttpError(result);
          }
        }
      });
    }
  }

  /**
   * Asks the application for fresh counts and then reloads page 1. Tab switches and appeal-change
   * intents also reload through here.
   */
  @Override public void onRefresh() {
    XwcApplicationLike.getInstance().getCountInfo();

    getAppeallistData();
  }

  /**
   * Requests the page after mPageIndex and appends it. mPageIndex grows only after a successful
   * parse, so a failed request leaves it unchanged and the next ask repeats the same page. The
   * listener stays while the total exceeds the pages loaded: with a total of 45 and mPageSize 20,
   * page 2 gives 45 > 40 and keeps it, while page 3 gives 45 > 60, which fails and removes it. The
   * three position arguments are not used.
   */
  @Override public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
    AppealFragmentNew afn = this;

    if (mSort == 1) {
      OkHttpNetManager.getInstance().requestAppeallistNew(1, mPageIndex + 1, mPageSize, new StringCallback() {
        @Override public void onError(Call call, Exception e) {
          binding.listview.hideMoreProgress();
          onHttpException(e);
        }

        @Override public void onResponse(String response) {
          binding.listview.hideMoreProgress();
          AppeallistNewResult result;
          try {
            result = JSON.parseObject(response, AppeallistNewResult.class);
          } catch (Exception e) {
            e.printStackTrace();
            return;
          }
          // Same stale-tab check as the page-1 load, so pages from the other tab are never
          // appended.
          if (result == null || mSort != 1) {
            return;
          }
          if (result.isSuccess()) {
            mPageIndex++;

            if (result.getData() != null) {
              for (int i = 0; i < result.getData().size(); i++) {
                AppeallistNewData task = result.getData().get(i);

                mListAdapter.echoData(task);
              }

              mListCount = (int) result.getTotal();

              if (mListCount > mPageIndex * mPageSize) {
                binding.listview.setupMoreListener(afn, 2);
              } else {
                binding.listview.hideMoreProgress();
                binding.listview.setupMoreListener(null, 2);
              }
            }
          } else {
            onHttpError(result);
          }
        }
      });
    } else {
      OkHttpNetManager.getInstance().requestAppeallistNew(2, mPageIndex + 1, mPageSize, new StringCallback() {
        @Override public void onError(Call call, Exception e) {
          binding.listview.hideMoreProgress();
          onHttpException(e);
        }

        @Override public void onResponse(String response) {
          binding.listview.hideMoreProgress();
          AppeallistNewResult result;
          try {
            result = JSON.parseObject(response, AppeallistNewResult.class);
          } catch (Exception e) {
            e.printStackTrace();
            return;
          }
          if (result == null || mSort != 2) {
            return;
          }
          if (result.isSuccess()) {
            mPageIndex++;

            if (result.getData() != null) {
              for (int i = 0; i < result.getData().size(); i++) {
                AppeallistNewData task = result.getData().get(i);

                mListAdapter.echoData(task);
              }

              mListCount = (int) result.getTotal();

              if (mListCount > mPageIndex * mPageSize) {
                binding.listview.setupMoreListener(afn, 2);
              } else {
                binding.listview.hideMoreProgress();
                binding.listview.setupMoreListener(null, 2);
              }
            }
          } else {
            onHttpError(result);
          }
        }
      });
    }
  }

  /**
   * Clicking the tab that is already active does nothing. A new tab updates mSort and the
   * adapter's sort, swaps the selected states and reloads through onRefresh.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.layout_sort1) {
      if (mSort != 1) {
        mSort = 1;
        mListAdapter.setmSort(mSort);
        binding.layoutSort1.setSelected(true);
        binding.layoutSort2.setSelected(false);
        onRefresh();
      }
    } else if (v.getId() == R.id.layout_sort2) {
      if (mSort != 2) {
        mSort = 2;
        mListAdapter.setmSort(mSort);
        binding.layoutSort1.setSelected(false);
        binding.layoutSort2.setSelected(true);
        onRefresh();
      }
    }
  }

  /**
   * The row is passed to AppealDetailActivity as a fastjson string under appeal, with the current
   * tab under sort.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    AppeallistNewData data = (AppeallistNewData) mListAdapter.getItem(position);

    Intent intent = new Intent(getActivity().getApplicationContext(), AppealDetailActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    String json = JSON.toJSONString(data);
    intent.putExtra("appeal", json);
    intent.putExtra("sort", mSort);
    startActivity(intent);
  }

  /**
   * super runs first for the shared count handling. A count intent shows each badge with its
   * number when the count is above zero and hides it otherwise, and either appeal-change action
   * reloads page 1.
   */
  @Override public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);

    if (intent.getAction().equals("com.norvario.chd.count_received")) {
      CountResult count = XwcApplicationLike.getInstance().getCountResult();

      if (count.getAppealcount() > 0) {
        binding.tvMyAppealNumber.setVisibility(View.VISIBLE);
        binding.tvMyAppealNumber.setText("" + count.getAppealcount());
      } else {
        binding.tvMyAppealNumber.setVisibility(View.GONE);
      }

      if (count.getBeappealcount() > 0) {
        binding.tvGetappealNumber.setVisibility(View.VISIBLE);
        binding.tvGetappealNumber.setText("" + count.getBeappealcount());
      } else {
        binding.tvGetappealNumber.setVisibility(View.GONE);
      }
    } else if (intent.getAction().equals("com.norvario.chd.appeal_changed")
        || intent.getAction().equals("com.norvario.chd.appeal_list_changed")) {
      onRefresh();
    }
  }
}
