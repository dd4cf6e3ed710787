/*
 * Shows the recent contacts as a two-line list of shop name, then last message and time, loaded by
 * onRefresh through requestConnectedUserList with the optional key. onCreateView reads the key,
 * builds the adapter and list, then calls onRefresh once. Pull to refresh calls onRefresh again. A
 * click opens MessageDetailActivity for that contact, passing the other party's user id worked out
 * from who sent the last message.
 */
package com.norvario.chd.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.adapter.XwcBaseAdapter;
import com.norvario.chd.data.MessageTalkData;
import com.norvario.chd.data.MessageTalkResult;
import com.norvario.chd.databinding.FragmentMessageSellerBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 商家消息：最近联系人列表（msg!connectedUserList），点击进入与该商家的协商对话。
 * key为"try"时为试客任务的联系人。
 */
public class MessageSellerFragment extends BaseSupportFragment {

    FragmentMessageSellerBinding binding;
    XwcBaseAdapter<MessageTalkData> adapter;
    /**
     * Stays null when the fragment is made with the no-argument newInstance. It is then passed to
     * the list request as null, and left out of the click intent.
     */
    String key;

    public static MessageSellerFragment newInstance() {
        return new MessageSellerFragment();
    }

    /**
     * The key travels in the arguments bundle, so onCreateView can read it back even when the
     * fragment is re-created by the system.
     */
    public static MessageSellerFragment newInstance(String key) {
        MessageSellerFragment fragment = new MessageSellerFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, key keeps its current value.
        if (getArguments() != null) {
            key = getArguments().getString("key");
        }
        // Read once per view creation and captured by the click listener. It serves as the sender
        // id and decides which party of a conversation is the other one.
        final String userid = XwcApplicationLike.getInstance().getAccountData("key_userid");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_seller, container, false);
        binding.listview.setRefreshingColor(android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        adapter = new XwcBaseAdapter<MessageTalkData>(getActivity()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Rows are recycled: a row view is inflated only when there is none to reuse,
                    // and both text lines are always overwritten below.
                    convertView = mLayoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                // The second line joins content and time with two spaces. A null content or time
                // shows as the text "null".
                MessageTalkData data = getItem(position);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText(data.getShopname());
                ((TextView) convertView.findViewById(android.R.id.text2)).setText(data.getContent() + "  " + data.getInstime());
                return convertView;
            }
        };
        binding.listview.setAdapter(adapter);
        // Pull to refresh calls this fragment's onRefresh, the same load used on creation.
        binding.listview.setRefreshListener(this);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageTalkData data = adapter.getItem(position);
                // The intent carries the shop, task type and both user ids, so the detail screen
                // can open the conversation without a further lookup.
                Intent intent = new Intent(getActivity().getApplicationContext(), MessageDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("bid", data.getBid());
                intent.putExtra("s_userid", userid);
                // 对方：最后一句不是自己发的就是发给自己的
                intent.putExtra("r_userid", TextUtils.equals(userid, data.getS_userid()) ? data.getR_userid() : data.getS_userid());
                intent.putExtra("tasktype", data.getTask_type());
                intent.putExtra("shopname", data.getShopname());
                // The key is added only when it is non-empty, so a null or empty key leaves the
                // extra out.
                if (!TextUtils.isEmpty(key)) {
                    intent.putExtra("key", key);
                }
                startActivity(intent);
            }
        });
        // The first load runs after the adapter and listeners are in place, so its response has
        // somewhere to go.
        onRefresh();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // 界面未创建时不刷新，onCreateView中会加载
        if (binding == null) {
            // Before onCreateView there is no list to fill. The first load happens at the end of
            // onCreateView.
            return;
        }
        XwcApplicationLike.getInstance().getCountInfo();
        OkHttpNetManager.getInstance().requestConnectedUserList(key, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The progress indicator is hidden on failure too, so it never stays spinning
                // after an error.
                binding.listview.hideProgress();
                onHttpException(e);
            }

            @Override
            public void onResponse(String s) {
                // Progress is hidden before parsing, so an unparsable body still ends the refresh
                // state.
                binding.listview.hideProgress();
                MessageTalkResult result;
                try {
                    result = JSON.parseObject(s, MessageTalkResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // When the body cannot be parsed, the list keeps its old rows and no error is
                    // shown to the user.
                    return;
                }
                if (result.isSuccess()) {
                    // A successful reply with no list is turned into an empty list, so old rows
                    // are cleared and not left on screen.
                    adapter.setData(result.getList() == null ? new ArrayList<MessageTalkData>() : result.getList());
                } else {
                    onHttpError(result);
                }
            }
        });
    }
}
