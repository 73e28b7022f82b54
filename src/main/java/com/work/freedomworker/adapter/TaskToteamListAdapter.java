/*
 * Loads each avatar URL into its row with Glide, and shows the leader badge by index alone. The
 * order of the list therefore decides who appears as leader. Rows handle no taps.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.utils.GlideUtils;

import java.util.List;

/**
 * Avatars of the workers teamed up on a task, by URL; the first one carries the leader badge.
 */
public class TaskToteamListAdapter extends RecyclerView.Adapter<TaskToteamListAdapter.ViewHolder> {
    private Context context;
    private List<String> list;

    public TaskToteamListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_toteam, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The load is skipped when GlideUtils judges the context unfit for Glide, leaving the
        // image view as it was.
        if (GlideUtils.isValidContextForGlide(context)) {
            Glide.with(context).load(list.get(position)).into(holder.ivToteanHeadimg);
        }
        // Visibility is set on every bind, so a recycled row moved away from index 0 loses the
        // badge. Example: three URLs give a badge on row 0 only.
        holder.ivToteanHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // One avatar per URL; an empty list shows none and no badge.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivToteanHeadimg;
        ImageView ivToteanHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ivToteanHeadimg = itemView.findViewById(R.id.iv_totean_headimg);
            ivToteanHeader = itemView.findViewById(R.id.iv_totean_header);
        }
    }
}
