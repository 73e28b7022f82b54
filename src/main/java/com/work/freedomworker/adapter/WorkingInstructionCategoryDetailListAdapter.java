/*
 * Binds a list of question entries to rows that each show the entry's question text. The adapter
 * keeps the caller's list reference instead of a copy, so changes the caller makes to that list
 * show once the adapter is notified. A tap on a row passes that row's position to the
 * OnAdapterItemClick listener given to setOnAdapterItemClick, and the caller looks the entry up in
 * its own list.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.WorkInstructionCategoryModel;

import java.util.List;

/**
 * Questions of the work-instruction assistant, one per row; a tap reports the position so the
 * screen can post the question and its answer.
 */
public class WorkingInstructionCategoryDetailListAdapter extends RecyclerView.Adapter<WorkingInstructionCategoryDetailListAdapter.ViewHolder> {

    private Context context;
    private List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> list;
    /**
     * Package-private and set through setOnAdapterItemClick; it must be set before any row is
     * tapped, because the click handler calls it with no null check.
     */
    OnAdapterItemClick onAdapterItemClick;

    public WorkingInstructionCategoryDetailListAdapter(Context context, List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_working_instruction_question_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(list.get(position).getQuestion());
        // A new click listener is set on each bind, so a recycled row reports the position it was
        // last bound to; that position is the bind-time value and is not updated if rows move
        // without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
     * Row ids equal positions, so an id follows the row slot, not the entry in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }
}
