package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.MineCurriculumVitaeActivity;
import com.work.freedomworker.activity.MineCurriculumVitaeEditActivity;
import com.work.freedomworker.activity.OccupationStatusActivity;
import com.work.freedomworker.activity.ResumeEducationExpEditActivity;
import com.work.freedomworker.activity.ResumeProjectExpEditActivity;
import com.work.freedomworker.activity.ResumeWorkExpEditActivity;
import com.work.freedomworker.activity.WorkIntentionActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

/** W28–W32 (experience entries, attachments, the Zhima sync) and the rules the résumé jobs rest on. */
public class ResumeJobs2Test extends ResumeTestSupport {

    @Test
    public void w28WorkExperienceAddedThenDeleted() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        click(edit.get(), R.id.iv_job_exp_add);
        ResumeWorkExpEditActivity add = follow(edit.get(), ResumeWorkExpEditActivity.class).get();
        type(add, R.id.et_work_exp_company, "城东超市");
        type(add, R.id.et_work_exp_department, "门店部");
        type(add, R.id.et_work_exp_positionname, "理货员");
        type(add, R.id.et_work_exp_content, "上架与盘点");
        click(add, R.id.tv_work_exp_startdate);
        pick(year(YEAR - 2), 4);
        click(add, R.id.tv_work_exp_enddate);
        pick(year(YEAR - 3), 0);
        click(add, R.id.tv_resume_work_exp_commit);
        assertEquals("离职日期不能小于入职日期", lastToast());
        assertTrue(server.db.where("cv_work_exp", "user_id", u.get("id")).isEmpty());

        pause();
        click(add, R.id.tv_work_exp_enddate);
        pick(year(YEAR) + 1);
        click(add, R.id.tv_resume_work_exp_commit);
        waitFor(add::isFinishing);
        Map<String, Object> row = server.db.where("cv_work_exp", "user_id", u.get("id")).get(0);
        assertEquals("城东超市", row.get("company"));
        assertEquals((YEAR - 2) + "-05", row.get("entry_date"));
        assertEquals("至今", row.get("leave_date"));

