/*
 * Shows a worker's talent-code profile page and lets the user share it as a chat mini program card
 * or save it as one long image. Every time the screen resumes, eight separate GET requests fill
 * these sections: the profile header, activity stats, browse chart, tags, skills, honors, work
 * history, banners and nearby tasks. Their callbacks write into fields and lists on the activity
 * and post numbered messages to mHandler, which makes the view changes. A progress dialog opened
 * before the requests is closed by mHandler once enough of them report completion through message
 * 1. Deep links on the jrdr scheme come back here from the external flow whose back links
 * getJobworthInfoData registers, and a return link starts a sync call followed by a full reload.
 * Saving hides controls, waits briefly for layout, draws the whole scroll view into a bitmap and
 * writes it through MediaStore or the public pictures folder, depending on the platform version.
 */
package com.work.freedomworker.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.kelin.banner.BannerEntry;
import com.kelin.banner.view.BannerView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.work.freedomworker.MyApplication;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.HomeTaskSquareListAdapter;
import com.work.freedomworker.adapter.TalentCodeGoworkListAdapter;
import com.work.freedomworker.adapter.TalentCodeInfoAdapter;
import com.work.freedomworker.adapter.TalentCodeRecordAdapter;
import com.work.freedomworker.adapter.TalentCodeSkillAdapter;
import com.work.freedomworker.adapter.TalentCodeTagAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BannerDetailModel;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.HomeTaskSquareModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.model.TalentCodeDetailModel;
import com.work.freedomworker.model.TalentCodeGoworkListModel;
import com.work.freedomworker.model.TalentCodeHonorListModel;
import com.work.freedomworker.model.TalentCodePersonInfoModel;
import com.work.freedomworker.model.TalentCodeSkillCertificateModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.model.ZhimaJobWorthModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AnimProgressDialog;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.ImmersionBarUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.WeChatLoginUtil;
import com.work.freedomworker.utils.WeChatShareUtil;
import com.work.freedomworker.view.BoldTextView;
import com.work.freedomworker.view.RoundImageView;
import com.work.freedomworker.view.StickyScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TalentCodeWholeActivity extends BaseActivity {

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.iv_talent_code_title)
    ImageView ivTalentCodeTitle;

    @BindView(R.id.bv_talent_code_surprise)
    BannerView bvTalentCodeSurprise;
    @BindView(R.id.recycler_talent_code_moretask)
    RecyclerView recyclerTalentCodeMoretask;

    @BindView(R.id.iv_talent_headpic)
    RoundImageView ivTalentHeadpic;
    @BindView(R.id.tv_talent_name)
    TextView tvTalentName;
    @BindView(R.id.iv_talent_sex)
    ImageView ivTalentSex;
    @BindView(R.id.ll_talent_status)
    LinearLayout llTalentStatus;
    @BindView(R.id.iv_talent_status)
    ImageView ivTalentStatus;
    @BindView(R.id.tv_talent_status)
    TextView tvTalentStatus;
    @BindView(R.id.rl_talent_code_score)
    RelativeLayout rlTalentScore;
    @BindView(R.id.tv_talent_code_score)
    TextView tvTalentScore;
    @BindView(R.id.tv_talent_code_scorename)
    TextView tvTalentScoreName;
    @BindView(R.id.tv_talent_code_estimate)
    TextView tvTalentEstimate;
    @BindView(R.id.tv_talent_code_synthetical_estimate)
    TextView tvTalentSyntheticalEstimate;
    @BindView(R.id.tv_talent_code_income)
    BoldTextView tvTalentIncome;
    @BindView(R.id.tv_talent_code_jointime)
    TextView tvTalentJoinTime;
    @BindView(R.id.tv_talent_code_incomerank)
    BoldTextView tvTalentIncomeRank;
    @BindView(R.id.tv_talent_code_rankcity)
    TextView tvTalentRankCity;
    @BindView(R.id.tv_talent_code_settleddays)
    BoldTextView tvTalentSettledDays;
    @BindView(R.id.tv_talent_code_activetime)
    BoldTextView tvTalentActiveTime;

    @BindView(R.id.bc_talent_code_browser)
    BarChart bcTalentCodeBrowser;
    @BindView(R.id.tv_talent_code_browse_total)
    BoldTextView tvTalentBrowseTotal;
    @BindView(R.id.tv_talent_code_feedback_total)
    BoldTextView tvTalentFeedbackTotal;
    @BindView(R.id.tv_talent_code_offical_total)
    BoldTextView tvTalentOfficalTotal;

    @BindView(R.id.tv_talent_code_browser_high)
    TextView tvTalentBrowserHigh;
    @BindView(R.id.tv_talent_code_browser_highcount)
    BoldTextView tvTalentBrowserHighCount;

    @BindView(R.id.tv_talent_code_tag_title)
    TextView tvTalentCodeTagTitle;
    @BindView(R.id.iv_talent_code_tag_banner)
    ImageView ivTalentCodeTagBanner;
    @BindView(R.id.recycler_talent_code_tag)
    RecyclerView recyclerTalentCodeTag;
    @BindView(R.id.rl_talent_code_tag)
    RelativeLayout rlTalentCodeTag;
    @BindView(R.id.rl_talent_code_skill)
    RelativeLayout rlTalentSkillList;
    @BindView(R.id.recycler_talent_code_skill)
    RecyclerView recyclerTalentSkill;
    @BindView(R.id.rl_talent_code_record)
    RelativeLayout rlTalentRecord;
    @BindView(R.id.iv_talent_code_honor_banner)
    ImageView ivTalentHonorBanner;
    @BindView(R.id.recycler_talent_code_record)
    RecyclerView recyclerTalentRecord;
    @BindView(R.id.recycler_talent_code_gowork)
    RecyclerView recyclerTalentGowork;

    @BindView(R.id.ll_talent_code_add_honor)
    LinearLayout llTalentAddHonor;
    @BindView(R.id.iv_talent_code_add_honor)
    ImageView ivTalentAddHonor;
    @BindView(R.id.tv_talent_code_add_honor)
    TextView tvTalentAddHonor;

    @BindView(R.id.rl_talent_code_gowork)
    RelativeLayout rlTalentGowork;
    @BindView(R.id.tv_talent_code_gowork_more)
    TextView tvTalentGoworkMore;
    @BindView(R.id.ll_talent_code_gowork_list)
    LinearLayout llTalentGoworkList;
    @BindView(R.id.ll_talent_code_gowork_nothing)
    LinearLayout llTalentGoworkNothing;

    @BindView(R.id.ll_talent_code_more)
    LinearLayout llTalentCodeMore;
    @BindView(R.id.tv_talent_code_preview)
    TextView tvTalentPreview;
    @BindView(R.id.tv_talent_code_share)
    TextView tvTalentShare;
    @BindView(R.id.tv_talent_code_save)
    TextView tvTalentSave;
    @BindView(R.id.nsv_talent_code_preview)
    StickyScrollView nsvTalentCodePreview;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Both values come from the intent extras written by startTalentCodeWholeActivity, or for a
     * jrdr back link from the stored login. They are sent with the detail, skill and honor
     * requests, placed in the share path, and handed on to the score, honor-list and preview
     * screens. id falls back to 0 when neither gives one.
     */
    private String token;
    private int id;

    private static final String TAG = "TalentCodeWholeActivity";

    // 全局变量，用于控制加载次数
    private int LOADING_TOTAL = 7;  // 加载总次数
    /**
     * Only handler message 1 increases this count, and only that branch compares it against
     * LOADING_TOTAL to decide when the progress dialog closes.
     */
    private int loadCount = 0;  // 当前加载完成的次数

    /**
     * Filled by getTalentCodeDetailData and read by setData through handler message 0. The
     * occupation-status click also reads getJob_status from it.
     */
    TalentCodeDetailModel.TalentCodeDetailBean talentCodeDetailBean;

    /**
     * Each list here is the same instance its adapter was built with in initData. The request
     * callbacks therefore clear and refill these lists in place and then call notifyDataSetChanged
     * on that adapter, instead of assigning a new list.
     */
    List<String> tagList = new ArrayList<>();
    TalentCodeTagAdapter talentCodeTagAdapter;
    List<TalentCodeSkillCertificateModel.TalentCodeSkillCertificateBean> talentCodeSkillBeanList = new ArrayList<>();
    TalentCodeSkillAdapter talentCodeSkillAdapter;
    List<TalentCodeHonorListModel.TalentCodeHonorListBean> talentCodeHonorListBeanList = new ArrayList<>();
    TalentCodeRecordAdapter talentCodeRecordAdapter;
    List<TalentCodeGoworkListModel.TalentCodeGoworkListBean> talentCodeGoworkListBeanList = new ArrayList<>();
    TalentCodeGoworkListAdapter talentCodeGoworkListAdapter;

    /**
     * A new dialog is built and shown on every onResume and refreshData call. Handler message 1
     * dismisses whichever instance this field holds at that moment.
     */
    AnimProgressDialog customProgressDialog;

    List<BannerModel.BannerBean> bannerBeanList = new ArrayList<>();

    List<TaskDetailEntry> taskSquareNearEntryList = new ArrayList<>();
    HomeTaskSquareListAdapter homeTaskSquareListAdapter;
    String uri;

    List<TalentCodePersonInfoModel.TalentCodeInfoBean.TalentCodeInfoEntry> talentCodeInfoBeanList = new ArrayList<>();
    TalentCodeInfoAdapter talentCodeInfoAdapter;
    //是否加载过
    boolean isLoad = false;
    private double available_code;

    /**
     * Source rows for the browse bar chart. Handler message 5 copies them from the track response,
     * and setBarChart reads them by index.
     */
    List<TalentCodePersonInfoModel.TalentCodeInfoBean.TalentCodeInfoEntry> positionEntryList = new ArrayList<>();
    /**
     * Set by the track request and read by handler message 5 to fill the browse, feedback and
     * official totals and the chart.
     */
    TalentCodePersonInfoModel.TalentCodeInfoBean talentCodeBrowserJobworthInfoInfoBean;
    /**
     * Set by the expert_code_info request and read by handler message 4 to fill the join date,
     * settled days, income, rank and active counts.
     */
    TalentCodePersonInfoModel.TalentCodeInfoBean talentCodeActiveJionInfoBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_talent_code_whole;
    }

    /**
     * Reads the launch extras, handles a jrdr deep link if this launch came from one, and sets the
     * fallback coordinates that the banner clicks pass on.
     */
    @Override
    protected void initView() {
        ImmersionBarUtil.ImmersionBarWhite3(mContext);
        id = getIntent().getIntExtra("id", 0);
        token = getIntent().getStringExtra("token");

        // 获取传递的数据
        Uri data = getIntent().getData();
        // Only intents whose data URI scheme starts with "jrdr" are treated as back links. The two
        // cases are told apart by a plain substring check on the whole URI string, matching the
        // two links registered in getJobworthInfoData.
        if (data != null && data.getScheme().startsWith("jrdr")) {
            // A back link carries no extras: it returns to the logged-in user's own page, whose id
            // and token are the stored ones.
            PersonalModel.PersonalBean personalBean = SpUtils.getPersonalBean(mContext);
            id = personalBean != null ? personalBean.getId() : id;
            token = SpUtils.getToken(mContext);
            // 处理URL Scheme
            String scheme = data.getScheme();
            String authority = data.getAuthority();
            String host = data.getHost();
            String path = data.getPath();

            Log.e(TAG, scheme + "-" + authority + "-" + host + "--" + path);

            Log.e(TAG, data.toString());
            // "gzz=cancel" only shows a toast. "gzz=return" calls the jobworth info endpoint,
            // which on success reloads all sections through refreshData.
            if (data.toString().contains("gzz=cancel")) {
                CustomerToast.showDefaultText(mContext, "简历取消同步");
            } else if (data.toString().contains("gzz=return")) {
                updateJobworthInfoData();
                isLoad = true;
            }

        }

        // With no stored location, the coordinates fall back to lat 20 and lng 110. These fields
        // are used only when opening BannerDetailActivity from a banner click.
        if (SpUtils.getLatLng(mContext) != null) {
            lat = SpUtils.getLatLng(mContext).getLat();
            lng = SpUtils.getLatLng(mContext).getLng();
        } else {
            lat = 20;
            lng = 110;
        }
    }

    /**
     * This runs on first start and on every return from a screen this activity opens, such as the
     * honor list, tag list or score detail, so each section is fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();


        // The dialog stays up until handler message 1 has counted LOADING_TOTAL completions. Seven
        // of the eight requests below post that message on both success and error; getTaskListData
        // posts it on neither.
        loadCount = 0;
        customProgressDialog = new AnimProgressDialog(mContext);
        customProgressDialog.show();


        // The requests run concurrently and finish in any order. Each one only touches its own
        // fields and lists, so the sections fill independently of each other.
        getTalentCodeDetailData();
        getTalentCodeActiveJionData();
        getBrowserJobworthInfoData();

        getTalentCodeSkillData();
        getHonorListData();
        getGoworkListData();
        loadMoreSurpriseData();
        getTaskListData();


    }

    /**
     * Runs the same request set as onResume, with a fresh progress dialog. It is called after the
     * jobworth info sync succeeds, so the page reloads without needing a lifecycle resume.
     */
    private void refreshData() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        loadCount = 0;
        customProgressDialog = new AnimProgressDialog(mContext);
        customProgressDialog.show();


        getTalentCodeDetailData();
        getTalentCodeActiveJionData();
        getBrowserJobworthInfoData();

        getTalentCodeSkillData();
        getHonorListData();
        getGoworkListData();
        loadMoreSurpriseData();
        getTaskListData();
    }


    /**
     * Requests the jobworth sign data once per activity instance, then wires each RecyclerView to
     * an adapter over its backing list. The lists are still empty at this point and are filled
     * later by the request callbacks.
     */
    @Override
    protected void initData() {

        getJobworthInfoData();

        talentCodeTagAdapter = new TalentCodeTagAdapter(mContext, tagList);
        // The flexbox manager wraps tag chips onto new rows from the start edge, so a long tag
        // list grows downward instead of scrolling sideways.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP); // 允许项目换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START); // 设置项目在主轴上的对齐方式
        recyclerTalentCodeTag.setLayoutManager(layoutManager);
        recyclerTalentCodeTag.setAdapter(talentCodeTagAdapter);
        // Ignores the tapped position and passes a copy of the whole current tag list as a String
        // array. For example, tags ["a","b"] open TalentCodeTagListActivity with {"a","b"},
        // whichever chip was tapped.
        talentCodeTagAdapter.setOnAdapterItemClick(new TalentCodeTagAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                List<String> skillList = new ArrayList<>();
                for (int i = 0; i < tagList.size(); i++) {
                    skillList.add(tagList.get(i));
                }
                String[] skillarray = skillList.toArray(new String[skillList.size()]);
                TalentCodeTagListActivity.startTalentCodeTagListActivity(mContext, skillarray);
            }
        });

        // The skill, honor and work-history lists use plain vertical layouts. Their section
        // visibility is switched elsewhere, by the skill callback and by handler messages 3 and 6.
        talentCodeSkillAdapter = new TalentCodeSkillAdapter(mContext, talentCodeSkillBeanList);
        recyclerTalentSkill.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTalentSkill.setAdapter(talentCodeSkillAdapter);

        talentCodeRecordAdapter = new TalentCodeRecordAdapter(mContext, talentCodeHonorListBeanList);
        recyclerTalentRecord.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTalentRecord.setAdapter(talentCodeRecordAdapter);

        talentCodeGoworkListAdapter = new TalentCodeGoworkListAdapter(mContext, talentCodeGoworkListBeanList);
        recyclerTalentGowork.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTalentGowork.setAdapter(talentCodeGoworkListAdapter);

        //附近任务广场
        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskSquareNearEntryList);
        LinearLayoutManager t2Layoutmanger = new LinearLayoutManager(mContext);
        recyclerTalentCodeMoretask.setLayoutManager(t2Layoutmanger);
        // Slogans are turned off on the shared task-square adapter for this screen.
        homeTaskSquareListAdapter.setShowSlogan(false);
        recyclerTalentCodeMoretask.setAdapter(homeTaskSquareListAdapter);
        // Uses the tapped position to look up the task id in the same list the adapter shows, and
        // opens the task detail with the extra arguments false and 1.
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int position) {
                TaskDetailActivity.startTaskDetailActivity(mContext, taskSquareNearEntryList.get(position).getId(), false, 1);
            }

        });
    }

    /**
     * 期间浏览条形图
     */
    private void setBarChart() {
        ArrayList<BarEntry> values = new ArrayList<>();
        List<String> ss = new ArrayList<>();
        // Each position becomes one bar, with its index as x and its count as y, and its name is
        // stored at the same index for the axis label. For example, rows (A,5),(B,3) give entries
        // (0,5),(1,3) and labels ["A","B"].
        for (int i = 0; i < positionEntryList.size(); i++) {
            ss.add(positionEntryList.get(i).getPosition_name());
            // 向values列表中添加数据点，x轴为i（从0开始），y轴为该岗位的浏览数
            values.add(new BarEntry(i, positionEntryList.get(i).getNum()));
        }
        // 隐藏描述
        bcTalentCodeBrowser.getDescription().setEnabled(false);
        bcTalentCodeBrowser.setDrawBarShadow(false);
        bcTalentCodeBrowser.setPinchZoom(false);
        bcTalentCodeBrowser.setDrawGridBackground(false);


        // 隐藏图例
        Legend l = bcTalentCodeBrowser.getLegend();
        l.setEnabled(false);

        XAxis xAxis = bcTalentCodeBrowser.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps the axis from placing ticks at fractional x values, so
        // IndexAxisValueFormatter only receives whole indices that map onto entries in ss.
        xAxis.setGranularity(1f); // 设置X轴标签间隔
        // 自定义标签
        xAxis.setValueFormatter(new IndexAxisValueFormatter(ss));
        // One label per position. With an empty list the count is 0 and the chart gets an empty
        // data set.
        xAxis.setLabelCount(ss.size()); // 标签数量与岗位数一致
        xAxis.setTextSize(8);//字体大小
        xAxis.setTextColor(Color.BLACK);//字体颜色
        xAxis.setDrawGridLines(false);// 关闭网格

        YAxis yAxis = bcTalentCodeBrowser.getAxisLeft();
        // The left axis is hidden a few lines below, but its minimum of 0 still sets the scale, so
        // every bar starts from zero and not from the smallest count.
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawGridLines(false);

        // getAxisLeft returns the same axis configured just above, so hiding it here keeps the
        // zero minimum.
        YAxis leftAxis = bcTalentCodeBrowser.getAxisLeft();
        leftAxis.setEnabled(false); // 隐藏左侧Y轴

        YAxis rightAxis = bcTalentCodeBrowser.getAxisRight();
        rightAxis.setEnabled(false); // 隐藏右侧Y轴

        // 设置数据集
        BarDataSet set1 = new BarDataSet(values, "");
        set1.setColor(Color.parseColor("#FD792F"));

        set1.setDrawValues(true); // 设置显示值
        set1.setValueTextSize(12f); // 设置值的文本大小
        set1.setValueTextColor(Color.parseColor("#FD792F")); // 设置值的文本颜色

        // 设置值格式化器
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar values arrive as floats, and this casts them to whole numbers so that 12.0
                // is drawn as "12" above the bar.
                return String.valueOf((int) value); // 将值转换为整数并返回
            }
        });

        BarData data = new BarData(set1);
        // A width of 0.5 x units leaves half of each slot empty, and setFitBars then pads the x
        // range so the first and last bars are not cut off at the edges.
        data.setBarWidth(0.5f);
        bcTalentCodeBrowser.setData(data);
        bcTalentCodeBrowser.setFitBars(true); // 调整柱状图的宽度
        bcTalentCodeBrowser.animateY(500); // 动画效果
    }

    /**
     * Copies the detail bean into the header views. It runs only from handler message 0, after
     * getTalentCodeDetailData has stored a bean, and it assumes that bean is present.
     */
    private void setData() {
        // The avatar is loaded only when a URL exists and GlideUtils reports the context as usable
        // for Glide. Otherwise the view keeps whatever image it already had.
        if (!TextUtils.isEmpty(talentCodeDetailBean.getFull_avatar())) {
            if (GlideUtils.isValidContextForGlide(mContext)) {
                Glide.with(mContext)
                        .load(talentCodeDetailBean.getFull_avatar())
                        .into(ivTalentHeadpic);
            }
        }
        tvTalentName.setText(talentCodeDetailBean.getNickname());
        // Sex 1 and 2 choose an icon, and any other value hides the icon.
        if (talentCodeDetailBean.getUser_sex() == 1) {
            ivTalentSex.setVisibility(View.VISIBLE);
            ivTalentSex.setImageResource(R.mipmap.ic_sex_man);
        } else if (talentCodeDetailBean.getUser_sex() == 2) {
            ivTalentSex.setVisibility(View.VISIBLE);
            ivTalentSex.setImageResource(R.mipmap.ic_sex_woman);
        } else {
            ivTalentSex.setVisibility(View.GONE);
        }

        // Job status 1, 2 and 3 each map to a fixed label, and any other value hides the whole
        // status row. The row's click handler opens OccupationStatusActivity with the same status
        // code.
        if (talentCodeDetailBean.getJob_status() == 1) {
            llTalentStatus.setVisibility(View.VISIBLE);
            tvTalentStatus.setText("自由工作");
        } else if (talentCodeDetailBean.getJob_status() == 2) {
            llTalentStatus.setVisibility(View.VISIBLE);
            tvTalentStatus.setText("学生党");
        } else if (talentCodeDetailBean.getJob_status() == 3) {
            llTalentStatus.setVisibility(View.VISIBLE);
            tvTalentStatus.setText("上班族");
        } else {
            llTalentStatus.setVisibility(View.GONE);
        }
        // Appending "" turns the numbers into text. Without it, setText(int) would be read as a
        // string resource id.
        tvTalentScore.setText(talentCodeDetailBean.getExpert_score() + "");
        tvTalentScoreName.setText(talentCodeDetailBean.getReview_title() + "");
        tvTalentEstimate.setText(talentCodeDetailBean.getReviews_count() + "");
        tvTalentSyntheticalEstimate.setText(talentCodeDetailBean.getReview_rating() + "");

        int expert_score = talentCodeDetailBean.getExpert_score();
        // Buckets are closed at the top: 0 gives grade0, 1–100 grade1, 101–200 grade2, and so on
        // up to 401–500 grade5. After that comes a narrower 501–550 for grade6, and anything above
        // 550 is grade7. For example, 250 gives grade3 and 551 gives grade7. A negative score
        // matches no branch and leaves the current background.
        if (expert_score == 0) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade0);
        } else if (expert_score > 0 && expert_score <= 100) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade1);
        } else if (expert_score > 100 && expert_score <= 200) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade2);
        } else if (expert_score > 200 && expert_score <= 300) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade3);
        } else if (expert_score > 300 && expert_score <= 400) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade4);
        } else if (expert_score > 400 && expert_score <= 500) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade5);
        } else if (expert_score > 500 && expert_score <= 550) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade6);
        } else if (expert_score > 550) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade7);
        }

        // A null tag array leaves the section as it was. An empty array shows the add-tag banner
        // in place of the list and reports 0 of 10.
        if (talentCodeDetailBean.getSelf_tag() != null) {
            if (talentCodeDetailBean.getSelf_tag().length > 0) {
                // The list is replaced in place, so the tag adapter and the tag click handler both
                // see the new tags after notifyDataSetChanged.
                if (tagList.size() > 0) {
                    tagList.clear();
                }
                for (String s : talentCodeDetailBean.getSelf_tag()) {
                    tagList.add(s);
                }

                // The title shows the current count against 10. For example, three tags display
                // "进行中 3/10".
                tvTalentCodeTagTitle.setText("进行中 " + tagList.size() + "/10");
                ivTalentCodeTagBanner.setVisibility(View.GONE);
                recyclerTalentCodeTag.setVisibility(View.VISIBLE);
                talentCodeTagAdapter.notifyDataSetChanged();
            } else {
                tagList.clear();
                talentCodeTagAdapter.notifyDataSetChanged();
                tvTalentCodeTagTitle.setText("进行中 0/10");
                ivTalentCodeTagBanner.setVisibility(View.VISIBLE);
                recyclerTalentCodeTag.setVisibility(View.GONE);
            }
        }
    }
    /**
     * These defaults are overwritten in initView, either by the stored location or by the 20/110
     * fallback.
     */
    private double lat = 0;
    private double lng = 0;

    private void getTalentCodeInfoData() {

        Map<String, Object> map = new HashMap<>();
        Log.e("expert_code_invite--", JSON.toJSONString(map));

        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "expert_code/person_info", map, headmap, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog(mContext);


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
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("person_info", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodePersonInfoModel talentCodeInfoModel = GsonUtil.parseJson(response.body(), TalentCodePersonInfoModel.class);
                        if (talentCodeInfoBeanList.size() > 0) {
                            talentCodeInfoBeanList.clear();
                        }
                        if (talentCodeInfoModel != null) {

                            available_code = talentCodeInfoModel.getData().getAvailable_code();
                            mHandler.sendEmptyMessage(1);
                            //更新明细表
                            if (talentCodeInfoModel.getData().getData().size() > 0) {
                                talentCodeInfoBeanList.addAll(talentCodeInfoModel.getData().getData());
                            }
                        }
                        talentCodeInfoAdapter.notifyDataSetChanged();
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
     * The request callbacks hand view updates to this handler as numbered messages: 0 fills the
     * header, 1 counts finished requests, 3 switches the honor section, 4 fills the activity
     * stats, 5 fills the browse section, and 6 switches the work-history section. Messages are
     * queued, so each update runs after the callback that posted it has returned.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
                case 1:
                    // Error callbacks post this message too, so a failed request still counts
                    // toward closing the dialog.
                    loadCount++;  // 每加载一个，增加计数

                    Log.e(TAG,"***加载完成****loadCount："+loadCount);
                    // With LOADING_TOTAL 7 the dialog closes once all seven counted requests have
                    // answered. Completions after that only log.
                    if (loadCount >= LOADING_TOTAL) {  // 所有加载完成
                        Log.e(TAG,"***加载完成");
                        if (customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();  // 隐藏对话框
                        }

                    }
                    break;
                case 2:
                    Intent intent = null;
                    try {
                        intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                    } catch (URISyntaxException e) {
                        throw new RuntimeException(e);
                    }
                    startActivity(intent);
                    finish();
                    break;
                case 3:
                    // With honors present, the list is shown and the add button takes the outlined
                    // style with its icon. With none, the banner takes the list's place and the
                    // add button turns into the filled white-text style with no icon.
                    if (talentCodeHonorListBeanList.size() > 0) {
                        ivTalentHonorBanner.setVisibility(View.GONE);
                        recyclerTalentRecord.setVisibility(View.VISIBLE);

                        llTalentAddHonor.setBackgroundResource(R.drawable.btn_task_cancel);
                        ivTalentAddHonor.setVisibility(View.VISIBLE);
                        tvTalentAddHonor.setTextColor(getResources().getColor(R.color.gray1E));
                    } else {
                        ivTalentHonorBanner.setVisibility(View.VISIBLE);
                        recyclerTalentRecord.setVisibility(View.GONE);

                        llTalentAddHonor.setBackgroundResource(R.drawable.btn_apply_full_23);
                        ivTalentAddHonor.setVisibility(View.GONE);
                        tvTalentAddHonor.setTextColor(getResources().getColor(R.color.white));
                    }
                    break;
                case 4:
                    // The bean comes from the expert_code_info response, and message 4 is only
                    // posted when that response parsed.
                    String created_at_active = talentCodeActiveJionInfoBean.getCreated_at();
                    int days = talentCodeActiveJionInfoBean.getDays();
                    int start_num = talentCodeActiveJionInfoBean.getStart_num();
                    double user_price = talentCodeActiveJionInfoBean.getUser_price();
                    int rank_num = talentCodeActiveJionInfoBean.getUser_price_rank();
                    String ranking_city = talentCodeActiveJionInfoBean.getRanking_city();

                    // The join date is reformatted from yyyy-MM-dd to the yyyy年MM月dd日 form. When
                    // it is empty, the label keeps its previous text.
                    if (!TextUtils.isEmpty(created_at_active)) {
                        tvTalentJoinTime.setText(DateUtils.formatDate(created_at_active, "yyyy-MM-dd", "yyyy年MM月dd日"));
                    }
                    tvTalentSettledDays.setText(days + "");
                    tvTalentIncomeRank.setText(rank_num + "");
                    // The city name goes inside the rank caption, so the caption reads as the
                    // user's income rank within that city.
                    tvTalentRankCity.setText("我的收入排名（" + ranking_city + "）");
                    tvTalentIncome.setText(user_price + "");
                    tvTalentActiveTime.setText("" + start_num);
                    break;
                case 5:


                    // The totals are always written. The headline and chart are only refreshed
                    // when the response carries position rows; otherwise the headline count is set
                    // to "0" and the chart keeps its last data.
                    if (talentCodeBrowserJobworthInfoInfoBean != null) {
                        String created_at = talentCodeBrowserJobworthInfoInfoBean.getCreated_at();
                        int view_num = talentCodeBrowserJobworthInfoInfoBean.getView_num();
                        int feedback_num = talentCodeBrowserJobworthInfoInfoBean.getFeedback_num();
                        int offical_num = talentCodeBrowserJobworthInfoInfoBean.getOffical_num();

                        tvTalentBrowseTotal.setText(view_num + "");
                        tvTalentFeedbackTotal.setText(feedback_num + "");
                        tvTalentOfficalTotal.setText(offical_num + "");

                        if (talentCodeBrowserJobworthInfoInfoBean.getPosition_data() != null && talentCodeBrowserJobworthInfoInfoBean.getPosition_data().size() > 0) {


                            if (talentCodeBrowserJobworthInfoInfoBean.getPosition_data() != null && talentCodeBrowserJobworthInfoInfoBean.getPosition_data().size() > 0) {
                                // The first position row supplies the headline name and count
                                // shown above the chart.
                                tvTalentBrowserHigh.setText("期间浏览" + talentCodeBrowserJobworthInfoInfoBean.getPosition_data().get(0).getPosition_name());
                                tvTalentBrowserHighCount.setText(talentCodeBrowserJobworthInfoInfoBean.getPosition_data().get(0).getNum() + "");
                            }
                            // Copying into positionEntryList before calling setBarChart matters,
                            // because the chart builds its bars and labels only from that list.
                            if (positionEntryList.size() > 0) {
                                positionEntryList.clear();
                            }
                            positionEntryList.addAll(talentCodeBrowserJobworthInfoInfoBean.getPosition_data());
                            setBarChart();
                        } else {
                            tvTalentBrowserHighCount.setText("0");
                        }
                    }
                    break;




                case 6:
                    // Toggles between the list container and the empty-state container. The list
                    // content itself is refreshed by the adapter call in getGoworkListData.
                    if (talentCodeGoworkListBeanList.size() > 0) {
                        llTalentGoworkList.setVisibility(View.VISIBLE);
                        llTalentGoworkNothing.setVisibility(View.GONE);

                    } else {
                        llTalentGoworkList.setVisibility(View.GONE);
                        llTalentGoworkNothing.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }
    };

    /**
     * Fetches the activity and income stats for the signed-in user with the stored bearer token.
     * It stores the parsed bean and posts message 4 so the handler fills the views.
     */
    private void getTalentCodeActiveJionData() {
        Map<String, Object> map = new HashMap<>();
        Log.e("expert_code_info--", JSON.toJSONString(map));

        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_info", map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                // This error path still posts message 1, so a failed stats call cannot keep the
                // progress dialog open by itself.
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("expert_code_info", response.body());
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                // Message 1 was posted before parsing, so the completion is counted even if
                // parsing below throws into the catch block.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodePersonInfoModel talentCodeInfoModel = GsonUtil.parseJson(response.body(), TalentCodePersonInfoModel.class);

                        if (talentCodeInfoModel != null) {
                            // The stats and track endpoints both parse into
                            // TalentCodePersonInfoModel, and each keeps its own bean field.
                            talentCodeActiveJionInfoBean = talentCodeInfoModel.getData();
                            mHandler.sendEmptyMessage(4);
                        }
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
     * Fetches the browse track data: view, feedback and official totals plus per-position counts.
     * Message 5 turns that into the totals, headline and bar chart.
     */
    private void getBrowserJobworthInfoData() {
        Map<String, Object> map = new HashMap<>();
        Log.e("expert_code_track--", JSON.toJSONString(map));

        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_track", map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("expert_code_track", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodePersonInfoModel talentCodeInfoModel = GsonUtil.parseJson(response.body(), TalentCodePersonInfoModel.class);

                        if (talentCodeInfoModel != null) {
                            // The bean is stored before message 5 is posted, so the handler reads
                            // the new track data when it runs.
                            talentCodeBrowserJobworthInfoInfoBean = talentCodeInfoModel.getData();
                            mHandler.sendEmptyMessage(5);
                        }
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
     * Fetches the skill certificates for the profile id with type 2 and the launch token. It
     * refills the skill list and shows or hides the skill section based on whether any certificate
     * came back.
     */
    private void getTalentCodeSkillData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("token", token);
        Log.e("xpert_code/skill--", JSON.toJSONString(map));

        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        // The profile id is placed in the path with a trailing slash, while type and token go in
        // the query map.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "expert_code/skill_certificate/" + id + "/", map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                Log.e("xpert_code/skill", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeSkillCertificateModel talentCodeSkillModel = GsonUtil.parseJson(response.body(), TalentCodeSkillCertificateModel.class);


                        // The old entries are cleared before checking the new data. An empty
                        // response therefore leaves the list empty and hides the section.
                        if (talentCodeSkillBeanList.size() > 0) {
                            talentCodeSkillBeanList.clear();
                        }
                        if (talentCodeSkillModel.getData().size() > 0) {
                            talentCodeSkillBeanList.addAll(talentCodeSkillModel.getData());
                        }
                        if (talentCodeSkillBeanList.size() > 0) {
                            rlTalentSkillList.setVisibility(View.VISIBLE);
                        } else {
                            rlTalentSkillList.setVisibility(View.GONE);
                        }


                        talentCodeSkillAdapter.notifyDataSetChanged();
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
     * Fetches honor records for the profile id with status 1 and the launch token, then refills
     * the honor list.
     */
    private void getHonorListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("status", 1);

        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("honor/index--", JSON.toJSONString(map));
        // Here the id is placed in the path without a trailing slash, unlike the skill request.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "honor/index/" + id, map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                Log.e(TAG, "honor/index" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeHonorListModel talentCodeHonorListModel = GsonUtil.parseJson(response.body(), TalentCodeHonorListModel.class);
                        if (talentCodeHonorListBeanList.size() > 0) {
                            talentCodeHonorListBeanList.clear();
                        }
                        if (talentCodeHonorListModel.getData().size() > 0) {
                            talentCodeHonorListBeanList.addAll(talentCodeHonorListModel.getData());
                        }

                        // Message 3 is queued, so the adapter refresh on the next line runs first
                        // and the banner-or-list visibility switch follows on the next handler
                        // turn.
                        mHandler.sendEmptyMessage(3);
                        talentCodeRecordAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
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
     * Fetches the user's work-history positions, refills that list, and posts message 6 to choose
     * between the list and the empty state.
     */
    private void getGoworkListData() {
        Map<String, Object> map = new HashMap<>();

        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("expert_code_position--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_position", map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                Log.e(TAG, "expert_code_position" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeGoworkListModel talentCodeGoworkListModel = GsonUtil.parseJson(response.body(), TalentCodeGoworkListModel.class);
                        if (talentCodeGoworkListBeanList.size() > 0) {
                            talentCodeGoworkListBeanList.clear();
                        }
                        if (talentCodeGoworkListModel.getData().size() > 0) {
                            talentCodeGoworkListBeanList.addAll(talentCodeGoworkListModel.getData());
                        }
                        mHandler.sendEmptyMessage(6);
                        talentCodeGoworkListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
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
     * Loads the banner entries for item_id 8 from the broker base URL, authorized with the broker
     * token rather than the user token.
     */
    private void loadMoreSurpriseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("item_id", 8);


        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("banner--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "cms/content/index", map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", response.code() + "");
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                Log.e("banner", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BannerModel bannerModel = GsonUtil.parseJson(response.body(), BannerModel.class);
                        // A null model leaves the previous entries in place. A model with no data
                        // clears the list, so setEntries then receives an empty list.
                        if (bannerModel != null) {
                            if (bannerBeanList.size() > 0) {
                                bannerBeanList.clear();
                            }
                            if (bannerModel.getData().size() > 0) {
                                bannerBeanList.addAll(bannerModel.getData());
                            }
                        }
                        Log.e("banner", JSON.toJSONString(bannerBeanList));
                        // The banner click handler reads bannerBeanList by the clicked position,
                        // so the entries given to the view and this list must stay the same list.
                        bvTalentCodeSurprise.setEntries(bannerBeanList);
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
     * Loads the first page of 10 nearby tasks in category 0, using the stored location and city
     * code when available and fixed defaults otherwise.
     */
    private void getTaskListData() {
        double mylng = 110.0;
        double mylat = 20.0;
        String citycode = "460100";
        // Falls back to lng 110.0, lat 20.0 and a fixed city code when no location is stored. The
        // defaults match the lat/lng fallback in initView.
        if (SpUtils.getLatLng(mContext) != null) {
            mylng = SpUtils.getLatLng(mContext).getLng();
            mylat = SpUtils.getLatLng(mContext).getLat();
            citycode = SpUtils.getLatLng(mContext).getCityCode();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("lng", mylng);
        map.put("lat", mylat);
        map.put("page", 1);
        map.put("page_size", 10);
        map.put("city_code", citycode);
        map.put("category_id", 0);
        Log.e("index/list--", JSON.toJSONString(map));

        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/list", map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                // This request posts no message 1 on error or on success, so it never counts
                // toward closing the progress dialog.
                super.onError(response);
                Log.e("TAG", response.code() + "");
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("index/list", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeTaskSquareModel homeTaskSquareModel = GsonUtil.parseJson(response.body(), HomeTaskSquareModel.class);

                        int totalcount = homeTaskSquareModel.getData().getPage().getTotal();

                        // The nearby list is replaced with page 1 on every load, so repeated
                        // resumes do not add duplicate tasks.
                        if (taskSquareNearEntryList.size() > 0) {
                            taskSquareNearEntryList.clear();
                        }
                        taskSquareNearEntryList.addAll(homeTaskSquareModel.getData().getData());
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, getResources().getString(R.string.tasksquare_callback_failed), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Fetches the profile header data for the id in the path and the launch token in the query. It
     * stores the bean and posts message 0 so setData fills the views.
     */
    private void getTalentCodeDetailData() {

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        Log.e("expert_code_invite--", JSON.toJSONString(map));

        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_invite/" + id, map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                Log.e("expert_code_invite", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeDetailModel talentCodeDetailModel = GsonUtil.parseJson(response.body(), TalentCodeDetailModel.class);
                        // The bean is assigned before message 0 is posted, because setData reads
                        // the field and not a message argument.
                        talentCodeDetailBean = talentCodeDetailModel.getData();
                        mHandler.sendEmptyMessage(0);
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
     * Builds the launch intent with the "id" and "token" extras that initView reads back.
     */
    public static void startTalentCodeWholeActivity(Context context, int id, String token) {
        Intent intent = new Intent(context, TalentCodeWholeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    /**
     * Called when the return back link arrives. A 200 reply shows a success toast and reloads
     * every section through refreshData. Any other code, except 402, shows a failure toast.
     */
    private void updateJobworthInfoData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("info--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "zhima/jobworth/info", map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "jobworth/info" + response.body());
                // The reply is parsed as BaseApplyTaskModel and only its code is used.
                BaseApplyTaskModel baseModel = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "同步芝麻智能简历基础信息成功", true);
                        refreshData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, "同步芝麻智能简历基础信息失败", false);
                    }
                } catch (Exception e) {
                    CustomerToast.showText(mContext, getResources().getString(R.string.data_analysis_failed));
                }
            }


        });
    }

    String htmlData;
    /**
     * Registers the jrdr cancel and return back links with the sign endpoint and stores the
     * returned data string in htmlData. The links it sends are the same ones initView matches on
     * "gzz=cancel" and "gzz=return".
     */
    private void getJobworthInfoData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cancel_back_link", "jrdr://?gzz=cancel");
        map.put("return_back_link", "jrdr://?gzz=return");
        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("jobworth/sign--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "zhima/jobworth/sign", map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "jobworth/sign" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        ZhimaJobWorthModel zhimaJobWorthModel = GsonUtil.parseJson(response.body(), ZhimaJobWorthModel.class);
                        htmlData = zhimaJobWorthModel.getData();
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
     * Wires the click handlers for navigation, share, save and banners. Each handler reads the
     * activity fields as they are at click time, so it uses whatever the latest requests have
     * loaded.
     */
    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });


        //积分
        rlTalentScore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The score detail screen receives the same profile id and token this activity was
                // launched with.
                TalentCodeScoreDetailActivity.startTalentCodeScoreDetailActivity(mContext, id, token);
            }
        });

        //身份
        llTalentStatus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                OccupationStatusActivity.startOccupationStatusActivity(mContext, talentCodeDetailBean.getJob_status());
            }
        });

        //荣誉条
        ivTalentHonorBanner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The honor banner and the add-honor button both open the honor list with the same
                // id and token.
                TalentCodeHonorListActivity.startTalentCodeHonorListActivity(mContext, id, token);
            }
        });

        //添加荣誉
        llTalentAddHonor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TalentCodeHonorListActivity.startTalentCodeHonorListActivity(mContext, id, token);
            }
        });

        //更多上岗
        tvTalentGoworkMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Stores the gohome flag in preferences before closing this screen.
                SpUtils.updateGohome(mContext, true);
                finish();
            }
        });
        //添加技能
        ivTalentCodeTagBanner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The add-tag banner is only visible when there are no tags, so it always opens
                // the tag list screen with an empty array.
                List<String> skillList = new ArrayList<>();
                String[] skillarray = skillList.toArray(new String[skillList.size()]);

                TalentCodeTagListActivity.startTalentCodeTagListActivity(mContext, skillarray);
            }
        });


        tvTalentPreview.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TalentCodePreviewActivity.startTalentCodePreviewActivity(mContext, id, token);
            }
        });
        tvTalentShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://talent.example/";
                // A base URL containing "dev" shares the preview build of the mini program; any
                // other base URL shares the release build.
                if (!ApiConstant.localUrl.contains("dev")) {
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                } else {
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
                }
                // The mini program path carries the profile id, the token and browse=1 as query
                // parameters.
                String str = "id=" + id + "&token=" + token + "&browse=1";
                String mini_path = "/page/invite/pages/talent/main/index?" + str;
                MyApplication.instance();

                String userName = "YOUR_MINI_PROGRAM_ID";

                miniProgramObj.userName = userName;//小程序的原始id
                miniProgramObj.path = mini_path;//小程序的路径
                // 生成一个0-3之间的随机整数
                Random random = new Random();
                // nextInt(4) returns 0 to 3, and that index is passed to
                // AssistUtils.getResourceByReflect to get the drawable id used as the card
                // thumbnail.
                int randomInt = random.nextInt(4);
                Log.e(TAG, "onClick: -----------------" + randomInt);
                // 获取资源ID
                int resourceId;

                resourceId = AssistUtils.getResourceByReflect(randomInt);


                // The thumbnail is decoded from the resource and passed straight to the share
                // helper with the fixed title and description text.
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), resourceId);
                WeChatShareUtil.getInstance(mContext).sharemMiniProgram(miniProgramObj, "我的达人码", "我的达人码", bmp, 0, 100);
            }
        });
        tvTalentSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 检查权限
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 请求权限
                    ActivityCompat.requestPermissions(TalentCodeWholeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    // Without the storage permission, only the permission request runs and nothing
                    // is captured. Otherwise the title bar, bottom bar, back button, status icon
                    // and action row are hidden so they do not appear in the image.
                    rl_title.setVisibility(View.INVISIBLE);
                    ll_bottom.setVisibility(View.INVISIBLE);
                    ivTalentCodeTitle.setVisibility(View.INVISIBLE);
                    ivGoback.setVisibility(View.INVISIBLE);
                    ivTalentStatus.setVisibility(View.GONE);
                    llTalentCodeMore.setVisibility(View.GONE);
                    // Each section stays in the image only when its list has entries. The tag and
                    // honor sections also hide their add controls, so the image shows only
                    // content.
                    if (tagList.size() > 0) {
                        rlTalentCodeTag.setVisibility(View.VISIBLE);
                        ivTalentCodeTagBanner.setVisibility(View.INVISIBLE);
                    } else {
                        rlTalentCodeTag.setVisibility(View.GONE);
                    }
                    if (talentCodeSkillBeanList.size() > 0) {
                        rlTalentSkillList.setVisibility(View.VISIBLE);
                    } else {
                        rlTalentSkillList.setVisibility(View.GONE);
                    }

                    if (talentCodeHonorListBeanList.size() > 0) {
                        rlTalentRecord.setVisibility(View.VISIBLE);
                        llTalentAddHonor.setVisibility(View.GONE);
                    } else {
                        rlTalentRecord.setVisibility(View.GONE);
                    }

                    if (talentCodeGoworkListBeanList.size() > 0) {
                        rlTalentGowork.setVisibility(View.VISIBLE);
                    } else {
                        rlTalentGowork.setVisibility(View.GONE);
                    }
                    // The capture is delayed by 100 ms so the visibility changes above can go
                    // through a layout pass first. Without the delay, the bitmap could be measured
                    // and drawn with the old sizes.
                    mHandler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // 获取ScrollView的截图
                                Bitmap screenshot = shotScrollView(nsvTalentCodePreview);

                                // 保存截图到相册
                                savePicture(screenshot, "IMG_" + System.currentTimeMillis() + ".jpg");


                                // After saving, the hidden bars and sections are set back to
                                // their normal state.
                                rl_title.setVisibility(View.VISIBLE);
                                ll_bottom.setVisibility(View.VISIBLE);
                                ivTalentCodeTitle.setVisibility(View.VISIBLE);
                                ivGoback.setVisibility(View.VISIBLE);
                                ivTalentStatus.setVisibility(View.VISIBLE);
                                rlTalentCodeTag.setVisibility(View.VISIBLE);
                                ivTalentCodeTagBanner.setVisibility(tagList.size() > 0 ? View.GONE : View.VISIBLE);
                                rlTalentSkillList.setVisibility(talentCodeSkillBeanList.size() > 0 ? View.VISIBLE : View.GONE);
                                rlTalentRecord.setVisibility(View.VISIBLE);
                                llTalentAddHonor.setVisibility(View.VISIBLE);
                                rlTalentGowork.setVisibility(View.VISIBLE);
                                llTalentCodeMore.setVisibility(View.VISIBLE);
                            }
                        }, 100);



                }


            }
        });

        //banner点击事件
        bvTalentCodeSurprise.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry entry, int position) {
                // Dispatches on the banner type. Types 3, 8, 9, 6, 4, 1, 7 and 10 each have a
                // target, and any other type does nothing.
                if (bannerBeanList.get(position).getType() == 3) {
                    BannerDetailActivity.startBannerDetailActivity(mContext, lat, lng, bannerBeanList.get(position).getId(), bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getFull_content_img());
                } else if (bannerBeanList.get(position).getType() == 8) {
                    Intent intent = new Intent();
                    String andoridUrl = bannerBeanList.get(position).getAndroid_url();
                    // A type 8 android_url is split at the first "?": the part before it becomes
                    // the intent action, and the part after becomes string extras. For example,
                    // "act.X?a=1&b" gives action "act.X" and extra a="1".
                    if (andoridUrl.contains("?")) {
                        String actionUrl = andoridUrl.substring(0, andoridUrl.indexOf("?"));
                        String paramUrl = andoridUrl.substring(andoridUrl.indexOf("?") + 1);
                        String[] paramArr = paramUrl.split("&");
                        Bundle bundle = new Bundle();
                        for (int i = 0; i < paramArr.length; i++) {
                            String[] pA = paramArr[i].split("=");
                            // Pairs that do not split into exactly two parts are skipped. For
                            // example, "b" and "a=1=2" are both dropped.
                            if (pA.length != 2)
                                continue;
                            bundle.putCharSequence(pA[0],pA[1]);
                        }
                        intent.putExtras(bundle);
                        andoridUrl = actionUrl;
                    }
                    // With no "?", the whole url is used as the action and no extras are added.
                    intent.setAction(andoridUrl);
                    startActivity(intent);
                } else if (bannerBeanList.get(position).getType() == 9) {
                    // Type 9 opens the token_url with the user token appended as ?token=. It needs
                    // both a non-empty stored token and a logged-in flag; otherwise the stored
                    // login state is cleared and the login screen opens.
                    if (!TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                        if (SpUtils.getLoginStatus(mContext)) {
                            WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getToken_url() + "?token=" + SpUtils.getToken(mContext));
                        } else {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_no));
                            LoginActivity.startLoginActivity(mContext);
                        }
                    } else {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_no));
                        LoginActivity.startLoginActivity(mContext);
                    }

                } else if (bannerBeanList.get(position).getType() == 6) {
                    WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getUrl());
                } else if (bannerBeanList.get(position).getType() == 4) {
                    WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getWechat_url());

                } else if (bannerBeanList.get(position).getType() == 1) {
                    WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), ApiConstant.documentUrl + bannerBeanList.get(position).getId());
                } else if (bannerBeanList.get(position).getType() == 7) {
                    // Type 7 does not carry a target of its own, so its content id is fetched and
                    // dispatched again by getBannerDetailData.
                    getBannerDetailData(bannerBeanList.get(position).getContent_id());
                } else if (bannerBeanList.get(position).getType() == 10) {
                    WXLaunchMiniProgram.Req req3 = new WXLaunchMiniProgram.Req();
                    //填小程序原始id
                    req3.userName = bannerBeanList.get(position).getSource_app_id();
                    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req3.path = bannerBeanList.get(position).getAndroid_url();

                    //可选打开 开发版，体验版和正式版
                    req3.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    // Type 10 launches the release build of another mini program, using the
                    // banner's source app id and its android_url as the page path.
                    WeChatLoginUtil.getInstance(mContext).getApi().sendReq(req3);
                }
            }
        });
    }


    /**
     * Fetches one banner's detail by content id and dispatches on its type in the same way as the
     * banner click. It shows "内容不存在" when the entry is type 7 with empty content.
     */
    private void getBannerDetailData(int id1) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id1);

        Map<String, String> headmap = new HashMap<>();
        headmap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("banner--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "cms/content/detail", map, headmap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", response.code() + "");
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                //加载完成+1
                mHandler.sendEmptyMessage(1);
                // This request also posts message 1 on success and on error, so the completion
                // counter rises on every banner detail tap.
                Log.e("banner", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BannerDetailModel bannerModel = GsonUtil.parseJson(response.body(), BannerDetailModel.class);
                        // An entry of type 7 with no content is treated as missing, and nothing is
                        // opened.
                        if (bannerModel.getData().getType() == 7 && TextUtils.isEmpty(bannerModel.getData().getContent())) {
                            CustomerToast.showText(mContext, "内容不存在", false);
                        } else {
                            // This mirrors the click dispatch, except that type 10 is not handled
                            // here and type 7 opens the document page.
                            if (bannerModel.getData().getType() == 3) {
                                BannerDetailActivity.startBannerDetailActivity(mContext, lat, lng, bannerModel.getData().getId(), bannerModel.getData().getTitle(), bannerModel.getData().getFull_content_img());
                            } else if (bannerModel.getData().getType() == 8) {
                                Intent intent = new Intent();
                                String andoridUrl = bannerModel.getData().getAndroid_url();
                                if (andoridUrl.contains("?")) {
                                    String actionUrl = andoridUrl.substring(0, andoridUrl.indexOf("?"));
                                    String paramUrl = andoridUrl.substring(andoridUrl.indexOf("?") + 1);
                                    String[] paramArr = paramUrl.split("&");
                                    Bundle bundle = new Bundle();
                                    for (int i = 0; i < paramArr.length; i++) {
                                        String[] pA = paramArr[i].split("=");
                                        if (pA.length != 2)
                                            continue;
                                        bundle.putCharSequence(pA[0],pA[1]);
                                    }
                                    intent.putExtras(bundle);
                                    andoridUrl = actionUrl;
                                }
                                intent.setAction(andoridUrl);
                                startActivity(intent);
                            } else if (bannerModel.getData().getType() == 9) {
                                if (!TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                                    if (SpUtils.getLoginStatus(mContext)) {
                                        WebViewActivity.startWebViewActivity(mContext, bannerModel.getData().getTitle(), bannerModel.getData().getToken_url() + "?token=" + SpUtils.getToken(mContext));
                                    } else {
                                        SpUtils.updateLoginStatus(mContext, false);
                                        SpUtils.deletePersonalBean(mContext);
                                        showToast(getResources().getString(R.string.login_no));
                                        LoginActivity.startLoginActivity(mContext);
                                    }
                                } else {
                                    SpUtils.updateLoginStatus(mContext, false);
                                    SpUtils.deletePersonalBean(mContext);
                                    showToast(getResources().getString(R.string.login_no));
                                    LoginActivity.startLoginActivity(mContext);
                                }
                            } else if (bannerModel.getData().getType() == 6) {
                                WebViewActivity.startWebViewActivity(mContext, bannerModel.getData().getTitle(), bannerModel.getData().getUrl());
                            } else if (bannerModel.getData().getType() == 4) {
                                WebViewActivity.startWebViewActivity(mContext, bannerModel.getData().getTitle(), bannerModel.getData().getWechat_url());

                            } else if (bannerModel.getData().getType() == 1) {
                                WebViewActivity.startWebViewActivity(mContext, bannerModel.getData().getTitle(), ApiConstant.documentUrl + bannerModel.getData().getId());
                            } else if (bannerModel.getData().getType() == 7) {
                                // A type 7 entry that has content opens the document URL built
                                // from its content_id.
                                WebViewActivity.startWebViewActivity(mContext, bannerModel.getData().getTitle(), ApiConstant.documentUrl + bannerModel.getData().getContent_id());
                            }

                        }
                    } else {
                        CustomerToast.showText(mContext, getResources().getString(R.string.banner_callback_failed), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
    // 截取ScrollView的内容
    public static Bitmap shotScrollView(NestedScrollView scrollView) {
        // 获取整个NestedScrollView的高度
        int height = 0;
        // The bitmap height is the sum of the children's heights, which is the full scrolled
        // content and not just the visible window. Each child's background is also set to the
        // fixed colour so the image has a solid backdrop; this change stays on the views after the
        // capture.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#FFEDCE"));
        }
        // 创建用于存储截图的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.RGB_565);
        // 获取Bitmap的画布
        Canvas canvas = new Canvas(bitmap);
        // 将NestedScrollView绘制到画布上
        scrollView.draw(canvas);
        // RGB_565 uses 2 bytes per pixel and has no alpha. For example, 1080 x 5000 px takes about
        // 10.8 MB.
        return bitmap;
    }
    /**
     * 保存图片到本地相册
     *
     * @param bitmap
     */
    public void savePicture(Bitmap bitmap, String picName) {
        // Android Q以上版本使用新的文件保存方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q onward, the MediaStore path is used and no storage-permission-based
            // file write happens. Older versions write a JPEG file directly into the public
            // pictures folder.
            saveImageToGallery(mContext, bitmap);
        } else {
            // Get the directory for the user's public pictures directory.
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/todaytalent");

            // 如果目录不存在，则创建它
            if (!path.exists()) {
                // mkdirs also creates the todaytalent subfolder under Pictures on first use.
                path.mkdirs();
            }

            // The file name is built from the current time in milliseconds, so two saves land in
            // different files unless they happen in the same millisecond.
            String timeStamp = "IMG_" + System.currentTimeMillis() + ".jpg";
            // 创建文件并设置保存路径
            File file = new File(path, timeStamp);

            // 保存图片并添加到相册
            try (FileOutputStream out = new FileOutputStream(file)) {
                // 将位图压缩至JPEG文件，质量为100%
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // 通知系统更新媒体文件信息，以便图库应用扫描到新添加的图片
                MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                // Scanning the new file registers it with the media store, so it shows up in
                // gallery apps without a reboot.
                showToast("图片已保存到相册");
            } catch (IOException e) {
                e.printStackTrace();
                showToast("保存失败");
            }
        }
    }
    /**
     * Inserts a new image row under Pictures/todaytalent and streams the JPEG into the URI the
     * resolver returns. The row carries a time-based display name and the image/jpeg type.
     */
    private void saveImageToGallery(Context context, Bitmap bitmap) {
        String timeStamp = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH puts the image in the same todaytalent folder that the pre-Q path writes
        // to.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/todaytalent");

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // try-with-resources closes the stream after compressing, and an IOException shows the
        // failure toast.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

}
