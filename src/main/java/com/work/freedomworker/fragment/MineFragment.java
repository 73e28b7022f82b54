/*
 * Shows the signed-in worker's profile screen, with avatar, level progress, earnings, points, a
 * sign-in grid, a paged grid of service shortcuts and broker entries, and sends taps on these to
 * other screens. Each onStart rebuilds the service list, shows a progress dialog and requests the
 * profile. A successful profile response is stored in personalBean, rendered through mHandler, and
 * then triggers a request for the sign-in log. mHandler is the shared hub: message 0 saves and
 * renders the profile, 1 counts finished requests to close the dialog, and 2 closes it before a
 * login redirect. Most click handlers read personalBean, so they wait on a successful profile
 * load, while switching to the broker side goes through loginAccount, which fetches a broker token
 * and asks MainActivity to change fragment.
 */
package com.work.freedomworker.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.work.freedomworker.MainActivity;
import com.work.freedomworker.MyApplication;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.AccountAndSafetyActivity;
import com.work.freedomworker.activity.ActivityRegisterAcitivity;
import com.work.freedomworker.activity.AgreementAndRuleActivity;
import com.work.freedomworker.activity.ApplyBecomeBrokerActivity;
import com.work.freedomworker.activity.EarningsWithdrawActivity;
import com.work.freedomworker.activity.ExclusiveBrokerActivity;
import com.work.freedomworker.activity.IntegralShopActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.LuckyDrawActivity;
import com.work.freedomworker.activity.MineCurriculumVitaeActivity;
import com.work.freedomworker.activity.MineEarningsActivity;
import com.work.freedomworker.activity.MineIntegralActivity;
import com.work.freedomworker.activity.MineLevelActivity;
import com.work.freedomworker.activity.NewsNotificationListActivity;
import com.work.freedomworker.activity.RealNameAuthenticationActivity;
import com.work.freedomworker.activity.TalentCodeActivity;
import com.work.freedomworker.activity.TalentCodeOpenConfirmActivity;
import com.work.freedomworker.activity.TaskCenterActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.adapter.MineServiceListAdapter;
import com.work.freedomworker.adapter.MineSigninListAdapter;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.LoginTokenModel;
import com.work.freedomworker.model.MineServiceModel;
import com.work.freedomworker.model.MineSigninModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.CustomProgressDialog;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.utils.WeChatLoginUtil;
import com.work.freedomworker.view.CustomrogressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseLazyLoadFragment {

    private static final String TAG = "MineFragment";

    @BindView(R.id.iv_mine_headpic)
    ImageView ivMineHeadpic;
    @BindView(R.id.tv_mine_telphone)
    TextView tvMineTelphone;
    @BindView(R.id.iv_mine_authentication)
    ImageView ivMineAuthentcation;
    @BindView(R.id.iv_mine_level)
    ImageView ivMineLevel;
    @BindView(R.id.tv_mine_level)
    TextView tvMineLevel;
    @BindView(R.id.pb_mine_level)
    CustomrogressBar pbMineLevel;
    @BindView(R.id.tv_mine_earnings)
    TextView tvMineEarning;
    @BindView(R.id.tv_mine_integral)
    TextView tvMineIntegral;
    @BindView(R.id.recycler_mine_signin)
    RecyclerView recyclerMineSignin;
    @BindView(R.id.tv_mine_signin)
    TextView tvMineSingin;
    @BindView(R.id.iv_talent_code)
    ImageView ivTalentCode;
    @BindView(R.id.recycler_mine_service)
    RecyclerView recyclerMineService;
    @BindView(R.id.linear)
    LinearLayout li;
    @BindView(R.id.ll_mine_login)
    LinearLayout llMineLogin;
    @BindView(R.id.ll_mine_unlogin)
    LinearLayout llMineUnlogin;
    @BindView(R.id.ll_change_platform)
    LinearLayout llChangePlatform;
    @BindView(R.id.iv_mine_register_acitivity)
    ImageView ivMineRegisterAcitivity;
    @BindView(R.id.ll_mine_integral)
    LinearLayout llMineIntegral;
    @BindView(R.id.ll_earnings)
    LinearLayout llEarnings;
    @BindView(R.id.ll_mine_activity_center)
    LinearLayout llMineActivityCenter;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.ll_talent_code)
    LinearLayout llTalentCode;
    @BindView(R.id.ll_mine_earnings)
    LinearLayout llMineEarnings;

    @BindView(R.id.tv_broker_apply)
    TextView tvBrokerApply;
    @BindView(R.id.iv_broker_apply)
    ImageView ivBrokerApply;
    @BindView(R.id.ll_broker_apply)
    LinearLayout llBrokerApply;
    @BindView(R.id.tv_broker_exclusive)
    TextView tvBrokerExclusive;
    @BindView(R.id.iv_broker_exclusive)
    ImageView ivBrokerExclusive;
    @BindView(R.id.ll_broker_exclusive)
    LinearLayout llBrokerExclusive;




    @BindView(R.id.iv_mine_integral)
    ImageView ivMineIntegral;
    @BindView(R.id.iv_mine_lottery)
    ImageView ivMineLottery;
    /**
     * Created in initView and shown on every onStart; mHandler closes it when a profile or sign-in
     * request finishes, or when a 402 sends the user to login.
     */
    CustomProgressDialog customProgressDialog;
    /**
     * Cast without a type check, so the fragment must be hosted by MainActivity; loginAccount uses
     * it to set isAnimator and switch fragments.
     */
    MainActivity mActivity;
    /**
     * Page indicator dots, rebuilt by initPoint whenever the pager count changes;
     * onPagerIndexSelected indexes into this list, so it must be filled before a page is selected.
     */
    private List<ImageView> dotViews; //点的集合

    /**
     * This stays null until the first successful profile response. Click handlers that read it do
     * nothing if tapped before then.
     */
    PersonalModel.PersonalBean personalBean;
    MineSigninListAdapter mineSigninListAdapter;
    /**
     * Backing list handed to the sign-in adapter; getSigninData clears and refills this same
     * object, so the adapter only needs notifyDataSetChanged.
     */
    List<MineSigninModel.MineSigninBean> mineSigninBeanList = new ArrayList<>();
    MineServiceListAdapter mineServiceListAdapter;
    /**
     * Rebuilt from serviceTxt and serviceIcon on each onStart, and cleared first so repeated
     * starts do not append a second copy of the seven entries.
     */
    List<MineServiceModel> mineServiceModelList = new ArrayList<>();

    /**
     * Parallel to serviceIcon: index i of both arrays forms one service entry, and that index is
     * also the position handled by the click switch in initData, so reordering one means
     * reordering the other and the switch cases.
     */
    String[] serviceTxt={"账户安全","微工卡","在线简历","消息通知","商家线索","在线客服","协议规则"};
    int[] serviceIcon={R.mipmap.ic_account_safty,R.mipmap.ic_wechat_card,R.mipmap.ic_curriculum_vitae,
            R.mipmap.ic_news_remind,R.mipmap.ic_business_clue,R.mipmap.ic_online_service,R.mipmap.ic_agreement_rule};


    @Override
    protected int setContentView() {
        return R.layout.fragment_mine;
    }

    public static MineFragment newInstance(String s) {
        Bundle args = new Bundle();
        args.putString("text", s);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty, so visibility changes trigger no reload; refreshing happens in onStart instead.
     */
    @Override
    protected void onBaseFragmentVisibleChange(boolean b) {

    }

    /**
     * Runs on every start, not only the first, so coming back from any opened screen refreshes the
     * profile and, through it, the sign-in log.
     */
    @Override
    public void onStart() {
        super.onStart();

        if(mineServiceModelList.size()>0){
            mineServiceModelList.clear();
        }

        // The loop is bounded by serviceTxt, so serviceIcon must be at least as long; with seven
        // of each it yields seven entries.
        for(int i=0;i<serviceTxt.length;i++){
            MineServiceModel mineServiceModel=new MineServiceModel();
            mineServiceModel.setTitle(serviceTxt[i]);
            mineServiceModel.setFull_icon(serviceIcon[i]);
            mineServiceModelList.add(mineServiceModel);
        }


        // The dialog must already exist here, since initView creates it; it stays up until
        // mHandler receives message 1 or 2.
        customProgressDialog.show();
        getPersonalData();
    }




    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        mActivity= (MainActivity) getActivity();
        customProgressDialog=new CustomProgressDialog(mContext);
    }

    /**
     * Wires both RecyclerViews and the service-click routing once; the lists they show are filled
     * later by onStart and the network callbacks.
     */
    @Override
    protected void initData() {
        //动态图
        showGifAnimationNew();
        mineSigninListAdapter=new MineSigninListAdapter(mContext,mineSigninBeanList);
        // Seven columns, so seven sign-in records fill exactly one row.
        GridLayoutManager manager=new GridLayoutManager(mContext,7);
        // Turned off so the grid does not start nested scrolling with a scrolling parent.
        recyclerMineSignin.setNestedScrollingEnabled(false);
        recyclerMineSignin.setLayoutManager(manager);
        recyclerMineSignin.setAdapter(mineSigninListAdapter);
        mineSigninListAdapter.setOnMainItemClick(new MineSigninListAdapter.OnMainItemClick() {
            @Override
            public void onItemClick(int position) {

            }
        });

        mineServiceListAdapter=new MineServiceListAdapter(mContext,mineServiceModelList);
        // One row by five columns paged horizontally: the seven service entries span two pages,
        // five on the first and two on the second, which gives two indicator dots.
        PagerGridLayoutManager pagerManager = new PagerGridLayoutManager(1, 5, PagerGridLayoutManager.HORIZONTAL);
        pagerManager.setHandlingSlidingConflictsEnabled(true);
        pagerManager.setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
            @Override
            public void onPagerCountChanged(int pagerCount) {
                initPoint(pagerCount);
            }

            // Redraws every dot and marks only the one whose index equals currentPagerIndex; with
            // two pages, selecting page 1 gives dot 1 bg_point_selected and sets dot 0 back to
            // bg_point_default.
            @Override
            public void onPagerIndexSelected(int i, int currentPagerIndex) {
                for (int j = 0; j < dotViews.size(); j++) {
                    if(currentPagerIndex==j){
                        dotViews.get(j).setSelected(true);
                        dotViews.get(j).setImageResource(R.drawable.bg_point_selected);
                    }else{
                        dotViews.get(j).setSelected(false);
                        dotViews.get(j).setImageResource(R.drawable.bg_point_default);
                    }
                }
            }
        });
        recyclerMineService.setLayoutManager(pagerManager);
        recyclerMineService.setAdapter(mineServiceListAdapter);
        mineServiceListAdapter.setOnMainItemClick(new MineServiceListAdapter.OnMainItemClick() {
            @Override
            public void onItemClick(int position) {
                // Positions follow the order of serviceTxt, so case 0 is the first title and case
                // 6 the last.
                switch (position) {
                    case 0:
                        AccountAndSafetyActivity.startAccountAndSafetyActivity(mContext);
                        break;
                    case 1:
                        // Opens a WeChat mini program page through the WeChat SDK; userName
                        // identifies the mini program and path carries the query for the page to
                        // open.
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        MyApplication.instance();
                        req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
                        req.path = "pages/me/index?wgk=1";//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                        // The build type is read from the API base URL: a localUrl containing
                        // "dev" opens the preview build, and every other URL opens the release
                        // build.
                        if (!ApiConstant.localUrl.contains("dev")) {//判断版本
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        } else {
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;  // 体验版本
                        }
                        WeChatLoginUtil.getInstance(mContext).getApi().sendReq(req);
                        break;
                    case 2:
                        MineCurriculumVitaeActivity.startMineCurriculumVitaeActivity(mContext);
                        break;
                    case 3:
                        NewsNotificationListActivity.startNewsNotificationListActivity(mContext);
                        break;
                    case 4:
                        // The current token is placed in the URL query, so the web page opens
                        // under the same session the app holds.
                        WebViewActivity.startWebViewActivity(mContext,"商家线索","https://activity.example/resume-assign/#/business-leads?token="+
                                SpUtils.getToken(mContext));
                        break;
                    case 5:
                        // Offers a call to customer service instead of opening a screen.
                        showSelectDialog();
                        break;
                    case 6:
                        AgreementAndRuleActivity.startAgreementAndRuleActivity(mContext);
                        break;
                }
            }
        });

    }



    //新版本加载动图
    private void showGifAnimationNew() {
        //动态图
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // ImageDecoder exists only from Android 9 (API 28), so older versions skip this block,
            // and a decoding failure here only prints the stack trace; in both cases the view
            // keeps its current image.
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(getResources(), R.mipmap.talent_code);
                Drawable drawable = ImageDecoder.decodeDrawable(source);
                ivTalentCode.setImageDrawable(drawable);

                // An animated resource decodes to an Animatable drawable that stays still until
                // start is called; a static one is shown as is.
                if (drawable instanceof Animatable) {
                    ((Animatable) ivTalentCode.getDrawable()).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the indicator row in li with one dot per page, the first one selected; a size of 0
     * leaves the row empty.
     */
    public void initPoint(int size) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        // A new list replaces the old one and removeAllViews drops the old dots, so the list and
        // the row stay in step.
        dotViews = new ArrayList<>();
        li.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView point = new ImageView(getContext());
            point.setLayoutParams(params);
            point.setImageResource(R.drawable.bg_point_default);

            if (i ==0) {
                point.setSelected(true);
            } else {
                point.setSelected(false);
            }
            dotViews.add(point);
            // Runs on every pass but only ever touches dot 0, so after the loop dot 0 shows the
            // selected image and the rest show the default.
            dotViews.get(0).setImageResource(R.drawable.bg_point_selected);
            li.addView(point);
        }
    }


    /**
     * Shows a dialog anchored to the bottom with a call option and a cancel option; choosing call
     * opens the dialer with the service number filled in.
     */
    private void showSelectDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_contact, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();

        TextView tv_select_contact = (TextView) view.findViewById(R.id.tv_select_telphone);
        TextView tv_select_cancel = (TextView) view.findViewById(R.id.tv_select_cancel);


        tv_select_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_select_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // ACTION_DIAL only fills in the dialer and does not place the call, so no call
                    // permission is needed; if no app can handle it, the exception is caught and
                    // nothing happens.
                    Intent dialIntent = new Intent();
                    dialIntent.setAction(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:4000000000"));   //此处填写客服电话
                    startActivity(dialIntent);
                } catch (Exception e) {
                }
            }
        });

        // 对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        // Window gravity and size are set before show, so the dialog first appears at the bottom
        // with wrap-content size.
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDisplayMetrics();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;


        //去掉方框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The edited attributes only take effect once written back with setAttributes.
        dialogWindow.setAttributes(p);
        dialog.show();
    }



    /**
     * Sends a GET to the personal endpoint with the stored token as a bearer header and no query
     * parameters; results go to mHandler, so rendering and dialog dismissal happen in one place.
     */
    private void getPersonalData() {
        final Map<String, String> params_client = new HashMap<>();

        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("personal--", JSON.toJSONString(params_client));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal"
                , params_client, map, new StringCallback() {

                    final LoadDialog loadDialog = new LoadDialog();

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {//请求失败
                        // Counts the failed request as finished so the progress dialog still
                        // closes, then reports a server error.
                        super.onError(response);
                        Log.e(TAG, "" + response.code());
                        mHandler.sendEmptyMessage(1);

                        CustomerToast.showText(mContext, "服务器异常", false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Sent before any parsing, so the dialog closes even when the body turns
                        // out to be unparseable or carries an error code.
                        mHandler.sendEmptyMessage(1);
                        Log.e(TAG, "personal" + response.body());

                        // The body is first read only for its code; the full PersonalModel is
                        // parsed only on 200.
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            if (baseModel.getCode() == 200) {
                                PersonalModel personalModel = GsonUtil.parseJson(response.body(), PersonalModel.class);
                                // Assigned before message 0 is sent, because the handler saves and
                                // renders this field.
                                personalBean = personalModel.getData();
                                // Rendering runs from the handler, and the sign-in log request
                                // follows, so the sign-in grid loads only after a successful
                                // profile; the push alias "worker_" plus the user id is then
                                // bound, with the id also used as the call's sequence number.
                                mHandler.sendEmptyMessage(0);

                                //获取签到数据
                                getSigninData();

                                //根据id绑定极光账号
                                JPushInterface.setAlias(mContext, personalBean.getId(), "worker_" + personalBean.getId());

                            } else if (baseModel.getCode() == 402) {
                                // A 402 is treated as an expired or missing login: the stored
                                // login flag and profile are cleared, and the toast depends on
                                // whether a token was stored at all, which is then deleted.
                                SpUtils.updateLoginStatus(mContext, false);
                                SpUtils.deletePersonalBean(mContext);
                                if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                                    showToast(getResources().getString(R.string.login_no));
                                } else {
                                    showToast(getResources().getString(R.string.login_timeout));
                                    SpUtils.deleteToken(mContext); //清除token
                                }
                                // Closes the progress dialog before the login screen opens.
                                mHandler.sendEmptyMessage(2);
                                LoginActivity.startLoginActivity(mContext);
                            } else {
                                CustomerToast.showText(mContext, baseModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            // Any exception inside the try, such as a null data object on a 200
                            // body, ends here with a parse-failure toast.
                            showToast("个人信息数据" + mContext.getResources().getString(R.string.data_analysis_failed));
                        }
                    }

                });
    }

    /**
     * Fetches the sign-in log with the same bearer header; it is called after each successful
     * profile load and after a successful sign-in.
     */
    private void getSigninData() {
        final Map<String, String> params_client = new HashMap<>();

        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("point/signin_log--", JSON.toJSONString(params_client));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "point/signin_log"
                , params_client, map, new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {//请求失败
                        super.onError(response);
                        Log.e(TAG, "" + response.code());
                        mHandler.sendEmptyMessage(1);

                        CustomerToast.showText(mContext, "服务器异常", false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Also counted toward loadCount, in addition to the profile request's own
                        // message 1.
                        mHandler.sendEmptyMessage(1);
                        Log.e(TAG, "point/signin_log" + response.body());

                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            if (baseModel.getCode() == 200) {
                                MineSigninModel mineSigninModel=GsonUtil.parseJson(response.body(),MineSigninModel.class);

                                // Refilled in place because the adapter holds this same list
                                // object.
                                if(mineSigninBeanList.size()>0){
                                    mineSigninBeanList.clear();
                                }
                                mineSigninBeanList.addAll(mineSigninModel.getData());
                                // Only the record dated today sets the button: signin 1 shows the
                                // signed state and any other value the sign-now state; if no
                                // record matches today, the button keeps its previous text.
                                for(MineSigninModel.MineSigninBean signinBean:mineSigninBeanList){
                                    // A record with a null date throws here, and the catch reports
                                    // it as a sign-in parse failure.
                                    if(signinBean.getDate().equals(DateUtils.getTodayDate()) ){
                                        if(signinBean.getSignin()==1){
                                            tvMineSingin.setBackgroundResource(R.drawable.btn_signin);
                                            // This exact text is also the state flag the sign-in
                                            // click handler compares against, so both strings must
                                            // stay identical.
                                            tvMineSingin.setText("已签到");
                                        }else{
                                            tvMineSingin.setBackgroundResource(R.drawable.btn_sign);
                                            tvMineSingin.setText("立刻签到");
                                        }
                                    }
                                }
                                mineSigninListAdapter.notifyDataSetChanged();

                            } else {
                                CustomerToast.showText(mContext, baseModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            showToast("签到记录" + getResources().getString(R.string.data_analysis_failed));
                        }
                    }

                });
    }


    /**
     * Copies personalBean onto the views, so it may run only after personalBean has been set,
     * which the order in getPersonalData ensures before message 0.
     */
    private void setData(){
        // An empty avatar URL shows the bundled default image; otherwise the URL is loaded
        // circle-cropped, falling back to the same default on error.
        if(TextUtils.isEmpty(personalBean.getFull_avatar())){
            Glide.with(mContext).load(R.mipmap.ic_default_headimg).into(ivMineHeadpic);
        }else{
            RequestOptions requestOptions = new RequestOptions().dontAnimate()
                    .transform(new CircleCrop())
                    .skipMemoryCache(false)
                    .error(R.mipmap.ic_default_headimg);// 出错的时候显示的图片
            Glide.with(mContext).load(personalBean.getFull_avatar()).apply(requestOptions).into(ivMineHeadpic);
        }

        tvMineTelphone.setText(AssistUtils.hidePhone(personalBean.getNickname()));
        // Only is_verified equal to 1 counts as verified; any other value shows the unverified
        // badge.
        if(personalBean.getIs_verified()==1){
            ivMineAuthentcation.setBackgroundResource(R.mipmap.ic_authentication);
        }else{
            ivMineAuthentcation.setBackgroundResource(R.mipmap.ic_unauthentication);
        }

        Glide.with(mContext).load(personalBean.getLevel_medal_img())
                .into(ivMineLevel);


        // Shown as current over next-level experience, and the bar uses the same two values:
        // level_exp 30 and up_level_exp 100 give "30/100" and a bar at 30 of 100.
        tvMineLevel.setText(personalBean.getLevel_exp()+"/"+personalBean.getUp_level_exp());
        pbMineLevel.setMax(personalBean.getUp_level_exp());
        pbMineLevel.setProgress(personalBean.getLevel_exp());

        tvMineEarning.setText(""+AssistUtils.doubleBigDecimal(personalBean.getReality_costs_sum(),2));
        tvMineIntegral.setText(String.valueOf(personalBean.getPoint()));

        // The CV type is passed to the service adapter before the refresh; this refresh also shows
        // the entries onStart added without notifying.
        mineServiceListAdapter.setPerfect(personalBean.getCv_type());
        mineServiceListAdapter.notifyDataSetChanged();

        //经纪人相关
        if (personalBean.getIs_broker() == 1) {
            // A broker sees the entry for the broker side and anyone else the application entry;
            // the llBrokerApply click handler branches on the same flag.
            tvBrokerApply.setText("劳务经纪人端");
            ivBrokerApply.setImageResource(R.mipmap.btn_broker_change);
        } else {
            tvBrokerApply.setText("经纪人申请");
            ivBrokerApply.setImageResource(R.mipmap.btn_broker_apply);
        }

        // Expects the profile to include a my_broker_user object; an empty name means no dedicated
        // broker, so the avatar is hidden and a none label shown.
        if (TextUtils.isEmpty(personalBean.getMy_broker_user().getName())) {
            tvBrokerExclusive.setText("暂无");
            ivBrokerExclusive.setVisibility(View.GONE);
        } else {
            ivBrokerExclusive.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions().dontAnimate()
                    .transform(new CircleCrop())
                    .skipMemoryCache(false)
                    .error(R.mipmap.ic_broker_logo);// 出错的时候显示的图片
            Glide.with(mContext).load(personalBean.getMy_broker_user().getFull_avatar()).apply(requestOptions).into(ivBrokerExclusive);
            tvBrokerExclusive.setText(personalBean.getMy_broker_user().getName());
        }

    }

    /**
     * loadCount is never reset, so only the first message 1 has to reach LOADING_TOTAL and every
     * later one is already past it: the first profile response makes it 1 and closes the dialog,
     * the sign-in response makes it 2, and a later onStart's profile response makes it 3, each
     * closing the dialog.
     */
    private int LOADING_TOTAL = 1;//1个任务
    private int loadCount = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment; profile
     * rendering and progress-dialog dismissal are routed through it.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:

                    SpUtils.putPersonalBean(mContext,personalBean);
                    setData();
                    break;
                case 1:
                    loadCount++;
                    if(loadCount>=LOADING_TOTAL){
                        Log.e(TAG,"***加载完成");
                        customProgressDialog.dismiss();
                    }
                    break;

                // Sent only by the 402 login redirect in getPersonalData; it closes the dialog
                // without touching loadCount.
                case 2:
                    Log.e(TAG,"***跳转登录页，关闭");
                    customProgressDialog.dismiss();
                    break;

            }

        }
    };


    /**
     * Registers every click handler once; the avatar and nickname handlers are left empty.
     */
    @Override
    protected void initListener() {

        ivMineHeadpic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });

        tvMineTelphone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });


        // Both talent-code entries need the user id, so they do nothing until the profile has
        // loaded; the animated icon also passes the token.
        llTalentCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (personalBean == null) return;
                TalentCodeActivity.startTalentCodeActivity(mContext,personalBean.getId());
            }
        });

        ivTalentCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (personalBean == null) return;
                TalentCodeOpenConfirmActivity.startTalentCodeOpenConfirmActivity(mContext, personalBean.getId(), SpUtils.getToken(mContext));
            }
        });

        llMineEarnings.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineEarningsActivity.startMineEarningsActivity(mContext);
            }
        });

        // Switching platform needs no profile, since loginAccount requests a broker token
        // directly.
        llChangePlatform.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                loginAccount();
            }
        });

        ivMineRegisterAcitivity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (personalBean == null) return;
                // Status 1 means the invite activity is running; there, can_join 1 opens
                // registration and other values show a cannot-join toast, while any other status
                // shows a coming-soon toast.
                if(personalBean.getPull_new_activity().getStatus()==1){
                    if(personalBean.getPull_new_activity().getCan_join()==1){
                        ActivityRegisterAcitivity.startActivityRegisterAcitivity(mContext);
                    }else{
                        CustomerToast.showDefaultText(mContext,"很抱歉，您不能参加此活动");
                    }
                }else{
                    CustomerToast.showDefaultText(mContext,"敬请期待");
                }
            }
        });

        llMineIntegral.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (personalBean == null) return;
                MineIntegralActivity.startMineIntegralActivity(mContext,personalBean);
            }
        });

        llEarnings.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                EarningsWithdrawActivity.startEarningsWithdrawActivity(mContext, 2);
            }
        });


        llMineActivityCenter.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TaskCenterActivity.startTaskCenterActivity(mContext);
            }
        });

        llLevel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (personalBean == null) return;
                MineLevelActivity.startMineLevelActivity(mContext,personalBean.getIs_broker());
            }
        });

        tvMineSingin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The button's label is the only sign-in state kept here: while it reads "已签到"
                // taps do nothing, otherwise signToday is requested.
                if (tvMineSingin.getText().toString().equals("已签到")) {

                } else {
                    signToday();
                }
            }
        });

        ivMineIntegral.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (personalBean == null) return;
                IntegralShopActivity.startIntegralShopActivity(mContext,personalBean.getPoint());
            }
        });

        // Eligibility is decided from the server response in checkDraw, not here.
        ivMineLottery.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                checkDraw();
            }
        });

        llBrokerApply.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (personalBean == null) return;
                // Non-brokers must be verified before applying, otherwise the real-name prompt
                // appears; a broker instead switches to the broker side through loginAccount.
                if (personalBean.getIs_broker() == 0) {
                    if (personalBean.getIs_verified() == 1) {
                        ApplyBecomeBrokerActivity.startApplyBecomeBrokerActivity(mContext, personalBean);
                    } else {
                        showPerfectionDailog();
                    }
                } else {
                    loginAccount();
                }
            }
        });

        llBrokerExclusive.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (personalBean == null) return;
                // A broker id of 0 means no dedicated broker; otherwise the broker screen is
                // opened for result 1001, which onActivityResult handles.
                if (personalBean.getMy_broker_user().getId() == 0) {
                    CustomerToast.showDefaultText(mContext, "暂无专属经纪人");
                } else {
                    Intent intent = new Intent(mContext, ExclusiveBrokerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("brokerId", personalBean.getMy_broker_user().getId());
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1001);
                }
            }
        });
    }


    /**
     * Prompt shown when an unverified user applies to become a broker: its action button opens
     * real-name verification, and the close icon only dismisses.
     */
    private void showPerfectionDailog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_perfection_info, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView tv_info_title = view.findViewById(R.id.tv_info_title);
        TextView tv_close = view.findViewById(R.id.tv_perfection);
        TextView tv_perfection_tips = view.findViewById(R.id.tv_perfection_tips);
        tv_perfection_tips.setVisibility(View.GONE);
        ImageView ivbtn_dialog_close = view.findViewById(R.id.ivbtn_dialog_close);


        tv_info_title.setText("实名认证提示");
        // Highlights the "实名认证" part of the message in the main colour.
        ClickTextUtils.getBuilder()
                .replace("申请成为经纪人需要您先完善实名认证信息", getResources().getColor(R.color.maincolor), "实名认证")
                .into(tv_info);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RealNameAuthenticationActivity.startRealNameAuthenticationActivity(mContext);
            }
        });

        ivbtn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        //去掉方框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back and outside taps do not close it; only the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sends a POST to the broker-token endpoint under the worker token and, on 200, stores the
     * returned broker token, marks platform 2 and switches MainActivity to fragment 1. It is
     * reached from the platform switch, from the broker entry for brokers, and from an OK return
     * from the broker screen.
     */
    private void loginAccount() {
        final Map<String, String> params_client = new HashMap<>();

        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("broker_token--", JSON.toJSONString(params_client));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "auth/broker_token"
                , params_client, map, new StringCallback() {

                    // Unlike the profile request, this one shows its own progress dialog from
                    // onStart until either result arrives.
                    final LoadDialog loadDialog = new LoadDialog();

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadDialog.showProgressDialog(mContext, "请稍后....");
                    }

                    @Override
                    public void onError(Response<String> response) {//请求失败
                        super.onError(response);
                        Log.e(TAG, "" + response.code());
                        loadDialog.closeProgressDialog();

                        CustomerToast.showText(mContext, "服务器异常", false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        loadDialog.closeProgressDialog();
                        Log.e(TAG, "broker_token--" + response.body());

                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            if (baseModel.getCode() == 200) {
                                LoginTokenModel loginTokenModel = GsonUtil.parseJson(response.body(), LoginTokenModel.class);
                                // The token and platform flag are written before the fragment
                                // switch is requested.
                                SpUtils.updateBrokerToken(mContext, loginTokenModel.getData().getToken());
                                SpUtils.updateLoginPlatform(mContext, 2);

                                //经纪人端切换解绑极光账号
                                // The id is only deleteAlias's sequence number, so 0 stands in
                                // while the profile has not loaded.
                                JPushInterface.deleteAlias(mContext, personalBean != null ? personalBean.getId() : 0);
                                mActivity.isAnimator = true;
                                mActivity.changeFragment(1);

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
     * Posts today's sign-in; on 200 the button switches to the signed state at once, then both the
     * log and the profile are fetched again to refresh the grid and points.
     */
    private void signToday() {
        final Map<String, String> params_client = new HashMap<>();

        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("point/signin--", JSON.toJSONString(params_client));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "point/signin"
                , params_client, map, new StringCallback() {

                    final LoadDialog loadDialog = new LoadDialog();

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadDialog.showProgressDialog(mContext, "请稍后....");
                    }

                    @Override
                    public void onError(Response<String> response) {//请求失败
                        super.onError(response);
                        Log.e(TAG, "" + response.code());
                        loadDialog.closeProgressDialog();

                        CustomerToast.showText(mContext, "服务器异常", false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        loadDialog.closeProgressDialog();
                        Log.e(TAG, "point/signin--" + response.body());

                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            if (baseModel.getCode() == 200) {
                                CustomerToast.showText(mContext, "签到成功", true);
                                tvMineSingin.setBackgroundResource(R.drawable.btn_signin);
                                tvMineSingin.setText("已签到");

                                //获取签到数据
                                getSigninData();

                                //获取个人信息数据
                                getPersonalData();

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
     * Response shape for code 400022, whose message is an array of level values instead of a
     * single text.
     */
    public class BaseMineDrawModel{

        public int code;
        public String status;
        private String[] message;

        public String[] getMessage() {
            return message;
        }

        public void setMessage(String[] message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * Holds only code and status, so checkDraw can read the code first whatever type the message
     * field has for that code.
     */
    public class BaseMineModel {

        public int code;
        public String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * Sends a GET for the lottery status and branches on its code: 200 opens the draw, 402 clears
     * the login and opens the login screen, 400022 checks the user's level against the allowed
     * levels, 400 reports the activity offline, and any other code shows the server message.
     */
    private void checkDraw() {

        final Map<String, String> params_client = new HashMap<>();

        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("point/is_online--", JSON.toJSONString(params_client));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "point/is_online"
                , params_client, map, new StringCallback() {


                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {//请求失败
                        super.onError(response);
                        Log.e(TAG, "" + response.code());


                        CustomerToast.showText(mContext, "服务器异常", false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "point/is_online--" + response.body());

                        BaseMineModel baseModel = GsonUtil.parseJson(response.body(), BaseMineModel.class);
                        try {
                            if (baseModel.getCode() == 200) {
                                LuckyDrawActivity.startLuckyDrawActivity(mContext);

                            } else if (baseModel.getCode() == 402) {
                                // Same logout steps as the 402 branch in getPersonalData, but
                                // there is no progress dialog to close.
                                SpUtils.updateLoginStatus(mContext, false);
                                SpUtils.deletePersonalBean(mContext);
                                if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                                    showToast(getResources().getString(R.string.login_no));
                                } else {
                                    showToast(getResources().getString(R.string.login_timeout));
                                    SpUtils.deleteToken(mContext); //清除token
                                }

                                LoginActivity.startLoginActivity(mContext);
                            } else if (baseModel.getCode() == 400022){

                                // Parsed again with the array-typed model, since this code carries
                                // a message array.
                                BaseMineDrawModel baseMineTaskModel=GsonUtil.parseJson(response.body(),BaseMineDrawModel.class);
                                String[] arrays=baseMineTaskModel.getMessage();
                                String levelTips="";
                                boolean havePower=false;
                                // Builds the allowed-level label while looking for the user's own
                                // level; each item must parse as an int, and a match ends the loop
                                // early.
                                for (String array : arrays) {
                                    String item = array;
                                    // Each level becomes a label followed by "、", which leaves one
                                    // trailing separator.
                                    levelTips+= AssistUtils.getLevelPerson(Integer.parseInt(item))+"、";
                                    // Compared as text against personalBean.getLevel(), so a null
                                    // personalBean throws and the catch reports it.
                                    if(item.equals(String.valueOf(personalBean.getLevel()))){                                        havePower=true;
                                        break;
                                    }
                                }

                                if(havePower){
                                    LuckyDrawActivity.startLuckyDrawActivity(mContext);
                                }else{
                                    // Drops the trailing "、": levels 2 and 3 give their two labels
                                    // joined as "A、B". An empty array leaves the string empty, so
                                    // this substring throws and the catch shows the parse-failure
                                    // toast.
                                    levelTips=levelTips.substring(0,levelTips.length()-1);
                                    CustomerToast.showText(mContext, "活动仅限【"+levelTips+"】参与", false);
                                }

                            }else if (baseModel.getCode() == 400 ){
                                showToast("活动已下线");
                            }else {
                                // Other codes are read through BaseModel to get a text message.
                                BaseModel baseModel1=GsonUtil.parseJson(response.body(),BaseModel.class);
                                CustomerToast.showText(mContext, baseModel1.getMessage(), false);
                            }
                        } catch (Exception e) {
                            showToast(getResources().getString(R.string.data_analysis_failed));
                        }
                    }

                });
    }

    /**
     * Only request 1001 from the dedicated-broker screen is handled; an OK result from it switches
     * to the broker side through loginAccount.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                loginAccount();
            }
        }
    }

}
