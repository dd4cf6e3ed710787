/*
 * Shows one special-task order and lets the user replace its screenshots. onCreate seeds three
 * empty grid slots, requests an upload token, then fetches the order. getTaskinfo stores the
 * result in mTask and its related fields, and updateView fills the step-2 grid from status 1 and
 * the step-5 review and logistics images from status 4. A long press opens the gallery with a
 * request code that is either a grid position or a view ID; onActivityResult writes the picked
 * image to a file and passes it to the matching uploadImg overload, which uploads it with the
 * Qiniu UploadManager and then posts the new URL list to the server. Buttons open the contact,
 * appeal, cancel, info, comment and refund-reminder flows, and a status-change broadcast makes the
 * screen reload.
 */
package com.norvario.chd.activity.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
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
import com.norvario.chd.databinding.ActivityTaskDetailSpecialPayOldBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
import com.norvario.chd.widgets.NoScrollGridView;
import com.norvario.chd.widgets.dialog.ChangeOrderIdDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class TaskDetailSpecialPayOldActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Divides the two kinds of request code in onActivityResult. Codes up to 3 are grid positions
     * (0 to 2 for the seeded slots) and go to uploadImg(int, String); larger codes are view
     * resource IDs and go to uploadImg(String, int).
     */
    public static final int ORIGIN_IMG_COUNT = 3;
    /**
     * Read from the launching intent's "canevaluate" extra and written onto every freshly loaded
     * mTask, replacing whatever the server sent.
     */
    private int canevaluate;
    TaskData mTask;
    TuwenData mTuwen;
    WenziData mWenzi;
    TaskDetailPayViewModel mViewModel;
    ActivityTaskDetailSpecialPayOldBinding mBinding;
    NoScrollGridView mGridView;
    UpLoadImgListAdapter mAdapter;
    ImageView mUploadView;
    /**
     * Set true once the upload token is stored under "key_uptoken_image"; the uploads read the
     * token from account data, not from this flag.
     */
    boolean isGetToken;
    /**
     * Step-5 screenshot URLs: index 0 is the review image and index 1 the logistics image.
     * loadStep5Pic builds it with one or two entries, and the step-5 upload widens it to two when
     * a logistics image is added.
     */
    private String[] mStep5Imgs;
    private String mTaskID;
    int mTaskType;//任务类型
    /**
     * Flow marker sent with the cancel and update requests and matched against incoming
     * broadcasts; this class never changes it from 0.
     */
    int isflow = 0;
    /**
     * Copy of mTask's status taken on each successful load; it gates the step-5 long presses and
     * the full-screen step-5 preview.
     */
    int mTaskStatus;
    /**
     * Platform of the task, copied from mTask on load. The value 5 sends the first action button
     * to TaskTaoSpecialPayOldActivity instead of the TaskDataUtil route.
     */
    int mPlat = 1;

    /**
     * Step-2 screenshot URLs split from the task's itemimgs1. They are handed to the full-screen
     * viewer and stay null until a task with itemimgs1 has loaded.
     */
    private String[] mImgUris1;
    /**
     * Backing list for the grid, passed to the adapter in onCreate. loadStep2Pic and the grid
     * upload change it in place and then call notifyDataSetChanged.
     */
    ArrayList<UpLoadImgData> mUpLoadList;
    /**
     * The server's isold flag from the last load, passed to the view model and to
     * TaskDataUtil.getTaskTaoIntent.
     */
    private int isOld=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_special_pay_old);
        // ViewUtils.inject binds the @OnClick methods below to their views. It runs after
        // setContentView so that those views already exist.
        ViewUtils.inject(this);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);

        mUpLoadList = new ArrayList<>();

        // Three placeholder slots with status 4 and type 1 stand for the three step-2 screenshots
        // (search entry, target product, order detail) until the server's URLs replace them.
        for (int i = 0; i < 3; i++) {
            UpLoadImgData data = new UpLoadImgData();
            data.setStatus(4);
            data.setType(1);
            mUpLoadList.add(data);
        }

        mGridView = mBinding.gvImgSpecial;
        // A transparent selector, so tapping a grid cell draws no highlight.
        mGridView.setSelector(new ColorDrawable(0));
        mGridView.setOnItemClickListener(this);
        mAdapter = new UpLoadImgListAdapter(getApplicationContext());
        mGridView.setAdapter(mAdapter);

        mAdapter.setData(mUpLoadList);

        // The token is fetched up front so that it can already be in account data when the user
        // picks a photo and uploadImg reads it. The token request and the task request both run
        // asynchronously.
        isGetToken = false;
        getUptoken();
        mTitleButton.setText("特别任务");

        // Launcher extras: the task type, the evaluate flag and the order ID, used by getTaskinfo
        // and by later requests. Missing int extras default to 0.
        mTaskType = getIntent().getIntExtra("taskType", 0);
        canevaluate = getIntent().getIntExtra("canevaluate",0);
        mTaskID = getIntent().getStringExtra("id");
        getTaskinfo();

        onLongClickListener();
    }

    /**
     * The request code is the grid position, so onActivityResult knows which slot the picked image
     * belongs to and routes it to the grid upload.
     */
    private void pickOnePhoto(int viewid) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        startActivityForResult(chooserIntent, viewid);
    }

    private void onLongClickListener() {
        mBinding.gvImgSpecial.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Step-2 screenshots can only be replaced while the task status is below 3; the
                // press is consumed either way.
                if (mTask.getStatus() < 3) {
                    pickOnePhoto(position);
                }

                return true;
            }

        });

        mBinding.ivStep5msg.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The step-five screenshots are loaded, and can be replaced, from status 4.
                if (mTaskStatus < 4) {
                    return true;
                }
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
                startActivityForResult(chooserIntent, R.id.iv_step5msg);
                // Returning true consumes the long press, so lifting the finger does not also
                // run the click handler bound to this view.
                return true;
            }
        });
        // Same as the review image, but for the logistics image, using its own view ID as the
        // request code.
        mBinding.ivStep5imgExpress.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (mTaskStatus < 4) {
                    return true;
                }
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
                startActivityForResult(chooserIntent, R.id.iv_step5img_express);
                return true;
            }
        });

        // First action button. Platform 5 opens TaskTaoSpecialPayOldActivity with the type and ID
        // from the intent; any other platform gets its activity from TaskDataUtil, using the
        // loaded task's type and ID plus isOld.
        mBinding.btnTaskAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("taskType", ""+mTask.getTask_type());
                if(mPlat == 5){
                    Intent intent = new Intent(getApplicationContext(), TaskTaoSpecialPayOldActivity.class);
                    intent.putExtra("taskType", mTaskType);
                    intent.putExtra("taskid", mTaskID);
                    startActivity(intent);

                }else {
                    Intent intent = TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId(), isOld);
                    startActivity(intent);
                }
            }
        });
        // Opens the dialog that edits the other-platform order ID. Its callback reloads the task
        // so the screen shows the new ID.
        mBinding.tvChangeOrderId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ChangeOrderIdDialog idDialog = new ChangeOrderIdDialog(TaskDetailSpecialPayOldActivity.this, R.style.CustomDialog,
                        mTaskID, mTask.getOtherplatorderid(), new ChangeOrderIdDialog.CallBack() {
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
     * Handles both the grid picks and the step-5 picks. A result that is not RESULT_OK, or one
     * without a data URI, is ignored.
     */
    @Override
    protected void onActivityResult(int btnid, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Each request code gets its own temp file, e.g. grid position 1 writes
            // ".../koudaizhuang/1.jpg", so a later pick for the same slot overwrites the earlier
            // file.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", btnid);
            final Uri selectedImageUri = data.getData();
            if (null != selectedImageUri) {
                try {
                    // Only the resized copy written to temppath is uploaded, never the picked
                    // original.
                    Util.bitmapToFile(Util.resizeBitmapByOptions(Util.getFilePathByUri(getContentResolver(), selectedImageUri), 640, 640), temppath, 60);
                    // View IDs are above ORIGIN_IMG_COUNT and take the step-5 overload; grid
                    // positions take the grid overload, whose argument order is reversed.
                    if (btnid > ORIGIN_IMG_COUNT) {
                        uploadImg(temppath, btnid);
                    } else {
                        uploadImg(btnid, temppath);
                    }
                } catch (Exception e) {
                    // Any failure while resizing, writing or starting the upload is only logged;
                    // the user sees no message.
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Loads the order and refreshes the screen. It runs on create, after the order ID is changed,
     * and on a status-change broadcast. A network error, a failed result or a missing order closes
     * the screen through onBackPressed.
     */
    private void getTaskinfo() {
        super.showDialog("获取任务详情", "");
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
                Log.e("mTask", response);
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    // mPlat and mTaskStatus are copied before the null check, so they keep their
                    // previous values when the order is missing.
                    isOld = result.getIsold();
                    mTask = result.getOrderbuy();
                    mTuwen = result.getOrderselllist_tw();
                    mWenzi = result.getOrderselllist_wz();
                    if (null != mTask) {
                        mPlat = mTask.getPlat();
                        mTaskStatus = mTask.getStatus();
                    }
                    if (null == mTask) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                    } else {
                        // The intent's canevaluate overwrites the server value before the view
                        // model receives the task, so bound views see the launcher's flag.
                        mViewModel.setIsOld(isOld);
                        mTask.setCanevaluate(canevaluate);
                        mViewModel.setTaskData(mTask);
                        updateView();
                    }
                } else {
                    onHttpError(result);
                    onBackPressed();
                }

            }
        });
    }

    /**
     * Status thresholds: from status 1 the step-2 grid is filled from the server, and from status
     * 4 the step-5 images are filled as well. Below status 1 the placeholders remain.
     */
    private void updateView() {
        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        //判断状态
        if (mTask.getStatus() >= 1)
            loadStep2Pic();

        if (mTask.getStatus() >= 4) {
            loadStep5Pic();
        }
    }

    /**
     * A non-null itemimgs1 replaces the whole grid with status-5 entries, one per comma-separated
     * URL. String.split drops trailing empty parts, so the "a,b,c," string written by the grid
     * upload reads back as three entries.
     */
    private void loadStep2Pic() {
        if (null != mTask.getItemimgs1()) {
            mImgUris1 = mTask.getItemimgs1().split(",");
            if (mImgUris1.length > 0) {
                mUpLoadList.clear();
                for (int i = 0; i < mImgUris1.length; i++) {
                    UpLoadImgData data = new UpLoadImgData();
                    data.setStatus(5);
                    data.setUrl(mImgUris1[i]);
                    mUpLoadList.add(data);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A msgimg containing a comma is split into the review and logistics URLs, e.g. "r.jpg,l.jpg"
     * fills both views. Without a comma the whole value is the review URL, mStep5Imgs gets one
     * entry and the logistics view is left untouched.
     */
    private void loadStep5Pic() {
        String step5img = mTask.getMsgimg();
        if (step5img.contains(",")) {
            mStep5Imgs = step5img.split(",");
            ImageLoader.getInstance().displayImage(mStep5Imgs[0], mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
            ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivStep5imgExpress, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            mStep5Imgs = new String[1];
            mStep5Imgs[0] = step5img;
            ImageLoader.getInstance().displayImage(step5img, mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    /**
     * Status 5 is treated as completed, matching the toast saying the seller can no longer be
     * contacted. Otherwise chat opens with the current user as sender and the seller as receiver.
     */
    @OnClick(R.id.btn_task_contact)
    public void goConnectActivityClick(View v) {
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
     * The appeal screen receives the whole task serialized to JSON.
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
        goCancelTaskActivity();//取消任务

    }

    /**
     * The cancel screen gets the task ID, the flow marker and the time the task was taken.
     */
    private void goCancelTaskActivity() {
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("isFlow", isflow);
        intent.putExtra("getTime", mTask.getGettime());
        startActivity(intent);
    }

    @OnClick(R.id.btn_task_info)
    public void goTaskInfoActivityClick(View v) {
        Intent intent = TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId());
        startActivity(intent);
    }

    @OnClick(R.id.btn_hurrymoney)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }

    /**
     * At status 3 the shipping warning must be confirmed before the editable comment screen opens;
     * any other status opens the comment screen read-only.
     */
    @OnClick(R.id.btn_go)
    public void goCommentActivity(View v) {
        if (mTask.getStatus() == 3) {
            showGoToCommitAlert();
        } else {
            goCommentActivityOnlyShow();
        }
    }

    /**
     * Both step-5 labels are always sent, keyed 0 and 1 and tagged with the tapped view's ID,
     * which is also passed as currentPositionId. urls may hold only the review image when msgimg
     * had no comma.
     */
    @OnClick({R.id.iv_step5msg, R.id.iv_step5img_express})
    public void showBigStep5Pic(View v) {
        if (mTaskStatus >= 4) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mStep5ImgDatas = new HashMap<>();

            mStep5ImgDatas.put(0, new ImgData(v.getId(), "评价截图", "收货好评"));
            mStep5ImgDatas.put(1, new ImgData(v.getId(), "物流截图", "收货好评"));
            intent.putExtra("imgdatas", mStep5ImgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs);
            startActivity(intent);
        }
    }

    /**
     * Reason picker. The chosen row's position plus one is the reason number, so reasons are
     * numbered from 1, e.g. the first row sends 1.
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

        TextView title = (TextView) mView.findViewById(R.id.title);
        title.setText("选择取消任务的原因");
        alert.setView(mView, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Confirmation that shows the cancel fee. "是" cancels with the given reason number; "否" only
     * closes the dialog.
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
     * On success, the account-data entry keyed by the task ID followed by isflow is removed (e.g.
     * ID 123 and flow 0 give "1230"). A status 25 broadcast then tells other screens, and this
     * screen finishes. onReceive skips status 25, so this screen does not reload while it closes.
     */
    private void cancelTask(int position) {
        showDialog("取消任务", "");
        OkHttpNetManager.getInstance().requestCancelTask(mTask.getId(), isflow, position, new StringCallback() {

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);

                if (result.isSuccess()) {
                    if (mApplication.hasAccountData(mTask.getId() + "" + isflow)) {
                        mApplication.removeAccountData(mTask.getId() + "" + isflow);
                    }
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

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    /**
     * Warns that logistics must show the parcel as signed and that at least 3 days must have
     * passed since payment. Only "是" continues to goToCommit; the cancel button is explicitly made
     * visible here.
     */
    private void showGoToCommitAlert() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) view.findViewById(R.id.msg);
        msgView.setText(Html.fromHtml("务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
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
     * Editable comment screen: the task and the optional tuwen data go as JSON, while of the text
     * data only its keyword is passed.
     */
    private void goToCommit() {
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        if (mTuwen != null)
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        if (mWenzi != null) {
            String wenzi = mWenzi.getKeyword();
            intent.putExtra("wenzi", wenzi);
        }

        startActivity(intent);
    }

    /**
     * Stores the upload token in account data under "key_uptoken_image", where both uploadImg
     * overloads read it at call time. A failed request leaves any earlier stored token in place.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {

            @Override
            public void onResponse(String response) {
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
     * Once the task status is not 0, opens the full-screen viewer for the step-2 images. The three
     * fixed labels carry ID -1, currentPositionId is -1, and currentposition gives the tapped
     * index. mImgUris1 is null if the task had no itemimgs1.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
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

    /**
     * Reminds the merchant to refund. The toast wording depends on whether backmoneymode is 1
     * (asks the merchant to confirm) or any other value (asks for the refund), and the button is
     * disabled after a successful reminder.
     */
    private void doHurryMoney() {
        showDialog();
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, mTaskType + "", new StringCallback() {

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    if (mTask.getBackmoneymode() == 1) {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    } else {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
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
     * Read-only comment screen: the same extras as goToCommit, plus isonlyshow true and the raw
     * msgimg string as the image URL.
     */
    private void goCommentActivityOnlyShow() {
        Intent intent = new Intent(getApplicationContext(), TaskCommentActivity.class);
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
     * Reacts to status-change broadcasts that match this flow or carry no flow extra. Status 25 is
     * the cancel broadcast sent by cancelTask and is skipped; any other status disables the three
     * action buttons and reloads the task.
     */
    @Override
    public void onReceive(Context context, Intent data) {
        super.onReceive(context, data);
        if (data.getAction().equals("event_task_status_changed")) {//任务状态变化
            if (!data.hasExtra("isflow") || data.getIntExtra("isflow", -1) == isflow) {
                if (data.getIntExtra("status", -1) == 25) {
                    return;
                } else {
                    mBinding.btnTaskAction1.setEnabled(false);
                    mBinding.btnTaskAction2.setEnabled(false);
                    mBinding.btnTaskAction3.setEnabled(false);
                    getTaskinfo();

                }
            }

        }
    }

    /**
     * Stops the view model's timer so that it does not keep running after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.stopTimer();
    }

    /**
     * Grid upload. The storage key is "userid-taskid-millis.jpg", e.g. user 42, task 1001 and time
     * 1234 give "42-1001-1234.jpg", and the stored URL is the "key_uptoken_path" prefix plus that
     * key.
     */
    public void uploadImg(final int btnid, String path) {
        final String temppath = path;
        final String xwcId = mApplication.getAccountData("key_userid");
        final String taskId = String.valueOf(mTask.getId());
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";
        final String uptoken = mApplication.getAccountData("key_uptoken_image");
        if (btnid > ORIGIN_IMG_COUNT) {
            mUploadView = (ImageView) findViewById(btnid);
            mUploadView.setImageResource(R.drawable.fqss_tupianshangchuangzhong);
        }
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(temppath, root, uptoken,
                new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject result) {
                        Log.e("uoload", "" + com.alibaba.fastjson.JSONObject.toJSONString(info));
                        if (info.isOK()) {
                            if (btnid == R.id.iv_step5msg) {
                                mStep5Imgs[0] = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;
                                ImageLoader.getInstance().displayImage(mStep5Imgs[0], mBinding.ivStep5msg, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                            } else if (btnid == R.id.iv_step5img_express) {
                                mStep5Imgs[1] = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;
                                ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivStep5imgExpress, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                            } else {
                                // For a grid position, the new URL goes into that slot of
                                // mUpLoadList, and the whole list is then resent.
                                mUpLoadList.get(btnid).setUrl(XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root);
                            }
                            // Every slot adds its URL followed by a comma, and a missing URL adds
                            // nothing, so slots [a, null, c] become "a,,c,". That whole string is
                            // sent as update type 11.
                            StringBuilder url = new StringBuilder();
                            for (int i = 0; i < mUpLoadList.size(); i++) {
                                if (mUpLoadList.get(i).getUrl() != null) {
                                    url.append(mUpLoadList.get(i).getUrl());
                                }
                                url.append(",");
                            }
                            mAdapter.notifyDataSetChanged();

                            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11, url.toString(), null, null, null, null, null,
                                    0, mTaskType, "", "", "", "", new StringCallback() {

                                        @Override
                                        public void onError(Call call, Exception e) {
                                            dismissDialog();
                                            onHttpException(e);
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            dismissDialog();
                                            BaseResult result = JSON.parseObject(response, BaseResult.class);
                                            if (result.isSuccess()) {
                                                Util.toastShortShow(getApplicationContext(), "替换成功！");
                                            } else {
                                                onHttpError(result);
                                            }
                                        }
                                    });
                        } else {
                            // On a failed upload, the last view that was set to uploading, if any,
                            // gets the add-image drawable back.
                            if (mUploadView != null) {
                                mUploadView.setImageResource(R.drawable.fqss_tianjiatupian);
                            }
                            Util.toastShortShow(getBaseContext(), "评论图片上传失败");
                        }
                    }

                }, null);
    }

    /**
     * Step-5 upload, using the same key and URL scheme as the grid overload. The tapped view shows
     * the uploading drawable until the result arrives.
     */
    public void uploadImg(String path, final int btnid) {
        final String temppath = path;
        final String xwcId = mApplication.getAccountData("key_userid");
        final String taskId = String.valueOf(mTask.getId());
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";
        final String uptoken = mApplication.getAccountData("key_uptoken_image");

        final ImageView mUploadView = (ImageView) findViewById(btnid);
        mUploadView.setImageResource(R.drawable.fqss_tupianshangchuangzhong);

        UploadManager uploadManager = new UploadManager();
        uploadManager.put(temppath, root, uptoken,
                new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject result) {
                        Log.e("uoload", "" + com.alibaba.fastjson.JSONObject.toJSONString(info));
                        if (info.isOK()) {
                            if (btnid == R.id.iv_step5msg) {
                                mStep5Imgs[0] = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;
                                ImageLoader.getInstance().displayImage(mStep5Imgs[0], mBinding.ivStep5msg, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                            } else if (btnid == R.id.iv_step5img_express) {
                                // A review-only array is widened to two entries that keep the
                                // review URL, e.g. ["r"] becomes ["r", null], so the logistics URL
                                // has a slot.
                                if (mStep5Imgs.length < 2) {
                                    mStep5Imgs = new String[]{mStep5Imgs[0], null};
                                }
                                mStep5Imgs[1] = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;
                                ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivStep5imgExpress, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                            }
                            // Both step-5 slots are sent together as "review,logistics", so a
                            // single replacement resends the other slot's current URL, if any.
                            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 14, null, null, null, null,
                                    mStep5Imgs.length > 1 ? mStep5Imgs[0] + "," + mStep5Imgs[1] : mStep5Imgs[0], null,
                                    0, mTaskType, "", "", "", "", new StringCallback() {

                                        @Override
                                        public void onError(Call call, Exception e) {
                                            dismissDialog();
                                            onHttpException(e);
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            dismissDialog();
                                            BaseResult result = JSON.parseObject(response, BaseResult.class);
                                            if (result.isSuccess()) {
                                                Util.toastShortShow(getApplicationContext(), "替换成功！");
                                            } else {
                                                onHttpError(result);
                                            }
                                        }
                                    });
                        } else {
                            // On failure the view goes back to the add-image drawable, and nothing
                            // is sent to the server.
                            mUploadView.setImageResource(R.drawable.fqss_tianjiatupian);
                            Util.toastShortShow(getBaseContext(), "评论图片上传失败");
                        }
                    }

                }, null);
    }
}
