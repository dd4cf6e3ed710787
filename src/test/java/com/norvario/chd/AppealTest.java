/*
 * Drives the app's appeal screens under Robolectric against the stub server from AppTestBase, and
 * checks both what the screens show and what the server's state holds afterwards. Each test starts
 * from a stored logged-in account and reaches the appeals in one of two ways: through the splash
 * and main screen to the appeal tab (appealTab), or through a task's detail screen to the appeal
 * form (appealForm). Every screen the app starts is followed through next, which checks the
 * started intent's class before opening it from that same intent. The server's appeal records,
 * found by order id through appeal, serve both as the expected data and as the place where
 * submissions are checked.
 */
package com.norvario.chd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvario.chd.activity.appeal.AppealAddActivity;
import com.norvario.chd.activity.appeal.AppealDetailActivity;
import com.norvario.chd.activity.appeal.AppealReplyActivity;
import com.norvario.chd.activity.appeal.CancelTaskAppealActivity;
import com.norvario.chd.activity.appeal.ChooseAppealTypeActivity;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.login.SplashActivity;
import com.norvario.chd.fragment.AppealFragmentNew;
import com.norvario.chd.utils.TaskDataUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The appeal center, filing an appeal, and what an appeal's detail screen offers, against the stub server. */
public class AppealTest extends AppTestBase {

    /**
     * Set only by appealTab; tests that switch the appeal center's tabs or read its badges through
     * it must call appealTab first, or it is still null.
     */
    private Activity main;

    /** The stored account of a logged-in user. */
    private void loggedIn() {
        // These keys are what lets the splash route straight to the main screen instead of the
        // login screens. The values match user 10001 in the stub server's state: filed appeals
        // carry this id, and uploaded file names start with it. last_time_token is stamped with
        // the current wall-clock time.
        app().setAccountData("last_version", "1");
        app().setAccountData("key_userid", "10001");
        app().setAccountData("key_token", "tok10001");
        app().setAccountData("key_level", "2");
        app().setAccountData("last_time_token", String.valueOf(System.currentTimeMillis()));
    }

    /** Logged in, the app opens the main screen; the user opens the appeal tab. */
    private ListView appealTab() throws Exception {
        // loggedIn must run before the splash opens, because the splash reads the stored account
        // when it starts. next then fails unless the first screen the app starts is
        // MainActivityNew.
        loggedIn();
        open(SplashActivity.class);
        main = next(MainActivityNew.class);
        click(main, R.id.rb_bar_appeal);
        // listIn accepts the view found under R.id.listview itself or any layout around a list,
        // and returns the first ListView in depth-first order. waitUntil then blocks until the
        // first page of appeals has arrived from the server.
        ListView list = listIn(main.findViewById(R.id.listview));
        waitUntil(() -> list.getCount() > 0);
        return list;
    }

