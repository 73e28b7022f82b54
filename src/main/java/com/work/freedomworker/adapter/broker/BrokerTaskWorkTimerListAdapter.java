/*
 * Shows one row per work-date entry, with its formatted date range and a horizontal nested list of
 * time slots drawn by BrokerTaskWorkTimerAdapter. Binding a row first rewrites every slot's
 * display text from worktype, so setWorktype must be called before rows are bound for that text to
 * apply. The slot lists are shared with the nested adapters, and the select flags set on them in
 * the click handler are both what the nested lists draw and what the cross-row count reads. Across
 * all rows, a tap is refused once three slots are selected, unless the tapped row already holds
 * one; refusals and accepted changes go to the registered listener.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TaskWorkTimertAdapter;
import com.work.freedomworker.model.WorkTime;
import com.work.freedomworker.model.WorkTimeModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class BrokerTaskWorkTimerListAdapter extends RecyclerView.Adapter<BrokerTaskWorkTimerListAdapter.ViewHolder> {

    private Context context;
    private List<WorkTimeModel.WorkTimeEnytry> list;
    /**
     * Chooses the slot text at bind time: 1, 2, 3 or 4 each give their own wording, and any other
     * value leaves each slot's existing text unchanged.
     */
    private int worktype;

    public void setWorktype(int worktype) {
        this.worktype = worktype;
    }

    //创建接口对象
    BrokerTaskWorkTimerListAdapter.OnAdapterItemClick onAdapterItemClick;
    //定义一个接口
    public interface OnAdapterItemClick{
        /**
         * Called with the outer row position after a slot's selection has changed in that row.
         */
        void onItemClick(int postion);
        /**
         * Called with the outer row position when a tap is refused because three slots are already
         * selected in other rows.
         */
        void onItemCountClick(int postion);
    }

    //写set方法
    public void setOnAdapterItemClick(BrokerTaskWorkTimerListAdapter.OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }


    public BrokerTaskWorkTimerListAdapter(Context context, List<WorkTimeModel.WorkTimeEnytry> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public BrokerTaskWorkTimerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_work_time_select, parent, false);
        return new BrokerTaskWorkTimerListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The date text is "start - end" in yyyy.MM.dd form when both dates are present, only the
        // start date when the end is empty, and otherwise only the end date.
        WorkTimeModel.WorkTimeEnytry item = list.get(position);
        String time = "";
        if(!TextUtils.isEmpty(item.getStart_date()) && !TextUtils.isEmpty(item.getEnd_date())){
            time = DateUtils.formatDate(item.getStart_date(),"yyyy-MM-dd","yyyy.MM.dd")+" - "+DateUtils.formatDate(item.getEnd_date(),"yyyy-MM-dd","yyyy.MM.dd");
        }else if(!TextUtils.isEmpty(item.getStart_date())){
            time = DateUtils.formatDate(item.getStart_date(),"yyyy-MM-dd","yyyy.MM.dd");
        }else {
            time = DateUtils.formatDate(item.getEnd_date(),"yyyy-MM-dd","yyyy.MM.dd");
        }
        holder.tvDate.setText(time);

        //按工作类型设置每个时段的显示文字
        if(worktype==1){
            // Slot times come in as HH:mm:ss and are cut to HH:mm, so a slot from 09:00:00 to
            // 18:00:00 shows "09:00 - 18:00".
            for(int i=0; i<item.getTime().size(); i++){
                WorkTime workTime = item.getTime().get(i);
                //格式化时间
                String time1 = DateUtils.formatDate(workTime.getStart_time(),"HH:mm:ss","HH:mm");
                String time2 = DateUtils.formatDate(workTime.getEnd_time(),"HH:mm:ss","HH:mm");
                workTime.setTime(time1+" - "+time2);
            }
        }else if(worktype==2){
            for(int i=0; i<item.getTime().size(); i++){
                WorkTime workTime = item.getTime().get(i);
                workTime.setTime("8小时工作制");
            }
        }else if(worktype==3){
            for(int i=0; i<item.getTime().size(); i++){
                WorkTime workTime = item.getTime().get(i);
                workTime.setTime("报名后通知");
            }
        }else if(worktype==4){
            for(int i=0; i<item.getTime().size(); i++){
                WorkTime workTime = item.getTime().get(i);
                workTime.setTime("自由安排");
            }
        }

        //布局类型以及特性
        final BrokerTaskWorkTimerAdapter brokerTaskWorkTimerAdapter = new BrokerTaskWorkTimerAdapter(context,item.getTime());
        // A new nested adapter and layout manager are made on each bind over the row's own slot
        // list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerViewTimer.setLayoutManager(layoutManager);
        //布局类型数据以及配置
        holder.recyclerViewTimer.setAdapter(brokerTaskWorkTimerAdapter);
        // The registered outer listener is called directly from here, so it must be set before any
        // slot is tapped.
        brokerTaskWorkTimerAdapter.setOnAdapterItemClick(new TaskWorkTimertAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int postionitem) {
                //求出总选择
                int selectcount = 0;
                boolean rowselected = false;
                // Counts selected slots in every row, and marks rowselected when any selected slot
                // is in this row. If three other rows each hold one selection, an unselected slot
                // tapped in a fourth row is refused, while a tap inside one of those three rows is
                // allowed and only moves that row's choice.
                for(int i=0; i<list.size(); i++){
                    for(int j=0; j<list.get(i).getTime().size(); j++){
                        if(list.get(i).getTime().get(j).isSelect()){
                            selectcount += 1;
                            if(i == position){
                                rowselected = true;
                            }
                        }
                    }
                }
             //如果已选中的数量达到3个，而且不是当前已经选中的则提示
                if(item.getTime().get(postionitem).isSelect()==false && selectcount>=3 && !rowselected){

                    onAdapterItemClick.onItemCountClick(position);
                }else {
                    // Tapping the slot the nested adapter already holds as selected clears it and
                    // sets the index to -1. Any other tap clears the whole row before selecting
                    // the tapped slot, so a row never holds more than one selection.
                    if(brokerTaskWorkTimerAdapter.getSelectindex() == postionitem){
                        //判断当前选择的是否已经选择
                        item.getTime().get(postionitem).setSelect(false);
                        //选择重置
                        brokerTaskWorkTimerAdapter.setSelectindex(-1);
                    }else {
                        //先重置，在选择
                        for(int i=0; i<item.getTime().size(); i++){
                            item.getTime().get(i).setSelect(false);
                        }
                        //选择
                        item.getTime().get(postionitem).setSelect(true);
                        brokerTaskWorkTimerAdapter.setSelectindex(postionitem);
                    }
                    // Only the nested list is redrawn here; the outer list is not notified, and
                    // the outer listener is just told which row changed.
                    brokerTaskWorkTimerAdapter.notifyDataSetChanged();
                    //通知外部
                    onAdapterItemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Holds the date label and the nested slot list of one row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{


        TextView tvDate;
        RecyclerView recyclerViewTimer;
        public ViewHolder(View view) {
            super(view);
            tvDate = (TextView) view.findViewById(R.id.tv_task_work_date);
            recyclerViewTimer = (RecyclerView) view.findViewById(R.id.recycler_dialog_work_time);

        }
    }
}
