/*
 * Text view that thickens its glyphs by stroking their outlines with a width read from a custom
 * attribute.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.work.freedomworker.R;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        super(context);
        init(null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * 初始化去自定义属性是字体粗细
     *
     * @param attrs 属性值
     */
    private void init(AttributeSet attrs) {
        // Only views inflated from XML get attrs; the code-only constructor passes null and leaves
        // the paint untouched.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BoldTextView);
            // Reads index 0 of the BoldTextView styleable, defaulting to 0, which adds no stroke;
            // FILL_AND_STROKE then draws that width around each filled glyph, so a value of 2 adds
            // about 1 px on each side.
            float bold = typedArray.getFloat(0, 0);
            typedArray.recycle();
            getPaint().setStrokeWidth(bold);
            getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        }
    }
}
