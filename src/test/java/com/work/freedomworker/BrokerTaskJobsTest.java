package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.work.freedomworker.activity.broker.BrokerBannerDetailActivity;
import com.work.freedomworker.activity.broker.BrokerBusinessTaskDetailActivity;
import com.work.freedomworker.activity.broker.BrokerHomeTaskFiltrateActivity;
import com.work.freedomworker.activity.broker.BrokerReplaceApplyActivity;
import com.work.freedomworker.activity.broker.BrokerTaskDetailActivity;
import com.work.freedomworker.activity.broker.BrokerTaskFiltrateActivity;
import com.work.freedomworker.activity.broker.BrokerTaskReleaseActivity;
import com.work.freedomworker.activity.broker.BrokerTaskShareActivity;
import com.work.freedomworker.fragment.BrokerTasksFragment;
import com.work.freedomworker.fragment.HomeFragment;
import com.work.freedomworker.model.LocModel;
import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.StubServer;

/**
 * The broker's tasks and the rules they rest on, on the broker side of worker 1 (broker 1). Each test puts
 * the server's task tables back as it found them. A tall screen lets the lists lay out all their rows.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class BrokerTaskJobsTest extends AppTest {

    static final String[] TABLES = {"broker_tasks", "task_ignores", "applies", "blacklist", "mch_grabs", "broker_shares"};
    private Map<String, List<Map<String, Object>>> saved;

    @Before
    public void keepServerState() {
        saved = snapshot();
    }

    @After
    public void restoreServerState() {
        settle(); // answers still on their way land in this test, not in the next one
        restore(saved);
    }

    /** The hall lists the server's tasks; a keyword search narrows it; accepting a row is kept by the server. */
    @Test
    public void hallListsSearchesAndAcceptsFromTheList() {
        forget(2);
        loginBroker();
        SpUtils.updatePersonalGuide(context(), true);
        SpUtils.updateFirstEntered(context(), false);
        SpUtils.putLatLng(context(), new LocModel()); // the hall reloads on return only once a location is kept
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        waitFor(() -> shows(main, "后厨帮厨（日结）") && shows(main, "仓库分拣员"));
        RecyclerView list = main.findViewById(R.id.recycler_task_square);
        View row = rowWith(list, "后厨帮厨（日结）");
        assertTrue(texts(row).contains("接任务 15/小时/人"));

        main.findViewById(R.id.ll_search).performClick();
        BrokerHomeTaskFiltrateActivity filter = next(main, BrokerHomeTaskFiltrateActivity.class);
        ((EditText) filter.findViewById(R.id.et_task)).setText("帮厨");
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        assertTrue(filter.isFinishing());
        c.pause().stop(); // the filter screen covered the hall; its answer arrives before the hall shows again
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        c.restart().start().resume();
        waitFor(() -> !shows(main, "仓库分拣员"));
        row = rowWith(list, "后厨帮厨（日结）");

        row.findViewById(R.id.tv_task_accpet).performClick();
        waitFor(() -> "接受成功！".equals(toast()));
        assertEquals(2, num(broTask(2).get("is_trash")));
        waitFor(() -> rowShows(list, "后厨帮厨（日结）", "已接受"));
    }

    /** A hall filter whose end date is before its start is not taken. */
    @Test
    public void hallFilterRefusesAnEndDateBeforeTheStart() {
        loginBroker();
        MainActivity main = startMain(0);
        main.findViewById(R.id.ll_task_filtrate).performClick();
        BrokerHomeTaskFiltrateActivity filter = next(main, BrokerHomeTaskFiltrateActivity.class);
        filter.findViewById(R.id.tv_filtrate_startdate).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelPicker year = picker.findViewById(R.id.mWheelPicker_1);
        year.setSelectedItemPosition(year.getCurrentItemPosition() + 1);
        picker.findViewById(R.id.ok).performClick();
        filter.findViewById(R.id.tv_filtrate_enddate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        assertEquals("结束日期不能小于开始日期", toast());
        assertFalse(filter.isFinishing());
    }

    /** The hall's filter: a bare decimal point as an award is not taken; a new province drops the city of the old one. */
    @Test
    public void hallFilterRefusesABarePointAndDropsTheCityOfAnotherProvince() throws InterruptedException {
        loginBroker();
        MainActivity main = startMain(0);
        main.findViewById(R.id.ll_task_filtrate).performClick();
        BrokerHomeTaskFiltrateActivity filter = next(main, BrokerHomeTaskFiltrateActivity.class);
        ((EditText) filter.findViewById(R.id.et_filtrate_award_min)).setText(".");
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        assertEquals("请输入正确的金额", toast());
        assertFalse(filter.isFinishing());

        ((EditText) filter.findViewById(R.id.et_filtrate_award_min)).setText("0");
        pickArea(filter, R.id.tv_filtrate_province, "广东省");
        pickArea(filter, R.id.tv_filtrate_city, "广州市");
        Thread.sleep(1000); // the label takes one tap a second
        pickArea(filter, R.id.tv_filtrate_province, "北京市");
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("110000", result.getStringExtra("provinceCode"));
        assertNull(result.getStringExtra("cityCode"));
    }

    /** Opens the area picker of the label and taps the name in it. */
    private static void pickArea(Activity filter, int label, String name) {
        filter.findViewById(label).performClick();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> WorkJobsTest.find(root, name) != null);
        View row = WorkJobsTest.find(root, name);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** A campaign banner lists its tasks from the server; a row is accepted there; a row opens its detail. */
    @Test
    public void bannerListsItsTasksAcceptsAndOpensOne() {
        forget(6);
        loginBroker();
        MainActivity main = startMain(0);
        ViewGroup banner = main.findViewById(R.id.bv_advertising);
        waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        BrokerBannerDetailActivity campaign = next(main, BrokerBannerDetailActivity.class);
        waitFor(() -> shows(campaign, "快递打包员（学生专区）"));
        assertTrue(shows(campaign, "经纪人冲单季"));
        RecyclerView list = campaign.findViewById(R.id.recycler_list);
        rowWith(list, "快递打包员（学生专区）").findViewById(R.id.tv_task_accpet).performClick();
        waitFor(() -> "接受成功！".equals(toast()));
        assertNotNull(broTask(6));
        
        waitFor(() -> rowShows(list, "快递打包员（学生专区）", "已接受"));

        rowWith(list, "周末餐厅服务员（李明经纪推荐）").performClick();
        BrokerTaskDetailActivity detail = next(campaign, BrokerTaskDetailActivity.class);
        waitFor(() -> shows(detail, "分享任务"));
    }

    /** A task of the hall is reviewed, accepted (then offered for publishing) and given up. */
    @Test
    public void taskIsAcceptedThenGivenUp() {
        forget(2);
        loginBroker();
        MainActivity main = startMain(0);
        RecyclerView list = main.findViewById(R.id.recycler_task_square);
        waitFor(() -> rowWith(list, "后厨帮厨（日结）") != null);
        rowWith(list, "后厨帮厨（日结）").performClick();
        BrokerTaskDetailActivity detail = next(main, BrokerTaskDetailActivity.class);
        waitFor(() -> shows(detail, "接受任务"));
        assertTrue(shows(detail, "15.00元"));

        detail.findViewById(R.id.ll_task_detail_accpet).performClick();
        waitFor(() -> shows(detail, "去发布"));
        assertEquals("接受成功！", toast());
        assertEquals(2, num(broTask(2).get("is_trash")));

        detail.findViewById(R.id.ll_task_detail_ignore).performClick();
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.CHINA).format(new java.util.Date());
        waitFor(() -> shows(detail, "您于" + today + "已放弃"));
        assertEquals("任务放弃成功！", toast());
        assertEquals(0, num(broTask(2).get("is_trash")));
    }

    /** Ignoring drops the task from the hall; the buttons of a paused task do nothing. */
    @Test
    public void taskIsIgnoredAndPausedTaskButtonsDoNothing() {
        forget(2);
        forget(4);
        loginBroker();
        MainActivity main = startMain(0);
        RecyclerView list = main.findViewById(R.id.recycler_task_square);
        waitFor(() -> rowWith(list, "超市理货员（长期）") != null);
        rowWith(list, "超市理货员（长期）").performClick();
        BrokerTaskDetailActivity paused = next(main, BrokerTaskDetailActivity.class);
        waitFor(() -> shows(paused, "任务已暂停"));
        ShadowToast.reset();
        paused.findViewById(R.id.ll_task_detail_accpet).performClick();
        paused.findViewById(R.id.ll_task_detail_ignore).performClick();
        settle();
        assertNull(toast());
        assertNull(broTask(4));
        assertTrue(server.db.where("task_ignores", "task_id", 4).isEmpty());

        rowWith(list, "后厨帮厨（日结）").performClick();
        BrokerTaskDetailActivity detail = next(main, BrokerTaskDetailActivity.class);
        waitFor(() -> shows(detail, "后厨帮厨（日结）"));
        detail.findViewById(R.id.ll_task_detail_ignore).performClick();
        waitFor(detail::isFinishing);
        assertEquals("任务已忽略", toast());
        assertFalse(server.db.where("task_ignores", "task_id", 2).isEmpty());
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> rowWith(list, "超市理货员（长期）") != null && rowWith(list, "后厨帮厨（日结）") == null);
    }

    /** A task taken off the server after the hall listed it: its detail never comes, and the buttons and a pull do nothing. */
    @Test
    public void taskGoneBeforeItsDetailCameButtonsDoNothing() {
        forget(2);
        loginBroker();
        MainActivity main = startMain(0);
        RecyclerView list = main.findViewById(R.id.recycler_task_square);
        waitFor(() -> rowWith(list, "后厨帮厨（日结）") != null);
        server.db.remove("tasks", 2);
        rowWith(list, "后厨帮厨（日结）").performClick();
        BrokerTaskDetailActivity detail = next(main, BrokerTaskDetailActivity.class);
        waitFor(() -> "任务不存在".equals(toast()));
        detail.findViewById(R.id.ll_task_detail_accpet).performClick();
        detail.findViewById(R.id.ll_task_detail_ignore).performClick();
        detail.findViewById(R.id.ll_task_detail_businessaddress).performClick();
        ((SmartRefreshLayout) detail.findViewById(R.id.smartrefresh)).autoRefresh();
        settle();
        assertNull(broTask(2));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** My tasks' filter: an award that is only a decimal point is told, and the filter stays open. */
    @Test
    public void filterAwardThatIsNoNumberIsTold() {
        loginBroker();
        MainActivity main = startMain(1);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrokerTasksFragment) {
                f.getView().findViewById(R.id.ll_task_filtrate).performClick(); // the broker home has one too
            }
        }
        BrokerTaskFiltrateActivity filter = next(main, BrokerTaskFiltrateActivity.class);
        ((EditText) filter.findViewById(R.id.et_filtrate_award_min)).setText(".");
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        assertEquals("请输入正确的金额", toast());
        assertFalse(filter.isFinishing());
    }

    /** The tabs of my accepted tasks list what the server keeps under each state; a row opens the task. */
    @Test
    public void acceptedTasksTabsShowTheServerState() {
        loginBroker();
        MainActivity main = startMain(1);
        waitFor(() -> shows(main, titleOf(firstBroTask(2))));
        for (Map<String, Object> bt : server.db.where("broker_tasks", "broker_id", 1)) {
            assertEquals(num(bt.get("is_trash")) == 2, shows(main, titleOf(bt)));
        }
        main.findViewById(R.id.tv_giveup).performClick();
        waitFor(() -> shows(main, "门店收银员") && !shows(main, titleOf(firstBroTask(2))));
        main.findViewById(R.id.tv_released).performClick();
        waitFor(() -> shows(main, "周末餐厅服务员（李明经纪推荐）") && shows(main, "商超周末促销员") && !shows(main, "门店收银员"));

        EditText search = main.findViewById(R.id.et_task);
        search.setText("促销");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !shows(main, "周末餐厅服务员（李明经纪推荐）"));
        RecyclerView list = main.findViewById(R.id.recycler_list);
        rowWith(list, "商超周末促销员").performClick();
        Intent open = shadowOf(main).peekNextStartedActivity();
        assertEquals(602, open.getIntExtra("taskId", 0));
        BrokerTaskDetailActivity detail = next(main, BrokerTaskDetailActivity.class);
        waitFor(() -> shows(detail, "分享任务"));
    }

    /** Sharing a published task shows the server's poster (task, broker, phone); WeChat is missing here; the poster is saved as a picture. */
    @Test
    public void sharePosterShowsServerInfoAndTellsWhenWeChatIsMissing() {
        loginBroker();
        BrokerTaskDetailActivity detail = openAccepted("周末餐厅服务员（李明经纪推荐）");
        waitFor(() -> shows(detail, "分享任务"));
        detail.findViewById(R.id.ll_task_detail_accpet).performClick();
        BrokerTaskShareActivity share = next(detail, BrokerTaskShareActivity.class);
        waitFor(() -> shows(share, "李明经纪"));
        assertTrue(shows(share, "周末餐厅服务员（李明经纪推荐）"));
        assertTrue(shows(share, "13800000001"));
        assertTrue(shows(share, "上海市徐汇区"));
        share.findViewById(R.id.ll_share_wechat).performClick();
        waitFor(() -> "手机上微信版本不支持分享功能".equals(toast()));

        shadowOf(share.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.ll_share_save).performClick();
        waitFor(() -> toast().startsWith("图片已保存至"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "todaytalent");
        assertTrue(folder.listFiles()[0].length() > 0);
    }

    // ------------------------------------------------------------------ helpers (also used by other tests)

    /** Opens my accepted task of this title from the tasks tab (all states). */
    BrokerTaskDetailActivity openAccepted(String title) {
        MainActivity main = startMain(1);
        main.findViewById(R.id.tv_all).performClick();
        RecyclerView list = main.findViewById(R.id.recycler_list);
        waitFor(() -> rowWith(list, title) != null);
        rowWith(list, title).performClick();
        BrokerTaskDetailActivity detail = next(main, BrokerTaskDetailActivity.class);
        waitFor(() -> shows(detail, title));
        return detail;
    }

    /** Broker 1 has not accepted or ignored this task (as in a fresh hall). */
    static void forget(int taskId) {
        synchronized (server.db) {
            server.db.table("broker_tasks").removeIf(bt -> Db.same(bt.get("broker_id"), 1) && Db.same(bt.get("task_id"), taskId));
            server.db.table("task_ignores").removeIf(i -> Db.same(i.get("broker_id"), 1) && Db.same(i.get("task_id"), taskId));
        }
    }

    static Map<String, Object> broTask(Object taskId) {
        for (Map<String, Object> bt : server.db.where("broker_tasks", "task_id", taskId)) {
            if (Db.same(bt.get("broker_id"), 1)) {
                return bt;
            }
        }
        return null;
    }

    private static Map<String, Object> firstBroTask(int isTrash) {
        for (Map<String, Object> bt : server.db.where("broker_tasks", "broker_id", 1)) {
            if (num(bt.get("is_trash")) == isTrash) {
                return bt;
            }
        }
        throw new AssertionError("no task of broker 1 with is_trash " + isTrash);
    }

    private static String titleOf(Map<String, Object> bt) {
        Object own = bt.get("title");
        return own != null ? own.toString() : server.db.find("tasks", bt.get("task_id")).get("title").toString();
    }

    static int num(Object o) {
        return (int) Double.parseDouble(Db.str(o));
    }

    /** The laid-out row of the list that shows this text, or null. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String t : texts(list.getChildAt(i))) {
                if (t.equals(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    static boolean rowShows(RecyclerView list, String title, String text) {
        View row = rowWith(list, title);
        return row != null && texts(row).contains(text);
    }

    /** The text of the latest toast, plain or with the app's own layout. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> all = texts(t.getView());
        return all.isEmpty() ? "" : all.get(0);
    }

    static Map<String, List<Map<String, Object>>> snapshot() {
        Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
        synchronized (server.db) {
            for (String name : TABLES) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : server.db.table(name)) {
                    rows.add(new LinkedHashMap<>(row));
                }
                out.put(name, rows);
            }
        }
        return out;
    }

    static void restore(Map<String, List<Map<String, Object>>> saved) {
        synchronized (server.db) {
            for (Map.Entry<String, List<Map<String, Object>>> e : saved.entrySet()) {
                server.db.table(e.getKey()).clear();
                server.db.table(e.getKey()).addAll(e.getValue());
            }
        }
    }

    /** An accepted task is published under my own title; an empty title is refused. */
    @Test
    public void acceptedTaskIsPublishedAsMyOwnCopy() {
        loginBroker();
        BrokerTaskDetailActivity detail = openAccepted("仓库分拣员");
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

    /** Applicants are confirmed on duty, withdrawn from duty, marked as no-shows and taken out of the queue. */
    @Test
    public void applicantsAreManaged() {
        Map<String, Object> liMing = apply(1, 2, 1), wangFang = apply(5, 1, 0); // the task was full when he was confirmed: he waits in the queue
        loginBroker();
        BrokerTaskDetailActivity detail = openAccepted("周末餐厅服务员（李明经纪推荐）");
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

    /** Workers are applied for on a published task, on a chosen time; confirming with no worker picked is refused. */
    @Test
    public void workersAreAppliedForOnAChosenTime() throws InterruptedException {
        loginBroker();
        BrokerTaskDetailActivity detail = openAccepted("商超周末促销员");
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
     * The send-to-workers screen (a screen nothing starts, opened as its starter does): it lists my workers from
     * the server and checks the pick. The send itself was removed from the code (it only reads each worker's
     * im_user), so nothing is sent.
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

    /** The merchant job screen (a screen nothing starts, opened as its starter does): a merchant job is grabbed, then shared. */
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
        BrokerTaskDetailActivity detail = openAccepted("周末餐厅服务员（李明经纪推荐）");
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
        BrokerTaskDetailActivity detail = openAccepted("周末餐厅服务员（李明经纪推荐）");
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
