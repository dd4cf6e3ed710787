/*
 * Drives each operation screen of an accepted task for user 10004 under Robolectric. operate opens
 * the order's detail screen through TaskDataUtil and taps its 做任务 button. When that opens a web
 * page, operate imitates the page's start call on the app's bridge, then returns the operation
 * screen once its loading dialog is gone. Tests fill the screen as a user would: pasting through
 * the clipboard, answering the shop question, and picking screenshots whose file times are set to
 * chosen moments. They then submit and read the result from the server's in-memory order list and
 * from the task-status broadcast. The page field keeps the web page so tests can check that it
 * closes along with the operation screen.
 */
package com.norvario.chd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.order.TBDFOpeartionActivity;
import com.norvario.chd.activity.order.TBDFOperationNewActivity;
import com.norvario.chd.activity.order.TBLLIOperationActivity;
import com.norvario.chd.activity.order.TaskDetailCollectionActivity;
import com.norvario.chd.activity.order.TaskSpecialFlowPddActivity;
import com.norvario.chd.activity.order.TaskTaoCollectionNewActivity;
import com.norvario.chd.activity.order.TaskTaoNewActivity;
import com.norvario.chd.activity.order.TaskTaoPayBackActivity;
import com.norvario.chd.activity.order.TaskTaoPayBackOldActivity;
import com.norvario.chd.activity.order.TaskTaoSpecialFlowActivity;
import com.norvario.chd.activity.order.TaskTaoSpecialFlowOldActivity;
import com.norvario.chd.activity.order.TaskTaoSpecialPayActivity;
import com.norvario.chd.activity.order.TaskTaoSpecialPayOldActivity;
import com.norvario.chd.common.JavaScriptInterface;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.databinding.ActivityTaskTaoPayBackBinding;
import com.norvario.chd.databinding.ActivityTaskTaoPayBackOldBinding;
import com.norvario.chd.databinding.ActivityTbdfnewoprerationBinding;
import com.norvario.chd.databinding.ActivityTbdfopeartionBinding;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.utils.Util;
import com.norvario.chd.widgets.MyProgressDialog;
import com.norvario.chd.widgets.UpLoadImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Doing an accepted task on its operation screen, reached from the task's detail screen, against the
 * stub server. User 10004 holds one waiting order per operation screen (seed orders 5201-5214).
 */
public class TaskOperationTest extends AppTestBase {

    /**
     * A search link for the task keyword. Pasting it satisfies the keyword check, and one test
     * checks it is stored unchanged as searchurl.
     */
    private static final String KEYWORD_LINK = "https://s.taobao.com/search?q=小米 充电宝 快充";

    /** The special task's page (WebActivity) the detail screen opened, if any. */
    private Activity page;

    /**
     * Reads the server's live state rather than going over HTTP, so changes are seen as soon as
     * the server makes them. Returns null for an unknown id.
     */
    private static JSONObject order(String id) {
        for (Object o : server.state().getJSONArray("orders")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        return null;
    }

    /** Logged in as 10004; the order's detail screen as the task list opens it. */
    private Activity detail(String id, int taskType, int isPayBack) throws Exception {
        app().setAccountData("key_userid", "10004");
        app().setAccountData("key_token", "tok10004");
        app().setAccountData("key_level", "1");
        // Refund flag 0 and last argument 0 for every order here; only the type and the pay-back
        // flag vary between tests.
        Intent intent = TaskDataUtil.getTaskDetailIntent(app(), taskType, 0, isPayBack, 0);
        return open(intent.putExtra("id", id).putExtra("taskType", taskType));
    }

    private <T extends Activity> T operate(String id, int taskType, int isPayBack) throws Exception {
        return operate(detail(id, taskType, isPayBack));
    }

    /** The operation screen that "做任务" on the loaded detail screen opens, once it has loaded the task. */
    private <T extends Activity> T operate(Activity detail) throws Exception {
        // The 做任务 button is looked up only after loading ends, since byText returns null for a
        // button not yet shown and the click would then throw.
        loaded(detail);
        byText(detail.getWindow().getDecorView(), "做任务").performClick();
        Intent next = waitForStarted();
        // A special task's detail starts a web page instead of the operation screen. The page is
        // opened and kept in page, and its start call is made by hand to get the operation
        // screen's intent.
        if (next.getComponent().getClassName().equals(WebActivity.class.getName())) next = startFromPage(page = open(next));
        T a = open(next);
        loaded(a);
        // Drains the requests for a result the screen makes on its own at start, so the first
        // gallery call gets the one a test's tap makes.
        while (shadowOf(a).getNextStartedActivityForResult() != null) { }
        return a;
    }

    /** The special task's page: its "开始任务" button calls the app's bridge with the values the page holds. */
    private static Intent startFromPage(Activity page) throws Exception {
        WebView web = (WebView) page.findViewById(R.id.webview);
        String html;
        // Fetches the page the WebView last loaded straight from its URL, so the call its script
        // would make can be read from the page source.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the first getTaskDetailResult(...) call in the page and its argument text; when
        // there is none, the assertion message shows the whole page.
        Matcher m = Pattern.compile("getTaskDetailResult\\(([^)]*)\\)").matcher(html);
        assertTrue(html, m.find());
        int[] v = new int[9];
        // Exactly nine comma-separated integers are expected, with no spaces. For example, 1,2,…,9
        // gives v[0]=1 through v[8]=9. A space or a non-number fails in parseInt, and fewer than
        // nine parts fail on the index.
        for (int i = 0; i < 9; i++) v[i] = Integer.parseInt(m.group(1).split(",")[i]);
        ((JavaScriptInterface) shadowOf(web).getJavascriptInterface("android"))
                .getTaskDetailResult(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]);
        // The bridge registered as android is called with those nine values, and the start it
        // triggers is the operation screen.
        return waitForStarted();
    }

