/*
 * Builds a read-only profile page from several authenticated GET requests, plus a QR code image.
 * Each response callback stores its result in a field and posts a Handler message; the message's
 * what-code picks which section to render. A progress dialog is shown before the requests start
 * and is closed by a completion counter that the callbacks advance. The user can share the page as
 * a WeChat mini-program card, or save a full-length screenshot of the scroll view to the gallery.
 * initView must store the id and token from the launching Intent before initData runs, because
 * every request and the share path use them.
 */
package com.work.freedomworker.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.work.freedomworker.MyApplication;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TalentCodeBrowsePositionAdapter;
import com.work.freedomworker.adapter.TalentCodeGoworkListAdapter;
import com.work.freedomworker.adapter.TalentCodeInfoAdapter;
import com.work.freedomworker.adapter.TalentCodeRecordAdapter;
import com.work.freedomworker.adapter.TalentCodeSkillAdapter;
import com.work.freedomworker.adapter.TalentCodeTagAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.QrcodeModel;
import com.work.freedomworker.model.TalentCodeDetailModel;
import com.work.freedomworker.model.TalentCodeGoworkListModel;
import com.work.freedomworker.model.TalentCodeHonorListModel;
import com.work.freedomworker.model.TalentCodePersonInfoModel;
import com.work.freedomworker.model.TalentCodeSkillCertificateModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AnimProgressDialog;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.ImmersionBarUtil;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.WeChatShareUtil;
import com.work.freedomworker.view.BoldTextView;
import com.work.freedomworker.view.RoundImageView;
import com.work.freedomworker.view.StickyScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Screen logic lives in the three BaseActivity hooks: initView reads the extras, initData starts
 * the requests and wires the lists, and initListener handles back, share and save. All rendering
 * goes through mHandler.
 */
public class TalentCodePreviewActivity extends BaseActivity {
    private final static String TAG = "TalentCodePreviewActivi";

    /**
     * Its drawing cache is built and destroyed around the save action. The image itself comes from
     * shotScrollView on the scroll view.
     */
    @BindView(R.id.rel_share_info)
    RelativeLayout rlShareInfo;

    @BindView(R.id.ll_talent_info)
    LinearLayout ll_talent_info;

    @BindView(R.id.iv_goback)
    ImageView ivGoback;

    @BindView(R.id.iv_talent_code_title)
    ImageView ivTalentCodeTitle;

    @BindView(R.id.tv_talent_name)
    TextView tvTalentName;

    @BindView(R.id.tv_talent_status)
    TextView tvTalentStatus;
    @BindView(R.id.iv_talent_status)
    ImageView ivTalentStatus;

    @BindView(R.id.tv_talent_code_estimate)
    TextView tvTalentEstimate;

    @BindView(R.id.tv_talent_code_synthetical_estimate)
    TextView tvTalentSyntheticalEstimate;

    @BindView(R.id.tv_talent_code_jointime)
    TextView tvTalentJoinTime;

    @BindView(R.id.tv_talent_code_settleddays)
    BoldTextView tvTalentSettledDays;

    @BindView(R.id.tv_talent_code_incomerank)
    BoldTextView tvTalentIncomeRank;

    @BindView(R.id.tv_talent_code_rankcity)
    TextView tvTalentRankCity;

    @BindView(R.id.tv_talent_code_income)
    BoldTextView tvTalentIncome;

    @BindView(R.id.tv_talent_code_activetime)
    BoldTextView tvTalentActiveTime;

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

    @BindView(R.id.tv_talent_code_gowork_more)
    TextView tvTalentGoworkMore;

    @BindView(R.id.tv_talent_code_share)
    TextView tvTalentShare;

    @BindView(R.id.tv_talent_code_save)
    TextView tvTalentSave;

    @BindView(R.id.rl_talent_code_record)
    RelativeLayout rlTalentRecordList;

    @BindView(R.id.recycler_talent_code_record)
    RecyclerView recyclerTalentRecord;

    @BindView(R.id.ll_talent_code_add_honor)
    LinearLayout llTalentAddHonor;

    @BindView(R.id.iv_talent_code_add_honor)
    ImageView ivTalentAddHonor;

    @BindView(R.id.iv_talent_code_honor_banner)
    ImageView ivTalentHonorBanner;

    @BindView(R.id.tv_talent_code_add_honor)
    TextView tvTalentAddHonor;

    @BindView(R.id.ll_talent_code_gowork_nothing)
    LinearLayout llTalentGoworkNothing;

