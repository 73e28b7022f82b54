/*
 * Shows the empty state for an exclusive broker, with a back button and one action button whose
 * label and click depend on the isBroker flag. The static starter packs the flag into the intent
 * extras. initView reads it back with 0 as the default and picks the label, and the click listener
 * branches on the same field.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.utils.StatusBarUtil;

/**
 * @Describe 专属经纪人空状态界面
 */
public class ExclusiveBrokerEmptyActivity extends  BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_changeandapply)
    TextView tvChangeandapply;
    private static final String TAG = "ExclusiveBrokerEmptyAct";
    private int isBroker;    //是否为劳务经纪人

    /**
     * Stores the flag under the key "isBroker", which initView reads back. Since this uses plain
     * startActivity, no result comes back through this path.
     */
    public static void startExclusiveBrokerEmptyActivity(Context context,int isBroker) {
        Intent intent = new Intent(context,ExclusiveBrokerEmptyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("isBroker",isBroker);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        // A missing extra gives 0, so the screen behaves as for a user who is not yet a broker.
        isBroker = getIntent().getIntExtra("isBroker",0);
        if (isBroker==0){
            tvChangeandapply.setText("我要成为劳务经纪人");
        }else {
            tvChangeandapply.setText("切换劳务经纪人版");
        }
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvChangeandapply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of 0 opens the broker application screen. Any other value, e.g. 1,
                // returns RESULT_OK and closes; only a caller that started this screen for a
                // result receives it.
                if (isBroker==0){
                    BrokerApplyActivity.startBrokerApplyActivity(mContext,0);
                }else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exclusive_broker_empty;
    }

    @Override
    protected void initData() {

    }
}
