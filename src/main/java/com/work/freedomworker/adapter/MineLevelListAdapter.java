/*
 * Binds each level-task entry to a row showing a title, a finished/required count and a progress
 * bar. RecyclerView calls onCreateViewHolder to inflate a row, where ViewHolder looks up its three
 * views, and then onBindViewHolder fills them from the entry at that position. The list is stored
 * by reference, not copied, so the caller must notify the adapter after changing it.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.MineLevelModel;
import com.work.freedomworker.view.CustomrogressBar;

import java.util.List;

public class MineLevelListAdapter extends RecyclerView.Adapter<MineLevelListAdapter.ViewHolder> {
    private Context context;
    private List<MineLevelModel.MineLevelBean.MineLevelEntry> list;
    OnAdapterItemClick onAdapterItemClick;

    public MineLevelListAdapter(Context context, List<MineLevelModel.MineLevelBean.MineLevelEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onItemClick) {
        this.onAdapterItemClick = onItemClick;
    }

    @Override
    public MineLevelListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_item_mine_level_task, parent, false);
        return new MineLevelListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineLevelListAdapter.ViewHolder holder, int position) {
        // The title depends on rule_id: 2 gives "completed N tasks in total" and 3 gives
        // "completed N different kinds of tasks", with N taken from quantity. Any other value
        // leaves the title text as it was.
        if (list.get(position).getRule_id() == 2) {
            holder.tvTitle.setText("累计完成" + list.get(position).getQuantity() + "次任务");
        } else if (list.get(position).getRule_id() == 3) {
            holder.tvTitle.setText("累计完成" + list.get(position).getQuantity() + "类不同任务");
        }
        // The text reads finish_cnt/quantity, so 3 finished out of 10 shows "3/10". The bar below
        // uses quantity as its maximum and finish_cnt as its value, so the text and the bar show
        // the same pair.
        holder.tvProgress.setText(list.get(position).getFinish_cnt() + "/" + list.get(position).getQuantity());
        holder.cpLevel.setMax(list.get(position).getQuantity());
        holder.cpLevel.setProgress(list.get(position).getFinish_cnt());
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so it changes whenever an item is inserted or
        // removed before this one.
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvProgress;
        CustomrogressBar cpLevel;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_mine_level_task_title);
            tvProgress = (TextView) view.findViewById(R.id.tv_mine_level_task_progress);
            cpLevel = (CustomrogressBar) view.findViewById(R.id.pb_mine_level_task);

        }


    }

    public interface OnAdapterItemClick {
        public void onItemClick(int position);
    }
}
