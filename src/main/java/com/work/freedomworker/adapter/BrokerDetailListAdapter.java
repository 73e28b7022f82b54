/*
 * Renders task entries as cards, reusing the task-square row layout, one row per list element.
 * Each bind builds the title, the salary with its unit, the business and position, a work date
 * range and a distance in m or km. The student and health card tags are always hidden, and the
 * share-earn block shows only when open_share_earn is nonzero. A row tap sends the position
 * captured at bind time to the listener.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class BrokerDetailListAdapter extends RecyclerView.Adapter<BrokerDetailListAdapter.ViewHolder> {
    private Context context;
    private List<TaskDetailEntry> list;

    public BrokerDetailListAdapter(Context context, List<TaskDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Called from every row tap with no check, so it must be set before rows can be clicked.
     */
    OnBrokerDetailItemClick onBrokerDetailItemClick;

    public void setOnBrokerDetailItemClick(OnBrokerDetailItemClick onBrokerDetailItemClick) {
        this.onBrokerDetailItemClick = onBrokerDetailItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_home_task_square, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTaskSquareTitle.setText(list.get(position).getTitle());
        holder.tvTaskSquareSalary.setText(AssistUtils.doubleTrans(list.get(position).getSalary()) + AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
        holder.tvTaskSquarePosition.setText(list.get(position).getBusiness_name() + "丨" + list.get(position).getPosition());
        // Each date is parsed with the full date-time pattern and reprinted at day precision with
        // dots; start and end are joined by "-" after a fixed label.
        holder.tvTaskSquareDate.setText("工作日期 " + DateUtils.formatDate(list.get(position).getWork_start_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + "-" + DateUtils.formatDate(list.get(position).getWork_end_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        // The int cast only picks the unit: 999.9 truncates to 999 and stays in metres.
        int m = (int) list.get(position).getDistance();
        if (m >= 1000) {
            // Rounds to one decimal kilometre: 1234 m gives round(12.34) = 12, shown as 1.2 km,
            // and 1250 m gives round(12.5) = 13, shown as 1.3 km.
            double k = Math.round(list.get(position).getDistance() / 100.0) / 10.0;
            holder.tvTaskSquareDistance.setText("距离 " + AssistUtils.doubleTrans(k) + "km");
        } else {
            // Below 1000, the raw distance value is shown with an "m" suffix.
            holder.tvTaskSquareDistance.setText("距离 " + AssistUtils.doubleTrans(list.get(position).getDistance()) + "m");
        }
        // Both tags are hidden on every bind, so a recycled holder never shows them.
        holder.tvTaskSquareStudentcard.setVisibility(View.GONE);
        holder.tvTaskSquareHealthcard.setVisibility(View.GONE);
        // The block is set both ways because holders are recycled and may carry the previous row's
        // visibility.
        if (list.get(position).getOpen_share_earn() == 0) {
            holder.llTaskSquareShareearn.setVisibility(View.GONE);
        } else {
            holder.llTaskSquareShareearn.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position from this bind, not the holder's current position.
                onBrokerDetailItemClick.onItemClick(position);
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
        TextView tvTaskSquareTitle;
        TextView tvTaskSquareSalary;
        TextView tvTaskSquarePosition;
        TextView tvTaskSquareDate;
        TextView tvTaskSquareDistance;
        LinearLayout llTaskSquareShareearn;
        TextView tvTaskSquareStudentcard;
        TextView tvTaskSquareHealthcard;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTaskSquareTitle = itemView.findViewById(R.id.tv_task_square_title);
            tvTaskSquareSalary = itemView.findViewById(R.id.tv_task_square_salary);
            tvTaskSquarePosition = itemView.findViewById(R.id.tv_task_square_position);
            tvTaskSquareDate = itemView.findViewById(R.id.tv_task_square_date);
            tvTaskSquareDistance = itemView.findViewById(R.id.tv_task_square_distance);
            llTaskSquareShareearn = itemView.findViewById(R.id.ll_task_square_shareearn);
            tvTaskSquareStudentcard = itemView.findViewById(R.id.tv_task_square_studentcard);
            tvTaskSquareHealthcard = itemView.findViewById(R.id.tv_task_square_healthcard);
        }
    }

    public interface OnBrokerDetailItemClick {
        void onItemClick(int position);
    }
}
