package com.norvario.chd.activity.trytask;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.adapter.SysMessageAdapter;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.data.SysMessageData;
import com.norvario.chd.data.SysMessageResult;
import com.norvario.chd.databinding.FragmentMessageSysBinding;
import com.norvario.chd.fragment.BaseSupportFragment;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * A simple {@link Fragment} subclass.
 */
public class TryMessageSysFragment extends BaseSupportFragment implements MySwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public static TryMessageSysFragment newInstance() {
        TryMessageSysFragment messageSellerFragment = new TryMessageSysFragment();
        return messageSellerFragment;
    }
    FragmentMessageSysBinding binding;
    SysMessageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_sys, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.listview.setRefreshingColor(android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        adapter = new SysMessageAdapter(getActivity());
        binding.listview.setAdapter(adapter);
        binding.listview.setRefreshListener(this);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!_dataList.get(position).isRead()) {
                    int last_id = 0;
                    if (XwcApplicationLike.getInstance().hasAccountData("message_sys_last_id")) {
                        last_id = Integer.valueOf(XwcApplicationLike.getInstance().getAccountData("message_sys_last_id"));
                    }
                    if(!_dataList.get(position).isRead()) {
                        if (_dataList.get(position).getId() > last_id) {
                            XwcApplicationLike.getInstance().setAccountData("message_sys_last_id", String.valueOf(_dataList.get(position).getId()));
                        }
                        _dataList.get(position).setRead(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        mListCount = 0;

        XwcApplicationLike.getInstance().getCountInfo();

        final TryMessageSysFragment fragment = this;
        OkHttpNetManager.getInstance().requestTrySysMessage(mPageIndex, mPageSize, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.listview.hideProgress();
                TryMessageSysFragment.this.onHttpException(e);
            }

            @Override
            public void onResponse(String s) {
                unReadNum = 0;
                binding.listview.hideProgress();
                SysMessageResult result = null;
                try {
                    result = JSON.parseObject(s, SysMessageResult.class);
                } catch (Exception ee) {
                    return;
                }
                if (result.isSuccess()) {
                    adapter.clearData();
                    _dataList.clear();
                    if (result.getList() != null) {
                        List<SysMessageData> list = result.getList();
                        _dataList.addAll(list);
                        if(list.size()>0 && XwcApplicationLike.getInstance().hasAccountData("message_sys_last_id")){
                            int last_id = Integer.valueOf(XwcApplicationLike.getInstance().getAccountData("message_sys_last_id"));
                            for(int i= 0;i< _dataList.size();i++){
                                if(_dataList.get(i).getId()>last_id){
                                    unReadNum++;
                                    _dataList.get(i).setRead(false);
                                }
                            }
                            CountResult countResult  = XwcApplicationLike.getInstance().getCountResult();
                            // 数量接口可能还没回来
                            if (countResult == null) {
                                countResult = new CountResult();
                            }
                            countResult.setUnreadsysnum(unReadNum);
                            XwcApplicationLike.getInstance().setCountResult(countResult);

                            Intent intent = new Intent("com.norvario.chd.count_received");
                            XwcApplicationLike.getInstance().sendBroadcast(intent);
                        }
                        adapter.setData(_dataList);
                        if (list.size() == mPageSize) {
                            binding.listview.setupMoreListener(fragment, 2);
                        } else {
                            binding.listview.hideMoreProgress();
                            binding.listview.setupMoreListener(null, 2);
                        }
                    } else {
                        binding.listview.hideMoreProgress();
                        binding.listview.setupMoreListener(null, 2);
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }


    int unReadNum = 0;
    private List<SysMessageData> _dataList = new ArrayList<SysMessageData>();


    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        final TryMessageSysFragment fragment = this;
        OkHttpNetManager.getInstance().requestTrySysMessage(mPageIndex + 1, mPageSize, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.listview.hideMoreProgress();
                TryMessageSysFragment.this.onHttpException(e);
            }

            @Override
            public void onResponse(String s) {
                binding.listview.hideMoreProgress();
                SysMessageResult result = JSON.parseObject(s, SysMessageResult.class);
                if (result.isSuccess()) {
                    mPageIndex++;
                    if (result.getList() != null) {
                        List<SysMessageData> list = result.getList();
                        for (int i = 0; i < list.size(); i++) {
                            SysMessageData it = list.get(i);
                            adapter.echoData(it);
                        }
                        if (list.size() == mPageSize) {
                            binding.listview.setupMoreListener(fragment, 2);
                        } else {
                            binding.listview.hideMoreProgress();
                            binding.listview.setupMoreListener(null, 2);
                        }
                    } else {
                        binding.listview.hideMoreProgress();
                        binding.listview.setupMoreListener(null, 2);
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }
}
