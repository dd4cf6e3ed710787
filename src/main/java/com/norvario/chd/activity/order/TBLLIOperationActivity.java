/*
 * Runs one flow task from loading to submission. getTaskInfo fetches the order and fills the view
 * model; the step-2 upload grid is then built from the task's favorite flags, and the seller's
 * reference pictures are shown. The user pastes the search keyword, which is checked against the
 * task's keyword, and answers product questions through TBQuestionAdapter. Screenshots are
 * uploaded one at a time through onActivityResult, or in batches through the image_selected
 * broadcast and uploadAllImg. Single picks wait for the upload token that getUptoken fetches at
 * the same time. updateTaskStatusClick checks answers, screenshots and keyword, then sends the
 * uploaded URLs and the keyword with requestUpdateOrderBuy and broadcasts the status change.
 */
package com.norvario.chd.activity.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.adapter.TBQuestionAdapter;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.KeywordData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TBQuestionData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTbllioperationBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoFlowViewModel;
import com.norvario.chd.widgets.ShopInfoDialog;
import com.norvario.chd.widgets.UpLoadImageView;
import com.norvario.chd.widgets.dialog.MessageDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

public class TBLLIOperationActivity extends BaseActivity implements View.OnLongClickListener{

    ActivityTbllioperationBinding binding;

    TaskTaoFlowViewModel viewModel;
    /**
     * Starts as the intent extra and is replaced by the server's id once getTaskInfo succeeds, so
     * later requests and storage keys use the server value.
     */
    String taskID;
    int taskType;
    /**
     * Field copies used only by the plain submit path. imageParams1 is never filled, so it is
     * always sent as an empty string.
     */
    String imageParams1 = "", imageParams2 = "";
    /**
     * idStep1Array is read from resources in onCreate. idStep2Array stays null until
     * initUpLoadView builds it, and it is built only when the attach section is visible.
     */
    private int[] idStep1Array, idStep2Array;
    private String[] titleStep2Array;
    /**
     * Set only after getUptoken stores an upload token. onClick refuses single-photo picks until
     * then.
     */
    private boolean isGetToken;
    /**
     * Fixed at 1. It is appended to taskID to form the stored-time key, and it is sent with the
     * update request and the status broadcast.
     */
    private int isflow = 1;

    /**
     * True after a paste whose text does not contain the task keyword in an accepted form. It
     * makes submission go through the warning dialog instead of the shop-info dialog.
     */
    private boolean wrongKeyword = false;
    private KeywordData keywordData;
    private TBQuestionAdapter mainGoodsAdapter;
    /**
     * Written only by verifyQuestion and read right after it during submission.
     */
    private boolean checkResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the layout because the step-1 batch button and uploadAllImg size their
        // work by this array.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_step1);

        // use DataBindingUtil inject layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tbllioperation);
        // Must run after setContentView so the @OnClick methods below are wired to views that
        // already exist.
        ViewUtils.inject(this);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        viewModel = new TaskTaoFlowViewModel();
        binding.setViewModel(viewModel);

