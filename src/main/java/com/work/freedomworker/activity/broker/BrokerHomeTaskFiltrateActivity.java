/*
 * Lets a broker edit a set of task search filters (keyword, start and end dates,
 * province/city/district, reward range and task categories) and hands them back to the caller as
 * an activity result. Incoming values arrive as Intent extras and are written into the form. The
 * confirm button validates them and returns them under the same extra keys with RESULT_OK. Two
 * authorized GET requests fill the category grid and the region tree, and their callbacks re-mark
 * any incoming category ids and region codes. Region choice is a strict chain: a province rebuilds
 * the city list, a city rebuilds the district list, and one bottom dialog shows whichever level is
 * asked for.
 */
package com.work.freedomworker.activity.broker;

import android.app.Activity;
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

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.work.freedomworker.adapter.TaskTypeListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.MenuModel;
import com.work.freedomworker.model.ProvinceModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter state lives twice: in the plain fields below, which are what gets returned, and in the
 * widgets, which only display it. Every handler updates both.
 */
public class BrokerHomeTaskFiltrateActivity extends BaseActivity {

    private static final String TAG = "BrokerHomeTaskFiltrateA";
    @BindView(R.id.et_task)
    EditText etTask;
    @BindView(R.id.iv_filtrate_close)
    ImageView ivFiltrateClose;
    @BindView(R.id.iv_filtrate_startdate)
    ImageView ivFiltrateStartdate;
    @BindView(R.id.tv_filtrate_startdate)
    TextView tvFiltrateStartdate;
    @BindView(R.id.iv_filtrate_enddate)
    ImageView ivFiltrateEnddate;
    @BindView(R.id.tv_filtrate_enddate)
    TextView tvFiltrateEnddate;
    @BindView(R.id.iv_filtrate_province)
    ImageView ivFiltrateProvince;
    @BindView(R.id.tv_filtrate_province)
    TextView tvFiltrateProvince;
    @BindView(R.id.iv_filtrate_city)
    ImageView ivFiltrateCity;
    @BindView(R.id.tv_filtrate_city)
    TextView tvFiltrateCity;
    @BindView(R.id.iv_filtrate_area)
    ImageView ivFiltrateArea;
    @BindView(R.id.tv_filtrate_area)
    TextView tvFiltrateArea;
    @BindView(R.id.et_filtrate_award_min)
    EditText etFiltrateAwardMin;
    @BindView(R.id.et_filtrate_award_max)
    EditText etFiltrateAwardMax;
    @BindView(R.id.recycler_dialog_filtrate_type)
    RecyclerView recyclerFiltrateType;
    @BindView(R.id.btn_dialog_filtrate_reset)
    Button btnDialogFiltrateReset;
    @BindView(R.id.btn_dialog_filtrate_confirm)
    Button btnDialogFiltrateConfirm;

