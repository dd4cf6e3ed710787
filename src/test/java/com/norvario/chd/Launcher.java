package com.norvario.chd;

import android.app.Activity;
import android.content.Intent;

import com.norvario.chd.activity.home.MainActivityNew;
import com.norvario.chd.activity.login.LoginActivity;
import com.norvario.chd.activity.login.PreloginActivity;
import com.norvario.chd.activity.login.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, its Android host here: starts the stub server, launches
 * SplashActivity, runs the main looper through the splash delay and follows every activity the app
 * starts, printing each screen with its visible texts. Given -Dchd.user and -Dchd.password it types
 * them into the login screen. Not part of the test run; README gives the command.
 */
public class Launcher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        String user = System.getProperty("chd.user");
        String password = System.getProperty("chd.password", "");
        Activity screen = open(SplashActivity.class);
        while (true) {
            System.out.println("== " + screen.getClass().getSimpleName() + ": "
                    + visibleTexts(screen.getWindow().getDecorView()));
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (screen instanceof MainActivityNew) return;
            if (user != null && screen instanceof PreloginActivity) {
                click(screen, R.id.btn_login);
            } else if (user != null && screen instanceof LoginActivity) {
                type(screen, R.id.et_username, user);
                type(screen, R.id.et_password, password);
                click(screen, R.id.btn_login);
            }
            Intent next = waitForStarted(5000);
            if (next == null) return;
            screen = open(next);
        }
    }
}
