/*
 * Detail screen for a special refund task, loaded from the id and taskType extras. getTaskinfo
 * fetches the order, keeps the task, image-and-text and text requirements in fields and the view
 * model, then updateView loads the product image, up to two extra product images and the first
 * refund screenshot. Clicks do nothing until a task has loaded. The step-5 button opens
 * TaskCommentActivity to upload screenshots or, once status exceeds 3, only to view them. A
 * status-change broadcast with a matching isflow and any status other than 25 disables the three
 * action buttons and reloads the task.
 */
package com.norvario.chd.activity.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.WenziData;
import com.norvario.chd.databinding.ActivityTaskDetailSpecialRefundBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailSpecialRefundViewModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 特别退款任务详情（新、旧任务共用）：接受任务、订单付款、付款后N天去退款（上传截图）、任务完成。
 * extras id / taskType。
 */
public class TaskDetailSpecialRefundActivity extends BaseActivity {

    ActivityTaskDetailSpecialRefundBinding mBinding;
    TaskDetailSpecialRefundViewModel mViewModel;
    TaskData mTask;
    TuwenData mTuwen;
    WenziData mWenzi;
    String mTaskID;
    int mTaskType;
    /**
     * Never changed in this class; sent to CancelTaskActivity and compared with the isflow extra
     * of status broadcasts.
     */
    int isflow = 0;
    /**
     * Taken from the response's isold and passed to TaskDataUtil.getTaskTaoIntent for the first
     * action button.
     */
    private int isOld = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_special_refund);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("特别任务");
        mViewModel = new TaskDetailSpecialRefundViewModel();
        mBinding.setViewModel(mViewModel);
        mTaskID = getIntent().getStringExtra("id");
        mTaskType = getIntent().getIntExtra("taskType", 0);
        // All of these views are handled by this activity's onClick.
        View[] clickViews = {mBinding.btnTaskAction1, mBinding.btnTaskAction2, mBinding.btnTaskAction3,
                mBinding.btnConnect, mBinding.btnStep5, mBinding.ivStep5imgExpress};
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
        mBinding.rlTaskinfo.setOnClickListener(this);
        getTaskinfo();
    }

    /**
     * Network or server failure and a response without orderbuy close the screen via
     * onBackPressed. A JSON parse failure only shows a toast and leaves the screen as it was.
     */
    private void getTaskinfo() {
        showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                onBackPressed();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result;
                try {
                    result = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试");
                    return;
                }
                if (!result.isSuccess()) {
                    onHttpError(result);
                    onBackPressed();
                    return;
                }
                mTask = result.getOrderbuy();
                if (mTask == null) {
                    Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                    onBackPressed();
                    return;
                }
                isOld = result.getIsold();
                mTuwen = result.getOrderselllist_tw();
                mWenzi = result.getOrderselllist_wz();
                mViewModel.setTuwen(mTuwen);
                mViewModel.setWenzi(mWenzi);
                mViewModel.setTaskData(mTask);
                mViewModel.setmAddDatas(result.getOrderselllist_com());
                // updateView runs last, after the view model holds this response's data.
                updateView();
            }
        });
    }

    private void updateView() {
        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        if (mViewModel.getComShop1Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(mViewModel.getmAddDatas().get(0).getPic(), mBinding.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }
        if (mViewModel.getComShop2Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(mViewModel.getmAddDatas().get(1).getPic(), mBinding.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }
        // 退款截图在 status 4 之后才有
        if (mTask.getStatus() >= 4 && !TextUtils.isEmpty(mTask.getMsgimg())) {
            // Only the first comma-separated URL of msgimg is shown.
            ImageLoader.getInstance().displayImage(mTask.getMsgimg().split(",")[0], mBinding.ivStep5imgExpress, ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every click is ignored until getTaskinfo has set mTask.
        if (mTask == null) {
            return;
        }
        if (v == mBinding.btnTaskAction1) {
            startActivity(TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId(), isOld));
        } else if (v == mBinding.btnTaskAction2) {
            Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
            // The intent is built on the application context, and Android starts an activity from
            // a non-activity context only with FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("task", JSON.toJSONString(mTask));
            startActivity(intent);
        } else if (v == mBinding.btnTaskAction3) {
            Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("taskId", mTask.getId());
            intent.putExtra("isFlow", isflow);
            intent.putExtra("getTime", mTask.getGettime());
            startActivity(intent);
        } else if (v == mBinding.rlTaskinfo) {
            startActivity(TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId()));
        } else if (v == mBinding.btnConnect) {
            // Chat with the seller opens for every status except 5; at status 5 a toast is shown
            // instead.
            if (mTask.getStatus() != 5) {
                Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
                intent.putExtra("bid", mTask.getId());
                intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
                intent.putExtra("r_userid", mTask.getSelluserid());
                intent.putExtra("tasktype", mTask.getTask_type());
                startActivity(intent);
            } else {
                Util.toastShortShow(getApplicationContext(), "订单已完成，无法联系卖家");
            }
        } else if (v == mBinding.btnStep5) {
            // Status 4 and above open the comment screen in show-only mode with the stored msgimg;
            // lower statuses open it for upload.
            goCommentActivity(mTask.getStatus() > 3);
        } else if (v == mBinding.ivStep5imgExpress && mTask.getStatus() >= 4 && !TextUtils.isEmpty(mTask.getMsgimg())) {
            HashMap<Integer, ImgData> imgDatas = new HashMap<>();
            imgDatas.put(0, new ImgData(v.getId(), "退款截图", "去退款"));
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            intent.putExtra("imgdatas", imgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", new String[]{mTask.getMsgimg().split(",")[0]});
            startActivity(intent);
        }
    }

    /**
     * 去退款：打开上传截图页面；status 大于 3 时只查看已提交的截图
     */
    private void goCommentActivity(boolean onlyShow) {
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        // The tuwen and wenzi extras are added only when present, and TaskCommentActivity hides
        // the matching sections when they are absent.
        if (mTuwen != null) {
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            intent.putExtra("wenzi", mWenzi.getKeyword());
        }
        if (onlyShow) {
            intent.putExtra("isonlyshow", true);
            intent.putExtra("showImgUrl", mTask.getMsgimg());
        }
        startActivity(intent);
    }

    /**
     * Reacts only to event_task_status_changed. A broadcast without an isflow extra, or with one
     * equal to this screen's isflow (0), passes. E.g. TaskCommentActivity sends status 4 with
     * isflow 0, so this screen disables its actions and refetches. Status 25 causes no reload.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("event_task_status_changed")) {
            if (intent.hasExtra("isflow") && intent.getIntExtra("isflow", -1) != isflow) {
                return;
            }
            if (intent.getIntExtra("status", -1) != 25) {
                // The action buttons are disabled before the refetch so no action runs against the
                // stale task while the request is in flight.
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.stopTimer();
    }
}
