/*
 * Runs the older refund-task flow. It loads the order from the server and builds screenshot upload
 * grids: step 1 covers the base product plus up to two add-on products, and step 2 covers chat and
 * order payment. It then uploads the picked images and submits their URLs together with the paid
 * amount and the order number. onCreate starts getUptoken and getTaskInfo side by side; the grids,
 * their id arrays and the product images exist only after getTaskInfo succeeds, so the click
 * handlers return early while idStep1Array is null. A start time stored under taskID + isflow in
 * the application account data goes into the screenshot age check; it is cleared after a
 * successful submit, which also broadcasts the status change.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskTaoPayBackOldBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;
import com.norvario.chd.widgets.ShopInfoDialog;
import com.norvario.chd.widgets.UpLoadImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

/**
 * 返款任务操作（旧流程）：上传浏览截图（步骤1）和聊天、下单支付截图（步骤2），填写实付金额和订单编号后提交
 * （status 1，itemimgs1 / itemimgs2）。
 */
public class TaskTaoPayBackOldActivity extends BaseActivity implements View.OnLongClickListener {
    /**
     * Data-binding root. Its poplayout stays visible until task info loads, and onBackPressed uses
     * that to tell whether anything was loaded.
     */
    ActivityTaskTaoPayBackOldBinding binding;

    /**
     * Holds the loaded task, keywords, image-text data and add-on products; loadPic and the click
     * handlers read the task and the add-on list back from it.
     */
    TaskTaoBaseViewModel viewModel;

    /**
     * Set only when an upload token arrives; until then, single-cell photo picking is refused with
     * a retry toast.
     */
    private boolean isGetToken;

    /**
     * Flow index, 0 throughout this screen. It is part of the start-time key, is passed to the age
     * check and the submit request, and is broadcast so that listeners can filter on it.
     */
    private int isflow = 0;

    /**
     * Replaced on each bulk upload; the UploadPicThread tasks of that upload report to it.
     */
    private UploadUtil.MyUpTaoHandler<TaskTaoPayBackOldActivity> myHandler;

    /**
     * Read from the intent at start, then overwritten with the id and type the server returns.
     */
    String taskID;
    int taskType;

    /**
     * View ids of the step 1 cells, built by initUpLoadView; null until the task loads, which is
     * what the click handlers test.
     */
    private int[] idStep1Array;

