/*
 * Drives the order detail screens of a logged-in user under Robolectric and checks each result
 * against the server. Each test reaches a detail screen in one of two ways: detail taps the
 * order's row in the main screen's task list, and oldDetail builds the intent with TaskDataUtil.
 * Either way it waits until the screen shows the order id, then acts on the screen and checks
 * texts, toasts, started intents, and the order the server's own detail call returns. The main
 * screen is opened by the first taskList call of a test and kept in main, so later list lookups
 * only change tabs. Screenshots are tiny JPEG files whose file time is set back, handed to the
 * screen as picker results through answer.
 */
package com.norvario.chd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.order.CancelTaskActivity;
import com.norvario.chd.activity.order.TBLLTaskActivity;
import com.norvario.chd.activity.order.TBTaskDetailActivity;
import com.norvario.chd.activity.order.TaskCommentActivity;
import com.norvario.chd.activity.order.TaskDetailActivity;
import com.norvario.chd.activity.order.TaskDetailCollectionActivity;
import com.norvario.chd.activity.order.TaskDetailPayBackActivity;
import com.norvario.chd.activity.order.TaskDetailPayBackOldActivity;
import com.norvario.chd.activity.order.TaskDetailSpecialPayActivity;
import com.norvario.chd.activity.order.TaskDetailSpecialPayOldActivity;
import com.norvario.chd.activity.order.TaskDetailSpecialRefundActivity;
import com.norvario.chd.activity.order.TaskInfoActivity;
import com.norvario.chd.activity.order.TaskInfoCollectionActivity;
import com.norvario.chd.activity.order.TaskInfoPayBackActivity;
import com.norvario.chd.activity.order.TaskTaoNewActivity;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.databinding.ActivityTaskDetailNewBinding;
import com.norvario.chd.databinding.ActivityTaskDetailSpecialBinding;
import com.norvario.chd.databinding.ActivityTaskDetailSpecialRefundBinding;
import com.norvario.chd.utils.TaskDataUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The accepted-task detail screens, their actions, and cancelling a task, against the stub server. */
public class TaskDetailTest extends AppTestBase {

    /**
     * Null until the first taskList call of a test opens the main screen; later calls reuse it.
     */
    private Activity main;

    /** The seeded user 13800000005, whose orders are of every kind, logged in as the app keeps it. */
    private void loggedIn() {
        // The user id and token here are the same ones serverOrder puts in its query, so the app
        // and the test's direct reads see the same orders.
        app().setAccountData("key_userid", "10005");
        app().setAccountData("key_token", "tok10005");
        app().setAccountData("key_level", "2");
    }

    /** The rows of the task-list tab on its pay or flow page and a status tab (wait, doing, over). */
    private ListView taskList(boolean flow, int tabId) throws Exception {
        // Only the first call logs in, opens the main screen and switches to its task tab; later
        // calls just pick the page and status tab.
        if (main == null) {
            loggedIn();
            main = open(MainActivityNew.class);
            click(main, R.id.rb_bar_task);
        }
        click(main, flow ? R.id.tv_flow : R.id.tv_pay);
        click(main, tabId);
        // The condition never holds, so this only lets 300 ms pass for the list to reload for the
        // chosen tab.
        waitUntil(() -> false, 300);
        // find returns the view itself when it already is a ListView, so this works whether the
        // listview id sits on the list or on a view that wraps it.
        return find(main.findViewById(R.id.listview), ListView.class);
    }

