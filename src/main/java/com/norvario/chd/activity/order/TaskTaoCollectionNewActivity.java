/*
 * Runs a screen where the user works through an order task: it loads the task from the server,
 * lets the user verify a product link and paste a search keyword, collects screenshots into two
 * grids of upload slots, and submits the uploaded image URLs. onCreate starts two requests, one
 * for an upload token and one for the task. The task response fills the view model and then builds
 * the upload grids (initUpLoadView) and the pictures (loadPic). Picking images starts in onClick
 * or uploadPicsClick, and results come back through onActivityResult for single pictures and
 * through onReceive for batches. The fields isGetToken, isChecked, checkResult and step3 are
 * shared state: the first two gate picking, step3 selects which time check applies to a picked
 * image, and checkResult is sent with the submission.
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.KeywordData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskTaoCollectionNewBinding;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class TaskTaoCollectionNewActivity extends BaseActivity implements View.OnLongClickListener {
    ActivityTaskTaoCollectionNewBinding binding;
    /**
     * Never changed here, so it is always 1. It is appended to taskID to form the account-data
     * key, so taskID "123" gives the key "1231". It is also sent in the update request and in the
     * status broadcast.
     */
    private int isflow = 1;
    /**
     * Stays null until getTaskInfo succeeds; onActivityResult, initUpLoadView and
     * updateTaskStatusClick dereference it, so they depend on the task having loaded.
     */
    TaskData sellTask;
    String taskID; // 卖单ID
    int taskType; // 任务类型
    /**
     * Server flag read as a string: "0" makes the picking paths treat the link as already checked,
     * and "1" makes a failed check (checkResult 1) ask for confirmation before submitting.
     */
    String isCheckUrl;
    TaskTaoFlowViewModel viewModel;
    /**
     * Time the screen was created. For Util.getType tasks, a step-1 image whose Util.getTime value
     * is smaller than this is rejected, so systemTime 5000 with an image time of 4000 fails.
     */
    long systemTime;

    /**
     * View ids of the upload slots in the first and second grids, filled by initUpLoadView.
     * idStep2Array stays null when the view model's attach-task visibility is not 0.
     */
    private int[] idStep1Array;
    private int[] idStep2Array;
    private String[] titleStep2Array;
    /**
     * Set only after getUptoken succeeds; until then both picking paths just show a "try later"
     * toast.
     */
    private boolean isGetToken;
    boolean isChecked = false; // 是否已核对
    int checkResult = 0; // 校验结果（0：成功，1：失败，2：错误）
    /**
     * Comma-joined upload URLs built in updateTaskStatusClick and read later inside submitP's
     * dialog callback, so they must survive between those two calls.
     */
    String imageParams1 = "";
    String imageParams2 = "";

    /**
     * A new handler is created for each batch in uploadAllImg and handed to every upload task of
     * that batch.
     */
    private UploadUtil.MyUpTaoHandler<TaskTaoCollectionNewActivity> myHandler;
    private KeywordData keywordData;
    private boolean wrongKeyword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        systemTime = System.currentTimeMillis();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_collection_new);
        ViewUtils.inject(this);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);

        // The view model is bound while still empty; getTaskInfo fills it once the task arrives.
        viewModel = new TaskTaoFlowViewModel();
        binding.setViewModel(viewModel);

        // Initial values taken from the intent (taskType defaults to 0); both are replaced by the
        // server's values once the task loads.
        taskID = getIntent().getStringExtra("taskID");
        taskType = getIntent().getIntExtra("taskType", 0);

        mTitleButton.setText("操作任务");

        setListener();

        getUptoken();

        getTaskInfo();
    }

    /**
     * A progress dialog is shown, and any failure (network error, unparsable body, unsuccessful
     * result or missing task) closes the screen, because it cannot work without task data.
     */
    private void getTaskInfo() {
        showDialog("获取信息中...", "");

        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                dismissDialog();
                onHttpException(error);

                finish();
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();

                OrderbuyInfoResult result = null;
                try {
                    result = JSON.parseObject(s, OrderbuyInfoResult.class);
                } catch (Exception e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    finish();

                    return;
                }

                if (result.isSuccess()) {
                    sellTask = result.getOrderbuy();
                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                    } else {
                        isCheckUrl = result.getShow_check_url();
                        // The view model is filled before initUpLoadView and loadPic run, since
                        // both read getTaskData() and the attach-task visibility from it.
                        viewModel.setTaskData(sellTask, result.getIsold());
                        keywordData = result.getOrderbuy_keyword();
                        viewModel.setKeywordData(keywordData);
                        viewModel.setmAddDatas(result.getOrderselllist_com());
                        viewModel.setTuwenData(result.getOrderselllist_tw());

                        // Later requests use the server's id and task type rather than the intent
                        // extras.
                        taskID = sellTask.getId();
                        taskType = sellTask.getTask_type();
                        viewModel.setCheckViewVisibility(result.getShow_check_url());

                        // Hiding poplayout also changes onBackPressed: while it is still visible,
                        // back closes the screen without asking.
                        binding.poplayout.setVisibility(View.GONE);

                        // Records the first time this task was opened, under the taskID+isflow
                        // key, only if no entry exists, so reopening keeps the earlier time. A
                        // successful submission removes the entry. The same taskID and isflow are
                        // passed to TaskDataUtil.isImageOverTime.
                        if (!mApplication.hasAccountData("" + taskID + isflow)) {
                            mApplication.setAccountData("" + taskID + isflow, String.valueOf(System.currentTimeMillis()));
                        }
                        if (TaskDataUtil.isCheckViewContent(sellTask.getTask_type()))
                            binding.linCheckview.etCheck.setHint("请粘贴目标商品的链接核对商品");
                        // The same Util.getType test on the task type also picks the step-1 slot
                        // arrays, the image time check, the keyword requirement and how image URLs
                        // are split on submission.
                        if (Util.getType(sellTask.getTask_type())) {
                            binding.llKeyWord.setVisibility(View.VISIBLE);
                        } else {
                            binding.llKeyWord.setVisibility(View.GONE);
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

    @OnClick(R.id.go_client)
    public void goAPPClientClick(View v) {
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }

    @OnClick(R.id.cd_connect)
    public void goConnectActivityClick(View v) {
        // Opens the message screen for this task, with the current user id from account data and
        // the seller id from the task.
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());

        startActivity(intent);
    }

    /**
     * Wires four things: long-press copying of the seller note, a URL-extracting filter and
     * clear-button toggle on the link field, and the keyword paste button.
     */
    private void setListener() {
        binding.layoutSellerrequireinfo.tvTaskdnote2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String text = binding.layoutSellerrequireinfo.tvTaskdnote2.getText().toString();
                Util.clipString(getApplicationContext(), text);
                Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");
                // Returning false leaves the long press unconsumed, so the view's own long-click
                // handling still runs after the copy.
                return false;
            }
        });

        InputFilter inputfilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String str = source.toString();
                Pattern p = Pattern.compile("http\\S*");
                Matcher m = p.matcher(str);
                if (m.find()) {
                    str = m.group();
                }
                return str;
            }
        };

        binding.linCheckview.etCheck.setFilters(new InputFilter[]{inputfilter});
        binding.linCheckview.etCheck.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The clear button is shown only while the field has text.
                if (editable.length() == 0) {
                    binding.linCheckview.btnCheckClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.linCheckview.btnCheckClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvPasteKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty clipboard is handled. Its text goes into the keyword field and
                // passes if it contains the task keyword either wrapped in “ ” quotes or preceded
                // by "=", e.g. "q=shoes" for the keyword "shoes". Otherwise a dialog and tip are
                // shown. keywordData is set in getTaskInfo, so this assumes the task has loaded.
                if (!TextUtils.isEmpty(Util.getClipText(TaskTaoCollectionNewActivity.this))) {

                    binding.ivLabelKeyword.setVisibility(View.VISIBLE);

                    binding.tvSearchKeyword.setText(Util.getClipText(TaskTaoCollectionNewActivity.this));
                    if (binding.tvSearchKeyword.getText().toString().contains("“" + keywordData.getKeyword() + "”")
                            || binding.tvSearchKeyword.getText().toString().contains("=" + keywordData.getKeyword())) {
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_right);
                        wrongKeyword = false;
                        binding.tvKeywordTips.setVisibility(View.GONE);
                    } else {
                        MessageDialog dialogs = new MessageDialog(TaskTaoCollectionNewActivity.this, R.style.CustomDialog,
                                new MessageDialog.CallBack() {
                                    @Override
                                    public void callBack() {
                                    }
                                });
                        binding.tvKeywordTips.setVisibility(View.VISIBLE);
                        wrongKeyword = true;
                        dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_shop_keyword_tips));
                        dialogs.show();
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_error);
                    }
                    // The clipboard is cleared after either outcome, so the same text has to be
                    // copied again before another paste.
                    Util.clearClipBoard(getApplicationContext());
                }
            }
        });
    }

    @OnClick(R.id.btn_checkclear)
    public void clearCheckLayoutClick(View v) {
        // Clears the input and the result text only; isChecked and checkResult keep their earlier
        // values.
        binding.linCheckview.etCheck.setText("");
        binding.linCheckview.tvCheckresult.setText("");
    }

    @OnClick(R.id.btn_checkgoodshelp)
    public void goCheckExpActivityClick(View v) {
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        String url = ApiConstant.CHECKGOODSIDEXP_URL;
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @OnClick(R.id.btn_checkgoodsid)
    public void checkGoodsIDClick(View v) {
        final String mGoodsID = viewModel.getTaskData().getGoodsid();
        final String mKeyWord = binding.linCheckview.etCheck.getText().toString().trim();
        // 如果未输入商品地址
        if (TextUtils.isEmpty(mKeyWord)) {
            Util.toastShortShow(getApplicationContext(), "请输入商品地址再进行核对");
        } else if (TextUtils.isEmpty(mGoodsID)) {
            Util.toastShortShow(getApplicationContext(), "无法核对~");
        } else if (!(mKeyWord.startsWith("http") || mKeyWord.startsWith("https"))) {
            checkResult = 2;
            isChecked = true;
            binding.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
            binding.linCheckview.tvCheckresult.setText("核对结果:核对失效");// 提示商品地址有误

            mApplication.setOrderLinkIsChecked(taskID, isChecked, checkResult);
        } else {
            // The keyboard is hidden only if some view has focus, since the window token comes
            // from that view.
            if (getCurrentFocus() != null) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

            binding.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
            binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
            binding.linCheckview.tvCheckresult.setText("正在核对，请稍等~");

            OkHttpNetManager.getInstance().requestCheckGoodsId(mKeyWord, new StringCallback() {
                @Override
                public void onResponse(String s) {
                    // Any response, matching or not, marks the link as checked. The result is 0
                    // only when the response body contains the task's goods id; otherwise it is 1,
                    // and the message depends on whether the body mentions either of the two
                    // marketplace names tested below.
                    isChecked = true;

                    String stringContent = s;
                    if (stringContent.contains(mGoodsID)) {
                        binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_blue));
                        binding.linCheckview.tvCheckresult.setText("核对结果:商品正确");
                        checkResult = 0;
                    } else {
                        checkResult = 1;
                        binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                        if (!TextUtils.isEmpty(stringContent) && (stringContent.contains("taobao") || stringContent.contains("tmall"))) {
                            binding.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                        } else {
                            binding.linCheckview.tvCheckresult.setText("核对结果:核对失败");
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception error) {
                    // A network failure also counts as checked, with checkResult 1, so picking is
                    // allowed and submission will ask for confirmation when isCheckUrl is "1".
                    checkResult = 1;
                    isChecked = true;

                    binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                    binding.linCheckview.tvCheckresult.setText("核对结果:核对失败,请确认网址是否输入正确");
                }
            });
        }
    }

    @OnClick({R.id.tv_example1, R.id.tv_example2})
    public void goExampleActivityClick(View v) {
        // The example type is 1 or 2 depending on which view was tapped, defaulting to 1. It is
        // combined with the platform, the task type and a false flag to build the example URL.
        int type = 1;
        switch (v.getId()) {
            case R.id.tv_example1:
                type = 1;
                break;
            case R.id.tv_example2:
                type = 2;
                break;
        }

        String exuri = TaskDataUtil.getExampleActionUrl(viewModel.getTaskData().getPlat(), viewModel.getTaskData().getTask_type(), false, type);
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", exuri);
        startActivity(intent);
    }

    /**
     * True while picking for the second grid. onActivityResult uses it to skip the share-image
     * time check for step-2 images on Util.getType tasks.
     */
    boolean step3 = false;

    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View v) {
        // Gates run in order: upload token, then link check (forced to pass when isCheckUrl is
        // "0"). Only then does the gallery open, limited to the grid's slot count, e.g. three
        // slots allow up to three images.
        if (!isGetToken) {
            Util.toastShortShow(getBaseContext(), "请稍后再试");
            return;
        }
        if ("0".equals(isCheckUrl)) {
            isChecked = true;
        }
        if (!isChecked) {
            showDoNotCheckedDialog();
            return;
        }
        if (v.getId() == R.id.btn_step1uploadall) {
            step3 = false;
            UploadUtil.pickPhoto(this, v.getId(), idStep1Array.length);
        } else {
            step3 = true;
            UploadUtil.pickPhoto(this, v.getId(), idStep2Array.length);
        }
    }

    @OnClick(R.id.iv_product)
    public void loadProductBigPicClick(View v) {
        // The viewer receives the single product picture under key 0, titled for this screen.
        HashMap<Integer, ImgData> mProductDatas = new HashMap<>();
        String picUrl = viewModel.getTaskData().getPic();
        mProductDatas.put(0, new ImgData(v.getId(), "商品图片", "操作任务"));

        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", mProductDatas);
        intent.putExtra("currentPositionId", v.getId());
        intent.putExtra("urls", new String[]{picUrl});
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // A batch of images was chosen. If any image fails TaskDataUtil.isImageOverTime, the whole
        // batch is dropped rather than uploading the rest.
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {

            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs == null) {
                return;
            }
            for (ImageData data : selImgs) {
                if (TaskDataUtil.isImageOverTime(data.getPath(), 1, viewModel.getTaskData().getId(), isflow))
                    return;
            }


            uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Slot taps get the same gates as uploadPicsClick, but pick one photo. The slot's view id
        // is passed to pickOnePhoto, and onActivityResult treats its requestCode as the slot
        // position.
        if (v instanceof UpLoadImageView) {
            if (isBelongToStep(v.getId())) {
                step3 = true;
            } else {
                step3 = false;
            }
            if (isGetToken) {
                if (isCheckUrl.equals("0")) {
                    isChecked = true;
                }
                if (isChecked) {
                    UploadUtil.pickOnePhoto(this, v.getId());
                } else {
                    showDoNotCheckedDialog();
                }
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }
    }

    /**
     * Returns true only if the id is one of the second-grid slot ids; a null idStep2Array gives
     * false.
     */
    private boolean isBelongToStep(int id) {
        boolean isBelong = false;
        if (idStep2Array != null) {
            for (int ids : idStep2Array) {
                if (ids == id) {
                    isBelong = true;
                    break;
                }
            }
        } else return isBelong;

        return isBelong;
    }

    @Override
    public boolean onLongClick(View v) {
        if (v instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null) {
                String httpPath = imageData.getHttpPath();
                if (httpPath != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", new String[]{httpPath});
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
            int postion = requestCode;
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);

            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    // 有可能会发生异常
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);

                    // For Util.getType tasks, step-1 images must carry a numeric Util.getTime
                    // value that is not earlier than systemTime. All other images go through
                    // TaskDataUtil.isImageOverTime instead. A failed check returns before any
                    // upload.
                    if (Util.getType(sellTask.getTask_type()) && !step3) {
                        if (!Util.isNumer(Util.getTime(path))) {
                            ToastUtil.showToast(getApplicationContext(), "请上传分享图片");
                            return;
                        }
                        long time = Long.parseLong(Util.getTime(path));
                        if (systemTime > time) {
                            ToastUtil.showToast(getApplicationContext(), "请上传任务开始后的图片");
                            return;
                        }
                    } else {
                        if (TaskDataUtil.isImageOverTime(path, 1, taskID, isflow))
                            return;
                    }
                    // The picture is scaled to fit within 640x640 and rewritten at quality 65
                    // before upload. The original file's last-modified time and its Util.getTime
                    // string are sent along with it.
                    Bitmap bitmap = Util.resizeBitmapByOptions(path, 640, 640);

                    Util.bitmapToFile(bitmap, temppath, 65);

                    UploadUtil.uploadImgByUploadImageView(this, postion, viewModel.getTaskData().getId(), temppath, null, new File(path).lastModified(), taskType, Util.getTime(path));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 一次性上传全部图片
     *
     * @param viewid
     * @param path
     * @param selImgs
     */
    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
        // Only the selection path is handled: a null selection or a non-null path ends the call at
        // once.
        if (selImgs == null || path != null)
            return;

        int[] imgViews = null;
        if (viewid == R.id.btn_step1uploadall) {
            imgViews = idStep1Array;
            // Every slot in the chosen grid first shows the "uploading" drawable.
            for (int viewID : idStep1Array) {
                ImageView imgView = (ImageView) findViewById(viewID);
                imgView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        } else if (viewid == R.id.btn_step2uploadall) {
            imgViews = idStep2Array;
            for (int viewID : idStep2Array) {
                ImageView imgView = (ImageView) findViewById(viewID);
                imgView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        }

        myHandler = new UploadUtil.MyUpTaoHandler<>(this);
        // A single-thread pool runs one upload task per slot index, each given the whole selection
        // and its index, so uploads happen one after another in slot order. shutdown lets queued
        // tasks finish but accepts no new ones; results come back through myHandler.
        ExecutorService pool = Executors.newFixedThreadPool(1);
        for (int i = 0; i < imgViews.length; i++) {
            // 新建一个任务
            Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskData().getId());
            pool.execute(myThread);
        }
        // 关闭线程池
        pool.shutdown();
    }

    @Override
    public void onBackPressed() {
        // A visible poplayout means the task never loaded, so nothing would be lost and the screen
        // closes at once. Otherwise a confirmation warns that uploaded screenshots are not kept.
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);

            TextView textView = (TextView) view.findViewById(R.id.msg);
            textView.setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");

            textView = (TextView) view.findViewById(R.id.text);
            textView.setText("");

            final AlertDialog alert = new AlertDialog.Builder(this).create();

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the enter button closes the screen; any other button just dismisses the
                    // dialog.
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

            alert.setView(view,0,0,0,0);
            alert.show();
        }
    }

    /**
     * @return 返回截图集合
     */
    protected ArrayList<ImageData> getImgLists() {
        // Collects slot data for the first grid, then the second, in id-array order. Entries are
        // null for empty slots, and updateTaskStatusClick relies on this order when splitting URLs
        // by index.
        ArrayList<ImageData> lists = new ArrayList<>();
        for (int i = 0; i < idStep1Array.length; i++) {
            UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep1.findViewById(idStep1Array[i]);
            lists.add(child.getImageData());
        }
        if (idStep2Array != null)
            for (int i = 0; i < idStep2Array.length; i++) {
                UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep2.findViewById(idStep2Array[i]);
                lists.add(child.getImageData());
            }
        return lists;
    }

    @OnClick(R.id.iv_confirm)
    public void updateTaskStatusClick(View v) {
        ArrayList<ImageData> mImgList = getImgLists();

        if (mImgList == null || mImgList.size() == 0)
            return;

        // Every slot must have both a local path and an uploaded HTTP path; the first gap found
        // stops the submission with a toast.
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

        // For Util.getType tasks, a search keyword must have been pasted before submitting.
        if (Util.getType(sellTask.getTask_type()) && TextUtils.isEmpty(binding.tvSearchKeyword.getText().toString())) {
            ToastUtil.showToast(getApplicationContext(), "请先粘贴搜索关键词！");
            return;
        }

        int mType = viewModel.getTaskData().getType();
        showDialog();
        imageParams1 = "";
        imageParams2 = "";
        // Util.getType tasks put the first two URLs in imageParams1, and other tasks put the first
        // three. Only when the task type is 4 are the rest comma-joined into imageParams2. For
        // example, five URLs u0..u4 on a Util.getType task of type 4 give "u0,u1" and "u2,u3,u4".
        if (Util.getType(sellTask.getTask_type())) {
            imageParams1 = String.format("%s,%s", mImgList.get(0).getHttpPath(), mImgList.get(1).getHttpPath());
            if (mType == 4) {
                for (int i = 2; i < mImgList.size(); i++) {
                    if (i != mImgList.size() - 1) {
                        imageParams2 = imageParams2 + mImgList.get(i).getHttpPath() + ",";
                    } else {
                        imageParams2 = imageParams2 + mImgList.get(i).getHttpPath();
                    }
                }
            }
        } else {
            imageParams1 = String.format("%s,%s,%s", mImgList.get(0).getHttpPath(), mImgList.get(1).getHttpPath(), mImgList.get(2).getHttpPath());
            if (mType == 4) {
                for (int i = 3; i < mImgList.size(); i++) {
                    if (i != mImgList.size() - 1) {
                        imageParams2 = imageParams2 + mImgList.get(i).getHttpPath() + ",";
                    } else {
                        imageParams2 = imageParams2 + mImgList.get(i).getHttpPath();
                    }
                }
            }
        }

        dismissDialog();
        // Confirmation is asked only when the server requires checking and the check failed
        // (checkResult 1); results 0 and 2 go straight on. For platforms 3 and 5, an empty seller
        // name is passed to submitP.
        if ("1".equals(isCheckUrl)) {
            if (checkResult == 1) {
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("商品核对未通过，是否继续提交任务?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                                if (viewModel.getTaskData().getPlat() == 3 || viewModel.getTaskData().getPlat() == 5) {
                                    submitP("");
                                } else {
                                    submitP(viewModel.getTaskData().getSelltbuser());
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show();
            } else if (viewModel.getTaskData().getPlat() == 3 || viewModel.getTaskData().getPlat() == 5) {
                submitP("");
            } else {
                submitP(viewModel.getTaskData().getSelltbuser());
            }
        } else {
            if (viewModel.getTaskData().getPlat() == 3 || viewModel.getTaskData().getPlat() == 5) {
                submitP("");
            } else {
                submitP(viewModel.getTaskData().getSelltbuser());
            }
        }
    }

    public void submitP(String sellid) {
        // The update request is sent only from the dialog's callback, after the shop name and
        // seller name have been shown. It carries imageParams1/2, checkResult, taskType and the
        // pasted keyword.
        ShopInfoDialog shopInfoDialog = new ShopInfoDialog(this, R.style.CustomDialog, viewModel.getTaskData().getTbshopname(), sellid,
                new ShopInfoDialog.callBack() {
                    @Override
                    public void call() {
                        showDialog();
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2,
                        null, null, null, null, checkResult, taskType, "", "", "", "", binding.tvSearchKeyword.getText().toString(), new StringCallback() {
                            @Override
                            public void onError(Call call, Exception error) {
                                dismissDialog();
                                onHttpException(error);
                            }

                            @Override
                            public void onResponse(String s) {
                                dismissDialog();

                                // On success the task's first-open time entry is removed and a
                                // status-changed broadcast with status 4, isflow and the task id
                                // is sent before closing. On failure the screen stays open so the
                                // user can submit again.
                                BaseResult result = JSON.parseObject(s, BaseResult.class);
                                if (result.isSuccess()) {
                                    if (mApplication.hasAccountData("" + taskID + isflow))
                                        mApplication.removeAccountData("" + taskID + isflow);
                                    Intent intent = new Intent("event_task_status_changed");
                                    intent.putExtra("status", 4);
                                    intent.putExtra("isflow", isflow);
                                    intent.putExtra("id", taskID);
                                    sendBroadcast(intent);

                                    Util.toastShortShow(getBaseContext(), result.getMsg());

                                    finish();
                                } else {
                                    onHttpError(result);
                                }
                            }
                        });
                    }
                });
        shopInfoDialog.show();

    }

    /**
     * 加载商品信息和要求图片
     */
    private void loadPic() {
        // 要求图片
        String remarkPicString = viewModel.getTaskData().getRemark_img();
        // remark_img is a comma-separated URL list. At most three images are displayed, but
        // tapping any of them opens the viewer with every URL, so "a,b,c,d" shows three images
        // while the viewer gets four.
        if (TextUtils.isEmpty(remarkPicString)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);

            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            final String[] requirePicStrings = remarkPicString.split(",");
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 要求图片
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("imgdatas", mRequirePicsMap);
                    intent.putExtra("currentPositionId", view.getId());
                    intent.putExtra("urls", requirePicStrings);
                    startActivity(intent);
                }
            };
            ImageView[] imageViewIDs = new ImageView[]{binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            int size = requirePicStrings.length;
            if (size > 3) size = 3;
            for (int i = 0; i < size; i++) {
                imageViewIDs[i].setVisibility(View.VISIBLE);
                mRequirePicsMap.put(i, new ImgData(imageViewIDs[i].getId(), "图片" + (i + 1), "商家备注"));

                ImageLoader.getInstance().displayImage(requirePicStrings[i], imageViewIDs[i], ImageLoadOptions.LOADING_OPTIONS);
                imageViewIDs[i].setOnClickListener(onClickListener);
            }
        }

        // The keyword button is hidden for tasks TaskDataUtil.isPCTask reports true for.
        if (TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())) {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        } else {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }

        // 商品图片
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct,
                    ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }

        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }

    private void initUpLoadView() {
        // Slot ids and titles for step 1 both depend on Util.getType. The button text counts the
        // titles, while the slots come from the id array.
        if (sellTask != null && Util.getType(sellTask.getTask_type()))
            idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_tao_step1);
        else
            idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_step1);

        String[] titleStep1Array;
        if (Util.getType(sellTask.getTask_type())) {
            titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_tao_step1);
        } else {
            titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_step1);
        }
        binding.btnStep1uploadall.setText("一次传" + titleStep1Array.length + "图片");

        // Slot width is the screen width minus 30dp, split evenly across the grid's columns; e.g.
        // 1080px minus 90px over 3 columns gives 330px.
        int width = (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) / binding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep1, width, idStep1Array,
                titleStep1Array);

        // The second grid is built only when the attach-task visibility is 0. If none of the
        // goods, cart and shop flags is set, all three are set to 1 on the shared task data, so
        // that grid is never empty.
        if (viewModel.getAttachTaskVisibility() == 0) {
            if (viewModel.getTaskData().getIs_fav_goods() == 0 && viewModel.getTaskData().getIs_fav_cart() == 0 && viewModel.getTaskData().getIs_fav_shop() == 0) {
                viewModel.getTaskData().setIs_fav_goods(1);
                viewModel.getTaskData().setIs_fav_cart(1);
                viewModel.getTaskData().setIs_fav_shop(1);
            }

            idStep2Array = new int[]{};
            titleStep2Array = new String[]{};

            // Slots are appended in goods, cart, shop order, and that order decides where their
            // URLs fall in imageParams2. Platform 3 uses fixed single titles for goods and shop
            // instead of the resource arrays.
            if (viewModel.getTaskData().getIs_fav_goods() == 1) {
                int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                String[] titleStep2ArrayAdd1;
                if (viewModel.getTaskData().getPlat() == 3) {
                    titleStep2ArrayAdd1 = new String[]{"关注目标商品"};
                } else {
                    titleStep2ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_goods);
                }
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd1);
            }

            if (viewModel.getTaskData().getIs_fav_cart() == 1) {
                int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                String[] titleStep2ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd2);
            }

            if (viewModel.getTaskData().getIs_fav_shop() == 1) {
                int[] idStep2ArrayAdd3 = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                String[] titleStep2ArrayAdd3;
                if (viewModel.getTaskData().getPlat() == 3) {
                    titleStep2ArrayAdd3 = new String[]{"关注店铺"};
                } else {
                    titleStep2ArrayAdd3 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_shop);
                }
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd3);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd3);
            }

            UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep2, width, idStep2Array, titleStep2Array);
            binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
        }
    }

    /**
     * 获取上传图片所需要的uptoken
     */
    private void getUptoken() {
        // The token is stored in account data under "key_uptoken_image", where the upload code can
        // read it. On any failure isGetToken stays false and no retry is made, so uploads remain
        // blocked for this screen.
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result = null;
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
            public void onError(Call call, Exception error) {
                onHttpException(error);
            }
        });
    }

    private void showDoNotCheckedDialog() {
        // The only button just closes the dialog; the user must run the link check before picking
        // images.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("商品未核对，请先核对你找到的商品及店铺是否正确")
                .setPositiveButton("我知道了", null)
                .show();
    }
}
