/*
 * Builds the code input in code: a row of boxes, with a transparent EditText stacked over it at
 * full size. Typing goes into the EditText, which holds the only copy of the code. Its TextWatcher
 * copies the text into the boxes through showCode and calls the listener when the length reaches
 * CODE_LENGTH. A click on the view asks for focus and the soft keyboard. setAutoWidth may resize
 * the boxes once the view has its width.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.work.freedomworker.R;

/**
 * Input of the 4-digit SMS code: four boxes showing the digits, fed by one hidden number field
 * over them. The box to type in next and the filled ones are framed in the main colour. When the
 * fourth digit is typed, the OnCompleteListener gets the code.
 */
public class VerCodeInputView extends RelativeLayout {

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    /**
     * Sets the number of boxes, the length filter and the length that counts as complete.
     */
    protected static final int CODE_LENGTH = 4;

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final LinearLayout boxLayout;
    private final EditText editText;
    private final int boxGap;
    /**
     * Grey frame for boxes past the next one to type in.
     */
    private final int lineColor = 0xFFDDDDDD;
    private OnCompleteListener onCompleteListener;

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boxGap = dp(12);
        int boxSize = dp(48);

        boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        boxLayout.setGravity(Gravity.CENTER);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(0xFF333333);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxSize, boxSize);
            // Gaps go only between boxes. Four 48 dp boxes with 12 dp gaps span 4*48+3*12 = 228
            // dp.
            lp.leftMargin = i == 0 ? 0 : boxGap;
            boxLayout.addView(box, lp);
            boxes[i] = box;
        }
        LayoutParams boxParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        boxParams.addRule(CENTER_IN_PARENT);
        addView(boxLayout, boxParams);

        editText = new EditText(context);
        editText.setBackground(null);
        // With transparent text, no cursor and no background, the field cannot be seen. It still
        // covers the whole view, so it takes the taps and the typing.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter also cuts text set in code, so setting five digits keeps the first four.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // With long click off, no paste menu opens on the field.
        editText.setLongClickable(false);
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(editText, editParams);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
                // Fires on every change that leaves four characters. Setting the same four digits
                // again calls the listener again.
                if (s.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
        // Sets the first frames: box 0 is framed in the focus colour as the next box, and the rest
        // are grey.
        showCode("");
    }

    /**
     * Colour of the frame of the next and the filled boxes.
     */
    protected int getFocusColor() {
        return getResources().getColor(R.color.maincolor);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * Spreads the four boxes over the width of the view: square boxes with equal gaps.
     */
    public void setAutoWidth() {
        // Posted so it runs after layout, when getWidth has a value.
        post(new Runnable() {
            @Override
            public void run() {
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                // Before the view has any width, the boxes keep their fixed size.
                if (width <= 0) {
                    return;
                }
                // Example: width 330 px and gap 36 px (12 dp at density 3) give (330-108)/4 = 55
                // px per box. Integer division drops any remainder.
                int boxSize = (width - boxGap * (CODE_LENGTH - 1)) / CODE_LENGTH;
                for (int i = 0; i < CODE_LENGTH; i++) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) boxes[i].getLayoutParams();
                    lp.width = boxSize;
                    lp.height = boxSize;
                    boxes[i].setLayoutParams(lp);
                }
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // Each box gets its own new drawable on every change, so frames never share state.
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(dp(4));
            frame.setColor(Color.WHITE);
            // With code "12", boxes 0 and 1 hold digits, box 2 is the next one, and all three get
            // the focus colour; box 3 is grey. With four digits, every box is framed.
            frame.setStroke(dp(1), i <= code.length() ? getFocusColor() : lineColor);
            boxes[i].setBackground(frame);
        }
    }

    private void showKeyboard() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input service is skipped, and the field still has focus.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
