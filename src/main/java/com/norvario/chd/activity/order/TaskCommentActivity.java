/*
 * Review step of a task: it shows the requested review text (copyable) and image-and-text
 * material, then has the user upload two screenshots, a review one and a shipping one, before
 * submitting. In edit mode onCreate requests an upload token, and only after it arrives
 * (isGetToken) does tapping a screenshot slot open the photo picker. onActivityResult shrinks the
 * chosen picture, writes it to a temp file and hands it to uploadImg, which uploads it and stores
 * the resulting URL in mStep5Imgs at index 0 or 1. submit requires both entries to be non-null,
 * joins them with a comma, sends status 4, then broadcasts event_task_status_changed and finishes.
 * In show-only mode the slots display the URLs from showImgUrl and open the full-screen viewer
 * instead.
 */
package com.norvario.chd.activity.order;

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

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.data.TuwenData;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.databinding.ActivityTaskCommentNewBinding;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 收货好评：显示商家要求的文字/图文好评，上传评价截图和物流截图后提交（status 4，msgimg "评价,物流"）。
 * 试用任务（13、14）走 trytask 接口。isonlyshow 为 true 时只查看已提交的截图（showImgUrl）。
 */
public class TaskCommentActivity extends BaseActivity {

    /**
     * Picker request codes: onActivityResult maps CODE_REVIEW to slot 0 and any other code to slot
     * 1, and also uses the code as the temp file name (105.jpg, 106.jpg), so the two slots never
     * write to the same temp file.
     */
    private static final int CODE_REVIEW = 105;
    private static final int CODE_EXPRESS = 106;

