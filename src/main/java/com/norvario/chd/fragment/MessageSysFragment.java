/*
 * Shows the paged system-message list and marks a message read on the server when its row is
 * tapped. onCreateView builds the list and wires refresh, load-more and item clicks, then calls
 * onRefresh, which re-fetches the counts and asks for page 1. onMoreAsked asks for the page after
 * mPageIndex. The getSysMessage callback is the only place that moves mPageIndex and fills mList.
 * The adapter shows mList, and the click handler indexes into it by row position.
 */
package com.norvario.chd.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.adapter.SysMessageAdapter;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.SysMessageData;
import com.norvario.chd.data.SysMessageResult;
import com.norvario.chd.databinding.FragmentMessageSysBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.quentindommerc.superlistview.OnMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 系统消息列表（msg!sysmsg，不带试客key）。已读状态在服务器上：点开一条即设为已读（u!setmessageread）。
 */
public class MessageSysFragment extends BaseSupportFragment implements OnMoreListener {

    /**
     * Set once in onCreateView; both network callbacks reach the list view through it.
     */
    FragmentMessageSysBinding binding;
    SysMessageAdapter adapter;
    /**
     * Backs the adapter and the row-click lookup. A page-1 result replaces its contents and later
     * pages are appended.
     */
    private List<SysMessageData> mList = new ArrayList<SysMessageData>();

    public static MessageSysFragment newInstance() {
        return new MessageSysFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_sys, container, false);
        binding.listview.setRefreshingColor(android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        adapter = new SysMessageAdapter(getActivity());
        binding.listview.setAdapter(adapter);
        // The fragment is its own refresh listener, so a pull-down lands in onRefresh.
        binding.listview.setRefreshListener(this);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList directly, because mList holds the same items that
                // were last passed to adapter.setData.
                final SysMessageData data = mList.get(position);
                // A message already marked read sends no request, and the tap has no other effect
                // here.
                if (!data.isRead()) {
                    XwcApplicationLike app = XwcApplicationLike.getInstance();
                    // The read request is authenticated with the stored user id and token and
                    // carries this message's id.
                    OkHttpNetManager.getInstance().requestReadMessage(app.getAccountData("key_userid"), app.getAccountData("key_token"),
                            data.getId(), new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e) {
                                    onHttpException(e);
                                }

                                @Override
                                public void onResponse(String s) {
                                    BaseResult result = JSON.parseObject(s, BaseResult.class);
                                    // On a server failure the local flag stays unread, so a later
                                    // tap sends the request again.
                                    if (!result.isSuccess()) {
                                        onHttpError(result);
                                        return;
                                    }
                                    // data is the same object held in mList, so setting the flag
                                    // and notifying the adapter redraws that row without reloading
                                    // the page.
                                    data.setRead(true);
                                    adapter.notifyDataSetChanged();
                                    // 未读数以服务器为准：重新获取并通知各页面
                                    XwcApplicationLike.getInstance().getCountInfo();
                                }
                            });
                }
            }
        });
        // Loads page 1 right away; binding is already assigned, so the null guard in onRefresh
        // lets it through.
        onRefresh();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // 界面未创建时不刷新，onCreateView中会加载
        if (binding == null) {
            return;
        }
        XwcApplicationLike.getInstance().getCountInfo();
        getSysMessage(1);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // Asks for the page after the last one that loaded successfully, because mPageIndex only
        // moves in the success path of getSysMessage.
        getSysMessage(mPageIndex + 1);
    }

    /**
     * Fetches one page of mPageSize messages. Refresh and load-more share this callback, so every
     * reply hides both progress indicators.
     */
    private void getSysMessage(final int pageIndex) {
        OkHttpNetManager.getInstance().requestSysMessage(pageIndex, mPageSize, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.listview.hideProgress();
                binding.listview.hideMoreProgress();
                onHttpException(e);
            }

            @Override
            public void onResponse(String s) {
                binding.listview.hideProgress();
                binding.listview.hideMoreProgress();
                SysMessageResult result;
                try {
                    result = JSON.parseObject(s, SysMessageResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (!result.isSuccess()) {
                    onHttpError(result);
                    return;
                }
                // The page index advances only after a successful reply, so a failed load-more
                // asks for the same page again next time.
                mPageIndex = pageIndex;
                // Page 1 replaces the list. For example, a refresh after three loaded pages clears
                // all of them before adding the new first page.
                if (pageIndex == 1) {
                    mList.clear();
                }
                // A missing list is treated as empty, which also turns off paging on the next
                // line.
                List<SysMessageData> list = result.getList() == null ? new ArrayList<SysMessageData>() : result.getList();
                mList.addAll(list);
                adapter.setData(mList);
                // Only a full page keeps load-more armed. For example, with mPageSize 10, a reply
                // of 7 items passes null and stops further requests.
                binding.listview.setupMoreListener(list.size() == mPageSize ? MessageSysFragment.this : null, 2);
            }
        });
    }
}
