/*
 * Hosts a WebView that loads a URL passed as an intent extra and shows a title passed the same
 * way, along with a back arrow and a progress bar. onCreate configures the WebView and installs
 * two clients. One keeps http and https pages inside the view and hands other schemes to the
 * system. The other handles page permission requests, load progress and file chooser requests. A
 * file chooser request parks its callback in mUploadMessages, asks for a permission and opens the
 * image picker; onActivityResult then answers the callback with the picked image or null.
 * onNewIntent can later reload the view from a new intent's url extra.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.work.freedomworker.R;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;

public class WebViewActivity extends AppCompatActivity {

    private static final String TAG = "WebViewActivity";

    private WebView mWebView;
    private ProgressBar progressBar;
    private ImageView ivGoback;
    private TextView tvTitle;
    String url, title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setTransparent(this);
        mWebView = findViewById(R.id.webview);
        ivGoback = findViewById(R.id.iv_goback);
        tvTitle = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.progress_bar);

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mWebView.loadUrl(url);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);//设置缓冲大小，8M
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        settings.setDatabaseEnabled(true);
        // LOAD_NO_CACHE makes page loads go to the network rather than the HTTP cache, while DOM
        // storage and the database stay enabled for page scripts.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Remote debugging of page contents is switched on only for debuggable builds on API 19
        // and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies need a per-WebView opt-in from API 21; the app-wide accept flag is
        // set below for all versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }
        cookieManager.setAcceptCookie(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load web links itself.
                if (url.startsWith("http:") || url.startsWith("https:") ) {
                    return false;
                }
                // Otherwise allow the OS to handle it
                try {
                    // Other schemes go to whichever app handles them, and this screen closes; with
                    // no handler the exception is swallowed, and returning true still stops the
                    // WebView from loading the link.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    finish();
                } catch (Exception ignored) {
                }
                return true;
            }
        });
        // 设置WebChromeClient，处理文件选择、权限请求以及进度条变化
        mWebView.setWebChromeClient(new WebChromeClient() {
            // 适配5.0以上的webview上传文件
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.e("ChatFragment","filePathCallback>>>>>"+filePathCallback);
                // A callback left over from an earlier chooser is answered with null before being
                // replaced, so that earlier page request is not left waiting.
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
                mUploadMessages = filePathCallback;
                // Returning true tells the WebView that this activity will answer the callback,
                // through choosePicture and onActivityResult.
                choosePicture();
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Log.d(TAG, "onPermissionRequest");
                PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Log.e(TAG, "授权成功");
                        // If the permission is granted, every resource the page asked for is
                        // granted; if it is denied, a dialog naming the camera is shown.
                        request.grant(request.getResources());
                    }

                    @Override
                    public void onDenied() {
                        Log.e(TAG, "授权失败");
                        PermissionUtil.showDecDefaultlineDialog(WebViewActivity.this, new ArrayList<String>(){ { add("相机");  } });
                    }
                });
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            // Progress below 100 keeps the bar visible and updated; reaching 100 hides it.
            if (newProgress < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            }
        });
    }


    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    public static int REQUEST_IMAGE_PICTURE = 10003;
    protected ValueCallback<Uri> mUploadMessage;
    /**
     * Pending chooser callback from onShowFileChooser; it is set to null once answered, so no
     * callback is answered twice.
     */
    protected ValueCallback<Uri[]> mUploadMessages;

    private void choosePicture() {
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");

                openPicture();
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                // When storage permission is refused, the page's chooser callback gets null, which
                // cancels the page's file selection.
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
                PermissionUtil.showDecDefaultlineDialog(WebViewActivity.this, new ArrayList<String>(){ { add("存储空间");  } });
            }
        });
    }

    private void openPicture() {
        // Picks one image from external media storage; the result comes back to onActivityResult.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, REQUEST_IMAGE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_PICTURE && data != null) {
                if (mUploadMessage != null) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                if (mUploadMessages != null) {
                    // The picked image's Uri is wrapped as the single element that the array
                    // callback expects.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    mUploadMessages.onReceiveValue(new Uri[]{result});
                    mUploadMessages = null;
                }
            }
        } else if (requestCode == REQUEST_IMAGE_PICTURE) {
            if (mUploadMessages != null) {
                mUploadMessages.onReceiveValue(null);
                mUploadMessages = null;
            }
        }
    }

    @Override
    protected void onNewIntent( Intent intent ) {
        super.onNewIntent(intent);
        // setIntent comes first because processExtraData reads getIntent and must see the new
        // intent, not the one that started the activity.
        setIntent(intent);
        processExtraData();
    }

    private void processExtraData() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        Log.e(TAG, "===" + data);
        // Only an intent carrying a data Uri triggers a reload; the page then loads that intent's
        // url extra.
        if (data != null) {
            Log.e("test", "认证刷脸结束2===" + data);
            String url = intent.getStringExtra("url");
            // URLs with this prefix are first offered to an external app; if starting it throws,
            // the code falls through and loads the URL in the WebView.
            if(url.startsWith("alipay")){
                try{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return;
                } catch (Exception ignored) {}
            }
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Releases the WebView's resources once the activity is gone.
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView's history first and closes the screen only when there is no
        // earlier page; returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The title and url extras set here are the ones onCreate reads.
     */
    public static void startWebViewActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }



}
