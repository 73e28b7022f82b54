/*
 * Builds the task list rows, each showing title, salary, position, distance, company name,
 * application status and a grid of benefit tags, and reports row taps by position.
 * onBindViewHolder reads every field from the TaskEntry at that position and formats salary and
 * distance through AssistUtils. It also fills a nested six-column grid with a fresh
 * WelfareGrpListAdapter on each bind. setTaskStatusTxt is static and takes its own Context and
 * TextView, so other screens can style a status label the same way. A listener must be set through
 * setOnAdapterItemClick before rows are tapped.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TaskModel;
import com.work.freedomworker.utils.AssistUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

    private Context context;
    private List<TaskModel.TaskBean.TaskEntry> list;

    OnAdapterItemClick onAdapterItemClick;

    public TaskListAdapter(Context context, List<TaskModel.TaskBean.TaskEntry> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置接口监听
     *
     * @param onAdapterItemClick
     */
    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTaskTitle.setText(list.get(position).getTitle());
        // Type 1 shows one salary with its unit and type 2 shows min-max with its unit. Any other
        // value hides the unit and shows 无酬劳 (no pay) in smaller 14sp text. The text size is set
        // on every branch because recycled holders keep the previous row's size.
        if (list.get(position).getSalary_type() == 1) {
            // 薪资类型:1单值，2范围
            holder.tvTaskSalary.setTextSize(18);
            holder.tvTaskSalaryUint.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalaryUint.setVisibility(View.VISIBLE);
            holder.tvTaskSalary.setText(AssistUtils.doubleTrans(list.get(position).getSalary()) + "");
        } else if (list.get(position).getSalary_type() == 2) {
            // 薪资类型:1单值，2范围
            holder.tvTaskSalary.setTextSize(18);
            holder.tvTaskSalaryUint.setVisibility(View.VISIBLE);
            holder.tvTaskSalaryUint.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalary.setText(AssistUtils.doubleTrans(list.get(position).getMin_salary()) + "-" + AssistUtils.doubleTrans(list.get(position).getMax_salary()));
        } else {
            holder.tvTaskSalaryUint.setVisibility(View.GONE);
            holder.tvTaskSalary.setText("无酬劳");
            holder.tvTaskSalary.setTextSize(14);
        }
        holder.tvTaskPosition.setText(" · " + list.get(position).getPosition());
        // The int cast truncates before the comparison, so a distance of 0.6 counts as 0 and hides
        // the distance area. INVISIBLE, unlike GONE, keeps that area's space in the layout.
        if ((int) list.get(position).getDistance() > 0) {
            holder.llDistance.setVisibility(View.VISIBLE);
            if ((int) list.get(position).getDistance() >= 1000) {
                // Distances of 1000 and up are shown in km to one decimal. For 1234, dividing by
                // 100.0 gives 12.34, which rounds to 12 and divides to 1.2 before passing through
                // doubleTrans. For 1950, 19.5 rounds to 20 and gives 2.0.
                double distance = Math.round(list.get(position).getDistance() / 100.0) / 10.0;
                holder.tvTaskDistance.setText("距离 " + AssistUtils.doubleTrans(distance) + "km");
            } else {
                // Below 1000 the truncated whole value is shown with m, so 999.7 shows as 999m.
                holder.tvTaskDistance.setText("距离 " + (int) list.get(position).getDistance() + "m");
            }
        } else {
            holder.llDistance.setVisibility(View.INVISIBLE);
        }
        // A business_is_secret of 1 shows the display name; any other value shows the short name.
        if (list.get(position).getBusiness_is_secret() == 1) {
            holder.tvTaskCompany.setText(list.get(position).getBusiness_show_name());
        } else {
            holder.tvTaskCompany.setText(list.get(position).getBusiness_short_name());
        }
        if (list.get(position).getTask_type() == 1) {
            holder.ivTaskCompany.setVisibility(View.VISIBLE);
        } else {
            holder.ivTaskCompany.setVisibility(View.VISIBLE);
        }

        setTaskStatusTxt(context, holder.tvTaskStatus, list.get(position).getApply_status());

        // When open_share_earn is 1, the share-to-earn tag comes first. It is followed by one
        // label per welfare code in array order, and a null or empty array adds nothing.
        List<String> strings = new ArrayList<>();
        // 开放分享赚
        if (list.get(position).getOpen_share_earn() == 1) {
            strings.add("分享赚");
        }
        if (list.get(position).getWelfare_grp() != null && list.get(position).getWelfare_grp().length > 0) {
            for (int i = 0; i < list.get(position).getWelfare_grp().length; i++) {
                strings.add(AssistUtils.getWelfareGrp(list.get(position).getWelfare_grp()[i]));
            }
        }
        // When no tags were collected, the whole tag area is GONE and takes no space. Otherwise a
        // new adapter and a six-column grid replace whatever the recycled holder showed before.
        if (strings.size() > 0) {
            holder.llTaskWelfareGrp.setVisibility(View.VISIBLE);
            final WelfareGrpListAdapter adapter = new WelfareGrpListAdapter(context, strings);
            final GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
            holder.recyclerViewWelfareGrp.setLayoutManager(layoutManager);
            holder.recyclerViewWelfareGrp.setAdapter(adapter);
        } else {
            holder.llTaskWelfareGrp.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reports the position fixed at bind time, so changes to the list need a
                // rebinding notify for the index to stay right.
                onAdapterItemClick.onItemClick(position);
            }
        });
    }


    // 1.待录用,2.已录用,3.取消报名,4.取消上岗,5.撤回上岗,6.已完成
    public static void setTaskStatusTxt(Context context, TextView textView, int status) {
        // Cases 3 to 6 share the cancel drawable and grey text and differ only in wording, while 1
        // uses the main colour and 2 uses green. There is no default branch, so any other status
        // leaves the label's text, background and colour as they were, which on a recycled holder
        // means the previous row's status.
        switch (status) {
            case 1:
                textView.setText("待录用");
                textView.setBackgroundResource(R.drawable.btn_task_status_apply);
                textView.setTextColor(context.getResources().getColor(R.color.maincolor));
                break;
            case 2:
                textView.setText("已录用");
                textView.setBackgroundResource(R.drawable.btn_task_status_already);
                textView.setTextColor(context.getResources().getColor(R.color.green61D));
                break;
            case 3:
                textView.setText("取消报名");
                textView.setBackgroundResource(R.drawable.btn_task_status_cancel);
                textView.setTextColor(context.getResources().getColor(R.color.grayAF));
                break;
            case 4:
                textView.setText("取消上岗");
                textView.setBackgroundResource(R.drawable.btn_task_status_cancel);
                textView.setTextColor(context.getResources().getColor(R.color.grayAF));
                break;
            case 5:
                textView.setText("撤回上岗");
                textView.setBackgroundResource(R.drawable.btn_task_status_cancel);
                textView.setTextColor(context.getResources().getColor(R.color.grayAF));
                break;
            case 6:
                textView.setText("已完成");
                textView.setBackgroundResource(R.drawable.btn_task_status_cancel);
                textView.setTextColor(context.getResources().getColor(R.color.grayAF));
                break;

        }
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
        TextView tvTaskTitle;
        TextView tvTaskStatus;
        TextView tvTaskSalary;
        TextView tvTaskSalaryUint;
        TextView tvTaskPosition;
        TextView tvTaskDistance;
        TextView tvTaskCompany;
        LinearLayout llTaskWelfareGrp;
        RecyclerView recyclerViewWelfareGrp;
        ImageView ivTaskCompany;
        LinearLayout llDistance;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTaskTitle = (TextView) itemView.findViewById(R.id.tv_task_title);
            tvTaskStatus = (TextView) itemView.findViewById(R.id.tv_task_status);
            tvTaskSalary = (TextView) itemView.findViewById(R.id.tv_task_salary);
            tvTaskSalaryUint = (TextView) itemView.findViewById(R.id.tv_salary_unit);
            tvTaskPosition = (TextView) itemView.findViewById(R.id.tv_task_position);
            tvTaskDistance = (TextView) itemView.findViewById(R.id.tv_task_distance);
            tvTaskCompany = (TextView) itemView.findViewById(R.id.tv_task_company);
            llTaskWelfareGrp = (LinearLayout) itemView.findViewById(R.id.ll_task_welfare_grp);
            recyclerViewWelfareGrp = (RecyclerView) itemView.findViewById(R.id.recyclerview_task_welfare_grp);
            ivTaskCompany = (ImageView) itemView.findViewById(R.id.iv_task_company);
            llDistance = (LinearLayout) itemView.findViewById(R.id.ll_distance);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
