/*
 * Exercises the main screen, its five tabs and the screens they open under Robolectric against the
 * stub server, checking texts, started intents and the server's stored state. Most tests call
 * main, which stores a logged-in account for user 10001, follows the splash to MainActivityNew and
 * waits until the counts are stored; tab adds one tab click. Tests change server.state() before or
 * between steps to make the app see other data, and read it back to check what the app sent.
 * Activity results and package installs are staged by hand through Robolectric's shadows, and
 * touch helpers send synthetic MotionEvents where a click does not reach the code being checked.
 */
package com.norvario.chd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvario.chd.activity.CheckActivity;
import com.norvario.chd.activity.MessageDetailActivity;
import com.norvario.chd.activity.MoneyHistoryActivity;
import com.norvario.chd.activity.NoviceListActivity;
import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.home.DispatchTaskActivityNew;
import com.norvario.chd.activity.home.GoodsDetailActivity;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.activity.login.SplashActivity;
import com.norvario.chd.activity.user.ChangeUserNameStep1Activity;
import com.norvario.chd.activity.user.MessageActivity;
import com.norvario.chd.activity.user.PromoteActivity;
import com.norvario.chd.activity.user.SettingActivity;
import com.norvario.chd.activity.user.VersionInfoActivity;
import com.norvario.chd.activity.user.bindaccount.BindUserActivity;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.fragment.AppealFragmentNew;
import com.norvario.chd.fragment.HomeFragment;
import com.norvario.chd.fragment.TaskFragmentNew;
import com.norvario.chd.fragment.TaskHomeFragmentNew;
import com.norvario.chd.fragment.UserFragmentNew;
import com.norvario.chd.widgets.clip.ClipHeaderActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, its five tabs, goods, messages and the user page, against the stub server. */
public class MainScreenTest extends AppTestBase {

    /** The stored account of a logged-in user; the app's start then opens the main screen. */
    private MainActivityNew main() throws Exception {
        // key_level is copied from ulevel in the server's own user record, so a test that changes
        // ulevel before calling main gets a matching stored level.
        app().setAccountData("last_version", "1");
        app().setAccountData("key_userid", "10001");
        app().setAccountData("key_token", "tok10001");
        app().setAccountData("key_level", String.valueOf(user("10001").getIntValue("ulevel")));
        app().setAccountData("last_time_token", String.valueOf(System.currentTimeMillis()));
        open(SplashActivity.class);
        // With a stored account the splash must go straight to the main screen; any other started
        // screen fails the assertion.
        Intent intent = waitForStarted();
        assertEquals(MainActivityNew.class.getName(), intent.getComponent().getClassName());
        MainActivityNew main = open(intent);
        // the counts come first: the user page reads them as soon as it shows
        waitUntil(() -> app().hasAccountData("key_count"));
        return main;
    }

    private MainActivityNew tab(int id) throws Exception {
        // The tab is clicked only after main has waited for the counts, so the page it shows can
        // read them.
        MainActivityNew main = main();
        click(main, id);
        return main;
    }

