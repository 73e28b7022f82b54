// Replacement for indexablerv's IndexableLayout (me.yokeyword.indexablerv): a RecyclerView list sorted under pinyin index letters, with a letter bar at the side.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Each item goes under the first letter of the pinyin of its getFieldIndexBy() (A to Z, then "#" for the
 * rest); a title row opens each letter. Touching the letter bar scrolls to that letter's title.
 */
public class IndexableLayout extends FrameLayout {

    /** Sorts the items of a letter by the first letter only, keeping their given order. */
    public static final int MODE_FAST = 0;
    /** Sorts the items of a letter by their whole pinyin. */
    public static final int MODE_ALL_LETTERS = 1;
    /** Keeps the given order within each letter. */
    public static final int MODE_NONE = 2;

    private static final String INDEX_OTHER = "#";

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView centerOverlay;
    private final RealAdapter realAdapter = new RealAdapter();
    private final List<EntityWrapper> rows = new ArrayList<>();
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;
    private boolean showCenterOverlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(realAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        centerOverlay = new TextView(context);
        int size = dp(70);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC555555);
        background.setCornerRadius(dp(8));
        centerOverlay.setBackground(background);
        centerOverlay.setTextColor(Color.WHITE);
        centerOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        centerOverlay.setGravity(Gravity.CENTER);
        centerOverlay.setVisibility(GONE);
        addView(centerOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** One of MODE_FAST, MODE_ALL_LETTERS, MODE_NONE. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        if (adapter != null) {
            rebuild(null);
        }
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
    }

    /** While the letter bar is touched, the letter shows large in the middle of the layout. */
    public void setOverlayStyle_Center() {
        showCenterOverlay = true;
    }

    /**
     * Converts the names to pinyin, sorts them and refreshes the list right away on the calling
     * thread; the real indexablerv IndexableLayout does this work on a background thread and posts
     * the result back to the main thread.
     */
    @SuppressWarnings("unchecked")
    void rebuild(IndexableAdapter.IndexCallback callback) {
        List<IndexableEntity> datas = adapter.datas;
        List<EntityWrapper> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            IndexableEntity entity = datas.get(i);
            String field = entity.getFieldIndexBy();
            String pinyin = field == null ? "" : Pinyin.toPinyin(field.trim(), "").toUpperCase();
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? 0 : pinyin.charAt(0);
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : INDEX_OTHER;
            items.add(new EntityWrapper<>(letter, pinyin, entity, i, EntityWrapper.TYPE_CONTENT));
        }
        Collections.sort(items, new Comparator<EntityWrapper>() {
            @Override
            public int compare(EntityWrapper a, EntityWrapper b) {
                int byLetter = letterOrder(a.indexTitle) - letterOrder(b.indexTitle);
                if (byLetter != 0 || compareMode != MODE_ALL_LETTERS) {
                    return byLetter;
                }
                return a.pinyin.compareTo(b.pinyin);
            }
        });
        rows.clear();
        List<String> letters = new ArrayList<>();
        for (EntityWrapper item : items) {
            if (letters.isEmpty() || !letters.get(letters.size() - 1).equals(item.indexTitle)) {
                letters.add(item.indexTitle);
                rows.add(new EntityWrapper<>(item.indexTitle, null, null, -1, EntityWrapper.TYPE_TITLE));
            }
            rows.add(item);
        }
        realAdapter.notifyDataSetChanged();
        indexBar.setLetters(letters);
        if (callback != null) {
            callback.onFinished(new ArrayList<>(rows));
        }
    }

    private static int letterOrder(String letter) {
        return INDEX_OTHER.equals(letter) ? 26 : letter.charAt(0) - 'A';
    }

    private void onLetterTouched(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            EntityWrapper row = rows.get(i);
            if (row.itemType == EntityWrapper.TYPE_TITLE && row.indexTitle.equals(letter)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                break;
            }
        }
        if (showCenterOverlay) {
            centerOverlay.setText(letter);
            centerOverlay.setVisibility(letter == null ? GONE : VISIBLE);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).itemType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == EntityWrapper.TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || adapter.onItemContentClickListener == null) {
                        return;
                    }
                    EntityWrapper row = rows.get(position);
                    adapter.onItemContentClickListener.onItemClick(v, row.originalIndex, position, row.data);
                }
            });
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EntityWrapper row = rows.get(position);
            if (row.itemType == EntityWrapper.TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.indexTitle);
            } else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.data);
            }
        }
    }

    /** The column of index letters at the side; touching a letter scrolls the list to it. */
    private class IndexBar extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int letterHeight = dp(16);
        private final int barWidth = dp(24);
        private List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(0xFF666666);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                    getResources().getDisplayMetrics()));
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize(barWidth, widthMeasureSpec),
                    resolveSize(letters.size() * letterHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float baseline = getPaddingTop() + letterHeight / 2f - (paint.descent() + paint.ascent()) / 2;
            for (String letter : letters) {
                canvas.drawText(letter, getWidth() / 2f, baseline, paint);
                baseline += letterHeight;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int index = (int) ((event.getY() - getPaddingTop()) / letterHeight);
                    index = Math.max(0, Math.min(letters.size() - 1, index));
                    onLetterTouched(letters.get(index));
                    return true;
                case MotionEvent.ACTION_UP:
                    performClick();
                    onLetterTouched(null);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    onLetterTouched(null);
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
