/*
 * Shows withdrawal records with the amount and a yuan suffix, a date built from updated_at, and a
 * coloured status label. updated_at is a numeric string parsed to a long and handed to
 * DateUtils.formatDate with a dotted day pattern. Status 1 and 2 each map to their own label and
 * colour, and every other value falls through to the failure label in red.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.EarningsAccumulativeModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class EarningsAccumulativeListAdapter extends RecyclerView.Adapter<EarningsAccumulativeListAdapter.ViewHolder> {
    private Context context;
    private List<EarningsAccumulativeModel.EarningsAccumulativeBean.EarningsAccumulativeEntry> list;

    public EarningsAccumulativeListAdapter(Context context, List<EarningsAccumulativeModel.EarningsAccumulativeBean.EarningsAccumulativeEntry> list) {
        this.context = context;
        this.list = list;
    }

    OnAdapterItemClick onAdapterItemClick;

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_earnings_accumulative, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvAmount.setText(list.get(position).getAmount() + "元");
        // With a null or empty value the date view is left as it is and no parsing happens.
        if (list.get(position).getUpdated_at() != null && list.get(position).getUpdated_at().length() > 0) {
            // Long.parseLong throws NumberFormatException unless the string is a whole number that
            // fits in a long, so a nonempty updated_at must hold only digits with an optional
            // sign.
            long showtime = Long.parseLong(list.get(position).getUpdated_at());
            holder.tvDate.setText(DateUtils.formatDate("yyyy.MM.dd", showtime));
        }
        // Each branch sets both text and colour, so a recycled row fully takes the new status;
        // values such as 0 or 3 take the final branch.
        if (list.get(position).getStatus() == 1) {
            holder.tvStatus.setText("提现中");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.maincolor));
        } else if (list.get(position).getStatus() == 2) {
            holder.tvStatus.setText("已提现");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.gray99));
        } else {
            holder.tvStatus.setText("提现失败");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.redFF2));
        }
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
        TextView tvAmount;
        TextView tvDate;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_accumulative_amount);
            tvDate = itemView.findViewById(R.id.tv_accumulative_date);
            tvStatus = itemView.findViewById(R.id.tv_accumulative_status);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
