/*
 * Runs the screen where a user carries out a trial-purchase task, from loading the task to
 * submitting proof. onCreate reads the task id and type from the intent, then starts two
 * independent requests: an upload token and the task details. When the details arrive, the view
 * model is filled, three grids of screenshot slots are built, and the pictures are loaded. A
 * product-link check stores its outcome in mApplication per task, and on some tasks step-2 uploads
 * stay blocked until that check has run. Submission reads every slot's uploaded URL in grid order
 * and sends them with the paid amount and the order number.
 */
package com.norvario.chd.activity.trytask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.KeywordData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTryTaskOperationOldBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class TryTaskOperationOldActivity extends BaseActivity implements View.OnLongClickListener {

    /**
     * Created in onCreate. Almost every view in the screen is reached through this binding.
     */
    ActivityTryTaskOperationOldBinding binding;

    /**
     * Filled only in the successful getTaskInfo response. Click handlers that read task, keyword
     * or extra-shop data rely on that response having arrived.
     */
    TaskTaoBaseViewModel viewModel;

    /**
     * Starts as the intent's "taskID" and is replaced by the server's id once details load. It
     * keys the stored link-check state and, joined with isflow, the account-data timestamp entry.
     */
    String taskID;
    /**
     * Starts as the intent's "taskType" (0 if absent) and is replaced by the server value. It
     * chooses the link-check path, the step-2 upload gating and the task-type icon.
     */
    int taskType;

    /**
     * Read from the inputs at submit time and kept as fields so the confirm dialog's callback can
     * send the same values.
     */
    String pickOrder;
    String paymoney;

    /**
     * A new handler is made for each bulk upload and shared by every upload thread of that batch.
     */
    private UploadUtil.MyUpTaoHandler<TryTaskOperationOldActivity> myHandler;

    /**
     * View ids of the screenshot slots, read from integer-array resources in initUpLoadView. Their
     * order sets the positions in getImgLists that submission indexes into.
     */
    private int[] idStep1Array;
    private int[] idStep2Array;
    private int[] idStep3Array;
    /**
     * Slot titles that run in parallel with idStep2Array and are concatenated the same way.
     */
    private String[] titleStep2Array;

    /**
     * Comma-joined uploaded URLs for each step, built during submission.
     */
    String imageParams1 = "";
    String imageParams2 = "";
    String imageParams3 = "";

    /**
     * Becomes true only when the upload-token request succeeds. Until then, single-slot taps show
     * a "try later" toast instead of opening the picker.
     */
    private boolean isGetToken;

    /**
     * Never changed here, so it stays 0. It is appended to taskID to form the account-data key and
     * is also passed to the image-age check and the status broadcast.
     */
    private int isflow = 0;
    /**
     * Link-check outcome: 0 matched, 1 possibly wrong or failed, 2 input was not a link. It is
     * mirrored into mApplication and reloaded from there before uploads and submission. A value of
     * 1 makes submission ask for confirmation.
     */
    private int checkResult = 0;
    /**
     * Set to true after any check that reaches a verdict. A network error leaves it as it was.
     */
    boolean isChecked = false;

    /**
     * The task's goods id. A check passes when this appears as a substring of the link or of the
     * fetched page.
     */
    String mGoodsID;



    /**
     * The server's show_check_url value. Step-2 gating applies only when it equals "1", and the
     * initial "" keeps gating off before details load.
     */
    private String chekView = "";


    /**
     * The title-bar buttons are looked up by id on the root view. Back and chat clicks are routed
     * to this activity's onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_try_task_operation_old);
        ViewUtils.inject(this);

        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);

        viewModel = new TaskTaoBaseViewModel();

        binding.setViewModel(viewModel);

        taskID = getIntent().getStringExtra("taskID");
        taskType = getIntent().getIntExtra("taskType", 0);

        mTitleButton.setText("操作任务");

        // Listeners are attached before either request starts. The token and task-info responses
        // can arrive in any order; slot taps are refused until the token is set.
        setListener();
        getUptoken();
        getTaskInfo();

    }

    /**
     * Wires up the long-press copy of the seller's extra requirements, the link filter on the
     * check input, and the visibility of the clear button.
     */
    private void setListener() {
        // Copies the displayed requirement text to the clipboard. Returning false leaves the long
        // press unconsumed.
        binding.layoutSellerrequireinfo.tvTaskdnote2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String text = binding.layoutSellerrequireinfo.tvTaskdnote2.getText().toString();
                Util.clipString(getApplicationContext(), text);
                Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");
                return false;
            }
        });
        binding.linCheckview.etCheck.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String content = source.toString();
                Pattern pattern = Pattern.compile("http\\S*");
                Matcher matcher = pattern.matcher(content);
                //匹配到连接
                if (matcher.find()) {
                    content = matcher.group();
                }
                return content;
            }
        }});
        binding.linCheckview.etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the check input holds text.
                if (editable.length() == 0) {
                    binding.linCheckview.btnCheckClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.linCheckview.btnCheckClear.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * Pastes the clipboard into the order-number field only if the text is numeric and at least 4
     * characters long. For example, "12345" is accepted, while "123" or "12a45" get a toast. Empty
     * clipboard text is ignored without a message.
     */
    @OnClick(R.id.btn_paste)
    public void pasteClick(View v) {
        //获取剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 获得剪贴板中的内容
        if (cmb.getText() == null) {
            Util.toastShortShow(getApplicationContext(), "请先去复制订单编号");
        } else {
            String text = cmb.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                if (!Util.isNumeric(text)) {
                    Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                } else if (text.length() < 4) {
                    Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                } else {
                    binding.etPickOrderid.setText(text);
                }
            }
        }
    }

    /**
     * Clears the link input and the result label only. The check state already stored in
     * mApplication is kept.
     */
    @OnClick(R.id.btn_check_clear)
    public void clearCheckLayoutClick(View v) {
        binding.linCheckview.etCheck.setText("");
        binding.linCheckview.tvCheckresult.setText("");
    }

    /**
     * Picks the example page by platform: plat 1 gets one URL and plat 3 another. Any other
     * platform opens WebActivity with an empty url.
     */
    @OnClick(R.id.btn_check_exp)
    public void goCheckExpActivityClick(View v) {
        String url = "";
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        if (viewModel.getTaskData().getPlat() == 1) {
            url = ApiConstant.CHECKGOODSIDEXP_URL;
        } else if (viewModel.getTaskData().getPlat() == 3) {
            url = ApiConstant.CHECKJDGOODSEXP_URL;
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Compares the pasted link with the task's goods id and records the verdict per task in
     * mApplication. Empty input or a missing goods id stops early and stores nothing.
     */
    @OnClick(R.id.btn_checkgoodsid)
    public void checkGoodsIDClick(View v) {
        mGoodsID = viewModel.getTaskData().getGoodsid();
        final String mKeyWord = binding.linCheckview.etCheck.getText().toString().trim();
        if (TextUtils.isEmpty(mKeyWord)) {
            Util.displayToastShort(getApplicationContext(), "请输入商品地址再进行核对");

        } else if (TextUtils.isEmpty(mGoodsID)) {
            Util.displayToastShort(getApplicationContext(), "无法核对~");
        } else if (!mKeyWord.startsWith("http") && !mKeyWord.startsWith("https")) {
            checkResult = 2;
            isChecked = true;
            binding.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
            binding.linCheckview.tvCheckresult.setText("核对结果:核对失效");
            mApplication.setOrderLinkIsChecked(taskID,isChecked,checkResult);
        } else {
            // Hides the keyboard before showing the "checking" message.
            if (getCurrentFocus() != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            binding.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
            binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
            binding.linCheckview.tvCheckresult.setText("正在核对，请稍等~");


            if (taskType == 10) {
                if (mKeyWord.contains(mGoodsID)) {
                    binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_blue));
                    binding.linCheckview.tvCheckresult.setText("核对结果:商品正确");
                    checkResult =0;
                    isChecked =true;
                } else {
                    binding.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                    checkResult = 1;
                    isChecked = true;
                }
                mApplication.setOrderLinkIsChecked(taskID,isChecked,checkResult);
            } else if (TaskDataUtil.isCheckLinkUrl(taskType)) {
                OkHttpNetManager.getInstance().requestCheckGoodsId(mKeyWord, new StringCallback() {
                    @Override
                    public void onResponse(String s) {
                        String stringContent = s;
                        if (stringContent.contains(mGoodsID)) {
                            //商品正确
                            binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_blue));
                            binding.linCheckview.tvCheckresult.setText("核对结果:商品正确");
                            checkResult = 0;
                            isChecked = true;
                        } else {
                            binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                            // A page that mentions either marketplace name gets "may be wrong",
                            // and anything else gets "check failed". Both are stored as result 1.
                            if (!TextUtils.isEmpty(stringContent) && (stringContent.contains("taobao") || stringContent.contains("tmall"))) {
                                binding.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                            } else {
                                binding.linCheckview.tvCheckresult.setText("核对结果:核对失败");
                            }
                            checkResult = 1;
                            isChecked = true;
                        }
                        mApplication.setOrderLinkIsChecked(taskID,isChecked,checkResult);
                    }

                    // Only the message changes. Nothing is stored, so if the task was never
                    // checked, gating still blocks step-2 uploads.
                    @Override
                    public void onError(Call call, Exception e) {
                        binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                        binding.linCheckview.tvCheckresult.setText("核对结果:核对失败,请确认网址是否输入正确");

                    }
                });
            } else {
                OkHttpNetManager.getInstance().requestCheckGoodsId(mKeyWord, new StringCallback() {
                    @Override
                    public void onResponse(String s) {
                        String stringContent = s;
                        if (stringContent.contains(mGoodsID)) {
                            //商品正确
                            binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_blue));
                            binding.linCheckview.tvCheckresult.setText("核对结果:商品正确");
                            checkResult = 0;
                            isChecked = true;
                        } else {
                            binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                            if (!TextUtils.isEmpty(stringContent) && (stringContent.contains("taobao") || stringContent.contains("tmall"))) {
                                binding.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                            } else {
                                binding.linCheckview.tvCheckresult.setText("核对结果:核对失败");
                            }
                            checkResult = 1;
                            isChecked = true;
                        }
                        mApplication.setOrderLinkIsChecked(taskID,isChecked,checkResult);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                        binding.linCheckview.tvCheckresult.setText("核对结果:核对失败,请确认网址是否输入正确");

                    }
                });
            }
        }

    }


    /**
     * Loads the task details, then populates the view model and builds the upload grids. A network
     * error closes the screen.
     */
    private void getTaskInfo() {
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestTryOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                finish();
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();

                OrderbuyInfoResult result;
                // An unparseable body shows a retry toast and leaves the screen open but
                // unpopulated.
                try {
                    result = JSON.parseObject(s, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试");
                    return;
                }
                if (result.isSuccess()) {
                    TaskData sellTask = result.getOrderbuy();
                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                    } else {
                        // Passes the task together with the response's isold flag to the view
                        // model.
                        viewModel.setTaskData(sellTask,result.getIsold());
                        KeywordData keywordData = result.getOrderbuy_keyword();
                        TuwenData tuwen = result.getOrderselllist_tw();
                        //关键字
                        viewModel.setKeywordData(keywordData);
                        //图文描述
                        viewModel.setTuwenData(tuwen);
                        //附加店铺数据
                        viewModel.setmAddDatas(result.getOrderselllist_com());
                        //核对入口
                        viewModel.setCheckViewVisibility(result.getShow_check_url());

                        // From here on, the server's id and type replace the intent values, so
                        // later keys and requests use the server's id.
                        taskID = sellTask.getId();
                        taskType = sellTask.getTask_type();
                        chekView = result.getShow_check_url();

                        Log.e("ssss",""+result.getShow_check_url());
                        // Hiding poplayout marks the details as loaded; onBackPressed uses its
                        // visibility to decide whether to confirm leaving.
                        binding.poplayout.setVisibility(View.GONE);
                        // Records the time the task was first opened, but only if no entry exists,
                        // so reopening keeps the original time. A successful submission removes
                        // the entry.
                        if(!mApplication.hasAccountData(taskID + ""+isflow)){
                            mApplication.setAccountData(taskID + ""+isflow,
                                    String.valueOf(System.currentTimeMillis()));
                        }
                        if (TaskDataUtil.isCheckViewContent(sellTask.getTask_type())) {
                            binding.linCheckview.etCheck.setHint("请粘贴目标商品的链接核对商品");
                        }


                        // initUpLoadView must run before loadPic, because loadPic reads the
                        // slot-id arrays to label the bulk-upload buttons.
                        initUpLoadView();
                        initPasteOrderIdView();
                        loadPic();

                    }

                } else {
                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    private void initPasteOrderIdView() {

    }

    /**
     * Copies the search keyword to the clipboard before TaskDataUtil launches the client, so the
     * user can paste it there.
     */
    @OnClick(R.id.tv_openclient)
    public void goAPPClientClick(View v) {
        Util.clipString(getBaseContext(), viewModel.getKeywordData().getKeyword());
        Util.toastShortShow(getBaseContext(), "关键词已复制");
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }

    /**
     * Opens the chat with the seller for this task, sending the current user id from account data
     * and the seller id from the task.
     */
    @OnClick(R.id.btn_connector)
    public void goConnectActivityClick(View v) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        intent.putExtra("key", "try");
        startActivity(intent);
    }


    // 查看示例
    @OnClick({R.id.tv_example1, R.id.tv_example2, R.id.tv_example4, R.id.tv_example3})
    public void goExampleActivityClick(View v) {
        // Maps each example view to a number from 1 to 4 that is appended to the page URL. For
        // example, tv_example4 opens EXAMPLE_URL + "example_mobile_tb_sy_4".
        int type = 0;
        switch (v.getId()) {
            case R.id.tv_example1:
                type = 1;
                break;
            case R.id.tv_example2:
                type = 2;
                break;
            case R.id.tv_example4:
                type = 4;
                break;
            case R.id.tv_example3:
                type = 3;
                break;
        }
        String exuri = ApiConstant.EXAMPLE_URL + "example_mobile_tb_sy_" + type;
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", exuri);
        startActivity(intent);
    }

    // 一键上传图片
    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall, R.id.btn_step3uploadall})
    public void uploadPicsClick(View v) {
        // The picker is allowed as many images as the step has slots.
        int picNum;
        if (v.getId() == R.id.btn_step1uploadall) {
            picNum = idStep1Array.length;
        } else if (v.getId() == R.id.btn_step2uploadall) {
            // On marketplace tasks with the check entry shown, step-2 uploads need a completed
            // link check. The stored result is then reloaded into checkResult.
            if(TaskDataUtil.isTaoBaoOrJD(taskType) && chekView.equals("1")) {
                if(!mApplication.getOrderLinkIsChecked(taskID)){
                        showDoNotCheckedDialog();
                        return;
                }else {
                    checkResult = mApplication.getOrderLinkCheckResult(taskID);
                }
            }
            picNum = idStep2Array.length;
        } else {
            picNum = idStep3Array.length;
        }
        // The button id goes with the pick request; uploadAllImg later compares the returned
        // "viewid" against these same button ids to find the step.
        UploadUtil.pickPhoto(this, v.getId(), picNum);

    }

    // 查看截图
    @OnClick({R.id.iv_product, R.id.iv_com1product, R.id.iv_com2product})
    public void loadProductBigPicClick(View v) {
        // The viewer gets a single URL and a one-entry title map keyed 0.
        HashMap<Integer, ImgData> mProductDatas = new HashMap<>();
        String picUrl;
        if (v.getId() == R.id.iv_product) {
            picUrl = viewModel.getTaskData().getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "商品图片", "操作任务"));
        } else if (v.getId() == R.id.iv_com1product) {
            // The first and second extra-shop entries in the view model feed the first and second
            // extra product images.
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
     * Handles the multi-image chooser's broadcast and starts a bulk upload for the step named by
     * "viewid".
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {
            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                for (ImageData data : selImgs) {
                    // If any selected image fails the age check, the whole batch is dropped and
                    // nothing is uploaded.
                    if (TaskDataUtil.isImageOverTime(data.getPath(), 2,taskID,isflow)) {
                        // 有图片超出有效期，不上传
                        return;
                    }
                }
            }
            // A missing extra gives 0, which matches none of the step buttons in uploadAllImg.
            int id = intent.getIntExtra("viewid", 0);
            uploadAllImg(id, null, selImgs);
        }
    }

    /**
     * Runs only for a bulk selection, meaning images are given and path is null. Each slot of the
     * chosen step shows the "uploading" drawable, then one upload task per slot index is queued.
     */
    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
        if (selImgs != null && path == null) {
            int[] imgViews = null;
            if (viewid == R.id.btn_step1uploadall) {
                imgViews = idStep1Array;
                for (int viewID : idStep1Array) {
                    ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            } else if (viewid == R.id.btn_step2uploadall) {
                imgViews = idStep2Array;
                for (int viewID : idStep2Array) {
                    ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            } else if (viewid == R.id.btn_step3uploadall) {
                imgViews = idStep3Array;
                for (int viewID : idStep3Array) {
                    ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            }

            // A fresh handler for this batch is shared by all of its threads.
            myHandler = new UploadUtil.MyUpTaoHandler<>(this);
            // A single worker thread means the uploads run one after another in slot order.
            ExecutorService pool = Executors.newFixedThreadPool(1);
            for (int i = 0; i < imgViews.length; i++) {
                Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskData().getId());
                pool.execute(myThread); // 这行代码只是把线程加到线程池中去执行
            }
            // shutdown accepts no new tasks but lets the queued uploads finish.
            pool.shutdown(); // 关闭线程池，并不会立即停止，会等待所有线程执行完毕

        }

    }

    /**
     * Handles a single-slot pick. The requestCode serves both as the slot position for the upload
     * and as the temp file name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            int postion = requestCode;
            // For example, requestCode 2131 writes to "<external storage>/koudaizhuang/2131.jpg",
            // so each slot reuses its own temp file.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // Images that fail the age check are skipped here without a toast.
                    if(!TaskDataUtil.isImageOverTime(path,2,taskID,isflow)){
                        // The image is scaled within 640x640 and saved as JPEG at quality 65. The
                        // original file's last-modified time is passed along with the upload.
                        Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
                        UploadUtil.uploadImgByUploadImageView(this, postion, viewModel.getTaskData().getId(), temppath, null, new File(path).lastModified(), taskType, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getApplicationContext(), "图片处理失败，请重试");
                }
            }

        }
    }

    /**
     * Flattens each slot's image data in the order step 1, step 2, step 3. Entries are null for
     * slots without data, and submission indexes this list by position.
     */
    protected ArrayList<ImageData> getImgLists() {
        ArrayList<ImageData> lists = new ArrayList<>();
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
        if (idStep3Array != null) {
            for (int i = 0; i < idStep3Array.length; i++) {
                UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep3.findViewById(idStep3Array[i]);
                lists.add(child.getImageData());
            }
        }
        return lists;
    }

    // 提交任务
    @OnClick(R.id.btn_finishpick)
    public void updateTaskStatusClick(View v) {
      // Reloads the stored check result, because the dialog path branches on it.
      checkResult = mApplication.getOrderLinkCheckResult(taskID);
        ArrayList<ImageData> mImgList = getImgLists();
        if (mImgList != null && mImgList.size() != 0) {
            //判断截图是否全部上传，是否已传路径
            for (ImageData image : mImgList) {
                // Every slot must have a local path and an uploaded URL. A slot with a path but no
                // URL is still uploading.
                if (image == null) {
                    Util.toastShortShow(getApplicationContext(), "请先上传截图");
                    return;
                } else if (image.getPath() == null) {
                    Util.toastShortShow(getApplicationContext(), "请先上传截图");
                    return;
                } else {
                    if (image.getHttpPath() == null) {
                        Util.toastShortShow(getApplicationContext(), "请等待截图上传完成后再提交任务");
                        return;
                    }
                }
            }
            //获取实际任务款
            paymoney = binding.etPaymoney.getText().toString().trim();
            double money;
            // Non-numeric or empty input such as "abc" fails to parse and gets the "enter a
            // correct amount" toast.
            try {
                money = Double.parseDouble(paymoney);
            } catch (NumberFormatException e) {
                Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
                return;
            }
            // Amounts of zero or below, such as "0" or "-5", are rejected.
            if (paymoney == null || paymoney.length() == 0 || money <= 0.0) {
                Util.toastShortShow(getApplicationContext(), "请输入实际付款金额");
                return;
            }

            // The order number only has to be non-empty here.
            pickOrder = binding.etPickOrderid.getText().toString();
            if (!TextUtils.isEmpty(pickOrder)) {

                //商家附加截图数量可变
                List<AddData> mAddDatas = viewModel.getmAddDatas();
                // Step 1 takes the first three list entries.
                imageParams1 = String.format("%s,%s,%s", mImgList.get(0).getHttpPath(),
                        mImgList.get(1).getHttpPath(),
                        mImgList.get(2).getHttpPath());

                // Step 2 starts at index 3 and spans 4, 6 or 8 entries for 0, 1 or 2 extra shops.
                // For example, one extra shop uses entries 3 to 8.
                if (mAddDatas == null || mAddDatas.size() == 0) {
                    imageParams2 = String.format("%s,%s,%s,%s",
                            mImgList.get(3).getHttpPath(),
                            mImgList.get(4).getHttpPath(),
                            mImgList.get(5).getHttpPath(),
                            mImgList.get(6).getHttpPath());
                } else if (mAddDatas.size() == 1) {
                    imageParams2 = String.format("%s,%s,%s,%s,%s,%s",
                            mImgList.get(3).getHttpPath(),
                            mImgList.get(4).getHttpPath(),
                            mImgList.get(5).getHttpPath(),
                            mImgList.get(6).getHttpPath(),
                            mImgList.get(7).getHttpPath(),
                            mImgList.get(8).getHttpPath());
                } else if (mAddDatas.size() == 2) {
                    imageParams2 = String.format("%s,%s,%s,%s,%s,%s,%s,%s",
                            mImgList.get(3).getHttpPath(),
                            mImgList.get(4).getHttpPath(),
                            mImgList.get(5).getHttpPath(),
                            mImgList.get(6).getHttpPath(),
                            mImgList.get(7).getHttpPath(),
                            mImgList.get(8).getHttpPath(),
                            mImgList.get(9).getHttpPath(),
                            mImgList.get(10).getHttpPath());
                }

                // Step 3 takes the last two entries. For example, with no extra shops and a
                // 9-entry list, these are entries 7 and 8.
                imageParams3 = String.format("%s,%s",
                        mImgList.get(mImgList.size() - 2).getHttpPath(),
                        mImgList.get(mImgList.size() - 1).getHttpPath());


                // A stored result of 1 asks the user to confirm before sending. Results 0 and 2
                // submit directly.
                if (checkResult == 1) {
                    new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("商品核对未通过，是否继续提交任务?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showDialog();
                                    Log.e("params ","taskID:"+taskID+"  status:"+2+"  img1:"+imageParams1+" img2L:"+imageParams2+"  img3:"+imageParams3+"  money: "+paymoney+"  pcikOrder:"+pickOrder);
                                    // Sends status 2 along with the three image strings, the
                                    // amount and the order number. This path passes a single space
                                    // where the direct path passes null.
                                    OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(taskID, 2, imageParams1, imageParams2, imageParams3, paymoney, " ", pickOrder, taskType,"","","","", new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e) {
                                            dismissDialog();
                                            onHttpException(e);
                                        }

                                        @Override
                                        public void onResponse(String s) {
                                            dismissDialog();
                                            BaseResult result = JSON.parseObject(s, BaseResult.class);
                                            // On success, the first-open timestamp entry is
                                            // removed and "event_task_status_changed" is broadcast
                                            // with status 1, isflow and the task id before the
                                            // screen closes.
                                            if (result.isSuccess()) {
                                                if (mApplication.hasAccountData(taskID + ""+isflow)) {
                                                    mApplication.removeAccountData(taskID + ""+isflow);
                                                }
                                                Intent intent = new Intent("event_task_status_changed");
                                                intent.putExtra("status", 1);
                                                intent.putExtra("isflow", isflow);
                                                intent.putExtra("id", taskID);

                                                sendBroadcast(intent);
                                                Util.displayToastShort(getApplicationContext(), result.getMsg());
                                                finish();

                                            } else {
                                                // A server-side failure keeps the screen open so the
                                                // user can retry.
                                                onHttpError(result);
                                            }
                                        }
                                    });


                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                } else {

                    Log.e("params ","taskID:"+taskID+"  status:"+2+"  img1:"+imageParams1+" img2L:"+imageParams2+"  img3:"+imageParams3+"  money: "+paymoney+"  pcikOrder:"+pickOrder);
                    // Same request and response handling as the confirmed path, sent without a
                    // dialog.
                    OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(taskID, 2, imageParams1, imageParams2, imageParams3, paymoney,null, pickOrder, taskType,"","","","", new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            dismissDialog();
                            onHttpException(e);
                        }

                        @Override
                        public void onResponse(String s) {
                            dismissDialog();
                            BaseResult result = JSON.parseObject(s, BaseResult.class);
                            if (result.isSuccess()) {
                                if (mApplication.hasAccountData(taskID + ""+isflow)) {
                                    mApplication.removeAccountData(taskID + ""+isflow);
                                }
                                Intent intent = new Intent("event_task_status_changed");
                                intent.putExtra("status", 1);
                                intent.putExtra("isflow", isflow);
                                intent.putExtra("id", taskID);

                                sendBroadcast(intent);
                                Util.displayToastShort(getApplicationContext(), result.getMsg());
                                finish();

                            } else {
                                onHttpError(result);
                            }
                        }
                    });
                }

            } else {
                Util.toastShortShow(getBaseContext(), "请填写订单编号");
            }
        } else {
            Util.toastShortShow(getApplicationContext(), "请确认上传全部截图");
        }

    }

    /**
     * Shared by both the bulk and the single-slot step-2 gating.
     */
    private void showDoNotCheckedDialog(){
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("商品未核对，请先核对你找到的商品及店铺是否正确").setPositiveButton("我知道了",null).show();
    }


    /**
     * Calls super first, then acts only on upload slots.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v instanceof UpLoadImageView) {
            if (isGetToken) {
                // A single step-2 slot on a gated task needs a completed link check, the same rule
                // as the bulk button.
                if(TaskDataUtil.isTaoBaoOrJD(taskType) && isBelongToStep2(v.getId()) && chekView.equals("1")) {
                    if(!mApplication.getOrderLinkIsChecked(taskID)){
                        showDoNotCheckedDialog();
                        return;
                    }else {
                        checkResult = mApplication.getOrderLinkCheckResult(taskID);
                    }
                }
                // Opens the single-image picker for this slot; the result comes back in
                // onActivityResult.
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.displayToastShort(getBaseContext(), "请稍后再试");
            }
        }
    }

    /**
     * Linear scan that returns true when the id is one of the step-2 slot ids.
     */
    private boolean isBelongToStep2(int id) {
        boolean isBelong = false;
        for (int i : idStep2Array) {
            if (i == id) {
                isBelong = true;
                break;
            }
        }

        return isBelong;
    }

    /**
     * A long press on a slot opens the full-screen viewer, but only once that slot has an uploaded
     * URL. It always returns true, so the press is consumed.
     */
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
    public void onBackPressed() {
        // poplayout is still visible only if the details never loaded, so back closes at once with
        // no confirmation.
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
            ((TextView) view.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
            ((TextView) view.findViewById(R.id.text)).setText("");

            final AlertDialog alert = new AlertDialog.Builder(this).create();
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm button closes the screen; any other button only dismisses the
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
            alert.setView(view, 0, 0, 0, 0);
            alert.show();
        }
    }



    /**
     * Builds the three slot grids from resource arrays. Step 2 grows with the number of extra
     * shops in the loaded task.
     */
    private void initUpLoadView() {


        // 截图上传相关
        String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step1);
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step1);

        // One cell width, taken from the step-1 grid's column count, is used for all three grids.
        // For example, a 1080px screen with 30dp = 90px and 3 columns gives 330px.
        int width = (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) / binding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep1, width, idStep1Array, titleStep1Array);


        String[] titleStep2ArrayNoadd = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step2_noadd);
        int[] idStep2ArrayNoadd = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_noadd);

        String[] titleStep2ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step2_add1);
        int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add1);

        String[] titleStep2ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step2_add2);
        int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add2);

        // Step 2 starts from the base group, gains the first extra group when there is at least
        // one extra shop, and gains the second only when there are exactly two.
        idStep2Array = idStep2ArrayNoadd;
        titleStep2Array = titleStep2ArrayNoadd;
        List<AddData> addDatas = viewModel.getmAddDatas();
        if (addDatas != null && addDatas.size() > 0) {
            titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd1);
            idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
            if (addDatas.size() == 2) {
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd2);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
            }
        }
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep2, width, idStep2Array, titleStep2Array);

        String[] titleStep3Array = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step3);
        idStep3Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step3);

        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep3, width, idStep3Array, titleStep3Array);

    }

    /**
     * Shows the seller's remark images, the product and extra-shop images, the task-type icon and
     * the bulk-upload button labels.
     */
    private void loadPic() {

        String remarkPicString = viewModel.getTaskData().getRemark_img();
        if (TextUtils.isEmpty(remarkPicString)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {

            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            // Remarks are comma-separated URLs and at most three are shown. Tapping any of them
            // opens the viewer with the full URL list; for example, "a,b,c,d" shows three
            // thumbnails and passes four URLs.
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
            ImageView[] imageViewIDs = new ImageView[]{binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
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
        // PC tasks hide the keyword button.
        if (TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())) {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        } else {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }

        // Falls back to a default icon when the task has no product picture.
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        // Extra-shop images load only when the view model marks those rows visible.
        if (viewModel.getComShop1Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(0).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }
        if (viewModel.getComShop2Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(1).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
        // Labels state the slot count per step. For example, a step with 4 slots reads "一次上传4张图片".
        binding.btnStep1uploadall.setText("一次上传" + idStep1Array.length + "张图片");
        binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
        binding.btnStep3uploadall.setText("一次上传" + idStep3Array.length + "张图片");

    }

    /**
     * Fetches the image-upload token and stores it in application account data under
     * "key_uptoken_image". There is no retry on failure, so slot taps keep getting "try later".
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result = JSON.parseObject(s, UptokenResult.class);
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
