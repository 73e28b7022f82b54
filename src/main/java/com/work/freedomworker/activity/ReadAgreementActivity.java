/*
 * Shows a PDF named by the download-location, file-name and title extras, once storage access is
 * available. On Android 11 and later, initData loads at once if all-files access is held;
 * otherwise it opens the system settings screen, and onResume checks again when the user returns.
 * On earlier versions it asks for storage permission through PermissionHelper. loadPDF shows a
 * progress dialog, gets a File back from AssistUtils.fileFromLocalStorage through a callback and
 * renders it into the PDFView, and every completion or error path closes the dialog.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReadAgreementActivity extends BaseActivity {

    private static final String TAG = "AgreementWebViewActy";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    String title;
    String fileUrl;
    String fileName;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    LoadDialog loadDialog;
    /**
     * Set only by showProgress, so it also tells the callbacks that loadDialog exists and can be
     * closed.
     */
    boolean isLoad;
    /**
     * Set when the settings screen is opened, so that onResume knows to check access again on
     * return.
     */
    private boolean isReturnedFromSettings = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_read_agreement;
    }

    @Override
    protected void initView() {

        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);


        // fileUrl and fileName are passed on to AssistUtils in loadPDF; the title is shown as
        // given.
        fileUrl = getIntent().getStringExtra("fileUrl");
        fileName = getIntent().getStringExtra("fileName");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

    }

    public static void startReadAgreementActivity(Context context, String fileUrl, String fileName, String title) {
        Intent intent = new Intent(context, ReadAgreementActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // 判断安卓版本
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // 已经获得访问所有文件的权限
                loadPDF();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                isReturnedFromSettings = true; // 标记已跳转到设置页面
                // Loading resumes through onResume, which checks the flag set above once the user
                // comes back from settings.
                startActivityForResult(intent, 1024);
            }
        } else {
            // 安卓10或更低版本存储权限检查
            requestSTORAGEPermission();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs at first start, right after initData has sent the user to settings:
        // access is not granted yet then, so the flag stays set for the return from settings.
        // If access is still not granted, nothing loads.
        if (isReturnedFromSettings) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // 已经获得访问所有文件的权限
                    loadPDF();
                    // Reset once loaded so later resumes do not reload.
                    isReturnedFromSettings = false; // 重置标记
                }
            } else {
                // Below R the check goes through the runtime permission request instead.
                requestSTORAGEPermission();
            }
        }

    }

    private void requestSTORAGEPermission() {

        // Loading starts only from onGranted; on denial PermissionUtil shows its dialog with the
        // storage label.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");

                // 权限已经被授予，可以直接调用可能需要该权限的方法
                loadPDF();
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> permission = new ArrayList<>();
                permission.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, permission);
            }
        });
    }

    private void loadPDF() {
        showProgress();
        // The callback type is the FileListener interface declared in LuckyDrawActivity: setFile
        // receives the local file and downloadError a message.
        AssistUtils.fileFromLocalStorage(mContext, fileUrl, fileName, new LuckyDrawActivity.FileListener() {
            @Override
            public void setFile(File file) {
                Log.e("=========setFile：", file.getAbsolutePath());
                // Rendering starts on page 0, fits pages to the view width, draws annotations and
                // leaves a spacing of 10 between pages; the load, error and page-error listeners
                // all close the progress dialog.
                pdfView.fromFile(file)
                        .defaultPage(0)
                                .onPageChange(new OnPageChangeListener() {
                                    @Override
                                    public void onPageChanged(int page, int pageCount) {
                                        Log.e("onPageChanged", page + "");
                                    }
                                })
                        .enableAnnotationRendering(true)
                        .pageFitPolicy(FitPolicy.WIDTH)
                                .onLoad(new OnLoadCompleteListener() {
                                    @Override
                                    public void loadComplete(int nbPages) {
                                        Log.e("loadComplete", nbPages + "");
                                        // The isLoad check makes sure showProgress created
                                        // loadDialog before it is closed.
                                        if (isLoad) {
                                            loadDialog.closeProgressDialog();
                                        }
                                    }
                                })
                        .spacing(10)
                                .onError(new OnErrorListener() {
                                    @Override
                                    public void onError(Throwable t) {
                                        Log.e("onError", String.valueOf(t.getMessage()));
                                        if (isLoad) {
                                            loadDialog.closeProgressDialog();
                                        }
                                    }
                                })
                                .onPageError(new OnPageErrorListener() {
                                    @Override
                                    public void onPageError(int page, Throwable t) {
                                        Log.e("onPageError", t.getMessage());
                                        if (isLoad) {
                                            loadDialog.closeProgressDialog();
                                        }
                                    }
                                })
                        .load();

            }

            @Override
            public void downloadError(String msg) {
                // A failed fetch also closes the dialog, and nothing is rendered.
                if (isLoad) {
                    loadDialog.closeProgressDialog();
                }
            }

        });

    }

    private void showProgress() {
        // Each load creates a new dialog and replaces the reference to any earlier one.
        loadDialog = new LoadDialog();
        loadDialog.showProgressDialog(mContext, "正在加载文件....");
        isLoad = true;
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
    protected void onDestroy() {

        super.onDestroy();
    }
}
