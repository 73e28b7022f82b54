package com.work.freedomworker;

import static com.work.freedomworker.FindWorkJobsTest.LAT;
import static com.work.freedomworker.FindWorkJobsTest.LNG;
import static com.work.freedomworker.FindWorkJobsTest.column;
import static com.work.freedomworker.FindWorkJobsTest.row;
import static com.work.freedomworker.FindWorkJobsTest.rowTexts;
import static com.work.freedomworker.FindWorkJobsTest.showingDialogText;
import static com.work.freedomworker.FindWorkJobsTest.started;
import static com.work.freedomworker.FindWorkJobsTest.titles;
import static com.work.freedomworker.FindWorkJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.activity.BrokenDetailActivity;
import com.work.freedomworker.activity.CategoreBusinessDetailActivity;
import com.work.freedomworker.activity.CategoryCompanyDetailActivity;
import com.work.freedomworker.activity.CompanyAppraiseActivity;
import com.work.freedomworker.activity.CompanyDetailActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.MapViewActivity;
import com.work.freedomworker.activity.SearchBrokerActivity;
import com.work.freedomworker.activity.TaskBusinessDetailActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Finding work: an address on the map (S18); and the screens nothing starts, opened with the extras their callers
 * pass: famous companies (W13), merchant and hotel-catering jobs (W14), brokers (W15).
 */
public class FindWorkJobs2Test extends AppTest {

    @Test
    public void famousCompaniesLeadToProfileReviewsAndMap() {
        CategoryCompanyDetailActivity famous = start(CategoryCompanyDetailActivity.class, new Intent(context(), CategoryCompanyDetailActivity.class)
                .putExtra("lat", LAT).putExtra("lng", LNG).putExtra("imgbg", ""));
        RecyclerView list = famous.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("上海味道餐饮管理有限公司", "上海好购零售有限公司"), column(list, R.id.tv_business_name));
        // The near sort puts the closer company first.
        famous.findViewById(R.id.rl_filtrate_near).performClick();
        waitFor(() -> list.getAdapter().getItemCount() > 0 && "上海好购零售有限公司".equals(column(list, R.id.tv_business_name).get(0)));

        row(list, 1).findViewById(R.id.ll_item).performClick();
        CompanyDetailActivity company = next(famous, CompanyDetailActivity.class);
        waitFor(() -> shows(company, "上海味道餐饮管理有限公司") && shows(company, "热招岗位（3）"));
        assertTrue(shows(company, "上海市上海市徐汇区上海市徐汇区漕溪北路88号"));
        RecyclerView reviews = company.findViewById(R.id.recyclerview_comppany_evaluate);
        waitFor(() -> reviews.getAdapter().getItemCount() == 2);
        company.findViewById(R.id.ll_comppany_evaluate_more).performClick();
        CompanyAppraiseActivity all = next(company, CompanyAppraiseActivity.class);
        waitFor(() -> shows(all, "老板人很好，工资按时结。"));

