package com.norvario.chd.activity.trytask;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.databinding.ActivityTryMessageBinding;
import com.norvario.chd.fragment.BaseSupportFragment;
import com.norvario.chd.fragment.MessageSellerFragment;

/**
 * 试客消息：系统消息(TryMessageSysFragment) / 商家消息(试客任务的联系人)，未读数随阅读刷新
 */
public class TryMessageActivity extends BaseActivity {

    ActivityTryMessageBinding binding;

    BaseSupportFragment messageSysFragment;
    BaseSupportFragment messageSellerFragment;
    BaseSupportFragment currentChildFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_try_message);
        binding.layoutHeader.tvTitle.setText("试客消息");
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.rgTopBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchContent(checkedId);
            }
        });
        switchContent(R.id.rb_bar_sys);
    }

    private void switchContent(int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BaseSupportFragment fragment;
        if (checkedId == R.id.rb_bar_sys) {
            if (messageSysFragment == null) {
                messageSysFragment = TryMessageSysFragment.newInstance();
                transaction.add(R.id.content, messageSysFragment, "sys");
            }
            fragment = messageSysFragment;
        } else {
            if (messageSellerFragment == null) {
                messageSellerFragment = MessageSellerFragment.newInstance("try");
                transaction.add(R.id.content, messageSellerFragment, "seller");
            }
            fragment = messageSellerFragment;
        }
        if (currentChildFragment != null && currentChildFragment != fragment) {
            transaction.hide(currentChildFragment);
        }
        transaction.show(fragment);
        transaction.commit();
        currentChildFragment = fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        currentChildFragment.onRefresh();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.norvario.chd.count_received")) {
            CountResult count = XwcApplicationLike.getInstance().getCountResult();
            if (count != null) {
                // 系统消息未读数取TryMessageSysFragment按本地已读状态算出的数（unreadsysnum 也会被 u!getnum 的普通系统消息数覆盖）
                showNumber(binding.rlPointSys, binding.tvSysMessageNumber, ((TryMessageSysFragment) messageSysFragment).unReadNum);
                showNumber(binding.rlPointSeller, binding.tvUserMessageNumber, count.getTryUserMessageNum());
            }
        }
    }

    private void showNumber(View point, TextView numberView, int number) {
        point.setVisibility(number > 0 ? View.VISIBLE : View.INVISIBLE);
        numberView.setText(String.valueOf(number));
    }
}