    /** Opens the screen the app started, which must be the named one. */
    private static <T extends Activity> T next(Class<T> c) throws Exception {
        // waitForStarted yields the intent the app started next. Only the component's class name
        // is compared, so extras do not matter here, and the activity is created from that very
        // intent so it still receives them.
        Intent intent = waitForStarted();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /**
     * Depth-first search for the first ListView at or under v. It returns null when there is none,
     * and also for a null v, which is neither a ListView nor a ViewGroup, so the loop is skipped.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** The row's texts as the list shows them. */
    private static String row(ListView list, int position) {
        // Builds a fresh row view from the adapter (convertView null) instead of reading an
        // on-screen child, so a row can be read even when the list has not been laid out or
        // scrolled to that position.
        return visibleTexts(list.getAdapter().getView(position, null, list));
    }

    private static void tapRow(ListView list, int position) {
        // Builds the row the same way and passes the position as both position and id, which is
        // what the list's item click listener then receives.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Linear search of the server's live appeals array. It returns the stored object itself, so
     * assertions see whatever the server wrote after a request. It returns null when no appeal has
     * that order id, which the refused-appeal test relies on.
     */
    private static JSONObject appeal(String orderid) {
        for (Object o : server.state().getJSONArray("appeals")) {
            if (orderid.equals(((JSONObject) o).getString("orderid"))) return (JSONObject) o;
        }
        return null;
    }

    /** Opens the appeal in the list row as the user taps it. */
    private Activity openDetail(ListView list, int position, String orderid) throws Exception {
        // The tap goes through the list's item click listener, so the detail intent carries
        // whatever that listener puts in it for this row.
        tapRow(list, position);
        Activity detail = next(AppealDetailActivity.class);
        // The screen is ready when the thread holds the server's dialog size minus one children;
        // for example, a dialog of three entries must show two children before the test reads it.
        waitUntil(() -> thread(detail).getChildCount() == appeal(orderid).getJSONArray("dialog").size() - 1);
        settle(); // the screen's other answers (the texts its dialogs show)
        return detail;
    }

    private static ViewGroup thread(Activity detail) {
        // Container with one child per shown message of the appeal's exchange; tests count its
        // children and read their joined texts.
        return (ViewGroup) detail.findViewById(R.id.rl_xscl);
    }

    /** Picks a picture in the gallery the app opened (a real small JPEG file) and waits for its upload. */
    private void pickImage(Activity a, int id) throws Exception {
        // The click makes the screen start a picker, and waitForStarted captures that intent so
        // the result can be delivered back against it.
        click(a, id);
        Intent chooser = waitForStarted();
        // A real file in the app's external files directory, named after the button id so that two
        // picks on one screen write two different files. A 40x30 bitmap compressed as JPEG at
        // quality 90 gives a file the app can decode and upload.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "pick" + id + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Robolectric matches this result to the captured picker intent, and hands the file's URI
        // to the screen as the picked image.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Waits for the upload-success toast, then resets the toast record so a later assertToast
        // cannot be satisfied by this toast.
        waitUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private static void confirmDialog() {
        // Presses btn_enter in the most recent dialog; the caller must have just triggered the
        // confirmation, or an older dialog is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
    }

    private static void assertToast(String text) throws Exception {
        // Polls, because the toast follows a server answer. Only the latest toast is compared, so
        // an earlier toast with the same text also passes unless toasts were reset.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void appealCenterListsMyAppealsAndAppealsAgainstMeWithBadges() throws Exception {
        // The default tab lists the user's own appeals: 5002 and 5013, which are open, and 5004,
        // which is concluded, in the order the server returns them.
        ListView list = appealTab();
        assertEquals(3, list.getCount());
        assertTrue(row(list, 0).contains("任务编号：5002"));
        assertTrue(row(list, 2).contains("已完结"));
        // the red dot: the merchant has not answered 5002 yet, but has answered 5013
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.iv_red).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.iv_red).getVisibility());
        // The tab badge counts the open appeals of both tabs: 5002 and 5013 started by the user
        // plus 5012 against the user give 3.
        waitUntil(() -> "3".equals(((TextView) main.findViewById(R.id.tv_appeal_number)).getText().toString()));

        // layout_sort2 switches to the appeals against the user, and 5012 is the only one; the
        // switch marks that header as selected.
        click(main, R.id.layout_sort2);
        waitUntil(() -> list.getCount() == 1);
        assertTrue(row(list, 0).contains("任务编号：5012"));
        assertTrue(main.findViewById(R.id.layout_sort2).isSelected());
        // switching refetches the counts: each tab shows its open appeals
        waitUntil(() -> main.findViewById(R.id.tv_my_appeal_number).getVisibility() == View.VISIBLE);
        // The counts come back split by tab: 2 open appeals started by the user (5002, 5013) and 1
        // received (5012). The concluded 5004 is not counted.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_my_appeal_number)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_getappeal_number)).getText().toString());
    }

