/*
 * Daily sign-in screen: on creation it loads the sign-in totals, today's top three and the ranking
 * list, and the sign-in button sends a sign-in request. A successful sign-in broadcasts
 * event_money_change and then reloads everything through the same getSignInAward path, so the
 * views show the server's state again.
 */
package com.norvario.chd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.adapter.TopTenAdapter;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.SignInAwardResult;
import com.norvario.chd.data.TopThreeData;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 每日签到：签到领金币，显示签到统计、今日前三和签到排行榜
 */
public class CheckActivity extends BaseActivity {

    private TextView mInfoView;
    private TextView mTopThreeView;
    private TopTenAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("每日签到");

        mInfoView = (TextView) findViewById(R.id.tv_signin_info);
        mTopThreeView = (TextView) findViewById(R.id.tv_top3);
        findViewById(R.id.btn_signin).setOnClickListener(this);
        mAdapter = new TopTenAdapter(this);
        ((ListView) findViewById(R.id.lv_topten)).setAdapter(mAdapter);

        getSignInAward();
    }

    /**
     * Fills the info, top-three and ranking views from a single response; a response that fails to
     * parse is only logged and leaves the views unchanged.
     */
    private void getSignInAward() {
        OkHttpNetManager.getInstance().requestSignInAward(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                SignInAwardResult result;
                try {
                    result = JSON.parseObject(response, SignInAwardResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (!result.isSuccess()) {
                    onHttpError(result);
                    return;
                }
                // %d requires getSignincount to yield an integer type, or String.format throws;
                // both amounts pass through Util.doubleTrans before display.
                mInfoView.setText(String.format("累计签到：%d次\n签到奖励：%s金\n签到共获得：%s金", result.getSignincount(),
                        Util.doubleTrans(result.getSigninmoney()), Util.doubleTrans(result.getMoney())));
                // The heading is kept even when the top-three list is null or empty, so the view
                // then shows only this title line.
                StringBuilder top3 = new StringBuilder("今日签到前三名");
                if (result.getTodaysingintop3() != null) {
                    for (TopThreeData data : result.getTodaysingintop3()) {
                        top3.append("\n").append(data.getLastusername()).append("  ").append(Util.doubleTrans(data.getMoney())).append("金");
                    }
                }
                mTopThreeView.setText(top3);
                // Clearing first means a null ranking list shows an empty list instead of the
                // previous rows.
                mAdapter.clearData();
                if (result.getSingintoplist() != null) {
                    mAdapter.setData(result.getSingintoplist());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_signin) {
            signIn();
        }
    }

    /**
     * The dialog is dismissed first in both callbacks, including the parse-failure path, so it
     * never stays open after a reply.
     */
    private void signIn() {
        showDialog();
        OkHttpNetManager.getInstance().requestSignIn(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result;
                try {
                    result = JSON.parseObject(response, BaseResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    return;
                }
                if (result.isSuccess()) {
                    Util.toastShortShow(getApplicationContext(), TextUtils.isEmpty(result.getMsg()) ? "签到成功" : result.getMsg());
                    // 签到奖励改变了金币，通知首页刷新
                    sendBroadcast(new Intent("event_money_change"));
                    // Re-requests the totals and lists so the views reflect the sign-in just made.
                    getSignInAward();
                } else {
                    onHttpError(result);
                }
            }
        });
    }
}
