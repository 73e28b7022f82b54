/*
 * Binds a list of recommended-broker entries to rows inflated from one layout, putting each
 * entry's name and phone into two text views. The adapter keeps the caller's list reference rather
 * than a copy, so changes the caller makes appear after a notify call. A tap passes only the row
 * position to the listener set through setOnItemClick, and the caller looks up the entry in its
 * own list.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.BrokerApplyRecommedModel;

import java.util.List;

/**
 * Recommending brokers in the broker-application picker: name and phone per row; a tap on the row
 * reports its position.
 */
public class BrokerApplyBrokerRecommedListAdapter extends RecyclerView.Adapter<BrokerApplyBrokerRecommedListAdapter.ViewHolder> {

    private Context context;
    private List<BrokerApplyRecommedModel.BrokerApplyRecommedBean.BrokerApplyRecommedEntry> list;
    OnAdapterItemClick onItemClick;

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public BrokerApplyBrokerRecommedListAdapter(Context context, List<BrokerApplyRecommedModel.BrokerApplyRecommedBean.BrokerApplyRecommedEntry> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Must be set before the first tap, because the row listener calls it directly.
     */
    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_apply_recommed_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getName());
        holder.tvPhone.setText(list.get(position).getPhone());
        // A new listener is attached on every bind, so a recycled holder reports the position of
        // its latest binding.
        holder.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are inserted or removed.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llInfo;
        TextView tvName;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            llInfo = itemView.findViewById(R.id.ll_info);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
        }
    }

    /**
     * Gives the chosen position, not the entry. Position 0 is the first entry in the list passed
     * to the constructor.
     */
    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
