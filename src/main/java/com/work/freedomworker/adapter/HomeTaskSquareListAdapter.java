/*
 * Fills each row of a RecyclerView with a task entry taken from the list at the bound position.
 * onBindViewHolder sets the title colour, the salary text, the company name, badges, a distance
 * label and a nested five-column grid of welfare tags. Flags and the ad image URL are set through
 * setters and hold for all rows, so a change shows only on rows bound after it. A tap on a row is
 * passed to OnHomeTaskSquareItemClick, and a tap on the ad image to OnAdverItemClick; both receive
 * the position captured when the row was bound.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.view.AngleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeTaskSquareListAdapter extends RecyclerView.Adapter<HomeTaskSquareListAdapter.ViewHolder> {
    private Context context;
    private List<TaskDetailEntry> list;
    /**
     * Gets the position of a tapped row from the click listener that onBindViewHolder attaches to
     * llItem.
     */
    OnHomeTaskSquareItemClick onHomeTaskSquareItemClick;
    OnAdverItemClick onAdverItemClick;
    /**
     * When true, only the row at position 4 shows the image loaded from adverUrl; when false,
     * every row hides it.
     */
    private boolean isShowAdver;
    private String adverUrl;

    public void setOnAdverItemClick(OnAdverItemClick onAdverItemClick) {
        this.onAdverItemClick = onAdverItemClick;
    }

    public void setAdverUrl(String adverUrl) {
        this.adverUrl = adverUrl;
    }

    public HomeTaskSquareListAdapter(Context context, List<TaskDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnHomeTaskSquareItemClick(OnHomeTaskSquareItemClick onHomeTaskSquareItemClick) {
        this.onHomeTaskSquareItemClick = onHomeTaskSquareItemClick;
    }

    public void setShowAdver(boolean showAdver) {
        isShowAdver = showAdver;
    }

    /**
     * Starts as true, so the slogan strip shows on every row until setShowSlogan(false) is called.
     */
    private boolean isShowSlogan = true;

    public void setShowSlogan(boolean showSlogan) {
        isShowSlogan = showSlogan;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_home_task_square, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvTaskSquareTitle.setText(list.get(position).getTitle());
        holder.llSlogan.setVisibility(isShowSlogan ? View.VISIBLE : View.GONE);
        // An is_view of 1 greys the title, and any other value uses the default colour. Both
        // branches set a colour because a recycled holder keeps the colour of its last row.
        if (list.get(position).getIs_view() == 1) {
            holder.tvTaskSquareTitle.setTextColor(context.getResources().getColor(R.color.grayB7));
        } else {
            holder.tvTaskSquareTitle.setTextColor(context.getResources().getColor(R.color.defaultcolor));
        }
        // Type 1 shows one amount, type 2 shows "min-max", and any other type shows "无酬劳" at 14sp
        // with the unit hidden. Each branch resets the text size and unit visibility, because a
        // reused holder may have come from a different salary type.
        if (list.get(position).getSalary_type() == 1) {     //固定薪资
            holder.tvTaskSquareSalary.setTextSize(18);
            holder.tvTaskSquareSalaryUnit.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSquareSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSquareSalary.setText("" + AssistUtils.doubleTrans(list.get(position).getSalary()));
        } else if (list.get(position).getSalary_type() == 2) {     //薪资区间
            holder.tvTaskSquareSalary.setTextSize(18);
            holder.tvTaskSquareSalaryUnit.setVisibility(View.VISIBLE);
            holder.tvTaskSquareSalaryUnit.setText(AssistUtils.getSalaryUnit(list.get(position).getSalary_unit_ext()));
            holder.tvTaskSquareSalary.setText(AssistUtils.doubleTrans(list.get(position).getMin_salary()) + "-" + AssistUtils.doubleTrans(list.get(position).getMax_salary()));
        } else {
            holder.tvTaskSquareSalaryUnit.setVisibility(View.GONE);
            holder.tvTaskSquareSalary.setText("无酬劳");
            holder.tvTaskSquareSalary.setTextSize(14);
        }
        // A flag of 1 shows business_show_name; any other value shows business_short_name.
        if (list.get(position).getBusiness_is_secret() == 1) {      //是否保密
            holder.tvTaskSquareCompany.setText(list.get(position).getBusiness_show_name());
        } else {
            holder.tvTaskSquareCompany.setText(list.get(position).getBusiness_short_name());
        }
        if (list.get(position).getTask_type() == 1) {      //是否商家发布
            holder.ivTaskSquareCompany.setVisibility(View.VISIBLE);
        } else {
            holder.ivTaskSquareCompany.setVisibility(View.GONE);
        }
        // An is_top of 1 shows the hot icon and 2 shows the fast icon; any other value hides the
        // badge.
        if (list.get(position).getIs_top() == 1) {      //是否热门
            holder.ivTaskSquareTop.setVisibility(View.VISIBLE);
            holder.ivTaskSquareTop.setImageResource(R.mipmap.ic_hot);
        } else if (list.get(position).getIs_top() == 2) {       //是否极速
            holder.ivTaskSquareTop.setVisibility(View.VISIBLE);
            holder.ivTaskSquareTop.setImageResource(R.mipmap.ic_fast);
        } else {
            holder.ivTaskSquareTop.setVisibility(View.GONE);
        }
        holder.tvTaskSquarePosition.setText(" · " + list.get(position).getPosition());
        // The cast drops the fraction, so 0.7 becomes 0 and the label is hidden. INVISIBLE rather
        // than GONE keeps the label's space in the layout.
        int distancem = (int) list.get(position).getDistance();
        if (distancem > 0) {
            holder.llDistance.setVisibility(View.VISIBLE);
            if (distancem >= 1000) {
                // Metres are converted to km rounded to one decimal: dividing by 100, rounding,
                // then dividing by 10. For example, 1234 gives 12.34, rounds to 12 and shows
                // 1.2km; 1250 gives 12.5, rounds to 13 and shows 1.3km.
                double dis = (double) Math.round(list.get(position).getDistance() / 100) / 10;
                holder.tvTaskSquareDistance.setText("距离 " + AssistUtils.doubleTrans(dis) + "km");
            } else {
                holder.tvTaskSquareDistance.setText("距离 " + distancem + "m");
            }

        } else {
            holder.llDistance.setVisibility(View.INVISIBLE);
        }


        // The tag list is rebuilt on every bind. "分享赚" comes first when open_share_earn is 1,
        // followed by one label per welfare_grp code, mapped through AssistUtils.getWelfareGrp.
        List<String> wltFaceList = new ArrayList<>();
        if (list.get(position).getOpen_share_earn() == 1) {
            wltFaceList.add("分享赚");
        }
        if (list.get(position).getWelfare_grp() != null && list.get(position).getWelfare_grp().length > 0) {
            for (int j = 0; j < list.get(position).getWelfare_grp().length; j++) {
                String tag = AssistUtils.getWelfareGrp(list.get(position).getWelfare_grp()[j]);
                wltFaceList.add(tag);
            }
        }
        if (wltFaceList.size() > 0) {
            holder.llTskSquareWelfareGrp.setVisibility(View.VISIBLE);
            // A new adapter and a five-column GridLayoutManager are made on each bind, so the tags
            // wrap into rows of five.
            WelfareGrpListAdapter welfareGrpListAdapter = new WelfareGrpListAdapter(context, wltFaceList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
            holder.recyclerViewWelfareGrp.setLayoutManager(gridLayoutManager);
            holder.recyclerViewWelfareGrp.setAdapter(welfareGrpListAdapter);
        } else {
            holder.llTskSquareWelfareGrp.setVisibility(View.GONE);
        }
        /*添加首页自定义广告图*/
        if (isShowAdver) {
            // Position 4 is the fifth row. A tap on the ad there passes 4 to onAdverItemClick.
            if (position == 4) {
                holder.ivAdver.setVisibility(View.VISIBLE);
                Glide.with(context).load(adverUrl).into(holder.ivAdver);
                holder.ivAdver.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        onAdverItemClick.onItemClick(position);
                    }
                });
            } else {
                holder.ivAdver.setVisibility(View.GONE);
            }
        } else {
            holder.ivAdver.setVisibility(View.GONE);
        }

        // The position is the final parameter captured at bind time, so the listener reports the
        // row as it was when bound.
        holder.llItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onHomeTaskSquareItemClick.onItemClick(position);
            }
        });
    }

    /**
     * Returns a random int in [start, end) when end > start, else 1. For example, getNum(3, 7)
     * yields 3 to 6, and getNum(5, 5) yields 1.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            return (new Random().nextInt(end - start) + start);
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnHomeTaskSquareItemClick {
        void onItemClick(int position);
    }

    public interface OnAdverItemClick {
        void onItemClick(int position);
    }

    /**
     * Looks up every child view once per inflated row, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        LinearLayout llSlogan;
        TextView tvTaskSquareTitle;
        TextView tvTaskSquareSalary;
        TextView tvTaskSquarePosition;
        TextView tvTaskSquareCompany;
        TextView tvTaskSquareSalaryUnit;
        TextView tvTaskSquareDistance;
        LinearLayout llTskSquareWelfareGrp;
        RecyclerView recyclerViewWelfareGrp;
        ImageView ivTaskSquareCompany;
        ImageView ivTaskSquareTop;
        LinearLayout llDistance;
        AngleImageView ivAdver;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            llSlogan = itemView.findViewById(R.id.ll_slogan);
            tvTaskSquareTitle = itemView.findViewById(R.id.tv_task_square_title);
            tvTaskSquareSalary = itemView.findViewById(R.id.tv_task_square_salary);
            tvTaskSquarePosition = itemView.findViewById(R.id.tv_task_square_position);
            tvTaskSquareCompany = itemView.findViewById(R.id.tv_task_square_company);
            tvTaskSquareSalaryUnit = itemView.findViewById(R.id.tv_task_square_salary_unit);
            tvTaskSquareDistance = itemView.findViewById(R.id.tv_task_square_distance);
            llTskSquareWelfareGrp = itemView.findViewById(R.id.ll_task_square_welfare_grp);
            recyclerViewWelfareGrp = itemView.findViewById(R.id.recyclerview_task_welfare_grp);
            ivTaskSquareCompany = itemView.findViewById(R.id.iv_task_square_company);
            ivTaskSquareTop = itemView.findViewById(R.id.iv_task_square_top);
            llDistance = itemView.findViewById(R.id.ll_distance);
            ivAdver = itemView.findViewById(R.id.iv_adver);
        }
    }
}
