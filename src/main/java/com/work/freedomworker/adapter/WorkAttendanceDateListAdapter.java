/*
 * Binds a list of WorkAttendanceBean day entries to item views that each show an MM.dd date, a
 * status label and a status icon. The host passes the list to the constructor, then calls
 * setCurrentDate with an MM.dd string and setOnAdapterItemClick. onBindViewHolder reformats each
 * entry's date, compares it with currentDate and gives the matching item a larger, white,
 * highlighted style. Taps are forwarded to the listener as the bound position.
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
import com.work.freedomworker.model.WorkAttendanceModel;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.DensityTool;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class WorkAttendanceDateListAdapter extends RecyclerView.Adapter<WorkAttendanceDateListAdapter.ViewHolder> {
    private Context context;
    private List<WorkAttendanceModel.WorkAttendanceBean> list;
    /**
     * Selected day in MM.dd form. It must be set before the first bind, because onBindViewHolder
     * calls equals on it.
     */
    String currentDate;

    /**
     * Implemented by the host to learn which item position was tapped.
     */
    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }

    OnAdapterItemClick onAdapterItemClick;

    public WorkAttendanceDateListAdapter(Context context, List<WorkAttendanceModel.WorkAttendanceBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    @Override
    public WorkAttendanceDateListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_work_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkAttendanceDateListAdapter.ViewHolder holder, int position) {

        int status = list.get(position).getStatus();
        // Reformats the entry's date into MM.dd so it can be shown and compared with currentDate,
        // which uses the same form; for example a date ending in -03-07 becomes 03.07.
        String attendanceDate = DateUtils.formatDate(list.get(position).getDate(), "yyy-MM-dd", "MM.dd");
        holder.tvDate.setText(attendanceDate);

        // Both branches set every text size, colour and icon dimension, because a recycled holder
        // would otherwise keep the highlighted style of a previously bound day.
        if (currentDate.equals(attendanceDate)) {
            holder.llAttendance.setBackgroundResource(R.mipmap.bg_attendance_current);
            holder.tvstatus.setTextSize(12);
            holder.tvDate.setTextSize(14);
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvNull.setTextColor(context.getResources().getColor(R.color.white));

            // The selected day's status icon is enlarged to 30dp square, against 25dp for every
            // other day.
            ViewGroup.LayoutParams params = holder.ivStatus.getLayoutParams();
            params.width = DensityTool.dp2px(context, 30f);
            params.height = DensityTool.dp2px(context, 30f);
            holder.ivStatus.setLayoutParams(params);

        } else {
            holder.tvstatus.setTextSize(10);
            holder.tvDate.setTextSize(12);
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.tvNull.setTextColor(context.getResources().getColor(R.color.defaultcolor));

            ViewGroup.LayoutParams params = holder.ivStatus.getLayoutParams();
            params.width = DensityTool.dp2px(context, 25f);
            params.height = DensityTool.dp2px(context, 25f);
            holder.ivStatus.setLayoutParams(params);

            // Only non-selected days vary their background by status: status 2 gets the tinted
            // drawable and every other status gets the white one.
            if (status == 2) {
                holder.llAttendance.setBackgroundResource(R.drawable.bg_ffeadf_6);

            } else {
                holder.llAttendance.setBackgroundResource(R.drawable.bg_ffffff_6);
            }
        }

        // Status 0 hides the icon and shows the placeholder text instead; statuses 1, 2 and 3 each
        // get their own label and icon.
        if (status == 0) {
            holder.tvNull.setVisibility(View.VISIBLE);
            holder.ivStatus.setVisibility(View.GONE);
            holder.tvstatus.setText("空");
        } else {
            holder.tvNull.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            if (status == 1) {
                holder.tvstatus.setText("待出勤");
                holder.ivStatus.setBackgroundResource(R.mipmap.ic_attentdance_clock);
            } else if (status == 2) {
                holder.tvstatus.setText("已完结");
                holder.ivStatus.setBackgroundResource(R.mipmap.ic_attentdance_finish);
            } else if (status == 3) {
                holder.tvstatus.setText("已出勤");
                holder.ivStatus.setBackgroundResource(R.mipmap.ic_attentdance_stay);
            }
        }
        // A new listener is attached on each bind and forwards the bound position, so
        // setOnAdapterItemClick must have been called before any tap.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onAdapterItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the five child views of recycler_item_work_attendance, so a bind sets them without
     * looking them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llAttendance;
        TextView tvDate;
        ImageView ivStatus;
        TextView tvstatus;
        TextView tvNull;

        public ViewHolder(View itemView) {
            super(itemView);
            llAttendance = (LinearLayout) itemView.findViewById(R.id.ll_attendance);
            tvDate = (TextView) itemView.findViewById(R.id.tv_attendance_date);
            ivStatus = (ImageView) itemView.findViewById(R.id.iv_attendance_status);
            tvstatus = (TextView) itemView.findViewById(R.id.tv_attendance_status);
            tvNull = (TextView) itemView.findViewById(R.id.tv_attendance_null);

        }

    }
}
