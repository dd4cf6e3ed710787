/*
 * Shows one image per row, loading each URL from the caller's list into the item_img_single layout
 * with Universal Image Loader and the shared loading options.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvario.chd.R;
import com.norvario.chd.image.ImageLoadOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 商品详情图片列表，每行一张图（item_img_single中id为iv_img的ImageView）。
 */
public class ImgAdapter extends XwcBaseAdapter<String> {

    public ImgAdapter(Context context, List<String> urls) {
        super(context);
        mList = urls;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_img_single, parent, false);
        }
        // The ImageView is looked up on every call, recycled rows included, and then given this
        // position's URL.
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_img);
        ImageLoader.getInstance().displayImage(getItem(position), imageView, ImageLoadOptions.LOADING_OPTIONS);
        return convertView;
    }
}
