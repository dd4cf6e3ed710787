/*
 * Lists the buyer accounts bound on one platform; the platform code comes from the "plat" extra.
 * The list is fetched from the server each time the screen resumes, so changes made on the detail
 * screen show when the user returns. Tapping a row opens BindBuyerDetailActivity with isfromnew
 * false and the row's BuyerData as JSON. The add button opens the same screen with isfromnew true
 * and no buyer. The add button is visible only while the number of bound accounts is below the
 * server's limit.
 */
package com.norvario.chd.activity.user.bindaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.adapter.XwcBaseAdapter;
import com.norvario.chd.data.BuyerData;
import com.norvario.chd.data.BuyerlistResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 某平台（extra plat）已绑定的买号列表：点击查看/修改，未达上限时可添加
 */
public class BindBuyerActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * The platform code is fixed for the life of the screen and is passed to the adapter and to
     * every detail screen opened from here.
     */
    private int plat;
    private BuyerAdapter mAdapter;
    /**
     * Its visibility is recomputed after every successful list load.
     */
    private Button mAddButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_buyer);
        // A missing extra falls back to platform 1.
        plat = getIntent().getIntExtra("plat", 1);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText(TaskDataUtil.getPlatString(plat) + "账号");

        ListView listView = (ListView) findViewById(R.id.list);
        // The adapter takes the platform once, so every row shows the same platform icon.
        mAdapter = new BuyerAdapter(this, plat);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        mAddButton = (Button) findViewById(R.id.btn_add);
        mAddButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading happens in onResume rather than onCreate, so it runs on first display and again
        // after returning from the detail screen.
        getBuyerList();
    }

    private void getBuyerList() {
        // Both callbacks dismiss this progress dialog before doing anything else.
        showDialog();
        OkHttpNetManager.getInstance().requestBuyerlist(plat, null, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BuyerlistResult result;
                try {
                    // A response that cannot be parsed shows a retry toast and leaves the current
                    // list and add-button state as they were.
                    result = JSON.parseObject(response, BuyerlistResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    return;
                }
                if (result.isSuccess()) {
                    // A null list is treated as empty, so the adapter and the size check below
                    // both still work.
                    List<BuyerData> list = result.getList() == null ? new ArrayList<BuyerData>() : result.getList();
                    mAdapter.setData(list);
                    // Example: with a limit of 3, two accounts show the button and three hide it.
                    // A limit of 0 always hides it.
                    mAddButton.setVisibility(list.size() < result.getLimitbind() ? View.VISIBLE : View.GONE);
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getApplicationContext(), BindBuyerDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isfromnew", false);
        intent.putExtra("plat", plat);
        // The whole row is serialized, and the detail screen parses it back into BuyerData.
        intent.putExtra("buyer", JSON.toJSONString(mAdapter.getItem(position)));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_add) {
            Intent intent = new Intent(getApplicationContext(), BindBuyerDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // isfromnew is true and no "buyer" extra is sent, so the detail screen opens a blank
            // binding form.
            intent.putExtra("isfromnew", true);
            intent.putExtra("plat", plat);
            startActivity(intent);
        }
    }

    /**
     * 一行一个买号：平台图标、账号、审核状态
     */
    private static class BuyerAdapter extends XwcBaseAdapter<BuyerData> {

        /**
         * The same platform applies to every row.
         */
        private final int plat;

        BuyerAdapter(Context context, int plat) {
            super(context);
            this.plat = plat;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The icon is set only when a row view is newly inflated, because all rows share one
            // platform and recycled views keep it. The name and status below are set on every
            // call, because a recycled view still holds another item's text.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.listview_item_bindbuyer_acc, null);
                ((ImageView) convertView.findViewById(R.id.icon_plat)).setImageDrawable(TaskDataUtil.getPlatDrawableRound(plat));
            }
            BuyerData data = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_buyer_name)).setText(data.getTbuser());
            ((TextView) convertView.findViewById(R.id.tv_num)).setText(data.getPickStatusString());
            return convertView;
        }
    }
}
