/*
 * Résumé screens are tested end to end. Each test makes its own worker with newWorker, reaches the
 * résumé view or its edit screen with openResume or openEdit, and drives the screens with click,
 * type, tap and pick. It then checks the worker's server row or the résumé tables alongside the
 * screen. follow builds the next activity from the intent the previous one started and keeps its
 * controller, and back replays a screen returning to the front so it reloads. Date wheels are
 * addressed through year(), which is counted from YEAR, the current year.
 */
package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.MineCurriculumVitaeActivity;
import com.work.freedomworker.activity.MineCurriculumVitaeEditActivity;
import com.work.freedomworker.activity.MineCurriculumVitaePreviewActivity;
import com.work.freedomworker.activity.OccupationStatusActivity;
import com.work.freedomworker.activity.ResumeEducationExpEditActivity;
import com.work.freedomworker.activity.ResumeIntroductionEditActivity;
import com.work.freedomworker.activity.ResumePersonInfoActivity;
import com.work.freedomworker.activity.ResumeProjectExpEditActivity;
import com.work.freedomworker.activity.ResumeRemarkEditActivity;
import com.work.freedomworker.activity.ResumeWorkCertificateActivity;
import com.work.freedomworker.activity.ResumeWorkExpEditActivity;
import com.work.freedomworker.activity.ResumeWorkExpListActivity;
import com.work.freedomworker.activity.ResumeWorkIntentionTimeActivity;
import com.work.freedomworker.activity.TalentCodeOpenConfirmActivity;
import com.work.freedomworker.activity.TalentCodeScoreDetailActivity;
import com.work.freedomworker.activity.TalentCodeWholeActivity;
import com.work.freedomworker.activity.WorkIntentionActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The worker's résumé, from the Mine tab's "在线简历" service: view, basic facts, status, wishes, texts;
 * experience entries, attachments, the Zhima sync, and the rules the résumé jobs rest on.
 */
public class ResumeJobsTest extends ResumeTestSupport {

    @Test
    public void resumeShowsServerResumeWorkHistoryAndPreview() {
        Map<String, Object> u = newWorker();
        // An attendance for task 1 on a fixed day gives the work history something to list.
        Map<String, Object> att = new LinkedHashMap<>();
        att.put("user_id", u.get("id"));
        att.put("task_id", 1);
        att.put("task_table", "tasks");
        att.put("attend_date", "2024-05-01");
        server.db.insert("attendances", att);
        // A work experience row for this worker, which the preview must show.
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
        // "岁·身高" belongs to the age and height line, which appears only once the résumé has
        // loaded.
        waitFor(() -> shows(resume, "岁·身高"));
        assertShows(resume, "李明");
        // Phone, age and height come from the copied seed row; the phone is the copy's own.
        assertShows(resume, u.get("telphone") + "·26岁·身高178");
        assertShows(resume, "自由工作者");
        assertShows(resume, "周末可全天上岗");
        assertShows(resume, "叉车证");
        assertShows(resume, "促销员");

        click(resume, R.id.rl_work_exp);
        ResumeWorkExpListActivity history = follow(resume, ResumeWorkExpListActivity.class).get();
        Map<String, Object> task = server.db.find("tasks", 1);
        // getOrDefault reads position_name only when the task row has no position key at all.
        assertShows(history, String.valueOf(task.getOrDefault("position", task.get("position_name"))));
        assertShows(history, "2024-05-01");

        click(resume, R.id.tv_curriculum_vitae_edit);
        MineCurriculumVitaeEditActivity edit = follow(resume, MineCurriculumVitaeEditActivity.class).get();
        // The preview is reached from the edit screen, not the view.
        click(edit, R.id.tv_curriculum_vitae_preview);
        MineCurriculumVitaePreviewActivity preview = follow(edit, MineCurriculumVitaePreviewActivity.class).get();
        waitFor(() -> shows(preview, "江南物流有限公司"));
        assertShows(preview, "做事认真，有两年餐饮兼职经验。");
        assertShows(preview, "大专");
    }

