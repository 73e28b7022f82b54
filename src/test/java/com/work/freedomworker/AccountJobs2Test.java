package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.work.freedomworker.activity.AccountAndSafetyActivity;
import com.work.freedomworker.activity.AccountChangeActivity;
import com.work.freedomworker.activity.AccountChangeGetcodeActivity;
import com.work.freedomworker.activity.AccountLogoutActivity;
import com.work.freedomworker.activity.AccountSettingActivity;
import com.work.freedomworker.activity.BindingAlipayActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.LoginPhoneActivity;
import com.work.freedomworker.activity.LoginPhoneGetcodeActivity;
import com.work.freedomworker.activity.MineBankActivity;
import com.work.freedomworker.activity.MineLevelActivity;
import com.work.freedomworker.activity.RealNameAuthenticationActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.activity.broker.BrokerAccountAndSafetyActivity;
import com.work.freedomworker.activity.broker.BrokerAccountLogoutActivity;
import com.work.freedomworker.activity.broker.BrokerBindingAlipayActivity;
import com.work.freedomworker.activity.broker.BrokerMineBankActivity;
import com.work.freedomworker.activity.broker.BrokerMineLevelActivity;
import com.work.freedomworker.activity.broker.BrokerRealNameAuthenticationActivity;
import com.work.freedomworker.fragment.HomeFragment;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import stubserver.Db;

/** S7 to S12 and S17: phone change, closing the account, real name, bank card, Alipay, WeChat, level. */
public class AccountJobs2Test extends AccountTestSupport {

    @Test
    public void s7_changeLoginPhoneWithSmsCode() {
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
        assertEquals("请输入验证码", toast());
        ((EditText) getcode.findViewById(R.id.et_code)).setText(server.sms.lastCode("13900000702"));
        getcode.findViewById(R.id.ll_account_change_commit).performClick();
        waitFor(getcode::isFinishing);
        assertEquals("13900000702", user.get("telphone"));
        assertTrue(SpUtils.getToken(context()).isEmpty());
        assertTrue(change.isFinishing() && setting.isFinishing());
        next(getcode, LoginActivity.class);
    }

    @Test
    public void s8_workerClosesAccount() {
        Map<String, Object> user = newWorker("13900000801");
        loginWorker("13900000801");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_manager).performClick();
        AccountSettingActivity setting = next(account, AccountSettingActivity.class);
        setting.findViewById(R.id.rl_logout).performClick();
        AccountLogoutActivity logout = next(setting, AccountLogoutActivity.class);
        logout.findViewById(R.id.tv_broker_apply_commit).performClick();
        assertEquals("请输入申请信息", toast());
        ((EditText) logout.findViewById(R.id.et_broker_apply)).setText("不再找兼职");
        logout.findViewById(R.id.tv_broker_apply_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        waitFor(logout::isFinishing);
        assertEquals("不再找兼职", server.db.findBy("account_cancel_applies", "user_id", user.get("id")).get("reason"));
        assertTrue(SpUtils.getToken(context()).isEmpty() && setting.isFinishing());
        next(logout, LoginActivity.class);
    }

    @Test
    public void s8_brokerClosesAccountFromAccountAndSafety() {
        Map<String, Object> broker = newBroker("13900000811");
        BrokerAccountAndSafetyActivity account = openBrokerAccount();
        assertTrue(shows(account, "注销账号"));
        account.findViewById(R.id.ll_logout).performClick();
        BrokerAccountLogoutActivity logout = next(account, BrokerAccountLogoutActivity.class);
        logout.findViewById(R.id.tv_broker_apply_commit).performClick();
        assertEquals("请输入申请信息", toast());
        pass(1000);
        ((EditText) logout.findViewById(R.id.et_broker_apply)).setText("不做经纪人了");
        logout.findViewById(R.id.tv_broker_apply_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        waitFor(logout::isFinishing);
        assertEquals("不做经纪人了", server.db.findBy("broker_cancel_applies", "broker_id", broker.get("id")).get("reason"));
        assertEquals(1, SpUtils.getLoginPlatform(context()));
        assertTrue(SpUtils.getBrokerToken(context()).isEmpty() && account.isFinishing());
    }

    @Test
    public void s9_workerVerifiesRealNameWithIdCardPhotos() {
        Map<String, Object> user = newWorker("13900000901");
        loginWorker("13900000901");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_toauthentication).performClick();
        RealNameAuthenticationActivity real = next(account, RealNameAuthenticationActivity.class);
        pickPicture(real, real.findViewById(R.id.tv_authentication_upload_front));
        waitFor(() -> shows(real, "李四九"));
        real.findViewById(R.id.tv_authentication_commit).performClick();
        assertEquals("请上传身份证背面", toast());

        pickPicture(real, real.findViewById(R.id.tv_authentication_upload_back));
        waitFor(() -> ((ImageView) real.findViewById(R.id.iv_authentication_upload_back)).getDrawable() != null);
        real.findViewById(R.id.tv_authentication_commit).performClick();
        waitFor(real::isFinishing);
        assertTrue(Db.same(1, user.get("is_verified")));
        assertEquals("李四九", user.get("real_name"));

        AccountAndSafetyActivity again = openAccount();
        assertTrue(shows(again, "李四九") && shows(again, "1101**********" + String.valueOf(user.get("idcard")).substring(14)));
    }

