/*
 * Robolectric tests that drive the user's account screens by clicks, typing and activity results,
 * then check what the screens, toasts, clipboard and notifications show once the server has
 * answered. The helpers chain together. userTab logs a user in through account data and opens the
 * main screen's user tab. bindUser opens 账号绑定 from there and waits for its view model. buyerList
 * keeps a controller, so a test can pause and resume the list to make it ask the server again.
 * Since answers arrive asynchronously, most steps wait on visible text or on the latest toast
 * rather than asserting at once.
 */
package com.norvario.chd;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.activity.ProtocolActivity;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.activity.login.RegActivity;
import com.norvario.chd.activity.user.bindaccount.BindBuyerActivity;
import com.norvario.chd.databinding.ActivityBindUserBinding;
import com.norvario.chd.service.GeTuiPushReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's account jobs: bindings, buyer accounts, bank card, QQ, user name, promotion, settings, protocol. */
public class UserAccountTest extends AppTestBase {

    /** The main screen's "我的" tab of a logged-in user, once the profile has loaded. */
    private Activity userTab(String userid) throws Exception {
        // The account data is written before MainActivityNew is opened, so the screen starts as
        // this user's. The token is built from the id, so "10001" gives "tok10001".
        app().setAccountData("key_userid", userid);
        app().setAccountData("key_token", "tok" + userid);
        app().setAccountData("key_level", "1");
        Activity main = open(MainActivityNew.class);
        // The count result must have arrived before the tab is switched. The wait after the click
        // then ends only when the tab shows this user's ID line.
        waitUntil(() -> app().getCountResult() != null);
        click(main, R.id.rb_bar_user);
        waitUntil(() -> texts(main).contains("ID:" + userid));
        return main;
    }

    /** Clicks the view and opens the screen the app starts. */
    private static <T extends Activity> T next(View v) throws Exception {
        // The click starts an activity; waitForStarted hands back the Intent it started, and open
        // builds that activity. The caller's type decides T.
        v.performClick();
        return open(waitForStarted());
    }

    private static <T extends Activity> T next(Activity a, int id) throws Exception {
        return next(a.findViewById(id));
    }

    private static String texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    private static ActivityBindUserBinding binding(Activity bindUser) {
        // The binding is reached through the swipe container view. Tests use it for the platform
        // rows, the bank and QQ rows, and the view model.
        return DataBindingUtil.findBinding(bindUser.findViewById(R.id.swipe_container));
    }

    /** 账号绑定 of the user, loaded. */
    private Activity bindUser(String userid) throws Exception {
        Activity bind = next(userTab(userid), R.id.rl_binding);
        // Both the buyer list and the user data must be loaded before the bank, QQ and platform
        // texts can be relied on.
        waitUntil(() -> binding(bind).getViewModel().getBuyerList() != null && binding(bind).getViewModel().getUserData() != null);
        return bind;
    }

    /** The platform's account list, opened from 账号绑定; kept as a controller to come back to it. */
    private ActivityController<BindBuyerActivity> buyerList(View platformRow) throws Exception {
        platformRow.performClick();
        // Built with buildActivity instead of open so the controller is returned and the list can
        // later be paused and resumed.
        ActivityController<BindBuyerActivity> c = Robolectric.buildActivity(BindBuyerActivity.class, waitForStarted()).setup();
        // Two end states are allowed: a list with entries, or a visible add button for a platform
        // that has none.
        waitUntil(() -> ((ListView) c.get().findViewById(R.id.list)).getAdapter().getCount() > 0
                || c.get().findViewById(R.id.btn_add).getVisibility() == View.VISIBLE);
        return c;
    }

    private static <T extends Activity> T openItem(Activity list, int position) throws Exception {
        ((ListView) list.findViewById(R.id.list)).performItemClick(null, position, 0);
        return open(waitForStarted());
    }

    /** Back on the list, which asks the server again: it shows the one account and no longer the other. */
    private static void listAgain(ActivityController<BindBuyerActivity> c, String shown, String gone) throws Exception {
        // Pause then resume runs the resume path again, which reloads the list. With gone left
        // null, only the shown text is checked.
        c.pause().resume();
        waitUntil(() -> texts(c.get()).contains(shown) && (gone == null || !texts(c.get()).contains(gone)));
    }

