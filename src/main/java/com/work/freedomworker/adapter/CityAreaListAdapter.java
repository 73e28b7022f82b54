/*
 * Lists city names for an area picker. The row at selectindex gets the main colour text on a light
 * main background, and all others get default text on white. Taps report the row position to
 * OnCityItemClick; the caller decides the selection and passes it back through setSelectindex.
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

public class CityAreaListAdapter extends RecyclerView.Adapter<CityAreaListAdapter.ViewHolder> {
    private Context context;
    private List<ProvinceModel.ProvinceBean> list;
    /**
     * -1 means no row is highlighted, since positions start at 0.
     */
    private int selectindex=-1;
    OnCityItemClick onItemClick;
    public void setOnItemClick(OnCityItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    public CityAreaListAdapter(Context context, List<ProvinceModel.ProvinceBean> list) {
        this.context=context;
        this.list=list;
    }
    /**
     * Only stores the index. The highlight moves once the caller notifies the adapter so the
     * affected rows rebind.
     */
    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_area_select_city_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvCityname.setText(list.get(position).getName());
            // Both branches set the text colour and the background, because a recycled row may
            // still carry the highlight from its previous position.
            if (selectindex==position){
                holder.tvCityname.setTextColor(context.getResources().getColor(R.color.maincolor));
                holder.tvCityname.setBackgroundResource(R.color.lightmaincolor);
            }else {
                holder.tvCityname.setTextColor(context.getResources().getColor(R.color.defaultcolor));
                holder.tvCityname.setBackgroundResource(R.color.white);
            }
            holder.tvCityname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes on the position given to this bind, kept by the listener.
                    onItemClick.onItemClick(position);
                }
            });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
         TextView tvCityname;
        public ViewHolder(View view) {
            super(view);
            tvCityname = view.findViewById(R.id.tv_cityname);
        }
    }
    public interface OnCityItemClick {
        void onItemClick(int position);
    }
}
