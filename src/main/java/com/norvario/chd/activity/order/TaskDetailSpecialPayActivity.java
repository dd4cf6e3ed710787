/*
 * Shows one special task fetched from the server by the id and type in the starting intent, and
 * lets the user act on it. onCreate seeds three placeholder upload slots, asks for an upload
 * token, then calls getTaskinfo. getTaskinfo stores the returned order and its text-and-image and
 * text data in fields, hands them to TaskDetailPayViewModel for the bound layout, and calls
 * updateView and setCommentPic to fill in the images. Picked photos come back through
 * onActivityResult; they are shrunk, written to a local file, uploaded to Qiniu storage with the
 * cached token, and the new URLs are sent to the server through requestUpdateOrderBuy. Actions
 * that change the task's status send an "event_task_status_changed" broadcast, which onReceive
 * answers by reloading; most handlers read mTask and so assume a load has already succeeded.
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
import com.norvario.chd.adapter.UpLoadImgListAdapter;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UpLoadImgData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.data.WenziData;
import com.norvario.chd.databinding.ActivityTaskDetailSpecialBinding;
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
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class TaskDetailSpecialPayActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Number of placeholder slots put in mUpLoadList by onCreate. uploadImg(int, String) also
     * compares its button id with it: ids above it are treated as image views to update during the
     * upload.
     */
    public static final int ORIGIN_IMG_COUNT = 3;
    /**
     * Inflated in onCreate; every view is reached through it except the back, chat and title
     * buttons, which are found by id.
     */
    ActivityTaskDetailSpecialBinding mBinding;
    TaskDetailPayViewModel          mViewModel;
    ImageView                       ib;
    /**
     * Starts at 0 and is sent as-is with every cancel and update request. onReceive compares it
     * with a broadcast's "isflow" extra to drop events meant for the other flow.
     */
    int                             isflow = 0;
    int                             mPlat  = 1;
    /**
     * Null until the first successful getTaskinfo response and replaced on each reload. Click
     * handlers dereference it, so they depend on a load having finished.
     */
    TaskData                        mTask;
    int                             mTaskStatus;
    int                             mTaskType;
    /**
     * Read once from the intent (default 0) and written onto each fetched task before binding, so
     * it overrides whatever the server sent.
     */
    private int                    canevaluate;
    /**
     * The task's comma-separated itemimgs1 split into URLs by loadStep2Pic; onItemClick hands the
     * same array to the image viewer.
     */
    private String[]               mImgUris1;
    private String                 mTaskID;
    /**
     * List shared by reference with mAdapter. It starts as three placeholders (status 4, type 1),
     * loadStep2Pic swaps them for status-5 entries from the server, and uploadImg(int, String)
     * writes a new URL into the slot whose index equals the request code.
     */
    ArrayList<UpLoadImgData>       mUpLoadList;
    UpLoadImgListAdapter           mAdapter;
    /**
     * URLs shown by showBigStep5Pic; uploadImg(String, int) sends its first two entries joined by
     * a comma.
     */
    private String[]               mStep5Imgs;
    /**
     * Server's isold flag, copied into the view model and into the intent opened by the action
     * button.
     */
    private int                    isOld = 0;
    /**
     * Set to false before the token request and true once a token has been stored under
     * "key_uptoken_image".
     */
    boolean isGetToken;
    /**
     * Text-and-image part of the order; setCommentPic shows up to five of its image paths and
     * saves them on request.
     */
    TuwenData               mTuwen;
    WenziData               mWenzi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through DataBindingUtil both sets the content view and returns the binding, so
        // it has to run before inject and findViewById.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_special);
        // Binds the @OnClick-annotated methods of this activity to their view ids; without it the
        // chat, appeal, cancel, comment and similar buttons do nothing.
        ViewUtils.inject(this);

        // Back and chat register the activity itself as click listener, and the title view is only
        // used to show the screen title.
        mBackButton = (ImageButton)findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton)findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button)findViewById(R.id.tv_title);
        // The view model is set on the binding before any data arrives, so layout expressions have
        // an object to read from the start.
        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);
        mUpLoadList = new ArrayList<>();
        // Three empty placeholder slots, shown until loadStep2Pic replaces them with the server's
        // screenshots.
        for (int i = 0; i < ORIGIN_IMG_COUNT; i++) {
            UpLoadImgData data = new UpLoadImgData();
            data.setStatus(4);
            data.setType(1);
            mUpLoadList.add(data);
        }
        // The adapter holds this same list object, so later edits to mUpLoadList only appear after
        // notifyDataSetChanged.
        mAdapter = new UpLoadImgListAdapter(getApplicationContext());
        mAdapter.setData(mUpLoadList);
        isGetToken = false;
        // Token and task requests both start here and are asynchronous; nothing orders their
        // responses relative to each other.
        getUptoken();
        mTitleButton.setText("特别任务");
        // taskType and canevaluate default to 0 when absent. They and the id are read before
        // getTaskinfo, which sends mTaskID and mTaskType.
        mTaskType     = getIntent().getIntExtra("taskType", 0);
        canevaluate   = getIntent().getIntExtra("canevaluate", 0);
        mTaskID = getIntent().getStringExtra("id");
        getTaskinfo();
        // Despite its name, this registers plain click listeners on the action button, the
        // change-order-id link and the copy link.
        onLongClickListener();
    }

    /**
     * Opens a chooser over gallery images. The given id becomes the request code, which
     * onActivityResult uses both to name the temp file and to pick the upload path.
     */
    private void pickOnePhoto(int viewid) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        startActivityForResult(chooserIntent, viewid);
    }
    private void onLongClickListener() {
        mBinding.btnTaskAction1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // TaskDataUtil builds the target intent from the loaded task's type and id plus
                // isOld, so this needs mTask to be set.
                Intent intent = TaskDataUtil.getTaskTaoIntent(
                        getApplicationContext(),
                        mTask.getTask_type(),
                        mTask.getId(),
                        isOld);
                startActivity(intent);
            }
        });
        mBinding.tvChangeOrderId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the task id and the current other-platform order id; its
                // callback reloads the task so the edited id is shown.
                ChangeOrderIdDialog idDialog = new ChangeOrderIdDialog(TaskDetailSpecialPayActivity.this, R.style.CustomDialog,
                        mTaskID,mTask.getOtherplatorderid(), new ChangeOrderIdDialog.CallBack() {
                    @Override
                    public void callBack() {
                        getTaskinfo();
                    }
                });
                idDialog.show();
            }
        });

        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the task's id to the clipboard, then confirms with a toast.
                Util.clipTextToBoard(getApplicationContext(),mTask.getId());
                Util.toastShortShow(getApplicationContext(),"编号复制成功！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves everything unchanged; the returned intent is only read
        // when the result is OK.
        if (resultCode == RESULT_OK) {
            int btnid = requestCode;
            String temppath = "";
            // One temp file per request code under a fixed folder of external storage, e.g.
            // request code 2 gives ".../koudaizhuang/2.jpg"; a later pick for the same code
            // overwrites it.
            temppath = String.format(
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/koudaizhuang/"
                            + "%d" + ".jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    // Resolves the content URI to a file path, decodes it scaled to fit 640 by
                    // 640, and writes it as JPEG at quality 60 to the temp path that is then
                    // uploaded.
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    Bitmap newBitmap = Util.resizeBitmapByOptions(path, 640, 640);
                    Util.bitmapToFile(newBitmap, temppath, 60);

                    // Codes above 3 go to uploadImg(String, int), which treats them as view ids.
                    // Codes 0 to 3 go to uploadImg(int, String) as list slots, e.g. code 1
                    // replaces the URL in mUpLoadList slot 1.
                    if (btnid>3)
                        uploadImg(temppath, btnid);
                    else
                        uploadImg(btnid, temppath);
                } catch (Exception e) {
                    // Any failure while resolving, scaling or writing the image only shows a
                    // toast; no upload is started.
                    e.printStackTrace();
                    Util.toastShortShow(getApplicationContext(), "图片处理失败");
                }
            }
        }

    }
    private void getTaskinfo() {
        // Progress dialog opened here is dismissed at the start of both callbacks.
        super.showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                dismissDialog();
                onHttpException(error);
                // A network failure closes the screen, since the page cannot be shown without task
                // data.
                onBackPressed();
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                // fastjson maps the whole response onto OrderbuyInfoResult, which carries the
                // order plus its text-and-image and text parts.
                OrderbuyInfoResult result = JSON.parseObject(s, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    mTask = result.getOrderbuy();
                    mTuwen = result.getOrderselllist_tw();
                    mWenzi = result.getOrderselllist_wz();

                    isOld = result.getIsold();
                    // mTuwen is assigned just above, so setCommentPic sees the fresh data; comment
                    // images are only loaded once the status reaches 3.
                    if (mTask != null && mTask.getStatus() >= 3)
                        setCommentPic();
                    // A success response without an order is handled like an error: toast, then
                    // leave the screen.
                    if (mTask == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                    } else {
                        // The intent's canevaluate is put on the task before it reaches the view
                        // model, so the bound layout sees the intent's value.
                        mTask.setCanevaluate(canevaluate);
                        mViewModel.setTuwen(mTuwen);
                        mViewModel.setWenzi(mWenzi);
                        mViewModel.setIsOld(isOld);
                        mViewModel.setTaskData(mTask);
                        // updateView runs after the view model has the data and fills in what the
                        // binding does not: product image and screenshot list.
                        updateView();
                    }
                } else {
                    // A non-success result is reported by the base class and the screen is closed.
                    onHttpError(result);
                    onBackPressed();
                }
            }
        });
    }

    private void updateView() {
        // The product image loads for every status; the screenshot list is refreshed only from
        // status 1 upward.
        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        if (mTask.getStatus() >= 1) {
            loadStep2Pic();
        }
        if (mTask.getStatus() >= 4) {
        }
    }

    private void loadStep2Pic() {
        // Null itemimgs1 keeps the current slots. Otherwise each comma-separated URL becomes a
        // status-5 entry, e.g. "a.jpg,b.jpg" gives two. String.split drops trailing empties, but
        // an empty string still yields one element, so the list is cleared and refilled with one
        // empty-URL entry.
        if (mTask.getItemimgs1() != null) {
            mImgUris1 = mTask.getItemimgs1().split(",");
            if (mImgUris1.length > 0) {
                mUpLoadList.clear();
                for (int i = 0; i < mImgUris1.length; i++) {
                    UpLoadImgData data = new UpLoadImgData();
                    data.setStatus(5);
                    data.setUrl(mImgUris1[i]);
                    mUpLoadList.add(data);
                }
                // Needed because the adapter shares mUpLoadList; without it the list keeps showing
                // the old placeholders.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.btn_chat)
    public void goConnectActivityClick(View v) {
        // Status 5 blocks the chat and shows a toast. Otherwise the message screen gets the task
        // id, the current user id from account data, the seller's user id and the task type.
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
    }

    /**
     * 申诉
     *
     * @param v
     */
    @OnClick(R.id.btn_step3_action2)
    public void action2ButtonClick(View v) {
        // Passes the whole task as JSON text so the appeal screen receives every field in one
        // extra.
        Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(intent);
    }

    /**
     * 取消任务
     *
     * @param v
     */
    @OnClick(R.id.btn_step3_action3)
    public void action3ButtonClick(View v) {
        goCancelTaskActivity();
    }

    private void goCancelTaskActivity() {
        // The cancel screen gets the task id, the flow flag and the time the task was taken.
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("isFlow", isflow);
        intent.putExtra("getTime", mTask.getGettime());
        startActivity(intent);
    }

    @OnClick(R.id.ll_product_detail)
    public void goTaskInfoActivityClick(View v) {
        // Opens the product or task info page chosen by TaskDataUtil from the task type and id.
        Intent intent = TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId());
        startActivity(intent);
    }

    @OnClick(R.id.btn_hurrymoney)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }

    @OnClick(R.id.btn_comment)
    public void goCommentActivity(View v) {
        // At status 3 the user confirms in showGoToCommitAlert before goToCommit. Any other status
        // shows the same warning through goCommentActivityOnlyShow, which sends the same status-4
        // request itself.
        if (mTask.getStatus() == 3) {
            showGoToCommitAlert();
         } else {
            goCommentActivityOnlyShow();
        }
    }

    @OnClick({R.id.iv_step5img,R.id.iv_step5img_express})
    public void showBigStep5Pic(View v) {
        // Both map entries carry the tapped view's id, and currentPositionId is that same id,
        // which the viewer uses to choose between the review screenshot (key 0) and the logistics
        // screenshot (key 1).
        if (mTaskStatus >= 4) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mStep5ImgDatas = new HashMap<Integer, ImgData>();

            mStep5ImgDatas.put(0, new ImgData(v.getId(), "评价截图", "收货好评"));
            mStep5ImgDatas.put(1, new ImgData(v.getId(), "物流截图", "收货好评"));
            intent.putExtra("imgdatas", mStep5ImgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs);
            startActivity(intent);
        }
    }

    private void showCancelTaskReasonDialog() {
        // Reasons come from a string-array resource; the local adapter named mAdapter hides the
        // field of the same name, which this method leaves untouched.
        final CharSequence[] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailSpecialPayActivity.this).create();
        ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<>(TaskDetailSpecialPayActivity.this, R.layout.listview_item_alert, items);
        AdapterView.OnItemClickListener mlItemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> mAdapterView, View view, int position, long id) {
                alert.dismiss();
                // List positions are zero-based while the reason code sent on is one-based, e.g.
                // tapping the third reason passes 3.
                showCancelTaskDialog(position + 1);
            }
        };
        View mView = getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView mListView = (ListView)mView.findViewById(R.id.lv_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mlItemClickListener);
        TextView mTitleView = (TextView)mView.findViewById(R.id.title);
        mTitleView.setText("选择取消任务的原因");
        // The zero margins let the custom layout fill the dialog.
        alert.setView(mView, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Confirmation step; the reason code from showCancelTaskReasonDialog is captured and only sent
     * if the user taps yes.
     */
    private void showCancelTaskDialog(final int position) {
        View view = TaskDetailSpecialPayActivity.this.getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView)view.findViewById(R.id.msg);
        msgView.setText("确定取消此任务？取消任务将扣除1金，如果是接单5分钟内取消不扣金。");
        TextView textView = (TextView)view.findViewById(R.id.text);
        textView.setText("");
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailSpecialPayActivity.this).create();
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both buttons share one listener that tells them apart by view id; yes starts the
                // cancel request, then closes the dialog.
                if (v.getId() == R.id.btn_enter) {
                    cancelTask(position);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        Button enterBtn = (Button)view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button)view.findViewById(R.id.btn_cancel);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);

        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    private void cancelTask(int position) {
        showDialog("取消任务", "");
        // Sends the task id, the flow flag and the one-based reason code.
        OkHttpNetManager.getInstance().requestCancelTask(mTask.getId(), isflow, position, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(s, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    // Clears per-task account data stored under the task id followed by the flow
                    // flag, e.g. id "123" with isflow 0 gives key "1230".
                    if (mApplication.hasAccountData(mTask.getId() + "" + isflow)) {
                        mApplication.removeAccountData(mTask.getId() + "" + isflow);
                    }
                    // Status 25 tells other screens the task was cancelled; onReceive here skips
                    // 25, and finish closes this screen anyway.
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

    private void showGoToCommitAlert() {
        View view = TaskDetailSpecialPayActivity.this.getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView)view.findViewById(R.id.msg);
        // Html.fromHtml renders the two red font tags inside the warning text.
        msgView.setText(Html.fromHtml("务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        TextView textView = (TextView)view.findViewById(R.id.text);
        // Unlike the cancel dialog, the secondary text view is hidden and the no button is made
        // visible explicitly.
        textView.setVisibility(View.GONE);
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailSpecialPayActivity.this).create();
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
        Button enterBtn = (Button)view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button)view.findViewById(R.id.btn_cancel);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);

        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    private void goToCommit() {
        // Sets the order to status 4 with the task type; the other positional fields are left null
        // or empty.
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 4, null, null, null, null
                , "", null, 0, mTask.getTask_type(), "", "", "", "",
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception error) {
                        dismissDialog();
                        onHttpException(error);
                    }

                    @Override
                    public void onResponse(String s) {
                        dismissDialog();
                        BaseResult result = JSON.parseObject(s, BaseResult.class);
                        if (result.isSuccess()) {
                            // Broadcasts status 4 with the flow flag and id so list and detail
                            // screens can refresh, then closes this screen.
                            Intent intent = new Intent("event_task_status_changed");
                            intent.putExtra("status", 4);
                            intent.putExtra("isflow", isflow);
                            intent.putExtra("id", mTask.getId());
                            sendBroadcast(intent);
                            Util.toastShortShow(getApplicationContext(), "任务操作成功！");
                            finish();
                        } else {
                            onHttpError(result);
                        }
                    }
                });
    }

    private void getUptoken() {
        // Runs once from onCreate. On success the token goes into application account data, where
        // both uploadImg overloads read it; a failure only reports the error, and nothing retries
        // it.
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result = JSON.parseObject(s, UptokenResult.class);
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
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Ignored at status 0. Otherwise the viewer gets three fixed captions for positions 0 to
        // 2, the tapped index and the mImgUris1 URLs, which stay null until loadStep2Pic has split
        // a non-null itemimgs1.
        if (mTask.getStatus() != 0) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mAllImgMap = new HashMap<>();

            mAllImgMap.put(0, new ImgData(-1, "搜索入口页", "任务截图"));
            mAllImgMap.put(1, new ImgData(-1, "目标商品", "任务截图"));
            mAllImgMap.put(2, new ImgData(-1, "订单详情", "任务截图"));

            intent.putExtra("currentPositionId", -1);
            intent.putExtra("currentposition", position);
            intent.putExtra("imgdatas", mAllImgMap);
            intent.putExtra("urls", mImgUris1);
            startActivity(intent);
        }
    }

    private void doHurryMoney() {
        showDialog();
        // The task type is sent as a decimal string, e.g. type 2 becomes "2".
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, "" + mTaskType, new StringCallback() {
            @Override
            public void onResponse(String s) {
                dismissDialog();
                BaseResult result = JSON.parseObject(s, BaseResult.class);
                if (result.isSuccess()) {
                    // Return mode 1 gets the "confirm soon" wording and any other mode gets the
                    // "refund soon" wording; both mention the three-hour interval between
                    // reminders.
                    if (mTask.getBackmoneymode()==1) {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    } else {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
                    // Disabled after a successful reminder so it cannot be sent again from this
                    // screen; a reload does not re-enable it here.
                    mBinding.btnHurrymoney.setEnabled(false);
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

    /**
     * Shows the same warning as showGoToCommitAlert but sends the status-4 update inline on yes.
     * On a network error it only dismisses the progress dialog, without reporting the error.
     */
    private void goCommentActivityOnlyShow() {
        View view = TaskDetailSpecialPayActivity.this.getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView)view.findViewById(R.id.msg);
        // Same HTML warning as showGoToCommitAlert, here preceded by a tab.
        msgView.setText(Html.fromHtml("\t务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        TextView textView = (TextView)view.findViewById(R.id.text);
        textView.setVisibility(View.GONE);
        final AlertDialog alert = new AlertDialog.Builder(TaskDetailSpecialPayActivity.this).create();
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        Button.OnClickListener listener = new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    alert.dismiss();
                    OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 4, null, null, null, null
                            , "", null, 0, mTask.getTask_type(), "", "", "", "",
                            new StringCallback() {
                                @Override
                                public void onError(Call call, Exception error) {
                                    dismissDialog();
                                }

                                @Override
                                public void onResponse(String s) {
                                    dismissDialog();
                                    BaseResult result = JSON.parseObject(s, BaseResult.class);
                                    if (result.isSuccess()) {
                                        Intent intent = new Intent("event_task_status_changed");
                                        intent.putExtra("status", 4);
                                        intent.putExtra("isflow", isflow);
                                        intent.putExtra("id", mTask.getId());
                                        sendBroadcast(intent);
                                        Util.toastShortShow(getApplicationContext(), "任务操作成功！");
                                        finish();
                                    } else {
                                        onHttpError(result);
                                    }
                                }
                            });

                } else {
                    alert.dismiss();
                }
            }
        };
        Button enterBtn = (Button)view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button)view.findViewById(R.id.btn_cancel);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    @Override
    public void onReceive(Context context, Intent data) {
        // The base class handles the intent first, then only the task-status action is acted on.
        super.onReceive(context, data);
        if (data.getAction().equals("event_task_status_changed")) {
            // Broadcasts with a different flow flag are ignored; ones without an "isflow" extra
            // still pass.
            if (data.hasExtra("isflow") && data.getIntExtra("isflow", -1) != isflow)
                return;
            int status = data.getIntExtra("status", -1);
            // Any status other than 25 (cancel) disables the three action buttons and reloads,
            // e.g. status 4 with isflow 0 triggers getTaskinfo.
            if (status != 25) {
                //任务状态改变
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
        // Stops the view model's timer so it does not keep running once the screen is gone.
        mViewModel.stopTimer();
    }

    /**
     * Upload path for list slots: btnid is a slot index into mUpLoadList, and only ids above
     * ORIGIN_IMG_COUNT are looked up as image views.
     */
    public void uploadImg(int btnid, String path) {
        String temppath = path;
        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Storage key is user id, task id and current milliseconds joined by dashes, e.g.
        // "u7-123-1700000000000.jpg", so repeated uploads of the same slot get new keys.
        String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";
        // 获取上传Token
        String uptoken = mApplication.getAccountData("key_uptoken_image");
        if (btnid > ORIGIN_IMG_COUNT) {
            ib = (ImageView)findViewById(btnid);
            // Shows the "uploading" drawable until complete resets it on failure.
            ib.setImageResource(R.drawable.fqss_tupianshangchuangzhong);
        }
        UploadManager uploadManager = new UploadManager();
        // Qiniu puts the local file under the computed key with the cached token; no upload
        // options are passed.
        uploadManager.put(temppath, root, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject result) {
                if (info.isOK()) {
                    // Except for the two step-5 view ids, the uploaded file's URL (stored prefix
                    // "key_uptoken_path" plus key) replaces the URL in slot btnid.
                    if (btnid != (R.id.iv_step5msg) && btnid != (R.id.iv_step5img_express)) {
                        mUpLoadList.get(btnid).setUrl(XwcApplicationLike.getInstance().getAccountData(
                                "key_uptoken_path")
                                + root);
                    }
                    StringBuilder url = new StringBuilder();
                    // Every slot's URL is joined with a trailing comma, e.g. three slots give
                    // "u0,u1,u2,", so the server receives the whole list and not just the changed
                    // slot.
                    for (int i = 0; i < mUpLoadList.size(); i++) {
                        url.append(mUpLoadList.get(i).getUrl());
                        url.append(",");
                    }
                    mAdapter.notifyDataSetChanged();
                    // Update code 11 carries the joined screenshot list in the fourth argument,
                    // together with the task id, the flow flag and mTaskType.
                    OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11, url.toString(), null, null, null
                            , null, null, 0, mTaskType, "", "", "", "",
                            new StringCallback() {
                                @Override
                                public void onError(Call call, Exception error) {
                                    dismissDialog();
                                    onHttpException(error);
                                }

                                @Override
                                public void onResponse(String s) {
                                    dismissDialog();
                                    BaseResult result = JSON.parseObject(s, BaseResult.class);
                                    if (result.isSuccess()) {
                                        Util.toastShortShow(getApplicationContext(), "替换成功！");
                                    } else {
                                        onHttpError(result);
                                    }
                                }
                            });

                } else {
                    // Restores the "add image" drawable on a failed upload, but only for
                    // view-backed ids, where ib was set.
                    if (btnid > ORIGIN_IMG_COUNT) {
                        ib.setImageResource(R.drawable.fqss_tianjiatupian);
                    }
                    Util.toastShortShow(getBaseContext(), "评论图片上传失败");
                }
            }
        }, null);
    }

    /**
     * Upload path for image views: btnid is always looked up as a view, and it gets the uploading
     * drawable for the duration.
     */
    public void uploadImg(String path, int btnid) {
        String temppath = path;
        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";
        // 获取上传Token
        String uptoken = mApplication.getAccountData("key_uptoken_image");
        ImageView ib = (ImageView)findViewById(btnid);
        ib.setImageResource(R.drawable.fqss_tupianshangchuangzhong);
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(temppath, root, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject result) {
                if (info.isOK()) {
                    if (btnid == (R.id.iv_step5msg) || btnid != (R.id.iv_step5img_express)) {
                    }
                    // Update code 14 sends the first two mStep5Imgs entries joined by a comma in
                    // the eighth argument, e.g. "x,y"; this needs mStep5Imgs to hold at least two
                    // entries.
                    OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 14, null, null, null, null
                            , mStep5Imgs[0] + "," + mStep5Imgs[1], null, 0, mTaskType, "", "", "", "",
                            new StringCallback() {
                                @Override
                                public void onError(Call call, Exception error) {
                                    dismissDialog();
                                }

                                @Override
                                public void onResponse(String s) {
                                    dismissDialog();
                                    BaseResult result = JSON.parseObject(s, BaseResult.class);
                                    if (result.isSuccess()) {
                                        Util.toastShortShow(getApplicationContext(), "替换成功！");
                                    } else {
                                        onHttpError(result);
                                    }
                                }
                            });
                } else {
                    // On failure the view goes back to the "add image" drawable and a toast
                    // reports it.
                    ib.setImageResource(R.drawable.fqss_tianjiatupian);
                    Util.toastShortShow(getBaseContext(), "评论图片上传失败");
                }
            }
        }, null);
    }

    /**
     * Handles each of the five image paths alike: a non-empty one is loaded without cache into its
     * view, and that view and the save link are shown; a null or empty one hides its view. The
     * save link is only ever shown here, never hidden.
     */
    public void setCommentPic(){
        if(mTuwen!=null){
            mTuwen.getMessage_tw();
            if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(),
                        mBinding.ivPhoto1, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto1.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            }else {
                mBinding.ivPhoto1.setVisibility(View.GONE);
            }
            if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {

                ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(),
                        mBinding.ivPhoto2, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto2.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto2.setVisibility(View.GONE);
            }
            if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(),
                        mBinding.ivPhoto3, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto3.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            }else {
                mBinding.ivPhoto3.setVisibility(View.GONE);
            }
            if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length() > 0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(),
                        mBinding.ivPhoto4, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto4.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);

            }else {
                mBinding.ivPhoto4.setVisibility(View.GONE);
            }
            if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length() > 0) {

                ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(),
                        mBinding.ivPhoto5, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto5.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);

            }else {
                mBinding.ivPhoto5.setVisibility(View.GONE);
            }
        }
            // Attached on every call, whether or not mTuwen is set. Each tap reloads every
            // non-empty image at original quality and saves it when that load completes.
            mBinding.tvSavePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog("下载中...", "");
                    if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
                        ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(),
                                mBinding.ivPhoto1, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener(){
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        // Saved name is the string form of mTuwen plus "_1" at
                                        // JPEG quality 100, under the same folder as the picked
                                        // images.
                                        Util.bitmapToFile(loadedImage,
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                + mTuwen + "_" + "1" + ".jpg", 100, false);
                                        dismissDialog();
                                        Util.toastShortShow(getBaseContext(), "图片已下载");
                                        // Media-scanner broadcast for the file just written, so
                                        // the gallery lists it.
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                + mTuwen + "_1" + ".jpg")));
                                    }
                                });
                    }

                    if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
                        ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(),
                                mBinding.ivPhoto2, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener(){
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        // Same save-and-scan steps as image 1, with suffix "_2".
                                        Util.bitmapToFile(loadedImage,
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                        + mTuwen + "_" + "2" + ".jpg", 100, false);
                                        dismissDialog();
                                        Util.toastShortShow(getBaseContext(), "图片已下载");
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                + mTuwen + "_2" + ".jpg")));
                                    }
                                });
                    }

                    if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
                        ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(),
                                mBinding.ivPhoto3, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener(){
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        // Same save-and-scan steps with suffix "_3".
                                        Util.bitmapToFile(loadedImage,
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                        + mTuwen + "_" + "3" + ".jpg", 100, false);
                                        dismissDialog();
                                        Util.toastShortShow(getBaseContext(), "图片已下载");
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                + mTuwen + "_3" + ".jpg")));
                                    }
                                });
                    }

                    if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length() > 0) {
                        ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(),
                                mBinding.ivPhoto4, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener(){
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        // Same save-and-scan steps with suffix "_4".
                                        Util.bitmapToFile(loadedImage,
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                        + mTuwen + "_" + "4" + ".jpg", 100, false);
                                        dismissDialog();
                                        Util.toastShortShow(getBaseContext(), "图片已下载");
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                + mTuwen + "_4" + ".jpg")));
                                    }
                                });
                    }
                    if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length() > 0) {
                        ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(),
                                mBinding.ivPhoto5, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener(){
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        // Same save-and-scan steps with suffix "_5".
                                        Util.bitmapToFile(loadedImage,
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                        + mTuwen + "_" + "5" + ".jpg", 100, false);
                                        dismissDialog();
                                        Util.toastShortShow(getBaseContext(), "图片已下载");
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +
                                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/"
                                                + mTuwen + "_5" + ".jpg")));
                                    }
                                });
                    }
                    // Runs right after the loads are started, before any completes, so the dialog
                    // closes at once; each finished image then toasts on its own.
                    dismissDialog();
                    Util.toastShortShow(getBaseContext(), "正在下载,请稍后查看....");
                }
            });
    }
}
