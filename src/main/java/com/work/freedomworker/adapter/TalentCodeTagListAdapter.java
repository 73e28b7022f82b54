/*
 * Shows a list of tag beans as selectable chips and reports taps by row position. Each bind reads
 * the bean's name, checked flag and colour string, so selection lives in the shared list and not
 * in the adapter. The adapter never changes that flag itself, so whenever it changes elsewhere the
 * adapter has to be notified for the chip to redraw. A listener must be set through
 * setOnAdapterItemClick before any row is tapped.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.activity.TalentCodeTagListActivity;

import java.util.List;

public class TalentCodeTagListAdapter extends RecyclerView.Adapter<TalentCodeTagListAdapter.ViewHolder> {

    private Context context;
    private List<TalentCodeTagListActivity.TagModel.TagBean> list;

    OnAdapterItemClick onAdapterItemClick;

    public TalentCodeTagListAdapter(Context context, List<TalentCodeTagListActivity.TagModel.TagBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置接口监听
     *
     * @param onAdapterItemClick
     */
    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_tag_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTag.setText(list.get(position).getName());
        // Checked tags get the filled drawable with white text. Unchecked ones use the bean's own
        // colour, which Color.parseColor accepts in forms like "#RRGGBB" or "#AARRGGBB" and
        // rejects with an IllegalArgumentException.
        if (list.get(position).isChecked()) {
            holder.tvTag.setBackgroundResource(R.drawable.btn_maincolor_2);
            holder.tvTag.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.tvTag.setBackgroundResource(R.drawable.btn_d9_2);
            holder.tvTag.setTextColor(Color.parseColor(list.get(position).getColor()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so after the list changes a notify call
                // that rebinds the rows is needed for taps to report the right index.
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
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