    @Test
    public void refreshAndMorePages() throws Exception {
        ListView list = appealTab();
        // Appends 21 copies of the first appeal, making 24 in all. The refresh loads a first page
        // of 20, and reaching its last row loads the remaining 4.
        JSONArray appeals = server.state().getJSONArray("appeals");
        for (int i = 0; i < 21; i++) {
            JSONObject copy = (JSONObject) appeals.getJSONObject(0).clone();
            // Each copy gets its own itime, from 00:00:10 up to 00:00:30, so no two copies share a
            // time.
            copy.put("itime", "2000-01-01 00:00:" + (10 + i));
            appeals.add(copy);
        }
        // the user pulls the list down
        ((AppealFragmentNew) ((MainActivityNew) main).getSupportFragmentManager().findFragmentByTag("appeal")).onRefresh();
        waitUntil(() -> list.getCount() == 20);
        // Selecting row 19, the last row of the first page, is what makes the list ask for the
        // next page; the count then grows from 20 to 24.
        list.setSelection(19);
        waitUntil(() -> list.getCount() == 24);
    }

    /** The task's detail screen (as the task list opens it) offers the appeal form. */
    private Activity appealForm() throws Exception {
        loggedIn();
        // Opens the task detail for order 5003 directly, through the intent the app's own task
        // list would build, with taskType 2. The test waits for the second action button to be
        // enabled before clicking it.
        Activity task = open(TaskDataUtil.getTaskDetailIntent(app(), 2, 0, 0, 0).putExtra("id", "5003").putExtra("taskType", 2));
        waitUntil(() -> task.findViewById(R.id.btn_task_action2).isEnabled());
        click(task, R.id.btn_task_action2);
        Activity add = next(AppealAddActivity.class);
        // The form counts as ready once its first image button is enabled; images are picked and
        // text typed only after that.
        waitUntil(() -> add.findViewById(R.id.btn_appealimg).isEnabled());
        return add;
    }

    @Test
    public void fileAnAppealWithTypeReasonAndImages() throws Exception {
        Activity add = appealForm();
        click(add, R.id.layout_type);
        // The type chooser is opened by hand, and its result is fed back by hand, because
        // Robolectric does not return a finished activity's result to the caller by itself.
        Intent choose = waitForStarted();
        assertEquals(ChooseAppealTypeActivity.class.getName(), choose.getComponent().getClassName());
        Activity chooser = open(choose);
        waitUntil(() -> ((ListView) chooser.findViewById(R.id.appealtypelist)).getAdapter() != null);
        // Choosing a row finishes the chooser at once, and its result intent carries the type name
        // that the form then shows.
        tapRow((ListView) chooser.findViewById(R.id.appealtypelist), 1);
        assertTrue(chooser.isFinishing());
        shadowOf(add).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("商家要求修改评价", ((TextView) add.findViewById(R.id.tv_appealtype)).getText().toString());
        pickImage(add, R.id.btn_appealimg);
        pickImage(add, R.id.btn_appealimg2);
        type(add, R.id.et_appealtext, "商家要求追加好评");
        click(add, R.id.btn_confirm);
        assertToast("已提交申诉");
        assertTrue(add.isFinishing());

        // The server stored the appeal under order 5003, against user 20001, with the chosen type
        // and the typed reason.
        JSONObject a = appeal("5003");
        assertEquals("20001", a.getString("beuserid"));
        assertEquals("商家要求修改评价", a.getString("appealtype"));
        assertEquals("商家要求追加好评", a.getString("appealreason"));
        // appealimg holds the two uploaded URLs separated by commas. Each URL must point at this
        // stub server's /files/ path with the user-and-order prefix, and must return at least one
        // byte when fetched.
        String[] images = a.getString("appealimg").split(",");
        assertEquals(2, images.length);
        for (String image : images) {
            assertTrue(image, image.startsWith("http://127.0.0.1:" + server.port() + "/files/10001-5003-"));
            try (java.io.InputStream in = new java.net.URL(image).openStream()) {
                assertTrue(in.read() >= 0);
            }
        }
    }

