/*
 * Chat screen for one order between the current user (s_userid) and the other party (r_userid),
 * with every identifier read from intent extras. talkid starts empty: onResume either looks the
 * conversation up among recent contacts through findTalk or reloads its messages through
 * getTalkContent, and a successful send can also supply the id. Each message uses a built-in
 * two-line row aligned by who sent it. A sent message is appended locally from the send response
 * instead of reloading the conversation.
 */
package com.norvario.chd.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.adapter.XwcBaseAdapter;
import com.norvario.chd.data.MessageTalkData;
import com.norvario.chd.data.MessageTalkResult;
import com.norvario.chd.data.SendContentResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 联系商家：与商家（或邀请人）就一个订单的协商对话。
 * 会话id先从最近联系人中按订单号和对方id查找，没有时由第一次发送的返回值得到。
 */
public class MessageDetailActivity extends BaseActivity {

    private String bid;
    private String s_userid;
    private String r_userid;
    private int tasktype;
    private String key;
    /**
     * Empty rather than null, so TextUtils.isEmpty in onResume keeps triggering the lookup until
     * an id is known; while still empty it is sent as is with the first message.
     */
    private String talkid = "";

    private EditText mContentEdit;
    private XwcBaseAdapter<MessageTalkData> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);

        bid = getIntent().getStringExtra("bid");
        s_userid = getIntent().getStringExtra("s_userid");
        r_userid = getIntent().getStringExtra("r_userid");
        // Defaults to 0 when the extra is absent; it is only forwarded to the send request.
        tasktype = getIntent().getIntExtra("tasktype", 0);
        key = getIntent().getStringExtra("key");
        String shopname = getIntent().getStringExtra("shopname");

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText(TextUtils.isEmpty(shopname) ? "联系商家" : shopname);

        mContentEdit = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.btn_send).setOnClickListener(this);

        mAdapter = new XwcBaseAdapter<MessageTalkData>(this) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = mLayoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                MessageTalkData data = getItem(position);
                // 自己发的靠右，对方发的靠左
                int gravity = s_userid != null && s_userid.equals(data.getS_userid()) ? Gravity.RIGHT : Gravity.LEFT;
                TextView contentView = (TextView) convertView.findViewById(android.R.id.text1);
                TextView timeView = (TextView) convertView.findViewById(android.R.id.text2);
                contentView.setGravity(gravity);
                contentView.setText(data.getContent());
                timeView.setGravity(gravity);
                timeView.setText(data.getInstime());
                return convertView;
            }
        };
        ((ListView) findViewById(R.id.lv_message)).setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this in onResume reloads the conversation each time the screen comes back to the
        // foreground.
        if (TextUtils.isEmpty(talkid)) {
            findTalk();
        } else {
            getTalkContent();
        }
    }

    /**
     * 在最近联系人中查找本订单与对方的会话
     */
    private void findTalk() {
        OkHttpNetManager.getInstance().requestConnectedUserList(key, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                MessageTalkResult result;
                try {
                    result = JSON.parseObject(response, MessageTalkResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (!result.isSuccess()) {
                    onHttpError(result);
                } else if (result.getList() != null) {
                    for (MessageTalkData data : result.getList()) {
                        // A contact matches when its order id equals bid and r_userid is on either
                        // side of the stored conversation, as receiver or as sender; only the
                        // first match is used.
                        if (TextUtils.equals(bid, data.getBid())
                                && (TextUtils.equals(r_userid, data.getR_userid()) || TextUtils.equals(r_userid, data.getS_userid()))) {
                            talkid = data.getId();
                            // If nothing matches, talkid stays empty and no messages load until a
                            // send returns an id.
                            getTalkContent();
                            break;
                        }
                    }
                }
            }
        });
    }

    private void getTalkContent() {
        OkHttpNetManager.getInstance().requestConnectedMessageDetail(talkid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                MessageTalkResult result;
                try {
                    result = JSON.parseObject(response, MessageTalkResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (result.isSuccess()) {
                    // Clearing before refilling replaces the list with the server's copy, dropping
                    // any messages appended locally.
                    mAdapter.clearData();
                    if (result.getList() != null) {
                        for (MessageTalkData data : result.getList()) {
                            mAdapter.echoData(data);
                        }
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_send) {
            sendMessage();
        }
    }

    private void sendMessage() {
        // Kept final so the send callback can echo the exact trimmed text that was sent.
        final String content = mContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Util.toastShortShow(getApplicationContext(), "请输入内容");
            return;
        }
        showDialog();
        OkHttpNetManager.getInstance().requestSendMessage(talkid, tasktype, bid, s_userid, r_userid, content, 0, key, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                SendContentResult result;
                try {
                    result = JSON.parseObject(response, SendContentResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    return;
                }
                if (result.isSuccess()) {
                    // Only a non-null id replaces talkid, so a reply without one keeps the current
                    // conversation id for later reloads.
                    if (result.getId() != null) {
                        talkid = result.getId();
                    }
                    // The new row is built locally from the sent text and the server's instime,
                    // with s_userid as sender so getView aligns it right.
                    MessageTalkData data = new MessageTalkData();
                    data.setS_userid(s_userid);
                    data.setR_userid(r_userid);
                    data.setContent(content);
                    data.setInstime(result.getInstime());
                    mAdapter.echoData(data);
                    // The input is cleared only after a successful send, so a failed send keeps
                    // the typed text.
                    mContentEdit.setText("");
                } else {
                    onHttpError(result);
                }
            }
        });
    }
}
