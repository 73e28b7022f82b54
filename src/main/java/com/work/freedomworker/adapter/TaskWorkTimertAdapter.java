/*
 * Renders each WorkTime as a chip labelled with its time text and coloured by its select flag, and
 * passes taps to a listener. It changes no flags itself. TaskWorkTimerListAdapter updates the
 * flags and selectindex, then calls notifyDataSetChanged on this adapter. selectindex plays no
 * part in drawing.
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
 * Chip list of one work date's time slots on the worker side (the twin of
 * BrokerTaskWorkTimerAdapter). Highlighting follows each item's select flag; a tap reports the
 * position.
 */
public class TaskWorkTimertAdapter extends RecyclerView.Adapter<TaskWorkTimertAdapter.ViewHolder> {
    private Context context;
    private List<WorkTime> list;
    /**
     * Receiver for slot taps; called without a null check, so it has to be set before a slot is
     * tapped.
     */
    OnAdapterItemClick onAdapterItemClick;
    /**
     * -1 means no selection; TaskWorkTimerListAdapter reads it to tell a second tap on the same
     * slot.
     */
    private int selectindex = -1;

    public TaskWorkTimertAdapter(Context context, List<WorkTime> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the index; drawing follows the items' flags, so the caller has to update those
     * as well.
     */
    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }

    /**
     * Returns -1 until a slot is chosen through setSelectindex.
     */
    public int getSelectindex() {
        return selectindex;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_work_timer_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The label is the time text that TaskWorkTimerListAdapter writes into each WorkTime
        // before this adapter is built.
        holder.tvLevel.setText(list.get(position).getTime());
        // Both branches set colour and background, so recycled chips always match their own item's
        // flag.
        if (list.get(position).isSelect()) {
            holder.tvLevel.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_selected);
        } else {
            holder.tvLevel.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_unselect);
        }
        holder.tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index within this date's slot list, not within the outer list of
                // dates.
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
        void onItemClick(int position);
    }
}
