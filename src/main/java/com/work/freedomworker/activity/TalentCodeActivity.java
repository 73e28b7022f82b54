/*
 * Shows an invitation-code profile screen for the record whose id arrives in the launching Intent.
 * initView reads that id, and initData starts the background animations and the fixed four-image
 * banner. It then requests the profile from the server with the stored login token, keeps the
 * parsed bean in a field, and posts a Handler message so setData fills the views on the main
 * thread. The same request runs again from onRestart. Click listeners read the same bean field and
 * the id to open the tag list, share and occupation-status screens.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.kelin.banner.BannerEntry;
import com.kelin.banner.view.BannerView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TalentCodeTagAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.TalentCodeDetailModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.AngleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 达人邀请码
 */
public class TalentCodeActivity extends BaseActivity {

    private static final String TAG = "TalentCodeActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;

    @BindView(R.id.iv_talent_info)
    ImageView ivTalentInfo;
    @BindView(R.id.iv_talent_headpic)
    ImageView ivTalentHeadpic;
    @BindView(R.id.tv_talent_name)
    TextView tvTalentName;
    @BindView(R.id.iv_talent_sex)
    ImageView ivTalentSex;
    @BindView(R.id.ll_talent_status)
    LinearLayout llTalentStatus;
    @BindView(R.id.tv_talent_status)
    TextView tvTalentStatus;
    @BindView(R.id.tv_talent_city)
    TextView tvTalentCity;
    @BindView(R.id.tv_talent_health)
    TextView tvTalentHealth;
    @BindView(R.id.iv_talent_level)
    ImageView ivTalentLevel;
    @BindView(R.id.tv_talent_levelname)
    TextView tvTalentLevelname;
    @BindView(R.id.tv_talent_exp)
    TextView tvTalentExp;
    @BindView(R.id.tv_talent_expnum)
    TextView tvTalentExpnum;
    @BindView(R.id.pb_talent_exp)
    ProgressBar pbTalentExp;
    @BindView(R.id.recycler_talent_tag)
    RecyclerView recyclerTalentTag;
    @BindView(R.id.tv_talent_ranking)
    TextView tvTalentRanking;
    @BindView(R.id.tv_talent_ranking_unit)
    TextView tvTalentRankingUnit;
    @BindView(R.id.tv_talent_joinday)
    TextView tvTalentJoinday;
    @BindView(R.id.iv_talent_code_bg)
    ImageView iVTalentCodeBg;
    @BindView(R.id.bv_talent_code)
    BannerView bvTalentCode;

    /**
     * Fixed banner entries, one per local image, filled once in initData and handed to the
     * BannerView.
     */
    List<TalentCodeBanner> talentCodeBannerList = new ArrayList<>();
    /**
     * Latest server response, replaced on each successful request; setData and the click listeners
     * read it.
     */
    TalentCodeDetailModel.TalentCodeDetailBean talentCodeDetailBean;
    @BindView(R.id.tv_talent_toshare)
    TextView tvTalentToshare;

    /**
     * Backing list shared with talentCodeTagAdapter; setData clears and refills it in place so the
     * adapter keeps the same list instance.
     */
    List<String> tagList = new ArrayList<>();
    TalentCodeTagAdapter talentCodeTagAdapter;

    /**
     * Record id taken from the Intent extra and used both in the request URL and when opening the
     * share screen.
     */
    private int id;
    @BindView(R.id.iv_tag_add)
    ImageView ivTagAdd;

