/*
 * Renders a broker's task cards: date range, title, pay, employer and position, three progress
 * bars with count labels, and a control row that depends on status. Every field is read from the
 * BrokerBannerDetailEntry at the bound position. Because rows are recycled, each bind sets again
 * every view it touches. Two callbacks leave through OnAdapterItemClick: a tap on the accept
 * button and a tap anywhere on the card. The adapter changes no data itself, so the caller updates
 * the list and notifies after either one.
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
import com.work.freedomworker.model.BrokerBannerDetailEntry;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class BannerTaskListAdapter extends RecyclerView.Adapter<BannerTaskListAdapter.ViewHolder> {
    private Context context;
    private List<BrokerBannerDetailEntry> list;
    /**
     * Set through setOnAdapterItemClick before the list can be tapped, since both click paths call
     * it without a null check.
     */
    OnAdapterItemClick onAdapterItemClick;

    /**
     * In a given bind, onItemAcceptClick gets a listener only for running tasks whose is_trash is
     * empty. onItemClick is wired to the whole card on every row.
     */
    public interface OnAdapterItemClick {
        void onItemAcceptClick(int position);

        void onItemClick(int position);
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClickLitener) {
        this.onAdapterItemClick = onAdapterItemClickLitener;
    }

    public BannerTaskListAdapter(Context ctx, List<BrokerBannerDetailEntry> mlist) {
        this.context = ctx;
        this.list = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_item_broker_task_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The range runs from the first work_date_time entry's start_date to the last entry's
        // end_date, taken in list order without sorting. Each is converted from yyyy-MM-dd to
        // yyyy.MM.dd. With no entries both ends stay empty and the label reads just "-".
        String date_start = "";
        String date_end = "";
        if (this.list.get(position).getWork_date_time().size() > 0) {
            date_start = DateUtils.formatDate(this.list.get(position).getWork_date_time().get(0).getStart_date(), "yyyy-MM-dd", "yyyy.MM.dd");
            date_end = DateUtils.formatDate(this.list.get(position).getWork_date_time().get(this.list.get(position).getWork_date_time().size() - 1).getEnd_date(), "yyyy-MM-dd", "yyyy.MM.dd");
        }
        holder.tvTaskDate.setText(date_start + "-" + date_end);
        holder.tvTaskTitle.setText(this.list.get(position).getTitle());
        // salary_type 1 shows one amount and 2 shows "min-max", both with the unit visible. Any
        // other value hides the unit and shows a fixed no-pay label instead of an amount.
        if (this.list.get(position).getSalary_type() == 1) {
            holder.tvTaskSalaryUnit.setText(AssistUtils.getSalaryUnit(this.list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSalary.setText("" + AssistUtils.doubleTrans(this.list.get(position).getSalary()));
        } else if (this.list.get(position).getSalary_type() == 2) {
            holder.tvTaskSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSalaryUnit.setText(AssistUtils.getSalaryUnit(this.list.get(position).getSalary_unit_ext()));
            holder.tvTaskSalary.setText(AssistUtils.doubleTrans(this.list.get(position).getMin_salary()) + "-" + AssistUtils.doubleTrans(this.list.get(position).getMax_salary()));
        } else {
            holder.tvTaskSalaryUnit.setVisibility(View.GONE);
            holder.tvTaskSalary.setText("无酬劳");
        }
        // When business_is_secret is 1, business_show_name replaces business_name. The label is
        // that name, a 丨 separator, then the position.
        String show_name = this.list.get(position).getBusiness_is_secret() == 1 ? this.list.get(position).getBusiness_show_name() : this.list.get(position).getBusiness_name();
        holder.tvTaskPosition.setText(show_name + "丨" + this.list.get(position).getPosition());
        // Each bar uses a count as progress and a total as max, and the text beside it shows the
        // same pair. With total_number 10 and feedback_number 3, the first bar sits at 3 of 10 and
        // its label reads 3/10. The third bar and label measure my_offical_cnt against
        // bro_quota_cnt.
        holder.pbTaskScheduleAlready.setMax(this.list.get(position).getTotal_number());
        holder.pbTaskScheduleAlready.setProgress(this.list.get(position).getFeedback_number());
        holder.pbTaskScheduleEmploy.setMax(this.list.get(position).getTotal_number());
        holder.pbTaskScheduleEmploy.setProgress(this.list.get(position).getOffical_number());
        holder.pbTaskMinePlaces.setMax(this.list.get(position).getBro_quota_cnt());
        holder.pbTaskMinePlaces.setProgress(this.list.get(position).getMy_offical_cnt());
        holder.tvTaskScheduleAlready.setText(this.list.get(position).getFeedback_number() + "/" + this.list.get(position).getTotal_number());
        holder.tvTaskScheduleEmploy.setText(this.list.get(position).getOffical_number() + "/" + this.list.get(position).getTotal_number());
        holder.tvTaskMinePlaces.setText(this.list.get(position).getMy_offical_cnt() + "/" + this.list.get(position).getBro_quota_cnt());
        // The allot icon and the personal-places row show only for a positive bro_quota_cnt. At 0
        // both are hidden, so no 0/0 bar appears.
        if (this.list.get(position).getBro_quota_cnt() > 0) {
            holder.ivTaskAllot.setVisibility(View.VISIBLE);
            holder.llTaskMinePlaces.setVisibility(View.VISIBLE);
        } else {
            holder.ivTaskAllot.setVisibility(View.GONE);
            holder.llTaskMinePlaces.setVisibility(View.GONE);
        }
        // task_status 1 is drawn as running (进行中) with the control row shown. Every other value is
        // drawn as paused (已暂停) with the control row hidden.
        if (this.list.get(position).getTask_status() == 1) {
            holder.tvTaskStatus.setText("进行中");
            holder.tvTaskStatus.setTextColor(this.context.getResources().getColor(R.color.brokermaincolor));
            holder.llControl.setVisibility(View.VISIBLE);
            // A non-empty is_trash makes the accept button unclickable and removes its listener
            // before picking a label. "1" shows the share button and the signed-up count. "2"
            // hides share and shows 去发布. "0" overrides the running status with 已放弃 and hides the
            // control row. Any other non-empty value changes only the listener and clickability.
            if (!TextUtils.isEmpty(this.list.get(position).getIs_trash())) {
                holder.tvTaskAccpet.setOnClickListener(null);
                holder.tvTaskAccpet.setClickable(false);
                if (this.list.get(position).getIs_trash().equals("1")) {
                    holder.tvTaskShare.setVisibility(View.VISIBLE);
                    holder.tvTaskAccpet.setText("已报名" + this.list.get(position).getFeedback_number() + "人");
                } else if (this.list.get(position).getIs_trash().equals("2")) {
                    holder.tvTaskShare.setVisibility(View.GONE);
                    holder.tvTaskAccpet.setText("去发布");
                } else if (this.list.get(position).getIs_trash().equals("0")) {
                    holder.tvTaskStatus.setText("已放弃");
                    holder.tvTaskStatus.setTextColor(this.context.getResources().getColor(R.color.gray99));
                    holder.llControl.setVisibility(View.GONE);
                }
            } else {
                // With an empty is_trash, the share button shows and the accept button's look
                // follows isAccpet: disabled with 已接受 once accepted, otherwise enabled with the
                // bonus offer.
                holder.tvTaskShare.setVisibility(View.VISIBLE);
                if (this.list.get(position).isAccpet()) {
                    holder.tvTaskAccpet.setEnabled(false);
                    holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_area_clear);
                    holder.tvTaskAccpet.setTextColor(this.context.getResources().getColor(R.color.gray5E));
                    holder.tvTaskAccpet.setText("已接受");
                } else {
                    holder.tvTaskAccpet.setEnabled(true);
                    holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                    holder.tvTaskAccpet.setTextColor(this.context.getResources().getColor(R.color.white));
                    // broker_bonus_amount is a numeric string; a null or empty one counts as 0.
                    // Other text throws NumberFormatException, which fails the bind.
                    String bonusText = this.list.get(position).getBroker_bonus_amount();
                    double bonusAmount = TextUtils.isEmpty(bonusText) ? 0 : Double.parseDouble(bonusText);
                    // The label is 接任务, a space, the formatted bonus, its unit from
                    // broker_bonus_unit_ext, then /人, so the offer reads as an amount per person.
                    holder.tvTaskAccpet.setText("接任务 " + AssistUtils.doubleTrans(bonusAmount) + AssistUtils.getBonusUnit(this.list.get(position).getBroker_bonus_unit_ext()) + "/人");
                }
                // The listener is set even for an accepted task, but the button was disabled just
                // above, so in that state its taps do not reach onItemAcceptClick.
                holder.tvTaskAccpet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BannerTaskListAdapter.this.onAdapterItemClick.onItemAcceptClick(position);
                    }
                });
            }
        } else {
            holder.tvTaskStatus.setText("已暂停");
            holder.tvTaskStatus.setTextColor(this.context.getResources().getColor(R.color.maincolor));
            holder.llControl.setVisibility(View.GONE);
        }
        // The card-level listener is set for every status, including paused and abandoned tasks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerTaskListAdapter.this.onAdapterItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the views looked up once per inflated card, so each bind reuses them instead of
     * searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbTaskMinePlaces;
        ProgressBar pbTaskScheduleAlready;
        ProgressBar pbTaskScheduleEmploy;
        TextView tvTaskAccpet;
        TextView tvTaskAwardAmount;
        TextView tvTaskDate;
        TextView tvTaskMinePlaces;
        TextView tvTaskPosition;
        TextView tvTaskSalary;
        TextView tvTaskSalaryUnit;
        TextView tvTaskScheduleAlready;
        TextView tvTaskScheduleEmploy;
        TextView tvTaskShare;
        TextView tvTaskStatus;
        TextView tvTaskTitle;
        ImageView ivTaskAllot;
        LinearLayout llControl;
        LinearLayout llTaskMinePlaces;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvTaskDate = (TextView) itemView.findViewById(R.id.tv_task_date);
            this.tvTaskStatus = (TextView) itemView.findViewById(R.id.tv_task_status);
            this.tvTaskTitle = (TextView) itemView.findViewById(R.id.tv_task_title);
            this.tvTaskSalary = (TextView) itemView.findViewById(R.id.tv_task_salary);
            this.tvTaskSalaryUnit = (TextView) itemView.findViewById(R.id.tv_task_salary_unit);
            this.tvTaskPosition = (TextView) itemView.findViewById(R.id.tv_task_position);
            this.pbTaskScheduleAlready = (ProgressBar) itemView.findViewById(R.id.pb_task_schedule_already);
            this.tvTaskScheduleAlready = (TextView) itemView.findViewById(R.id.tv_task_schedule_already);
            this.pbTaskScheduleEmploy = (ProgressBar) itemView.findViewById(R.id.pb_task_schedule_employ);
            this.tvTaskScheduleEmploy = (TextView) itemView.findViewById(R.id.tv_task_schedule_employ);
            this.pbTaskMinePlaces = (ProgressBar) itemView.findViewById(R.id.pb_task_mine_places);
            this.tvTaskMinePlaces = (TextView) itemView.findViewById(R.id.tv_task_mine_places);
            this.llControl = (LinearLayout) itemView.findViewById(R.id.ll_control);
            this.tvTaskAccpet = (TextView) itemView.findViewById(R.id.tv_task_accpet);
            this.tvTaskShare = (TextView) itemView.findViewById(R.id.tv_task_share);
            this.ivTaskAllot = (ImageView) itemView.findViewById(R.id.iv_task_allot);
            this.tvTaskAwardAmount = (TextView) itemView.findViewById(R.id.tv_task_award_amount);
            this.llTaskMinePlaces = (LinearLayout) itemView.findViewById(R.id.ll_task_mine_places);
        }
    }
}
