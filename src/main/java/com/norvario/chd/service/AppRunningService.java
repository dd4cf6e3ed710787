/*
 * Watches for broadcasts on the action "com.norvario.chd.app_alive" and, once they stop arriving,
 * asks the server to cancel the dispatch task and then stops itself. The receiver stamps
 * currentTime on every broadcast. A Handler loop started by onStartCommand checks that stamp once
 * a second. The timeout only counts after a first broadcast, and six seconds without one ends the
 * loop and sends the cancel request. A failed request restarts the loop unless onDestroy has set
 * destroyed; a successful result stops the service, which unregisters the receiver.
 */
package com.norvario.chd.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.XwcBroadcastInterface;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AppRunningService extends Service implements XwcBroadcastInterface {
    AppAliveBroadReceiver receiver;
    /**
     * Millis of the last alive broadcast; 0 means none has arrived since the last start command,
     * so no timeout is measured yet.
     */
    long currentTime;
    long duration;
    Handler handler;
    boolean destroyed;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        receiver = new AppAliveBroadReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.norvario.chd.app_alive");
        registerReceiver(receiver, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Reset so a stamp from before this start cannot trigger an immediate timeout; the loop
        // waits for a fresh broadcast.
        currentTime = 0;
        checkAppIsRunning();
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
    }

    private void checkAppIsRunning() {
        // Clears any pending run first, so repeated start commands or error retries never leave
        // two loops polling at once.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (0 != currentTime) {
                    duration = System.currentTimeMillis() - currentTime;
                    // Example: with the last broadcast at 10000 ms, a check at 16000 gives 6000,
                    // which is not over the limit, so it polls again; a check at 17000 gives 7000
                    // and cancels.
                    if (duration > 6 * 1000) {
                        // The runnable is not reposted, so polling stays off until a request error
                        // or a new start command restarts it.
                        handler.removeCallbacks(this);
                        cancelDispatchTask();
                    } else {
                        handler.postDelayed(this, 1000);
                    }
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        currentTime = System.currentTimeMillis();
    }

    private void cancelDispatchTask() {
        OkHttpNetManager.getInstance().requestCancelDispatchTask(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if (!destroyed) {
                    checkAppIsRunning();
                }
            }

            @Override
            public void onResponse(String response) {
                // A failed result or an unparsable body leaves the service running with polling
                // stopped.
                try {
                    BaseResult result = JSON.parseObject(response, BaseResult.class);
                    if (result.isSuccess()) {
                        AppRunningService.this.stopSelf();
                    }
                } catch (Exception e) {
                    //导致异常的可能响应内容不是json格式，不处理
                }
            }
        });
    }

    public class AppAliveBroadReceiver extends BroadcastReceiver {
        private XwcBroadcastInterface xwcBroadcastInterface;

        public AppAliveBroadReceiver(XwcBroadcastInterface xwcBroadcastInterface) {
            this.xwcBroadcastInterface = xwcBroadcastInterface;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            xwcBroadcastInterface.onReceive(context, intent);
        }
    }
}
