/*
 * Static helpers for other apps on the device: check whether a package is installed, open its
 * launch activity, and start the system installer for a downloaded APK. installApk builds its
 * intent through installIntent, which hands the file over as a FileProvider content URI and grants
 * the receiver read access to it.
 */
package com.norvario.chd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 其他应用相关：是否安装、启动、安装下载好的 APK。
 */
public class ApkFile {

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, so catching that
     * exception is how the not-installed answer is produced.
     */
    public static boolean isAPKinstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 启动应用的启动页；未安装时什么也不做
     */
    public static void startAnotherApp(Activity activity, String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void installApk(Context context, String apkPath) {
        Intent intent = installIntent(context, new File(apkPath));
        // The context may not be an Activity, and starting an activity from a plain Context
        // without FLAG_ACTIVITY_NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开安装界面的 Intent：安装包经 FileProvider 交出，并允许安装程序读取
     */
    public static Intent installIntent(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority string must match a FileProvider registered for this app, otherwise
        // getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.norvario.chd.fileProvider", apk),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
