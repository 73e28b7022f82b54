/*
 * Renders each task entry as a card in a RecyclerView list used for sending work instructions, and
 * reports taps back to the host through OnAdapterItemClick. onCreateViewHolder inflates the card
 * once per reusable holder. onBindViewHolder then fills it from the entry at that position: title,
 * company, salary text, a wrapping row of tag labels built on each bind, position and distance.
 * Because holders are recycled, every bind sets each view's visibility and size explicitly rather
 * than relying on layout defaults.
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

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.work.freedomworker.R;
import com.work.freedomworker.model.TaskModel;
import com.work.freedomworker.utils.AssistUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表
 */
public class WorkingInstructionTaskListAdapter extends RecyclerView.Adapter<WorkingInstructionTaskListAdapter.ViewHolder> {

    private Context context;
    /**
     * Receives row taps and send-button taps. It is called without a null check, so it must be set
     * through setOnAdapterItemClick before any row can be tapped.
     */
    OnAdapterItemClick onAdapterItemClick;
    /**
     * The constructor stores the caller's list itself, and getItemCount and binding read it live,
     * so later changes show only after the host notifies the adapter.
     */
    private List<TaskModel.TaskBean.TaskEntry> list;

    public interface OnAdapterItemClick {
        void onItemClick(int position);
        // 发送劳动指令
        void onItemSendClick(int position);
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public WorkingInstructionTaskListAdapter(Context context, List<TaskModel.TaskBean.TaskEntry> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout params are applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_item_working_instruction_send_task_list_item, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Reads the entry at position for every field, and each visible or hidden state is set in
     * every branch, so a recycled holder never keeps a previous row's salary size, tag row or
     * distance.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTaskTitle.setText(list.get(position).getTitle());
        // These two icons are hidden on every row, whatever the entry holds.
        holder.ivTaskGuaratee.setVisibility(View.GONE);
        holder.ivTaskRecruit.setVisibility(View.GONE);
        holder.tvTaskCompany.setText(list.get(position).getBusiness_name());
        // 薪资
        if (list.get(position).getSalary_type() == 1) {
            // Salary type 1 shows one amount and type 2 shows a min-max range, both with the unit
            // from AssistUtils.getSalaryUnit. Any other type hides the unit and shows the no-pay
            // text at size 14. The size is set in each branch because a reused holder would
            // otherwise keep the last one.
            holder.tvTaskSalary.setTextSize(18);
            holder.tvTaskSalaryUint.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalaryUint.setVisibility(View.VISIBLE);
            holder.tvTaskSalary.setText("" + AssistUtils.doubleTrans(list.get(position).getSalary()));
        } else if (list.get(position).getSalary_type() == 2) {
            holder.tvTaskSalary.setTextSize(18);
            holder.tvTaskSalaryUint.setVisibility(View.VISIBLE);
            holder.tvTaskSalaryUint.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalary.setText(AssistUtils.doubleTrans(list.get(position).getMin_salary()) + "-" + AssistUtils.doubleTrans(list.get(position).getMax_salary()));
        } else {
            holder.tvTaskSalaryUint.setVisibility(View.GONE);
            holder.tvTaskSalary.setText("无酬劳");
            holder.tvTaskSalary.setTextSize(14);
        }
        // 福利组
        List<String> welfare = new ArrayList<>();
        // Tags are collected in display order: two labels for task type 2, one hiring label for
        // is_top 1 or 2, the share label, the job type label for task type 2, then one label per
        // welfare_grp code. For example, task type 2 with is_top 2, open_share_earn 0 and two
        // welfare codes gives six tags.
        if (list.get(position).getTask_type() == 2) {
            welfare.add("酒店派单");
        }
        if (list.get(position).getTask_type() == 2) {
            welfare.add("达人精选");
        }
        if (list.get(position).getIs_top() == 1) {
            welfare.add("热招");
        } else if (list.get(position).getIs_top() == 2) {
            welfare.add("急招");
        }
        if(list.get(position).getOpen_share_earn()==1){
            welfare.add("分享赚");
        }
        // 工作分类
        if (list.get(position).getTask_type() == 2) {
            welfare.add(AssistUtils.getJobType(list.get(position).getJob_type()));
        }
        // A null or empty welfare_grp array adds nothing here, which is what can leave the list
        // empty and hide the tag row below.
        if (list.get(position).getWelfare_grp() != null && list.get(position).getWelfare_grp().length > 0) {
            for (int i = 0; i < list.get(position).getWelfare_grp().length; i++) {
                welfare.add(AssistUtils.getWelfareGrp(list.get(position).getWelfare_grp()[i]));
            }
        }
        // A fresh child adapter and FlexboxLayoutManager are made on each bind. Wrap mode moves
        // tags that do not fit onto the next line, aligned to the start.
        if (welfare.size() > 0) {
            holder.llTaskWelfareGrp.setVisibility(View.VISIBLE);
            WelfareGrpListAdapter welfareGrpListAdapter = new WelfareGrpListAdapter(context, welfare);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            //设置主轴排列方式
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.recyclerViewWelfareGrp.setLayoutManager(layoutManager);
            holder.recyclerViewWelfareGrp.setAdapter(welfareGrpListAdapter);
        } else {
            holder.llTaskWelfareGrp.setVisibility(View.GONE);
        }
        // 职位
        holder.tvTaskPosition.setText(" · " + list.get(position).getPosition());

        // 距离 够 1km 则显示km 小于则显示 m
        int meter = (int) list.get(position).getDistance();
        // The distance is first truncated to whole meters, so anything under 1 hides the row;
        // INVISIBLE keeps its space so the card does not shift. From 1000 m up it is shown in km
        // with one decimal: 1250 divided by 100 is 12.5, which rounds to 13, giving 1.3. Below
        // that, 850.7 is shown as 850m.
        if(meter > 0 ){
            holder.llDistance.setVisibility(View.VISIBLE);
            if ( meter >= 1000) {
                double v = Math.round(list.get(position).getDistance() / 100.0) / 10.0;
                holder.tvTaskDistance.setText("距离 " + AssistUtils.doubleTrans(v)+"km");
            } else {
                holder.tvTaskDistance.setText("距离 " + meter+"m");
            }
        }else {
            holder.llDistance.setVisibility(View.INVISIBLE);
        }


        // Both branches set VISIBLE, so the company icon shows for every task type.
        if (list.get(position).getTask_type() == 1) {
            holder.ivTaskCompany.setVisibility(View.VISIBLE);
        } else {
            holder.ivTaskCompany.setVisibility(View.VISIBLE);
        }
        // 发送指令
        holder.tvTaskStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Reports the position captured when this row was bound.
               onAdapterItemClick.onItemSendClick(position);
            }
        });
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
     * The id is the position itself, so an item's id changes when items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Caches the card's child views once per holder, so binding does not look them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTaskTitle;
        private TextView tvTaskStatus;
        private TextView tvTaskSalary;
        private TextView tvTaskSalaryUint;
        private TextView tvTaskPosition;
        private TextView tvTaskDistance;
        private TextView tvTaskCompany;
        private ImageView ivTaskRecruit;
        private ImageView ivTaskCompany;
        private ImageView ivTaskTop;
        private ImageView ivTaskGuaratee;
        private LinearLayout llTaskWelfareGrp;
        private LinearLayout llDistance;
        private RecyclerView recyclerViewWelfareGrp;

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
            ivTaskRecruit = (ImageView) itemView.findViewById(R.id.iv_task_recruit);
            ivTaskTop = (ImageView) itemView.findViewById(R.id.iv_task_top);
            ivTaskGuaratee = (ImageView) itemView.findViewById(R.id.iv_task_guarantee);
            llDistance = (LinearLayout)itemView.findViewById(R.id.ll_distance);
        }
    }


}
