package com.norvario.chd.image;

/**
 * 带 SD 卡缓存的异步图片加载器，由 ImageManager 持有；图片实际由 Universal Image Loader 加载。
 */
public class AsyncBitmapLoaderSD {
}
