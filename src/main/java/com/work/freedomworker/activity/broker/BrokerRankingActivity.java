/*
 * Shows a paged leaderboard of brokers along with the current user's own rank. initData requests
 * page 1, and the pull-to-refresh and load-more listeners change currentPage before calling
 * getDetailData again, so the page sent always comes from that shared field. Each successful
 * response updates total and fills brokerRankingEntryList, which the RecyclerView adapter reads.
 * It also decides whether load-more stays enabled, while a failed request steps the page back. A
 * 402 code instead logs the user out and opens the login screen.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.adapter.broker.BrokerRankingListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerRankingModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BrokerRankingActivity extends BaseActivity {

    private static final String TAG = "BrokerRankingActivity";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    @BindView(R.id.ll_ranking)
    RelativeLayout llRanking;
    @BindView(R.id.tv_mine_ranking)
    TextView tvMineRanking;

    private int pageSize = 10;  //每页记录数
    private int currentPage = 1;  //当前页
    private int total;   //总记录

    BrokerRankingListAdapter brokerRankingListAdapter;
    /**
     * Single list instance shared with the adapter; it is cleared and refilled in place and never
     * replaced, so notifyDataSetChanged is enough to redraw it.
     */
    List<BrokerRankingModel.BrokerRankingBean.BrokerRankingEntry> brokerRankingEntryList=new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        ViewGroup.LayoutParams params = llRanking.getLayoutParams();
        //获取手机屏幕高度，按比例展示排名距离顶部高度
        int height = mContext.getResources().getDisplayMetrics().heightPixels;
        // Half the screen height in pixels, e.g. a 1920 px screen gives a 960 px tall ranking
        // block; the int cast drops any fraction.
        params.height = (int) (height * 0.5);
        llRanking.setLayoutParams(params);
    }

    @Override
    protected void initData() {

        //获取经济人排行榜数据
        getDetailData();

        // The adapter wraps the same list that getDetailData fills, so entries added in the
        // callback appear after its notifyDataSetChanged call.
        brokerRankingListAdapter = new BrokerRankingListAdapter(mContext, brokerRankingEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(brokerRankingListAdapter);


        // The header shows the last update time, seeded with the current time and formatted as
        // month-day hour:minute.
        classicsheaderTask.setEnableLastTime(true);
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so the callback clears the old entries instead of
                // appending to them.
                currentPage = 1;
                getDetailData();
                // The refresh indicator is closed right after the request is issued, not from the
                // callback.
                refreshLayout.finishRefresh();
            }
        });

        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the shared page before the request; onError steps it back if the
                // request fails.
                currentPage += 1;
                getDetailData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 获取经济人排行榜数据列表
     */
    private void getDetailData() {

        // Query parameters are the page currently held in currentPage and the fixed page size.
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("page_size", pageSize);

        Map<String, String> headerMap = new HashMap<>();
        // The token is read from stored preferences on every call rather than kept in the
        // activity.
        headerMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("personal/rank--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/rank", params,headerMap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code()+"");
                // Undoes the load-more increment so the next attempt asks for the same page; page
                // 1 is left alone so the page never drops below 1.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "personal/rank" + response.body());
                // Parsed first as BaseModel only to read the status code; the full ranking model
                // is parsed only for code 200.
                BaseModel single = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (single.getCode() == 200) {
                        BrokerRankingModel baseModel = GsonUtil.parseJson(response.body(), BrokerRankingModel.class);
                        // total drives the load-more check below.
                        total = baseModel.getData().getPage().getTotal();

                        // Only a page-1 response replaces the list; later pages are appended to
                        // it.
                        if (currentPage == 1 && brokerRankingEntryList.size() > 0) {
                            brokerRankingEntryList.clear();
                        }

                        String rankingStr;
                        // Pads ranks below 10 with a leading zero: rank 7 shows as "07", rank 12
                        // as "12".
                        if (baseModel.getData().getMy_rank_no() < 10) {
                            rankingStr = "0" + baseModel.getData().getMy_rank_no();
                        } else {
                            rankingStr = baseModel.getData().getMy_rank_no()+"";
                        }
                        tvMineRanking.setText("我当前排名 " + rankingStr +"名");

                        // A page with no entries switches to the empty view and leaves the list as
                        // it was.
                        if (baseModel.getData().getData().size() > 0) {
                            brokerRankingEntryList.addAll(baseModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        } else {
                            tvDataNothing.setText("暂无数据");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }

                        // Load-more stays on while fewer rows than total have been requested: with
                        // total 25, page 2 gives 20 < 25 so it stays on, and page 3 gives 30 >= 25
                        // so it is turned off.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }

                        brokerRankingListAdapter.notifyDataSetChanged();

                    } else if (single.getCode() == 402) {
                        // Clears the stored login state and personal data before opening the login
                        // screen.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Any other code shows the message returned by the server.
                        CustomerToast.showText(mContext, single.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Starts this screen from the given context with no extras.
     */
    public static void startBrokerRankingActivity(Context context) {
        Intent intent = new Intent(context, BrokerRankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_ranking;
    }

    @Override
    protected void initListener() {
        //返回
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }
}
