/*
 * Lets the user pick one bound buyer account for a platform and set the order-taking filters for
 * it: task type, device, Taobao/Tmall, pay type, payback type and a price range. The platform
 * code, bound-account count, payback switch and any saved settings arrive as intent extras.
 * initView presets the controls, and every onResume refetches the account list and rebuilds the
 * account radio group. onCheckedChanged keeps the dependent groups shown, hidden or enabled to
 * match each other. Saving goes saveHabit, then an optional address-review dialog, then
 * levelJudge, then submitParim; back presses compare the controls against the saved settings
 * first.
 */
package com.norvario.chd.activity.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.user.bindaccount.BindBuyerActivity;
import com.norvario.chd.activity.user.bindaccount.BindBuyerDetailActivity;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.data.BuyerData;
import com.norvario.chd.data.BuyerlistResult;
import com.norvario.chd.data.TakeAccountsData;
import com.norvario.chd.databinding.ActivityChooseTaskAccountBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.rangeseekbar.MyRangeSeekBar;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 接单账号设置
 */
public class ChooseTaskAccountActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MyRangeSeekBar.OnRangeSeekBarChangeListener {

    /**
     * Generated from activity_choose_task_account; every view read or written in this class goes
     * through it.
     */
    ActivityChooseTaskAccountBinding binding;

    /**
     * Platform code from the "plat" extra, default 1. Code 1 gets the full option set and a
     * required account; codes 3 and 5 get reduced layouts; any other code shows the attribute-less
     * type layout.
     */
    int plat;
    /**
     * Count from the "num" extra; the default passed is this field's own initial value, 0. It is
     * compared with the server's bind limit to decide whether the add-account entry shows.
     */
    int num;
    /**
     * From the "sellbackmoney" extra; only the value 1 lets onCheckedChanged show the payback-type
     * frame for platform 1.
     */
    int sellbackmoney;
    /**
     * Account level string; "0" or "1" makes levelJudge ask for confirmation before saving pay
     * types 0 and 1.
     */
    String level;

