/*
 * Builds a ProgressDialog whose message is given at construction; showing and dismissing it are
 * left to the caller.
 */
package com.norvario.chd.widgets;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 网络请求时的加载框：不确定进度的转圈加上一行提示文字。
 */
public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }
}
