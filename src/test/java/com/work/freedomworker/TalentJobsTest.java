/*
 * These Robolectric tests cover the talent-code screens: the card, sharing, the open-confirm
 * requirements, the full profile, the score detail, honors, tags, and login checks. Each test
 * prepares a user row in server.db through newWorker or loginWorker, opens screens with id and
 * token extras, taps views, and then checks toasts, view text and the server rows the screens
 * changed. The helpers at the bottom play the system's part. photo and addHonor answer the gallery
 * and picker requests, clickAfterPause waits out the double-tap guard, back resumes a kept
 * controller, and toast and toasted read toasts with or without a custom layout. drain settles
 * pending work after every test.
 */
package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.work.freedomworker.activity.BindingAlipayActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.TalentCodeActivity;
import com.work.freedomworker.activity.TalentCodeHonorEditActivity;
import com.work.freedomworker.activity.TalentCodeHonorListActivity;
import com.work.freedomworker.activity.TalentCodeOpenConfirmActivity;
import com.work.freedomworker.activity.TalentCodePreviewActivity;
import com.work.freedomworker.activity.TalentCodeScoreDetailActivity;
import com.work.freedomworker.activity.TalentCodeShareActivity;
import com.work.freedomworker.activity.TalentCodeTagListActivity;
import com.work.freedomworker.activity.TalentCodeWholeActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The talent code. */
public class TalentJobsTest extends AppTest {

    /**
     * These bytes are decoded once and reused. png() writes them to temporary files, and photo()
     * writes them into a MediaStore entry, so the screens read real picture content.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /**
     * TemporaryFolder makes a fresh directory for each test and deletes it afterwards, so picture
     * files from png() never carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Mine → talent code shows the server's card; share opens the invite card; WeChat missing is told; saving keeps a picture. */
    @Test
    public void talentCardShowsServerCardAndSharesInvite() {
        loginWorker("13800000001");
        MainActivity main = startMain(3);
        // Either sign-in label is accepted, so the wait holds whichever state that button is in.
        waitFor(() -> (shows(main, "立刻签到") || shows(main, "已签到")) && shows(main, "李明"));
        main.findViewById(R.id.ll_talent_code).performClick();
        TalentCodeActivity card = next(main, TalentCodeActivity.class);
        waitFor(() -> shows(card, "守时"));
        assertEquals("李明", text(card, R.id.tv_talent_name));
        assertEquals("12", text(card, R.id.tv_talent_ranking));

        card.findViewById(R.id.tv_talent_toshare).performClick();
        TalentCodeShareActivity share = next(card, TalentCodeShareActivity.class);
        waitFor(() -> shows(share, "李明"));
        share.findViewById(R.id.iv_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_share_wechat).performClick();
        // The test device has no WeChat app, so the share choice ends in this toast instead of
        // opening the app.
        waitFor(() -> "手机上微信版本不支持分享功能".equals(toast()));

        // The storage permission is granted before the tap, so the save path goes straight on to
        // writing the image.
        shadowOf(share.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.ll_share_save).performClick();
        waitFor(() -> toast().startsWith("图片已保存至"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "todaytalent");
        // listFiles()[0] expects the save to have created at least one file in that folder. The
        // length check proves that bytes were written, not just an empty file created.
        assertTrue(folder.listFiles()[0].length() > 0);
    }

    /**
     * A new worker meets the three requirements: Zhima (Alipay and back through the jrdr link), real
     * name (both ID sides; committing without the back side is told) and an honor; then the full profile opens.
     */
    @Test
    public void meetingThreeRequirementsOpensTheTalentCode() throws IOException {
        // Later checks read fields such as is_zhima_certified and is_verified from this returned
        // map after the screens have talked to the server.
        Map<String, Object> user = newWorker("13800000002");
        int id = id(user);
        Intent open = new Intent(context(), TalentCodeOpenConfirmActivity.class)
                .putExtra("id", id).putExtra("token", SpUtils.getToken(context()));
        TalentCodeOpenConfirmActivity first = start(TalentCodeOpenConfirmActivity.class, open);
        settle();
        // A fresh copy meets none of the requirements, so the editable requirement section is the
        // one shown.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_talent_code_authentication_edit).getVisibility());
        first.findViewById(R.id.tv_talent_code_workpermit).performClick();
        settle();
        Intent alipay = shadowOf(first).getNextStartedActivity();
        assertTrue(alipay.getDataString().startsWith("alipays://platformapi/startapp?appId=20000067"));
        assertTrue(first.isFinishing());
        // Alipay comes back through the return link the server was given.
        assertTrue(user.containsKey("zhima_sign_at"));
        start(TalentCodeWholeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("jrdr://?gzz=return")));
        waitFor(() -> toasted("同步芝麻智能简历基础信息成功"));
        assertEquals("1", String.valueOf(user.get("is_zhima_certified")));

        // A new confirm screen is built from the same intent because the first one finished. Its
        // controller is kept so back(again) can resume it after the honor is added.
        ActivityController<TalentCodeOpenConfirmActivity> again = Robolectric.buildActivity(TalentCodeOpenConfirmActivity.class, open).setup();
        TalentCodeOpenConfirmActivity screen = again.get();
        settle();
        photo(screen, R.id.tv_authentication_upload_front);
        // Uploading the front side fills the real name from the server's answer, which is why the
        // test waits for it.
        waitFor(() -> text(screen, R.id.tv_authentication_realname).equals("王芳"));
        screen.findViewById(R.id.tv_talent_code_authentication).performClick();
        // This is asserted without waiting because the missing back side is reported before any
        // request is sent.
        assertEquals("请上传身份证背面", toast());
        photo(screen, R.id.tv_authentication_upload_back);
        settle();
        screen.findViewById(R.id.tv_talent_code_authentication).performClick();
        waitFor(() -> "上传成功！".equals(toast()));
        settle();
        assertEquals("1", String.valueOf(user.get("is_verified")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_talent_code_authentication_finish).getVisibility());

        screen.findViewById(R.id.tv_talent_code_honor).performClick();
        TalentCodeHonorListActivity honors = next(screen, TalentCodeHonorListActivity.class);
        settle();
        honors.findViewById(R.id.tv_nothing_add).performClick();
        addHonor(next(honors, TalentCodeHonorEditActivity.class), "优秀员工");
        // Resuming the confirm screen with all three requirements met makes it finish and start
        // the full profile, which the next lines wait for.
        back(again);
        waitFor(screen::isFinishing);
        TalentCodeWholeActivity whole = next(screen, TalentCodeWholeActivity.class);
        waitFor(() -> shows(whole, "优秀员工") && text(whole, R.id.tv_talent_name).equals("王芳"));
    }

