/*
 * Shows the broker's stored bank card and lets the broker replace it by uploading a photo of a new
 * card. initData reads the account bean from the intent and picks display mode or entry mode.
 * Taking a photo runs from the chooser dialog through the storage permission check to the camera
 * or gallery, then onActivityResult, then uplpoadPic. uplpoadPic fills uploadImageBean,
 * front_result and the bank and number fields. commitBankInfo reads those shared fields, so a
 * successful upload must come before a commit is accepted. In both requests, code 402 clears the
 * login state and opens the login screen.
 */
package com.work.freedomworker.activity.broker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerAccountInfoModel;
import com.work.freedomworker.model.UploadImageModel;
import com.work.freedomworker.net.ApiConstantBroker;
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
 * The broker's bank card (the twin of MineBankActivity): a bound card is shown first and the
 * button switches to changing it; a new card is photographed or picked, the server reads bank and
 * number from it, and commit stores it with the holder's name.
 */
public class BrokerMineBankActivity extends BaseActivity {

    private static final String TAG = "BrokerMineBankActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_bank_realname)
    EditText etBankRealname;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_idcard)
    TextView tvBankIdcard;
    @BindView(R.id.ll_bank_img)
    LinearLayout llBankImg;
    @BindView(R.id.tv_bank_upload_front)
    TextView tvBankUploadFront;
    @BindView(R.id.iv_bank_upload_front)
    ImageView ivBankUploadFront;
    @BindView(R.id.tv_bank_commit)
    TextView tvBankCommit;

    /**
     * These request codes tell camera and gallery results apart in onActivityResult. Both lead to
     * the same upload.
     */
    private static final int REQUEST_IMAGE_CAMERA_FRONT = 10005;
    private static final int REQUEST_IMAGE_PICTURE_FRONT = 10006;
    /**
     * Set once in initData from the intent extra. It can be null when the caller passed none.
     */
    BrokerAccountInfoModel.BrokerAccountInfoBean brokerAccountInfoBean;
    /**
     * Result of the last successful card recognition. It stays null until an upload returns 200,
     * and commit is refused while it is null.
     */
    UploadImageModel.UploadImageBean uploadImageBean;
    /**
     * Image reference returned by the upload as bank_img and sent back unchanged on commit. It is
     * an empty string until an upload succeeds.
     */
    private String front_result = "";
    /**
     * Destination file for the camera photo. It is saved and restored with the instance state so
     * the camera result can still find it if the activity is recreated.
     */
    String mFilePath;
    /**
     * True while the bound card is shown; the first commit tap clears it.
     */
    boolean isPerfect = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_bank;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @Override
    protected void initData() {
        brokerAccountInfoBean = (BrokerAccountInfoModel.BrokerAccountInfoBean) getIntent().getSerializableExtra("brokerAccountInfoBean");
        // Entry mode applies when there is no bean, no bank_info or an empty bank_no. Otherwise
        // the stored holder name, bank and number are shown, the photo area is hidden and the
        // button offers to change the card.
        if (brokerAccountInfoBean == null || brokerAccountInfoBean.getBank_info() == null
                || TextUtils.isEmpty(brokerAccountInfoBean.getBank_info().getBank_no())) {
            llBankImg.setVisibility(View.VISIBLE);
            tvBankCommit.setText("提交");
        } else {
            etBankRealname.setText(brokerAccountInfoBean.getBank_info().getCardholder_name());
            tvBankName.setText(brokerAccountInfoBean.getBank_info().getBank_name());
            tvBankIdcard.setText(brokerAccountInfoBean.getBank_info().getBank_no());
            isPerfect = true;
            llBankImg.setVisibility(View.GONE);
            tvBankCommit.setText("更换银行卡");
        }
    }

    /**
     * Puts the bean in the Serializable extra under the key initData reads. A null bean is
     * accepted and opens the screen in entry mode.
     */
    public static void startBrokerMineBankActivity(Context context, BrokerAccountInfoModel.BrokerAccountInfoBean brokerAccountInfoBean) {
        Intent intent = new Intent(context, BrokerMineBankActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("brokerAccountInfoBean", brokerAccountInfoBean);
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
        tvBankUploadFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicSelectDialog();
            }
        });
        tvBankCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In display mode the first tap only reveals the photo area and relabels the
                // button, and nothing is sent. The old bank and number stay in the text views.
                if (isPerfect) {
                    isPerfect = false;
                    llBankImg.setVisibility(View.VISIBLE);
                    tvBankCommit.setText("提交");
                } else {
                    String cardholder_name = etBankRealname.getText().toString();
                    if (TextUtils.isEmpty(cardholder_name)) {
                        showCustomDefaultToast(Toast.LENGTH_SHORT, "请填写持卡人姓名");
                        return;
                    }
                    // Checking uploadImageBean keeps the old card's text from display mode from
                    // passing as a new upload. The text checks catch a recognition that came back
                    // with an empty bank or number.
                    if (uploadImageBean == null || TextUtils.isEmpty(tvBankName.getText().toString()) || TextUtils.isEmpty(tvBankIdcard.getText().toString())) {
                        showCustomDefaultToast(Toast.LENGTH_SHORT, "请上传银行卡正面获取信息");
                        return;
                    }
                    commitBankInfo(cardholder_name);
                }
            }
        });
    }

    private void commitBankInfo(String cardholder_name) {
        // The card number and bank name come from uploadImageBean, not from the text views. After
        // an upload both hold the same values, because uplpoadPic writes both.
        Map<String, Object> param = new HashMap<>();
        param.put("cardholder_name", cardholder_name);
        param.put("bank_img", front_result);
        param.put("card_no", uploadImageBean.getCard_no());
        param.put("bank_name", uploadImageBean.getBank_name());
        Map<String, Object> headParam = new HashMap<>();
        headParam.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("update_bank--", JSON.toJSONString(param));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "personal/account/update_bank", param, headParam, new StringCallback() {
            // Each request gets its own dialog, shown in onStart and closed in both onError and
            // onSuccess.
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
                CustomerToast.showDefaultText(mContext, "服务器异常");
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "update_bank--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // The try also catches the exception thrown when the body does not parse and
                // baseModel is null, and that shows the parse-failure message.
                try {
                    // Code 200 closes the screen. Code 402 clears the login flag and the saved
                    // personal bean before opening the login screen. Any other code shows the
                    // server's message and keeps the form as it is.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功！", true);
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), true);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Shows a bottom dialog with camera, gallery and cancel. Each button dismisses the dialog
     * before doing anything else.
     */
    private void showPicSelectDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_select, null, false);
        final AlertDialog infoDialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvToCamera = view.findViewById(R.id.tv_pic_select_tocamera);
        TextView tvToPicture = view.findViewById(R.id.tv_pic_select_topicture);
        TextView tvCancel = view.findViewById(R.id.tv_pic_select_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
        tvToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
                withStoragePermission(true);
            }
        });
        tvToPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
                withStoragePermission(false);
            }
        });
        // Sets the window's gravity, padding and layout params to make the dialog full width with
        // content height at the bottom edge. setAttributes applies the changed width and height.
        Window dialogWindow = infoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        infoDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        dialogWindow.setAttributes(lp);
        infoDialog.show();
    }

    private void withStoragePermission(final boolean camera) {
        // Only WRITE_EXTERNAL_STORAGE is checked. If it is already granted, the choice goes ahead
        // at once. Otherwise PermissionHelper is called with code 3, and only onGranted continues;
        // denial is just logged.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openCameraOrPicture(camera);
            return;
        }
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                openCameraOrPicture(camera);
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
                // The file is named after the current time in milliseconds with a .png ending and
                // sits in the external cache directory. If that directory is null, the exception
                // lands in the catch and shows the camera error toast.
                mFilePath = mContext.getExternalCacheDir().getPath() + File.separator + System.currentTimeMillis() + ".png";
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                contentValues.put(MediaStore.Images.Media.DATA, new File(mFilePath).getAbsolutePath());
                // insert registers a MediaStore entry whose DATA is mFilePath. If insert returns
                // null, the capture intent is sent without EXTRA_OUTPUT.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // These flags grant the camera app read and write access to the inserted Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (uri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_FRONT);
            } catch (Exception e) {
                e.printStackTrace();
                CustomerToast.showDefaultText(mContext, "无法打开相机");
            }
        } else {
            // The gallery returns a content Uri in the result intent, which onActivityResult turns
            // into a file path.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_IMAGE_PICTURE_FRONT);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mFilePath", mFilePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Puts back the camera target so the camera result is read from the same file after
        // recreation.
        mFilePath = savedInstanceState.getString("mFilePath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery result is ignored, and any earlier upload stays in place.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_CAMERA_FRONT) {
            // For the camera, only mFilePath, set before launch, is used; the result intent is not
            // read.
            uplpoadPic(mFilePath);
        } else if (requestCode == REQUEST_IMAGE_PICTURE_FRONT && data != null) {
            // The picked Uri is resolved to a local path. An empty path shows an error and no
            // upload is made.
            String path = AssistUtils.pickedPicturePath(mContext, data.getData());
            if (TextUtils.isEmpty(path)) {
                CustomerToast.showDefaultText(mContext, "图片读取失败");
                return;
            }
            uplpoadPic(path);
        }
    }

    /**
     * Uploads the card photo to the broker's slave server; the answer carries bank and number.
     */
    private void uplpoadPic(final String imgPath) {
        // These headers are added by hand because OkGo is called directly here rather than through
        // ApiUtils. Authorization carries the broker token, the same as in commitBankInfo.
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        // This is a multipart post with the image file under "bank_img", tagged with this
        // activity.
        OkGo.<String>post(ApiConstantBroker.localSlaveUrlBroker + "upload/seeker/bank_img").tag(this)
                .params("bank_img", new File(imgPath)).headers(headers).isMultipart(true)
                .execute(new StringCallback() {
                    final LoadDialog loadDialog = new LoadDialog();

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadDialog.showProgressDialog(mContext, "请稍后....");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("上传成功", response.body());
                        loadDialog.closeProgressDialog();
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        // On 200 the same body is parsed again as UploadImageModel to read its
                        // data. Filling uploadImageBean, front_result and the two text views here
                        // is what lets commit go ahead.
                        if (baseModel.getCode() == 200) {
                            uploadImageBean = GsonUtil.parseJson(response.body(), UploadImageModel.class).getData();
                            front_result = uploadImageBean.getBank_img();
                            tvBankName.setText(uploadImageBean.getBank_name());
                            tvBankIdcard.setText(uploadImageBean.getCard_no());
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inSampleSize 4 decodes at a quarter of the width and height, so a
                            // 4000x3000 photo becomes 1000x750 for the preview.
                            options.inSampleSize = 4;
                            ivBankUploadFront.setImageBitmap(BitmapFactory.decodeFile(imgPath, options));
                        } else if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            // Any other code is treated as a rejected image, and the previous
                            // uploadImageBean and front_result stay as they were.
                            CustomerToast.showDefaultText(mContext, "图片不合规，请上传正确银行卡");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only closes the dialog and shows a toast; earlier
                        // upload results are kept.
                        loadDialog.closeProgressDialog();
                        CustomerToast.showDefaultText(mContext, "服务器异常");
                    }
                });
    }
}
