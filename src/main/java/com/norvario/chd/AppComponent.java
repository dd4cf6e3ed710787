/*
 * Supplies the data binding component whose ImageAdapter handles android:src by setting the bound
 * Drawable straight onto the ImageView.
 */
package com.norvario.chd;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AppComponent implements DataBindingComponent {

    /**
     * One adapter instance per component, returned by every getImageAdapter call.
     */
    ImageAdapter imageAdapter = new ImageAdapter();

    @Override
    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public class ImageAdapter {
        @BindingAdapter(value = {"android:src"},requireAll = false)
        public void setImageUrl(ImageView imageView, Drawable drawable) {
            imageView.setImageDrawable(drawable);
        }
    }
}
