/*
 * Binds each GoodsData to a cell of the home goods grid through a new GoodsViewModel and loads its
 * picture with Universal Image Loader. The list belongs to the caller, so the caller's changes
 * appear after notifyDataSetChanged.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.norvario.chd.R;
import com.norvario.chd.data.GoodsData;
import com.norvario.chd.databinding.ItemHomeGoodsBinding;
import com.norvario.chd.fragment.viewmodel.GoodsViewModel;
import com.norvario.chd.image.ImageLoadOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页商品网格。持有页面的列表引用，页面刷新/加载更多后notifyDataSetChanged。
 */
public class GoodsAdapter extends XwcBaseAdapter<GoodsData> {

    public GoodsAdapter(Context context, List<GoodsData> list) {
        super(context);
        mList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells reuse the binding stored on the view instead of being inflated again.
        ItemHomeGoodsBinding binding = convertView == null
                ? (ItemHomeGoodsBinding) DataBindingUtil.inflate(mLayoutInflater, R.layout.item_home_goods, parent, false)
                : (ItemHomeGoodsBinding) DataBindingUtil.getBinding(convertView);
        GoodsViewModel viewModel = new GoodsViewModel(getItem(position));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // 商品图不在绑定里，单独加载
        ImageLoader.getInstance().displayImage(viewModel.getPicString(), binding.ivImg, ImageLoadOptions.LOADING_OPTIONS);
        return binding.getRoot();
    }
}
