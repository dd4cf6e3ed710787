/*
 * Shows each PlaceData's name in a one-line platform text row. It reads from the caller's list, so
 * additions appear after notifyDataSetChanged.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvario.chd.data.PlaceData;

import java.util.List;

/**
 * 省/市/区列表，每行显示地名。持有页面的列表引用，页面追加数据后notifyDataSetChanged。
 */
public class SelectPlaceAdapter extends XwcBaseAdapter<PlaceData> {

    public SelectPlaceAdapter(Context context, List<PlaceData> list) {
        super(context);
        mList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when there is no view to recycle.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        return convertView;
    }
}
