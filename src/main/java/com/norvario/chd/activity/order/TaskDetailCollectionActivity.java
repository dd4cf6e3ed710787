/*
 * Shows the details of one collection task fetched from the server, lays out grids of screenshot
 * slots for two steps, and lets the user replace a slot's screenshot by long-pressing it. onCreate
 * asks for an upload token and the task details at the same time. The detail response fills mTask,
 * the step-1 slot IDs and the image map, then updateView builds the grids and loadPic fills them
 * when the status is 4 or higher. A long press opens the gallery with the slot's view ID as the
 * request code, and onActivityResult shrinks the picked image into a temp file. uploadImg then
 * sends that file to cloud storage and reports both steps' URL lists to the server. The buttons
 * open chat, task flow, appeal, cancel and info screens, and a status-change broadcast disables
 * the action buttons and reloads the details.
 */
package com.norvario.chd.activity.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.OrderbuyInfoResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskDetailCollectionBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.TaskDetailFlowViewModel;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sobot.chat.utils.ToastUtil;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 任务详情activity
 */
public class TaskDetailCollectionActivity extends BaseActivity implements View.OnLongClickListener {

    /**
     * Set by data binding in onCreate and used to reach the layout's views, including both grids
     * and the action buttons.
     */
    ActivityTaskDetailCollectionBinding mBinding;
    /**
     * Bound to the layout and given the task in getTaskinfo; updateView reads its copy of the task
     * data, and its timer is stopped in onDestroy.
     */
    TaskDetailFlowViewModel mViewModel;

    /**
     * Sent as the flow flag in the upload, cancel and image-age calls and compared with a
     * broadcast's "isflow" extra; nothing here changes it from 1.
     */
    int isflow = 1;
    /**
     * Null until the first successful detail response and replaced on every reload.
     */
    TaskData mTask;
    /**
     * Copied from mTask at the end of updateView; while it is 0 (also before any details arrive),
     * long-press uploads and the full-screen viewer are refused.
     */
    int mTaskStatus;
    int mTaskType;
    private String mTaskID;

    int mPlat = 1;

    //hashmap key是viewid
    private HashMap<Integer, Integer> mStep1ImgPosition;
    /**
     * Filled in updateView with one entry for each enabled value-added slot; entries are
     * overwritten on reload, never removed.
     */
    private HashMap<Integer, Integer> mStep2ImgPosition;

    //当前显示图片uris
    HashMap<Integer, ImgData> mAllImgMap;
    /**
     * All URLs of both steps in one array, handed to the viewer together with mAllImgMap; rebuilt
     * by loadPic and after each upload.
     */
    private String[] mAllImgUris;
    /**
     * Split from the task's comma-separated step-1 string in loadPic, or grown by padUris during
     * an upload; null until either happens.
     */
    private String[] mImgUris1;
    private String[] mImgUris2;

    /**
     * Step-1 slot view IDs, read from a resource array chosen by task type in getTaskinfo.
     */
    int[] idStep1Array;
    int[] idStep2Array;
    /**
     * True only after a successful token response; until then long presses only show a retry
     * toast.
     */
    boolean isGetToken;

    /**
     * Taken from the detail response and passed on when the first action button builds its intent.
     */
    private int isOld = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set before ViewUtils.inject, so the @OnClick handlers below bind to
        // views that already exist.
        mBinding = DataBindingUtil.setContentView(
                this, R.layout.activity_task_detail_collection);
        ViewUtils.inject(this);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        mViewModel = new TaskDetailFlowViewModel();
        mBinding.setViewModel(mViewModel);

        // Both maps must exist before the detail response in getTaskinfo writes into them.
        mStep1ImgPosition = new HashMap<>();
        mStep2ImgPosition = new HashMap<>();
        isGetToken = false;
        // The token and detail requests run concurrently; isGetToken keeps uploads blocked until
        // the token is stored.
        getUptoken();

