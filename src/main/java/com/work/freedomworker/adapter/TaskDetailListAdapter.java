/*
 * Lists broker entries with an avatar, a name and two action areas, and hands each tap back to one
 * OnBrokerDetailItemClick listener. The avatar, the consult area and the call area each report
 * through their own callback. All three callbacks are keyed by the row position captured at bind
 * time. Glide loads the avatar from getFull_avatar() into a RoundImageView. The listener has to be
 * set with setOnBrokerDetailItemClick before any of these areas is tapped.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.BrokerDetailEntry;
import com.work.freedomworker.view.RoundImageView;

import java.util.List;

public class TaskDetailListAdapter extends RecyclerView.Adapter<TaskDetailListAdapter.ViewHolder> {

    private Context context;
    private List<BrokerDetailEntry> list;

    OnBrokerDetailItemClick onBrokerDetailItemClick;

    public TaskDetailListAdapter(Context context, List<BrokerDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置接口监听
     *
     * @param onBrokerDetailItemClick
     */
    public void setOnBrokerDetailItemClick(OnBrokerDetailItemClick onBrokerDetailItemClick) {
        this.onBrokerDetailItemClick = onBrokerDetailItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvTaskDetailName.setText(list.get(position).getName());
        // Glide.with(context) ties the load to the lifecycle of that Context, and a new load into
        // the same view replaces the request left by the holder's previous row.
        Glide.with(context).load(list.get(position).getFull_avatar()).into(holder.ivTaskDetailHeadportrait);

        // Only the avatar opens the item. The rest of the row has no click listener, so taps
        // outside the avatar and the two action areas do nothing here.
        holder.ivTaskDetailHeadportrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBrokerDetailItemClick.onItemClick(position);
            }
        });

        //咨询点击事件
        holder.rlTaskDetailConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBrokerDetailItemClick.onItemConsultClick(position);
            }
        });

        //电话点击事件
        holder.rlTaskDetailCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBrokerDetailItemClick.onItemCallClick(position);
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

    /**
     * Views are looked up once per holder, so binding only sets data and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView ivTaskDetailHeadportrait;
        TextView tvTaskDetailName;
        RelativeLayout rlTaskDetailConsult;
        RelativeLayout rlTaskDetailCall;

        public ViewHolder(View itemView) {
            super(itemView);

            ivTaskDetailHeadportrait = (RoundImageView) itemView.findViewById(R.id.iv_task_detail_headportrait);
            tvTaskDetailName = (TextView) itemView.findViewById(R.id.tv_task_detail_name);
            rlTaskDetailConsult = (RelativeLayout) itemView.findViewById(R.id.rl_task_detail_consult);
            rlTaskDetailCall = (RelativeLayout) itemView.findViewById(R.id.rl_task_detail_call);
        }
    }

    public interface OnBrokerDetailItemClick {
        void onItemClick(int position);

        void onItemConsultClick(int position);

        void onItemCallClick(int position);
    }
}
