/*
 * Lets the user choose which bound accounts on five platforms should take tasks, asks the server
 * to start a dispatch, and then shows a spinning ring, an elapsed-time counter and a close button
 * until the dispatch ends. Each onResume shows a loading dialog and sends two requests:
 * platVisable, and requestTakeAccounts, which on success chains requestTriggerStatus so that a
 * dispatch already running on the server is shown again. actionRotateAnim is the one switch
 * between the idle and dispatching states. It keeps isRotate and the view model's dispatching flag
 * in step, and it starts or clears two Handler loops: a one-second timer tick and a result poll
 * every 60 seconds. onPause clears both loops, and the next onResume rebuilds the state from the
 * server.
 */
package com.norvario.chd.activity.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.order.ChooseTaskAccountActivity;
import com.norvario.chd.activity.user.bindaccount.BindBuyerActivity;
import com.norvario.chd.activity.user.bindaccount.BindUserActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.PlatVisData;
import com.norvario.chd.data.TakeAccountsData;
import com.norvario.chd.data.TakeAccountsResult;
import com.norvario.chd.data.TriggerStatusResult;
import com.norvario.chd.databinding.ActivityDispatchTaskNewBinding;
import com.norvario.chd.databinding.LayoutGuideDispatchBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.service.GeTuiPushService;
import com.norvario.chd.utils.MiscUtils;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.viewmodel.DispatchTaskViewModelNew;
import com.norvario.chd.viewmodel.bindaccount.PlatVisViewModel;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registers itself with all five platform switches so that onCheckedChanged receives every toggle;
 * clicks go to onClick, which overrides the base class handler and calls it first.
 */
