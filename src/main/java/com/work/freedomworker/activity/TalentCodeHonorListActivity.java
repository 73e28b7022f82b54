/*
 * Shows the list of honor entries that the server holds for the id passed in the intent, and lets
 * the user add, select and delete them. The list is fetched again on every onResume, so it
 * refreshes whenever the screen comes back to the front. A successful load refills one shared list
 * in place and switches between the list view, the empty hint and the bottom bar. The isEdit flag
 * is shared by the item-click handler, the adapter and the bottom buttons. It decides whether a
 * tap toggles selection and which pair of bottom buttons is visible. Delete gathers the selected
 * ids, sends them in a single request, and on success reloads the list from the server.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TalentCodeHonorListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.TalentCodeHonorListModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalentCodeHonorListActivity extends BaseActivity {

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_nothing_add)
    TextView tvNothingAdd;
    @BindView(R.id.ll_bottom_edit_add)
    LinearLayout llBottomEditAdd;
    @BindView(R.id.ll_bottom_delete_finish)
    LinearLayout llBottomDeleteFinish;
    @BindView(R.id.tv_honor_add)
    TextView tvHonorAdd;
    @BindView(R.id.tv_honor_edit)
    TextView tvHonorEdit;
    @BindView(R.id.tv_honor_delete)
    TextView tvHonorDelete;
    @BindView(R.id.tv_honor_finish)
    TextView tvHonorFinish;
    private static final String TAG = "TalentCodeHonorListActi";
    /**
     * The same instance is handed to the adapter in initData and is only cleared and refilled
     * afterwards, never reassigned. Each item's is_select flag carries the current delete
     * selection.
     */
    List<TalentCodeHonorListModel.TalentCodeHonorListBean> talentCodeHonorListBeanList = new ArrayList<>();
    TalentCodeHonorListAdapter talentCodeHonorListAdapter;
    private String token;
    /**
     * Comes from the intent extra, with 0 when the extra is absent. It is appended to the list URL
     * path and passed on to the edit screen.
     */
    private int id;
    /**
     * false is browse mode. true means taps toggle selection and the bottom bar shows the
     * delete/finish pair instead of edit/add.
     */
    private boolean isEdit = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_talent_code_honor_list;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        // These extras are the ones written by startTalentCodeHonorListActivity. A missing id
        // becomes 0 and a missing token becomes null.
        id = getIntent().getIntExtra("id", 0);
        token = getIntent().getStringExtra("token");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once at setup means the list is re-fetched after returning from
        // the edit screen that the add buttons open.
        getHonorListData();
    }

    @Override
    protected void initData() {
        talentCodeHonorListAdapter = new TalentCodeHonorListAdapter(mContext, talentCodeHonorListBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(talentCodeHonorListAdapter);
        talentCodeHonorListAdapter.setOnItemClick(new TalentCodeHonorListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Taps do nothing outside edit mode. In edit mode each tap flips the item's flag,
                // and the whole list is redrawn so its selected state shows.
                if (isEdit) {
                    talentCodeHonorListBeanList.get(position).setIs_select(!talentCodeHonorListBeanList.get(position).isIs_select());
                    talentCodeHonorListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The intent token goes in the parameter map and the stored login token in a Bearer
     * Authorization header, with the id as the last path segment.
     */
    private void getHonorListData() {
        Map mapHonorList = new HashMap<>();
        mapHonorList.put("token", token);
        Map headerHonorList = new HashMap<>();
        headerHonorList.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("honor/index--", JSON.toJSONString(mapHonorList));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "honor/index/" + id, mapHonorList, headerHonorList, new StringCallback() {
            // A dialog is created per request as a field of the callback, so onStart and the
            // completion handlers close the same instance they opened.
            LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e(TAG, "honor/index" + response.body());
                // The body is parsed first only for its code and message; the full model is parsed
                // only once the code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);

                try {
                    if (baseModel.getCode() == 200) {
                        //先判断  然后再转换javabean
                        TalentCodeHonorListModel work = GsonUtil.parseJson(response.body(), TalentCodeHonorListModel.class);
                        // The list is cleared in place rather than replaced, keeping the adapter's
                        // reference valid.
                        if (talentCodeHonorListBeanList.size() > 0) {
                            talentCodeHonorListBeanList.clear();
                        }
                        // A null data list would throw here and fall into the catch below, which
                        // reports it as a parse failure.
                        if (work.getData().size() > 0) {
                            talentCodeHonorListBeanList.addAll(work.getData());
                        }
                        // For example, 0 returned items hide the list and the bottom bar and show
                        // the empty hint with its own add button; 3 items show the list and the
                        // bottom bar.
                        if (talentCodeHonorListBeanList.size() > 0) {
                            llList.setVisibility(View.VISIBLE);
                            llNothing.setVisibility(View.GONE);
                            rlBottom.setVisibility(View.VISIBLE);
                        } else {
                            // no honors yet: show the empty hint
                            llList.setVisibility(View.GONE);
                            llNothing.setVisibility(View.VISIBLE);
                            rlBottom.setVisibility(View.GONE);
                        }
                        talentCodeHonorListAdapter.notifyDataSetChanged();

                    } else if (baseModel.getCode() == 402) {
                        // A code of 402 is handled as an expired login. The stored login state and
                        // personal data are cleared and the login screen opens, while this
                        // activity stays on the back stack.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Any code other than 200 or 402 shows the server's own message.
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception ex) {
                    // This catches failures in the success branch, such as a model without data,
                    // so they end in a toast rather than a crash.
                    Log.e("TalentCodeHonorListActi", "Exception -" + ex.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }


    /**
     * This is the entry point that supplies both extras read in initView.
     */
    public static void startTalentCodeHonorListActivity(Context context, int id, String token) {
        Intent intent = new Intent(context, TalentCodeHonorListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("token", token);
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
        tvNothingAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The empty-hint add button and the bottom add button both open the edit screen
                // with only the id. The new entry appears through the reload in onResume.
                TalentCodeHonorEditActivity.startTalentCodeHonorEditActivity(mContext, id);
            }
        });
        tvHonorAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TalentCodeHonorEditActivity.startTalentCodeHonorEditActivity(mContext, id);
            }
        });
        tvHonorEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This flips the mode and tells the adapter about it, then swaps the edit/add pair
                // for the delete/finish pair, or the other way round.
                isEdit = !isEdit;
                talentCodeHonorListAdapter.setEdit(isEdit);
                talentCodeHonorListAdapter.notifyDataSetChanged();
                if (isEdit) {
                    llBottomEditAdd.setVisibility(View.GONE);
                    llBottomDeleteFinish.setVisibility(View.VISIBLE);
                } else {
                    llBottomEditAdd.setVisibility(View.VISIBLE);
                    llBottomDeleteFinish.setVisibility(View.GONE);
                }
            }
        });
        tvHonorDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A first pass counts the selected items so the id array can be sized exactly.
                int count = 0;
                if (talentCodeHonorListBeanList.size() > 0) {
                    for (int i = 0; i < talentCodeHonorListBeanList.size(); i++) {
                        if (talentCodeHonorListBeanList.get(i).isIs_select()) {
                            count++;
                        }
                    }
                }

                // With nothing selected, only a toast is shown and no request is sent.
                if (count == 0) {
                    CustomerToast.showText(mContext, "请选择要删除的荣誉", false);
                } else {
                    // For example, items with ids 5, 8 and 9 where 5 and 9 are selected give count
                    // 2 and ids {"5","9"}, in list order.
                    String[] ids = new String[count];
                    int index = 0;
                    for (int i = 0; i < talentCodeHonorListBeanList.size(); i++) {
                        if (talentCodeHonorListBeanList.get(i).isIs_select()) {
                            ids[index++] = talentCodeHonorListBeanList.get(i).getId() + "";
                        }
                    }
                    deleteHonors(ids);
                }
            }
        });
        tvHonorFinish.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This runs the same toggle as the edit button. Because it is shown only in edit
                // mode it normally returns to browse mode, and the items' selection flags are left
                // as they are.
                isEdit = !isEdit;
                talentCodeHonorListAdapter.setEdit(isEdit);
                talentCodeHonorListAdapter.notifyDataSetChanged();
                if (isEdit) {
                    llBottomEditAdd.setVisibility(View.GONE);
                    llBottomDeleteFinish.setVisibility(View.VISIBLE);
                } else {
                    llBottomEditAdd.setVisibility(View.VISIBLE);
                    llBottomDeleteFinish.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The ids are sent as a JSON body holding an "ids" array, with the Bearer header, to
     * honor/destroy. The local list is never edited here; the reload on success is what removes
     * the deleted entries.
     */
    private void deleteHonors(String[] ids) {
        Map mapHonorList = new HashMap<>();
        mapHonorList.put("ids", ids);
        Map headerHonorList = new HashMap<>();
        headerHonorList.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("honor/index--", JSON.toJSONString(mapHonorList));
        ApiUtils.getInstance().deleteJsonHeader(ApiConstant.localUrl + "honor/destroy", JSON.toJSONString(mapHonorList), headerHonorList, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e(TAG, "honor/index" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);

                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "删除成功", true);
                        // Fetching the list again after a delete replaces the contents with what
                        // the server now holds.
                        getHonorListData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception ex) {
                    Log.e("TalentCodeHonorListActi", "Exception -" + ex.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }
}
