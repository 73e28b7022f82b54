/*
 * Edits a set of task search filters and hands them back to the caller. It reads keyword,
 * signup-time bucket, work date range, province/city/district codes, task type ids and job status
 * from the launching Intent, shows them, lets the user change them, and on confirm returns them
 * under the same extra keys with RESULT_OK. Two authorized GET requests fill the task-type grid
 * and the region tree, and each re-marks the incoming selections once its data arrives. The fields
 * hold both the filter values to send back and the selected positions in the three region lists,
 * which a shared bottom dialog edits through reused adapters.
 */
package com.work.freedomworker.activity;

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
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskFiltrateActivity extends BaseActivity {
    private static final String TAG = "TaskFiltrateActivity";
    @BindView(R.id.iv_filtrate_close)
    ImageView ivFiltrateClose;
    @BindView(R.id.et_task)
    EditText etTask;
    @BindView(R.id.tv_filtrate_today)
    TextView tvFiltrateToday;
    @BindView(R.id.tv_filtrate_threeday)
    TextView tvFiltrateThreeday;
    @BindView(R.id.tv_filtrate_week)
    TextView tvFiltrateWeek;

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
    @BindView(R.id.tv_filtrate_conduct)
    TextView tvFiltrateConduct;
    @BindView(R.id.tv_filtrate_stop)
    TextView tvFiltrateStop;

    @BindView(R.id.recycler_dialog_filtrate_type)
    RecyclerView recyclerFiltrateType;
    @BindView(R.id.btn_dialog_filtrate_reset)
    Button btnDialogFiltrateReset;
    @BindView(R.id.btn_dialog_filtrate_confirm)
    Button btnDialogFiltrateConfirm;

    /**
     * The region lists form a cascade. getProvinceData fills provinceBeanList, a province pick
     * fills cityBeanList from that province's children, and a city pick fills areaBeanList from
     * that city's children. Each index is -1 until the user picks an entry in the dialog, and the
     * city and area dialogs refuse to open while the parent index is -1.
     */
    List<ProvinceModel.ProvinceBean> provinceBeanList = new ArrayList<>();
    private int provinceIndex = -1;
    List<ProvinceModel.ProvinceBean.CityBean> cityBeanList = new ArrayList<>();
    private int cityIndex = -1;
    List<ProvinceModel.ProvinceBean.CityBean.AreaBean> areaBeanList = new ArrayList<>();
    private int areaIndex = -1;

    /**
     * Task type entries from the category request. Each entry's select flag drives the grid, and
     * jobType is rebuilt from these flags on every tap.
     */
    List<MenuModel.MenuBean> typeModelList = new ArrayList<>();

    private String keyword;
    /**
     * signupTimeType is 0 for no choice, or 1, 2 or 3 for tvFiltrateToday, tvFiltrateThreeday or
     * tvFiltrateWeek. jobStatus is 0 for no choice, or 1 or 2 for tvFiltrateConduct or
     * tvFiltrateStop. Tapping the active button sets the value back to 0.
     */
    private int signupTimeType, jobStatus;
    private String workTimeStart, workTimeEnd;
    /**
     * Each code is the string form of an integer code from the region tree, because it travels as
     * a String extra. Null means no choice at that level.
     */
    private String provinceCode, cityCode, districtCode;
    private final int REQUEST_CODE_1 = 1001;
    /**
     * jobType takes two shapes. As received, it is a compact array of ids, or null when the extra
     * is absent. After any grid tap it becomes a positional array the length of typeModelList, and
     * confirm compacts it back to ids.
     */
    private int[] jobType = new int[]{};

    ProvinceListAdapter provinceListAdapter;
    CityListAdapter cityListAdapter;
    AreaListAdapter areaListAdapter;
    TaskTypeListAdapter taskTypeListAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_task_filtrate;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // getIntArrayExtra returns null when the caller sent no jobType, and getStringExtra
        // returns null for missing strings. The empty checks below treat null as no choice.
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        signupTimeType = intent.getIntExtra("signupTimeType", 0);
        workTimeStart = intent.getStringExtra("workTimeStart");
        workTimeEnd = intent.getStringExtra("workTimeEnd");
        provinceCode = intent.getStringExtra("provinceCode");
        cityCode = intent.getStringExtra("cityCode");
        districtCode = intent.getStringExtra("districtCode");
        jobType = intent.getIntArrayExtra("jobType");
        jobStatus = intent.getIntExtra("jobStatus", 0);
        Log.e(TAG, "------initView：" + JSON.toJSONString(intent));
        etTask.setText(keyword);
        // The signup bucket is painted through the same switch helper the buttons use, so an
        // unknown incoming value leaves those buttons as inflated.
        setTaskAcceptIndex(signupTimeType);
        // A date label switches to the selected style only when a value came in; otherwise the
        // view stays as inflated.
        if (!TextUtils.isEmpty(workTimeStart)) {
            setTextSelectUI(tvFiltrateStartdate);
            ivFiltrateStartdate.setBackgroundResource(R.mipmap.ic_arrow_right_focus);
            tvFiltrateStartdate.setText(workTimeStart);
        }
        if (!TextUtils.isEmpty(workTimeEnd)) {
            setTextSelectUI(tvFiltrateEnddate);
            ivFiltrateEnddate.setBackgroundResource(R.mipmap.ic_arrow_right_focus);
            tvFiltrateEnddate.setText(workTimeEnd);
        }
        // Region labels are not set here. getProvinceData sets them once the tree arrives, because
        // only the tree maps codes to names.
        setTaskStatusIndex(jobStatus);

    }

    @Override
    protected void initData() {
        // The grid and the three region adapters wrap the field lists directly, so later clear and
        // addAll calls on those lists show up after a notify or a fresh setAdapter.
        taskTypeListAdapter = new TaskTypeListAdapter(mContext, typeModelList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerFiltrateType.setLayoutManager(manager);
        recyclerFiltrateType.setAdapter(taskTypeListAdapter);
        // Flips one entry, then rebuilds jobType from scratch by position. Example: with ids [3,
        // 7, 9] and the first and third entries selected, jobType becomes [3, 0, 9].
        taskTypeListAdapter.setOnItemClick(new TaskTypeListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                typeModelList.get(position).setSelect(!typeModelList.get(position).isSelect());
                taskTypeListAdapter.notifyDataSetChanged();
                // unselected positions stay 0 and are dropped on confirm
                jobType = new int[typeModelList.size()];
                for (int j = 0; j < typeModelList.size(); j++) {
                    if (typeModelList.get(j).isSelect()) {
                        jobType[j] = typeModelList.get(j).getId();

                    }
                }
            }
        });
        provinceListAdapter = new ProvinceListAdapter(mContext, provinceBeanList);
        cityListAdapter = new CityListAdapter(mContext, cityBeanList);
        areaListAdapter = new AreaListAdapter(mContext, areaBeanList);
        // Both requests start together and may finish in either order. Each touches only its own
        // list and labels.
        getProvinceData();
        getPlateData();
    }

    /**
     * Fetches task categories with type=2 and the stored token as a bearer header. It replaces
     * typeModelList and marks every entry whose id appears in jobType, so the incoming selection
     * shows in the grid.
     */
    private void getPlateData() {

        final Map<String, String> params = new HashMap<>();
        params.put("type", "2");

        final Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("category--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/category", params, headers, new StringCallback() {
            // The loading dialog belongs to this callback, so onStart and the two end callbacks
            // open and close the same instance.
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
                // The body is parsed twice: first as BaseModel to read the status code, then as
                // MenuModel for the list. A null model or a null data list throws inside the try
                // and ends in the analysis-failed toast.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        MenuModel menuModel = GsonUtil.parseJson(response.body(), MenuModel.class);
                        if (typeModelList.size() > 0) {
                            typeModelList.clear();
                        }
                        if (menuModel.getData().size() > 0) {
                            typeModelList.addAll(menuModel.getData());
                            // Marking does not rewrite jobType, so it stays a compact id array
                            // until the next tap rebuilds it by position. An id with no matching
                            // entry is ignored.
                            if (jobType != null&&typeModelList.size()>0) {
                                for (int i = 0; i < jobType.length; i++) {
                                    for (int j = 0; j < typeModelList.size(); j++) {
                                        if (jobType[i] == typeModelList.get(j).getId()) {
                                            typeModelList.get(j).setSelect(true);
                                        }
                                    }
                                }
                            }
                        }
                        // The grid is notified even when the new list is empty, so old entries
                        // disappear.
                        taskTypeListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    @Override
    protected void initListener() {
        ivFiltrateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The three signup buttons share one value. Tapping the active one clears it to 0, tapping
        // another switches to that button's number, and setTaskAcceptIndex repaints all three so
        // at most one looks selected.
        tvFiltrateToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signupTimeType == 1) {
                    signupTimeType = 0;
                } else {
                    signupTimeType = 1;
                }
                setTaskAcceptIndex(signupTimeType);

            }
        });
        tvFiltrateThreeday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signupTimeType == 2) {
                    signupTimeType = 0;
                } else {
                    signupTimeType = 2;
                }
                setTaskAcceptIndex(signupTimeType);
            }
        });
        tvFiltrateWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signupTimeType == 3) {
                    signupTimeType = 0;
                } else {
                    signupTimeType = 3;
                }
                setTaskAcceptIndex(signupTimeType);
            }
        });
        // The picker starts at the stored start date when there is one, otherwise at today.
        // Calendar.MONTH is zero-based, so 1 is added: a January date gives 0 and is passed as 1.
        tvFiltrateStartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year, month, day;
                if (TextUtils.isEmpty(workTimeStart)) {
                    year = Calendar.getInstance().get(Calendar.YEAR);
                    month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                } else {
                    // stringtoCalendar reads back the text that onOk stores below, which is the
                    // picker's year, month and day joined with dashes.
                    Calendar calendar = DateUtils.stringtoCalendar(workTimeStart);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH) + 1;
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                AssistUtils.showThreeWheelPicker(mContext, year, month, day, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String yearValue, String monthValue, String dayValue) {
                        // The picker's strings are kept as given and become both the field value
                        // and the label. Confirm later compares this value with the end date
                        // through DateUtils.
                        String result = yearValue + "-" + monthValue + "-" + dayValue;
                        workTimeStart = result;
                        setTextSelectUI(tvFiltrateStartdate);
                        ivFiltrateStartdate.setBackgroundResource(R.mipmap.ic_arrow_right_focus);
                        tvFiltrateStartdate.setText(result);
                    }
                });

            }
        });
        tvFiltrateEnddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year, month, day;
                // Same setup as the start picker, but it reads and writes workTimeEnd. No range
                // check happens here, only on confirm.
                if (TextUtils.isEmpty(workTimeEnd)) {
                    year = Calendar.getInstance().get(Calendar.YEAR);
                    month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                } else {
                    Calendar calendar = DateUtils.stringtoCalendar(workTimeEnd);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH) + 1;
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                AssistUtils.getMonthOfDay(year, month);
                AssistUtils.showThreeWheelPicker(mContext, year, month, day, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String yearValue, String monthValue, String dayValue) {
                        Log.e(TAG, yearValue + "年" + monthValue + "日");
                        String result = yearValue + "-" + monthValue + "-" + dayValue;
                        workTimeEnd = result;
                        setTextSelectUI(tvFiltrateEnddate);
                        ivFiltrateEnddate.setBackgroundResource(R.mipmap.ic_arrow_right_focus);
                        tvFiltrateEnddate.setText(result);
                    }
                });
            }
        });
        tvFiltrateProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAreaDialog(1);
            }
        });
        tvFiltrateCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // provinceIndex is set only by a pick in the dialog. A province restored from the
                // Intent fills only the label, so the index stays -1 and the user must pick a
                // province here before the city list has entries.
                if (provinceIndex < 0) {
                    showToast("请先选择省份");
                    return;
                }
                showAreaDialog(2);
            }
        });
        tvFiltrateArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (provinceIndex < 0) {
                    showToast("请先选择省份");
                    return;
                }

                // The same rule applies one level down: the area list is filled only when a city
                // is picked.
                if (cityIndex < 0) {
                    showToast("请先选择城市");
                    return;
                }
                showAreaDialog(3);
            }
        });
        // The status buttons toggle like the signup buttons: tapping the active one clears the
        // value to 0.
        tvFiltrateConduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jobStatus == 1) {
                    jobStatus = 0;
                } else {
                    jobStatus = 1;
                }
                setTaskStatusIndex(jobStatus);
            }
        });
        tvFiltrateStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jobStatus == 2) {
                    jobStatus = 0;
                } else {
                    jobStatus = 2;
                }
                setTaskStatusIndex(jobStatus);
            }
        });
        btnDialogFiltrateReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFiltrate();
            }
        });
        btnDialogFiltrateConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order check runs only when both dates are set. A true result from
                // endThanStart shows a toast and keeps the screen open without returning anything.
                if (!TextUtils.isEmpty(workTimeStart) && !TextUtils.isEmpty(workTimeEnd)) {
                    if (DateUtils.endThanStart(workTimeStart, workTimeEnd)) {
                        showToast("结束日期不能小于开始日期");
                        return;
                    }
                }
                // Drops every non-positive slot, which turns the positional array back into ids.
                // Example: [3, 0, 9] becomes [3, 9]. A null jobType after reset is sent as null.
                if (jobType!=null&&jobType.length > 0) {
                    List<Integer>list=new ArrayList<>();
                    for (int i = 0; i < jobType.length; i++) {
                        if(jobType[i]>0){
                            list.add(jobType[i]);
                        }
                    }
                    jobType=new int[list.size()];
                    for (int j = 0; j < list.size(); j++) {
                        jobType[j]=list.get(j);
                    }

                }

                Intent intent = new Intent();
                // The keyword is read from the field now rather than tracked per keystroke. Every
                // extra uses the same key it was read under in initView, so the caller can pass
                // the result straight back on the next launch.
                keyword = etTask.getText().toString();
                intent.putExtra("keyword", keyword);
                intent.putExtra("signupTimeType", signupTimeType);
                intent.putExtra("workTimeStart", workTimeStart);
                intent.putExtra("workTimeEnd", workTimeEnd);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("districtCode", districtCode);
                intent.putExtra("jobType", jobType);
                intent.putExtra("jobStatus", jobStatus);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds a new bottom dialog on each call and lists provinces for type 1, cities for type 2,
     * or areas for any other value, using the shared adapters. All three adapters get new click
     * listeners that capture this dialog, so a pick always dismisses the dialog currently open.
     */
    private void showAreaDialog(final int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_area_select, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        RecyclerView recycler = view.findViewById(R.id.recycler_dialog_area_province);
        ImageView ivGoback = view.findViewById(R.id.iv_dialog_area_goback);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_area_title);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        if (type == 1) {
            tvTitle.setText("选择省份");
            recycler.setAdapter(provinceListAdapter);
        } else if (type == 2) {
            tvTitle.setText("选择城市");
            recycler.setAdapter(cityListAdapter);
        } else {
            tvTitle.setText("选择区域");
            recycler.setAdapter(areaListAdapter);
        }
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // A pick dismisses the dialog first. Picking the position that is already selected changes
        // nothing, so the chosen city and area survive re-selecting the same province.
        provinceListAdapter.setOnItemClick(new ProvinceListAdapter.OnProvinceItemClick() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                if (provinceIndex == position) {
                    return;
                }
                provinceIndex = position;
                provinceCode = String.valueOf(provinceBeanList.get(provinceIndex).getCode());
                provinceListAdapter.setSelectindex(position);
                provinceListAdapter.notifyDataSetChanged();
                setTextSelectUI(tvFiltrateProvince);
                tvFiltrateProvince.setText(provinceBeanList.get(position).getName());
                ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_focus);
                // A new province invalidates the lower levels, so the city and area indexes,
                // codes, labels and adapter marks are reset, and cityBeanList is refilled below.
                // The city adapter is not notified here; the next city dialog attaches it to a new
                // RecyclerView, which reads the list then. areaBeanList keeps the old city's
                // entries, but the area dialog stays blocked until a city pick refills it.
                cityIndex = -1;
                cityCode = null;
                cityListAdapter.setSelectindex(cityIndex);
                setTextUnSelectUI(tvFiltrateCity);
                tvFiltrateCity.setText("市级");
                ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_black);
                areaIndex = -1;
                districtCode = null;
                areaListAdapter.setSelectindex(areaIndex);
                setTextUnSelectUI(tvFiltrateArea);
                tvFiltrateArea.setText("区域");
                ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_black);

                if (cityBeanList.size() > 0) {
                    cityBeanList.clear();
                }
                cityBeanList.addAll(provinceBeanList.get(position).getChildren());
            }
        });
        cityListAdapter.setOnItemClick(new CityListAdapter.OnCityItemClick() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                if (cityIndex == position) {
                    return;
                }
                cityIndex = position;
                cityCode = String.valueOf(cityBeanList.get(cityIndex).getCode());
                cityListAdapter.setSelectindex(position);
                cityListAdapter.notifyDataSetChanged();
                setTextSelectUI(tvFiltrateCity);
                tvFiltrateCity.setText(cityBeanList.get(position).getName());
                ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_focus);
                // Picking a new city resets only the area level and refills areaBeanList from this
                // city's children.
                areaIndex = -1;
                districtCode = null;
                areaListAdapter.setSelectindex(areaIndex);
                setTextUnSelectUI(tvFiltrateArea);
                tvFiltrateArea.setText("区域");
                ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_black);

                if (areaBeanList.size() > 0) {
                    areaBeanList.clear();
                }
                areaBeanList.addAll(cityBeanList.get(position).getChildren());
            }
        });
        areaListAdapter.setOnItemClick(new AreaListAdapter.OnCityItemClick() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                if (areaIndex == position) {
                    return;
                }
                // The area is the last level, so a pick changes only its own index, code, label
                // and adapter mark.
                areaIndex = position;
                districtCode = String.valueOf(areaBeanList.get(areaIndex).getCode());
                areaListAdapter.setSelectindex(position);
                areaListAdapter.notifyDataSetChanged();
                setTextSelectUI(tvFiltrateArea);
                tvFiltrateArea.setText(areaBeanList.get(position).getName());
                ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_focus);
            }
        });
        // The window is pinned to the bottom at full width with the decor padding removed. Its
        // height is 60% of the screen height: on a display 2000 pixels tall, that is 1200 pixels
        // after the int cast.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.6);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        window.setAttributes(params);
        // The dialog is not cancelable, so a back press or an outside tap does not close it; only
        // the back arrow or a pick does.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Paints the two status buttons for 0 (neither), 1 (conduct) or 2 (stop). Other values match
     * no case and leave both buttons as they were.
     */
    private void setTaskStatusIndex(int taskStatusType) {
        switch (taskStatusType) {
            case 0:
                setTextUnSelectUI(tvFiltrateConduct);
                setTextUnSelectUI(tvFiltrateStop);
                break;
            case 1:
                setTextSelectUI(tvFiltrateConduct);
                setTextUnSelectUI(tvFiltrateStop);
                break;
            case 2:
                setTextUnSelectUI(tvFiltrateConduct);
                setTextSelectUI(tvFiltrateStop);
                break;
        }
    }

    /**
     * Uses the same pattern for the signup buttons: 0 clears all three, and 1 to 3 each select
     * exactly one. Other values change nothing.
     */
    private void setTaskAcceptIndex(int acceptType) {
        switch (acceptType) {
            case 0:
                setTextUnSelectUI(tvFiltrateToday);
                setTextUnSelectUI(tvFiltrateThreeday);
                setTextUnSelectUI(tvFiltrateWeek);
                break;
            case 1:
                setTextSelectUI(tvFiltrateToday);
                setTextUnSelectUI(tvFiltrateThreeday);
                setTextUnSelectUI(tvFiltrateWeek);
                break;
            case 2:
                setTextUnSelectUI(tvFiltrateToday);
                setTextSelectUI(tvFiltrateThreeday);
                setTextUnSelectUI(tvFiltrateWeek);
                break;
            case 3:
                setTextUnSelectUI(tvFiltrateToday);
                setTextUnSelectUI(tvFiltrateThreeday);
                setTextSelectUI(tvFiltrateWeek);
                break;
        }
    }

    /**
     * This selected style and the unselected one below are the only styles applied to the filter
     * buttons and the date and region labels, so editing either changes all those controls
     * together.
     */
    private void setTextSelectUI(TextView textView) {
        textView.setBackgroundResource(R.drawable.btn_filtrate_selected);
        textView.setTextColor(getResources().getColor(R.color.maincolor));
    }

    private void setTextUnSelectUI(TextView textView) {
        textView.setBackgroundResource(R.drawable.btn_filtrate_unselect_f6);
        textView.setTextColor(getResources().getColor(R.color.defaultcolor));
    }

    /**
     * Returns every filter to its empty state in both the fields and the views, but keeps the
     * screen open. The caller gets nothing until confirm.
     */
    private void clearFiltrate() {
        keyword = null;
        etTask.setText("");
        signupTimeType = 0;
        setTextUnSelectUI(tvFiltrateToday);
        setTextUnSelectUI(tvFiltrateThreeday);
        setTextUnSelectUI(tvFiltrateWeek);
        workTimeStart = null;
        workTimeEnd = null;
        ivFiltrateStartdate.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateStartdate.setText("开始日期");
        setTextUnSelectUI(tvFiltrateStartdate);
        ivFiltrateEnddate.setBackgroundResource(R.mipmap.ic_arrow_right_black);
        tvFiltrateEnddate.setText("结束日期");
        setTextUnSelectUI(tvFiltrateEnddate);
        // The region indexes go back to -1, so the city and area dialogs are blocked again. The
        // city and area lists keep their old entries until a new parent pick refills them.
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

        // jobType becomes null rather than empty. Confirm skips compaction for null and returns a
        // null array extra.
        jobType = null;
        for (int i = 0; i < typeModelList.size(); i++) {
            typeModelList.get(i).setSelect(false);
        }
        taskTypeListAdapter.notifyDataSetChanged();

        jobStatus = 0;
        setTextUnSelectUI(tvFiltrateConduct);
        setTextUnSelectUI(tvFiltrateStop);
    }

    /**
     * Loads the province, city and district tree with the bearer token and no query parameters,
     * then replaces provinceBeanList. If codes came in through the Intent, it walks the tree to
     * show their names on the three labels.
     */
    private void getProvinceData() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("privince--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/my_jobs/pcd", params, headers, new StringCallback() {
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
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        ProvinceModel provinceModel = GsonUtil.parseJson(response.body(), ProvinceModel.class);
                        if (provinceModel.getData() != null) {
                            if (provinceBeanList.size() > 0) {
                                provinceBeanList.clear();
                            }
                            if (provinceModel.getData().size() > 0) {
                                provinceBeanList.addAll(provinceModel.getData());
                                // Codes are compared as ints, so each string code is parsed. A
                                // non-numeric code throws NumberFormatException, which the catch
                                // below reports as a parse failure. Only labels change here;
                                // provinceIndex, cityIndex and the city and area lists are left
                                // untouched.
                                if (!TextUtils.isEmpty(provinceCode)) {
                                    for (ProvinceModel.ProvinceBean provinceBean : provinceBeanList) {
                                        if (provinceBean.getCode() == Integer.parseInt(provinceCode)) {
                                            setTextSelectUI(tvFiltrateProvince);
                                            tvFiltrateProvince.setText(provinceBean.getName());
                                            ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_focus);

                                            // A city is looked up only among the matching
                                            // province's children, and a district only among the
                                            // matching city's. A code that does not belong under
                                            // its parent leaves that label and the labels below it
                                            // unselected.
                                            if (!TextUtils.isEmpty(cityCode)) {
                                                for (ProvinceModel.ProvinceBean.CityBean cityBean : provinceBean.getChildren()) {
                                                    if (cityBean.getCode() == Integer.parseInt(cityCode)) {
                                                        setTextSelectUI(tvFiltrateCity);
                                                        tvFiltrateCity.setText(cityBean.getName());
                                                        ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_focus);

                                                        if (!TextUtils.isEmpty(districtCode)) {
                                                            for (ProvinceModel.ProvinceBean.CityBean.AreaBean areaBean : cityBean.getChildren()) {
                                                                if (areaBean.getCode() == Integer.parseInt(districtCode)) {
                                                                    setTextSelectUI(tvFiltrateArea);
                                                                    tvFiltrateArea.setText(areaBean.getName());
                                                                    ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_focus);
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
                        }
                        // Runs on every reply with code 200. When data is null, the old list is
                        // kept as it was.
                        provinceListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

}
