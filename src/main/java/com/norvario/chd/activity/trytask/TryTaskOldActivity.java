/*
 * Shows one try-task order with its step screenshots and lets the user view, replace and report
 * them. onCreate asks for an upload token and the order details at the same time. A successful
 * getTaskinfo fills the view model and calls updateView, which rebuilds three image grids, numbers
 * every image slot for the full-screen pager, and loads the screenshots the status allows. A long
 * press or a broadcast starts a picker whose request code is the view id, or 105/106 for the two
 * step-5 views. onActivityResult turns the pick into a resized file, and uploadImg puts it in
 * Qiniu storage and reports the new URL list to the server. The position maps, the URL arrays and
 * mTask are written by updateView and loadStep2Pic and patched by uploadImg, so uploads depend on
 * the details having loaded first.
 */
package com.norvario.chd.activity.trytask;

import android.app.AlertDialog;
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
import com.norvario.chd.databinding.ActivityTryTaskOldBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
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

public class TryTaskOldActivity extends BaseActivity implements View.OnLongClickListener {
    /**
     * Pager slots for steps 1–3, keyed 0 upward with no gaps: 0–2 are step 1 and 3–6 are the base
     * step 2. Optional add-on slots follow, then the two step-3 slots. onClick passes the whole
     * map to ViewPagerActivity together with mAllImgUris.
     */
    HashMap<Integer, ImgData> mAllImgMap;
    /**
     * Maps a step-1 view id to a value that uploadImg uses as the index into mImgUris1. The step-2
     * and step-3 maps below work the same way for their own arrays. A view id found in none of the
     * three maps is not a step 1–3 slot.
     */
    private HashMap<Integer, Integer> mStep1ImgPosition;
    private HashMap<Integer, Integer> mStep2ImgPosition;
    private HashMap<Integer, Integer> mStep3ImgPosition;
    /**
     * Comma-split URL lists for each step, taken from the task. They stay null until loadStep2Pic
     * runs with a non-empty source string, which joinImgUris allows for.
     */
    private String[] mImgUris1;
    private String[] mImgUris2;
    private String[] mImgUris3;
    /**
     * The three step lists joined in step order and given to the pager as "urls", so its index n
     * is meant to line up with mAllImgMap key n.
     */
    private String[] mAllImgUris;
    /**
     * Index 0 is the review shot shown in ivStep5msg and index 1 is the logistics shot in
     * ivStep5imgExpress. Holds one entry when the task has only a review image.
     */
    private String[] mStep5Imgs;
    /**
     * View ids read from array resources. idStep2Array starts as the no-add-on array and grows
     * when add-on arrays are concatenated onto it in updateView.
     */
    int[] idStep1Array;
    int[] idStep2Array;
    int[] idStep3Array;
    /**
     * Set true only when getUptoken succeeds. Until then every long-press picker shows a toast and
     * does nothing.
     */
    boolean isGetToken;

    int mTaskType;
    int mPlat = 1;
    /**
     * Compared with the "isflow" extra of status broadcasts and sent with cancel requests and the
     * image-age check.
     */
    int isflow = 0;

