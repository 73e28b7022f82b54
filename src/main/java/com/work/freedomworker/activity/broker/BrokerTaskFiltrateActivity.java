/*
 * Presents a filter form for a broker's task list. The form is prefilled from the launching
 * Intent's extras and, on confirm, handed back to the caller as the same extras with RESULT_OK.
 * initView copies the extras into fields and paints the chips, date labels and amount boxes.
 * initData fetches the task categories and the province/city/district tree over HTTP with a bearer
 * token, then marks the entries that match the incoming ids and codes. Click handlers change the
 * shared fields and repaint through setTextSelectUI and setTextUnSelectUI, and all location picks
 * go through one bottom dialog that swaps in the province, city or area adapter.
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
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter state lives in plain fields and the views only mirror it. The confirm handler reads these
 * fields, except for the keyword and the two amounts, which it takes straight from their edit
 * boxes.
 */
public class BrokerTaskFiltrateActivity extends BaseActivity {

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
    @BindView(R.id.tv_filtrate_startdate)
    TextView tvFiltrateStartdate;
    @BindView(R.id.iv_filtrate_startdate)
    ImageView ivFiltrateStartdate;
    @BindView(R.id.tv_filtrate_enddate)
    TextView tvFiltrateEnddate;
    @BindView(R.id.iv_filtrate_enddate)
    ImageView ivFiltrateEnddate;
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
    @BindView(R.id.recycler_dialog_filtrate_type)
    RecyclerView recyclerFiltrateType;
    @BindView(R.id.tv_filtrate_conduct)
    TextView tvFiltrateConduct;
    @BindView(R.id.tv_filtrate_stop)
    TextView tvFiltrateStop;
    @BindView(R.id.et_filtrate_award_min)
    EditText etFiltrateAwardMin;
    @BindView(R.id.et_filtrate_award_max)
    EditText etFiltrateAwardMax;
    @BindView(R.id.btn_dialog_filtrate_reset)
    Button btnDialogFiltrateReset;
    @BindView(R.id.btn_dialog_filtrate_confirm)
    Button btnDialogFiltrateConfirm;

    private String keyword;
    //报名时间 今中三周
    private int signupTimeType;
    /**
     * Held as the year-month-day strings built by the picker callbacks, or null when unset; both
     * the confirm check and the label restore in initView test them with TextUtils.isEmpty.
     */
    private String workTimeStart;
    private String workTimeEnd;
    //地址
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    /**
     * While categories are toggled this array is positional: slot i holds the id of typeModelList
     * item i when it is selected, and 0 otherwise. The confirm handler compacts it to the selected
     * ids only. It is null after clearFiltrate or when the Intent has no "jobType" extra, which is
     * why every reader checks for null first.
     */
    private int[] jobType=new int[0];
    /**
     * 0 means no status chip; 1 lights tvFiltrateConduct and 2 lights tvFiltrateStop, and a second
     * tap on the lit chip goes back to 0.
     */
    private int jobStatus;

    /**
     * Overwritten on confirm from the two amount boxes, where an empty box counts as 0.
     */
    private double awardMin;
    private double awardMax;

    private static final String TAG = "BrokerTaskFiltrateActiv";

    /**
     * Full tree from getProvinceData; cityBeanList and areaBeanList below hold the children of the
     * province and city currently picked in the dialog.
     */
    List<ProvinceModel.ProvinceBean> provinceBeanList = new ArrayList<>();
    /**
     * Position of the picked province in provinceBeanList, -1 when none; the city and area taps
     * refuse to open their picker while it is negative.
     */
    private int provinceIndex = -1;
    ProvinceListAdapter provinceListAdapter;

    List<ProvinceModel.ProvinceBean.CityBean> cityBeanList = new ArrayList<>();
    /**
     * -1 until a city is picked in the dialog, and reset to -1 whenever a different province is
     * chosen.
     */
    private int cityIndex = -1;
    CityListAdapter cityListAdapter;
    List<ProvinceModel.ProvinceBean.CityBean.AreaBean> areaBeanList = new ArrayList<>();
    /**
     * -1 until an area is picked, and reset whenever a different province or city is chosen.
     */
    private int areaIndex = -1;
    AreaListAdapter areaListAdapter;

    /**
     * Categories from getPlateData; each item's select flag carries the user's picks and is what
     * the grid adapter draws.
     */
    List<MenuModel.MenuBean> typeModelList = new ArrayList<>();
    TaskTypeListAdapter taskTypeListAdapter;

    private final int REQUEST_CODE_1 = 1001;

