/*
 * Shows withdrawal applications with the amount, date and status, and gives failed ones an
 * expandable refusal reason. Statuses 1 and 2 hide both reason views; any other status shows the
 * check-reason bar when a reason text exists. Whether the reason is expanded comes from each
 * entry's reason_isshow flag, which the adapter only reads. The arrow and panel change only after
 * the caller updates the flag and the row is rebound. Taps on the check-reason bar send the bound
 * position to the listener.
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

import com.work.freedomworker.R;
import com.work.freedomworker.model.EarningsApplyModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class EarningsApplyListAdapter extends RecyclerView.Adapter<EarningsApplyListAdapter.ViewHolder> {
    private Context context;
    private List<EarningsApplyModel.EarningsApplyBean.EarningsApplyEntry> list;

    public EarningsApplyListAdapter(Context context, List<EarningsApplyModel.EarningsApplyBean.EarningsApplyEntry> list) {
        this.context = context;
        this.list = list;
    }

    OnAdapterItemClick onAdapterItemClick;

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_earnings_apply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvAmount.setText(list.get(position).getAmount() + "元");
        if (list.get(position).getUpdated_at() != null && list.get(position).getUpdated_at().length() > 0) {
            // Same parsing as the date step above: a nonempty updated_at must be a whole number,
            // or parseLong throws.
            long showtime = Long.parseLong(list.get(position).getUpdated_at());
            holder.tvDate.setText(DateUtils.formatDate("yyyy.MM.dd", showtime));
        }
        if (list.get(position).getStatus() == 1) {
            holder.tvStatus.setText("提现中");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.maincolor));
            // Both reason views are hidden for non-failed rows, so a holder recycled from an
            // expanded failed row shows none of it.
            holder.llCheckReason.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
        } else if (list.get(position).getStatus() == 2) {
            holder.tvStatus.setText("已提现");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.gray99));
            holder.llCheckReason.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setText("提现失败");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.redFF2));
            // For failed entries getRefuse_reason must be non-null, because length() is called on
            // it directly; an empty reason hides the whole reason area.
            if (list.get(position).getRefuse_reason().length() > 0) {
                holder.llCheckReason.setVisibility(View.VISIBLE);
                holder.tvReason.setText(list.get(position).getRefuse_reason());
                // True shows the up arrow and the reason panel; false shows the down arrow and
                // collapses the panel.
                if (list.get(position).isReason_isshow()) {
                    holder.ivCheckReason.setBackgroundResource(R.mipmap.ic_arrows_up);
                    holder.llReason.setVisibility(View.VISIBLE);
                } else {
                    holder.ivCheckReason.setBackgroundResource(R.mipmap.ic_arrows_down);
                    holder.llReason.setVisibility(View.GONE);
                }
            } else {
                // A failed entry without a reason hides both views, so nothing can be expanded.
                holder.llCheckReason.setVisibility(View.GONE);
                holder.llReason.setVisibility(View.GONE);
            }
        }
        // The handler is attached on every row, but the bar is visible, and so tappable, only for
        // failed entries that have a reason.
        holder.llCheckReason.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        TextView tvDate;
        TextView tvStatus;
        LinearLayout llCheckReason;
        ImageView ivCheckReason;
        LinearLayout llReason;
        TextView tvReason;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_apply_amount);
            tvDate = itemView.findViewById(R.id.tv_apply_date);
            tvStatus = itemView.findViewById(R.id.tv_apply_status);
            llCheckReason = itemView.findViewById(R.id.ll_apply_checkreason);
            ivCheckReason = itemView.findViewById(R.id.iv_apply_checkreason);
            llReason = itemView.findViewById(R.id.ll_apply_reason);
            tvReason = itemView.findViewById(R.id.tv_apply_reason);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
