/*
 * Shows a short toast through the application context from AppConfig, so callers need no Context
 * of their own.
 */
package com.norvario.chd.widgets.clip;

import android.widget.Toast;

import com.norvario.chd.AppConfig;

/**
 * 界面小工具
 */
public class UIUtils {

    public static void showToast(String msg) {
        Toast.makeText(AppConfig.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
