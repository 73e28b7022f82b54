/*
 * Shows the integral tasks in a RecyclerView, one row per MineIntegralActivityEntry. Each row has
 * an icon, the task name, the points and experience the task grants, and an action button. The
 * icon is picked by searching the task name for keywords, and the button's text and background
 * follow the entry's is_finish value. A type set through setType can hide rows, and button taps
 * are passed by position to the registered OnAdapterItemClick, which must be set before the first
 * tap.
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
import com.work.freedomworker.model.MineIntegralActivityModel;

import java.util.List;

public class ActivityRegisterListAdapter extends RecyclerView.Adapter<ActivityRegisterListAdapter.ViewHolder> {
    private Context context;
    private List<MineIntegralActivityModel.MineIntegralActivityBean.MineIntegralActivityEntry>list=null;
    OnAdapterItemClick onAdapterItemClick;
    /**
     * Defaults to 0, and only the value 3 changes binding. It is read in onBindViewHolder, so rows
     * already on screen keep their visibility until they are bound again.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public interface OnAdapterItemClick{
        public void onItemClick(int pos);
    }
    public ActivityRegisterListAdapter(Context context, List<MineIntegralActivityModel.MineIntegralActivityBean.MineIntegralActivityEntry> list){
        this.context=context;
        this.list=list;
    }
    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.recycler_item_activity_register,parent,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A hidden row is collapsed by setting its ll_activity view to GONE rather than being
        // removed from the list, so it still counts in getItemCount and keeps its position.
        if(type==3&&list.get(position).getIs_show()==0){
            holder.llActivity.setVisibility(View.GONE);
        }else{
            holder.llActivity.setVisibility(View.VISIBLE);
        }
        // Keywords are checked in this order and the first match wins: a name containing both 关注
        // and 分享 gets the attention icon, and any name holding 卡 gets the bank icon even if it
        // also contains a later keyword. A name matching none of them gets the finish icon.
        if (list.get(position).getItem_name().contains("关注")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_attention);
        }else if(list.get(position).getItem_name().contains("转发")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_transpond);
        }else if(list.get(position).getItem_name().contains("推荐")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_recommend);
        }else if(list.get(position).getItem_name().contains("分享")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_share);
        }else if(list.get(position).getItem_name().contains("认证")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_authentication);
        }else if(list.get(position).getItem_name().contains("卡")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_bank);
        }else if(list.get(position).getItem_name().contains("支付宝")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_alipay);
        }else if(list.get(position).getItem_name().contains("登录")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_phone);
        }else if(list.get(position).getItem_name().contains("报名")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_report);
        }else if(list.get(position).getItem_name().contains("签到")){
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_sign);
        }else{
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_finish);
        }
        holder.tvActivityItemName.setText(list.get(position).getItem_name());
        // Builds the reward text from point and exp; e.g. point 10 and exp 5 give +10积分 +5经验值.
        holder.tvActivityPoint.setText("+"+list.get(position).getPoint()+"积分 +"+list.get(position).getExp()+"经验值");
        // is_finish 0 offers the task and 1 marks it done; every other value falls through to the
        // third text and background.
        if(list.get(position).getIs_finish()==0){
            holder.tvActivityOperate.setText("去完成");
            holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_maincolor_14);
        }else if(list.get(position).getIs_finish()==1){
            holder.tvActivityOperate.setText("已完成");
            holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_integral_activity_geted);
        }else{
            holder.tvActivityOperate.setText("去看看");
            holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_integral_activity_finish);
        }
        // Only the button carries the click, not the whole row, and the position passed is the one
        // this row was bound with.
        holder.tvActivityOperate.setOnClickListener(new View.OnClickListener() {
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
    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivActivity;
        TextView tvActivityPoint,tvActivityOperate,tvActivityItemName;
        LinearLayout llActivity;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivActivity=itemView.findViewById(R.id.iv_activity);
            tvActivityPoint=itemView.findViewById(R.id.tv_activity_point);
            tvActivityOperate=itemView.findViewById(R.id.tv_activity_operate);
            tvActivityItemName=itemView.findViewById(R.id.tv_activity_item_name);
            llActivity=itemView.findViewById(R.id.ll_activity);
        }
    }
}
