/*
 * Shows one trial-order task and lets the user act on it according to its status: copy or change
 * the order id, contact the seller, appeal, cancel, urge payment, confirm receipt, view or replace
 * screenshots, and save comment images. onCreate starts two requests at once, one for an upload
 * token and one for the task details. The details response fills mTask, mTuwen, mWenzi, mAddDatas
 * and the view model, and most later handlers read those fields, so they assume the details have
 * arrived. Replacing a screenshot runs pickOnePhoto, then onActivityResult, then uploadImg, which
 * uploads the file with the stored token and then sends the new URL list to the server. The screen
 * sends event_task_status_changed broadcasts after cancelling or confirming, and it reloads its
 * details when it receives one.
 */
package com.norvario.chd.activity.trytask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.activity.order.CancelTaskActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.data.WenziData;
import com.norvario.chd.databinding.ActivityTryTaskBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
import com.norvario.chd.widgets.dialog.TryTaskChangeOrderIdDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Activity for a single trial task; its onLongClick starts a screenshot replacement for the
 * pressed image view.
 */
public class TryTaskActivity extends BaseActivity implements View.OnLongClickListener {

    ActivityTryTaskBinding mBinding;
    ImageView iv;

    /**
     * Passed unchanged as the "imgdatas" extra when onClick opens the viewer over the item
     * screenshots.
     */
    HashMap<Integer, ImgData> mAllImgMap;
    /**
     * One URL array per item image list; uploadImg overwrites one slot and joins the array back
     * into the comma-separated string it sends to the server.
     */
    private String[] mImgUris1;
    private String[] mImgUris2;
    private String[] mImgUris3;
    /**
     * Step-5 URLs split from msgimg by loadStep5Pic: index 0 is shown on iv_step5msg and index 1
     * on iv_step5img_express, and showBigStep5Pic and uploadImg rely on that order.
     */
    private String[] mStep5Imgs;
    /**
     * The three item image lists joined and split on commas into one flat array, passed as "urls"
     * to the viewer and rebuilt by uploadImg after each item screenshot upload.
     */
    private String[] mAllImgUris;

    /**
     * Each map takes a view id to the slot in the matching mImgUris array; uploadImg looks up the
     * picked view id here to decide which list the new URL replaces.
     */
    private HashMap<Integer, Integer> mStep1ImgPosition;
    private HashMap<Integer, Integer> mStep2ImgPosition;
    private HashMap<Integer, Integer> mStep3ImgPosition;

    /**
     * mTaskType comes from the "taskType" extra. mTaskStatus is copied from the loaded task in
     * updateView and stays 0 until then, and while it is 0 onClick ignores image taps.
     */
    int mTaskType;
    int mTaskStatus;
    TaskData mTask;
    TuwenData mTuwen;
    WenziData mWenzi;

    /**
     * Sent with cancel requests and broadcasts, and compared in onReceive so that only events for
     * the same isflow reload this screen. It is also part of the account-data key cleared on
     * cancel, and it stays 0 here.
     */
    int isflow = 0;

    int mPlat = 1;

    /**
     * Set only after getUptoken has stored a token. onLongClick refuses to start an image
     * replacement until then, because uploadImg needs that token.
     */
    boolean isGetToken;

    TaskDetailPayViewModel mViewModel;

    /**
     * Task id string read from the "id" extra; the detail, urge, cancel and change-order-id calls
     * all use it.
     */
    private String mTaskID;

    /**
     * Extra products from orderselllist_com; updateView shows the picture of the first one, and of
     * the second one when there are exactly two.
     */
    private List<AddData> mAddDatas;


