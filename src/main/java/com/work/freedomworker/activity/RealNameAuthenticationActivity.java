/*
 * Takes the user through ID-card verification: choose a side, get the permissions, take or pick a
 * photo, upload it, then submit. The upload and submit addresses and the token come from three
 * protected getters, so a subclass can run the same flow elsewhere. selectType records the side in
 * progress and is saved, with the camera file path and Uri, across recreation while another app is
 * in front. The front upload returns the recognised fields, kept in uploadImageBean and shown on
 * screen. The back upload returns only its stored image name, and commit needs both.
 */
package com.work.freedomworker.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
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
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证: the front and back of the ID card are photographed or picked and uploaded; the server
 * reads name, sex and number from the front, and commit sends them to personal/verified. The same
 * flow stands inline in TalentCodeOpenConfirmActivity.
 * BrokerRealNameAuthenticationActivity runs it against the broker's addresses and token. The bound
 * views are public because the broker's generated view binding, in another package, assigns them.
 */
public class RealNameAuthenticationActivity extends BaseActivity {

    private static final String TAG = "RealNameAuthentication";
    @BindView(R.id.iv_goback)
    public ImageView ivGoback;
    @BindView(R.id.tv_authentication_upload_front)
    public TextView tvAuthenticationUploadFront;
    @BindView(R.id.iv_authentication_upload_front)
    public ImageView ivAuthenticationUploadFront;
    @BindView(R.id.tv_authentication_upload_back)
    public TextView tvAuthenticationUploadBack;
    @BindView(R.id.iv_authentication_upload_back)
    public ImageView ivAuthenticationUploadBack;
    @BindView(R.id.tv_authentication_realname)
    public TextView tvAuthenticationRealname;
    @BindView(R.id.tv_authentication_sex)
    public TextView tvAuthenticationSex;
    @BindView(R.id.tv_authentication_idcard)
    public TextView tvAuthenticationIdcard;
    @BindView(R.id.tv_authentication_commit)
    public TextView tvAuthenticationCommit;

    /**
     * Request codes for onActivityResult; the two values only need to differ.
     */
    private static final int REQUEST_IMAGE_CAMERA = 10001;
    private static final int REQUEST_IMAGE_PICTURE = 10003;
    /**
     * 1 while the front is being taken or uploaded, 2 for the back.
     */
    private int selectType = 1;
    /**
     * The file the camera is asked to fill; onActivityResult reads the photo back from here.
     */
    private String mFilePath;
    /**
     * The MediaStore Uri handed to the camera. Its content is copied into mFilePath when that file
     * is still empty.
     */
    private Uri mCameraUri;
    /**
     * The front upload's result, holding the recognised name, sex, number and address.
     */
    private UploadImageModel.UploadImageBean uploadImageBean;
    /**
     * The image names the server gave for the front and back. Each stays empty until its upload
     * succeeds, and an empty back_result blocks commit.
     */
    private String front_result = "", back_result = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @Override
    protected void initData() {

    }

    public static void startRealNameAuthenticationActivity(Context context) {
        context.startActivity(new Intent(context, RealNameAuthenticationActivity.class));
    }

    /**
     * Base of the upload addresses (the worker's slave server here).
     */
    protected String getSlaveUrl() {
        return ApiConstant.localSlaveUrl;
    }

    /**
     * Used by commitIdcardInfo. getToken also supplies the bearer header of both uploads.
     */
    protected String getVerifiedUrl() {
        return ApiConstant.localUrl + "personal/verified";
    }

