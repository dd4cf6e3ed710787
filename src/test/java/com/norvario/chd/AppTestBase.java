package com.norvario.chd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.zhy.http.okhttp.OkHttpUtils;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub server on loopback: the server starts on the port
 * the app's ApiConstant reads (system property chd.port, a free one when unset) and is reset to its
 * seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("chd.port") == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty("chd.port", String.valueOf(s.getLocalPort()));
            }
        }
        server = StubServer.start(Integer.getInteger("chd.port"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Fresh server state; the permissions BaseActivity asks for are granted, as by the user. */
    @Before
    public void resetServer() {
        server.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Robolectric gives each test a new Application in the same process; the app keeps the first
     * one in a static field, so it is cleared for the next test's Application to take its place.
     */
    @After
    public void forgetApplication() throws Exception {
        // answers still on their way belong to this test: let them arrive before the next one starts
        okhttp3.Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            // a late answer for a screen the test already left
        }
        java.lang.reflect.Field instance = XwcApplicationLike.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected XwcApplicationLike app() {
        return (XwcApplicationLike) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper (posted HTTP answers, delays) until the condition holds or the time is
     * up; tells which.
     */
    protected static boolean waitUntil(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) return false;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return true;
    }

    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        assertTrue("timed out", waitUntil(condition, 10000));
    }

    /** Waits for the app to start an activity and returns its intent, null when none comes in time. */
    protected static Intent waitForStarted(long millis) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Waits for the app to start an activity and returns its intent. */
    protected static Intent waitForStarted() throws Exception {
        Intent next = waitForStarted(10000);
        assertTrue("no activity started", next != null);
        return next;
    }

    /** Builds, creates and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> c) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), c));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views under the view, in layout order. */
    protected static String visibleTexts(View v) {
        StringBuilder b = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            b.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(visibleTexts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }
}