        // Touching the company's map shows its address on the map screen (S18).
        company.findViewById(R.id.mv_company_map).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        MapViewActivity map = next(company, MapViewActivity.class);
        assertEquals("上海市-上海市-徐汇区", ((TextView) map.findViewById(R.id.tv_mapview_area)).getText().toString());
    }

    @Test
    public void jobAddressShowsOnTheMapAndNavigatesWithAnInstalledApp() {
        loginWorker("13800000001");
        MainActivity main = startMain(0);
        RecyclerView feed = main.findViewById(R.id.recycler_task_square);
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        row(feed, column(feed, R.id.tv_task_square_title).indexOf("周末餐厅服务员")).findViewById(R.id.ll_item).performClick();
        TaskDetailActivity job = next(main, TaskDetailActivity.class);
        waitFor(() -> shows(job, "负责点餐、传菜、清台")); // the job's detail from the server
        job.findViewById(R.id.ll_task_detail_businessaddress).performClick();
        MapViewActivity map = next(job, MapViewActivity.class);
        assertEquals("上海市-上海市-徐汇区", ((TextView) map.findViewById(R.id.tv_mapview_area)).getText().toString());
        assertEquals("漕溪北路88号", ((TextView) map.findViewById(R.id.tv_mapview_address)).getText().toString());

        // Mistake: no map app to navigate with.
        map.findViewById(R.id.iv_mapview_guide).performClick();
        assertEquals("您未安装任何地图App，无法进行导航", toast());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(context().getPackageManager()).installPackage(gaode);
        map.findViewById(R.id.iv_mapview_guide).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, choose.findViewById(R.id.tv_select_togaode).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.tv_select_tobaidu).getVisibility());
        choose.findViewById(R.id.tv_select_togaode).performClick();
        Intent route = shadowOf(map).getNextStartedActivity();
        assertTrue(route.getData().toString().startsWith("androidamap://route?"));
        assertTrue(route.getData().toString().contains("dlat=31.188&dlon=121.437"));
        settle();
    }

    @Test
    public void hotelCateringJobAppliedWithChosenDatesIsKeptAndCancelled() {
        loginWorker("13800000001");
        CategoreBusinessDetailActivity hotel = start(CategoreBusinessDetailActivity.class, new Intent(context(), CategoreBusinessDetailActivity.class)
                .putExtra("lat", LAT).putExtra("lng", LNG).putExtra("entranceType", 2).putExtra("imgbg", ""));
        assertEquals("酒店餐饮", ((TextView) hotel.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = hotel.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("火锅店周末服务员"), column(list, R.id.tv_task_square_title));
        row(list, 0).findViewById(R.id.ll_item).performClick();
        TaskBusinessDetailActivity job = next(hotel, TaskBusinessDetailActivity.class);
        waitFor(() -> shows(job, "老码头火锅(徐汇店)") && shows(job, "我要报名"));

        // Mistake: confirming with no date chosen.
        job.findViewById(R.id.tv_task_detail_confirm).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        dates.findViewById(R.id.btn_dialog_confirm).performClick();
        assertEquals("请选择工作时间", toast());
        RecyclerView days = dates.findViewById(R.id.recycler_dialog_worktime);
        String day = rowTexts(days).get(1);
        row(days, 1).findViewById(R.id.tv_level).performClick();
        dates.findViewById(R.id.btn_dialog_confirm).performClick();
        waitFor(() -> shows(job, "取消报名"));
        Map<String, Object> apply = server.db.where("mch_applies", "user_id", 1).get(0);
        assertEquals(List.of(day.substring(0, 10)), apply.get("work_date"));

        job.findViewById(R.id.tv_task_detail_confirm).performClick();
        waitFor(() -> shows(job, "我要报名"));
        assertTrue(server.db.where("mch_applies", "user_id", 1).isEmpty());
    }

    @Test
    public void merchantApplyRulesNeedVerificationAndALiveLogin() {
        // An unverified worker is asked to verify first.
        loginWorker("13800000002");
        TaskBusinessDetailActivity job = start(TaskBusinessDetailActivity.class,
                new Intent(context(), TaskBusinessDetailActivity.class).putExtra("taskId", 1));
        waitFor(() -> shows(job, "我要报名"));
        job.findViewById(R.id.tv_task_detail_confirm).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        row(dates.findViewById(R.id.recycler_dialog_worktime), 0).findViewById(R.id.tv_level).performClick();
        dates.findViewById(R.id.btn_dialog_confirm).performClick();
        waitFor(() -> showingDialogText().contains("完成实名认证"));
        assertTrue(server.db.where("mch_applies", "user_id", 2).isEmpty());

        // A login that expired meanwhile (402) leads to the login screen.
        SpUtils.updateToken(context(), "expired");
        job.findViewById(R.id.tv_task_detail_confirm).performClick(); // the day chosen before stays chosen
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        waitFor(() -> shadowOf(job).peekNextStartedActivity() != null);
        started(job, LoginActivity.class);
        assertEquals(context().getString(R.string.login_timeout), toast());
    }

    @Test
    public void findBrokerByNameShowsProfileAndTheirJobs() {
        SearchBrokerActivity search = start(SearchBrokerActivity.class, new Intent(context(), SearchBrokerActivity.class)
                .putExtra("type", 0).putExtra("lat", LAT).putExtra("lng", LNG));
        EditText box = search.findViewById(R.id.et_search_broker_keyword);
        box.setText("李明");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("李明经纪"), column(list, R.id.tv_broker_name));
        row(list, 0).performClick();
        BrokenDetailActivity broker = next(search, BrokenDetailActivity.class);
        RecyclerView jobs = broker.findViewById(R.id.recycler_list);
        waitFor(() -> shows(broker, "李明经纪") && jobs.getAdapter().getItemCount() > 0);
        assertEquals(titles("broker_id", 1), column(jobs, R.id.tv_task_square_title));
        row(jobs, 2).performClick();
        assertEquals(3, started(broker, TaskDetailActivity.class).getIntExtra("taskId", 0));
    }
}
