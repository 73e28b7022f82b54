package com.work.freedomworker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;
import stubserver.Db;
import stubserver.StubServer;

/**
 * Base of the app's tests: one server replacement for the run, on 127.0.0.1 at a free port, that the
 * app reaches through the freedomworker.server setting; and helpers that let the app's HTTP callbacks
 * run on the paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StubServer server = startServer();

    /** The server's state as seeded: each test starts from it, whatever the tests before changed. */
    private static final Db SEED = server.db.copy();

    private static StubServer startServer() {
        try {
            StubServer s = StubServer.start(0);
            System.setProperty("freedomworker.server", s.url());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void resetServer() {
        server.db.restore(SEED);
    }

    @Before
    public void pauseFrames() {
        // Frames run only as the clock moves (waitFor moves it), so a screen that keeps
        // re-laying itself out does not keep the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        // The phone lets the app locate it (HomeFragment asks on start); a test may deny it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Waits for the requests still on their way. Their answers then wait on the main looper, which
     * Robolectric empties before the next test: no screen of this test answers in the next one.
     */
    @After
    public void awaitRequests() {
        awaitCalls();
    }

    /** Waits (10 s at most) until no request of the app is in flight: the answers are then on the main looper. */
    private static void awaitCalls() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets requests in flight finish and their callbacks run (also those they start), over 400 ms of the app's clock. */
    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            awaitCalls();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    /** The activity the given one started last, started in turn. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), type.getName().equals(intent.getComponent().getClassName()));
        return start(type, intent);
    }

    /** Gives the seeded worker with the given phone a token of the server and keeps the token as the app does. */
    protected String loginWorker(String phone) {
        String token = server.db.token("worker", server.db.findBy("users", "telphone", phone).get("id"));
        SpUtils.updateToken(context(), token);
        SpUtils.updateLoginStatus(context(), true);
        SpUtils.updateLoginPlatform(context(), 1);
        return token;
    }

    /** Gives broker 1 (worker 1's broker side) a token of the server and puts the app on the broker side. */
    protected String loginBroker() {
        loginWorker("13800000001");
        String token = server.db.token("broker", 1);
        SpUtils.updateBrokerToken(context(), token);
        SpUtils.updateLoginPlatform(context(), 2);
        return token;
    }

    /** The main screen as it opens after the first start (consent given, guide seen), on tab index. */
    protected MainActivity startMain(int tab) {
        SpUtils.updatePersonalGuide(context(), true);
        SpUtils.updateFirstEntered(context(), false);
        MainActivity main = start(MainActivity.class);
        if (tab != 0) {
            ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(tab).performClick();
        }
        settle();
        return main;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every visible text under the view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static boolean shows(Activity activity, String text) {
        for (String t : texts(activity.getWindow().getDecorView())) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
