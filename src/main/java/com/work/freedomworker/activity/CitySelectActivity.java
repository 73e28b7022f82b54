/*
 * Lets the user pick a city from three sources and hands the choice back to the caller. The
 * sources are a fixed grid of hot cities, a server-loaded list indexed by pinyin letter, and a "my
 * city" row filled from the device's location. Every pick strips a trailing 市 from the name and
 * saves the code and name into the stored LocModel, keeping its latitude and longitude. It then
 * sets an OK result carrying cityName and cityCode extras and finishes. The fields cityCode and
 * cityName start as a fixed default pair, and each pick and the location lookup overwrite them.
 * Location updates start in onCreate and stop after the first successful fix or in onDestroy.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.HotCityListAdapter;
import com.work.freedomworker.adapter.IndexableCityAdapter;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CityCodeModel;
import com.work.freedomworker.model.IndexableCityModel;
import com.work.freedomworker.model.LocModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class CitySelectActivity extends AppCompatActivity implements TencentLocationListener {
    private final static String TAG = "CitySelectActivity";

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.recycler_hotcity)
    RecyclerView recyclerHotcity;
    /**
     * Default pair returned by the "my city" row until getCityCode replaces it with the server's
     * answer for the device's location.
     */
    private String cityCode="460100";
    private String cityName="海口";

    /**
     * Backs the hot-city grid; its click handler reads entries back by adapter position, so order
     * here is display order.
     */
    List<CityCodeModel.CityCodeBean> cityCodeBeanList = new ArrayList<>();
    HotCityListAdapter hotCityListAdapter;

    @BindView(R.id.ill_cities)
    IndexableLayout mIndexableLayout;
    @BindView(R.id.tv_mycity)
    TextView mTvMycity;
    @BindView(R.id.ll_mycity)
    LinearLayout mLlMycity;
    private Context mContext;

    private IndexableCityAdapter mIndexableCityAdapter=null;
    /**
     * Replaced wholesale by the server's list in getAllCity; fillCities copies from it into the
     * adapter.
     */
    private List<IndexableCityModel.IndexableCityBean> mCityModels=new ArrayList<>();

    private  TencentLocationManager mLocationManager;
    /**
     * True while location updates are registered; startLocation and stopLocation check it so the
     * listener is never registered or removed twice.
     */
    private boolean mStarted;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        ButterKnife.bind(this);
        mContext=this;
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setTransparent(this);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getHotCity();
        // The request only starts here, and its response arrives later through a callback that
        // calls fillCities, which uses mIndexableCityAdapter created a few lines below.
        getAllCity();

        mIndexableLayout.setLayoutManager(new LinearLayoutManager(mContext));

        // 设置拼音库
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(mContext)));

        // Pinyin is set up with the city-name dictionary above, before any city data reaches the
        // adapter, because the layout groups names by their pinyin initial.
        mIndexableLayout.setCompareMode(IndexableLayout.MODE_FAST);

        // 设置适配器
        mIndexableCityAdapter=new IndexableCityAdapter(mContext);
        mIndexableLayout.setAdapter(mIndexableCityAdapter);

        mIndexableLayout.setOverlayStyle_Center();

        // List pick: the extras carry the name as the server gave it, while the stored cityName
        // has any trailing 市 removed.
        mIndexableCityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<IndexableCityModel.IndexableCityBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, IndexableCityModel.IndexableCityBean entity) {
                Intent intent = new Intent();
                intent.putExtra("cityName", entity.getName());
                intent.putExtra("cityCode", entity.getCode());
                cityCode= String.valueOf(entity.getCode());
                // indexOf finds the first 市, so the name is trimmed only when that first 市 is also
                // the last character.
                int index = entity.getName().indexOf("市");

                // 去掉末尾的“市”
                if(entity.getName().contains("市") && (index == entity.getName().length()-1)){
                    // Example: "海口市" has 市 at index 2, which equals length 3 minus 1, so cityName
                    // becomes "海口"; a name whose first 市 is not at the end is kept whole.
                    cityName =   entity.getName().substring(0,entity.getName().length()-1);
                }else {
                    cityName =   entity.getName();
                }

                // Builds a fresh LocModel that copies the stored lat/lng and replaces only the
                // city code and name, so the saved coordinates survive a manual pick.
                LocModel locModel=SpUtils.getLatLng(mContext);
                LocModel locModel1=new LocModel();
                locModel1.setLat(locModel.getLat());
                locModel1.setLng(locModel.getLng());
                locModel1.setCityCode(cityCode);
                locModel1.setCityName(cityName);
                SpUtils.putLatLng(mContext,locModel1);


                // The caller reads "cityName" and "cityCode" from this intent; finish() closes the
                // screen right after.
                setResult(RESULT_OK, intent);
                finish();



            }
        });

        // "My city" row: returns the current fields, which are either the default pair or the
        // location result. Unlike the list paths, the name in the extras is already trimmed here.
        mLlMycity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityCode", cityCode);
                LocModel locModel=SpUtils.getLatLng(mContext);
                LocModel locModel1=new LocModel();
                locModel1.setLat(locModel.getLat());
                locModel1.setLng(locModel.getLng());
                locModel1.setCityCode(cityCode);
                locModel1.setCityName(cityName);
                SpUtils.putLatLng(mContext,locModel1);
                setResult(RESULT_OK, intent);
                finish();

            }
        });



        //Location
        initLocationClient();

    }

    /**
     * Fills the hot-city grid with two fixed entries and wires its click handler, which repeats
     * the trim-save-return steps of the indexed list.
     */
    private void getHotCity() {

        CityCodeModel.CityCodeBean cityCodeBean=new CityCodeModel.CityCodeBean();
        cityCodeBean.setCode("460100");
        cityCodeBean.setName("海口市");

        CityCodeModel.CityCodeBean cityCodeBean1=new CityCodeModel.CityCodeBean();
        cityCodeBean1.setCode("460200");
        cityCodeBean1.setName("三亚市");


        cityCodeBeanList.add(cityCodeBean);
        cityCodeBeanList.add(cityCodeBean1);


        hotCityListAdapter = new HotCityListAdapter(mContext,cityCodeBeanList);

        // Four columns per row; with two entries the grid shows a single partly filled row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 4);
        // Nested scrolling is off so the grid scrolls with the surrounding page instead of on its
        // own.
        recyclerHotcity.setNestedScrollingEnabled(false);
        recyclerHotcity.setLayoutManager(mLayoutManager);
        recyclerHotcity.setAdapter(hotCityListAdapter);

        hotCityListAdapter.setOnItemClick(new HotCityListAdapter.OnCityItemClick() {
            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent();
                intent.putExtra("cityName", cityCodeBeanList.get(position).getName());
                intent.putExtra("cityCode", cityCodeBeanList.get(position).getCode());
                cityCode= String.valueOf(cityCodeBeanList.get(position).getCode());
                // Same trailing-市 rule as the indexed list, applied to the clicked hot-city entry.
                int index = cityCodeBeanList.get(position).getName().indexOf("市");

                // 去掉末尾的“市”
                if(cityCodeBeanList.get(position).getName().contains("市") && (index == cityCodeBeanList.get(position).getName().length()-1)){
                    cityName =   cityCodeBeanList.get(position).getName().substring(0,cityCodeBeanList.get(position).getName().length()-1);
                }else {
                    cityName =   cityCodeBeanList.get(position).getName();
                }

                LocModel locModel=SpUtils.getLatLng(mContext);
                LocModel locModel1=new LocModel();
                locModel1.setLat(locModel.getLat());
                locModel1.setLng(locModel.getLng());
                locModel1.setCityCode(cityCode);
                locModel1.setCityName(cityName);
                SpUtils.putLatLng(mContext,locModel1);


                setResult(RESULT_OK, intent);
                finish();

            }
        });

    }

    /**
     * Loads every city from the server with the stored token as a Bearer header and an empty
     * parameter map. On success it hands the list to fillCities.
     */
    private void getAllCity() {

        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization","Bearer "+SpUtils.getToken(mContext));
        Log.e("city/temp--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "sys/area/city/temp", params,headers, new StringCallback() {
            // One dialog per request; it is shown in onStart and closed on both success and error,
            // so it cannot stay on screen after a response.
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
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                String baseJson = response.body();
                Log.e(TAG, "city/temp" + baseJson);
                // The body is first read as the generic envelope to check its code, and only a 200
                // is parsed again as the typed city list.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        IndexableCityModel cityModel = GsonUtil.parseJson(response.body(), IndexableCityModel.class);
                        mCityModels = cityModel.getData();
                        fillCities();

                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    Toast.makeText(mContext, getResources().getString(R.string.data_analysis_failed), Toast.LENGTH_SHORT).show();
                }

            }

        });
    }

    /**
     * Copies only name and code from each server entry into new beans, then gives them to the
     * adapter, which builds the letter index.
     */
    private void fillCities() {

        List<IndexableCityModel.IndexableCityBean> datas = new ArrayList<>();
        for (IndexableCityModel.IndexableCityBean city : mCityModels) {
            IndexableCityModel.IndexableCityBean cityBean = new IndexableCityModel.IndexableCityBean();
            cityBean.setName(city.getName());
            cityBean.setCode(city.getCode());
            datas.add(cityBean);
        }
        // setDatas rebuilds the index; nothing needs to happen once indexing finishes, so the
        // callback is empty.
        mIndexableCityAdapter.setDatas(datas, new IndexableAdapter.IndexCallback<IndexableCityModel.IndexableCityBean>() {
            @Override
            public void onFinished(List<EntityWrapper<IndexableCityModel.IndexableCityBean>> datas) {
                // 此回调只在数据改变后，需要重新建立索引，并且索引建立完成后才会被调用。
            }
        });


    }

    /**
     * Gets the shared location manager, asks for GCJ-02 coordinates, and starts updates at once
     * from onCreate.
     */
    private void initLocationClient() {
        mLocationManager = TencentLocationManager.getInstance(mContext);
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        mLocationManager.triggerCodeGuarder(true);
        startLocation();
    }

    private void startLocation() {
        if (!mStarted) {
            mStarted = true;
            TencentLocationRequest request = TencentLocationRequest.create();
            // Interval in milliseconds, 10 seconds between updates while no successful fix has
            // arrived.
            request.setInterval(10000 * 1);
            request.setRequestLevel(3);
            request.setAllowGPS(true);
            request.setAllowDirection(true);
            request.setIndoorLocationMode(true);
            // Callbacks are delivered on the main looper, so onLocationChanged can touch views and
            // fields without switching threads.
            mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
        }
    }

    /**
     * Removes the listener only if it was registered; calling it again, as onDestroy does after a
     * successful fix, does nothing.
     */
    private void stopLocation() {
        if (mStarted) {
            mStarted = false;
            mLocationManager.removeUpdates(this);
            mLocationManager.disableForegroundLocation(true);
        }
    }

    /**
     * Ensures updates stop when the screen closes even if no fix ever succeeded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
    }

    /**
     * Assembles a readable summary of each fix for the log; the only effect beyond logging is the
     * server lookup on success.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (null != location) {
            Log.d(TAG, "定位： null != location");
            StringBuilder sb = new StringBuilder();
            // Only ERROR_OK triggers the city lookup; any other code is logged and updates
            // continue at the set interval.
            if (error == TencentLocation.ERROR_OK) {
                Log.d(TAG, "定位： 成功, location.getErrorCode() == 0");
                sb.append("定位成功! \n");
                sb.append("经度: ").append(location.getLongitude()).append("\n");
                sb.append("纬度: ").append(location.getLatitude()).append("\n");
                sb.append("精度: ").append(location.getAccuracy()).append("米").append("\n");
                sb.append("提供者: ").append(location.getProvider()).append("\n");
                sb.append("速度: ").append(location.getSpeed()).append("米/秒").append("\n");
                sb.append("角度: ").append(location.getBearing()).append("\n");
                sb.append("国家: ").append(location.getNation()).append("\n");
                sb.append("省: ").append(location.getProvince()).append("\n");
                sb.append("市: ").append(location.getCity()).append("\n");
                sb.append("城市编码: ").append(location.getCityCode()).append("\n");
                sb.append("区: ").append(location.getDistrict()).append("\n");
                sb.append("区域编码: ").append(location.getadCode()).append("\n");
                sb.append("地址: ").append(location.getAddress()).append("\n");
                sb.append("定位完成的时间: ").append(location.getTime()).append("\n");

                // The area code from the fix is sent to the server, which maps it to the city code
                // and name the app uses.
                getCityCode(location.getadCode());
                // Stopping after the first good fix means the lookup runs at most once per start
                // of updates.
                stopLocation();

            }else {
                Log.d(TAG, "定位： 失败, location.getErrorCode() ！= 0");
                sb.append("定位失败! \n");
                sb.append("错误码: ").append(String.valueOf(error)).append("\n");
                sb.append("错误信息: ").append(String.valueOf(error)).append("\n");
                sb.append("错误描述: ").append(reason).append("\n");
            }
            sb.append("定位之后的回调时间: ").append(System.currentTimeMillis()).append("\n");
            Log.d(TAG, "定位结果" + sb.toString());
        } else {
            Log.d(TAG, "定位： 失败, location == null");
        }
    }

    /**
     * Status changes of providers are not used by this screen.
     */
    @Override
    public void onStatusUpdate(String provider, int status, String reason) {

    }

    /**
     * Asks the server which city an area code belongs to. On a 200 reply it updates cityCode, the
     * "my city" label and cityName, so a later tap on that row returns the located city.
     */
    private void getCityCode(String adCode) {

        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization","Bearer "+SpUtils.getToken(mContext));
        Log.e("citycode--"+cityCode, JSON.toJSONString(params));
        // The area code goes into the URL path; params stays empty and only the Bearer header is
        // sent.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "sys/area/city/by/adcode/"+adCode, params,headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String baseJson = response.body();
                Log.e("citycode", baseJson);
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CityCodeModel cityCodeModel = GsonUtil.parseJson(response.body(), CityCodeModel.class);
                        // cityCode is updated before the name is read, so the code changes as soon
                        // as a 200 reply parses.
                        cityCode=cityCodeModel.getData().getCode();
                        // The label shows the server's name as given, like the lists; the name the
                        // "my city" row stores and returns has a trailing 市 removed by the same rule
                        // as the other paths.
                        String name = cityCodeModel.getData().getName();
                        mTvMycity.setText(name);
                        // 去掉末尾的“市”
                        if (name != null && name.contains("市") && name.indexOf("市") == name.length() - 1) {
                            // Example: "三亚市" becomes "三亚", while the label above keeps "三亚市".
                            name = name.substring(0, name.length() - 1);
                        }
                        cityName=name;
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {

                }

            }

        });
    }
}
