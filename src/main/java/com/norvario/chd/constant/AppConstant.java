/*
 * Holds the version string sent to the backend and the image cache folder; the folder path is
 * built once, from the external storage root, when the class loads.
 */
package com.norvario.chd.constant;

import android.os.Environment;

/**
 * 应用常量：版本号（接口参数 version）与图片缓存目录。
 */
public final class AppConstant {

    public static final String VERSION = "1.0.0";

    public static final String IMAGECACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/koudaizhuang/imagecache/";

    private AppConstant() {
    }
}
