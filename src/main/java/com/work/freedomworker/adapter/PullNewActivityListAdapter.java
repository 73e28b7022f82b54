/*
 * Lists reward tasks as RecyclerView rows, each with an icon, a title, a cash reward line and an
 * action button. onBindViewHolder maps each entry's item_id to an icon and a title, and ids 5 to 7
 * add a progress count. It then picks the reward text and the button's label, background and
 * enabled state from item_id and finish_status. The adapter-wide all_finish_status, set through
 * setAll_finish_status, hides the reward line on every row at once. Taps on the action button
 * reach OnAdapterItemClick with the row position, so the callback must be set before rows can be
 * tapped.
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

import com.work.freedomworker.R;
import com.work.freedomworker.model.PullNewActivityModel;
import com.work.freedomworker.utils.AssistUtils;

import java.util.List;

public class PullNewActivityListAdapter extends RecyclerView.Adapter<PullNewActivityListAdapter.ViewHolder> {

    private Context context;
    private List<PullNewActivityModel.PullNewActivityBean.PullNewActivityDetail> list;
    /**
     * A value of 1 hides the reward line on all rows, and any other value shows it. It is read
     * during binding, so rows already on screen change only when they are rebound.
     */
    private int all_finish_status;
    public void setAll_finish_status(int all_finish_status) {
        this.all_finish_status = all_finish_status;
    }

    OnAdapterItemClick onAdapterItemClick;

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }

    public PullNewActivityListAdapter(Context context, List<PullNewActivityModel.PullNewActivityBean.PullNewActivityDetail> list) {
        this.context = context;
        this.list = list;
    }


    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public PullNewActivityListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_integral_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PullNewActivityListAdapter.ViewHolder holder, final int position) {
        // Ids 1 to 7 each get their own icon and title. Id 8 and any unknown id fall through to
        // the final else and share its icon and title.
        if (list.get(position).getItem_id() == 1) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_phone);
            holder.tvActivityItemName.setText("完成手机号注册奖励");
        } else if (list.get(position).getItem_id() == 2) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_activity_realname_authentication);
            holder.tvActivityItemName.setText("完成实名认证奖励");
        } else if (list.get(position).getItem_id() == 3) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_activity_daily_sign);
            holder.tvActivityItemName.setText("每日签到奖励");
        } else if (list.get(position).getItem_id() == 4) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_activity_first_work);
            holder.tvActivityItemName.setText("连续签到奖励");
        } else if (list.get(position).getItem_id() == 5) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_activity_addup_work);
            // Progress reads done/total; for example, finish_count 2 and work_total 5 give (2/5).
            int work_total = list.get(position).getWork_total();
            int finish_count = list.get(position).getFinish_count();
            holder.tvActivityItemName.setText("累计出工奖励("+finish_count+"/"+work_total+")");
        } else if (list.get(position).getItem_id() == 6) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_activity_daily_browse);
            int today_view_count = list.get(position).getToday_view_count();
            int every_day_view_total = list.get(position).getEvery_day_view_total();
            holder.tvActivityItemName.setText("每日浏览奖励("+today_view_count+"/"+every_day_view_total+")");
        } else if (list.get(position).getItem_id() == 7) {
            // The duration is a double, formatted by AssistUtils.doubleTrans and shown against the
            // int level_value target.
            double work_duration = list.get(position).getWork_duration();
            int level_value = list.get(position).getLevel_value();
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_activity_addup_award);
            holder.tvActivityItemName.setText("工时累计奖励("+AssistUtils.doubleTrans(work_duration)+"/"+level_value+")");
        }else {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_activity_first_work);
            holder.tvActivityItemName.setText("首次上工奖励");
        }

        // Set in both directions on every bind so a recycled holder can't keep the other state.
        if (all_finish_status == 1) {
            holder.tvActivityPoint.setVisibility(View.GONE);
        }else{
            holder.tvActivityPoint.setVisibility(View.VISIBLE);
        }
        // Only id 8 gets the fixed text about the first shift instead of a cash amount. Unknown
        // ids share its title but still get the cash range below.
        if (list.get(position).getItem_id() == 8) {
            // For id 8, only finish_status 1 counts as done; every other value leaves the button
            // enabled.
            if (list.get(position).getFinish_status() == 1) {
                holder.tvActivityOperate.setText("已完成");
                holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_integral_activity_geted);
                holder.tvActivityOperate.setEnabled(false);
            }else{
                holder.tvActivityOperate.setText("去完成");
                holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_integral_activity_finish);
                holder.tvActivityOperate.setEnabled(true);
            }
            holder.tvActivityPoint.setText("完成首次上工");
        }else{
            double min_amount = list.get(position).getMin_amount();
            double max_amount = list.get(position).getMax_amount();

            String max_min_amount = "";
            // Equal bounds show a single amount, otherwise a min-max range; for example, min 1 and
            // max 3 give 1-3 between the cash prefix and the currency suffix. The comparison is
            // exact double equality.
            if (min_amount == max_amount) {
                max_min_amount = "奖励现金"+AssistUtils.doubleTrans(min_amount) + "元";
            } else {
                max_min_amount = "奖励现金"+AssistUtils.doubleTrans(min_amount) + "-" + AssistUtils.doubleTrans(max_amount) + "元";
            }
            holder.tvActivityPoint.setText(max_min_amount);

            // Status 0 and every value other than 1 give the same enabled button. Only 1 marks the
            // task done and disables the button.
            if (list.get(position).getFinish_status() == 0) {
                holder.tvActivityOperate.setText("去完成");
                holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_integral_activity_finish);
                holder.tvActivityOperate.setEnabled(true);

            } else if (list.get(position).getFinish_status() == 1) {
                holder.tvActivityOperate.setText("已完成");
                holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_integral_activity_geted);
                holder.tvActivityOperate.setEnabled(false);
            }else{
                holder.tvActivityOperate.setText("去完成");
                holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_integral_activity_finish);
                holder.tvActivityOperate.setEnabled(true);
            }
        }
        // The listener is set on every row, but a disabled button fires no clicks, so completed
        // tasks never reach the callback. The listener keeps the position from this bind.
        holder.tvActivityOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdapterItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the position as the id; RecyclerView uses it only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's views, looked up once when the layout is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivActivity;
        TextView tvActivityPoint;
        TextView tvActivityOperate;
        TextView tvActivityItemName;
        LinearLayout llActivity;

        public ViewHolder(View itemView) {
            super(itemView);
            ivActivity = itemView.findViewById(R.id.iv_activity);
            tvActivityPoint = itemView.findViewById(R.id.tv_activity_point);
            tvActivityOperate = itemView.findViewById(R.id.tv_activity_operate);
            tvActivityItemName = itemView.findViewById(R.id.tv_activity_item_name);
            llActivity = itemView.findViewById(R.id.ll_activity);
        }
    }
}
