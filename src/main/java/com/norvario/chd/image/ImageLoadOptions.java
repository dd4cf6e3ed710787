/*
 * Collects shared Universal Image Loader display presets as static constants, each built once when
 * the class loads and passed to image display calls. The presets differ in their loading and
 * failure drawables, in whether decoded images are cached in memory and on disk, and in bitmap
 * format and scaling. RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, so a 1000 by 1000
 * image takes about 2 MB instead of 4 MB. The ARGB_8888 presets also use NONE_SAFE scaling, which
 * keeps the original size unless the image is too large for the library to decode.
 */
package com.norvario.chd.image;

import android.graphics.Bitmap;

import com.norvario.chd.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Holds only static presets; DISPLAY_ROUND_OPTIONS passes each loaded bitmap through
 * CircleDisplayer and sets no loading drawable, showing defaultavatar only on failure.
 */
public class ImageLoadOptions {

    // 加载的时候的显示图片和下载失败显示的图片
    public static final DisplayImageOptions LOADING_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)
            .showImageOnFail(R.drawable.rwxq_tupian)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();
    //原图加载配置项
    public static final DisplayImageOptions LOADING_ORIGIN_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)
            .showImageOnFail(R.drawable.rwxq_tupian)
            .cacheInMemory(false)
            .cacheOnDisk(false)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.NONE_SAFE)
            .build();
    //无缓存的加载配置
    public static final DisplayImageOptions LOADING_NOCACHE_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)
            .showImageOnFail(R.drawable.rwxq_tupian)
            .cacheInMemory(false)
            .cacheOnDisk(false)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();
    //加载上传结果图片的配置
    public static final DisplayImageOptions UPLOADOVER_LOADING_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.uploadoverloading)
            .showImageOnFail(R.drawable.uploadoverloading)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    //圆形头像加载配置
    public static final DisplayImageOptions DISPLAY_ROUND_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.defaultavatar)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new CircleDisplayer())
            .build();

    /**
     * Has the same settings as LOADING_NOCACHE_OPTIONS, but the two are separate objects, so
     * changing one leaves the other as it is.
     */
    public static final DisplayImageOptions LOADING_OPTIONS_NOCACHE = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)
            .showImageOnFail(R.drawable.rwxq_tupian)
            .cacheInMemory(false)
            .cacheOnDisk(false)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();

    /**
     * Sets no loading or failure drawable, and with both caches off every display fetches and
     * decodes the image again at full ARGB_8888 quality.
     */
    public static final DisplayImageOptions NIUBI_OPTIONS = new DisplayImageOptions.Builder()
            .cacheOnDisk(false)
            .cacheInMemory(false)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.NONE_SAFE)
            .build();

}
