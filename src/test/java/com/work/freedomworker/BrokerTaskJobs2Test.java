package com.work.freedomworker;

import static com.work.freedomworker.BrokerTaskJobsTest.broTask;
import static com.work.freedomworker.BrokerTaskJobsTest.num;
import static com.work.freedomworker.BrokerTaskJobsTest.rowShows;
import static com.work.freedomworker.BrokerTaskJobsTest.rowWith;
import static com.work.freedomworker.BrokerTaskJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.work.freedomworker.activity.broker.BrokerBusinessTaskDetailActivity;
import com.work.freedomworker.activity.broker.BrokerReplaceApplyActivity;
import com.work.freedomworker.activity.broker.BrokerTaskDetailActivity;
import com.work.freedomworker.activity.broker.BrokerTaskReleaseActivity;
import com.work.freedomworker.activity.broker.BrokerTaskShareActivity;
import com.work.freedomworker.fragment.HomeFragment;
import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.StubServer;

/** The broker's tasks B6-B10 and the rules they rest on (helpers in BrokerTaskJobsTest). */
@Config(qualifiers = "w411dp-h2400dp")
public class BrokerTaskJobs2Test extends AppTest {

    private final BrokerTaskJobsTest jobs = new BrokerTaskJobsTest();
    private Map<String, List<Map<String, Object>>> saved;

    @Before
    public void keepServerState() {
        saved = BrokerTaskJobsTest.snapshot();
    }

    @After
    public void restoreServerState() {
        settle(); // answers still on their way land in this test, not in the next one
        BrokerTaskJobsTest.restore(saved);
    }

    /** B6: an accepted task is published under my own title; the mistake: an empty title is refused. */
    @Test
    public void acceptedTaskIsPublishedAsMyOwnCopy() {
        loginBroker();
        BrokerTaskDetailActivity detail = jobs.openAccepted("仓库分拣员");
        waitFor(() -> shows(detail, "去发布"));
        detail.findViewById(R.id.ll_task_detail_accpet).performClick();
        BrokerTaskReleaseActivity release = next(detail, BrokerTaskReleaseActivity.class);
        EditText title = release.findViewById(R.id.et_broker_task_name);
        assertEquals("仓库分拣员", title.getText().toString());
        title.setText("");
        release.findViewById(R.id.ll_task_detail_accpet).performClick();
        assertEquals("请输入任务名称", toast());

        title.setText("仓库分拣员（经纪人直招）");
        release.findViewById(R.id.ll_task_detail_accpet).performClick();
        waitFor(release::isFinishing);
        assertEquals("发布成功！", toast());
        Map<String, Object> bt = broTask(5);
        assertEquals(1, num(bt.get("is_trash")));
        assertEquals("仓库分拣员（经纪人直招）", bt.get("title"));
    }

