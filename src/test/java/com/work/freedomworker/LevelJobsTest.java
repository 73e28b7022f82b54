package com.work.freedomworker;

import static com.work.freedomworker.PointsJobsTest.item;
import static com.work.freedomworker.PointsJobsTest.tap;
import static com.work.freedomworker.PointsJobsTest.worker;
import static com.work.freedomworker.TalentJobsTest.text;
import static com.work.freedomworker.TalentJobsTest.toast;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.work.freedomworker.activity.ExclusiveBrokerActivity;
import com.work.freedomworker.activity.GoodsDetailActivity;
import com.work.freedomworker.activity.IntegralShopActivity;
import com.work.freedomworker.activity.LuckyDrawActivity;
import com.work.freedomworker.activity.MineIntegralActivity;
import com.work.freedomworker.activity.MineLevelActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The screens name the levels the server has (青铜, 白银, 黄金, 钻石). */
public class LevelJobsTest extends AppTest {

    /** Mine → my level: a 黄金 worker is told the next level is 钻石; Mine → my broker: the broker's level is the server's. */
    @Test
    public void levelScreensNameTheServersLevels() {
        worker("13800000001");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "李明经纪"));
        main.findViewById(R.id.ll_level).performClick();
        MineLevelActivity level = next(main, MineLevelActivity.class);
        waitFor(() -> shows(level, "下个等级"));
        assertEquals("黄金", text(level, R.id.tv_mine_level_name));
        assertEquals("下个等级 钻石", text(level, R.id.tv_mine_level_next));

        main.findViewById(R.id.ll_broker_exclusive).performClick();
        ExclusiveBrokerActivity broker = next(main, ExclusiveBrokerActivity.class);
        waitFor(() -> shows(broker, "李明经纪"));
        assertEquals("黄金", text(broker, R.id.tv_broker_level));
    }

    /** My points → lucky draw → draw: a 青铜 worker is refused, and told the server's levels the draw is for. */
    @Test
    public void luckyDrawRefusalNamesTheServersLevels() {
        worker("13800000002");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "王芳"));
        main.findViewById(R.id.ll_mine_integral).performClick();
        MineIntegralActivity points = next(main, MineIntegralActivity.class);
        points.findViewById(R.id.ll_lucky_turntable).performClick();
        LuckyDrawActivity draw = next(points, LuckyDrawActivity.class);
        waitFor(() -> shows(draw, "保温杯") && shows(draw, "我的积分:50"));
        draw.findViewById(R.id.rl_todraw).performClick();
        waitFor(() -> toast() != null && toast().startsWith("活动仅限【"));
        assertEquals("活动仅限【白银用户、黄金用户、钻石用户】参与", toast());
    }

    /** Mall → a good above the worker's level → exchange: the dialog names the good's level as the server does. */
    @Test
    public void mallLevelLimitNamesTheServersLevel() {
        worker("13800000002");
        MainActivity main = startMain(3);
        waitFor(() -> shows(main, "王芳"));
        main.findViewById(R.id.iv_mine_integral).performClick();
        IntegralShopActivity shop = next(main, IntegralShopActivity.class);
        waitFor(() -> item(shop, "保温杯") != null);
        tap(item(shop, "保温杯"));
        GoodsDetailActivity detail = next(shop, GoodsDetailActivity.class);
        waitFor(() -> shows(detail, "保温杯") && shows(detail, "我的积分"));
        detail.findViewById(R.id.tv_goods_detail_exchange).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("白银", ((TextView) confirm.findViewById(R.id.tv_dialog_level)).getText().toString());
    }

    @After
    public void drain() {
        settle();
    }
}
