/*
 * Collects a part-time worker's registration for the logged-in broker and posts it to the server.
 * The user types a name, phone, ID number and an optional bank card number, and picks sex from a
 * wheel dialog. The user can also tap one of three image areas to photograph or pick a picture of
 * the ID front, the ID back or a bank card. Each chosen image is uploaded at once; on success the
 * returned image reference is stored, and for the ID front and the bank card the matching form
 * fields are filled and locked through mHandler. The selectType field is set on the tap and read
 * again when the camera or gallery starts, when its result returns and when the upload answers,
 * while mFilePath and mPhotoUri carry the camera target across that round trip.
 */
package com.work.freedomworker.activity.broker;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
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
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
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

//兼职经纪人新增加注册信息表单
public class BrokerPartTimerAddActivity extends BaseActivity {
    private static final String TAG = "BrokerPartTimerAddActiv";
    /**
     * Six distinct request codes, one for each source (camera or gallery) and target (ID front, ID
     * back, bank card); onActivityResult groups them only by source, and uplpoadPic picks the
     * target from selectType rather than from the code.
     */
    private int REQUEST_IMAGE_CAMERA_FRONT = 10001;
    private int REQUEST_IMAGE_CAMERA_BACK = 10002;
    private int REQUEST_IMAGE_PICTURE_FRONT = 10003;
    private int REQUEST_IMAGE_PICTURE_BACK = 10004;
    private int REQUEST_IMAGE_CAMERA_BANK = 10005;
    private int REQUEST_IMAGE_PICTURE_BANK = 10006;

    /**
     * Starts the screen from any Context; the bundle is empty, so no extras are passed.
     */
    public static void startBrokerPartTimerAddActivity(Context activity) {
        Intent intent = new Intent(activity, BrokerPartTimerAddActivity.class);
        Bundle b = new Bundle();
        intent.putExtras(b);
        activity.startActivity(intent);
    }

    /**
     * Runs the field-filling methods from a queued message: what 0 applies the ID-front upload
     * result through setData and what 1 applies the bank-card result through setBankData, and any
     * other value is ignored. Both messages are sent from the upload success callback in
     * uplpoadPic.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    setData();
                    break;
                case 1:
                    setBankData();
                    break;
            }

        }
    };

    /**
     * Server-returned references for the uploaded ID front, ID back and bank card images; each
     * stays empty until its upload succeeds, and commitIdcardInfo sends the two ID references just
     * when non-empty, and bank_result whenever a bank upload bean has been stored.
     */
    private String front_result = "";
    private String back_result = "";
    private String bank_result = "";

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @BindView(R.id.iv_goback)
    ImageView ivGoback;

    @BindView(R.id.tv_authentication_realname)
    EditText etAuthenticationRealname;
    @BindView(R.id.tv_authentication_sex)
    TextView tvAuthenticationSex;
    @BindView(R.id.tv_authentication_phone)
    EditText etAuthenticationPhone;
    @BindView(R.id.tv_authentication_idcard)
    EditText etAuthenticationIdcard;

    @BindView(R.id.tv_authentication_bankcard)
    EditText etAuthenticationBankcard;

    @BindView(R.id.ll_bank_img)
    LinearLayout llBankImg;
    @BindView(R.id.iv_bank_upload_front)
    ImageView ivBankUploadFront;
    @BindView(R.id.tv_bank_upload_front)
    TextView tvBankUploadFront;

    @BindView(R.id.ll_idcard_front_img)
    LinearLayout llIdcardFrontImg;
    @BindView(R.id.iv_authentication_upload_front)
    ImageView ivAuthenticationUploadFront;
    @BindView(R.id.tv_authentication_upload_front)
    TextView tvAuthenticationUploadFront;

    @BindView(R.id.ll_idcard_back_img)
    LinearLayout llIdcardBackkImg;
    @BindView(R.id.iv_authentication_upload_back)
    ImageView ivAuthenticationUploadBack;
    @BindView(R.id.tv_authentication_upload_back)
    TextView tvAuthenticationUploadBack;


