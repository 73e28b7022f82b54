/*
 * Robolectric tests that drive the app's job-finding screens against a test server, whose
 * `server.db` tables both answer the app and supply the expected titles. Each test opens a screen,
 * waits until its asynchronous server answers are bound, clicks, and then checks the screen
 * started next or the intent it fired. The static helpers build list rows through the adapter,
 * read texts and toasts, and pull intents off the Robolectric shadow's queue. Tests that insert
 * rows into `server.db` remove them in `finally`, so later tests see the default data.
 */
package com.work.freedomworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.kelin.banner.view.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.work.freedomworker.activity.BannerDetailActivity;
import com.work.freedomworker.activity.BrokenDetailActivity;
import com.work.freedomworker.activity.CategoreBusinessDetailActivity;
import com.work.freedomworker.activity.CategoryCompanyDetailActivity;
import com.work.freedomworker.activity.CategoryDetailActivity;
import com.work.freedomworker.activity.CitySelectActivity;
import com.work.freedomworker.activity.CompanyAppraiseActivity;
import com.work.freedomworker.activity.CompanyDetailActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.MapViewActivity;
import com.work.freedomworker.activity.QualificationCrtificateActivity;
import com.work.freedomworker.activity.SearchBrokerActivity;
import com.work.freedomworker.activity.SearchPositionActivity;
import com.work.freedomworker.activity.TaskApplyDetailActivity;
import com.work.freedomworker.activity.TaskBusinessDetailActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finding work: the home feed, cities, search, a category, banners and licences;
 * an address on the map; and the screens nothing starts, opened with the extras their callers
 * pass: famous companies, merchant and hotel-catering jobs, brokers.
 */
public class FindWorkJobsTest extends AppTest {

    /**
     * Coordinates passed as the `lat` and `lng` extras to the screens that are started directly
     * with an intent (famous companies, hotel catering and broker search).
     */
    static final double LAT = 31.2304, LNG = 121.4737;
    /** Shanghai's jobs as the feed lists them by default: newest first. */
    static final List<String> NEWEST_SHANGHAI = List.of("展会引导员", "商超周末促销员", "后厨帮厨（日结）", "周末餐厅服务员", "超市理货员（长期）", "门店收银员");

