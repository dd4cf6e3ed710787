/*
 * Login screen: it checks the typed username and password, sends them, and on success or a
 * frozen-account reply stores the account data, sets up push, then moves on. When opened with
 * extra type 1, a normal login just finishes back to the caller; otherwise it calls
 * mApplication.exit() and starts MainActivityNew in a new task, passing whether the account is
 * frozen. The username field is prefilled from storage, and the register entry is hidden when the
 * stored register_state is "1".
 */
package com.norvario.chd.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.data.LoginResult;
import com.norvario.chd.data.UserData;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.service.GeTuiPushService;
import com.norvario.chd.utils.Util;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 登录界面。登录成功后保存与 SplashActivity 自动登录相同的账号数据并进入主界面；
 * 从网页进入（extra type=1）时登录后直接返回网页。
 */
public class LoginActivity extends BaseActivity {

    // 账号已被冻结：仍返回用户数据，进入主界面后弹出冻结原因
    private static final int STATUS_FREEZE = 103;

    private EditText mUsernameText;
    private EditText mPasswordText;
    private Button mLoginButton;
    /**
     * Defaults to 0 when the extra is absent, and 0 always leads to the main screen after login.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setVisibility(View.VISIBLE);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("登录");

        mUsernameText = (EditText) findViewById(R.id.et_username);
        // Prefilled with the username that saveAccount stored on the last successful login.
        mUsernameText.setText(mApplication.getAccountData("key_username"));
        mPasswordText = (EditText) findViewById(R.id.et_password);
        mLoginButton = (Button) findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);
        findViewById(R.id.btn_forgot).setOnClickListener(this);
        // 后台关闭注册时不提供注册入口
        View regButton = findViewById(R.id.btn_reg);
        if ("1".equals(mApplication.getAccountData("register_state"))) {
            regButton.setVisibility(View.GONE);
        } else {
            regButton.setOnClickListener(this);
        }

        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_login) {
            login();
        } else if (v.getId() == R.id.btn_forgot) {
            startActivity(new Intent(this, ForgotNextActivity.class));
        } else if (v.getId() == R.id.btn_reg) {
            Intent intent = new Intent(this, RegActivity.class);
            intent.putExtra("isinvited", true);
            startActivity(intent);
        }
    }

    private void login() {
        final String username = mUsernameText.getText().toString().trim();
        final String password = mPasswordText.getText().toString().trim();
        // Both fields are trimmed first, so whitespace-only input counts as empty, and the trimmed
        // password is what gets saved.
        if (username.length() == 0) {
            Util.toastShortShow(getBaseContext(), "请输入用户名");
        } else if (password.length() == 0) {
            Util.toastShortShow(getBaseContext(), "请输入密码");
        } else {
            showDialog("登录中", "");
            // Disabling the button blocks a second request while one is pending; both callbacks
            // re-enable it before handling the reply.
            mLoginButton.setEnabled(false);
            OkHttpNetManager.getInstance().requestLogin(username, password, new StringCallback() {
                @Override
                public void onError(Call call, Exception error) {
                    dismissDialog();
                    mLoginButton.setEnabled(true);
                    onHttpException(error);
                }

                @Override
                public void onResponse(String s) {
                    dismissDialog();
                    mLoginButton.setEnabled(true);
                    try {
                        LoginResult result = JSON.parseObject(s, LoginResult.class);
                        // A frozen reply is accepted only when it still carries a user, because
                        // saveAccount reads that user's fields.
                        boolean isfreeze = result.getStatus() == STATUS_FREEZE && result.getUser() != null;
                        if (result.isSuccess() || isfreeze) {
                            saveAccount(result.getUser(), username, password);
                            initPushManager();
                            startNext(isfreeze);
                        } else {
                            onHttpError(result);
                        }
                    } catch (JSONException e) {
                        Util.toastShortShow(getApplicationContext(), "请重试");
                    }
                }
            });
        }
    }

    /**
     * 与自动登录保存相同的数据，并保存用户名密码供下次自动登录；token 有效期从现在起算
     */
    private void saveAccount(UserData user, String username, String password) {
        mApplication.setAccountData("key_userid", user.getUserid());
        mApplication.setAccountData("key_token", user.getToken());
        mApplication.setAccountData("key_level", String.valueOf(user.getUlevel()));
        mApplication.setAccountData("last_time_token", String.valueOf(System.currentTimeMillis()));
        mApplication.setAccountData("key_username", username);
        mApplication.setAccountData("key_password", password);
        // 用户名即注册手机号
        mApplication.setAccountData("key_mobile", username);
    }

    /**
     * Initialises the push SDK, tags this device with the stored user id and binds an alias made
     * from the MD5 of the device id. It reads key_userid back from storage, so it must run after
     * saveAccount.
     */
    private void initPushManager() {
        PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
        Tag mTag = new Tag();
        mTag.setName(mApplication.getAccountData("key_userid"));
        PushManager.getInstance().setTag(getApplicationContext(), new Tag[]{mTag}, "001");
        PushManager.getInstance()
                .bindAlias(getApplicationContext(), Util.MD5(Util.getDeviceid(mApplication.getApplication())));
    }

    private void startNext(boolean isfreeze) {
        // isfreeze overrides type 1, so a frozen account always reaches MainActivityNew, even when
        // the login started from a web page.
        if (type == 1 && !isfreeze) {
            finish();
            return;
        }
        // exit() runs before the main screen starts; FLAG_ACTIVITY_NEW_TASK is needed because the
        // intent is started with the application context.
        mApplication.exit();
        Intent intent = new Intent(getApplicationContext(), MainActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isfreeze", isfreeze);
        startActivity(intent);
    }
}
