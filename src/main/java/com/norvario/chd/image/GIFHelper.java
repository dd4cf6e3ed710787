/*
 * Displays a remote GIF in a GifImageView through a file cache in which the URL, encoded into a
 * single file name, names a file under IMAGECACHE_PATH. showGIF uses the cached file only when it
 * exists and the path_main_gif account key is present. Otherwise it deletes any existing copy and
 * calls downloadFromUrl, whose success callback records the path under path_main_gif and hands it
 * to showGIFByPath. path_main_gif holds a single path, which each completed download overwrites.
 */
package com.norvario.chd.image;

import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.constant.AppConstant;
import com.norvario.chd.network.OkHttpNetManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.Call;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GIFHelper {
    public static void showGIF(GifImageView imageview,String GIFUrl){
        File dir = new File(AppConstant.IMAGECACHE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Encoding turns the colon and slashes of the URL into escapes, so the whole URL becomes
        // one file name; letters and dots stay as they are, so a URL ending in .gif still yields a
        // name ending in gif.
        String path = AppConstant.IMAGECACHE_PATH + URLEncoder.encode(GIFUrl);
        File file = new File(path);
        if (file.exists() && XwcApplicationLike.getInstance().hasAccountData("path_main_gif")) {
            //文件已缓存且已记录过路径时直接展示
            showGIFByPath(imageview,path);
        } else {
            // Removes the existing file so the download writes a fresh copy under the same name.
            if (file.exists()) {
                file.delete();
            }
            downloadFromUrl(imageview,GIFUrl);
        }
    }

    public static void downloadFromUrl(final GifImageView imageview, final String GIFUrl) {
        // The callback writes to the same directory and encoded name that showGIF checks, so a
        // later call finds the cached file.
        OkHttpNetManager.getInstance().download(GIFUrl, new FileCallBack(AppConstant.IMAGECACHE_PATH, URLEncoder.encode(GIFUrl)) {
            @Override
            public void inProgress(float progress, long total) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(File response) {
                // Records the path, then reads it back from account data to display it, so what is
                // shown is whatever path_main_gif holds.
                XwcApplicationLike.getInstance().setAccountData("path_main_gif", AppConstant.IMAGECACHE_PATH + URLEncoder.encode(GIFUrl));
                showGIFByPath(imageview,XwcApplicationLike.getInstance().getAccountData("path_main_gif"));
            }
        });
    }

    public static void showGIFByPath(GifImageView imageview,String path){
        File file = new File(path);
        if (file.exists()) {
            try {
                // The suffix check ignores case: names ending in gif are decoded by GifDrawable,
                // and anything else goes to Universal Image Loader as a file URI.
                if(path.toLowerCase().endsWith("gif")){
                    GifDrawable drawable = new GifDrawable(path);
                    imageview.setImageDrawable(drawable);
                }else{
                    ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(path), imageview);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
