/*
 * Shows one location on a Tencent map and can pass it to an installed navigation app.
 * startMapViewActivity packs coordinates and address parts as string extras. initView reads them,
 * fills the two text views and then calls initMap, which centres the camera and drops a marker.
 * The guide button checks for three map app packages and, if any is present, opens a bottom dialog
 * offering only the installed ones. Each option launches that app's URI scheme with the stored
 * coordinates.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.StatusBarUtil;

public class MapViewActivity extends BaseActivity {

    @BindView(R.id.tmapview)
    TextureMapView mTmapview;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_mapview_area)
    TextView tvMapviewArea;
    @BindView(R.id.tv_mapview_address)
    TextView tvMapviewAddress;
    @BindView(R.id.iv_mapview_guide)
    ImageView ivMapviewGuide;

    private static final String TAG = "MapViewActivity";
    /**
     * Filled once from intent extras in initView; district is read from the "area" extra.
     */
    private String address, province, city, district;
    /**
     * Only a null extra falls back to "0", so a missing coordinate puts the map at 0 on that axis;
     * any other text goes to Double.parseDouble unchanged.
     */
    private double latitude, longitude;
    /**
     * Both are assigned in initMap, and addMarkersToMap reads them, so the marker can only be
     * added after that setup.
     */
    private LatLng mLatLng;
    private TencentMap tencentMap;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        latitude = Double.parseDouble(getIntent().getStringExtra("lat") == null ? "0" : getIntent().getStringExtra("lat"));
        longitude = Double.parseDouble(getIntent().getStringExtra("lng") == null ? "0" : getIntent().getStringExtra("lng"));
        address = getIntent().getStringExtra("address");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("area");
        // String concatenation turns a missing part into the text "null", e.g. a province with no
        // city or area shows as "Province-null-null".
        tvMapviewArea.setText(province + "-" + city + "-" + district);
        // Keeps only the text after the first 区 character: for "A市B区C路1号" it shows "C路1号". With no
        // 区, indexOf gives -1 and substring(0) keeps the whole address.
        int index = address.indexOf("区");
        String substring = address.substring(index + 1, address.length());
        tvMapviewAddress.setText(substring);
        initMap();
    }

    /**
     * Does nothing when the map view was not bound. Any exception during setup is caught and shown
     * as a toast instead of ending the activity.
     */
    private void initMap() {
        if (mTmapview != null) {
            try {
                mLatLng = new LatLng(latitude, longitude);
                tencentMap = mTmapview.getMap();
                UiSettings uiSettings = tencentMap.getUiSettings();
                uiSettings.setMyLocationButtonEnabled(false);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setCompassEnabled(false);
                uiSettings.setScaleViewEnabled(false);
                // Zoom level 14 with the other two angles at 0.
                CameraPosition mCameraPosition = new CameraPosition(mLatLng, 14, 0, 0);
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(mCameraPosition));
                // Must run after mLatLng and tencentMap are assigned above.
                addMarkersToMap();
            } catch (Exception e) {
                showToast("地址解析失败，请稍后重试");
            }
        }
    }

    /**
     * The marker is draggable, but the navigation options read latitude and longitude, not the
     * marker's position.
     */
    private void addMarkersToMap() {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(mLatLng)
                .draggable(true);
        tencentMap.addMarker(markerOptions);
    }

    /**
     * Returns true as soon as one of the three packages is found; these are the same package names
     * that showSelectDialog uses to show its rows.
     */
    private boolean mapAppInstalled() {
        if (AssistUtils.isAppInstalled(mContext, "com.autonavi.minimap")) {
            return true;
        }
        if (AssistUtils.isAppInstalled(mContext, "com.baidu.BaiduMap")) {
            return true;
        }
        if (AssistUtils.isAppInstalled(mContext, "com.tencent.map")) {
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {

    }

    /**
     * Keys must match those read in initView; the area argument is stored under "area" and read
     * back as district. Coordinates travel as strings and are parsed on arrival.
     */
    public static void startMapViewActivity(Context mcontext, String lat, String lng, String province, String city, String area, String address) {
        Intent intent = new Intent(mcontext, MapViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("area", area);
        bundle.putString("address", address);
        intent.putExtras(bundle);
        mcontext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivMapviewGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is only shown when at least one of its rows will be visible.
                if (mapAppInstalled()) {
                    showSelectDialog();
                } else {
                    showToast("您未安装任何地图App，无法进行导航");
                }

            }
        });
    }

    /**
     * Builds the navigation chooser. Rows are shown or hidden per installed package, each row
     * dismisses the dialog before launching its app, and the window is styled before show.
     */
    private void showSelectDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_mapview_select, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvToTencent = view.findViewById(R.id.tv_select_totencent);
        TextView tvToBaidu = view.findViewById(R.id.tv_select_tobaidu);
        TextView tvToGaode = view.findViewById(R.id.tv_select_togaode);
        TextView tvCancel = view.findViewById(R.id.tv_select_cancel);
        if (AssistUtils.isAppInstalled(mContext, "com.autonavi.minimap")) {
            tvToGaode.setVisibility(View.VISIBLE);
        } else {
            tvToGaode.setVisibility(View.GONE);
        }
        if (AssistUtils.isAppInstalled(mContext, "com.baidu.BaiduMap")) {
            tvToBaidu.setVisibility(View.VISIBLE);
        } else {
            tvToBaidu.setVisibility(View.GONE);
        }
        if (AssistUtils.isAppInstalled(mContext, "com.tencent.map")) {
            tvToTencent.setVisibility(View.VISIBLE);
        } else {
            tvToTencent.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvToTencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // Passes the unconverted coordinates as "lat,lng"; any exception from parsing
                    // or starting the activity is caught and ignored.
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord="+ latitude +","+ longitude +"&policy=0&referer=appName"));
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        tvToBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // 火星坐标(GCJ-02)转百度坐标(BD-09)
                    double x=longitude,y = latitude,x_pi = 3.14159265358979324 * 3000.0 / 180.0;
                    double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
                    double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
                    double bd_lon = z * Math.cos(theta) + 0.0065;
                    double bd_lat = z * Math.sin(theta) + 0.006;
                    // Latitude comes first in the location parameter.
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("baidumap://map/geocoder?location="+ bd_lat + "," + bd_lon));
                    startActivity(intent);
                } catch (NumberFormatException e) {

                }
            }
        });
        tvToGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // Destination uses the unconverted latitude and longitude as dlat and dlon.
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat="
                            + latitude + "&dlon=" + longitude + "&dname=目的地&dev=0&t=2"));
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

        // Bottom gravity, zero decor padding, full width and wrap-content height make the dialog
        // sit flush along the bottom of the screen.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);//去内边距
        WindowManager.LayoutParams attributes = window.getAttributes();//得到参数
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//窗口的宽度
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT; //窗口的高度
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        //设置参数
        window.setAttributes(attributes);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The map view is released before the base class teardown runs.
        if (mTmapview != null) {
            mTmapview.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_map_view;
    }
}
