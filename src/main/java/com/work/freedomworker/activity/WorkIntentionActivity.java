/*
 * Lets the user pick at most three job-intention positions from a three-level category tree and
 * submit their ids to the server. The caller passes the current picks as a serialized list extra.
 * The category tree is then fetched, and three linked lists are kept in step: top-level
 * categories, the second-level groups of the chosen category, and a three-column grid of picked
 * leaf entries. A pick is recorded in two places, in tagList and as a select flag on every leaf in
 * the tree with the same id. The commit button posts the picked ids and closes the screen once the
 * server accepts them.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.work.freedomworker.adapter.WorkIntentionContentListAdapter;
import com.work.freedomworker.adapter.WorkIntentionContentTitleAdapter;
import com.work.freedomworker.adapter.WorkIntentionListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.TalentWorkIntentionModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkIntentionActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.recycler_work_intention)
    RecyclerView recyclerWorkIntention;
    @BindView(R.id.recycler_work_intention_content)
    RecyclerView recyclerWorkIntentionContent;
    @BindView(R.id.tv_talent_commit)
    TextView tvTalentCommit;
    @BindView(R.id.recycler_work_intention_select)
    RecyclerView recyclerWorkIntentionSelect;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;

    /**
     * Second-level groups of the currently chosen top-level category. The content-title adapter
     * holds this same list object, so it is always cleared and refilled in place, never
     * reassigned.
     */
    private List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> talentWorkIntentionEntriesList=new ArrayList<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry>();

    /**
     * Top-level categories from the server. The left-hand list adapter shares this object, so it
     * too is only cleared and refilled in place.
     */
    private List<TalentWorkIntentionModel.TalentWorkIntentionBean> talentWorkIntentionBeanList=new ArrayList<TalentWorkIntentionModel.TalentWorkIntentionBean>();
    /**
     * Leaf entries the user has picked, held to three by the click handler. initView replaces this
     * empty list with the caller's list, and the grid adapter is given whatever list the field
     * holds when initData builds it.
     */
    List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> tagList=new ArrayList<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry>();

    WorkIntentionContentListAdapter workIntentionAdapter;
    WorkIntentionListAdapter workIntentionListAdapter;
    WorkIntentionContentTitleAdapter workIntentionContentTitleAdapter;

    private static final String TAG="WorkIntentionActivity";

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        // Reads back the list that startWorkIntentionActivity stored under the same key; the cast
        // to the entry list type is unchecked.
        tagList= (List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry>) getIntent().getSerializableExtra("tagList");

        // Shows the picks against the limit of three. For example, two incoming picks give (2/3),
        // and a missing extra counts as zero.
        tvSelectCount.setText("（"+(tagList!=null?tagList.size():0)+"/3）");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_intention;
    }

    @Override
    protected void initData() {
        // The grid of picked entries is bound to the tagList object itself, so adding to or
        // removing from tagList shows in the grid after notifyDataSetChanged.
        workIntentionAdapter=new WorkIntentionContentListAdapter(mContext,tagList);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,3);
        recyclerWorkIntentionSelect.setLayoutManager(gridLayoutManager);
        workIntentionAdapter.setShowSelect(false);
        recyclerWorkIntentionSelect.setAdapter(workIntentionAdapter);
        workIntentionAdapter.setOnItemClick(new WorkIntentionContentListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {

            }
        });

        workIntentionListAdapter=new WorkIntentionListAdapter(mContext,talentWorkIntentionBeanList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        recyclerWorkIntention.setLayoutManager(linearLayoutManager);
        recyclerWorkIntention.setAdapter(workIntentionListAdapter);
        // Marks the first category as chosen up front, which matches the fetch callback filling
        // the middle list from index 0.
        workIntentionListAdapter.setSelectIndex(0);
        workIntentionListAdapter.setOnItemClick(new WorkIntentionListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                workIntentionListAdapter.setSelectIndex(position);
                workIntentionListAdapter.notifyDataSetChanged();

                // Swaps the middle list to the tapped category's groups. It is refilled in place
                // because the title adapter keeps a reference to this list.
                if (talentWorkIntentionEntriesList.size()>0){
                    talentWorkIntentionEntriesList.clear();
                }
                talentWorkIntentionEntriesList.addAll(talentWorkIntentionBeanList.get(position).getChildren());

                // Re-applies the select flag for each pick by scanning every leaf under every
                // category and matching ids. The fetch callback runs the same scan. It only sets
                // flags to true and never clears them.
                if (tagList!=null&&tagList.size()>0){
                    for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry talentWorkIntentionEntry:tagList){
                        for (TalentWorkIntentionModel.TalentWorkIntentionBean talentWorkIntentionBean:talentWorkIntentionBeanList){
                            for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry1:talentWorkIntentionBean.getChildren()){
                                for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry2:entry1.getChildren()){
                                    if (talentWorkIntentionEntry.getId()==entry2.getId()){
                                        entry2.setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }

                workIntentionContentTitleAdapter.notifyDataSetChanged();
            }
        });

        workIntentionContentTitleAdapter=new WorkIntentionContentTitleAdapter(mContext,talentWorkIntentionEntriesList);
        LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(mContext);
        recyclerWorkIntentionContent.setLayoutManager(linearLayoutManager1);
        recyclerWorkIntentionContent.setAdapter(workIntentionContentTitleAdapter);
        workIntentionContentTitleAdapter.setOnItemClick(new WorkIntentionContentTitleAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int groupPosition,int childPosition) {
                // Tapping an unselected leaf adds it unless three are already picked; tapping a
                // selected leaf removes it.
                if (!talentWorkIntentionEntriesList.get(groupPosition).getChildren().get(childPosition).isSelect()){
                    // For example, with three picks held, a fourth tap only shows a toast, and
                    // neither the flags nor tagList change.
                    if (tagList.size()>=3){
                        CustomerToast.showDefaultText(mContext,"最多只能选择三个求职意向！");
                    }else {
                        // isSelect is false in this branch, so the scan sets the flag to true on
                        // every leaf carrying the tapped id, wherever it sits in the tree.
                        boolean isSelect=talentWorkIntentionEntriesList.get(groupPosition).getChildren().get(childPosition).isSelect();
                        for (TalentWorkIntentionModel.TalentWorkIntentionBean talentWorkIntentionBean:talentWorkIntentionBeanList){
                            for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry1:talentWorkIntentionBean.getChildren()){
                                for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry2:entry1.getChildren()){
                                    if (talentWorkIntentionEntriesList.get(groupPosition).getChildren().get(childPosition).getId()==entry2.getId()){
                                        entry2.setSelect(!isSelect);
                                    }
                                }
                            }
                        }
                        // Stores the tapped leaf object itself; its id is what commitIntention
                        // later sends.
                        tagList.add(talentWorkIntentionEntriesList.get(groupPosition).getChildren().get(childPosition));

                        tvSelectCount.setText("（"+tagList.size()+"/3）");
                    }
                }else{
                    // isSelect is true here, so the scan clears the flag on all leaves with the
                    // tapped id.
                    boolean isSelect=talentWorkIntentionEntriesList.get(groupPosition).getChildren().get(childPosition).isSelect();
                    for (TalentWorkIntentionModel.TalentWorkIntentionBean talentWorkIntentionBean:talentWorkIntentionBeanList){
                        for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry1:talentWorkIntentionBean.getChildren()){
                            for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry2:entry1.getChildren()){
                                if (talentWorkIntentionEntriesList.get(groupPosition).getChildren().get(childPosition).getId()==entry2.getId()){
                                    entry2.setSelect(!isSelect);
                                }
                            }
                        }
                    }
                    // Removes the pick by matching ids rather than object identity, which also
                    // covers picks that arrived through the intent extra instead of being tapped
                    // in this tree.
                    for (int i=0;i<tagList.size();i++){
                        if (tagList.get(i).getId()==talentWorkIntentionEntriesList.get(groupPosition).getChildren().get(childPosition).getId()){
                            tagList.remove(i);
                        }
                    }
                    tvSelectCount.setText("（"+tagList.size()+"/3）");
                }
                // Select flags and tagList are shared with the adapters, so all three lists are
                // redrawn after any change.
                workIntentionListAdapter.notifyDataSetChanged();
                workIntentionContentTitleAdapter.notifyDataSetChanged();
                workIntentionAdapter.notifyDataSetChanged();
            }
        });

        // The fetch starts only after every adapter and handler exists, because its success
        // callback notifies the list and title adapters.
        getPositionDetailData();

    }

    /**
     * Fetches the whole category tree with a GET that sends an empty parameter map and the stored
     * token as a bearer Authorization header.
     */
    private void getPositionDetailData() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers =new HashMap<>();
        headers.put("Authorization","Bearer "+SpUtils.getToken(mContext));

        Log.e("personal/detail--", JSON.toJSONString(params));

        ApiUtils.getInstance().getHeader(ApiConstant.localUrl+"index/category/position_list", params, headers, new StringCallback() {
            // Each request gets its own progress dialog. It is shown in onStart and closed in both
            // onError and onSuccess.
            final LoadDialog loadDialog=new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext,"请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/detail"+response.body());
                // The body is parsed twice: first as BaseModel to read the status code, and then,
                // only on 200, as the full tree model.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TalentWorkIntentionModel talentWorkIntentionModel=GsonUtil.parseJson(response.body(),TalentWorkIntentionModel.class);
                        if (talentWorkIntentionBeanList.size()>0){
                            talentWorkIntentionBeanList.clear();
                        }
                        // An empty data array leaves the category list empty, but the list adapter
                        // is still notified so it redraws.
                        if (talentWorkIntentionModel.getData().size()>0){
                            talentWorkIntentionBeanList.addAll(talentWorkIntentionModel.getData());
                        }

                        workIntentionListAdapter.notifyDataSetChanged();

                        if (talentWorkIntentionEntriesList.size()>0){
                            talentWorkIntentionEntriesList.clear();
                        }
                        // Defaults the middle list to the first category, matching
                        // setSelectIndex(0). With no categories, get(0) throws and the catch below
                        // shows the parse-failure toast.
                        talentWorkIntentionEntriesList.addAll(talentWorkIntentionBeanList.get(0).getChildren());

                        // Marks the caller's existing picks on the freshly parsed tree so they
                        // appear selected on first display.
                        if (tagList!=null&&tagList.size()>0){
                            for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry talentWorkIntentionEntry:tagList){
                                for (TalentWorkIntentionModel.TalentWorkIntentionBean talentWorkIntentionBean:talentWorkIntentionBeanList){
                                    for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry1:talentWorkIntentionBean.getChildren()){
                                        for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry2:entry1.getChildren()){
                                            if (talentWorkIntentionEntry.getId()==entry2.getId()){
                                                entry2.setSelect(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        workIntentionContentTitleAdapter.notifyDataSetChanged();
                    }else if (baseModel.getCode()==402){
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    }else {
                        CustomerToast.showText(mContext,baseModel.getMessage(), false);
                    }
                }catch (Exception e){
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * Entry point for other screens. The list must be Serializable at runtime, because it is cast
     * and stored under the tagList key that initView reads.
     */
    public static void startWorkIntentionActivity(Context context, List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> tagList){
        Intent intent=new Intent(context,WorkIntentionActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("tagList", (Serializable) tagList);
        intent.putExtras(bundle);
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
        tvTalentCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // At least one pick is required before anything is sent.
                if (tagList.size()<=0){
                    CustomerToast.showDefaultText(mContext,"至少要选择1个意向！");
                }else {
                    commitIntention();
                }
            }
        });
    }

    /**
     * Posts the picked ids in tagList order as a JSON body. For example, picks with ids 5 and 9
     * give {"job_objective_position_ids":[5,9]}. The request carries the same bearer header as the
     * fetch.
     */
    private void commitIntention() {
        List<Integer> contentTagIdsList=new ArrayList<>();
        Map<String,Object> map=new HashMap<>();
        for (TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry:tagList){
            contentTagIdsList.add(entry.getId());
        }
        map.put("job_objective_position_ids",contentTagIdsList);
        Log.e("job_setting--", JSON.toJSONString(map));
        Map<String, String> headers =new HashMap<>();
        headers.put("Authorization","Bearer "+SpUtils.getToken(mContext));
        ApiUtils.getInstance().postJsonHeader(ApiConstant.localUrl+"personal/change_job_setting", JSON.toJSONString(map), headers, new StringCallback() {
            final LoadDialog loadDialog=new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext,"请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("job_setting", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // On success a confirmation toast is shown and the screen closes, with no
                    // result set for the caller. Any other code shows the server's message and
                    // leaves the screen open.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext,"修改成功！",true);
                        finish();
                    }else {
                        CustomerToast.showText(mContext,baseModel.getMessage(), false);
                    }
                }catch (Exception e){
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

}
