/*
 * Shows the account-binding screen by sending four independent requests: user profile, bank cards,
 * per-platform visibility flags and bought-account lists. Each result is pushed into
 * AccountViewModel or PlatVisViewModel, and the layout is data-bound to those. loadData is the one
 * reload path, and it runs on create, on pull-to-refresh and when the event_binding_change
 * broadcast arrives. Row clicks either open another activity (bank card, QQ change, per-platform
 * account binding) or show an in-place QQ input dialog. A successful bind from that dialog
 * re-fetches only the user profile.
 */
package com.norvario.chd.activity.user.bindaccount;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.home.bindinfo.BindBankDetailActivity;
import com.norvario.chd.activity.user.ChangeQQActivity;
import com.norvario.chd.data.BankData;
import com.norvario.chd.data.BanklistResult;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.BuyerData;
import com.norvario.chd.data.BuyerlistResult;
import com.norvario.chd.data.LoginResult;
import com.norvario.chd.data.PlatVisData;
import com.norvario.chd.databinding.ActivityBindUserBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.AccountViewModel;
import com.norvario.chd.viewmodel.bindaccount.PlatVisViewModel;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 账号绑定：身份证、银行卡、QQ 与各平台买号的绑定状态。
 * 绑定有变化时（广播 event_binding_change）重新加载。
 */
