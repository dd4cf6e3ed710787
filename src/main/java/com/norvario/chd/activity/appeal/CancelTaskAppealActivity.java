/*
 * Lets the user cancel a task by choosing a reason from a list loaded from the server. onCreate
 * reads the "taskId" and "tasktype" extras; initData sets the reason category to "2" for flow
 * tasks and "1" otherwise, and getCancelType then loads that category's reasons into a
 * CancelTypeAdapter. The cancel button turns the first chosen item into a 1-based reason via
 * getPosition and sends it with requestApplyCancelOrder. On success it broadcasts
 * "com.norvario.chd.appeal_changed_cancel" and finishes; the rule button opens a web page with the
 * cancellation rules.
 */
package com.norvario.chd.activity.appeal;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.adapter.CancelTypeAdapter;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.CancelTypeData;
import com.norvario.chd.databinding.ActivityCancelTaskAppealBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CancelTaskAppealActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    ActivityCancelTaskAppealBinding binding;
    String mTaskID;
    /**
     * Task type from the "tasktype" extra, defaulting to 0; it selects the reason category and is
     * sent with the cancel request.
     */
    int tasktype;
    /**
     * 1-based index of the chosen reason, where 0 means nothing is chosen.
     */
    int position=0;
    CancelTypeAdapter cancelTypeAdapter;
    private String[] mCancelReasonArray;
    /**
     * Reason category sent to getCancleType; initData overwrites this initial value before the
     * first fetch.
     */
    private String cancelType="0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_task_appeal);
        binding.layoutHeader.tvTitle.setText("取消任务");
        mTaskID = getIntent().getStringExtra("taskId");
        Log.e("tasjId",""+mTaskID);
        tasktype = getIntent().getIntExtra("tasktype",0);
        // initData must run before getCancelType, because it sets the category that the fetch
        // sends.
        initData();
        getCancelType();
        initButtonListener();

    }

    private void initData() {
        binding.tvCancelTitle.setText(Html.fromHtml("本次取消有责,任务取消将扣除相应<font color = '#009bdf'>完成率</font>"));
        if (TaskDataUtil.isFlowTask(tasktype)){
            cancelType="2";
        }else {
            cancelType="1";
        }
    }
    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnCancelRule.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_cancel) {
            // position is recomputed from the adapter on every click, replacing any value stored
            // by onCheckedChanged.
            position=getPosition();
            // A reason list that never loaded is requested again before a reason can be chosen.
            if (cancelTypeAdapter == null) {
                getCancelType();
            } else if (position==0){
                Util.toastShortShow(getApplicationContext(),"请先选择取消理由");
            }else {
                requestApplyCancelOrder(position);
            }

        } else if (v.getId() == R.id.btn_cancel_rule) {

            //取消规则
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", ApiConstant.RULE_CANCEL_TASK);
            intent.putExtra("title", "取消规则");
            startActivity(intent);
        }
    }

    private void getCancelType() {
            // Errors are reported. The adapter then stays null and getPosition keeps returning 0.
            OkHttpNetManager.getInstance().getCancleType(cancelType, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    onHttpException(e);
                }

                @Override
                public void onResponse(String s) {
                    Log.e("cancelType",s);
                    CancelTypeData result = JSON.parseObject(s, CancelTypeData.class);
                    // Only a successful result builds and attaches the adapter; otherwise the list
                    // stays as it was.
                    if (result.isSuccess()){
                        cancelTypeAdapter = new CancelTypeAdapter(
                                getApplicationContext(),
                                result.getList()
                        );
                        binding.lvCancelType.setAdapter(cancelTypeAdapter);
                    }



                }


            });
    }

    /**
     * reason is the 1-based list index from getPosition, e.g. picking the third reason sends 3.
     */
    private void requestApplyCancelOrder(int reason) {
        showDialog("", "操作中");

        OkHttpNetManager.getInstance().requestApplyCancelOrder(mTaskID, tasktype,reason, new StringCallback() {
            @Override
            public void onResponse(String s) {
                dismissDialog();
                BaseResult result = JSON.parseObject(s, BaseResult.class);
                if (result.isSuccess()) {
                    // On success, broadcasts "com.norvario.chd.appeal_changed_cancel" so listeners
                    // can refresh, then closes this screen.
                    Intent intent = new Intent("com.norvario.chd.appeal_changed_cancel");
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(), "已申请取消任务");
                    finish();
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception error) {
                dismissDialog();
                onHttpException(error);
            }
        });
    }


    private int getPosition() {
        int temp=0;
        // the reason list may not have loaded yet
        if (cancelTypeAdapter == null) {
            return temp;
        }
        // The first chosen item wins: with four items and index 2 chosen, the loop stops and
        // returns 3; if none is chosen it returns 0.
        for (int i=0 ; i<cancelTypeAdapter.getData().size(); i ++){
            if (cancelTypeAdapter.getData().get(i).isChoose()){
             temp =i+1;
                break;
            }
        }
     return temp;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      // Stores a 1-based value derived from the checked id; the cancel button recomputes position
      // from the adapter before using it.
      position = checkedId+1;
    }
}
