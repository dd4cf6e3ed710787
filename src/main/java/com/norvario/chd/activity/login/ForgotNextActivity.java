/*
 * Runs the password-reset screen, where the user enters a mobile number, gets a verification code
 * by text or by voice call, and submits that code with a new password typed twice. onClick picks
 * the branch by view id. Both code branches call OkHttpNetManager.requestSendCode and, on success,
 * start a shared Timer countdown that rewrites the send button once a second. The confirm branch
 * calls requestResetpwd and returns to LoginActivity on success. The voice-code row llPhoneVerify
 * is shown at start when TimeUtils.isFirstOperationOnDay("get_verify_code", false) returns false,
 * and again after any countdown runs out; onDestroy stops the timer.
 */
package com.norvario.chd.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TimeUtils;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.dialog.MessageDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 重置密码界面
 */
public class ForgotNextActivity extends BaseActivity  {
    private Button mConfirmButton;

    /**
     * Also shows the countdown text. It is disabled while a text-code request is pending or a
     * countdown runs, and enabled again on a failed request or when the countdown ends.
     */
    private Button mSendcodeButton;

    /**
     * Holds the number last read by the send or voice branch. The voice dialog callback reads this
     * field when it runs, not a copy taken at click time.
     */
    private String mMobile   ;

    private EditText mVerifyText;
    private EditText mNewpwdText;
    private EditText mRepeatpwdText;

    private EditText mMobileView;

