/*
 * Lists part-time workers for a broker in a paged, pull-to-refresh list where each row's selection
 * can be toggled, in one of two modes chosen by the "entrance" intent extra. With entrance above
 * zero it fetches workers who have not applied to the publish task given by "pubulicId",
 * re-applies selections from a list passed in, and on confirm returns the whole list as the
 * activity result; otherwise it fetches the broker's own workers and on confirm checks that at
 * least one is selected. initView reads the extras, initData builds the adapter and refresh
 * listeners, and getTaskListData runs every fetch, merging pages into partTimerWorkerEntryList.
 */
package com.work.freedomworker.activity.broker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.adapter.broker.BrokerReplaceApplyListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PartTimerWorkerModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BrokerReplaceApplyActivity extends BaseActivity {

    private static final String TAG = "BrokerReplaceApplyActiv";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_task)
    EditText etTask;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.ll_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.tv_apply_confirm)
    TextView tvAppluConfirm;
    /**
     * Paging state: currentPage starts at 1 and is moved by refresh, load-more and error rollback;
     * total is the server's item count from the last successful page and decides whether load-more
     * stays enabled.
     */
    private int pageSize = 15;
    private int currentPage = 1;
    private int total;
    /**
     * Search word set by the text watcher; sent as "word" only when non-empty.
     */
    private String keyword;
    BrokerReplaceApplyListAdapter brokerReplaceApplyListAdapter;
    /**
     * Backing list shared with the adapter; it is mutated in place so notifyDataSetChanged sees
     * changes, and in entrance mode it is handed back whole as the result.
     */
    List<PartTimerWorkerModel.PartTimerWorkerEntry> partTimerWorkerEntryList = new ArrayList<>();

    /**
     * Starts the screen with an empty bundle, so entrance reads as 0 and the screen runs in
     * my-workers mode.
     */
    public static void startBrokerReplaceApplyActivity(Context context) {
        Intent intent = new Intent(context, BrokerReplaceApplyActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_broker_replace_apply;
    }

    @Override
    protected void initData() {
        // The first page request reads entrance, pubulicId and partList, so initView must have set
        // them before this runs.
        getTaskListData();
        brokerReplaceApplyListAdapter = new BrokerReplaceApplyListAdapter(mContext, partTimerWorkerEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(brokerReplaceApplyListAdapter);
        brokerReplaceApplyListAdapter.setOnAdapterItemClick(new BrokerReplaceApplyListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Tapping a row flips that entry's select flag in the shared list; the whole list
                // is redrawn rather than the one row.
                partTimerWorkerEntryList.get(position).setSelect(!partTimerWorkerEntryList.get(position).isSelect());
                brokerReplaceApplyListAdapter.notifyDataSetChanged();

            }
        });

        classicsheaderTask.setEnableLastTime(true);
        // The header shows the current time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; old rows are cleared only when that page succeeds,
                // so a failed refresh leaves the current list in place.
                currentPage = 1;
                getTaskListData();
                // The spinner closes as soon as the request is issued; from then on progress is
                // shown by the load dialog.
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if it fails, onError steps currentPage back,
                // e.g. from 3 to 2, so the next load-more asks for page 3 again.
                currentPage = currentPage + 1;
                getTaskListData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void getTaskListData() {
        // The query is built from the paging state and keyword, and the broker token is sent as a
        // Bearer Authorization header.
        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("word", keyword);
        }
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        String url = "";
        // Mode switch: entrance above zero targets task/not_apply_workers scoped by
        // publish_task_id, otherwise personal/my_workers; both use the base URL from
        // ApiConstantBroker.
        if (entrance > 0) {
            map.put("publish_task_id", pubulicId);
            url = "task/not_apply_workers";
        } else {
            url = "personal/my_workers";
        }

        Log.e(TAG, url + JSON.toJSONString(map));

        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + url, map, header, new StringCallback() {
            // One dialog per request, created with the callback, so onStart and the finishing
            // callback open and close the same instance.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                // A failed first page leaves currentPage at 1; it is never rolled back below that.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/my_workers" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // The body is parsed twice: first as BaseModel to read the code, then, on 200,
                    // as PartTimerWorkerModel for the paged data.
                    if (baseModel.getCode() == 200) {
                        PartTimerWorkerModel partTimerWorkerModel = GsonUtil.parseJson(response.body(), PartTimerWorkerModel.class);
                        total = partTimerWorkerModel.getData().getPage().getTotal();
                        // Page 1 replaces the list and later pages append, so row order follows
                        // the server's paging.
                        if (currentPage == 1 && partTimerWorkerEntryList.size() > 0) {
                            partTimerWorkerEntryList.clear();

                        }
                        // An empty page shows the empty view even if earlier pages are still in
                        // the list; for example, a load-more that returns nothing hides the rows.
                        if (partTimerWorkerModel.getData().getData().size() > 0) {
                            partTimerWorkerEntryList.addAll(partTimerWorkerModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        } else {
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }
                        // Load-more is turned off once the fetched pages cover total; with
                        // pageSize 15 and total 40, page 2 gives 30 and keeps it on, while page 3
                        // gives 45 and turns it off.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }

                        // In entrance mode, the selections passed in via partList are re-applied
                        // after every page by matching names, so earlier choices survive
                        // refreshes; if a name matches several partList items, the last match
                        // wins.
                        if (entrance > 0) {
                            for (PartTimerWorkerModel.PartTimerWorkerEntry partTimerWorkerEntry : partTimerWorkerEntryList) {
                                for (int i = 0; i < partList.size(); i++) {
                                    if (partTimerWorkerEntry.getName().equals(partList.get(i).getName())) {
                                        partTimerWorkerEntry.setSelect(partList.get(i).isSelect());
                                    }
                                }
                            }
                        }

                        brokerReplaceApplyListAdapter.notifyDataSetChanged();
                    } else {
                        // Code 402 logs the broker out: it clears the stored login state and
                        // profile, shows the timeout text and opens the login screen, skipping the
                        // generic message toast.
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getTaskListData", e);
                    brokerReplaceApplyListAdapter.notifyDataSetChanged();
                    CustomerToast.showText(mContext, "服务器异常", false);
                }

            }
        });
    }

    /**
     * Selections received from the caller in entrance mode; they are only read for name matching
     * and never changed here.
     */
    List<PartTimerWorkerModel.PartTimerWorkerEntry> partList = new ArrayList<>();
    private int pubulicId;
    private int issendCount = 0;
    private int isselectCount = 0;
    private int entrance;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        // entrance defaults to 0 when the extra is absent; any non-zero value loads the passed-in
        // list and task id.
        entrance = getIntent().getIntExtra("entrance", 0);
        if (entrance != 0) {
            partList = (List<PartTimerWorkerModel.PartTimerWorkerEntry>) getIntent().getSerializableExtra("partTimerWorkerEntryList");
            pubulicId = getIntent().getIntExtra("pubulicId", 0);
        }
        etTask.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text; typing starts no fetch, so the search takes effect on the
                // next refresh or load-more.
                keyword = s.toString();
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
        tvAppluConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In entrance mode the full list, selected and unselected rows alike, is returned
                // to the caller with RESULT_OK.
                if (entrance > 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("partTimerWorkerEntryList", (Serializable) partTimerWorkerEntryList);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    if (partTimerWorkerEntryList.size() > 0) {
                        // isselectCount is reset and recounted on every confirm tap, and a hint is
                        // shown when nothing is selected or the list is empty.
                        isselectCount = 0;
                        for (int i = 0; i < partTimerWorkerEntryList.size(); i++) {
                            if (partTimerWorkerEntryList.get(i).isSelect()) {
                                isselectCount = isselectCount + 1;
                            }
                        }
                        if (isselectCount > 0) {
                            issendCount = 0;
                            for (int j = 0; j < partTimerWorkerEntryList.size(); j++) {
                                if (partTimerWorkerEntryList.get(j).isSelect()) {
                                    partTimerWorkerEntryList.get(j).getIm_user();
                                }
                            }


                        } else {

                            CustomerToast.showDefaultText(mContext, "请选择求职者");
                        }

                    } else {
                        CustomerToast.showDefaultText(mContext, "当前没有求职者");
                    }
                }

            }
        });

    }


    /**
     * On a message with what 0, it shows a success toast and finishes both the stored
     * BrokerTaskShareActivity instance and this screen; other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                CustomerToast.showDefaultText(mContext, "发送成功！");
                BrokerTaskShareActivity.instance.finish();
                finish();

            }
        }
    };


}
