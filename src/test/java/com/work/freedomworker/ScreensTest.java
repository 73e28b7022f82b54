/*
 * Opens each activity the app's manifest declares under Robolectric and checks that none throws
 * while starting. For screens whose callers pass extras, a lambda in the callers map plays that
 * caller on a plain host activity, building its arguments from live GET answers fetched through
 * answer(). The intent the host then started becomes the one to launch. That intent goes through
 * parcel() before the screen is built and the base class's settle() runs. Failures are collected
 * per screen with their root cause and first app frame, so one broken screen does not hide the
 * others, and are asserted together at the end.
 */
package com.work.freedomworker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;

import com.work.freedomworker.activity.AccountChangeGetcodeActivity;
import com.work.freedomworker.activity.BrowseAwardListActivity;
import com.work.freedomworker.activity.FullscreenActivity;
import com.work.freedomworker.activity.MapViewActivity;
import com.work.freedomworker.activity.MineBankActivity;
import com.work.freedomworker.activity.MineIntegralActivity;
import com.work.freedomworker.activity.ReadAgreementActivity;
import com.work.freedomworker.activity.ResumePersonInfoActivity;
import com.work.freedomworker.activity.ResumeWorkCertificateActivity;
import com.work.freedomworker.activity.ResumeWorkExpListActivity;
import com.work.freedomworker.activity.ResumeWorkIntentionTimeActivity;
import com.work.freedomworker.activity.TaskFinishActivity;
import com.work.freedomworker.activity.WorkIntentionActivity;
import com.work.freedomworker.activity.broker.BrokerBannerDetailActivity;
import com.work.freedomworker.activity.broker.BrokerInvitationCodeActivity;
import com.work.freedomworker.activity.broker.BrokerPersonInfoActivity;
import com.work.freedomworker.activity.broker.BrokerReplaceApplyActivity;
import com.work.freedomworker.activity.broker.BrokerTaskReleaseActivity;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BrokerPersonalInfoModel;
import com.work.freedomworker.model.BrokerTaskDetailModel;
import com.work.freedomworker.model.CompanyDetailEntry;
import com.work.freedomworker.model.CompanyDetailModel;
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.model.LocModel;
import com.work.freedomworker.model.PartTimerWorkerModel;
import com.work.freedomworker.model.PersonalDetailModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.model.SignAgreementModel;
import com.work.freedomworker.model.TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry;
import com.work.freedomworker.model.TaskModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.io.Serializable;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Every screen of the manifest opens, with the extras its callers pass, and takes its server answers.
 * The intent goes through a Parcel first, as on a phone.
 */
public class ScreensTest extends AppTest {