    protected String getToken() {
        return SpUtils.getToken(mContext);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAuthenticationUploadFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the dialog opens, so the permission, camera and upload callbacks all
                // know which side they serve.
                selectType = 1;
                showPicSelectDialog();
            }
        });
        tvAuthenticationUploadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 2;
                showPicSelectDialog();
            }
        });
        tvAuthenticationCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String realname = tvAuthenticationRealname.getText().toString();
                String sex = tvAuthenticationSex.getText().toString();
                String idcard = tvAuthenticationIdcard.getText().toString();
                // The front is checked first: it needs a front result and all three recognised
                // fields on screen, and only then is the back checked.
                if (uploadImageBean != null && !TextUtils.isEmpty(realname) && !TextUtils.isEmpty(sex) && !TextUtils.isEmpty(idcard)) {
                    if (!TextUtils.isEmpty(back_result)) {
                        commitIdcardInfo();
                    } else {
                        showCustomDefaultToast(Toast.LENGTH_SHORT, "请上传身份证背面");
                    }
                } else {
                    showCustomDefaultToast(Toast.LENGTH_SHORT, "请上传身份证正面获取信息");
                }
            }
        });
    }

    private void commitIdcardInfo() {
        Map<String, Object> params = new HashMap<>();
        // The values sent come from uploadImageBean; the text views only gate the tap.
        params.put("real_name", uploadImageBean.getReal_name());
        // Sex is sent as a code: 女 2, 男 1, anything else 0.
        if ("女".equals(uploadImageBean.getSex())) {
            params.put("sex", "2");
        } else if ("男".equals(uploadImageBean.getSex())) {
            params.put("sex", "1");
        } else {
            params.put("sex", "0");
        }
        params.put("idcard", uploadImageBean.getIdcard());
        // The image fields carry the names returned by the uploads, not the local file paths.
        params.put("idcard_img", front_result);
        params.put("idcard_back_img", back_result);
        params.put("idcard_address", uploadImageBean.getAddress());
        Map<String, Object> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + getToken());
        Log.e("verified--", JSON.toJSONString(params));
        // PUT to getVerifiedUrl with the bearer token from getToken.
        ApiUtils.getInstance().putHeader(getVerifiedUrl(), params, headers, new StringCallback() {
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
                Log.e(TAG, "verified--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "认证成功！", true);
                        // On success the screen closes and the caller sees the result on its own
                        // reload.
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        // Code 402 means the session ended: the login state and cached profile are
                        // cleared and the login screen opens.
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
     * Bottom sheet with camera, gallery and cancel; both picture choices need the storage
     * permission first, and the camera also the camera permission.
     */
    private void showPicSelectDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_select, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvToCamera = view.findViewById(R.id.tv_pic_select_tocamera);
        TextView tvToPicture = view.findViewById(R.id.tv_pic_select_topicture);
        TextView tvCancel = view.findViewById(R.id.tv_pic_select_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed first; true selects the camera path, false the gallery.
                withStoragePermission(true);
            }
        });
        tvToPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                withStoragePermission(false);
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void withStoragePermission(final boolean camera) {
        // When storage is granted, and camera too if the camera is wanted, the request step is
        // skipped.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && (!camera || ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            openCameraOrPicture(camera);
            return;
        }
        // PermissionHelper requests 3 and then 2 in turn; the second runs only for the camera,
        // after the first is granted. A denial at either step only logs.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (!camera) {
                    openCameraOrPicture(false);
                    return;
                }
                PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        openCameraOrPicture(true);
                    }

                    @Override
                    public void onDenied() {
                        Log.e(TAG, "授权失败");
                    }
                });
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
            }
        });
    }

    private void openCameraOrPicture(boolean camera) {
        if (camera) {
            try {
                // The photo goes to a new file in the external cache; onActivityResult reads it back.
                mFilePath = mContext.getExternalCacheDir().getPath() + File.separator + System.currentTimeMillis() + ".png";
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                contentValues.put(MediaStore.Images.Media.DATA, new File(mFilePath).getAbsolutePath());
                // The inserted MediaStore row gives the camera a Uri to write into. If the insert
                // returns null, no EXTRA_OUTPUT is set.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                mCameraUri = uri;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The grant flags let the camera app read and write that Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (uri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
                showCustomDefaultToast(Toast.LENGTH_SHORT, "无法打开相机");
            }
        } else {
            // Picks from the external images collection; the chosen item's Uri comes back in data.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_IMAGE_PICTURE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a result arriving after the activity was recreated still finds its file,
        // Uri and side.
        outState.putString("mFilePath", mFilePath);
        outState.putParcelable("mCameraUri", mCameraUri);
        outState.putInt("selectType", selectType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mFilePath = savedInstanceState.getString("mFilePath");
        mCameraUri = savedInstanceState.getParcelable("mCameraUri");
        // The current value stays when the key is absent.
        selectType = savedInstanceState.getInt("selectType", selectType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns here with nothing changed.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_CAMERA) {
            File photo = new File(mFilePath);
            // A non-empty file is uploaded as it is. An empty one is refilled from mCameraUri;
            // with no Uri, or a failed copy, a toast ends the step.
            if (photo.length() == 0 && (mCameraUri == null || !AssistUtils.copyUriToFile(mContext, mCameraUri, photo))) {
                showCustomDefaultToast(Toast.LENGTH_SHORT, "获取图片失败");
                return;
            }
            uplpoadPic(mFilePath);
        } else if (requestCode == REQUEST_IMAGE_PICTURE && data != null) {
            // The upload needs a file path, read from the picked image's DATA column.
            String path = AssistUtils.pickedPicturePath(mContext, data.getData());
            // Without a DATA path, the picked content is copied to a timestamped file in the app
            // cache, and that copy is uploaded.
            if (path == null) {
                File copy = new File(getCacheDir(), System.currentTimeMillis() + ".png");
                if (!AssistUtils.copyUriToFile(mContext, data.getData(), copy)) {
                    showCustomDefaultToast(Toast.LENGTH_SHORT, "获取图片失败");
                    return;
                }
                path = copy.getPath();
            }
            uplpoadPic(path);
        }
    }

    /**
     * Uploads the front (selectType 1) or back picture; the front's answer fills the recognised
     * fields. The picture is shown once the server accepts it.
     */
    private void uplpoadPic(final String path) {
        // side is captured now, so the callback fills the right fields even if another upload
        // changes selectType first.
        final int side = selectType;
        // Front and back go to different endpoints under getSlaveUrl, and both send the file under
        // the field name idcard_img.
        String actionUrl = getSlaveUrl() + (side == 1 ? "upload/seeker/idcard_img" : "upload/seeker/idcard_back_img");
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + getToken());
        // tag(this) ties the request to this activity in OkGo, so it can be cancelled by that tag.
        // The multipart flag carries the file.
        OkGo.<String>post(actionUrl)
                .tag(this)
                .params("idcard_img", new File(path))
                .headers(headers).isMultipart(true)
                .execute(new StringCallback() {
                    final LoadDialog loadDialog = new LoadDialog();

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadDialog.showProgressDialog(mContext, "请稍后....");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadDialog.closeProgressDialog();
                        CustomerToast.showDefaultText(mContext, "服务器异常");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("上传成功", response.body());
                        loadDialog.closeProgressDialog();
                        UploadBaseModel uploadBaseModel = GsonUtil.parseJson(response.body(), UploadBaseModel.class);
                        if (uploadBaseModel.getCode() == 200) {
                            UploadImageModel uploadImageModel = GsonUtil.parseJson(response.body(), UploadImageModel.class);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inSampleSize 4 decodes a quarter of the width and height. For
                            // example, a 4000×3000 photo becomes 1000×750, a sixteenth of the
                            // pixels, enough for the preview.
                            options.inSampleSize = 4;
                            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                            // The front fills the recognised fields and the front preview; the
                            // back fills only back_result and its preview.
                            if (side == 1) {
                                // A new front upload replaces the earlier recognised fields and
                                // image name.
                                uploadImageBean = uploadImageModel.getData();
                                front_result = uploadImageBean.getIdcard_img();
                                tvAuthenticationRealname.setText(uploadImageBean.getReal_name());
                                tvAuthenticationSex.setText(uploadImageBean.getSex());
                                tvAuthenticationIdcard.setText(uploadImageBean.getIdcard());
                                ivAuthenticationUploadFront.setImageBitmap(bitmap);
                            } else {
                                back_result = uploadImageModel.getData().getIdcard_img();
                                ivAuthenticationUploadBack.setImageBitmap(bitmap);
                            }
                        } else {
                            // Any code other than 200 is reported as a picture that does not meet
                            // the requirements.
                            CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
                        }
                    }
                });
    }
}
