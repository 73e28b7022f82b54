/*
 * Robolectric tests of login, switching between worker and broker sides, agreements and account
 * settings, run against a stub server. Each test drives the real activities by taps, and moves to
 * the screen each step opens with next. It waits on waitFor conditions for server answers. It then
 * checks both the screen and the rows stored in server.db, or the codes recorded by server.sms.
 * AccountTestSupport makes fresh users copied from seed rows, so tests may change them. It also
 * fakes WeChat's answer intent, gallery picks and the hidden code field, and reads toasts.
 */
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
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.work.freedomworker.activity.AccountAndSafetyActivity;
import com.work.freedomworker.activity.AccountChangeActivity;
import com.work.freedomworker.activity.AccountChangeGetcodeActivity;
import com.work.freedomworker.activity.AccountLogoutActivity;
import com.work.freedomworker.activity.AccountSettingActivity;
import com.work.freedomworker.activity.AgreementAndRuleActivity;
import com.work.freedomworker.activity.BindingAlipayActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.LoginPhoneActivity;
import com.work.freedomworker.activity.LoginPhoneGetcodeActivity;
import com.work.freedomworker.activity.MineBankActivity;
import com.work.freedomworker.activity.MineLevelActivity;
import com.work.freedomworker.activity.ReadAgreementActivity;
import com.work.freedomworker.activity.RealNameAuthenticationActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.activity.broker.BrokerAccountAndSafetyActivity;
import com.work.freedomworker.activity.broker.BrokerAccountLogoutActivity;
import com.work.freedomworker.activity.broker.BrokerAgreementActivity;
import com.work.freedomworker.activity.broker.BrokerBindingAlipayActivity;
import com.work.freedomworker.activity.broker.BrokerMineBankActivity;
import com.work.freedomworker.activity.broker.BrokerMineLevelActivity;
import com.work.freedomworker.activity.broker.BrokerRealNameAuthenticationActivity;
import com.work.freedomworker.fragment.BrokerHomeFragment;
import com.work.freedomworker.fragment.BrokerMineFragment;
import com.work.freedomworker.fragment.HomeFragment;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.WeChatLoginUtil;
import com.work.freedomworker.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Db;

/**
 * Logging in (phone, WeChat), switching sides, agreements, account and security;
 * phone change, closing the account, real name, bank card, Alipay, WeChat, level.
 */
public class AccountJobsTest extends AccountTestSupport {

    /**
     * Phone login from the Mine tab: the agreement check, the phone number check and the SMS code
     * step.
     */
    @Test
    public void phoneLoginWithSmsCodeFromMineTab() {
        Map<String, Object> user = newWorker("13900000201");
        MainActivity main = startMain(3);
        LoginActivity login = next(main, LoginActivity.class);
        login.findViewById(R.id.ll_login_phone).performClick();
        // Without the agreement ticked, the tap only shows a toast.
        assertEquals("请阅读并同意相关协议", toast());
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        login.findViewById(R.id.ll_login_phone).performClick();

        LoginPhoneActivity phone = next(login, LoginPhoneActivity.class);
        ((CheckBox) phone.findViewById(R.id.cb_login_phone_agree)).setChecked(true);
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("1390000020");
        phone.findViewById(R.id.ll_login_phone_getcode).performClick();
        // A ten-digit number is refused before any request.
        assertEquals("请输入正确手机号", toast());
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("13900000201");
        phone.findViewById(R.id.ll_login_phone_getcode).performClick();
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        // The refused number got no code from the stub SMS service.
        assertNull(server.sms.lastCode("1390000020"));

        LoginPhoneGetcodeActivity getcode = next(phone, LoginPhoneGetcodeActivity.class);
        // Types the code that the stub SMS service last sent to this number into the code input.
        enterCode(getcode, server.sms.lastCode("13900000201"));
        waitFor(() -> SpUtils.getLoginStatus(context()));
        // The token stored on the phone belongs to the new worker on the server.
        assertTrue(Db.same(user.get("id"), server.db.userOfToken("worker", SpUtils.getToken(context())).get("id")));
        assertEquals("李四九", SpUtils.getPersonalBean(context()).getNickname());
        // All three login screens close once the login is done.
        assertTrue(getcode.isFinishing() && phone.isFinishing() && login.isFinishing());
    }

    /**
     * WeChat login with a bound code, then with an unbound one, which must bind a phone first.
     */
    @Test
    public void wechatLoginBindsPhoneFirstTimeAndLogsInBoundUser() {
        MainActivity main = startMain(3);
        LoginActivity login = next(main, LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        login.findViewById(R.id.ll_login_wechat).performClick();
        // The device in the test has no WeChat client, so the button only shows a toast. The test
        // then hands WXEntryActivity WeChat's answer itself.
        assertEquals("您的设备未安装微信客户端", toast());

        // WeChat answers the bound user 3 with code wxcode3: logged in at once.
        WXEntryActivity entry = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_OK, "wxcode3", "wx_cc"));
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        assertEquals(3, SpUtils.getPersonalBean(context()).getId());
        assertTrue(entry.isFinishing() && login.isFinishing());

