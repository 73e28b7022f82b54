/*
 * Binds the task entries of one attendance day into cards, and decides for each card whether its
 * clock button is enabled from the date, the worker's location and the task's work window. Each
 * card also shows title, salary, company, hours, distance, welfare tags and clock-in/out times.
 * The host configures the adapter through its setters before binding: setLat/setLng give the
 * worker's position, setCurrentDate gives the selected day as MM.dd, setCurrentDateStr gives the
 * same day as a yyyy-MM-dd prefix for building timestamps, and setCurrentIndex and the click
 * listener complete the setup. onBindViewHolder reads all these shared fields, so a change to one
 * shows only after a rebind. Each card also draws one dot per entry with its own position
 * highlighted, and tapping the clock area reports that position to the listener.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.map.geolocation.TencentLocationUtils;
import com.work.freedomworker.R;
import com.work.freedomworker.model.WorkAttendanceModel;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.view.UpdateTimeTextView;

import java.util.ArrayList;
import java.util.List;

public class WorkAttendanceDetailListAdapter extends RecyclerView.Adapter<WorkAttendanceDetailListAdapter.ViewHolder> {
    private Context context;
    private List<WorkAttendanceModel.WorkAttendanceBean.TaskEntry> list;
    OnAdapterItemClick onAdapterItemClick;
    /**
     * Selected day in MM.dd form. It is compared with today's date, reformatted the same way, to
     * decide whether clocking is live.
     */
    private String currentDate;
    /**
     * Worker's current coordinates. They are measured against each task's lat/lng to decide
     * whether the worker is within 500 of the site.
     */
    private double lat, lng;
    /**
     * Date prefix in yyyy-MM-dd form. It is joined with a task's HH:mm:ss start or end time to
     * build the full timestamps of the clock window.
     */
    private String currentDateStr;
    /**
     * Read only when the live-clocking condition fails: a value of 0 lets a nearby fixed-hours
     * task keep its button enabled.
     */
    int currentIndex = 0;
