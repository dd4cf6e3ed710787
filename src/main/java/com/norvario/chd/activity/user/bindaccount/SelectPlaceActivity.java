/*
 * Three-level address picker: the same screen is launched for province, city and county in turn,
 * and each level loads its list from the server by parent id. A click on levels 0 and 1 starts a
 * new instance one level deeper, carrying the chosen item's id and the names picked so far in
 * intent extras. A click on level 2 broadcasts the full province/city/county selection and pops
 * the chain of screens. The fetched items are appended to mList, which the adapter displays.
 */
package com.norvario.chd.activity.user.bindaccount;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.adapter.SelectPlaceAdapter;
import com.norvario.chd.data.CityListData;
import com.norvario.chd.data.PlaceData;
import com.norvario.chd.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

public class SelectPlaceActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Picker level: 0 province, 1 city, 2 county; any other value sets no title and loads nothing.
     */
    private int mType;
    /**
     * Read from the intent and forwarded from level 0 to level 1; nothing in this class reads it.
     */
    private int mEndType;//地址结束类型
    private String mProvince;
    private String mCity;
    private String mCounty;
    private long mParentid;
    private ListView mListView;
    /**
     * Shared by reference with SelectPlaceAdapter, so items appended by getCityList show up after
     * notifyDataSetChanged.
     */
    private List<PlaceData> mList = new ArrayList<>();
    private SelectPlaceAdapter mListAdapter;
    private CityListData cityListData = new CityListData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_place);

        // Screen setup continues whether or not storage permission is granted, because both
        // permission callbacks below are empty.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //申请读写权限
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.mis_permission_rationale),
                    102, perms);
        }

        // Defaults when extras are absent: level 0, end type 2, parent id 0.
        mType = getIntent().getIntExtra("type", 0);
        mEndType = getIntent().getIntExtra("endtype", 2);
        mParentid = getIntent().getLongExtra("parentid", 0);
        mProvince = getIntent().getStringExtra("province");
        mCity = getIntent().getStringExtra("city");

        //backButton 返回按钮
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        //title 按钮
        mTitleButton = (Button) findViewById(R.id.tv_title);


        mListView = (ListView) findViewById(R.id.list);
        mListView.setOnItemClickListener(this);

        if (mType == 0) {
            mTitleButton.setText("选择省份");

            // The top-level list is requested with the fixed parent id "1", not with mParentid.
            getCityList("1");
        } else if (mType == 1) {
            mTitleButton.setText("选择城市");

            getCityList(String.valueOf(mParentid));
        } else if (mType == 2) {
            mTitleButton.setText("选择地区");

            getCityList(String.valueOf(mParentid));
        }

        // The adapter is created only after the request is issued, which is why the response
        // handler checks mListAdapter for null.
        mListAdapter = new SelectPlaceAdapter(getApplicationContext(), mList);

        mListView.setAdapter(mListAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mType == 2) {
            // On the last level, province and city come from this instance's intent extras and
            // only the county comes from the click.
            mCounty = mList.get(position).getName();

            //广播选中的地址
            Intent intent = new Intent("com.norvario.chd.place_received");
            intent.putExtra("province", mProvince);
            intent.putExtra("city", mCity);
            intent.putExtra("county", mCounty);
            sendBroadcast(intent);
            // One pop per picker level (province, city, county) that was stacked on the way here.
            mApplication.popActivity();
            mApplication.popActivity();
            mApplication.popActivity();
        } else {
            Intent intent = new Intent(getApplicationContext(), SelectPlaceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (mType == 0) {
                intent.putExtra("type", 1);
                intent.putExtra("endtype", mEndType);
                // The child screen fetches its list with this id; picking an item with id 11 makes
                // the city screen call getCityList("11").
                intent.putExtra("parentid", mList.get(position).getId());
                mProvince = mList.get(position).getName();
                intent.putExtra("province", mProvince);
                startActivity(intent);
            } else if (mType == 1) {
                intent.putExtra("type", 2);
                // Level 1 forwards the province it received unchanged and adds the chosen city.
                intent.putExtra("parentid", mList.get(position).getId());
                mCity = mList.get(position).getName();
                intent.putExtra("city", mCity);
                intent.putExtra("province", mProvince);
                startActivity(intent);
            }
        }

    }

    //获取城市列表
    public void getCityList(String pid) {
        OkHttpNetManager.getInstance().getCity(pid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // Results are appended rather than replacing mList; a response whose success flag
                // is false leaves the list untouched.
                cityListData = JSON.parseObject(response, CityListData.class);
                if (cityListData.isSuccess()) {
                    mList.addAll(cityListData.getList());
                    if (mListAdapter != null) {
                        mListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
