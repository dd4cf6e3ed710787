/*
 * Binds a list of buyer accounts for a given task type, followed by one extra row that shows that
 * task type's requirements. getCount reports one more row than the data holds, and getView treats
 * the last position as the message row and every other position as a buyer row. Buyer rows are
 * coloured and labelled from the buyer's status and its day, week and month counts, and
 * TaskDataUtil supplies the count text and the task type title. The static
 * getTaskTypeMessageString supplies the requirement text and can be called without an adapter
 * instance.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.data.BuyerData;
import com.norvario.chd.utils.TaskDataUtil;

public class PickBuyerAdapter extends XwcBaseAdapter<BuyerData> {

    /**
     * Task type code fixed at construction; it decides whether buyer rows show counts and which
     * requirement text the trailing message row shows.
     */
    int mTaskType;

    public PickBuyerAdapter(Context context,int tasktype) {
        super(context);
        mTaskType = tasktype;
    }

    @Override
    public int getCount() {
        // The extra row is the task-type requirement message, so with an empty data set the list
        // still shows that single row.
        return super.getCount() +1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // 最后一项为任务类型要求说明，其余为买号列表
        if(position != getCount()-1)
        {
            // The message row is inflated without a tag, so checking the tag keeps a recycled
            // message row from being cast to a ViewHolder and reused as a buyer row.
            if(convertView == null || convertView.getTag() == null)
            {
                convertView = mLayoutInflater.inflate(R.layout.listview_item_pickbuyerlist, null);
                holder = new ViewHolder();
                holder.mBuyerDteailView = (TextView) convertView.findViewById(R.id.tv_buyer_detail);
                holder.mIconView = (ImageView) convertView.findViewById(R.id.iv_icon);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            final BuyerData buyerData = getItem(position);

            // Type 1 gets one icon; every other type value falls through to the second icon.
            if (buyerData.getType() == 1){
                holder.mIconView.setImageResource(R.drawable.rwgl_wangwang);
            }else{
                holder.mIconView.setImageResource(R.drawable.bdmh_meilishuologo);
            }

            // Position 0 always shows the fixed all-tasks label, whatever the buyer fields hold.
            if(position == 0)
            {
                holder.mBuyerDteailView.setText("全部任务");
            }else{
                String buyerId = buyerData.getTbuser();
                int currTaskStatus = buyerData.getStatus();
                String pickStatusString = buyerData.getPickStatusString();
                int dayNum=buyerData.getDaynum();
                int weekNum=buyerData.getWeeknum();
                int monthNum=buyerData.getMouthnum();
                if(currTaskStatus == 1){

                    if (!TaskDataUtil.isFlowTask(mTaskType)){

                        // Normal colour only when all three counts are positive; for example day
                        // 2, week 0, month 5 shows gray because the week count is 0.
                        if (dayNum>0&&weekNum>0&&monthNum>0){
                            holder.mBuyerDteailView.setTextColor(mContext.getResources().getColor(R.color.textcolor_button_normal));
                        }else{
                            holder.mBuyerDteailView.setTextColor(mContext.getResources().getColor(R.color.textcolor_pickbuyer_gray));
                        }

                        String detailNumString = TaskDataUtil.getDetailNumString(monthNum, weekNum, dayNum);
                        holder.mBuyerDteailView.setText(String.format("%s %s",buyerId,detailNumString));
                    }else {
                        holder.mBuyerDteailView.setTextColor(mContext.getResources().getColor(R.color.textcolor_button_normal));
                        holder.mBuyerDteailView.setText(buyerId);
                    }

                }else{
                    // Any status other than 1 is shown gray with the pick status in parentheses,
                    // such as "buyerId (status text)".
                    holder.mBuyerDteailView.setTextColor(mContext.getResources().getColor(R.color.textcolor_pickbuyer_gray));
                    holder.mBuyerDteailView.setText(String.format("%s (%s)",buyerId,pickStatusString));
                }
            }
        }else {
            // Always inflated fresh and never tagged, so it never goes through the holder path
            // above.
            convertView = mLayoutInflater.inflate(R.layout.listview_item_pickbuyerlist_meaasge,null);
            TextView messageView = (TextView) convertView.findViewById(R.id.tv_message);
            messageView.setText(getTaskTypeMessageString(mTaskType));
            TextView messageTitleView = (TextView) convertView.findViewById(R.id.tv_message_title);
            messageTitleView.setText(TaskDataUtil.getTaskTypeString(mTaskType)+"要求");
        }
        return convertView;
    }

    /**
     * Returns the requirement text for task type codes 1, 2, 6, 20, 88 and 99; codes 1 and 20
     * share the same text, and any other code gives an empty string.
     */
    public static String getTaskTypeMessageString(int tasktype)
    {
        switch (tasktype)
        {
            case 1:
                return "1、必须按照关键词搜索，不能搜索店铺名、其他关键词、卡价格地区等。\n" +
                        "2、浏览时间要求主宝贝头部与尾部的截图时间满3分钟，注意提交图片的顺序。\n" +
                        "3、填写实际付款价格务必准确，避免造成返款不能到账的问题。\n" +
                        "4、排序方式为综合直通车的任务，必须选择综合排序进行搜索，搜索列表展示的主图左上角有红色”hot“标志的为直通车商品。";
            case 2:
                return "1、必须通过淘宝官方网址 www.taobao.com 进行搜索，否则容易造成淘宝客纠纷。\n" +
                        "2、注意电脑单需要在电脑上操作,手机拍照，不是手机上操作。\n" +
                        "3、排序方式为综合直通车的任务，必须选择综合排序进行搜索，搜索结果页面右侧与下方为直通车列表，具体位置请仔细查看商家备注";

            case 6:
                return "1、必须下载“手机天猫”APP做任务。 \n" +
                        "2、其它操作要求与手机淘宝任务相同。";

            case 20:
                return "1、必须按照关键词搜索，不能搜索店铺名、其他关键词、卡价格地区等。\n" +
                        "2、浏览时间要求主宝贝头部与尾部的截图时间满3分钟，注意提交图片的顺序。\n" +
                        "3、填写实际付款价格务必准确，避免造成返款不能到账的问题。\n" +
                        "4、排序方式为综合直通车的任务，必须选择综合排序进行搜索，搜索列表展示的主图左上角有红色”hot“标志的为直通车商品。";

            case 88:
                    return "1、账号必须绑定用户属性，例如：性别、年龄、信誉、地区等。\n" +
                            "2、专属浏览任务包括手机浏览任务、电脑浏览任务、特别浏览任务，务必留意操作要求。\n" +
                            "3、排序方式为综合直通车的任务，必须选择综合排序进行搜索，搜索列表展示的主图左上角有红色”hot“标志的为直通车商品。";

            case 99:
                return "1、注意不能使用花呗付款。\n" +
                    "2、专属任务中包括了手机淘宝任务、电脑淘宝任务、手机天猫任务、特别任务。\n" +
                    "3、排序方式为综合直通车的任务，必须选择综合排序进行搜索，搜索列表展示的主图左上角有红色”hot“标志的为直通车商品。";

        }
        return "";
    }


    private static class ViewHolder
    {
        private TextView mBuyerDteailView;
        private ImageView mIconView;
    }
}
