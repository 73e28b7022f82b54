/*
 * Binds one broker-side row per sign-up entry: name, masked phone, sex, age, the worker's broker
 * and an optional city-plus-district line. The row's status code from getApply_status picks a
 * status label, a background and a text color, and it also picks the label of an action button.
 * That button appears only when brocnt, set through setBrocnt, is above zero. Taps on the action
 * button, the call and consult icons and the resume icon are forwarded to the host's
 * OnAdapterItemClick with the row position, and the host decides what each action does.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.ApplyInfoModel;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

//经纪人端 报名信息 列表
public class BrokerDetailApplyInfoListAdapter extends RecyclerView.Adapter<BrokerDetailApplyInfoListAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference and getItemCount reads its size, so the host changes this same
     * list and then notifies the adapter.
     */
    private List<ApplyInfoModel.ApplyInfoEntry> list;
    OnAdapterItemClick onAdapterItemClick;

    /**
     * Gates the action button for every status that can have one: at zero or below the button
     * stays hidden in all rows.
     */
    private int brocnt;

    /**
     * brocnt is read only while rows are bound, so rows already on screen change only after the
     * host asks for a rebind, for example with notifyDataSetChanged.
     */
    public void setBrocnt(int brocnt) {
        this.brocnt = brocnt;
    }

    public BrokerDetailApplyInfoListAdapter(Context context, List<ApplyInfoModel.ApplyInfoEntry> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Each click handler set in onBindViewHolder calls this listener directly, so it should be set
     * before any row can be tapped.
     */
    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView while leaving it to the RecyclerView to attach the view.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_task_apply_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvAppltInfoName.setText(list.get(position).getName());
        // The raw phone goes through AssistUtils.hidePhone, so the row shows the masked form and
        // the full number stays in the entry for the call callback.
        holder.tvAppltInfoPhone.setText(AssistUtils.hidePhone(list.get(position).getPhone()));
        // Sex code 1 shows 男 and 2 shows 女. Any other value, such as 0, shows 未知.
        if (list.get(position).getSex()==1) {
            holder.tvAppltInfoSex.setText("男");
        }else if (list.get(position).getSex()==2){
            holder.tvAppltInfoSex.setText("女");
        }else {
            holder.tvAppltInfoSex.setText("未知");
        }
        holder.tvAppltInfoAge.setText(list.get(position).getAge()+"岁");
        holder.tvAppltInfoBroker.setText("Ta的经纪人："+list.get(position).getBroker());
        // A null city or district counts as an empty string before the two are joined. For city
        // "杭州市" and a null district the text is "杭州市", and if both are null or empty the whole
        // address row is hidden.
        String address = (list.get(position).getCity()==null?"":list.get(position).getCity())+(list.get(position).getDistrict()==null?"":list.get(position).getDistrict());
        if (TextUtils.isEmpty(address)) {
            holder.llAddress.setVisibility(View.GONE);
        }else {
            holder.llAddress.setVisibility(View.VISIBLE);
            holder.tvAppltInfoAddress.setText(address);
        }

        // Only codes 1 to 8 set the status label and the action button. A recycled holder keeps
        // whatever label and visibility its earlier row left for any other code.
        switch (list.get(position).getApply_status()){
            case 1:
                holder.tvAppltInfoStatus.setText("待录用");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_task_status_apply);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.maincolor));
                // The action label tells the host which step is offered. Here a pending entry
                // (status 1) offers 确认上岗, and the host gets only the position, so it must look up
                // the status again to pick the action.
                if (brocnt>0) {
                    holder.tvApplyInfoControl.setVisibility(View.VISIBLE);
                    holder.tvApplyInfoControl.setText("确认上岗");
                    holder.tvApplyInfoControl.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                }else {
                    holder.tvApplyInfoControl.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.tvAppltInfoStatus.setText("已录用");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_task_status_already);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.green61D));
                if (brocnt>0) {
                    holder.tvApplyInfoControl.setVisibility(View.VISIBLE);
                    holder.tvApplyInfoControl.setText("撤回上岗");
                    holder.tvApplyInfoControl.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                }else {
                    holder.tvApplyInfoControl.setVisibility(View.GONE);
                }
                break;
            // A cancelled sign-up offers no action, whatever brocnt is.
            case 3:
                holder.tvAppltInfoStatus.setText("取消报名");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_task_status_cancel);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.grayAF));
                holder.tvApplyInfoControl.setVisibility(View.GONE);
                break;
            // Statuses 4 and 5 both offer 鸽子标记, so the host must tell them apart by the entry's
            // status rather than by the button.
            case 4:
                holder.tvAppltInfoStatus.setText("取消上岗");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_task_status_cancel);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.grayAF));
                if (brocnt>0) {
                    holder.tvApplyInfoControl.setVisibility(View.VISIBLE);
                    holder.tvApplyInfoControl.setText("鸽子标记");
                    holder.tvApplyInfoControl.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                }else {
                    holder.tvApplyInfoControl.setVisibility(View.GONE);
                }
                break;
            case 5:
                holder.tvAppltInfoStatus.setText("撤回上岗");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_task_status_cancel);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.grayAF));
                if (brocnt>0) {
                    holder.tvApplyInfoControl.setVisibility(View.VISIBLE);
                    holder.tvApplyInfoControl.setText("鸽子标记");
                    holder.tvApplyInfoControl.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                }else {
                    holder.tvApplyInfoControl.setVisibility(View.GONE);
                }
                break;
            // Status 6 shows the same label and colors as status 1 but offers 进入上岗队列, so the two
            // differ only in the action button.
            case 6:
                holder.tvAppltInfoStatus.setText("待录用");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_task_status_apply);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.maincolor));
                if (brocnt>0) {
                    holder.tvApplyInfoControl.setVisibility(View.VISIBLE);
                    holder.tvApplyInfoControl.setText("进入上岗队列");
                    holder.tvApplyInfoControl.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                }else {
                    holder.tvApplyInfoControl.setVisibility(View.GONE);
                }
                break;
            // Status 7 looks like status 2 but offers 撤回队列 instead of 撤回上岗.
            case 7:
                holder.tvAppltInfoStatus.setText("已录用");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_task_status_already);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.green61D));
                if (brocnt>0) {
                    holder.tvApplyInfoControl.setVisibility(View.VISIBLE);
                    holder.tvApplyInfoControl.setText("撤回队列");
                    holder.tvApplyInfoControl.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                }else {
                    holder.tvApplyInfoControl.setVisibility(View.GONE);
                }
                break;
            // A finished entry shows 已完成 in the gray cancelled style and never has an action
            // button.
            case 8:
                holder.tvAppltInfoStatus.setText("已完成");
                holder.tvAppltInfoStatus.setBackgroundResource(R.drawable.btn_task_status_cancel);
                holder.tvAppltInfoStatus.setTextColor(context.getResources().getColor(R.color.grayAF));
                holder.tvApplyInfoControl.setVisibility(View.GONE);
                break;
        }

        // Listeners are set again on every bind and replace those of the holder's earlier row.
        // Each one carries the position this row was bound at.
        holder.tvApplyInfoControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdapterItemClick.onItemControlClick(position);
            }
        });
        holder.tvApplyInfoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdapterItemClick.onItemCallClick(position);
            }
        });
        holder.tvApplyInfoConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdapterItemClick.onItemConsultClick(position);
            }
        });
        // Unlike the other three, the resume icon uses the project's OnMultiClickListener, and its
        // callback is onMultiClick rather than onClick.
        holder.tvApplyInfoResume.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onAdapterItemClick.onItemResumeClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position, so an id names a slot in the list, not a particular
        // entry.
        return position;
    }

    // 内部类
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvAppltInfoName;
        TextView tvAppltInfoPhone;
        TextView tvAppltInfoSex;
        TextView tvAppltInfoAge;
        TextView tvAppltInfoStatus;
        TextView tvAppltInfoAddress;
        TextView tvAppltInfoBroker;
        ImageView tvApplyInfoConsult;
        ImageView tvApplyInfoCall;
        ImageView tvApplyInfoResume;
        TextView tvApplyInfoControl;
        LinearLayout llAddress;

        /**
         * Views are looked up once per holder here so onBindViewHolder can fill them without
         * searching the layout again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvAppltInfoName = itemView.findViewById(R.id.tv_task_apply_info_name);
            tvAppltInfoPhone = itemView.findViewById(R.id.tv_task_apply_info_phone);
            tvAppltInfoSex = itemView.findViewById(R.id.tv_task_apply_info_sex);
            tvAppltInfoAge = itemView.findViewById(R.id.tv_task_apply_info_age);
            tvAppltInfoStatus = itemView.findViewById(R.id.tv_task_apply_info_status);
            tvAppltInfoAddress = itemView.findViewById(R.id.tv_task_apply_info_address);
            tvAppltInfoBroker = itemView.findViewById(R.id.tv_task_apply_info_broker);
            tvApplyInfoConsult = itemView.findViewById(R.id.iv_task_apply_info_consult);
            tvApplyInfoCall = itemView.findViewById(R.id.iv_task_apply_info_call);
            tvApplyInfoResume = itemView.findViewById(R.id.iv_task_apply_info_resume);
            tvApplyInfoControl = itemView.findViewById(R.id.tv_task_apply_info_control);
            llAddress = itemView.findViewById(R.id.ll_address);
        }
    }

    /**
     * Every callback gets the bound row position, and the host uses it to index its own copy of
     * the list.
     */
    public interface OnAdapterItemClick{
        void onItemControlClick(int position);
        void onItemCallClick(int position);
        void onItemConsultClick(int position);
        void onItemResumeClick(int position);
    }
}
