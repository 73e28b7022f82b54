/*
 * Lists skill certificates by name from a list that belongs to the caller and is shown in full. A
 * tap on any row is reported to the registered OnAdapterItemClick as that row's position. Each
 * holder finds its views once in recycler_item_talent_code_certificate, and every bind sets the
 * name and replaces the row's click listener. The callback must be set before the first tap,
 * because the click handler calls it directly.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TalentCodeSkillCertificateModel;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class TalentCodeCertificateAdapter extends RecyclerView.Adapter<TalentCodeCertificateAdapter.ViewHolder> {
    private Context context;
    private List<TalentCodeSkillCertificateModel.TalentCodeSkillCertificateBean> list;
    OnAdapterItemClick onItemClick;
    private boolean showall = false;

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setShowall(boolean showall) {
        this.showall = showall;
    }

    public TalentCodeCertificateAdapter(Context context,
                                        List<TalentCodeSkillCertificateModel.TalentCodeSkillCertificateBean> list) {

        this.context = context;
        this.list = list;
    }


    @Override
    public TalentCodeCertificateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_certificate, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCertificate.setText(list.get(position).getSkill_name());
        // A new listener is attached on each bind so that a recycled row reports the position it
        // now shows. The index passed is the position at bind time; for example, the third row
        // reports 2.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClick.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no cap here, and the list must not be null; an empty list shows no rows.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCertificate;
        TextView tvCertificateSesame;

        public ViewHolder(View view) {
            super(view);
            tvCertificate = view.findViewById(R.id.tv_certificate);
            tvCertificateSesame = view.findViewById(R.id.tv_certificate_sesame);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
