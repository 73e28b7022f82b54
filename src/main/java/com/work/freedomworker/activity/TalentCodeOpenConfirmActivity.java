/*
 * Drives a screen where the user works through three requirements, tracked by the server flags
 * is_zhima_certified, is_verified and is_honor, and leaves for TalentCodeWholeActivity once all
 * three are 1. Every onResume calls isFinishTask. Its result either closes the screen (handler
 * message 0) or redraws the status panels (message 3) and reloads honors, tags, banners and nearby
 * tasks. Network callbacks refill shared list fields and then notify adapters or post codes 0 to 4
 * to mHandler, which makes the view changes on the main thread. The ID check runs in order:
 * capture or pick a photo, upload the front and back images, fill the form from the front
 * response, then submit. A URI on the "jrdr" scheme brings the user back here after the external
 * jobworth flow.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.kelin.banner.BannerEntry;
import com.kelin.banner.view.BannerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.HomeTaskSquareListAdapter;
import com.work.freedomworker.adapter.TalentCodeRecordAdapter;
import com.work.freedomworker.adapter.TalentCodeTagAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BannerDetailModel;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.HomeTaskSquareModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.model.TalentCodeHonorListModel;
import com.work.freedomworker.model.TalentCodeTagListModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.model.UploadBaseModel;
import com.work.freedomworker.model.UploadImageModel;
import com.work.freedomworker.model.ZhimaJobWorthModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.ImmersionBarUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.WeChatLoginUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalentCodeOpenConfirmActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.recycler_talent_code_honor)
    RecyclerView recyclerTalentCodeHonor;
    @BindView(R.id.iv_authentication_upload_front)
    ImageView ivAuthenticationUploadFront;
    @BindView(R.id.tv_authentication_upload_front)
    TextView tvAuthenticationUploadFront;
    @BindView(R.id.iv_authentication_upload_back)
    ImageView ivAuthenticationUploadBack;
    @BindView(R.id.tv_authentication_upload_back)
    TextView tvAuthenticationUploadBack;
    @BindView(R.id.tv_authentication_realname)
    TextView tvAuthenticationRealname;
    @BindView(R.id.tv_authentication_sex)
    TextView tvAuthenticationSex;
    @BindView(R.id.tv_authentication_idcard)
    TextView tvAuthenticationIdcard;
    @BindView(R.id.recycler_talent_code_tag)
    RecyclerView recyclerTalentCodeTag;
    @BindView(R.id.bv_talent_code_surprise)
    BannerView bvTalentCodeSurprise;
    @BindView(R.id.recycler_talent_code_moretask)
    RecyclerView recyclerTalentCodeMoretask;
    @BindView(R.id.tv_talent_code_workpermit)
    TextView tvTalentCodeWorkpermit;
    @BindView(R.id.tv_talent_code_honor)
    TextView tvTalentCodeHonor;
    @BindView(R.id.tv_talent_code_tag_title)
    TextView tvTalentCodeTagTitle;
    @BindView(R.id.iv_talent_code_tag_banner)
    ImageView ivTalentCodeTagBanner;
    @BindView(R.id.tv_talent_code_authentication)
    TextView tvTalentCodeAuthentication;
    @BindView(R.id.iv_talent_code_honor_banner)
    ImageView ivTalentCodeHonorBanner;
    @BindView(R.id.tv_talent_code_authentication_moretask)
    TextView tvAuthenticationMoretask;
    @BindView(R.id.ll_talent_code_add_honor)
    LinearLayout llTalentCodeAddHonor;
    @BindView(R.id.ll_talent_code_open_workpermit)
    LinearLayout llTalentCodeOpenWorkpermit;
    @BindView(R.id.rl_talent_code_open_authentication)
    RelativeLayout rlTalentCodeOpenAuthentication;
    @BindView(R.id.ll_talent_code_authentication_edit)
    LinearLayout llTalentCodeOpenAuthenticationEdit;
    @BindView(R.id.ll_talent_code_authentication_finish)
    LinearLayout llTalentCodeOpenAuthenticationFinish;
    /**
     * Data string from the zhima/jobworth/sign request, set in getJobworthInfoData; the
     * work-permit tap reads the part after its first '?', so it stays null until that request
     * succeeds.
     */
    String htmlData;
    /**
     * Path of the camera output file, set in openCamera before the camera starts and read back in
     * onActivityResult, so it must keep its value until the result returns.
     */
    String mFilePath;
    Uri mCameraUri;
    /**
     * Parsed response of the front-image upload; a non-null value is one of the submit conditions,
     * and commitIdcardInfo and setIdCardData read name, sex, number and address from it.
     */
    UploadImageModel.UploadImageBean uploadImageBean;
    TalentCodeRecordAdapter talentCodeRecordAdapter;
    TalentCodeTagAdapter talentCodeTagAdapter;
    HomeTaskSquareListAdapter homeTaskSquareListAdapter;
    /**
     * Latest result of isFinishTask; handler message 3 reads its three flags to choose backgrounds
     * and visibility.
     */
    PersonalModel.PersonalBean personalBean;
    /**
     * Intent URI built by the work-permit tap and parsed later by handler message 2.
     */
    String uri;
    boolean isLoad = false;
    private static final String TAG = "TalentCodeOpenConfirmAc";
    private static boolean isPermissionRequested;
    /**
     * Request codes that tell onActivityResult whether the image came from the camera or the
     * gallery; the four values must stay distinct.
     */
    private int REQUEST_IMAGE_CAMERA_FRONT = 10001;
    private int REQUEST_IMAGE_CAMERA_BACK = 10002;
    private int REQUEST_IMAGE_PICTURE_FRONT = 10003;
    private int REQUEST_IMAGE_PICTURE_BACK = 10004;
    /**
     * Server-side image values returned by the two uploads; front_result is submitted as
     * idcard_img and back_result as idcard_back_img, and an empty back_result blocks submission.
     */
    private String front_result = "", back_result = "";
    /**
     * 1 means the front of the ID card is being handled and any other value the back; set by the
     * two upload taps and read again by openCamera, openPicture and the upload response to pick
     * the request code, endpoint and target view.
     */
    private int selectType = 1;
    /**
     * id and token come only from the launching intent (see startTalentCodeOpenConfirmActivity);
     * id defaults to 0 and becomes part of the honor list path.
     */
    private int id;
    private String token;
    /**
     * Backing lists shared with the adapters and the banner view; responses clear and refill them
     * in place so the adapters keep pointing at the same instances.
     */
    List<TalentCodeHonorListModel.TalentCodeHonorListBean> talentCodeHonorListBeanList = new ArrayList<>();
    List<String> tagList = new ArrayList<>();
    List<BannerModel.BannerBean> bannerBeanList = new ArrayList<>();
    List<TaskDetailEntry> taskSquareNearEntryList = new ArrayList<>();


    /**
     * Coordinates passed to BannerDetailActivity; initView fills them from the stored location or,
     * when none is stored, the fixed fallback 20 and 110.
     */
    private double lat = 0;
    private double lng = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_talent_code_open_confirm;
    }

    /**
     * Reads the launch extras, handles a return through the "jrdr" scheme, then loads coordinates.
     * The scheme branch matches the cancel and return links that getJobworthInfoData registers
     * with the server: a URI containing gzz=cancel only shows a toast, while gzz=return calls
     * updateJobworthInfoData to pull the synced data and recheck the flags.
     */
    @Override
    protected void initView() {
        ImmersionBarUtil.ImmersionBarWhite3(mContext);
        id = getIntent().getIntExtra("id", 0);
        token = getIntent().getStringExtra("token");
        // getData is non-null only when the activity is opened through a URI, such as the return
        // link, and not through the launch helper.
        Uri data = getIntent().getData();
        if (data != null && data.getScheme().startsWith("jrdr")) {//外部唤醒重新获取最新数据展示
            //scheme为jrdr
            String scheme = data.getScheme();
            //授权地址:authority
            String authority = data.getAuthority();
            //域名(有可能获取的是IP):host
            String host = data.getHost();
            //路径:path
            String path = data.getPath();
            Log.e(TAG, "" + scheme + "-" + authority + "-" + host + "--" + path);
            Log.e(TAG, "" + data.toString());
            if (data.toString().contains("gzz=cancel")) {
                CustomerToast.showDefaultText(mContext, "简历取消同步");
            } else if (data.toString().contains("gzz=return")) {
                updateJobworthInfoData();
                isLoad = true;
            }

        }
        // The fallback values apply only when nothing has been stored; the stored object is
        // fetched again for each coordinate.
        if (SpUtils.getLatLng(mContext) != null) {
            lat = SpUtils.getLatLng(mContext).getLat();
            lng = SpUtils.getLatLng(mContext).getLng();
        } else {
            lat = 20;
            lng = 110;
        }
    }
    /**
     * Reloads every data section at once; isFinishTask calls it only when at least one flag is not
     * 1, because otherwise the screen is about to close. The four requests run independently, so
     * their callbacks can arrive in any order.
     */
    private void refreshData(){
        getHonorListData();
        getTalentCodeData();
        loadMoreSurpriseData();
        getTaskListData();
    }

    /**
     * Checking on every resume means that coming back from the honor list, the tag list or an
     * external flow re-evaluates the flags, and this can close the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isFinishTask();
    }

    /**
     * Fetches the sign data first so that the work-permit tap has htmlData, then attaches the
     * three lists to their adapters. The adapters hold the field lists themselves, which is why
     * later responses must change those lists rather than replace them.
     */
    @Override
    protected void initData() {
        getJobworthInfoData();

        talentCodeRecordAdapter = new TalentCodeRecordAdapter(mContext, talentCodeHonorListBeanList);
        recyclerTalentCodeHonor.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTalentCodeHonor.setAdapter(talentCodeRecordAdapter);

        talentCodeTagAdapter = new TalentCodeTagAdapter(mContext, tagList);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//按正常方向横向排列
        recyclerTalentCodeTag.setLayoutManager(flexboxLayoutManager);
        recyclerTalentCodeTag.setAdapter(talentCodeTagAdapter);
        talentCodeTagAdapter.setOnAdapterItemClick(new TalentCodeTagAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Every tag tap opens the tag list with all current tags, not only the tapped one;
                // the copy becomes the String array the launch call takes.
                List<String> operations = new ArrayList<>();
                for (int i = 0; i < tagList.size(); i++) {
                    operations.add(tagList.get(i));
                }
                TalentCodeTagListActivity.startTalentCodeTagListActivity(mContext, operations.toArray(new String[operations.size()]));
            }
        });


        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskSquareNearEntryList);
        recyclerTalentCodeMoretask.setLayoutManager(new LinearLayoutManager(mContext));
        homeTaskSquareListAdapter.setShowSlogan(false);
        recyclerTalentCodeMoretask.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int position) {
                // Position indexes straight into taskSquareNearEntryList, so the list and the
                // adapter must stay in step; getTaskListData notifies after every refill.
                TaskDetailActivity.startTaskDetailActivity(mContext, taskSquareNearEntryList.get(position).getId(), false, 1);

            }
        });

    }

    //判断是否完成任务
    private void isFinishTask() {
        // Asks personal/user_finish_task for the user's status and routes the result through
        // mHandler. When all three flags equal 1 it posts message 0, which closes this screen and
        // opens TalentCodeWholeActivity. Any other combination posts message 3 to redraw the
        // panels and then reloads every section. It runs from onResume, after a successful ID
        // submit and after a jobworth info sync. It sends no parameters; only the bearer token
        // identifies the user.
        HashMap<String, Object> params = new HashMap<>();

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("user_finish_task--", JSON.toJSONString(params));

        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/user_finish_task", params, header, new StringCallback() {
            // Each request owns its own LoadDialog, created with the callback object, shown in
            // onStart and closed in both onError and onSuccess.
            LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e(TAG, "user_finish_task--" + response.body());
                // The body is parsed twice: first as BaseModel to read the code, then as the full
                // model only on code 200. A parse failure or missing data inside the try ends in
                // the generic analysis-failed toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        PersonalModel personalModel = GsonUtil.parseJson(response.body(), PersonalModel.class);
                        personalBean = personalModel.getData();
                        // Example: is_zhima_certified 1, is_verified 1 and is_honor 0 fail this
                        // test, so the screen stays open and its sections reload.
                        if (personalBean.getIs_zhima_certified() == 1 && personalBean.getIs_verified() == 1 && personalBean.getIs_honor() == 1) {
                            mHandler.sendEmptyMessage(0);
                        } else {
                            // The message is posted before refreshData is called, but the handler
                            // runs on the main thread, so message 3 is handled only after this
                            // callback returns.
                            mHandler.sendEmptyMessage(3);
                            refreshData();
                        }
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
     * Loads the honor records for the id in the path, filtered by status "0,1", and replaces
     * talentCodeHonorListBeanList. An empty result shows the placeholder banner instead of the
     * list. Code 402 counts as an expired session: the login state and the stored personal data
     * are cleared and the login screen opens.
     */
    private void getHonorListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("status", "0,1");
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("honor/index--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "honor/index/" + id, params, header, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e(TAG, "honor/index" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeHonorListModel talentCodeHonorListModel = GsonUtil.parseJson(response.body(), TalentCodeHonorListModel.class);
                        // Clearing before adding keeps repeated loads from duplicating rows, since
                        // refreshData runs on every resume while the flags are incomplete.
                        if (talentCodeHonorListBeanList.size() > 0) {
                            talentCodeHonorListBeanList.clear();
                        }
                        if (talentCodeHonorListModel.getData().size() > 0) {
                            talentCodeHonorListBeanList.addAll(talentCodeHonorListModel.getData());
                        }

                        // Handler message 3 sets these same two views from is_honor, so whichever
                        // of the two runs last decides what is visible.
                        if (talentCodeHonorListBeanList.size() > 0) {
                            recyclerTalentCodeHonor.setVisibility(View.VISIBLE);
                            ivTalentCodeHonorBanner.setVisibility(View.GONE);
                        } else {
                            recyclerTalentCodeHonor.setVisibility(View.GONE);
                            ivTalentCodeHonorBanner.setVisibility(View.VISIBLE);
                        }
                        talentCodeRecordAdapter.notifyDataSetChanged();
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
     * Fetches the user's tags, replaces tagList and posts message 4, which updates the counter and
     * switches between the list and the placeholder. Unlike the honor request it has no 402
     * branch, so any non-200 code just shows the server message.
     */
    private void getTalentCodeData() {
        HashMap<String, Object> params = new HashMap<>();
        Log.e("expert_code_user_tags--", JSON.toJSONString(params));
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/expert_code_user_tags/", params, header, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e("expert_code_user_tags", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentCodeTagListModel talentCodeTagListModel = GsonUtil.parseJson(response.body(), TalentCodeTagListModel.class);
                        tagList.clear();
                        tagList.addAll(talentCodeTagListModel.getData());
                        mHandler.sendEmptyMessage(4);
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
     * Loads banner entries from the broker API with a fixed item_id of 8 and hands the list to the
     * BannerView. It authenticates with the broker token instead of the user token and shows no
     * loading dialog.
     */
    private void loadMoreSurpriseData() {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", 8);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("banner--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "cms/content/index", params, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("banner", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BannerModel bannerModel = GsonUtil.parseJson(response.body(), BannerModel.class);
                        // When the model is null the previous entries stay in the list and are set
                        // again.
                        if (bannerModel != null) {
                            if (bannerBeanList.size() > 0) {
                                bannerBeanList.clear();
                            }
                            if (bannerModel.getData().size() > 0) {
                                bannerBeanList.addAll(bannerModel.getData());
                            }
                        }
                        Log.e("banner", JSON.toJSONString(bannerBeanList));
                        // setEntries always receives the same list instance; the page click
                        // handler in initListener indexes this list by page position.
                        bvTalentCodeSurprise.setEntries(bannerBeanList);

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
     * Loads page 1 of the task list (ten items, category 0) around the stored location and
     * replaces the task list. The local lat and lng hide the fields of the same name, so this
     * method never changes the coordinates used for banners.
     */
    private void getTaskListData() {
        double lng = 0;
        double lat = 0;
        String city_code;
        if (SpUtils.getLatLng(mContext) != null) {
            lng = SpUtils.getLatLng(mContext).getLng();
            lat = SpUtils.getLatLng(mContext).getLat();
            city_code = SpUtils.getLatLng(mContext).getCityCode();
        } else {
            // Used when no location has been stored; city_code gets a fixed value together with
            // the coordinates, so the request always carries all three.
            lat = 20;
            lng = 110;
            city_code = "460100";
            //手机没有定位信息
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("page", 1);
        params.put("page_size", 10);
        params.put("city_code", city_code);
        params.put("category_id", 0);
        Log.e("index/list--", JSON.toJSONString(params));
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/list", params, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("index/list", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeTaskSquareModel taskSquarelistModel = GsonUtil.parseJson(response.body(), HomeTaskSquareModel.class);
                        int count = taskSquarelistModel.getData().getPage().getTotal();
                        if (taskSquareNearEntryList.size() > 0) {
                            taskSquareNearEntryList.clear();
                        }
                        // addAll runs even when the page is empty, which leaves an empty list and
                        // a blank section.
                        taskSquareNearEntryList.addAll(taskSquarelistModel.getData().getData());
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, getResources().getString(R.string.tasksquare_callback_failed), false);
                    }


                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    /**
     * Launch helper; the extras it sets are the only source of id and token, so callers must use
     * it or set the same keys themselves.
     */
    public static void startTalentCodeOpenConfirmActivity(Context context, int id, String token) {
        Intent intent = new Intent(context, TalentCodeOpenConfirmActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    /**
     * Central switch for UI changes posted by network callbacks and taps. The handler is built
     * while the activity is constructed on the main thread and uses that thread's looper, so every
     * case runs on the UI thread. Codes: 0 closes and opens the whole view, 1 fills the ID fields,
     * 2 launches uri, 3 redraws the status panels, 4 redraws the tags.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    finish();
                    // id and token are passed on so that the next screen loads the same record.
                    TalentCodeWholeActivity.startTalentCodeWholeActivity(mContext, id, token);
                    break;

                case 1://设置身份证信息
                    if (uploadImageBean != null) {
                        setIdCardData();
                    }
                    break;
                case 2:
                    Intent intent = null;
                    try {
                        // uri must be in intent-URI form, which URI_INTENT_SCHEME parsing turns
                        // into an Intent; a syntax error is not handled here and is rethrown as a
                        // RuntimeException.
                        intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                        //intent转换
                    } catch (URISyntaxException e) {
                        throw new RuntimeException(e);
                    }
                    startActivity(intent);
                    // The screen finishes after launching, so onResume does not run here again
                    // when the user comes back.
                    finish();
                    break;
                case 3://刷新数据
                    // Does nothing until isFinishTask has stored a bean.
                    if (personalBean != null) {
                        if (personalBean.getIs_zhima_certified() == 1) {
                            llTalentCodeOpenWorkpermit.setBackgroundResource(R.mipmap.bg_talent_detail_notopen_workpermit_finish);
                            tvTalentCodeWorkpermit.setVisibility(View.GONE);
                        } else {
                            llTalentCodeOpenWorkpermit.setBackgroundResource(R.mipmap.bg_talent_detail_notopen_workpermit);
                            tvTalentCodeWorkpermit.setVisibility(View.VISIBLE);
                        }

                        if (personalBean.getIs_honor() == 1) {
                            ivTalentCodeHonorBanner.setVisibility(View.GONE);
                            recyclerTalentCodeHonor.setVisibility(View.VISIBLE);
                        } else {
                            ivTalentCodeHonorBanner.setVisibility(View.VISIBLE);
                            recyclerTalentCodeHonor.setVisibility(View.GONE);
                        }

                        if (personalBean.getIs_verified() == 1) {
                            rlTalentCodeOpenAuthentication.setBackgroundResource(R.mipmap.bg_talent_detail_notopen_authentication_finish);
                            llTalentCodeOpenAuthenticationEdit.setVisibility(View.GONE);
                            llTalentCodeOpenAuthenticationFinish.setVisibility(View.VISIBLE);
                        } else {
                            rlTalentCodeOpenAuthentication.setBackgroundResource(R.mipmap.bg_talent_detail_notopen_authentication);
                            llTalentCodeOpenAuthenticationEdit.setVisibility(View.VISIBLE);
                            llTalentCodeOpenAuthenticationFinish.setVisibility(View.GONE);
                        }
                    }

                    break;
                case 4://刷新标签情况
                    // The title shows the count over a fixed 10; for example three tags give "进行中
                    // 3/10". The adapter is notified only when the list has items, because the
                    // list view is hidden otherwise.
                    if (tagList.size() > 0) {
                        tvTalentCodeTagTitle.setText("进行中 " + tagList.size() + "/10");
                        ivTalentCodeTagBanner.setVisibility(View.GONE);
                        recyclerTalentCodeTag.setVisibility(View.VISIBLE);
                        talentCodeTagAdapter.notifyDataSetChanged();
                    } else {
                        tvTalentCodeTagTitle.setText("进行中 0/10");
                        ivTalentCodeTagBanner.setVisibility(View.VISIBLE);
                        recyclerTalentCodeTag.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * Attaches the tap handlers. The navigation taps use OnMultiClickListener, while the upload
     * and submit taps use plain click listeners.
     */
    @Override
    protected void initListener() {


        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        tvTalentCodeWorkpermit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    // Takes everything after the first '?' in htmlData, so "x?a=1&b=2" gives
                    // "a=1&b=2". With no '?', indexOf returns -1, start becomes 0 and the whole
                    // string is kept. If htmlData is still null the exception is caught and the
                    // tap does nothing.
                    String signStr = htmlData.substring(htmlData.indexOf("?") + 1, htmlData.length());
                    Log.e(TAG, "--" + Uri.encode(signStr));
                    // signStr is encoded once as a parameter of the inner address, and then the
                    // whole inner address is encoded again as the url parameter, so the outer URI
                    // carries signStr encoded twice.
                    uri = "alipays://platformapi/startapp?appId=20000067&url=" + Uri.encode("https://render.alipay.com/p/yuyan/180020010000706007/index.html?signStr=" + Uri.encode(signStr));
                    Log.e(TAG, "--2" + uri);
                    // Launching goes through the handler, so message 2 both parses uri and
                    // finishes this screen.
                    mHandler.sendEmptyMessage(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tvTalentCodeHonor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TalentCodeHonorListActivity.startTalentCodeHonorListActivity(mContext, id, token);
            }
        });

        tvAuthenticationUploadFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//正面
                // selectType must be set before the dialog opens, because openCamera, openPicture
                // and the upload response all read it later.
                selectType = 1;
                showPicSelectDialog();
            }
        });
        tvAuthenticationUploadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//反面
                selectType = 2;
                showPicSelectDialog();
            }
        });
        tvTalentCodeAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//提交实名认证
                String realname = tvAuthenticationRealname.getText().toString();
                String sex = tvAuthenticationSex.getText().toString();
                String idcard = tvAuthenticationIdcard.getText().toString();
                // Submission needs the front upload result and all three filled fields. The back
                // image is checked second, so a missing front is reported even when both are
                // missing.
                if (uploadImageBean != null && !TextUtils.isEmpty(realname) && !TextUtils.isEmpty(sex) && !TextUtils.isEmpty(idcard)) {
                    if (!TextUtils.isEmpty(back_result)) {
                        commitIdcardInfo();
                    } else {
                        showCustomDefaultToast(0, "请上传身份证背面");
                    }
                } else {
                    showCustomDefaultToast(0, "请上传身份证正面获取信息");
                }
            }

        });


        ivTalentCodeTagBanner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The placeholder tap opens the tag list with an empty array, unlike the list item
                // tap, which passes all current tags.
                List<String> operations = new ArrayList<>();
                TalentCodeTagListActivity.startTalentCodeTagListActivity(mContext, operations.toArray(new String[operations.size()]));
            }
        });


        bvTalentCodeSurprise.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry item, int position) {
                // Dispatches on the entry type. 3 opens the banner detail screen, 8 starts an
                // intent by action, 9 opens a web view with the user token when logged in, and 6,
                // 4 and 1 open web views from different address fields. 7 fetches details first,
                // and 10 launches a mini program through the WeChat API. Any other type does
                // nothing.
                if (bannerBeanList.get(position).getType() == 3) {
                    BannerDetailActivity.startBannerDetailActivity(mContext, lat, lng, bannerBeanList.get(position).getId(), bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getFull_content_img());
                } else if (bannerBeanList.get(position).getType() == 8) {//内部跳转
                    Intent intent = new Intent();
                    String scheme = bannerBeanList.get(position).getAndroid_url();
                    // Splits android_url into an action plus string extras. For example
                    // "a.b.OPEN?id=5&x&k=v=w" gives the action "a.b.OPEN" and only the extra
                    // id="5", because "x" and "k=v=w" do not split into exactly two parts. Without
                    // a '?', the whole string becomes the action and no extras are added.
                    if (scheme.contains("?")) {
                        String path = scheme.substring(0, scheme.indexOf("?"));//界面路径
                        String parameter = scheme.substring(scheme.indexOf("?") + 1);//携带的参数
                        String[] parameterType = parameter.split("&");
                        Bundle bundle = new Bundle();
                        for (int i = 0; i < parameterType.length; i++) {
                            String[] keyValue = parameterType[i].split("=");
                            if (keyValue.length == 2) {
                                bundle.putCharSequence(keyValue[0], keyValue[1]);
                            }
                        }
                        intent.putExtras(bundle);
                        scheme = path;
                    }
                    intent.setAction(scheme);
                    startActivity(intent);
                } else if (bannerBeanList.get(position).getType() == 9) {
                    //定向内部WebView加载
                    if (!TextUtils.isEmpty(SpUtils.getToken(mContext)) && SpUtils.getLoginStatus(mContext)) {
                        // "?token=" is appended directly, so token_url is expected to carry no
                        // query of its own.
                        WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getToken_url() + "?token=" + SpUtils.getToken(mContext));
                    } else {
                        // A missing token or login flag clears the stored login state and sends
                        // the user to log in instead.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_no));
                        LoginActivity.startLoginActivity(mContext);
                    }
                } else if (bannerBeanList.get(position).getType() == 6) {
                    //外部WebView加载
                    WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getUrl());
                } else if (bannerBeanList.get(position).getType() == 4) {
                    //公众号文章 type == 4
                    WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getWechat_url());

                } else if (bannerBeanList.get(position).getType() == 1) {
                    // The address is documentUrl followed directly by the entry id.
                    WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), ApiConstant.documentUrl + (bannerBeanList.get(position).getId()));
                } else if (bannerBeanList.get(position).getType() == 7) {//内容信息,需要再次获取详情信息
                    getBannerDetailData(bannerBeanList.get(position).getContent_id());
                } else if (bannerBeanList.get(position).getType() == 10) {
                    //跳转至外部小程序
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = bannerBeanList.get(position).getSource_app_id(); // 填小程序原始id
                    req.path = bannerBeanList.get(position).getAndroid_url();              // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    // The request goes out through the shared API object held by WeChatLoginUtil;
                    // no result is handled here.
                    WeChatLoginUtil.getInstance(mContext).getApi().sendReq(req);
                }
            }
        });
    }

    /**
     * Fetches one content item by content_id for banner type 7 and runs the same type dispatch on
     * the detailed record. There are two differences: type 7 with empty content shows "内容不存在", and
     * type 7 with content opens documentUrl plus content_id.
     */
    private void getBannerDetailData(int content_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", content_id);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("banner--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "cms/content/detail", params, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("banner", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {

                        BannerDetailModel bannerDetailModel = GsonUtil.parseJson(response.body(), BannerDetailModel.class);

                        // The empty-content check comes first, so type 7 reaches its web view
                        // branch below only when content is present.
                        if (bannerDetailModel.getData().getType() == 7 && TextUtils.isEmpty(bannerDetailModel.getData().getContent())) {
                            CustomerToast.showText(mContext, "内容不存在", false);
                        } else if (bannerDetailModel.getData().getType() == 3) {
                            BannerDetailActivity.startBannerDetailActivity(mContext, lat, lng, bannerDetailModel.getData().getId(), bannerDetailModel.getData().getTitle(), bannerDetailModel.getData().getFull_content_img());
                        } else if (bannerDetailModel.getData().getType() == 8) {//内部跳转
                            Intent intent = new Intent();
                            String scheme = bannerDetailModel.getData().getAndroid_url();
                            // Same parsing as the banner click: the action is everything before
                            // the first '?', and only exact key=value pairs become string extras.
                            if (scheme.contains("?")) {
                                String path = scheme.substring(0, scheme.indexOf("?"));//界面路径
                                String parameter = scheme.substring(scheme.indexOf("?") + 1);//携带的参数
                                String[] parameterType = parameter.split("&");
                                Bundle bundle = new Bundle();
                                for (int i = 0; i < parameterType.length; i++) {
                                    String[] keyValue = parameterType[i].split("=");
                                    if (keyValue.length == 2) {
                                        bundle.putCharSequence(keyValue[0], keyValue[1]);
                                    }
                                }
                                intent.putExtras(bundle);
                                scheme = path;
                            }
                            intent.setAction(scheme);
                            startActivity(intent);
                        } else if (bannerDetailModel.getData().getType() == 9) {//定向内部WebView加载
                            if (!TextUtils.isEmpty(SpUtils.getToken(mContext)) && SpUtils.getLoginStatus(mContext)) {
                                WebViewActivity.startWebViewActivity(mContext, bannerDetailModel.getData().getTitle(), bannerDetailModel.getData().getToken_url() + "?token=" + SpUtils.getToken(mContext));
                            } else {
                                SpUtils.updateLoginStatus(mContext, false);
                                SpUtils.deletePersonalBean(mContext);
                                showToast(getResources().getString(R.string.login_no));
                                LoginActivity.startLoginActivity(mContext);
                            }

                        } else if (bannerDetailModel.getData().getType() == 6) {//外部WebView加载
                            WebViewActivity.startWebViewActivity(mContext, bannerDetailModel.getData().getTitle(), bannerDetailModel.getData().getUrl());
                        } else if (bannerDetailModel.getData().getType() == 4) {//公众号文章 type == 4
                            WebViewActivity.startWebViewActivity(mContext, bannerDetailModel.getData().getTitle(), bannerDetailModel.getData().getWechat_url());
                        } else if (bannerDetailModel.getData().getType() == 1) {//H5文章
                            WebViewActivity.startWebViewActivity(mContext, bannerDetailModel.getData().getTitle(), ApiConstant.documentUrl + bannerDetailModel.getData().getId());
                        } else if (bannerDetailModel.getData().getType() == 7) {//H5文章
                            WebViewActivity.startWebViewActivity(mContext, bannerDetailModel.getData().getTitle(), ApiConstant.documentUrl + bannerDetailModel.getData().getContent_id());
                        }
                    } else {
                        CustomerToast.showText(mContext, getResources().getString(R.string.banner_callback_failed), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Submits the recognized ID data to personal/verified with PUT. Name, number and address come
     * from uploadImageBean rather than from the text views, which the submit tap only checks for
     * being non-empty. On success it calls isFinishTask, which may close the screen if all flags
     * are now 1.
     */
    private void commitIdcardInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("real_name", uploadImageBean.getReal_name());
        // Sex is sent as a code: "女" maps to "2", "男" to "1", and anything else to "0".
        if (uploadImageBean.getSex().equals("女")) {
            params.put("sex", "2");
        } else if (uploadImageBean.getSex().equals("男")) {
            params.put("sex", "1");
        } else {
            params.put("sex", "0");
        }
        params.put("idcard", uploadImageBean.getIdcard());
        params.put("idcard_img", front_result);
        params.put("idcard_back_img", back_result);
        params.put("idcard_address", uploadImageBean.getAddress());
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("verified--", JSON.toJSONString(params));
        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "personal/verified", params, header, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog(mContext);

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
                        CustomerToast.showText(mContext, "上传成功！", true);
                        isFinishTask();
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
     * Called from initView when the app returns with gzz=return; asks zhima/jobworth/info to pull
     * the synced data and, on code 200, rechecks the flags through isFinishTask. Code 402 logs the
     * user out, and any other code shows a fixed failure toast instead of the server message.
     */
    private void updateJobworthInfoData() {
        HashMap<String, Object> params = new HashMap<>();

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("info--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "zhima/jobworth/info", params, header, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e(TAG, "jobworth/info" + response.body());
                // The body is parsed as BaseApplyTaskModel here, only to read its code.
                BaseApplyTaskModel baseModel = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "同步芝麻智能简历基础信息成功", true);
                        isFinishTask();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, "同步芝麻智能简历基础信息失败", false);
                    }
                } catch (Exception e) {
                    CustomerToast.showText(mContext, getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Requests the sign data and registers the two back links that the external flow returns
     * through; initView recognizes them by their gzz value. On success only htmlData is stored,
     * and nothing is shown until the work-permit tap uses it.
     */
    private void getJobworthInfoData() {
        Map<String, Object> params = new HashMap<>();
        params.put("cancel_back_link", "jrdr://?gzz=cancel");
        params.put("return_back_link", "jrdr://?gzz=return");
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("jobworth/sign--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "zhima/jobworth/sign", params, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "jobworth/sign" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        ZhimaJobWorthModel zhimaJobWorthModel = GsonUtil.parseJson(response.body(), ZhimaJobWorthModel.class);
                        htmlData = zhimaJobWorthModel.getData();
                    } else if (baseModel.getCode() == 402) {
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
     * Shows a dialog with camera, gallery and cancel choices. Both picture choices dismiss first
     * and check WRITE_EXTERNAL_STORAGE, the camera also CAMERA. Without the grant they go through
     * requestSTORAGEPermission with 1 for the camera or 2 for the gallery; with it they open
     * directly.
     */
    private void showPicSelectDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_select, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        TextView tv_tocamera = dialogView.findViewById(R.id.tv_pic_select_tocamera);
        TextView tv_topicture = dialogView.findViewById(R.id.tv_pic_select_topicture);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_pic_select_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_tocamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission(1);
                } else {
                    openCamera();
                }
            }
        });
        tv_topicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestSTORAGEPermission(2);
                } else {
                    openPicture();
                }
            }
        });
        //去除dialog外部边框
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity, zero decor padding, full width and wrapped height place the dialog
        // across the bottom of the screen; the changes apply through setAttributes before show.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Builds the output path from the external cache directory path, the current time in
     * milliseconds and ".png", so each capture gets a new name. From API 24 the capture goes
     * through takePhotoBiggerThan7; below that the file URI is passed to the camera directly. The
     * request code follows selectType.
     */
    private void openCamera() {
        mFilePath = mContext.getExternalCacheDir().getPath();
        mFilePath = mFilePath + File.separator + System.currentTimeMillis() + ".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String path = new File(mFilePath).getAbsolutePath();
            takePhotoBiggerThan7(path);
        } else {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mFilePath)));
            if (selectType == 1) {
                startActivityForResult(cameraIntent, REQUEST_IMAGE_CAMERA_FRONT);
            } else {
                startActivityForResult(cameraIntent, REQUEST_IMAGE_CAMERA_BACK);
            }
        }
    }

    /**
     * Inserts a MediaStore image row whose DATA column points at path and gives its content URI to
     * the camera, because file URIs cannot be shared with another app from API 24.
     * onActivityResult reads the picture back from mFilePath, first copying it from the row where
     * the camera wrote there instead. If insert returns null the camera gets no output extra. Any
     * exception is printed and told to the user, and then no camera starts.
     */
    private void takePhotoBiggerThan7(String path) {
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA, path);//_data
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            mCameraUri = uri;
            Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (uri != null) {
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                cameraintent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }
            if (selectType == 1) {
                startActivityForResult(cameraintent, REQUEST_IMAGE_CAMERA_FRONT);
            } else {
                startActivityForResult(cameraintent, REQUEST_IMAGE_CAMERA_BACK);
            }

        } catch (Exception e) {
            e.printStackTrace();
            CustomerToast.showDefaultText(mContext, "无法打开相机");
        }
    }

    /**
     * Opens the gallery picker; the chosen URI comes back to onActivityResult in data.getData().
     */
    private void openPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (selectType == 1) {
            startActivityForResult(intent, REQUEST_IMAGE_PICTURE_FRONT);
        } else {
            startActivityForResult(intent, REQUEST_IMAGE_PICTURE_BACK);

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mFilePath", mFilePath);
        outState.putParcelable("mCameraUri", mCameraUri);
        outState.putInt("selectType", selectType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mFilePath = savedInstanceState.getString("mFilePath");
        mCameraUri = savedInstanceState.getParcelable("mCameraUri");
        selectType = savedInstanceState.getInt("selectType", selectType);
    }

    /**
     * Handles only RESULT_OK. Camera results decode the full image from mFilePath for the preview
     * and upload that same file. Gallery results decode a scaled preview through getBitmapFormUri
     * and look up the file path in the DATA column for the upload. The side comes from selectType
     * when the upload is made, not from the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bMap = null;
            if (requestCode == REQUEST_IMAGE_CAMERA_FRONT || requestCode == REQUEST_IMAGE_CAMERA_BACK) {
                File photo = new File(mFilePath);
                if (photo.length() == 0 && mCameraUri != null) {
                    // A camera that ignores the row's DATA column writes into the row itself.
                    AssistUtils.copyUriToFile(mContext, mCameraUri, photo);
                }
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(mFilePath);
                    // If the file is missing, nothing is uploaded.
                    bMap = BitmapFactory.decodeStream(fis);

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

                uplpoadPic(bMap, mFilePath);

            } else if (requestCode == REQUEST_IMAGE_PICTURE_FRONT || requestCode == REQUEST_IMAGE_PICTURE_BACK) {
                if (data != null) {
                    Uri selectedImageUri = data.getData();
                    try {
                        bMap = getBitmapFormUri(selectedImageUri);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The upload sends a File built from this path, so the DATA column has to
                    // yield a readable filesystem path.
                    String path = AssistUtils.pickedPicturePath(mContext, data.getData());
                    if (TextUtils.isEmpty(path)) {
                        CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
                        return;
                    }
                    uplpoadPic(bMap, path);
                }

            }
        }
    }


    //根据图片Uri加载图片
    public Bitmap getBitmapFormUri(Uri uri) throws FileNotFoundException, IOException {
        // Decodes the image twice: first bounds only to read its size, then with an integer sample
        // size aimed at 480x800, and passes the result through compressImage. Returns null when
        // the bounds cannot be read (width or height -1). Example: 4000x3000 is wider than tall
        // and over 480, so be = (int)(4000/480) = 8 and the decode comes out near 500x375. A
        // square image matches neither branch and keeps be = 1.
        InputStream input = getContentResolver().openInputStream(uri);

        //这一段的作用是得到图片的实际宽高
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
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        // Keeps the sample size at least 1, the value that means no scaling.
        if (be <= 0)
            be = 1;
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        // The bounds pass consumed and closed the first stream, so a fresh one is opened for the
        // real decode.
        input = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);
    }

    /**
     * Re-encodes as JPEG, lowering quality by 10 until the output is at most 100 KB, then decodes
     * the bytes back into a new Bitmap. The first loop pass encodes at 100 again before stepping,
     * so the qualities tried are 100, 100, 90 and so on down to 10. After the pass at 10, options
     * reaches 0 and the loop stops even if the data is still over 100 KB. The size test uses whole
     * KB, so 102,399 bytes gives 99 and stops.
     */
    public Bitmap compressImage(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if (options <= 0) break;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Requests permissions through PermissionHelper with a first argument of 3, or 10 from API 33.
     * On a grant, type 1 makes a second request with 2 and opens the camera only if that is
     * granted too; type 2 opens the gallery directly. Denials are only logged.
     */
    private void requestSTORAGEPermission(int type) {

        int maxSdkVersion = 3;
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 33) { // Android 13 及以上版本
            maxSdkVersion = 10;
        }
        PermissionHelper.requestPermission(
                maxSdkVersion
                , new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Log.e(TAG, "授权成功");
                        switch (type) {
                            case 1:
                                PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        Log.e(TAG, "授权成功");
                                        openCamera();
                                    }

                                    @Override
                                    public void onDenied() {
                                        Log.e(TAG, "授权失败");
                                        List<String> deniedPermissions = new ArrayList<>();
                                        deniedPermissions.add("相机");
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
                        Log.e(TAG, "授权失败");
                        List<String> deniedPermissions = new ArrayList<>();
                        deniedPermissions.add("存储空间");
                    }
                });
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    /**
     * Uploads the file at url as the multipart field idcard_img to the front or back endpoint
     * chosen by selectType; bMap serves only as the preview once the server accepts the image. A
     * front upload stores the whole response bean, which carries the recognized name, sex, number
     * and address, and posts message 1 to show them. A back upload keeps only the returned image
     * value. Non-200 codes ask for a new image, and onError closes the dialog and tells of the
     * failure.
     */
    private void uplpoadPic(Bitmap bMap, String url) {
        String actionUrl = "";
        if (selectType == 1) {
            actionUrl = ApiConstant.localSlaveUrl + "upload/seeker/idcard_img";
        } else {
            actionUrl = ApiConstant.localSlaveUrl + "upload/seeker/idcard_back_img";
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        // tag(this) labels the request with this activity, so OkGo can find it again by that tag.
        OkGo.<String>post(actionUrl)
                .tag(this)
                .params("idcard_img", new File(url))
                .headers(headers).isMultipart(true)
                .execute(new StringCallback() {
                    LoadDialog loadDialog = new LoadDialog(mContext);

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
                            if (selectType == 1) {
                                // The bean must be stored before message 1 is posted, because
                                // setIdCardData reads it when the message runs.
                                uploadImageBean = uploadImageModel.getData();
                                mHandler.sendEmptyMessage(1);
                                front_result = uploadImageBean.getIdcard_img();
                                ivAuthenticationUploadFront.setImageBitmap(bMap);
                            } else {
                                back_result = uploadImageModel.getData().getIdcard_img();
                                ivAuthenticationUploadBack.setImageBitmap(bMap);
                            }
                        } else {
                            CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
                        }
                    }
                });
    }

    /**
     * Copies the recognized values from the front upload into the three display fields; the submit
     * tap only tests these fields for being non-empty.
     */
    private void setIdCardData() {
        tvAuthenticationRealname.setText(uploadImageBean.getReal_name());
        tvAuthenticationSex.setText(uploadImageBean.getSex());
        tvAuthenticationIdcard.setText(uploadImageBean.getIdcard());
    }
}
