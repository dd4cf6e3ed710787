/*
 * Drives the app's update download, push handling, background running service, web screens and
 * JavaScript bridge under Robolectric, with network calls answered by a stub server whose state
 * each test can change through server.state(). The helpers are shared by all tests: loggedIn
 * writes the account fields that screens and the bridge read as a session, fetch reads stub-server
 * pages over real HTTP, and idle drains the main looper so that posted UI work finishes before an
 * assertion. The update tests run in a fixed order: wait for the start-up check, change the
 * server's version record, open a screen to get the dialog, then run the download service by hand.
 * The bridge tests read the page HTML for the arguments the page's script would pass, then call
 * the bridge from a worker thread.
 */
package com.norvario.chd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.igexin.sdk.message.GTTransmitMessage;
import com.norvario.chd.activity.MoneyHistoryActivity;
import com.norvario.chd.activity.NoviceListActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.WebTaskActivity;
import com.norvario.chd.activity.home.DispatchTaskActivityNew;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.activity.order.TaskTaoSpecialFlowActivity;
import com.norvario.chd.activity.trytask.TryTaskActivity;
import com.norvario.chd.activity.trytask.TryTaskDetailSpecialPayOldActivity;
import com.norvario.chd.activity.user.SettingActivity;
import com.norvario.chd.activity.user.bindaccount.BindUserActivity;
import com.norvario.chd.common.JavaScriptInterface;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.service.AppRunningService;
import com.norvario.chd.service.GeTuiIntentService;
import com.norvario.chd.service.GeTuiPushReceiver;
import com.norvario.chd.service.GeTuiPushService;
import com.norvario.chd.service.UpdateService;
import com.norvario.chd.utils.TaskDataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Update download, push, the running service, the web pages and their JavaScript bridge, against the stub server. */
public class ServicesAndWebTest extends AppTestBase {

    /**
     * Push message shared by the push tests. Its title and body become the notification's title
     * and text, and the whole string is forwarded unchanged as the dispatch broadcast's taskData
     * extra.
     */
    private static final String PUSH = "{\"id\":\"5001\",\"task_type\":1,\"title\":\"派单成功\",\"body\":\"手机淘宝任务 佣金3.5元\","
            + "\"price\":59,\"usergetcommission\":3.5,\"expiressecond\":7200}";

