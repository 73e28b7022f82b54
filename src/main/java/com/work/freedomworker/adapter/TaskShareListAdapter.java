/*
 * Fills each row from one TaskDetailEntry. Title and position are copied as they are. Salary,
 * company name and date range are each derived from several fields of the entry. Number and unit
 * text come from AssistUtils, date text from DateUtils. Taps go to the listener set with
 * setOnAdapterItemClick, which is called without a null check and so has to be set before rows are
 * tapped.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

/**
 * Tasks of a share-earn point task: title, salary, company and position, and the work dates. A tap
 * on a row reports its position.
 */
public class TaskShareListAdapter extends RecyclerView.Adapter<TaskShareListAdapter.ViewHolder> {
    private Context context;
    private List<TaskDetailEntry> list;
    OnAdapterItemClick onAdapterItemClick;

    public TaskShareListAdapter(Context context, List<TaskDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The entry is fetched once and reused for every field of the row.
        TaskDetailEntry item = list.get(position);
        holder.tvTaskSquareTitle.setText(item.getTitle());
        // Salary type 1 is fixed, 2 a range; anything else is unpaid.
        if (item.getSalary_type() == 1) {
            // Fixed pay: the amount text from doubleTrans is followed directly by the unit text
            // for salary_unit_ext, with no space.
            holder.tvTaskSquareSalary.setText(AssistUtils.doubleTrans(item.getSalary()) + AssistUtils.getSalaryUnit(item.getSalary_unit_ext()));
        } else if (item.getSalary_type() == 2) {
            // Range pay: min and max are joined by "-" and followed by one unit, which applies to
            // both ends.
            holder.tvTaskSquareSalary.setText(AssistUtils.doubleTrans(item.getMin_salary()) + "-" + AssistUtils.doubleTrans(item.getMax_salary()) + AssistUtils.getSalaryUnit(item.getSalary_unit_ext()));
        } else {
            // Reached for any salary_type other than 1 or 2, including 0.
            holder.tvTaskSquareSalary.setText("无酬劳");
        }
        // A secret flag of 1 shows business_show_name in place of business_short_name; any other
        // value shows the short name.
        holder.tvTaskSquareBusiness.setText(item.getBusiness_is_secret() == 1 ? item.getBusiness_show_name() : item.getBusiness_short_name());
        holder.tvTaskSquarePosition.setText(item.getPosition());
        // Both ends are parsed as full "yyyy-MM-dd HH:mm:ss" timestamps and cut to "yyyy.MM.dd",
        // so the time of day is dropped. The result is "工作日期 " followed by the start date, "-" and
        // the end date.
        holder.tvTaskSquareDate.setText("工作日期 " + DateUtils.formatDate(item.getWork_start_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + "-" + DateUtils.formatDate(item.getWork_end_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound.
                onAdapterItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows no rows.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTaskSquareTitle;
        TextView tvTaskSquareSalary;
        TextView tvTaskSquareBusiness;
        TextView tvTaskSquarePosition;
        TextView tvTaskSquareDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTaskSquareTitle = itemView.findViewById(R.id.tv_task_square_title);
            tvTaskSquareSalary = itemView.findViewById(R.id.tv_task_square_salary);
            tvTaskSquareBusiness = itemView.findViewById(R.id.tv_task_square_business);
            tvTaskSquarePosition = itemView.findViewById(R.id.tv_task_square_position);
            tvTaskSquareDate = itemView.findViewById(R.id.tv_task_square_date);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
