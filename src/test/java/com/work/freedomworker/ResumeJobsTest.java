package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.work.freedomworker.activity.MineCurriculumVitaeActivity;
import com.work.freedomworker.activity.MineCurriculumVitaeEditActivity;
import com.work.freedomworker.activity.MineCurriculumVitaePreviewActivity;
import com.work.freedomworker.activity.OccupationStatusActivity;
import com.work.freedomworker.activity.ResumeIntroductionEditActivity;
import com.work.freedomworker.activity.ResumePersonInfoActivity;
import com.work.freedomworker.activity.ResumeRemarkEditActivity;
import com.work.freedomworker.activity.ResumeWorkCertificateActivity;
import com.work.freedomworker.activity.ResumeWorkExpListActivity;
import com.work.freedomworker.activity.ResumeWorkIntentionTimeActivity;
import com.work.freedomworker.activity.WorkIntentionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** W22–W27: the worker's résumé, from the Mine tab's "在线简历" service: view, basic facts, status, wishes, texts. */
public class ResumeJobsTest extends ResumeTestSupport {

    @Test
    public void w22ResumeShowsServerResumeWorkHistoryAndPreview() {
        Map<String, Object> u = newWorker();
        Map<String, Object> att = new LinkedHashMap<>();
        att.put("user_id", u.get("id"));
        att.put("task_id", 1);
        att.put("task_table", "tasks");
        att.put("attend_date", "2024-05-01");
        server.db.insert("attendances", att);
        Map<String, Object> exp = new LinkedHashMap<>();
        exp.put("user_id", u.get("id"));
        exp.put("company", "江南物流有限公司");
        exp.put("entry_date", "2020-01");
        exp.put("leave_date", "2021-01");
        exp.put("content", "分拣");
        exp.put("department", "仓储部");
        exp.put("position", "分拣员");
        server.db.insert("cv_work_exp", exp);

        MineCurriculumVitaeActivity resume = openResume().get();
        waitFor(() -> shows(resume, "岁·身高"));
        assertShows(resume, "李明");
        assertShows(resume, u.get("telphone") + "·26岁·身高178");
        assertShows(resume, "自由工作者");
        assertShows(resume, "周末可全天上岗");
        assertShows(resume, "叉车证");
        assertShows(resume, "促销员");

        click(resume, R.id.rl_work_exp);
        ResumeWorkExpListActivity history = follow(resume, ResumeWorkExpListActivity.class).get();
        Map<String, Object> task = server.db.find("tasks", 1);
        assertShows(history, String.valueOf(task.getOrDefault("position", task.get("position_name"))));
        assertShows(history, "2024-05-01");

        click(resume, R.id.tv_curriculum_vitae_edit);
        MineCurriculumVitaeEditActivity edit = follow(resume, MineCurriculumVitaeEditActivity.class).get();
        click(edit, R.id.tv_curriculum_vitae_preview);
        MineCurriculumVitaePreviewActivity preview = follow(edit, MineCurriculumVitaePreviewActivity.class).get();
        waitFor(() -> shows(preview, "江南物流有限公司"));
        assertShows(preview, "做事认真，有两年餐饮兼职经验。");
        assertShows(preview, "大专");
    }

    @Test
    public void w23BasicInformationKeepsTheHeight() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeActivity> resume = openResume();
        waitFor(() -> shows(resume.get(), "岁·身高178"));
        click(resume.get(), R.id.iv_info_edit);
        ResumePersonInfoActivity info = follow(resume.get(), ResumePersonInfoActivity.class).get();
        assertShows(info, "26");
        assertShows(info, "男");
        assertEquals("178", ((EditText) info.findViewById(R.id.et_resume_info_height)).getText().toString());