    @Test
    public void anAppealWithoutTypeOrReasonIsRefused() throws Exception {
        Activity add = appealForm();
        // The reason is typed but no type is chosen, so the first refusal is about the missing
        // type.
        type(add, R.id.et_appealtext, "商家要求追加好评");
        click(add, R.id.btn_confirm);
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        click(add, R.id.layout_type);
        // A type is delivered straight as a result extra, without opening the chooser. The reason
        // is then replaced by blanks, which the form refuses as an empty explanation.
        shadowOf(add).receiveResult(waitForStarted(), Activity.RESULT_OK, new Intent().putExtra("appealtypename", "其他"));
        type(add, R.id.et_appealtext, "  ");
        click(add, R.id.btn_confirm);
        assertEquals("请填写投诉说明", ShadowToast.getTextOfLatestToast());
        // No screen starts within 500 ms and no appeal exists for 5003, so neither refused
        // submission reached the server.
        assertNull(waitForStarted(500));
        assertNull(appeal("5003"));
    }

    @Test
    public void detailShowsTheExchangeAndAReplyWithAnImageReachesTheServer() throws Exception {
        // Row 1 is appeal 5013, started by the user, so the title reads as the user's own appeal
        // and the conclude button shows.
        Activity detail = openDetail(appealTab(), 1, "5013");
        assertEquals("我发起的申诉", ((TextView) detail.findViewById(R.id.tv_title_appeal)).getText().toString());
        assertTrue(visibleTexts(thread(detail)).contains("被申诉人:我们只是建议，不是强制"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_cancelappeal).getVisibility());

        click(detail, R.id.btn_replyappeal);
        Activity reply = next(AppealReplyActivity.class);
        // An empty reply is refused with a toast before any image is picked or any text typed.
        click(reply, R.id.btn_confirm);
        assertEquals("请回复投诉", ShadowToast.getTextOfLatestToast());
        pickImage(reply, R.id.iv_upload);
        type(reply, R.id.et_appealtext, "商家电话里也这样要求");
        click(reply, R.id.btn_confirm);
        assertToast("已回复申诉");
        assertTrue(reply.isFinishing());

        // The reply is the last entry of the server's dialog for 5013, and it carries the uploaded
        // image's URL.
        JSONArray dialog = appeal("5013").getJSONArray("dialog");
        JSONObject said = dialog.getJSONObject(dialog.size() - 1);
        assertEquals("商家电话里也这样要求", said.getString("content"));
        assertTrue(said.getString("img").contains("/files/10001-5013-"));
        // the detail screen reloads the exchange on the broadcast
        waitUntil(() -> thread(detail).getChildCount() == 3);
        assertTrue(visibleTexts(thread(detail)).contains("申诉人[用户]:商家电话里也这样要求"));
    }

    @Test
    public void agreeToTheMerchantsCancelRequest() throws Exception {
        ListView list = appealTab();
        // On 5013 the other side has asked to cancel, so the action button offers to agree.
        // Agreeing first shows a dialog warning about the completion rate, and the request goes
        // out only after confirmation.
        Activity detail = openDetail(list, 1, "5013");
        Button action = (Button) detail.findViewById(R.id.btn_applycancelorder);
        assertEquals("同意商家申请，取消这个任务", action.getText().toString());
        action.performClick();
        assertEquals("同意取消后任务不计入完成率", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());
        confirmDialog();
        assertToast("已同意取消任务");
        // After agreeing, the server's record has status 3 and cancelorder 2, and the detail hides
        // its bottom buttons.
        assertEquals(3, appeal("5013").getIntValue("status"));
        assertEquals(2, appeal("5013").getIntValue("cancelorder"));
        waitUntil(() -> detail.findViewById(R.id.lin_bottombtn).getVisibility() == View.GONE);
        // the appeal center reloads on the broadcast
        waitUntil(() -> row(list, 1).contains("已撤销"));
    }

