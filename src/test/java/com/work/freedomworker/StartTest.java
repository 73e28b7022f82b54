package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.work.freedomworker.activity.SplashActivity;
import com.work.freedomworker.activity.WelcomeGuideActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** S1: the first start, from the launcher through consent and the guide to the worker home. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksConsentShowsGuideThenHomeWithServerJobs() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_confim).performClick();
        assertTrue(SpUtils.getPersonalGuide(context()));

        WelcomeGuideActivity guide = next(splash, WelcomeGuideActivity.class);
        guide.findViewById(R.id.tv_pass).performClick();
        assertEquals(false, SpUtils.getIsFirstEntered(context()));

        MainActivity main = next(guide, MainActivity.class);
        waitFor(() -> shows(main, "展会引导员"));
    }

    @Test
    public void declinedConsentOffersToContinueWithoutPush() {
        start(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog decline = ShadowDialog.getLatestDialog();
        assertTrue(decline.isShowing());
        assertTrue(((TextView) decline.findViewById(R.id.tv_title)).getText().toString().contains("《用户协议》"));
    }
}