    /** The full profile shows the server's figures; preview, mini-program share and saving the long picture. */
    @Test
    public void fullProfileShowsPreviewsAndSaves() {
        loginWorker("13800000001");
        Intent intent = new Intent(context(), TalentCodeWholeActivity.class)
                .putExtra("id", 1).putExtra("token", SpUtils.getToken(context()));
        TalentCodeWholeActivity whole = start(TalentCodeWholeActivity.class, intent);
        // The test waits for the tag texts and both figures, so the exact-value asserts below
        // never read views that are still empty.
        waitFor(() -> shows(whole, "能吃苦") && shows(whole, "叉车证")
                && !text(whole, R.id.tv_talent_code_browse_total).isEmpty() && !text(whole, R.id.tv_talent_code_rankcity).isEmpty());
        assertEquals("140", text(whole, R.id.tv_talent_code_score));
        assertEquals("35", text(whole, R.id.tv_talent_code_browse_total));
        assertEquals("我的收入排名（上海市）", text(whole, R.id.tv_talent_code_rankcity));

        whole.findViewById(R.id.tv_talent_code_share).performClick();
        whole.findViewById(R.id.tv_talent_code_preview).performClick();
        TalentCodePreviewActivity preview = next(whole, TalentCodePreviewActivity.class);
        waitFor(() -> shows(preview, "能吃苦"));
        assertEquals("李明", text(preview, R.id.tv_talent_name));

        shadowOf(whole.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        whole.findViewById(R.id.tv_talent_code_save).performClick();
        waitFor(() -> "图片已保存到相册".equals(toast()));
        // Earlier inserts may exist, so only the last insert statement is taken as the saved
        // picture's row. Its relative path shows where the picture went.
        List<ShadowContentResolver.InsertStatement> rows = shadowOf(whole.getContentResolver()).getInsertStatements();
        assertEquals("Pictures/todaytalent", rows.get(rows.size() - 1).getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    /** The score detail shows the server's score; an unfinished item (Alipay) leads to its fix and the score rises. */
    @Test
    public void scoreDetailLeadsToFixAndScoreRises() {
        Map<String, Object> user = newWorker("13800000002");
        Intent intent = new Intent(context(), TalentCodeWholeActivity.class)
                .putExtra("id", id(user)).putExtra("token", SpUtils.getToken(context()));
        TalentCodeWholeActivity whole = start(TalentCodeWholeActivity.class, intent);
        settle();
        whole.findViewById(R.id.rl_talent_code_score).performClick();
        // nextController builds the detail screen from the intent that was started and keeps its
        // controller. That lets back(c) resume it later and reload the score.
        ActivityController<TalentCodeScoreDetailActivity> c = nextController(whole, TalentCodeScoreDetailActivity.class);
        TalentCodeScoreDetailActivity detail = c.get();
        waitFor(() -> shows(detail, "支付宝") && !text(detail, R.id.tv_talent_code_score).isEmpty());
        // A copy of 王芳 has a broker and a job status (10 points each) and nothing else.
        assertEquals("20.0", text(detail, R.id.tv_talent_code_score));

        RecyclerView identity = detail.findViewById(R.id.recycler_talent_code_detail_identityinfo);
        // row finds only laid-out rows. Tapping this row's status view is what opens the Alipay
        // binding screen.
        row(identity, "支付宝").findViewById(R.id.tv_talent_code_info_status).performClick();
        BindingAlipayActivity alipay = next(detail, BindingAlipayActivity.class);
        ((EditText) alipay.findViewById(R.id.et_binding_alipay)).setText("13800000002");
        alipay.findViewById(R.id.tv_banding_alipay_commit).performClick();
        waitFor(alipay::isFinishing);
        // Resuming the detail screen makes it fetch the score again. With Alipay bound, the score
        // goes from 20.0 by another 10 to 30.0, which the last wait expects.
        back(c);
        assertEquals("13800000002", user.get("alipay_account"));
        waitFor(() -> text(detail, R.id.tv_talent_code_score).equals("30.0"));
    }

    /** Honor list → add (name, date and photo are each asked for) → listed → delete (nothing selected is told). */
    @Test
    public void honorsAreAddedListedAndDeleted() throws IOException {
        Map<String, Object> user = newWorker("13800000002");
        ActivityController<TalentCodeHonorListActivity> c = Robolectric.buildActivity(TalentCodeHonorListActivity.class,
                new Intent(context(), TalentCodeHonorListActivity.class).putExtra("id", id(user)).putExtra("token", SpUtils.getToken(context())));
        TalentCodeHonorListActivity list = c.setup().get();
        settle();
        // A new worker has no honors, so the empty-list view is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nothing).getVisibility());
        list.findViewById(R.id.tv_nothing_add).performClick();
        TalentCodeHonorEditActivity edit = next(list, TalentCodeHonorEditActivity.class);
        edit.findViewById(R.id.tv_honor_edit_commit).performClick();
        assertEquals("请输入荣誉名称", toast());
        ((EditText) edit.findViewById(R.id.et_honor_edit_name)).setText("技能大赛一等奖");
        // A second tap within one second of the last one would be dropped by the guard, so each
        // retry waits first.
        clickAfterPause(edit.findViewById(R.id.tv_honor_edit_commit));
        assertEquals("请选择日期", toast());
        edit.findViewById(R.id.ll_honor_edit_date).performClick();
        // Pressing ok without turning the wheels keeps the picker's preset date.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        clickAfterPause(edit.findViewById(R.id.tv_honor_edit_commit));
        assertEquals("请上传图片", toast());
        addHonor(edit, "技能大赛一等奖");
        // where returns this user's rows in the honors table. Exactly one row proves the commit
        // stored a single honor under its name.
        List<Map<String, Object>> rows = server.db.where("honors", "user_id", user.get("id"));
        assertEquals(1, rows.size());
        assertEquals("技能大赛一等奖", rows.get(0).get("honor_name"));

        back(c);
        waitFor(() -> shows(list, "技能大赛一等奖"));
        // The edit tap puts the list into selection mode. Deleting with nothing selected gives the
        // toast checked below.
        list.findViewById(R.id.tv_honor_edit).performClick();
        list.findViewById(R.id.tv_honor_delete).performClick();
        assertEquals("请选择要删除的荣誉", toast());
        RecyclerView recycler = list.findViewById(R.id.recycler_list);
        waitFor(() -> row(recycler, "技能大赛一等奖") != null);
        // The row's icon marks that honor as selected before delete is tapped again after the
        // pause.
        row(recycler, "技能大赛一等奖").findViewById(R.id.iv_honor_edit).performClick();
        clickAfterPause(list.findViewById(R.id.tv_honor_delete));
        waitFor(() -> "删除成功".equals(toast()));
        assertTrue(server.db.where("honors", "user_id", user.get("id")).isEmpty());
        waitFor(() -> list.findViewById(R.id.ll_nothing).getVisibility() == View.VISIBLE);
    }

    /** The honor's date picker closed without a choice opens again. */
    @Test
    public void honorDatePickerClosedWithoutChoiceOpensAgain() {
        TalentCodeHonorEditActivity edit = start(TalentCodeHonorEditActivity.class,
                new Intent(context(), TalentCodeHonorEditActivity.class).putExtra("id", 2));
        edit.findViewById(R.id.ll_honor_edit_date).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // Reopening the picker right after cancel would hit the double-tap guard, so the tap waits
        // first.
        clickAfterPause(edit.findViewById(R.id.ll_honor_edit_date));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertFalse(text(edit, R.id.tv_honor_edit_date).isEmpty());
    }

    /** From the talent card's add icon, choose tags (at least one, at most five); the card then shows them. */
    @Test
    public void traitTagsAreChosenBetweenOneAndFive() {
        Map<String, Object> user = newWorker("13800000002");
        ActivityController<TalentCodeActivity> c = Robolectric.buildActivity(TalentCodeActivity.class,
                new Intent(context(), TalentCodeActivity.class).putExtra("id", id(user))).setup();
        TalentCodeActivity card = c.get();
        waitFor(() -> shows(card, "王芳"));
        // The new worker's self_tag list is empty, and the card shows the add icon.
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_tag_add).getVisibility());
        card.findViewById(R.id.iv_tag_add).performClick();
        TalentCodeTagListActivity tags = next(card, TalentCodeTagListActivity.class);
        tags.findViewById(R.id.tv_talent_commit).performClick();
        // Committing with nothing selected gives the at-least-one toast.
        assertEquals("至少要选择1个标签！", toast());

        RecyclerView recycler = tags.findViewById(R.id.recycler_talent_tag);
        waitFor(() -> row(recycler, "吃货") != null);
        // Five picks fill the limit, so the count label reads 5 added and 0 left. The sixth pick
        // is refused with a toast, and undoing one pick gives 4 and 1.
        for (String tag : new String[]{"吃货", "喵星人", "汉服", "萌新求带", "旅游"}) {
            row(recycler, tag).performClick();
        }
        assertEquals("已添加5个标签，可以添加0个", text(tags, R.id.tv_tag_count));
        row(recycler, "背包客").performClick();
        assertEquals("最多只能选择五个标签！", toast());
        row(recycler, "汉服").performClick();
        assertEquals("已添加4个标签，可以添加1个", text(tags, R.id.tv_tag_count));
        clickAfterPause(tags.findViewById(R.id.tv_talent_commit));
        waitFor(tags::isFinishing);
        // The stored list keeps the picks in order, with the undone pick removed.
        assertEquals(Arrays.asList("吃货", "喵星人", "萌新求带", "旅游"), user.get("self_tag"));

        // Coming back to the card makes it load again and show the saved tags.
        c.pause().stop().restart().resume();
        waitFor(() -> shows(card, "萌新求带"));
    }

    /** Rules: an unknown token on the honor list logs out to login; the 微工卡 item needs a login; cancel from Alipay. */
    @Test
    public void expiredLoginAndLoggedOutChecks() {
        // The server does not know this token. The honor list's request fails, and the app sends
        // the user to LoginActivity and clears the login status.
        SpUtils.updateToken(context(), "worker-expired");
        TalentCodeHonorListActivity list = start(TalentCodeHonorListActivity.class, new Intent(context(), TalentCodeHonorListActivity.class)
                .putExtra("id", 1).putExtra("token", "worker-expired"));
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SpUtils.getLoginStatus(context()));

        // The cancel link gives a toast. The screen is then finished so it does not stay open into
        // the next part of the test.
        TalentCodeWholeActivity whole = start(TalentCodeWholeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("jrdr://?gzz=cancel")));
        assertTrue(toasted("简历取消同步"));
        whole.finish();

