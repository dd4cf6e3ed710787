/*
 * Second step of a user name change: the user enters a new name, a verification code and the
 * account password, and requestChangeUserName submits them. The code is requested for the typed
 * new name, either from the send button (isVoice 0) or from the ll_phone_verify row through a
 * confirmation dialog (isVoice 1). A successful send runs the same countdown as step 1 on the
 * recLen, timer and task fields. After a successful change, the new name is stored,
 * mApplication.exit() is called and LoginActivity is started.
 */
package com.norvario.chd.activity.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.databinding.ActivityChangeUserNameStep2Binding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TimeUtils;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.dialog.MessageDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class ChangeUserNameStep2Activity extends BaseActivity {

  ActivityChangeUserNameStep2Binding mBinding;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_change_user_name_step2);
    ViewUtils.inject(this);

    final View view = mBinding.getRoot();

    mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
    mBackButton.setOnClickListener(this);
    mTitleButton = (Button) view.findViewById(R.id.tv_title);
    mTitleButton.setText("用户名修改");

    // The row becomes visible only when the "get_verify_code" check returns false, and the end of
    // a countdown also reveals it.
    if (!TimeUtils.isFirstOperationOnDay("get_verify_code", false)) {
      mBinding.llPhoneVerify.setVisibility(View.VISIBLE);
    }

    mBinding.llPhoneVerify.setOnClickListener(this);
  }

  @Override public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()) {
      case R.id.ll_phone_verify:
        // Set before the dialog opens, because sendCode reads isVoice when it builds the request.
        isVoice = 1;
        MessageDialog messageDialog = new MessageDialog(this, R.style.MyAlertDialog, new MessageDialog.CallBack() {
          @Override public void callBack() {
            // The name is read when the dialog is confirmed, not when the row is tapped, so edits
            // made in between are used.
            String UserNameNew = mBinding.etUsernameNew.getText().toString().trim();
            if (TextUtils.isEmpty(UserNameNew)) {
              Util.toastShortShow(getApplicationContext(), "请填写新的用户名");
            } else {
              sendCode(UserNameNew);
            }
          }
        });
        messageDialog.show();
        break;
    }
  }

  //发送验证码按钮点击事件
  @OnClick(R.id.btn_mobile_send)
  public void sendCodeClick(View view) {
    // The code goes to the typed new user name, not the current one, and an empty input stops
    // before isVoice changes.
    String UserNameNew = mBinding.etUsernameNew.getText().toString().trim();

    if (TextUtils.isEmpty(UserNameNew)) {
      Util.toastShortShow(getApplicationContext(), "请填写新的用户名");
    } else {
      isVoice = 0;
      sendCode(UserNameNew);
    }
  }

  //提交数据按钮点击事件
  @OnClick(R.id.btnSendCode)
  public void commitClick(View view) {
    String userNameNew = mBinding.etUsernameNew.getText().toString().trim();
    String code = mBinding.etVerify.getText().toString().trim();
    String pwd = mBinding.etPassword.getText().toString().trim();

    // The checks run in field order and stop at the first empty field, so each tap shows at most
    // one prompt.
    if (TextUtils.isEmpty(userNameNew)) {
      Util.toastShortShow(getApplicationContext(), "请填写新的用户名");
    } else if (TextUtils.isEmpty(code)) {
      Util.toastShortShow(getApplicationContext(), "请填写收到的手机验证码");
    } else if (TextUtils.isEmpty(pwd)) {
      Util.toastShortShow(getApplicationContext(), "请填写彩虹岛登陆密码");
    } else {
      // The dialog is shown here but dismissed in requestCommit's callbacks.
      showDialog();
      requestCommit(userNameNew, code, pwd);
    }
  }

  /**
   * userNameNew is final because the anonymous callback stores it on success, while code and pwd
   * are only passed to the call.
   */
  private void requestCommit(final String userNameNew, String code, String pwd) {
    OkHttpNetManager.getInstance().requestChangeUserName(userNameNew, code, pwd, new StringCallback() {

      @Override
      public void onResponse(String response) {
        dismissDialog();
        BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
        if (baseResult.isSuccess()) {
          Util.toastShortShow(getApplicationContext(), "修改成功");
          // The new name is saved under "key_username" first; mApplication.exit() then runs before
          // LoginActivity is started with FLAG_ACTIVITY_NEW_TASK.
          mApplication.setAccountData("key_username", userNameNew);
          mApplication.exit();
          Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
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

  /**
   * recLen is reset to 179 by sendCode before each countdown, so 59 is only the initial field
   * value.
   */
  private int recLen = 59;
  private Timer timer;
  private TimerTask task;
  /**
   * Passed as the fourth argument of requestSendCode: 0 from the send button, 1 from the
   * ll_phone_verify row.
   */
  private int isVoice = 0;

  @Override
  protected void onDestroy() {
    // Cancelling the Timer discards its scheduled task, so the countdown stops scheduling ticks
    // after the activity is destroyed.
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }

  /**
   * The send button is disabled up front, re-enabled on either failure, and otherwise stays
   * disabled until the countdown ends.
   */
  private void sendCode(final String mobile) {
    mBinding.btnMobileSend.setEnabled(false);
    showDialog("发送中", "");
    OkHttpNetManager.getInstance().requestSendCode(null, mobile, 0, isVoice, new StringCallback() {
      @Override
      public void onResponse(String response) {
        dismissDialog();
        BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
        if (baseResult.isSuccess()) {
          Util.toastShortShow(getApplicationContext(), "验证码已经成功发送");
          recLen = 179;
          try {
            // An earlier countdown is cancelled so two tasks never decrement recLen together.
            // Cancelled Timer and TimerTask objects cannot be rescheduled, so fresh ones are
            // created.
            if (timer != null) {
              timer.cancel();
            }
            if (task != null) {
              task.cancel();
            }
            timer = new Timer();
            task = new TimerTask() {
              @Override
              public void run() {
                // The timer thread must not touch views, so each tick is posted to the UI thread.
                runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    // The decrement comes before display: the first tick shows 178, and the 180th
                    // tick reaches -1, which ends the countdown and restores the button text.
                    recLen--;
                    mBinding.btnMobileSend.setText(recLen + "秒后重新获取");
                    if (recLen < 0) {
                      mBinding.llPhoneVerify.setVisibility(View.VISIBLE);
                      TimeUtils.isFirstOperationOnDay("get_verify_code", true);
                      timer.cancel();
                      task.cancel();
                      mBinding.btnMobileSend.setEnabled(true);
                      mBinding.btnMobileSend.setText("获取验证码");
                    }
                  }
                });
              }
            };
            // Ticks start after one second and repeat every 1000 ms.
            timer.schedule(task, 1000, 1000);
          } catch (Exception e) {
          }
        } else {
          mBinding.btnMobileSend.setEnabled(true);
          onHttpError(baseResult);
        }
      }

      @Override
      public void onError(Call call, Exception e) {
        dismissDialog();
        mBinding.btnMobileSend.setEnabled(true);
        onHttpException(e);
      }
    });
  }

}
