/*
 * Binds appeal records to list rows through a tagged ViewHolder, so recycled rows skip inflation.
 * Each row shows the type with the status in colour, the order id, the status text and the time. A
 * red marker is shown or hidden according to mSort and the record's feedback flags. mSort is set
 * from outside through setmSort.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.data.AppeallistNewData;

public class AppealListAdapter extends XwcBaseAdapter<AppeallistNewData> {
    /**
     * Chooses which feedback flag drives the red marker: 1 uses beuserback, 2 uses userback.
     */
    private int mSort = 1;

    public AppealListAdapter(Context context) {
        super(context);
    }

    public int getmSort() {
        return mSort;
    }

    public void setmSort(int mSort) {
        this.mSort = mSort;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is reused only if it carries a holder tag; otherwise a fresh row is inflated and
        // tagged.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mLayoutInflater.inflate(R.layout.listview_item_appeal_new, null);
            holder = new ViewHolder();
            holder.mTitleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.mDetailView = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.mStatusView = (TextView) convertView.findViewById(R.id.tv_status);
            holder.mDateView = (TextView) convertView.findViewById(R.id.tv_date);
            holder.ivRed = (ImageView) convertView.findViewById(R.id.iv_red);
            convertView.setTag(holder);
        }

        AppeallistNewData data = getItem(position);
        // This plain text is overwritten just below by the HTML version, which adds the status in
        // parentheses.
        holder.mTitleView.setText("类型：" + data.getAppealtype());
        holder.mDetailView.setText("任务编号：" + data.getOrderid());
        holder.mStatusView.setText(data.getStatusString());
        // Only the status "进行中" is drawn in blue; every other status is drawn in grey.
        if(data.getStatusString().equals("进行中")){
            holder.mTitleView.setText(Html.fromHtml("类型：" + data.getAppealtype()+"<font color='#009bdf'>" + "("+data.getStatusString() + ")"+"</font>"));
        }else{
            holder.mTitleView.setText(Html.fromHtml("类型：" + data.getAppealtype()+"<font color='#b1b2b3'>" + "("+data.getStatusString() + ")"+"</font>"));
        }
        // For an mSort other than 1 or 2, the marker keeps whatever visibility the recycled row
        // had.
        if (mSort == 1) {
            if (data.getBeuserback() == 0) {
                holder.ivRed.setVisibility(View.VISIBLE);
            } else {
                holder.ivRed.setVisibility(View.GONE);
            }
        } else if (mSort == 2) {
            if (data.getUserback() == 0) {
                holder.ivRed.setVisibility(View.VISIBLE);
            }else{
                holder.ivRed.setVisibility(View.GONE);
            }
        }
        // Status 2 hides the marker regardless of the feedback flags or mSort.
        if (data.getStatus() == 2) {
            holder.ivRed.setVisibility(View.GONE);
        }
        holder.mDateView.setText(data.getItime());

        return convertView;
    }

    private static class ViewHolder {
        TextView mTitleView;
        TextView mDetailView;
        TextView mStatusView;
        TextView mDateView;
        ImageView ivRed;
    }
}
