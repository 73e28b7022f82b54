/*
 * Loads each URL of the list into its row's image with Glide. A tap on that image is passed to the
 * registered listener together with the view that was tapped. The click handler calls the listener
 * with no null check, so setOnItemClick has to come before the first tap. The context from the
 * constructor both inflates the rows and is handed to Glide.with.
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
import com.work.freedomworker.utils.GlideUtils;

import java.util.List;

/**
 * Pictures of a merchant task's content, by URL. A tap on a picture reports its position and
 * image view (the twin of CompanyDetailPicAdapter).
 */
public class TaskBusinessDetailPicAdapter extends RecyclerView.Adapter<TaskBusinessDetailPicAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Read at click time rather than at bind time, so it may be set after the adapter is attached.
     */
    OnAdapterItemClick onItemClick;

    public TaskBusinessDetailPicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnAdapterItemClick {
        void onPriviewPicClick(int position, ImageView imageView);
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_task_business_detail_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The load is skipped when GlideUtils judges the context unfit for Glide; the image view
        // then keeps its current content.
        if (GlideUtils.isValidContextForGlide(context)) {
            Glide.with(context).load(list.get(position)).into(holder.ivImg);
        }
        // The listener sits on the image view, not on the row, so only the picture area responds.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the tapped ImageView along with its index in the URL list.
                onItemClick.onPriviewPicClick(position, holder.ivImg);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per URL; an empty list shows nothing.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
