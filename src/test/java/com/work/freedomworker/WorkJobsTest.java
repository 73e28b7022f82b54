package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.lzy.okgo.OkGo;
import com.work.freedomworker.activity.AccountAndSafetyActivity;
import com.work.freedomworker.activity.AppraiseEditActivity;
import com.work.freedomworker.activity.EarningsWithdrawActivity;
import com.work.freedomworker.activity.InvoiceCoucherActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.MountguardInfoActivity;
import com.work.freedomworker.activity.SharePosterActivity;
import com.work.freedomworker.activity.SignWebViewActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.activity.TaskFiltrateActivity;
import com.work.freedomworker.activity.TaskFinishActivity;
import com.work.freedomworker.activity.WorkAttendanceActivity;
import com.work.freedomworker.activity.WorkingInstructionActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.Db;

/**
 * Applying and working: the job detail, applying, the e-contract, on-duty info, cancelling, the poster,
 * my jobs, clocking in, pay records, rating, receipts and work instructions.
 */
public class WorkJobsTest extends AppTest {

    private Map<String, List<Map<String, Object>>> kept;

    @Before
    public void keepServerState() {
        kept = snapshot();
    }

    @After
    public void putServerStateBack() {
        restore(kept);
    }

    @Test
    public void jobDetailShowsTheServerTaskAndFollowIsKept() {
        login("13800000003");
        server.db.table("position_follows").removeIf(f -> Db.same(f.get("user_id"), 3) && Db.same(f.get("position_id"), 111));
        TaskDetailActivity detail = openFromHome("周末餐厅服务员");
        waitFor(() -> shows(detail, "11:00-14:00"));
        assertTrue(shows(detail, "负责点餐、传菜、清台"));
        assertTrue(shows(detail, "李明经纪"));
        assertTrue(shows(detail, "我要报名"));

        detail.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> "关注成功".equals(toast()));
        assertEquals(1, server.db.where("position_follows", "user_id", 3).stream().filter(f -> Db.same(f.get("position_id"), 111)).count());

