/*
 * Shows a broker's profile (name, avatar and WeChat QR code image) and lets the user replace the
 * avatar or the QR image, then submit the change. The profile bean arrives as an intent extra and
 * fills the views. Tapping either change icon sets selectType, opens a camera/gallery chooser,
 * asks for permissions, and launches the camera or the picker. onActivityResult turns the returned
 * image into a file path, and uplpoadPic posts it at once, keeping the server's relative path in
 * front_result (avatar) or back_result (QR). The commit button then PUTs both paths, using the
 * bean's existing value for any image that was not replaced.
 */
package com.work.freedomworker.activity.broker;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerPersonalInfoModel;
import com.work.freedomworker.model.UploadImageModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrokerPersonInfoActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_broker_head)
    ImageView ivBrokerHead;
    @BindView(R.id.iv_broker_head_change)
    ImageView ivBrokerHeadChange;
    @BindView(R.id.tv_broker_name)
    TextView tvBrokerName;
    @BindView(R.id.iv_broker_wechatqrcode)
    ImageView ivBrokerWechatqrcode;
    @BindView(R.id.iv_broker_qrcode_change)
    ImageView ivBrokerQrcodeChange;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private static final String TAG = "BrokerPersonInfoActivit";
    /**
     * Profile passed in by startBrokerPersonInfoActivity. initData and commitImageFile dereference
     * it, so the activity must be started with a non-null extra.
     */
    BrokerPersonalInfoModel.BrokerPersonalInfoBean brokerPersonalInfoBean;
    /**
     * FRONT codes pair with selectType 1 (avatar) and BACK codes with selectType 2 (QR code).
     * onActivityResult uses them only to tell camera from gallery; which image gets updated is
     * read from selectType.
     */
    private int REQUEST_IMAGE_CAMERA_FRONT = 10001;
    private int REQUEST_IMAGE_CAMERA_BACK = 10002;
    private int REQUEST_IMAGE_PICTURE_FRONT = 10003;
    private int REQUEST_IMAGE_PICTURE_BACK = 10004;
    private int selectType = 1;//图片类型 1 照片；2 二维码
    /**
     * Absolute path of the file the camera photo should end up in. openCamera builds it and
     * onActivityResult reads it back.
     */
    String mFilePath;
    /**
     * MediaStore content Uri given to the camera on API 24 and up. It is used to copy the photo
     * into mFilePath when that file does not exist.
     */
    private Uri mPhotoUri;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_person_info;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // The bean travels as a Serializable extra under the same key that
        // startBrokerPersonInfoActivity writes.
        brokerPersonalInfoBean = (BrokerPersonalInfoModel.BrokerPersonalInfoBean) getIntent().getSerializableExtra("brokerPersonalInfoBean");


    }

    @Override
    protected void initData() {
        tvBrokerName.setText(brokerPersonalInfoBean.getName());
        // A null or empty avatar URL shows the default head image without the circle crop.
        // Otherwise the remote avatar is circle-cropped, and a failed load falls back to the same
        // default.
        if (TextUtils.isEmpty(brokerPersonalInfoBean.getFull_avatar())) {
            Glide.with(mContext).load(R.mipmap.ic_default_headimg).into(ivBrokerHead);
        } else {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .transform(new CircleCrop())
                    .skipMemoryCache(false)
                    .error(R.mipmap.ic_default_headimg);
            Glide.with(mContext).load(brokerPersonalInfoBean.getFull_avatar()).apply(options).into(ivBrokerHead);
        }

        // The QR view is left as laid out when the bean has no QR image URL.
        if (!TextUtils.isEmpty(brokerPersonalInfoBean.getFull_wechat_img())) {
            Glide.with(this)
                    .asBitmap()
                    .load(brokerPersonalInfoBean.getFull_wechat_img())
                    .into(ivBrokerWechatqrcode);
        }
    }

    /**
     * Wraps the bean in a Bundle under the key that initView reads back.
     */
    public static void startBrokerPersonInfoActivity(Context context, BrokerPersonalInfoModel.BrokerPersonalInfoBean brokerPersonalInfoBean) {
        Intent intent = new Intent(context, BrokerPersonInfoActivity.class);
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

        ivBrokerHeadChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectType must be set before the chooser opens, because both the request code
                // launched and the upload endpoint read it later.
                selectType = 1;
                showPicSelectDialog();
            }
        });

        ivBrokerQrcodeChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 2;
                showPicSelectDialog();
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submitting needs at least one freshly uploaded image. Both results stay empty
                // until an upload succeeds.
                if (TextUtils.isEmpty(front_result) && TextUtils.isEmpty(back_result)) {
                    showToast("请上传头像或者微信二维码");
                } else {
                    commitImageFile();
                }


            }
        });
    }

    /**
     * Sends the profile update as a PUT with a bearer token. Each field takes the newly uploaded
     * server path if there is one, else the bean's current value. For example, uploading only a
     * new avatar sends the new avatar path plus the unchanged wechat_img.
     */
    private void commitImageFile() {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(front_result)) {
            params.put("avatar", brokerPersonalInfoBean.getAvatar());
        } else {
            params.put("avatar", front_result);
        }
        if (TextUtils.isEmpty(back_result)) {
            params.put("wechat_code_img", brokerPersonalInfoBean.getWechat_img());
        } else {
            params.put("wechat_code_img", back_result);
        }

        Map<String, String> headers = new HashMap<>();

        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("update--", JSON.toJSONString(params));


        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker + "personal/update", params, headers, new StringCallback() {

            // One progress dialog per request: it is shown in onStart and closed in both onError
            // and onSuccess.
            LoadDialog loadDialog = new LoadDialog();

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

                Log.e(TAG, "update--" + response.body());
                // If parsing yields null, getCode throws inside the try, and the catch shows the
                // data-parse-failed message. Only code 200 counts as success and closes the
                // screen.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功！", true);
                        finish();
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
     * 显示图片组件选择dialog
     */
    private void showPicSelectDialog() {
        // Builds a full-width chooser anchored to the bottom. Each option dismisses the dialog
        // before asking for permissions, passing 1 for camera and 2 for gallery to
        // requestPermission.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_select, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();

        TextView tocamera = (TextView) view.findViewById(R.id.tv_pic_select_tocamera);
        TextView topicture = (TextView) view.findViewById(R.id.tv_pic_select_topicture);
        TextView cancel = (TextView) view.findViewById(R.id.tv_pic_select_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tocamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestPermission(1);
            }
        });
        topicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestPermission(2);
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The file is <external cache dir>/<current millis>.png. The path is kept in a field
        // because the photo comes back later in onActivityResult.
        mFilePath = mContext.getExternalCacheDir().getPath();
        mFilePath = mFilePath + File.separator + System.currentTimeMillis() + ".png";
        // 适配安卓7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果 API level 是大于等于 24
            takePhotoBiggerThan7(new File(mFilePath).getAbsolutePath());
        } else {//API level 小于24
            //调用系统相机
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            //将拍照结果保存至outPut的Uri中，不保留在相册中
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mFilePath)));
            // The request code follows selectType, as on the API 24+ path.
            if (selectType == 1) {
                startActivityForResult(intentCamera, REQUEST_IMAGE_CAMERA_FRONT);
            } else {
                startActivityForResult(intentCamera, REQUEST_IMAGE_CAMERA_BACK);
            }

        }
    }


    /**
     * 适配Android7.0 直接获取uri报错的问题
     */
    private void takePhotoBiggerThan7(String path) {
        // Registers a MediaStore image row whose DATA column points at path, then gives the
        // resulting content Uri to the camera as its output with read/write grants. If insert
        // returns null, the camera starts without an output target. Any exception here is caught
        // and reported as the camera being unavailable.
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA, path);
            Uri imgUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // Kept so onActivityResult can copy from it, and saved across recreation.
            mPhotoUri = imgUri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (imgUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }
            if (selectType == 1) {
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_FRONT);
            } else {
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_BACK);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("无法打开相机");
        }
    }

    /**
     * 打开图库选择
     */
    private void openPicture() {
        // Picks from external images; the chosen Uri comes back in data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (selectType == 1) {
            startActivityForResult(intent, REQUEST_IMAGE_PICTURE_FRONT);
        } else {
            startActivityForResult(intent, REQUEST_IMAGE_PICTURE_BACK);
        }
    }

    /**
     * front_result and back_result hold the server's relative image_path from the last successful
     * avatar and QR uploads. Empty means that image has not been replaced yet.
     */
    private String front_result = "", back_result = "", fresult = "", bresult = "";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mFilePath", mFilePath);
        outState.putParcelable("mPhotoUri", mPhotoUri);
        outState.putInt("selectType", selectType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mFilePath = savedInstanceState.getString("mFilePath");
        mPhotoUri = savedInstanceState.getParcelable("mPhotoUri");
        // Keeps the current value if the key is absent.
        selectType = savedInstanceState.getInt("selectType", selectType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAMERA_FRONT || requestCode == REQUEST_IMAGE_CAMERA_BACK) {
                Bitmap cameraBitmap = null;
                FileInputStream fileInputStream = null;
                // With no recorded path there is nothing to read, so the result is dropped.
                if (mFilePath == null) {
                    return;
                }
                // If the camera wrote only through the content Uri, the image is copied into
                // mFilePath. This lets the file-based read and upload below work on both API
                // paths.
                if (mPhotoUri != null && !new File(mFilePath).exists()) {
                    AssistUtils.copyUriToFile(mContext, mPhotoUri, new File(mFilePath));
                }
                try {
                    // A missing file ends here with a request to upload again. Otherwise
                    // uplpoadPic posts the file at mFilePath.
                    fileInputStream = new FileInputStream(mFilePath);//找到对应路径的文件
                    cameraBitmap = BitmapFactory.decodeStream(fileInputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    showToast("上传图片失败，请重新上传");
                    return;
                } finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();//关闭流
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                uplpoadPic(cameraBitmap, mFilePath);
            } else if (requestCode == REQUEST_IMAGE_PICTURE_FRONT || requestCode == REQUEST_IMAGE_PICTURE_BACK) {
                // A gallery result without data is ignored. The bitmap is sampled down by
                // getBitmapFormUri, and a read failure only leaves it null.
                if (data != null) {
                    Uri uri = data.getData();
                    Bitmap bitmap = null;
                    try {
                        bitmap = getBitmapFormUri(uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Resolves the picked Uri to a filesystem path. A null path skips the upload.
                    String url = AssistUtils.pickedPicturePath(mContext, data.getData());
                    if (url != null) {
                        uplpoadPic(bitmap, url);
                    }
                }
            }

        }
    }

    /**
     * Posts the image file as the multipart field "image" with a bearer token. It goes to the
     * avatar endpoint for selectType 1 and to the QR endpoint otherwise, and the request is tagged
     * with this activity.
     */
    private void uplpoadPic(Bitmap bitmap, String filePath) {
        String url = "";
        if (selectType == 1) {
            url = ApiConstantBroker.localSlaveUrlBroker + "personal/avatar";
        } else {
            url = ApiConstantBroker.localSlaveUrlBroker + "personal/wechat_img";
        }

        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        OkGo.<String>post(url)
                .tag(this)

                .params("image", new File(filePath))

                .headers(headers)
                .isMultipart(true)
                .execute(new StringCallback() {
                    LoadDialog loadDialog = new LoadDialog();

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadDialog.showProgressDialog(mContext, "请稍后....");
                    }


                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("personal-upload", response.body());
                        loadDialog.closeProgressDialog();
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        // A body that does not parse stops here with the parse-failed message.
                        if (baseModel == null) {
                            showToast(getResources().getString(R.string.data_analysis_failed));
                            return;
                        }


                        if (baseModel.getCode() == 200) {


                            // On code 200 the same body is parsed again for its data. image_path
                            // is the value kept for commitImageFile, while full_image_path is the
                            // URL shown in the view; the avatar is circle-cropped as in initData.
                            UploadImageModel imageModel = GsonUtil.parseJson(response.body(), UploadImageModel.class);
                            uploadImageBean = imageModel.getData();

                            if (selectType == 1) {
                                front_result = uploadImageBean.getImage_path();
                                RequestOptions options = new RequestOptions()
                                        .dontAnimate()
                                        .transform(new CircleCrop())
                                        .skipMemoryCache(false)
                                        .error(R.mipmap.ic_default_headimg);
                                Glide.with(mContext).load(uploadImageBean.getFull_image_path()).apply(options).into(ivBrokerHead);
                            } else {
                                back_result = uploadImageBean.getImage_path();
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(uploadImageBean.getFull_image_path())
                                        .into(ivBrokerWechatqrcode);
                            }
                        } else {
                            // Other codes show the server's message to the user.
                            String message = baseModel.getMessage();
                            showToast(message);
                        }


                    }

                    // A failed upload leaves earlier results unchanged.
                    @Override
                    public void onError(Response<String> response) {

                        loadDialog.closeProgressDialog();
                        showToast("上传图片失败，请重新上传");
                    }


                });
    }

    /**
     * Data from the most recent successful upload.
     */
    UploadImageModel.UploadImageBean uploadImageBean;


    /**
     * 采样率压缩
     */
    public Bitmap getBitmapFormUri(Uri uri) throws FileNotFoundException, IOException {
        // Decodes in two passes. The first uses inJustDecodeBounds to read only the size. The
        // second reopens the Uri and decodes with a sample size, and the result then goes through
        // compressImage.
        InputStream input = getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // A size of -1 means the bounds could not be decoded, so null is returned.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // The sample size comes from the longer side, divided by 480 for width or 800 for height
        // and truncated. For example, 3000x2000 gives 3000/480 = 6.25, so 6; 1080x1920 gives
        // 1920/800 = 2.4, so 2. A square image matches neither branch and stays at 1.
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        if (be <= 0)
            be = 1;
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        // The first stream was used up by the bounds pass, so a fresh one is opened for the real
        // decode.
        input = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return compressImage(bitmap);//再进行质量压缩
    }

    /**
     * 质量压缩
     */
    public Bitmap compressImage(Bitmap bitmap) {
        // Re-encodes as JPEG, lowering the quality until the size in whole kilobytes is at most
        // 100, so anything under 101 KB passes. The loop runs quality 100 again first, then 90, 80
        // and so on. After the pass at 10 the value reaches 0 and the loop stops, so 10 is the
        // lowest quality tried even if the image is still larger. For example, 250 KB at 100 and
        // 95 KB at 90 ends after the 90 pass. The final bytes are decoded into a new Bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if (options <= 0) break;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);

        return newBitmap;
    }


    /**
     * Asks for storage permission (helper code 3) first. Once it is granted, a camera request (1)
     * chains a camera permission request (helper code 2) before openCamera, and a gallery request
     * (2) goes straight to openPicture. A denial at either step shows a dialog naming the refused
     * permission and launches nothing.
     */
    private void requestPermission(final int requestCode) {
        // 3: 存储权限
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @TargetApi(Build.VERSION_CODES.BASE)
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
                switch (requestCode) {
                    case 1:
                        // 2: 相机权限
                        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                            @TargetApi(Build.VERSION_CODES.BASE)
                            @Override
                            public void onGranted() {
                                Log.e(TAG, "授权成功");
                                openCamera();
                            }

                            @TargetApi(Build.VERSION_CODES.BASE)
                            @Override
                            public void onDenied() {
                                Log.e(TAG, "授权失败");
                                List<String> tipInfos = new ArrayList<>();
                                tipInfos.add("相机");
                                PermissionUtil.showDecDefaultlineDialog(mContext, tipInfos);
                            }
                        });
                        break;
                    case 2:
                        openPicture();
                        break;
                }
            }

            @TargetApi(Build.VERSION_CODES.BASE)
            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> tipInfos = new ArrayList<>();
                tipInfos.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, tipInfos);
            }
        });
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
