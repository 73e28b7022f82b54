/*
 * Displays a broker's avatar, name and phone from a serializable extra, then asks the server for a
 * share QR code built from the broker id and loads the returned image.
 * startBrokerInvitationCodeActivity puts the extra in the intent, and initData reads it, fills the
 * views and calls getQrcode. Tapping save needs the write-storage permission. With it, the info
 * panel's drawing cache is captured after a 100 ms delay and written by savePicture as a JPEG
 * under the public Pictures folder. A successful write sets isSave, so later taps only show a
 * toast.
 */
package com.work.freedomworker.activity.broker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerPersonalInfoModel;
import com.work.freedomworker.model.QrcodeModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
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

public class BrokerInvitationCodeActivity extends BaseActivity {

    private static final String TAG = "BrokerInvitationCodeAct";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_mine_headpic)
    ImageView ivMineHeadpic;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.iv_mine_qrcode)
    ImageView ivMineQrcode;
    @BindView(R.id.tv_mine_save)
    TextView tvMineSave;
    @BindView(R.id.ll_broker_info)
    LinearLayout llBrokerInfo;

    /**
     * Read in initData from the "brokerPersonalInfoBean" extra. initData and getQrcode both use it
     * without a null check, so the extra is required.
     */
    BrokerPersonalInfoModel.BrokerPersonalInfoBean brokerPersonalInfoBean;
    /**
     * Becomes true only after savePicture has written and closed the file, and nothing resets it.
     * After that, the save tap shows "图片已保存" and returns early.
     */
    private boolean isSave = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_invitation_code;
    }

    @Override
    protected void initView() {
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);
    }

    @Override
    protected void initData() {
        // The key must match the one used in startBrokerInvitationCodeActivity.
        brokerPersonalInfoBean = (BrokerPersonalInfoModel.BrokerPersonalInfoBean) getIntent().getSerializableExtra("brokerPersonalInfoBean");
        // A null or empty avatar URL shows the default image directly. The error option below
        // shows the same image if a non-empty URL fails to load.
        if (TextUtils.isEmpty(brokerPersonalInfoBean.getFull_avatar())) {    //头像默认
            ivMineHeadpic.setImageResource(R.mipmap.ic_default_headimg);
        } else {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .transform(new CircleCrop())
                    .skipMemoryCache(false)
                    .error(R.mipmap.ic_default_headimg);
            Glide.with(mContext).load(brokerPersonalInfoBean.getFull_avatar()).apply(options).into(ivMineHeadpic);              //头像
        }

        tvMineName.setText(brokerPersonalInfoBean.getName());   //姓名
        tvMinePhone.setText(brokerPersonalInfoBean.getPhone());   //手机号

        // Called after the bean is read because the QR request embeds the broker id.
        getQrcode();

    }


    private void getQrcode() {
        // The scene parameter carries the broker id. For id 42 it is "invite=1&broker_id=42", sent
        // together with the mini-program page path and is_worker=1.
        Map<String, String> map = new HashMap<>();
        map.put("page", "pages/home/index");
        map.put("scene", "invite=1&broker_id=" + brokerPersonalInfoBean.getId());
        map.put("is_worker", "1");
        Map<String, String> headers = new HashMap<>();
        // Authorizes the request with the broker token stored through SpUtils, sent as a Bearer
        // header.
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("shareqrcode-", JSON.toJSONString(map));
        ApiUtils.getInstance()
                .getHeader(ApiConstantBroker.localSlaveUrlBroker + "job_task/applet/shareqrcode",
                        map, headers,
                        new StringCallback() {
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
                            public void onSuccess(final Response<String> response) {
                                Log.e(TAG, "shareqrcode" + response.body());
                                // The body is parsed first as BaseModel to read the code. Only
                                // code 200 triggers a second parse as QrcodeModel to get the image
                                // URL. Any other code shows the server message. A parse or getter
                                // failure inside the try is caught and shows the
                                // data-analysis-failed toast.
                                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                                try {
                                    if (baseModel.getCode() == 200) {
                                        QrcodeModel qrcodeModel = GsonUtil.parseJson(response.body(), QrcodeModel.class);
                                        Glide.with(mContext).asBitmap().load(qrcodeModel.getData().getQrcode_url()).into(ivMineQrcode);  //二维码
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
     * Entry point for this screen. It wraps the bean in a Bundle under the key that initData
     * reads.
     */
    public static void startBrokerInvitationCodeActivity(Context context, BrokerPersonalInfoModel.BrokerPersonalInfoBean brokerPersonalInfoBean) {
        Intent intent = new Intent(context, BrokerInvitationCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("brokerPersonalInfoBean", brokerPersonalInfoBean);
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
        tvMineSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSave) {
                    showToast("图片已保存");
                    return;
                }
                // Without the permission, this only starts the request. onGranted just logs, so
                // the user has to tap save again to capture the image.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {  //查询是否有存储权限
                    requestSTORAGEPermission();
                } else {
                    // The cache must be enabled and built before getDrawingCache can return the
                    // panel's bitmap.
                    llBrokerInfo.setDrawingCacheEnabled(true);
                    llBrokerInfo.buildDrawingCache(); //启用DrawingCache并创建位图
                    // The bitmap is read 100 ms later through mHandler. Afterwards the cache is
                    // destroyed, so the next capture rebuilds it from the current layout.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = llBrokerInfo.getDrawingCache();
                            // The name is the current time in milliseconds plus ".jpg", so each
                            // save creates a new file rather than overwriting an earlier one.
                            savePicture(bitmap, System.currentTimeMillis() + ".jpg");
                            llBrokerInfo.destroyDrawingCache();//销毁DrawingCache
                        }
                    }, 100);
                }
            }
        });
    }

    private void requestSTORAGEPermission() {
        // Request code 3 is passed to PermissionHelper. On denial, a dialog lists "存储空间" as the
        // missing permission.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> order = new ArrayList<>();
                order.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, order);
            }
        });
    }


    //保存图片
    public void savePicture(Bitmap bitmap, String name) {
        Log.e(TAG, "savePicture: ------------------------");
        // A null bitmap returns without a toast and leaves isSave false, so the user can tap save
        // again.
        if (bitmap == null) {
            Log.e(TAG, "savePicture: ------------------图片为空------");
            return;
        }
        // Files go into a "freedomImage" folder under the public Pictures directory. mkdirs
        // creates missing parent folders, and its result is not checked.
        File fileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/freedomImage");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File file = new File(fileDir, name);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // The finally block closes the stream even if compress or flush throws. That
            // IOException then reaches the catch below.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // JPEG quality 90 on the 0–100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            // The toast, the isSave flag and the button text change only after a write with no
            // exception. An IOException is only printed, which leaves saving available.
            showToast("图片已保存至" + fileDir.getPath() + "文件夹");
            isSave = true;
            tvMineSave.setText("图片已保存");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * No message cases are handled; the activity uses this handler only to post the delayed
     * capture runnable.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

            }

        }
    };

}
