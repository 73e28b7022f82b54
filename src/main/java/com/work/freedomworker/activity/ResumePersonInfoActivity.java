/*
 * Shows the age, sex and height from a resume summary and submits an edited height. The summary
 * arrives from the caller as a serializable bean under "curriculumVitaeBean" and is displayed by
 * setData. Each time the activity restarts, getCuriculumVitaeDetailData fetches the summary again
 * from personal/cv/short, replaces the bean, and posts a message to mHandler, which calls setData
 * again. The commit button sends the height field back to the same path with a PUT and closes the
 * screen on success. Age and sex are only displayed here, and they are replaced by a verification
 * prompt when the resume is not verified.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.work.freedomworker.model.CurriculumVitaeModel;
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

public class ResumePersonInfoActivity extends BaseActivity {

    private static final String TAG = "ResumePersonInfoActivit";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_resume_info_age)
    TextView tvResumeInfoAge;
    @BindView(R.id.tv_resume_info_sex)
    TextView tvResumeInfoSex;
    @BindView(R.id.et_resume_info_height)
    EditText etResumeInfoHeight;
    @BindView(R.id.tv_resume_info_commit)
    TextView tvResumeInfoCommit;

    /**
     * Holds the current summary; it is set from the intent in initView and replaced after each
     * successful fetch. setData dereferences it directly, so the caller must pass a non-null bean.
     */
    CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        curriculumVitaeBean = (CurriculumVitaeModel.CurriculumVitaeBean) getIntent().getSerializableExtra("curriculumVitaeBean");


    }

    @Override
    protected void initData() {
        setData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back from being stopped, so the displayed values
        // are refreshed from the server instead of relying on the bean passed at launch.
        getCuriculumVitaeDetailData();
    }

    /**
     * 简历详情
     */
    private void getCuriculumVitaeDetailData() {
        //网络请求

        HashMap<String, String> params = new HashMap<>();
        // The summary is fetched with a GET that carries an empty parameter map, plus the stored
        // token as a Bearer Authorization header.
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/cv/short--", JSON.toJSONString(params));

        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/cv/short", params, header, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");//加载动画
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();//关闭加载动画
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();//关闭加载动画
                Log.e(TAG, "personal/detail" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        // The same body is parsed a second time as CurriculumVitaeModel to take
                        // its data object; the first parse only served to read the code.
                        CurriculumVitaeModel curriculumVitaeModel = GsonUtil.parseJson(response.body(), CurriculumVitaeModel.class);
                        curriculumVitaeBean = curriculumVitaeModel.getData();
                        // Display goes through mHandler rather than happening here, and message
                        // code 0 is the only one it acts on.
                        mHandler.sendEmptyMessage(0);
                    } else if (model.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }

                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * The no-argument Handler constructor runs while the activity is being constructed on the main
     * thread, so messages are handled on the main looper, where setData may touch the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };


    private void setData() {
        // An is_verified value of 0 replaces age and sex with a verification prompt in the main
        // colour; any other value counts as verified.
        if (curriculumVitaeBean.getIs_verified() == 0) {
            tvResumeInfoAge.setText("去实名认证");
            tvResumeInfoSex.setText("去实名认证");
            tvResumeInfoAge.setTextColor(getResources().getColor(R.color.maincolor));
            tvResumeInfoSex.setTextColor(getResources().getColor(R.color.maincolor));
        } else {
            tvResumeInfoAge.setText(curriculumVitaeBean.getUser_age() + "");
            String sex = "";
            // Sex codes map 1 to 男 and 2 to 女; any other number, including 0, shows 未知.
            if (curriculumVitaeBean.getUser_sex() == 1) {
                sex = "男";
            } else if (curriculumVitaeBean.getUser_sex() == 2) {
                sex = "女";
            } else {
                sex = "未知";
            }
            tvResumeInfoSex.setText(sex);
            tvResumeInfoAge.setTextColor(getResources().getColor(R.color.gray64));
            tvResumeInfoSex.setTextColor(getResources().getColor(R.color.gray64));
        }

        // Height is filled in for both branches; concatenating an empty string turns the value
        // into text, so 170 becomes "170".
        etResumeInfoHeight.setText(curriculumVitaeBean.getUser_height() + "");
    }

    /**
     * Puts the bean under "curriculumVitaeBean", the key initView reads; putSerializable accepting
     * it means the bean type is Serializable.
     */
    public static void startResumePersonInfoActivity(Context context, CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean) {
        Intent intent = new Intent(context, ResumePersonInfoActivity.class);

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

        tvResumeInfoCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The height text is sent exactly as typed, with no check for empty or non-numeric
                // input, so the server's reply decides whether it is accepted.
                String height = etResumeInfoHeight.getText().toString();

                commitPersonInfo(height);
            }
        });
    }

    /**
     * Sends the height as "user_height" in a PUT to personal/cv/short, the same path the summary
     * is fetched from, with the Bearer token header.
     */
    private void commitPersonInfo(String height) {
        Map<String, String> params = new HashMap<>();
        params.put("user_height", height);

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("personal/cv/short--", JSON.toJSONString(params));

        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "personal/cv/short", params, header, new StringCallback() {
            // Each request gets its own dialog, shown in onStart and closed in both onError and
            // onSuccess.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");//加载动画
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();//关闭加载动画
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();//关闭加载动画
                Log.e(TAG, "personal/cv/short" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功", true);
                        // On code 200 the screen closes, and curriculumVitaeBean is left as it
                        // was.
                        finish();
                    } else if (model.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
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
    protected int getContentView() {
        return R.layout.activity_resume_person_info;
    }
}
