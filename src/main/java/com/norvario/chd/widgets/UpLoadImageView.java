/*
 * An ImageView that also carries an ImageData object, set and read by callers; it adds no drawing
 * or layout behaviour of its own.
 */
package com.norvario.chd.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norvario.chd.data.ImageData;

public class UpLoadImageView extends ImageView{
    /**
     * Starts null and changes only through setImageData; the view never reads it itself.
     */
    private ImageData imageData;

    public UpLoadImageView(Context context) {
        this(context,null);
    }

    public UpLoadImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UpLoadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public ImageData getImageData() {
        return imageData;
    }

    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
    }
}