    /**
     * Read back from etTask only at confirm time, so typing alone never changes this field.
     */
    private String keyword;
    /**
     * Built by joining the picker's year, month and day strings with '-'. Null or empty means no
     * bound on that side.
     */
    private String workTimeStart, workTimeEnd;
    /**
     * Kept as strings of the numeric codes in the region tree, with null meaning not chosen. A
     * non-empty value must parse as an int when the region data arrives.
     */
    private String provinceCode, cityCode, districtCode;
    /**
     * Zero stands for an unset bound, since empty amount fields are stored as 0 at confirm time.
     */
    private double awardMax, awardMin;
    private final int REQUEST_CODE_1 = 1001;
    /**
     * Category ids. While the user toggles, this array is positional, with one slot per category
     * and 0 in unselected slots. Confirm compacts it to only the chosen ids. It may also be null,
     * from a missing extra or a reset.
     */
    private int[] jobType = new int[0];
    /**
     * Shared with provinceListAdapter by reference, so clearing, refilling and then notifying the
     * adapter is how the province list refreshes. The city and area lists below work the same way.
     */
    List<ProvinceModel.ProvinceBean> provinceBeanList = new ArrayList<>();
    /**
     * Index into provinceBeanList of the province picked in this screen, or -1 when none. The city
     * and area pickers check this before opening, and cityIndex and areaIndex follow the same rule
     * for their lists.
     */
    private int provinceIndex = -1;
    ProvinceListAdapter provinceListAdapter;
    List<ProvinceModel.ProvinceBean.CityBean> cityBeanList = new ArrayList<>();
    private int cityIndex = -1;
    CityListAdapter cityListAdapter;
    List<ProvinceModel.ProvinceBean.CityBean.AreaBean> areaBeanList = new ArrayList<>();
    private int areaIndex = -1;
    AreaListAdapter areaListAdapter;
    List<MenuModel.MenuBean> typeModelList = new ArrayList<>();
    TaskTypeListAdapter taskTypeListAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_home_task_filtrate;
    }

    /**
     * Copies each incoming extra into its field and mirrors the dates and amounts into the form.
     * Region labels are not set here because only codes arrive; getProvinceData turns them into
     * names once the tree loads.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        keyword = getIntent().getStringExtra("keyword");
        workTimeStart = getIntent().getStringExtra("workTimeStart");
        workTimeEnd = getIntent().getStringExtra("workTimeEnd");
        provinceCode = getIntent().getStringExtra("provinceCode");
        cityCode = getIntent().getStringExtra("cityCode");
        districtCode = getIntent().getStringExtra("districtCode");
        // getIntArrayExtra gives null when the caller passed no jobType, which the later null
        // checks allow for.
        jobType = getIntent().getIntArrayExtra("jobType");
        awardMin = getIntent().getDoubleExtra("awardMin", 0);
        awardMax = getIntent().getDoubleExtra("awardMax", 0);
        Log.e(TAG, "------initView：" + JSON.toJSONString(getIntent()));

        etTask.setText(keyword);
        if (!TextUtils.isEmpty(workTimeStart)) {
            setTextSelectUI(tvFiltrateStartdate);
            ivFiltrateStartdate.setBackgroundResource(R.mipmap.ic_arrow_right_green);
            tvFiltrateStartdate.setText(workTimeStart);
        }
        if (!TextUtils.isEmpty(workTimeEnd)) {
            setTextSelectUI(tvFiltrateEnddate);
            ivFiltrateEnddate.setBackgroundResource(R.mipmap.ic_arrow_right_green);
            tvFiltrateEnddate.setText(workTimeEnd);
        }

        // Concatenating a double gives its Java string form, so an amount of 0 shows as "0.0" and
        // 12.5 as "12.5".
        etFiltrateAwardMin.setText(awardMin + "");
        etFiltrateAwardMax.setText(awardMax + "");
    }

    /**
     * Starts both network loads first and builds the adapters afterwards. The response callbacks
     * use taskTypeListAdapter and provinceListAdapter, so this order relies on the responses
     * arriving after this method has finished.
     */
    @Override
    protected void initData() {
        getProvinceData();
        getPlateData();
        taskTypeListAdapter = new TaskTypeListAdapter(mContext, typeModelList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerFiltrateType.setLayoutManager(gridLayoutManager);
        taskTypeListAdapter.setIsBroker(1);
        recyclerFiltrateType.setAdapter(taskTypeListAdapter);
        taskTypeListAdapter.setOnItemClick(new TaskTypeListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                // Toggles one category, then rebuilds jobType from scratch so that slot i holds
                // the id of category i when it is selected and 0 otherwise. For ids [3, 5, 8] with
                // the last two selected, this gives [0, 5, 8]. Incoming ids that matched no loaded
                // category are dropped by this rebuild.
                typeModelList.get(position).setSelect(!typeModelList.get(position).isSelect());
                taskTypeListAdapter.notifyDataSetChanged();
                jobType = new int[typeModelList.size()];
                for (int i = 0; i < typeModelList.size(); i++) {
                    if (typeModelList.get(i).isSelect()) {
                        jobType[i] = (typeModelList.get(i).getId());
                    }
                }
            }
        });
        // These three adapters are reused by every region dialog, which is why showAreaDialog
        // re-registers their click listeners each time it opens.
        provinceListAdapter = new ProvinceListAdapter(mContext, provinceBeanList);
        cityListAdapter = new CityListAdapter(mContext, cityBeanList);
        areaListAdapter = new AreaListAdapter(mContext, areaBeanList);
    }

    /*
    * 分类
    * */
    private void getPlateData() {
        // Fetches the category list with the broker token as a Bearer header and shows a progress
        // dialog while the request runs.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("category--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "index/category", map, headerMap, new StringCallback() {
            // Each request gets its own LoadDialog, so the dialog shown in onStart is the same one
            // closed in onError or onSuccess.
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("category", response.body());
                // The body is parsed twice: first as BaseModel only to read the status code, then
                // as MenuModel for the categories. Any code other than 200 shows the server's
                // message and leaves the grid as it was.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        return;
                    }
                    MenuModel menuModelData = GsonUtil.parseJson(response.body(), MenuModel.class);
                    // Clearing before refilling keeps a repeated load from duplicating entries.
                    // Because new MenuBean objects replace the old ones, the selection marks come
                    // only from jobType below.
                    if (typeModelList.size() > 0) {
                        typeModelList.clear();
                    }
                    if (menuModelData.getData().size() > 0) {
                        typeModelList.addAll(menuModelData.getData());
                        // Marks each loaded category whose id appears in jobType, which is how
                        // categories passed in by the caller show as selected. jobType itself is
                        // not rebuilt here, so it keeps the caller's compact form until the first
                        // toggle.
                        if (jobType != null && typeModelList.size() > 0) {
                            for (int j = 0; j < jobType.length; j++) {
                                for (int i = 0; i < typeModelList.size(); i++) {
                                    if (jobType[j] == typeModelList.get(i).getId()) {
                                        typeModelList.get(i).setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                    taskTypeListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any exception from parsing or matching ends here with the generic
                    // analysis-failed toast. The progress dialog has already been closed above.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Wires the close, date, region, reset and confirm controls. Only the confirm handler sets a
     * result; close finishes without one, so the caller receives no filter values from it.
     */
    @Override
    protected void initListener() {
//        关闭
        ivFiltrateClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
//        开始日期
        tvFiltrateStartdate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int year, month, day;
                // The picker opens on today when no start date is set, and otherwise on the stored
                // date. Calendar.MONTH is zero-based, so one is added: March is 2 and becomes 3.
                if (TextUtils.isEmpty(workTimeStart)) {
                    year = Calendar.getInstance().get(Calendar.YEAR);
                    month = (Calendar.getInstance().get(Calendar.MONTH)) + 1;
                    day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                } else {
                    // stringtoCalendar has to read the same year-month-day string that onOk
                    // stores, since both go through workTimeStart.
                    Calendar calendar = DateUtils.stringtoCalendar(workTimeStart);
                    year = calendar.get(Calendar.YEAR);
                    month = (calendar.get(Calendar.MONTH)) + 1;
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }

                AssistUtils.showThreeWheelPicker(mContext, year, month, day, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String newYearStr, String newMouthStr, String newDayStr) {
                        // The date is stored in the field and shown in the label together; the
                        // label alone would not reach the result.
                        String dateStr = newYearStr + "-" + newMouthStr + "-" + newDayStr;
                        workTimeStart = dateStr;
                        setTextSelectUI(tvFiltrateStartdate);
                        ivFiltrateStartdate.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                        tvFiltrateStartdate.setText(dateStr);
                    }
                });
            }
        });
//        结束日期
        tvFiltrateEnddate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int year, month, day;
                // Seeds the picker the same way as the start date, but from workTimeEnd. The two
                // dates are compared only on confirm, so an end before the start can be picked
                // here.
                if (TextUtils.isEmpty(workTimeEnd)) {
                    year = Calendar.getInstance().get(Calendar.YEAR);
                    month = (Calendar.getInstance().get(Calendar.MONTH)) + 1;
                    day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                } else {
                    Calendar calendar = DateUtils.stringtoCalendar(workTimeEnd);
                    year = calendar.get(Calendar.YEAR);
                    month = (calendar.get(Calendar.MONTH)) + 1;
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }

                AssistUtils.getMonthOfDay(year, month);
                AssistUtils.showThreeWheelPicker(mContext, year, month, day, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String newYearStr, String newMouthStr, String newDayStr) {
                        Log.e(TAG, "" + newYearStr + "年" + newMouthStr + "日");
                        String dateStr = newYearStr + "-" + newMouthStr + "-" + newDayStr;
                        workTimeEnd = dateStr;
                        setTextSelectUI(tvFiltrateEnddate);
                        ivFiltrateEnddate.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                        tvFiltrateEnddate.setText(dateStr);
                    }
                });
            }
        });

