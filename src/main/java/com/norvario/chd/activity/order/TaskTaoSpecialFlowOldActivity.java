/*
 * Drives a two-step screenshot task: the user fills grids of image slots, each image is checked,
 * uploaded, and then all image URLs are submitted to the server. onCreate reads the task settings
 * from the launching intent, copies them into the view model, starts an asynchronous upload-token
 * request and builds the slot grids. A single-slot tap opens a picker and its result comes back to
 * onActivityResult. The batch buttons open a multi-picker whose result arrives as a broadcast in
 * onReceive and is fanned out by uploadAllImg. The step3 flag is set before each pick and decides
 * which time check onActivityResult uses. updateTaskStatusClick reads every slot back by position,
 * builds the URL parameters and submits after the shop dialog is confirmed.
 */
package com.norvario.chd.activity.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskTaoSpecialFlowOldBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoSpecialViewModel;
import com.norvario.chd.widgets.ShopInfoDialog;
import com.norvario.chd.widgets.UpLoadImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

/**
 * onLongClick lets a slot that already holds an uploaded image be opened full-screen.
 */
public class TaskTaoSpecialFlowOldActivity extends BaseActivity implements View.OnLongClickListener {

    ActivityTaskTaoSpecialFlowOldBinding binding;
    /**
     * Becomes true only after a successful token response; single-slot taps are refused with a
     * toast until then.
     */
    private boolean isGetToken;
    private int[] idStep1Array;
    /**
     * Stays null when the attach section is hidden, so isBelongToStep and getImgLists check for
     * null before using it.
     */
    private int[] idStep2Array;
    private String[] titleStep2Array;

    private TaskData taskData;

    TaskTaoSpecialViewModel viewModel;
    private int type;
    private int taskType;
    String taskID;
    private UploadUtil.MyUpTaoHandler<TaskTaoSpecialFlowOldActivity> myHandler;
    /**
     * A value of 1 adds that collection group's upload slots to the step-2 grid; the other two
     * flags work the same way.
     */
    private int is_fav_goods;
    private int is_fav_cart;
    private int is_fav_shop;
    /**
     * Taken when the screen opens; in onActivityResult, step-1 images whose name-derived time is
     * earlier than this are rejected.
     */
    long systemTime;
    /**
     * Comma-joined uploaded URLs built in updateTaskStatusClick and sent when the shop dialog is
     * confirmed.
     */
    String imageParams1 = "";
    String imageParams2 = "";

