/*
 * Feeds a RollPagerView with one CENTER_CROP ImageView per BannerData. Each view is created and
 * added in instantiateItem and removed in destroyItem. The RollPagerView is used here only for its
 * Context.
 */
package com.norvario.chd.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.norvario.chd.data.BannerData;
import com.norvario.chd.image.ImageLoadOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页轮播图适配器，每页一张BannerData图片；点击由RollPagerView的OnItemClickListener处理。
 * 持有页面的列表引用，数据更新后notifyDataSetChanged会重建所有页面。
 */
public class MyLoopAdapter extends PagerAdapter {

    private RollPagerView mViewPager;
    private List<BannerData> mList;

    public MyLoopAdapter(RollPagerView viewPager, List<BannerData> list) {
        mViewPager = viewPager;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by the view itself, since instantiateItem returns the ImageView it
        // added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(mViewPager.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(mList.get(position).getPic(), view, ImageLoadOptions.LOADING_OPTIONS);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager treat all pages as gone on
        // notifyDataSetChanged. It then destroys and re-creates them, which picks up changed
        // pictures and a changed count.
        return POSITION_NONE;
    }
}