        // Defaults to 0 when the extra is missing; it picks the title, the step-1 layout and the
        // request parameters.
        mTaskType = getIntent().getIntExtra("taskType", 0);
        mTaskID = getIntent().getStringExtra("id");
        Log.e("mTaskID",mTaskID);

        // The title is set from the task type before any details arrive.
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(mTaskType));

        getTaskinfo();
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the view model's action ID string; the toast appears only when
                // Util.clipTextToBoard returns true.
                if (Util.clipTextToBoard(TaskDetailCollectionActivity.this, mViewModel.getActionIDString()))
                    ToastUtil.showToast(TaskDetailCollectionActivity.this, "订单号已复制成功");
            }
        });
    }

    /**
     * Requests an upload token and stores it in account data under "key_uptoken_image", where
     * uploadImg reads it for every upload.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {

                UptokenResult result;
                try {
                    result = JSON.parseObject(s, UptokenResult.class);
                } catch (Exception e) {
                    // An unparseable token response closes the screen.
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }

                if (result.isSuccess()) {

                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;

                } else {
                    // On a failed result the base class handles the error and isGetToken stays
                    // false, so long presses keep being refused.
                    onHttpError(result);
                }

            }

            @Override
            public void onError(Call call, Exception error) {
                onHttpException(error);
            }
        });

    }


    @Override
    public boolean onLongClick(View v) {
        // Both a stored token and a non-zero task status are needed before the gallery opens for
        // this slot.
        if (isGetToken && mTaskStatus != 0) {
            pickOnePhoto(v.getId());
        } else {
            Util.toastShortShow(getBaseContext(), "请稍后再试");
        }
        // Returning true consumes the long press, so the click handler that opens the viewer does
        // not also run.
        return true;
    }

    /**
     * 从相册上传
     */
    private void pickOnePhoto(int viewid) {

        // The slot's view ID becomes the request code, which is how onActivityResult knows which
        // slot the picked image belongs to.
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        startActivityForResult(chooserIntent, viewid);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            final int postion = requestCode;

            // The temp file is named after the request code, e.g. code 2131230900 gives
            // ".../koudaizhuang/2131230900.jpg", so each slot reuses its own file.
            String temppath = String.format(Environment
                    .getExternalStorageDirectory().getAbsolutePath()
                    + "/koudaizhuang/%d.jpg", requestCode);

            // 获取图片的路径：
            Uri selectedImageUri = data.getData();
            // With no data URI in the result, nothing happens.
            if (null != selectedImageUri) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);

                    // Only an image that TaskDataUtil.isImageOverTime does not reject is resized
                    // with 640 by 640 bounds, written to the temp file at quality 65 and uploaded.
                    if (!TaskDataUtil.isImageOverTime(path, 1, mTask.getId(), isflow)) {
                        Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
                        uploadImg(postion, temppath, null);
                    }

                } catch (Exception e) {
                    // Any failure in path lookup, resizing or writing ends here and shows the
                    // change-failed toast.
                    e.printStackTrace();
                    Util.toastShortShow(getBaseContext(), "图片更换失败");
                }
            }

        }
    }

    /**
     * Returns the same array when it is already long enough; otherwise it returns a new array of
     * the given length, filled with empty strings and with the old entries copied to the front.
     * Example: ["a"] with length 3 gives ["a","",""], and null with length 2 gives ["",""].
     */
    private static String[] padUris(String[] uris, int length) {
        if (uris != null && uris.length >= length) return uris;
        String[] padded = new String[length];
        Arrays.fill(padded, "");
        if (uris != null) System.arraycopy(uris, 0, padded, 0, uris.length);
        return padded;
    }

    /**
     * Uploads the file at path under a new key, then, on success, writes the resulting URL into
     * the step array that owns viewid and sends both steps' lists to the server.
     */
    public void uploadImg(final int viewid, String path, ArrayList<ImageData> selImgs) {

        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Example: user "12", task "34", time 1000 gives "12-34-1000.jpg"; the timestamp gives
        // each upload of the same slot a distinct key.
        String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";

        String uptoken = mApplication.getAccountData("key_uptoken_image");
        // 重置img
        final ImageView iv = (ImageView) findViewById(viewid);
        // The slot shows an uploading placeholder until the server update succeeds and the new URL
        // is displayed.
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

        UploadManager uploadManager = new UploadManager();

        uploadManager.put(path, root, uptoken,
                new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject result) {

                        if (info.isOK()) {

                            // The public URL is the path prefix stored under "key_uptoken_path"
                            // followed by the upload key.
                            final String uploadPath = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path")+root;

                            Callback<String> callBack = new StringCallback() {

                                @Override
                                public void onResponse(String s) {

                                    BaseResult updateResult = JSON.parseObject(s, BaseResult.class);
                                    // Only a successful server update loads the new image into the
                                    // slot; otherwise the base error handler runs and the
                                    // placeholder stays.
                                    if (!updateResult.isSuccess()) {
                                        onHttpError(updateResult);
                                        return;
                                    }
                                    ImageLoader.getInstance().displayImage(uploadPath, iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                    Util.toastShortShow(getApplicationContext(), "更改成功");
                                }

                                // A network failure of the server update only shows a toast,
                                // leaving the placeholder in place.
                                public void onError(Call call, Exception error) {

                                    Util.toastShortShow(getApplicationContext(), "上传失败，请检查网络");

                                }
                            };

                            // The view id decides which step's list is rewritten; the other step's
                            // list is sent as currently held, or as in mTask if none is held.
                            if (mStep1ImgPosition.containsKey(viewid)) {
                                // mStep1ImgPosition gives this view's index into mImgUris1, which
                                // is padded with empty entries when it is shorter.
                                int pos1 = mStep1ImgPosition.get(viewid);
                                mImgUris1 = padUris(mImgUris1, pos1 + 1);
                                mImgUris1[pos1] = uploadPath;
                                // generate json params

                                String imgsUriStr1 = Arrays.toString(mImgUris1).replaceAll("[\\[\\]\\s]", "");
                                String curUriStr2 = Util.joinImgUris(mImgUris2, mTask.getItemimgs2());
                                // Rebuilt so that the viewer sees the new URL; String.split drops
                                // trailing empty fields, so empty slots at the end are not
                                // counted.
                                mAllImgUris = (imgsUriStr1 + "," + curUriStr2).split(",");

                                // The step-1 string fills the first list parameter and the step-2
                                // string the second, and the same callback handles the result; a
                                // view ID in neither map sends no server update.
                                OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow,
                                        11, imgsUriStr1, curUriStr2, null, null, null, null, 0, mTaskType, "", "", "", "", callBack);

                            } else if (mStep2ImgPosition.containsKey(viewid)) {
                                // Same as step 1, but with mStep2ImgPosition and mImgUris2, while
                                // step 1 is sent as held or as in mTask.
                                int pos2 = mStep2ImgPosition.get(viewid);
                                mImgUris2 = padUris(mImgUris2, pos2 + 1);
                                mImgUris2[pos2] = uploadPath;

                                // generate json params
                                String imgsUriStr2 = Arrays.toString(mImgUris2).replaceAll("[\\[\\]\\s]", "");
                                String curUriStr1 = Util.joinImgUris(mImgUris1, mTask.getItemimgs1());
                                mAllImgUris = (curUriStr1 + "," + imgsUriStr2).split(",");

                                OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow,
                                        11, curUriStr1, imgsUriStr2, null, null, null, null, 0, mTaskType, "", "", "", "", callBack);
                            }

                        } else {
                            Util.toastShortShow(getBaseContext(), "图片更换失败");
                        }
                    }
                }
                , null);
    }

    private void updateView() {

        // Both grids are cleared first, so a reload after a broadcast rebuilds the slots instead
        // of adding a second set.
        mBinding.gridLayoutStep1.removeAllViews();
        mBinding.gridLayoutStep2.removeAllViews();

        ImageLoader.getInstance().displayImage(mTask.getPic(), mBinding.ivProduct, ImageLoadOptions.LOADING_OPTIONS);

        // Cell width is 220dp in pixels divided by the column count, e.g. 660px with 3 columns
        // gives 220px per cell.
        int widthStep1 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep1.getColumnCount();

        // Creates the step-1 image views with the IDs from idStep1Array, the same IDs that the
        // position map and loadPic look up.
        UploadUtil.createGridLayoutItemWithRightGravity(TaskDetailCollectionActivity.this, mBinding.gridLayoutStep1, widthStep1, idStep1Array);

        // The value-added step is built only when the view model shows the attach layout.
        if (mViewModel.getAttachLayoutVisibility() == View.VISIBLE) {
            // When none of the three flags is set, all three are switched on in the view model's
            // task data, so the step then shows all three slots.
            if (mViewModel.getTaskData().getIs_fav_goods() == 0 &&
                    mViewModel.getTaskData().getIs_fav_cart() == 0 &&
                    mViewModel.getTaskData().getIs_fav_shop() == 0) {
                mViewModel.getTaskData().setIs_fav_goods(1);
                mViewModel.getTaskData().setIs_fav_cart(1);
                mViewModel.getTaskData().setIs_fav_shop(1);
            }

            int widthStep2 = Util.dp2px(getApplicationContext(), 220) / mBinding.gridLayoutStep2.getColumnCount();
            // Rebuilt from empty on each call; each enabled flag appends its resource IDs, and the
            // ID at index count becomes that slot's ID and position. Image-map keys start at 3,
            // e.g. with goods off and cart and shop on, cart gets position 0 and key 3, and shop
            // gets position 1 and key 4.
            idStep2Array = new int[0];
            int count = 0;
            if (mViewModel.getTaskData().getIs_fav_goods() == 1) {
                int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
                mStep2ImgPosition.put(idStep2Array[count], count);
                mAllImgMap.put(3, new ImgData(idStep2Array[count], "收藏目标商品", "增值任务"));
                count++;
            }

            if (mViewModel.getTaskData().getIs_fav_cart() == 1) {
                int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
                mStep2ImgPosition.put(idStep2Array[count], count);
                mAllImgMap.put(3 + count, new ImgData(idStep2Array[count], "加入购物车", "增值任务"));
                count++;
            }

            // The shop slot is the last one, so count is not advanced after it.
            if (mViewModel.getTaskData().getIs_fav_shop() == 1) {
                int[] idStep2ArrayAdd3 = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd3);
                mStep2ImgPosition.put(idStep2Array[count], count);
                mAllImgMap.put(3 + count, new ImgData(idStep2Array[count], "收藏店铺", "增值任务"));
            }

            UploadUtil.createGridLayoutItemWithRightGravity(TaskDetailCollectionActivity.this, mBinding.gridLayoutStep2, widthStep2, idStep2Array);
        }

        // The status is copied only after the grids exist, so long presses and the viewer open
        // only once the slots are built.
        mTaskStatus = mTask.getStatus();

        // Existing screenshots are loaded only when the view model's task status is 4 or higher.
        if (mViewModel.getTaskData().getStatus() >= 4) {
            loadPic();
        }
    }

    private void loadPic() {
        try {

            // Combined list for the viewer, e.g. "a,b" and "c" give [a, b, c].
            mAllImgUris = (mTask.getItemimgs1() + "," + mTask.getItemimgs2()).split(",");

            if (!TextUtils.isEmpty(mTask.getItemimgs1())) {
                mImgUris1 = mTask.getItemimgs1().split(",");
                // When mImgUris1 has fewer entries than idStep1Array, only the views it has URLs
                // for are filled, and step 2 is still loaded.
                for (int i = 0; i < idStep1Array.length && i < mImgUris1.length; i++) {
                    ImageView iv = (ImageView) mBinding.gridLayoutStep1.findViewById(idStep1Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris1[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }

            if (!TextUtils.isEmpty(mTask.getItemimgs2())) {
                mImgUris2 = mTask.getItemimgs2().split(",");
                // The double bound keeps both arrays in range when there are fewer URLs than slots
                // or fewer slots than URLs.
                for (int i = 0; i < idStep2Array.length && i < mImgUris2.length; i++) {
                    ImageView iv = (ImageView) mBinding.gridLayoutStep2.findViewById(idStep2Array[i]);
                    ImageLoader.getInstance().displayImage(mImgUris2[i], iv, ImageLoadOptions.LOADING_OPTIONS);
                }
            }

        } catch (Exception e) {
            // Any exception while loading is only printed, and the slots not yet reached keep
            // their current images.
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog and fetches the task by mTaskID and mTaskType; called from onCreate
     * and again for each status broadcast other than 25.
     */
    private void getTaskinfo() {
        super.showDialog("获取任务详情", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(mTaskID, mTaskType, new StringCallback() {

            @Override
            public void onError(Call call, Exception error) {
                dismissDialog();
                onHttpException(error);
                // A network error leaves the screen after reporting it.
                onBackPressed();
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                Log.e("mtaskID", s);
                OrderbuyInfoResult result;

                try {
                    result = JSON.parseObject(s, OrderbuyInfoResult.class);
                } catch (Exception e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }

                if (result.isSuccess()) {
                    // Kept for the intent that action1ButtonClick builds.
                    isOld = result.getIsold();
                    mTask = result.getOrderbuy();
                    // A successful response without a task is treated as a failure and leaves the
                    // screen.
                    if (mTask == null) {
                        Util.toastShortShow(getApplicationContext(), "任务详情获取失败");
                        onBackPressed();
                    } else {
                        mViewModel.setTaskData(mTask);

                        if (mTask != null && Util.getType(mTaskType)) {

                            // When Util.getType returns true for the task type, step 1 has two
                            // slots; otherwise it has three.
                            idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_tao_step1);

                            // 动态添加
                            mStep1ImgPosition.put(idStep1Array[0], 0);
                            // Positions 0 and 1 are the indexes into mImgUris1 that uploadImg uses
                            // for these views.
                            mStep1ImgPosition.put(idStep1Array[1], 1);

                            // A new map on every response, so a reload drops the old entries; step
                            // 1 uses keys 0 to 2 at most, and updateView adds step-2 keys from 3.
                            mAllImgMap = new HashMap<>();
                            mAllImgMap.put(0, new ImgData(idStep1Array[0], "分享目标商品头部", "浏览任务"));
                            mAllImgMap.put(1, new ImgData(idStep1Array[1], "分享目标商品尾部", "浏览任务"));

                        } else {

                            idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_step1);
                            // 动态添加
                            mStep1ImgPosition.put(idStep1Array[0], 0);
                            mStep1ImgPosition.put(idStep1Array[1], 1);
                            mStep1ImgPosition.put(idStep1Array[2], 2);

                            mAllImgMap = new HashMap<>();
                            mAllImgMap.put(0, new ImgData(idStep1Array[0], "搜索结果页", "浏览任务"));
                            mAllImgMap.put(1, new ImgData(idStep1Array[1], "目标商品头部", "浏览任务"));
                            mAllImgMap.put(2, new ImgData(idStep1Array[2], "目标商品尾部", "浏览任务"));
                        }

                        // Runs only after idStep1Array and mAllImgMap are set, because updateView
                        // and loadPic read both.
                        updateView();
                    }

                } else {
                    // A failed result is reported and the screen is left.
                    onHttpError(result);
                    onBackPressed();
                }
            }
        });
    }

    @OnClick(R.id.btn_task_chat)
    public void goConnectActivityClick(View v) {
        // At status 5 chat is refused; otherwise the message screen gets the task ID, the own user
        // ID, the seller ID and the task type.
        if (mTask.getStatus() != 5) {
            Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
            intent.putExtra("bid", mTask.getId());
            intent.putExtra("s_userid", mApplication.getAccountData("key_userid"));
            intent.putExtra("r_userid", mTask.getSelluserid());
            intent.putExtra("tasktype", mTask.getTask_type());
            startActivity(intent);
        } else {
            Util.toastShortShow(getApplicationContext(), "订单已完成，无法联系卖家");
        }
    }

    /**
     * 第一个任务按钮点击
     *
     * @param v
     */
    @OnClick(R.id.btn_task_action1)
    public void action1ButtonClick(View v) {

        // 如果是拼多多过来的任务
        if (mTask.getPlat() == 5 && mTask.getTask_type() == 19) {
            // Tasks with plat 5 and task_type 19 open TaskSpecialFlowPddActivity, which gets the
            // three value-added flags from the task.
            Intent intent = new Intent(this, TaskSpecialFlowPddActivity.class);
            intent.putExtra("taskid", mTaskID);
            intent.putExtra("taskType", mTaskType);
            intent.putExtra("type", mTask.getType());
            intent.putExtra("is_fav_goods", mTask.getIs_fav_goods());
            intent.putExtra("is_fav_cart", mTask.getIs_fav_cart());
            intent.putExtra("is_fav_shop", mTask.getIs_fav_shop());
            startActivity(intent);
        }

        // 其他任务
        else {
            // All other tasks get their intent from TaskDataUtil, with the isOld value taken from
            // the detail response.
            Intent intent = TaskDataUtil.getTaskTaoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId(), isOld);
            startActivity(intent);
        }
    }

    /**
     * 第二个任务按钮点击
     *
     * @param v
     */
    @OnClick(R.id.btn_task_action2)
    public void action2ButtonClick(View v) {
        Intent intent = new Intent(getApplicationContext(), AppealAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The appeal screen receives the whole task serialized as a JSON string.
        intent.putExtra("task", JSON.toJSONString(mTask));
        startActivity(intent);
    }

    /**
     * 第三个任务按钮点击
     *
     * @param v
     */
    @OnClick(R.id.btn_task_action3)
    public void action3ButtonClick(View v) {
        goCancelTaskActivity();
    }

    private void goCancelTaskActivity() {
        // The cancel screen gets the task ID, the flow flag and the time the task was taken.
        Intent intent = new Intent(getApplicationContext(), CancelTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", mTask.getId());
        intent.putExtra("isFlow", isflow);
        intent.putExtra("getTime", mTask.getGettime());
        startActivity(intent);
    }

    @OnClick(R.id.ll_task_info)
    public void goTaskInfoActivityClick(View v) {
        // TaskDataUtil picks the info screen from the task type and the task ID.
        Intent intent = TaskDataUtil.getTaskInfoIntent(getApplicationContext(), mTask.getTask_type(), mTask.getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // 查看大图
        if (v instanceof ImageView && v.getId() != R.id.btn_back && v.getId() != R.id.btn_chat) {
            // Any image view other than back and chat opens the viewer at that view's ID, with the
            // slot map and all URLs, once the status is non-zero.
            if (mTaskStatus != 0) {
                Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                intent.putExtra("currentPositionId", v.getId());
                intent.putExtra("imgdatas", mAllImgMap);
                intent.putExtra("urls", mAllImgUris);
                intent.putExtra("canchangeimg", true);
                startActivity(intent);
            }
        }

    }

    /**
     * 取消任务的原因
     */
    private void showCancelTaskReasonDialog() {

        // Each reason is listed in order; the chosen index plus one becomes the reason code, e.g.
        // the first item gives 1.
        final CharSequence[] items = getResources().getStringArray(
                R.array.reason_cancel_task_taskdetail);
        final AlertDialog alert = new AlertDialog.Builder(this).create();

        ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<CharSequence>(this,
                R.layout.listview_item_alert, items);

        AdapterView.OnItemClickListener mlItemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> mAdapterView, View view, int position,
                                    long id) {

                alert.dismiss();
                // The list dialog is closed before the confirmation dialog is shown.
                showCancelTaskDialog(position + 1);

            }
        };

        View mView = this.getLayoutInflater().inflate(R.layout.alert_select, null);
        ListView mListView = (ListView) mView.findViewById(R.id.lv_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mlItemClickListener);

        TextView title = (TextView) mView.findViewById(R.id.title);
        title.setText("选择取消任务的原因");

        alert.setView(mView, 0, 0, 0, 0);
        alert.show();
    }

    private void showCancelTaskDialog(final int position) {

        View view = this.getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);

        TextView msg = (TextView) view.findViewById(R.id.msg);
        msg.setText("确定取消此任务？取消任务将扣除0.2金，如果是接单5分钟内取消不扣金。");

        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText("");

        final AlertDialog alert = new AlertDialog.Builder(this).create();

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the yes button cancels the task; both buttons close the dialog.
                if (v.getId() == R.id.btn_enter) {
                    cancelTask(position);
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }
        };

        Button btn1 = (Button) view.findViewById(R.id.btn_enter);
        btn1.setText("是");
        btn1.setOnClickListener(listener);

        Button btn2 = (Button) view.findViewById(R.id.btn_cancel);
        btn2.setText("否");
        btn2.setOnClickListener(listener);

        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    private void cancelTask(final int position) {
        super.showDialog("取消任务", "");
        // The reason code from the dialogs is passed as the cancel reason along with the task ID
        // and the flow flag.
        OkHttpNetManager.getInstance().requestCancelTask(mTask.getId(), isflow, position, new StringCallback() {

            @Override
            public void onError(Call call, Exception error) {
                dismissDialog();
                onHttpException(error);
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(s, OrderbuyInfoResult.class);
                if (result.isSuccess()) {

                    // 清除key相关
                    if (mApplication.hasAccountData(mTask.getId() + "" + isflow)) {
                        // The stored key is the task ID followed by the flow flag, e.g. task 34
                        // with flag 1 gives "341".
                        mApplication.removeAccountData(mTask.getId() + "" + isflow);
                    }

                    // 广播之
                    Intent intent = new Intent("event_task_status_changed");
                    // Status 25 is the one value this screen's own onReceive skips, so the screen
                    // finishes instead of reloading.
                    intent.putExtra("status", 25);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", mTask.getId());
                    sendBroadcast(intent);

                    Util.toastShortShow(getApplicationContext(), "任务已取消");
                    finish();
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (intent.getAction().equals("event_task_status_changed")) {

            // Broadcasts for another flow flag are ignored, while those without the extra are
            // handled.
            if (intent.hasExtra("isflow") && intent.getIntExtra("isflow", -1) != isflow) {
                return;
            }

            int taskStatus = intent.getIntExtra("status", -1);

            // Any other status, including a missing one read as -1, disables the three action
            // buttons and reloads the details.
            if (taskStatus != 25) {
                // 刷新任务详情
                // 禁用按钮，强制刷新完成
                mBinding.btnTaskAction1.setEnabled(false);
                mBinding.btnTaskAction2.setEnabled(false);
                mBinding.btnTaskAction3.setEnabled(false);
                getTaskinfo();
            }
        }

        if (intent.getAction().equals("event_taskimg_change")) {
            // The broadcast carries a slot's view ID and reopens the gallery for it, without the
            // token and status checks that onLongClick makes.
            int viewid = intent.getExtras().getInt("viewid");
            pickOnePhoto(viewid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model's timer after the base class has finished its own cleanup.
        mViewModel.stopTimer();
    }
}
