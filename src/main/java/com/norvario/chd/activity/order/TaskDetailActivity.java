/*
 * Shows one order task, loaded by the id and task type from the intent, and lets its step
 * screenshots be viewed and replaced. onCreate requests an upload token and the task details; the
 * task response fills the view model and calls updateView. updateView lays out three step grids
 * from id-array resources and builds the maps that clicks and uploads rely on, so those handlers
 * need a loaded task. A long press or an image-change broadcast opens the gallery with a request
 * code; onActivityResult re-encodes the pick, and uploadImg sends it to Qiniu and then posts the
 * changed URL lists to the server. Other buttons lead to chat, appeal, comment, cancel and
 * refund-reminder flows, and a status broadcast reloads the task.
 */
package com.norvario.chd.activity.order;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.norvario.chd.databinding.ActivityTaskDetailNewBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
import com.norvario.chd.widgets.dialog.ChangeOrderIdDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class TaskDetailActivity extends BaseActivity implements OnLongClickListener {
    /**
     * mTaskType comes from the "taskType" extra and is sent with the task, reminder and update
     * requests. isflow is sent with cancel and update requests, and a status broadcast carrying a
     * different "isflow" extra is ignored.
     */
    int mTaskType, isflow = 0;
    /**
     * Copied from the task in updateView and 0 until the first load. At 0 the pager in onClick
     * does not open, and below 4 the step-five long presses return early.
     */
    int mTaskStatus;
    TaskData mTask;
    TuwenData mTuwen;
    WenziData mWenzi;
    /**
     * Becomes true only after getUptoken has stored a token; onLongClick refuses to pick a photo
     * until then.
     */
    boolean isGetToken;
    private List<AddData> mAddDatas;
    /**
     * Maps a pager position to the view id and labels of one step image. updateView fills it, and
     * onClick passes it to ViewPagerActivity beside mAllImgUris.
     */
    HashMap<Integer, ImgData> mAllImgMap;
    /**
     * Each map goes from a cell's view id to that cell's index in its step's URL array. uploadImg
     * uses containsKey to tell which step a view belongs to and get to find the entry it replaces.
     */
    private HashMap<Integer, Integer> mStep1ImgPosition, mStep2ImgPosition, mStep3ImgPosition;

    int[] idStep1Array, idStep2Array, idStep3Array;
    /**
     * mImgUris1 to mImgUris3 hold the split URL list of each step and keep their last values when
     * the matching list is empty. mAllImgUris is all three joined in step order for the pager.
     * mStep5Imgs holds one or two step-five screenshot URLs.
     */
    private String[] mAllImgUris, mImgUris1, mImgUris2, mImgUris3, mStep5Imgs;
    int mPlat = 1;

    TaskDetailPayViewModel mViewModel;
    ActivityTaskDetailNewBinding mBinding;
    TextView tvCopy;

    /**
     * The string id from the intent, used for the detail, reminder and cancel requests; later
     * requests use mTask.getId() from the loaded task.
     */
    private String mTaskID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_new);
        ViewUtils.inject(this);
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
        mStep3ImgPosition = new HashMap<>();

        isGetToken = false;
        // Token fetch and task fetch are both started here, so isGetToken stays false until the
        // token response arrives.
        getUptoken();

        mTaskType = getIntent().getIntExtra("taskType", 0);
        mTaskID = getIntent().getStringExtra("id");
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));

        // The listeners set up next read mTask and mTaskStatus only when tapped, after getTaskinfo
        // has filled them.
        getTaskinfo();
        onLongClickListener();

    }


    /**
     * Handles two broadcast actions. A task-status event reloads the task. An image-change event
     * opens the gallery for the view id it carries.
     */
    @Override
    public void onReceive(Context context, Intent data) {
        super.onReceive(context, data);
        if (data.getAction().equals("event_task_status_changed")) {

            // A broadcast without an "isflow" extra is always handled; one with a different value
            // belongs to another flow and is dropped.
            if (data.hasExtra("isflow")) {
                if (data.getIntExtra("isflow", -1) != isflow) {
                    return;
                }
            }

            // Status 25 is what cancelTask broadcasts just before finishing this screen, so it
            // causes no reload here. Any other status disables the three action buttons and
            // fetches the task again.
            if (data.getIntExtra("status", -1) != 25) {
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }

        }
        if (data.getAction().equals("event_taskimg_change")) {
            int viewid = data.getExtras().getInt("viewid");
            // The view id becomes the request code, so onActivityResult and uploadImg know which
            // view to refresh.
            pickOnePhoto(viewid);
        }
    }

    private void onLongClickListener() {
        mBinding.ivStep5msg.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The step-five screenshots are loaded, and can be replaced, from status 4.
                if (mTaskStatus < 4) {
                    return true;
                }
                Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
                // Request code 105 comes back through onActivityResult to uploadImg, which maps it
                // to iv_step5msg; 106 below maps to iv_step5img_express.
                startActivityForResult(chooserIntent, 105);
                // Returning true consumes the long press, so lifting the finger does not also
                // deliver the click that opens the pager.
                return true;
            }
        });
        mBinding.ivStep5imgExpress.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mTaskStatus < 4) {
                    return true;
                }
                Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
                startActivityForResult(chooserIntent, 106);
                return true;
            }
        });
        mBinding.tvCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.clipTextToBoard reports success as a boolean, and the toast is shown only
                // when it returns true.
                if (Util.clipTextToBoard(TaskDetailActivity.this, mViewModel.getActionIDString())) {
                    ToastUtil.showToast(TaskDetailActivity.this, "订单号已复制成功");
                }
            }
        });

        mBinding.tvChangeOrderId.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given the task's current platform order id. When the dialog's
                // callback runs, the whole task is fetched again so the new id shows.
                ChangeOrderIdDialog dialog = new ChangeOrderIdDialog(TaskDetailActivity.this, R.style.CustomDialog,
                        mTaskID, mTask.getOtherplatorderid(), new ChangeOrderIdDialog.CallBack() {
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
     * A progress dialog is shown while the detail request runs. Each failure closes the screen
     * through onBackPressed: a network error, a parse error, a null result, a null order, or an
     * unsuccessful result.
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
                OrderbuyInfoResult result;
                try {
                    result = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                    onBackPressed();
                    return;
                }

                if (result == null) {
                    Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                    onBackPressed();
                    return;
                }

                if (result.isSuccess()) {
                    // isOld is stored before the view model is filled, because the view model and
                    // action1ButtonClick both read it.
                    isOld = result.getIsold();
                    mTask = result.getOrderbuy();
                    mTuwen = result.getOrderselllist_tw();
                    mWenzi = result.getOrderselllist_wz();
                    mAddDatas = result.getOrderselllist_com();
                    if (mTask == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                        return;
                    }
                    mViewModel.setIsOld(isOld);
                    mViewModel.setTuwen(mTuwen);
                    mViewModel.setWenzi(mWenzi);
                    mViewModel.setTaskData(mTask);
                    mViewModel.setmAddDatas(mAddDatas);
                    // updateView runs only after the view model has the new data, and it rebuilds
                    // every grid from mTask.
                    updateView();
                } else {
                    onHttpError(result);
                    onBackPressed();
                    return;
                }

            }
        });
    }

    /**
     * Flag from the detail result. It is passed to the view model and to the intent built in
     * action1ButtonClick.
     */
    private int isOld = 0;

    /**
     * The grids are emptied first, so a reload after a status broadcast or an order-id change
     * builds fresh cells instead of appending more.
     */
    private void updateView() {
        mBinding.gridLayoutStep1.removeAllViews();
        mBinding.gridLayoutStep2.removeAllViews();
        mBinding.gridLayoutStep3.removeAllViews();
        // Util.getType picks between two id-array resources for step one. The same test later
        // decides whether pager key 2 exists.
        if ((Util.getType(mTask.getTask_type()))) {
            idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_tao_step1);
        } else {
            idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step1);
        }
        // Each grid spans 220dp, split evenly over its columns. For example, at a density of 2
        // with 3 columns, dp2px gives 440 px, so each cell is 146 px wide.
        int widthStep1 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep1, widthStep1, idStep1Array);
        UploadUtil.putViewPositionToMap(mStep1ImgPosition, idStep1Array);


        int widthStep2 = Util.dp2px(getApplicationContext(), 220)/ mBinding.gridLayoutStep2.getColumnCount();
        int[] idStep2ArrayNoadd;
        if ((Util.getType(mTask.getTask_type()))) {
            idStep2ArrayNoadd = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_tao_noadd);
        } else {
            idStep2ArrayNoadd = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_noadd);
        }
        int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add1);
        int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add2);
        idStep3Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step3);
        int widthStep3 = Util.dp2px(getApplicationContext(), 220)/ mBinding.gridLayoutStep3.getColumnCount();

        // Keys 0 and 1 read the first two step-one ids. Key 2 reads a third id only when getType
        // is false, so only that branch's array needs three entries.
        mAllImgMap.put(0, new ImgData(idStep1Array[0], "分享商品1", "货比三家"));
        mAllImgMap.put(1, new ImgData(idStep1Array[1], "分享商品2", "货比三家"));
        if ((!Util.getType(mTask.getTask_type()))) {
            mAllImgMap.put(2, new ImgData(idStep1Array[2], "商品2", "货比三家"));

        }


        // Step two starts from the array without add-on ids, and keys 3 to 6 take its first four
        // entries. The add-on branch below may append more ids.
        idStep2Array = idStep2ArrayNoadd;
        mAllImgMap.put(3, new ImgData(idStep2Array[0], "分享店内商品1", "浏览店铺"));
        mAllImgMap.put(4, new ImgData(idStep2Array[1], "分享店内商品2", "浏览店铺"));
        mAllImgMap.put(5, new ImgData(idStep2Array[2], "分享目标商品", "浏览店铺"));
        mAllImgMap.put(6, new ImgData(idStep2Array[3], "目标商品尾部", "浏览店铺"));

        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        mTaskStatus = mTask.getStatus();
        // With no add-ons, keys 7 and 8 are the two step-three views. With one add-on, keys 7 and
        // 8 index step two at 4 and 5, and keys 9 and 10 are step three. With two add-ons, keys 7
        // to 10 index step two at 4 to 7, and keys 11 and 12 are step three.
        if (mAddDatas == null || mAddDatas.size() == 0) {
            mAllImgMap.put(7, new ImgData(idStep3Array[0], "聊天", "聊天下单支付"));
            mAllImgMap.put(8, new ImgData(idStep3Array[1], "支付宝付款", "聊天下单支付"));
        } else {
            // 有第一个附加任务
            AddData myAddData1 = mAddDatas.get(0);
            ImageLoader.getInstance().displayImage(myAddData1.getPic(), mBinding.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
            idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
            // Only a size of exactly 2 takes the two-add-on layout. A size of 1, or more than 2,
            // uses the one-add-on layout and shows only the first add-on.
            if (mAddDatas.size() == 2) {
                AddData myAddData2 = mAddDatas.get(1);
                ImageLoader.getInstance().displayImage(myAddData2.getPic(), mBinding.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
                // Indexes 4 to 7 assume add1 and add2 each add two ids after the four no-add ids.
                mAllImgMap.put(7, new ImgData(idStep2Array[4], "附加商品1头部", "浏览店铺"));
                mAllImgMap.put(8, new ImgData(idStep2Array[5], "附加商品1尾部", "浏览店铺"));
                mAllImgMap.put(9, new ImgData(idStep2Array[6], "附加商品2头部", "浏览店铺"));
                mAllImgMap.put(10, new ImgData(idStep2Array[7], "附加商品2尾部", "浏览店铺"));
                mAllImgMap.put(11, new ImgData(idStep3Array[0], "聊天", "聊天下单支付"));
                mAllImgMap.put(12, new ImgData(idStep3Array[1], "下单支付", "聊天下单支付"));
            } else {
                mAllImgMap.put(7, new ImgData(idStep2Array[4], "附加商品1头部", "浏览店铺"));
                mAllImgMap.put(8, new ImgData(idStep2Array[5], "附加商品1尾部", "浏览店铺"));
                mAllImgMap.put(9, new ImgData(idStep3Array[0], "聊天", "聊天下单支付"));
                mAllImgMap.put(10, new ImgData(idStep3Array[1], "下单支付", "聊天下单支付"));
            }
        }

        // Grids two and three are built only now, because idStep2Array may have grown in the
        // add-on branch.
        UploadUtil.createGridLayoutItemWithRightGravity(this,mBinding.gridLayoutStep2, widthStep2, idStep2Array);
        UploadUtil.putViewPositionToMap(mStep2ImgPosition, idStep2Array);
        UploadUtil.createGridLayoutItemWithRightGravity(this,mBinding.gridLayoutStep3, widthStep3, idStep3Array);
        UploadUtil.putViewPositionToMap(mStep3ImgPosition, idStep3Array);
        // 加载图片
        if (mTask.getStatus() >= 1) {
            loadStep2Pic();
        }

        if (mTask.getStatus() >= 4) {
            loadStep5Pic();
        }

    }

    /**
     * A comma in the message-image string splits it into two screenshots: the first goes to the
     * message view and the second to the express view. For example, "m,e" gives ["m","e"]. Without
     * a comma, the array holds one URL and only the message view is filled.
     */
    private void loadStep5Pic() {
        String step5img = mTask.getMsgimg();
        if (step5img.contains(",")) {
            mStep5Imgs = step5img.split(",");
            ImageLoader.getInstance()
                    .displayImage(mStep5Imgs[0], mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
            ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivStep5imgExpress,
                    ImageLoadOptions.LOADING_OPTIONS);
        } else {
            mStep5Imgs = new String[]{step5img};
            ImageLoader.getInstance()
                    .displayImage(step5img, mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    /**
     * Loads all three step grids, not only step two. Each comma list is split, and its i-th URL
     * goes to the view with the i-th id of that step.
     */
    private void loadStep2Pic() {
        try {
            if (!TextUtils.isEmpty(mTask.getItemimgs1())) {
                mImgUris1 = mTask.getItemimgs1().split(",");
                // A URL list shorter than its id array fills only the views it has URLs for, and
                // the later steps are still loaded.
                for (int i = 0; i < idStep1Array.length && i < mImgUris1.length; i++) {
                    ImageView iv = (ImageView) mBinding.gridLayoutStep1.findViewById(idStep1Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris1[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }

            if (!TextUtils.isEmpty(mTask.getItemimgs2())) {
                mImgUris2 = mTask.getItemimgs2().split(",");
                for (int i = 0; i < idStep2Array.length && i < mImgUris2.length; i++) {
                    ImageView iv = (ImageView) mBinding.gridLayoutStep2.findViewById(idStep2Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris2[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }

            if (!TextUtils.isEmpty(mTask.getItemimgs3())) {
                mImgUris3 = mTask.getItemimgs3().split(",");
                for (int i = 0; i < idStep3Array.length && i < mImgUris3.length; i++) {
                    ImageView iv = (ImageView) mBinding.gridLayoutStep3.findViewById(idStep3Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris3[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The three lists are joined in step order, so pager positions follow step one, then two,
        // then three. For example, "a,b", "c,d,e,f" and "g,h" give eight URLs at positions 0 to 7.
        // Java's split keeps empty middle entries but drops trailing ones.
        mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2() + "," + mTask.getItemimgs3()).split(",");

    }


    /**
     * Once status is 5 the chat is refused with a toast. Otherwise the message screen gets the
     * task id, this user's id from account data, and the seller's id.
     */
    @OnClick(R.id.btn_goconnect_activity)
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
     * TaskDataUtil builds the target intent from the task type, the task id and the isOld flag
     * received with the details.
     */
    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View v) {
        Intent intent = TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId(),
                isOld);
        startActivity(intent);
    }

    /**
     * The appeal screen receives the whole task serialized by fastjson under "task".
     */
    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View v) {
        Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(intent);
    }


    /**
     * Cancelling goes through CancelTaskActivity; the reason and confirm dialogs further down are
     * a separate path that ends in cancelTask.
     */
    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View v) {
        goCancelTaskActivity();
    }


    @OnClick(R.id.ll_container_tb)
    public void goTaskInfoActivityClick(View v) {
        Intent intent = TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId());
        startActivity(intent);
    }

    @OnClick(R.id.btn_hurrymoney)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }

    /**
     * At status 3 a confirmation alert must be accepted before the editable comment screen opens.
     * Every other status opens it read-only.
     */
    @OnClick(R.id.btn_task_confirm)
    public void goCommentActivity(View v) {
        if (mTask.getStatus() == 3) {
            showGoToCommitAlert();
        } else {
            goCommentActivityOnlyShow();
        }

    }

    /**
     * Step-five views get their own two-entry pager map, keyed 0 and 1, with mStep5Imgs as URLs.
     * Below status 4 nothing opens, because those URLs have not been loaded yet.
     */
    @OnClick({R.id.iv_step5img_express, R.id.iv_step5msg})
    public void showBigStep5Pic(View v) {
        if (mTaskStatus >= 4) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mStep5ImgDatas = new HashMap<Integer, ImgData>();
            mStep5ImgDatas.put(0, new ImgData(R.id.iv_step5msg, "评价截图", "收货好评"));
            mStep5ImgDatas.put(1, new ImgData(R.id.iv_step5img_express, "物流截图", "收货好评"));
            intent.putExtra("imgdatas", mStep5ImgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs);
            startActivity(intent);
        }
    }

    /**
     * Shared by uploadImg; each upload copies it into a final local for its callbacks.
     */
    ImageView iv;

    /**
     * ImageButton extends ImageView, so the back and chat buttons pass the instanceof check and
     * are excluded by id. The step-five views are also excluded because showBigStep5Pic handles
     * them. Any other image opens the pager over all step images at the clicked id, with image
     * changes allowed only at status 1.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v instanceof ImageView) {
            if (v.getId() != R.id.btn_back && v.getId() != R.id.btn_chat && mTaskStatus != 0) {
                if (v.getId() != R.id.iv_step5msg && v.getId() != R.id.iv_step5img_express) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("imgdatas", mAllImgMap);
                    intent.putExtra("urls", mAllImgUris);
                    if (mTaskStatus == 1) {
                        intent.putExtra("canchangeimg", true);
                    }
                    startActivity(intent);
                }
            }
        }

    }

    /**
     * On success, the toast wording depends on whether backmoneymode is 1. The button is then
     * disabled, so it stays off until the screen is recreated.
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
                    return;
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
     * The comment screen gets the task JSON, the image-text data as JSON when present, and only
     * the keyword of the text data. isonlyshow and the message-image string make it display-only.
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
        intent.putExtra("showImgUrl", mTask.getMsgimg());
        startActivity(intent);
    }

    /**
     * The reason list comes from an array resource. A tapped row's position plus one is passed on
     * as the reason code, so the first reason sends 1.
     */
    private void showCancelTaskReasonDialog() {
        CharSequence[] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        // 添加选择列表
        ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<CharSequence>(this, R.layout.listview_item_alert, items);
        OnItemClickListener mlItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> mAdapterView, View view, int position, long id) {
                alert.dismiss();
                showCancelTaskDialog(position + 1);
            }
        };
        View mView = getLayoutInflater().inflate(R.layout.alert_select, null);
        // 填充数据
        ListView mListView = (ListView) mView.findViewById(R.id.lv_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mlItemClickListener);
        TextView title = (TextView) mView.findViewById(R.id.title);
        title.setText("选择取消任务的原因");

        alert.setView(mView, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * "是" calls cancelTask with the reason code before dismissing; "否" only dismisses.
     */
    private void showCancelTaskDialog(final int position) {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText("确定取消此任务？取消任务将扣除1金，如果是接单5分钟内取消不扣金。");
        ((TextView) view.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();

        OnClickListener listener = new OnClickListener() {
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
     * On success, the account-data entry keyed by the task id combined with isflow is removed.
     * Status 25 is then broadcast with isflow and id for other screens, and this screen finishes.
     */
    private void cancelTask(int position) {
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
                // The reply is parsed as a detail result here only to read its success flag.
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    if (mApplication.hasAccountData(String.valueOf(mTask.getId() + isflow))) {
                        mApplication.removeAccountData(String.valueOf(mTask.getId() + isflow));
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
                    return;
                }
            }
        });
    }


    /**
     * The token is stored in application account data under "key_uptoken_image", where uploadImg
     * reads it. A parse failure or an unsuccessful result leaves isGetToken false, so long presses
     * keep showing the try-later toast.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {

            @Override
            public void onResponse(String response) {
                UptokenResult result;
                try {
                    result = JSON.parseObject(response, UptokenResult.class);
                } catch (Exception e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    return;
                }
                if (result.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(result);
                    return;
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });
    }

    /**
     * Builds the storage key from user id, task id and the current millisecond time. For example,
     * user "u7", task 1200 and time 123 give "u7-1200-123.jpg".
     */
    public void uploadImg(final int viewid, String path, ArrayList<ImageData> selImgs) {
        // upload key: userId-taskId-timestamp.jpg
        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";
        String uptoken = mApplication.getAccountData("key_uptoken_image");

        // iv is a field, so each upload keeps its own view in a local for the completion callbacks.
        if (viewid == 105) {
            iv = (ImageView) findViewById(R.id.iv_step5msg);
        } else if (viewid == 106) {
            iv = (ImageView) findViewById(R.id.iv_step5img_express);
        } else {
            iv = (ImageView) findViewById(viewid);
        }
        // The view shows the uploading drawable until the server update succeeds and the new image
        // is displayed.
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        final ImageView targetView = iv;
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(path, root, uptoken, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The public URL is the stored upload path prefix followed by the key. This
                    // URL is written into the step arrays and sent to the server.
                    final String uploadPath = XwcApplicationLike.getInstance()
                            .getAccountData("key_uptoken_path") + root;
                    // One callback serves every branch below. On success it shows the uploaded
                    // image on the captured view; on a network error it only shows a toast.
                    StringCallback callBack = new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Util.toastShortShow(getApplicationContext(), "上传失败，请检查网络");
                        }

                        @Override
                        public void onResponse(String response) {
                            BaseResult result = JSON.parseObject(response, BaseResult.class);
                            if (result.isSuccess()) {
                                ImageLoader.getInstance().displayImage(uploadPath, targetView,
                                        ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                Util.toastShortShow(getApplicationContext(), "更改成功");
                            } else {
                                onHttpError(result);
                            }
                        }
                    };
                    // The step maps are checked in order one, two, three, and then the step-five
                    // request codes 105 and 106. A view id found in none of them changes nothing
                    // after the upload.
                    if (mStep1ImgPosition.containsKey(viewid)) {
                        mImgUris1[mStep1ImgPosition.get(viewid)] = uploadPath;
                        // Arrays.toString gives "[a, b]", and removing brackets and whitespace
                        // leaves "a,b", the comma form the server list uses.
                        String imgsUriStr = Arrays.toString(mImgUris1).replaceAll("[\\[\\]\\s]", "");
                        String imgs2 = Util.joinImgUris(mImgUris2, mTask.getItemimgs2());
                        String imgs3 = Util.joinImgUris(mImgUris3, mTask.getItemimgs3());
                        mAllImgUris = (imgsUriStr + "," + imgs2 + "," + imgs3)
                                .split(",");
                        // Type 11 updates the step image lists; the other two steps are sent with
                        // any replacements made since they were loaded.
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11, imgsUriStr,
                                imgs2, imgs3, null, null, null, 0, mTaskType, "", "",
                                "", "", callBack);
                    } else if (mStep2ImgPosition.containsKey(viewid)) {
                        // Same as step one, but the edited list fills the second slot of the
                        // update request and of mAllImgUris.
                        mImgUris2[mStep2ImgPosition.get(viewid)] = uploadPath;
                        String imgsUriStr = Arrays.toString(mImgUris2).replaceAll("[\\[\\]\\s]", "");
                        String imgs1 = Util.joinImgUris(mImgUris1, mTask.getItemimgs1());
                        String imgs3 = Util.joinImgUris(mImgUris3, mTask.getItemimgs3());
                        mAllImgUris = (imgs1 + "," + imgsUriStr + "," + imgs3)
                                .split(",");
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11,
                                imgs1, imgsUriStr, imgs3, null, null, null, 0, mTaskType,
                                "", "", "", "", callBack);
                    } else if (mStep3ImgPosition.containsKey(viewid)) {
                        // Same pattern with the edited list in the third slot.
                        mImgUris3[mStep3ImgPosition.get(viewid)] = uploadPath;
                        String imgsUriStr = Arrays.toString(mImgUris3).replaceAll("[\\[\\]\\s]", "");
                        String imgs1 = Util.joinImgUris(mImgUris1, mTask.getItemimgs1());
                        String imgs2 = Util.joinImgUris(mImgUris2, mTask.getItemimgs2());
                        mAllImgUris = (imgs1 + "," + imgs2 + "," + imgsUriStr)
                                .split(",");
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11,
                                imgs1, imgs2, imgsUriStr, null, null, null, 0, mTaskType,
                                "", "", "", "", callBack);
                    } else if (viewid == 105) {
                        // Only the first screenshot is replaced here; a second one already loaded
                        // is sent along unchanged.
                        mStep5Imgs[0] = uploadPath;
                        // Type 14 sends the step-five screenshots, joined by a comma when there are two.
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 14,
                                mTask.getItemimgs1(), mTask.getItemimgs2(), null, null,
                                mStep5Imgs.length > 1 ? mStep5Imgs[0] + "," + mStep5Imgs[1] : mStep5Imgs[0],
                                null, 0, mTaskType, "", "", "", "", callBack);
                    } else if (viewid == 106) {
                        // A single screenshot is grown to two slots, keeping the first. For
                        // example, ["m"] becomes ["m", url], and "m,url" is sent.
                        if (mStep5Imgs.length < 2) {
                            mStep5Imgs = new String[]{mStep5Imgs[0], null};
                        }
                        mStep5Imgs[1] = uploadPath;
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 14, null, null,
                                null, null, mStep5Imgs[0] + "," + mStep5Imgs[1], null, 0, mTaskType, "", "", "", "",
                                callBack);
                    }
                } else {
                    // A failed storage upload only shows a toast, and no server update is sent.
                    Util.toastShortShow(getBaseContext(), "图片更换失败");
                }

            }
        }, null);
    }


    /**
     * The view id is the request code, and onActivityResult hands it straight to uploadImg as
     * viewid.
     */
    private void pickOnePhoto(int viewid) {
        Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        startActivityForResult(chooserIntent, viewid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            int postion = requestCode;
            // The temp file is named after the request code, so each view gets its own file. For
            // example, code 105 writes ".../koudaizhuang/105.jpg".
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/koudaizhuang/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    ContentResolver resolver = getContentResolver();
                    String path = Util.getFilePathByUri(resolver, selectedImageUri);
                    // TaskDataUtil decides from the picked file, the value 2, the task id and
                    // isflow whether the image may still be used. A true result ends the pick
                    // silently.
                    boolean isOverTime = TaskDataUtil.isImageOverTime(path, 2, mTask.getId(), isflow);
                    // 图片已超时则不能更改
                    if (isOverTime) {
                        return;
                    }
                    // The picked image is resized with 640 by 640 limits and written to the temp
                    // file, which is what gets uploaded. Any exception on the way is only printed.
                    Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
                    uploadImg(postion, temppath, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Photo replacement is allowed only at status 1 and only once the upload token has arrived.
     * iv_step5msg is skipped because its own long-press listener handles it. Returning true
     * consumes every long press.
     */
    @Override
    public boolean onLongClick(View v) {
        if (isGetToken) {
            if (mTaskStatus == 1) {
                if (v.getId() != R.id.iv_step5msg) {
                    pickOnePhoto(v.getId());
                }
            }
        } else {
            Util.toastShortShow(getBaseContext(), "请稍后再试");
        }
        return true;
    }


    /**
     * The message highlights two conditions in red through Html.fromHtml. Only "是" proceeds to
     * goToCommit.
     */
    private void showGoToCommitAlert() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView) view.findViewById(R.id.msg);
        msgView.setText(Html.fromHtml(
                "\t务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        ((TextView) view.findViewById(R.id.text)).setVisibility(View.GONE);
        final AlertDialog alert = new AlertDialog.Builder(this).create();

        Window window = alert.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);

        OnClickListener listener = new OnClickListener() {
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
     * Same extras as goCommentActivityOnlyShow except isonlyshow and the message-image string, so
     * the comment screen opens for input.
     */
    private void goToCommit() {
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


    /**
     * The cancel screen gets the task id, the isflow value under "isFlow", and the time the task
     * was taken.
     */
    private void goCancelTaskActivity() {
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("isFlow", isflow);
        intent.putExtra("getTime", mTask.getGettime());
        startActivity(intent);
    }

    /**
     * The view model's timer is stopped once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.stopTimer();
    }
}
