/*
 * Hosts the four bottom tabs and swaps the whole fragment set between the worker side and the
 * broker side, following the login platform stored in SpUtils. initView builds the tab bar once.
 * loadPlatform drops every old fragment, builds a fresh set for the stored platform and hands the
 * starting tab to selectTab. selectTab adds a fragment only when it is first shown, hides the rest
 * and recolours the bar. initData, changeFragment, onResume and onNewIntent all go through these
 * two methods, and the static instance lets other screens reach the live activity.
 */
package com.work.freedomworker;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.databinding.MainTabContentBinding;
import com.work.freedomworker.fragment.BrokerHomeFragment;
import com.work.freedomworker.fragment.BrokerMineFragment;
import com.work.freedomworker.fragment.BrokerNewsFragment;
import com.work.freedomworker.fragment.BrokerTasksFragment;
import com.work.freedomworker.fragment.HomeFragment;
import com.work.freedomworker.fragment.MineFragment;
import com.work.freedomworker.fragment.NewsFragment;
import com.work.freedomworker.fragment.TaskFragment;
import com.work.freedomworker.utils.SpUtils;

/**
 * The tab host. It shows the worker tabs (Home, Task, News, Mine) while the login platform is 1
 * and the broker tabs (home, tasks, news, mine) while it is 2. The fragments switch sides by
 * storing the new platform and calling changeFragment, with isAnimator set for a fade.
 */
public class MainActivity extends BaseActivity {

    /**
     * The array length fixes how many tab bindings and fragments exist and which tags are used,
     * tab0 to tab3. The worker fragments also get these titles through newInstance.
     */
    private static final String[] TAB_TITLES = {"首页", "任务", "消息", "我的"};

    /**
     * Cleared in onDestroy only while it still points at this object, so an older activity being
     * destroyed cannot wipe a newer one.
     */
    private static MainActivity instance;

    /**
     * changeFragment reads it once and resets it, so each request gives exactly one 300 ms fade-in
     * of the content.
     */
    public boolean isAnimator;

    private FrameLayout flMainContent;
    private LinearLayout llMainTab;
    /**
     * Filled in initView in title order, so index i names the same tab here and in fragments.
     */
    private final MainTabContentBinding[] tabs = new MainTabContentBinding[TAB_TITLES.length];
    private Fragment[] fragments;
    /**
     * The platform the current fragment set was built for. It is compared with the stored value to
     * decide whether a rebuild is needed.
     */
    private int platform;
    /**
     * Set to -1 after a rebuild so that selectTab accepts any index, even the one that was
     * selected before the rebuild.
     */
    private int currentIndex;

    /**
     * The index extra picks the starting tab; onNewIntent reads the same extra when an intent
     * reaches an existing activity.
     */
    public static void startMainActivity(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        instance = this;
        flMainContent = findViewById(R.id.fl_main_content);
        llMainTab = findViewById(R.id.ll_main_tab);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int index = i;
            // Not attached to the bar at inflation; each root is added at the end of the loop with
            // its own weight parameters.
            tabs[i] = MainTabContentBinding.inflate(getLayoutInflater(), llMainTab, false);
            tabs[i].tabContentText.setText(TAB_TITLES[i]);
            tabs[i].tabContentImage.setImageResource(R.drawable.selector_main_tab);
            // Width 0 with weight 1 shares the bar equally among the four tabs.
            tabs[i].getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs[i].getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            llMainTab.addView(tabs[i].getRoot());
        }
    }

    @Override
    protected void initData() {
        // Falls back to the first tab when the intent has no index extra.
        loadPlatform(getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current. selectTab ignores an index outside 0 to 3 and an
        // index that is already shown.
        setIntent(intent);
        selectTab(intent.getIntExtra("index", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ExclusiveBrokerActivity asks for the home tab after a switch of sides.
        if (SpUtils.getGohome(mContext)) {
            // The flag is cleared before acting, so one request gives one trip home.
            SpUtils.updateGohome(mContext, false);
            // A platform changed elsewhere rebuilds the set, starting on tab 0. Otherwise only the
            // first tab is selected.
            if (platform != SpUtils.getLoginPlatform(mContext)) {
                loadPlatform(0);
            } else {
                selectTab(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Shows the tabs of the platform now stored (1 worker, 2 broker) from the first tab. The callers
     * store the new platform first and pass 1; a call while that side already shows (a second 402
     * of the side just left) changes nothing.
     */
    public void changeFragment(int index) {
        // The fade runs before any rebuild and applies to the container, whichever fragments end
        // up in it.
        if (isAnimator) {
            isAnimator = false;
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(300);
            flMainContent.startAnimation(fade);
        }
        // Only a change in the stored platform rebuilds the tabs, which then open on the first
        // tab.
        if (platform != SpUtils.getLoginPlatform(mContext)) {
            loadPlatform(0);
        }
    }

    /**
     * The stored platform is read first, so the later platform comparisons and selectTab's tab
     * colours both use the new value.
     */
    private void loadPlatform(int index) {
        platform = SpUtils.getLoginPlatform(mContext);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When a set is already held, all of it is removed. On the first call after the system
        // recreated the activity, fragments the manager restored are found by their tab tags
        // instead. Either way, old and new fragments never stack in the container.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
        } else {
            for (int i = 0; i < TAB_TITLES.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    transaction.remove(restored);
                }
            }
        }
        // A value of 2 gives the broker set; any other value, including 1, gives the worker set.
        if (platform == 2) {
            fragments = new Fragment[]{BrokerHomeFragment.newInstance(), BrokerTasksFragment.newInstance(),
                    BrokerNewsFragment.newInstance(), BrokerMineFragment.newInstance()};
        } else {
            fragments = new Fragment[]{HomeFragment.newInstance(TAB_TITLES[0]), TaskFragment.newInstance(TAB_TITLES[1]),
                    NewsFragment.newInstance(TAB_TITLES[2]), MineFragment.newInstance(TAB_TITLES[3])};
        }
        // Runs the removals at once, so the old fragments are gone before selectTab adds a new
        // one.
        transaction.commitNow();
        // Without this reset, loadPlatform(0) after tab 0 was selected would hit selectTab's
        // same-index guard and show nothing.
        currentIndex = -1;
        selectTab(index);
    }

    private void selectTab(int index) {
        // An index such as 7 from a stale extra, or the tab already shown, returns without opening
        // a transaction.
        if (index < 0 || index >= fragments.length || index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example with index 2: fragment 2 is shown, or added if new; fragments 0, 1 and 3 are
        // hidden if they were ever added; only tab 2 is marked selected.
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                // A tab's fragment is added when it is first shown, so it starts up visible.
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.fl_main_content, fragments[i], "tab" + i);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            tabs[i].getRoot().setSelected(i == index);
            // The selected tab takes the broker colour on platform 2 and the main colour
            // otherwise; every other tab is gray.
            tabs[i].tabContentText.setTextColor(ContextCompat.getColor(mContext,
                    i == index ? (platform == 2 ? R.color.brokermaincolor : R.color.maincolor) : R.color.gray));
        }
        // Committed before currentIndex moves, so on the next call isAdded already reports true
        // for the fragment shown here.
        transaction.commitNow();
        currentIndex = index;
    }
}
