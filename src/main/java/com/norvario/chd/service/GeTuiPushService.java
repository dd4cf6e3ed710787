/*
 * An empty Service that cannot be bound, because onBind returns null.
 */
package com.norvario.chd.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推用户自定义推送服务，由 PushManager.initialize 启动，只负责让推送进程常驻
 */
public class GeTuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
