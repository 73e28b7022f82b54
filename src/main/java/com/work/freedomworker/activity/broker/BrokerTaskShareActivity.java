/*
 * Builds a shareable job poster for a broker and lets the user send it to WeChat or save it to the
 * gallery. On start it reads task ids from the launching intent and fetches the task's share
 * details with a Bearer-authorized GET. The callbacks hand off to a main-thread Handler: message 0
 * fills the poster fields, and message 1 loads the QR image. The QR request is issued only from
 * setData, so it always follows a successful detail response. The share and save buttons capture
 * the poster container through its drawing cache after a 100 ms delay. A static instance field
 * exposes the live activity and is cleared on destroy only if it still refers to this object.
 */
package com.work.freedomworker.activity.broker;

import android.Manifest;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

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
import com.work.freedomworker.model.BrokerTaskDetailEntry;
import com.work.freedomworker.model.QrcodeModel;
import com.work.freedomworker.model.TaskShareDetailModel;
import com.work.freedomworker.net.ApiConstantBroker;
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

/**
 * 中介分享任务/人才分享任务
 */

public class BrokerTaskShareActivity extends BaseActivity {

    @BindView(R.id.iv_share_poster)
    ImageView ivSharePoster;
    @BindView(R.id.tv_share_postername)
    TextView tvSharePostername;
    @BindView(R.id.tv_share_salary)
    TextView tvShareSalary;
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
    @BindView(R.id.ll_share_info)
    LinearLayout llShareInfo;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_wechat_circle)
    LinearLayout llShareWechatCircle;
    @BindView(R.id.ll_share_news)
    LinearLayout llShareNews;
    @BindView(R.id.ll_share_save)
    LinearLayout llShareSave;
    @BindView(R.id.tv_share_cancel)
    TextView tvShareCancel;
    @BindView(R.id.tv_share_username)
    TextView tvShareUsername;
    @BindView(R.id.iv_share_qrcode)
    RoundImageView ivShareQrcode;
    @BindView(R.id.iv_share_level)
    ImageView ivShareLevel;
    @BindView(R.id.tv_share_level)
    TextView tvShareLevel;
    @BindView(R.id.tv_share_userphone)
    TextView tvShareUserphone;
    @BindView(R.id.iv_share_business_logo)
    ImageView ivShareBusinessLogo;
    /**
     * Static handle to the running screen, set in initView; onDestroy nulls it only when it still
     * points here, so an older instance finishing late does not clear a newer one.
     */
    public static BrokerTaskShareActivity instance;
    /**
     * Written by the detail request's success callback just before message 0 is sent; setData
     * reads it and assumes it is non-null.
     */
    TaskShareDetailModel.TaskShareDetailBean taskShareDetailBean;
    /**
     * Read from the intent with default 0 and appended as the last path segment of the share-info
     * URL.
     */
    private int taskId;
    private int logId;
    private static final String TAG = "BrokerTaskShareActivity";
    private String jobContent;
    /**
     * Created in getShareInfoData; the QR callbacks also close this same dialog, which works
     * because getQrcode is reached only after getShareInfoData has run.
     */
    LoadDialog loadDialog;
    /**
     * Sent inside the QR request's scene parameter, so the generated code refers to the published
     * task rather than to taskId.
     */
    private int publishTaskId;
    /**
     * Filled by the QR request's success callback before message 1 is sent; the handler reads its
     * URL.
     */
    QrcodeModel.QrcodeBean qrcodeBean;

    @Override
    protected void initView() {
        instance = this;
        taskId   = getIntent().getIntExtra("taskId", 0);
        logId = getIntent().getIntExtra("logId", 0);
        jobContent = getIntent().getStringExtra("jobContent");
        publishTaskId = getIntent().getIntExtra("publishTaskId", 0);
        // Stretches the window to full screen width while its height follows the content, so the
        // sheet spans the screen edge to edge.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // The news option stays hidden, and its click listener below does nothing.
        llShareNews.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getShareInfoData();
    }

    /**
     * 获取分享任务详情数据
     */
    private void getShareInfoData() {
        // A fresh dialog is made for each request cycle, and its progress text is shown from
        // onStart.
        loadDialog = new LoadDialog();
        HashMap<String, Object> params = new HashMap<>();
        Map<String, String> businessToken = new HashMap<>();
        // The broker token is sent as a Bearer Authorization header; the params map is empty
        // because the task id travels in the URL path.
        businessToken.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("task_share_info-", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker +"task_job/task_share_info/"+taskId, params, businessToken, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "正在生成海报....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                loadDialog.closeProgressDialog();
                // Network failures show a generic server-error toast and leave the poster fields
                // empty.
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "task_share_info" + response.body());
                // The body is parsed twice: first into BaseModel only to check the code, then into
                // the typed model once the code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                       loadDialog.closeProgressDialog();
                        // A non-200 code surfaces the server's own message and stops before any
                        // data is stored.
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        return;
                    }
                     TaskShareDetailModel taskShareDetailModel = GsonUtil.parseJson(response.body(), TaskShareDetailModel.class);
                    taskShareDetailBean = taskShareDetailModel.getData();
                    // Rendering is posted to the handler as message 0 rather than done inline, so
                    // setData runs on the main thread.
                    mHandler.sendEmptyMessage(0);
                    loadDialog.closeProgressDialog();
                } catch (Exception e) {
                    loadDialog.closeProgressDialog();
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // The background image becomes the background of llShareInfo, so it is part of the bitmap
        // later captured for sharing or saving.
        Glide.with(this).asBitmap().load(taskShareDetailBean.getPoster_bg_image_url()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                llShareInfo.setBackground(bitmapDrawable);//设置图片  默认填充方式 不大不小
            }
        });
        Glide.with(this).asBitmap().load(taskShareDetailBean.getPoster_inset_image_url()).into(ivSharePoster);
        tvSharePostername.setText(taskShareDetailBean.getTitle());
        // Salary type 1 shows one amount, and type 2 shows a range such as min 100, max 200 as
        // "100-200"; both show a unit label. Any other type hides the unit and shows the unpaid
        // text.
        if (taskShareDetailBean.getSalary_type() == 1) {
            tvShareSalaryUnit.setText("薪资（" + AssistUtils.getSalaryUnit(taskShareDetailBean.getSalary_unit_ext()) + "）");
            tvShareSalaryUnit.setVisibility(View.VISIBLE);
            tvShareSalary.setText("" + AssistUtils.doubleTrans(taskShareDetailBean.getSalary()));
        } else if (taskShareDetailBean.getSalary_type() == 2) {
            tvShareSalaryUnit.setVisibility(View.VISIBLE);
            tvShareSalaryUnit.setText("薪资（" + AssistUtils.getSalaryUnit(taskShareDetailBean.getSalary_unit_ext()) + "）");
            tvShareSalary.setText(AssistUtils.doubleTrans(taskShareDetailBean.getMin_salary()) + "-" + AssistUtils.doubleTrans(taskShareDetailBean.getMax_salary()));
        } else {
            tvShareSalaryUnit.setVisibility(View.GONE);
            tvShareSalary.setText("无酬劳");
        }
        // Welfare codes are mapped to labels, and each label is followed by "|". The trailing
        // separator is then cut, so labels A and B become "A|B|" and then "A|B". An empty array
        // hides the view.
        if (taskShareDetailBean.getWelfare_grp().length > 0) {
            String welfareGrp="";
            for (int i = 0; i < taskShareDetailBean.getWelfare_grp().length; i++) {
                welfareGrp += AssistUtils.getWelfareGrp(taskShareDetailBean.getWelfare_grp()[i]) +"|";
            }
            welfareGrp = welfareGrp.substring(0,welfareGrp.length()-1);
            tvShareWelfareGrp.setText(welfareGrp);
        } else {
            tvShareWelfareGrp.setVisibility(View.GONE);
        }
        tvShareAddress.setText(taskShareDetailBean.getAddress());
        String start_date="";
        String end_date="";
        // The date span runs from the first entry's start date to the last entry's end date, each
        // reformatted to dots. An empty list leaves both ends blank, so the text reads " 至 ".
        if (taskShareDetailBean.getWork_date_time().size()>0) {
            start_date = DateUtils.formatDate(taskShareDetailBean.getWork_date_time().get(0).getStart_date(), "yyyy-MM-dd", "yyyy.MM.dd");
            end_date = DateUtils.formatDate(taskShareDetailBean.getWork_date_time().get(taskShareDetailBean.getWork_date_time().size()-1).getEnd_date(), "yyyy-MM-dd", "yyyy.MM.dd");
        }
        tvShareWorktime.setText(start_date + " 至 " + end_date);
        String workTimeStr="";
        // Type 1 lists each period as HH:mm pairs joined by "/", for example 09:00:00–12:00:00 and
        // 13:00:00–18:00:00 become "09:00-12:00/13:00-18:00". An empty list leaves the text empty.
        // Type 2 and all other types use fixed wording.
        if(taskShareDetailBean.getWork_time_type()==1) {
            if (taskShareDetailBean.getWork_time().size()>0) {
                for (int i = 0; i < taskShareDetailBean.getWork_time().size(); i++) {
                    TaskShareDetailModel.TaskShareDetailBean.WorkTimeEntry workTimeEntry = taskShareDetailBean.getWork_time().get(i);
                    workTimeStr += DateUtils.formatDate(workTimeEntry.getWork_start_time(), "HH:mm:ss", "HH:mm") + "-" + DateUtils.formatDate(workTimeEntry.getWork_end_time(), "HH:mm:ss", "HH:mm") + "/";
                }
                workTimeStr = workTimeStr.substring(0, workTimeStr.length() -1);
            }
        }else if(taskShareDetailBean.getWork_time_type()==2){
            workTimeStr = "8小时工作制";
        }else{
            workTimeStr = "报名后通知";
        }
        tvShareWorktimeType.setText(workTimeStr);

        tvShareUsername.setText(taskShareDetailBean.getBroker_name());
        Glide.with(this).asBitmap().load(taskShareDetailBean.getLevel_medal_img_url()).into(ivShareLevel);
        tvShareLevel.setText(AssistUtils.getBrokerLevel(taskShareDetailBean.getLevel()));
        tvShareUserphone.setText(taskShareDetailBean.getPoster_broker_phone());

        // A logo flag of 0 hides the business logo; any other value shows it and loads the image.
        if(taskShareDetailBean.getBusiness_is_show_logo()==0){
            ivShareBusinessLogo.setVisibility(View.GONE);
        }else{
            ivShareBusinessLogo.setVisibility(View.VISIBLE);
            Glide.with(this).asBitmap().load(taskShareDetailBean.getBusiness_logo()).into(ivShareBusinessLogo);
        }
       // The QR request starts only here, after the poster text is filled, which chains the two
       // network calls in order.
       getQrcode();
    }

    private void getQrcode() {
        HashMap<String, Object> params = new HashMap<>();
        // The page path and a scene string such as "publish_task_id=42" tell the server which
        // mini-program page and task the QR code should open; is_worker is sent as "1".
        params.put("page", "page/job/pages/view/index");
        params.put("scene", "publish_task_id="+publishTaskId);
        params.put("is_worker", "1");
        Map<String, String> businessToken = new HashMap<>();
        businessToken.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("shareqrcode-", JSON.toJSONString(params));
        // This call uses a different base URL from the detail request but the same broker
        // Authorization header.
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localSlaveUrlBroker +"job_task/applet/shareqrcode", params, businessToken, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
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
                Log.e(TAG, "shareqrcode" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        loadDialog.closeProgressDialog();
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        return;
                    }
                    QrcodeModel qrcodeModel = GsonUtil.parseJson(response.body(), QrcodeModel.class);
                    qrcodeBean = qrcodeModel.getData();
                    // Message 1 makes the handler load the QR bitmap into the poster on the main
                    // thread.
                    mHandler.sendEmptyMessage(1);
                    loadDialog.closeProgressDialog();
                } catch (Exception e) {
                    loadDialog.closeProgressDialog();
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Created with the no-argument constructor during field initialization, so it binds to the
     * main looper. The click handlers also use it for their delayed captures.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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

    /**
     * Copies four fields of the detail entry into extras whose keys match exactly what initView
     * reads back.
     */
    public static void startBrokerTaskShareActivity(Context context, BrokerTaskDetailEntry detailEntry) {
        Intent intent = new Intent(context, BrokerTaskShareActivity.class);
        intent.putExtra("taskId", detailEntry.getId());
        intent.putExtra("logId", detailEntry.getLog_id());
        intent.putExtra("jobContent", detailEntry.getJob_content());
        intent.putExtra("publishTaskId", detailEntry.getPublish_task_id());
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        llShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is enabled and built before the delayed read. The 100 ms post gives
                // pending layout and image loads a moment to land in the bitmap.
                llShareInfo.setDrawingCacheEnabled(true);//开启当前图像缓存
                llShareInfo.buildDrawingCache();//建立图像缓存
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bm = llShareInfo.getDrawingCache();
                        if (WeChatShareUtil.getInstance(mContext).isSupportWX()) {
                            // The WeChat button passes 0 and the moments button passes 1 as the
                            // second argument; an unsupported WeChat install only gets a toast.
                            WeChatShareUtil.getInstance(mContext).sharePic(bm, 0);
                        } else {
                            showToast("手机上微信版本不支持分享功能");
                        }
                        // Destroying the cache after use means the next tap rebuilds it from the
                        // poster's current contents instead of reusing a stale bitmap.
                        llShareInfo.destroyDrawingCache();//销毁图像缓存
                    }
                }, 100);
            }
        });
        llShareWechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llShareInfo.setDrawingCacheEnabled(true);//开启当前图像缓存
                llShareInfo.buildDrawingCache();//建立图像缓存
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bm = llShareInfo.getDrawingCache();//获取图像缓存
                        if (WeChatShareUtil.getInstance(mContext).isSupportWX()) {
                            WeChatShareUtil.getInstance(mContext).sharePic(bm, 1);
                        } else {
                            showToast("手机上微信版本不支持分享功能");
                        }
                        llShareInfo.destroyDrawingCache();//销毁图像缓存
                    }
                }, 100);
            }
        });
        llShareNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        llShareSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without write permission the tap only triggers a request and saves nothing, so
                // the user must tap again after granting.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission();
                } else {
                    llShareInfo.setDrawingCacheEnabled(true);//开启当前图像缓存
                    llShareInfo.buildDrawingCache();//建立图像缓存

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bm = llShareInfo.getDrawingCache();//获取图像缓存
                            // The current millisecond time gives each saved file a distinct name
                            // across taps.
                            savePicture(bm,System.currentTimeMillis()+".jpg");
                            llShareInfo.destroyDrawingCache();//销毁图像缓存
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
    private void requestSTORAGEPermission() {
        // Request code 3 identifies this storage request to the helper; granting only logs, while
        // denial opens a dialog naming the storage permission.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> permissionList = new ArrayList<>();
                permissionList.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, permissionList);
            }
        });
    }
    public void savePicture(final Bitmap bm, String fileName) {
        Log.e(TAG, "savePicture: ------------------------");
        // A null bitmap, which getDrawingCache returns when the cache cannot be created, ends the
        // save silently with only a log line.
        if(bm == null){
            Log.e(TAG, "savePicture: ------------------图片为空------");
            return;
        }
        // Files go into a "todaytalent" folder under the public Pictures directory, which is
        // created when missing; the result of mkdirs is not checked.
        File importFilePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/todaytalent");
        if (!importFilePath.exists()) {
            importFilePath.mkdirs();
        }
        File file = new File(importFilePath, fileName);
        FileOutputStream fileOutputStream = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // The bitmap is written as JPEG at quality 90. Closing the buffered stream also closes
            // the file stream, so the close in finally is a second, harmless close.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("图片保存失败");
            return;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The scanner broadcast asks the system to index the new file so it shows up in the
        // gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
        showToast("图片已保存至" + importFilePath.getPath() + "文件夹");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_task_share;
    }

    @Override
    protected void onDestroy() {
        // This identity check keeps a later instance's static reference intact when an older
        // activity is destroyed after it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


}
