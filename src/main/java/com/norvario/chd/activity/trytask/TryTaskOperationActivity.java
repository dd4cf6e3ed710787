/*
 * Runs the screen where a user carries out a trial task. It loads the task from the server, then
 * lets the user paste a search keyword, two comparison links, two browse links and an order
 * number, upload screenshots in three steps, answer the seller's questions, and submit.
 * getTaskInfo fills the view model and, only on success, builds the upload slot arrays, hides the
 * loading overlay and loads pictures, so the upload buttons and back handling depend on it having
 * finished. The paste handlers record values in pastedURL and set the repeat and wrong-keyword
 * flags that updateTaskStatusClick checks before commit validates the fields and posts them.
 * Picked screenshots come back through onReceive for batch picks or onActivityResult for single
 * picks.
 */
package com.norvario.chd.activity.trytask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.norvario.chd.databinding.ActivityTryTaskOperationBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoBaseViewModel;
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

import okhttp3.Call;

/**
 * 试用任务操作界面
 */

public class TryTaskOperationActivity extends BaseActivity implements View.OnLongClickListener{
    //任务id
    String taskID,mGoodsID;
    /**
     * Task type from the launching intent, replaced by the server's value once the task loads; it
     * selects the task-type icon, takes part in the step 2 upload gate and is sent with single
     * uploads and the commit request.
     */
    int taskType;
    ActivityTryTaskOperationBinding binding;
    /**
     * Created only when the server returns at least one seller question; commit treats a null
     * adapter as having no questions to answer.
     */
    private TBQuestionAdapter mainGoodsAdapter;
    /**
     * Holds the loaded task, keyword, extra goods list and visibility flags that the layout binds
     * to; most reads elsewhere in this class expect getTaskInfo to have filled it already.
     */
    TaskTaoBaseViewModel viewModel;
    /**
     * Seller keyword taken from the task response in getTaskInfo; the keyword paste handler
     * compares pasted text against it.
     */
    KeywordData keywordData;

    String imageParams1 = "";
    String imageParams2 = "";
    /**
     * imageParams3 is passed unchanged as one of the image parameters of the commit request.
     */
    String imageParams3 = "";
    /**
     * Stays 0 throughout this class; it is part of the account-data key taskID+isflow and is also
     * passed to the image age check and to the status-changed broadcast.
     */
    private int isflow = 0;

    /**
     * Order number read from the order field each time commit runs.
     */
    String pickOrder;

