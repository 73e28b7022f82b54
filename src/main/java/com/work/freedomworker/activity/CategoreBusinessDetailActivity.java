/*
 * Shows a paged, filterable list of job entries fetched from the mch/job_task endpoint for one
 * location, with the title and an invite flag chosen by an entrance type passed in the launching
 * intent. initView reads the intent extras and wires keyword search, initData loads the header
 * image, sends the first request and sets up refresh, load-more and the adapter, and initListener
 * wires the back button and five filter tabs. Every path that changes the query (search, tab,
 * refresh, load-more) first changes shared fields such as currentPage, type, pricetype and keyword
 * and then calls getTaskListData. getTaskListData reads those fields to build the request and
 * merges the response into businessDetailEntryList, the list the adapter renders.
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
import com.work.freedomworker.adapter.CategoryBusinessListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CategoryBusinessDetailModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GlideUtils;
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

/**
 * 文件描述：任务列表详情页面
 */
public class CategoreBusinessDetailActivity extends BaseActivity {

    private static final String TAG = "CategoreBusinessDetailA";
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
    @BindView(R.id.rl_filtrate_all)
    RelativeLayout rlFiltrateAll;
    @BindView(R.id.tv_filtrate_all)
    TextView tvFiltrateAll;
    @BindView(R.id.rl_filtrate_price)
    RelativeLayout rlFiltratePrice;
    @BindView(R.id.tv_filtrate_price)
    TextView tvFiltratePrice;
    @BindView(R.id.iv_filtrate_price)
    ImageView ivFiltratePrice;
    @BindView(R.id.rl_filtrate_distance)
    RelativeLayout rlFiltrateDistance;
    @BindView(R.id.tv_filtrate_distance)
    TextView tvFiltrateDistance;
    @BindView(R.id.rl_filtrate_guarantee)
    RelativeLayout rlFiltrateGuarantee;
    @BindView(R.id.tv_filtrate_guarantee)
    TextView tvFiltrateGuarantee;
    @BindView(R.id.rl_filtrate_urgent)
    RelativeLayout rlFiltrateUrgent;
    @BindView(R.id.tv_filtrate_urgent)
    TextView tvFiltrateUrgent;
    /**
     * Sort direction sent in place of type when type is 5: null until the price tab is first
     * tapped, then "desc" or "asc"; only the All tab resets it to null.
     */
    private String pricetype;

    /**
     * One-based page index sent as "page"; every query change resets it to 1 and load-more
     * increments it.
     */
    private int currentPage = 1;
    /**
     * Rows per request; together with total it decides whether load-more stays enabled.
     */
    private int pageSize = 15;
    /**
     * Coordinates sent with every request; they stay 0 if the intent lacks the extras.
     */
    private double lng = 0;
    private double lat = 0;

    /**
     * Active filter code sent as "type": 1 from the All tab, 2 from guarantee, 3 from urgent, 4
     * from distance, and 5 from price, in which case pricetype is sent instead.
     */
    private int type = 1;
    private String keyword;//查询关键字
    /**
     * Total count reported by the last successful response, compared with currentPage * pageSize.
     */
    private int total;
    /**
     * A value of 2 picks the first title and sends is_restaurant_association_invite=1; any other
     * value, including the default 0, sends 0.
     */
    private int entranceType;
    private String imgbg;

    CategoryBusinessListAdapter categoryBusinessListAdapter;
    /**
     * Backing list handed to the adapter; the code only mutates it in place with clear and addAll,
     * never reassigns it, and follows changes with notifyDataSetChanged.
     */
    List<CategoryBusinessDetailModel.CategoryBusinessDetailBean.CategoryBusinessDetailEntry> businessDetailEntryList = new ArrayList<>();