    /**
     * Order matters here. The binding and view model exist before getTaskinfo so its response can
     * fill them, and the maps are created before any upload can consult them. The token and detail
     * requests run concurrently, and isGetToken records when the token arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_try_task);
        // Binds the @OnClick methods below to their views; it has to run after setContentView so
        // the ids can be found.
        ViewUtils.inject(TryTaskActivity.this);

        mBackButton = (ImageButton)findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);


        mChatButton = (ImageButton)findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button)findViewById(R.id.tv_title);

        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);

        mAllImgMap = new HashMap<>();
        mStep1ImgPosition = new HashMap<>();
        mStep2ImgPosition = new HashMap<>();
        mStep3ImgPosition = new HashMap<>();

        isGetToken = false;
        getUptoken();
        // "taskType" defaults to 0 when absent, and 0 matches neither branch in
        // action1ButtonClick.
        mTaskType = getIntent().getIntExtra("taskType", 0);
        mTaskID = getIntent().getStringExtra("id");
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));

        getTaskinfo();
        // Attaches the click handlers for the copy label and the change-order-id label.
        onLongClickListener();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Two actions are handled: a task status change, and a request from another screen to
        // replace one image.
        if(intent.getAction().equals("event_task_status_changed")) {

            // A broadcast with no isflow extra always matches; one that carries the extra matches
            // only when the value equals this screen's isflow. For example, with isflow 0 here, an
            // extra of 1 is ignored.
            if (!intent.hasExtra("isflow") || intent.getIntExtra("isflow", -1) == isflow)
            {
                int status = intent.getIntExtra("status", -1);
                // Status 25 is what cancelTask broadcasts just before this screen finishes, so it
                // causes no reload. Any other status disables the three action buttons and
                // refetches the details.
                if (status!=25) {
                    mBinding.btnTaskAction1.setEnabled(false);
                    mBinding.btnTaskAction2.setEnabled(false);
                    mBinding.btnTaskAction3.setEnabled(false);
                    getTaskinfo();
                }
            }

        }

        if(intent.getAction().equals("event_taskimg_change")) {
            Bundle bun = intent.getExtras();
            // The "viewid" extra becomes the picker's request code, so the chosen photo comes back
            // into onActivityResult tagged with the view it replaces.
            int viewid = bun.getInt("viewid");
            pickOnePhoto(viewid);

        }

    }

    private void onLongClickListener() {

        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The toast appears only when Util.clipTextToBoard reports that the copy
                    // succeeded.
                    if (Util.clipTextToBoard(TryTaskActivity.this, mViewModel.getActionIDString()))
                        ToastUtil.showToast(TryTaskActivity.this, "订单号已复制成功");
            }
        });


        mBinding.tvChangeOrderId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded with the task id and the current other-platform order id,
                // read from mTask, so the details must be loaded before the label is tapped. Its
                // callback refetches the details so the new id appears.
                TryTaskChangeOrderIdDialog dialog = new TryTaskChangeOrderIdDialog(TryTaskActivity.this, R.style.CustomDialog, mTaskID, mTask.getOtherplatorderid(), new TryTaskChangeOrderIdDialog.CallBack() {
                    @Override
                    public void callBack() {
                        getTaskinfo();
                    }
                });

                dialog.show();
            }
        });
    }


    /**
     * 获取任务详情
     */

    private void getTaskinfo() {
        // A modal progress dialog is shown for the whole request; both the error path and the
        // response path dismiss it before doing anything else.
        super.showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestTryOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure closes the screen, because none of its actions can run without
                // the task.
                dismissDialog();
                onHttpException(e);
                onBackPressed();
            }

