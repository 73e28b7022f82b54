/*
 * Lists brokers for selection. Each row loads an avatar and an optional level medal with Glide and
 * shows the name and an experience label. Only the apply text view gets a click handler, and it
 * reports the bound position to the listener, so taps elsewhere on the row do nothing here.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.BrokerDetailEntry;

import java.util.List;

public class BrokerSelectListAdapter extends RecyclerView.Adapter<BrokerSelectListAdapter.ViewHolder> {
    private Context context;
    private List<BrokerDetailEntry> list;

    public BrokerSelectListAdapter(Context context, List<BrokerDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Invoked only from the apply button, and with no check, so it must be set before any row is
     * shown.
     */
    OnAdapterItemClick onAdapterItemClick;

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The avatar URL goes to Glide as is, with no empty check, unlike the medal below.
        Glide.with(context).load(list.get(position).getFull_avatar()).into(holder.ivBrokerHeadportrait);
        holder.tvBrokerName.setText(list.get(position).getName());
        // A null or empty medal URL replaces any earlier load and leaves the level image view empty.
        if (!TextUtils.isEmpty(list.get(position).getLevel_medal_img())) {
            Glide.with(context).load(list.get(position).getLevel_medal_img()).into(holder.ivBrokerLevel);
        } else {
            Glide.with(context).load((String) null).into(holder.ivBrokerLevel);
        }
        // Prefixes the fixed experience label to the getLevel_full_exp value by string
        // concatenation.
        holder.tvBrokerExp.setText("经验值 " + list.get(position).getLevel_full_exp());
        holder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position from the most recent bind of this holder.
                onAdapterItemClick.onItemClick(position);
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
        ImageView ivBrokerHeadportrait;
        TextView tvBrokerName;
        ImageView ivBrokerLevel;
        TextView tvBrokerExp;
        TextView tvApply;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBrokerHeadportrait = itemView.findViewById(R.id.iv_broker_headportrait);
            tvBrokerName = itemView.findViewById(R.id.tv_broker_name);
            ivBrokerLevel = itemView.findViewById(R.id.iv_broker_level);
            tvBrokerExp = itemView.findViewById(R.id.tv_broker_exp);
            tvApply = itemView.findViewById(R.id.tv_apply);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
