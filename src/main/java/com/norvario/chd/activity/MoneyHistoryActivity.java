/*
 * Paged money history list: the "type" extra chooses the record kind (2 gives 金币 records, any
 * other value 本金) and is sent with every request. Pull-to-refresh loads page 1 and replaces the
 * rows, while load-more asks for the page after mPageIndex and appends. mPageIndex moves only
 * after a successful parse, and load-more stays armed only while the last page came back full.
 */
package com.norvario.chd.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.adapter.XwcBaseAdapter;
import com.norvario.chd.data.MoneyHistoryData;
import com.norvario.chd.data.MoneyHistoryResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SuperListview;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 资金记录：type 0 本金记录，2 金币记录
 */
public class MoneyHistoryActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    private int mType;
    private SuperListview mListView;
    private XwcBaseAdapter<MoneyHistoryData> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_history);
        mType = getIntent().getIntExtra("type", 0);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText(mType == 2 ? "金币记录" : "本金记录");

        // Unit suffix that follows the title choice: type 2 is counted in 金, every other type in
        // 元.
        final String unit = mType == 2 ? "金" : "元";
        mAdapter = new XwcBaseAdapter<MoneyHistoryData>(this) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = mLayoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                MoneyHistoryData data = getItem(position);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText(data.getRemark() + "  " + Util.doubleTrans(data.getMoney()) + unit);
                ((TextView) convertView.findViewById(android.R.id.text2)).setText(data.getItime());
                return convertView;
            }
        };
        mListView = (SuperListview) findViewById(R.id.listview);
        mListView.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        mListView.setAdapter(mAdapter);
        mListView.setRefreshListener(this);
        // Loads the first page at once, without a pull gesture.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        getMoneyHistory(1);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The three position arguments are ignored; the next page number comes only from
        // mPageIndex.
        getMoneyHistory(mPageIndex + 1);
    }

    private void getMoneyHistory(final int pageIndex) {
        OkHttpNetManager.getInstance().requestMoneyHistorylist(mType, mPageSize, pageIndex, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Both spinners are hidden because the pending request may be either a refresh or
                // a load-more.
                mListView.hideProgress();
                mListView.hideMoreProgress();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                mListView.hideProgress();
                mListView.hideMoreProgress();
                MoneyHistoryResult result;
                try {
                    result = JSON.parseObject(response, MoneyHistoryResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    onHttpException(e);
                    return;
                }
                if (!result.isSuccess()) {
                    onHttpError(result);
                    return;
                }
                // Set only on success, so after a failed load-more the next attempt asks for the
                // same page again.
                mPageIndex = pageIndex;
                // Page 1 replaces the list; every later page is appended below the existing rows.
                if (pageIndex == 1) {
                    mAdapter.clearData();
                }
                int size = 0;
                if (result.getList() != null) {
                    size = result.getList().size();
                    for (MoneyHistoryData data : result.getList()) {
                        mAdapter.echoData(data);
                    }
                }
                // A full page may have more behind it, so load-more is re-armed; a shorter or
                // empty page removes the listener. With mPageSize 10, a page of 10 rows keeps
                // paging, 7 rows stops it, and when the total is an exact multiple of 10 one more
                // request returns 0 rows and stops it.
                mListView.setupMoreListener(size == mPageSize ? MoneyHistoryActivity.this : null, 2);
            }
        });
    }
}
