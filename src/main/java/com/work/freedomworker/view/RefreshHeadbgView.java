package com.work.freedomworker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.work.freedomworker.R;

/**
 * Background of the pull-to-refresh head of RefreshScrollView: the main colour filling the view,
 * its lower edge bowed downwards, so the head grows as a curve while it is pulled.
 */
public class RefreshHeadbgView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RefreshHeadbgView(Context context) {
        this(context, null);
    }

    public RefreshHeadbgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeadbgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(context.getResources().getColor(R.color.maincolor));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // a quarter of the height is the bow of the lower edge
        float edge = height * 0.75f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, edge);
        path.quadTo(width / 2f, height + (height - edge), 0, edge);
        path.close();
        canvas.drawPath(path, paint);
    }
}
