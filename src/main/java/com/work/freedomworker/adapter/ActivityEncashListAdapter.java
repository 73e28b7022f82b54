/*
 * Lists the withdrawal records of the pull-new activity in a RecyclerView. Each row shows the
 * amount, the creation time, and a status text whose colour depends on the entry's status code.
 * For rejected or failed withdrawals that carry a message, the row shows a toggle, and the entry's
 * reason_isshow flag decides whether the reason panel is expanded. Tapping the toggle only reports
 * the position to the registered OnAdapterItemClick, so the expanded state changes only when that
 * flag changes in the list and the row is bound again.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.PullNewActivityEarningModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class ActivityEncashListAdapter extends RecyclerView.Adapter<ActivityEncashListAdapter.ViewHolder> {
    private Context context;
    private List<PullNewActivityEarningModel.PullNewActivityEarningBean.PullNewActivityEarningEntry>list=null;
    /**
     * Must be set through setOnAdapterItemClick before the reason toggle is tapped, because the
     * click handler calls it with no null check.
     */
    OnAdapterItemClick onAdapterItemClick;
    public interface OnAdapterItemClick{
        public void onItemClick(int pos);
    }
    public ActivityEncashListAdapter(Context context, List<PullNewActivityEarningModel.PullNewActivityEarningBean.PullNewActivityEarningEntry> list){
        this.context=context;
        this.list=list;
    }
    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.recycler_item_activity_encash,parent,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvAmount.setText(list.get(position).getAmount()+"元");
        holder.tvDate.setText(DateUtils.formatDate("yyyy.MM.dd HH:mm:ss", list.get(position).getCreated_at()));
        // Statuses 1 and 2 hide both reason views explicitly, since a recycled holder may still
        // show them from a row with another status.
        if(list.get(position).getStatus()==1){
            holder.tvStatus.setText("提现中");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.llCheckReason.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
        }else if(list.get(position).getStatus()==2){
            holder.tvStatus.setText("提现成功");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.gray99));
            holder.llCheckReason.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
        }else if(list.get(position).getStatus()==3){
            holder.tvStatus.setText("提现拒绝");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.redFF2));
            // An empty refuse reason hides the toggle as well as the panel, so nothing expandable
            // appears in the row.
            if(list.get(position).getRefuse_reason().length()==0){
                holder.llCheckReason.setVisibility(View.GONE);
                holder.llReason.setVisibility(View.GONE);
            }
            else{
                holder.llCheckReason.setVisibility(View.VISIBLE);
                holder.tvReason.setText(list.get(position).getRefuse_reason());
                // The arrow matches the panel: up when reason_isshow is true and the panel is
                // shown, down when it is hidden.
                if(list.get(position).isReason_isshow()){
                    holder.ivCheckReason.setBackgroundResource(R.mipmap.ic_arrows_up);
                    holder.llReason.setVisibility(View.VISIBLE);
                }else{
                    holder.ivCheckReason.setBackgroundResource(R.mipmap.ic_arrows_down);
                    holder.llReason.setVisibility(View.GONE);
                }
            }

        }else{
            // Every status other than 1, 2 or 3, including 0 and negative codes, lands here and
            // takes its message from getWx_err_code_des instead of the refuse reason.
            holder.tvStatus.setText("提现失败");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.redFF2));
            if(list.get(position).getWx_err_code_des().length()==0){
                holder.llCheckReason.setVisibility(View.GONE);
                holder.llReason.setVisibility(View.GONE);
            }
            else{
                holder.llCheckReason.setVisibility(View.VISIBLE);
                holder.tvReason.setText(list.get(position).getWx_err_code_des());
                if(list.get(position).isReason_isshow()){
                    holder.ivCheckReason.setBackgroundResource(R.mipmap.ic_arrows_up);
                    holder.llReason.setVisibility(View.VISIBLE);
                }else{
                    holder.ivCheckReason.setBackgroundResource(R.mipmap.ic_arrows_down);
                    holder.llReason.setVisibility(View.GONE);
                }
            }
        }
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row; it reports the position this row was bound with.
        holder.llCheckReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemClick(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Returns the position itself as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAmount,tvDate,tvStatus,tvReason;
        LinearLayout llCheckReason,llReason;
        ImageView ivCheckReason;
        /**
         * The seven views are resolved once per holder. llCheckReason is the tappable toggle with
         * the arrow image, and llReason is the panel it expands.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount=itemView.findViewById(R.id.tv_apply_amount);
            tvDate=itemView.findViewById(R.id.tv_apply_date);
            tvStatus=itemView.findViewById(R.id.tv_apply_status);
            llCheckReason=itemView.findViewById(R.id.ll_apply_checkreason);
            ivCheckReason=itemView.findViewById(R.id.iv_apply_checkreason);
            llReason=itemView.findViewById(R.id.ll_apply_reason);
            tvReason=itemView.findViewById(R.id.tv_apply_reason);
        }
    }
}
