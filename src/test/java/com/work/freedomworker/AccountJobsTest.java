package com.work.freedomworker;

import static com.work.freedomworker.TalentJobsTest.clickAfterPause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.work.freedomworker.activity.AccountAndSafetyActivity;
import com.work.freedomworker.activity.AgreementAndRuleActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.LoginPhoneActivity;
import com.work.freedomworker.activity.LoginPhoneGetcodeActivity;
import com.work.freedomworker.activity.ReadAgreementActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.activity.broker.BrokerAccountAndSafetyActivity;
import com.work.freedomworker.activity.broker.BrokerAgreementActivity;
import com.work.freedomworker.fragment.BrokerHomeFragment;
import com.work.freedomworker.fragment.BrokerMineFragment;
import com.work.freedomworker.fragment.HomeFragment;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.WeChatLoginUtil;
import com.work.freedomworker.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Db;

/** S2 to S6: logging in (phone, WeChat), switching sides, agreements, account and security. */
public class AccountJobsTest extends AccountTestSupport {

    @Test
    public void s2_phoneLoginWithSmsCodeFromMineTab() {
        Map<String, Object> user = newWorker("13900000201");
        MainActivity main = startMain(3);
        LoginActivity login = next(main, LoginActivity.class);
        login.findViewById(R.id.ll_login_phone).performClick();
        assertEquals("请阅读并同意相关协议", toast());
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        login.findViewById(R.id.ll_login_phone).performClick();

        LoginPhoneActivity phone = next(login, LoginPhoneActivity.class);
        ((CheckBox) phone.findViewById(R.id.cb_login_phone_agree)).setChecked(true);
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("1390000020");
        phone.findViewById(R.id.ll_login_phone_getcode).performClick();
        assertEquals("请输入正确手机号", toast());
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("13900000201");
        phone.findViewById(R.id.ll_login_phone_getcode).performClick();
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        assertNull(server.sms.lastCode("1390000020"));

        LoginPhoneGetcodeActivity getcode = next(phone, LoginPhoneGetcodeActivity.class);
        enterCode(getcode, server.sms.lastCode("13900000201"));
        waitFor(() -> SpUtils.getLoginStatus(context()));
        assertTrue(Db.same(user.get("id"), server.db.userOfToken("worker", SpUtils.getToken(context())).get("id")));
        assertEquals("李四九", SpUtils.getPersonalBean(context()).getNickname());
        assertTrue(getcode.isFinishing() && phone.isFinishing() && login.isFinishing());
    }

    @Test
    public void s3_wechatLoginBindsPhoneFirstTimeAndLogsInBoundUser() {
        MainActivity main = startMain(3);
        LoginActivity login = next(main, LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        login.findViewById(R.id.ll_login_wechat).performClick();
        assertEquals("您的设备未安装微信客户端", toast());

        // WeChat answers the bound user 3 with code wxcode3: logged in at once.
        WXEntryActivity entry = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_OK, "wxcode3", "wx_cc"));
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        assertEquals(3, SpUtils.getPersonalBean(context()).getId());
        assertTrue(entry.isFinishing() && login.isFinishing());

