/*
 * Lists the user's try-task appeals in two tabs, sort 1 and sort 2, paging results from the server
 * into AppealListAdapter. Switching tabs, resuming the screen, pull-to-refresh and appeal-change
 * broadcasts all reload page 1, while scrolling to the end requests the next page. Each successful
 * response is tied to the tab that requested it, so a late reply for a tab the user has left is
 * discarded.
 */
package com.norvario.chd.activity.trytask;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.appeal.AppealDetailActivity;
import com.norvario.chd.adapter.AppealListAdapter;
import com.norvario.chd.data.AppeallistNewData;
import com.norvario.chd.data.AppeallistNewResult;
import com.norvario.chd.databinding.ActivityTryAppealBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 试客申诉记录：我的申诉(mSort 1) / 收到的申诉(mSort 2)，分页加载
 */
public class TryAppealActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener,
        OnMoreListener, AdapterView.OnItemClickListener {

    ActivityTryAppealBinding binding;
    private AppealListAdapter mListAdapter;
    /**
     * Current tab, 1 or 2; kept in step with the adapter and with the tabs' selected state.
     */
    private int mSort = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_try_appeal);
        binding.layoutHeader.tvTitle.setText("我的申诉记录");
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.layoutSort1.setOnClickListener(this);
        binding.layoutSort2.setOnClickListener(this);
        binding.layoutSort1.setSelected(true);

        mListAdapter = new AppealListAdapter(this);
        mListAdapter.setmSort(mSort);
        binding.listview.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        binding.listview.setAdapter(mListAdapter);
        binding.listview.setRefreshListener(this);
        binding.listview.setOnItemClickListener(this);
    }

    /**
     * Reloading on every resume picks up changes made in the detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        getAppealList(1);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        getAppealList(mPageIndex + 1);
    }

    /**
     * mPageIndex and mPageSize come from the base activity. mPageIndex advances only after a
     * successful response, so a failed next-page load is retried with the same page number.
     */
    private void getAppealList(final int pageIndex) {
        final int requestSort = mSort;
        OkHttpNetManager.getInstance().requestAppeallistNew("try", mSort, pageIndex, mPageSize, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.listview.hideProgress();
                binding.listview.hideMoreProgress();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                // This reply belongs to a tab no longer shown; applying it would mix the two
                // lists.
                if (requestSort != mSort) {
                    return;
                }
                binding.listview.hideProgress();
                binding.listview.hideMoreProgress();
                AppeallistNewResult result;
                try {
                    result = JSON.parseObject(response, AppeallistNewResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    onHttpException(e);
                    return;
                }
                if (!result.isSuccess()) {
                    onHttpError(result);
                    return;
                }
                mPageIndex = pageIndex;
                // Page 1 replaces the list; later pages append to it.
                if (pageIndex == 1) {
                    mListAdapter.clearData();
                }
                if (result.getData() != null) {
                    for (AppeallistNewData data : result.getData()) {
                        mListAdapter.echoData(data);
                    }
                }
                // More-loading stays on while the server total exceeds the rows fetched so far.
                // With total 25 and page size 10, page 2 gives 25 > 20, so another page is
                // allowed; page 3 gives 25 > 30, false, and the listener is removed.
                binding.listview.setupMoreListener(result.getTotal() > pageIndex * mPageSize ? TryAppealActivity.this : null, 2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views other than the two tabs map to the current sort, so they cause no reload.
        int sort = v.getId() == R.id.layout_sort1 ? 1 : v.getId() == R.id.layout_sort2 ? 2 : mSort;
        if (sort != mSort) {
            mSort = sort;
            mListAdapter.setmSort(mSort);
            binding.layoutSort1.setSelected(mSort == 1);
            binding.layoutSort2.setSelected(mSort == 2);
            onRefresh();
        }
    }

    /**
     * Passes the tapped appeal as JSON, together with the current tab.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getApplicationContext(), AppealDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("appeal", JSON.toJSONString(mListAdapter.getItem(position)));
        intent.putExtra("sort", mSort);
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.norvario.chd.appeal_changed")
                || intent.getAction().equals("com.norvario.chd.appeal_list_changed")) {
            onRefresh();
        }
    }
}
