/*
 * Shows the user's points screen: the balance passed in by the launching screen, a list of
 * point-earning tasks and a two-column grid of goods for the user's level. initData checks the
 * stored token and login flag, then sends up to three authenticated requests whose callbacks fill
 * shared lists and refresh their adapters. A response code of 402 from any of them clears login
 * state and opens the login screen. Tapping a task closes this screen, opens another screen, or
 * shows a dialog whose QR image can be saved to the public Pictures folder by a runnable posted to
 * a Handler.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.MineIntegralActivityListAdapter;
import com.work.freedomworker.adapter.MineIntegralStoreListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.MineIntegralActivityModel;
import com.work.freedomworker.model.MineIntegralStoreModel;
import com.work.freedomworker.model.PersonalDetailModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapters are built with the two list fields below, and the request callbacks only clear and
 * add to those same list objects, never reassigning them.
 */
public class MineIntegralActivity extends BaseActivity {


    private static final String TAG = "MineIntegralActivity";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_exchang)
    TextView tvExchange;
    @BindView(R.id.ll_integral_detail)
    LinearLayout llIntegralDetail;
    @BindView(R.id.ll_integral_rule)
    LinearLayout llIntegralRule;
    @BindView(R.id.ll_activity_center)
    LinearLayout llActivityCenter;
    @BindView(R.id.ll_lucky_turntable)
    LinearLayout llLuckyTurntable;
    @BindView(R.id.tv_mine_integral_exchange)
    TextView tvExchangeRecord;
    @BindView(R.id.recycler_mine_integral_activity)
    RecyclerView recyclerIntegralActivity;
    @BindView(R.id.recycler_mine_integral_exchange)
    RecyclerView recyclerIntegralExchange;
    @BindView(R.id.ll_exchange_store_more)
    LinearLayout llExchangeStoreMore;

    private MineIntegralActivityListAdapter mineIntegralActivityListAdapter;
    /**
     * Rows for the task list; cleared and refilled by getActivityData.
     */
    private List<MineIntegralActivityModel.MineIntegralActivityBean.MineIntegralActivityEntry> mineIntegralActivityEntryList = new ArrayList<>();
    private MineIntegralStoreListAdapter mineIntegralStoreListAdapter;
    /**
     * Goods for the grid; filled with the goods of the level entry that matches
     * personalBean.getLevel().
     */
    private List<MineIntegralStoreModel.MineIntegralStoreBean.MineIntegralStoreEntry.MineIntegralStore> mineIntegralStoreList = new ArrayList<>();

    /**
     * Read from the launching Intent in initData; supplies the displayed balance, the level used
     * to pick goods, and the points passed to the shop screen.
     */
    PersonalModel.PersonalBean personalBean;
    /**
     * Stays null until the personal/detail request succeeds; task ids 11 and 12 pass whatever
     * value it holds at tap time.
     */
    PersonalDetailModel.PersonalDetailBean personalDetailBean;


    /**
     * Static handle to the live screen; set in initView and cleared in onDestroy only while it
     * still refers to this object, so destroying an older copy does not wipe a newer one.
     */
    public static MineIntegralActivity instance;


    @Override
    protected void initView() {
        instance = this;
        StatusBarUtil.setTransparent(this);

    }
    /**
     * 获取用户详细信息请求
     */
    private void getPersonalDetailData() {
        // Sends an empty parameter map; only the bearer token in the Authorization header
        // identifies the user.
        Map<String, String> map = new HashMap<>();
        Map<String, String> headers = new HashMap();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/detail--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/detail", map, headers,new StringCallback() {
            // Each request owns its own LoadDialog, shown in onStart and closed first thing in
            // both onError and onSuccess, so overlapping requests each open and close their own
            // progress dialog.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport or HTTP failures only log the status code and show a generic
                // server-error toast; stored login state is left alone.
                Log.e(TAG,response.code()+"");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/detail" + response.body());
                // baseModel is parsed before the try, so the catch covers only the code checks and
                // the typed parse below. The same body is parsed twice: once for the code and
                // message, once into the full model.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        PersonalDetailModel personalDetailModel = GsonUtil.parseJson(response.body(), PersonalDetailModel.class);
                        personalDetailBean = personalDetailModel.getData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Any other code shows the server's own message text.
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The detail request is sent before the login checks below, so it goes out even when the
        // stored token is empty.
        getPersonalDetailData();
        Intent intent = getIntent();
        // The key must match the one written by startMineIntegralActivity.
        personalBean = (PersonalModel.PersonalBean) intent.getSerializableExtra("personalBean");
        // The displayed balance comes from the Intent bean, not from any of the requests.
        tvIntegral.setText(String.valueOf(personalBean.getPoint()));
        // An empty token takes the session-expired path in the outer else. A token with the login
        // flag false takes the same path just below. A token with the login flag true loads tasks
        // and goods and sets up both lists.
        if (!TextUtils.isEmpty(SpUtils.getToken(mContext))) {

            if (!SpUtils.getLoginStatus(mContext)) {
                SpUtils.updateLoginStatus(mContext, false);
                SpUtils.deletePersonalBean(mContext);
                showToast(getResources().getString(R.string.login_timeout));
                LoginActivity.startLoginActivity(mContext);
            } else {

                // The responses are handled in callbacks that call notifyDataSetChanged on the
                // adapter fields assigned just below, so those adapters must be set by the time a
                // response arrives.
                getActivityData();
                getStoreData();
                mineIntegralActivityListAdapter = new MineIntegralActivityListAdapter(mContext, mineIntegralActivityEntryList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                // Nested scrolling is turned off on both RecyclerViews, so they do not take part
                // in nested scroll handling with a scrolling parent.
                recyclerIntegralActivity.setNestedScrollingEnabled(false);
                recyclerIntegralActivity.setLayoutManager(linearLayoutManager);
                recyclerIntegralActivity.setAdapter(mineIntegralActivityListAdapter);
                mineIntegralActivityListAdapter.setOnAdapterItemClick(new MineIntegralActivityListAdapter.OnAdapterItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        //点击事件
                        if (mineIntegralActivityEntryList.get(position).getIs_finish() == 1) {
                            return;
                        } else {
                            switch (mineIntegralActivityEntryList.get(position).getId()) {
                                case 1:
                                    MineIntegralActivity.this.finish();
                                    break;
                                case 3:
                                    // Example: an unfinished entry with id 3 stores true through
                                    // updateGohome and then finishes; ids 4, 7, 8 and 9 run the
                                    // same two steps.
                                    SpUtils.updateGohome(mContext,true);
                                    MineIntegralActivity.this.finish();
                                    break;
                                case 4:
                                    SpUtils.updateGohome(mContext,true);
                                    MineIntegralActivity.this.finish();
                                    break;
                                case 6:
                                    //关注公众号
                                    showOfficialAccountsDailog();
                                    break;
                                case 7:
                                    SpUtils.updateGohome(mContext,true);
                                    MineIntegralActivity.this.finish();
                                    break;
                                case 8:
                                    SpUtils.updateGohome(mContext,true);
                                    MineIntegralActivity.this.finish();
                                    break;
                                case 9:
                                    SpUtils.updateGohome(mContext,true);
                                    MineIntegralActivity.this.finish();
                                    break;
                                case 10:
                                    //完成实名认证
                                    RealNameAuthenticationActivity.startRealNameAuthenticationActivity(mContext);
                                    break;
                                case 11:
                                    //绑定银行
                                    MineBankActivity.startMineBankActivity(mContext, personalDetailBean);
                                    break;
                                case 12:
                                    //绑定支付宝
                                    BindingAlipayActivity.startBindingAlipayActivity(mContext, personalDetailBean);
                                    break;
                                case 13:
                                    // Ids 13 and 14 forward the tapped entry's
                                    // point_rule_detail_id to the share screen.
                                    TaskShareActivity.startTaskShareActivity(mContext, mineIntegralActivityEntryList.get(position).getPoint_rule_detail_id());
                                    break;
                                case 14:
                                    TaskShareActivity.startTaskShareActivity(mContext, mineIntegralActivityEntryList.get(position).getPoint_rule_detail_id());
                                    break;
                            }
                        }
                    }
                });
                mineIntegralStoreListAdapter = new MineIntegralStoreListAdapter(mContext, mineIntegralStoreList);
                // Two spans per row, so goods are laid out two to a row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                recyclerIntegralExchange.setNestedScrollingEnabled(false);
                recyclerIntegralExchange.setLayoutManager(gridLayoutManager);
                recyclerIntegralExchange.setAdapter(mineIntegralStoreListAdapter);
                mineIntegralStoreListAdapter.setOnStoreItemClick(new MineIntegralStoreListAdapter.OnStoreItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        //点击事件
                        GoodsDetailActivity.startGoodsDetailActivity(mContext, mineIntegralStoreList.get(position).getId());

                    }
                });
            }
        } else {
            // Reached when no token is stored.
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        }

    }

    private void showOfficialAccountsDailog() {
        // The layout is inflated with no parent and its three views are looked up from it. Glide
        // loads the QR image from ApiConstant.officialAccount.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_official_account, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        ImageView closeButton = view.findViewById(R.id.ivbtn_dialog_close);
        ImageView qrcodeImageView = view.findViewById(R.id.iv_qrcode);
        ImageView ivbtnSave = view.findViewById(R.id.iv_save);
        Glide.with(mContext).load(ApiConstant.officialAccount).into(qrcodeImageView);
        ivbtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first. The image view stays reachable through the
                // captured reference, so the posted runnable can still read its drawing cache.
                dialog.dismiss();
                qrcodeImageView.setDrawingCacheEnabled(true);
                // The drawing cache is enabled and built during the click. Reading it, saving it
                // and destroying it happen in a runnable posted to mHandler, so they run on a
                // later pass of that handler's looper.
                qrcodeImageView.buildDrawingCache();
                // Each tap overwrites the runnable field, so onDestroy can remove only the most
                // recent one.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = qrcodeImageView.getDrawingCache();
                        //保存图片
                        savePicture(bitmap, System.currentTimeMillis() + ".jpg");
                        qrcodeImageView.destroyDrawingCache();
                        // The runnable runs once per tap, saving a new timestamped file.
                    }
                };
                mHandler.post(runnable);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The window is centered and its background made transparent, so only the inflated
        // layout's own shape shows.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is not cancelable: back presses and outside taps do not dismiss it, so the
        // close and save buttons are the only ways out.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_integral;
    }

    @Override
    protected void initListener() {
        // Both the exchange text and the more row open the shop with the balance from
        // personalBean, which is the value from the launching Intent.
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineIntegralActivity.this.finish();
            }
        });
        tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntegralShopActivity.startIntegralShopActivity(mContext,personalBean.getPoint());
            }
        });
        llIntegralDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntegralDetailActivity.startIntegralDetailActivity(mContext);
            }
        });
        llIntegralRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the rules page in the shared web view screen with a fixed title and the
                // ApiConstant.integralRule address.
                WebViewActivity.startWebViewActivity(mContext, "积分规则", ApiConstant.integralRule);
            }
        });
        llActivityCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskCenterActivity.startTaskCenterActivity(mContext);
            }
        });
        llLuckyTurntable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LuckyDrawActivity.startLuckyDrawActivity(mContext);
            }
        });
        tvExchangeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExchangeRecordActivity.startExchangeRecordActivity(mContext);
            }
        });
        llExchangeStoreMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntegralShopActivity.startIntegralShopActivity(mContext,personalBean.getPoint());
            }
        });
    }

    Runnable runnable;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity, which is the main thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        if (mHandler != null) {
            // This removes a pending save runnable so it does not run once the screen is
            // destroyed.
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * 保存图片到本地文件
     */
    public void savePicture(Bitmap bitmap, String PicName) {
        Log.e(TAG, "savePicture: ------------------------");
        // A null bitmap only logs and returns; the user sees no toast.
        if (bitmap == null) {
            Log.e(TAG, "savePicture: ------------------图片为空------");
            return;
        }
        //文件夹
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/freedomImage");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, PicName);
        try {
            // An existing file with the same name is opened for writing and overwritten.
            if (!file.exists()) {
                file.createNewFile();
            }
            // try-with-resources closes the stream even when compress or flush throws; JPEG
            // quality is 90 out of 100.
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
            }
            // This toast is shown only when the write succeeded.
            showToast("图片已保存至" + folder.getPath() + "文件夹");
        } catch (IOException e) {
            // Any IOException from creating or writing the file ends here and shows the failure
            // toast instead of the success toast.
            e.printStackTrace();
            showToast("图片保存失败");
        }
    }

    /**
     * 获取商城首页请求
     */
    private void getStoreData() {
        // No query parameters are sent; JSON Accept and Content-Type headers go alongside the
        // token.
        Map<String, String> map = new HashMap<>();
        Map<String, String> headers = new HashMap();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("mall/goods_index--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "mall/goods_index", map, headers, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG,response.code()+"");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "mall/goods_index" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        MineIntegralStoreModel mineIntegralStoreModel = GsonUtil.parseJson(response.body(), MineIntegralStoreModel.class);

                        // Picks the goods of the level entry whose level equals the user's level.
                        // Example: user level 2 and a level_list with levels 1, 2 and 3 leaves
                        // only level 2's goods in the list. If several entries match, the last one
                        // wins because each match clears the list first; if none match, the list
                        // keeps its previous contents.
                        if (mineIntegralStoreModel.getData().getLevel_list().size()>0){
                            for (int i = 0 ; i < mineIntegralStoreModel.getData().getLevel_list().size();i++){
                                if (personalBean.getLevel()==mineIntegralStoreModel.getData().getLevel_list().get(i).getLevel()){
                                    if (mineIntegralStoreList.size()>0){
                                        mineIntegralStoreList.clear();
                                    }
                                    mineIntegralStoreList.addAll(mineIntegralStoreModel.getData().getLevel_list().get(i).getGoods_list());
                                }
                            }
                        }
                        // Notified even when no level matched; the grid then redraws the same
                        // data.
                        mineIntegralStoreListAdapter.notifyDataSetChanged();

                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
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
     * 获取积分活动列表请求
     */
    private void getActivityData() {
        Map<String, String> map = new HashMap<>();
        // type=1 is the only parameter sent to the activity endpoint.
        map.put("type", "1");
        Map<String, String> headers = new HashMap();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("activity--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "activity", map, headers, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG,response.code()+"");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "activity" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        MineIntegralActivityModel mineIntegralActivityModel = GsonUtil.parseJson(response.body(), MineIntegralActivityModel.class);
                        // Only the first element of data is used. An empty detail list leaves the
                        // old rows in place, because the clear runs only when there is something
                        // to add. An empty data array makes get(0) throw, and the catch turns that
                        // into the parse-failure toast.
                        if (mineIntegralActivityModel.getData().get(0).getDetail().size() > 0) {
                            mineIntegralActivityEntryList.clear();
                        }
                        mineIntegralActivityEntryList.addAll(mineIntegralActivityModel.getData().get(0).getDetail());
                        mineIntegralActivityListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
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
     * Wraps the bean in a Bundle under the key personalBean, which initData reads back with
     * getSerializableExtra.
     */
    public static void startMineIntegralActivity(Context context, PersonalModel.PersonalBean personalBean) {
        Intent intent = new Intent(context, MineIntegralActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("personalBean", personalBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
