/*
 * Lets a broker edit the title and job content of an existing task and submit it to the
 * "task/pulish" broker endpoint. startBrokerTaskReleaseActivity packs the BrokerTaskDetailEntry
 * into the intent, and initView reads it back to prefill both fields and their "n/300" counters.
 * initListener wires the back button, the scroll handling for the content field and the submit
 * button. The submit button checks that neither field is empty, then releseTask posts the edited
 * text together with the entry's two ids. The views must be bound before initView and initListener
 * run, because both use them directly.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerTaskDetailEntry;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class BrokerTaskReleaseActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_broker_task_name)
    EditText etBrokerTaskName;
    @BindView(R.id.tv_broker_task_name_lenght)
    TextView tvBrokerTaskNameLenght;
    @BindView(R.id.et_broker_task_content)
    EditText etBrokerTaskContent;
    @BindView(R.id.tv_broker_task_content_lenght)
    TextView tvBrokerTaskContentLenght;
    @BindView(R.id.ll_task_detail_accpet)
    LinearLayout llTaskDetailAccpet;

    /**
     * The task being edited, taken from the launching intent; releseTask reads its getLog_id and
     * getId to build the request ids.
     */
    BrokerTaskDetailEntry brokerTaskDetailEntry;

    private static final String TAG = "BrokerTaskReleaseActivi";

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_task_release;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        // The extra is read under the same key that startBrokerTaskReleaseActivity writes, so this
        // activity is meant to be opened through that method with a non-null entry.
        brokerTaskDetailEntry= (BrokerTaskDetailEntry) getIntent().getSerializableExtra("brokerTaskDetailEntry");
        etBrokerTaskName.setText(brokerTaskDetailEntry.getTitle());
        // The counter is set once from the prefilled text, and the watcher below keeps it current;
        // for example, a title of "abc" shows "3/300". The 300 is only displayed, and nothing here
        // limits the input length.
        tvBrokerTaskNameLenght.setText(etBrokerTaskName.getText().toString().length() + "/" + 300);
        etBrokerTaskName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvBrokerTaskNameLenght.setText(s.length() + "/" + 300);
            }
        });

        etBrokerTaskContent.setText(brokerTaskDetailEntry.getJob_content());
        tvBrokerTaskContentLenght.setText(etBrokerTaskContent.getText().toString().length() + "/" + 300);
        etBrokerTaskContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvBrokerTaskContentLenght.setText(s.length() + "/" + 300);
            }
        });

    }
    /**
     * Puts the entry into the intent under the key that initView reads; the entry travels as a
     * Serializable extra.
     */
    public static void startBrokerTaskReleaseActivity(Context context, BrokerTaskDetailEntry brokerTaskDetailEntry) {
        Intent intent = new Intent(context, BrokerTaskReleaseActivity.class);
        intent.putExtra("brokerTaskDetailEntry",brokerTaskDetailEntry);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etBrokerTaskContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //解决scrollview中嵌套edittext的滑动冲突
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_MOVE:
                        // While a finger moves, the field is not focusable, so a scroll gesture
                        // does not pull focus or open the keyboard.
                        etBrokerTaskContent.setFocusable(false);
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release, focusability is restored in both modes and the parent may
                        // intercept touches again, so a plain tap still focuses the field.
                        etBrokerTaskContent.setFocusable(true);
                        etBrokerTaskContent.setFocusableInTouchMode(true);
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false lets the EditText handle the event as well, so its own scrolling
                // and cursor placement still work.
                return false;
            }
        });
        llTaskDetailAccpet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String taskName=etBrokerTaskName.getText().toString();
                String task_content=etBrokerTaskContent.getText().toString();
                // TextUtils.isEmpty only catches null or zero length, so a title of two spaces
                // passes and is sent as is.
                if (TextUtils.isEmpty(taskName)){
                    showToast("请输入任务名称");
                    return;
                }
                if (TextUtils.isEmpty(task_content)){
                    showToast("请输入任务内容");
                    return;
                }
                releseTask();
            }
        });

    }

    /**
     * Builds the POST form from the current field text instead of the validated locals, and sends
     * the broker token as a Bearer Authorization header.
     */
    private void releseTask() {
        Map<String, String> map = new HashMap<>();
        map.put("title", etBrokerTaskName.getText().toString());
        map.put("job_content", etBrokerTaskContent.getText().toString());
        // bro_task_id comes from the entry's log id and task_id from its id, each turned into a
        // string.
        map.put("bro_task_id", String.valueOf(brokerTaskDetailEntry.getLog_id()));
        map.put("task_id", String.valueOf(brokerTaskDetailEntry.getId()));

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("task/pulish--", JSON.toJSONString(map));

        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "task/pulish", map, headers, new StringCallback() {
            // One dialog per request: onStart shows it, and onError or onSuccess closes it, so it
            // is not left open after either outcome.
            final LoadDialog loadDialog=new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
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
                Log.e(TAG, "task/pulish" + response.body());
                // Parsing happens outside the try block; only the code check, the toasts and
                // finish run inside it.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {

                    // Only code 200 counts as success and closes the screen; any other code keeps
                    // the user on the form and shows the server's message.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext,"发布成功！",true);
                       finish();
                    }else {
                        CustomerToast.showText(mContext,baseModel.getMessage(),false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }
}
