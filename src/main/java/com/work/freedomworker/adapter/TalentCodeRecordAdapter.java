/*
 * Lists up to ten honour records by name, each marked as certified or still being certified. It
 * reads the same honour entries as the honour list adapter but shows only the name and a status
 * label. The list belongs to the caller and is kept by reference.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TalentCodeHonorListModel;

import java.util.List;

public class TalentCodeRecordAdapter extends RecyclerView.Adapter<TalentCodeRecordAdapter.ViewHolder> {
    private Context context;
    private List<TalentCodeHonorListModel.TalentCodeHonorListBean> list;
    OnAdapterItemClick onItemClick;
    private boolean showall = false;

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setShowall(boolean showall) {
        this.showall = showall;
    }

    public TalentCodeRecordAdapter(Context context,
                                   List<TalentCodeHonorListModel.TalentCodeHonorListBean> list) {

        this.context = context;
        this.list = list;
    }


    @Override
    public TalentCodeRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_record, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches below set the label, so a recycled row never keeps the previous record's
        // status.
        holder.tvRecord.setText(list.get(position).getHonor_name());
        // Only status 1 reads as certified; every other value, including 0 and 2, shows the
        // in-progress label.
        if(list.get(position).getStatus()==1){
            holder.tvRecordSesame.setText("已认证");
        }else {
            holder.tvRecordSesame.setText("认证中");
        }

    }

    @Override
    public int getItemCount() {
        // show at most ten records
        if (list.size()>10){
            // With twelve entries the count is 10, so only positions 0 to 9 are bound and the rest
            // stay in the list without being shown.
            return 10;
        }
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRecord;
        TextView tvRecordSesame;

        public ViewHolder(View view) {
            super(view);
            tvRecord = view.findViewById(R.id.tv_record);
            tvRecordSesame = view.findViewById(R.id.tv_record_sesame);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
