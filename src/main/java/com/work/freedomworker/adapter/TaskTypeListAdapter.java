/*
 * Draws each MenuBean as a chip labelled with its title and highlighted from its select flag.
 * isBroker only changes which palette a selected chip uses. The adapter never flips a flag: the
 * filter screen does that on onItemClick and refreshes the adapter. The listener is called without
 * a null check, so setOnItemClick has to come before the first tap. setIsBroker should come before
 * binding so the first drawing already uses the right colours.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.MenuModel;

import java.util.List;

/**
 * Task-category chips of the filter screens (several may be picked): the highlight follows each
 * item's select flag, in the broker colours once setIsBroker(1) is called. A tap reports the
 * position (the twin of LevelListAdapter).
 */
public class TaskTypeListAdapter extends RecyclerView.Adapter<TaskTypeListAdapter.ViewHolder> {

    private Context context;
    private List<MenuModel.MenuBean> list;
    /**
     * 0 by default; only 1 switches to the broker palette, and any other value draws like 0.
     */
    private int isBroker = 0;
    /**
     * Receiver for chip taps; read when a tap happens.
     */
    OnLevelItemClick onItemClick;

    public TaskTypeListAdapter(Context context, List<MenuModel.MenuBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnLevelItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Only stores the value; chips already drawn keep their colours until they are bound again.
     */
    public void setIsBroker(int isBroker) {
        this.isBroker = isBroker;
    }

    public interface OnLevelItemClick {
        void onItemClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_level_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvLevel.setText(list.get(position).getTitle());
        if (list.get(position).isSelect()) {
            // The broker choice matters only for selected chips; unselected chips look the same in
            // both palettes.
            if (isBroker == 1) {
                holder.tvLevel.setTextColor(context.getResources().getColor(R.color.brokermaincolor));
                holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_selected_broker);
            } else {
                holder.tvLevel.setTextColor(context.getResources().getColor(R.color.maincolor));
                holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_selected);
            }
        } else {
            // Both text colour and background are reset here, so a recycled chip drops an earlier
            // highlight.
            holder.tvLevel.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_unselect);
        }
        holder.tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index only; toggling the item's flag and refreshing are left to the
                // receiver.
                onItemClick.onItemClick(position);
            }
        });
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
        TextView tvLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }
}
