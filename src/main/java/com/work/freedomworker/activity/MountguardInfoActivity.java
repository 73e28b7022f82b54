/*
 * Shows and edits a logged-in user's profile: occupation status, work-intention tags, height, and
 * a health-paper and student-paper photo. initData checks the stored session, and
 * getPersonalDetailData loads personal/detail. That result goes through mHandler to setData, which
 * fills the views. Each upload button sets selectType and opens a camera/gallery dialog, with
 * permission requests where needed. onActivityResult then decodes a preview and uplpoadPic posts
 * the file; the returned server path goes into health_result or student_result. commitInfo sends
 * those paths plus the height to personal/edit. selectType, mFilePath and mPhotoUri must survive
 * the trip to the camera app, so they are saved in the instance state.
 */
package com.work.freedomworker.activity;

import android.Manifest;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.WorkIntentionContentListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PersonalDetailModel;
import com.work.freedomworker.model.TalentWorkIntentionModel;
import com.work.freedomworker.model.UploadBaseModel;
import com.work.freedomworker.model.UploadImageModel;
import com.work.freedomworker.net.ApiConstant;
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

/**
 * Overrides BaseActivity's layout, view, data and listener hooks. The views below are bound by
 * ButterKnife from the layout returned by getContentView.
 */
public class MountguardInfoActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;

    private static final String TAG = "MountguardInfoActivity";
    private static boolean isPermissionRequested;
    @BindView(R.id.tv_mountguard_upload_health)
    TextView tvMountguardUploadHealth;
    @BindView(R.id.iv_mountguard_upload_health)
    ImageView ivMountguardUploadHealth;
    @BindView(R.id.tv_mountguard_upload_student)
    TextView tvMountguardUploadStudent;
    @BindView(R.id.et_mountguard_height)
    EditText etMountguardHeight;
    @BindView(R.id.iv_mountguard_upload_student)
    ImageView ivMountguardUploadStudent;
    @BindView(R.id.tv_mountguard_commit)
    TextView tvMountguardCommit;
    @BindView(R.id.ll_occupation_status)
    LinearLayout llOccupationStatus;
    @BindView(R.id.rl_work_intention)
    RelativeLayout rlWorkIntention;
    @BindView(R.id.tv_occupation_status)
    TextView tvOccupationStatus;
    @BindView(R.id.recycler_work_intention)
    RecyclerView recyclerWorkIntention;

    /**
     * Stays null until the first successful personal/detail response, so any code reading it
     * before then must check for null, as the occupation-status click does.
     */
    PersonalDetailModel.PersonalDetailBean personalDetailBean;

    /**
     * Only written by health-paper uploads; student uploads read the path straight from the
     * response model.
     */
    UploadImageModel.UploadImageBean uploadImageBean;

    /**
     * Four distinct codes mark both the source (camera or gallery) and the document slot, so
     * onActivityResult can tell camera results, which carry no data Uri, from gallery picks.
     */
    private int REQUEST_IMAGE_CAMERA_HEALTH = 10007;//相机
    private int REQUEST_IMAGE_PICTURE_HEALTH = 10008;//相册
    private int REQUEST_IMAGE_CAMERA_STUDENT = 10009;//相机
    private int REQUEST_IMAGE_PICTURE_STUDENT = 10010;//相册
    /**
     * Server-side image paths returned by uplpoadPic. An empty value means no new image was
     * uploaded this session, and commitInfo then leaves that key out of the request.
     */
    private String health_result="";
    private String student_result="";
    /**
     * Set by the upload buttons before the picker opens. It is read again when choosing the
     * request code and when the upload response arrives, so it is also saved and restored with the
     * instance state.
     */
    private int selectType = 1;//1:健康证;2:学生证
    /**
     * Absolute path of the camera target file: the external cache directory plus the current time
     * in milliseconds and ".png", built fresh on every openCamera call.
     */
    String mFilePath;
    /**
     * MediaStore entry the camera writes to on Android N and later. It stays null on older
     * versions or when the insert returned null.
     */
    private Uri mPhotoUri;

    WorkIntentionContentListAdapter workIntentionAdapter;
    /**
     * Handed to the adapter at construction. setData clears and refills this same list rather than
     * replacing it, then calls notifyDataSetChanged. The current entries are also passed to
     * WorkIntentionActivity.
     */
    List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> tagList =new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_mountguard_info;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @Override
    protected void initData() {
        // A usable session needs both a non-empty token and the stored login flag. Otherwise the
        // stored login state is wiped and the login screen is opened. Note that the adapter is
        // only created on the valid branch.
        if (!TextUtils.isEmpty(SpUtils.getToken(mContext))&&SpUtils.getLoginStatus(mContext)){
            getPersonalDetailData();
            workIntentionAdapter = new WorkIntentionContentListAdapter(mContext,tagList);
            // Tags are laid out three per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
            recyclerWorkIntention.setLayoutManager(gridLayoutManager);
            workIntentionAdapter.setShowSelect(false);
            recyclerWorkIntention.setAdapter(workIntentionAdapter);
            workIntentionAdapter.setOnItemClick(new WorkIntentionContentListAdapter.OnLevelItemClick() {
                @Override
                public void onItemClick(int position) {

                }
            });
        }else {
            SpUtils.updateLoginStatus(mContext,false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (workIntentionAdapter == null) {
            initData();
        } else {
            getPersonalDetailData();
        }
    }

    /**
     * Sends an empty parameter map with a Bearer token header. On code 200 the data bean is stored
     * and message 0 is posted to mHandler. Code 402 is handled as an expired session, with the
     * same cleanup as initData. Any other code shows the server's message.
     */
    private void getPersonalDetailData() {
        HashMap<String,Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        String token = SpUtils.getToken(mContext);
        headers.put("Authorization","Bearer "+token);
        Log.e("personal/detail--",JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/detail", params, headers, new StringCallback() {
            // Each request's callback owns its own dialog instance, so the show in onStart and the
            // close in onSuccess/onError always act on the same dialog.
            final LoadDialog loadDialog = new LoadDialog();

            /**
             * 请求网络开始前，UI 线程
             */
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            /**
             * 请求失败，响应错误，数据解析错误等，都会回调该方法， UI 线程
             */
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            /**
             * 请求成功，主线程回调；先解析为 BaseModel 判断状态码，再解析为对应的实体类
             */
            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/detail" + response.body());
                // Only the shared envelope is parsed first, to read the code. The full
                // PersonalDetailModel is parsed only on 200. Any exception in the branching is
                // turned into the data_analysis_failed toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        PersonalDetailModel personalDetailModel = GsonUtil.parseJson(response.body(), PersonalDetailModel.class);
                        personalDetailBean = personalDetailModel.getData();
                        // setData is reached through mHandler, so it runs on a later pass of the
                        // main looper rather than inside this callback.
                        mHandler.sendEmptyMessage(0);
                    } else {
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                }catch (Exception e){
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }
    /**
     * Created during field initialisation, so it is bound to the looper of the thread constructing
     * the activity. Only message 0 has an effect; it rebuilds the screen from personalDetailBean.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };
    /**
     * Maps job_status 0 to 3 to fixed labels. Any other value leaves the previous text in place.
     */
    private void setData() {
        if (personalDetailBean.getJob_status()==0){
            tvOccupationStatus.setText("去设置");
        }else if (personalDetailBean.getJob_status()==1){
            tvOccupationStatus.setText("自由工作者");
        }else if (personalDetailBean.getJob_status()==2){
            tvOccupationStatus.setText("学生党");
        }else if (personalDetailBean.getJob_status()==3){
            tvOccupationStatus.setText("上班族");
        }

        // The list is emptied before refilling, so repeated loads from onRestart do not duplicate
        // tags.
        if (tagList.size()>0){
           tagList.clear();
        }
        // The objective position list must be non-null. Each entry becomes one tag with the same
        // id and its title as text.
        if (personalDetailBean.getObjective_position_list().size()>0){
            for (int i=0;i<personalDetailBean.getObjective_position_list().size();i++){
                TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry  entry =new TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry ();
                entry.setId(personalDetailBean.getObjective_position_list().get(i).getId());
                entry.setText(personalDetailBean.getObjective_position_list().get(i).getTitle());
                tagList.add(entry);
            }
        }
        workIntentionAdapter.notifyDataSetChanged();
        // The height is turned into text with string concatenation, so a stored 170 shows as
        // "170".
        etMountguardHeight.setText(personalDetailBean.getUser_height()+"");
        // Remote images are loaded only when the full URL is non-empty. Otherwise the image view
        // keeps whatever it showed before, including a freshly uploaded preview.
        if (!TextUtils.isEmpty(personalDetailBean.getFull_student_paper())){
            Glide.with(mContext).load(personalDetailBean.getFull_student_paper()).into(ivMountguardUploadStudent);
        }
        if (!TextUtils.isEmpty(personalDetailBean.getFull_health_paper())){
            Glide.with(mContext).load(personalDetailBean.getFull_health_paper()).into(ivMountguardUploadHealth);
        }
    }

    /**
     * Plain launcher; the screen needs no extras because all data comes from the stored token.
     */
    public static void startMountguardInfoActivity(Context context) {
        Intent intent = new Intent(context, MountguardInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvMountguardUploadHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectType must be set before the dialog opens, because every later step picks
                // its request code and result field from it.
                selectType = 1;
                showPicSelectDialog();
            }
        });

        tvMountguardUploadStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = 2;
                showPicSelectDialog();
            }
        });

        tvMountguardCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Height is only checked for emptiness; any other text is sent to the server
                // unchanged.
                String height = etMountguardHeight.getText().toString();
                if (TextUtils.isEmpty(height)){
                    showCustomDefaultToast(0,"请输入身高");
                    return;
                }else {
                    commitInfo(height);
                }

            }
        });
        llOccupationStatus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The detail response may not have arrived yet, and the current job status is
                // needed to open the next screen.
                if (personalDetailBean == null) {
                    return;
                }
                OccupationStatusActivity.startOccupationStatusActivity(mContext,personalDetailBean.getJob_status());
            }
        });

        rlWorkIntention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                WorkIntentionActivity.startWorkIntentionActivity(mContext,tagList);
            }
        });
    }

    /**
     * Builds the edit request from the cached upload paths and the height, leaving out a document
     * that was not re-uploaded. Code 200 shows a success toast and closes the screen. Code 402
     * goes to login, as in getPersonalDetailData.
     */
    private void commitInfo(String height) {
        HashMap<String,Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(health_result))params.put("health_paper",health_result);
        if(!TextUtils.isEmpty(student_result))params.put("student_paper",student_result);
        params.put("user_height",height);
        Map<String, String> headers = new HashMap<>();
        String token = SpUtils.getToken(mContext);
        headers.put("Authorization","Bearer "+token);
        Log.e("personal/edit--",JSON.toJSONString(params));
        ApiUtils.getInstance().putHeader(ApiConstant.localUrl+"personal/edit", params, headers, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

            /**
             * 请求网络开始前，UI 线程
             */
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            /**
             * 请求失败，响应错误，数据解析错误等，都会回调该方法， UI 线程
             */
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            /**
             * 请求成功，主线程回调；先解析为 BaseModel 判断状态码
             */
            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/edit--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功！", true);
                        finish();
                    } else {
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                }catch (Exception e){
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }



    /**
     * Bottom-sheet style chooser. The camera path needs both storage and camera permission, while
     * the gallery path needs only storage. When any permission is missing,
     * requestSTORAGEPermission is given 1 (camera) or 2 (gallery) so it can resume the chosen
     * source once permission is granted.
     */
    private void showPicSelectDialog() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_select, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvToCamera = view.findViewById(R.id.tv_pic_select_tocamera);
        TextView tvToPicture = view.findViewById(R.id.tv_pic_select_topicture);
        TextView tvCancel = view.findViewById(R.id.tv_pic_select_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvToCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission(1);
                } else {
                    openCamera();
                }
            }
        });
        tvToPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission(2);
                } else {
                    openPicture();
                }
            }
        });
        // Pins the dialog to the bottom of the screen at full width with no decor padding.
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        dialogWindow.setAttributes(lp);
        alertDialog.show();
    }

    private void openCamera() {
        mFilePath = mContext.getExternalCacheDir().getPath();
        mFilePath = mFilePath + File.separator + System.currentTimeMillis()+".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断安卓的版本
            takePhotoBiggerThan7(new File(mFilePath).getAbsolutePath());
        }else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mFilePath)));
            if (selectType==1){
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_HEALTH);
            }else {
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_STUDENT);
            }
        }
    }

    //安卓7.0及以上的拍照
    private void takePhotoBiggerThan7(String filePath) {
        // Inserts a MediaStore image row whose DATA column points at filePath, and lets the camera
        // write to the returned content Uri with read/write grants. If the insert returns null,
        // the camera is started without an output location, mPhotoUri is null, and
        // onActivityResult finds no file. Any exception shows a toast instead of launching.
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.ImageColumns.DATA, filePath);
            Uri uri = getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            mPhotoUri = uri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //仅在插入媒体库成功时指定输出位置
            if (uri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

            }
            if (selectType==1){
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_HEALTH);
            }else {
                startActivityForResult(intent, REQUEST_IMAGE_CAMERA_STUDENT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            CustomerToast.showDefaultText(mContext, "无法打开相机");
        }
    }
    /**
     * The gallery picker returns a content Uri in the result data; the request code again follows
     * selectType.
     */
    private void openPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (selectType==1){
            startActivityForResult(intent, REQUEST_IMAGE_PICTURE_HEALTH);
        }else {
            startActivityForResult(intent, REQUEST_IMAGE_PICTURE_STUDENT);
        }
    }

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
        // If the key is missing, the current selectType is kept as the default.
        selectType = savedInstanceState.getInt("selectType", selectType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bitmap photo = null;
            String picPath = "";
            // Camera results carry no data Uri; the photo is read back from mFilePath, which
            // openCamera set before launching the camera, or copied there from the media entry
            // where the camera wrote it instead.
            if(requestCode==REQUEST_IMAGE_CAMERA_HEALTH||requestCode==REQUEST_IMAGE_CAMERA_STUDENT){
                FileInputStream fileInputStream = null;
                // The copy only happens when the file is missing, so a photo that the camera saved
                // straight to mFilePath is read as it is.
                if (mPhotoUri != null && !new File(mFilePath).exists()) {
                    AssistUtils.copyUriToFile(mContext, mPhotoUri, new File(mFilePath));
                }
                try {
                    fileInputStream = new FileInputStream(mFilePath);
                    // The camera photo is decoded at full size with no sampling, unlike gallery
                    // picks. A file that cannot be decoded gives a null bitmap, but the upload
                    // still proceeds.
                    photo = BitmapFactory.decodeStream(fileInputStream);
                } catch (FileNotFoundException e) {
                    // No photo at mFilePath: nothing is uploaded.
                    e.printStackTrace();
                    showCustomDefaultToast(0, "图片读取失败");
                    return;
                } finally {
                    try {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                picPath = mFilePath;
                // The file at picPath is what gets uploaded; the bitmap serves only as the preview
                // shown after a successful upload.
                uplpoadPic(photo, picPath);
            }else {
                // In the gallery branch, an IOException leaves the preview bitmap null. The upload
                // still depends only on AssistUtils resolving a non-empty file path from the
                // picked Uri.
                if((requestCode==REQUEST_IMAGE_PICTURE_HEALTH||requestCode==REQUEST_IMAGE_PICTURE_STUDENT)&&data!=null){
                    Uri selectedImage = data.getData();
                    try {
                        photo = getBitmapFormUri(selectedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    picPath = AssistUtils.pickedPicturePath(mContext, data.getData());
                    if (TextUtils.isEmpty(picPath)) {
                        showCustomDefaultToast(0, "图片读取失败");
                        return;
                    }
                    uplpoadPic(photo, picPath);
                }
            }

        }
    }

    /**
     * 通过Uri 得到对应的在内存中的bitmap img
     */
    public Bitmap getBitmapFormUri(Uri uri) throws FileNotFoundException, IOException {
        // Decodes in two passes over two separate streams. The first pass reads only the
        // dimensions, and the second decodes a subsampled bitmap sized toward 480x800.
        InputStream input = this.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;// optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // A failed bounds decode reports -1 for width or height, and the method returns null.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
        // 图片分辨率以480x800为标准
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        // For example, 3000x4000 uses the height branch, giving be = (int)(4000/800) = 5. A
        // 4000x3000 image gives be = (int)(4000/480) = 8. A square image matches neither branch
        // and stays at 1. BitmapFactory may round inSampleSize down to a power of two.
        if (originalWidth > originalHeight && originalWidth > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        if (be <= 0)
            be = 1;
        // 比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;// 设置缩放比例
        bitmapOptions.inDither = true;// optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;// optional
        input = this.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        // The subsampled bitmap then goes through quality compression, so the preview is the
        // re-decoded JPEG.
        return compressImage(bitmap);// 再进行质量压缩
    }

    /**
     * 质量压缩
     */
    public Bitmap compressImage(Bitmap bitmap) {
        // Starts at quality 100, then loops while the JPEG is over 100 KB by integer division.
        // 102400 bytes gives 100 and stops, so only 103424 bytes or more (101 KB) continue. The
        // first pass inside the loop repeats quality 100, then 90, 80 and so on down to 10, after
        // which options reaches 0 and the loop breaks even if the output is still large.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
            if (options <= 0)
                break;
        }
        // The compressed bytes are decoded back into a new Bitmap, so the caller gets an image,
        // not the JPEG bytes.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return newBitmap;
    }

    /**
     * Asks PermissionHelper with code 3 first. For the camera flow (1), a grant then chains a
     * request with code 2 before openCamera; the gallery flow (2) opens the picker right after the
     * first grant. Either denial shows PermissionUtil's dialog listing the permission label that
     * was refused.
     */
    private void requestSTORAGEPermission(final int requestCode) {
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
                if (requestCode==1){
                    PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Log.e(TAG, "授权成功");
                            openCamera();
                        }

                        @Override
                        public void onDenied() {
                            Log.e(TAG, "授权失败");
                            List<String> permissionList = new ArrayList<>();
                            permissionList.add("相机");
                            PermissionUtil.showDecDefaultlineDialog(mContext, permissionList);
                        }
                    });
                }else if (requestCode==2){
                    openPicture();
                }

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
    /**
     * Posts the file as multipart field "image" to the image server's "paper" endpoint with a
     * Bearer token. The request is tagged with this activity so OkGo can cancel it by tag.
     */
    private void uplpoadPic(final Bitmap bitmap, String picPath) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept","application/json");
        headers.put("Content-Type","application/json");
        headers.put("Authorization","Bearer "+ SpUtils.getToken(mContext));
        PostRequest postRequest = OkGo.post(ApiConstant.localImgUrl+"paper").tag(this).params("image",new File(picPath)).headers(headers).isMultipart(true);
        postRequest.execute(new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("上传成功",response.body());
                loadDialog.closeProgressDialog();

                // selectType is read when the response arrives, so the result lands in the slot of
                // the upload button that was tapped last. On success both the server path and the
                // preview are updated.
                UploadBaseModel baseModel = GsonUtil.parseJson(response.body(),UploadBaseModel.class);
                if (baseModel.getCode()==200){
                    UploadImageModel uploadImageModel = GsonUtil.parseJson(response.body(), UploadImageModel.class);
                    if (selectType==1){
                        uploadImageBean = uploadImageModel.getData();
                        health_result = uploadImageBean.getImage_path();
                        ivMountguardUploadHealth.setImageBitmap(bitmap);
                    }else {
                        student_result = uploadImageModel.getData().getImage_path();
                        ivMountguardUploadStudent.setImageBitmap(bitmap);
                    }
                }else {
                    // A rejected image leaves the previous path and preview in place, so a later
                    // commit sends the older value or nothing.
                    CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The stored path and preview stay as they were.
                loadDialog.closeProgressDialog();
                CustomerToast.showDefaultText(mContext, "服务器异常");
            }
        });
    }
}
