/*
 * Loads the address from the "url" extra into a WebView and titles the screen for viewing or
 * signing by the "view_file" flag. initView fetches the views, sets up the WebView and installs
 * the link handler. initData then loads the address, and the back key steps through the page
 * history. When the screen is destroyed, the WebView is destroyed as well.
 */
package com.work.freedomworker.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.utils.StatusBarUtil;

/**
 * Signing page of the flexible-employment agreement, opened by TaskDetailActivity and
 * TaskBusinessDetailActivity with the signing address in "url". "view_file" true only shows a
 * signed agreement. Links that are not http(s) go to the system, as in WebViewActivity.
 */
public class SignWebViewActivity extends BaseActivity {

    ImageView ivGoback;
    TextView tvTitle;
    WebView webview;

    @Override
    protected int getContentView() {
        return R.layout.activity_sign_web_view;
    }

    @Override
    protected void initView() {
        ivGoback = findViewById(R.id.iv_goback);
        tvTitle = findViewById(R.id.tv_title);
        webview = findViewById(R.id.webview);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        boolean viewFile = getIntent().getBooleanExtra("view_file", false);
        // Only the title depends on "view_file": the settings, the link handling and the page
        // loaded are the same in both modes.
        tvTitle.setText(viewFile ? "查看协议" : "签署协议");
        WebSettings settings = webview.getSettings();
        // JavaScript and DOM storage are on for the page's scripts, and wide viewport with
        // overview mode scales a desktop-width page to fit the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https itself. Any other scheme,
                // for example "tel:123", goes to an ACTION_VIEW intent, and returning true keeps
                // the WebView from trying to load it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                try {
                    // If no app handles the scheme, the exception is swallowed and the tap does
                    // nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // The address is used exactly as passed in the intent.
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and closes the screen only when none is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy() and must not be touched after this
        // call.
        webview.destroy();
    }
}
