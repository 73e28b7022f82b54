package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;

import java.util.List;

/**
 * Tag chips of a talent code. On the screens that edit tags (a listener is set) one more chip,
 * "+ 添加", follows the tags unless setShowAdd(false); a tap on any chip reports its position (the
 * add chip's is list.size()). Display-only screens set no listener and get the tags alone.
 */
public class TalentCodeTagAdapter extends RecyclerView.Adapter<TalentCodeTagAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    private boolean showAdd = true;
    OnAdapterItemClick onAdapterItemClick;

    public TalentCodeTagAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (position < list.size()) {
            holder.tvTag.setText(list.get(position));
        } else {
            holder.tvTag.setText("+ 添加");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemClick != null) {
                    onAdapterItemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return showAdd && onAdapterItemClick != null ? list.size() + 1 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_tag);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
