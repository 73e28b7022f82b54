/*
 * Shows a logged-in broker's message page in an embedded WebView and lets that page pick images
 * and request device permissions. initView checks the stored token and login flag, and when either
 * is missing it clears login state and opens the login screen. initData builds the page URL from
 * the stored broker id and token, loads it, and sets up settings, cookies and two clients. A
 * page's file request flows from onShowFileChooser through choosePicture and openPicture to
 * onActivityResult, which answers the callback waiting in mUploadMessages or mUploadMessage. Web
 * permission requests are honoured only from the loaded page's origin, as decided by isSameOrigin
 * and portOf.
 */
package com.work.freedomworker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.work.freedomworker.R;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.utils.AlipayChatUtils;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BrokerNewsAlipayFragment extends BaseLazyLoadFragment {
    private static final String TAG = "NewsAlipayFragment";

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;         // Progress bar shown while the web page loads

    /**
     * Pending file-chooser callbacks in single-Uri and array form, each answered at most once and
     * reset to null afterwards, so a non-null value means the page is still waiting for a file.
     */
    protected ValueCallback<Uri> mUploadMessage;
    protected ValueCallback<Uri[]> mUploadMessages;
    /**
     * Request code shared by openPicture and onActivityResult, and results under any other code
     * are ignored.
     */
    public static int REQUEST_IMAGE_PICTURE = 10003;


    public static BrokerNewsAlipayFragment newInstance() {
        return new BrokerNewsAlipayFragment();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_news_alipay;
    }

    @Override
    protected void initView() {
        StatusBarUtil.statusBarLightMode(mContext); //沉浸式
        StatusBarUtil.setTransparent(mContext);

        String mToken = SpUtils.getToken(mContext);
        // Either an empty stored token or a false login flag counts as logged out, and the stored
        // personal bean is deleted along with the flag.
        if (TextUtils.isEmpty(mToken) || !SpUtils.getLoginStatus(mContext)) {
            //没登陆
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_no));
            LoginActivity.startLoginActivity(mContext);
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        String url = AlipayChatUtils.chatBrokerNewsURL(String.valueOf(SpUtils.getBrokerPersonalInfoBean(mContext).getId()), SpUtils.getBrokerToken(mContext));
        // Parsed once here so onPermissionRequest can compare each request's origin with the page
        // that was loaded.
        final Uri pageUri = Uri.parse(url);
        mWebView.loadUrl(url);
        WebSettings webSettings = mWebView.getSettings();
        // Set web view to support Javascript tag
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        String appCachePath = mContext.getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setDatabaseEnabled(true);
        // Pages are fetched from the network rather than from the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is on only when the installed app carries
            // FLAG_DEBUGGABLE.
            WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }
        cookieManager.setAcceptCookie(true);
        mWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load http and https links itself, while any
                // other scheme returns true and the navigation is dropped with nothing opened. The
                // prefix check is case-sensitive, so a link starting with HTTPS: is dropped as
                // well.
                if (url.startsWith("http:") || url.startsWith("https:")) {//是标准的http或者https链接
                    return false;
                } else {
                    //其他协议，表示想跳转到其他app
                    return true; //返回true表示webview不处理，需要我们处理，从而拦截掉跳转其他app的请求
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e(TAG, "onPageFinished：" + url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e(TAG, "onReceivedTitle：" + title);
                // Each title the page reports replaces the text of the header view.
                tvTitle.setText(title);
            }


            //android 5.0以上才有效的：选择文件的回调会调方法
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.e("ChatFragment", "filePathCallback>>>>>" + filePathCallback);

                // A chooser still open from an earlier request is answered with null first, so
                // every callback gets exactly one answer before the new one is stored.
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
                mUploadMessages = filePathCallback;
                choosePicture();
                // Returning true tells the WebView this fragment will deliver the result through
                // filePathCallback.
                return true;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                Log.d(TAG, "onPermissionRequest");
                // Requests whose origin differs from the loaded page in scheme, host or port are
                // denied before any runtime prompt.
                if (!isSameOrigin(request.getOrigin(), pageUri)) {
                    request.deny();
                    return;
                }
                // Request code 2 goes to PermissionHelper. On success every resource the page
                // asked for is granted at once; on refusal a dialog lists the missing permission
                // and the request is denied.
                PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Log.e(TAG, "授权成功");
                        request.grant(request.getResources());
                    }

                    @Override
                    public void onDenied() {
                        Log.e(TAG, "授权失败");
                        List<String> permissionName = new ArrayList<>();
                        permissionName.add("相机");
                        PermissionUtil.showDecDefaultlineDialog(mContext, permissionName);
                        request.deny();
                    }
                });
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, 45 shows the bar at 45, while 100 hides it until a later load
                // reports progress again.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private static boolean isSameOrigin(Uri a, Uri b) {
        if (a == null || b == null || a.getScheme() == null || a.getHost() == null) {
            return false;
        }
        return a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost().equalsIgnoreCase(b.getHost())
                && portOf(a) == portOf(b);
    }

    /**
     * An explicit port wins. Otherwise https maps to 443 and every other scheme, a null one
     * included, maps to 80.
     */
    private static int portOf(Uri u) {
        if (u.getPort() != -1) {
            return u.getPort();
        }
        return "https".equalsIgnoreCase(u.getScheme()) ? 443 : 80;
    }

    private void choosePicture() {
        // Permission is asked for under request code 3 before the picker opens. If it is refused,
        // the pending array callback is answered with null so the page's file request ends instead
        // of waiting.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
                openPicture();
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> permissionName = new ArrayList<>();
                permissionName.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, permissionName);
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
            }
        });
    }

    private void openPicture() {
        // The picker's result comes back to onActivityResult under REQUEST_IMAGE_PICTURE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_IMAGE_PICTURE);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void onBaseFragmentVisibleChange(boolean isVisibleToUser) {

    }

    /**
     * Any result with this request code answers the pending upload callbacks, with null unless
     * a successful pick carries a non-null intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != REQUEST_IMAGE_PICTURE) { //未成功选择图片
            return;
        }
        // Returns early only when there is neither result data nor a waiting callback; otherwise
        // each waiting callback below gets exactly one answer.
        if (intent == null && mUploadMessage == null && mUploadMessages == null) {
            return;
        }
        //5.0以下
        if (mUploadMessage != null) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                mUploadMessage.onReceiveValue(null);
            } else {
                Uri uri = intent.getData();
                mUploadMessage.onReceiveValue(uri);
            }
            mUploadMessage = null;
        }
        // 5.0以上
        if (mUploadMessages != null) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                mUploadMessages.onReceiveValue(null);
            } else {
                Uri uri = intent.getData();
                // The array form gets the picked Uri wrapped in a one-element array, while the
                // single form above gets it directly.
                mUploadMessages.onReceiveValue(new Uri[]{uri});
            }
            mUploadMessages = null;
        }
    }
}
