/*
 * Tests of the broker side, reached from the Mine tab of the main screen: the roster of workers
 * and its filter, registering a worker, earnings, urging and withdrawals, the profile, the
 * invitation code, the ranking, feedback and the account screens. Each test stores broker tokens
 * in the app as a login would, opens the main screen, then follows the screens through next(). It
 * checks results against the server replacement, either by reading its db directly or through
 * data(), which calls the broker API with the token the app holds. Rows a test adds or changes in
 * the db are removed or put back, because other tests count and show the seeded rows. photo(),
 * toast(), data() and grantPictures() are package-level statics that other tests can share.
 */
package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.broker.BrokerAccountAndSafetyActivity;
import com.work.freedomworker.activity.broker.BrokerEarningsUrgeMountActivity;
import com.work.freedomworker.activity.broker.BrokerEarningsWithdrawActivity;
import com.work.freedomworker.activity.broker.BrokerEarningsWithdrawGetcodeActivity;
import com.work.freedomworker.activity.broker.BrokerFeedBackActivity;
import com.work.freedomworker.activity.broker.BrokerInvitationCodeActivity;
import com.work.freedomworker.activity.broker.BrokerMineBankActivity;
import com.work.freedomworker.activity.broker.BrokerMineEarningsActivity;
import com.work.freedomworker.activity.broker.BrokerPartFiltrateActivity;
import com.work.freedomworker.activity.broker.BrokerPartTimerActivity;
import com.work.freedomworker.activity.broker.BrokerPartTimerAddActivity;
import com.work.freedomworker.activity.broker.BrokerPartTimerResumeActivity;
import com.work.freedomworker.activity.broker.BrokerPersonInfoActivity;
import com.work.freedomworker.activity.broker.BrokerRankingActivity;
import com.work.freedomworker.activity.broker.BrokerRealNameAuthenticationActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The broker side from its "mine" tab: workers and money, the profile, invitation code, ranking and feedback,
 * and the account screen's broker twins.
 */
@Config(qualifiers = "h2000dp") // a tall screen, so whole lists are laid out
public class BrokerPeopleJobsTest extends AppTest {

    /**
     * The index of the Mine tab in the main screen's tab bar.
     */
    private static final int MINE = 3;

    @Test
    public void rosterListsMyWorkersAndFilters() {
        // Stores a worker token, a broker token and platform 2, so startMain opens the broker
        // side.
        loginBroker();
        BrokerPartTimerActivity roster = roster();
        assertTrue(shows(roster, "王芳（王芳）"));

        // Asking for a city before a province only raises a toast and sends nothing.
        roster.findViewById(R.id.ll_task_filtrate).performClick();
        BrokerPartFiltrateActivity filter = next(roster, BrokerPartFiltrateActivity.class);
        filter.findViewById(R.id.tv_filtrate_city).performClick();
        assertEquals("请先选择省份", toast());
        filter.findViewById(R.id.tv_filtrate_sexwoman).performClick();
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        // The roster started the filter for a result. Robolectric does not deliver that result by
        // itself, so the filter's result intent is handed back here.
        ShadowActivity.IntentForResult asked = shadowOf(roster).getNextStartedActivityForResult();
        shadowOf(roster).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The list is asked for again with the filter applied; once the male worker's row is gone,
        // the new list has arrived.
        waitFor(() -> !shows(roster, "赵强"));
        assertTrue(shows(roster, "王芳（王芳）"));
        // Only the sex was chosen, and the count badge reads 1.
        assertEquals("1", ((TextView) roster.findViewById(R.id.tv_task_filtrate_count)).getText().toString());

        // The call icon on a row starts a dial intent whose tel: address is that row's worker's
        // phone.
        row(roster, "王芳").findViewById(R.id.iv_info_call).performClick();
        assertEquals("tel:13800000002", shadowOf(roster).getNextStartedActivity().getData().toString());
    }

    /** The roster's filter with an age box left empty: it counts as 0, as the reset writes it. */
    @Test
    public void rosterFilterTakesAnEmptyAgeBox() {
        loginBroker();
        BrokerPartTimerActivity roster = roster();
        roster.findViewById(R.id.ll_task_filtrate).performClick();
        BrokerPartFiltrateActivity filter = next(roster, BrokerPartFiltrateActivity.class);
        ((EditText) filter.findViewById(R.id.et_filtrate_age_max)).setText("");
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        // -1 is the default only when the extra is missing, so reading 0 proves the empty box was
        // written as 0.
        assertEquals(0, shadowOf(filter).getResultIntent().getIntExtra("ageMax", -1));
    }

