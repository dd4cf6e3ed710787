package com.norvario.chd;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.nostra13.universalimageloader.core.ImageLoader;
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
    /** The screens this test created. */
    private final List<Activity> screens = new ArrayList<>();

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
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { screens.add(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    /**
     * Robolectric gives each test a new Application in the same process; the app keeps the first
     * one in a static field, so it is cleared for the next test's Application to take its place.
     */
    @After
    public void forgetApplication() throws Exception {
        // answers still on their way belong to this test: let them arrive before the next one starts
        try {
            settle();
        } catch (RuntimeException e) {
            // a late answer for a screen the test already left
        }
        // Robolectric keeps the process: a new one would not have this test's background work, which
        // would post into the next test (even into its setup, before its application exists). The
        // screens' countdown timers (java.util.Timer, 1 s ticks for 3 minutes) and image loads stop.
        for (Activity a : screens) {
            for (java.lang.reflect.Field f : a.getClass().getDeclaredFields()) {
                if (f.getType() == Timer.class) {
                    f.setAccessible(true);
                    if (f.get(a) != null) ((Timer) f.get(a)).cancel();
                }
            }
        }
        ImageLoader.getInstance().stop();
        java.lang.reflect.Field instance = XwcApplicationLike.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // FileProvider keeps the folders of the first Application it served, and each test has its own
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Lets the HTTP calls on their way answer and handles the answers on the main looper, until no
     * call is left (an answer may send the next request).
     */
    protected static void settle() throws Exception {
        okhttp3.Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        do {
            while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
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
