/*
 * Variant of VerCodeInputView whose only change is the colour returned by getFocusColor, taken
 * from the broker colour resource. The three constructors pass straight to the superclass.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.util.AttributeSet;

import com.work.freedomworker.R;

/**
 * The SMS code input of the broker screens: VerCodeInputView in the broker colour.
 */
public class BrokerVerCodeInputView extends VerCodeInputView {

    public BrokerVerCodeInputView(Context context) {
        super(context);
    }

    public BrokerVerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrokerVerCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getFocusColor() {
        // Read from resources on each call instead of being stored in a field.
        return getResources().getColor(R.color.brokermaincolor);
    }
}
