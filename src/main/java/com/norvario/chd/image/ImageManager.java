/*
 * Provides a lazily created ImageManager singleton and a static AsyncBitmapLoaderSD shared by all
 * callers.
 */
package com.norvario.chd.image;

public class ImageManager {

    private static ImageManager instance = null;

    public static AsyncBitmapLoaderSD asyncBitmapLoader = new AsyncBitmapLoaderSD();


    public static ImageManager getInstance() {
        if (instance == null) {
            instance = new ImageManager();
        }
        return instance;
    }
}