    @BindView(R.id.ll_talent_code_gowork_list)
    LinearLayout llTalentGoworkList;

    @BindView(R.id.rl_talent_code_gowork)
    RelativeLayout rlTalentGoworkList;

    @BindView(R.id.recycler_talent_code_gowork)
    RecyclerView recyclerTalentGowork;

    @BindView(R.id.rl_talent_code_skill)
    RelativeLayout rlTalentSkillList;

    @BindView(R.id.recycler_talent_code_skill)
    RecyclerView recyclerTalentSkill;

    @BindView(R.id.rl_talent_code_score)
    RelativeLayout rlTalentScore;

    @BindView(R.id.tv_talent_code_score)
    TextView tvTalentScore;

    @BindView(R.id.rl_talent_code_tag)
    RelativeLayout rlTalentCodeTag;

    @BindView(R.id.iv_talent_headpic)
    RoundImageView ivTalentHeadpic;

    @BindView(R.id.iv_talent_sex)
    ImageView ivTalentSex;

    @BindView(R.id.iv_talent_code_tag_banner)
    ImageView ivTalentCodeTagBanner;

    @BindView(R.id.recycler_talent_code_tag)
    RecyclerView recyclerTalentCodeTag;

    /**
     * Source view for the saved image: shotScrollView draws its full content height, not just the
     * visible part.
     */
    @BindView(R.id.nsv_talent_code_preview)
    StickyScrollView nsvTalentCodePreview;

    @BindView(R.id.tv_talent_code_scorename)
    TextView tvTalentScoreName;

    /**
     * Filled asynchronously by getQrcode once the server returns an image URL, so it appears in
     * screenshots only after that load has finished.
     */
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    /**
     * Hidden together with rl_title, the title image and the back button while the save screenshot
     * is taken, then shown again.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    /**
     * Filled only by setBarChart, which runs when the browse-track response has at least one
     * position entry.
     */
    @BindView(R.id.bc_talent_code_browser)
    BarChart bcTalentCodeBrowser;

    /**
     * Wraps tvTalentStatus so the whole status badge can be hidden when job_status is not 1, 2 or
     * 3.
     */
    @BindView(R.id.ll_talent_status)
    LinearLayout llTalentStatus;

    /**
     * Only reads the launch extras here; the network work is left to initData, which needs these
     * values.
     */
    @Override
    protected void initView() {
        ImmersionBarUtil.ImmersionBarWhite3(mContext);
        // Defaults to 0 when the Intent has no "id" extra; token is null when absent. Both are put
        // straight into request URLs, query maps and the share path.
        id=getIntent().getIntExtra("id",0);
        token=getIntent().getStringExtra("token");
    }

    private int id;
    private String token;

    /**
     * Same list instance handed to talentCodeTagAdapter, so setData clears and refills it in place
     * rather than replacing it, then notifies the adapter.
     */
    List<String> tagList = new ArrayList<>();
    TalentCodeTagAdapter talentCodeTagAdapter;
    TalentCodeSkillAdapter talentCodeSkillAdapter;
    /**
     * Like the other lists below, this one is given to an adapter at construction and only ever
     * mutated in place by its fetch callback, followed by notifyDataSetChanged.
     */
    List<TalentCodeSkillCertificateModel.TalentCodeSkillCertificateBean> talentCodeSkillBeanList = new ArrayList<>();
    List<TalentCodeHonorListModel.TalentCodeHonorListBean> talentCodeHonorListBeanList = new ArrayList<>();
    List<TalentCodeGoworkListModel.TalentCodeGoworkListBean> talentCodeGoworkListBeanList = new ArrayList<>();
    List<TalentCodePersonInfoModel.TalentCodeInfoBean.TalentCodeInfoEntry> talentCodeInfoBeanList = new ArrayList<>();
    /**
     * Copy of the browse-track position data that setBarChart reads. It is replaced as a whole on
     * each browse-track response.
     */
    List<TalentCodePersonInfoModel.TalentCodeInfoBean.TalentCodeInfoEntry> positionEntryList = new ArrayList<>();

    TalentCodeRecordAdapter talentCodeRecordAdapter;

    TalentCodeBrowsePositionAdapter talentCodeBrowsePositionAdapter;


    TalentCodeInfoAdapter talentCodeInfoAdapter;

    TalentCodeGoworkListAdapter talentCodeGoworkListAdapter;
    /**
     * Written by the detail callback just before message 0 is posted; setData reads it without a
     * null check.
     */
    TalentCodeDetailModel.TalentCodeDetailBean talentCodeDetailBean;

