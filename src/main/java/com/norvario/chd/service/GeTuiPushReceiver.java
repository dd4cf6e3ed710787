/*
 * Dispatches broadcasts from the push SDK on the integer "action" extra. Action 10001 treats the
 * "payload" bytes as a task push, matching GeTuiIntentService: it rebroadcasts the raw string as
 * "taskData" on "com.norvario.chd", posts notification 101 with the title and body from PushData,
 * and wakes a locked screen. Action 10002 saves the "clientid" extra in account data. Every other
 * action, including a missing one, starts AppRunningService if it is not already running.
 */
package com.norvario.chd.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.home.DispatchTaskActivityNew;
import com.norvario.chd.data.PushData;
import com.norvario.chd.utils.Util;

/**
 * 自定义接收器, 用于接收推送服务
 */

public class GeTuiPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // An intent with no extras is ignored entirely, so it never reaches the default branch
        // that starts AppRunningService.
        if (null != bundle) {
            // Bundle.getInt returns 0 for a missing key, which falls to the default branch.
            switch (bundle.getInt("action")) {
                case 10001:
                    // 透传消息
                    byte[] payload = bundle.getByteArray("payload");
                    // A 10001 broadcast without payload bytes does nothing and breaks out.
                    if (null != payload) {
                        String data = new String(payload);
                        Intent myintent = new Intent("com.norvario.chd");
                        myintent.putExtra("taskData", data);
                        // Sent before parsing, so listeners get the raw string even when it is not
                        // valid JSON.
                        context.sendBroadcast(myintent);

                        String title = "彩虹岛";
                        String body = "您有新的任务,请尽快完成！";
                        // The defaults are kept only if parsing throws JSONException.
                        try {
                            PushData pushData = JSON.parseObject(data, PushData.class);
                            title = pushData.getTitle();
                            body = pushData.getBody();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                                .setSmallIcon(R.drawable.push)
                                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                .setWhen(System.currentTimeMillis())
                                .setTicker("彩虹岛有新的任务派给您啦！")
                                .setContentTitle(title)
                                .setContentText(body);
                        // Same rule as in GeTuiIntentService: only a stored "false" turns
                        // vibration or sound off, and a missing key keeps them on.
                        if (!XwcApplicationLike.getInstance().hasAccountData("setting_push_vibrate") ||
                                !"false".equals(XwcApplicationLike.getInstance().getAccountData("setting_push_vibrate"))) {
                            mBuilder.setVibrate(new long[]{0, 500, 700, 900});
                        }
                        if (!XwcApplicationLike.getInstance().hasAccountData("setting_push_voice") ||
                                !"false".equals(XwcApplicationLike.getInstance().getAccountData("setting_push_voice"))) {
                            mBuilder.setSound(Uri.parse("android.resource://com.norvario.chd/" + R.raw.task));
                        }

                        // Gets an instance of the NotificationManager service
                        NotificationManager mNotifyMgr =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        PendingIntent notifyPendingIntent;
                        // In the foreground a tap uses an intent with no target and does not open
                        // DispatchTaskActivityNew; in the background a tap opens that activity as
                        // a launcher entry in a new task.
                        if (Util.isForeground(XwcApplicationLike.getInstance())) {
                            Intent intent1 = new Intent();
                            notifyPendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
                            mBuilder.setContentIntent(notifyPendingIntent);
                        } else {
                            Intent intent1 = new Intent(Intent.ACTION_MAIN);
                            intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent1.setClass(context, DispatchTaskActivityNew.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            notifyPendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
                            mBuilder.setContentIntent(notifyPendingIntent);
                        }

                        Notification notification = mBuilder.build();
                        // Overwrites the builder's flags, leaving FLAG_AUTO_CANCEL alone.
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        // mId allows you to update the notification later on.
                        int mNotificationId = 101;
                        // The ID 101 equals GeTuiIntentService.NOTIFICATION_ID_DISPATCH_SUCCESS,
                        // so pushes from either path replace one shared notification.
                        mNotifyMgr.notify(mNotificationId, notification);


                        if (Util.isScreenLocked(context)) {
                            Util.wakeScreen(context);
                        }

                    }
                    break;
                case 10002:
                    // 获取ClientID(CID)
                    String cid = bundle.getString("clientid");
                    // Same key that GeTuiIntentService.onReceiveClientId uses, so whichever path
                    // runs last sets the stored value.
                    XwcApplicationLike.getInstance().setAccountData("key_push_client_id", cid);
                    break;
                // Starting the service while it already runs would call onStartCommand again,
                // resetting currentTime and restarting its poll loop; the running check below
                // skips that. The check matches the class name as a string, so renaming the class
                // means updating that string.
                default:
                    //最后一个分支,保证应用实时在线
                    if (!Util.isServiceRunning(context, "com.norvario.chd.service.AppRunningService")) {
                        Intent intent1 = new Intent(context.getApplicationContext(), AppRunningService.class);
                        context.startService(intent1);
                    }
                    break;
            }
        }
    }
}
