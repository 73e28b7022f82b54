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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.work.freedomworker.activity.broker.BrokerBannerDetailActivity;
import com.work.freedomworker.activity.broker.BrokerHomeTaskFiltrateActivity;
import com.work.freedomworker.activity.broker.BrokerTaskDetailActivity;
import com.work.freedomworker.activity.broker.BrokerTaskFiltrateActivity;
import com.work.freedomworker.activity.broker.BrokerTaskShareActivity;
import com.work.freedomworker.fragment.BrokerTasksFragment;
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

/**
 * The broker's tasks B1-B5, on the broker side of worker 1 (broker 1). Each test puts the server's task
 * tables back as it found them. A tall screen lets the lists lay out all their rows.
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

    /** B1: the hall lists the server's tasks; a keyword search narrows it; accepting a row is kept by the server. */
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

    /** B1's mistake: a filter whose end date is before its start is not taken. */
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

    /** B1's filter: a bare decimal point as an award is not taken; a new province drops the city of the old one. */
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

    /** B2: a campaign banner lists its tasks from the server; a row is accepted there; a row opens its detail. */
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

    /** B3: a task of the hall is reviewed, accepted (then offered for publishing) and given up. */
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

    /** B3: ignoring drops the task from the hall; the mistake: the buttons of a paused task do nothing. */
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
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> rowWith(list, "超市理货员（长期）") != null && rowWith(list, "后厨帮厨（日结）") == null);
    }

    /** B3: a task taken off the server after the hall listed it: its detail never comes, and the buttons and a pull do nothing. */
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
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) detail.findViewById(R.id.smartrefresh)).autoRefresh();
        settle();
        assertNull(broTask(2));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** B4's mistake: an award that is only a decimal point is told, and the filter stays open. */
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

    /** B4: the tabs of my accepted tasks list what the server keeps under each state; a row opens the task. */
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

    /** B5: sharing a published task shows the server's poster (task, broker, phone); WeChat is missing here; the poster is saved as a picture. */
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

    // ------------------------------------------------------------------ helpers (also used by BrokerTaskJobs2Test)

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
}