    @Test
    public void registerWorkerWithIdAndBankPhotosIsKept() throws Exception {
        loginBroker();
        BrokerPartTimerActivity roster = roster();
        roster.findViewById(R.id.iv_parttimer_add).performClick();
        BrokerPartTimerAddActivity add = next(roster, BrokerPartTimerAddActivity.class);
        ((EditText) add.findViewById(R.id.tv_authentication_realname)).setText("孙丽");
        add.findViewById(R.id.rel_sex).performClick();
        // The sex dialog is confirmed at its default choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        EditText phone = add.findViewById(R.id.tv_authentication_phone);
        phone.setText("13800000002");
        // Committing before any ID number has been filled stops at the first check, with a toast.
        add.findViewById(R.id.tv_authentication_commit).performClick();
        assertEquals("请输入身份证号", toast());

        // The ID number is filled from the server's reading of the front photo, so the wait is for
        // the box to reach 18 characters.
        photo(add, R.id.ll_idcard_front_img); // the server reads name, sex and number from the front
        EditText idcard = add.findViewById(R.id.tv_authentication_idcard);
        waitFor(() -> idcard.length() == 18);
        photo(add, R.id.ll_idcard_back_img);
        // Lets the back photo's upload finish before the bank card photo is asked for.
        settle();
        photo(add, R.id.ll_bank_img);
        EditText card = add.findViewById(R.id.tv_authentication_bankcard);
        waitFor(() -> card.length() > 0);
        Thread.sleep(1000); // the button lets one tap through a second
        add.findViewById(R.id.tv_authentication_commit).performClick();
        // The phone typed above already belongs to a seeded user, so the server turns the
        // registration down.
        waitFor(() -> "该手机号已注册".equals(toast()));

        Thread.sleep(1000);
        // A phone no seeded user has, so the same form is now registered.
        phone.setText("13900000012");
        add.findViewById(R.id.tv_authentication_commit).performClick();
        waitFor(() -> "注册成功！".equals(toast()));
        Map<String, Object> worker = server.db.findBy("users", "telphone", "13900000012");
        server.db.remove("users", worker.get("id")); // others count broker 1's workers
        assertEquals(idcard.getText().toString(), worker.get("idcard"));
        assertEquals(((TextView) add.findViewById(R.id.tv_authentication_realname)).getText().toString(), worker.get("real_name"));
        assertEquals(card.getText().toString(), worker.get("card_no"));
        for (String image : new String[]{"idcard_img", "idcard_back_img", "bank_img"}) {
            // The image name is the assertion's message; each stored image field must not be
            // empty.
            assertNotEquals(image, "", worker.get(image));
        }
        // The new worker is tied to the broker who registered them, broker 1.
        assertEquals(1L, ((Number) worker.get("broker_id")).longValue());
    }

    @Test
    public void resumeFromTheRosterShowsTheWorkersCv() {
        loginBroker();
        BrokerPartTimerActivity roster = roster();
        row(roster, "赵强").findViewById(R.id.iv_info_resume).performClick();
        BrokerPartTimerResumeActivity resume = next(roster, BrokerPartTimerResumeActivity.class);
        // The expected texts are built from the server's own cv answer for worker 3, so the check
        // follows the seed rather than fixed strings.
        Map<?, ?> cv = (Map<?, ?>) data("GET", "personal/cv/3");
        waitFor(() -> shows(resume, cv.get("user_phone") + "·31岁"));
        assertTrue(shows(resume, String.valueOf(cv.get("nickname"))));
    }

