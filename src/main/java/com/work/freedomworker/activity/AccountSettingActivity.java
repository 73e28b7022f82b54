/*
 * Account settings screen that shows a phone number and links to the account-change and logout
 * screens. startAccountSettingActivity puts the number into the "phone" extra of the launch
 * intent. initView reads that extra into the phone field, and initData writes it to the phone text
 * view. The back arrow finishes the screen, and the other two rows start their own activities with
 * no extras.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.utils.StatusBarUtil;

public class AccountSettingActivity extends BaseActivity {

    /**
     * Points at the most recent instance, assigned in initView; nothing in this class ever clears
     * it.
     */
    public static AccountSettingActivity instance = null;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_account_phone)
    TextView tvAccountPhone;
    @BindView(R.id.ll_account_phone)
    LinearLayout llAccountPhone;
    @BindView(R.id.rl_logout)
    RelativeLayout rlLogout;
    private static final String TAG = "AccountSettingActivity";
    private String phone;

    @Override
    protected int getContentView() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        instance = this;
        // Null when the launching intent carries no "phone" extra, which leaves the phone text
        // view empty.
        phone = getIntent().getStringExtra("phone");

    }

    @Override
    protected void initData() {
        tvAccountPhone.setText(phone);

    }

    /**
     * Launches this screen from any Context and puts phone under the "phone" key that initView
     * reads back.
     */
    public static void startAccountSettingActivity(Context context,String phone) {
        Intent intent = new Intent(context, AccountSettingActivity.class);
        intent.putExtra("phone", phone);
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
        llAccountPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountChangeActivity.startAccountChangeActivity(mContext);
            }
        });
        rlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountLogoutActivity.startAccountLogoutActivity(mContext);
            }
        });
    }
}
