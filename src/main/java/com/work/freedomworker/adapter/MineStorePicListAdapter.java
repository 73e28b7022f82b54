/*
 * Shows a list of store banner pictures, one image per row loaded with Glide from each model's
 * full banner URL. A tap on a row reports its position through the callback registered with
 * setOnMainItemClick.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.MineStoreModel;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class MineStorePicListAdapter extends RecyclerView.Adapter<MineStorePicListAdapter.ViewHolder> {

    private List<MineStoreModel> list;
    private Context context;
    private int perfect = 1;

    public MineStorePicListAdapter(Context context, List<MineStoreModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setPerfect(int perfect) {
        this.perfect = perfect;
    }

    OnMainItemClick onMainItemClick;

    public void setOnMainItemClick(OnMainItemClick onMainItemClick) {
        this.onMainItemClick = onMainItemClick;
    }

    @Override
    public MineStorePicListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_mine_store_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Glide is called only when GlideUtils accepts the context; when it refuses, the row keeps
        // whatever image it showed before it was recycled.
        if (GlideUtils.isValidContextForGlide(context)) {
            Glide.with(context)
                    .load(list.get(position).getFull_banner_img())
                    .into(viewHolder.ivMenu);
        }

        // The listener captures this bind's position, and onMainItemClick must be set before the
        // first tap because it is called without a null check.
        viewHolder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onMainItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not kept across inserts or removals.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            ivMenu = itemView.findViewById(R.id.iv_pic);
        }
    }

    public interface OnMainItemClick {
        void onItemClick(int pos);
    }

}
