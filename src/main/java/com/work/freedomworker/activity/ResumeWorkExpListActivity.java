/*
 * Shows the entries of a résumé bean in a vertical RecyclerView, with a back button. The bean
 * arrives as the "curriculumVitaeBean" extra set by startResumeWorkExpListActivity and is read in
 * initView. initData then fills the adapter's list from the bean's position_list, so initView must
 * run first. Nothing on this screen changes the list after it is filled.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.work.freedomworker.R;
import com.work.freedomworker.adapter.ResumeWorkOccupationListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作经验列表
 **/

public class ResumeWorkExpListActivity extends BaseActivity {

    private static final String TAG = "ResumeWorkExpListActivi";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.recycler_work_exp)
    RecyclerView recyclerWorkExp;

    CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean;
    ResumeWorkOccupationListAdapter resumeWorkOccupationListAdapter;
    /**
     * Backing list handed to the adapter, filled once in initData.
     */
    List<CurriculumVitaeModel.CurriculumVitaeBean.OccupationExpBean> occupationExpBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);
        curriculumVitaeBean = (CurriculumVitaeModel.CurriculumVitaeBean) getIntent().getSerializableExtra("curriculumVitaeBean");
    }

    @Override
    protected void initData() {
        // Requires the bean read in initView. addAll puts the bean's entries into the adapter's
        // own list rather than handing the bean's list to the adapter.
        occupationExpBeanList.addAll(curriculumVitaeBean.getPosition_list());
        resumeWorkOccupationListAdapter = new ResumeWorkOccupationListAdapter(mContext, occupationExpBeanList);
        recyclerWorkExp.setLayoutManager(new LinearLayoutManager(mContext));
        resumeWorkOccupationListAdapter.setShowall(true);
        recyclerWorkExp.setAdapter(resumeWorkOccupationListAdapter);
    }

    /**
     * Wraps the résumé bean in a Bundle under the key that initView reads.
     */
    public static void startResumeWorkExpListActivity(Context context, CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean){
        Intent intent=new Intent(context, ResumeWorkExpListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("curriculumVitaeBean", curriculumVitaeBean);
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

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_resume_work_exp_list;
    }
}
