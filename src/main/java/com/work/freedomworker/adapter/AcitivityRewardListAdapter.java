/*
 * Shows pull-new activity earning entries in a RecyclerView, one row per entry of the list passed
 * to the constructor. Each row shows the amount with a 元 suffix, the creation time formatted by
 * DateUtils, and an item label and payout channel chosen from the entry's item id. The adapter
 * keeps the caller's list object itself, so the caller's later changes appear only after the
 * adapter is notified.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.PullNewActivityEarningModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class AcitivityRewardListAdapter extends RecyclerView.Adapter<AcitivityRewardListAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept as the caller's own list object, not a copy; getItemCount and onBindViewHolder read it
     * on every call.
     */
    private List<PullNewActivityEarningModel.PullNewActivityEarningBean.PullNewActivityEarningEntry> list = null;
    OnAdapterItemClick onAdapterItemClick;

    public interface OnAdapterItemClick {
        public void onItemClick(int pos);
    }

    public AcitivityRewardListAdapter(Context context, List<PullNewActivityEarningModel.PullNewActivityEarningBean.PullNewActivityEarningEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    /**
     * Reports the position as the item id, so an id follows the slot rather than the entry when
     * rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        View v = LayoutInflater.from(context).inflate(R.layout.recycler_item_activity_reward, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The amount is concatenated unformatted, e.g. an amount of 12 renders as 12元.
        holder.tvAmount.setText(list.get(position).getAmount() + "元");
        // The pattern yields year.month.day followed by a 24-hour time with seconds, built from
        // the entry's created_at value.
        holder.tvDate.setText(DateUtils.formatDate("yyyy.MM.dd HH:mm:ss", list.get(position).getCreated_at()));
        // Ids 1 to 7 are activity rewards paid to the account balance. The negative ids -995 to
        // -999 are work-related entries. An id matching none of these clears both texts.
        if (list.get(position).getItem_id() == 1) {
            holder.tvItem.setText("注册奖励");
            holder.tvGetway.setText("账户余额");
        } else if (list.get(position).getItem_id() == 2) {
            holder.tvItem.setText("绑证奖励");
            holder.tvGetway.setText("账户余额");
        } else if (list.get(position).getItem_id() == 3) {
            holder.tvItem.setText("签到奖励");
            holder.tvGetway.setText("账户余额");
        } else if (list.get(position).getItem_id() == 4) {
            holder.tvItem.setText("连续签到");
            holder.tvGetway.setText("账户余额");
        } else if (list.get(position).getItem_id() == 5) {
            holder.tvItem.setText("上工奖励");
            holder.tvGetway.setText("账户余额");
        } else if (list.get(position).getItem_id() == 6) {
            holder.tvItem.setText("浏览奖励");
            holder.tvGetway.setText("账户余额");
        } else if (list.get(position).getItem_id() == 7) {
            holder.tvItem.setText("时长奖励");
            holder.tvGetway.setText("账户余额");
        } else if (list.get(position).getItem_id() == -999) {
            holder.tvItem.setText("工作收益");
            holder.tvGetway.setText("微工卡");
        } else if (list.get(position).getItem_id() == -998) {
            holder.tvItem.setText("工作收益");
            holder.tvGetway.setText("支付宝");
        } else if (list.get(position).getItem_id() == -995) {
            holder.tvItem.setText("用工奖励");
            holder.tvGetway.setText("账户余额");
        } else if (list.get(position).getItem_id() == -996) {
            holder.tvItem.setText("线索奖励");
            holder.tvGetway.setText("账户余额");
        } else if (list.get(position).getItem_id() == -997) {
            holder.tvItem.setText("完工立结");
            holder.tvGetway.setText("账户余额");
        } else {
            // Clearing both texts matters because holders are recycled: without it, a row with an
            // unknown id would keep the label of the entry it showed before.
            holder.tvItem.setText("");
            holder.tvGetway.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAmount, tvDate, tvItem, tvGetway;

        /**
         * The four text views are looked up once per holder, so binding does not repeat
         * findViewById for each row.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_accumulative_amount);
            tvDate = itemView.findViewById(R.id.tv_accumulative_date);
            tvItem = itemView.findViewById(R.id.tv_accumulative_item);
            tvGetway = itemView.findViewById(R.id.tv_accumulative_getway);
        }
    }
}
