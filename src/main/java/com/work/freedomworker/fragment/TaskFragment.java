/*
 * Shows a paged task list for the signed-in user that can be narrowed by status tab, keyword and a
 * separate filter screen, and located by latitude and longitude. On start it uses a location
 * cached in SpUtils, or requests one location fix. The fix goes to getCityCode, which resolves a
 * city through the server, caches it and loads the first page if the list is still empty.
 * getTaskListData builds its query from shared fields (dateType, currentPage, filter values,
 * keyword, lat, lng) and sends it with the stored bearer token. It then replaces or extends
 * taskEntryList and toggles the list, empty and load-more views. Each request shows
 * customProgressDialog, and mHandler dismisses it when responses arrive.
 */
package com.work.freedomworker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.activity.TaskFiltrateActivity;
import com.work.freedomworker.activity.TaskFinishActivity;
import com.work.freedomworker.activity.WorkAttendanceActivity;
import com.work.freedomworker.activity.WorkingInstructionActivity;
import com.work.freedomworker.adapter.TaskListAdapter;
import com.work.freedomworker.adapter.TaskTabFragmentPagerAdapter;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CityCodeModel;
import com.work.freedomworker.model.LocModel;
import com.work.freedomworker.model.TaskModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomProgressDialog;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Receives location results and provider status through TencentLocationListener, registered in
 * startLocation.
 */
public class TaskFragment extends BaseLazyLoadFragment implements TencentLocationListener {
	private static final String TAG = "TaskFragment";

	@BindView(R.id.et_task)
	EditText etTask;
	@BindView(R.id.ll_task_filtrate)
	LinearLayout llTaskFiltrate;
	@BindView(R.id.recycler_list)
	RecyclerView recyclerTaskList;
	@BindView(R.id.classicsheader)
	ClassicsHeader classicsheaderTask;
	@BindView(R.id.classicsfooter)
	ClassicsFooter classicsfooterTask;
	@BindView(R.id.smartrefresh)
	SmartRefreshLayout smartrefreshTask;

	@BindView(R.id.tv_stay)
	TextView tvStay;
	@BindView(R.id.iv_stay)
	ImageView ivStay;

	@BindView(R.id.tv_already)
	TextView tvAlready;
	@BindView(R.id.iv_already)
	ImageView ivAlready;

	@BindView(R.id.tv_finish)
	TextView tvFinish;
	@BindView(R.id.iv_finish)
	ImageView ivFinish;

	@BindView(R.id.tv_all)
	TextView tvAll;
	@BindView(R.id.iv_all)
	ImageView ivAll;

	@BindView(R.id.btn_work_attendance)
	ImageView btnWorkAttendance;
	@BindView(R.id.btn_working_instruction_txt)
	ImageView btnWorkingInstructionTxt;

	@BindView(R.id.tv_task_filtrate_count)
	TextView tvTaskFiltrateCount;

	@BindView(R.id.ll_slogan)
	LinearLayout llSlogan;

	@BindView(R.id.ll_task_tab_nothing)
	LinearLayout llTaskTabNothing;

	@BindView(R.id.ll_task_tab_list)
	LinearLayout llTaskTabList;

	TaskListAdapter taskListAdapter;
	/**
	 * The adapter is given this same list instance in initData, so the callbacks change it in
	 * place and then call notifyDataSetChanged; reassigning the field would detach the adapter.
	 */
	List<TaskModel.TaskBean.TaskEntry> taskEntryList = new ArrayList<>();
	/**
	 * Filter values from here through jobStatus come back from the filter screen in
	 * onActivityResult and are sent to it when it opens; getTaskListData adds each to the query
	 * only when it is set.
	 */
	private int signupTimeType;
	private String workTimeStart;
	private String workTimeEnd;
	private String provinceCode;
	private String cityCode;
	private String districtCode;
	private int[] jobType;
	private String keyword;
	private int jobStatus;
	/**
	 * currentPage is 1-based and is sent as page; pageSize and the server's total decide whether
	 * load-more stays enabled.
	 */
	private int pageSize = 15;
	private int currentPage = 1;
	private int total;
	CustomProgressDialog customProgressDialog;

