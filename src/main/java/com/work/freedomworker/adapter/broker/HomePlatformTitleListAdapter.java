/*
 * Binds a list of HomeBrokerEntry groups to rows that each show a business name, a one-tap accept
 * button, an expand toggle and a nested RecyclerView of that group's tasks. Each bind builds a
 * fresh HomePlatformTaskListAdapter over a subset of tasks chosen by the entry's show style.
 * Changing how much is shown therefore means updating the entry and rebinding the row. Taps on
 * nested task rows go out through OnAdapterItemClick with both the outer position and the inner
 * index, while the toggle and the accept button report only the outer position. The list is held
 * by reference, so the owner changes it and notifies the adapter.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.BrokerTaskDetailEntry;
import com.work.freedomworker.model.HomeBrokerBusinessModel;

import java.util.ArrayList;
import java.util.List;

public class HomePlatformTitleListAdapter extends RecyclerView.Adapter<HomePlatformTitleListAdapter.ViewHolder> {
    /**
     * Receives every click from rows and nested rows; the listeners call it without a null check,
     * so it has to be set before the user can tap anything.
     */
    OnAdapterItemClick onAdapterItemClick;
    HomePlatformTaskListAdapter homePlatformTaskListAdapter;
    /**
     * Held by reference rather than copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<HomeBrokerBusinessModel.HomeBrokerEntry> list;
    private Context context;

    public HomePlatformTitleListAdapter(Context context, List<HomeBrokerBusinessModel.HomeBrokerEntry> list) {
        this.context = context;
        this.list = list;

    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_home_platform_title_task, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTaskTitle.setText(list.get(position).getBusiness_name());
        // Accepted groups get a disabled gray button; otherwise the button is enabled and its
        // label carries tasks_count, e.g. 5 tasks gives a label ending in (5).
        if (list.get(position).isAccpet()) {
            holder.tvTaskAccpet.setEnabled(false);
            holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_broker_gray_16);
            holder.tvTaskAccpet.setTextColor(context.getResources().getColor(R.color.gray5E));
            holder.tvTaskAccpet.setText("已接受");
        } else {
            holder.tvTaskAccpet.setEnabled(true);
            holder.tvTaskAccpet.setBackgroundResource(R.drawable.btn_broker_maincolor_16);
            holder.tvTaskAccpet.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvTaskAccpet.setText("一键接单(" + list.get(position).getTasks_count() + ")");
        }
        // The expand/collapse toggle is offered only when there are more than two tasks, matching
        // the two-item preview below; this test reads tasks_count, whereas the preview counts the
        // getTasks() list itself.
        if (list.get(position).getTasks_count() > 2) {
            holder.llTaskMinePlaces.setVisibility(View.VISIBLE);
        } else {
            holder.llTaskMinePlaces.setVisibility(View.GONE);
        }
        List<BrokerTaskDetailEntry> showList = new ArrayList<>();
        // Style 0 previews at most the first two tasks (5 tasks shows indices 0 and 1), style 1
        // shows all of them, and any other value hides the nested list and leaves showList empty.
        if (list.get(position).getShowStyle() == 0) {
            holder.tvTaskStatus.setText("查看展开任务");
            holder.ivTaskStatus.setImageResource(R.mipmap.ic_arrow_bottom_green);
            holder.recyclerviewTask.setVisibility(View.VISIBLE);
            if (list.get(position).getTasks().size() > 2) {
                showList.add(list.get(position).getTasks().get(0));
                showList.add(list.get(position).getTasks().get(1));
            } else {
                showList.addAll(list.get(position).getTasks());
            }

        } else if (list.get(position).getShowStyle() == 1) {
            holder.tvTaskStatus.setText("收起更多任务");
            holder.ivTaskStatus.setImageResource(R.mipmap.ic_arrow_top_green);
            holder.recyclerviewTask.setVisibility(View.VISIBLE);
            showList.addAll(list.get(position).getTasks());
        } else {
            holder.tvTaskStatus.setText("查看展开任务");
            holder.ivTaskStatus.setImageResource(R.mipmap.ic_arrow_bottom_green);
            holder.recyclerviewTask.setVisibility(View.GONE);
            showList.clear();
        }
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's tasks; the style is passed on so the child renders for
        // the same mode.
        HomePlatformTaskListAdapter homePlatformTaskListAdapter = new HomePlatformTaskListAdapter(context, showList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        homePlatformTaskListAdapter.setShowStyle(list.get(position).getShowStyle());
        holder.recyclerviewTask.setLayoutManager(layoutManager);
        holder.recyclerviewTask.setAdapter(homePlatformTaskListAdapter);
        homePlatformTaskListAdapter.setOnAdapterItemClick(new HomePlatformTaskListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int i) {
                // i is an index into showList, which for styles 0 and 1 begins with the same
                // elements as getTasks(), so the receiver can use it against the group's full task
                // list.
                onAdapterItemClick.onItemChildViewClick(position, i);
            }

            @Override
            public void onItemAcceptClick(int i) {
                onAdapterItemClick.onItemChildAcceptClick(position, i);
            }
        });
        holder.llTaskMinePlaces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the position; nothing here changes the show style, so the row looks
                // the same until its entry is updated and rebound.
                onAdapterItemClick.onItemShowClick(position);
            }
        });
        holder.tvTaskAccpet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemAcceptClick(position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTaskStatus;
        ImageView ivTaskStatus;
        LinearLayout llTaskMinePlaces;
        TextView tvTaskTitle;
        TextView tvTaskAccpet;
        RecyclerView recyclerviewTask;

        //实例化View
        public ViewHolder(View inflate) {
            super(inflate);
            tvTaskStatus = inflate.findViewById(R.id.tv_task_status);
            tvTaskTitle = inflate.findViewById(R.id.tv_task_title);
            tvTaskAccpet = inflate.findViewById(R.id.tv_task_accpet);
            ivTaskStatus = inflate.findViewById(R.id.iv_task_status);
            llTaskMinePlaces = inflate.findViewById(R.id.ll_task_status);
            recyclerviewTask = inflate.findViewById(R.id.recyclerview_task);
        }
    }

    /**
     * In the two-argument callbacks the first value is the outer group position and the second is
     * the index into that group's shown tasks.
     */
    public interface OnAdapterItemClick {
        void onItemChildViewClick(int i, int j); //点击自己的跳转

        void onItemChildAcceptClick(int i, int j);

        void onItemShowClick(int position); //与显示隐藏

        void onItemAcceptClick(int position); //一键接单

    }

}
