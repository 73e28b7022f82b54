/*
 * Lets the user enter a cardholder name and photograph or pick an image of a bank card front,
 * uploads that image to a server that returns the card number and bank name, then submits the
 * name, image reference and returned card data. initData chooses between showing saved card data
 * (image section hidden) and entry mode. The image path runs from showPicSelectDialog through the
 * permission checks to openCamera or openPicture, then onActivityResult, then uplpoadPic. A
 * successful upload fills uploadImageBean and front_result, and mHandler then copies the returned
 * values into the text views. The commit button validates those fields before commitIdcardInfo
 * sends them with the stored bearer token.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PersonalDetailModel;
import com.work.freedomworker.model.UploadImageModel;
import com.work.freedomworker.net.ApiConstant;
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

/**
 * Screen for viewing or replacing the user's bank card, opened through startMineBankActivity so
 * the intent carries the optional saved personal data.
 */
public class MineBankActivity extends BaseActivity {

    /**
     * The annotated view fields are assigned by MineBankActivity_ViewBinding, which writes them
     * directly, so they must stay non-private.
     */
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
    private static final String TAG="MineBankActivity";

    /**
     * Saved personal data from the intent; it is null when the caller passed none, and the screen
     * then opens in entry mode.
     */
    PersonalDetailModel.PersonalDetailBean personalDetailBean;
    /**
     * Result of the last successful image upload; commit is refused while this is null, and it
     * supplies the card_no and bank_name that are sent.
     */
    UploadImageModel.UploadImageBean uploadImageBean;
    /**
     * The two request codes tell onActivityResult whether a result came from the camera or the
     * gallery, so they must differ.
     */
    private int REQUEST_IMAGE_CAMERA_FRONT = 10005;//正面拍照请求码
    private int REQUEST_IMAGE_PICTURE_FRONT=10006;//正面本从相册上传
    /**
     * Image reference returned by the upload server and sent as bank_img on commit; it stays empty
     * until an upload succeeds.
     */
    private String front_result="";
    /**
     * Camera output path built in openCamera and read back in onActivityResult; it is saved in the
     * instance state so the value survives recreation while the camera is open.
     */
    String mFilePath;//保存图片路径
    /**
     * MediaStore row created for the camera on Android 7.0 and later; it is kept so the photo can
     * be copied to mFilePath afterwards.
     */
    private Uri mPhotoUri;
    /**
     * True while saved card data is being shown; the first commit tap then switches to edit mode
     * instead of submitting.
     */
    boolean isPerfect=false;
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
         // Without data, or with is_perfect equal to 0, the upload section is shown and the button
         // submits; otherwise the saved values are shown and the button offers to change the card.
         personalDetailBean = (PersonalDetailModel.PersonalDetailBean) getIntent().getSerializableExtra("personalDetailBean");
        if (personalDetailBean == null) {
            llBankImg.setVisibility(View.VISIBLE);
            tvBankCommit.setText("提交");
        } else {
            if(personalDetailBean.getIs_perfect()==0){
                llBankImg.setVisibility(View.VISIBLE);
                tvBankCommit.setText("提交");
            }else {
                etBankRealname.setText(personalDetailBean.getCardholder_name());
                tvBankName.setText(personalDetailBean.getBank_name());
                tvBankIdcard.setText(personalDetailBean.getCard_no());
                isPerfect=true;
                llBankImg.setVisibility(View.GONE);
                tvBankCommit.setText("更换银行卡");
            }
        }
    }

    /**
     * The extra key must match the one read in initData, or the screen always opens in entry mode.
     */
    public static void startMineBankActivity(Context context, PersonalDetailModel.PersonalDetailBean personalDetailBean) {
        Intent intent = new Intent(context, MineBankActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("personalDetailBean", personalDetailBean);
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
                // Two-step button: in display mode a tap only reveals the upload section and
                // resets the label, and the next tap validates and submits.
                if(isPerfect){
                    isPerfect=false;
                    llBankImg.setVisibility(View.VISIBLE);
                    tvBankCommit.setText("提交");
                }else {
                    String cardholder_name=etBankRealname.getText().toString();
                    if(TextUtils.isEmpty(cardholder_name)){
                        showCustomDefaultToast(Toast.LENGTH_SHORT,"请填写持卡人姓名");
                        return;
                    }
                    String bank_name=tvBankName.getText().toString();
                    String card_no=tvBankIdcard.getText().toString();
                    // Bank name and card number are only filled in by an upload, so an empty value
                    // here means no image has been recognised yet.
                    if(uploadImageBean==null||TextUtils.isEmpty(bank_name)||TextUtils.isEmpty(card_no)){
                        showCustomDefaultToast(Toast.LENGTH_SHORT,"请上传银行卡正面获取信息");
                        return;
                    }
                    commitIdcardInfo(cardholder_name);
                }
            }
        });
    }
    /**
     * Sends the name, the uploaded image reference and the card fields through ApiUtils.putHeader;
     * card_no and bank_name are taken from uploadImageBean, not from the text views.
     */
    private void commitIdcardInfo(String cardholder_name) {
        Map<String, Object> param = new HashMap<>();
        param.put("cardholder_name",cardholder_name);
        param.put("bank_img",front_result);
        param.put("card_no",uploadImageBean.getCard_no());
        param.put("bank_name", uploadImageBean.getBank_name());
        Map<String,String> headParam = new HashMap<>();
        headParam.put("Authorization", "Bearer "+SpUtils.getToken(mContext));
        Log.e("personal--", JSON.toJSONString(param));

        ApiUtils.getInstance().putHeader(ApiConstant.localUrl+"personal",param,headParam, new StringCallback() {
            // Each request gets its own progress dialog, shown in onStart and closed in both
            // onError and onSuccess.
            LoadDialog loadDialog=new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext,"请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code()+"");
                loadDialog.closeProgressDialog();
                CustomerToast.showDefaultText(mContext,"服务器异常");
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal--"+response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // If the body does not parse and getCode throws, the catch shows the
                // data-analysis-failed message instead of crashing.
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext,"提交成功！", true);
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext,false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext,baseModel.getMessage(), true);

                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 弹出底部框
     *
     */
    private void showPicSelectDialog() {
        // Builds a bottom-sheet choice of camera, gallery or cancel; each choice dismisses the
        // dialog before acting.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_select, null, false);
        AlertDialog infoDialog=new AlertDialog.Builder(mContext).setView(view).create();

        TextView tvWxcq=view.findViewById(R.id.tv_pic_select_tocamera);
        TextView tvWxhy=view.findViewById(R.id.tv_pic_select_topicture);
        TextView tvCancel=view.findViewById(R.id.tv_pic_select_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
        tvWxcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            // The storage and camera permissions decide between requesting permissions and opening
            // the camera.
            if(PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)){
                // Type 1 tells the permission flow to open the camera once it is granted.
                requestSTORAGEandCAMERAPermission(1);
            }else {
                openCamera();
            }
            }
        });
        tvWxhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
                // The gallery path checks only the storage permission, and type 2 opens the
                // gallery once it is granted.
                if(PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    requestSTORAGEandCAMERAPermission(2);
                }else {
                    openPicture();
                }
            }
        });
        // Pins the dialog to the bottom at full width with no decor padding, so it appears as a
        // sheet.
        Window dialogWindow = infoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        infoDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        dialogWindow.setAttributes(lp);
        infoDialog.show();
    }

    /**
     * 开启系统相机
     */
    private void openCamera() {
        // Builds a path in the app's external cache directory named by the current millisecond,
        // for example <cache>/<millis>.png.
        mFilePath = mContext.getExternalCacheDir().getPath();
        mFilePath += File.separator + System.currentTimeMillis() + ".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0 及以上通过 MediaStore 获取 Uri
            takePhotoBiggerThan7(new File(mFilePath).getAbsolutePath());
        } else {
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 指定调用相机拍照后照片的储存路径
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mFilePath)));
            startActivityForResult(takePhotoIntent, REQUEST_IMAGE_CAMERA_FRONT);

        }
    }

    /**
     * Android 7.0 及以上拍照
     */
    private void takePhotoBiggerThan7(String savedPath) {
        // 打开系统拍照
            try {

                // Inserts a MediaStore row whose DATA column points at savedPath, and hands the
                // camera the content Uri of that row.
                final ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                contentValues.put(MediaStore.Images.Media.DATA, savedPath);
                final Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                mPhotoUri = uri;
                final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // If the insert returns null, the camera is still launched but without an output
                // Uri.
                if (uri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    intent.putExtra("android.intent.extra.videoQuality", 1);
                }
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_FRONT);

            } catch (Exception e) {
                e.printStackTrace();
                CustomerToast.showDefaultText(mContext, "无法打开相机");
            }

    }

    /**
     * 打开相册
     */
    private void openPicture() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openAlbumIntent, REQUEST_IMAGE_PICTURE_FRONT);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mFilePath", mFilePath);
        outState.putParcelable("mPhotoUri", mPhotoUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mFilePath = savedInstanceState.getString("mFilePath");
        mPhotoUri = savedInstanceState.getParcelable("mPhotoUri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the previous upload state stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = null;
            if (requestCode == REQUEST_IMAGE_CAMERA_FRONT) {
                FileInputStream fis = null;
                // When the camera wrote through MediaStore and nothing exists at mFilePath yet,
                // the content is copied there first so the file can be read and uploaded.
                if (mPhotoUri != null && !new File(mFilePath).exists()) {
                    AssistUtils.copyUriToFile(mContext, mPhotoUri, new File(mFilePath));
                }
                try {
                    fis = new FileInputStream(mFilePath);
                    bitmap = BitmapFactory.decodeStream(fis);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    showCustomDefaultToast(Toast.LENGTH_SHORT,"图片读取失败");
                    return;
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                // The decoded bitmap is used only as the preview; the upload itself sends the file
                // at mFilePath.
                uplpoadPic(bitmap,mFilePath);

            }else if (requestCode == REQUEST_IMAGE_PICTURE_FRONT   && null != data) {//相册选择
                // For gallery picks, a downscaled bitmap serves as the preview, while the real
                // file path is resolved separately for the upload.
                Uri uri = data.getData();
                try {
                     // If decoding throws, bitmap stays null and the upload still proceeds with
                     // the resolved path.
                     bitmap = getBitmapFormUri(uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                String mImgPath = AssistUtils.pickedPicturePath(mContext, data.getData());
                if (TextUtils.isEmpty(mImgPath)) {
                    showCustomDefaultToast(Toast.LENGTH_SHORT,"图片读取失败");
                    return;
                }
                uplpoadPic(bitmap,mImgPath);
            }
        }
    }

    /**
     * Two-pass decode: the first pass reads only the dimensions, and the second decodes with a
     * power-style subsample factor before quality compression. It returns null when the dimensions
     * cannot be read.
     */
    public Bitmap getBitmapFormUri(Uri uri) throws FileNotFoundException, IOException {
        InputStream input = getContentResolver().openInputStream(uri);
//这一段代码是不加载文件到内存中也得到bitmap的真是宽高，主要是设置inJustDecodeBounds为true
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
//图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
//缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // Landscape images scale by width and portrait images by height. For example, 4000x3000
        // gives 4000/480 = 8 and 3000x4000 gives 4000/800 = 5. Square images match neither branch
        // and keep a factor of 1.
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        // Integer truncation gives 0 for anything under the limits, so the factor is clamped back
        // to 1.
        if (be <= 0)
            be = 1;
//比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        // The stream was consumed by the bounds pass, so it is reopened for the real decode.
        input = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();

        return compressImage(bitmap);//再进行质量压缩
    }


    /**
     * Re-encodes the image as JPEG, lowering quality by 10 each round until the output is no more
     * than 100 KB by integer division (at most 103,423 bytes) or quality drops to 0. The first
     * loop round encodes at 100 again, and the last quality tried is 10.
     */
    public Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;

        while (baos.toByteArray().length / 1024>100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩

            baos.reset();//重置baos即清空baos

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中

            options -= 10;//每次都减少10

        if(options<=0){
            break;
      }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中

        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片

        return bitmap;

    }
    /**
     * 读写权限、相机权限
     */
    private void requestSTORAGEandCAMERAPermission(int type) {
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG,"授权成功");
               switch (type){
                   case 1:
                       PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                           @Override
                           public void onGranted() {
                               Log.e(TAG,"授权成功");
                               openCamera();
                           }

                           @Override
                           public void onDenied() {
                               Log.e(TAG,"授权失败");
                               List<String> denys=new ArrayList<>();
                               denys.add("相机");
                               PermissionUtil.showDecDefaultlineDialog(mContext,denys);
                           }
                       });
                       break;
                   case 2:
                       openPicture();
                       break;
               }

            }

            @Override
            public void onDenied() {
                Log.e(TAG,"授权失败");
                List<String> denys=new ArrayList<>();
                denys.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext,denys);
            }
        });
        String[] needpermission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,};
    }
    /**
     * 上传图片
     */
    private void uplpoadPic(Bitmap bitmap, String imgPath) {
        String url = ApiConstant.localSlaveUrl + "upload/seeker/bank_img";
        final HttpHeaders headers = new HttpHeaders();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer "+ SpUtils.getToken(mContext));

        final PostRequest<String> stringPostRequest = OkGo.<String>post(url).tag(this)
                .params("bank_img", new File(imgPath)).headers(headers).isMultipart(true);

        stringPostRequest.execute(new StringCallback() {
            LoadDialog loadDialog=new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext,"请稍后....");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("上传成功", response.body());
                loadDialog.closeProgressDialog();
                // The body is parsed once for the status code and again as UploadImageModel to
                // read the recognised card data.
                BaseApplyTaskModel baseModel = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                if (baseModel.getCode() == 200) {
                    UploadImageModel uploadImageModel = GsonUtil.parseJson(response.body(), UploadImageModel.class);
                  uploadImageBean  = uploadImageModel.getData();
                    // uploadImageBean is assigned before the message is sent, so setData can read
                    // it when the handler runs.
                    mHandler.sendEmptyMessage(0);
                    front_result = uploadImageBean.getBank_img();
                    ivBankUploadFront.setImageBitmap(bitmap);
                } else if (baseModel.getCode() == 402) {
                    SpUtils.updateLoginStatus(mContext,false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_timeout));
                    LoginActivity.startLoginActivity(mContext);
                } else {
                    CustomerToast.showDefaultText(mContext,"图片不合规，请上传正确银行卡");
                }
            }

            @Override
            public void onError(Response<String> response) {
                loadDialog.closeProgressDialog();
                CustomerToast.showDefaultText(mContext,"服务器异常");
            }
        });
    }
    /**
     * Created during construction on the main thread, so messages run there; message 0 refreshes
     * the bank fields.
     */
    private Handler mHandler=new Handler(){
        public void handleMessage(Message msg) {

            switch (msg.what){
                case 0:
                     setData();
                    break;
            }
        }
    };
    /**
     * Copies the recognised bank name and card number into the views, where the commit validation
     * reads them.
     */
    private void setData() {
        tvBankName.setText(uploadImageBean.getBank_name());
        tvBankIdcard.setText(uploadImageBean.getCard_no());
    }
}
