/*
 * Points and rewards are tested end to end. Each test signs in a worker with worker(), opens the
 * Mine tab with startMain(3), taps through the screens and uses waitFor until the expected text
 * shows. It then checks both the screen and the rows in server.db. The maps those rows come back
 * as show the server's later changes, so a test can read a worker's points again after the app
 * acts. The static helpers worker, number, item and tap are also imported by other tests, and
 * drain settles queued work after every test.
 */
package com.work.freedomworker;

import static com.work.freedomworker.TalentJobsTest.clickAfterPause;
import static com.work.freedomworker.TalentJobsTest.newWorker;
import static com.work.freedomworker.TalentJobsTest.text;
import static com.work.freedomworker.TalentJobsTest.toast;
import static com.work.freedomworker.TalentJobsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.work.freedomworker.activity.ActivityRegisterAcitivity;
import com.work.freedomworker.activity.BrowseAwardListActivity;
import com.work.freedomworker.activity.ExchangeRecordActivity;
import com.work.freedomworker.activity.GoodsDetailActivity;
import com.work.freedomworker.activity.IntegralDetailActivity;
import com.work.freedomworker.activity.IntegralShopActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.LuckyDrawActivity;
import com.work.freedomworker.activity.MineIntegralActivity;
import com.work.freedomworker.activity.PrizeRecordActivity;
import com.work.freedomworker.activity.TaskCenterActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.activity.TaskShareActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

/** Points and rewards. */
public class PointsJobsTest extends AppTest {

    /** Mine → sign in today: the server keeps it and pays the day's points; a second tap does nothing. */
    @Test
    public void dailySignInPaysPointsOnce() {
        // The map is the new worker's server row; its point field is read again after the sign-in
        // to learn what the server paid.
        Map<String, Object> user = worker("13800000002");
        MainActivity main = startMain(3);
        // Both texts must show, so the profile and the sign-in state have loaded before the
        // starting balance of 50 is read.
        waitFor(() -> shows(main, "立刻签到") && shows(main, "王芳"));
        assertEquals("50", text(main, R.id.tv_mine_integral));
        main.findViewById(R.id.tv_mine_signin).performClick();
        waitFor(() -> shows(main, "已签到"));
        assertTrue(toasted("签到成功"));
        long point = number(user.get("point"));
        // The day's payment may be 5 or 10 on top of the starting 50, so either 55 or 60 is
        // accepted, and later checks compare against whichever it was.
        assertTrue(point == 55 || point == 60);
        // The Mine tab's balance has to catch up with the server's figure, for example "55", not
        // just change.
        waitFor(() -> text(main, R.id.tv_mine_integral).equals(String.valueOf(point)));
        assertEquals(1, server.db.where("signins", "user_id", user.get("id")).size());

        // The second tap must leave one signin row and the same balance, so a repeat sign-in on
        // the same day pays nothing.
        clickAfterPause(main.findViewById(R.id.tv_mine_signin));
        settle();
        assertEquals(1, server.db.where("signins", "user_id", user.get("id")).size());
        assertEquals(point, number(user.get("point")));
    }