    ActivityTaskCommentNewBinding mBinding;
    TaskData mTask;
    TuwenData mTuwen;
    boolean isOnlyShow;
    /** 评价截图、物流截图的外链；只查看时为 showImgUrl 拆分的结果 */
    private String[] mStep5Imgs = new String[2];
    /**
     * Non-empty image-and-text picture URLs, packed so that index i matches the view ivTuwen(i+1)
     * filled by initTuwen.
     */
    private String[] mTuwenImgs;
    /**
     * Set only when the upload token request succeeds; until then taps on the screenshot slots
     * only toast to try again later.
     */
    private boolean isGetToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_comment_new);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        // The task supplies the id used in upload keys, saved file names and the submit request,
        // and the task type that picks the submit request.
        mTask = JSON.parseObject(getIntent().getStringExtra("task"), TaskData.class);
        if (getIntent().hasExtra("tuwen")) {
            mTuwen = JSON.parseObject(getIntent().getStringExtra("tuwen"), TuwenData.class);
        }
        isOnlyShow = getIntent().getBooleanExtra("isonlyshow", false);
        // Both sections hide themselves when their extras are absent, so they are set up the same
        // way in either mode.
        initWenzi(getIntent().getStringExtra("wenzi"));
        initTuwen();
        mBinding.ivCommentReview.setOnClickListener(this);
        mBinding.ivCommentExpress.setOnClickListener(this);
        if (isOnlyShow) {
            mTitleButton.setText("查看评价");
            mBinding.btnSubmit.setVisibility(View.GONE);
            // The string is split on commas: element 0 goes to the review slot and element 1, if
            // present, to the shipping slot. This replaces the two-element array, so it can end up
            // with length 1.
            String showImgUrl = getIntent().getStringExtra("showImgUrl");
            if (!TextUtils.isEmpty(showImgUrl)) {
                mStep5Imgs = showImgUrl.split(",");
                ImageLoader.getInstance().displayImage(mStep5Imgs[0], mBinding.ivCommentReview, ImageLoadOptions.LOADING_OPTIONS);
                if (mStep5Imgs.length > 1) {
                    ImageLoader.getInstance().displayImage(mStep5Imgs[1], mBinding.ivCommentExpress, ImageLoadOptions.LOADING_OPTIONS);
                }
            }
        } else {
            mTitleButton.setText("收货好评");
            mBinding.btnSubmit.setOnClickListener(this);
            // The token is requested only in edit mode, and the picker stays disabled until it
            // returns.
            getUptoken();
        }
    }

    /**
     * Hides the text section when wenzi is null or empty; otherwise shows it with a copy button
     * that puts the same text on the clipboard.
     */
    private void initWenzi(final String wenzi) {
        if (TextUtils.isEmpty(wenzi)) {
            mBinding.linWenzi.setVisibility(View.GONE);
            return;
        }
        mBinding.tvWenzi.setText(wenzi);
        mBinding.btnCopyWenzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.clipString(getApplicationContext(), wenzi);
                Util.toastShortShow(getApplicationContext(), "好评内容已复制");
            }
        });
    }

    /**
     * Two passes over the five paths: the first counts the non-empty ones to size mTuwenImgs, the
     * second fills it and the views in packed order. E.g. paths {a, "", b, null, ""} give
     * mTuwenImgs {a, b}, shown in ivTuwen1 and ivTuwen2, while ivTuwen3 to ivTuwen5 keep their
     * layout visibility.
     */
    private void initTuwen() {
        if (mTuwen == null) {
            mBinding.linTuwen.setVisibility(View.GONE);
            return;
        }
        mBinding.tvTuwenMsg.setText(mTuwen.getMessage_tw());
        String[] paths = {mTuwen.getImgpath1(), mTuwen.getImgpath2(), mTuwen.getImgpath3(), mTuwen.getImgpath4(), mTuwen.getImgpath5()};
        final ImageView[] views = {mBinding.ivTuwen1, mBinding.ivTuwen2, mBinding.ivTuwen3, mBinding.ivTuwen4, mBinding.ivTuwen5};
        int count = 0;
        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) {
                count++;
            }
        }
        mTuwenImgs = new String[count];
        final HashMap<Integer, ImgData> imgDatas = new HashMap<>();
        count = 0;
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // Copied per iteration so each click listener opens the viewer at its own packed
            // index.
            final int position = count;
            mTuwenImgs[count] = path;
            imgDatas.put(count, new ImgData(views[count].getId(), "图片" + (count + 1), "图文好评"));
            views[count].setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(path, views[count], ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
            views[count].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigPic(imgDatas, v.getId(), position, mTuwenImgs);
                }
            });
            count++;
        }
        if (count == 0) {
            mBinding.tvSavePic.setVisibility(View.GONE);
        }
        // For each picture it reloads the original into its view and, on completion, writes it to
        // koudaizhuang/<taskId>_<n>.jpg on external storage and asks the media scanner to index
        // it. The toast appears once per finished picture, not once for the batch.
        mBinding.tvSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mTuwenImgs.length; i++) {
                    final String file = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/koudaizhuang/" + mTask.getId() + "_" + (i + 1) + ".jpg";
                    ImageLoader.getInstance().displayImage(mTuwenImgs[i], views[i], ImageLoadOptions.LOADING_ORIGIN_OPTIONS,
                            new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    Util.bitmapToFile(loadedImage, file, 100, false);
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                                    Util.toastShortShow(getBaseContext(), "图片已下载");
                                }
                            });
                }
            }
        });
    }

    /**
     * Opens ViewPagerActivity with the title map keyed by position, the tapped view id, the start
     * index and the URL array.
     */
    private void showBigPic(HashMap<Integer, ImgData> imgDatas, int viewId, int position, String[] urls) {
        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", imgDatas);
        intent.putExtra("currentPositionId", viewId);
        intent.putExtra("currentposition", position);
        intent.putExtra("urls", urls);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.ivCommentReview || v == mBinding.ivCommentExpress) {
            // Index 0 is the review screenshot and 1 the shipping one; the same index selects the
            // mStep5Imgs entry and the request code.
            int position = v == mBinding.ivCommentReview ? 0 : 1;
            if (!isOnlyShow) {
                if (isGetToken) {
                    UploadUtil.pickOnePhoto(this, position == 0 ? CODE_REVIEW : CODE_EXPRESS);
                } else {
                    Util.toastShortShow(getBaseContext(), "请稍后再试");
                }
            } else if (position < mStep5Imgs.length) {
                HashMap<Integer, ImgData> imgDatas = new HashMap<>();
                imgDatas.put(0, new ImgData(mBinding.ivCommentReview.getId(), "评价截图", "收货好评"));
                imgDatas.put(1, new ImgData(mBinding.ivCommentExpress.getId(), "物流截图", "收货好评"));
                showBigPic(imgDatas, v.getId(), position, mStep5Imgs);
            }
        } else if (v == mBinding.btnSubmit) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without a content Uri are ignored, leaving the slot as it
        // was.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // E.g. the review slot writes to <external storage>/koudaizhuang/105.jpg; picking again
        // for the same slot overwrites that file.
        String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
        try {
            String path = Util.getFilePathByUri(getContentResolver(), data.getData());
            // Any exception in resolving the path, resizing or writing ends in a toast and no
            // upload, so the slot keeps its previous URL.
            Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
            uploadImg(requestCode == CODE_REVIEW ? 0 : 1, temppath);
        } catch (Exception e) {
            e.printStackTrace();
            Util.toastShortShow(getBaseContext(), "图片读取失败，请重新选择");
        }
    }

    /**
     * 上传到七牛，key: userid-taskid-毫秒.jpg；外链记入 mStep5Imgs[position]
     */
    private void uploadImg(final int position, String path) {
        // Object key is userid-taskid-millis.jpg, e.g. user 7 and task 123 give
        // 7-123-<millis>.jpg, so re-uploading the same slot creates a new key.
        final String root = String.format("%s-%s-%s", mApplication.getAccountData("key_userid"), mTask.getId(),
                System.currentTimeMillis()) + ".jpg";
        final ImageView iv = position == 0 ? mBinding.ivCommentReview : mBinding.ivCommentExpress;
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        // Clearing the slot before uploading makes submit refuse until this upload succeeds; a
        // failed upload leaves it null and restores the empty-slot image.
        mStep5Imgs[position] = null;
        new UploadManager().put(path, root, mApplication.getAccountData("key_uptoken_image"), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The public URL is the stored key_uptoken_path prefix followed by the object
                    // key.
                    mStep5Imgs[position] = XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root;
                    ImageLoader.getInstance().displayImage(mStep5Imgs[position], iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                } else {
                    iv.setImageResource(R.drawable.zcrw_shangchuantupian);
                    Util.toastShortShow(getBaseContext(), "上传失败，请检查网络");
                }
            }
        }, null);
    }

    private void submit() {
        // A slot that is still uploading, or whose upload failed, holds null and blocks submission
        // here.
        if (mStep5Imgs[0] == null) {
            Util.toastShortShow(getApplicationContext(), "请上传评价截图");
            return;
        }
        if (mStep5Imgs[1] == null) {
            Util.toastShortShow(getApplicationContext(), "请上传物流截图");
            return;
        }
        // Review URL first, shipping second; show-only mode splits the string back in the same
        // order.
        String msgimg = mStep5Imgs[0] + "," + mStep5Imgs[1];
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);
                if (result.isSuccess()) {
                    // Listeners refresh on this broadcast; isflow 0 matches screens whose own
                    // isflow is 0, such as TaskDetailSpecialRefundActivity, which then reloads its
                    // task.
                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status", 4);
                    intent.putExtra("isflow", 0);
                    intent.putExtra("id", mTask.getId());
                    sendBroadcast(intent);
                    Util.toastShortShow(getApplicationContext(), "任务操作成功！");
                    finish();
                } else {
                    onHttpError(result);
                }
            }
        };
        showDialog();
        // Both requests send status 4 and msgimg; task types 13 and 14 use the try-order request,
        // and every other type uses the regular order request.
        if (mTask.getTask_type() == 13 || mTask.getTask_type() == 14) {
            OkHttpNetManager.getInstance().requestUpdateTryOrderBuy(mTask.getId(), 4, null, null, null, null, msgimg,
                    null, mTask.getTask_type(), "", "", "", "", callback);
        } else {
            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), 0, 4, null, null, null, null, msgimg,
                    null, 0, mTask.getTask_type(), "", "", "", "", callback);
        }
    }

    /**
     * Saves the token under key_uptoken_image, which uploadImg reads, then enables the picker. On
     * failure the flag stays false and every slot tap shows the retry toast.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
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
