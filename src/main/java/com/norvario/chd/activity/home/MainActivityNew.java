/*
 * Runs the app's main screen, which swaps five bottom-bar tabs as fragments that share one
 * container and are hidden or shown rather than replaced. On creation it queues background
 * requests for rule data for ids 1 to 19 and 99, each in two variants, and the callbacks store the
 * results in the application's account data. If the launching intent sets the freeze flag, it
 * fetches the freeze reason and shows a dialog that cannot be cancelled. The fragment fields are
 * created on first selection and are shared by switchContent, hideAllFragment and onReceive. Count
 * broadcasts refresh the tab badges and are passed on to every tab fragment that has been created.
 */
package com.norvario.chd.activity.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.ApkFile;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.data.FreezeReslut;
import com.norvario.chd.data.RulemsgResult;
import com.norvario.chd.databinding.ActivityMainNewBinding;
import com.norvario.chd.fragment.AppealFragmentNew;
import com.norvario.chd.fragment.BaseSupportFragment;
import com.norvario.chd.fragment.HomeFragment;
import com.norvario.chd.fragment.MessageFragmentNew;
import com.norvario.chd.fragment.TaskFragmentNew;
import com.norvario.chd.fragment.TaskHomeFragmentNew;
import com.norvario.chd.fragment.UserFragmentNew;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.AppUtils;
import com.norvario.chd.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

public class MainActivityNew extends BaseActivity {
    ActivityMainNewBinding binding;

    /**
     * Reassigned on every switchContent call; hideAllFragment uses this field, so it must run only
     * after switchContent has set it.
     */
    FragmentManager mFragmentManager;
    /**
     * The tab fragment shown last. It is re-shown when the login check blocks a switch to another
     * tab.
     */
    public BaseSupportFragment currentFragment;
    /**
     * Each tab fragment field stays null until its tab is first selected, then the same instance
     * is reused. A null field is skipped when hiding tabs and when forwarding broadcasts.
     */
    BaseSupportFragment homeFragment;
    BaseSupportFragment taskFragment;
    BaseSupportFragment taskHomeFragment;
    BaseSupportFragment appealFragment;
    BaseSupportFragment userFragment;