public class DispatchTaskActivityNew extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    /**
     * Created in onCreate; every other method assumes it is already set, so nothing may touch the
     * views before setContentView runs.
     */
    ActivityDispatchTaskNewBinding binding;
    /**
     * Holds the account data and the per-platform switch flags that onClick and startDispatchTask
     * read, and is told by actionRotateAnim whether a dispatch is running.
     */
    DispatchTaskViewModelNew viewModel;
    PlatVisViewModel platVisViewModel;

    /**
     * Copied from each successful platVisable reply and passed on as an extra by
     * goChooseTaskActivity; it stays 0 until the first such reply arrives.
     */
    private int sellbackmoney;
    boolean isCheckError = false;

    /**
     * Start of the current dispatch in milliseconds, taken either from the server's itime or from
     * the local clock when startDispatchTask succeeds.
     */
    private long dispatchTime;
    /**
     * A local clock that moves forward by exactly 1000 on every tick instead of being read again,
     * so the shown elapsed time is currentTime minus dispatchTime on whichever clock gave the
     * start values.
     */
    private long currentTime;
    /**
     * Runs only the elapsed-time loop; the polling loop has its own Handler so that each can be
     * cleared without disturbing the other.
     */
    private Handler dispatchTimeHandler = new Handler();
    /**
     * Each run shows the elapsed time, moves the local clock forward one second and posts itself
     * again; the loop continues until removeDispatchCallbacks clears this handler.
     */
    private Runnable dispatchRunnable = () -> {
        try {
            long totalTime = currentTime - dispatchTime;

            // Fires only when the elapsed time is an exact multiple of 900000 ms (15 minutes), for
            // example 900000 or 1800000. Because each tick adds exactly 1000, this can happen only
            // when the starting gap is a whole number of seconds. The greater-than-zero test keeps
            // it from firing on the first tick, where the gap is 0.
            if (totalTime > 0 && totalTime % (15 * 60 * 1000) == 0) {
                showLongTimeNoPickDialog();
            }

            binding.tvTime.setText(Util.getTimeCountdown(totalTime));
            currentTime = currentTime + 1000;
            // If any earlier line throws, the empty catch below skips this repost and the timer
            // stops ticking.
            dispatchTimeHandler.postDelayed(DispatchTaskActivityNew.this.dispatchRunnable, 1000);
        } catch (Exception e) {
        }
    };

    /**
     * Spins ivCircleRoate while a dispatch is running; it is built once in initView and restarted
     * by actionRotateAnim.
     */
    ObjectAnimator objectAnimator;
    // 旋转动画当前角度
    float endValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only binds views and listeners here; data is loaded in onResume, so coming back from the
        // chooser or bind screens refreshes it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch_task_new);
        viewModel = new DispatchTaskViewModelNew();
        platVisViewModel = new PlatVisViewModel();
        // The layout's binding expressions read both view models, so they are attached before any
        // request can fill them.
        binding.setViewModel(viewModel);
        binding.setPlatViewModel(platVisViewModel);
        initView();
        initButtonListener();
    }

    /**
     * Sets up the header and builds the rotation animator without starting it; actionRotateAnim
     * starts and ends it later.
     */
    private void initView() {
        binding.layoutHeader.tvTitle.setText("接任务");
        binding.layoutHeader.btnBack.setVisibility(View.VISIBLE);

        objectAnimator = ObjectAnimator.ofFloat(binding.ivCircleRoate, "rotation", 0f, 360);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the ring makes one full turn per 1000
        // ms until end() is called.
        objectAnimator.setDuration(1000).setRepeatCount(-1);
        // The linear interpolator keeps the speed steady across the seams between repeats.
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                endValue = (float) valueAnimator.getAnimatedValue();
            }
        });
    }

    /**
     * True while the dispatching state is shown. Only actionRotateAnim sets it;
     * requestTriggerStatus and the polling runnable read it.
     */
    boolean isRotate;

    private void showGuideHint() {
        if (mApplication.hasAccountData("event_dispatch_first_into")) {
            binding.linMain.setVisibility(View.VISIBLE);
            return;
        }
        mApplication.setAccountData("event_dispatch_first_into", "false");
        binding.linMain.setVisibility(View.GONE);
        binding.viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                LayoutGuideDispatchBinding inflateBinding = DataBindingUtil.bind(inflated);
                inflateBinding.ivNext1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inflateBinding.rlGuide1.setVisibility(View.GONE);
                        inflateBinding.rlGuide2.setVisibility(View.VISIBLE);
                        inflateBinding.ivNext2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                inflateBinding.rlGuide2.setVisibility(View.GONE);
                                inflateBinding.rlGuide3.setVisibility(View.VISIBLE);
                                inflateBinding.ivNext3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        inflateBinding.rlGuide3.setVisibility(View.GONE);
                                        inflateBinding.rlGuide4.setVisibility(View.VISIBLE);
                                        inflateBinding.ivNext4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                binding.linMain.setVisibility(View.VISIBLE);
                                                inflateBinding.rlGuide.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
        binding.viewStub.getViewStub().inflate();
    }

    @Override
    public void initButtonListener() {
        // Every platform has three tiles (set, _get, _no) and one switch. All the tiles go to
        // onClick and all the switches go to onCheckedChanged.
        super.initButtonListener();

        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.ivRule.setOnClickListener(this);

        binding.flSetTb.setOnClickListener(this);
        binding.flSetJd.setOnClickListener(this);
        binding.flSetMgj.setOnClickListener(this);
        binding.flSetMls.setOnClickListener(this);
        binding.flSetPdd.setOnClickListener(this);

        binding.flSetTbGet.setOnClickListener(this);
        binding.flSetJdGet.setOnClickListener(this);
        binding.flSetMgjGet.setOnClickListener(this);
        binding.flSetMlsGet.setOnClickListener(this);
        binding.flSetPddGet.setOnClickListener(this);

        binding.flSetTbNo.setOnClickListener(this);
        binding.flSetJdNo.setOnClickListener(this);
        binding.flSetMgjNo.setOnClickListener(this);
        binding.flSetMlsNo.setOnClickListener(this);
        binding.flSetPddNo.setOnClickListener(this);

        binding.switchTb.setOnCheckedChangeListener(this);
        binding.switchJd.setOnCheckedChangeListener(this);
        binding.switchMgj.setOnCheckedChangeListener(this);
        binding.switchMls.setOnCheckedChangeListener(this);
        binding.switchPdd.setOnCheckedChangeListener(this);

        binding.btnDispatch.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading dialog is closed by the account or trigger-status callbacks, not here.
        showDialog("", "");
        requestTakeAccounts();
        platVisable();
        // Shows the success dialog again with taskData while isGetDispatch is set.
        if (isGetDispatch) {
            showDisPatchSuccessDialog(taskData);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears both loops so that nothing ticks or polls while the screen is hidden;
        // removeDispatchCallbacks also resets the start times, which requestTriggerStatus then
        // reloads from the server.
        stopWaitRequest();
        removeDispatchCallbacks();
    }

    /**
     * Asks the server whether a dispatch is already running for this user. If it is, the server's
     * start time and current time are loaded and the dispatching state is turned on.
     */
    private void requestTriggerStatus() {
        // Records the state at the moment the request is sent, so that the reply can tell an old
        // dispatch from one started while the request was in flight.
        final boolean wasRotating = isRotate;
        OkHttpNetManager.getInstance().requestTriggerStatus(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                TriggerStatusResult result;
                try {
                    result = JSON.parseObject(response, TriggerStatusResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试");
                    // A reply that cannot be parsed closes the screen instead of leaving it in an
                    // unknown state.
                    finish();
                    return;
                }
                if (result.isSuccess()) {
                    // An empty bind id, or the value "0", leaves the screen idle, ending a dispatch
                    // shown since before this request, and does not start the rotation or the timer.
                    if (!MiscUtils.isNotEmpty(result.getBindid()) || result.getBindid().equals("0")) {
                        // If startDispatchTask switched dispatching on after this request went
                        // out, wasRotating is false and that newer dispatch is left running.
                        if (wasRotating && isRotate) {
                            actionRotateAnim(false);
                        }
                        return;
                    }
                    try {
                        // If either server time fails to parse, the earlier values are kept and
                        // dispatching still starts.
                        dispatchTime = Util.parseDate(result.getItime()).getTime();
                        currentTime = Util.parseDate(result.getSystime()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    actionRotateAnim(true);
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Loads the bound accounts into the view model. Only after that succeeds is
     * requestTriggerStatus called, so the trigger state is always applied on top of fresh account
     * data.
     */
    private void requestTakeAccounts() {
        OkHttpNetManager.getInstance().requestTakeAccounts(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                TakeAccountsResult result;
                try {
                    result = JSON.parseObject(response, TakeAccountsResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }

                if (result.isSuccess()) {
                    viewModel.setTakeAccountsResult(result);
                    requestTriggerStatus();
                } else {
                    onHttpError(result);
                }
                // Runs after both branches, so the loading dialog closes on success and on a
                // server-reported failure alike.
                dismissDialog();
            }
        });
    }

    /**
     * Loads platform visibility data. A reply that does not parse is dropped without a message,
     * and only a non-null result with status 0 is applied.
     */
    private void platVisable() {
        OkHttpNetManager.getInstance().platVisable(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                PlatVisData platVisData;
                try {
                    platVisData = JSON.parseObject(response, PlatVisData.class);
                } catch (JSONException e) {
                    return;
                }
                if (platVisData != null && platVisData.getStatus() == 0) {
                    platVisViewModel.setPlatVisData(platVisData);
                    // Kept for the next goChooseTaskActivity call.
                    sellbackmoney = platVisData.getSellbackmoney();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Account tiles respond only while no dispatch is running; the dispatch, close and rule
        // buttons below respond in both states.
        if (!viewModel.getIsTaskDispatching()) {
            if (v.getId() == R.id.fl_set_tb) {
                // Platform codes sent as the plat extra: 1 for tb, 2 for mls, 3 for jd, 4 for mgj
                // and 5 for pdd. With zero bound accounts the bind prompt is shown instead of the
                // chooser.
                if (viewModel.getTbplatnum() == 0) {
                    showGoBindDialog("你还没有绑定淘宝账号，每个彩虹岛账号最多可以绑定3个淘宝账号。");
                } else {
                    goChooseTaskActivity(1, viewModel.getTbData(), viewModel.getTbplatnum());
                }
            } else if (v.getId() == R.id.fl_set_jd) {
                if (viewModel.getJdplatnum() == 0) {
                    showGoBindDialog("你还没有绑定京东账号，每个彩虹岛账号最多可以绑定1个京东账号。");
                } else {
                    goChooseTaskActivity(3, viewModel.getJdData(), viewModel.getJdplatnum());
                }
            } else if (v.getId() == R.id.fl_set_mgj) {
                if (viewModel.getMgjplatnum() == 0) {
                    showGoBindDialog("你还没有绑定蘑菇街账号，每个彩虹岛账号最多可以绑定1个蘑菇街账号。");
                } else {
                    goChooseTaskActivity(4, viewModel.getMgjData(), viewModel.getMgjplatnum());
                }
            } else if (v.getId() == R.id.fl_set_mls) {
                if (viewModel.getMlsplatnum() == 0) {
                    showGoBindDialog("你还没有绑定美丽说账号，每个彩虹岛账号最多可以绑定1个美丽说账号。");
                } else {
                    goChooseTaskActivity(2, viewModel.getMlsData(), viewModel.getMlsplatnum());
                }
            } else if (v.getId() == R.id.fl_set_pdd) {
                if (viewModel.getPddplatnum() == 0) {
                    showGoBindDialog("你还没有绑定拼多多账号，每个彩虹岛账号最多可以绑定1个拼多多账号。");
                } else {
                    goChooseTaskActivity(5, viewModel.getPddData(), viewModel.getPddplatnum());
                }
            } else if (v.getId() == R.id.fl_set_tb_get) {
                goChooseTaskActivity(1, viewModel.getTbData(), viewModel.getTbplatnum());
            } else if (v.getId() == R.id.fl_set_jd_get) {
                goChooseTaskActivity(3, viewModel.getJdData(), viewModel.getJdplatnum());
            } else if (v.getId() == R.id.fl_set_mls_get) {
                goChooseTaskActivity(2, viewModel.getMlsData(), viewModel.getMlsplatnum());
            } else if (v.getId() == R.id.fl_set_mgj_get) {
                goChooseTaskActivity(4, viewModel.getMgjData(), viewModel.getMgjplatnum());
            } else if (v.getId() == R.id.fl_set_pdd_get) {
                goChooseTaskActivity(5, viewModel.getPddData(), viewModel.getPddplatnum());
            } else if (v.getId() == R.id.fl_set_tb_no) {
                // With more than one tb account, the chooser opens so that another account can be
                // picked; with one, the status message explains why it cannot take tasks. The
                // other platforms' _no tiles always show the status message.
                if (viewModel.getTbplatnum() > 1) {
                    goChooseTaskActivity(1, viewModel.getTbData(), viewModel.getTbplatnum());
                } else {
                    showSetNoMessage(viewModel.getTbData());
                }
            } else if (v.getId() == R.id.fl_set_jd_no) {
                showSetNoMessage(viewModel.getJdData());
            } else if (v.getId() == R.id.fl_set_mgj_no) {
                showSetNoMessage(viewModel.getMgjData());
            } else if (v.getId() == R.id.fl_set_mls_no) {
                showSetNoMessage(viewModel.getMlsData());
            } else if (v.getId() == R.id.fl_set_pdd_no) {
                showSetNoMessage(viewModel.getPddData());
            }
        }

        if (v.getId() == R.id.btn_dispatch) {
            // At least one platform switch must be on; otherwise only a toast is shown and no
            // request is sent.
            if (!viewModel.getIsTbChecked() && !viewModel.getIsJdChecked() && !viewModel.getIsMgjChecked() && !viewModel.getIsMlsChecked() && !viewModel.getIsPddChecked()) {
                Util.toastShortShow(getApplicationContext(), "当前未选择任何接单账号");
            } else {
                startDispatchTask();
            }
        } else if (v.getId() == R.id.btn_close) {
            cancelDispatchTask();
        } else if (v.getId() == R.id.iv_rule) {
            // Opens the rule page in WebActivity, with the URL and the page title passed as the
            // extras "url" and "title".
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", ApiConstant.RULE_DISPATCH_TASK);
            intent.putExtra("title", "规则说明");
            startActivity(intent);
        }
    }

    private void cancelDispatchTask() {
        // A cancel from the close button leaves the screen open.
        cancelDispatchTask(false);
    }

    /**
     * Asks the server to end the dispatch and switches to the idle state only after the server
     * confirms. With isCloseActivity true, as sent by the poll on status 900, the screen is then
     * closed.
     */
    private void cancelDispatchTask(final boolean isCloseActivity) {
        // Disabled for the duration of the request so that a second tap cannot send a second
        // cancel. Every failure path enables it again; on success actionDisappear keeps it
        // disabled and hides it.
        binding.btnClose.setEnabled(false);
        OkHttpNetManager.getInstance().requestCancelDispatchTask(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.btnClose.setEnabled(true);
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseResult result = JSON.parseObject(response, BaseResult.class);
                    if (result.isSuccess()) {
                        actionRotateAnim(false);
                        if (isCloseActivity) {
                            finish();
                        }
                    } else {
                        binding.btnClose.setEnabled(true);
                        onHttpError(result);
                    }
                } catch (Exception e) {
                    binding.btnClose.setEnabled(true);
                    Util.toastShortShow(getApplicationContext(), "无法取消...ORZ");
                }
            }
        });
    }

    private void initPushManager() {
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        Tag mTag = new Tag();
        mTag.setName(mApplication.getAccountData("key_userid"));
        PushManager.getInstance().setTag(this.getApplicationContext(), new Tag[]{mTag}, "001");
        PushManager.getInstance().bindAlias(getApplicationContext(), Util.MD5(Util.getDeviceid(mApplication.getApplication())));
    }

    /**
     * The button is disabled at once so that repeated taps cannot send several trigger requests;
     * every path that does not start the dispatch enables it again.
     */
    private void startDispatchTask() {
        binding.btnDispatch.setEnabled(false);
        // The push client id is read from the cached account data first. If none is cached, it is
        // taken from PushManager and saved for next time; if PushManager also has none, the
        // dispatch is not started.
        String clientId = mApplication.getAccountData("key_push_client_id");

        if (TextUtils.isEmpty(clientId)) {
            clientId = PushManager.getInstance().getClientid(getApplicationContext());
            if (TextUtils.isEmpty(clientId)) {
                Util.toastShortShow(getApplicationContext(), "请稍等重试或尝试重新登录,若始终无法开启,请耐心等待下版更新解决");
                binding.btnDispatch.setEnabled(true);
                return;
            }
            mApplication.setAccountData("key_push_client_id", clientId);
        }

        // Platforms that are switched off, or have no account data, are sent as empty strings. For
        // example, with only tb and pdd switched on, the other three ids are "".
        String tbBindUserId = "";
        String jdBindUserId = "";
        String mlsBindUserId = "";
        String mgjBindUserId = "";
        String pddBindUserId = "";

        if (viewModel.getIsTbChecked()) {
            TakeAccountsData takeAccountsData = viewModel.getTbData();
            if (takeAccountsData != null) {
                tbBindUserId = takeAccountsData.getBindid();
            }
        }

        if (viewModel.getIsJdChecked()) {
            TakeAccountsData takeAccountsData = viewModel.getJdData();
            if (takeAccountsData != null) {
                jdBindUserId = takeAccountsData.getBindid();
            }
        }

        if (viewModel.getIsMlsChecked()) {
            TakeAccountsData takeAccountsData = viewModel.getMlsData();
            if (takeAccountsData != null) {
                mlsBindUserId = takeAccountsData.getBindid();
            }
        }

        if (viewModel.getIsMgjChecked()) {
            TakeAccountsData takeAccountsData = viewModel.getMgjData();
            if (takeAccountsData != null) {
                mgjBindUserId = takeAccountsData.getBindid();
            }
        }

        if (viewModel.getIsPddChecked()) {
            TakeAccountsData takeAccountsData = viewModel.getPddData();
            if (takeAccountsData != null) {
                pddBindUserId = takeAccountsData.getBindid();
            }
        }

        // The ids are passed in the order tb, jd, mls, mgj, pdd, which is not the order of the
        // plat codes used elsewhere in this class.
        OkHttpNetManager.getInstance().requestTriggerTask(clientId, tbBindUserId, jdBindUserId, mlsBindUserId, mgjBindUserId, pddBindUserId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.btnDispatch.setEnabled(true);
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseResult result = JSON.parseObject(response, BaseResult.class);
                    if (result.isSuccess()) {
                        // This reply carries no server times, so both values come from the local
                        // clock and the counter starts near zero.
                        dispatchTime = System.currentTimeMillis();
                        currentTime = System.currentTimeMillis();
                        actionRotateAnim(true);
                        String msg = result.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            Util.toastLongShow(getApplicationContext(), msg);
                        }
                    } else {
                        binding.btnDispatch.setEnabled(true);
                        onHttpError(result);
                    }
                } catch (Exception e) {
                    binding.btnDispatch.setEnabled(true);
                    Util.toastShortShow(getApplicationContext(), "无法接单，请重试...ORZ");
                }
            }
        });
    }

    // 查看账号是否可用
    private void showSetNoMessage(final TakeAccountsData takeAccountsData) {
        // Status 0 means under review, 2 means refused and 3 means frozen; any other value does
        // nothing.
        int status = takeAccountsData.getAccstatus();
        if (status == 0) {
            Util.toastShortShow(getApplicationContext(), "账号正在审核中，审核通过才能接任务哦");
        } else if (status == 2) {
            showRefuseDialog(takeAccountsData);
        } else if (status == 3) {
            showFreezeDialog(takeAccountsData);
        }
    }

    /**
     * takeAccountsData is sent as a JSON string and is left out when null, so the receiving screen
     * must parse it and cope with its absence.
     */
    public void goChooseTaskActivity(int plat, TakeAccountsData takeAccountsData, int count) {
        Intent intent = new Intent(this, ChooseTaskAccountActivity.class);
        intent.putExtra("plat", plat);
        intent.putExtra("num", count);
        intent.putExtra("sellbackmoney", sellbackmoney);
        if (takeAccountsData != null) {
            intent.putExtra("takeAccountsData", JSON.toJSONString(takeAccountsData));
        }
        startActivity(intent);
    }

    /**
     * 未绑定账号的提示框
     *
     * @param message
     */
    private void showGoBindDialog(String message) {
        // The positive button only dismisses. The neutral button dismisses and opens
        // BindUserActivity, and when the user returns, onResume reloads the account list.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(message)
                .positiveText("下次再说")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .neutralText("立即去绑定")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), BindUserActivity.class);
                        startActivity(intent);
                    }
                }).build();
        dialog.show();
    }

    /**
     * 账号被冻结的提示框
     *
     * @param takeAccountsData
     */
    private void showFreezeDialog(TakeAccountsData takeAccountsData) {
        // The message is filled with the platform name from TaskDataUtil, the account's tbuser and
        // its freezereason; the details button passes the same plat on to BindBuyerActivity.
        final String message = String.format("你绑定的%s账号%s已被冻结无法接任务，原因：%s", TaskDataUtil.getPlatString(takeAccountsData.getPlat()), takeAccountsData.getTbuser(), takeAccountsData.getFreezereason());
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(message)
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .neutralText("查看账号详情")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), BindBuyerActivity.class);
                        intent.putExtra("plat", takeAccountsData.getPlat());
                        startActivity(intent);
                    }
                }).build();
        dialog.show();
    }

    /**
     * 审核未通过，查看账号是否可用
     *
     * @param takeAccountsData
     */
    private void showRefuseDialog(final TakeAccountsData takeAccountsData) {
        // Built like the frozen dialog, but the reason shown is refusereason.
        final String message = String.format("你绑定的%s账号%s审核不通过无法接任务，原因：%s",TaskDataUtil.getPlatString(takeAccountsData.getPlat()), takeAccountsData.getTbuser(), takeAccountsData.getRefusereason());
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content(message)
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .neutralText("查看账号详情")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), BindBuyerActivity.class);
                        intent.putExtra("plat", takeAccountsData.getPlat());
                        startActivity(intent);
                    }
                }).build();
        dialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.switch_tb) {
            viewModel.setTbChecked(isChecked);
        } else if (buttonView.getId() == R.id.switch_jd) {
            viewModel.setJdChecked(isChecked);
        } else if (buttonView.getId() == R.id.switch_mgj) {
            viewModel.setMgjChecked(isChecked);
        } else if (buttonView.getId() == R.id.switch_mls) {
            viewModel.setMlsChecked(isChecked);
        } else if (buttonView.getId() == R.id.switch_pdd){
            viewModel.setPddChecked(isChecked);
        }
    }

    /**
     * Sets isRotate and the view model flag first, so that onClick and the polling runnable see
     * the new state before any view changes are made.
     */
    private void actionRotateAnim(boolean isRotate) {
        this.isRotate = isRotate;
        viewModel.setTaskDispatching(this.isRotate);
        if (!isRotate) {
            // Stopping clears the result poll and the timer, and hides the ring, the counter and
            // the close button.
            stopWaitRequest();
            binding.ivCircleRoate.setVisibility(View.INVISIBLE);
            removeDispatchCallbacks();
            binding.tvTime.setVisibility(View.INVISIBLE);
            binding.btnDispatch.setEnabled(true);
            binding.btnDispatch.setText("接单");
            actionDisappear(binding.btnClose);
            // Ending an animator jumps to its end value, so setting the range to 0..endValue first
            // leaves the ring resting at its current angle. For example, a ring stopped at 200
            // degrees stays at 200.
            objectAnimator.setFloatValues(0, endValue);
            objectAnimator.end();
        } else {
            // The first poll runs 60 seconds after the start.
            startWaitRequest();
            binding.ivCircleRoate.setVisibility(View.VISIBLE);
            // post, rather than postDelayed, makes the first tick run at once, so the counter
            // appears without a one-second blank.
            dispatchTimeHandler.post(dispatchRunnable);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.btnDispatch.setEnabled(false);
            binding.btnDispatch.setText("接单中");
            actionAppear(binding.btnClose);
            // Restarts from the resting angle, for example 200 to 560, so the ring does not jump
            // back to 0.
            objectAnimator.setFloatValues(endValue, endValue + 360f);
            objectAnimator.start();
        }
    }

    private void removeDispatchCallbacks() {
        // Passing null removes every pending tick of the timer handler.
        dispatchTimeHandler.removeCallbacksAndMessages(null);
        binding.tvTime.setText("");
        // Both values are reset to now, so the elapsed time is about zero until new start values
        // are set.
        dispatchTime = System.currentTimeMillis();
        currentTime = System.currentTimeMillis();
    }

    /**
     * Enables and shows each view, then scales it from 0 to full size. All the views animate
     * together for 300 / 3 * 2 = 200 ms in integer arithmetic.
     */
    private void actionAppear(final View... views) {
        List<Animator> animators = new ArrayList<>();
        for (final View view : views) {
            view.setEnabled(true);
            view.setVisibility(View.VISIBLE);
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0, 1.0f);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0, 1.0f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY)
                    .setDuration(300 / 3 * 2);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            animators.add(objectAnimator);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    /**
     * Each view is disabled before it starts shrinking, so taps during the 200 ms animation do
     * nothing. It is set INVISIBLE only when the animation ends, so it keeps its place in the
     * layout.
     */
    private void actionDisappear(final View... views) {
        List<Animator> animatorList = new ArrayList<>();
        for (final View view : views) {
            view.setEnabled(false);
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY)
                    .setDuration(300 / 3 * 2);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.INVISIBLE);
                }
            });
            animatorList.add(objectAnimator);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    /**
     * Leaves start, cancel and repeat empty, so each subclass has to supply only onAnimationEnd.
     */
    private abstract class AnimatorEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A broadcast with this action only switches the screen to idle; no cancel request is sent
        // to the server.
        if (intent.getAction().equals("com.norvario.chd")) {
            actionRotateAnim(false);
        }
    }

    /**
     * Drives only the result poll; stopWaitRequest clears it without touching the elapsed-time
     * timer.
     */
    private Handler handler = new Handler();
    /**
     * Each run sends one poll, and only status 800 schedules the next one 60 seconds later. Status
     * 0 shows the server's message and 801 an empty one in the success dialog, and both then go
     * idle; 900 cancels on the server and closes the screen. Any other status, a network error or
     * a bad reply stops polling but leaves the dispatching state shown.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRotate) {
                OkHttpNetManager.getInstance().requestWaitResult(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        stopWaitRequest();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            BaseResult result = JSON.parseObject(response, BaseResult.class);
                            int status = result.getStatus();
                            if (status == 0) {
                                showDisPatchSuccessDialog(result.getMsg());
                                actionRotateAnim(false);
                            } else if (status == 800) {
                                handler.postDelayed(runnable, 60000L);
                            } else if (status == 801) {
                                showDisPatchSuccessDialog("");
                                actionRotateAnim(false);
                            } else if (status == 900) {
                                cancelDispatchTask(true);
                            }
                        } catch (Exception e) {
                            stopWaitRequest();
                        }
                    }
                });
            } else {
                // The dispatch has already ended, so any poll still queued is removed.
                stopWaitRequest();
            }
        }
    };

    public void startWaitRequest() {
        try {
            // The first poll goes out 60000 ms after the dispatch starts.
            handler.postDelayed(runnable, 60000L);
        } catch (Exception e) {
        }
    }

    public void stopWaitRequest() {
        try {
            // Removes every queued poll of this handler.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    /**
     * Shows a long toast rather than a dialog; the timer calls it each time the wait reaches a
     * whole multiple of 15 minutes.
     */
    public void showLongTimeNoPickDialog() {
        Util.toastLongShow(getApplicationContext(), "当前接单人数较多，等待时间越久接单概率越大哦~");
    }

    @Override
    public void showDisPatchSuccessDialog(String data) {
        super.showDisPatchSuccessDialog(data);
    }
}
