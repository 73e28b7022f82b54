/*
 * Shows a page in a WebView whose URL AlipayChatUtils builds from the stored user id and token.
 * initView sets up the WebView settings, cookies and two clients. The view client lets only
 * http(s) links load. The chrome client mirrors the page title and progress, turns file choosers
 * into a gallery pick, and grants page permission requests after a runtime permission check.
 * initData loads the page, or sends a user without a token or login to the login screen, and
 * onResume calls it after a pause. The pending chooser callback mUploadMessages is shared by
 * onShowFileChooser, choosePicture's denial branch and onActivityResult; each answers it and then
 * clears it.
 */
package com.work.freedomworker.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.utils.AlipayChatUtils;
import com.work.freedomworker.utils.DensityUtil;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsAlipayFragment extends BaseLazyLoadFragment {
    private static final String TAG = "NewsAlipayFragment";

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Request code sent with the gallery pick and matched in onActivityResult; results carrying
     * any other code are ignored there.
     */
    public static int REQUEST_IMAGE_PICTURE = 10003;

    /**
     * Single-Uri and Uri-array callbacks for a pending file choice; each is answered once and then
     * set back to null.
     */
    protected ValueCallback<Uri> mUploadMessage;
    protected ValueCallback<Uri[]> mUploadMessages;

    boolean isOpen = false;
    /**
     * isPause is set by onPause and consumed by the next onResume; isLoaded stops a second load
     * while a page is already loaded.
     */
    boolean isPause = false;
    boolean isLoaded = false;

    /**
     * Stores content in the arguments Bundle under the key "text".
     */
    public static NewsAlipayFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("text", content);
        NewsAlipayFragment fragment = new NewsAlipayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_news_alipay;
    }

    @Override
    protected void initView() {
        Log.e(TAG, "initView");
        //手动设置沉浸式状态栏
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);

        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        //开启DocomState存储功能使用js操作DocomState
        mWebSettings.setDomStorageEnabled(true);
        //设置应用缓存
        mWebSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        //设置适应屏幕，中打开(即缩放       \适应屏幕)
        mWebSettings.setUseWideViewPort(true);
        //自适应屏幕，两者合用
        mWebSettings.setLoadWithOverviewMode(true);
        //运行运行WebView 读取文件
        mWebSettings.setAllowFileAccess(true);

        //设置缓存
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAppCachePath(mContext.getCacheDir().getAbsolutePath());
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不缓存


        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //播放媒体需要用户手势
        mWebSettings.setMediaPlaybackRequiresUserGesture(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging follows the app's FLAG_DEBUGGABLE bit, so it is on for debuggable
            // builds and off otherwise. The setting is static and applies to every WebView in the
            // process.
            WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);//允许远程调试WebView
        }


        // Creates the legacy cookie sync singleton before the cookie manager is configured.
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are enabled per WebView, and that call only exists on Lollipop
            // and later.
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }
        cookieManager.setAcceptCookie(true);


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //非http(s)链接不在WebView中加载
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // Returning true cancels the navigation, so a tel: or custom-scheme link does
                    // nothing. Returning false lets http(s) links load inside this WebView.
                    return true;
                }
                return false;
            }


            /**
             * 页面加载完成
             */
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
                // Runs each time the page reports a title, so the header always shows the latest
                // page title.
                tvTitle.setText(title);
            }

            /**
             * 选择图片上传
             */
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                Log.e("ChatFragment", "filePathCallback>>>>>" + filePathCallback);
                // A page can open a new chooser while the last one is unanswered. The old callback
                // gets null first so that request completes before it is replaced.
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }

                mUploadMessages = filePathCallback;

                choosePicture();

                // Returning true tells the WebView the app owns the choice; mUploadMessages must
                // then be answered, even with null, or the page waits on it.
                return true;
            }

            /**
             * 网页请求权限时，先申请相机权限再授予
             * Only the chat page this fragment loads (the origin of localAlipayIMUrl) gets that far;
             * a page of any other origin is denied.
             */
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                Log.d(TAG, "onPermissionRequest");
                Uri page = Uri.parse(ApiConstant.localAlipayIMUrl);
                Uri origin = request.getOrigin();
                // An origin without an explicit port has port -1, so it matches only if the
                // configured URL has no port either.
                if (origin == null || !page.getScheme().equalsIgnoreCase(origin.getScheme())
                        || !page.getHost().equalsIgnoreCase(origin.getHost()) || page.getPort() != origin.getPort()) {
                    request.deny();
                    return;
                }
                //添加权限判断
                PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Log.e(TAG, "授权成功");
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Grants exactly the resources the page asked for, and only after the
                            // runtime permission succeeds.
                            request.grant(request.getResources());
                        }
                    }

                    @Override
                    public void onDenied() {
                        Log.e(TAG, "授权失败");
                        //用户拒绝授权，弹窗提示用户到应用权限设置界面修改权限
                        List<String> deniedPermissinos = new ArrayList<>();
                        deniedPermissinos.add("相机");
                        PermissionUtil.showDecDefaultlineDialog(mContext, deniedPermissinos);
                        // Denying completes the request, so the page learns the permission was
                        // refused.
                        request.deny();
                    }
                });
            }

            //进度条更新
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: at 40 the bar is shown at 40; at 100 it is hidden until the next load
                // starts below 100.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }

            }


        });
    }

    @Override
    protected void onBaseFragmentVisibleChange(boolean isVisible) {

    }


    @Override
    protected void initListener() {

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
        // Marks the pause so the next onResume may run initData.
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResum***isPause=" + isPause + "***isLoaded=" + isLoaded);
        // Loads only on a resume that follows a pause, never on the first onResume. isLoaded is
        // cleared again when initData went to login, so this path retries on the next resume.
        if (isPause) {
            if (!isLoaded) {
                isLoaded = true;
                initData();
            }
            isPause = false;
        }
    }

    @Override
    protected void initData() {
        //未登录时跳转登录页
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || SpUtils.getPersonalBean(mContext) == null || !SpUtils.getLoginStatus(mContext)) {
            showToast(getResources().getString(R.string.login_no));
            LoginActivity.startLoginActivity(mContext);
            // Clearing isLoaded undoes the flag onResume set, so the page is loaded after the user
            // returns from login.
            isLoaded = false;
            return;
        }
        Log.e(TAG, "initData");
        String url = "";
        if (SpUtils.getPersonalBean(mContext) != null) {
            // The URL is built from the user's numeric id as a string plus the token.
            url = AlipayChatUtils.chatWorkerNewsURL(String.valueOf(SpUtils.getPersonalBean(mContext).getId()), SpUtils.getToken(mContext));
        }

        Log.e(TAG, "mWebView:" + mWebView);
        mWebView.loadUrl(url);
    }


    private void choosePicture() {

        // Opens the gallery only after the runtime permission succeeds.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
                openPicture();

            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                //用户拒绝授权，弹窗提示用户到应用权限设置界面修改权限
                List<String> deniedPermissinos = new ArrayList<>();
                deniedPermissinos.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, deniedPermissinos);
                // Answers the chooser with null so the page is not left waiting and can ask again.
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
            }
        });

    }

    private void openPicture() {
        // ACTION_PICK on the external image collection lets the user pick one image, which comes
        // back as a content Uri in data.getData().
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, this.REQUEST_IMAGE_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes return here; a cancelled pick or one without an intent answers the
        // pending callbacks with null.
        if (requestCode != REQUEST_IMAGE_PICTURE) {
            return;
        }

        if (mUploadMessage != null) {
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            // The single-Uri callback receives the picked Uri or null, then is cleared so it
            // cannot be answered twice.
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        if (mUploadMessages != null) {
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            // The array callback receives a one-element array, e.g. {content-uri} for one pick, or
            // null rather than an empty array when nothing was chosen.
            mUploadMessages.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadMessages = null;
        }


    }


    /**
     * Scrolls mRootView so mScrollToView stays above the bottom of the visible window frame.
     */
    public class CustomGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private View mRootView;
        private View mScrollToView;
        private Context mContext;

        public CustomGlobalLayoutListener(Context context, View yourRootsView, View yourScrollToView) {
            mContext = context;
            mRootView = yourRootsView;
            mScrollToView = yourScrollToView;
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            mRootView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = mRootView.getRootView().getHeight();
            // Height of the part of the root hidden below the visible frame, in pixels.
            int heightDifference = screenHeight - (rect.bottom);

            // Example: root 2000 px, rect.bottom 1200, so the difference is 800 and exceeds 100. A
            // target at y 1100 with height 200 gives scrollHeight 1300 − 1200 = 100. The root then
            // scrolls by 100 px plus 30 dp converted to pixels.
            if (heightDifference > 100) {
                int[] location = new int[2];
                mScrollToView.getLocationInWindow(location);
                int scrollHeight = (location[1] + mScrollToView.getHeight()) - rect.bottom;
                mRootView.scrollTo(0, scrollHeight + DensityUtil.dip2px(mContext, 30));
            } else {
                // With 100 px or less hidden, the root is scrolled back to its origin.
                mRootView.scrollTo(0, 0);
            }
        }

    }


}
