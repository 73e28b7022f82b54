/*
 * Binds each occupation entry to a row with its position name and work time. The collapsed limit
 * is applied only in getItemCount. RecyclerView never binds an index at or past that count, so
 * collapsing needs no change in binding. setShowall redraws nothing by itself, so a caller that
 * toggles it has to notify the adapter.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.CurriculumVitaeModel;

import java.util.List;

/**
 * Positions the worker has done through the platform, each with its accumulated time. Collapsed
 * (setShowall(false)) it shows the first three; the whole list is on ResumeWorkExpListActivity.
 */
public class ResumeWorkOccupationListAdapter extends RecyclerView.Adapter<ResumeWorkOccupationListAdapter.ViewHolder> {

    /**
     * Row cap while collapsed: a list of 5 shows 3, and a list of 2 still shows 2.
     */
    private static final int COLLAPSED_COUNT = 3;
    private Context context;
    private List<CurriculumVitaeModel.CurriculumVitaeBean.OccupationExpBean> list;
    /**
     * Starts expanded, so every entry shows until setShowall(false) is called.
     */
    private boolean showall = true;

    public ResumeWorkOccupationListAdapter(Context context, List<CurriculumVitaeModel.CurriculumVitaeBean.OccupationExpBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the flag; the RecyclerView picks up the new count after the caller reports a
     * data change.
     */
    public void setShowall(boolean showall) {
        this.showall = showall;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_work_occupation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts are read from the same entry, so the name and its time always stay paired in
        // one row.
        holder.tvPosition.setText(list.get(position).getPosition());
        holder.tvPositionTimer.setText(list.get(position).getWork_time());
    }

    @Override
    public int getItemCount() {
        // Example: 7 entries give min(7, 3) = 3 collapsed and 7 expanded; an empty list gives 0
        // either way.
        return showall ? list.size() : Math.min(list.size(), COLLAPSED_COUNT);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index itself, so it names a slot, not a particular entry.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPosition;
        TextView tvPositionTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPosition = itemView.findViewById(R.id.tv_position);
            tvPositionTimer = itemView.findViewById(R.id.tv_position_timer);
        }
    }
}
