/*
 * Loads the list of appeal types from the server and returns the one the user taps to the activity
 * that started this screen. onCreate sets up the back and chat buttons and the title, then
 * getAppealReason sends an asynchronous request. On success the JSON is parsed into AppealTypeData
 * and its strings are shown through ChooseAppealTypeAdapter. onItemClick puts the tapped string in
 * the result intent and finishes the activity.
 */
package com.norvario.chd.activity.appeal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.adapter.ChooseAppealTypeAdapter;
import com.norvario.chd.data.AppealTypeData;
import com.norvario.chd.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ChooseAppealTypeActivity extends BaseActivity  implements AdapterView.OnItemClickListener{
	private ListView mListView;
	private ChooseAppealTypeAdapter mAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_appeal_type);
		
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("选择投诉类型");
		
		getAppealReason();
	}
	
	private void getAppealReason(){

		OkHttpNetManager.getInstance().getApplealReason(new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {
				// On failure only a short toast appears; the list is never bound and nothing
				// retries the request.
				Toast.makeText(ChooseAppealTypeActivity.this, "获取投诉类型失败，请稍后重试", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String response) {
				AppealTypeData data = new AppealTypeData();
				// The object built on the line before is discarded and replaced by the parsed one.
				data = JSON.parseObject(response, AppealTypeData.class);
				List<String> mylist=data.getList();
				mListView=(ListView) findViewById(R.id.appealtypelist);
				// The list view, its click listener and mAdapter are set up only after a
				// successful response, so onItemClick can only run once mAdapter exists.
				mListView.setOnItemClickListener(ChooseAppealTypeActivity.this);
				mAdapter=new ChooseAppealTypeAdapter(getApplicationContext());
				
				// An empty list leaves the adapter unattached, so no rows show and no item can be
				// clicked.
				if (mylist.size()>0) {
					mAdapter.echoDatas(mylist);
					mListView.setAdapter(mAdapter);
				}
				
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//返回所选的投诉类型
		String appealtypename=(String) mAdapter.getItem(position);
		Intent intent=new Intent();
		intent.putExtra("appealtypename", appealtypename);
		// The caller reads the chosen type from the "appealtypename" extra when the result is
		// RESULT_OK.
		setResult(RESULT_OK,intent);
		finish();
		
	}

}