    @Test
    public void s9_brokerVerifiesRealName() {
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

    @Test
    public void s10_workerBindsBankCardFromCardPhoto() {
        Map<String, Object> user = newWorker("13900001001");
        loginWorker("13900001001");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_backnumbers).performClick();
        MineBankActivity bank = next(account, MineBankActivity.class);
        ((EditText) bank.findViewById(R.id.et_bank_realname)).setText("李四九");
        bank.findViewById(R.id.tv_bank_commit).performClick();
        assertEquals("请上传银行卡正面获取信息", toast());
        pickPicture(bank, bank.findViewById(R.id.tv_bank_upload_front));
        waitFor(() -> ((TextView) bank.findViewById(R.id.tv_bank_idcard)).length() > 0);
        String cardNo = ((TextView) bank.findViewById(R.id.tv_bank_idcard)).getText().toString();
        bank.findViewById(R.id.tv_bank_commit).performClick();
        waitFor(bank::isFinishing);
        assertEquals(cardNo, user.get("card_no"));
        assertEquals("李四九", user.get("cardholder_name"));
        assertTrue(Db.same(1, user.get("is_perfect")));
    }

    @Test
    public void s10_cardPhotoFromTheCameraAfterTheScreenWasRecreated() throws IOException {
        newWorker("13900001021");
        loginWorker("13900001021");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.ll_account_backnumbers).performClick();
        ActivityController<MineBankActivity> controller = TalentJobsTest.nextController(account, MineBankActivity.class);
        String[] taken = new String[1];
        // The media store gives the camera the entry whose file is the app's path, and the camera writes that file.
        ShadowContentResolver.registerProviderInternal("media", new Gallery() {
            @Override
            public Uri insert(Uri uri, ContentValues values) {
                taken[0] = values.getAsString(MediaStore.Images.Media.DATA);
                return Uri.parse("content://media/external/images/media/77");
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        controller.get().findViewById(R.id.tv_bank_upload_front).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic_select_tocamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Files.write(Paths.get(taken[0]), TalentJobsTest.PNG);
        // While the camera is in front the system recreates the screen.
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        MineBankActivity again = Robolectric.buildActivity(MineBankActivity.class, controller.getIntent()).setup(state).get();
        shadowOf(again).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> ((TextView) again.findViewById(R.id.tv_bank_idcard)).length() > 0);
    }

    @Test
    public void s10_brokerBindsBankCard() {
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

    @Test
    public void s11_workerBindsAlipay() {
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

    @Test
    public void s11_brokerBindsAlipay() {
        Map<String, Object> broker = newBroker("13900001111");
        BrokerAccountAndSafetyActivity account = openBrokerAccount();
        account.findViewById(R.id.ll_account_alipaynumbers).performClick();
        BrokerBindingAlipayActivity alipay = next(account, BrokerBindingAlipayActivity.class);
        ((EditText) alipay.findViewById(R.id.et_binding_alipay)).setText("broker@example.com");
        alipay.findViewById(R.id.tv_banding_alipay_commit).performClick();
        waitFor(alipay::isFinishing);
        assertEquals("broker@example.com", broker.get("alipay"));
    }

    @Test
    public void s12_workerBindsWechat() {
        Map<String, Object> user = newWorker("13900001201");
        loginWorker("13900001201");
        AccountAndSafetyActivity account = openAccount();
        account.findViewById(R.id.tv_bend_wechat).performClick();
        assertEquals("您的设备未安装微信客户端", toast());
        WXEntryActivity cancel = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_USER_CANCEL, null, "wx_bend"));
        assertEquals("取消登录", toast());
        assertTrue(cancel.isFinishing() && Db.same(0, user.get("bend_wechat")));

        WXEntryActivity entry = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_OK, "wxbind1201", "wx_bend"));
        waitFor(entry::isFinishing);
        assertEquals("openid-wxbind1201", user.get("openid"));
        AccountAndSafetyActivity again = openAccount();
        assertTrue(shows(again, "已绑定") && !again.findViewById(R.id.tv_bend_wechat).isEnabled());
    }

    @Test
    public void s12_brokerBindsWechat() {
        Map<String, Object> broker = newBroker("13900001211");
        BrokerAccountAndSafetyActivity account = openBrokerAccount();
        assertTrue(shows(account, "未绑定"));
        account.findViewById(R.id.ll_bend_wechat).performClick();
        assertEquals("您的设备未安装微信客户端", toast());
        WXEntryActivity entry = start(WXEntryActivity.class, wechat(BaseResp.ErrCode.ERR_OK, "wxbind1211", "wx_bend_broker"));
        waitFor(entry::isFinishing);
        assertTrue(Db.same(1, broker.get("bend_wechat")));
    }

    @Test
    public void s17_workerLevelAndExperienceLog() {
        loginWorker("13800000001");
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

    @Test
    public void s17_brokerLevelAndExperienceLog() {
        loginBroker();
        SpUtils.updateLoginStatus(context(), true);
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_level).performClick();
        BrokerMineLevelActivity level = next(main, BrokerMineLevelActivity.class);
        waitFor(() -> shows(level, "黄金") && shows(level, "接受任务"));
        assertTrue(shows(level, "720/"));
    }

    @Test
    public void s17_brokerLevelRuleWhoseNameHoldsJingShows() {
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
        enterCode(getcode, code.equals("0000") ? "1111" : "0000");
        waitFor(() -> "验证码错误".equals(toast()));
        assertTrue(!getcode.isFinishing() && SpUtils.getToken(context()).isEmpty());
    }
}
