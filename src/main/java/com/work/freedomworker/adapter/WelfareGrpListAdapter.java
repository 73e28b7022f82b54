/*
 * Binds each string of the list to a chip's text and always hides the chip's icon view. The row
 * layout has an icon view that this adapter never fills. No taps are handled, and the list is read
 * only during binding.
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

import java.util.List;

/**
 * Welfare and feature tags of a task as small text chips (the twin of
 * CompanyWelfareGrpListAdapter, without icons).
 */
public class WelfareGrpListAdapter extends RecyclerView.Adapter<WelfareGrpListAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public WelfareGrpListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_welfare_grp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string is shown as it is, with no formatting.
        holder.tvContent.setText(list.get(position));
        // GONE rather than INVISIBLE, so the hidden icon takes no room in the chip.
        holder.ivIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // One chip per string; an empty list shows none.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the index, so it names a slot rather than a particular tag.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