	/**
	 * Sent as the query's type; it starts at 1 to match the initial tab in type, and the tabs set
	 * 1, 2, 3 and 0.
	 */
	private int dateType = 1;
	/**
	 * Both stay 0 until a cached location, a fix or a fallback fills them; they are sent with
	 * every list request.
	 */
	private double lng = 0d;
	private double lat = 0d;

	private List<Fragment> fragmentList;
	private TaskTabFragmentPagerAdapter fragmentAdapter;
	private List<String> mTitles;

	/**
	 * Copied one by one into mTitles in initView.
	 */
	private String[] title = {"全部","已报名", "已录用", "已完成"};

	private int selectposition = 0;

	private TencentLocationManager mLocationManager;

	/**
	 * Guards startLocation and stopLocation so updates are registered at most once and removed
	 * only when registered.
	 */
	private boolean mStarted;

	/**
	 * Puts the given text into the arguments bundle under the key text.
	 */
	public static TaskFragment newInstance(String text) {
		Bundle args = new Bundle();
		args.putString("text", text);
		TaskFragment taskFragment = new TaskFragment();
		taskFragment.setArguments(args);
		return taskFragment;
	}



	@Override
	protected void onBaseFragmentVisibleChange(boolean visibleChange) {
		Log.e(TAG, "onBaseFragmentVisibleChange-" + visibleChange);
	}

	/**
	 * Reloads the first page on every resume, but only once a location is cached; before that, the
	 * first load comes from getCityCode or onStatusUpdate.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (SpUtils.getLatLng(mContext) != null) {
			customProgressDialog.show();
			currentPage = 1;
			getTaskListData();
		}
	}


	@Override
	protected int setContentView() {
		return R.layout.fragment_task;
	}

	@Override
	protected void initView() {
		// 初始化沉浸状态栏
		StatusBarUtil.setTransparent(mContext);

		customProgressDialog = new CustomProgressDialog(mContext);
		// The dialog stays up until mHandler receives a response message.
		customProgressDialog.show();

		fragmentList = new ArrayList<>();
		mTitles = new ArrayList<>();
		for (int i = 0; i < title.length; i++) {
			mTitles.add(title[i]);
		}

		// With a cached location no location request is made; otherwise initLocationClient starts
		// one, and its callback loads the list.
		if (SpUtils.getLatLng(mContext) != null) {
			lat = SpUtils.getLatLng(mContext).getLat();
			lng = SpUtils.getLatLng(mContext).getLng();
		} else {
			//获取位置信息
			initLocationClient();
		}
		// Keeps keyword equal to the field's text, so the filter screen and later reloads see
		// typed text even if search was never pressed.
		etTask.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				keyword = editable.toString();
			}
		});
		etTask.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				keyword = editable.toString();
			}
		});
	}

	@Override
	protected void initData() {

		taskListAdapter = new TaskListAdapter(mContext, taskEntryList);
		recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerTaskList.setAdapter(taskListAdapter);

		taskListAdapter.setOnAdapterItemClick(new TaskListAdapter.OnAdapterItemClick() {
			@Override
			public void onItemClick(int position) {
				// An entry with apply_status 6 opens TaskFinishActivity with the whole entry; any
				// other status opens the detail screen by id.
				if (taskEntryList.get(position).getApply_status() == 6) {
					TaskFinishActivity.startTaskFinishActivity(mContext, taskEntryList.get(position));
				} else {
					TaskDetailActivity.startTaskDetailActivity(mContext,
							taskEntryList.get(position).getId(), true, 1);
				}
			}
		});

		/**
		 * SmartRefreshLayout
		 */
		classicsheaderTask.setEnableLastTime(true);
		// The header shows when it was last updated, in the month-day hour:minute format below.
		classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
		classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