    @Test
    public void basicInformationKeepsTheHeight() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeActivity> resume = openResume();
        waitFor(() -> shows(resume.get(), "岁·身高178"));
        click(resume.get(), R.id.iv_info_edit);
        ResumePersonInfoActivity info = follow(resume.get(), ResumePersonInfoActivity.class).get();
        assertShows(info, "26");
        assertShows(info, "男");
        assertEquals("178", ((EditText) info.findViewById(R.id.et_resume_info_height)).getText().toString());

        // Typing replaces the height of 178 from the seed row with 182.
        type(info, R.id.et_resume_info_height, "182");
        click(info, R.id.tv_resume_info_commit);
        // The info screen closes itself only after a successful commit, so finishing is the sign
        // the server answered.
        waitFor(info::isFinishing);
        assertToast("提交成功");
        assertEquals("182", String.valueOf(u.get("user_height")));
        // Replaying the return to the front makes the résumé reload and show the new height.
        back(resume);
        waitFor(() -> shows(resume.get(), "岁·身高182"));
    }

    @Test
    public void occupationStatusIsKept() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeActivity> resume = openResume();
        waitFor(() -> shows(resume.get(), "自由工作者"));
        click(resume.get(), R.id.ll_occupation_status);
        OccupationStatusActivity status = follow(resume.get(), OccupationStatusActivity.class).get();
        // The seed's status shows as the free worker check mark being visible.
        assertEquals(View.VISIBLE, status.findViewById(R.id.iv_status_freework_select).getVisibility());

        click(status, R.id.iv_status_student);
        assertEquals(View.VISIBLE, status.findViewById(R.id.iv_status_student_select).getVisibility());
        click(status, R.id.tv_status_commit);
        waitFor(status::isFinishing);
        assertToast("修改状态成功！");
        // Student is stored as job_status 2.
        assertEquals("2", String.valueOf(u.get("job_status")));
        back(resume);
        waitFor(() -> shows(resume.get(), "学生党"));
    }

    @Test
    public void jobPreferencesPositionsAndWorkDaysAreKept() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeActivity> resume = openResume();
        waitFor(() -> shows(resume.get(), "促销员"));
        click(resume.get(), R.id.rl_work_intention);
        WorkIntentionActivity intention = follow(resume.get(), WorkIntentionActivity.class).get();
        waitFor(() -> shows(intention, "帮厨"));
        // Two of three wishes are chosen at the start, so one more is allowed.
        assertShows(intention, "（2/3）");

        tap(intention.findViewById(R.id.recycler_work_intention_content), "帮厨");
        assertShows(intention, "（3/3）");
        tap(intention.findViewById(R.id.recycler_work_intention_content), "洗碗工");
        // A fourth wish is refused and the count stays at three.
        assertToast("最多只能选择三个求职意向！");
        assertShows(intention, "（3/3）");
        click(intention, R.id.tv_talent_commit);
        waitFor(intention::isFinishing);
        // numbers() turns the stored ids, Integer or Long, into plain texts, so the list compares
        // as "[111, 211, 121]".
        assertEquals("[111, 211, 121]", String.valueOf(numbers(u.get("job_objective_position_ids"))));

        back(resume);
        waitFor(() -> shows(resume.get(), "帮厨"));
        click(resume.get(), R.id.rl_work_intention_time);
        ResumeWorkIntentionTimeActivity days = follow(resume.get(), ResumeWorkIntentionTimeActivity.class).get();
        // The holiday option is added, and the saved day codes become 1, 2 and 3.
        tap(days.getWindow().getDecorView(), "节假日");
        click(days, R.id.tv_resume_info_commit);
        waitFor(days::isFinishing);
        assertEquals("[1, 2, 3]", String.valueOf(numbers(u.get("intent_day"))));
    }

    @Test
    public void certificatesAddRemoveAndRefuseADuplicate() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeActivity> resume = openResume();
        waitFor(() -> shows(resume.get(), "叉车证"));
        click(resume.get(), R.id.rl_work_certificate);
        ResumeWorkCertificateActivity certs = follow(resume.get(), ResumeWorkCertificateActivity.class).get();
        assertShows(certs, "健康证");

        click(certs, R.id.ll_work_certificate);
        // The add dialog is looked up by its text field, since other dialogs may show at the same
        // time.
        Dialog add = dialogWith(R.id.et_certificate);
        ((EditText) add.findViewById(R.id.et_certificate)).setText("叉车证");
        add.findViewById(R.id.tv_confim).performClick();
        // A certificate already on the list is refused by name.
        assertEquals("叉车证已存在", lastToast());

        // The add button took a click moments ago, so the wait lets it take the next one.
        pause();
        click(certs, R.id.ll_work_certificate);
        add = dialogWith(R.id.et_certificate);
        ((EditText) add.findViewById(R.id.et_certificate)).setText("电工证");
        // "电工证" is three characters of the field's 32.
        assertEquals("3/32", ((TextView) add.findViewById(R.id.tv_length)).getText().toString());
        add.findViewById(R.id.tv_confim).performClick();
        settle();
        assertShows(certs, "电工证");
        RecyclerView list = certs.findViewById(R.id.recycler_work_certificate);
        // The row at position 0 is the health certificate, so its minus removes it, as the checks
        // below bear out.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_minus).performClick();
        settle();
        click(certs, R.id.tv_resume_info_commit);
        waitFor(certs::isFinishing);
        // The saved skills keep the original order with the new one last.
        assertEquals("[叉车证, 电工证]", String.valueOf(u.get("skills")));
        back(resume);
        waitFor(() -> shows(resume.get(), "电工证"));
        assertFalse(shows(resume.get(), "健康证"));
    }

    @Test
    public void selfIntroductionAndRemarkAreKept() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        assertShows(edit.get(), "做事认真，有两年餐饮兼职经验。");
        click(edit.get(), R.id.rl_work_introduction);
        ResumeIntroductionEditActivity intro = follow(edit.get(), ResumeIntroductionEditActivity.class).get();
        assertEquals("做事认真，有两年餐饮兼职经验。", ((EditText) intro.findViewById(R.id.et_introduction)).getText().toString());
        // An empty introduction is refused before any request, with this toast.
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

    @Test
    public void workExperienceAddedThenDeleted() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        click(edit.get(), R.id.iv_job_exp_add);
        ResumeWorkExpEditActivity add = follow(edit.get(), ResumeWorkExpEditActivity.class).get();
        type(add, R.id.et_work_exp_company, "城东超市");
        type(add, R.id.et_work_exp_department, "门店部");
        type(add, R.id.et_work_exp_positionname, "理货员");
        type(add, R.id.et_work_exp_content, "上架与盘点");
        click(add, R.id.tv_work_exp_startdate);
        // pick sets the year wheel and then the month row; row 4 is May, two years back.
        pick(year(YEAR - 2), 4);
        click(add, R.id.tv_work_exp_enddate);
        // An end three years back comes before the start, so the commit is refused and no row is
        // written.
        pick(year(YEAR - 3), 0);
        click(add, R.id.tv_resume_work_exp_commit);
        assertEquals("离职日期不能小于入职日期", lastToast());
        assertTrue(server.db.where("cv_work_exp", "user_id", u.get("id")).isEmpty());

        // The end date button was tapped a moment ago, so the wait lets it take another click.
        pause();
        click(add, R.id.tv_work_exp_enddate);
        // year(YEAR) is row 60; the next row, 61, is "至今", so the job is still held.
        pick(year(YEAR) + 1);
        click(add, R.id.tv_resume_work_exp_commit);
        waitFor(add::isFinishing);
        Map<String, Object> row = server.db.where("cv_work_exp", "user_id", u.get("id")).get(0);
        assertEquals("城东超市", row.get("company"));
        // Month row 4 is saved as "05": rows count from 0 and months from 1.
        assertEquals((YEAR - 2) + "-05", row.get("entry_date"));
        assertEquals("至今", row.get("leave_date"));

        back(edit);
        waitFor(() -> shows(edit.get(), "城东超市"));
        RecyclerView list = edit.get().findViewById(R.id.recycler_job_exp);
        // Tapping the date area of a list row opens that entry for editing, with its fields
        // filled.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_work_exp_date).performClick();
        ResumeWorkExpEditActivity old = follow(edit.get(), ResumeWorkExpEditActivity.class).get();
        assertEquals("理货员", ((EditText) old.findViewById(R.id.et_work_exp_positionname)).getText().toString());
        click(old, R.id.tv_resume_work_exp_delete);
        // The delete asks first; confirming sends it, and the screen closes once the row is gone.
        confirm();
        waitFor(old::isFinishing);
        assertTrue(server.db.where("cv_work_exp", "user_id", u.get("id")).isEmpty());
    }

    @Test
    public void projectExperienceAddedThenChanged() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        click(edit.get(), R.id.iv_project_exp_add);
        ResumeProjectExpEditActivity add = follow(edit.get(), ResumeProjectExpEditActivity.class).get();
        type(add, R.id.et_work_exp_positionname, "年货节促销");
        type(add, R.id.et_work_exp_content, "试吃推广");
        click(add, R.id.tv_work_exp_startdate);
        // Start January and end February of last year: rows 0 and 1 become "-01" and "-02".
        pick(year(YEAR - 1), 0);
        click(add, R.id.tv_work_exp_enddate);
        pick(year(YEAR - 1), 1);
        click(add, R.id.tv_resume_project_exp_commit);
        waitFor(add::isFinishing);
        Map<String, Object> row = server.db.where("cv_project_exp", "user_id", u.get("id")).get(0);
        assertEquals((YEAR - 1) + "-01", row.get("start_date"));
        assertEquals((YEAR - 1) + "-02", row.get("end_date"));

        back(edit);
        waitFor(() -> shows(edit.get(), "年货节促销"));
        RecyclerView list = edit.get().findViewById(R.id.recycler_project_exp);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_project_exp_date).performClick();
        ResumeProjectExpEditActivity change = follow(edit.get(), ResumeProjectExpEditActivity.class).get();
        type(change, R.id.et_work_exp_positionname, "春节促销");
        click(change, R.id.tv_resume_project_exp_commit);
        waitFor(change::isFinishing);
        // row is the live map of the inserted entry, so the change shows in it. The count of 1
        // shows the edit updated the entry rather than adding one.
        assertEquals("春节促销", row.get("name"));
        assertEquals(1, server.db.where("cv_project_exp", "user_id", u.get("id")).size());
    }

    @Test
    public void educationEntryAndHighestLevelAfterTheSaveCheck() {
        Map<String, Object> u = newWorker();
        // A highest level of 0 means none is set, so the save check must stop and ask for it.
        u.put("edu_top_level_ext", 0);
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        click(edit.get(), R.id.tv_curriculum_vitae_save);
        // The confirmation dialog is found by its OK button and must name the missing education.
        assertTrue(texts(dialogWith(R.id.tv_delete_ok).getWindow().getDecorView()).contains("学历是必填字段，请完善学历信息"));
        confirm();
        // Confirming opens the level wheel; row 4 is stored as level 5 and shown as "本科".
        pick(4);
        waitFor(() -> "5".equals(String.valueOf(u.get("edu_top_level_ext"))));
        waitFor(() -> shows(edit.get(), "本科"));
        // Setting the level does not finish the save, so the edit screen stays open.
        assertFalse(edit.get().isFinishing());

        click(edit.get(), R.id.iv_education_exp_add);
        ResumeEducationExpEditActivity add = follow(edit.get(), ResumeEducationExpEditActivity.class).get();
        type(add, R.id.et_exp_schoolname, "复旦大学");
        type(add, R.id.et_exp_careername, "会计");
        click(add, R.id.rl_work_education);
        pick(4);
        assertShows(add, "本科");
        click(add, R.id.tv_exp_startdate);
        // Row 8 of the month wheel is September, so the entry date ends in "-09".
        pick(year(YEAR - 8), 8);
        click(add, R.id.tv_exp_enddate);
        pick(year(YEAR - 4), 5);
        click(add, R.id.tv_resume_education_exp_commit);
        waitFor(add::isFinishing);
        Map<String, Object> row = server.db.where("cv_edu", "user_id", u.get("id")).get(0);
        assertEquals("复旦大学", row.get("school"));
        assertEquals("5", String.valueOf(row.get("edu_level_ext")));
        assertEquals((YEAR - 8) + "-09", row.get("access_date"));
        back(edit);
        waitFor(() -> shows(edit.get(), "复旦大学"));
    }

    /** Stand-in for the system gallery: the picked image, its file path (MediaStore DATA) and content. */
    public static class Gallery extends ContentProvider {
        /**
         * Set before the provider is registered; every query and open reads the file held here.
         */
        static File picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A single-column cursor with the file's path under MediaStore DATA serves code that
            // turns the picked Uri into a path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picked.getAbsolutePath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The same file is served read-only to code that opens the Uri as a stream.
            return ParcelFileDescriptor.open(picked, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The résumé edit screen's attachment "+" with storage allowed: the gallery pick answered with this file. */
    private void pickAttachment(MineCurriculumVitaeEditActivity edit, File file) {
        // Both storage permissions are granted first, so the "+" goes on to the gallery pick
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(edit, R.id.iv_accessory_add);
        // The pick is taken off the shadow's queue and must be a plain ACTION_PICK.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Gallery.picked = file;
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // The result is delivered as if the gallery had answered; Gallery answers for any Uri, so
        // its path is not read.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    /**
     * An 8×8 PNG, or with empty set an empty file whose upload is rejected; either way it is
     * removed when the JVM exits.
     */
    private static File image(boolean empty) throws IOException {
        File file = Files.createTempFile("picked", ".png").toFile();
        file.deleteOnExit();
        if (!empty) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        }
        return file;
    }

    @Test
    public void attachmentUploadedThenDeleted() throws IOException {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        File picked = image(false);
        pickAttachment(edit.get(), picked);
        // One cv_attach row on the server comes before the grid's one item, as the upload must
        // finish first.
        waitFor(() -> server.db.where("cv_attach", "user_id", u.get("id")).size() == 1);
        RecyclerView grid = edit.get().findViewById(R.id.recycler_accessory);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertToast("添加成功");
        String url = String.valueOf(server.db.where("cv_attach", "user_id", u.get("id")).get(0).get("attach_url"));
        assertFalse(url.isEmpty());

        // Queued work from the upload runs first, so the grid's row is bound before its close
        // button is tapped.
        settle();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_close).performClick();
        waitFor(() -> server.db.where("cv_attach", "user_id", u.get("id")).isEmpty());
        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        assertToast("删除成功");
    }

    @Test
    public void zhimaSyncHandsOffToAlipayAndSyncsOnTheReturnLink() {
        Map<String, Object> u = newWorker();
        // Without zhima_sign_at the edit screen asks the server to sign, which the wait below sees
        // as the field coming back.
        u.remove("zhima_sign_at");
        u.put("is_zhima_certified", 0);
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        waitFor(() -> u.get("zhima_sign_at") != null);
        click(edit.get(), R.id.ll_jobworth_info);
        // The tap hands off to Alipay through an alipays Uri.
        Intent alipay = shadowOf(edit.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals("alipays", alipay.getData().getScheme());
        assertEquals("20000067", alipay.getData().getQueryParameter("appId"));
        // signStr sits inside the url parameter, itself a Uri, so it is parsed twice.
        String sign = Uri.parse(alipay.getData().getQueryParameter("url")).getQueryParameter("signStr");
        // The sign text names this worker's id and a jrdr return link, the scheme the return
        // intents below use.
        assertTrue(sign, sign.startsWith("uid=" + u.get("id") + "&return=jrdr"));
        // The edit screen closes after handing off, so the return link must open a new one.
        assertTrue(edit.get().isFinishing());

        // Alipay comes back through the return link given with the sign request.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("jrdr://?gzz=return"), context(), MineCurriculumVitaeEditActivity.class);
        // A fresh edit screen opened by the return link syncs the Zhima résumé, sets
        // is_zhima_certified to 1 and reloads.
        MineCurriculumVitaeEditActivity again = Robolectric.buildActivity(MineCurriculumVitaeEditActivity.class, back).setup().get();
        waitFor(() -> "1".equals(String.valueOf(u.get("is_zhima_certified"))));
        waitFor(() -> shows(again, "岁·身高"));
        assertToast("同步芝麻智能简历基础信息成功");
    }

    @Test
    public void expiredLoginOnTheResumeOpensLogin() {
        newWorker();
        // The server does not accept this token, so loading the résumé sends the worker to login.
        SpUtils.updateToken(context(), "worker-expired");
        SpUtils.updateLoginStatus(context(), true);
        MineCurriculumVitaeActivity resume = openResume().get();
        waitFor(() -> shadowOf(resume).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(resume).getNextStartedActivity().getComponent().getClassName());
        // The toast is the app's own login timeout string, and the login flag is cleared.
        assertEquals(context().getString(R.string.login_timeout), lastToast());
        assertFalse(SpUtils.getLoginStatus(context()));
    }

    @Test
    public void requiredStatusIntentionAndDateOrder() {
        Map<String, Object> u = newWorker();
        // Status 0 and an empty wish list leave both required fields unset; the screen then offers
        // "去设置".
        u.put("job_status", 0);
        u.put("job_objective_position_ids", new ArrayList<>());
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        assertShows(edit.get(), "去设置");
        click(edit.get(), R.id.tv_curriculum_vitae_save);
        assertTrue(texts(dialogWith(R.id.tv_delete_ok).getWindow().getDecorView()).contains("职业状态是必填字段，请完善"));
        confirm();
        // Confirming the status prompt opens the status screen; follow fails if anything else
        // started.
        follow(edit.get(), OccupationStatusActivity.class);
        assertFalse(edit.get().isFinishing());

        click(edit.get(), R.id.rl_work_intention);
        WorkIntentionActivity intention = follow(edit.get(), WorkIntentionActivity.class).get();
        click(intention, R.id.tv_talent_commit);
        // Committing no wish is refused before any request.
        assertToast("至少要选择1个意向！");

        click(edit.get(), R.id.iv_project_exp_add);
        ResumeProjectExpEditActivity project = follow(edit.get(), ResumeProjectExpEditActivity.class).get();
        type(project, R.id.et_work_exp_positionname, "展会");
        type(project, R.id.et_work_exp_content, "引导");
        click(project, R.id.tv_work_exp_startdate);
        // Start June and end March of last year: the end comes first, so the project is refused.
        pick(year(YEAR - 1), 5);
        click(project, R.id.tv_work_exp_enddate);
        pick(year(YEAR - 1), 2);
        click(project, R.id.tv_resume_project_exp_commit);
        assertEquals("开始日期不能小于结束日期", lastToast());

        click(edit.get(), R.id.iv_education_exp_add);
        ResumeEducationExpEditActivity school = follow(edit.get(), ResumeEducationExpEditActivity.class).get();
        type(school, R.id.et_exp_schoolname, "职校");
        type(school, R.id.et_exp_careername, "烹饪");
        click(school, R.id.rl_work_education);
        pick(1);
        click(school, R.id.tv_exp_startdate);
        // A start in September two years back and an end in June three years back are refused the
        // same way.
        pick(year(YEAR - 2), 8);
        click(school, R.id.tv_exp_enddate);
        pick(year(YEAR - 3), 5);
        click(school, R.id.tv_resume_education_exp_commit);
        assertEquals("入学日期不能小于毕业日期", lastToast());
        assertTrue(server.db.where("cv_project_exp", "user_id", u.get("id")).isEmpty());
        assertTrue(server.db.where("cv_edu", "user_id", u.get("id")).isEmpty());
    }

    @Test
    public void rejectedUploadAndCancelledSync() throws IOException {
        Map<String, Object> u = newWorker();
        u.put("is_zhima_certified", 0);
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        pickAttachment(edit.get(), image(true));
        // The empty file fails to upload; the toast says so and no cv_attach row is written.
        waitFor(() -> "上传图片不符合要求，请重新上传".equals(toast()));
        assertTrue(server.db.where("cv_attach", "user_id", u.get("id")).isEmpty());

        // The cancel link opens the edit screen, which tells the worker and leaves
        // is_zhima_certified at 0.
        Intent cancel = new Intent(Intent.ACTION_VIEW, Uri.parse("jrdr://?gzz=cancel"), context(), MineCurriculumVitaeEditActivity.class);
        Robolectric.buildActivity(MineCurriculumVitaeEditActivity.class, cancel).setup();
        assertEquals("简历取消同步", toast());
        settle();
        assertEquals("0", String.valueOf(u.get("is_zhima_certified")));
    }

    /**
     * Résumé edit → Alipay; the jrdr://?gzz=return link it comes back by resolves to each screen that hands over
     * to Alipay, the résumé edit among them, which syncs the Zhima résumé and reloads.
     */
    @Test
    public void returnLinkResolvesToResumeEditWhichSyncsAndReloads() {
        loginWorker("13800000001");
        Map<String, Object> user = server.db.find("users", 1);
        MainActivity main = startMain(3);
        RecyclerView services = main.findViewById(R.id.recycler_mine_service);
        // Service rows are bound only after the Mine tab loads them, so the test waits for
        // position 2.
        waitFor(() -> services.findViewHolderForAdapterPosition(2) != null);
        services.findViewHolderForAdapterPosition(2).itemView.performClick();
        MineCurriculumVitaeActivity resume = next(main, MineCurriculumVitaeActivity.class);
        waitFor(() -> shows(resume, "岁·身高"));
        resume.findViewById(R.id.tv_curriculum_vitae_edit).performClick();
        MineCurriculumVitaeEditActivity edit = next(resume, MineCurriculumVitaeEditActivity.class);
        waitFor(() -> shows(edit, "岁·身高") && user.get("zhima_sign_at") != null);
        settle(); // the signed link's answer reaches the screen
        edit.findViewById(R.id.ll_jobworth_info).performClick();
        settle();
        assertEquals("alipays", shadowOf(edit).getNextStartedActivity().getData().getScheme());
        assertTrue(edit.isFinishing());

        // The BROWSABLE category matches the manifest filters that let an outside app open the
        // link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jrdr://?gzz=return")).addCategory(Intent.CATEGORY_BROWSABLE);
        List<String> handlers = new ArrayList<>();
        ResolveInfo toResume = null;
        // Each activity whose filter takes the link is listed by class name, and the résumé edit's
        // entry is kept to start it.
        for (ResolveInfo info : context().getPackageManager().queryIntentActivities(link, 0)) {
            handlers.add(info.activityInfo.name);
            if (info.activityInfo.name.equals(MineCurriculumVitaeEditActivity.class.getName())) {
                toResume = info;
            }
        }
        assertTrue(handlers.toString(), handlers.containsAll(List.of(MineCurriculumVitaeEditActivity.class.getName(),
                TalentCodeOpenConfirmActivity.class.getName(), TalentCodeWholeActivity.class.getName(), TalentCodeScoreDetailActivity.class.getName())));
        // The same link is sent to the résumé edit by its resolved class, as the system would
        // after a choice.
        MineCurriculumVitaeEditActivity back = start(MineCurriculumVitaeEditActivity.class,
                new Intent(link).setClassName(toResume.activityInfo.packageName, toResume.activityInfo.name));
        waitFor(() -> "1".equals(String.valueOf(user.get("is_zhima_certified"))));
        waitFor(() -> shows(back, "岁·身高"));
        assertTrue(TalentJobsTest.toasted("同步芝麻智能简历基础信息成功"));
    }
}

/** Ways into the résumé screens and the taps, dialogs and toasts their tests use. */
@Config(qualifiers = "h1600dp")
abstract class ResumeTestSupport extends AppTest {

    /**
     * Read once when the class loads; the year wheel rows are counted from it.
     */
    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /** A worker of its own (a copy of seed user 1 without résumé entries), signed in; its server row. */
    Map<String, Object> newWorker() {
        // The row is copied, so changes the test makes to the worker never reach seed user 1.
        Map<String, Object> u = new LinkedHashMap<>(server.db.find("users", 1));
        // Without an id the insert gives the copy one of its own, read later as user_id.
        u.remove("id");
        String phone;
        int n = 0;
        // Phones run 13900000001, 13900000002 and so on, taking the first not yet in users.
        do {
            phone = "1390000" + String.format("%04d", ++n);
        } while (server.db.findBy("users", "telphone", phone) != null);
        u.put("telphone", phone);
        u.put("user_phone", phone);
        // List values are copied too, so edits to a list held by the new worker leave seed user
        // 1's lists as they were.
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
            // Integer 111 and Long 111 both become "111"; other values become their own text.
            out.add(o instanceof Number ? String.valueOf(((Number) o).longValue()) : String.valueOf(o));
        }
        return out;
    }

    /** Mine tab → service "在线简历" → the résumé view. */
    ActivityController<MineCurriculumVitaeActivity> openResume() {
        MainActivity main = startMain(3);
        RecyclerView services = main.findViewById(R.id.recycler_mine_service);
        // The service list fills after the Mine tab loads; position 2 is the résumé service.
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
        // The started intent is taken off the queue and must name the expected class; the
        // controller is kept so the test can drive the screen's lifecycle later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        settle();
        return c;
    }

    /** The screen comes to the front again (the one above it closed). */
    static void back(ActivityController<?> c) {
        // Pause, stop, restart and resume are the calls a screen gets when the one above it
        // closes, so screens that reload there do so.
        c.pause().stop().restart().resume();
        settle();
    }

    /** The text of the latest toast, also of the app's toasts with their own layout. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast with its own layout has no plain text, so the texts of its view are joined with
        // spaces.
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
        // findViewById returns the first view of the id, which may be a list item's copy without a
        // listener. So the first listening one is looked for, with findViewById as the fallback.
        View v = listening(a.getWindow().getDecorView(), id);
        (v != null ? v : a.findViewById(id)).performClick();
        settle();
    }

    /**
     * Depth-first, pre-order: a listening view is returned before its children are searched.
     */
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
        // The text must match a visible TextView exactly; then parents are climbed until one has a
        // click listener.
        View v = find(root, text);
        assertNotNull(text + " not in " + texts(root), v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    static TextView find(View view, String text) {
        // A hidden view hides its whole subtree, so hidden duplicates of a text are never matched.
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
        // Searched from the newest, so a dialog still open from earlier loses to a newer one with
        // the same view.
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
        // The first argument sets wheel 1 and the second wheel 2: pick(4) sets one wheel,
        // pick(year(y), m) sets the year and month.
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
        // Row 0 is 60 years back: year(YEAR - 2) is 58, year(YEAR) is 60, and row 61 is "至今".
        return y - (YEAR - 60);
    }

    /** Taps the "确定" of the latest confirmation dialog (ABDialog). */
    static void confirm() {
        // The OK button is looked up in the latest showing dialog that has one, then clicked.
        dialogWith(R.id.tv_delete_ok).findViewById(R.id.tv_delete_ok).performClick();
        settle();
    }

    /** Lets a second pass, so a view that took a click takes another (OnMultiClickListener, on the wall clock). */
    static void pause() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // Interruption becomes an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
