/*
 * Binds a ranked list of users with their money totals, where each row's rank is its position plus
 * one. Rows ranked 1 to 3 replace the rank number with a ranked badge and show the money in green.
 * Each holder keeps the badge background and money colours from inflation, so every bind can reset
 * them before the top-three styling is applied.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.data.TopTenData;

public class TopTenAdapter extends XwcBaseAdapter<TopTenData> {

    public TopTenAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View theView;
        ViewHolder viewHolder;

        if(convertView == null)
        {
            viewHolder = new ViewHolder();
            theView = mLayoutInflater.inflate(R.layout.listview_item_topten, null);

            viewHolder.mTopNumView = (TextView) theView.findViewById(R.id.tv_topnum);
            viewHolder.mMoneyView = (TextView) theView.findViewById(R.id.tv_moneycount);
            viewHolder.mUserNameView = (TextView) theView.findViewById(R.id.tv_username);
            // Captured once per inflated row so recycled rows can be restored to their default
            // look.
            viewHolder.mDefaultTopNumBackground = viewHolder.mTopNumView.getBackground();
            viewHolder.mDefaultMoneyColors = viewHolder.mMoneyView.getTextColors();
            theView.setTag(viewHolder);
        }else
        {
            theView = convertView;
            viewHolder = (ViewHolder) theView.getTag();
        }

        TopTenData topTenData = getItem(position);
        viewHolder.mTopNumView.setText(position+1+"");
        // Reset first, because a recycled view may come from a top-three row and would otherwise
        // keep its badge and green text at rank 4 or below.
        viewHolder.mTopNumView.setBackgroundDrawable(viewHolder.mDefaultTopNumBackground);
        viewHolder.mMoneyView.setTextColor(viewHolder.mDefaultMoneyColors);
        // Position 0 is rank 1: the number text is cleared and the first badge drawable is shown
        // instead.
        if(position+1==1){
            viewHolder.mTopNumView.setText("");
            viewHolder.mTopNumView.setBackgroundResource(R.drawable.qiandao_1);
            viewHolder.mMoneyView.setTextColor(parent.getResources().getColor(R.color.textcolor_topten_green));
        }
        if(position+1==2){
            viewHolder.mTopNumView.setText("");
            viewHolder.mTopNumView.setBackgroundResource(R.drawable.qiandao_2);
            viewHolder.mMoneyView.setTextColor(parent.getResources().getColor(R.color.textcolor_topten_green));
        }
        if(position+1==3){
            viewHolder.mTopNumView.setText("");
            viewHolder.mTopNumView.setBackgroundResource(R.drawable.qiandao_3);
            viewHolder.mMoneyView.setTextColor(parent.getResources().getColor(R.color.textcolor_topten_green));
        }
        // Money is shown with the 金 suffix; for example, 150 becomes "150金".
        viewHolder.mMoneyView.setText(String.valueOf(topTenData.getMoney())+"金");
        viewHolder.mUserNameView.setText(topTenData.getUsername());

        return theView;
    }

    private static class ViewHolder
    {
        TextView mTopNumView;
        TextView mUserNameView;
        TextView mMoneyView;
        Drawable mDefaultTopNumBackground;
        ColorStateList mDefaultMoneyColors;
    }
}
