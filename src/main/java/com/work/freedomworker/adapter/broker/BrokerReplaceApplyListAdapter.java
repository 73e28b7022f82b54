/*
 * Lists part-time worker entries as selectable rows. Each row shows a name, a phone passed through
 * AssistUtils.hidePhone, sex, age and a profile-completion badge, plus a check icon when the entry
 * is marked selected. The selection lives in each entry's isSelect flag, not in the adapter. A row
 * tap only passes its position to OnAdapterItemClick, so the icon changes only after something
 * sets the flag and the row is bound again. The list is held by reference from the constructor.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.PartTimerWorkerModel;
import com.work.freedomworker.utils.AssistUtils;

import java.util.List;

public class BrokerReplaceApplyListAdapter extends RecyclerView.Adapter<BrokerReplaceApplyListAdapter.ViewHolder> {
    private Context context;
    private int brocnt;
    private List<PartTimerWorkerModel.PartTimerWorkerEntry> list;
    OnAdapterItemClick onAdapterItemClick;

    public BrokerReplaceApplyListAdapter(Context context, List<PartTimerWorkerModel.PartTimerWorkerEntry> list){
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick){
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_replace_apply, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With a non-empty real name, the row shows the nickname followed by the real name in
        // full-width parentheses, for example "A（B）"; otherwise it shows the nickname alone.
        if (!TextUtils.isEmpty(list.get(position).getName())){
            holder.tvInfoName.setText(list.get(position).getNickname()
                    + "（" + list.get(position).getName() + "）");
        }else {
            holder.tvInfoName.setText(list.get(position).getNickname());
        }
        holder.tvInfoPhone.setText(AssistUtils.hidePhone(list.get(position).getPhone()));
        // Code 1 shows male, 2 shows female, and anything else shows unknown.
        if (list.get(position).getSex() == 1){
            holder.tvInfoSex.setText("男");
        }else if (list.get(position).getSex() == 2){
            holder.tvInfoSex.setText("女");
        }else {
            holder.tvInfoSex.setText("未知");
        }

        // Age gets the years suffix, for example 30 becomes "30岁".
        holder.tvInfoAge.setText(list.get(position).getAge() + "岁");

        // A positive is_perfect gets the completed text, background and main color; zero or a
        // negative value gets the not-completed red style.
        if (list.get(position).getIs_perfect() > 0){
            holder.tvInfoIsperfect.setText("已完善");
            holder.tvInfoIsperfect.setBackgroundResource(R.drawable.bg_task_status_employed_already);
            holder.tvInfoIsperfect.setTextColor(context.getResources().getColor(R.color.brokermaincolor));
        }else {
            holder.tvInfoIsperfect.setText("未完善");
            holder.tvInfoIsperfect.setBackgroundResource(R.drawable.bg_task_status_employed_finish);
            holder.tvInfoIsperfect.setTextColor(context.getResources().getColor(R.color.redFF3));
        }
        // Both visibilities are set because rows are recycled; the icon mirrors isSelect as it
        // stood at bind time.
        if (list.get(position).isSelect()){
            holder.ivInfoSelect.setVisibility(View.VISIBLE);
        }else{
            holder.ivInfoSelect.setVisibility(View.GONE);
        }

        // The whole row is the tap target. The listener reports the position captured at this
        // bind, and the callback must be set before a tap.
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

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfoName;
        TextView tvInfoPhone;
        TextView tvInfoSex;
        TextView tvInfoAge;
        TextView tvInfoIsperfect;
        ImageView ivInfoSelect ;

        public ViewHolder(View itemView) {
            super(itemView);
            tvInfoName = (TextView) itemView.findViewById(R.id.tv_info_name);
            tvInfoPhone = (TextView) itemView.findViewById(R.id.tv_info_phone);
            tvInfoSex = (TextView) itemView.findViewById(R.id.tv_info_sex);
            tvInfoAge = (TextView) itemView.findViewById(R.id.tv_info_age);
            tvInfoIsperfect = (TextView) itemView.findViewById(R.id.tv_info_isperfect);
            ivInfoSelect = (ImageView) itemView.findViewById(R.id.iv_info_select);
        }
    }

    public interface OnAdapterItemClick{
        void  onItemClick(int position);
    }
}
