/*
 * Shows a web page from the "url" extra under the "title" extra, with JavaScript on and caching
 * off so that each load goes to the network. Load progress is shown in the progress bar through
 * HarlanWebChromeClient, and a load error swaps the WebView for the "no task" image. Links are
 * passed to openOffSite and load in place only when it declines them. The "android" bridge is
 * added only when the start URL is a site page. The hardware back key walks the page history
 * before leaving.
 */
package com.norvario.chd.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norvario.chd.R;
import com.norvario.chd.common.HarlanWebChromeClient;
import com.norvario.chd.common.JavaScriptInterface;

/**
 * 新手任务
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebTaskActivity extends BaseActivity {

    ProgressBar mProgressBar;
    WebView mWebView;
    ImageView mImageView;//无任务界面
    Boolean isWebCanBack = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_task);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        // The back and chat buttons both use the click handler inherited from BaseActivity, since
        // this class defines none.
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText(title);

        mProgressBar = (ProgressBar) findViewById(R.id.webpb);
        mImageView = (ImageView) findViewById(R.id.iv_notask);
        mImageView.setVisibility(View.GONE);
        mWebView = (WebView) findViewById(R.id.webview_newhandtask);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (JavaScriptInterface.isSitePage(url)) {
            mWebView.addJavascriptInterface(new JavaScriptInterface(WebTaskActivity.this,mWebView,mApplication.getAccountData("key_userid")), "android");
        }

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Once the image is shown, it stays, and the WebView stays hidden; nothing here
                // restores the page.
                mImageView.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!JavaScriptInterface.openOffSite(WebTaskActivity.this, url)) {
                    view.loadUrl(url);
                }

                // Returning true means every navigation is either loaded explicitly here or
                // handled by openOffSite.
                return true;
            }
        });
        mWebView.setWebChromeClient(new HarlanWebChromeClient(this,mProgressBar));
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when there is history to go back to; otherwise the default
        // handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}
