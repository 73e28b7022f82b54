/*
 * Lists skill names from a list that belongs to the caller, is held by reference and is shown in
 * full. A tap on any row is reported to the registered OnAdapterItemClick as its position. Rows
 * come from recycler_item_talent_code_skill; each holder finds its views once, and every bind sets
 * the name and attaches a new click listener.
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

import java.util.List;

public class TalentCodeSkillAdapter extends RecyclerView.Adapter<TalentCodeSkillAdapter.ViewHolder> {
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

    public TalentCodeSkillAdapter(Context context,
                                  List<TalentCodeSkillCertificateModel.TalentCodeSkillCertificateBean> list) {

        this.context = context;
        this.list = list;
    }


    @Override
    public TalentCodeSkillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_skill, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvSkill.setText(list.get(position).getSkill_name());
          // This is a plain View.OnClickListener on the whole row. It is replaced on each bind so
          // that a recycled row reports the position it now shows; for example, the first row
          // reports 0. setOnItemClick must be called before any tap, because the handler calls the
          // callback directly.
          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  onItemClick.onItemClick(position);
              }
          });
    }

    @Override
    public int getItemCount() {
        // There is no cap on the count here, unlike the lists limited to five or ten rows, and the
        // list must not be null.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSkill;
        TextView tvSkillSesame;

        public ViewHolder(View view) {
            super(view);
            tvSkill = view.findViewById(R.id.tv_skill);
            tvSkillSesame = view.findViewById(R.id.tv_skill_sesame);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