    /**
     * Set by the expert_code_info callback and read by handler case 4.
     */
    TalentCodePersonInfoModel.TalentCodeInfoBean talentCodeActiveJionInfoBean;

    /**
     * Set by the expert_code_track callback and read by handler case 5, which checks it for null
     * first.
     */
    TalentCodePersonInfoModel.TalentCodeInfoBean talentCodeBrowserJobworthInfoInfoBean;

    /**
     * Created and shown in initData, dismissed from handler case 1.
     */
    AnimProgressDialog customProgressDialog;

    /**
     * Number of completion messages (what == 1) that closes the loading dialog. Six fetch methods
     * each post one message on success or error, so the dialog closes once all six have
     * responded.
     */
    private int LOADING_TOTAL = 6;
    /**
     * Only ever incremented, in handler case 1; it is never reset.
     */
    private int loadCount = 0;

    /**
     * Shows the dialog, starts the six counted requests, builds the four RecyclerViews, and
     * finally requests the QR code, which is not counted.
     */
    @Override
    protected void initData() {
        customProgressDialog = new AnimProgressDialog(mContext);
        // Shown before any request starts, so that even a very fast response that advances
        // loadCount finds the dialog already visible.
        customProgressDialog.show();

        // The requests are independent and their responses may arrive in any order. Each one
        // renders only its own section, except for the shared loadCount.
        getTalentCodeDetailData();
        getTalentCodeActiveJionData();
        getBrowserJobworthInfoData();
        getTalentCodeSkillData();
        getHonorListData();
        getGoworkListData();

        // The adapters below must exist before the skill, honor and gowork callbacks call
        // notifyDataSetChanged on them.
        talentCodeTagAdapter = new TalentCodeTagAdapter(mContext, tagList);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // WRAP lets tag chips flow onto new lines; FLEX_START packs them from the start edge
        // instead of spreading them out.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Turns off the adapter's add option, because this screen only previews the tags.
        talentCodeTagAdapter.setShowAdd(false);
        recyclerTalentCodeTag.setLayoutManager(layoutManager);
        recyclerTalentCodeTag.setAdapter(talentCodeTagAdapter);

        talentCodeTagAdapter.setOnAdapterItemClick(new TalentCodeTagAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Takes a snapshot of the current tags into a separate array, so the launched list
                // screen gets a fixed set even if tagList is later refilled. The clicked position
                // itself is not passed.
                List<String> tagListNew = new ArrayList<>();
                for (int i = 0; i < tagList.size(); i++) {
                    tagListNew.add(tagList.get(i));
                }
                TalentCodeTagListActivity.startTalentCodeTagListActivity(mContext, tagListNew.toArray(new String[tagListNew.size()]));
            }
        });

        talentCodeSkillAdapter = new TalentCodeSkillAdapter(mContext, talentCodeSkillBeanList);
        recyclerTalentSkill.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTalentSkill.setAdapter(talentCodeSkillAdapter);

        talentCodeRecordAdapter = new TalentCodeRecordAdapter(mContext, talentCodeHonorListBeanList);
        recyclerTalentRecord.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTalentRecord.setAdapter(talentCodeRecordAdapter);

        talentCodeGoworkListAdapter = new TalentCodeGoworkListAdapter(mContext, talentCodeGoworkListBeanList);
        recyclerTalentGowork.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTalentGowork.setAdapter(talentCodeGoworkListAdapter);

        // Its callbacks never post message 1, so a slow or failed QR request does not hold up or
        // speed up the dialog's dismissal.
        getQrcode();
    }

    /**
     * Draws one bar per positionEntryList entry, with the bar's x value equal to its list index.
     * For entries {A,5},{B,3}, bars sit at x=0 height 5 and x=1 height 3, labelled A and B.
     */
    private void setBarChart() {
        //设置条形图数据
        List<String> positionList = new ArrayList<>();
        ArrayList<BarEntry> chartData = new ArrayList<>();
        // Builds positionList and chartData in the same loop so that label i always belongs to bar
        // i; IndexAxisValueFormatter depends on that pairing.
        for (int i = 0; i < positionEntryList.size(); i++) {
            positionList.add(positionEntryList.get(i).getPosition_name());
            chartData.add(new BarEntry(i, positionEntryList.get(i).getNum()));
        }

        bcTalentCodeBrowser.getDescription().setEnabled(false);
        bcTalentCodeBrowser.setDrawBarShadow(false);
        bcTalentCodeBrowser.setPinchZoom(false);
        bcTalentCodeBrowser.setDrawGridBackground(false);
        Legend legend = bcTalentCodeBrowser.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = bcTalentCodeBrowser.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps axis labels on whole indices only, so no label falls between
        // two bars or repeats a name.
        xAxis.setGranularity(1f);
        // Turns the x value back into a label by index into positionList, e.g. x=1 shows
        // positionList.get(1).
        xAxis.setValueFormatter(new IndexAxisValueFormatter(positionList));
        // One label per bar. With an empty list this is 0 and no labels are drawn.
        xAxis.setLabelCount(positionList.size());
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = bcTalentCodeBrowser.getAxisLeft();
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        leftAxis.setDrawGridLines(false);
        // The axis is hidden but its minimum of 0 still sets the scale, so bars always rise from
        // zero.
        bcTalentCodeBrowser.getAxisLeft().setEnabled(false);
        bcTalentCodeBrowser.getAxisRight().setEnabled(false);


        // create a dataset
        BarDataSet set1 = new BarDataSet(chartData, "");
        set1.setColor(Color.parseColor("#FD792F"));
        set1.setDrawValues(true);
        set1.setValueTextSize(12f);
        set1.setValueTextColor(Color.parseColor("#FD792F"));

        // Truncates rather than rounds: 12.7 is shown as "12", which suits the integer counts in
        // the data.
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int roundedValue = (int) value;
                return String.valueOf(roundedValue);
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // Width is measured in x-axis units, so each bar fills half the space between neighbouring
        // indices.
        data.setBarWidth(0.5f);
        bcTalentCodeBrowser.setData(data);

        // Pads the x range by half a bar at each end so the first and last bars are not clipped.
        bcTalentCodeBrowser.setFitBars(true);
        // Grows the bars upward over 500 ms each time the data is set.
        bcTalentCodeBrowser.animateY(500);

    }

    /**
     * Renders the header from talentCodeDetailBean. It is reached only through handler message 0,
     * after the detail callback has set the bean.
     */
    private void setData() {
        // The avatar is skipped when its URL is empty or when Glide cannot use the context, for
        // example after the activity is gone.
        if (!TextUtils.isEmpty(talentCodeDetailBean.getFull_avatar()) && GlideUtils.isValidContextForGlide(mContext)) {
            Glide.with(mContext).load(talentCodeDetailBean.getFull_avatar()).into(ivTalentHeadpic);
        }

        tvTalentName.setText(talentCodeDetailBean.getNickname());

        // Sex code 1 and 2 pick the two icons; any other value hides the icon.
        if (talentCodeDetailBean.getUser_sex() == 1) {
            ivTalentSex.setVisibility(View.VISIBLE);
            ivTalentSex.setImageResource(R.mipmap.ic_sex_man);
        } else if (talentCodeDetailBean.getUser_sex() == 2) {
            ivTalentSex.setVisibility(View.VISIBLE);
            ivTalentSex.setImageResource(R.mipmap.ic_sex_woman);
        } else {
            ivTalentSex.setVisibility(View.GONE);
        }

        // Only status codes 1, 2 and 3 have a label; any other code hides the whole status row.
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


        // Prepending "" turns the number into text. Passing an int straight to setText would be
        // read as a string resource id.
        tvTalentScore.setText("" + talentCodeDetailBean.getExpert_score());
        tvTalentScoreName.setText("" + talentCodeDetailBean.getReview_title());
        tvTalentEstimate.setText("" + talentCodeDetailBean.getReviews_count());
        tvTalentSyntheticalEstimate.setText("" + talentCodeDetailBean.getReview_rating());

        // Picks a background by score band: 0 gives grade0; then bands of 100 up to 500 (e.g. 250
        // gives grade3); 501 to 550 gives grade6; above 550 gives grade7. A negative score matches
        // no branch and keeps the layout's background.
        int talentScore = talentCodeDetailBean.getExpert_score();
        if (talentScore == 0) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade0);
        } else if (talentScore > 0 && talentScore <= 100) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade1);
        } else if (talentScore > 100 && talentScore <= 200) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade2);
        } else if (talentScore > 200 && talentScore <= 300) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade3);
        } else if (talentScore > 300 && talentScore <= 400) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade4);
        } else if (talentScore > 400 && talentScore <= 500) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade5);
        } else if (talentScore > 500 && talentScore <= 550) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade6);
        } else if (talentScore > 550) {
            rlTalentScore.setBackgroundResource(R.mipmap.bg_talent_code_grade7);
        }

        // With no tags the whole tag section is hidden; otherwise tagList is replaced with the
        // server's tags and the chip list is shown in place of the banner.
        if (talentCodeDetailBean.getSelf_tag().length > 0) {
            rlTalentCodeTag.setVisibility(View.VISIBLE);
            if (tagList.size() > 0) {
                tagList.clear();
            }
            for (String item : talentCodeDetailBean.getSelf_tag()) {
                tagList.add(item);
            }
            // The title shows the tag count over a fixed 10; five tags read as "5/10".
            tvTalentCodeTagTitle.setText("进行中 " + tagList.size() + "/10");
            ivTalentCodeTagBanner.setVisibility(View.GONE);
            recyclerTalentCodeTag.setVisibility(View.VISIBLE);

            talentCodeTagAdapter.notifyDataSetChanged();
        } else {
            rlTalentCodeTag.setVisibility(View.GONE);
        }

    }

    /**
     * Every UI update from the fetch callbacks passes through this handler, keyed by what: 0
     * header, 1 load counter, 3 honor list, 4 join/activity stats, 5 browse stats and chart, 6
     * gowork list. Code 2 is unused. Created as a field, it runs messages on the thread that
     * constructed the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
                case 1:
                    // Counts responses from the six counted requests, both successes and errors.
                    loadCount++;
                    Log.e(TAG, "***加载完成****loadCount：" + loadCount);
                    // Uses >= rather than ==, so the later responses that push the count past
                    // LOADING_TOTAL do nothing. The isShowing check covers a dialog that is
                    // already gone.
                    if (loadCount >= LOADING_TOTAL) {
                        Log.e(TAG, "***加载完成");
                        if (customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }
                    break;
                // The adapter is notified separately by the honor callback; this case only toggles
                // visibility. An empty list hides the whole section.
                case 3:
                    if (talentCodeHonorListBeanList.size() > 0) {
                        rlTalentRecordList.setVisibility(View.VISIBLE);
                        ivTalentHonorBanner.setVisibility(View.GONE);
                        recyclerTalentRecord.setVisibility(View.VISIBLE);
                        llTalentAddHonor.setVisibility(View.GONE);
                    } else {
                        rlTalentRecordList.setVisibility(View.GONE);
                    }
                    break;
                // Reads talentCodeActiveJionInfoBean without a null check; it is posted only after
                // the callback has assigned a non-null model's data.
                case 4:
                    String joinTime = talentCodeActiveJionInfoBean.getCreated_at();
                    int settledDays = talentCodeActiveJionInfoBean.getDays();
                    int activeTime = talentCodeActiveJionInfoBean.getStart_num();
                    double estimatedIncome = talentCodeActiveJionInfoBean.getUser_price();
                    int ranking = talentCodeActiveJionInfoBean.getUser_price_rank();
                    String rankingCity = talentCodeActiveJionInfoBean.getRanking_city();

                    if (!TextUtils.isEmpty(joinTime)) {
                        // Converts the server's dash-separated date into the Chinese
                        // year/month/day form. An empty created_at leaves the layout's default
                        // text.
                        tvTalentJoinTime.setText(DateUtils.formatDate(joinTime, "yyyy-MM-dd", "yyyy年MM月dd日"));
                    }
                    tvTalentSettledDays.setText("" + settledDays);
                    tvTalentIncomeRank.setText("" + ranking);
                    // The city name is inserted into the rank caption; a null city would appear as
                    // the text "null".
                    tvTalentRankCity.setText("我的收入排名（" + rankingCity + "）");
                    tvTalentIncome.setText("" + estimatedIncome);
                    tvTalentActiveTime.setText("" + activeTime);
                    break;
                // Fills the three browse totals, then either shows the top position and redraws
                // the chart, or sets the count to "0" when there is no position data.
                case 5:
                    if (talentCodeBrowserJobworthInfoInfoBean != null) {
                        talentCodeBrowserJobworthInfoInfoBean.getCreated_at();
                        int browseTotal = talentCodeBrowserJobworthInfoInfoBean.getView_num();
                        int feedbackTotal = talentCodeBrowserJobworthInfoInfoBean.getFeedback_num();
                        int officalTotal = talentCodeBrowserJobworthInfoInfoBean.getOffical_num();

                        tvTalentBrowseTotal.setText("" + browseTotal);
                        tvTalentFeedbackTotal.setText("" + feedbackTotal);
                        tvTalentOfficalTotal.setText("" + officalTotal);

                        if (talentCodeBrowserJobworthInfoInfoBean.getPosition_data() != null && talentCodeBrowserJobworthInfoInfoBean.getPosition_data().size() > 0) {
                            if (talentCodeBrowserJobworthInfoInfoBean.getPosition_data() != null && talentCodeBrowserJobworthInfoInfoBean.getPosition_data().size() > 0) {
                                // The first entry of position_data is shown as the highlighted
                                // position, with its count beside it.
                                tvTalentBrowserHigh.setText("期间浏览" + talentCodeBrowserJobworthInfoInfoBean.getPosition_data().get(0).getPosition_name());
                                tvTalentBrowserHighCount.setText("" + talentCodeBrowserJobworthInfoInfoBean.getPosition_data().get(0).getNum());
                            }

                            // Replaces the chart data completely, so a second response never adds
                            // bars to the previous ones.
                            if(positionEntryList.size()>0){
                                positionEntryList.clear();
                            }
                            positionEntryList.addAll(talentCodeBrowserJobworthInfoInfoBean.getPosition_data());
                            setBarChart();
                        } else {
                            // Only the count is reset here; the chart and the position label keep
                            // whatever they showed before.
                            tvTalentBrowserHighCount.setText("0");
                        }
                    }
                    break;
                // The adapter is notified by the gowork callback; here only the list or the whole
                // section is shown or hidden.
                case 6:
                    if (talentCodeGoworkListBeanList.size() > 0) {
                        rlTalentGoworkList.setVisibility(View.VISIBLE);
                        llTalentGoworkList.setVisibility(View.VISIBLE);
                        llTalentGoworkNothing.setVisibility(View.GONE);
                    } else {
                        rlTalentGoworkList.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * Fetches the join date, settled days, activity count, estimated income and income rank. It
     * sends no parameters and identifies the user only by the bearer token from SpUtils, not by
     * the id extra.
     */
    private void getTalentCodeActiveJionData() {

        Map<String, Object> map = new HashMap<>();
        Log.e("expert_code_info--", JSON.toJSONString(map));
        Map<String, String> header = new HashMap<>();
        // Every request in this screen authenticates with the stored login token as a bearer
        // header; the separate token extra is sent only as a parameter where needed.
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_info", map, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                // An error still counts toward loadCount, so a failed request does not keep the
                // loading dialog open on its own.
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("expert_code_info", response.body());
                // Sent before parsing, so the response counts as complete whether or not parsing
                // succeeds.
                mHandler.sendEmptyMessage(1);
                // Parses the body twice: first as BaseModel to read the status code, then as the
                // specific model once the code is 200. Any exception inside the try shows the
                // parse-failure toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodePersonInfoModel model = GsonUtil.parseJson(response.body(), TalentCodePersonInfoModel.class);
                        if (model != null) {
                            talentCodeActiveJionInfoBean = model.getData();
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
     * Fetches view, feedback and official totals plus per-position browse counts for the bar
     * chart. Like the previous request, it sends no parameters beyond the auth header.
     */
    private void getBrowserJobworthInfoData() {

        Map<String, Object> map = new HashMap<>();
        Log.e("expert_code_track--", JSON.toJSONString(map));
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_track", map, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("expert_code_track", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodePersonInfoModel model = GsonUtil.parseJson(response.body(), TalentCodePersonInfoModel.class);

                        if (model != null) {
                            // Replaced on every success and read by handler case 5; a null model
                            // leaves the old value and posts nothing.
                            talentCodeBrowserJobworthInfoInfoBean = model.getData();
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
     * Loads the skill certificates for the profile given by the id extra, and toggles their
     * section directly in this callback instead of through the handler.
     */
    private void getTalentCodeSkillData() {

        Map<String, Object> map = new HashMap<>();
        // type 2 and the token extra are sent as query parameters; the id goes into the URL path.
        map.put("type", 2);
        map.put("token", token);
        Log.e("xpert_code/skill--", JSON.toJSONString(map));
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "expert_code/skill_certificate/" + id + "/", map, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("xpert_code/skill", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeSkillCertificateModel model = GsonUtil.parseJson(response.body(), TalentCodeSkillCertificateModel.class);
                        // Clears the list before adding, so the adapter never shows stale entries
                        // mixed with new ones. A null data list throws here and shows the
                        // parse-failure toast.
                        if (talentCodeSkillBeanList.size() > 0) {
                            talentCodeSkillBeanList.clear();
                        }
                        if (model.getData().size() > 0) {
                            talentCodeSkillBeanList.addAll(model.getData());
                        }

                        if (talentCodeSkillBeanList.size() > 0) {
                            rlTalentSkillList.setVisibility(View.VISIBLE);
                        } else {
                            rlTalentSkillList.setVisibility(View.GONE);
                        }

                        talentCodeSkillAdapter.notifyDataSetChanged();
                    } else {
                        // Code 402 is treated as an expired login: the stored login state and
                        // personal data are cleared and the login screen is opened on top of this
                        // one.
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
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

    /**
     * Loads the honor records for the profile id; status 1 is sent along with the token extra.
     */
    private void getHonorListData() {

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("status", 1);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("honor/index--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "honor/index/" + id, map, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e(TAG, "honor/index" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeHonorListModel model = GsonUtil.parseJson(response.body(), TalentCodeHonorListModel.class);
                        if (talentCodeHonorListBeanList.size() > 0) {
                            talentCodeHonorListBeanList.clear();
                        }
                        if (model.getData().size() > 0) {
                            talentCodeHonorListBeanList.addAll(model.getData());
                        }
                        // Posts the visibility update and notifies the adapter right away; the
                        // message is handled after this callback returns.
                        mHandler.sendEmptyMessage(3);
                        talentCodeRecordAdapter.notifyDataSetChanged();
                    } else {
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);

                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Loads the work history list for the signed-in user; no id or token extra is sent.
     */
    private void getGoworkListData() {

        Map<String, Object> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("expert_code_position--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_position", map, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e(TAG, "expert_code_position" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeGoworkListModel model = GsonUtil.parseJson(response.body(), TalentCodeGoworkListModel.class);
                        if (talentCodeGoworkListBeanList.size() > 0) {
                            talentCodeGoworkListBeanList.clear();
                        }
                        if (model.getData().size() > 0) {
                            talentCodeGoworkListBeanList.addAll(model.getData());
                        }
                        // Case 6 decides whether the section is visible, based on the list that
                        // was just refilled.
                        mHandler.sendEmptyMessage(6);
                        talentCodeGoworkListAdapter.notifyDataSetChanged();
                    } else {
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);

                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Loads the header data (avatar, name, sex, status, score, reviews, tags) for the profile id,
     * passing the token extra as a parameter.
     */
    private void getTalentCodeDetailData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        Log.e("expert_code_invite--", JSON.toJSONString(map));
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_invite/" + id, map, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("expert_code_invite", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeDetailModel model = GsonUtil.parseJson(response.body(), TalentCodeDetailModel.class);
                        talentCodeDetailBean = model.getData();
                        // setData runs later from the handler, after talentCodeDetailBean has been
                        // assigned on the line above.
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
     * The extra keys "id" and "token" must match the ones initView reads.
     */
    public static void startTalentCodePreviewActivity(Context mContext,int id,String token) {
        Intent intent = new Intent(mContext, TalentCodePreviewActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("token",token);
        mContext.startActivity(intent);
    }

    /**
     * Requests a mini-program QR code that points at the same profile page as the share action. It
     * is sent to localSlaveUrl rather than localUrl, and its callbacks do not touch loadCount.
     */
    private void getQrcode() {

        Map<String, Object> map = new HashMap<>();
        map.put("page", "page/invite/pages/talent/main/index");
        // scene carries token and id as a query-style string, so scanning the code opens the page
        // for this profile.
        map.put("scene", "token=" + token + "&id=" + id);
        map.put("is_worker", "1");
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("shareqrcode-", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localSlaveUrl + "job_task/applet/shareqrcode", map, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "shareqrcode" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        QrcodeModel model = GsonUtil.parseJson(response.body(), QrcodeModel.class);
                        if (GlideUtils.isValidContextForGlide(mContext)) {
                            // Loaded as a bitmap straight into ivQrcode; the Glide context check
                            // skips loading once the activity can no longer host it.
                            Glide.with(mContext).asBitmap().load(model.getData().getQrcode_url()).into(ivQrcode);
                        }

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
     * Three actions: back closes the screen, share sends a mini-program card, save captures the
     * page to the gallery.
     */
    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TalentCodePreviewActivity.this.finish();
            }
        });
        tvTalentShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Builds a WeChat mini-program share object; webpageUrl serves as the fallback
                // link for older clients, as the inline comment says.
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://talent-app.example/"; // 兼容低版本的网页链接
                // When the API base URL contains "dev", the card points at the preview build of
                // the mini-program; otherwise it points at the release build.
                if (!ApiConstant.localUrl.contains("dev")) {
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                } else {
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2

                }

                // Uses the same page as the QR code, but passes id and token as a real query
                // string and adds browse=1.
                String head = "id=" + id + "&token=" + token + "&browse=1";
                String urlTail = "/page/invite/pages/talent/main/index?" + head;
                MyApplication.instance();
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
                miniProgramObj.path = urlTail;

                // nextInt(4) gives an index from 0 to 3. AssistUtils maps it to the drawable used
                // as the card thumbnail, so repeated shares may show different images.
                int drawableid = new Random().nextInt(4);
                Log.e(TAG, "onClick: -----------------"+drawableid );
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), AssistUtils.getResourceByReflect(drawableid));
                WeChatShareUtil.getInstance(mContext).sharemMiniProgram(miniProgramObj, "我的达人码", "我的达人码", bmp, 0, 100);
            }
        });

        // Hides the title bar, bottom bar, title image and back button, waits briefly, captures
        // the scroll view, saves it, then restores all four views.
        tvTalentSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // INVISIBLE rather than GONE keeps each view's space, so the layout does not shift
                // between hiding and capture.
                rl_title.setVisibility(View.INVISIBLE);
                ll_bottom.setVisibility(View.INVISIBLE);
                ivTalentCodeTitle.setVisibility(View.INVISIBLE);
                ivGoback.setVisibility(View.INVISIBLE);
                rlShareInfo.setDrawingCacheEnabled(true);
                rlShareInfo.buildDrawingCache();
                // The 100 ms delay gives the views a chance to redraw without the hidden chrome
                // before the capture. The posted Runnable runs on mHandler's thread and does not
                // go through handleMessage.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = shotScrollView(nsvTalentCodePreview);
                        savePicture(bitmap, "IMG_" + System.currentTimeMillis() + ".jpg");
                        // Restores everything hidden above, in the same Runnable, so the screen
                        // looks as before once the save has finished.
                        rlShareInfo.destroyDrawingCache();
                        rl_title.setVisibility(View.VISIBLE);
                        ll_bottom.setVisibility(View.VISIBLE);
                        ivTalentCodeTitle.setVisibility(View.VISIBLE);
                        ivGoback.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });

    }

    /**
     * Renders a scroll view's full content into one bitmap: the height is the sum of its
     * children's heights, and the width is the view's current width.
     */
    public static Bitmap shotScrollView(NestedScrollView scrollView) {
        int h = 0;
        // The children's heights are summed instead of using getHeight on the scroll view, which
        // would cover only the visible part.
        for (int i = 0; i < scrollView.getChildCount(); i++) {

            h += scrollView.getChildAt(i).getHeight();
            // Paints each child's background first so the capture has a solid fill; the colour
            // stays on the live views after the capture.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#FFEDCE"));
        }
        // RGB_565 has no alpha channel and uses 2 bytes per pixel, half of ARGB_8888, which helps
        // with very tall pages.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Picks the storage route by Android version. The file name argument is not used; both routes
     * build their own timestamped name.
     */
    public void savePicture(Bitmap bm, String fileName) {
        // From Android 10 (Q) the image is written through MediaStore; older versions write a file
        // in the public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGallery(mContext, bm);
        } else {
            // Creates the Pictures/todaytalent folder when it is missing; mkdirs also creates any
            // missing parent folders.
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/todaytalent");
            if (!file.exists()) {
                file.mkdirs();
            }
            File saveImgFile = new File(file, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(saveImgFile)) {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // Asks the media scanner to index the new file so it appears in the gallery
                // without waiting for a system scan.
                MediaScannerConnection.scanFile(mContext, new String[]{saveImgFile.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                this.showToast("图片已保存到相册");
            } catch (IOException e) {
                e.printStackTrace();
                this.showToast("保存失败");
            }
        }
    }

    /**
     * Inserts a gallery entry through MediaStore and writes the JPEG into the stream it returns,
     * so no direct file path is needed.
     */
    private void saveImageToGallery(Context context, Bitmap bitmap) {
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the image in the same Pictures/todaytalent folder the legacy route
        // uses; this column is only honoured from Android 10, which is the only case that reaches
        // here.
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/todaytalent");

        ContentResolver resolver = context.getContentResolver();
        // The returned Uri points at the new, still empty entry; the bytes are written through it
        // below.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        // try-with-resources closes the stream after the JPEG is written, at quality 100.
        try (OutputStream fos = resolver.openOutputStream(imageUri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_talent_code_preview;
    }

}
