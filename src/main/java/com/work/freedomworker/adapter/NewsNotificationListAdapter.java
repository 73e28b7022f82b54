/*
 * Lists notification entries with a title, content and a relative send time, using the
 * recycler_item_new_notification row layout. onBindViewHolder formats the current time into
 * yyyy-MM-dd HH:mm:ss and passes it, with the entry's send_time string, to getDateText. That
 * method returns HH:mm for gaps under a day and a day count up to a cap of 7. Taps are passed by
 * position to the listener set with setOnItemClick.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.NewsModel;
import com.work.freedomworker.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class NewsNotificationListAdapter extends RecyclerView.Adapter<NewsNotificationListAdapter.ViewHolder> {
    private Context context;
    private List<NewsModel.NewsBean.NewsEntry> list;
    /**
     * The listener type is the OnAdapterItemClick interface nested in NewsDynamicListAdapter. So
     * setOnItemClick takes that type, not the interface declared at the bottom of this class.
     */
    NewsDynamicListAdapter.OnAdapterItemClick onItemClick;

    public NewsNotificationListAdapter(Context context, List<NewsModel.NewsBean.NewsEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(NewsDynamicListAdapter.OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public NewsNotificationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_item_new_notification, parent, false);
        return new NewsNotificationListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsNotificationListAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getTitle());
        holder.tvContent.setText(list.get(position).getContent());
        // The current time is turned into a string of the same pattern as send_time, so both can
        // be parsed by one formatter inside getDateText.
        String nowdateTime = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() / 1000);
        // A null or empty send_time clears the date instead of being parsed.
        if (!TextUtils.isEmpty(list.get(position).getSend_time())) {
            String dateStr = list.get(position).getSend_time();
            holder.tvDate.setText(getDateText(dateStr, nowdateTime, "yyyy-MM-dd HH:mm:ss"));
        } else {
            holder.tvDate.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });

    }

    /**
     * Parses both strings with formatStr and labels the gap by whole days. If parsing throws
     * ParseException, the trace is printed and the method returns null.
     */
    public String getDateText(String dateStr, String nowdateStr, String formatStr) {
        String dateText = null;
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        long diff = 0;
        try {
            diff = formatter.parse(nowdateStr).getTime() - formatter.parse(dateStr).getTime();
            // The gap is split into day, hour, min and s for the log line. For example, 7,384,000
            // ms gives 0 days, 2 hours, 3 minutes and 4 seconds, and only day matters for the
            // label.
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long min = ((diff - day * (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
            long s = (((diff - day * (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
            Log.e("TAG", "时间相差：" + day + "天" + hour + "小时" + min + "分钟" + s + "秒。");
            // day is truncated toward zero, so a gap of 23 h 59 min still counts as 0 and shows
            // the send time as HH:mm.
            if (day <= 0) {
                return DateUtils.formatDate(dateStr, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            } else if (day <= 7) {
                return day + "天前";//7天内
            } else {
                return "7天前";//超过7天
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateText;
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
        TextView tvTitle, tvContent, tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_news_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_news_content);
            tvDate = (TextView) itemView.findViewById(R.id.tv_news_date);

        }
    }

    public interface OnAdapterItemClick {
        public void onItemClick(int position);
    }
}
