/*
 * Robolectric tests that drive the app the way a user would: log in, start and stop auto-dispatch,
 * choose taking accounts, browse the task tab, receive pushed tasks and pick a task on its web
 * page. After each step they check both the screens and the test server's records. logIn and
 * dispatchScreen bring a test to its starting screen. call reads server state with the stored
 * userid and token, so a test can compare what the UI did with what the server recorded.
 * Asynchronous steps are awaited with waitUntil and waitForStarted, and ShadowLooper moves the
 * main looper's clock past delayed polls instead of waiting in real time.
 */
package com.norvario.chd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.home.DispatchTaskActivityNew;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.activity.order.ChooseTaskAccountActivity;
import com.norvario.chd.activity.order.TBLLTaskActivity;
import com.norvario.chd.activity.order.TBTaskDetailActivity;
import com.norvario.chd.activity.order.TaskDetailSpecialPayActivity;
import com.norvario.chd.activity.user.bindaccount.BindBuyerActivity;
import com.norvario.chd.activity.user.bindaccount.BindBuyerDetailActivity;
import com.norvario.chd.activity.user.bindaccount.BindUserActivity;
import com.norvario.chd.common.JavaScriptInterface;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.fragment.TaskFragmentNew;
import com.norvario.chd.service.GeTuiPushReceiver;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.widgets.rangeseekbar.MyRangeSeekBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auto-dispatch, the taking account, the task-list tab, the dispatched-task dialog and picking from a page. */
public class TakingTaskTest extends AppTestBase {

    /**
     * Types the credentials, clicks login, then opens whatever activity was started next; the
     * login must succeed so that this activity is MainActivityNew.
     */
    private MainActivityNew logIn(String user, String password) throws Exception {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return open(waitForStarted());
    }

    /**
     * The default seeded user, whose accounts (tb_buyer_one and the others) the dispatch and
     * task-tab tests expect.
     */
    private MainActivityNew logIn() throws Exception {
        return logIn("13800000001", "pass1234");
    }

    /** 接单 tab → 接单 button: the dispatch screen once the accounts and platforms are in. */
    private DispatchTaskActivityNew dispatchScreen(MainActivityNew main) throws Exception {
        // The home tab has to be selected first so that the dispatch button can be reached.
        click(main, R.id.rb_bar_task_home);
        click(main, R.id.btn_dispatch);
        DispatchTaskActivityNew d = open(waitForStarted());
        // The mgj tile appears only after the platform permissions arrive, so waiting for it and
        // for the loading dialog to clear means the screen's data is in.
        waitUntil(() -> d.mDialog == null && d.findViewById(R.id.fl_set_mgj).isShown());
        return d;
    }

    /** The server's answer to a call as the app makes it for the logged-in user. */
    private JSONObject call(String action, String query) throws Exception {
        // Builds the same kind of request the app sends. The query is appended after the token, so
        // it must begin with "&". For example, call("task!getorderbuyinfo", "&id=5001") requests
        // /task!getorderbuyinfo.htm?userid=…&token=…&id=5001.
        String url = "http://127.0.0.1:" + server.port() + "/" + action + ".htm?userid=" + app().getAccountData("key_userid")
                + "&token=" + app().getAccountData("key_token") + query;
        // The stream is closed by try-with-resources, and the whole body is decoded as UTF-8 and
        // parsed as one JSON object.
        try (InputStream in = new URL(url).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Casts without checking, so the id must name a TextView in the activity.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same as the activity version, but looks the view up inside a dialog.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the most recent dialog is a MaterialDialog; its neutral button is the action that
     * the offer dialogs in these tests expose.
     */
    private static void neutral() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEUTRAL).performClick();
    }

