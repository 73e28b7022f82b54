/*
 * Shows a user's prize records in a RecyclerView, one row per entry of the list passed in, which
 * the adapter keeps by reference rather than copying. onBindViewHolder uses each entry's type to
 * choose the title text and whether the link row and copy button appear. It then fills the date,
 * link and code fields, and sends taps on the copy button to the OnAdapterItemClick callback with
 * the row's position. The callback is called without a null check, so it must be set before rows
 * can be tapped.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.PrizeRecordModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class PrizeRecordListAdapter extends RecyclerView.Adapter<PrizeRecordListAdapter.ViewHolder> {

    private Context context;
    private List<PrizeRecordModel.PrizeRecordBean.PrizeRecordEntry> list;
    /**
     * Receives the adapter position of the row whose copy button was tapped.
     */
    OnAdapterItemClick onAdapterItemClick;
    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }
    private int type;

    public PrizeRecordListAdapter(Context context, List<PrizeRecordModel.PrizeRecordBean.PrizeRecordEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public PrizeRecordListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_prize_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrizeRecordListAdapter.ViewHolder holder, final int position) {
        // Every branch sets the visibility of both the link row and the copy button, because
        // holders are recycled and a holder last bound to a type 3 row would otherwise keep them
        // visible. Type 2 puts the amount in front of the name by plain string concatenation, the
        // fallback puts the amount and then the unit in front of it, and types 1 and 3 show the
        // name alone.
        if (list.get(position).getType() == 1) {
            holder.rlUrl.setVisibility(View.GONE);
            holder.tvCopyurl.setVisibility(View.GONE);
            holder.tvName.setText(list.get(position).getName());
        } else if (list.get(position).getType() == 2) {
            holder.rlUrl.setVisibility(View.GONE);
            holder.tvCopyurl.setVisibility(View.GONE);
            holder.tvName.setText(list.get(position).getAmount() + list.get(position).getName());
        } else if (list.get(position).getType() == 3) {
            holder.tvCopyurl.setVisibility(View.VISIBLE);
            holder.rlUrl.setVisibility(View.VISIBLE);
            holder.tvName.setText(list.get(position).getName());
        } else {
            holder.rlUrl.setVisibility(View.GONE);
            holder.tvCopyurl.setVisibility(View.GONE);
            holder.tvName.setText(list.get(position).getAmount() + list.get(position).getUnit() + list.get(position).getName());
        }
        // This DateUtils.formatDate call passes the pattern first and the created_at value second,
        // unlike the three-argument calls in the education list.
        holder.tvDate.setText(DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", list.get(position).getCreated_at()));
        // The link and code labels are filled for every row, even when they are hidden, so a
        // recycled holder never shows another entry's values once its link row becomes visible.
        holder.tvUrl.setText("链接：" + list.get(position).getReceive_url());
        holder.tvPwd.setText("提取码：" + list.get(position).getReceive_passwd());
        // The listener is replaced on each bind and keeps the position from this bind. Only type 3
        // rows show the button, and a GONE view takes no taps, so in practice the callback fires
        // only for those rows.
        holder.tvCopyurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdapterItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the position as the id; RecyclerView consults it only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the row's views once when the layout is inflated, so binding doesn't repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        TextView tvUrl;
        TextView tvPwd;
        TextView tvCopyurl;
        TextView tvDate;
        RelativeLayout rlUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_exchange_name);
            tvUrl = itemView.findViewById(R.id.tv_exchange_url);
            tvPwd = itemView.findViewById(R.id.tv_exchange_pwd);
            tvCopyurl = itemView.findViewById(R.id.tv_exchange_copyurl);
            tvDate = itemView.findViewById(R.id.tv_exchange_date);
            rlUrl = itemView.findViewById(R.id.rl_url);
        }
    }
}
