/*
 * Robolectric tests that drive the worker app's withdrawal, share-earn dashboard, referral urging,
 * exclusive-broker and broker-application screens, checking what they show and what the `server`
 * tables hold afterwards. Each test first stores a login through loggedIn or mine, because the
 * screens read the stored token when they load. It then clicks views and waits on the main looper
 * with waitFor or settle, and asserts toasts, started intents, dialogs and rows kept in server.db.
 * Some tests seed extra rows or accounts into server.db before opening a screen, so that the
 * screen loads them.
 */
package com.work.freedomworker;

import static com.work.freedomworker.ResumeJobsTest.tap;
import static com.work.freedomworker.ServiceJobsTest.clickChild;
import static com.work.freedomworker.ServiceJobsTest.clickItem;
import static com.work.freedomworker.ServiceJobsTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.work.freedomworker.activity.AccountAndSafetyActivity;
import com.work.freedomworker.activity.ApplyBecomeBrokerActivity;
import com.work.freedomworker.activity.BrokerApplyActivity;
import com.work.freedomworker.activity.EarningsUrgeMountActivity;
import com.work.freedomworker.activity.EarningsWithdrawActivity;
import com.work.freedomworker.activity.EarningsWithdrawGetcodeActivity;
import com.work.freedomworker.activity.ExclusiveBrokerActivity;
import com.work.freedomworker.activity.ExclusiveBrokerTaskListActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.MineEarningsActivity;
import com.work.freedomworker.activity.RealNameAuthenticationActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.WeChatLoginUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Earnings and brokers, worker side. On a phone-sized screen: the broker application form needs the height. */
@Config(qualifiers = "w411dp-h891dp")
public class EarningsJobsTest extends AppTest {

    /** Mine's earnings row → the balance the server keeps → SMS code → the withdrawal is kept and the balance drops. */
    @Test
    public void withdrawEarningsWithSmsCode() {
        // mine returns only after the profile is cached, so the Mine rows are clicked once their
        // data has arrived.
        MainActivity main = mine("13800000001");
        main.findViewById(R.id.ll_earnings).performClick();
        EarningsWithdrawActivity withdraw = next(main, EarningsWithdrawActivity.class);
        // The balance is read from the withdraw screen's label; the last check compares a fresh
        // screen's label with this value minus 1.5.
        double before = highest(withdraw);
        EditText amount = withdraw.findViewById(R.id.et_withdraw_balance);
        // 0.5 is refused with a toast and opens nothing, so only the second click below starts the
        // code screen.
        amount.setText("0.5");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(toast(), toast().startsWith("提现金额必须大于或等于1元"));
        amount.setText("1.5");
        withdraw.findViewById(R.id.tv_withdraw).performClick();

        // started waits for the queued start, because the move to the code screen follows a server
        // answer rather than the click itself.
        EarningsWithdrawGetcodeActivity getcode = next(started(withdraw), EarningsWithdrawGetcodeActivity.class);
        assertTrue(shows(getcode, "13800000001"));
        // The code is the last one the server sent to that phone; no submit is clicked, because
        // filling the code is enough for the screen to finish.
        codeInput(getcode).setText(server.sms.lastCode("13800000001"));
        waitFor(getcode::isFinishing);
        assertEquals("提现成功！", toast());
        assertTrue(withdraw.isFinishing());
        // The newest row is taken as the one this withdrawal just kept.
        List<Map<String, Object>> encash = server.db.where("encash", "user_id", 1);
        Map<String, Object> kept = encash.get(encash.size() - 1);
        // The amount is kept as text with two decimals, so the typed 1.5 is stored as "1.50".
        assertEquals("1.50", kept.get("amount"));
        // Mine's earnings row gives type 2; the share-earn dashboard opens the same screen with
        // type 1.
        assertEquals(2, ((Number) kept.get("type")).intValue());
        // A new withdraw screen loads the balance again, so a drop of exactly 1.5 (within 0.001
        // for parsing) shows the server deducted it.
        assertEquals(before - 1.5, highest(start(EarningsWithdrawActivity.class)), 0.001);
        server.db.remove("encash", kept.get("id")); // others read worker 1's balance as seeded
    }

