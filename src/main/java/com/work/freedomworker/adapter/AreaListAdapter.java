/*
 * Lists the areas of a city for an area picker dialog, one text row per AreaBean, and highlights
 * the row at selectindex. A tap on a row's text reports its position through OnCityItemClick. The
 * highlight moves only after the caller calls setSelectindex and notifies the adapter, since
 * onBindViewHolder is the only place that reads selectindex.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.ProvinceModel;

import java.util.List;

public class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.ViewHolder> {
    private Context context;
    private List<ProvinceModel.ProvinceBean.CityBean.AreaBean>list=null;
    /**
     * -1 matches no position, so no row is highlighted until setSelectindex is called.
     */
    private int selectindex=-1;
    OnCityItemClick onItemClick;
    public interface OnCityItemClick{
        public void onItemClick(int pos);
    }
    public AreaListAdapter(Context context, List<ProvinceModel.ProvinceBean.CityBean.AreaBean> list){
        this.context=context;
        this.list=list;
    }
    public void setOnItemClick(OnCityItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.dialog_area_select_city_item,parent,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvCityname.setText(list.get(position).getName());
        // Both branches set colour and background, so a recycled holder that was highlighted
        // returns to the default look when bound to another row.
        if(selectindex==position) {
            holder.tvCityname.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.tvCityname.setBackgroundResource(R.color.lightmaincolor);
        }else{
            holder.tvCityname.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.tvCityname.setBackgroundResource(R.color.white);
        }
        holder.tvCityname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set via setOnItemClick before any tap, because it is called with no null
                // check.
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
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCityname=itemView.findViewById(R.id.tv_cityname);
        }
    }
}
