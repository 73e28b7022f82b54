/*
 * Lists skill certificates by name, each with a minus icon. Only the minus icon takes taps, and it
 * passes the row's position to the listener set through setOnItemClick. The adapter never changes
 * the list itself. The screen removes the entry from the shared list and notifies the adapter.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.CurriculumVitaeModel;

import java.util.List;

/**
 * Editable list of skill certificates: each row shows the name and a minus icon; a tap on the
 * minus reports the row's position so the screen can remove it.
 */
public class ResumeWorkCertificateDetailListAdapter extends RecyclerView.Adapter<ResumeWorkCertificateDetailListAdapter.ViewHolder> {

    private Context context;
    private List<CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean> list;
    /**
     * Called directly from each minus tap, so it must be set before the list is shown.
     */
    OnAdapterItemClick onItemClick;

    public ResumeWorkCertificateDetailListAdapter(Context context, List<CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_work_certificate_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCertificate.setText(list.get(position).getSkill_name());
        // The listener is on the icon only. A tap elsewhere on the row does nothing.
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from this bind. After the screen removes an item, it must
                // notify the adapter so the remaining rows rebind with their shifted positions.
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift when rows are removed.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCertificate;
        ImageView ivMinus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCertificate = itemView.findViewById(R.id.tv_certificate);
            ivMinus = itemView.findViewById(R.id.iv_minus);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
