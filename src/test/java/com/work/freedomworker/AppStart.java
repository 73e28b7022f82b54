/*
 * Walks the app as a first-time user does, from the manifest's launcher activity to the broker
 * side, and records each screen as it goes. Each step takes the activity that the previous screen
 * started, through next(), so the steps have to run in this order. A step waits on the main looper
 * until the server's answers have filled the screen. show() lays each root out at a fixed size,
 * prints its visible texts and, where drawing works, saves a numbered PNG.
 */
package com.work.freedomworker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.LoginPhoneActivity;
import com.work.freedomworker.activity.LoginPhoneGetcodeActivity;
import com.work.freedomworker.activity.SplashActivity;
import com.work.freedomworker.activity.WelcomeGuideActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the app from the manifest's launcher against the server
 * replacement, goes the way a first-time user goes (consent, guide, home, log in with phone and
 * SMS code, Mine tab, switch to the broker side) and prints what each screen shows. Screenshots
 * go to target/screens/ where native graphics runs. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    /**
     * Counts screenshots so the file names sort in visiting order; it is incremented before use,
     * so the first file is 01.
     */
    private int shot;

    @Test
    public void start() {
        // The launcher intent is the one the manifest declares; it is passed on so the splash
        // screen starts with the extras and category a real launch gives it.
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity splash = start(SplashActivity.class, launcher);
        // The consent dialog is raised while the splash screen is set up, so by now it is the
        // latest dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        show("consent dialog over " + splash.getClass().getSimpleName(), consent.getWindow().getDecorView());
        // Confirming consent is what lets the splash screen go on and start the guide.
        consent.findViewById(R.id.tv_confim).performClick();

        WelcomeGuideActivity guide = next(splash, WelcomeGuideActivity.class);
        show(guide);
        guide.findViewById(R.id.tv_pass).performClick();

        MainActivity main = next(guide, MainActivity.class);
        // The home screen is filled from server answers, so this waits for one of its texts rather
        // than taking the screen as set up.
        waitFor(() -> shows(main, "展会引导员"));
        show(main);

        // The Mine tab asks a user who is not logged in to log in.
        tab(main, 3);
        // The Mine tab opens the login screen for a user who is not logged in.
        LoginActivity login = next(main, LoginActivity.class);
        show(login);
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        // The agree box must be checked before this tap, or the phone login screen may not open.
        login.findViewById(R.id.ll_login_phone).performClick();
        LoginPhoneActivity phone = next(login, LoginPhoneActivity.class);
        ((CheckBox) phone.findViewById(R.id.cb_login_phone_agree)).setChecked(true);
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("13800000001");
        // Asking for the code sends a request, and the next screen starts only when its answer
        // arrives.
        phone.findViewById(R.id.ll_login_phone_getcode).performClick();
        // peek leaves the started intent in place, so next() below can still take it.
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        show(phone);
        LoginPhoneGetcodeActivity code = next(phone, LoginPhoneGetcodeActivity.class);
        // The code box is nested inside a custom view, so the first EditText under that view is
        // the field the user types into.
        EditText input = firstEditText(code.findViewById(R.id.vc_inputview));
        // The server replacement remembers the last code it sent to each phone; typing it in is
        // what makes the code screen submit and finish.
        input.setText(server.sms.lastCode("13800000001"));
        waitFor(code::isFinishing);
        show(code);

        // A new main screen is built directly, so what it shows comes from the state the login
        // left in the app, not from an intent of the code screen.
        MainActivity home = start(MainActivity.class);
        tab(home, 3);
        show(home);
        // The switch swaps the fragment tagged tab0; the wait ends once that fragment's class name
        // starts with Broker.
        home.findViewById(R.id.ll_change_platform).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("tab0") != null
                && home.getSupportFragmentManager().findFragmentByTag("tab0").getClass().getSimpleName().startsWith("Broker"));
        // Lets the broker home's own requests answer before the shot.
        settle();
        show(home);
    }

    /**
     * Clicks child index of the tab bar, then settles so the requests the tab starts have
     * answered.
     */
    private void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(index).performClick();
        settle();
    }

    /**
     * Uses the activity's simple class name as the title, and so also as the name of its
     * screenshot file.
     */
    private void show(Activity activity) {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    /**
     * Measures and lays out at exactly 1080 by 2160 pixels, because frames are paused and a root
     * may not have been laid out yet. Every shot therefore has the same size.
     */
    private void show(String title, View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        System.out.println("== " + title);
        System.out.println("   " + String.join(" | ", texts(root)));
        try {
            Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // Only the title's first word goes into the name: the first call, "consent dialog over
            // SplashActivity", writes 01-consent.png.
            File file = new File(dir, String.format("%02d-%s.png", ++shot, title.split(" ")[0]));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file);
        } catch (Throwable e) {
            System.out.println("   (no screenshot: " + e + ")");
        }
    }

    /**
     * Searches depth first in child order and returns the first EditText found, or null when there
     * is none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
