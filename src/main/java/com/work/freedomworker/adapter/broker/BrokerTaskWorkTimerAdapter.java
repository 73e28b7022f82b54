/*
 * Renders a list of work-time options as tappable text chips. Each chip whose WorkTime.isSelect
 * flag is set gets the broker color and the selected background. Taps are passed by position to a
 * listener of type TaskWorkTimertAdapter.OnAdapterItemClick, installed with setOnAdapterItemClick
 * before any tap. selectindex starts at -1 and is only read or written through its getter and
 * setter; binding never consults it.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TaskWorkTimertAdapter;
import com.work.freedomworker.model.WorkTime;

import java.util.List;

public class BrokerTaskWorkTimerAdapter extends RecyclerView.Adapter<BrokerTaskWorkTimerAdapter.ViewHolder> {
    private Context context;
    private List<WorkTime> list;
    TaskWorkTimertAdapter.OnAdapterItemClick onAdapterItemClick;
    private int selectindex = -1;

    public BrokerTaskWorkTimerAdapter(Context context, List<WorkTime> list){
        this.context = context;
        this.list = list;
    }

    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }

    public int getSelectindex() {
        return selectindex;
    }

    public void setOnAdapterItemClick(TaskWorkTimertAdapter.OnAdapterItemClick onAdapterItemClick){
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_work_timer_select_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each chip shows the option's time string. Color and background are set in both branches,
        // so a recycled chip drops an earlier selected look.
        holder.tvLevel.setText(list.get(position).getTime());
        if (list.get(position).isSelect()){
            holder.tvLevel.setTextColor(context.getResources().getColor(R.color.brokermaincolor));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_selected_broker);
        }else {
            holder.tvLevel.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_unselect);
        }

        // The listener captures this bind's position, and the tap target is the text view itself
        // rather than the whole row.
        holder.tvLevel.setOnClickListener(new View.OnClickListener() {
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
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLevel = (TextView) itemView.findViewById(R.id.tv_level);
        }
    }

    public interface OnAdapterItemClick{
        void  onItemClick(int position);
    }
}
