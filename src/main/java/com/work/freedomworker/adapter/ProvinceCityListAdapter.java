/*
 * Lists city names and highlights the row whose position matches selectindex, drawing it in the
 * main color on a light main color background and every other row in the default color on white.
 * Taps only forward the position to the registered OnCityItemClick. The adapter never changes
 * selectindex itself, so the caller sets it and refreshes the list to move the highlight.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.ProvinceModel;

import java.util.List;

public class ProvinceCityListAdapter extends RecyclerView.Adapter<ProvinceCityListAdapter.ViewHolder> {

    private List<ProvinceModel.ProvinceBean> list;
    private Context context;

    public ProvinceCityListAdapter(Context context, List<ProvinceModel.ProvinceBean> list) {
        this.context = context;
        this.list = list;
    }

    OnCityItemClick onItemClick;

    public void setOnItemClick(OnCityItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Does not notify the adapter; the new highlight appears only after the caller triggers a
     * rebind.
     */
    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }

    /**
     * -1 matches no position, so no row is highlighted until setSelectindex is called.
     */
    private int selectindex = -1;

    @Override
    public ProvinceCityListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_area_select_city_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.tvCityname.setText(list.get(position).getName());

        // Both branches set the text color and background so a recycled row drops a stale
        // highlight.
        if (selectindex == position) {
            viewHolder.tvCityname.setTextColor(context.getResources().getColor(R.color.maincolor));
            viewHolder.tvCityname.setBackgroundResource(R.color.lightmaincolor);
        } else {
            viewHolder.tvCityname.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            viewHolder.tvCityname.setBackgroundResource(R.color.white);
        }

        viewHolder.tvCityname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClick must be set before any tap; the position passed is the one captured
                // at bind time.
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

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCityname;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCityname = itemView.findViewById(R.id.tv_cityname);
        }
    }

    public interface OnCityItemClick {
        void onItemClick(int pos);
    }


}