    @Test
    public void homeFeedLocatesAndShowsServerBannersCategoriesAndFilteredJobs() {
        loginWorker("13800000001");
        MainActivity main = startMain(0);
        RecyclerView feed = main.findViewById(R.id.recycler_task_square);
        // Every later assertion reads the feed, so nothing is checked until the first page of
        // server jobs is bound.
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        // The location stand-in puts the phone in Huangpu (adcode 310101); the server names its city.
        assertEquals("上海", ((TextView) main.findViewById(R.id.tv_cityname)).getText().toString());
        // The stored code is the city-level one, not the district code the location reported.
        assertEquals("310100", SpUtils.getLatLng(context()).getCityCode());
        assertEquals(NEWEST_SHANGHAI, column(feed, R.id.tv_task_square_title));
        // `getLatestDialog` returns the most recent dialog, so finding the guide's own view id
        // proves the first-use guide was the last dialog shown.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_step) != null); // first-use guide
        // The banner count must equal the whole `banners` table, so every server banner is shown
        // and none is dropped.
        waitFor(() -> ((BannerView) main.findViewById(R.id.bv_advertising)).getAdapter().getCount() == server.db.table("banners").size());
        // `titles("type", 1)` reads the `categories` table, so the menu must show the type-1
        // categories in the server's order.
        assertEquals(titles("type", 1), column(main.findViewById(R.id.recycler_menu), R.id.tv_menu));
        List<String> plates = titles("type", 2);
        // The plate bar puts a fixed "今日推荐" entry ahead of the type-2 categories, so plate index 1
        // is the first server category.
        plates.add(0, "今日推荐");
        assertEquals(plates, column(main.findViewById(R.id.recycler_palt), R.id.tv_type));

        // A plate narrows the feed to its category.
        row(main.findViewById(R.id.recycler_palt), 1).performClick();
        // The feed is polled until it holds exactly that category's three jobs, because the
        // narrowed page arrives asynchronously.
        waitFor(() -> column(feed, R.id.tv_task_square_title).equals(List.of("后厨帮厨（日结）", "周末餐厅服务员", "门店收银员")));

        // The filter: 浦东新区 of the server's districts of the city, on all plates.
        row(main.findViewById(R.id.recycler_palt), 0).performClick();
        // The plate's own answer first: coming after the filter's, it would replace the filtered feed.
        waitFor(() -> column(feed, R.id.tv_task_square_title).equals(NEWEST_SHANGHAI));
        // The filter is opened only after the plate's own answer is in; a late plate answer would
        // otherwise overwrite the filtered feed.
        main.findViewById(R.id.ll_filtrate).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView areas = filter.findViewById(R.id.recycler_dialog_filtrate_workarea);
        // The area list starts with "不限" and then lists the server's districts of the city, so
        // index 3 is 浦东新区.
        assertEquals(List.of("不限", "黄浦区", "徐汇区", "浦东新区"), column(areas, R.id.tv_level));
        // The click goes to the row's `tv_level` text, where the area choice listens, not to the
        // row itself.
        row(areas, 3).findViewById(R.id.tv_level).performClick();
        filter.findViewById(R.id.btn_dialog_filtrate_confirm).performClick();
        // The expectation is every task with district code 310115, in the order `server.db`
        // returns them.
        waitFor(() -> column(feed, R.id.tv_task_square_title).equals(titles("district_code", "310115")));

        row(feed, 1).findViewById(R.id.ll_item).performClick();
        // Row 1 of the district-filtered feed carries task id 4 as its `taskId` extra.
        assertEquals(4, started(main, TaskDetailActivity.class).getIntExtra("taskId", 0));
    }