    /**
     * Reads the launch id before initData builds the request URL from it.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        // Falls back to 0 when the activity is started without the "id" extra.
        id = getIntent().getIntExtra("id", 0);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_talent_code;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //允许修改后获取最新的数据
        getTalentCodeData();
    }

    /**
     * Runs the one-time setup: decorative animations, the banner, the first network request and
     * the tag list.
     */
    @Override
    protected void initData() {
        // The background only animates on API 28 and above; see showGifAnimationNew.
        showGifAnimationNew(iVTalentCodeBg, R.mipmap.bg_talent_code);
        anim = new AnimationDrawable();

        // Builds a looping frame animation from resources my_drm_0 to my_drm_209, each shown 30
        // ms, so one cycle lasts 210 × 30 = 6300 ms.
        for (int i = 0; i < 210; i++) {
            anim.addFrame(getResources().getDrawable(getResourceByReflect(i)), 30);
        }
        // false makes the frame sequence repeat instead of stopping on the last frame.
        anim.setOneShot(false);
        ivTalentInfo.setBackground(anim);
        anim.start();

        TalentCodeBanner talentCodeBanner1 = new TalentCodeBanner();
        talentCodeBanner1.setImage(R.mipmap.talent_banner1);

        TalentCodeBanner talentCodeBanner2 = new TalentCodeBanner();
        talentCodeBanner2.setImage(R.mipmap.talent_banner2);

        TalentCodeBanner talentCodeBanner3 = new TalentCodeBanner();
        talentCodeBanner3.setImage(R.mipmap.talent_banner3);

        TalentCodeBanner talentCodeBanner4 = new TalentCodeBanner();
        talentCodeBanner4.setImage(R.mipmap.talent_banner4);

        talentCodeBannerList.add(talentCodeBanner1);
        talentCodeBannerList.add(talentCodeBanner2);
        talentCodeBannerList.add(talentCodeBanner3);
        talentCodeBannerList.add(talentCodeBanner4);

        // Passes the four fixed entries to the banner.
        bvTalentCode.setEntries(talentCodeBannerList, false);

        // The adapter below is attached before any result can be applied, because setData only
        // runs from a message queued on the main looper after initData returns.
        getTalentCodeData();

        talentCodeTagAdapter = new TalentCodeTagAdapter(mContext, tagList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerTalentTag.setLayoutManager(linearLayoutManager);
        recyclerTalentTag.setAdapter(talentCodeTagAdapter);

    }

    /**
     * Requests the profile for the current id. The dialog opens when the request starts and closes
     * on success or error. A body whose code is 200 is parsed a second time into the full model
     * and handed to setData through mHandler. Any other code shows the server's message instead.
     */
    private void getTalentCodeData() {

        HashMap<String, String> params = new HashMap<>();
        Log.e("expert_code_invite--", JSON.toJSONString(params));
        Map<String, String> headers = new HashMap<>();
        // The endpoint expects the saved login token as a Bearer Authorization header; params is
        // sent empty.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        // URL is the base address plus "personal/expert_code_invite/" plus the id, for example
        // ".../personal/expert_code_invite/15" for id 15.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_invite/" + id,
                params, headers, new StringCallback() {

                    // One dialog instance per request, so the callbacks close the same dialog that
                    // onStart opened.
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
                        loadDialog.closeProgressDialog();
                        CustomerToast.showText(mContext, "服务器异常", false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        loadDialog.closeProgressDialog();
                        Log.e("expert_code_invite", response.body());
                        // The first parse only reads the status code and message before the body
                        // is parsed into the full model.
                        BaseModel base = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            // If the first parse returns null or the second parse throws, the
                            // exception is caught below and the data-parse-failure string is
                            // shown.
                            if (base.getCode() == 200) {
                                TalentCodeDetailModel talentCodeDetailModel = GsonUtil.parseJson(response.body(), TalentCodeDetailModel.class);
                                talentCodeDetailBean = talentCodeDetailModel.getData();
                                // Only the message id 0 reaches setData; the data itself travels
                                // in the talentCodeDetailBean field.
                                mHandler.sendEmptyMessage(0);
                            } else {
                                CustomerToast.showText(mContext, base.getMessage(), false);
                            }
                        } catch (Exception e) {
                            showToast(getResources().getString(R.string.data_analysis_failed));
                        }
                    }
                });

    }

    /**
     * Created with the no-argument constructor during construction on the main thread, so its
     * messages run on the main looper, where views can be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };

    /**
     * Copies every field of talentCodeDetailBean into the views; optional parts are hidden when
     * their value is empty or outside the known codes.
     */
    private void setData() {

        // Clears old tags first so a reload from onRestart does not append duplicates.
        if (tagList.size() > 0) {
            tagList.clear();
        }
        if (talentCodeDetailBean.getSelf_tag().length > 0) {
            for (String tag : talentCodeDetailBean.getSelf_tag()) {
                tagList.add(tag);
            }
        }else {
            // With no tags, the add button is shown so the user can pick some.
            ivTagAdd.setVisibility(View.VISIBLE);
        }
        talentCodeTagAdapter.notifyDataSetChanged();

        // Keeps the current avatar when the response has no avatar URL.
        if (!TextUtils.isEmpty(talentCodeDetailBean.getFull_avatar())) {
            Glide.with(mContext).load(talentCodeDetailBean.getFull_avatar()).into(ivTalentHeadpic);
        }

        tvTalentName.setText(talentCodeDetailBean.getNickname());

        // Sex code 1 and 2 choose an icon; any other value hides the icon.
        if (talentCodeDetailBean.getUser_sex() == 1) {
            ivTalentSex.setVisibility(View.VISIBLE);
            ivTalentSex.setImageResource(R.mipmap.ic_sex_man);
        } else if (talentCodeDetailBean.getUser_sex() == 2) {
            ivTalentSex.setVisibility(View.VISIBLE);
            ivTalentSex.setImageResource(R.mipmap.ic_sex_woman);
        } else {
            ivTalentSex.setVisibility(View.GONE);
        }

        if (talentCodeDetailBean.getJob_status() == 1) {//1自由工作2学生3上班族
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

        if (!TextUtils.isEmpty(talentCodeDetailBean.getCity())) {
            tvTalentCity.setVisibility(View.VISIBLE);
            tvTalentCity.setText(talentCodeDetailBean.getCity());
        } else {
            tvTalentCity.setVisibility(View.GONE);
        }

        // The health label is shown only when the value is exactly 1.
        if (talentCodeDetailBean.getHealth_paper() == 1) {
            tvTalentHealth.setVisibility(View.VISIBLE);
        } else {
            tvTalentHealth.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(talentCodeDetailBean.getFull_medal_img())) {
            Glide.with(mContext).load(talentCodeDetailBean.getFull_medal_img()).into(ivTalentLevel);
        }

        tvTalentLevelname.setText(talentCodeDetailBean.getLevel_name());
        tvTalentExp.setText("经验值（下个等级 " + talentCodeDetailBean.getUp_level_name() + "）");
        tvTalentExpnum.setText(talentCodeDetailBean.getLevel_exp() + "/" + talentCodeDetailBean.getUp_level_exp());
        // The bar's maximum is the experience needed for the next level; for example, level_exp 40
        // and up_level_exp 100 show "40/100" and a bar 40 percent full.
        pbTalentExp.setMax(talentCodeDetailBean.getUp_level_exp());
        pbTalentExp.setProgress(talentCodeDetailBean.getLevel_exp());

        // A rank of 0 or less shows the unranked text instead of a number.
        if (talentCodeDetailBean.getRank() > 0) {
            tvTalentRanking.setText(talentCodeDetailBean.getRank() + "");
        } else {
            tvTalentRanking.setText("未上榜");
        }

        tvTalentJoinday.setText(talentCodeDetailBean.getJoin_days() + "");


    }

    /**
     * Frame animation on ivTalentInfo, built and started in initData.
     */
    private AnimationDrawable anim;

    /**
     * Banner entry that shows one local image resource; only the image id is stored, and title,
     * subtitle and value are all null.
     */
    public class TalentCodeBanner implements BannerEntry<Integer> {
        private int image;

        public void setImage(int image) {
            this.image = image;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            // Inflates the item without attaching it, since the BannerView adds the returned view
            // itself.
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item_adverting, parent, false);
            AngleImageView contentImg = contentView.findViewById(R.id.iv_banner_adverting);
            contentImg.setRectAdius(0);
            // The image is set as the background, not the image source, with the corner radius set
            // to 0.
            contentImg.setBackgroundResource(image);

            return contentView;
        }

        @Override
        public Integer getValue() {
            return null;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public CharSequence getSubTitle() {
            return null;
        }

        /**
         * Reports every pair of entries as different.
         */
        @Override
        public boolean same(BannerEntry entry) {
            return false;
        }
    }


    /**
     * Decodes the resource with ImageDecoder and starts it when the result is Animatable, as an
     * animated image is. Below API 28 nothing is set on the view, and decode errors are only
     * printed.
     */
    private void showGifAnimationNew(ImageView iv, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(getResources(), resId);
                Drawable drawable = ImageDecoder.decodeDrawable(source);
                iv.setImageDrawable(drawable);
                if (drawable instanceof Animatable) {
                    ((Animatable) iv.getDrawable()).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns a frame index into a mipmap resource id by reading the static field of that name on
     * R.mipmap.
     */
    public int getResourceByReflect(int index) {
        // 通过反射按名称 my_drm_<index> 查找 mipmap 资源，找不到时使用第一帧
        Class<R.mipmap> drawable = R.mipmap.class;
        int resourceId = R.mipmap.my_drm_0;
        String imageName = "my_drm_" + index;
        try {
            Field field = drawable.getDeclaredField(imageName);
            // The field is static, so the object argument to getInt is ignored.
            resourceId = field.getInt(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceId;
    }

    /**
     * Starts this screen and passes the id that initView reads back.
     */
    public static void startTalentCodeActivity(Context context, int id) {
        Intent intent = new Intent(context, TalentCodeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Each listener reads talentCodeDetailBean or id when it is clicked, so it uses the most
     * recent response.
     */
    @Override
    protected void initListener() {

        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        ivTagAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Passes the current tag array so the tag list screen opens with the existing
                // selection.
                TalentCodeTagListActivity.startTalentCodeTagListActivity(mContext, talentCodeDetailBean.getSelf_tag());
            }
        });

        tvTalentToshare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sharing needs only the id, not the loaded profile.
                TalentCodeShareActivity.startTalentCodeShareActivity(mContext, id);
            }
        });

        llTalentStatus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Passes the current job status code so that screen can show the present choice.
                OccupationStatusActivity.startOccupationStatusActivity(mContext, talentCodeDetailBean.getJob_status());
            }
        });
    }
}
