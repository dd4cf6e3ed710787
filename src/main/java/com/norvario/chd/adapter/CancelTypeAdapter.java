/*
 * Turns a list of TypeData into single-choice rows, binding each row to a fresh
 * CancelTypeViewModel. A radio click rewrites every item's choose flag so that exactly the clicked
 * position is chosen. The list is the caller's own, so getData returns the same objects with their
 * updated flags.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.R;
import com.norvario.chd.data.TypeData;
import com.norvario.chd.databinding.ItemCancelTypeBinding;
import com.norvario.chd.viewmodel.CancelTypeViewModel;

import java.util.List;

/**
 * 取消原因单选列表：点中一项即把它设为选中，其余取消选中。
 */
public class CancelTypeAdapter extends XwcBaseAdapter<TypeData> {

    public CancelTypeAdapter(Context context, List<TypeData> list) {
        super(context);
        mList = list;
    }

    public List<TypeData> getData() {
        return mList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row reuses the binding stored on its view. New rows are inflated through
        // DataBindingUtil so that getBinding can find that binding later.
        ItemCancelTypeBinding binding = convertView == null
                ? (ItemCancelTypeBinding) DataBindingUtil.inflate(mLayoutInflater, R.layout.item_cancel_type, parent, false)
                : (ItemCancelTypeBinding) DataBindingUtil.getBinding(convertView);
        binding.setViewModel(new CancelTypeViewModel(getItem(position)));
        // executePendingBindings applies the new view model at once rather than on the next frame,
        // so a recycled row never shows its old item.
        binding.executePendingBindings();
        // A new listener is set on every getView call, so the captured position is always the
        // row's current one.
        binding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChoose(i == position);
                }
                notifyDataSetChanged();
            }
        });
        return binding.getRoot();
    }
}
