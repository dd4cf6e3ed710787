/*
 * Robolectric tests that drive the trial-task screens end to end against a test server whose state
 * holds the orders. Each test enters through the JS bridge of a web screen opened for a logged-in
 * account, follows each started intent to the next activity, acts on its views, and then checks
 * toasts, dialogs and the server's order records. Every activity built here goes through keep,
 * which records it in a shared static list so the @After hook can tear it down and drain the main
 * looper before the next test runs. Screens load their data asynchronously, so the helpers poll
 * conditions with waitUntil instead of reading views straight away.
 */
package com.norvario.chd;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.activity.order.TaskCommentActivity;
import com.norvario.chd.activity.order.TaskInfoActivity;
import com.norvario.chd.activity.trytask.TryAppealActivity;
import com.norvario.chd.activity.trytask.TryMessageActivity;
import com.norvario.chd.activity.trytask.TryTaskActivity;
import com.norvario.chd.activity.trytask.TryTaskDetailSpecialPayActivity;
import com.norvario.chd.activity.trytask.TryTaskDetailSpecialPayOldActivity;
import com.norvario.chd.activity.trytask.TryTaskOldActivity;
import com.norvario.chd.activity.trytask.TryTaskOperationActivity;
import com.norvario.chd.activity.trytask.TryTaskOperationOldActivity;
import com.norvario.chd.common.JavaScriptInterface;
import com.norvario.chd.activity.ViewPagerActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.databinding.ActivityTryTaskDetailSpecialBinding;
import com.norvario.chd.databinding.ActivityTryTaskDetailSpecialPayOldBinding;
import com.norvario.chd.databinding.ItemTbQuestionBinding;
import com.norvario.chd.widgets.UpLoadImageView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Trial tasks (types 13/14), opened from their web pages through the JS bridge: detail by status,
 * doing them (new and old flow), confirming receipt, the report, info, order number, messages, appeals.
 * Seed: order 5009 (type 13, status 0), 5010 (type 14, shipped).
 */
public class TrialTaskTest extends AppTestBase {

