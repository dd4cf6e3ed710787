/*
 * Runs the screen where a user carries out a merchant order task. It loads the task by the ID and
 * type passed in the intent, fills the bound view model, builds the screenshot upload grids and
 * shows the merchant's pictures. The user can check a product link against the task's goods ID,
 * paste a search keyword and an order number, and upload screenshots one at a time or in batches;
 * uploads wait for an upload token fetched at start. Check results are stored per task in the
 * application object so the upload and submit handlers can read them later. Submission validates
 * the screenshots, amount and order number, joins the uploaded URLs into comma strings and sends
 * them once a shop info dialog is confirmed.
 */
package com.norvario.chd.activity.order;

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
import android.text.InputType;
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
import com.norvario.chd.databinding.ActivityTaskTaoNewBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * 任务操作页面
 */
public class TaskTaoNewActivity extends BaseActivity implements
        View.OnLongClickListener {

    /**
     * 商家任务ID
     */
    String taskID;
    /**
     * 商家任务类型
     */
    int taskType;
    /**
     * 商品ID，用于核对商品链接
     */
    String mGoodsID;

    /**
     * Task returned by the buy-info request, set only when that request succeeds; initUpLoadView,
     * onActivityResult and updateTaskStatusClick all read its task type, so they depend on the
     * task having loaded.
     */
    TaskData sellTask;

    /**
     * Starts as an empty KeywordData in onCreate so the paste-keyword handler has an object to
     * compare against before the server answers; getTaskInfo then replaces it with the server's
     * keyword data.
     */
    private KeywordData keywordData;

    /**
     * View IDs of the step-1 upload controls, read from a resource array in initUpLoadView; their
     * order fixes each screenshot's index in getImgLists and in the strings sent on submission.
     */
    private int[] idStep1Array;
    /**
     * View IDs of the step-2 upload controls: a base block, plus one extra block per added goods
     * item (up to two), joined in initUpLoadView.
     */
    private int[] idStep2Array;

    /**
     * Titles built alongside idStep2Array in initUpLoadView, paired with it index by index when
     * the step-2 grid is created.
     */
    @SuppressWarnings("unused")
    private String[] titleStep2Array;

    // 页面绑定
    ActivityTaskTaoNewBinding binding;
    /**
     * Starts empty in onCreate and is bound to the layout; getTaskInfo fills it with task,
     * keyword, image-text and added-goods data, which most click handlers then read back through
     * its getters.
     */
    TaskTaoBaseViewModel viewModel;

    // 订单编号
    String pickOrder;
    // 实际付款金额
    String paymoney;
    // 上传图片的处理器
    private UploadUtil.MyUpTaoHandler<TaskTaoNewActivity> myHandler;
    /**
     * Set to true only after getUptoken stores an upload token; until then onClick refuses to open
     * the picker for any upload control.
     */
    private boolean isGetToken;

    /**
     * 系统当前时间
     */
    long systemTime;

    /**
     * API接口上传图片参数
     */
    String bid;
    /**
     * Comma-joined uploaded URLs of the first screenshots, built in updateTaskStatusClick and sent
     * by verifyShopInfo; for example three uploads give "u0,u1,u2".
     */
    String imageParams1 = "";
    /**
     * Comma-joined uploaded URLs of the remaining screenshots; its length depends on how many
     * added goods the task has.
     */
    String imageParams2 = "";
    /**
     * Set to an empty string in updateTaskStatusClick before every submission.
     */
    String imageParams3 = "";
    /**
     * API接口参数isflow
     */
    private int isflow = 0;

    /**
     * 检查核对结果
     */
    private int checkResult = 0;

    /**
     * 检查核对结果,判断是否核对过
     */
    boolean isChecked = false;

    /**
     * 粘贴的搜索关键词是否错误
     */
    private boolean wrongKeyword = false;

    /**
     * 是否显示核对view
     */
    private String chekView = "";

    /**
     * Startup order matters: the time is taken first so later screenshots can be compared to it,
     * the views are injected after the content view exists, and the listeners are set before the
     * two requests start. The token request and the task request run in parallel; the rest of the
     * screen is built when the task response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onActivityResult rejects screenshots whose parsed time is earlier than this value, so
        // only images taken after the screen opened pass.
        systemTime = System.currentTimeMillis();
        // ViewUtils.inject below wires the @OnClick methods to views, so it must run after the
        // content view has been set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_new);
        ViewUtils.inject(this);

        // The back and chat buttons send clicks to this activity's onClick, which passes them to
        // super.onClick before handling upload controls.
        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);
        // The view model is bound while it is still empty; the layout fills in once getTaskInfo
        // calls its setters.
        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);


        // 读取传递过来的商家任务ID
        taskID = getIntent().getStringExtra("taskID");
        // 读取传递过来的商家任务类型
        taskType = getIntent().getIntExtra("taskType", 0);

        mTitleButton.setText("操作任务");

        // Placeholder keyword so the paste-keyword comparison has an object to read before the
        // task has loaded.
        keywordData = new KeywordData();

        setListener();
        // 获取token
        getUptoken();
        // Shows a progress dialog and loads the task; the upload grids, pictures and labels are
        // built only in its success callback.
        getTaskInfo();

    }

    /**
     * Registers three listeners: a long press that copies the merchant's extra requirements, an
     * input filter plus a clear-button watcher on the link check field, and the paste-keyword
     * click that compares clipboard text with the task keyword.
     */
    private void setListener() {
        binding.layoutSellerrequireinfo.tvTaskdnote2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String content = binding.layoutSellerrequireinfo.tvTaskdnote2.getText().toString();
                Util.clipString(getApplicationContext(), content);
                Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");
                // Returning false leaves the long press unconsumed after copying the text.
                return false;
            }
        });
        binding.linCheckview.etCheck.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String content = source.toString();
                        // The pattern is compiled again on every insertion; the match is taken
                        // from the whole inserted text, not from the existing field content.
                        Pattern pattern = Pattern.compile("http\\S*");
                        Matcher matcher = pattern.matcher(content);
                        if (matcher.find()) {
                            content = matcher.group();
                        }
                        return content;
                    }
                }
        });
        // Shows the clear button only while the check field holds text.
        binding.linCheckview.etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    // INVISIBLE, unlike GONE, keeps the button's space in the layout so the field
                    // does not shift.
                    binding.linCheckview.btnCheckClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.linCheckview.btnCheckClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // When the clipboard is empty nothing happens. Otherwise its text is shown and accepted
        // only if it contains the keyword in the curly quotes used below or right after "="; for
        // keyword "abc", "…“abc”…" and "q=abc" pass but a bare "abc" fails and opens the tip
        // dialog.
        binding.tvPasteKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(Util.getClipText(TaskTaoNewActivity.this))) {
                    binding.ivLabelKeyword.setVisibility(View.VISIBLE);
                    binding.tvSearchKeyword.setText(Util.getClipText(TaskTaoNewActivity.this));
                    if (binding.tvSearchKeyword.getText().toString().contains("“" + keywordData.getKeyword() + "”") ||
                            binding.tvSearchKeyword.getText().toString().contains("=" + keywordData.getKeyword())) {
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_right);
                        wrongKeyword = false;
                        binding.tvKeywordTips.setVisibility(View.GONE);
                    } else {
                        // The dialog's callback does nothing; the dialog only shows the keyword
                        // tip text.
                        MessageDialog dialogs = new MessageDialog(TaskTaoNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
                            @Override
                            public void callBack() {

                            }
                        });
                        binding.tvKeywordTips.setVisibility(View.VISIBLE);
                        // Records the mismatch along with showing the tip line and the error mark.
                        wrongKeyword = true;
                        dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_shop_keyword_tips));
                        dialogs.show();
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_error);
                    }
                    // The clipboard is cleared after either outcome, so a second tap does nothing
                    // until the user copies new text.
                    Util.clearClipBoard(getApplicationContext());
                }

            }
        });
    }

    /**
     * 粘贴订单编号
     *
     * @param v
     */
    @OnClick(R.id.paste_tao)
    public void pasteClick(View v) {

        // Checks the clipboard in order: null text shows a toast, empty text returns silently,
        // text failing Util.isNumeric shows a toast, and fewer than four characters shows the same
        // toast. Only text that passes all checks is put in the order field; for example "12345"
        // is accepted and "123" is rejected.
        ClipboardManager cmb = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb.getText() == null) {
            Util.toastShortShow(getApplicationContext(), "请先去复制订单编号");
            return;
        } else {
            String paste = cmb.getText().toString();
            if (TextUtils.isEmpty(paste)) {
                return;
            } else {
                boolean isNumeric = Util.isNumeric(paste);
                if (!isNumeric) {
                    Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                    return;
                }

                if (paste.length() < 4) {
                    Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                } else {
                    binding.etPickOrderid.setText(paste);
                }

            }
        }

    }

    /**
     * 清空核对商品信息布局
     *
     * @param v
     */
    @OnClick(R.id.btn_clearcheck)
    public void clearCheckLayoutClick(View v) {
        // Clears only the link field and the result text; the check result already stored in
        // mApplication is kept, so it still counts for uploads and submission.
        binding.linCheckview.etCheck.setText("");
        binding.linCheckview.tvCheckresult.setText("");
    }

    /**
     * 跳转到核对商品ID操作示例
     *
     * @param v
     */
    @OnClick(R.id.tv_viewexplain)
    public void goCheckExpActivityClick(View v) {
        // Opens the link-check example page in WebActivity; the URL is chosen by platform 1 or 3,
        // and any other platform sends an empty URL.
        Intent intent = new Intent(getApplicationContext(),
                WebActivity.class);
        intent.putExtra("title", "操作示例");
        String url = "";
        // 核对商品ID操作示例
        if (viewModel.getTaskData().getPlat() == 1) {
            url = ApiConstant.CHECKGOODSIDEXP_URL;
        } else if (viewModel.getTaskData().getPlat() == 3) {
            url = ApiConstant.CHECKJDGOODSEXP_URL;
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 核对宝贝链接中的商品id
     *
     * @param v
     */
    @OnClick(R.id.btn_checkid)
    public void checkGoodsIDClick(View v) {
        // 获取商品id
        mGoodsID = viewModel.getTaskData().getGoodsid();
        // 获取用户输入的商品检查链接
        String mKeyWord = binding.linCheckview.etCheck.getText().toString()
                .trim();

        // An empty link or a task without a goods ID shows a toast and stores nothing.
        if (TextUtils.isEmpty(mKeyWord)) {
            Util.displayToastShort(getApplicationContext(), "请输入商品地址再进行核对");
            return;
        } else if (TextUtils.isEmpty(mGoodsID)) {
            Util.displayToastShort(getApplicationContext(), "无法核对~");
            return;
        } else if (!mKeyWord.startsWith("http") && !mKeyWord.startsWith("https")) {
            // Any input not starting with "http" (which also covers "https") is recorded as result
            // 2 with no network request; 0 means match and 1 means mismatch, as set below.
            checkResult = 2;

            isChecked = true;
            binding.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
            binding.linCheckview.tvCheckresult.setText("核对结果:核对失效");
            // 写入是否核对过
            mApplication.setOrderLinkIsChecked(taskID, isChecked, checkResult);
            return;
        } else {
            // 判断软键盘是否显示，显示则需要隐藏
            if (getCurrentFocus() != null) {
                // The keyboard can only be hidden through the window token of the focused view, so
                // this is skipped when nothing has focus.
                InputMethodManager hideInputKeyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                hideInputKeyboard.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            binding.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
            binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(
                    R.color.textcolor_checkgoodsid_red));
            binding.linCheckview.tvCheckresult.setText("正在核对，请稍等~");
            // Task type 10 is checked locally: the typed link itself must contain the goods ID.
            // Example: goods ID "5566" and link "…id=5566…" give result 0; any other link gives 1.
            if (taskType == 10) {
                if (mKeyWord.contains(mGoodsID)) {
                    binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(
                            R.color.textcolor_checkgoodsid_blue));
                    binding.linCheckview.tvCheckresult.setText("核对结果:商品正确");
                    checkResult = 0;
                    isChecked = true;
                } else {
                    binding.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                    checkResult = 1;
                    isChecked = true;
                }
                // Each finished check writes the task ID, checked flag and result to mApplication,
                // where uploadPicsClick, onClick and updateTaskStatusClick read them.
                mApplication.setOrderLinkIsChecked(taskID, isChecked, checkResult);
            } else if (TaskDataUtil.isCheckLinkUrl(taskType)) {
                // 请求链接内容进行核对
                OkHttpNetManager.getInstance().requestCheckGoodsId(mKeyWord, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(
                                R.color.textcolor_checkgoodsid_red));
                        binding.linCheckview.tvCheckresult.setText("核对结果:核对失败,请确认网址是否输入正确");
                    }

                    @Override
                    public void onResponse(String response) {
                        String stringContent = response;
                        // A page containing the goods ID is result 0. Otherwise the text says "may
                        // be incorrect" when the page mentions one of the two marketplace words
                        // tested, or "check failed" when it does not; both cases store result 1. A
                        // network error only updates the text and stores nothing.
                        if (stringContent.contains(mGoodsID)) {
                            binding.linCheckview.tvCheckresult.setTextColor(getResources()
                                    .getColor(
                                            R.color.textcolor_checkgoodsid_blue));
                            binding.linCheckview.tvCheckresult.setText("核对结果:商品正确");

                            checkResult = 0;
                            isChecked = true;
                        } else {
                            binding.linCheckview.tvCheckresult.setTextColor(getResources()
                                    .getColor(
                                            R.color.textcolor_checkgoodsid_red));
                            if (!TextUtils.isEmpty(stringContent) && (stringContent.contains("taobao") || stringContent.contains("tmall"))) {
                                binding.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                            } else {
                                binding.linCheckview.tvCheckresult.setText("核对结果:核对失败");
                            }
                            checkResult = 1;
                            isChecked = true;
                        }
                        mApplication.setOrderLinkIsChecked(taskID, isChecked, checkResult);
                    }
                });
            } else {
                // 其他任务同样请求链接内容进行核对
                OkHttpNetManager.getInstance().requestCheckGoodsId(mKeyWord, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(
                                R.color.textcolor_checkgoodsid_red));
                        binding.linCheckview.tvCheckresult.setText("核对结果:核对失败,请确认网址是否输入正确");
                    }

                    @Override
                    public void onResponse(String response) {
                        String stringContent = response;
                        if (stringContent.contains(mGoodsID)) {
                            binding.linCheckview.tvCheckresult.setTextColor(getResources()
                                    .getColor(
                                            R.color.textcolor_checkgoodsid_blue));
                            binding.linCheckview.tvCheckresult.setText("核对结果:商品正确");

                            checkResult = 0;
                            isChecked = true;
                        } else {
                            binding.linCheckview.tvCheckresult.setTextColor(getResources()
                                    .getColor(
                                            R.color.textcolor_checkgoodsid_red));
                            if (!TextUtils.isEmpty(stringContent) && (stringContent.contains("taobao") || stringContent.contains("tmall"))) {
                                binding.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                            } else {
                                binding.linCheckview.tvCheckresult.setText("核对结果:核对失败");
                            }
                            checkResult = 1;
                            isChecked = true;
                        }
                        mApplication.setOrderLinkIsChecked(taskID, isChecked, checkResult);
                    }
                });
            }

        }

    }


    /**
     * 读取商家任务信息
     */
    private void getTaskInfo() {
        // Loads the task; on a network error or a server failure the screen closes, and on success
        // it fills the view model and builds the page.
        showDialog("获取信息中...", "");
        // Sends the task ID and type read from the intent in onCreate.
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Without task data the page cannot work, so a network error reports the exception
                // and closes the screen.
                dismissDialog();
                onHttpException(e);
                finish();
            }

            @Override
            public void onResponse(String response) {
                OrderbuyInfoResult result = null;
                dismissDialog();
                // A body that fails to parse as OrderbuyInfoResult only shows a retry toast; the
                // screen stays open without task data.
                try {
                    result = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (JSONException ex) {
                    Util.toastShortShow(getApplicationContext(), "请重试");
                    return;
                }
                // A successful result with no task object also closes the screen.
                if (result.isSuccess()) {
                    sellTask = result.getOrderbuy();
                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                        return;
                    } else {
                        // Platform 5 switches the order field to plain text, because submission
                        // for that platform requires the order number to contain "-".
                        if(sellTask.getPlat() == 5 ){
                            binding.etPickOrderid.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        // 商家基本信息相关
                        viewModel.setTaskData(sellTask, result.getIsold());
                        // The server's keyword replaces the placeholder made in onCreate, so the
                        // paste-keyword check now compares against the real keyword.
                        keywordData = result.getOrderbuy_keyword();
                        TuwenData tuwen = result.getOrderselllist_tw();
                        viewModel.setKeywordData(keywordData);
                        viewModel.setTuwenData(tuwen);
                        // The added goods list must be in the view model before initUpLoadView,
                        // which sizes the step-2 grid from it, and before loadPic, which shows
                        // added goods pictures.
                        viewModel.setmAddDatas(result.getOrderselllist_com());
                        viewModel.setCheckViewVisibility(result.getShow_check_url());

                        // The task ID and type are replaced with the server's values, which all
                        // later requests and stored keys use.
                        taskID = sellTask.getId();
                        taskType = sellTask.getTask_type();
                        // A value of "1" makes step-2 uploads require a stored link check first
                        // (see uploadPicsClick and onClick).
                        chekView = result.getShow_check_url();
                        // Hiding this layout marks the task as loaded; onBackPressed asks for
                        // confirmation only while it is hidden.
                        binding.poplayout.setVisibility(View.GONE);
                        // 首次进入时记录任务开始时间
                        if (!mApplication.hasAccountData(taskID + "" + isflow)) {
                            // The start time is saved once per task under the task ID followed by
                            // isflow (task "88" with isflow 0 gives key "880") and is removed
                            // after a successful submission.
                            mApplication.setAccountData(taskID + "" + isflow, System.currentTimeMillis() + "");
                        }


                        // initUpLoadView and loadPic run after this, in that order, because
                        // loadPic reads the step ID arrays that initUpLoadView creates.
                        if (TaskDataUtil.isCheckViewContent(sellTask.getTask_type())) {
                            binding.linCheckview.etCheck.setHint("请粘贴目标商品的链接核对商品");
                        }

                        // 动态生成图片上传控件
                        initUpLoadView();
                        // 初始化粘贴订单编号view
                        initPasteOrderIdView();
                        // 加载图片部分
                        loadPic();
                    }

                } else {
                    // 错误提示
                    onHttpError(result);
                    // A server failure is reported and the screen closes.
                    finish();
                }
            }
        });

    }

    /**
     * 初始化粘贴下单编号view
     */
    private void initPasteOrderIdView() {

    }

    /**
     * 跳转至APP客户端
     *
     * @param v
     */
    @OnClick(R.id.btn_goclient)
    public void goAPPClientClick(View v) {
        // Hands the loaded task data to TaskDataUtil, which starts the client app and shows a
        // toast.
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }


    /**
     * 跳转至商家联系页面
     */
    @OnClick(R.id.iv_altmsg)
    public void goConnectActivityClick(View v) {
        // Opens the message screen with the task ID as "bid", the stored user ID as sender and the
        // task's seller user ID as receiver.
        Intent intent = new Intent(getApplicationContext(),
                MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        intent.putExtra("s_userid",
                mApplication.getAccountData("key_userid"));
        intent.putExtra("r_userid", viewModel.getTaskData()
                .getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);

    }

    /**
     * 跳转至操作示例
     *
     * @param v
     */
    @OnClick({R.id.tv_example1, R.id.tv_example2, R.id.tv_example4,
            R.id.tv_example3})
    public void goExampleActivityClick(View v) {
        // Each example view maps to the number in its ID name; a view not listed keeps the default
        // 1.
        String exuri = "";
        int expid = 1;
        switch (v.getId()) {
            case R.id.tv_example1:
                expid = 1;
                break;
            case R.id.tv_example2:
                expid = 2;
                break;
            case R.id.tv_example4:
                expid = 4;
                break;
            case R.id.tv_example3:
                expid = 3;
                break;
        }
        // The example URL is derived from the task's platform, its task type, false and the chosen
        // number.
        exuri = TaskDataUtil.getExampleActionUrl(viewModel.getTaskData()
                .getPlat(), viewModel.getTaskData().getTask_type(), false,
                expid);
        Intent intent = new Intent(getApplicationContext(),
                WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", exuri);
        startActivity(intent);
    }

    /**
     * 一次上传全部图片
     *
     * @param v
     */
    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View v) {
        // Opens the picker for as many photos as the step has controls. The picked images come
        // back through onReceive, not onActivityResult.
        int picNum = 0;
        if (v.getId() == R.id.btn_step1uploadall) {
            picNum = idStep1Array.length;
        } else if (v.getId() == R.id.btn_step2uploadall) {
            // For task types accepted by isTaoBaoOrJD with the check view on, step-2 uploads are
            // blocked until a link check has been stored for this task.
            if (TaskDataUtil.isTaoBaoOrJD(taskType)) {
                // 是淘宝或者京东任务
                if (chekView.equals("1")) {
                    if (!mApplication.getOrderLinkIsChecked(taskID)) {
                        showDoNotCheckedDialog();
                        return;
                    } else {
                        // Refreshes the field from the stored result so it matches the latest
                        // check.
                        checkResult = mApplication.getOrderLinkCheckResult(taskID);
                    }
                }
            }
            // Step 2's count includes the added-goods blocks; for example a base block of 4 with
            // one added goods block of 2 picks 6 photos.
            picNum = idStep2Array.length;
        }
        // 直接调起相册选取
        UploadUtil.pickPhoto(this, v.getId(), picNum);
    }

    /**
     * 点击查看图片
     *
     * @param v
     */
    @OnClick({R.id.iv_product, R.id.iv_com1product, R.id.iv_com2product})
    public void loadProductBigPicClick(View v) {
        // The big-picture viewer gets a one-element URL array and a map with a single entry at key
        // 0 describing the picture that was tapped.
        String[] urls = new String[1]; // String类型数组，存放图片的网络地址
        HashMap<Integer, ImgData> mProductDatas = new HashMap<>(); // 以Map形式存放图片的相关信息
        if (v.getId() == R.id.iv_product) { // 点击了商家的宝贝主图
            urls[0] = viewModel.getTaskData().getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "商品图片", "操作任务"));
        } else if (v.getId() == R.id.iv_com1product) { // 点击了附加商品图1
            // Added goods 1 and 2 are indexes 0 and 1 of the view model's added goods list.
            urls[0] = viewModel.getmAddDatas().get(0).getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "附加商品图片1", "操作任务"));
        } else { // 点击了附加商品图2
            urls[0] = viewModel.getmAddDatas().get(1).getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "附加商品图片2", "操作任务"));
        }
        Intent intent = new Intent(getApplicationContext(),
                ViewPagerActivity.class);
        intent.putExtra("imgdatas", mProductDatas); // HashMap<Integer, ImgData>
        intent.putExtra("currentPositionId", v.getId()); // int类型，点击的图片控件id
        intent.putExtra("urls", urls); // String类型数组，存放图片的网络地址
        startActivity(intent);

    }


    /**
     * Handles the picker's image_selected broadcast by checking every chosen image and then
     * uploading the whole batch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {
            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            // A null selection ends handling with nothing uploaded.
            if (selImgs != null) {
                for (ImageData data : selImgs) {
                    // One image failing isImageOverTime (called with 2 here and with 1 in
                    // onActivityResult) stops the whole batch before anything is uploaded.
                    if (TaskDataUtil.isImageOverTime(data.getPath(), 2, taskID, isflow)) {
                        return;
                    }
                }
            } else {
                return;
            }
            // The broadcast's "viewid" extra (default 0) tells uploadAllImg which step's button
            // started the pick.
            uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);

        }
    }

    /**
     * 上传全部图片
     *
     * @param viewid   控件id
     * @param path     图片路径 (拍照后上传路径)
     * @param selImgs  图片选择器路径(相册选择上传路径)
     */
    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
        // 直接上传图片
        if (selImgs != null && path == null) {
            // Runs only for a picker batch (a selection list and no camera path). The controls of
            // the chosen step show their uploading image first, so the user sees every slot as
            // busy before any upload finishes.
            int[] imgViews = null;
            if (viewid == R.id.btn_step1uploadall) {
                imgViews = idStep1Array;
                // 步骤1全部为上传中哦~
                for (int viewID : idStep1Array) {
                    ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            } else if (viewid == R.id.btn_step2uploadall) {
                imgViews = idStep2Array;
                // 步骤2全部为上传中哦~
                for (int viewID : idStep2Array) {
                    ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            }
            // A new handler is made for each batch, so the latest batch's handler replaces the one
            // kept in the field.
            myHandler = new UploadUtil.MyUpTaoHandler<TaskTaoNewActivity>(TaskTaoNewActivity.this);
            // A single worker thread runs the uploads one after another, in control order.
            ExecutorService pool = Executors.newFixedThreadPool(1);

            for (int i = 0; i < imgViews.length; i++) {
                // Each upload thread gets the handler, the whole selection list, its index i, the
                // control ID array and the task ID.
                Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskData().getId());
                pool.execute(myThread);
            }

            // shutdown accepts no more work but lets the queued uploads finish.
            pool.shutdown();
        }
    }

    /**
     * Handles the result of a single-photo pick started from onClick.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {

        // Cancelled picks and other non-OK results are ignored.
        if (resultCode == RESULT_OK) {
            // The request code doubles as the control position passed to the upload and as the
            // temporary file name.
            final int postion = requestCode;
            // For example request code 7 writes the resized copy to "<external
            // storage>/koudaizhuang/7.jpg".
            String temppath = String.format(Environment
                    .getExternalStorageDirectory().getAbsolutePath()
                    + "/koudaizhuang/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                String path = "";
                try {
                    path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // When Util.getType accepts the task type, the time parsed from the image path
                    // must be numeric and not earlier than systemTime. Other task types are
                    // checked with isImageOverTime instead.
                    if (Util.getType(sellTask.getTask_type())) {
                        if (Util.isNumer(Util.getTime(path))) {
                            long time = Long.parseLong(Util.getTime(path));
                            // Equal times are accepted; for example systemTime 1000 and image time
                            // 999 is rejected, while 1000 passes.
                            if (systemTime > time) {
                                ToastUtil.showToast(getApplicationContext(), "请上传任务开始后的图片");
                                return;
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "请上传分享图片");
                            return;
                        }
                    } else {
                        if (TaskDataUtil.isImageOverTime(path, 1, taskID, isflow)) {
                            return;
                        }
                    }
                    // The image is resized to fit 640 by 640, and the smaller copy is written to
                    // the temp path with 65 as the last argument; the upload sends this copy, not
                    // the original.
                    Util.bitmapToFile(
                            Util.resizeBitmapByOptions(
                                    path, 640, 640),
                            temppath, 65);
                    // Both branches pass the original file's last-modified time; only the branch
                    // accepted by Util.getType also passes the time parsed from the path.
                    if (Util.getType(sellTask.getTask_type())) {
                        UploadUtil.uploadImgByUploadImageView(this,
                                postion, viewModel.getTaskData().getId(), temppath, null, new File(path).lastModified(), taskType, Util.getTime(path));
                    } else {
                        UploadUtil.uploadImgByUploadImageView(this,
                                postion, viewModel.getTaskData().getId(), temppath, null, new File(path).lastModified(), taskType, null);
                    }

                } catch (Exception e) {
                    // Any failure while reading, resizing or starting the upload ends in a retry
                    // toast, and nothing is uploaded.
                    e.printStackTrace();
                    Util.toastShortShow(getApplicationContext(), "图片处理失败，请重试");
                }
            }


        }
    }

    /**
     * 获取各个上传控件的图片
     *
     * @return
     */
    protected ArrayList<ImageData> getImgLists() {
        // Collects each control's image data, step 1 first and then step 2, so list index equals
        // screenshot position. With 3 step-1 and 4 step-2 controls, indexes 0–2 are step 1 and 3–6
        // are step 2. Entries can be null for empty controls.
        ArrayList<ImageData> lists = new ArrayList<>();

        for (int i = 0; i < idStep1Array.length; i++) {
            UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep1.findViewById(
                    idStep1Array[i]);
            lists.add(child.getImageData());
        }
        // Step 2 is skipped when its array has not been built.
        if (idStep2Array != null) {
            for (int i = 0; i < idStep2Array.length; i++) {
                UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep2.findViewById(
                        idStep2Array[i]);
                lists.add(child.getImageData());
            }
        }
        return lists;

    }


    /**
     * 提交任务
     *
     * @param v
     */
    @OnClick(R.id.btn_paydone)
    public void updateTaskStatusClick(View v) {
        // 读取核对结果
        checkResult = mApplication.getOrderLinkCheckResult(taskID);
        // 判断有没有全部传图，是否已经核对过，事件核对
        ArrayList<ImageData> mImgList = getImgLists();
        // An empty list means no controls exist, and submission stops.
        if (mImgList == null || mImgList.size() == 0) {
            Util.toastShortShow(getApplicationContext(), "请确认上传全部截图");
            return;
        } else {
            // The first entry that is empty, has no local path or has no uploaded URL sets the
            // message and stops submission.
            for (ImageData data : mImgList) {
                if (data == null) {
                    Util.toastShortShow(getApplicationContext(), "请先上传截图");
                    return;
                } else if (data.getPath() == null) {
                    Util.toastShortShow(getApplicationContext(), "请先上传截图");
                    return;
                } else if (data.getHttpPath() == null) {
                    Util.toastShortShow(getApplicationContext(), "请等待截图上传完成后再提交任务");
                    return;
                }
            }
            // Tasks accepted by Util.getType need screenshots 4 and 5 taken at least 3 * 60 * 1000
            // = 180000 apart, in getCreateTime's units. For example times 100000 and 250000 differ
            // by 150000 and are rejected.
            if (Util.getType(sellTask.getTask_type())) {
                long time = Math.abs(mImgList.get(5).getCreateTime() - mImgList.get(4).getCreateTime());
                if (time >= 0 && time < 3 * 60 * 1000) {
                    Util.toastLongShow(getApplicationContext(), "你的目标商品头部和尾部截图时间的间隔不足三分钟，请重新浏览并截取目标商品尾部图片上传");
                    return;
                }

            }

        }


        // 判断有没有填写付款金额
        paymoney = binding.etPaymoney.getText().toString()
                .trim();
        // A blank or non-numeric amount fails to parse and shows the "correct number" toast.
        double money = 0.0;
        try {
            money = Double.parseDouble(paymoney);

        } catch (NumberFormatException ex) {
            Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
            return;
        }

        // A parsed amount of zero or below is rejected; for example "12.50" passes and "0" fails.
        if (paymoney == null || paymoney.length() == 0 || money <= 0) {
            Util.toastShortShow(getApplicationContext(), "请输入实际付款金额");
            return;
        }

        // The order number is read as typed or pasted, without trimming.
        pickOrder = binding.etPickOrderid.getText().toString();
        if (TextUtils.isEmpty(pickOrder)) {
            Util.toastShortShow(getBaseContext(), "请填写订单编号");
            return;

        } else if (viewModel.getTaskData().getPlat() == 5) {//拼多多订单编号格式验证
            // Platform 5 order numbers must contain "-", which is why getTaskInfo made this field
            // plain text for that platform.
            if (!pickOrder.contains("-")) {
                Util.toastShortShow(getBaseContext(), "请填写正确的拼多多订单号");
                return;
            }

        }


        // The two URL strings follow the grid layout. Without Util.getType, screenshots 0–2 go in
        // the first string and 3–6, 3–8 or 3–10 in the second for zero, one or two added goods.
        // With it, 0–1 go in the first and 2–5, 2–7 or 2–9 in the second.
        List<AddData> mAddDatas = viewModel.getmAddDatas();
        if (!Util.getType(sellTask.getTask_type())) {
            imageParams1 = String
                    .format("%s,%s,%s", mImgList.get(0).getHttpPath(), mImgList
                            .get(1).getHttpPath(), mImgList.get(2)
                            .getHttpPath());

        } else {
            imageParams1 = String
                    .format("%s,%s", mImgList.get(0).getHttpPath(), mImgList
                            .get(1).getHttpPath());
        }
        // Example: one added goods item without Util.getType gives 9 screenshots, "u0,u1,u2" and
        // "u3,u4,u5,u6,u7,u8".
        if (!Util.getType(sellTask.getTask_type())) {
            if (mAddDatas == null || mAddDatas.size() == 0) {
                imageParams2 = String.format("%s,%s,%s,%s", mImgList.get(3)
                        .getHttpPath(), mImgList.get(4).getHttpPath(),
                        mImgList.get(5).getHttpPath(), mImgList.get(6)
                                .getHttpPath());
            } else if (mAddDatas.size() == 1) {
                imageParams2 = String.format("%s,%s,%s,%s,%s,%s", mImgList.get(3)
                        .getHttpPath(), mImgList.get(4).getHttpPath(),
                        mImgList.get(5).getHttpPath(), mImgList.get(6)
                                .getHttpPath(), mImgList.get(7)
                                .getHttpPath(), mImgList.get(8)
                                .getHttpPath());
            } else if (mAddDatas.size() == 2) {
                imageParams2 = String.format("%s,%s,%s,%s,%s,%s,%s,%s", mImgList.get(3)
                        .getHttpPath(), mImgList.get(4).getHttpPath(),
                        mImgList.get(5).getHttpPath(), mImgList.get(6)
                                .getHttpPath(), mImgList.get(7)
                                .getHttpPath(), mImgList.get(8)
                                .getHttpPath(), mImgList.get(9)
                                .getHttpPath(), mImgList.get(10)
                                .getHttpPath());
            }
        } else {
            if (mAddDatas == null || mAddDatas.size() == 0) {
                imageParams2 = String.format("%s,%s,%s,%s", mImgList.get(2)
                                .getHttpPath(), mImgList.get(3).getHttpPath(),
                        mImgList.get(4).getHttpPath(), mImgList.get(5)
                                .getHttpPath());
            } else if (mAddDatas.size() == 1) {
                imageParams2 = String.format("%s,%s,%s,%s,%s,%s", mImgList.get(2)
                                .getHttpPath(), mImgList.get(3).getHttpPath(),
                        mImgList.get(4).getHttpPath(), mImgList.get(5).getHttpPath(), mImgList.get(6).getHttpPath(), mImgList.get(7)
                                .getHttpPath());
            } else if (mAddDatas.size() == 2) {
                imageParams2 = String.format("%s,%s,%s,%s,%s,%s,%s,%s", mImgList.get(2)
                                .getHttpPath(), mImgList.get(3).getHttpPath(),
                        mImgList.get(4).getHttpPath(), mImgList.get(5).getHttpPath(), mImgList.get(6).getHttpPath(), mImgList.get(7)
                                .getHttpPath(), mImgList.get(8)
                                .getHttpPath(), mImgList.get(9)
                                .getHttpPath());
            }
        }

        // No third set of screenshots is sent.
        imageParams3 = "";

        // Tasks accepted by Util.getType also require a pasted keyword; this check runs after the
        // URL strings have been built.
        if (Util.getType(sellTask.getTask_type())) {
            if (TextUtils.isEmpty(binding.tvSearchKeyword.getText().toString())) {
                ToastUtil.showToast(getApplicationContext(), "请先粘贴搜索关键词！");
                return;
            }
        }

        // For types accepted by isTaoBaoOrJD, a stored mismatch (1) while the check layout is
        // visible asks the user to confirm. Results 0 and 2, or a hidden check layout, go straight
        // on to verifyShopInfo.
        if (TaskDataUtil.isTaoBaoOrJD(taskType)) {
            // 是淘宝或者京东
            if (checkResult == 1 && viewModel.getCheckLayoutVisibility() == View.VISIBLE) {
                // Only the confirm button continues to verifyShopInfo; cancel just closes the
                // dialog.
                new AlertDialog.Builder(this).setTitle("温馨提示")
                        .setMessage("商品核对未通过，是否继续提交任务?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                verifyShopInfo();

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            } else {
                verifyShopInfo();
            }

        } else {
            verifyShopInfo();
        }
    }

    /**
     * 显示店铺信息对话框，确认后提交任务
     */
    private void verifyShopInfo() {
        // Shows the shop name and seller ID for the user to confirm; the update request is sent
        // only from the dialog's callback.
        String sellid;
        // Platforms 3 and 5 pass an empty seller ID to the dialog.
        if (viewModel.getTaskData().getPlat() == 3 || viewModel.getTaskData().getPlat() == 5) {
            sellid = "";
        } else {
            sellid = viewModel.getTaskData().getSelluserid();
        }
        ShopInfoDialog shopInfoDialog = new ShopInfoDialog(this, R.style.CustomDialog, viewModel.getTaskData().getTbshopname(), sellid, new ShopInfoDialog.callBack() {
            @Override
            public void call() {
                // The progress dialog covers the request and is dismissed in both callbacks.
                showDialog();
                // Sends the task ID, isflow, 1, the three URL strings, amount, order number,
                // stored check result, task type and the pasted keyword text.
                OkHttpNetManager.getInstance().requestUpdateOrderBuy(
                        taskID, isflow, 1, imageParams1,
                        imageParams2, imageParams3,
                        paymoney, null, pickOrder,checkResult,taskType,
                        "",
                        "", "", "",
                        binding.tvSearchKeyword.getText().toString(),
                        new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e) {
                                // A failed update closes the progress dialog and is reported. The
                                // page stays open so the user can submit again.
                                dismissDialog();
                                onHttpException(e);
                            }

                            @Override
                            public void onResponse(
                                    String response) {
                                dismissDialog();
                                // A parse failure here is not caught.
                                BaseResult result = JSON
                                        .parseObject(
                                                response,
                                                BaseResult.class);
                                // On success the stored start time is removed, other screens are
                                // told through the broadcast, the server message is shown and the
                                // screen closes; on failure the screen stays open.
                                if (result
                                        .isSuccess()) {

                                    if (mApplication.hasAccountData(taskID + "" + isflow)) {
                                        mApplication.removeAccountData(taskID + "" + isflow);
                                    }
                                    // The broadcast carries status 1, isflow and the task ID, so
                                    // listeners can update this task.
                                    Intent intent = new Intent(
                                            "event_task_status_changed");
                                    intent.putExtra("status", 1);
                                    intent.putExtra("isflow", isflow);
                                    intent.putExtra("id", taskID);
                                    sendBroadcast(intent);
                                    Util.displayToastShort(
                                            getApplicationContext(),
                                            result.getMsg());
                                    finish();

                                } else {
                                    // 错误提示
                                    onHttpError(result);
                                }
                            }
                        });
            }
        });
        shopInfoDialog.show();
    }

    /**
     * 未核对过则弹出对话框
     */
    private void showDoNotCheckedDialog() {
        // A null listener on the only button means it just closes the dialog.
        new AlertDialog.Builder(this).setTitle("温馨提示")
                .setMessage("商品未核对，请先核对你找到的商品及店铺是否正确")
                .setPositiveButton("我知道了", null).show();
    }


    /**
     * 点击上传图片控件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        // super.onClick handles the title-bar buttons first; only upload controls are handled
        // below.
        super.onClick(v);
        if (v instanceof UpLoadImageView) {
            // Without an upload token every upload control shows "try later".
            if (isGetToken) {
                // Step-2 controls for types accepted by isTaoBaoOrJD, with the check view on, need
                // a stored link check, as in uploadPicsClick.
                if (TaskDataUtil.isTaoBaoOrJD(taskType) && isBelongToStep2(v.getId())) {
                    // 是淘宝或者京东任务
                    if (chekView.equals("1")) {
                        if (!mApplication.getOrderLinkIsChecked(taskID)) {
                            showDoNotCheckedDialog();
                            return;
                        } else {
                            checkResult = mApplication.getOrderLinkCheckResult(taskID);
                        }
                    }
                }
                // The tapped control's ID is passed to the picker; onActivityResult uses the
                // request code as the upload position.
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.displayToastShort(getBaseContext(), "请稍后再试");
            }
        }
    }

    /**
     * 判断该图片控件的id是否属于步骤2的图片上传控件
     *
     * @param id
     * @return
     */
    private boolean isBelongToStep2(int id) {
        // Linear search over the step-2 ID array; an ID not found gives false.
        boolean isBelong = false;
        for (int ids : idStep2Array) {
            if (ids == id) {
                isBelong = true;
                break;
            }
        }
        return isBelong;
    }

    /**
     * 长按事件，预览图片
     *
     * @param v
     */
    @Override
    public boolean onLongClick(View v) {

        // Opens the viewer only for an upload control whose image has an uploaded URL; images
        // still uploading or controls with no image do nothing.
        if (v instanceof UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null) {
                String httpPath = imageData.getHttpPath();
                if (httpPath != null) {
                    Intent intent = new Intent(getApplicationContext(),
                            ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId()); // int类型，点击的图片控件id
                    intent.putExtra("urls", new String[] { httpPath }); // String类型数组，存放图片的网络地址
                    HashMap<Integer, ImgData> map = new HashMap<Integer, ImgData>();
                    map.put(0, new ImgData(v.getId(), "查看", "任务图片"));
                    intent.putExtra("imgdatas", map);
                    startActivity(intent);
                }
            }

        }
        // Returns true every time, so the long press is consumed even when no preview opens.
        return true;
    }

    @Override
    public void onBackPressed() {
        // While the loading overlay is visible no work has been done yet, so back closes the
        // screen without asking.
        if (binding.poplayout.getVisibility()==View.VISIBLE){
            finish();
            return;
        }else {
            // 确认是否放弃当前操作并返回
            View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
            TextView msg = (TextView) view.findViewById(R.id.msg);
            msg.setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
            TextView text = (TextView) view.findViewById(R.id.text);
            // The second text line of the shared confirm layout is cleared because only the
            // message is needed.
            text.setText("");
            final AlertDialog alert = new AlertDialog.Builder(this).create();
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the enter button finishes the screen; any other button in the layout
                    // just closes the dialog.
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
            // Zero spacing makes the custom layout fill the dialog.
            alert.setView(view, 0, 0, 0, 0);
            alert.show();
        }


    }



    /**
     * 动态加载上传图片控件
     */
    private void initUpLoadView() {
        // Builds both upload grids from resource arrays. The step-1 and step-2 title sets depend
        // on Util.getType, and step 2 grows with the number of added goods.
        String[] titleStep1Array;
        if (!Util.getType(sellTask.getTask_type())) {
            titleStep1Array = getResources().getStringArray(
                    R.array.uploadImageViewTitle_pay_step1);
            idStep1Array = getResources().getIntArray(
                    R.array.uploadImageViewID_pay_step1);
        } else {
            titleStep1Array = getResources().getStringArray(
                    R.array.uploadImageViewTitle_pay_tao_step1);
            idStep1Array = getResources().getIntArray(
                    R.array.uploadImageViewID_pay_tao_step1);
        }
        // The cell width is the screen width minus 30dp, divided by the step-1 grid's column
        // count, and is used for both grids. Example: 1080 px, with 30dp being 90 px, over 3
        // columns gives 330 px.
        int width = (Util.getWidthPixels() - Util.dp2px(
                getApplicationContext(), 30))
                / binding.gridLayoutStep1.getColumnCount();

        UploadUtil.createGridLayoutItemByUploadImageView(this,
                binding.gridLayoutStep1, width,
                idStep1Array, titleStep1Array);

        String[] titleStep2ArrayNoadd;
        int[] idStep2ArrayNoadd;

        if (!Util.getType(sellTask.getTask_type())) {
            titleStep2ArrayNoadd = getResources().getStringArray(
                    R.array.uploadImageViewTitle_pay_step2_noadd);
            idStep2ArrayNoadd = getResources().getIntArray(
                    R.array.uploadImageViewID_pay_step2_noadd);
        } else {
            titleStep2ArrayNoadd = getResources().getStringArray(
                    R.array.uploadImageViewTitle_pay_step2_tao_noadd);
            // Both branches use the same step-2 ID array; only the titles differ.
            idStep2ArrayNoadd = getResources().getIntArray(
                    R.array.uploadImageViewID_pay_step2_noadd);
        }
        String[] titleStep2ArrayAdd1 = getResources().getStringArray(
                R.array.uploadImageViewTitle_pay_step2_add1);
        int[] idStep2ArrayAdd1 = getResources().getIntArray(
                R.array.uploadImageViewID_pay_step2_add1);
        String[] titleStep2ArrayAdd2 = getResources().getStringArray(
                R.array.uploadImageViewTitle_pay_step2_add2);
        int[] idStep2ArrayAdd2 = getResources().getIntArray(
                R.array.uploadImageViewID_pay_step2_add2);
        // 然后判断是否有附加商品
        idStep2Array = idStep2ArrayNoadd;
        titleStep2Array = titleStep2ArrayNoadd;


        // 根据添加附加商品数量，生成复杂操作布局内容

        List<AddData> addDatas = viewModel.getmAddDatas();
        // One or more added goods add block 1; exactly two also add block 2, so a list of three
        // still gets only block 1.
        if (addDatas != null && addDatas.size() > 0) {
            // 只有一个附加商品，生成附加商品1相关

            titleStep2Array = Util.arrayConcat(titleStep2Array,
                    titleStep2ArrayAdd1);
            idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
            // 有两个附加商品，生成附加商品1,2相关
            if (addDatas.size() == 2) {
                // Titles and IDs are joined in the same order so that they stay paired index by
                // index.
                titleStep2Array = Util.arrayConcat(titleStep2Array,
                        titleStep2ArrayAdd2);
                idStep2Array = Util
                        .arrayConcat(idStep2Array, idStep2ArrayAdd2);
            }
        }

        // Creates the step-2 controls from the final ID and title arrays.
        UploadUtil.createGridLayoutItemByUploadImageView(this,
                binding.gridLayoutStep2, width,
                idStep2Array, titleStep2Array);


        // 读取步骤3的标题，结果未使用
        if (Util.getType(sellTask.getTask_type())) {
            getResources().getStringArray(
                    R.array.uploadImageViewTitle_pay_tao_step3);
        } else {
            getResources().getStringArray(
                    R.array.uploadImageViewTitle_pay_step3);
        }


    }

    /**
     * 加载任务图片
     */
    private void loadPic() {

        // 加载备注图片
        String remarkPicString = viewModel.getTaskData().getRemark_img();

        // An empty remark image string hides the whole remark picture area.
        if (TextUtils.isEmpty(remarkPicString)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            // 以Map形式存放图片的相关信息
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            // Remark images are a comma-separated URL list; every URL goes to the viewer, but only
            // the first three are shown here.
            final String[] requirePicStrings = remarkPicString.split(",");

            // One listener serves all remark thumbnails; the tapped view's ID tells the viewer
            // where to start.
            View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(),
                            ViewPagerActivity.class);
                    intent.putExtra("imgdatas", mRequirePicsMap); // HashMap<Integer, ImgData>
                    intent.putExtra("currentPositionId", v.getId()); // int类型，点击的图片控件id
                    intent.putExtra("urls", requirePicStrings); // String类型数组，存放图片的网络地址
                    startActivity(intent);
                }
            };

            ImageView[] imageViewIDs = {binding.layoutSellerrequireinfo.ivRequire1,
                    binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            int size = requirePicStrings.length;
            // Example: "a,b,c,d" shows three thumbnails, while the viewer still receives four
            // URLs.
            if (size > 3) {
                size = 3;// 去掉所有的大于3的部分，只显示前三项
            }
            for (int i = 0; i < size; i++) {
                imageViewIDs[i].setVisibility(View.VISIBLE);
                // Map key i pairs each shown thumbnail's view ID with its title "图片" plus i + 1.
                mRequirePicsMap.put(i, new ImgData(imageViewIDs[i].getId(),
                        "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(
                        requirePicStrings[i], imageViewIDs[i],
                        ImageLoadOptions.LOADING_OPTIONS);
                imageViewIDs[i].setOnClickListener(onClickListener);
            }
        }

        // PC任务隐藏搜索关键词生成按钮
        if (TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())) {
            // Task types accepted by isPCTask hide the keyword button; all others show it.
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        } else {
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }
        // 加载主要商品
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            // Falls back to a default icon when the task or its picture URL is missing.
            ImageLoader.getInstance().displayImage(
                    viewModel.getTaskData().getPic(),
                    binding.layoutBaseinfo.ivProduct,
                    ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);

        }

        // 加载附加商品1或2
        if (viewModel.getComShop1Visibility() == View.VISIBLE) {
            // The view model's visibility for added goods 1 and 2 decides whether indexes 0 and 1
            // of the added goods list are loaded.
            ImageLoader.getInstance().displayImage(
                    viewModel.getmAddDatas().get(0).getPic(),
                    binding.layoutBaseinfo.ivCom1product,
                    ImageLoadOptions.LOADING_OPTIONS);
        }

        if (viewModel.getComShop2Visibility()
                == View.VISIBLE) {
            // Added goods 2 is read from index 1 of the list.
            ImageLoader.getInstance().displayImage(
                    viewModel.getmAddDatas().get(1).getPic(),
                    binding.layoutBaseinfo.ivCom2product,
                    ImageLoadOptions.LOADING_OPTIONS);
        }
        // 加载任务角标
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));

        // 设置图片上传控件的文字
        binding.btnStep1uploadall.setText("一次上传"
                + idStep1Array.length + "张图片");
        // The batch-upload buttons show each step's control count, e.g. 4 controls give
        // "一次上传4张图片", which is why this runs after initUpLoadView.
        binding.btnStep2uploadall.setText("一次上传"
                + idStep2Array.length + "张图片");
    }


    /**
     * 获取图片上传权限uptoken
     */
    private void getUptoken() {
        // Fetches the upload token at start; until it arrives isGetToken stays false and upload
        // controls refuse taps.
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                // The response is parsed without a catch.
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                // On success the token is stored under "key_uptoken_image", where the upload
                // helpers can read it.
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

    /**
     * 取出输入字符串中所有满足正则规则的子串
     *
     * @param input         输入字符串
     * @param pattenStrRule 正则表达式规则，为空时返回整个输入字符串
     * @return 返回输入字符串中所有满足我们正则规则的字符串
     */
    private ArrayList<String> getAllSatisfyStr(String input, String pattenStrRule) {
        // Returns null, not an empty list, for null or empty input.
        ArrayList<String> allSatisfyStr = null;

        if ((input == null) || (input.isEmpty())) {
            return allSatisfyStr;
        } else {
            allSatisfyStr = new ArrayList<String>();
        }

        // A null or empty pattern returns a single-item list holding the whole input.
        if ((pattenStrRule == null) || (pattenStrRule.isEmpty())) {
            allSatisfyStr.add(input);
        } else {
            Pattern patten = Pattern.compile(pattenStrRule);
            Matcher matcher = patten.matcher(input);
            // Collects every non-overlapping match from left to right; for example input "id=12
            // id=34" with pattern "\\d+" gives ["12", "34"].
            while (matcher.find()) {
                allSatisfyStr.add(matcher.group());
            }
        }

        return allSatisfyStr;
    }


}