    private static JSONObject user(String id) {
        // Returns the live user object from the server's state, so changes made through it reach
        // the app's next request. It returns null when no user has the id.
        for (Object o : server.state().getJSONArray("users")) {
            if (((JSONObject) o).getString("userid").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as not shown.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks the view and returns the intent of the screen the app starts. */
    private static Intent opens(Activity a, int id) throws Exception {
        // Returns the next started intent without opening it, so the current screen stays in front
        // and several rows can be checked in a row.
        click(a, id);
        return waitForStarted();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertToast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> kind) {
        // Depth-first search for the first view of the given class at or under root, with root
        // itself checked first. The unchecked cast holds because isInstance was checked just
        // before.
        if (kind.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), kind);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static ListView list(Activity a) {
        // The first ListView in the activity's window, for screens that hold a single list.
        return find(a.getWindow().getDecorView(), ListView.class);
    }

    private static String row(AdapterView<?> list, int position) {
        // A fresh row view from the adapter, read through visibleTexts, so the row need not be
        // laid out on screen.
        return visibleTexts(list.getAdapter().getView(position, null, list));
    }

    private static void tap(View v) {
        // A DOWN and an UP at the same point (10,10), 50 ms apart. It is used where the view
        // reacts to raw touch events rather than to performClick, as the looping banner does.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** A finger drag over the view from y0 to y1. */
    private static void drag(View v, float y0, float y1) {
        // Ten MOVE events split the distance evenly, 20 ms apart, then UP at 250 ms. For example,
        // y0=300 and y1=100 put the moves at 280, 260 and so on down to 100, which is an upward
        // pull.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 50, y1, 0));
    }

    // ---------------- MainActivityNew ----------------

    @Test
    public void theFiveTabsSwitchAndKeepTheirPages() throws Exception {
        // The home page is created when the screen opens. The tabs are visited ending on home, so
        // the final identity check shows that the home fragment was kept and shown again, not
        // recreated.
        MainActivityNew main = main();
        Fragment home = main.currentFragment;
        assertTrue(home instanceof HomeFragment && home.isVisible());
        int[] tabs = {R.id.rb_bar_task, R.id.rb_bar_task_home, R.id.rb_bar_appeal, R.id.rb_bar_user, R.id.rb_bar_home};
        Class<?>[] pages = {TaskFragmentNew.class, TaskHomeFragmentNew.class, AppealFragmentNew.class, UserFragmentNew.class,
                HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertTrue(pages[i].isInstance(main.currentFragment));
            // After each switch exactly one fragment in the manager is visible; null entries in
            // the fragment list are skipped.
            int visible = 0;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f != null && f.isVisible()) visible++;
            }
            assertEquals(1, visible);
            assertTrue(main.currentFragment.isVisible());
        }
        assertTrue(home == main.currentFragment);
    }

    @Test
    public void aLoggedOutUserIsSentToLoginFromTheTabsAndGoods() throws Exception {
        // Opened with no stored account: each tab except home starts the login screen, and the
        // page stays on home after each attempt.
        MainActivityNew main = open(MainActivityNew.class);
        for (int id : new int[]{R.id.rb_bar_task, R.id.rb_bar_task_home, R.id.rb_bar_appeal, R.id.rb_bar_user}) {
            assertOpens(LoginActivity.class, opens(main, id));
            assertTrue(main.currentFragment instanceof HomeFragment);
            assertTrue(main.currentFragment.isVisible());
        }
        AdapterView<?> goods = main.findViewById(R.id.ngv_home);
        waitUntil(() -> goods.getCount() == 3);
        // The goods grid's listener works from the position, so no row view is passed; a
        // logged-out user is sent to login.
        goods.performItemClick(null, 0, 0);
        assertOpens(LoginActivity.class, waitForStarted());
    }

    @Test
    public void badgesFollowTheServersCounts() throws Exception {
        MainActivityNew main = main();
        // The test waits until both the appeal badge and the task badge show before reading any
        // numbers.
        waitUntil(() -> shown(main, R.id.rl_point_appeal) && shown(main, R.id.rl_point_task));
        settle(); // the trial count has its own request
        // appeals 5002 and 5013 started by the user, 5012 against the user, all open
        assertEquals("3", text(main, R.id.tv_appeal_number));
        // trial tasks 1013 and 1014 still have places
        assertEquals("2", text(main, R.id.tv_try_number));
        // The task badge is the sum of five counts from the stored CountResult, so the expected
        // value is computed from the same source instead of a fixed number.
        CountResult c = app().getCountResult();
        int tasks = c.getWaittaskcount() + c.getMsgetaskcount() + c.getWaitflowtaskcount() + c.getCancelordercount()
                + c.getCancelflowordercount();
        assertEquals(String.valueOf(tasks), text(main, R.id.tv_task_number));
        assertTrue(shown(main, R.id.rl_point_user));

        // the seller's appeal is closed, every order finished, the trial tasks full, the messages read
        server.state().getJSONArray("appeals").getJSONObject(2).put("status", 2);
        // fluentPut returns the order itself, so remove("canceled") applies to the same order;
        // every order ends with status 5 and no canceled field.
        for (Object o : server.state().getJSONArray("orders")) ((JSONObject) o).fluentPut("status", 5).remove("canceled");
        // num 0 on every task leaves no trial places, which hides the trial dot.
        for (Object t : server.state().getJSONArray("tasks")) ((JSONObject) t).put("num", 0);
        // System message 2 goes into the user's read list, and every talk message is marked read,
        // which clears the user badge.
        user("10001").getJSONArray("readsys").add(2);
        for (Object t : server.state().getJSONArray("talks")) {
            for (Object m : ((JSONObject) t).getJSONArray("msgs")) ((JSONObject) m).put("read", 1);
        }
        // switching tabs asks for the counts again
        click(main, R.id.rb_bar_task_home);
        // With the received appeal closed, the count drops from 3 to 2, and the task, trial and
        // user dots all disappear.
        waitUntil(() -> "2".equals(text(main, R.id.tv_appeal_number)) && !shown(main, R.id.rl_point_task)
                && !shown(main, R.id.rl_point_try) && !shown(main, R.id.rl_point_user));
    }

    @Test
    public void aFrozenAccountSeesTheServersReason() throws Exception {
        // Logging in as user 10002 with its password: the server reports the account as frozen, so
        // the started intent carries isfreeze true.
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_username, "13800000002");
        type(login, R.id.et_password, "pass2222");
        click(login, R.id.btn_login);
        Intent intent = waitForStarted();
        assertTrue(intent.getBooleanExtra("isfreeze", false));
        open(intent);
        // The freeze dialog appears only after the opened screen's own request is answered, so the
        // test polls until it is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String texts = visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(texts, texts.contains("冻结原因:多次取消任务") && texts.contains("客服小彩") && texts.contains("冻结ID:10002"));
        // The dialog cannot be cancelled, so the user has to use its button.
        assertFalse(shadowOf(dialog).isCancelable());

        Button contact = dialog.findViewById(R.id.btn_enter);
        assertEquals("联系客服", contact.getText().toString());
        // Without the messaging client installed, the contact button only toasts. After its
        // package is installed, the same click starts a VIEW intent whose data holds the service
        // account number.
        contact.performClick();
        assertEquals("请先安装手机QQ", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq());
        contact.performClick();
        Intent chat = waitForStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().contains("800000001"));
    }

