/*
 * Supplies the list-backed half of a BaseAdapter: count, item and id are all read from the one
 * list in mList. Each of the three mutators changes that list and then calls notifyDataSetChanged,
 * so the attached list view redraws. Subclasses read mList and mLayoutInflater when building rows.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表，子类只需实现getView。
 * setData保存传入列表的引用（调用方之后改动该列表再notifyDataSetChanged即可），
 * setData/echoData/clearData都会刷新列表。
 */
public abstract class XwcBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mList = new ArrayList<>();

    public XwcBaseAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when the list is reordered or an
        // earlier item is removed.
        return position;
    }

    public void setData(List<T> data) {
        mList = data;
        notifyDataSetChanged();
    }

    /**
     * 追加一条数据
     */
    public void echoData(T data) {
        mList.add(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }
}