    /**
     * Always 1 here; passed to the image time checks, the submit request, the cache key and the
     * status broadcast.
     */
    private int isflow = 1;
    /**
     * True when the current pick targets a step-2 slot, which switches onActivityResult to the
     * isImageOverTime check.
     */
    boolean  step3 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemTime = System.currentTimeMillis();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_special_flow_old);
        // Wires the @OnClick-annotated methods below to their buttons.
        ViewUtils.inject(this);
        // Must be read before initUpLoadView, which builds the step-1 grid from these ids.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_tasktaospecial_step1);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        viewModel = new TaskTaoSpecialViewModel();
        taskID = getIntent().getStringExtra("taskid");
        taskType = getIntent().getIntExtra("taskType", 0);
        type = getIntent().getIntExtra("type", 0);
        is_fav_goods = getIntent().getIntExtra("is_fav_goods", 0);
        is_fav_cart = getIntent().getIntExtra("is_fav_cart", 0);
        is_fav_shop = getIntent().getIntExtra("is_fav_shop", 0);

        // 如果是自动收藏单，收藏全都为0时，都默认为1
        if (type == 4 && is_fav_cart == 0 && is_fav_shop == 0 & is_fav_goods == 0) {
            is_fav_cart = 1;
            is_fav_shop = 1;
            is_fav_goods = 1;
        }

        mTitleButton.setText("操作任务");
        // initUpLoadView later reads getAttachTaskVisibility from this same view model, so these
        // values are set before the grids are built.
        viewModel.setType(type);
        viewModel.setTakType(taskType);
        viewModel.setTaskID(taskID);
        viewModel.setIs_fav_shop(is_fav_shop);
        viewModel.setIs_fav_cart(is_fav_cart);
        viewModel.setIs_fav_goods(is_fav_goods);
        binding.setViewModel(viewModel);


        // A new TaskData; initUpLoadView reads its task type and the submit dialog reads its shop
        // names.
        taskData = new TaskData();
        // Asynchronous; isGetToken flips only when the response arrives, possibly after the grids
        // are already shown.
        getUptoken();
        initUpLoadView();
    }

    private void initUpLoadView() {
        String[] titleStep1Array;
        // Util.getType on the task type chooses which set of step-1 slot titles is shown.
        if (!Util.getType(taskData.getTask_type())) {
            titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_tasktaospecial_step1);
        } else {
            titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_taskspecial_step1);
        }

        // Each cell gets an equal share of the screen width, e.g. 1080 px over 3 columns gives 360
        // px per slot.
        int width = Util.getWidthPixels() / binding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItemByUploadImageView(TaskTaoSpecialFlowOldActivity.this, binding.gridLayoutStep1, width,
                idStep1Array, titleStep1Array);

        // The step-2 grid is built only when the attach section is visible; otherwise idStep2Array
        // keeps its null value.
        if (viewModel.getAttachTaskVisibility() == View.VISIBLE) {
            // Starts empty and appends goods, cart and shop groups in that order; getImgLists and
            // the submit code rely on this order.
            idStep2Array = new int[0];
            titleStep2Array = new String[0];
            if (is_fav_goods == 1) {
                int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                String[] titleStep2ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd1);
            }
            if (is_fav_cart == 1) {
                int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                String[] titleStep2ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd2);
            }
            if (is_fav_shop == 1) {
                int[] idStep2ArrayAdd3 = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                String[] titleStep2ArrayAdd3 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd3);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd3);
            }

            UploadUtil.createGridLayoutItemByUploadImageView(TaskTaoSpecialFlowOldActivity.this, binding.gridLayoutStep2, width,
                    idStep2Array, titleStep2Array);
            // The label shows the total slot count, e.g. 2 goods slots plus 1 cart slot reads
            // "一次上传3张图片".
            binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");

        }

    }

    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if (result.isSuccess()) {
                    // The token is kept in the application's account data under this key, where
                    // the upload code can find it.
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /*
       批量上传图片
        */
    @OnClick({R.id.btn_step2uploadall, R.id.btn_step1uploadall})
    public void uploadPicsClick(View view) {

        if (view.getId() == R.id.btn_step1uploadall) {
            // The picker limit equals the number of slots in the chosen grid, so one batch can
            // fill each slot once.
            step3 =false;
             UploadUtil.pickPhoto(TaskTaoSpecialFlowOldActivity.this, view.getId(), idStep1Array.length);
        } else {
            step3 = true;
            UploadUtil.pickPhoto(TaskTaoSpecialFlowOldActivity.this, view.getId(), idStep2Array.length);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Every selected image is checked first; a single image that fails isImageOverTime aborts
        // the whole batch before any upload starts.
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {
            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {

                // 判断每张图片的时间是否合理
                for (ImageData data : selImgs) {
                    if (TaskDataUtil.isImageOverTime(data.getPath(), 1, viewModel.getTaskID()
                             ,isflow)) {
                        return;
                    }
                }

                // The button id given to pickPhoto comes back here and tells uploadAllImg which
                // grid to fill; path stays null so uploadAllImg does not return early.
                int viewid = intent.getIntExtra("viewid", 0);
                String path = null;
                uploadAllImg(viewid, path, selImgs);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view instanceof UpLoadImageView) {

            // Membership in the step-2 ids sets step3, which later selects the time check in
            // onActivityResult.
            if (isBelongToStep(view.getId())) {
                step3 = true;
            }else{
                step3 = false;
            }

            if (isGetToken) {
                UploadUtil.pickOnePhoto(TaskTaoSpecialFlowOldActivity.this, view.getId());
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }
    }

    /**
     * Linear search of the step-2 ids; returns false when the step-2 grid was never built.
     */
    private boolean isBelongToStep(int id) {
        boolean isBelong = false;
        if (idStep2Array == null) {
            return false;
        }
        for (int i : idStep2Array) {
            if (i == id) {
                isBelong = true;
                break;
            }
        }
        return isBelong;
    }

    @Override
    public boolean onLongClick(View view) {
        // Only acts once the slot has an uploaded URL; the viewer gets a one-element URL array and
        // a matching one-entry ImgData map keyed 0.
        if (view instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) view).getImageData();
            if (imageData != null) {
                String httpPath = imageData.getHttpPath();
                if (httpPath != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", view.getId());

                    String[] urls = new String[]{
                            httpPath
                    };

                    intent.putExtra("urls", urls);
                    HashMap<Integer, ImgData> map = new HashMap();
                    map.put(0, new ImgData(view.getId(), "查看", "任务图片"));
                    intent.putExtra("imgdatas", map);
                    startActivity(intent);
                }
            }
        }
        // Always consumes the long press, so no click follows it.
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int postion = 0;
        if (resultCode == Activity.RESULT_OK) {
            // The request code is the tapped slot's view id, so it marks the target slot and names
            // the temp file, e.g. id 42 gives ".../koudaizhuang/42.jpg".
            postion = requestCode;
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();

            try {
                if (selectedImageUri != null) {
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);

                    // For step-1 picks when Util.getType(taskType) is true, the time from
                    // Util.getTime(path) must be numeric and not before systemTime, e.g. screen
                    // opened at 1000000 and image time 999000 means the image is rejected.
                    if (Util.getType(taskType)&&!step3) {
                        if (!Util.isNumer(Util.getTime(path))) {
                            ToastUtil.showToast(getApplicationContext(), "请上传分享图片");
                            return;
                        }
                        long time = Long.parseLong(Util.getTime(path));
                        if (systemTime > time) {
                            ToastUtil.showToast(getApplicationContext(), "请上传任务开始后的图片");
                            return;
                        }

                    }else{
                        // Step-2 picks, and all picks when Util.getType is false, use
                        // isImageOverTime instead, which returns early to reject the image.
                        if (TaskDataUtil.isImageOverTime(path, 1, taskID, isflow)) {
                            return;
                        }
                    }

                    // The image is scaled to fit 640x640 and re-encoded at quality 65 into the
                    // temp file; the original file's lastModified and name-derived time go along
                    // with the upload.
                    Bitmap bitmap = Util.resizeBitmapByOptions(path, 640, 640);
                    Util.bitmapToFile(bitmap, temppath, 65);
                    UploadUtil.uploadImgByUploadImageView(TaskTaoSpecialFlowOldActivity.this, postion, viewModel.getTaskID(), temppath, null,
                            new File(path).lastModified(), taskType, Util.getTime(path));
                }
            } catch (Exception e) {
                // Any failure in path lookup, parsing, resizing or upload setup ends in a retry
                // toast.
                e.printStackTrace();
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }
    }

    /**
     * Returns early when selImgs is null or a path is given. It marks every slot of the chosen
     * grid as uploading, then queues one UploadPicThread per slot, each told its index i.
     */
    public void uploadAllImg(int viewid, final String path, final ArrayList<ImageData> selImgs) {
        if (selImgs == null)
            return;
        if (selImgs != null && path != null)
            return;

        int[] imgViews = null;
        if (viewid == R.id.btn_step1uploadall) {
            imgViews = idStep1Array;
            for (int viewID : idStep1Array) {
                ImageView upLoadImageView = (ImageView) findViewById(viewID);
                upLoadImageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        } else if (viewid == R.id.btn_step2uploadall) {
            imgViews = idStep2Array;
            for (int viewID : idStep2Array) {
                ImageView upLoadImageView = (ImageView) findViewById(viewID);
                upLoadImageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        }

        myHandler = new UploadUtil.MyUpTaoHandler<TaskTaoSpecialFlowOldActivity>(TaskTaoSpecialFlowOldActivity.this);
        // One worker thread, so the queued uploads run one after another in slot order.
        ExecutorService pool = Executors.newFixedThreadPool(1);
        for (int i = 0; i < imgViews.length; i++) {
            Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskID());
            pool.execute(myThread);
        }
        // Stops new tasks only; the uploads already queued still run to the end.
        pool.shutdown();
    }

    /*
    返回上一页面
     */
    @Override
    public void onBackPressed() {
        // 一个自定义的布局，作为显示的内容
        View contentView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) contentView.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView) contentView.findViewById(R.id.text)).setText("");
        // Leaving loses unsaved uploads, so the screen closes only through btn_enter; the cancel
        // button just closes the dialog.
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v.getId() == R.id.btn_enter) {
                    TaskTaoSpecialFlowOldActivity.this.finish();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterBtn = (Button) contentView.findViewById(R.id.btn_enter);
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) contentView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(listener);
        // 对话框
        alert.setView(contentView, 0, 0, 0, 0);
        alert.show();
    }


    /**
     * Collects slot data as all step-1 slots in order, then step-2 slots; an entry is null for a
     * slot that has no image yet.
     */
    protected ArrayList<ImageData> getImgLists() {

        ArrayList<ImageData> lists = new ArrayList<ImageData>();
        for (int i = 0; i < idStep1Array.length; i++) {
            UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep1.findViewById(idStep1Array[i]);
            lists.add(child.getImageData());
        }

        if (idStep2Array != null) {
            for (int i = 0; i < idStep2Array.length; i++) {
                UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep2.findViewById(idStep2Array[i]);
                lists.add(child.getImageData());
            }
        }

        return lists;
    }

    /**
     * Submits only when every slot has a local path and an uploaded URL, each checked in list
     * order with a toast on the first gap.
     */
    @OnClick(R.id.btn_trader)
    public void updateTaskStatusClick(final View view) {

        final ArrayList<ImageData> mImgList = getImgLists();
        if (mImgList == null || mImgList.size() == 0) {
            return;
        }
        for (int i = 0; i < mImgList.size(); i++) {
            ImageData item = mImgList.get(i);
            if (item == null) {
                Util.toastShortShow(getBaseContext(), "请先上传截图");
                return;
            }
            if (item.getPath() == null) {
                Util.toastShortShow(getBaseContext(), "请先上传截图");
                return;
            }
            if (item.getHttpPath() == null) {
                Util.toastShortShow(getBaseContext(), "请等待截图上传完成后再提交任务");
                return;
            }
        }

        // 判断宝贝头部和尾部图片间隔两分钟
        long time = Math.abs(mImgList.get(2).getCreateTime() - mImgList.get(1).getCreateTime());
        // Compares creation times of list entries 1 and 2, both step-1 slots; under 120000 ms
        // apart is refused, e.g. 90 s gives 90000, which is rejected.
        if (time >= 0 && time < 1000 * 60 * 2) {
            Util.toastLongShow(getApplicationContext(), "你的目标商品头部和尾部截图时间的间隔不足两分钟，请重新浏览并截取目标商品尾部图片上传");
            return;
        } else {
            final int mType = viewModel.getType();
            // This progress dialog is dismissed again before the shop dialog opens; the real
            // request starts only from the dialog's callback.
            showDialog();
            // The first three step-1 URLs become imageParams1; for type 4 the rest are joined with
            // no trailing comma, e.g. entries 3, 4 and 5 give "u3,u4,u5".
            this.imageParams1 = String.format("%s,%s,%s", mImgList.get(0).getHttpPath(),
                    mImgList.get(1).getHttpPath(), mImgList.get(2).getHttpPath());
            this.imageParams2 = "";
            if (mType == 4) {
                for (int i = 3; i < mImgList.size(); i++) {
                    if (i != mImgList.size() - 1) {
                        this.imageParams2 = this.imageParams2 + mImgList.get(i).getHttpPath() + ",";
                    } else {
                        this.imageParams2 = this.imageParams2 + mImgList.get(i).getHttpPath();
                    }
                }

            }

            ShopInfoDialog shopInfoDialog = new ShopInfoDialog(this, R.style.CustomDialog, taskData.getTbshopname(),
                    taskData.getSelltbuser(), new ShopInfoDialog.callBack() {
                @Override
                public void call() {
                    showDialog();
                    // Sends the task id, isflow, both URL strings and taskType; the other
                    // arguments are fixed nulls, zero and empty strings.
                    OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2,
                            null, null, null, null, 0, taskType, "", "", "", "", new StringCallback() {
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

                                        // 移除本地缓存的该任务数据
                                        if (mApplication.hasAccountData(taskID+isflow )){
                                            mApplication.removeAccountData(taskID+isflow);
                                        }


                                        // Tells listeners that this task changed to status 4,
                                        // carrying its id and isflow.
                                        Intent intent = new Intent("event_task_status_changed");
                                        intent.putExtra("status", 4);
                                        intent.putExtra("isflow",isflow);
                                        intent.putExtra("id", taskID);
                                        sendBroadcast(intent);
                                        Util.toastShortShow(getBaseContext(), result.getMsg());
                                        // Pops two activities from the application's stack after a
                                        // successful submit.
                                        mApplication.popActivity();
                                        mApplication.popActivity();
                                    } else {
                                        dismissDialog();
                                        onHttpError(result);
                                    }
                                }
                            });

                }
            });
            dismissDialog();
            shopInfoDialog.show();
        }
    }
}