        back(edit);
        waitFor(() -> shows(edit.get(), "城东超市"));
        RecyclerView list = edit.get().findViewById(R.id.recycler_job_exp);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_work_exp_date).performClick();
        ResumeWorkExpEditActivity old = follow(edit.get(), ResumeWorkExpEditActivity.class).get();
        assertEquals("理货员", ((EditText) old.findViewById(R.id.et_work_exp_positionname)).getText().toString());
        click(old, R.id.tv_resume_work_exp_delete);
        confirm();
        waitFor(old::isFinishing);
        assertTrue(server.db.where("cv_work_exp", "user_id", u.get("id")).isEmpty());
    }

    @Test
    public void w29ProjectExperienceAddedThenChanged() {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        click(edit.get(), R.id.iv_project_exp_add);
        ResumeProjectExpEditActivity add = follow(edit.get(), ResumeProjectExpEditActivity.class).get();
        type(add, R.id.et_work_exp_positionname, "年货节促销");
        type(add, R.id.et_work_exp_content, "试吃推广");
        click(add, R.id.tv_work_exp_startdate);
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
        assertEquals("春节促销", row.get("name"));
        assertEquals(1, server.db.where("cv_project_exp", "user_id", u.get("id")).size());
    }

    @Test
    public void w30EducationEntryAndHighestLevelAfterTheSaveCheck() {
        Map<String, Object> u = newWorker();
        u.put("edu_top_level_ext", 0);
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        click(edit.get(), R.id.tv_curriculum_vitae_save);
        assertTrue(texts(dialogWith(R.id.tv_delete_ok).getWindow().getDecorView()).contains("学历是必填字段，请完善学历信息"));
        confirm();
        pick(4);
        waitFor(() -> "5".equals(String.valueOf(u.get("edu_top_level_ext"))));
        waitFor(() -> shows(edit.get(), "本科"));
        assertFalse(edit.get().isFinishing());

        click(edit.get(), R.id.iv_education_exp_add);
        ResumeEducationExpEditActivity add = follow(edit.get(), ResumeEducationExpEditActivity.class).get();
        type(add, R.id.et_exp_schoolname, "复旦大学");
        type(add, R.id.et_exp_careername, "会计");
        click(add, R.id.rl_work_education);
        pick(4);
        assertShows(add, "本科");
        click(add, R.id.tv_exp_startdate);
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
        static File picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picked.getAbsolutePath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(edit, R.id.iv_accessory_add);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Gallery.picked = file;
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    private static File image(boolean empty) throws IOException {
        File file = Files.createTempFile("picked", ".png").toFile();
        file.deleteOnExit();
        if (!empty) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        }
        return file;
    }

    @Test
    public void w31AttachmentUploadedThenDeleted() throws IOException {
        Map<String, Object> u = newWorker();
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        File picked = image(false);
        pickAttachment(edit.get(), picked);
        waitFor(() -> server.db.where("cv_attach", "user_id", u.get("id")).size() == 1);
        RecyclerView grid = edit.get().findViewById(R.id.recycler_accessory);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertToast("添加成功");
        String url = String.valueOf(server.db.where("cv_attach", "user_id", u.get("id")).get(0).get("attach_url"));
        assertFalse(url.isEmpty());

        settle();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_close).performClick();
        waitFor(() -> server.db.where("cv_attach", "user_id", u.get("id")).isEmpty());
        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        assertToast("删除成功");
    }

    @Test
    public void w32ZhimaSyncHandsOffToAlipayAndSyncsOnTheReturnLink() {
        Map<String, Object> u = newWorker();
        u.remove("zhima_sign_at");
        u.put("is_zhima_certified", 0);
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        waitFor(() -> u.get("zhima_sign_at") != null);
        click(edit.get(), R.id.ll_jobworth_info);
        Intent alipay = shadowOf(edit.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals("alipays", alipay.getData().getScheme());
        assertEquals("20000067", alipay.getData().getQueryParameter("appId"));
        String sign = Uri.parse(alipay.getData().getQueryParameter("url")).getQueryParameter("signStr");
        assertTrue(sign, sign.startsWith("uid=" + u.get("id") + "&return=jrdr"));
        assertTrue(edit.get().isFinishing());

        // Alipay comes back through the return link given with the sign request.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("jrdr://?gzz=return"), context(), MineCurriculumVitaeEditActivity.class);
        MineCurriculumVitaeEditActivity again = Robolectric.buildActivity(MineCurriculumVitaeEditActivity.class, back).setup().get();
        waitFor(() -> "1".equals(String.valueOf(u.get("is_zhima_certified"))));
        waitFor(() -> shows(again, "岁·身高"));
        assertToast("同步芝麻智能简历基础信息成功");
    }

    @Test
    public void expiredLoginOnTheResumeOpensLogin() {
        newWorker();
        SpUtils.updateToken(context(), "worker-expired");
        SpUtils.updateLoginStatus(context(), true);
        MineCurriculumVitaeActivity resume = openResume().get();
        waitFor(() -> shadowOf(resume).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(resume).getNextStartedActivity().getComponent().getClassName());
        assertEquals(context().getString(R.string.login_timeout), lastToast());
        assertFalse(SpUtils.getLoginStatus(context()));
    }

    @Test
    public void requiredStatusIntentionAndDateOrder() {
        Map<String, Object> u = newWorker();
        u.put("job_status", 0);
        u.put("job_objective_position_ids", new java.util.ArrayList<>());
        ActivityController<MineCurriculumVitaeEditActivity> edit = openEdit();
        assertShows(edit.get(), "去设置");
        click(edit.get(), R.id.tv_curriculum_vitae_save);
        assertTrue(texts(dialogWith(R.id.tv_delete_ok).getWindow().getDecorView()).contains("职业状态是必填字段，请完善"));
        confirm();
        follow(edit.get(), OccupationStatusActivity.class);
        assertFalse(edit.get().isFinishing());

        click(edit.get(), R.id.rl_work_intention);
        WorkIntentionActivity intention = follow(edit.get(), WorkIntentionActivity.class).get();
        click(intention, R.id.tv_talent_commit);
        assertToast("至少要选择1个意向！");

        click(edit.get(), R.id.iv_project_exp_add);
        ResumeProjectExpEditActivity project = follow(edit.get(), ResumeProjectExpEditActivity.class).get();
        type(project, R.id.et_work_exp_positionname, "展会");
        type(project, R.id.et_work_exp_content, "引导");
        click(project, R.id.tv_work_exp_startdate);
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
        waitFor(() -> "上传图片不符合要求，请重新上传".equals(toast()));
        assertTrue(server.db.where("cv_attach", "user_id", u.get("id")).isEmpty());

        Intent cancel = new Intent(Intent.ACTION_VIEW, Uri.parse("jrdr://?gzz=cancel"), context(), MineCurriculumVitaeEditActivity.class);
        Robolectric.buildActivity(MineCurriculumVitaeEditActivity.class, cancel).setup();
        assertEquals("简历取消同步", toast());
        settle();
        assertEquals("0", String.valueOf(u.get("is_zhima_certified")));
    }
}