    private static void assertToast(String text) throws Exception {
        // A toast that follows a server answer appears later, so it is polled for. Checks made
        // before any request is sent use assertEquals directly.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The gallery returns a real JPEG for the image view; waits until its upload has ended. */
    private static void pickImage(Activity a, int viewId) throws Exception {
        ImageView view = a.findViewById(viewId);
        view.performClick();
        Intent gallery = waitForStarted();
        // Naming the file after the view id keeps the audit and level images apart when one screen
        // picks both.
        File f = new File(a.getExternalFilesDir(null), "shot" + viewId + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 40x40 bitmap compressed to JPEG at quality 90 gives a file that decodes as a real
            // image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the gallery's answer to the screen as RESULT_OK with the file's Uri, as a
        // picker would.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The drawable is captured after the result is delivered. A different drawable object
        // later is taken as the sign that the upload has ended.
        Drawable uploading = view.getDrawable();
        waitUntil(() -> view.getDrawable() != uploading);
    }

    /** Picks the first entry on each level of the place pickers the app opens. */
    private static void pickFirstPlaces() throws Exception {
        // Three picker levels are opened one after another, each by the pick on the level before.
        // Taking the first entry each time gives the place that the buyer-account test expects,
        // 广东省广州市天河区.
        for (int level = 0; level < 3; level++) {
            Activity picker = open(waitForStarted());
            ListView list = picker.findViewById(R.id.list);
            waitUntil(() -> list.getAdapter().getCount() > 0);
            list.performItemClick(null, 0, 0);
        }
        // Idling the main looper lets the last picker's result reach the form before the next
        // field is typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindUserShowsTheIdCardBankCardQqAndEachPlatform() throws Exception {
        String shown = texts(bindUser("10001"));
        // Visible texts are joined with " | ", so each expected string lists neighbouring views in
        // screen order.
        assertTrue(shown, shown.contains("身份证信息 | 已绑定 | 银行卡 | 修改 | 中国工商银行 | 张三 6222 0202 0011 2233 445 | QQ号 | 10001001"));
        assertTrue(shown, shown.contains("淘宝 | 美丽说 | 未通过 | 京东 | 蘑菇街 | 拼多多"));
    }

    @Test
    public void addABuyerAccountWithAddressCreditAndAuditImage() throws Exception {
        Activity bind = bindUser("10003");
        // User 10003 starts with no 京东 account, so the add button is the list's only way in.
        assertTrue(texts(bind).contains("京东 | 未绑定"));
        ActivityController<BindBuyerActivity> list = buyerList(binding(bind).layoutJd);
        Activity detail = next(list.get(), R.id.btn_add);
        type(detail, R.id.et_tbuser, "jd_new_one");
        type(detail, R.id.et_cname, "王五");
        type(detail, R.id.et_tel, "13900000003");
        click(detail, R.id.rb_male);
        click(detail, R.id.tv_credit);
        MaterialDialog credit = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Selecting index 2 with its text stands in for tapping the third credit entry of the
        // dialog.
        credit.onItemSelected(credit, new View(detail), 2, "三心", false);
        click(detail, R.id.tv_place);
        pickFirstPlaces();
        type(detail, R.id.et_address, "中山路6号");
        click(detail, R.id.btn_submit);
        // The missing audit image is caught before any request is made, so the toast is already
        // there.
        assertEquals("请上传审核截图", ShadowToast.getTextOfLatestToast());

        pickImage(detail, R.id.iv_audit);
        click(detail, R.id.btn_submit);
        assertToast("提交成功，请等待审核");
        assertTrue(detail.isFinishing());
        // The binding screen shows the new state without being resumed, while the list is reloaded
        // below and must show the account as pending.
        waitUntil(() -> texts(bind).contains("京东 | 审核中"));
        listAgain(list, "jd_new_one | 审核中", null);
        // Reopening the first entry checks that credit, place and street were saved as entered.
        String saved = texts(openItem(list.get(), 0));
        assertTrue(saved, saved.contains("三心 | 广东省广州市天河区 | 中山路6号"));
    }

    @Test
    public void editARefusedBuyerAccountAndSubmitItAgain() throws Exception {
        // User 10001's 美丽说 account is the refused one, shown as 未通过 on the binding screen.
        ActivityController<BindBuyerActivity> list = buyerList(binding(bindUser("10001")).layoutMls);
        Activity detail = openItem(list.get(), 0);
        assertTrue(texts(detail), texts(detail).contains("审核状态：审核未通过，原因：账号信誉等级不足"));
        type(detail, R.id.et_tbuser, "mls_buyer_new");
        type(detail, R.id.et_tel, "13800000001");
        pickImage(detail, R.id.iv_audit);
        click(detail, R.id.btn_submit);
        assertToast("提交成功，请等待审核");
        // The reloaded list must show the new name as pending and no longer the refused status.
        listAgain(list, "mls_buyer_new | 审核中", "未通过");
    }

    @Test
    public void cancelTheAuditOfAPendingBuyerAccount() throws Exception {
        ActivityController<BindBuyerActivity> list = buyerList(binding(bindUser("10001")).layoutTb);
        // The second 淘宝 entry is pending, so its detail hides the submit button and offers cancel.
        Activity detail = openItem(list.get(), 1);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());
        click(detail, R.id.btn_cancel);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertToast("已取消审核");
        // After the cancel, only tb_buyer_one is left in the list.
        listAgain(list, "tb_buyer_one", "tb_buyer_two");
    }

    @Test
    public void uploadTheLevelImageOfAnApprovedButIncompleteAccount() throws Exception {
        // User 10002's first 淘宝 account is approved but lacks the level image, so the detail asks
        // for it.
        ActivityController<BindBuyerActivity> list = buyerList(binding(bindUser("10002")).layoutTb);
        Activity detail = openItem(list.get(), 0);
        assertTrue(texts(detail).contains("等级/花呗截图"));
        click(detail, R.id.btn_level);
        // Submitting without an image is refused before any upload.
        assertEquals("请先上传截图", ShadowToast.getTextOfLatestToast());
        pickImage(detail, R.id.iv_level);
        click(detail, R.id.btn_level);
        assertToast("提交成功，请等待审核");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void bindABankCardChosenFromTheBankList() throws Exception {
        Activity bind = bindUser("10003");
        Activity bank = next(binding(bind).layoutBindBank);
        click(bank, R.id.layout_select_bank);
        // The chooser's Intent is kept, because its result has to be handed back to the bank
        // screen.
        Intent chooser = waitForStarted();
        Activity choose = open(chooser);
        assertTrue(texts(choose).contains("选择银行"));
        ((ListView) choose.findViewById(R.id.lv_item)).performItemClick(null, 5, 0);
        // The two activities were built separately, so the chooser's result code and Intent are
        // passed to the bank screen by hand.
        shadowOf(bank).receiveResult(chooser, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        click(bank, R.id.layout_select_city);
        pickFirstPlaces();
        type(bank, R.id.et_person, "王五");
        type(bank, R.id.et_account, "6225880012345678");
        click(bank, R.id.btn_save);
        // An empty branch field is refused locally, before the card is sent.
        assertEquals("请输入正确的开户支行信息", ShadowToast.getTextOfLatestToast());

        type(bank, R.id.et_branchbank, "广州天河支行");
        click(bank, R.id.btn_save);
        assertToast("绑定成功");
        // The card number is shown in groups of four: "6225880012345678" becomes "6225 8800 1234
        // 5678".
        waitUntil(() -> texts(bind).contains("招商银行 | 王五 6225 8800 1234 5678"));
    }

    @Test
    public void changeTheBankCardOnceTheCardCheckPasses() throws Exception {
        Activity bind = bindUser("10001");
        Activity bank = next(binding(bind).layoutBindBank);
        assertTrue(texts(bank).contains("中国工商银行"));
        type(bank, R.id.et_account, "62220202001122334455");
        click(bank, R.id.btn_save);
        // This 20-digit number is refused by the card check, which answers after a request, hence
        // the polled toast.
        assertToast("银行卡号与开户银行不匹配，请检查");

        type(bank, R.id.et_account, "6222020200998877665");
        click(bank, R.id.btn_save);
        assertToast("修改成功");
        // The 19 accepted digits are grouped as "6222 0202 0099 8877 665", with three left in the
        // last group.
        waitUntil(() -> texts(bind).contains("张三 6222 0202 0099 8877 665"));
    }

    @Test
    public void changeTheQqNumber() throws Exception {
        Activity bind = bindUser("10001");
        binding(bind).layoutQq.performClick();
        Intent change = waitForStarted();
        Activity qq = open(change);
        type(qq, R.id.et_qq_new, "10001001");
        click(qq, R.id.btnSendCode);
        // Entering the current QQ number is refused locally.
        assertEquals("请填写新的QQ号", ShadowToast.getTextOfLatestToast());

        type(qq, R.id.et_qq_new, "55667788");
        click(qq, R.id.btnSendCode);
        assertToast("修改成功");
        assertTrue(qq.isFinishing());
        // The result is cancelled and carries no data. The wait below still expects the binding
        // screen to show the new number afterwards.
        shadowOf(bind).receiveResult(change, Activity.RESULT_CANCELED, null);
        waitUntil(() -> texts(bind).contains("QQ号 | 55667788"));
    }

    /** Step 1 of the user name change, with a code sent to the current name. */
    private Activity userNameStep1() throws Exception {
        Activity step1 = next(userTab("10001"), R.id.rl_username);
        click(step1, R.id.btn_mobile_send);
        // The code goes to 13800000001, the phone number the server holds as user 10001's current
        // name.
        waitUntil(() -> server.sentCode("13800000001") != null);
        settle(); // the server has the code; the app's answer (its toast) lands as well
        return step1;
    }

    @Test
    public void changeTheUserNameBehindTwoPhoneCodes() throws Exception {
        Activity step1 = userNameStep1();
        // Step 2 opens only with the code the server recorded for the current name.
        type(step1, R.id.et_verify, server.sentCode("13800000001"));
        Activity step2 = next(step1, R.id.btnSendCode);
        String name = "13900000088";
        type(step2, R.id.et_username_new, name);
        click(step2, R.id.btn_mobile_send);
        waitUntil(() -> server.sentCode(name) != null);
        settle(); // the server has the code; the app's answer (its toast) lands as well
        type(step2, R.id.et_verify, server.sentCode(name));
        type(step2, R.id.et_password, "pass1234");
        click(step2, R.id.btnSendCode);
        // A successful change leads to LoginActivity and stores the new name as the account's user
        // name.
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(name, app().getAccountData("key_username"));

        // Logging in with the new name and password, and reaching the main screen, shows the
        // server took both.
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_username, name);
        type(login, R.id.et_password, "pass1234");
        click(login, R.id.btn_login);
        assertEquals(MainActivityNew.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeDoesNotOpenStepTwo() throws Exception {
        Activity step1 = userNameStep1();
        // An empty code is refused locally. The wrong code that follows is rejected by the server.
        click(step1, R.id.btnSendCode);
        assertEquals("请填写收到的手机验证码", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.et_verify, "000000");
        click(step1, R.id.btnSendCode);
        assertToast("验证码错误");
        // No activity may start within the given wait, so step 2 stays closed.
        assertNull(waitForStarted(500));
    }

    @Test
    public void promoteShowsTheInviteFiguresAndCopiesTheShareText() throws Exception {
        Activity promote = next(userTab("10001"), R.id.rl_promote);
        // The invite code is derived from the user id, so user 10001 gets "A10001".
        waitUntil(() -> texts(promote).contains("我的邀请码：A10001"));
        assertTrue(texts(promote).contains("已接单1人 | 已完成1人 | 已发单2人 | 已完成1人"));
        click(promote, R.id.btn_invite);
        waitUntil(() -> "推广链接已复制，可以分享给微信、QQ和微博好友哦".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied share text must hold the invite code and a link made of the API prefix and
        // "s/", preceded by a space.
        assertTrue(text, text.contains("邀请码:A10001") && text.contains(" " + ApiConstant.URLPREFIX + "s/"));
    }

    @Test
    public void noInviteCodeMeansNoInviteButton() throws Exception {
        // User 10003 has no invite code, so the placeholder text is shown and the button is
        // hidden.
        Activity promote = next(userTab("10003"), R.id.rl_promote);
        waitUntil(() -> texts(promote).contains("我的邀请码：暂无邀请资格"));
        assertEquals(View.GONE, promote.findViewById(R.id.btn_invite).getVisibility());
    }

    private Notification push() {
        Intent intent = new Intent().putExtra("action", 10001)
                .putExtra("payload", "{\"title\":\"新任务\",\"body\":\"有任务派给您\"}".getBytes(StandardCharsets.UTF_8));
        // The receiver is called directly with the action and a UTF-8 JSON payload. The
        // notification is read back from the notification manager's shadow.
        new GeTuiPushReceiver().onReceive(app(), intent);
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
    }

    @Test
    public void settingSwitchesAreStoredAndHonouredByThePushReceiver() throws Exception {
        Activity setting = next(userTab("10001"), R.id.rl_setting);
        // With default settings, the notification carries both a sound and a vibration pattern.
        Notification before = push();
        assertNotNull(before.sound);
        assertNotNull(before.vibrate);

        click(setting, R.id.sw_push_voice);
        // Each switch is stored as the string "false" in account data. The push receiver reads it
        // again for every push, so the next notification follows it at once.
        assertEquals("false", app().getAccountData("setting_push_voice"));
        Notification quiet = push();
        assertNull(quiet.sound);
        assertNotNull(quiet.vibrate);

        click(setting, R.id.sw_push_vibrate);
        assertEquals("false", app().getAccountData("setting_push_vibrate"));
        // With both switches off, the vibration pattern is gone too.
        assertNull(push().vibrate);
    }

    @Test
    public void protocolFromRegistrationShowsTheServersProtocol() throws Exception {
        Activity protocol = next(open(RegActivity.class), R.id.btn_protocol);
        assertTrue(protocol instanceof ProtocolActivity);
        // The shadow WebView records the URL it was asked to load but renders nothing. The page is
        // therefore fetched directly and checked for the protocol title.
        String url = shadowOf((WebView) protocol.findViewById(R.id.webview_protocol)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
    }
}
