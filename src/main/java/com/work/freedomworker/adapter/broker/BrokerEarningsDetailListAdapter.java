/*
 * Shows one settled-earnings entry per row: task name, worker name, settlement date and the real
 * income as a positive amount in yuan. The host hands in the list and owns it. Rows are only
 * drawn, because onBindViewHolder wires no click handlers.
 */
package com.work.freedomworker.adapter.broker;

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

//收益明细列表
public class BrokerEarningsDetailListAdapter extends RecyclerView.Adapter<BrokerEarningsDetailListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so the host updates this list and then notifies the adapter.
     */
    private List<MineEarningsDetailModel.MineEarningsDetailBean.MineEarningsDetailEntry> list;
    OnStoreItemClick onStoreItemClick;


    public BrokerEarningsDetailListAdapter(Context context, List<MineEarningsDetailModel.MineEarningsDetailBean.MineEarningsDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnStoreItemClick(OnStoreItemClick onStoreItemClick) {
        this.onStoreItemClick = onStoreItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_earnings_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTaskname.setText(list.get(position).getTask_name());
        // The amount gets a leading plus sign and a trailing 元, so 2.5 shows as "+2.5元".
        holder.tvAmount.setText("+"+list.get(position).getReal_total_income()+"元");
        // The settlement time is read with the yyyy-MM-dd pattern and shown with dots, so
        // 2023-05-01 becomes 2023.05.01 through DateUtils.
        holder.tvDate.setText(DateUtils.formatDate(list.get(position).getSettlement_time(),"yyyy-MM-dd","yyyy.MM.dd"));
        // Concatenating with an empty string turns the value into a String, so setText takes the
        // text overload whatever type the getter returns.
        holder.tvInvitee.setText(""+list.get(position).getWk_user_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position, so an id names a slot in the list, not a particular
        // entry.
        return position;
    }

    public interface OnStoreItemClick{
        void onItemClick(int position);
    }

    // 内部类
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTaskname;
        TextView tvAmount;
        TextView tvDate;
        TextView tvInvitee;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTaskname = itemView.findViewById(R.id.tv_earnings_taskname);
            tvAmount = itemView.findViewById(R.id.tv_earnings_amount);
            tvDate = itemView.findViewById(R.id.tv_earnings_date);
            tvInvitee = itemView.findViewById(R.id.tv_earnings_invitee);
        }
    }
}
