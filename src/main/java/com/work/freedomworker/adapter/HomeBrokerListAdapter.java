/*
 * Turns a list of broker detail entries into cards inflated from one layout. Each card loads its
 * avatar and level medal through Glide, fills in the name, the level name and three counts, and
 * hides the distance row. The caller's list is used by reference. A tap on the whole card gives
 * its position to the listener set by setOnBrokerItemClick, and the caller resolves that position
 * to the entry.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.BrokerDetailEntry;

import java.util.List;

/**
 * Broker cards of the broker search: avatar, name, level medal, level name and the share, apply
 * and hired counts. A tap on the card reports its position.
 */
public class HomeBrokerListAdapter extends RecyclerView.Adapter<HomeBrokerListAdapter.ViewHolder> {
    private Context context;
    private List<BrokerDetailEntry> list;
    /**
     * Called from every card tap, so it must be set before the list can be clicked.
     */
    OnBrokerItemClick onBrokerItemClick;

    public HomeBrokerListAdapter(Context context, List<BrokerDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnBrokerItemClick(OnBrokerItemClick onBrokerItemClick) {
        this.onBrokerItemClick = onBrokerItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_home_broker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The entry is fetched once and then read for every field.
        BrokerDetailEntry item = list.get(position);
        // Glide loads the avatar in the background into the image view, and no placeholder is set
        // here.
        Glide.with(context).load(item.getFull_avatar()).into(holder.ivBrokerHeadportrait);
        holder.tvBrokerName.setText(item.getName());
        // Holders are recycled, so a card without a medal URL could still show the previous
        // broker's medal. Clearing the image view in the else branch prevents that.
        if (!TextUtils.isEmpty(item.getLevel_medal_img())) {
            Glide.with(context).load(item.getLevel_medal_img()).into(holder.ivBrokerLevel);
        } else {
            Glide.with(context).clear(holder.ivBrokerLevel);
        }
        holder.tvBrokerEvalute.setText(item.getLevel_name());
        // Appending the empty string turns each count into text. A bare int passed to setText
        // would be treated as a string resource id.
        holder.tvBrokerShareCount.setText(item.getShare_count() + "");
        holder.tvBrokerApplyCount.setText(item.getApply_count() + "");
        holder.tvBrokerOfficalCount.setText(item.getOffical_count() + "");
        // The entry carries no distance, so the distance row stays hidden.
        holder.llBrokerDistance.setVisibility(View.GONE);
        // The listener goes on itemView, so any part of the card counts as a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBrokerItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids are not stable across inserts or removals.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBrokerHeadportrait;
        ImageView ivBrokerLevel;
        LinearLayout llBrokerDistance;
        TextView tvBrokerName;
        TextView tvBrokerEvalute;
        TextView tvBrokerShareCount;
        TextView tvBrokerApplyCount;
        TextView tvBrokerOfficalCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBrokerHeadportrait = itemView.findViewById(R.id.iv_broker_headportrait);
            ivBrokerLevel = itemView.findViewById(R.id.iv_broker_level);
            llBrokerDistance = itemView.findViewById(R.id.ll_broker_distance);
            tvBrokerName = itemView.findViewById(R.id.tv_broker_name);
            tvBrokerEvalute = itemView.findViewById(R.id.tv_broker_evalute);
            tvBrokerShareCount = itemView.findViewById(R.id.tv_broker_share_count);
            tvBrokerApplyCount = itemView.findViewById(R.id.tv_broker_apply_count);
            tvBrokerOfficalCount = itemView.findViewById(R.id.tv_broker_offical_count);
        }
    }

    public interface OnBrokerItemClick {
        void onItemClick(int position);
    }
}