    /** Deleting the point of "0.5" would leave "05", which the amount's rule forbids: the point stays. */
    @Test
    public void withdrawAmountKeepsNoLeadingZero() {
        loggedIn("13800000001");
        EarningsWithdrawActivity withdraw = start(EarningsWithdrawActivity.class);
        // settle lets the screen's load finish before the amount is typed.
        settle();
        EditText amount = withdraw.findViewById(R.id.et_withdraw_balance);
        amount.setText("0.5");
        // delete(1, 2) removes the character at index 1, which is the point.
        amount.getText().delete(1, 2);
        assertEquals("0.5", amount.getText().toString());
    }

    /** Started as the host would (nothing in the app opens it): the share-earn dashboard shows the server's figures; urging a referral is kept. */
    @Test
    public void shareEarnDashboardAndUrging() {
        loggedIn("13800000001");
        MineEarningsActivity earnings = start(MineEarningsActivity.class);
        TextView estimate = earnings.findViewById(R.id.tv_earnings_estimate);
        // Only incomes with status 0 count toward the estimate; for example, amounts "10.00" and
        // "5.50" give 15.5, formatted as "15.50元".
        double predicted = 0;
        for (Map<String, Object> i : server.db.where("incomes", "user_id", 1)) {
            if (((Number) i.get("status")).intValue() == 0) {
                predicted += Double.parseDouble(String.valueOf(i.get("amount")));
            }
        }
        String expected = String.format("%.2f元", predicted);
        // The figures arrive from the server after the screen starts, so the test waits for the
        // text.
        waitFor(() -> expected.equals(estimate.getText().toString()));
        // The balance is kept as displayed text, so the withdraw screen's label is matched against
        // the same string and not a reparsed number.
        String balance = ((TextView) earnings.findViewById(R.id.tv_earnings)).getText().toString();
        earnings.findViewById(R.id.tv_earnings_withdraw).performClick();
        EarningsWithdrawActivity withdraw = next(earnings, EarningsWithdrawActivity.class);
        // 0 is the default when the extra is missing, so reading 1 proves the dashboard set it.
        assertEquals(1, withdraw.getIntent().getIntExtra("type", 0));
        waitFor(() -> shows(withdraw, "最高可提现 " + balance + " 元"));

        earnings.findViewById(R.id.ll_urge_mountguard).performClick();
        EarningsUrgeMountActivity urge = next(earnings, EarningsUrgeMountActivity.class);
        // The referral's name is shown masked down to its last character.
        waitFor(() -> shows(urge, "分享用户：*芳"));
        // Taps the urge button inside the first row.
        clickChild(urge.findViewById(R.id.recycler_list), 0, R.id.tv_urge_mount);
        waitFor(() -> "催他上岗成功！".equals(toast()));
        // LocalDate.toString gives the yyyy-MM-dd form the server stores for the day of urging.
        assertEquals(LocalDate.now().toString(), server.db.find("share_earns", 1).get("reminded_at"));
    }

    /** Mine's exclusive broker row → the broker's card from the server → call them → their tasks → a task's detail. */
    @Test
    public void exclusiveBrokerAndTheirTasks() {
        MainActivity main = mine("13800000001");
        waitFor(() -> shows(main, "李明经纪"));
        main.findViewById(R.id.ll_broker_exclusive).performClick();
        ExclusiveBrokerActivity broker = next(main, ExclusiveBrokerActivity.class);
        waitFor(() -> shows(broker, "李明经纪") && shows(broker, "切换劳务经纪人版"));
        assertTrue(shows(broker, "380"));
        broker.findViewById(R.id.iv_broker_call).performClick();
        // getNextStartedActivity also removes the dial intent from the queue; its data is a tel:
        // URI with the broker's phone.
        assertEquals("tel:13800000001", shadowOf(broker).getNextStartedActivity().getDataString());

        broker.findViewById(R.id.ll_broker_task_total).performClick();
        ExclusiveBrokerTaskListActivity tasks = next(broker, ExclusiveBrokerTaskListActivity.class);
        RecyclerView list = tasks.findViewById(R.id.recycler_list);
        // clickChild needs a laid-out row, so the test waits until the list has items.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        clickChild(list, 0, R.id.ll_item);
        Intent detail = shadowOf(tasks).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 0 is what getIntExtra returns when the extra is missing, so a positive id shows the row
        // passed its task.
        assertTrue(detail.getIntExtra("taskId", 0) > 0);
    }