        // A code never bound: the phone must be bound first.
        Map<String, Object> user = newWorker("13900000301");
        // An unbound code leads to the phone login screen instead of logging in.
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
        // The stub answers the openid as "openid-" plus the code, and the binding stored it on the
        // new worker.
        assertEquals("openid-wxnew301", user.get("openid"));
        assertTrue(Db.same(user.get("id"), server.db.userOfToken("worker", SpUtils.getToken(context())).get("id")));
    }

    /**
     * Cancelling in WeChat shows the cancel toast, closes the answer screen and stores no token.
     */
    @Test
    public void cancelInWechatShowsCancelAndStaysOnLogin() {
        LoginActivity login = start(LoginActivity.class);
        WXEntryActivity entry = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_USER_CANCEL, null, "wx_cc"));
        assertEquals("取消登录", toast());
        assertTrue(entry.isFinishing());
        assertFalse(login.isFinishing());
        assertTrue(SpUtils.getToken(context()).isEmpty());
    }

    /**
     * Platform 1 is the worker side and 2 the broker side. The tab fragments are found by the tags
     * "tab0" to "tab3".
     */
    @Test
    public void switchToBrokerSideAndBack() {
        loginWorker("13800000001");
        MainActivity main = startMain(3);
        // The switch is tapped only after the Mine tab shows its broker entry.
        waitFor(() -> shows(main, "劳务经纪人端"));
        main.findViewById(R.id.ll_change_platform).performClick();
        waitFor(() -> SpUtils.getLoginPlatform(context()) == 2);
        settle();
        // Switching stores a broker token, and the server maps that token to broker 1.
        assertTrue(Db.same(1, server.db.userOfToken("broker", SpUtils.getBrokerToken(context())).get("id")));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof BrokerHomeFragment);

        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(3).performClick();
        waitFor(() -> shows(main, "李明经纪"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab3") instanceof BrokerMineFragment);
        main.findViewById(R.id.ll_broker_mine_platform).performClick();
        settle();
        assertEquals(1, SpUtils.getLoginPlatform(context()));
        // Going back to the worker side drops the broker token.
        assertTrue(SpUtils.getBrokerToken(context()).isEmpty());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof HomeFragment);
    }

    /**
     * Switching back while the broker info request is still open leaves no broker info stored once
     * it answers.
     */
    @Test
    public void switchBackBeforeTheBrokerInfoHasArrived() {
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

    /**
     * The broker entry is tapped before the profile has arrived. That tap leaves the worker side
     * as it is, and a later tap switches.
     */
    @Test
    public void brokerEntryTappedBeforeTheProfileHasArrivedWaitsForIt() {
        loginWorker("13800000001");
        SpUtils.updatePersonalGuide(context(), true);
        SpUtils.updateFirstEntered(context(), false);
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(3).performClick();
        main.findViewById(R.id.ll_broker_apply).performClick(); // personal not answered yet
        settle();
        assertEquals(1, SpUtils.getLoginPlatform(context()));
        // Taps again after a pause, so the app does not take this tap as part of the first.
        clickAfterPause(main.findViewById(R.id.ll_broker_apply));
        settle();
        assertEquals(2, SpUtils.getLoginPlatform(context()));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof BrokerHomeFragment);
    }

    /**
     * A worker with a signed agreement PDF on the stub server sees the agreement pages and reads
     * the PDF.
     */
    @Test
    public void workerAgreementPagesAndSignedAgreementPdf() {
        Map<String, Object> user = newWorker("13900000501");
        user.put("esign_file_url", server.url() + "/cdn/public/esign/agreement_" + user.get("id") + ".pdf");
        loginWorker("13900000501");
        MainActivity main = startMain(3);
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        // Row 6 of the Mine service list opens the agreements screen.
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
        // One page counted means the PDF was downloaded and opened.
        waitFor(() -> pdf.getPageCount() == 1);
        assertTrue(shows(read, "灵活用工协议"));
    }

    @Test
    public void brokerAgreementPages() {
        loginBroker();
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_broker_mine_agreement).performClick();
        BrokerAgreementActivity rules = next(main, BrokerAgreementActivity.class);
        rules.findViewById(R.id.rl_privacy_policy_agreement).performClick();
        assertPage(next(rules, WebViewActivity.class), "隐私政策协议", ApiConstant.privacyPolicy);
    }

    /**
     * Masked account data, the push switch stored on the server, and logout with cancel, then
     * confirm.
     */
    @Test
    public void workerAccountAndSafetyShowsServerAccountSwitchesPushAndLogsOut() {
        loginWorker("13800000001");
        AccountAndSafetyActivity account = openAccount();
        assertTrue(shows(account, "李明") && shows(account, "3101**********1234"));
        assertTrue(shows(account, "**** **** **** 0001") && shows(account, "138****0001"));

        Map<String, Object> user = server.db.find("users", 1);
        View push = account.findViewById(R.id.iv_news_switch);
        account.findViewById(R.id.ll_news_switch).performClick();
        waitFor(() -> !push.isSelected());
        // Switching push off stores open_message 0 for user 1.
        assertTrue(Db.same(0, user.get("open_message")));
        // Lets a second pass between taps, so the next tap is not merged with the last.
        pass(1000);
        account.findViewById(R.id.ll_news_switch).performClick();
        waitFor(push::isSelected);
        assertTrue(Db.same(1, user.get("open_message")));

        account.findViewById(R.id.tv_account_safety_exitlogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cancelling the dialog keeps the login.
        assertFalse(SpUtils.getToken(context()).isEmpty());
        pass(1000);
        account.findViewById(R.id.tv_account_safety_exitlogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        assertTrue(SpUtils.getToken(context()).isEmpty());
        // Logging out clears the token, sets the go-home flag and closes the screen.
        assertTrue(SpUtils.getGohome(context()) && account.isFinishing());
    }

    /**
     * The seeded broker is already bound to WeChat, so its bind row is disabled.
     */
    @Test
    public void brokerAccountAndSafetyShowsServerAccountAndLogsOut() {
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

    /**
     * Changing the phone number needs a code sent to the new number. It then logs the user out to
     * the login screen.
     */
    @Test
    public void changeLoginPhoneWithSmsCode() {
        Map<String, Object> user = newWorker("13900000701");
        loginWorker("13900000701");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_phone).performClick();
        AccountSettingActivity setting = next(account, AccountSettingActivity.class);
        assertTrue(shows(setting, "13900000701"));
        setting.findViewById(R.id.ll_account_phone).performClick();
        AccountChangeActivity change = next(setting, AccountChangeActivity.class);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000702");
        change.findViewById(R.id.ll_account_change_next).performClick();
        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);

        AccountChangeGetcodeActivity getcode = next(change, AccountChangeGetcodeActivity.class);
        getcode.findViewById(R.id.ll_account_change_commit).performClick();
        // Committing an empty code only shows a toast.
        assertEquals("请输入验证码", toast());
        ((EditText) getcode.findViewById(R.id.et_code)).setText(server.sms.lastCode("13900000702"));
        getcode.findViewById(R.id.ll_account_change_commit).performClick();
        waitFor(getcode::isFinishing);
        assertEquals("13900000702", user.get("telphone"));
        // After the change the token is cleared, and the screens of the change flow close.
        assertTrue(SpUtils.getToken(context()).isEmpty());
        assertTrue(change.isFinishing() && setting.isFinishing());
        next(getcode, LoginActivity.class);
    }

    /**
     * Closing the account stores the reason in account_cancel_applies, logs out and opens login.
     */
    @Test
    public void workerClosesAccount() {
        Map<String, Object> user = newWorker("13900000801");
        loginWorker("13900000801");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_manager).performClick();
        AccountSettingActivity setting = next(account, AccountSettingActivity.class);
        setting.findViewById(R.id.rl_logout).performClick();
        AccountLogoutActivity logout = next(setting, AccountLogoutActivity.class);
        logout.findViewById(R.id.tv_broker_apply_commit).performClick();
        // An empty reason is refused.
        assertEquals("请输入申请信息", toast());
        ((EditText) logout.findViewById(R.id.et_broker_apply)).setText("不再找兼职");
        logout.findViewById(R.id.tv_broker_apply_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        waitFor(logout::isFinishing);
        assertEquals("不再找兼职", server.db.findBy("account_cancel_applies", "user_id", user.get("id")).get("reason"));
        assertTrue(SpUtils.getToken(context()).isEmpty() && setting.isFinishing());
        next(logout, LoginActivity.class);
    }

    /**
     * A broker closing the account goes back to the worker side, with the broker token dropped.
     */
    @Test
    public void brokerClosesAccountFromAccountAndSafety() {
        Map<String, Object> broker = newBroker("13900000811");
        BrokerAccountAndSafetyActivity account = openBrokerAccount();
        assertTrue(shows(account, "注销账号"));
        account.findViewById(R.id.ll_logout).performClick();
        BrokerAccountLogoutActivity logout = next(account, BrokerAccountLogoutActivity.class);
        logout.findViewById(R.id.tv_broker_apply_commit).performClick();
        assertEquals("请输入申请信息", toast());
        // The pause keeps the second commit from being taken as a repeat of the first.
        pass(1000);
        ((EditText) logout.findViewById(R.id.et_broker_apply)).setText("不做经纪人了");
        logout.findViewById(R.id.tv_broker_apply_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        waitFor(logout::isFinishing);
        assertEquals("不做经纪人了", server.db.findBy("broker_cancel_applies", "broker_id", broker.get("id")).get("reason"));
        assertEquals(1, SpUtils.getLoginPlatform(context()));
        assertTrue(SpUtils.getBrokerToken(context()).isEmpty() && account.isFinishing());
    }

    /**
     * Real-name check from the two ID card photos, stored on the server and shown masked
     * afterwards.
     */
    @Test
    public void workerVerifiesRealNameWithIdCardPhotos() {
        Map<String, Object> user = newWorker("13900000901");
        loginWorker("13900000901");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_toauthentication).performClick();
        RealNameAuthenticationActivity real = next(account, RealNameAuthenticationActivity.class);
        pickPicture(real, real.findViewById(R.id.tv_authentication_upload_front));
        // The front photo's answer fills in the name on the screen.
        waitFor(() -> shows(real, "李四九"));
        real.findViewById(R.id.tv_authentication_commit).performClick();
        // Without the back photo the commit is refused.
        assertEquals("请上传身份证背面", toast());

        pickPicture(real, real.findViewById(R.id.tv_authentication_upload_back));
        waitFor(() -> ((ImageView) real.findViewById(R.id.iv_authentication_upload_back)).getDrawable() != null);
        real.findViewById(R.id.tv_authentication_commit).performClick();
        waitFor(real::isFinishing);
        assertTrue(Db.same(1, user.get("is_verified")));
        assertEquals("李四九", user.get("real_name"));

        AccountAndSafetyActivity again = openAccount();
        // The shown number is "1101", ten stars, then the stored id card from index 14 on.
        assertTrue(shows(again, "李四九") && shows(again, "1101**********" + String.valueOf(user.get("idcard")).substring(14)));
    }

    /**
     * The broker's name comes from the screen, as filled from the front photo, and is compared
     * with what the server stored.
     */
    @Test
    public void brokerVerifiesRealName() {
        Map<String, Object> broker = newBroker("13900000911");
        Map<String, Object> user = server.db.find("users", broker.get("user_id"));
        BrokerAccountAndSafetyActivity account = openBrokerAccount();
        account.findViewById(R.id.ll_account_toauthentication).performClick();
        BrokerRealNameAuthenticationActivity real = next(account, BrokerRealNameAuthenticationActivity.class);
        pickPicture(real, real.findViewById(R.id.tv_authentication_upload_front));
        waitFor(() -> ((TextView) real.findViewById(R.id.tv_authentication_idcard)).length() > 0);
        String name = ((TextView) real.findViewById(R.id.tv_authentication_realname)).getText().toString();
        pickPicture(real, real.findViewById(R.id.tv_authentication_upload_back));
        waitFor(() -> ((ImageView) real.findViewById(R.id.iv_authentication_upload_back)).getDrawable() != null);
        real.findViewById(R.id.tv_authentication_commit).performClick();
        waitFor(real::isFinishing);
        assertTrue(Db.same(1, user.get("is_verified")));
        assertEquals(name, user.get("real_name"));
    }

    /**
     * The bank card number is read from the card photo and stored with the holder's name.
     */
    @Test
    public void workerBindsBankCardFromCardPhoto() {
        Map<String, Object> user = newWorker("13900001001");
        loginWorker("13900001001");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_backnumbers).performClick();
        MineBankActivity bank = next(account, MineBankActivity.class);
        ((EditText) bank.findViewById(R.id.et_bank_realname)).setText("李四九");
        bank.findViewById(R.id.tv_bank_commit).performClick();
        // Committing before a card photo is refused.
        assertEquals("请上传银行卡正面获取信息", toast());
        pickPicture(bank, bank.findViewById(R.id.tv_bank_upload_front));
        waitFor(() -> ((TextView) bank.findViewById(R.id.tv_bank_idcard)).length() > 0);
        String cardNo = ((TextView) bank.findViewById(R.id.tv_bank_idcard)).getText().toString();
        bank.findViewById(R.id.tv_bank_commit).performClick();
        waitFor(bank::isFinishing);
        assertEquals(cardNo, user.get("card_no"));
        assertEquals("李四九", user.get("cardholder_name"));
        // Binding the card sets is_perfect to 1.
        assertTrue(Db.same(1, user.get("is_perfect")));
    }

    /**
     * A camera photo still reaches a bank screen that was destroyed and rebuilt while the camera
     * was open.
     */
    @Test
    public void cardPhotoFromTheCameraAfterTheScreenWasRecreated() throws IOException {
        newWorker("13900001021");
        loginWorker("13900001021");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_backnumbers).performClick();
        ActivityController<MineBankActivity> controller = TalentJobsTest.nextController(account, MineBankActivity.class);
        // An array, so the anonymous provider can hand back the path the app asked the media store
        // for.
        String[] taken = new String[1];
        // The media store gives the camera the entry whose file is the app's path, and the camera writes that file.
        ShadowContentResolver.registerProviderInternal("media", new Gallery() {
            @Override
            public Uri insert(Uri uri, ContentValues values) {
                taken[0] = values.getAsString(MediaStore.Images.Media.DATA);
                // A fixed entry; the camera intent is expected to carry it.
                return Uri.parse("content://media/external/images/media/77");
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        controller.get().findViewById(R.id.tv_bank_upload_front).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic_select_tocamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Plays the camera's part by writing image bytes at the path the app gave the media store.
        Files.write(Paths.get(taken[0]), TalentJobsTest.PNG);
        // While the camera is in front the system recreates the screen.
        Bundle state = new Bundle();
        // Saves the state and destroys the first instance, as the system does to a screen in the
        // background.
        controller.pause().stop().saveInstanceState(state).destroy();
        // The new instance is built from the same intent and restored from the saved bundle.
        MineBankActivity again = Robolectric.buildActivity(MineBankActivity.class, controller.getIntent()).setup(state).get();
        // The result goes to the new instance. The card number shows only if the photo path
        // survived the rebuild.
        shadowOf(again).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> ((TextView) again.findViewById(R.id.tv_bank_idcard)).length() > 0);
    }

    /**
     * The broker's bank card number from the photo is stored on the broker's user row.
     */
    @Test
    public void brokerBindsBankCard() {
        Map<String, Object> broker = newBroker("13900001011");
        Map<String, Object> user = server.db.find("users", broker.get("user_id"));
        BrokerAccountAndSafetyActivity account = openBrokerAccount();
        account.findViewById(R.id.ll_account_banknumbers).performClick();
        BrokerMineBankActivity bank = next(account, BrokerMineBankActivity.class);
        ((EditText) bank.findViewById(R.id.et_bank_realname)).setText("李四九");
        pickPicture(bank, bank.findViewById(R.id.tv_bank_upload_front));
        waitFor(() -> ((TextView) bank.findViewById(R.id.tv_bank_idcard)).length() > 0);
        String cardNo = ((TextView) bank.findViewById(R.id.tv_bank_idcard)).getText().toString();
        bank.findViewById(R.id.tv_bank_commit).performClick();
        waitFor(bank::isFinishing);
        assertEquals(cardNo, user.get("card_no"));
    }

    /**
     * A short account name is refused, and a phone number is accepted as the Alipay account.
     */
    @Test
    public void workerBindsAlipay() {
        Map<String, Object> user = newWorker("13900001101");
        loginWorker("13900001101");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_alipaynumbers).performClick();
        BindingAlipayActivity alipay = next(account, BindingAlipayActivity.class);
        ((EditText) alipay.findViewById(R.id.et_binding_alipay)).setText("ali12345");
        alipay.findViewById(R.id.tv_banding_alipay_commit).performClick();
        assertEquals("请输入正确的支付宝账户", toast());
        ((EditText) alipay.findViewById(R.id.et_binding_alipay)).setText("13900001101");
        alipay.findViewById(R.id.tv_banding_alipay_commit).performClick();
        waitFor(alipay::isFinishing);
        assertEquals("13900001101", user.get("alipay_account"));
    }

    /**
     * An e-mail address is accepted as the broker's Alipay account.
     */
    @Test
    public void brokerBindsAlipay() {
        Map<String, Object> broker = newBroker("13900001111");
        BrokerAccountAndSafetyActivity account = openBrokerAccount();
        account.findViewById(R.id.ll_account_alipaynumbers).performClick();
        BrokerBindingAlipayActivity alipay = next(account, BrokerBindingAlipayActivity.class);
        ((EditText) alipay.findViewById(R.id.et_binding_alipay)).setText("broker@example.com");
        alipay.findViewById(R.id.tv_banding_alipay_commit).performClick();
        waitFor(alipay::isFinishing);
        assertEquals("broker@example.com", broker.get("alipay"));
    }

    /**
     * WeChat binding: a cancel leaves the worker unbound, and an answer with state "wx_bend"
     * stores the openid.
     */
    @Test
    public void workerBindsWechat() {
        Map<String, Object> user = newWorker("13900001201");
        loginWorker("13900001201");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.tv_bend_wechat).performClick();
        assertEquals("您的设备未安装微信客户端", toast());
        WXEntryActivity cancel = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_USER_CANCEL, null, "wx_bend"));
        assertEquals("取消登录", toast());
        // The cancel toast is the same one login uses, and bend_wechat stays 0.
        assertTrue(cancel.isFinishing() && Db.same(0, user.get("bend_wechat")));

        WXEntryActivity entry = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_OK, "wxbind1201", "wx_bend"));
        waitFor(entry::isFinishing);
        assertEquals("openid-wxbind1201", user.get("openid"));
        AccountAndSafetyActivity again = openAccount();
        // Once bound, the screen shows it and disables the bind row.
        assertTrue(shows(again, "已绑定") && !again.findViewById(R.id.tv_bend_wechat).isEnabled());
    }

    /**
     * The state "wx_bend_broker" binds the broker, and bend_wechat becomes 1.
     */
    @Test
    public void brokerBindsWechat() {
        Map<String, Object> broker = newBroker("13900001211");
        BrokerAccountAndSafetyActivity account = openBrokerAccount();
        assertTrue(shows(account, "未绑定"));
        account.findViewById(R.id.ll_bend_wechat).performClick();
        assertEquals("您的设备未安装微信客户端", toast());
        WXEntryActivity entry = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_OK, "wxbind1211", "wx_bend_broker"));
        waitFor(entry::isFinishing);
        assertTrue(Db.same(1, broker.get("bend_wechat")));
    }

    /**
     * Binding with a broker token the server refuses clears only the broker token and opens login.
     */
    @Test
    public void brokerBindingWithAnExpiredBrokerLoginDropsTheBrokerToken() {
        loginBroker();
        String worker = SpUtils.getToken(context());
        SpUtils.updateBrokerToken(context(), "expired");
        WXEntryActivity entry = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_OK, "wxbind1212", "wx_bend_broker"));
        waitFor(entry::isFinishing);
        next(entry, LoginActivity.class);
        assertEquals("", SpUtils.getBrokerToken(context()));
        // The worker token stays as it was.
        assertEquals(worker, SpUtils.getToken(context()));
    }

    /**
     * The worker level screen shows the level, the experience log, the progress "720/" and the
     * rule page URL.
     */
    @Test
    public void workerLevelAndExperienceLog() {
        loginWorker("13800000001");
        // The login flag is set by hand, since loginWorker is not shown setting it.
        SpUtils.updateLoginStatus(context(), true);
        MainActivity main = startMain(3);
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        main.findViewById(R.id.ll_level).performClick();
        MineLevelActivity level = next(main, MineLevelActivity.class);
        waitFor(() -> shows(level, "黄金") && shows(level, "完成一次兼职"));
        assertTrue(shows(level, "720/"));
        level.findViewById(R.id.iv_mine_level_rule).performClick();
        assertEquals(ApiConstant.userLevelRule, next(level, WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    /**
     * The broker level screen shows the same level and progress, with broker log items.
     */
    @Test
    public void brokerLevelAndExperienceLog() {
        loginBroker();
        SpUtils.updateLoginStatus(context(), true);
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_level).performClick();
        BrokerMineLevelActivity level = next(main, BrokerMineLevelActivity.class);
        waitFor(() -> shows(level, "黄金") && shows(level, "接受任务"));
        assertTrue(shows(level, "720/"));
    }

    /**
     * The first broker level rule is renamed on the server before login. Its line must show with
     * its 5 points.
     */
    @Test
    public void brokerLevelRuleWhoseNameHoldsJingShows() {
        server.db.table("broker_level_rules").get(0).put("item_name", "推荐经纪人注册");
        loginBroker();
        SpUtils.updateLoginStatus(context(), true);
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_level).performClick();
        BrokerMineLevelActivity level = next(main, BrokerMineLevelActivity.class);
        waitFor(() -> shows(level, "推荐经纪人注册可获得5经验值"));
    }

    @Test
    public void expiredLoginLeadsToLoginOnWorkerSideAndBackToWorkerSideOnBrokerSide() {
        // Worker side: the Mine tab gets 402, clears the token and opens the login screen.
        SpUtils.updateToken(context(), "worker-expired");
        MainActivity main = startMain(3);
        assertEquals("登录已过期，请重新登录", toast());
        assertTrue(SpUtils.getToken(context()).isEmpty());
        next(main, LoginActivity.class);

        // Switching sides with an expired worker login shows the server's message and stays.
        loginWorker("13800000001");
        MainActivity mine = startMain(3);
        waitFor(() -> shows(mine, "劳务经纪人端"));
        SpUtils.updateToken(context(), "worker-expired");
        mine.findViewById(R.id.ll_change_platform).performClick();
        // The toast is the server's own message. The tap leaves the app on the worker side.
        waitFor(() -> "登录已过期".equals(toast()));
        assertEquals(1, SpUtils.getLoginPlatform(context()));

        // Broker side: the broker mine tab gets 402 and goes back to the worker side.
        loginBroker();
        SpUtils.updateBrokerToken(context(), "broker-expired");
        MainActivity broker = startMain(3);
        waitFor(() -> SpUtils.getLoginPlatform(context()) == 1);
        // The broker home also asks for the banner and the counts, and shows the server's own 402
        // message for them; which of the toasts comes last depends on the order of the answers.
        assertTrue(ShadowToast.showedToast("登录信息过期，请重新进入"));
        assertTrue(broker.getSupportFragmentManager().findFragmentByTag("tab0") instanceof HomeFragment);
    }

    /**
     * User 2 is not a broker, so switching is refused. Applying without a real name opens a dialog
     * that leads to the real-name screen.
     */
    @Test
    public void brokerSideNeedsBrokerAccountAndApplyingNeedsRealName() {
        loginWorker("13800000002");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "经纪人申请"));
        main.findViewById(R.id.ll_change_platform).performClick();
        waitFor(() -> "您还不是经纪人".equals(toast()));
        assertEquals(1, SpUtils.getLoginPlatform(context()));

        main.findViewById(R.id.ll_broker_apply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("实名认证提示"));
        dialog.findViewById(R.id.tv_perfection).performClick();
        next(main, RealNameAuthenticationActivity.class);
    }

    /**
     * Any code other than the one sent is refused, and the code screen stays without a token.
     */
    @Test
    public void wrongSmsCodeIsRefusedAndTheCodeScreenStays() {
        LoginActivity login = start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        login.findViewById(R.id.ll_login_phone).performClick();
        LoginPhoneActivity phone = next(login, LoginPhoneActivity.class);
        ((CheckBox) phone.findViewById(R.id.cb_login_phone_agree)).setChecked(true);
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("13800000002");
        phone.findViewById(R.id.ll_login_phone_getcode).performClick();
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        LoginPhoneGetcodeActivity getcode = next(phone, LoginPhoneGetcodeActivity.class);
        String code = server.sms.lastCode("13800000002");
        // Picks a code that surely differs from the one sent.
        enterCode(getcode, code.equals("0000") ? "1111" : "0000");
        waitFor(() -> "验证码错误".equals(toast()));
        assertTrue(!getcode.isFinishing() && SpUtils.getToken(context()).isEmpty());
    }

    /** Without all-files access the PDF screen sends the user to Settings; back with access granted, the PDF shows. */
    @Test
    public void signedAgreementPdfShowsRightAfterTheSettingsTrip() {
        // User 1 gets a signed agreement file on the stub server.
        server.db.find("users", 1).put("esign_file_url", server.url() + "/cdn/public/esign/agreement_1.pdf");
        loginWorker("13800000001");
        MainActivity main = startMain(3);
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        clickItem(main.findViewById(R.id.recycler_mine_service), 6);
        AgreementAndRuleActivity rules = next(main, AgreementAndRuleActivity.class);
        settle(); // the row shows before the answer that gives its file
        waitFor(() -> rules.findViewById(R.id.ll_flexible_employment_agreement).getVisibility() == View.VISIBLE);
        ShadowEnvironment.addExternalDir("sdcard");
        allFilesAccess(AppOpsManager.MODE_DEFAULT); // not granted yet
        rules.findViewById(R.id.rl_flexible_employment_agreement).performClick();
        // The screen is built by hand from the started intent, so its lifecycle can be driven.
        ActivityController<ReadAgreementActivity> screen =
                Robolectric.buildActivity(ReadAgreementActivity.class, shadowOf(rules).getNextStartedActivity()).setup();
        ReadAgreementActivity read = screen.get();
        // Without access, the screen asks for the all-files access settings page.
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(read).getNextStartedActivityForResult().intent.getAction());

        // In Settings the user grants all-files access, then comes back.
        screen.pause().stop();
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        screen.restart().resume();
        PDFView pdf = read.findViewById(R.id.pdf_view);
        waitFor(() -> pdf.getPageCount() == 1);
    }

    /** Sets the phone's all-files access of the app, the switch that Settings shows. */
    private void allFilesAccess(int mode) {
        // Sets the mode of the all-files op for the app's own uid and package.
        shadowOf(context().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context().getApplicationInfo().uid, context().getPackageName(), mode);
    }
}