    @Test
    public void applyToCancelTheTaskThenWithdraw() throws Exception {
        // Appeal 5002 has no cancel request, so the same button reads as the user's own request
        // and opens the cancel-reason screen.
        Activity detail = openDetail(appealTab(), 0, "5002");
        Button action = (Button) detail.findViewById(R.id.btn_applycancelorder);
        assertEquals("我不想做了，申请取消这个任务", action.getText().toString());
        action.performClick();
        Activity cancel = next(CancelTaskAppealActivity.class);
        ListView reasons = (ListView) cancel.findViewById(R.id.lv_cancel_type);
        waitUntil(() -> reasons.getAdapter() != null);
        // Submitting before a reason is chosen only toasts; nothing is sent.
        click(cancel, R.id.btn_cancel);
        assertEquals("请先选择取消理由", ShadowToast.getTextOfLatestToast());
        // The radio button inside row 1 is clicked, not the row itself; the server then stores
        // reason 2 and cancelorder 1.
        radioIn(reasons.getAdapter().getView(1, null, reasons)).performClick();
        click(cancel, R.id.btn_cancel);
        assertToast("已申请取消任务");
        assertTrue(cancel.isFinishing());
        assertEquals(1, appeal("5002").getIntValue("cancelorder"));
        assertEquals(2, appeal("5002").getIntValue("reason"));
        // the exchange reloads on the broadcast: the user sees the application before withdrawing it
        waitUntil(() -> visibleTexts(thread(detail)).contains("申请取消任务："));
        // The same button now offers to withdraw the request; withdrawing needs a confirmation and
        // sets cancelorder back to 0.
        assertEquals("我点错了，取消申请，继续完成任务", action.getText().toString());

        action.performClick();
        confirmDialog();
        assertToast("已取消申请");
        assertEquals(0, appeal("5002").getIntValue("cancelorder"));
        // the exchange reloads on the broadcast; the withdrawn application stays withdrawn
        waitUntil(() -> visibleTexts(thread(detail)).contains("撤回了取消任务申请"));
        assertEquals("我不想做了，申请取消这个任务", action.getText().toString());
    }

    /**
     * Same depth-first search as listIn, but for the first RadioButton. It is typed as View
     * because callers only click it.
     */
    private static View radioIn(View v) {
        if (v instanceof RadioButton) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = radioIn(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void askThePlatformThenConcludeMyAppeal() throws Exception {
        ListView list = appealTab();
        Activity detail = openDetail(list, 0, "5002");
        // Asking the platform to step in goes through a confirmation dialog. Afterwards the button
        // is disabled and the server has platjoin set to 1.
        click(detail, R.id.btn_platjoinappeal);
        confirmDialog();
        assertToast("申诉平台介入成功");
        assertFalse(detail.findViewById(R.id.btn_platjoinappeal).isEnabled());
        assertEquals(1, appeal("5002").getIntValue("platjoin"));
        settle(); // the list's reload after joining answers before the one after concluding

        // Concluding also needs a confirmation. It closes the detail screen and sets the server's
        // status to 2, which the reloaded list then shows as concluded.
        click(detail, R.id.btn_cancelappeal);
        confirmDialog();
        assertToast("申诉已完结");
        assertTrue(detail.isFinishing());
        assertEquals(2, appeal("5002").getIntValue("status"));
        waitUntil(() -> row(list, 0).contains("已完结"));
    }

    @Test
    public void aClosedAppealOffersNoActionsAndAReceivedOneCannotBeConcluded() throws Exception {
        ListView list = appealTab();
        // Row 2 is 5004, already concluded: neither the bottom action bar nor the cancel area
        // shows, and the status line reads as concluded.
        Activity closed = openDetail(list, 2, "5004");
        assertEquals(View.GONE, closed.findViewById(R.id.lin_bottombtn).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.rl_cancel).getVisibility());
        assertEquals("申诉结果：已完结", ((TextView) closed.findViewById(R.id.tv_detail_status3)).getText().toString());

        // Switching to the received appeals goes through main, which appealTab set; 5012 is the
        // only row there.
        click(main, R.id.layout_sort2);
        waitUntil(() -> list.getCount() == 1);
        Activity received = openDetail(list, 0, "5012");
        assertEquals("我收到的申诉", ((TextView) received.findViewById(R.id.tv_title_appeal)).getText().toString());
        // On a received appeal the conclude button is hidden, while replying stays enabled.
        assertEquals(View.GONE, received.findViewById(R.id.btn_cancelappeal).getVisibility());
        assertTrue(received.findViewById(R.id.btn_replyappeal).isEnabled());
    }
}
