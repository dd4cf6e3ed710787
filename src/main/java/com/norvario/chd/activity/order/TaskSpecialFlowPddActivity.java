/*
 * Runs one special-flow task screen. On creation it reads the task parameters from the launching
 * intent, starts fetching an upload token and the task details, and builds a grid of upload slots
 * for step one. A second grid is built only when the view model shows the attached task, and its
 * slots depend on the goods, cart and shop flags. Screenshots are picked one at a time
 * (onActivityResult resizes and uploads each) or in batches (a broadcast leads to uploadAllImg,
 * which queues one upload task per slot). Submitting collects every slot's image data, needs all
 * of them uploaded, checks the time gap between the second and third screenshots, and posts the
 * joined URLs once the shop dialog is confirmed.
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
import android.text.TextUtils;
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
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskSpecialFlowPddBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskTaoSpecialViewModel;
import com.norvario.chd.widgets.ShopInfoDialog;
import com.norvario.chd.widgets.UpLoadImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

/**
 * Also listens for long clicks, so a long press on an upload slot opens a preview of the image
 * that slot has already uploaded.
 */
public class TaskSpecialFlowPddActivity extends BaseActivity implements View.OnLongClickListener {

    ActivityTaskSpecialFlowPddBinding binding;
    TaskTaoSpecialViewModel viewModel;
    String taskID;

    /**
     * Stays 1 here; it is passed to the image age checks and the update request, and is used in
     * the cached account key and the status broadcast.
     */
    private int isflow = 1;
    /**
     * idStep1Array is filled in onCreate; idStep2Array stays null unless the attach-task section
     * is shown, which is why getImgLists checks it for null.
     */
    private int[] idStep1Array, idStep2Array;
    private String[] titleStep2Array;
    private int taskType, type, is_fav_goods, is_fav_cart, is_fav_shop;
    /**
     * Replaced by a new handler on each batch upload.
     */
    private UploadUtil.MyUpTaoHandler<TaskSpecialFlowPddActivity> myHandler;
    /**
     * Set only after the token request succeeds; single-slot picking in onClick is allowed only
     * once it is true.
     */
    private boolean isGetToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the grids are built, because initUpLoadView, the batch picker and
        // getImgLists all index the step-one slots by these IDs.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_tasktaospecial_step1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_special_flow_pdd);
        // Binds the @OnClick methods, so it must run after setContentView has created the views.
        ViewUtils.inject(this);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        viewModel = new TaskTaoSpecialViewModel();

        taskID = getIntent().getStringExtra("taskid");
        taskType = getIntent().getIntExtra("taskType",0);
        type = getIntent().getIntExtra("type",0);
        is_fav_goods = getIntent().getIntExtra("is_fav_goods",0);
        is_fav_cart = getIntent().getIntExtra("is_fav_cart",0);
        is_fav_shop = getIntent().getIntExtra("is_fav_shop",0);
        // Type 4 with all three flags at 0 is treated as all three set, so step two gets the
        // goods, cart and shop groups; for example 4/0/0/0 becomes 4/1/1/1.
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
        // The view model is filled before initUpLoadView, called below, reads its attach-task
        // visibility.
        binding.setViewModel(viewModel);

        binding.btnTaoKeyword.setOnClickListener(this);

        // Both requests are asynchronous. Until the details arrive, taskData is the empty instance
        // created at its field, and slot taps keep showing the retry toast until the token
        // arrives.
        getUptoken();
        getTaskinfo();

