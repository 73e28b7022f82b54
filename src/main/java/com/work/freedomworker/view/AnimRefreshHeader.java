/*
 * Pull-to-refresh header for SmartRefreshLayout that inflates a layout holding an image and a
 * label into itself. The layout calls onStateChanged as the user drags and releases; each handled
 * state sets the label text and decodes the animated loading image again. onFinish shows a success
 * or failure label and asks for a 200 ms pause before the header springs back. The drag and size
 * callbacks are left empty, so the header does not react to drag distance.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.work.freedomworker.R;

/**
 * 自定义刷新头部 gif
 */
public class AnimRefreshHeader extends LinearLayout implements RefreshHeader {


    private final TextView headText;
    private final ImageView ivHeader;
    private Animation mAnimRefresh;


    public AnimRefreshHeader(Context context) {
        this(context, null);
        this.context = context;
    }

    public AnimRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set in the three-argument constructor, which every other constructor reaches, so it is
     * non-null before showGifAnimationNew runs.
     */
    private Context context;

    public AnimRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // Passing this as the root attaches the inflated layout to this LinearLayout, so the
        // lookups below search this header's own children.
        View view = View.inflate(context, R.layout.refresh_header_view, this);
        ivHeader = view.findViewById(R.id.iv_refresh_header);
        headText = view.findViewById(R.id.tv_header);

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {


    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {

        if (mAnimRefresh != null && mAnimRefresh.hasStarted()) {
            mAnimRefresh.cancel();
        }

        if (success) {
            headText.setText("刷新完成");
        } else {
            headText.setText("刷新失败");
        }
        return 200;//延迟200毫秒之后再弹回
    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share one branch; states not listed, such as the finished
        // ones, change nothing, so the label set by onFinish stays visible while the header
        // retracts.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                //下拉开始刷新
                 showGifAnimationNew(ivHeader,R.mipmap.bg_anim_loading_refresh);
                headText.setText("下拉开始刷新");
                break;
            case Refreshing:
                //正在刷新
                headText.setText("正在刷新...");
                showGifAnimationNew(ivHeader,R.mipmap.bg_anim_loading_refresh);

                break;
            case ReleaseToRefresh:
                //释放立即刷新
                headText.setText("释放立即刷新");
                showGifAnimationNew(ivHeader,R.mipmap.bg_anim_loading_refresh);

                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
   /**
    * Only runs on Android 9 (API 28) and later; on older versions nothing happens and the
    * ImageView keeps whatever image the layout gave it.
    */
   private void showGifAnimationNew(ImageView view, int resId){

       //安卓 9.0之后API
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
           try {
               ImageDecoder.Source source = ImageDecoder.createSource(context.getResources(), resId);
               // If decoding throws, the catch below only prints the trace and the ImageView keeps
               // its previous drawable, because setImageDrawable is not reached.
               Drawable decodeDrawable = ImageDecoder.decodeDrawable(source);
               view.setImageDrawable(decodeDrawable);
               // The check is on the decoded drawable, and view.getDrawable() returns that same
               // object just set, so the cast is to the instance that passed the check.
               if (decodeDrawable instanceof Animatable) {
                   ((Animatable) view.getDrawable()).start();
               }
           } catch (Exception e) {
               e.printStackTrace();
           }
       }
   }
}
