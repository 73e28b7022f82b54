/*
 * Shows one company's detail screen, identified by the id and coordinates in the launch intent.
 * getBusinessDetailData fetches the company record and hands it to mHandler, which runs setData on
 * message 0. setData fills the header, welfare tags, address, introduction, review summary and
 * media album, then centres the map and starts getAppraiseData for a three-item review preview.
 * getHotTaskData runs separately: it pages through the company's hot jobs, appending to
 * taskDetailEntryList as the refresh layout asks for more. The lists bound to adapters are created
 * once and changed in place, and each change is followed by notifyDataSetChanged.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.CompanyDetailAppraiseAdapter;
import com.work.freedomworker.adapter.CompanyDetailPicAdapter;
import com.work.freedomworker.adapter.CompanyWelfareGrpListAdapter;
import com.work.freedomworker.adapter.HomeTaskSquareListAdapter;
import com.work.freedomworker.adapter.MediaAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CompanyAppraiseModel;
import com.work.freedomworker.model.CompanyDetailEntry;
import com.work.freedomworker.model.CompanyDetailModel;
import com.work.freedomworker.model.HomeTaskSquareModel;
import com.work.freedomworker.model.MediaItemModel;
import com.work.freedomworker.model.PlayerManager;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.FolderTextView;
import com.work.freedomworker.view.NewNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业详情
 */