    /**
     * Recreated for every batch upload and handed to each upload job of that batch.
     */
    private UploadUtil.MyUpTaoHandler<TryTaskOperationActivity> myHandler;
    /**
     * Maps a slot key (hb1, hub2, ll1, ll2, keyword) to the last value pasted into that slot; each
     * link handler checks its new key against every stored value to spot a link already used in
     * another field.
     */
    HashMap<String,String> pastedURL;//粘贴过的url
    /**
     * Copies of the four link fields, taken right before the commit request and only after all
     * four are non-empty.
     */
    private String hbUrl1="",hbUrl2="",dnUrl1="",dnUrl2="";
    /**
     * Server flag show_check_url; when it equals "1" on a task type accepted by isTaoBaoOrJD, step
     * 2 uploads wait until the order link has been checked.
     */
    private String chekView="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is bound before ViewUtils.inject so the @OnClick methods below are
        // attached to views that already exist.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_try_task_operation);
        ViewUtils.inject(this);
        // The title bar buttons sit inside the bound layout and are found by id; back and chat
        // clicks are routed to this activity as listener.
        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);
        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);
        // The intent's taskID and taskType are only used for the first request; getTaskInfo
        // overwrites both with the server's values.
        taskID = getIntent().getStringExtra("taskID");
        taskType = getIntent().getIntExtra("taskType",0);
        mTitleButton.setText("操作任务");
        pastedURL = new HashMap<>();
        // Listeners are attached before the request; getTaskInfo runs last and fills the screen
        // asynchronously.
        setListener();
        getTaskInfo();
    }

    /**
     * Amount text, trimmed, read from the payment field during commit.
     */
    String paymoney;

    private void setListener(){
        // Long-pressing the seller's extra requirement text copies it to the clipboard and toasts;
        // returning false leaves the press to the view's own long-click handling as well.
        binding.layoutSellerrequireinfo.tvTaskdnote2.setOnLongClickListener(new
                                                                                     View.OnLongClickListener() {
                                                                                         @Override
                                                                                         public boolean onLongClick(View v) {
                                                                                             String tvString = binding.layoutSellerrequireinfo
                                                                                                     .tvTaskdnote2.getText().toString();
                                                                                             Util.clipString(getApplicationContext(),tvString);
                                                                                             Util.toastShortShow(getApplicationContext(),
                                                                                                     "商家额外要求已复制");
                                                                                             return false;
                                                                                         }
                                                                                     });
        // Opens a web page with the help example for finding answer keywords.
        binding.answerKeyWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),WebActivity.class);
                intent.putExtra("title","操作示例");
                String url = ApiConstant.FIND_ANSWER_KEY_WORD;
                intent.putExtra("url",url);
                startActivity(intent);
            }
        });
        // Html.fromHtml colours the middle phrase of the hint pink while the rest keeps the view's
        // colour.
        binding.tvAnswerTips.setText(Html.fromHtml("请在<font color='#f34975'>目标商品详情</font>中找到以下答案"));

        //设置货比商品1粘贴事件
        binding.tvPasteHbGoods1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果粘贴的值有效，则将其显示出来并设置显示标志为正确
                String clipString = Util.getClipText(getApplicationContext());
                if(!TextUtils.isEmpty(clipString)){
                    String pastString = Util.getClipText(getApplicationContext());
                    String temp = "";
                    if(pastString.contains("】")){
                        String[] split = pastString.split("】");
                         temp = split[0];
                        // containsValue scans every recorded slot, including the stored keyword
                        // text, so a key already pasted in any field marks this link as a repeat.
                        if(pastedURL.containsValue(temp)){
                            // The dialog callback shows the inline repeat tip under this field.
                            MessageDialog dialogs = new MessageDialog(TryTaskOperationActivity.this,R.style.CustomDialog,new MessageDialog
                                    .CallBack() {
                                @Override
                                public void callBack() {
                                    binding.tvHuobiUrlTips1.setVisibility(View.VISIBLE);
                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                            dialogs.show();
                            // isRepeatUlr1 feeds the repeat-link confirmation in
                            // updateTaskStatusClick; it goes back to false only when a later paste
                            // into this field is not a repeat.
                            isRepeatUlr1 = true;
                            //图片设置
                            binding.ivLabelHbGoods1.setImageResource(R.drawable.answer_error);
                        }else{
                            //图片设置
                            binding.ivLabelHbGoods1.setImageResource(R.drawable.answer_right);
                            binding.tvHuobiUrlTips1.setVisibility(View.GONE);
                            isRepeatUlr1 = false;
                        }
                        //url记录
                        pastedURL.put("hb1",temp);
                    }
                    // The whole pasted text, not just the key, goes into the field and later into
                    // the commit request.
                    binding.edHbGoods1.setText(pastString);

                    //复制完成清空剪贴板
                    Util.clearClipBoard(getApplicationContext());

                    //图片
                    binding.ivLabelHbGoods1.setVisibility(View.VISIBLE);
                }
            }
        });

        //设置货比商品2粘贴事件
        binding.tvPasteHbGoods2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clipString = Util.getClipText(getApplicationContext());
                String pastString = "";
                if(!TextUtils.isEmpty(clipString)){
                    pastString = Util.getClipText(getApplicationContext());
                    //用于保存粘贴过的值
                    String temp = "";
                    //根据】切割粘贴的值，获取有用部分
                    if(pastString.contains("】")){
                        // Same split-and-compare rule as comparison slot 1, setting isRepeatUlr2
                        // and recording the key under hub2.
                        String[] split = pastString.split("】");
                        temp = split[0];
                        if(pastedURL.containsValue(temp)){
                            MessageDialog dialogs = new MessageDialog(TryTaskOperationActivity.this,R.style.CustomDialog,new MessageDialog
                                    .CallBack() {
                                @Override
                                public void callBack() {
                                    binding.tvHuobiUrlTips2.setVisibility(View.VISIBLE);
                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                            dialogs.show();
                            isRepeatUlr2 = true;
                            //图片设置
                            binding.ivLabelHbGoods2.setImageResource(R.drawable.answer_error);
                        }else{
                            //图片设置
                            binding.ivLabelHbGoods2.setImageResource(R.drawable.answer_right);
                            binding.tvHuobiUrlTips2.setVisibility(View.GONE);
                            isRepeatUlr2 = false;
                        }
                        //url记录
                        pastedURL.put("hub2",temp);
                    }
                    // The field always receives the pasted text, whether or not it contained 】.
                    binding.edHbGoods2.setText(pastString);

                    //复制完成清空剪贴板
                    Util.clearClipBoard(getApplicationContext());

                    //图片
                    binding.ivLabelHbGoods2.setVisibility(View.VISIBLE);
                }
            }
        });

        //设置浏览商品1粘贴事件
        binding.tvPasteLlGoods1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clipString = Util.getClipText(getApplicationContext());
                if(!TextUtils.isEmpty(clipString)){
                    //粘贴的值
                    String pastString = Util.getClipText(getApplicationContext());
                    //用于保存粘贴过的值
                    String temp = "";
                    //根据】切割粘贴的值，获取有用部分
                    if(pastString.contains("】")){
                        // Browse slot 1 uses the same rule, setting isRepeatUlr3 and recording
                        // under ll1.
                        String[] split = pastString.split("】");
                        temp = split[0];
                        if(pastedURL.containsValue(temp)){
                            MessageDialog dialogs = new MessageDialog(TryTaskOperationActivity.this,R.style.CustomDialog,new MessageDialog
                                    .CallBack() {
                                @Override
                                public void callBack() {
                                    binding.tvDianneiUrlTips1.setVisibility(View.VISIBLE);
                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                            dialogs.show();
                            isRepeatUlr3 = true;
                            //图片设置
                            binding.ivLabelLlGoods1.setImageResource(R.drawable.answer_error);
                        }else{
                            //图片设置
                            binding.ivLabelLlGoods1.setImageResource(R.drawable.answer_right);
                            binding.tvDianneiUrlTips1.setVisibility(View.GONE);
                            isRepeatUlr3 = false;
                        }
                        //url记录
                        pastedURL.put("ll1",temp);
                    }
                    binding.edLlGoods1.setText(pastString);

                    //复制完成清空剪贴板
                    Util.clearClipBoard(getApplicationContext());

                    //图片
                    binding.ivLabelLlGoods1.setVisibility(View.VISIBLE);
                }
            }
        });

        //设置浏览商品2粘贴事件
        binding.tvPasteLlGoods2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clipString = Util.getClipText(getApplicationContext());
                if(!TextUtils.isEmpty(clipString)){
                    //粘贴的值
                    String pastString = Util.getClipText(getApplicationContext());
                    // This slot fills its field before the 】 check instead of after it; the end
                    // state is the same as in the other three handlers.
                    binding.edLlGoods2.setText(pastString);
                    //用于保存粘贴过的值
                    String temp = "";
                    //根据】切割粘贴的值，获取有用部分
                    if(pastString.contains("】")){
                        // Browse slot 2 sets isRepeatUlr4 and records under ll2.
                        String[] split = pastString.split("】");
                        temp = split[0];
                        if(pastedURL.containsValue(temp)){
                            MessageDialog dialogs = new MessageDialog(TryTaskOperationActivity.this,R.style.CustomDialog,new MessageDialog
                                    .CallBack() {
                                @Override
                                public void callBack() {
                                    binding.tvDianneiUrlTips2.setVisibility(View.VISIBLE);
                                }
                            });
                            dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_repeat_url_tips));
                            dialogs.show();
                            isRepeatUlr4 = true;
                            //图片设置
                            binding.ivLabelLlGoods2.setImageResource(R.drawable.answer_error);
                        }else{
                            //图片设置
                            binding.ivLabelLlGoods2.setImageResource(R.drawable.answer_right);
                            binding.tvDianneiUrlTips2.setVisibility(View.GONE);
                            isRepeatUlr4 = false;
                        }
                        //url记录
                        pastedURL.put("ll2",temp);
                    }

                    //复制完成清空剪贴板
                    Util.clearClipBoard(getApplicationContext());

                    //图片
                    binding.ivLabelLlGoods2.setVisibility(View.VISIBLE);
                }
            }
        });

        //搜索关键词粘贴事件
        binding.tvPasteKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clipString = Util.getClipText(getApplicationContext());
                if(!TextUtils.isEmpty(clipString)){
                    //关键词控件显示粘贴的值，并判断其是否包含答案关键字，如果包含，set图片为正确
                    binding.ivLabelKeyword.setVisibility(View.VISIBLE);
                    binding.tvSearchKeyword.setText(Util.getClipText(getApplicationContext()));
                    // The paste passes when it contains the seller keyword wrapped in curly quotes
                    // or right after "=", e.g. keyword red shoes passes with “red shoes” or q=red
                    // shoes but not with plain red shoes. The pasted text is recorded under
                    // keyword whatever the result.
                    if(binding.tvSearchKeyword.getText().toString().contains("“"+keywordData
                            .getKeyword()+"”")
                            || binding.tvSearchKeyword.getText().toString().contains("="+keywordData
                            .getKeyword())){
                        //正确
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_right);
                        binding.tvKeywordTips.setVisibility(View.GONE);
                        wrongKeyWord = false;
                    }else{
                        // wrongKeyWord makes updateTaskStatusClick ask for an extra confirmation
                        // before submitting.
                        wrongKeyWord = true;
                        MessageDialog dialogs = new MessageDialog(TryTaskOperationActivity.this,R.style.CustomDialog,new MessageDialog
                                .CallBack() {
                            @Override
                            public void callBack() {
                            }
                        });
                        dialogs.setTvInfo(getResources().getString(R.string.dialog_verify_shop_keyword_tips));
                        dialogs.show();
                        binding.ivLabelKeyword.setImageResource(R.drawable.answer_error);
                        binding.tvKeywordTips.setVisibility(View.VISIBLE);
                    }
                    //复制完成清空剪贴板
                    Util.clearClipBoard(getApplicationContext());
                    //记录粘贴的内容
                    pastedURL.put("keyword",binding.tvSearchKeyword.getText().toString());
                }
            }
        });

    }

    @OnClick(R.id.tv_pasteorderid)
    public void pasteClick(View v){
        // Uses the older android.text.ClipboardManager, whose getText is null when the clipboard
        // holds no text.
        ClipboardManager cmb = (ClipboardManager)this.getBaseContext().getSystemService(Context
                .CLIPBOARD_SERVICE);
        if(cmb.getText() == null){

            Util.toastShortShow(getApplicationContext(),"请先去复制订单编号");

        }else{
            String str = cmb.getText().toString();
            if(!TextUtils.isEmpty(str)){
                // Text is accepted only when Util.isNumeric approves it and it has at least four
                // characters, e.g. "20190" fits while "123" fails on length; empty text is ignored
                // with no message.
                if(Util.isNumeric(str)){
                    if(str.length() >= 4){
                        binding.etPickOrderid.setText(str);
                    } else {
                        Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                    }
                } else {
                    Util.toastShortShow(getApplicationContext(), "请粘贴正确的订单编号");
                }
            }
        }
    }


    @OnClick(R.id.tv_checkexp_goods)
    public void goCheckExpActivityClick(View v){
        Intent intent = new Intent(getApplicationContext(),WebActivity.class);
        intent.putExtra("title","操作示例");
        String url = "";
        // Plat 1 and plat 3 each open their own help page; any other plat opens WebActivity with
        // an empty url.
        if(viewModel.getTaskData().getPlat() == 1){
            url = ApiConstant.CHECKGOODSIDEXP_URL;
        }else if(viewModel.getTaskData().getPlat() == 3){
            url = ApiConstant.CHECKJDGOODSEXP_URL;
        }
        intent.putExtra("url",url);
        startActivity(intent);
    }



    private void getTaskInfo(){
        // The loading dialog stays until one of the callbacks runs; a network error closes the
        // screen, while unparsable JSON only toasts and leaves the screen open with the overlay
        // still shown.
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestTryOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                finish();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = null;
                try{
                    result = JSON.parseObject(response,OrderbuyInfoResult.class);
                }catch (JSONException e){
                    Util.toastShortShow(getApplicationContext(),"请重试");
                    return;
                }

                if(result.isSuccess()){
                    TaskData sellTask = result.getOrderbuy();
                    if(sellTask == null){
                        Util.toastShortShow(getBaseContext(),"获取任务详情失败，请重试");
                        finish();
                    }else{
                        // The task goes in first, together with the server's isold value, since
                        // later setters and loadPic read it.
                        viewModel.setTaskData(sellTask,result.getIsold());

                        keywordData = result.getOrderbuy_keyword();
                        TuwenData tuwen = result.getOrderselllist_tw();

                        viewModel.setKeywordData(keywordData);
                        viewModel.setTuwenData(tuwen);
                        // setmAddDatas must run before initUpLoadView and loadPic, which read the
                        // extra goods list and the visibilities the view model derives from it.
                        viewModel.setmAddDatas(result.getOrderselllist_com());
                        viewModel.setCheckViewVisibility(result.getShow_check_url());
                        // From here on every request uses the server's task id and type instead of
                        // the intent's.
                        taskID = sellTask.getId();
                        taskType = sellTask.getTask_type();
                        // Kept as a string for the step 2 upload gate in uploadPicsClick.
                        chekView = result.getShow_check_url();

                        //初始化商家问题模拟考试listview
                        initQuestion(result);
                        // Hiding the overlay marks the task as loaded; onBackPressed reads its
                        // visibility to decide whether leaving needs a confirmation.
                        binding.poplayout.setVisibility(View.GONE);

                        // Stores the time of the first successful load under taskID+isflow; the
                        // value survives later visits and is removed only after a successful
                        // commit.
                        if(!mApplication.hasAccountData(taskID+""+isflow)){
                            mApplication.setAccountData(taskID + "" + isflow, String
                                    .valueOf(System.currentTimeMillis()));
                        }

                        // initUpLoadView fills the slot id arrays that uploadPicsClick and
                        // uploadAllImg read, so upload buttons depend on this point having been
                        // reached.
                        initUpLoadView();
                        initPasteOrderIdView();
                        loadPic();
                    }
                }else{
                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    private void initPasteOrderIdView(){
    }

    @OnClick(R.id.btn_appclient)
    public void goAPPClientClick(View v){
        // Copies the keyword before TaskDataUtil launches the app, so the user can paste it there.
        Util.clipString(getBaseContext(),viewModel.getKeywordData().getKeyword());
        Util.toastShortShow(getBaseContext(),"关键词已复制");
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(),viewModel.getTaskData());
    }

    @OnClick(R.id.btn_connectseller)
    public void goConnectActivityClick(View v){
        // Opens the chat with the seller, sending the signed-in user id from account data as
        // sender and the task's seller id as receiver.
        Intent intent = new Intent(getApplicationContext(),MessageDetailActivity.class);
        intent.putExtra("bid",taskID);
        intent.putExtra("s_userid",mApplication.getAccountData("key_userid"));
        intent.putExtra("r_userid",viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype",viewModel.getTaskData().getTask_type());
        intent.putExtra("key","try");
        startActivity(intent);
    }

    @OnClick({R.id.tv_example1,R.id.tv_example2,R.id.tv_example4,R.id.tv_example3})
    public void goExampleActivityClick(View v){
        // Each example view maps to a number appended to EXAMPLE_URL, e.g. tv_example3 gives the
        // page ending new_example_mobile_tb_sy_3.
        int type = 0;
        switch (v.getId()){
            case R.id.tv_example1:
                type = 1;
                break;
            case R.id.tv_example2:
                type = 2;
                break;
            case R.id.tv_example3:
                type =3;
                break;
            case R.id.tv_example4:
                type = 4;
                break;
        }
        String exuri = ApiConstant.EXAMPLE_URL+"new_example_mobile_tb_sy_"+type;
        Intent intent = new Intent(getApplicationContext(),WebActivity.class);
        intent.putExtra("title","操作示例");
        intent.putExtra("url",exuri);
        startActivity(intent);
    }

    /**
     * Resource ids of the upload slots for each step, filled by initUpLoadView; a step's array
     * length sets how many images a batch pick for that step asks for.
     */
    private int[] idStep1Array;
    private int[] idStep2Array;
    private int[] idStep3Array;
    private String[] titleStep2Array;

    private void initUpLoadView() {
        //step1
        String[] titleStep1Array = this.getResources().getStringArray(R.array.uploadImageViewTitle_pay_step1);
        idStep1Array = this.getResources().getIntArray(R.array.uploadImageViewID_pay_step1);
        //step2
        String[] titleStep2ArrayNoadd = this.getResources().getStringArray(R.array
                .uploadImageViewTitle_pay_step2_noadd);
        int[] idStep2ArrayNoadd = this.getResources().getIntArray(R.array
                .uploadImageViewID_pay_step2_noadd);

        String[] titleStep2ArrayAdd1 = this.getResources().getStringArray(R.array
                .uploadImageViewTitle_pay_step2_add1);
        int[] idStep2ArrayAdd1 = this.getResources().getIntArray(R.array
                .uploadImageViewID_pay_step2_add1);

        String[] titleStep2ArrayAdd2 = this.getResources().getStringArray(R.array
                .uploadImageViewTitle_pay_step2_add2);
        int[] idStep2ArrayAdd2 = this.getResources().getIntArray(R.array
                .uploadImageViewID_pay_step2_add2);

        // Step 2 always gets the base slots; a non-empty extra goods list appends the add1 slots,
        // and a list of exactly two also appends add2. One entry gives noadd+add1, two give
        // noadd+add1+add2, three or more give only noadd+add1.
        idStep2Array = idStep2ArrayNoadd;
        this.titleStep2Array = titleStep2ArrayNoadd;
        List<AddData> addDatas = viewModel.getmAddDatas();
        if (addDatas != null && addDatas.size() > 0) {
            this.titleStep2Array = Util.arrayConcat(this.titleStep2Array,titleStep2ArrayAdd1);
            idStep2Array = Util.arrayConcat(idStep2Array,idStep2ArrayAdd1);

            if(addDatas.size() == 2){
                this.titleStep2Array = Util.arrayConcat(this.titleStep2Array,titleStep2ArrayAdd2);
                idStep2Array = Util.arrayConcat(idStep2Array,idStep2ArrayAdd2);
            }
        }

        //step3
        String[] titleStep3Array = this.getResources().getStringArray(R.array.uploadImageViewTitle_pay_step3);
        idStep3Array = this.getResources().getIntArray(R.array.uploadImageViewID_pay_step3);
    }

    private void loadPic(){
        /********   loadRequirePics   ******/
        String remarkPicString = viewModel.getTaskData().getRemark_img();
        // With no remark images the whole requirement picture row is hidden.
        if(TextUtils.isEmpty(remarkPicString)){
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        }else{
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer,ImgData> mRequirePicsMap = new HashMap<>();

            // Remark images arrive as a comma-separated URL list; at most three are shown, e.g.
            // "a,b,c,d" fills three views while the viewer still receives all four URLs.
            final String[] requirePicStrings = remarkPicString.split(",");
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity
                            .class);
                    // The map is keyed by position 0 to 2 and holds each view's id, so the viewer
                    // can start at the tapped image via currentPositionId.
                    intent.putExtra("imgdatas",mRequirePicsMap);
                    intent.putExtra("currentPositionId",v.getId());
                    intent.putExtra("urls",requirePicStrings);
                    startActivity(intent);
                }
            };
            ImageView[] imageViewIDs = { binding.layoutSellerrequireinfo.ivRequire1 , binding
                    .layoutSellerrequireinfo.ivRequire2 , binding.layoutSellerrequireinfo.ivRequire3};
            int size = requirePicStrings.length;
            if (size > 3) {
                size = 3;
            }
            for(int i=0;i<size;i++){
                imageViewIDs[i].setVisibility(View.VISIBLE);
                mRequirePicsMap.put(i, new ImgData(imageViewIDs[i].getId(), "图片" + (i + 1),
                        "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i],imageViewIDs[i],ImageLoadOptions
                        .LOADING_OPTIONS);
                imageViewIDs[i].setOnClickListener(onClickListener);
            }
        }

        /******  loadKeyWord  *****/
        if(TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())){
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        }else{
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }

        /****** loadProductPic ********/
        if(viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null){
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(),binding
                    .layoutBaseinfo.ivProduct,ImageLoadOptions.LOADING_OPTIONS);
        }else{
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        // The first extra goods image loads only when the view model reports slot 1 visible, and
        // the second only when slot 2 is visible.
        if(viewModel.getComShop1Visibility() == View.VISIBLE)
            ImageLoader.getInstance().displayImage((viewModel.getmAddDatas().get(0)).getPic(),
                binding.layoutBaseinfo.ivCom1product,ImageLoadOptions.LOADING_OPTIONS);
        if(viewModel.getComShop2Visibility() == View.VISIBLE)
            ImageLoader.getInstance().displayImage((viewModel.getmAddDatas().get(1)).getPic(),
                binding.layoutBaseinfo.ivCom2product,ImageLoadOptions.LOADING_OPTIONS);
        // Uses taskType as replaced by the server value in getTaskInfo.
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }

    @OnClick({R.id.iv_product,R.id.iv_com1product,R.id.iv_com2product})
    public void loadProductBigPicClick(View v){
        String picUrl;
        HashMap<Integer, ImgData> mProductDatas = new HashMap<Integer, ImgData>();
        // The viewer gets one URL and a one-entry map keyed 0; any id other than the main or first
        // extra product view is treated as the second extra product.
        if (v.getId() == R.id.iv_product) {
            picUrl = viewModel.getTaskData().getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "商品图片", "操作任务"));
        }else if (v.getId() == R.id.iv_com1product) {
            picUrl = viewModel.getmAddDatas().get(0).getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "附加商品图片1", "操作任务"));
        }else {
            picUrl = viewModel.getmAddDatas().get(1).getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "附加商品图片2", "操作任务"));
        }
        Intent intent =new Intent(getApplicationContext(),ViewPagerActivity.class);
        intent.putExtra("imgdatas",mProductDatas);
        intent.putExtra("currentPositionId",v.getId());
        intent.putExtra("urls",new String[]{picUrl});
        startActivity(intent);
    }

    @OnClick({R.id.btn_step1uploadall,R.id.btn_step2uploadall,R.id.btn_step3uploadall})
    public void uploadPicsClick(View v){
        int picNum;
        if (v.getId() == R.id.btn_step1uploadall) {
            // picNum is the slot count of the chosen step and is passed to the picker together
            // with the button id.
            picNum = idStep1Array.length;
        }else if(v.getId() == R.id.btn_step2uploadall){
            // Step 2 is blocked with a dialog when the task type passes isTaoBaoOrJD, the server
            // asked for a check ("1") and the order link for this task is not yet marked as
            // checked.
            if (TaskDataUtil.isTaoBaoOrJD(taskType) && chekView.equals("1") && !mApplication
                    .getOrderLinkIsChecked(taskID)) {
                showDoNotCheckedDialog();
                return;
            }
            picNum = idStep2Array.length;
        }else{
            picNum = idStep3Array.length;
        }
        UploadUtil.pickPhoto(this, v.getId(),picNum);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Reacts to the image chooser's selection broadcast; if isImageOverTime reports any
        // selected image for this task, the whole batch is dropped without a message from this
        // method.
        if (intent.getAction().equals("com.norvario.chd.image_selected")) {
            boolean bingo = false;
            final ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext
                    ());
            if (selImgs != null) {
                for (ImageData data : selImgs) {
                    if (TaskDataUtil.isImageOverTime(data.getPath(), 2, taskID, isflow)) {
                        bingo = true;
                        break;
                    }
                }
                if (!bingo) {
                    // The viewid extra carries the step button that started the pick, defaulting
                    // to 0.
                    uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
                }
            }
        }
    }
    //如果图片地址path为空的话为批量上传
    //selImgs为图片列表
    public void uploadAllImg(int viewid , String path ,ArrayList<ImageData> selImgs){
        // Only batch mode is handled: a null selection or a non-null path returns at once.
        if (selImgs == null || path != null) {
            return;
        }
        int[] imgViews = null;
        // Every slot of the chosen step first shows the in-progress image, then one upload job per
        // slot is queued.
        if (viewid == R.id.btn_step1uploadall) {
            imgViews = idStep1Array;
            for (int viewID : imgViews) {
                ((ImageView)findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        } else if (viewid == R.id.btn_step2uploadall) {
            imgViews = idStep2Array;
            for (int viewID : imgViews) {
                ((ImageView)findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        } else if (viewid == R.id.btn_step3uploadall) {
            imgViews = idStep3Array;
            for (int viewID : imgViews) {
                ((ImageView)findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        }
        myHandler = new UploadUtil.MyUpTaoHandler<TryTaskOperationActivity>(this);
        // A one-thread pool runs the jobs one after another in slot order; shutdown refuses new
        // jobs but lets the queued ones finish.
        ExecutorService pool = Executors.newFixedThreadPool(1);
        for(int i=0;i<imgViews.length;i++) {
            // Each job receives the handler, the whole selection, its slot index i, the slot ids
            // and the task id.
            Thread myThread = new UploadUtil.UploadPicThread(myHandler,selImgs,i,imgViews, viewModel.getTaskData().getId());
            pool.execute(myThread);
        }
        pool.shutdown();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            int postion = requestCode;
            // The request code is used both as upload position and as the temp file name under
            // external storage, e.g. code 7 writes 7.jpg.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg",requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // Images that isImageOverTime reports are dropped without a message.
                    if (TaskDataUtil.isImageOverTime(path, 2, taskID, isflow)) {
                        return;
                    }
                    // The picked image is scaled to fit 640 by 640 and saved as JPEG at quality 65
                    // before upload; the original file's modification time is sent along.
                    Bitmap bitmap = Util.resizeBitmapByOptions(path, 640,640);
                    Util.bitmapToFile(bitmap, temppath, 65);
                    UploadUtil.uploadImgByUploadImageView(this, postion, viewModel.getTaskData().getId(), temppath, null, new File
                            (path).lastModified(), taskType, null);
                } catch (Exception e) {
                    // Any failure while reading, resizing or uploading ends in a retry toast.
                    e.printStackTrace();
                    Util.toastShortShow(getApplicationContext(),"图片上传失败，请重试");
                }
            }
        }
    }

    protected ArrayList<ImageData> getImgLists(){
        // Returns a new empty list on each call.
        ArrayList<ImageData> lists = new ArrayList<ImageData>();
        return lists;
    }
    /**
     * Set by the four link paste handlers; any true value brings up the repeat-link confirmation
     * before commit.
     */
    private boolean isRepeatUlr1=false,isRepeatUlr2=false,isRepeatUlr3=false,isRepeatUlr4=false;
    /**
     * True after the last keyword paste failed the seller keyword check.
     */
    private boolean wrongKeyWord = false;

    @OnClick(R.id.btn_commit)
    public void updateTaskStatusClick(View v){
        // Two warnings are chained: a wrong keyword is confirmed first, then repeated links;
        // commit runs only after every warning shown has been confirmed, and cancelling any dialog
        // stops the submit.
        if(wrongKeyWord){
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("你未使用商家提供的关键词搜索产品，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (isRepeatUlr1 || isRepeatUlr2 || isRepeatUlr3 || isRepeatUlr4) {
                                new AlertDialog.Builder(TryTaskOperationActivity.this)
                                        .setTitle("温馨提示")
                                        .setMessage("你提交了重复的商品链接，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                commit();
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                commit();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            if (isRepeatUlr1 || isRepeatUlr2 || isRepeatUlr3 || isRepeatUlr4) {
                new AlertDialog.Builder(TryTaskOperationActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("你提交了重复的商品链接，不按要求做任务平台将会作出相应处罚哦，确认要继续提交任务吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                commit();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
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
     * Result of the last verifyQuestion run; it stays false when there is no question adapter,
     * which commit allows.
     */
    private boolean checkResult = false;

    private void commit(){
        //先判断问题是否正确
        verifyQuestion();
        // When the seller set questions, every answer must be judged correct before any other
        // field is checked.
        if(mainGoodsAdapter != null && !checkResult){
            Util.toastShortShow(getApplicationContext(),"您的问题回答错误");
        }else {
            paymoney = binding.etPaymoney.getText().toString().trim();
            double d = 0;
            // "abc" fails parsing and toasts; "0" or "-5" parse but fail the positive check below.
            try{
                d = Double.parseDouble(paymoney);
            }catch(NumberFormatException e){
                Util.toastShortShow(getApplicationContext(),"请输入正确的金额数字");
                return;
            }

            if(paymoney == null || paymoney.length() == 0 || d <= 0){
                Util.toastShortShow(getApplicationContext(),"请输入实际付款金额");
                return;
            }

            pickOrder = binding.etPickOrderid.getText().toString();
            // Checks run in order and stop at the first empty field; the pasted keyword is
            // required except where isTMallTask is true.
            if (TextUtils.isEmpty(pickOrder)) {
                Util.toastShortShow(getBaseContext(),"请填写订单编号");
            } else if (!TaskDataUtil.isTMallTask(viewModel.getTaskData()) && TextUtils.isEmpty(binding
                    .tvSearchKeyword.getText().toString())) {
                ToastUtil.showToast(TryTaskOperationActivity.this,"请先粘贴搜索关键词！");
            } else if (TextUtils.isEmpty(binding.edHbGoods1.getText().toString())) {
                Util.toastShortShow(getBaseContext(),"请填写货比商品1的商品链接");
            } else if (TextUtils.isEmpty(binding.edHbGoods2.getText().toString())) {
                Util.toastShortShow(getBaseContext(),"请填写货比商品2的商品链接");
            } else if (TextUtils.isEmpty(binding.edLlGoods1.getText().toString())) {
                Util.toastShortShow(getBaseContext(),"请填写浏览商品1的商品链接");
            } else if (TextUtils.isEmpty(binding.edLlGoods2.getText().toString())) {
                Util.toastShortShow(getBaseContext(),"请填写浏览商品2的商品链接");
            }else {

                hbUrl1 = binding.edHbGoods1.getText().toString();
                hbUrl2 = binding.edHbGoods2.getText().toString();
                dnUrl1 = binding.edLlGoods1.getText().toString();
                dnUrl2 = binding.edLlGoods2.getText().toString();

                // Sends status 2 with two empty image parameters, imageParams3, the amount, order
                // number, task type, the four links and the pasted keyword text.
                OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(taskID, 2, "",
                        "", imageParams3 , paymoney,
                        null, pickOrder,taskType, hbUrl1,hbUrl2, dnUrl1,dnUrl2,binding
                        .tvSearchKeyword.getText().toString(),new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissDialog();
                        BaseResult result = JSON.parseObject(response,BaseResult.class);
                        if(result.isSuccess()){
                            // On success the first-load timestamp is removed, then
                            // event_task_status_changed is broadcast with status 1, isflow and the
                            // task id before the screen closes.
                            if(mApplication.hasAccountData(taskID+""+isflow)){
                                mApplication.removeAccountData(taskID+""+isflow);
                            }
                            Intent intent = new Intent("event_task_status_changed");
                            intent.putExtra("status",1);
                            intent.putExtra("isflow", isflow);
                            intent.putExtra("id",taskID);
                            sendBroadcast(intent);
                            Util.displayToastShort(getApplicationContext(), result.getMsg());
                            finish();
                        }else {
                            // A server-side failure keeps the screen open so the user can retry.
                            onHttpError(result);
                        }
                    }
                });
            }
        }
    }

    private void showDoNotCheckedDialog(){
        // Shown when step 2 uploads are blocked because the found goods and shop have not been
        // checked yet.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("商品未核对，请先核对你找到的商品及店铺是否正确")
                .setPositiveButton("我知道了", null).show();
    }

    /**
     * Linear search of idStep2Array; true when id is one of the step 2 slot ids.
     */
    private boolean isBelongToStep2(int id){
        boolean isBelong = false;
        for(int ids : idStep2Array){
            if(ids == id){
                isBelong = true;
                break;
            }
        }
        return isBelong;
    }

    @Override
    public boolean onLongClick(View v) {
        // Only upload views whose image has an http path open the full-screen viewer; returning
        // true consumes the long press in every case.
        if(v instanceof UpLoadImageView){
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null) {
                String httpPath = imageData.getHttpPath();
                if (null != httpPath) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity
                            .class);
                    intent.putExtra("currentPositionId",v.getId());
                    intent.putExtra("urls",new String[]{httpPath});
                    final HashMap<Integer,ImgData> map = new HashMap<Integer,ImgData>();
                    map.put(0, new ImgData(v.getId(), "查看","任务图片"));
                    intent.putExtra("imgdatas",map);
                    startActivity(intent);
                }
            }
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        // A visible overlay means the task has not loaded successfully, so back leaves at once;
        // otherwise a confirm dialog warns that uploads will be lost.
        if (binding.poplayout.getVisibility() == View.VISIBLE) {
            finish();
            return;
        }
        View popondowview = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) popondowview.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView) popondowview.findViewById(R.id.text)).setText("");
        // The dialog uses the inflated custom view; only btn_enter closes the activity, every
        // other click just dismisses.
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    TryTaskOperationActivity.this.finish();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }

            }
        };
        Button enterBtn = (Button) popondowview.findViewById(R.id.btn_enter);
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) popondowview.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(listener);
        // Zero spacing lets the custom layout fill the dialog edge to edge.
        alert.setView(popondowview,0,0,0,0);
        alert.show();
    }


    //初始化商家问题模拟考试listview
    private void initQuestion(OrderbuyInfoResult result) {
        // The adapter is created only for a non-empty question list, so commit skips the question
        // check when there are none.
        if (result.getOrdersell_question() != null && result.getOrdersell_question().size
                () > 0) {
            //添加适配器
            mainGoodsAdapter = new TBQuestionAdapter(this,result.getOrdersell_question());
            binding.lvMainQuestion.setAdapter(mainGoodsAdapter);
        }
    }


    private void verifyQuestion(){
        // Walks the answers in order; judge 1 means correct, and the first other value toasts that
        // question, sets checkResult false and stops. With judges 1 then 0, checkResult ends false
        // and the second question is named.
        if(mainGoodsAdapter != null){
            for (TBQuestionData data : mainGoodsAdapter.getData()) {
                if(data.getJudge() == 1){
                    checkResult = true;
                }else{
                    ToastUtil.showToast(TryTaskOperationActivity.this,"您的问题'"+data.getQuestion()+"'答案错误，请重新输入");
                    checkResult = false;
                    return;
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the four link fields are saved; the keyword, order number, amount and repeat flags
        // are not part of the saved state.
        outState.putString("hub1", binding.edHbGoods1.getText().toString());
        outState.putString("hub2", binding.edHbGoods2.getText().toString());
        outState.putString("ll1", binding.edLlGoods1.getText().toString());
        outState.putString("ll2", binding.edLlGoods2.getText().toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key restores a single space, which TextUtils.isEmpty treats as a filled field.
        binding.edHbGoods1.setText(savedInstanceState.getString("hub1", " "));
        binding.edHbGoods2.setText(savedInstanceState.getString("hub2", " "));
        binding.edLlGoods1.setText(savedInstanceState.getString("ll1", " "));
        binding.edLlGoods2.setText(savedInstanceState.getString("ll2", " "));
    }
}