    /**
     * The map is only filled here; its lambdas run inside the loop, after the login for that
     * screen, because answer() reads the token of whichever side is logged in at that moment.
     */
    @Test
    public void everyScreenOpensWithTheExtrasOfItsCallers() throws Exception {
        // The callers of the screens that need extras, building them from the server's answers as they do.
        Map<Class<?>, Consumer<Activity>> callers = new HashMap<>();
        callers.put(AccountChangeGetcodeActivity.class, a -> AccountChangeGetcodeActivity.startAccountChangeGetcodeActivity(a, "13900000009"));
        callers.put(BrowseAwardListActivity.class, a -> { // ActivityRegisterAcitivity, after HomeFragment kept the place
            LocModel loc = new LocModel();
            loc.setLat(31.2304);
            loc.setLng(121.4737);
            loc.setCityCode("310100");
            loc.setCityName("上海");
            SpUtils.putLatLng(a, loc);
            BrowseAwardListActivity.startBrowseAwardListActivity(a);
        });
        // getIntent only builds the intent, so this lambda starts it itself for
        // getNextStartedActivity to find later.
        callers.put(FullscreenActivity.class, a -> a.startActivity(FullscreenActivity.getIntent(a, server.url() + "/cdn/video.mp4", 1500)));
        callers.put(MapViewActivity.class, a -> { // CompanyDetailActivity
            CompanyDetailEntry c = answer(CompanyDetailModel.class, "bus/1").getData();
            // Concatenating with an empty string turns each coordinate into text for the start
            // method; if getLat returns an object that is null, the text becomes "null" rather
            // than failing here.
            MapViewActivity.startMapViewActivity(a, "" + c.getLat(), "" + c.getLng(), c.getProvince(), c.getCity(), c.getDistrict(), c.getAddress());
        });
        callers.put(MineBankActivity.class, a -> // MineIntegralActivity, with the résumé's job wishes in the bean
                MineBankActivity.startMineBankActivity(a, answer(PersonalDetailModel.class, "personal/detail").getData()));
        callers.put(MineIntegralActivity.class, a -> MineIntegralActivity.startMineIntegralActivity(a, answer(PersonalModel.class, "personal").getData()));
        callers.put(ReadAgreementActivity.class, a -> { // AgreementAndRuleActivity
            ShadowEnvironment.addExternalDir("sdcard"); // a phone has shared storage, whose access the screen asks for
            String url = answer(SignAgreementModel.class, "agreement/self_esign_file").getData().getEsign_file_url();
            // The file name is what follows the last slash, e.g. a/b/c.pdf gives c.pdf; with no
            // slash, lastIndexOf gives -1 and the whole URL is used.
            ReadAgreementActivity.startReadAgreementActivity(a, url, url.substring(url.lastIndexOf("/") + 1), "灵活用工协议");
        });
        // Each résumé screen calls cv(), which fetches the short résumé again from the server.
        callers.put(ResumePersonInfoActivity.class, a -> ResumePersonInfoActivity.startResumePersonInfoActivity(a, cv()));
        callers.put(ResumeWorkCertificateActivity.class, a -> ResumeWorkCertificateActivity.startResumeWorkCertificateActivity(a, cv()));
        callers.put(ResumeWorkExpListActivity.class, a -> ResumeWorkExpListActivity.startResumeWorkExpListActivity(a, cv()));
        callers.put(ResumeWorkIntentionTimeActivity.class,
                a -> ResumeWorkIntentionTimeActivity.startResumeWorkIntentionTimeActivity(a, new ArrayList<>(cv().getIntent_day())));
        callers.put(TaskFinishActivity.class, a -> // TaskFragment, an entry of the finished tab (apply_status 6)
                TaskFinishActivity.startTaskFinishActivity(a, answer(TaskModel.class, "task_job?type=3").getData().getData().get(0)));
        callers.put(WorkIntentionActivity.class, a -> { // MineCurriculumVitaeActivity
            List<TalentWorkIntentionEntry> tags = new ArrayList<>();
            // Each job objective becomes one tag carrying its position id and title, kept in the
            // server's order.
            for (CurriculumVitaeModel.CurriculumVitaeBean.JobObjectiveBean o : cv().getJob_objective()) {
                TalentWorkIntentionEntry tag = new TalentWorkIntentionEntry();
                tag.setId(o.getPosition_id());
                tag.setText(o.getPosition_title());
                tags.add(tag);
            }
            WorkIntentionActivity.startWorkIntentionActivity(a, tags);
        });
        callers.put(BrokerBannerDetailActivity.class,
                a -> BrokerBannerDetailActivity.startBrokerBannerDetailActivity(a, answer(BannerModel.class, "broker:index/banner").getData().get(0)));
        callers.put(BrokerInvitationCodeActivity.class, a -> BrokerInvitationCodeActivity.startBrokerInvitationCodeActivity(a, broker()));
        callers.put(BrokerPersonInfoActivity.class, a -> BrokerPersonInfoActivity.startBrokerPersonInfoActivity(a, broker()));
        callers.put(BrokerReplaceApplyActivity.class, a -> { // BrokerTaskDetailActivity's worker picker on a published task
            int publishTaskId = answer(BrokerTaskDetailModel.class, "broker:task_job/detail/602").getData().getPublish_task_id();
            Bundle bd = new Bundle();
            // Extras are looked up by exact string, so these key names, pubulicId included, must
            // stay spelled as they are.
            bd.putInt("entrance", 1);
            bd.putInt("pubulicId", publishTaskId);
            // The cast lets putSerializable accept the list; a list that isn't Serializable throws
            // ClassCastException here, and parcel() later writes the whole list out.
            bd.putSerializable("partTimerWorkerEntryList", (Serializable) answer(PartTimerWorkerModel.class,
                    "broker:task/not_apply_workers?publish_task_id=" + publishTaskId).getData().getData());
            a.startActivity(new Intent(a, BrokerReplaceApplyActivity.class).putExtras(bd));
        });
        callers.put(BrokerTaskReleaseActivity.class, a -> // BrokerTaskDetailActivity on an accepted task not yet published (log_id 603)
                BrokerTaskReleaseActivity.startBrokerTaskReleaseActivity(a, answer(BrokerTaskDetailModel.class, "broker:task_job/detail/603").getData()));

        // One bare Activity, set up once, is the caller for every lambda; its shadow records each
        // startActivity call.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder failed = new StringBuilder();
        int opened = 0;
        // Screens come from the package manager's view of the manifest, so a newly declared
        // activity is opened without editing this test; only those with an entry in callers get
        // extras.
        for (ActivityInfo ai : context().getPackageManager()
                .getPackageInfo(context().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            try {
                Class<? extends Activity> type = Class.forName(ai.name).asSubclass(Activity.class);
                // Broker screens are told apart only by the .broker. package segment in their
                // class name.
                if (ai.name.contains(".broker.")) {
                    loginBroker();
                } else {
                    loginWorker("13800000001");
                }
                Intent intent = new Intent(context(), type);
                if (callers.containsKey(type)) {
                    callers.get(type).accept(host);
                    // Reading the next started intent also takes it off the shadow's queue, so no
                    // stale intent is left for the next screen; if the lambda started nothing,
                    // this is null and parcel() fails for this screen.
                    intent = shadowOf(host).getNextStartedActivity();
                }
                // setup() drives create, start, post-create, resume and visible, so an exception
                // in any of them lands in the catch below.
                Robolectric.buildActivity(type, parcel(intent)).setup();
                settle();
                opened++;
            } catch (Throwable t) {
                // The cause chain is walked to its deepest throwable; the self-reference check
                // stops on a throwable that names itself as its cause.
                Throwable c = t;
                while (c.getCause() != null && c.getCause() != c) {
                    c = c.getCause();
                }
                String where = "";
                // The first frame inside the app's package is reported, so the message points into
                // app code rather than wherever the root cause's top frame lies.
                for (StackTraceElement e : c.getStackTrace()) {
                    if (e.getClassName().startsWith("com.work.freedomworker")) {
                        where = " at " + e;
                        break;
                    }
                }
                failed.append('\n').append(ai.name).append(": ").append(c).append(where);
            }
        }
        // Every failure starts with a newline, so the count of failures is the number of split
        // pieces minus one, e.g. "\nA\nB" splits into three pieces, giving 2; with no failures, ""
        // splits into one piece, giving 0.
        System.out.println("screens opened: " + opened + " of " + (opened + failed.toString().split("\n").length - 1));
        assertTrue(failed.toString(), failed.length() == 0);
    }

    /** The intent as the started screen gets it on a phone: written to a Parcel and read back, each extra unparcelled. */
    private Intent parcel(Intent intent) {
        Parcel p = Parcel.obtain();
        try {
            // Writing out and reading back copies the intent, so every extra has to survive
            // marshalling as it would on a device.
            intent.writeToParcel(p, 0);
            // The read position is rewound to the start; otherwise createFromParcel would begin
            // reading at the end of the written data.
            p.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(p);
            // The test's class loader is set so unparcelling can find the app's model classes.
            copy.setExtrasClassLoader(getClass().getClassLoader());
            Bundle extras = copy.getExtras();
            if (extras != null) {
                // Reading every value forces each extra to be deserialized now, so a broken extra
                // fails inside this call rather than whenever the screen first asks for it.
                for (String key : extras.keySet()) {
                    extras.get(key);
                }
            }
            return copy;
        } finally {
            // The Parcel goes back to the pool even when reading it back throws.
            p.recycle();
        }
    }

    /**
     * Fetches the short résumé again on every call, using the token of the current login.
     */
    private static CurriculumVitaeModel.CurriculumVitaeBean cv() {
        return answer(CurriculumVitaeModel.class, "personal/cv/short").getData();
    }

    /**
     * Fetches the broker's personal info on every call, so a broker must be logged in first.
     */
    private static BrokerPersonalInfoModel.BrokerPersonalInfoBean broker() {
        return answer(BrokerPersonalInfoModel.class, "broker:personal/info").getData();
    }

    /** The server's answer to a GET of the worker (or, with "broker:", the broker) side, parsed into the app's model. */
    private static <T> T answer(Class<T> model, String path) {
        // "broker:" is seven characters, so substring(7) leaves the bare path, e.g.
        // broker:personal/info becomes personal/info on the broker base URL.
        boolean broker = path.startsWith("broker:");
        String url = broker ? ApiConstantBroker.localUrlBroker + path.substring(7) : ApiConstant.localUrl + path;
        // The token comes from preferences, so answer() gives the right data only after the
        // matching loginWorker or loginBroker call.
        String token = broker ? SpUtils.getBrokerToken(RuntimeEnvironment.getApplication()) : SpUtils.getToken(RuntimeEnvironment.getApplication());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            // try-with-resources closes the stream; an error status makes getInputStream throw
            // IOException, which is handled below.
            try (InputStream in = c.getInputStream()) {
                return GsonUtil.parseJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), model);
            }
        } catch (java.io.IOException e) {
            // IOException is wrapped unchecked because the Consumer lambdas that call answer()
            // cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
