/*
 * Shows province names in a single column and highlights at most one row. The highlighted row is
 * the one whose position equals selectindex. The screen picks the row, calls setSelectindex and
 * notifies the adapter, and onBindViewHolder then repaints every visible row from that index. Taps
 * pass the position to the listener registered through setOnItemClick. The adapter does not change
 * selectindex when a row is tapped.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.ProvinceModel;

import java.util.List;

/**
 * Province column of the area picker, the twin of CityListAdapter and AreaListAdapter.
 */
public class ProvinceListAdapter extends RecyclerView.Adapter<ProvinceListAdapter.ViewHolder> {
    private Context context;
    private List<ProvinceModel.ProvinceBean> list;
    /**
     * -1 highlights nothing, since real positions start at 0.
     */
    private int selectindex = -1;
    /**
     * Called directly on each tap, so it must be set before the list is shown.
     */
    OnProvinceItemClick onItemClick;

    public ProvinceListAdapter(Context context, List<ProvinceModel.ProvinceBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnProvinceItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Only stores the index; the caller notifies the adapter.
     */
    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout belongs to the area-select dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_area_select_province_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvProvicename.setText(list.get(position).getName());
        // Both branches set the color and the background because holders are recycled. For
        // example, with selectindex 2, row 2 gets the main color on the light main background. A
        // holder that was highlighted earlier and is now bound to row 5 goes back to the default
        // color on white.
        if (selectindex == position) {
            holder.tvProvicename.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.llProvince.setBackgroundResource(R.color.lightmaincolor);
        } else {
            holder.tvProvicename.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.llProvince.setBackgroundResource(R.color.white);
        }
        holder.llProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is sent. Highlighting happens only if the caller updates the
                // index and notifies.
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
        // Ids equal positions and are not stable across changes to the list.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llProvince;
        TextView tvProvicename;

        public ViewHolder(View itemView) {
            super(itemView);
            llProvince = itemView.findViewById(R.id.ll_province);
            tvProvicename = itemView.findViewById(R.id.tv_provicename);
        }
    }

    public interface OnProvinceItemClick {
        void onItemClick(int position);
    }
}
