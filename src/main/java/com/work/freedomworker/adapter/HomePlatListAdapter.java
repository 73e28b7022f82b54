/*
 * Renders type tabs in a RecyclerView. The tab whose TypeBean id equals selectindex is highlighted
 * with larger, fake-bold text and a visible indicator image, and the other tabs are reset to the
 * plain style. After layout, each bound title's measured width sizes its indicator image. The host
 * changes selectindex through setSelectindex and needs to rebind rows for the change to show.
 * Tapping a row reports its adapter position, not its id, to OnMainItemClick.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TypeBean;

import java.util.List;

public class HomePlatListAdapter extends RecyclerView.Adapter<HomePlatListAdapter.ViewHolder> {
    private Context context;
    private List<TypeBean> list;
    /**
     * Holds a TypeBean id, not a list position. The default 0 highlights whichever item has id 0.
     */
    private int selectindex = 0;
    boolean isCompletedDraw = false;
    public interface OnMainItemClick {
        void onItemClick(int position);
    }


    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }


    HomePlatListAdapter.OnMainItemClick onMainItemClick;

    public void setOnMainItemClick(HomePlatListAdapter.OnMainItemClick onMainItemClick) {

        this.onMainItemClick = onMainItemClick;

    }



    public HomePlatListAdapter(Context context, List<TypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_home_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tv_type.setText(list.get(position).getTitle());

        // The comparison uses the item's id. With ids 5, 7 and 9 and selectindex 7, the second row
        // is highlighted.
        if (selectindex == list.get(position).getId()) {
            viewHolder.iv_type.setVisibility(View.VISIBLE);
            // setTextSize with a plain number uses scaled pixels. The else branch sets 14 so that
            // recycled holders lose the larger size.
            viewHolder.tv_type.setTextSize(16);
            TextPaint paint = viewHolder.tv_type.getPaint();
            // Fake bold is set on the TextView's own paint, which stays with the holder, so the
            // else branch must switch it off again.
            paint.setFakeBoldText(true);

        } else {
            viewHolder.iv_type.setVisibility(View.GONE);
            viewHolder.tv_type.setTextSize(14);
            TextPaint paint = viewHolder.tv_type.getPaint();
            paint.setFakeBoldText(false);

        }


        // size the indicator image to the measured width of the title
        viewHolder.tv_type.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                    // Removing itself on the first callback limits this listener to one resize;
                    // otherwise it would run on every later layout of the tree.
                    viewHolder.tv_type.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // The measured width is only known after layout, which is why the sizing waits
                    // for this callback.
                    int viewwidth = viewHolder.tv_type.getMeasuredWidth();

                    // The cast requires the indicator image's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iv_type.getLayoutParams();
                    // The 20 is added in raw pixels. For example, a title measuring 60 px gives an
                    // 80 px indicator.
                    layoutParams.width = viewwidth + 20;

                    viewHolder.iv_type.setLayoutParams(layoutParams);

            }
        });


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the adapter position; a host needing the tab id reads it from its own
                // list at that position.
                onMainItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids follow positions rather than staying with a TypeBean.
        return i;
    }

    /**
     * Holds the indicator image and the title view for one inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_type;
        TextView tv_type;


        public ViewHolder(View itemView) {
            super(itemView);

            iv_type = itemView.findViewById(R.id.iv_type);
            tv_type = itemView.findViewById(R.id.tv_type);


        }


    }

}
