/*
 * Loads the "url" extra in a JavaScript-enabled WebView under the "title" extra, and shows a
 * progress dialog that is dismissed when a page finishes or fails. The bridge object named
 * "android" is added only when JavaScriptInterface.isSitePage accepts the start URL. Every link
 * goes through shouldOverrideUrlLoading: "mqq" links are handed to the QQ app, and other links are
 * passed to openOffSite and load in place only when it declines them. Back navigation walks the
 * WebView history before leaving. The hardware key does this only while the "iswebcanback" extra
 * is true, but the on-screen back button ignores that flag.
 */
package com.norvario.chd.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.norvario.chd.ApkFile;
import com.norvario.chd.AppConfig;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.common.HarlanWebChromeClient;
import com.norvario.chd.common.JavaScriptInterface;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.MyProgressDialog;

public class WebActivity extends BaseActivity {

    WebView mWebView;
    String mTitle;
    String mUrl;
    /**
     * Read from the "iswebcanback" extra, defaulting to true; it gates only the hardware back key.
     */
    boolean iswebcanback = true;
    RelativeLayout mPopLayout;
    boolean isshowed;
    boolean isshowpopwindow;
    String taskid;
    int tasktype;
    /**
     * Set to 1 for flow tasks and 0 otherwise; it is appended to the task id to build an account
     * data key.
     */
    int isflow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        /**获取控件*/
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        // The on-screen back button steps back through page history whenever it can and ignores
        // iswebcanback; with no history, it closes the screen.
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mWebView.canGoBack()){
                    mWebView.goBack();
                }
                else {
                    finish();
                }
            }
        });
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mWebView = (WebView) findViewById(R.id.webview);
        mTitle = getIntent().getExtras().getString("title");
        mUrl = getIntent().getExtras().getString("url");
        iswebcanback = getIntent().getExtras().getBoolean("iswebcanback",true);
        isshowpopwindow = getIntent().getExtras().getBoolean("isshowpopwindow",false);
        mTitleButton.setText(mTitle);
        mPopLayout = (RelativeLayout) findViewById(R.id.rl_popwindow);
        mPopLayout.setVisibility(View.GONE);
        // The popup layout stays hidden either way; the task extras are read only when
        // isshowpopwindow is true.
        if(isshowpopwindow) {
            taskid = getIntent().getExtras().getString("id");
            tasktype = getIntent().getExtras().getInt("tasktype");
            if (TaskDataUtil.isFlowTask(tasktype)) {
                isflow = 1;
            } else {
                isflow = 0;
            }

            // The key is the task id followed by the flow flag, so task "abc" of a flow type gives
            // "abc1". The time is written only on the first visit, so later opens keep the
            // earliest timestamp.
            if (!mApplication.hasAccountData("" + taskid + isflow)) {
                mApplication.setAccountData("" + taskid + isflow, String.valueOf(System.currentTimeMillis()));//保存程序执行时间
            }
        }

        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Only the start URL is checked; the bridge added here stays on this WebView for every
        // page it loads afterwards.
        if (JavaScriptInterface.isSitePage(mUrl)) {
            mWebView.addJavascriptInterface(new JavaScriptInterface(WebActivity.this,mWebView,mApplication.getAccountData("key_userid")), "android");
        }
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); //证书无效时不加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mDialog != null && mDialog.isShowing()) {//关闭进度条
                    mDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (mDialog != null && mDialog.isShowing()) {//关闭进度条
                    mDialog.dismiss();
                }
                // After a failure the WebView stays hidden and nothing in this class shows it
                // again, so the user has to leave the screen.
                mWebView.setVisibility(View.GONE);
                Util.toastShortShow(getApplicationContext(),"请求失败，请退出重试");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The tapped URL itself is not used; the intent opens the URI stored under
                // "key_qq" in account data. Returning true stops the WebView from trying to load
                // the mqq scheme itself.
                if(url.startsWith("mqq"))
                {//mqq链接交给手机QQ打开
                    boolean apkInstall = ApkFile.isAPKinstall(AppConfig.getContext(), "com.tencent.mobileqq");
                    if(apkInstall){
                        Uri uri = Uri.parse(XwcApplicationLike.getInstance().getAccountData("key_qq"));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }else{
                        Util.toastShortShow(AppConfig.getContext(),"请先安装手机QQ");
                    }
                    return true;
                }
                else if (!JavaScriptInterface.openOffSite(WebActivity.this, url))
                    view.loadUrl(url);
                // Always returns true, so any in-place load goes through the explicit view.loadUrl
                // call above.
                return true;
            }
        });

        // The same dialog instance is handed to HarlanWebChromeClient and closed by the callbacks
        // above. Touching outside the dialog does not dismiss it.
        mDialog = new MyProgressDialog(this,"Loading...");
        mDialog.setOwnerActivity(this);
        mDialog.setCanceledOnTouchOutside(false);
        mWebView.setWebChromeClient(new HarlanWebChromeClient(this,mDialog));

        mWebView.loadUrl(mUrl);

        /**webview 调试***/
        if (Build.VERSION.SDK_INT > 19) {
            // Remote debugging is turned on for API 20 and above.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        /**http、https请求处理*/
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, compatibility mode lets some http resources load inside https
            // pages instead of being blocked.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when there is history and iswebcanback is true; otherwise the
        // default handling runs, which normally closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack() && iswebcanback) {
            mWebView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }


}
