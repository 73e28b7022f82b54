/*
 * Lists chat conversations. Each row shows the other party's avatar and name, a preview of the
 * last message, and the relative time of that message. onBindViewHolder loads the avatar with
 * Glide and maps the last message's type to preview text. When send_time is set, it formats both
 * send_time and the current time into the yyyy-MM-dd HH:mm:ss pattern, and getDateText then turns
 * the gap into a clock time or a day count. Taps are passed by position to the OnAdapterItemClick
 * set with setOnItemClick.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.NewsMessageModel;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.view.RoundImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class NewsMessageListAdapter extends RecyclerView.Adapter<NewsMessageListAdapter.ViewHolder> {
    private Context context;
    private List<NewsMessageModel.NewsMessageBean.NewsMessageEntry> list;
    OnAdapterItemClick onItemClick;

    public NewsMessageListAdapter(Context context, List<NewsMessageModel.NewsMessageBean.NewsMessageEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public NewsMessageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_item_new_message, parent, false);
        return new NewsMessageListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsMessageListAdapter.ViewHolder holder, int position) {
        //显示头像
        Glide.with(context).load(list.get(position).getBro_full_avatar()).into(holder.roundImageView);
        // The title is the other party's user name, shown next to the avatar that Glide loads just
        // above.
        holder.tvTitle.setText(list.get(position).getBro_user_name());
        // With no last message, the preview is replaced by a fixed prompt: "they are your
        // dedicated agent, feel free to ask them directly".
        if (list.get(position).getLast_msg() != null) {
            // Only "txt" messages show their actual text. The image, location, audio, video, file,
            // cmd and custom types show a bracketed placeholder instead, such as [图片] for an image
            // or [任务] for custom. A type outside this set leaves the content text as it was.
            if (list.get(position).getLast_msg().getType().equals("txt")) {
                holder.tvContent.setText(list.get(position).getLast_msg().getMsg());
            } else if (list.get(position).getLast_msg().getType().equals("img")) {
                holder.tvContent.setText("[图片]");
            } else if (list.get(position).getLast_msg().getType().equals("loc")) {
                holder.tvContent.setText("[位置]");
            } else if (list.get(position).getLast_msg().getType().equals("audio")) {
                holder.tvContent.setText("[语音]");
            } else if (list.get(position).getLast_msg().getType().equals("video")) {
                holder.tvContent.setText("[视频]");
            } else if (list.get(position).getLast_msg().getType().equals("file")) {
                holder.tvContent.setText("[文件]");
            } else if (list.get(position).getLast_msg().getType().equals("cmd")) {
                holder.tvContent.setText("[透传消息]");
            } else if (list.get(position).getLast_msg().getType().equals("custom")) {
                holder.tvContent.setText("[任务]");
            }
        } else {
            holder.tvContent.setText("Ta是您的专属经纪人，有问题可以直接询问哦！");
        }

        // Here send_time is a number, unlike the string send_time of the news entries. A value of
        // 0 counts as unset and clears the date.
        if (list.get(position).getSend_time() != 0) {
            // Both values go through the same DateUtils.formatDate overload, which is given
            // seconds for the current time, so send_time is handled as seconds too. Both resulting
            // strings share the pattern that getDateText parses.
            String nowdateTime = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() / 1000);
            String dateStr = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", list.get(position).getSend_time());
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
     * Turns the gap between two timestamp strings into a label, returning null after printing the
     * stack trace if either fails to parse with formatStr. Both inputs were formatted to whole
     * seconds, so the computed gap is a whole number of seconds.
     */
    public String getDateText(String dateStr, String nowdateStr, String formatStr) {
        String dateText = null;
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        long diff = 0;
        try {
            diff = formatter.parse(nowdateStr).getTime() - formatter.parse(dateStr).getTime();
            // One day is 86,400,000 ms, which fits in an int. A gap of 604,800,000 ms gives day 7
            // and 691,200,000 ms gives day 8, and both end up labelled "7天前" below.
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long min = ((diff - day * (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
            long s = (((diff - day * (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
            Log.e("TAG", "时间相差：" + day + "天" + hour + "小时" + min + "分钟" + s + "秒。");
            // Any gap under one full day, including a negative one, shows the message's own time
            // as HH:mm rather than a count.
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
        // The id is the adapter position, so it shifts whenever items before this one are added or
        // removed.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView roundImageView;
        TextView tvTitle, tvContent, tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_news_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_news_content);
            tvDate = (TextView) itemView.findViewById(R.id.tv_news_date);
            roundImageView = (RoundImageView) itemView.findViewById(R.id.iv_news_headimg);

        }
    }

    public interface OnAdapterItemClick {
        public void onItemClick(int position);
    }
}
