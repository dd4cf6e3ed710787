/*
 * Builds each row of the taken-task list from a TaskData item held by the base adapter. The row
 * layout is inflated only when no tagged view is offered for reuse, its child views are cached in
 * a ViewHolder stored as the view's tag, and recycled rows reuse that holder. Platform icon and
 * type text come from TaskDataUtil. TaskDataUtil.isFlowTask on the task type decides the shape of
 * the price line, and the other fields are copied from the item with a fixed label in front.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.utils.TaskDataUtil;

/**
 * 我的任务列表适配器：平台图标、任务类型、状态、编号、店铺、本金/佣金和接单时间。
 * 浏览任务不显示本金。
 */
public class TaskListAdapter extends XwcBaseAdapter<TaskData> {

    public TaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row is reused only when it carries a tag; a view without one is inflated
        // afresh, so the setTag call below is what makes later reuse of this row possible.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mLayoutInflater.inflate(R.layout.listview_item_task, null);
            holder = new ViewHolder();
            holder.ivPlat = (ImageView) convertView.findViewById(R.id.iv_plat);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tvTaskid = (TextView) convertView.findViewById(R.id.tv_taskid);
            holder.tvShopname = (TextView) convertView.findViewById(R.id.tv_shopname);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        }

        TaskData data = getItem(position);
        holder.ivPlat.setImageDrawable(TaskDataUtil.getPlatDrawable(data));
        holder.tvType.setText(TaskDataUtil.getTaskTypeString2(data));
        holder.tvStatus.setText(data.getStatusString());
        holder.tvTaskid.setText("任务编号：" + data.getId());
        // A null shop name shows as the bare label, instead of the word "null" that string
        // concatenation would produce.
        holder.tvShopname.setText("店铺：" + (data.getTbshopname() == null ? "" : data.getTbshopname()));
        // Flow tasks show only the commission; every other type shows price then commission, e.g.
        // values 58 and 3.5 give "本金：58元  佣金：3.5元".
        if (TaskDataUtil.isFlowTask(data.getTask_type())) {
            holder.tvPrice.setText("佣金：" + data.getUsergetcommission() + "元");
        } else {
            holder.tvPrice.setText("本金：" + data.getPrice() + "元  佣金：" + data.getUsergetcommission() + "元");
        }
        holder.tvDate.setText(data.getGettime());
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated, not on
     * every scroll.
     */
    private static class ViewHolder {
        ImageView ivPlat;
        TextView tvType;
        TextView tvStatus;
        TextView tvTaskid;
        TextView tvShopname;
        TextView tvPrice;
        TextView tvDate;
    }
}
