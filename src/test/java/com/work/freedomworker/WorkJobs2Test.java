package com.work.freedomworker;

import static com.work.freedomworker.WorkJobsTest.click;
import static com.work.freedomworker.WorkJobsTest.dialog;
import static com.work.freedomworker.WorkJobsTest.find;
import static com.work.freedomworker.WorkJobsTest.login;
import static com.work.freedomworker.WorkJobsTest.myJobs;
import static com.work.freedomworker.WorkJobsTest.shown;
import static com.work.freedomworker.WorkJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.work.freedomworker.activity.AppraiseEditActivity;
import com.work.freedomworker.activity.EarningsWithdrawActivity;
import com.work.freedomworker.activity.InvoiceCoucherActivity;
import com.work.freedomworker.activity.TaskFiltrateActivity;
import com.work.freedomworker.activity.TaskFinishActivity;
import com.work.freedomworker.activity.WorkAttendanceActivity;
import com.work.freedomworker.activity.WorkingInstructionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Applying and working, part 2: W16 my jobs, W17 clock in, W18 pay records, W19 rating, W20 receipts, W21 instructions. */
public class WorkJobs2Test extends AppTest {

    private Map<String, List<Map<String, Object>>> kept;

    @Before
    public void keepServerState() {
        kept = WorkJobsTest.snapshot();
    }

    @After
    public void putServerStateBack() {
        WorkJobsTest.restore(kept);
    }

    @Test
    public void w16MyJobsShowsTheApplicationsByTabAndFilter() {
        login("13800000001");
        server.db.find("applies", 1).put("apply_status", 2);
        server.db.find("applies", 2).put("apply_status", 1);
        server.db.find("applies", 3).put("apply_status", 6);
        List<Map<String, Object>> mine = server.db.where("applies", "user_id", 1);
        MainActivity main = myJobs(startMain(0));
        RecyclerView list = main.findViewById(R.id.recycler_list);
        waitFor(() -> shows(main, "商超周末促销员"));
        assertEquals(mine.stream().filter(a -> Db.same(a.get("apply_status"), 1)).count(), list.getAdapter().getItemCount());
        main.findViewById(R.id.tv_already).performClick();
        waitFor(() -> shows(main, "周末餐厅服务员") && !shows(main, "商超周末促销员"));
        main.findViewById(R.id.tv_finish).performClick();
        waitFor(() -> shows(main, "门店收银员") && !shows(main, "周末餐厅服务员"));
        main.findViewById(R.id.tv_all).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == mine.size());

