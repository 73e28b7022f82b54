/*
 * Lists point-change records in a RecyclerView, each showing its name, its creation time formatted
 * as "yyyy.MM.dd HH:mm:ss" by DateUtils, and a signed point amount coloured by its sign.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.IntegralDetailModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class IntegralDetailListAdapter extends RecyclerView.Adapter<IntegralDetailListAdapter.ViewHolder> {
    private Context context;
    private List<IntegralDetailModel.IntegralDetailBean.IntegralDetailEntry> list;
    OnAdapterItemClick onAdapterItemClick;
    private int type;

    public IntegralDetailListAdapter(Context context, List<IntegralDetailModel.IntegralDetailBean.IntegralDetailEntry> list) {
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_integral_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getName());
        // created_at must be a decimal number string, since Long.parseLong throws
        // NumberFormatException for anything else.
        holder.tvDate.setText(DateUtils.formatDate("yyyy.MM.dd HH:mm:ss", Long.parseLong(list.get(position).getCreated_at())));
        // Zero and positive amounts get a "+" prefix and the default colour, so 0 shows "+0" and
        // 20 shows "+20". Negative amounts keep their own minus sign and are shown in red, so -5
        // shows "-5".
        if (list.get(position).getPoint() >= 0) {
            holder.tvAmount.setText("+" + list.get(position).getPoint() );
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.defaultcolor));
        } else {
            holder.tvAmount.setText("" + list.get(position).getPoint() );
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.redFF3));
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

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }

    /**
     * Finds the name, amount and date views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDate;
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_integral_name);
            tvAmount = itemView.findViewById(R.id.tv_integral_amount);
            tvDate = itemView.findViewById(R.id.tv_integral_date);
        }
    }
}
