/*
 * Lets a user cancel a task: it reads the task id, flow flag, an optional key and the time the
 * task was taken from the launching intent, then shows whether the cancellation carries a penalty.
 * onCreate must call initButtonListener before getCancelType, because a non-empty key switches
 * cancelType to "3" and that value picks the reason list fetched from the server. The fetched
 * reasons fill cancelTypeAdapter, and the cancel button sends the chosen 1-based reason to one of
 * two cancel endpoints, chosen by whether key is empty. A successful cancel clears stored account
 * data, broadcasts the status change and pops activities.
 */
package com.norvario.chd.activity.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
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
import com.norvario.chd.data.TypeData;
import com.norvario.chd.databinding.ActivityCancelTaskBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.MiscUtils;
import com.norvario.chd.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 取消任务
 */
public class CancelTaskActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    ActivityCancelTaskBinding binding;
    /**
     * Flow flag from the "isFlow" extra, 0 when absent; it is sent with the normal cancel request
     * and used in the account-data key and the broadcast.
     */
    int isflow;
    // 取消理由选择
    int position = 0;
    // 任务id
    String mTaskID;
    // 本次取消是否有责（领取任务超过30分钟）
    boolean isDuty = false;
    private String key = " ";
    CancelTypeAdapter cancelTypeAdapter;
    /**
     * Reason-list type sent to getCancleType; stays "0" unless initButtonListener finds a
     * non-empty key.
     */
    String cancelType ="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_task);
        binding.layoutHeader.tvTitle.setText("取消任务");
        mTaskID = this.getIntent().getStringExtra("taskId");
        isflow = this.getIntent().getIntExtra("isFlow", 0);
        // Replaces the field's initial value, so key is empty only when the intent carries no
        // "key" extra or an empty one.
        key = this.getIntent().getExtras().getString("key", "");
        try {
            String getTimeString = getIntent().getStringExtra("getTime");
            Date date = Util.parseDate(getTimeString);
            // 1000 * 60 * 30 = 1,800,000 ms, so a task taken 31 minutes ago is a penalised cancel
            // and one taken 10 minutes ago is not. If parsing throws, the exception is swallowed,
            // isDuty stays false and no icon is set.
            if (System.currentTimeMillis() - date.getTime() > 1000 * 60 * 30) {
                isDuty = true;
                binding.ivIcon.setImageResource(R.drawable.icon_cancel);
            } else {
                isDuty = false;
                binding.ivIcon.setImageResource(R.drawable.icon_wuze);
            }
        } catch (Exception e) {
        }
        initButtonListener();
        initData();
        getCancelType();
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnCancelRule.setOnClickListener(this);
        // A non-empty key marks the trial-task case; the tip, button label and reason-list type
        // all change here.
        if (MiscUtils.isNotEmpty(key)) {
            binding.tvTips.setText("试用任务审核通过后取消任务将扣除相应手续费及任务完成率，请慎重取消哦~");
            binding.btnCancel.setText("取消任务");
            cancelType ="3";
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_cancel) {
            // A reason list that never loaded is requested again before a reason can be chosen.
            if (cancelTypeAdapter == null) {
                getCancelType();
            } else if (getPosition()==0){
                Util.toastShortShow(getApplicationContext(),"请先选择取消理由");
            }else {
                cancelTask(getPosition());
            }
        } else if (v.getId() == R.id.btn_cancel_rule) {
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The rules page shown matches the cancel endpoint cancelTask will use for the same
            // key.
            if (MiscUtils.isEmpty(key)) {
                intent.putExtra("url", ApiConstant.RULE_CANCEL_TASK);
            } else {
                intent.putExtra("url", ApiConstant.TRY_RULE_CANCEL_TASK);
            }
            intent.putExtra("title","取消规则");
            startActivity(intent);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Chooses the title from isDuty, which onCreate has already set.
        if (isDuty) {
            binding.tvCancelTitle.setText(Html.fromHtml("本次取消有责,任务取消将扣除相应<font color = '#009bdf'>完成率</font>"));
        } else {
            binding.tvCancelTitle.setText(Html.fromHtml("本次取消任务<font color = '#009bdf'>无责</font>"));
        }
        // Runs after the isDuty branch, so for a trial task this text overwrites either duty
        // title.
        if (MiscUtils.isNotEmpty(key)) {
            binding.tvCancelTitle.setText(Html.fromHtml("取消将扣除相应<font color = '#009bdf'>手续费及完成率</font>"));
        }

    }
    /**
     * Returns the 1-based index of the first chosen reason, or 0 when the list has not loaded or
     * nothing is chosen; with the third item chosen it returns 3.
     */
    private  int  getPosition(){
          int temp =0;
        if (cancelTypeAdapter == null) {
            return temp;
        }
        // Stops at the first chosen item, so if several were chosen only the earliest counts.
        for (int i = 0 ; i< cancelTypeAdapter.getData().size() ;i++){
            if (cancelTypeAdapter.getData().get(i).isChoose()){
                temp=i+1;
                break;
            }
        }
        return temp ;
    }
    /**
     * 取消任务
     */
    private void cancelTask(int typeReasion) {
        showDialog("取消任务", "");
        // An empty key uses the normal endpoint with isflow; otherwise the trial endpoint is
        // called without it.
        if (MiscUtils.isEmpty(key)) {
            OkHttpNetManager.getInstance().requestCancelTask(mTaskID, isflow,typeReasion, new StringCallback() {
                @Override
                public void onError(Call call, Exception error) {
                    dismissDialog();
                    onHttpException(error);
                }

                @Override
                public void onResponse(String response) {
                    dismissDialog();
                    BaseResult result = JSON.parseObject(response, BaseResult.class);
                    if (result.isSuccess()) {
                        // mTaskID + isflow is string concatenation, so task id "58" with isflow 1
                        // gives the key "581".
                        if (mApplication.hasAccountData(String.valueOf(mTaskID + isflow))) {
                            mApplication.removeAccountData(String.valueOf(mTaskID + isflow));
                        }
                        // Receivers of this action get status 25 together with isflow and the task
                        // id.
                        Intent intent = new Intent("event_task_status_changed");
                        intent.putExtra("status", 25);
                        intent.putExtra("isflow", isflow);
                        intent.putExtra("id", mTaskID);
                        sendBroadcast(intent);
                        Util.toastShortShow(getApplicationContext(), "任务已取消");
                        // popActivity is called twice after a successful cancel.
                        mApplication.popActivity();
                        mApplication.popActivity();
                    } else {
                        onHttpError(result);
                    }
                }
            });
        } else {
            // Trial cancel; its success handling repeats the normal branch, including the
            // account-data key built with isflow.
            OkHttpNetManager.getInstance().requestTryCancelTask(mTaskID,typeReasion, new StringCallback() {
                @Override
                public void onError(Call call, Exception error) {
                    dismissDialog();
                    onHttpException(error);
                }
                @Override
                public void onResponse(String response) {
                    dismissDialog();
                    BaseResult result = JSON.parseObject(response, BaseResult.class);
                    if (result.isSuccess()) {
                        if (mApplication.hasAccountData(String.valueOf(mTaskID + isflow))) {
                            mApplication.removeAccountData(String.valueOf(mTaskID + isflow));
                        }
                        Intent intent = new Intent("event_task_status_changed");
                        intent.putExtra("status", 25);
                        intent.putExtra("isflow", isflow);
                        intent.putExtra("id", mTaskID);
                        sendBroadcast(intent);
                        Util.toastShortShow(getApplicationContext(), "任务已取消");
                        mApplication.popActivity();
                        mApplication.popActivity();
                    } else {
                        onHttpError(result);
                    }
                }
            });
        }

    }
    private void getCancelType(){
            // This runs from onCreate and again from onClick while the list is missing. On error
            // the failure is reported and cancelTypeAdapter stays null.
            OkHttpNetManager.getInstance().getCancleType(cancelType, new StringCallback() {
                @Override
                public void onError(Call call, Exception error) {
                    onHttpException(error);
                }

                @Override
                public void onResponse(String response) {
                    // The adapter is only replaced on a successful result; a failed parse result
                    // leaves it as before, so the cancel button keeps refetching while it is null.
                    CancelTypeData result = JSON.parseObject(response, CancelTypeData.class);
                    if (result.isSuccess()) {
                        List<TypeData> list = result.getList();
                        // Each fetch creates a new adapter, so any earlier reason choice is lost
                        // when the list reloads.
                        cancelTypeAdapter = new CancelTypeAdapter(getApplicationContext() ,list);
                        binding.lvCancelType.setAdapter(cancelTypeAdapter);

                    }
                }
            });
    }
}
