/*
 * Lets the user file an appeal against a task, with an optional one or two images. onCreate parses
 * the task from the "task" extra, disables the first image button and calls getUptoken, which
 * stores an upload token under key_uptoken_image and then enables the button. Image buttons open a
 * gallery picker with request code 1 or 2; onActivityResult resizes the pick, writes it to a file
 * and hands it to uploadImg, which sends it to Qiniu storage and records the resulting URL(s) in
 * mImgurl. The type row opens ChooseAppealTypeActivity with request code 10001, and confirm posts
 * type, text and mImgurl only after both fields pass validation.
 */
package com.norvario.chd.activity.appeal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.TaskData;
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

public class AppealAddActivity extends BaseActivity {

    /**
     * Task being appealed, parsed from the "task" JSON extra; its id names upload keys, and its
     * seller id, type and id are sent with the appeal.
     */
    private TaskData mTask;

    private Button mConfirmButton;

    private RelativeLayout mLayoutType;
    private TextView mTypeView;
    private EditText mAppealText;
    private ImageButton mAppealImg;
    private ImageButton mAppealImg2;



    /**
     * Set only from ChooseAppealTypeActivity's result (request code 10001); confirm refuses to
     * submit while it is null or empty.
     */
    private String mAppealType = null;
    /**
     * Uploaded image URL(s): a single URL after a first-button upload, a comma-joined pair after a
     * second-button upload; sent unchanged with the appeal, and null when nothing was uploaded.
     */
    private  String mImgurl=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_add_new);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("申诉");

        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);
        mTypeView = (TextView) findViewById(R.id.tv_appealtype);

        mAppealText = (EditText) findViewById(R.id.et_appealtext);
        mLayoutType  = (RelativeLayout) findViewById(R.id.layout_type);
        mLayoutType.setOnClickListener(this);
        mAppealImg = (ImageButton) findViewById(R.id.btn_appealimg);
        mAppealImg.setOnClickListener(this);

        mAppealImg2 = (ImageButton) findViewById(R.id.btn_appealimg2);
        mAppealImg2.setOnClickListener(this);



        String taskjson = getIntent().getStringExtra("task");
        if(taskjson != null) {
            mTask = JSON.parseObject(taskjson, TaskData.class);
        }

        // The first image button stays disabled until getUptoken has stored a token, so a pick
        // cannot start an upload before the token exists.
        mAppealImg.setEnabled(false);
        getUptoken();



    }
    /**
     * Requests an upload token and stores it in application account data under key_uptoken_image,
     * where uploadImg reads it; on failure the error goes to onHttpError or onHttpException and
     * the first image button stays disabled.
     */
    private void  getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result = JSON.parseObject(s, UptokenResult.class);
                if (result.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());      //设置申诉上传图片标示
                    mAppealImg.setEnabled(true);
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

    //上传大图
    public void uploadImg(String path,final int btnid) {
        final String temppath=path;
        String xwcId = mApplication.getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Storage key is userid-taskid-millis plus ".jpg", e.g. user "7", task 42 and time 123456
        // give "7-42-123456.jpg", so each upload gets a distinct key.
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp)+".jpg";                //key 名称

        // Reads back the token getUptoken stored; the upload is sent with whatever value is stored
        // there at this moment.
        String uptoken = mApplication.getAccountData("key_uptoken_image");
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(temppath, root, uptoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // Both branches dismiss the progress dialog that onActivityResult opened
                        // before calling this method.
                        if (info.isOK()) {
                            dismissDialog();
                            // btnid is the picker request code passed through from
                            // onActivityResult: 1 fills the first slot and resets mImgurl to one
                            // URL, then reveals the second button.
                            if (btnid==1){
                                // Public URL is the key_uptoken_path prefix from account data
                                // followed by the storage key.
                                mImgurl=XwcApplicationLike.getInstance().getAccountData("key_uptoken_path")+root;
                                ImageLoader.getInstance().displayImage(mImgurl, mAppealImg, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                                mAppealImg2.setVisibility(View.VISIBLE);
                            }else  if (btnid==2){
                                // Appends with a comma, e.g. "p/a.jpg" becomes "p/a.jpg,p/b.jpg".
                                // A further second-button upload replaces the second URL.
                                mImgurl=(mImgurl == null ? null : mImgurl.split(",")[0])+","+XwcApplicationLike.getInstance().getAccountData("key_uptoken_path")+root;
                                // The second slot shows only its own URL, not the comma-joined
                                // string held in mImgurl.
                                ImageLoader.getInstance().displayImage(XwcApplicationLike.getInstance().getAccountData("key_uptoken_path") + root, mAppealImg2, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                            }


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
    public void onClick(View v) {
        super.onClick(v);
        // Confirm checks the type first and then the trimmed text; each failing check shows a
        // toast and returns before any request is sent.
        if (v.getId() == R.id.btn_confirm) {
            String appealType = mAppealType;
            String appealReason = mAppealText.getText().toString().trim();
            if (mAppealType==null||mAppealType.length()==0) {
                Util.toastShortShow(getBaseContext(), "请选择投诉类型");
                return;
            }

            if (appealReason == null || appealReason.length() == 0) {
                Util.toastShortShow(getBaseContext(), "请填写投诉说明");
                return;
            }

            // The dialog is dismissed in both the response and the error callback.
            showDialog("", "操作中");

            OkHttpNetManager.getInstance().requestAddAppeal(
                    mTask.getSelluserid(),
                    mTask.getTask_type(),
                    mTask.getId(),
                    appealType,
                    appealReason,
                    mImgurl,
                    new StringCallback() {
                @Override
                public void onResponse(String s) {
                    dismissDialog();
                    BaseResult result = JSON.parseObject(s, BaseResult.class);
                    if (result.isSuccess()) {

                        Util.toastShortShow(getBaseContext(), "已提交申诉");
                        // On success, broadcasts "event_task_status_changed" so listeners can
                        // refresh task status, then leaves the screen.
                        Intent intent = new Intent("event_task_status_changed");
                        sendBroadcast(intent);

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

        } else if (v.getId() == R.id.layout_type) {
            selectAppealType();
        } else if (v.getId() == R.id.btn_appealimg || v.getId() == R.id.btn_appealimg2) {

              //从相册中选择图片
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
            // Request code 1 or 2 records which button was tapped; neither equals 10001, so the
            // result reaches the default branch of onActivityResult, which passes it on to
            // uploadImg.
            int btnid=0;
            if ( v.getId() == R.id.btn_appealimg){
                btnid=1;
            }else if ( v.getId() == R.id.btn_appealimg2 ){
                btnid=2;

            }
            startActivityForResult(chooserIntent, btnid);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled pickers and type choices return another result code and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 10001:
                    mAppealType = data.getStringExtra("appealtypename");
                    mTypeView.setText(mAppealType);
                    break;
                default:

                    int btnid=requestCode;
                    //用户选中相片后缩小并上传
                    final String  temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudaizhuang/%d.jpg", requestCode);
                    Uri selectedImageUri = data.getData();
                    // A result without a URI does nothing: no dialog is shown and no upload
                    // starts.
                    if (null != selectedImageUri) {
                        try {
                            showDialog("", "上传图片");
                            // An exception while resolving, resizing or writing the file reaches
                            // the catch, which closes the dialog and toasts a failure; upload
                            // failures are reported later in uploadImg's callback.
                            Bitmap mBitmap = Util.resizeBitmap(Util.getFilePathByUri(getContentResolver(), selectedImageUri), 1000, 1000);
                            //写大图到自已指定的路径
                            Util.bitmapToFile(mBitmap, temppath, 90);
                            uploadImg(temppath,btnid);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissDialog();
                            Util.toastShortShow(getBaseContext(), "图片上传失败");
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Passes four fixed labels as the "appeallist" extra; the chosen label comes back as
     * "appealtypename" under request code 10001.
     */
    private void selectAppealType() {
        String[] items = {
                "商品错误",
                "返款问题",
                "快递问题",
                "其它问题"
        };

        Intent myintent = new Intent(this, ChooseAppealTypeActivity.class);
        myintent.putExtra("appeallist", items);
        startActivityForResult(myintent, 10001);
    }

}
