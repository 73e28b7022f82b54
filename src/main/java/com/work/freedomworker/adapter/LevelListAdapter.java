/*
 * Lists level names as selectable text tags and highlights at most the one whose position equals
 * selectindex. A tap only reports its position through OnLevelItemClick and does not change the
 * selection. To move the highlight, the caller has to call setSelectindex and then refresh the
 * list.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;

import java.util.List;

public class LevelListAdapter extends RecyclerView.Adapter<LevelListAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * -1 matches no position, so nothing is highlighted until a selection is set.
     */
    private int selectindex = -1;
    OnLevelItemClick onItemClick;

    public LevelListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnLevelItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnLevelItemClick {
        void onItemClick(int position);
    }

    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }


    @Override
    public LevelListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_level_select_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LevelListAdapter.ViewHolder holder, final int position) {

        holder.tvLevel.setText(list.get(position));
        // Both branches set the text color and the background, so a recycled tag never keeps the
        // highlight from another position.
        if (selectindex==position){
            holder.tvLevel.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_selected);
        }else {
            holder.tvLevel.setTextColor(context.getResources().getColor(R.color.defaultcolor));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_unselect);
        }

        holder.tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClick must be set before a tag can be tapped.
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
        // Item ids equal positions, so they follow a row's place rather than its content.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLevel = (TextView) itemView.findViewById(R.id.tv_level);
        }
    }

}
