/*
 * Lists dynamic news entries with a title, content and a relative send time, and reports taps by
 * position. For each row, onBindViewHolder formats the current time as yyyy-MM-dd HH:mm:ss. It
 * passes that string, together with the entry's send_time string, to getDateText, which turns the
 * gap into either a clock time or a day count. The caller registers an OnAdapterItemClick through
 * setOnItemClick to receive taps.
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

public class NewsDynamicListAdapter extends RecyclerView.Adapter<NewsDynamicListAdapter.ViewHolder> {
    private Context context;
    private List<NewsModel.NewsBean.NewsEntry> list;
    OnAdapterItemClick onItemClick;

    public NewsDynamicListAdapter(Context context, List<NewsModel.NewsBean.NewsEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public NewsDynamicListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_item_new_dynamic, parent, false);
        return new NewsDynamicListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsDynamicListAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getTitle());
        holder.tvContent.setText(list.get(position).getContent());
        // The current time in seconds is formatted to the same pattern that send_time is parsed
        // with, so getDateText can read both strings with one formatter.
        String nowdateTime = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() / 1000);
        // An empty or null send_time skips parsing entirely and clears the date text.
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
     * Returns a label for the gap between nowdateStr and dateStr, both parsed with formatStr. If
     * either string fails to parse, the stack trace is printed and null is returned.
     */
    public String getDateText(String dateStr, String nowdateStr, String formatStr) {
        String dateText = null;
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        long diff = 0;
        try {
            diff = formatter.parse(nowdateStr).getTime() - formatter.parse(dateStr).getTime();
            // day, hour, min and s split the millisecond gap: 90,061,000 ms gives 1 day, 1 hour, 1
            // minute and 1 second. Only day decides the result; the other parts are only logged.
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long min = ((diff - day * (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
            long s = (((diff - day * (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
            Log.e("TAG", "时间相差：" + day + "天" + hour + "小时" + min + "分钟" + s + "秒。");
            // Integer division truncates day, so any gap under 24 hours shows the send time as
            // HH:mm, even when the message is from before midnight. A send time later than now
            // also gives a negative gap and lands here.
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
