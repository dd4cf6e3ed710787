/*
 * Binds a new buyer account or shows an existing one, and submits changes to the server. onCreate
 * picks the mode from the extras, and showBuyer then fills the form and enables controls according
 * to the review status. The region, credit level and two image URLs are gathered from different
 * places: a list dialog, a broadcast from the place picker (handled in onReceive), and image
 * uploads started in onActivityResult. submit and submitLevelImg then read those fields. Every
 * server request goes through ResultCallback, which on success shows a toast, broadcasts
 * "event_binding_change" and closes the screen.
 */
package com.norvario.chd.activity.user.bindaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.BuyerData;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.UploadUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.bindaccount.BindAccountDetailViewModel;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

/**
 * 添加 / 查看买号。extras：plat、isfromnew；查看时 buyer 为 BuyerData 的 JSON。
 * 新增和审核未通过的买号可提交资料（含审核截图）；审核中的可取消审核；
 * 已通过但资料未完善的（淘宝 / 京东）可补交等级截图。
 */
public class BindBuyerDetailActivity extends BaseActivity {

    /**
     * The request codes also name the temporary image file, so the review shot and the level shot
     * are written to different files.
     */
    private static final int REQUEST_AUDIT_IMG = 1;
    private static final int REQUEST_LEVEL_IMG = 2;

    private int plat;
    private boolean isFromNew;
    /**
     * Null means new-binding mode. It is set only from the "buyer" extra when isfromnew is false.
     */
    private BuyerData buyer;

    private EditText mTbuserText;
    private EditText mNameText;
    private EditText mTelText;
    private EditText mAddressText;
    private RadioGroup mSexGroup;
    private TextView mCreditText;
    private TextView mPlaceText;

