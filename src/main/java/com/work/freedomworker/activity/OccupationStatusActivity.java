/*
 * Lets the user pick one of three occupation statuses and submits the choice to the server. The
 * starting value arrives as the "status" Intent extra set by startOccupationStatusActivity and is
 * read in initView. It is held in the status field, which the three option buttons overwrite with
 * 1, 2 or 3 and which setOccupationStatus mirrors onto the selection indicators. Pressing commit
 * sends the current status as job_status in an authorized POST, and the screen closes only when
 * the response code is 200.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class OccupationStatusActivity extends BaseActivity {
    private static final String TAG = "OccupationStatusActivit";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_status_commit)
    TextView tvStatusCommit;
    @BindView(R.id.iv_status_freework)
    ImageButton ivStatusFreework;
    @BindView(R.id.iv_status_freework_select)
    ImageView ivStatusFreeworkSelect;
    @BindView(R.id.iv_status_student)
    ImageButton ivStatusStudent;
    @BindView(R.id.iv_status_student_select)
    ImageView ivStatusStudentSelect;
    @BindView(R.id.iv_status_work)
    ImageButton ivStatusWork;
    @BindView(R.id.iv_status_work_select)
    ImageView ivStatusWorkSelect;
    /**
     * Current selection. 0 shows no indicator, and 1 to 3 match the freework, student and work
     * options; commitStatus sends whatever value is held here.
     */
    int status = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_occupation_status;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Defaults to 0, which hides every indicator, when the caller passes no extra.
        status = getIntent().getIntExtra("status", 0);
        setOccupationStatus();
    }

    /**
     * Shows at most one selection indicator, the one matching status, and hides the other two; for
     * example, status 2 makes only ivStatusStudentSelect visible. Values outside 0 to 3 match no
     * branch, so the indicators keep their previous state.
     */
    private void setOccupationStatus() {
        if (status == 0) {
            ivStatusFreeworkSelect.setVisibility(View.GONE);
            ivStatusStudentSelect.setVisibility(View.GONE);
            ivStatusWorkSelect.setVisibility(View.GONE);
        } else if (status == 1) {
            ivStatusFreeworkSelect.setVisibility(View.VISIBLE);
            ivStatusStudentSelect.setVisibility(View.GONE);
            ivStatusWorkSelect.setVisibility(View.GONE);
        } else if (status == 2) {
            ivStatusFreeworkSelect.setVisibility(View.GONE);
            ivStatusStudentSelect.setVisibility(View.VISIBLE);
            ivStatusWorkSelect.setVisibility(View.GONE);
        } else if (status == 3) {
            ivStatusFreeworkSelect.setVisibility(View.GONE);
            ivStatusStudentSelect.setVisibility(View.GONE);
            ivStatusWorkSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Packs status under the same "status" key that initView reads back, then starts the screen
     * from the given context.
     */
    public static void startOccupationStatusActivity(Context mcontext, int status) {
        Intent intent_Login = new Intent(mcontext, OccupationStatusActivity.class);
        Bundle data = new Bundle();
        data.putInt("status", status);
        intent_Login.putExtras(data);
        mcontext.startActivity(intent_Login);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        // Each option button only updates status and refreshes the indicators; nothing is sent
        // until commit is pressed.
        ivStatusFreework.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                status = 1;
                setOccupationStatus();
            }
        });
        ivStatusStudent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                status = 2;
                setOccupationStatus();
            }
        });


        ivStatusWork.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                status = 3;
                setOccupationStatus();
            }
        });

        tvStatusCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitStatus();
            }
        });

    }

    /**
     * Sends the in-memory status to personal/change_job_setting, including 0 if no option was
     * picked, with the stored token in a Bearer Authorization header.
     */
    private void commitStatus() {
        Map param = new HashMap<>();
        param.put("job_status", status);
        Log.e("job_setting--", JSON.toJSONString(param));
        Map header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/change_job_setting", param, header, new StringCallback() {
            // One dialog per request, shown in onStart and closed in whichever of onError or
            // onSuccess runs.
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
                // Network or HTTP failures log only the response code and show a generic
                // server-error toast; the selection stays as it was.
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("job_setting", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Any exception while reading the parsed model falls to the catch and shows the
                // data-analysis-failed string instead.
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "修改状态成功！", true);
                        // Closing only on code 200 leaves the screen open on any other code, so
                        // the user can retry.
                        finish();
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