    /** Mine → my points shows the balance, tasks and goods; the log lists the server's entries by tab; the rules page. */
    @Test
    public void pointsBalanceAndLog() {
        // This signs in the seed user itself rather than a copy. The login status is then set by
        // hand, as worker() does for copies.
        loginWorker("13800000001");
        SpUtils.updateLoginStatus(context(), true);
        // The seed user's row supplies the balance the points screen must show.
        Map<String, Object> me = server.db.findBy("users", "telphone", "13800000001");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "李明"));
        main.findViewById(R.id.ll_mine_integral).performClick();
        MineIntegralActivity integral = next(main, MineIntegralActivity.class);
        // Waiting for a non-empty balance keeps the comparison below from running against the
        // blank field shown before the answer arrives.
        waitFor(() -> shows(integral, "绑定支付宝") && shows(integral, "蓝牙耳机") && !text(integral, R.id.tv_integral).isEmpty());
        assertEquals(String.valueOf(number(me.get("point"))), text(integral, R.id.tv_integral));

        integral.findViewById(R.id.ll_integral_detail).performClick();
        IntegralDetailActivity detail = next(integral, IntegralDetailActivity.class);
        // A "+5" income entry and a "-50" spend entry together show that the first tab lists both
        // kinds.
        waitFor(() -> shows(detail, "每日签到") && shows(detail, "+5") && shows(detail, "-50"));
        clickTab(detail, "支出");
        // The spend page is read through its own fragment view. The window's texts would also
        // include the other pages of the pager.
        ViewPager pages = detail.findViewById(R.id.vp_task);
        View spent = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2).getView();
        waitFor(() -> texts(spent).contains("积分抽奖"));
        // The spend tab must not list the sign-in, which is income.
        assertFalse(texts(spent).contains("每日签到"));

        integral.findViewById(R.id.ll_integral_rule).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so the rules page is
        // looked for only after this tap.
        Intent rules = shadowOf(integral).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        // The extras are matched as one printed text, so the page name is found whatever key
        // carries it.
        assertTrue(String.valueOf(rules.getExtras()).contains("05-integral_rule.html"));
    }

    /**
     * Task centre → following the official account (saving the QR code needs the storage permission)
     * pays points; a share task lists the server's shareable jobs and opens one.
     */
    @Test
    public void taskCentreFollowAndShareTasks() {
        Map<String, Object> user = worker("13800000002");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "立刻签到") && shows(main, "王芳"));
        main.findViewById(R.id.ll_mine_activity_center).performClick();
        TaskCenterActivity centre = next(main, TaskCenterActivity.class);
        // The worker copied from 13800000002 starts with the 50 points seen in the sign-in test.
        // That starting balance is what the 70 below is measured against.
        waitFor(() -> shows(centre, "新手任务") && shows(centre, "绑定银行卡"));
        ((RecyclerView) centre.findViewById(R.id.recycler_task_center)).scrollToPosition(1);
        waitFor(() -> item(centre, "关注公众号") != null);

        item(centre, "关注公众号").findViewById(R.id.tv_activity_operate).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        // The QR code is there to save once it has loaded and shows.
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        // The save is tried only once the image has a drawable and a width.
        waitFor(() -> code.getDrawable() != null && code.getWidth() > 0);
        qr.findViewById(R.id.iv_save).performClick();
        // Without the storage permission the save is refused with this toast, and no points are
        // paid.
        assertEquals("请先去授权权限后再保存图片", toast());
        // The permission is granted through the application's shadow, so the same button is tapped
        // again with nothing else changed.
        shadowOf(centre.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.findViewById(R.id.iv_save).performClick();
        // point_subscribe set to 1 is the server's mark that the follow task is done; the toast
        // confirms that the file was written.
        waitFor(() -> Integer.valueOf(1).equals(user.get("point_subscribe")) && toast().startsWith("图片已保存至"));
        // 50 before the follow plus the 20 the follow pays gives 70.
        assertEquals(70L, number(user.get("point")));

        item(centre, "分享任务").findViewById(R.id.tv_activity_operate).performClick();
        TaskShareActivity share = next(centre, TaskShareActivity.class);
        waitFor(() -> shows(share, "商超周末促销员"));
        // The kitchen job exists on the server but is not shareable, so it must not be listed.
        assertFalse(shows(share, "后厨帮厨（日结）"));
        // tap() finds the row's listener even when it sits on a child view.
        tap(item(share, "商超周末促销员"));
        Intent detail = shadowOf(share).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /**
     * Mall → a good → exchange: raising the quantity past the points is told; the exchange takes the
     * points and stock on the server; the record lists it and copies its code.
     */
    @Test
    public void mallExchangeAndRecords() {
        Map<String, Object> user = worker("13800000003");
        // Good 2 costs 300, the whole balance of this worker, which makes a quantity of 2 too
        // much.
        Map<String, Object> good = server.db.find("goods", 2);
        // The stock before the exchange, compared later to check that exactly one was taken.
        long stock = number(good.get("balance"));
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "赵强"));
        main.findViewById(R.id.iv_mine_integral).performClick();
        IntegralShopActivity shop = next(main, IntegralShopActivity.class);
        waitFor(() -> item(shop, "视频会员月卡") != null);
        assertEquals("300", text(shop, R.id.tv_integral));
        tap(item(shop, "视频会员月卡"));
        GoodsDetailActivity detail = next(shop, GoodsDetailActivity.class);
        waitFor(() -> shows(detail, "我的积分：300"));
        assertEquals("视频会员月卡", text(detail, R.id.tv_goods_detail_name));

        detail.findViewById(R.id.tv_goods_detail_exchange).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Quantity starts at 1; plus would make it 2, costing 600 of 300 points, so it is refused
        // with a toast.
        confirm.findViewById(R.id.btn_dialog_plus).performClick();
        assertEquals("不能再加了，积分不足", toast());
        ((EditText) confirm.findViewById(R.id.et_dialog_num)).setText("2");
        confirm.findViewById(R.id.tv_dialog_exchange).performClick();
        assertEquals("积分不够", toast());
        ((EditText) confirm.findViewById(R.id.et_dialog_num)).setText("1");
        // At quantity 1 the exchange costs all 300 points, leaving 0, and stock drops by one.
        confirm.findViewById(R.id.tv_dialog_exchange).performClick();
        // Success opens a second dialog holding the link to the records; waiting for a dialog
        // other than confirm keeps the old one from matching.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.tv_torecord) != null);
        assertEquals(0L, number(user.get("point")));
        assertEquals(stock - 1, number(good.get("balance")));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_torecord).performClick();
        ExchangeRecordActivity records = next(detail, ExchangeRecordActivity.class);
        waitFor(() -> item(records, "视频会员月卡") != null);
        // The order row supplies the pickup code the record must show after "提取码：".
        Map<String, Object> order = server.db.where("goods_orders", "user_id", user.get("id")).get(0);
        assertTrue(shows(records, "提取码：" + order.get("receive_passwd")));
        item(records, "视频会员月卡").findViewById(R.id.tv_exchange_copyurl).performClick();
        assertEquals("复制成功！", toast());
    }

    /** In the mall's exchange dialog plus stops before the total passes the points (800 points, 300 a good: 2, not 3). */
    @Test
    public void mallPlusStopsBeforeTheTotalPassesThePoints() {
        worker("13800000001");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "李明"));
        main.findViewById(R.id.iv_mine_integral).performClick();
        IntegralShopActivity shop = next(main, IntegralShopActivity.class);
        waitFor(() -> item(shop, "视频会员月卡") != null);
        // The list row's own exchange button opens the quantity dialog without going through the
        // detail screen.
        item(shop, "视频会员月卡").findViewById(R.id.tv_exchange).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // With 800 points at 300 each: 1 to 2 costs 600 and is allowed, 2 to 3 would cost 900 and
        // is refused.
        confirm.findViewById(R.id.btn_dialog_plus).performClick();
        confirm.findViewById(R.id.btn_dialog_plus).performClick();
        assertEquals("不能再加了，积分不足", toast());
        assertEquals("2", ((EditText) confirm.findViewById(R.id.et_dialog_num)).getText().toString());
    }

    /** Mine → lucky draw (is_online) → spin: the light stops on the prize the server drew; prize records copy its link. */
    @Test
    public void luckyDrawSpinsToServerPrizeAndRecordsIt() {
        // This worker has 800 points and each spin costs 50.
        Map<String, Object> user = worker("13800000001");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "李明"));
        main.findViewById(R.id.iv_mine_lottery).performClick();
        // The icon checks the worker before it opens the draw, so the test waits until the start
        // really happens.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        LuckyDrawActivity draw = next(main, LuckyDrawActivity.class);
        waitFor(() -> shows(draw, "我的积分:800") && shows(draw, "50积分/次") && shows(draw, "保温杯"));

        List<Map<String, Object>> won = server.db.where("prize_logs", "user_id", user.get("id"));
        // Spins until the server logs a prize, at most 8 times; 8 spins cost 400 of the 800
        // points, so the balance never runs out.
        for (int spin = 1; won.isEmpty() && spin <= 8; spin++) {
            // The lambda below needs an effectively final copy of the loop counter.
            int spun = spin;
            draw.findViewById(R.id.rl_todraw).performClick();
            // A point_logs count reaching this spin's number shows the server charged it. A
            // showing dialog with tv_toprize but no tv_prize is waited past.
            waitFor(() -> server.db.where("point_logs", "user_id", user.get("id")).size() >= spun
                    && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && (ShadowDialog.getLatestDialog().findViewById(R.id.tv_prize) != null
                        || ShadowDialog.getLatestDialog().findViewById(R.id.tv_toprize) == null));
            won = server.db.where("prize_logs", "user_id", user.get("id"));
            Dialog result = ShadowDialog.getLatestDialog();
            // With no prize logged, the result dialog must not name a prize; otherwise its prize
            // text must hold the logged name.
            if (won.isEmpty()) {
                assertEquals(null, result.findViewById(R.id.tv_prize));
            } else {
                assertTrue(texts(result.findViewById(R.id.tv_prize)).get(0).contains(String.valueOf(won.get(0).get("name"))));
            }
            // Closing the dialog makes the next spin's dialog the latest.
            result.findViewById(R.id.ivbtn_dialog_close).performClick();
        }
        assertFalse(won.isEmpty());
        long point = number(user.get("point"));
        // After the spins the screen's balance must equal the server's, whatever the prizes and
        // charges came to.
        waitFor(() -> shows(draw, "我的积分:" + point));

        draw.findViewById(R.id.ib_prize_record).performClick();
        PrizeRecordActivity records = next(draw, PrizeRecordActivity.class);
        String name = String.valueOf(won.get(0).get("name"));
        RecyclerView list = records.findViewById(R.id.recycler_list);
        // Rows of the records list exist only after layout, so the first row is read once there is
        // a child.
        waitFor(() -> list.getChildCount() > 0);
        assertTrue(String.join(" ", texts(list.getChildAt(0))).contains(name));
        list.getChildAt(0).findViewById(R.id.tv_exchange_copyurl).performClick();
        assertEquals("复制成功！", toast());
        ClipboardManager clipboard = (ClipboardManager) records.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the logged prize's receive_url on the clipboard, not the text shown in the
        // row.
        assertEquals(String.valueOf(won.get(0).get("receive_url")), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Mine → invite activity shows the server's reward figures and items; its sign-in item signs in;
     * the balance before the first shift is told; browse tasks lists jobs that open in browse mode.
     */
    @Test
    public void newUserInviteActivity() {
        // Worker 13800000002's copy, the same seed the sign-in test uses.
        Map<String, Object> user = worker("13800000002");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "立刻签到") && shows(main, "王芳"));
        main.findViewById(R.id.iv_mine_register_acitivity).performClick();
        ActivityRegisterAcitivity activity = next(main, ActivityRegisterAcitivity.class);
        waitFor(() -> item(activity, "每日签到奖励") != null);
        assertEquals("200", text(activity, R.id.tv_activity_account));
        assertEquals("2", text(activity, R.id.tv_activity_unlocked_amount));

        item(activity, "每日签到奖励").findViewById(R.id.tv_activity_operate).performClick();
        // Signing in through the activity item adds 0.5 to the unlocked amount, from 2 to 2.5, and
        // writes one signin row.
        waitFor(() -> toasted("签到成功") && shows(activity, "已完成") && text(activity, R.id.tv_activity_unlocked_amount).equals("2.5"));
        assertEquals(1, server.db.where("signins", "user_id", user.get("id")).size());

        activity.findViewById(R.id.ll_activity_balance).performClick();
        // Before the first shift the balance cannot be claimed, and a toast says so.
        assertEquals("完成首次上工后就能领取奖励了", toast());

        activity.findViewById(R.id.iv_share).performClick();
        // "(0/3)" in the label means no browse has been paid yet out of three.
        item(activity, "每日浏览奖励(0/3)").findViewById(R.id.tv_activity_operate).performClick();
        BrowseAwardListActivity browse = next(activity, BrowseAwardListActivity.class);
        waitFor(() -> item(browse, "展会引导员") != null);
        tap(item(browse, "展会引导员"));
        Intent open = shadowOf(browse).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());
        // A browse extra of 2 opens the job detail in browse mode; the list's own tap would not
        // set it otherwise.
        assertEquals(2, open.getIntExtra("browse", 0));
        // Browsing: the countdown runs once the page is dragged, then the server pays the browse.
        TaskDetailActivity task = start(TaskDetailActivity.class, open);
        waitFor(() -> shows(task, "领取奖励"));
        // The finger goes down on the reward panel and moves up (a view under it may take the first move).
        View page = task.findViewById(R.id.nestscrollview);
        View panel = task.findViewById(R.id.ll_activity_browse);
        // y is the panel's middle from its top and height; the two moves that follow drag the
        // finger up 100 and then 200 pixels.
        float y = panel.getTop() + panel.getHeight() / 2f;
        // obtain takes down time, event time, action, x, y and meta state; the event times 0, 50
        // and 100 order the gesture.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, y - 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 10, y - 200, 0));
        // idleFor moves the main looper's clock 20 seconds, so the countdown ends without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor(() -> toasted("浏览完成，获得5积分"));
        // Exactly one browses row shows that the server paid the browse once.
        assertEquals(1, server.db.where("browses", "user_id", user.get("id")).size());
    }

    /** The invite activity's rule icon and balance tapped before its figures arrive do nothing; then the rule shows. */
    @Test
    public void inviteActivityTappedBeforeItsFiguresArrive() {
        worker("13800000002");
        // The activity is started on its own, so the two taps land before its figures have loaded.
        ActivityRegisterAcitivity activity = start(ActivityRegisterAcitivity.class);
        activity.findViewById(R.id.iv_rule).performClick();
        activity.findViewById(R.id.ll_activity_balance).performClick();
        waitFor(() -> item(activity, "每日签到奖励") != null);
        // After loading, the rule icon opens a dialog whose texts include the server's configured
        // rule text.
        clickAfterPause(activity.findViewById(R.id.iv_rule));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(server.db.config().get("pull_new_rule_text")));
    }

    /**
     * Rules: the draw is closed to a level it is not for, needs enough points and may be offline; the server's
     * refusal of an exchange is shown; an expired login leads to login.
     */
    @Test
    public void drawAndMallRules() {
        // Worker 13800000002 is below the draw's levels, so the lottery icon refuses it straight
        // from the Mine tab.
        worker("13800000002");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "王芳"));
        main.findViewById(R.id.iv_mine_lottery).performClick();
        waitFor(() -> toast() != null && toast().startsWith("活动仅限【"));
        assertEquals("活动仅限【白银用户、黄金用户、钻石用户】参与", toast());

        // A second worker is signed in with its points set to 20 on the server, below the 50 a
        // spin costs.
        Map<String, Object> poor = worker("13800000003");
        poor.put("point", 20L);
        LuckyDrawActivity draw = start(LuckyDrawActivity.class);
        waitFor(() -> shows(draw, "我的积分:20") && shows(draw, "保温杯"));
        draw.findViewById(R.id.rl_todraw).performClick();
        // The draw screen shows the balance but refuses the spin because 20 is less than 50.
        waitFor(() -> "当前积分不够".equals(toast()));

        Map<String, Object> activity = server.db.find("draw_activities", 1);
        // Status 0 takes draw activity 1 offline. finally puts it back to 1 even if the wait
        // fails, so the later steps see it online again.
        activity.put("status", 0);
        try {
            // The Mine screen from the start of the test is tapped again; clickAfterPause keeps
            // this tap from being taken as a repeat of the earlier one.
            clickAfterPause(main.findViewById(R.id.iv_mine_lottery));
            waitFor(() -> "活动已下线".equals(toast()));
        } finally {
            activity.put("status", 1);
        }

        // The server refuses a good above the user's level; its reason is shown.
        poor.put("point", 1000L);
        GoodsDetailActivity good = start(GoodsDetailActivity.class, new Intent(context(), GoodsDetailActivity.class).putExtra("goodId", 4));
        waitFor(() -> shows(good, "我的积分：1000"));
        good.findViewById(R.id.tv_goods_detail_exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_exchange).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_failed_reason) != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_failed_reason)).contains("等级不足，无法兑换"));
        // The refused exchange leaves the 1000 points untouched.
        assertEquals(1000L, number(poor.get("point")));

        // With a token the server does not accept, the records screen sends the worker to login
        // and clears the stored login flag.
        SpUtils.updateToken(context(), "worker-expired");
        ExchangeRecordActivity records = start(ExchangeRecordActivity.class);
        waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SpUtils.getLoginStatus(context()));
    }

    /**
     * Runs after every test, failing ones too, so work a test left queued does not run during the
     * next one.
     */
    @After
    public void drain() {
        settle();
    }

    // ------------------------------------------------------------------ helpers

    /** A new worker copied from a seed user and logged in as after the SMS login (login status kept). */
    static Map<String, Object> worker(String fromPhone) {
        // newWorker gives the copied row. The login flag is then set, as after an SMS login, so
        // the Mine tab shows a signed-in worker.
        Map<String, Object> u = newWorker(fromPhone);
        SpUtils.updateLoginStatus(RuntimeEnvironment.getApplication(), true);
        return u;
    }

    /**
     * The server's rows hold Integer or Long values, for example a point put as 20L; going through
     * Number lets either compare as a long.
     */
    static long number(Object value) {
        return ((Number) value).longValue();
    }

    /** The innermost list row (of any list on the screen) that shows the text. */
    static View item(Activity activity, String text) {
        // The search starts at the window's decor view, so it covers every list on the screen but
        // not dialogs.
        return item(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first: a child's subtree is searched before the child itself is tested, so in nested
     * lists the innermost row wins. Hidden views and non-groups give null.
     */
    static View item(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View inner = item(child, text);
            if (inner != null) {
                return inner;
            }
            // Only direct children of a RecyclerView count as rows, and the text must equal one of
            // the row's texts exactly.
            if (view instanceof RecyclerView && texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Taps a list row where it takes taps (the row or the first of its views that has a listener). */
    static void tap(View row) {
        // Breadth-first from the row, so the shallowest visible view with a listener is clicked. A
        // row with none fails with "nothing to tap".
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(row);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getVisibility() == View.VISIBLE && v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("nothing to tap");
    }

    /** Taps the tab with the title. */
    private static void clickTab(Activity activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.tl_task);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // getText is a CharSequence, so contentEquals compares it with the title. Every tab
            // with that title is selected, the last one ending up current.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        assertNotNull(tabs);
    }
}
