/*
 * Builds the broker's chat list: each row shows the worker's avatar, a nickname with the user name
 * in brackets, a preview of the last message and a time label. The preview comes from the message
 * type, and the label from getDateText, which compares the send time with the current time, both
 * passed as formatted strings. A tap on the whole row is sent to the host's OnAdapterItemClick
 * with its position.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.text.TextUtils;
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
import java.util.Date;
import java.util.List;

//经纪人端
public class BrokerNewsMessageListAdapter extends RecyclerView.Adapter<BrokerNewsMessageListAdapter.ViewHolder> {

    private Context context;
    private List<NewsMessageModel.NewsMessageBean.NewsMessageEntry> list;

    /**
     * Called straight from the row click handler, so the host should set it through setOnItemClick
     * before rows can be tapped.
     */
    OnAdapterItemClick onItemClick;

    public BrokerNewsMessageListAdapter(Context context, List<NewsMessageModel.NewsMessageBean.NewsMessageEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_new_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide loads the avatar from the entry's full avatar URL into the round image view, keyed
        // to this context.
        Glide.with(context).load(list.get(position).getWorker_full_avatar()).into(holder.roundImageView);
        // The user name in full-width brackets follows only when it is not empty, so for nickname
        // "小王" and user name "wang" the title is "小王（wang）".
        if (!TextUtils.isEmpty(list.get(position).getWorker_user_name())) {
            holder.tvTitle.setText(list.get(position).getWorker_nickname()+"（"+list.get(position).getWorker_user_name()+"）");
        }else {
            holder.tvTitle.setText(list.get(position).getWorker_nickname());
        }

        // Message types map to short placeholders, and only text messages show their own content.
        // A type not in this chain clears tvContent.
        if (list.get(position).getLast_msg() != null) {

            if (list.get(position).getLast_msg().getMsgType().equals("TIMTextElem")) {
                holder.tvContent.setText(list.get(position).getLast_msg().getMsgContent().getText());
            } else if (list.get(position).getLast_msg().getMsgType().equals("TIMImageElem")) {
                holder.tvContent.setText("[图片]");
            } else if (list.get(position).getLast_msg().getMsgType().equals("TIMLocationElem")) {
                holder.tvContent.setText("[位置]");
            } else if (list.get(position).getLast_msg().getMsgType().equals("TIMSoundElem")) {
                holder.tvContent.setText("[语音]");
            } else if (list.get(position).getLast_msg().getMsgType().equals("TIMVideoFileElem")) {
                holder.tvContent.setText("[视频]");
            } else if (list.get(position).getLast_msg().getMsgType().equals("TIMFileElem")) {
                holder.tvContent.setText("[文件]");
            } else if (list.get(position).getLast_msg().getMsgType().equals("TIMFaceElem")) {
                holder.tvContent.setText("[表情]");
            } else if (list.get(position).getLast_msg().getMsgType().equals("TIMCustomElem")) {
                holder.tvContent.setText("[任务]" );
            } else {
                holder.tvContent.setText("");
            }
        } else {
            holder.tvContent.setText("");
        }
        // The current time is divided by 1000 to seconds and passed to the same formatter as the
        // send time, so both strings have the same pattern and can be parsed back by getDateText.
        String nowtime = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss",System.currentTimeMillis()/1000);
        String mtime = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss",list.get(position).getSend_time());
        // Both times are formatted and then parsed again, so fractions of a second are dropped
        // before they are compared.
        holder.tvDate.setText(getDateText(mtime,nowtime,"yyyy-MM-dd HH:mm:ss"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position);
            }
        });
    }

    /**
     * Returns HH:mm for a message less than one full day old, "N天前" for one to seven full days and
     * "7天前" beyond that. It returns null when either string does not match myFmt.
     */
    public String getDateText(String mtime, String nowtime, String myFmt) {
        //1、定义一个日期格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(myFmt);
        try {
            //2、把两个字符串格式化成日期类
            Date oldDate = simpleDateFormat.parse(mtime);
            Date newDate = simpleDateFormat.parse(nowtime);
            //3、把相差时间的毫秒差转换成天
            Long interval = (newDate.getTime() - oldDate.getTime()) ;
            // Integer division counts whole 24-hour blocks. A message sent 30 hours ago gives
            // 108,000,000 ms and day 1, so "1天前", while one sent 20 hours ago, even on the
            // previous calendar day, gives day 0 and shows its clock time.
            Long day = interval / (1000 * 60 * 60 * 24);
            // The log only splits the interval into days, hours, minutes and seconds for debugging
            // and does not change the result.
            Log.e("TAG", "时间相差："+day+"天"+((interval) % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)+"小时"+
                    (((interval) % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60)+"分钟"+
                    ((((interval) % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000+"秒。");
            // A send time later than now gives a negative interval, and that case also shows the
            // clock time.
            if (day<=0) {
                String s = DateUtils.formatDate(mtime,"yyyy-MM-dd HH:mm:ss","HH:mm");
                return s;
            }else if (day>0 && day<=7){
                String s1 = day+"天前";
                return s1;
            }else {
                return "7天前";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position, so an id names a slot in the list, not a particular
        // entry.
        return position;
    }

    // 内部类
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        TextView tvContent;
        TextView tvDate;
        RoundImageView roundImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_news_title);
            tvContent = itemView.findViewById(R.id.tv_news_content);
            tvDate = itemView.findViewById(R.id.tv_news_date);
            roundImageView = itemView.findViewById(R.id.iv_news_headimg);
        }
    }

    public interface OnAdapterItemClick{
        void onItemClick(int position);
    }
}
