/*
 * Draws a vertical timeline of plain strings, styling the first and last entries differently from
 * those between them. getItemViewType classifies each row by its position alone. onBindViewHolder
 * reads that type back to choose the text size and colour, and for the last row the lower line's
 * height. All types inflate the same layout. Because RecyclerView pools holders by view type, a
 * holder changed for the last row is only reused for last rows.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;

import java.util.List;

public class TaskDetailTimerListAdapter extends RecyclerView.Adapter<TaskDetailTimerListAdapter.ViewHolder> {

    private static final int TYPE_TOP = 0;              //顶部消息的type
    private static final int TYPE_NORMAL = 1;              //中间消息的type
    private static final int TYPE_BOTTOM = 2;              //底部消息的type

    private Context context;
    private List<String> list;

    OnBrokerDetailItemClick onBrokerDetailItemClick;

    public TaskDetailTimerListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置接口监听
     *
     * @param onBrokerDetailItemClick
     */
    public void setOnBrokerDetailItemClick(OnBrokerDetailItemClick onBrokerDetailItemClick) {
        this.onBrokerDetailItemClick = onBrokerDetailItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_detail_timer, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvTaskDetailName.setText(list.get(position));

        // Top and bottom rows use 14sp text in the default colour, and middle rows use 13sp in the
        // grey colour; setTextSize with one argument is in sp.
        if (getItemViewType(position) == TYPE_TOP) {
            holder.tvTaskDetailName.setTextSize(14);
            holder.tvTaskDetailName.setTextColor(context.getResources().getColor(R.color.defaultcolor));
        } else if (getItemViewType(position) == TYPE_BOTTOM) {
            // setHeight takes pixels, so this line is 11 pixels tall on every screen density.
            holder.viewDownline.setHeight(11);
            holder.tvTaskDetailName.setTextSize(14);
            holder.tvTaskDetailName.setTextColor(context.getResources().getColor(R.color.defaultcolor));
        } else {
            holder.tvTaskDetailName.setTextSize(13);
            holder.tvTaskDetailName.setTextColor(context.getResources().getColor(R.color.gray99));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first check wins. With one item, position 0 is TOP, so that row never gets the
        // bottom styling. With two items the rows are TOP then BOTTOM, and with five they are TOP,
        // three NORMAL, BOTTOM.
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == list.size() - 1) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_NORMAL;
        }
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
        TextView viewUpline;
        TextView tvTaskDetailName;
        TextView viewDownline;

        public ViewHolder(View itemView) {
            super(itemView);

            viewUpline = (TextView) itemView.findViewById(R.id.view_upline);
            tvTaskDetailName = (TextView) itemView.findViewById(R.id.tv_task_detail_timer);
            viewDownline = (TextView) itemView.findViewById(R.id.view_downline);
        }
    }

    public interface OnBrokerDetailItemClick {
        void onItemClick(int position);
    }
}
