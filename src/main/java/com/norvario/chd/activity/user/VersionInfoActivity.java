/*
 * Shows the installed version name and a heading that compares the installed version code with the
 * newest code saved in account data. It also shows update notes passed in the "message" extra. The
 * installed name and code come from the package manager's entry for this app's package.
 */
package com.norvario.chd.activity.user;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.databinding.ActivityVersionInfoBinding;

/**
 * 版本信息：当前安装的版本、服务器最新版本及其更新说明（extra name / message）
 */
public class VersionInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVersionInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_version_info);

        final View view = binding.getRoot();
        mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) view.findViewById(R.id.tv_title);
        mTitleButton.setText("版本信息");

        // These defaults stay if the lookup fails: an empty name and code 0. With code 0, any
        // saved newest code above 0 counts as newer.
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo("com.norvario.chd", PackageManager.GET_CONFIGURATIONS);
            versionName = pinfo.versionName;
            versionCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.tvVersionNow.setText("当前版本：" + versionName);

        // 最新版本名与版本号由检查更新时保存
        String name = getIntent().getStringExtra("name");
        // The name extra falls back to the saved "lastest_version" when it is missing or empty.
        if (TextUtils.isEmpty(name)) {
            name = mApplication.getAccountData("lastest_version");
        }
        String lastestCode = mApplication.getAccountData("lastest_codeversion");
        // The saved code must be a decimal integer string, or Integer.valueOf throws. Example:
        // with installed code 12, a saved "12" gives the up-to-date heading and "13" gives the
        // newer-version heading. A missing value also counts as up to date.
        if (TextUtils.isEmpty(lastestCode) || Integer.valueOf(lastestCode) <= versionCode) {
            binding.tvVersionTitle.setText("已是最新版本 " + name + " 更新内容：");
        } else {
            binding.tvVersionTitle.setText("最新版本 " + name + " 更新内容：");
        }
        String message = getIntent().getStringExtra("message");
        // Literal backslash-n pairs in the notes become real line breaks, and a missing extra
        // leaves the notes empty.
        binding.tvNote.setText(message == null ? "" : message.replace("\\n", "\n"));
    }
}