    /**
     * Filled from the existing buyer or from the place broadcast. An empty province blocks submit.
     */
    private String province;
    private String city;
    private String county;
    /**
     * 0 means no level chosen, and submit rejects it. A picked level is the list position plus
     * one.
     */
    private int tblevel;
    /**
     * Upload URLs stay null until the upload callback assigns them. submit requires auditImg, and
     * submitLevelImg requires levelImg.
     */
    private String auditImg;
    private String levelImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_buyer_detail);
        plat = getIntent().getIntExtra("plat", 1);
        isFromNew = getIntent().getBooleanExtra("isfromnew", true);
        String buyerJson = getIntent().getStringExtra("buyer");
        // Both conditions must hold, so when isfromnew is true any buyer extra is ignored.
        if (!isFromNew && buyerJson != null) {
            buyer = JSON.parseObject(buyerJson, BuyerData.class);
        }

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        // The title follows whether buyer is null, not the isfromnew flag.
        mTitleButton.setText(buyer == null ? "绑定" + TaskDataUtil.getPlatString(plat) + "账号" : TaskDataUtil.getPlatString(plat) + "账号详情");

        mTbuserText = (EditText) findViewById(R.id.et_tbuser);
        mNameText = (EditText) findViewById(R.id.et_cname);
        mTelText = (EditText) findViewById(R.id.et_tel);
        mAddressText = (EditText) findViewById(R.id.et_address);
        mSexGroup = (RadioGroup) findViewById(R.id.rg_sex);
        mCreditText = (TextView) findViewById(R.id.tv_credit);
        mPlaceText = (TextView) findViewById(R.id.tv_place);
        ((ImageView) findViewById(R.id.iv_plat)).setImageDrawable(TaskDataUtil.getPlatDrawableBindBuyer(plat));
        int[] clickIds = {R.id.tv_credit, R.id.tv_place, R.id.iv_audit, R.id.iv_level, R.id.btn_level, R.id.btn_submit, R.id.btn_cancel};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }

        if (buyer != null) {
            showBuyer();
        }
    }

    /**
     * 填入已有买号资料，按审核状态决定可进行的操作
     */
    private void showBuyer() {
        BindAccountDetailViewModel viewModel = new BindAccountDetailViewModel(buyer);
        viewModel.setPlat(plat);
        mTbuserText.setText(buyer.getTbuser());
        mNameText.setText(viewModel.getTvPersonString());
        // Sex 0 leaves the radio group unchecked; 1 selects male, and any other value selects
        // female.
        if (buyer.getSex() != 0) {
            mSexGroup.check(buyer.getSex() == 1 ? R.id.rb_male : R.id.rb_female);
        }
        tblevel = buyer.getTblevel();
        // A level of 0 leaves the credit label as the layout has it, and submit will still ask for
        // a level.
        if (tblevel > 0) {
            mCreditText.setText(viewModel.getCreditString());
        }
        province = buyer.getProvince();
        city = buyer.getCity();
        county = buyer.getCounty();
        // The region label is shown only when a province exists; a missing city or county becomes
        // an empty string.
        if (province != null) {
            mPlaceText.setText(String.format("%s%s%s", province, city == null ? "" : city, county == null ? "" : county));
        }
        mAddressText.setText(buyer.getAddress());

        int status = buyer.getStatus();
        String statusText = "审核状态：" + buyer.getPickStatusString();
        // The reason is appended only when it is non-empty and the status is 2 or 3.
        if (!TextUtils.isEmpty(buyer.getReason()) && (status == 2 || status == 3)) {
            statusText += "，原因：" + buyer.getReason();
        }
        TextView statusView = (TextView) findViewById(R.id.tv_status);
        statusView.setText(statusText);
        statusView.setVisibility(View.VISIBLE);

        // 只有审核未通过的买号可修改后重新提交
        boolean editable = status == 2;
        // The level image and level button are not in this list, so the level section below still
        // works when the form is disabled.
        int[] formIds = {R.id.et_tbuser, R.id.et_cname, R.id.et_tel, R.id.et_address, R.id.rb_male, R.id.rb_female, R.id.tv_credit, R.id.tv_place, R.id.iv_audit};
        for (int id : formIds) {
            findViewById(id).setEnabled(editable);
        }
        findViewById(R.id.btn_submit).setVisibility(editable ? View.VISIBLE : View.GONE);
        // The cancel button shows only for status 0.
        findViewById(R.id.btn_cancel).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        // Example: on platform 3 with status 1, level_status 2 and hb_status 1, the section shows
        // with the JD-style title. When both statuses are 2 it stays hidden.
        if ((plat == 1 || plat == 3) && status == 1 && (buyer.getLevel_status() != 2 || buyer.getHb_status() != 2)) {
            ((TextView) findViewById(R.id.tv_level_title)).setText(plat == 3 ? "实名/白条截图" : "等级/花呗截图");
            findViewById(R.id.layout_level).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_credit) {
            new MaterialDialog.Builder(this)
                    .title("选择信誉等级")
                    .items(R.array.buyer_credit)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            // The dialog position starts at 0, so adding one keeps 0 free to mean
                            // "not chosen".
                            tblevel = position + 1;
                            mCreditText.setText(text);
                        }
                    })
                    .show();
        } else if (id == R.id.tv_place) {
            // The picked region comes back through the broadcast handled in onReceive, not through
            // onActivityResult.
            Intent intent = new Intent(getApplicationContext(), SelectPlaceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", 0);
            intent.putExtra("endtype", 2);
            startActivity(intent);
        } else if (id == R.id.iv_audit) {
            // The picked photo returns to onActivityResult with this request code.
            UploadUtil.pickOnePhoto(this, REQUEST_AUDIT_IMG);
        } else if (id == R.id.iv_level) {
            UploadUtil.pickOnePhoto(this, REQUEST_LEVEL_IMG);
        } else if (id == R.id.btn_submit) {
            submit();
        } else if (id == R.id.btn_level) {
            submitLevelImg();
        } else if (id == R.id.btn_cancel) {
            new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("确定取消该账号的审核吗？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            showDialog();
                            // ResultCallback dismisses the dialog and, on success, closes the
                            // screen.
                            OkHttpNetManager.getInstance().requestCancelBindBuyer(buyer.getId(), new ResultCallback("已取消审核"));
                        }
                    })
                    .show();
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops. Nothing is
     * sent until every check passes.
     */
    private void submit() {
        String tbuser = mTbuserText.getText().toString().trim();
        String cname = mNameText.getText().toString().trim();
        String tel = mTelText.getText().toString().trim();
        String address = mAddressText.getText().toString().trim();
        int sexId = mSexGroup.getCheckedRadioButtonId();
        if (tbuser.length() == 0) {
            Util.toastShortShow(getBaseContext(), "请输入账号");
        } else if (cname.length() == 0) {
            Util.toastShortShow(getBaseContext(), "请输入收货人姓名");
        } else if (!tel.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
            Util.toastShortShow(getBaseContext(), "请输入正确的手机号码格式");
        } else if (sexId == -1) {
            Util.toastShortShow(getBaseContext(), "请选择性别");
        } else if (tblevel == 0) {
            Util.toastShortShow(getBaseContext(), "请选择信誉等级");
        } else if (TextUtils.isEmpty(province)) {
            Util.toastShortShow(getBaseContext(), "请选择所在地区");
        } else if (address.length() == 0) {
            Util.toastShortShow(getBaseContext(), "请输入详细地址");
        } else if (TextUtils.isEmpty(auditImg)) {
            Util.toastShortShow(getBaseContext(), "请上传审核截图");
        } else {
            showDialog();
            // The id is null for a new binding and the existing id for a resubmission. Sex is sent
            // as "1" for male and "2" otherwise, matching how showBuyer reads it back, and the
            // level is sent as a decimal string.
            OkHttpNetManager.getInstance().requestBuyerupdate(buyer == null ? null : buyer.getId(), plat, tbuser, cname,
                    province, city, county, address, tel, auditImg, sexId == R.id.rb_male ? "1" : "2", null,
                    String.valueOf(tblevel), "", null, new ResultCallback("提交成功，请等待审核"));
        }
    }

    private void submitLevelImg() {
        if (TextUtils.isEmpty(levelImg)) {
            Util.toastShortShow(getBaseContext(), "请先上传截图");
            return;
        }
        showDialog();
        // Platform 3 uses its own level-image request, and all other platforms use the other one.
        if (plat == 3) {
            OkHttpNetManager.getInstance().requestBindHBImgToJd(buyer.getId(), levelImg, new ResultCallback("提交成功，请等待审核"));
        } else {
            OkHttpNetManager.getInstance().requestBindHBImg(buyer.getId(), levelImg, new ResultCallback("提交成功，请等待审核"));
        }
    }

    /**
     * 成功时提示、通知绑定变化并关闭本页
     */
    private class ResultCallback extends StringCallback {
        private final String successText;

        ResultCallback(String successText) {
            this.successText = successText;
        }

        @Override
        public void onError(Call call, Exception e) {
            dismissDialog();
            onHttpException(e);
        }

        @Override
        public void onResponse(String response) {
            dismissDialog();
            BaseResult result;
            try {
                result = JSON.parseObject(response, BaseResult.class);
            } catch (JSONException e) {
                Util.toastShortShow(getApplicationContext(), "请重试~");
                return;
            }
            if (result.isSuccess()) {
                Util.toastShortShow(getApplicationContext(), successText);
                // The change is announced before the screen closes.
                sendBroadcast(new Intent("event_binding_change"));
                finish();
            } else {
                onHttpError(result);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty results and other request codes are ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null
                || (requestCode != REQUEST_AUDIT_IMG && requestCode != REQUEST_LEVEL_IMG)) {
            return;
        }
        final boolean isAudit = requestCode == REQUEST_AUDIT_IMG;
        // The request code, 1 or 2, goes into the file name under the external storage root.
        String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/koudaizhuang/buyer_%d.jpg", requestCode);
        Uri selectedImageUri = data.getData();
        try {
            String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
            // The picked file is scaled with 640 by 640 bounds and written to the temporary path.
            // A false result from bitmapToFile shows the retry toast.
            Bitmap newBitmap = Util.resizeBitmapByOptions(path, 640, 640);
            if (Util.bitmapToFile(newBitmap, temppath, 65)) {
                // The upload targets the image view that was tapped and passes the original file's
                // last-modified time. The URL arrives later in returnUrl, so submitting before
                // then still reports a missing image.
                UploadUtil.uploadNewImgByUploadImageView(this, isAudit ? R.id.iv_audit : R.id.iv_level, "0", temppath,
                        null, new File(path).lastModified(), 0, null, new UploadUtil.returnUrlListener() {
                            @Override
                            public void returnUrl(String url) {
                                // The final isAudit flag tells the callback which URL field to
                                // fill.
                                if (isAudit) {
                                    auditImg = url;
                                } else {
                                    levelImg = url;
                                }
                            }
                        });
            } else {
                Util.toastShortShow(getBaseContext(), "图片处理失败，请重新选择");
            }
        } catch (Exception e) {
            // Any failure while resolving, scaling or writing the image ends in the same retry
            // toast.
            e.printStackTrace();
            Util.toastShortShow(getBaseContext(), "图片处理失败，请重新选择");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("com.norvario.chd.place_received".equals(intent.getAction())) {
            // All three fields are overwritten even when extras are missing, so a broadcast
            // without a province clears the stored one and submit asks for a region again.
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            county = intent.getStringExtra("county");
            // The label changes only when both province and city are present; a missing county
            // becomes an empty string.
            if (province != null && city != null) {
                mPlaceText.setText(String.format("%s%s%s", province, city, county == null ? "" : county));
            }
        }
    }
}