    /**
     * A second back press within waitTime milliseconds of touchTime exits; touchTime starts at 0,
     * so the first press always shows the hint.
     */
    long waitTime = 2000;
    long touchTime = 0;
    /**
     * Tab positions for switchPosition, which maps each one to a bottom-bar radio button.
     */
    public static final int POSITION_HOME = 0;
    public static final int POSITION_TASK = 1;
    public static final int POSITION_TASK_HOME = 2;
    public static final int POSITION_APPEAL = 3;
    public static final int POSITION_USER = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Only queues the rule requests; their results arrive later through callbacks and do not
        // block building the layout.
        downloadRule();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        // Fires on every check change, including calls to setChecked from switchPosition, so
        // checking a button in code also switches the fragment.
        binding.rgBottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchContent(checkedId);
            }
        });
        // Home is selected first without going through the radio group, and unlike the other tabs
        // it has no login check.
        switchContent(R.id.rb_bar_home);


        //如果是被冻结，弹出提示
        boolean isfreeze = getIntent().getBooleanExtra("isfreeze", false);
        if (isfreeze) {
            showDialogFreeze();

        }

    }

    private void showDialogFreeze() {


        // 获取冻结原因
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        OkHttpNetManager.getInstance().requestFreezeReason(new StringCallback() {

            @Override
            public void onResponse(String response) {
                // All five displayed values come from the freeze object inside the parsed result.
                FreezeReslut result = com.alibaba.fastjson.JSON.parseObject(response, FreezeReslut.class);
                if (result.isSuccess()) {
                    String startTime = result.getFreeze().getStarttime();
                    String endTime = result.getFreeze().getEndtime();
                    String reson = result.getFreeze().getReason();
                    String admin = result.getFreeze().getAdmin();
                    String userId = result.getFreeze().getUserid();


                    View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
                    TextView txDetail = (TextView) view.findViewById(R.id.msg);
                    txDetail.setText("您的彩虹岛账号已经被冻结了");
                    TextView txContent = ((TextView) view.findViewById(R.id.text));
                    // Html.fromHtml turns each <br> into a line break, so each freeze detail
                    // appears on its own line; the values are placed into the markup as received.
                    txContent.setText(Html.fromHtml("您的彩虹岛账号" + admin + "由于违反彩虹岛平台规定，已被冻结,详情请联系客服。" + "<br>" + "冻结ID:" + userId + "<br>" + "冻结原因:" + reson + "<br>" + "冻结开始时间：" + startTime + "<br>" + "冻结结束时间：" + endTime));
                    txContent.setVisibility(View.VISIBLE);
                    // Back or an outside tap cannot close the dialog, leaving the contact button
                    // as its only action.
                    alert.setCancelable(false);

                    View.OnClickListener listener = new View.OnClickListener() {
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.btn_enter:
                                    // Checks whether the messaging app with this package name is
                                    // installed. If it is, the stored "key_qq" address is opened
                                    // with a view intent after the application exits; otherwise
                                    // only a toast is shown and the dialog stays open.
                                    if (ApkFile.isAPKinstall(getApplicationContext(), "com.tencent.mobileqq")) {
                                        String url = XwcApplicationLike.getInstance().getAccountData("key_qq");
                                        Uri uri = Uri.parse(url);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        mApplication.exit();
                                        startActivity(intent);
                                    } else {
                                        Util.toastShortShow(getApplicationContext(), "请先安装手机QQ");
                                    }
                                    break;
                            }
                        }
                    };

                    Button btnBuy;
                    btnBuy = (Button) view.findViewById(R.id.btn_enter);
                    btnBuy.setOnClickListener(listener);
                    btnBuy.setText("联系客服");
                    Button btnCancel;
                    btnCancel = (Button) view.findViewById(R.id.btn_cancel);
                    // The cancel button is hidden, so the contact button is the only button in the
                    // dialog.
                    btnCancel.setVisibility(View.GONE);
                    // Zero spacing on every side, so the inflated layout fills the dialog.
                    alert.setView(view, 0, 0, 0, 0);

                    alert.show();

                } else {

                    // A failed query shows no dialog; the base class error handling takes over.
                    // Network failures go to onHttpException instead.
                    onHttpError(result);

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are refreshed on every resume. The results come back as the count broadcast that
        // onReceive handles.
        mApplication.getCountInfo();
    }

    /**
     * Because super is not called, no fragments are restored after recreation, which matches the
     * fragment fields starting out null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) { // 不调用super，不保存fragment状态
    }

    /**
     * 切换标签bar
     */
    public void switchPosition(int position) {
        // Switches tabs indirectly: checking a button fires the radio group listener, which calls
        // switchContent. Any position outside the five constants does nothing.
        switch (position) {

            case POSITION_HOME:
                binding.rbBarHome.setChecked(true);
                break;
            case POSITION_TASK:
                binding.rbBarTask.setChecked(true);
                break;
            case POSITION_TASK_HOME:
                binding.rbBarAppeal.setChecked(true);
                break;
            case POSITION_APPEAL:
                binding.rbBarTaskHome.setChecked(true);
                break;
            case POSITION_USER:
                binding.rbBarUser.setChecked(true);
                break;
        }
    }

    /**
     * 任务主页tab下的消息fragment跳转到系统消息
     *
     */
    public void switchMessageFragmentToSys() {
        // If the tab fragment exists and its current child is not the system message child,
        // setChecked(0) selects that child. If the tab has not been created yet, only the tab
        // switch happens.
        if (taskHomeFragment != null) {
            switchPosition(POSITION_APPEAL);
            MessageFragmentNew messageFragmentNew = (MessageFragmentNew) taskHomeFragment;
            if (messageFragmentNew.currentChildFragment != null &&
                    messageFragmentNew.currentChildFragment != messageFragmentNew.messageSysFragment) {
                messageFragmentNew.setChecked(0);
            }
        } else {
            switchPosition(POSITION_APPEAL);
        }
    }

    /**
     * 根据底部栏选中项切换fragment
     */
    private void switchContent(int checkedId) {
        // Switching uses two transactions: hideAllFragment commits one that hides every created
        // tab, then this one adds the chosen fragment if needed and shows it. Both are committed
        // in order, so the hide runs before the show.
        mFragmentManager = getSupportFragmentManager();
        hideAllFragment();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        switch (checkedId) {

            case R.id.rb_bar_home:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                }
                // The tag check keeps a fragment from being added twice to the container; later
                // visits only change its visibility.
                if (mFragmentManager.findFragmentByTag("home") == null) {
                    transaction.add(R.id.content, homeFragment, "home");
                }
                // A show is added only when the fragment reports itself hidden; a fragment that
                // was just added is already visible.
                if (homeFragment.isHidden()) {
                    transaction.show(homeFragment);
                }
                currentFragment = homeFragment;
                break;
            case R.id.rb_bar_task:
                // Without a login, the login step is started, the previous fragment is shown
                // again, and the method returns.
                if (!AppUtils.checkIsLogin(this)) {
                    AppUtils.login(this);
                    // Because the hide queued earlier runs first, showing currentFragment here
                    // brings the previous tab back; currentFragment is left unchanged.
                    if (currentFragment != null) transaction.show(currentFragment).commit();
                    return;
                }
                if (taskFragment == null) {
                    taskFragment = TaskFragmentNew.newInstance();
                }
                if (mFragmentManager.findFragmentByTag("task") == null) {
                    transaction.add(R.id.content, taskFragment, "task");
                }
                if (taskFragment.isHidden()) {
                    transaction.show(taskFragment);
                }
                currentFragment = taskFragment;
                break;
            case R.id.rb_bar_task_home:
                // Same login check as the task tab: the login step starts and the previous tab is
                // shown again.
                if (!AppUtils.checkIsLogin(this)) {
                    AppUtils.login(this);
                    if (currentFragment != null) transaction.show(currentFragment).commit();
                    return;
                }
                if (taskHomeFragment == null) {
                    taskHomeFragment = TaskHomeFragmentNew.newInstance();
                }
                if (mFragmentManager.findFragmentByTag("taskHome") == null) {
                    transaction.add(R.id.content, taskHomeFragment, "taskHome");
                }
                if (taskHomeFragment.isHidden()) {
                    transaction.show(taskHomeFragment);
                }
                currentFragment = taskHomeFragment;
                break;
            case R.id.rb_bar_appeal:
                if (!AppUtils.checkIsLogin(this)) {
                    AppUtils.login(this);
                    if (currentFragment != null) transaction.show(currentFragment).commit();
                    return;
                }
                if (appealFragment == null) {
                    appealFragment = AppealFragmentNew.newInstance();
                }
                if (mFragmentManager.findFragmentByTag("appeal") == null) {
                    transaction.add(R.id.content, appealFragment, "appeal");
                }
                if (appealFragment.isHidden()) {
                    transaction.show(appealFragment);
                }
                currentFragment = appealFragment;
                break;
            case R.id.rb_bar_user:
                if (!AppUtils.checkIsLogin(this)) {
                    AppUtils.login(this);
                    if (currentFragment != null) transaction.show(currentFragment).commit();
                    return;
                }
                if (userFragment == null) {
                    userFragment = UserFragmentNew.newInstance();
                }
                if (mFragmentManager.findFragmentByTag("user") == null) {
                    transaction.add(R.id.content, userFragment, "user");
                }
                if (userFragment.isHidden()) {
                    transaction.show(userFragment);
                }
                currentFragment = userFragment;
                break;
        }
        // Used only when the chosen case did not return early. An id matching no case commits an
        // empty transaction after all tabs were hidden.
        transaction.commit();
    }

    /**
     * 隐藏fragment
     */
    private void hideAllFragment() {
        // Builds its own transaction and commits it before switchContent starts the next one; tabs
        // never created are skipped.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (taskFragment != null) {
            transaction.hide(taskFragment);
        }
        if (appealFragment != null) {
            transaction.hide(appealFragment);
        }
        if (taskHomeFragment != null) {
            transaction.hide(taskHomeFragment);
        }
        if (userFragment != null) {
            transaction.hide(userFragment);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Example: touchTime is 0, so a press at 10000 ms gives 10000 ≥ 2000, which shows the hint
        // and sets touchTime to 10000. A press at 11500 gives 1500 < 2000 and ends the process; a
        // press at 12500 instead would show the hint again.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - touchTime) >= waitTime) {
            Util.toastShortShow(getBaseContext(), "再按一次退出彩虹岛");
            touchTime = currentTime;
        } else {
            System.exit(0);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the count broadcast updates the badges, but every intent received here is still
        // passed on to the tab fragments below.
        if (intent.getAction().equals("com.norvario.chd.count_received")) {
            CountResult count = mApplication.getCountResult();

            // Adds five pending counts and subtracts the two cancel counts held by the
            // application. Example: 3+1+0+2+1 minus 2 and 1 gives 4.
            int waitTaskNum = count.getWaittaskcount() + count.getMsgetaskcount() + count.getWaitflowtaskcount() + count.getCancelflowordercount() + count.getCancelordercount()
                    - mApplication.getCancelFlowOrderCount() - mApplication.getCancelOrderCount();

            if (waitTaskNum > 0) {
                // The badge text is capped: 150 pending tasks show "99", and 0 or less hides the
                // badge.
                if (waitTaskNum > 99) {
                    binding.tvTaskNumber.setText("99");
                } else {
                    binding.tvTaskNumber.setText(waitTaskNum + "");
                }
                binding.rlPointTask.setVisibility(View.VISIBLE);
            } else {
                binding.rlPointTask.setVisibility(View.INVISIBLE);
            }
            // The appeal badge shows the two appeal counts added together, capped at "99" the same
            // way.
            if (count.getAppealcount() + count.getBeappealcount() > 0) {
                if (count.getAppealcount() + count.getBeappealcount() > 99) {
                    binding.tvAppealNumber.setText("99");
                } else {
                    binding.tvAppealNumber.setText((count.getAppealcount() + count.getBeappealcount()) + "");
                }
                binding.rlPointAppeal.setVisibility(View.VISIBLE);
            } else {
                binding.rlPointAppeal.setVisibility(View.INVISIBLE);
            }
            // The user tab shows only a dot, with no number, when anything is waiting to be
            // attached or there are unread messages of either kind.
            if (count.getWaitattachcount() > 0 || (count.getUnreadnum() + count.getUnreadsysnum()) > 0) {
                binding.rlPointUser.setVisibility(View.VISIBLE);
            } else {
                binding.rlPointUser.setVisibility(View.INVISIBLE);
            }
            // Unlike the other badges, this number is shown without a cap.
            if (count.getTaskcount_sy() > 0) {
                binding.rlPointTry.setVisibility(View.VISIBLE);
                binding.tvTryNumber.setText(count.getTaskcount_sy() + "");
            } else {
                binding.rlPointTry.setVisibility(View.INVISIBLE);
            }
        }
        // Every tab fragment created so far gets the intent, whether it is visible or hidden.
        if (homeFragment != null) {
            homeFragment.onReceive(context, intent);
        }
        if (taskFragment != null) {
            taskFragment.onReceive(context, intent);
        }
        if (appealFragment != null) {
            appealFragment.onReceive(context, intent);
        }
        if (taskHomeFragment != null) {
            taskHomeFragment.onReceive(context, intent);
        }
        if (userFragment != null) {
            userFragment.onReceive(context, intent);
        }

    }


    private void downloadRule() {


        // One worker thread, so the queued tasks run one at a time in the order they were
        // submitted.
        ExecutorService pool = Executors.newFixedThreadPool(1);

        // The outer loop supplies isold as 0 and then 1. The inner loop gives ids 1 to 19 as they
        // are and turns 20 into 99, so 40 tasks are queued in all.
        for (int j = 0; j <= 1; j++)
            for (int i = 1; i <= 20; i++) {


                Thread myTheard;

                if (i == 20) {
                    myTheard = new xThread(99, j);
                } else
                    myTheard = new xThread(i, j);
                pool.execute(myTheard);


            }

        // Queued tasks still run after shutdown; the pool just accepts no new ones.
        pool.shutdown();

    }

    /**
     * The pool uses this only as a Runnable: run executes on the pool's worker thread, and the
     * object's own thread is never started.
     */
    public class xThread extends Thread {


        /**
         * id chooses which rule set to request and where to store it; isold chooses the variant,
         * with 0 meaning the keys ending in "new".
         */
        int id;
        int isold;

        public xThread(int id,
                       int isold) {
            this.id = id;
            this.isold = isold;
        }


        @Override
        public void run() {


            // Each task sends one rule request; the response is handled in this callback.
            OkHttpNetManager.getInstance().requestRule(id, isold, new StringCallback() {

                @Override
                public void onResponse(String response) {


                    RulemsgResult result = null;

                    // A response that cannot be parsed is dropped, and any value stored earlier
                    // under that key stays in place.
                    try {
                        result = JSON.parseObject(response, RulemsgResult.class);
                    } catch (JSONException e) {
                        return;
                    }

                    // Only successful results are stored, serialized back to JSON with fastjson,
                    // under a key chosen by id and isold.
                    if (result.isSuccess()) {


                        // Key choice, for example: id 6 with isold 0 writes "key_rule_tmallnew",
                        // and with isold 1 writes "key_rule_tmall".
                        switch (id) {

                            case 1:

                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_tbnew", JSON.toJSONString(result));//淘宝
                                else
                                    mApplication.setAccountData("key_rule_tb", JSON.toJSONString(result));//淘宝
                                break;

                            case 2:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_pctbnew", JSON.toJSONString(result));//PC淘宝
                                else
                                    mApplication.setAccountData("key_rule_pctb", JSON.toJSONString(result));//PC淘宝
                                break;

                            case 3:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_flowtbnew", JSON.toJSONString(result));//流量淘宝
                                else
                                    mApplication.setAccountData("key_rule_flowtb", JSON.toJSONString(result));//流量淘宝
                                break;

                            case 4:
                                // Ids 4, 5, 10 and 11 use one key for both isold values, so both
                                // passes write the same key and whichever response arrives last is
                                // kept.
                                mApplication.setAccountData("key_rule_mls", JSON.toJSONString(result));//美丽说
                                break;

                            case 5:
                                mApplication.setAccountData("key_rule_pcmls", JSON.toJSONString(result));//PC美丽说
                                break;

                            case 6:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_tmallnew", JSON.toJSONString(result));//天猫
                                else
                                    mApplication.setAccountData("key_rule_tmall", JSON.toJSONString(result));//天猫
                                break;

                            case 7:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_specialnew", JSON.toJSONString(result));//特价版
                                else
                                    mApplication.setAccountData("key_rule_special", JSON.toJSONString(result));//特价版
                                break;

                            case 8:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_pcflowtaobaonew", JSON.toJSONString(result));//PC流量淘宝
                                else
                                    mApplication.setAccountData("key_rule_pcflowtaobao", JSON.toJSONString(result));//PC流量淘宝
                                break;

                            case 9:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_flowspecialnew", JSON.toJSONString(result));//流量特价版
                                else
                                    mApplication.setAccountData("key_rule_flowspecial", JSON.toJSONString(result));//流量特价版
                                break;

                            case 10:
                                mApplication.setAccountData("key_rule_jd", JSON.toJSONString(result));//京东
                                break;

                            case 11:
                                mApplication.setAccountData("key_rule_mgj", JSON.toJSONString(result));//蘑菇街
                                break;

                            case 12:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_jd_flownew", JSON.toJSONString(result));//京东流量
                                else
                                    mApplication.setAccountData("key_rule_jd_flow", JSON.toJSONString(result));//京东流量
                                break;

                            case 13:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_try_taobaonew", JSON.toJSONString(result));//试用淘宝
                                else
                                    mApplication.setAccountData("key_rule_try_taobao", JSON.toJSONString(result));//试用淘宝
                                break;

                            case 14:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_try_special_taobaonew", JSON.toJSONString(result));//试用特价淘宝
                                else
                                    mApplication.setAccountData("key_rule_try_special_taobao", JSON.toJSONString(result));//试用特价淘宝
                                break;

                            case 16:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_pdd_paynew", JSON.toJSONString(result));//拼多多
                                else
                                    mApplication.setAccountData("key_rule_pdd_pay", JSON.toJSONString(result));//拼多多
                                break;

                            case 17:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_pdd_special_paynew", JSON.toJSONString(result));//拼多多特价拼
                                else
                                    mApplication.setAccountData("key_rule_pdd_special_pay", JSON.toJSONString(result));//拼多多特价拼
                                break;

                            case 18:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_pdd_flownew", JSON.toJSONString(result));//拼多多流量
                                else
                                    mApplication.setAccountData("key_rule_pdd_flow", JSON.toJSONString(result));//拼多多流量
                                break;

                            case 19:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_pdd_special_flownew", JSON.toJSONString(result));//拼多多特价流量
                                else
                                    mApplication.setAccountData("key_rule_pdd_special_flow", JSON.toJSONString(result));//拼多多特价流量
                                break;

                            // Id 99 comes from the inner loop's last step, where i equals 20.
                            case 99:
                                if (isold == 0)
                                    mApplication.setAccountData("key_rule_paybacknew", JSON.toJSONString(result));
                                else
                                    mApplication.setAccountData("key_rule_payback", JSON.toJSONString(result));
                                break;

                        }


                    }
                }

                @Override
                public void onError(Call call, Exception e) {


                }

            });


        }

    }


}
