/*
 * Shows the detail screen of one buying task and lets the user view and replace its screenshots.
 * It loads the task from the server using the "id" and "taskType" intent extras, then builds the
 * step 1 and step 2 image grids and the step 5 images from the response. onCreate requests an
 * upload token and the task detail together. The detail response fills mTask and the view model,
 * then updateView builds the grids and the id-to-position maps and loads any existing URLs. To
 * replace an image, pickOnePhoto starts a picker whose request code is the target view id;
 * onActivityResult then calls uploadImg, which uploads the file and sends the rebuilt URL list to
 * the server.
 */
package com.norvario.chd.activity.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.data.AddData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.data.WenziData;
import com.norvario.chd.databinding.ActivityTaskDetailPayBackBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
import com.norvario.chd.widgets.dialog.ChangeOrderIdDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class TaskDetailPayBackOldActivity extends BaseActivity implements View.OnLongClickListener {
    /**
     * Never reassigned in this class, so it stays 0. It is sent with the cancel and update
     * requests and compared with the "isflow" extra of incoming status broadcasts.
     */
    int isflow=0;
    ActivityTaskDetailPayBackBinding mBinding;
    /**
     * Maps a viewer position to the view id, label and group of one step 1 or step 2 screenshot
     * slot. onClick passes it to ViewPagerActivity together with mAllImgUris.
     */
    HashMap<Integer,ImgData> mAllImgMap;
    /**
     * The itemimgs1 and itemimgs2 URL strings joined and split on commas into one list for the
     * image viewer. uploadImg rebuilds it after each replacement.
     */
    private String[] mAllImgUris;
    /**
     * URLs parsed from itemimgs1. uploadImg overwrites one entry by its grid position and then
     * re-joins the array.
     */
    private String[] mImgUris1;
    private String[] mImgUris2;
    TaskData mTask;
    TuwenData mTuwen;
    WenziData mWenzi;
    private List<AddData> mAddDatas;
    /**
     * Ids of the step 1 grid views: the base ids, then the add1 ids and the add2 ids when add-on
     * products exist. Index i here matches index i of mImgUris1.
     */
    int[] idStep1Array;
    int[] idStep2Array;
    /**
     * Status as of the last render. At 0 the image viewer stays closed, at 1 images can be
     * replaced, and at 4 or above the step 5 viewer opens.
     */
    int mTaskStatus;
    TaskDetailPayViewModel mViewModel;
    /**
     * Becomes true only after a successful token response. onLongClick refuses to start a
     * replacement until then.
     */
    boolean isGetToken;
    int mTaskType; //本次任务的类型
    private int isOld;
    private String mTaskID;
    int mPlat = 1;
    /**
     * Step 5 URLs taken from msgimg. Index 0 belongs to the review screenshot view and index 1 to
     * the express view. The array may hold only one entry.
     */
    private String[] mStep5Imgs;
    /**
     * Maps a step 1 view id to its index in mImgUris1. uploadImg uses this map and the step 2 map
     * to tell which list a picked image belongs to.
     */
    private HashMap<Integer,Integer> mStep1ImgPosition;
    private HashMap<Integer,Integer> mStep2ImgPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_task_detail_pay_back);
        ViewUtils.inject(this);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        // The view model must be bound before getTaskinfo's response calls its setters, so the
        // layout reflects the data.
        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);
        mAllImgMap = new HashMap<>();
        mStep1ImgPosition = new HashMap<>();
        mStep2ImgPosition = new HashMap<>();
        isGetToken = false;
        // Requested early so the token is usually stored by the time the user long-presses an
        // image; uploadImg reads it from account data.
        getUptoken();
        // A missing extra gives type 0. The same value is sent with the detail, hurry and update
        // requests.
        mTaskType = getIntent().getIntExtra("taskType",0);
        mTaskID = getIntent().getStringExtra("id");
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));
        getTaskinfo();
        onLongClickListener();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Reacts only to broadcasts for the same isflow value. A broadcast without an "isflow"
        // extra is not filtered.
        if (intent.getAction().equals("event_task_status_changed")) {
            if(intent.hasExtra("isflow")){
                if(intent.getIntExtra("isflow",-1)!=isflow){
                    return;
                }
            }
            // Status 25 is what cancelTask broadcasts just before this screen finishes, so no
            // reload is started for it. Any other status disables the three action buttons while
            // the task is fetched and rendered again.
            if(intent.getIntExtra("status",-1)!=25){
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }
        }

        if (intent.getAction().equals("event_taskimg_change")) {
            // The "viewid" extra names the image view to replace. It becomes the picker's request
            // code, so onActivityResult uploads to that view.
            int viewid = intent.getExtras().getInt("viewid");
            pickOnePhoto(viewid);
        }
    }

    /**
     * Registers long-press pickers on the two step 5 views. Each uses its view id as the request
     * code, which routes the picked file to the matching step 5 branch of uploadImg.
     */
    private void onLongClickListener() {
        mBinding.ivStep5msg.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
                startActivityForResult(chooserIntent, R.id.iv_step5msg);
                // Returning false leaves the long press unconsumed. onClick returns early for
                // these two ids, so no viewer opens.
                return false;
            }
        });
        mBinding.ivStep5imgExpress.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
                startActivityForResult(chooserIntent, R.id.iv_step5img_express);
                return false;
            }
        });
        mBinding.tvChangeOrderId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current other-platform order id. Its callback reloads
                // the task so the screen shows the changed id.
                ChangeOrderIdDialog idDialog = new ChangeOrderIdDialog(TaskDetailPayBackOldActivity.this,
                        R.style.CustomDialog, mTaskID, mTask.getOtherplatorderid(), new ChangeOrderIdDialog.CallBack() {
                    @Override
                    public void callBack() {
                        getTaskinfo();
                    }
                });
                idDialog.show();
            }
        });
    }

    private void getTaskinfo() {
        // Every failure path closes the screen through onBackPressed: a network error, an
        // unsuccessful result, or a successful result with no orderbuy object.
        super.showDialog("获取任务详情","");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID,mTaskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                onBackPressed();
            }

            @Override
            public void onResponse(String str) {
                dismissDialog();
                OrderbuyInfoResult orderbuyInfoResult = JSON.parseObject(str, OrderbuyInfoResult.class);
                if (orderbuyInfoResult.isSuccess()) {
                    // All task fields are replaced on each fetch, so after a status broadcast the
                    // screen reflects only the latest server data.
                    mTask = orderbuyInfoResult.getOrderbuy();
                    mTuwen = orderbuyInfoResult.getOrderselllist_tw();
                    mWenzi = orderbuyInfoResult.getOrderselllist_wz();
                    mAddDatas = orderbuyInfoResult.getOrderselllist_com();
                    isOld = orderbuyInfoResult.getIsold();
                    if (mTask == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                        return;
                    }
                    mViewModel.setIsOld(isOld);
                    mViewModel.setTaskData(mTask);
                    mViewModel.setmAddDatas(mAddDatas);
                    updateView();
                } else {
                    onHttpError(orderbuyInfoResult);
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Runs after every fetch. The grids are emptied first so that a reload does not add a second
     * set of image views.
     */
    private void updateView(){
        mBinding.gridLayoutStep1.removeAllViews();
        mBinding.gridLayoutStep2.removeAllViews();
        
        // Splits 220dp across the grid columns. With 3 columns each cell gets a third of the pixel
        // width of 220dp.
        int widthStep1 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep1.getColumnCount();
        int[] idStep1ArrayNoadd = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_noadd);
        int[] idStep1ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add1);
        int[] idStep1ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add2);
        idStep2Array = getResources().getIntArray(R.array.uploadImageViewID_payback_step2);
        int widthStep2 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep2.getColumnCount();

        
        // mAllImgMap keys run in viewer order: 0 to 2 for the base shots, then a head and tail
        // pair per add-on, then chat and payment from step 2. With one add-on, keys 3 and 4 are
        // the add-on and keys 5 and 6 are step 2.
        idStep1Array = idStep1ArrayNoadd;
        mAllImgMap.put(0,new ImgData(idStep1Array[0],"搜索结果","浏览店铺"));
        mAllImgMap.put(1,new ImgData(idStep1Array[1],"目标商品头部","浏览店铺"));
        mAllImgMap.put(2,new ImgData(idStep1Array[2],"目标商品尾部","浏览店铺"));
        ImageLoader.getInstance().displayImage(mTask.getPic(),mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        mTaskStatus = mTask.getStatus();
        if(mAddDatas!=null&&mAddDatas.size()!=0){
            AddData myAddData1 = mAddDatas.get(0);
            ImageLoader.getInstance().displayImage(myAddData1.getPic(),mBinding.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
            idStep1Array = Util.arrayConcat(idStep1Array,idStep1ArrayAdd1);
            // Exactly two add-ons take this branch. A list of size 1, or larger than 2, takes the
            // else branch and shows only the first add-on.
            if(mAddDatas.size()==2){
                AddData myAddData2 = mAddDatas.get(1);
                ImageLoader.getInstance().displayImage(myAddData2.getPic(),mBinding.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
                idStep1Array = Util.arrayConcat(idStep1Array,idStep1ArrayAdd2);
                mAllImgMap.put(3,new ImgData(idStep1Array[4],"附加商品1头部","浏览店铺"));
                mAllImgMap.put(4,new ImgData(idStep1Array[5],"附加商品1尾部","浏览店铺"));
                mAllImgMap.put(5,new ImgData(idStep1Array[6],"附加商品2头部","浏览店铺"));
                mAllImgMap.put(6,new ImgData(idStep1Array[7],"附加商品2尾部","浏览店铺"));
                mAllImgMap.put(7,new ImgData(idStep2Array[0],"聊天","聊天下单支付"));
                mAllImgMap.put(8,new ImgData(idStep2Array[1],"下单支付","聊天下单支付"));
            }else{
                mAllImgMap.put(3,new ImgData(idStep1Array[4],"附加商品1头部","浏览店铺"));
                mAllImgMap.put(4,new ImgData(idStep1Array[5],"附加商品1尾部","浏览店铺"));
                mAllImgMap.put(5,new ImgData(idStep2Array[0],"聊天","聊天下单支付"));
                mAllImgMap.put(6,new ImgData(idStep2Array[1],"下单支付","聊天下单支付"));
            }
        }else{
            mAllImgMap.put(3,new ImgData(idStep2Array[0],"聊天","聊天下单支付"));
            mAllImgMap.put(4,new ImgData(idStep2Array[1],"下单支付","聊天下单支付"));
        }
        // The position maps are built from the final id arrays, after any add-on ids are appended,
        // so each view id maps to its index in the URL list for its step.
        UploadUtil.createGridLayoutItemWithRightGravity(this,mBinding.gridLayoutStep1, widthStep1, idStep1Array);
        UploadUtil.putViewPositionToMap(mStep1ImgPosition,idStep1Array);
        UploadUtil.createGridLayoutItemWithRightGravity(this,mBinding.gridLayoutStep2, widthStep2, idStep2Array);
        UploadUtil.putViewPositionToMap(mStep2ImgPosition,idStep2Array);
        // Status 1 or above loads the step 1 and step 2 screenshots; status 4 or above also loads
        // step 5.
        if(mTask.getStatus()>=1) loadStep2Pic();
        if(mTask.getStatus()>=4) loadStep5Pic();
    }

    /**
     * "a,b" shows a in the review view and b in the express view. A value with no comma becomes a
     * one-entry array and leaves the express view unchanged.
     */
    private void loadStep5Pic() {
        String step5img = mTask.getMsgimg();
        if(step5img.contains(",")){
            mStep5Imgs = step5img.split(",");
            ImageLoader.getInstance().displayImage(mStep5Imgs[0],mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
            ImageLoader.getInstance().displayImage(mStep5Imgs[1],mBinding.ivStep5imgExpress, ImageLoadOptions.LOADING_OPTIONS);
        }else{
            mStep5Imgs = new String[]{step5img};
            ImageLoader.getInstance().displayImage(step5img,mBinding.ivStep5msg, ImageLoadOptions.LOADING_OPTIONS);
        }
    }

    private void loadStep2Pic() {
        // Exceptions while loading are only printed, so mAllImgUris is still rebuilt below even if
        // one list fails.
        try{
            if(!TextUtils.isEmpty(mTask.getItemimgs1())){
                mImgUris1 = mTask.getItemimgs1().split(",");
                // Index i of the URL list is shown in the view with idStep1Array[i]. A list
                // shorter than the id array fills only the views it has URLs for, and step 2 is
                // still loaded.
                for(int i=0;i<idStep1Array.length && i<mImgUris1.length;i++){
                    ImageView iv = (ImageView)mBinding.gridLayoutStep1.findViewById(idStep1Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris1[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }

            // Same index pairing as step 1: index i of the URL list goes to the view with
            // idStep2Array[i].
            if(!TextUtils.isEmpty(mTask.getItemimgs2())){
                mImgUris2 = mTask.getItemimgs2().split(",");
                for(int i=0;i<idStep2Array.length && i<mImgUris2.length;i++){
                    ImageView iv = (ImageView)mBinding.gridLayoutStep2.findViewById(idStep2Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris2[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Built from the raw server strings, not from the parsed arrays. For example, "u1,u2" and
        // "u3" give ["u1","u2","u3"].
        mAllImgUris = (mTask.getItemimgs1()+","+mTask.getItemimgs2()).split(",");
    }

    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View v){
        // Chat with the seller is blocked when the status is 5. The sender is the logged-in user
        // id and the receiver is the task's seller id.
        if(mTask.getStatus()!=5){
            Intent intent = new Intent(getApplicationContext(),MessageDetailActivity.class);
            intent.putExtra("bid", mTask.getId());
            intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
            intent.putExtra("r_userid", mTask.getSelluserid());
            intent.putExtra("tasktype", mTask.getTask_type());
            startActivity(intent);
        }else{
            Util.toastShortShow(getApplicationContext(),"订单已完成，无法联系卖家");
        }
    }

    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View v){
        // TaskDataUtil chooses the target screen from the task type, the limit-back flag and
        // isOld. The id and type are then added again under the keys taskID and taskType.
        Intent intent = TaskDataUtil.getTaskTaoIntent(getApplicationContext(),mTask.getTask_type(),
                mTask.getId(),mTask.getIs_limit_back(),isOld);
        intent.putExtra("taskID",mTask.getId());
        intent.putExtra("taskType",mTask.getTask_type());
        startActivity(intent);
    }

    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View v){
        Intent intent = new Intent(getApplicationContext(),AppealAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The appeal screen receives the whole task serialised as a JSON string rather than just
        // its id.
        intent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(intent);
    }

    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View v){
        goCancelTaskActivity();
    }

    private void goCancelTaskActivity() {
        // Cancelling happens in a separate screen, which gets the task id, isflow and the time the
        // task was taken.
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("isFlow", isflow);
        intent.putExtra("getTime", mTask.getGettime());
        startActivity(intent);
    }

    @OnClick(R.id.tv_go_taskinfo)
    public void goTaskInfoActivityClick(View v){
        Intent intent = TaskDataUtil.getTaskInfoIntent(getApplicationContext(),mTask.getTask_type(),mTask.getId(),1);
        startActivity(intent);
    }

    @OnClick(R.id.btn_hurrymoney)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }

    @OnClick(R.id.btn_go_comment)
    public void goCommentActivity(View v) {
        // At status 3 the confirm dialog leads to goToCommit. At every other status
        // goCommentActivityOnlyShow shows the same text, and its "是" button also calls goToCommit.
        if (mTask.getStatus() == 3) {
            showGoToCommitAlert();
        } else {
            goCommentActivityOnlyShow();
        }
    }

    @OnClick({R.id.btn_show_step5img_big,R.id.btn_show_step5imgexpress})
    public void showBigStep5Pic(View v){
        // The viewer gets a two-entry map keyed 0 and 1 for the step 5 views, the clicked button
        // id as its start position, and mStep5Imgs as the URL list, which may hold one entry.
        if(mTaskStatus>=4){
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mStep5ImgDatas = new HashMap<>();
            mStep5ImgDatas.put(0, new ImgData(R.id.iv_step5msg, "评价截图", "收货好评"));
            mStep5ImgDatas.put(1, new ImgData(R.id.iv_step5img_express, "物流截图", "收货好评"));
            intent.putExtra("imgdatas", mStep5ImgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs);
            startActivity(intent);
        }
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens the viewer only for grid ImageViews. Navigation buttons, status 0 and the step 5
        // views, which showBigStep5Pic handles, return early.
        if(!(v instanceof ImageView)||v.getId()==R.id.btn_back||v.getId()==R.id.btn_chat
                ||mTaskStatus==0 ||v.getId()==R.id.iv_step5msg||v.getId()==R.id.iv_step5img_express) return;
        Intent intent = new Intent(getApplicationContext(),ViewPagerActivity.class);
        intent.putExtra("currentPositionId",v.getId());
        intent.putExtra("imgdatas",mAllImgMap);
        intent.putExtra("urls",mAllImgUris);
        // The canchangeimg flag is passed only at status 1, the same status at which onLongClick
        // allows a replacement.
        if(mTaskStatus==1){
            intent.putExtra("canchangeimg",true);
        }
        startActivity(intent);
    }

    private void doHurryMoney() {
        showDialog();
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, mTaskType+"", new StringCallback() {
            @Override
            public void onResponse(String str) {
                dismissDialog();
                BaseResult result = JSON.parseObject(str, BaseResult.class);
                if(result.isSuccess()){
                    // The toast depends on the back-money mode: mode 1 gets one text and any other
                    // mode gets the other. On success the button stays disabled until the screen
                    // is rebuilt.
                    if(mTask.getBackmoneymode()==1) {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    }else{
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
                    mBinding.btnHurrymoney.setEnabled(false);
                }else{
                    onHttpError(result);
                }
            }
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    private void goCommentActivityOnlyShow() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView)view.findViewById(R.id.msg);
        // Html.fromHtml renders the two font tags so the key conditions appear in red.
        msgView.setText(Html.fromHtml("\t务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setVisibility(View.GONE);

        AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    alert.dismiss();
                    goToCommit();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);
        alert.setView(view,0,0,0,0);
        alert.show();
    }

    private void showCancelTaskReasonDialog() {
        // Reason codes are 1-based. Tapping the first item passes 1 to showCancelTaskDialog, and
        // that code reaches cancelTask and the server.
        CharSequence[] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        AlertDialog alert = new AlertDialog.Builder(this).create();
        ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<CharSequence>(this, R.layout.listview_item_alert, items);
        AdapterView.OnItemClickListener mlItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> mAdapterView, View view, int position, long id) {
                alert.dismiss();
                showCancelTaskDialog(position + 1);
            }
        };
        View mView = getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView mListView = (ListView) mView.findViewById(R.id.lv_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mlItemClickListener);
        TextView mTitle = (TextView) mView.findViewById(R.id.title);
        mTitle.setText("选择取消任务的原因");
        alert.setView(mView, 0, 0, 0, 0);
        alert.show();
    }

    private void showCancelTaskDialog(final int position) {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView title = (TextView) view.findViewById(R.id.msg);
        title.setText("确定取消此任务？取消任务将扣除1金，如果是接取5分钟内取消不扣金。");
        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText("");
        AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    // The request is sent before the dialog closes. Its result is reported later
                    // in cancelTask's callbacks.
                    cancelTask(position);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    private void cancelTask(final int position) {
        showDialog("取消任务","");
        OkHttpNetManager.getInstance().requestCancelTask(mTaskID,isflow,position, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String str) {
                dismissDialog();
                OrderbuyInfoResult orderbuyInfoResult = JSON.parseObject(str, OrderbuyInfoResult.class);
                if (orderbuyInfoResult.isSuccess()) {
                    // Removes account data stored under a key built from the task id and isflow,
                    // so nothing cached for this task is left after cancelling.
                    if(mApplication.hasAccountData(String.valueOf(mTask.getId()+isflow))){
                        mApplication.removeAccountData(String.valueOf(mTask.getId()+isflow));
                    }
                    Intent intent = new Intent("event_task_status_changed");
                    // Other listeners get status 25 with this task's id and isflow. onReceive
                    // skips the reload for 25, and this screen finishes right after.
                    intent.putExtra("status", 25);
                    intent.putExtra("isflow",isflow);
                    intent.putExtra("id",mTask.getId());
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(),"任务已取消");
                    finish();
                } else {
                    onHttpError(orderbuyInfoResult);
                }
            }
        });
    }



    /**
     * On success the token is stored under "key_uptoken_image" and isGetToken is set. On failure
     * the flag stays false, and every long press shows the retry toast instead.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String str) {
                UptokenResult tokenResult = JSON.parseObject(str, UptokenResult.class);
                if(tokenResult.isSuccess()){
                    mApplication.setAccountData("key_uptoken_image", tokenResult.getUptoken());
                    isGetToken = true;
                }else{
                    onHttpError(tokenResult);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });
    }

    public void uploadImg(final int viewid,String path,ArrayList<ImageData> imageDatas){
        final String xwcId = mApplication.getAccountData("key_userid");
        final String taskId = String.valueOf(mTask.getId());
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        // The storage key is user id, task id and current milliseconds joined by dashes with
        // ".jpg". For user 7 and task 42 it is "7-42-<millis>.jpg", so repeat uploads for one view
        // get distinct keys.
        final String root = String.format("%s-%s-%s",xwcId,taskId,timeStamp)+".jpg";
        final String uptoken = mApplication.getAccountData("key_uptoken_image");
        final ImageView iv = (ImageView)findViewById(viewid);
        // The placeholder stays in the view if the server rejects the update. It is replaced only
        // when the update callback succeeds.
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(path, root, uptoken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            // The public URL is the stored path prefix plus the key. This URL, not
                            // the local file, is written into the lists sent to the server.
                            final String uploadPath = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;
                        com.zhy.http.okhttp.callback.Callback<String> callBack = new StringCallback() {
                            @Override
                            public void onResponse(String str) {
                                BaseResult updateResult = JSON.parseObject(str, BaseResult.class);
                                if (!updateResult.isSuccess()) {
                                    onHttpError(updateResult);
                                    return;
                                }
                                ImageLoader.getInstance().displayImage(uploadPath, iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                Util.toastShortShow(getApplicationContext(), "更改成功");
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                Util.toastShortShow(getApplicationContext(), "上传失败，请检查网络");
                            }
                        };
                        // The view id decides which list is edited. A step 1 or step 2 view
                        // replaces its entry in the matching array, and the other list is
                        // re-joined unchanged.
                        if (mStep1ImgPosition.containsKey(viewid)) {
                            mImgUris1[mStep1ImgPosition.get(viewid)] = uploadPath;
                            // Arrays.toString gives "[a, b]", and the regex strips the brackets
                            // and spaces to leave "a,b", the comma form the server stores.
                            String imgsUriStr1 = Arrays.toString(mImgUris1).replaceAll("[\\[\\]\\s]", "");
                            String imgsUriStr2 = Util.joinImgUris(mImgUris2, mTask.getItemimgs2());
                            mAllImgUris = (imgsUriStr1 + "," + imgsUriStr2).split(",");
                            // Update type 11 carries both screenshot lists, so the untouched list
                            // is resent each time as well.
                            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11,
                                    imgsUriStr1, imgsUriStr2, mTask.getItemimgs3(), null, null, null, 0, mTaskType,
                                    "", "", "", "", callBack);
                        } else if(mStep2ImgPosition.containsKey(viewid)) {
                            mImgUris2[mStep2ImgPosition.get(viewid)] = uploadPath;
                            String imgsUriStr2 = Arrays.toString(mImgUris2).replaceAll("[\\[\\]\\s]", "");
                            String imgsUriStr1 = Util.joinImgUris(mImgUris1, mTask.getItemimgs1());
                            mAllImgUris = (imgsUriStr1+","+imgsUriStr2).split(",");
                            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 11,
                                    imgsUriStr1, imgsUriStr2, mTask.getItemimgs3(), null, null, null, 0, mTaskType, "",
                                    "", "", "", callBack);
                        } else if(viewid == R.id.iv_step5msg){
                            // The whole step 5 list is sent back as "first,second", so every
                            // entry of mStep5Imgs is sent even when only one changed.
                            if (mStep5Imgs == null) mStep5Imgs = new String[]{""};
                            mStep5Imgs[0] = uploadPath;
                            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 14,
                                    null, null, null, null, TextUtils.join(",", mStep5Imgs), null, 0,mTaskType,
                                    "", "", "", "", callBack);
                        } else if(viewid == R.id.iv_step5img_express){
                            // Grows the array to two entries while keeping the first. For example,
                            // ["a"] becomes ["a",""], then ["a",url], which is sent as "a,url".
                            if (mStep5Imgs == null || mStep5Imgs.length < 2) {
                                mStep5Imgs = new String[]{mStep5Imgs != null ? mStep5Imgs[0] : "", ""};
                            }
                            mStep5Imgs[1] = uploadPath;
                            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 14,
                                    null, null, null, null, TextUtils.join(",", mStep5Imgs), null, 0, mTaskType,
                                    "", "", "", "", callBack);
                        }
                    } else {
                        // Shown when the storage upload itself fails. The server request is never
                        // sent, and the view keeps the uploading placeholder.
                        Util.toastShortShow(getBaseContext(),"图片更换失败");
                    }
                }
        },null);
    }


    /**
     * The request code is the target view id, which is how onActivityResult knows where the chosen
     * image goes.
     */
    private void pickOnePhoto(int viewid){
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        startActivityForResult(chooserIntent, viewid);
    }

    @Override
    protected void onActivityResult(int postion, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        // The temporary file is named after the view id, so a later pick for the same view
        // overwrites it.
        String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/koudaizhuang/%d.jpg", postion);
        Uri selectedImageUri = data.getData();
        if (selectedImageUri != null) {
            try {
                String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                // TaskDataUtil rejects the image by returning true, and nothing is uploaded. Its
                // rule is given 2, the task id and isflow.
                if(TaskDataUtil.isImageOverTime(path,2,mTask.getId(),isflow)) return;
                // The image is scaled to fit 640 by 640, then written as JPEG at quality 65 before
                // upload. Any exception stops the upload and is only printed.
                Bitmap bitmap = Util.resizeBitmapByOptions(path, 640, 640);
                Util.bitmapToFile(bitmap, temppath, 65);
                uploadImg(postion,temppath,null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Replacement needs the upload token first. After that it is allowed only at status 1 and
        // never for the review screenshot view; other cases do nothing silently.
        if(isGetToken){
            if(mTaskStatus==1&&v.getId()!=R.id.iv_step5msg) {
                pickOnePhoto(v.getId());
            }
        }else{
            Util.toastShortShow(getBaseContext(),"请稍后再试");
        }
        // Always consumes the long press, whether or not a picker was started.
        return true;
    }

    private void showGoToCommitAlert() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        TextView msgView = (TextView)view.findViewById(R.id.msg);
        msgView.setText(Html.fromHtml("\t务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setVisibility(View.GONE);

        AlertDialog alert = new AlertDialog.Builder(this).create();
        // The window animation is set before show so the dialog opens with it.
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    alert.dismiss();
                    goToCommit();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setText("是");
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText("否");
        cancelBtn.setOnClickListener(listener);
        alert.setView(view,0,0,0,0);
        alert.show();
    }

    private void goToCommit() {
        // Update type 4 sends an empty string in the step 5 image field. On success it broadcasts
        // status 4, which makes other screens listening for this event reload, and then finishes.
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 4, null,
                null, null, null, "", null, 0, mTask.getTask_type(),
                "", "", "", "", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(String str) {
                        dismissDialog();
                        BaseResult result = JSON.parseObject(str, BaseResult.class);
                        if (result.isSuccess()) {
                            Intent intent = new Intent("event_task_status_changed");
                            intent.putExtra("status", 4);
                            intent.putExtra("isflow", isflow);
                            intent.putExtra("id", mTask.getId());
                            sendBroadcast(intent);
                            Util.toastShortShow(getApplicationContext(), "任务操作成功！");
                            finish();
                        } else {
                            onHttpError(result);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model was created in onCreate, so its timer is stopped here when the screen is
        // destroyed.
        mViewModel.stopTimer();
    }
}
