package com.work.freedomworker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.work.freedomworker.R;

/**
 * One prize cell of the lucky draw board (item_prize): the prize picture and name, and an overlay
 * that marks the cell the running light is on.
 */
public class PrizeItemView extends FrameLayout {

    private LinearLayout llPrize;
    private ImageView ivPrize;
    private TextView tvPrizeName;
    private View overlay;

    public PrizeItemView(Context context) {
        this(context, null);
    }

    public PrizeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrizeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_prize, this, true);
        llPrize = findViewById(R.id.ll_prize);
        ivPrize = findViewById(R.id.iv_prize);
        tvPrizeName = findViewById(R.id.tv_prize_name);
        overlay = findViewById(R.id.overlay);
        overlay.setVisibility(View.GONE);
    }

    public void setPrize(String name, int imageRes) {
        tvPrizeName.setText(name);
        ivPrize.setImageResource(imageRes);
        llPrize.setVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the mark of the running light.
     */
    public void setFocus(boolean focus) {
        overlay.setVisibility(focus ? View.VISIBLE : View.GONE);
    }
}
