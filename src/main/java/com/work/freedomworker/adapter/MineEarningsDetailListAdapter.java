/*
 * Lists earnings records. Each row shows the task name, the amount as "+amount元", and the creation
 * time formatted by DateUtils as yyyy.MM.dd. Records whose income type is not 1 also show the
 * invitee with its label.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.MineEarningsDetailModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class MineEarningsDetailListAdapter extends RecyclerView.Adapter<MineEarningsDetailListAdapter.ViewHolder> {

    private Context context;
    private List<MineEarningsDetailModel.MineEarningsDetailBean.MineEarningsDetailEntry> list;
    OnStoreItemClick onStoreItemClick;

    public MineEarningsDetailListAdapter(Context context, List<MineEarningsDetailModel.MineEarningsDetailBean.MineEarningsDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnStoreItemClick(OnStoreItemClick onStoreItemClick) {
        this.onStoreItemClick = onStoreItemClick;
    }

    public interface OnStoreItemClick {
        void onItemClick(int position);
    }

    @Override
    public MineEarningsDetailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_earnings_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MineEarningsDetailListAdapter.ViewHolder holder, final int position) {
        holder.tvTaskname.setText(list.get(position).getTask_name());
        holder.tvAmount.setText("+" + list.get(position).getAmount() + "元");
        // created_at arrives as a string and is parsed to a long before formatting. A value that
        // is not a whole number makes Long.parseLong throw NumberFormatException, and the bind
        // fails.
        String date = DateUtils.formatDate("yyyy.MM.dd", Long.parseLong(list.get(position).getCreated_at()));
        holder.tvDate.setText(date);

        // Income type 1 hides the invitee and its label, and any other type shows both. Because
        // visibility is set in both branches, a recycled row that last showed the other kind is
        // reset.
        if (list.get(position).getIncome_type()==1){
            holder.tvShareEearn.setVisibility(View.GONE);
            holder.tvInvitee.setVisibility(View.GONE);
        }else {
            holder.tvShareEearn.setVisibility(View.VISIBLE);
            holder.tvInvitee.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the value into text. If the value is an
            // int, passing it straight to setText would pick the overload that reads it as a
            // string resource id.
            holder.tvInvitee.setText(""+list.get(position).getInvitee());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTaskname, tvAmount, tvDate,tvInvitee,tvShareEearn;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTaskname = itemView.findViewById(R.id.tv_earnings_taskname);
            tvAmount = itemView.findViewById(R.id.tv_earnings_amount);
            tvDate = itemView.findViewById(R.id.tv_earnings_date);
            tvInvitee = itemView.findViewById(R.id.tv_earnings_invitee);
            tvShareEearn=itemView.findViewById(R.id.tv_share_earn);
        }
    }

}
