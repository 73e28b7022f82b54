/*
 * Shows a filter screen for a worker list (keyword, sex, province/city/district and an age range)
 * and sends the chosen values back to the screen that opened it. initView fills the fields from
 * the launching Intent extras, and initData fetches a province→city→district tree with the broker
 * token. When the tree arrives, the labels of any codes that were passed in are highlighted. The
 * user picks each level from a bottom dialog backed by three adapters. The selected index fields,
 * the code strings and the three lists are shared state, and picking a higher level clears the
 * lower levels. Confirm returns every value under the same extra keys with RESULT_OK; reset
 * restores every field to its empty value.
 */
package com.work.freedomworker.activity.broker;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.AreaListAdapter;
import com.work.freedomworker.adapter.CityListAdapter;
import com.work.freedomworker.adapter.ProvinceListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.ProvinceModel;
import com.work.freedomworker.net.ApiConstantBroker;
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

/**
 * 兼职筛选页面
 **/
public class BrokerPartFiltrateActivity extends BaseActivity {
    private static final String TAG = "BrokerPartFiltrateActiv";
    @BindView(R.id.iv_filtrate_close)
    ImageView ivFiltrateClose;
    @BindView(R.id.et_task)
    EditText etTask;
    @BindView(R.id.tv_filtrate_sexall)
    TextView tvFiltrateSexall;
    @BindView(R.id.tv_filtrate_sexman)
    TextView tvFiltrateSexman;
    @BindView(R.id.tv_filtrate_sexwoman)
    TextView tvFiltrateSexwoman;
    @BindView(R.id.tv_filtrate_province)
    TextView tvFiltrateProvince;
    @BindView(R.id.iv_filtrate_province)
    ImageView ivFiltrateProvince;
    @BindView(R.id.tv_filtrate_city)
    TextView tvFiltrateCity;
    @BindView(R.id.iv_filtrate_city)
    ImageView ivFiltrateCity;
    @BindView(R.id.tv_filtrate_area)
    TextView tvFiltrateArea;
    @BindView(R.id.iv_filtrate_area)
    ImageView ivFiltrateArea;
    @BindView(R.id.et_filtrate_age_min)
    EditText etFiltrateAgeMin;
    @BindView(R.id.et_filtrate_age_max)
    EditText etFiltrateAgeMax;
    @BindView(R.id.btn_dialog_filtrate_reset)
    Button btnDialogFiltrateReset;
    @BindView(R.id.btn_dialog_filtrate_confirm)
    Button btnDialogFiltrateConfirm;
    /**
     * Current filter values, read from the Intent and written back on confirm. The codes are kept
     * as strings and are null when that level has no selection.
     */
    private String keyword;
    /**
     * Sex encoding used throughout: -1 none, 0 all, 1 male, 2 female; setSexIndex draws exactly
     * this mapping.
     */
    private int sex;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private int ageMin;
    private int ageMax;
    /**
     * Each adapter wraps the list object declared next to it. Callbacks mutate those lists in
     * place (clear plus addAll) instead of replacing them, so the adapter always sees the current
     * data.
     */
    ProvinceListAdapter provinceListAdapter;
    List<ProvinceModel.ProvinceBean> provinceBeanList = new ArrayList<>();
    /**
     * Position of the chosen row in provinceBeanList, or -1 for none. The city and area click
     * handlers test this value and cityIndex to enforce the pick order province, then city, then
     * area.
     */
    private int provinceIndex = -1;
    CityListAdapter cityListAdapter;
    List<ProvinceModel.ProvinceBean.CityBean> cityBeanList = new ArrayList<>();
    private int cityIndex = -1;
    AreaListAdapter areaListAdapter;
    List<ProvinceModel.ProvinceBean.CityBean.AreaBean> areaBeanList = new ArrayList<>();
    private int areaIndex = -1;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_part_filtrate;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);//设置状态栏全透明
        StatusBarUtil.statusBarLightMode(mContext);
        keyword = getIntent().getStringExtra("keyword");
        // A missing "sex" extra defaults to -1, so no sex option starts highlighted.
        sex = getIntent().getIntExtra("sex", -1);
        provinceCode = getIntent().getStringExtra("provinceCode");
        cityCode = getIntent().getStringExtra("cityCode");
        districtCode = getIntent().getStringExtra("districtCode");
        // Missing age extras default to 0, which is also what reset writes, so the boxes show "0"
        // rather than staying blank.
        ageMin = getIntent().getIntExtra("ageMin", 0);
        ageMax = getIntent().getIntExtra("ageMax", 0);
        etTask.setText(keyword);
        setSexIndex(sex);
        etFiltrateAgeMin.setText(ageMin + "");
        etFiltrateAgeMax.setText(ageMax + "");
    }

    /**
     * Highlights exactly one of the three sex options for values 0 to 2 and none for -1. Any other
     * value matches no case and leaves the current styling unchanged.
     */
    private void setSexIndex(int sex) {
        switch (sex) {
            case -1:
                setTextUnSelectUI(tvFiltrateSexall);
                setTextUnSelectUI(tvFiltrateSexman);
                setTextUnSelectUI(tvFiltrateSexwoman);
                break;
            case 0:
                setTextSelectUI(tvFiltrateSexall);
                setTextUnSelectUI(tvFiltrateSexman);
                setTextUnSelectUI(tvFiltrateSexwoman);
                break;
            case 1:
                setTextUnSelectUI(tvFiltrateSexall);
                setTextSelectUI(tvFiltrateSexman);
                setTextUnSelectUI(tvFiltrateSexwoman);
                break;
            case 2:
                setTextUnSelectUI(tvFiltrateSexall);
                setTextUnSelectUI(tvFiltrateSexman);
                setTextSelectUI(tvFiltrateSexwoman);
                break;
        }
    }

    @Override
    protected void initData() {
        //初始化地区
        getProvinceData();
        provinceListAdapter = new ProvinceListAdapter(mContext, provinceBeanList);
        cityListAdapter = new CityListAdapter(mContext, cityBeanList);
        areaListAdapter = new AreaListAdapter(mContext, areaBeanList);
    }

    /**
     * Sends a GET with no parameters and a Bearer token taken from SpUtils to the pcd endpoint. It
     * parses the reply into the three-level region tree.
     */
    private void getProvinceData() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("privince--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/my_workers/pcd", params, headers, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the HTTP status code is logged; the user sees a generic server-error toast.
                Log.e("TAG", response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);  //失败时的提示语
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("privince", response.body());
                // The reply is first parsed as BaseModel only to read the status code. The full
                // ProvinceModel parse happens only when that code is 200; otherwise the server's
                // message is shown.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        ProvinceModel model = GsonUtil.parseJson(response.body(), ProvinceModel.class);
                        // Clearing before addAll keeps a repeated response from appending a second
                        // copy of the provinces.
                        if (provinceBeanList.size() > 0) {
                            provinceBeanList.clear();
                        }
                        if (model.getData().size() > 0) {
                            provinceBeanList.addAll(model.getData());
                            //判断如果有传省份进来，操作选中省级
                            if (!TextUtils.isEmpty(provinceCode)) {
                                for (ProvinceModel.ProvinceBean bean : provinceBeanList) {
                                    // Integer.parseInt throws on a non-numeric code. The
                                    // surrounding catch turns that into the data-analysis-failed
                                    // toast, after provinceBeanList has already been filled.
                                    if (bean.getCode() == Integer.parseInt(provinceCode)) {
                                        setTextSelectUI(tvFiltrateProvince);
                                        tvFiltrateProvince.setText(bean.getName());
                                        ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                                        //判断如果有传城市传进来，操作选中城市
                                        if (!TextUtils.isEmpty(cityCode)) {
                                            for (ProvinceModel.ProvinceBean.CityBean cityBean : bean.getChildren()) {
                                                if (cityBean.getCode() == Integer.parseInt(cityCode)) {
                                                    setTextSelectUI(tvFiltrateCity);
                                                    tvFiltrateCity.setText(cityBean.getName());
                                                    ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                                                    //判断如果有传区域传进来，操作选择区域
                                                    if (!TextUtils.isEmpty(districtCode)) {
                                                        for (ProvinceModel.ProvinceBean.CityBean.AreaBean areaBean : cityBean.getChildren()) {
                                                            if (areaBean.getCode() == Integer.parseInt(districtCode)) {
                                                                setTextSelectUI(tvFiltrateArea);
                                                                tvFiltrateArea.setText(areaBean.getName());
                                                                ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        provinceListAdapter.notifyDataSetChanged();   //这里要调用
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);   //失败时的提示语
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));   //失败时的提示语
                }
            }
        });
    }

    /**
     * Styles a text view as selected (the broker highlight background and the main color).
     * setTextUnSelectUI below is its counterpart.
     */
    private void setTextSelectUI(TextView textView) {
        textView.setBackgroundResource(R.drawable.btn_filtrate_selected_broker);
        textView.setTextColor(getResources().getColor(R.color.brokermaincolor));
    }

    private void setTextUnSelectUI(TextView textView) {
        textView.setBackgroundResource(R.drawable.btn_filtrate_unselect_f6);
        textView.setTextColor(getResources().getColor(R.color.defaultcolor));
    }

    @Override
    protected void initListener() {
        // Closing does not call setResult, so the caller receives RESULT_CANCELED and keeps its
        // old filter.
        ivFiltrateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each sex option toggles. Tapping the option already selected clears sex to -1; tapping
        // another replaces it. For example, with sex 1, tapping male gives -1 and tapping female
        // gives 2.
        tvFiltrateSexall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sex == 0) {
                    sex = -1;
                } else {
                    sex = 0;
                }
                setSexIndex(sex);
            }
        });
        tvFiltrateSexman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sex == 1) {
                    sex = -1;
                } else {
                    sex = 1;
                }
                setSexIndex(sex);
            }
        });
        tvFiltrateSexwoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sex == 2) {
                    sex = -1;
                } else {
                    sex = 2;
                }
                setSexIndex(sex);
            }
        });
        tvFiltrateProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaDialog(1);
            }
        });
        tvFiltrateCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // provinceIndex becomes non-negative only through a pick in the province dialog,
                // so a province restored from the Intent still shows this prompt.
                if (provinceIndex < 0) {
                    showToast("请先选择省份");
                    return;
                }
                showAreaDialog(2);
            }
        });
        tvFiltrateArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area dialog needs both a picked province and a picked city, because
                // areaBeanList is filled only when a city is picked.
                if (provinceIndex < 0) {
                    showToast("请先选择省份");
                    return;
                }
                if (cityIndex < 0) {
                    showToast("请先选择城市");
                    return;
                }
                showAreaDialog(3);
            }
        });
        //重置
        btnDialogFiltrateReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFiltrate();
            }
        });
        //确定
        btnDialogFiltrateConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both age fields are read as integers. An empty field is read as 0, the same
                // value clearFiltrate writes.
                ageMin = TextUtils.isEmpty(etFiltrateAgeMin.getText()) ? 0 : Integer.parseInt(etFiltrateAgeMin.getText().toString());
                ageMax = TextUtils.isEmpty(etFiltrateAgeMax.getText()) ? 0 : Integer.parseInt(etFiltrateAgeMax.getText().toString());
                // The keyword comes back as an empty string rather than null when the box is
                // blank, even after reset set the field to null.
                keyword = etTask.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                intent.putExtra("sex", sex);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("districtCode", districtCode);
                intent.putExtra("ageMin", ageMin);
                intent.putExtra("ageMax", ageMax);
                // The caller reads the same extra keys that initView reads.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Returns every filter to its empty state: codes null, indexes -1, sex -1, ages 0. It also
     * clears each adapter's highlighted row. The city and area lists keep their contents, but the
     * city and area dialogs cannot be opened until a province is picked again.
     */
    private void clearFiltrate() {
        //清空关键字
        keyword = null;
        etTask.setText("");
        //清空性别
        sex = -1;
        setTextUnSelectUI(tvFiltrateSexall);
        setTextUnSelectUI(tvFiltrateSexman);
        setTextUnSelectUI(tvFiltrateSexwoman);
        //清空省份
        provinceIndex = -1;
        provinceCode = null;
        ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateProvince.setText("省级");
        setTextUnSelectUI(tvFiltrateProvince);
        provinceListAdapter.setSelectindex(provinceIndex);
        provinceListAdapter.notifyDataSetChanged();
        //清空城市
        cityIndex = -1;
        cityCode = null;
        ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateCity.setText("市级");
        setTextUnSelectUI(tvFiltrateCity);
        cityListAdapter.setSelectindex(cityIndex);
        cityListAdapter.notifyDataSetChanged();
        //清空区域
        areaIndex = -1;
        districtCode = null;
        ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateArea.setText("区域");
        setTextUnSelectUI(tvFiltrateArea);
        areaListAdapter.setSelectindex(areaIndex);
        areaListAdapter.notifyDataSetChanged();
        //清空年龄
        ageMin = 0;
        ageMax = 0;
        etFiltrateAgeMin.setText("0");
        etFiltrateAgeMax.setText("0");
    }

    /**
     * Clears only the city selection state and label. It does not call notifyDataSetChanged,
     * because each dialog binds the adapter to a new RecyclerView, which reads the current list
     * when it is shown.
     */
    private void resetCitySelection() {
        cityIndex = -1;
        cityCode = null;
        ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateCity.setText("市级");
        setTextUnSelectUI(tvFiltrateCity);
        cityListAdapter.setSelectindex(cityIndex);
    }

    /**
     * Same pattern as resetCitySelection for the district level; used when a higher level changes.
     */
    private void resetAreaSelection() {
        areaIndex = -1;
        districtCode = null;
        ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateArea.setText("区域");
        setTextUnSelectUI(tvFiltrateArea);
        areaListAdapter.setSelectindex(areaIndex);
    }

    /**
     * Builds a new dialog on every call: areaType 1 shows provinces, 2 shows cities and any other
     * value shows areas. All three adapters get new click listeners that close over this dialog,
     * so whichever list is tapped dismisses the dialog currently open.
     */
    private void showAreaDialog(int areaType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_area_select, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        RecyclerView areaRecycler = view.findViewById(R.id.recycler_dialog_area_province);
        ImageView areaGoBack = view.findViewById(R.id.iv_dialog_area_goback);
        TextView areaTitle = view.findViewById(R.id.tv_dialog_area_title);
        areaRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        if (areaType == 1) {
            areaTitle.setText("选择省份");
            areaRecycler.setAdapter(provinceListAdapter);
        } else if (areaType == 2) {
            areaTitle.setText("选择城市");
            areaRecycler.setAdapter(cityListAdapter);
        } else {
            areaTitle.setText("选择区域");
            areaRecycler.setAdapter(areaListAdapter);
        }
        areaGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //绑定点击事件
        provinceListAdapter.setOnItemClick(new ProvinceListAdapter.OnProvinceItemClick() {
            @Override
            public void onItemClick(int index) {
                dialog.dismiss();
                // Re-picking the current province only closes the dialog, so the city and district
                // chosen under it survive.
                if (provinceIndex == index) {
                    return;
                }
                provinceIndex = index;
                provinceCode = String.valueOf(provinceBeanList.get(provinceIndex).getCode());
                provinceListAdapter.setSelectindex(index);
                provinceListAdapter.notifyDataSetChanged();
                setTextSelectUI(tvFiltrateProvince);
                tvFiltrateProvince.setText(provinceBeanList.get(index).getName());
                ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                // A new province invalidates the city and district codes, which belonged to the
                // old one, so both are cleared before the city list is rebuilt.
                resetCitySelection();
                resetAreaSelection();
                //刷新城市list
                if (cityBeanList.size() > 0) {
                    cityBeanList.clear();
                }
                // The city list is rebuilt from the chosen province's children. The city dialog
                // can open only after this has run at least once.
                cityBeanList.addAll(provinceBeanList.get(index).getChildren());
            }
        });
        cityListAdapter.setOnItemClick(new CityListAdapter.OnCityItemClick() {
            @Override
            public void onItemClick(int index) {
                dialog.dismiss();
                if (cityIndex == index) {
                    return;
                }
                cityIndex = index;
                // The code is read from cityBeanList at the new index, so it always matches the
                // label set two lines below.
                cityCode = String.valueOf(cityBeanList.get(cityIndex).getCode());
                cityListAdapter.setSelectindex(index);
                cityListAdapter.notifyDataSetChanged();
                setTextSelectUI(tvFiltrateCity);
                tvFiltrateCity.setText(cityBeanList.get(index).getName());
                ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                // Changing the city clears only the district, and then the area list is refilled
                // from the chosen city's children.
                resetAreaSelection();
                //更新区域
                if (areaBeanList.size() > 0) {
                    areaBeanList.clear();
                }
                areaBeanList.addAll(cityBeanList.get(index).getChildren());
            }
        });
        areaListAdapter.setOnItemClick(new AreaListAdapter.OnCityItemClick() {
            @Override
            public void onItemClick(int index) {
                dialog.dismiss();
                if (areaIndex == index) {
                    return;
                }
                areaIndex = index;
                // districtCode is the last level; picking it touches no other selection.
                districtCode = String.valueOf(areaBeanList.get(areaIndex).getCode());
                areaListAdapter.setSelectindex(index);
                areaListAdapter.notifyDataSetChanged();
                setTextSelectUI(tvFiltrateArea);
                tvFiltrateArea.setText(areaBeanList.get(index).getName());
                ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_green);
            }
        });
        //显示
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.6);//弹窗高度为屏幕高度的60%
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        window.setAttributes(lp);
        // Back and outside taps are ignored, so the dialog closes only through the go-back icon or
        // an item pick.
        dialog.setCancelable(false);
        dialog.show();
    }
}
