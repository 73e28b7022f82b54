/*
 * Shows the logged-in broker's paged list of part-time workers, with keyword search and a filter
 * screen. Every load goes through getTaskListData, which builds the query from shared state fields
 * (page, keyword, sex, region codes, age bounds) and sends it with the broker's bearer token. Its
 * callback replaces or extends partTimerWorkerEntryList, switches between the list and empty
 * views, and turns load-more on or off. Refresh, search, resume and a returned filter set that
 * state before calling it, while load-more advances currentPage and a failed request steps it
 * back. Row actions open a resume screen, the phone dialer or a chat with the worker.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.work.freedomworker.adapter.broker.BrokerPartTimerInfoListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.AlipayH5ChatModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PartTimerWorkerModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AlipayChatUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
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

public class BrokerPartTimerActivity extends BaseActivity {
    private static final String TAG = "BrokerPartTimerActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_task)
    EditText etTask;
    @BindView(R.id.ll_task_filtrate)
    LinearLayout llTaskFiltrate;
    @BindView(R.id.tv_task_filtrate_count)
    TextView tvTaskFiltrateCount;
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
    @BindView(R.id.iv_parttimer_add)
    ImageView ivParttimerAdd;
    BrokerPartTimerInfoListAdapter brokerPartTimerInfoListAdapter;
    /**
     * Backing list shared with the adapter by reference, so the success callback changes it in
     * place and then notifies the adapter instead of handing over a new list.
     */
    List<PartTimerWorkerModel.PartTimerWorkerEntry> partTimerWorkerEntryList = new ArrayList<>();
    /**
     * Page numbers start at 1; total is the server's record count and, together with pageSize,
     * decides whether another page exists.
     */
    private int pageSize = 15;
    private int currentPage = 1;
    private int total;
    private String keyword;
    /**
     * A sex of -1 means no sex filter, an age bound of 0 means unset, and empty region codes mean
     * no region filter; these defaults decide both which query keys are sent and the badge count
     * in onActivityResult.
     */
    private int sex = -1;
    private String provinceCode, cityCode, districtCode;
    private int ageMin, ageMax;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_part_timer;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Keeps keyword in step with every keystroke without fetching; the typed text is only used
        // when a load runs, such as a search action, refresh or resume.
        etTask.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = editable.toString();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the foreground, for example from the add or resume screen, reloads from
        // page 1, so the clear-on-page-1 branch in the callback replaces the list rather than
        // appending.
        currentPage = 1;
        getTaskListData();
    }

    @Override
    protected void initData() {
        getTaskListData();
        // The adapter gets the same list object the callback fills, so positions passed to the row
        // listeners below index straight into partTimerWorkerEntryList.
        brokerPartTimerInfoListAdapter = new BrokerPartTimerInfoListAdapter(mContext, partTimerWorkerEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(brokerPartTimerInfoListAdapter);
        brokerPartTimerInfoListAdapter.setOnAdapterItemClick(new BrokerPartTimerInfoListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemResumeClick(int position) {
                BrokerPartTimerResumeActivity.startBrokerPartTimerResumeActivity(mContext, partTimerWorkerEntryList.get(position).getUser_id());
            }

            @Override
            public void onItemCallClick(int position) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; any failure to
                    // start it, such as no app handling the intent, is swallowed.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + partTimerWorkerEntryList.get(position).getPhone());
                    intent.setData(data);
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onItemConsultClick(int position) {
                // The chat pairs the signed-in broker, whose id and token come from SpUtils, with
                // the tapped worker's id, nickname and avatar.
                AlipayH5ChatModel alipayH5ChatModel = new AlipayH5ChatModel();
                alipayH5ChatModel.setUser_id(String.valueOf(SpUtils.getBrokerPersonalInfoBean(mContext).getId()));  //当前用户id
                alipayH5ChatModel.setSub_user_id(String.valueOf(partTimerWorkerEntryList.get(position).getUser_id()));  //对方用户id
                alipayH5ChatModel.setNick_name(String.valueOf(partTimerWorkerEntryList.get(position).getNickname()));//对方用户昵称
                alipayH5ChatModel.setToken(String.valueOf(SpUtils.getBrokerToken(mContext)));//用户密钥/token
                alipayH5ChatModel.setAvatar_url(partTimerWorkerEntryList.get(position).getFull_avatar());//对方用户头像
                AlipayChatUtils.chatBrokerTWorker(mContext, alipayH5ChatModel);
            }
        });


        classicsheaderTask.setEnableLastTime(true);
        // Shows the current device time as the last update time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getTaskListData();
                // finishRefresh runs as soon as getTaskListData returns, without waiting for the
                // response callback; finishLoadMore below does the same.
                refreshlayout.finishRefresh();
            }
        });

        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request is made; onError steps it back, so a failed
                // load-more can be retried for the same page.
                currentPage++;
                getTaskListData();
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Sends only the filters that are set: sex when above 0 (under the key accept_day), region
     * codes when non-empty, age bounds when above 0, and keyword when non-empty. For example, sex
     * -1, only cityCode set and ageMax 30 yields page, page_size, city and max_age.
     */
    private void getTaskListData() {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("page", currentPage);
        paramsMap.put("page_size", pageSize);
        if (sex > 0) {
            paramsMap.put("accept_day", sex);
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            paramsMap.put("province", provinceCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            paramsMap.put("city", cityCode);
        }
        if (!TextUtils.isEmpty(districtCode)) {
            paramsMap.put("district", districtCode);
        }
        if (ageMin > 0) {
            paramsMap.put("min_age", ageMin);
        }
        if (ageMax > 0) {
            paramsMap.put("max_age", ageMax);
        }
        if (!TextUtils.isEmpty(keyword)) {
            paramsMap.put("word", keyword);
        }
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("personal/my_workers-", JSON.toJSONString(paramsMap));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/my_workers", paramsMap, headerMap, new StringCallback() {
            // One dialog per request: shown in onStart and closed in both onError and onSuccess.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                // Undoes the increment made by onLoadMore, so a failed load of page 3 leaves
                // currentPage at 2; page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/my_workers" + response.body());
                // Parsed first as BaseModel only to read the code, then parsed again as
                // PartTimerWorkerModel when the code is 200; exceptions from that path are
                // swallowed by the catch below.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        PartTimerWorkerModel postTaskModel = GsonUtil.parseJson(response.body(), PartTimerWorkerModel.class);
                        total = postTaskModel.getData().getPage().getTotal();
                        // Page 1 replaces the list; later pages append to it.
                        if (currentPage == 1) {
                            if (partTimerWorkerEntryList.size() > 0) {
                                partTimerWorkerEntryList.clear();
                            }
                        }
                        // The empty view is shown whenever the returned page has no items,
                        // whichever page number it is.
                        if (postTaskModel.getData().getData().size() > 0) {
                            partTimerWorkerEntryList.addAll(postTaskModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        } else {
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }
                        // Load-more stays on only while the pages fetched so far cannot cover
                        // total. With pageSize 15 and total 40, page 2 gives 30 < 40 (enabled) and
                        // page 3 gives 45 >= 40 (disabled); a total of 0 disables it on page 1.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }
                        brokerPartTimerInfoListAdapter.notifyDataSetChanged();
                    } else if (model.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Entry point other screens use to open this list; it needs only a Context.
     */
    public static void startBrokerPartTimerActivity(Context context) {
        Intent intent = new Intent(context, BrokerPartTimerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        etTask.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e("BrokerPartTimerActivity", "onEditorAction-" + actionId);
                // Only the search action triggers a load, starting from page 1; returning false
                // leaves the event unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etTask.getText().toString();
                    currentPage = 1;
                    getTaskListData();
                }
                return false;
            }
        });

        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llTaskFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current filter state so the filter screen can prefill it; the result
                // comes back under the same extra keys in onActivityResult.
                Intent intent = new Intent(mContext, BrokerPartFiltrateActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("sex", sex);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("districtCode", districtCode);
                intent.putExtra("ageMin", ageMin);
                intent.putExtra("ageMax", ageMax);
                startActivityForResult(intent, REQUEST_CODE_1);
            }
        });

        ivParttimerAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                BrokerPartTimerAddActivity.startBrokerPartTimerAddActivity(mContext);
            }
        });
    }

    /**
     * Request code for the filter screen; onActivityResult switches on resultCode and never
     * compares against this value.
     */
    private final int REQUEST_CODE_1 = 1001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on; any other result code leaves the filters and the badge as
        // they were.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    Log.e(TAG, "data：" + JSON.toJSONString(data));
                    keyword = data.getStringExtra("keyword");
                    sex = data.getIntExtra("sex", -1);
                    provinceCode = data.getStringExtra("provinceCode");
                    cityCode = data.getStringExtra("cityCode");
                    districtCode = data.getStringExtra("districtCode");
                    ageMin = data.getIntExtra("ageMin", 0);
                    ageMax = data.getIntExtra("ageMax", 0);
                    // The badge counts filter groups, not fields: sex when not -1, region when any
                    // of the three codes is set, and age when either bound is above 0. For
                    // example, sex 1, only cityCode set and both ages 0 gives 2. A sex of 0 counts
                    // here although getTaskListData sends sex only when it is above 0.
                    int count = 0;
                    if (sex > -1) {
                        count++;
                    }
                    if (!TextUtils.isEmpty(provinceCode) || !TextUtils.isEmpty(cityCode) || !TextUtils.isEmpty(districtCode)) {
                        count++;
                    }
                    if (ageMin > 0 || ageMax > 0) {
                        count++;
                    }
                    if (count > 0) {
                        tvTaskFiltrateCount.setVisibility(View.VISIBLE);
                        tvTaskFiltrateCount.setText(String.valueOf(count));
                    } else {
                        tvTaskFiltrateCount.setVisibility(View.GONE);
                    }
                    getTaskListData();
                } else {
                    tvTaskFiltrateCount.setVisibility(View.GONE);
                }
                break;
        }
    }
}
