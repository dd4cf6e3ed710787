/*
 * Binds system messages into rows with a read or unread icon, a date and expandable content.
 * Touching the content marks an unread message read, swaps its icon and records the highest
 * message id seen under the account key message_sys_last_id. The lastId field is shared by all
 * rows and is refreshed from that stored value on each getView before any touch listener runs.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.data.SysMessageData;
import com.norvario.chd.widgets.ExpandableTextView;

public class SysMessageAdapter extends XwcBaseAdapter<SysMessageData> {

    /**
     * Highest recorded message id; starts at 0 and keeps its previous value when the account key
     * is absent.
     */
    int lastId ;

    public SysMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null || convertView.getTag() == null) {
            convertView = mLayoutInflater.inflate(R.layout.listview_item_message_sys,
                    null);
            holder = new ViewHolder();
            holder.mIconView = (ImageView) convertView
                    .findViewById(R.id.icon_notice);
            holder.mDateView = (TextView) convertView
                    .findViewById(R.id.tv_date);
            holder.mMsgView = (ExpandableTextView) convertView
                    .findViewById(R.id.expand_text_view);
            holder.rlContent = (RelativeLayout) convertView.findViewById(R.id.rl_content);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        final SysMessageData sysMessageData = getItem(position);

        if (XwcApplicationLike.getInstance().hasAccountData(
                "message_sys_last_id")) {
            lastId = Integer.valueOf((XwcApplicationLike.getInstance()
                    .getAccountData("message_sys_last_id")));
        }
        if (sysMessageData.isRead()) {
            holder.mIconView.setImageResource(R.drawable.notice_read);
        }else {
            holder.mIconView.setImageResource(R.drawable.notice_unread);
        }
        holder.mDateView.setText(sysMessageData.getItime());
        holder.mMsgView.setText(sysMessageData.getContent());
        // A final copy is needed because holder is reassigned above and the anonymous listener
        // must capture it.
        final ViewHolder holder1 = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               // 目前点击没有任何效果
                                           }
                                       }
        );
        holder1.mMsgView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the first touch on an unread message does work; the read flag set below
                // stops later touches from writing again.
                if (!sysMessageData.isRead()){
                    // The stored id only moves upward, so touching an older message after a newer
                    // one keeps the newer id; for example, touching id 12 and then id 9 leaves 12.
                    if (sysMessageData.getId() > lastId) {
                        XwcApplicationLike.getInstance().setAccountData(
                                "message_sys_last_id", String.valueOf(sysMessageData.getId()));
                        lastId = sysMessageData.getId();
                    }
                    holder1.mIconView.setImageResource(R.drawable.notice_read);
                    // Setting the flag on the data object makes the next bind of this item choose
                    // the read icon.
                    sysMessageData.setRead(true);
                }
                // Returning false leaves the event unconsumed, so the expandable text view still
                // handles the touch itself.
                return false;
            }
        });
        return convertView;
    }


    public static class ViewHolder {
        TextView mDateView;
        ExpandableTextView mMsgView;
        ImageView mIconView;
        RelativeLayout rlContent;
    }
}