    /**
     * Copies every filter extra into its field, with 0 for missing numbers, then paints chips,
     * dates and amount boxes from them. Location labels and category selections are not painted
     * here, because getProvinceData and getPlateData need the server lists to turn codes and ids
     * into names.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        keyword = getIntent().getStringExtra("keyword");
        signupTimeType = getIntent().getIntExtra("signupTimeType", 0);
        workTimeStart = getIntent().getStringExtra("workTimeStart");
        workTimeEnd = getIntent().getStringExtra("workTimeEnd");

        provinceCode = getIntent().getStringExtra("provinceCode");
        cityCode = getIntent().getStringExtra("cityCode");
        districtCode = getIntent().getStringExtra("districtCode");

        // getIntArrayExtra returns null when the extra is absent, so jobType can be null from here
        // until a category is tapped.
        jobType = getIntent().getIntArrayExtra("jobType");
        jobStatus = getIntent().getIntExtra("jobStatus", 0);
        awardMin = getIntent().getDoubleExtra("awardMin", 0);
        awardMax = getIntent().getDoubleExtra("awardMax", 0);

        Log.e(TAG, "------initView：" + JSON.toJSONString(getIntent()));

        //设置到界面上
        etTask.setText(keyword);
        // Both index setters repaint every chip of their group from the number, so the screen
        // matches the restored values; a number outside their cases leaves the chips as laid out.
        setTaskAcceptIndex(signupTimeType);
        // A date label only turns green when a date was passed in; otherwise the layout's
        // placeholder text stays.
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

        setTaskStatusIndex(jobStatus);
        // Concatenating a double gives its decimal form, so an incoming 0 shows as "0.0" and 25 as
        // "25.0"; confirm parses either back with Double.parseDouble.
        etFiltrateAwardMin.setText("" + awardMin);
        etFiltrateAwardMax.setText("" + awardMax);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_task_filtrate;
    }

    /**
     * Both requests start before the adapters below are built. Their success callbacks call
     * notifyDataSetChanged on taskTypeListAdapter and provinceListAdapter, so those adapters must
     * exist by the time a response is delivered.
     */
    @Override
    protected void initData() {
        getProvinceData();
        getPlateData();

        taskTypeListAdapter = new TaskTypeListAdapter(mContext, typeModelList);
        // Four categories per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerFiltrateType.setLayoutManager(manager);
        taskTypeListAdapter.setIsBroker(1);
        recyclerFiltrateType.setAdapter(taskTypeListAdapter);
        // Each tap flips one item and then rebuilds jobType from the whole list, so its length
        // equals typeModelList.size(). Example: ids 5, 7, 9, 11 with the second and fourth
        // selected give {0, 7, 0, 11}.
        taskTypeListAdapter.setOnItemClick(new TaskTypeListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                //设置类别
                typeModelList.get(position).setSelect(!typeModelList.get(position).isSelect());
                taskTypeListAdapter.notifyDataSetChanged();

                jobType = new int[typeModelList.size()];
                for (int i = 0; i < typeModelList.size(); i++) {
                    if (typeModelList.get(i).isSelect()) {
                        jobType[i] = typeModelList.get(i).getId();
                    }
                }
            }
        });

        // Every dialog opened by showAreaDialog uses these three adapters and their lists;
        // provinceListAdapter is notified once the province request fills provinceBeanList.
        provinceListAdapter = new ProvinceListAdapter(mContext, provinceBeanList);
        cityListAdapter = new CityListAdapter(mContext, cityBeanList);
        areaListAdapter = new AreaListAdapter(mContext, areaBeanList);
    }


    /**
     * Requests the category list with type "2" and the broker token, and shows a progress dialog
     * while the call runs. On code 200 it replaces typeModelList and marks every item whose id
     * appears in jobType, so incoming selections reappear. Any other code shows the server's
     * message.
     */
    private void getPlateData() {
        Map<String, String> pramsMap = new HashMap<>();
        pramsMap.put("type", "2");

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("category--", JSON.toJSONString(pramsMap));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "index/category", pramsMap, header, new StringCallback() {
            // One dialog per request: it opens in onStart and is closed in both onError and
            // onSuccess, whichever way the call ends.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", response.code() + "");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("category", response.body());

                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // An exception from reading the parsed models, such as a null model or null data,
                // is caught and reported with the data_analysis_failed string; by then
                // typeModelList may already have been cleared.
                try {
                    if (baseModel.getCode() == 200) {
                        MenuModel model = GsonUtil.parseJson(response.body(), MenuModel.class);
                        if (typeModelList.size() > 0) {
                            typeModelList.clear();
                        }
                        if (model.getData().size() > 0) {
                            typeModelList.addAll(model.getData());

                            // Every incoming id is compared with every item. A duplicate id marks
                            // the same item again, an id with no matching item is ignored, and the
                            // 0 slots of a positional array match only an item whose id is 0.
                            if (jobType != null && typeModelList.size() > 0) {
                                for (int i = 0; i < jobType.length; i++) {
                                    for (int j = 0; j < typeModelList.size(); j++) {
                                        if (jobType[i] == typeModelList.get(j).getId()) {
                                            typeModelList.get(j).setSelect(true);
                                        }
                                    }
                                }
                            }
                        }
                        taskTypeListAdapter.notifyDataSetChanged();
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
     * Wires every control. The chip groups share one pattern: tapping the active chip sets the
     * field to 0, tapping another chip sets that chip's number, and then the whole group is
     * repainted from the field.
     */
    @Override
    protected void initListener() {
        ivFiltrateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvFiltrateToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
                if (signupTimeType == 3) {
                    signupTimeType = 0;
                } else {
                    signupTimeType = 3;
                }
                setTaskAcceptIndex(signupTimeType);
            }
        });
        // Opens the picker on the stored start date, or on today when none is set. Calendar.MONTH
        // counts from 0, hence the +1: for April it returns 3 and the picker receives 4.
        tvFiltrateStartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int year, month, day;
                if (TextUtils.isEmpty(workTimeStart)) {
                    //获取默认值
                    year = Calendar.getInstance().get(Calendar.YEAR);
                    month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                } else {
                    Calendar calendar = DateUtils.stringtoCalendar(workTimeStart);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH) + 1;
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }

                AssistUtils.showThreeWheelPicker(BrokerTaskFiltrateActivity.this.mContext, year, month, day, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String year, String month, String day) {
                        // The picker's strings are joined with dashes as given;
                        // DateUtils.stringtoCalendar parses this string on the next open, and it
                        // is also what goes into the result extras.
                        String date = year + "-" + month + "-" + day;
                        workTimeStart = date;
                        setTextSelectUI(tvFiltrateStartdate);
                        ivFiltrateStartdate.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                        tvFiltrateStartdate.setText(date);
                    }
                });

            }
        });
        // Same flow as the start date, but it reads and writes workTimeEnd.
        tvFiltrateEnddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year, month, day;
                if (TextUtils.isEmpty(workTimeEnd)) {
                    //获取默认值
                    year = Calendar.getInstance().get(Calendar.YEAR);
                    month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                } else {
                    Calendar calendar = DateUtils.stringtoCalendar(workTimeEnd);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH) + 1;
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                //设置当前月的月数
                AssistUtils.getMonthOfDay(year, month);

                AssistUtils.showThreeWheelPicker(BrokerTaskFiltrateActivity.this.mContext, year, month, day, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String year, String month, String day) {
                        Log.e(TAG, year + "年" + month + "日");

                        String date = year + "-" + month + "-" + day;
                        workTimeEnd = date;
                        setTextSelectUI(tvFiltrateEnddate);
                        ivFiltrateEnddate.setBackgroundResource(R.mipmap.ic_arrow_right_green);
                        tvFiltrateEnddate.setText(date);
                    }
                });
            }
        });
        // A province can always be picked. City needs provinceIndex >= 0 and area needs both
        // indices, because their lists are only filled when the level above is picked in the
        // dialog.
        tvFiltrateProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaDialog(1);
            }
        });
        tvFiltrateCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a pick made in the dialog sets provinceIndex. A province restored from the
                // Intent shows its name but leaves the index at -1, so this check still asks for a
                // pick.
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
        // Status chips follow the same toggle pattern with values 1 and 2.
        tvFiltrateConduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                if (jobStatus == 2) {
                    jobStatus = 0;
                } else {
                    jobStatus = 2;
                }
                setTaskStatusIndex(jobStatus);
            }
        });

        // Reset only clears the form; nothing reaches the caller until confirm is pressed.
        btnDialogFiltrateReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFiltrate();
            }
        });
        // Checks and compacts the fields, then returns them under the same extra keys initView
        // reads, so reopening the screen with these extras restores the form.
        btnDialogFiltrateConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //判断时间

                if (!TextUtils.isEmpty(workTimeStart) && !TextUtils.isEmpty(workTimeEnd) && DateUtils.endThanStart(workTimeStart, workTimeEnd)) {
                    // The date check only runs when both dates are set. When
                    // DateUtils.endThanStart returns true, a toast is shown and the screen stays
                    // open with no result.
                    showToast("结束日期不能小于开始日期");
                    return;
                }
                // Drops the zero slots left by the category click handler and keeps the order, so
                // {0, 7, 0, 11} becomes {7, 11}. A null jobType is passed on as null.
                if (jobType != null && jobType.length > 0) {
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < jobType.length; i++) {
                        if (jobType[i] > 0) {
                            list.add(jobType[i]);
                        }
                    }
                    jobType = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        jobType[i] = list.get(i);
                    }
                }

                // The amounts are read again from the boxes, so typed text wins over the fields.
                // An empty box means 0, "12.5" becomes 12.5, and text that does not parse ends
                // confirm with a toast before anything is returned.
                String awardMinText = etFiltrateAwardMin.getText().toString();
                String awardMaxText = etFiltrateAwardMax.getText().toString();
                try {
                    awardMin = TextUtils.isEmpty(awardMinText) ? 0 : Double.parseDouble(awardMinText);
                    awardMax = TextUtils.isEmpty(awardMaxText) ? 0 : Double.parseDouble(awardMaxText);
                } catch (NumberFormatException e) {
                    showToast("请输入正确的金额");
                    return;
                }
                // Read from the box even when empty, so after a reset the caller gets an empty
                // string rather than null.
                keyword = etTask.getText().toString();

                //确认筛选条件
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                intent.putExtra("signupTimeType", signupTimeType);
                intent.putExtra("workTimeStart", workTimeStart);
                intent.putExtra("workTimeEnd", workTimeEnd);

                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("districtCode", districtCode);

                intent.putExtra("jobType", jobType);
                intent.putExtra("jobStatus", jobStatus);
                intent.putExtra("awardMin", awardMin);
                intent.putExtra("awardMax", awardMax);

                // Closing through the X button calls finish without setResult, so in that case the
                // caller sees RESULT_CANCELED and no extras.
                BrokerTaskFiltrateActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Builds a new bottom dialog on every call: type 1 shows provinces, 2 shows cities, and any
     * other value shows areas. All of them use the shared adapters. The item-click listeners are
     * set again on each call and capture this dialog, so a tap dismisses the dialog that is
     * currently showing.
     */
    private void showAreaDialog(int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_area_select, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_dialog_area_province);
        ImageView goBackView = view.findViewById(R.id.iv_dialog_area_goback);
        TextView titleView = view.findViewById(R.id.tv_dialog_area_title);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (type == 1) {
            titleView.setText("选择省份");
            recyclerView.setAdapter(provinceListAdapter);
        } else if (type == 2) {
            titleView.setText("选择城市");
            recyclerView.setAdapter(cityListAdapter);
        } else {
            titleView.setText("选择区域");
            recyclerView.setAdapter(areaListAdapter);
        }

        goBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Picking the province already chosen only closes the dialog. A new province stores its
        // code, fills cityBeanList with its children, and clears the city and area levels back to
        // their placeholders and null codes.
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
                ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_green);

                // The city list is replaced with the new province's children, and the stored city
                // and area picks are cleared.
                if (cityBeanList.size() > 0) {
                    cityBeanList.clear();
                }
                cityBeanList.addAll(provinceBeanList.get(position).getChildren());
                cityIndex = -1;
                cityCode = null;
                cityListAdapter.setSelectindex(cityIndex);
                cityListAdapter.notifyDataSetChanged();
                ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_black);
                tvFiltrateCity.setText("市级");
                setTextUnSelectUI(tvFiltrateCity);
                areaBeanList.clear();
                areaIndex = -1;
                districtCode = null;
                areaListAdapter.setSelectindex(areaIndex);
                areaListAdapter.notifyDataSetChanged();
                ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_black);
                tvFiltrateArea.setText("区域");
                setTextUnSelectUI(tvFiltrateArea);
            }
        });
        // Same steps one level down: a new city fills areaBeanList with its children and resets
        // the area pick.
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
                ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_green);

                if (areaBeanList.size() > 0) {
                    areaBeanList.clear();
                }
                areaBeanList.addAll(cityBeanList.get(position).getChildren());
                areaIndex = -1;
                districtCode = null;
                areaListAdapter.setSelectindex(areaIndex);
                areaListAdapter.notifyDataSetChanged();
                ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_black);
                tvFiltrateArea.setText("区域");
                setTextUnSelectUI(tvFiltrateArea);
            }
        });

        // Last level, so there is nothing below it to reset.
        areaListAdapter.setOnItemClick(new AreaListAdapter.OnCityItemClick() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                if (areaIndex == position) {
                    return;
                }
                areaIndex = position;
                districtCode = String.valueOf(areaBeanList.get(areaIndex).getCode());
                areaListAdapter.setSelectindex(position);
                areaListAdapter.notifyDataSetChanged();

                setTextSelectUI(tvFiltrateArea);
                tvFiltrateArea.setText(areaBeanList.get(position).getName());
                ivFiltrateArea.setBackgroundResource(R.mipmap.ic_arrow_right_green);
            }
        });


        // Anchored at the bottom, full width and 60% of the screen height, so a display 2000 px
        // tall gives lp.height 1200. It is not cancelable, so the back key and outside taps leave
        // it open and only the back arrow or a pick closes it.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.6);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        window.setAttributes(lp);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The parameter shadows the field, and callers pass the field itself; values outside 0 to 2
     * leave both chips as they are.
     */
    private void setTaskStatusIndex(int jobStatus) {
        switch (jobStatus) {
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
     * Same shape for the sign-up chips, 0 to 3; any other value changes nothing.
     */
    private void setTaskAcceptIndex(int signupTimeType) {
        switch (signupTimeType) {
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
     * Selected look used by chips, date labels and location labels; callers switch the matching
     * arrow icons themselves.
     */
    private void setTextSelectUI(TextView textView) {
        textView.setBackgroundResource(R.drawable.btn_filtrate_selected_broker);
        textView.setTextColor(getResources().getColor(R.color.brokermaincolor));
    }

    private void setTextUnSelectUI(TextView textView) {
        textView.setBackgroundResource(R.drawable.btn_filtrate_unselect_f6);
        textView.setTextColor(getResources().getColor(R.color.defaultcolor));
    }

    /**
     * Sets every field back to its no-filter value and repaints each view with its placeholder.
     * cityBeanList and areaBeanList keep their entries, but with the indices at -1 the pickers
     * require a new province first. The amount boxes show "0" here, where initView would show
     * "0.0".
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


        // null rather than an empty array: confirm and getPlateData both accept null, and the next
        // category tap builds a fresh array.
        jobType = null;
        for (int i = 0; i < typeModelList.size(); i++) {
            typeModelList.get(i).setSelect(false);
        }
        taskTypeListAdapter.notifyDataSetChanged();

        jobStatus = 0;
        setTextUnSelectUI(tvFiltrateConduct);
        setTextUnSelectUI(tvFiltrateStop);

        awardMin = 0;
        awardMax = 0;
        etFiltrateAwardMin.setText("0");
        etFiltrateAwardMax.setText("0");
    }

    /**
     * Loads the province tree with the broker token and no parameters, without a progress dialog.
     * On code 200 with non-null data it replaces provinceBeanList, then matches provinceCode,
     * cityCode and districtCode level by level to restore the three labels.
     */
    private void getProvinceData() {
        Map<String, String> pramsMap = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("privince--", JSON.toJSONString(pramsMap));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "my_jobs/pcd", pramsMap, header, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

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
                Log.e("privince", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        ProvinceModel model = GsonUtil.parseJson(response.body(), ProvinceModel.class);
                        if (model.getData() != null) {
                            if (provinceBeanList.size() > 0) {
                                provinceBeanList.clear();
                            }
                            if (model.getData().size() > 0) {
                                provinceBeanList.addAll(model.getData());


                                //遍历设置值到文本
                                if (!TextUtils.isEmpty(provinceCode)) {
                                    for (ProvinceModel.ProvinceBean provinceBean : provinceBeanList) {
                                        if (provinceBean.getCode() == Integer.parseInt(provinceCode)) {
                                            setTextSelectUI(tvFiltrateProvince);
                                            tvFiltrateProvince.setText(provinceBean.getName());
                                            ivFiltrateProvince.setBackgroundResource(R.mipmap.ic_arrow_right_green);

                                            // A city is only searched for inside the matched
                                            // province, and an area only inside the matched city,
                                            // so a cityCode from another province leaves the city
                                            // label unchanged.
                                            if (!TextUtils.isEmpty(cityCode)) {
                                                for (ProvinceModel.ProvinceBean.CityBean cityBean : provinceBean.getChildren()) {
                                                    if (cityBean.getCode() == Integer.parseInt(cityCode)) {
                                                        setTextSelectUI(tvFiltrateCity);
                                                        tvFiltrateCity.setText(cityBean.getName());
                                                        ivFiltrateCity.setBackgroundResource(R.mipmap.ic_arrow_right_green);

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
                        }
                        // Runs for every code 200 response, including one with null data, where
                        // provinceBeanList keeps its earlier entries.
                        provinceListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
}
