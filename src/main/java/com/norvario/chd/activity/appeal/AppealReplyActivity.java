/*
 * Lets the user reply to an existing appeal with text and an optional image. onCreate parses the
 * appeal from the "appeal" extra and requests an upload token, which getUptoken stores under
 * key_uptoken_image. Tapping the image view opens a gallery picker; onActivityResult resizes the
 * chosen image, writes it to a file and calls uploadImg, which uploads it to Qiniu storage and
 * keeps the URL in mImgurl. Confirm sends the trimmed reply, the appeal's order id and task type,
 * and mImgurl, then broadcasts "com.norvario.chd.appeal_changed" and closes on success.
 */
package com.norvario.chd.activity.appeal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.data.AppeallistNewData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.UptokenResult;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class AppealReplyActivity extends BaseActivity {

    /**
     * Appeal being answered, parsed from the "appeal" JSON extra; its order id names upload keys
     * and, together with its task type, identifies the reply request.
     */
    private AppeallistNewData mAppeal;

    private Button mConfirmButton;

    private EditText mAppealText;
    private ImageView ivUpload;
    /**
     * URL of the single uploaded image; each successful upload replaces it, and it stays null when
     * nothing was uploaded.
     */
    private String mImgurl = null;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_reply_new);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("回复申诉");

        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);


        mAppealText = (EditText) findViewById(R.id.et_appealtext);

        String taskjson = getIntent().getStringExtra("appeal");
        if(taskjson != null) {
            mAppeal = JSON.parseObject(taskjson, AppeallistNewData.class);
        }
        ivUpload = (ImageView) findViewById(R.id.iv_upload);
        ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从相册中选择图片
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
                int btnid=0;
                // Request code 0 is used here; onActivityResult does not check it, so the temp
                // file is always "/koudaizhuang/0.jpg" under external storage.
                startActivityForResult(chooserIntent, btnid);
            }
        });
      getUptoken();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the confirm button is handled here; every other id is left to super.onClick.
        if (v.getId() == R.id.btn_confirm) {
            String appealReason = mAppealText.getText().toString().trim();

            // An empty reply shows a toast and returns before the progress dialog opens.
            if (appealReason == null || appealReason.length() == 0) {
                Util.toastShortShow(getBaseContext(), "请回复投诉");
                return;
            }

            showDialog("", "操作中");

            OkHttpNetManager.getInstance().requestReplyAppeal(
                    mAppeal .getOrderid(),
                    mAppeal.getTask_type(),
                    appealReason,
                    mImgurl,

                    new StringCallback() {
                        @Override
                        public void onResponse(String s) {
                            dismissDialog();
                            BaseResult result = JSON.parseObject(s, BaseResult.class);
                            if (result.isSuccess()) {
                                // On success, broadcasts "com.norvario.chd.appeal_changed" so
                                // listeners can reload appeals, then leaves the screen.
                                Intent intent = new Intent("com.norvario.chd.appeal_changed");
                                sendBroadcast(intent);
                                Util.toastShortShow(getBaseContext(), "已回复申诉");
                                onBackPressed();
                            } else {
                                onHttpError(result);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception error) {
                            dismissDialog();
                            onHttpException(error);
                        }
                    });

        }



    }

    //上传大图
    public void uploadImg(String path) {
        final String temppath=path;

        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mAppeal.getOrderid());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The key uses the appeal's order id in the middle part, e.g. user "7", order 9001 and
        // time 123456 give "7-9001-123456.jpg".
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp)+".jpg";                //key 名称

        // Token written by getUptoken; the upload uses whatever value is stored at this moment.
        String uptoken = mApplication.getAccountData("key_uptoken_image");
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(temppath, root, uptoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                          Log.e("infsssso",info.toString());
                        if (info.isOK()) {
                            dismissDialog();
                                // The public URL is the key_uptoken_path prefix plus the key, and
                                // it replaces any earlier image.
                                mImgurl=XwcApplicationLike.getInstance().getAccountData("key_uptoken_path")+root;
                                ImageLoader.getInstance().displayImage(mImgurl, ivUpload, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);



                            Util.toastShortShow(getBaseContext(), "图片上传成功");
                        } else {
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片上传失败");
                        }
                    }
                }, null
        );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any request code with RESULT_OK is treated as an image pick, since this screen starts
        // only the picker.
        if (resultCode == RESULT_OK) {


                    //用户选中相片后缩小并上传
                    final String  temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
                    Uri selectedImageUri = data.getData();
                    if (null != selectedImageUri) {
                        // An exception while resolving, resizing or writing the file closes the
                        // dialog and toasts a failure; upload failures are reported in uploadImg's
                        // callback.
                        try {
                            showDialog("", "上传图片");
                            String path =Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                            Bitmap mBitmap = Util.resizeBitmap(path, 1000, 1000);
                            //写大图到自已指定的路径
                            Util.bitmapToFile(mBitmap, temppath, 90);
                            uploadImg(temppath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片上传失败");
                        }
                    }


        }
        }

    /**
     * Requests an upload token and stores it under key_uptoken_image for uploadImg; failures are
     * passed to onHttpError or onHttpException.
     */
    private void  getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result = JSON.parseObject(s, UptokenResult.class);
                if (result.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());      //设置申诉上传图片标示
                } else {
                    onHttpError(result);
                }
            }
            @Override
            public void onError(Call call, Exception error) {
                onHttpException(error);
            }

        });
    }
}
