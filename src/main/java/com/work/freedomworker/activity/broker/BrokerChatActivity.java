/*
 * Shows the broker's customer-service chat screen with a transparent, light-mode status bar, and
 * offers a bottom dialog that can open the phone dialer. setTextPartTxtColorAndClick turns a
 * character range of a TextView into a colored link whose tap opens that dialog through
 * showServiceDialog. Back presses first hide the soft keyboard when one may be showing, then close
 * the screen.
 */
package com.work.freedomworker.activity.broker;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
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
import com.work.freedomworker.utils.StatusBarUtil;

/**
 * 客服聊天
 */
public class BrokerChatActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_safetytips)
    TextView tvSafetytips;
    @BindView(R.id.rl_title_bar_tips)
    RelativeLayout rlTitleBarTips;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_chat;
    }

    @Override
    protected void initView() {
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);
    }

    @Override
    protected void initData() {

    }

    /**
     * Marks the range [start, end) of ssb with a click handler, the brand color and
     * NoUnderlineSpan; with start 4 and end 8, characters 4 to 7 become the link.
     * LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text is
     * colored but does nothing.
     */
    private void setTextPartTxtColorAndClick(TextView textView, SpannableStringBuilder ssb, int start, int end) {
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A transparent highlight keeps the link from flashing a selection background when
                // tapped.
                textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
                showServiceDialog();
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(ssb);

        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brokermaincolor)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan's default drawing underlines the link; this span clears that underline.
        ssb.setSpan(new NoUnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb);
    }

    /**
     * Draws its text with underlining switched off, so clickable text keeps only its color.
     */
    class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * 拨打电话
     */
    private void showServiceDialog() {

        // Inflated with a null parent, so the layout root's own layout params are dropped and the
        // window params set below decide the size.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_contact, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(contentView).create();
        TextView tv_select_telphone = (TextView) contentView.findViewById(R.id.tv_select_telphone);
        TextView tv_select_cancel = (TextView) contentView.findViewById(R.id.tv_select_cancel);
        tv_select_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_select_telphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Starting ACTION_DIAL throws when no app handles it; the catch shows a toast
                // instead of letting the screen crash.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    //指定dialing的号码,同时传递该号码
                    Uri data = Uri.parse("tel:4000000000");
                    intent.setData(data);
                    startActivity(intent);//启动该activity
                } catch (Exception exception) {
                    showToast("无法打开拨号界面");
                }
            }
        });
        // Bottom gravity with wrap-content width and height places the dialog at the bottom edge
        // at its content's size. The transparent background lets the layout's own shape show
        // instead of the default dialog frame. These params are applied before show.
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // 获取屏幕尺寸
        DisplayMetrics display = mContext.getResources().getDisplayMetrics();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The keyboard is hidden only when a view has focus, because its window token is needed;
        // every branch still calls super.onBackPressed, so the screen closes either way.
        if (imm != null && lp.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }
}