        // A code never bound: the phone must be bound first.
        Map<String, Object> user = newWorker("13900000301");
        WXEntryActivity first = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_OK, "wxnew301", "wx_cc"));
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        LoginPhoneActivity phone = next(first, LoginPhoneActivity.class);
        ((CheckBox) phone.findViewById(R.id.cb_login_phone_agree)).setChecked(true);
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("13900000301");
        phone.findViewById(R.id.ll_login_phone_getcode).performClick();
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        LoginPhoneGetcodeActivity getcode = next(phone, LoginPhoneGetcodeActivity.class);
        enterCode(getcode, server.sms.lastCode("13900000301"));
        waitFor(getcode::isFinishing);
        assertEquals("openid-wxnew301", user.get("openid"));
        assertTrue(Db.same(user.get("id"), server.db.userOfToken("worker", SpUtils.getToken(context())).get("id")));
    }

    @Test
    public void s3_cancelInWechatShowsCancelAndStaysOnLogin() {
        LoginActivity login = start(LoginActivity.class);
        WXEntryActivity entry = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_USER_CANCEL, null, "wx_cc"));
        assertEquals("取消登录", toast());
        assertTrue(entry.isFinishing());
        assertFalse(login.isFinishing());
        assertTrue(SpUtils.getToken(context()).isEmpty());
    }

    @Test
    public void s4_switchToBrokerSideAndBack() {
        loginWorker("13800000001");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "劳务经纪人端"));
        main.findViewById(R.id.ll_change_platform).performClick();
        waitFor(() -> SpUtils.getLoginPlatform(context()) == 2);
        settle();
        assertTrue(Db.same(1, server.db.userOfToken("broker", SpUtils.getBrokerToken(context())).get("id")));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof BrokerHomeFragment);

        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(3).performClick();
        waitFor(() -> shows(main, "李明经纪"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab3") instanceof BrokerMineFragment);
        main.findViewById(R.id.ll_broker_mine_platform).performClick();
        settle();
        assertEquals(1, SpUtils.getLoginPlatform(context()));
        assertTrue(SpUtils.getBrokerToken(context()).isEmpty());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof HomeFragment);
    }

    @Test
    public void s4_switchBackBeforeTheBrokerInfoHasArrived() {
        loginBroker();
        SpUtils.updatePersonalGuide(context(), true);
        SpUtils.updateFirstEntered(context(), false);
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(3).performClick();
        main.findViewById(R.id.ll_broker_mine_platform).performClick(); // personal/info not answered yet
        settle();
        assertEquals(1, SpUtils.getLoginPlatform(context()));
        assertTrue(SpUtils.getBrokerToken(context()).isEmpty());
        assertNull(SpUtils.getBrokerPersonalInfoBean(context()));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof HomeFragment);
    }

    @Test
    public void s4_brokerEntryTappedBeforeTheProfileHasArrivedWaitsForIt() {
        loginWorker("13800000001");
        SpUtils.updatePersonalGuide(context(), true);
        SpUtils.updateFirstEntered(context(), false);
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(3).performClick();
        main.findViewById(R.id.ll_broker_apply).performClick(); // personal not answered yet
        settle();
        assertEquals(1, SpUtils.getLoginPlatform(context()));
        clickAfterPause(main.findViewById(R.id.ll_broker_apply));
        settle();
        assertEquals(2, SpUtils.getLoginPlatform(context()));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof BrokerHomeFragment);
    }

    @Test
    public void s5_workerAgreementPagesAndSignedAgreementPdf() {
        Map<String, Object> user = newWorker("13900000501");
        user.put("esign_file_url", server.url() + "/cdn/public/esign/agreement_" + user.get("id") + ".pdf");
        loginWorker("13900000501");
        MainActivity main = startMain(3);
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        clickItem(main.findViewById(R.id.recycler_mine_service), 6);
        AgreementAndRuleActivity rules = next(main, AgreementAndRuleActivity.class);
        settle(); // the row shows before the answer that gives its file
        waitFor(() -> rules.findViewById(R.id.ll_flexible_employment_agreement).getVisibility() == View.VISIBLE);

        rules.findViewById(R.id.rl_platform_rule).performClick();
        assertPage(next(rules, WebViewActivity.class), "平台规则", ApiConstant.platformRules);

        // All-files access granted, as the user does in the settings screen the app opens.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        rules.findViewById(R.id.rl_flexible_employment_agreement).performClick();
        ReadAgreementActivity read = next(rules, ReadAgreementActivity.class);
        PDFView pdf = read.findViewById(R.id.pdf_view);
        waitFor(() -> pdf.getPageCount() == 1);
        assertTrue(shows(read, "灵活用工协议"));
    }

    @Test
    public void s5_brokerAgreementPages() {
        loginBroker();
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_broker_mine_agreement).performClick();
        BrokerAgreementActivity rules = next(main, BrokerAgreementActivity.class);
        rules.findViewById(R.id.rl_privacy_policy_agreement).performClick();
        assertPage(next(rules, WebViewActivity.class), "隐私政策协议", ApiConstant.privacyPolicy);
    }

    @Test
    public void s6_workerAccountAndSafetyShowsServerAccountSwitchesPushAndLogsOut() {
        loginWorker("13800000001");
        AccountAndSafetyActivity account = openAccount();
        assertTrue(shows(account, "李明") && shows(account, "3101**********1234"));
        assertTrue(shows(account, "**** **** **** 0001") && shows(account, "138****0001"));

        Map<String, Object> user = server.db.find("users", 1);
        View push = account.findViewById(R.id.iv_news_switch);
        account.findViewById(R.id.ll_news_switch).performClick();
        waitFor(() -> !push.isSelected());
        assertTrue(Db.same(0, user.get("open_message")));
        pass(1000);
        account.findViewById(R.id.ll_news_switch).performClick();
        waitFor(push::isSelected);
        assertTrue(Db.same(1, user.get("open_message")));

        account.findViewById(R.id.tv_account_safety_exitlogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(SpUtils.getToken(context()).isEmpty());
        pass(1000);
        account.findViewById(R.id.tv_account_safety_exitlogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        assertTrue(SpUtils.getToken(context()).isEmpty());
        assertTrue(SpUtils.getGohome(context()) && account.isFinishing());
    }

    @Test
    public void s6_brokerAccountAndSafetyShowsServerAccountAndLogsOut() {
        loginBroker();
        BrokerAccountAndSafetyActivity account = openBrokerAccount();
        assertTrue(shows(account, "李明") && shows(account, "3101**********1234"));
        assertTrue(shows(account, "**** **** **** 0001") && shows(account, "138****0001"));
        assertTrue(shows(account, "已绑定") && !account.findViewById(R.id.ll_bend_wechat).isEnabled());

        account.findViewById(R.id.tv_account_safety_exitlogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        assertTrue(SpUtils.getToken(context()).isEmpty());
        assertTrue(SpUtils.getGohome(context()) && account.isFinishing());
    }
}

/** Helpers of the account tests: fresh seeded users, the WeChat answer, the code input, toasts. */
abstract class AccountTestSupport extends AppTest {

    /** A new worker like the unverified user 2, with its own phone: tests change it without touching the seed. */
    protected Map<String, Object> newWorker(String phone) {
        Map<String, Object> row = new LinkedHashMap<>(server.db.find("users", 2));
        row.remove("id");
        row.put("telphone", phone);
        row.put("user_phone", phone);
        row.put("name", "李四九");
        row.put("nickname", "李四九");
        return server.db.insert("users", row);
    }

    /** A new broker on the worker side of a new worker, logged in on both sides; the app is on the broker side. */
    protected Map<String, Object> newBroker(String phone) {
        Map<String, Object> user = newWorker(phone);
        Map<String, Object> row = new LinkedHashMap<>(server.db.find("brokers", 2));
        row.remove("id");
        row.put("user_id", user.get("id"));
        row.put("name", "李四九经纪");
        row.put("phone", phone);
        row.put("alipay", "");
        row.put("bend_wechat", 0);
        Map<String, Object> broker = server.db.insert("brokers", row);
        loginWorker(phone);
        SpUtils.updateBrokerToken(context(), server.db.token("broker", broker.get("id")));
        SpUtils.updateLoginPlatform(context(), 2);
        return broker;
    }

    /** Mine tab → service "账户安全" → the worker's account and security screen, loaded. */
    protected AccountAndSafetyActivity openAccount() {
        MainActivity main = startMain(3);
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        clickItem(main.findViewById(R.id.recycler_mine_service), 0);
        AccountAndSafetyActivity account = next(main, AccountAndSafetyActivity.class);
        waitFor(() -> account.findViewById(R.id.tv_account_phone).getVisibility() == View.VISIBLE
                && ((TextView) account.findViewById(R.id.tv_account_phone)).length() > 0);
        return account;
    }

    /** Broker mine tab → "账户与安全" → the broker's account and security screen, loaded. */
    protected BrokerAccountAndSafetyActivity openBrokerAccount() {
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_broker_mine_account).performClick();
        BrokerAccountAndSafetyActivity account = next(main, BrokerAccountAndSafetyActivity.class);
        waitFor(() -> ((TextView) account.findViewById(R.id.tv_bend_wechat)).length() > 0);
        return account;
    }

    private static int photos;

    /** Taps the upload view, chooses the gallery and picks a photo there, as the system picker answers. */
    protected void pickPicture(Activity activity, View upload) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        upload.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic_select_topicture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(context().getCacheDir(), "photo" + (++photos) + ".png");
        try {
            Files.write(photo.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg=="));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Uri uri = Uri.parse("content://media/external/images/media/" + photos);
        Gallery.paths.put(uri, photo.getPath());
        ShadowContentResolver.registerProviderInternal("media", new Gallery());
        shadowOf(context().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(photo);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The gallery's media provider as the picker's answer is read: the file path of a picked photo. */
    static class Gallery extends ContentProvider {
        static final Map<Uri, String> paths = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{paths.get(uri)});
            return cursor;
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

    /** The intent WeChat sends back to WXEntryActivity with its answer to SendAuth. */
    protected Intent wechat(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + WeChatLoginUtil.APP_ID;
        Intent intent = new Intent(context(), WXEntryActivity.class).putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return intent;
    }

    /** Types the SMS code into the 4-box code input of the screen. */
    protected static void enterCode(Activity activity, String code) {
        ViewGroup input = activity.findViewById(R.id.vc_inputview);
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof EditText) {
                ((EditText) input.getChildAt(i)).setText(code);
            }
        }
    }

    /** Brings the row at position of the list on screen (as a swipe would) and taps it. */
    protected static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
    }

    /** Lets time pass (the app takes taps closer than a second as one). */
    protected static void pass(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The web page screen shows the title and loads the page from the server. */
    protected static void assertPage(WebViewActivity web, String title, String url) {
        assertTrue(shows(web, title));
        assertTrue(url.startsWith(server.url()));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** The text of the latest toast, also of the app's toasts with their own layout. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null) {
            return String.join(" ", texts(t.getView()));
        }
        return lastToast();
    }
}
