/*
 * Shows a banner carousel above a grid of goods, both filled from getTkProductList in pages of
 * pageSize. On success, getData either appends the goods (when loadMore is set) or replaces both
 * the goods and the banners. The adapters were handed mList and bannerList in initView, so only
 * the contents of those lists change. Pull-to-refresh, load-more and onResume set pageIndex and
 * loadMore before calling getData, and the error callback reads the same two fields to undo a
 * failed load-more. Tapping a goods item opens its detail when the user is logged in, and tapping
 * a banner may open a web page.
 */
package com.norvario.chd.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.ApkFile;
import com.norvario.chd.AppConfig;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.home.GoodsDetailActivity;
import com.norvario.chd.adapter.GoodsAdapter;
import com.norvario.chd.adapter.MyLoopAdapter;
import com.norvario.chd.data.BannerData;
import com.norvario.chd.data.GoodsData;
import com.norvario.chd.data.GoodsHomeData;
import com.norvario.chd.databinding.HomeTaokeFragmentBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.AppUtils;
import com.norvario.chd.utils.Util;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends BaseSupportFragment {
    HomeTaokeFragmentBinding binding;
    /**
     * Page that getData requests next, counted from 1.
     */
    private int pageIndex = 1;
    private int pageSize = 30;
    private List<GoodsData> mList = new ArrayList<>();
    private List<BannerData> bannerList = new ArrayList<>();
    GoodsAdapter goodsAdapter;
    MyLoopAdapter loopAdapter;
    /**
     * Latest parsed response. It is replaced on each response and also read by the banner click
     * listener.
     */
    GoodsHomeData data;
    /**
     * True only while the latest action is a load-more. It decides whether a response appends or
     * replaces, and whether an error steps pageIndex back.
     */
    private boolean loadMore;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    public HomeFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_taoke_fragment, container, false);
        data = new GoodsHomeData();
        // initView creates the adapters before getData sends the first request, because the
        // response callback notifies them.
        initView();
        getData();
        setListener();
        return binding.getRoot();
    }

    private void initView() {
        goodsAdapter = new GoodsAdapter(getContext(), mList);
        binding.ngvHome.setAdapter(goodsAdapter);
        loopAdapter = new MyLoopAdapter(binding.loopviewpager, bannerList);
        binding.loopviewpager.setAdapter(loopAdapter);
        // The hint view colours use the context field set in BaseSupportFragment.onAttach.
        binding.loopviewpager.setHintView(new ColorPointHintView(context, context.getResources().getColor(R.color.actionbar_green), Color.parseColor("#21EF5070")));
    }

    private void setListener() {
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link stored under the account key through ACTION_VIEW only when a
                // specific app package is installed; otherwise a toast asks the user to install
                // it.
                if (ApkFile.isAPKinstall(AppConfig.getContext(), "com.tencent.mobileqq")) {
                    Uri uri = Uri.parse(XwcApplicationLike.getInstance().getAccountData("key_qq"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    Util.toastShortShow(AppConfig.getContext(), "请先安装手机QQ");
                }
            }
        });
        binding.ngvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Logged-in users get the detail screen with the tapped GoodsData passed as a
                // Serializable extra; other users are sent to the login flow instead.
                if (AppUtils.checkIsLogin(getActivity())){
                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    intent.putExtra("goods",  (Serializable) mList.get(position));
                    startActivity(intent);
                }else {
                    AppUtils.login(getActivity());
                }

            }
        });
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload waits 1500 ms, and finishRefresh is called right after the request is
                // sent, so the indicator closes without waiting for the response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared so that the response replaces the goods and banners instead of
                        // appending to them.
                        loadMore = false;
                        pageIndex = 1;
                        getData();
                        refreshLayout.finishRefresh();

                    }
                }, 1500);
            }
        });
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore = true;
                        // Increased before the request and undone if the request fails. For
                        // example, loading more after a reset asks for page 2.
                        pageIndex++;
                        getData();
                        // As with refresh, the load-more indicator closes once the request is
                        // sent, not when it answers.
                        refreshLayout.finishLoadMore();
                    }
                }, 1500);
            }
        });
        binding.loopviewpager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Banners whose open_type is 1 open WebActivity with that banner's title and URL;
                // any other type ignores the tap.
                if (data.getBanner().get(position).getOpen_type() == 1) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("title", bannerList.get(position).getTitle());
                    intent.putExtra("url", bannerList.get(position).getUrl());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fetches pageIndex with pageSize. A failure leaves the grid as it is; a failed load more
     * steps pageIndex back and shows a toast.
     */
    private void getData() {
        OkHttpNetManager.getInstance().getTkProductList(pageIndex, pageSize, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // loadMore is read when the callback runs, so it reflects the most recent refresh
                // or load-more at that moment.
                if (loadMore) {
                    pageIndex--;
                    Util.toastShortShow(AppConfig.getContext(), "加载失败");
                }
            }

            @Override
            public void onResponse(String s) {
                Log.e("data", s);
                data = JSON.parseObject(s, GoodsHomeData.class);
                // Only a successful result touches the lists; an unsuccessful one leaves the grid,
                // the banners and pageIndex as they are.
                if (data.isSuccess()) {
                    // A load-more appends only goods; the banners are kept from the last full
                    // load.
                    if (loadMore){
                        mList.addAll(data.getList());
                        goodsAdapter.notifyDataSetChanged();
                    }else {
                        if (mList == null && bannerList == null) {
                            mList.addAll(data.getList());
                            bannerList.addAll(data.getBanner());
                            goodsAdapter.notifyDataSetChanged();
                            loopAdapter.notifyDataSetChanged();
                        } else {
                            // The lists are cleared and refilled, keeping the same list objects
                            // that were handed to the adapters in initView.
                            mList.clear();
                            bannerList.clear();
                            mList.addAll(data.getList());
                            bannerList.addAll(data.getBanner());
                            goodsAdapter.notifyDataSetChanged();
                            loopAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on every resume regardless of the base class's current-page check, because the reload
     * happens here directly rather than in onPageRealResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resets paging and reloads page 1, so the next load more asks for page 2.
        pageIndex = 1;
        loadMore=false;
        getData();
    }
}