        newWorker("13800000002");
        // The worker row exists, but the app counts itself logged out, so the 微工卡 status tap only
        // gives the login toast.
        SpUtils.updateLoginStatus(context(), false);
        TalentCodeScoreDetailActivity detail = start(TalentCodeScoreDetailActivity.class, new Intent(context(), TalentCodeScoreDetailActivity.class));
        RecyclerView identity = detail.findViewById(R.id.recycler_talent_code_detail_identityinfo);
        waitFor(() -> row(identity, "微工卡") != null);
        row(identity, "微工卡").findViewById(R.id.tv_talent_code_info_status).performClick();
        assertEquals("请先登录哦~", toast());
    }

    /** Back from Alipay through the jrdr link (no extras), the full profile is the logged-in user's own. */
    @Test
    public void returnLinkShowsTheLoggedInUsersProfile() {
        loginWorker("13800000001");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "李明"));
        TalentCodeWholeActivity whole = start(TalentCodeWholeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("jrdr://?gzz=cancel")));
        settle();
        // The return link carries no extras, so the preview intent's id and token show which user
        // the screen chose. Seed user 1 is the logged-in one.
        whole.findViewById(R.id.tv_talent_code_preview).performClick();
        Intent preview = shadowOf(whole).getNextStartedActivity();
        assertEquals(1, preview.getIntExtra("id", 0));
        assertEquals(SpUtils.getToken(context()), preview.getStringExtra("token"));
    }

    /** Lets the answers to the screens' last requests arrive before the next test. */
    @After
    public void drain() {
        // Without this, answers to requests still in flight could land in the next test.
        settle();
    }

    // ------------------------------------------------------------------ helpers

    /** A new worker account copied from a seed user (own id and phone), logged in as the app keeps it. */
    static Map<String, Object> newWorker(String fromPhone) {
        // new LinkedHashMap copies the seed row's entries, so the seed row itself stays unchanged.
        // self_tag is replaced with a new list so the copy's tags do not share the seed's list.
        Map<String, Object> u = new LinkedHashMap<>(server.db.findBy("users", "telphone", fromPhone));
        long id = server.db.nextId();
        // The phone is "139" followed by the id padded to eight digits, so id 42 gives
        // 13900000042. Each new id gives a distinct phone, but an id over eight digits makes the
        // phone longer.
        String phone = "139" + String.format("%08d", id);
        u.put("id", id);
        u.put("telphone", phone);
        u.put("user_phone", phone);
        u.put("self_tag", new ArrayList<>());
        server.db.insert("users", u);
        // A token is issued for the new row and stored as the app keeps it, together with login
        // platform 1, so the screens act as this worker.
        SpUtils.updateToken(RuntimeEnvironment.getApplication(), server.db.token("worker", id));
        SpUtils.updateLoginPlatform(RuntimeEnvironment.getApplication(), 1);
        return u;
    }

    static int id(Map<String, Object> user) {
        // The id is read as a Number and narrowed to int for intent extras. An id outside the int
        // range would wrap.
        return ((Number) user.get("id")).intValue();
    }

    /** Fills the honor edit screen (name, today's date, a photo through the picker) and commits it. */
    void addHonor(TalentCodeHonorEditActivity edit, String name) throws IOException {
        ((EditText) edit.findViewById(R.id.et_honor_edit_name)).setText(name);
        // The date picker is opened only when no date is shown, so a date already chosen earlier
        // on the screen is kept.
        if (((TextView) edit.findViewById(R.id.tv_honor_edit_date)).getText().length() == 0) {
            edit.findViewById(R.id.ll_honor_edit_date).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        }
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.iv_honor_img_add).performClick();
        // peek keeps the selector intent for the final receiveResult, while next consumes it to
        // build the selector screen.
        Intent selectorIntent = shadowOf(edit).peekNextStartedActivity();
        ImageSelectorActivity selector = next(edit, ImageSelectorActivity.class);
        // The selector starts its own picking activity. That activity is answered with the temp
        // file's Uri, and the selector's resulting code and intent are then given back to the edit
        // screen as the answer to its request.
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png())));
        shadowOf(edit).receiveResult(selectorIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        settle();
        clickAfterPause(edit.findViewById(R.id.tv_honor_edit_commit));
        waitFor(edit::isFinishing);
        assertEquals("提交成功！", toast());
    }

    /** Taps the view that asks for an ID side, takes the gallery, and answers as it does (a picture it holds). */
    private void photo(Activity screen, int viewId) throws IOException {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The loop drains requests started earlier, so the gallery request read after the tap is
        // the one this tap made.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // only what this tap starts counts
        }
        screen.findViewById(viewId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic_select_topicture).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        ContentValues picture = new ContentValues();
        // nanoTime keeps each inserted picture's display name distinct.
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "id" + System.nanoTime() + ".png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The entry is inserted and then filled with the PNG bytes, so the Uri handed back points
        // at real picture content.
        Uri uri = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        try (OutputStream out = screen.getContentResolver().openOutputStream(uri)) {
            out.write(PNG);
        }
        // The gallery result is delivered to the screen against the intent it started, as if a
        // picture had been chosen.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    File png() throws IOException {
        // TemporaryFolder.newFile throws if the name already exists, so nanoTime keeps each call's
        // name distinct.
        File f = tmp.newFile("photo" + System.nanoTime() + ".png");
        Files.write(f.toPath(), PNG);
        return f;
    }

    /** The activity the given one started last, with its controller (for coming back to it later). */
    static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started class is checked before building, so a different screen fails the test here
        // instead of later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The user comes back to the screen from one it opened. */
    static void back(ActivityController<?> c) {
        // Pausing, stopping, restarting and resuming in this order is how the screen sees the user
        // return to it.
        c.pause().stop().restart().resume();
    }

    /** A tap after the app's one-second guard against double taps has passed. */
    static void clickAfterPause(View view) {
        // The wait is 1100 ms, 100 ms beyond the guard. settle is called on every pass so queued
        // work keeps running during the wait.
        long end = System.currentTimeMillis() + 1100;
        while (System.currentTimeMillis() < end) {
            settle();
        }
        view.performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of the list that shows the text (null if none is laid out). */
    static View row(RecyclerView list, String text) {
        // Only children that are currently laid out are searched, so a row scrolled out of view
        // gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether a toast with the text was shown (later ones may cover it). */
    static boolean toasted(String text) {
        // Toasts with a custom view are searched through their texts. Plain-text toasts are
        // checked by ShadowToast.showedToast.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && texts(t.getView()).contains(text)) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** The text of the latest toast, plain or with the app's own layout. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            // When no toast has been shown yet, this returns null. Callers write
            // "x".equals(toast()) to cope with that.
            return null;
        }
        if (t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> all = texts(t.getView());
        // For a custom layout, the first text found in it is taken. A layout with no text gives an
        // empty string.
        return all.isEmpty() ? "" : all.get(0);
    }

    /** Mine → the talent-code image → the open-confirm screen, which (all three requirements met) opens the full profile. */
    @Test
    public void talentCodeImageOpensConfirmThenFullProfile() {
        loginWorker("13800000001");
        // Marking Zhima certified on seed user 1 completes the three requirements together with
        // the seeded real name and honor.
        server.db.find("users", 1).put("is_zhima_certified", 1L); // real name and an honor are seeded
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "李明"));
        main.findViewById(R.id.iv_talent_code).performClick();
        TalentCodeOpenConfirmActivity confirm = next(main, TalentCodeOpenConfirmActivity.class);
        // The image tap passes the logged-in user's id and token to the confirm screen.
        assertEquals(1, confirm.getIntent().getIntExtra("id", 0));
        assertEquals(SpUtils.getToken(context()), confirm.getIntent().getStringExtra("token"));
        // With every requirement met, the confirm screen finishes itself and then opens the full
        // profile.
        waitFor(confirm::isFinishing);
        TalentCodeWholeActivity whole = next(confirm, TalentCodeWholeActivity.class);
        waitFor(() -> shows(whole, "优秀兼职员工") && "李明".equals(((TextView) whole.findViewById(R.id.tv_talent_name)).getText().toString()));
    }
}
