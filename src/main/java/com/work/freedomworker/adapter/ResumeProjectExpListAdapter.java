/*
 * Binds project-experience beans to rows showing the name, a formatted date span and the content.
 * The span is built by ResumeWorkExpListAdapter.formatSpan. An edit flag, which starts true,
 * decides at bind time whether the date row takes taps and shows its arrow. setEdit only takes
 * effect on rows bound after the call, so the caller must refresh the list to update visible rows.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

/**
 * Project-experience entries: name, a date span and the description. In edit mode a tap on the
 * date row reports the position.
 */
public class ResumeProjectExpListAdapter extends RecyclerView.Adapter<ResumeProjectExpListAdapter.ViewHolder> {

    private Context context;
    private List<CurriculumVitaeModel.CurriculumVitaeBean.ProjectExpBean> list;
    /**
     * Read on every bind. Rows already on screen keep their old mode until they are rebound.
     */
    private boolean isEdit = true;
    /**
     * Used only in edit mode. It must be set before edit-mode rows can be tapped.
     */
    OnAdapterItemClick onAdapterItemClick;

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }

    public ResumeProjectExpListAdapter(Context context, List<CurriculumVitaeModel.CurriculumVitaeBean.ProjectExpBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_project_exp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CurriculumVitaeModel.CurriculumVitaeBean.ProjectExpBean item = list.get(position);
        holder.tvName.setText(item.getName());
        // Start "2018-03" with an empty end gives "2018.03". With both dates, a hyphen joins them.
        holder.tvDate.setText(ResumeWorkExpListAdapter.formatSpan(item.getStart_date(), item.getEnd_date()));
        holder.tvContent.setText(item.getContent());
        if (isEdit) {
            // The callback runs inside onMultiClick of OnMultiClickListener, not in a plain
            // onClick.
            holder.llDate.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    onAdapterItemClick.onItemClick(position);
                }
            });
            holder.ivDateArrow.setVisibility(View.VISIBLE);
        } else {
            // A holder bound in edit mode may be reused in read mode. Clearing the listener and
            // hiding the arrow stops the old tap handler from staying active.
            holder.llDate.setOnClickListener(null);
            holder.ivDateArrow.setVisibility(View.GONE);
        }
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
        TextView tvName;
        TextView tvDate;
        TextView tvContent;
        LinearLayout llDate;
        ImageView ivDateArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_project_exp_name);
            tvDate = itemView.findViewById(R.id.tv_project_exp_date);
            tvContent = itemView.findViewById(R.id.tv_project_exp_content);
            llDate = itemView.findViewById(R.id.ll_project_exp_date);
            ivDateArrow = itemView.findViewById(R.id.tv_work_exp_date_arrow);
        }
    }
}
