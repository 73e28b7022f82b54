package com.work.freedomworker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.LuckDrawModel;

import java.util.List;

/**
 * Nine-cell lucky draw board (view_luck_draw_nine): eight PrizeItemView cells in a ring around
 * the draw button rl_todraw, which shows the points one draw costs (tv_consume). The ring runs
 * clockwise item1 (top left), item2 (top), item3 (top right), item4 (right), item5 (bottom right),
 * item6 (bottom), item7 (bottom left), item8 (left); prize i of setData is cell item(i + 1).
 * <p>
 * A tap on the button (while no draw runs) goes to OnItemListener.onClick; the screen then asks
 * the server and calls startGame with the index of the prize won. The light runs round the ring
 * at full speed for at least LOOPS turns, slows down over the last cells and stops on that prize;
 * then OnItemListener.onShop gets its index.
 */
public class LuckDrawView extends FrameLayout {

    public interface OnItemListener {
        /** The draw button was tapped. */
        void onClick();

        /** The light stopped on the prize at position. */
        void onShop(int position);
    }

    private static final int CELLS = 8;
    /** Full turns before the light heads for the prize. */
    private static final int LOOPS = 3;
    /** Delay between two cells at full speed. */
    private static final int FAST_DELAY = 60;
    /** Cells over which the light slows down before it stops. */
    private static final int SLOW_CELLS = 8;
    /** Added delay for each cell of the slowing down. */
    private static final int SLOW_STEP = 45;

    private final PrizeItemView[] items = new PrizeItemView[CELLS];
    private final TextView tvConsume;
    private OnItemListener onItemListener;
    private int currentIndex = -1;
    private boolean running = false;

    public LuckDrawView(Context context) {
        this(context, null);
    }

    public LuckDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_luck_draw_nine, this, true);
        items[0] = findViewById(R.id.item1);
        items[1] = findViewById(R.id.item2);
        items[2] = findViewById(R.id.item3);
        items[3] = findViewById(R.id.item4);
        items[4] = findViewById(R.id.item5);
        items[5] = findViewById(R.id.item6);
        items[6] = findViewById(R.id.item7);
        items[7] = findViewById(R.id.item8);
        tvConsume = findViewById(R.id.tv_consume);
        RelativeLayout rlTodraw = findViewById(R.id.rl_todraw);
        rlTodraw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!running && onItemListener != null) {
                    onItemListener.onClick();
                }
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Shows the prizes in the cells, in list order; cells beyond the list stay empty.
     */
    public void setData(List<LuckDrawModel.LuckDrawBean.LuckDrawEntry> prizes) {
        for (int i = 0; i < CELLS; i++) {
            if (prizes != null && i < prizes.size()) {
                LuckDrawModel.LuckDrawBean.LuckDrawEntry entry = prizes.get(i);
                items[i].setPrize(prizeName(entry), prizeImage(entry.getType()));
                items[i].setVisibility(View.VISIBLE);
            } else {
                items[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The points one draw costs.
     */
    public void setConsumeCount(int point) {
        tvConsume.setText(point + "积分/次");
    }

    /**
     * Runs the light and stops it on the prize at stayIndex (0 to 7).
     */
    public void startGame(final int stayIndex) {
        if (running) {
            return;
        }
        running = true;
        int from = Math.max(currentIndex, 0);
        int distance = ((stayIndex - from) % CELLS + CELLS) % CELLS;
        // with no light yet, the first step lights cell 0
        int steps = LOOPS * CELLS + distance + (currentIndex < 0 ? 1 : 0);
        step(1, steps, stayIndex);
    }

    private void step(final int step, final int steps, final int stayIndex) {
        int remaining = steps - step;
        int delay = remaining < SLOW_CELLS ? FAST_DELAY + (SLOW_CELLS - remaining) * SLOW_STEP : FAST_DELAY;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentIndex >= 0) {
                    items[currentIndex].setFocus(false);
                }
                currentIndex = (currentIndex + 1) % CELLS;
                items[currentIndex].setFocus(true);
                if (step < steps) {
                    step(step + 1, steps, stayIndex);
                } else {
                    running = false;
                    if (onItemListener != null) {
                        onItemListener.onShop(stayIndex);
                    }
                }
            }
        }, delay);
    }

    /**
     * The name shown for a prize, as the result dialog words it: type 1 (no prize) and 3 (goods)
     * by name, type 2 amount and name, others amount, unit and name.
     */
    private static String prizeName(LuckDrawModel.LuckDrawBean.LuckDrawEntry entry) {
        if (entry.getType() == 1 || entry.getType() == 3) {
            return entry.getName();
        } else if (entry.getType() == 2) {
            return entry.getAmount() + entry.getName();
        }
        return entry.getAmount() + entry.getUnit() + entry.getName();
    }

    private static int prizeImage(int type) {
        switch (type) {
            case 1:
                return R.mipmap.ic_prize_thanks;
            case 2:
                return R.mipmap.ic_prize_point;
            case 3:
                return R.mipmap.ic_prize_goods;
            default:
                return R.mipmap.ic_prize_cash;
        }
    }
}
