/*
 * Shows the points detail screen as three tabs, all, income and spending, paged in a ViewPager
 * that is linked to a TabLayout. Each tab is an IntegralDetailFragment created with its tab index.
 * The back image finishes the activity, and startIntegralDetailActivity opens the screen from any
 * Context.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TaskTabFragmentPagerAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.fragment.IntegralDetailFragment;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class IntegralDetailActivity extends BaseActivity {
    private final static String TAG = "IntegralDetailActivity";
    /**
     * Tab labels in order. Each label's index is also the argument to
     * IntegralDetailFragment.newInstance, so reordering them changes which fragment sits under
     * which label.
     */
    private String[] title = {"全部","收入","支出"};
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.vp_task)
    ViewPager vpTask;//任务渲染
    @BindView(R.id.tl_task)
    TabLayout tlTask;//tab任务渲染
    private TaskTabFragmentPagerAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    private List<String> mTitles;
    @Override
    protected int getContentView() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Titles and fragments are added in the same loop, so index i matches in both lists. The
        // three titles give fragments 0, 1 and 2.
        for (int i = 0; i < title.length; i++){
            mTitles.add(title[i]);
            fragmentList.add(IntegralDetailFragment.newInstance(i));
        }

        fragmentAdapter = new TaskTabFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,mTitles);
        vpTask.setAdapter(fragmentAdapter);
        // The tabs are filled from the adapter already set on the pager, and tab clicks and page
        // swipes stay in sync.
        tlTask.setupWithViewPager(vpTask);
        // All three callbacks are empty, so a page change does nothing beyond the tab sync above.
        vpTask.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens the screen with no extras, so the fragments depend only on their tab index.
     */
    public static void startIntegralDetailActivity(Context mContext) {
        Intent intent = new Intent(mContext,IntegralDetailActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
