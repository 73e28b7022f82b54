/*
 * Shows a broker's personal profile page and links it to the broker's other screens. Each onStart
 * shows a progress dialog and requests the profile with the broker's bearer token. The network
 * callbacks post to a Handler: message 1 counts a finished load and dismisses the dialog, and
 * message 0 caches the profile, registers a push alias and fills the views. The fetched bean is
 * shared between the callback, the Handler and the click listeners, which wait for it where they
 * pass it on. A 402 reply and the platform entry both switch the host MainActivity to fragment 1.
 */
package com.work.freedomworker.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.MainActivity;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.broker.BrokerAccountAndSafetyActivity;
import com.work.freedomworker.activity.broker.BrokerAgreementActivity;
import com.work.freedomworker.activity.broker.BrokerFeedBackActivity;
import com.work.freedomworker.activity.broker.BrokerInvitationCodeActivity;
import com.work.freedomworker.activity.broker.BrokerMineEarningsActivity;
import com.work.freedomworker.activity.broker.BrokerMineLevelActivity;
import com.work.freedomworker.activity.broker.BrokerNewsNotificationListActivity;
import com.work.freedomworker.activity.broker.BrokerPartTimerActivity;
import com.work.freedomworker.activity.broker.BrokerPersonInfoActivity;
import com.work.freedomworker.activity.broker.BrokerRankingActivity;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerPersonalInfoModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomProgressDialog;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.CustomrogressBar;

import java.util.HashMap;
import java.util.Map;

