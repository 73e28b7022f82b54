/*
 * Shows one broker's profile and a paged list of that broker's tasks. initData reads the launch
 * extras (lat, lng, brokerId) and requests the broker record. On a 200 code, the record is stored
 * in brokerDetailEntry and mHandler calls setData, which fills the header and asks for the first
 * task page by the record's id. Load-more raises currentPage and asks for the next page, and error
 * callbacks and non-200 codes lower it again. Both requests send paging, coordinates and a bearer
 * token, and a 402 code clears the login state and opens the login screen.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.BrokerDetailListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerDetailEntry;
import com.work.freedomworker.model.BrokerDetailModel;
import com.work.freedomworker.model.BrokerDetailTaskListModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BrokenDetailActivity extends BaseActivity {
    private static final String TAG = "BrokenDetailActivity";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheader;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooter;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.ll_broker_detail_online_consult)
    LinearLayout llBrokerDetailOnlineConsult;
    @BindView(R.id.ll_broker_detail_phone_consult)
    LinearLayout llBrokerDetailPhoneConsult;
    @BindView(R.id.tv_broker_detail_name)
    TextView tvBrokerDetailName;
    @BindView(R.id.iv_broker_detail_headimg)
    RoundImageView ivBrokerDetailHeadimg;
    @BindView(R.id.iv_broker_detail_level)
    ImageView ivBrokerDetailLevel;
    @BindView(R.id.tv_broker_detail_exp)
    TextView tvBrokerDetailExp;
    @BindView(R.id.tv_broker_detail_share_count)
    TextView tvBrokerDetailShareCount;
    @BindView(R.id.tv_broker_detail_apply_count)
    TextView tvBrokerDetailApplyCount;
    @BindView(R.id.tv_broker_detail_offical_count)
    TextView tvBrokerDetailOfficalCount;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;

    /**
     * Rows per request. It is sent as page_size and used with currentPage and total to decide when
     * load-more stops.
     */
    private int pageSize = 15;
    /**
     * The page is 1-based and shared by both requests. Page 1 replaces the list, and higher pages
     * append to it.
     */
    private int currentPage = 1;
    /**
     * Total task count from the latest task page. For example, with total 40, page 2 gives 2*15=30
     * < 40, so load-more stays on, and page 3 gives 45 >= 40, so it turns off.
     */
    private int total;

    /**
     * These values stay 0 when the launching intent carries no matching extra, because the getters
     * below default to 0.
     */
    private double lng = 0;
    private double lat = 0;
    private int brokerId = 0;

    BrokerDetailListAdapter brokerDetailListAdapter;

    /**
     * Rows are cleared and appended in place on this same list object, which is the one given to
     * the adapter and indexed by the item click handler.
     */
    List<TaskDetailEntry> brokerDetailEntryList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_broken_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The keys must match those written by startBrokenDetailActivity. Its Bundle goes in
        // through putExtras, so these getters can read it.
        lng=getIntent().getDoubleExtra("lng",0);
        lat=getIntent().getDoubleExtra("lat",0);
        brokerId=getIntent().getIntExtra("brokerId",0);
        // The task list is not requested here: it waits until this broker request succeeds, and
        // then goes through mHandler and setData.
        getBrokerData();

        classicsheader.setEnableLastTime(true);
        // The header shows the current instant, formatted in the device time zone.
        Date date = new Date(System.currentTimeMillis());
        classicsheader.setLastUpdateTime(date);
        // Locale.CHINA fixes how the pattern's date fields are rendered in the header's
        // last-update label.
        classicsheader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Pull-to-refresh is off, so only the load-more footer is active, and the task page
        // responses switch that footer on and off.
        smartrefresh.setEnableRefresh(false);
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Before the broker record arrives there is no id to build the task URL from. The
                // footer is still finished here so its loading state ends.
                if (brokerDetailEntry == null) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // The page goes up before the request. The error paths lower it again, so the next
                // load-more asks for the same page.
                currentPage++;
                getTaskListData();
                // The footer finishes right away, not when the response arrives, and the request's
                // own progress dialog covers the wait.
                refreshlayout.finishLoadMore();
            }
        });

        brokerDetailListAdapter = new BrokerDetailListAdapter(mContext, brokerDetailEntryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Nested scrolling is turned off so this RecyclerView does not handle nested scroll events
        // itself.
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setLayoutManager(linearLayoutManager);
        recyclerList.setAdapter(brokerDetailListAdapter);
        brokerDetailListAdapter.setOnBrokerDetailItemClick(new BrokerDetailListAdapter.OnBrokerDetailItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes brokerDetailEntryList, which holds the same rows the adapter
                // was built with. The id of that row opens its task detail.
                TaskDetailActivity.startTaskDetailActivity(mContext, brokerDetailEntryList.get(position).getId(), false, 1);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1003 and RESULT_OK closes this screen as well.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Stays null until the first successful broker response. The load-more guard and the phone
     * click check it before using it.
     */
    BrokerDetailEntry brokerDetailEntry;

    private void getBrokerData() {
        // This request sends the same page, page_size and coordinate parameters as the task
        // request, with currentPage still at its starting value of 1.
        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        map.put("lng", lng);
        map.put("lat", lat);

        Map<String, String> headMap = new HashMap<>();
        // The saved token is sent as a bearer Authorization header on every request in this
        // screen.
        headMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("search_bro_task--", JSON.toJSONString(map));
        // The path ends with the brokerId taken from the intent. ApiUtils.getHeader is given the
        // URL, query map, header map and callback.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/search_bro/" + brokerId, map, headMap, new StringCallback() {

            // Each request has its own LoadDialog: onStart shows it, and onError and onSuccess
            // close it.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("BrokenDetailActivity", "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("BrokenDetailActivity", "search_bro_task" + response.body());
                // Only code and message are read from this first parse. If parsing gives no
                // object, getCode throws inside the try, and the data_analysis_failed toast is
                // shown.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerDetailModel brokerDetailModel = GsonUtil.parseJson(response.body(), BrokerDetailModel.class);
                        // The entry is stored before the message is sent, because handler case 0
                        // runs setData, which reads it.
                        brokerDetailEntry = brokerDetailModel.getData();
                        mHandler.sendEmptyMessage(0);
                    } else if (baseModel.getCode() == 402) {
                        // A 402 code is handled as an expired login: the stored status and
                        // personal data are cleared before the login screen opens.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e("BrokenDetailActivity", "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    private void setData() {
        Glide.with(mContext).load(brokerDetailEntry.getFull_avatar()).into(ivBrokerDetailHeadimg);
        tvBrokerDetailName.setText(brokerDetailEntry.getName());
        // Numbers are joined with "" to make strings, because TextView.setText(int) would treat an
        // int as a string resource id. The same holds for the counts below.
        tvBrokerDetailExp.setText(brokerDetailEntry.getLevel_full_exp() + "");
        Glide.with(mContext).load(brokerDetailEntry.getLevel_full_medal_img()).into(ivBrokerDetailLevel);
        // Level 1 gets ic_level_one, and every other level_num, including 0, gets ic_level_two.
        if (brokerDetailEntry.getLevel_num() == 1) {
            ivBrokerDetailLevel.setImageResource(R.mipmap.ic_level_one);
        } else {
            ivBrokerDetailLevel.setImageResource(R.mipmap.ic_level_two);
        }
        tvBrokerDetailShareCount.setText(brokerDetailEntry.getShare_count() + "");
        tvBrokerDetailApplyCount.setText(brokerDetailEntry.getApply_count() + "");
        tvBrokerDetailOfficalCount.setText(brokerDetailEntry.getOffical_count() + "");

        // The task list starts only now, because its URL needs brokerDetailEntry.getId().
        getTaskListData();
    }

    private void getTaskListData() {

        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        map.put("lng", lng);
        map.put("lat", lat);

        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("search_bro_task--",JSON.toJSONString(map));
        // The path uses the id from the loaded broker record, not the brokerId extra.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/search_bro_task/"+brokerDetailEntry.getId(), map, headMap, new StringCallback() {

            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("BrokenDetailActivity", "" + response.code());
                // Rollback keeps the page on the one that failed and never goes below 1. For
                // example, a failed page 3 sets currentPage to 2, and the next load-more asks for
                // 3 again.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("BrokenDetailActivity", "search_bro_task" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerDetailTaskListModel brokerDetailTaskListModel = GsonUtil.parseJson(response.body(), BrokerDetailTaskListModel.class);
                        // The total is read from data.page.total, and the rows are read from
                        // data.data of the same parsed model.
                        total = brokerDetailTaskListModel.getData().getPage().getTotal();


                        // Page 1 replaces earlier rows, so loading it again does not duplicate the
                        // list.
                        if (currentPage == 1) {
                            if (brokerDetailEntryList.size() > 0) {
                                brokerDetailEntryList.clear();
                            }
                        }

                        // An empty page stops load-more, and shows the nothing view only when no
                        // earlier pages are in the list.
                        if (brokerDetailTaskListModel.getData().getData().size() > 0) {
                            brokerDetailEntryList.addAll(brokerDetailTaskListModel.getData().getData());
                            llList.setVisibility(View.VISIBLE);
                            llNothing.setVisibility(View.GONE);
                            // Load-more stays on only while the pages loaded so far
                            // (currentPage*pageSize) have not reached total.
                            if (currentPage * pageSize >= total) {
                                smartrefresh.setEnableLoadMore(false);
                            }else {
                                smartrefresh.setEnableLoadMore(true);
                            }
                        }else {
                            if (brokerDetailEntryList.isEmpty()) {
                                llNothing.setVisibility(View.VISIBLE);
                                llList.setVisibility(View.GONE);
                            }
                            smartrefresh.setEnableLoadMore(false);
                        }
                        // The adapter is notified after every 200 response, including an empty
                        // page that only changed visibility.
                        brokerDetailListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        // Same rollback as onError, so the page is asked for again once the user
                        // is logged back in.
                        if (currentPage > 1) currentPage--;
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Any other code also rolls the page back and shows the server's message
                        // text.
                        if (currentPage > 1) currentPage--;
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e("BrokenDetailActivity", "Exception -" + e.getMessage());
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
                BrokenDetailActivity.this.finish();
            }
        });
        llBrokerDetailOnlineConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServiceDialog();
            }
        });
        llBrokerDetailPhoneConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // broker details not loaded yet
                if (brokerDetailEntry == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the broker's number filled in. It does not
                // place the call, so no call permission is involved.
                intent.setData(Uri.parse("tel:" + brokerDetailEntry.getPhone()));
                startActivity(intent);
            }
        });


    }

    private void showServiceDialog() {
        // Inflated without a parent. The window's layout params below then set the dialog's size
        // to WRAP_CONTENT.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_contact, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tv_select_telphone = (TextView) view.findViewById(R.id.tv_select_telphone);
        TextView tv_select_cancel = (TextView) view.findViewById(R.id.tv_select_cancel);
        tv_select_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_select_telphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                try{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    // The number is fixed. Any exception from startActivity, such as no app
                    // handling ACTION_DIAL, is ignored after the dialog has been dismissed.
                    intent.setData(Uri.parse("tel:" + "4000123456"));
                    startActivity(intent);
                }catch (Exception ex){

                }
            }
        });
        // Gravity, size and a transparent background are set on the dialog window before show, so
        // the inflated layout sits at the bottom and draws its own background.
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可以设置显示的位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        alertDialog.show();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * setData runs on that thread. Only message 0 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:
                    setData();
                    break;

            }
        }
    };


    /**
     * Note the argument order (lat before lng). The keys written here are the ones initData reads
     * back.
     */
    public static void startBrokenDetailActivity(Context context, double lat, double lng, int brokerId) {
        Intent intent = new Intent(context, BrokenDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("lat",lat);
        bundle.putDouble("lng",lng);
        bundle.putInt("brokerId",brokerId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
