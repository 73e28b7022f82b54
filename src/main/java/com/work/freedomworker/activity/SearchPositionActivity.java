/*
 * Runs a keyword search for tasks and shows the results as a paged, refreshable list. A search can
 * start from a keyword in the launching intent, the keyboard search key, or a tap on a history or
 * hot-keyword chip. Each of these saves the keyword through SpUtils, resets currentPage to 1,
 * swaps the record panel for the result panel and calls searchKeyData. The request uses the shared
 * fields keyword, currentPage, lat, lng and searchType, and initData needs initView to have read
 * them from the intent first. Results build up in taskSquareNearEntryList and are cleared only
 * when page 1 arrives; hot keywords are fetched once from "index/hotkey".
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.work.freedomworker.adapter.HomeTaskSquareListAdapter;
import com.work.freedomworker.adapter.SearchHistoryAndHotListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.HomeTaskSquareModel;
import com.work.freedomworker.model.HotkeyModel;
import com.work.freedomworker.model.TaskDetailEntry;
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

/**
 * 首页 搜索页面
 */
public class SearchPositionActivity extends BaseActivity {
    private static final String TAG = "SearchPositionActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_search_position_keyword)
    EditText etSearchPositionKeyword;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;
    @BindView(R.id.recycler_hot)
    RecyclerView recyclerHot;
    @BindView(R.id.rl_search_list)
    RelativeLayout rlSearchList;
    @BindView(R.id.ll_search_record)
    LinearLayout llSearchRecord;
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
    /**
     * Rows asked for per request; with currentPage it also decides whether load-more stays
     * enabled.
     */
    private int pageSize = 15;
    /**
     * Page number sent as "page", counted from 1. A new keyword or a refresh resets it to 1,
     * load-more raises it, and onError lowers it again.
     */
    private int currentPage = 1;
    /**
     * Row count the server reports in data.page.total for the current search, compared against
     * currentPage * pageSize.
     */
    private int total;
    private boolean changekeyword;
    SearchHistoryAndHotListAdapter searchHistoryListAdapter;
    SearchHistoryAndHotListAdapter searchHotListAdapter;
    List<String> historyList = new ArrayList<>();
    List<String> hotList = new ArrayList<>();
    /**
     * Held by homeTaskSquareListAdapter itself, so rows added or cleared here appear once
     * notifyDataSetChanged runs.
     */
    List<TaskDetailEntry> taskSquareNearEntryList = new ArrayList<>();
    HomeTaskSquareListAdapter homeTaskSquareListAdapter;
    /**
     * Both coordinates stay 0.0 when the intent carries no such extra, and they go with every
     * search request.
     */
    private double lng = 0.0;
    private double lat = 0.0;
    /**
     * Sent unchanged as "search_type"; it is 0 when the intent has no value.
     */
    private int searchType;
    /**
     * Current search word. It is null when the screen starts without one and is reread from the
     * edit box before each new search.
     */
    private String keyword;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // The extras are read here because initData acts on keyword straight away.
        lat = getIntent().getDoubleExtra("lat", 0.0);
        lng = getIntent().getDoubleExtra("lng", 0.0);
        searchType = getIntent().getIntExtra("searchType", 0);
        keyword = getIntent().getStringExtra("keyword");

        etSearchPositionKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search, and there is no empty check, so an empty
                // box is saved and searched as an empty string.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //搜索键
                    keyword = etSearchPositionKeyword.getText().toString();
                    SpUtils.saveHistory(mContext, keyword);
                    changekeyword = true;
                    // Resetting to page 1 makes onSuccess drop the previous keyword's rows instead
                    // of appending to them.
                    currentPage = 1;
                    rlSearchList.setVisibility(View.VISIBLE);
                    llSearchRecord.setVisibility(View.GONE);
                    searchKeyData();
                }
                // The listener returns false for every action, so the editor's default handling of
                // the action still runs.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Hot keywords are requested whether or not a keyword came with the intent.
        getHotkeyData();
        // A keyword passed by the caller starts a search at once, using the same steps as the
        // keyboard path.
        if (!TextUtils.isEmpty(keyword)) {
            etSearchPositionKeyword.setText(keyword);
            SpUtils.saveHistory(mContext, keyword);

            changekeyword = true;
            currentPage = 1;
            rlSearchList.setVisibility(View.VISIBLE);
            llSearchRecord.setVisibility(View.GONE);
            searchKeyData();
        }
        // historyList is filled only here, so keywords saved later on this screen do not join the
        // chips already shown.
        if (SpUtils.getHistoryList(mContext).size() > 0) {
            historyList.addAll(SpUtils.getHistoryList(mContext));
        }
        searchHistoryListAdapter = new SearchHistoryAndHotListAdapter(mContext, historyList);

        recyclerHistory.setNestedScrollingEnabled(false);
        // Five chips per row. The hot-keyword grid below uses the same span.
        recyclerHistory.setLayoutManager(new GridLayoutManager(mContext,5));
        recyclerHistory.setAdapter(searchHistoryListAdapter);

        searchHistoryListAdapter.setOnAdapterItemClick(new SearchHistoryAndHotListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position indexes historyList, the list the adapter was built on.
                etSearchPositionKeyword.setText(historyList.get(position));
                keyword = etSearchPositionKeyword.getText().toString();
                SpUtils.saveHistory(mContext, keyword);

                changekeyword = true;
                currentPage = 1;
                rlSearchList.setVisibility(View.VISIBLE);
                llSearchRecord.setVisibility(View.GONE);
                searchKeyData();
            }
        });

        searchHotListAdapter = new SearchHistoryAndHotListAdapter(mContext, hotList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerHot.setNestedScrollingEnabled(false);
        recyclerHot.setLayoutManager(gridLayoutManager);
        recyclerHot.setAdapter(searchHotListAdapter);
        searchHotListAdapter.setOnAdapterItemClick(new SearchHistoryAndHotListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                etSearchPositionKeyword.setText(hotList.get(position));
                keyword = etSearchPositionKeyword.getText().toString();
                SpUtils.saveHistory(mContext, keyword);
                changekeyword = true;
                currentPage = 1;
                rlSearchList.setVisibility(View.VISIBLE);
                llSearchRecord.setVisibility(View.GONE);
                searchKeyData();
            }
        });


        // Shows the last-update line in the pull-down header, formatted by the pattern set below.
        classicsheaderTask.setEnableLastTime(true);
        // Shows the current device time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        //具体文字格式
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        // finishRefresh is called as soon as the request is sent, so the header closes without
        // waiting; the LoadDialog covers the wait.
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                searchKeyData();
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, onError steps it
                // back so the next pull asks for the same page.
                currentPage = currentPage + 1;
                searchKeyData();
                refreshLayout.finishLoadMore();
            }
        });

        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskSquareNearEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail screen for the publish_task_id of the tapped row.
                TaskDetailActivity.startTaskDetailActivity(mContext, taskSquareNearEntryList.get(position).getPublish_task_id(), false, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request code 1003 closes this screen as well.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Builds the query from the shared fields, adds the stored token as a Bearer Authorization
     * header and sends it to ApiConstant.localUrl + "index/index". The callback shows a progress
     * dialog while waiting and merges the returned page into the list.
     */
    private void searchKeyData() {
        Map<String, Object> map = new HashMap<>();
        map.put("search_word", keyword);

        map.put("lat", lat);
        map.put("lng", lng);
        map.put("search_type", searchType);
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("index/index--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/index", map, headers, new StringCallback() {
            // Each request gets its own dialog, so every callback closes the dialog its own
            // onStart opened.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                // Page 1 is never lowered. For example, a failed load-more of page 3 sets
                // currentPage back to 2, and the next load-more asks for page 3 again.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("index/index", response.body());
                // The response is first read as BaseModel only for its code and message; the full
                // HomeTaskSquareModel is parsed only on code 200. A null model or missing data
                // field throws inside the try and ends in the data_analysis_failed toast.
                BaseModel bm = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (bm.getCode() == 200) {
                        HomeTaskSquareModel homeTaskSquareModel = GsonUtil.parseJson(response.body(), HomeTaskSquareModel.class);
                        total = homeTaskSquareModel.getData().getPage().getTotal();
                        // Only page 1 clears the list, so refresh and new keywords replace the
                        // rows while load-more appends to them.
                        if (currentPage == 1) {
                            if (taskSquareNearEntryList.size() > 0) {
                                taskSquareNearEntryList.clear();
                            }
                        }
                        // An empty data array swaps the list for the "nothing" placeholder when no
                        // rows are held; any non-empty page shows the list again.
                        if (homeTaskSquareModel.getData().getData().size() > 0) {
                            taskSquareNearEntryList.addAll(homeTaskSquareModel.getData().getData());
                            llSmartrefreshList.setVisibility(View.VISIBLE);
                            llListNothing.setVisibility(View.GONE);
                        } else if (taskSquareNearEntryList.isEmpty()) {
                            llListNothing.setVisibility(View.VISIBLE);
                            llSmartrefreshList.setVisibility(View.GONE);
                        }
                        // With total 40 and pageSize 15, page 2 gives 30 < 40 and load-more stays
                        // on, while page 3 gives 45 >= 40 and turns it off. A total of 0 turns it
                        // off on page 1.
                        if (currentPage * pageSize >= total) {
                            //加载全部
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }
                        // The whole list is redrawn once after the clear and the append.
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, bm.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Sends an empty parameter map with the Bearer header to "index/hotkey" and shows no progress
     * dialog. On code 200 it replaces hotList with each entry's keyword, in server order.
     */
    private void getHotkeyData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("index/hotkey--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/hotkey", map, headers, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("index/hotkey", response.body());
                BaseModel bm = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (bm.getCode() == 200) {
                        HotkeyModel hotkeyModel = GsonUtil.parseJson(response.body(), HotkeyModel.class);
                        // Clearing first keeps a repeated call from duplicating chips.
                        if (hotList.size() > 0) {
                            hotList.clear();
                        }
                        if (hotkeyModel.getData().size() > 0) {
                            for (int i = 0; i < hotkeyModel.getData().size(); i++) {
                                hotList.add(hotkeyModel.getData().get(i).getKeyword());
                            }
                        }
                        searchHotListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, bm.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * The extra keys must match the ones initView reads. A null or empty keyword opens the screen
     * without starting a search.
     */
    public static void startSearchPositionActivity(Context context, double lat, double lng, String keyword, int searchType) {
        Intent intent = new Intent(context, SearchPositionActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("keyword", keyword);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_position;
    }

    @Override
    protected void initListener() {
        // The back arrow only closes this screen.
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
