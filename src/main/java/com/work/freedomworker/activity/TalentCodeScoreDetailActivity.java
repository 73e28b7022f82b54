/*
 * Shows the user's talent-code score as a radar chart of five capped sub-scores, the total and
 * rating, and three lists of scoring items that the user can tap to complete each item. The score
 * and the item list are reloaded from the server on every resume. The Alipay authorization link
 * (htmlData) and the personal detail bean are fetched once in initData and later read by item
 * taps. The score callback stores its bean and posts message 0 to mHandler, which runs setData;
 * Alipay taps build the uri field and post message 1, which launches it and finishes this screen.
 * A relaunch through the jrdr deep link with gzz=return asks the server to sync the resume and
 * then refreshes.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TalentCodeScoreDetailAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PersonalDetailModel;
import com.work.freedomworker.model.TalentCodeInfoModel;
import com.work.freedomworker.model.TalentCodeScoreDetailModel;
import com.work.freedomworker.model.TalentWorkIntentionModel;
import com.work.freedomworker.model.ZhimaJobWorthModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.utils.WeChatLoginUtil;
import com.work.freedomworker.view.MyRadarView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each BindView field is filled with the view whose id is given in its annotation, so every id
 * below must exist in the layout returned by getContentView.
 */
public class TalentCodeScoreDetailActivity extends BaseActivity {

