/*
 * Draws each recruiting task as a card: its date span, running or paused status, salary, employer
 * and position, three count-and-progress pairs and an accept button. Every view state is set on
 * each bind, in both branches of every choice, because recycled holders keep the values of the
 * card they showed before. Taps on the whole card and on the accept button each report the row
 * position to the registered listener, which must be set before any tap. The adapter only reads
 * the list; accepting a task or changing its state has to happen in the caller, followed by a
 * refresh.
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
import com.work.freedomworker.model.WorkTimeModel;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class HomeRecruitTaskListAdapter extends RecyclerView.Adapter<HomeRecruitTaskListAdapter.ViewHolder>{

    private Context context;
    private List<BrokerTaskDetailEntry> list;


    //创建接口对象
    HomeRecruitTaskListAdapter.OnAdapterItemClick onAdapterItemClick;
    //定义一个接口
    public interface OnAdapterItemClick{
        /**
         * Called with the row position when the card itself is tapped.
         */
        void onItemClick(int position);
        /**
         * Called with the row position when the accept button is tapped; the button is disabled
         * for tasks already accepted.
         */
        void onItemAcceptClick(int position);
    }

    //写set方法
    public void setOnAdapterItemClick(HomeRecruitTaskListAdapter.OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public HomeRecruitTaskListAdapter(Context context, List<BrokerTaskDetailEntry> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public HomeRecruitTaskListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_home_recruit_task, parent, false);
        return new HomeRecruitTaskListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String startTime = "";
        String endTime = "";
        // The span runs from the first work-date entry's start to the last entry's end, so it
        // depends on the entries being in date order. With no entries both parts stay empty and
        // the label reads just "-".
        if(list.get(position).getWork_date_time().size()>0){
            startTime = DateUtils.formatDate(list.get(position).getWork_date_time().get(0).getStart_date(),"yyyy-MM-dd","yyyy.MM.dd");
            endTime = DateUtils.formatDate(list.get(position).getWork_date_time().get(list.get(position).getWork_date_time().size()-1).getEnd_date(),"yyyy-MM-dd","yyyy.MM.dd");
        }
        holder.tvTaskDate.setText(startTime+"-"+endTime);
        // Only status 1 counts as running; any other value is shown as paused in the other color.
        if(list.get(position).getTask_status()==1){
            holder.tvTaskStatus.setText("进行中");
            holder.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.brokermaincolor));
        }else {
            holder.tvTaskStatus.setText("已暂停");
            holder.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.maincolor));
        }
        holder.tvTaskTitle.setText(list.get(position).getTitle());
        //工资类型
        if(list.get(position).getSalary_type()==1){
            holder.tvTaskSalary.setTextSize(18);
            holder.tvTaskSalaryUnit.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSalary.setText( ""+AssistUtils.doubleTrans(list.get(position).getSalary()));
        }else if(list.get(position).getSalary_type()==2) {
            holder.tvTaskSalary.setTextSize(18);
            holder.tvTaskSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSalaryUnit.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalary.setText(AssistUtils.doubleTrans(list.get(position).getMin_salary()) + "-" + AssistUtils.doubleTrans(list.get(position).getMax_salary()));
        }else {
            holder.tvTaskSalaryUnit.setVisibility(View.GONE);
            holder.tvTaskSalary.setTextSize(14);
            holder.tvTaskSalary.setText("无酬劳");
        }
        String name = list.get(position).getBusiness_short_name();
        holder.tvTaskPosition.setText(name+"丨"+list.get(position).getPosition());
        // Each bar gets its maximum before its progress because a ProgressBar clamps progress to
        // its current maximum. If a recycled bar still had a maximum of 5 and the new card needs
        // 12 of 20, setting progress first would clamp it to 5.
        holder.pbTaskScheduleAlready.setMax(list.get(position).getTotal_number());
        holder.pbTaskScheduleAlready.setProgress(list.get(position).getFeedback_number());
        holder.pbTaskScheduleEmploy.setMax(list.get(position).getTotal_number());
        holder.pbTaskScheduleEmploy.setProgress(list.get(position).getOffical_number());
        // The third bar shows the broker's own filled count against the broker's quota.
        holder.pbTaskMinePlaces.setMax(list.get(position).getBro_quota_cnt());
        holder.pbTaskMinePlaces.setProgress(list.get(position).getMy_offical_cnt());

        // Each label mirrors its bar as "done/total", for example "3/10".
        holder.tvTaskScheduleAlready.setText(list.get(position).getFeedback_number()+"/"+ list.get(position).getTotal_number());
        holder.tvTaskScheduleEmploy.setText(list.get(position).getOffical_number()+"/"+list.get(position).getTotal_number());
        holder.tvTaskMinePlaces.setText(list.get(position).getMy_offical_cnt()+"/"+list.get(position).getBro_quota_cnt());

        // The allot icon and the broker's own quota row appear only when the quota is above zero.
        if(list.get(position).getBro_quota_cnt()>0){
            holder.ivTaskAllot.setVisibility(View.VISIBLE);
            holder.llTaskMinePlaces.setVisibility(View.VISIBLE);
        }else {
            holder.ivTaskAllot.setVisibility(View.GONE);
            holder.llTaskMinePlaces.setVisibility(View.GONE);
        }
        // An accepted task gets a disabled, grey button with the accepted label; otherwise the
        // button is enabled and shows the bonus per person.
        if(list.get(position).isAccpet() == true){
            holder.tvTaskAccpet.setEnabled(false);
            holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_area_clear);
            holder.tvTaskAccpet.setTextColor(context.getResources().getColor(R.color.gray5E));
            holder.tvTaskAccpet.setText("已接受");
        }else {
            holder.tvTaskAccpet.setEnabled(true);
            holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_broker_accpet_5);
            holder.tvTaskAccpet.setTextColor(context.getResources().getColor(R.color.white));
            // The bonus amount is a string; a null or empty one counts as 0. Double.parseDouble
            // throws on other non-numeric text. It is only parsed when the task is not yet accepted.
            String bonustext = list.get(position).getBroker_bonus_amount();
            double bonusvalue = TextUtils.isEmpty(bonustext) ? 0 : Double.parseDouble(bonustext);
            String bonusunit = AssistUtils.getBonusUnit(list.get(position).getBroker_bonus_unit_ext());
            // The label is the accept text followed by the bonus amount, its unit and "/人".
            holder.tvTaskAccpet.setText("接任务 "+AssistUtils.doubleTrans(bonusvalue)+""+bonusunit+"/人");
        }

        // The positions used by both listeners are captured when the card is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemClick(position);
            }
        });

        holder.tvTaskAccpet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemAcceptClick(position);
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

    /**
     * Caches every view that a card's bind fills in.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvTaskDate;
        TextView tvTaskStatus;
        TextView tvTaskTitle;
        TextView tvTaskSalary;
        TextView tvTaskSalaryUnit;
        TextView tvTaskPosition;
        ProgressBar pbTaskScheduleAlready;
        TextView tvTaskScheduleAlready;
        ProgressBar pbTaskScheduleEmploy;
        TextView tvTaskScheduleEmploy;
        ProgressBar pbTaskMinePlaces;
        TextView tvTaskMinePlaces;

        TextView tvTaskAccpet;
        ImageView ivTaskAllot;
        LinearLayout llTaskMinePlaces;

        public ViewHolder(View view) {
            super(view);
            tvTaskDate = (TextView) view.findViewById(R.id.tv_task_date);
            tvTaskStatus = (TextView) view.findViewById(R.id.tv_task_status);
            tvTaskTitle = (TextView) view.findViewById(R.id.tv_task_title);
            tvTaskSalary = (TextView) view.findViewById(R.id.tv_task_salary);
            tvTaskSalaryUnit = (TextView) view.findViewById(R.id.tv_task_salary_unit);
            tvTaskPosition = (TextView) view.findViewById(R.id.tv_task_position);
            pbTaskScheduleAlready = (ProgressBar) view.findViewById(R.id.pb_task_schedule_already);
            tvTaskScheduleAlready = (TextView) view.findViewById(R.id.tv_task_schedule_already);
            pbTaskScheduleEmploy = (ProgressBar) view.findViewById(R.id.pb_task_schedule_employ);
            tvTaskScheduleEmploy = (TextView) view.findViewById(R.id.tv_task_schedule_employ);
            pbTaskMinePlaces = (ProgressBar) view.findViewById(R.id.pb_task_mine_places);
            tvTaskMinePlaces = (TextView) view.findViewById(R.id.tv_task_mine_places);

            tvTaskAccpet = (TextView) view.findViewById(R.id.tv_task_accpet);
            ivTaskAllot = (ImageView) view.findViewById(R.id.iv_task_allot);
            llTaskMinePlaces = (LinearLayout) view.findViewById(R.id.ll_task_mine_places);

        }
    }
}
