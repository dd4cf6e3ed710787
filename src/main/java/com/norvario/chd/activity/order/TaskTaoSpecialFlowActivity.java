/*
 * Runs one Android screen where the user carries out a shopping task. The screen loads the task
 * from the server, builds grids of screenshot upload cells, uploads the chosen pictures, checks
 * the user's answers and then submits the task. onCreate reads the intent extras into the view
 * model, starts the task-info and upload-token requests, and lays out the grids. Pictures come
 * back either one at a time through onActivityResult or as a batch through onReceive, and both
 * paths pass them to UploadUtil. On submit, the answers are checked first, then every cell must
 * hold an uploaded URL, and the request is only sent after ShopInfoDialog confirms.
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
import com.norvario.chd.adapter.TBQuestionAdapter;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TBQuestionData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskTaoSpecialFlowBinding;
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
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

/**
 * 淘宝特价
 */
public class TaskTaoSpecialFlowActivity extends BaseActivity implements View.OnLongClickListener {
    /**
     * Set only after an upload token has been stored. Until then, tapping a single upload cell
     * shows a "try later" toast instead of opening the picker.
     */
    private boolean isGetToken;
    /**
     * Comma-joined URLs of the first three cells, built in updateTaskStatusClick and sent with the
     * submit request.
     */
    String imageParams1 = "";
    String imageParams2 = "";
    /**
     * Stays 1 throughout this class. It is sent with each request and also forms part of the
     * per-task storage key taskID + "" + isflow.
     */
    private int isflow = 1;
    private int taskType;
    /**
     * A flag equal to 1 adds that action's cells to the step-2 grid in initUpLoadView.
     */
    private int is_fav_goods, is_fav_cart, is_fav_shop;
    TaskData taskData;
    private UploadUtil.MyUpTaoHandler<TaskTaoSpecialFlowActivity> myHandler;
    private int type;
    TaskTaoSpecialViewModel viewModel;
    ActivityTaskTaoSpecialFlowBinding binding;
    /**
     * View ids of the step-1 upload cells, read from resources. The same array is used to create,
     * find and count those cells.
     */
    private int[] idStep1Array;
    /**
     * Stays null unless the attached-task section is visible. getImgLists relies on that null to
     * skip step 2.
     */
    private int[] idStep2Array;
    private String[] titleStep2Array;
    String taskID;
    private TBQuestionAdapter mainGoodsAdapter;
    /**
     * Written by verifyQuestion just before it is read in updateTaskStatusClick.
     */
    private boolean checkResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_special_flow);
        ViewUtils.inject(this); // 注入view和事件
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_tasktaospecial_step1);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        viewModel = new TaskTaoSpecialViewModel();
        taskID = this.getIntent().getStringExtra("taskid");
        taskType = this.getIntent().getIntExtra("taskType", 0);
        type = this.getIntent().getIntExtra("type", 0);
        is_fav_goods = this.getIntent().getIntExtra("is_fav_goods", 0);//商品收藏
        is_fav_cart = this.getIntent().getIntExtra("is_fav_cart", 0);//加入购物车
        is_fav_shop = this.getIntent().getIntExtra("is_fav_shop", 0);//店铺收藏

        // A type-4 task with no action flags enables all three actions. For example, goods=0,
        // cart=0, shop=0 becomes 1, 1, 1. The single & gives the same result here as &&, because
        // all its operands are booleans.
        if (type == 4 && is_fav_cart == 0 && is_fav_shop == 0 & is_fav_goods == 0) {
            is_fav_cart = 1;
            is_fav_shop = 1;
            is_fav_goods = 1;
        }

        mTitleButton.setText("操作任务");
        viewModel.setType(type);
        viewModel.setTakType(taskType);
        viewModel.setTaskID(taskID);
        viewModel.setIs_fav_shop(is_fav_shop);
        viewModel.setIs_fav_cart(is_fav_cart);
        viewModel.setIs_fav_goods(is_fav_goods);
        binding.setViewModel(viewModel);
        // An empty placeholder. getTaskInfo replaces it once the server response arrives, and that
        // happens after the synchronous setup below.
        taskData = new TaskData();
        getTaskInfo();
        getUptoken();
        initUpLoadView();
        binding.answerKeyWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tIntent = new Intent(getApplicationContext(), WebActivity.class);
                tIntent.putExtra("title", "操作示例");
                String url = ApiConstant.FIND_ANSWER_KEY_WORD;
                tIntent.putExtra("url", url);
                startActivity(tIntent);
            }
        });
        binding.tvAnswerTips.setText(Html.fromHtml("请在<font color='#f34975'>目标商品详情</font>中找到以下答案"));
    }

    private void initUpLoadView() {
        String[] titleStep1Array;
        // Picks one of two title sets for step 1, based on the task type held in taskData when
        // this method runs.
        if (!Util.getType(taskData.getTask_type())) {
            titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_taskspecial_step1);
        } else {
            titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_tasktaospecial_step1);
        }
        // Each cell is as wide as the screen divided by the grid's column count. For example, 1080
        // px across 3 columns gives cells 360 px wide.
        int intemW = Util.getWidthPixels() / binding.gridLayoutStep1.getColumnCount(); // item的宽度
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep1, intemW, idStep1Array, titleStep1Array);
        // Ids and titles are appended in the same order (goods, then cart, then shop), so the
        // title at index i labels the cell at index i.
        if (viewModel.getAttachTaskVisibility() == View.VISIBLE) {
            idStep2Array = new int[]{};
            titleStep2Array = new String[]{};
            if (is_fav_goods == 1) {
                int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_collection_special_goods);
                String[] titleStep2ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd1);
            }
            if (is_fav_cart == 1) {
                int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_collection_special_cart);
                String[] titleStep2ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd2);
            }
            if (is_fav_shop == 1) {
                int[] idStep2ArrayAdd3 = getResources().getIntArray(R.array.uploadImageViewID_collection_special_shop);
                String[] titleStep2ArrayAdd3 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd3);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd3);
            }
            UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep2, intemW, idStep2Array, titleStep2Array);
            // The button shows the total cell count. For example, if the goods, cart and shop
            // arrays hold 2, 1 and 1 ids, it reads 4.
            binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
        }
    }

    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if (result.isSuccess()) {
                    // Stores the token in account data under a fixed key, where the upload helpers
                    // can presumably read it.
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

    @OnClick({R.id.btn_step2uploadall, R.id.btn_step1uploadall})
    public void uploadPicsClick(View view) {
        // The button's view id identifies which batch is being picked. The picker limit is set to
        // that grid's cell count, so one picked image maps to each cell.
        UploadUtil.pickPhoto(this, view.getId(), view.getId() == R.id.btn_step1uploadall ? idStep1Array.length : idStep2Array.length);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the image-selected broadcast is handled here. Other actions are left to
        // BaseActivity.
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {
            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                boolean isOverTime = false;
                for (ImageData item : selImgs) {
                    // A single over-time image rejects the whole batch, and this method starts no
                    // upload at all.
                    if (TaskDataUtil.isImageOverTime(item.getPath(), 1, viewModel.getTaskID(), isflow)) {
                        isOverTime = true;
                        break;
                    }
                }
                if (!isOverTime) {
                    // The "viewid" extra tells uploadAllImg which grid the batch belongs to.
                    uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view instanceof UpLoadImageView) {
            // The cell's view id doubles as the request code, and onActivityResult uses it to find
            // the cell again.
            if (isGetToken) {
                UploadUtil.pickOnePhoto(this, view.getId());
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (view instanceof UpLoadImageView) {
            ImageData imgData = ((UpLoadImageView) view).getImageData();
            if (imgData != null) {
                // A preview opens only once the image has a server URL. A cell that is still
                // uploading or empty does nothing.
                String httpPath = imgData.getHttpPath();
                if (httpPath != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", view.getId());
                    intent.putExtra("urls", new String[]{httpPath});
                    HashMap<Integer, ImgData> imgDatas = new HashMap<Integer, ImgData>();
                    imgDatas.put(0, new ImgData(view.getId(), "查看", "任务图片"));
                    intent.putExtra("imgdatas", imgDatas);
                    startActivity(intent);
                }
            }
        }
        // Always returns true, so the long press is consumed even when no preview opens.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The request code is the id of the tapped upload cell, because pickOnePhoto was given
            // view.getId().
            int postion = requestCode;
            ToastUtil.showToast(this, " " + requestCode);
            // 拼装新文件输出路径
            @SuppressWarnings("deprecation")
            String temppath =
                    String.format(Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
            // 获取图片的 Uri
            Uri selectedImageUri = data.getData();
            // 解析获取到的 Uri
            if (selectedImageUri != null) {
                // Every failure in this block, including path lookup, resizing and writing the
                // file, ends in a single retry toast.
                try {
                    // Resolves the content Uri to a file path. The time check, the resize and the
                    // modification time all read from that path.
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // 把原图压缩后得到Bitmap对象
                    if (!TaskDataUtil.isImageOverTime(path, 1,
                            taskID, isflow)) {
                        // The original is scaled down to fit 640x640 and written as a JPEG at
                        // quality 65. The temp file name comes from the request code, so cell 12
                        // writes ".../koudaizhuang/12.jpg" and each cell keeps its own file.
                        Bitmap bm = Util.resizeBitmapByOptions(path, 640, 640);
                        Util.bitmapToFile(bm, temppath, 65);
                        // Passes the original file's last-modified time and Util.getTime(path)
                        // along with the compressed copy.
                        UploadUtil.uploadImgByUploadImageView(this, postion,
                                viewModel.getTaskID(), temppath, null, new File(path)
                                        .lastModified(), taskType, Util.getTime(path));
                        // The preview shows the original Uri, not the compressed copy that gets
                        // uploaded.
                        ImageView imageView = (ImageView) findViewById(postion);
                        imageView.setImageURI(selectedImageUri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getBaseContext(), "图片上传失败，请重试");
                }
            }
        }
    }

    /**
     * 一次上传全部图片
     *
     * @param viewId 视图Id
     * @param path   图片路径，为空时上传列表中的图片
     * @param lists  图片列表
     */
    public void uploadAllImg(int viewId, String path, ArrayList<ImageData> lists) {
        // Does nothing unless a list is given and path is null. A non-null path takes no action
        // here.
        if (lists != null) {
            if (path == null) {
                int[] viewIds = null;
                // First shows the in-progress image on every cell in the target grid.
                if (viewId == R.id.btn_step1uploadall) {
                    viewIds = idStep1Array;
                    for (int i : idStep1Array) {
                        ((ImageView) findViewById(i)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                    }
                } else if (viewId == R.id.btn_step2uploadall) {
                    viewIds = idStep2Array;
                    for (int i : idStep2Array) {
                        ((ImageView) findViewById(i)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                    }
                }
                // A new handler is created for each batch and passed to every upload task.
                myHandler = new UploadUtil.MyUpTaoHandler<TaskTaoSpecialFlowActivity>(this);
                // A single-thread pool runs the uploads one after another in submission order.
                // Task i uploads lists entry i into cell viewIds[i].
                ExecutorService pool = Executors.newFixedThreadPool(1);
                Thread t1 = null;
                for (int i = 0; i < viewIds.length; i++) {
                    t1 = new UploadUtil.UploadPicThread(myHandler, lists, i, viewIds, viewModel.getTaskID());
                    pool.execute(t1);
                }
                // shutdown lets the queued uploads finish but takes no new work. The pool is local
                // and belongs to this batch only.
                pool.shutdown();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Leaving the screen needs confirmation. Only the enter button finishes the activity, and
        // any other button just closes the dialog.
        View inflater = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) inflater.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView) inflater.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    TaskTaoSpecialFlowActivity.this.finish();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };
        Button enterBtn = ((Button) inflater.findViewById(R.id.btn_enter));
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) inflater.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(listener);
        alert.setView(inflater, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Builds one entry per cell, step-1 cells first and then step-2 cells. An entry is null when
     * its cell has no image.
     */
    protected ArrayList<ImageData> getImgLists() {
        ArrayList<ImageData> mImgList = new ArrayList<ImageData>();
        UpLoadImageView child;
        for (int i = 0; i < idStep1Array.length; ++i) {
            child = (UpLoadImageView) binding.gridLayoutStep1.findViewById(idStep1Array[i]);
            mImgList.add(child.getImageData());
        }
        // Step 1 cells come first. idStep2Array is only built when the attached task is visible;
        // otherwise only the step 1 cells are checked below.
        if (null != idStep2Array) {
            for (int i = 0; i < idStep2Array.length; ++i) {
                child = (UpLoadImageView) binding.gridLayoutStep2.findViewById(idStep2Array[i]);
                mImgList.add(child.getImageData());
            }
        }
        return mImgList;
    }

    /**
     * 提交任务
     */
    @OnClick(R.id.bnt_next)
    public void updateTaskStatusClick(View view) {
        ArrayList<ImageData> mImgList = getImgLists();
        // The answers are checked before the screenshots. A wrong answer has already shown its
        // toast, and then nothing below runs.
        verifyQuestion();
        // checkResult is set by verifyQuestion on each tap. It is true only when there are no
        // questions or every answer passes.
        if (checkResult) {
            if (mImgList != null) {
                // The checks run in this order: a missing image, then no local path, then no
                // server URL. The first failing cell stops the submit and shows its toast.
                for (int i = 0; i < mImgList.size(); ++i) {
                    ImageData imgData = mImgList.get(i);
                    if (imgData == null) {
                        Util.toastShortShow(getBaseContext(), "请先上传截图");
                        return;
                    }

                    if (imgData.getPath() == null) {
                        Util.toastShortShow(getBaseContext(), "请先上传截图");
                        return;
                    }

                    if (imgData.getHttpPath() == null) {
                        Util.toastShortShow(getBaseContext(), "请等待截图上传完成后再提交任务");
                        return;
                    }
                }

                // Reads entries 0 to 2, so step 1 must have at least three cells. With URLs a, b
                // and c the result is "a,b,c".
                imageParams1 = String.format("%s,%s,%s", mImgList.get(0).getHttpPath(),
                        mImgList.get(1).getHttpPath(), mImgList.get(2).getHttpPath());
                imageParams2 = "";
                // Step-2 entries start at index idStep1Array.length, which is the offset
                // getImgLists gives them.
                for (int i = idStep1Array.length; i < mImgList.size(); ++i) {
                    // The URLs are joined with a trailing comma, for example "u1,u2,". The field
                    // is cleared first and then appended to.
                    imageParams2 += mImgList.get(i).getHttpPath() + ",";
                }
            }
            ShopInfoDialog dialog = new ShopInfoDialog(this, R.style.CustomDialog, taskData.getTbshopname(), taskData.getSelltbuser(), new ShopInfoDialog.callBack() {
                @Override
                public void call() {
                    // Sent only after the user confirms in the shop info dialog. It carries both
                    // joined URL strings, isflow and the task type.
                    OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2, null, null, null, null, 0, taskType, "", "", "", "", new StringCallback() {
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
                                // Clears the start time that getTaskInfo saved for this task, so a
                                // later attempt records a new one.
                                if (mApplication.hasAccountData(taskID + "" + isflow)) {
                                    mApplication.removeAccountData(taskID + "" + isflow);
                                }
                                // Broadcasts the new status 4, together with isflow and the task
                                // id, so other screens can update.
                                Intent intent = new Intent("event_task_status_changed");
                                intent.putExtra("status", 4);
                                intent.putExtra("isflow", isflow);
                                intent.putExtra("id", taskID);
                                sendBroadcast(intent);
                                Util.toastShortShow(getBaseContext(), result.getMsg());
                                // Pops two activities, which closes this screen and the one
                                // beneath it in the application's stack.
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
            dialog.show();
        }
    }

    /**
     * 加载任务信息
     */
    private void getTaskInfo() {
        // A progress dialog covers the load. Every failure path dismisses it and then finishes the
        // activity.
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
                    // An unparseable response is treated like an error: a toast is shown and the
                    // screen closes.
                    result = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (Exception e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }
                if (result.isSuccess()) {
                    TaskData sellTask = result.getOrderbuy();
                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                    } else {
                        // The server's values replace the intent's taskID and taskType, so later
                        // requests and storage keys use them.
                        viewModel.setTaskData(sellTask, result.getIsold());
                        taskData = sellTask;
                        result.getOrderbuy_keyword();
                        taskID = sellTask.getId();
                        taskType = sellTask.getTask_type();
                        initQuestion(result);
                        // Records the first time this task was opened. An existing value is kept,
                        // so reopening does not reset it.
                        if (!mApplication.hasAccountData(taskID + "" + isflow)) {
                            mApplication.setAccountData(taskID + "" + isflow, String.valueOf(System.currentTimeMillis()));
                        }
                    }

                } else {
                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    private void initQuestion(OrderbuyInfoResult result) {
        // The adapter is only created when questions exist. A null mainGoodsAdapter therefore
        // means there is nothing to answer.
        if (result.getOrdersell_question() != null && result.getOrdersell_question().size() > 0) {
            mainGoodsAdapter = new TBQuestionAdapter(this, result.getOrdersell_question());
            binding.lvMainQuestion.setAdapter(mainGoodsAdapter);
        }
    }

    private void verifyQuestion() {
        // Reset on every call, so a result from an earlier tap cannot carry over.
        checkResult = false;
        if (mainGoodsAdapter != null) {
            java.util.List<TBQuestionData> wrongQuestionsList = mainGoodsAdapter.getData();
            for (TBQuestionData data : wrongQuestionsList) {
                // Each question must have judge exactly 1. The first one that fails shows a toast
                // naming that question, and the method returns with checkResult still false.
                if (data.getJudge() != 1) {
                    //答案错误,退出操作
                    ToastUtil.showToast(this, "您的问题'"+data.getQuestion()+"'答案错误，请重新输入");
                    return;
                }
            }
        }
        checkResult=true;
    }

}
