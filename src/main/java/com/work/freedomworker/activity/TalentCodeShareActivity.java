/*
 * Shows one worker's invite card, fetched by the id passed in the launching intent, and lets the
 * user share that card as a picture to WeChat or save it to the gallery. initView reads the id,
 * and initData starts the decorative animations, fills the fixed banner, starts the profile
 * request and sets up the tag list. A successful profile response is stored in
 * talentCodeDetailBean and handed to the main thread through mHandler message 0, where setData
 * fills the views and then requests the QR code image. Each share button hides the title bar,
 * snapshots relShareInfo through its drawing cache after a 100 ms delay, and passes the bitmap to
 * WeChatShareUtil or savePicture.
 */
package com.work.freedomworker.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.work.freedomworker.model.QrcodeModel;
import com.work.freedomworker.model.TalentCodeDetailModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.utils.WeChatShareUtil;
import com.work.freedomworker.view.AngleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The BindView fields refer to views in activity_talent_code_share, the layout returned by
 * getContentView.
 */
public class TalentCodeShareActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.bv_talent_code)
    BannerView bvTalentCode;
    @BindView(R.id.recycler_talent_tag)
    RecyclerView recyclerTalentTag;
    @BindView(R.id.iv_talent_headpic)
    ImageView ivTalentHeadpic;
    @BindView(R.id.iv_talent_sex)
    ImageView ivTalentSex;
    @BindView(R.id.ll_talent_status)
    LinearLayout llTalentStatus;
    @BindView(R.id.tv_talent_name)
    TextView tvTalentName;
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
    @BindView(R.id.tv_talent_joinday)
    TextView tvTalentJoinday;
    @BindView(R.id.iv_share_qrcode)
    ImageView ivShareQrcode;
    @BindView(R.id.tv_talent_ranking)
    TextView tvTalentRanking;
    @BindView(R.id.tv_talent_ranking_unit)
    TextView tvTalentRankingUnit;
    @BindView(R.id.tv_talent_status)
    TextView tvTalentStatus;
    @BindView(R.id.rel_share_info)
    RelativeLayout relShareInfo;
    @BindView(R.id.iv_talent_info)
    ImageView ivTalentInfo;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_talent_code_bg)
    ImageView iVTalentCodeBg;

    /**
     * Holds the four fixed banner entries built in initData; the banner never shows server data.
     */
    List<TalentCodeBanner> talentCodeBannerList = new ArrayList<>();
    /**
     * setData clears and refills this list, then calls notifyDataSetChanged on the adapter that
     * was constructed with it.
     */
    List<String> tagList = new ArrayList<>();//标签列表
    TalentCodeTagAdapter talentCodeTagAdapter;
    /**
     * Stays null until a profile response with code 200 arrives; setData reads it, so it may only
     * run after that assignment.
     */
    TalentCodeDetailModel.TalentCodeDetailBean talentCodeDetailBean;
    /**
     * Used twice: as the last path segment of the profile URL and as inviter_user_id in the QR
     * code scene string.
     */
    private int id;
    private static final String TAG = "TalentCodeShareActivity";
    /**
     * Frame animation built in initData from 210 drawables and played on ivTalentInfo's
     * background.
     */
    private AnimationDrawable anim;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Falls back to 0 when the extra is absent; startTalentCodeShareActivity always supplies
        // it.
        id = getIntent().getIntExtra("id",0);
    }

    @Override
    protected void initData() {
        //达人邀请gif动画
        showGifAnimationNew(iVTalentCodeBg,R.mipmap.bg_talent_code);

        anim = new AnimationDrawable();
        // Frames my_drm_0 to my_drm_209 are each shown for 30 ms, so one loop lasts 210 × 30 =
        // 6300 ms; a missing name falls back to frame 0 inside getResourceByReflect.
        for (int i = 0; i < 210; i++) {//遍历所有帧图片，并添加到动画中
            anim.addFrame(getResources().getDrawable(getResourceByReflect(i)), 30);
        }
        // false makes the frames repeat without end instead of stopping on the last one.
        anim.setOneShot(false);
        ivTalentInfo.setBackground(anim);
        anim.start();

        // Each entry only carries a drawable id, which TalentCodeBanner.onCreateView uses as the
        // view background.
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
        bvTalentCode.setEntries(talentCodeBannerList, false);

        // The response reaches setData only through mHandler's queue on the main thread, so
        // setData cannot run before initData returns and the adapter below has been created.
        getTalentCodeData();
        talentCodeTagAdapter = new TalentCodeTagAdapter(mContext, tagList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTalentTag.setLayoutManager(linearLayoutManager);
        recyclerTalentTag.setAdapter(talentCodeTagAdapter);
    }

    /**
     * Sends a GET to personal/expert_code_invite/{id} with a bearer token read from SpUtils; the
     * params map stays empty.
     */
    private void getTalentCodeData() {
        Map<String, Object> params = new HashMap<>();
        Log.e("expert_code_invite--", JSON.toJSONString(params));
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_invite/" + id, params, headers, new StringCallback() {
            // One dialog per request: shown in onStart and closed in both onError and onSuccess,
            // so a finished request never leaves it open.
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TalentCodeShareActivity", "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("expert_code_invite", response.body());
                // The body is parsed twice: first as BaseModel to read code and message, then,
                // only when code is 200, as the full TalentCodeDetailModel.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // A code other than 200 shows the server message and leaves
                    // talentCodeDetailBean as it was; any exception in this block, such as reading
                    // a null model, shows the data-analysis-failed toast instead.
                    if (baseModel.getCode() != 200) {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        return;
                    }
                    TalentCodeDetailModel talentCodeDetailModel = GsonUtil.parseJson(response.body(), TalentCodeDetailModel.class);
                    talentCodeDetailBean = talentCodeDetailModel.getData();
                    // Moves view updates to mHandler rather than calling setData directly in the
                    // callback.
                    mHandler.sendEmptyMessage(0);
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Created with no explicit Looper, so it uses the looper of the thread that builds the
     * activity; message 0 is the only one handled and means the profile bean is ready.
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
     * Writes every profile field into the views and then chains the QR code request, so the QR
     * code is only fetched after a successful profile load.
     */
    private void setData() {
        // Tags are replaced only when the new array has items; an empty array leaves the tags
        // already shown.
        if (talentCodeDetailBean.getSelf_tag().length > 0) {
            if (tagList.size() > 0){
               tagList.clear();
            }
            for (int i = 0; i < talentCodeDetailBean.getSelf_tag().length; i++) {
                tagList.add(talentCodeDetailBean.getSelf_tag()[i]);
            }
            talentCodeTagAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(talentCodeDetailBean.getFull_avatar())) {
            Glide.with(mContext).load(talentCodeDetailBean.getFull_avatar()).into(ivTalentHeadpic);
        }

        tvTalentName.setText(talentCodeDetailBean.getNickname());

        // Any sex value other than 1 or 2 hides the icon.
        if (talentCodeDetailBean.getUser_sex() == 1) {//1:男 2：女
            ivTalentSex.setVisibility(View.VISIBLE);
            ivTalentSex.setImageResource(R.mipmap.ic_sex_man);
        } else if (talentCodeDetailBean.getUser_sex() == 2) {
            ivTalentSex.setVisibility(View.VISIBLE);
            ivTalentSex.setImageResource(R.mipmap.ic_sex_woman);
        } else {
            ivTalentSex.setVisibility(View.GONE);
        }

        // Any job_status outside 1 to 3 hides the whole status row, not just its text.
        if (talentCodeDetailBean.getJob_status() == 1) {//当前状态（1：自由人状态，2：学生状态，3：上班族）
            llTalentStatus.setVisibility(View.VISIBLE);
            tvTalentStatus.setText("自由工作");
        } else if (talentCodeDetailBean.getJob_status() == 2) {//当前状态（1：自由人状态，2：学生状态，3：上班族）
            llTalentStatus.setVisibility(View.VISIBLE);
            tvTalentStatus.setText("学生党");
        } else if (talentCodeDetailBean.getJob_status() == 3) {//当前状态（1：自由人状态，2：学生状态，3：上班族）
            llTalentStatus.setVisibility(View.VISIBLE);
            tvTalentStatus.setText("上班族");
        } else {
            llTalentStatus.setVisibility(View.GONE);
        }

        // An empty or null city hides the text view rather than showing a blank.
        if (!TextUtils.isEmpty(talentCodeDetailBean.getCity())) {
            tvTalentCity.setVisibility(View.VISIBLE);
            tvTalentCity.setText(talentCodeDetailBean.getCity());
        }else{
            tvTalentCity.setVisibility(View.GONE);
        }

        // Only the value 1 shows the health certificate label; every other value hides it.
        if (talentCodeDetailBean.getHealth_paper() == 1) {//是否有健康证 1 有
            tvTalentHealth.setVisibility(View.VISIBLE);
        } else {
            tvTalentHealth.setVisibility(View.GONE);
        }

        // With no medal URL the level icon keeps whatever image it had before.
        if (!TextUtils.isEmpty(talentCodeDetailBean.getFull_medal_img())) {
            Glide.with(mContext).load(talentCodeDetailBean.getFull_medal_img()).into(ivTalentLevel);
        }
        tvTalentLevelname.setText(talentCodeDetailBean.getLevel_name());
        tvTalentExp.setText("经验值（下个等级 " + talentCodeDetailBean.getUp_level_name() + "）");
        // The same two numbers drive the label and the bar: level_exp 120 and up_level_exp 300
        // show "120/300" and a bar filled to 40 percent.
        tvTalentExpnum.setText(talentCodeDetailBean.getLevel_exp() + "/" + talentCodeDetailBean.getUp_level_exp());
        pbTalentExp.setMax(talentCodeDetailBean.getUp_level_exp());
        pbTalentExp.setProgress(talentCodeDetailBean.getLevel_exp());
        // A rank of 0 or below shows the "not ranked" text instead of a number.
        if (talentCodeDetailBean.getRank() > 0) {
            tvTalentRanking.setText(talentCodeDetailBean.getRank() + "");
        } else {
            tvTalentRanking.setText("未上榜");
        }
        tvTalentJoinday.setText(talentCodeDetailBean.getJoin_days() + "");
        getQrcode();

    }

    /*
     * Android 9 及以上用 ImageDecoder 播放动图
     */
    private void showGifAnimationNew(final ImageView imgView, int drawable) {
        // ImageDecoder turns an animated resource into an Animatable drawable, which is started
        // here; decoding errors are only printed, leaving the view unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(getResources(),
                        drawable);
                Drawable d = ImageDecoder.decodeDrawable(source);
                imgView.setImageDrawable(d);
                // The check is on d but the start goes through getDrawable(), which returns the d
                // just set.
                if (d instanceof Animatable) {
                    ((Animatable) imgView.getDrawable()).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 根据资源的名称，使用反射来获取对应图片资源ID
     */
    public int getResourceByReflect(int i){
        // Looks up the static int field my_drm_<i> in R.mipmap, e.g. i = 5 reads
        // R.mipmap.my_drm_5.
        Class drawable = R.mipmap.class;
        Field field = null;
        int r_id = 0;
        try {
            field = drawable.getDeclaredField("my_drm_" + i);
            // For a static field getInt ignores its object argument, so passing the name string
            // still returns the resource id.
            r_id = field.getInt(field.getName());
        } catch (Exception e) {
            e.printStackTrace();
            // Any lookup failure returns the id of my_drm_0, so the animation always receives a
            // valid drawable.
            r_id = R.mipmap.my_drm_0;
        }
        return r_id;
    }


    /**
     * Banner entry holding only a drawable id; title, subtitle and value are all null, and same
     * always returns false, so no two entries compare as equal.
     */
    public class TalentCodeBanner implements BannerEntry<Integer> {

        private int image;

        public void setImage(int image) {
            this.image = image;
        }

        @Override
        public View onCreateView(ViewGroup viewGroup) {
            // Inflates banner_item_adverting per entry, sets a zero corner radius and shows the
            // image as the view background.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_item_adverting, viewGroup, false);
            AngleImageView imageView = (AngleImageView) view.findViewById(R.id.iv_banner_adverting);
            imageView.setRectAdius(0);
            imageView.setBackgroundResource(image);
            return view;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public CharSequence getSubTitle() {
            return null;
        }

        @Override
        public Integer getValue() {
            return null;
        }

        @Override
        public boolean same(BannerEntry bannerEntry) {
            return false;
        }
    }


    /**
     * Requests the mini program QR code from the localSlaveUrl host; unlike the profile request it
     * shows no loading dialog.
     */
    private void getQrcode() {
        // 设置请求参数
        final Map<String, Object> params = new HashMap<>();
        params.put("page", "pages/home/index");//要素决定分享页面
        // With id 57 the scene becomes "invite=1&inviter_user_id=57", tying the QR code to the
        // profile shown on this screen.
        params.put("scene", "invite=1&inviter_user_id=" + id);//要素决定进入小程序后的跳转
        params.put("is_worker", "1");
        final Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("shareqrcode-", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localSlaveUrl + "job_task/applet/shareqrcode", params, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TalentCodeShareActivity",""+response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("TalentCodeShareActivity", "shareqrcode" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Same two-step parse as the profile request: a non-200 code shows the server
                    // message and leaves the QR image empty.
                    if (baseModel.getCode() != 200) {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        return;
                    }
                    QrcodeModel qrcodeModel = GsonUtil.parseJson(response.body(), QrcodeModel.class);
                    // Loads the returned QR URL as a bitmap straight into ivShareQrcode, so it
                    // becomes part of relShareInfo's snapshot once loaded.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(qrcodeModel.getData().getQrcode_url())
                            .into(ivShareQrcode);
                } catch (Exception e) {
                    Log.e("TalentCodeShareActivity","Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_talent_code_share;
    }

    /**
     * Entry point for other screens; the id becomes the "id" extra that initView reads.
     */
    public static void startTalentCodeShareActivity(Context context,int id) {
        Intent intent = new Intent(context, TalentCodeShareActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        // Opening the share sheet does not check whether the profile or QR code has loaded, so the
        // snapshot shows whatever the card currently displays.
        ivShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showPerfectionDailog();
            }
        });
    }

    /**
     * Builds a bottom sheet with WeChat timeline, WeChat chat, save and cancel actions; the share
     * and save actions leave the dialog open, and only cancel dismisses it.
     */
    private void showPerfectionDailog () {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_talent_code_share, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        LinearLayout ll_share_wechat_circle = (LinearLayout) view.findViewById(R.id.ll_share_wechat_circle);
        LinearLayout ll_share_wechat = (LinearLayout) view.findViewById(R.id.ll_share_wechat);
        LinearLayout ll_share_save = (LinearLayout) view.findViewById(R.id.ll_share_save);
        TextView tv_share_cancel = (TextView) view.findViewById(R.id.tv_share_cancel);

        ll_share_wechat_circle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // rl_title is hidden for the capture and shown again once the snapshot has been
                // used.
                rl_title.setVisibility(View.INVISIBLE);
                relShareInfo.setDrawingCacheEnabled(true);
                relShareInfo.buildDrawingCache();
                // The 100 ms delay lets the visibility change be drawn before the drawing cache is
                // read.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = relShareInfo.getDrawingCache();
                        if (WeChatShareUtil.getInstance(mContext).isSupportWX()) {//是否支持微信分享
                            // Passes 1 to sharePic, where the chat button passes 0; otherwise the
                            // two handlers are the same.
                            WeChatShareUtil.getInstance(mContext).sharePic(bitmap,1);
                        } else {
                            showToast("手机上微信版本不支持分享功能");
                        }
                        // Releases the cache bitmap after it has been handed to sharePic.
                        relShareInfo.destroyDrawingCache();
                        rl_title.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });

        ll_share_wechat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                rl_title.setVisibility(View.INVISIBLE);
                relShareInfo.setDrawingCacheEnabled(true);
                relShareInfo.buildDrawingCache();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = relShareInfo.getDrawingCache();
                        if (WeChatShareUtil.getInstance(mContext).isSupportWX()) {//是否支持微信分享
                            // Same capture sequence as the timeline handler, differing only in the
                            // 0 passed to sharePic.
                            WeChatShareUtil.getInstance(mContext).sharePic(bitmap,0);
                        } else {
                            showToast("手机上微信版本不支持分享功能");
                        }
                        relShareInfo.destroyDrawingCache();
                        rl_title.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });

        ll_share_save.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without storage permission the tap only asks for it; onGranted just logs, so the
                // user must tap save again after granting.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission();
                } else {
                    rl_title.setVisibility(View.INVISIBLE);
                    relShareInfo.setDrawingCacheEnabled(true);
                    relShareInfo.buildDrawingCache();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = relShareInfo.getDrawingCache();
                            // The current milliseconds make the name, e.g. IMG_<millis>.jpg, so
                            // repeated saves produce separate files.
                            savePicture(bitmap, "IMG_" + System.currentTimeMillis() + ".jpg");
                            relShareInfo.destroyDrawingCache();
                            rl_title.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }
        });

        tv_share_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });

        // Pins the dialog to the bottom at full width with no decor padding, over the
        // bg_dialog_area_select background.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        dialogWindow.setAttributes(lp);
        // Non-cancelable, so the back key and outside taps do not close the sheet; tv_share_cancel
        // is the way out.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 申请存储权限
     */
    private void requestSTORAGEPermission () {
        // Asks through PermissionHelper; on denial it opens a dialog naming the storage permission
        // via PermissionUtil.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> name = new ArrayList<>();
                name.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, name);
            }
        });
    }

    /**
     * 保存图片
     *
     * @param mBitmap  bitmap
     * @param fileName 保存的文件名
     */
    public void savePicture(Bitmap mBitmap, String fileName) {
        Log.e(TAG, "savePicture: ------------------------");
        // A null snapshot, e.g. from a view with no drawing cache, ends the save with only a log
        // line.
        if (mBitmap == null) {
            Log.e(TAG, "savePicture: ------------------图片为空------");
            return;
        }

        // Files go to a todaytalent folder under the public Pictures directory, created with its
        // parents when absent.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/todaytalent");
        if (!file.exists()) {//目录不存在则创建
            file.mkdirs();
        }

        File img = new File(file, fileName);
        BufferedOutputStream fos = null;

        try {
            if (!img.exists()) {
                img.createNewFile();
            }
            fos = new BufferedOutputStream(new FileOutputStream(img));
            // Writes the snapshot as JPEG at quality 90 into the buffered stream.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);//设置保存格式的压缩比
            fos.flush();
            fos.close();
            // Clearing fos after the close stops the finally block from closing it a second time;
            // the finally close only runs when an exception skipped the normal one.
            fos = null;
        } catch (IOException e) {
            // A failed write returns here, before the media scan and toast.
            e.printStackTrace();
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }

        // The media scan asks the gallery to index the new file. It and the toast run only when
        // writing succeeded, since a failed write returns above.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(img);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
        // Shows the folder path, not the file name, so the message is the same for every save.
        showToast("图片已保存至" + file.getPath() + "文件夹");
    }

}
