/*
 * Shows a list of hot search strings as plain text rows and reports a tap on a row's text by its
 * position through the OnAdapterItemClick set with setOnAdapterItemClick.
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

public class SearchHotListAdapter extends RecyclerView.Adapter<SearchHotListAdapter.ViewHolder> {

    private List<String> list;
    private Context context;


    public SearchHotListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    OnAdapterItemClick onAdapterItemClick;

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public SearchHotListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_search_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // The whole string is shown, with no truncation.
        viewHolder.tvContent.setText(list.get(position));

        // The listener captures the bound position; onAdapterItemClick must be set before a tap
        // because it is called without a null check.
        viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Ids equal positions, so they are not kept across inserts or removals.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }

}
