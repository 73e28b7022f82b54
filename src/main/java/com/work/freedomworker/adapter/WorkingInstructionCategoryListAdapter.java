/*
 * Binds category beans to grid cells that show each category's name, and marks any category whose
 * is_select flag is true with the background image and the main text color. Unselected cells hide
 * the image and use the default color. The adapter only reads the flag. A tap passes the position
 * to the OnAdapterItemClick listener, and any change of selection has to be made in the list by
 * the caller, followed by a notify so the cells rebind.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.WorkInstructionCategoryModel;

import java.util.List;

/**
 * Question categories of the work-instruction assistant as a grid; the selected category (its
 * is_select flag) shows the highlight background. A tap reports the position.
 */
public class WorkingInstructionCategoryListAdapter extends RecyclerView.Adapter<WorkingInstructionCategoryListAdapter.ViewHolder> {

    private Context context;
    private List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> list;
    OnAdapterItemClick onAdapterItemClick;

    public WorkingInstructionCategoryListAdapter(Context context, List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_working_instruction_category_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(list.get(position).getName());
        // Both branches set the visibility and the color, because a recycled cell would otherwise
        // keep the look of the category it showed before.
        if (list.get(position).isIs_select()) {
            holder.ivBgimg.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.maincolor));
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so a cell keeps the same size
            // whether it is selected or not.
            holder.ivBgimg.setVisibility(View.INVISIBLE);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.defaultcolor));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setOnAdapterItemClick before any tap, because
                // it is called with no null check; position is the value captured at bind time.
                onAdapterItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids equal positions, so an id follows the grid slot, not the category in it.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBgimg;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBgimg = itemView.findViewById(R.id.iv_bgimg);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }
}