    /** When the profile answers that the login expired, ExclusiveBroker's switch/apply text (which needs the profile) does nothing. */
    @Test
    public void exclusiveBrokerSwitchWaitsForTheProfile() {
        loggedIn("13800000001");
        // The token is replaced after the login flag is set, so the profile request is answered
        // with an expired login.
        SpUtils.updateToken(context(), "worker-expired");
        ExclusiveBrokerActivity broker = start(ExclusiveBrokerActivity.class,
                new Intent(context(), ExclusiveBrokerActivity.class).putExtra("brokerId", 1));
        // Waits for the redirect to login; settle then lets any remaining callbacks run before the
        // tap.
        waitFor(() -> shadowOf(broker).peekNextStartedActivity() != null);
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(broker).getNextStartedActivity().getComponent().getClassName());
        // The queue is emptied so the final null reflects only the tap on the switch/apply text.
        shadowOf(broker).clearNextStartedActivities();
        broker.findViewById(R.id.tv_changeandapply).performClick();
        assertNull(shadowOf(broker).getNextStartedActivity());
    }

    /** ExclusiveBroker's "change broker" → a reason → the request is kept by the server. */
    @Test
    public void askForDifferentBroker() {
        MainActivity main = mine("13800000001");
        main.findViewById(R.id.ll_broker_exclusive).performClick();
        ExclusiveBrokerActivity broker = next(main, ExclusiveBrokerActivity.class);
        settle();
        broker.findViewById(R.id.ll_change_broker).performClick();
        BrokerApplyActivity apply = next(broker, BrokerApplyActivity.class);
        assertTrue(shows(apply, "申请更换劳务经纪人"));
        TextView commit = apply.findViewById(R.id.tv_broker_apply_commit);
        // An empty reason gives a toast and sends nothing.
        commit.performClick();
        assertEquals("请输入申请信息", toast());

        ((EditText) apply.findViewById(R.id.et_broker_apply)).setText("离家太远，想换附近的经纪人");
        // The button is enabled once a reason is typed and disabled after success, so a second tap
        // cannot send the request again.
        assertTrue(commit.isEnabled());
        commit.performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        assertFalse(commit.isEnabled());
        Map<String, Object> kept = server.db.findBy("broker_change_applies", "reason", "离家太远，想换附近的经纪人");
        // String.valueOf lets the check pass whether the id was stored as a number or as text.
        assertEquals("1", String.valueOf(kept.get("user_id")));
    }

    /** A verified worker who is no broker applies from Mine: explanation and a proof photo go to the server. */
    @Test
    public void applyToBecomeBroker() throws IOException {
        // Verified, with broker_id 0, so Mine offers the application entry.
        newWorker("13800000005", 1);
        MainActivity main = mine("13800000005");
        waitFor(() -> shows(main, "经纪人申请"));
        main.findViewById(R.id.ll_broker_apply).performClick();
        ApplyBecomeBrokerActivity apply = next(main, ApplyBecomeBrokerActivity.class);
        settle();
        ((EditText) apply.findViewById(R.id.et_broker_apply_explain)).setText("三年劳务派遣经验");
        apply.findViewById(R.id.tv_broker_apply_commit).performClick();
        // An explanation alone is refused: at least one proof picture is required.
        assertEquals("请上传资格证明", toast());

        // With the permission granted, tapping the add tile opens the selector instead of asking
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickChild(apply.findViewById(R.id.recycler_broker_apply_provepic), 0, R.id.iv_qualification_add);
        // peek leaves the selector intent queued for next() and keeps a copy to deliver the
        // selector's result back to apply.
        Intent selectorIntent = shadowOf(apply).peekNextStartedActivity();
        ImageSelectorActivity selector = next(apply, ImageSelectorActivity.class);
        File photo = photo();
        // The selector's own started activity answers with the photo's file URI, as a picker
        // would.
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The bytes are read before apply handles the picture, so the later comparison shows the
        // file was not changed.
        byte[] taken = Files.readAllBytes(photo.toPath());
        shadowOf(apply).receiveResult(selectorIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        RecyclerView pics = apply.findViewById(R.id.recycler_broker_apply_provepic);
        // Two items: the chosen picture and the add tile after it.
        waitFor(() -> pics.getAdapter().getItemCount() == 2);
        assertArrayEquals(taken, Files.readAllBytes(photo.toPath())); // the upload sends a copy; the user's photo stays

        // The commit button was already tapped above, so a second tap must come over a second
        // later to count.
        pause();
        apply.findViewById(R.id.tv_broker_apply_commit).performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        Map<String, Object> kept = server.db.findBy("broker_applies", "content", "三年劳务派遣经验");
        // Exactly one picture reached the server, matching the one chosen.
        assertEquals(1, ((List<?>) kept.get("certificate_image")).size());
    }

    /** A rejected application with the most pictures (9, no add tile) is taken up again: deleting one brings the add tile back. */
    @Test
    public void deletingFromAFullProofGridBringsBackTheAddTile() {
        loggedIn("13800000001");
        List<String> nine = new ArrayList<>();
        // Nine paths, the grid's most, so no add tile is shown.
        for (int i = 0; i < 9; i++) {
            nine.add("certificate/proof" + i + ".jpg");
        }
        // A rejected application (status 4 with a reject reason) makes the page offer to apply
        // again with these pictures.
        server.db.insert("broker_applies", ServiceJobsTest.map("user_id", 1, "content", "三年劳务派遣经验", "referee_broker_id", "",
                "certificate_image", nine, "status", 4, "reject_reason", "证明不清晰", "created_at", "2024-06-01 10:00:00"));
        ApplyBecomeBrokerActivity apply = start(ApplyBecomeBrokerActivity.class);
        settle();
        apply.findViewById(R.id.tv_broker_apply_again).performClick();
        RecyclerView pics = apply.findViewById(R.id.recycler_broker_apply_provepic);
        // Nine children means nine picture tiles and no add tile.
        waitFor(() -> pics.getChildCount() == 9);
        // The counter starts at the adapter's count when the observer is registered, and each
        // removal or insertion notice moves it. For example, deleting one gives 9 − 1 = 8, and
        // inserting the add tile gives 8 + 1 = 9.
        int[] notified = {9}; // the rows the grid was told of
        pics.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                notified[0] -= count;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notified[0] += count;
            }
        });
        clickChild(pics, 0, R.id.iv_qualification_delete);
        // Equal counts show that the grid was told of every row change, including the add tile
        // coming back.
        assertEquals(pics.getAdapter().getItemCount(), notified[0]);
        // After one deletion, position 8 is the add tile, whose delete icon stays invisible.
        assertEquals(View.INVISIBLE, pics.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.iv_qualification_delete).getVisibility());
    }

    /** No position can be had (the fix fails, as when location is denied): the broker's tasks are asked for all the same. */
    @Test
    public void exclusiveBrokerTasksWithoutAPosition() {
        loggedIn("13800000001");
        // The screen is only created, so its location callback can be fed before start and resume.
        ActivityController<ExclusiveBrokerTaskListActivity> screen = Robolectric.buildActivity(ExclusiveBrokerTaskListActivity.class,
                new Intent(context(), ExclusiveBrokerTaskListActivity.class).putExtra("brokerId", 1)).create();
        ExclusiveBrokerTaskListActivity tasks = screen.get();
        TencentLocationManager.getInstance(tasks).removeUpdates(tasks); // the stand-in's good fix never comes
        // The location passed in is a proxy whose handler answers null to every call; with it come
        // error code 404 and a permission message.
        tasks.onLocationChanged((TencentLocation) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TencentLocation.class}, (proxy, method, args) -> null), 404, "定位权限未开启");
        // Starting the screen after the failed fix shows that the task request is still sent
        // without a position.
        screen.start().resume().visible();
        RecyclerView list = tasks.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    /** Mine's "商家线索" opens the business-leads page with the user's token. */
    @Test
    public void businessLeadsPageCarriesToken() {
        MainActivity main = mine("13800000001");
        // The fifth entry of Mine's service list.
        clickItem(main.findViewById(R.id.recycler_mine_service), 4);
        WebViewActivity page = next(main, WebViewActivity.class);
        assertTrue(shows(page, "商家线索"));
        // The expected URL is built from the stored token, so it holds whatever token loginWorker
        // saved.
        assertEquals("https://activity.example/resume-assign/#/business-leads?token=" + SpUtils.getToken(context()),
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Mine's "微工卡" hands the mini program to WeChat; on this phone without WeChat nothing opens. */
    @Test
    public void miniProgramNeedsWeChat() {
        MainActivity main = mine("13800000001");
        // The second entry of Mine's service list.
        clickItem(main.findViewById(R.id.recycler_mine_service), 1);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(WeChatLoginUtil.getInstance(main).getApi().isWXAppInstalled());
    }

    /**
     * Rules of withdrawing: an expired login on the balance leads to login; a worker without real name and bank card is
     * led from the SMS step to account and security; after the countdown the code can be sent again.
     */
    @Test
    public void withdrawRules() {
        loggedIn("13800000001");
        SpUtils.updateToken(context(), "expired");
        // started waits for the redirect, and next checks that it leads to login.
        next(started(start(EarningsWithdrawActivity.class)), LoginActivity.class);

        // loggedIn replaces the stored login with a second seed worker within the same test.
        loggedIn("13800000002");
        EarningsWithdrawActivity withdraw = start(EarningsWithdrawActivity.class);
        settle();
        ((EditText) withdraw.findViewById(R.id.et_withdraw_balance)).setText("1");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        // The loading dialog shows first; the prompt comes with the answer.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_perfection) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // texts gathers the text shown anywhere in the dialog's window.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("为保证您的收益能够到账，需要您完成实名认证"));
        dialog.findViewById(R.id.tv_perfection).performClick();
        next(withdraw, AccountAndSafetyActivity.class);

        loggedIn("13800000001");
        EarningsWithdrawGetcodeActivity getcode = start(EarningsWithdrawGetcodeActivity.class,
                new Intent(context(), EarningsWithdrawGetcodeActivity.class).putExtra("balance", 1.0).putExtra("type", 2));
        TextView timer = getcode.findViewById(R.id.tv_login_getcode_timer);
        // idleFor moves the main looper's clock 61 seconds on without real waiting, past the
        // countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", timer.getText().toString());
        timer.performClick();
        // Sending again disables the timer while the new countdown runs.
        waitFor(() -> !timer.isEnabled());
    }

    /**
     * Rules of the share-earn and broker screens: no broker assigned says so; an unverified worker is led to real-name verification before
     * applying; a referral can be urged once a day.
     */
    @Test
    public void brokerRules() {
        // 0 makes the worker unverified, which is why applying leads to real-name verification.
        newWorker("13800000006", 0);
        MainActivity main = mine("13800000006");
        // Mine shows this in place of a broker's name.
        waitFor(() -> shows(main, "暂无"));
        main.findViewById(R.id.ll_broker_exclusive).performClick();
        assertEquals("暂无专属经纪人", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.ll_broker_apply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("实名认证提示"));
        dialog.findViewById(R.id.tv_perfection).performClick();
        next(main, RealNameAuthenticationActivity.class);

        // The user id is looked up because the new worker's id is only known after insertion; an
        // empty reminded_at lets the first urge through.
        server.db.insert("share_earns", ServiceJobsTest.map("user_id", server.db.findBy("users", "telphone", "13800000006").get("id"),
                "invitee_user_id", 2, "name", "王芳", "task_id", 1, "task_title", "周末餐厅服务员", "predict_income", "10.00",
                "status", 0, "reminded_at", "", "created_at", "2024-06-01 10:00:00"));
        loggedIn("13800000006");
        EarningsUrgeMountActivity urge = start(EarningsUrgeMountActivity.class);
        RecyclerView list = urge.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        clickChild(list, 0, R.id.tv_urge_mount);
        // settle lets the first urge's answer arrive, so the second tap meets the date already
        // saved.
        settle();
        clickChild(list, 0, R.id.tv_urge_mount);
        waitFor(() -> "今天已经催过了，明天再来吧".equals(toast()));
    }

    // ------------------------------------------------------------------ helpers
    /** The worker with this phone logged in as after a login screen (token, login flag). */
    private void loggedIn(String phone) {
        loginWorker(phone);
        // loginWorker alone does not set the login flag; it is stored here as a login screen
        // would.
        SpUtils.updateLoginStatus(context(), true);
    }

    /** The Mine tab of the logged-in worker, its profile loaded (and cached, as the app does). */
    private MainActivity mine(String phone) {
        loggedIn(phone);
        // Tab 3 is Mine.
        MainActivity main = startMain(3);
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        return main;
    }

    /** A further worker account on the server, verified or not, with no broker of their own: a copy of seed user 3. */
    private void newWorker(String phone, int verified) {
        // The copy is a new map, so the seed row of user 3 stays untouched; dropping id keeps user
        // 3's id off the new account.
        Map<String, Object> user = new LinkedHashMap<>(server.db.find("users", 3));
        user.remove("id");
        user.put("telphone", phone);
        user.put("user_phone", phone);
        // The WeChat ids are cleared so the new account shares no binding with user 3.
        user.put("openid", null);
        user.put("unionid", null);
        user.put("is_verified", verified);
        user.put("broker_id", 0);
        server.db.insert("users", user);
    }

    /** A second tap on a button that takes one tap a second. */
    private static void pause() {
        try {
            // Both the wall clock (by sleeping) and the main looper's clock are moved 1.1 seconds,
            // so more than a second has passed on either clock the button's check reads.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Waits for the label, then keeps only digits and points. For example, "最高可提现 12.30 元" becomes
     * "12.30" and parses to 12.3, so the label must hold a single number.
     */
    private static double highest(EarningsWithdrawActivity withdraw) {
        TextView highest = withdraw.findViewById(R.id.tv_withdraw_highest);
        waitFor(() -> highest.getText().toString().contains("最高可提现"));
        return Double.parseDouble(highest.getText().toString().replaceAll("[^0-9.]", ""));
    }

    /**
     * Returns the same activity, so calls can chain into next.
     */
    private static Activity started(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    /**
     * The code view wraps its field; the first EditText child is returned, and a missing one fails
     * the test.
     */
    private static EditText codeInput(Activity activity) {
        ViewGroup input = activity.findViewById(R.id.vc_inputview);
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof EditText) {
                return (EditText) input.getChildAt(i);
            }
        }
        throw new AssertionError("no code field");
    }

    /**
     * Writes a 40×30 JPEG at quality 90 into the cache directory, replacing proof.jpg on each
     * call.
     */
    private File photo() throws IOException {
        File file = new File(context().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Mine → the share-earn entry → the dashboard lists 上岗收益; its type switch lists the share-earn incomes instead. */
    @Test
    public void shareEarnEntryOpensDashboardWhoseTypeSwitchShowsShareEarnIncomes() {
        loginWorker("13800000001");
        // the share-earn income (赵强 referred) falls in this month, whatever the day the test runs
        server.db.find("incomes", 3).put("created_at", server.db.find("incomes", 4).get("created_at"));
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "李明"));
        main.findViewById(R.id.ll_mine_earnings).performClick();
        MineEarningsActivity earnings = next(main, MineEarningsActivity.class);
        // The default list shows the 上岗收益 income and not the share-earn referral.
        waitFor(() -> shows(earnings, "+100.00元"));
        assertFalse(shows(earnings, "赵强"));

        earnings.findViewById(R.id.ll_earnings_type).performClick();
        // The type menu is a PopupWindow, found as the application's latest one.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(types.isShowing());
        tap(types.getContentView(), "分享赚收益");
        assertFalse(types.isShowing());
        // Waiting for both conditions shows the switch replaced the list instead of adding to it.
        waitFor(() -> shows(earnings, "赵强") && !shows(earnings, "+100.00元"));
        assertTrue(shows(earnings, "+10.00元"));
        assertEquals("分享赚收益", ((TextView) earnings.findViewById(R.id.tv_earnings_type)).getText().toString());
    }
}
