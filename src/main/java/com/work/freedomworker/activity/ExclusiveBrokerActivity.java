/*
 * Shows a labor broker's profile and lets the signed-in worker call, chat with, or browse the
 * tasks of that broker. On start it sends two independent requests with the stored bearer token:
 * one for the broker's details by id and one for the user's personal record. Broker data is kept
 * in brokerDetailEntry and drawn by setData through mHandler message 0. The personal record
 * decides whether the bottom button offers applying to become a broker or switching to the broker
 * version. Switching posts to auth/broker_token, stores the new token through mHandler message 2,
 * clears the activity stack and restarts the main screen.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.work.freedomworker.base.ActivityManager;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.AlipayH5ChatModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerDetailEntry;
import com.work.freedomworker.model.BrokerDetailModel;
import com.work.freedomworker.model.LoginTokenModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AlipayChatUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 专属经纪人
 */

public class ExclusiveBrokerActivity extends BaseActivity {

    private static final String TAG = ExclusiveBrokerActivity.class.getSimpleName();

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_broker_head)
    ImageView ivBrokerHead;
    @BindView(R.id.tv_broker_name)
    TextView tvBrokerName;
    @BindView(R.id.iv_broker_level)
    ImageView ivBrokerLevel;
    @BindView(R.id.tv_broker_level)
    TextView tvBrokerLevel;
    @BindView(R.id.tv_broker_join_days)
    TextView tvBrokerJoinDays;
    @BindView(R.id.tv_broker_service_nums)
    TextView tvBrokerServiceNums;
    @BindView(R.id.tv_broker_task_num)
    TextView tvBrokerTaskNums;
    @BindView(R.id.iv_broker_call)
    ImageView ivBrokerCall;
    @BindView(R.id.iv_broker_consult)
    ImageView ivBrokerConsult;
    @BindView(R.id.ll_broker_task)
    LinearLayout llBrokerTask;
    @BindView(R.id.ll_broker_task_total)
    LinearLayout llBrokerTaskTotal;
    @BindView(R.id.tv_changeandapply)
    TextView tvChangeandapply;
    @BindView(R.id.ll_change_broker)
    LinearLayout llChangeBroker;

    /**
     * Read from the "brokerId" extra and 0 when absent; it is appended to the detail request path
     * and handed to the task list screen.
     */
    private int brokerId = 0;
    /**
     * Stays null until the broker request returns code 200, which is why the call button checks it
     * before dialing.
     */
    BrokerDetailEntry brokerDetailEntry;

    MainActivity mActivity;
    /**
     * Read from the "type" extra; startExclusiveBrokerActivity never sets it, so it is 0 on that
     * path, and only the value 1 makes the switch flow report RESULT_OK instead of closing the
     * task detail screen.
     */
    private int type;

    @Override
    protected int getContentView() {
        return R.layout.activity_exclusive_broker;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        mActivity = MainActivity.getInstance();
        brokerId = getIntent().getIntExtra("brokerId", 0);
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    protected void initData() {
        // The two requests run independently and may finish in either order; until the personal
        // one succeeds personalBean is null and taps on the switch/apply button are ignored.
        getBrokerData();
        //获取个人信息
        getPersonalData();
    }

    private void getBrokerData() {
        // The parameter map is left empty, so the log line below only ever prints an empty JSON
        // object.
        HashMap<String, Object> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("search_bro_task--", JSON.toJSONString(map));
        // The broker id becomes the last path segment, so brokerId 15 requests localUrl +
        // "index/search_bro/15".
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/search_bro/" + brokerId, map, headers, new StringCallback() {
            // One loading dialog per request: shown in onStart and closed in both onError and
            // onSuccess so it never stays on screen.
            LoadDialog loadDialog = new LoadDialog();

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
                Log.e(TAG, "search_bro_task" + response.body());
                // The body is first read as BaseModel only to check the code; the full
                // BrokerDetailModel is parsed only for code 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerDetailModel brokerDetailModel = GsonUtil.parseJson(response.body(), BrokerDetailModel.class);
                        brokerDetailEntry = brokerDetailModel.getData();
                        // Drawing is deferred to mHandler with what 0, which calls setData.
                        mHandler.sendEmptyMessage(0);
                    } else if (baseModel.getCode() == 402) {
                        // Code 402 is treated as an expired login: the saved login flag and
                        // personal record are cleared before the login screen opens.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Expects brokerDetailEntry to be set; it is only reached from handler message 0 after a
     * successful broker response.
     */
    private void setData() {
        // The consult button is revealed only now because its click reads the broker's id, name
        // and avatar.
        ivBrokerConsult.setVisibility(View.VISIBLE);
        // An empty avatar shows the bundled logo; otherwise the URL is loaded circle-cropped, with
        // the same logo as the error fallback.
        if (TextUtils.isEmpty(brokerDetailEntry.getFull_avatar())) {
            Glide.with(mContext).load(R.mipmap.ic_broker_logo).into(ivBrokerHead);
        } else {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .transform(new CircleCrop())
                    .skipMemoryCache(false)
                    .error(R.mipmap.ic_broker_logo);
            Glide.with(mContext).load(brokerDetailEntry.getFull_avatar())
                    .apply(options).into(ivBrokerHead);
        }
        tvBrokerName.setText(brokerDetailEntry.getName());
        // When the medal field is empty the level icon keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(brokerDetailEntry.getLevel_medal_img())) {
            Glide.with(mContext).load(brokerDetailEntry.getLevel_full_medal_img()).into(ivBrokerLevel);
        }
        tvBrokerLevel.setText(AssistUtils.getBrokerLevel(brokerDetailEntry.getLevel()));
        // Appending an empty string turns the count into text, so setText does not treat a number
        // as a string resource id.
        tvBrokerJoinDays.setText(brokerDetailEntry.getJoin_days() + "");
        tvBrokerServiceNums.setText(brokerDetailEntry.getApply_count() + "");
        // The prefix is 8 characters and the suffix "个任务在招聘" is 6, so the span from 8 to length
        // minus 6 covers only the count; with 12 tasks the text is 16 characters long and
        // characters 8 to 10 ("12") are colored.
        String oldStr = "专属劳务经纪人有" + brokerDetailEntry.getJob_task_count() + "个任务在招聘";
        SpannableStringBuilder brushStyleBuilder = new SpannableStringBuilder();
        brushStyleBuilder.append(oldStr);
        setTextPartTxtColor(tvBrokerTaskNums, brushStyleBuilder, 8, oldStr.length() - 6);
    }

    /**
     * Filled by the personal request; read by the switch/apply button and by handler message 2.
     */
    PersonalModel.PersonalBean personalBean;
    private void getPersonalData(){
        HashMap<String, Object> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl+"personal", map, headers, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "personal" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);

                try {
                    if (baseModel.getCode() == 200) {
                        PersonalModel personalModel = GsonUtil.parseJson(response.body(), PersonalModel.class);
                        personalBean = personalModel.getData();

                        // The button label is the only thing changed here; the click handler
                        // rereads is_broker to pick the action.
                        if(personalBean.getIs_broker()==0){//非经纪人

                            tvChangeandapply.setText("我要成为劳务经纪人");
                        }else{
                            tvChangeandapply.setText("切换劳务经纪人版");
                        }
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        // With no stored token the user is told they are not logged in; with a
                        // token they see the timeout text and the token is deleted; both cases
                        // open the login screen.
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
                } catch (Exception e) {
                    // A parse failure is reported with the personal-data prefix so it can be told
                    // apart from a broker-data failure.
                    showToast("个人信息数据" + mContext.getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 文字部分变色
     */
    private void setTextPartTxtColor(TextView selectTxt, SpannableStringBuilder brushStyleBuilder, int star, int end) {

        // The color applies from star inclusive to end exclusive; SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text later inserted at either edge uncolored, and indices outside the builder make
        // setSpan throw.
        brushStyleBuilder.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.maincolor)),
                star, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                selectTxt.setText(brushStyleBuilder);

    }

    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity, so
     * network callbacks post here to touch views; 0 follows broker data, 2 follows a broker token.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
                case 2:
                    // loginTokenModel is set by loginAccount just before message 2 is sent, and
                    // personalBean is non-null because the button that starts the switch returns
                    // early without it.
                    SpUtils.updateBrokerToken(mContext, loginTokenModel.getData().getToken());
                    // JPush's deleteAlias takes the context and a request sequence number, here
                    // the user's id.
                    JPushInterface.deleteAlias(mContext, personalBean.getId());
                    // Login platform 2 and the go-home flag are stored before the stack is torn
                    // down so they are in place when the main screen starts.
                    SpUtils.updateLoginPlatform(mContext, 2);
                    SpUtils.updateGohome(mContext, true);
                    // Every activity tracked by the manager is finished first, then this one, and
                    // a fresh main screen is started with argument 0.
                    ActivityManager.getActivityManager().popAllActivity();
                   // Opened with type 1 the caller just receives RESULT_OK; otherwise the task
                   // detail screen is closed through its static instance.
                   if(type==1){
                       setResult(RESULT_OK);
                   }else{
                       TaskDetailActivity.instance.finish();
                   }
                    finish();

                    MainActivity.startMainActivity(mContext, 0);
                    break;
            }
        }

    };

    /**
     * 进入这个页面
     */
    public static void startExclusiveBrokerActivity(Context context, int brokerId) {
        // Only brokerId is put into the extras, so type reads as 0 on screens started this way.
        Intent intent = new Intent(context, ExclusiveBrokerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("brokerId", brokerId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //拨打电话
        ivBrokerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call;
                // taps before the broker data arrives do nothing.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                if (brokerDetailEntry == null) {
                    return;
                }
                intent.setData(Uri.parse("tel:" + brokerDetailEntry.getPhone()));
                startActivity(intent);
            }
        });
        //咨询接入
        ivBrokerConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat needs a non-empty token, a saved personal record and the login flag; if any
                // is missing the login state is cleared and the login screen opens.
                if(TextUtils.isEmpty(SpUtils.getToken(mContext))||SpUtils.getPersonalBean(mContext)==null||!SpUtils.getLoginStatus(mContext)){
                    SpUtils.updateLoginStatus(mContext, false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_no));
                    LoginActivity.startLoginActivity(mContext);
                }else{
                    // The user id comes from the saved personal record and the counterpart's id,
                    // name and avatar from the loaded broker; String.valueOf turns a null name
                    // into the text "null".
                    AlipayH5ChatModel model = new AlipayH5ChatModel();
                    model.setUser_id(String.valueOf(SpUtils.getPersonalBean(mContext).getId()));//userId 是	string	用户ID
                    model.setSub_user_id(String.valueOf(brokerDetailEntry.getId()));          //sub_user_id	否	string	对方ID
                    model.setNick_name((String.valueOf(brokerDetailEntry.getName())));                 //nick_name	否	string	对方昵称
                    model.setToken(String.valueOf(SpUtils.getToken(mContext)));               //token	是	string	用户TOKEN
                    model.setAvatar_url(brokerDetailEntry.getFull_avatar());         //avatar_url	否	string	对方头像

                    AlipayChatUtils.chatWorkerToBroker(mContext, model);
                }

            }
        });

        //所有任务
        llBrokerTaskTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the same broker id to the task list screen.
                ExclusiveBrokerTaskListActivity.startExclusiveBrokerTaskListActivity(mContext, brokerId, true);
            }
        });
        //切换还是申请称为专属经纪人
        tvChangeandapply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (personalBean == null) {
                    return;
                }
                // A non-broker with is_verified 1 goes to the application form, an unverified one
                // sees the real-name dialog, and an existing broker requests a broker token.
                if(personalBean.getIs_broker()==0){
                    if (personalBean.getIs_verified() == 1) {
                        //  申请专属经纪人
                        ApplyBecomeBrokerActivity.startApplyBecomeBrokerActivity(mContext, personalBean);
                    } else {
                        showPerfectionDailog();
                    }
                }else{
                    loginAccount();
                }
            }
        });
        llChangeBroker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the broker application screen with argument 1, independent of the loaded
                // data.
                BrokerApplyActivity.startBrokerApplyActivity(mContext,1);
            }
        });
    }

    /**
     * Carries the parsed token response from the network callback to handler message 2.
     */
    LoginTokenModel loginTokenModel;
    private void loginAccount() {
        HashMap<String, Object> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("broker_token--", JSON.toJSONString(map));
        // POSTs with an empty body map and the current user's bearer token; the response holds the
        // token used for the broker version.
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "auth/broker_token", map, headers, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog();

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
                // the response carries a login token, so only the status code is logged
                Log.e(TAG, "broker_token--" + response.code());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Only code 200 continues the switch; there is no 402 branch here, so any
                    // other code just shows the server message.
                    if (baseModel.getCode() == 200) {
                        loginTokenModel = GsonUtil.parseJson(response.body(), LoginTokenModel.class);
                        mHandler.sendEmptyMessage(2);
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
     * Explains that real-name verification must come before applying to be a broker; the dialog
     * cannot be cancelled by back or outside taps, so only the close icon or the verify button
     * dismisses it.
     */
    private void showPerfectionDailog(){
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_perfection_info, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(layoutView).create();
        TextView tv_info = (TextView) layoutView.findViewById(R.id.tv_info);
        TextView tv_info_title = (TextView) layoutView.findViewById(R.id.tv_info_title);
        TextView tv_perfection = (TextView) layoutView.findViewById(R.id.tv_perfection);
        TextView tv_perfection_tips = (TextView) layoutView.findViewById(R.id.tv_perfection_tips);
        // The extra tips line is hidden because this dialog only needs the title, message and
        // button.
        tv_perfection_tips.setVisibility(View.GONE);
        ImageView ivbtn_dialog_close = (ImageView) layoutView.findViewById(R.id.ivbtn_dialog_close);
        tv_info_title.setText("实名认证提示");
        // The message sentence, the main color and the phrase to emphasise are given to
        // ClickTextUtils, which writes the result into tv_info.
        ClickTextUtils.getBuilder().replace("申请成为经纪人需要您先完善实名认证信息", getResources().getColor(R.color.maincolor), "实名认证").into(tv_info);

        // The dialog is dismissed before the verification screen opens so it is not left behind on
        // return.
        tv_perfection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                RealNameAuthenticationActivity.startRealNameAuthenticationActivity(mContext);
            }
        });
        ivbtn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // A transparent window background lets the layout's own shape show, centered on screen.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * 客服电话弹框
     */
    private void showServiceDialog() {
        // Builds a bottom-anchored dialog with a dial button and a cancel button for the service
        // line.
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_contact, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(layoutView).create();


        TextView tv_select_telphone = (TextView) layoutView.findViewById(R.id.tv_select_telphone);
        TextView tv_select_cancel = (TextView) layoutView.findViewById(R.id.tv_select_cancel);

        tv_select_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_select_telphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // With no app able to handle ACTION_DIAL, startActivity throws; the exception is
                // swallowed so the tap only closes the dialog.
                try {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:4000000000"));
                    startActivity(intent);
                } catch (Exception e) {

                }

            }
        });


        Window window = dialog.getWindow();
        // Gravity BOTTOM anchors the dialog to the bottom edge of the screen instead of the
        // center.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        mContext.getResources().getDisplayMetrics();
        // Width and height wrap the layout's content; the changed attributes take effect only once
        // setAttributes is called below.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        dialog.show();
    }
}