    TaskData mTask;
    TuwenData mTuwen;
    WenziData mWenzi;
    private List<AddData> mAddDatas;
    ActivityTryTaskOldBinding mBinding;
    TaskDetailPayViewModel mViewModel;
    ImageView iv;
    private String mTaskID;
    /**
     * Copied from mTask in updateView. It decides whether long presses open pickers and whether
     * the pager may change images.
     */
    int mTaskStatus;
    TextView tvCopy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The token request and the details request both run asynchronously. updateView and
        // isGetToken therefore change later and in either order, after onCreate has returned.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_try_task_old);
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
        // Cleared before the request so pickers wait for a token fetched by this screen.
        getUptoken();
        // taskType picks the title here and, in action1ButtonClick, which screen the main button
        // opens.
        mTaskType = getIntent().getIntExtra("taskType", 0);
        mTaskID = getIntent().getStringExtra("id");
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));
        getTaskinfo();
        onLongClickListener();
    }

    @Override
    public void onReceive(Context context, Intent data) {
        // Two actions are handled. A status change refetches the details, unless its isflow extra
        // differs from this screen's value or its status is 25. Example: a broadcast with isflow=1
        // while isflow is 0 returns at once. An image-change action opens a picker for the view id
        // in its extras.
        super.onReceive(context, data);
        if (data.getAction().equals("event_task_status_changed")) {
            if (data.hasExtra("isflow") && data.getIntExtra("isflow", -1) != isflow) {
                return;
            }
            // cancelTask broadcasts status 25 just before finishing, so this screen's own cancel
            // does not start a refetch. Any other status disables the three action buttons until
            // the new details arrive.
            if (data.getIntExtra("status", -1) != 25) {
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }
        }
        if (data.getAction().equals("event_taskimg_change")) {
            int viewid = data.getExtras().getInt("viewid");
            pickOnePhoto(viewid);
        }
    }

    /**
     * Installs long-press pickers on the two step-5 images with request codes 105 and 106, plus
     * the copy handler. Both pickers need a token and a status of at least 4, the same threshold
     * updateView uses before it loads step-5 images.
     */
    private void onLongClickListener() {
        mBinding.ivStep5msg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!isGetToken) {
                    Util.toastShortShow(getBaseContext(), "请稍后再试");
                    return true;
                }
                // Below status 4 the press is consumed silently and no picker opens.
                if (mTaskStatus < 4) {
                    return true;
                }
                Intent pickIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // 设置文件类型
                pickIntent.setType("image/*");
                // 105 here and 106 in the next listener come back to onActivityResult and then to
                // uploadImg, which maps them to the two step-5 views.
                Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
                /* Starting the Intent */
                startActivityForResult(chooserIntent, 105);
                return true;
            }
        });
        mBinding.ivStep5imgExpress.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!isGetToken) {
                    Util.toastShortShow(getBaseContext(), "请稍后再试");
                    return true;
                }
                if (mTaskStatus < 4) {
                    return true;
                }
                Intent pickIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // 设置文件类型
                pickIntent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
                /* Starting the Intent */
                startActivityForResult(chooserIntent, 106);
                return true;
            }
        });

        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order id string from the view model. The toast appears only when
                // clipTextToBoard reports success.
                if(Util.clipTextToBoard(TryTaskOldActivity.this, mViewModel.getActionIDString())){
                    ToastUtil.showToast(TryTaskOldActivity.this, "订单号已复制成功");
                };

            }
        });
    }

    private void getTaskinfo() {
        // Blocks with a progress dialog. A network error, unparsable JSON, a null result, a null
        // order or a non-success result each leave the screen through onBackPressed.
        super.showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestTryOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                TryTaskOldActivity.this.onBackPressed();
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                OrderbuyInfoResult result;
                try {
                    result = JSON.parseObject(s, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                    TryTaskOldActivity.this.onBackPressed();
                    return;
                }
                if (result == null) {
                    Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                    TryTaskOldActivity.this.onBackPressed();
                    return;
                }
                if (result.isSuccess()) {
                    // All four parts are stored before mTask is checked. updateView dereferences
                    // mTask without a check, so the null test must come before it.
                    mTask = result.getOrderbuy();
                    mTuwen = result.getOrderselllist_tw();
                    mWenzi = result.getOrderselllist_wz();
                    mAddDatas = result.getOrderselllist_com();
                    if (mTask == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        TryTaskOldActivity.this.onBackPressed();
                        return;
                    }
                    // The view model is filled before updateView so data-bound views and the grids
                    // reflect the same response.
                    mViewModel.setIsOld(result.getIsold());
                    mViewModel.setWenzi(mWenzi);
                    mViewModel.setTuwen(mTuwen);
                    mViewModel.setTaskData(mTask);
                    mViewModel.setmAddDatas(mAddDatas);
                    updateView();

                } else {
                    onHttpError(result);
                    TryTaskOldActivity.this.onBackPressed();
                }
            }
        });
    }


    //在代码里计算好每张图片的宽，再往gridlayout里添加子元素

    private void updateView() {

        // updateView runs again after every refetch, so each grid is emptied before its image
        // views are created again.
        mBinding.gridLayoutStep1.removeAllViews();

        mBinding.gridLayoutStep2.removeAllViews();

        mBinding.gridLayoutStep3.removeAllViews();

        //-----------------------第一部分,获取图片视图id的array，用于给imgview载入图片
        //-----------------------第二部分，计算view的宽高

        int[] idStep2ArrayNoadd;
        int[] idStep2ArrayAdd1;
        int[] idStep2ArrayAdd2;
        // Each grid cell is 220dp divided by the grid's column count, using integer division.
        // Example: with 3 columns at a density of 2, 440 / 3 gives 146px per cell.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step1);

        //获得gridLayout中的一列的宽度
        int widthStep1 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep1.getColumnCount();


        // The step-1 grid is filled with image views carrying the resource ids, and the
        // id-to-index map is built from the same array.
        UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep1, widthStep1, idStep1Array);

        UploadUtil.putViewPositionToMap(mStep1ImgPosition, idStep1Array);

        //给第二步骤的imgview创建id要判断下是否有附加任务
        int widthStep2 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep2.getColumnCount();

        idStep2ArrayNoadd = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_noadd);
        idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add1);
        idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add2);
        idStep3Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step3);
        int widthStep3 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep3.getColumnCount();


        // Slot labels are a display name plus the step name. ViewPagerActivity receives them
        // together with the view ids.
        mAllImgMap.put(0, new ImgData(idStep1Array[0], "搜索结果", "货比三家"));
        mAllImgMap.put(1, new ImgData(idStep1Array[1], "商品1", "货比三家"));
        mAllImgMap.put(2, new ImgData(idStep1Array[2], "商品2", "货比三家"));

        // Starts from the base step-2 ids. Add-on ids are appended below only when add-on data
        // exists.
        idStep2Array = idStep2ArrayNoadd;


        mAllImgMap.put(3, new ImgData(idStep2Array[0], "店内商品1", "浏览店铺"));
        mAllImgMap.put(4, new ImgData(idStep2Array[1], "店内商品2", "浏览店铺"));
        mAllImgMap.put(5, new ImgData(idStep2Array[2], "目标商品头部", "浏览店铺"));
        mAllImgMap.put(6, new ImgData(idStep2Array[3], "目标商品尾部", "浏览店铺"));


        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        // mTaskStatus is set here, before any gate that reads it, but only once details have
        // loaded. Until then it is 0.
        mTaskStatus = mTask.getStatus();
        // Slot numbering depends on the add-on count. With none, the step-3 slots are 7 and 8.
        // With one, step 2 gains slots 7 and 8 from idStep2Array[4..5], and step 3 moves to 9 and
        // 10. With two, step 2 runs to slot 10 and step 3 takes 11 and 12.
        if (mAddDatas != null && mAddDatas.size() != 0) {
            AddData myAddData1 = mAddDatas.get(0);
            ImageLoader.getInstance().displayImage(myAddData1.getPic(), mBinding.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
            idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);

            // Only a size of exactly 2 takes this branch. Any other non-zero size, including 3 or
            // more, is handled as a single add-on.
            if (mAddDatas.size() == 2) {
                AddData myAddData2 = mAddDatas.get(1);
                ImageLoader.getInstance().displayImage(myAddData2.getPic(), mBinding.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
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
        } else {

            mAllImgMap.put(7, new ImgData(idStep3Array[0], "聊天", "聊天下单支付"));
            mAllImgMap.put(8, new ImgData(idStep3Array[1], "下单支付", "聊天下单支付"));
        }

        // The step-2 grid is built only now that idStep2Array includes any add-on ids, so the grid
        // and the position map cover the add-on slots.
        UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep2, widthStep2, idStep2Array);

        UploadUtil.putViewPositionToMap(mStep2ImgPosition, idStep2Array);

        UploadUtil.createGridLayoutItemWithRightGravity(this, mBinding.gridLayoutStep3, widthStep3, idStep3Array);

        UploadUtil.putViewPositionToMap(mStep3ImgPosition, idStep3Array);
        //-----------------------第三部分，加载图片

        //状态>=1时加载前三步的图片

        if(mTask.getStatus() >= 1) {
            // Besides loading images, loadStep2Pic builds mImgUris1–3 and mAllImgUris, which
            // onClick and uploadImg read. At status 0 they remain null, which is one reason
            // onClick returns early for status 0.
            loadStep2Pic();
        }

        //状态>=4时再加载最后一步的图片

        if(mTask.getStatus() >= 4) {

            loadStep5Pic();
        }

    }

    private void loadStep5Pic() {
        // Splits msgimg on commas. "a,b" shows a and b in the two views. "a" becomes the
        // single-entry array [a], and uploadImg widens it if a logistics image is added. With
        // "a,b,c" only the first two entries are displayed.
        String step5img = mTask.getMsgimg();
        if (step5img.contains(",")) {
            mStep5Imgs = step5img.split(",");
            ImageLoader.getInstance().displayImage(mStep5Imgs[0], mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
            ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivStep5imgExpress, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            mStep5Imgs = new String[]{step5img};
            ImageLoader.getInstance().displayImage(step5img, mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    private void loadStep2Pic() {
        // A URL list shorter than its id array fills only the views it has URLs for, and the later
        // steps are still loaded. mAllImgUris is rebuilt after the catch.
        try {
            if (!TextUtils.isEmpty(mTask.getItemimgs1())) {

                mImgUris1 = mTask.getItemimgs1().split(",");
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

        // Joins the raw step strings, so an empty step leaves an empty entry that still takes a
        // slot. Example: "a,b", "" and "c" give "a,b,,c" and then [a, b, "", c]. Trailing empty
        // entries are dropped by split.
        mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2() + "," + mTask.getItemimgs3()).split(",");
    }


    @OnClick(R.id.rrl_goconnect)
    public void goConnectActivityClick(View v) {
        // Chat with the seller is refused only at status 5. Otherwise the order id, both user ids
        // and the task type go to the message screen.
        if (mTask.getStatus() != 5) {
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

    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View v) {
        // Type 14 opens the order detail page in a WebActivity, with the login parameters plus id,
        // task_type and onlydetail=0. Type 13 opens the operation screen. Any other type does
        // nothing.
        if(mTaskType == 14) {
            Intent intent = new Intent(this, WebActivity.class);
            HashMap<String, String> params = OkHttpNetManager.getInstance().getLoginParams();
            params.put("id", String.valueOf(mTaskID));
            params.put("task_type", String.valueOf(mTaskType));
            params.put("onlydetail", String.valueOf(0));
            String url = OkHttpNetManager.getInstance().logrequest(ApiConstant.ORDERDETAIL_URL, params);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", TaskDataUtil.getTaskTypeString(mTaskType));
            intent.putExtra("url", url);
            intent.putExtra("id", mTaskID);
            intent.putExtra("tasktype", mTaskType);
            intent.putExtra("isshowpopwindow", true);
            startActivity(intent);
        } else if(mTaskType == 13){
            Intent intent = new Intent(this, TryTaskOperationOldActivity.class);
            intent.putExtra("taskID", mTaskID);
            intent.putExtra("taskType", mTaskType);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View v) {
        // The appeal screen gets the whole task serialized as JSON.
        Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(intent);
    }

    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View v) {
        goCancelTaskActivity();
    }

    @OnClick(R.id.rll_task_card)
    public void goTaskInfoActivityClick(View v) {
        Intent intent = new Intent(this, com.norvario.chd.activity.order.TaskInfoActivity.class);
        intent.putExtra("taskID", mTask.getId());
        intent.putExtra("taskType", mTask.getTask_type());
        intent.putExtra("tryTask", "try");
        startActivity(intent);
    }

    @OnClick(R.id.rl_hurry_money)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }

    @OnClick(R.id.ll_step5)
    public void goCommentActivity(View v) {
        // Status 3 asks for confirmation and then opens the editable comment screen. Every other
        // status opens it read-only.
        if (mTask.getStatus() == 3) {
            showGoToCommitAlert();
        } else {
            goCommentActivityOnlyShow();
        }
    }

    @OnClick({R.id.iv_step5msg, R.id.iv_step5img_express})
    public void showBigStep5Pic(View v) {
        // Builds its own two-slot map for the step-5 images. It passes mStep5Imgs as "urls", which
        // may hold a single entry when there is no logistics image.
        if (mTaskStatus >= 4) {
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


    @Override
    public void onClick(View v) {
        // The base class handles the back and chat buttons. Any other ImageView click here opens
        // the step 1–3 pager, except the two step-5 views handled by showBigStep5Pic. Nothing
        // happens while the status is 0.
        super.onClick(v);
        if (v instanceof ImageView && v.getId() != R.id.btn_back && v.getId() != R.id.btn_chat) {
            if (mTaskStatus == 0) {
                return;
            } else {
                if (v.getId() != R.id.iv_step5msg && v.getId() != R.id.iv_step5img_express) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("imgdatas", mAllImgMap);
                    intent.putExtra("urls", mAllImgUris);
                    // Image replacement inside the pager is offered only at status 1.
                    if (mTaskStatus == 1) {
                        intent.putExtra("canchangeimg", true);
                    }
                    startActivity(intent);
                }
            }
        }
    }

    private void doHurryMoney() {
        // On success the toast wording depends on whether backmoneymode is 1. A failed result goes
        // to onHttpError.
        showDialog();

        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, mTaskType + "", new StringCallback() {
            @Override
            public void onResponse(String s) {
                dismissDialog();
                BaseResult result = JSON.parseObject(s, BaseResult.class);

                if (result.isSuccess()) {
                    //催款确认
                    if (mTask.getBackmoneymode() == 1) {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    } else {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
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

    private void goCommentActivityOnlyShow() {

        Intent intent;
        // Carries the same extras as goToCommit plus isonlyshow and the raw msgimg string, so the
        // comment screen can show the existing image without editing.
        intent = new Intent(getApplicationContext(), com.norvario.chd.activity.order.TaskCommentActivity.class);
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


    private void showCancelTaskReasonDialog() {
        // The reasons come from a string array. The tapped row's 0-based position is turned into a
        // 1-based reason code. Example: the third reason gives 3 to showCancelTaskDialog and then
        // to the cancel request.
        final CharSequence[] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(this).create();


        ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<>(this, R.layout.listview_item_alert, items);
        // 创建对ListView的事件监听
        AdapterView.OnItemClickListener mlItemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> mAdapterView, View view,
                                    int position, long id) {
                alert.dismiss();
                showCancelTaskDialog(position + 1);
            }
        };


        View mView = getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView mListView = (ListView) mView.findViewById(R.id.lv_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mlItemClickListener);
        ((TextView) mView.findViewById(R.id.title)).setText("选择取消任务的原因");

        // 最后配置这些属性
        alert.setView(mView, 0, 0, 0, 0);
        alert.show();
    }


    private void showCancelTaskDialog(final int position) {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText("确定取消此任务？取消任务将扣除1金，如果是接单5分钟内取消不扣金。");
        ((TextView) view.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the "是" button, btn_enter, starts cancelTask. The other button just
                // dismisses the dialog.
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
        // Sends the task id, isflow and the reason code.
        OkHttpNetManager.getInstance().requestCancelTask(mTaskID, isflow, position, new StringCallback() {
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
                    // Clears the account data stored under the task id combined with isflow, then
                    // tells other screens about the cancel with status 25 before finishing.
                    if (mApplication.hasAccountData(String.valueOf(mTask.getId() + isflow))) {
                        mApplication.removeAccountData(String.valueOf(mTask.getId() + isflow));
                    }
                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status", 25);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", mTask.getId());
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(), "任务已取消");
                    TryTaskOldActivity.this.finish();

                } else {
                    onHttpError(result);
                }
            }
        });
    }

    //获取七牛上传图片用的token
    private void getUptoken() {

        // Stores the token under key_uptoken_image, where uploadImg reads it, and then sets
        // isGetToken. An unparsable reply only shows a toast. isGetToken stays false and no retry
        // is made from here.
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result;
                try {
                    result = JSON.parseObject(s, UptokenResult.class);
                } catch (Exception e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    return;
                }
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

    public void uploadImg(final int viewid, String path, ArrayList<ImageData> selImgs) {
        // The storage key is "<userid>-<taskid>-<millis>.jpg". Example: user 7 and task 1200 at
        // time t give "7-1200-t.jpg", and the final URL is the key_uptoken_path account value
        // followed by that key.
        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";
        String uptoken = mApplication.getAccountData("key_uptoken_image");
        final ImageView iv;
        // Request codes 105 and 106 stand for the two step-5 views. Any other code is itself the
        // id of the grid view to update.
        if (viewid == 105) {
            iv = (ImageView) findViewById(R.id.iv_step5msg);
        } else if (viewid == 106) {
            iv = (ImageView) findViewById(R.id.iv_step5img_express);
        } else {
            iv = (ImageView) findViewById(viewid);
        }
        // The placeholder image stays if the storage upload or the server update fails. Only a
        // toast reports it.
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

        UploadManager uploadManager = new UploadManager();
        uploadManager.put(path, root, uptoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {

                            final String uploadPath = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;

                            com.zhy.http.okhttp.callback.Callback<String> callBack = new StringCallback() {
                                @Override
                                public void onResponse(String s) {
                                    // The new picture is shown only after the server accepts the
                                    // updated list. Until then the placeholder remains.
                                    BaseResult updateResult = JSON.parseObject(s, BaseResult.class);
                                    if (!updateResult.isSuccess()) {
                                        onHttpError(updateResult);
                                        return;
                                    }
                                    //网络上传成功后再加载
                                    ImageLoader.getInstance().displayImage(uploadPath, iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                    Util.toastShortShow(getApplicationContext(), "更改成功");
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    Util.toastShortShow(getApplicationContext(), "上传失败，请检查网络");
                                }
                            };

                            // Once the storage upload succeeds, the step's URL array is patched at
                            // the view's index and re-joined. It is then sent along with the other
                            // steps' current arrays, re-joined the same way. mTask's own fields are
                            // not updated; only the arrays and mAllImgUris hold the new URL.
                            if (mStep1ImgPosition.containsKey(viewid)) {
                                mImgUris1[mStep1ImgPosition.get(viewid)] = uploadPath;
                                // Rejoins the patched array by stripping brackets and whitespace
                                // from Arrays.toString. Example: [a, b] gives "a,b".
                                String imgsUriStr1 = Arrays.toString(mImgUris1).replaceAll("[\\[\\]\\s]", "");
                                String imgsUriStr2 = joinImgUris(mImgUris2, mTask.getItemimgs2());
                                String imgsUriStr3 = joinImgUris(mImgUris3, mTask.getItemimgs3());
                                mAllImgUris = (imgsUriStr1 + "," + imgsUriStr2 + "," + imgsUriStr3).split(",");
                                OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 11, imgsUriStr1, imgsUriStr2, imgsUriStr3, null, null, null, mTaskType, "", "", "", "", callBack);
                            } else if (mStep2ImgPosition.containsKey(viewid)) {
                                mImgUris2[mStep2ImgPosition.get(viewid)] = uploadPath;
                                String imgsUriStr2 = Arrays.toString(mImgUris2).replaceAll("[\\[\\]\\s]", "");
                                String imgsUriStr1 = joinImgUris(mImgUris1, mTask.getItemimgs1());
                                String imgsUriStr3 = joinImgUris(mImgUris3, mTask.getItemimgs3());
                                mAllImgUris = (imgsUriStr1 + "," + imgsUriStr2 + "," + imgsUriStr3).split(",");
                                OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 11, imgsUriStr1, imgsUriStr2, imgsUriStr3, null, null, null, mTaskType, "", "", "", "", callBack);
                            } else if (mStep3ImgPosition.containsKey(viewid)) {
                                mImgUris3[mStep3ImgPosition.get(viewid)] = uploadPath;
                                String imgsUriStr3 = Arrays.toString(mImgUris3).replaceAll("[\\[\\]\\s]", "");
                                String imgsUriStr1 = joinImgUris(mImgUris1, mTask.getItemimgs1());
                                String imgsUriStr2 = joinImgUris(mImgUris2, mTask.getItemimgs2());
                                mAllImgUris = (imgsUriStr1 + "," + imgsUriStr2 + "," + imgsUriStr3).split(",");
                                OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 11, imgsUriStr1, imgsUriStr2, imgsUriStr3, null, null, null, mTaskType, "", "", "", "", callBack);
                            } else if (viewid == 105) {
                                mStep5Imgs[0] = uploadPath;
                                // Step-5 updates send the URLs joined as "review,logistics", index
                                // 0 first, or only the review URL when there is one. Steps 1–3
                                // send 11 and step 5 sends 14.
                                String step5Str = mStep5Imgs.length > 1 ? mStep5Imgs[0] + "," + mStep5Imgs[1] : mStep5Imgs[0];
                                OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 14, null, null, null, null, step5Str, null, mTaskType, "", "", "", "", callBack);
                            } else if (viewid == 106) {
                                // A single review URL is padded to two entries so index 1 can hold
                                // the logistics URL. Example: [a] becomes [a, url], sent as
                                // "a,url".
                                if (mStep5Imgs.length < 2) {
                                    mStep5Imgs = new String[]{mStep5Imgs[0], null};
                                }
                                mStep5Imgs[1] = uploadPath;
                                OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 14, null, null, null, null, mStep5Imgs[0] + "," + mStep5Imgs[1], null, mTaskType, "", "", "", "", callBack);
                            }

                        } else {
                            Util.toastShortShow(getBaseContext(), "图片更换失败");
                        }
                    }
                }, null);
    }

    private String joinImgUris(String[] uris, String fallback) {
        // Falls back to the task's raw string when that step never loaded an array or its string
        // is empty. Example: null with "x,y" gives "x,y". An empty string gives an empty string
        // even if an array exists.
        if (uris == null || TextUtils.isEmpty(fallback)) {
            return fallback;
        }
        return Arrays.toString(uris).replaceAll("[\\[\\]\\s]", "");
    }

    private void pickOnePhoto(int viewid) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 设置文件类型
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        /* Starting the Intent */
        startActivityForResult(chooserIntent, viewid);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String temppath;
        // The temp file is named after the request code. Example: code 105 writes "<external
        // storage>/koudaizhuang/105.jpg", so a later pick for the same view overwrites the earlier
        // file.
        if (resultCode == RESULT_OK) {
            int postion = requestCode;
            temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/" + "%d.jpg", postion);
            Uri selectedImageUri = data.getData();
            if (null != selectedImageUri) {
                try {
                    String path = Util.getFilePathByUri(this.getContentResolver(), selectedImageUri);
                    // The path, 2, the task id and isflow go to TaskDataUtil.isImageOverTime. A
                    // true result stops here, before any resize or upload.
                    if (TaskDataUtil.isImageOverTime(path, 2, mTask.getId(), isflow)) {
                        return;
                    }
                    // Passes 640 by 640 to the resize helper and 65 to the file writer, then
                    // uploads the file. Any exception is printed and nothing is uploaded.
                    Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
                    uploadImg(postion, temppath, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public boolean onLongClick(View v) {
        // With a token, a long press at status 1 or 2 on any view except ivStep5msg opens a picker
        // for that view. Other statuses do nothing. The press is always consumed.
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

    private void showGoToCommitAlert() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = ((TextView) view.findViewById(R.id.msg));
        // Confirming closes the dialog before goToCommit opens the editable comment screen. The
        // extra text view is hidden and the cancel button is made visible.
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

    private void goToCommit() {
        // The editable comment screen gets the task JSON, the image-and-text data as JSON when
        // present, and the keyword when text data is present.
        Intent intent = new Intent(getApplicationContext(), com.norvario.chd.activity.order.TaskCommentActivity.class);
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

    private void goCancelTaskActivity() {
        Intent intent;

        // Cancelling through this screen passes the task id and "try". The reason-dialog path
        // above sends the cancel request directly instead.
        intent = new Intent(getApplicationContext(), CancelTaskActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTaskID);
        intent.putExtra("key", "try");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the view model's timer when the activity is destroyed.
        mViewModel.stopTimer();
    }
}
