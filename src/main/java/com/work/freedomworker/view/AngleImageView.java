/*
 * Shows an image clipped to a rounded rectangle the size of the view. The corner radius comes from
 * the first attribute of the AngleImageView styleable (default 100) and is scaled by screen
 * density in init. onLayout keeps roundRect equal to the view bounds, and draw uses it to mask the
 * normal image drawing.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.work.freedomworker.R;

public class AngleImageView extends AppCompatImageView {


    private final RectF roundRect = new RectF();
    /**
     * Holds pixels once init has run, e.g. 100 on a density 2.0 screen becomes 200; values passed
     * to setRectAdius are used as given, without density scaling.
     */
    private float rect_adius = 100;//圆角大小

    private final Paint maskPaint = new Paint();
    private final Paint zonePaint = new Paint();

    public AngleImageView(Context context) {
        super(context);
        init();

    }

    public AngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AngleImageView);
        // Read before init so the value from XML is the one converted to pixels.
        rect_adius = typedArray.getFloat(0, 100);
        typedArray.recycle();
        init();

    }

    private void init() {
        //抗锯齿
        maskPaint.setAntiAlias(true);
        //取两层图的交集部分
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        zonePaint.setColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;

        rect_adius = rect_adius * density;
        //单位换算 dip->px

    }


    public void setRectAdius(float rect_adius) {
        // Unlike the XML value this is not multiplied by density.
        this.rect_adius = rect_adius;
        invalidate();//重新调用onDraw

    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // roundRect stays 0,0,0,0 until the first layout, so draw has an empty area until then.
        roundRect.set(0, 0, width, height);

    }

    @Override
    public void draw(Canvas canvas) {
        // The first layer holds the white rounded shape; the second layer, composited through
        // maskPaint, holds the image, and the two restores merge them in reverse order.
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        //先绘制形状（画圆角矩阵）
        canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
        //绘制图片
        super.draw(canvas);
        //它相当于一个退栈操作，就是要调用这个方法来把会话层合并到画布上面
        canvas.restore();
        canvas.restore();
    }
}