    private static android.content.pm.PackageInfo qq() {
        // A PackageInfo with only a package name is enough for Robolectric's package manager to
        // report that package as installed.
        android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
        p.packageName = "com.tencent.mobileqq";
        return p;
    }

    @Test
    public void theRuleTextsAreDownloadedAndStored() throws Exception {
        main();
        // Seven stored rule keys, two pairs of which share a rule name. The wait ends only when
        // every key holds a non-empty value; then each value is parsed as JSON, and its msg1 must
        // begin with the rule's name followed by a full-width colon.
        String[] keys = {"key_rule_tbnew", "key_rule_tb", "key_rule_jd", "key_rule_pdd_special_flow", "key_rule_paybacknew",
                "key_rule_try_special_taobaonew", "key_rule_try_special_taobao"};
        String[] names = {"手机淘宝任务", "手机淘宝任务", "手机京东任务", "手机拼多多特别浏览任务", "专属垫付任务", "试用特别任务", "试用特别任务"};
        waitUntil(() -> {
            for (String k : keys) if (app().getAccountData(k).isEmpty()) return false;
            return true;
        });
        for (int i = 0; i < keys.length; i++) {
            JSONObject rule = JSONObject.parseObject(app().getAccountData(keys[i]));
            assertTrue(rule.getString("msg1"), rule.getString("msg1").startsWith(names[i] + "："));
        }
        // a special trial task reads its own rule, in both flows
        assertTrue(app().getRuleResult(14, 0).getMsg1().startsWith("试用特别任务："));
        assertTrue(app().getRuleResult(14).getMsg1().startsWith("试用特别任务："));
    }