        initUpLoadView();
    }


    private void initUpLoadView() {
        String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_tasktaospecial_step1);
        // Each cell takes an equal share of the screen width; for example 1080 px over 3 columns
        // gives 360 px cells.
        int width = Util.getWidthPixels() / binding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep1, width, idStep1Array, titleStep1Array);

        if(viewModel.getAttachTaskVisibility() == View.VISIBLE){
            binding.linAttachtask.setVisibility(View.VISIBLE);

            // Step two is built by appending groups in the order goods, cart, shop. That order
            // fixes where each slot sits in getImgLists and therefore in imageParams2.
            idStep2Array = new int[]{};
            titleStep2Array = new String[]{};
            if (is_fav_goods == 1) {//是
                int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                String[] titleStep2ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd1);
            }
            if (is_fav_cart == 1) {//是
                int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                String[] titleStep2ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd2);
            }
            if (is_fav_shop == 1) {//是
                int[] idStep2ArrayAdd3 = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                String[] titleStep2ArrayAdd3 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd3);
                titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd3);
            }

            UploadUtil.createGridLayoutItemByUploadImageView(this, binding.gridLayoutStep2, width, idStep2Array, titleStep2Array);
            // The label shows the slot total; for example, groups of 2 and 3 IDs give "一次上传5张图片".
            binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
        }else{
            // idStep2Array is left null on this path.
            binding.linAttachtask.setVisibility(View.GONE);
        }
    }


    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String result) {
                UptokenResult uptokenResult = JSON.parseObject(result, UptokenResult.class);
                // On success the token is stored in the application's account data and the flag is
                // set. On failure the flag stays false, so single picks keep being refused.
                if (uptokenResult.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image", uptokenResult.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(uptokenResult);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });
    }

    /**
     * The button ID is passed as the request ID, and the selection limit is that step's slot
     * count. uploadAllImg later matches the "viewid" extra against these same button IDs.
     */
    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View v) {
        if (v.getId() == R.id.btn_step1uploadall){
            UploadUtil.pickPhoto(this, v.getId(), idStep1Array.length);
        }else{
            // Any ID other than the step-one button uses the step-two slot count.
            UploadUtil.pickPhoto(this, v.getId(), idStep2Array.length);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if(intent.getAction().equals("com.norvario.chd.image_selected")){
            ArrayList<ImageData> selImgs = com.likebamboo.imagechooser.utils.Util.getSeletedImages(getApplicationContext());

            if(selImgs != null){
                // If any selected image fails the age check, the whole batch is dropped and
                // nothing is uploaded.
                for (ImageData imageData : selImgs) {
                    boolean isUseOld = TaskDataUtil.isImageOverTime(imageData.getPath(), 1, viewModel.getTaskID(), isflow);
                    if(isUseOld){
                        return;
                    }
                }
            }

            int viewid = intent.getIntExtra("viewid", 0);
            // A null path is what selects batch mode in uploadAllImg.
            uploadAllImg(viewid, null, selImgs);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v instanceof  UpLoadImageView){
            if(isGetToken){
                // The slot's own view ID is the request code, and onActivityResult uses it as the
                // upload position and in the temp file name.
                UploadUtil.pickOnePhoto(this, v.getId());
            }else{
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }else if(v.getId() == R.id.btn_tao_keyword){
            // The flash link, when present, is copied to the clipboard before the client app is
            // opened.
            if(!TextUtils.isEmpty(taskData.getFlash_link())){
                Util.clipString(this, taskData.getFlash_link());
            }
            TaskDataUtil.startAPPClientAndToast(getApplicationContext(), taskData);
        }
        else if(v.getId() == R.id.tv_example1){
            String exuri = ApiConstant.PDD_SPECIAL_FLOW;
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.putExtra("title", "操作示例");
            intent.putExtra("url", exuri);
            startActivity(intent);
        }
        else if(v.getId() == R.id.tv_example2){
            String exuri = ApiConstant.PDD_SPECIAL_FLOW_ADD;
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.putExtra("title", "操作示例");
            intent.putExtra("url", exuri);
            startActivity(intent);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Always returns true, so every long press is consumed. A preview opens only when the slot
        // holds an uploaded URL.
        if(v instanceof  UpLoadImageView) {
            ImageData imageData = ((UpLoadImageView) v).getImageData();
            if (imageData != null) {
                String img = imageData.getHttpPath();
                if (img != null) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls", new String[]{img});
                    // The single map entry uses key 0 to match the one-element URL array.
                    HashMap<Integer, ImgData> map = new HashMap<>();
                    map.put(0, new ImgData(v.getId(), "查看","任务图片"));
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
            // requestCode is the slot view ID from pickOnePhoto. For example, ID 2131230890 gives
            // the temp file .../koudaizhuang/2131230890.jpg.
            int postion = requestCode;
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
            final Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    boolean isUseOld = TaskDataUtil.isImageOverTime(path, 1, taskID, isflow);
                    if(isUseOld){
                        return;
                    }
                    // The image is resized to fit 640x640 and written to the temp path at quality
                    // 65. The modification time is taken from the original file, because the temp
                    // file has just been written.
                    Bitmap bitmap = Util.resizeBitmapByOptions(path, 640, 640);
                    Util.bitmapToFile(bitmap, temppath, 65);
                    File file = new File(path);
                    long time = file.lastModified();
                    UploadUtil.uploadImgByUploadImageView(this, postion, viewModel.getTaskID(), temppath, null, time, taskType, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getBaseContext(), "图片处理失败，请重新选择");
                }
            }
        }
    }

    /**
     * 批量上传多张图片
     *
     * @param viewid
     * @param path
     * @param selImgs
     */
    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
        int[] imgViews;
        // Batch mode runs only with a selection and no single path.
        if (selImgs != null && path == null) {
            imgViews = null;
            if (viewid == R.id.btn_step1uploadall) {
                imgViews = idStep1Array;
                for (int viewID : idStep1Array) {
                    ImageView imageView = (ImageView) findViewById(viewID);
                    // Every slot of the chosen step shows the uploading placeholder before any
                    // upload starts.
                    imageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            } else if(viewid == R.id.btn_step2uploadall){
                imgViews = idStep2Array;
                for (int viewID : idStep2Array) {
                    ImageView imageView = (ImageView) findViewById(viewID);
                    imageView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            }

            // 上传图片操作
            myHandler = new UploadUtil.MyUpTaoHandler<>(this);
            // A single-thread pool runs the upload tasks one after another in index order. Each
            // task gets its index i along with the full selection and slot ID list. shutdown lets
            // queued tasks finish but accepts no new ones.
            ExecutorService pool = Executors.newFixedThreadPool(1);
            for (int i = 0; i < imgViews.length; i++) {
                Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskID());
                pool.execute(myThread);
            }
            pool.shutdown();

        }
    }


    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation. Only the enter button finishes the activity, and both
        // buttons close the dialog.
        View v = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) v.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView) v.findViewById(R.id.text)).setText("");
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
        Button enterBtn = (Button) v.findViewById(R.id.btn_enter);
        enterBtn.setOnClickListener(listener);
        Button cancelBtn = (Button) v.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(listener);

        alert.setView(v, 0, 0, 0, 0);
        alert.show();
    }


    /**
     * Order is the step-one slots, then the step-two slots; an entry is null for a slot with no
     * image. Submission relies on positions 0 to 2 being the first three step-one slots.
     */
    protected ArrayList<ImageData> getImgLists() {
        ArrayList<ImageData> lists = new ArrayList<>();
        for (int i = 0; i < idStep1Array.length; i++) {
            UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep1.findViewById(idStep1Array[i]);
            lists.add(child.getImageData());
        }
        if(idStep2Array != null){
            for (int i = 0; i < idStep2Array.length; i++) {
                UpLoadImageView child = (UpLoadImageView) binding.gridLayoutStep2.findViewById(idStep2Array[i]);
                lists.add(child.getImageData());
            }
        }

        return lists;
    }


    //----------------------------------------------------  任务控制区---------------------------------------------------

    TaskData taskData = new TaskData();
    /**
     * Both strings are rebuilt on every submit before being sent.
     */
    String imageParams1 = "", imageParams2 = "";

    @OnClick(R.id.btn_submitdata)
    public void updateTaskStatusClick(View v) {
        final ArrayList<ImageData> mImgList = getImgLists();
        // An empty list returns without any message.
        if (mImgList == null || mImgList.size() == 0) {
            return;
        }
        // Every slot needs a local path and an uploaded URL. The first slot that fails stops the
        // submit with the matching toast.
        for (int i = 0; i < mImgList.size(); i++) {
            ImageData item = mImgList.get(i);
            if(item == null){
                Util.toastShortShow(getBaseContext(), "请先上传截图");
                return;
            }else if (item.getPath() == null) {
                Util.toastShortShow(getBaseContext(), "请先上传截图");
                return;
            }else if (item.getHttpPath() == null){
                Util.toastShortShow(getBaseContext(), "请等待截图上传完成后再提交任务");
                return;
            }
        }

        // Compares the capture times of entries 1 and 2 in milliseconds. For example, 90,000 ms
        // apart is under 120,000 and is rejected, while 150,000 passes.
        final long time = Math.abs(mImgList.get(2).getCreateTime() - mImgList.get(1).getCreateTime());   //单位：毫秒
        if(time >= 0 && time < 2 * 60 * 1000){
            Util.toastLongShow(getApplicationContext(), "你的目标商品头部和尾部截图时间的间隔不足两分钟，请重新浏览并截取目标商品尾部图片上传");
            return;
        }

        final int mType = viewModel.getType();
        showDialog();

        // The first three uploaded URLs are joined with commas.
        imageParams1 = String.format("%s,%s,%s", mImgList.get(0).getHttpPath(), mImgList.get(1).getHttpPath(), mImgList.get(2).getHttpPath());
        imageParams2 = "";
        // For type 4 the remaining URLs are joined with commas and no trailing comma; a 6-entry
        // list gives "u3,u4,u5". Other types send an empty string.
        if (mType == 4) {  // 带收藏，做全部商品截图
            for (int i = 3; i < mImgList.size(); i++) {
                if (i != mImgList.size() - 1) {
                    imageParams2 += mImgList.get(i).getHttpPath() + ",";
                } else {
                    imageParams2 += mImgList.get(i).getHttpPath();
                }
            }
        }

        // The update is sent only after the user confirms in this dialog, which shows the shop
        // name from taskData.
        final ShopInfoDialog shopInfoDialog = new ShopInfoDialog(this, R.style.CustomDialog, taskData.getTbshopname(), "",
                new ShopInfoDialog.callBack() {
                    @Override
                    public void call() {
                        showDialog();
                        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2, null, null, null, null, 0, taskType, "", "", "", "", new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                dismissDialog();
                                onHttpException(e);
                            }

                            @Override
                            public void onResponse(String result) {
                                dismissDialog();
                                BaseResult baseResult = JSON.parseObject(result, BaseResult.class);
                                if (baseResult.isSuccess()) {
                                    // The key joins taskID and isflow as text, for example "123"
                                    // and 1 give "1231". That cached entry is removed once the
                                    // submit succeeds.
                                    String key = taskID + isflow + "";
                                    if(mApplication.hasAccountData(key)){
                                        mApplication.removeAccountData(key);
                                    }
                                    // Status 4 is broadcast together with isflow and the task ID.
                                    Intent intent = new Intent("event_task_status_changed");
                                    intent.putExtra("status", 4);
                                    intent.putExtra("isflow", isflow);
                                    intent.putExtra("id", taskID);
                                    sendBroadcast(intent);
                                    Util.toastShortShow(getBaseContext(), baseResult.getMsg());
                                    // popActivity is called twice after a successful submit.
                                    mApplication.popActivity();     // 终止上报截图界面
                                    mApplication.popActivity();
                                } else {
                                    dismissDialog();
                                    onHttpError(baseResult);
                                }
                            }
                        });
                    }
                });
        // The progress dialog shown earlier is closed before the shop dialog opens; call() shows
        // it again for the request.
        dismissDialog();
        shopInfoDialog.show();
    }


    //----------------------------------------------------  任务详情区---------------------------------------------------
    private void getTaskinfo() {
        // Every failure path below goes through onBackPressed, so the user sees the leave
        // confirmation instead of the screen closing at once.
        super.showDialog("获取任务详情", "");

        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
                onBackPressed();
            }

            @Override
            public void onResponse(String result) {
                dismissDialog();
                OrderbuyInfoResult orderbuyInfoResult = JSON.parseObject(result, OrderbuyInfoResult.class);
                if (orderbuyInfoResult.isSuccess()) {
                    // This replaces the empty TaskData the keyword button used until now.
                    taskData = orderbuyInfoResult.getOrderbuy();
                    if (taskData == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                    }else{
                        // Images are loaded before the view model receives the task data.
                        loadPic();
                        viewModel.setTaskData(taskData, orderbuyInfoResult.getIsold());
                    }
                } else {
                    onHttpError(orderbuyInfoResult);
                    onBackPressed();
                }
            }
        });
    }


    private void loadPic() {
        // Shows the product picture, or the default icon when there is no URL.
        if (taskData.getPic() != null) {
            ImageLoader.getInstance().displayImage(taskData.getPic(), binding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.ivProduct.setImageResource(R.drawable.icon_file_default);
        }

        String remarkPicString = taskData.getRemark_img();
        // remark_img is a comma-separated list, and at most three are shown; "a,b,c,d" shows a, b
        // and c.
        if(TextUtils.isEmpty(remarkPicString)){
            binding.linRequirepic.setVisibility(View.GONE);
        }else{
            binding.linRequirepic.setVisibility(View.VISIBLE);
            // The listener shares this map and the array. The viewer gets every URL, but the map
            // holds entries only for the first three.
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<Integer, ImgData>();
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

            ImageView[] imageViewIDs = {binding.ivRequire1, binding.ivRequire2, binding.ivRequire3};
            int size = requirePicStrings.length;
            if (size > 3) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                // Only image views that get a URL are made visible; the rest keep their layout
                // state.
                imageViewIDs[i].setVisibility(View.VISIBLE);
                mRequirePicsMap.put(i, new ImgData(imageViewIDs[i].getId(), "图片" + (i+1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], imageViewIDs[i], ImageLoadOptions.LOADING_OPTIONS);
                imageViewIDs[i].setOnClickListener(onClickListener);
            }
        }
    }


}
