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
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTbdfnewoprerationBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;
import com.norvario.chd.widgets.ShopInfoDialog;
import com.norvario.chd.widgets.dialog.MessageDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

public class TBDFOperationNewActivity extends BaseActivity {

    HashMap<String, String> pastedURL;
    ActivityTbdfnewoprerationBinding binding;
    KeywordData keywordData;
    TaskTaoBaseViewModel viewModel;

    TBQuestionAdapter mainGoodsAdapter;
    TBQuestionAdapter addGoods1Adapter;
    TBQuestionAdapter addGoods2Adapter;
    String taskID;
    int taskType;
    String paymoney;
    String pickOrder;
    String imageParams1 = "";
    String imageParams2 = "";
    String imageParams3 = "";
    private int isflow = 0;
    private int checkResult = 0;
    private TaskData sellTask;
    private String hbUrl1 = "";
    private String hbUrl2 = "";
    private String dnUrl1 = "";
    private String dnUrl2 = "";
    private boolean verifyResult = false;
    private boolean isRepeatUlr1 = false;
    private boolean isRepeatUlr2 = false;
    private boolean isRepeatUlr3 = false;
    private boolean isRepeatUlr4 = false;
    private boolean wrongKeyWord = false;
    private boolean isGetToken = false;
    private ImageView jiagouImagev;
    private ImageView collectionImagev;
    private String jiagouImageStr;
    private String collectionImagevStr;
    //用做上传图片的请求码
    public final int IMAGE_1 = 1;
    public final int IMAGE_2 = 2;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tbdfnewopreration);
        ViewUtils.inject(this);
        mBackButton = (ImageButton) binding.getRoot().findViewById(
                R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) binding.getRoot().findViewById(
                R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) binding.getRoot().findViewById(
                R.id.tv_title);
        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);
        taskID = getIntent().getStringExtra("taskID");
        taskType = getIntent().getIntExtra("taskType", 0);
        mTitleButton.setText("新操作任务");
        jiagouImagev = (ImageView) findViewById(R.id.jiagouImagev);
        collectionImagev = (ImageView) findViewById(R.id.colectionImagev);
        // Each image is square and a third of the screen width after 30dp is taken off. With
        // 1080px width and 30dp = 90px, that is 330px. Both views share one params object.
        int width = (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) / 3;
        ViewGroup.LayoutParams params = jiagouImagev.getLayoutParams();
        params.width = width;
        params.height = width;
        jiagouImagev.setLayoutParams(params);
        collectionImagev.setLayoutParams(params);
        pastedURL = new HashMap<>();
        setListener();
        // The upload token is fetched at startup so it is stored before the user picks an image.
        getUptoken();
        getTaskInfo();
    }

    private void setListener() {
        binding.layoutSellerrequireinfo.tvTaskdnote2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String content = binding.layoutSellerrequireinfo.tvTaskdnote2.getText().toString();
                Util.clipString(getApplicationContext(), content);
                Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");
                return false;
            }
        });
        binding.tvPasteHbGoods1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOperationNewActivity.this))) {
                    String pastString = Util.getClipText(TBDFOperationNewActivity.this);
                    if (TaskDataUtil.isPCTask(taskType)) {
                        // containsValue scans every stored paste, so a link already used in any
                        // slot, the keyword entry included, is flagged. Each slot has its own key,
                        // so a new paste replaces that slot's earlier entry and does not add to
                        // it.
                        if (pastedURL.containsValue(pastString)) {
                            binding.ivLabelHbGoods1.setImageResource(R.drawable.answer_error);
                            binding.tvHuobiUrlTips1.setVisibility(View.VISIBLE);
                            MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
                                @Override
                                public void callBack() {

                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                            dialogs.show();
                            // isRepeatUlr1..4 are read only in updateTaskStatusClick. They trigger
                            // a confirm dialog there and do not block submission.
                            isRepeatUlr1 = true;
                        } else {
                            binding.ivLabelHbGoods1.setImageResource(R.drawable.answer_right);
                            binding.tvHuobiUrlTips1.setVisibility(View.GONE);
                            isRepeatUlr1 = false;
                        }
                        pastedURL.put("hubi1", pastString);
                    } else {
                        // Non-PC pastes are share text, not bare links. Only text before the first
                        // "】" takes part in the duplicate check. A paste with no "】" still fills
                        // the field but is neither checked nor recorded in pastedURL.
                        if (pastString.contains("】")) {
                            String temp = pastString.split("】")[0];
                                // Like slots 2 to 4, slot 1 compares everything before the first
                                // "】". For "x【abc】tail" the compared value is "x【abc".
                                if (pastedURL.containsValue(temp)) {
                                    binding.ivLabelHbGoods1.setImageResource(R.drawable.answer_error);
                                    binding.tvHuobiUrlTips1.setVisibility(View.VISIBLE);
                                    MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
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
                    binding.edHbGoods1.setText(pastString);
                    // The clipboard is cleared after every accepted paste, so one copy cannot
                    // quietly fill a second slot. The user has to copy again.
                    Util.clearClipBoard(getApplicationContext());
                    binding.ivLabelHbGoods1.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.tvPasteHbGoods2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOperationNewActivity.this))) {
                    String pastString = Util.getClipText(TBDFOperationNewActivity.this);
                    if (TaskDataUtil.isPCTask(taskType)) {
                        if (pastedURL.containsValue(pastString)) {
                            binding.ivLabelHbGoods2.setImageResource(R.drawable.answer_error);
                            binding.tvHuobiUrlTips2.setVisibility(View.VISIBLE);
                            MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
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
                        pastedURL.put("hub2", pastString);
                    } else {
                        if (pastString.contains("】")) {
                            String temp = pastString.split("】")[0];
                            if (pastedURL.containsValue(temp)) {
                                binding.ivLabelHbGoods2.setImageResource(R.drawable.answer_error);
                                binding.tvHuobiUrlTips2.setVisibility(View.VISIBLE);
                                MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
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
        binding.tvPasteLlGoods1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOperationNewActivity.this))) {
                    String pastString = Util.getClipText(TBDFOperationNewActivity.this);
                    if (TaskDataUtil.isPCTask(taskType)) {
                        if (pastedURL.containsValue(pastString)) {
                            binding.ivLabelLlGoods1.setImageResource(R.drawable.answer_error);
                            binding.tvDianneiUrlTips1.setVisibility(View.VISIBLE);
                            MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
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
                                MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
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
        binding.tvPasteLlGoods2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOperationNewActivity.this))) {
                    String pastString = Util.getClipText(TBDFOperationNewActivity.this);
                    if (TaskDataUtil.isPCTask(taskType)) {
                        if (pastedURL.containsValue(pastString)) {
                            binding.tvDianneiUrlTips2.setVisibility(View.VISIBLE);
                            binding.ivLabelLlGoods2.setImageResource(R.drawable.answer_error);
                            MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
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
                                MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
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
        binding.tvAnswerTips.setText(Html.fromHtml("请在<font color='#f34975'>目标商品详情</font>中找到以下答案"));
        binding.tvPasteKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(Util.getClipText(TBDFOperationNewActivity.this))) {
                    binding.ivLabelKeyword.setVisibility(View.VISIBLE);
                    binding.tvSearchKeyword.setText(Util.getClipText(TBDFOperationNewActivity.this));
                    Log.e("1111", binding.tvSearchKeyword.getText().toString().contains("“" + keywordData.getKeyword() + "”") + "");
                    CharSequence cah = "“" + keywordData.getKeyword() + "”";
                    // In the duplicate branch wrongKeyWord keeps its earlier value. The keyword is
                    // not recorded and the clipboard is not cleared.
                    if (pastedURL.containsValue(binding.tvSearchKeyword.getText().toString())) {
                        binding.ivLabelKeyword.setVisibility(View.VISIBLE);
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_error);
                        MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
                            @Override
                            public void callBack() {

                            }
                        });
                        dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                        dialogs.show();
                    } else {
                        // The paste counts as correct if it holds the task keyword wrapped in
                        // Chinese quotes or written as "=keyword". For keyword "abc" that is “abc”
                        // or "=abc". keywordData is set only after getTaskInfo succeeds.
                        if (binding.tvSearchKeyword.getText().toString().contains(cah)
                                || binding.tvSearchKeyword.getText().toString().contains("=" + keywordData.getKeyword())) {
                            binding.ivLabelKeyword.setImageResource(R.drawable.answer_right);
                            binding.tvKeywordTips.setVisibility(View.GONE);
                            wrongKeyWord = false;
                        } else {
                            wrongKeyWord = true;
                            MessageDialog dialogs = new MessageDialog(TBDFOperationNewActivity.this, R.style.CustomDialog, new MessageDialog.CallBack() {
                                @Override
                                public void callBack() {

                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_shop_keyword_tips));
                            dialogs.show();
                            binding.ivLabelKeyword.setImageResource(R.drawable.answer_error);
                            binding.tvKeywordTips.setVisibility(View.VISIBLE);
                        }
                        // The keyword paste goes into the same map as the links. This way a later
                        // link paste that repeats the keyword text is also flagged.
                        pastedURL.put("keyWord", binding.tvSearchKeyword.getText().toString());
                        Util.clearClipBoard(getApplicationContext());
                    }
                }
            }
        });
    }

    /**
     * The order number must be all digits and at least 4 characters long. An empty clipboard text
     * leaves the field unchanged and shows no message.
     */
    @OnClick(R.id.btn_paste)
    public void pasteClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getBaseContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard.getText() == null) {
            Util.toastShortShow(getApplicationContext(), "请先去复制订单编号");
            return;
        } else {
            String pastetext = clipboard.getText().toString();

            if (TextUtils.isEmpty(pastetext)) {
            } else if (!Util.isNumeric(pastetext)) {
                Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                return;

            } else {
                if (pastetext.length() < 4) {
                    Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                    return;

                }
                binding.etPickOrderid.setText(pastetext);
            }
        }
    }

    @OnClick(R.id.goto_exp)
    public void goCheckExpActivityClick(View view) {
        String url = "";
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        // Only plat 1 and plat 3 have an example page. Other platforms open WebActivity with an
        // empty URL.
        if (viewModel.getTaskData().getPlat() == 1) {
            //淘宝
            url = ApiConstant.CHECKGOODSIDEXP_URL;
        } else if (viewModel.getTaskData().getPlat() == 3) {
            //京东
            url = ApiConstant.CHECKJDGOODSEXP_URL;
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }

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
            public void onResponse(String s) {
                dismissDialog();
                OrderbuyInfoResult result;
                try {
                    // A response that cannot be parsed keeps the screen open with a toast. A
                    // network error or a failed result closes it.
                    result = JSON.parseObject(s, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试");
                    return;
                }

                if (result.isSuccess()) {
                    sellTask = result.getOrderbuy();
                    Log.i("result", s);

                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                    } else {
                        viewModel.setTaskData(sellTask, result.getIsold());
                        keywordData = new KeywordData();
                        keywordData = result.getOrderbuy_keyword();
                        TuwenData tuwen = result.getOrderselllist_tw();
                        viewModel.setKeywordData(keywordData);
                        viewModel.setTuwenData(tuwen);
                        viewModel.setmAddDatas(result.getOrderselllist_com());
                        viewModel.setCheckViewVisibility(result.getShow_check_url());
                        // taskID and taskType are replaced by the server's values. All later
                        // requests and the isPCTask checks use these.
                        taskID = sellTask.getId();
                        taskType = sellTask.getTask_type();
                        // When itemimgs1 is already set, the question adapter is built with false
                        // as third argument. Otherwise it uses the two-argument constructor.
                        if (!Util.isEmptyOrNull(sellTask.getItemimgs1())) {
                            initQuestion(result, false);
                        } else {
                            initQuestion(result, true);
                        }
                        binding.poplayout.setVisibility(View.GONE);
                        // The first open of a task stores the current time under taskID followed
                        // by isflow. For task "123" with isflow 0 the key is "1230". Later opens
                        // keep the first time.
                        if (!mApplication.hasAccountData(taskID + "" + isflow)) {
                            mApplication.setAccountData(taskID + "" + isflow,
                                    String.valueOf(System.currentTimeMillis()));
                        }
                        loadPic();
                        binding.scrollview.scrollTo(0, 0);
                        if (!Util.isEmptyOrNull(sellTask.getItemimgs1())) {
                            String[] url = sellTask.getItemimgs1().split(",");
                            // Anything other than exactly two comma-separated URLs returns here.
                            // That skips both image views, the reminder dialog and isHideVisible.
                            if (url.length != 2) {
                                return;
                            }
                            ImageLoader.getInstance().displayImage(url[0], jiagouImagev);
                            ImageLoader.getInstance().displayImage(url[1], collectionImagev);
                            jiagouImageStr = url[0];
                            collectionImagevStr = url[1];
                            // substring(5, 16) keeps characters 5 to 15. For a "yyyy-MM-dd
                            // HH:mm:ss" string that gives "MM-dd HH:mm". A shorter string throws.
                            String msg = "此任务需在收藏加购" + sellTask.getBuy_after_days() + "天后下单付款\n" + "付款下单时间：\n" + sellTask.getFav_buy_time().substring(5, 16) + "至" + sellTask.getFav_buy_endtime().substring(5, 16) + "\n请及时操作，超时任务将被撤销！";
                            new AlertDialog.Builder(TBDFOperationNewActivity.this).setTitle("温馨提示").setMessage(msg)
                                    .setPositiveButton("我知道了", null)
                                    .show();
                        } else {
                            String msg = "此任务需在收藏加购" + sellTask.getBuy_after_days() + "天后下单付款\n" + "收藏加购时间：收到任务2小时内\n付款下单时间：\n" + sellTask.getFav_buy_time().substring(5, 16) + "至" + sellTask.getFav_buy_endtime().substring(5, 16);
                            new AlertDialog.Builder(TBDFOperationNewActivity.this).setTitle("温馨提示").setMessage(msg)
                                    .setPositiveButton("我知道了", null)
                                    .show();
                        }
                        // Runs last, so the order-number and amount rows show only when canbuy is
                        // not 0.
                        isHideVisible(sellTask.getCanbuy());

                    }
                } else {
                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    /**
     * canbuy 0 hides the chat-to-buy block and the order number and amount rows. Any other value
     * shows them.
     */
    public void isHideVisible(int canbuy) {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.view_chatbuy);
        RelativeLayout txt_ordernum = (RelativeLayout) findViewById(R.id.txt_ordernum);
        RelativeLayout txt_orderatm = (RelativeLayout) findViewById(R.id.txt_orderatm);
        if (canbuy == 0) {
            linearLayout.setVisibility(View.GONE);
            txt_ordernum.setVisibility(View.GONE);
            txt_orderatm.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            txt_ordernum.setVisibility(View.VISIBLE);
            txt_orderatm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds only the main-goods adapter, and does nothing when the question list is null or
     * empty.
     */
    private void initQuestion(OrderbuyInfoResult result, boolean canOperation) {
        if (result.getOrdersell_question() != null) {
            if (result.getOrdersell_question().size() > 0) {
                if (!canOperation) {
                    mainGoodsAdapter = new TBQuestionAdapter(TBDFOperationNewActivity.this, result.getOrdersell_question(), false);
                    binding.lvMainQuestion.setAdapter(mainGoodsAdapter);
                } else {
                    mainGoodsAdapter = new TBQuestionAdapter(TBDFOperationNewActivity.this, result.getOrdersell_question());
                    binding.lvMainQuestion.setAdapter(mainGoodsAdapter);
                }

            }
        }
    }

    @OnClick(R.id.btn_goappclient)
    public void goAPPClientClick(View view) {
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }

    @OnClick(R.id.goto_chat)
    public void goConnectActivityClick(View view) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        // 传递聊天消息的所需要的参数
        intent.putExtra("bid", taskID);
        intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }

    @OnClick({R.id.tv_example1, R.id.tv_example2, R.id.tv_example4, R.id.tv_example3})
    public void goExampleActivityClick(View v) {
        int type = 1;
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
        String exuri;
        // Example 4 always uses the fixed "example_mobile_tb_ll_2" page. Types 1 to 3 get their
        // URL from the task's platform and type.
        if (type == 4) {
            exuri = String.format("%s%s", ApiConstant.EXAMPLE_URL, "example_mobile_tb_ll_2");
        } else {
            exuri = TaskDataUtil.getNewExampleActionUrl(viewModel.getTaskData().getPlat(), viewModel.getTaskData().getTask_type(), false, type);
        }
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", exuri);
        startActivity(intent);
    }

    /**
     * Stops at the first question whose judge is not 1. If no adapter exists or all are empty,
     * verifyResult stays true, as it is set before the lists are checked.
     */
    private void verifyQuestion() {
        verifyResult = true;
        if (mainGoodsAdapter != null) {
            for (TBQuestionData data : mainGoodsAdapter.getData()) {
                if (data.getJudge() != 1) {
                    ToastUtil.showToast(this, "您的问题'" + data.getQuestion() + "'答案错误，请重新输入");
                    verifyResult = false;
                    return;
                } else {
                    verifyResult = true;
                }
            }
        }

        if (addGoods1Adapter != null) {
            for (TBQuestionData data : addGoods1Adapter.getData()) {
                if (data.getJudge() != 1) {
                    ToastUtil.showToast(this, "您的问题'" + data.getQuestion() + "'答案错误，请重新输入");
                    verifyResult = false;
                    return;
                } else {
                    verifyResult = true;
                }
            }
        }

        if (addGoods2Adapter != null) {
            for (TBQuestionData data : addGoods2Adapter.getData()) {
                if (data.getJudge() != 1) {
                    ToastUtil.showToast(this, "您的问题'" + data.getQuestion() + "'答案错误，请重新输入");
                    verifyResult = false;
                    return;
                } else {
                    verifyResult = true;
                }
            }
        }
    }

    @OnClick(R.id.btn_updatetaskstatus)
    public void updateTaskStatusClick(View view) {
        // canbuy 0 with images already set means the add-to-cart step is done and the ordering
        // window has not opened. Only a toast with the start time is shown.
        if (sellTask.getCanbuy() == 0 && !Util.isEmptyOrNull(sellTask.getItemimgs1())) {
            String dateString = sellTask.getFav_buy_time().substring(5, 16);
            ToastUtil.showToast(this, "任务需要在收藏加购" + sellTask.getBuy_after_days() + "日后，即" + dateString + "可开始操作任务");
        } else if (sellTask.getCanbuy() == 1) {
            commit();
        } else if (!Util.isEmptyOrNull(jiagouImageStr) && !Util.isEmptyOrNull(collectionImagevStr)) {

            // The keyword warning comes first. Only after it is confirmed is the duplicate-link
            // warning shown, and each "确定" leads on to commit.
            if (wrongKeyWord)

            {
                new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("你未使用商家提供的关键词搜索产品，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (isRepeatUlr1 || isRepeatUlr2 || isRepeatUlr3 || isRepeatUlr4) {
                                    new AlertDialog.Builder(TBDFOperationNewActivity.this).setTitle("温馨提示").setMessage("你提交了重复的商品链接，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
                    new AlertDialog.Builder(TBDFOperationNewActivity.this).setTitle("温馨提示").setMessage("你提交了重复的商品链接，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
        } else {
            ToastUtil.showToast(this, "请上传加购、收藏图片");
        }
    }


    private void commit() {
        checkResult = mApplication.getOrderLinkCheckResult(taskID);
        // Questions are checked only for canbuy 0. Payment amount and order number are required
        // only for canbuy 1.
        if (sellTask.getCanbuy() == 0) {
            verifyQuestion();
            if (!verifyResult) {
                Util.toastShortShow(getApplicationContext(), "您的问题回答错误");
                return;
            }
        }
        if (sellTask.getCanbuy() == 1) {
            paymoney = binding.etPaymoney.getText().toString().trim();
            double money;
            try {
                // Empty input also throws here and gets the "正确的金额" toast. The check below then
                // rejects zero and negative amounts.
                money = Double.parseDouble(paymoney);
            } catch (NumberFormatException e) {
                Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
                return;
            }
            if (paymoney == null || paymoney.length() == 0 || money <= 0) {
                Util.toastShortShow(getApplicationContext(), "请输入实际付款金额");
                return;
            }
            pickOrder = binding.etPickOrderid.getText().toString();

            if (TextUtils.isEmpty(binding.etPickOrderid.getText().toString())) {
                Util.toastShortShow(getBaseContext(), "请填写订单编号");
                return;
            }
        }

        // Fields are checked in screen order, and only the first missing one is reported.
        if (TextUtils.isEmpty(binding.edHbGoods1.getText().toString())) {
            Util.toastShortShow(getBaseContext(), "请填写货比商品1的商品链接");
        } else if (TextUtils.isEmpty(binding.edHbGoods2.getText().toString())) {
            Util.toastShortShow(getBaseContext(), "请填写货比商品2的商品链接");
        } else if (TextUtils.isEmpty(binding.edLlGoods1.getText().toString())) {
            Util.toastShortShow(getBaseContext(), "请填写浏览商品1的商品链接");
        } else if (TextUtils.isEmpty(binding.edLlGoods2.getText().toString())) {
            Util.toastShortShow(getBaseContext(), "请填写浏览商品2的商品链接");
        } else if (TextUtils.isEmpty(binding.tvSearchKeyword.getText().toString())) {
            ToastUtil.showToast(getApplicationContext(), "请先粘贴搜索关键词！");
        } else {
            // Nothing is sent until the shop-name dialog is confirmed. The link fields are read at
            // that moment, not when commit was called.
            ShopInfoDialog shopInfoDialog = new ShopInfoDialog(this, R.style.CustomDialog, viewModel.getTaskData().getTbshopname(), viewModel.getTaskData().getSelltbuser(), new ShopInfoDialog.callBack() {
                @Override
                public void call() {
                    hbUrl1 = binding.edHbGoods1.getText().toString();
                    hbUrl2 = binding.edHbGoods2.getText().toString();
                    dnUrl1 = binding.edLlGoods1.getText().toString();
                    dnUrl2 = binding.edLlGoods2.getText().toString();
                    showDialog();
                    int status = 1;
                    // Status 0 is sent only when canbuy is 0 and no images are stored yet. Every
                    // other case sends 1, and that value is broadcast after success.
                    if (sellTask.getCanbuy() == 0 && Util.isEmptyOrNull(sellTask.getItemimgs1())) {
                        status = 0;
                    }
                    // Joined as "url1,url2". getTaskInfo later needs split(",") on this value to
                    // give exactly two parts before it shows the images.
                    String itemimgs1 = jiagouImageStr + "," + collectionImagevStr;
                    final int statustt = status;
                    OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow,
                            status, itemimgs1, imageParams2, imageParams3, paymoney, null,
                            binding.etPickOrderid.getText().toString(), checkResult, taskType, hbUrl1, hbUrl2, dnUrl1, dnUrl2,
                            binding.tvSearchKeyword.getText().toString(), new StringCallback() {

                                @Override
                                public void onError(Call call, Exception e) {

                                    dismissDialog();
                                    onHttpException(e);
                                }

                                @Override
                                public void onResponse(String s) {

                                    dismissDialog();

                                    BaseResult result = JSON.parseObject(s,
                                            BaseResult.class);

                                    if (result.isSuccess()) {

                                        // Clears the start timestamp that getTaskInfo stored under
                                        // the same taskID+isflow key.
                                        if (mApplication.hasAccountData(taskID + "" + isflow)) {
                                            mApplication.removeAccountData(taskID + "" + isflow);
                                        }

                                        // Listeners of "event_task_status_changed" get the new
                                        // status, isflow and task id.
                                        Intent intent = new Intent(
                                                "event_task_status_changed");
                                        intent.putExtra("status", statustt);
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
    }

    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result = JSON.parseObject(s, UptokenResult.class);
                if (result.isSuccess()) {
                    // The token is stored under "key_uptoken_image" in account data, not in a
                    // field of this activity.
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

    @OnClick({R.id.jiagouImagev, R.id.colectionImagev})
    public void jiagouCollClick(View view) {
        // The request code tells onActivityResult which slot the picked image belongs to: IMAGE_1
        // for add-to-cart, IMAGE_2 for collection.
        int num = 1;
        if (view.getId() == R.id.jiagouImagev) {
            num = IMAGE_1;
        } else if (view.getId() == R.id.colectionImagev) {
            num = IMAGE_2;
        }
        Intent intentToPickPic = new Intent(
                Intent.ACTION_PICK, null);
        intentToPickPic.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intentToPickPic, num);

    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            final int postion;
            // Any request code other than IMAGE_1 is treated as the collection image.
            if (requestCode == IMAGE_1) {
                postion = R.id.jiagouImagev;
            } else {
                postion = R.id.colectionImagev;
            }
            // There is one temp file per request code, e.g. ".../koudaizhuang/1.jpg". A new pick
            // for the same slot overwrites it.
            String temppath = String
                    .format(Environment.getExternalStorageDirectory()
                            .getAbsolutePath()
                            + "/koudaizhuang/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(),
                            selectedImageUri);
                    Bitmap layoutBitmap = Util.resizeBitmapByOptions(path, 640, 640);
                    Util.bitmapToFile(layoutBitmap, temppath,
                            65);
                    // The URL arrives later in the listener. Until then jiagouImageStr or
                    // collectionImagevStr keeps its old value. The source file's lastModified time
                    // is passed along.
                    UploadUtil.uploadNewImgByUploadImageView(this, postion, viewModel.getTaskData().getId(),
                            temppath, null, new File(path).lastModified(), taskType, null, new UploadUtil.returnUrlListener() {
                                @Override
                                public void returnUrl(String url) {
                                    if (postion == R.id.jiagouImagev) {
                                        jiagouImageStr = url;
                                    } else {
                                        collectionImagevStr = url;
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getApplicationContext(), "图片上传失败，请重试");
                }
            }
        }
    }

    private void showDoNotCheckedDialog() {
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("商品未核对，请先核对你找到的商品及店铺是否正确")
                .setPositiveButton("我知道了", null)
                .show();
    }

    @Override
    public void onBackPressed() {
        // poplayout is hidden only after task info loads. While it is visible nothing has been
        // entered, so the activity exits without a confirm dialog.
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            View view = getLayoutInflater().inflate(
                    R.layout.alert_picklistconfirm, null);
            TextView msg = (TextView) view.findViewById(R.id.msg);
            msg.setText("返回后将不保存所做操作,下次需要重新输入哦,确定要返回吗？");
            TextView text = (TextView) view.findViewById(R.id.text);
            text.setText("");
            final AlertDialog alert = new AlertDialog.Builder(this).create();
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btn_enter) {
                        finish();

                        alert.dismiss();
                    } else {
                        alert.dismiss();
                    }
                }
            };
            Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
            enterBtn.setOnClickListener(listener); // 设置监听
            Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
            cancelBtn.setOnClickListener(listener); // 设置监听
            alert.setView(view, 0, 0, 0, 0);
            alert.show();
        }

    }

    private void loadPic() {
        String remarkPicString = viewModel.getTaskData().getRemark_img();
        if (TextUtils.isEmpty(remarkPicString)) {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            final String requirePicStrings[] = remarkPicString.split(",");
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
            // At most three seller remark images are shown, even if the string lists more.
            if (size > 3) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                imageViewIDs[i].setVisibility(View.VISIBLE);
                // Map keys are the positions 0 to 2. Each entry holds the view id that is sent as
                // currentPositionId when that image is tapped.
                mRequirePicsMap.put(i, new ImgData(imageViewIDs[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], imageViewIDs[i], ImageLoadOptions.LOADING_OPTIONS);
                imageViewIDs[i].setOnClickListener(onClickListener);
            }
        }

        // The Taobao keyword button is hidden for PC tasks.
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

        // The combo product images are read only when the view model marks them visible, so
        // indexes 0 and 1 are expected to exist then.
        if (viewModel.getComShop1Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(((AddData) viewModel.getmAddDatas().get(0)).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }

        if (viewModel.getComShop2Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(((AddData) viewModel.getmAddDatas().get(1)).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the four link fields are saved. pastedURL, the repeat flags and the keyword are
        // not, so duplicate checks start over after recreation.
        outState.putString("hub1", binding.edHbGoods1.getText().toString());
        outState.putString("hub2", binding.edHbGoods2.getText().toString());
        outState.putString("ll1", binding.edLlGoods1.getText().toString());
        outState.putString("ll2", binding.edLlGoods2.getText().toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key restores a single space, not an empty string.
        binding.edHbGoods1.setText(savedInstanceState.getString("hub1", " "));
        binding.edHbGoods2.setText(savedInstanceState.getString("hub2", " "));
        binding.edLlGoods1.setText(savedInstanceState.getString("ll1", " "));
        binding.edLlGoods2.setText(savedInstanceState.getString("ll2", " "));
    }
}