/** Helpers of the account tests: fresh seeded users, the WeChat answer, the code input, toasts. */
abstract class AccountTestSupport extends AppTest {

    /** A new worker like the unverified user 2, with its own phone: tests change it without touching the seed. */
    protected Map<String, Object> newWorker(String phone) {
        // A copy of user 2's row. Removing the id lets the insert give a new one, and the seed row
        // is not changed.
        Map<String, Object> row = new LinkedHashMap<>(server.db.find("users", 2));
        row.remove("id");
        row.put("telphone", phone);
        row.put("user_phone", phone);
        row.put("name", "李四九");
        row.put("nickname", "李四九");
        // The tests read this returned row after the app's calls to see what the server stored in
        // it.
        return server.db.insert("users", row);
    }

    /** A new broker on the worker side of a new worker, logged in on both sides; the app is on the broker side. */
    protected Map<String, Object> newBroker(String phone) {
        Map<String, Object> user = newWorker(phone);
        // Copies broker 2, linked to the new worker. With an empty Alipay and bend_wechat 0,
        // binding tests start unbound.
        Map<String, Object> row = new LinkedHashMap<>(server.db.find("brokers", 2));
        row.remove("id");
        row.put("user_id", user.get("id"));
        row.put("name", "李四九经纪");
        row.put("phone", phone);
        row.put("alipay", "");
        row.put("bend_wechat", 0);
        Map<String, Object> broker = server.db.insert("brokers", row);
        // Logs in the worker, stores a broker token from the server and selects platform 2.
        loginWorker(phone);
        SpUtils.updateBrokerToken(context(), server.db.token("broker", broker.get("id")));
        SpUtils.updateLoginPlatform(context(), 2);
        return broker;
    }

