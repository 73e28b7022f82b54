/*
 * Displays a screen with a dismissible safety tip bar whose tip text ends in a tappable range that
 * opens a bottom dialog for dialing a service number. initData reads the text already in
 * tvSafetytips and hands its last five characters to setTextPartTxtColorAndClick, which adds
 * click, color and no-underline spans. A tap on that range calls showServiceDialog. Back presses
 * hide the soft keyboard before the usual back handling.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.StatusBarUtil;

public class WorkerChatActivity extends BaseActivity {
    @BindView(R.id.rl_title_bar_tips)
    RelativeLayout rlTitleBarTips;
    @BindView(R.id.tv_safety)
    TextView tvSafety;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_safetytips)
    TextView tvSafetytips;

    @Override
    protected void initView() {
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);

    }

    @Override
    protected void initData() {
        tvSafety.setBackgroundResource(R.drawable.bg_share_earn);
        // The range comes from this string's length: a 20-character tip gives 15 to 20, while text
        // under five characters makes the start negative, so setSpan throws.
        String hasColorStr = tvSafetytips.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(hasColorStr);

        // 最后5个字符可点击
        setTextPartTxtColorAndClick(tvSafetytips,spannable, hasColorStr.length()-5, hasColorStr.length());
    }
    /**
     * Covers start (inclusive) to end (exclusive); the color span and NoUnderlineSpan replace the
     * link color and underline that ClickableSpan draws by default.
     */
    private void setTextPartTxtColorAndClick(final TextView tv,SpannableStringBuilder style, int start, int end) {
        ClickableSpan clickspan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                tv.setHighlightColor(getResources().getColor(android.R.color.transparent));// 设置点击后的颜色为透明
                showServiceDialog();
            }
        };
        style.setSpan(clickspan, start, end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(style);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), start, end,
         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//需要再设置颜色
        style.setSpan(new NoUnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//去除下划线
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan, so
        // onClick would not run.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the text again once all three spans and the movement method are in place.
        tv.setText(style);

    }
    /**
     * 召唤客服
     */
    private void showServiceDialog() {
        // Cancel only dismisses; the phone option dismisses, then sends ACTION_DIAL with a tel:
        // URI, which opens the dialer with the number filled in rather than placing the call.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_service_contact, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvSelectTelphone = view.findViewById(R.id.tv_select_telphone);
        TextView tvSelectCancel = view.findViewById(R.id.tv_select_cancel);

        tvSelectCancel.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();

            }

        });

        tvSelectTelphone.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                dialog.dismiss();

                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + "4000000000"));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }

        });

        Window window = dialog.getWindow();
        // Bottom-anchored and sized to its content; the transparent window background below leaves
        // only the inflated layout visible.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDisplayMetrics();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //将属性设置给窗体
        window.setAttributes(attributes);
        dialog.show();
    }
    @Override
    protected void initListener() {
        ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                rlTitleBarTips.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both branches end in super.onBackPressed. The keyboard is hidden first only when the
        // soft input mode is not exactly SOFT_INPUT_STATE_HIDDEN and a view has focus, because
        // hideSoftInputFromWindow needs that view's window token.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            super.onBackPressed();//返回
        } else {
            super.onBackPressed();//退出
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int getContentView() {
        // Layout this screen reports as its content; it must contain all four ids the binding
        // class requires.
        return R.layout.activity_broker_chat;
    }

    /**
     * Turns underlining off in updateDrawState, cancelling the underline ClickableSpan draws on
     * the same range.
     */
    class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
