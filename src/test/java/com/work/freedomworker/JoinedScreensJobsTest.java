package com.work.freedomworker;

import static com.work.freedomworker.ResumeJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.activity.MineCurriculumVitaeActivity;
import com.work.freedomworker.activity.MineCurriculumVitaeEditActivity;
import com.work.freedomworker.activity.MineEarningsActivity;
import com.work.freedomworker.activity.TalentCodeOpenConfirmActivity;
import com.work.freedomworker.activity.TalentCodeScoreDetailActivity;
import com.work.freedomworker.activity.TalentCodeWholeActivity;
import com.work.freedomworker.activity.WorkingInstructionActivity;
import com.work.freedomworker.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Issue 23: the screens joined where the first commit had their place (W34, W46, W21, the jrdr return link of W32). */
public class JoinedScreensJobsTest extends AppTest {

    /** W34: Mine → the talent-code image → the open-confirm screen, which (all three requirements met) opens the full profile. */
    @Test
    public void talentCodeImageOpensConfirmThenFullProfile() {
        loginWorker("13800000001");
        server.db.find("users", 1).put("is_zhima_certified", 1L); // real name and an honor are seeded
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "李明"));
        main.findViewById(R.id.iv_talent_code).performClick();
        TalentCodeOpenConfirmActivity confirm = next(main, TalentCodeOpenConfirmActivity.class);
        assertEquals(1, confirm.getIntent().getIntExtra("id", 0));
        assertEquals(SpUtils.getToken(context()), confirm.getIntent().getStringExtra("token"));
        waitFor(confirm::isFinishing);
        TalentCodeWholeActivity whole = next(confirm, TalentCodeWholeActivity.class);
        waitFor(() -> shows(whole, "优秀兼职员工") && "李明".equals(((TextView) whole.findViewById(R.id.tv_talent_name)).getText().toString()));
    }

    /** W46: Mine → the share-earn entry → the dashboard lists 上岗收益; its type switch lists the share-earn incomes instead. */
    @Test
    public void shareEarnEntryOpensDashboardWhoseTypeSwitchShowsShareEarnIncomes() {
        loginWorker("13800000001");
        // the share-earn income (赵强 referred) falls in this month, whatever the day the test runs
        server.db.find("incomes", 3).put("created_at", server.db.find("incomes", 4).get("created_at"));
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "李明"));
        main.findViewById(R.id.ll_mine_earnings).performClick();
        MineEarningsActivity earnings = next(main, MineEarningsActivity.class);
        waitFor(() -> shows(earnings, "+100.00元"));
        assertFalse(shows(earnings, "赵强"));

        earnings.findViewById(R.id.ll_earnings_type).performClick();
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(types.isShowing());
        tap(types.getContentView(), "分享赚收益");
        assertFalse(types.isShowing());
        waitFor(() -> shows(earnings, "赵强") && !shows(earnings, "+100.00元"));
        assertTrue(shows(earnings, "+10.00元"));
        assertEquals("分享赚收益", ((TextView) earnings.findViewById(R.id.tv_earnings_type)).getText().toString());
    }

    /** W21: Task tab → the instructions button → a question of the assistant's menu is answered. */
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

    /**
     * W32: résumé edit → Alipay; the jrdr://?gzz=return link it comes back by resolves to each screen that hands over
     * to Alipay, the résumé edit among them, which syncs the Zhima résumé and reloads.
     */
    @Test
    public void returnLinkResolvesToResumeEditWhichSyncsAndReloads() {
        loginWorker("13800000001");
        Map<String, Object> user = server.db.find("users", 1);
        MainActivity main = startMain(3);
        RecyclerView services = main.findViewById(R.id.recycler_mine_service);
        waitFor(() -> services.findViewHolderForAdapterPosition(2) != null);
        services.findViewHolderForAdapterPosition(2).itemView.performClick();
        MineCurriculumVitaeActivity resume = next(main, MineCurriculumVitaeActivity.class);
        waitFor(() -> shows(resume, "岁·身高"));
        resume.findViewById(R.id.tv_curriculum_vitae_edit).performClick();
        MineCurriculumVitaeEditActivity edit = next(resume, MineCurriculumVitaeEditActivity.class);
        waitFor(() -> shows(edit, "岁·身高") && user.get("zhima_sign_at") != null);
        settle(); // the signed link's answer reaches the screen
        edit.findViewById(R.id.ll_jobworth_info).performClick();
        settle();
        assertEquals("alipays", shadowOf(edit).getNextStartedActivity().getData().getScheme());
        assertTrue(edit.isFinishing());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jrdr://?gzz=return")).addCategory(Intent.CATEGORY_BROWSABLE);
        List<String> handlers = new ArrayList<>();
        ResolveInfo toResume = null;
        for (ResolveInfo info : context().getPackageManager().queryIntentActivities(link, 0)) {
            handlers.add(info.activityInfo.name);
            if (info.activityInfo.name.equals(MineCurriculumVitaeEditActivity.class.getName())) {
                toResume = info;
            }
        }
        assertTrue(handlers.toString(), handlers.containsAll(List.of(MineCurriculumVitaeEditActivity.class.getName(),
                TalentCodeOpenConfirmActivity.class.getName(), TalentCodeWholeActivity.class.getName(), TalentCodeScoreDetailActivity.class.getName())));
        MineCurriculumVitaeEditActivity back = start(MineCurriculumVitaeEditActivity.class,
                new Intent(link).setClassName(toResume.activityInfo.packageName, toResume.activityInfo.name));
        waitFor(() -> "1".equals(String.valueOf(user.get("is_zhima_certified"))));
        waitFor(() -> shows(back, "岁·身高"));
        assertTrue(TalentJobsTest.toasted("同步芝麻智能简历基础信息成功"));
    }

    @After
    public void drain() {
        settle();
    }
}
