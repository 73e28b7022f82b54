/*
 * Turns a list of broker task entries into RecyclerView rows and reports row taps by position. The
 * constructor keeps the caller's context and list. onCreateViewHolder inflates one row layout, and
 * ViewHolder looks up its child views once. onBindViewHolder then reads the entry at the given
 * position and fills in dates, status, salary, bonus and three progress counters. getItemCount and
 * every bind read the same list reference, so the caller and the adapter share it.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.BrokerTaskDetailEntry;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class RecruitTaskListAdapter extends RecyclerView.Adapter<RecruitTaskListAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to resolve status colors.
     */
    private Context context;
    /**
     * Stored as given, not copied, so any change the caller makes to this list is what later binds
     * and counts read.
     */
    private List<BrokerTaskDetailEntry> list;

    public RecruitTaskListAdapter(Context context, List<BrokerTaskDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Read inside each click handler only when a click happens, so it can be set after rows are
     * bound; it has no default value.
     */
    OnAdapterItemClick onAdapterItemClick;

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_task_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With no work date entries both parts stay empty, so the date text shows just "-".
        String startTime = "";
        String finishTime = "";
        // The range runs from the first entry's start_date to the last entry's end_date, each
        // reformatted from dashed to dotted form. This relies on the entries being in date order.
        if (list.get(position).getWork_date_time().size() > 0) {
            startTime = DateUtils.formatDate(list.get(position).getWork_date_time().get(0).getStart_date(), "yyyy-MM-dd", "yyyy.MM.dd");
            finishTime = DateUtils.formatDate(list.get(position).getWork_date_time().get(list.get(position).getWork_date_time().size() - 1).getEnd_date(), "yyyy-MM-dd", "yyyy.MM.dd");
        }
        holder.tvTaskDate.setText(startTime + "-" + finishTime);
        // With task_status 1, is_trash picks the state: 1 shows the share button and the signup
        // count, 2 hides share and shows a publish prompt, and 0 hides the whole control row. Any
        // other task_status shows the paused label with the controls hidden.
        if (list.get(position).getTask_status() == 1) {
            if (list.get(position).getIs_trash() == 1) {
                holder.tvTaskStatus.setText("进行中");
                holder.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.brokermaincolor));
                holder.llControl.setVisibility(View.VISIBLE);
                holder.tvTaskShare.setVisibility(View.VISIBLE);
                // Builds the label from feedback_number; for example, a value of 5 gives the
                // signed-up text with 5 in it.
                holder.tvTaskAccpet.setText("已报名" + list.get(position).getFeedback_number() + "人");
            } else {
                if (list.get(position).getIs_trash() == 2) {
                    holder.tvTaskStatus.setText("待发布");
                    holder.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.brokermaincolor));
                    holder.llControl.setVisibility(View.VISIBLE);
                    holder.tvTaskShare.setVisibility(View.GONE);
                    holder.tvTaskAccpet.setText("去发布");
                } else {
                    if (list.get(position).getIs_trash() == 0) {
                        holder.tvTaskStatus.setText("已放弃");
                        holder.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.gray99));
                        holder.llControl.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            holder.tvTaskStatus.setText("已暂停");
            holder.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.llControl.setVisibility(View.GONE);
        }
        holder.tvTaskTitle.setText(list.get(position).getTitle());
        // salary_type 1 shows a single salary, 2 shows "min-max", and any other value hides the
        // unit and shows the no-pay text. Both priced cases show the unit taken from
        // salary_unit_ext.
        if(list.get(position).getSalary_type()==1){
            holder.tvTaskSalaryUnit.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSalary.setText(""+AssistUtils.doubleTrans(list.get(position).getSalary()));
        }else if(list.get(position).getSalary_type()==2){
            holder.tvTaskSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSalaryUnit.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalary.setText(AssistUtils.doubleTrans(list.get(position).getMin_salary())+"-"+AssistUtils.doubleTrans(list.get(position).getMax_salary()));
        }else{
            holder.tvTaskSalaryUnit.setVisibility(View.GONE);
            holder.tvTaskSalary.setText("无酬劳");
        }
        // The bonus amount arrives as a string. A null or empty value counts as 0; a non-numeric
        // value throws here and stops the bind.
        String bonusText = list.get(position).getBroker_bonus_amount();
        // This parse runs on every bind of the row, not once per entry.
        double bonusAmount = TextUtils.isEmpty(bonusText) ? 0 : Double.parseDouble(bonusText);
        // The bonus unit comes from broker_bonus_unit_ext through the same lookup used for the
        // salary unit.
        holder.tvTaskAwardAmount.setText("奖励" + AssistUtils.doubleTrans(bonusAmount) + AssistUtils.getSalaryUnit(list.get(position).getBroker_bonus_unit_ext()));
        String businessName=list.get(position).getBusiness_short_name();
        // Joins the business short name and the position with a separator character; a null name
        // is printed as the text "null".
        holder.tvTaskPosition.setText(businessName+"丨"+ list.get(position).getPosition());
        // The max is set before the progress on each bar. ProgressBar clamps progress to the
        // current max, and a recycled row may still hold an older, smaller max.
        holder.pbTaskScheduleAlready.setMax(list.get(position).getTotal_number());
        holder.pbTaskScheduleAlready.setProgress(list.get(position).getFeedback_number());
        holder.pbTaskScheduleEmploy.setMax(list.get(position).getTotal_number());
        holder.pbTaskScheduleEmploy.setProgress(list.get(position).getOffical_number());
        holder.pbTaskMinePlaces.setMax(list.get(position).getBro_quota_cnt());
        holder.pbTaskMinePlaces.setProgress(list.get(position).getMy_offical_cnt());
        // These labels repeat the bar values as count/total; 3 signups out of 10 places reads
        // "3/10".
        holder.tvTaskScheduleAlready.setText(list.get(position).getFeedback_number()+"/"+list.get(position).getTotal_number());
        holder.tvTaskScheduleEmploy.setText(list.get(position).getOffical_number()+"/"+list.get(position).getTotal_number());
        holder.tvTaskMinePlaces.setText(list.get(position).getMy_offical_cnt()+"/"+list.get(position).getBro_quota_cnt());
        // A quota of zero hides the allocation icon and the personal-places row, whose bar above
        // was then given a max of 0.
        if(list.get(position).getBro_quota_cnt()>0){
            holder.ivTaskAllot.setVisibility(View.VISIBLE);
            holder.llTaskMinePlaces.setVisibility(View.VISIBLE);
        }else{
            holder.ivTaskAllot.setVisibility(View.GONE);
            holder.llTaskMinePlaces.setVisibility(View.GONE);
        }
        // The handler captures the position as it was at bind time, so the callback gets that
        // index even if the list has shifted since.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so the row count follows its current size.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The ID equals the adapter position, so it follows a row's place in the list rather than
        // the entry shown there.
        return position;
    }

    /**
     * Holds the child views of one row so that binds reuse them instead of searching the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTaskDate;
        TextView tvTaskStatus;
        TextView tvTaskTitle;
        TextView tvTaskSalary;
        TextView tvTaskSalaryUnit;
        TextView tvTaskPosition;
        TextView tvTaskAwardAmount;
        ProgressBar pbTaskScheduleAlready;
        TextView tvTaskScheduleAlready;
        ProgressBar pbTaskScheduleEmploy;
        TextView tvTaskScheduleEmploy;
        ProgressBar pbTaskMinePlaces;
        TextView tvTaskMinePlaces;
        LinearLayout llControl;
        TextView tvTaskAccpet;
        TextView tvTaskShare;
        ImageView ivTaskAllot;
        LinearLayout llTaskMinePlaces;

        /**
         * Each lookup is cast to the type the row layout must declare for that id; a mismatched
         * type throws ClassCastException when the holder is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvTaskDate = (TextView) itemView.findViewById(R.id.tv_task_date);
            tvTaskStatus = (TextView) itemView.findViewById(R.id.tv_task_status);
            tvTaskTitle = (TextView) itemView.findViewById(R.id.tv_task_title);
            tvTaskSalary = (TextView) itemView.findViewById(R.id.tv_task_salary);
            tvTaskSalaryUnit = (TextView) itemView.findViewById(R.id.tv_task_salary_unit);
            tvTaskPosition = (TextView) itemView.findViewById(R.id.tv_task_position);
            pbTaskScheduleAlready = (ProgressBar) itemView.findViewById(R.id.pb_task_schedule_already);
            tvTaskScheduleAlready = (TextView) itemView.findViewById(R.id.tv_task_schedule_already);
            pbTaskScheduleEmploy = (ProgressBar) itemView.findViewById(R.id.pb_task_schedule_employ);
            tvTaskScheduleEmploy = (TextView) itemView.findViewById(R.id.tv_task_schedule_employ);
            pbTaskMinePlaces = (ProgressBar) itemView.findViewById(R.id.pb_task_mine_places);
            tvTaskMinePlaces = (TextView) itemView.findViewById(R.id.tv_task_mine_places);
            llControl = (LinearLayout) itemView.findViewById(R.id.ll_control);
            tvTaskAccpet = (TextView) itemView.findViewById(R.id.tv_task_accpet);
            tvTaskShare = (TextView) itemView.findViewById(R.id.tv_task_share);
            ivTaskAllot = (ImageView) itemView.findViewById(R.id.iv_task_allot);
            tvTaskAwardAmount = (TextView) itemView.findViewById(R.id.tv_task_award_amount);
            llTaskMinePlaces = (LinearLayout) itemView.findViewById(R.id.ll_task_mine_places);
        }
    }
}
