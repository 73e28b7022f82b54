/*
 * Lists a resume's education entries in a RecyclerView, each row showing the school, a date text
 * and a line that combines education level and major. Each date goes through DateUtils.formatDate,
 * and the results are joined according to which of the start and graduation dates are present. In
 * edit mode, the default, tapping the date area passes the row position to OnAdapterItemClick and
 * an arrow shows the area can be tapped; setEdit(false) removes both. The flag is read at bind
 * time, so rows change only when they are rebound.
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
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class ResumeEduExpListAdapter extends RecyclerView.Adapter<ResumeEduExpListAdapter.ViewHolder> {

    private Context context;
    private List<CurriculumVitaeModel.CurriculumVitaeBean.EduExpBean> list;
    private boolean isEdit = true;
    public void setEdit(boolean edit) {
        isEdit = edit;
    }


    OnAdapterItemClick onAdapterItemClick;

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }

    public ResumeEduExpListAdapter(Context context, List<CurriculumVitaeModel.CurriculumVitaeBean.EduExpBean> list) {
        this.context = context;
        this.list = list;
    }

    public OnAdapterItemClick getOnAdapterItemClick() {
        return onAdapterItemClick;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ResumeEduExpListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_education_exp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResumeEduExpListAdapter.ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getSchool());
        String access_date = list.get(position).getAccess_date();
        String graduate_date = list.get(position).getGraduate_date();
        // If both dates are non-empty, each is formatted with the yyyy-MM and yyyy.MM patterns and
        // the two are joined by a hyphen. A start date alone is shown by itself. Otherwise the
        // graduation date is formatted and shown, even when it is empty as well. isEmpty is called
        // directly on both getter results, so they must not return null.
        if (!access_date.isEmpty() && !graduate_date.isEmpty()) {
            String format_access_date = DateUtils.formatDate(list.get(position).getAccess_date(), "yyyy-MM", "yyyy.MM");
            String format_graduate_date = DateUtils.formatDate(list.get(position).getGraduate_date(), "yyyy-MM", "yyyy.MM");
            holder.tvDate.setText(format_access_date+"-"+format_graduate_date);
        }else if (!access_date.isEmpty()) {
            String format_access_date = DateUtils.formatDate(list.get(position).getAccess_date(), "yyyy-MM", "yyyy.MM");
            holder.tvDate.setText(format_access_date);
        } else {
            String format_graduate_date = DateUtils.formatDate(list.get(position).getGraduate_date(), "yyyy-MM", "yyyy.MM");
            holder.tvDate.setText(format_graduate_date);
        }
        // A positive edu_level_ext is turned into text by AssistUtils.getEduTopLevel. If the major
        // is also non-empty, the two are joined by " · ", otherwise the level stands alone. A
        // level of 0 or below falls back to the major alone, which may be empty.
        String str_career = "";
        if (list.get(position).getEdu_level_ext() > 0 && !TextUtils.isEmpty(list.get(position).getMajor())) {
            str_career = AssistUtils.getEduTopLevel(list.get(position).getEdu_level_ext())+" · "+list.get(position).getMajor();
        }else if (list.get(position).getEdu_level_ext() > 0) {
            str_career  = AssistUtils.getEduTopLevel(list.get(position).getEdu_level_ext());
        } else  {
            str_career = list.get(position).getMajor();
        }
        holder.tvCareer.setText(str_career);
        // The non-edit branch clears the listener instead of only hiding a view. llDate itself
        // stays visible, so it would otherwise keep a listener from an earlier edit-mode bind.
        if (isEdit) {
            // Uses OnMultiClickListener and keeps the position from this bind.
            holder.llDate.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    onAdapterItemClick.onItemClick(position);
                }
            });
            holder.ivDateArrow.setVisibility(View.VISIBLE);
        }else{
            holder.llDate.setOnClickListener(null);
            holder.ivDateArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the position as the id; RecyclerView uses it only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's views, looked up once per inflated layout; the arrow comes from the id
     * tv_work_exp_date_arrow.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        TextView tvDate;
        TextView tvCareer;
        LinearLayout llDate;
        ImageView ivDateArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_exp_name);
            tvDate = itemView.findViewById(R.id.tv_exp_date);
            llDate = itemView.findViewById(R.id.ll_exp_date);
            tvCareer = itemView.findViewById(R.id.tv_exp_career);
            ivDateArrow = itemView.findViewById(R.id.tv_work_exp_date_arrow);
        }
    }
}
