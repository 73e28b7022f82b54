/*
 * Shows city names as rows and highlights the row at selectindex with the main colour on a light
 * background; every other row gets the default colour on white. A tap only reports its position.
 * The adapter never changes selectindex itself, so moving the highlight needs setSelectindex
 * followed by a refresh from the caller.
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

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> {
    private Context context;
    private List<ProvinceModel.ProvinceBean.CityBean> list;
    /**
     * -1 means no row is highlighted, since no position equals it.
     */
    private int selectindex = -1;

    public CityListAdapter(Context context, List<ProvinceModel.ProvinceBean.CityBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnCityItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    OnCityItemClick onItemClick;

    /**
     * Only stores the index; rows already bound keep their colours until they are rebound.
     */
    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_area_select_city_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCityname.setText(list.get(position).getName());
        // Both branches set the text colour and the background, so a recycled holder never keeps
        // an old highlight.
        if (selectindex == position) {
            holder.tvCityname.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.tvCityname.setBackgroundResource(R.color.lightmaincolor);
        } else {
            holder.tvCityname.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.tvCityname.setBackgroundResource(R.color.white);
        }
        holder.tvCityname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called with no check, so it must be set before any row is tapped.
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
        void onItemClick(int position);
    }
}
