/*
 * Fills the broker home page's list of platform tasks. Each row shows the title, the work date
 * span, the salary, the broker's reward and an accept button styled by whether the task is already
 * accepted. The reward depends on the logged-in broker's type, which is read from SpUtils on every
 * bind. Row taps and accept taps go to the host through OnAdapterItemClick; it is called without a
 * null check, so it must be set before the user can tap.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.BrokerTaskDetailEntry;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.SpUtils;

import java.util.List;

/**
 * 经纪人首页平台任务适配器
 */
public class HomePlatformTaskListAdapter extends RecyclerView.Adapter<HomePlatformTaskListAdapter.ViewHolder> {

    private Context context;
    OnAdapterItemClick onAdapterItemClick;
    /**
     * Held by reference and read at bind time, so the host must notify the adapter after changing
     * it.
     */
    private List<BrokerTaskDetailEntry> list;
    private int showStyle;

    public interface OnAdapterItemClick {
        void onItemClick(int position);

        void onItemAcceptClick(int position);

    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public HomePlatformTaskListAdapter(Context context, List<BrokerTaskDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_home_platform_task, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Re-reads the entry at position for every field and sets both states of the accept button, so
     * a recycled holder never carries over another task's state.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTaskTitle.setText(list.get(position).getTitle());
        // 时间
        String startDate = "";
        String endDate = "";
        // The span runs from the first entry's start date to the last entry's end date, so it
        // relies on the entries being in order. An empty list leaves both dates empty, so the
        // text reads only the label and a dash.
        if (list.get(position).getWork_date_time().size() > 0) {
            startDate = DateUtils.formatDate(list.get(position).getWork_date_time().get(0).getStart_date(), "yyyy-MM-dd", "yyyy.MM.dd");
            endDate = DateUtils.formatDate(list.get(position).getWork_date_time().get(list.get(position).getWork_date_time().size() - 1).getEnd_date(), "yyyy-MM-dd", "yyyy.MM.dd");
        }
        holder.tvTaskDate.setText("工作日期 " + startDate + "-" + endDate);
        // 薪资
        if (list.get(position).getSalary_type() == 1) {
            // Type 1 shows one amount and type 2 a min-max range, both with the unit text. Any
            // other type hides the unit and shows the no-pay text.
            holder.tvTaskSalaryUnit.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSalary.setText("" + AssistUtils.doubleTrans(list.get(position).getSalary()));
        } else if (list.get(position).getSalary_type() == 2) {
            holder.tvTaskSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSalaryUnit.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalary.setText(AssistUtils.doubleTrans(list.get(position).getMin_salary()) + "-" + AssistUtils.doubleTrans(list.get(position).getMax_salary()));
        } else {
            holder.tvTaskSalaryUnit.setVisibility(View.GONE);
            holder.tvTaskSalary.setText("无酬劳");
        }
        // bonus_amount arrives as a string and is parsed on every bind, even when the type 1
        // branch does not show it. A null or empty value counts as 0; other non-numeric text
        // makes Double.parseDouble throw here.
        String bonus_text = list.get(position).getBonus_amount();
        double bonus_amount = TextUtils.isEmpty(bonus_text) ? 0 : Double.parseDouble(bonus_text);
        int bonus_unit_ext = list.get(position).getBonus_unit_ext();

        //奖励(如果当前登陆经济人是属于机构内部经济人则显示获得的奖励金额 ，如果是其他星另工人显示的奖励)

        if (SpUtils.getBrokerPersonalInfoBean(context).getType() == 1) {
            // Type 1 shows inner_broker_bonus with a plain per-person unit. Every other type shows
            // the parsed bonus_amount, with the per-person unit followed by the text from
            // AssistUtils.getBonusUnit.
            holder.tvTaskAward.setText(AssistUtils.doubleTrans(list.get(position).getInner_broker_bonus()));
            holder.tvTaskAwardUnit.setText("元/人");
        } else {
            holder.tvTaskAward.setText(AssistUtils.doubleTrans(bonus_amount));
            holder.tvTaskAwardUnit.setText("元/人" + AssistUtils.getBonusUnit(bonus_unit_ext));
        }

        // 是否接受
        if (list.get(position).isAccpet()) {
            // An accepted task gets a disabled, gray button. A disabled view receives no clicks,
            // so onItemAcceptClick fires only for rows not yet accepted.
            holder.tvTaskAccpet.setEnabled(false);
            holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_area_clear);
            holder.tvTaskAccpet.setTextColor(context.getResources().getColor(R.color.gray5E));
            holder.tvTaskAccpet.setText("已接受");
        } else {
            holder.tvTaskAccpet.setEnabled(true);
            holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_broker_accpet_5);
            holder.tvTaskAccpet.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvTaskAccpet.setText("接任务");
        }
        // Both listeners pass the position captured when the row was bound.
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

    /**
     * Ids equal positions, so they change when items are added or removed ahead of them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTaskTitle;
        private TextView tvTaskDate;
        private TextView tvTaskSalary;
        private TextView tvTaskSalaryUnit;
        private TextView tvTaskAward;
        private TextView tvTaskAwardUnit;
        private TextView tvTaskAccpet;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTaskTitle = (TextView) itemView.findViewById(R.id.tv_task_title);
            tvTaskDate = (TextView) itemView.findViewById(R.id.tv_task_date);
            tvTaskSalary = (TextView) itemView.findViewById(R.id.tv_task_salary);
            tvTaskSalaryUnit = (TextView) itemView.findViewById(R.id.tv_task_salary_unit);
            tvTaskAward = (TextView) itemView.findViewById(R.id.tv_task_award);
            tvTaskAwardUnit = (TextView) itemView.findViewById(R.id.tv_task_award_unit);
            tvTaskAccpet = (TextView) itemView.findViewById(R.id.tv_task_accpet);
        }
    }


}