public class BrokerMineFragment extends BaseLazyLoadFragment {
    private static final String TAG = "BrokerMineFragment";
    @BindView(R.id.iv_mine_headpic)
    ImageView ivMineHeadpic;
    @BindView(R.id.tv_mine_telphone)
    TextView tvMineTelphone;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.iv_mine_level)
    ImageView ivMineLevel;
    @BindView(R.id.tv_mine_level)
    TextView tvMineLevel;
    @BindView(R.id.tv_mine_levelnum)
    TextView tvMineLevelnum;
    @BindView(R.id.pb_mine_level)
    CustomrogressBar pbMineLevel;
    @BindView(R.id.tv_mine_earnings)
    TextView tvMineEarning;
    @BindView(R.id.tv_mine_integral)
    TextView tvMineIntegral;
    @BindView(R.id.ll_level)
    RelativeLayout llLevel;
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @BindView(R.id.ll_broker_mine_ranking)
    LinearLayout llBrokerMineRanking;
    @BindView(R.id.ll_broker_mine_account)
    LinearLayout llBrokerMineAccount;
    @BindView(R.id.ll_broker_mine_news)
    LinearLayout llBrokerMineNews;
    @BindView(R.id.ll_broker_mine_feedback)
    LinearLayout llBrokerMineFeedback;
    @BindView(R.id.ll_broker_mine_service)
    LinearLayout llBrokerMineService;
    @BindView(R.id.ll_broker_mine_agreement)
    LinearLayout llBrokerMineAgreement;
    @BindView(R.id.ll_part_time)
    LinearLayout llPartTime;
    @BindView(R.id.ll_broker_mine_platform)
    LinearLayout llBrokerMinePlatform;
    @BindView(R.id.ll_mine_earnings)
    LinearLayout llMineEarnings;
    @BindView(R.id.ll_mine_integral)
    LinearLayout llMineIntegral;
    /**
     * Set in initView by casting getActivity, so the host must be a MainActivity; used to switch
     * fragments on expired login or a platform change.
     */
    MainActivity mActivity;
    CustomProgressDialog customProgressDialog;
    /**
     * Null until the first fetch returns code 200; the Handler's message 0 and several click
     * listeners read it.
     */
    BrokerPersonalInfoModel.BrokerPersonalInfoBean brokerPersonalInfoBean;
    @BindView(R.id.ll_earnings)
    LinearLayout llEarnings;


    /**
     * Number of requests one page load waits for before the dialog closes; only the profile
     * request counts, hence 1.
     */
    private int LOADING_TOTAL = 1;
    /**
     * Counts finished requests for the fragment's whole life and is never reset. On the first load
     * it reaches 1 and dismisses the dialog; on a later onStart it becomes 2, which still passes
     * the check, so each finished request closes the dialog.
     */
    private int loadCount = 0;

    /**
     * Takes no arguments; all data is fetched in onStart.
     */
    public static BrokerMineFragment newInstance() {
        BrokerMineFragment fragment = new BrokerMineFragment();
        return fragment;
    }

    /**
     * 0：个人信息已获取，保存并显示；1：一次加载结束
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the thread whose looper the Handler was created on, so setData and the
            // dialog calls run there rather than on the network callback.
            switch (msg.what) {
                // Caches the bean first, then registers the push alias "broker_" plus the id with
                // the id as sequence number (id 7 gives alias broker_7), and only then writes the
                // views.
                case 0:
                    SpUtils.putBrokerPersonalInfoBean(mContext,brokerPersonalInfoBean);
                    JPushInterface.setAlias(mContext,brokerPersonalInfoBean.getId(),"broker_"+brokerPersonalInfoBean.getId());
                    setData();
                    break;
                case 1:
                    loadCount++;
                    // With LOADING_TOTAL of 1, the first finished request is enough to close the
                    // dialog.
                    if (loadCount >= LOADING_TOTAL) {
                        Log.e(TAG, "***加载完成");
                        customProgressDialog.dismiss();
                    }
                    break;

            }
        }
    };

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        mActivity = (MainActivity) getActivity();
        // onStart calls show on this dialog, so it has to exist before the fragment starts.
        customProgressDialog = new CustomProgressDialog(mContext);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onBaseFragmentVisibleChange(boolean visible) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog opens before the request, and one of the two callbacks always closes it
        // through message 1.
        customProgressDialog.show();
        getPersonalData();
    }

    private void getPersonalData() {

        HashMap<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The stored broker token goes in a Bearer Authorization header; the request has no query
        // parameters.
        headers.put("Authorization","Bearer "+ SpUtils.getBrokerToken(mContext));

        Log.e("personal--", JSON.toJSONString(params));
        // Requests the base broker URL plus "personal/info"; the callbacks below decide between
        // showing data, leaving the broker side or showing an error.
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/info", params,headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                // A failed request still counts as a finished load, so the dialog closes before
                // the toast appears.
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                //加载完成
                mHandler.sendEmptyMessage(1);
                // Message 1 was already sent above, so the dialog closes even when the fragment is
                // no longer added and the rest is skipped.
                Log.e(TAG, "personal" + response.body());
                if (!isAdded()) {
                    // Switched back to the worker side meanwhile: the broker info stays removed.
                    return;
                }
                // Only the code and message are read first; the full model is parsed only for code
                // 200. Exceptions from this first parse are outside the try below.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Code 200 hands the bean to the Handler through message 0 instead of filling
                    // views here.
                    if (model.getCode() == 200) {
                        BrokerPersonalInfoModel personalModel = GsonUtil.parseJson(response.body(), BrokerPersonalInfoModel.class);
                        brokerPersonalInfoBean = personalModel.getData();
                        mHandler.sendEmptyMessage(0);
                    } else if(model.getCode() == 402){
                        showToast("登录信息过期，请重新进入");
                        SpUtils.updateLoginPlatform(mContext, 1);
                        mActivity.isAnimator = true;
                        mActivity.changeFragment(1);
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e1) {
                    showToast("个人信息数据" + mContext.getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 显示个人信息
     */
    private void setData() {
        // Writes the fetched profile into the views; it assumes brokerPersonalInfoBean is not
        // null.
        tvMineTelphone.setText(brokerPersonalInfoBean.getName());
        Glide.with(mContext).load(brokerPersonalInfoBean.getLevel_medal_img()).into(ivMineLevel);
        tvMineLevel.setText(brokerPersonalInfoBean.getLevel_name());
        // Shows progress as earned over full experience, e.g. 30 and 100 give "30/100"; the bar's
        // max is set before its progress.
        tvMineLevelnum.setText(brokerPersonalInfoBean.getLevel_exp() + "/" + brokerPersonalInfoBean.getLevel_full_exp());
        pbMineLevel.setMax(brokerPersonalInfoBean.getLevel_full_exp());
        pbMineLevel.setProgress(brokerPersonalInfoBean.getLevel_exp());
        Double.parseDouble(brokerPersonalInfoBean.getIncome_total_amount());
        tvMineEarning.setText(brokerPersonalInfoBean.getIncome_total_amount());
        // The worker count goes into the view named integral, converted with String.valueOf.
        tvMineIntegral.setText(String.valueOf(brokerPersonalInfoBean.getWorker_cnt()));
        // An empty or null avatar URL shows the default picture with no crop; otherwise the avatar
        // is cropped to a circle, and the default picture replaces it if loading fails.
        if (TextUtils.isEmpty(brokerPersonalInfoBean.getFull_avatar())) {
            Glide.with(mContext).load(R.mipmap.ic_default_headimg).into(ivMineHeadpic);
        } else {
            RequestOptions headerOptions = new RequestOptions()
                    .dontAnimate()
                    .transform(new CircleCrop())
                    .skipMemoryCache(false)
                    .error(R.mipmap.ic_default_headimg);
            Glide.with(mContext).load(brokerPersonalInfoBean.getFull_avatar()).apply(headerOptions).into(ivMineHeadpic);
        }
    }

    @Override
    protected void initListener() {
        // OnMultiClickListener is used on every entry. Entries that pass brokerPersonalInfoBean
        // do nothing before the first successful fetch.
        ivMineHeadpic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (brokerPersonalInfoBean == null) return;
                BrokerPersonInfoActivity.startBrokerPersonInfoActivity(mContext, brokerPersonalInfoBean);
            }
        });
        llEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (brokerPersonalInfoBean == null) return;
                BrokerPersonInfoActivity.startBrokerPersonInfoActivity(mContext, brokerPersonalInfoBean);
            }
        });

        // These entries open screens that need no profile data, so they work before the first
        // fetch.
        llLevel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                BrokerMineLevelActivity.startBrokerMineLevelActivity(mContext);
            }
        });
        llQrcode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (brokerPersonalInfoBean == null) return;
                BrokerInvitationCodeActivity.startBrokerInvitationCodeActivity(mContext, brokerPersonalInfoBean);
            }
        });
        llBrokerMineRanking.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                BrokerRankingActivity.startBrokerRankingActivity(mContext);
            }
        });
        llBrokerMineAccount.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                BrokerAccountAndSafetyActivity.startBrokerAccountAndSafetyActivity(mContext);
            }
        });
        llBrokerMineNews.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                BrokerNewsNotificationListActivity.startBrokerNewsNotificationListActivity(mContext);
            }
        });
        llBrokerMineFeedback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                BrokerFeedBackActivity.startBrokerFeedBackActivity(mContext);
            }
        });
        llBrokerMineService.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Opens the bottom contact dialog; see showSelectDialog.
                showSelectDialog();
            }
        });
        llBrokerMineAgreement.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                BrokerAgreementActivity.startBrokerAgreementActivity(mContext);
            }
        });
        llPartTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                BrokerPartTimerActivity.startBrokerPartTimerActivity(mContext);
            }
        });
        // Switches to the other login platform: the activity changes fragment first, then the push
        // alias, cached info and broker token are removed. The bean's id is only deleteAlias's
        // sequence number, so 0 stands in while the bean has not loaded.
        llBrokerMinePlatform.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The platform is saved first so the switched fragment reads the new value; the
                // cached profile and token are removed after the switch.
                SpUtils.updateLoginPlatform(mContext, 1);
                mActivity.isAnimator = true;
                mActivity.changeFragment(1);
                JPushInterface.deleteAlias(mContext,brokerPersonalInfoBean != null ? brokerPersonalInfoBean.getId() : 0);
                SpUtils.deleteBrokerPersonalInfoBean(mContext);
                SpUtils.deleteBrokerToken(mContext);
            }
        });
        llEarnings.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                BrokerMineEarningsActivity.startBrokerMineEarningsActivity(mContext);
            }
        });
    }


    /**
     * 客服联系方式弹窗
     */
    private void showSelectDialog() {
        // The layout is inflated without a parent and handed to the dialog as its whole content.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_contact, null, false);
        AlertDialog normalDialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .create();
        TextView tvSelectTelphone = view.findViewById(R.id.tv_select_telphone);
        TextView tvSelectCancel = view.findViewById(R.id.tv_select_cancel);
        tvSelectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
        // The dialog closes first, then the dialer opens with a fixed number; any exception while
        // starting the intent, such as having no dialer app, is swallowed and nothing else
        // happens.
        tvSelectTelphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:4000000000"));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        // Puts the dialog at the bottom of the screen at its content's size; the window background
        // is made transparent so only the inflated layout's own background shows.
        Window window = normalDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDisplayMetrics();
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        normalDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The window attributes are applied before show so the dialog opens with this size and
        // position.
        window.setAttributes(windowParams);
        normalDialog.show();
    }


    @Override
    protected int setContentView() {
        return R.layout.broker_mine_fragment;
    }
}
