/*
 * Builds a shareable job poster in a full-width window and lets the user send it to WeChat or save
 * it to the device. Startup runs two independent requests: one records a share for taskId, the
 * other loads poster details for publishTaskId. When the details arrive, a Handler message fills
 * the layout, then a mini-program QR code is fetched, loading and caching the personal profile
 * first if none is stored. The share and save buttons snapshot the llShareInfo layout from its
 * drawing cache and either pass the bitmap to WeChatShareUtil or write it as a JPEG into the
 * public Pictures folder. The loadDialog field is opened in getShareInfoData and closed by
 * whichever later callback ends that chain.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.model.QrcodeModel;
import com.work.freedomworker.model.TaskShareDetailModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.WeChatShareUtil;
import com.work.freedomworker.view.RoundImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Callers start it through startSharePosterActivity so that the taskId and publishTaskId extras
 * are set.
 */
public class SharePosterActivity extends BaseActivity {

    private static final String TAG = "SharePosterActivity";
    @BindView(R.id.tv_share_cancel)
    TextView tvShareCancel;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_wechat_circle)
    LinearLayout llShareWechatCircle;
    @BindView(R.id.ll_share_save)
    LinearLayout llShareSave;
    @BindView(R.id.ll_share_info)
    LinearLayout llShareInfo;
    @BindView(R.id.tv_share_postername)
    TextView tvSharePostername;
    @BindView(R.id.tv_share_salary_unit)
    TextView tvShareSalaryUnit;
    @BindView(R.id.tv_share_welfare_grp)
    TextView tvShareWelfareGrp;
    @BindView(R.id.tv_share_address)
    TextView tvShareAddress;
    @BindView(R.id.tv_share_worktime)
    TextView tvShareWorktime;
    @BindView(R.id.tv_share_worktime_type)
    TextView tvShareWorktimeType;
    @BindView(R.id.iv_share_business_logo)
    ImageView ivShareBusinessLogo;
    @BindView(R.id.iv_share_level)
    ImageView ivShareLevel;
    @BindView(R.id.tv_share_username)
    TextView tvShareUsername;
    @BindView(R.id.tv_share_level)
    TextView tvShareLevel;
    @BindView(R.id.tv_share_userphone)
    TextView tvShareUserphone;
    @BindView(R.id.iv_share_poster)
    ImageView ivSharePoster;
    @BindView(R.id.iv_share_qrcode)
    RoundImageView ivShareQrcode;
    @BindView(R.id.tv_share_salary)
    TextView tvShareSalary;
    /**
     * Created and shown in getShareInfoData, then closed by getShareInfoData, getPersonalData or
     * getQrcode, so those two methods depend on getShareInfoData having assigned it first.
     */
    LoadDialog loadDialog;

    /**
     * Both come from intent extras and default to 0 when missing. taskId goes into the share_task
     * URL and the QR scene, and publishTaskId selects the task_share_info URL.
     */
    private int taskId, publishTaskId;
    /**
     * Assigned inside a network callback just before the handler message that makes setData read
     * it.
     */
    TaskShareDetailModel.TaskShareDetailBean taskShareDetailBean;
    /**
     * Assigned in getQrcode's success callback just before message 1, which loads qrcode_url into
     * the QR view.
     */
    QrcodeModel.QrcodeBean qrcodeBean;


    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so the
     * UI updates run there. It is also the timer for the 100 ms delayed snapshots in initListener.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 0 renders the poster fields from taskShareDetailBean, and what 1 loads the QR
            // image.
            switch (msg.what) {
                case 0:
                    setData();
                    break;
                case 1:
                    Glide.with(mContext).asBitmap().load(qrcodeBean.getQrcode_url()).into(ivShareQrcode);
                    break;
            }

        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_share_poster;
    }

    @Override
    protected void initView() {
        taskId = getIntent().getIntExtra("taskId", 0);
        publishTaskId = getIntent().getIntExtra("publishTaskId", 0);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretching the window to full width with content height lets the poster layout size
        // itself vertically.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        window.setAttributes(params);
    }

    @Override
    protected void initData() {
        // Neither request waits for the other; toShare shows its own dialog, so two progress
        // dialogs can be up at once.
        toShare();
        getShareInfoData();
    }

    private void toShare() {
        final Map<String, String> maps = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        // Every request in this class sends the stored token as a Bearer Authorization header.
        params.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("point/share_task--", JSON.toJSONString(maps));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "point/share_task/" + taskId, maps, params, new StringCallback() {
            // This dialog is local to the request, unlike the loadDialog field that the poster
            // chain shares.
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
                Log.e(TAG, "point/share_task" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);

            }
        });
    }


    private void getShareInfoData() {
        // A fresh dialog is assigned to the field on each call so that getQrcode and
        // getPersonalData close this same instance later.
        loadDialog = new LoadDialog();
        Map<String, String> maps = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("task_share_info-", "" + publishTaskId);
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "task_job/task_share_info/" + publishTaskId, maps, params, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // On the success path this dialog stays open while the personal and QR requests
                // run; those callbacks close it.
                loadDialog.showProgressDialog(mContext, "正在生成海报....");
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
                Log.e(TAG, "task_share_info" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // getCode is read inside the try, so any exception while reading the parsed model
                // ends in the catch branch, which closes the dialog and shows the parse-failure
                // text.
                try{
                    // Code 200 continues the chain, code 402 means the login has expired, and any
                    // other code shows the server's message.
                    if (baseModel.getCode() == 200) {
                        TaskShareDetailModel taskShareDetailModel = GsonUtil.parseJson(response.body(), TaskShareDetailModel.class);
                        taskShareDetailBean = taskShareDetailModel.getData();
                        // The bean is assigned first because setData runs later, when the handler
                        // processes message 0, and reads this field.
                        mHandler.sendEmptyMessage(0);
                        //判断本地有没有已登录的用户信息
                        if (SpUtils.getPersonalBean(mContext) == null){
                            getPersonalData();
                        }else{
                            getQrcode();
                        }

                    } else if (baseModel.getCode() == 402) {
                        // Clearing the login flag and the cached profile before opening the login
                        // screen forces a fresh sign-in. The 402 branches in getQrcode and
                        // getPersonalData do the same.
                        loadDialog.closeProgressDialog();
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        loadDialog.closeProgressDialog();
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    loadDialog.closeProgressDialog();
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });

    }

    private void setData() {
        // The background image is applied to llShareInfo, the same view that is captured for
        // sharing. Every image here loads asynchronously, so a capture taken before a load
        // finishes lacks that image.
        Glide.with(this).asBitmap().load(taskShareDetailBean.getPoster_bg_image_url()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(resource);
                llShareInfo.setBackground(drawable);
            }
        });

        //岗位信息
        Glide.with(this).asBitmap().load(taskShareDetailBean.getPoster_inset_image_url()).into(ivSharePoster);
        tvSharePostername.setText(taskShareDetailBean.getTitle());
        // 薪资待遇（单位）
        if (taskShareDetailBean.getSalary_type() == 1) {
            tvShareSalaryUnit.setText("薪资（" + AssistUtils.getSalaryUnit(taskShareDetailBean.getSalary_unit_ext()) + "）");
            tvShareSalaryUnit.setVisibility(View.VISIBLE);
            tvShareSalary.setText("" + AssistUtils.doubleTrans(taskShareDetailBean.getSalary()));
        } else if (taskShareDetailBean.getSalary_type() == 2) {
            tvShareSalaryUnit.setVisibility(View.VISIBLE);
            tvShareSalaryUnit.setText("薪资（" + AssistUtils.getSalaryUnit(taskShareDetailBean.getSalary_unit_ext()) + "）");
            // The range is the two amounts as formatted by doubleTrans, joined by a hyphen.
            tvShareSalary.setText(AssistUtils.doubleTrans(taskShareDetailBean.getMin_salary()) + "-" + AssistUtils.doubleTrans(taskShareDetailBean.getMax_salary()));
        } else {
            tvShareSalaryUnit.setVisibility(View.GONE);
            tvShareSalary.setText("无酬劳");
        }
        // The length check guarantees at least one label, so the later substring always has a
        // trailing separator to remove.
        if (taskShareDetailBean.getWelfare_grp().length > 0) {
            String welfare_grp_str = "";
            for (int i = 0; i < taskShareDetailBean.getWelfare_grp().length; i++) {
                // Each welfare code is mapped to its label and followed by '|', so two codes give
                // "A|B|" before trimming.
                welfare_grp_str += AssistUtils.getWelfareGrp(taskShareDetailBean.getWelfare_grp()[i]) + "|";
            }
            // Drops the final '|', turning "A|B|" into "A|B".
            welfare_grp_str = welfare_grp_str.substring(0, welfare_grp_str.length() - 1);
            tvShareWelfareGrp.setText(welfare_grp_str);
        } else {
            tvShareWelfareGrp.setVisibility(View.GONE);
        }
        tvShareAddress.setText(taskShareDetailBean.getAddress());
        // Both dates arrive as yyyy-MM-dd HH:mm:ss and are shown as yyyy.MM.dd, joined by the
        // Chinese word for "to".
        String startTime = DateUtils.formatDate(taskShareDetailBean.getWork_start_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        String endTime = DateUtils.formatDate(taskShareDetailBean.getWork_end_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        tvShareWorktime.setText(startTime + " 至 " + endTime);
        String work_time = "";
        // Type 1 lists the concrete time slots, type 2 shows a fixed eight-hour-day text, and any
        // other type shows "announced after sign-up". With type 1 and an empty slot list the label
        // is set to an empty string.
        if (taskShareDetailBean.getWork_time_type() == 1) {
            if (taskShareDetailBean.getWork_time().size() > 0) {
                for (int i = 0; i < taskShareDetailBean.getWork_time().size(); i++) {
                    TaskShareDetailModel.TaskShareDetailBean.WorkTimeEntry workTimeEntry = taskShareDetailBean.getWork_time().get(i);
                    // Seconds are dropped and slots are joined with '/'. For example,
                    // 09:00:00-12:00:00 and 13:00:00-18:00:00 become "09:00-12:00/13:00-18:00/"
                    // before trimming.
                    work_time += DateUtils.formatDate(workTimeEntry.getWork_start_time(), "HH:mm:ss", "HH:mm") + "-" + DateUtils.formatDate(workTimeEntry.getWork_end_time(), "HH:mm:ss", "HH:mm") + "/";
                }
                // Removes the trailing '/'. It runs only when there is at least one slot, so the
                // string is never empty here.
                work_time = work_time.substring(0, work_time.length() - 1);
            }
        } else if (taskShareDetailBean.getWork_time_type() == 2) {
            work_time = "8小时工作制";
        } else {
            //报名后通知
            work_time = "报名后通知";
        }
        tvShareWorktimeType.setText(work_time);

        //个人信息
        tvShareUsername.setText(taskShareDetailBean.getNickname());
        Glide.with(this).asBitmap().load(taskShareDetailBean.getLevel_medal_img_url()).into(ivShareLevel);
        tvShareLevel.setText(AssistUtils.getLevel(taskShareDetailBean.getLevel()));
        tvShareUserphone.setText(taskShareDetailBean.getUser_phone());

        // A value of 0 hides the business logo, and any other value shows it and loads
        // business_logo into it.
        if (taskShareDetailBean.getBusiness_is_show_logo() == 0) {
            ivShareBusinessLogo.setVisibility(View.GONE);
        } else {
            ivShareBusinessLogo.setVisibility(View.VISIBLE);
            Glide.with(this).asBitmap().load(taskShareDetailBean.getBusiness_logo()).into(ivShareBusinessLogo);
        }
    }


    /**
     * Requests the mini-program QR code for this task. Callers check first that a personal bean is
     * cached, because getId is read from it directly outside any try.
     */
    private void getQrcode() {
        Map<String, String> maps = new HashMap<>();
        maps.put("page", "page/job/pages/view/index");
        // The scene packs the current user's id, taskId and from=2 into one query-style string,
        // for example "uid=7&tId=12&from=2".
        maps.put("scene", "uid=" + SpUtils.getPersonalBean(mContext).getId() + "&tId=" + taskId + "&from=2");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("shareqrcode-", JSON.toJSONString(maps));
        // This endpoint uses localSlaveUrl rather than localUrl, and the page and scene go as
        // request parameters.
        ApiUtils.getInstance().getHeader(ApiConstant.localSlaveUrl + "job_task/applet/shareqrcode", maps, headers, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                // Closes the loadDialog field created by getShareInfoData, because this request
                // shows no dialog of its own.
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "shareqrcode" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        QrcodeModel qrcodeModel = GsonUtil.parseJson(response.body(), QrcodeModel.class);
                        qrcodeBean = qrcodeModel.getData();
                        mHandler.sendEmptyMessage(1);
                        // This closing is the normal end of the poster chain once the QR load has
                        // been queued.
                        loadDialog.closeProgressDialog();
                    } else if (baseModel.getCode() == 402) {
                        loadDialog.closeProgressDialog();
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        loadDialog.closeProgressDialog();
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    loadDialog.closeProgressDialog();
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * 获取个人信息
     */
    private void getPersonalData() {
        final Map<String, String> maps = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("personal--", JSON.toJSONString(maps));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal", maps, params, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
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
                Log.e(TAG, "personal" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // A successful load is cached so that getQrcode can read the user id, and
                    // later visits skip this request.
                    if (baseModel.getCode() == 200) {
                        PersonalModel personalData = GsonUtil.parseJson(response.body(), PersonalModel.class);
                        SpUtils.putPersonalBean(mContext, personalData.getData());
                        // Registers the push alias "worker_" plus the user id, passing the id as
                        // the sequence argument.
                        JPushInterface.setAlias(mContext, personalData.getData().getId(), "worker_" + personalData.getData().getId());
                        // getQrcode only starts its request, so the dialog is closed right away
                        // rather than when the QR code arrives; getQrcode's own close then repeats
                        // it.
                        getQrcode();
                        loadDialog.closeProgressDialog();
                    } else if (baseModel.getCode() == 402) {
                        loadDialog.closeProgressDialog();
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        loadDialog.closeProgressDialog();
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    loadDialog.closeProgressDialog();
                    showToast("个人信息数据" + mContext.getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    /**
     * Builds the intent with both ids that initView reads back under the same extra keys.
     */
    public static void startSharePosterActivity(Context context, int taskId, int publishTaskId) {
        Intent intent = new Intent(context, SharePosterActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("publishTaskId", publishTaskId);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        llShareWechat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The cache is enabled and built now and read 100 ms later on the handler, then
                // destroyed to release the bitmap.
                llShareInfo.setDrawingCacheEnabled(true);
                llShareInfo.buildDrawingCache();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = llShareInfo.getDrawingCache();
                        if (WeChatShareUtil.getInstance(mContext).isSupportWX()) {
                            // The only difference from the moments button is the scene argument, 0
                            // here and 1 there.
                            WeChatShareUtil.getInstance(mContext).sharePic(bitmap, 0);
                        } else {
                            showToast("手机上微信版本不支持分享功能");
                        }
                        llShareInfo.destroyDrawingCache();
                    }

                }, 100);
            }
        });


        llShareWechatCircle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                llShareInfo.setDrawingCacheEnabled(true);
                llShareInfo.buildDrawingCache();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = llShareInfo.getDrawingCache();
                        if (WeChatShareUtil.getInstance(mContext).isSupportWX()) {
                            WeChatShareUtil.getInstance(mContext).sharePic(bitmap, 1);
                        } else {
                            showToast("手机上微信版本不支持分享功能");
                        }
                        llShareInfo.destroyDrawingCache();
                    }

                }, 100);


            }
        });

        llShareSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without the storage permission this click only requests it and saves nothing, so
                // the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    requestSTORAGEPermission();
                }else {
                    llShareInfo.setDrawingCacheEnabled(true);
                    llShareInfo.buildDrawingCache();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = llShareInfo.getDrawingCache();
                            // The name is "IMG_" plus the current milliseconds plus ".jpg", so
                            // taps made in different milliseconds get different files.
                            savePicture(bitmap, "IMG_" + (System.currentTimeMillis()) + ".jpg");
                            llShareInfo.destroyDrawingCache();
                        }

                    }, 100);
                }

            }
        });

        tvShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 请求 存储空间 权限
     **/
    private void requestSTORAGEPermission() {
        // Request code 3 identifies this request to PermissionHelper. Granting only logs; it does
        // not start a save.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> per = new ArrayList<>();
                per.add("存储空间");
                // On denial, a dialog lists the storage permission as the one still needed.
                PermissionUtil.showDecDefaultlineDialog(mContext, per);

            }
        });
    }


    /**
     * 保存图片到文件
     *
     * @param bmp
     * @param fileName
     */
    public void savePicture(Bitmap bmp, String fileName) {
        Log.e(TAG, "savePicture: ------------------------");
        // getDrawingCache can return null, for example when the view has not been laid out, so
        // nothing is written in that case.
        if (bmp == null) {
            Log.e(TAG, "savePicture: ------------------图片为空------");
            return;
        }
        // 系统默认地址
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/todaytalent";
        File appDir = new File(filePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, fileName);
        try {
            // An existing file with the same name is truncated when FileOutputStream opens it, so
            // it is replaced.
            if (!file.exists()) {
                file.createNewFile();
            }

            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // The image is compressed as JPEG at quality 90, and the finally block closes the
                // stream even if compression or flushing throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        //发送广播更新图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);

        intent.setData(uri);

        mContext.sendBroadcast(intent);
        showToast("图片已保存至" + appDir.getPath() + "文件夹");
    }

}