    /** B7: applicants are confirmed on duty, withdrawn from duty, marked as no-shows and taken out of the queue. */
    @Test
    public void applicantsAreManaged() {
        Map<String, Object> liMing = apply(1, 2, 1), wangFang = apply(5, 1, 0); // the task was full when he was confirmed: he waits in the queue
        loginBroker();
        BrokerTaskDetailActivity detail = jobs.openAccepted("周末餐厅服务员（李明经纪推荐）");
        RecyclerView list = detail.findViewById(R.id.recycler_list);
        waitFor(() -> rowShows(list, "王芳", "确认上岗") && rowShows(list, "李明", "撤回队列"));

        control(list, "李明");
        waitFor(() -> rowShows(list, "李明", "确认上岗"));
        assertEquals("撤回成功！", toast());
        assertEquals(1, num(liMing.get("apply_status")));

        control(list, "王芳");
        waitFor(() -> rowShows(list, "王芳", "撤回上岗"));
        assertEquals("上岗成功！", toast());
        assertEquals(2, num(wangFang.get("apply_status")));

        control(list, "王芳");
        waitFor(() -> rowShows(list, "王芳", "鸽子标记"));
        assertEquals("撤回上岗成功！", toast());
        assertEquals(5, num(wangFang.get("apply_status")));

        control(list, "王芳");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您确认将【王芳】标记为鸽子用户吗？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_delete_ok).performClick();
        waitFor(() -> "标记成功！".equals(toast()));
        Map<String, Object> mark = server.db.findBy("blacklist", "user_id", 2);
        assertEquals("601", Db.str(mark.get("bro_task_id")));
    }

    /** B8: workers are applied for on a published task, on a chosen time; the mistake: no worker picked. */
    @Test
    public void workersAreAppliedForOnAChosenTime() throws InterruptedException {
        loginBroker();
        BrokerTaskDetailActivity detail = jobs.openAccepted("商超周末促销员");
        waitFor(() -> detail.findViewById(R.id.tv_task_replace_apply).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_task_replace_apply).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm) != null);
        Dialog pick = ShadowDialog.getLatestDialog();
        pick.findViewById(R.id.btn_dialog_confirm).performClick();
        assertEquals("请选择求职者", toast());

        RecyclerView days = pick.findViewById(R.id.recycler_dialog_worktime);
        waitFor(() -> days.getChildCount() > 0 && ((RecyclerView) days.getChildAt(0).findViewById(R.id.recycler_dialog_work_time)).getChildCount() > 0);
        ((RecyclerView) days.getChildAt(0).findViewById(R.id.recycler_dialog_work_time)).getChildAt(0).findViewById(R.id.tv_level).performClick();
        assertEquals("选择工作时间（1）", ((TextView) pick.findViewById(R.id.tv_timer)).getText().toString());

        pick.findViewById(R.id.tv_worker_add).performClick();
        BrokerReplaceApplyActivity workers = next(detail, BrokerReplaceApplyActivity.class);
        RecyclerView rows = workers.findViewById(R.id.recycler_list);
        waitFor(() -> rowWith(rows, "赵强（赵强）") != null);
        assertTrue(rowWith(rows, "李明（李明）") == null); // he has applied already
        rowWith(rows, "赵强（赵强）").performClick();
        workers.findViewById(R.id.tv_apply_confirm).performClick();
        assertTrue(workers.isFinishing());
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(workers).getResultIntent());
        assertEquals("求职者选择（1）", ((TextView) pick.findViewById(R.id.tv_worker)).getText().toString());

        Thread.sleep(1000); // the confirm button takes one tap a second
        pick.findViewById(R.id.btn_dialog_confirm).performClick();
        waitFor(() -> "报名成功！".equals(toast()));
        Map<String, Object> apply = null;
        for (Map<String, Object> a : server.db.where("applies", "user_id", 3)) {
            if (Db.same(a.get("task_id"), 3)) {
                apply = a;
            }
        }
        assertEquals(1, num(apply.get("broker_id")));
        assertEquals(1, num(apply.get("apply_status")));
        waitFor(() -> rowShows(detail.findViewById(R.id.recycler_list), "赵强", "确认上岗"));
    }

    /**
     * B9 (a screen nothing starts, opened as its starter does): it lists my workers from the server and checks the
     * pick. The send itself was removed from the code (it only reads each worker's im_user), so nothing is sent.
     */
    @Test
    public void sendToWorkersListsMyWorkersAndChecksThePick() {
        loginBroker();
        BrokerReplaceApplyActivity send = start(BrokerReplaceApplyActivity.class);
        RecyclerView rows = send.findViewById(R.id.recycler_list);
        waitFor(() -> rowWith(rows, "赵强（赵强）") != null && rowWith(rows, "王芳（王芳）") != null);
        send.findViewById(R.id.tv_apply_confirm).performClick();
        assertEquals("请选择求职者", toast());

        ((EditText) send.findViewById(R.id.et_task)).setText("无此人");
        ((SmartRefreshLayout) send.findViewById(R.id.smartrefresh)).autoRefresh();
        waitFor(() -> rowWith(rows, "赵强（赵强）") == null);
        send.findViewById(R.id.tv_apply_confirm).performClick();
        assertEquals("当前没有求职者", toast());
    }

    /** B10 (a screen nothing starts, opened as its starter does): a merchant job is grabbed, then shared. */
    @Test
    public void merchantJobIsGrabbedThenShared() {
        server.db.table("mch_grabs").removeIf(g -> Db.same(g.get("broker_id"), 1) && Db.same(g.get("mch_task_id"), 1));
        loginBroker();
        startMain(0); // the broker home keeps the broker's profile, which this screen reads
        Intent intent = new Intent(context(), BrokerBusinessTaskDetailActivity.class);
        intent.putExtra("taskId", 1);
        intent.putExtra("islist", false);
        BrokerBusinessTaskDetailActivity detail = start(BrokerBusinessTaskDetailActivity.class, intent);
        waitFor(() -> shows(detail, "一键抢单（奖金 20元/人）"));
        assertTrue(shows(detail, "火锅店周末服务员"));
        assertTrue(shows(detail, "老码头火锅(徐汇店)"));

        detail.findViewById(R.id.ll_task_detail_accpet).performClick();
        waitFor(() -> shows(detail, "分享任务"));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("火锅店周末服务员", ((TextView) tips.findViewById(R.id.tv_task_title)).getText().toString());
        assertFalse(server.db.where("mch_grabs", "mch_task_id", 1).isEmpty());

        tips.findViewById(R.id.ivbtn_dialog_close).performClick();
        int shares = server.db.where("broker_shares", "task_id", "1").size();
        detail.findViewById(R.id.ll_task_detail_accpet).performClick();
        next(detail, BrokerTaskShareActivity.class);
        waitFor(() -> server.db.where("broker_shares", "task_id", "1").size() == shares + 1);
    }

    /** A 402 answer (an unknown broker token) on the broker home and tasks tabs switches back to the worker side. */
    @Test
    public void expiredBrokerLoginSwitchesBackToTheWorkerSide() {
        for (int tab : new int[]{0, 1}) {
            loginBroker();
            SpUtils.updateBrokerToken(context(), "broker-expired");
            MainActivity main = startMain(tab);
            waitFor(() -> SpUtils.getLoginPlatform(context()) == 1);
            assertTrue(ShadowToast.showedToast("登录信息过期，请重新进入"));
            waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof HomeFragment);
        }
    }

    /** Giving up a task somebody is on duty for asks first; cancel keeps it, confirm gives it up. */
    @Test
    public void givingUpATaskWithWorkersOnDutyAsksFirst() {
        apply(1, 2, 0);
        loginBroker();
        BrokerTaskDetailActivity detail = jobs.openAccepted("周末餐厅服务员（李明经纪推荐）");
        waitFor(() -> shows(detail, "放弃任务"));
        detail.findViewById(R.id.ll_task_detail_ignore).performClick();
        // The loading dialog shows first; the question comes with the check's answer.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_ok) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("已有兼职者被录用！确定放弃任务吗？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_delete_cancel).performClick();
        settle();
        assertEquals(1, num(broTask(1).get("is_trash")));

        detail.findViewById(R.id.ll_task_detail_ignore).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_ok).performClick();
        waitFor(() -> shows(detail, "已放弃"));
        assertEquals(0, num(broTask(1).get("is_trash")));
    }

    /** Confirming a worker marked as a no-show asks first (the on-duty check); cancel keeps him waiting. */
    @Test
    public void confirmingAMarkedWorkerAsksFirst() throws InterruptedException {
        apply(5, 1, 0);
        server.db.insert("blacklist", StubServer.map("broker_id", 1, "user_id", 2, "bro_task_id", 601));
        loginBroker();
        BrokerTaskDetailActivity detail = jobs.openAccepted("周末餐厅服务员（李明经纪推荐）");
        RecyclerView list = detail.findViewById(R.id.recycler_list);
        waitFor(() -> rowShows(list, "王芳", "确认上岗"));
        control(list, "王芳");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_broker_pigeon) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.tv_broker_pigeon)).getText().toString().startsWith("【鸽子用户】：王芳"));
        ask.findViewById(R.id.tv_cancel).performClick();
        settle();
        assertEquals(1, num(server.db.find("applies", 5).get("apply_status")));

        control(list, "王芳");
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        waitFor(() -> "上岗成功！".equals(toast()));
        assertEquals(2, num(server.db.find("applies", 5).get("apply_status")));
    }

    /** Puts the seeded application in this state (apply_status, queued) and gives it. */
    private static Map<String, Object> apply(int id, int status, int queued) {
        Map<String, Object> a = server.db.find("applies", id);
        a.put("apply_status", status);
        a.put("queued", queued);
        return a;
    }

    /** Taps the control button of the applicant row of this name. */
    private static void control(RecyclerView list, String name) {
        rowWith(list, name).findViewById(R.id.tv_task_apply_info_control).performClick();
    }
}
