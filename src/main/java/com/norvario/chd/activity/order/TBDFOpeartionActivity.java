/*
 * Runs the screen where a user works through a shopping task and submits its proof. onCreate binds
 * the layout, reads the task id and type from the Intent, wires the paste handlers and then
 * fetches the task with getTaskInfo. That reply fills the view model, builds the question lists
 * through initQuestion and loads images through loadPic. The paste handlers fill the link and
 * keyword fields from the clipboard and share pastedURL plus the repeat and keyword flags, so a
 * value already pasted into another slot is marked wrong. Submitting goes through
 * updateTaskStatusClick, which asks for confirmation when those flags are set, then commit, which
 * validates the input, shows a shop confirmation dialog and sends the update request from that
 * dialog's callback.
 */
package com.norvario.chd.activity.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.KeywordData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TBQuestionData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.databinding.ActivityTbdfopeartionBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;
import com.norvario.chd.widgets.ShopInfoDialog;
import com.norvario.chd.widgets.dialog.MessageDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Activity that holds all form state in fields. The state is filled by the paste handlers and by
 * the task reply, and commit reads it back when the user submits.
 */
public class TBDFOpeartionActivity extends BaseActivity {

    /**
     * Starts as the "taskID" Intent extra and is replaced by the id in the task reply once that
     * reply succeeds.
     */
    String taskID;
    /**
     * Starts as the "taskType" Intent extra, or 0 if the extra is absent, and is replaced by the
     * reply's task type. The paste handlers read it to choose between PC and non-PC matching.
     */
    int taskType;

    TaskTaoBaseViewModel viewModel;
    ActivityTbdfopeartionBinding binding;

    /**
     * Holds the last value pasted per slot, under the keys "hubi1", "hub2", "ll1", "ll2" and
     * "keyWord". The duplicate checks use containsValue, so a paste is compared against every
     * slot's stored value, not only its own.
     */
    HashMap<String, String> pastedURL;

    //问题适配器
    TBQuestionAdapter mainGoodsAdapter;
    /**
     * Question adapters for the main goods and the two added goods. Each stays null when the reply
     * has no questions for that list, and verifyQuestion skips null adapters.
     */
    TBQuestionAdapter addGoods1Adapter;
    TBQuestionAdapter addGoods2Adapter;
    /**
     * Keyword from the task reply. The keyword paste handler wraps it to build the text that a
     * correct paste must contain.
     */
    KeywordData keywordData;//关键词
    /**
     * Trimmed text of the pay amount field, captured by commit and sent as the amount in the
     * update request.
     */
    String paymoney;
    String pickOrder;
    /**
     * These three strings are passed unchanged as the image arguments of requestUpdateOrderBuy.
     */
    String imageParams1 = "";
    String imageParams2 = "";
    String imageParams3 = "";

    /**
     * Appended to taskID to build the account-data key for the start time. With taskID "123" the
     * key is "1230". The same value goes into the submit request and the broadcast.
     */
    private int isflow = 0;
    /**
     * Filled in commit from mApplication.getOrderLinkCheckResult(taskID) just before validation,
     * and sent with the update request.
     */
    private int checkResult = 0;

    /**
     * Copies of the four link fields, taken inside the shop dialog callback right before the
     * request is built.
     */
    private String hbUrl1 = "";
    private String hbUrl2 = "";
    private String dnUrl1 = "";
    private String dnUrl2 = "";

    /**
     * Set only by verifyQuestion(), which sets it to true before checking the lists, so it stays
     * true when no question list has an adapter.
     */
    private boolean verifyResult = false;

    /**
     * Repeat flags for comparison goods 1, comparison goods 2, browse goods 1 and browse goods 2,
     * in that order. Each paste handler sets its own flag, and any true flag makes submit ask for
     * an extra confirmation.
     */
    private boolean isRepeatUlr1 = false;
    private boolean isRepeatUlr2 = false;
    private boolean isRepeatUlr3 = false;
    private boolean isRepeatUlr4 = false;

    /**
     * Set by the keyword paste handler when the pasted text lacks the expected keyword form. It
     * makes submit show the keyword warning first.
     */
    private boolean wrongKeyWord = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set through DataBindingUtil before ViewUtils.inject, so the @OnClick
        // targets exist when xUtils binds them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tbdfopeartion);
        ViewUtils.inject(this);

