/*
 * Each date row builds a fresh TaskWorkTimertAdapter over that entry's own WorkTime list. Slot
 * select flags therefore live in the shared model, not in the views. On a slot tap, the row's
 * callback counts flags across every entry, applies the limits, and updates the flags and the
 * child's selectindex. It then redraws that child and tells the outer listener. setWorktype has to
 * come before binding, because slot labels are rewritten during bind. The outer listener is called
 * without a null check, so it has to be set before any slot is tapped.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.WorkTime;
import com.work.freedomworker.model.WorkTimeModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

/**
 * Worker-side work-time picker (the twin of BrokerTaskWorkTimerListAdapter): one row per date
 * entry, each with a horizontal list of its time slots. At most one slot per row and 3 in all can
 * be selected; going past 3 reports onItemCountClick instead.
 */
public class TaskWorkTimerListAdapter extends RecyclerView.Adapter<TaskWorkTimerListAdapter.ViewHolder> {

    private Context context;
    private List<WorkTimeModel.WorkTimeEnytry> list;
    /**
     * Read during bind; at its default of 0 none of the branches match and each slot keeps its
     * existing text.
     */
    private int worktype;
    OnAdapterItemClick onAdapterItemClick;

    public interface OnAdapterItemClick {
        void onItemClick(int postion);
        void onItemCountClick(int postion);
    }

    public TaskWorkTimerListAdapter(Context context, List<WorkTimeModel.WorkTimeEnytry> list) {
        this.context = context;
        this.list = list;
    }

    public void setWorktype(int worktype) {
        this.worktype = worktype;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_work_time_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WorkTimeModel.WorkTimeEnytry item = list.get(position);
        String time;
        // Label rule: both dates give "start - end", only a start date gives the start alone,
        // otherwise the end alone. Each date is turned from "yyyy-MM-dd" into "yyyy.MM.dd".
        if (!TextUtils.isEmpty(item.getStart_date()) && !TextUtils.isEmpty(item.getEnd_date())) {
            time = DateUtils.formatDate(item.getStart_date(), "yyyy-MM-dd", "yyyy.MM.dd") + " - " + DateUtils.formatDate(item.getEnd_date(), "yyyy-MM-dd", "yyyy.MM.dd");
        } else if (!TextUtils.isEmpty(item.getStart_date())) {
            time = DateUtils.formatDate(item.getStart_date(), "yyyy-MM-dd", "yyyy.MM.dd");
        } else {
            time = DateUtils.formatDate(item.getEnd_date(), "yyyy-MM-dd", "yyyy.MM.dd");
        }
        holder.tvDate.setText(time);

        // The slot text follows the work type: 1 the slot's hours, 2 an 8-hour day, 3 told after
        // applying, 4 free arrangement.
        for (WorkTime workTime : item.getTime()) {
            // The label is written back into the WorkTime itself, so the child adapter can read it
            // and each bind recomputes it. Type 1 example: start "09:00:00" and end "18:00:00"
            // give "09:00 - 18:00".
            if (worktype == 1) {
                workTime.setTime(DateUtils.formatDate(workTime.getStart_time(), "HH:mm:ss", "HH:mm") + " - " + DateUtils.formatDate(workTime.getEnd_time(), "HH:mm:ss", "HH:mm"));
            } else if (worktype == 2) {
                workTime.setTime("8小时工作制");
            } else if (worktype == 3) {
                workTime.setTime("报名后通知");
            } else if (worktype == 4) {
                workTime.setTime("自由安排");
            }
        }

        // A new child adapter and layout manager are made on every bind, so the child's
        // selectindex starts at -1 whenever the row is bound again.
        final TaskWorkTimertAdapter taskWorkTimertAdapter = new TaskWorkTimertAdapter(context, item.getTime());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerViewTimer.setLayoutManager(layoutManager);
        holder.recyclerViewTimer.setAdapter(taskWorkTimertAdapter);
        taskWorkTimertAdapter.setOnAdapterItemClick(new TaskWorkTimertAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int postionitem) {
                // First pass: count the selected slots in every row, and note whether this row
                // already holds one.
                int selectcount = 0;
                boolean rowhasselect = false;
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getTime().size(); j++) {
                        if (list.get(i).getTime().get(j).isSelect()) {
                            selectcount += 1;
                            if (list.get(i) == item) {
                                rowhasselect = true;
                            }
                        }
                    }
                }
                // A tap is refused only when the slot is unselected, its row has no selection, and
                // 3 slots are already taken. Example: rows A, B and C each hold one slot, so a tap
                // in row D reports onItemCountClick. A tap on another slot in row A is allowed,
                // because rowhasselect is true; it moves A's selection and the total stays 3.
                if (!item.getTime().get(postionitem).isSelect() && !rowhasselect && selectcount >= 3) {
                    onAdapterItemClick.onItemCountClick(position);
                } else {
                    // A second tap on the slot the child remembers clears it and resets
                    // selectindex to -1.
                    if (taskWorkTimertAdapter.getSelectindex() == postionitem) {
                        item.getTime().get(postionitem).setSelect(false);
                        taskWorkTimertAdapter.setSelectindex(-1);
                    } else {
                        // Clearing every flag in the row first keeps at most one selected slot per
                        // row.
                        for (int i = 0; i < item.getTime().size(); i++) {
                            item.getTime().get(i).setSelect(false);
                        }
                        item.getTime().get(postionitem).setSelect(true);
                        taskWorkTimertAdapter.setSelectindex(postionitem);
                    }
                    // Only the child list is redrawn before the outer listener gets this row's
                    // position.
                    taskWorkTimertAdapter.notifyDataSetChanged();
                    onAdapterItemClick.onItemClick(position);
                }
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
        TextView tvDate;
        RecyclerView recyclerViewTimer;

        public ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_task_work_date);
            recyclerViewTimer = view.findViewById(R.id.recycler_dialog_work_time);
        }
    }
}
