package com.work.freedomworker.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours phrases inside a text, and optionally makes them clickable.
 * <pre>
 * ClickTextUtils.getBuilder().replace(text, color, "a", "b").into(textView);           // coloured
 * ClickTextUtils.getBuilder().click(text, color, listener, "a", "b").clickInto(textView); // clickable
 * </pre>
 * For clicks, the listener gets the position of the phrase in the list given (0 for "a", 1 for
 * "b"). Every occurrence of a phrase is marked; a phrase not in the text is skipped.
 */
public class ClickTextUtils {

    public interface OnClickListener {
        void onClick(int position);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {

        private final SpannableStringBuilder builder = new SpannableStringBuilder();

        /**
         * Colours each phrase of words inside text.
         */
        public Builder replace(String text, int color, String... words) {
            builder.clear();
            builder.append(text);
            for (String word : words) {
                for (int start : indexes(text, word)) {
                    builder.setSpan(new ForegroundColorSpan(color), start, start + word.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }

        /**
         * Colours each phrase of words inside text and reports taps on it to listener with the
         * phrase's position in words.
         */
        public Builder click(String text, final int color, final OnClickListener listener, String... words) {
            builder.clear();
            builder.append(text);
            for (int i = 0; i < words.length; i++) {
                final int position = i;
                for (int start : indexes(text, words[i])) {
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                listener.onClick(position);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }
                    }, start, start + words[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }

        /**
         * Shows the coloured text.
         */
        public void into(TextView textView) {
            textView.setText(builder);
        }

        /**
         * Shows the clickable text; the view gets link movement so taps reach the phrases.
         */
        public void clickInto(TextView textView) {
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);
        }

        private static List<Integer> indexes(String text, String word) {
            List<Integer> list = new ArrayList<>();
            if (text == null || word == null || word.isEmpty()) {
                return list;
            }
            int index = text.indexOf(word);
            while (index >= 0) {
                list.add(index);
                index = text.indexOf(word, index + word.length());
            }
            return list;
        }
    }
}
