/*
 * Downloads an update APK named by the "titleId" extra from the URL in the "updateUrl" extra and
 * offers it for install. onStartCommand picks a fresh timestamped folder under the cache
 * directory, posts an ongoing progress notification, and starts a worker thread. The worker
 * streams the response into the file and posts messages to updateHandler: DOWNLOAD_DOWNLOADING as
 * the percentage grows, then one DOWNLOAD_COMPLETE or DOWNLOAD_FAIL. The handler rewrites the same
 * notification each time and stops the service after either outcome; on completion it also makes
 * the notification an install shortcut and starts the install.
 */
package com.norvario.chd.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.NotificationCompat;
import android.widget.Toast;

import com.norvario.chd.ApkFile;
import com.norvario.chd.R;
import com.norvario.chd.activity.login.SplashActivity;
import com.norvario.chd.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * 更新版本服务
 */

public class UpdateService extends Service {
    /**
     * Values of Message.what passed from the worker to updateHandler.
     */
    private static final int DOWNLOAD_COMPLETE = 0;
    private static final int DOWNLOAD_FAIL = 1;
    private static final int DOWNLOAD_DOWNLOADING = 2;


    /**
     * One notification slot is reused from the first progress bar through the final result.
     */
    private static final int NOTIFY_ID = 1;

    private File updateDir = null;
    private File updateFile = null;

    /**
     * Set only when external storage reports mounted; installApk reads it at completion.
     */
    private String filepath = "";//文件下载路径
    private String updateUrl = "";//下载地址

    private NotificationManager updateNotificationManager = null;
    private NotificationCompat.Builder builder = null;

    private Intent updateIntent = null;
    private PendingIntent updatePendingIntent = null;

    /**
     * The last percentage computed by downloadUpdateFile on the worker thread; the handler reads
     * this field for its text and bar.
     */
    private int progress = 0;

    private Toast progressToast = null;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String apkname = intent.getStringExtra("titleId");
        updateUrl = intent.getStringExtra("updateUrl");

        // 判断SD卡是否存在，并且是否具有读写权限
        if (Environment.MEDIA_MOUNTED.equals(
                Environment.getExternalStorageState())) {
            // 安装包放在本应用的私有目录，其他应用不能在安装前换掉它
            updateDir = new File(getCacheDir(),
                    "app/download/" + new Date().getTime() + "/");
            // The folder name uses the current time in millis, so every start downloads into a new
            // folder.
            updateFile = new File(updateDir.getPath(), apkname);
            filepath = updateFile.getPath();
        }
        // If storage was not mounted, updateDir and updateFile keep their earlier values (null on
        // the first start), and the worker then fails and reports DOWNLOAD_FAIL.
        Util.toastShortShow(getApplicationContext(), "开始下载，请稍后...");
        updateNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        updateIntent = new Intent(this, SplashActivity.class);// 当用户点击通知栏时;
        // While the download runs, tapping the notification opens SplashActivity.
        updatePendingIntent = PendingIntent.getActivity(this, 0, updateIntent, 0);


