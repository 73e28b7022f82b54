/*
 * Binds work-experience beans to rows showing the company, a date span, a department and position
 * line, and the content. The static formatSpan turns two yyyy-MM dates into a dotted span, and
 * ResumeProjectExpListAdapter reuses it. An edit flag, true by default, decides on each bind
 * whether the date row accepts taps and shows its arrow. The caller must refresh visible rows
 * after calling setEdit.
 */
package com.work.freedomworker.adapter;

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
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

/**
 * Work-experience entries: company, a date span, department and position, and the description. In
 * edit mode a tap on the date row reports the position (the twin of ResumeEduExpListAdapter).
 */
public class ResumeWorkExpListAdapter extends RecyclerView.Adapter<ResumeWorkExpListAdapter.ViewHolder> {

    private Context context;
    private List<CurriculumVitaeModel.CurriculumVitaeBean.WorkExpBean> list;
    /**
     * Read on every bind. Already-bound rows keep their old mode until they are rebound.
     */
    private boolean isEdit = true;
    /**
     * Used only in edit mode and must be set before those rows can be tapped.
     */
    OnAdapterItemClick onAdapterItemClick;

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }

    public ResumeWorkExpListAdapter(Context context, List<CurriculumVitaeModel.CurriculumVitaeBean.WorkExpBean> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_work_exp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CurriculumVitaeModel.CurriculumVitaeBean.WorkExpBean item = list.get(position);
        holder.tvCompany.setText(item.getCompany());
        // The entry date and leave date are the span's start and end.
        holder.tvDate.setText(formatSpan(item.getEntry_date(), item.getLeave_date()));
        // Department and position are joined with " · " when both are there.
        if (!TextUtils.isEmpty(item.getDepartment()) && !TextUtils.isEmpty(item.getPosition())) {
            holder.tvPosition.setText(item.getDepartment() + " · " + item.getPosition());
        } else if (!TextUtils.isEmpty(item.getDepartment())) {
            holder.tvPosition.setText(item.getDepartment());
        } else {
            // Only the position is left. If both are empty, this sets the position as it is.
            holder.tvPosition.setText(item.getPosition());
        }
        holder.tvContent.setText(item.getContent());
        if (isEdit) {
            // The callback runs in onMultiClick of OnMultiClickListener rather than a plain
            // onClick.
            holder.llDate.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    onAdapterItemClick.onItemClick(position);
                }
            });
            holder.ivDateArrow.setVisibility(View.VISIBLE);
        } else {
            // A holder bound in edit mode may be reused here. Clearing the listener and hiding the
            // arrow keeps read mode from reacting to taps.
            holder.llDate.setOnClickListener(null);
            holder.ivDateArrow.setVisibility(View.GONE);
        }
    }

    /**
     * "2015-09" and "2019-06" give "2015.09-2019.06"; a missing date leaves the other alone.
     */
    static String formatSpan(String start, String end) {
        // An empty or null date becomes the empty string, and formatDate is never called for it.
        // Any other value is parsed as yyyy-MM and rewritten as yyyy.MM.
        String s = TextUtils.isEmpty(start) ? "" : DateUtils.formatDate(start, "yyyy-MM", "yyyy.MM");
        String e = TextUtils.isEmpty(end) ? "" : DateUtils.formatDate(end, "yyyy-MM", "yyyy.MM");
        // Both parts must be non-empty before they are joined with a hyphen. This requires
        // formatDate to return a non-null string, because isEmpty is called on its result.
        if (!s.isEmpty() && !e.isEmpty()) {
            return s + "-" + e;
        }
        // An empty start with end "2019-06" returns "2019.06". If both are empty, this returns e,
        // which is the empty string.
        return s.isEmpty() ? e : s;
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
        TextView tvCompany;
        TextView tvDate;
        TextView tvPosition;
        TextView tvContent;
        LinearLayout llDate;
        ImageView ivDateArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCompany = itemView.findViewById(R.id.tv_work_exp_company);
            tvDate = itemView.findViewById(R.id.tv_work_exp_date);
            tvPosition = itemView.findViewById(R.id.tv_work_exp_position);
            tvContent = itemView.findViewById(R.id.tv_work_exp_content);
            llDate = itemView.findViewById(R.id.ll_work_exp_date);
            ivDateArrow = itemView.findViewById(R.id.tv_work_exp_date_arrow);
        }
    }
}
