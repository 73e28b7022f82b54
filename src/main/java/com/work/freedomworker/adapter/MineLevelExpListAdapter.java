/*
 * Lists experience records for the user's level. Each row shows the item name, its date and the
 * experience gained, prefixed with "+".
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.MineLevelDetailModel;

import java.util.List;

public class MineLevelExpListAdapter extends RecyclerView.Adapter<MineLevelExpListAdapter.ViewHolder> {

    private Context context;
    private List<MineLevelDetailModel.MineLevelDetailBean.MineLevelDetailEntry> list;
    OnAdapterItemClick onAdapterItemClick;

    public MineLevelExpListAdapter(Context context, List<MineLevelDetailModel.MineLevelDetailBean.MineLevelDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }

    @Override
    public MineLevelExpListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_mine_level_exp_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MineLevelExpListAdapter.ViewHolder holder, final int position) {

        // Height is forced to WRAP_CONTENT on every bind, so each row sizes to its text whatever
        // height the inflated layout params started with.
        holder.itemView.getLayoutParams().height= ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.tvName.setText(list.get(position).getItem_name());
        holder.tvDate.setText(list.get(position).getDate());
        // The "+" prefix also turns the value into a string; for example, exp 20 shows "+20".
        // setText therefore never gets a bare int that it would read as a resource id.
        holder.tvNum.setText("+"+list.get(position).getExp());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, not record identity.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvDate,tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_exp_detail_name);
            tvDate = (TextView) itemView.findViewById(R.id.tv_exp_detail_date);
            tvNum = (TextView) itemView.findViewById(R.id.tv_exp_detail_num);

        }
    }

}