    /**
     * Previously saved settings. It stays null when the extra is absent or fails to parse, and
     * then initView uses defaults and checkIsChanged never reports a change.
     */
    TakeAccountsData takeAccountsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_task_account);

        // Read once here, so a level change while this screen is open is not seen until it is
        // recreated.
        level = XwcApplicationLike.getInstance().getAccountData("key_level");

        plat = getIntent().getIntExtra("plat", 1);
        num = getIntent().getIntExtra("num", num);
        sellbackmoney = getIntent().getIntExtra("sellbackmoney", 0);

        // A parse failure is swallowed on purpose, leaving the saved settings null so the screen
        // falls back to its defaults.
        if (getIntent().hasExtra("takeAccountsData")) {
            try {
                takeAccountsData = JSON.parseObject(getIntent().getStringExtra("takeAccountsData"), TakeAccountsData.class);
            } catch (Exception e) {
            }
        }
        // Listeners must be registered before initView: its setChecked calls then fire
        // onCheckedChanged, which applies the dependent visibility and enabled states for the
        // restored values.
        initButtonListener();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return, so accounts added or edited in the bind
        // screens launched from here show up when the user comes back.
        getBindBuyerData();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves all five radio groups and dispatches on the group's id.
        if (group.getId() == R.id.rg_accounts) {
            // Account buttons use their list index as view id (see addNormalRadioButton), so this
            // lookup finds the row. The lookup can return null when nothing matches, hence the
            // null check.
            RadioButton checkRb = (RadioButton) group.findViewById(checkedId);
            if (plat == 1 && checkRb != null) {
                BuyerData buyerData = (BuyerData) checkRb.getTag();
                if (buyerData != null) {
                    int status = buyerData.getStatus();
                    // A non-approved account may only take flow tasks: the other two pay types are
                    // disabled, flow is forced, and the payback frame is hidden.
                    if (status != 1) {//限制流量
                        binding.rbPayTypeAll.setEnabled(false);
                        binding.rbPayTypePay.setEnabled(false);
                        binding.rbPayTypeFlow.setChecked(true);
                        binding.flPaybacktype.setVisibility(View.GONE);
                    } else {
                        binding.rbPayTypeAll.setEnabled(true);
                        binding.rbPayTypePay.setEnabled(true);
                        // The payback frame is touched only when selling back money is switched
                        // on; otherwise it keeps whatever visibility it had.
                        if (sellbackmoney == 1) {
                            if (getPayTypeStatus() == 2) {
                                binding.flPaybacktype.setVisibility(View.GONE);
                            } else {
                                binding.flPaybacktype.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } else if (group.getId() == R.id.rg_task) {             //平台 任务类型
            if (plat == 1) {
                // Special tasks (code 2) carry no device or Taobao/Tmall choice, so both frames
                // are hidden; saveHabit likewise sends 0 for them in that case.
                if (getSpecialTypeStatus() == 2) {
                    binding.flDevicetype.setVisibility(View.GONE);
                    binding.flTbplattype.setVisibility(View.GONE);
                } else {
                    binding.flDevicetype.setVisibility(View.VISIBLE);
                    binding.flTbplattype.setVisibility(View.VISIBLE);
                }
            }
        } else if (group.getId() == R.id.rg_pay_type) {           //支付类型
            // On platform 1, flow (2) hides payback; other pay types show payback only when
            // sellbackmoney is 1. The price range shows for all (0) or pay (1).
            if (plat == 1) {
                if (getPayTypeStatus() == 2) {
                    binding.flPaybacktype.setVisibility(View.GONE);
                } else {
                    binding.flPaybacktype.setVisibility(sellbackmoney == 1 ? View.VISIBLE : View.GONE);
                }
                if (getPayTypeStatus() == 1 || getPayTypeStatus() == 0) {
                    binding.flMoneyrange.setVisibility(View.VISIBLE);
                } else {
                    binding.flMoneyrange.setVisibility(View.GONE);
                }
            } else if (plat == 3 || plat == 5) {//没有刷流量 直接显示滑块
                if (getPayTypeStatus() == 2) {
                    binding.flMoneyrange.setVisibility(View.GONE);
                } else {
                    binding.flMoneyrange.setVisibility(View.VISIBLE);
                }
            }

        } else if (group.getId() == R.id.rg_device_type) {              //设备类型
            if (plat == 1) {
                // PC (device code 2) is only allowed with Taobao, so Taobao is forced and the
                // other two options are disabled. Checking Taobao fires the rg_tb_plat branch
                // below with code 1, which re-enables the device options.
                if (getDeviceTypeStatus() == 2) {
                    binding.rbTbplatTb.setChecked(true);
                    binding.rbTbplatAll.setEnabled(false);
                    binding.rbTbplatTmall.setEnabled(false);
                } else {
                    binding.rbTbplatAll.setEnabled(true);
                    binding.rbTbplatTmall.setEnabled(true);
                }

            }
        } else if (group.getId() == R.id.rg_tb_plat) {              //淘宝天猫
            if (plat == 1) {
                // The mirror rule: Tmall (code 2) forces mobile and disables all/PC. Because each
                // forced choice is the non-restricting option of the other group, the two rules do
                // not lock each other.
                if (getTbPlatTypeStatus() == 2) {
                    binding.rbDevicetypeMob.setChecked(true);
                    binding.rbDevicetypeAll.setEnabled(false);
                    binding.rbDevicetypePc.setEnabled(false);
                } else {
                    binding.rbDevicetypeAll.setEnabled(true);
                    binding.rbDevicetypePc.setEnabled(true);
                }

            }
        }
    }


    private void initView() {
        // These forced choices run first and can still be overridden below by setPayTypeRb or
        // setSpecialTypeRb from saved settings.
        if (plat == 3) {//限制为全部
            binding.rbPayTypeAll.setChecked(true);
        } else if (plat == 5) {//限制为所有任务
            binding.rbTaskAll.setChecked(true);
            binding.rbPayTypeAll.setChecked(true);
        }
        binding.header.btnBack.setVisibility(View.VISIBLE);
        binding.header.tvTitle.setText(TaskDataUtil.getPlatString(plat) + "账号设置");
        binding.header.tvRight.setVisibility(View.VISIBLE);
        binding.tvPlat.setText(TaskDataUtil.getPlatString(plat));
        binding.header.tvRight.setText("保存");
        // Platforms other than 1 hide the add-account entry and Taobao frame here;
        // getBindBuyerData later sets the add-account entry again from the bind limit.
        if (plat != 1) {
            binding.tvPickTitle.setText(TaskDataUtil.getPlatString(plat) + "接单账号选择");
            binding.flAddAccount.setVisibility(View.GONE);
            binding.flPlatTb.setVisibility(View.GONE);
            binding.flPlatOther.setVisibility(View.VISIBLE); //其他平台

            // Platforms 3 and 5 both show the task-type layout and hide the pay option, leaving
            // all and flow; only 5 shows the attribute layout.
            if (plat == 3) {
                binding.flLayoutAttribute.setVisibility(View.GONE);
                binding.flLayoutType.setVisibility(View.GONE);
                binding.fllayoutTaskType.setVisibility(View.VISIBLE);
                binding.rbPayTypePay.setVisibility(View.GONE);
            } else if (plat == 5) {
                binding.flLayoutAttribute.setVisibility(View.VISIBLE);
                binding.flLayoutType.setVisibility(View.GONE);
                binding.fllayoutTaskType.setVisibility(View.VISIBLE);
                binding.rbPayTypePay.setVisibility(View.GONE);
            } else {
                binding.flLayoutAttribute.setVisibility(View.GONE);
                binding.flLayoutType.setVisibility(View.VISIBLE);
                binding.fllayoutTaskType.setVisibility(View.GONE);
            }

            // Only platform 5 restores task type among the non-1 platforms; device and
            // Taobao/Tmall are never restored here because those groups sit in the hidden Taobao
            // frame.
            if (takeAccountsData != null) {
                if (plat == 5) {
                    setSpecialTypeRb(takeAccountsData.getSpecialtype());
                }
                setPayTypeRb(takeAccountsData.getPaytype());
                setBackTypeRb(takeAccountsData.getBacktype());
                setMoneyRangeMin(takeAccountsData.getPrice_min());
                setMoneyRangeMax(takeAccountsData.getPrice_max());
            } else {
                // Defaults: payback all, range from 0 to 1550. 1550 is the upper value
                // getUserGetMoneyRange treats as unbounded, and setMoneyRangeMax clamps it to the
                // bar's top if it exceeds it.
                setBackTypeRb(0);
                setMoneyRangeMin(0);
                setMoneyRangeMax(1550);
            }

        } else {
            // Platform 1 restores all five groups plus the range; without saved settings every
            // group starts on its code-0 option.
            binding.tvPickTitle.setText(TaskDataUtil.getPlatString(plat) + "接单账号选择(必选)");
            if (takeAccountsData != null) {
                setSpecialTypeRb(takeAccountsData.getSpecialtype());
                setDeviceTypeRb(takeAccountsData.getDevicetype());
                setTbPlatTypeRb(takeAccountsData.getTmallplat());
                setPayTypeRb(takeAccountsData.getPaytype());
                setBackTypeRb(takeAccountsData.getBacktype());
                setMoneyRangeMin(takeAccountsData.getPrice_min());
                setMoneyRangeMax(takeAccountsData.getPrice_max());
            } else {
                setSpecialTypeRb(0);
                setDeviceTypeRb(0);
                setTbPlatTypeRb(0);
                setPayTypeRb(0);
                setBackTypeRb(0);
                setMoneyRangeMin(0);
                setMoneyRangeMax(1550);
            }
            binding.flPlatTb.setVisibility(View.VISIBLE);
            binding.flPlatOther.setVisibility(View.GONE);
        }
    }

    @Override
    public void initButtonListener() {
        // The base class is set up first; the payback-type group gets no listener here, so its
        // changes affect only what is read at save or back time.
        super.initButtonListener();
        binding.rgAccounts.setOnCheckedChangeListener(this);
        binding.rgTask.setOnCheckedChangeListener(this);
        binding.rgPayType.setOnCheckedChangeListener(this);
        binding.rgDeviceType.setOnCheckedChangeListener(this);
        binding.rgTbPlat.setOnCheckedChangeListener(this);

        binding.flAddAccount.setOnClickListener(this);
        binding.header.btnBack.setOnClickListener(this);
        binding.header.tvRight.setOnClickListener(this);

        // Dragging notifications keep the range and commission labels updating live instead of
        // only on release.
        binding.myseekbar.setNotifyWhileDragging(true);
        binding.myseekbar.setOnRangeSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler sees every click first; only the add-account entry and the save text
        // are handled here.
        super.onClick(v);
        if (v.getId() == R.id.fl_add_account) {
            goAddBuyerActivity();
        } else if (v.getId() == R.id.tv_right) {
            saveHabit();
        }
    }

    private void getBindBuyerData() {
        // A progress dialog is shown; both callbacks below dismiss it.
        showDialog("", "");
        // Lists accounts bound for this platform; the second argument is passed through as the
        // string "0".
        OkHttpNetManager.getInstance().requestBuyerlist(plat, "0", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                BuyerlistResult result;
                try {
                    result = JSON.parseObject(s, BuyerlistResult.class);
                } catch (JSONException e) {
                    // An unparseable response leaves the screen without a usable account list, so
                    // it is closed after the toast.
                    Util.toastShortShow(getApplicationContext(), "请重试~");
                    finish();
                    return;
                }

                if (result.isSuccess()) {

                    // Example: num 2 and limitbind 3 shows the add entry; num 3 hides it.
                    if (num < result.getLimitbind()) {
                        binding.flAddAccount.setVisibility(View.VISIBLE);
                    } else {
                        binding.flAddAccount.setVisibility(View.GONE);
                    }

                    // Clearing first keeps repeated onResume calls from stacking duplicate rows.
                    binding.rgAccounts.removeAllViews();
                    List<BuyerData> buyerDataList = result.getList();
                    if (buyerDataList != null && buyerDataList.size() > 0) {
                        for (int i = 0; i < buyerDataList.size(); i++) {
                            BuyerData buyerData = buyerDataList.get(i);
                            int status = buyerData.getStatus();

                            // Only approved accounts (status 1) become selectable buttons;
                            // under-review and any other status become clickable text rows that
                            // explain why they can't be picked.
                            if (status == 0) {//审核中
                                addNoRadioButton(buyerData);

                            } else if (status == 1) {//通过
                                addNormalRadioButton(i, buyerData, status);
                            } else {   //失败 冻结 出售
                                addNoRadioButton(buyerData);
                            }

                            // A 1dp divider in the background color follows every row; it has no
                            // id, so it never takes part in the radio selection.
                            TextView textView = new TextView(ChooseTaskAccountActivity.this);
                            textView.setBackgroundColor(getResources().getColor(R.color.bg));
                            textView.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dip2px(getApplicationContext(), 1)));
                            binding.rgAccounts.addView(textView);
                        }
                    }
                } else {
                    onHttpError(result);
                }
            }
        });
    }


    /**
     * The row is a plain TextView, so the RadioGroup can never check it. A gray platform icon
     * marks it unavailable, and tapping it opens showPickNoDialog instead.
     */
    private void addNoRadioButton(final BuyerData buyerData) {
        TextView textButton = (TextView) LayoutInflater.from(this).inflate(R.layout.item_rb_task_account_freeze, null);

        Drawable platDrawable = TaskDataUtil.getPlatDrawableRoundSmallGray(plat);
        platDrawable.setBounds(0, 0, platDrawable.getIntrinsicWidth(), platDrawable.getIntrinsicHeight());

        Drawable rightDrawable = getResources().getDrawable(R.drawable.more);
        // Both right-icon dimensions come from the platform icon's width, so the arrow is drawn as
        // a square the platform icon's width wide.
        rightDrawable.setBounds(0, 0, platDrawable.getIntrinsicWidth(), platDrawable.getIntrinsicWidth());
        textButton.setCompoundDrawables(platDrawable, null, rightDrawable, null);
        textButton.setText(buyerData.getTbuser() + "(" + buyerData.getPickStatusString() + ")");

        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickNoDialog(buyerData);
            }
        });

        binding.rgAccounts.addView(textButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * The id is the index in the server list, so it stays unique per rebuild. The BuyerData tag is
     * what onCheckedChanged, checkIsChanged and saveHabit read back from the checked button.
     */
    private void addNormalRadioButton(int i, BuyerData buyerData, int status) {
        RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_rb_task_account, null);
        radioButton.setId(i);
        radioButton.setTag(buyerData);

        Drawable platDrawable = TaskDataUtil.getPlatDrawableRoundSmall(plat);
        platDrawable.setBounds(0, 0, platDrawable.getIntrinsicWidth(), platDrawable.getIntrinsicHeight());

        Drawable rightDrawable = getResources().getDrawable(R.drawable.selector_cancel_drawable_button_task_account);
        rightDrawable.setBounds(0, 0, platDrawable.getIntrinsicWidth(), platDrawable.getIntrinsicWidth());

        radioButton.setCompoundDrawables(platDrawable, null, rightDrawable, null);

        // The caller passes only status 1, which takes the plain-name branch; the other branch
        // adds the status text as the text rows do.
        if (status == 1) {
            radioButton.setText(buyerData.getTbuser());
        } else {
            radioButton.setText(buyerData.getTbuser() + "(" + buyerData.getPickStatusString() + ")");
        }

        binding.rgAccounts.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Checking happens after addView so the RadioGroup records the checked id. Each rebuilt
        // button is checked only if its id matches the saved bindid.
        if (takeAccountsData != null && TextUtils.equals(buyerData.getId(), takeAccountsData.getBindid())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

    }

    private void showPickNoDialog(final BuyerData buyerData) {

        int status = buyerData.getStatus();
        // Under-review accounts (status 0) get only a toast. Any other status gets a dialog with
        // the highlighted account name, its status text and the server's reason.
        if (status == 0) {
            Util.toastShortShow(getApplicationContext(), "账号正在审核中，审核通过才能接任务哦");
        } else {
            String text = "你绑定的账号<font color='#009bdf'>" + buyerData.getTbuser() + "</font>" + buyerData.getPickStatusString() + "，原因：" + buyerData.getReason();
            // Status 2 labels the action as modify-and-resubmit, others as view-details; both open
            // the same bind screen.
            String s1 = status == 2 ? "修改重新提交" : "查看账号详情";

            MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .canceledOnTouchOutside(true)
                    .cancelable(true)
                    .buttonsGravity(GravityEnum.CENTER)
                    .title("提示")
                    .content(Html.fromHtml(text))
                    .positiveText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .neutralText(s1)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            goBindBuyerActivity();
                        }
                    })
                    .build();
            materialDialog.show();
        }

    }

    private void goBindBuyerActivity() {
        Intent intent = new Intent(getApplicationContext(), BindBuyerActivity.class);
        // The platform is passed along so the bind screen lists the same platform's accounts;
        // returning here triggers onResume's refetch.
        intent.putExtra("plat", plat);
        startActivity(intent);
    }

    private void goAddBuyerActivity() {
        Intent intent = new Intent(getApplicationContext(), BindBuyerDetailActivity.class);
        // The bind-detail screen gets the isfromnew flag and the platform; on return, onResume
        // reloads the list, including the new account.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isfromnew", true);
        intent.putExtra("plat", plat);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // The confirmation dialog appears only when the controls differ from the saved settings;
        // otherwise back behaves normally.
        if (checkIsChanged()) {
            showBackDialog();
        } else {
            super.onBackPressed();
        }
    }

    private boolean checkIsChanged() { //判断设置与上次保存的是否有改动

        boolean flag = false;

        // With no saved settings the result is always false, so a first-time setup can be left
        // without a prompt.
        if (takeAccountsData != null) {
            if (plat != 1) {
                // For platforms other than 1 only the payback type (when an account is checked)
                // and the upper price bound are compared.
                if (binding.rgAccounts.getCheckedRadioButtonId() != -1 && takeAccountsData.getBacktype() != getBackTypeCheckedStatus()) { //选中了账号且回款方式改变
                    flag = true;
                } else {
                    if (getMoneyRangeMax() != takeAccountsData.getPrice_max()) {
                        // A saved max of 0 means unbounded, as setMoneyRangeMax shows, so saved 0
                        // against a slider at its absolute top is not a change; any other mismatch
                        // is.
                        if (getMoneyRangeMax() != binding.myseekbar.getAbsoluteMaxValue().intValue() * 10 || takeAccountsData.getPrice_max() != 0) {
                            flag = true;
                        }
                    }
                }
            } else {

                // On platform 1, no checked account means no change is reported.
                int id = binding.rgAccounts.getCheckedRadioButtonId();
                if (id != -1) {
                    RadioButton checkedrb = (RadioButton) binding.rgAccounts.findViewById(id);
                    BuyerData buyerData = (BuyerData) checkedrb.getTag();
                    if (buyerData != null) {
                        String checkBindId = buyerData.getId();
                        // If the bindid matches, the chain below mirrors which values saveHabit
                        // actually sends, so options hidden for the current choices are not
                        // counted as changes.
                        if (!checkBindId.equals(takeAccountsData.getBindid())) {//现在选中的账号 和之前的不一样
                            flag = true;
                        } else {
                            int status = buyerData.getStatus();
                            if (takeAccountsData.getSpecialtype() != getSpecialTypeStatus()) {//有改变就保存
                                flag = true;
                            } else if (getSpecialTypeStatus() != 2 && !(takeAccountsData.getDevicetype() == getDeviceTypeStatus() &&
                                    takeAccountsData.getTmallplat() == getTbPlatTypeStatus())) {//选了普通或者全部任务 设备类型或淘宝天猫改变
                                flag = true;
                            } else if (takeAccountsData.getPaytype() != getPayTypeStatus()) {//支付类型改变
                                flag = true;
                            } else if (getPayTypeStatus() != 2 && status != 0) {//支付类型不为刷流量 并账号不为审核中 需要判断回款方式
                                if (takeAccountsData.getBacktype() != getBackTypeCheckedStatus()) {//回款方式改变 保存设置
                                    flag = true;
                                } else {
                                    // Pay type all (0) sends the default range, so the slider is
                                    // ignored then.
                                    if (getPayTypeStatus() != 0) { //非不限 判断滑块与旧设置是否相等
                                        if (getMoneyRangeMin() != takeAccountsData.getPrice_min()) {
                                            flag = true;
                                        } else {
                                            if (getMoneyRangeMax() != takeAccountsData.getPrice_max()) {
                                                if (getMoneyRangeMax() != binding.myseekbar.getAbsoluteMaxValue().intValue() * 10 || takeAccountsData.getPrice_max() != 0) {
                                                    flag = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

            }


        }

        return flag;
    }

    private void showBackDialog() {
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .buttonsGravity(GravityEnum.CENTER)
                .title("提示")
                .content("你的设置已更改，是否需要保存新的设置？ ")
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Calling the superclass skips this class's onBackPressed, so the change
                        // check doesn't run again and the screen just closes without saving.
                        ChooseTaskAccountActivity.super.onBackPressed();
                    }
                })
                .neutralText("保存")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // saveHabit closes the screen itself on a successful save, so the back
                        // press does not need repeating.
                        saveHabit();
                    }
                })
                .build();
        materialDialog.show();
    }

    /**
     * Codes 0, 1 and 2 select all, normal and special tasks; any other code falls back to all.
     */
    public void setSpecialTypeRb(int specialTypeStatus) {
        switch (specialTypeStatus) {
            case 0:
                binding.rbTaskAll.setChecked(true);
                break;
            case 1:
                binding.rbTaskNormal.setChecked(true);
                break;
            case 2:
                binding.rbTaskSpecial.setChecked(true);
                break;
            default:
                binding.rbTaskAll.setChecked(true);
                break;
        }
    }

    /**
     * Reverse of setSpecialTypeRb; returns 0 when nothing in the group is checked.
     */
    public int getSpecialTypeStatus() {
        int status = 0;
        int checkedID = binding.rgTask.getCheckedRadioButtonId();
        switch (checkedID) {
            case R.id.rb_task_all:
                status = 0;
                break;
            case R.id.rb_task_normal:
                status = 1;
                break;
            case R.id.rb_task_special:
                status = 2;
                break;
        }
        return status;
    }

    /**
     * Codes 0, 1 and 2 select all, mobile and PC; unknown codes fall back to all.
     */
    public void setDeviceTypeRb(int deviceTypeStatus) {
        switch (deviceTypeStatus) {
            case 0:
                binding.rbDevicetypeAll.setChecked(true);
                break;
            case 1:
                binding.rbDevicetypeMob.setChecked(true);
                break;
            case 2:
                binding.rbDevicetypePc.setChecked(true);
                break;
            default:
                binding.rbDevicetypeAll.setChecked(true);
                break;
        }
    }

    /**
     * Returns the code for the checked device option, or 0 when none is checked.
     */
    public int getDeviceTypeStatus() {
        int status = 0;
        int checkedID = binding.rgDeviceType.getCheckedRadioButtonId();
        switch (checkedID) {
            case R.id.rb_devicetype_all:
                status = 0;
                break;
            case R.id.rb_devicetype_mob:
                status = 1;
                break;
            case R.id.rb_devicetype_pc:
                status = 2;
                break;
        }
        return status;
    }

    /**
     * Codes 0, 1 and 2 select all, Taobao and Tmall; unknown codes fall back to all.
     */
    public void setTbPlatTypeRb(int tbPlatStatus) {
        switch (tbPlatStatus) {
            case 0:
                binding.rbTbplatAll.setChecked(true);
                break;
            case 1:
                binding.rbTbplatTb.setChecked(true);
                break;
            case 2:
                binding.rbTbplatTmall.setChecked(true);
                break;
            default:
                binding.rbTbplatAll.setChecked(true);
                break;
        }
    }

    /**
     * Returns the code for the checked Taobao/Tmall option, or 0 when none is checked.
     */
    public int getTbPlatTypeStatus() {
        int status = 0;
        int checkedID = binding.rgTbPlat.getCheckedRadioButtonId();
        switch (checkedID) {
            case R.id.rb_tbplat_all:
                status = 0;
                break;
            case R.id.rb_tbplat_tb:
                status = 1;
                break;
            case R.id.rb_tbplat_tmall:
                status = 2;
                break;
        }
        return status;
    }

    /**
     * Codes 0, 1 and 2 select all, pay and flow; unknown codes fall back to all. Checking a button
     * here fires the pay-type visibility rules in onCheckedChanged.
     */
    public void setPayTypeRb(int payTypeStatus) {
        switch (payTypeStatus) {
            case 0:
                binding.rbPayTypeAll.setChecked(true);
                break;
            case 1:
                binding.rbPayTypePay.setChecked(true);
                break;
            case 2:
                binding.rbPayTypeFlow.setChecked(true);
                break;
            default:
                binding.rbPayTypeAll.setChecked(true);
                break;
        }
    }

    /**
     * Returns the pay-type code, or 0 when none is checked; onCheckedChanged, checkIsChanged,
     * saveHabit and saveAction all branch on this value.
     */
    public int getPayTypeStatus() {
        int status = 0;
        int checkedID = binding.rgPayType.getCheckedRadioButtonId();
        switch (checkedID) {
            case R.id.rb_pay_type_all:
                status = 0;
                break;
            case R.id.rb_pay_type_pay:
                status = 1;
                break;
            case R.id.rb_pay_type_flow:
                status = 2;
                break;
        }
        return status;
    }

    /**
     * Codes 0, 1 and 2 select all, platform and seller payback; unknown codes fall back to all.
     */
    public void setBackTypeRb(int backTypeStatus) {
        switch (backTypeStatus) {
            case 0:
                binding.rbPayBackAll.setChecked(true);
                break;
            case 1:
                binding.rbPayBackPlat.setChecked(true);
                break;
            case 2:
                binding.rbPayBackSeller.setChecked(true);
                break;
            default:
                binding.rbPayBackAll.setChecked(true);
                break;
        }
    }

    /**
     * Returns the payback code, or 0 when none is checked.
     */
    public int getBackTypeCheckedStatus() {
        int status = 0;
        int checkedID = binding.rgPaybackType.getCheckedRadioButtonId();
        switch (checkedID) {
            case R.id.rb_pay_back_all:
                status = 0;
                break;
            case R.id.rb_pay_back_plat:
                status = 1;
                break;
            case R.id.rb_pay_back_seller:
                status = 2;
                break;
        }
        return status;
    }


    /**
     * The bar works in tens of yuan: a selected value of 30 is returned as 300.
     */
    public int getMoneyRangeMin() {
        return binding.myseekbar.getSelectedMinValue().intValue() * 10;
    }

    public int getMoneyRangeMax() {
        return binding.myseekbar.getSelectedMaxValue().intValue() * 10;
    }

    /**
     * Saved amounts are divided by 10 with integer division, so 305 selects 30. Amounts below the
     * bar's absolute minimum clamp to it.
     */
    public void setMoneyRangeMin(int min) {
        if ((min / 10) < binding.myseekbar.getAbsoluteMinValue().intValue()) {
            binding.myseekbar.setSelectedMinValue(binding.myseekbar.getAbsoluteMinValue());
        } else {
            binding.myseekbar.setSelectedMinValue(min / 10);
        }
    }

    public void setMoneyRangeMax(int max) {
        // 0 means unbounded and anything above the bar's top is clamped, so both select the top;
        // otherwise, for example, 500 selects 50.
        if (max == 0 || max > (binding.myseekbar.getAbsoluteMaxValue().intValue() * 10)) {
            binding.myseekbar.setSelectedMaxValue(binding.myseekbar.getAbsoluteMaxValue());
        } else {
            binding.myseekbar.setSelectedMaxValue(max / 10);
        }
    }


    public void saveHabit() {
        // The checked id is a list index from addNormalRadioButton, or -1 when no account is
        // selected.
        int checkBuyerId = binding.rgAccounts.getCheckedRadioButtonId();
        if (checkBuyerId == -1) {
            Util.toastShortShow(getApplicationContext(), "未选择接单账号");
        } else {
            RadioButton checkBuyerRb = (RadioButton) binding.rgAccounts.findViewById(checkBuyerId);
            if (checkBuyerRb == null) {
                Util.toastShortShow(getApplicationContext(), "保存失败");
                finish();
            } else {
                final BuyerData buyerData = (BuyerData) checkBuyerRb.getTag();
                if (buyerData == null) {//防止空指向
                    Util.toastShortShow(getApplicationContext(), "保存失败");
                    finish();
                } else {
                    // The progress dialog stays up through the dialogs below; their cancel paths
                    // or the request callbacks dismiss it.
                    showDialog("", "");
                    String bindId = buyerData.getId();
                    int status = buyerData.getStatus();

                    int _spacialType = 0;
                    int _deviceType = 0;
                    int _payType = 0;
                    int _backType = 0;
                    int _tmallPlat = 0;
                    int _moneyMin = 0;
                    // Values that don't apply to the current choices are sent as these defaults: 0
                    // for each option and 0 to 1550 for the range.
                    int _moneyMax = 1550;

                    _spacialType = getSpecialTypeStatus();
                    _payType = getPayTypeStatus();
                    // Other platforms always send payback and range, since they have no device or
                    // Taobao/Tmall options.
                    if (plat != 1) { //其他平台 取回款方式和金额区间
                        _backType = getBackTypeCheckedStatus();
                        _moneyMin = getMoneyRangeMin();
                        _moneyMax = getMoneyRangeMax();
                    } else {
                        if (getSpecialTypeStatus() != 2) {//非特殊任务 取设备类型 和 淘宝天猫
                            _deviceType = getDeviceTypeStatus();
                            _tmallPlat = getTbPlatTypeStatus();
                        }
                        // Example on platform 1: an approved account with pay type pay (1) sends
                        // payback and the slider range; with pay type all (0) it sends payback and
                        // 0 to 1550.
                        if (status != 0 && getPayTypeStatus() != 2) { //账号不为审核中 且支付方式不为刷流量时取回款方式
                            _backType = getBackTypeCheckedStatus();
                            if (getPayTypeStatus() != 0) { //支付方式不为不限时取滑块
                                _moneyMin = getMoneyRangeMin();
                                _moneyMax = getMoneyRangeMax();
                            }
                        }
                    }

                    // A nonzero address-review status with pay type 1 needs the user's
                    // confirmation first; confirming re-reads the controls in saveAction rather
                    // than reusing the values collected above.
                    if (!(buyerData.getRecaddr_status() == 0) && _payType == 1) {
                        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                                .canceledOnTouchOutside(true)
                                .cancelable(true)
                                .buttonsGravity(GravityEnum.CENTER)
                                .title("提示")
                                .content("账号地址修改审核中，暂时只能接浏览任务")
                                .positiveText("返回修改")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                        // Going back to edit also closes the progress dialog
                                        // opened above.
                                        dismissDialog();
                                    }
                                })
                                .neutralText("确认")
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                        saveAction(buyerData);
                                    }
                                })
                                .build();
                        materialDialog.show();
                    } else {
                        levelJudge(level, plat, bindId, _spacialType, _deviceType, _payType, _backType, _tmallPlat, _moneyMin, _moneyMax);
                    }

                }
            }
        }
    }

    /**
     * Rebuilds the same request values from the current controls. On platforms other than 1 it
     * leaves task and pay type at 0 and reads only payback and range.
     */
    private void saveAction(BuyerData buyerData) {
        String bindId = buyerData.getId();
        int status = buyerData.getStatus();

        int _spacialType = 0;
        int _deviceType = 0;
        int _payType = 0;
        int _backType = 0;
        int _tmallPlat = 0;
        int _moneyMin = 0;
        int _moneyMax = 1550;

        if (plat != 1) { //其他平台 取回款方式和金额区间
            _backType = getBackTypeCheckedStatus();
            _moneyMin = getMoneyRangeMin();
            _moneyMax = getMoneyRangeMax();
        } else {
            _spacialType = getSpecialTypeStatus();
            _payType = getPayTypeStatus();
            if (getSpecialTypeStatus() != 2) {//非特殊任务 取设备类型 和 淘宝天猫
                _deviceType = getDeviceTypeStatus();
                _tmallPlat = getTbPlatTypeStatus();
            }
            if (status != 0 && getPayTypeStatus() != 2) { //账号不为审核中 且支付方式不为刷流量时取回款方式
                _backType = getBackTypeCheckedStatus();
                if (getPayTypeStatus() != 0) { //支付方式不为不限时取滑块
                    _moneyMin = getMoneyRangeMin();
                    _moneyMax = getMoneyRangeMax();
                }
            }
        }
        levelJudge(level, plat, bindId, _spacialType, _deviceType, _payType, _backType, _tmallPlat, _moneyMin, _moneyMax);

    }

    /**
     * Pay types all (0) and pay (1) with account level "0" or "1" ask for confirmation; flow tasks
     * and any other level submit directly.
     */
    public void levelJudge(String level, final int plat, final String binid, final int specialType, final int deviceType, final int payType, final int backType, final int tmallPlat, final int moneyMin, final int Max) {

        if (payType == 1 || payType == 0) {
            if ("0".equals(level) || "1".equals(level)) {
                final AlertDialog.Builder dialog = new AlertDialog.Builder(ChooseTaskAccountActivity.this);
                dialog.setTitle("提示");
                dialog.setMessage("0级账号只可接垫付金额小于等于300元的任务，确认保存。\n1级账号只可接垫付金额小于等于500元的任务，确认保存。");
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Cancelling drops the save and closes the progress dialog that saveHabit
                        // opened.
                        dismissDialog();
                    }
                });
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitParim(plat, binid, specialType, deviceType, payType, backType, tmallPlat, moneyMin, Max);
                    }
                });
                dialog.show();
            } else {
                submitParim(plat, binid, specialType, deviceType, payType, backType, tmallPlat, moneyMin, Max);
            }

        } else {
            submitParim(plat, binid, specialType, deviceType, payType, backType, tmallPlat, moneyMin, Max);
        }
    }

    /**
     * Posts the settings. On error the progress dialog is dismissed and the failure handed to the
     * base handler; a successful save closes the screen.
     */
    private void submitParim(int plat, final String binid, int specialType, int deviceType, int payType, int backType, int tmallPlat, int moneyMin, int Max) {
        OkHttpNetManager.getInstance().requestSaveSendAcc(plat, binid, specialType, deviceType, payType, backType, tmallPlat, moneyMin, Max, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String s) {
                dismissDialog();
                BaseResult baseResult = null;
                try {
                    baseResult = JSON.parseObject(s, BaseResult.class);
                } catch (JSONException e) {
                    // An unparseable reply is treated like a failed save: toast and close without
                    // retrying.
                    Util.toastShortShow(getApplicationContext(), "请重试");
                    finish();
                    return;
                }
                if (baseResult.isSuccess()) {
                    Util.toastShortShow(getApplicationContext(), "保存成功");
                    finish();
                } else {
                    onHttpError(baseResult);
                }
            }
        });
    }

    @Override
    public void onRangeSeekBarValuesChanged(MyRangeSeekBar bar, Number minValue, Number maxValue) {
        // The top of the bar means unbounded. Example: min 20 and max at top shows "200元以上"; min
        // 20 and max 50 shows "200-500元"; both at the ends show "不限制".
        if (maxValue.intValue() == bar.getAbsoluteMaxValue().intValue()) {
            if (minValue.intValue() == bar.getAbsoluteMinValue().intValue()) {
                binding.tvMoneyrange.setText("不限制");
            } else {
                binding.tvMoneyrange.setText(minValue.intValue() * 10 + "元以上");
            }
        } else {
            binding.tvMoneyrange.setText(minValue.intValue() * 10 + "-" + maxValue.intValue() * 10 + "元");
        }

        // The commission label is recomputed from the same tens-of-yuan values scaled by 10.
        binding.tvGetmoneyRange.setText(String.format("(可获佣金%s,加赏不算在内)", getUserGetMoneyRange(minValue.intValue() * 10, maxValue.intValue() * 10)));
    }


    public String getUserGetMoneyRange(int min, int max) {
        double minValue = getLowMoney(min);
        double maxValue = getMaxMoney(max);

        // Below 1550 a two-decimal range is shown. At 1550 or more only the upper commission is
        // shown with an "and above" suffix.
        return max < 1550 ? String.format("%.2f-%.2f元", minValue, maxValue) : String.format("%.2f元以上", maxValue);
    }

    /**
     * Platform 1 starts at 4.50 and others at 2, plus 0.225 per 50 above the first 50. Example on
     * platform 1: max 500 gives aMax 0, bMax 500, cMax 9, so 4.5 + 9 × 0.225 = 6.525; max 1550
     * gives cMax 30, so 11.25.
     */
    private double getMaxMoney(int max) {
        double moneyMax;
        if (max <= 50 && plat == 1) {
            moneyMax = 4.50;
        } else {
            if (max > 50) {
                // Subtracting the remainder rounds down to a multiple of 50: 520 leaves 20, giving
                // 500.
                int aMax = max % 50;
                int bMax = max - aMax;
                int cMax = (bMax / 50) - 1;
                if (plat == 1) {
                    moneyMax = 4.50 + (cMax) * 0.225;
                } else {
                    moneyMax = 2 + (cMax) * 0.225;
                }
            } else {
                moneyMax = 2;
            }
        }
        return moneyMax;
    }

    /**
     * Platform 1 amounts up to 50 give 4.5, other platforms up to 50 give 2. Above 50 the count of
     * whole 50s is used without subtracting one. Example on platform 1: 200 gives cMin 4, so 4.5 +
     * 4 × 0.225 = 5.4; on another platform 200 gives 2.9.
     */
    public double getLowMoney(int money) {
        double moneyMin;
        if (money > 50 || plat != 1) {
            if (money > 50) {
                int aMin = money % 50;
                int bMin = money - aMin;
                int cMin = bMin / 50;
                if (plat == 1) {
                    moneyMin = 4.5 + (cMin) * 0.225;
                } else {
                    moneyMin = 2 + (cMin) * 0.225;
                }
            } else {
                moneyMin = 2;
            }
        } else {
            moneyMin = 4.5;
        }
        return moneyMin;
    }
}