public class CompanyDetailActivity extends BaseActivity {
    private static final String TAG = "CompanyDetailActivity";

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_company_task)
    RecyclerView recyclerViewCompanyTask;
    @BindView(R.id.recyclerview_comppany_welfare_grp)
    RecyclerView recyclerViewWelfareGrp;
    @BindView(R.id.recyclerview_comppany_evaluate)
    RecyclerView recyclerViewCompanyEvaluate;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_comppany_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_comppany_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_comppany_category)
    TextView tvCompanyCategory;
    @BindView(R.id.ll_comppany_address)
    LinearLayout llComppanyAddress;
    @BindView(R.id.tv_comppany_address)
    TextView tvCompanyAddress;
    @BindView(R.id.ll_comppany_introduce)
    LinearLayout llComppanyIntroduce;
    @BindView(R.id.tv_comppany_introduce)
    FolderTextView tvCompanyIntroduce;
    @BindView(R.id.tv_comppany_evaluate_title)
    TextView tvCompanyEvaluateTitle;
    @BindView(R.id.ll_comppany_evaluate_more)
    LinearLayout llComppanyEvaluateMore;
    @BindView(R.id.tv_comppany_evaluate_count)
    TextView tvCompanyEvaluateCount;
    @BindView(R.id.tv_company_evaluate_average)
    TextView tvCompanyEvaluateAverage;
    @BindView(R.id.tv_comppany_position_count)
    TextView tvCompanyPositionCount;
    /**
     * Touching this map opens MapViewActivity (see initListener), and its lifecycle is ended in
     * onDestroy.
     */
    @BindView(R.id.mv_company_map)
    MapView mTmapview;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    /**
     * Background image whose visibility follows the bottom sheet: hidden when the sheet collapses
     * and shown when it expands.
     */
    @BindView(R.id.iv_bg)
    ImageView imageView;
    /**
     * The layout driven by BottomSheetBehavior in initView; its state changes toggle imageView.
     */
    @BindView(R.id.ll_bottom_sheet)
    LinearLayout linearLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.nestscrollview)
    NewNestedScrollView nestedScrollView;
    @BindView(R.id.recyclerview_comppany_picture)
    RecyclerView recyclerViewCompanyPicture;
    @BindView(R.id.ll_comppany_picture)
    LinearLayout llCompanyPicture;
    @BindView(R.id.ll_comppany_welfare_grp)
    LinearLayout llCompanyWelfareGrp;
    @BindView(R.id.ll_comppany_authentication)
    LinearLayout llComppanyAuthentication;

    HomeTaskSquareListAdapter homeTaskSquareListAdapter;
    /**
     * Null until the detail request succeeds; setData and the listeners read it, and the map touch
     * handler checks it for null first.
     */
    private CompanyDetailEntry companyDetailEntry;

    CompanyDetailPicAdapter companyDetailPicAdapter;
    CompanyDetailAppraiseAdapter companyDetailAppraiseAdapter;
    MediaAdapter mediaAdapter;
    /**
     * Page of hot jobs to request next, starting at 1; load-more increments it before each
     * request.
     */
    private int currentPage = 1;
    /**
     * Hot jobs per page; together with currentPage and total it decides whether load-more stays
     * enabled.
     */
    private int pageSize = 15;
    /**
     * Total hot-job count reported by the server, shown in the section title and used for the
     * last-page test.
     */
    private int total = 0;
    /**
     * lat and lng come from the launch intent and are sent with the hot-job query; they are
     * separate from latitude and longitude, which come from the company record and position the
     * map.
     */
    private double lng;
    private double lat;
    /**
     * Company id from the intent, appended to the detail and hot-job URLs; it is 0 when the extra
     * is missing.
     */
    private int id;

    /**
     * Backing list shared with homeTaskSquareListAdapter; hot-job pages are appended to it and
     * never cleared here.
     */
    List<TaskDetailEntry> taskDetailEntryList = new ArrayList<>();
    /**
     * Source of URLs for the preview dialog; entries whose URL contains a video extension are left
     * out there.
     */
    List<String> pictureList = new ArrayList<>();
    /**
     * Backing list of companyDetailAppraiseAdapter, replaced in place on each review response.
     */
    List<CompanyAppraiseModel.CompanyAppraiseBean.CompanyAppraiseEntry> appraiseEntryList = new ArrayList<>();
    /**
     * Backing list of mediaAdapter; setData refills it with videos first, then images.
     */
    List<MediaItemModel> mediaItemModellist = new ArrayList<>();

    //地图
    private double latitude;
    /**
     * Set from the company record in setData just before initMap, which reads both latitude and
     * longitude.
     */
    private double longitude;
    private TencentMap tencentMap;
    /**
     * Map point built in initMap and reused by addMarkersToMap, so the marker sits exactly at the
     * camera centre.
     */
    private LatLng mLatLng;

    @Override
    protected int getContentView() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected void initView() {
        // Makes the status bar transparent with dark icons so the header shows through.
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        Intent intent = getIntent();
        // Each extra falls back to 0 when absent, so a launch without startCompanyDetailActivity
        // queries id 0 at 0,0.
        lat = intent.getDoubleExtra("lat", 0.00);
        lng = intent.getDoubleExtra("lng", 0.00);
        id = intent.getIntExtra("id", 0);

        // The sheet's collapsed and expanded states only switch the background image; the hidden
        // state and sliding are only logged.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(linearLayout);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Log.e(TAG, "STATE_COLLAPSED");
                        imageView.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Log.e(TAG, "STATE_EXPANDED");
                        imageView.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        Log.e(TAG, "STATE_HIDDEN");
                        break;

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.e(TAG, "onSlide");
            }
        });
    }

    /**
     * Must run after latitude and longitude are assigned, which setData does; the view null check
     * covers a layout without the map.
     */
    private void initMap() {
        if (mTmapview != null) {
            // If anything in map setup throws, a failure toast is shown and no marker is placed.
            try {
                mLatLng = new LatLng(latitude, longitude);
                //隐藏地图控件
                tencentMap = mTmapview.getMap();
                // Removes the location button, zoom controls, compass and scale so the map reads
                // as a static preview.
                tencentMap.getUiSettings().setMyLocationButtonEnabled(false);
                tencentMap.getUiSettings().setZoomControlsEnabled(false);
                tencentMap.getUiSettings().setCompassEnabled(false);
                tencentMap.getUiSettings().setScaleViewEnabled(false);
                // Camera at the company point with zoom 14 and no tilt or rotation.
                CameraPosition cameraSigma = new CameraPosition(mLatLng, 14f, 0, 0);

                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraSigma));

                //设置标记点
                addMarkersToMap();
            } catch (Exception e) {
                showToast("地址解析失败，请稍后重试");
            }

        }
    }

    /**
     * Relies on tencentMap and mLatLng set by initMap, so it is only called from there.
     */
    private void addMarkersToMap() {
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_orange))
                .position(mLatLng)
                .draggable(true);
        tencentMap.addMarker(markerOptions);

    }

    @Override
    protected void initData() {
        // The detail response arrives asynchronously, and setData uses mediaAdapter from its
        // callback, so the adapter created below exists by then.
        getBusinessDetailData();

        mediaAdapter = new MediaAdapter(mediaItemModellist, mContext);
        recyclerViewCompanyPicture.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewCompanyPicture.setAdapter(mediaAdapter);
        // Pull-to-refresh is off; the layout is used only for paging more hot jobs.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advance the page before requesting, so the first load-more asks for page 2 after
                // the initial page 1.
                currentPage++;
                getHotTaskData();
            }
        });
        // First page of hot jobs; its callback notifies homeTaskSquareListAdapter, which is
        // created just below before any response can be handled.
        getHotTaskData();

        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskDetailEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerViewCompanyTask.setLayoutManager(layoutManager);
        recyclerViewCompanyTask.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int id) {
                // The adapter passes an item position, used here as an index into
                // taskDetailEntryList to get the real task id.
                TaskDetailActivity.startTaskDetailActivity(mContext, taskDetailEntryList.get(id).getId(), false, 1);
            }
        });

        // 企业评价
        companyDetailAppraiseAdapter = new CompanyDetailAppraiseAdapter(mContext, appraiseEntryList);
        // Horizontal strip showing at most the three reviews that getAppraiseData requests.
        recyclerViewCompanyEvaluate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewCompanyEvaluate.setAdapter(companyDetailAppraiseAdapter);


    }

    /**
     * Views shown by MyAdapter; rebuilt on every call to showImgPreviewDialog, so the pager always
     * matches the latest picture list.
     */
    private List<ImageView> imageViews;

    /**
     * Builds a bottom, full-width, black dialog with a ViewPager of still images from pictureList
     * and a position counter; tapping an image closes it.
     */
    private void showImgPreviewDialog() {
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_detail_line_map, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(viewDialog).create();
        ViewPager viewPager = (ViewPager) viewDialog.findViewById(R.id.viewPager);
        TextView textView = (TextView) viewDialog.findViewById(R.id.tv_page);

        imageViews = new ArrayList<>();
        // URLs of the images actually paged, so the counter's denominator skips the filtered-out
        // videos.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < pictureList.size(); i++) {
            ImageView imageView = new ImageView(this);
            // A plain substring test on the whole URL: any URL containing one of these extensions
            // is treated as video and skipped.
            if (pictureList.get(i).contains("mp4") ||
                    pictureList.get(i).contains("avi") ||
                    pictureList.get(i).contains("wmv") ||
                    pictureList.get(i).contains("mpeg") ||
                    pictureList.get(i).contains("mov")) {
            } else {
                list.add(pictureList.get(i));
                if (GlideUtils.isValidContextForGlide(mContext)) {
                    // The ImageView is added even when the context is no longer valid for Glide,
                    // so the page count still matches the list.
                    Glide.with(mContext).load(pictureList.get(i)).into(imageView);
                }
                imageViews.add(imageView);
            }
        }
        MyAdapter adapter;
        viewPager.setAdapter(adapter = new MyAdapter());
        viewPager.setCurrentItem(0);
        // Counter text is position plus one over the image count, for example "1/4" at open and
        // "3/4" after two swipes.
        textView.setText("1/" + list.size());
        // The only way to close the dialog, since it is made non-cancelable below.
        adapter.setOnPageItemClick(new OnPageItemClick() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                textView.setText((position + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding plus MATCH_PARENT width lets the dialog span the whole screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mContext.getResources().getDisplayMetrics();
        dialog.getWindow().setBackgroundDrawableResource(R.color.black);
        window.setAttributes(params);
        // Back presses and outside touches do not dismiss the dialog; only a tap on an image does.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        llComppanyEvaluateMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reads companyDetailEntry, so this path expects the detail response to have
                // arrived first.
                CompanyAppraiseActivity.startCompanyAppraiseActivity(mContext, companyDetailEntry.getId());
            }
        });

        // On the first touch the full map screen opens with the record's coordinates and the
        // concatenated province, city, district and street address.
        mTmapview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (companyDetailEntry != null)
                        MapViewActivity.startMapViewActivity(mContext, "" + companyDetailEntry.getLat(), "" + companyDetailEntry.getLng(), companyDetailEntry.getProvince(), companyDetailEntry.getCity(), companyDetailEntry.getDistrict(), companyDetailEntry.getAddress());
                }
                // Returning false leaves the touch event unconsumed, so the map view still
                // receives it.
                return false;
            }
        });
    }

    /**
     * Fetches the company record by id; on a 200 code it stores companyDetailEntry and defers
     * rendering to mHandler.
     */
    private void getBusinessDetailData() {
        Map<String, Object> params = new HashMap<>();

        Map<String, String> headers = new HashMap<>();
        // The stored token is sent as a bearer Authorization header, as in every request on this
        // screen.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("bus/detail--", JSON.toJSONString(params));
        // The company id is part of the path; the params map is empty.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "bus/" + id, params, headers, new StringCallback() {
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
                Log.e(TAG, "bus/detail" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CompanyDetailModel companyDetailModel = GsonUtil.parseJson(response.body(), CompanyDetailModel.class);
                        companyDetailEntry = companyDetailModel.getData();
                        // setData runs through handleMessage rather than directly in this
                        // callback.
                        mHandler.sendEmptyMessage(0);

                    } else {
                        // For a non-200 code only the server's message is shown, and nothing on
                        // screen is filled.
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
     * Renders companyDetailEntry into the views and must run only after it is set; it ends by
     * placing the map and starting the review request, since both need values from the record.
     */
    private void setData() {
        tvCompanyName.setText(companyDetailEntry.getName());
        if (GlideUtils.isValidContextForGlide(mContext)) {
            Glide.with(mContext).load(companyDetailEntry.getFull_logo_img()).placeholder(R.mipmap.bg_business_logo).into(ivCompanyLogo);
        }

        // The industry code is turned into display text by AssistUtils.
        tvCompanyCategory.setText(AssistUtils.getIndustyTypes(companyDetailEntry.getIndustry()));

        List<String> stringList = new ArrayList<>();
        List<Integer> integerList = new ArrayList<>();
        // Each welfare tag must be a numeric string: it is parsed to an int both for its label and
        // for the adapter's integer list, and the two lists stay index-aligned.
        if (companyDetailEntry.getWelfare_tags() != null && companyDetailEntry.getWelfare_tags().length > 0) {
            for (int i = 0; i < companyDetailEntry.getWelfare_tags().length; i++) {
                stringList.add(AssistUtils.getBusinessWelfareGrpTag(Integer.parseInt(companyDetailEntry.getWelfare_tags()[i])));
                integerList.add(Integer.parseInt(companyDetailEntry.getWelfare_tags()[i]));
            }
        }
        // The welfare row is hidden when the record has no tags, whether the array is null or
        // empty.
        if (stringList.size() > 0) {
            llCompanyWelfareGrp.setVisibility(View.VISIBLE);
            CompanyWelfareGrpListAdapter companyWelfareGrpListAdapter = new CompanyWelfareGrpListAdapter(mContext, stringList, integerList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewWelfareGrp.setLayoutManager(layoutManager);
            recyclerViewWelfareGrp.setAdapter(companyWelfareGrpListAdapter);
        } else {
            llCompanyWelfareGrp.setVisibility(View.GONE);
        }
        // The address row is shown only when province, city, district and street are all
        // non-empty; one empty part hides the whole row.
        if (TextUtils.isEmpty(companyDetailEntry.getProvince()) ||
                TextUtils.isEmpty(companyDetailEntry.getCity()) ||
                TextUtils.isEmpty(companyDetailEntry.getDistrict()) ||
                TextUtils.isEmpty(companyDetailEntry.getAddress())) {
            llComppanyAddress.setVisibility(View.GONE);
        } else {
            llComppanyAddress.setVisibility(View.VISIBLE);
            tvCompanyAddress.setText(companyDetailEntry.getProvince() + companyDetailEntry.getCity() + companyDetailEntry.getDistrict() + companyDetailEntry.getAddress());
        }
        if (TextUtils.isEmpty(companyDetailEntry.getDescription())) {
            llComppanyIntroduce.setVisibility(View.GONE);
        } else {
            llComppanyIntroduce.setVisibility(View.VISIBLE);
            // The introduction folds at seven lines and can be folded again after expanding.
            tvCompanyIntroduce.setFoldLine(7);
            tvCompanyIntroduce.setCanFoldAgain(true);
            tvCompanyIntroduce.setText(companyDetailEntry.getDescription());
        }
        // The title shows the all_total count in full-width brackets next to the section name.
        tvCompanyEvaluateTitle.setText("企业评价" + "（" + companyDetailEntry.getAll_total() + "）");
        String evaluateCount = "近60天共收到" + companyDetailEntry.getReviews_cnt() + "条评价";
        // The sixty-day review sentence is passed with the substrings "60" and the review count
        // plus the main color; the click listener does nothing.
        ClickTextUtils.getBuilder().click(evaluateCount, getResources().getColor(R.color.maincolor), new ClickTextUtils.OnClickListener() {
            @Override
            public void onClick(int id) {

            }
        }, "60", "" + companyDetailEntry.getReviews_cnt()).clickInto(tvCompanyEvaluateCount);

        // Same treatment for the average score, singling out the rating value within the sentence.
        String evaluateAverage = "平均分 " + companyDetailEntry.getReview_rating() + "分";
        ClickTextUtils.getBuilder().click(evaluateAverage, getResources().getColor(R.color.maincolor), new ClickTextUtils.OnClickListener() {
            @Override
            public void onClick(int id) {

            }
        }, "" + companyDetailEntry.getReview_rating()).clickInto(tvCompanyEvaluateAverage);

        // With no album at all, the media list and section visibility stay as they were.
        if (companyDetailEntry.getBusinessAlbums() != null) {
            List<MediaItemModel> mediaItems0 = new ArrayList<>();
            List<MediaItemModel> mediaItems1 = new ArrayList<>();
            for (int i = 0; i < companyDetailEntry.getBusinessAlbums().size(); i++) {
                MediaItemModel mediaItemModel = new MediaItemModel();
                // Album URLs are split with the same substring test as the preview dialog: matches
                // become type 1 (video), the rest type 0 (image).
                if (companyDetailEntry.getBusinessAlbums().get(i).getFull_image().contains("mp4") ||
                        companyDetailEntry.getBusinessAlbums().get(i).getFull_image().contains("avi") ||
                        companyDetailEntry.getBusinessAlbums().get(i).getFull_image().contains("wmv") ||
                        companyDetailEntry.getBusinessAlbums().get(i).getFull_image().contains("mpeg") ||
                        companyDetailEntry.getBusinessAlbums().get(i).getFull_image().contains("mov")) {
                    mediaItemModel.setType(1);
                    mediaItemModel.setUrl(companyDetailEntry.getBusinessAlbums().get(i).getFull_image());
                    mediaItems1.add(mediaItemModel);
                } else {
                    mediaItemModel.setType(0);
                    mediaItemModel.setUrl(companyDetailEntry.getBusinessAlbums().get(i).getFull_image());
                    mediaItems0.add(mediaItemModel);
                }
            }
            // The list is cleared and refilled rather than replaced, because mediaAdapter holds
            // this same list object.
            if (mediaItemModellist.size() > 0)
                mediaItemModellist.clear();
            // Videos go first, then images; an album of two images and one video shows the video
            // at position 0.
            mediaItemModellist.addAll(mediaItems1);
            mediaItemModellist.addAll(mediaItems0);
            if (mediaItemModellist.size() > 0) {
                llCompanyPicture.setVisibility(View.VISIBLE);
            } else {
                llCompanyPicture.setVisibility(View.GONE);
            }
            // Called after the visibility update so the strip redraws with the new contents.
            mediaAdapter.notifyDataSetChanged();
        }
        // The map uses the company's own coordinates, not the lat and lng from the intent.
        latitude = companyDetailEntry.getLat();
        longitude = companyDetailEntry.getLng();
        initMap();
        // The review request is keyed by the company id from the record, so it can only start once
        // the detail has loaded.
        getAppraiseData(companyDetailEntry.getId());
    }

    /**
     * 企业评价
     */
    private void getAppraiseData(int mch_id) {
        // Asks for page 1 with page_size 3: only a preview; the full list is reached through
        // llComppanyEvaluateMore.
        Map<String, Object> params = new HashMap<>();
        params.put("mch_id", mch_id);
        params.put("page", 1);
        params.put("page_size", 3);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("mch_received_index--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "comment/mch_received_index", params, headers, new StringCallback() {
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
                Log.e(TAG, "mch_received_index" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CompanyAppraiseModel companyAppraiseModel = GsonUtil.parseJson(response.body(), CompanyAppraiseModel.class);
                        // The shared list is emptied before filling so a repeat call does not
                        // stack duplicate reviews.
                        if (appraiseEntryList.size() > 0) {
                            appraiseEntryList.clear();
                        }
                        // The "more" link appears only when at least one review came back.
                        if (companyAppraiseModel.getData().getData().size() > 0) {
                            appraiseEntryList.addAll(companyAppraiseModel.getData().getData());
                            llComppanyEvaluateMore.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the link's space in the layout, unlike GONE.
                            llComppanyEvaluateMore.setVisibility(View.INVISIBLE);
                        }
                        companyDetailAppraiseAdapter.notifyDataSetChanged();

                    } else if (baseModel.getCode() == 402) {
                        // A 402 code is treated as an expired login: the stored login flag and
                        // personal data are cleared and the login screen is opened.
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
     * 获取热招任务数据
     */
    private void getHotTaskData() {
        // Sends the intent coordinates with the current page and page size; the company id goes in
        // the path.
        Map<String, Object> params = new HashMap<>();
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("page", currentPage);
        params.put("page_size", pageSize);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "bus/hot_job/" + id, params, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
                if (currentPage > 1) currentPage--;
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("task_job/hot_job", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeTaskSquareModel homeTaskSquareModel = GsonUtil.parseJson(response.body(), HomeTaskSquareModel.class);
                        // total is overwritten by every page's response and feeds both the title
                        // count and the last-page test below.
                        total = homeTaskSquareModel.getData().getPage().getTotal();
                        tvCompanyPositionCount.setText("热招岗位" + "（" + total + "）");
                        // A page with items makes the job list visible and appends it; an empty
                        // page stops load-more and hides the list only when it holds no jobs.
                        if (homeTaskSquareModel.getData().getData().size() > 0) {
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                            taskDetailEntryList.addAll(homeTaskSquareModel.getData().getData());
                        } else {
                            if (taskDetailEntryList.isEmpty()) {
                                smartRefreshLayout.setVisibility(View.GONE);
                            }
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        // Load-more stays on only while fetched pages cannot yet cover total: with
                        // pageSize 15 and total 28, page 1 gives 15 < 28 (on) and page 2 gives 30
                        // >= 28 (off).
                        if (currentPage * pageSize >= total) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                        // The adapter holds taskDetailEntryList itself, so a notify is enough to
                        // show appended items.
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else {
                        if (currentPage > 1) currentPage--;
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    // A failure here shows the parse-error toast and steps a load-more page back,
                    // so the next load-more asks for the same page again.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                    if (currentPage > 1) currentPage--;
                }
            }
        });
    }

    /**
     * The bundle keys "lat", "lng" and "id" must match the extras read in initView.
     */
    public static void startCompanyDetailActivity(Context mContext, double lat, double lng, int id) {
        Intent intent = new Intent(mContext, CompanyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Receives the detail handoff; what 0 is the only message handled, and it calls setData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
            }
        }
    };

    /**
     * Pager adapter over the shared imageViews list; each page is the same ImageView object
     * created in showImgPreviewDialog.
     */
    class MyAdapter extends PagerAdapter {
        OnPageItemClick onPageItemClick;
        public void setOnPageItemClick(OnPageItemClick onPageItemClick) {
            this.onPageItemClick = onPageItemClick;
        }
        @Override
        public int getCount() {
            // The page count is the number of still images, since videos never enter imageViews.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The click listener is set each time a page is instantiated and calls
            // onPageItemClick, so setOnPageItemClick must be called before the user can tap a
            // page.
            imageViews.get(position).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    onPageItemClick.onItemClick(position);
                }
            });
            // The view is added to the container and also returned as the key object, which is
            // what isViewFromObject compares.
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes only the page's view; the ImageView stays in imageViews and is added again
            // if the page comes back.
            container.removeView((View) object);
        }
    }

    /**
     * Single-method callback receiving an int, taken by MyAdapter.
     */
    public interface OnPageItemClick {
        void onItemClick(int id);
    }

    @Override
    protected void onDestroy() {
        // The base teardown runs first; the map view's own destroy is called only when it was
        // bound.
        super.onDestroy();
        if (mTmapview != null) {
            mTmapview.onDestroy();
        }
        // PlayerManager.release runs on every destroy, whether or not media was played on this
        // screen.
        PlayerManager.release();
    }
}