    /** Waits until the screen's loading dialog is gone and its other answers (the upload token) are in. */
    private static void loaded(Activity a) throws Exception {
        // Only a MyProgressDialog that this screen owns and that is still showing holds the wait;
        // dialogs of other screens are ignored.
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof MyProgressDialog && d.isShowing() && d.getOwnerActivity() == a) return false;
            }
            return true;
        });
        // The condition never holds, so this is a fixed 300 ms pause for answers that come without
        // a dialog.
        waitUntil(() -> false, 300);
    }

    private static void idle() {
        // Runs everything queued on the main looper, so work a click posts, such as dialogs and
        // paste results, is done before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogTexts() {
        return visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String clip() {
        return Util.getClipText(RuntimeEnvironment.getApplication());
    }

    /** Copies the text, then taps the paste button. */
    private static void paste(View button, String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
        // The clipboard is set before the tap because the paste buttons read it when tapped; idle
        // then lets the pasted text land.
        button.performClick();
        idle();
    }

    private static void paste(Activity a, int id, String text) {
        paste(a.findViewById(id), text);
    }

    /** Pastes a shared goods link ("【商品N】http…") with each of the link paste buttons. */
    private static void pasteLinks(View... buttons) {
        // Button i gets a link with item id i, which keeps the links distinct. With four buttons
        // the last one, the second shop-goods button, gets 【商品3】…id=3, the value the first test
        // expects in dianneiurl2.
        for (int i = 0; i < buttons.length; i++) paste(buttons[i], "【商品" + i + "】http://127.0.0.1/item.htm?id=" + i);
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        // Null when the screen's layout is not bound; the cast follows the type the caller asks
        // for.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Types the answer of the list's first question and taps its "验证". */
    private static void answer(Activity a, int listId, String text) {
        ListView list = (ListView) a.findViewById(listId);
        // Uses the first row the list has laid out. When none is laid out yet, the adapter builds
        // row 0 as a view detached from the list.
        View item = list.getChildCount() > 0 ? list.getChildAt(0) : list.getAdapter().getView(0, null, list);
        ((TextView) item.findViewById(R.id.ed_ll_goods2)).setText(text);
        byText(item, "验证").performClick();
    }

    private static View byText(View v, String text) {
        // Depth-first search for a TextView, buttons included, whose whole text equals text.
        // Returns null when there is none, and callers that click the result then throw.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Confirms the latest alert and returns its message. */
    private static String confirmAlert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The message is read before the click because the positive button closes the alert. idle
        // then runs what the click posts, which may be the next alert, as happens when the keyword
        // and duplicate-link warnings come in turn.
        String message = shadowOf(alert).getMessage().toString();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return message;
    }

    /** Confirms the shop shown in ShopInfoDialog and returns the dialog's texts. */
    private static String confirmShop() {
        // Idles first so the shop dialog that the submit posts is showing before its texts are
        // read and its confirm is pressed.
        idle();
        String texts = dialogTexts();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        return texts;
    }

    /** The task-status broadcast that tells the task list to reload. */
    private static Intent statusBroadcast() {
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // The first broadcast with this action among all those the application sent; null if
            // none was sent.
            if ("event_task_status_changed".equals(i.getAction())) return i;
        }
        return null;
    }

    /** A small JPEG screenshot in the app's external files, its file time set to the given moment. */
    private File shot(String name, long time) throws Exception {
        // The file time is what the screens compare with the task's start and with each other.
        // Tests pass now + 1000 to fall after the start, and earlier times to be refused.
        File f = new File(app().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        f.setLastModified(time);
        return f;
    }

    /** A share image, named after the moment it was shared, as the code that checks share images reads it. */
    private File share(long time) throws Exception {
        // The name carries the same milliseconds as the file time, as share_<time>.jpg.
        return shot("share_" + time + ".jpg", time);
    }

    /** The gallery the screen just opened returns these images (one as data, several as clip data). */
    private static void gallery(Activity a, File... files) {
        // Takes the oldest pending request for a result; when none is pending, request is null and
        // the call throws.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        Intent data = new Intent();
        // One file is returned as the intent's data. Several go as clip data, with the first as
        // the raw URI and the rest as added items, in the order given.
        if (files.length == 1) {
            data.setData(Uri.fromFile(files[0]));
        } else {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            data.setClipData(clip);
        }
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Taps the upload slot (or image view) and picks the image for it. */
    private static void pick(Activity a, View slot, File f) {
        slot.performClick();
        // Idles so the picker request the tap posts is queued before gallery answers it.
        idle();
        gallery(a, f);
    }

    private static void pick(Activity a, int slot, File f) {
        pick(a, a.findViewById(slot), f);
    }

    /** Picks an image for a plain image view and waits until it shows the uploaded one. */
    private static void pickShown(Activity a, ImageView view, File f) throws Exception {
        pick(a, view, f);
        // The drawable shown right after picking is remembered; the wait ends once the view shows
        // any other drawable.
        Drawable uploading = view.getDrawable();
        waitUntil(() -> view.getDrawable() != uploading);
    }

    private static ImageData slot(Activity a, int id) {
        // getImageData is null until an image has been accepted for the slot.
        return ((UpLoadImageView) a.findViewById(id)).getImageData();
    }

    /** Waits until the slots show uploaded images; their links joined with commas. */
    private static String uploaded(Activity a, int... ids) throws Exception {
        // Polls until every slot has an HTTP path. The links are then joined in the order of ids,
        // e.g. 1201,1202,1203 gives three links in that order, which is the order the server
        // stores in itemimgs1.
        waitUntil(() -> {
            for (int id : ids) if (slot(a, id) == null || slot(a, id).getHttpPath() == null) return false;
            return true;
        });
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() > 0 ? "," : "").append(slot(a, id).getHttpPath());
        return b.toString();
    }

    private static void assertToast(String text) throws Exception {
        // Waits for the latest toast to equal text exactly; the call's result is not checked here.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tbPayTaskReportsLinksKeywordAnswerAmountAndOrder() throws Exception {
        TBDFOpeartionActivity a = operate("5201", 1, 0);
        TextView notes = ((ActivityTbdfopeartionBinding) binding(a)).layoutSellerrequireinfo.tvTaskdnote2;
        // A long press on the seller's notes copies them and toasts; the clipboard must then hold
        // the notes' exact text.
        notes.performLongClick();
        assertEquals("商家额外要求已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(notes.getText().toString(), clip());
        answer(a, R.id.lv_main_question, "59");
        pasteLinks(a.findViewById(R.id.tv_paste_hb_goods1), a.findViewById(R.id.tv_paste_hb_goods2),
                a.findViewById(R.id.tv_paste_ll_goods1), a.findViewById(R.id.tv_paste_ll_goods2));
        paste(a, R.id.tv_paste_keyword, "我在搜“小米 充电宝 快充”");
        paste(a, R.id.editpaymoney_clearbtn, "210000000077");
        type(a, R.id.et_paymoney, "58.50");
        click(a, R.id.btn_submitTask);
        // Submit first shows the shop dialog. The order is only sent after it is confirmed, and
        // the screen finishes when the server accepts it.
        assertTrue(confirmShop().contains("小米之家旗舰店"));
        waitUntil(a::isFinishing);
        JSONObject o = order("5201");
        // Status 1 after submitting a paid order. The order number and amount are stored exactly
        // as entered, 58.50 keeping its trailing zero.
        assertEquals(1, o.getIntValue("status"));
        assertEquals("210000000077", o.getString("otherplatorderid"));
        assertEquals("58.50", o.getString("paymoney"));
        assertEquals("【商品3】http://127.0.0.1/item.htm?id=3", o.getString("dianneiurl2"));
        assertEquals("我在搜“小米 充电宝 快充”", o.getString("searchurl"));
        assertEquals("5201", statusBroadcast().getStringExtra("id"));
        assertEquals("提交成功，等待商家发货", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tbPayTaskWarnsOfAWrongKeywordOrRepeatedLinkAndRefusesMissingFields() throws Exception {
        TBDFOpeartionActivity a = operate("5201", 1, 0);
        answer(a, R.id.lv_main_question, "59");
        click(a, R.id.btn_submitTask);
        // Checks run in a fixed order: the amount first, then the goods links.
        assertEquals("请输入正确的金额数字", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_paymoney, "59");
        paste(a, R.id.editpaymoney_clearbtn, "210000000077");
        click(a, R.id.btn_submitTask);
        assertEquals("请填写货比商品1的商品链接", ShadowToast.getTextOfLatestToast());
        // A pasted search text that differs from the task keyword shows the keyword tip at once.
        paste(a, R.id.tv_paste_keyword, "小米充电宝");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_keyword_tips).getVisibility());
        paste(a, R.id.tv_paste_hb_goods2, "【货比B】http://127.0.0.1/item.htm?id=2");
        paste(a, R.id.tv_paste_ll_goods1, "【货比B】http://127.0.0.1/item.htm?id=2");
        // The same link in two goods slots shows the duplicate tip under the first shop-goods
        // slot.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_diannei_url_tips_1).getVisibility());
        click(a, R.id.btn_submitTask);
        // The keyword warning and then the duplicate-link warning come as alerts, in that order.
        // Confirming both still ends at the missing-link toast, so nothing reaches the server and
        // the status stays 0.
        assertTrue(confirmAlert().startsWith("你未使用商家提供的关键词搜索产品"));
        assertTrue(confirmAlert().startsWith("你提交了重复的商品链接"));
        assertEquals("请填写货比商品1的商品链接", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order("5201").getIntValue("status"));
        paste(a, R.id.tv_paste_hb_goods1, "【货比B】http://127.0.0.1/item.htm?id=2");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_huobi_url_tips_1).getVisibility());
    }

    @Test
    public void payTaskOnAnotherPlatformUploadsEveryScreenshotAndReportsTheOrder() throws Exception {
        TaskTaoNewActivity a = operate("5203", 10, 0);
        long now = System.currentTimeMillis();
        // The field keeps only the URL out of the pasted text.
        type(a, R.id.et_check, "看这个 http://127.0.0.1/item.htm?id=560001 快");
        assertEquals("http://127.0.0.1/item.htm?id=560001", text(a, R.id.et_check));
        click(a, R.id.btn_checkid);
        assertEquals("核对结果:商品正确", text(a, R.id.tv_checkresult));
        click(a, R.id.btn_step1uploadall);
        // Three files picked at once fill slots 1201, 1202 and 1203 in the order given.
        gallery(a, shot("s1.jpg", now), shot("s2.jpg", now), shot("s3.jpg", now));
        String step1 = uploaded(a, 1201, 1202, 1203);
        for (int id = 1221; id <= 1224; id++) pick(a, id, shot(id + ".jpg", now));
        String step2 = uploaded(a, 1221, 1222, 1223, 1224);
        paste(a, R.id.paste_tao, "880000000123");
        type(a, R.id.et_paymoney, "199");
        click(a, R.id.btn_paydone);
        assertTrue(confirmShop().contains("京东自营数码店"));
        waitUntil(a::isFinishing);
        JSONObject o = order("5203");
        assertEquals(1, o.getIntValue("status"));
        assertEquals(step1, o.getString("itemimgs1"));
        assertEquals(step2, o.getString("itemimgs2"));
        assertEquals("880000000123", o.getString("otherplatorderid"));
        // A matching goods check is stored as "0". The mismatching check in the old flow test
        // below is stored as "1".
        assertEquals("0", o.getString("check_result"));
        assertEquals(1, statusBroadcast().getIntExtra("status", -1));
    }

    @Test
    public void stepTwoWaitsForTheLinkCheckAndOldOrMissingScreenshotsAreRefused() throws Exception {
        TaskTaoNewActivity a = operate("5203", 10, 0);
        // Before the link check, tapping a step-two slot shows a dialog and starts no picker.
        click(a, 1221);
        assertTrue(dialogTexts().contains("商品未核对"));
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        type(a, R.id.et_check, "http://127.0.0.1/item.htm?id=999");
        click(a, R.id.btn_checkid);
        assertEquals("核对结果:商品可能不正确哦~", text(a, R.id.tv_checkresult));
        // A file dated a minute before now falls before the task start and is refused; the slot
        // stays empty.
        pick(a, 1221, shot("old.jpg", System.currentTimeMillis() - 60000));
        assertToast("请上传开始操作任务后的截图");
        assertNull(slot(a, 1221));
        click(a, R.id.btn_paydone);
        assertEquals("请先上传截图", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order("5203").getIntValue("status"));
    }

    @Test
    public void tbPayTaskOnTheOldFlowTakesShareImagesFromAfterTheStartAtLeastThreeMinutesApart() throws Exception {
        // Order 5213 with type 1 and no pay-back opens the same screen as the other-platform pay
        // task.
        TaskTaoNewActivity a = operate("5213", 1, 0);
        long t = System.currentTimeMillis() + 1000;
        pick(a, 1211, shot("screen.jpg", t));
        assertToast("请上传分享图片");
        // A share image from two minutes before t is earlier than the task start and is refused.
        pick(a, 1211, share(t - 120000));
        assertToast("请上传任务开始后的图片");
        assertNull(slot(a, 1211));
        type(a, R.id.et_check, "http://127.0.0.1:" + server.port() + "/item.htm?id=560001");
        click(a, R.id.btn_checkid);
        waitUntil(() -> "核对结果:商品正确".equals(text(a, R.id.tv_checkresult)));
        int[] ids = {1211, 1212, 1221, 1222, 1223, 1224};
        // Files are dated t, t+1, …, t+5 minutes in slot order. This spread is refused with the
        // three-minute toast on submit, and redating slot 1224 to t+10 minutes passes.
        for (int i = 0; i < ids.length; i++) pick(a, ids[i], share(t + i * 60000));
        uploaded(a, ids);
        paste(a, R.id.tv_paste_keyword, KEYWORD_LINK);
        paste(a, R.id.paste_tao, "210000000088");
        type(a, R.id.et_paymoney, "59");
        click(a, R.id.btn_paydone);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("头部和尾部截图时间的间隔不足三分钟"));
        pick(a, 1224, share(t + 600000));
        uploaded(a, 1224);
        click(a, R.id.btn_paydone);
        confirmShop();
        waitUntil(a::isFinishing);
        assertEquals(1, order("5213").getIntValue("status"));
        assertEquals(KEYWORD_LINK, order("5213").getString("searchurl"));
    }

    @Test
    public void oldTbFlowTaskChecksTheLinkWithTheShopPageAndReportsTheBrowseScreenshots() throws Exception {
        TaskTaoCollectionNewActivity a = operate("5204", 3, 0);
        long t = System.currentTimeMillis() + 1000;
        click(a, 1111);
        assertTrue(dialogTexts().contains("商品未核对"));
        // A link to another item id gets the may-be-wrong result rather than a refusal, so the
        // task can still be submitted.
        type(a, R.id.et_check, "【别家商品】http://127.0.0.1:" + server.port() + "/item.htm?id=777");
        click(a, R.id.btn_checkgoodsid);
        waitUntil(() -> "核对结果:商品可能不正确哦~".equals(text(a, R.id.tv_checkresult)));
        int[] ids = {1111, 1112, 1121, 1122};
        // Share images 1 ms apart pass here, because this screen checks no interval.
        for (int i = 0; i < ids.length; i++) pick(a, ids[i], share(t + i));
        String shots = uploaded(a, ids);
        paste(a, R.id.tv_paste_keyword, KEYWORD_LINK);
        click(a, R.id.iv_confirm);
        // A failed goods check asks before submitting; confirming it continues to the shop dialog.
        assertEquals("商品核对未通过，是否继续提交任务?", confirmAlert());
        confirmShop();
        waitUntil(a::isFinishing);
        JSONObject o = order("5204");
        // A flow task goes straight to status 4. Its four links split into itemimgs1 and
        // itemimgs2, which together give back the same list in slot order.
        assertEquals(4, o.getIntValue("status"));
        assertEquals(shots, o.getString("itemimgs1") + "," + o.getString("itemimgs2"));
        assertEquals("1", o.getString("check_result"));
        assertEquals(4, statusBroadcast().getIntExtra("status", -1));
    }

    @Test
    public void tbFlowTaskNeedsTheAnswerAndReportsTheFavouriteScreenshots() throws Exception {
        TBLLIOperationActivity a = operate("5205", 3, 0);
        pick(a, 1121, shot("fav.jpg", System.currentTimeMillis() + 1000));
        pick(a, 1122, shot("cart.jpg", System.currentTimeMillis() + 1000));
        String shots = uploaded(a, 1121, 1122);
        paste(a, R.id.tv_paste_keyword, KEYWORD_LINK);
        // A wrong answer is refused on Next only, not when it is verified; 59 passes.
        answer(a, R.id.lv_main_question, "58");
        click(a, R.id.bt_next);
        assertEquals("请先回答问题", ShadowToast.getTextOfLatestToast());
        answer(a, R.id.lv_main_question, "59");
        click(a, R.id.bt_next);
        confirmShop();
        waitUntil(a::isFinishing);
        assertEquals(4, order("5205").getIntValue("status"));
        // This screen stores its two links in itemimgs2 with a trailing comma.
        assertEquals(shots + ",", order("5205").getString("itemimgs2"));
    }

    @Test
    public void taggingTaskFirstReportsCartAndFavouriteThenWaitsTheDaysBeforeOrdering() throws Exception {
        TBDFOperationNewActivity a = operate("5202", 20, 0);
        ActivityTbdfnewoprerationBinding b = binding(a);
        // On opening, the screen shows a dialog about the one-day wait, and the order-number field
        // stays hidden in this first phase.
        assertTrue(dialogTexts().contains("此任务需在收藏加购1天后下单付款"));
        assertEquals(View.GONE, a.findViewById(R.id.txt_ordernum).getVisibility());
        click(a, R.id.btn_updatetaskstatus);
        assertEquals("请上传加购、收藏图片", ShadowToast.getTextOfLatestToast());
        pickShown(a, b.jiagouImagev, shot("cart.jpg", System.currentTimeMillis()));
        pickShown(a, b.colectionImagev, shot("fav.jpg", System.currentTimeMillis()));
        answer(a, R.id.lv_main_question, "59");
        pasteLinks(b.tvPasteHbGoods1, b.tvPasteHbGoods2, b.tvPasteLlGoods1, b.tvPasteLlGoods2);
        paste(b.tvPasteKeyword, KEYWORD_LINK);
        click(a, R.id.btn_updatetaskstatus);
        confirmShop();
        waitUntil(a::isFinishing);
        assertToast("提交成功，请在收藏加购1天后下单");
        // The first phase keeps the order at status 0 and stores only the cart and favourite
        // images in itemimgs1.
        assertEquals(0, order("5202").getIntValue("status"));
        assertEquals(2, order("5202").getString("itemimgs1").split(",").length);

        TBDFOperationNewActivity again = operate("5202", 20, 0);
        click(again, R.id.btn_updatetaskstatus);
        // Reopening the same order on the same day refuses the next step with the wait toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("任务需要在收藏加购1日后，即"));
    }

    @Test
    public void taggingTaskReportsTheOrderOnceTheDaysArePast() throws Exception {
        TBDFOperationNewActivity a = operate("5214", 20, 0);
        ActivityTbdfnewoprerationBinding b = binding(a);
        // Order 5214 is past its wait, so the dialog shows the payment time and this phase asks
        // for the order.
        assertTrue(dialogTexts().contains("付款下单时间"));
        paste(b.tvPasteHbGoods2, "【货比B】http://127.0.0.1/item.htm?id=2");
        paste(b.tvPasteHbGoods1, "【货比B】http://127.0.0.1/item.htm?id=2");
        assertEquals(View.VISIBLE, b.tvHuobiUrlTips1.getVisibility());
        // Overwrites the duplicate links with distinct ones so the duplicate check no longer
        // applies.
        pasteLinks(b.tvPasteHbGoods1, b.tvPasteHbGoods2, b.tvPasteLlGoods1, b.tvPasteLlGoods2);
        paste(b.tvPasteKeyword, KEYWORD_LINK);
        type(a, R.id.et_paymoney, "59");
        click(a, R.id.btn_updatetaskstatus);
        assertEquals("请填写订单编号", ShadowToast.getTextOfLatestToast());
        paste(a, R.id.btn_paste, "210000000099");
        click(a, R.id.btn_updatetaskstatus);
        confirmShop();
        waitUntil(a::isFinishing);
        assertEquals(1, order("5214").getIntValue("status"));
        assertEquals("210000000099", order("5214").getString("otherplatorderid"));
        assertEquals(1, statusBroadcast().getIntExtra("status", -1));
    }

    @Test
    public void payBackTaskReportsTheAnsweredOrder() throws Exception {
        TaskTaoPayBackActivity a = operate("5206", 1, 1);
        answer(a, R.id.lv_main_question, "59");
        // An amount of 0 is refused with the actual-amount toast, and the order number is checked
        // only after that.
        type(a, R.id.et_paymoney, "0");
        click(a, R.id.btn_tipUpdateStatus);
        assertEquals("请输入实际付款金额", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_paymoney, "59");
        click(a, R.id.btn_tipUpdateStatus);
        assertEquals("请填写订单编号", ShadowToast.getTextOfLatestToast());
        ((ActivityTaskTaoPayBackBinding) binding(a)).etPickOrderid.setText("210000000066");
        click(a, R.id.btn_tipUpdateStatus);
        assertTrue(confirmShop().contains("优品数码专营店"));
        waitUntil(a::isFinishing);
        assertEquals(1, order("5206").getIntValue("status"));
        assertEquals("210000000066", order("5206").getString("otherplatorderid"));
        assertEquals("59", order("5206").getString("paymoney"));
    }

    @Test
    public void tasksWithoutQuestionsAreReportedWithoutAnAnswer() throws Exception {
        // Empties the question list in the server's task defaults, so each task loaded afterwards
        // in this test has no question to answer.
        server.state().getJSONObject("taskDefaults").put("q", new JSONArray());
        TaskTaoSpecialPayActivity pay = operate("5208", 7, 0);
        long now = System.currentTimeMillis();
        click(pay, R.id.rl_upload_pic);
        gallery(pay, shot("p1.jpg", now), shot("p2.jpg", now), shot("p3.jpg", now));
        uploaded(pay, 1271, 1272, 1273);
        paste(pay, R.id.tv_paste, "210000000044");
        type(pay, R.id.et_paymoney, "69");
        click(pay, R.id.btn_step1submit);
        confirmShop();
        waitUntil(pay::isFinishing);
        assertEquals(1, order("5208").getIntValue("status"));

        TaskTaoPayBackActivity back = operate("5206", 1, 1);
        type(back, R.id.et_paymoney, "59");
        ((ActivityTaskTaoPayBackBinding) binding(back)).etPickOrderid.setText("210000000066");
        click(back, R.id.btn_tipUpdateStatus);
        confirmShop();
        waitUntil(back::isFinishing);
        assertEquals(1, order("5206").getIntValue("status"));

        TBDFOperationNewActivity tagging = operate("5202", 20, 0);
        ActivityTbdfnewoprerationBinding b = binding(tagging);
        pickShown(tagging, b.jiagouImagev, shot("cart.jpg", now));
        pickShown(tagging, b.colectionImagev, shot("fav.jpg", now));
        pasteLinks(b.tvPasteHbGoods1, b.tvPasteHbGoods2, b.tvPasteLlGoods1, b.tvPasteLlGoods2);
        paste(b.tvPasteKeyword, KEYWORD_LINK);
        click(tagging, R.id.btn_updatetaskstatus);
        confirmShop();
        waitUntil(tagging::isFinishing);
        // Without a question the tagging screen still stores both images in itemimgs1.
        assertEquals(2, order("5202").getString("itemimgs1").split(",").length);
    }

    @Test
    public void oldPayBackTaskReportsBothStepsScreenshotsWithTheOrder() throws Exception {
        TaskTaoPayBackOldActivity a = operate("5207", 1, 1);
        long now = System.currentTimeMillis();
        click(a, R.id.btn_step1uploadall);
        // Four files picked at once fill slots 1301 to 1304 in the order given.
        gallery(a, shot("b1.jpg", now), shot("b2.jpg", now), shot("b3.jpg", now), shot("b4.jpg", now));
        String step1 = uploaded(a, 1301, 1302, 1303, 1304);
        // With only step one uploaded, submit is refused until both step-two slots are filled.
        click(a, R.id.btn_tipUpdateStatus);
        assertEquals("请先上传截图", ShadowToast.getTextOfLatestToast());
        pick(a, 1331, shot("chat.jpg", now));
        pick(a, 1332, shot("pay.jpg", now));
        String step2 = uploaded(a, 1331, 1332);
        type(a, R.id.et_paymoney, "59");
        ((ActivityTaskTaoPayBackOldBinding) binding(a)).etPickOrderid.setText("210000000055");
        click(a, R.id.btn_tipUpdateStatus);
        confirmShop();
        waitUntil(a::isFinishing);
        JSONObject o = order("5207");
        assertEquals(1, o.getIntValue("status"));
        assertEquals(step1, o.getString("itemimgs1"));
        assertEquals(step2, o.getString("itemimgs2"));
    }

    @Test
    public void leavingAfterTheTaskLoadedAsksFirst() throws Exception {
        TaskTaoPayBackOldActivity a = operate("5207", 1, 1);
        a.onBackPressed();
        // Back asks first. The dialog's cancel keeps the screen open and its confirm finishes it.
        assertTrue(dialogTexts().contains("返回后将不保存所做操作"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void specialPayTaskStartedFromItsPageReportsTheAnsweredOrderAndClosesThePage() throws Exception {
        TaskTaoSpecialPayActivity a = operate("5208", 7, 0);
        long now = System.currentTimeMillis();
        click(a, R.id.rl_upload_pic);
        gallery(a, shot("p1.jpg", now), shot("p2.jpg", now), shot("p3.jpg", now));
        String[] shots = uploaded(a, 1271, 1272, 1273).split(",");
        // Picking again for the middle slot replaces only its link; the first and third are
        // unchanged.
        pick(a, 1272, shot("p4.jpg", now));
        String[] replaced = uploaded(a, 1271, 1272, 1273).split(",");
        assertEquals(shots[0] + shots[2], replaced[0] + replaced[2]);
        assertFalse(shots[1].equals(replaced[1]));
        // A short number is refused when pasted, before any submit.
        paste(a, R.id.tv_paste, "123");
        assertEquals("请粘贴正确的订单编号", ShadowToast.getTextOfLatestToast());
        paste(a, R.id.tv_paste, "210000000044");
        type(a, R.id.et_paymoney, "69");
        click(a, R.id.btn_step1submit);
        // Without an answer, submit names the unanswered question in its toast.
        assertEquals("您的问题'店铺首页第一个商品的价格是多少？'答案错误，请重新输入", ShadowToast.getTextOfLatestToast());
        answer(a, R.id.lv_main_question, "59");
        click(a, R.id.btn_step1submit);
        assertTrue(confirmShop().contains("小米之家旗舰店"));
        // Submitting also finishes the web page the task started from.
        waitUntil(() -> a.isFinishing() && page.isFinishing());
        assertEquals(1, order("5208").getIntValue("status"));
        assertEquals("210000000044", order("5208").getString("otherplatorderid"));
    }

    @Test
    public void oldSpecialPayTaskOnPddNeedsItsOrderNumberWithADash() throws Exception {
        TaskTaoSpecialPayOldActivity a = operate("5209", 17, 0);
        // The keyword button copies the goods link. Because the client app is not installed in the
        // test, it then toasts the install prompt.
        click(a, R.id.btn_tao_keyword);
        assertEquals("https://mobile.yangkeduo.com/goods.html?goods_id=560001", clip());
        assertEquals("请先安装手机拼多多客户端", ShadowToast.getTextOfLatestToast());
        long now = System.currentTimeMillis();
        click(a, R.id.btn_step1uploadall);
        gallery(a, shot("p1.jpg", now), shot("p2.jpg", now), shot("p3.jpg", now));
        String shots = uploaded(a, 1271, 1272, 1273);
        type(a, R.id.et_paymoney, "35");
        type(a, R.id.et_orderid, "180101223344");
        click(a, R.id.btn_end_step1);
        // An order number without a dash is refused. With the dash it is accepted and stored
        // exactly as typed.
        assertEquals("请填写正确的拼多多订单号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_orderid, "180101-223344");
        click(a, R.id.btn_end_step1);
        assertTrue(confirmShop().contains("拼多多百货店"));
        waitUntil(() -> a.isFinishing() && page.isFinishing());
        assertEquals(1, order("5209").getIntValue("status"));
        assertEquals(shots, order("5209").getString("itemimgs1"));
        assertEquals("180101-223344", order("5209").getString("otherplatorderid"));
    }

    @Test
    public void specialFlowTaskStartedFromItsPageReportsTheBrowseAndFavouriteScreenshots() throws Exception {
        TaskTaoSpecialFlowActivity a = operate("5210", 9, 0);
        answer(a, R.id.lv_main_question, "59");
        long t = System.currentTimeMillis() + 1000;
        click(a, R.id.btn_step1uploadall);
        gallery(a, shot("s1.jpg", t), shot("s2.jpg", t), shot("s3.jpg", t));
        String step1 = uploaded(a, 1141, 1142, 1143);
        pick(a, 1131, shot("fav.jpg", t));
        String shot = uploaded(a, 1131);
        click(a, R.id.bnt_next);
        idle();
        // The first Next shows a dialog, which is closed with its cancel button; the second Next
        // goes on to the shop dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        click(a, R.id.bnt_next);
        assertTrue(confirmShop().contains("小米之家旗舰店"));
        waitUntil(() -> a.isFinishing() && page.isFinishing());
        assertEquals(4, order("5210").getIntValue("status"));
        // The favourite image is stored in itemimgs2 with a trailing comma, and the three browse
        // images in itemimgs1.
        assertEquals(shot + ",", order("5210").getString("itemimgs2"));
        assertEquals(step1, order("5210").getString("itemimgs1"));
    }

    @Test
    public void oldSpecialFlowTaskTakesShareImagesAtLeastTwoMinutesApart() throws Exception {
        TaskTaoSpecialFlowOldActivity a = operate("5211", 9, 0);
        long t = System.currentTimeMillis() + 1000;
        pick(a, 1141, shot("screen.jpg", t));
        assertToast("请上传分享图片");
        pick(a, 1141, share(t - 120000));
        assertToast("请上传任务开始后的图片");
        int[] ids = {1141, 1142, 1143, 1121};
        // Files are dated t, t+30 s, t+60 s and t+90 s. This spread is refused with the two-minute
        // toast, and redating slot 1143 to t+5 minutes passes.
        for (int i = 0; i < ids.length; i++) pick(a, ids[i], share(t + i * 30000));
        uploaded(a, ids);
        click(a, R.id.btn_trader);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("头部和尾部截图时间的间隔不足两分钟"));
        pick(a, 1143, share(t + 300000));
        String shots = uploaded(a, ids);
        click(a, R.id.btn_trader);
        confirmShop();
        waitUntil(() -> a.isFinishing() && page.isFinishing());
        assertEquals(4, order("5211").getIntValue("status"));
        assertEquals(shots, order("5211").getString("itemimgs1") + "," + order("5211").getString("itemimgs2"));
    }

    /** TaskDataUtil opens a type 19 task's detail as a special one; the PDD flow screen starts from the browse-task detail. */
    @Test
    public void pddSpecialFlowTaskReportsBrowseScreenshotsFromTheLastHour() throws Exception {
        // The detail TaskDataUtil opens for type 19 is closed at once. The browse-task detail
        // class is then opened directly with the same extras, because the operation screen is
        // reached from that one.
        detail("5212", 19, 0).finish();
        TaskSpecialFlowPddActivity a = operate(open(new Intent(app(), TaskDetailCollectionActivity.class)
                .putExtra("id", "5212").putExtra("taskType", 19)));
        long now = System.currentTimeMillis();
        // A screenshot two hours old is refused with the one-hour toast.
        pick(a, 1141, shot("old.jpg", now - 2 * 3600000));
        assertToast("请上传1小时内的任务截图");
        int[] ids = {1141, 1142, 1143, 1121};
        // Files are dated 10, 7, 4 and 1 minutes ago (now − 600000 + i·180000), all inside the
        // hour.
        for (int i = 0; i < ids.length; i++) pick(a, ids[i], shot("p" + i + ".jpg", now - 600000 + i * 180000));
        String shots = uploaded(a, ids);
        click(a, R.id.btn_submitdata);
        confirmShop();
        waitUntil(a::isFinishing);
        assertEquals(4, order("5212").getIntValue("status"));
        // Status 4 once submitted. itemimgs1 and itemimgs2 joined give back the four links in slot
        // order.
        assertEquals(shots, order("5212").getString("itemimgs1") + "," + order("5212").getString("itemimgs2"));
    }
}
