package com.work.freedomworker;

import static com.work.freedomworker.BrokerPeopleJobsTest.data;
import static com.work.freedomworker.BrokerPeopleJobsTest.grantPictures;
import static com.work.freedomworker.BrokerPeopleJobsTest.photo;
import static com.work.freedomworker.BrokerPeopleJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.broker.BrokerAccountAndSafetyActivity;
import com.work.freedomworker.activity.broker.BrokerFeedBackActivity;
import com.work.freedomworker.activity.broker.BrokerInvitationCodeActivity;
import com.work.freedomworker.activity.broker.BrokerMineBankActivity;
import com.work.freedomworker.activity.broker.BrokerPersonInfoActivity;
import com.work.freedomworker.activity.broker.BrokerRankingActivity;
import com.work.freedomworker.activity.broker.BrokerRealNameAuthenticationActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** B16-B19 and the account screen's broker twins, from the broker "mine" tab (helpers in BrokerPeopleJobsTest). */
@Config(qualifiers = "h2000dp") // a tall screen, so whole lists are laid out
public class BrokerPeopleJobs2Test extends AppTest {

    private static final int MINE = 3;

    @Test
    public void profileAvatarAndWechatQrAreUploadedAndKept() throws Exception {
        loginBroker();
        MainActivity main = startMain(MINE);
        waitFor(() -> shows(main, "李明经纪"));
        main.findViewById(R.id.ll_edit).performClick();
        BrokerPersonInfoActivity info = next(main, BrokerPersonInfoActivity.class);
        assertTrue(shows(info, "李明经纪"));
        info.findViewById(R.id.tv_commit).performClick();
        assertEquals("请上传头像或者微信二维码", toast());

        Map<String, Object> broker = server.db.find("brokers", 1);
        Map<String, Object> seed = new HashMap<>(broker);
        photo(info, R.id.iv_broker_head_change);
        settle();
        photo(info, R.id.iv_broker_qrcode_change);
        settle();
        info.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        Map<?, ?> shown = (Map<?, ?>) data("GET", "personal/info");
        Map<String, Object> kept = new HashMap<>(broker);
        broker.putAll(seed); // others show broker 1 as seeded
        assertNotEquals(seed.get("avatar"), kept.get("avatar"));
        assertNotEquals(seed.get("wechat_img"), kept.get("wechat_img"));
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
        waitFor(() -> qrcode.getDrawable() != null); // the picture at the address the server gave

        invitation.findViewById(R.id.tv_mine_save).performClick();
        waitFor(() -> shows(invitation, "图片已保存"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "freedomImage");
        assertTrue(folder.list().length > 0);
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
        feedback.findViewById(R.id.tv_broker_apply_commit).performClick();
        assertEquals("请输入申请信息", toast());

        Thread.sleep(1000); // the button lets one tap through a second
        ((EditText) feedback.findViewById(R.id.et_broker_apply)).setText("希望增加按城市筛选");
        feedback.findViewById(R.id.tv_broker_apply_commit).performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        List<Map<String, Object>> advices = server.db.where("broker_advices", "broker_id", 1);
        assertEquals("希望增加按城市筛选", advices.get(advices.size() - 1).get("content"));
    }

    /** The account screen's real-name and bank-card screens (the broker twins of the worker's). */
    @Test
    public void brokerRealNameAndBankCardAreKept() throws Exception {
        Map<String, Object> user = loginNewBroker("13900000021");
        MainActivity main = startMain(MINE);
        main.findViewById(R.id.ll_broker_mine_account).performClick();
        BrokerAccountAndSafetyActivity account = next(main, BrokerAccountAndSafetyActivity.class);
        waitFor(() -> shows(account, "未绑定"));

        account.findViewById(R.id.ll_account_toauthentication).performClick();
        BrokerRealNameAuthenticationActivity realName = next(account, BrokerRealNameAuthenticationActivity.class);
        realName.findViewById(R.id.tv_authentication_commit).performClick();
        assertEquals("请上传身份证正面获取信息", toast());
        photo(realName, R.id.tv_authentication_upload_front);
        TextView idcard = realName.findViewById(R.id.tv_authentication_idcard);
        waitFor(() -> idcard.length() == 18);
        photo(realName, R.id.tv_authentication_upload_back);
        settle();
        realName.findViewById(R.id.tv_authentication_commit).performClick();
        waitFor(() -> "认证成功！".equals(toast()));
        assertEquals(idcard.getText().toString(), user.get("idcard"));
        assertEquals(1L, user.get("is_verified"));

        account.findViewById(R.id.ll_account_banknumbers).performClick();
        BrokerMineBankActivity bank = next(account, BrokerMineBankActivity.class);
        bank.findViewById(R.id.tv_bank_commit).performClick();
        assertEquals("请填写持卡人姓名", toast());
        ((EditText) bank.findViewById(R.id.et_bank_realname)).setText("钱多多");
        photo(bank, R.id.tv_bank_upload_front);
        TextView number = bank.findViewById(R.id.tv_bank_idcard);
        waitFor(() -> number.length() > 0);
        bank.findViewById(R.id.tv_bank_commit).performClick();
        waitFor(() -> "提交成功！".equals(toast()));
        assertEquals(number.getText().toString(), user.get("card_no"));
        assertEquals("钱多多", user.get("cardholder_name"));
        server.db.remove("brokers", server.db.findBy("brokers", "user_id", user.get("id")).get("id")); // others list the seeded brokers
        server.db.remove("users", user.get("id"));
    }

    /** A broker token the server no longer knows: the broker tab goes back to the worker side, a broker screen to login. */
    @Test
    public void anExpiredBrokerTokenLeadsBackToTheWorkerSideOrToLogin() {
        loginWorker("13800000001");
        SpUtils.updateBrokerToken(context(), "expired");
        SpUtils.updateLoginPlatform(context(), 2);
        startMain(MINE);
        waitFor(() -> SpUtils.getLoginPlatform(context()) == 1);
        // The broker home's other requests show the server's own 402 message, in no fixed order.
        assertTrue(ShadowToast.showedToast("登录信息过期，请重新进入"));

        BrokerFeedBackActivity feedback = start(BrokerFeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_broker_apply)).setText("反馈");
        feedback.findViewById(R.id.tv_broker_apply_commit).performClick();
        waitFor(() -> shadowOf(feedback).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lets the requests a screen still has in flight finish in this test. */
    @After
    public void finishRequests() {
        settle();
    }

    /** A broker of his own (a new worker account, not verified, no bank card) logged in on the broker side. */
    private Map<String, Object> loginNewBroker(String phone) {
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
        Map<String, Object> broker = new HashMap<>(server.db.find("brokers", 2));
        broker.remove("id");
        broker.put("user_id", user.get("id"));
        broker.put("phone", phone);
        broker.put("name", "钱经纪");
        broker = server.db.insert("brokers", broker);
        loginWorker(phone);
        SpUtils.updateBrokerToken(context(), server.db.token("broker", broker.get("id")));
        SpUtils.updateLoginPlatform(context(), 2);
        return user;
    }
}
