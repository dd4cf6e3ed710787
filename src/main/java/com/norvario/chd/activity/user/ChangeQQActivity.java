/*
 * Lets the user replace the QQ number on the account. The current number arrives as the "oldQQ"
 * intent extra and is shown on screen. A click on btnSendCode sends the trimmed new number through
 * OkHttpNetManager.requestChangeQQ. The screen closes if no old number was passed, and again once
 * the server reports success; refusals and transport failures go to the base class handlers.
 */
package com.norvario.chd.activity.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.databinding.ActivityChangeQqBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChangeQQActivity extends BaseActivity {

  private ActivityChangeQqBinding mBinding;
  /**
   * Holds the number passed in, so that an unchanged value is rejected locally before any request
   * is made.
   */
  private String oldQQ = "";

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_qq);
    // Injection runs after the content view is set so the @OnClick handler below can bind to
    // btnSendCode.
    ViewUtils.inject(this);

    final View view = mBinding.getRoot();

    mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
    mBackButton.setOnClickListener(this);
    mTitleButton = (Button) view.findViewById(R.id.tv_title);
    mTitleButton.setText("QQ号修改");

    oldQQ = getIntent().getStringExtra("oldQQ");
    // A missing or empty extra leaves nothing to compare against, so a retry prompt is shown and
    // the activity finishes.
    if (!TextUtils.isEmpty(oldQQ)) {
      mBinding.tvQqOriginal.setText(oldQQ);
    } else {
      Util.toastShortShow(getApplicationContext(), "请重试");
      finish();
    }
  }

  //提交数据按钮点击事件
  @OnClick(R.id.btnSendCode)
  public void commitClick(View view) {
    String qqNewString = mBinding.etQqNew.getText().toString().trim();

    // An empty input and a number equal to oldQQ get the same prompt: with old "12345", the input
    // " 12345 " trims to "12345" and is rejected.
    if (TextUtils.isEmpty(qqNewString)) {
      Util.toastShortShow(getApplicationContext(), "请填写新的QQ号");
    } else if (qqNewString.equals(oldQQ)) {
      Util.toastShortShow(getApplicationContext(), "请填写新的QQ号");
    } else {
      // Both callbacks dismiss this dialog first, so it is closed however the request ends.
      showDialog();
      OkHttpNetManager.getInstance().requestChangeQQ(qqNewString, new StringCallback() {
        @Override
        public void onResponse(String response) {
          dismissDialog();
          // Only isSuccess() decides between closing the screen and passing the result to
          // onHttpError.
          BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
          if (baseResult.isSuccess()) {
            Util.toastShortShow(getApplicationContext(), "修改成功");
            finish();
          } else {
            onHttpError(baseResult);
          }
        }

        @Override
        public void onError(Call call, Exception e) {
          dismissDialog();
          onHttpException(e);
        }
      });
    }
  }

}
