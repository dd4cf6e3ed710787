/*
 * Entry screen with login and register buttons, both routed to this activity's onClick, which
 * opens LoginActivity or RegActivity with "isinvited" set to true.
 */
package com.norvario.chd.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;

/**
 * 首次启动（或版本更新后）的引导页：登录或注册
 */
public class PreloginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prelogin);

        findViewById(R.id.btn_login).setOnClickListener(this);
        // 后台关闭注册时不提供注册入口
        View regButton = findViewById(R.id.btn_reg);
        // Calling equals on the literal means a missing (null) register_state leaves the register
        // button visible and clickable; only the exact value "1" hides it and leaves it without a
        // listener.
        if ("1".equals(mApplication.getAccountData("register_state"))) {
            regButton.setVisibility(View.GONE);
        } else {
            regButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_login) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (v.getId() == R.id.btn_reg) {
            Intent intent = new Intent(this, RegActivity.class);
            intent.putExtra("isinvited", true);
            startActivity(intent);
        }
    }
}