        type(info, R.id.et_resume_info_height, "182");
        click(info, R.id.tv_resume_info_commit);
        waitFor(info::isFinishing);
        assertToast("提交成功");
        assertEquals("182", String.valueOf(u.get("user_height")));
        back(resume);
        waitFor(() -> shows(resume.get(), "岁·身高182"));
    }

    @Test
    public void w24OccupationStatusIsKept() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeActivity> resume = openResume();
        waitFor(() -> shows(resume.get(), "自由工作者"));
        click(resume.get(), R.id.ll_occupation_status);
        OccupationStatusActivity status = follow(resume.get(), OccupationStatusActivity.class).get();
        assertEquals(View.VISIBLE, status.findViewById(R.id.iv_status_freework_select).getVisibility());

        click(status, R.id.iv_status_student);
        assertEquals(View.VISIBLE, status.findViewById(R.id.iv_status_student_select).getVisibility());
        click(status, R.id.tv_status_commit);
        waitFor(status::isFinishing);
        assertToast("修改状态成功！");
        assertEquals("2", String.valueOf(u.get("job_status")));
        back(resume);
        waitFor(() -> shows(resume.get(), "学生党"));
    }

    @Test
    public void w25JobPreferencesPositionsAndWorkDaysAreKept() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeActivity> resume = openResume();
        waitFor(() -> shows(resume.get(), "促销员"));
        click(resume.get(), R.id.rl_work_intention);
        WorkIntentionActivity intention = follow(resume.get(), WorkIntentionActivity.class).get();
        waitFor(() -> shows(intention, "帮厨"));
        assertShows(intention, "（2/3）");

        tap(intention.findViewById(R.id.recycler_work_intention_content), "帮厨");
        assertShows(intention, "（3/3）");
        tap(intention.findViewById(R.id.recycler_work_intention_content), "洗碗工");
        assertToast("最多只能选择三个求职意向！");
        assertShows(intention, "（3/3）");
        click(intention, R.id.tv_talent_commit);
        waitFor(intention::isFinishing);
        assertEquals("[111, 211, 121]", String.valueOf(numbers(u.get("job_objective_position_ids"))));

        back(resume);
        waitFor(() -> shows(resume.get(), "帮厨"));
        click(resume.get(), R.id.rl_work_intention_time);
        ResumeWorkIntentionTimeActivity days = follow(resume.get(), ResumeWorkIntentionTimeActivity.class).get();
        tap(days.getWindow().getDecorView(), "节假日");
        click(days, R.id.tv_resume_info_commit);
        waitFor(days::isFinishing);
        assertEquals("[1, 2, 3]", String.valueOf(numbers(u.get("intent_day"))));
    }

    @Test
    public void w26CertificatesAddRemoveAndRefuseADuplicate() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeActivity> resume = openResume();
        waitFor(() -> shows(resume.get(), "叉车证"));
        click(resume.get(), R.id.rl_work_certificate);
        ResumeWorkCertificateActivity certs = follow(resume.get(), ResumeWorkCertificateActivity.class).get();
        assertShows(certs, "健康证");

        click(certs, R.id.ll_work_certificate);
        Dialog add = dialogWith(R.id.et_certificate);
        ((EditText) add.findViewById(R.id.et_certificate)).setText("叉车证");
        add.findViewById(R.id.tv_confim).performClick();
        assertEquals("叉车证已存在", lastToast());

        pause();
        click(certs, R.id.ll_work_certificate);
        add = dialogWith(R.id.et_certificate);
        ((EditText) add.findViewById(R.id.et_certificate)).setText("电工证");
        assertEquals("3/32", ((TextView) add.findViewById(R.id.tv_length)).getText().toString());
        add.findViewById(R.id.tv_confim).performClick();
        settle();
        assertShows(certs, "电工证");
        RecyclerView list = certs.findViewById(R.id.recycler_work_certificate);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_minus).performClick();
        settle();
        click(certs, R.id.tv_resume_info_commit);
        waitFor(certs::isFinishing);
        assertEquals("[叉车证, 电工证]", String.valueOf(u.get("skills")));
        back(resume);
        waitFor(() -> shows(resume.get(), "电工证"));
        assertFalse(shows(resume.get(), "健康证"));
    }

    @Test
    public void w27SelfIntroductionAndRemarkAreKept() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        assertShows(edit.get(), "做事认真，有两年餐饮兼职经验。");
        click(edit.get(), R.id.rl_work_introduction);
        ResumeIntroductionEditActivity intro = follow(edit.get(), ResumeIntroductionEditActivity.class).get();
        assertEquals("做事认真，有两年餐饮兼职经验。", ((EditText) intro.findViewById(R.id.et_introduction)).getText().toString());
        type(intro, R.id.et_introduction, "");
        click(intro, R.id.tv_commit);
        assertEquals("个人介绍不能为空", lastToast());
        type(intro, R.id.et_introduction, "熟悉收银和理货。");
        click(intro, R.id.tv_commit);
        waitFor(intro::isFinishing);
        assertEquals("熟悉收银和理货。", u.get("profile"));
        back(edit);
        waitFor(() -> shows(edit.get(), "熟悉收银和理货。"));

        click(edit.get(), R.id.rl_work_remark);
        ResumeRemarkEditActivity remark = follow(edit.get(), ResumeRemarkEditActivity.class).get();
        type(remark, R.id.et_remark, "");
        click(remark, R.id.tv_commit);
        assertEquals("备注不能为空", lastToast());
        type(remark, R.id.et_remark, "只做晚班");
        click(remark, R.id.tv_commit);
        waitFor(remark::isFinishing);
        assertEquals("只做晚班", u.get("remark"));
        back(edit);
        waitFor(() -> shows(edit.get(), "只做晚班"));
    }
}

