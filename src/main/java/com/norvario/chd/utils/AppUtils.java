/*
 * Static helpers for the login check, opening the login screen and splitting comma-separated
 * strings.
 */
package com.norvario.chd.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.login.LoginActivity;

import java.util.ArrayList;

/**
 * 登录状态与简单转换
 */
public class AppUtils {

    /**
     * 本地保存了用户 id 和 token 即视为已登录
     */
    public static boolean checkIsLogin(Activity activity) {
        XwcApplicationLike app = XwcApplicationLike.getInstance();
        // Both the stored user id and the token must be non-empty; if either is missing, the user
        // counts as logged out.
        return !TextUtils.isEmpty(app.getAccountData("key_userid"))
                && !TextUtils.isEmpty(app.getAccountData("key_token"));
    }

    public static void login(Activity activity) {
        // Starts LoginActivity on top of the caller without waiting for a result.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * 逗号分隔的字符串转为列表，空项跳过
     */
    public static ArrayList<String> str2list(String str) {
        ArrayList<String> list = new ArrayList<>();
        if (str != null) {
            // For example, " a, ,b " gives [a, b]. Items are trimmed, and a null input gives an
            // empty list rather than null.
            for (String s : str.split(",")) {
                if (s.trim().length() > 0) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }
}
