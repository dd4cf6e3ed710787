/*
 * Binds image upload slots into grid cells, choosing the cell layout from the item's type and the
 * image shown from its upload status. getItemViewType maps type 1 to view type 1 and anything else
 * to 0, and getView uses that to pick a detail layout or one with a title. Both layouts are
 * searched for the same ib_upload image view.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.data.UpLoadImgData;
import com.norvario.chd.image.ImageLoadOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UpLoadImgListAdapter extends XwcBaseAdapter<UpLoadImgData> {

    Context mContext;
    public UpLoadImgListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UpLoadImgData uploadData = getItem(position);
        View theView = null;
        // A new view is inflated on every call; convertView is never reused.
        if(getItemViewType(position) == 1)
        {
            theView = mLayoutInflater.inflate(R.layout.gridview_item_uploadimgdetail, null);
        }else
        {
            theView = mLayoutInflater.inflate(R.layout.gridview_item_uploadimg, null);
            TextView title = (TextView) theView.findViewById(R.id.tv_imgtitle);
            title.setText(uploadData.getTitle());
        }
        ImageView ib = (ImageView)theView.findViewById(R.id.ib_upload);
        String imgurl = uploadData.getUrl();

        // Statuses 0 and 4 show fixed drawables, 1 shows the uploading drawable, 2 and 5 load the
        // URL with different loader options, and 3 loads the URL only when it is non-null; any
        // other status leaves the layout's own image.
        if(uploadData.getStatus() == 0)
        {
            ib.setImageResource(R.drawable.zcrw_shangchuantupian);
        }else if(uploadData.getStatus() == 4){
            ib.setImageResource(R.drawable.rwxq_tupian);
        }else if(uploadData.getStatus() == 5)
        {
            ImageLoader.getInstance().displayImage(imgurl, ib, ImageLoadOptions.LOADING_OPTIONS);
        }else if(uploadData.getStatus() == 1)
        {
            //上传中
            ib.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        }else if(uploadData.getStatus() == 2)
        {
            //上传完成
            ImageLoader.getInstance().displayImage(imgurl, ib, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
        }else if(uploadData.getStatus() == 3)
        {
            if(imgurl != null) {
                ImageLoader.getInstance().displayImage(imgurl, ib, ImageLoadOptions.LOADING_OPTIONS);
            }else
            {
                ib.setImageResource(R.drawable.zcrw_shangchuantupian);
            }
        }

        return theView;
    }
    @Override
    public int getItemViewType(int position) {
        UpLoadImgData uploadData = getItem(position);
        // Type 1 maps to view type 1; every other value, such as 0 or 2, maps to 0.
        return (uploadData.getType() != 1 ? 0 : 1);
    }

}