    /** The first view of the class under v (views the layout gives no id). */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View v, Class<V> c) {
        // Depth-first search: v itself first, then its children in index order, each fully
        // searched before the next. A view of another class that is not a ViewGroup ends its
        // branch with null, and so does a null v.
        if (c.isInstance(v)) return (V) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), c);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Scans the adapter from the top and returns the first row whose TaskData id equals orderId,
     * or -1. Callers use -1 both to wait for a row to load and to check that a row is gone.
     */
    private static int rowOf(ListView list, String orderId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (orderId.equals(((TaskData) list.getAdapter().getItem(i)).getId())) return i;
        }
        return -1;
    }

    /** Taps the order's row in the task list and returns the detail screen the app opens, loaded. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T detail(String orderId, boolean flow, int tabId) throws Exception {
        ListView list = taskList(flow, tabId);
        // The list fills asynchronously, so the row's position is only taken once it exists.
        waitUntil(() -> rowOf(list, orderId) >= 0);
        // Drains every start the main screen queued by itself, so the waitForStarted below sees
        // only the one the row click makes.
        while (waitForStarted(1) != null) {
            // what the main screen opened by itself
        }
        // performItemClick with a null view and id 0 still calls the list's item listener for that
        // position.
        list.performItemClick(null, rowOf(list, orderId), 0);
        // shows doubles as the load check: a detail screen is ready once its order id appears
        // among its visible texts.
        return (T) shows(open(waitForStarted()), orderId);
    }

    /** An old-style task's detail, opened as the dispatch dialog and the appeal page open it. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T oldDetail(String orderId, int type, int isRefund, int isPayBack) throws Exception {
        loggedIn();
        // Unlike the row tap, this reaches the screen TaskDataUtil picks for the given type,
        // refund and pay-back values. The id and taskType extras are what the detail screens read.
        Intent intent = TaskDataUtil.getTaskDetailIntent(RuntimeEnvironment.getApplication(), type, isRefund, isPayBack, 1);
        intent.putExtra("id", orderId);
        intent.putExtra("taskType", type);
        return (T) shows(open(intent), orderId);
    }

    /** Waits until the screen shows the text (a detail screen shows its order id once loaded). */
    private static Activity shows(Activity a, String text) throws Exception {
        // On a 10 s timeout the failure message carries the screen's class name and everything it
        // shows, which tells which screen opened and what it displayed instead.
        assertTrue(a.getClass().getSimpleName() + ": " + texts(a), waitUntil(() -> texts(a).contains(text), 10000));
        return a;
    }

    /** The screen's data binding, for views its layout gives no id. */
    private static ViewDataBinding binding(Activity a) {
        // The first child of the content frame is the root the layout inflated. DataBindingUtil
        // returns the binding attached to it, or null when the layout is not bound.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** The order as the server has it now, read through the server's own detail call. */
    private static JSONObject serverOrder(String id) throws Exception {
        // Reads the order straight from the server with the same user id and token as loggedIn, so
        // assertions see what the server stored rather than what a screen shows.
        URL url = new URL("http://127.0.0.1:" + server.port() + "/task!getorderbuyinfo.htm?userid=10005&token=tok10005&id=" + id);
        try (InputStream in = url.openStream()) {
            // The reply is decoded as UTF-8 and only its orderbuy object is returned.
            return JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("orderbuy");
        }
    }

    /** A photo in the gallery taken ageMinutes ago, as the picker returns it. */
    private static Intent photo(String name, int ageMinutes) throws Exception {
        // The same name always maps to the same file, so a later call with that name overwrites
        // it.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Backdates the file by ageMinutes. For example, 180 gives a time three hours ago, which
        // the detail screen refuses with its two-hour toast, while 1 passes. The 60000L keeps the
        // product in long.
        assertTrue(f.setLastModified(System.currentTimeMillis() - ageMinutes * 60000L));
        return new Intent().setData(Uri.fromFile(f));
    }

    /** Answers what the screen last started for a result (plain starts are skipped); returns its request code. */
    private static int answer(Activity a, Intent result) {
        // Plain starts share the queue and come back with a negative request code; they are
        // skipped. With nothing left in the queue the call returns null and the loop throws,
        // failing the test.
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(a).getNextStartedActivityForResult();
        } while (asked.requestCode < 0);
        // Delivers the data as an RESULT_OK answer to the recorded request. The request code is
        // returned so tests can check which view asked; the detail screen asks with the image
        // view's id.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, result);
        return asked.requestCode;
    }

    private static void assertToast(String text) throws Exception {
        // Waits up to 10 s for the latest toast to equal text exactly; a failure shows the toast
        // that was last seen.
        assertTrue(ShadowToast.getTextOfLatestToast(), waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    private static void confirmDialog() {
        // The newest dialog must already be showing, or getLatestDialog has nothing to press.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
    }

    @Test
    public void theListOpensEachKindOfDetailWithTheOrderAsTheServerHasIt() throws Exception {
        // Columns are: order id, flow page or pay page, status tab, and expected screen class.
        // Every further column is a text the loaded screen must show, checked from index 4 on.
        Object[][] cases = {
                {"5302", false, R.id.tv_status_doing, TaskDetailActivity.class, "任务状态:已下单", "199.00元", "880000000302", "jd_buyer_five"},
                {"5301", false, R.id.tv_status_doing, TBTaskDetailActivity.class, "任务状态:已发货", "210000000301"},
                {"5308", false, R.id.tv_status_doing, TaskDetailPayBackActivity.class, "任务状态:已下单", "210000000308"},
                {"5309", false, R.id.tv_status_doing, TaskDetailSpecialRefundActivity.class, "任务状态:已下单", "210000000309"},
                {"5307", false, R.id.tv_status_wait, TaskDetailSpecialPayActivity.class, "任务状态:待操作"},
                {"5312", false, R.id.tv_status_over, TaskDetailActivity.class, "任务状态:已完成"},
                {"5305", true, R.id.tv_status_doing, TBLLTaskActivity.class, "已操作", "pdd_buyer_five"}};
        for (Object[] c : cases) {
            Activity a = detail((String) c[0], (Boolean) c[1], (Integer) c[2]);
            assertEquals(c[3], a.getClass());
            for (int i = 4; i < c.length; i++) assertTrue(c[0] + ": " + texts(a), texts(a).contains((String) c[i]));
            // Each screen is finished before the next case reopens the list from the same main
            // screen.
            a.finish();
        }
    }

    @Test
    public void oldTasksOpenTheirOldScreens() throws Exception {
        // The numbers after the id are the type, refund and pay-back values given to TaskDataUtil;
        // each combination is checked against the screen class it maps to.
        Activity payBack = oldDetail("5310", 1, 0, 1);
        assertEquals(TaskDetailPayBackOldActivity.class, payBack.getClass());
        assertTrue(texts(payBack), texts(payBack).contains("任务状态:已收货"));
        Activity specialPay = oldDetail("5311", 17, 0, 0);
        assertEquals(TaskDetailSpecialPayOldActivity.class, specialPay.getClass());
        assertTrue(texts(specialPay), texts(specialPay).contains("190101-000000311"));
        Activity flow = oldDetail("5306", 9, 0, 0);
        assertEquals(TaskDetailCollectionActivity.class, flow.getClass());
        assertTrue(texts(flow), texts(flow).contains("已操作"));
        // With the refund flag set, order 5309 lands on the same special-refund screen the list
        // opens for it.
        assertEquals(TaskDetailSpecialRefundActivity.class, oldDetail("5309", 7, 1, 0).getClass());
    }

    @Test
    public void taskInfoShowsTheRequirementsForTheTaskKind() throws Exception {
        // Each kind of detail screen uses a different control to open its requirements screen.
        // Each opens its own info class, told apart by the shop or keyword text it loads.
        Activity pay = detail("5302", false, R.id.tv_status_doing);
        click(pay, R.id.ll_container_tb);
        Activity info = open(waitForStarted());
        assertEquals(TaskInfoActivity.class, info.getClass());
        shows(info, "京东自营数码店");

        click(detail("5308", false, R.id.tv_status_doing), R.id.btn_taskinfo);
        Activity payBackInfo = open(waitForStarted());
        assertEquals(TaskInfoPayBackActivity.class, payBackInfo.getClass());
        shows(payBackInfo, "优品数码专营店");

        click(detail("5305", true, R.id.tv_status_doing), R.id.rl_taskinfo);
        Activity flowInfo = open(waitForStarted());
        assertEquals(TaskInfoCollectionActivity.class, flowInfo.getClass());
        shows(flowInfo, "小米 充电宝 快充");
    }

    @Test
    public void aProofOpensInThePagerAndAFreshScreenshotTakesItsSlot() throws Exception {
        Activity detail = detail("5302", false, R.id.tv_status_doing);
        // The proof image is found by its numeric view id. Tapping it starts the pager with all
        // images of that step and a flag that allows changing the shown one.
        click(detail, 1202);
        Intent pager = waitForStarted();
        assertEquals(ViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        // The tapped image is the second one in urls.
        assertTrue(((String[]) pager.getExtras().get("urls"))[1].endsWith("d12.jpg"));
        assertTrue(pager.getBooleanExtra("canchangeimg", false));
        // The pager's change button asks for a new image, and the answer goes back through the
        // detail screen, so answer is called on detail.
        click(open(pager), R.id.btn_changeimg);

        // A photo 180 minutes old is refused with the two-hour toast and nothing reaches the
        // server.
        answer(detail, photo("old", 180));
        assertEquals("请上传2小时内的任务截图", ShadowToast.getTextOfLatestToast());
        detail.findViewById(1202).performLongClick();
        // A long press asks the picker again. A one-minute-old photo passes, and the returned
        // request code is the view id 1202, which shows which slot took the image.
        assertEquals(1202, answer(detail, photo("fresh", 1)));
        assertToast("更改成功");
        String[] step1 = serverOrder("5302").getString("itemimgs1").split(",");
        // Only the second comma-separated step-one image changes. The first and third keep their
        // files, and the second now names an uploaded file starting with the user and order ids.
        assertTrue(step1[0].endsWith("d11.jpg") && step1[1].contains("/files/10005-5302-") && step1[2].endsWith("d13.jpg"));
        // a step-two screenshot replaced next keeps the step-one one
        detail.findViewById(1222).performLongClick();
        assertEquals(1222, answer(detail, photo("fresh2", 1)));
        // The step-two upload is reported asynchronously, so the test polls the server until
        // itemimgs2 holds an uploaded file.
        waitUntil(() -> serverOrder("5302").getString("itemimgs2").contains("/files/"));
        assertTrue(serverOrder("5302").getString("itemimgs1").split(",")[1].contains("/files/10005-5302-"));
    }

    @Test
    public void aLongPressReplacesTheReviewScreenshotOfAnOldPayBackTask() throws Exception {
        Activity detail = oldDetail("5310", 1, 0, 1);
        detail.findViewById(R.id.iv_step5msg).performLongClick();
        assertEquals(R.id.iv_step5msg, answer(detail, photo("review", 1)));
        assertToast("更改成功");
        String[] step5 = serverOrder("5310").getString("msgimg").split(",");
        // The uploaded review image takes the first place in msgimg, while the second place keeps
        // its existing file.
        assertTrue(step5[0].contains("/files/10005-5310-") && step5[1].endsWith("e31.jpg"));
    }

    @Test
    public void theReviewScreenshotsOfAReceivedPayBackTaskOpenInThePager() throws Exception {
        // Changes the server's state before the screen loads: order 5308 becomes status 4 with two
        // comma-separated review images, so the detail opens in its received state.
        JSONPath.set(server.state(), "$.orders[id='5308'].status", 4);
        JSONPath.set(server.state(), "$.orders[id='5308'].msgimg", "{base}images/r32.jpg,{base}images/e32.jpg");
        loggedIn();
        Intent intent = TaskDataUtil.getTaskDetailIntent(app(), 1, 0, 1, 0).putExtra("id", "5308").putExtra("taskType", 1);
        Activity detail = shows(open(intent), "5308");
        assertEquals(TaskDetailPayBackActivity.class, detail.getClass());
        // Tapping the review image opens both review images in the pager, in msgimg order.
        click(detail, R.id.iv_step5msg);
        Intent pager = waitForStarted();
        assertEquals(ViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        String[] urls = (String[]) pager.getExtras().get("urls");
        assertTrue(urls[0].endsWith("r32.jpg") && urls[1].endsWith("e32.jpg"));
        open(pager);
    }

    @Test
    public void confirmingReceiptOfATaobaoOrderFinishesIt() throws Exception {
        Activity detail = detail("5301", false, R.id.tv_status_doing);
        click(detail, R.id.btn_go_commeng);
        confirmDialog();
        // The detail screen finishes itself once receipt is confirmed; only then is the server's
        // status checked.
        waitUntil(detail::isFinishing);
        assertEquals(4, serverOrder("5301").getIntValue("status"));
        // received: the review and express screenshots open in the pager
        JSONPath.set(server.state(), "$.orders[id='5301'].msgimg", "{base}images/r31.jpg,{base}images/e31.jpg");
        // Reopened directly with type 2 so the screen loads the order in its received state with
        // the images set above.
        Intent intent = TaskDataUtil.getTaskDetailIntent(app(), 2, 0, 0, 0).putExtra("id", "5301").putExtra("taskType", 2);
        Activity received = shows(open(intent), "5301");
        assertEquals(TBTaskDetailActivity.class, received.getClass());
        click(received, R.id.ll_checkpic);
        Intent pager = waitForStarted();
        String[] urls = (String[]) pager.getExtras().get("urls");
        assertTrue(urls[0].endsWith("r31.jpg") && urls[1].endsWith("e31.jpg"));
        open(pager);
    }

    /** Uploads the review and the express screenshots, then submits once both are up. */
    private static void review(Activity comment) throws Exception {
        // Submitting before any upload is refused first, which proves the check exists before the
        // images are added.
        click(comment, R.id.btn_submit);
        assertEquals("请上传评价截图", ShadowToast.getTextOfLatestToast());
        int[] views = {R.id.iv_comment_review, R.id.iv_comment_express};
        for (int view : views) {
            // A tap can be answered with a toast while the screen is still busy. The tap is
            // repeated until it makes no new toast, meaning the picker request was queued.
            waitUntil(() -> {
                int toasts = ShadowToast.shownToastCount();
                click(comment, view);
                return ShadowToast.shownToastCount() == toasts;
            });
            // The view id goes into the file name so that each slot gets its own file.
            answer(comment, photo("shot" + view, 1));
        }
        // Submit is repeated while it only toasts an upload reminder (text starting with 请上传),
        // i.e. while uploads are still running. No new toast, or any other toast, ends the loop.
        waitUntil(() -> {
            int toasts = ShadowToast.shownToastCount();
            click(comment, R.id.btn_submit);
            return ShadowToast.shownToastCount() == toasts || !ShadowToast.getTextOfLatestToast().startsWith("请上传");
        });
        assertToast("任务操作成功！");
    }

    @Test
    public void theReviewScreenshotsConfirmReceiptAndShowAfterwards() throws Exception {
        Activity detail = detail("5303", false, R.id.tv_status_doing);
        // The confirm button first shows a dialog; confirming it opens the comment screen, where
        // receipt is finished by uploading screenshots.
        click(detail, R.id.btn_task_confirm);
        confirmDialog();
        Activity comment = open(waitForStarted());
        assertEquals(TaskCommentActivity.class, comment.getClass());
        review(comment);
        JSONObject order = serverOrder("5303");
        assertEquals(4, order.getIntValue("status"));
        shows(detail, "任务状态:已收货");

        // After receipt the same button opens the comment screen in show-only mode with the images
        // the server stored in msgimg.
        click(detail, R.id.btn_task_confirm);
        Intent shown = waitForStarted();
        assertTrue(shown.getBooleanExtra("isonlyshow", false));
        assertEquals(order.getString("msgimg"), shown.getStringExtra("showImgUrl"));
    }

    @Test
    public void aSpecialRefundIsClaimedWithItsScreenshots() throws Exception {
        // The step-five button is reached through the screen's binding.
        Activity detail = detail("5309", false, R.id.tv_status_doing);
        ((ActivityTaskDetailSpecialRefundBinding) binding(detail)).btnStep5.performClick();
        review(open(waitForStarted()));
        assertEquals(4, serverOrder("5309").getIntValue("status"));
        // Once claimed, the screen shows its view-screenshots state.
        shows(detail, "查看截图");
    }

    @Test
    public void hurryingTheRefundWaitsThreeHoursForTheNext() throws Exception {
        Activity detail = detail("5308", false, R.id.tv_status_doing);
        click(detail, R.id.btn_hurrymoney);
        assertToast("已提醒商家尽快返款；催返款间隔时间为3小时");
        // The button stays disabled and the server clears canhurry, so a second hurry is blocked
        // both on screen and on the server.
        assertFalse(detail.findViewById(R.id.btn_hurrymoney).isEnabled());
        assertEquals(0, serverOrder("5308").getIntValue("canhurry"));
    }

    @Test
    public void theOrderNumberIsCopiedAndChangedThroughTheDialog() throws Exception {
        Activity detail = detail("5302", false, R.id.tv_status_doing);
        click(detail, R.id.tv_copy);
        assertEquals("订单号已复制成功", ShadowToast.getTextOfLatestToast());

        ((ActivityTaskDetailNewBinding) binding(detail)).tvChangeOrderId.performClick();
        // The change dialog opens prefilled with the current order number. An empty entry is
        // refused with a toast, and a new number is stored and then shown on the detail.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.ed_tb_order_number);
        assertEquals("880000000302", number.getText().toString());
        number.setText("");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        number.setText("880000000999");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertToast("修改成功");
        shows(detail, "880000000999");
    }

    @Test
    public void theSellerIsReachedFromTheOrderUntilItIsDone() throws Exception {
        // For a finished order the contact button only toasts; nothing is started within 300 ms.
        click(detail("5312", false, R.id.tv_status_over), R.id.btn_goconnect_activity);
        assertEquals("订单已完成，无法联系卖家", ShadowToast.getTextOfLatestToast());
        assertNull(waitForStarted(300));

        Activity detail = detail("5302", false, R.id.tv_status_doing);
        click(detail, R.id.btn_goconnect_activity);
        Intent chat = waitForStarted();
        assertEquals(MessageDetailActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is started with the r_userid extra holding this order's counterpart id from the
        // server.
        assertEquals("20001", chat.getStringExtra("r_userid"));
        Activity talk = open(chat);
        type(talk, R.id.et_content, "请问什么时候返款？");
        click(talk, R.id.btn_send);
        shows(talk, "请问什么时候返款？");
    }

    @Test
    public void anAppealDisablesTheAppealButton() throws Exception {
        Activity detail = detail("5302", false, R.id.tv_status_doing);
        click(detail, R.id.btn_task_action2);
        Activity appeal = open(waitForStarted());
        assertEquals(AppealAddActivity.class, appeal.getClass());
        click(appeal, R.id.layout_type);
        // The appeal type picker is answered with a type name, which is how the appeal screen
        // learns the chosen type.
        answer(appeal, new Intent().putExtra("appealtypename", "返款问题"));
        type(appeal, R.id.et_appealtext, "商家一直不返款");
        click(appeal, R.id.btn_confirm);
        assertToast("已提交申诉");
        // The detail screen disables its appeal button on its own after the appeal is filed, so
        // the test polls for it.
        waitUntil(() -> !detail.findViewById(R.id.btn_task_action2).isEnabled());
    }

    @Test
    public void cancellingWithAChosenReasonTakesTheOrderOffTheList() throws Exception {
        Activity detail = detail("5304", false, R.id.tv_status_wait);
        click(detail, R.id.btn_task_action3);
        Activity cancel = open(waitForStarted());
        assertEquals(CancelTaskActivity.class, cancel.getClass());
        assertTrue(texts(cancel).contains("本次取消有责"));
        settle();
        click(cancel, R.id.btn_cancel);
        // Cancelling before a reason is chosen is refused with a toast.
        assertEquals("请先选择取消理由", ShadowToast.getTextOfLatestToast());

        click(cancel, R.id.btn_cancel_rule);
        Intent rule = waitForStarted();
        assertEquals(WebActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("取消规则", rule.getStringExtra("title"));
        assertTrue(rule.getStringExtra("url").endsWith("rule_cancel_task.html"));

        ListView reasons = cancel.findViewById(R.id.lv_cancel_type);
        waitUntil(() -> reasons.getAdapter() != null);
        // The adapter builds the row at position 2 and its radio button is clicked. The server
        // then records cancel_type 3, so the third reason maps to type 3.
        find(reasons.getAdapter().getView(2, null, reasons), RadioButton.class).performClick();
        click(cancel, R.id.btn_cancel);
        assertToast("任务已取消");
        assertEquals(3, serverOrder("5304").getIntValue("cancel_type"));
        // A successful cancel closes both the cancel screen and the detail behind it.
        assertTrue(cancel.isFinishing() && detail.isFinishing());
        ListView waiting = taskList(false, R.id.tv_status_wait);
        // The reloaded waiting list drops 5304 but still holds 5307, so only the cancelled order
        // left the list.
        waitUntil(() -> rowOf(waiting, "5304") < 0 && rowOf(waiting, "5307") >= 0);
    }

    @Test
    public void doingTheTaskOpensItsOperationScreen() throws Exception {
        // A plain waiting order starts its operation screen directly, while the special order 5307
        // starts a web page in detail mode 0.
        click(detail("5304", false, R.id.tv_status_wait), R.id.btn_task_action1);
        assertEquals(TaskTaoNewActivity.class.getName(), waitForStarted().getComponent().getClassName());
        ((ActivityTaskDetailSpecialBinding) binding(detail("5307", false, R.id.tv_status_wait))).btnTaskAction1.performClick();
        Intent special = waitForStarted();
        assertEquals(WebActivity.class.getName(), special.getComponent().getClassName());
        assertTrue(special.getStringExtra("url").contains("onlydetail=0"));
    }
}
