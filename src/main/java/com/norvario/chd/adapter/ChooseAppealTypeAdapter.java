/*
 * Lists appeal type names as plain one-line rows, using the platform's simple_list_item_1 layout
 * and its text1 view. Names are only ever added: echoDatas appends to the current list and
 * refreshes.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 申诉类型列表，每行一个类型名称。
 */
public class ChooseAppealTypeAdapter extends XwcBaseAdapter<String> {

    public ChooseAppealTypeAdapter(Context context) {
        super(context);
    }

    /**
     * 追加一组类型名称
     */
    public void echoDatas(List<String> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then reused through convertView.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position));
        return convertView;
    }
}
