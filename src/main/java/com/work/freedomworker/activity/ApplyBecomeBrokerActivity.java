/*
 * Runs the screen where a user applies to become a broker: it loads the current application and a
 * list of candidate referring brokers, lets the user write an explanation, add proof pictures and
 * pick a referrer, and then submits them. checkStatus stores the application in brokerApplyBean
 * and posts message 0, and the handler then calls setData, which switches the form between
 * editable and read-only according to the status code. Pictures come back from the image selector
 * through onActivityResult and are compressed and uploaded by uploadPic. Each successful upload is
 * appended to picList, the same list the grid adapter shows and commitApply submits.
 * refereeBrokerId comes either from the stored application or from the selection dialog, and
 * commitApply sends it with the rest of the form.
 */
package com.work.freedomworker.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.work.freedomworker.adapter.BrokerApplyBrokerRecommedListAdapter;
import com.work.freedomworker.adapter.BrokerApplyProvePicAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerApplyModel;
import com.work.freedomworker.model.BrokerApplyRecommedModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.model.UploadBaseModel;
import com.work.freedomworker.model.UploadImageModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.ImagePreviewDialog;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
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
 * 申请成为经纪人
 */
public class ApplyBecomeBrokerActivity extends BaseActivity {


    private static final String TAG = "ApplyBecomeBrokerActivi";

    /**
     * ButterKnife fills these fields from the layout that getContentView returns; they stay null
     * until that binding has run, so initView, initData and initListener depend on it having
     * happened first.
     */
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    /**
     * Made visible only for status 3 in setData; every other status and the apply-again handler
     * hide it.
     */
    @BindView(R.id.ll_broker_apply_success)
    LinearLayout llBrokerApplySuccess;
    /**
     * Made visible only for status 4, where it holds the rejection reason and the apply-again
     * button.
     */
    @BindView(R.id.ll_broker_apply_failed)
    LinearLayout llBrokerApplyFailed;
    /**
     * The step-two and step-three icons and labels work as one progress indicator; setData and the
     * apply-again handler swap their images and colours together, so a change to one state has to
     * be matched in the others.
     */
    @BindView(R.id.tv_broker_apply_two)
    TextView tvBrokerApplyTwo;
    @BindView(R.id.iv_broker_apply_two)
    ImageView ivBrokerApplyTwo;
    @BindView(R.id.iv_broker_apply_two_arrow)
    ImageView ivBrokerApplyTwoArrow;
    @BindView(R.id.iv_broker_apply_three)
    ImageView ivBrokerApplyThree;
    @BindView(R.id.tv_broker_apply_three)
    TextView tvBrokerApplyThree;
    /**
     * Editable only for a first application or after apply again; each edit updates
     * tvBrokerApplyExplainCount.
     */
    @BindView(R.id.et_broker_apply_explain)
    EditText etBrokerApplyExplain;
    @BindView(R.id.tv_broker_apply_explain_count)
    TextView tvBrokerApplyExplainCount;
    @BindView(R.id.tv_broker_apply_provepic_count)
    TextView tvBrokerApplyProvepicCount;
    @BindView(R.id.recycler_broker_apply_provepic)
    RecyclerView recyclerProvepic;
    @BindView(R.id.tv_broker_apply_recommend)
    TextView tvBrokerApplyRecommend;
    @BindView(R.id.iv_broker_apply_recommend_arrow)
    ImageView ivBrokerApplyRecommendArrow;
    @BindView(R.id.tv_broker_name)
    TextView tvBrokerName;
    @BindView(R.id.tv_broker_sex)
    TextView tvBrokerSex;
    @BindView(R.id.tv_broker_idcard)
    TextView tvBrokerIdcard;
    @BindView(R.id.tv_broker_phone)
    TextView tvBrokerPhone;
    /**
     * Submit button, shown for status 0 and after apply again and hidden whenever a stored
     * application is displayed.
     */
    @BindView(R.id.tv_broker_apply_commit)
    TextView tvBrokerApplyCommit;
    @BindView(R.id.tv_broker_apply_again)
    TextView tvBrokerApplyAgain;
    @BindView(R.id.tv_broker_apply_failed_reason)
    TextView tvBrokerApplyFailedReason;
    /**
     * Row that opens the referrer selection dialog; it is disabled while an application is under
     * review, approved or rejected.
     */
    @BindView(R.id.ll_broker_apply_recommend)
    LinearLayout llBrokerApplyRecommend;


