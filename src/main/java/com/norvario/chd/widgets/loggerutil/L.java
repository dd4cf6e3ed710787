/*
 * Debug logging gated on ApiConstant.DEBUG.
 */
package com.norvario.chd.widgets.loggerutil;

import android.util.Log;

import com.norvario.chd.constant.ApiConstant;

/**
 * 调试日志，仅在 ApiConstant.DEBUG 时输出；有参数时按 String.format 格式化。
 */
public class L {

    public static void d(String tag, String msg, Object... args) {
        if (ApiConstant.DEBUG) {
            // Formatting only when arguments are passed lets a message containing % be logged as
            // it stands.
            Log.d(tag, args.length > 0 ? String.format(msg, args) : msg);
        }
    }
}
