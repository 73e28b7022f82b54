/*
 * Lists completed task costs as rows of date and amount, with no click handling. Each bind
 * reformats the bean's attend date through DateUtils.formatDate and shows the actual salary
 * followed by 元 (yuan).
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TaskFinishCostsModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class TaskFinishListAdapter extends RecyclerView.Adapter<TaskFinishListAdapter.ViewHolder> {

    private Context context;
    private List<TaskFinishCostsModel.TaskFinishCostsBean> list;

    public TaskFinishListAdapter(Context context, List<TaskFinishCostsModel.TaskFinishCostsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_finish, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //attend_date 由 yyyy-MM-dd 转成 yyyy.MM.dd
        holder.tvTaskDate.setText(DateUtils.formatDate(list.get(position).getAttend_date()
                , "yyyy-MM-dd"
                , "yyyy.MM.dd"));
        // The salary is turned into text by plain string concatenation, with no rounding or
        // formatting applied here; a value of 120.5, for example, becomes "120.5元".
        holder.tvTaskAmount.setText(list.get(position).getReality_salary() + "元");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTaskDate;
        TextView tvTaskAmount;

        /**
         * Both views are found once per holder, so binding only sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvTaskDate = (TextView) itemView.findViewById(R.id.tv_task_date);
            tvTaskAmount = (TextView) itemView.findViewById(R.id.tv_task_amount);
        }
    }

    public interface OnHomeTaskSquareItemClick {
        void onItemClick(int position);
    }
}