    private String mUserid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_next_new);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setVisibility(View.VISIBLE);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("重置密码");
        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);

        mMobileView = (EditText) findViewById(R.id.et_mobile);
        mSendcodeButton = (Button) findViewById(R.id.btn_mobile_send);
        mSendcodeButton.setOnClickListener(this);

        mVerifyText = (EditText) findViewById(R.id.et_verify);
        mNewpwdText = (EditText) findViewById(R.id.et_newpwd);
        mRepeatpwdText = (EditText) findViewById(R.id.et_repeatpwd);

        llPhoneVerify=(LinearLayout) findViewById(R.id.ll_phone_verify);
        // The same key is passed with true when a countdown ends, so this check and the end of a
        // countdown together decide whether the voice row appears.
        if (!TimeUtils.isFirstOperationOnDay("get_verify_code",false)) {
            llPhoneVerify.setVisibility(View.VISIBLE);
        }
        llPhoneVerify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            // Every field is trimmed first, so input made only of spaces counts as empty.
            String mNewpwd = mNewpwdText.getText().toString().trim();
            String mRepeatpwd = mRepeatpwdText.getText().toString().trim();
            String mPhoneVerify = mVerifyText.getText().toString().trim();

            // This local shadows the field, so confirming never changes the number the code
            // branches stored.
            String mMobile = mMobileView.getText().toString().trim();

            // Checks run in a fixed order and only the first failure is shown: empty password,
            // then passwords that differ, then a missing code, then a bad number.
            if (mNewpwd.length() == 0) {
                Util.toastShortShow(getBaseContext(), "密码不能为空");
            } else if (!mNewpwd.equals(mRepeatpwd)) {
                Util.toastShortShow(getBaseContext(), "密码输入错误，请重试");
            } else if (mPhoneVerify.length() == 0) {
                Util.toastShortShow(getBaseContext(), "手机验证码不能为空");
            } else if(mMobile == null || !mMobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
                Util.toastShortShow(getApplicationContext(),"请输入正确的手机号码格式");
            } else {
                // The progress dialog is dismissed in both callbacks, so it never stays up after
                // the request ends.
                showDialog("重置中", "");

                OkHttpNetManager.getInstance().requestResetpwd(mMobile, mPhoneVerify, mNewpwd, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissDialog();

                        // The response body is read as a BaseResult; isSuccess decides between
                        // going back to login and handing the result to onHttpError.
                        BaseResult baseResult= JSON.parseObject(response,BaseResult.class);

                        if (baseResult.isSuccess()) {

                            Util.toastShortShow(getApplicationContext(), "密码重置成功");
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            // If LoginActivity is already in the back stack, the activities above
                            // it, this one included, are finished rather than a new login screen
                            // being stacked on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            onHttpError(baseResult);
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.btn_mobile_send){
            // Marks a text code. The request below passes a literal 0 rather than this field.
            isVoice=0;
            mMobile = mMobileView.getText().toString().trim();

            if(mMobile == null || !mMobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
                Util.toastShortShow(getApplicationContext(),"请输入正确的手机号码");
            } else {
                // Disabled before the request so repeated taps cannot send several codes. The
                // error callback and a failed response enable it again.
                mSendcodeButton.setEnabled(false);
                showDialog("发送中", "");
                // The same call as the voice branch, except that the last argument is fixed at 0.
                OkHttpNetManager.getInstance().requestSendCode(null, mMobile, 2,0,new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        mSendcodeButton.setEnabled(true);
                        onHttpException(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissDialog();
                        BaseResult baseResult= JSON.parseObject(response,BaseResult.class);
                        if (baseResult.isSuccess()) {
                            Util.toastShortShow(getApplicationContext(), "验证码已经成功发送");
                            // Countdown trace: the first tick, after 1 s, takes 179 to 178. Tick
                            // 179 shows "0秒后重新获取", and tick 180 reaches -1 and resets the button
                            // in the same pass. The button stays locked for about 180 s.
                            recLen = 179;
                            try {
                                // Any earlier countdown is cancelled first so that only one task
                                // decrements the shared recLen.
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
                                        // TimerTask runs on the Timer's background thread. Views
                                        // may only be changed on the UI thread, so each tick is
                                        // posted there.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                recLen--;
                                                mSendcodeButton.setText(recLen + "秒后重新获取");
                                                // Before the reset code below runs, the -1 label is
                                                // already set, but it is replaced in the same pass,
                                                // so it is never drawn.
                                                if (recLen < 0) {
                                                    llPhoneVerify.setVisibility(View.VISIBLE);
                                                    TimeUtils.isFirstOperationOnDay("get_verify_code", true);
                                                    timer.cancel();
                                                    task.cancel();
                                                    mSendcodeButton.setEnabled(true);
                                                    mSendcodeButton.setText("发送验证码");
                                                }
                                            }
                                        });

                                    }
                                };
                                // First tick after one second, then one tick every second until
                                // the task cancels itself.
                                timer.schedule(task, 1000, 1000);
                            } catch (Exception e) {

                            }
                        } else {
                            mSendcodeButton.setEnabled(true);
                            onHttpError(baseResult);
                        }
                    }
                });
            }
        }else if(v.getId() == R.id.ll_phone_verify){
            // The voice option checks the number before asking for confirmation, so an invalid
            // number never opens the dialog.
            mMobile = mMobileView.getText().toString().trim();
            if(mMobile == null || !mMobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
                Util.toastShortShow(getApplicationContext(),"请输入正确的手机号码");
            } else {
                // Read by the dialog callback as the last argument of requestSendCode, so the
                // voice request sends 1.
                isVoice=1;
                // No request is made until the dialog invokes callBack, so dismissing the dialog
                // without confirming sends nothing.
                MessageDialog messageDialog=new MessageDialog(ForgotNextActivity.this, R.style.MyAlertDialog, new MessageDialog.CallBack(){
                    @Override
                    public void callBack() {
                        OkHttpNetManager.getInstance().requestSendCode(null, mMobile, 2,isVoice,new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                dismissDialog();
                                mSendcodeButton.setEnabled(true);
                                onHttpException(e);
                            }

                            @Override
                            public void onResponse(String response) {
                                dismissDialog();
                                BaseResult baseResult= JSON.parseObject(response,BaseResult.class);
                                if (baseResult.isSuccess()) {
                                    Util.toastShortShow(getApplicationContext(), "验证码已经成功发送");
                                    // In this branch the send button is locked only after a
                                    // successful response, not while the request is pending, and
                                    // then stays locked for the countdown.
                                    mSendcodeButton.setEnabled(false);
                                    recLen = 179;
                                    try {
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
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        recLen--;
                                                        mSendcodeButton.setText(recLen + "秒后重新获取");
                                                        if (recLen < 0) {
                                                            llPhoneVerify.setVisibility(View.VISIBLE);
                                                            TimeUtils.isFirstOperationOnDay("get_verify_code", true);
                                                            timer.cancel();
                                                            task.cancel();
                                                            mSendcodeButton.setEnabled(true);
                                                            mSendcodeButton.setText("发送验证码");
                                                        }
                                                    }
                                                });

                                            }
                                        };
                                        timer.schedule(task, 1000, 1000);
                                    } catch (Exception e) {

                                    }
                                } else {
                                    mSendcodeButton.setEnabled(true);
                                    onHttpError(baseResult);
                                }
                            }
                        });
                    }
                });
                messageDialog.show();

            }
        }
    }

    private TimerTask task;
    private Timer timer;
    /**
     * Shared by both code branches and reset to 179 before each countdown, so this initial 59 is
     * overwritten before any tick reads it.
     */
    private int recLen = 59;
    /**
     * 0 for a text code and 1 for a voice call. The voice branch sets it before the dialog opens.
     */
    int isVoice=0;
    LinearLayout llPhoneVerify;

    @Override
    protected void onDestroy() {
        // Stops any running countdown so no tick posts view updates after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
        super.onDestroy();
    }

}