    /** The stored account of a logged-in user. */
    private void loggedIn(String userid) {
        // The user id is the source of every other field. The token "tok" plus the id is what
        // dispatchOf sends. The user name drops the first character of the id, so "10001" gives
        // "0001" and the name "13800000001", which the bridge tests expect back.
        app().setAccountData("key_userid", userid);
        app().setAccountData("key_token", "tok" + userid);
        app().setAccountData("key_username", "1380000" + userid.substring(1));
        app().setAccountData("key_level", "1");
        app().setAccountData("last_time_token", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Robolectric's main looper is paused, so work posted by clicks, dialogs or bridge calls runs
     * only when it is drained here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This is a real HTTP request to the stub server. The 200 check carries the URL as its
     * message, so a failing page is named. The body is decoded as UTF-8 because the pages hold
     * non-ASCII text that the tests search with contains.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns whatever the shadow NotificationManager holds under this id. The tests then read its
     * title, sound, vibration and content intent.
     */
    private Notification notification(int id) {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    // ---------------- update ----------------

    /** Offers version 2 of the type once the app's own start-up check has been answered. */
    private void serverOffers(int type) throws Exception {
        // A non-empty key_qq is taken as the sign that start-up requests have finished. Waiting
        // for it keeps the first version check on the default record, so the version 2 offer below
        // reaches only screens opened later.
        waitUntil(() -> !app().getAccountData("key_qq").isEmpty());
        // Type 0 gives the optional dialog and type 1 the forced one, as
        // ignoredVersionIsNotOfferedAgainUnlessForced shows.
        server.state().getJSONObject("version").fluentPut("code", 2).fluentPut("type", type).fluentPut("name", "2.0.0");
    }

    /** The update dialog a newly opened screen shows, null when none comes. */
    private AlertDialog updateDialogOnNextScreen(long millis) throws Exception {
        // The earlier dialog is remembered by identity, so a dialog left from a previous screen is
        // not mistaken for the new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        open(LoginActivity.class);
        // waitUntil returns without failing when its time runs out; the 1500 ms call in the ignore
        // test depends on that to receive null.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before, millis);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == before ? null : d;
    }

    /**
     * Draining the looper after the click lets the button's listener finish, for example starting
     * the download service or saving the ignored version.
     */
    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    /** Accepts the offered update; the download service the app starts. */
    private Intent acceptUpdate() throws Exception {
        // Ten seconds leaves room for the screen's version request to reach the stub server and
        // come back.
        AlertDialog dialog = updateDialogOnNextScreen(10000);
        assertEquals("有新版本可以更新", shadowOf(dialog).getTitle());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The positive button's only visible effect is a service start. Its intent is returned
        // because it carries the extras the service needs.
        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        return start;
    }

    private static void download(Intent start) {
        // The storage state is set before the service exists, so any storage check the service
        // makes at start sees mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric never runs a started service by itself, so it is built from the app's own
        // intent and given create and startCommand (flags 0, start id 1) by hand.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
    }

    @Test
    public void acceptedUpdateIsDownloadedAndOfferedForInstall() throws Exception {
        serverOffers(0);
        download(acceptUpdate());
        // The next activity start after the download is expected to be the installer request.
        Intent install = waitForStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the package stays in the app's own storage and the installer is let read it
        assertEquals("content", install.getData().getScheme());
        assertTrue(install.getData().getPath().endsWith("/2.apk"));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The content URI path begins with "/cache/", which maps onto the app cache directory; for
        // example "/cache/2.apk" becomes the file 2.apk under getCacheDir().
        File apk = new File(app().getCacheDir(), install.getData().getPath().substring("/cache/".length()));
        // The stub server's package body names the version, which proves that the 2.0.0 file and
        // no other was saved.
        assertEquals("stub update package 2.0.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertTrue(ShadowToast.showedToast("彩虹岛下载中100%,请等待"));
        assertEquals("彩虹岛下载完成,请点击安装", shadowOf(notification(1)).getContentTitle());
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        // The forced type is used here so that the failure path is also covered for a dialog with
        // no way out.
        serverOffers(1);
        Intent start = acceptUpdate();
        // the offered package is gone from the server
        server.state().getJSONObject("version").put("file", "chd-2.0.1.apk");
        download(start);
        waitUntil(() -> "彩虹岛下载失败,请重新下载".equals(ShadowToast.getTextOfLatestToast()));
        // Success and failure both use notification id 1, so the failure message replaces any
        // progress notification.
        assertEquals("彩虹岛下载失败,请重新下载", shadowOf(notification(1)).getContentTitle());
    }

    @Test
    public void ignoredVersionIsNotOfferedAgainUnlessForced() throws Exception {
        serverOffers(0);
        AlertDialog optional = updateDialogOnNextScreen(10000);
        // The optional dialog shows three buttons: negative postpones, neutral ignores this
        // version code.
        assertEquals("下次再说", optional.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        press(optional, AlertDialog.BUTTON_NEUTRAL);
        // The ignored code is saved as a string, and later checks compare the offered code against
        // it.
        assertEquals("2", app().getAccountData("ignore_version_code"));
        // The short wait is the whole proof that the ignored version is not offered again: no
        // dialog may appear within 1.5 s.
        assertNull(updateDialogOnNextScreen(1500));

        // Raising the type to forced must bring the dialog back even though code 2 is still stored
        // as ignored.
        server.state().getJSONObject("version").put("type", 1);
        AlertDialog forced = updateDialogOnNextScreen(10000);
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }

    // ---------------- push ----------------

    @Test
    public void pushPayloadBecomesTheDispatchBroadcastAndANotification() throws Exception {
        // Action 10001 marks a payload message and 10002 a client id; the receiver reads the
        // payload as UTF-8 bytes.
        Intent push = new Intent().putExtra("action", 10001).putExtra("payload", PUSH.getBytes(StandardCharsets.UTF_8));
        new GeTuiPushReceiver().onReceive(app(), push);

        // The dispatch broadcast is the one whose action equals the package name.
        // findFirst().get() throws when no such broadcast was sent.
        Intent dispatch = shadowOf(app()).getBroadcastIntents().stream().filter(b -> "com.norvario.chd".equals(b.getAction()))
                .findFirst().get();
        assertEquals(PUSH, dispatch.getStringExtra("taskData"));
        // Dispatch notifications use id 101; the constant in the next test names the same slot.
        Notification n = notification(101);
        assertEquals("派单成功", shadowOf(n).getContentTitle());
        assertEquals("手机淘宝任务 佣金3.5元", shadowOf(n).getContentText());
        // Non-null vibrate and sound show that both are on while the settings are untouched.
        assertNotNull(n.vibrate);
        assertNotNull(n.sound);
        // the app is in the background: the notification opens the dispatch screen
        assertEquals(DispatchTaskActivityNew.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushSoundAndVibrationFollowTheSettings() throws Exception {
        // The two clicks turn the push voice and vibration switches off, which is why both fields
        // are null below.
        Activity setting = open(SettingActivity.class);
        click(setting, R.id.sw_push_voice);
        click(setting, R.id.sw_push_vibrate);
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload(PUSH.getBytes(StandardCharsets.UTF_8));
        // The service is created so that it has a context, and then its callback is called
        // directly, without the SDK.
        Robolectric.buildService(GeTuiIntentService.class).create().get().onReceiveMessageData(app(), msg);

        Notification n = notification(GeTuiIntentService.NOTIFICATION_ID_DISPATCH_SUCCESS);
        assertEquals("派单成功", shadowOf(n).getContentTitle());
        assertNull(n.vibrate);
        assertNull(n.sound);
        // the app is in front: the notification opens nothing more
        assertNull(shadowOf(n.contentIntent).getSavedIntent().getComponent());
    }

    @Test
    public void pushClientIdIsStored() throws Exception {
        // Both paths write the same account key, so the last one to run wins: the receiver's id is
        // replaced by the service's.
        new GeTuiPushReceiver().onReceive(app(), new Intent().putExtra("action", 10002).putExtra("clientid", "cid-receiver"));
        assertEquals("cid-receiver", app().getAccountData("key_push_client_id"));
        Robolectric.buildService(GeTuiIntentService.class).create().get().onReceiveClientId(app(), "cid-service");
        assertEquals("cid-service", app().getAccountData("key_push_client_id"));
    }

    @Test
    public void loginSetsUpPushWithTheUsersTag() throws Exception {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "pass1234");
        click(login, R.id.btn_login);
        // This consumes the activity that the successful login starts, so the service start that
        // follows can be checked.
        waitForStarted();
        assertEquals(GeTuiPushService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // The push tag is the logged-in user's id, taken from the stub account that the
        // credentials belong to.
        assertEquals("10001", app().getSharedPreferences("getui_standin", Context.MODE_PRIVATE).getString("tags", null));
    }

    // ---------------- running service ----------------

    private static String dispatchOf(String userid) throws Exception {
        // The status page reports the user's current dispatch binding; "0" means none is bound.
        return JSON.parseObject(fetch(ApiConstant.URLPREFIX + "task!triggerstatus.htm?userid=" + userid + "&token=tok" + userid))
                .getString("bindid");
    }

    @Test
    public void runningServiceCancelsTheDispatchWhenTheAppStopsBeating() throws Exception {
        loggedIn("10001");
        // Registers dispatch binding b1 for the user on the stub server before the service runs.
        fetch(ApiConstant.URLPREFIX + "task!trigger.htm?userid=10001&token=tok10001&clientid=c1&bindid_1=b1");
        // setup takes the screen to resumed, so the app counts as running while the service
        // watches it.
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        // Action 10007 makes the receiver start the running service. That start is then replayed
        // through Robolectric, because nothing runs it by itself.
        new GeTuiPushReceiver().onReceive(app(), new Intent().putExtra("action", 10007));
        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals(AppRunningService.class.getName(), start.getComponent().getClassName());
        ServiceController<AppRunningService> service = Robolectric.buildService(AppRunningService.class, start).create().startCommand(0, 1);

        // A condition that never holds makes this a plain 7 s wait. During it the live app must
        // not lose its binding.
        waitUntil(() -> false, 7000);
        assertEquals("b1", dispatchOf("10001"));
        // Taking the only screen through pause, stop and destroy ends the app's foreground
        // presence. After that the service must stop itself and the server must show the binding
        // cleared.
        screen.pause().stop().destroy();
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf(), 12000);
        assertEquals("0", dispatchOf("10001"));
    }

    // ---------------- web pages ----------------

    /** Opens the page the intent names: title shown, the stub server's page loaded and served. */
    private WebActivity page(Intent i, String title, String text) throws Exception {
        // The title is checked both in the intent extra and on the screen, because the screen
        // copies it from the extra.
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        WebActivity web = open(i);
        assertEquals(title, i.getStringExtra("title"));
        assertEquals(title, ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView view = web.findViewById(R.id.webview);
        // Robolectric's WebView loads nothing. The URL is put into its history and the success
        // callbacks are fired, so the screen reacts as after a load, and the page itself is
        // fetched from the stub server to check its text.
        shadowOf(view).pushEntryToHistory(i.getStringExtra("url"));
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        String html = fetch(shadowOf(view).getLastLoadedUrl());
        assertTrue(html, html.contains(text));
        return web;
    }

    private static String html(WebActivity web) throws Exception {
        // Each call fetches the page again, so the HTML reflects server-state changes made after
        // it was first opened.
        return fetch(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private Intent clicked(Activity a, int id) throws Exception {
        click(a, id);
        // Returns the activity intent the click started, for tests that follow it into the next
        // screen.
        return waitForStarted();
    }

    @Test
    public void webPagesOpenWithTheirTitles() throws Exception {
        loggedIn("10001");
        MainActivityNew main = open(MainActivityNew.class);
        // The notice entry lives on the task home tab and the remaining entries on the user tab,
        // so the tab is switched before each group.
        click(main, R.id.rb_bar_task_home);
        page(clicked(main, R.id.layout_notice), "公告", "平台公告");
        click(main, R.id.rb_bar_user);
        page(clicked(main, R.id.rl_help), "帮助", "帮助中心");
        page(clicked(main, R.id.rl_userlevel), "用户等级", "当前等级 L2");
        page(clicked(main, R.id.rl_donerate), "规则说明", "完成率越高");
        // The promotion screen is a native screen; its invite entry is what opens the web page.
        Activity promote = open(clicked(main, R.id.rl_promote));
        page(clicked(promote, R.id.layout_totalinvite), "推广的用户", "共 2 人");
    }

    @Test
    public void backGoesBackInThePageFirst() throws Exception {
        WebActivity web = page(new Intent(app(), WebActivity.class).putExtra("title", "帮助").putExtra("url", ApiConstant.HELP_URL), "帮助", "帮助中心");
        WebView view = web.findViewById(R.id.webview);
        // Calling the client directly shows how it routes a link: a URL on the app's site is
        // loaded into the same view.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, ApiConstant.NOTICE_URL);
        assertEquals(ApiConstant.NOTICE_URL, shadowOf(view).getLastLoadedUrl());
        // a link off the site opens outside, and a page off the site gets no bridge
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://shop.example/item");
        assertEquals(ApiConstant.NOTICE_URL, shadowOf(view).getLastLoadedUrl());
        assertEquals("https://shop.example/item", waitForStarted().getDataString());
        WebActivity outside = open(new Intent(app(), WebActivity.class).putExtra("title", "商品").putExtra("url", "https://shop.example/item"));
        // The bridge is added only for the app's own pages, so an outside page has no "android"
        // interface.
        assertNull(shadowOf((WebView) outside.findViewById(R.id.webview)).getJavascriptInterface("android"));
        shadowOf(view).pushEntryToHistory(ApiConstant.NOTICE_URL);
        // With one entry in the history, the back key is consumed and the view goes back instead
        // of closing the screen.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(ApiConstant.HELP_URL, view.getUrl());
        shadowOf(view).pushEntryToHistory(ApiConstant.NOTICE_URL);
        // The on-screen back button follows the same rule: it goes back while history remains and
        // finishes the screen once it is empty.
        click(web, R.id.btn_back);
        assertEquals(ApiConstant.HELP_URL, view.getUrl());
        assertFalse(web.isFinishing());
        click(web, R.id.btn_back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void noviceTaskOpensInItsWebScreen() throws Exception {
        // User 10003's stub account has three novice tasks, and the first one's page is the bank
        // card binding page.
        loggedIn("10003");
        Activity list = open(NoviceListActivity.class);
        ListView tasks = list.findViewById(R.id.lv_novice);
        waitUntil(() -> tasks.getAdapter().getCount() == 3);
        shadowOf(tasks).performItemClick(0);
        Intent i = waitForStarted();
        WebTaskActivity web = open(i);
        assertEquals("绑定银行卡", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView view = web.findViewById(R.id.webview_newhandtask);
        assertTrue(fetch(shadowOf(view).getLastLoadedUrl()).contains("帮助中心"));
        // At 100 percent progress the progress bar is hidden.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, web.findViewById(R.id.webpb).getVisibility());
        // Error code -2 with the page's own URL switches the screen to its no-task image.
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "offline", i.getStringExtra("url"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_notask).getVisibility());
    }

    // ---------------- JavaScript bridge ----------------

    /** Calls the bridge the app adds to the page ("android") on a thread of its own, as the page's script does. */
    private static <T> T jsValue(WebActivity web, Function<JavaScriptInterface, T> call) throws Exception {
        // The bridge is called on a new thread, as page scripts call it off the main thread, so
        // bridge code that posts to the UI thread behaves as on a device. get throws
        // TimeoutException if the call takes more than 5 s, and idle then runs whatever the call
        // posted.
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("android");
        FutureTask<T> task = new FutureTask<T>(() -> call.apply(bridge));
        new Thread(task).start();
        T value = task.get(5, TimeUnit.SECONDS);
        idle();
        return value;
    }

    private static void js(WebActivity web, Consumer<JavaScriptInterface> call) throws Exception {
        // Adapter for bridge methods that return nothing; the null result is discarded.
        jsValue(web, b -> {
            call.accept(b);
            return null;
        });
    }

    /** The arguments of the page's first call of the bridge method. */
    private static String[] pageCall(String html, String method) {
        // Captures the text between the first "window.android.<method>(" and the next ")", drops
        // the quotes and splits on commas; "window.android.goItemOperation('5009', 13, 0)" gives
        // "5009", " 13", " 0". The test fails here if the page does not make that call.
        Matcher m = Pattern.compile("window\\.android\\." + method + "\\(([^)]*)\\)").matcher(html);
        assertTrue(method + " not in " + html, m.find());
        return m.group(1).replace("'", "").split(",");
    }

    private static int n(String s) {
        // Trimming removes the spaces the comma split leaves, so " 13" parses as 13.
        return Integer.parseInt(s.trim());
    }

    private static Intent orderPage(String id, int type) {
        // The order-detail URL is built from the stored session's login parameters plus the task
        // fields. onlydetail 0 asks for the full page, the one that offers the start button.
        HashMap<String, String> params = OkHttpNetManager.getInstance().getLoginParams();
        params.put("id", id);
        params.put("task_type", String.valueOf(type));
        params.put("onlydetail", "0");
        return new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("title", "任务详情")
                .putExtra("url", OkHttpNetManager.getInstance().logrequest(ApiConstant.ORDERDETAIL_URL, params));
    }

    @Test
    public void pageTakesATaskAndStartsIt() throws Exception {
        loggedIn("10001");
        WebActivity detail = page(TaskDataUtil.getTaskTaoIntent(app(), 9, "1009", 0), TaskDataUtil.getTaskTypeString(9), "立即接单");
        // The take flag asks the stub server for the page as it looks after taking the task, which
        // holds the getPickTaskResult call and its arguments.
        String take = shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl() + "&take=1";
        String[] taken = pageCall(fetch(take), "getPickTaskResult");
        // The third argument is the task id. A successful result closes the detail page and opens
        // the user's own task page for it.
        js(detail, b -> b.getPickTaskResult(n(taken[0]), taken[1], taken[2], n(taken[3]), n(taken[4])));
        assertTrue(detail.isFinishing());
        WebActivity mine = page(waitForStarted(), TaskDataUtil.getTaskTypeString(9), "开始任务");
        assertTrue(html(mine).contains("任务编号：" + taken[2]));

        // taken by someone else first: the page reports it and stays
        js(mine, b -> b.getPickTaskResult(1, "任务已被抢完", "1019", 19, 0));
        assertEquals("任务已被抢完", ShadowToast.getTextOfLatestToast());
        assertFalse(mine.isFinishing());

        String[] a = pageCall(html(mine), "getTaskDetailResult");
        // The detail result takes one long and eight ints from the page. Passing them back makes
        // the app start the special flow screen for the task id and type 9.
        js(mine, b -> b.getTaskDetailResult(Long.parseLong(a[0]), n(a[1]), n(a[2]), n(a[3]), n(a[4]), n(a[5]), n(a[6]), n(a[7]), n(a[8])));
        Intent flow = waitForStarted();
        assertEquals(TaskTaoSpecialFlowActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals(taken[2], flow.getStringExtra("taskid"));
        assertEquals(9, flow.getIntExtra("taskType", 0));
        open(flow);
    }

    @Test
    public void pageOpensTheTrialScreens() throws Exception {
        loggedIn("10001");
        WebActivity web = page(orderPage("5009", 13), "任务详情", "开始任务");
        String[] a = pageCall(html(web), "goItemOperation");
        // Type 13 with the page's arguments opens the trial task screen for id 5009.
        js(web, b -> b.goItemOperation(a[0], n(a[1]), n(a[2])));
        Intent trial = waitForStarted();
        assertEquals(TryTaskActivity.class.getName(), trial.getComponent().getClassName());
        assertEquals("5009", trial.getStringExtra("id"));
        open(trial);

        // Type 14 with flag 1 opens the older special-pay trial detail screen instead.
        js(web, b -> b.goItemOperation("5010", 14, 1));
        assertEquals(TryTaskDetailSpecialPayOldActivity.class.getName(), waitForStarted().getComponent().getClassName());

        // Without a stored user name the same call counts as logged out and opens the login
        // screen.
        app().removeAccountData("key_username");
        js(web, b -> b.goItemOperation("5009", 13, 0));
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void pageGetsTheUserAndOpensAccountScreens() throws Exception {
        loggedIn("10001");
        Intent level = new Intent(app(), WebActivity.class).putExtra("title", "用户等级")
                .putExtra("url", OkHttpNetManager.getInstance().logrequest(ApiConstant.USER_LEVEL_URL, OkHttpNetManager.getInstance().getLoginParams()));
        WebActivity web = page(level, "用户等级", "完善账号信息");
        // getUserInfo returns the session as a JSON string with the user id, token and user name.
        JSONObject user = JSON.parseObject(jsValue(web, JavaScriptInterface::getUserInfo));
        assertEquals("10001", user.getString("userid"));
        assertEquals("tok10001", user.getString("token"));
        assertEquals("13800000001", user.getString("username"));

        // Only checks that the page really calls goBindAccount before the bridge is called
        // directly.
        pageCall(html(web), "goBindAccount");
        js(web, JavaScriptInterface::goBindAccount);
        assertEquals(BindUserActivity.class.getName(), waitForStarted().getComponent().getClassName());
        js(web, JavaScriptInterface::goPrincipal);
        Intent money = waitForStarted();
        assertEquals(MoneyHistoryActivity.class.getName(), money.getComponent().getClassName());
        // goPrincipal opens the money history with type 0.
        assertEquals(0, money.getIntExtra("type", -1));

        // the session ends elsewhere: the page says so, and the app asks for a new login
        JSONPath.set(server.state(), "$.users[userid='10001'].token", "elsewhere");
        pageCall(html(web), "tokenInvalid");
        js(web, JavaScriptInterface::tokenInvalid);
        assertEquals(1, waitForStarted().getIntExtra("type", 0));
        // logged out: the bridge gives no user and asks for a login
        app().setAccountData("key_token", "");
        // With an empty token the bridge returns a single space instead of JSON and starts the
        // login screen with type 1.
        assertEquals(" ", jsValue(web, JavaScriptInterface::getUserInfo));
        Intent login = waitForStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));
    }

    @Test
    public void pageGoesBackAndLogsOut() throws Exception {
        loggedIn("10001");
        // The settings screen is opened first, so logging out can be seen to finish screens other
        // than the page.
        Activity behind = open(SettingActivity.class);
        WebActivity web = page(new Intent(app(), WebActivity.class).putExtra("title", "示例").putExtra("url", ApiConstant.SPECIAL_TB_SY_1),
                "示例", "示例");
        WebView view = web.findViewById(R.id.webview);
        // One history entry lets the first goBack go back within the page; the second, with no
        // history left, finishes the screen.
        shadowOf(view).pushEntryToHistory(ApiConstant.SPECIAL_TB_SY_2);
        pageCall(html(web), "goBack");
        js(web, JavaScriptInterface::goBack);
        assertEquals(ApiConstant.SPECIAL_TB_SY_1, view.getUrl());
        assertFalse(web.isFinishing());
        js(web, JavaScriptInterface::goBack);
        assertTrue(web.isFinishing());

        WebActivity help = page(new Intent(app(), WebActivity.class).putExtra("title", "帮助").putExtra("url", ApiConstant.HELP_URL), "帮助", "帮助中心");
        pageCall(html(help), "actPlatQQService");
        js(help, JavaScriptInterface::actPlatQQService);
        // Without the app installed the service call only shows a toast.
        assertEquals("请先安装手机QQ", ShadowToast.getTextOfLatestToast());
        // startQq is only required to return within the bridge's 5 s limit without throwing.
        js(help, JavaScriptInterface::startQq);
        // Logging out finishes every open screen, opens the login screen and clears the token,
        // while the user name stays.
        js(help, JavaScriptInterface::clientLoginOut);
        assertTrue(behind.isFinishing() && help.isFinishing());
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        // the session is gone, the user name stays for the login screen
        assertEquals("", app().getAccountData("key_token"));
        assertEquals("13800000001", app().getAccountData("key_username"));
    }

    @Test
    public void pageAlertsAreToastedAndAFinishedExamClosesThePage() throws Exception {
        WebActivity web = page(new Intent(app(), WebActivity.class).putExtra("title", "帮助").putExtra("url", ApiConstant.HELP_URL), "帮助", "帮助中心");
        WebView view = web.findViewById(R.id.webview);
        boolean[] confirmed = new boolean[1];
        // The lambda runs when the client completes the result, so confirmed shows that the alert
        // was answered and the page's script is not left waiting.
        JsResult result = new JsResult(r -> confirmed[0] = true);
        shadowOf(view).getWebChromeClient().onJsAlert(view, ApiConstant.HELP_URL, "请先绑定买号", result);
        assertEquals("请先绑定买号", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmed[0]);
        assertFalse(web.isFinishing());
        // This alert message is the one that finishes the page, while other messages are only
        // toasted.
        shadowOf(view).getWebChromeClient().onJsAlert(view, ApiConstant.HELP_URL, "考试成功", new JsResult(r -> { }));
        assertTrue(web.isFinishing());
    }
}
