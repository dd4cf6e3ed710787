/*
 * Decides where the app goes at launch. It fetches the registration state and stores it, then asks
 * for the system state. A reply of exactly "1" opens the maintenance page, and any other reply or
 * an error continues to startAPP. startAPP sends a newly installed or changed version to prelogin,
 * a recent token straight to the main screen, and saved credentials to autologin. Every other case
 * goes to the login screen or the main screen, each after a 2-second delay. Account values are
 * read and written through mApplication's account data keys.
 */
package com.norvario.chd.activity.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.LoginResult;
import com.norvario.chd.data.RegisterData;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.service.GeTuiPushService;
import com.norvario.chd.utils.Util;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SplashActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Preferences are initialised before any account data is read or written below.
    mApplication.initPreferences();

    final Window mWindow = getWindow();
    // A window feature must be requested before setContentView, so this order is required.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_splash);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getRegisterState();
  }

  /**
   * Fullscreen is dropped while the splash is stopped and restored in onRestart.
   */
  @Override protected void onStop() {
    super.onStop();
    final Window mWindow = getWindow();
    mWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    final Window mWindow = getWindow();
    mWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  private void getRegisterState() {
    // On a network error the stack trace is printed and routing continues with the system state
    // check.
    OkHttpNetManager.getInstance().registerState(new StringCallback() {
      @Override public void onError(Call call, Exception e) {
    e.printStackTrace();
    askSystemState();
      }

      @Override public void onResponse(String s) {
        // If parsing throws, the pre-made object stays in place. The null checks below then decide
        // whether anything is stored.
        RegisterData result = new RegisterData();
        try {
          result = JSON.parseObject(s, RegisterData.class);
        } catch (Exception ex) {

        }
        if (result != null && result.getData() != null) {
          mApplication.setAccountData("register_state", result.getData().getColse_register());
        }
        // Runs whether or not a state was stored, so a bad reply does not stop startup.
        askSystemState();
      }
    });
  }

  private void startAPP() {
    try {
      PackageInfo pinfo =
        getPackageManager().getPackageInfo("com.norvario.chd", PackageManager.GET_CONFIGURATIONS);
      // The versionCode is the value compared, not the version name.
      String newVersion = String.valueOf(pinfo.versionCode);
      // On a first launch or a changed version, the new code is stored and the app goes to
      // prelogin after 2 seconds. The return skips the token and credential checks.
      if (!mApplication.hasAccountData("last_version") || !mApplication.getAccountData(
        "last_version").equals(newVersion)) {
        mApplication.setAccountData("last_version", newVersion);
        //安装更新APP
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            startPreloginActivity();
          }
        }, 2000);
        return;
      }
    } catch (PackageManager.NameNotFoundException e) {
      // If the package lookup fails, the trace is printed and routing falls through to the token
      // check.
      e.printStackTrace();
    }

    if (checkLocalData()) {
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          // Push is initialised before the main screen opens, using the stored user id.
          initPushManager();
          startMainActivity();
        }
      }, 2000);
    } else {
      final String username = mApplication.getAccountData("key_username");
      final String password = mApplication.getAccountData("key_password");
      // autologin runs only when both a username and a password are stored.
      if (username.length() > 0 && password.length() > 0) {
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            autologin(username, password);
          }
        }, 2000);
      } else {
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            // A stored username with an empty password goes to the main screen. No username leads
            // to LoginActivity.
            if (TextUtils.isEmpty(username)) {
              Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
              SplashActivity.this.startActivity(intent);
            } else {
              startMainActivity();
            }
          }
        }, 2000);
      }
    }
  }


  // The saved token counts as valid for 12 hours after the last login.
  private boolean checkLocalData() {
    boolean z = false;
    if (mApplication.hasAccountData("key_token")
      && (!TextUtils.isEmpty(mApplication.getAccountData("key_token")))
      && mApplication.hasAccountData("key_userid")
      && mApplication.hasAccountData("key_level")
      && mApplication.hasAccountData("last_time_token")) {
      try {
        // This parse only guards the one below. A non-numeric timestamp returns false instead of
        // throwing.
        Long.valueOf(mApplication.getAccountData("last_time_token"));
      } catch (Exception e) {
        return z;
      }
      long lastTime = Long.valueOf(mApplication.getAccountData("last_time_token"));
      // The window is 12*60*60*1000 = 43,200,000 ms. A login 11 hours ago passes and one 13 hours
      // ago fails. A timestamp later than now gives a negative difference and also passes.
      if (System.currentTimeMillis() - lastTime < 12 * 60 * 60 * 1000) {
        z = true;
      }
    }
    return z;
  }

  private void startSystemMaintainActivity() {
   // mApplication.exit() runs before the announcement page is opened with the maintenance URL.
   mApplication.exit();
    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
    intent.putExtra("title", "公告");
    intent.putExtra("url", ApiConstant.SYSTEM_MAINTENANCE_URL);
    startActivity(intent);
  }

  /**
   * On success it stores the user id, token, level and a fresh timestamp, restarting the 12-hour
   * window. A failed result goes to prelogin. Unparseable JSON is printed and also goes to
   * prelogin.
   */
  private void autologin(final String username, final String password) {
    OkHttpNetManager.getInstance().requestLogin(username, password, new StringCallback() {
      @Override
      public void onResponse(String s) {
        try {
          LoginResult result = JSON.parseObject(s, LoginResult.class);
          if (result.isSuccess()) {
            mApplication.setAccountData("key_userid", result.getUser().getUserid());
            mApplication.setAccountData("key_token", result.getUser().getToken());
            mApplication.setAccountData("key_level", String.valueOf(result.getUser().getUlevel()));
            mApplication.setAccountData("last_time_token",
              String.valueOf(System.currentTimeMillis()));
            initPushManager();
            startMainActivity();
          } else {
            startPreloginActivity();
          }
        } catch (com.alibaba.fastjson.JSONException e) {
          e.printStackTrace();
          startPreloginActivity();
        }
      }

      @Override
      public void onError(Call call, Exception error) {
        // Errors go only to onHttpException. Nothing in this activity routes onward after a failed
        // request.
        onHttpException(error);
      }
    });
  }

  /**
   * Must run after key_userid is stored, because the push tag is named after it.
   */
  private void initPushManager() {
    PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);

    Tag mTag = new Tag();
    mTag.setName(mApplication.getAccountData("key_userid"));

    PushManager.getInstance().setTag(getApplicationContext(), new Tag[] { mTag }, "001");
    PushManager.getInstance()
      .bindAlias(getApplicationContext(), Util.MD5(Util.getDeviceid(mApplication.getApplication())));
  }

  private void startPreloginActivity() {
    mApplication.exit();
    Intent intent = new Intent(getApplicationContext(), PreloginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  private void startMainActivity() {
    Intent intent = new Intent(getApplicationContext(), MainActivityNew.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    // The splash finishes so Back from the main screen does not return to it.
    SplashActivity.this.finish();
  }

  private void askSystemState(){
    OkHttpNetManager.getInstance().requestAskSystemState(new StringCallback(){

      @Override public void onError(Call call, Exception error) {
        // A failed system-state request does not block startup.
        startAPP();
      }

      @Override public void onResponse(String s) {
        String result = s;
        // Only a non-empty body exactly equal to "1" opens the maintenance page.
        if(!TextUtils.isEmpty(result) && result.equals("1")){
          // 系统维护 做相关处理
          startSystemMaintainActivity();
        }else {
          startAPP();
        }
      }
    });
  }
}
