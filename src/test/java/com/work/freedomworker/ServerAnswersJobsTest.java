package com.work.freedomworker;

import static com.work.freedomworker.FindWorkJobsTest.column;
import static com.work.freedomworker.FindWorkJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.activity.ActivityRegisterAcitivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.LoginPhoneActivity;
import com.work.freedomworker.activity.LoginPhoneGetcodeActivity;
import com.work.freedomworker.activity.MineLevelActivity;
import com.work.freedomworker.activity.OccupationStatusActivity;
import com.work.freedomworker.activity.SharePosterActivity;
import com.work.freedomworker.activity.TalentCodeScoreDetailActivity;
import com.work.freedomworker.activity.TalentCodeWholeActivity;
import com.work.freedomworker.activity.TaskCenterActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.activity.TaskShareActivity;
import com.work.freedomworker.activity.broker.BrokerMineLevelActivity;
import com.work.freedomworker.activity.broker.BrokerTaskFiltrateActivity;
import com.work.freedomworker.fragment.BrokerTasksFragment;
import com.work.freedomworker.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** The server replacement answers from the request and the stored state, as the screens show it. */
@Config(qualifiers = "w411dp-h2400dp")
public class ServerAnswersJobsTest extends AppTest {

    /** The default tab lists the city's jobs newest first; a time-of-day or a settlement filter alone narrows them. */
    @Test
    public void homeFeedNewestFirstAndTimeAndSettlementFilters() {
        MainActivity main = startMain(0);
        RecyclerView feed = main.findViewById(R.id.recycler_task_square);
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        assertEquals(FindWorkJobsTest.NEWEST_SHANGHAI, column(feed, R.id.tv_task_square_title));

        filter(main, 2, -1); // 下午
        waitFor(() -> column(feed, R.id.tv_task_square_title).equals(List.of("展会引导员")));
        filter(main, 0, 0); // 不限, 日结
        waitFor(() -> column(feed, R.id.tv_task_square_title).equals(List.of("后厨帮厨（日结）", "门店收银员")));
    }

    /** The job detail, from the feed or from my applications, is as far as the position the app sent last. */
    @Test
    public void jobDetailDistanceFromTheLastPositionSent() {
        loginWorker("13800000001");
        MainActivity main = startMain(0);
        RecyclerView feed = main.findViewById(R.id.recycler_task_square);
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        row(feed, column(feed, R.id.tv_task_square_title).indexOf("商超周末促销员")).findViewById(R.id.ll_item).performClick();
        TaskDetailActivity detail = next(main, TaskDetailActivity.class);
        waitFor(() -> shows(detail, "商超周末促销员"));
        assertEquals("距离 5.1km", text(detail, R.id.tv_task_detail_distance));

        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(1).performClick();
        RecyclerView mine = main.findViewById(R.id.recycler_list);
        waitFor(() -> BrokerTaskJobsTest.rowWith(mine, "商超周末促销员") != null);
        BrokerTaskJobsTest.rowWith(mine, "商超周末促销员").performClick();
        TaskDetailActivity applied = next(main, TaskDetailActivity.class);
        assertTrue(applied.getIntent().getBooleanExtra("islist", false));
        waitFor(() -> shows(applied, "商超周末促销员"));
        assertEquals("距离 5.1km", text(applied, R.id.tv_task_detail_distance));
    }

    /** An account made at the first SMS login has no occupation status yet, so the home tab asks for one. */
    @Test
    public void newAccountIsAskedForItsOccupationStatus() {
        MainActivity main = startMain(3);
        LoginActivity login = next(main, LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        login.findViewById(R.id.ll_login_phone).performClick();
        LoginPhoneActivity phone = next(login, LoginPhoneActivity.class);
        ((CheckBox) phone.findViewById(R.id.cb_login_phone_agree)).setChecked(true);
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("13900002601");
        phone.findViewById(R.id.ll_login_phone_getcode).performClick();
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        LoginPhoneGetcodeActivity getcode = next(phone, LoginPhoneGetcodeActivity.class);
        ViewGroup input = getcode.findViewById(R.id.vc_inputview);
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof EditText) {
                ((EditText) input.getChildAt(i)).setText(server.sms.lastCode("13900002601"));
            }
        }
        waitFor(() -> SpUtils.getLoginStatus(context()));