        builder = new NotificationCompat.Builder(this);
        // Ongoing and not auto-cancel, so the progress notification cannot be swiped away while
        // the download runs.
        Notification updateNotification = builder.setAutoCancel(false).setOngoing(true)
                .setSmallIcon(R.drawable.icon)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon))
                .setWhen(System.currentTimeMillis()).setContentIntent(updatePendingIntent)
                .setContentTitle("彩虹岛下载中..." + progress + "%")
                .setProgress(100, progress, false)
                .build();

        updateNotificationManager.notify(NOTIFY_ID, updateNotification);

        // The network and file work runs off the main thread; its results return through
        // updateHandler.
        new Thread(new updateRunnable()).start(); //启动线程开始执行
        return super.onStartCommand(intent, flags, startId);
    }

    // 更新方法
    class updateRunnable implements Runnable {
        /**
         * Obtained when the runnable is constructed, and sent exactly once, with either
         * DOWNLOAD_COMPLETE or DOWNLOAD_FAIL.
         */
        Message message = updateHandler.obtainMessage();

        @Override
        public void run() {
            try {
                // 增加权限<uses-permission
                // android:name="android.permission.WRITE_EXTERNAL_STORAGE"></uses-permission>
                if (!updateDir.exists()) {
                    updateDir.mkdirs();
                }
                // Any file already at the path is deleted and recreated empty before writing.
                if (!updateFile.exists()) {
                    updateFile.createNewFile();
                } else {
                    updateFile.delete();
                    updateFile.createNewFile();
                }
                // 增加权限<uses-permission
                // android:name="android.permission.INTERNET"></uses-permission>
                long downloadSize = downloadUpdateFile(updateUrl, updateFile);
                if (downloadSize > 0) {
                    // 下载成功
                    message.what = DOWNLOAD_COMPLETE;
                    updateHandler.sendMessage(message);
                } else {
                    // An empty download fails too, so the service still stops.
                    message.what = DOWNLOAD_FAIL;
                    updateHandler.sendMessage(message);
                }
            } catch (Exception ex) {
                // Any exception, including a 404, an I/O error or a missing download folder, is
                // reported as DOWNLOAD_FAIL.
                ex.printStackTrace();
                //下载失败
                message.what = DOWNLOAD_FAIL;
                // 发送消息
                updateHandler.sendMessage(message);
            }
        }
    }

    /***
     * 下载更新程序
     *
     * @param urlStr 下载地址
     * @param file   保存文件
     * @return 已下载的字节数
     * @throws Exception 下载失败
     */
    public long downloadUpdateFile(String urlStr, File file) throws Exception {

        // count is the number of progress messages sent so far, not a percentage.
        int count = 0;
        int currentSize = 0;
        long totalSize = 0l;
        int updateTotalSize = 0;

        HttpURLConnection httpConnection = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            URL url = new URL(urlStr);
            httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setRequestProperty("User-Agent",
                    "PacificHttpClient");
            if (currentSize > 0) {
                httpConnection.setRequestProperty("RANGE", "bytes="
                        + currentSize + "-");
            }
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(20000);
            // getContentLength returns -1 when the length is unknown, and then no progress
            // messages are sent. Reading it opens the connection, so the timeouts must be set
            // before this line.
            updateTotalSize = httpConnection.getContentLength();
            // Only 404 is checked here; other error statuses surface when getInputStream throws.
            if (httpConnection.getResponseCode() == 404) {
                throw new Exception("fail!");
            }

            is = httpConnection.getInputStream();
            fos = new FileOutputStream(file, false);
            byte buffer[] = new byte[4096];
            int readsize = 0;

            while ((readsize = is.read(buffer)) > 0) {
                fos.write(buffer, 0, readsize);
                totalSize += readsize;
                // 为了防止频繁的通知导致应用吃紧，百分比有增加时才通知一次
                if (updateTotalSize > 0 && ((count == 0)
                        || (int) (totalSize * 100 / updateTotalSize) - 1 > count)) {
                    // Example: for a 10,000,000-byte file read in full 4096-byte buffers, the
                    // first chunk always sends (progress 0, count 1). After that a message goes
                    // out once the percentage reaches count + 2, so at 3%, 4%, 5% and on, about
                    // one per percent. totalSize is a long, so totalSize * 100 does not overflow.
                    count += 1;
                    progress = (int) (totalSize * 100 / updateTotalSize);
                    Message message = updateHandler.obtainMessage();
                    message.what = DOWNLOAD_DOWNLOADING;
                    Bundle bundle = new Bundle();
                    bundle.putInt("progress", progress);

                    message.setData(bundle);
                    updateHandler.sendMessage(message);
                }
            }
        } finally {
            // Runs on success and failure alike, so the connection and both streams are released
            // before returning or rethrowing.
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        return totalSize;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 创建一个handler
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case DOWNLOAD_COMPLETE:
                    //点击安装
                    Intent installIntent = ApkFile.installIntent(UpdateService.this, updateFile);
                    // The install intent replaces SplashActivity as the tap target.
                    updatePendingIntent = PendingIntent.getActivity(UpdateService.this, 0, installIntent, 0);
                    Notification noSuccess = builder.setContentIntent(updatePendingIntent)
                            .setContentTitle("彩虹岛下载完成,请点击安装").setProgress(100, 100, false).build();
                    // defaults is assigned, so sound is the only default; flags is OR-ed, which
                    // adds auto-cancel to what the builder set.
                    noSuccess.defaults = Notification.DEFAULT_SOUND;//铃声提醒
                    noSuccess.flags |= Notification.FLAG_AUTO_CANCEL;
                    updateNotificationManager.notify(NOTIFY_ID, noSuccess);
                    Util.toastShortShow(getApplicationContext(), "更新版本下载完成！");
                    // Besides the tappable notification, the installer is started right away from
                    // filepath.
                    ApkFile.installApk(getApplicationContext(), filepath);
                    stopSelf();
                    break;
                case DOWNLOAD_FAIL:
                    Util.toastShortShow(getApplicationContext(), "彩虹岛下载失败,请重新下载");
                    //下载失败
                    Notification no = builder.setContentTitle("彩虹岛下载失败,请重新下载").setProgress(100, 0, false).build();
                    updateNotificationManager.notify(NOTIFY_ID, no);
                    // The failure notification stays after the service stops, with its bar reset
                    // to 0.
                    stopSelf();
                    break;
                case DOWNLOAD_DOWNLOADING:
                    // One Toast is reused, so each update replaces its text rather than queuing
                    // another toast.
                    if (progressToast == null) {
                        progressToast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
                    }
                    progressToast.setText("彩虹岛下载中" + progress + "%,请等待");
                    progressToast.show();
                    Notification notification = builder.setContentTitle("彩虹岛下载中..." + progress + "%").setProgress(100, progress, false).build();
                    // The assignment puts FLAG_NO_CLEAR in place of the builder's flags.
                    notification.flags = Notification.FLAG_NO_CLEAR;
                    updateNotificationManager.notify(NOTIFY_ID, notification);
                    break;
                default:
                    stopService(updateIntent);
                    break;
            }
        }
    };
}
