/*
 * Lists the broker's level tasks, one per row, each with a title built from the task name and its
 * experience reward, and a progress text of finished count over required count. Both texts are
 * SpannableStringBuilders in which only the numbers that matter are drawn in the broker main
 * color. Rows are only drawn, because onBindViewHolder wires no click handlers.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.MineLevelModel;

import java.util.List;

//经纪人端 等级任务 提升等级列表展示
public class BrokerMineLevelListAdapter extends RecyclerView.Adapter<BrokerMineLevelListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so getItemCount follows any change the host makes to this list once it
     * notifies the adapter.
     */
    private List<MineLevelModel.MineLevelBean.MineLevelEntry> list;

    OnAdapterItemClick onAdapterItemClick;

    public BrokerMineLevelListAdapter(Context context, List<MineLevelModel.MineLevelBean.MineLevelEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_mine_level_task, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The title reads item name + "可获得" + exp + "经验值", and only the exp number is colored. For
        // name "签到" and exp 5, the text is "签到可获得5经验值", de = 5 and ag = 6, so only "5" is colored.
        // lastIndexOf finds the markers after the name, so a 得 or 经 inside the item name does not move the colored range.
        String text = list.get(position).getItem_name()+"可获得"+list.get(position).getExp()+"经验值";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int de = text.lastIndexOf("可获得")+"可获得".length();
        int ag = text.lastIndexOf("经验值");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge
        // of the span.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.brokermaincolor)),de,ag,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvTitle.setText(builder);

        // The progress reads finished/required. For 3 of 10 the text is "3/10" and de1 is 1, so
        // only "3" is colored.
        String text1 = list.get(position).getFinish_cnt()+"/"+list.get(position).getTime_in_num();
        SpannableStringBuilder builder1 = new SpannableStringBuilder(text1);
        // indexOf finds the first slash, which comes right after the finished count because that
        // count is a number.
        int de1 = text1.indexOf("/");
        builder1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.brokermaincolor)),0,de1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvProgress.setText(builder1);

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
        TextView tvProgress;

        /**
         * Both text views are looked up once here and reused on every later bind of this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_mine_level_task_title);
            tvProgress = itemView.findViewById(R.id.tv_mine_level_task_progress);
        }
    }

    public interface OnAdapterItemClick{
        void onItemClick(int position);
    }
}
