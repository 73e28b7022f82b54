/*
 * Renders task-center groups, each row showing a group name above its own nested vertical list of
 * detail items. Every bind builds a fresh MineIntegralActivityListAdapter over that group's
 * getDetail() list and hands it the group's type. Taps on inner rows are then relayed outward as a
 * pair: the group position and the item position. The outer listener must be set before any inner
 * row is tapped.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.MineIntegralActivityModel;

import java.util.List;

public class TaskCenterListAdapter extends RecyclerView.Adapter<TaskCenterListAdapter.ViewHolder> {

    private Context context;
    private List<MineIntegralActivityModel.MineIntegralActivityBean> list;

    OnAdapterItemClick onAdapterItemClick;

    public TaskCenterListAdapter(Context context, List<MineIntegralActivityModel.MineIntegralActivityBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置接口监听
     *
     * @param onAdapterItemClick
     */
    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_center, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvType.setText(list.get(position).getName());
        // A new child adapter and layout manager are created on each bind, so a recycled holder
        // always shows the detail list of the group it is now bound to.
        final MineIntegralActivityListAdapter adapter = new MineIntegralActivityListAdapter(context, list.get(position).getDetail());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Turning off nested scrolling keeps the inner list from taking drag gestures for itself,
        // so dragging moves the outer list.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setAdapter(adapter);
        adapter.setType(list.get(position).getType());
        adapter.setOnAdapterItemClick(new MineIntegralActivityListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int p) {
                // position is the group index fixed at bind time and p is the index inside that
                // group; for example, the third item of the second group arrives as (1, 2).
                onAdapterItemClick.onItemClick(position, p);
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
        TextView tvType;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            tvType = (TextView) itemView.findViewById(R.id.tv_task_center_type);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_task_center_activity);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int parentPosition, int childPosition);
    }
}
