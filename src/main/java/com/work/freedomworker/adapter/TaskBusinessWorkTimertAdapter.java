/*
 * Shows each WorkTime as one chip whose label and colours come from the item itself, so selection
 * state lives in the list, not in the adapter. The adapter never changes a select flag. The owning
 * screen flips flags in response to onItemClick and then refreshes the adapter. The listener is
 * called without a null check, so it has to be registered before a chip can be tapped.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.WorkTime;

import java.util.List;

/**
 * Work dates of a merchant task as chips (several may be picked). Urgent dates carry "急"; the
 * highlight follows each item's select flag; a tap reports the position.
 */
public class TaskBusinessWorkTimertAdapter extends RecyclerView.Adapter<TaskBusinessWorkTimertAdapter.ViewHolder> {
    private Context context;
    private List<WorkTime> list;
    /**
     * Receiver for chip taps; read when a tap happens.
     */
    OnAdapterItemClick onAdapterItemClick;

    public TaskBusinessWorkTimertAdapter(Context context, List<WorkTime> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_business_work_timer_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        WorkTime item = list.get(position);
        // Only an urgent value of exactly 1 adds the mark. A time text T with urgent 1 shows "T
        // 急"; any other value shows T alone.
        holder.tvLevel.setText(item.getUrgent() == 1 ? item.getTime() + " 急" : item.getTime());
        // Both branches set the text colour and the background, so a recycled chip never keeps the
        // previous item's highlight.
        if (item.isSelect()) {
            holder.tvLevel.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_selected);
        } else {
            holder.tvLevel.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_unselect);
        }
        holder.tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index only; the receiver decides whether to toggle that item, and
                // must refresh the adapter for the change to show.
                onAdapterItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int index);
    }
}