    /**
     * Packs coordinates, entrance type and image into a Bundle under the keys initView reads back,
     * so the key strings here and there must match.
     */
    public static void startCategoreBusinessDetailActivity(Context context, double lat, double lng, int entranceType, String img) {
        Intent intent = new Intent(context, CategoreBusinessDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("entranceType", entranceType);
        bundle.putString("imgbg", img);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_categore_business_detail;
    }


    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Missing extras fall back to 0 for the numbers and null for the image.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        entranceType = getIntent().getIntExtra("entranceType", 0);
        imgbg = getIntent().getStringExtra("imgbg");
        if (entranceType == 2) {
            tvTitle.setText("酒店餐饮");
        } else {
            tvTitle.setText("商家直聘");
        }

        etSearchPositionKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action acts; it restarts at page 1 and empties the list
                // so new results replace old rows. An empty box leaves keyword empty, so no
                // search_word is sent and the unfiltered list returns. Returning false does not
                // consume the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearchPositionKeyword.getText().toString();
                    currentPage = 1;
                    businessDetailEntryList.clear();
                    categoryBusinessListAdapter.notifyDataSetChanged();
                    getTaskListData();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The image is loaded only when GlideUtils.isValidContextForGlide accepts the context.
        if (GlideUtils.isValidContextForGlide(mContext)) {
            Glide.with(mContext).load(imgbg).into(ivTop);
        }
        // Sends the first page request; rows arrive later in onSuccess.
        getTaskListData();
        smartrefreshTask.setRefreshHeader(new AnimRefreshHeader(mContext));

        smartrefreshTask.setRefreshHeader(new AnimRefreshHeader(mContext));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh does not clear the list here; onSuccess clears it because currentPage is
                // 1, so old rows stay until the response arrives. finishRefresh runs right after
                // the request is sent, not when it completes.
                currentPage = 1;
                getTaskListData();
                refreshlayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before requesting, and onSuccess appends the new rows to the
                // existing ones.
                currentPage++;
                getTaskListData();
                refreshlayout.finishLoadMore();

            }
        });

        categoryBusinessListAdapter = new CategoryBusinessListAdapter(mContext, businessDetailEntryList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerTaskList.setLayoutManager(manager);
        recyclerTaskList.setAdapter(categoryBusinessListAdapter);
        categoryBusinessListAdapter.setOnAdapterItemClick(new CategoryBusinessListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes businessDetailEntryList directly; entries with task_type 4 open
                // TaskDetailActivity with the id, false and 1, and all others open
                // TaskBusinessDetailActivity with the id.
                if (businessDetailEntryList.get(position).getTask_type() == 4) {
                    TaskDetailActivity.startTaskDetailActivity(mContext, businessDetailEntryList.get(position).getId(), false, 1);
                } else {
                    TaskBusinessDetailActivity.startTaskBusinessDetailActivity(mContext, businessDetailEntryList.get(position).getId());
                }
            }
        });

    }

    /**
     * Builds the query from the current fields and sends it with a bearer token header. The
     * callback shows a progress dialog on start and closes it on error or success; on success it
     * fills or replaces the list and updates the list, empty-state and load-more controls.
     */
    private void getTaskListData() {
        Map<String, Object> paramList = new HashMap<>();
        paramList.put("lng", lng);
        paramList.put("lat", lat);
        paramList.put("page", currentPage);
        paramList.put("page_size", pageSize);
        // search_word is added only for a non-null, non-empty keyword.
        if (!TextUtils.isEmpty(keyword)) {
            paramList.put("search_word", keyword);
        }
        if (entranceType == 2) {
            paramList.put("is_restaurant_association_invite", 1);
        } else {
            paramList.put("is_restaurant_association_invite", 0);
        }
        // For the price tab the "type" parameter carries the string "desc" or "asc"; for other
        // tabs it carries the integer code.
        if (type == 5) {
            paramList.put("type", pricetype);
        } else {
            paramList.put("type", type);
        }
        Map<String, String> mAuthorMap = new HashMap<>();
        // Token is read from SpUtils on every call, so a token changed between requests is picked
        // up.
        mAuthorMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "mch/job_task", paramList, mAuthorMap, new StringCallback() {
            // Each request gets its own dialog, shown in onStart and closed in onError or
            // onSuccess.
            final LoadDialog loadDialog = new LoadDialog(mContext);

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
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("mch/job_task", response.body());
                // The body is parsed twice: first as BaseModel to read the code, then, only for
                // code 200, as the full model. Any exception while reading either model inside the
                // try, such as a missing data or page object, ends in the data_analysis_failed
                // toast.
                BaseModel mModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (mModel.getCode() == 200) {
                        CategoryBusinessDetailModel categoryBusinessDetailModel = GsonUtil.parseJson(response.body(), CategoryBusinessDetailModel.class);
                        total = categoryBusinessDetailModel.getData().getPage().getTotal();
                        // Page 1 replaces the rows; later pages append to them.
                        if (currentPage == 1) {
                            if (businessDetailEntryList.size() > 0) {
                                businessDetailEntryList.clear();
                            }
                        }
                        if (categoryBusinessDetailModel.getData().getData().size() > 0) {
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                            businessDetailEntryList.addAll(categoryBusinessDetailModel.getData().getData());
                            // Load-more is turned off once the fetched pages cover total. With
                            // pageSize 15 and total 40, page 2 gives 30 < 40 and stays on; page 3
                            // gives 45 >= 40 and turns off. With total 30, page 2 already gives 30
                            // >= 30.
                            if (currentPage * pageSize >= total) {
                                smartrefreshTask.setEnableLoadMore(false);
                            } else {
                                smartrefreshTask.setEnableLoadMore(true);
                            }
                        } else {
                            // An empty page on any page number turns off load-more; the empty view
                            // shows only when no rows from earlier pages are in the list.
                            if (businessDetailEntryList.isEmpty()) {
                                llTaskTabList.setVisibility(View.GONE);
                                llTaskTabNothing.setVisibility(View.VISIBLE);
                            }
                            smartrefreshTask.setEnableLoadMore(false);
                        }
                        categoryBusinessListAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 code shows the failure toast and leaves the list and views
                        // unchanged.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        CustomerToast.showText(mContext, getResources().getString(R.string.tasksquare_callback_failed),false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Back button closes the screen.
                finish();
            }
        });
        rlFiltrateAll.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //解决点击相同子项 无效果
                if (type == 1) {
                    // Tapping the tab that is already active returns early, so no repeat request
                    // is sent.
                    return;
                }
                defaultText();
                rlFiltrateAll.setBackgroundResource(R.drawable.btn_task_apply);
                tvFiltrateAll.setTextColor(getResources().getColor(R.color.white));
                type = 1;
                // Clearing pricetype makes the next price tap start again at "desc".
                pricetype = null;
                currentPage = 1;
                businessDetailEntryList.clear();
                categoryBusinessListAdapter.notifyDataSetChanged();
                getTaskListData();

            }
        });
        rlFiltratePrice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The price tab has no early return: each tap flips the direction and refetches.
                // Starting from null the taps give desc, asc, desc. Other tabs except All keep
                // pricetype, so after desc, then distance, then price again, the result is asc.
                defaultText();
                if (TextUtils.isEmpty(pricetype)) {
                    pricetype = "desc";
                    ivFiltratePrice.setBackgroundResource(R.mipmap.ic_filter_desc);
                } else if (pricetype.equals("desc")) {
                    pricetype = "asc";
                    ivFiltratePrice.setBackgroundResource(R.mipmap.ic_filter_asc);
                } else {
                    pricetype = "desc";
                    ivFiltratePrice.setBackgroundResource(R.mipmap.ic_filter_desc);
                }
                rlFiltratePrice.setBackgroundResource(R.drawable.btn_task_apply);
                tvFiltratePrice.setTextColor(getResources().getColor(R.color.white));
                type = 5;
                currentPage = 1;
                businessDetailEntryList.clear();
                categoryBusinessListAdapter.notifyDataSetChanged();
                getTaskListData();
            }
        });
        rlFiltrateDistance.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //解决点击相同子项 无效果
                if (type == 4) {
                    return;
                }
                defaultText();
                rlFiltrateDistance.setBackgroundResource(R.drawable.btn_task_apply);
                tvFiltrateDistance.setTextColor(getResources().getColor(R.color.white));
                type = 4;
                currentPage = 1;
                businessDetailEntryList.clear();
                categoryBusinessListAdapter.notifyDataSetChanged();
                getTaskListData();
            }
        });
        rlFiltrateGuarantee.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //解决点击相同子项 无效果
                if (type == 2) {
                    return;
                }
                defaultText();
                rlFiltrateGuarantee.setBackgroundResource(R.drawable.btn_task_apply);
                tvFiltrateGuarantee.setTextColor(getResources().getColor(R.color.white));
                type = 2;
                currentPage = 1;
                businessDetailEntryList.clear();
                categoryBusinessListAdapter.notifyDataSetChanged();
                getTaskListData();
            }
        });
        rlFiltrateUrgent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //解决点击相同子项 无效果
                if (type == 3) {
                    return;
                }
                defaultText();
                rlFiltrateUrgent.setBackgroundResource(R.drawable.btn_task_apply);
                tvFiltrateUrgent.setTextColor(getResources().getColor(R.color.white));
                type = 3;
                currentPage = 1;
                businessDetailEntryList.clear();
                categoryBusinessListAdapter.notifyDataSetChanged();
                getTaskListData();
            }
        });
    }

    /**
     * Resets all five tabs to a white background and the black2E text color and the price arrow to
     * its default icon. Callers must call it before highlighting the chosen tab, or the reset
     * would undo the highlight.
     */
    private void defaultText() {
        rlFiltrateAll.setBackgroundResource(R.drawable.bg_white);
        rlFiltratePrice.setBackgroundResource(R.drawable.bg_white);
        rlFiltrateDistance.setBackgroundResource(R.drawable.bg_white);
        rlFiltrateGuarantee.setBackgroundResource(R.drawable.bg_white);
        rlFiltrateUrgent.setBackgroundResource(R.drawable.bg_white);
        ivFiltratePrice.setBackgroundResource(R.mipmap.ic_filter_default);
        tvFiltrateAll.setTextColor(getResources().getColor(R.color.black2E));
        tvFiltratePrice.setTextColor(getResources().getColor(R.color.black2E));
        tvFiltrateDistance.setTextColor(getResources().getColor(R.color.black2E));
        tvFiltrateGuarantee.setTextColor(getResources().getColor(R.color.black2E));
        tvFiltrateUrgent.setTextColor(getResources().getColor(R.color.black2E));
    }
}