public class BindUserActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code that onActivityResult uses to recognise the return from ChangeQQActivity.
     */
    private static final int REQUEST_CHANGE_QQ = 1;
    /**
     * Number of platforms queried by getBuyerList. Plat codes run from 1 to this value and match
     * the fixed codes that onClick passes to goBindBuyerActivity.
     */
    private static final int PLAT_COUNT = 5;

    private ActivityBindUserBinding binding;
    private AccountViewModel viewModel;
    private PlatVisViewModel platVisModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view models are attached to the binding before any request is sent, because every
        // callback writes into them and relies on data binding to refresh the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_user);
        viewModel = new AccountViewModel();
        platVisModel = new PlatVisViewModel();
        binding.setViewModel(viewModel);
        binding.setPlatVisModel(platVisModel);

        // The back button's clicks come to this activity, and onClick passes every click to
        // super.onClick before its own checks.
        mBackButton = binding.layoutHeader.btnBack;
        mBackButton.setOnClickListener(this);
        mTitleButton = binding.layoutHeader.tvTitle;
        mTitleButton.setText("账号绑定");

        initSwipeRefreshLayout(binding.swipeContainer);
        binding.swipeContainer.setOnRefreshListener(this);
        binding.layoutBindBank.setOnClickListener(this);
        binding.layoutQq.setOnClickListener(this);
        binding.layoutTb.setOnClickListener(this);
        binding.layoutMls.setOnClickListener(this);
        binding.layoutJd.setOnClickListener(this);
        binding.layoutMgj.setOnClickListener(this);
        binding.layoutPdd.setOnClickListener(this);

        // Initial load; onRefresh and onReceive repeat the same four requests.
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * The four requests are sent together and can complete in any order. Each one updates only its
     * own part of the view models, so a slow request does not hold up the others.
     */
    private void loadData() {
        getUserInfo();
        getBankList();
        getPlatVisable();
        getBuyerList();
    }

    /**
     * Only this request stops the refresh spinner, on both success and failure, so the spinner
     * ends when the profile request ends, whatever the other three are doing.
     */
    private void getUserInfo() {
        OkHttpNetManager.getInstance().requestUserInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.swipeContainer.setRefreshing(false);
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                binding.swipeContainer.setRefreshing(false);
                LoginResult result;
                try {
                    // fastjson throws JSONException for malformed text; that case shows a retry
                    // toast and leaves the previous user data in place.
                    result = JSON.parseObject(response, LoginResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    return;
                }
                if (result.isSuccess()) {
                    viewModel.setUserData(result.getUser());
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Failures here are silent: a network error, unparsable body or unsuccessful result leaves the
     * current bank data unchanged.
     */
    private void getBankList() {
        OkHttpNetManager.getInstance().requestBanklist(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                BanklistResult result;
                try {
                    result = JSON.parseObject(response, BanklistResult.class);
                } catch (JSONException e) {
                    return;
                }
                if (result.isSuccess()) {
                    List<BankData> list = result.getList();
                    // Only the first card is kept. An empty or missing list stores null, which
                    // onClick treats as "no card yet", opening the bank screen in new-card mode.
                    viewModel.setBankData(list == null || list.isEmpty() ? null : list.get(0));
                }
            }
        });
    }

    /**
     * Visibility flags are applied only when status equals 0; any other status or a parse failure
     * keeps the previous flags.
     */
    private void getPlatVisable() {
        OkHttpNetManager.getInstance().platVisable(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    PlatVisData platVisData = JSON.parseObject(response, PlatVisData.class);
                    if (platVisData.getStatus() == 0) {
                        platVisModel.setPlatVisData(platVisData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 依次取 5 个平台（1 淘宝 2 美丽说 3 京东 4 蘑菇街 5 拼多多）的买号，全部返回后一起交给 viewModel
     */
    private void getBuyerList() {
        // Each call creates its own accumulator and countdown, so overlapping reloads keep
        // separate tallies. The one-element array lets the anonymous callbacks decrement a counter
        // declared in the enclosing method.
        final List<BuyerData> buyerList = new ArrayList<>();
        final int[] left = {PLAT_COUNT};
        for (int plat = 1; plat <= PLAT_COUNT; plat++) {
            // All five callbacks add their accounts to the same list, in whatever order the
            // responses arrive.
            OkHttpNetManager.getInstance().requestBuyerlist(plat, null, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A failed request still counts down, so one error does not stop the list from
                    // being delivered with the accounts that did arrive.
                    onBuyerListReturned(buyerList, left);
                }

                @Override
                public void onResponse(String response) {
                    try {
                        BuyerlistResult result = JSON.parseObject(response, BuyerlistResult.class);
                        // An unsuccessful result or a null list contributes nothing but still
                        // counts as returned below.
                        if (result.isSuccess() && result.getList() != null) {
                            buyerList.addAll(result.getList());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    onBuyerListReturned(buyerList, left);
                }
            });
        }
    }

    /**
     * Decrements the shared counter and hands over the merged list only when it reaches zero.
     * Example: the counter goes 5, 4, 3, 2, 1, 0, and only the fifth return, whichever platform it
     * belongs to, calls setBuyerList.
     */
    private void onBuyerListReturned(List<BuyerData> buyerList, int[] left) {
        if (--left[0] == 0) {
            viewModel.setBuyerList(buyerList);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.layoutBindBank) {
            BankData bankData = viewModel.getBankData();
            Intent intent = new Intent(getApplicationContext(), BindBankDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // isfromnew is true exactly when no bank card was loaded; the holder name and the card
            // itself are added only when a card exists.
            intent.putExtra("isfromnew", bankData == null);
            if (bankData != null) {
                intent.putExtra("relName", bankData.getCname());
                intent.putExtra("bankdata", bankData);
            }
            startActivity(intent);
        } else if (v == binding.layoutQq) {
            // The QQ row does nothing until the profile request has filled in the user data.
            if (viewModel.getUserData() == null) {
                return;
            }
            String qq = viewModel.getUserData().getQq();
            // An empty QQ opens the bind dialog. An existing one opens ChangeQQActivity with the
            // current number and waits for it to return.
            if (TextUtils.isEmpty(qq)) {
                showBindQQDialog();
            } else {
                Intent intent = new Intent(this, ChangeQQActivity.class);
                intent.putExtra("oldQQ", qq);
                startActivityForResult(intent, REQUEST_CHANGE_QQ);
            }
        } else if (v == binding.layoutTb) {
            // Each platform row passes its fixed plat code, the same numbering that getBuyerList
            // uses.
            goBindBuyerActivity(1);
        } else if (v == binding.layoutMls) {
            goBindBuyerActivity(2);
        } else if (v == binding.layoutJd) {
            goBindBuyerActivity(3);
        } else if (v == binding.layoutMgj) {
            goBindBuyerActivity(4);
        } else if (v == binding.layoutPdd) {
            goBindBuyerActivity(5);
        }
    }

    private void goBindBuyerActivity(int plat) {
        Intent intent = new Intent(getApplicationContext(), BindBuyerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("plat", plat);
        startActivity(intent);
    }

    /**
     * 尚未绑定QQ时直接输入绑定（修改已有QQ走 ChangeQQActivity）
     */
    private void showBindQQDialog() {
        // The input is limited to digits. The callback trims whitespace, and an empty result shows
        // a toast without sending anything.
        new MaterialDialog.Builder(this)
                .title("绑定QQ号")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入QQ号", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        String qq = input.toString().trim();
                        if (TextUtils.isEmpty(qq)) {
                            Util.toastShortShow(getApplicationContext(), "请填写QQ号");
                        } else {
                            requestBindQQ(qq);
                        }
                    }
                })
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    private void requestBindQQ(String qq) {
        // Both callbacks dismiss the progress dialog first, so it closes whatever the outcome.
        showDialog();
        OkHttpNetManager.getInstance().requestBindqq(qq, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result;
                try {
                    result = JSON.parseObject(response, BaseResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    return;
                }
                if (result.isSuccess()) {
                    Util.toastShortShow(getApplicationContext(), "绑定成功");
                    // After a successful bind only the profile is reloaded, which refreshes the QQ
                    // held by the view model.
                    getUserInfo();
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChangeQQActivity 不回传结果，返回后重新读取用户信息
        if (requestCode == REQUEST_CHANGE_QQ) {
            // The profile is reloaded for this request code whatever the resultCode, so returning
            // without a change also triggers a reload.
            getUserInfo();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive runs first; only the binding-change action triggers the full reload.
        super.onReceive(context, intent);
        if ("event_binding_change".equals(intent.getAction())) {
            loadData();
        }
    }
}