            @Override
            public void onResponse(String response) {

                dismissDialog();
                Log.e("try",response);
                OrderbuyInfoResult res;
                // A parse failure, a null result, a non-success result and a missing orderbuy all
                // end the same way: a toast or error handling, then leaving the screen.
                try {
                    res = JSON.parseObject(response, OrderbuyInfoResult.class);
                }catch (JSONException e){
                    Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                    onBackPressed();
                    return;
                }

                /** 结果为空 */
                if (res == null) {
                    Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                    onBackPressed();
                    return;
                }

                if (res.isSuccess()) {
                    mTask = res.getOrderbuy();
                    mTuwen = res.getOrderselllist_tw();
                    mWenzi = res.getOrderselllist_wz();

                    // Comment images appear from status 3 on. The null check is needed here
                    // because the missing-orderbuy case is handled only further down.
                    if (mTask != null && mTask.getStatus()>= 3) {
                        setCommentPic();
                    }

                    mAddDatas = res.getOrderselllist_com();

                    // This case is reached when the server reports success but sends no orderbuy.
                    if (mTask == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                        return;
                    } else {

                        // Every piece goes into the view model before a single notifyChange, so
                        // the bound views refresh once with a consistent set; updateView then
                        // loads the images directly.
                        mViewModel.setIsOld(res.getIsold());
                        mViewModel.setWenzi(mWenzi);
                        mViewModel.setTuwen(mTuwen);
                        mViewModel.setTaskData(mTask);
                        mViewModel.setmAddDatas(mAddDatas);
                        mViewModel.notifyChange();

                        updateView();
                    }

                } else {
                    onHttpError(res);
                    onBackPressed();
                    return;
                }
            }
        });
    }

    /**
     * Loads the product image, records the status and shows extra product pictures: the first
     * whenever the list is non-empty, and the second only when the list has exactly two entries.
     * With three or more entries, only the first is shown.
     */
    private void updateView() {
        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);

        mTaskStatus = mTask.getStatus();

        if (mAddDatas!=null && mAddDatas.size()!=0){
            AddData myAddData1 = mAddDatas.get(0);
            ImageLoader.getInstance().displayImage(myAddData1.getPic(), mBinding.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);

            if (mAddDatas.size()==2){
                AddData myAddData2 = mAddDatas.get(1);
                ImageLoader.getInstance().displayImage(myAddData2.getPic(), mBinding.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
            }
        }
        // Step-5 screenshots exist from status 4 on; below that, mStep5Imgs stays unset.
        if (mTaskStatus >= 4) {
            loadStep5Pic();
        }

    }

    /**
     * msgimg holds one URL or two comma-separated ones: the review screenshot, then the
     * logistics one.
     */
    private void loadStep5Pic() {
        // For example, "a,b" splits into [a, b] and both views load; "a" gives [a], so only the
        // review view loads.
        mStep5Imgs = mTask.getMsgimg().split(",");
        ImageLoader.getInstance().displayImage(mStep5Imgs[0], (ImageView) findViewById(R.id.iv_step5msg), ImageLoadOptions.LOADING_OPTIONS);
        if (mStep5Imgs.length > 1) {
            ImageLoader.getInstance().displayImage(mStep5Imgs[1], (ImageView) findViewById(R.id.iv_step5img_express), ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    private void loadStep2Pic() {
        // Joins the three lists with commas before splitting, so the viewer gets one flat array;
        // "a,b", "c" and "d" become [a, b, c, d].
        mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2()+ "," + mTask.getItemimgs3()).split(",");
    }



    /**
     * Opens the message screen with the task id, this user's id from account data, the seller id,
     * the task type and "try"; at status 5 only a toast is shown.
     */
    @OnClick(R.id.tv_view_good_detail)
    public void goConnectActivityClick(View v){

        if (mTask.getStatus() != 5)
        {
            Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
            intent.putExtra("bid", mTask.getId());
            intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
            intent.putExtra("r_userid", mTask.getSelluserid());
            intent.putExtra("tasktype", mTask.getTask_type());
            intent.putExtra("key", "try");
            startActivity(intent);


        } else {

            Util.toastShortShow(getApplicationContext(), "订单已完成，无法联系卖家");

        }


    }

    /**
     * Only task types 14 and 13 do anything. For 14, logrequest builds a URL from the login
     * parameters plus id, task_type and onlydetail=0, and a web page is opened at it in a new
     * task. For 13, TryTaskOperationActivity opens with the id and type.
     */
    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View v) {
        if(mTaskType == 14){
            Intent intent=new Intent(this,WebActivity.class);
            HashMap<String,String> map=OkHttpNetManager.getInstance().getLoginParams();
            map.put("id",String.valueOf(mTaskID));
            map.put("task_type",String.valueOf(mTaskType));
            map.put("onlydetail",String.valueOf(0));
            String url= OkHttpNetManager.getInstance().logrequest(ApiConstant.ORDERDETAIL_URL, map);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", TaskDataUtil.getTaskTypeString(mTaskType));
            intent.putExtra("url",url );
            intent.putExtra("id", mTaskID);
            intent.putExtra("tasktype", mTaskType);
            intent.putExtra("isshowpopwindow",true);
            startActivity(intent);
        }else if(mTaskType == 13){
            Intent intent=new Intent(this,TryTaskOperationActivity.class);
            intent.putExtra("taskID",mTaskID);
            intent.putExtra("taskType",mTaskType);
            startActivity(intent);
        }

    }

    /**
     * The appeal screen receives the whole task serialized to JSON, so the details must be loaded
     * first.
     */
    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View v) {
        Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(intent);
    }

    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View v) {
        goCancelTaskActivity();

    }

    /**
     * Passes the loaded task's own id and type, not the intent extras, plus tryTask="try".
     */
    @OnClick(R.id.ll_task_info)
    public void goTaskInfoActivityClick(View v) {
        Intent intent = new Intent(this, com.norvario.chd.activity.order.TaskInfoActivity.class);
        intent.putExtra("taskID", mTask.getId());
        intent.putExtra("taskType", mTask.getTask_type());
        intent.putExtra("tryTask","try");
        startActivity(intent);



    }

    @OnClick(R.id.tv_urge_price)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }


    @OnClick(R.id.tv_commentinfo_task)
    public void goCommentActivity(View v) {

        // At status 3, the user must confirm before goToCommit sends the update; at any other
        // status the comment screen opens read-only.
        if (mTask.getStatus() == 3) {
            //弹出警告窗
            showGoToCommitAlert();
        }
        else {


            goCommentActivityOnlyShow();
        }

    }

    /**
     * Labels both step-5 positions, 0 for the review screenshot and 1 for the logistics one,
     * matching the order in mStep5Imgs. currentPositionId is the tapped view's id. Below status 4
     * the tap does nothing because mStep5Imgs was never filled.
     */
    @OnClick({R.id.iv_step5img_express, R.id.iv_step5msg})
    public void showBigStep5Pic(View v) {
        if(mTaskStatus >= 4) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mStep5ImgDatas = new HashMap<>();
            mStep5ImgDatas.put(0, new ImgData(R.id.iv_step5msg, "评价截图", "收货好评"));
            mStep5ImgDatas.put(1, new ImgData(R.id.iv_step5img_express, "物流截图", "收货好评"));
            intent.putExtra("imgdatas", mStep5ImgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs);

            startActivity(intent);
        }
    }

    /**
     * BaseActivity's handling runs first. After that, any ImageView other than back and chat opens
     * the viewer over the item screenshots.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v instanceof ImageView && v.getId() != R.id.btn_back && v.getId() != R.id.btn_chat) {
            // Taps are ignored while mTaskStatus is 0, which includes the time before the details
            // arrive. Step-5 views are skipped because showBigStep5Pic handles them with its own
            // URL array.
            if (mTaskStatus == 0) {
                return;
            }
            if (v.getId() == R.id.iv_step5msg || v.getId() == R.id.iv_step5img_express) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("imgdatas", mAllImgMap);
            intent.putExtra("urls", mAllImgUris);
            // Only at status 1 is the viewer told it may offer image changes.
            if (mTaskStatus == 1)
                intent.putExtra("canchangeimg", true);
            startActivity(intent);
        }
    }


    /**
     * Urges payment for this task. On success, the toast depends on backmoneymode: 1 says the
     * merchant was reminded to confirm, and any other value says the merchant was reminded to
     * refund. Both texts mention a three-hour gap between reminders.
     */
    private void doHurryMoney() {
        showDialog();
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, mTaskType+"", new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult res = JSON.parseObject(response, BaseResult.class);
                if (res.isSuccess()) {
                    if (mTask.getBackmoneymode() == 1)
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    else
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                } else {
                    onHttpError(res);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });

    }



    /**
     * Opens the comment screen in read-only mode with the task JSON, the tuwen JSON and the wenzi
     * keyword when each is present, isonlyshow=true and the raw msgimg string.
     */
    private void goCommentActivityOnlyShow() {
        Intent intent = new Intent(getApplicationContext(), com.norvario.chd.activity.order.TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));

        if (mTuwen != null)
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        if (mWenzi != null) {
            String wenzi = mWenzi.getKeyword();
            intent.putExtra("wenzi", wenzi);
        }

        intent.putExtra("isonlyshow", true);
        intent.putExtra("showImgUrl", mTask.getMsgimg());
        startActivity(intent);
    }

    /**
     * Lists cancel reasons from a string array. Tapping one closes the list and asks for
     * confirmation with the 1-based position, so the first reason is sent as 1.
     */
    private void showCancelTaskReasonDialog() {

        CharSequence[] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(this).create();


        ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<CharSequence>(this, R.layout.listview_item_alert, items);
        AdapterView.OnItemClickListener mlItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> mAdapterView, View view, int position, long id) {
                alert.dismiss();
                showCancelTaskDialog(position + 1);
            }
        };
        View mView = getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView mListView = (ListView) mView.findViewById(R.id.lv_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mlItemClickListener);

        ((TextView) mView.findViewById(R.id.title)).setText("选择取消任务的原因");

        alert.setView(mView, 0, 0, 0, 0);
        alert.show();

    }
    /**
     * Only btn_enter runs cancelTask with the chosen reason; both buttons close the dialog.
     */
    private void showCancelTaskDialog(final int position) {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText("确定取消此任务？取消任务将扣除1金，如果是接单5分钟内取消不扣金。");
        ((TextView) view.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    cancelTask(position);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Sends the cancel request with the task id, isflow and reason number.
     */
    private void cancelTask(final int position) {
        showDialog("取消任务", "");
        OkHttpNetManager.getInstance().requestCancelTask(mTaskID, isflow, position, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }


            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult res = JSON.parseObject(response, OrderbuyInfoResult.class);

                // On success, clears the account-data entry keyed by the task id combined with
                // isflow, broadcasts status 25 (which onReceive skips) with isflow and the id,
                // then finishes.
                if (res.isSuccess()) {


                    if (mApplication.hasAccountData((mTask.getId()  + isflow) + "")) {
                        mApplication.removeAccountData((mTask.getId()  + isflow) + "");
                    }

                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status", 25);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", mTask.getId());
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(), "任务已取消");
                    finish();
                } else {
                    onHttpError(res);
                }
            }
        });
    }

    /**
     * Stores the upload token under key_uptoken_image, where uploadImg reads it, and sets
     * isGetToken. A parse failure shows a retry toast and leaves isGetToken false.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {

                UptokenResult res;
                try {
                    res = JSON.parseObject(response, UptokenResult.class);
                } catch (Exception e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    return;
                }
                if (res.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image", res.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(res);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });
    }


    /**
     * Requires mTask to be loaded and a token to be stored. The object key is
     * userid-taskid-millis.jpg; for example, user "7", task 42 and time 1000 give "7-42-1000.jpg".
     * The view shows an uploading placeholder until the server accepts the new URL list, and then
     * it shows the uploaded image.
     */
    public void uploadImg(final int viewid, final String path, ArrayList<ImageData> selImgs) {
        final String xwcId = mApplication.getAccountData("key_userid");
        final String taskId = String.valueOf(mTask.getId());
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";
        String uptoken = mApplication.getAccountData("key_uptoken_image");
        // 105 and 106 stand for the two step-5 views; any other value is treated as a real view
        // id.
        if (viewid == 105) {
            iv = (ImageView) findViewById(R.id.iv_step5msg);
        } else if (viewid == 106) {
            iv = (ImageView) findViewById(R.id.iv_step5img_express);
        } else {
            iv = (ImageView) findViewById(viewid);
        }
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        // Copied to a final local because iv is a shared field that a later upload can reassign
        // before this upload completes.
        final ImageView targetIv = iv;
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(path, root, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject result) {

                // On success, the public URL is the key_uptoken_path prefix stored in account data
                // followed by the object key.
                if (info.isOK()) {

                    final String uploadPath = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;
                    // Shared by every branch below. A success result displays the uploaded image;
                    // a failed result leaves the placeholder and reports the error.
                    com.zhy.http.okhttp.callback.Callback<String> callBack = new StringCallback() {
                        @Override
                        public void onResponse(String response) {
                            BaseResult updateResult = JSON.parseObject(response, BaseResult.class);
                            if (!updateResult.isSuccess()) {
                                onHttpError(updateResult);
                                return;
                            }
                            ImageLoader.getInstance().displayImage(uploadPath, targetIv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                            Util.toastShortShow(getApplicationContext(), "更改成功");
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            Util.toastShortShow(getApplicationContext(), "上传失败，请检查网络");

                        }
                    };

                    // For an item screenshot, one slot is replaced and the array is rejoined.
                    // Arrays.toString of [a, b] gives "[a, b]", and the regex strips brackets and
                    // whitespace to leave "a,b". All three lists go to the server with code 11,
                    // and the two untouched lists are resent from mTask.
                    if (mStep1ImgPosition.containsKey(viewid)) {
                        mImgUris1[mStep1ImgPosition.get(viewid)] = uploadPath;
                        String imgsUriStr1 = Arrays.toString(mImgUris1).replaceAll("[\\[\\]\\s]", "");
                        mAllImgUris = (imgsUriStr1 + "," + mTask.getItemimgs2()+ "," + mTask.getItemimgs3()).split(",");
                        OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 11, imgsUriStr1, mTask.getItemimgs2(), mTask.getItemimgs3(), null, null, null, mTaskType, "", "", "", "", callBack);
                    } else if (mStep2ImgPosition.containsKey(viewid)) {
                        mImgUris2[mStep2ImgPosition.get(viewid)] = uploadPath;
                        String imgsUriStr2 = Arrays.toString(mImgUris2).replaceAll("[\\[\\]\\s]", "");
                        mAllImgUris = (mTask.getItemimgs1() + "," + imgsUriStr2 + "," + mTask.getItemimgs3()).split(",");
                        OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 11, mTask.getItemimgs1(), imgsUriStr2, mTask.getItemimgs3(), null, null, null, mTaskType, "", "", "", "", callBack);
                    } else if (mStep3ImgPosition.containsKey(viewid)) {
                        mImgUris3[mStep3ImgPosition.get(viewid)] = uploadPath;
                        String imgsUriStr3 = Arrays.toString(mImgUris3).replaceAll("[\\[\\]\\s]", "");
                        mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2() + "," + imgsUriStr3).split(",");
                        OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 11, mTask.getItemimgs1(), mTask.getItemimgs2(), imgsUriStr3, null, null, null, mTaskType, "", "", "", "", callBack);
                    } else if (viewid == 105) {
                        // For the review screenshot, lists 1 and 2 are resent as stored and list 3
                        // is sent as null.
                        mStep5Imgs[0] = uploadPath;
                        // For code 14 the step-5 URLs are sent joined by a comma, in the order:
                        // index 0 first, then index 1 when present.
                        OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 14, mTask.getItemimgs1(), mTask.getItemimgs2(), null, null,
                                mStep5Imgs.length > 1 ? mStep5Imgs[0] + "," + mStep5Imgs[1] : mStep5Imgs[0], null, mTaskType, "", "", "", "", callBack);
                    } else if (viewid == 106) {
                        // Replacing the logistics screenshot needs mStep5Imgs to hold two entries
                        // already. Both are sent in review,logistics order, and all item lists are
                        // sent as null.
                        mStep5Imgs[1] = uploadPath;
                        OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 14, null, null, null, null,
                                mStep5Imgs[0] + "," + mStep5Imgs[1], null, mTaskType, "", "", "", "", callBack);
                    }
                } else {
                    // A failed upload leaves the placeholder in the view.
                    Util.toastShortShow(getBaseContext(), "图片更换失败");
                }
            }
        }, null);


    }

    private void pickOnePhoto(int viewid) {
        Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getAlbum.setType("image/*");
        final Intent chooserIntent = Intent.createChooser(getAlbum, "选择图片");
        // The request code is the view id, so onActivityResult knows which view and slot the
        // chosen photo replaces.
        startActivityForResult(chooserIntent, viewid);

    }

    /**
     * Results other than RESULT_OK do nothing. Otherwise the picked image is copied to a temp file
     * named after the request code; for example, 105 becomes koudaizhuang/105.jpg under external
     * storage. That file is then uploaded for the same view id.
     */
    @Override
    protected void onActivityResult(int r_code, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            int postion = r_code;

            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", r_code);

            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);

                        // TaskDataUtil.isImageOverTime, given the path, 2, the task id and isflow,
                        // can stop the upload. When it returns false, the image is scaled by
                        // resizeBitmapByOptions with 640 by 640 and saved at quality 65.
                        if (!TaskDataUtil.isImageOverTime(path, 2, mTask.getId(), isflow)) {
                            Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
                            uploadImg(postion, temppath, null);
                        }
                } catch (Exception e) {

                    e.printStackTrace();
                    // Any exception while resolving, converting or uploading the image ends in a
                    // failure toast.
                    Util.toastShortShow(getBaseContext(), "图片更换失败");
                }
            }


        }
    }

    /**
     * Every long press is consumed by returning true. With a token, statuses 1 and 2 allow
     * replacing the pressed view unless it is the review screenshot. Without a token, only a "try
     * later" toast appears.
     */
    @Override
    public boolean onLongClick(View v) {
        if (isGetToken) {
            if (mTaskStatus == 1 && v.getId() != R.id.iv_step5msg) {
                pickOnePhoto(v.getId());
            }
            if (mTaskStatus == 2 && v.getId() != R.id.iv_step5msg) {
                pickOnePhoto(v.getId());
            }
        } else {
            Util.toastShortShow(getBaseContext(), "请稍后再试");
        }
        return true;
    }

    /**
     * Asks the user to confirm that the logistics show the parcel as signed for and that at least
     * 3 days have passed since payment, with both conditions in red via HTML. "是" runs goToCommit
     * and "否" only closes the dialog.
     */
    private void showGoToCommitAlert() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = ((TextView) view.findViewById(R.id.msg));
        msgView.setText(Html.fromHtml("\t务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        ((TextView) view.findViewById(R.id.text)).setVisibility(View.GONE);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    alert.dismiss();
                    goToCommit();

                } else {
                    alert.dismiss();
                }
            }
        };
        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Sends update code 4 with the task's own type. On success, it broadcasts status 4 with this
     * task's id and isflow, then finishes.
     */
    private void goToCommit() {

        OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 4, null, null, null,null,"", null, mTask.getTask_type(), "", "", "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult res = JSON.parseObject(response, BaseResult.class);
                if (res.isSuccess()) {
                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status", 4);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", mTask.getId());
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(), "任务操作成功！");
                    finish();
                } else {
                    onHttpError(res);
                }
            }
        });
    }

    /**
     * Cancellation happens in CancelTaskActivity, started in a new task with the task id and
     * "try".
     */
    private void goCancelTaskActivity() {
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTaskID);
        intent.putExtra("key", "try");
        startActivity(intent);
    }

    /**
     * Stops the view model's timer so it does not keep running after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.stopTimer();
    }
    TextView tvCopy;

    /**
     * Shows up to five comment images from mTuwen, each only when its path is non-empty, and loads
     * them without caching. Paths 2 to 5 hide their views when empty, while photo 1 keeps whatever
     * visibility the layout gives it. Any image that is shown also reveals the save label.
     */
    public void setCommentPic() {
        if(mTuwen!=null){
            mTuwen.getMessage_tw();

            //设置评论图片
            if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length()>0)
            {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(),
                        mBinding.ivPhoto1
                        , ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto1.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            }

            if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length()>0)
            {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(),
                        mBinding.ivPhoto2
                        , ImageLoadOptions.LOADING_NOCACHE_OPTIONS);

                mBinding.ivPhoto2.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            }
            else
                mBinding.ivPhoto2.setVisibility(View.GONE);
            if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length()>0)
            {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(),
                        mBinding.ivPhoto3
                        , ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto3.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            }
            else
                mBinding.ivPhoto3.setVisibility(View.GONE);
            if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length()>0)
            {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(),
                        mBinding.ivPhoto4
                        , ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto4.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            }
            else
                mBinding.ivPhoto4.setVisibility(View.GONE);
            if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length()>0)
            {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(),
                        mBinding.ivPhoto5
                        , ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto5.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            }
            else
                mBinding.ivPhoto5.setVisibility(View.GONE);
        }

        // Reloads each non-empty image at original size. As each load finishes, the image is
        // written at quality 100 under koudaizhuang, inserted into MediaStore, scanned and
        // announced with a toast. File names use mTuwen's string form plus _1 to _5. The first
        // image to finish closes the progress dialog.
        mBinding.tvSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("下载中...", "");
                if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length()>0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(), mBinding.ivPhoto1,
                            ImageLoadOptions.LOADING_ORIGIN_OPTIONS
                            , new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    // The same path is used for the file write, the MediaStore
                                    // insert and the scan broadcast; changing one of them without
                                    // the others would register a file that was never written.
                                    Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_1.jpg", 100, false);
                                    try {
                                        MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_1.jpg", mTuwen+"_1", null);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_1.jpg")));
                                    dismissDialog();
                                    Util.toastShortShow(getBaseContext(), "图片已下载");
                                }
                            });
                }

                if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length()>0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(), mBinding.ivPhoto2,
                            ImageLoadOptions.LOADING_ORIGIN_OPTIONS
                            , new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_2.jpg", 100, false);
                                    try {
                                        MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_2.jpg", mTuwen+"_2", null);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_2.jpg")));
                                    dismissDialog();
                                    Util.toastShortShow(getBaseContext(), "图片已下载");
                                }
                            });
                }

                if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length()>0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(), mBinding.ivPhoto3,
                            ImageLoadOptions.LOADING_ORIGIN_OPTIONS
                            , new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_3.jpg", 100, false);
                                    try {
                                        MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_3.jpg", mTuwen+"_3", null);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_3.jpg")));
                                    dismissDialog();
                                    Util.toastShortShow(getBaseContext(), "图片已下载");
                                }
                            });

                }

                if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length()>0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(), mBinding.ivPhoto4,
                            ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_4.jpg", 100, false);
                                    try {
                                        MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_4.jpg", mTuwen+"_4", null);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_4.jpg")));
                                    dismissDialog();
                                    Util.toastShortShow(getBaseContext(), "图片已下载");
                                }
                            });

                }

                if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length()>0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(), mBinding.ivPhoto5,
                            ImageLoadOptions.LOADING_ORIGIN_OPTIONS
                            , new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_5.jpg", 100, false);
                                    try {
                                        MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_5.jpg", mTuwen+"_5", null);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"+mTuwen+"_5.jpg")));
                                    dismissDialog();
                                    Util.toastShortShow(getBaseContext(), "图片已下载");
                                }
                            });

                }
            }
        });
    }
}
