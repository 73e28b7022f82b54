/*
 * These Robolectric tests cover the first start of the app: the splash screen's consent dialog,
 * the welcome guide, and the main screen. Each test either launches SplashActivity or builds
 * MainActivity directly. The AppTest helpers (start, next, waitFor, shows, settle) move the test
 * from screen to screen. The tests check the flags kept through SpUtils and the text the screens
 * show.
 */
package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.work.freedomworker.activity.SplashActivity;
import com.work.freedomworker.activity.WelcomeGuideActivity;
import com.work.freedomworker.utils.SpUtils;

import cn.jiguang.api.utils.JCollectionAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The first start, from the launcher through consent and the guide to the worker home. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksConsentShowsGuideThenHomeWithServerJobs() {
        // The consent dialog is read from ShadowDialog right after start, so it must be the latest
        // dialog the splash has shown.
        SplashActivity splash = start(SplashActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_confim).performClick();
        assertTrue(SpUtils.getPersonalGuide(context()));

        // next hands over the activity that the splash started, and it must be the guide. That
        // proves the consent tap led on to the guide rather than straight to home.
        WelcomeGuideActivity guide = next(splash, WelcomeGuideActivity.class);
        guide.findViewById(R.id.tv_pass).performClick();
        assertEquals(false, SpUtils.getIsFirstEntered(context()));

        MainActivity main = next(guide, MainActivity.class);
        // The job text comes from the server's answer, so waitFor polls until the list has been
        // filled.
        waitFor(() -> shows(main, "展会引导员"));
    }

    @Test
    public void declinedConsentOffersToContinueWithoutPush() {
        start(SplashActivity.class);
        // Tapping cancel on the consent dialog opens a second dialog, which then becomes the
        // latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog decline = ShadowDialog.getLatestDialog();
        assertTrue(decline.isShowing());
        assertTrue(((TextView) decline.findViewById(R.id.tv_title)).getText().toString().contains("《用户协议》"));
    }

    /** The home made again (as when the phone turns) shows its tab once, not a new one over the old. */
    @Test
    public void homeMadeAgainShowsItsTabOnce() {
        // Both flags are preset so MainActivity can be built directly as a returning user,
        // skipping splash, consent and guide.
        SpUtils.updatePersonalGuide(context(), true);
        SpUtils.updateFirstEntered(context(), false);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Bundle state = new Bundle();
        // Pausing, stopping, saving and destroying in this order mimics a configuration change.
        // The filled Bundle is then handed to setup on a new controller.
        home.pause().stop().saveInstanceState(state).destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        waitFor(() -> shows(again, "展会引导员"));
        // A restored tab plus a newly added one would give two children, so the count must be
        // exactly 1.
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.fl_main_content)).getChildCount());
    }

    @Test
    public void continuingWithoutPushAsksForConsentAgainOnTheNextStart() {
        start(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Confirming on the decline dialog continues without push, so consent is not stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();

        start(SplashActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Because the earlier run never gave consent, the collection authorisation must stay
        // false.
        assertFalse(JCollectionAuth.getAuth(context()));
    }
}
