/*
 * Shows shop goods grouped by member level. Each outer row draws a level badge and background,
 * then holds its own two-column grid of goods driven by a new IntegralShopDetailListAdapter. The
 * point value stored through setPoint is handed to every nested adapter when a row binds, so it
 * should be set before the list is shown, or rows rebound after it changes. Clicks inside a grid
 * go to the one OnAdapterItemClick as a pair: the outer row position and the index in that row's
 * goods list.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.IntegralShopModel;

import java.util.List;

public class IntegralShopListAdapter extends RecyclerView.Adapter<IntegralShopListAdapter.ViewHolder> {

    private Context context;
    private List<IntegralShopModel.IntegralShopBean.IntegralShopEntry> list;
    /**
     * Receives forwarded grid clicks. It must be set before any goods cell is tapped, because the
     * nested callbacks call it directly.
     */
    OnAdapterItemClick onAdapterItemClick;
    private int point;

    public IntegralShopListAdapter(Context context, List<IntegralShopModel.IntegralShopBean.IntegralShopEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public interface OnAdapterItemClick {
        /**
         * group is the outer row position and detail is the cell index in that group's goods list;
         * for example, the third good of the second group arrives as (1, 2).
         */
        void onItemGroupClick(int group, int detail);

        void onItemGroupExchangeClick(int group, int detail);
    }

    @Override
    public IntegralShopListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_integral_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final IntegralShopListAdapter.ViewHolder holder, final int position) {

        // Level 1 has no medal, so the pending Glide load is cleared and the image emptied;
        // otherwise a recycled row could keep the medal of a higher level.
        if (list.get(position).getLevel() == 1) {
            Glide.with(context).clear(holder.ivLevel);
            holder.ivLevel.setImageResource(0);
            holder.llLevel.setBackgroundResource(R.mipmap.bg_level_newuser);
        } else {
            // Levels 2 to 5 load the entry's medal image and pick a background per level.
            Glide.with(context).load(list.get(position).getLevel_medal_img()).into(holder.ivLevel);
            if (list.get(position).getLevel() == 2) {
                holder.llLevel.setBackgroundResource(R.mipmap.bg_level_newhand);
            } else if (list.get(position).getLevel() == 3) {
                holder.llLevel.setBackgroundResource(R.mipmap.bg_level_highest);
            } else if (list.get(position).getLevel() == 4) {
                holder.llLevel.setBackgroundResource(R.mipmap.bg_level_elite);
            } else if (list.get(position).getLevel() == 5) {
                holder.llLevel.setBackgroundResource(R.mipmap.bg_level_talent);
            }
        }

        // A fresh nested adapter is built on every bind, so the goods and the point value always
        // match the current row.
        IntegralShopDetailListAdapter detailListAdapter = new IntegralShopDetailListAdapter(context, list.get(position).getGoods_list());
        detailListAdapter.setPoint(point);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        // The inner grid does not scroll on its own; the outer list scrolls it along with the rest
        // of the row.
        holder.recyclerView.setNestedScrollingEnabled(false);

        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setAdapter(detailListAdapter);
        // The callbacks capture the outer position as it was when this row was bound.
        detailListAdapter.setOnAdapterItemClick(new IntegralShopDetailListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int detailPosition) {
                onAdapterItemClick.onItemGroupClick(position, detailPosition);
            }

            @Override
            public void onItemExchangeClick(int detailPosition) {
                onAdapterItemClick.onItemGroupExchangeClick(position, detailPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivLevel;
        LinearLayout llLevel;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            llLevel = itemView.findViewById(R.id.ll_level);
            ivLevel = itemView.findViewById(R.id.iv_level);
            recyclerView = itemView.findViewById(R.id.recycler_integral_shop_detail);
        }
    }

}
