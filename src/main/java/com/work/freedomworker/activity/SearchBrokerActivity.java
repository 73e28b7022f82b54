/*
 * Searches brokers by keyword and shows the results as a paged list. The launcher supplies a type,
 * which chooses the endpoint, and a latitude and longitude that are sent with every query. The
 * keyboard's search action, pull-to-refresh and pull-up load-more each set currentPage and then
 * call searchKeyData. A page-1 response replaces the list and any later page is appended to it.
 * The success handler also switches between the list and the empty view, and turns load-more off
 * once the loaded pages reach the reported total.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.work.freedomworker.adapter.HomeBrokerListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerDetailEntry;
import com.work.freedomworker.model.HomeBrokerModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchBrokerActivity extends BaseActivity {


    @BindView(R.id.iv_goback)
    ImageView ivGoback;

    @BindView(R.id.ll_smartrefresh_list)
    LinearLayout llSmartrefreshList;
    @BindView(R.id.ll_list_nothing)
    LinearLayout llListNothing;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.et_search_broker_keyword)
    EditText etSearchBrokerKeyword;
    HomeBrokerListAdapter homeBrokerListAdapter;
    List<BrokerDetailEntry> brokerDetailEntryList = new ArrayList<>();

    /**
     * Coordinates default to 0 when the launching intent lacks them; they are sent with every
     * search and passed on to the broker detail screen.
     */
    private double lng = 0, lat = 0;
    /**
     * total is the item count from the latest successful response and is used only to decide
     * whether another page exists.
     */
    private int pageSize = 15, currentPage = 1, total;
    /**
     * A value of 1 selects the recommend endpoint and 2 the near endpoint; any other value uses
     * the plain search endpoint.
     */
    private int type;
    private String keyword;
    private boolean changekeyword;


    @Override
    protected int getContentView() {
        return R.layout.activity_search_broker;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        type = getIntent().getIntExtra("type", 0);
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        etSearchBrokerKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a query, always from page 1 with the
                // current text as keyword. Returning false lets the editor also apply its default
                // handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索键，按输入框内容查询
                    keyword = etSearchBrokerKeyword.getText().toString();
                    changekeyword=true;
                    currentPage = 1;
                    searchKeyData();
                }
                return false;
            }
        });

    }


    @Override
    protected void initData() {
        classicsheaderTask.setEnableLastTime(true);
        // The header shows the device clock time, formatted in the local time zone.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                currentPage = 1;
                searchKeyData();
                refreshLayout.finishRefresh();
            }
        });
        //上拉加载
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                currentPage++;
                searchKeyData();
                refreshLayout.finishLoadMore();
            }
        });
        homeBrokerListAdapter = new HomeBrokerListAdapter(mContext, brokerDetailEntryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setLayoutManager(linearLayoutManager);
        recyclerList.setAdapter(homeBrokerListAdapter);
        homeBrokerListAdapter.setOnBrokerItemClick(new HomeBrokerListAdapter.OnBrokerItemClick() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail screen for the tapped broker with the same coordinates this
                // search used.
                BrokenDetailActivity.startBrokenDetailActivity(mContext, lat, lng, brokerDetailEntryList.get(position).getId());
            }
        });

    }


    /**
     * 搜索关键词数据
     */
    private void searchKeyData() {
        String url;
        // The query holds the keyword, the coordinates and the paging values; e.g. type 2 on page
        // 1 requests index/search_bro/near with page=1 and page_size=15.
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("name", keyword);
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        paramsMap.put("page", currentPage);
        paramsMap.put("page_size", pageSize);
        if (type == 1) {
            url = "index/search_bro/recommend";
        } else if (type == 2) {
            url = "index/search_bro/near";
        } else {
            url = "index/search_bro";

        }
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e(url, JSON.toJSONString(paramsMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + url, paramsMap, headersMap, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", response.code() + "");
                // Page 1 is never decremented, so a failed first load leaves currentPage at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("search_bro", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeBrokerModel homeBrokerModel = GsonUtil.parseJson(response.body(), HomeBrokerModel.class);
                        total = homeBrokerModel.getData().getPage().getTotal();
                        // Page 1 replaces the old results, so a refresh or a new keyword starts
                        // from an empty list; later pages append.
                        if (currentPage == 1) {
                            if (brokerDetailEntryList.size() > 0) {
                                brokerDetailEntryList.clear();
                            }
                        }
                        brokerDetailEntryList.addAll(homeBrokerModel.getData().getData());

                        // The choice between the list and the empty view depends only on the items
                        // in this response, not on the accumulated list.
                        if (homeBrokerModel.getData().getData().size() > 0) {
                            llSmartrefreshList.setVisibility(View.VISIBLE);
                            llListNothing.setVisibility(View.GONE);

                        } else {
                            llListNothing.setVisibility(View.VISIBLE);
                            llSmartrefreshList.setVisibility(View.GONE);
                        }
                        // Load-more stays on while the loaded pages cover fewer items than total.
                        // With total 40 and 15 per page, page 2 covers 30 and keeps it on, while
                        // page 3 covers 45 and turns it off.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }
                        homeBrokerListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });

    }


    /**
     * The extras written here are the ones initView reads back, where a missing extra reads as 0.
     */
    public static void startSearchBrokerActivity(Context context, int type, double lat, double lng) {
        Intent intent = new Intent(context, SearchBrokerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);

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