        MainActivity home = startMain(0);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        OccupationStatusActivity status = next(home, OccupationStatusActivity.class);
        assertEquals(0, status.getIntent().getIntExtra("status", -1));
    }

    /** The talent profile and the score detail show the same computed score, and the detail what is still to gain. */
    @Test
    public void talentProfileAndScoreDetailShowTheComputedScore() {
        loginWorker("13800000001");
        Intent intent = new Intent(context(), TalentCodeWholeActivity.class)
                .putExtra("id", 1).putExtra("token", SpUtils.getToken(context()));
        TalentCodeWholeActivity whole = start(TalentCodeWholeActivity.class, intent);
        waitFor(() -> !text(whole, R.id.tv_talent_code_score).isEmpty());
        assertEquals("140", text(whole, R.id.tv_talent_code_score));

        whole.findViewById(R.id.rl_talent_code_score).performClick();
        TalentCodeScoreDetailActivity detail = next(whole, TalentCodeScoreDetailActivity.class);
        waitFor(() -> !text(detail, R.id.tv_talent_code_score).isEmpty());
        assertEquals("140.0", text(detail, R.id.tv_talent_code_score));
        assertTrue(shows(detail, "完善更多信息最多还可以获得10.0分"));
    }

    /** In my tasks' filter, 已暂停 lists only my accepted tasks that are paused, 进行中 only the others. */
    @Test
    public void acceptedTasksPausedAndRunningFilters() {
        // Broker 1 also published 超市理货员（长期）, which its company has paused.
        server.db.insert("broker_tasks", StubServer.map("broker_id", 1, "task_id", 4, "is_trash", 1, "accept_time", StubServer.now()));
        loginBroker();
        SpUtils.updatePersonalGuide(context(), true);
        SpUtils.updateFirstEntered(context(), false);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(1).performClick();
        settle();
        main.findViewById(R.id.tv_all).performClick();
        waitFor(() -> shows(main, "超市理货员（长期）") && shows(main, "商超周末促销员"));

        pickStatus(c, R.id.tv_filtrate_stop);
        waitFor(() -> !shows(main, "商超周末促销员"));
        assertTrue(shows(main, "超市理货员（长期）"));
        pickStatus(c, R.id.tv_filtrate_conduct);
        waitFor(() -> shows(main, "商超周末促销员") && !shows(main, "超市理货员（长期）"));
    }

    /**
     * The broker's level reads its experience against the next level's threshold; the worker's level rules
     * are the two the screen titles, counted from the user's finished jobs.
     */
    @Test
    public void levelThresholdsAndRulesFromTheUsersRecords() {
        loginBroker();
        SpUtils.updateLoginStatus(context(), true);
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_level).performClick();
        BrokerMineLevelActivity broker = next(main, BrokerMineLevelActivity.class);
        waitFor(() -> shows(broker, "720/1500"));
        assertTrue(shows(broker, "经验值达1500可升级钻石"));

        SpUtils.updateLoginPlatform(context(), 1);
        MainActivity worker = startMain(3);
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        worker.findViewById(R.id.ll_level).performClick();
        MineLevelActivity level = next(worker, MineLevelActivity.class);
        waitFor(() -> shows(level, "720/1500") && shows(level, "累计完成5次任务"));
        RecyclerView rules = level.findViewById(R.id.recycler_mine_level);
        assertEquals(List.of("累计完成5次任务", "累计完成3类不同任务"), column(rules, R.id.tv_mine_level_task_title));
        assertEquals(List.of("1/5", "1/3"), column(rules, R.id.tv_mine_level_task_progress));
    }

    /** The task centre's 完成一次兼职 follows the user's finished jobs and 分享任务 the user's shares. */
    @Test
    public void taskCentreCountsFinishedJobsAndShares() {
        loginWorker("13800000001");
        MainActivity main = startMain(3);
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        main.findViewById(R.id.ll_mine_activity_center).performClick();
        ActivityController<TaskCenterActivity> c = Robolectric.buildActivity(TaskCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        TaskCenterActivity centre = c.get();
        waitFor(() -> operate(centre, "分享任务") != null);
        assertEquals("已完成", operate(centre, "完成一次兼职"));
        assertEquals("去完成", operate(centre, "分享任务"));

        // The user shares one of the task's jobs (its poster) and comes back.
        PointsJobsTest.item(centre, "分享任务").findViewById(R.id.tv_activity_operate).performClick();
        c.pause().stop();
        TaskShareActivity share = next(centre, TaskShareActivity.class);
        waitFor(() -> PointsJobsTest.item(share, "商超周末促销员") != null);
        PointsJobsTest.tap(PointsJobsTest.item(share, "商超周末促销员"));
        TaskDetailActivity job = next(share, TaskDetailActivity.class);
        waitFor(() -> shows(job, "商超周末促销员"));
        job.findViewById(R.id.iv_share).performClick();
        next(job, SharePosterActivity.class);
        settle();
        c.restart().start().resume();
        waitFor(() -> "已完成".equals(operate(centre, "分享任务")));
    }

    /** A user the server keeps on the blacklist is told so on any item of the new-user activity. */
    @Test
    public void blacklistedUserIsToldOnTheNewUserActivity() {
        loginWorker("13800000003");
        MainActivity main = startMain(3);
        waitFor(() -> SpUtils.getPersonalBean(context()) != null && shows(main, "赵强"));
        main.findViewById(R.id.iv_mine_register_acitivity).performClick();
        ActivityRegisterAcitivity activity = next(main, ActivityRegisterAcitivity.class);
        RecyclerView items = activity.findViewById(R.id.recycler_activity);
        waitFor(() -> items.getAdapter().getItemCount() > 0);
        row(items, 0).findViewById(R.id.tv_activity_operate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您已有2次被录用但未按时出工的行为，无法继续参与活动。"));
    }

    // ------------------------------------------------------------------ helpers

    /** The home filter dialog: the time-of-day row at time, the settlement row at settlement (-1: none tapped), confirmed. */
    private static void filter(MainActivity main, int time, int settlement) {
        main.findViewById(R.id.ll_filtrate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.recycler_dialog_filtrate_worktime), time).findViewById(R.id.tv_level).performClick();
        if (settlement >= 0) {
            row(dialog.findViewById(R.id.recycler_dialog_filtrate_clearingform), settlement).findViewById(R.id.tv_level).performClick();
        }
        dialog.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
    }

    /** My tasks' filter screen with only this status tapped; its answer reaches the tab as the user comes back. */
    private static void pickStatus(ActivityController<MainActivity> c, int status) {
        MainActivity main = c.get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrokerTasksFragment) {
                f.getView().findViewById(R.id.ll_task_filtrate).performClick(); // the broker home has one too
            }
        }
        BrokerTaskFiltrateActivity filter = next(main, BrokerTaskFiltrateActivity.class);
        filter.findViewById(status).performClick();
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        c.pause().stop();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        c.restart().start().resume();
    }

    /** The operate button's text of the task-centre item with this name (null if not laid out). */
    private static String operate(Activity activity, String name) {
        View item = PointsJobsTest.item(activity, name);
        return item == null ? null : ((TextView) item.findViewById(R.id.tv_activity_operate)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
