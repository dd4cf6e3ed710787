/*
 * Switches between a system-message child and a seller-message child inside R.id.content, driven
 * by the top radio group. Each child is created and added the first time it is chosen. Later
 * switches only hide the current child and show the chosen one, so both keep their state.
 * currentChildFragment records the visible child, and onRefresh forwards to it.
 */
package com.norvario.chd.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.norvario.chd.R;
import com.norvario.chd.databinding.FragmentMessageNewBinding;

/**
 * 消息fragment：系统消息 / 商家消息两个子页面切换（同MessageActivity，作为tab页使用）。
 */
public class MessageFragmentNew extends BaseSupportFragment {

    FragmentMessageNewBinding binding;

    /**
     * Null until first chosen. After that the same instance is reused for every switch.
     */
    public BaseSupportFragment messageSysFragment;
    public BaseSupportFragment messageSellerFragment;

    /**
     * The child shown last. It is null only before the first switchContent call, and it is the one
     * hidden on the next switch.
     */
    public BaseSupportFragment currentChildFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_new, container, false);
        binding.rgTopBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchContent(checkedId);
            }
        });
        // Shows the system page straight away, without going through the radio listener, so there
        // is a visible child before the view is returned.
        switchContent(R.id.rb_bar_sys);
        return binding.getRoot();
    }

    /**
     * 切换子页面，0为系统消息，其他为商家消息
     */
    public void setChecked(int index) {
        // binding is set in onCreateView, so this must run after it. Checking a button fires the
        // group's listener and so switches the content. Checking the button that is already
        // checked fires nothing, and the current child stays.
        binding.rgTopBar.check(index == 0 ? R.id.rb_bar_sys : R.id.rb_bar_seller);
    }

    private void switchContent(int checkedId) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        BaseSupportFragment fragment;
        if (checkedId == R.id.rb_bar_sys) {
            // A new child is added with a tag only on its first use. Later switches skip the add,
            // so the same fragment is never added twice.
            if (messageSysFragment == null) {
                messageSysFragment = MessageSysFragment.newInstance();
                transaction.add(R.id.content, messageSysFragment, "sys");
            }
            fragment = messageSysFragment;
        } else {
            if (messageSellerFragment == null) {
                messageSellerFragment = MessageSellerFragment.newInstance();
                transaction.add(R.id.content, messageSellerFragment, "seller");
            }
            fragment = messageSellerFragment;
        }
        // When the chosen child is already current, nothing is hidden and show just keeps it
        // visible.
        if (currentChildFragment != null && currentChildFragment != fragment) {
            transaction.hide(currentChildFragment);
        }
        transaction.show(fragment);
        // The transaction is committed before currentChildFragment is updated, so the field always
        // names the fragment this transaction shows.
        transaction.commit();
        currentChildFragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Only the visible child is refreshed. Before any switch there is none, and the call does
        // nothing.
        if (currentChildFragment != null) {
            currentChildFragment.onRefresh();
        }
    }
}
