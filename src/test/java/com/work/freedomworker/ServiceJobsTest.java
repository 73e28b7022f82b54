package com.work.freedomworker;

import static com.work.freedomworker.BrokerTaskJobsTest.rowWith;
import static com.work.freedomworker.ResumeJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.work.freedomworker.activity.BannerDetailActivity;
import com.work.freedomworker.activity.ExclusiveBrokerActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.NewsNotificationListActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.activity.WorkingInstructionActivity;
import com.work.freedomworker.activity.broker.BrokerNewsNotificationListActivity;
import com.work.freedomworker.activity.broker.BrokerPartTimerActivity;
import com.work.freedomworker.activity.broker.BrokerTaskDetailActivity;
import com.work.freedomworker.fragment.BrokerNewsAlipayFragment;
import com.work.freedomworker.fragment.NewsAlipayFragment;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Customer service, chat between worker and broker, notifications of both sides. */
public class ServiceJobsTest extends AppTest {

    /** The Mine tab's "在线客服" and the broker Mine's service row open the dialer on the service line. */
    @Test
    public void customerServiceOpensDialerOnServiceLine() {
        loginWorker("13800000001");
        MainActivity main = startMain(3);
        clickItem(main.findViewById(R.id.recycler_mine_service), 5);
        assertDials(main, "tel:4000000000");

        loginBroker();
        MainActivity broker = startMain(3);
        broker.findViewById(R.id.ll_broker_mine_service).performClick();
        assertDials(broker, "tel:4000000000");
    }

    /** The worker asks their broker from ExclusiveBroker: the chat page carries both sides' data; the inbox loads the worker's list. */
    @Test
    public void workerChatsWithBrokerThroughChatPage() {
        String token = loginWorker("13800000001");
        SpUtils.updateLoginStatus(context(), true);
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_broker_exclusive).performClick();
        ExclusiveBrokerActivity exclusive = next(main, ExclusiveBrokerActivity.class);
        waitFor(() -> shows(exclusive, "李明经纪"));
        exclusive.findViewById(R.id.iv_broker_consult).performClick();