        // The title bar buttons are looked up from the binding root, and this activity handles
        // their clicks through its BaseActivity listener.
        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);

        // The view model is created and attached before any data arrives; getTaskInfo fills it
        // later.
        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);

        taskID = getIntent().getStringExtra("taskID");
        taskType = getIntent().getIntExtra("taskType", 0);

        mTitleButton.setText("操作任务");

        // The map must exist before setListener, because every paste handler reads and writes it.
        pastedURL = new HashMap<>();

        setListener();

        // The request is started last, so the listeners and the map are ready when the reply
        // arrives.
        getTaskInfo();
    }


    /**
     * Attaches the long-click copy action, the four link paste handlers and the keyword paste
     * handler. Every paste handler acts only when the clipboard text is not empty.
     */
    private void setListener() {

        // A long press copies the seller's extra requirement text to the clipboard. Returning
        // false leaves the long press unconsumed for other handling.
        binding.layoutSellerrequireinfo.tvTaskdnote2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                String str;

                str = binding.layoutSellerrequireinfo.tvTaskdnote2.getText().toString();

                Util.clipString(getApplicationContext(),str);
                Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");

                return false;
            }
        });

        // Paste for comparison goods 1, tracked by isRepeatUlr1 under key "hubi1". For PC tasks
        // the whole clipboard text is checked and stored. Otherwise the check and store happen
        // only when the text contains "】". Without it, the flag and the map keep their old state
        // while the field is still filled.
        binding.tvPasteHbGoods1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOpeartionActivity.this))) {
                    String pastString = Util.getClipText(TBDFOpeartionActivity.this);
                    if (TaskDataUtil.isPCTask(taskType)) {
                        if (pastedURL.containsValue(pastString)) {
                            binding.ivLabelHbGoods1.setImageResource(R.drawable.answer_error);
                            binding.tvHuobiUrlTips1.setVisibility(View.VISIBLE);
                            MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                                @Override
                                public void callBack() {

                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                            dialogs.show();
                            isRepeatUlr1 = true;
                        } else {
                            binding.ivLabelHbGoods1.setImageResource(R.drawable.answer_right);
                            binding.tvHuobiUrlTips1.setVisibility(View.GONE);
                            isRepeatUlr1 = false;
                        }
                        // Stored after the check, so the value is never compared against itself on
                        // this paste.
                        pastedURL.put("hubi1", pastString);
                    } else {
                        if (pastString.contains("】")) {
                            // Example: "abc【X】def" gives temp "abc【X", which the repeat check
                            // below looks for.
                            String temp = pastString.split("】")[0];
                                if (pastedURL.containsValue(temp)) {
                                    binding.ivLabelHbGoods1.setImageResource(R.drawable.answer_error);
                                    binding.tvHuobiUrlTips1.setVisibility(View.VISIBLE);
                                    MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                                        @Override
                                        public void callBack() {

                                        }
                                    });
                                    dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                                    dialogs.show();
                                    isRepeatUlr1 = true;
                                } else {
                                    binding.ivLabelHbGoods1.setImageResource(R.drawable.answer_right);
                                    binding.tvHuobiUrlTips1.setVisibility(View.GONE);
                                    isRepeatUlr1 = false;
                                }
                                pastedURL.put("hubi1", temp);
                        }
                    }
                    // The full clipboard text goes into the field even when only its part before
                    // "】" was checked. The clipboard is then cleared, so the same copy can't be
                    // pasted into a second slot without copying it again.
                    binding.edHbGoods1.setText(pastString);
                    Util.clearClipBoard(getApplicationContext());
                    binding.ivLabelHbGoods1.setVisibility(View.VISIBLE);
                }
            }
        });

        // Paste for comparison goods 2. The rules match goods 1: non-PC text is checked and stored
        // as everything before the first "】". For example, "abc【X】def" gives "abc【X".
        binding.tvPasteHbGoods2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOpeartionActivity.this))) {
                    String pastString = Util.getClipText(TBDFOpeartionActivity.this);
                    if (TaskDataUtil.isPCTask(taskType)) {
                        if (pastedURL.containsValue(pastString)) {
                            binding.ivLabelHbGoods2.setImageResource(R.drawable.answer_error);
                            binding.tvHuobiUrlTips2.setVisibility(View.VISIBLE);
                            MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                                @Override
                                public void callBack() {

                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                            dialogs.show();
                            isRepeatUlr2 = true;
                        } else {
                            binding.tvHuobiUrlTips2.setVisibility(View.GONE);
                            isRepeatUlr2 = false;
                            binding.ivLabelHbGoods2.setImageResource(R.drawable.answer_right);
                        }
                        // This slot's key is "hub2", which is not the "hub2" key used in
                        // onSaveInstanceState; the two maps are separate.
                        pastedURL.put("hub2", pastString);
                    } else {
                        if (pastString.contains("】")) {
                            String temp = pastString.split("】")[0];
                            if (pastedURL.containsValue(temp)) {
                                binding.ivLabelHbGoods2.setImageResource(R.drawable.answer_error);
                                binding.tvHuobiUrlTips2.setVisibility(View.VISIBLE);
                                MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                                    @Override
                                    public void callBack() {

                                    }
                                });
                                dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                                dialogs.show();
                                isRepeatUlr2 = true;
                            } else {
                                binding.tvHuobiUrlTips2.setVisibility(View.GONE);
                                isRepeatUlr2 = false;
                                binding.ivLabelHbGoods2.setImageResource(R.drawable.answer_right);
                            }
                            pastedURL.put("hub2", temp);
                        }
                    }
                    binding.edHbGoods2.setText(pastString);
                    Util.clearClipBoard(getApplicationContext());
                    binding.ivLabelHbGoods2.setVisibility(View.VISIBLE);
                }
            }
        });

        // Paste for browse goods 1, tracked by isRepeatUlr3 under key "ll1". The PC and non-PC
        // rules are the same as for the comparison goods.
        binding.tvPasteLlGoods1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOpeartionActivity.this))) {
                    String pastString = Util.getClipText(TBDFOpeartionActivity.this);
                    if (TaskDataUtil.isPCTask(taskType)) {
                        if (pastedURL.containsValue(pastString)) {
                            binding.ivLabelLlGoods1.setImageResource(R.drawable.answer_error);
                            binding.tvDianneiUrlTips1.setVisibility(View.VISIBLE);
                            MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                                @Override
                                public void callBack() {

                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                            dialogs.show();
                            isRepeatUlr3 = true;
                        } else {
                            binding.ivLabelLlGoods1.setImageResource(R.drawable.answer_right);
                            binding.tvDianneiUrlTips1.setVisibility(View.GONE);
                            isRepeatUlr3 = false;
                        }
                        pastedURL.put("ll1", pastString);
                    } else {
                        if (pastString.contains("】")) {
                            String temp = pastString.split("】")[0];
                            if (pastedURL.containsValue(temp)) {
                                binding.ivLabelLlGoods1.setImageResource(R.drawable.answer_error);
                                binding.tvDianneiUrlTips1.setVisibility(View.VISIBLE);
                                MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                                    @Override
                                    public void callBack() {

                                    }
                                });
                                dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                                dialogs.show();
                                isRepeatUlr3 = true;
                            } else {
                                binding.ivLabelLlGoods1.setImageResource(R.drawable.answer_right);
                                binding.tvDianneiUrlTips1.setVisibility(View.GONE);
                                isRepeatUlr3 = false;
                            }
                            pastedURL.put("ll1", temp);
                        }
                    }
                    binding.edLlGoods1.setText(pastString);
                    Util.clearClipBoard(getApplicationContext());
                    binding.ivLabelLlGoods1.setVisibility(View.VISIBLE);
                }
            }
        });

        // Paste for browse goods 2, tracked by isRepeatUlr4 under key "ll2", with the same rules.
        binding.tvPasteLlGoods2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOpeartionActivity.this))) {
                    String pastString = Util.getClipText(TBDFOpeartionActivity.this);
                    if (TaskDataUtil.isPCTask(taskType)) {
                        if (pastedURL.containsValue(pastString)) {
                            binding.tvDianneiUrlTips2.setVisibility(View.VISIBLE);
                            binding.ivLabelLlGoods2.setImageResource(R.drawable.answer_error);
                            MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                                @Override
                                public void callBack() {

                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                            dialogs.show();
                            isRepeatUlr4 = true;
                        } else {
                            binding.ivLabelLlGoods2.setImageResource(R.drawable.answer_right);
                            binding.tvDianneiUrlTips2.setVisibility(View.GONE);
                            isRepeatUlr4 = false;
                        }
                        pastedURL.put("ll2", pastString);
                    } else {
                        if (pastString.contains("】")) {
                            String temp = pastString.split("】")[0];
                            if (pastedURL.containsValue(temp)) {
                                binding.tvDianneiUrlTips2.setVisibility(View.VISIBLE);
                                binding.ivLabelLlGoods2.setImageResource(R.drawable.answer_error);
                                MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                                    @Override
                                    public void callBack() {

                                    }
                                });
                                dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                                dialogs.show();
                                isRepeatUlr4 = true;
                            } else {
                                binding.ivLabelLlGoods2.setImageResource(R.drawable.answer_right);
                                binding.tvDianneiUrlTips2.setVisibility(View.GONE);
                                isRepeatUlr4 = false;
                            }
                            pastedURL.put("ll2", temp);
                        }
                    }
                    binding.edLlGoods2.setText(pastString);
                    Util.clearClipBoard(getApplicationContext());
                    binding.ivLabelLlGoods2.setVisibility(View.VISIBLE);
                }
            }
        });

        // Opens the help page that shows how to find the answer keyword, in WebActivity.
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
        // Html.fromHtml renders the font tag, so the middle phrase shows in the given color.
        binding.tvAnswerTips.setText(Html.fromHtml("请在<font color='#f34975'>目标商品详情</font>中找到以下答案"));
        // Keyword paste. A value already stored in any slot is flagged and nothing is stored, and
        // in that case the clipboard is not cleared and wrongKeyWord keeps its old value.
        // Otherwise the text must contain the keyword in curly quotes or after "=". For keyword
        // "abc", text holding “abc” or "=abc" is right, and text holding only "abc" is wrong.
        binding.tvPasteKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOpeartionActivity.this))) {
                    binding.ivLabelKeyword.setVisibility(View.VISIBLE);
                    binding.tvSearchKeyword.setText(Util.getClipText(TBDFOpeartionActivity.this));
                    // Debug log of whether the quoted form is present; it does not affect the
                    // result.
                    Log.e("1111", "" + binding.tvSearchKeyword.getText().toString().contains("“" + keywordData.getKeyword() + "”"));
                    String cah = "“" + keywordData.getKeyword() + "”";
                    if (pastedURL.containsValue(binding.tvSearchKeyword.getText().toString())) {
                        binding.ivLabelKeyword.setVisibility(View.VISIBLE);
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_error);
                        MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                            @Override
                            public void callBack() {

                            }
                        });
                        dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                        dialogs.show();
                    } else {
                        if (binding.tvSearchKeyword.getText().toString().contains(cah) || binding.tvSearchKeyword.getText().toString().contains("=" + keywordData.getKeyword())) {
                            binding.ivLabelKeyword.setImageResource(R.drawable.answer_right);
                            binding.tvKeywordTips.setVisibility(View.GONE);
                            wrongKeyWord = false;
                        } else {
                            wrongKeyWord = true;
                            MessageDialog dialogs = new MessageDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,new MessageDialog.CallBack() {
                                @Override
                                public void callBack() {

                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_shop_keyword_tips));
                            dialogs.show();
                            binding.ivLabelKeyword.setImageResource(R.drawable.answer_error);
                            binding.tvKeywordTips.setVisibility(View.VISIBLE);
                        }
                        // Storing the keyword text means a later goods paste equal to it also
                        // counts as a repeat.
                        pastedURL.put("keyWord", binding.tvSearchKeyword.getText().toString());
                        Util.clearClipBoard(getApplicationContext());
                    }
                }
            }
        });
    }

    /**
     * Bound by xUtils to the editpaymoney_clearbtn button. It pastes the clipboard into the order
     * id field through the legacy text ClipboardManager. A null clip gives a prompt, and empty
     * text returns silently. The text must pass Util.isNumeric and have at least 4 characters, so
     * "123" is rejected and "12345" is accepted.
     */
    @OnClick(R.id.editpaymoney_clearbtn)
    public void pasteClick(View v) {

        ClipboardManager clipboardManager = (ClipboardManager) getBaseContext().getSystemService(getBaseContext().CLIPBOARD_SERVICE);

        if (clipboardManager.getText() == null) {
            Util.toastShortShow(getApplicationContext(), "请先去复制订单编号");
            return;
        }

        String text = clipboardManager.getText().toString();

        if (TextUtils.isEmpty(text))
            return;

        if (!Util.isNumeric(text)) {
            Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
        } else if (text.length() < 4) {
            Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
        } else {
            binding.etPickOrderid.setText(text);
        }

    }

    /**
     * 查看检索商品详细说明
     * @param v
     */
    @OnClick(R.id.btn_goCheckGoodsExplain)
    public void goCheckExpActivityClick(View v) {
        // The URL stays empty for platforms other than 1 and 3, and WebActivity is still started
        // with it.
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
     * Shows a progress dialog and requests the task details. A network error or a failed result
     * closes the screen. On success it fills the view model, then the questions, the start time
     * and the images, in that order.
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
                    // An unparseable reply only shows a toast. The screen stays open with
                    // poplayout still visible, so back exits without asking.
                    result = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试");
                    return;
                }

                if (result.isSuccess()) {
                    final TaskData sellTask = result.getOrderbuy();
                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                    } else {


                        // The task data must be set before loadPic and the other view model
                        // setters, because they read it back from the view model.
                        viewModel.setTaskData(sellTask, result.getIsold());

                        keywordData = new KeywordData();
                        // The KeywordData created on the line above is replaced at once by the one
                        // from the reply.
                        keywordData = result.getOrderbuy_keyword();

                        TuwenData tuwen = result.getOrderselllist_tw();
                        viewModel.setKeywordData(keywordData);

                        viewModel.setTuwenData(tuwen);
                        viewModel.setmAddDatas(result.getOrderselllist_com());
                        // The reply's show_check_url value sets the check view's visibility in the
                        // view model.
                        viewModel.setCheckViewVisibility(result.getShow_check_url());

                        // From here on the server's id and type replace the Intent values for all
                        // later requests, keys and icons.
                        taskID = sellTask.getId();
                        taskType = sellTask.getTask_type();
                        initQuestion(result);

                        // Hiding poplayout marks the task as loaded; onBackPressed uses this to
                        // decide whether to confirm before leaving.
                        binding.poplayout.setVisibility(View.GONE);

                        // Records the first time this task was opened under key taskID+isflow. A
                        // later open keeps the original timestamp, and a successful submit removes
                        // it.
                        if (!mApplication.hasAccountData(taskID + "" + isflow)) {
                            mApplication.setAccountData(taskID + "" + isflow, String.valueOf(System.currentTimeMillis()));
                        }

                        loadPic();

                        // Scrolls back to the top after the content has been filled.
                        binding.scrollview.scrollTo(0,0);

                    }
                } else {

                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    /**
     * Creates an adapter only for a question list that is non-null and non-empty. The empty
     * branches leave the matching adapter field null.
     */
    private void initQuestion(OrderbuyInfoResult result) {
        if(result.getOrdersell_question()==null || result.getOrdersell_question().size()<=0){

        }else{
            mainGoodsAdapter = new TBQuestionAdapter(this,result.getOrdersell_question());
            binding.lvMainQuestion.setAdapter(mainGoodsAdapter);
        }
        if(result.getOrdersell_question1()==null || result.getOrdersell_question1().size()<=0){

        }else{
            addGoods1Adapter = new TBQuestionAdapter(this,result.getOrdersell_question1());
            binding.lvSellQuestion1.setAdapter(addGoods1Adapter);
        }
        if(result.getOrdersell_question2()==null || result.getOrdersell_question2().size()<=0){

        }else{
            addGoods2Adapter = new TBQuestionAdapter(this,result.getOrdersell_question2());
            binding.lvSellQuestion2.setAdapter(addGoods2Adapter);
        }
    }

    @OnClick(R.id.btn_goOpenApp)
    public void goAPPClientClick(View v) {
        // Hands the loaded task to TaskDataUtil, which starts the client app and shows a toast.
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());

    }

    /**
     * 发送消息按钮
     *
     * @param v
     */
    @OnClick(R.id.btn_sendmessage)
    public void goConnectActivityClick(View v) {
        // Opens a chat about this task, with the current user as sender and the task's selluserid
        // as receiver.
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }

    /**
     * 操作示例
     * @param v
     */
    @OnClick({R.id.tv_example1, R.id.tv_example2, R.id.tv_example3})
    public void goExampleActivityClick(View v) {
        // Maps the three example links to types 1 to 3. Type 1 is the default if another view id
        // ever arrives.
        int type = 1;
        switch (v.getId()) {
            case R.id.tv_example1:
                type = 1;
                break;
            case R.id.tv_example2:
                type = 2;
                break;
            case R.id.tv_example3:
                type = 3;
                break;
        }
        // The false argument and the chosen type are passed with the task's platform and type to
        // build the example URL.
        String exuri = TaskDataUtil.getNewExampleActionUrl(viewModel.getTaskData().getPlat(), viewModel.getTaskData().getTask_type(), false, type);
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", exuri);
        startActivity(intent);
    }

    /**
     * Sets verifyResult to false and returns at the first question, in main, added-1, added-2
     * order, whose judge value is not 1, after a toast naming that question. Later lists are not
     * checked once one fails.
     */
    private void verifyQuestion(){

        verifyResult = true;

        if(mainGoodsAdapter!=null){
            for(TBQuestionData data :mainGoodsAdapter.getData()){
                if(data.getJudge()!=1){
                    ToastUtil.showToast(this,"您的问题'"+data.getQuestion()+"'答案错误，请重新输入");
                    verifyResult = false;
                    return;
                }else{
                    verifyResult = true;
                }
            }
        }

        if(addGoods1Adapter!=null){
            for(TBQuestionData data :addGoods1Adapter.getData()){
                if(data.getJudge()!=1){
                    ToastUtil.showToast(this,"您的问题'"+data.getQuestion()+"'答案错误，请重新输入");
                    verifyResult = false;
                    return;
                }else{
                    verifyResult = true;
                }
            }
        }

        if(addGoods2Adapter!=null){
            for(TBQuestionData data :addGoods2Adapter.getData()){
                if(data.getJudge()!=1){
                    ToastUtil.showToast(this,"您的问题'"+data.getQuestion()+"'答案错误，请重新输入");
                    verifyResult = false;
                    return;
                }else{
                    verifyResult = true;
                }
            }
        }

    }

    /**
     * Confirmations run in a fixed order: the keyword warning first, then the repeated link
     * warning, then commit. With a wrong keyword and a repeated link the user must accept two
     * dialogs. Cancel on either one stops the submit.
     */
    @OnClick(R.id.btn_submitTask)
    public void updateTaskStatusClick(View v) {
        if (wrongKeyWord) {
            new AlertDialog.Builder(TBDFOpeartionActivity.this).setTitle("温馨提示").setMessage("你未使用商家提供的关键词搜索产品，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (isRepeatUlr1 || isRepeatUlr2 || isRepeatUlr3 || isRepeatUlr4) {
                        new AlertDialog.Builder(TBDFOpeartionActivity.this).setTitle("温馨提示").setMessage("你提交了重复的商品链接，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                commit();
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        commit();
                    }

                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            }).show();
        } else {
            if (isRepeatUlr1 || isRepeatUlr2 || isRepeatUlr3 || isRepeatUlr4) {
                new AlertDialog.Builder(TBDFOpeartionActivity.this).setTitle("温馨提示").setMessage("你提交了重复的商品链接，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        commit();
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            } else {
                commit();
            }
        }
    }

    /**
     * Validates in order: question answers, amount, order id, the four links and the keyword. It
     * returns at the first failure with a toast. The update request is sent only from the
     * ShopInfoDialog callback.
     */
    private void commit() {
        // Read on every submit attempt, so the latest stored check result is sent.
        checkResult = mApplication.getOrderLinkCheckResult(taskID);
        paymoney = binding.etPaymoney.getText().toString().trim();

        verifyQuestion();

        if(!verifyResult){
            Util.toastShortShow(getApplicationContext(), "您的问题回答错误");
            return;
        }

        double money;

        try {
            // An empty field throws here, so an empty amount shows the "enter a correct number"
            // toast, not the one below.
            money = Double.parseDouble(paymoney);
        } catch (NumberFormatException e) {
            Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
            return;
        }

        // Rejects zero and negative amounts: "0" gives money 0 and shows the pay amount prompt,
        // while "12.5" passes.
        if (paymoney == null || paymoney.length() == 0 || money <= 0) {
            Util.toastShortShow(getApplicationContext(), "请输入实际付款金额");
            return;
        }
        pickOrder = binding.etPickOrderid.getText().toString();
        if(TextUtils.isEmpty(binding.etPickOrderid.getText().toString())){
            Util.toastShortShow(getBaseContext(), "请填写订单编号");
            return;
        }else if(TextUtils.isEmpty(binding.edHbGoods1.getText().toString())){
            Util.toastShortShow(getBaseContext(), "请填写货比商品1的商品链接");
            return;
        }else if(TextUtils.isEmpty(binding.edHbGoods2.getText().toString())){
            Util.toastShortShow(getBaseContext(), "请填写货比商品2的商品链接");
            return;
        }else if(TextUtils.isEmpty(binding.edLlGoods1.getText().toString())){
            Util.toastShortShow(getBaseContext(), "请填写浏览商品1的商品链接");
            return;
        }else if(TextUtils.isEmpty(binding.edLlGoods2.getText().toString())){
            Util.toastShortShow(getBaseContext(), "请填写浏览商品2的商品链接");
            return;
        }else if(TextUtils.isEmpty(binding.tvSearchKeyword.getText().toString())){
            ToastUtil.showToast(getApplicationContext(),"请先粘贴搜索关键词！");
            return;
        }

        // The dialog shows the task's shop name and seller account. The request is built only
        // inside call(), so nothing is sent until the dialog invokes it.
        ShopInfoDialog shopInfoDialog = new ShopInfoDialog(TBDFOpeartionActivity.this,R.style.CustomDialog,viewModel.getTaskData().getTbshopname(), viewModel.getTaskData().getSelltbuser(), new ShopInfoDialog.callBack() {
            @Override
            public void call() {
                hbUrl1 = binding.edHbGoods1.getText().toString();
                hbUrl2 = binding.edHbGoods2.getText().toString();
                dnUrl1 = binding.edLlGoods1.getText().toString();
                dnUrl2 = binding.edLlGoods2.getText().toString();

                showDialog();

                // The argument after isflow is 1, the same status the success broadcast carries.
                // The link and keyword values are read at this moment, not earlier in commit.
                OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2, imageParams3, paymoney, null,binding.etPickOrderid.getText().toString(), checkResult, taskType, hbUrl1, hbUrl2, dnUrl1, dnUrl2,binding.tvSearchKeyword.getText().toString(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissDialog();
                        // A reply that fails to parse is not caught here, unlike in getTaskInfo.
                        BaseResult result = JSON.parseObject(response, BaseResult.class);
                        if (result.isSuccess()) {

                            // Removing the start-time key lets a later open of the same task
                            // record a new time.
                            if (mApplication.hasAccountData(taskID + "" + isflow)) {
                                mApplication.removeAccountData(taskID + "" + isflow);
                            }
                            // Broadcasts status 1 with isflow and the task id to receivers of
                            // "event_task_status_changed", then closes the screen.
                            Intent intent = new Intent("event_task_status_changed");
                            intent.putExtra("status", 1);

                            intent.putExtra("isflow", isflow);
                            intent.putExtra("id", taskID);
                            sendBroadcast(intent);

                            Util.toastShortShow(getApplicationContext(), result.getMsg());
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
     * Shows a notice asking the user to check the goods and shop found, with one button that only
     * dismisses it.
     */
    private void showDoNotCheckedDialog() {
       new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("商品未核对，请先核对你找到的商品及店铺是否正确").setPositiveButton("我知道了", null).show();
    }

    //拦截系统返回键，操作中返回前先弹出确认框
    @Override
    public void onBackPressed() {
        // While poplayout is visible, the task has not loaded and back exits at once. Otherwise a
        // confirmation warns that the work and screenshots will not be kept.
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
            TextView title = (TextView) view.findViewById(R.id.msg);
            title.setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
            TextView msgtext = (TextView) view.findViewById(R.id.text);
            // The second text view of the shared alert layout is cleared, because only the message
            // is needed.
            msgtext.setText("");
            final AlertDialog alert = new AlertDialog.Builder(this).create();
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One listener serves both buttons: enter closes the activity and the dialog,
                    // and any other id only closes the dialog.
                    switch (v.getId()) {
                        case R.id.btn_enter:
                            finish();
                            alert.dismiss();
                            break;
                        default:
                            alert.dismiss();
                            break;
                    }
                }
            };
            Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
            enterBtn.setOnClickListener(listener);
            Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
            cancelBtn.setOnClickListener(listener);
            // Zero spacing lets the custom layout fill the dialog.
            alert.setView(view, 0, 0, 0, 0);
            alert.show();
        }
    }

    /**
     * Shows up to three seller remark images from the comma-separated remark_img string. For
     * "a,b,c,d" only a, b and c are shown. A tap opens ViewPagerActivity with all the URLs, the
     * index-to-ImgData map and the tapped view's id. It then sets the keyword button, the product
     * image, the comparison shop images and the task type icon.
     */
    private void loadPic() {
        String remarkPicString = viewModel.getTaskData().getRemark_img();
        //商家要求加载
        if (TextUtils.isEmpty(remarkPicString)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);

        } else {


            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();//查看大图的数据集合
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
            final ImageView[] imageViewIDs = new ImageView[]{
                    binding.layoutSellerrequireinfo.ivRequire1,
                    binding.layoutSellerrequireinfo.ivRequire2,
                    binding.layoutSellerrequireinfo.ivRequire3};
            int size = requirePicStrings.length > 3 ? 3 : requirePicStrings.length;
            for (int i = 0; i < size; i++) {
                imageViewIDs[i].setVisibility(View.VISIBLE);
                // Map keys are 0 to 2, while each ImgData keeps the view id that ViewPagerActivity
                // receives as currentPositionId.
                mRequirePicsMap.put(i, new ImgData(imageViewIDs[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], imageViewIDs[i], ImageLoadOptions.LOADING_OPTIONS);
                imageViewIDs[i].setOnClickListener(onClickListener);
            }
        }
        //电脑端任务隐藏淘口令按钮
        if (TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type()))
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        else
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);


        // 加载商品图片
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null)
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        else
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);


        // Comparison shop images are loaded only when the view model shows their rows; shop 1
        // reads index 0 of mAddDatas and shop 2 reads index 1.
        if (viewModel.getComShop1Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(((AddData) viewModel.getmAddDatas().get(0)).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }

        if (viewModel.getComShop2Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(((AddData) viewModel.getmAddDatas().get(1)).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }
        // Uses taskType as replaced by the reply, not the Intent value.
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }

    /**
     * Saves only the four link fields. pastedURL, the repeat flags and the keyword are not saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("hub1",binding.edHbGoods1.getText().toString());
        outState.putString("hub2",binding.edHbGoods2.getText().toString());
        outState.putString("ll1",binding.edLlGoods1.getText().toString());
        outState.putString("ll2",binding.edLlGoods2.getText().toString());
    }

    /**
     * A missing key restores a single space, not an empty string. onCreate has already started a
     * new getTaskInfo, and the repeat state starts fresh.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        binding.edHbGoods1.setText(savedInstanceState.getString("hub1"," "));
        binding.edHbGoods2.setText(savedInstanceState.getString("hub2"," "));
        binding.edLlGoods1.setText(savedInstanceState.getString("ll1"," "));
        binding.edLlGoods2.setText(savedInstanceState.getString("ll2"," "));
    }
}