    /**
     * Static because the static open and keep helpers add to it. closeScreens empties it after
     * each test, so it only ever holds the screens of the running test.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** As AppTestBase.open, keeping the screen to close it after the test. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        // Resolves the activity class from the intent's explicit component name, so an intent
        // without a component fails with a NullPointerException. setup() runs the lifecycle up to
        // a resumed, visible screen before keep takes over.
        return (T) keep(Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup());
    }

    /**
     * Returns the activity only after the main looper has gone idle, so any work posted during
     * creation and resume has already run when the caller reads views.
     */
    private static <T extends Activity> T keep(ActivityController<T> c) {
        screens.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /**
     * Destroys the screens (their view models tick every second) and lets their last data-binding
     * frame run while this test's application is still in place, not in the next test's setup.
     */
    @After
    public void closeScreens() {
        // Each screen is paused, stopped and destroyed separately. A RuntimeException from one
        // screen is swallowed so the remaining screens are still closed and the list is still
        // cleared.
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        screens.clear();
        // Runs up to 100 ms of pending main-looper work, such as the final binding frame, while
        // this test's application is still in place.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The JS bridge ("android") of a web page a logged-in user has open. */
    private JavaScriptInterface bridge() throws Exception {
        // The account values are stored before the web screen opens, so the bridge acts for a
        // logged-in user. The first test later blanks key_username to reach the login branch.
        app().setAccountData("key_userid", "10001");
        app().setAccountData("key_token", "tok10001");
        app().setAccountData("key_username", "13800000001");
        app().setAccountData("key_level", "2");
        Intent i = new Intent(app(), WebActivity.class);
        i.putExtra("title", "试用");
        i.putExtra("url", ApiConstant.TRY_RULE_DISPATCH_TASK);
        Activity web = open(i);
        // Fetches the object the screen registered on its WebView under the name "android", so
        // tests can call its methods directly as page script would.
        return (JavaScriptInterface) shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("android");
    }

    /** Opens a trial task as its page's "开始任务" does and waits for its details. */
    private Activity trial(String id, int type, int isOld, Class<?> screen) throws Exception {
        // isOld 0 or 1 picks the new or old screen for the same type; the first test checks both
        // pairs. waitForStarted returns the intent the bridge fired.
        bridge().goItemOperation(id, type, isOld);
        Intent in = waitForStarted();
        assertEquals(screen.getName(), in.getComponent().getClassName());
        // The screen counts as loaded only once its task-number line for this id is visible.
        return shows(open(in), "任务编号 | " + id);
    }

    /** Clicks what opens the next screen, checks which one it is and opens it. */
    private Activity next(Activity from, int id, Class<?> screen) throws Exception {
        click(from, id);
        Intent in = waitForStarted();
        assertEquals(screen.getName(), in.getComponent().getClassName());
        return open(in);
    }

    private static Activity shows(Activity a, String text) throws Exception {
        // Polls until the joined visible texts of the window contain the text. A substring match
        // is enough, so the text may be part of a longer line.
        waitUntil(() -> texts(a).contains(text));
        return a;
    }

    private static String texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    private static JSONObject order(String id) {
        // Scans the server's orders for a matching id. get() throws NoSuchElementException when no
        // order has that id. Tests read the returned object and, in one test, write fields into it
        // before opening a screen.
        return server.state().getJSONArray("orders").stream().map(o -> (JSONObject) o)
                .filter(o -> id.equals(o.getString("id"))).findFirst().get();
    }

    private void paste(Activity a, int id, String text) {
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", text));
        click(a, id);
    }

    private static void answer(Activity a, String text) {
        ListView list = a.findViewById(R.id.lv_main_question);
        // Builds a fresh row view for question 0 and takes its binding. Only the first question is
        // answered, with its verify control clicked straight after the text is set.
        ItemTbQuestionBinding row = DataBindingUtil.getBinding(list.getAdapter().getView(0, null, list));
        row.edLlGoods2.setText(text);
        row.tvVerify.performClick();
    }

    private static void confirm() {
        // Acts on the most recent dialog only. If no dialog was shown, getLatestDialog returns
        // null and this fails.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
    }

    @SuppressWarnings("unchecked")
    private static <T> T binding(Activity a) {
        // The binding belongs to the layout root, the first child of android.R.id.content. The
        // caller's type argument decides the cast, so a wrong binding class fails at the caller's
        // use.
        return (T) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree has
     * none. Non-group views end the loop at once.
     */
    private static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** A screenshot taken now, as the gallery hands it back. */
    private Uri shot() throws Exception {
        // nanoTime keeps the file name unique when several shots are made within the same
        // millisecond.
        File f = new File(app().getExternalFilesDir(null), "shot" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Sets the modification time one second ahead of the clock, so the file is dated at or
        // after the moment it is handed back.
        f.setLastModified(System.currentTimeMillis() + 1000);
        return Uri.fromFile(f);
    }

    /** Answers the gallery the screen opened last with the data. */
    private static void picked(Activity a, Intent data) {
        ShadowActivity.IntentForResult pick;
        // Skips for-result intents until it reaches a chooser. If none is queued, pick becomes
        // null and the loop throws.
        do pick = shadowOf(a).getNextStartedActivityForResult(); while (!Intent.ACTION_CHOOSER.equals(pick.intent.getAction()));
        // Delivers RESULT_OK with the data to the chooser's request, as if the user had picked in
        // the gallery.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, data);
    }

    /** Picks as many screenshots as the step has slots with its upload-all button; waits for their upload. */
    private void uploadAll(Activity a, int button, int slotIds) throws Exception {
        // Reads the slot view ids of the step from an integer array resource. Its length sets how
        // many images are picked.
        int[] ids = a.getResources().getIntArray(slotIds);
        click(a, button);
        ClipData clip = new ClipData("shots", new String[]{"image/jpeg"}, new ClipData.Item(shot()));
        // The clip starts with one item and gets length minus one more, so it holds exactly one
        // image per slot. A 3-slot array gives 3 shots.
        for (int i = 1; i < ids.length; i++) clip.addItem(new ClipData.Item(shot()));
        Intent data = new Intent();
        data.setClipData(clip);
        picked(a, data);
        for (int id : ids) {
            UpLoadImageView v = a.findViewById(id);
            // Waits until every slot reports a remote path, so the upload of each image has
            // finished, not just its selection.
            waitUntil(() -> v.getImageData() != null && v.getImageData().getHttpPath() != null);
        }
    }

    /** Picks one screenshot for the view that opens the gallery. */
    private void uploadOne(Activity a, int view) throws Exception {
        // Empties the queue of earlier for-result intents, so the peek below can only see the one
        // this click starts.
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            // screens opened before this one
        }
        // The click is repeated until the screen starts something for result, since the view may
        // not react before its data is loaded.
        waitUntil(() -> {
            click(a, view);
            return shadowOf(a).peekNextStartedActivityForResult() != null;
        });
        // A single pick comes back as a data Uri, not as ClipData.
        picked(a, new Intent().setData(shot()));
    }

    @Test
    public void trialPagesOpenTheDetailOfTheTypeAndFlowWithItsStatusAndAmounts() throws Exception {
        Activity detail = trial("5009", 13, 0, TryTaskActivity.class);
        assertTrue(texts(detail).contains("49.00元 | 商品价格"));
        assertTrue(texts(detail).contains("任务状态:待操作"));
        assertTrue(texts(detail).contains("支付金额 | 49.00元"));
        assertTrue(detail.findViewById(R.id.btn_task_action1).isEnabled());
        // Same type 13 order with isOld 1 opens the old detail screen, which shows the same
        // pending status.
        assertTrue(texts(trial("5009", 13, 1, TryTaskOldActivity.class)).contains("任务状态:待操作"));
        Activity special = trial("5010", 14, 0, TryTaskDetailSpecialPayActivity.class);
        assertTrue(texts(special).contains("任务状态:已发货"));
        assertTrue(texts(special).contains("淘宝订单编号 | 210000000003"));
        assertTrue(texts(special).contains("89.00元 | 商品价格"));
        // For the shipped type 14 order, the first action button is disabled.
        assertFalse(TrialTaskTest.<ActivityTryTaskDetailSpecialBinding>binding(special).btnTaskAction1.isEnabled());
        assertTrue(texts(trial("5010", 14, 1, TryTaskDetailSpecialPayOldActivity.class)).contains("中通快递  ZT555666777"));

        JavaScriptInterface js = bridge();
        // With the username blanked, the same bridge call leads to the login screen instead of the
        // task.
        app().setAccountData("key_username", "");
        js.goItemOperation("5009", 13, 0);
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void doTheTrialTaskWithKeywordLinksAnswerOrderNumberAndAmount() throws Exception {
        Activity op = shows(next(trial("5009", 13, 0, TryTaskActivity.class), R.id.btn_task_action1,
                TryTaskOperationActivity.class), "小米 充电宝 快充");
        // 59 is the answer the order's question accepts; the next test shows 58 being refused.
        answer(op, "59");
        paste(op, R.id.tv_paste_keyword, "搜索“小米 充电宝 快充”");
        paste(op, R.id.tv_paste_hb_goods1, "【货比一】https://item.example/1");
        paste(op, R.id.tv_paste_hb_goods2, "【货比二】https://item.example/2");
        paste(op, R.id.tv_paste_ll_goods1, "【店内一】https://item.example/3");
        paste(op, R.id.tv_paste_ll_goods2, "【店内二】https://item.example/4");
        paste(op, R.id.tv_pasteorderid, "210000000077");
        type(op, R.id.et_paymoney, "49.50");
        click(op, R.id.btn_commit);
        // A successful commit closes the operation screen. The checks below then read what the
        // server stored.
        waitUntil(op::isFinishing);
        JSONObject o = order("5009");
        // The commit moves the order from status 0 to status 1 and stores the pasted order number,
        // amount and links.
        assertEquals(1, o.getIntValue("status"));
        assertEquals("210000000077", o.getString("otherplatorderid"));
        assertEquals("49.50", o.getString("paymoney"));
        assertEquals("【货比一】https://item.example/1", o.getString("huobiurl1"));
        assertEquals("搜索“小米 充电宝 快充”", o.getString("searchurl"));
        assertEquals("提交成功，等待商家发货", ShadowToast.getTextOfLatestToast());
        // Reopening the detail shows the order number the commit stored.
        assertTrue(texts(trial("5009", 13, 0, TryTaskActivity.class)).contains("淘宝订单编号 | 210000000077"));
    }

    @Test
    public void aWrongAnswerOrNoAmountIsRefusedAndAWrongKeywordAsksBeforeSubmitting() throws Exception {
        Activity op = shows(next(trial("5009", 13, 0, TryTaskActivity.class), R.id.btn_task_action1,
                TryTaskOperationActivity.class), "小米 充电宝 快充");
        // Each refusal is checked through its toast, with the answer fixed before the zero amount
        // is tried.
        answer(op, "58");
        click(op, R.id.btn_commit);
        assertEquals("您的问题回答错误", ShadowToast.getTextOfLatestToast());
        answer(op, "59");
        type(op, R.id.et_paymoney, "0");
        click(op, R.id.btn_commit);
        assertEquals("请输入实际付款金额", ShadowToast.getTextOfLatestToast());

        // A pasted keyword that differs from the seller's shows a hint, and commit then asks in a
        // dialog instead of submitting.
        paste(op, R.id.tv_paste_keyword, "小米充电宝");
        assertEquals(View.VISIBLE, op.findViewById(R.id.tv_keyword_tips).getVisibility());
        click(op, R.id.btn_commit);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .startsWith("你未使用商家提供的关键词"));
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing that dialog leaves the order at status 0, so nothing was submitted.
        assertEquals(0, order("5009").getIntValue("status"));
    }

    @Test
    public void oldFlowChecksTheLinkUploadsTheStepScreenshotsAndSubmits() throws Exception {
        Activity op = shows(next(trial("5009", 13, 1, TryTaskOldActivity.class), R.id.btn_task_action1,
                TryTaskOperationOldActivity.class), "一次上传3张图片");
        // The link to check is embedded in surrounding text. The matching id yields the "correct
        // goods" result, which the next wait depends on.
        type(op, R.id.et_check, "看看 " + ApiConstant.URLPREFIX + "item.htm?id=560001 这个");
        click(op, R.id.btn_checkgoodsid);
        waitUntil(() -> texts(op).contains("核对结果:商品正确"));
        uploadAll(op, R.id.btn_step1uploadall, R.array.uploadImageViewID_pay_step1);
        // Step 2 uses the noadd slot array. The stored counts below (3, 4 and 2 images for steps 1
        // to 3) follow the three arrays' lengths.
        uploadAll(op, R.id.btn_step2uploadall, R.array.uploadImageViewID_pay_step2_noadd);
        uploadAll(op, R.id.btn_step3uploadall, R.array.uploadImageViewID_pay_step3);
        paste(op, R.id.btn_paste, "210000000078");
        type(op, R.id.et_paymoney, "49");
        click(op, R.id.btn_finishpick);
        waitUntil(op::isFinishing);
        JSONObject o = order("5009");
        assertEquals(1, o.getIntValue("status"));
        assertEquals(3, o.getString("itemimgs1").split(",").length);
        assertEquals(4, o.getString("itemimgs2").split(",").length);
        assertEquals(2, o.getString("itemimgs3").split(",").length);
        // Stored image entries start with the server URL prefix, so they are remote paths, not
        // local files.
        assertTrue(o.getString("itemimgs3").startsWith(ApiConstant.URLPREFIX));
        assertEquals("210000000078", o.getString("otherplatorderid"));
    }

    @Test
    public void oldFlowLocksStep2BeforeTheLinkCheckAndNeedsEveryScreenshot() throws Exception {
        Activity op = shows(next(trial("5009", 13, 1, TryTaskOldActivity.class), R.id.btn_task_action1,
                TryTaskOperationOldActivity.class), "一次上传3张图片");
        // Before any link check, step 2's upload-all only shows a dialog asking for the check
        // first.
        click(op, R.id.btn_step2uploadall);
        assertEquals("商品未核对，请先核对你找到的商品及店铺是否正确", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        // A non-matching id still completes the check, with the "may be wrong" result.
        type(op, R.id.et_check, ApiConstant.URLPREFIX + "item.htm?id=999");
        click(op, R.id.btn_checkgoodsid);
        waitUntil(() -> texts(op).contains("核对结果:商品可能不正确哦~"));
        type(op, R.id.et_paymoney, "49");
        click(op, R.id.btn_finishpick);
        // Submitting without screenshots is refused, and the order stays at status 0.
        assertEquals("请先上传截图", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order("5009").getIntValue("status"));
    }

    @Test
    public void theReviewScreenshotOfAReceivedTrialTaskOpensInThePager() throws Exception {
        // Status 4 plus a stored image make the detail show a clickable review screenshot.
        order("5009").fluentPut("status", 4).fluentPut("msgimg", "{base}images/r1.jpg");
        click(trial("5009", 13, 0, TryTaskActivity.class), R.id.iv_step5msg);
        Intent pager = waitForStarted();
        assertEquals(ViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        // The pager receives the image addresses in a String[] "urls" extra; the first one points
        // at the stored image.
        assertTrue(((String[]) pager.getExtras().get("urls"))[0].endsWith("images/r1.jpg"));
        open(pager);
    }

    @Test
    public void confirmTheReceiptOfAShippedSpecialTrialTask() throws Exception {
        Activity detail = trial("5010", 14, 0, TryTaskDetailSpecialPayActivity.class);
        click(detail, R.id.btn_commentact);
        confirm();
        waitUntil(detail::isFinishing);
        // Confirming receipt moves the shipped order to status 4 and closes the detail.
        assertEquals(4, order("5010").getIntValue("status"));
        assertEquals("任务操作成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writeTheTrialReportWithItsScreenshotsThenViewIt() throws Exception {
        Activity detail = trial("5010", 14, 1, TryTaskDetailSpecialPayOldActivity.class);
        View step5 = TrialTaskTest.<ActivityTryTaskDetailSpecialPayOldBinding>binding(detail).btnStep5;
        // Before receipt, step 5 asks for confirmation and then opens the report in edit mode
        // (isonlyshow false).
        step5.performClick();
        confirm();
        Intent in = waitForStarted();
        assertFalse(in.getBooleanExtra("isonlyshow", false));
        Activity report = shows(open(in), "质量很好，物流也快");
        click(report, R.id.btn_submit);
        // Submitting with no screenshot is refused with a toast.
        assertEquals("请上传评价截图", ShadowToast.getTextOfLatestToast());
        uploadOne(report, R.id.iv_comment_review);
        uploadOne(report, R.id.iv_comment_express);
        // Toasts are reset before each click, and clicking continues until one submit raises no
        // toast, which means it went through.
        waitUntil(() -> {
            ShadowToast.reset();
            click(report, R.id.btn_submit);
            return ShadowToast.getLatestToast() == null;
        });
        waitUntil(report::isFinishing);
        JSONObject o = order("5010");
        assertEquals(4, o.getIntValue("status"));
        // Both uploaded screenshots are stored comma-joined in msgimg, so the split gives 2.
        assertEquals(2, o.getString("msgimg").split(",").length);

        waitUntil(() -> texts(detail).contains("任务状态:已收货"));
        // Once the detail shows the received status, step 5 opens the report read-only, passing
        // the stored images as they are.
        step5.performClick();
        Intent view = waitForStarted();
        assertEquals(TaskCommentActivity.class.getName(), view.getComponent().getClassName());
        assertTrue(view.getBooleanExtra("isonlyshow", false));
        assertEquals(o.getString("msgimg"), view.getStringExtra("showImgUrl"));
    }

    @Test
    public void trialTaskInfoShowsTheSellersRequirements() throws Exception {
        Activity info = next(trial("5009", 13, 0, TryTaskActivity.class), R.id.ll_task_info, TaskInfoActivity.class);
        shows(info, "搜索关键字 | 小米 充电宝 快充");
        assertTrue(texts(info).contains("请货比三家后再下单"));
    }

    @Test
    public void changeTheTrialOrderNumber() throws Exception {
        Activity detail = trial("5010", 14, 0, TryTaskDetailSpecialPayActivity.class);
        TrialTaskTest.<ActivityTryTaskDetailSpecialBinding>binding(detail).tvChangeOrderId.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_tb_order_number)).setText("");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.ed_tb_order_number)).setText("210000000099");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The detail refreshes with the new number, which the server also stores.
        waitUntil(() -> texts(detail).contains("淘宝订单编号 | 210000000099"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("210000000099", order("5010").getString("otherplatorderid"));
    }

    @Test
    public void trialMessagesUnreadNumberFallsAfterReading() throws Exception {
        JavaScriptInterface js = bridge();
        // Marks system messages up to id 2 as read. The screen then counts 2 unread system
        // messages.
        app().setAccountData("message_sys_last_id", "2");
        js.goMyMessage();
        ActivityController<TryMessageActivity> c = Robolectric.buildActivity(TryMessageActivity.class, waitForStarted());
        Activity m = keep(c.setup());
        TextView sys = m.findViewById(R.id.tv_sys_message_number);
        waitUntil(() -> "2".equals(sys.getText().toString()) && texts(m).contains("请及时完善买号信息"));
        waitUntil(() -> "1".equals(((TextView) m.findViewById(R.id.tv_user_message_number)).getText().toString()));
        // Opening the first message moves the stored last-read id to 4.
        list(m.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        assertEquals("4", app().getAccountData("message_sys_last_id"));
        // Pausing and resuming makes the screen recount, so the system count drops to 0 and its
        // dot is hidden.
        c.pause().resume();
        waitUntil(() -> "0".equals(sys.getText().toString()));
        assertEquals(View.INVISIBLE, m.findViewById(R.id.rl_point_sys).getVisibility());
    }

    @Test
    public void appealATrialTaskAndFindItAmongTheTrialAppeals() throws Exception {
        Activity add = next(trial("5010", 14, 0, TryTaskDetailSpecialPayActivity.class), R.id.btn_task_action2,
                AppealAddActivity.class);
        click(add, R.id.layout_type);
        // The type picker is answered through its for-result intent with the chosen type name.
        ShadowActivity.IntentForResult choose = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(choose.intent, Activity.RESULT_OK, new Intent().putExtra("appealtypename", "快递问题"));
        type(add, R.id.et_appealtext, "物流一直不动");
        click(add, R.id.btn_confirm);
        waitUntil(() -> "已提交申诉".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh bridge opens the trial appeal list, where the new appeal appears and task 5002's
        // does not.
        bridge().goMyComplaints();
        Intent in = waitForStarted();
        assertEquals(TryAppealActivity.class.getName(), in.getComponent().getClassName());
        Activity appeals = shows(open(in), "任务编号：5010");
        assertTrue(texts(appeals).contains("快递问题"));
        assertFalse(texts(appeals).contains("任务编号：5002"));
    }
}
