/*
 * Lets the user rate and review a task's counterpart, either a merchant or a business, and submit
 * that review to the server. The task entry arrives serialized in the launching intent under
 * "taskEntry": initView reads it and wires up the rating bar and the text counter, initData fills
 * the header from it, and initListener hooks up back, anonymity and submit. Submitting first
 * checks for a star rating and, when the rating is low, a written reason. It then posts the review
 * with a bearer token and acts on the server code: 200 closes the screen and 402 logs the user
 * out.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.TaskModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.RoundImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价
 */

public class AppraiseEditActivity extends BaseActivity {
    /**
     * Log tag used by the request callbacks.
     */
    private static final String TAG = "AppraiseEditActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_mine_appraise_headimg)
    RoundImageView ivMineAppraiseHeadimg;
    @BindView(R.id.tv_mine_appraise_name)
    TextView tvMineAppraiseName;
    @BindView(R.id.tv_bussiness_appraise)
    TextView tvMineAppraise;
    @BindView(R.id.cb_nick_agree)
    CheckBox cbNickAgree;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_appraise)
    TextView tvAppraise;
    @BindView(R.id.et_appraise_content)
    EditText etAppraiseContent;
    @BindView(R.id.tv_appraise_content_lenght)
    TextView tvAppraiseContentLenght;
    @BindView(R.id.tv_appraise_content_commit)
    TextView tvAppraiseContentCommit;
    /**
     * Star value from the rating bar. It stays 0 until the user touches the bar, which is how
     * submit detects that no rating was given.
     */
    private float rating = 0f;
    /**
     * Review text copied from the edit field when submit is pressed, then sent as review_content.
     */
    private String content;
    /**
     * Task being reviewed. If the intent carried no entry it is null, and initData leaves the
     * header empty.
     */
    TaskModel.TaskBean.TaskEntry taskEntry;

    @Override
    protected int getContentView() {
        return R.layout.activity_appraise_edit;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Read here, before initData runs, because initData depends on it; the key matches the one
        // written by startAppraiseEditActivity.
        taskEntry = (TaskModel.TaskBean.TaskEntry) getIntent().getSerializableExtra("taskEntry");
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Qualified with the activity because the listener parameter of the same name
                // shadows the field.
                AppraiseEditActivity.this.rating = rating;
                // Bands on the star value are below 2.5, from 2.5 to under 4, and 4 and up; for
                // example, 3 stars falls in the middle band.
                if (rating < 2.5) {
                    tvAppraise.setText("较差");
                } else if (rating >= 2.5 && rating < 4) {
                    tvAppraise.setText("良好");
                } else if (rating >= 4) {
                    tvAppraise.setText("极好");
                }
            }
        });

        etAppraiseContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 500, so 12 characters gives "12/500". The counter
                // only displays the length and does not block input.
                tvAppraiseContentLenght.setText(editable.length() + "/500");
            }
        });
    }

    @Override
    protected void initData() {
        if (taskEntry != null) {
            // Default label, kept if none of the bands below match.
            String level = "良好";
            // A positive req_id selects the merchant fields; otherwise the business fields are
            // shown. commitContent uses the same test to pick the id and type it sends.
            if (taskEntry.getReq_id() > 0) {
                tvMineAppraiseName.setText(taskEntry.getMch_name());
                if (!TextUtils.isEmpty(taskEntry.getMch_logo_image()))
                    Glide.with(mContext).load(taskEntry.getMch_logo_image()).into(ivMineAppraiseHeadimg);
                // Stored ratings are banded at 5 and 8, which are double the 2.5 and 4 star bands
                // used for the user's own rating, matching the doubling applied on submit.
                if (taskEntry.getMch_review_rating() < 5) {
                    level = "较差";
                } else if (taskEntry.getMch_review_rating() >= 5 && taskEntry.getMch_review_rating() < 8) {
                    level = "良好";
                } else if (taskEntry.getMch_review_rating() >= 8) {
                    level = "极好";
                }
                tvMineAppraise.setText("综合评价：" + level);
            } else {
                tvMineAppraiseName.setText(taskEntry.getBusiness_name());
                if (!TextUtils.isEmpty(taskEntry.getBusiness_image()))
                    Glide.with(mContext).load(taskEntry.getBusiness_image()).into(ivMineAppraiseHeadimg);
                if (taskEntry.getReview_rating() < 5) {
                    level = "较差";
                } else if (taskEntry.getReview_rating() >= 5 && taskEntry.getReview_rating() < 8) {
                    level = "良好";
                } else if (taskEntry.getReview_rating() >= 8) {
                    level = "极好";
                }
                tvMineAppraise.setText("综合评价：" + level);
            }

        }
    }

    /**
     * 打开评价界面
     */
    public static void startAppraiseEditActivity(Context context, TaskModel.TaskBean.TaskEntry taskEntry) {
        // Packs the entry into a bundle so initView can read it back with getSerializableExtra.
        Intent intent = new Intent(context, AppraiseEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskEntry", taskEntry);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // The back icon closes the screen without submitting anything.
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        cbNickAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Remembered for commitContent, where it becomes is_anonymous 1 or 0.
                isAgree = b;
            }
        });

        tvAppraiseContentCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Read at click time so that the latest text is sent.
                content = etAppraiseContent.getText().toString();
                // Comparing exactly to zero works because the field starts at 0f and changes only
                // through the bar's listener.
                if (rating == 0) {
                    CustomerToast.showDefaultText(mContext, "请评分");
                    return;
                }
                // A rating under 2.5 requires a written reason; higher ratings may be submitted
                // with empty text.
                if (rating < 2.5 && content.isEmpty()) {
                    CustomerToast.showDefaultText(mContext, "请填写差评原因");
                    return;
                }
                commitContent();
            }
        });
    }

    /**
     * Set by the anonymity checkbox. It is an ordinary field, so its position after the methods
     * that use it does not matter.
     */
    boolean isAgree = false;

    /**
     * 提交评价内容
     */
    private void commitContent() {
        // Builds the request body from the task entry; taskEntry must be non-null here because
        // getId is called on it directly.
        Map<String, Object> map = new HashMap<>();
        map.put("wk_apply_id", taskEntry.getId());
        // mch_type 1 goes with the merchant id and 2 with the business id, chosen by the same
        // req_id test as in initData.
        if (taskEntry.getReq_id() > 0) {
            map.put("mch_id", taskEntry.getMch_id());
            map.put("mch_type", 1);
        } else {
            map.put("mch_id", taskEntry.getBusiness_id());
            map.put("mch_type", 2);
        }
        map.put("review_content", content);
        // Stars are doubled and truncated to an int, so 3.5 stars becomes 7 and 4.5 becomes 9.
        map.put("rating", (int) (rating * 2));
        if (isAgree) {
            map.put("is_anonymous", 1);
        } else {
            map.put("is_anonymous", 0);
        }
        Map<String, String> map1 = new HashMap<>();
        // The stored token is sent as a bearer Authorization header.
        map1.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("comment/store--", JSON.toJSONString(map));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "comment/store", map, map1, new StringCallback() {
            // One dialog is created per request with the callback, so onStart and the result
            // handlers share it.
            final LoadDialog loadDialog = new LoadDialog(mContext);

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                // The dialog is closed before the toast so it does not stay up after a failed
                // request.
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "comment/store" + response.body());
                // If the parsed model is null, getCode throws and the catch shows the parse
                // failure message instead of crashing.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功！", true);
                        // On success the screen closes, returning the user to the screen that
                        // opened it.
                        finish();
                    } else if (model.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Any other code shows the server's own message.
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
}
