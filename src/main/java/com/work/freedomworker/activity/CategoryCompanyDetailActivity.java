/*
 * Shows a paged list of businesses from the "index/famous_business" endpoint, using the latitude,
 * longitude and header image passed in the intent, with a keyword search and three sort buttons.
 * The first load, pull to refresh, load more, search and every sort tap all go through
 * getTaskListData. That method builds its query from the shared fields currentPage, keyword, type,
 * counttype and wealtype. Its success callback either replaces the list (page 1) or appends to it,
 * switches between the list and empty layouts, and turns load more on only while pages remain.
 * Tapping a row opens the business detail, and the "more jobs" action opens that business's task
 * list.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.CategoryCompanyListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CategoryCompanyDetailModel;
import com.work.freedomworker.model.CompanyDetailEntry;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.AnimRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryCompanyDetailActivity extends BaseActivity {
    private static final String TAG = "CategoryCompanyDetailAc";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.ll_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    @BindView(R.id.et_task)
    EditText etSearchPositionKeyword;
    @BindView(R.id.rl_filtrate_count)
    RelativeLayout rlFiltrateCount;
    @BindView(R.id.tv_filtrate_count)
    TextView tvFiltrateCount;
    @BindView(R.id.iv_filtrate_count)
    ImageView ivFiltrateCount;
    @BindView(R.id.rl_filtrate_weal)
    RelativeLayout rlFiltrateWeal;
    @BindView(R.id.tv_filtrate_weal)
    TextView tvFiltrateWeal;
    @BindView(R.id.iv_filtrate_weal)
    ImageView ivFiltrateWeal;
    @BindView(R.id.rl_filtrate_near)
    RelativeLayout rlFiltrateNear;
    @BindView(R.id.tv_filtrate_near)
    TextView tvFiltrateNear;

    /**
     * One-based page index sent as "page". Refresh, search and sort taps reset it to 1, and load
     * more increments it.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Total entry count reported by the server, compared with currentPage * pageSize to decide
     * whether load more stays enabled.
     */
    private int total;
    private String keyword;
    /**
     * The adapter is built on this same list instance, so the list is only ever cleared or
     * appended to, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<CompanyDetailEntry> categoryCompanyDetailEntryList = new ArrayList<>();
    CategoryCompanyListAdapter categoryCompanyListAdapter;
    private double lng = 0.0;
    private double lat = 0.0;
    /**
     * Active sort, sent as "order_by": 0 means no sort and the key is not sent, 1 is the count
     * button, 2 the weal button and 3 the near button.
     */
    private int type = 0;
    /**
     * Direction for the count sort, sent as "order_type" while type is 1: 0 before the first tap,
     * then 2 and 1 alternating. It keeps its value when another sort button is chosen.
     */
    private int counttype;
    /**
     * Same cycle as counttype, but for the weal button and sent while type is 2.
     */
    private int wealtype;
    private String imgbg;
    private int entranceType;

    @Override
    protected int getContentView() {
        return R.layout.activity_category_company_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Missing extras fall back to 0 for both coordinates, and they are sent to the server as
        // they are.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        imgbg = getIntent().getStringExtra("imgbg");

        etSearchPositionKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Returning false leaves the editor's
                // own handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearchPositionKeyword.getText().toString();
                    currentPage = 1;
                    // The list is emptied before the request so old results are not shown under
                    // the new keyword while loading.
                    categoryCompanyDetailEntryList.clear();
                    categoryCompanyListAdapter.notifyDataSetChanged();
                    getTaskListData();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        Glide.with(mContext).load(imgbg).into(ivTop);
        getTaskListData();
        smartrefreshTask.setRefreshHeader(new AnimRefreshHeader(mContext));
        smartrefreshTask.setRefreshHeader(new AnimRefreshHeader(mContext));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh does not clear the list here. The success callback clears it because
                // currentPage is 1.
                currentPage = 1;
                getTaskListData();
                // This ends the refresh indicator as soon as the request is issued, without
                // waiting for the response.
                refreshLayout.finishRefresh();
            }
        });

        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getTaskListData();
                refreshLayout.finishLoadMore();
            }
        });

        categoryCompanyListAdapter = new CategoryCompanyListAdapter(mContext, categoryCompanyDetailEntryList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerTaskList.setLayoutManager(manager);
        recyclerTaskList.setAdapter(categoryCompanyListAdapter);
        categoryCompanyListAdapter.setOnAdapterItemClick(new CategoryCompanyListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position indexes categoryCompanyDetailEntryList, the same list the adapter
                // displays.
                CompanyDetailActivity.startCompanyDetailActivity(mContext, lat, lng, categoryCompanyDetailEntryList.get(position).getBusiness_id());
            }

            @Override
            public void onItemMoreJobClick(int position) {
                CompanyTaskListActivity.startCompanyTaskListActivity(mContext, lat, lng, categoryCompanyDetailEntryList.get(position).getBusiness_id(), categoryCompanyDetailEntryList.get(position).getBusiness_name());

            }
        });

    }


    //获取企业列表
    private void getTaskListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("page", currentPage);
        params.put("page_size", pageSize);
        // A null or empty keyword leaves "name" out entirely, so clearing the search box and
        // searching again loads the unfiltered list.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("name", keyword);
        }
        if (type > 0) {
            params.put("order_by", type);
        }
        // The direction matches the active button. Type 3 (near) sends order_by 3 with no
        // order_type.
        if (type == 1) {
            params.put("order_type", counttype);
        } else if (type == 2) {
            params.put("order_type", wealtype);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/famous_business", params, headers, new StringCallback() {
            // One dialog per request. It is shown in onStart and closed in both onError and
            // onSuccess.
            final LoadDialog loadDialog = new LoadDialog(mContext);
            final int requestPage = currentPage;

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", response.code() + "");
                loadDialog.closeProgressDialog();
                if (requestPage > 1 && currentPage == requestPage) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("famous_business", response.body());
                // The first parse only reads the status code. Any code other than 200 shows the
                // server message and leaves the list as it was.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        if (requestPage > 1 && currentPage == requestPage) {
                            currentPage--;
                        }
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        return;
                    }
                    // The same body is parsed again into the full model to reach the page info and
                    // the entries.
                    CategoryCompanyDetailModel categoryCompanyDetailModel = GsonUtil.parseJson(response.body(), CategoryCompanyDetailModel.class);
                    total = categoryCompanyDetailModel.getData().getPage().getTotal();
                    // This clears the list for page 1 results, which covers refresh, since refresh
                    // does not clear beforehand.
                    if (currentPage == 1 && categoryCompanyDetailEntryList.size() > 0) {
                        categoryCompanyDetailEntryList.clear();
                    }
                    // Any response with no entries disables load more, whichever page was
                    // requested; it switches to the empty layout only when no entries are held.
                    if (categoryCompanyDetailModel.getData().getData().size() > 0) {
                        llTaskTabList.setVisibility(View.VISIBLE);
                        llTaskTabNothing.setVisibility(View.GONE);
                        categoryCompanyDetailEntryList.addAll(categoryCompanyDetailModel.getData().getData());
                        // With pageSize 15 and total 40, page 1 gives 15 < 40 and load more stays
                        // on. Page 3 gives 45 >= 40 and load more is turned off.
                        if ((currentPage * pageSize >= total)) {
                            smartrefreshTask.setEnableLoadMore(false);//不允许加载更多
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);//开启加载更多
                        }
                    } else {
                        if (categoryCompanyDetailEntryList.isEmpty()) {
                            llTaskTabList.setVisibility(View.GONE);
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                        }
                        smartrefreshTask.setEnableLoadMore(false);//不允许加载更多
                    }
                    categoryCompanyListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    /**
     * Puts the coordinates and image address under the keys that initView reads back.
     */
    public static void startCategoryCompanyDetailActivity(Context mContext, double lat, double lng, String imgbg) {
        Intent intent = new Intent(mContext, CategoryCompanyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putString("imgbg", imgbg);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        rlFiltrateCount.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // All three buttons are reset to the plain look first, so only the tapped one ends
                // up highlighted.
                defaultText();
                // First tap sorts descending (2). Later taps alternate between ascending (1) and
                // descending (2).
                if (counttype == 0) {
                    counttype = 2;
                    ivFiltrateCount.setBackgroundResource(R.mipmap.ic_filter_desc);
                } else if (counttype == 2) {
                    counttype = 1;
                    ivFiltrateCount.setBackgroundResource(R.mipmap.ic_filter_asc);
                } else {
                    counttype = 2;
                    ivFiltrateCount.setBackgroundResource(R.mipmap.ic_filter_desc);
                }
                rlFiltrateCount.setBackgroundResource(R.drawable.btn_task_apply);
                tvFiltrateCount.setTextColor(getResources().getColor(R.color.white));

                // Selecting this button makes getTaskListData send order_by 1 with counttype as
                // order_type.
                type = 1;

                currentPage = 1;
                categoryCompanyDetailEntryList.clear();
                categoryCompanyListAdapter.notifyDataSetChanged();
                getTaskListData();
            }
        });
        rlFiltrateWeal.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                defaultText();
                if (wealtype == 0) {
                    wealtype = 2;
                    ivFiltrateWeal.setBackgroundResource(R.mipmap.ic_filter_desc);
                } else if (wealtype == 2) {
                    wealtype = 1;
                    ivFiltrateWeal.setBackgroundResource(R.mipmap.ic_filter_asc);
                } else {
                    wealtype = 2;
                    ivFiltrateWeal.setBackgroundResource(R.mipmap.ic_filter_desc);
                }
                rlFiltrateWeal.setBackgroundResource(R.drawable.btn_task_apply);
                tvFiltrateWeal.setTextColor(getResources().getColor(R.color.white));
                // Selecting this button makes getTaskListData send order_by 2 with wealtype as
                // order_type.
                type = 2;
                currentPage = 1;
                categoryCompanyDetailEntryList.clear();
                categoryCompanyListAdapter.notifyDataSetChanged();
                getTaskListData();
            }
        });
        rlFiltrateNear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The near sort has no direction to toggle, so tapping it again while it is active
                // does nothing.
                if (type == 3) {
                    return;
                }
                defaultText();
                rlFiltrateNear.setBackgroundResource(R.drawable.btn_task_apply);
                tvFiltrateNear.setTextColor(getResources().getColor(R.color.white));
                type = 3;
                currentPage = 1;
                categoryCompanyDetailEntryList.clear();
                categoryCompanyListAdapter.notifyDataSetChanged();
                getTaskListData();
            }
        });

    }

    /**
     * Resets all three sort buttons to the white background, the default arrow icon and the dark
     * text color. It does not change type, counttype or wealtype.
     */
    private void defaultText() {
        rlFiltrateCount.setBackgroundResource(R.drawable.bg_white);
        rlFiltrateWeal.setBackgroundResource(R.drawable.bg_white);
        rlFiltrateNear.setBackgroundResource(R.drawable.bg_white);
        ivFiltrateCount.setBackgroundResource(R.mipmap.ic_filter_default);
        ivFiltrateWeal.setBackgroundResource(R.mipmap.ic_filter_default);
        tvFiltrateCount.setTextColor(getResources().getColor(R.color.black2E));
        tvFiltrateWeal.setTextColor(getResources().getColor(R.color.black2E));
        tvFiltrateNear.setTextColor(getResources().getColor(R.color.black2E));
    }
}
