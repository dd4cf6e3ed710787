/*
 * Shared base for the app's screens. On creation it locks the screen to portrait, adds itself to
 * the application's activity list and registers a broadcast receiver for a fixed set of actions.
 * It also requests four runtime permissions and fetches an upload token, which it stores in the
 * application's account data. Subclasses route network failures through onHttpError and
 * onHttpException, which show a toast and, on status 102, call the application's exit() and open
 * login. A dispatch broadcast sets isGetDispatch and taskData. The dispatch dialog then shows at
 * once if this screen is on top, or later from onResume, and opens the task detail three seconds
 * after it appears.
 */
package com.norvario.chd.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.XwcBroadcastInterface;
import com.norvario.chd.XwcBroadcastReceiver;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.activity.login.PreloginActivity;
import com.norvario.chd.activity.login.SplashActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ChatServiceResult;
import com.norvario.chd.data.PushData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.MyProgressDialog;
import com.norvario.chd.widgets.loggerutil.L;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import com.sobot.chat.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Activity基类
 * 1> Activit 按下 onBackPressed 返回逻辑定义
 * 2> 网络Error ErrorStatus ErrorException 逻辑定义
 * 3> Activity 管理 退出 逻辑定义
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener, XwcBroadcastInterface, OnPermissionCallback {

    /**
     * All four are requested together on every activity creation; the permission callbacks further
     * down have empty bodies, so a subclass must override them to react to a grant or refusal.
     */
    private static final  String[] MULTI_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /*--------header bar--------*/
    protected ImageButton mBackButton;
    protected ImageButton mSearchButton;
    protected ImageButton mChatButton;
    protected Button mOtherButton;
    protected Button mTitleButton;
    //保存当前公共参数
    protected XwcApplicationLike mApplication;
    //每页请求记录数
    protected int mPageSize = 20;
    //当前页数
    protected int mPageIndex;
    //当前列表条数
    protected int mListCount;
    //防止重复返回
    private boolean backAlreadyPressed = false;
    //派单成功对话框
    private MaterialDialog materialDialog;
    //网络请求进度框
    public MyProgressDialog mDialog;
    //广播接收器
    XwcBroadcastReceiver mReceiver;
    //未读数
    protected TextView mUnreadView;
    //权限申请
    PermissionHelper permissionHelper;
    /**
     * JSON payload of the latest dispatch broadcast, kept so that onResume can still show the
     * dialog when the broadcast arrived while this screen was not in front.
     */
    public String taskData;
    /**
     * Set by a dispatch broadcast and cleared either when the dialog is shown or when another
     * class turns out to be on top; onResume reads it to decide whether to retry.
     */
    public boolean isGetDispatch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //框架初始化
        mApplication = XwcApplicationLike.getInstance();
        //activity资源回收数组
        mApplication.addActivity(this);
        //获取广播Receiver实例 广播注册
        mReceiver = new XwcBroadcastReceiver(this);
        //调试时显示当前类名
        if (ApiConstant.DEBUG) {
            ToastUtil.showToast(this, getClass().getName());
        }

        // Of these actions, this class's onReceive reacts only to the bare "com.norvario.chd"
        // dispatch action; the rest matter only to subclasses that override onReceive.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.norvario.chd.place_received"); //地址更新
        filter.addAction("com.norvario.chd.count_received"); //待处理项目更新
        filter.addAction("com.norvario.chd.appeal_changed"); //申诉状态更新
        filter.addAction("com.norvario.chd.appeal_changed_cancel"); //申诉状态更新

        filter.addAction("com.norvario.chd.appeal_list_changed"); //申诉状态更新
        filter.addAction("com.norvario.chd.task_changed"); // 获取项目列表

        filter.addAction("com.norvario.chd.image_selected"); // 图片选择接收
        filter.addAction("event_money_change"); // 用户资金提现
        filter.addAction("event_binding_change"); //用户账号绑定成功
        filter.addAction("event_taskimg_change"); //审核资料通过
        filter.addAction("event_task_status_changed"); //项目状态发生改变
        // The dispatch push, carrying its payload in the "taskData" string extra.
        filter.addAction("com.norvario.chd");//服务器派单
        filter.addAction("event_bubble_changed"); //气泡状态改变
        //设置广播接收优先级
        filter.setPriority(3);
        // Paired with unregisterReceiver in onDestroy; each instance registers its own receiver,
        // so every live BaseActivity gets every matching broadcast.
        registerReceiver(mReceiver, filter);

        permissionHelper = PermissionHelper.getInstance(this);
        permissionHelper.setForceAccepting(true).request(MULTI_PERMISSIONS);

        // 获取上传凭证
        getUptoken();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Splash and prelogin screens skip the version check; every other subclass runs it on each
        // resume.
        if (!getClass().equals(SplashActivity.class) && !getClass().equals(PreloginActivity.class)) {
            //检查更新框架
            mApplication.checkAppVersion(this);
        }

        // Catches a dispatch that arrived while this screen was paused.
        if (isGetDispatch){
            checkShowDisPatchSuccessDialog(taskData);
        }
    }

    /**
     * 获取对应的上传凭证
     */
    private void getUptoken(){
        // A response that fails to parse shows a retry toast and stores nothing. A parsed but
        // unsuccessful result is ignored, so whatever token was stored before stays in place.
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                UptokenResult uptokenResult = null;
                try {
                    uptokenResult = JSON.parseObject(response, UptokenResult.class);
                }catch (Exception e){
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    return;
                }
                if (uptokenResult.isSuccess()){
                    // Image token and upload path are written under fixed keys, only together and
                    // only on success.
                    mApplication.setAccountData("key_uptoken_image", uptokenResult.getUptoken());
                    mApplication.setAccountData("key_uptoken_path", uptokenResult.getPath());
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 有的界面用控件 id 作 requestCode，FragmentActivity 只收低 16 位的：这类请求绕过它直接发出，
     * 结果照原 requestCode 回到 onActivityResult
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // For example, a control id such as 0x7f0a0012 is above 0xffff and goes through
        // startActivityFromChild, while a request code of 1 takes the normal FragmentActivity
        // path.
        if (requestCode > 0xffff) {
            startActivityFromChild(this, intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mApplication.removeActivity(this);
        // Must mirror the registerReceiver in onCreate; dismissing the progress dialog here keeps
        // its window from outliving the activity.
        unregisterReceiver(mReceiver);
        dismissDialog();
    }

    @Override
    public void onBackPressed() {
        // The flag is set on the first press and never cleared in this class, so a quick second
        // press cannot run the back handling twice on the same instance.
        if (!backAlreadyPressed) {
            backAlreadyPressed = true;
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Applies only to subclasses that register this activity as the click listener on these
        // ids; other ids do nothing here.
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_chat){
            requestChatServiceAndOpen();
        }
    }

    public void initButtonListener() {
    }

    /**
     * 网络请求返回错误时提示，登录失效(102)时跳转登录界面
     */
    public void onHttpError(BaseResult baseResult) {
        // When the message is empty, the numeric status is shown instead, so the user always sees
        // some toast.
        String msg = baseResult.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            Util.toastShortShow(getApplicationContext(), baseResult.getMsg());
        } else {
            Util.toastShortShow(getApplicationContext(), baseResult.getStatus());
        }

        if (baseResult.getStatus() == 102) {
            XwcApplicationLike.getInstance().exit();
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            // The intent is built on the application context and flagged NEW_TASK, so login starts
            // as a new task after exit() has run.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public void onHttpException(Exception exception){
        exception.printStackTrace();
        Util.toastShortShow(getApplicationContext(), "网络连接异常，请稍后重试");
    }

    /**
     * 各基类统一的监听 数据改变
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stores the payload before checking the foreground, so the dispatch is not lost if the
        // app is in the background; onResume shows it later.
        if(intent.getAction().equals("com.norvario.chd")){
            isGetDispatch = true;
            taskData = intent.getStringExtra("taskData");
            //当前界面处于前台时直接展示
            if (Util.isForeground(XwcApplicationLike.getInstance())){
                checkShowDisPatchSuccessDialog(taskData);
            }
        }
    }

    /**
     * 判断当前活动Activity是否处于最上层，是则直接显示派单成功dialog
     */
    public void checkShowDisPatchSuccessDialog(String taskData){
        // The last entry in the application's activity list is taken as the top screen. Only an
        // instance of that same class shows the dialog. Instances of other classes clear their
        // flag so they won't show it again on resume. An empty list also clears the flag.
        List<Activity> activityList = XwcApplicationLike.getInstance().getActivityList();
        Activity activity = activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
        if (activity != null && getClass().equals(activity.getClass())){
            showDisPatchSuccessDialog(taskData);
        } else {
            isGetDispatch = false;
        }
    }

    /**
     * 网络请求 网络progress 获取
     */
    protected synchronized void showDialog(String windowTitle, String message) {
        // A new progress dialog is built only when none is showing, so repeated calls during
        // loading do not stack windows; a failure in show() is logged and swallowed.
        if (mDialog == null || !mDialog.isShowing()) {
            try {
                mDialog = new MyProgressDialog(this,"Loading...");
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setOwnerActivity(this);
                // Back can cancel it but touching outside cannot.
                mDialog.setCancelable(true);
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected synchronized void showDialog() {
        showDialog("", "");
    }

    protected synchronized void dismissDialog() {
        // mDialog is reset to null whether dismiss succeeds or throws, so the next showDialog
        // always builds a fresh dialog.
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
                mDialog = null;
            } catch (Exception e) {
                mDialog = null;
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {

    }

    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {

    }

    @Override
    public void onPermissionPreGranted(@NonNull String permissionsName) {

    }

    @Override
    public void onPermissionNeedExplanation(@NonNull String permissionName) {

    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permissionName) {

    }

    @Override
    public void onNoPermissionNeeded() {

    }

    /**
     * 请求客服平台,如果有则打开特定的客服界面，没有则打开默认界面
     */
    private void requestChatServiceAndOpen(){
        OkHttpNetManager.getInstance().requestChatServicePlat(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                //出错时打开默认客服对话框
                TaskDataUtil.startChatService(BaseActivity.this, 0);
            }

            @Override
            public void onResponse(String response) {
                // Platform 0 opens the default chat screen; it is used when the request fails,
                // when parsing throws, and when the server sends 0.
                int plat = 0;
                try {
                    ChatServiceResult chatServiceResult = JSON.parseObject(response, ChatServiceResult.class);
                    plat = chatServiceResult.getPlat();
                    L.d("msg", "plat:"+plat, new Object[0]);
                } catch (Exception e){
                    //解析出错时打开默认客服对话框
                }
                TaskDataUtil.startChatService(BaseActivity.this, plat);
            }
        });
    }


    /**
     * 初始化swiperesh控件
     * @param swipeRefreshLayout
     */
    protected void initSwipeRefreshLayout(MySwipeRefreshLayout swipeRefreshLayout) {
        // Four system holo colours cycle as the refresh spinner's colours.
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * 展示弹框
     * @param data
     */
    public void showDisPatchSuccessDialog(String data){
        // Cleared before parsing, so a later onResume will not retry even if this payload is empty
        // or malformed.
        isGetDispatch = false;
        //解析数据
        if (TextUtils.isEmpty(data)){
            Util.toastShortShow(getApplicationContext(), "请到我的已接任务中查看");
        } else {
            try{
                final PushData pushData = JSON.parseObject(data, PushData.class);
                //展示弹框
                if (materialDialog == null){
                    materialDialog = new MaterialDialog.Builder(this)
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .customView(R.layout.layout_dialog_dispatch_success, true)
                            .build();
                }

                if (!materialDialog.isShowing()){
                    TextView tv_type = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_type);
                    tv_type.setText(TaskDataUtil.getTaskTypePushString(pushData.getTask_type()));

                    //流量项目不显示任务价格
                    LinearLayout linearLayout = (LinearLayout) materialDialog.getCustomView().findViewById(R.id.lin_price);
                    // Flow tasks hide the whole price row; all other task types show the price
                    // followed by the currency suffix.
                    if (TaskDataUtil.isFlowTask(pushData.getTask_type())){
                        linearLayout.setVisibility(View.GONE);
                    } else {
                        linearLayout.setVisibility(View.VISIBLE);
                        TextView tv_price = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_price);
                        tv_price.setText(pushData.getPrice() + "元");
                    }

                    TextView tv_money = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_money);
                    tv_money.setText(pushData.getUsergetcommission() + "元");//用户佣金
                    TextView tv_time = (TextView) materialDialog.getCustomView().findViewById(R.id.tv_time);

                    // Expiry arrives in seconds and is formatted for display by
                    // Util.getTimeHourMinString.
                    int time = pushData.getExpiressecond();
                    tv_time.setText(Util.getTimeHourMinString(time));
                    materialDialog.show();

                    //3秒后跳转到任务详情
                    Handler handler = new Handler();
                    // After 3000 ms the dialog is dismissed and the task detail screen opens with
                    // the payload's id and task type as extras; NEW_TASK is set because the intent
                    // was built on the application context.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            materialDialog.dismiss();
                            Intent intent = TaskDataUtil.getTaskDetailIntent(getApplicationContext(), pushData.getTask_type(), pushData.getIs_refundtype(), pushData.getIs_limit_back(), pushData.getIsold());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", pushData.getId());
                            intent.putExtra("taskType", pushData.getTask_type());
                            startActivity(intent);
                        }
                    }, 3000);
                }
            }catch (Exception e){
                // Any parse or view lookup failure falls back to the same hint toast used for
                // empty data.
                Util.toastShortShow(getApplicationContext(), "请到我的已接任务中查看");
            }
        }
    }
}