    /** BaseActivity's "task dispatched" dialog, once shown. */
    private static Dialog dispatchDialog() throws Exception {
        // Requiring tv_type tells the dispatch dialog apart from the loading or offer dialogs that
        // may also be the latest.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_type) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The button label switching to 接单中 is the sign that dispatching has started.
     */
    private void startDispatch(DispatchTaskActivityNew d) throws Exception {
        click(d, R.id.btn_dispatch);
        // Waits for the label rather than the click, because the label changes only after the
        // start completes.
        waitUntil(() -> "接单中".equals(text(d, R.id.btn_dispatch)));
    }

    @Test
    public void dispatchScreenShowsTheTakingAccountsOfEachPlatform() throws Exception {
        DispatchTaskActivityNew d = dispatchScreen(logIn());
        // Collects every visible text under the content view so one string check can cover several
        // views.
        String texts = visibleTexts(d.findViewById(android.R.id.content));
        assertTrue(texts, texts.contains("ID:10001 | 完成率:96%"));
        assertTrue(texts, texts.contains("tb_buyer_one") && texts.contains("jd_buyer_one") && texts.contains("pdd_buyer_one"));
        // mls and mgj are shown only once account!platusable allows them
        assertTrue(d.findViewById(R.id.fl_set_mls).isShown());
        assertTrue(((Checkable) d.findViewById(R.id.switch_tb)).isChecked());
        // pdd_buyer_one is set not to take tasks
        assertFalse(((Checkable) d.findViewById(R.id.switch_pdd)).isChecked());
        assertEquals("接单", text(d, R.id.btn_dispatch));
    }

    @Test
    public void dispatchWaitsForTheServerThenShowsTheDispatchedTask() throws Exception {
        DispatchTaskActivityNew d = dispatchScreen(logIn());
        // Each click toggles a switch; the switches left on decide which bindids the server
        // records for this dispatch.
        d.findViewById(R.id.switch_jd).performClick();
        d.findViewById(R.id.switch_pdd).performClick();
        startDispatch(d);
        // triggerstatus reports the dispatching bindids comma-joined; the other tests read "0"
        // here as no dispatch running.
        assertEquals("b1,b4", call("task!triggerstatus", "").getString("bindid"));
        assertTrue(d.findViewById(R.id.btn_close).isShown());

        // the first task!waitresult goes out a minute later; the server gives tb_buyer_one a task
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Dialog dialog = dispatchDialog();
        // Once a task arrives the dispatch ends, so the button returns to its idle label.
        assertEquals("接单", text(d, R.id.btn_dispatch));
        Intent detail = waitForStarted();
        JSONObject order = call("task!getorderbuyinfo", "&id=" + detail.getStringExtra("id")).getJSONObject("orderbuy");
        assertEquals("tb_buyer_one", order.getString("tbuser"));
        int type = order.getIntValue("task_type");
        assertEquals(TaskDataUtil.getTaskTypePushString(type), text(dialog, R.id.tv_type));
        assertEquals(order.getDoubleValue("usergetcommission") + "元", text(dialog, R.id.tv_money));
        // The remaining time is counted from the task's expiry, and a little time passes before it
        // is rendered, so either rendering near two hours is accepted.
        assertTrue(text(dialog, R.id.tv_time).startsWith("1小时59分钟") || text(dialog, R.id.tv_time).startsWith("2小时"));
        // The expected screen is worked out by the same helper from the order's task type and its
        // refund and limit-back flags; only the components are compared.
        assertEquals(TaskDataUtil.getTaskDetailIntent(app(), type, order.getIntValue("is_refundtype"),
                order.getIntValue("is_limit_back"), 0).getComponent(), detail.getComponent());
        // After a task is dispatched the server no longer lists any account as dispatching.
        assertEquals("0", call("task!triggerstatus", "").getString("bindid"));
    }

    @Test
    public void closingStopsTheDispatchOnTheServer() throws Exception {
        DispatchTaskActivityNew d = dispatchScreen(logIn());
        startDispatch(d);
        click(d, R.id.btn_close);
        waitUntil(() -> "接单".equals(text(d, R.id.btn_dispatch)));
        assertEquals("0", call("task!triggerstatus", "").getString("bindid"));
    }

    @Test
    public void aDispatchTheServerHasEndedClosesTheScreen() throws Exception {
        DispatchTaskActivityNew d = dispatchScreen(logIn());
        startDispatch(d);
        // Ends the dispatch on the server behind the app's back; the next poll, a minute on, has
        // to notice this and close the screen.
        call("task!canceltrigger", "");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitUntil(d::isFinishing);
        assertEquals("接单", text(d, R.id.btn_dispatch));
    }

    @Test
    public void dispatchRulesRefuseWithoutAPlatformOrAnAccount() throws Exception {
        // This seeded user has no taking account enabled, which is what the refusal below needs.
        DispatchTaskActivityNew d = dispatchScreen(logIn("13800000003", "pass3333"));
        // nothing to take with: refused before any request
        click(d, R.id.btn_dispatch);
        // The toast appears and the server still reports "0", so the refusal happens before any
        // dispatch request.
        assertEquals("当前未选择任何接单账号", ShadowToast.getTextOfLatestToast());
        assertEquals("0", call("task!triggerstatus", "").getString("bindid"));
        // no bound Taobao account: the tile offers to bind one
        click(d, R.id.fl_set_tb);
        // Accepting the offer on the Taobao tile leads to the binding screen.
        neutral();
        assertEquals(BindUserActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void theChosenTakingAccountAndItsSettingsAreSaved() throws Exception {
        DispatchTaskActivityNew d = dispatchScreen(logIn());
        click(d, R.id.fl_set_tb_get);
        ChooseTaskAccountActivity c = open(waitForStarted());
        RadioGroup accounts = (RadioGroup) c.findViewById(R.id.rg_accounts);
        waitUntil(() -> accounts.getChildCount() > 0);
        assertTrue(visibleTexts(accounts).contains("tb_buyer_two("));
        // The account saved for Taobao comes back checked when the chooser opens.
        assertEquals("tb_buyer_one", ((RadioButton) accounts.findViewById(accounts.getCheckedRadioButtonId())).getText());

        click(c, R.id.rb_pay_type_pay);
        MyRangeSeekBar bar = (MyRangeSeekBar) c.findViewById(R.id.myseekbar);
        // The bar counts in tens of yuan: 10 and 30 are shown as 100-300元 and saved as price_min
        // 100 and price_max 300.
        bar.setSelectedMinValue(10);
        bar.setSelectedMaxValue(30);
        assertEquals("100-300元", text(c, R.id.tv_moneyrange));
        // tv_right saves; the chooser shows its toast and finishes.
        click(c, R.id.tv_right);
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(c.isFinishing());

        // The first listed taking account is the Taobao one, and paytype 1 is what the pay choice
        // stores.
        JSONObject tb = call("account!takeaccounts", "").getJSONArray("list").getJSONObject(0);
        assertEquals("b1", tb.getString("bindid"));
        assertEquals(1, tb.getIntValue("paytype"));
        assertEquals(100, tb.getIntValue("price_min"));
        assertEquals(300, tb.getIntValue("price_max"));
    }

    @Test
    public void leavingWithUnsavedSettingsOffersToSaveThem() throws Exception {
        DispatchTaskActivityNew d = dispatchScreen(logIn());
        click(d, R.id.fl_set_tb_get);
        ChooseTaskAccountActivity c = open(waitForStarted());
        // Waits until the saved choice has loaded, so the change below is made on top of it.
        waitUntil(() -> ((RadioGroup) c.findViewById(R.id.rg_accounts)).getCheckedRadioButtonId() != -1);
        click(c, R.id.rb_pay_type_flow);
        // With an unsaved change, back does not finish the chooser; it shows an offer whose
        // neutral button saves.
        c.onBackPressed();
        assertFalse(c.isFinishing());
        neutral();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The flow choice is stored as paytype 2.
        assertEquals(2, call("account!takeaccounts", "").getJSONArray("list").getJSONObject(0).getIntValue("paytype"));
    }

    @Test
    public void accountsNotApprovedLeadToTheBindingScreens() throws Exception {
        DispatchTaskActivityNew d = dispatchScreen(logIn());
        // the only Meilishuo account was refused: the platform has no taking account yet
        click(d, R.id.fl_set_mls);
        ChooseTaskAccountActivity c = open(waitForStarted());
        RadioGroup accounts = (RadioGroup) c.findViewById(R.id.rg_accounts);
        waitUntil(() -> accounts.getChildCount() > 0);
        // -1 means no radio is checked, since the refused account cannot be a taking account.
        assertEquals(-1, accounts.getCheckedRadioButtonId());
        // Picking the refused account opens an offer; accepting it opens the buyer-binding screen.
        accounts.getChildAt(0).performClick();
        neutral();
        Intent bind = waitForStarted();
        assertEquals(BindBuyerActivity.class.getName(), bind.getComponent().getClassName());
        // The binding screen is given plat 2 for this tile.
        assertEquals(2, bind.getIntExtra("plat", 0));

        click(c, R.id.fl_add_account);
        Intent add = waitForStarted();
        assertEquals(BindBuyerDetailActivity.class.getName(), add.getComponent().getClassName());
        // The add-account tile opens the detail binding screen flagged isfromnew.
        assertTrue(add.getBooleanExtra("isfromnew", false));

        click(c, R.id.tv_right);
        // Saving with nothing checked is refused with a toast.
        assertEquals("未选择接单账号", ShadowToast.getTextOfLatestToast());
    }

    /** The task tab's list view (inside the stand-in SuperListview). */
    private static ListView list(MainActivityNew main) {
        // The listview id names a container whose first child holds the refresh layout; the loop
        // returns the first ListView child found there.
        ViewGroup refresh = (ViewGroup) ((ViewGroup) main.findViewById(R.id.listview)).getChildAt(0);
        for (int i = 0; ; i++) if (refresh.getChildAt(i) instanceof ListView) return (ListView) refresh.getChildAt(i);
    }

    private static List<String> ids(ListView list) {
        List<String> ids = new ArrayList<String>();
        // Every adapter item is read as a TaskData and only its id is kept.
        for (int i = 0; i < list.getAdapter().getCount(); i++) ids.add(((TaskData) list.getAdapter().getItem(i)).getId());
        return ids;
    }

    /** Seeded orders of the user, each under the tab it belongs to (trial ones never listed). */
    private static final List<String> SEEDED = Arrays.asList("5001", "5002", "5003", "5004", "5005", "5006", "5007", "5008",
            "5009", "5010", "5011", "5012", "5013", "5014");

    /** After a click on the tab: the list holds these seeded orders and no other seeded one. */
    private static void showsOrders(MainActivityNew main, int tab, String... expected) throws Exception {
        // Loading is asynchronous, so the check is retried until it passes.
        click(main, tab);
        waitUntil(() -> {
            List<String> seeded = new ArrayList<String>(ids(list(main)));
            // Rows that are not seeded orders, such as the extra cancelled pages, are ignored.
            seeded.retainAll(SEEDED);
            Collections.sort(seeded);
            // The filtered ids are sorted before comparison, so expected must be given in
            // ascending order.
            return seeded.equals(Arrays.asList(expected));
        });
    }

    @Test
    public void taskTabListsMyOrdersByStatus() throws Exception {
        MainActivityNew main = logIn();
        // Opening the task tab shows its default status list.
        showsOrders(main, R.id.rb_bar_task, "5001", "5007", "5008");
        assertTrue(visibleTexts(list(main)).contains("任务编号：5007"));
        showsOrders(main, R.id.tv_status_doing, "5002", "5003", "5012", "5013", "5014");
        showsOrders(main, R.id.tv_status_over, "5004");
        showsOrders(main, R.id.tv_status_cancel, "5011");
        // The tv_flow filter stays on while the status tabs change: the cancelled list is empty,
        // and then the waiting and doing lists hold only 5005 and 5006.
        showsOrders(main, R.id.tv_flow);
        showsOrders(main, R.id.tv_status_wait, "5005");
        showsOrders(main, R.id.tv_status_doing, "5006");
    }

    private static void clickRow(ListView list, String id) {
        // Row position and row id are passed as the same index into the adapter.
        int i = ids(list).indexOf(id);
        list.performItemClick(null, i, i);
    }

    @Test
    public void aRowOpensTheDetailScreenOfItsTaskType() throws Exception {
        MainActivityNew main = logIn();
        showsOrders(main, R.id.rb_bar_task, "5001", "5007", "5008");
        // Each seeded order, paired with the detail screen its task type should open.
        String[][] expected = {{"5007", TaskDetailSpecialPayActivity.class.getName()}, {"5001", TBTaskDetailActivity.class.getName()},
                {"5008", TBTaskDetailActivity.class.getName()}};
        for (String[] row : expected) {
            clickRow(list(main), row[0]);
            Intent detail = waitForStarted();
            assertEquals(row[1], detail.getComponent().getClassName());
            assertEquals(row[0], detail.getStringExtra("id"));
        }
        // Under the flow filter the row opens a different operation screen.
        showsOrders(main, R.id.tv_flow, "5005");
        clickRow(list(main), "5005");
        assertEquals(TBLLTaskActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void cancelledTabLoadsMorePagesAndRefreshes() throws Exception {
        MainActivityNew main = logIn();
        click(main, R.id.rb_bar_task);
        click(main, R.id.tv_status_cancel);
        ListView list = list(main);
        // The first page is loaded once the list holds 20 or more rows.
        waitUntil(() -> list.getAdapter().getCount() >= 20);
        // the oldest cancelled order is on the second page
        list.setSelection(list.getAdapter().getCount() - 1);
        waitUntil(() -> ids(list).contains("5120"));

        // an order cancelled meanwhile shows after a pull to refresh, which reloads from page 1
        assertEquals(0, call("task!buycencaltask", "&id=5001&cancel_type=1").getIntValue("status"));
        TaskFragmentNew tab = (TaskFragmentNew) main.getSupportFragmentManager().findFragmentByTag("task");
        // onRefresh is called directly in place of the pull gesture.
        tab.onRefresh();
        waitUntil(() -> ids(list).contains("5001"));
        // Lets any late page load finish before the duplicate check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A refresh must replace the rows from page 1 rather than append them, so no id may appear
        // twice.
        assertEquals(ids(list).size(), new HashSet<String>(ids(list)).size());
    }

    /** A dispatched-task payload as the push receiver gets it. */
    private static void push(String payload) {
        // Builds the intent the push receiver reads: the action code and the payload as UTF-8
        // bytes.
        Intent intent = new Intent();
        intent.putExtra("action", 10001);
        intent.putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        // The receiver is called directly with the application as context, as a delivered push
        // would call it.
        new GeTuiPushReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    @Test
    public void aPushedTaskShowsTheDispatchDialogThenOpensTheTask() throws Exception {
        MainActivityNew main = logIn();
        push("{\"id\":\"5001\",\"task_type\":1,\"price\":59.0,\"usergetcommission\":3.5,\"expiressecond\":6000,"
                + "\"is_limit_back\":0,\"is_refundtype\":0,\"isold\":0,\"title\":\"派单成功\",\"body\":\"手机淘宝任务\"}");
        Dialog dialog = dispatchDialog();
        // task_type 1 is labelled with the same text that getTaskTypePushString gives for it.
        assertEquals("手机淘宝垫付任务", text(dialog, R.id.tv_type));
        assertEquals("59.0元", text(dialog, R.id.tv_price));
        assertEquals("3.5元", text(dialog, R.id.tv_money));
        // expiressecond 6000 is 100 minutes, shown as 1小时40分钟.
        assertEquals("1小时40分钟", text(dialog, R.id.tv_time));

        // The task opens by itself, and by then the dialog has been dismissed.
        Intent detail = waitForStarted();
        assertFalse(dialog.isShowing());
        assertEquals(TBTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5001", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("taskType", 0));
    }

    @Test
    public void aPushWhileDispatchingEndsTheWaitAndABrokenOneIsRefused() throws Exception {
        DispatchTaskActivityNew d = dispatchScreen(logIn());
        startDispatch(d);
        // A push that arrives during dispatch ends the wait just as a polled result does.
        push("{\"id\":\"5005\",\"task_type\":3,\"price\":0,\"usergetcommission\":1.2,\"expiressecond\":600}");
        Dialog dialog = dispatchDialog();
        assertEquals("手机浏览任务", text(dialog, R.id.tv_type));
        // a browse task has no price to advance
        assertFalse(dialog.findViewById(R.id.lin_price).isShown());
        assertEquals("接单", text(d, R.id.btn_dispatch));
        assertEquals(TBLLTaskActivity.class.getName(), waitForStarted().getComponent().getClassName());

        // a payload that is no task points the user to the task list instead
        push("{broken");
        waitUntil(() -> "请到我的已接任务中查看".equals(ShadowToast.getTextOfLatestToast()));
        // A null result means nothing was started within the wait given as 4000.
        assertNull(waitForStarted(4000));
    }

    @Test
    public void pickingATaskOnItsPageOpensItsOperationScreenOrTellsWhyNot() throws Exception {
        logIn();
        // Opens the pick page for task 1009 through the same helper the app uses.
        WebActivity web = open(TaskDataUtil.getTaskTaoIntent(app(), 9, "1009", 0));
        WebView view = (WebView) web.findViewById(R.id.webview);
        // The page calls the app through the JavaScriptInterface registered under the name
        // android.
        JavaScriptInterface js = (JavaScriptInterface) shadowOf(view).getJavascriptInterface("android");
        // the page's 立即接单 link takes the task on the server, and the page reports the outcome
        String page;
        // Fetching the last loaded URL with &take=1 added asks the server to take the task, as the
        // page's link would; the URL must already carry a query.
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl() + "&take=1").openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Captures the five arguments of the page's getPickTaskResult call: a code, a quoted
        // message, a quoted task id and two numbers.
        Matcher m = Pattern.compile("getPickTaskResult\\((\\d+),'([^']*)','(\\d+)',(\\d+),(\\d+)\\)").matcher(page);
        assertTrue(page, m.find());
        // Calls the bridge with those arguments, as the page's script would.
        js.getPickTaskResult(Integer.parseInt(m.group(1)), m.group(2), m.group(3), Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)));
        // The bridge posts its work, so the main looper must run before the result can be seen.
        ShadowLooper.idleMainLooper();
        Intent operation = waitForStarted();
        assertEquals(WebActivity.class.getName(), operation.getComponent().getClassName());
        // On success the operation page opens for the same task with its popup flag set, and the
        // pick page finishes.
        assertEquals(m.group(3), operation.getStringExtra("id"));
        assertTrue(operation.getBooleanExtra("isshowpopwindow", false));
        assertTrue(web.isFinishing());

        WebActivity again = open(TaskDataUtil.getTaskTaoIntent(app(), 9, "1009", 0));
        ((JavaScriptInterface) shadowOf((WebView) again.findViewById(R.id.webview)).getJavascriptInterface("android"))
                .getPickTaskResult(1, "任务已被抢完", "1009", 9, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("任务已被抢完", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }
}
