/*
 * Shows the signed-in user's prize records as a paged list loaded from the point/myprize path.
 * initData first checks the stored token and login flag and sends the user to login if either is
 * missing; otherwise it requests the first page and wires up the adapter, pull-to-refresh and
 * load-more. Every request goes through getRecordData, whose callback replaces the list on page 1,
 * appends on later pages, switches between the list and empty views, and turns load-more off once
 * the loaded pages cover the server's total. The listeners and the callback share currentPage,
 * total and prizeRecordEntryList, and that list is the same instance the adapter renders.
 */
package com.work.freedomworker.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.work.freedomworker.adapter.PrizeRecordListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PrizeRecordModel;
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

public class PrizeRecordActivity extends BaseActivity {

    private static final String TAG = "PrizeRecordActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    PrizeRecordListAdapter prizeRecordListAdapter;
    /**
     * 1-based page number sent with each request: load-more raises it, refresh resets it to 1, and
     * a failed request steps it back.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Total record count from the last successful response, compared with currentPage * pageSize
     * to decide whether more pages remain.
     */
    private int total;
    /**
     * Handed to the adapter by reference, so the callback's clear and addAll show up after
     * notifyDataSetChanged without passing a new list.
     */
    List<PrizeRecordModel.PrizeRecordBean.PrizeRecordEntry> prizeRecordEntryList = new ArrayList<>();

    public static void startPrizeRecordActivity(Context context) {

        context.startActivity(new Intent(context, PrizeRecordActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_prize_record;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @Override
    protected void initData() {

        // An empty token or a cleared login flag counts as logged out: the flag and stored
        // personal data are cleared, a timeout toast shows and the login screen opens, and none of
        // the list setup below runs.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        } else {
            getRecordData();
            prizeRecordListAdapter = new PrizeRecordListAdapter(mContext, prizeRecordEntryList);
            recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerTaskList.setAdapter(prizeRecordListAdapter);
            prizeRecordListAdapter.setOnAdapterItemClick(new PrizeRecordListAdapter.OnAdapterItemClick() {
                @Override
                public void onItemClick(int position) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // position indexes prizeRecordEntryList, the list the adapter renders, so the
                    // copied text is the receive URL of the tapped row.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", prizeRecordEntryList.get(position).getReceive_url()));

                    showCustomDefaultToast(0, "复制成功！");
                }
            });


            // 下拉刷新界面设置
            classicsheaderTask.setEnableLastTime(true);
            // The header's time follows the device clock.
            classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
            classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

            // 下拉刷新
            smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Resetting to page 1 makes the success callback clear the list before adding,
                    // so a refresh replaces rows instead of appending them.
                    currentPage = 1;
                    getRecordData();
                    refreshLayout.finishRefresh();
                }
            });
            // 上拉加载
            smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {


                    // The page is advanced before the request is sent; onError steps it back, so a
                    // failed load-more asks for the same page again next time.
                    currentPage++;
                    getRecordData();
                    refreshLayout.finishLoadMore();


                }
            });
        }
    }

    private void getRecordData() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("page", currentPage);
        bodyMap.put("page_size", pageSize);


        Map<String, Object> headerParmas = new HashMap<>();
        headerParmas.put("Accept", "application/json");
        headerParmas.put("Content-Type", "application/json");
        // The token is read from SpUtils on every call rather than kept in a field.
        headerParmas.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("point/myprize--", JSON.toJSONString(bodyMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "point/myprize", bodyMap, headerParmas, new StringCallback() {
            // One dialog per request: onStart shows it, and both onError and onSuccess close it.
            final LoadDialog loadDialog = new LoadDialog();


            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("PrizeRecordActivity", "" + response.code());
                loadDialog.closeProgressDialog();
                // Example: a load-more for page 3 fails, currentPage returns to 2, and the next
                // load-more requests page 3 again; page 1 is never lowered to 0.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {

                loadDialog.closeProgressDialog();
                Log.e(TAG, "point/myprize" + response.body());

                BaseModel base = GsonUtil.parseJson(response.body(), BaseModel.class);

                try {
                    // 200 is success; 402 is treated as an expired login, with the same cleanup as
                    // initData; any other code shows the server's message.
                    if (base.getCode() == 200) {
                        PrizeRecordModel prizeRecordModel = GsonUtil.parseJson(response.body(), PrizeRecordModel.class);


                        total = prizeRecordModel.getData().getPage().getTotal();
                        // 判断如果是第一页数据需要清空list
                        if (currentPage == 1 && prizeRecordEntryList.size() > 0) {
                            prizeRecordEntryList.clear();
                        }

                        // Any page that returns no rows, not only the first, switches to the empty
                        // view and sets its text.
                        if (prizeRecordModel.getData().getData().size() > 0) {
                            prizeRecordEntryList.addAll(prizeRecordModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        } else {
                            tvDataNothing.setText("暂无数据");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }
                        // Example with pageSize 15 and total 40: after page 2, 30 < 40 keeps
                        // load-more on; after page 3, 45 >= 40 turns it off. A total of 0 turns it
                        // off on page 1.
                        if (currentPage * pageSize >= total) {
                            // 所有数据加载完成
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            // 成功加载数据
                            smartrefreshTask.setEnableLoadMore(true);

                        }

                        // One full notification covers both the clear and the append above.
                        prizeRecordListAdapter.notifyDataSetChanged();
                    } else if (base.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, base.getMessage(), false);
                    }
                } catch (Exception e) {
                    // Any exception while reading the parsed models lands here, including a
                    // missing data or page object, or a null base if parsing returned null.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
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