    @BindView(R.id.tv_authentication_commit)
    TextView tvAuthenticationCommit;

    @BindView(R.id.rel_sex)
    RelativeLayout relSex;
    @BindView(R.id.iv_authentication_sex_arrow)
    ImageView iv_authenticationSexArrow;

    /**
     * Snapshot of the form taken when the submit button is pressed; sex is also written by the
     * wheel dialog, which reads it back to preselect the current choice the next time it opens.
     */
    String realname, sex, idcard, phone, bankcard;

    /**
     * 性别选择弹窗
     */
    public void showThreeWheelPicker() {
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so it
        // closes through its cancel or ok handlers below.
        final Dialog dialog =
                new AlertDialog.Builder(mContext, R.style.RoundCornerDialog)
                        .setCancelable(false)
                        .show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_sex_select);
        WheelPicker wv1 = window.findViewById(R.id.mWheelPicker_1);
        wv1.setCyclic(false);
        List<String> stringList = new ArrayList<String>();
        stringList.add("男");
        stringList.add("女");
        wv1.setData(stringList);
        // Preselects the wheel from the current sex text: "女" selects index 1 and "男" index 0;
        // empty or any other text leaves the wheel at its default position.
        if (!TextUtils.isEmpty(sex)) {
            String gender = sex;
            if (gender.equals("女")) {
                wv1.setSelectedItemPosition(1);
            } else if (gender.equals("男")) {
                wv1.setSelectedItemPosition(0);
            }
        }
        window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The wheel position indexes stringList, so 0 gives "男" and 1 gives "女"; the value
                // goes to both the field and the label, while cancel leaves both unchanged.
                sex = stringList.get(wv1.getCurrentItemPosition());
                tvAuthenticationSex.setText(sex);
            }
        });
    }

    @Override
    protected void initListener() {

        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        relSex.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showThreeWheelPicker();
            }
        });

        //正面上传图片
        llIdcardFrontImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which of the three images the next camera or gallery result belongs to
                // before the chooser opens; the value persists until another image area is tapped.
                selectType = 1;
                showPicSelectDialog();
            }
        });
        //反面上传图片
        llIdcardBackkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 2;
                showPicSelectDialog();
            }
        });
        //银行卡上传图片
        llBankImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 3;
                showPicSelectDialog();
            }
        });
        //提交信息
        tvAuthenticationCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Fields are re-read from the views on each submit, so text filled in by setData
                // or setBankData is included; sex comes from the label, which either the wheel or
                // setData sets.
                realname = etAuthenticationRealname.getText().toString();
                sex = tvAuthenticationSex.getText().toString();
                idcard = etAuthenticationIdcard.getText().toString();
                phone = etAuthenticationPhone.getText().toString();
                bankcard = etAuthenticationBankcard.getText().toString();

                // Checks run in the order name, sex, phone, ID number and stop at the first empty
                // one with a toast; the bank card number and the three images are not required.
                if (TextUtils.isEmpty(realname)) {
                    CustomerToast.showDefaultText(mContext, "请填写姓名");
                } else if (TextUtils.isEmpty(sex)) {
                    CustomerToast.showDefaultText(mContext, "请选择性别");
                } else if (TextUtils.isEmpty(phone)) {
                    CustomerToast.showDefaultText(mContext, "请输入手机号");
                } else if (TextUtils.isEmpty(idcard)) {
                    CustomerToast.showDefaultText(mContext, "请输入身份证号");
                }
                else {
                    commitIdcardInfo();
                }
            }
        });

    }

    /**
     * 提交注册信息
     */
    private void commitIdcardInfo() {
        // Required fields are always put; the optional ones below are added just when present, so
        // a missing value means an absent key rather than an empty one.
        Map<String, Object> map = new HashMap<>();
        map.put("real_name", realname);
        // Maps the sex label to a code: "女" gives "2", "男" gives "1", and any other non-empty
        // text, such as a value written by setData that matches neither, gives "0".
        if (sex.equals("女")) {
            map.put("sex", "2");
        } else if (sex.equals("男")) {
            map.put("sex", "1");
        } else {
            map.put("sex", "0");
        }
        map.put("idcard", idcard);
        map.put("phone", phone);
        if (!TextUtils.isEmpty(front_result)) {
            map.put("idcard_img", front_result);
        }
        if (!TextUtils.isEmpty(back_result)) {
            map.put("idcard_back_img", back_result);
        }
        // The ID address is taken from the stored ID-front upload bean, so it is sent only after a
        // successful front upload.
        if (uploadImageIdCardBean != null) {
            map.put("idcard_address", uploadImageIdCardBean.getAddress());
        }
        if (!TextUtils.isEmpty(bankcard)) {
            map.put("card_no", bankcard);
        }
        // Bank name and bank image are keyed off the stored bank upload bean, so both are sent
        // together once a bank-card upload has succeeded.
        if (uploadImageBankCardBean != null) {
            map.put("bank_name", uploadImageBankCardBean.getBank_name());
            map.put("bank_img", bank_result);
        }

        Map<String, String> headersmap = new HashMap<>();
        // The broker token from SpUtils is sent as a bearer Authorization header; uplpoadPic
        // builds the same header for image uploads.
        headersmap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        // Logs the key set without the values, which shows which optional fields were included.
        Log.e("add/worker--", JSON.toJSONString(map.keySet()));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "personal/add/worker", map, headersmap, new StringCallback() {
            // One progress dialog per request, shown in onStart and closed in both onError and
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
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "add/worker--" + response.body());
                // If the parsed model's getCode call throws, for example on a null model, the
                // exception is caught below and reported as a data analysis failure; code 200
                // shows a success toast and closes the screen, and any other code shows the server
                // message.
                BaseModel response1 = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (response1.getCode() == 200) {
                        CustomerToast.showText(mContext, "注册成功！", true);
                        finish();

                    } else {
                        CustomerToast.showText(mContext, response1.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    /**
     * 图像选择bottomsheetdialog
     */
    private void showPicSelectDialog() {
        // Builds a bottom chooser with camera, gallery and cancel entries; each entry dismisses
        // the dialog first, then acts.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        //引入布局
        View view = inflater.inflate(R.layout.dialog_pic_select, null, false);

        //创建dialog
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mContext).setView(view).create();
        TextView toCamera = view.findViewById(R.id.tv_pic_select_tocamera);
        TextView toPicture = view.findViewById(R.id.tv_pic_select_topicture);
        TextView cancel = view.findViewById(R.id.tv_pic_select_cancel);
        //取消选择
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //打开照相机
        toCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When storage or camera access is missing, the choice is passed on as 1 so the
                // camera can be opened after the grant.
                dialog.dismiss();
                //检验是否获取权限
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    requestSTORAGEPermission(1);
                } else {
                    openCamera();
                }

            }
        });
        //打开相册
        toPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery path checks storage permission alone and passes 2, so that after a
                // grant the gallery opens instead of the camera.
                dialog.dismiss();
                //检验是否获取权限
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    requestSTORAGEPermission(2);
                } else {
                    openPicture();
                }
            }
        });
        //设置dialog位于底部并占满宽度
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding together with MATCH_PARENT width lets the sheet span the full screen
        // width; the attributes are applied before show().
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
    String mFilePath;
    private Uri mPhotoUri;

    /**
     * Stores the capture target in mFilePath, a .png name built from System.currentTimeMillis() in
     * the app's external cache directory; the field must survive until onActivityResult reads it
     * back.
     */
    private void openCamera() {
        //创建目录文件
        mFilePath = mContext.getExternalCacheDir().getPath();
        mFilePath += File.separator + System.currentTimeMillis() + ".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上
            takePhotoBiggerThan7(new File(mFilePath).getAbsolutePath());
        } else {   //7.0以下
            //使用Intent调用系统拍照，返回图片地址
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(
                    new File(mFilePath)));  //指定拍摄的照片存储地址
            //启动需要获取结果的Activity
            if (selectType == 1) {
                startActivityForResult(camera, REQUEST_IMAGE_CAMERA_FRONT);
            } else if (selectType == 2) {
                startActivityForResult(camera, REQUEST_IMAGE_CAMERA_BACK);
            } else if (selectType == 3) {
                startActivityForResult(camera, REQUEST_IMAGE_CAMERA_BANK);
            }
        }
    }

    /**
     * Inserts a MediaStore image row whose DATA column points at the target path, then hands the
     * returned content Uri to the camera with read and write grants. The Uri is kept in mPhotoUri
     * so the result handler can copy the picture into mFilePath when no file was written there.
     * Any exception, such as no activity handling the capture intent, ends in a toast saying the
     * camera cannot be opened.
     */
    private void takePhotoBiggerThan7(String mTempPhotoPath) {
        try {
            //通过MediaStore将拍照结果直接保存到指定的图片路径下，而不仅仅返回一个Bitmap
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA, mTempPhotoPath);
            Uri uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            mPhotoUri = uri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //将新增的目录文件权限授权给调用系统
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //将拍照结果保存至 photoURI中而不是返回结果
            if (uri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }
            //启动系统摄像机
            if (selectType == 1) {
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_FRONT);
            } else if (selectType == 2) {
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_BACK);
            } else if (selectType == 3) {
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_BANK);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CustomerToast.showDefaultText(mContext, "无法打开相机");
        }
    }

    /**
     * 打开相册
     */
    private void openPicture() {
        // ACTION_PICK on the external images collection returns a content Uri in the result's
        // data; the request code encodes the target the same way as the camera path.
        Intent picture = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (selectType == 1) {
            startActivityForResult(picture, REQUEST_IMAGE_PICTURE_FRONT);
        } else if (selectType == 2) {
            startActivityForResult(picture, REQUEST_IMAGE_PICTURE_BACK);
        } else if (selectType == 3) {
            startActivityForResult(picture, REQUEST_IMAGE_PICTURE_BANK);
        }
    }


    /**
     * 活动结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode other than RESULT_OK, e.g. the user backing out, does nothing, leaving
        // earlier uploads and fields as they were.
        if (resultCode == RESULT_OK) {
            //相机
            if (requestCode == REQUEST_IMAGE_CAMERA_FRONT || requestCode == REQUEST_IMAGE_CAMERA_BACK || requestCode == REQUEST_IMAGE_CAMERA_BANK) {
                // If the file cannot be opened, nothing is uploaded.
                Bitmap bitmap = null;
                FileInputStream fis = null;
                // mFilePath is set by openCamera; null means no capture target was created in this
                // activity instance.
                if (mFilePath == null) {
                    return;
                }
                // If the camera wrote through the MediaStore Uri but no file exists at mFilePath,
                // the picture is copied from the Uri into that path so the upload below has a file
                // to send.
                if (mPhotoUri != null && !new File(mFilePath).exists()) {
                    AssistUtils.copyUriToFile(mContext, mPhotoUri, new File(mFilePath));
                }
                try {
                    fis = new FileInputStream(mFilePath);
                    // The full-size decode feeds just the preview and may be null for a file that
                    // is not an image; the upload sends the file at mFilePath, not this bitmap.
                    bitmap = BitmapFactory.decodeStream(fis);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    CustomerToast.showDefaultText(mContext, "图片读取失败");
                    return;
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                uplpoadPic(bitmap, mFilePath);

            }
            //相册
            else if (requestCode == REQUEST_IMAGE_PICTURE_FRONT || requestCode == REQUEST_IMAGE_PICTURE_BACK || requestCode == REQUEST_IMAGE_PICTURE_BANK) {

                // A null data intent means no picture came back, and nothing happens.
                if (data != null) {
                    Uri originalUri = data.getData(); //获得图片的uri 高清图
                    Bitmap photo = null;    //低清图
                    try {
                        // A failed decode leaves photo null, which affects only the preview; the
                        // upload depends on the file path resolved below.
                        photo = getBitmapFormUri(originalUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The path is resolved separately because the upload posts a File; an empty
                    // path stops with a read-failure toast before any request is made.
                    String path = AssistUtils.pickedPicturePath(mContext, data.getData());
                    if (TextUtils.isEmpty(path)) {
                        CustomerToast.showDefaultText(mContext, "图片读取失败");
                        return;
                    }
                    //返回文件就行
                    uplpoadPic(photo, path);
                }
            }
        }


    }

    /**
     * 压缩bitmap
     */
    public Bitmap getBitmapFormUri(Uri uri) throws FileNotFoundException, IOException {
        // Decodes in two passes over two separate streams: the first reads only the dimensions,
        // the second decodes with a sample size that brings the longer side near 480 for landscape
        // or 800 for portrait. Example: 3000x2000 gives be = (int)(3000 / 480) = 6, which
        // BitmapFactory may round down to a power of two; 1000x1000 matches neither branch and
        // stays at 1. IOExceptions propagate to the caller.
        InputStream input = getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();

        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // outWidth and outHeight stay -1 when the bounds pass cannot read the stream as an image,
        // and null is returned without the second pass.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;

        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        if (be <= 0) be = 1;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        input = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return compressImage(bitmap);//再进行质量压缩
    }

    /**
     * 质量压缩方法
     */
    public Bitmap compressImage(Bitmap image) {

        // Re-encodes as JPEG until the bytes fit in 100 KB or quality reaches the floor. Because
        // of integer division the loop continues while the data is at least 101 * 1024 = 103424
        // bytes. The first encode and the first loop pass both use quality 100, later passes 90,
        // 80 down to 10, after which options hits 0 and the loop stops whatever the size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if (options <= 0) break;
        }
        // The compressed bytes are decoded back into a new Bitmap, so the caller receives pixels
        // carrying the JPEG loss, not the compressed bytes themselves.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * 申请存储权限
     */
    private static boolean isPermissionRequested;

    /**
     * Calls PermissionHelper.requestPermission with 3, and the selectType parameter, which shadows
     * the field, chooses the follow-up: 1 chains a second request with 2 and then opens the
     * camera, and 2 opens the gallery. The field selectType is untouched, so openCamera and
     * openPicture still use the target chosen on the tap. Each denial shows PermissionUtil's
     * dialog with a one-item list naming camera or storage.
     */
    private void requestSTORAGEPermission(int selectType) {
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
                if (selectType == 1) {
                    PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Log.e(TAG, "授权成功");
                            openCamera();
                        }

                        @Override
                        public void onDenied() {
                            Log.e(TAG, "授权失败");
                            List<String> per = new ArrayList<>();
                            per.add("相机");
                            PermissionUtil.showDecDefaultlineDialog(mContext, per);
                        }
                    });
                } else if (selectType == 2) {
                    openPicture();
                }
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> per = new ArrayList<>();
                per.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, per);
            }
        });
        String permissionArra[] = new String[]{android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE};
    }


    /**
     * Read again after each asynchronous step, so a camera result or upload response is filed
     * under the most recent tap.
     */
    private int selectType = 1;  //1为正面，2为反面，3为银行卡

    /**
     * 上传证件图片
     *
     * @param bitmap
     * @param mfile
     */
    UploadImageModel.UploadImageBean uploadImageBankCardBean, uploadImageIdCardBean;

    /**
     * Picks the endpoint and multipart field name from selectType and posts the file at mfile as a
     * multipart form with the broker token; bitmap is used only for the preview once the upload
     * succeeds.
     */
    private void uplpoadPic(Bitmap bitmap, String mfile) {
        String url = null;
        String imgname = null;
        if (selectType == 1) {
            url = ApiConstantBroker.localSlaveUrlBroker + "upload/seeker/idcard_img";
            imgname = "idcard_img";
        } else if (selectType == 2) {
            url = ApiConstantBroker.localSlaveUrlBroker + "upload/seeker/idcard_back_img";
            imgname = "idcard_img";
        } else if (selectType == 3) {
            url = ApiConstantBroker.localSlaveUrlBroker + "upload/seeker/bank_img";
            imgname = "bank_img";
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        OkGo.<String>post(url).tag(this)
                .params(imgname, new File(mfile))
                .headers(headers)
                .isMultipart(true)         //强制使用multipart/form-data表单传递文件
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
                        // The body is parsed twice: first as UploadBaseModel for the status code,
                        // then, on 200, as UploadImageModel for the data.
                        UploadBaseModel uploadBaseModel = GsonUtil.parseJson(response.body(), UploadBaseModel.class);
                        if (uploadBaseModel.getCode() == 200) {
                            UploadImageModel uploadImageModel = GsonUtil.parseJson(response.body(), UploadImageModel.class);
                            // For the ID front the whole data bean is kept, so setData and
                            // commitIdcardInfo can use its name, sex, ID number and address; for
                            // the back only its image reference is kept; for the bank card the
                            // bean supplies card number, bank name and image.
                            if (selectType == 1) {
                                uploadImageIdCardBean = uploadImageModel.getData();
                                // setData runs from the handler's queue rather than inside this
                                // callback; it reads uploadImageIdCardBean, which is assigned just
                                // above.
                                mHandler.sendEmptyMessage(0);
                                front_result = uploadImageIdCardBean.getIdcard_img();
                                ivAuthenticationUploadFront.setImageBitmap(bitmap);
                            } else if (selectType == 2) {
                                back_result = uploadImageModel.getData().getIdcard_img();
                                ivAuthenticationUploadBack.setImageBitmap(bitmap);
                            } else if (selectType == 3) {
                                uploadImageBankCardBean = uploadImageModel.getData();
                                mHandler.sendEmptyMessage(1);
                                bank_result = uploadImageModel.getData().getBank_img();
                                ivBankUploadFront.setImageBitmap(bitmap);
                            }
                        } else {
                            // A non-200 code keeps earlier references and fields, so a previous
                            // successful upload for the same target stays in effect.
                            CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport errors likewise keep any earlier upload result and only close
                        // the progress dialog and prompt for a retry.
                        loadDialog.closeProgressDialog();
                        CustomerToast.showDefaultText(mContext, "上传图片失败，请重新上传");
                    }

                });
    }

    /**
     * Shows the card number from the bank upload and disables and unfocuses the input, so the
     * number read at submit is the uploaded one until another bank upload replaces it.
     */
    private void setBankData() {
        etAuthenticationBankcard.setEnabled(false);
        etAuthenticationBankcard.setFocusable(false);
        etAuthenticationBankcard.setText(uploadImageBankCardBean.getCard_no());
    }


    /**
     * Copies name, sex and ID number from the ID-front upload and locks those inputs: the text
     * fields are disabled, the sex row stops opening the wheel and its arrow is hidden. The sex
     * text is set verbatim, so commitIdcardInfo maps it to "1" or "2" just when it reads "男" or
     * "女".
     */
    private void setData() {
        etAuthenticationRealname.setEnabled(false);
        etAuthenticationRealname.setFocusable(false);
        relSex.setClickable(false);
        iv_authenticationSexArrow.setVisibility(View.GONE);
        etAuthenticationIdcard.setEnabled(false);
        etAuthenticationIdcard.setFocusable(false);
        etAuthenticationRealname.setText(uploadImageIdCardBean.getReal_name());
        tvAuthenticationSex.setText(uploadImageIdCardBean.getSex());
        etAuthenticationIdcard.setText(uploadImageIdCardBean.getIdcard());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_part_timer_add;
    }

    @Override
    protected void initData() {

    }
}
