/*
 * Newcomer task list, reloaded on every resume. Each row shows the title, the reward and a status
 * text: 0 is unfinished, 1 is finished but unclaimed, any other value is claimed. Tapping a
 * status-1 row claims the reward, then broadcasts event_money_change and reloads the list; tapping
 * any other row, claimed ones included, opens WebTaskActivity with that task's url and title.
 */
package com.norvario.chd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.adapter.XwcBaseAdapter;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.NoviceTaskData;
import com.norvario.chd.data.NoviceTaskResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 新手任务列表：未完成的任务打开任务页(WebTaskActivity)，已完成的领取现金奖励
 */
public class NoviceListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private XwcBaseAdapter<NoviceTaskData> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice_list);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("新手任务");

        mAdapter = new XwcBaseAdapter<NoviceTaskData>(this) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = mLayoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                NoviceTaskData data = getItem(position);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText(data.getTitle() + "  奖励" + Util.doubleTrans(data.getMoney()) + "元");
                ((TextView) convertView.findViewById(android.R.id.text2)).setText(
                        data.getStatus() == 0 ? "未完成，点击去完成" : data.getStatus() == 1 ? "已完成，点击领取奖励" : "奖励已领取");
                return convertView;
            }
        };
        ListView listView = (ListView) findViewById(R.id.lv_novice);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means a task finished on the task page shows its new status once this
        // screen returns.
        getNewHandTask();
    }

    private void getNewHandTask() {
        OkHttpNetManager.getInstance().requestNewHandTask(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                NoviceTaskResult result;
                try {
                    result = JSON.parseObject(response, NoviceTaskResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (result.isSuccess()) {
                    // A null list is turned into an empty list, so setData never receives null.
                    mAdapter.setData(result.getList() == null ? new ArrayList<NoviceTaskData>() : result.getList());
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NoviceTaskData data = mAdapter.getItem(position);
        if (data.getStatus() == 1) {
            getTaskMoney(data.getId());
        } else {
            // Every status except 1 reaches this branch, so claimed tasks also open their task
            // page.
            Intent intent = new Intent(getApplicationContext(), WebTaskActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", data.getUrl());
            intent.putExtra("title", data.getTitle());
            startActivity(intent);
        }
    }

    /**
     * The dialog is dismissed first in both callbacks, so it closes even when the reply fails to
     * parse.
     */
    private void getTaskMoney(String taskid) {
        showDialog();
        OkHttpNetManager.getInstance().requestNewHandTaskMoney(taskid, new StringCallback() {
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
                    Util.toastShortShow(getApplicationContext(), TextUtils.isEmpty(result.getMsg()) ? "领取成功" : result.getMsg());
                    // 奖励到账，通知首页刷新资金
                    sendBroadcast(new Intent("event_money_change"));
                    // Reloads so the claimed task switches to its claimed status text.
                    getNewHandTask();
                } else {
                    onHttpError(result);
                }
            }
        });
    }
}
