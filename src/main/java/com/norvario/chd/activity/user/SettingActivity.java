/*
 * Shows three push-setting switches and a logout button for the signed-in account. Each switch
 * reads its saved per-account string when the screen is created, and writes "true" or "false" back
 * each time it is toggled. Turning the bubble switch on or off also sends a broadcast. Logout
 * clears the account data except the name, calls exit on the application, and then opens the login
 * screen.
 */
package com.norvario.chd.activity.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.databinding.ActivitySettingBinding;

/**
 * 设置：新任务推送的声音、震动提醒，首页派单气泡，退出登录
 */
public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * The binding gives direct access to the three switches and the logout button by their layout
     * ids.
     */
    private ActivitySettingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        final View view = mBinding.getRoot();
        mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) view.findViewById(R.id.tv_title);
        mTitleButton.setText("设置");

        // 未设置过即为开启，只有 "false" 表示关闭
        mBinding.swPushVoice.setChecked(!"false".equals(mApplication.getAccountData("setting_push_voice")));
        mBinding.swPushVibrate.setChecked(!"false".equals(mApplication.getAccountData("setting_push_vibrate")));
        mBinding.swPushBubble.setChecked(!"false".equals(mApplication.getAccountData("setting_push_bubble")));
        // Listeners are attached only after the saved states are applied, so restoring them does
        // not write the values back or send the bubble broadcast.
        mBinding.swPushVoice.setOnCheckedChangeListener(this);
        mBinding.swPushVibrate.setOnCheckedChangeListener(this);
        mBinding.swPushBubble.setOnCheckedChangeListener(this);
        mBinding.btnLogout.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The stored string is exactly "true" or "false", which matches the "false" check in
        // onCreate. For example, turning vibrate off stores "false", and the switch then opens
        // unchecked next time.
        String value = String.valueOf(isChecked);
        if (buttonView.getId() == R.id.sw_push_voice) {
            mApplication.setAccountData("setting_push_voice", value);
        } else if (buttonView.getId() == R.id.sw_push_vibrate) {
            mApplication.setAccountData("setting_push_vibrate", value);
        } else if (buttonView.getId() == R.id.sw_push_bubble) {
            mApplication.setAccountData("setting_push_bubble", value);
            //通知首页刷新气泡
            sendBroadcast(new Intent("event_bubble_changed"));
        }
    }

    @Override
    public void onClick(View v) {
        // The parent class's click handling runs first, so the back button keeps working alongside
        // the logout check.
        super.onClick(v);
        if (v.getId() == R.id.btn_logout) {
            // 保留用户名，登录页直接带出
            mApplication.clearAccountDataWithoutName();
            mApplication.exit();
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            // The login screen is started in a new task, after the account data has been cleared
            // and exit has run.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