    /**
     * View ids of the step 2 cells, also set in initUpLoadView.
     */
    private int[] idStep2Array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_pay_back_old);
        ViewUtils.inject(this);
        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);
        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);

        taskID = getIntent().getStringExtra("taskID");
        taskType = getIntent().getIntExtra("taskType", 0);
        mTitleButton.setText("操作任务");

        // The token request and the task request run in parallel; neither waits for the other.
        getUptoken();
        getTaskInfo();
        // A long press copies the seller's extra requirement text to the clipboard; returning
        // false leaves the event unconsumed.
        binding.layoutSellerrequireinfo.tvTaskdnote2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Util.clipString(getApplicationContext(), binding.layoutSellerrequireinfo.tvTaskdnote2.getText().toString());
                Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");
                return false;
            }
        });
    }

    /**
     * Fetches the order. A network error, an unsuccessful result or a missing task closes the
     * screen. Unparseable JSON only shows a toast and leaves the loading overlay in place.
     */
    private void getTaskInfo() {
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                finish();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result;
                try {
                    result = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (JSONException e1) {
                    Util.toastShortShow(getApplicationContext(), "请重试");
                    return;
                }
                if (result.isSuccess()) {
                    TaskData sellTask = result.getOrderbuy();
                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                        return;
                    }
                    viewModel.setTaskData(sellTask, result.getIsold());
                    viewModel.setKeywordData(result.getOrderbuy_keyword());
                    viewModel.setTuwenData(result.getOrderselllist_tw());
                    viewModel.setmAddDatas(result.getOrderselllist_com());
                    // The server's id and type replace the intent values, so later requests and
                    // the start-time key use them.
                    taskID = sellTask.getId();
                    taskType = sellTask.getTask_type();
                    binding.poplayout.setVisibility(View.GONE);
                    // 记录开始操作时间，截图须晚于此时间
                    if (!mApplication.hasAccountData(taskID + "" + isflow)) {
                        mApplication.setAccountData(taskID + "" + isflow, String.valueOf(System.currentTimeMillis()));
                    }
                    // The grids must exist before images can be picked; loadPic then fills the
                    // thumbnails and the seller pictures.
                    initUpLoadView();
                    loadPic();
                } else {
                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    /**
     * Opens the chat for this task, with the current user id as sender and the task's seller id as
     * receiver.
     */
    @OnClick(R.id.btn_tipClose)
    public void goConnectActivityClick(View v) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }

    /**
     * Maps the three example links to index 1, 2 or 3 and opens the example page URL built from
     * the task's platform and type.
     */
    @OnClick({R.id.tv_example1, R.id.tv_example2, R.id.tv_example3})
    public void goExampleActivityClick(View v) {
        int index = 1;
        if (v.getId() == R.id.tv_example2) {
            index = 2;
        } else if (v.getId() == R.id.tv_example3) {
            index = 3;
        }
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", TaskDataUtil.getExampleActionUrl(viewModel.getTaskData().getPlat(),
                viewModel.getTaskData().getTask_type(), true, index));
        startActivity(intent);
    }

    /**
     * Opens the multi-image picker for a whole step, allowing as many images as that step has
     * cells. The button id is passed to the picker, and onReceive reads a viewid extra to choose
     * the step.
     */
    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View v) {
        // No cells exist before the task loads.
        if (idStep1Array == null) {
            return;
        }
        UploadUtil.pickPhoto(this, v.getId(), v.getId() == R.id.btn_step1uploadall ? idStep1Array.length : idStep2Array.length);
    }

    /**
     * Handles the picker's selection broadcast. If TaskDataUtil.isImageOverTime flags any chosen
     * image, the whole batch is dropped; otherwise all images go to uploadAllImg for the step
     * named by the viewid extra.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {
            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                for (ImageData imgData : selImgs) {
                    if (TaskDataUtil.isImageOverTime(imgData.getPath(), 2, taskID, isflow)) {
                        return;
                    }
                }
                uploadAllImg(intent.getIntExtra("viewid", 0), selImgs);
            }
        }
    }

    private void uploadAllImg(int viewid, ArrayList<ImageData> selImgs) {
        // Any viewid other than the step 1 button selects step 2.
        int[] currIds = viewid == R.id.btn_step1uploadall ? idStep1Array : idStep2Array;
        // Every cell of the step shows the uploading placeholder before its upload is queued.
        for (int id : currIds) {
            ((ImageView) findViewById(id)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        }
        // 单线程按格子顺序逐张上传
        myHandler = new UploadUtil.MyUpTaoHandler<>(this);
        // Each queued task receives the whole selection, its own index i, the cell id array and
        // the task id.
        ExecutorService pool = Executors.newFixedThreadPool(1);
        for (int i = 0; i < currIds.length; i++) {
            pool.execute(new UploadUtil.UploadPicThread(myHandler, selImgs, i, currIds, viewModel.getTaskData().getId()));
        }
        // shutdown refuses new submissions but lets the queued uploads run to the end.
        pool.shutdown();
    }

    /**
     * Result of single-cell picking. The request code is the cell's view id (see onClick), so the
     * picked image is written to a temp file named after that id, e.g. id 2131 gives
     * ".../koudaizhuang/2131.jpg", and is uploaded into that cell.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
        Uri selectedImageUri = data.getData();
        if (selectedImageUri != null) {
            try {
                String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                // A rejected image stops here, before any resizing or upload.
                if (TaskDataUtil.isImageOverTime(path, 2, taskID, isflow)) {
                    return;
                }
                // The image is scaled to fit 640x640 and written at quality 65. The original
                // file's modification time, the task type and Util.getTime(path) are passed along
                // with the upload.
                Bitmap bitmap = Util.resizeBitmapByOptions(path, 640, 640);
                Util.bitmapToFile(bitmap, temppath, 65);
                UploadUtil.uploadImgByUploadImageView(this, requestCode, viewModel.getTaskData().getId(), temppath, null,
                        new File(path).lastModified(), taskType, Util.getTime(path));
            } catch (Exception e) {
                e.printStackTrace();
                Util.toastShortShow(getApplicationContext(), "图片处理失败，请重新选择");
            }
        }
    }

    /**
     * 取两个步骤各格子的外链，逗号拼接；有未上传完的返回 null 并提示
     */
    private String getImgParams(GridLayout gridLayout, int[] ids) {
        // Walks the cells in id-array order, and the first cell without an image or without a
        // remote URL aborts with its own toast. URLs a, b, c give "a,b,c"; an empty id array gives
        // an empty string.
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            ImageData data = ((UpLoadImageView) gridLayout.findViewById(id)).getImageData();
            if (data == null || data.getPath() == null) {
                Util.toastShortShow(getApplicationContext(), "请先上传截图");
                return null;
            } else if (data.getHttpPath() == null) {
                Util.toastShortShow(getApplicationContext(), "请等待截图上传完成后再提交任务");
                return null;
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(data.getHttpPath());
        }
        return sb.toString();
    }

    /**
     * Validates in this order, stopping at the first failure: step 1 images, step 2 images,
     * amount, order number. Only then does it show the shop confirmation dialog, and the request
     * is sent only when the user confirms there.
     */
    @OnClick(R.id.btn_tipUpdateStatus)
    public void updateTaskStatusClick(View view) {
        if (idStep1Array == null) {
            return;
        }
        final String imageParams1 = getImgParams(binding.gridLayoutStep1, idStep1Array);
        if (imageParams1 == null) {
            return;
        }
        final String imageParams2 = getImgParams(binding.gridLayoutStep2, idStep2Array);
        if (imageParams2 == null) {
            return;
        }
        final String paymoney = binding.etPaymoney.getText().toString().trim();
        double money;
        try {
            // The parsed number only serves validation: "0" or "-3" is rejected and "12.50"
            // passes. The trimmed text, not the number, is what gets submitted.
            money = Double.parseDouble(paymoney);
        } catch (NumberFormatException e) {
            Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
            return;
        }
        if (money <= 0) {
            Util.toastShortShow(getApplicationContext(), "请输入实际付款金额");
            return;
        }
        final String pickOrder = binding.etPickOrderid.getText().toString();
        if (TextUtils.isEmpty(pickOrder)) {
            Util.toastShortShow(getBaseContext(), "请填写订单编号");
            return;
        }
        // The dialog shows the task's shop name and seller account so the user can check them
        // before submitting.
        ShopInfoDialog dialog = new ShopInfoDialog(this, R.style.CustomDialog, viewModel.getTaskData().getTbshopname(), viewModel.getTaskData().getSelltbuser(), new ShopInfoDialog.callBack() {
            @Override
            public void call() {
                showDialog();
                // Submits status 1 with the step 1 URLs as the first image list and the step 2
                // URLs as the second, plus the amount and the order number; the remaining text
                // arguments are empty.
                OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2, "", paymoney, null, pickOrder, 0, taskType, "", "", "", "", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissDialog();
                        BaseResult res;
                        try {
                            res = JSON.parseObject(response, BaseResult.class);
                        } catch (JSONException e1) {
                            Util.toastShortShow(getApplicationContext(), "请重试");
                            return;
                        }
                        if (res.isSuccess()) {
                            // Clearing the start time means the next session on this task records
                            // a fresh one.
                            if (mApplication.hasAccountData(taskID + "" + isflow)) {
                                mApplication.removeAccountData(taskID + "" + isflow);
                            }
                            // The try-task detail screen also listens for this action and filters
                            // it by isflow.
                            Intent intent = new Intent("event_task_status_changed");
                            intent.putExtra("status", 1);
                            intent.putExtra("isflow", isflow);
                            intent.putExtra("id", taskID);
                            sendBroadcast(intent);
                            Util.toastShortShow(getApplicationContext(), res.getMsg());
                            finish();
                        } else {
                            onHttpError(res);
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Upload cells pick a single photo, with the cell's id as request code. Product thumbnails
     * open the matching picture full-size: add-on 1 uses add-on index 0 and add-on 2 uses index 1.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v instanceof UpLoadImageView) {
            if (isGetToken) {
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        } else if (v == binding.layoutBaseinfo.ivProduct || v == binding.layoutBaseinfo.ivCom1product
                || v == binding.layoutBaseinfo.ivCom2product) {
            String picUrl;
            if (v == binding.layoutBaseinfo.ivProduct) {
                picUrl = viewModel.getTaskData().getPic();
            } else {
                picUrl = viewModel.getmAddDatas().get(v == binding.layoutBaseinfo.ivCom1product ? 0 : 1).getPic();
            }
            showBigPic(v.getId(), "商品图片", new String[]{picUrl});
        }
    }

    /**
     * Shows an uploaded screenshot full-size only once it has a remote URL; returns true so the
     * long press is consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null && imageData.getHttpPath() != null) {
                showBigPic(v.getId(), "任务图片", new String[]{imageData.getHttpPath()});
            }
        }
        return true;
    }

    /**
     * Opens the pager with a single image entry keyed 0 that carries this view's id, the title and
     * the label "操作任务".
     */
    private void showBigPic(int viewId, String title, String[] urls) {
        HashMap<Integer, ImgData> map = new HashMap<>();
        map.put(0, new ImgData(viewId, title, "操作任务"));
        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", map);
        intent.putExtra("currentPositionId", viewId);
        intent.putExtra("urls", urls);
        startActivity(intent);
    }

    /**
     * While the loading overlay is still visible there is nothing to lose, so the screen just
     * closes. Otherwise a confirmation warns that the screenshots must be uploaded again next
     * time.
     */
    @Override
    public void onBackPressed() {
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
            return;
        }
        View alertLayout = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) alertLayout.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView) alertLayout.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    finish();
                }
                alert.dismiss();
            }
        };
        alertLayout.findViewById(R.id.btn_enter).setOnClickListener(listener);
        alertLayout.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        alert.setView(alertLayout, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * 按附加商品数量生成步骤1的上传格子（基本 + 附加商品1/2），步骤2为聊天、下单支付
     */
    private void initUpLoadView() {
        // Two add-on products give the base, add1 and add2 ids and titles; one gives base and
        // add1; none gives the base set alone.
        String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_noadd);
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_noadd);
        List<AddData> addDatas = viewModel.getmAddDatas();
        if (addDatas != null && addDatas.size() > 0) {
            titleStep1Array = Util.arrayConcat(titleStep1Array, getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_add1));
            idStep1Array = Util.arrayConcat(idStep1Array, getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add1));
            if (addDatas.size() == 2) {
                titleStep1Array = Util.arrayConcat(titleStep1Array, getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_add2));
                idStep1Array = Util.arrayConcat(idStep1Array, getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add2));
            }
        }
        idStep2Array = getResources().getIntArray(R.array.uploadImageViewID_payback_step2);
        // Cell width is the screen width less 30dp, divided among the step 1 grid's columns. For
        // example, 1080px less 90px at density 3, over 3 columns, is 330px; step 2 reuses the same
        // width.
        int width = (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) / binding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep1, width, idStep1Array, titleStep1Array);
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep2, width, idStep2Array,
                getResources().getStringArray(R.array.uploadImageViewTitle_payback_step2));
    }

    /**
     * Shows up to three seller remark pictures from the comma-separated remark_img, each opening
     * the pager at its own view id. The pager receives every split URL, even past the third. It
     * then loads the product thumbnails, and the add-on ones only when the view model marks them
     * visible.
     */
    private void loadPic() {
        TaskData task = viewModel.getTaskData();
        String remarkPicString = task.getRemark_img();
        if (TextUtils.isEmpty(remarkPicString)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            final String[] requirePicStrings = remarkPicString.split(",");
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("imgdatas", mRequirePicsMap);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", requirePicStrings);
                    startActivity(intent);
                }
            };
            ImageView[] imageViews = new ImageView[]{binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            for (int i = 0; i < requirePicStrings.length && i < imageViews.length; i++) {
                imageViews[i].setVisibility(View.VISIBLE);
                mRequirePicsMap.put(i, new ImgData(imageViews[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], imageViews[i], ImageLoadOptions.LOADING_OPTIONS);
                imageViews[i].setOnClickListener(onClickListener);
            }
        }
        ImageLoader.getInstance().displayImage(task.getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        binding.layoutBaseinfo.ivProduct.setOnClickListener(this);
        if (viewModel.getComShop1Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(0).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
            binding.layoutBaseinfo.ivCom1product.setOnClickListener(this);
        }
        if (viewModel.getComShop2Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(1).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
            binding.layoutBaseinfo.ivCom2product.setOnClickListener(this);
        }
        // Uses taskType as replaced by the server response.
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }

    /**
     * Fetches the upload token, stores it under key_uptoken_image for the upload helpers, and
     * unlocks single-photo picking.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                UptokenResult uptokenResult = JSON.parseObject(response, UptokenResult.class);
                if (uptokenResult.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image", uptokenResult.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(uptokenResult);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });
    }
}
