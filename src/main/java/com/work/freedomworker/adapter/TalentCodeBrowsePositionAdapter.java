/*
 * Shows up to five position entries from the talent-code person info as rows, each with the
 * position name, its browse count and a bar whose height follows that count. The list belongs to
 * the caller and is kept by reference, so changes show up after the usual RecyclerView notify
 * calls. Each holder looks up its views once, and every bind refills all three.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TalentCodePersonInfoModel;

import java.util.List;

public class TalentCodeBrowsePositionAdapter extends RecyclerView.Adapter<TalentCodeBrowsePositionAdapter.ViewHolder> {
    private Context context;
    private List<TalentCodePersonInfoModel.TalentCodeInfoBean.TalentCodeInfoEntry> list;
    OnAdapterItemClick onAdapterItemClick;

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public TalentCodeBrowsePositionAdapter(Context context,
                                           List<TalentCodePersonInfoModel.TalentCodeInfoBean.TalentCodeInfoEntry> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_browse_potisition, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvPosition.setText(list.get(position).getPosition_name());
        // The count is joined with an empty string so that setText gets a CharSequence. A bare int
        // would be taken as a string resource id.
        holder.tvCount.setText(list.get(position).getNum()+"");
        // bar height grows with the browse count
        ViewGroup.LayoutParams LayoutParams1 = holder.heoghtview.getLayoutParams();
        // The height is in pixels, five per browse: a count of 12 gives a 60 px bar and 0 gives a
        // bar with no height. It is set again on every bind, so a recycled row never keeps an old
        // height.
        LayoutParams1.height=list.get(position).getNum()*5;
        holder.heoghtview.setLayoutParams(LayoutParams1);
    }

    @Override
    public int getItemCount() {
        // show at most five positions
        if (list.size() > 5) {
            return 5;
        }
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPosition;
        TextView heoghtview;
        TextView tvCount;


        public ViewHolder(View view) {
            super(view);
            tvPosition = view.findViewById(R.id.tv_position);
            heoghtview = view.findViewById(R.id.view);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
