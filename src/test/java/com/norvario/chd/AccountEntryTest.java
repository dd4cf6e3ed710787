/*
 * Exercises the account screens end to end. Each test opens an activity through AppTestBase, types
 * into its fields and clicks its buttons. It then checks which activity the app started next, the
 * latest toast, and the account data the app stored. The server holds the accounts and
 * verification codes, and AppTestBase resets it to its seed before each test.
 */
package com.norvario.chd;

import android.app.Activity;
import android.content.Intent;

import com.norvario.chd.activity.WebActivity;
import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.login.ForgotNextActivity;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.activity.login.PreloginActivity;
import com.norvario.chd.activity.login.RegActivity;
import com.norvario.chd.activity.login.SplashActivity;
import com.norvario.chd.activity.user.SettingActivity;
import com.norvario.chd.activity.user.bindaccount.BindUserActivity;
import com.norvario.chd.constant.ApiConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Launch, login, registration, password reset and logout, against the stub server. */
public class AccountEntryTest extends AppTestBase {

    /**
     * The seeded account; in these tests, logging in with it gives user id 10001 and a token
     * starting with tok10001.
     */
    private static final String USER = "13800000001";
    private static final String PASSWORD = "pass1234";

    /** Not a first launch: the installed version is already stored. */
    private void installedBefore() {
        // Without last_version, the splash screen goes to prelogin, as the first-launch test
        // shows; storing it here sends the splash screen to login or main instead.
        app().setAccountData("last_version", "1");
    }

    private String startedFromSplash() throws Exception {
        open(SplashActivity.class);
        return waitForStarted().getComponent().getClassName();
    }

    private void logIn(String user, String password) throws Exception {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
    }

    private void assertToast(String text) throws Exception {
        // Calling equals on the expected text keeps a null from throwing while no toast has been
        // shown yet.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void firstLaunchOpensPrelogin() throws Exception {
        assertEquals(PreloginActivity.class.getName(), startedFromSplash());
        assertEquals("1", app().getAccountData("last_version"));
    }

