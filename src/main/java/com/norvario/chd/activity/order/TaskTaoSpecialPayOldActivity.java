/*
 * Runs one screen of an order task: it loads the task's details from the server, lets the user
 * attach payment screenshots to the step-one upload slots, and submits them with the paid amount
 * and order number. onCreate reads the intent extras and starts two async requests: one for the
 * upload token and one for the task details. When the details arrive, the upload grid is built,
 * the hints are set and the product and remark images are loaded. Photos come back either one at a
 * time through onActivityResult or as a batch through the image-selected broadcast, and both
 * routes hand off to UploadUtil. On submit, each slot's ImageData is read in idStep1Array order
 * and checked, a shop-info dialog is shown, and the update is posted and announced by broadcast.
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
import android.text.ClipboardManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskTaoSpecialPayOldBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoSpecialViewModel;
import com.norvario.chd.widgets.ShopInfoDialog;
import com.norvario.chd.widgets.UpLoadImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

public class TaskTaoSpecialPayOldActivity extends BaseActivity implements View.OnLongClickListener {

    ActivityTaskTaoSpecialPayOldBinding binding;
    String taskID;
    /**
     * isflow starts at 0 and nothing here changes it, so every request and cache key built below
     * uses 0.
     */
    private int type, taskType, isflow = 0;
    /**
     * Becomes true only after the upload-token request succeeds; until then, tapping a single
     * upload slot just shows a retry toast.
     */
    private boolean isGetToken;

    /**
     * A new handler is created for each batch upload and is given to every upload thread in that
     * batch.
     */
    private UploadUtil.MyUpTaoHandler<TaskTaoSpecialPayOldActivity> myHandler;

    private TaskData taskData = new TaskData();
    private int[] idStep1Array; //第一步上传图片ID
    long systemTime;
    private String key = "";
    TaskTaoSpecialViewModel viewModel;
    boolean stepId = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemTime = System.currentTimeMillis();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_special_pay_old);
        ViewUtils.inject(this);
        // Must be loaded before initUpLoadView and getImgLists run, since both walk this array;
        // its order sets the order of the slots and of the submitted image URLs.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_tasktaospecial_step1);  // 初始化
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        viewModel = new TaskTaoSpecialViewModel();

        taskID = getIntent().getStringExtra("taskid");
        taskType = getIntent().getIntExtra("taskType", 0);
        type = getIntent().getIntExtra("type", 0);
        key = getIntent().getExtras().getString("key", "");
        mTitleButton.setText("操作任务");

        // The view model is filled in before it is bound, so the first layout pass sees the type,
        // task type and ID.
        viewModel.setType(type);
        viewModel.setTakType(taskType);
        viewModel.setTaskID(taskID);
        binding.setViewModel(viewModel);
        binding.tvSeeFirstExample.setOnClickListener(this);
        binding.tvSeeSecondExample.setOnClickListener(this);
        binding.btnTaoKeyword.setOnClickListener(this);

        // Both requests run at the same time and may finish in either order; the token gate in
        // onClick covers the case where the task details arrive first.
        getUptoken();
        getTaskinfo();
    }

    @OnClick({R.id.btn_step1uploadall})
    public void uploadPicsClick(View view) {
        switch (view.getId()) {
            case R.id.btn_step1uploadall:
                UploadUtil.pickPhoto(this, view.getId(),3);
                break;
        }
    }

    @OnClick({R.id.iv_paste})
    public void pasteClick(View view) {
        // Accepts clipboard text only if it is non-empty, passes Util.isNumeric and has at least 4
        // characters. For example, "123" is rejected as too short, while empty text is ignored
        // with no toast.
        ClipboardManager cmb = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb.getText() == null) {
            Util.toastShortShow(getApplicationContext(), "请先去复制订单编号");
        } else {
            String str = cmb.getText().toString();
            if (!TextUtils.isEmpty(str) ) {
                if (!Util.isNumeric(str)) {
                    Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                } else {
                    if (str.length() < 4) {
                        Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                    } else {
                        binding.etOrderid.setText(str);
                    }
                }

            }

        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {
            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                for (ImageData select : selImgs) {
                    if (TaskDataUtil.isImageOverTime(select.getPath(), 1, viewModel.getTaskID(), isflow)) {
                        return;
                    }
                }
                uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
            }

        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v instanceof UpLoadImageView) {
            if (isGetToken) {
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }

        } else if (v == binding.tvSeeFirstExample) {
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.putExtra("title", "操作示例");
            // The example page depends on taskType: 14 and 17 each get their own pair of URLs, and
            // any other value falls back to the refund examples. The second-example branch below
            // uses the same mapping.
            if (taskType == 14 ){
                intent.putExtra("url", ApiConstant.SPECIAL_TB_SY_1);
            }else if(taskType == 17){
                intent.putExtra("url", ApiConstant.PDD_SPECIAL_PAY_ONE);
            } else {
                intent.putExtra("url", ApiConstant.SPECAIL_REFUND_FIRST_EXAMPLE);
            }
            startActivity(intent);
        } else if (v == binding.tvSeeSecondExample) {
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.putExtra("title", "操作示例");
            if (taskType == 14 ){
                intent.putExtra("url", ApiConstant.SPECIAL_TB_SY_2);
            }else if(taskType == 17){
                intent.putExtra("url", ApiConstant.PDD_SPECIAL_PAY_TWO);
            } else {
                intent.putExtra("url", ApiConstant.SPECAIL_REFUND_SECOND_EXAMPLE);
            }
            startActivity(intent);
        } else if (v.getId() == R.id.btn_tao_keyword) {
            // The flash link is copied only when it is non-empty, but the client launch is
            // attempted either way.
            if (!TextUtils.isEmpty(taskData.getFlash_link()))
                Util.clipString(this, taskData.getFlash_link());
            TaskDataUtil.startAPPClientAndToast(getApplicationContext(), taskData);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null) {
                String url = imageData.getHttpPath();
                if (url != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", new String[]{url});

                    HashMap<Integer, ImgData> map = new HashMap<>();
                    map.put(0, new ImgData(v.getId(), "查看", "任务图片"));
                    intent.putExtra("imgdatas", map);
                    startActivity(intent);
                }
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // requestCode is the slot's view ID, so each slot reuses its own temp file; a slot
            // with ID 2131230800 writes ".../koudaizhuang/2131230800.jpg" and overwrites it on the
            // next pick.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    // Any failure while resolving the path, resizing the image or writing the file
                    // lands in the catch below and shows a toast. The upload is sent with the
                    // original file's lastModified time, not the temp file's.
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    if (TaskDataUtil.isImageOverTime(path, 1, taskID, isflow)) {
                        return;
                    }
                    // The image is scaled to fit 640 by 640 and saved as JPEG at quality 65 before
                    // it is uploaded.
                    Bitmap bitmap = Util.resizeBitmapByOptions(path, 640, 640);
                    Util.bitmapToFile(bitmap, temppath, 65);
                    UploadUtil.uploadImgByUploadImageView(this, requestCode, viewModel.getTaskID(), temppath, null, new File(path).lastModified(), taskType, Util.getTime(path));
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getApplicationContext(), "图片处理失败，请重新选择");
                }
            }
        }
    }

    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
        // Runs only for a batch: the list must be non-null and path must be null.
        if (selImgs == null || path != null) {
            return;
        }
        int[] imgViews = null;
        // Only the step-one batch button maps to slot views; every slot is switched to the
        // "uploading" image before any thread starts.
        if (viewid == R.id.btn_step1uploadall) {
            imgViews = idStep1Array;
            for (int viewID : idStep1Array) {
                ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        }
        myHandler = new UploadUtil.MyUpTaoHandler<>(this);
        // With a single-thread pool the uploads run one at a time in slot order. Each thread gets
        // the whole selection and its index i. shutdown lets the queued uploads finish but accepts
        // no new ones.
        ExecutorService pool = Executors.newFixedThreadPool(1);
        for (int i = 0; i < imgViews.length; i++) {
            Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskID());
            pool.execute(myThread);
        }
        pool.shutdown();//关闭pool
    }

    @Override
    public void onBackPressed() {
        // Going back always asks for confirmation, and only the enter button finishes the
        // activity. getTaskinfo also calls this on failure, so a failed load shows this prompt
        // rather than closing at once.
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView) view.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    TaskTaoSpecialPayOldActivity.this.finish();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        final Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setOnClickListener(listener);
        final Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    @OnClick(R.id.btn_end_step1)
    public void updateTaskStatusClick(View view) {
        // Checks run in a fixed order: every slot must have image data, a local path and a server
        // URL, and only then are the amount and order number read. An empty list skips everything
        // silently.
        final ArrayList<ImageData> mImgList = getImgLists();
        if (mImgList != null && mImgList.size() != 0) {
            for (ImageData imgData : mImgList) {
                if (imgData == null) {
                    Util.toastShortShow(getBaseContext(), "请先上传截图");
                    return;
                }
                String path = imgData.getPath();
                if (path == null) {
                    Util.toastShortShow(getBaseContext(), "请先上传截图");
                    return;
                }
                String httpPath = imgData.getHttpPath();
                if (httpPath == null) {
                    Util.toastShortShow(getBaseContext(), "请等待截图上传完成后再提交任务");
                    return;
                }
            }

            final String payMoney = binding.etPaymoney.getText().toString();
            double money = 0;
            try {

                // An empty field already fails here with NumberFormatException, while inputs such
                // as "0" or "-3" parse and are caught by the zero check below.
                money = Double.parseDouble(payMoney);
            } catch (NumberFormatException e) {

                Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
                return;
            }
            if (payMoney.length() == 0 || money <= 0) {
                Util.toastShortShow(getBaseContext(), "请填写实际支付金额");
                return;
            }
            final String pickOrder = binding.etOrderid.getText().toString();
            if (TextUtils.isEmpty(pickOrder)) {
                Util.toastShortShow(getBaseContext(), "请填写订单编号");
                return;
            }
            // 平台5为拼多多，订单号需含"-"
            if (taskData.getPlat() == 5 && !pickOrder.contains("-")) {
                Util.toastShortShow(getBaseContext(), "请填写正确的拼多多订单号");
                return;
            }

            // The loading dialog is dismissed again just before the shop-info dialog appears. It
            // is shown once more only when the user confirms inside that dialog.
            super.showDialog("操作中...", "");
            // Joins the server URLs of the first three slots, so the URLs a, b and c become
            // "a,b,c". This needs at least three entries in idStep1Array.
            final String step1Image = String.format("%s,%s,%s", mImgList.get(0).getHttpPath(), mImgList.get(1).getHttpPath(), mImgList.get(2).getHttpPath());
            ShopInfoDialog dialog = new ShopInfoDialog(this, R.style.CustomDialog, taskData.getTbshopname(), taskData.getSelltbuser(), new ShopInfoDialog.callBack() {
                @Override
                public void call() {
                    showDialog();
                    OkHttpNetManager.getInstance().requestUpdateOrderBuy(viewModel.getTaskID(), isflow,1, step1Image, null, null, payMoney, null, pickOrder,0, taskType, "", "", "", "", new StringCallback() {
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
                                // The cached account data is keyed by task ID plus isflow; task
                                // "12345" with isflow 0 uses the key "123450".
                                if (mApplication.hasAccountData(viewModel.getTaskID() + "" + isflow)) {
                                    mApplication.removeAccountData(viewModel.getTaskID() + "" + isflow);
                                }
                                //发送任务状态变更广播
                                Intent intent = new Intent("event_task_status_changed");
                                intent.putExtra("status", 1);
                                intent.putExtra("id", viewModel.getTaskID());
                                intent.putExtra("isflow", isflow);
                                sendBroadcast(intent);

                                Util.toastLongShow(getBaseContext(), result.getMsg());
                                mApplication.popActivity();
                                mApplication.popActivity();
                            } else {
                                onHttpError(result);
                            }
                        }
                    });
                }
            });
            dismissDialog();
            dialog.show();
        }
    }


    private void initUpLoadView() {

        String[] titleStep1Array;
        // The set of slot titles depends on Util.getType for the task's type. Each cell is the
        // screen width divided by the grid's column count, so a width of 1080 over 3 columns gives
        // 360. This needs taskData, so it runs only after the details arrive.
        if (Util.getType(taskData.getTask_type())) {
            titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_pay_tasktaospecial_step1);
        } else {
            titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_pay_taskspecial_step1);
        }

        int width = Util.getWidthPixels() / binding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep1, width, idStep1Array, titleStep1Array);
    }

    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {

            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if (result.isSuccess()) {
                    // The token is stored in the application's account data under
                    // "key_uptoken_image", and only then is the pick gate opened.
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

    private void getTaskinfo() {
        // Any failure here, whether a network error, an unsuccessful result or null order data,
        // ends with the back-confirmation prompt, because the screen cannot work without task
        // data.
        super.showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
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
                    taskData = result.getOrderbuy();
                    if (taskData == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                    } else {
                        initUpLoadView();

                        // Platform 5 gets its own hint and help text, and its order field is
                        // switched to plain text input so that the required "-" can be typed.
                        if (taskData.getPlat() == 5) {
                            binding.etOrderid.setHint("请填写拼多多订单编号");
                            binding.tvSpecial.setText("订单编号可在拼多多订单详情中查看");
                        } else {
                            binding.etOrderid.setHint("请填写淘宝订单编号");
                            binding.tvSpecial.setText("订单编号可在淘宝订单详情中查看");
                        }

                        if (taskData.getPlat() == 5) {
                            binding.etOrderid.setInputType(InputType.TYPE_CLASS_TEXT);
                        }

                        loadPic();
                        // The view model gets the task data only after the views are prepared,
                        // together with the isold flag from the response.
                        viewModel.setTaskData(taskData, result.getIsold());
                    }
                } else {
                    onHttpError(result);
                    onBackPressed();
                }
            }
        });
    }


    private void loadPic() {
        if (taskData.getPic() != null) {
            ImageLoader.getInstance().displayImage(taskData.getPic(), binding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        String remarkPicString = taskData.getRemark_img();
        // remark_img is a comma-separated URL list. At most three are shown, so "u1,u2,u3,u4"
        // shows three thumbnails while all four URLs are still passed to the viewer.
        if (TextUtils.isEmpty(remarkPicString)) {
            binding.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            final String[] requirePicStrings = remarkPicString.split(",");
            android.view.View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The clicked thumbnail's view ID is sent as the starting position, and the
                    // map links each index to that view's ID and caption.
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("imgdatas", mRequirePicsMap);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", requirePicStrings);
                    startActivity(intent);
                }
            };

            ImageView[] imageViewIDs = {binding.ivRequire1, binding.ivRequire2, binding.ivRequire3};
            int size = requirePicStrings.length;
            if (size > 3) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                imageViewIDs[i].setVisibility(View.VISIBLE);
                mRequirePicsMap.put(i, new ImgData(imageViewIDs[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], imageViewIDs[i], ImageLoadOptions.LOADING_OPTIONS);
                imageViewIDs[i].setOnClickListener(onClickListener);
            }

        }


    }


    protected ArrayList<ImageData> getImgLists() {
        // Returns one entry per slot ID, in array order. An entry is null when the view is not in
        // the grid yet, for example before the task details have built it, and submit then treats
        // that as a missing screenshot.
        ArrayList<ImageData> lists = new ArrayList<>();
        for (int i = 0; i < idStep1Array.length; i++) {
            final UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep1.findViewById(idStep1Array[i]);
            lists.add(child == null ? null : child.getImageData());
        }
        return lists;
    }

}
