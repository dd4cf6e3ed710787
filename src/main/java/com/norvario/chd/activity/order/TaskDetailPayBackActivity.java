/*
 * Shows one buy order's detail screen, loaded from the server using the id and task type in the
 * launching intent, and lets the user act on the order. onCreate requests an upload token and the
 * order detail at the same time. getTaskinfo stores the order, review text and add-on data, passes
 * them to the bound view model and draws the images; status 3 and up adds review images, and
 * status 4 and up adds the step 5 screenshots. Replacing a picture runs through pickOnePhoto,
 * onActivityResult (the request code is the target view id) and uploadImg, which uploads to Qiniu
 * and then saves the new URL with requestUpdateOrderBuy. Status-change broadcasts trigger a
 * refetch, and the buttons open other screens with the order's id or its JSON.
 */
package com.norvario.chd.activity.order;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.data.WenziData;
import com.norvario.chd.databinding.ActivityTaskDetailPayBack2Binding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
import com.norvario.chd.widgets.dialog.ChangeOrderIdDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class TaskDetailPayBackActivity extends BaseActivity implements View.OnLongClickListener {
    /**
     * Order detail from the last successful getTaskinfo; null until that response arrives, and the
     * click handlers below read it without a check, so they rely on the detail having loaded.
     */
    TaskData mTask;
    TuwenData mTuwen;
    WenziData mWenzi;
    /**
     * Stays 0 in this class; it is sent with the cancel and update requests and compared with the
     * isflow extra of status broadcasts to tell whether a broadcast belongs to this screen.
     */
    int isflow = 0;
    int mPlat = 1;
    ActivityTaskDetailPayBack2Binding mBinding;
    TaskDetailPayViewModel mViewModel;
    /**
     * Comes from the "taskType" intent extra (0 when absent) and is used for the title, the detail
     * request, hurry-money and image updates.
     */
    int mTaskType;
    private int isOld;
    private String mTaskID;
    /**
     * Copy of the order status taken in updateView; it stays 0 before the first load, which stops
     * onClick from opening the viewer, and the value 1 enables photo replacement.
     */
    int mTaskStatus;
    /**
     * Passed with mAllImgUris to ViewPagerActivity when an image is tapped in onClick.
     */
    HashMap<Integer, ImgData> mAllImgMap;
    /**
     * Map an ImageView id to its index in mImgUris1 or mImgUris2; uploadImg uses them to decide
     * which slot and which step string a replaced picture belongs to.
     */
    private HashMap<Integer, Integer> mStep1ImgPosition, mStep2ImgPosition;
    /**
     * Step 1 and step 2 URL slots, the step 5 screenshots split from msgimg, and the flattened
     * list of steps 1 and 2 that uploadImg rebuilds after each replacement.
     */
    private String[] mImgUris1, mImgUris2, mStep5Imgs, mAllImgUris;
    /**
     * Becomes true only after the upload token has been stored, and onLongClick refuses to start a
     * replacement until then.
     */
    boolean isGetToken;
    int[] idStep1Array;
    int[] idStep2Array;
    private List<AddData> mAddDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view model is attached and before any response handler
        // touches mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_pay_back2);
        ViewUtils.inject(this);

        // Back and chat are routed to this activity's onClick, and because ImageButton is an
        // ImageView, onClick has to exclude their ids before it treats a click as an image tap.
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);
        mAllImgMap = new HashMap<>();
        mStep1ImgPosition = new HashMap<>();
        mStep2ImgPosition = new HashMap<>();

        // Reset before the request so that a replacement cannot start until getUptoken's success
        // sets it.
        isGetToken = false;
        // Runs alongside getTaskinfo; neither request waits for the other.
        getUptoken();     //获取七牛Token

        mTaskType = getIntent().getIntExtra("taskType", 0);
        mTaskID = getIntent().getStringExtra("id");
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));

        getTaskinfo();
        // Attaches the click handler of the change-order-id text.
        onLongClickListener();
    }

    @Override
    public void onReceive(Context context, Intent data) {
        super.onReceive(context, data);
        // A broadcast about a status change for the order shown here.
        if (data.getAction().equals("event_task_status_changed")) {
            // A broadcast that carries isflow is ignored when the value differs from this
            // screen's; one without the extra is always handled. Only isflow is compared, so a
            // change for any order with the same isflow also triggers a refetch.
            if (data.hasExtra("isflow"))
                if (data.getIntExtra("isflow", -1) != isflow) //非本任务
                    return;

            // Status 25 is what cancelTask broadcasts just before this screen finishes, so it
            // skips the refresh. Any other status disables the three action buttons and reloads
            // the order.
            if (data.getIntExtra("status", -1) != 25) {
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }
        }
        if (data.getAction().equals("event_taskimg_change")) {
            // The view id becomes the request code of the picker, which is how onActivityResult
            // later knows which image to replace.
            int viewid = data.getExtras().getInt("viewid");
            pickOnePhoto(viewid);
        }
    }
    private void onLongClickListener() {

        mBinding.tvChangeOrderId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the order id it currently shows, and its callback reloads
                // the detail so the new id appears.
                ChangeOrderIdDialog idDialog = new ChangeOrderIdDialog(TaskDetailPayBackActivity.this,R.style.CustomDialog, mTaskID, mTask.getOtherplatorderid(), new ChangeOrderIdDialog.CallBack() {
                    @Override
                    public void callBack() {
                        getTaskinfo();
                    }
                });
                idDialog.show();
            }
        });
    }

    /**
     * 获取任务详情并刷新界面
     */
    private void getTaskinfo() {
        // The progress dialog is dismissed in both callbacks before anything else runs.
        super.showDialog("获取任务详情", "");

        // Each failure path handled here (transport error, unsuccessful result, missing orderbuy)
        // leaves the screen through onBackPressed, so no handler is left working with an empty
        // mTask.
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
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    isOld = result.getIsold();
                    mTask = result.getOrderbuy();
                    mTuwen = result.getOrderselllist_tw();
                    mWenzi = result.getOrderselllist_wz();
                    mAddDatas = result.getOrderselllist_com();
                    if (mTask == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                    } else {
                        // Review images are filled only from status 3 up, while the view model
                        // receives the data at every status.
                        if (mTask.getStatus() >= 3) {
                            setCommentPic();
                        }
                        mViewModel.setWenzi(mWenzi);
                        mViewModel.setTuwen(mTuwen);
                        mViewModel.setTaskData(mTask);
                        mViewModel.setIsOld(isOld);
                        mViewModel.setmAddDatas(mAddDatas);

                        // Runs after the view model is updated; it also caches the status that
                        // onClick and onLongClick read.
                        updateView();
                    }
                } else {
                    onHttpError(result);
                    onBackPressed();
                }
            }
        });
    }

    private void updateView() {
        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        mTaskStatus = mTask.getStatus();

        // One add-on fills the first slot. The second slot is filled only when the list has
        // exactly two entries, so a list of three or more shows only the first.
        if (mAddDatas!=null&&mAddDatas.size()!=0){
            AddData myAddData1 = mAddDatas.get(0);
            ImageLoader.getInstance().displayImage(myAddData1.getPic(), mBinding.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
            if (mAddDatas.size()==2){
                AddData myAddData2 = mAddDatas.get(1);
                ImageLoader.getInstance().displayImage(myAddData2.getPic(), mBinding.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
            }
        }
        // Step 5 screenshots exist only from status 4, which is also the condition showBigStep5Pic
        // checks before using mStep5Imgs.
        if (mTaskStatus >= 4) {
            loadStep5Pic();
        }
    }

    /**
     * msgimg holds one URL or two comma-separated ones: the review screenshot, then the
     * logistics one.
     */
    private void loadStep5Pic() {
        // For example "a,b" gives two entries and both views load, while "a" gives one entry and
        // the express view keeps whatever it showed before.
        mStep5Imgs = mTask.getMsgimg().split(",");
        ImageLoader.getInstance().displayImage(mStep5Imgs[0], (ImageView) findViewById(R.id.iv_step5msg), ImageLoadOptions.LOADING_OPTIONS);
        if (mStep5Imgs.length > 1) {
            ImageLoader.getInstance().displayImage(mStep5Imgs[1], (ImageView) findViewById(R.id.iv_step5img_express), ImageLoadOptions.LOADING_OPTIONS);
        }
    }



    @OnClick(R.id.tv_goconnect)
    public void goConnectActivityClick(View v) {
        // Status 5 blocks messaging; any other status opens the chat.
        if (mTask.getStatus() != 5) {
            Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
            intent.putExtra("bid", mTask.getId());
            // The sender is the logged-in user and the receiver is the seller of this order.
            intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
            intent.putExtra("r_userid", mTask.getSelluserid());
            intent.putExtra("tasktype", mTask.getTask_type());
            startActivity(intent);
        } else {
            Util.toastShortShow(getApplicationContext(), "订单已完成，无法联系卖家");
        }
    }

    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View v) {
        // TaskDataUtil picks the target screen from the task type, id, limit-back flag and isOld;
        // id and type are then added again as extras.
        Intent intent = TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId(), mTask.getIs_limit_back(), isOld);
        intent.putExtra("taskID", mTask.getId());
        intent.putExtra("taskType", mTask.getTask_type());
        startActivity(intent);
    }

    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View v) {   //申诉
        Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The appeal screen receives the whole order serialized as JSON instead of just its id.
        intent.putExtra("task", JSON.toJSONString(mTask) );
        startActivity(intent);
    }
    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View v) {
        goCancelTaskActivity();
    }
    private void goCancelTaskActivity() {
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The cancel screen gets the order id, this screen's isflow and the order's get time.
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("isFlow", isflow);
        intent.putExtra("getTime", mTask.getGettime());
        startActivity(intent);
    }

    @OnClick(R.id.btn_taskinfo)
    public void goTaskInfoActivityClick(View v) {
        Intent intent = TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId(), 1);
        startActivity(intent);
    }

    @OnClick(R.id.btn_hurrymoney)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }

    @OnClick(R.id.btn_comment)
    public void goCommentActivity(View v) {
        // At status 3 the user must confirm delivery and the waiting period before writing a
        // review; at every other status the review screen opens read-only.
        if (mTask.getStatus() == 3) {
            showGoToCommitAlert();
        }else{
            goCommentActivityOnlyShow();
        }
    }

    @OnClick({R.id.iv_step5msg,R.id.iv_step5img_express})
    public void showBigStep5Pic(View v) {
        if (mTaskStatus>=4) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            // Keys 0 and 1 line up with the two entries of mStep5Imgs, and the tapped view id
            // tells the viewer which entry to open first.
            HashMap<Integer, ImgData> mStep5ImgDatas = new HashMap<>();
            mStep5ImgDatas.put(0, new ImgData(R.id.iv_step5msg, "评价截图", "收货好评"));
            mStep5ImgDatas.put(1, new ImgData(R.id.iv_step5img_express, "物流截图", "收货好评"));
            intent.putExtra("imgdatas", mStep5ImgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Covers image taps other than back and chat; the step 5 screenshots are excluded because
        // showBigStep5Pic handles them with their own URL list.
        if (v instanceof ImageView) {
            if (v.getId() != R.id.btn_back && v.getId() != R.id.btn_chat) {
                if (mTaskStatus != 0 && v.getId() != R.id.iv_step5msg &&  v.getId() != R.id.iv_step5img_express) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("imgdatas", mAllImgMap);
                    intent.putExtra("urls", mAllImgUris);
                    // Only at status 1 may the viewer offer to change the image, matching the
                    // status onLongClick requires.
                    if (mTaskStatus == 1)
                        intent.putExtra("canchangeimg", true);

                    startActivity(intent);
                }
            }
        }
    }

    private void doHurryMoney() {
        showDialog();
        // The task type is sent as a string here, whereas the other requests receive it as an int.
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, mTaskType + "", new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    //催付成功或者催返款成功
                    if (mTask.getBackmoneymode() == 1) {

                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    } else {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
                    // Disabled after a success so the reminder cannot be sent again from this
                    // screen instance.
                    mBinding.btnHurrymoney.setEnabled(false);
                } else {
                    onHttpError(result);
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
     * Opens the review screen in read-only mode and also passes msgimg as its raw comma-separated
     * string.
     */
    private void goCommentActivityOnlyShow() {
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        if (mTuwen != null) {
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            String wenzi = mWenzi.getKeyword();
            intent.putExtra("wenzi", wenzi);
        }
        intent.putExtra("isonlyshow", true);
        intent.putExtra("showImgUrl",mTask.getMsgimg());
        startActivity(intent);
    }
    /**
     * 选择取消任务的原因
     */
    private void showCancelTaskReasonDialog() {
        final String[] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        final ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<CharSequence>(this, R.layout.listview_item_alert, items);
        AdapterView.OnItemClickListener mlItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> mAdapterView, View view, int position, long id) {
                alert.dismiss();
                // Reason codes start at 1, so tapping the first row sends reason 1 to the
                // confirmation dialog.
                showCancelTaskDialog(position + 1);
            }
        };
        LayoutInflater mLayoutInflater = getLayoutInflater();
        View mView = mLayoutInflater.inflate(R.layout.alert_select, null);

        ListView mListView = (ListView) mView.findViewById(R.id.lv_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mlItemClickListener);
        ((TextView) mView.findViewById(R.id.title)).setText("选择取消任务的原因");

        alert.setView(mView, 0, 0, 0, 0);
        alert.show();
    }

    private void showCancelTaskDialog(final int position) {
        LayoutInflater mLayoutInflater = getLayoutInflater();
        View view = mLayoutInflater.inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText("确定取消此任务？取消任务将扣除1金，如果是接单5分钟内取消不扣金。");
        ((TextView) view.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the enter button cancels, using the reason code chosen earlier; both
                // buttons close the dialog.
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

    private void cancelTask(int position) {
        showDialog("取消任务", "");
        // The reason code goes to the server together with this screen's isflow.
        OkHttpNetManager.getInstance().requestCancelTask(mTaskID, isflow, position, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    // Clears the per-task value stored in account data under the key built from
                    // mTask.getId() and isflow, if one exists.
                    if (mApplication.hasAccountData(String.valueOf(mTask.getId() + isflow))) {
                        mApplication.removeAccountData(String.valueOf(mTask.getId() + isflow));
                    }
                    // Tells other screens the order is cancelled; this screen's own receiver skips
                    // status 25 and the activity finishes right after.
                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status", 25);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", mTask.getId());
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(), "任务已取消");
                    finish();
                } else {
                    onHttpError(result);
                }
            }
        });
    }


    /**
     * 获取七牛token
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                // The token is kept in account data under key_uptoken_image, where uploadImg reads
                // it. On any failure isGetToken stays false, so long-press replacement keeps
                // refusing.
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if (result.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });
    }

    /**
     * 上传图片到七牛，成功后更新任务图片并刷新ImageView
     */
    public void uploadImg(final int viewid, String path, ArrayList<ImageData> selImgs) {
        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The storage key is "<userid>-<taskid>-<millis>.jpg", so repeated uploads for the same
        // order get distinct keys.
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";

        String uptoken = mApplication.getAccountData("key_uptoken_image");
        final ImageView iv = (ImageView) findViewById(viewid);
        // Shows the uploading placeholder until the server update succeeds and the new URL is
        // loaded into the same view.
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        UploadManager uploadManager = new UploadManager();
        // The last argument passes no extra upload options; the completion handler runs whether
        // the upload succeeded or not.
        uploadManager.put(path, root, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, org.json.JSONObject result) {
                if (info.isOK()) {

                    // The public URL is the stored path prefix followed by the same key used for
                    // the upload.
                    final String uploadPath = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;

                    // Shared by all four branches below, so every kind of replacement ends with
                    // the same display or error handling.
                    final com.zhy.http.okhttp.callback.Callback<String> callBack = new StringCallback() {
                        @Override
                        public void onResponse(String response) {
                            BaseResult updateResult = JSON.parseObject(response, BaseResult.class);
                            if (updateResult.isSuccess()) {
                                ImageLoader.getInstance().displayImage(uploadPath, iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                Util.toastShortShow(getApplicationContext(), "更改成功");
                            } else {
                                onHttpError(updateResult);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            Util.toastShortShow(getApplicationContext(), "上传失败，请检查网络");
                        }
                    };
                    // Which slot receives the uploaded URL depends on which position map holds the
                    // view id; step 1 is checked first. Only the changed group is rebuilt. The
                    // other step group is resent from its current local URLs and step 3 as loaded
                    // in mTask, so an earlier edit is not reverted.
                    if (mStep1ImgPosition.containsKey(viewid)) {
                        mImgUris1[mStep1ImgPosition.get(viewid)] = uploadPath;

                        // For example, Arrays.toString of {"u1","u2"} gives "[u1, u2]", and
                        // removing brackets and whitespace leaves "u1,u2".
                        String imgsUriStr1 = Arrays.toString(mImgUris1).replaceAll("[\\[\\]\\s]", "");
                        String imgsUriStr2 = Util.joinImgUris(mImgUris2, mTask.getItemimgs2());
                        // Rebuilt so the viewer opened from onClick shows the new URL at the same
                        // position.
                        mAllImgUris = (imgsUriStr1 + "," + imgsUriStr2).split(",");

                        // Step 3 images are passed through from mTask unchanged, and the step 5
                        // argument is null, so only steps 1 and 2 are rewritten.
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11, imgsUriStr1, imgsUriStr2, mTask.getItemimgs3(), null, null, null, 0, mTaskType, "", "", "", "", callBack);
                    }
                    else if (mStep2ImgPosition.containsKey(viewid)) {
                        mImgUris2[mStep2ImgPosition.get(viewid)] = uploadPath;

                        String imgsUriStr2 = Arrays.toString(mImgUris2).replaceAll("[\\[\\]\\s]", "");
                        String imgsUriStr1 = Util.joinImgUris(mImgUris1, mTask.getItemimgs1());
                        mAllImgUris = (imgsUriStr1 + "," + imgsUriStr2).split(",");

                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11, imgsUriStr1, imgsUriStr2, mTask.getItemimgs3(), null, null, null, 0, mTaskType, "", "", "", "", callBack);
                    } else if (viewid == R.id.iv_step5msg){
                        // Both step 5 entries are sent joined as "first,second", so replacing one
                        // screenshot keeps the other.
                        mStep5Imgs [0] = uploadPath;
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11, null, null, null, null, mStep5Imgs [0] + ","+ mStep5Imgs [1], null, 0, mTaskType, "", "", "", "", callBack);
                    } else if (viewid == R.id.iv_step5img_express) {
                        mStep5Imgs [1] = uploadPath;
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11, null, null, null, null,  mStep5Imgs [0] + ","+ mStep5Imgs [1], null, 0, mTaskType, "", "", "", "", callBack);
                    }
                } else {
                    Util.toastShortShow( getBaseContext(), "图片更换失败");
                }
            }
        }, null);
    }


    /**
     * 更换图片
     */
    private void pickOnePhoto(int viewId){
        // The view id serves as the request code so the result can be routed back to the image it
        // replaces.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        startActivityForResult(chooserIntent, viewId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (resultCode == RESULT_OK) {
            int postion = requestCode;
            // One temp file per view id, for example id 7 gives ".../koudaizhuang/7.jpg", which is
            // overwritten by each later pick for the same view.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/koudaizhuang/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(),selectedImageUri);
                    // TaskDataUtil checks the picked file against this order and isflow; the
                    // upload goes ahead only when the check returns false.
                    if(!TaskDataUtil.isImageOverTime(path, 2, mTask.getId(), isflow)){
                        // The picked image is resized and written through Util to the temp path,
                        // and that smaller file is what gets uploaded.
                        Util.bitmapToFile(Util.resizeBitmapByOptions(path,640,640), temppath, 65);
                        uploadImg(postion, temppath ,null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getBaseContext(), "图片更换失败");
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true in every case consumes the long press, so no ordinary click follows it.
        if(isGetToken){
            // Replacement is allowed only at status 1 and never for the review screenshot; the
            // express screenshot can still be replaced.
            if(mTaskStatus == 1 && v.getId() != R.id.iv_step5msg){
                    pickOnePhoto(v.getId());

            }
        }else{
            Util.toastShortShow(getBaseContext(), "请稍后再试");
        }
        return true;
    }


    private void showGoToCommitAlert() {
        LayoutInflater mLayoutInflater = getLayoutInflater();
        View view = mLayoutInflater.inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView)view.findViewById(R.id.msg);
        // The confirmation asks the user to check that logistics show the parcel as signed for and
        // that at least three days have passed since payment.
        msgView.setText(Html.fromHtml("\t务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        ((TextView) view.findViewById(R.id.text)).setVisibility(View.GONE);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before navigating, so it is not left attached to this
                // activity.
                if (v.getId() == R.id.btn_enter) {
                    alert.dismiss();
                    goToCommit();
                }else{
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
     * 跳转到评价页面
     */
    private void goToCommit() {

        // Same extras as the read-only path but without isonlyshow and showImgUrl, so the review
        // screen opens for editing.
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        if (mTuwen != null) {
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if (mWenzi != null) {
            String wenzi = mWenzi.getKeyword();
            intent.putExtra("wenzi", wenzi);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model's timer, which would otherwise keep running after the screen is
        // gone.
        mViewModel.stopTimer();
    }


    /***
     * 显示好评图文图片，并可保存到本地
     */
    public void setCommentPic() {
        // Each of the five slots is shown only when its path is non-empty, and it loads with the
        // no-cache options. The save link becomes visible when at least one slot has a path and is
        // not hidden again here.
        if (mTuwen != null) {
            if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(), mBinding.ivPhoto1, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto1.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto1.setVisibility(View.GONE);
            }
            if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(), mBinding.ivPhoto2, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto2.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto2.setVisibility(View.GONE);
            }

            if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(), mBinding.ivPhoto3, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto3.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto3.setVisibility(View.GONE);
            }

            if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(), mBinding.ivPhoto4, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto4.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto4.setVisibility(View.GONE);
            }
            if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(), mBinding.ivPhoto5, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto5.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto5.setVisibility(View.GONE);
            }
        }

        // The listener is attached on every call, whether or not mTuwen was present.
        mBinding.tvSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                   showDialog("下载中...","");

                // Each non-empty image is loaded again with the origin options, and its listener
                // saves the bitmap under a name built from mTuwen's string form plus "_1" to "_5".
                if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(), mBinding.ivPhoto1, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_1" + ".jpg", 100, false);
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                            // The media scan broadcast lets the gallery pick up the newly written
                            // file.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_1" + ".jpg")));
                        }
                    });
                }

                if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(), mBinding.ivPhoto2, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_2" + ".jpg", 100, false);
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_2" + ".jpg")));
                        }
                    });
                }
                if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(), mBinding.ivPhoto3, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_3" + ".jpg", 100, false);
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_3" + ".jpg")));
                        }
                    });
                }

                if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(), mBinding.ivPhoto4, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_4" + ".jpg", 100, false);
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_4" + ".jpg")));
                        }
                    });
                }
                if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(), mBinding.ivPhoto5, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_5" + ".jpg", 100, false);
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + mTuwen + "_5" + ".jpg")));
                        }
                    });
                }
                // Runs right after the loads are started and does not wait for their listeners, so
                // the dialog closes and this toast appears at once, while each finished image
                // later saves and shows its own toast.
                dismissDialog();
                Util.toastShortShow(getBaseContext(), "正在下载,请稍后查看....");
            }
        });
    }

}
