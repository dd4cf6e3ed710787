/*
 * Drives the screen where a user carries out one purchase task and reports it back. On start it
 * requests an upload token and the task details in parallel; the detail response fills the view
 * model, questions, upload slots and images, and the first-open time is saved under the key taskID
 * + "" + isflow. Screenshots arrive either one at a time through onActivityResult or in bulk
 * through the image-selected broadcast, and both are age-checked with the same key parts.
 * Submitting checks the questions, amount and order number, shows a shop confirmation dialog, then
 * posts the status update, clears the saved time and broadcasts the change.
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
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.norvario.chd.adapter.TBQuestionAdapter;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.KeywordData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TBQuestionData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskTaoPayBackBinding;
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
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

/**
 * Also listens for long clicks so that an upload slot holding an uploaded image can be opened full
 * screen.
 */
public class TaskTaoPayBackActivity extends BaseActivity implements View.OnLongClickListener {
    ActivityTaskTaoPayBackBinding binding;

    TaskTaoBaseViewModel viewModel;

    /**
     * Set to true only when the token response succeeds and never reset; onClick checks it before
     * letting the user pick a single photo.
     */
    private boolean isGetToken;

    /**
     * Always 0 in this class; it is joined to taskID to form the timestamp key, and it is also
     * sent with the image age checks, the update request and the status broadcast.
     */
    private int isflow = 0;

    /**
     * Rebuilt on every bulk upload and handed to each upload thread so that results reach this
     * activity.
     */
    private UploadUtil.MyUpTaoHandler<TaskTaoPayBackActivity> myHandler;

    /**
     * Starts from the intent extras and is overwritten with the server's id and type once the
     * details load, so later keys and requests use the server values.
     */
    String taskID;
    int taskType;

    /**
     * Filled by initUpLoadView after the details load; until then they are null, so the bulk
     * upload buttons rely on loading having finished.
     */
    private String[] titleStep1Array;
    private int[] idStep1Array;