        // Mistake: calling a broker who has no phone number.
        server.db.find("brokers", 1).put("phone", "");
        TaskDetailActivity again = start(TaskDetailActivity.class, detail.getIntent());
        waitFor(() -> shows(again, "李明经纪"));
        again.findViewById(R.id.iv_broker_call).performClick();
        assertEquals("经纪人电话为空", toast());
    }

    @Test
    public void applyWithWorkDatesIsKeptByTheServer() {
        login("13800000003");
        server.db.find("users", 3).put("health_paper", "paper/health3.png");
        server.db.table("applies").removeIf(a -> Db.same(a.get("user_id"), 3) && Db.same(a.get("task_id"), 1));
        TaskDetailActivity detail = openFromHome("周末餐厅服务员");
        waitFor(() -> shows(detail, "我要报名"));
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> shown(day(0)));
        View sheet = dialog().getWindow().getDecorView();

        // Mistake: confirming with no time chosen.
        sheet.findViewById(R.id.btn_dialog_confirm).performClick();
        assertEquals("请选择工作时间", toast());

        slot(sheet, day(0), "11:00 - 14:00").performClick();
        slot(sheet, day(1), "17:00 - 21:00").performClick();
        slot(sheet, day(6), "11:00 - 14:00").performClick();
        waitFor(() -> shown("选择工作时间（3）"));
        slot(sheet, day(0), "17:00 - 21:00").performClick(); // switches the day's slot
        waitFor(() -> shown("选择工作时间（3）"));
        slot(sheet, day(1), "17:00 - 21:00").performClick();
        sheet.findViewById(R.id.btn_dialog_confirm).performClick();
        waitFor(() -> "报名成功！".equals(toast()));
        waitFor(() -> shows(detail, "取消报名"));

        Map<String, Object> apply = server.db.where("applies", "user_id", 3).stream()
                .filter(a -> Db.same(a.get("task_id"), 1)).findFirst().get();
        assertEquals(1, ((Number) apply.get("apply_status")).intValue());
        List<?> chosen = (List<?>) apply.get("work_date_time");
        assertEquals(2, chosen.size());
        assertEquals("17:00", ((Map<?, ?>) chosen.get(0)).get("start_time"));
    }

    @Test
    public void signingTheContractLetsTheApplyGoOn() {
        login("13800000001");
        server.db.find("users", 1).put("esign_file_url", "");
        server.db.table("applies").removeIf(a -> Db.same(a.get("user_id"), 1) && Db.same(a.get("task_id"), 7));
        TaskDetailActivity detail = openFromHome("展会引导员");
        waitFor(() -> shows(detail, "我要报名"));
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> shown("《灵活用工服务协议》"));
        dialog().findViewById(R.id.tv_perfection).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        SignWebViewActivity sign = next(detail, SignWebViewActivity.class);
        assertEquals(server.url() + "/cdn/public/esign/sign_1.html", shadowOf((WebView) sign.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(shows(sign, "签署协议"));
        assertTrue(server.db.find("users", 1).get("esign_file_url").toString().endsWith("agreement_1.pdf"));

        sign.findViewById(R.id.iv_goback).performClick();
        assertTrue(sign.isFinishing());
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> shown(day(7)));
        assertTrue(shown("报名后通知"));
    }

    @Test
    public void onDutyInfoUploadsTheHealthCertificateAndHeight() throws Exception {
        login("13800000003");
        Map<String, Object> user = server.db.find("users", 3);
        user.put("health_paper", "");
        server.db.table("applies").removeIf(a -> Db.same(a.get("user_id"), 3) && Db.same(a.get("task_id"), 1));
        TaskDetailActivity detail = openFromHome("周末餐厅服务员");
        waitFor(() -> shows(detail, "我要报名"));
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> shown("您需要完善您的健康证信息"));
        dialog().findViewById(R.id.tv_perfection).performClick();
        MountguardInfoActivity info = next(detail, MountguardInfoActivity.class);
        EditText height = info.findViewById(R.id.et_mountguard_height);
        waitFor(() -> "172".equals(height.getText().toString()));

        // Mistake: committing without a height.
        height.setText("");
        info.findViewById(R.id.tv_mountguard_commit).performClick();
        assertEquals("请输入身高", toast());

        // The health certificate, picked from the gallery: the picker answers OK with the picture's uri.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri picture = Gallery.open(info, writePng(new File(info.getCacheDir(), "health.png")));
        info.findViewById(R.id.tv_mountguard_upload_health).performClick();
        dialog().findViewById(R.id.tv_pic_select_topicture).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        ImageView preview = info.findViewById(R.id.iv_mountguard_upload_health);
        waitFor(() -> preview.getDrawable() instanceof BitmapDrawable);

        height.setText("175");
        info.findViewById(R.id.tv_mountguard_commit).performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        assertTrue(info.isFinishing());
        assertEquals("175", String.valueOf(user.get("user_height")));
        assertTrue(((String) user.get("health_paper")).length() > 0);

        // With the certificate kept, applying goes on to the work dates.
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> shown(day(0)));
    }

    /** Opened while logged out, the on-duty info sends to login; back on it once logged in, it loads the worker's data. */
    @Test
    public void onDutyInfoLoadsOnReturnFromLogin() {
        ActivityController<MountguardInfoActivity> info = Robolectric.buildActivity(MountguardInfoActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), shadowOf(info.get()).getNextStartedActivity().getComponent().getClassName());
        login("13800000003");
        info.pause().stop().restart().start().resume();
        EditText height = info.get().findViewById(R.id.et_mountguard_height);
        waitFor(() -> "172".equals(height.getText().toString()));
    }

    @Test
    public void cancelASignUpAndGoingOnDuty() {
        login("13800000002");
        Map<String, Object> signedUp = server.db.find("applies", 5);
        signedUp.put("apply_status", 1);
        server.db.table("applies").removeIf(a -> Db.same(a.get("user_id"), 2) && Db.same(a.get("task_id"), 2));
        Map<String, Object> onDuty = server.db.insert("applies", new HashMap<>(Map.of("user_id", 2, "task_id", 2,
                "publish_task_id", 2, "job_task_id", 2, "apply_status", 2, "work_date", List.of(), "created_at", "2024-01-01 10:00:00")));

        MainActivity main = myJobs(startMain(0));
        waitFor(() -> shows(main, "周末餐厅服务员"));
        click(main, "周末餐厅服务员");
        TaskDetailActivity detail = next(main, TaskDetailActivity.class);
        waitFor(() -> shows(detail, "取消报名"));
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> "取消报名成功！".equals(toast()));
        waitFor(() -> shows(detail, "您已取消，再逛逛"));
        assertEquals(3, signedUp.get("apply_status"));
        // A cancelled one opened from my jobs sends the user home.
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        assertTrue(detail.isFinishing());
        assertTrue(SpUtils.getGohome(context()));

        main.findViewById(R.id.tv_already).performClick();
        waitFor(() -> shows(main, "后厨帮厨"));
        click(main, "后厨帮厨");
        TaskDetailActivity duty = next(main, TaskDetailActivity.class);
        waitFor(() -> shows(duty, "申请取消上岗"));
        duty.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> "取消上岗成功！".equals(toast()));
        assertEquals(4, onDuty.get("apply_status"));
    }

    @Test
    public void sharePosterShowsTheJobAndAwardsSharePoints() {
        login("13800000003");
        Map<String, Object> user = server.db.find("users", 3);
        server.db.table("point_logs").removeIf(l -> Db.same(l.get("user_id"), 3) && Db.same(l.get("task_id"), 1));
        long before = ((Number) user.get("point")).longValue();
        TaskDetailActivity detail = openFromHome("周末餐厅服务员");
        waitFor(() -> shows(detail, "负责点餐"));
        detail.findViewById(R.id.iv_share).performClick();
        SharePosterActivity poster = next(detail, SharePosterActivity.class);
        waitFor(() -> shows(poster, "上海市徐汇区漕溪北路88号"));
        assertTrue(shows(poster, "周末餐厅服务员"));
        assertTrue(shows(poster, "13800000003"));
        waitFor(() -> ((Number) user.get("point")).longValue() == before + 10);

        // Mistake: sharing on a phone without WeChat.
        poster.findViewById(R.id.ll_share_wechat).performClick();
        waitFor(() -> "手机上微信版本不支持分享功能".equals(toast()));

        // The poster is saved as a picture, drawn from the panel that holds the job and the user.
        assertTrue(texts(poster.findViewById(R.id.ll_share_info)).containsAll(List.of("周末餐厅服务员", "13800000003")));
        shadowOf(poster.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        poster.findViewById(R.id.ll_share_save).performClick();
        waitFor(() -> toast().startsWith("图片已保存至"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "todaytalent");
        assertTrue(folder.listFiles()[0].length() > 0);
    }

    @Test
    public void applyRefusalsShowWhatIsMissingOrTheServersReason() {
        login("13800000002");
        server.db.table("applies").removeIf(a -> Db.same(a.get("user_id"), 2) && !Db.same(a.get("id"), 5));
        // Unverified and without a bank card: the 40023 items name the fix, which opens account and safety.
        TaskDetailActivity detail = openFromHome("商超周末促销员");
        waitFor(() -> shows(detail, "我要报名"));
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> shown("报名该任务您完成实名认证及银行卡号上传"));
        dialog().findViewById(R.id.tv_perfection).performClick();
        next(detail, AccountAndSafetyActivity.class);

        // Shorter than the job asks: the server's reason is shown and nothing is kept.
        server.db.find("users", 2).put("user_height", 155);
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> "该任务要求身高160cm以上".equals(toast()));
        assertEquals(1, server.db.where("applies", "user_id", 2).size());
    }

    @Test
    public void anExpiredLoginLeadsToLogin() {
        login("13800000003");
        TaskDetailActivity detail = openFromHome("周末餐厅服务员");
        waitFor(() -> shows(detail, "我要报名"));
        // The server no longer knows the token (402).
        SpUtils.updateToken(context(), "expired-token");
        detail.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> "登录已过期，请重新登录".equals(lastToast()));
        next(detail, LoginActivity.class);
        assertFalse(SpUtils.getLoginStatus(context()));
    }

    // ------------------------------------------------------------------ helpers

    /** The server tables these jobs change. */
    private static final String[] TABLES = {"users", "brokers", "applies", "tickets", "attendances", "comments", "qa_logs",
            "position_follows", "point_logs", "browses"};

    /** Copies of the rows of the tables these jobs change, so a test leaves the server as it found it. */
    static Map<String, List<Map<String, Object>>> snapshot() {
        Map<String, List<Map<String, Object>>> copy = new HashMap<>();
        for (String table : TABLES) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : server.db.table(table)) {
                rows.add(deepCopy(row));
            }
            copy.put(table, rows);
        }
        return copy;
    }

    /** Puts the copied rows back, once the requests still on their way have been answered. */
    static void restore(Map<String, List<Map<String, Object>>> copy) {
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        copy.forEach((table, rows) -> {
            server.db.table(table).clear();
            server.db.table(table).addAll(rows);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T deepCopy(T value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, deepCopy(v)));
            return (T) copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object v : (List<Object>) value) {
                copy.add(deepCopy(v));
            }
            return (T) copy;
        }
        return value;
    }

    /** A seeded worker logged in as the app keeps it (token, platform, login flag). */
    static void login(String phone) {
        String token = server.db.token("worker", server.db.findBy("users", "telphone", phone).get("id"));
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.updateToken(c, token);
        SpUtils.updateLoginPlatform(c, 1);
        SpUtils.updateLoginStatus(c, true);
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

    /**
     * Taps the view showing the text: its nearest ancestor that takes taps, or in a list row whose
     * tap target is a sibling of the text (the row's own click view), that view.
     */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        while (v != null && !v.hasOnClickListeners()) {
            if (v.getParent() instanceof RecyclerView && tappable(v) != null) {
                v = tappable(v);
                break;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertTrue("nothing to tap at " + text, v != null);
        v.performClick();
    }

    private static View tappable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = tappable(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Main (started on Home) turned to the Task tab (my jobs), tapped once the home tab has found
     * where the phone is: the Task tab loads its list only with a stored position.
     */
    static MainActivity myJobs(MainActivity main) {
        waitFor(() -> SpUtils.getLatLng(main) != null);
        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(1).performClick();
        // Its first list answer is in before the user taps further (a later tab's answer could
        // otherwise be overwritten by it).
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        settle();
        return main;
    }

    /** The job's detail, opened from its row in the home feed (scrolled to as a user would). */
    TaskDetailActivity openFromHome(String title) {
        MainActivity main = startMain(0);
        RecyclerView feed = main.findViewById(R.id.recycler_task_square);
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        for (int i = 0; !shows(main, title); i++) {
            assertTrue("not in the feed: " + title, i < feed.getAdapter().getItemCount());
            int at = i;
            feed.scrollToPosition(at);
            waitFor(() -> feed.findViewHolderForAdapterPosition(at) != null);
        }
        click(main, title);
        return next(main, TaskDetailActivity.class);
    }

    /** A date some days from today as the date picker shows it. */
    static String day(int plus) {
        return LocalDate.now().plusDays(plus).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
    }

    /** The time slot with the text in the picker's row of the date. */
    static View slot(View sheet, String date, String time) {
        View label = find(sheet, date);
        assertTrue("no date " + date + " in " + texts(sheet), label != null);
        View row = label;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View slot = find(row, time);
        assertTrue("no time " + time + " on " + date, slot != null);
        return slot;
    }

    /** Whether the latest dialog is up and shows the text. */
    static boolean shown(String text) {
        Dialog d = dialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    /** A small real picture file, as a camera or the gallery would leave it. */
    static File writePng(File file) throws IOException {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The phone's gallery (the media store) holding the one picture a test put there; its bytes come through open(). */
    public static class Gallery extends ContentProvider {
        static File picture;

        static Uri open(Activity activity, File file) {
            picture = file;
            Robolectric.setupContentProvider(Gallery.class, "media");
            Uri uri = Uri.parse("content://media/external/images/media/1");
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(picture);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{picture.getAbsolutePath()});
            return c;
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

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void myJobsShowsTheApplicationsByTabAndFilter() {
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

    /** On a first start, with no position kept yet: the Task tab lists my jobs once the phone is located. */
    @Test
    public void firstStartListsMyJobsOnceLocated() {
        login("13800000001");
        MainActivity main = startMain(1);
        waitFor(() -> shows(main, "商超周末促销员"));
    }

    @Test
    public void clockInIsDecidedByTheServerFromTheJobsPlace() {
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
    public void denyingLocationExplainsThePermission() {
        login("13800000001");
        MainActivity main = myJobs(startMain(0));
        shadowOf((Application) context()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main.findViewById(R.id.btn_work_attendance).performClick();
        WorkAttendanceActivity attendance = next(main, WorkAttendanceActivity.class);
        settle();
        // The system's question is answered "deny" (it went through the screen in front when asked).
        Activity asker = shadowOf(attendance).getLastRequestedPermission() != null ? attendance : main;
        ShadowActivity.PermissionsRequest ask = shadowOf(asker).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, ask.requestedPermissions[0]);
        asker.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(shown("当前功能需要定位权限"));
    }

    @Test
    public void finishedJobShowsItsPayRecords() {
        TaskFinishActivity finished = openFinishedJob();
        RecyclerView records = finished.findViewById(R.id.recycler_list);
        waitFor(() -> records.getChildCount() == 2);
        assertEquals(List.of(day(-10), "225.5元", day(-9), "200.0元"), texts(records));
        assertTrue(shows(finished, "门店收银员"));
        assertFalse(shows(finished, "暂无数据"));
    }

    @Test
    public void ratingAFinishedJobIsKept() {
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
    public void expenseReceiptsAreUploadedAndSubmitted() throws Exception {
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
        File picture = writePng(new File(receipts.getCacheDir(), "lesson_fee.png"));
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
    public void deletingFromAFullReceiptGridBringsBackTheAddCell() {
        login("13800000001");
        Map<String, Object> apply = server.db.find("applies", 3);
        apply.put("ticket_submitted", 1);
        apply.put("ticket_audit_status", 2);
        for (int i = 0; i < 5; i++) {
            server.db.insert("tickets", new HashMap<>(Map.of("user_id", 1, "apply_job_id", 3, "type", 1, "voucher_url", "a.png", "full_voucher_url", "")));
        }
        InvoiceCoucherActivity receipts = start(InvoiceCoucherActivity.class, new Intent(context(), InvoiceCoucherActivity.class).putExtra("id", 3));
        waitFor(() -> shows(receipts, "编辑修改"));
        receipts.findViewById(R.id.tv_coucher_commit).performClick();
        RecyclerView lessonFee = receipts.findViewById(R.id.recycler_coucher_class_fee);
        // The pictures load nothing here, so the grid gets the room they would take on a phone.
        lessonFee.getLayoutParams().height = 600;
        lessonFee.requestLayout();
        waitFor(() -> lessonFee.getChildCount() == 6);
        // The rows the grid is told of, as RecyclerView counts them from the adapter's notices.
        RecyclerView.Adapter<?> adapter = lessonFee.getAdapter();
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                told[0] -= count;
            }
        });

        lessonFee.getChildAt(0).findViewById(R.id.iv_qualification_delete).performClick();
        assertEquals(adapter.getItemCount(), told[0]);
        waitFor(() -> !lessonFee.isAnimating() && lessonFee.getChildCount() == 6);
        assertEquals(View.INVISIBLE, lessonFee.getChildAt(5).findViewById(R.id.iv_qualification_delete).getVisibility());
    }

    @Test
    public void workInstructionsAnswerQuestionsAndTaskCards() {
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
        View row = find(attendance.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.rel_clock_info);
    }

    /** The filter's pickers fill from the server; province, city, district and job type narrow my jobs. */
    @Test
    public void filterPicksAreaAndJobTypeAndTheListNarrows() {
        server.db.find("tasks", 8).put("job_type", 2); // 门店收银员 (徐汇区) becomes a 零售促销 job
        loginWorker("13800000001");
        MainActivity main = myJobs(startMain(0));
        main.findViewById(R.id.tv_all).performClick();
        RecyclerView list = main.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        main.findViewById(R.id.ll_task_filtrate).performClick();
        TaskFiltrateActivity filter = next(main, TaskFiltrateActivity.class);
        filter.findViewById(R.id.tv_filtrate_province).performClick();
        pick("上海市");
        filter.findViewById(R.id.tv_filtrate_city).performClick();
        pick("上海市");
        filter.findViewById(R.id.tv_filtrate_area).performClick();
        pick("徐汇区");
        View root = filter.getWindow().getDecorView();
        waitFor(() -> find(root, "零售促销") != null);
        tap(find(root, "零售促销"));
        assertTrue(shows(filter, "上海市") && shows(filter, "徐汇区"));
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        assertTrue(filter.isFinishing());

        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(filter).getResultIntent());
        // 周末餐厅服务员 is in 徐汇区 but a 餐饮服务 job; 商超周末促销员 is a 零售促销 job in 浦东新区.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && !shows(main, "周末餐厅服务员") && !shows(main, "商超周末促销员"));
        assertTrue(shows(main, "门店收银员"));
    }

    /** The keyword typed on the filter screen comes back with the filter. */
    @Test
    public void keywordTypedOnTheFilterComesBack() {
        loginWorker("13800000001");
        TaskFiltrateActivity filter = start(TaskFiltrateActivity.class);
        ((EditText) filter.findViewById(R.id.et_task)).setText("收银");
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        assertEquals("收银", shadowOf(filter).getResultIntent().getStringExtra("keyword"));
    }

    /** Taps the name in the open area picker, on the view of its row that takes the tap. */
    private static void pick(String name) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> find(root, name) != null);
        tap(find(root, name));
    }

    /** Taps the view: itself or the nearest view around it in its row that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            assertFalse("nothing takes the tap", view.getParent() instanceof RecyclerView);
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
