/*
 * Lets a user add an honor entry: a name typed into a text field, a date chosen from a three-wheel
 * picker, and one photo picked from the gallery or camera. The path returned by the image selector
 * reaches onActivityResult, where the photo is compressed in place and uploaded. The server's two
 * paths are kept in selectImg and selectFullImg, and the preview is refreshed through mHandler.
 * The commit button checks name, date and image in that order and then posts them as JSON to
 * honor/store.
 */
package com.work.freedomworker.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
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
import com.donkingliang.imageselector.utils.ImageSelector;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.UploadBaseModel;
import com.work.freedomworker.model.UploadImageModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.ImagePreviewDialog;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalentCodeHonorEditActivity extends BaseActivity {

    private static final String TAG = "TalentCodeHonorEditActi";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    /**
     * Request code passed to the image selector; onActivityResult only handles results that carry
     * this same code.
     */
    private int REQUEST_IMAGE = 1001;
    @BindView(R.id.et_honor_edit_name)
    TextView etHonorEditName;
    @BindView(R.id.ll_honor_edit_date)
    LinearLayout llHonorEditDate;
    @BindView(R.id.tv_honor_edit_date)
    TextView tvHonorEditDate;
    @BindView(R.id.iv_honor_img_add)
    ImageView ivHonorImgAdd;
    @BindView(R.id.iv_honor_img_delete)
    ImageView ivHonorImgDelete;
    @BindView(R.id.tv_honor_edit_commit)
    TextView tvHonorEditCommit;
    /**
     * Date last shown in the picker; all zero means the picker has not been opened yet, so the
     * first open starts at today's date.
     */
    int year = 0, mouth = 0, day = 0;
    private int id;

    @Override
    protected int getContentView() {
        return R.layout.activity_talent_code_honor_edit;
    }

    /**
     * Starts the screen with an id extra that initView reads back, which defaults to 0 when the
     * extra is absent.
     */
    public static void startTalentCodeHonorEditActivity(Context context, int id) {
        Intent intent = new Intent(context, TalentCodeHonorEditActivity.class);
        intent.
                putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        llHonorEditDate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Until a date is chosen, the wheels start at today, adding 1 because
                // Calendar.MONTH counts from 0 while the picker uses 1-based months. After that,
                // the last chosen year-month-day string is split on '-' into the wheel positions.
                if (year == 0 || mouth == 0 || day == 0 || TextUtils.isEmpty(selectDate)) {
                    year = Calendar.getInstance().get(Calendar.YEAR);
                    mouth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                } else {
                    year = Integer.parseInt(selectDate.split("-")[0]);
                    mouth = Integer.parseInt(selectDate.split("-")[1]);
                    day = Integer.parseInt(selectDate.split("-")[2]);
                }
                AssistUtils.showThreeWheelPicker(mContext, year, mouth, day, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String year, String mouth, String date) {
                        Log.e(TAG, year + "年" + mouth + "月" + date + "日");
                        // The picker's strings are joined with '-' so that one string is shown on
                        // screen, later split back into wheel positions, and sent as got_at.
                        selectDate = year + "-" + mouth + "-" + date;
                        tvHonorEditDate.setText(selectDate);
                    }
                });
            }
        });
        ivHonorImgAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // An empty selectImg means nothing has been uploaded yet, so a tap picks a new
                // image. Once an upload has succeeded, the same tap previews the full image
                // instead.
                if (TextUtils.isEmpty(selectImg)) {
                    int STWriteSDPermissionCheck = ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Without write access, the picker is opened from requestSTORAGEPermission's
                    // callbacks rather than here.
                    if (STWriteSDPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                        requestSTORAGEPermission();
                    } else {
                        ImageSelector.builder()
                                .useCamera(true) // 设置是否使用拍照
                                .setSingle(true)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .start(TalentCodeHonorEditActivity.this, REQUEST_IMAGE); // 打开相册
                    }
                } else {
                    new ImagePreviewDialog(mContext, R.style.dialog_style,
                            0,
                            0,
                            selectFullImg).show();
                }
            }
        });
        ivHonorImgDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Clearing both paths and restoring the placeholder puts the tap back into picking
                // mode. It also makes the commit check fail until a new upload finishes.
                selectImg = null;
                selectFullImg = null;
                ivHonorImgAdd.setImageResource(R.mipmap.ic_broker_apply_qualification_add);
            }
        });
        tvHonorEditCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in the order name, date, image, and the first missing value stops
                // with a toast; the request is sent only when all three are set.
                inputName = etHonorEditName.getText().toString();
                if (TextUtils.isEmpty(inputName)) {
                    CustomerToast.showDefaultText(mContext, "请输入荣誉名称");
                    return;
                }
                if (TextUtils.isEmpty(selectDate)) {
                    CustomerToast.showDefaultText(mContext, "请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(selectImg)) {
                    CustomerToast.showDefaultText(mContext, "请上传图片");
                    return;
                }
                commitHonor();
            }
        });

    }

    /**
     * selectDate holds the picked date as year-month-day. selectImg is the image_path returned by
     * the upload and is the value submitted, while selectFullImg is the full_image_path used only
     * for display and preview.
     */
    String selectDate;
    String selectImg;
    String selectFullImg;
    String inputName;

    /**
     * Sends the three values as a JSON body with a Bearer token from SpUtils. A progress dialog
     * covers the request from onStart until success or error closes it.
     */
    private void commitHonor() {
        Map<String, String> paramsBq = new HashMap<>();
        paramsBq.put("honor_name", inputName);
        paramsBq.put("got_at", selectDate);
        paramsBq.put("photo", selectImg);
        Log.e("honor/store--", JSON.toJSONString(paramsBq));
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        ApiUtils.getInstance().postJsonHeader(ApiConstant.localUrl + "honor/store", JSON.toJSONString(paramsBq), header, new StringCallback() {
            LoadDialog loadPowerDialog = new LoadDialog(TalentCodeHonorEditActivity.this.mContext);

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadPowerDialog.showProgressDialog(TalentCodeHonorEditActivity.this.mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadPowerDialog.closeProgressDialog();
                CustomerToast.showText(TalentCodeHonorEditActivity.this.mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadPowerDialog.closeProgressDialog();
                Log.e(TAG, "honor/store" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Code 200 closes the screen, 402 signs the user out locally and opens login,
                    // and any other code shows the server's message. A null baseModel or any
                    // exception in this block lands in the catch and shows a parse-failure toast.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(TalentCodeHonorEditActivity.this.mContext, "提交成功！", true);
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        // Login state and the stored personal data are cleared before
                        // LoginActivity opens, so the next screen starts logged out.
                        SpUtils.updateLoginStatus(TalentCodeHonorEditActivity.this.mContext, false);
                        SpUtils.deletePersonalBean(TalentCodeHonorEditActivity.this.mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(TalentCodeHonorEditActivity.this.mContext);
                    } else {
                        CustomerToast.showText(TalentCodeHonorEditActivity.this.mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    private void requestSTORAGEPermission() {
        // Asks PermissionHelper for type 10 on API 33 and above and for type 3 below that. Once
        // that is granted, it asks for type 2 and opens the single-image selector whether the
        // second request is granted or denied.
        int permissionType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? 10 : 3;

        PermissionHelper.requestPermission(permissionType, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");

                PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Log.e(TAG, "授权成功");
                        ImageSelector.builder()
                                .useCamera(true)
                                .setSingle(true)
                                .canPreview(true)
                                .start(TalentCodeHonorEditActivity.this, REQUEST_IMAGE);
                    }

                    @Override
                    public void onDenied() {
                        Log.e(TAG, "授权失败");

                        ImageSelector.builder()
                                .useCamera(true)
                                .setSingle(true)
                                .canPreview(true)
                                .start(TalentCodeHonorEditActivity.this, REQUEST_IMAGE);
                    }
                });
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> strings = new ArrayList<>();
                strings.add("存储空间");
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_IMAGE that has data is handled; the selector is
        // single-select, so the first path in select_result is the chosen image.
        if (requestCode == REQUEST_IMAGE && data != null && resultCode == RESULT_OK) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            uploadPic(images.get(0));
        }
    }


    //     上传图片
    private int uploadPic(String path) {
        // Re-encodes the picked file as JPEG, overwriting it at the same path, then uploads it as
        // the multipart field image. Returns the JPEG quality the loop stopped at.
        HttpHeaders head = new HttpHeaders();
        head.put("Accept", "application/json");
        head.put("Content-Type", "application/json");
        head.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Bitmap bm = BitmapFactory.decodeFile(path);
        if (bm == null) {
            CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
            return 0;
        }
        File file = new File(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int od = 100;
        bm.compress(Bitmap.CompressFormat.JPEG, od, baos);//质量压缩方法，把压缩后的数据存baos中
        // Quality starts at 100 and drops by 10 while the output is over 2000 KB, where KB comes
        // from integer division by 1024. For example, 2,048,000 bytes gives 2000 and stops the
        // loop, while 2,049,024 gives 2001 and triggers another pass at quality 90.
        while ((baos.toByteArray().length / 1024) > 2000) {    //循环判断如果压缩后图片是否大于2000KB,大于继续压缩
            baos.reset();//重置baos即清空baos
            od -= 10;
            bm.compress(Bitmap.CompressFormat.JPEG, od, baos);//这里压缩od%，把压缩后的数据存放到baos中
        }
        FileOutputStream fos;
        try {
            // The compressed bytes replace the original file contents, so the upload sends the
            // smaller version. A write failure is only printed, and the upload still goes ahead
            // with whatever the file holds.
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(ApiConstant.localSlaveUrl + "upload/seeker/honor_photo")
                .tag(this)
                .params("image", file)
                .headers(head)
                .isMultipart(true)

                .execute(new StringCallback() {// 上传
                    LoadDialog loadPowerDialog = new LoadDialog(mContext);

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadPowerDialog.showProgressDialog(mContext, "请稍后....");//提示框
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("上传成功", response.body());
                        loadPowerDialog.closeProgressDialog();//关闭提示框
                        UploadBaseModel uploadBaseModel = GsonUtil.parseJson(response.body(), UploadBaseModel.class);
                        // On 200 the body is parsed again as UploadImageModel to read both paths,
                        // and the Handler message then reloads the preview. Any other code keeps
                        // the earlier paths and only shows a toast.
                        if (uploadBaseModel.getCode() == 200) {
                            UploadImageModel uploadImageModel = GsonUtil.parseJson(response.body(), UploadImageModel.class);
                            selectFullImg = uploadImageModel.getData().getFull_image_path();
                            selectImg = uploadImageModel.getData().getImage_path();
                            mHandler.sendEmptyMessage(0);
                        } else {
                            CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failure only closes the dialog and leaves selectImg unchanged, so the
                        // commit check still reflects the last successful upload.
                        loadPowerDialog.closeProgressDialog();//关闭提示框

                    }
                });
        return od;
    }


    /**
     * Message 0 is posted after a successful upload and triggers setData to show the new image.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };

    /**
     * Loads selectFullImg into the add button only while GlideUtils reports the context as usable
     * for Glide, and skips the load otherwise.
     */
    private void setData() {
        if (GlideUtils.isValidContextForGlide(mContext)) {
            Glide.with(mContext)
                    .load(selectFullImg)
                    .into(ivHonorImgAdd);
        }
    }

}