public interface OnAdapterItemClick {
    void onItemClick(int position);
}

    public WorkAttendanceDetailListAdapter(Context context, List<WorkAttendanceModel.WorkAttendanceBean.TaskEntry> list) {
        this.context = context;
        this.list = list;

    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setCurrentDateStr(String currentDateStr) {
        this.currentDateStr = currentDateStr;
    }

    public void setOnAdapterItemClick(
            OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_work_attendance_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvTaskSquareTitle.setText(list.get(position).getTitle());
        holder.tvTaskSquareSalary.setText("" + AssistUtils.doubleTrans(list.get(position).getSalary()));
        holder.tvTaskSquareSalaryUnit.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
        // A business_is_secret value of 1 shows the display name in place of the real business
        // name.
        if (list.get(position).getBusiness_is_secret() == 1) {
            holder.tvTaskSquareCompany.setText(list.get(position).getBusiness_show_name());
        } else {
            holder.tvTaskSquareCompany.setText(list.get(position).getBusiness_name());
        }

        if (list.get(position).getTask_type() == 1) {
            holder.ivTaskSquareCompany.setVisibility(View.VISIBLE);
        } else {
            holder.ivTaskSquareCompany.setVisibility(View.GONE);
        }

        holder.tvTaskSquarePosition.setText(list.get(position).getPosition());

        String time = "";
        // Work time type 1 shows the HH:mm start-end range, so 09:00:00 and 18:00:00 become
        // 09:00-18:00. Type 2 and every other type show fixed texts.
        if (list.get(position).getWork_time_type() == 1) {
            time = DateUtils.formatDate(list.get(position).getWork_start_time(), "HH:mm:ss", "HH:mm") + "-"
                    + DateUtils.formatDate(list.get(position).getWork_end_time(), "HH:mm:ss", "HH:mm");
        } else if (list.get(position).getWork_time_type() == 2) {
            time = "8小时工作制";
        } else {
            time = "报名后通知";
        }
        holder.tvTaskSquareDate.setText("工作时间：" + time);

        // 显示距离，1000米及以上按公里显示
        int distance = (int) list.get(position).getDistance();
        // The truncated int decides visibility, so any distance under 1 hides the row. A distance
        // of 999.7 truncates to 999 and prints in metres.
        if (distance > 0) {
            holder.llDistance.setVisibility(View.VISIBLE);
            if (distance >= 1000) {
                // Rounds the raw value to one decimal of a kilometre before doubleTrans formats
                // it: 1234 becomes 12.34, then 12, then 1.2.
                double dis = Math.round(list.get(position).getDistance() / 100.0) / 10.0;
                holder.tvTaskSquareDistance.setText("距离 " + AssistUtils.doubleTrans(dis) + "km");

            } else {
                holder.tvTaskSquareDistance.setText("距离 " + distance + "m");

            }
        } else {

            // INVISIBLE rather than GONE keeps the row's space in the card.
            holder.llDistance.setVisibility(View.INVISIBLE);
        }
        // A share-earn flag of 1 puts its tag first, followed by one tag for each welfare code,
        // mapped through AssistUtils.getWelfareGrp.
        List<String> tagList = new ArrayList<>();
        if (list.get(position).getOpen_share_earn() == 1) {
            tagList.add("分享赚");
        }
        if (list.get(position).getWelfare_grp() != null && list.get(position).getWelfare_grp().length > 0) {
            for (int k = 0; k < list.get(position).getWelfare_grp().length; k++) {
                tagList.add(AssistUtils.getWelfareGrp(list.get(position).getWelfare_grp()[k]));
            }

        }

        // A fresh WelfareGrpListAdapter in a 5-column grid is built on every bind, so the nested
        // list of a recycled card always matches this entry's tags.
        if (tagList.size() > 0) {
            holder.llTskSquareWelfareGrp.setVisibility(View.VISIBLE);
            WelfareGrpListAdapter adapter = new WelfareGrpListAdapter(context,
                    tagList);

            GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
            holder.recyclerViewWelfareGrp.setLayoutManager(layoutManager);
            holder.recyclerViewWelfareGrp.setAdapter(adapter);

        } else {
            holder.llTskSquareWelfareGrp.setVisibility(View.GONE);
        }


        // getClock() is dereferenced here, so every entry needs a clock object. An empty or null
        // start time means not clocked in; otherwise the punch's HH:mm is shown with the clocked
        // text and the tick icon. The end time below follows the same rule.
        if (TextUtils.isEmpty(list.get(position).getClock().getClock_start_time())) {
            holder.ivStartClocked.setVisibility(View.GONE);
            holder.tvStartClock.setText("未打卡");

        } else {
            holder.ivStartClocked.setVisibility(View.VISIBLE);
            holder.tvStartClock.setText(DateUtils.formatDate(list.get(position).getClock().getClock_start_time(), "HH:mm:ss", "HH:mm") + "已打卡");

        }


        if (TextUtils.isEmpty(list.get(position).getClock().getClock_end_time())) {
            holder.ivEndClocked.setVisibility(View.GONE);
            holder.tvEndClock.setText("未打卡");

        } else {
            holder.ivEndClocked.setVisibility(View.VISIBLE);
            holder.tvEndClock.setText(DateUtils.formatDate(list.get(position).getClock().getClock_end_time(), "HH:mm:ss", "HH:mm") + "已打卡");
        }

        // Distance from the worker to the task site. The task's lat and lng are strings and must
        // parse as doubles, or Double.parseDouble throws NumberFormatException during binding.
        double dis = TencentLocationUtils.distanceBetween(lat, lng, Double.parseDouble(list.get(position).getLat()), Double.parseDouble(list.get(
                position).getLng()));
        // Live-clocking branch: the selected day is today (both sides as MM.dd), the worker is
        // within 500 of the site and the task uses app attendance. The label is the clock-in text
        // until a start time exists, and the clock-out text after that.
        if (DateUtils.formatDate(DateUtils.getTodayDate(), "yyyy-MM-dd", "MM.dd").equals(currentDate) && dis <= 500 && list.get(position).getApp_attendance() == 1) {
            if (TextUtils.isEmpty(list.get(position).getClock().getClock_start_time())) {
                holder.tvClockStatus.setText("上班打卡");
                // For fixed hours (type 1) the button is enabled only from one hour before the
                // start to one hour after the end. Tasks of any other time type are always enabled
                // in this branch.
                if (list.get(position).getWork_time_type() == 1) {
                    String startTime = currentDateStr + " " + list.get(position).getWork_start_time();
                    String endTime = currentDateStr + " " + list.get(position).getWork_end_time();
                    // These values are compared directly with System.currentTimeMillis(), so they
                    // are millisecond timestamps.
                    long minStart = DateUtils.addTimerHour("yyyy-MM-dd HH:mm:ss", startTime, -1);
                    long endMax = DateUtils.addTimerHour("yyyy-MM-dd HH:mm:ss", endTime, 1);

                    long startTimer = DateUtils.stringToLong("yyyy-MM-dd HH:mm:ss", startTime);
                    long endTimer = DateUtils.stringToLong("yyyy-MM-dd HH:mm:ss", endTime);
                    // An end earlier than the start means an overnight shift, so endMax is moved a
                    // day later. For example, 22:00:00-06:00:00 on day D gives a window from 21:00
                    // on D to 07:00 on D+1. Without this shift endMax would fall before minStart
                    // and the window would be empty.
                    if (endTimer < startTimer) {
                        // endMax is handed to formatDate divided by 1000, and the resulting string
                        // is re-parsed and shifted by one day in addTimerDay.
                        endMax = DateUtils.addTimerDay("yyyy-MM-dd HH:mm:ss", DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", endMax / 1000), 1);

                        if (System.currentTimeMillis() >= minStart && System.currentTimeMillis() <= endMax) {
                            holder.relClockInfo.setEnabled(true);
                            holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockin);
                        } else {
                            holder.relClockInfo.setEnabled(false);
                            holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockout);
                        }
                    } else {
                        if (System.currentTimeMillis() >= minStart && System.currentTimeMillis() <= endMax) {
                            holder.relClockInfo.setEnabled(true);
                            holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockin);
                        } else {
                            holder.relClockInfo.setEnabled(false);
                            holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockout);
                        }
                    }

                } else {
                    holder.relClockInfo.setEnabled(true);
                    holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockin);
                }

            } else {
                // Once the worker has clocked in, the clock-out button uses the same window rules
                // as clock-in.
                holder.tvClockStatus.setText("下班打卡");
                if (list.get(position).getWork_time_type() == 1) {
                    String startTime = currentDateStr + " " + list.get(position).getWork_start_time();
                    String endTime = currentDateStr + " " + list.get(position).getWork_end_time();
                    long minStart = DateUtils.addTimerHour("yyyy-MM-dd HH:mm:ss", startTime, -1);
                    long endMax = DateUtils.addTimerHour("yyyy-MM-dd HH:mm:ss", endTime, 1);

                    long startTimer = DateUtils.stringToLong("yyyy-MM-dd HH:mm:ss", startTime);
                    long endTimer = DateUtils.stringToLong("yyyy-MM-dd HH:mm:ss", endTime);
                    if (endTimer < startTimer) {
                        endMax = DateUtils.addTimerDay("yyyy-MM-dd HH:mm:ss", DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", endMax / 1000), 1);

                        if (System.currentTimeMillis() >= minStart && System.currentTimeMillis() <= endMax) {
                            holder.relClockInfo.setEnabled(true);
                            holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockin);
                        } else {
                            holder.relClockInfo.setEnabled(false);
                            holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockout);
                        }
                    } else {
                        if (System.currentTimeMillis() >= minStart && System.currentTimeMillis() <= endMax) {
                            holder.relClockInfo.setEnabled(true);
                            holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockin);
                        } else {
                            holder.relClockInfo.setEnabled(false);
                            holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockout);
                        }
                    }
                } else {
                    holder.relClockInfo.setEnabled(true);
                    holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockin);
                }
            }
            // The scope text here always reports in range, because dis <= 500 was required to
            // reach this branch.
            holder.tvClockScope.setText("已进入打卡范围内");
            holder.ivClockScope.setBackgroundResource(R.mipmap.ic_attentdance_scope);
        } else {
            // Outside the live branch the button is enabled only when currentIndex is 0 and the
            // worker is in range of a fixed-hours task that uses app attendance. Every other case
            // is disabled and gets the clock-out background.
            if (currentIndex == 0 && dis <= 500 && list.get(position).getApp_attendance() == 1 && list.get(position)
                    .getWork_time_type() == 1) {
                holder.relClockInfo.setEnabled(true);
                holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockin);
            } else {
                holder.relClockInfo.setEnabled(false);
                holder.relClockInfo.setBackgroundResource(R.drawable.btn_attendance_clockout);
            }
            // Tasks without app attendance show the no-clock text. For the others, the clock-in or
            // clock-out label is set only when getTodayDate() differs from currentDate.
            if (list.get(position).getApp_attendance() != 1) {
                holder.tvClockStatus.setText("无需打卡");
            } else {
                if (!DateUtils.getTodayDate().equals(currentDate)) {
                    if (TextUtils.isEmpty(list.get(position).getClock().getClock_start_time())) {
                        holder.tvClockStatus.setText("上班打卡");

                    } else {
                        holder.tvClockStatus.setText("下班打卡");

                    }
                }
            }
            // The scope text and icon depend on the 500 threshold alone.
            if (dis > 500) {
                holder.tvClockScope.setText("未进入打卡范围内");
                holder.ivClockScope.setBackgroundResource(R.mipmap.ic_attentdance_noscope);
            } else {
                holder.tvClockScope.setText("已进入打卡范围内");
                holder.ivClockScope.setBackgroundResource(R.mipmap.ic_attentdance_scope);

            }
        }

        // With more than one task, the dot row is rebuilt on every bind, and removeAllViews first
        // stops a recycled holder from stacking dots from earlier binds. For example, 3 tasks
        // bound at position 1 show default, focus, default.
        int size = getItemCount();

        if (size > 1) {
            holder.llTaskAccount.setVisibility(View.VISIBLE);
            holder.llTaskAccountItem.removeAllViews();
            for (int i = 0; i < size; i++) {
                final View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_account,
                        null);
                ImageView ivType = itemView.findViewById(R.id.iv_type);
                if (i == position) {
                    ivType.setImageResource(R.mipmap.ic_attentdance_task_account_focus);
                } else {
                    ivType.setImageResource(R.mipmap.ic_attentdance_task_account_default);
                }
                ivType.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // setPadding takes raw pixels, not dp.
                ivType.setPadding(8, 0, 0, 0);
                holder.llTaskAccountItem.addView(itemView);
            }

        } else {
            holder.llTaskAccount.setVisibility(View.GONE);

        }

        // Only the clock area is clickable, and it reports the bound position, so the host must
        // set onAdapterItemClick first. When setEnabled(false) was applied above, the view does
        // not fire this click.
        holder.relClockInfo.setOnClickListener(new OnMultiClickListener() {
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
     * Holds references to the card's child views, found once for each inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        TextView tvTaskSquareTitle, tvTaskSquareSalary, tvTaskSquarePosition, tvTaskSquareCompany;
        TextView tvTaskSquareSalaryUnit, tvTaskSquareDistance;
        LinearLayout llTskSquareWelfareGrp;
        RecyclerView recyclerViewWelfareGrp;
        ImageView ivTaskSquareCompany;
        TextView tvTaskSquareDate;
        ImageView ivStartClocked;
        TextView tvStartClock;
        ImageView ivEndClocked;
        TextView tvEndClock;
        TextView tvClockStatus;
        UpdateTimeTextView tvClockCurrentTime;
        ImageView ivClockScope;
        TextView tvClockScope;
        RelativeLayout relClockInfo;
        LinearLayout llTaskAccount;
        LinearLayout llTaskAccountItem;
        LinearLayout llDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tvTaskSquareTitle = (TextView) itemView.findViewById(R.id.tv_task_square_title);
            tvTaskSquareSalary = (TextView) itemView.findViewById(R.id.tv_task_square_salary);
            tvTaskSquarePosition = (TextView) itemView.findViewById(R.id.tv_task_square_position);
            tvTaskSquareCompany = (TextView) itemView.findViewById(R.id.tv_task_square_company);
            tvTaskSquareSalaryUnit = (TextView) itemView.findViewById(R.id.tv_task_square_salary_unit);
            tvTaskSquareDistance = (TextView) itemView.findViewById(R.id.tv_task_square_distance);
            llTskSquareWelfareGrp = (LinearLayout) itemView.findViewById(R.id.ll_task_square_welfare_grp);
            recyclerViewWelfareGrp = itemView.findViewById(R.id.recyclerview_task_welfare_grp);
            ivTaskSquareCompany = (ImageView) itemView.findViewById(R.id.iv_task_square_company);
            tvTaskSquareDate = (TextView) itemView.findViewById(R.id.tv_task_square_date);
            ivStartClocked = (ImageView) itemView.findViewById(R.id.iv_start_clocked);
            tvStartClock = (TextView) itemView.findViewById(R.id.tv_start_clock);
            ivEndClocked = (ImageView) itemView.findViewById(R.id.iv_end_clocked);
            tvEndClock = (TextView) itemView.findViewById(R.id.tv_end_clock);
            tvClockStatus = (TextView) itemView.findViewById(R.id.tv_clock_status);
            tvClockCurrentTime = (UpdateTimeTextView) itemView.findViewById(R.id.tv_clock_current_time);
            ivClockScope = (ImageView) itemView.findViewById(R.id.iv_clock_scope);
            tvClockScope = (TextView) itemView.findViewById(R.id.tv_clock_scope);
            relClockInfo = (RelativeLayout) itemView.findViewById(R.id.rel_clock_info);
            llTaskAccount = (LinearLayout) itemView.findViewById(R.id.ll_task_account);
            llTaskAccountItem = (LinearLayout) itemView.findViewById(R.id.ll_task_account_item);
            llDistance = (LinearLayout) itemView.findViewById(R.id.ll_distance);
        }

    }
}