    /**
     * Referrer id that commitApply sends; it stays 0 unless it is set from the stored application
     * or picked in the dialog.
     */
    private int refereeBrokerId;
    BrokerApplyProvePicAdapter brokerApplyProvePicAdapter;
    /**
     * Uploaded pictures in display order. The grid adapter holds this same list, so additions only
     * appear after notifyDataSetChanged, and commitApply submits the relative path of each entry.
     */
    ArrayList<BrokerApplyModel.BrokerApplyBean.CertificateImageBean> picList = new ArrayList<>();
    /**
     * Handed to the image selector as its preselected paths.
     */
    ArrayList<String> selectPicList = new ArrayList<>();
    /**
     * Number of paths returned by the last selection, compared against a failed upload's position
     * in uploadPic.
     */
    int uploadTotal = 0;
    /**
     * Request code that onActivityResult matches to recognise the selector's result.
     */
    private int REQUEST_IMAGE = 1001;
    /**
     * Read from the launching intent under the same "personalBean" key that
     * startApplyBecomeBrokerActivity writes.
     */
    PersonalModel.PersonalBean personalBean;
    private int total;
    /**
     * loadBroker asks for page currentPage with pageSize entries; page 1 also makes its success
     * handler clear older entries.
     */
    private int pageSize = 100;
    private int currentPage = 1;
    /**
     * Candidate referrers filled by loadBroker and listed by the selection dialog.
     */
    List<BrokerApplyRecommedModel.BrokerApplyRecommedBean.BrokerApplyRecommedEntry> brokerApplyRecommedEntryList = new ArrayList<>();
    BrokerApplyBrokerRecommedListAdapter brokerApplyBrokerRecommedListAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_become_broker;
    }

    /**
     * Sets up a light status bar with a transparent background, then reads the profile passed in
     * by the launcher.
     */
    @Override
    protected void initView() {
        //白底黑字
        StatusBarUtil.statusBarLightMode(mContext);
        //全透明状态栏
        StatusBarUtil.setTransparent(mContext);
        personalBean = (PersonalModel.PersonalBean) getIntent().getSerializableExtra("personalBean");
    }

    @Override
    protected void initData() {
        // Both requests are only started here. Their callbacks come back later, after this method
        // has created the picture adapter, which setData and the upload refresh both use.
        checkStatus();
        loadBroker();

        brokerApplyProvePicAdapter = new BrokerApplyProvePicAdapter(mContext, picList);
        // Shows the proof pictures three to a row.
        recyclerProvepic.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerProvepic.setAdapter(brokerApplyProvePicAdapter);

        // Tapping a picture previews its full server URL. Tapping the add cell opens the selector,
        // asking for storage permission first when it is missing.
        brokerApplyProvePicAdapter.setOnItemClick(new BrokerApplyProvePicAdapter.OnAdapterItemClick() {
            @Override
            public void onPriviewPicClick(int position, ImageView imageView) {

                //将大图地址（服务器上的完整地址）传递给dialog
                new ImagePreviewDialog(mContext, R.style.dialog_style, 0, 0, picList.get(position).getFull_certificate_image()).show();
            }

            @Override
            public void onAddPicClick(int position) {
                //确定权限
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission();
                } else {
                    // Limits the selection to the room left out of nine; for example, with 4
                    // pictures already uploaded the selector allows 5 more.
                    int picCount = 9 - picList.size();
                    //选择图片
                    ImageSelector.builder()
                            // 是否使用拍照
                            .useCamera(true)
                            // 是否单选
                            .setSingle(false)
                            // 图片选择的最多数量
                            .setMaxSelectCount(picCount)
                            // 把已选的图片传入默认选中。
                            .setSelected(selectPicList)
                            // 是否可以预览图片
                            .canPreview(true)
                            .start(ApplyBecomeBrokerActivity.this, REQUEST_IMAGE);
                }
            }
        });
    }

    /**
     * 检查状态
     */
    private void checkStatus() {
        // Fetches the current application with an empty query and the saved token as a bearer
        // header. On code 200 the parsed data goes into brokerApplyBean and message 0 makes the
        // handler render it.
        Map<String, Object> map = new HashMap<>();
        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("pre_cooperative--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/pre_cooperative", map, mapHead, new StringCallback() {

            // Each callback owns its own progress dialog, shown in onStart and closed in both
            // onError and onSuccess.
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
                Log.e(TAG, "pre_cooperative" + response.body());
                // Reads only the common envelope first to get the code, and parses the full model
                // only when the code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerApplyModel brokerApplyModel = GsonUtil.parseJson(response.body(), BrokerApplyModel.class);
                        brokerApplyBean = brokerApplyModel.getData();

                        mHandler.sendEmptyMessage(0);
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        BaseModel errorBaseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, errorBaseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    // Any exception raised while reading the parsed models, such as a missing data
                    // object, ends in the parse-failure toast instead of a crash.
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Latest application from checkStatus; setData reads it, so setData must not run before this
     * field is set.
     */
    BrokerApplyModel.BrokerApplyBean brokerApplyBean;
    /**
     * Uses the looper of the thread that constructs the activity. Message 0 renders
     * brokerApplyBean and message 1 refreshes the picture grid after uploads.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //展示数据
                    setData();
                    break;
                case 1:
                    //刷新上传图片信息
                    brokerApplyProvePicAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Renders brokerApplyBean by status: 0 gives a fresh form and the benefits dialog, 1 and 2 a
     * read-only form under review, 3 an approval and 4 a rejection with its reason. The personal
     * details at the end are filled for every status.
     */
    private void setData() {

        if (brokerApplyBean.getStatus() == 0) {
            //初次申请
            llBrokerApplySuccess.setVisibility(View.GONE);
            llBrokerApplyFailed.setVisibility(View.GONE);

            // A first application shows both later steps in their grey, not-yet-reached look.
            ivBrokerApplyTwo.setImageResource(R.mipmap.ic_broker_apply_two);
            tvBrokerApplyTwo.setTextColor(getResources().getColor(R.color.grayA1));
            ivBrokerApplyTwoArrow.setImageResource(R.mipmap.ic_broker_apply_arrow);
            ivBrokerApplyThree.setImageResource(R.mipmap.ic_broker_apply_three);
            tvBrokerApplyThree.setTextColor(getResources().getColor(R.color.grayA1));


            tvBrokerApplyCommit.setVisibility(View.VISIBLE);

            // The benefits text comes from the server; cancelling that dialog closes this screen.
            showBrokerApplyBenefitDailog(brokerApplyBean.getBroker_intro_content());

            etBrokerApplyExplain.setEnabled(true);

            ivBrokerApplyRecommendArrow.setVisibility(View.VISIBLE);
            llBrokerApplyRecommend.setEnabled(true);

            // Lets the grid show its camera cell so that pictures can be added.
            brokerApplyProvePicAdapter.setShowCamera(true);


        } else {
            // Any status other than 0 means an application is stored, so its text and pictures are
            // loaded into the form and the submit button is hidden.
            tvBrokerApplyCommit.setVisibility(View.GONE);
            etBrokerApplyExplain.setText(brokerApplyBean.getContent());

            // Stored pictures are appended, not swapped in. The counter shows the room left: three
            // stored pictures give "（可上传6张）".
            if (brokerApplyBean.getCertificate_image().size() > 0) {
                picList.addAll(brokerApplyBean.getCertificate_image());
                brokerApplyProvePicAdapter.notifyDataSetChanged();
                tvBrokerApplyProvepicCount.setText("（可上传" + (9 - picList.size()) + "张）");
            }


            // Without a stored referrer name the row asks for a choice and keeps its arrow. With
            // one, the id is kept for a later resubmission and the arrow is hidden.
            if (TextUtils.isEmpty(brokerApplyBean.getReferee_bro_name())) {
                tvBrokerApplyRecommend.setText("请选择您的推荐经纪人");
                tvBrokerApplyRecommend.setTextColor(getResources().getColor(R.color.gray99));
                ivBrokerApplyRecommendArrow.setVisibility(View.VISIBLE);
            } else {
                refereeBrokerId = brokerApplyBean.getReferee_broker_id();
                tvBrokerApplyRecommend.setText(brokerApplyBean.getReferee_bro_name() + " " + brokerApplyBean.getReferee_bro_phone());
                tvBrokerApplyRecommend.setTextColor(getResources().getColor(R.color.defaultcolor));
                ivBrokerApplyRecommendArrow.setVisibility(View.GONE);
            }

            // Statuses 1 and 2 are rendered alike: the form is locked and step two is marked as
            // reached while step three is not.
            if (brokerApplyBean.getStatus() == 1 || brokerApplyBean.getStatus() == 2) {
                //审核中
                etBrokerApplyExplain.setEnabled(false);
                ivBrokerApplyRecommendArrow.setVisibility(View.GONE);
                llBrokerApplyRecommend.setEnabled(false);

                brokerApplyProvePicAdapter.setShowCamera(false);

                llBrokerApplySuccess.setVisibility(View.GONE);
                llBrokerApplyFailed.setVisibility(View.GONE);

                ivBrokerApplyTwo.setImageResource(R.mipmap.ic_broker_apply_twoed);
                ivBrokerApplyTwoArrow.setImageResource(R.mipmap.ic_broker_apply_arrowed);
                ivBrokerApplyThree.setImageResource(R.mipmap.ic_broker_apply_three);

                tvBrokerApplyTwo.setTextColor(getResources().getColor(R.color.maincolor));
                tvBrokerApplyThree.setTextColor(getResources().getColor(R.color.grayA1));


            } else if (brokerApplyBean.getStatus() == 3) {
                //申请成功
                etBrokerApplyExplain.setEnabled(false);
                ivBrokerApplyRecommendArrow.setVisibility(View.GONE);
                llBrokerApplyRecommend.setEnabled(false);

                brokerApplyProvePicAdapter.setShowCamera(false);

                // Only approval shows the success panel; both steps are marked as done.
                llBrokerApplySuccess.setVisibility(View.VISIBLE);
                llBrokerApplyFailed.setVisibility(View.GONE);

                ivBrokerApplyTwo.setImageResource(R.mipmap.ic_broker_apply_twoed);
                ivBrokerApplyTwoArrow.setImageResource(R.mipmap.ic_broker_apply_arrowed);
                ivBrokerApplyThree.setImageResource(R.mipmap.ic_broker_apply_threeed);

                tvBrokerApplyTwo.setTextColor(getResources().getColor(R.color.maincolor));
                tvBrokerApplyThree.setTextColor(getResources().getColor(R.color.maincolor));


            } else if (brokerApplyBean.getStatus() == 4) {
                //审核失败

                etBrokerApplyExplain.setEnabled(false);

                ivBrokerApplyRecommendArrow.setVisibility(View.GONE);
                llBrokerApplyRecommend.setEnabled(false);

                brokerApplyProvePicAdapter.setShowCamera(false);

                llBrokerApplySuccess.setVisibility(View.GONE);
                // Rejection shows the failure panel, whose apply-again button unlocks the form;
                // the steps are marked the same way as for an approval.
                llBrokerApplyFailed.setVisibility(View.VISIBLE);

                ivBrokerApplyTwo.setImageResource(R.mipmap.ic_broker_apply_twoed);
                ivBrokerApplyTwoArrow.setImageResource(R.mipmap.ic_broker_apply_arrowed);
                ivBrokerApplyThree.setImageResource(R.mipmap.ic_broker_apply_threeed);


                tvBrokerApplyTwo.setTextColor(getResources().getColor(R.color.maincolor));
                tvBrokerApplyThree.setTextColor(getResources().getColor(R.color.maincolor));

                // An empty reason is shown as "--".
                if (TextUtils.isEmpty(brokerApplyBean.getReject_reason())) {
                    tvBrokerApplyFailedReason.setText("未通过原因：--");
                } else {
                    tvBrokerApplyFailedReason.setText("未通过原因：" + brokerApplyBean.getReject_reason());
                }
            }
        }

        // Filled for every status, including a first application.
        tvBrokerName.setText(brokerApplyBean.getUser_name());
        // Sex code 1 shows male and 2 shows female; any other value shows unknown.
        if (brokerApplyBean.getUser_sex() == 1) {
            tvBrokerSex.setText("男");
        } else if (brokerApplyBean.getUser_sex() == 2) {
            tvBrokerSex.setText("女");
        } else {
            tvBrokerSex.setText("未知");
        }
        tvBrokerIdcard.setText(brokerApplyBean.getIdcard());
        tvBrokerPhone.setText(brokerApplyBean.getUser_phone());
    }

    /**
     * 经济人的权益
     */
    private void showBrokerApplyBenefitDailog(String content) {

        // Inflated without a parent and shown at the bottom of the screen on a transparent window
        // background.
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_broker_apply_benfit, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();

        TextView tv_info;
        TextView tv_benfit_cancel;
        TextView tv_benfit_confirm;

        tv_info = dialogView.findViewById(R.id.tv_info);
        tv_benfit_cancel = dialogView.findViewById(R.id.tv_benfit_cancel);
        tv_benfit_confirm = dialogView.findViewById(R.id.tv_benfit_confirm);

        // The scrolling movement method lets long text scroll inside the TextView.
        tv_info.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_info.setText(content);

        tv_benfit_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Cancel also finishes the activity, so declining the benefits leaves the screen.
        tv_benfit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so the back key cannot dismiss it and only its two buttons close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * 请求外部存储
     */
    private void requestSTORAGEPermission() {
        // Makes two permission requests in sequence: the second one is made only when the first is
        // granted, and the selector then opens whether the second is granted or denied. When the
        // first is denied, no selector opens and a dialog names the storage permission instead.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");

                PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Log.e(TAG, "授权成功");
                        //选择图片
                        ImageSelector.builder()
                                // 是否使用拍照
                                .useCamera(true)
                                // 是否单选
                                .setSingle(false)
                                // 图片选择的最多数量
                                .setMaxSelectCount(9 - picList.size())
                                // 把已选的图片传入默认选中。
                                .setSelected(selectPicList)
                                // 是否可以预览图片
                                .canPreview(true)
                                .start(ApplyBecomeBrokerActivity.this, REQUEST_IMAGE);

                    }

                    @Override
                    public void onDenied() {
                        Log.e(TAG, "授权失败");

                        ImageSelector.builder()
                                // 是否使用拍照
                                .useCamera(true)
                                // 是否单选
                                .setSingle(false)
                                // 图片选择的最多数量
                                .setMaxSelectCount(9 - picList.size())
                                // 把已选的图片传入默认选中。
                                .setSelected(selectPicList)
                                // 是否可以预览图片
                                .canPreview(true)
                                .start(ApplyBecomeBrokerActivity.this, REQUEST_IMAGE);

                    }
                });
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                // Names passed to the explanation dialog.
                List<String> permissionsName = new ArrayList<>();
                permissionsName.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, permissionsName);

            }
        });
    }

    /**
     * Acts only on the selector's request code with a result of RESULT_OK and non-null data; a
     * cancelled selection leaves all state as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if ((data != null) && (resultCode == RESULT_OK)) {
                // The selector returns the chosen paths under "select_result".
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                //是否是 拍照
                boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
                // Counts every returned path, including those skipped below for containing "http".
                // The index passed to uploadPic, not the number of uploads started, therefore
                // decides which failed upload's callback refreshes the grid.
                uploadTotal = images.size();
                if (images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // Paths containing "http" are skipped, so only local files are uploaded.
                        // Each upload keeps its index i as its position.
                        if (!images.get(i).contains("http")) {
                            uploadPic(i, images.get(i));
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the profile into a Bundle under the key that initView reads back.
     */
    public static void startApplyBecomeBrokerActivity(Context context, PersonalModel.PersonalBean personalBean) {
        Intent intent = new Intent(context, ApplyBecomeBrokerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("personalBean", personalBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });


        etBrokerApplyExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 100; for example, 37 characters give
                // "（37/100）". This code does not enforce the limit itself.
                tvBrokerApplyExplainCount.setText("（" + editable.length() + "/100）");

            }
        });

        // Submitting needs a non-empty explanation and at least one uploaded picture. The referrer
        // is optional and is sent as 0 when it is unset.
        tvBrokerApplyCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(etBrokerApplyExplain.getText().toString())) {
                    CustomerToast.showDefaultText(mContext, "请填写资格说明");
                    return;
                }
                if (picList.size() <= 0) {
                    CustomerToast.showDefaultText(mContext, "请上传资格证明");
                    return;
                }

                commitApply();
            }
        });

        llBrokerApplyRecommend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showBrokerApplyBrokerDailog();
            }
        });

        // Restores the first-application layout without making a new request. picList and
        // refereeBrokerId keep their values, so a resubmission starts from the rejected
        // application's pictures and referrer.
        tvBrokerApplyAgain.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                etBrokerApplyExplain.setEnabled(true);

                ivBrokerApplyRecommendArrow.setVisibility(View.VISIBLE);
                llBrokerApplyRecommend.setEnabled(true);

                brokerApplyProvePicAdapter.setShowCamera(true);
                // The grid has to re-render for the changed camera flag to take effect.
                brokerApplyProvePicAdapter.notifyDataSetChanged();

                llBrokerApplySuccess.setVisibility(View.GONE);
                llBrokerApplyFailed.setVisibility(View.GONE);

                tvBrokerApplyCommit.setVisibility(View.VISIBLE);

                ivBrokerApplyTwo.setImageResource(R.mipmap.ic_broker_apply_two);
                ivBrokerApplyTwoArrow.setImageResource(R.mipmap.ic_broker_apply_arrow);
                ivBrokerApplyThree.setImageResource(R.mipmap.ic_broker_apply_three);

                tvBrokerApplyTwo.setTextColor(getResources().getColor(R.color.grayA1));
                tvBrokerApplyThree.setTextColor(getResources().getColor(R.color.grayA1));
            }
        });
    }


    /**
     * Compresses the file at filePath to JPEG, writes it to the cache and posts it as a multipart
     * field. position is the path's index in the selection; it goes into the cache file name and
     * decides in onError whether the grid is refreshed.
     */
    private void uploadPic(final int position, String filePath) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Bitmap oldbitmap;
        // Decodes the whole image into memory at full size before compressing it.
        oldbitmap = BitmapFactory.decodeFile(filePath);
        File oldFile = new File(filePath);


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Starts at quality 100 and drops by 10 per pass until the output is at most 2000 KB by
        // integer division. For example, 3,500 KB at 100 and 2,100 KB at 90 both loop again, and
        // 1,700 KB at 80 stops. Integer division lets up to 1023 extra bytes through.
        int options = 100;
        //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
        oldbitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        //循环判断如果压缩后图片是否大于2M,大于继续压缩
        while (baos.toByteArray().length / 1024 > 2000) {
            //重置baos即清空baos
            baos.reset();
            options -= 10;
            //每次都减少10
            oldbitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // Writes the compressed bytes to a copy in the cache directory, so the upload below sends
        // the smaller version and the user's original file is kept. If the write throws, the error
        // is only printed and the upload still goes ahead with the original file.
        File uploadFile = new File(getCacheDir(), System.currentTimeMillis() + "_" + position + "_" + oldFile.getName());
        FileOutputStream fos = null;
        try {
            //写入缓存文件
            fos = new FileOutputStream(uploadFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
            uploadFile = oldFile;
        }


        // Tags the request with the activity so that OkGo can group its requests by that tag.
        PostRequest<String> postRequest = OkGo.<String>post(ApiConstant.localSlaveUrl + "upload/seeker/certificate_image").tag(this);
        // Sends the file as a multipart POST under the field "certificate_image".
        postRequest.params("certificate_image", uploadFile).headers(headers).isMultipart(true).execute(new StringCallback() {
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("上传成功", response.body());
                loadDialog.closeProgressDialog();
                // Reads the envelope code first, then the image payload only on 200.
                UploadBaseModel uploadBaseModel = GsonUtil.parseJson(response.body(), UploadBaseModel.class);
                if (uploadBaseModel.getCode() == 200) {
                    UploadImageModel uploadImageModel = GsonUtil.parseJson(response.body(), UploadImageModel.class);

                    // Keeps both paths: the full URL is used for previews, and the relative path
                    // is what commitApply submits.
                    BrokerApplyModel.BrokerApplyBean.CertificateImageBean tempImageBean = new BrokerApplyModel.BrokerApplyBean.CertificateImageBean();
                    tempImageBean.setFull_certificate_image(uploadImageModel.getData().getFull_image_path());
                    tempImageBean.setCertificate_image(uploadImageModel.getData().getImage_path());
                    picList.add(tempImageBean);
                    // Every successful upload posts its own refresh, so each added picture is shown
                    // whatever order the uploads finish in.
                    mHandler.sendEmptyMessage(1);

                } else {
                    // A non-200 code shows a toast and adds nothing to picList.
                    CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
                }
            }

            @Override
            public void onError(Response<String> response) {
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
                // A failed upload refreshes the grid only if its position is the last selected
                // index; with three selected paths, only a failure at position 2 posts the
                // refresh.
                if ((position + 1) == uploadTotal) {
                    mHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * 提交审核
     */
    private void commitApply() {
        // Sends the explanation text and the referrer id together with the indexed picture paths.
        Map<String, Object> map = new HashMap<>();
        map.put("content", etBrokerApplyExplain.getText().toString());
        map.put("referee_broker_id", refereeBrokerId);

        // Each picture's relative path goes under an indexed key; two pictures give
        // certificate_image[0] and certificate_image[1].
        if (picList.size() > 0) {
            for (int i = 0; i < picList.size(); i++) {
                map.put("certificate_image[" + i + "]", picList.get(i).getCertificate_image());
            }
        }
        Log.e("cooperative--", JSON.toJSONString(map));

        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        // Posts with the bearer token. Code 200 shows a toast and closes the screen, 402 sends the
        // user to login, and any other code shows the server's message.
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/cooperative", map, mapHead, new StringCallback() {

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
                Log.e(TAG, "cooperative" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {

                        CustomerToast.showText(mContext, "提交成功！", true);
                        finish();

                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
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
     * Builds a fresh adapter over the shared candidate list each time the dialog opens, so it
     * lists whatever loadBroker has loaded by then, which is empty if that request is still
     * pending or has failed.
     */
    private void showBrokerApplyBrokerDailog() {
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_broker_apply_recommed_select, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();

        ImageView ivbtn_dialog_goback;
        RecyclerView recycler_dialog_broker;

        ivbtn_dialog_goback = dialogView.findViewById(R.id.ivbtn_dialog_goback);
        recycler_dialog_broker = dialogView.findViewById(R.id.recycler_dialog_broker);
        brokerApplyBrokerRecommedListAdapter = new BrokerApplyBrokerRecommedListAdapter(mContext, brokerApplyRecommedEntryList);

        recycler_dialog_broker.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_dialog_broker.setAdapter(brokerApplyBrokerRecommedListAdapter);

        brokerApplyBrokerRecommedListAdapter.setOnItemClick(new BrokerApplyBrokerRecommedListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Choosing a row closes the dialog, stores its id for commitApply and shows the
                // candidate's name and phone in the row.
                alertDialog.dismiss();

                refereeBrokerId = brokerApplyRecommedEntryList.get(position).getId();
                String temp_name = brokerApplyRecommedEntryList.get(position).getName();
                String temp_phone = brokerApplyRecommedEntryList.get(position).getPhone();

                tvBrokerApplyRecommend.setText(temp_name + " " + temp_phone);
                tvBrokerApplyRecommend.setTextColor(getResources().getColor(R.color.defaultcolor));
            }
        });


        ivbtn_dialog_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Zero decor padding and full width make the dialog span the bottom of the screen, with
        // its height following the content.
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        mContext.getResources().getDisplayMetrics();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_f3);
        window.setAttributes(params);
        // Not cancelable, so only the back arrow or choosing a row closes it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 请求列表数据
     */
    private void loadBroker() {
        // Requests one page of candidate referrers with the bearer token; on 200 the entries are
        // stored for the selection dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("page_size", pageSize);
        map.put("page", currentPage);
        Map<String, String> mapHead = new HashMap<>();
        mapHead.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/broker/lists", map, mapHead, new StringCallback() {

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
                Log.e(TAG, "/broker/lists" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerApplyRecommedModel brokerApplyRecommedModel = GsonUtil.parseJson(response.body(), BrokerApplyRecommedModel.class);
                        // Loading the first page replaces the existing entries, so repeated loads
                        // do not duplicate candidates.
                        if (currentPage == 1 && brokerApplyRecommedEntryList.size() > 0) {
                            brokerApplyRecommedEntryList.clear();
                        }
                        // No adapter is notified here, because the dialog creates its adapter when
                        // it opens and then shows every entry added before that.
                        brokerApplyRecommedEntryList.addAll(brokerApplyRecommedModel.getData().getData());

                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        BaseModel errorBaseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, errorBaseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
}
