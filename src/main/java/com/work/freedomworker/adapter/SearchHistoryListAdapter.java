/*
 * Shows saved search strings, each cut to ten characters plus an ellipsis, and lets at most one
 * row show a delete icon. A long press on a row's text stores its position in mDeleteIndex and
 * rebinds every row, so only that row shows the icon. Tapping the icon resets the index to -1 and
 * passes the position to onItemDeleteClick, while tapping the text passes it to onItemClick.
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

public class SearchHistoryListAdapter extends RecyclerView.Adapter<SearchHistoryListAdapter.ViewHolder> {

    private List<String> list;
    private Context context;

    /**
     * Position of the row showing its delete icon; -1 means no row shows it.
     */
    private int mDeleteIndex = -1;

    /**
     * Sets the index without notifying; the caller has to refresh the list for the change to show.
     */
    public void setmDeleteIndex(int mDeleteIndex) {
        this.mDeleteIndex = mDeleteIndex;
    }

    public SearchHistoryListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    OnAdapterItemClick onAdapterItemClick;

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public SearchHistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_search_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        String str;

        String item =  list.get(position);
        // Example: a 12-character entry keeps its first 10 characters followed by the ellipsis,
        // while entries of 10 or fewer are shown whole.
        if (item.length() > 10) {
            str = item.substring(0, 10) + "…";
        } else {
            str = item;
        }
        viewHolder.tvContent.setText(str);

        if (mDeleteIndex == position) {
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDelete.setVisibility(View.GONE);
        }

        viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdapterItemClick.onItemClick(position);
            }
        });

        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset before the callback so the next bind hides the icon; nothing rebinds here,
                // so the icon stays until the list is refreshed.
                mDeleteIndex = -1;
                onAdapterItemClick.onItemDeleteClick(position);
            }
        });

        viewHolder.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mDeleteIndex = position;
                // A full rebind is needed because the row that showed the icon before must hide it
                // as well.
                notifyDataSetChanged();
                // Returning true consumes the long press, so the text's click listener does not
                // also fire.
                return true;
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

        ImageView ivDelete;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
        void onItemDeleteClick(int pos);
    }


}
