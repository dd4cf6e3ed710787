/*
 * Renders bound buyer accounts as rows showing a platform icon, the account name and today's order
 * counts against their limits. A tagged ViewHolder lets recycled rows skip inflation. The count
 * text depends on the platform code.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.data.BindBuyerAccData;
import com.norvario.chd.utils.TaskDataUtil;

public class BindBuyerAccAdapter extends XwcBaseAdapter<BindBuyerAccData> {

    public BindBuyerAccAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mLayoutInflater.inflate(R.layout.listview_item_bindbuyer_acc, null);
            holder = new ViewHolder();
            holder.mIconView = (ImageView) convertView.findViewById(R.id.icon_plat);
            holder.mBuyerNameView = (TextView) convertView.findViewById(R.id.tv_buyer_name);
            holder.mBuyerNumView = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        }

        BindBuyerAccData data = getItem(position);
        int plat = data.getPlat();
        // The icon is chosen from the platform code via TaskDataUtil.
        holder.mIconView.setImageDrawable(TaskDataUtil.getPlatDrawableRound(plat));

        holder.mBuyerNameView.setText(data.getTbuser());
        //平台1另显示浏览单数
        if (plat == 1) {
            // Only platform 1 also shows browse counts; for example daynum 3, limit 5, flow 2,
            // flow limit 10 gives "今日已接垫付3/5单,浏览2/10单".
            holder.mBuyerNumView.setText(String.format("今日已接垫付%d/%d单,浏览%d/%d单",
                    data.getDaynum(), data.getLimit_daynum(), data.getDaynum_flow(), data.getLimit_daynum_flow()));
        } else {
            // Other platforms show only the advance-payment count, for example "今日已接垫付3/5单".
            holder.mBuyerNumView.setText(String.format("今日已接垫付%d/%d单",
                    data.getDaynum(), data.getLimit_daynum()));
        }

        return convertView;
    }

    public static class ViewHolder {
        ImageView mIconView;
        TextView mBuyerNameView;
        TextView mBuyerNumView;
    }
}
