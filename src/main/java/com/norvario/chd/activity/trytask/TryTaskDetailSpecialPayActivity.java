/*
 * Shows the detail screen for one trial order and drives the actions on it: chatting with the
 * seller, appealing, cancelling, urging repayment, confirming the comment step, changing the order
 * id, replacing screenshots and saving comment images to the gallery. onCreate seeds three
 * placeholder image slots, asks for an upload token and loads the order. getTaskinfo is the one
 * refresh path, rerun after the order-id dialog closes and when a status-change broadcast arrives.
 * A replaced image goes from the picker result to a resized temp file, then to a Qiniu
 * UploadManager upload, and only after that upload succeeds is the joined URL list posted to the
 * server. Nearly every handler reads mTask, so each one assumes getTaskinfo has already succeeded.
 */
package com.norvario.chd.activity.trytask;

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
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.activity.order.CancelTaskActivity;
import com.norvario.chd.activity.order.TaskCommentActivity;
import com.norvario.chd.adapter.UpLoadImgListAdapter;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UpLoadImgData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.data.WenziData;
import com.norvario.chd.databinding.ActivityTryTaskDetailSpecialBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailPayViewModel;
import com.norvario.chd.widgets.dialog.TryTaskChangeOrderIdDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TryTaskDetailSpecialPayActivity extends BaseActivity implements AdapterView.OnItemClickListener , View.OnLongClickListener {
    /**
     * Bound into the layout in onCreate. getTaskinfo fills it with the order and its two companion
     * records, and onDestroy stops its timer.
     */
    TaskDetailPayViewModel mViewModel;
    ActivityTryTaskDetailSpecialBinding mBinding;
    /**
     * Sent as the isflow extra in this screen's broadcasts and cancel request. onReceive compares
     * it against incoming broadcasts, and cancelTask appends it to the order id to form an
     * account-data key.
     */
    int isflow = 0;

    /**
     * Order returned by the server. It is null until the first successful getTaskinfo, and the
     * click handlers dereference it without a check.
     */
    TaskData mTask;
    /**
     * Companion record from the same response and may be null. setCommentPic reads its five image
     * paths, and the comment screen receives it as JSON.
     */
    TuwenData mTuwen;
    /**
     * Companion record from the same response and may be null. Only its keyword is forwarded to
     * the comment screen.
     */
    WenziData mWenzi;
    /**
     * Backing list shared by reference with mAdapter. It starts as three placeholders and
     * loadStep2Pic replaces them with server URLs. The upload methods overwrite one entry's URL
     * and then rejoin every entry into the string sent to the server.
     */
    ArrayList<UpLoadImgData> mUpLoadList;
    UpLoadImgListAdapter mAdapter;

    /**
     * Result of splitting the order's itemimgs1 on commas, handed to ViewPagerActivity as the urls
     * to page through.
     */
    private String [] mImgUris1;
    /**
     * Passed as urls when step-5 images are enlarged. When non-null, its first two entries are
     * joined into the second image string of the action-14 update, so it must then hold at least
     * two elements.
     */
    private String [] mStep5Imgs;

    private String mTaskID;
    /**
     * Gates step-5 enlarging (value 4 or above) and long-press photo picking (value 1 or 2). It is
     * separate from mTask.getStatus(), which the other handlers read.
     */
    int mTaskStatus;
    /**
     * Taken from the taskType extra, defaulting to 0, and sent with most order requests and
     * web-page URLs.
     */
    int mTaskType;

    private int canevaluate;

    /**
     * Image view for the latest upload whose request code exceeds ORIGIN_IMG_COUNT. It shows the
     * uploading drawable and is reset to the add-image drawable when an upload fails. Both
     * uploadImg overloads write and read this one field.
     */
    ImageView uploadImageView;

    /**
     * Becomes true only when getUptoken succeeds. onLongClick refuses to open the picker before
     * then, because the upload methods read the token that getUptoken stores.
     */
    boolean isGetToken;

    int mPlat = 1;

    /**
     * Number of placeholder slots created in onCreate. It is also the threshold in
     * onActivityResult: request codes below it are treated as slot indices, and larger ones as
     * view ids.
     */
    public static final int ORIGIN_IMG_COUNT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the generated binding, through which the step views and
        // buttons are reached.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_try_task_detail_special);
        // Runs after setContentView so the ids named in the @OnClick annotations resolve to
        // inflated views.
        ViewUtils.inject(this);

        mBackButton =  (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button)findViewById(R.id.tv_title);

        // Created and bound before any data arrives. getTaskinfo fills it later and the binding
        // reflects the change.
        mViewModel = new TaskDetailPayViewModel();
        mBinding.setViewModel(mViewModel);

        mUpLoadList = new ArrayList<>();
        // Three placeholder entries, each with status 4 and type 1, so the image grid has content
        // before the server answers. loadStep2Pic clears them once real URLs exist.
        for (int i=0;i<ORIGIN_IMG_COUNT;i++) {
            UpLoadImgData data = new UpLoadImgData();
            data.setStatus(4);
            data.setType(1);
            mUpLoadList.add(data);
        }

        // mAdapter holds the same list object. Later edits to mUpLoadList show only after
        // notifyDataSetChanged.
        mAdapter = new UpLoadImgListAdapter(getApplicationContext());
        mAdapter.setData(mUpLoadList);

        // The token request runs alongside the order fetch. Until it returns, long-press picking
        // only shows a "try later" toast.
        isGetToken = false;
        getUptoken();

        mTitleButton.setText("试用特别任务详情");
        // The extras are read before getTaskinfo because its request sends mTaskID and mTaskType.
        mTaskType = getIntent().getIntExtra("taskType",0);
        canevaluate = getIntent().getIntExtra("canevaluate",0);
        mTaskID = getIntent().getStringExtra("id");
        getTaskinfo();
        // Installs the click handlers for the first action button and the change-order-id label.
        onLongClickListener();
    }

    private void onLongClickListener() {
        mBinding.btnTaskAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the order web page. The URL is built from the login params plus id,
                // task_type and onlydetail 0, and passed through logrequest.
                // goTaskInfoActivityClick builds the same URL but with onlydetail 1.
                Intent intent = new Intent(TryTaskDetailSpecialPayActivity.this,WebActivity.class);
                HashMap<String,String> params = OkHttpNetManager.getInstance().getLoginParams();
                params.put("id",String.valueOf(mTaskID));
                params.put("task_type",String.valueOf(mTaskType));
                params.put("onlydetail",String.valueOf(0));
                String url = OkHttpNetManager.getInstance().logrequest(ApiConstant.ORDERDETAIL_URL,params);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title",TaskDataUtil.getTaskTypeString(mTaskType));
                intent.putExtra("url",url);
                intent.putExtra("id",mTaskID);
                intent.putExtra("tasktype",mTaskType);
                intent.putExtra("isshowpopwindow",true);
                startActivity(intent);
            }
        });

        mBinding.tvChangeOrderId.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog receives the current other-platform order id from mTask, so it needs
                // a loaded order. Its callback reruns getTaskinfo so the screen shows the changed
                // id.
                TryTaskChangeOrderIdDialog dialog = new TryTaskChangeOrderIdDialog(TryTaskDetailSpecialPayActivity.this,R.style.CustomDialog,mTaskID,mTask.getOtherplatorderid(), new TryTaskChangeOrderIdDialog.CallBack() {
                    @Override
                    public void callBack() {
                        getTaskinfo();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick is ignored. On RESULT_OK the returned data intent is dereferenced
        // without a null check.
        if (resultCode == RESULT_OK) {
            // The request code is the value given to startActivityForResult: a view id from
            // pickOnePhoto, or a slot index.
            int btnid = requestCode;
            // The temp file is named after the request code, so request code 2 writes
            // ".../koudaizhuang/2.jpg". A second pick with the same code overwrites the earlier
            // file.
            String temppath = String.format( Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/koudaizhuang/" +"%d.jpg",requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String filePath = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // Scaled through Util.resizeBitmapByOptions with 640 by 640 and written to
                    // temppath with 60 as the third argument, so the upload sends the reduced file
                    // rather than the picked original.
                    Bitmap bmp= Util.resizeBitmapByOptions(filePath, 640, 640);
                    Util.bitmapToFile(bmp, temppath, 60);
                    // Routes by request code. For example, code 1 updates slot 1 through
                    // uploadImg(int, String) with action 11. A view id, normally far above 3, goes
                    // to uploadImg(String, int) with action 14.
                    if (btnid < ORIGIN_IMG_COUNT) {
                        uploadImg(btnid, temppath);
                    } else {
                        uploadImg(temppath, btnid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getApplicationContext(), "图片更换失败");
                }
            }
        }
    }

    private void getTaskinfo() {
        // Progress dialog dismissed at the start of both callbacks.
        super.showDialog("获取任务详情","");
        OkHttpNetManager.getInstance().requestTryOrderBuyinfo(mTaskID,mTaskType,new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                // A network failure closes the screen, because the screen has nothing to show
                // without an order.
                onHttpException(e);
                TryTaskDetailSpecialPayActivity.this.onBackPressed();
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                // The parsed result is dereferenced directly, so an unparsable body fails here.
                OrderbuyInfoResult result = JSON.parseObject(s, OrderbuyInfoResult.class);
                if(result.isSuccess()) {
                    mTask = result.getOrderbuy();
                    mTuwen = result.getOrderselllist_tw();
                    mWenzi = result.getOrderselllist_wz();
                    // Comment images are loaded for status 4 or above. The mTask check is needed
                    // because this runs before the null branch below.
                    if(mTask != null && mTask.getStatus()>=4){
                        setCommentPic();
                    }
                    // A successful response without an order is treated as a failure and closes
                    // the screen.
                    if (mTask == null) {
                        Util.toastShortShow(getApplicationContext(),"任务详情获取失败");
                        TryTaskDetailSpecialPayActivity.this.onBackPressed();
                    } else {
                        Log.e("wenzi",JSONObject.toJSONString(mWenzi) + "     " + mTask.getStatus());
                        // The companion records and the isOld flag are set on the view model
                        // before the order itself, and the images are refreshed afterwards.
                        mViewModel.setTuwen(mTuwen);
                        mViewModel.setWenzi(mWenzi);
                        mViewModel.setIsOld(0);
                        mViewModel.setTaskData(mTask);
                        updateView();
                    }
                } else {
                    // A server-side failure is reported through onHttpError, and then the screen
                    // closes as well.
                    onHttpError(result);
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Loads the product picture, then adds screenshot loading for status 1 and up and step-5
     * loading for status 4 and up. A status-4 order therefore runs both loads.
     */
    private void updateView() {
        ImageLoader.getInstance().displayImage(mTask.getPic(),mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        if(mTask.getStatus()>=1) {
            loadStep2Pic();
        }
        if(mTask.getStatus()>=4) {
           loadStep5Pic();
        }

    }
    private void loadStep2Pic() {
        if (mTask.getItemimgs1() != null) {
            // String.split drops trailing empty pieces. "a,b,c" gives three slots and "" gives one
            // empty slot, while "," gives an empty array, so the placeholders stay.
            mImgUris1 = mTask.getItemimgs1().split(",");
            if(mImgUris1.length > 0) {
                // The placeholders are replaced only when at least one piece exists. The new
                // entries get status 5 and carry no type.
                mUpLoadList.clear();
                for(int i=0;i<mImgUris1.length;i++){
                    UpLoadImgData data = new UpLoadImgData();
                    data.setStatus(5);
                    data.setUrl(mImgUris1[i]);
                    mUpLoadList.add(data);
                }
                // The adapter shares mUpLoadList, so this refresh is what shows the new URLs.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void loadStep5Pic() {

    }

    @OnClick(R.id.btn_chat)
    public void goConnectActivityClick(View v) {
        // Chat is refused with a toast when the order status is 5. Otherwise the message screen
        // gets the order id, the own user id from account data, the seller id, key "try" and the
        // order's task type.
        if(mTask.getStatus()!= 5){
            Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
            intent.putExtra("bid", mTask.getId());
            intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
            intent.putExtra("r_userid", mTask.getSelluserid());
            intent.putExtra("key", "try");
            intent.putExtra("tasktype",mTask.getTask_type());
            startActivity(intent);
        }else{
            Util.toastShortShow(getApplicationContext(),"订单已完成，无法联系卖家");
        }
    }
    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View v) {
        Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The appeal screen receives the whole order serialised as JSON, so it needs a loaded
        // mTask.
        intent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(intent);
    }
    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View v) {
        goCancelTaskActivity();
    }

    /**
     * Passes only the order id and the key "try". The cancel screen performs the cancellation
     * itself.
     */
    private void goCancelTaskActivity() {
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("key","try");
        startActivity(intent);
    }

    @OnClick(R.id.ll_product)
    public void goTaskInfoActivityClick(View v) {
        // Same as the first action button's handler except that onlydetail is 1.
        Intent intent = new Intent(this,WebActivity.class);
        HashMap<String,String> params = OkHttpNetManager.getInstance().getLoginParams();
        params.put("id",String.valueOf(mTaskID));
        params.put("task_type",String.valueOf(mTaskType));
        params.put("onlydetail",String.valueOf(1));
        String url = OkHttpNetManager.getInstance().logrequest(ApiConstant.ORDERDETAIL_URL,params);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title",TaskDataUtil.getTaskTypeString(mTaskType));
        intent.putExtra("url",url);
        intent.putExtra("id",mTaskID);
        intent.putExtra("tasktype",mTaskType);
        intent.putExtra("isshowpopwindow",true);
        startActivity(intent);
    }

    @OnClick(R.id.btn_hurrymoney)
    public void hurryMoneyClick(View v) {
        doHurryMoney();
    }

    @OnClick(R.id.btn_commentact)
    public void goCommentActivity(View v){
        // Status 3 first asks for confirmation, which leads to goToCommit. Every other status
        // opens the comment screen read-only.
        if(mTask.getStatus()==3){
            showGoToCommitAlert();
        }else{
            goCommentActivityOnlyShow();
        }
    }

    @OnClick({R.id.iv_step5msg,R.id.iv_step5img_express})
    public void showBigStep5Pic(View v){
        // Both captions carry the clicked view's id, and currentPositionId tells the pager which
        // one to open first. The urls come from mStep5Imgs.
        if (mTaskStatus >= 4) {
            Intent intent = new Intent(getApplicationContext(),
                    ViewPagerActivity.class);
            Map<Integer, ImgData>   mStep5ImgDatas = new HashMap<Integer, ImgData>();
            mStep5ImgDatas.put(0, new ImgData(v.getId(), "评价截图", "收货好评"));
            mStep5ImgDatas.put(1, new ImgData(v.getId(), "物流截图", "收货好评"));
            intent.putExtra("imgdatas", (Serializable) mStep5ImgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs);
            startActivity(intent);
        }
    }



    @Override
    public boolean onLongClick(View v) {
            // Picking is allowed only once the upload token has arrived and mTaskStatus is 1 or 2,
            // and never for the iv_step5msg view.
            if(isGetToken) {
                if (mTaskStatus == 1 && v.getId() != R.id.iv_step5msg) {
                    pickOnePhoto(v.getId());
                }
                if (mTaskStatus == 2 && v.getId() != R.id.iv_step5msg) {
                    pickOnePhoto(v.getId());
                }
            }else{
                Util.toastShortShow(getBaseContext(),"请稍后再试");
            }
        // Returning true consumes the long press, so no click handler runs after it.
        return true;
    }

    private void pickOnePhoto(int viewid) {
        // ACTION_PICK on external images, wrapped in a chooser. The picked view's id becomes the
        // request code that onActivityResult receives.
        Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        startActivityForResult(chooserIntent, viewid);
    }

    /**
     * Uploads one file and, on success, writes its URL into slot viewid, then sends the slot URLs
     * to the server with action 11. Nothing in this class calls it, and selImgs is not read.
     */
    public void uploadImg(int viewid,String path, ArrayList<ImageData> selImgs) {
        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());

        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The object key is "userid-taskid-millis.jpg", for example "12-345-1000.jpg". The time
        // component keeps repeated uploads for the same order under distinct keys.
        final String root = String.format("%s-%s-%s", xwcId,taskId,timeStamp) + ".jpg";
        // Token stored earlier by getUptoken. If that request failed, whatever value account data
        // holds is used.
        String uptoken = mApplication.getAccountData("key_uptoken_image");
        final ImageView iv = (ImageView)findViewById(viewid);
        // Shows the uploading drawable right away. The uploaded image replaces it only after the
        // server accepts the update.
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(path, root, uptoken,
                new UpCompletionHandler()
                {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject result) {
                        if(info.isOK()) {
                            // Public address of the upload, formed by prefixing the stored path to
                            // the object key.
                            final String uploadPath = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;
                            com.zhy.http.okhttp.callback.Callback<String> callBack = new StringCallback(){

                                @Override
                                public void onResponse(String s) {
                                    BaseResult updateResult = JSON.parseObject(s, BaseResult.class);
                                    if (!updateResult.isSuccess()) {
                                        onHttpError(updateResult);
                                        return;
                                    }
                                    ImageLoader.getInstance().displayImage(uploadPath,iv,ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                    Util.toastShortShow(getApplicationContext(),"更改成功");
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    Util.toastShortShow(getApplicationContext(),"上传失败，请检查网络");
                                }
                            };
                            // viewid is used as a list index here, so it must be 0 up to size
                            // minus 1.
                            mUpLoadList.get(viewid).setUrl(uploadPath);
                            StringBuilder sp = new StringBuilder();
                            // Concatenates the slot URLs in slot order with no separator added.
                            for(int i=0;i<mUpLoadList.size();i++){
                                sp.append(mUpLoadList.get(i).getUrl());
                            }
                            String imgsUriStr1 = sp.toString();
                            OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(),11,imgsUriStr1,null,null,null,null,null,mTaskType,"","","","",callBack);

                        }else {
                            Util.toastShortShow(getBaseContext(),"图片更换失败");
                        }
                    }
                }, null);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Does nothing while the order status is 0. Otherwise it pages through mImgUris1 starting
        // at the tapped position, with three fixed captions keyed 0 to 2.
        if(mTask.getStatus()!=0) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            Map<Integer, ImgData> mAllImgMap = new HashMap<Integer, ImgData>();

            mAllImgMap.put(0, new ImgData(-1, "搜索入口页", "任务截图"));
            mAllImgMap.put(1, new ImgData(-1, "目标商品", "任务截图"));
            mAllImgMap.put(2, new ImgData(-1, "订单详情", "任务截图"));
            intent.putExtra("currentPositionId", -1);
            intent.putExtra("currentposition", position);
            intent.putExtra("imgdatas", (Serializable) mAllImgMap);
            intent.putExtra("urls", mImgUris1);
            startActivity(intent);
        }
    }

    private void showCancelTaskReasonDialog() {
        String [] items = getResources().getStringArray(R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(TryTaskDetailSpecialPayActivity.this).create();
        ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<CharSequence>(TryTaskDetailSpecialPayActivity.this,
                R.layout.listview_item_alert, items);
        AdapterView.OnItemClickListener mlItemClickListener =  new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> mAdapterView, View view,
                                    int position, long id) {
                alert.dismiss();
                // Reasons are numbered from 1, so tapping the first row sends 1 to
                // showCancelTaskDialog.
                showCancelTaskDialog(position+1);
            }
        };
        View mView = getLayoutInflater().inflate(R.layout.alert_select,null);

        ListView mListView = (ListView)mView.findViewById(R.id.lv_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mlItemClickListener);

        TextView title = (TextView)mView.findViewById(R.id.title);
        title.setText("选择取消任务的原因");

        // Zero insets so the custom layout fills the dialog.
        alert.setView(mView, 0, 0, 0, 0);

        alert.show();
    }

    private void doHurryMoney(){
        showDialog();
        // The task type is sent as a string built from mTaskType.
        OkHttpNetManager.getInstance().requestHurryMoney(mTaskID, mTaskType + "", new StringCallback() {

            public void onResponse(String s) {
                dismissDialog();
                BaseResult result = JSON.parseObject(s, BaseResult.class);
                // On success the toast wording depends on whether backmoneymode is 1. The button
                // is then disabled so the request is not repeated from this screen.
                if (result.isSuccess()) {
                    if (mTask.getBackmoneymode() == 1) {
                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快确认；催返款间隔时间为3小时");
                    } else {

                        Util.toastShortShow(getApplicationContext(), "已提醒商家尽快返款；催返款间隔时间为3小时");
                    }
                    mBinding.btnHurrymoney.setEnabled(false);
                } else {
                    onHttpError(result);
                }
            }

            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }

    private void showCancelTaskDialog(final int position) {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm,null);
        TextView msgView = (TextView)view.findViewById(R.id.msg);
        // Either button dismisses the dialog, but only the confirm button runs cancelTask with the
        // chosen reason number.
        msgView.setText("确定取消此任务？取消任务将扣除1金，如果是接单5分钟内取消不扣金。");
        TextView textView = (TextView)view.findViewById(R.id.text);
        textView.setText("");

        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(v.getId()==R.id.btn_enter){
                    cancelTask(position);
                    alert.dismiss();
                }else{
                    alert.dismiss();
                }
            }
        };
        Button btn = (Button)view.findViewById(R.id.btn_enter);
        btn.setText("是");
        btn.setOnClickListener(listener);
        btn = (Button)view.findViewById(R.id.btn_cancel);
        btn.setText("否");
        btn.setOnClickListener(listener);

        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    private void cancelTask(final int position) {
        showDialog("取消任务","");
        // Sends the order id, isflow and the 1-based reason number.
        OkHttpNetManager.getInstance().requestCancelTask(mTask.getId(), isflow, position, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response, OrderbuyInfoResult.class);
                if(result.isSuccess()){
                    // Removes account data keyed by the order id followed by isflow. Order 345
                    // with isflow 0 gives the key "3450".
                    if (mApplication.hasAccountData(mTask.getId() + "" + isflow)) {
                        mApplication.removeAccountData(mTask.getId() + "" + isflow);
                    }
                    // Broadcasts status 25 so other receivers learn of the change. This class's
                    // own onReceive skips status 25.
                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status", 25);
                    intent.putExtra("isflow",isflow);
                    intent.putExtra("id",mTask.getId());
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(),"任务已取消");
                    finish();
                }else{
                    onHttpError(result);
                }
            }

        });
    }

    private void showGoToCommitAlert() {
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm,null);
        TextView msgView = (TextView) view.findViewById(R.id.msg);
        // Html.fromHtml turns the font tags into coloured spans in the message.
        msgView.setText(Html.fromHtml("务必确认物流信息已显示<font color=red>签收</font>，且距离付款时间至少满<font color=red>3天</font>。"));
        TextView textView = (TextView)view.findViewById(R.id.text);
        textView.setVisibility(View.GONE);

        final AlertDialog alert = new AlertDialog.Builder(this).create();
        // The window is available after create(), so the animation can be set before show().
        alert.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        View.OnClickListener listener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(v.getId()==R.id.btn_enter){
                    // The dialog is dismissed before goToCommit starts its request.
                    alert.dismiss();
                    goToCommit();
                }else{
                    alert.dismiss();
                }
            }
        };
        Button btn = (Button)view.findViewById(R.id.btn_enter);
        btn.setText("是");
        btn.setOnClickListener(listener);
        btn = (Button)view.findViewById(R.id.btn_cancel);
        // The cancel button is made visible explicitly, since the layout's default visibility for
        // it is not relied on.
        btn.setVisibility(View.VISIBLE);
        btn.setText("否");
        btn.setOnClickListener(listener);

        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    /**
     * Action code 4 moves the order to the comment stage. On success a status-4 broadcast is sent
     * and the screen closes. Failures are reported through onHttpError or onHttpException.
     */
    private void goToCommit(){
        // Sends the order's own task type from mTask, not the mTaskType extra used by the other
        // requests.
        OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(),4,null,null,null,null,"",null,mTask.getTask_type(),"","","","",new StringCallback(){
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
                    // Status 4 is not 25, so any screen of this class still open with the same
                    // isflow would disable its buttons and reload.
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

    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                // A successful result stores the token under the key that the upload methods read.
                // A failure is only reported, and this class never retries, so picking stays
                // blocked for the life of the screen.
                UptokenResult result = JSON.parseObject(s,UptokenResult.class);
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
    private void goCommentActivityOnlyShow(){
        Intent intent = new Intent(getApplicationContext(),TaskCommentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The comment screen gets the whole order and the tuwen record as JSON, but only the wenzi
        // keyword. isonlyshow true opens it read-only.
        intent.putExtra("task", JSON.toJSONString(mTask));
        if(mTuwen!=null) {
            intent.putExtra("tuwen", JSON.toJSONString(mTuwen));
        }
        if(mWenzi!=null) {
            String wenzi = mWenzi.getKeyword();
            intent.putExtra("wenzi", wenzi);
        }
        intent.putExtra("isonlyshow",true);
        // The image to show comes from the order's msgimg field.
        intent.putExtra("showImgUrl",mTask.getMsgimg());
        startActivity(intent);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // BaseActivity's handling runs first, then the status-change event is handled here.
        super.onReceive(context, intent);
        if (intent.getAction().equals("event_task_status_changed")) {
            // Broadcasts without an isflow extra, or with a matching one, are accepted. With
            // isflow 0 here, an event carrying isflow 1 is ignored.
            if (!intent.hasExtra("isflow") || intent.getIntExtra("isflow",-1) == isflow) {
                // Status 25 is skipped. Any other status, including a missing one read as -1,
                // disables the three action buttons and reloads. For example, status 4 triggers a
                // reload.
                if (intent.getIntExtra("status",-1) != 25) {
                    mBinding.btnTaskAction1.setEnabled(false);
                    mBinding.btnTaskAction2.setEnabled(false);
                    mBinding.btnTaskAction3.setEnabled(false);
                    getTaskinfo();
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model's timer after the base teardown.
        mViewModel.stopTimer();
    }

    /**
     * Entry point for request codes of ORIGIN_IMG_COUNT or above. It uploads the file and, on
     * success, posts action 14 with the slot URLs and the step-5 pair.
     */
    public void uploadImg(final String path, final int btnid) {
        final String temppath = path;
        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());

        String timeStamp = String.valueOf(System.currentTimeMillis());
        final String root = String.format("%s-%s-%s", xwcId,taskId,timeStamp) + ".jpg";
        String uptoken = mApplication.getAccountData("key_uptoken_image");
        // The uploading drawable is applied only when btnid exceeds 3, so a request code of
        // exactly 3 leaves the image and uploadImageView unchanged.
        if (btnid > ORIGIN_IMG_COUNT) {
            uploadImageView = (ImageView) findViewById(btnid);
            uploadImageView.setImageResource(R.drawable.fqss_tupianshangchuangzhong);
        }
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(temppath, root, uptoken,
                new UpCompletionHandler()
                {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject result) {
                        if(info.isOK()) {
                            final StringBuilder url ;
                            // The two step-5 views leave the slot list untouched. Any other btnid
                            // is used directly as a list index.
                            if (btnid != R.id.iv_step5msg && btnid != R.id.iv_step5img_express) {
                                mUpLoadList.get(btnid).setUrl(XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root);
                            }
                            {
                                url = new StringBuilder();
                                // Each URL is followed by a comma, so slots a, b and c give
                                // "a,b,c,".
                                for (int i = 0; i < mUpLoadList.size(); i++) {
                                    url.append(mUpLoadList.get(i).getUrl());
                                    url.append(",");
                                }
                            }
                            final StringBuilder url2 = new StringBuilder();
                            // Joins the first two step-5 entries as "x,y". When mStep5Imgs is null
                            // the string stays empty.
                            if (mStep5Imgs != null) {
                                url2.append(mStep5Imgs[0]);
                                url2.append(",");
                                url2.append(mStep5Imgs[1]);
                            }
                            {
                                // Action 14 carries the slot string and the step-5 pair. onError
                                // only dismisses the dialog and shows no message.
                                OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 14, url.toString(), null, null, null, url2.toString(), null, mTaskType, "", "", "", "", new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e) {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onResponse(String s) {
                                        dismissDialog();
                                        BaseResult result = JSON.parseObject(s, BaseResult.class);
                                        if (result.isSuccess()) {
                                            Util.toastShortShow(getApplicationContext(), "替换成功！");
                                        } else {
                                            onHttpError(result);
                                        }
                                    }
                                });
                            }


                        }else {

                            // Failure resets whichever view uploadImageView currently holds to the
                            // add-image drawable.
                            uploadImageView.setImageResource(R.drawable.fqss_tianjiatupian);
                            Util.toastShortShow(getBaseContext(), "评论图片上传失败");
                        }
                    }
                }, null);
    }

    /**
     * Entry point for slot indices below ORIGIN_IMG_COUNT. On success it stores the new URL in
     * slot btnid, refreshes the grid and posts action 11 with the comma-terminated slot string.
     */
    public void uploadImg(final int btnid,final String path) {

        final String temppath = path;
        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());

        String timeStamp = String.valueOf(System.currentTimeMillis());
        final String root = String.format("%s-%s-%s", xwcId,taskId,timeStamp) + ".jpg";
        String uptoken = mApplication.getAccountData("key_uptoken_image");
        // onActivityResult calls this only with btnid below 3, so this branch does not run on that
        // path.
        if (btnid > ORIGIN_IMG_COUNT) {
            uploadImageView = (ImageView) findViewById(btnid);
            uploadImageView.setImageResource(R.drawable.fqss_tupianshangchuangzhong);
        }
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(temppath, root, uptoken,
                new UpCompletionHandler()
                {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject result) {
                        if(info.isOK()) {
                            final StringBuilder url ;
                            if (btnid != R.id.iv_step5msg && btnid != R.id.iv_step5img_express) {
                                mUpLoadList.get(btnid).setUrl(XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root);
                            }
                            {
                                url = new StringBuilder();
                                for (int i = 0; i < mUpLoadList.size(); i++) {
                                    url.append(mUpLoadList.get(i).getUrl());
                                    url.append(",");
                                }
                            }

                                // The grid is refreshed before the server call, so the new picture
                                // appears even if the update later fails.
                                mAdapter.notifyDataSetChanged();
                                    OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 11, url.toString(), null, null, null, null, null, mTaskType, "", "", "", "", new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e) {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onResponse(String s) {
                                        dismissDialog();
                                        BaseResult result = JSON.parseObject(s, BaseResult.class);
                                        if (result.isSuccess()) {
                                            Util.toastShortShow(getApplicationContext(), "替换成功！");
                                        } else {
                                            onHttpError(result);
                                        }
                                    }
                                });



                        }else {

                            // Reports the failed upload and resets uploadImageView, which holds
                            // the view set by the last upload through the other overload.
                            uploadImageView.setImageResource(R.drawable.fqss_tianjiatupian);
                            Util.toastShortShow(getBaseContext(), "评论图片上传失败");
                        }
                    }
                }, null);
    }


    /**
     * Photos 2 to 5 are shown when their path is non-empty and hidden otherwise. Photo 1 is only
     * ever made visible, never hidden. The save label appears when any path is present.
     */
    public void setCommentPic(){
        if(mTuwen!=null) {
          mTuwen.getMessage_tw();
            if (mTuwen.getImgpath1() != null &&mTuwen.getImgpath1().length()>0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(), mBinding.ivPhoto1, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto1.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            }
            if (mTuwen.getImgpath2() != null&&mTuwen.getImgpath2().length()>0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(), mBinding.ivPhoto2, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto2.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            }else {
                mBinding.ivPhoto2.setVisibility(View.GONE);
            }
            if (mTuwen.getImgpath3() != null&&mTuwen.getImgpath3().length()>0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(), mBinding.ivPhoto3, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto3.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto3.setVisibility(View.GONE);
            }
            if (mTuwen.getImgpath4() != null&&mTuwen.getImgpath4().length()>0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(), mBinding.ivPhoto4, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto4.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto4.setVisibility(View.GONE);
            }
            if (mTuwen.getImgpath5() != null&&mTuwen.getImgpath5().length()>0) {
                ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(), mBinding.ivPhoto5, ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                mBinding.ivPhoto5.setVisibility(View.VISIBLE);
                mBinding.tvSavePic.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto5.setVisibility(View.GONE);
            }
        }

        // The save listener is installed whether or not mTuwen is null. A tap reloads each
        // non-empty image at original size and saves it under "_1" to "_5".
        mBinding.tvSavePic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each finished image dismisses this one dialog and shows its own toast, so the
                // first load to finish closes it.
                showDialog("下载中...","");
                if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(), mBinding.ivPhoto1, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // The file name is built from mTuwen's string form plus the slot
                            // suffix. The same path is then inserted into the MediaStore under a
                            // matching title.
                            Util.bitmapToFile(loadedImage,
                                    Environment.getExternalStorageDirectory().getAbsolutePath()
                                            + "/koudaizhuang/" + mTuwen + "_1.jpg", 100, false);
                            try {

                                MediaStore.Images.Media.insertImage(getContentResolver(),Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/koudaizhuang/" +  mTuwen + "_1.jpg", mTuwen + "_1",null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                        }
                    });

                    // The media-scanner broadcast is sent when the load is started, not from the
                    // completion listener.
                    TryTaskDetailSpecialPayActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" +Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/koudaizhuang/" +mTuwen + "_1.jpg")));
                }
                // Same save sequence for the second image, under the suffix "_2".
                if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(), mBinding.ivPhoto2, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Util.bitmapToFile(loadedImage,
                                    Environment.getExternalStorageDirectory().getAbsolutePath()
                                            + "/koudaizhuang/" +  mTuwen + "_2.jpg", 100, false);
                            try {

                                MediaStore.Images.Media.insertImage(getContentResolver(),Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/koudaizhuang/" +  mTuwen + "_2.jpg", mTuwen + "_2",null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                        }
                    });
                    TryTaskDetailSpecialPayActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" +Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/koudaizhuang/" + mTuwen + "_2.jpg")));
                }
                // Same save sequence for the third image, under the suffix "_3".
                if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(), mBinding.ivPhoto3, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Util.bitmapToFile(loadedImage,
                                    Environment.getExternalStorageDirectory().getAbsolutePath()
                                            + "/koudaizhuang/" +  mTuwen + "_3.jpg", 100, false);
                            try {

                                MediaStore.Images.Media.insertImage(getContentResolver(),Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/koudaizhuang/" +  mTuwen + "_3.jpg", mTuwen+ "_3",null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                        }
                    });
                    TryTaskDetailSpecialPayActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" +Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/koudaizhuang/" + mTuwen + "_3.jpg")));
                }
                // Same save sequence for the fourth image, under the suffix "_4".
                if (mTuwen.getImgpath4() != null && mTuwen.getImgpath4().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath4(), mBinding.ivPhoto4, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Util.bitmapToFile(loadedImage,
                                    Environment.getExternalStorageDirectory().getAbsolutePath()
                                            + "/koudaizhuang/" +  mTuwen + "_4.jpg", 100, false);
                            try {

                                MediaStore.Images.Media.insertImage(getContentResolver(),Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/koudaizhuang/" +  mTuwen + "_4.jpg", mTuwen + "_4",null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                        }
                    });
                    TryTaskDetailSpecialPayActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" +Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/koudaizhuang/" + mTuwen + "_4.jpg")));
                }
                // Same save sequence for the fifth image, under the suffix "_5".
                if (mTuwen.getImgpath5() != null && mTuwen.getImgpath5().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath5(), mBinding.ivPhoto5, ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Util.bitmapToFile(loadedImage,
                                    Environment.getExternalStorageDirectory().getAbsolutePath()
                                            + "/koudaizhuang/" +  mTuwen + "_5.jpg", 100, false);
                            try {

                                MediaStore.Images.Media.insertImage(getContentResolver(),Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/koudaizhuang/" +  mTuwen + "_5.jpg", mTuwen + "_5",null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片已下载");
                        }
                    });
                    TryTaskDetailSpecialPayActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" +Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/koudaizhuang/" + mTuwen + "_5.jpg")));
                }
            }
        });
    }
}
