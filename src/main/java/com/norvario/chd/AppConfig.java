/*
 * Holds the application Context in a static field set by init; getContext returns null until init
 * runs.
 */
package com.norvario.chd;

import android.content.Context;

/**
 * 全局 Context 持有者，在 XwcApplicationLike.onCreate 中初始化。
 */
public class AppConfig {

    private static Context sContext;

    public static void init(XwcApplicationLike app) {
        sContext = app;
    }

    public static Context getContext() {
        return sContext;
    }
}
