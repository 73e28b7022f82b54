/*
 * Lists the applications for a task, one row per applicant, showing name, work date, sex, age and
 * a colored status badge. Taps on the consult and call icons are forwarded to the host with the
 * row position. Rows are inflated once per holder and refilled from the entry at that position on
 * each bind. The listener is called without a null check, so it must be set before any icon is
 * tapped.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.ApplyInfoModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

/**
 * 任务申请信息
 */
public class BrokerBusinessDetailApplyInfoListAdapter extends RecyclerView.Adapter<BrokerBusinessDetailApplyInfoListAdapter.ViewHolder> {

    private Context context;
    OnAdapterItemClick onAdapterItemClick;
    /**
     * Kept by reference; getItemCount and binding read it live, so the host must notify the
     * adapter after changing it.
     */
    private List<ApplyInfoModel.ApplyInfoEntry> list;
    private int brocnt;

    public void setBrocnt(int brocnt) {
        this.brocnt = brocnt;
    }

    public interface OnAdapterItemClick {
        void onItemConsultClick(int position);
        void onItemCallClick(int position);
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }
    public BrokerBusinessDetailApplyInfoListAdapter(Context context, List<ApplyInfoModel.ApplyInfoEntry> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_task_business_apply_info, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Each status case sets text, background and color together, so a reused holder's badge is
     * fully overwritten whenever the status is known.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvAppltInfoName.setText(list.get(position).getName());
        // The work date arrives as yyyy-MM-dd and is shown with dots as yyyy.MM.dd through
        // DateUtils.formatDate.
        holder.tvAppltInfoDate.setText(DateUtils.formatDate(list.get(position).getWork_date(),"yyyy-MM-dd","yyyy.MM.dd"));
        // Sex code 1 is shown as male, 2 as female, and any other value as unknown.
        if(list.get(position).getSex() == 1){
            holder.tvAppltInfoSex.setText("男");
        }else if(list.get(position).getSex() == 2){
            holder.tvAppltInfoSex.setText("女");
        }else{
            holder.tvAppltInfoSex.setText("未知");
        }
        // The numeric age gets the years suffix appended.
        holder.tvAppltInfoAge.setText(list.get(position).getAge() + "岁");
        // 申请单状态 1 待录用 2 已拒绝 3、4、5 已录用 6 已完成
        switch (list.get(position).getStatus()){
            // Status 1 is pending, in the main color. Status 2 is rejected and 6 is completed,
            // both in gray. Codes 3 through 5 all share the green hired badge.
            case 1:
                holder.tvAppltInfoStatus.setText("待录用");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_status_orange_13);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.maincolor));
                break;
            case 2:
                holder.tvAppltInfoStatus.setText("已拒绝");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_status_gray_13);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.grayAF));
                break;
            case 3:
            case 4:
            case 5:
                holder.tvAppltInfoStatus.setText("已录用");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_status_green_13);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.green61D));
                break;
            case 6:
                holder.tvAppltInfoStatus.setText("已完成");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_status_gray_13);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.grayAF));
                break;
        }
        // A status outside 1 to 6 matches no case, so the badge keeps whatever a previous bind
        // left on this holder.
        holder.tvApplyInfoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call and consult taps both pass the position captured at bind time.
                onAdapterItemClick.onItemCallClick(position);
            }
        });
        holder.tvApplyInfoConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemConsultClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Ids are positions, so they shift whenever the list changes order or size.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Holds the row's views; the consult and call controls are ImageViews despite their tv prefix.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAppltInfoName;
        private TextView tvAppltInfoDate;
        private TextView tvAppltInfoSex;
        private TextView tvAppltInfoAge;
        private TextView tvAppltInfoStatus;
        private ImageView tvApplyInfoConsult;
        private ImageView tvApplyInfoCall;
        public ViewHolder(View itemView) {
            super(itemView);
            tvAppltInfoName = (TextView) itemView.findViewById(R.id.tv_task_apply_info_name);
            tvAppltInfoDate = (TextView) itemView.findViewById(R.id.tv_task_apply_info_date);
            tvAppltInfoSex = (TextView) itemView.findViewById(R.id.tv_task_apply_info_sex);
            tvAppltInfoAge = (TextView) itemView.findViewById(R.id.tv_task_apply_info_age);
            tvAppltInfoStatus = (TextView) itemView.findViewById(R.id.tv_task_apply_info_status);
            tvApplyInfoConsult = (ImageView) itemView.findViewById(R.id.iv_task_apply_info_consult);
            tvApplyInfoCall = (ImageView) itemView.findViewById(R.id.iv_task_apply_info_call);
        }
    }


}
