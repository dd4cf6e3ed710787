/*
 * Runs the screen where a user completes a special purchase task. The screen loads the task from
 * the server, uploads screenshots, checks the user's answers to product questions and submits the
 * paid amount and order number. onCreate reads the intent extras and starts two requests. The
 * upload-token request gates every photo pick, and the task-info request builds the upload grid,
 * the view model and the question list. Photos arrive one at a time through onActivityResult or as
 * a batch through the image_selected broadcast handled by onReceive and uploadAllImg. Submitting
 * runs verifyQuestion, which writes the shared checkResult field, then validates the form,
 * optionally confirms the shop and sends the update request.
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
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.adapter.TBQuestionAdapter;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TBQuestionData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskTaoSpecialPayBinding;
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

public class TaskTaoSpecialPayActivity extends BaseActivity implements View.OnLongClickListener {

    /**
     * Never changed in this class, so it stays 0. It still goes into the overtime checks, the
     * update request, the cached-data key and the status broadcast.
     */
    private int isflow = 0;
    /**
     * Starts as an empty object, so the shop dialog on submit always has something to read.
     * getTaskinfo replaces it with the server's order.
     */
    private TaskData taskData = new TaskData();

    ActivityTaskTaoSpecialPayBinding binding;
    TaskTaoSpecialViewModel viewModel;
    String taskID;
    private int taskType;
    private int type;
    private String key = "";
    /**
     * Slot view ids from a resource array, read before getTaskinfo runs because both
     * initUpLoadView and the batch upload depend on them.
     */
    private int[] idStep1Array;
    /**
     * Becomes true only after the upload-token request succeeds. Until then both single and batch
     * picks only show a retry toast.
     */
    private boolean isGetToken;
    private UploadUtil.MyUpTaoHandler<TaskTaoSpecialPayActivity> myHandler;
    /**
     * Stays null when the task has no questions, which lets verifyQuestion pass without checking
     * anything.
     */
    private TBQuestionAdapter mainGoodsAdapter;
    /**
     * Written by verifyQuestion and read right after it in updateTaskStatusClick. It holds no
     * meaning between submits.
     */
    private boolean checkResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_special_pay);
        ViewUtils.inject(this);
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_tasktaospecial_step1);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        ////********************************get task data*************************************//////
        viewModel = new TaskTaoSpecialViewModel();
        taskID = getIntent().getStringExtra("taskid");
        taskType = getIntent().getIntExtra("taskType", 0);
        type = getIntent().getIntExtra("type", 0);
        key = getIntent().getExtras().getString("key", "");
        mTitleButton.setText("操作任务");
        viewModel.setType(type);
        viewModel.setTakType(taskType);
        viewModel.setTaskID(taskID);
        binding.setViewModel(viewModel);
        binding.tvSeeFirstExample.setOnClickListener(this);
        binding.tvSeeSecondExample.setOnClickListener(this);
        // Both requests start at once and finish in any order. Taps before the token arrives are
        // refused rather than queued.
        getUptoken();
        getTaskinfo();
        binding.answerKeyWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "操作示例");
                String url = ApiConstant.FIND_ANSWER_KEY_WORD;
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        binding.tvSeeFirstExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "操作示例");
                String url = ApiConstant.EXAMPLE_URL + "new_example_special_tb_df_1";
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        binding.tvSeeSecondExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "操作示例");
                String url = ApiConstant.EXAMPLE_URL + "new_example_special_tb_df_2";
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        // Html.fromHtml renders the font tag, so only the words for the target product's details
        // are shown in the pink colour.
        binding.tvAnswerTips.setText(Html.fromHtml("请在<font color='#f34975'>目标商品详情</font>中找到以下答案"));
    }

    @OnClick(R.id.rl_upload_pic)
    public void uploadPicsClick(View view) {
        // The batch pick is tagged with btn_step1uploadall. uploadAllImg fills the slots only when
        // the viewid it later receives equals this id.
        if (isGetToken) {
            UploadUtil.pickPhoto(this, R.id.btn_step1uploadall, 3);
        } else {
            Util.toastShortShow(getBaseContext(), "请稍后再试");
        }
    }

    @OnClick(R.id.tv_paste)
    public void pasteClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) getBaseContext().getSystemService(CLIPBOARD_SERVICE);// 得到剪贴板管理器
        // getText returns null when the clipboard holds no text, so the user is asked to copy the
        // order number first.
        if (clipboardManager.getText() == null) {
            Util.toastShortShow(getApplicationContext(), "请先去复制订单编号");
        } else {
            String text = clipboardManager.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                // Only digit strings of at least 4 characters reach the order field. For example,
                // "123" and "12a45" both get the error toast, while "12345" is pasted. Empty text
                // is ignored silently.
                if (!Util.isNumeric(text)) {
                    Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                } else {
                    if (text.length() < 4) {
                        Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                    } else {
                        binding.etOrderid.setText(text);
                    }
                }
            }
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the image_selected action is handled. Any other broadcast reaching this receiver
        // falls through with nothing done.
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {
            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                for (ImageData data : selImgs) {
                    // One image that fails the overtime check drops the whole selection, because
                    // the return ends the method before any upload starts.
                    if (TaskDataUtil.isImageOverTime(data.getPath(), 1, viewModel.getTaskID(), isflow)) {
                        return;
                    }
                }
                // viewid defaults to 0 when the extra is missing, and that does not match the
                // batch id.
                uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A single slot is picked with its own view id as the request code. That id comes back as
        // requestCode in onActivityResult and names both the upload position and the temp file.
        if (v instanceof UpLoadImageView) {//选择单张图片上传
            if (isGetToken) {
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        } else if (v == binding.tvSeeFirstExample) {//查看任务示例
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.putExtra("title", "操作示例");
            // Task type 14 uses its own pair of example pages, and every other type uses the
            // refund examples.
            if (taskType == 14) {
                intent.putExtra("url", ApiConstant.SPECIAL_TB_SY_1);
            } else {
                intent.putExtra("url", ApiConstant.SPECAIL_REFUND_FIRST_EXAMPLE);
            }
            startActivity(intent);
        } else if (v == binding.tvSeeSecondExample) {
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.putExtra("title", "操作示例");
            if (taskType == 14) {
                intent.putExtra("url", ApiConstant.SPECIAL_TB_SY_2);
            } else {
                intent.putExtra("url", ApiConstant.SPECAIL_REFUND_SECOND_EXAMPLE);
            }
            startActivity(intent);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The viewer opens only for a slot whose image already has an http path, that is, one that
        // finished uploading. The long click is consumed in every case.
        if (v instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null) {
                String httpPath = imageData.getHttpPath();
                if (httpPath != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", new String[]{httpPath});
                    HashMap<Integer, ImgData> map = new HashMap<Integer, ImgData>();
                    // Key 0 matches index 0 of the single-element urls array.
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
        // Cancelled picks are ignored, and so is a result with no data Uri.
        if (resultCode == RESULT_OK) {
            //位置
            int postion = requestCode;
            // The temp name is built from the request code, so a slot with id 42 always writes
            // koudaizhuang/42.jpg. Each slot overwrites only its own file.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/koudaizhuang/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // Images rejected by the overtime check are skipped and never uploaded.
                    if (!TaskDataUtil.isImageOverTime(path, 2, taskID, isflow)) {
                        //图片压缩方案
                        Bitmap newBitmap = Util.resizeBitmapByOptions(path, 640, 640);
                        // The picked image is reduced to a 640 by 640 bound and written to the
                        // temp path. The upload then sends that file along with the original
                        // file's last-modified time and Util.getTime of the original path.
                        Util.bitmapToFile(newBitmap, temppath, 65);
                        //图片上传方案
                        UploadUtil.uploadImgByUploadImageView(this, postion, viewModel.getTaskID(), temppath, null, new File(path).lastModified(), taskType, Util.getTime(path));
                    }
                } catch (Exception e) {
                    // Any failure while resolving, resizing or uploading is only logged, and the
                    // slot keeps its previous image.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 适用于对所有图片做统一操作
     */
    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
        // Works only for a batch, meaning a non-null selection and no single path.
        if (selImgs != null && path == null) {
            int[] imgViews = null;
            if (viewid == R.id.btn_step1uploadall) {
                imgViews = idStep1Array;
                // Every slot shows the uploading placeholder before any upload starts.
                for (int viewID : idStep1Array) {
                    ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            }
            myHandler = new UploadUtil.MyUpTaoHandler<>(this);
            // A single-thread pool runs the uploads one after another in slot order. shutdown
            // stops the pool from taking new tasks but lets the queued ones finish.
            ExecutorService pool = Executors.newFixedThreadPool(1);
            //定义上传线程
            Thread myThread = null;
            for (int i = 0; i < imgViews.length; i++) {
                // Each task gets the shared handler, the whole selection, all slot ids and its own
                // index i. There is one task per slot, not one per selected image.
                myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskID());
                pool.execute(myThread);
            }
            pool.shutdown();
        }
    }

    @Override
    public void onBackPressed() {
        // Confirms before leaving, because uploaded screenshots are not kept. getTaskinfo also
        // calls this method on failure, so a failed load shows the same dialog instead of closing
        // the screen at once.
        View view = getLayoutInflater().inflate(
                R.layout.alert_picklistconfirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView) view.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm finishes the activity and cancel just closes the dialog. Both paths
                // dismiss it.
                if (v.getId() == R.id.btn_enter) {
                    finish();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(listener);
        // Zero spacing lets the custom layout fill the dialog edge to edge.
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    @OnClick(R.id.btn_step1submit)
    public void updateTaskStatusClick(View v) {
        final String payMoney = binding.etPaymoney.getText().toString();
        double money;
        // Non-numeric input throws here, and so does an empty field, so both get the amount-format
        // toast. For example, "12.5" parses, while "12,5" and "" do not.
        try {
            money = Double.parseDouble(payMoney);
        } catch (NumberFormatException e) {
            Util.toastShortShow(this.getApplicationContext(), "请输入正确的金额数字");
            return;
        }
        // Submitting goes on only if every answer is judged correct, or when there is no
        // question list.
        verifyQuestion();
        if (checkResult) {
            // A zero or negative amount is refused. For example, "0" or "-3" stops the submit
            // here.
            if (payMoney.length() == 0 || money <= 0) {
                Util.toastShortShow(getBaseContext(), "请填写实际支付金额");
                return;
            }
            final String pickOrder = binding.etOrderid.getText().toString();
            if (TextUtils.isEmpty(pickOrder)) {
                Util.toastShortShow(getBaseContext(), "请填写订单编号");
                return;
            }
            // The progress dialog is closed while the shop dialog asks, and shown again when the
            // request goes out.
            super.showDialog("操作中...", "");
            ShopInfoDialog.callBack confirmCallBack = new ShopInfoDialog.callBack() {
                    @Override
                    public void call() {
                        // Shows the progress dialog again when the request goes out, whether the
                        // call came from the shop dialog or came directly.
                        showDialog();
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(viewModel.getTaskID(), isflow, 1, "", null, null, payMoney, null, pickOrder, 0, taskType,"","","","", new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e) {
                                // A failed request closes the progress dialog and is reported; the
                                // form stays as it is so the user can retry.
                                dismissDialog();
                                onHttpException(e);
                            }

                            @Override
                            public void onResponse(String s) {
                                dismissDialog();
                                BaseResult result = JSON.parseObject(s, BaseResult.class);
                                if (result.isSuccess()) {//需要判断是否成功
                                    // The cached data is keyed by task id followed by isflow. Task
                                    // "88" with isflow 0 uses the key "880".
                                    if (mApplication.hasAccountData("" + viewModel.getTaskID() + isflow)) {
                                        mApplication.removeAccountData("" + viewModel.getTaskID() + isflow);
                                    }
                                    // Status 1 with the task id and isflow is broadcast so that
                                    // other screens can update this task.
                                    Intent intent = new Intent("event_task_status_changed");
                                    intent.putExtra("status", 1);
                                    intent.putExtra("id", viewModel.getTaskID());
                                    intent.putExtra("isflow", isflow);
                                    sendBroadcast(intent);
                                    Util.toastLongShow(getBaseContext(), result.getMsg());
                                    mApplication.popActivity();
                                    mApplication.popActivity();
                                } else {
                                    // A refused submit leaves the form filled, so the user can fix
                                    // it and try again.
                                    onHttpError(result);
                                }
                            }
                        });
                    }
                };
            // Task types 13 and 14 skip the shop confirmation and submit at once. Every other type
            // must confirm the shop name and seller shown from taskData first.
            if (taskType != 13 && taskType != 14) {
                ShopInfoDialog dialog = new ShopInfoDialog(this, R.style.CustomDialog, taskData.getTbshopname(), taskData.getSelltbuser(), confirmCallBack);
                // The progress dialog is closed so that it does not cover the shop dialog while it
                // waits for confirmation.
                dismissDialog();
                dialog.show();
            } else {
                confirmCallBack.call();
            }
        }
    }

    private void getTaskinfo() {
        super.showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                // A network failure while loading leads to the leave-confirmation dialog, because
                // the screen cannot work without task data.
                onBackPressed();
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(s, OrderbuyInfoResult.class);
                if (result.isSuccess()) {
                    taskData = result.getOrderbuy();
                    // A successful response can still carry no order, and that case is handled the
                    // same way as a failure.
                    if (taskData == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                    } else {
                        // The upload grid is built first, then the view model gets the task and
                        // the old-task flag, then the questions are added.
                        initUpLoadView();
                        viewModel.setTaskData(taskData, result.getIsold());
                        initQuestion(result);
                    }
                } else {
                    onHttpError(result);
                    onBackPressed();
                }
            }
        });
    }

    private void initUpLoadView() {
        String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_pay_tasktaospecial_step1);
        GridLayout gridLayout = (GridLayout) findViewById(R.id.gridLayout_step1);
        // Each cell takes an equal share of the screen width. For example, 1080 pixels across 3
        // columns gives 360-pixel cells.
        int width = Util.getWidthPixels() / gridLayout.getColumnCount();
        UploadUtil.createGridLayoutItemByUploadImageView(this, gridLayout, width, idStep1Array, titleStep1Array);
    }

    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {

            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if (result.isSuccess()) {
                    // The token is stored in the application's account data under
                    // key_uptoken_image before picking is enabled.
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed token request leaves isGetToken false, so every later pick shows only
                // the retry toast.
                onHttpException(e);
            }
        });
    }

    private void initQuestion(OrderbuyInfoResult result) {
        // A null or empty question list leaves mainGoodsAdapter null, so the question check passes
        // on submit.
        if (result.getOrdersell_question() != null && result.getOrdersell_question().size() > 0) {
            mainGoodsAdapter = new TBQuestionAdapter(this, result.getOrdersell_question());
            binding.lvMainQuestion.setAdapter(mainGoodsAdapter);
        }
    }

    private void verifyQuestion() {
        // Reset first so that a pass from an earlier submit cannot carry over after answers
        // change.
        checkResult = false;
        if (mainGoodsAdapter != null) {
            for (TBQuestionData data : mainGoodsAdapter.getData()) {
                // Any answer not judged 1 fails the check. Only the first wrong question is named,
                // and checkResult stays false.
                if (data.getJudge() != 1) {
                    ToastUtil.showToast(this, "您的问题'" + data.getQuestion() + "'答案错误，请重新输入");
                    return;
                }
            }
        }
        // Reached only when no answer failed, or when there were no questions at all.
        checkResult = true;
    }
}
