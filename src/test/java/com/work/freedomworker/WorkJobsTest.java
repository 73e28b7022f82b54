package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.activity.AccountAndSafetyActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.MountguardInfoActivity;
import com.work.freedomworker.activity.SharePosterActivity;
import com.work.freedomworker.activity.SignWebViewActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Applying and working, part 1: W6 job detail, W7 apply, W8 e-contract, W9 on-duty info, W10 cancel, W11 poster. */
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
    public void w6JobDetailShowsTheServerTaskAndFollowIsKept() {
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
    public void w7ApplyWithWorkDatesIsKeptByTheServer() {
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
    public void w8SigningTheContractLetsTheApplyGoOn() {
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
    public void w9OnDutyInfoUploadsTheHealthCertificateAndHeight() throws Exception {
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

    /** W9: opened while logged out, the on-duty info sends to login; back on it once logged in, it loads the worker's data. */
    @Test
    public void w9OnDutyInfoLoadsOnReturnFromLogin() {
        ActivityController<MountguardInfoActivity> info = Robolectric.buildActivity(MountguardInfoActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), shadowOf(info.get()).getNextStartedActivity().getComponent().getClassName());
        login("13800000003");
        info.pause().stop().restart().start().resume();
        EditText height = info.get().findViewById(R.id.et_mountguard_height);
        waitFor(() -> "172".equals(height.getText().toString()));
    }

    @Test
    public void w10CancelASignUpAndGoingOnDuty() {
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
    public void w11SharePosterShowsTheJobAndAwardsSharePoints() {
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

    // ------------------------------------------------------------------ helpers shared with WorkJobs2Test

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
        waitFor(() -> com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        copy.forEach((table, rows) -> {
            server.db.table(table).clear();
            server.db.table(table).addAll(rows);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T deepCopy(T value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new java.util.LinkedHashMap<>();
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
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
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
        waitFor(() -> com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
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
        return java.time.LocalDate.now().plusDays(plus).format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"));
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
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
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
                    return new java.io.FileInputStream(picture);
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
}
