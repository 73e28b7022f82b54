/*
 * Shows a list of points tasks in groups and reacts when the user taps a task. initData starts two
 * authenticated GET requests, one for the user's personal details and one for the task groups, and
 * attaches an adapter that shares the group list with the activity; onRestart repeats both
 * requests. Tapping an unfinished item branches on its id. Depending on the id, it closes screens,
 * opens another activity, or shows a QR-code dialog; saving the QR image writes it to external
 * storage and then reports the follow with a POST. Every request sends an empty parameter map with
 * the stored token as a Bearer header and keeps its own progress dialog up until a response or
 * error arrives.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TaskCenterListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.MineIntegralActivityModel;
import com.work.freedomworker.model.PersonalDetailModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskCenterActivity extends BaseActivity {

    private static final String TAG ="TaskCenterActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.recycler_task_center)
    RecyclerView recyclerTaskCenter;
    private TaskCenterListAdapter taskCenterListAdapter;
    /**
     * Shared with the adapter by reference: getActivityData refills this same list in place and
     * then notifies the adapter. Replacing it with a new list would leave the adapter showing the
     * old one.
     */
    private List<MineIntegralActivityModel.MineIntegralActivityBean> mineIntegralActivityBeanList = new ArrayList<>();
    /**
     * Stays null until the personal detail request returns code 200. The bank and Alipay items
     * pass it on as it is at tap time, null included.
     */
    PersonalDetailModel.PersonalDetailBean personalDetailBean;
    /**
     * Handler on the main thread, used only for the delayed QR save. onDestroy clears its pending
     * tasks.
     */
    private Handler mHandler = new Handler();
    @Override
    protected int getContentView() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    /**
     * Each return to this screen from a stopped state refetches the personal details and task
     * groups, so changes made in screens opened from here are shown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getPersonalDetailData();
        getActivityData();
    }
    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests run asynchronously. The adapter they update is created and attached below
        // in this same call.
        getPersonalDetailData();
        getActivityData();
        taskCenterListAdapter = new TaskCenterListAdapter(mContext,mineIntegralActivityBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerTaskCenter.setNestedScrollingEnabled(false);
        recyclerTaskCenter.setLayoutManager(manager);
        recyclerTaskCenter.setAdapter(taskCenterListAdapter);

        // The adapter reports a tap as a group index plus an index into that group's detail list.
        // Both index into mineIntegralActivityBeanList.
        taskCenterListAdapter.setOnAdapterItemClick(new TaskCenterListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // Items whose is_finish is 1 do nothing when tapped.
                if(mineIntegralActivityBeanList.get(groupPosition).getDetail().get(childPosition).getIs_finish() == 1){
                   return;
                }
                // Branches on the item's id. Ids not listed, such as 2 or 5, do nothing. For
                // example, id 13 or 14 opens the share screen with that item's
                // point_rule_detail_id.
                switch (mineIntegralActivityBeanList.get(groupPosition).getDetail().get(childPosition).getId()){
                    case 1:
                        finish();
                        break;
                    case 6:
                        showOfficialAccountsDailog();
                        break;
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                    case 9:
                        // Sets the stored go-home flag, then closes the MineIntegralActivity
                        // instance if one is still referenced, and closes this activity too.
                        SpUtils.updateGohome(mContext,true);
                        if (MineIntegralActivity.instance != null) {
                            MineIntegralActivity.instance.finish();
                        }
                        finish();
                        break;
                    case 10:
                        RealNameAuthenticationActivity.startRealNameAuthenticationActivity(mContext);
                        break;
                    case 11:
                        MineBankActivity.startMineBankActivity(mContext,personalDetailBean);
                        break;
                    case 12:
                        BindingAlipayActivity.startBindingAlipayActivity(mContext,personalDetailBean);
                        break;
                    case 13:
                    case 14:
                        TaskShareActivity.startTaskShareActivity(mContext,mineIntegralActivityBeanList.get(groupPosition).getDetail().get(childPosition).getPoint_rule_detail_id());
                        break;
                }
            }
        });


    }
    /**
     * 获取个人信息
     */
    private void getPersonalDetailData() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The token from shared preferences is sent as a Bearer Authorization header. params stays
        // empty, so the log line only prints an empty JSON object.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        android.util.Log.e("personal/detail" + "--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/detail", params, headers, new StringCallback() {
            // Each callback owns its own LoadDialog. It is shown in onStart and closed in both
            // onError and onSuccess.
            final LoadDialog loadDialog = new LoadDialog();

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
                android.util.Log.e(TAG, "personal/detail" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // If baseModel came back null, getCode throws inside this try and the
                // data-analysis-failed toast is shown instead.
                try {
                    if (baseModel.getCode() == 200) {
                        PersonalDetailModel detailModel = GsonUtil.parseJson(response.body(), PersonalDetailModel.class);
                        personalDetailBean = detailModel.getData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    }  else {
                        CustomerToast.showText(mContext,baseModel.getMessage(),false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
    private void showOfficialAccountsDailog() {
        final View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_official_account, null, false);
        final AlertDialog dialog_wxqq = new AlertDialog.Builder(mContext).setView(dialog_view).create();
        ImageView ivbtn_dialog_close =  dialog_view.findViewById(R.id.ivbtn_dialog_close);
        ImageView iv_qrcode =  dialog_view.findViewById(R.id.iv_qrcode);
        ImageView iv_save = dialog_view.findViewById(R.id.iv_save);
        // The QR image is loaded from a fixed URL constant into iv_qrcode. That view's drawing
        // cache is what gets saved as the picture.
        Glide.with(mContext)
                .load(ApiConstant.officialAccount)
                .into(iv_qrcode);
        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage write permission, the tap only shows a toast and asks for
                // permission. Nothing is saved, so the user has to tap save again after granting.
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    showToast("请先去授权权限后再保存图片");
                    requestSTORAGEPermission();
                } else {
                    // The dialog is dismissed first. The QR view's drawing cache is then built
                    // here and read 100 ms later on mHandler.
                    dialog_wxqq.dismiss();
                    //从二维码控件的绘图缓存取图片
                    iv_qrcode.setDrawingCacheEnabled(true);
                    iv_qrcode.buildDrawingCache();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = iv_qrcode.getDrawingCache();
                            // The current time in milliseconds names the file, so saves made at
                            // different moments write separate JPEGs.
                            savePicture(bitmap, System.currentTimeMillis() + ".jpg");
                            //记得需要销毁缓存
                            iv_qrcode.destroyDrawingCache();
                        }
                    }, 100);
                }
            }
        });
        ivbtn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_wxqq.dismiss();
            }
        });
        dialog_wxqq.getWindow().setGravity(Gravity.CENTER);
        dialog_wxqq.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps can't cancel the dialog, so only the close button or a
        // save with permission granted dismisses it.
        dialog_wxqq.setCancelable(false);
        dialog_wxqq.show();
    }
    /**
     * 存储卡权限
     */
    private void requestSTORAGEPermission() {
        // On denial, a dialog naming the storage permission is shown. A grant only logs and does
        // not go on to save the picture.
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
    @Override
    protected void onDestroy() {
        // Removing every pending handler task keeps a queued QR save from running after the
        // activity is destroyed.
        super.onDestroy();
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Writes bm as a JPEG at quality 90 into the public Pictures/freedomImage folder, creating the
     * folder if needed. A null bitmap returns early: nothing is saved, reported or shown to the
     * user. A write error is printed, and nothing is reported or shown to the user.
     */
    public void savePicture(Bitmap bm, String picName) {
        Log.e(TAG, "savePicture: " + "------------------------");
        if (bm == null) {
            Log.e(TAG, "savePicture: " + "------------------图片为空------");
            return;
        }

        // The folder sits under the shared Pictures directory, so writing there depends on the
        // storage permission checked in the dialog.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+"/freedomImage";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        //创建文件
        File file = new File(appDir, picName);
        try {
            // createNewFile only runs for a new name. An existing file with the same name is
            // truncated and overwritten by the stream.
            if (!file.exists()) {
                file.createNewFile();
            }
            // try-with-resources closes the stream whether compress succeeds or throws. An
            // IOException returns before the subscribe report and the toast.
            try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file))) {
                //压缩图片，如果要保存png，就用Bitmap.CompressFormat.PNG，要保存jpg就用Bitmap.CompressFormat.JPEG,质量是0-100，值越大保存的图片留下越多也越清晰
                bm.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                stream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The follow is reported to the server only after the file has been written.
        toSubscribe();
        showToast("图片已保存至" + appDir.getPath()+"文件夹");
    }
    /**
     * 上报关注公众号
     */
    private void toSubscribe() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        android.util.Log.e("point/subscribe" + "--", JSON.toJSONString(params));
        // Sent as a POST with an empty parameter map. On success it closes the progress dialog and
        // logs the body; it shows no toast and changes no local state.
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "point/subscribe", params, headers, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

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
                android.util.Log.e(TAG, "point/subscribe" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);

            }
        });
    }    /**
     * 获取积分活动
     */
    private void getActivityData() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        android.util.Log.e("activity" + "--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "activity", params, headers, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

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
                android.util.Log.e(TAG, "activity" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Only code 200 updates the list. Any other code shows the server message and
                    // keeps the old groups, and a null baseModel throws inside the try and ends in
                    // the data-analysis-failed toast.
                    if (baseModel.getCode() == 200) {
                        MineIntegralActivityModel detailModel = GsonUtil.parseJson(response.body(), MineIntegralActivityModel.class);
                        // The old list is always cleared before the returned groups are added.
                        // An empty data array leaves the list empty.
                        mineIntegralActivityBeanList.clear();
                        mineIntegralActivityBeanList.addAll(detailModel.getData());
                        taskCenterListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext,baseModel.getMessage(),false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
    /**
     * Passes no extras. All data the screen shows is fetched after it opens.
     */
    public static void startTaskCenterActivity(Context mContext) {
        Intent intent = new Intent(mContext, TaskCenterActivity.class);
        mContext.startActivity(intent);
    }
}
