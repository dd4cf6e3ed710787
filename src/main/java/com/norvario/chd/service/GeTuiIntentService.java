/*
 * Handles callbacks from the Getui push SDK: a client ID is saved in account data, and each
 * pass-through payload becomes a rebroadcast plus a system notification. The payload is decoded to
 * a string and parsed as PushData for the title and body. It is then sent on the action
 * "com.norvario.chd" with the raw string in the "taskData" extra and shown as a high-priority
 * notification under ID 101. Vibration and sound follow the stored push settings, and a locked
 * screen is woken. The pid, online-state and command-result callbacks do nothing.
 */
package com.norvario.chd.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.home.DispatchTaskActivityNew;
import com.norvario.chd.data.PushData;
import com.norvario.chd.utils.Util;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GeTuiIntentService extends GTIntentService {
    /**
     * 分配通知ID
     */
    public static final int NOTIFICATION_ID_DISPATCH_SUCCESS = 101;

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clentId) {
        // Stored under the same key that GeTuiPushReceiver writes for action 10002.
        XwcApplicationLike.getInstance().setAccountData("key_push_client_id", clentId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (null != payload) {//任务推送
            // Decoded with the platform default charset.
            String data = new String(payload);
            String title = "彩虹岛";
            String body = "您有新的任务,请尽快完成！";
            // The fallback title and body survive only when parsing throws JSONException;
            // otherwise the getters' values replace them.
            try {
                PushData pushData = JSON.parseObject(data, PushData.class);
                title = pushData.getTitle();
                body = pushData.getBody();
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // The raw string goes out whether or not it parsed, and before the notification is
            // built.
            Intent broadcastIntent = new Intent("com.norvario.chd");
            broadcastIntent.putExtra("taskData", data);
            context.sendBroadcast(broadcastIntent);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.push)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setWhen(System.currentTimeMillis())
                    .setTicker("彩虹岛有新的任务派给您啦！")
                    .setContentTitle(title)
                    .setContentText(body);
            // Vibration is on unless the setting is stored as exactly "false"; a missing key or
            // any other value keeps it on. The pattern waits 0 ms, vibrates 500, pauses 700, then
            // vibrates 900.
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
                    (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // Builds the notification and issues it.
            PendingIntent notifyPendingIntent;
            // In the foreground the content intent has no target, so a tap does not open
            // DispatchTaskActivityNew; otherwise a tap launches that activity in a new task.
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0.
            if (Util.isForeground(XwcApplicationLike.getInstance())) {
                Intent intent = new Intent();
                notifyPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                mBuilder.setContentIntent(notifyPendingIntent);
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(context, DispatchTaskActivityNew.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                notifyPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                mBuilder.setContentIntent(notifyPendingIntent);
            }
            Notification notification = mBuilder.build();
            // Plain assignment replaces the flags the builder set with FLAG_AUTO_CANCEL alone, so
            // a tap dismisses the notification.
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            // mId allows you to update the notification later on.
            int mNotificationId = NOTIFICATION_ID_DISPATCH_SUCCESS;
            // A fixed ID means each new task push replaces the previous notification instead of
            // stacking.
            mNotifyMgr.notify(mNotificationId, notification);
            if (Util.isScreenLocked(context)) {
                Util.wakeScreen(context);
            }

        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

}