        taskID = getIntent().getStringExtra("taskID");
        taskType = getIntent().getIntExtra("taskType", 0);
        mTitleButton.setText("操作任务");
        keywordData=new KeywordData();
        // setListener reads keywordData, so it gets a non-null placeholder here until the server's
        // keyword replaces it.
        setListener();
        // Both requests start together. Nothing orders them, so the upload token may arrive before
        // or after the task details.
        getUptoken();
        getTaskInfo();
    }

    /**
     * On any failure the activity finishes: a transport error, unparsable JSON, a success result
     * without orderbuy, or an unsuccessful result.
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
                        // The view model must hold the task before initUpLoadView and loadPic run,
                        // because both read its flags, pictures and type.
                        viewModel.setTaskData(sellTask, result.getIsold());
                        keywordData=result.getOrderbuy_keyword();
                        viewModel.setKeywordData(keywordData);
                        viewModel.setmAddDatas(result.getOrderselllist_com());
                        viewModel.setTuwenData(result.getOrderselllist_tw());
                        taskID = sellTask.getId();
                        taskType = sellTask.getTask_type();
                        viewModel.setCheckViewVisibility(result.getShow_check_url());
                        initQuestion(result);
                        // Hiding poplayout marks the page as loaded. onBackPressed checks this to
                        // decide whether to ask before leaving.
                        binding.poplayout.setVisibility(View.GONE);
                        // Stores the first time this task was opened under taskID followed by
                        // isflow. For example, task "88" gives key "881". It is written only when
                        // absent, so reopening keeps the first time. A successful submit removes
                        // it.
                        if (!mApplication.hasAccountData("" + taskID + isflow)) {
                            mApplication.setAccountData("" + taskID + isflow, String.valueOf(System.currentTimeMillis()));
                        }
                        initUpLoadView();
                        loadPic();
                    }
                } else {
                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    /**
     * The adapter is created only for a non-empty question list. With no questions it stays null,
     * and verifyQuestion then passes.
     */
    private void initQuestion(OrderbuyInfoResult result) {
        if (result.getOrdersell_question() != null && result.getOrdersell_question().size() > 0) {
            mainGoodsAdapter = new TBQuestionAdapter(this, result.getOrdersell_question());
            binding.lvMainQuestion.setAdapter(mainGoodsAdapter);
        }
    }

    /**
     * Stops at the first answer whose judge is not 1 and leaves checkResult false. checkResult
     * ends true when every answer has judge 1, or when the task has no questions.
     */
    private void verifyQuestion() {
        checkResult = true;
        if (mainGoodsAdapter != null) {
            for (TBQuestionData mAddData : mainGoodsAdapter.getData()) {
                if (mAddData.getJudge() != 1) {
                    // The loop stops at the first wrong answer, so at most one toast is shown for
                    // each check.
                    ToastUtil.showToast(this, "您的问题\'" + mAddData.getQuestion() + "\'答案错误，请重新输入");
                    checkResult = false;
                    return;
                }
                checkResult = true;
            }
        }
    }

    @OnClick(R.id.btn_goclient)
    public void goAPPClientClick(View view) {
        // Hands the whole task to TaskDataUtil, which chooses how to open the client app from the
        // task data.
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }

    @OnClick(R.id.btn_toconnectactivity)
    public void goConnectActivityClick(View view) {
        // Opens a chat about this task. The sender is the logged-in user id from account data, and
        // the receiver is the task's seller.
        Intent mIntent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        mIntent.putExtra("bid", taskID);
        mIntent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
        mIntent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        mIntent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(mIntent);
    }


    private void setListener() {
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
        // The highlighted span is produced by Html.fromHtml, which renders the font tag as colored
        // text.
        binding.tvAnswerTips.setText(Html.fromHtml("请在<font color='#f34975'>目标商品详情</font>中找到以下答案"));

        binding.layoutSellerrequireinfo.tvTaskdnote2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String tvString = binding.layoutSellerrequireinfo.tvTaskdnote2.getText().toString();
                Util.clipString(getApplicationContext(), tvString);
                Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");
                // Returns false, so the long press is not consumed after the text is copied.
                return false;
            }
        });

        binding.tvPasteKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard is read twice: once for this check and once for the text shown.
                // Both reads happen before it is cleared below.
                if(!TextUtils.isEmpty(Util.getClipText(TBLLIOperationActivity.this))){
                    binding.ivLabelKeyword.setVisibility(View.VISIBLE);
                    binding.tvSearchKeyword.setText(Util.getClipText(TBLLIOperationActivity.this));
                    // The paste is accepted only if it contains the keyword wrapped in curly
                    // quotes or preceded by "=". For keyword shoe, text holding “shoe” or =shoe
                    // passes, while plain shoe is flagged as wrong.
                    if(!binding.tvSearchKeyword.getText().toString().contains("“"+keywordData.getKeyword()+"”")&&!binding.tvSearchKeyword.getText().toString().contains("="+keywordData.getKeyword())){
                        MessageDialog dialogs = new MessageDialog(TBLLIOperationActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
                            @Override
                            public void callBack() {
                            }
                        });
                        binding.tvKeywordTips.setVisibility(View.VISIBLE);
                        wrongKeyword = true;
                        dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_shop_keyword_tips));
                        dialogs.show();
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_error);
                    }else {
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_right);
                        wrongKeyword = false;
                        binding.tvKeywordTips.setVisibility(View.GONE);
                    }
                    // Cleared after each non-empty paste, so the same clip cannot be pasted again
                    // without copying it anew.
                    Util.clearClipBoard(getApplicationContext());
                }
            }
        });
    }

    @OnClick(R.id.tv_gotocheckexp)
    public void goCheckExpActivityClick(View view) {
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        String url = ApiConstant.CHECKGOODSIDEXP_URL;
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Maps the tapped example link to position 1 or 2. Any other id keeps the default of 1.
     */
    @OnClick({R.id.tv_example1, R.id.tv_example2})
    public void goExampleActivityClick(View view) {
        int textViewIDPosition = 1;
        switch (view.getId()) {
            case R.id.tv_example1:
                textViewIDPosition = 1;
                break;
            case R.id.tv_example2:
                textViewIDPosition = 2;
                break;
        }
        // The URL depends on the task's platform and type, so the task must already be loaded
        // before this click works.
        String exuri = TaskDataUtil.getNewExampleActionUrl(viewModel.getTaskData().getPlat(), viewModel.getTaskData().getTask_type(), false, textViewIDPosition);
        Intent mIntent = new Intent(getApplicationContext(), WebActivity.class);
        mIntent.putExtra("title", "操作示例");
        mIntent.putExtra("url", exuri);
        startActivity(mIntent);
    }

    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View view) {
        // Sets the picker limit to the number of slots in the chosen step. The button id travels
        // with the pick and comes back as the broadcast's viewid.
        if (view.getId() == R.id.btn_step1uploadall) {
            UploadUtil.pickPhoto(this, view.getId(), idStep1Array.length);
        } else {
            UploadUtil.pickPhoto(this, view.getId(), idStep2Array.length);

        }
    }

    @OnClick(R.id.iv_product)
    public void loadProductBigPicClick(View view) {
        // The viewer gets one URL and a map with a single entry at index 0 that describes the
        // tapped view.
        HashMap<Integer, ImgData> mProductDatas = new HashMap<>();
        String picUrl = viewModel.getTaskData().getPic();
        mProductDatas.put(0, new ImgData(view.getId(), "商品图片", "操作任务"));
        Intent mIntent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        mIntent.putExtra("imgdatas", mProductDatas);
        mIntent.putExtra("currentPositionId", view.getId());
        mIntent.putExtra("urls", new String[]{picUrl});
        startActivity(mIntent);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The image chooser announces its result with this broadcast. The chosen paths come from
        // its own stored selection, not from the intent.
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {
            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                // any image taken outside the allowed time cancels the whole upload
                for (ImageData data : selImgs) {
                    String filepath = data.getPath();
                    // The extras are read with an id of 0 when the viewid extra is missing.
                    // uploadAllImg then matches neither batch button.
                    if (TaskDataUtil.isImageOverTime(filepath, 1, viewModel.getTaskData().getId(), isflow)) {
                        return;
                    }
                }
                uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only upload slots react. Other clicks go to BaseActivity through super.onClick.
        if (view instanceof UpLoadImageView) {
            if (isGetToken) {
                UploadUtil.pickOnePhoto(this, view.getId());
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }
    }

    /**
     * Shows the slot's image only once it has an uploaded URL. Returns true in every case, so the
     * long press is always consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        if (view instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) view).getImageData();
            if (imageData != null) {
                String httpPath = imageData.getHttpPath();
                if (httpPath != null) {
                    Intent mIntent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    mIntent.putExtra("currentPositionId", view.getId());
                    mIntent.putExtra("urls", new String[]{httpPath});
                    HashMap<Integer, ImgData> mImgDatas = new HashMap<>();
                    mImgDatas.put(0, new ImgData(view.getId(), "查看", "任务图片"));
                    mIntent.putExtra("imgdatas", mImgDatas);
                    startActivity(mIntent);
                }
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored. A result without a data Uri is also skipped.
        if (resultCode == RESULT_OK) {
            int postion = requestCode;
            // requestCode names the temporary JPEG, and it is also passed as the position for the
            // upload, so each slot writes its own file.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String pathName = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // Only images that pass the overtime check are processed. For any other image
                    // no upload starts here.
                    if (TaskDataUtil.isImageOverTime(pathName, 1, taskID, isflow)) {
                    } else {
                        // The image is scaled to fit 640 by 640 and saved at quality 65. The
                        // original file's last-modified time is sent along with the compressed
                        // copy.
                        Bitmap bmp = Util.resizeBitmapByOptions(pathName, 640, 640);
                        Util.bitmapToFile(bmp, temppath, 65);
                        UploadUtil.uploadImgByUploadImageView(this, postion, viewModel.getTaskData().getId(), temppath, null, new File(pathName).lastModified(), taskType, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs only for a list of picked images with no url. The target slots are chosen by which
     * batch button started the pick.
     */
    public void uploadAllImg(int viewid, String url, ArrayList<ImageData> selImgs) {
        if (selImgs != null && url == null) {
            int[] imgViews = null;
            if (viewid == R.id.btn_step1uploadall) {
                imgViews = idStep1Array;
                for (int viewID : imgViews) {
                    ImageView imageView = (ImageView) findViewById(viewID);
                    imageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            } else if (viewid == R.id.btn_step2uploadall) {
                imgViews = idStep2Array;
                for (int viewID : imgViews) {
                    ImageView imageView = (ImageView) findViewById(viewID);
                    imageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            }
            // A new handler replaces the old one for each batch. The worker threads report their
            // results through it.
            myHandler = new UploadUtil.MyUpTaoHandler<TBLLIOperationActivity>(this);
            // 创建固定大小的线程池，控制同时上传的线程个数
            ExecutorService pool = Executors.newFixedThreadPool(1);
            for (int i = 0; i < imgViews.length; i++) {
                Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskData().getId());
                pool.execute(myThread);
            }
            // shutdown lets the queued uploads finish but takes no new work. The pool ends by
            // itself after the last slot.
            pool.shutdown();
        }
    }

    private UploadUtil.MyUpTaoHandler<TBLLIOperationActivity> myHandler;

    @Override
    public void onBackPressed() {
        // poplayout is still visible only while task details have not loaded, so there is nothing
        // to lose and the activity closes without asking.
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            final View dialog = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
            ((TextView) dialog.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
            ((TextView) dialog.findViewById(R.id.text)).setText("");
            final AlertDialog alert = new AlertDialog.Builder(this).create();
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the enter button leaves the screen. Cancel just closes the dialog.
                    if (v.getId() == R.id.btn_enter) {
                        finish();
                        alert.dismiss();
                    } else {
                        alert.dismiss();
                    }
                }
            };
            Button enterBtn = (Button) dialog.findViewById(R.id.btn_enter);
            enterBtn.setOnClickListener(listener);
            Button cancelBtn = (Button) dialog.findViewById(R.id.btn_cancel);
            cancelBtn.setOnClickListener(listener);
            // The custom view is set with zero spacing so it fills the dialog.
            alert.setView(dialog, 0, 0, 0, 0);
            alert.show();
        }
    }

    /**
     * Returns one entry per step-2 slot in grid order, and an entry is null when that slot has no
     * image yet. It returns an empty list when no step-2 grid was built.
     */
    protected ArrayList<ImageData> getImgLists() {
        ArrayList<ImageData> lists = new ArrayList<>();
        if (idStep2Array != null) {
            for (int i = 0; i < idStep2Array.length; i++) {
                UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep2.findViewById(idStep2Array[i]);
                lists.add(child.getImageData());
            }
        }
        return lists;
    }

    @OnClick(R.id.bt_next)
    public void updateTaskStatusClick(View view) {
        // Both branches run the same checks in the same order: question answers, then screenshots,
        // then the pasted keyword. They differ only in the confirmation shown first.
        if (wrongKeyword) {
            new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("你未使用商家提供的关键词搜索产品，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {

                            // Here the checks run after the user confirms the keyword warning.
                            // Failing checks return with the warning dialog already closed.
                            ArrayList<ImageData> mImgList = getImgLists();
                            verifyQuestion();
                            if (!checkResult) {
                                ToastUtil.showToast(getApplicationContext(), "请先回答问题");
                                return;
                            }
                            viewModel.getTaskData().getType();
                            String imageParams1 = "";
                            String imageParams2 = "";
                            if (mImgList != null) {
                                // Every slot must have a local path and an uploaded URL. A slot
                                // whose upload is still in progress has a path but no URL yet.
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
                                // The URLs are joined with a trailing comma. For example, two
                                // slots u1 and u2 give "u1,u2,".
                                for (int i = 0; i < mImgList.size(); i++) {
                                    imageParams2 += mImgList.get(i).getHttpPath() + ",";
                                }
                            }
                            if (TextUtils.isEmpty(binding.tvSearchKeyword.getText().toString())) {
                                ToastUtil.showToast(getApplicationContext(), "请先粘贴搜索关键词！");
                                return;
                            }
                            // On this path the request is sent straight away with the locally
                            // built image strings, without the shop-info dialog.
                            OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2, null, null, null, null, 1, taskType, "", "", "", "",binding.tvSearchKeyword.getText().toString()
                                    , new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            dialog.dismiss();
                                            BaseResult result = JSON.parseObject(response, BaseResult.class);
                                            if (result.isSuccess()) {
                                                // Removes the first-open time stored in getTaskInfo,
                                                // because the task has been submitted.
                                                if (mApplication.hasAccountData("" + taskID + isflow)) {
                                                    mApplication.removeAccountData("" + taskID + isflow);
                                                }
                                                // Status 4, the flow flag and the task id tell other
                                                // screens which task changed.
                                                Intent broadIntent = new Intent("event_task_status_changed");
                                                broadIntent.putExtra("status", 4);
                                                broadIntent.putExtra("isflow", isflow);
                                                broadIntent.putExtra("id", taskID);
                                                sendBroadcast(broadIntent);
                                                Util.toastShortShow(getBaseContext(), result.getMsg());
                                                finish();
                                            } else {
                                                onHttpError(result);
                                            }
                                        }
                                    });
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            // Here the checks run before any dialog, so a failing check never opens the shop-info
            // dialog.
            ArrayList<ImageData> mImgList = getImgLists();
            verifyQuestion();
            if (!checkResult) {
                ToastUtil.showToast(getApplicationContext(), "请先回答问题");
                return;
            }
            viewModel.getTaskData().getType();
            // The field is reset so that repeated presses do not append the URLs a second time.
            imageParams2 = "";
            if (mImgList != null) {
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
                for (int i = 0; i < mImgList.size(); i++) {
                    imageParams2 += mImgList.get(i).getHttpPath() + ",";
                }
            }
            if (TextUtils.isEmpty(binding.tvSearchKeyword.getText().toString())) {
                ToastUtil.showToast(getApplicationContext(), "请先粘贴搜索关键词！");
                return;
            }
            // Shows the shop name and seller account. The update request is sent only from this
            // dialog's callback.
            ShopInfoDialog dialog = new ShopInfoDialog(TBLLIOperationActivity.this, R.style.CustomDialog, viewModel.getTaskData().getTbshopname(), viewModel.getTaskData().getSelltbuser(), new ShopInfoDialog.callBack() {
                @Override
                public void call() {
                    // Sends the field copies of the image strings, which are the values built just
                    // above when the dialog was opened.
                    OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2, null, null, null, null, 1, taskType, "", "", "", "", binding.tvSearchKeyword.getText().toString()
                            , new StringCallback() {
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
                                        if (mApplication.hasAccountData("" + taskID + isflow)) {
                                            mApplication.removeAccountData("" + taskID + isflow);
                                        }
                                        Intent broadIntent = new Intent("event_task_status_changed");
                                        broadIntent.putExtra("status", 4);
                                        broadIntent.putExtra("isflow", isflow);
                                        broadIntent.putExtra("id", taskID);
                                        sendBroadcast(broadIntent);
                                        Util.toastShortShow(getBaseContext(), result.getMsg());
                                        finish();
                                    } else {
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
     * Fills the seller-requirement pictures, the keyword button, the product image and the
     * task-type icon from the loaded task.
     */
    private void loadPic() {
        final String remarkPicsString = viewModel.getTaskData().getRemark_img();
        if (TextUtils.isEmpty(remarkPicsString)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            // remark_img is a comma-separated list. For example, "a,b,c,d" yields four URLs. Only
            // three image views exist, so only a, b and c are shown, but the viewer still receives
            // all four.
            final String[] requirePicStrings = remarkPicsString.split(",");
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    mIntent.putExtra("imgdatas", mRequirePicsMap);
                    mIntent.putExtra("currentPositionId", view.getId());
                    mIntent.putExtra("urls", requirePicStrings);
                    startActivity(mIntent);
                }
            };
            ImageView[] imageViewIDs = new ImageView[]{binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            int size = requirePicStrings.length;
            if (size > 3) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                imageViewIDs[i].setVisibility(View.VISIBLE);
                // The map index i matches the URL index, so the viewer opens at the tapped
                // picture.
                mRequirePicsMap.put(i, new ImgData(imageViewIDs[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], imageViewIDs[i], ImageLoadOptions.LOADING_OPTIONS);
                imageViewIDs[i].setOnClickListener(onClickListener);
            }
        }

        // The keyword button is hidden for PC tasks and shown for all other task types.
        if (TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())) {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        } else {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }

        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }

        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }

    /**
     * Builds the step-2 screenshot grid from the task's favorite flags. This sets idStep2Array,
     * which getImgLists and the batch upload depend on.
     */
    private void initUpLoadView() {
        getResources().getStringArray(R.array.uploadImageViewTitle_collection_step1);

        // 第二步的上传截图ui
        int width = (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) / binding.gridLayoutStep2.getColumnCount();
        if (viewModel.getAttachTaskVisibility() == View.VISIBLE) {
            // When all three flags are 0, all three are switched on, so the grid always holds at
            // least the goods, cart and shop slots.
            if (viewModel.getTaskData().getIs_fav_goods() == 0 && viewModel.getTaskData().getIs_fav_cart() == 0 && viewModel.getTaskData().getIs_fav_shop() == 0) {
                viewModel.getTaskData().setIs_fav_goods(1);
                viewModel.getTaskData().setIs_fav_cart(1);
                viewModel.getTaskData().setIs_fav_shop(1);
            }
            // The arrays start empty and grow in the fixed order goods, cart, shop. Ids and titles
            // are concatenated in step so each slot keeps its own title.
            idStep2Array = new int[]{};
            titleStep2Array = new String[]{};
            if (viewModel.getTaskData().getIs_fav_goods() == 1) {
                int[] idStep2ArrayAdd = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                String[] titleStep2ArrayAdd = getResources().getStringArray(R.array.uploadImageViewTitle_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd);
            }
            if (viewModel.getTaskData().getIs_fav_cart() == 1) {
                int[] idStep2ArrayAdd = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                String[] titleStep2ArrayAdd = getResources().getStringArray(R.array.uploadImageViewTitle_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd);
            }
            if (viewModel.getTaskData().getIs_fav_shop() == 1) {
                int[] idStep2ArrayAdd = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                String[] titleStep2ArrayAdd = getResources().getStringArray(R.array.uploadImageViewTitle_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd);
            }

            UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep2, width, idStep2Array, titleStep2Array);
            // The batch button shows the total number of slots that were built.
            binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
        }
    }

    /**
     * Stores the upload token in account data under key_uptoken_image. Failures leave isGetToken
     * false, so single-photo picks stay blocked.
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
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });
    }
}
