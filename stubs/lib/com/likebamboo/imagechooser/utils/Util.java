package com.likebamboo.imagechooser.utils;

import android.content.Context;

import com.norvario.chd.data.ImageData;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the likebamboo ImageChooser library's Util (not served by any registry): returns the
 * images last chosen through com.norvario.chd.utils.UploadUtil.pickPhoto, which stores their file
 * paths, one per line, in SharedPreferences "image_chooser" under "selected_images". Each ImageData
 * has the path and the file's last-modified time as create time; null when nothing was chosen yet.
 */
public class Util {

    public static ArrayList<ImageData> getSeletedImages(Context context) {
        String paths = context.getSharedPreferences("image_chooser", Context.MODE_PRIVATE)
                .getString("selected_images", null);
        if (paths == null) {
            return null;
        }
        ArrayList<ImageData> images = new ArrayList<>();
        for (String path : paths.split("\n")) {
            if (path.length() > 0) {
                ImageData data = new ImageData();
                data.setPath(path);
                data.setCreateTime(new File(path).lastModified());
                images.add(data);
            }
        }
        return images;
    }
}
