/*
 * Shows the new-user invitation reward screen. It loads activity info from pull_new/activity_info
 * with the stored bearer token, fills the amount texts, and lists the reward tasks, sending each
 * task tap to a screen or action chosen by its item_id. getActivityData runs on first load, on
 * every onRestart and after a successful sign-in. Each successful load rebuilds the shared task
 * list in place and replaces pullNewActivityBean, which the click handlers and the rule dialog
 * read. The share icon sends a WeChat mini program card carrying the current user's id as the
 * inviter.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.work.freedomworker.MyApplication;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.PullNewActivityListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PullNewActivityModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.ABDialog;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.utils.WeChatShareUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新用户拉新活动页面
 */
public class ActivityRegisterAcitivity extends BaseActivity {
    private static final String TAG = "ActivityRegisterAcitivi";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_activity_account)
    TextView tvActivityAccount;
    @BindView(R.id.iv_btn)
    ImageView ivBtn;
    @BindView(R.id.rel_activity)
    RelativeLayout relActivity;
    @BindView(R.id.tv_activity_balance)
    TextView tvActivityBalance;
    @BindView(R.id.tv_activity_unlocked_amount)
    TextView tvUnlockedAmount;
    @BindView(R.id.ll_activity_balance)
    LinearLayout llActivityBalance;
    @BindView(R.id.recycler_activity)
    RecyclerView recyclerActivity;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Set only by a successful activity_info response. The item click handler reads it as if that
     * response has arrived; the balance click handler and the rule dialog do nothing while it is null.
     */
    PullNewActivityModel.PullNewActivityBean pullNewActivityBean;
    /**
     * Created in initData around the very list object held in pullNewActivityDetailList. Later
     * loads refresh it only through notifyDataSetChanged, so that list must be changed in place
     * and never reassigned.
     */
    private PullNewActivityListAdapter pullNewActivityListAdapter;

    /**
     * Holds the server's rule_details rows followed by one extra row with item_id 8 that is built
     * locally.
     */
    private List<PullNewActivityModel.PullNewActivityBean.PullNewActivityDetail> pullNewActivityDetailList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_register_acitivity;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.statusBarLightMode(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getActivityData();
    }

    @Override
    protected void initData() {
        // The request answers later through its callback. By then the adapter built on the next
        // lines exists, and the callback fills the same list it was given.
        getActivityData();
        pullNewActivityListAdapter = new PullNewActivityListAdapter(mContext, pullNewActivityDetailList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The list sits inside a ScrollView, so its own nested scrolling is turned off and the
        // whole page scrolls as one.
        recyclerActivity.setNestedScrollingEnabled(false);
        recyclerActivity.setLayoutManager(linearLayoutManager);
        recyclerActivity.setAdapter(pullNewActivityListAdapter);

        pullNewActivityListAdapter.setOnAdapterItemClick(new PullNewActivityListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int pos) {
                // When is_black_user is 1, every row only opens this blocking dialog, whose single
                // confirm button just dismisses it.
                if (pullNewActivityBean.getIs_black_user() == 1) {
                    showABDialog("您已有2次被录用但未按时出工的行为，无法继续参与活动。", true, "确认", false, "取消", new ABDialog.ListenerDeleteDialog() {
                        @Override
                        public void onClick(Dialog dialog, int flag) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Chooses the action by the tapped row's item_id. 1 opens login only when no
                    // token is stored or the user is logged out, and does nothing otherwise. 2
                    // opens real-name authentication. 3 signs in, or opens login when the user is
                    // logged out. 4 does nothing. 6 opens the browse award list. 5, 7 and every
                    // other id set the gohome flag and close the screen.
                    if (pullNewActivityDetailList.get(pos).getItem_id() == 1) {
                        //注册
                        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
                            // Clears the stored login status and personal data before opening
                            // login, so the app does not keep a half-valid session.
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        }
                    } else if (pullNewActivityDetailList.get(pos).getItem_id() == 2) {
                        //实名认证
                        RealNameAuthenticationActivity.startRealNameAuthenticationActivity(mContext);
                    } else if (pullNewActivityDetailList.get(pos).getItem_id() == 3) {
                        //	每日签到
                        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_no));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            signToday();
                        }

                    } else if (pullNewActivityDetailList.get(pos).getItem_id() == 4) {
                        //该项点击无操作
                    } else if (pullNewActivityDetailList.get(pos).getItem_id() == 5) {
                        //完成首次上工
                        SpUtils.updateGohome(mContext, true);
                        // Sets the stored gohome flag to true before closing, so the next screen
                        // can read it.
                        finish();
                    } else if (pullNewActivityDetailList.get(pos).getItem_id() == 6) {
//                    7天浏览固定规定任务
                        BrowseAwardListActivity.startBrowseAwardListActivity(mContext);
                    } else if (pullNewActivityDetailList.get(pos).getItem_id() == 7) {
//                    累计浏览固定任务
                        SpUtils.updateGohome(mContext, true);
                        finish();
                    } else {
                        SpUtils.updateGohome(mContext, true);
                        // The locally added item_id 8 row ends here, as does any id the code does
                        // not list.
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 签到
     */
    private void signToday() {

        // The body stays empty; the only input is the Authorization header.
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headParams = new HashMap<>();
        headParams.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("point/signin--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "point/signin", params, headParams, new StringCallback() {
            // Each request callback owns its own loading dialog: onStart shows it, and both
            // onError and onSuccess close it.
            private final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "point/signin--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Any exception thrown while reading the parsed model inside this try shows the
                // data-analysis-failed toast instead of crashing.
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "签到成功", true);
                        // A successful sign-in reloads the activity info so the sign-in row and
                        // the balances show the new state.
                        getActivityData();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    private void getActivityData() {

        Map<String, Object> params = new HashMap<>();
        Map<String, String> headParams = new HashMap<>();
        headParams.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("activity_info--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "pull_new/activity_info", params, headParams, new StringCallback() {
            private final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "activity_info" + response.body());
                // The body is parsed once as BaseModel only to read code; on 200 it is parsed
                // again below as the full model.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        PullNewActivityModel pullNewActivityModel = GsonUtil.parseJson(response.body(), PullNewActivityModel.class);
                        // The list is cleared on every successful response, so a reload never
                        // keeps old rows or repeats the item_id 8 row.
                        pullNewActivityDetailList.clear();

                        // Assigned before setText, which reads the amounts from this bean.
                        pullNewActivityBean = pullNewActivityModel.getData();
                        setText();

                        // Server rows come first, so the locally built row added below is always
                        // last.
                        pullNewActivityDetailList.addAll(pullNewActivityModel.getData().getRule_details());

                        // Builds the extra row with item_id 8. Its finish_status is 1 only when
                        // is_first_work is 1; for example, is_first_work 0 or any other value
                        // gives 0.
                        PullNewActivityModel.PullNewActivityBean.PullNewActivityDetail pullNewActivityDetail = new PullNewActivityModel.PullNewActivityBean.PullNewActivityDetail();
                        pullNewActivityDetail.setItem_id(8);
                        if (pullNewActivityBean.getIs_first_work() == 1) {
                            pullNewActivityDetail.setFinish_status(1);
                        } else {
                            pullNewActivityDetail.setFinish_status(0);
                        }
                        pullNewActivityDetailList.add(pullNewActivityDetail);
                        // Passes the server's all_item_finish to the adapter before redrawing, so
                        // the adapter has it on the rebind.
                        pullNewActivityListAdapter.setAll_finish_status(pullNewActivityBean.getAll_item_finish());
                        pullNewActivityListAdapter.notifyDataSetChanged();

                    } else {
                        // Code 402 ends the session: login status and personal data are cleared.
                        // With no token, the not-logged-in toast shows; otherwise the timeout
                        // toast shows and the token is deleted. Login opens in both cases.
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                                showToast(getResources().getString(R.string.login_no));
                            } else {
                                showToast(getResources().getString(R.string.login_timeout));
                                SpUtils.deleteToken(mContext);
                            }
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    private void setText() {
        // The maximum reward goes through doubleTrans unrounded, while balance and unlocked amount
        // are first passed through doubleBigDecimal with 2 and then formatted the same way.
        tvActivityAccount.setText(AssistUtils.doubleTrans(pullNewActivityBean.getMax_reward_amount()) + "");
        double activity = AssistUtils.doubleBigDecimal(pullNewActivityBean.getBalance(), 2);
        double unclocked = AssistUtils.doubleBigDecimal(pullNewActivityBean.getUnlocked_amount(), 2);
        tvActivityBalance.setText(AssistUtils.doubleTrans(activity) + "");
        tvUnlockedAmount.setText(AssistUtils.doubleTrans(unclocked) + "");
    }

    /**
     * Starts this screen with an empty extras bundle; nothing extra has to be passed in.
     */
    public static void startActivityRegisterAcitivity(Context mContext) {
        Intent intent = new Intent(mContext, ActivityRegisterAcitivity.class);
        Bundle bundle = new Bundle();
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

        ivRule.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showRuleDailog();
            }
        });
        ivBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Sets the ScrollView's vertical offset to the bottom edge of rel_activity, so the
                // content right below that block starts at the top of the screen.
                scrollView.scrollTo(0, relActivity.getBottom());
            }
        });
        llActivityBalance.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Taps before the first successful load do nothing.
                if (pullNewActivityBean == null) {
                    return;
                }
                // Withdrawal opens only once is_first_work is 1, passing 2 to the withdraw screen;
                // otherwise a toast says the reward unlocks after the first shift.
                if (pullNewActivityBean.getIs_first_work()==1){
                    //提现
                    EarningsWithdrawActivity.startEarningsWithdrawActivity(mContext, 2);
                }else {
                    CustomerToast.showDefaultText(mContext,"完成首次上工后就能领取奖励了");
                }

            }
        });

        ivShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                miniProgramObject.webpageUrl = "https://www.app.example/";
                // Picks the WeChat mini program version from the API base URL: 0, the release
                // build, unless the URL contains "dev", in which case 2, the preview build.
                if (!ApiConstant.localUrl.contains("dev")) {
                    miniProgramObject.miniprogramType = 0;
                } else {
                    miniProgramObject.miniprogramType = 2;
                }

                MyApplication.instance();
                miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
                // The mini program path carries the logged-in user's id as inviter_user_id, which
                // ties sign-ups from this share to that user.
                miniProgramObject.path = "page/activity/pages/activityHome/index?inviter_user_id=" + SpUtils.getPersonalBean(mContext).getId();

                // The card image is decoded from the mipmap resource on each tap and passed with
                // the same text as both title and description.
                Bitmap banner = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_activity_wx);
                WeChatShareUtil.getInstance(mContext).sharemMiniProgram(miniProgramObject, "靠谱外快，上今日达人","靠谱外快，上今日达人", banner, 0);
            }
        });
    }

    private void showRuleDailog() {
        // Without loaded data there is no rule text, so the dialog is not shown.
        if (pullNewActivityBean == null) {
            return;
        }
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_acitivity_register_rule, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(viewDialog).create();

        ImageView ivClose = (ImageView) viewDialog.findViewById(R.id.ivbtn_dialog_close);
        TextView tvRule = (TextView) viewDialog.findViewById(R.id.tv_rule_text);
        tvRule.setText(pullNewActivityBean.getRule_text());
        // A scrolling movement method lets long rule text scroll inside the TextView itself.
        tvRule.setMovementMethod(ScrollingMovementMethod.getInstance());

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Centers the dialog and makes its window background transparent so only the inflated
        // layout shows. Because the dialog is not cancelable, back presses and outside taps do not
        // close it; only the close icon does.
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
