/*
 * Shows a preview of point-store goods: at most the first four entries, each with a remotely
 * loaded image, a name and a point price. Tapping anywhere on a row reports its position through
 * OnStoreItemClick.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.MineIntegralStoreModel;
import com.work.freedomworker.view.AngleImageView;

import java.util.List;

public class MineIntegralStoreListAdapter extends RecyclerView.Adapter<MineIntegralStoreListAdapter.ViewHolder> {

    private Context context;
    private List<MineIntegralStoreModel.MineIntegralStoreBean.MineIntegralStoreEntry.MineIntegralStore> list;
    OnStoreItemClick onStoreItemClick;

    public MineIntegralStoreListAdapter(Context context, List<MineIntegralStoreModel.MineIntegralStoreBean.MineIntegralStoreEntry.MineIntegralStore> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnStoreItemClick(OnStoreItemClick onStoreItemClick) {
        this.onStoreItemClick = onStoreItemClick;
    }

    public interface OnStoreItemClick {
        void onItemClick(int position);
    }

    @Override
    public MineIntegralStoreListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_integral_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MineIntegralStoreListAdapter.ViewHolder holder, final int position) {
        // Passes 8 to setRectAdius on every bind, before Glide fills the image.
        holder.ivStore.setRectAdius(8);
        Glide.with(context).load(list.get(position).getFull_goods_img()).into(holder.ivStore);
        holder.tvStorename.setText(list.get(position).getName());
        // Empty-string concatenation makes the point value into text. If it is an int, passing it
        // straight to setText would make it be read as a resource id.
        holder.tvPoint.setText(""+list.get(position).getPoint());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onStoreItemClick must be set before a row is tapped, and the position is the one
                // captured at bind time.
                onStoreItemClick.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is capped at 4. With 10 entries, only positions 0 to 3 are bound and the rest
        // never appear; with fewer than 4, all entries show.
        if (list.size() > 4) {
            return 4;
        }
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AngleImageView ivStore;
        TextView tvStorename, tvPoint;

        public ViewHolder(View itemView) {
            super(itemView);
            ivStore = itemView.findViewById(R.id.iv_storeimg);
            tvStorename = itemView.findViewById(R.id.tv_storename);
            tvPoint = itemView.findViewById(R.id.tv_point);
        }
    }

}
