package com.norvario.chd.activity.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.databinding.ActivityMessageBinding;
import com.norvario.chd.fragment.BaseSupportFragment;
import com.norvario.chd.fragment.MessageSellerFragment;
import com.norvario.chd.fragment.MessageSysFragment;

public class MessageActivity extends BaseActivity {



	ActivityMessageBinding binding;
	FragmentManager fragmentManager;

	public BaseSupportFragment messageSysFragment;
	public BaseSupportFragment messageSellerFragment;

	public BaseSupportFragment currentChildFragment;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		binding = DataBindingUtil.setContentView(this,R.layout.activity_message);
		binding.layoutHeader.tvTitle.setText("我的消息");
		binding.rgTopBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switchContent(checkedId);
			}
		});
		binding.layoutHeader.btnBack.setVisibility(View.VISIBLE);
		binding.layoutHeader.btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		switchContent(R.id.rb_bar_sys);
	}

	private void hideAllFragment() {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (messageSysFragment != null) {
			transaction.hide(messageSysFragment);
		}
		if (messageSellerFragment != null) {
			transaction.hide(messageSellerFragment);
		}
		transaction.commit();
	}

	public void onRefresh() {
		if(currentChildFragment!=null){
			currentChildFragment.onRefresh();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		onRefresh();
	}

	public void switchContent(int checkedId){
		fragmentManager = getSupportFragmentManager();
		hideAllFragment();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		switch (checkedId) {
			case R.id.rb_bar_sys:
				if (messageSysFragment == null) {
					messageSysFragment = MessageSysFragment.newInstance();
				}
				if (fragmentManager.findFragmentByTag("sys") == null) {
					transaction.add(R.id.content, messageSysFragment, "sys");
				}
				if(messageSysFragment.isHidden()){
					transaction.show(messageSysFragment);
				}
				currentChildFragment = messageSysFragment;
				break;
			case R.id.rb_bar_seller:
				if (messageSellerFragment == null) {
					messageSellerFragment = MessageSellerFragment.newInstance();
				}
				if (fragmentManager.findFragmentByTag("seller") == null) {
					transaction.add(R.id.content, messageSellerFragment, "seller");
				}
				if(messageSellerFragment.isHidden()){
					transaction.show(messageSellerFragment);
				}
				currentChildFragment = messageSellerFragment;
				break;
		}

		transaction.commit();
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if(intent.getAction().equals("com.norvario.chd.count_received")){
			CountResult count = XwcApplicationLike.getInstance().getCountResult();
			if (count.getUnreadnum() > 0){
				binding.rlPointSeller.setVisibility(View.VISIBLE);
				binding.tvUserMessageNumber.setText(count.getUnreadnum() + "");

			}else {
				binding.rlPointSeller.setVisibility(View.INVISIBLE);
			}
			if(count.getUnreadsysnum() > 0){
				binding.tvSysMessageNumber.setText(count.getUnreadsysnum() + "");
				binding.rlPointSys.setVisibility(View.VISIBLE);
			}else {
				binding.rlPointSys.setVisibility(View.INVISIBLE);
			}
		}else if(intent.getAction().equals("com.norvario.chd.appeal_changed")||intent.getAction().equals("com.norvario.chd.appeal_list_changed")){
			onRefresh();
		}
	}


}