    @Test
    public void earningsShowTheServerFiguresAndUrgingRemindsTheWorker() {
        loginBroker();
        BrokerMineEarningsActivity earnings = earnings();
        Map<?, ?> figures = (Map<?, ?>) data("GET", "personal/income_detail");
        for (int id : new int[]{R.id.tv_earnings_total, R.id.tv_earnings_accumulative, R.id.tv_earnings_apply}) {
            // containsValue only requires each of the three figures to be one of the answer's
            // values; which field feeds which view is not fixed here.
            assertTrue(figures.containsValue(((TextView) earnings.findViewById(id)).getText().toString()));
        }
        assertEquals(figures.get("predict_income") + "元", ((TextView) earnings.findViewById(R.id.tv_earnings_estimate)).getText().toString());
        // The income log is asked for as the screen asks for it: the first page of 10 for the
        // current month, as yyyy-MM. Its first entry is shown with a + sign and 元.
        Map<?, ?> log = (Map<?, ?>) ((List<?>) ((Map<?, ?>) data("GET", "personal/income_log?page=1&page_size=10&month="
                + new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()))).get("data")).get(0);
        settle(); // the log comes with its own answer
        assertTrue(shows(earnings, "+" + log.get("real_total_income") + "元"));

        earnings.findViewById(R.id.ll_urge_mountguard).performClick();
        BrokerEarningsUrgeMountActivity urge = next(earnings, BrokerEarningsUrgeMountActivity.class);
        Map<?, ?> first = (Map<?, ?>) ((List<?>) ((Map<?, ?>) data("GET", "personal/predict_income_log")).get("data")).get(0);
        waitFor(() -> shows(urge, String.valueOf(first.get("task_title"))));
        // The number of push messages before urging; the new message is expected at that index,
        // appended after the existing ones.
        int pushes = server.db.table("push_messages").size();
        ((RecyclerView) urge.findViewById(R.id.recycler_list)).getChildAt(0).findViewById(R.id.tv_urge_mount).performClick();
        waitFor(() -> "催他上岗成功！".equals(toast()));
        // Urging stamps the apply row with reminded_at, and the push goes to that apply's worker.
        Map<String, Object> apply = server.db.find("applies", ((Number) first.get("id")).longValue());
        assertNotEquals("", String.valueOf(apply.getOrDefault("reminded_at", "")));
        Map<String, Object> push = server.db.table("push_messages").get(pushes);
        server.db.remove("push_messages", push.get("id")); // others read the worker's inbox as seeded
        assertEquals(apply.get("user_id"), push.get("user_id"));
        assertEquals("上岗提醒", push.get("title"));
    }

    @Test
    public void withdrawTakesTheAmountOffTheServerBalance() {
        loginBroker();
        BrokerEarningsWithdrawActivity withdraw = withdraw(earnings());
        String before = (String) data("GET", "personal/balance");
        EditText amount = withdraw.findViewById(R.id.et_withdraw_balance);
        amount.setText("0.5");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        // A toast below the 1 元 minimum carries the typed amount at its end.
        assertEquals("提现金额必须大于或等于1元0.5", toast());

        amount.setText("10");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        waitFor(() -> "提现成功！".equals(toast()));
        String after = (String) data("GET", "personal/balance");
        // Balances come back as strings and are compared as doubles: a balance of 100 should read
        // 90 after withdrawing 10, within 0.001.
        assertEquals(Double.parseDouble(before) - 10, Double.parseDouble(after), 0.001);
        // The screen asks for the balance again after the withdrawal and shows the new maximum.
        waitFor(() -> shows(withdraw, "（最高可提现" + after + "元）"));
    }

    /** "Withdraw all" tapped as the screen opens, before the balance has come: nothing is filled in yet. */
    @Test
    public void withdrawAllBeforeTheBalanceHasCome() {
        loginBroker();
        // Only onCreate runs and the looper is not idled, so no balance answer has reached the
        // screen when the button is tapped.
        BrokerEarningsWithdrawActivity withdraw = Robolectric.buildActivity(BrokerEarningsWithdrawActivity.class).create().get();
        withdraw.findViewById(R.id.tv_withdraw_whole).performClick();
        assertEquals("", ((EditText) withdraw.findViewById(R.id.et_withdraw_balance)).getText().toString());
    }

    /** The code step of a withdrawal (nothing starts it: started as a caller would, with the amount). */
    @Test
    public void withdrawWithTheSmsCodeOnTheCodeScreen() {
        loginBroker();
        BrokerEarningsWithdrawActivity withdraw = withdraw(earnings());
        // The count of broker 1's withdrawal logs before, so the new log is the one at that index.
        int logs = server.db.where("broker_encash_logs", "broker_id", 1).size();
        BrokerEarningsWithdrawGetcodeActivity code = codeScreen(12);
        TextView timer = code.findViewById(R.id.tv_login_getcode_timer);
        // Resending restarts the countdown, and its text shows the code request went out.
        waitFor(() -> timer.getText().toString().endsWith("秒后可重新获取"));

        findEditText(code.findViewById(R.id.vc_inputview)).setText(server.sms.lastCode("13800000001"));
        waitFor(() -> "提现成功！".equals(toast()));
        List<Map<String, Object>> after = server.db.where("broker_encash_logs", "broker_id", 1);
        assertEquals(logs + 1, after.size());
        // An amount of 12 is stored as the string 12.00.
        assertEquals("12.00", after.get(logs).get("amount"));
        // A withdrawal that succeeds finishes the code screen and the withdraw screen under it.
        assertTrue(code.isFinishing() && withdraw.isFinishing());
    }

    /** Withdrawal rules: the amount's form and the balance, and a broker not yet verified. */
    @Test
    public void withdrawRulesAmountBalanceAndVerification() {
        loginBroker();
        BrokerEarningsWithdrawActivity withdraw = withdraw(earnings());
        EditText amount = withdraw.findViewById(R.id.et_withdraw_balance);
        amount.setText("0");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        // An amount of 0 fails the format check on the screen itself, so this toast needs no wait.
        assertEquals("输入金额格式错误0", toast());
        amount.setText("99999");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        // An amount over the balance is answered asynchronously, hence the wait.
        waitFor(() -> "提现金额不能大于可提现余额".equals(toast()));

        // The broker token is swapped for broker 2, whose check fails at the code step.
        SpUtils.updateBrokerToken(context(), server.db.token("broker", 2)); // WeChat not bound
        // The earnings and withdraw screens are opened again so that their requests run under
        // broker 2's token.
        withdraw(earnings());
        BrokerEarningsWithdrawGetcodeActivity code = codeScreen(5);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog(), "实名认证以及绑定微信账号"));
        // The dialog's button leads to the account and safety screen, where verification and
        // binding are done.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_perfection).performClick();
        next(code, BrokerAccountAndSafetyActivity.class);
    }

    /** Lets the requests a screen still has in flight finish in this test. */
    @After
    public void finishRequests() {
        // Lets requests that are still in flight finish, and their callbacks run, inside the test
        // that started them.
        settle();
    }

    // ------------------------------------------------------------------ helpers

    private BrokerPartTimerActivity roster() {
        // The roster is reached from the Mine tab; the wait on a seeded worker's row means the
        // first list has arrived.
        MainActivity main = startMain(MINE);
        main.findViewById(R.id.ll_part_time).performClick();
        BrokerPartTimerActivity roster = next(main, BrokerPartTimerActivity.class);
        waitFor(() -> shows(roster, "赵强（赵强）"));
        return roster;
    }

    private BrokerMineEarningsActivity earnings() {
        MainActivity main = startMain(MINE);
        main.findViewById(R.id.ll_earnings).performClick();
        BrokerMineEarningsActivity earnings = next(main, BrokerMineEarningsActivity.class);
        // The screen is taken as ready once its header balance equals the balance in the server's
        // income detail.
        String balance = (String) ((Map<?, ?>) data("GET", "personal/income_detail")).get("balance");
        waitFor(() -> balance.equals(((TextView) earnings.findViewById(R.id.tv_earnings)).getText().toString()));
        return earnings;
    }

    private BrokerEarningsWithdrawActivity withdraw(BrokerMineEarningsActivity earnings) {
        earnings.findViewById(R.id.tv_earnings_withdraw).performClick();
        BrokerEarningsWithdrawActivity withdraw = next(earnings, BrokerEarningsWithdrawActivity.class);
        // Ready once the maximum label shows the server's balance.
        String balance = (String) data("GET", "personal/balance");
        waitFor(() -> shows(withdraw, "（最高可提现" + balance + "元）"));
        return withdraw;
    }

    /** The code screen with the amount, after its first minute, asked to send the code again. */
    private BrokerEarningsWithdrawGetcodeActivity codeScreen(double amount) {
        // The amount travels as the balance extra, the way a caller would pass it.
        BrokerEarningsWithdrawGetcodeActivity code = start(BrokerEarningsWithdrawGetcodeActivity.class,
                new Intent(context(), BrokerEarningsWithdrawGetcodeActivity.class).putExtra("balance", amount));
        // Moves the main looper's clock 61 seconds, past the first countdown, so the timer offers
        // to resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView timer = code.findViewById(R.id.tv_login_getcode_timer);
        assertEquals("重新获取", timer.getText().toString());
        timer.performClick();
        return code;
    }

    /**
     * Grants the camera and storage permissions, so that the picture picker opens without asking
     * for them.
     */
    static void grantPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Taps the view that asks for a picture, takes the gallery in the picker sheet, and answers as the gallery
     * does: a real small picture in the media store (its file in the device's storage), its address, RESULT_OK.
     */
    static void photo(Activity screen, int viewId) throws IOException {
        // The picker sheet opened by the tap offers the gallery, and that choice starts an
        // ACTION_PICK for a result.
        grantPictures();
        screen.findViewById(viewId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic_select_topicture).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserting into the media store gives a content address. The DATA column of that row
        // names the file behind it, which is then written with the decoded bytes so the app can
        // read a real picture.
        Uri uri = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        try (Cursor row = screen.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        }
        // Answers the pick with RESULT_OK and the address, as the gallery would.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Searches depth first and returns the first EditText found, or null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The dialog form of shows(): true when any visible text under the dialog's window contains
     * the text.
     */
    static boolean shows(Dialog dialog, String text) {
        for (String t : texts(dialog.getWindow().getDecorView())) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The row of a list on the screen that shows the text. */
    private static View row(Activity activity, String text) {
        // Only rows that are laid out are children of the list, so the tall screen this class asks
        // for keeps all rows reachable. A missing row fails the test.
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String t : texts(list.getChildAt(i))) {
                if (t.contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The text of the latest toast, a plain one or one with the app's own view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        if (toast == null) {
            return null;
        }
        // A toast with the app's own view has no plain text; its last visible text is taken, or ""
        // when it shows none.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> all = texts(toast.getView());
        return all.isEmpty() ? "" : all.get(all.size() - 1);
    }

    /** The data of the server's answer to the broker request (with the broker token the app keeps). */
    static Object data(String method, String path) {
        try {
            // Builds the address from the server's base URL under /broker-api/api/v1/.
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/broker-api/api/v1/" + path).openConnection();
            c.setRequestMethod(method);
            // Sends the broker token that the app currently holds, so the answer is the one the
            // app itself would get.
            c.setRequestProperty("Authorization", "Bearer " + SpUtils.getBrokerToken(RuntimeEnvironment.getApplication()));
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                // Gson reads JSON numbers into a plain Map as doubles, so the code is compared
                // with 200.0.
                Map<?, ?> answer = new Gson().fromJson(in, Map.class);
                assertEquals(200.0, answer.get("code"));
                return answer.get("data");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void profileAvatarAndWechatQrAreUploadedAndKept() throws Exception {
        loginBroker();
        MainActivity main = startMain(MINE);
        waitFor(() -> shows(main, "李明经纪"));
        main.findViewById(R.id.ll_edit).performClick();
        BrokerPersonInfoActivity info = next(main, BrokerPersonInfoActivity.class);
        assertTrue(shows(info, "李明经纪"));
        info.findViewById(R.id.tv_commit).performClick();
        // Committing with neither picture uploaded only raises a toast.
        assertEquals("请上传头像或者微信二维码", toast());

        Map<String, Object> broker = server.db.find("brokers", 1);
        // A copy of broker 1's row before the uploads, to compare with after and to put back.
        Map<String, Object> seed = new HashMap<>(broker);
        photo(info, R.id.iv_broker_head_change);
        settle();
        photo(info, R.id.iv_broker_qrcode_change);
        settle();
        info.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        Map<?, ?> shown = (Map<?, ?>) data("GET", "personal/info");
        // Copies the row after the commit, then puts the seeded values back into the row itself.
        Map<String, Object> kept = new HashMap<>(broker);
        broker.putAll(seed); // others show broker 1 as seeded
        assertNotEquals(seed.get("avatar"), kept.get("avatar"));
        assertNotEquals(seed.get("wechat_img"), kept.get("wechat_img"));
        // The two uploads must be stored as different pictures, and the profile answer must show
        // the stored avatar's address.
        assertNotEquals(kept.get("avatar"), kept.get("wechat_img"));
        assertEquals(kept.get("full_avatar"), shown.get("full_avatar"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void invitationCodeShowsMyQrCodeAndSavesIt() {
        loginBroker();
        grantPictures();
        MainActivity main = startMain(MINE);
        waitFor(() -> shows(main, "李明经纪"));
        main.findViewById(R.id.ll_qrcode).performClick();
        BrokerInvitationCodeActivity invitation = next(main, BrokerInvitationCodeActivity.class);
        assertTrue(shows(invitation, "李明经纪") && shows(invitation, "13800000001"));
        ImageView qrcode = invitation.findViewById(R.id.iv_mine_qrcode);
        // The picture is loaded from an address, so the wait ends once the image view has a
        // drawable.
        waitFor(() -> qrcode.getDrawable() != null); // the picture at the address the server gave

        invitation.findViewById(R.id.tv_mine_save).performClick();
        waitFor(() -> shows(invitation, "图片已保存"));
        // The saved picture is expected in a freedomImage folder under the public Pictures
        // directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "freedomImage");
        assertTrue(folder.list().length > 0);
        // Saving a second time also answers with the same toast.
        invitation.findViewById(R.id.tv_mine_save).performClick();
        assertEquals("图片已保存", toast());
    }

    @Test
    public void rankingShowsTheServerRanks() {
        loginBroker();
        MainActivity main = startMain(MINE);
        main.findViewById(R.id.ll_broker_mine_ranking).performClick();
        BrokerRankingActivity ranking = next(main, BrokerRankingActivity.class);
        Map<?, ?> rank = (Map<?, ?>) data("GET", "personal/rank");
        // The rank number is padded to two digits, so rank 3 reads "我当前排名 03名".
        waitFor(() -> shows(ranking, String.format("我当前排名 %02d名", ((Number) rank.get("my_rank_no")).intValue())));
        settle(); // the list lays its rows out at the next frame
        for (Object row : (List<?>) rank.get("data")) {
            assertTrue(shows(ranking, String.valueOf(((Map<?, ?>) row).get("name"))));
        }
    }

    @Test
    public void feedbackIsKeptByTheServer() throws Exception {
        loginBroker();
        MainActivity main = startMain(MINE);
        main.findViewById(R.id.ll_broker_mine_feedback).performClick();
        BrokerFeedBackActivity feedback = next(main, BrokerFeedBackActivity.class);
        // An empty feedback stops at the check, with a toast.
        feedback.findViewById(R.id.tv_broker_apply_commit).performClick();
        assertEquals("请输入申请信息", toast());

        Thread.sleep(1000); // the button lets one tap through a second
        ((EditText) feedback.findViewById(R.id.et_broker_apply)).setText("希望增加按城市筛选");
        feedback.findViewById(R.id.tv_broker_apply_commit).performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        List<Map<String, Object>> advices = server.db.where("broker_advices", "broker_id", 1);
        // The new advice is the last of broker 1's advice rows.
        assertEquals("希望增加按城市筛选", advices.get(advices.size() - 1).get("content"));
    }

    /** The account screen's real-name and bank-card screens (the broker twins of the worker's). */
    @Test
    public void brokerRealNameAndBankCardAreKept() throws Exception {
        // A fresh, unverified broker with no bank card, so the account screen shows its unbound
        // state.
        Map<String, Object> user = loginNewBroker("13900000021");
        MainActivity main = startMain(MINE);
        main.findViewById(R.id.ll_broker_mine_account).performClick();
        BrokerAccountAndSafetyActivity account = next(main, BrokerAccountAndSafetyActivity.class);
        waitFor(() -> shows(account, "未绑定"));

        account.findViewById(R.id.ll_account_toauthentication).performClick();
        BrokerRealNameAuthenticationActivity realName = next(account, BrokerRealNameAuthenticationActivity.class);
        realName.findViewById(R.id.tv_authentication_commit).performClick();
        // Committing before the front photo is checked on the screen itself.
        assertEquals("请上传身份证正面获取信息", toast());
        photo(realName, R.id.tv_authentication_upload_front);
        TextView idcard = realName.findViewById(R.id.tv_authentication_idcard);
        // The ID number comes from the server's reading of the front photo.
        waitFor(() -> idcard.length() == 18);
        photo(realName, R.id.tv_authentication_upload_back);
        settle();
        realName.findViewById(R.id.tv_authentication_commit).performClick();
        waitFor(() -> "认证成功！".equals(toast()));
        // The row that insert handed back is the one checked after each commit.
        assertEquals(idcard.getText().toString(), user.get("idcard"));
        // Verification is stored as a long 1.
        assertEquals(1L, user.get("is_verified"));

        account.findViewById(R.id.ll_account_banknumbers).performClick();
        BrokerMineBankActivity bank = next(account, BrokerMineBankActivity.class);
        bank.findViewById(R.id.tv_bank_commit).performClick();
        // Committing without a cardholder name is checked first.
        assertEquals("请填写持卡人姓名", toast());
        ((EditText) bank.findViewById(R.id.et_bank_realname)).setText("钱多多");
        photo(bank, R.id.tv_bank_upload_front);
        TextView number = bank.findViewById(R.id.tv_bank_idcard);
        // The card number comes from the server's reading of the card photo.
        waitFor(() -> number.length() > 0);
        bank.findViewById(R.id.tv_bank_commit).performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        assertEquals(number.getText().toString(), user.get("card_no"));
        assertEquals("钱多多", user.get("cardholder_name"));
        // The broker row is removed before the user row it points at.
        server.db.remove("brokers", server.db.findBy("brokers", "user_id", user.get("id")).get("id")); // others list the seeded brokers
        server.db.remove("users", user.get("id"));
    }

    /** A broker token the server no longer knows: the broker tab goes back to the worker side, a broker screen to login. */
    @Test
    public void anExpiredBrokerTokenLeadsBackToTheWorkerSideOrToLogin() {
        loginWorker("13800000001");
        // A broker token the server has no record of.
        SpUtils.updateBrokerToken(context(), "expired");
        SpUtils.updateLoginPlatform(context(), 2);
        startMain(MINE);
        // The broker home's rejection switches the app back to platform 1, the worker side.
        waitFor(() -> SpUtils.getLoginPlatform(context()) == 1);
        // The broker home's other requests show the server's own 402 message, in no fixed order.
        assertTrue(ShadowToast.showedToast("登录信息过期，请重新进入"));

        // A broker screen started directly with the same token: its commit leads to the login
        // screen instead.
        BrokerFeedBackActivity feedback = start(BrokerFeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_broker_apply)).setText("反馈");
        feedback.findViewById(R.id.tv_broker_apply_commit).performClick();
        waitFor(() -> shadowOf(feedback).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    /** A broker of his own (a new worker account, not verified, no bank card) logged in on the broker side. */
    private Map<String, Object> loginNewBroker(String phone) {
        // The new user is a copy of seeded user 2 without its id, so insert gives it a new one.
        // Its identity and bank fields are emptied and it is marked unverified with no broker.
        Map<String, Object> user = new HashMap<>(server.db.find("users", 2));
        user.remove("id");
        for (String field : new String[]{"idcard", "real_name", "card_no", "bank_name", "cardholder_name", "idcard_img", "bank_img"}) {
            user.put(field, "");
        }
        user.put("telphone", phone);
        user.put("user_phone", phone);
        user.put("is_verified", 0);
        user.put("broker_id", 0);
        user = server.db.insert("users", user);
        // The new broker is a copy of seeded broker 2, pointed at the new user with its own phone
        // and name.
        Map<String, Object> broker = new HashMap<>(server.db.find("brokers", 2));
        broker.remove("id");
        broker.put("user_id", user.get("id"));
        broker.put("phone", phone);
        broker.put("name", "钱经纪");
        broker = server.db.insert("brokers", broker);
        // Logs in as the new worker first, then replaces the broker token with one for the new
        // broker and moves the app to platform 2.
        loginWorker(phone);
        SpUtils.updateBrokerToken(context(), server.db.token("broker", broker.get("id")));
        SpUtils.updateLoginPlatform(context(), 2);
        return user;
    }
}
