package com.work.freedomworker;

import static com.work.freedomworker.AccountJobsTest.clickItem;
import static com.work.freedomworker.BrokerTaskJobsTest.rowWith;
import static com.work.freedomworker.WorkJobsTest.find;
import static com.work.freedomworker.WorkJobsTest.myJobs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.work.freedomworker.activity.AgreementAndRuleActivity;
import com.work.freedomworker.activity.ReadAgreementActivity;
import com.work.freedomworker.activity.TaskFiltrateActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.activity.broker.BrokerTaskDetailActivity;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The jobs issue 24 mended: W16's filter by area and job type, B7's chat with an applicant, S5's signed PDF after Settings. */
public class MendedJobsTest extends AppTest {

    /** W16: the filter's pickers fill from the server; province, city, district and job type narrow my jobs. */
    @Test
    public void w16FilterPicksAreaAndJobTypeAndTheListNarrows() {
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

    /** W16: the keyword typed on the filter screen comes back with the filter. */
    @Test
    public void w16KeywordTypedOnTheFilterComesBack() {
        loginWorker("13800000001");
        TaskFiltrateActivity filter = start(TaskFiltrateActivity.class);
        ((EditText) filter.findViewById(R.id.et_task)).setText("收银");
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        assertEquals("收银", shadowOf(filter).getResultIntent().getStringExtra("keyword"));
    }

    /** B7: the chat button on an applicant's row opens the chat page with that applicant. */
    @Test
    public void b7ChatOnAnApplicantOpensTheChatWithThatApplicant() {
        String token = loginBroker();
        BrokerTaskDetailActivity detail = new BrokerTaskJobsTest().openAccepted("周末餐厅服务员（李明经纪推荐）");
        RecyclerView list = detail.findViewById(R.id.recycler_list);
        waitFor(() -> rowWith(list, "王芳") != null);
        rowWith(list, "王芳").findViewById(R.id.iv_task_apply_info_consult).performClick();

        WebViewActivity chat = next(detail, WebViewActivity.class);
        assertEquals(ApiConstant.localAlipayIMUrl + "user_id=1&token=" + token + "&user_type=2&sub_user_id=2&nick_name=" + Uri.encode("王芳")
                        + "&avatar_url=" + Uri.encode(server.url() + "/cdn/public/app/avatar/2.png"),
                shadowOf((WebView) chat.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** S5: without all-files access the PDF screen sends the user to Settings; back with access granted, the PDF shows. */
    @Test
    public void s5SignedAgreementPdfShowsRightAfterTheSettingsTrip() {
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
        ActivityController<ReadAgreementActivity> screen =
                Robolectric.buildActivity(ReadAgreementActivity.class, shadowOf(rules).getNextStartedActivity()).setup();
        ReadAgreementActivity read = screen.get();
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
        shadowOf(context().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context().getApplicationInfo().uid, context().getPackageName(), mode);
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