//        省
        tvFiltrateProvince.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Province picking is always allowed; type 1 makes showAreaDialog show the
                // province list.
                showAreaDialog(1);
            }
        });

//        市
        tvFiltrateCity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // provinceIndex is set only by a pick made in this screen. A province shown from
                // incoming extras does not pass this check, and cityBeanList stays empty until a
                // province is picked here.
                if (provinceIndex < 0) {
                    showToast("请先选择省份");
                    return;
                }
                showAreaDialog(2);
            }
        });

//        区
        tvFiltrateArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Districts need both a picked province and a picked city. They are checked in
                // that order so the toast names the first missing level.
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

//        重置
        btnDialogFiltrateReset.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                clearFiltrate();
            }
        });

//        确定
        btnDialogFiltrateConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Date order is checked only when both dates are set, so a single bound passes
                // through. When endThanStart returns true, a toast blocks the result and the
                // screen stays open.
                if (!TextUtils.isEmpty(workTimeStart) && !TextUtils.isEmpty(workTimeEnd)) {
                    if (DateUtils.endThanStart(workTimeStart, workTimeEnd)) {
                        showToast("结束日期不能小于开始日期");
                        return;
                    }
                }
//                去掉未选中（为0）的分类
                if (jobType != null && jobType.length > 0) {
                    List<Integer> jobTypeList = new ArrayList<>();
                    for (int i = 0; i < jobType.length; i++) {
                        if (jobType[i] > 0) {
                            jobTypeList.add(jobType[i]);
                        }
                    }
                    jobType = new int[jobTypeList.size()];
                    for (int i = 0; i < jobTypeList.size(); i++) {
                        jobType[i] = jobTypeList.get(i);
                    }
                }

                String awardMinStr = etFiltrateAwardMin.getText().toString();
                String awardMaxStr = etFiltrateAwardMax.getText().toString();
                // Empty fields count as 0, while text that Double.parseDouble rejects stops the
                // confirm with a toast. awardMin is assigned before awardMax is parsed, so a bad
                // maximum still updates awardMin.
                try {
                    awardMin = TextUtils.isEmpty(awardMinStr) ? 0 : Double.parseDouble(awardMinStr);
                    awardMax = TextUtils.isEmpty(awardMaxStr) ? 0 : Double.parseDouble(awardMaxStr);
                } catch (NumberFormatException e) {
                    showToast("请输入正确的金额");
                    return;
                }
                keyword = etTask.getText().toString();

                // The result uses the same extra keys that initView reads, so these values can be
                // fed back into this screen unchanged. Null strings and a null jobType are put in
                // as they are.
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                intent.putExtra("workTimeStart", workTimeStart);
                intent.putExtra("workTimeEnd", workTimeEnd);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("districtCode", districtCode);
                intent.putExtra("jobType", jobType);
                intent.putExtra("awardMin", awardMin);
                intent.putExtra("awardMax", awardMax);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Opens a fresh bottom dialog over one of the shared adapters: type 1 shows provinces, 2 shows
     * cities, and any other value shows districts. The dialog is not cancelable, so it closes only
     * through the back icon or a row click.
     */
    private void showAreaDialog(int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_area_select, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
        RecyclerView recyclerAreaProvince = view.findViewById(R.id.recycler_dialog_area_province);
        ImageView ivGoBack = view.findViewById(R.id.iv_dialog_area_goback);
        TextView tvAreaTitle = view.findViewById(R.id.tv_dialog_area_title);
        recyclerAreaProvince.setLayoutManager(new LinearLayoutManager(mContext));
        if (type == 1) {
            tvAreaTitle.setText("选择省份");
            recyclerAreaProvince.setAdapter(provinceListAdapter);
        } else if (type == 2) {
            tvAreaTitle.setText("选择城市");
            recyclerAreaProvince.setAdapter(cityListAdapter);
        } else {
            tvAreaTitle.setText("选择区域");
            recyclerAreaProvince.setAdapter(areaListAdapter);
        }
        ivGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // All three item listeners are set on the shared adapters on every call, whatever the
        // type, so that each one dismisses the dialog opened by this call.
        provinceListAdapter.setOnItemClick(new ProvinceListAdapter.OnProvinceItemClick() {
            @Override
            public void onItemClick(int position) {
                // The dialog closes first, even when the same row is picked again; a repeat pick
                // then changes nothing. The city and district listeners behave the same way.
                alertDialog.dismiss();
                if (provinceIndex == position) {
                    return;
                }
                provinceIndex = position;
                provinceCode = String.valueOf(provinceBeanList.get(provinceIndex).getCode());
                provinceListAdapter.setSelectindex(position);
                provinceListAdapter.notifyDataSetChanged();

                setTextSelectUI(tvFiltrateProvince);
                tvFiltrateProvince.setText(provinceBeanList.get(position).getName());
                ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                // A new province refills the city list from its children and clears the city, then
                // empties the district list and clears the district. This keeps any lower level
                // from pointing into a different province.
                if (cityBeanList.size() > 0) {
                    cityBeanList.clear();
                }
                cityBeanList.addAll(provinceBeanList.get(position).getChildren());
                cityIndex = -1;
                cityCode = null;
                ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_black);
                tvFiltrateCity.setText("市级");
                setTextUnSelectUI(tvFiltrateCity);
                cityListAdapter.setSelectindex(cityIndex);
                cityListAdapter.notifyDataSetChanged();
                // areaBeanList is emptied rather than refilled because no city is chosen yet;
                // resetAreaSelection then notifies the area adapter.
                areaBeanList.clear();
                resetAreaSelection();
            }
        });

        cityListAdapter.setOnItemClick(new CityListAdapter.OnCityItemClick() {
            @Override
            public void onItemClick(int position) {
                alertDialog.dismiss();
                if (cityIndex == position) {
                    return;
                }
                cityIndex = position;
                cityCode = String.valueOf(cityBeanList.get(cityIndex).getCode());
                cityListAdapter.setSelectindex(position);
                cityListAdapter.notifyDataSetChanged();
                setTextSelectUI(tvFiltrateCity);
                tvFiltrateCity.setText(cityBeanList.get(position).getName());
                ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_green);

                // A new city swaps in its own districts and clears any district picked under the
                // old city. The province is left untouched.
                if (areaBeanList.size() > 0) {
                    areaBeanList.clear();
                }
                areaBeanList.addAll(cityBeanList.get(position).getChildren());
                resetAreaSelection();
            }
        });

        areaListAdapter.setOnItemClick(new AreaListAdapter.OnCityItemClick() {
            @Override
            public void onItemClick(int position) {
                alertDialog.dismiss();
                if (areaIndex == position) {
                    return;
                }
                areaIndex = position;
                // Only the district code changes here; the district is the last level, so nothing
                // below it is reset.
                districtCode = String.valueOf(areaBeanList.get(areaIndex).getCode());
                areaListAdapter.setSelectindex(position);
                areaListAdapter.notifyDataSetChanged();
                setTextSelectUI(tvFiltrateArea);
                tvFiltrateArea.setText(areaBeanList.get(position).getName());
                ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_green);
            }
        });

        // Pins the window to the bottom edge at full width, with the height set to 60% of the
        // screen height; on a 2000-pixel-tall display that is 1200 pixels. The decor padding is
        // removed so the content spans the full width, and the attributes are applied before
        // show().
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.6);
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        window.setAttributes(wlp);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Marks a filter label as chosen with the broker highlight background and text colour. Callers
     * pair it with the green arrow icon.
     */
    private void setTextSelectUI(TextView tv) {
        tv.setBackgroundResource(R.drawable.btn_filtrate_selected_broker);
        tv.setTextColor(getResources().getColor(R.color.brokermaincolor));
    }

    /**
     * Returns a label to the neutral style. Callers pair it with the black arrow and set the
     * placeholder text themselves.
     */
    private void setTextUnSelectUI(TextView tv) {
        tv.setBackgroundResource(R.drawable.btn_filtrate_unselect_f6);
        tv.setTextColor(getResources().getColor(R.color.defaultcolor));
    }

    /**
     * Clears the district choice in both the state and the UI. It runs when the province or city
     * changes, because the old district belongs to another parent.
     */
    private void resetAreaSelection() {
        areaIndex = -1;
        districtCode = null;
        ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateArea.setText("区域");
        setTextUnSelectUI(tvFiltrateArea);
        areaListAdapter.setSelectindex(areaIndex);
        areaListAdapter.notifyDataSetChanged();
    }


    /**
     * Returns every filter to its empty state without closing the screen or sending a result; only
     * confirm passes the cleared values back.
     */
    private void clearFiltrate() {
        // Confirm reads keyword back from etTask, so after a reset it comes back as an empty
        // string, not null.
        keyword = null;
        etTask.setText("");
        workTimeStart = null;
        workTimeEnd = null;
        ivFiltrateStartdate.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateStartdate.setText("开始日期");
        setTextUnSelectUI(tvFiltrateStartdate);

        ivFiltrateEnddate.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateEnddate.setText("结束日期");
        setTextUnSelectUI(tvFiltrateEnddate);

        // The city and district lists keep their old rows. With provinceIndex at -1, though, the
        // city and district pickers refuse to open until a province is picked again.
        provinceIndex = -1;
        provinceCode = null;
        ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateProvince.setText("省级");
        setTextUnSelectUI(tvFiltrateProvince);
        provinceListAdapter.setSelectindex(provinceIndex);
        provinceListAdapter.notifyDataSetChanged();

        cityIndex = -1;
        cityCode = null;
        ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateCity.setText("市级");
        setTextUnSelectUI(tvFiltrateCity);
        cityListAdapter.setSelectindex(cityIndex);
        cityListAdapter.notifyDataSetChanged();

        areaIndex = -1;
        districtCode = null;
        ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateArea.setText("区域");
        setTextUnSelectUI(tvFiltrateArea);
        areaListAdapter.setSelectindex(areaIndex);
        areaListAdapter.notifyDataSetChanged();

        // jobType becomes null rather than an empty array; the confirm handler and getPlateData
        // both check for null.
        jobType = null;
        for (int i = 0; i < typeModelList.size(); i++) {
            typeModelList.get(i).setSelect(false);
        }
        taskTypeListAdapter.notifyDataSetChanged();

        // The amount fields show "0" here while initView shows "0.0"; both parse to 0 at confirm.
        awardMin = 0;
        awardMax = 0;
        etFiltrateAwardMin.setText(0 + "");
        etFiltrateAwardMax.setText(0 + "");
    }

    /*
     * 获取 省市区
     * */
    private void getProvinceData() {
        // Loads the whole province, city and district tree in one GET with an empty query and the
        // broker token. Unlike the category load, it shows no progress dialog.
        Map<String, String> map = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("privince--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "index/pcd", map, headerMap, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog();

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
                Log.e("privince", response.body());
                // A non-200 code shows a fixed province-load failure message rather than the
                // server's message.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        CustomerToast.showText(mContext, getResources().getString(R.string.province_callback_failed), false);
                        return;
                    }
                    ProvinceModel provinceModel = GsonUtil.parseJson(response.body(), ProvinceModel.class);
                    // Refills the shared province list. If codes arrived as extras, it then walks
                    // the tree to show their names: a matching province sets its label, that
                    // province's cities are searched only when a city code is set, and that city's
                    // districts only when a district code is set. Only labels change here; the
                    // indices and the city and district lists stay unset.
                    if (provinceBeanList.size() > 0) {
                        provinceBeanList.clear();
                    }
                    if (provinceModel.getData().size() > 0) {
                        provinceBeanList.addAll(provinceModel.getData());
                        if (!TextUtils.isEmpty(provinceCode)) {
                            for (ProvinceModel.ProvinceBean pb : provinceBeanList) {
                                // Integer.parseInt throws on a non-numeric code. That exception is
                                // caught below, which shows the analysis-failed toast and skips
                                // the final notifyDataSetChanged even though the list has been
                                // filled.
                                if(pb.getCode()== Integer.parseInt(provinceCode)){
                                    setTextSelectUI(tvFiltrateProvince);
                                    tvFiltrateProvince.setText(pb.getName());
                                    ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                                    if(!TextUtils.isEmpty(cityCode)){
                                        for(ProvinceModel.ProvinceBean.CityBean cb:pb.getChildren()){
                                            if(cb.getCode()== Integer.parseInt(cityCode)){
                                                setTextSelectUI(tvFiltrateCity);
                                                tvFiltrateCity.setText(cb.getName());
                                                ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                                                if(!TextUtils.isEmpty(districtCode)){
                                                    for(ProvinceModel.ProvinceBean.CityBean.AreaBean ab:cb.getChildren()){
                                                        if(ab.getCode()== Integer.parseInt(districtCode)){
                                                            setTextSelectUI(tvFiltrateArea);
                                                            tvFiltrateArea.setText(ab.getName());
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

                    // Runs even when nothing was added, so an emptied list is redrawn as empty.
                    provinceListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


}
