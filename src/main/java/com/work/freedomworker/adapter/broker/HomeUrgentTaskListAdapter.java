/*
 * Binds urgent broker task entries to cards showing work dates, salary, position, merchant,
 * distance, hiring progress and a grab-order button, and reports card and button taps through
 * OnAdapterItemClick by position. Each bind formats dates through DateUtils and numbers through
 * AssistUtils.doubleTrans. For unaccepted entries it also reads the broker profile from SpUtils to
 * pick the bonus label. The list is held by reference and read directly by getItemCount and
 * onBindViewHolder, so the owner changes it and notifies the adapter.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.HomeBrokerUrgentModel;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.SpUtils;

import java.util.List;

public class HomeUrgentTaskListAdapter extends RecyclerView.Adapter<HomeUrgentTaskListAdapter.RecruitViewHolder> {
    /**
     * Both click listeners call this without a null check, so it has to be set before the user can
     * tap a card.
     */
    OnAdapterItemClick onAdapterItemClick;
    private List<HomeBrokerUrgentModel.HomeBrokerBusinessEntry> list;
    private Context context;


    public HomeUrgentTaskListAdapter(Context context, List<HomeBrokerUrgentModel.HomeBrokerBusinessEntry> list) {
        this.context = context;
        this.list = list;
    }


    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @NonNull
    @Override
    public RecruitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_home_urgent_task, parent, false);
        return new RecruitViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecruitViewHolder holder, final int position) {
        // Empty dates stay as empty strings rather than going to DateUtils; each non-empty date is
        // reformatted from yyyy-MM-dd to yyyy.MM.dd.
        String startTime = "";
        if (!TextUtils.isEmpty(list.get(position).getWork_start_date())) {
            startTime = DateUtils.formatDate(list.get(position).getWork_start_date(), "yyyy-MM-dd", "yyyy.MM.dd");
        }
        String endTime = "";
        if (!TextUtils.isEmpty(list.get(position).getWork_end_date())) {
            endTime = DateUtils.formatDate(list.get(position).getWork_end_date(), "yyyy-MM-dd", "yyyy.MM.dd");
        }
        // Equal start and end dates show one date, different ones show start-end; if only the end
        // is missing the text ends with a dash, and if both are missing only the label prefix
        // remains.
        String strTime = startTime;
        if (!startTime.equals(endTime)) {
            strTime = startTime + "-" + endTime;
        }
        holder.tvTaskDate.setText("工作日期 " + strTime);
        holder.tvTaskTitle.setText(list.get(position).getTitle());
        // Only is_urgent equal to 1 shows the top badge; any other value hides it.
        if (list.get(position).getIs_urgent() == 1) {
            holder.ivTaskTop.setVisibility(View.VISIBLE);
        } else {
            holder.ivTaskTop.setVisibility(View.GONE);
        }
        // Size, unit text and unit visibility are set unconditionally on every bind, so every row
        // gets the same salary styling whatever the recycled holder showed before.
        holder.tvTaskSalary.setTextSize(18);
        holder.tvTaskSalaryUnit.setText("元/人");
        holder.tvTaskSalaryUnit.setVisibility(View.VISIBLE);
        holder.tvTaskSalary.setText(AssistUtils.doubleTrans(list.get(position).getSalary()) + "");
        holder.tvTaskPosition.setText(list.get(position).getPosition_name());
        holder.tvTaskCompany.setText(list.get(position).getMechant_name());
        // The cast truncates, so any distance below 1 (e.g. 0.7) counts as 0 and the distance
        // block becomes INVISIBLE, which unlike GONE keeps its space in the layout.
        int distance = (int) list.get(position).getDistance();
        if (distance > 0) {
            holder.llDistance.setVisibility(View.VISIBLE);
            if (distance >= 1000) {//大于1km
                // Rounds to one decimal of a kilometre: 1234 becomes 12.34, then 12, then 1.2, and
                // 1950 becomes 19.5, then 20, then 2.0; Math.round returns a long that is widened
                // back to double.
                double distance2 = list.get(position).getDistance() / 100.0;
                double distance3 = Math.round(distance2);
                double distance4 = distance3 / 10;
                holder.tvTaskDistance.setText("距离 " + AssistUtils.doubleTrans(distance4) + "km");
            } else {
                // Below 1000 the truncated integer gets an m suffix, e.g. 856.9 gives 856m.
                holder.tvTaskDistance.setText("距离 " + distance + "m");
            }
        } else {
            holder.llDistance.setVisibility(View.INVISIBLE);
        }
        // Max is set before progress because setProgress clamps to the current max; with a
        // previous row's max of 10, setting progress 15 first would be clamped to 10 even though
        // this row's max is 20.
        holder.pbTaskScheduleEmploy.setMax(list.get(position).getRequire_number());
        holder.pbTaskScheduleEmploy.setProgress(list.get(position).getOffical_number());
        // Shows official count over required count, e.g. 3 of 10 gives 3/10.
        holder.tvTaskScheduleEmploy.setText(list.get(position).getOffical_number() + "/" + list.get(position).getRequire_number());
        // Accepted tasks get a disabled button with the clear background; otherwise the button is
        // enabled and shows the urgent unit fee as the bonus.
        if (list.get(position).isAccpet()) {
            holder.tvTaskAccpet.setEnabled(false);
            holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_area_clear);
            holder.tvTaskAccpet.setTextColor(context.getResources().getColor(R.color.gray5E));
            holder.tvTaskAccpet.setText("任务已接受");
        } else {
            holder.tvTaskAccpet.setEnabled(true);
            holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_broker_accpet_5);
            holder.tvTaskAccpet.setTextColor(context.getResources().getColor(R.color.white));
            double urgent_unit_fee = list.get(position).getUrgent_unit_fee();
            // The broker type stored in SpUtils chooses the unit: type 1 shows the fee per person,
            // any other type per person per day. It is read on each bind, so a changed profile
            // affects only rows bound afterwards.
            if (SpUtils.getBrokerPersonalInfoBean(context).getType() == 1) {
                holder.tvTaskAccpet.setText("一键抢单（奖金 " + AssistUtils.doubleTrans(urgent_unit_fee) + "元/人）");
            } else {
                holder.tvTaskAccpet.setText("一键抢单（奖金 " + AssistUtils.doubleTrans(urgent_unit_fee) + "元/人/天）");
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the value captured at bind time, and the receiver uses it to look up
                // the entry in the list.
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
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecruitViewHolder extends RecyclerView.ViewHolder {
        TextView tvTaskDate;
        ImageView ivTaskTop;
        TextView tvTaskTitle;
        TextView tvTaskSalary;
        TextView tvTaskSalaryUnit;
        TextView tvTaskPosition;
        TextView tvTaskCompany;
        TextView tvTaskDistance;
        LinearLayout llDistance;
        ProgressBar pbTaskScheduleEmploy;
        TextView tvTaskScheduleEmploy;
        TextView tvTaskAccpet;
        ImageView ivTaskAllot;

        //实例化View
        public RecruitViewHolder(View inflate) {
            super(inflate);
            tvTaskDate = inflate.findViewById(R.id.tv_task_date);
            ivTaskTop = inflate.findViewById(R.id.iv_task_top);
            tvTaskTitle = inflate.findViewById(R.id.tv_task_title);
            tvTaskSalary = inflate.findViewById(R.id.tv_task_salary);
            tvTaskSalaryUnit = inflate.findViewById(R.id.tv_task_salary_unit);
            tvTaskPosition = inflate.findViewById(R.id.tv_task_position);
            tvTaskCompany = inflate.findViewById(R.id.tv_task_company);
            tvTaskDistance = inflate.findViewById(R.id.tv_task_distance);
            llDistance = inflate.findViewById(R.id.ll_distance);
            pbTaskScheduleEmploy = inflate.findViewById(R.id.pb_task_schedule_employ);
            tvTaskScheduleEmploy = inflate.findViewById(R.id.tv_task_schedule_employ);
            tvTaskAccpet = inflate.findViewById(R.id.tv_task_accpet);
            ivTaskAllot = inflate.findViewById(R.id.iv_task_allot);

        }
    }

    /**
     * Both callbacks receive the adapter position captured when the row was bound.
     */
    public interface OnAdapterItemClick {
        void onItemClick(int i); //点击自己的跳转

        void onItemAcceptClick(int i);

    }
}
