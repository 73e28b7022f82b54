/*
 * Shows city names as tappable rows in a RecyclerView, one per list entry. A tap passes the
 * adapter position to the OnCityItemClick set through setOnItemClick, and the caller maps that
 * position back to its own list.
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
import com.work.freedomworker.model.CityCodeModel;

import java.util.List;

public class HotCityListAdapter extends RecyclerView.Adapter<HotCityListAdapter.ViewHolder> {
    private Context context;
    private List<CityCodeModel.CityCodeBean> list;
    /**
     * Package-private and set through setOnItemClick; it is read only inside the row click
     * listener.
     */
    OnCityItemClick onItemClick;

    public HotCityListAdapter(Context context, List<CityCodeModel.CityCodeBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnCityItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_city_select_hotcity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvCityname.setText(list.get(position).getName());
        // The listener sits on the llHotcity container and reports the position captured when the
        // row was bound. If the list changes without a rebind, the reported position can refer to
        // a different entry.
        holder.llHotcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return position;
    }

    public interface OnCityItemClick {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llHotcity;
        TextView tvCityname;

        public ViewHolder(View itemView) {
            super(itemView);
            llHotcity = itemView.findViewById(R.id.ll_hotcity);
            tvCityname = itemView.findViewById(R.id.tv_cityname);
        }
    }
}