    @Test
    public void maintenanceOpensTheMaintenancePage() throws Exception {
        // Set on the server only. No last_version is stored here, and the splash screen still goes
        // to the maintenance page.
        server.state().put("maintenance", "1");
        open(SplashActivity.class);
        Intent page = waitForStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ApiConstant.SYSTEM_MAINTENANCE_URL, page.getStringExtra("url"));
    }

    @Test
    public void loginStoresTheAccountAndOpensMain() throws Exception {
        installedBefore();
        assertEquals(LoginActivity.class.getName(), startedFromSplash());

        logIn(USER, PASSWORD);
        Intent main = waitForStarted();
        assertEquals(MainActivityNew.class.getName(), main.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so this passes only when the app put isfreeze =
        // false on the intent.
        assertFalse(main.getBooleanExtra("isfreeze", true));
        assertEquals("10001", app().getAccountData("key_userid"));
        assertTrue(app().getAccountData("key_token").startsWith("tok10001"));
        assertFalse(app().getAccountData("key_level").isEmpty());
        // Building the started main screen checks that it comes up with the stored account data.
        open(main);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        logIn(USER, "wrong-one");
        assertToast("用户名或密码错误");
        // No activity within 500 ms means the app stayed on the login screen; an unset token reads
        // back as an empty string.
        assertNull(waitForStarted(500));
        assertEquals("", app().getAccountData("key_token"));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        logIn(USER, "");
        // Read at once, without waiting: the refusal appears within the click itself.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(waitForStarted(500));
    }

    @Test
    public void tokenYoungerThanTwelveHoursOpensMainDirectly() throws Exception {
        installedBefore();
        app().setAccountData("key_userid", "10001");
        app().setAccountData("key_token", "tok10001");
        app().setAccountData("key_level", "1");
        // The token was stored one hour ago, inside the twelve hours the test name gives.
        app().setAccountData("last_time_token", String.valueOf(System.currentTimeMillis() - 3600 * 1000L));
        assertEquals(MainActivityNew.class.getName(), startedFromSplash());
    }

    @Test
    public void oldTokenLogsInAgainWithTheStoredPassword() throws Exception {
        installedBefore();
        // Thirteen hours old, so the splash screen logs in again with the stored user name and
        // password.
        long old = System.currentTimeMillis() - 13 * 3600 * 1000L;
        app().setAccountData("key_userid", "10001");
        app().setAccountData("key_token", "stale");
        app().setAccountData("key_level", "1");
        app().setAccountData("last_time_token", String.valueOf(old));
        app().setAccountData("key_username", USER);
        app().setAccountData("key_password", PASSWORD);
        assertEquals(MainActivityNew.class.getName(), startedFromSplash());
        // The stale token is replaced by a fresh one, and the stored token time moves forward.
        assertTrue(app().getAccountData("key_token").startsWith("tok10001"));
        assertTrue(Long.parseLong(app().getAccountData("last_time_token")) > old);
    }

    /** Sends a code to the mobile on the screen and types it in, as the user reads it off the phone. */
    private void sendCodeAndType(Activity a, String mobile) throws Exception {
        type(a, R.id.et_mobile, mobile);
        click(a, R.id.btn_mobile_send);
        // Waits until the server records a code for this mobile; that code is then the value typed
        // in.
        waitUntil(() -> server.sentCode(mobile) != null);
        settle(); // the server has the code; the app's answer (its toast) lands as well
        type(a, R.id.et_verify, server.sentCode(mobile));
    }

    @Test
    public void registerANewUserAndLogInWithIt() throws Exception {
        String mobile = "13900000077";
        Activity reg = open(RegActivity.class);
        type(reg, R.id.et_mobile, mobile);
        // The steps of sendCodeAndType are written out here because a confirmation dialog comes
        // between the send click and the request.
        click(reg, R.id.btn_mobile_send);
        // the number is confirmed first
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        waitUntil(() -> server.sentCode(mobile) != null);
        settle(); // the server has the code; the app's answer (its toast) lands as well
        type(reg, R.id.et_verify, server.sentCode(mobile));
        type(reg, R.id.et_password, "newpass1");
        type(reg, R.id.et_password_repeat, "newpass1");
        click(reg, R.id.btn_signup);
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        // Registration leaves the new mobile as the stored user name for the login screen.
        assertEquals(mobile, app().getAccountData("key_username"));

        logIn(mobile, "newpass1");
        assertEquals(MainActivityNew.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void resetThePasswordAndLogInWithTheNewOne() throws Exception {
        Activity forgot = open(ForgotNextActivity.class);
        sendCodeAndType(forgot, USER);
        type(forgot, R.id.et_newpwd, "changed9");
        type(forgot, R.id.et_repeatpwd, "changed9");
        click(forgot, R.id.btn_confirm);
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());

        // The old password must fail before the new one is tried.
        logIn(USER, PASSWORD);
        assertToast("用户名或密码错误");
        logIn(USER, "changed9");
        assertEquals(MainActivityNew.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void logoutKeepsTheUserName() throws Exception {
        logIn(USER, PASSWORD);
        waitForStarted();
        Activity setting = open(SettingActivity.class);
        click(setting, R.id.btn_logout);
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals(USER, app().getAccountData("key_username"));
        assertEquals("", app().getAccountData("key_token"));
        assertEquals("", app().getAccountData("key_password"));
    }

    @Test
    public void staleTokenOnACallOpensLogin() throws Exception {
        // No login happens here. The stale token reaches the server only through the call
        // BindUserActivity makes when opened, and the answer sends the app to login.
        app().setAccountData("key_userid", "10001");
        app().setAccountData("key_token", "stale");
        open(BindUserActivity.class);
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }
}
