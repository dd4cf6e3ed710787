/*
 * Shows the user registration agreement: a WebView loads a fixed page built from
 * ApiConstant.URLPREFIX, under a titled bar with a back button.
 */
package com.norvario.chd.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import com.norvario.chd.R;
import com.norvario.chd.constant.ApiConstant;

/**
 * 用户注册协议（后台网页）
 */
public class ProtocolActivity extends BaseActivity {

    private static final String PROTOCOL_URL = ApiConstant.URLPREFIX + "h5/protocol.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("用户协议");

        WebView webView = (WebView) findViewById(R.id.webview_protocol);
        // Loaded once in onCreate with the WebView's default settings; it is not reloaded on
        // resume.
        webView.loadUrl(PROTOCOL_URL);
    }
}
