/*
 * Shows each skill certificate's name in its own row, with no click handling. It reads the
 * caller's list by reference, so the caller must notify the adapter after changing it.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.CurriculumVitaeModel;

import java.util.List;

/**
 * Read-only list of the résumé's skill certificates, one name per row.
 */
public class ResumeWorkCertificateListAdapter extends RecyclerView.Adapter<ResumeWorkCertificateListAdapter.ViewHolder> {

    private Context context;
    /**
     * Must not be null, because getItemCount calls size on it.
     */
    private List<CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean> list;

    public ResumeWorkCertificateListAdapter(Context context, List<CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_work_certificate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the skill name is read from each bean.
        holder.tvCertificate.setText(list.get(position).getSkill_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across changes.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCertificate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCertificate = itemView.findViewById(R.id.tv_certificate);
        }
    }
}
