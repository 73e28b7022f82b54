/*
 * Lists point tasks. Each row shows an icon chosen from keywords in the task name, the name
 * itself, the points and experience it grants, and an action button whose text and look follow the
 * finish state. The type set through setType decides whether rows flagged as hidden are collapsed.
 * It is read at bind time, so it should be set before the list binds, or rows refreshed
 * afterwards. A tap on the button, not on the row, is reported with the row position through
 * OnAdapterItemClick.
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
import com.work.freedomworker.model.MineIntegralActivityModel;

import java.util.List;

public class MineIntegralActivityListAdapter extends RecyclerView.Adapter<MineIntegralActivityListAdapter.ViewHolder> {

    private Context context;
    private List<MineIntegralActivityModel.MineIntegralActivityBean.MineIntegralActivityEntry> list;
    OnAdapterItemClick onAdapterItemClick;
    /**
     * Defaults to 0; only the value 3 lets is_show hide rows.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public MineIntegralActivityListAdapter(Context context, List<MineIntegralActivityModel.MineIntegralActivityBean.MineIntegralActivityEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public interface OnAdapterItemClick {
        void onItemClick(int buttonPosition);
    }

    @Override
    public MineIntegralActivityListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_integral_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MineIntegralActivityListAdapter.ViewHolder holder, final int position) {

        // With type 3, an entry whose is_show is 0 has its content layout set to GONE. Every other
        // case sets it to VISIBLE, so recycled rows do not stay hidden.
        if (type == 3 && list.get(position).getIs_show() == 0) {
            holder.llActivity.setVisibility(View.GONE);
        } else {
            holder.llActivity.setVisibility(View.VISIBLE);
        }

        // Keywords are tested in this order and the first match wins. A name containing two
        // keywords gets the icon of the earlier test, and a name with none gets the fallback icon
        // in the last branch.
        if (list.get(position).getItem_name().contains("关注")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_attention);
        } else if (list.get(position).getItem_name().contains("转发")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_transpond);
        } else if (list.get(position).getItem_name().contains("推荐")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_recommend);
        } else if (list.get(position).getItem_name().contains("分享")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_share);
        } else if (list.get(position).getItem_name().contains("认证")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_authentication);
        } else if (list.get(position).getItem_name().contains("卡")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_bank);
        } else if (list.get(position).getItem_name().contains("支付宝")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_alipay);
        } else if (list.get(position).getItem_name().contains("登录")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_phone);
        } else if (list.get(position).getItem_name().contains("报名")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_report);
        } else if (list.get(position).getItem_name().contains("签到")) {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_sign);
        } else {
            holder.ivActivity.setBackgroundResource(R.mipmap.ic_integral_task_finish);
        }
        holder.tvActivityItemName.setText(list.get(position).getItem_name());
        // Builds the reward line from the entry's point and exp; for example, point 10 and exp 5
        // give "+10积分 +5经验值".
        holder.tvActivityPoint.setText("+" + list.get(position).getPoint() + "积分 +" + list.get(position).getExp() + "经验值");

        // is_finish 0 and 1 each get their own text and background; any other value falls through
        // to the third style.
        if (list.get(position).getIs_finish() == 0) {
            holder.tvActivityOperate.setText("去完成");
            holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_maincolor_14);
        } else if (list.get(position).getIs_finish() == 1) {
            holder.tvActivityOperate.setText("已完成");
            holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_integral_activity_geted);
        } else {
            holder.tvActivityOperate.setText("去看看");
            holder.tvActivityOperate.setBackgroundResource(R.drawable.btn_integral_activity_finish);
        }

        // Only the action button gets a listener, so taps elsewhere on the row are not reported.
        holder.tvActivityOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onAdapterItemClick must be set before a button is tapped. The reported position
                // is the one captured when the row was bound.
                onAdapterItemClick.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivActivity;
        TextView tvActivityPoint, tvActivityOperate, tvActivityItemName;
        LinearLayout llActivity;

        public ViewHolder(View itemView) {
            super(itemView);
            ivActivity = (ImageView) itemView.findViewById(R.id.iv_activity);
            tvActivityPoint = (TextView) itemView.findViewById(R.id.tv_activity_point);
            tvActivityOperate = (TextView) itemView.findViewById(R.id.tv_activity_operate);
            tvActivityItemName = (TextView) itemView.findViewById(R.id.tv_activity_item_name);
            llActivity = (LinearLayout) itemView.findViewById(R.id.ll_activity);
        }
    }

}