    private int[] idStep2Array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_pay_back);
        // Binds the @OnClick-annotated methods below to their views; it needs the layout that
        // setContentView has just set.
        ViewUtils.inject(this);
        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        // Back and chat taps go to onClick, which hands them to the base class first.
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);
        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);

        taskID = getIntent().getStringExtra("taskID");
        taskType = getIntent().getIntExtra("taskType", 0);
        mTitleButton.setText("操作任务");

        // The token and detail requests run at the same time and may finish in either order, which
        // is why single-photo picking is gated on isGetToken.
        getUptoken();
        getTaskInfo();
        setListener();
    }

    private void setListener() {
        // Copies the seller's extra requirement text to the clipboard; returning false leaves the
        // long press unconsumed.
        binding.layoutSellerrequireinfo.tvTaskdnote2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String content = binding.layoutSellerrequireinfo.tvTaskdnote2.getText().toString();
                Util.clipString(getApplicationContext(), content);
                Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");
                return false;
            }
        });
        binding.answerKeyWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title","操作示例");
                String url = ApiConstant.FIND_ANSWER_KEY_WORD;
                intent.putExtra("url",url);
                startActivity(intent);
            }
        });
        // Renders the part of the hint in the font tag in the given colour.
        binding.tvAnswerTips.setText(Html.fromHtml("请在<font color='#f34975'>目标商品详情</font>中找到以下答案"));
    }

    /**
     * Shows a progress dialog while the order details load; a network error or a failed result
     * closes the screen, while an unparseable body only shows a retry toast and keeps it open.
     */
    private void getTaskInfo() {
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID,taskType, new StringCallback() {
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
                    Util.toastShortShow(getApplicationContext(),"请重试");
                    return;
                }
                if (result.isSuccess()) {
                    TaskData sellTask = result.getOrderbuy();
                    // A successful result without order data is treated as a failure, and the
                    // screen closes.
                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                        return;
                    }
                    // The task, keyword, image-text and add-on data must be in the view model
                    // before initUpLoadView and loadPic run, because both read them.
                    viewModel.setTaskData(sellTask,result.getIsold());
                    KeywordData keywordData=result.getOrderbuy_keyword();
                    TuwenData tuwen=result.getOrderselllist_tw();

                    viewModel.setKeywordData(keywordData);
                    viewModel.setTuwenData(tuwen);
                    viewModel.setmAddDatas(result.getOrderselllist_com());
                    taskID = sellTask.getId();
                    taskType = sellTask.getTask_type();

                    initQuestion(result);
                    // Hiding this layout marks a successful load, and onBackPressed relies on that
                    // to decide whether to ask before leaving.
                    binding.poplayout.setVisibility(View.GONE);
                    // Records the first-open time only when the key is absent, so reopening the
                    // task keeps the earlier time; the key is removed after a successful submit.
                    if (!mApplication.hasAccountData(taskID + "" + isflow)) {
                        mApplication.setAccountData(taskID + "" + isflow, String.valueOf(System.currentTimeMillis()));
                    }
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
     * Opens a chat about this task from the stored user id to the seller; it reads the task data,
     * so it only works after loading.
     */
    @OnClick(R.id.btn_tipClose)
    public void goConnectActivityClick(View v) {
        Intent intent=new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid",taskID);
        intent.putExtra("s_userid",mApplication.getAccountData("key_userid"));
        intent.putExtra("r_userid",viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype",viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }


    /**
     * Maps the three example links to index 1, 2 or 3 (1 by default); tapping tv_example2 asks
     * TaskDataUtil for the example page with the task's platform, task type, true and index 2.
     */
    @OnClick({R.id.tv_example1, R.id.tv_example2, R.id.tv_example3})
    public void goExampleActivityClick(View v) {
        int index = 1;
        switch (v.getId()) {
            case R.id.tv_example1:
                index = 1;
                break;
            case R.id.tv_example2:
                index = 2;
                break;
            case R.id.tv_example3:
                index = 3;
                break;
        }
        String exuri = TaskDataUtil.getNewExampleActionUrl(viewModel.getTaskData().getPlat(), viewModel.getTaskData().getTask_type(), true, index);
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", exuri);
        startActivity(intent);
    }


    /**
     * The picker limit is the number of slots in the chosen step, so with two add-on products step
     * 1 allows the base slots plus both add-on groups.
     */
    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View v) {
        int size;
        if (v.getId() == R.id.btn_step1uploadall) {
            size = idStep1Array.length;
        } else {
            size = idStep2Array.length;
        }
        UploadUtil.pickPhoto(this, v.getId(), size);
    }

    /**
     * Builds a single-image pager request: the main product uses the task picture, and the two
     * add-on views use add-on entries 0 and 1 of the view model's list.
     */
    @OnClick({R.id.iv_product, R.id.iv_com1product, R.id.iv_com2product})
    public void loadProductBigPicClick(View v) {
        HashMap<Integer, ImgData> mProductDatas = new HashMap<>();
        String picUrl;
        if (v.getId() == R.id.iv_product) {
            picUrl = viewModel.getTaskData().getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "商品图片", "操作任务"));
        } else if (v.getId() == R.id.iv_com1product) {
            picUrl = viewModel.getmAddDatas().get(0).getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "附加商品图片1", "操作任务"));
        } else {
            picUrl = viewModel.getmAddDatas().get(1).getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "附加商品图片2", "操作任务"));
        }
        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", mProductDatas);
        intent.putExtra("currentPositionId", v.getId());
        intent.putExtra("urls", new String[]{picUrl});
        startActivity(intent);
    }

    /**
     * Handles the image chooser's selection broadcast; every chosen image is passed to the age
     * check, and if any one fails, none of them is uploaded.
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
                // The extra holds the id of the bulk button that started the pick, which selects
                // the step in uploadAllImg.
                int viewid = intent.getIntExtra("viewid", 0);
                uploadAllImg(viewid, null, selImgs);
            }
        }
    }

    /**
     * Bulk upload runs only when pathTag is null, as it is from onReceive. Every slot of the
     * chosen step first shows the uploading drawable, then one upload thread per slot index is
     * queued. For a step with three ids the threads get indexes 0, 1 and 2, each with the same
     * image list and id array.
     */
    public void uploadAllImg(int viewid, String pathTag, ArrayList<ImageData> selImgs) {
        if (selImgs != null && pathTag == null) {
            int[] currIds = null;
            if (viewid == R.id.btn_step1uploadall) {
                currIds = idStep1Array;
                for (int id : idStep1Array) {
                    ((ImageView) findViewById(id)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }

            } else if (viewid == R.id.btn_step2uploadall) {
                currIds = idStep2Array;
                for (int id : idStep2Array) {
                    ((ImageView) findViewById(id)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            }
            // One worker thread, so the queued uploads run one after another in slot order.
            int nThreads = 1;
            myHandler = new UploadUtil.MyUpTaoHandler<>(this);
            ExecutorService pool = Executors.newFixedThreadPool(nThreads);
            for (int i = 0; i < currIds.length; i++) {
                Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, currIds, viewModel.getTaskData().getId());
                pool.execute(myThread);
            }
            // Lets the queued uploads finish while accepting no new work, so the pool's thread can
            // end afterwards.
            pool.shutdown();
        }
    }

    /**
     * Handles a single picked photo; only RESULT_OK with a non-null Uri is processed, and any
     * other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                // The request code is used both as the slot position for the upload and in the
                // temp file name, so each code has its own file and a second pick for the same
                // code overwrites it.
                int postion = requestCode;
                String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    try {
                        String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                       // A photo that fails the age check is dropped without compressing or
                       // uploading.
                       if(TaskDataUtil.isImageOverTime(path,2,taskID,isflow)){
                           return;
                       }
                        // 针对图片上传，对图片做压缩处理
                        Bitmap bitmap = Util.resizeBitmapByOptions(path, 640, 640);
                        // The image is scaled to fit 640 by 640, then saved as JPEG at quality 65
                        // in the temp file, and that smaller file is the one uploaded.
                        Util.bitmapToFile(bitmap, temppath,65);
                        // The original file's last-modified time and Util.getTime of the original
                        // path go with the upload, because the compressed copy has new file
                        // metadata.
                        UploadUtil.uploadImgByUploadImageView(this, postion, viewModel.getTaskData().getId(), temppath, null,new File(path).lastModified(),taskType, Util.getTime(path));
                    } catch (Exception e) {
                        // Any failure while resolving, resizing, writing or starting the upload
                        // ends in one retry toast.
                        e.printStackTrace();
                        Util.toastShortShow(getApplicationContext(), "图片处理失败，请重试");
                    }
                }
                break;
        }
    }

    /**
     * Stays true when the task has no questions, because verifyQuestion changes it only when a
     * question adapter exists.
     */
    private boolean checkResult = true;

    /**
     * Checks in this order: question answers, amount format, a positive amount, then a non-empty
     * order number. For example "abc" fails parsing, "0" parses but fails the positive check, and
     * "12.5" passes.
     */
    @OnClick(R.id.btn_tipUpdateStatus)
    public void updateTaskStatusClick(View view) {
        //判断问题是否填写正确
        verifyQuestion();
        if (!checkResult) {
            return;
        }
        //淘宝任务金额加入
        String paymoney = binding.etPaymoney.getText().toString().trim();
        double money;
        try {
            money = Double.parseDouble(paymoney);
        } catch (NumberFormatException e) {
            Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
            return;
        }
        if (paymoney == null || paymoney.length() == 0 || money <= 0) {
            Util.toastShortShow(getApplicationContext(), "请输入实际付款金额");
            return;
        }
        // Unlike the amount, the order number is not trimmed, so a value of only spaces passes the
        // emptiness check.
        final String pickOrder = binding.etPickOrderid.getText().toString();
        if (TextUtils.isEmpty(pickOrder)){
            Util.toastShortShow(getBaseContext(), "请填写订单编号");
            return;
        }
        // The progress dialog is dismissed again right after the shop dialog is built; the request
        // starts only when the user confirms in the shop dialog.
        showDialog();
        ShopInfoDialog dialog = new ShopInfoDialog(this, R.style.CustomDialog, viewModel.getTaskData().getTbshopname(), viewModel.getTaskData().getSelltbuser(), new ShopInfoDialog.callBack() {
            @Override
            public void call() {
                showDialog();
                // Sends status 1 with the amount as the typed string and the order number; the
                // other arguments are empty strings, null or 0.
                OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID,isflow, 1, "", "", "", paymoney, null, pickOrder, 0, taskType, "", "", "", "", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissDialog();
                        BaseResult res=JSON.parseObject(response, BaseResult.class);
                        // On success the first-open key is cleared, the change is broadcast with
                        // status 1, isflow and task id, and the server's message is shown before
                        // the screen closes.
                        if (res.isSuccess()) {
                            if (mApplication.hasAccountData(taskID + "" + isflow)) {
                                mApplication.removeAccountData(taskID + "" + isflow);
                            }
                            Intent intent = new Intent("event_task_status_changed");
                            intent.putExtra("status", 1);
                            intent.putExtra("isflow",isflow);
                            intent.putExtra("id",taskID);
                            sendBroadcast(intent);
                            Util.toastShortShow(getApplicationContext(), res.getMsg());
                            finish();
                        }
                        else{
                            onHttpError(res);
                        }
                    }
                });
            }
        });
        dismissDialog();
        dialog.show();
    }

    /**
     * The base class handles the shared buttons first; a tap on an upload slot opens the
     * single-photo picker with that view's id only once the token has arrived.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v instanceof UpLoadImageView) {
            //判断是否获取到了UpToken
            if (isGetToken) {
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }
    }

    /**
     * Opens the slot's uploaded image by its HTTP path in the pager; slots without image data or a
     * path do nothing, and the press is always consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null) {
                String path = imageData.getHttpPath();
                if (path != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", new String[]{path});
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
    public void onBackPressed() {
        // While the pop layout is still visible, the details have not loaded, so back closes at
        // once; otherwise it asks for confirmation, because leaving discards the uploaded
        // screenshots.
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.alert_picklistconfirm, null);
            TextView textView = (TextView) alertLayout.findViewById(R.id.msg);
            textView.setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
            TextView tvTip = (TextView) alertLayout.findViewById(R.id.text);
            tvTip.setText("");

            AlertDialog alert = new AlertDialog.Builder(this).create();

            View.OnClickListener listener = new View.OnClickListener() {
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_enter: {
                            finish();
                            alert.dismiss();
                            break;
                        }
                        case R.id.btn_cancel: {
                            alert.dismiss();
                            break;
                        }
                    }
                }
            };
            Button btnenter = (Button) alertLayout.findViewById(R.id.btn_enter);
            btnenter.setOnClickListener(listener);
            Button btncancel = (Button) alertLayout.findViewById(R.id.btn_cancel);
            btncancel.setOnClickListener(listener);
            // Zero spacing lets the inflated layout fill the dialog.
            alert.setView(alertLayout, 0, 0, 0, 0);
            alert.show();
        }

    }

    /**
     * Step 1 ids start with the no-add-on set, add the first add-on group when there is at least
     * one add-on, and add the second group only when the list has exactly two entries. With one
     * add-on the result is noadd + add1; with two it is noadd + add1 + add2. The titles follow the
     * same pattern, and step 2 always uses its fixed set.
     */
    private void initUpLoadView() {
        String[] titleStep1ArrayNoadd = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_noadd);
        int[] idStep1ArrayNoadd = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_noadd);

        String[] titleStep1ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_add1);
        int[] idStep1ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add1);

        String[] titleStep1ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_add2);
        int[] idStep1ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add2);
        idStep1Array = idStep1ArrayNoadd;
        titleStep1Array = titleStep1ArrayNoadd;
        List<AddData> addDatas = viewModel.getmAddDatas();
        if (addDatas != null && addDatas.size() > 0) {
            titleStep1Array = Util.arrayConcat(titleStep1Array, titleStep1ArrayAdd1);
            idStep1Array = Util.arrayConcat(idStep1Array, idStep1ArrayAdd1);
            if (addDatas.size() == 2) {
                titleStep1Array = Util.arrayConcat(titleStep1Array, titleStep1ArrayAdd2);
                idStep1Array = Util.arrayConcat(idStep1Array, idStep1ArrayAdd2);
            }
        }
        getResources().getStringArray(R.array.uploadImageViewTitle_payback_step2);
        idStep2Array = getResources().getIntArray(R.array.uploadImageViewID_payback_step2);
    }

    /**
     * Seller remark images come as a comma-separated URL string; when it is empty, the whole
     * requirement-picture area is hidden.
     */
    private void loadPic() {
        String remarkPicString = viewModel.getTaskData().getRemark_img();
        if (TextUtils.isEmpty(remarkPicString)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            // All URLs go to the pager, but only the first three get thumbnails; for four URLs,
            // three views are shown and tapping any of them opens the pager over all four.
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
            final ImageView[] imageViewIDs = new ImageView[]{binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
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

        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        // Add-on product images are loaded only when the view model reports that add-on's area as
        // visible; the two areas read entries 0 and 1 of the add-on list.
        if(viewModel.getComShop1Visibility()==View.VISIBLE){
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(0).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }
        if(viewModel.getComShop2Visibility()==View.VISIBLE){
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(1).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));

    }
    /**
     * 获取UpToken
     */
    private void getUptoken() {
        // On success the token is stored in the application's account data under
        // "key_uptoken_image" and the flag that allows photo picking is set.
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
    /**
     * 显示问题
     */
    private void initQuestion(OrderbuyInfoResult result) {
        // With no questions the adapter stays null, so verifyQuestion leaves checkResult as it is
        // and submission is not blocked by questions.
        if (result.getOrdersell_question() == null || result.getOrdersell_question().size() <= 0) {
            return;
        }
        // 初始化数据
        mainGoodsAdapter = new TBQuestionAdapter(this, result.getOrdersell_question());
        binding.lvMainQuestion.setAdapter(mainGoodsAdapter);
    }

    private TBQuestionAdapter mainGoodsAdapter;

    /**
     * Sets the flag to false, then scans the answers; the first question whose judge value is not
     * 1 shows a toast naming it and leaves the flag false. Only when every entry is 1 does it
     * become true. For example, with three questions where the second is judged 0, the toast names
     * the second question and submission stops.
     */
    private void verifyQuestion() {
        if (mainGoodsAdapter != null) {
            checkResult = false;
            for (TBQuestionData data : mainGoodsAdapter.getData()) {
                if (data.getJudge() == 1) {
                    continue;
                }
                ToastUtil.showToast(this, "您的问题'" + data.getQuestion() + "'答案错误，请重新输入");
                return;
            }
            checkResult = true;
        }
    }
}