        WebViewActivity chat = next(exclusive, WebViewActivity.class);
        String url = ApiConstant.localAlipayIMUrl + "user_id=1&token=" + token + "&user_type=1&sub_user_id=1&nick_name="
                + Uri.encode("李明经纪") + "&avatar_url=" + Uri.encode(server.url() + "/cdn/public/app/avatar/b1.png");
        assertEquals(url, shadowOf((WebView) chat.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(shows(chat, "李明经纪"));

        // The chat inbox, a fragment nothing in the tree places: hosted on the tab host's content.
        WebView inbox = host(main, NewsAlipayFragment.newInstance("消息"));
        assertEquals(ApiConstant.localAlipayIMUrl + "user_id=1&token=" + token + "&user_type=1",
                shadowOf(inbox).getLastLoadedUrl());
    }

    /** The chat inbox gives the camera to its own chat page only; a page of another origin is denied. */
    @Test
    public void workerInboxGivesTheCameraToItsChatPageOnly() {
        loginWorker("13800000001");
        SpUtils.updateLoginStatus(context(), true);
        MainActivity main = startMain(3);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebView inbox = host(main, NewsAlipayFragment.newInstance("消息"));
        List<String> answers = new ArrayList<>();
        shadowOf(inbox).getWebChromeClient().onPermissionRequest(cameraRequest("https://other.example/", answers));
        shadowOf(inbox).getWebChromeClient().onPermissionRequest(cameraRequest(server.url() + "/", answers));
        settle();
        assertEquals("[deny https://other.example/, grant " + server.url() + "/]", answers.toString());
    }

    /** A page's request for the camera that notes each answer as "grant ORIGIN" or "deny ORIGIN". */
    private static PermissionRequest cameraRequest(String origin, List<String> answers) {
        return new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answers.add("grant " + origin);
            }

            @Override
            public void deny() {
                answers.add("deny " + origin);
            }
        };
    }

    /** The chat inbox sends a logged-out worker to login, again on coming back still logged out, and loads once logged in. */
    @Test
    public void workerInboxLoadsOnReturnOnceLoggedIn() {
        SpUtils.updatePersonalGuide(context(), true);
        SpUtils.updateFirstEntered(context(), false);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        WebView inbox = host(main, NewsAlipayFragment.newInstance("消息"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        c.pause().resume();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Logged in: the Mine tab keeps the worker's profile; back on the inbox, it loads.
        String token = loginWorker("13800000001");
        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(3).performClick();
        waitFor(() -> SpUtils.getPersonalBean(context()) != null);
        c.pause().resume();
        assertEquals(ApiConstant.localAlipayIMUrl + "user_id=1&token=" + token + "&user_type=1",
                shadowOf(inbox).getLastLoadedUrl());
    }

    /** Chat, broker side: a worker row's consult opens the chat page as the broker; the broker inbox loads the broker's list. */
    @Test
    public void brokerChatsWithWorkerThroughChatPage() {
        String token = loginBroker();
        SpUtils.updateLoginStatus(context(), true);
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_part_time).performClick();
        BrokerPartTimerActivity workers = next(main, BrokerPartTimerActivity.class);
        RecyclerView list = workers.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        clickChild(list, 0, R.id.iv_info_consult);
        WebViewActivity chat = next(workers, WebViewActivity.class);
        String url = shadowOf((WebView) chat.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ApiConstant.localAlipayIMUrl + "user_id=1&token=" + token + "&user_type=2&sub_user_id="));

        WebView inbox = host(main, BrokerNewsAlipayFragment.newInstance());
        assertEquals(ApiConstant.localAlipayIMUrl + "user_id=1&token=" + token + "&user_type=2",
                shadowOf(inbox).getLastLoadedUrl());
    }

    /**
     * The News tab lists the worker's notices; a notice of the "dynamic" tab opens its banner; the notice list of
     * Mine opens the task a notice points to (kept read by the server) and shows a type-7 notice in a dialog.
     */
    @Test
    public void workerNotificationsOpenWhatTheyPointTo() {
        loginWorker("13800000001");
        MainActivity main = startMain(2);
        waitFor(() -> shows(main, "报名成功") && shows(main, "系统维护通知"));
        main.findViewById(R.id.tv_attention_dynamic).performClick();
        waitFor(() -> shows(main, "周末高薪专场上线"));
        RecyclerView dynamic = main.findViewById(R.id.recycler_dynamic_list);
        clickItem(dynamic, positionOf(dynamic, "周末高薪专场上线"));
        BannerDetailActivity banner = next(main, BannerDetailActivity.class);
        assertEquals(1, banner.getIntent().getIntExtra("bannerId", 0));
        assertEquals(server.url() + "/cdn/public/app/banner/1.png", banner.getIntent().getStringExtra("imgBgUrl"));

        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(3).performClick();
        settle();
        clickItem(main.findViewById(R.id.recycler_mine_service), 3);
        NewsNotificationListActivity notices = next(main, NewsNotificationListActivity.class);
        waitFor(() -> shows(notices, "报名成功"));
        RecyclerView list = notices.findViewById(R.id.recycler_list);
        clickItem(list, positionOf(list, "报名成功"));
        Intent task = shadowOf(notices).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(1, task.getIntExtra("taskId", 0));
        assertEquals(false, task.getBooleanExtra("islist", true));
        assertEquals(1, ((Number) server.db.find("push_messages", 2).get("is_read")).intValue());

        clickItem(list, positionOf(list, "系统维护通知"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("今晚 23:00 至 24:00 系统维护。"));
    }

    /** A notice of the notice list that points to a banner opens the banner detail with the notice's picture. */
    @Test
    public void workerNoticeOfABannerOpensItWithItsPicture() {
        server.db.insert("push_messages", map("user_id", 1, "list_type", 1, "push_type", 2, "title", "专场通知",
                "content", "", "send_time", "2030-01-01 00:00:00", "ext", map("jump_type", 1, "jump_data",
                        map("id", 1, "title", "周末高薪专场", "type", 1, "full_banner_img", server.url() + "/cdn/public/app/banner/1.png"))));
        loginWorker("13800000001");
        NewsNotificationListActivity notices = start(NewsNotificationListActivity.class);
        waitFor(() -> shows(notices, "专场通知"));
        RecyclerView list = notices.findViewById(R.id.recycler_list);
        clickItem(list, positionOf(list, "专场通知"));
        BannerDetailActivity banner = next(notices, BannerDetailActivity.class);
        assertEquals(1, banner.getIntent().getIntExtra("bannerId", 0));
        assertEquals(server.url() + "/cdn/public/app/banner/1.png", banner.getIntent().getStringExtra("imgBgUrl"));
    }

    /** Notices removed while the worker reads the first page: the empty next page keeps the 15 shown. */
    @Test
    public void workerNoticesStayWhenTheNextPageComesEmpty() {
        emptyNextPageKeepsTheNotices(() -> startMain(2));
    }

    /** The notice list of Mine: an empty next page keeps the 15 notices shown. */
    @Test
    public void noticeListKeepsItsNoticesWhenTheNextPageComesEmpty() {
        emptyNextPageKeepsTheNotices(() -> start(NewsNotificationListActivity.class));
    }

    /** Opens a notice list of 15, removes two notices on the server and loads the then empty next page. */
    private void emptyNextPageKeepsTheNotices(Supplier<Activity> open) {
        for (int i = 0; i < 14; i++) {
            server.db.insert("push_messages", map("user_id", 1, "list_type", 1, "push_type", 7, "title", "通知" + i,
                    "content", "", "send_time", "2024-06-23 10:00:00", "ext", map("jump_type", 0, "jump_data", map())));
        }
        loginWorker("13800000001");
        Activity screen = open.get();
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        server.db.remove("push_messages", 1);
        server.db.remove("push_messages", 2);
        SmartRefreshLayout refresh = screen.findViewById(R.id.smartrefresh);
        refresh.autoLoadMore();
        waitFor(() -> refresh.getState() == RefreshState.None);
        settle();
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_notification_list).getVisibility());
    }

    /** The broker's News tab lists the broker notices; a task notice opens the broker task detail; Mine's news row opens the list. */
    @Test
    public void brokerNotificationsOpenTheirTask() {
        loginBroker();
        MainActivity main = startMain(2);
        waitFor(() -> shows(main, "新任务待承接") && shows(main, "系统维护通知"));
        RecyclerView list = main.findViewById(R.id.recycler_list);
        clickItem(list, positionOf(list, "新任务待承接"));
        BrokerTaskDetailActivity task = next(main, BrokerTaskDetailActivity.class);
        assertEquals(2, task.getIntent().getIntExtra("taskId", 0));
        assertEquals(1, ((Number) server.db.find("broker_push_messages", 652).get("is_read")).intValue());

        ((ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(3).performClick();
        settle();
        main.findViewById(R.id.ll_broker_mine_news).performClick();
        BrokerNewsNotificationListActivity notices = next(main, BrokerNewsNotificationListActivity.class);
        waitFor(() -> shows(notices, "新任务待承接"));
    }

    /**
     * Rules of chat and notices: consulting a broker while logged out leads to login; an old notice of a deleted task
     * says so; a broker's chat session only asks to phone; a system notice's WeChat service chat does nothing on a
     * phone without WeChat; an expired token on the notice list leads to login.
     */
    @Test
    public void noticeAndChatRules() {
        SpUtils.deleteToken(context());
        SpUtils.updateLoginStatus(context(), false);
        Intent intent = new Intent(context(), TaskDetailActivity.class).putExtra("taskId", 1).putExtra("islist", false);
        TaskDetailActivity detail = start(TaskDetailActivity.class, intent);
        settle();
        detail.findViewById(R.id.iv_broker_consult).performClick();
        next(detail, LoginActivity.class);

        Map<String, Object> old = server.db.insert("push_messages", map("user_id", 3, "list_type", 1, "push_type", 1, "title", "旧任务通知",
                "content", "任务已下架", "send_time", "2030-01-01 00:00:00",
                "ext", map("jump_type", 4, "jump_data", map("id", 0, "title", "旧任务", "type", 1))));
        loginWorker("13800000003");
        NewsNotificationListActivity notices = start(NewsNotificationListActivity.class);
        waitFor(() -> shows(notices, "旧任务通知"));
        clickItem(notices.findViewById(R.id.recycler_list), 0);
        waitFor(() -> "任务已被平台删除".equals(toast()));

        MainActivity news = startMain(2);
        waitFor(() -> shows(news, "旧任务通知"));
        clickItem(news.findViewById(R.id.recycler_list), 0);
        assertNull(shadowOf(news).getNextStartedActivity());
        server.db.remove("push_messages", old.get("id"));

        loginBroker();
        MainActivity broker = startMain(2);
        broker.findViewById(R.id.tv_interact_message).performClick();
        RecyclerView sessions = broker.findViewById(R.id.recycler_message_list);
        waitFor(() -> sessions.getAdapter().getItemCount() > 0);
        clickItem(sessions, 0);
        assertEquals("请直接电话联系", toast());

        SpUtils.updateToken(context(), "expired");
        NewsNotificationListActivity expired = start(NewsNotificationListActivity.class);
        next(waitStarted(expired), LoginActivity.class);
    }

    private static Activity waitStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    private static void assertDials(Activity activity, String number) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_select_telphone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(number, dial.getDataString());
    }

    /** Puts the fragment on the tab host's content, as a tab is shown, and returns its WebView. */
    private static WebView host(MainActivity main, Fragment fragment) {
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_content, fragment).commitNow();
        settle();
        return fragment.getView().findViewById(R.id.webview);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The item at the adapter position, scrolled into view and clicked. */
    static void clickItem(View view, int position) {
        itemView((RecyclerView) view, position).performClick();
        settle();
    }

    static void clickChild(RecyclerView list, int position, int id) {
        itemView(list, position).findViewById(id).performClick();
        settle();
    }

    /** Position of the first item that shows the text. */
    static int positionOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(itemView(list, i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no item " + text);
    }

    static View itemView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Text of the latest toast, also of the app's toasts with their own layout. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(toast.getView()));
    }

    /** The chat button on an applicant's row opens the chat page with that applicant. */
    @Test
    public void chatOnAnApplicantOpensTheChatWithThatApplicant() {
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

    /** Task tab → the instructions button → a question of the assistant's menu is answered. */
    @Test
    public void taskTabInstructionsAnswerAMenuQuestion() {
        loginWorker("13800000001");
        MainActivity main = startMain(1);
        main.findViewById(R.id.btn_working_instruction_txt).performClick();
        WorkingInstructionActivity chat = next(main, WorkingInstructionActivity.class);
        waitFor(() -> shows(chat, "怎么报名兼职？"));
        tap(chat.findViewById(R.id.recycler_list), "怎么报名兼职？");
        waitFor(() -> shows(chat, "在任务详情页点击“我要报名”，选择工作时间后提交即可。"));
    }
}