		// Resetting to page 1 makes the next successful response clear the list before adding
		// rows. finishRefresh runs right away, not when the response arrives.
		smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				customProgressDialog.show();
				currentPage = 1;
				getTaskListData();
				refreshLayout.finishRefresh();
			}
		});

		smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// The page is advanced before the request; the callbacks step it back if that page
				// fails and is still the current one.
				currentPage++;
				getTaskListData();
				refreshLayout.finishLoadMore();
			}
		});
	}

	/**
	 * Passed to startActivityForResult; onActivityResult does not compare requestCode, so any
	 * RESULT_OK result with data is read as filters.
	 */
	private final int REQUEST_CODE_1 = 1001;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data only hides the badge and keeps the current filter fields.
		if (resultCode == Activity.RESULT_OK) {
			if (data != null) {
				Log.e(TAG, "data：" + JSON.toJSONString(data));
				keyword = data.getStringExtra("keyword");
				signupTimeType = data.getIntExtra("signupTimeType", 0);
				workTimeStart = data.getStringExtra("workTimeStart");
				workTimeEnd = data.getStringExtra("workTimeEnd");
				provinceCode = data.getStringExtra("provinceCode");
				cityCode = data.getStringExtra("cityCode");
				districtCode = data.getStringExtra("districtCode");
				jobType = data.getIntArrayExtra("jobType");
				districtCode = data.getStringExtra("districtCode");
				jobStatus = data.getIntExtra("jobStatus", 0);

				// Counts filter groups for the badge; keyword is not counted. Example:
				// signupTimeType 2, only workTimeStart set and jobType {3} give 3.
				int count = 0;
				if (signupTimeType > 0)
					count++;
				if (!TextUtils.isEmpty(workTimeStart) || !TextUtils.isEmpty(workTimeEnd))
					count++;
				if (!TextUtils.isEmpty(provinceCode) || !TextUtils.isEmpty(cityCode) || !TextUtils.isEmpty(districtCode))
					count++;
				if (!(jobType == null || jobType.length <= 0))
					count++;
				if (jobStatus > 0)
					count++;
				if (count > 0) {
					tvTaskFiltrateCount.setVisibility(View.VISIBLE);
					tvTaskFiltrateCount.setText(String.valueOf(count));
				} else {
					tvTaskFiltrateCount.setVisibility(View.GONE);
				}
				// New filters restart paging; the first successful page replaces the list.
				currentPage = 1;
				getTaskListData();
			} else {
				tvTaskFiltrateCount.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void initListener() {
		// Search from the keyboard reloads page 1 with the field's text; returning false lets the
		// default editor action handling run as well.
		etTask.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
				Log.e(TAG, "onEditorAction-" + actionId);
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					keyword = etTask.getText().toString();
					currentPage = 1;
					getTaskListData();
				}
				return false;
			}
		});

		llTaskFiltrate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Current filters are passed so the filter screen can show them; jobType may be
				// null here.
				Intent intent = new Intent(mContext, TaskFiltrateActivity.class);
				intent.putExtra("keyword", keyword);
				intent.putExtra("signupTimeType", signupTimeType);
				intent.putExtra("workTimeStart", workTimeStart);
				intent.putExtra("workTimeEnd", workTimeEnd);
				intent.putExtra("provinceCode", provinceCode);
				intent.putExtra("cityCode", cityCode);
				intent.putExtra("districtCode", districtCode);
				intent.putExtra("jobType", jobType);
				intent.putExtra("jobStatus", jobStatus);
				startActivityForResult(intent, REQUEST_CODE_1);
			}
		});
		tvStay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping the tab that is already selected returns early, so no duplicate reload
				// starts; type drives the highlight and dateType the query.
				if(type == 1){
					return;
				}
				type = 1;
				setTextViewUI(type);
				customProgressDialog.show();
				dateType = 1;
				currentPage = 1;
				getTaskListData();
			}
		});

		tvAlready.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(type == 2){
					return;
				}
				type = 2;
				setTextViewUI(type);
				customProgressDialog.show();
				dateType = 2;
				currentPage = 1;
				getTaskListData();
			}
		});

		tvFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(type == 3){
					return;
				}
				type = 3;
				setTextViewUI(type);
				customProgressDialog.show();
				dateType = 3;
				currentPage = 1;
				getTaskListData();
			}
		});

		// The All tab sends type 0 and is highlighted by case 0 of setTextViewUI.
		tvAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(type == 0){
					return;
				}
				type = 0;
				setTextViewUI(type);
				customProgressDialog.show();
				dateType = 0;
				currentPage = 1;
				getTaskListData();
			}
		});

		btnWorkAttendance.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
				WorkAttendanceActivity.startWorkAttendanceActivity(mContext);
			}
		});

		btnWorkingInstructionTxt.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
				WorkingInstructionActivity.startWorkingInstructionActivity(mContext);
			}
		});

	}

	/**
	 * Index of the highlighted tab; it starts at 1, matching dateType 1 and the tab shown first.
	 */
	int type = 1;

	/**
	 * Makes one of the four tabs bold and shows its indicator, and resets the other three; values
	 * outside 0 to 3 change nothing.
	 */
	private void setTextViewUI(int position) {
		switch (position) {
			case 0:
				ivStay.setVisibility(View.GONE);
				tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				ivAlready.setVisibility(View.GONE);
				tvAlready.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				ivFinish.setVisibility(View.GONE);
				tvFinish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				ivAll.setVisibility(View.VISIBLE);
				tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				break;
			case 1:
				ivStay.setVisibility(View.VISIBLE);
				tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				ivAlready.setVisibility(View.GONE);
				tvAlready.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				ivFinish.setVisibility(View.GONE);
				tvFinish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				ivAll.setVisibility(View.GONE);
				tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				break;
			case 2:
				ivStay.setVisibility(View.GONE);
				tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				ivAlready.setVisibility(View.VISIBLE);
				tvAlready.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				ivFinish.setVisibility(View.GONE);
				tvFinish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				ivAll.setVisibility(View.GONE);
				tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				break;
			case 3:
				ivStay.setVisibility(View.GONE);
				tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				ivAlready.setVisibility(View.GONE);
				tvAlready.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				ivFinish.setVisibility(View.VISIBLE);
				tvFinish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				ivAll.setVisibility(View.GONE);
				tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				break;
		}
	}

	/**
	 * Built with the looper of the thread that creates the fragment. Message 1 counts finished
	 * requests; message 2 comes from the login redirect.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			switch (msg.what) {
				case 1://正常执行
					loadCount++;
					// LOADING_TOTAL is 1 and loadCount is never reset, so the first message 1 and
					// every later one dismiss the dialog.
					if(loadCount >= LOADING_TOTAL) {//加载完成
						Log.e(TAG, "***加载完成");
						customProgressDialog.dismiss();
					}
					break;
				case 2://跳转登录页，关闭
					Log.e(TAG, "***跳转登录页，关闭");
					customProgressDialog.dismiss();
					break;
			}
		}
	};

	/**
	 * Asks for GCJ02 coordinates and then starts updates; this runs only when no location is
	 * cached.
	 */
	private void initLocationClient() {
		mLocationManager = TencentLocationManager.getInstance(getActivity());
		mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
		mLocationManager.triggerCodeGuarder(true);
		startLocation();
	}

	private void startLocation() {
		if (!mStarted) {
			mStarted = true;
			TencentLocationRequest request = TencentLocationRequest.create();
			// Asks for updates every 10000 ms. Callbacks come on the main looper, the same thread
			// as the views and fields they change.
			request.setInterval(10000);
			request.setRequestLevel(3);
			request.setAllowGPS(true);
			request.setAllowDirection(true);

			request.setIndoorLocationMode(true);// 允许室内定位
			mLocationManager.requestLocationUpdates(request, TaskFragment.this, Looper.getMainLooper());
		}
	}

	/**
	 * Removes this fragment as listener and clears mStarted, so a later startLocation could
	 * register again.
	 */
	private void stopLocation() {
		if (mStarted) {
			mStarted = false;
			mLocationManager.removeUpdates(TaskFragment.this);
			mLocationManager.disableForegroundLocation(true);
		}
	}

	/**
	 * Stops updates so the location manager no longer calls back into a destroyed fragment.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		stopLocation();
	}

	/**
	 * On error 0 it stores the coordinates, resolves the fix's ad code in getCityCode and stops
	 * updates, so one successful fix ends the request. On a failure it uses the fixed fallback
	 * code and coordinates, resolves that code and leaves updates running.
	 */
	@Override
	public void onLocationChanged(TencentLocation location, int error, String reason) {
		if (null != location) {
			Log.d(TAG, "定位： null != location");
			// Built only for the log line at the end of the method.
			StringBuilder sb = new StringBuilder();
			if (0 == error) {
				Log.d(TAG, "定位： 成功, location.getErrorCode() == 0");
				sb.append("定位成功! \n");
				sb.append("经度: ");
				sb.append(location.getLongitude());
				sb.append("\n");
				sb.append("纬度: ");
				sb.append(location.getLatitude());
				sb.append("\n");

				sb.append("精度: ");
				sb.append(location.getAccuracy());
				sb.append("米");
				sb.append("\n");
				sb.append("提供者: ");
				sb.append(location.getProvider());
				sb.append("\n");
				sb.append("速度: ");
				sb.append(location.getSpeed());
				sb.append("米/秒");
				sb.append("\n");
				sb.append("角度: ");
				sb.append(location.getBearing());
				sb.append("\n");
				sb.append("国家: ");
				sb.append(location.getNation());
				sb.append("\n");
				sb.append("省: ");
				sb.append(location.getProvince());
				sb.append("\n");
				sb.append("市: ");
				sb.append(location.getCity());
				sb.append("\n");
				sb.append("城市编码: ");
				sb.append(location.getCityCode());
				sb.append("\n");
				sb.append("区: ");
				sb.append(location.getDistrict());
				sb.append("\n");
				sb.append("区域编码: ");
				sb.append(location.getadCode());
				sb.append("\n");
				sb.append("地址: ");
				sb.append(location.getAddress());
				sb.append("\n");
				sb.append("定位完成的时间: ");
				sb.append(location.getTime());
				sb.append("\n");
				lat = location.getLatitude();
				lng = location.getLongitude();
				getCityCode(location.getadCode());
				stopLocation();
			} else {
				Log.d(TAG, "定位： 失败, location.getErrorCode() ！= 0");
				sb.append("定位失败! \n");
				sb.append("错误码: ");
				sb.append(String.valueOf(error));
				sb.append("\n");
				sb.append("错误信息: ");
				sb.append(String.valueOf(error));
				sb.append("\n");
				sb.append("错误描述: ");
				sb.append(reason);
				sb.append("\n");
				cityCode = "460100";
				lat = 20.0d;
				lng = 110.0d;
				getCityCode(cityCode);
			}
			Log.d(TAG, "定位结果" + sb.append("定位之后的回调时间: ").append(System.currentTimeMillis()).append("\n").toString());
		} else {
			Log.d(TAG, "定位： 失败, location == null");
		}

	}

	/**
	 * Resolves an ad code to a city by a GET to sys/area/city/by/adcode/{code}, with an empty
	 * parameter map and the stored token. On success it caches the location and may load the list.
	 */
	private void getCityCode(String citycode) {
		Map<String, Object> tempMap = new HashMap<>();
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
		Log.e("citycode--" + cityCode, JSON.toJSONString(tempMap));
		ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "sys/area/city/by/adcode/" + citycode, tempMap, headerMap, new StringCallback() {

			@Override
			public void onStart(Request<String, ? extends Request> request) {
				super.onStart(request);
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				Log.e(TAG, "" + response.code());
				// Message 1 is sent on both error and success, so the dialog from initView is
				// dismissed either way.
				mHandler.sendEmptyMessage(1);
				CustomerToast.showText(mContext, "服务器异常", false);
			}

			@Override
			public void onSuccess(Response<String> response) {
				mHandler.sendEmptyMessage(1);
				Log.e(TAG, "citycode--" + response.body());
				BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
				try {
					if (baseModel.getCode() == 200) {
						CityCodeModel cityCodeModel = GsonUtil.parseJson(response.body(), CityCodeModel.class);
						// The server's code replaces cityCode and is later sent as city_code in
						// the task query.
						cityCode = cityCodeModel.getData().getCode();
						LocModel locModel = new LocModel();
						locModel.setLat(lat);
						locModel.setLng(lng);
						locModel.setCityCode(cityCode);
						// 城市名以“市”结尾时去掉末尾的“市”
						int index = cityCodeModel.getData().getName().indexOf("市");
						locModel.setCityName(cityCodeModel.getData().getName().contains("市") && index == cityCodeModel.getData().getName().length() - 1 ? cityCodeModel.getData().getName().substring(0, cityCodeModel.getData().getName().length() - 1) : cityCodeModel.getData().getName());

						// Caching the location sends later initView and onResume calls down the
						// cached path, so no new location request is made. A list still empty is
						// loaded now: onResume loads none while no location is cached.
						SpUtils.putLatLng(mContext, locModel);
						if (taskEntryList.isEmpty()) {
							currentPage = 1;
							getTaskListData();
						}
					} else {
						CustomerToast.showText(mContext, baseModel.getMessage(), false);
					}
				} catch (Exception e) {
					// Reached when the city data or its name is missing or the body cannot be
					// parsed.
					showToast(getResources().getString(R.string.data_analysis_failed));
				}
			}
		});
	}

	private int LOADING_TOTAL = 1;
	private int loadCount = 0;

	/**
	 * For a gps status of 0 or a wifi status of 5 it sets the fallback code and coordinates and
	 * loads the list directly, without caching a location or stopping updates.
	 */
	@Override
	public void onStatusUpdate(String name, int status, String desc) {
		Log.d(TAG, "onStatusUpdate***"+status+"--------"+name+"//////////"+desc);

		// gps 状态为 0 或 wifi 状态为 5 时，改用默认位置加载任务
		if ((name.equals("gps") && status == 0) ||
				(name.equals("wifi") && status == 5)
		) {
			cityCode = "460100";
			lat = 20.0d;
			lng = 110.0d;
			getTaskListData();
		}
	}

	/**
	 * Sends one page request built from the shared fields. requestPage keeps the page this call
	 * asked for, so the callbacks can spot responses that a refresh or tab switch has outdated.
	 */
	private void getTaskListData() {
		Map<String, Object> tempMap = new HashMap<>();
		tempMap.put("type", dateType);
		tempMap.put("page", currentPage);
		final int requestPage = currentPage;
		tempMap.put("page_size", pageSize);
		tempMap.put("lat", lat);
		tempMap.put("lng", lng);
		if (signupTimeType > 0) {
			tempMap.put("signup_time_type", signupTimeType);
		}
		if (!TextUtils.isEmpty(workTimeStart)) {
			// Dates get day bounds appended, so the range covers the whole first and last day.
			tempMap.put("work_time_start", workTimeStart + " 00:00:00");
		}
		if (!TextUtils.isEmpty(workTimeEnd)) {
			tempMap.put("work_time_end", workTimeEnd + " 23:59:59");
		}
		if (!TextUtils.isEmpty(provinceCode)) {
			tempMap.put("province_code", provinceCode);
		}
		if (!TextUtils.isEmpty(cityCode)) {
			tempMap.put("city_code", cityCode);
		}
		if (!TextUtils.isEmpty(districtCode)) {
			tempMap.put("district_code", districtCode);
		}
		// Each job type gets its own indexed key: jobType {3, 5} sends job_type[0]=3 and
		// job_type[1]=5.
		if (!(jobType == null || jobType.length <= 0)) {
			for (int i = 0; i < jobType.length; i++) {
				tempMap.put("job_type[" + i + "]", jobType[i]);
			}
		}
		// jobStatus 1 sends task_status 1, any other positive value sends 0, and 0 leaves the key
		// out.
		if (jobStatus > 0) {
			if (jobStatus == 1) {
				tempMap.put("task_status", jobStatus);
			} else {
				tempMap.put("task_status", 0);
			}
		}
		if (!TextUtils.isEmpty(keyword)) {
			tempMap.put("word", keyword);
		}

		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

		Log.e("task_job--", JSON.toJSONString(tempMap));
		ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "task_job", tempMap, headerMap, new StringCallback() {

			@Override
			public void onStart(Request<String, ? extends Request> request) {
				super.onStart(request);
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				Log.e(TAG, "" + response.code());
				mHandler.sendEmptyMessage(1);
				// Rolls back a failed load-more: page 3 failing while currentPage is still 3 sets
				// it to 2, so the next load-more asks for 3 again. After a refresh set it to 1,
				// nothing changes.
				if (requestPage > 1 && requestPage == currentPage) currentPage--;
				CustomerToast.showText(mContext, "服务器异常", false);
			}

			@Override
			public void onSuccess(Response<String> response) {
				Log.e(TAG, "task_job" + response.body());
				mHandler.sendEmptyMessage(1);
				BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
				try {
					if (baseModel.getCode() == 200) {
						// A page past the counter, left from before a refresh or tab switch, is dropped.
						if (requestPage > currentPage) return;
						TaskModel mTaskModel = GsonUtil.parseJson(response.body(), TaskModel.class);
						if (mTaskModel != null) {
							total = mTaskModel.getData().getPage().getTotal();
							// On the first page the old rows are cleared before new ones are
							// added. Later pages append.
							if (currentPage == 1 && taskEntryList.size() > 0) {
								taskEntryList.clear();
							}
							if (mTaskModel.getData().getData().size() > 0) {
								taskEntryList.addAll(mTaskModel.getData().getData());
								llTaskTabList.setVisibility(View.VISIBLE);
								llTaskTabNothing.setVisibility(View.GONE);
								llSlogan.setVisibility(View.VISIBLE);
							} else if (taskEntryList.isEmpty()) {
								llTaskTabNothing.setVisibility(View.VISIBLE);
								llTaskTabList.setVisibility(View.GONE);
								llSlogan.setVisibility(View.GONE);
							}
							// Example: page 2 with pageSize 15 and total 30 gives 30 >= 30, so
							// load-more is turned off.
							if (currentPage * pageSize >= total) {
								smartrefreshTask.setEnableLoadMore(false);
							} else {
								smartrefreshTask.setEnableLoadMore(true);
							}
						}
						taskListAdapter.notifyDataSetChanged();
					} else if (baseModel.getCode() == 402) {
						SpUtils.updateLoginStatus(mContext, false);
						SpUtils.deletePersonalBean(mContext);
						if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
							showToast(getResources().getString(R.string.login_no));
						} else {
							showToast(getResources().getString(R.string.login_timeout));
						}
						mHandler.sendEmptyMessage(2);
						LoginActivity.startLoginActivity(mContext);
					} else {
						// Other codes undo the page advance the same way as onError and show the
						// server's message.
						if (requestPage > 1 && requestPage == currentPage) currentPage--;
						CustomerToast.showText(mContext, baseModel.getMessage(), false);
					}
				} catch (Exception e) {
					// getResources needs the fragment to be attached, so the toast is shown only
					// while it is added.
					if (isAdded()){
						showToast(getResources().getString(R.string.data_analysis_failed));
					}
				}
			}
		});
	}


}