        // The filter: work dates from today on.
        main.findViewById(R.id.ll_task_filtrate).performClick();
        TaskFiltrateActivity filter = next(main, TaskFiltrateActivity.class);
        filter.findViewById(R.id.tv_filtrate_startdate).performClick();
        pickDate(0);
        // Mistake: an end date before the start date.
        filter.findViewById(R.id.tv_filtrate_enddate).performClick();
        pickDate(-1);
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        assertEquals("结束日期不能小于开始日期", lastToast());
        assertFalse(filter.isFinishing());
        filter.findViewById(R.id.tv_filtrate_enddate).performClick();
        pickDate(2);
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        assertTrue(filter.isFinishing());
        Intent picked = shadowOf(filter).getResultIntent();
        assertEquals(LocalDate.now().toString(), picked.getStringExtra("workTimeStart"));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Only the jobs whose work dates reach today or later stay (the past 门店收银员 goes).
        long current = mine.stream().filter(a -> server.db.find("tasks", a.get("task_id")).get("work_end_date").toString()
                .compareTo(LocalDate.now().toString()) >= 0).count();
        assertTrue(current < mine.size());
        waitFor(() -> list.getAdapter().getItemCount() == current);
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_task_filtrate_count)).getText().toString());
    }

    /** W16 on a first start, with no position kept yet: the Task tab lists my jobs once the phone is located. */
    @Test
    public void w16FirstStartListsMyJobsOnceLocated() {
        login("13800000001");
        MainActivity main = startMain(1);
        waitFor(() -> shows(main, "商超周末促销员"));
    }

    @Test
    public void w17ClockInIsDecidedByTheServerFromTheJobsPlace() {
        login("13800000003");
        server.db.table("applies").removeIf(a -> Db.same(a.get("user_id"), 3) && Db.same(a.get("task_id"), 2));
        Map<String, Object> job = server.db.insert("applies", new HashMap<>(Map.of("user_id", 3, "task_id", 2, "publish_task_id", 2,
                "job_task_id", 2, "apply_status", 2, "queued", 0, "work_date", List.of(LocalDate.now().toString()), "created_at", "2024-01-01 10:00:00")));
        // 300 m north of the kitchen: near enough for the card, outside the job's 200 m clock-in radius.
        phoneAt(31.1878 + 0.0027, 121.4366);
        try {
            MainActivity main = myJobs(startMain(0));
            main.findViewById(R.id.btn_work_attendance).performClick();
            WorkAttendanceActivity attendance = next(main, WorkAttendanceActivity.class);
            // Today's cards, one a page: the kitchen job is dragged into view.
            RecyclerView cards = attendance.findViewById(R.id.recyclerview_work_detail);
            waitFor(() -> cards.getAdapter().getItemCount() == 2);
            cards.scrollBy(cards.getWidth(), 0);
            waitFor(() -> shows(attendance, "后厨帮厨") && shows(attendance, "已进入打卡范围内"));
            View card = card(attendance, "后厨帮厨");
            assertTrue(card.isEnabled());
            card.performClick();
            waitFor(() -> showing(R.id.tv_confirm) != null);
            assertTrue(server.db.where("attendances", "wk_job_id", job.get("id")).isEmpty());
            showing(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();

            // At the kitchen: the next position fix comes, and the clock-in succeeds.
            phoneAt(31.1878, 121.4366);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            nextTap();
            card(attendance, "后厨帮厨").performClick();
            waitFor(() -> showing(R.id.tv_withdraw_now) != null);
            Map<String, Object> clock = server.db.where("attendances", "wk_job_id", job.get("id")).get(0);
            assertTrue(clock.get("clock_start_time").toString().length() > 0);
            waitFor(() -> shows(attendance, "已打卡") && shows(attendance, "下班打卡"));
            showing(R.id.tv_withdraw_now).findViewById(R.id.tv_withdraw_now).performClick();
            assertEquals(2, next(attendance, EarningsWithdrawActivity.class).getIntent().getIntExtra("type", 0));
        } finally {
            System.clearProperty("freedomworker.lat");
            System.clearProperty("freedomworker.lng");
        }
    }

    @Test
    public void w17DenyingLocationExplainsThePermission() {
        login("13800000001");
        MainActivity main = myJobs(startMain(0));
        shadowOf((Application) context()).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        main.findViewById(R.id.btn_work_attendance).performClick();
        WorkAttendanceActivity attendance = next(main, WorkAttendanceActivity.class);
        settle();
        // The system's question is answered "deny" (it went through the screen in front when asked).
        Activity asker = shadowOf(attendance).getLastRequestedPermission() != null ? attendance : main;
        ShadowActivity.PermissionsRequest ask = shadowOf(asker).getLastRequestedPermission();
        assertEquals("android.permission.ACCESS_FINE_LOCATION", ask.requestedPermissions[0]);
        asker.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{-1, -1});
        assertTrue(shown("当前功能需要定位权限"));
    }

    @Test
    public void w18FinishedJobShowsItsPayRecords() {
        TaskFinishActivity finished = openFinishedJob();
        RecyclerView records = finished.findViewById(R.id.recycler_list);
        waitFor(() -> records.getChildCount() == 2);
        assertEquals(List.of(WorkJobsTest.day(-10), "225.5元", WorkJobsTest.day(-9), "200.0元"), texts(records));
        assertTrue(shows(finished, "门店收银员"));
        assertFalse(shows(finished, "暂无数据"));
    }

    @Test
    public void w19RatingAFinishedJobIsKept() {
        TaskFinishActivity finished = openFinishedJob();
        server.db.find("applies", 3).put("is_comment", 0);
        int comments = server.db.table("comments").size();
        // Nothing starts the rating screen: it is opened with the finished job its callers hold.
        Intent intent = new Intent(context(), AppraiseEditActivity.class).putExtra("taskEntry", finished.getIntent().getSerializableExtra("taskEntry"));
        AppraiseEditActivity rate = start(AppraiseEditActivity.class, intent);
        assertTrue(shows(rate, "味道餐饮"));
        View commit = rate.findViewById(R.id.tv_appraise_content_commit);
        commit.performClick();
        assertEquals("请评分", toast());
        // Mistake: one star and no reason.
        ((RatingBar) rate.findViewById(R.id.ratingbar)).setRating(1f);
        nextTap();
        commit.performClick();
        assertEquals("请填写差评原因", toast());

        ((RatingBar) rate.findViewById(R.id.ratingbar)).setRating(4f);
        assertTrue(shows(rate, "极好"));
        ((EditText) rate.findViewById(R.id.et_appraise_content)).setText("店长很照顾新人");
        ((CheckBox) rate.findViewById(R.id.cb_nick_agree)).setChecked(true);
        nextTap();
        commit.performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        assertTrue(rate.isFinishing());
        Map<String, Object> comment = server.db.table("comments").get(comments);
        assertEquals("店长很照顾新人", comment.get("review_content"));
        assertEquals(8, comment.get("rating"));
        assertEquals("李**", comment.get("username"));
        assertEquals(1, server.db.find("applies", 3).get("is_comment"));
    }

    @Test
    public void w20ExpenseReceiptsAreUploadedAndSubmitted() throws Exception {
        login("13800000001");
        Map<String, Object> apply = server.db.find("applies", 3);
        apply.put("ticket_submitted", 1);
        apply.put("ticket_audit_status", 2);
        apply.put("ticket_reject_reason", "交通票据不清晰，请重新上传");
        server.db.table("tickets").removeIf(t -> Db.same(t.get("apply_job_id"), 3) && !Db.same(t.get("type"), 2));
        // Nothing starts the receipts screen: it is opened with the apply id its callers would pass.
        Intent intent = new Intent(context(), InvoiceCoucherActivity.class);
        intent.putExtra("id", 3);
        InvoiceCoucherActivity receipts = start(InvoiceCoucherActivity.class, intent);
        waitFor(() -> shows(receipts, "未通过原因：交通票据不清晰"));
        View commit = receipts.findViewById(R.id.tv_coucher_commit);
        commit.performClick();
        assertTrue(shows(receipts, "确认提交"));

        // Mistake: submitting without a lesson-fee receipt.
        nextTap();
        commit.performClick();
        assertEquals("请上传课酬费用凭证", toast());

        // The lesson fee: the add cell opens the image selector, which hands back the picked path.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView lessonFee = receipts.findViewById(R.id.recycler_coucher_class_fee);
        waitFor(() -> lessonFee.getChildCount() == 1);
        lessonFee.getChildAt(0).findViewById(R.id.iv_qualification_add).performClick();
        Intent selector = shadowOf(receipts).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        File picture = WorkJobsTest.writePng(new File(receipts.getCacheDir(), "lesson_fee.png"));
        Intent picked = new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, new ArrayList<>(List.of(picture.getPath())));
        shadowOf(receipts).receiveResult(selector, Activity.RESULT_OK, picked);
        waitFor(() -> lessonFee.getAdapter().getItemCount() == 2);

        nextTap();
        commit.performClick();
        waitFor(() -> shown("确定提交所有凭证吗？"));
        dialog().findViewById(R.id.tv_delete_ok).performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        waitFor(receipts::isFinishing);
        List<Map<String, Object>> kept = server.db.where("tickets", "apply_job_id", 3);
        assertEquals(2, kept.size());
        assertTrue(kept.stream().anyMatch(t -> Db.same(t.get("type"), 1) && t.get("voucher_url").toString().length() > 0));
        assertEquals(0, apply.get("ticket_audit_status"));
    }

    @Test
    public void w21WorkInstructionsAnswerQuestionsAndTaskCards() {
        login("13800000001");
        int logs = server.db.where("qa_logs", "user_id", 1).size();
        // Nothing starts the assistant: it is opened from the host as is (it takes no extras).
        WorkingInstructionActivity chat = start(WorkingInstructionActivity.class);
        waitFor(() -> shows(chat, "工资什么时候发？") && shows(chat, "上岗打卡"));
        EditText input = chat.findViewById(R.id.et_input);

        // Mistake: sending empty text.
        enter(input);
        assertEquals("请输入内容", toast());

        input.setText("忘记打卡怎么办");
        enter(input);
        waitFor(() -> shows(chat, "请联系你的经纪人补录考勤。"));
        assertEquals(logs + 2, server.db.where("qa_logs", "user_id", 1).size());

        // Send a task card: the picker lists my current jobs; the company's questions come back.
        chat.findViewById(R.id.iv_send).performClick();
        waitFor(() -> shown("商超周末促销员"));
        Dialog picker = dialog();
        View row = find(picker.getWindow().getDecorView(), "商超周末促销员");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_task_status).performClick();
        waitFor(() -> server.db.where("qa_logs", "user_id", 1).stream().anyMatch(l -> Db.same(l.get("content_format"), 3)));
        assertFalse(picker.isShowing());
        waitFor(() -> shows(chat, "报名后多久能录用？"));
    }

    // ------------------------------------------------------------------ helpers

    /** The finished job (apply 3, 门店收银员) of 李明, opened from my jobs' 已完成 tab, with its two paid days. */
    TaskFinishActivity openFinishedJob() {
        login("13800000001");
        server.db.find("applies", 3).put("apply_status", 6);
        server.db.table("attendances").removeIf(a -> Db.same(a.get("wk_job_id"), 3));
        server.db.insert("attendances", new HashMap<>(Map.of("user_id", 1, "wk_job_id", 3, "job_task_id", 8, "task_id", 8,
                "attend_date", LocalDate.now().minusDays(10).toString(), "reality_salary", 225.5)));
        server.db.insert("attendances", new HashMap<>(Map.of("user_id", 1, "wk_job_id", 3, "job_task_id", 8, "task_id", 8,
                "attend_date", LocalDate.now().minusDays(9).toString(), "reality_salary", 200.0)));
        MainActivity main = myJobs(startMain(0));
        main.findViewById(R.id.tv_finish).performClick();
        waitFor(() -> shows(main, "门店收银员"));
        click(main, "门店收银员");
        return next(main, TaskFinishActivity.class);
    }

    /** Waits out the app's guard against double taps (a second tap within 1 s is dropped), as a user's next tap would. */
    static void nextTap() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Enter key on the input. */
    static void enter(EditText input) {
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** In the open date wheel: the shown year moved by the given years, then OK. */
    static void pickDate(int years) {
        WheelPicker year = dialog().getWindow().findViewById(R.id.mWheelPicker_1);
        year.setSelectedItemPosition(year.getCurrentItemPosition() + years);
        dialog().getWindow().findViewById(R.id.ok).performClick();
    }

    /** The dialog up that holds the view (the latest may be a loading one over it). */
    static Dialog showing(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    /** Where the location stand-in says the phone is. */
    static void phoneAt(double lat, double lng) {
        System.setProperty("freedomworker.lat", String.valueOf(lat));
        System.setProperty("freedomworker.lng", String.valueOf(lng));
    }

    /** The clock-in button of the attendance card of the job. */
    static View card(Activity attendance, String title) {
        View label = find(attendance.getWindow().getDecorView(), title);
        View row = label;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.rel_clock_info);
    }
}
