/*
 * Shows and edits the receipt pictures attached to one job application, sorted by a type code 1 to
 * 5 into five categories (lesson fee, transport, meals, lodging, other). The job id comes from the
 * launching Intent. A GET load fetches the record, and the handler passes it to setData, which
 * picks the screen state from the audit status and fills five lists that back five grids. Tapping
 * a grid's add cell stores its category in uploadType and opens a one-image picker; the picked
 * file is shrunk, uploaded and appended to that category. Submitting posts all lists as one JSON
 * body, then may request deletion of returned ids before closing.
 */
package com.work.freedomworker.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.InvoiceCoucherPicAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.InvoiceCoucherCommitIDModel;
import com.work.freedomworker.model.InvoiceCoucherCommitModel;
import com.work.freedomworker.model.InvoiceCoucherModel;
import com.work.freedomworker.model.UploadBaseModel;
import com.work.freedomworker.model.UploadImageModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.ABDialog;
import com.work.freedomworker.utils.CustomerToast;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传发票
 */
public class InvoiceCoucherActivity extends BaseActivity {
    private static final String TAG = "InvoiceCoucherActivity";
    /**
     * Views in this block are bound by ButterKnife from the ids in activity_invoice_coucher.
     */
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.recycler_coucher_class_fee)
    RecyclerView recyclerClassFee;
    @BindView(R.id.recycler_coucher_car_fee)
    RecyclerView recyclerCarFee;
    @BindView(R.id.recycler_coucher_repast_fee)
    RecyclerView recyclerRepastFee;
    @BindView(R.id.recycler_coucher_stay_fee)
    RecyclerView recyclerStayFee;

    @BindView(R.id.recycler_coucher_other_fee)
    RecyclerView recyclerOtherFee;
    @BindView(R.id.tv_coucher_commit)
    TextView tvCoucherCommit;

    @BindView(R.id.tv_coucher_explain)
    TextView tvCoucherExplain;

    /**
     * Rejection panel, made visible only for audit status 2 and hidden again once the edit button
     * is pressed; it holds the rejection reason text.
     */
    @BindView(R.id.ll_coucher_failed)
    LinearLayout llBoucherFailed;

    /**
     * Made visible only in the approved state (status 1); nothing in this class hides it again.
     */
    @BindView(R.id.ll_coucher_success)
    LinearLayout llBoucherSuccess;
    @BindView(R.id.tv_coucher_failed_reason)
    TextView tvCoucherFailedReason;

    @BindView(R.id.tv_coucher_class_fee_count)
    TextView tvCoucherClassFeeCount;
    @BindView(R.id.tv_coucher_car_fee_count)
    TextView tvCoucherCarFeeCount;
    @BindView(R.id.tv_coucher_repast_fee_count)
    TextView tvCoucherRepastFeeCount;
    @BindView(R.id.tv_coucher_stay_fee_count)
    TextView tvCoucherStayFeeCount;
    @BindView(R.id.tv_coucher_other_fee_count)
    TextView tvCoucherOtherFeeCount;


    @BindView(R.id.tv_title)
    TextView tvTitle;

    ArrayList<String> selectPicList = new ArrayList<>();
    /**
     * One adapter per category, each built on the matching list below, so adding to or clearing a
     * list changes its grid once notifyDataSetChanged is called.
     */
    InvoiceCoucherPicAdapter classFeePicAdapter;
    InvoiceCoucherPicAdapter carFeePicAdapter;
    InvoiceCoucherPicAdapter repastFeePicAdapter;
    InvoiceCoucherPicAdapter stayFeePicAdapter;
    InvoiceCoucherPicAdapter otherFeePicAdapter;
    /**
     * Request code shared by every picker launch; onActivityResult accepts results only under this
     * code and relies on uploadType, not the code, to know which category asked.
     */
    private int REQUEST_IMAGE = 1001;

    /**
     * Written by each add-cell handler before the picker opens and read again when the upload
     * answer arrives, so the picture lands in whichever category was tapped last; the initial 0
     * matches no list and would add nothing.
     */
    private int uploadType = 0;//当前上传的费用类型：1课酬，2交通，3就餐，4住宿，5其他


    /**
     * Category lists shown in the grids: getCoucherData clears them, setData refills them from the
     * server's ticket array, and a successful upload appends to one of them.
     */
    List<InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry> classFeeList = new ArrayList<>();
    List<InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry> carFeeList = new ArrayList<>();
    List<InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry> repastFeeList = new ArrayList<>();
    List<InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry> stayFeeList = new ArrayList<>();
    List<InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry> otherFeeList = new ArrayList<>();

    /**
     * Rebuilt from the five category lists on every submission and cleared first, so a repeated
     * submit never sends the same entry twice.
     */
    List<InvoiceCoucherCommitModel.InvoiceCoucherEntry> commitFeeList = new ArrayList<>();

    /**
     * Last loaded record; null until a load returns data, and read by the submit button listener
     * for the audit status.
     */
    InvoiceCoucherModel.InvoiceCoucherBean invoiceCoucherBean;

    /**
     * Read from the "id" extra in initView, 0 when absent; used in the load URL and sent as
     * apply_job_id on submit.
     */
    int jobId = 0;

    /**
     * Set by the first button press in the rejected state and never reset in this class, so every
     * later press goes to the submit confirmation.
     */
    boolean isCanCommit = false;//审核状态为2（驳回）时，点击编辑修改后可以提交凭证


    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // startInvoiceCoucherActivity stores the id with putSerializable; getIntExtra still reads
        // it because the stored value is a boxed Integer.
        jobId = getIntent().getIntExtra("id", 0);

    }

    @Override
    protected void initData() {


        // The load is asynchronous and its answer is handled only after initData returns, so the
        // adapters below already exist when setData calls setShowCamera and notifyDataSetChanged
        // on them.
        getCoucherData();


        classFeePicAdapter = new InvoiceCoucherPicAdapter(mContext, classFeeList);
        // Three pictures per row; the same layout is used for all five grids.
        recyclerClassFee.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerClassFee.setAdapter(classFeePicAdapter);
        classFeePicAdapter.setOnItemClick(new InvoiceCoucherPicAdapter.OnAdapterItemClick() {

            // Preview opens a dialog on the full_voucher_url of the entry at the tapped position
            // in this category's list.
            @Override
            public void onPriviewPicClick(int position, ImageView iv) {
                //预览图片
                Bitmap image = BitmapFactory.decodeFile(classFeeList.get(position).getFull_voucher_url());
                ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(mContext, R.style.dialog_style, 10, 10, classFeeList.get(position).getFull_voucher_url());
                imagePreviewDialog.show();
            }

            @Override
            public void onAddPicClick(int position) {
                // Set before the picker opens so uploadPic sends type 1 and the success callback
                // appends to classFeeList.
                uploadType = 1;//课酬费用

                // Without storage permission the request flow starts the picker itself after a
                // grant, so this branch does not start it.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission();
                } else {

                    int numCount = classFeeList.size();
                    // Single selection with camera and preview allowed; the chosen path comes back
                    // through onActivityResult under REQUEST_IMAGE.
                    ImageSelector.ImageSelectorBuilder builder = ImageSelector.builder().useCamera(true)
                            .setSingle(true).canPreview(true);
                    builder.start(InvoiceCoucherActivity.this, REQUEST_IMAGE);

                }


            }
        });


        // Transport grid, wired the same way as the lesson-fee grid but backed by carFeeList.
        carFeePicAdapter = new InvoiceCoucherPicAdapter(mContext, carFeeList);
        recyclerCarFee.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerCarFee.setAdapter(carFeePicAdapter);

        carFeePicAdapter.setOnItemClick(new InvoiceCoucherPicAdapter.OnAdapterItemClick() {


            @Override
            public void onPriviewPicClick(int position, ImageView iv) {
                //预览图片
                Bitmap image = BitmapFactory.decodeFile(carFeeList.get(position).getFull_voucher_url());
                ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(mContext, R.style.dialog_style, 0, 0, carFeeList.get(position).getFull_voucher_url());
                imagePreviewDialog.show();
            }

            @Override
            public void onAddPicClick(int position) {
                // Type 2 routes the next upload answer into carFeeList.
                uploadType = 2;//交通费用

                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission();
                } else {

                    int numCount = carFeeList.size();
                    ImageSelector.ImageSelectorBuilder builder = ImageSelector.builder().useCamera(true)
                            .setSingle(true).canPreview(true);
                    builder.start(InvoiceCoucherActivity.this, REQUEST_IMAGE);

                }

            }
        });


        // Meals grid, backed by repastFeeList.
        repastFeePicAdapter = new InvoiceCoucherPicAdapter(mContext, repastFeeList);
        recyclerRepastFee.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerRepastFee.setAdapter(repastFeePicAdapter);

        repastFeePicAdapter.setOnItemClick(new InvoiceCoucherPicAdapter.OnAdapterItemClick() {


            @Override
            public void onPriviewPicClick(int position, ImageView iv) {
                //预览图片
                Bitmap image = BitmapFactory.decodeFile(repastFeeList.get(position).getFull_voucher_url());
                ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(mContext, R.style.dialog_style, 0, 0, repastFeeList.get(position).getFull_voucher_url());
                imagePreviewDialog.show();
            }

            @Override
            public void onAddPicClick(int position) {
                // Type 3 routes the next upload answer into repastFeeList.
                uploadType = 3;//就餐费用

                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission();
                } else {

                    int numCount = repastFeeList.size();
                    ImageSelector.ImageSelectorBuilder builder = ImageSelector.builder().useCamera(true)
                            .setSingle(true).canPreview(true);
                    builder.start(InvoiceCoucherActivity.this, REQUEST_IMAGE);

                }


            }
        });

        // Lodging grid, backed by stayFeeList.
        stayFeePicAdapter = new InvoiceCoucherPicAdapter(mContext, stayFeeList);
        recyclerStayFee.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerStayFee.setAdapter(stayFeePicAdapter);

        stayFeePicAdapter.setOnItemClick(new InvoiceCoucherPicAdapter.OnAdapterItemClick() {


            @Override
            public void onPriviewPicClick(int position, ImageView iv) {
                //预览图片
                Bitmap image = BitmapFactory.decodeFile(stayFeeList.get(position).getFull_voucher_url());
                ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(mContext, R.style.dialog_style, 0, 0, stayFeeList.get(position).getFull_voucher_url());
                imagePreviewDialog.show();
            }

            @Override
            public void onAddPicClick(int position) {
                // Type 4 routes the next upload answer into stayFeeList.
                uploadType = 4;//住宿费用

                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission();
                } else {

                    int numCount = stayFeeList.size();
                    ImageSelector.ImageSelectorBuilder builder = ImageSelector.builder().useCamera(true)
                            .setSingle(true).canPreview(true);
                    builder.start(InvoiceCoucherActivity.this, REQUEST_IMAGE);

                }


            }
        });
        // Other-fee grid, backed by otherFeeList.
        otherFeePicAdapter = new InvoiceCoucherPicAdapter(mContext, otherFeeList);
        recyclerOtherFee.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerOtherFee.setAdapter(otherFeePicAdapter);

        otherFeePicAdapter.setOnItemClick(new InvoiceCoucherPicAdapter.OnAdapterItemClick() {


            @Override
            public void onPriviewPicClick(int position, ImageView iv) {
                //预览图片
                Bitmap image = BitmapFactory.decodeFile(otherFeeList.get(position).getFull_voucher_url());
                ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(mContext, R.style.dialog_style, 0, 0, otherFeeList.get(position).getFull_voucher_url());
                imagePreviewDialog.show();
            }

            @Override
            public void onAddPicClick(int position) {
                // Type 5 routes the next upload answer into otherFeeList.
                uploadType = 5;//其他费用

                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission();
                } else {

                    int numCount = otherFeeList.size();
                    ImageSelector.ImageSelectorBuilder builder = ImageSelector.builder().useCamera(true)
                            .setSingle(true).canPreview(true);
                    builder.start(InvoiceCoucherActivity.this, REQUEST_IMAGE);

                }


            }
        });

    }

    /**
     * 动态权限申请
     */
    private void requestSTORAGEPermission() {
        // The permission code passed to PermissionHelper depends on whether the device runs API
        // level 33 or newer.
        int permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? 10 : 3;
        PermissionHelper.requestPermission(permission, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // 授权成功
                Log.e("InvoiceCoucherActivity", "授权成功");
                int permission2 = 2;
                // After the first grant a second request is made, and the picker opens whether
                // that one is granted or denied; only refusing the first request leaves the picker
                // closed.
                PermissionHelper.requestPermission(permission2, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Log.e("InvoiceCoucherActivity", "授权成功");
                        ImageSelector.builder().useCamera(true)
                                .setSingle(true).canPreview(true)

                                .start(InvoiceCoucherActivity.this, REQUEST_IMAGE);
                    }

                    @Override
                    public void onDenied() {
                        Log.e("InvoiceCoucherActivity", "授权失败");
                        ImageSelector.builder().useCamera(true)
                                .setSingle(true).canPreview(true)

                                .start(InvoiceCoucherActivity.this, REQUEST_IMAGE);
                    }
                });

            }

            // On refusal nothing opens; the uploadType already set stays until the next add tap.
            @Override
            public void onDenied() {
                // 授权失败
                Log.e("InvoiceCoucherActivity", "授权失败");
                List<String> permissions = new ArrayList<>();
                permissions.add("存储空间");
            }

        });


    }


    /**
     * 获取各种费用的凭证图片
     */
    private void getCoucherData() {
        // No query parameters are sent; the job id travels in the URL path and the saved token
        // goes in a Bearer Authorization header.
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headerParams = new HashMap<>();
        String token = SpUtils.getToken(mContext);
        headerParams.put("Authorization", "Bearer " + token);
        Log.e("costs--", JSON.toJSONString(params));

        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "ticket/view/" + jobId, params, headerParams, new StringCallback() {
            // One loading dialog per request, created with the callback so onStart shows it and
            // the finishing callbacks close the same instance.
            final LoadDialog loadDialog = new LoadDialog(mContext);

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("InvoiceCoucherActivity", "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("InvoiceCoucherActivity", "costs" + response.body());
                // BaseModel is read only for code and message; the full InvoiceCoucherModel is
                // parsed again from the same body when the code is 200. Any exception inside the
                // try block ends in the data-analysis toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        // Code 402 is handled as an expired login: saved login state and personal
                        // data are cleared and the login screen opened.
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);

                        }

                    } else {

                        InvoiceCoucherModel invoiceCoucherModel = GsonUtil.parseJson(response.body(), InvoiceCoucherModel.class);

                        // Lists are emptied before setData refills them, so loading twice does not
                        // show each picture twice.
                        if (classFeeList.size() > 0)
                            classFeeList.clear();
                        if (carFeeList.size() > 0)
                            carFeeList.clear();
                        if (repastFeeList.size() > 0)
                            repastFeeList.clear();
                        if (stayFeeList.size() > 0)
                            stayFeeList.clear();
                        if (otherFeeList.size() > 0)
                            otherFeeList.clear();

                        invoiceCoucherBean = invoiceCoucherModel.getData();
                        if (invoiceCoucherBean != null) {
                            // setData runs through the handler rather than inline; when data is
                            // null the lists stay empty and the grids are not refreshed.
                            mHandler.sendEmptyMessage(0);
                        }

                    }
                } catch (Exception e) {
                    Log.e("InvoiceCoucherActivity", "costs" + e.getMessage());

                    showToast(getResources().getString(R.string.data_analysis_failed));

                }

            }
        });
    }

    /**
     * 处理数据
     */
    private void setData() {

        // Status 0 with apply_job_id 0 is the not-yet-submitted state: add cells appear and the
        // button reads confirm submit. Example: status 0 with apply_job_id 12 skips this and takes
        // the next branch, a read-only pending view.
        if (invoiceCoucherBean.getAudit_status() == 0 && invoiceCoucherBean.getApply_job_id() == 0) {
            //未提交，可以上传
            tvTitle.setText("上传凭证");
            tvCoucherExplain.setVisibility(View.VISIBLE);
            llBoucherFailed.setVisibility(View.GONE);
            tvCoucherCommit.setVisibility(View.VISIBLE);
            tvCoucherCommit.setText("确认提交");
            carFeePicAdapter.setShowCamera(true);
            classFeePicAdapter.setShowCamera(true);
            repastFeePicAdapter.setShowCamera(true);
            stayFeePicAdapter.setShowCamera(true);
            otherFeePicAdapter.setShowCamera(true);


        } else if (invoiceCoucherBean.getAudit_status() == 0) {
            //未审核，不可以上传
            tvTitle.setText("查看凭证");
            // Pending review: the explanation stays visible but the button is hidden, so nothing
            // can be added or submitted.
            tvCoucherExplain.setVisibility(View.VISIBLE);
            llBoucherFailed.setVisibility(View.GONE);
            tvCoucherCommit.setVisibility(View.GONE);
            carFeePicAdapter.setShowCamera(false);
            classFeePicAdapter.setShowCamera(false);
            repastFeePicAdapter.setShowCamera(false);
            stayFeePicAdapter.setShowCamera(false);
            otherFeePicAdapter.setShowCamera(false);

        } else if (invoiceCoucherBean.getAudit_status() == 1) {
            //通过，不可以上传
            tvTitle.setText("查看凭证");
            // Approved: explanation, rejection panel and button all hidden, success panel shown.
            tvCoucherExplain.setVisibility(View.GONE);
            llBoucherFailed.setVisibility(View.GONE);
            tvCoucherCommit.setVisibility(View.GONE);
            carFeePicAdapter.setShowCamera(false);
            classFeePicAdapter.setShowCamera(false);
            repastFeePicAdapter.setShowCamera(false);
            stayFeePicAdapter.setShowCamera(false);
            otherFeePicAdapter.setShowCamera(false);
            llBoucherSuccess.setVisibility(View.VISIBLE);

        } else if (invoiceCoucherBean.getAudit_status() == 2) {
            //驳回，点击编辑修改后可以上传
            tvTitle.setText("查看凭证");
            tvCoucherExplain.setVisibility(View.GONE);
            // Rejected: the reason panel is shown and add cells stay hidden until the edit press
            // in initListener turns them on.
            llBoucherFailed.setVisibility(View.VISIBLE);
            tvCoucherFailedReason.setText("未通过原因：" + invoiceCoucherBean.getReject_reason());
            tvCoucherCommit.setVisibility(View.VISIBLE);
            // The button's first press in this state unlocks editing instead of submitting.
            tvCoucherCommit.setText("编辑修改");
            carFeePicAdapter.setShowCamera(false);
            classFeePicAdapter.setShowCamera(false);
            repastFeePicAdapter.setShowCamera(false);
            stayFeePicAdapter.setShowCamera(false);
            otherFeePicAdapter.setShowCamera(false);
        }


        // Entries are sorted by type into the matching list; a type outside 1 to 5 is neither
        // shown nor later submitted. A status outside 0 to 2 changes no view state but still fills
        // the lists.
        if (invoiceCoucherBean.getTicket() != null && invoiceCoucherBean.getTicket().size() > 0) {
            //分解各个费用的图片
            for (InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry entry : invoiceCoucherBean.getTicket()) {
                if (entry.getType() == 1)
                    classFeeList.add(entry);
                else if (entry.getType() == 2)
                    carFeeList.add(entry);
                else if (entry.getType() == 3)
                    repastFeeList.add(entry);
                else if (entry.getType() == 4)
                    stayFeeList.add(entry);
                else if (entry.getType() == 5)
                    otherFeeList.add(entry);

            }
        }

        // All five grids are refreshed after both the camera flags and the lists have changed.
        classFeePicAdapter.notifyDataSetChanged();
        carFeePicAdapter.notifyDataSetChanged();
        repastFeePicAdapter.notifyDataSetChanged();
        stayFeePicAdapter.notifyDataSetChanged();
        otherFeePicAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_invoice_coucher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick (result not OK) or a missing Intent are ignored.
        if (requestCode == REQUEST_IMAGE && data != null && resultCode == RESULT_OK) {
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            // The picker runs in single mode, so only the first returned path is used.
            uploadPic(images.get(0));
        }
    }

    /**
     * 上传文件，图片大于2M时先压缩
     *
     * @param filePath
     */
    private int uploadPic(String filePath) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        String token = SpUtils.getToken(mContext);
        headers.put("Authorization", "Bearer " + token);
        // The picked file is decoded whole into memory so it can be re-encoded as JPEG.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        File file = new File(getCacheDir(), "ticket_" + System.currentTimeMillis() + ".jpg");
        ByteArrayOutputStream baos = null;
        baos = new ByteArrayOutputStream();
        int I = 100;
        // Encodes at JPEG quality 100, then lowers it by 10 and re-encodes while the output
        // exceeds 2000 KB (byte count / 1024, rounded down). Example: 2,500,000 bytes is 2441 KB,
        // so quality drops to 90 and is tested again; 2,000,000 bytes is 1953 KB and stays at 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        while (baos.toByteArray().length / 1024 > 2000) {
            I = I - 10;

            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, I, baos);
        }

        try {
            // The re-encoded bytes are written to a copy in the cache directory, so what is uploaded
            // is the JPEG output; a write error is only printed and the upload still goes ahead.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Multipart POST with the file under "ticket" and the current uploadType under "type",
        // tagged with this activity so OkGo requests can be cancelled by tag.
        OkGo.<String>post(ApiConstant.localSlaveUrl + "upload/seeker/ticket")
                .tag(this)
                .params("ticket", file)
                .params("type", uploadType)
                .headers(headers)
                .isMultipart(true)
                .execute(new StringCallback() {
                    final LoadDialog loadDialog = new LoadDialog(mContext);

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadDialog.showProgressDialog(mContext, "请稍后....");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {


                        //上传成功
                        Log.e("上传成功", response.body());
                        loadDialog.closeProgressDialog();
                        // Code is read from UploadBaseModel first; only a 200 answer is parsed
                        // again as UploadImageModel for the image paths.
                        UploadBaseModel uploadBaseModel = GsonUtil.parseJson(response.body(), UploadBaseModel.class);

                        if (uploadBaseModel.getCode() == 200) {
                            UploadImageModel uploadImageModel = GsonUtil.parseJson(response.body(), UploadImageModel.class);

                            // The new entry holds only the two paths and the type; no id is set
                            // here, unlike entries that came from the load.
                            InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry entry = new InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry();
                            entry.setFull_voucher_url(uploadImageModel.getData().getFull_image_path());
                            entry.setVoucher_url(uploadImageModel.getData().getImage_path());
                            entry.setType(uploadType);
                            // uploadType is read when the answer arrives, not when the picture was
                            // picked.
                            if (uploadType == 1) {
                                classFeeList.add(entry);
                                classFeePicAdapter.notifyDataSetChanged();
                            } else if (uploadType == 2) {
                                carFeeList.add(entry);
                                carFeePicAdapter.notifyDataSetChanged();
                            } else if (uploadType == 3) {
                                repastFeeList.add(entry);
                                repastFeePicAdapter.notifyDataSetChanged();
                            } else if (uploadType == 4) {
                                stayFeeList.add(entry);
                                stayFeePicAdapter.notifyDataSetChanged();
                            } else if (uploadType == 5) {
                                otherFeeList.add(entry);
                                otherFeePicAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any non-200 code is shown as a rejected picture, and nothing is
                            // added.
                            CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
                        }


                    }

                    // A network failure adds no entry.
                    @Override
                    public void onError(Response<String> response) {
                        loadDialog.closeProgressDialog();
                        CustomerToast.showDefaultText(mContext, "服务器异常");
                    }
                });

        // Returns the last JPEG quality used, 100 when no shrinking was needed.
        return I;

    }

    /**
     * 启动凭证页面
     */
    public static void startInvoiceCoucherActivity(Context mContext, int jobId) {
        // The "id" key must match what initView reads; a non-Activity context needs a new-task
        // flag to start this screen.
        Intent mIntent = new Intent(mContext, InvoiceCoucherActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("id", jobId);
        mIntent.putExtras(mBundle);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        tvCoucherCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Reads invoiceCoucherBean, so it expects a completed load. In status 2 the first
                // press only enables the add cells and relabels the button to confirm submit;
                // nothing is sent.
                if (invoiceCoucherBean.getAudit_status() == 2 && !isCanCommit) {
                    //被驳回，点击后可再提交凭证
                    isCanCommit = true;
                    carFeePicAdapter.setShowCamera(true);
                    classFeePicAdapter.setShowCamera(true);
                    repastFeePicAdapter.setShowCamera(true);
                    stayFeePicAdapter.setShowCamera(true);
                    otherFeePicAdapter.setShowCamera(true);

                    carFeePicAdapter.notifyDataSetChanged();
                    classFeePicAdapter.notifyDataSetChanged();
                    repastFeePicAdapter.notifyDataSetChanged();
                    stayFeePicAdapter.notifyDataSetChanged();
                    otherFeePicAdapter.notifyDataSetChanged();
                    tvCoucherExplain.setVisibility(View.VISIBLE);
                    llBoucherFailed.setVisibility(View.GONE);
                    tvCoucherCommit.setVisibility(View.VISIBLE);
                    tvCoucherCommit.setText("确认提交");

                } else {
                    // Submission needs at least one lesson-fee picture; the other four categories
                    // may be empty.
                    if (classFeeList.size() == 0) {
                        CustomerToast.showDefaultText(mContext, "请上传课酬费用凭证");
                        return;
                    }

                    showABDialog("确定提交所有凭证吗？", true, "确认", "取消", new ABDialog.ListenerDeleteDialog() {
                        @Override
                        public void onClick(Dialog dialog, int code) {
                            // Dialog code 1 means confirm and starts the submit; any other code
                            // only closes the dialog.
                            if (code == 1) {
                                dialog.dismiss();
                                //提交
                                commitCoucher();

                            } else {
                                dialog.dismiss();
                            }

                        }
                    });
                }


            }
        });

    }

    /**
     * 提交凭证
     */
    private void commitCoucher() {
        Map<String, Object> params = new HashMap<>();
        // The job id goes in the body as apply_job_id, next to the ticket array built below.
        params.put("apply_job_id", jobId);
        if (commitFeeList.size() > 0)
            commitFeeList.clear();
        // Lists are copied in category order 1 to 5, keeping id, type and the relative
        // voucher_url; the full URL is not sent.
        for (InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry entry : classFeeList) {
            InvoiceCoucherCommitModel.InvoiceCoucherEntry invoiceCoucherEntry = new InvoiceCoucherCommitModel.InvoiceCoucherEntry();
            invoiceCoucherEntry.setId(entry.getId());
            invoiceCoucherEntry.setType(entry.getType());
            invoiceCoucherEntry.setVoucher_url(entry.getVoucher_url());
            commitFeeList.add(invoiceCoucherEntry);

        }
        for (InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry entry : carFeeList) {
            InvoiceCoucherCommitModel.InvoiceCoucherEntry invoiceCoucherEntry = new InvoiceCoucherCommitModel.InvoiceCoucherEntry();
            invoiceCoucherEntry.setId(entry.getId());
            invoiceCoucherEntry.setType(entry.getType());
            invoiceCoucherEntry.setVoucher_url(entry.getVoucher_url());
            commitFeeList.add(invoiceCoucherEntry);

        }
        for (InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry entry : repastFeeList) {
            InvoiceCoucherCommitModel.InvoiceCoucherEntry invoiceCoucherEntry = new InvoiceCoucherCommitModel.InvoiceCoucherEntry();
            invoiceCoucherEntry.setId(entry.getId());
            invoiceCoucherEntry.setType(entry.getType());
            invoiceCoucherEntry.setVoucher_url(entry.getVoucher_url());
            commitFeeList.add(invoiceCoucherEntry);

        }
        for (InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry entry : stayFeeList) {
            InvoiceCoucherCommitModel.InvoiceCoucherEntry invoiceCoucherEntry = new InvoiceCoucherCommitModel.InvoiceCoucherEntry();
            invoiceCoucherEntry.setId(entry.getId());
            invoiceCoucherEntry.setType(entry.getType());
            invoiceCoucherEntry.setVoucher_url(entry.getVoucher_url());
            commitFeeList.add(invoiceCoucherEntry);

        }
        for (InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry entry : otherFeeList) {
            InvoiceCoucherCommitModel.InvoiceCoucherEntry invoiceCoucherEntry = new InvoiceCoucherCommitModel.InvoiceCoucherEntry();
            invoiceCoucherEntry.setId(entry.getId());
            invoiceCoucherEntry.setType(entry.getType());
            invoiceCoucherEntry.setVoucher_url(entry.getVoucher_url());
            commitFeeList.add(invoiceCoucherEntry);

        }

        // Body shape is {"apply_job_id": n, "ticket": [{id, type, voucher_url}, ...]}, serialized
        // with fastjson and posted as JSON.
        params.put("ticket", commitFeeList);
        Log.e("ticket--", JSON.toJSONString(params));
        Map<String, String> headerParams = new HashMap<>();
        String token = SpUtils.getToken(mContext);
        headerParams.put("Authorization", "Bearer " + token);

        ApiUtils.getInstance().postJsonHeader(ApiConstant.localUrl + "upload/ticket", JSON.toJSONString(params), headerParams, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog(mContext);

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("InvoiceCoucherActivity", "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("InvoiceCoucherActivity", "cooperative" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        //提交成功
                        CustomerToast.showText(mContext, "提交成功！", true);
                        InvoiceCoucherCommitIDModel invoiceCoucherCommitIDModel = GsonUtil.parseJson(response.body(), InvoiceCoucherCommitIDModel.class);
                        // A non-empty data array is passed as ids to deleteOriginal, and the
                        // screen closes once that call ends; an empty array closes the screen at
                        // once.
                        if (invoiceCoucherCommitIDModel.getData().size() > 0) {
                            deleteOriginal(invoiceCoucherCommitIDModel.getData());
                        } else {
                            finish();
                        }


                    } else {
                        // Same expired-login handling as the load: state cleared, login screen
                        // opened, this screen left open.
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);

                        }

                    }
                } catch (Exception e) {
                    Log.e("InvoiceCoucherActivity", "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    /**
     * 调用接口 删除已提交的凭证
     */
    private void deleteOriginal(List<Integer> ids) {
        Map<String, Object> params = new HashMap<>();
        // Sent as {"ids": [...]} to the localSlaveUrl base, the same base used for picture upload,
        // with no loading dialog.
        params.put("ids", ids);
        Log.e("delete-ticket--", JSON.toJSONString(params));
        Map<String, String> headerParams = new HashMap<>();
        String token = SpUtils.getToken(mContext);
        headerParams.put("Authorization", "Bearer " + token);

        ApiUtils.getInstance().postJsonHeader(ApiConstant.localSlaveUrl + "delete/seeker/ticket", JSON.toJSONString(params), headerParams, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("InvoiceCoucherActivity", "" + response.code());
                // The screen closes on failure too; the error code is only logged.
                finish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("InvoiceCoucherActivity", "delete-ticket" + response.body());
              // The response body is only logged; the screen closes whatever it contains.
              finish();
            }
        });

    }


    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity, the
     * main thread, and setData runs there. Only message code 0 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };
}
