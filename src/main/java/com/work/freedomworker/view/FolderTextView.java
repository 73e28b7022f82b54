/*
 * Folds long text to a set number of lines with a tappable expand link, and optionally a collapse
 * link once expanded. Outside text changes go through setText, which stores the text in fullText
 * and calls render. render measures fullText with a StaticLayout at the content width, builds the
 * whole text or a cut version plus a ClickableSpan, and shows it through setInner. A tap on a link
 * flips folded and renders again.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.work.freedomworker.R;

/**
 * Text view that folds a long text to setFoldLine lines, ending in "...展开"; a tap on 展开 shows
 * the whole text, and with setCanFoldAgain(true) it ends in " 收起" to fold it again.
 */
public class FolderTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String UNFOLD_TEXT = "展开";
    private static final String FOLD_TEXT = "收起";

    /**
     * False while the superclass constructor runs, which may already call setText; field
     * initialisers only run after it, which is also why the constructor copies getText into
     * fullText again.
     */
    private boolean initialized = false;
    private int foldLine = 2;
    private boolean canFoldAgain = false;
    private boolean folded = true;
    /**
     * Set only around setInner, so the overridden setText passes rendered text to the superclass
     * instead of taking it as new full text.
     */
    private boolean innerSet = false;
    private CharSequence fullText = "";
    /**
     * Width of the last render with a known width; onSizeChanged compares against it to skip
     * needless re-renders.
     */
    private int laidOutWidth = 0;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialized = true;
        fullText = getText();
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
        render();
    }

    public void setCanFoldAgain(boolean canFoldAgain) {
        this.canFoldAgain = canFoldAgain;
        render();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!initialized || innerSet) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        folded = true;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so that render, which calls setText and may ask for a new layout, runs after the
        // current layout pass instead of inside it.
        if (w != laidOutWidth) {
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private void render() {
        if (!initialized) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            // not measured yet: show the whole text, folded once the width is known
            setInner(fullText);
            return;
        }
        laidOutWidth = getWidth();
        Layout layout = makeLayout(fullText, width);
        // Text that fits in foldLine lines is shown as is, with no link, whatever folded says.
        if (layout.getLineCount() <= foldLine) {
            setInner(fullText);
            return;
        }
        if (!folded) {
            if (canFoldAgain) {
                SpannableStringBuilder builder = new SpannableStringBuilder(fullText).append(" ");
                appendLink(builder, FOLD_TEXT, true);
                setInner(builder);
            } else {
                setInner(fullText);
            }
            return;
        }
        // cut the text so that "...展开" still fits on the last shown line
        int end = layout.getLineEnd(foldLine - 1);
        CharSequence cut = fullText.subSequence(0, end);
        // Drops one character at a time from the end of the last visible line until the trimmed
        // text plus the ellipsis and 展开 lays out in foldLine lines; if even one character does not
        // fit, the loop ends with cut from its last try.
        while (end > 0) {
            cut = trimEnd(fullText.subSequence(0, end));
            SpannableStringBuilder test = new SpannableStringBuilder(cut).append(ELLIPSIS).append(UNFOLD_TEXT);
            if (makeLayout(test, width).getLineCount() <= foldLine) {
                break;
            }
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(cut).append(ELLIPSIS);
        appendLink(builder, UNFOLD_TEXT, false);
        setInner(builder);
    }

    private void appendLink(SpannableStringBuilder builder, String text, final boolean fold) {
        int start = builder.length();
        builder.append(text);
        final int color = getResources().getColor(R.color.maincolor);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each span captures its own target state: 展开 sets folded to false, 收起 sets it
                // back to true, and render rebuilds the text.
                folded = fold;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Uses the view's own paint, line spacing and font padding so line counts match what the
     * TextView itself draws.
     */
    private Layout makeLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    /**
     * Strips trailing spaces and newlines so the ellipsis follows the last visible character
     * instead of a blank or a line break.
     */
    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == ' ')) {
            end--;
        }
        return text.subSequence(0, end);
    }

    /**
     * The SPANNABLE buffer type keeps the clickable spans working with the link movement method.
     */
    private void setInner(CharSequence text) {
        innerSet = true;
        super.setText(text, BufferType.SPANNABLE);
        innerSet = false;
    }
}
