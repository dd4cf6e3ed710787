/*
 * First step of a user name change: the user proves control of the account with a verification
 * code before reaching ChangeUserNameStep2Activity. The current user name and user ID arrive as
 * intent extras. The name is the target of requestSendCode, and the name, the ID and the typed
 * code go to requestVerifyCode. A successful send starts a Timer-driven countdown that keeps the
 * send button disabled. The recLen, timer, task and isVoice fields are shared by the click
 * handlers, the network callbacks and onDestroy.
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
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.databinding.ActivityChangeUserNameStep1Binding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.MiscUtils;
import com.norvario.chd.utils.TimeUtils;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.dialog.MessageDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class ChangeUserNameStep1Activity extends BaseActivity {

  private ActivityChangeUserNameStep1Binding mBinding;
  private String mUserName;
  private String mUserID;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_change_user_name_step1);

    final View view = mBinding.getRoot();
    ViewUtils.inject(this);

    mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
    mBackButton.setOnClickListener(this);
    mTitleButton = (Button) view.findViewById(R.id.tv_title);
    mTitleButton.setText("用户名修改");

    // Both extras are required, and a missing one produces a retry prompt and a finish() call.
    mUserName = getIntent().getStringExtra("username");
    if (!TextUtils.isEmpty(mUserName)) {
      mBinding.tvUserid.setText(mUserName);
    } else {
      Util.toastShortShow(getApplicationContext(), "请重试");
      finish();
    }

    mUserID = getIntent().getStringExtra("userid");
    if (MiscUtils.isEmpty(mUserID)) {
      Util.toastShortShow(getApplicationContext(), "请重试");
      finish();
    }

    // The ll_phone_verify row is made visible here only when the "get_verify_code" check returns
    // false; otherwise it keeps the visibility the layout gives it.
    if (!TimeUtils.isFirstOperationOnDay("get_verify_code", false)) {
      mBinding.llPhoneVerify.setVisibility(View.VISIBLE);
    }


    // The row's clicks arrive in onClick below, while the two buttons are bound through @OnClick.
    mBinding.llPhoneVerify.setOnClickListener(this);
  }

  @Override public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()) {
      case R.id.ll_phone_verify:
        // isVoice must be set before the dialog opens, because sendCode reads it when building the
        // request.
        isVoice = 1;
        MessageDialog messageDialog = new MessageDialog(this, R.style.MyAlertDialog, new MessageDialog.CallBack() {
          @Override public void callBack() {
            if (!TextUtils.isEmpty(mUserName)) {
              sendCode(mUserName);
            } else {
              Util.toastShortShow(getApplicationContext(), "用户名无效，无法发送");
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
    if (!TextUtils.isEmpty(mUserName)) {
      // The button path always sends with isVoice 0, which overrides a 1 left by the row path.
      isVoice = 0;
      sendCode(mUserName);
    } else {
      Util.toastShortShow(getApplicationContext(), "用户名无效，无法发送");
    }
  }

  /**
   * Countdown seconds; sendCode resets this to 179 before each countdown, so 59 is only the
   * initial field value.
   */
  private int recLen = 59;
  private Timer timer;
  private TimerTask task;
  /**
   * Passed as the fourth argument of requestSendCode: 0 from the send button, 1 from the
   * ll_phone_verify row.
   */
  private int isVoice = 0;

  //下一步按钮点击事件
  @OnClick(R.id.btnSendCode)
  public void goStep2ActivityClick(View view) {
    String codeString = mBinding.etVerify.getText().toString().trim();

    // Only emptiness is checked here; whether the code is correct is decided by the server in
    // checkCode.
    if (TextUtils.isEmpty(codeString)) {
      Util.toastShortShow(getApplicationContext(), "请填写收到的手机验证码");
    } else {
      checkCode(codeString);
    }
  }

  private void checkCode(String codeString) {
    showDialog();
    // The server checks the code together with both the user ID and the current user name.
    OkHttpNetManager.getInstance().requestVerifyCode(mUserID, mUserName, codeString, new StringCallback() {
      @Override
      public void onResponse(String response) {
        dismissDialog();
        BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
        if (baseResult.isSuccess()) {
          goStep2Activity();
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

  private void goStep2Activity() {
    // Step 2 receives no extras and reads the new name from its own input.
    Intent intent = new Intent(getApplicationContext(), ChangeUserNameStep2Activity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  private void sendCode(String mobile) {
    // Disabling before the request blocks a second send from repeated taps. Both failure paths
    // re-enable the button, and on success the countdown re-enables it.
    mBinding.btnMobileSend.setEnabled(false);
    showDialog("发送中", "");
    // The first argument is null and the third 0, and the user name goes in the slot this method
    // calls mobile.
    OkHttpNetManager.getInstance().requestSendCode(null, mobile, 0, isVoice, new StringCallback() {
      @Override public void onResponse(String response) {
        dismissDialog();
        BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
        if (baseResult.isSuccess()) {
          Util.toastShortShow(getApplicationContext(), "验证码已经成功发送");
          recLen = 179;
          try {
            // The previous countdown is cancelled first; otherwise two tasks would both decrement
            // recLen and the label would drop by two each second. A cancelled java.util.Timer or
            // TimerTask cannot be scheduled again, so new ones are created.
            if (timer != null) {
              timer.cancel();
            }
            if (task != null) {
              task.cancel();
            }
            timer = new Timer();
            task = new TimerTask() {
              @Override public void run() {
                // TimerTask.run executes on the Timer's background thread, so view updates are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    // The decrement happens before display, so the first tick, one second after
                    // success, shows 178. The 180th tick reaches -1, about three minutes in, and
                    // it stops the timer and restores the button.
                    recLen--;
                    mBinding.btnMobileSend.setText(recLen + "秒后重新获取");
                    if (recLen < 0) {
                      mBinding.llPhoneVerify.setVisibility(View.VISIBLE);
                      // Called with true when the countdown ends, on the same key that onCreate
                      // queries with false.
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
            // The first tick runs after 1000 ms, then every 1000 ms after that.
            timer.schedule(task, 1000, 1000);
          } catch (Exception e) {
          }
        } else {

          mBinding.btnMobileSend.setEnabled(true);
          onHttpError(baseResult);
        }
      }

      @Override public void onError(Call call, Exception e) {
        dismissDialog();
        mBinding.btnMobileSend.setEnabled(true);
        onHttpException(e);
      }
    });
  }

  @Override
  protected void onDestroy() {
    // Cancelling stops the countdown from scheduling further ticks against mBinding once the
    // activity is destroyed.
    if (timer != null) {
      timer.cancel();
    }
    if (task != null) {
      task.cancel();
    }
    super.onDestroy();
  }
}