    @Test
    public void deniedLocationShowsHaikouAndFeedPagesThroughMoreJobs() {
        // Both location permissions are denied in the shadow application, so the activity has to
        // ask for them at start.
        shadowOf((Application) context()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = startMain(0);
        // The system's permission question is answered "deny".
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        // Robolectric shows no system dialog, so the denial is delivered by hand: one
        // `PERMISSION_DENIED` for each of the two permissions requested.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("您未打开后台定位权限，将默认切换至海南海口", toast());
        assertEquals("海口", ((TextView) main.findViewById(R.id.tv_cityname)).getText().toString());
        // Haikou has no jobs in the default data, so the empty-feed view must show.
        waitFor(() -> main.findViewById(R.id.ll_task_nothing).getVisibility() == View.VISIBLE);

        // Paging: 18 jobs in Haikou come 15 a page; loading more brings the rest.
        List<Map<String, Object>> added = new ArrayList<>();
        try {
            // Eighteen copies of task 1 are made. Dropping `id` lets the insert assign a fresh
            // one, and the Haikou city and district codes place the copies in the fallback city.
            for (int i = 0; i < 18; i++) {
                Map<String, Object> t = new LinkedHashMap<>(server.db.find("tasks", 1));
                t.remove("id");
                t.put("title", "海口岗位" + i);
                t.put("city_code", "460100");
                t.put("district_code", "460106");
                added.add(server.db.insert("tasks", t));
            }
            SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
            // A refresh is forced because the feed was loaded before the rows existed.
            refresh.autoRefresh();
            RecyclerView feed = main.findViewById(R.id.recycler_task_square);
            // The first page stops at 15 of the 18 jobs.
            waitFor(() -> feed.getAdapter().getItemCount() == 15);
            // Loading more is started only once the refresh has returned to the idle state, so the
            // two requests do not overlap.
            waitFor(() -> refresh.getState() == RefreshState.None);
            refresh.autoLoadMore();
            // 15 from the first page plus the remaining 3 gives 18.
            waitFor(() -> feed.getAdapter().getItemCount() == 18);
            // Index 17 is the last inserted copy, so the inserted order survives both pages.
            assertEquals("海口岗位17", column(feed, R.id.tv_task_square_title).get(17));
        } finally {
            // The copies are removed even when an assertion fails, so Haikou stays empty for the
            // other tests.
            for (Map<String, Object> t : added) {
                server.db.remove("tasks", t.get("id"));
            }
        }
    }

    @Test
    public void chooseCityFromServerListChangesFeedCity() {
        MainActivity main = startMain(0);
        // The city screen is opened with the stored city, so the click waits until the location
        // has been saved as Shanghai.
        waitFor(() -> SpUtils.getLatLng(context()) != null && "310100".equals(SpUtils.getLatLng(context()).getCityCode()));
        main.findViewById(R.id.ll_city).performClick();
        // The city screen is started for a result; Robolectric only records the intent, which is
        // then used to start the screen by hand.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("上海", asked.intent.getStringExtra("cityName"));
        CitySelectActivity cities = start(CitySelectActivity.class, asked.intent);
        // The located city, the hot cities, and the server's cities under their pinyin letters.
        waitFor(() -> shows(cities, "北京市") && ((TextView) cities.findViewById(R.id.tv_mycity)).getText().toString().equals("上海市"));
        assertEquals(List.of("海口市", "三亚市"), column(cities.findViewById(R.id.recycler_hotcity), R.id.tv_cityname));
        RecyclerView list = (RecyclerView) ((ViewGroup) cities.findViewById(R.id.ill_cities)).getChildAt(0);
        // Letter headers are mixed into the same list as the cities, each letter followed by its
        // cities in pinyin order.
        assertEquals(List.of("B", "北京市", "G", "广州市", "S", "上海市", "深圳市"), rowTexts(list));

        clickText(cities, "北京市");
        // The city screen sets `RESULT_OK`, and that result intent is handed back to the main
        // screen against the original request.
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("北京", ((TextView) main.findViewById(R.id.tv_cityname)).getText().toString());
        // Choosing 北京市 stores Beijing's city code, and the feed query then uses it.
        assertEquals("110100", SpUtils.getLatLng(context()).getCityCode());
        RecyclerView feed = main.findViewById(R.id.recycler_task_square);
        waitFor(() -> column(feed, R.id.tv_task_square_title).equals(List.of("快递打包员（学生专区）", "仓库分拣员")));
    }

    @Test
    public void searchByKeywordShowsServerHitsAndKeepsHistory() {
        MainActivity main = startMain(0);
        main.findViewById(R.id.ll_search).performClick();
        SearchPositionActivity search = next(main, SearchPositionActivity.class);
        RecyclerView hot = search.findViewById(R.id.recycler_hot);
        // The hot-key list is filled from the server, so its size must equal the `hotkeys` table.
        waitFor(() -> hot.getAdapter().getItemCount() == server.db.table("hotkeys").size());
        assertEquals("服务员", rowTexts(hot).get(0));

        EditText box = search.findViewById(R.id.et_search_position_keyword);
        box.setText("促销");
        // `IME_ACTION_SEARCH` triggers the same handling as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView hits = search.findViewById(R.id.recycler_list);
        waitFor(() -> hits.getAdapter().getItemCount() > 0);
        // "展会引导员" is listed as a hit even though its title lacks "促销", so the match also looks
        // beyond the title.
        assertEquals(List.of("商超周末促销员", "展会引导员"), column(hits, R.id.tv_task_square_title)); // titles and positions
        // The keyword is stored through `SpUtils`, which is why a new search screen can show it.
        assertEquals(List.of("促销"), SpUtils.getHistoryList(context()));
        row(hits, 0).findViewById(R.id.ll_item).performClick();
        assertEquals(3, started(search, TaskDetailActivity.class).getIntExtra("taskId", 0));

        // The next visit offers the keyword again; a hot key searches at once.
        main.findViewById(R.id.ll_search).performClick();
        SearchPositionActivity again = next(main, SearchPositionActivity.class);
        assertEquals(List.of("促销"), rowTexts(again.findViewById(R.id.recycler_history)));
        RecyclerView hot2 = again.findViewById(R.id.recycler_hot);
        // The wait needs at least three hot keys so that row index 2 exists.
        waitFor(() -> hot2.getAdapter().getItemCount() > 2);
        // Clicking a hot key's text runs the search straight away, with no editor action.
        row(hot2, 2).findViewById(R.id.tv_content).performClick();
        RecyclerView hits2 = again.findViewById(R.id.recycler_list);
        waitFor(() -> column(hits2, R.id.tv_task_square_title).equals(List.of("仓库分拣员")));
    }

    /** A keyword that ends an earlier one ("促销" after "周末促销") is still kept in the history. */
    @Test
    public void searchHistoryKeepsAKeywordEndingAnEarlierOne() {
        MainActivity main = startMain(0);
        main.findViewById(R.id.ll_search).performClick();
        SearchPositionActivity search = next(main, SearchPositionActivity.class);
        EditText box = search.findViewById(R.id.et_search_position_keyword);
        for (String keyword : List.of("周末促销", "促销")) {
            box.setText(keyword);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        main.findViewById(R.id.ll_search).performClick();
        SearchPositionActivity again = next(main, SearchPositionActivity.class);
        // The newest keyword heads the list, and the earlier one it ends is not merged away.
        assertEquals(List.of("促销", "周末促销"), rowTexts(again.findViewById(R.id.recycler_history)));
    }

    @Test
    public void categoryMenuOpensThatCategorysJobsInTheCity() {
        MainActivity main = startMain(0);
        RecyclerView menu = main.findViewById(R.id.recycler_menu);
        // Besides the four menu entries, the click also waits for a stored location, because the
        // category's jobs are listed in the city.
        waitFor(() -> menu.getAdapter().getItemCount() == 4 && SpUtils.getLatLng(context()) != null);
        // Pending main-thread work is run before the click so that it cannot interfere with the
        // opening screen.
        settle();
        row(menu, 2).findViewById(R.id.ll_menu).performClick(); // 周末兼职, id 7
        CategoryDetailActivity category = next(main, CategoryDetailActivity.class);
        assertEquals("周末兼职", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = category.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("周末餐厅服务员", "商超周末促销员", "展会引导员"), column(list, R.id.tv_task_square_title));
        row(list, 2).findViewById(R.id.ll_item).performClick();
        // Row 2 of the category list carries task id 7.
        assertEquals(7, started(category, TaskDetailActivity.class).getIntExtra("taskId", 0));
    }

    @Test
    public void bannerOpensItsCampaignJobsOrItsPage() {
        MainActivity main = startMain(0);
        BannerView banner = main.findViewById(R.id.bv_advertising);
        // The two default banners must be bound, and a location stored, before a page is clicked.
        waitFor(() -> banner.getAdapter().getCount() == 2 && SpUtils.getLatLng(context()) != null);
        settle();
        // `bannerPage` asks the banner's pager adapter to build page 0; clicking that page opens
        // the campaign screen.
        bannerPage(banner, 0).performClick();
        BannerDetailActivity campaign = next(main, BannerDetailActivity.class);
        assertEquals("周末高薪专场", ((TextView) campaign.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = campaign.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("周末餐厅服务员", "后厨帮厨（日结）"), column(list, R.id.tv_task_square_title));
        row(list, 1).findViewById(R.id.ll_item).performClick();
        // Row 1 of the campaign list is task 2.
        assertEquals(2, started(campaign, TaskDetailActivity.class).getIntExtra("taskId", 0));

        bannerPage(banner, 1).performClick();
        // The second banner opens a web page; the test checks only that its extras name the rules
        // page.
        assertTrue(started(main, WebViewActivity.class).getExtras().toString().contains("01-platform_rules.html"));
    }

    @Test
    public void businessLicencesShowTheirCertificates() {
        MainActivity main = startMain(0);
        // Both licence links open the same screen, and only the title differs: 营业执照 here, 许可证 for
        // the second link.
        main.findViewById(R.id.tv_business_license).performClick();
        QualificationCrtificateActivity business = next(main, QualificationCrtificateActivity.class);
        assertEquals("营业执照", ((TextView) business.findViewById(R.id.tv_title)).getText().toString());
        main.findViewById(R.id.tv_humanresource_license).performClick();
        QualificationCrtificateActivity hr = next(main, QualificationCrtificateActivity.class);
        assertEquals("许可证", ((TextView) hr.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void bannerOfBusinessLeadsNeedsLogin() {
        // A type-6 banner with empty image and links is added. Its click needs a logged-in worker,
        // and this test logs none in.
        Map<String, Object> leads = server.db.insert("banners", new LinkedHashMap<>(Map.of("title", "商家线索", "type", 6,
                "full_banner_img", "", "url", "", "android_url", "")));
        try {
            MainActivity main = startMain(0);
            BannerView banner = main.findViewById(R.id.bv_advertising);
            // Three pages means the two default banners plus the inserted one.
            waitFor(() -> banner.getAdapter().getCount() == 3);
            // The inserted banner comes last, at index 2.
            bannerPage(banner, 2).performClick();
            assertEquals(context().getString(R.string.login_no), toast());
            // The click must have started the login screen; `started` fails otherwise.
            started(main, LoginActivity.class);
        } finally {
            // The inserted banner is removed even on failure, so the other banner tests keep
            // counting two.
            server.db.remove("banners", leads.get("id"));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The intent of the activity the screen started last, checked for its class but not started here. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The texts of the dialogs showing. */
    static String showingDialogText() {
        StringBuilder out = new StringBuilder();
        // `getShownDialogs` still lists dismissed dialogs, so only those still showing contribute
        // their text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.append(texts(d.getWindow().getDecorView()));
            }
        }
        return out.toString();
    }

    /** Titles of the server's jobs (or, by type, categories) whose field has the value. */
    static List<String> titles(String field, Object value) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> r : server.db.where(field.equals("type") ? "categories" : "tasks", field, value)) {
            out.add(String.valueOf(r.get("title")));
        }
        return out;
    }

    /** The row at position i, bound afresh by the list's adapter (as the list binds it when shown). */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /**
     * Reads the text view `textId` from every row in adapter order; an empty adapter gives an
     * empty list.
     */
    static List<String> column(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The first text of each row. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(texts(row(list, i)).get(0));
        }
        return out;
    }

    /**
     * Builds page `i` through the banner's pager adapter and casts the returned object to a view
     * so that it can be clicked.
     */
    static View bannerPage(BannerView banner, int i) {
        return (View) banner.getAdapter().instantiateItem(banner, i);
    }

    /** Clicks the shown text, or the nearest clickable view holding it. */
    static void clickText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text, v != null);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * A depth-first search in child order: the first `TextView` whose text equals `text` wins, and
     * the result is null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast, plain or with the app's own layout. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        assertTrue("no toast", t != null);
        String plain = ShadowToast.getTextOfLatestToast();
        return plain != null && !plain.isEmpty() ? plain : String.join("", texts(t.getView()));
    }

    @Test
    public void famousCompaniesLeadToProfileReviewsAndMap() {
        // The empty `imgbg` extra leaves the screen's background image empty.
        CategoryCompanyDetailActivity famous = start(CategoryCompanyDetailActivity.class, new Intent(context(), CategoryCompanyDetailActivity.class)
                .putExtra("lat", LAT).putExtra("lng", LNG).putExtra("imgbg", ""));
        RecyclerView list = famous.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("上海味道餐饮管理有限公司", "上海好购零售有限公司"), column(list, R.id.tv_business_name));
        // The near sort puts the closer company first.
        famous.findViewById(R.id.rl_filtrate_near).performClick();
        waitFor(() -> list.getAdapter().getItemCount() > 0 && "上海好购零售有限公司".equals(column(list, R.id.tv_business_name).get(0)));

        // After the near sort, row 1 is 上海味道餐饮管理有限公司.
        row(list, 1).findViewById(R.id.ll_item).performClick();
        CompanyDetailActivity company = next(famous, CompanyDetailActivity.class);
        // The heading count of 3 must match that company's job count on the server.
        waitFor(() -> shows(company, "上海味道餐饮管理有限公司") && shows(company, "热招岗位（3）"));
        // The address shown is province, city, district and full street address joined with no
        // separator.
        assertTrue(shows(company, "上海市上海市徐汇区上海市徐汇区漕溪北路88号"));
        RecyclerView reviews = company.findViewById(R.id.recyclerview_comppany_evaluate);
        // The profile previews two reviews, and "more" opens the full review screen.
        waitFor(() -> reviews.getAdapter().getItemCount() == 2);
        company.findViewById(R.id.ll_comppany_evaluate_more).performClick();
        CompanyAppraiseActivity all = next(company, CompanyAppraiseActivity.class);
        waitFor(() -> shows(all, "老板人很好，工资按时结。"));

        // Touching the company's map shows its address on the map screen.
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
        // The row is found by its title, so the test does not depend on that job's position in the
        // feed.
        row(feed, column(feed, R.id.tv_task_square_title).indexOf("周末餐厅服务员")).findViewById(R.id.ll_item).performClick();
        TaskDetailActivity job = next(main, TaskDetailActivity.class);
        waitFor(() -> shows(job, "负责点餐、传菜、清台")); // the job's detail from the server
        job.findViewById(R.id.ll_task_detail_businessaddress).performClick();
        MapViewActivity map = next(job, MapViewActivity.class);
        // The area joins province, city and district with dashes, while the street goes to a
        // separate view.
        assertEquals("上海市-上海市-徐汇区", ((TextView) map.findViewById(R.id.tv_mapview_area)).getText().toString());
        assertEquals("漕溪北路88号", ((TextView) map.findViewById(R.id.tv_mapview_address)).getText().toString());

        // Mistake: no map app to navigate with.
        map.findViewById(R.id.iv_mapview_guide).performClick();
        assertEquals("您未安装任何地图App，无法进行导航", toast());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Installing that one package makes its option visible in the chooser and leaves the other
        // option hidden.
        shadowOf(context().getPackageManager()).installPackage(gaode);
        map.findViewById(R.id.iv_mapview_guide).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, choose.findViewById(R.id.tv_select_togaode).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.tv_select_tobaidu).getVisibility());
        choose.findViewById(R.id.tv_select_togaode).performClick();
        Intent route = shadowOf(map).getNextStartedActivity();
        // The route is sent as a URI intent whose query carries the job's destination coordinates.
        assertTrue(route.getData().toString().startsWith("androidamap://route?"));
        assertTrue(route.getData().toString().contains("dlat=31.188&dlon=121.437"));
        // Pending main-thread work is run before the test ends.
        settle();
    }

    @Test
    public void hotelCateringJobAppliedWithChosenDatesIsKeptAndCancelled() {
        loginWorker("13800000001");
        // `entranceType` 2 selects the hotel-catering listing, which is why the title reads 酒店餐饮.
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
        // Confirming with no day chosen keeps the dialog and shows a toast instead of applying.
        dates.findViewById(R.id.btn_dialog_confirm).performClick();
        assertEquals("请选择工作时间", toast());
        RecyclerView days = dates.findViewById(R.id.recycler_dialog_worktime);
        // The text of the second day row is kept; its first 10 characters must equal the single
        // date stored on the server.
        String day = rowTexts(days).get(1);
        row(days, 1).findViewById(R.id.tv_level).performClick();
        dates.findViewById(R.id.btn_dialog_confirm).performClick();
        waitFor(() -> shows(job, "取消报名"));
        // The application is read straight from the server's `mch_applies` table for the logged-in
        // worker.
        Map<String, Object> apply = server.db.where("mch_applies", "user_id", 1).get(0);
        assertEquals(List.of(day.substring(0, 10)), apply.get("work_date"));

        // The same button now cancels, and cancelling deletes the server record.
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
        // A day is chosen, so the confirm goes past the date check to the verification check.
        row(dates.findViewById(R.id.recycler_dialog_worktime), 0).findViewById(R.id.tv_level).performClick();
        dates.findViewById(R.id.btn_dialog_confirm).performClick();
        waitFor(() -> showingDialogText().contains("完成实名认证"));
        // No application is recorded for the unverified worker.
        assertTrue(server.db.where("mch_applies", "user_id", 2).isEmpty());

        // A login that expired meanwhile (402) leads to the login screen.
        SpUtils.updateToken(context(), "expired");
        job.findViewById(R.id.tv_task_detail_confirm).performClick(); // the day chosen before stays chosen
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        // The login screen is started asynchronously after the server's reply, so the test waits
        // for any started activity.
        waitFor(() -> shadowOf(job).peekNextStartedActivity() != null);
        started(job, LoginActivity.class);
        // The login-timeout toast accompanies the redirect to the login screen.
        assertEquals(context().getString(R.string.login_timeout), toast());
    }

    @Test
    public void findBrokerByNameShowsProfileAndTheirJobs() {
        // `type` 0 and the coordinates are extras that the broker search reads.
        SearchBrokerActivity search = start(SearchBrokerActivity.class, new Intent(context(), SearchBrokerActivity.class)
                .putExtra("type", 0).putExtra("lat", LAT).putExtra("lng", LNG));
        EditText box = search.findViewById(R.id.et_search_broker_keyword);
        box.setText("李明");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The keyword search returns only the broker named 李明经纪.
        assertEquals(List.of("李明经纪"), column(list, R.id.tv_broker_name));
        row(list, 0).performClick();
        BrokenDetailActivity broker = next(search, BrokenDetailActivity.class);
        RecyclerView jobs = broker.findViewById(R.id.recycler_list);
        waitFor(() -> shows(broker, "李明经纪") && jobs.getAdapter().getItemCount() > 0);
        // The broker's jobs must equal every task with `broker_id` 1, in server order.
        assertEquals(titles("broker_id", 1), column(jobs, R.id.tv_task_square_title));
        // Row 2 of the broker's jobs is task 3.
        row(jobs, 2).performClick();
        assertEquals(3, started(broker, TaskDetailActivity.class).getIntExtra("taskId", 0));
    }

    @Test
    public void applicationDetailShowsTheHealthCardTheJobAsksAndTheWorkersBroker() {
        loginWorker("13800000001");
        // Application 1 is for 周末餐厅服务员, which asks for a health card but no student card.
        TaskApplyDetailActivity detail = start(TaskApplyDetailActivity.class,
                new Intent(context(), TaskApplyDetailActivity.class).putExtra("taskId", 1));
        waitFor(() -> shows(detail, "周末餐厅服务员"));
        // The health-card view shows and the student-card view stays hidden, following the job's
        // requirements.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_task_detail_healthcard).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_task_detail_studentcard).getVisibility());
        // The worker's broker is listed from the same detail.
        assertEquals(List.of("李明经纪"), column(detail.findViewById(R.id.recycler_task_detail_broker), R.id.tv_task_detail_name));
    }
}
