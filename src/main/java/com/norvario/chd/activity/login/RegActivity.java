/*
 * Registers a new account by mobile number, verification code, password and, when the launching
 * intent asks for it, an invite code. onClick routes each tap: the send button confirms the number
 * in a dialog and then calls sendCode, and the voice row asks through a MessageDialog before
 * calling sendCode. sendCode asks the server for a code and, on success, starts a Timer that
 * counts recLen down once a second and keeps the send button disabled until it ends. Signup checks
 * the fields in a fixed order, posts the register request and on success hands the mobile number
 * to LoginActivity. The timer fields are shared by sendCode and onDestroy, which cancels them.
 */
package com.norvario.chd.activity.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.ProtocolActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TimeUtils;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.dialog.MessageDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class RegActivity extends BaseActivity implements View.OnClickListener {

	private Button mSinupButton;
	private ImageButton mBackButton;
	private Button mTitleButton;
	private EditText mMobileText;
	private EditText mVerifyText;
	private EditText mPasswordText;
	private EditText mPassword2Text;
	private TextView mProtocolButton;
	private TextView mWarnView;
	private EditText mInvitedText;

	private Button mSendcodeButton;//验证按钮
    private LinearLayout llPhoneVerify;
	/**
	 * Seconds left on the resend countdown. It is shared by sendCode, which resets it to 179, and
	 * the timer task, which decrements it on the UI thread.
	 */
	private int recLen = 59;
	/**
	 * Replaced on each successful send and cancelled in onDestroy. A cancelled Timer cannot
	 * schedule again, so each send builds a new one.
	 */
	private Timer timer;
	private TimerTask task;
    /**
     * Read once from the launching intent. It controls whether the invite row is visible and
     * whether the invite code is sent with the registration.
     */
    private boolean isInvited;
    private RelativeLayout inivitedlayout;
    /**
     * Set to 1 by the voice row and to 0 by the send button, and passed unchanged to
     * requestSendCode.
     */
    private int isVoice = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg_new);
        inivitedlayout  = (RelativeLayout)findViewById(R.id.rl_inivited);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setVisibility(View.VISIBLE);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mWarnView = (TextView) findViewById(R.id.tv_warn);
        llPhoneVerify = (LinearLayout)findViewById(R.id.ll_phone_verify);
        llPhoneVerify.setOnClickListener(this);
		mWarnView.setText(Html.fromHtml("\"彩虹岛\"APP<font color = '#e51c23'>用户注册都是完全免费的</font>，请不要相信任何利用平台注册收取费用的骗子信息。"));
        mSinupButton = (Button) findViewById(R.id.btn_signup);
		mPasswordText = (EditText) findViewById(R.id.et_password);
		mPasswordText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
		mPassword2Text = (EditText) findViewById(R.id.et_password_repeat);
        mPassword2Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        mInvitedText = (EditText) findViewById(R.id.et_invited);
        mInvitedText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
		mTitleButton.setText(R.string.signup);

		mBackButton.setOnClickListener(this);
		mSinupButton.setOnClickListener(this);

		mProtocolButton = (TextView) findViewById(R.id.btn_protocol);
		mProtocolButton.setOnClickListener(this);

        mMobileText = (EditText) findViewById(R.id.et_mobile);
        mMobileText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        mVerifyText= (EditText) findViewById(R.id.et_verify);
        mVerifyText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        mSendcodeButton = (Button) findViewById(R.id.btn_mobile_send);
		mSendcodeButton.setOnClickListener(this);
        // Defaults to false when the extra is absent, which keeps the invite row hidden.
        isInvited = getIntent().getBooleanExtra("isinvited",false);
        if(isInvited){
                inivitedlayout.setVisibility(View.VISIBLE);
        }
        // The voice row starts visible only when this call with false returns false. The
        // countdown's end calls the same key with true.
        if(!TimeUtils.isFirstOperationOnDay("get_verify_code",false)){
            llPhoneVerify.setVisibility(View.VISIBLE);
        }
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so its UI runnable no longer touches this activity's views after it
		// is destroyed.
		if (timer != null) {
			timer.cancel();
		}
		if (task != null) {
			task.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// The base class receives every click first, and only then are the ids below matched.
		super.onClick(v);
		if (v.getId() == R.id.btn_protocol) {
			Intent intent = new Intent(getApplicationContext(), ProtocolActivity.class);
			// NEW_TASK is set because the activity is started from the application context rather
			// than from this activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}else if(v.getId() == R.id.ll_phone_verify){
            isVoice = 1;
            String invitedid = mInvitedText.getText().toString().trim();
            if(this.isInvited){
                if(invitedid.length() == 0){
                    Util.toastShortShow(getBaseContext(),"邀请码未填写");

                }
            }
            // On the voice path the number is validated only inside the dialog callback, after the
            // user confirms.
            MessageDialog messageDialog = new MessageDialog(this, R.style.MyAlertDialog, new MessageDialog.CallBack() {

                public void callBack() {
                    String mobile = mMobileText.getText().toString().trim();
                    if (mobile.length() == 0) {
                        Util.toastShortShow(getBaseContext(),"请输入手机号码");
                    }else if (!mobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
                        Util.toastShortShow(getBaseContext(),"请输入正确的手机号码格式");
                    }else {
                        sendCode(mobile);
                    }
                }
            });
            messageDialog.show();

        }else if (v.getId() == R.id.btn_mobile_send) {
            String mobile = mMobileText.getText().toString().trim();
            if (mobile.length() == 0) {
                Util.toastShortShow(getBaseContext(), "请输入手机号码");
            }else if (!mobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
                Util.toastShortShow(getBaseContext(), "请输入正确的手机号码格式");
            }else {
                // Reset here because isVoice is a shared field, so an earlier voice request cannot
                // turn this SMS request into a voice one.
                isVoice = 0;
                showSendCodeDialog(mobile);
            }
        } else if (v.getId() == R.id.btn_signup) {
            String password = mPasswordText.getText().toString().trim();
            String password2 = mPassword2Text.getText().toString().trim();
			String mobile = mMobileText.getText().toString().trim();
            String verify = mVerifyText.getText().toString().trim();
			String invitedid = mInvitedText.getText().toString().trim();
			// The checks run in this order, and only the first failure shows a toast. Nothing is
			// sent until every check passes.
			if (mobile.length() == 0) {
                Util.toastShortShow(getBaseContext(),"手机号码不能为空");
            }else if (!mobile.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
				Util.toastShortShow(getBaseContext(), "请输入正确的手机号码格式");
            }else if(verify.length() == 0){
                Util.toastShortShow(getBaseContext(),"手机验证码不能为空");
            } else if (password.length() == 0) {
                Util.toastShortShow(getBaseContext(),"密码不能为空");
            } else if (Util.sLength(password) < 6) {
                Util.toastShortShow(getBaseContext(),"密码不能少于6位");
            } else if (!password.equals(password2)) {
                Util.toastShortShow(getBaseContext(),"密码输入错误，请重试");
            } else {
                showDialog("注册中", "");
                // Disabled to block a second submission. Both callbacks below re-enable the
                // button.
                mSinupButton.setEnabled(false);
				// Outside the invite flow the server receives null even if text was typed into the
				// hidden field.
				if(!this.isInvited){
					invitedid = null;
				}
                OkHttpNetManager.getInstance().requestRegister(mobile, password, verify, invitedid, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception error) {
                        dismissDialog();
                        mSinupButton.setEnabled(true);
                        onHttpException(error);
                    }

                    @Override
                    public void onResponse(String s) {
                        dismissDialog();
                        mSinupButton.setEnabled(true);
                        BaseResult result = JSON.parseObject(s, BaseResult.class);
                        if (result.isSuccess()) {
                            Util.toastShortShow(getApplicationContext(), "注册成功");

                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);

                            // Stored account data is cleared, and the new mobile number is written
                            // as key_username, before LoginActivity is started.
                            mApplication.clearAccountData();
                            mApplication.setAccountData("key_username", mobile);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // Finishing means Back from the login screen does not return to this
                            // form.
                            finish();
                        } else {
                            onHttpError(result);
                        }
                    }
                });
            }
        }
	}

	/**
	 * Shows a yes/no dialog with the mobile number highlighted. Only the confirm button goes on to
	 * sendCode.
	 */
	private void showSendCodeDialog(final String mobile) {
		LayoutInflater mLayoutInflater;

		mLayoutInflater = (LayoutInflater) getLayoutInflater();
		View layout = mLayoutInflater.inflate(R.layout.alert_picklistconfirm, null);

		TextView msgView = (TextView) layout.findViewById(R.id.msg);
		msgView.setText(Html.fromHtml(String.format("输入的手机号码<font color=red>%s</font>确认为自己日常使用的号码?", mobile)));
		TextView textView = (TextView) layout.findViewById(R.id.text);
		textView.setVisibility(View.GONE);

		final AlertDialog alert = new AlertDialog.Builder(this).create();
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				// Any other button wired to this listener, here the cancel button, only dismisses
				// the dialog.
				if (v.getId() == R.id.btn_enter) {
					alert.dismiss();
					sendCode(mobile);
				} else {
					alert.dismiss();
				}
			}
		};
		Button enterBtn = (Button) layout.findViewById(R.id.btn_enter);
		enterBtn.setText("是");
		enterBtn.setOnClickListener(listener);
		Button cancelBtn = (Button) layout.findViewById(R.id.btn_cancel);
		cancelBtn.setVisibility(View.VISIBLE);
		cancelBtn.setText("否");
		cancelBtn.setOnClickListener(listener);
		alert.setView(layout, 0, 0, 0, 0);
		alert.show();
	}

	private void sendCode(final String mobile) {
		// Disabled for the whole request. It is re-enabled on a network error or a failed result,
		// and after the countdown on success.
		mSendcodeButton.setEnabled(false);
		showDialog("发送中", "");
        int verifyType = 3;
        // The first argument is null and the type 3 is passed as is. isVoice picks voice or SMS as
        // set by onClick.
        OkHttpNetManager.getInstance().requestSendCode(null, mobile,verifyType,isVoice, new StringCallback() {
			@Override
			public void onError(Call call, Exception error) {
				dismissDialog();
				mSendcodeButton.setEnabled(true);
				onHttpException(error);
			}

			@Override
			public void onResponse(String s) {
				dismissDialog();
				BaseResult result = JSON.parseObject(s, BaseResult.class);
				if (result.isSuccess()) {
					Util.toastShortShow(getApplicationContext(), "验证码已经成功发送");

					// The countdown is reset to 179. Each tick decrements before displaying, so
					// the first label reads 178, and the end branch runs on the 180th tick, when
					// recLen becomes -1, about 180 seconds after success.
					recLen = 179;
					try {
						// Any earlier countdown is cancelled first, so two tasks never decrement
						// the shared recLen at once.
						if (timer != null) {
							timer.cancel();
						}
						if (task != null) {
							task.cancel();
						}
						timer = new Timer();

						task = new TimerTask() {
							public void run() {
								// TimerTask runs on the Timer's own thread, so the view updates
								// are posted to the main thread.
								runOnUiThread(new Runnable() {
									public void run() {
										recLen--;
										mSendcodeButton.setText(recLen + "秒后重新获取");
										// At -1 the negative label set just above is at once
										// replaced by the default text, and the button is
										// re-enabled.
										if (recLen < 0) {
                                            llPhoneVerify.setVisibility(View.VISIBLE);
                                            TimeUtils.isFirstOperationOnDay("get_verify_code",true);
											timer.cancel();
											task.cancel();
											mSendcodeButton.setEnabled(true);
											mSendcodeButton.setText("发送验证码");
										}
									}
								});
							}
						};

						// The first tick comes one second after scheduling, then one per second.
						timer.schedule(task, 1000, 1000);
					} catch (Exception ex) {
					}
				} else {
					// A failed result starts no countdown, so the button is re-enabled at once.
					mSendcodeButton.setEnabled(true);
					onHttpError(result);
				}
			}
		});
	}
}