    @Test
    public void backPressedTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivityNew main = main();
        SecurityManager before = System.getSecurityManager();
        // The replacement manager allows every permission but turns System.exit into an exception
        // carrying the status, so the app's exit is caught instead of ending the JVM. The previous
        // manager is put back in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // the app reads the real clock (System.currentTimeMillis), not the one Robolectric runs
            main.onBackPressed();
            assertEquals("再按一次退出彩虹岛", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            // 2.5 s pass between the first two presses, more than the two-second window, so the
            // second press only shows the toast again. The third press comes 1 s later, inside the
            // window, and must exit with status 0.
            Thread.sleep(2500);
            main.onBackPressed();
            assertEquals("再按一次退出彩虹岛", ShadowToast.getTextOfLatestToast());
            Thread.sleep(1000);
            main.onBackPressed();
            // Reached only when the third press did not exit.
            throw new AssertionError("the app did not leave");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    // ---------------- HomeFragment, GoodsDetailActivity ----------------

    @Test
    public void goodsPageMoreAndRefresh() throws Exception {
        JSONArray goods = server.state().getJSONArray("goods");
        // Clones existing goods until there are 32, naming each by the list size at that moment;
        // the first clone is named 商品3, since three goods exist. The first page then holds 30 and
        // the next page the last 2.
        for (int i = 0; goods.size() < 32; i++) {
            JSONObject g = (JSONObject) goods.getJSONObject(i).clone();
            g.put("name", "商品" + goods.size());
            goods.add(g);
        }
        MainActivityNew main = main();
        AdapterView<?> grid = main.findViewById(R.id.ngv_home);
        waitUntil(() -> grid.getCount() == 30);
        // Row texts are joined with " | " in view order: name, price, saving and the number of
        // buyers, taken from the server's first goods record.
        assertTrue(row(grid, 0).startsWith("小米充电宝 10000mAh | ¥79.0 | 省10.0 | 12034人已付款"));

        // scrolled to the end and pulled further up: the next page is appended
        ScrollView content = find(main.currentFragment.getView(), ScrollView.class);
        // The content is scrolled to its bottom before the upward drag on the refresh layout, from
        // y 300 to 100.
        content.scrollTo(0, content.getChildAt(0).getHeight());
        drag(main.findViewById(R.id.srl_refresh), 300, 100);
        waitUntil(() -> grid.getCount() == 32);
        assertTrue(row(grid, 31).startsWith("商品31"));

        // pulled down: page 1 replaces the list (the pull ends in the layout's listener, which Robolectric's
        // view animations never reach)
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.srl_refresh))).onRefresh();
        // The refresh reloads page 1, and the 32 rows become 30 again.
        waitUntil(() -> grid.getCount() == 30);
    }

    @Test
    public void aBannerWithAPageOpensIt() throws Exception {
        MainActivityNew main = main();
        View banner = main.findViewById(R.id.loopviewpager);
        ViewPager pager = find(banner, ViewPager.class);
        // The test waits until the banner pager holds the server's two banners; a tap on the first
        // opens WebActivity with its title and URL.
        waitUntil(() -> pager.getAdapter().getCount() == 2);
        tap(banner);
        Intent web = waitForStarted();
        assertOpens(WebActivity.class, web);
        assertEquals("新手教学", web.getStringExtra("title"));
        assertEquals(ApiConstant.NEWHANDTEACH_URL, web.getStringExtra("url"));
        // the second banner opens nothing (open_type 0)
        pager.setCurrentItem(1);
        tap(banner);
        // No screen started within 500 ms counts as nothing opened.
        assertNull(waitForStarted(500));
    }

    @Test
    public void aGoodsItemOpensItsDetailAndItsCoupon() throws Exception {
        MainActivityNew main = main();
        AdapterView<?> grid = main.findViewById(R.id.ngv_home);
        waitUntil(() -> grid.getCount() == 3);
        // Item 1 is the second goods record. Its detail shows the name and the shop, and the image
        // grid holds a header plus two images.
        grid.performItemClick(null, 1, 1);
        Intent intent = waitForStarted();
        assertOpens(GoodsDetailActivity.class, intent);
        Activity detail = open(intent);
        String texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts, texts.contains("蓝牙耳机 降噪款") && texts.contains("优品数码专营店"));
        AdapterView<?> images = detail.findViewById(R.id.gv_img);
        // header + the two detail images
        assertEquals(3, images.getCount());

        // The coupon action asks for confirmation first. With the shopping client's package not
        // installed, confirming only shows a toast.
        click(detail, R.id.tv_commit);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertToast("请先安装淘宝客户端");

        // The package is installed and given a launcher activity, so the app can resolve a launch
        // intent for it. Confirming again starts that package and puts the coupon token on the
        // clipboard.
        android.content.pm.PackageInfo taobao = new android.content.pm.PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.taobao.taobao");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launch, launcher());
        click(detail, R.id.tv_commit);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("com.taobao.taobao", waitForStarted().getComponent().getPackageName());
        android.content.ClipboardManager board = (android.content.ClipboardManager)
                detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("￥Tk0002￥", board.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static android.content.pm.ResolveInfo launcher() {
        // ResolveInfo naming the package's launcher activity; Robolectric returns it for the
        // launch intent it is registered with.
        android.content.pm.ResolveInfo r = new android.content.pm.ResolveInfo();
        r.activityInfo = new android.content.pm.ActivityInfo();
        r.activityInfo.packageName = "com.taobao.taobao";
        r.activityInfo.name = "com.taobao.tao.welcome.Welcome";
        return r;
    }

    // ---------------- TaskHomeFragmentNew ----------------

    @Test
    public void taskHomeShowsCountsNoticeMessageAndPromotion() throws Exception {
        MainActivityNew main = tab(R.id.rb_bar_task_home);
        View page = main.currentFragment.getView();
        waitUntil(() -> visibleTexts(page).contains("消息： | 五一期间返款时间顺延一天"));
        settle(); // counts, notice and novice tasks come with their own answers
        String texts = visibleTexts(page);
        // The gold, balance and income figures come from the server's data for user 10001, joined
        // in view order.
        assertTrue(texts, texts.contains("35 | 金币 | 120.5 | 余额 | 任务收入 12金 | 推广奖励 5金"));
        assertTrue(texts, texts.contains("公告： | 平台客服工作时间调整"));
        assertTrue(texts, texts.contains("新手任务 | (1)"));
        // With no dispatch running, the button reads as idle and the elapsed-time field is hidden.
        assertEquals("接单", text(main, R.id.btn_dispatch));
        assertFalse(shown(main, R.id.tv_time));

        ImageView promotion = main.findViewById(R.id.gifiv);
        // The promotion picture is downloaded and its local path stored under path_main_gif;
        // tapping it then starts a VIEW intent for the help URL.
        waitUntil(() -> promotion.getDrawable() != null);
        assertTrue(app().getAccountData("path_main_gif").endsWith(".png"));
        click(main, R.id.gifiv);
        Intent link = waitForStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(ApiConstant.HELP_URL, link.getDataString());
    }

    @Test
    public void withoutAPromotionThePictureIsHidden() throws Exception {
        // Without an adpromote entry on the server, the stale stored path is the only trace of a
        // picture, and the app must drop it.
        server.state().remove("adpromote");
        app().setAccountData("path_main_gif", "/sdcard/old.png");
        MainActivityNew main = tab(R.id.rb_bar_task_home);
        // gifiv starts hidden: the promotion's answer is what drops the stored picture
        waitUntil(() -> !app().hasAccountData("path_main_gif"));
        // The picture stays hidden, and tapping it starts nothing within 500 ms.
        assertFalse(shown(main, R.id.gifiv));
        click(main, R.id.gifiv);
        assertNull(waitForStarted(500));
    }

    @Test
    public void aRunningDispatchShowsItsElapsedTime() throws Exception {
        JSONObject dispatch = new JSONObject();
        // A dispatch with one bound id, started five minutes earlier by the host's wall clock. The
        // shown time must start with 00:05:0, which allows up to ten seconds between storing the
        // time and reading the field.
        dispatch.put("bindids", new JSONArray().fluentAdd("b1"));
        // the server's clock: Robolectric gives the app its own
        dispatch.put("itime", LocalDateTime.now().minusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        user("10001").put("dispatch", dispatch);
        MainActivityNew main = tab(R.id.rb_bar_task_home);
        waitUntil(() -> "接单中".equals(text(main, R.id.btn_dispatch)));
        assertTrue(shown(main, R.id.tv_time) && shown(main, R.id.iv_circle_roate));
        assertTrue(text(main, R.id.tv_time), text(main, R.id.tv_time).startsWith("00:05:0"));
    }

    @Test
    public void taskHomeLinksOpenTheirScreens() throws Exception {
        // The user's level is set to 1 before main runs, and the test waits for the teaching entry
        // and the message entry to show before clicking anything.
        user("10001").put("ulevel", 1);
        MainActivityNew main = tab(R.id.rb_bar_task_home);
        waitUntil(() -> shown(main, R.id.layout_newhandteach) && shown(main, R.id.layout_msg));
        Intent gold = opens(main, R.id.rl_getmoney);
        assertOpens(MoneyHistoryActivity.class, gold);
        // The gold row passes type 2 and the balance row type 0; the -1 default would show up if
        // the extra were missing.
        assertEquals(2, gold.getIntExtra("type", -1));
        assertEquals(0, opens(main, R.id.rl_remoney).getIntExtra("type", -1));
        assertOpens(NoviceListActivity.class, opens(main, R.id.layout_newhand));
        assertOpens(CheckActivity.class, opens(main, R.id.iv_right));
        assertOpens(MessageActivity.class, opens(main, R.id.layout_msg));
        assertOpens(DispatchTaskActivityNew.class, opens(main, R.id.btn_dispatch));
        Intent notice = opens(main, R.id.layout_notice);
        // The notice and teaching entries open web pages through the title and url extras, with
        // the app's own constant URLs.
        assertEquals("公告", notice.getStringExtra("title"));
        assertEquals(ApiConstant.NOTICE_URL, notice.getStringExtra("url"));
        Intent teach = opens(main, R.id.layout_newhandteach);
        assertOpens(WebActivity.class, teach);
        assertEquals(ApiConstant.NEWHANDTEACH_URL, teach.getStringExtra("url"));
    }

    // ---------------- Messages ----------------

    @Test
    public void readingMessagesLowersTheUnreadNumbers() throws Exception {
        // 24 unread system messages, more than the list's first page of 20
        for (int id = 5; id < 28; id++) {
            // Ids 5 to 27 add 23 unread messages; together with the seeded unread message 2, that
            // makes 24.
            server.state().getJSONArray("sysmsgs").add(new JSONObject().fluentPut("id", id).fluentPut("itime", "2020-01-01 00:00:00").fluentPut("content", "通知" + id));
        }
        MainActivityNew main = tab(R.id.rb_bar_task_home);
        waitUntil(() -> shown(main, R.id.layout_msg));
        MessageActivity messages = open(opens(main, R.id.layout_msg));
        // Both unread badges must show: 24 system messages and 1 seller message.
        waitUntil(() -> shown(messages, R.id.rl_point_sys) && shown(messages, R.id.rl_point_seller));
        assertEquals("24", text(messages, R.id.tv_sys_message_number));
        assertEquals("1", text(messages, R.id.tv_user_message_number));

        // messageSysFragment is the system tab's fragment, and its list shows the first page of
        // 20.
        ListView sys = find(messages.messageSysFragment.getView(), ListView.class);
        waitUntil(() -> sys.getCount() == 20);
        // the list loads twice as the screen opens (view created, resumed): both land before the tap
        settle();
        assertEquals("24", text(messages, R.id.tv_sys_message_number));
        assertTrue(row(sys, 0).contains("五一期间返款时间顺延一天"));
        // Tapping row 0, message 2, makes the server add it to the user's read list, and the badge
        // drops to 23.
        sys.performItemClick(null, 0, 0);
        waitUntil(() -> "23".equals(text(messages, R.id.tv_sys_message_number)));
        assertTrue(user("10001").getJSONArray("readsys").contains(2));

        click(messages, R.id.rb_bar_seller);
        ListView seller = find(messages.messageSellerFragment.getView(), ListView.class);
        waitUntil(() -> seller.getCount() == 2);
        assertTrue(row(seller, 0).startsWith("小米之家旗舰店 | 亲，请按要求货比三家哦"));
        seller.performItemClick(null, 0, 0);
        Intent intent = waitForStarted();
        assertOpens(MessageDetailActivity.class, intent);
        // The detail intent carries the talk's bid and the other party's user id, and the detail
        // then lists that talk's single message.
        assertEquals("5001", intent.getStringExtra("bid"));
        assertEquals("20001", intent.getStringExtra("r_userid"));
        Activity detail = open(intent);
        ListView talk = list(detail);
        waitUntil(() -> talk.getCount() == 1);
        assertTrue(row(talk, 0).startsWith("亲，请按要求货比三家哦"));

        // back on the list, the seller's message counts as read
        messages.onRefresh();
        // onRefresh reloads the counts; the seller dot goes once the server has recorded that the
        // talk was opened.
        waitUntil(() -> !shown(messages, R.id.rl_point_seller));
    }

    @Test
    public void aMessageToTheSellerIsSentAndAnEmptyOneRefused() throws Exception {
        // The messages screen is reached from the user page row this time, and the seller tab's
        // row 1 is opened.
        MessageActivity messages = open(opens(tab(R.id.rb_bar_user), R.id.rl_message));
        click(messages, R.id.rb_bar_seller);
        ListView seller = find(messages.messageSellerFragment.getView(), ListView.class);
        waitUntil(() -> seller.getCount() == 2);
        seller.performItemClick(null, 1, 1);
        Activity detail = open(waitForStarted());
        ListView talk = list(detail);
        waitUntil(() -> talk.getCount() == 1);

        // Sending with an empty field only toasts. After typing, the list grows from 1 to 2, and
        // the server appends the text to the third stored talk.
        click(detail, R.id.btn_send);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.et_content, "收到，谢谢");
        click(detail, R.id.btn_send);
        waitUntil(() -> talk.getCount() == 2);
        assertTrue(row(talk, 1).startsWith("收到，谢谢"));
        JSONArray msgs = server.state().getJSONArray("talks").getJSONObject(2).getJSONArray("msgs");
        assertEquals("收到，谢谢", msgs.getJSONObject(msgs.size() - 1).getString("content"));
    }

    // ---------------- UserFragmentNew ----------------

    @Test
    public void theUserPageShowsTheProfile() throws Exception {
        // Level 3 is set on the server before main, so both the page and the stored key_level read
        // 3.
        user("10001").put("ulevel", 3);
        MainActivityNew main = tab(R.id.rb_bar_user);
        View page = main.currentFragment.getView();
        waitUntil(() -> visibleTexts(page).contains("账号等级 L3"));
        settle(); // the QQ group comes with the version check's answer
        String texts = visibleTexts(page);
        // The phone number shows with its middle four digits masked, followed by the id and the
        // level.
        assertTrue(texts, texts.startsWith("138****0001 | ID:10001 | 账号等级 L3"));
        assertTrue(texts, texts.contains("96%") && texts.contains("123456789"));
        assertEquals("3", app().getAccountData("key_level"));
    }

    @Test
    public void aPickedAndCroppedImageBecomesTheAvatar() throws Exception {
        MainActivityNew main = tab(R.id.rb_bar_user);
        // The test waits for the upload token and path to be stored before touching the avatar.
        waitUntil(() -> app().hasAccountData("key_uptoken_image") && app().hasAccountData("key_uptoken_path"));
        click(main, R.id.iv_avatar);
        // In the avatar dialog the negative button opens the multi-image selector; the positive
        // one, used in the cancelled-photo test, starts the camera.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent pick = waitForStarted();
        assertOpens(MultiImageSelectorActivity.class, pick);

        // the gallery gives back a picture file
        File photo = new File(main.getExternalFilesDir(null), "photo.jpg");
        // A solid-colour 300x200 bitmap written as JPEG gives the cropper a real image to decode.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The selector itself starts ACTION_PICK. The picked file goes back to the selector, and
        // the selector's result then to main, giving the two hops of a real pick.
        Activity selector = open(pick);
        Intent gallery = waitForStarted();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(selector).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(main).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        // main then starts the cropper. tv_right confirms the crop, and the cropper's result
        // returned to main triggers the upload and the success toast.
        Intent crop = waitForStarted();
        assertOpens(ClipHeaderActivity.class, crop);
        Activity clip = open(crop);
        click(clip, R.id.tv_right);
        shadowOf(main).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        assertToast("头像设置成功");
        // The server stores the avatar URL under /files/ with the user id prefix. Universal Image
        // Loader's memory-cache keys begin with the image URI, so a matching key shows the new
        // avatar was loaded.
        String avatar = user("10001").getString("avatar");
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1:" + server.port() + "/files/10001-"));
        waitUntil(() -> {
            for (String key : ImageLoader.getInstance().getMemoryCache().keys()) if (key.startsWith(avatar)) return true;
            return false;
        });
    }

    @Test
    public void aCancelledPhotoOpensNoCropAndTheAvatarStays() throws Exception {
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        // A camera activity registered for ACTION_IMAGE_CAPTURE lets the capture intent resolve,
        // so the positive button can start it.
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        MainActivityNew main = tab(R.id.rb_bar_user);
        click(main, R.id.iv_avatar);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent shoot = waitForStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        // A cancelled capture must start no cropper within 1 s, and the server keeps the default
        // avatar.
        shadowOf(main).receiveResult(shoot, Activity.RESULT_CANCELED, null);

        assertNull(waitForStarted(1000));
        assertEquals("/images/avt/default_avatar.jpg", user("10001").getString("avatar"));
    }

    @Test
    public void userRowsOpenTheirScreens() throws Exception {
        MainActivityNew main = tab(R.id.rb_bar_user);
        // The test waits for the profile's id text, then clicks each row on the same main screen;
        // opens leaves main in front between clicks.
        waitUntil(() -> visibleTexts(main.currentFragment.getView()).contains("ID:10001"));
        Intent name = opens(main, R.id.rl_username);
        assertOpens(ChangeUserNameStep1Activity.class, name);
        assertEquals("13800000001", name.getStringExtra("username"));
        assertEquals("10001", name.getStringExtra("userid"));
        Intent level = opens(main, R.id.rl_userlevel);
        assertEquals("用户等级", level.getStringExtra("title"));
        // The level page URL is the level address followed by a query string that carries the
        // stored token.
        assertTrue(level.getStringExtra("url").startsWith(ApiConstant.USER_LEVEL_URL + "?"));
        assertTrue(level.getStringExtra("url").contains("token=tok10001"));
        assertOpens(BindUserActivity.class, opens(main, R.id.rl_binding));
        assertEquals(ApiConstant.NEWHANDTEACH_URL, opens(main, R.id.rl_newteach).getStringExtra("url"));
        // The help URL gets the user id appended as a query parameter.
        assertEquals(ApiConstant.HELP_URL + "?userid=10001", opens(main, R.id.rl_help).getStringExtra("url"));
        assertOpens(PromoteActivity.class, opens(main, R.id.rl_promote));
        assertOpens(SettingActivity.class, opens(main, R.id.rl_setting));
        assertEquals(ApiConstant.RULE_DISPATCH_TASK, opens(main, R.id.rl_donerate).getStringExtra("url"));
        assertOpens(MessageActivity.class, opens(main, R.id.rl_message));
    }

    @Test
    public void theVersionCheckShowsTheVersionOrOffersTheUpdate() throws Exception {
        MainActivityNew main = tab(R.id.rb_bar_user);
        Intent info = opens(main, R.id.rl_version);
        assertOpens(VersionInfoActivity.class, info);
        Activity version = open(info);
        String texts = visibleTexts(version.getWindow().getDecorView());
        // With the server at the installed version, the info screen reports the version as
        // current.
        assertTrue(texts, texts.contains("已是最新版本 1.0.0 更新内容： | 当前已是最新版本"));

        JSONObject v = server.state().getJSONObject("version");
        // Raising the server's version code to 5, with type 0 and name 1.1.0, makes the next check
        // offer an update dialog with a dismiss button.
        v.put("code", 5);
        v.put("type", 0);
        v.put("name", "1.1.0");
        click(main, R.id.rl_version);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "有新版本可以更新".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("下次再说", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The one-element array lets the polled lambda keep the intent it fetched. Each poll takes
        // one started service, so others are used up and skipped until an UpdateService appears.
        Intent[] download = new Intent[1];
        waitUntil(() -> (download[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && download[0].getComponent().getClassName().endsWith(".UpdateService"));
        assertTrue(download[0].getStringExtra("updateUrl").endsWith("/download/chd-1.0.0.apk"));
    }

    // ---------------- money history, novice tasks, check-in ----------------

    @Test
    public void moneyHistoryListsTheGoldRecords() throws Exception {
        Activity history = open(opens(tab(R.id.rb_bar_task_home), R.id.rl_getmoney));
        // The gold row opens the history titled as gold records, with the server's three records
        // in the order it returns them.
        assertEquals("金币记录", text(history, R.id.tv_title));
        ListView list = list(history);
        waitUntil(() -> list.getCount() == 3);
        assertTrue(row(list, 0).startsWith("签到奖励  0.2金"));
        assertTrue(row(list, 2).startsWith("任务5004佣金  6金"));
    }

    @Test
    public void aFinishedNoviceTaskPaysItsReward() throws Exception {
        MainActivityNew main = tab(R.id.rb_bar_task_home);
        waitUntil(() -> shown(main, R.id.layout_newhand));
        Activity novice = open(opens(main, R.id.layout_newhand));
        ListView list = list(novice);
        waitUntil(() -> list.getCount() == 3);
        // Row 0 is a finished task whose reward is unclaimed. Tapping it claims the reward, the
        // row then reads as claimed, and the task home's gold rises from 35 to 36.
        assertEquals("绑定银行卡  奖励1元 | 已完成，点击领取奖励 | ", row(list, 0));
        list.performItemClick(null, 0, 0);
        assertToast("领取成功");
        waitUntil(() -> row(list, 0).contains("奖励已领取"));
        // the gold on the task home follows
        waitUntil(() -> visibleTexts(main.currentFragment.getView()).contains("36 | 金币"));
    }

    @Test
    public void checkInShowsTheCountsAndCountsOncePerDay() throws Exception {
        Activity check = open(opens(tab(R.id.rb_bar_task_home), R.id.iv_right));
        // The server already counts one check-in. The first check-in succeeds and raises the count
        // to 2, and a second one on the same day is refused with a toast.
        waitUntil(() -> text(check, R.id.tv_signin_info).startsWith("累计签到：1次"));
        assertTrue(list(check).getCount() > 0);
        click(check, R.id.btn_signin);
        assertToast("签到成功，获得0.2元");
        waitUntil(() -> text(check, R.id.tv_signin_info).startsWith("累计签到：2次"));
        click(check, R.id.btn_signin);
        assertToast("今天已经签到过了");
    }
}
