/*
 * Renders work-day options as chips, using each bean's select flag to pick the text color, the
 * background drawable and whether the tick shows. Each bind reads the flag again, so after the
 * screen flips a flag and notifies the adapter, the chip repaints. Taps pass only the position to
 * the listener set through setOnItemClick.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.CurriculumVitaeModel;

import java.util.List;

/**
 * Selectable work-day options: each row shows its label, highlighted with a tick while the item's
 * select flag is set. A tap reports the position; the screen flips the flag.
 */
public class ResumeWorkIntentionTimeDetailListAdapter extends RecyclerView.Adapter<ResumeWorkIntentionTimeDetailListAdapter.ViewHolder> {

    private Context context;
    private List<CurriculumVitaeModel.CurriculumVitaeBean.WorkIntentionDayBean> list;
    /**
     * Invoked directly from each chip's tap, so it must be set before the list is shown.
     */
    OnAdapterItemClick onItemClick;

    public ResumeWorkIntentionTimeDetailListAdapter(Context context, List<CurriculumVitaeModel.CurriculumVitaeBean.WorkIntentionDayBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_work_intention_time_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label is the bean's intent name, shown as it is.
        holder.tvTimer.setText(list.get(position).getIntent_name());
        // All three visual properties are set in both branches because holders are recycled. A
        // reused chip that was ticked before goes back to the default color, the unselected
        // drawable and a hidden tick when its new bean is not selected.
        if (list.get(position).isSelect()) {
            holder.tvTimer.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.llTimer.setBackgroundResource(R.drawable.btn_filtrate_selected);
            holder.ivTimer.setVisibility(View.VISIBLE);
        } else {
            holder.tvTimer.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.llTimer.setBackgroundResource(R.drawable.btn_filtrate_unselect);
            holder.ivTimer.setVisibility(View.GONE);
        }
        holder.llTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change the flag itself. Nothing changes on screen until the
                // caller notifies it.
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across changes.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llTimer;
        TextView tvTimer;
        ImageView ivTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            llTimer = itemView.findViewById(R.id.ll_timer);
            tvTimer = itemView.findViewById(R.id.tv_timer);
            ivTimer = itemView.findViewById(R.id.iv_timer);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }
}
