/*
 * Renders daily sign-in cells. Each cell shows a date label, that day's points, a doubled-points
 * marker, and a background that depends on whether the day is today and whether it has been
 * signed. onBindViewHolder reads one MineSigninBean per position and chooses among three
 * backgrounds and two date styles. A tap passes the position to the OnMainItemClick registered
 * through setOnMainItemClick.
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
import com.work.freedomworker.model.MineSigninModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class MineSigninListAdapter extends RecyclerView.Adapter<MineSigninListAdapter.ViewHolder> {
    private Context context;
    private List<MineSigninModel.MineSigninBean> list;
    OnMainItemClick onMainItemClick;

    public MineSigninListAdapter(Context context, List<MineSigninModel.MineSigninBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnMainItemClick(OnMainItemClick onItemClick) {
        this.onMainItemClick = onItemClick;
    }

    @Override
    public MineSigninListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_item_mine_signin, parent, false);
        return new MineSigninListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineSigninListAdapter.ViewHolder holder, int position) {
        // A doubled value of 2 shows the marker. Any other value uses INVISIBLE rather than GONE,
        // so the marker's space is still kept in the cell's layout.
        if (list.get(position).getDoubled() == 2) {
            holder.ivDoubled.setVisibility(View.VISIBLE);
        } else {
            holder.ivDoubled.setVisibility(View.INVISIBLE);
        }
        // Today is detected by plain string equality between DateUtils.getTodayDate() and the
        // bean's date, so both must use the same text format. The formatDate call below reads the
        // date as yyyy-MM-dd.
        if (DateUtils.getTodayDate().equals(list.get(position).getDate())) {
            holder.tvDate.setText("今天");
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.maincolor));
            // A signin of 0 means not yet signed: today gets bg_signin_today, and other days get
            // bg_signin_default with gray66 points. Any nonzero value gets bg_signin_succeed with
            // mainFBE points, whether or not the day is today.
            if (list.get(position).getSignin() == 0) {
                holder.llPoint.setBackgroundResource(R.mipmap.bg_signin_today);
                holder.tvPoint.setTextColor(context.getResources().getColor(R.color.mainFBE));
            } else {
                holder.llPoint.setBackgroundResource(R.mipmap.bg_signin_succeed);
                holder.tvPoint.setTextColor(context.getResources().getColor(R.color.mainFBE));
            }

        } else {
            // Dates other than today are rewritten from yyyy-MM-dd to MM.dd, so day 3 of month 5
            // shows as "05.03", and are drawn in gray87 instead of the main colour.
            holder.tvDate.setText(DateUtils.formatDate(list.get(position).getDate(), "yyyy-MM-dd", "MM.dd"));
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.gray87));
            if (list.get(position).getSignin() == 0) {
                holder.llPoint.setBackgroundResource(R.mipmap.bg_signin_default);
                holder.tvPoint.setTextColor(context.getResources().getColor(R.color.gray66));
            } else {
                holder.llPoint.setBackgroundResource(R.mipmap.bg_signin_succeed);
                holder.tvPoint.setTextColor(context.getResources().getColor(R.color.mainFBE));
            }

        }
        // The points are set after the branches, which only change colours and backgrounds, so
        // every path shows the bean's point value as text.
        holder.tvPoint.setText(String.valueOf(list.get(position).getPoint()));

        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMainItemClick.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDoubled;
        LinearLayout llPoint;
        TextView tvPoint, tvDate;

        public ViewHolder(View view) {
            super(view);
            ivDoubled = (ImageView) view.findViewById(R.id.iv_doubled);
            llPoint = (LinearLayout) view.findViewById(R.id.ll_point);
            tvPoint = (TextView) view.findViewById(R.id.tv_point);
            tvDate = (TextView) view.findViewById(R.id.tv_date);

        }


    }

    public interface OnMainItemClick {
        public void onItemClick(int position);
    }
}
