/*
 * Fills a grid of menu cells from a list of menu beans, showing each title and loading each icon
 * URL with Glide. The Glide load only runs when GlideUtils.isValidContextForGlide accepts the
 * adapter's context. Every cell hides its recruit badge. A tap on a cell passes its position to
 * the listener registered through setOnMainItemClick, which must be set before any tap.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.MenuModel;
import com.work.freedomworker.utils.GlideUtils;

import java.util.List;

/**
 * Home menu grid: each category's icon above its title. A tap on a cell reports its position.
 */
public class HomeMenuListAdapter extends RecyclerView.Adapter<HomeMenuListAdapter.ViewHolder> {
    private Context context;
    private List<MenuModel.MenuBean> list;
    /**
     * Invoked directly from each cell's tap handler.
     */
    OnMainItemClick onMainItemClick;

    public interface OnMainItemClick {
        void onItemClick(int position);
    }

    public HomeMenuListAdapter(Context context, List<MenuModel.MenuBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnMainItemClick(OnMainItemClick onMainItemClick) {
        this.onMainItemClick = onMainItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_home_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The title is set on every bind, so a reused cell never keeps the old text.
        holder.tvMenu.setText(list.get(position).getTitle());
        // When the check fails, no load starts and the image view keeps whatever it showed before.
        if (GlideUtils.isValidContextForGlide(context)) {
            Glide.with(context).load(list.get(position).getFull_icon()).into(holder.ivMenu);
        }
        // The badge is hidden on every cell, whatever the bean holds.
        holder.ivRecruit.setVisibility(View.GONE);
        holder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the position from this bind. The caller maps it back to its own list.
                onMainItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable when the list changes.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMenu;
        ImageView ivMenu;
        ImageView ivRecruit;
        TextView tvMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            llMenu = itemView.findViewById(R.id.ll_menu);
            ivMenu = itemView.findViewById(R.id.iv_menu);
            ivRecruit = itemView.findViewById(R.id.iv_recruit);
            tvMenu = itemView.findViewById(R.id.tv_menu);
        }
    }
}
