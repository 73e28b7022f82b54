/*
 * Shows one of two bundled certificate images with a matching title and lets the user pinch-zoom
 * it. The type extra, written by the static starter and read in initView, picks the image.
 * initListener then routes every touch on the image to a ScaleGestureDetector, whose listener
 * multiplies and clamps a shared scale factor.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.StatusBarUtil;

public class QualificationCrtificateActivity extends BaseActivity {
    /**
     * 1 selects the business licence; any other value, including the default 0 when the extra is
     * absent, selects the other licence.
     */
    int type;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_crtificate)
    ImageView ivCrtificate;


    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Cumulative scale kept across gestures, so a new pinch continues from the last zoom level.
     */
    private float scaleFactor = 1.0f;

    @Override
    protected int getContentView() {
        return R.layout.activity_qualification_crtificate;
    }

    @Override
    protected void initView() {
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("营业执照");
            ivCrtificate.setImageResource(R.mipmap.ic_business_license);
        } else {
            tvTitle.setText("许可证");
            ivCrtificate.setImageResource(R.mipmap.ic_humanresource_license);

        }

    }

    @Override
    protected void initData() {

    }

    public static void startQualificationCrtificateActivity(Context mContext, int type) {

        Intent intent = new Intent(mContext, QualificationCrtificateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {

        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });


        // 创建并初始化ScaleGestureDetector
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        // 设置ImageView的触摸监听器
        ivCrtificate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 将触摸事件传递给ScaleGestureDetector进行处理
                scaleGestureDetector.onTouchEvent(event);
                // Returning true consumes every event, so the detector receives the full down,
                // move and up sequence it needs to track a pinch.
                return true;
            }
        });
    }

    // 自定义缩放手势监听器
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Example: a factor of 4.0 followed by a pinch reporting 3.0 gives 12.0, which is clamped
         * to 10.0; shrinking stops at 0.1 in the same way.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // 获取缩放因子
            scaleFactor *= detector.getScaleFactor();

            // 限制缩放范围
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10.0f));

            // 应用缩放到ImageView
            ivCrtificate.setScaleX(scaleFactor);
            ivCrtificate.setScaleY(scaleFactor);

            // Returning true marks the event as handled, so the detector measures the next scale
            // factor from this event instead of accumulating further.
            return true;
        }
    }
}