    /** Mine tab → service "账户安全" → the worker's account and security screen, loaded. */
    protected AccountAndSafetyActivity openAccount() {
        MainActivity main = startMain(3);
        // The service list is tapped only after the profile is stored.
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        clickItem(main.findViewById(R.id.recycler_mine_service), 0);
        AccountAndSafetyActivity account = next(main, AccountAndSafetyActivity.class);
        // The screen counts as loaded once the phone row shows text.
        waitFor(() -> account.findViewById(R.id.tv_account_phone).getVisibility() == View.VISIBLE
                && ((TextView) account.findViewById(R.id.tv_account_phone)).length() > 0);
        return account;
    }

    /** Broker mine tab → "账户与安全" → the broker's account and security screen, loaded. */
    protected BrokerAccountAndSafetyActivity openBrokerAccount() {
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_broker_mine_account).performClick();
        BrokerAccountAndSafetyActivity account = next(main, BrokerAccountAndSafetyActivity.class);
        // The broker screen counts as loaded once the WeChat bind row shows text.
        waitFor(() -> ((TextView) account.findViewById(R.id.tv_bend_wechat)).length() > 0);
        return account;
    }

    /**
     * Static, so every pick in the run gets its own file name and URI.
     */
    private static int photos;

    /** Taps the upload view, chooses the gallery and picks a photo there, as the system picker answers. */
    protected void pickPicture(Activity activity, View upload) {
        // Granted first, so the tap leads straight to the choice dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        upload.performClick();
        // Chooses the gallery in the picture dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic_select_topicture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(context().getCacheDir(), "photo" + (++photos) + ".png");
        try {
            // Writes the fixed image bytes into the cache file the picked URI stands for.
            Files.write(photo.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg=="));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Uri uri = Uri.parse("content://media/external/images/media/" + photos);
        // Lets the Gallery provider answer this URI's path.
        Gallery.paths.put(uri, photo.getPath());
        ShadowContentResolver.registerProviderInternal("media", new Gallery());
        // Opening the URI as a stream reads the cache file.
        shadowOf(context().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(photo);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // Delivers the pick to the screen, as the system picker would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The gallery's media provider as the picker's answer is read: the file path of a picked photo. */
    static class Gallery extends ContentProvider {
        /**
         * Shared by all Gallery instances, since each pick registers a new provider.
         */
        static final Map<Uri, String> paths = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One DATA column, one row. A URI not in paths gives a null path.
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
            // The camera test overrides this to hand out an entry.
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
        // The content names the app's WeChat app id, and the SDK in WXEntryActivity reads the
        // answer as WeChat's.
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
        // The code input is a layout whose one EditText is the hidden field. Setting its text runs
        // its watcher as typing would.
        ViewGroup input = activity.findViewById(R.id.vc_inputview);
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof EditText) {
                ((EditText) input.getChildAt(i)).setText(code);
            }
        }
    }

    /** Brings the row at position of the list on screen (as a swipe would) and taps it. */
    protected static void clickItem(RecyclerView list, int position) {
        // A row off screen has no view holder, so the list is scrolled and settled first.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
    }

    /** Lets time pass (the app takes taps closer than a second as one). */
    protected static void pass(long millis) {
        try {
            // Moves both the real clock and the main looper's clock on, whichever the app
            // compares.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The web page screen shows the title and loads the page from the server. */
    protected static void assertPage(WebViewActivity web, String title, String url) {
        assertTrue(shows(web, title));
        // The page must be served by the stub server.
        assertTrue(url.startsWith(server.url()));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** The text of the latest toast, also of the app's toasts with their own layout. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast with its own layout has a view: all its texts are joined with spaces. Otherwise
        // the plain toast's text is used.
        if (t != null && t.getView() != null) {
            return String.join(" ", texts(t.getView()));
        }
        return lastToast();
    }
}
