/*
 * Binds a list of part-time worker entries into RecyclerView rows. Each row shows a name, a phone
 * passed through AssistUtils.hidePhone, sex, age, an optional address, position tags, a
 * profile-completion badge and a registration marker. onCreateViewHolder inflates the row layout,
 * and ViewHolder looks up its views once. onBindViewHolder then fills those views from the entry
 * at the given position, reading the list the constructor received by reference. Three icons per
 * row report taps through OnAdapterItemClick with the bound position, so setOnAdapterItemClick has
 * to be called before any row is tapped.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.adapter.WelfareGrpListAdapter;
import com.work.freedomworker.model.PartTimerWorkerModel;
import com.work.freedomworker.utils.AssistUtils;

import java.util.ArrayList;
import java.util.List;

public class BrokerPartTimerInfoListAdapter extends RecyclerView.Adapter<BrokerPartTimerInfoListAdapter.ViewHolder> {
    private Context context;
    private int brocnt;
    private List<PartTimerWorkerModel.PartTimerWorkerEntry> list;
    OnAdapterItemClick onAdapterItemClick;

    public void setBrocnt(int brocnt) {
        this.brocnt = brocnt;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so the caller's later changes show up
     * once the adapter is notified.
     */
    public BrokerPartTimerInfoListAdapter(Context context, List<PartTimerWorkerModel.PartTimerWorkerEntry> list){
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick){
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_part_time, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With a non-empty real name, the row shows the nickname followed by the real name in
        // full-width parentheses, so nickname "A" and name "B" give "A（B）"; otherwise it shows the
        // nickname alone.
        if (!TextUtils.isEmpty(list.get(position).getName())){
            holder.tvInfoName.setText(list.get(position).getNickname()
                    + "（" + list.get(position).getName() + "）");
        }else {
            holder.tvInfoName.setText(list.get(position).getNickname());
        }
        holder.tvInfoPhone.setText(AssistUtils.hidePhone(list.get(position).getPhone()));
        // Sex code 1 shows male and 2 shows female; any other value, including 0, shows unknown.
        if (list.get(position).getSex() == 1){
            holder.tvInfoSex.setText("男");
        }else if (list.get(position).getSex() == 2){
            holder.tvInfoSex.setText("女");
        }else {
            holder.tvInfoSex.setText("未知");
        }

        // Age gets the years suffix, so 25 is shown as "25岁".
        holder.tvInfoAge.setText(list.get(position).getAge() + "岁");

        // The address row needs both city and district, joined with no separator, so city "X" and
        // district "Y" show "XY". Hiding it in the else branch matters because a recycled row may
        // still show an earlier entry's address.
        if (!TextUtils.isEmpty(list.get(position).getCity()) &&
        !TextUtils.isEmpty(list.get(position).getDistrict())){
            holder.llAddress.setVisibility(View.VISIBLE);
            holder.tvInfoAddress.setText(list.get(position).getCity() +
                    list.get(position).getDistrict());
        }else {
            holder.llAddress.setVisibility(View.GONE);
        }

        // Builds two forms of the same position array: positionList for the nested grid, and pos
        // as one string with two spaces after every entry, so ["A","B"] gives "A  B  ". A null or
        // empty array leaves both empty.
        String pos ="";
        List<String> positionList = new ArrayList<>();
        if (list.get(position).getPosition() != null &&
        list.get(position).getPosition().length > 0){
            for (int i = 0; i < list.get(position).getPosition().length; i ++){
                positionList.add(list.get(position).getPosition()[i]);

                pos += list.get(position).getPosition()[i] + "  ";
            }
        }

        holder.tvInfoPosition.setText(pos);

        // Any positive is_perfect counts as completed and gets the completed text, background and
        // main color; zero or a negative value gets the not-completed red style.
        if (list.get(position).getIs_perfect() > 0){
            holder.tvInfoIsperfect.setText("已完善");
            holder.tvInfoIsperfect.setBackgroundResource(R.drawable.bg_task_status_employed_already);
            holder.tvInfoIsperfect.setTextColor(context.getResources().getColor(R.color.brokermaincolor));
        }else {
            holder.tvInfoIsperfect.setText("未完善");
            holder.tvInfoIsperfect.setBackgroundResource(R.drawable.bg_task_status_employed_finish);
            holder.tvInfoIsperfect.setTextColor(context.getResources().getColor(R.color.redFF3));
        }

        if (list.get(position).getIs_success_reg() == 0){
            //未认证
            holder.tvInfoReig.setVisibility(View.VISIBLE);
        }else {
            //已认证
            holder.tvInfoReig.setVisibility(View.GONE);
        }
        // A new WelfareGrpListAdapter and a four-column GridLayoutManager are built on every bind,
        // so a recycled row's grid always shows this entry's positions. With no positions, the
        // whole block is hidden.
        if (positionList.size() > 0) {
            holder.llPosition.setVisibility(View.VISIBLE);

            WelfareGrpListAdapter adapter = new WelfareGrpListAdapter(context, positionList);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            holder.recyclerViewPosition.setLayoutManager(layoutManager);
            holder.recyclerViewPosition.setAdapter(adapter);
        } else {
            holder.llPosition.setVisibility(View.GONE);
        }

        // Each of the three listeners captures the position passed to this bind and reports that
        // index until the row is bound again; the callback field must be set before a tap arrives.
        holder.tvInfoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemCallClick(position);
            }
        });

        holder.tvInfoConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemConsultClick(position);
            }
        });
        holder.tvInfoResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemResumeClick(position);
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

    /**
     * Looks up each row view once, when the holder is created, so binding needs no findViewById
     * calls. The consult, call and resume fields hold ImageViews even though their names start
     * with tv.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfoName;
        TextView tvInfoPhone;
        TextView tvInfoSex;
        TextView tvInfoAge;
        TextView tvInfoPosition;
        TextView tvInfoReig;
        TextView tvInfoIsperfect;
        TextView tvInfoAddress;
        ImageView tvInfoConsult ;
        ImageView tvInfoCall;

        ImageView tvInfoResume;
        LinearLayout llPosition;
        RecyclerView recyclerViewPosition;
        LinearLayout llAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvInfoName = (TextView) itemView.findViewById(R.id.tv_info_name);
            tvInfoPhone = (TextView) itemView.findViewById(R.id.tv_info_phone);
            tvInfoReig = (TextView) itemView.findViewById(R.id.tv_info_reig);
            tvInfoSex = (TextView) itemView.findViewById(R.id.tv_info_sex);
            tvInfoAge = (TextView) itemView.findViewById(R.id.tv_info_age);
            tvInfoIsperfect = (TextView) itemView.findViewById(R.id.tv_info_isperfect);
            tvInfoAddress = (TextView) itemView.findViewById(R.id.tv_info_address);
            tvInfoConsult = (ImageView) itemView.findViewById(R.id.iv_info_consult);
            tvInfoCall = (ImageView) itemView.findViewById(R.id.iv_info_call);
            tvInfoResume = (ImageView) itemView.findViewById(R.id.iv_info_resume);
            llPosition = (LinearLayout)itemView.findViewById(R.id.ll_info_position);
            recyclerViewPosition = (RecyclerView) itemView.findViewById(R.id.recyclerview_info_position);
            llAddress = (LinearLayout)itemView.findViewById(R.id.ll_address);
            tvInfoPosition = (TextView)itemView.findViewById(R.id.tv_info_position);
        }
    }

    /**
     * Each method receives the adapter position of the row whose call, consult or resume icon was
     * tapped.
     */
    public interface OnAdapterItemClick{
        void  onItemCallClick(int position);
        void  onItemConsultClick(int position);
        void onItemResumeClick(int position);
    }
}