    private static final String TAG = "TalentCodeScoreDetailAc";
    /**
     * setData gives this view five values and five titles in the same order, so each capped score
     * lines up with its label.
     */
    @BindView(R.id.radarView)
    MyRadarView mRadarView;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_talent_code_score_detail)
    TextView tvTalentScoreDetail;
    @BindView(R.id.tv_talent_code_score)
    TextView tvTalentScore;
    @BindView(R.id.tv_talent_code_scorename)
    TextView tvTalentScoreName;
    /**
     * A tap opens the Alipay page built from htmlData; see initListener.
     */
    @BindView(R.id.iv_talent_code_alipay)
    ImageView ivTalentAlipay;

    /**
     * Shows only the items whose id is 1, as routed in getTalentCodeInfoData.
     */
    @BindView(R.id.recycler_talent_code_detail_ecotrust)
    RecyclerView recyclerViewEcotrust;

    /**
     * Shows every item whose id is not 1, 10 or 11; taps on these items dispatch on the item id.
     */
    @BindView(R.id.recycler_talent_code_detail_identityinfo)
    RecyclerView recyclerViewIdentityinfo;

    /**
     * Shows the items whose id is 10 or 11.
     */
    @BindView(R.id.recycler_talent_code_detail_certificateskill)
    RecyclerView recyclerViewCertificateskill;


    /**
     * Filled by setData with the next data update date.
     */
    @BindView(R.id.tv_warning)
    TextView tvWarning;


    /**
     * Each adapter keeps the list it was built with. The lists are cleared and refilled in place,
     * then notifyDataSetChanged is called, so a list field must not be reassigned to a new object.
     */
    TalentCodeScoreDetailAdapter talentCodeScoreDetailAdapterEcotrust;
    TalentCodeScoreDetailAdapter talentCodeScoreDetailAdapterIdentityinfo;
    TalentCodeScoreDetailAdapter talentCodeScoreDetailAdapterCertificateskill;
    /**
     * Assigned by the score callback just before it posts message 0, so it is set whenever setData
     * runs from that path.
     */
    TalentCodeScoreDetailModel.TalentCodeScoreDetailBean talentCodeDetailBean;
    /**
     * Filled in place by getTalentCodeInfoData; the matching adapter reads this same instance.
     */
    List<TalentCodeInfoModel.TalentCodeInfoBean> talentCodeInfoBeanListEcotrust = new ArrayList<>();
    List<TalentCodeInfoModel.TalentCodeInfoBean> talentCodeInfoBeanListIdentityinfo = new ArrayList<>();
    List<TalentCodeInfoModel.TalentCodeInfoBean> talentCodeInfoBeanListCertificateskill = new ArrayList<>();

    /**
     * Assigned only by the personal detail response requested once in initData. It stays null
     * until that response arrives, and taps on identity items 7, 2 and 4 read it.
     */
    PersonalDetailModel.PersonalDetailBean personalDetailBean;
    /**
     * Comes from the launch extras; it is 0 when the screen is opened by the deep link instead of
     * startTalentCodeScoreDetailActivity.
     */
    private int id;
    /**
     * Launch extra that is passed on to the honor list screen. Network requests instead read their
     * token from SpUtils.
     */
    private String token;
    /**
     * Set only by getJobworthInfoData. The text after its first '?' becomes the signStr value in
     * the Alipay URI.
     */
    String htmlData;//芝麻智能简历授权链接
    @Override
    protected int getContentView() {
        return R.layout.activity_talent_code_score_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // On a deep-link launch these extras are absent, so id falls back to 0 and token is null.
        id= getIntent().getIntExtra("id",0);
        token= getIntent().getStringExtra("token");
        // 通过deep link接收返回
        Uri uri = getIntent().getData();
        // Only the jrdr scheme is handled. The cancel and return links sent in getJobworthInfoData
        // both use it, so the gzz value in the link tells which outcome came back.
        if (uri != null && uri.getScheme().startsWith("jrdr")) {
            Log.e(TAG, uri.getScheme()+"-"+uri.getAuthority()+"-"+uri.getHost()+"--"+uri.getPath());
            Log.e(TAG, uri.toString());
            // The check matches against the whole URI text, not a parsed query parameter.
            if (uri.toString().contains("gzz=cancel")) {
                CustomerToast.showDefaultText(mContext, "简历取消同步");
            } else if (uri.toString().contains("gzz=return")) {
                // The sync request starts here, before onResume starts its own loads; when the
                // sync succeeds, refreshData reloads the score and the items again.
                updateJobworthInfoData();
                isLoad = true;
            }
        }
    }
    /**
     * Runs on the first show and on every return from a sub-screen, so the score and the lists
     * reflect any item the user has just completed. Each of the two loads shows its own
     * LoadDialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getTalentCodeScoreDetailData();
        getTalentCodeInfoData();
    }

    /**
     * Repeats the two loads from onResume; it is called after a successful resume sync.
     */
    private void refreshData(){
        getTalentCodeScoreDetailData();
        getTalentCodeInfoData();
    }

    /**
     * The link and the personal detail are fetched only once per instance, unlike the score and
     * the items, which reload on every resume.
     */
    @Override
    protected void initData() {
        getJobworthInfoData();
        getPersonalDetailData();

        talentCodeScoreDetailAdapterEcotrust = new TalentCodeScoreDetailAdapter(mContext,talentCodeInfoBeanListEcotrust);
        recyclerViewEcotrust.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewEcotrust.setAdapter(talentCodeScoreDetailAdapterEcotrust);
        talentCodeScoreDetailAdapterEcotrust.setOnItemClick(new TalentCodeScoreDetailAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Only items not yet finished (finish 0) open Alipay; taps on finished items do
                // nothing.
                if (talentCodeInfoBeanListEcotrust.get(position).getFinish()==0){
                    try {
                        // Worked example: for htmlData "a?b=1&c=2", indexOf gives 1 and the
                        // substring from index 2 is "b=1&c=2". With no '?', indexOf is -1 and the
                        // whole string is kept. A null htmlData throws, the catch logs it, and
                        // nothing opens.
                        String string = htmlData.substring(htmlData.indexOf("?")+1, htmlData.length());
                        Log.e(TAG, "--"+Uri.encode(string));
                        // The query is encoded once as the signStr value, then the whole page
                        // address is encoded again as the url parameter, so it survives being
                        // parsed at both levels.
                        uri ="alipays://platformapi/startapp?appId=20000067&url="+ Uri.encode(
                                "https://render.alipay.com/p/yuyan/180020010000706007/index.html?signStr="+ Uri.encode(string));
                        Log.e(TAG, "--2"+uri);
                        // The launch is done by handler message 1, which reads the uri field, so
                        // uri must be assigned before this message is sent.
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        talentCodeScoreDetailAdapterIdentityinfo = new TalentCodeScoreDetailAdapter(mContext,talentCodeInfoBeanListIdentityinfo);
        recyclerViewIdentityinfo.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewIdentityinfo.setAdapter(talentCodeScoreDetailAdapterIdentityinfo);
        talentCodeScoreDetailAdapterIdentityinfo.setOnItemClick(new TalentCodeScoreDetailAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Unfinished items dispatch on their id. A finished item does nothing unless its
                // id is 9, in which case the honor list still opens.
                if (talentCodeInfoBeanListIdentityinfo.get(position).getFinish()==0){
                    // Ids not listed in this switch fall through with no action.
                    switch (talentCodeInfoBeanListIdentityinfo.get(position).getId()) {
                        case 9:
                                //荣誉证书
                                TalentCodeHonorListActivity.startTalentCodeHonorListActivity(mContext,id,token);
                            break;
                        case 6:
                            // 求职意向
                            ArrayList<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> talentWorkIntentionEntryList=new ArrayList<>();
                            WorkIntentionActivity.startWorkIntentionActivity(mContext,talentWorkIntentionEntryList);
                            break;
                        case 7:
                            // 求职状态
                            if (personalDetailBean == null) {
                                break;
                            }
                            OccupationStatusActivity.startOccupationStatusActivity(mContext,personalDetailBean.getJob_status());
                            break;
                        case 8:
                            // 工作时间
                            ArrayList<String> timeList=new ArrayList<>();
                            ResumeWorkIntentionTimeActivity.startResumeWorkIntentionTimeActivity(mContext,timeList);

                            break;
                        case 2:
                            // 绑定银行
                            MineBankActivity.startMineBankActivity(mContext,personalDetailBean);
                            break;
                        case 4:
                            // 绑定支付宝
                            BindingAlipayActivity.startBindingAlipayActivity(mContext,personalDetailBean);
                            break;
                        case 3:
                            // The mini program is launched only for a logged-in user; otherwise a
                            // prompt to log in is shown.
                            if (SpUtils.getLoginStatus(mContext)){
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                // 原始ID，可在后台小程序设置中查看
                                req.userName = "gh_placeholder";// Fill in the raw ID of the small program.

                                // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                req.path ="pages/me/index?wgk=1";

                                // 可选打开 开发版，体验版和正式版
                                if (!ApiConstant.localUrl.contains("dev")){
                                    // The preview build is opened only when the base URL contains
                                    // "dev"; any other base URL opens the release build.
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                } else {
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                                }
                                // The request goes through the WeChat API instance held by
                                // WeChatLoginUtil.
                                WeChatLoginUtil.getInstance(mContext).getApi().sendReq(req);
                            } else {
                                CustomerToast.showDefaultText(mContext,"请先登录哦~");
                            }
                            break;
                    }

                }else if (talentCodeInfoBeanListIdentityinfo.get(position).getId()==9){
                    //荣誉证书
                    TalentCodeHonorListActivity.startTalentCodeHonorListActivity(mContext,id,token);
                }
            }
        });
        // The certificate-skill list shares its data source and its adapter type with the other
        // two lists.
        talentCodeScoreDetailAdapterCertificateskill = new TalentCodeScoreDetailAdapter(mContext,talentCodeInfoBeanListCertificateskill);
        recyclerViewCertificateskill.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewCertificateskill.setAdapter(talentCodeScoreDetailAdapterCertificateskill);
        talentCodeScoreDetailAdapterCertificateskill.setOnItemClick(new TalentCodeScoreDetailAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                    // Unlike the ecotrust list, this handler has no finish check: every tap builds
                    // the same Alipay URI and posts message 1.
                    try {
                        String string = htmlData.substring(htmlData.indexOf("?")+1, htmlData.length());
                        Log.e(TAG, "--"+Uri.encode(string));
                        uri ="alipays://platformapi/startapp?appId=20000067&url="+ Uri.encode(
                                "https://render.alipay.com/p/yuyan/180020010000706007/index.html?signStr="+ Uri.encode(string));
                        Log.e(TAG, "--2"+uri);
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getTalentCodeInfoData() {
        // The request is sent with an empty parameter map, so the logged JSON is "{}".
        Map<String, String> parameters = new HashMap<>();
        Log.e("expert_code_invite--", JSON.toJSONString(parameters));//输出json测试
        Map<String, String> headers = new HashMap<>();
        // The bearer token is read from SpUtils, not from the token launch extra.
        headers.put("Authorization", "Bearer "+ SpUtils.getToken(mContext));//添加Bearer请求头
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl+"expert_code/info", parameters, headers, new StringCallback() {

            // Each request gets its own dialog, which is shown in onStart and closed in both
            // onSuccess and onError.
            final LoadDialog loadDialog = new LoadDialog(mContext);
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code()+"");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("expert_code_invite", response.body());
                // The body is parsed twice: first as BaseModel to read the code, then as the
                // specific model once the code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeInfoModel talentCodeInfoModel= GsonUtil.parseJson(response.body(), TalentCodeInfoModel.class);

                        // The lists are cleared before they are refilled, so repeated loads on
                        // each resume do not duplicate rows.
                        if (talentCodeInfoBeanListEcotrust.size()>0){
                            talentCodeInfoBeanListEcotrust.clear();
                        }

                        if (talentCodeInfoBeanListIdentityinfo.size()>0){
                            talentCodeInfoBeanListIdentityinfo.clear();
                        }

                        if (talentCodeInfoBeanListCertificateskill.size()>0){
                            talentCodeInfoBeanListCertificateskill.clear();
                        }
                        // An empty data array leaves all three lists empty; the adapters are still
                        // notified.
                        if (talentCodeInfoModel.getData().size()>0){
                            for (TalentCodeInfoModel.TalentCodeInfoBean t : talentCodeInfoModel.getData()){
                                // Routing example: item ids [1, 2, 9, 10] give ecotrust [1],
                                // identity [2, 9] and certificate skill [10].
                                if (t.getId()==1){
                                    // 生态互信
                                    talentCodeInfoBeanListEcotrust.add(t);
                                }else if (t.getId()==10 || t.getId()==11){
                                    // 证书技能
                                    talentCodeInfoBeanListCertificateskill.add(t);
                                }else {
                                    // 身份信息
                                    talentCodeInfoBeanListIdentityinfo.add(t);
                                }
                            }
                        }

                        // All three adapters are refreshed even if only one list changed.
                        talentCodeScoreDetailAdapterEcotrust.notifyDataSetChanged();
                        talentCodeScoreDetailAdapterIdentityinfo.notifyDataSetChanged();
                        talentCodeScoreDetailAdapterCertificateskill.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(),false);
                    }
                } catch (Exception e) {
                    // Any exception inside the try, including a null data list, shows the
                    // data_analysis_failed message instead of crashing.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getTalentCodeScoreDetailData() {
        Map<String, String> parameters = new HashMap<>();
        Log.e("score--", JSON.toJSONString(parameters));//输出json测试
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer "+ SpUtils.getToken(mContext));//添加Bearer请求头
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl+"expert_code/score", parameters, headers, new StringCallback() {

            final LoadDialog loadDialog = new LoadDialog(mContext);
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code()+"");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("score", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        // The bean is stored in a field and setData is run from the handler rather
                        // than called directly.
                        TalentCodeScoreDetailModel talentCodeScoreDetailModel = GsonUtil.parseJson(response.body(), TalentCodeScoreDetailModel.class);
                        talentCodeDetailBean =talentCodeScoreDetailModel.getData();
                        mHandler.sendEmptyMessage(0);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(),false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
    private void setData(){
        // Today's date, converted from yyyy-MM-dd to yyyy.MM.dd, is used when the server sends no
        // update date.
        String dateNow= DateUtils.formatDate(DateUtils.getTodayDate(),"yyyy-MM-dd","yyyy.MM.dd");

        String updateDateTime =dateNow;
        // The server's update_date is read as yyyy-MM-dd and shown with dots in place of dashes.
        if (talentCodeDetailBean.getUpdate_date()!=null){
            updateDateTime=DateUtils.formatDate(talentCodeDetailBean.getUpdate_date(),"yyyy-MM-dd","yyyy.MM.dd");
        }
        tvWarning.setText("数据将于 "+ updateDateTime+"更新，请保持良好记录");
        List<Double> scoreList=new ArrayList<>();

        // Each sub-score is capped at 100, so 120 becomes 100 and 85 stays 85. There is no lower
        // bound, so a negative value passes through unchanged.
        double commitmentScore= talentCodeDetailBean.getCommitment_score()>100?100:talentCodeDetailBean.getCommitment_score();
        double ecoTrustScore= talentCodeDetailBean.getEco_trust_score()>100?100:talentCodeDetailBean.getEco_trust_score();
        double certificateSkillScore= talentCodeDetailBean.getCertificate_skill_score()>100?100:talentCodeDetailBean.getCertificate_skill_score();
        double identityInfoScore= talentCodeDetailBean.getIdentity_info_score()>100?100:talentCodeDetailBean.getIdentity_info_score();
        double activeBehaviorScore=talentCodeDetailBean.getActive_behavior_score()>100?100:talentCodeDetailBean.getActive_behavior_score();

        // This order must match the titles added below: commitment, eco trust, certificate skill,
        // identity info, active behavior.
        scoreList.add(commitmentScore);
        scoreList.add(ecoTrustScore);
        scoreList.add(certificateSkillScore);
        scoreList.add(identityInfoScore);
        scoreList.add(activeBehaviorScore);

        mRadarView.setData(scoreList); // 写入数据
        List<String> txts = new ArrayList<String>();
        txts.add("守约记录");
        txts.add("生态互信");
        txts.add("证书技能");
        txts.add("身份信息");
        txts.add("活跃行为");
        mRadarView.setTitles(txts); // 写入标题文字
        // Appending an empty string passes a CharSequence, so setText never treats a numeric value
        // as a resource id.
        tvTalentScore.setText(talentCodeDetailBean.getScore()+"");
        tvTalentScoreName.setText(talentCodeDetailBean.getRating()+"");
        // Tells the user the maximum number of points still available by completing more
        // information.
        tvTalentScoreDetail.setText("完善更多信息"+"最多还可以获得"+talentCodeDetailBean.getMax_score()+"分");
    }

    boolean isLoad=false;
    /**
     * Holds the alipays URI built by the most recent Alipay tap; handler message 1 parses it.
     */
    String  uri ;
    /**
     * Message 0 applies the latest score bean to the views. Message 1 opens the uri field as an
     * external intent and then closes this screen.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    setData();
                    break;
                case 1:
                    Intent intent = null;
                    try {
                        // For a URI that does not start with "intent:", URI_INTENT_SCHEME parsing
                        // gives a VIEW intent whose data is that URI, which the Alipay app is
                        // expected to handle.
                        intent = Intent.parseUri(uri,Intent.URI_INTENT_SCHEME);
                    } catch (URISyntaxException e) {
                        throw new RuntimeException(e);
                    }
                    startActivity(intent);
                    // This screen closes once Alipay opens; the result arrives later as a jrdr
                    // deep link, which initView reads.
                    finish();
                    break;
            }
        }
    };

    /**
     * Puts the id and token extras that initView reads back.
     */
    public static void startTalentCodeScoreDetailActivity(Context mContext,int id ,String token){
        Intent intent = new Intent(mContext, TalentCodeScoreDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("token",token);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The back image simply closes the screen.
                finish();
            }
        });
        ivTalentAlipay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    // Builds the same Alipay URI as the list taps; it depends on htmlData having
                    // already arrived.
                    String string = htmlData.substring(htmlData.indexOf("?")+1, htmlData.length());
                    Log.e(TAG, "--"+Uri.encode(string));
                    uri ="alipays://platformapi/startapp?appId=20000067&url="+ Uri.encode(
                            "https://render.alipay.com/p/yuyan/180020010000706007/index.html?signStr="+ Uri.encode(string));
                    Log.e(TAG, "--2"+uri);
                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 获取支付宝授权链接数据
     */
    private void getJobworthInfoData() {
        // initView checks for these two links on relaunch: gzz=cancel shows a toast and gzz=return
        // starts the resume sync.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("cancel_back_link","jrdr://?gzz=cancel");
        parameters.put("return_back_link","jrdr://?gzz=return");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer "+ SpUtils.getToken(mContext));//添加Bearer请求头
        Log.e("jobworth/sign--", JSON.toJSONString(parameters));//输出json测试
        // No progress dialog is shown for this request; htmlData stays null until the response
        // arrives.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "zhima/jobworth/sign", parameters,headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code()+"");
                CustomerToast.showText(mContext, "服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "jobworth/sign"+response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        ZhimaJobWorthModel zhimaJobWorthModel= GsonUtil.parseJson(response.body(), ZhimaJobWorthModel.class);
                        htmlData=zhimaJobWorthModel.getData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(),false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 同步芝麻智能简历基础信息
     */
    private void updateJobworthInfoData() {
        Map<String, String> parameters = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer "+ SpUtils.getToken(mContext));//添加Bearer请求头
        Log.e("info--", JSON.toJSONString(parameters));//输出json测试
        // This request runs only after a return deep link has been received.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "zhima/jobworth/info", parameters,headers, new StringCallback() {

            final LoadDialog loadDialog = new LoadDialog(mContext);
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code()+"");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "jobworth/info"+response.body());
                // The sync response is parsed as BaseApplyTaskModel rather than BaseModel to read
                // its code.
                BaseApplyTaskModel baseModel = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "同步芝麻智能简历基础信息成功",true);
                        // On success the score and the item lists are reloaded so that the synced
                        // data shows at once.
                        refreshData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, "同步芝麻智能简历基础信息失败",false);
                    }
                } catch (Exception e) {
                    // Any exception in the try, including a null parse result, shows the
                    // data_analysis_failed message.
                    CustomerToast.showText(mContext, getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * dp转px
     */
    private float dp2px(float dpValue) {
        // Worked example: 10dp at density 2.0 gives 10 * 2.0 + 0.5 = 20.5; the result is returned
        // as a float and not truncated.
        final float scale = getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }


    /**
     * 获取个人信息数据
     */
    private void getPersonalDetailData() {
        Map<String, String> parameters = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer "+ SpUtils.getToken(mContext));//添加Bearer请求头
        Log.e("personal/detail--", JSON.toJSONString(parameters));//输出json测试
        // The personal detail is requested once, in initData, and is not refreshed on resume.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/detail", parameters,headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code()+"");
                CustomerToast.showText(mContext, "服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "personal/detail"+response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        PersonalDetailModel personalDetailBeanModel = GsonUtil.parseJson(response.body(), PersonalDetailModel.class);
                        // Taps on identity items that open the job-status, bank and Alipay binding
                        // screens read this bean.
                        personalDetailBean=personalDetailBeanModel.getData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(),false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


}
