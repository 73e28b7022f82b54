/*
 * Shows a paged list of tasks from the "index/list" endpoint, using the stored location, the
 * chosen sort order and the filter choices, and lets the user sort, filter, refresh and page
 * through it. getBrowseData builds the query from this activity's fields, and its callback either
 * replaces (page 1) or appends to taskSquareNearEntryList, which the adapter renders. Refresh, the
 * sort tabs, onRestart and the filter confirm and reset buttons set currentPage to 1 before
 * fetching. Load-more increments currentPage, and the error and non-200 paths step it back. The
 * filter dialog edits working "Cu" indices that are copied into the committed indices and request
 * fields only on confirm.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.work.freedomworker.adapter.LevelListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.AreaModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.HomeTaskSquareModel;
import com.work.freedomworker.model.LocModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.net.ApiConstant;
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

/**
 * @Description 浏览任务列表
 */

public class BrowseAwardListActivity extends BaseActivity {

    /**
     * Layout views injected by ButterKnife from the resource ids named in each annotation.
     */
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_circum)
    TextView tvCircum;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @BindView(R.id.rl_search_list)
    RelativeLayout rlSearchList;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.ll_smartrefresh_list)
    LinearLayout llSmartrefreshList;
    @BindView(R.id.ll_list_nothing)
    LinearLayout llListNothing;
    private static final String TAG = "BrowseAwardListActivity";
    HomeTaskSquareListAdapter homeTaskSquareListAdapter;
    /**
     * Paging and query state read by getBrowseData. A zero timeType, jobType or settlementType
     * means no filter, and that key is left out of the request. orderBy starts at 2, the sort that
     * the tvNew tab selects.
     */
    private int pageSize = 15,
            currentPage = 1,
            timeType = 0,//时间段：0=不限，1=上午，2=下午，3=晚上
            categoryId = 0,//任务分类
            orderBy = 2,  //排序类型
            jobType = 0,//职位性质：0=不限，1=线下兼职，2=在线兼职，3=实习，4=全职，5=完工立结
            settlementType = 0; //结算方式：0=不限，1=日结,2=周结,3=月结,4=完工结
    /**
     * Backing list shared by reference with the adapter. It is cleared on page 1 and appended to
     * on later pages, so the adapter must be notified after each change.
     */
    List<TaskDetailEntry> taskSquareNearEntryList = new ArrayList<>();
    /**
     * District choices for the filter dialog. Dialog row i (i >= 1) maps to areaList.get(i - 1)
     * because row 0 is the "不限" entry.
     */
    List<AreaModel.AreaBean> areaList = new ArrayList<>();
    /**
     * The plain indices hold confirmed choices and the "Cu" indices hold edits made while the
     * dialog is open. Index 0 selects the first row ("不限"), which is the default.
     */
    private int workAreaIndex, //区域选择索引
            workTimerIndex,//时间选择索引
            workTimerCuIndex,//时间当前选择索引
            workAreaCuIndex;//区域当前选择索引
    /**
     * A null or empty value means no district filter, and no district_code key is sent.
     */
    private String districtCode;
    /**
     * Total row count from the last successful page, compared against currentPage * pageSize to
     * decide whether more pages remain.
     */
    private int total;


    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

    }

    @Override
    protected void initData() {
        currentPage = 1;
        getBrowseData();
        // The adapter shares the same list instance, so the callback's clear and addAll appear
        // once notifyDataSetChanged runs.
        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskSquareNearEntryList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setLayoutManager(manager);
        recyclerList.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes the shared list, so the row's id is looked up in
                // taskSquareNearEntryList at click time.
                TaskDetailActivity.startTaskDetailActivity(mContext, taskSquareNearEntryList.get(position).getId(), false, 2);
            }
        });
        classicsheaderTask.setEnableLastTime(true);
        // The header shows the current device clock time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        // Locale.CHINA keeps the month, day and time pattern fixed, whatever the device locale.
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback clear the held rows before adding the
                // new ones.
                currentPage = 1;
                getBrowseData();
                // The header is closed as soon as the request is issued, not when its response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching. onError and non-200 responses step it
                // back, so the next load-more asks for the same page again.
                currentPage++;
                getBrowseData();

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1003 that comes back with RESULT_OK closes this screen too.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads the first page, which replaces the current rows.
        currentPage = 1;
        getBrowseData();
    }

    /**
     * @Description 获取最新浏览奖励的数据
     */
    private void getBrowseData() {
        // Location and city code are read from stored preferences on each call, so the query
        // follows any location saved since the last fetch.
        LocModel locModel = SpUtils.getLatLng(mContext);
        String cityCode = locModel.getCityCode();
        locModel.getCityName();
        double lat = locModel.getLat();
        double lng = locModel.getLng();
        Map<String, Object> map = new HashMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        map.put("city_code", cityCode);
        // Only non-default filters are added as keys. category_id is always sent, even when it is
        // 0.
        if (!TextUtils.isEmpty(districtCode)) map.put("district_code", districtCode);
        if (timeType != 0) map.put("time_type", timeType);
        if (orderBy != 0) map.put("order_by", orderBy);
        map.put("category_id", categoryId);
        if (jobType != 0) map.put("job_type", jobType);
        if (settlementType != 0) map.put("settlement_type", settlementType);
        Log.e("index/list--", JSON.toJSONString(map));
        Map<String, String> headers = new HashMap<>();
        // Every request carries the stored token as a Bearer Authorization header.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/list", map, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("index/list", response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // The body is parsed twice: first as BaseModel to read the code, then as the
                    // full HomeTaskSquareModel only when the code is 200.
                    if (model.getCode() == 200) {
                        HomeTaskSquareModel taskModel = GsonUtil.parseJson(response.body(), HomeTaskSquareModel.class);
                        total = taskModel.getData().getPage().getTotal();
                        // Page 1 replaces the list instead of appending, which keeps refresh and
                        // re-sort from duplicating rows.
                        if (currentPage == 1) {
                            if (taskSquareNearEntryList.size() > 0) {
                                taskSquareNearEntryList.clear();
                            }

                        }
                        // Any empty page turns load-more off; it hides the list and shows the
                        // empty view only when no rows are held.
                        if (taskModel.getData().getData().size() > 0) {
                            recyclerList.setVisibility(View.VISIBLE);
                            llListNothing.setVisibility(View.GONE);
                            taskSquareNearEntryList.addAll(taskModel.getData().getData());
                            // Example: with pageSize 15 on page 2, 30 >= total 28 turns load-more
                            // off. With a total of 31 it stays on for page 3.
                            if (currentPage * pageSize >= total) {
                                mRefreshLayout.setEnableLoadMore(false);
                            } else {
                                mRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            if (taskSquareNearEntryList.isEmpty()) {
                                recyclerList.setVisibility(View.GONE);
                                llListNothing.setVisibility(View.VISIBLE);
                            }
                            mRefreshLayout.setEnableLoadMore(false);
                        }


                        // The adapter is notified after any change to the shared list, whether
                        // rows were cleared or added.
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else {
                        // Undoes the load-more increment so the failed page is requested again.
                        // Page 1 is never decremented.
                        if (currentPage > 1) currentPage--;
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    // Any exception while reading the parsed model ends here in a generic toast.
                    // currentPage is not stepped back on this path.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }


            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the footer's loading state always ends.
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                if (currentPage > 1) currentPage--;
                CustomerToast.showText(mContext, "服务器异常", false);

            }
        });

    }

    /**
     * Starts the screen with an empty extras bundle; the activity reads no arguments.
     */
    public static void startBrowseAwardListActivity(Context context) {
        Intent intent = new Intent(context, BrowseAwardListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_browse_award_list;
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();

            }
        });
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already active does nothing, which avoids a redundant
                // reload.
                if (orderBy == 2) return;
                tvNew.setTextColor(getResources().getColor(R.color.maincolor));
                tvNew.setBackgroundResource(R.drawable.bg_area_select);
                tvCircum.setTextColor(getResources().getColor(R.color.gray5E));
                tvCircum.setBackgroundResource(R.drawable.bg_area_unselect);
                orderBy = 2;
                currentPage = 1;
                getBrowseData();
            }
        });
        tvCircum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the tvNew handler: it swaps the two tab styles, sets orderBy to 1 and
                // reloads from page 1.
                if (orderBy == 1) return;
                tvCircum.setTextColor(getResources().getColor(R.color.maincolor));
                tvCircum.setBackgroundResource(R.drawable.bg_area_select);
                tvNew.setTextColor(getResources().getColor(R.color.gray5E));
                tvNew.setBackgroundResource(R.drawable.bg_area_unselect);
                orderBy = 1;
                currentPage = 1;
                getBrowseData();
            }
        });
        llFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFiltrateDialog();
            }
        });
    }

    /**
     * A value of -1 means nothing is selected, because these two lists have no "不限" row. On
     * confirm, settlementType = index + 1, so -1 gives 0 (no filter) and index 0 "日结" gives 1.
     */
    private int clearingformIndex = -1, clearingformCuIndex = -1, jobnatureIndex = -1, jobnatureCuIndex = -1;//结算方式和职位性质选择的索引

    /**
     * 显示筛选的Dialog
     */
    private void showFiltrateDialog() {
        // The working copies are seeded from the confirmed values each time the dialog opens.
        // Edits that are closed without confirm are therefore lost on the next open.
        workAreaCuIndex = workAreaIndex;
        workTimerCuIndex = workTimerIndex;
        clearingformCuIndex = clearingformIndex;
        jobnatureCuIndex = jobnatureIndex;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_filtrate_select, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        RecyclerView recyclerWorkArea = view.findViewById(R.id.recycler_dialog_filtrate_workarea);
        RecyclerView recyclerWorkTime = view.findViewById(R.id.recycler_dialog_filtrate_worktime);
        RecyclerView recyclerClearingForm = view.findViewById(R.id.recycler_dialog_filtrate_clearingform);
        RecyclerView recyclerJobNature = view.findViewById(R.id.recycler_dialog_filtrate_jobnature);
        ImageView ivGoback = view.findViewById(R.id.ivbtn_dialog_filtrate_goback);
        Button btnReset = view.findViewById(R.id.btn_dialog_filtrate_reset);
        Button btnConfcim = view.findViewById(R.id.btn_dialog_filtrate_confirm);
        // Row 0 is "不限", followed by one row per entry in areaList, which is why later code
        // offsets by one.
        List<String> selectWorkArea = new ArrayList<>();
        selectWorkArea.add("不限");
        for (int i = 0; i < areaList.size(); i++) {
            selectWorkArea.add(areaList.get(i).getName());
        }
        // The row order matches the timeType codes 0 to 3, so the selected index is used directly
        // as timeType.
        List<String> selectWorkTime = new ArrayList<>();
        selectWorkTime.add("不限");
        selectWorkTime.add("上午");
        selectWorkTime.add("下午");
        selectWorkTime.add("晚上");
        List<String> selectClearingForm = new ArrayList<>();
        selectClearingForm.add("日结");
        selectClearingForm.add("周结");
        selectClearingForm.add("月结");
        selectClearingForm.add("完工结");
        // This order does not follow the jobType codes, so confirm maps each label to its code by
        // text.
        List<String> selectJobNature = new ArrayList<>();
        selectJobNature.add("全职");
        selectJobNature.add("线下兼职");
        selectJobNature.add("在线兼职");
        selectJobNature.add("实习");
        selectJobNature.add("完工立结");
        LevelListAdapter workareaAdapter = new LevelListAdapter(mContext, selectWorkArea);
        recyclerWorkArea.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerWorkArea.setAdapter(workareaAdapter);
        // Highlights the confirmed choice; -1 highlights no row in the two lists that have no
        // default entry.
        workareaAdapter.setSelectindex(workAreaIndex);
        LevelListAdapter worktimeAdapter = new LevelListAdapter(mContext, selectWorkTime);
        recyclerWorkTime.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerWorkTime.setAdapter(worktimeAdapter);
        worktimeAdapter.setSelectindex(workTimerIndex);
        LevelListAdapter clearingformAdapter = new LevelListAdapter(mContext, selectClearingForm);
        recyclerClearingForm.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerClearingForm.setAdapter(clearingformAdapter);
        clearingformAdapter.setSelectindex(clearingformIndex);
        LevelListAdapter jobnatureAdapter = new LevelListAdapter(mContext, selectJobNature);
        recyclerJobNature.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerJobNature.setAdapter(jobnatureAdapter);
        jobnatureAdapter.setSelectindex(jobnatureIndex);
        workareaAdapter.setOnItemClick(new LevelListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                // Tapping the row that is already selected is ignored. Rows cannot be deselected,
                // so -1 comes back only through reset.
                if (workAreaCuIndex == position) return;
                workAreaCuIndex = position;
                workareaAdapter.setSelectindex(position);
                workareaAdapter.notifyDataSetChanged();
            }
        });
        worktimeAdapter.setOnItemClick(new LevelListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                if (workTimerCuIndex == position) return;
                workTimerCuIndex = position;
                worktimeAdapter.setSelectindex(position);
                worktimeAdapter.notifyDataSetChanged();
            }
        });
        clearingformAdapter.setOnItemClick(new LevelListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                if (clearingformCuIndex == position) return;
                clearingformCuIndex = position;
                clearingformAdapter.setSelectindex(position);
                clearingformAdapter.notifyDataSetChanged();
            }
        });
        jobnatureAdapter.setOnItemClick(new LevelListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                if (jobnatureCuIndex == position) return;
                jobnatureCuIndex = position;
                jobnatureAdapter.setSelectindex(position);
                jobnatureAdapter.notifyDataSetChanged();
            }
        });
        // Closes the dialog without copying the working indices, which leaves the active filters
        // unchanged.
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears all committed filters and the page number before refetching, so the list
                // reloads from page 1 unfiltered.
                clearFiltrate();
                dialog.dismiss();
                getBrowseData();
            }
        });
        btnConfcim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Commits the dialog edits. The request fields below are derived only from these
                // committed values.
                workAreaIndex = workAreaCuIndex;
                workTimerIndex = workTimerCuIndex;
                clearingformIndex = clearingformCuIndex;
                jobnatureIndex = jobnatureCuIndex;
                // When every choice is at its default, the filter button returns to its plain
                // style; any other choice gives it the highlighted style.
                if (workAreaIndex == 0 && workTimerIndex == 0 && jobnatureIndex == -1 && clearingformIndex == -1) {
                    llFiltrate.setBackgroundResource(R.drawable.bg_area_unselect);
                    tvFiltrate.setTextColor(getResources().getColor(R.color.gray5E));
                    tvFiltrate.setText("筛选");
                    ivFiltrate.setImageResource(R.mipmap.ic_filtrate);

                } else {
                    llFiltrate.setBackgroundResource(R.drawable.bg_area_select);
                    tvFiltrate.setText("筛选");
                    tvFiltrate.setTextColor(getResources().getColor(R.color.maincolor));
                    ivFiltrate.setImageResource(R.mipmap.ic_filtrate_focus);
                }
                // The time rows are ordered by code, so index 2 ("下午") sends time_type 2.
                timeType = workTimerIndex;
                if (workAreaIndex == 0) {
                    districtCode = null;
                } else {
                    // The one-row offset skips "不限". For example, dialog row 3 uses
                    // areaList.get(2).getCode().
                    districtCode = areaList.get(workAreaIndex - 1).getCode();
                }
                // jobType is found by label text. For example, index 0 "全职" gives 4 and index 1
                // "线下兼职" gives 1. -1 gives 0, which omits job_type.
                if (jobnatureIndex == -1) {
                    jobType = 0;
                } else if (selectJobNature.get(jobnatureIndex).contains("全职")) {
                    jobType = 4;
                } else if (selectJobNature.get(jobnatureIndex).contains("线下兼职")) {
                    jobType = 1;
                } else if (selectJobNature.get(jobnatureIndex).contains("在线兼职")) {
                    jobType = 2;
                } else if (selectJobNature.get(jobnatureIndex).contains("实习")) {
                    jobType = 3;
                } else if (selectJobNature.get(jobnatureIndex).contains("完工立结")) {
                    jobType = 5;
                }
                // For example, index 3 "完工结" gives 4, which matches the settlement codes noted on
                // the field.
                settlementType = (clearingformIndex + 1);
                currentPage = 1;
                getBrowseData();

            }
        });
        // Docks the dialog at the bottom with no decor padding and full width, so it appears as a
        // bottom sheet.
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        window.setAttributes(lp);
        // The dialog is not cancelable, so back and outside taps do not close it. Only the close,
        // reset and confirm buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Returns every filter field and index to its default and sets the filter button to its plain
     * style. orderBy and categoryId are left unchanged, and no fetch is made here.
     */
    private void clearFiltrate() {
        currentPage = 1;
        llFiltrate.setBackgroundResource(R.drawable.bg_area_unselect);
        tvFiltrate.setText("筛选");
        tvFiltrate.setTextColor(getResources().getColor(R.color.gray5E));
        ivFiltrate.setImageResource(R.mipmap.ic_filtrate);
        workAreaIndex = 0;
        workTimerIndex = 0;
        clearingformIndex = -1;
        jobnatureIndex = -1;
        timeType = 0;
        districtCode = null;
        jobType = 0;
        settlementType = 0;

    }
}