/** Ways into the résumé screens and the taps, dialogs and toasts their tests use. */
@Config(qualifiers = "h1600dp")
abstract class ResumeTestSupport extends AppTest {

    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /** A worker of its own (a copy of seed user 1 without résumé entries), signed in; its server row. */
    Map<String, Object> newWorker() {
        Map<String, Object> u = new LinkedHashMap<>(server.db.find("users", 1));
        u.remove("id");
        String phone;
        int n = 0;
        do {
            phone = "1390000" + String.format("%04d", ++n);
        } while (server.db.findBy("users", "telphone", phone) != null);
        u.put("telphone", phone);
        u.put("user_phone", phone);
        for (Map.Entry<String, Object> e : u.entrySet()) {
            if (e.getValue() instanceof List) {
                e.setValue(new ArrayList<>((List<?>) e.getValue()));
            }
        }
        server.db.insert("users", u);
        loginWorker(phone);
        return u;
    }

    /** A list the server keeps (ids, day codes) as whole-number texts. */
    static List<String> numbers(Object list) {
        List<String> out = new ArrayList<>();
        for (Object o : (List<?>) list) {
            out.add(o instanceof Number ? String.valueOf(((Number) o).longValue()) : String.valueOf(o));
        }
        return out;
    }

    /** Mine tab → service "在线简历" → the résumé view. */
    ActivityController<MineCurriculumVitaeActivity> openResume() {
        MainActivity main = startMain(3);
        RecyclerView services = main.findViewById(R.id.recycler_mine_service);
        waitFor(() -> services.findViewHolderForAdapterPosition(2) != null);
        services.findViewHolderForAdapterPosition(2).itemView.performClick();
        return follow(main, MineCurriculumVitaeActivity.class);
    }

    /** The résumé view's "编辑" → the résumé edit screen, loaded. */
    ActivityController<MineCurriculumVitaeEditActivity> openEdit() {
        MineCurriculumVitaeActivity view = openResume().get();
        waitFor(() -> shows(view, "岁·身高"));
        view.findViewById(R.id.tv_curriculum_vitae_edit).performClick();
        ActivityController<MineCurriculumVitaeEditActivity> edit = follow(view, MineCurriculumVitaeEditActivity.class);
        waitFor(() -> shows(edit.get(), "岁·身高"));
        return edit;
    }

    /** The activity the given one started, started in turn and kept by its controller. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        settle();
        return c;
    }

    /** The screen comes to the front again (the one above it closed). */
    static void back(ActivityController<?> c) {
        c.pause().stop().restart().resume();
        settle();
    }

    /** The text of the latest toast, also of the app's toasts with their own layout. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null) {
            return String.join(" ", texts(t.getView()));
        }
        return lastToast();
    }

    static void assertToast(String text) {
        String t = toast();
        assertTrue("toast " + t, t != null && t.contains(text));
    }

    static void assertShows(Activity a, String text) {
        assertTrue(text + " not in " + texts(a.getWindow().getDecorView()), shows(a, text));
    }

    /** Clicks the view of that id that listens to clicks (a list item may reuse the id). */
    static void click(Activity a, int id) {
        View v = listening(a.getWindow().getDecorView(), id);
        (v != null ? v : a.findViewById(id)).performClick();
        settle();
    }

    static View listening(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = listening(((ViewGroup) view).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the visible text under root: the nearest view that listens to clicks (the text or a parent). */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " not in " + texts(root), v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The latest dialog showing that holds a view of the given id (progress dialogs come and go meanwhile). */
    static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog with " + id);
    }

    /** In the open wheel dialog: the given rows of its wheels (1, 2, ...), then "ok". */
    static void pick(int... rows) {
        Dialog d = dialogWith(R.id.mWheelPicker_1);
        int[] wheels = {R.id.mWheelPicker_1, R.id.mWheelPicker_2};
        for (int i = 0; i < rows.length; i++) {
            ((WheelPicker) d.findViewById(wheels[i])).setSelectedItemPosition(rows[i]);
        }
        d.findViewById(R.id.ok).performClick();
        settle();
    }

    /** Row of a year on the résumé's year wheels (60 years back up to this year, then "至今"). */
    static int year(int y) {
        return y - (YEAR - 60);
    }

    /** Taps the "确定" of the latest confirmation dialog (ABDialog). */
    static void confirm() {
        dialogWith(R.id.tv_delete_ok).findViewById(R.id.tv_delete_ok).performClick();
        settle();
    }

    /** Lets a second pass, so a view that took a click takes another (OnMultiClickListener, on the wall clock). */
    static void pause() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
