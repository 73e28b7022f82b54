package com.work.freedomworker.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Money input: digits with at most one decimal point and at most two digits after it, no
 * leading zero before another digit. A point typed first becomes "0.". Any change that would
 * break the rule is refused.
 */
public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";
    /** 小数点后的位数 */
    private static final int POINTER_LENGTH = 2;
    private final Pattern mPattern = Pattern.compile("^(0|[1-9][0-9]*)?(\\.[0-9]{0," + POINTER_LENGTH + "})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        String destText = dest.toString();
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        if (mPattern.matcher(result).matches()) {
            // A leading point is completed to "0."
            if (result.startsWith(POINTER) && dstart == 0 && sourceText.startsWith(POINTER)) {
                return "0" + sourceText;
            }
            return null;
        }
        // Deleting is allowed even if what is left is not a complete amount, unless it turns a
        // zero-led amount into a leading zero before another digit ("0.5" to "05").
        if (sourceText.isEmpty()) {
            return destText.startsWith("0") && result.matches("0[0-9].*") ? dest.subSequence(dstart, dend) : null;
        }
        // Refused whole: text typed over a selection leaves the selection in place.
        return dest.subSequence(dstart, dend);
    }
}
