/*
 * Shows a company's media URLs as thumbnails, treating a URL as video when it contains one of
 * several video extensions anywhere in the string. Video rows get a visible play badge and a still
 * frame decoded by Glide as a bitmap; other URLs are loaded as plain images. Taps go to the
 * listener set through setOnItemClick, which receives the row position.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.work.freedomworker.R;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class CompanyDetailPicAdapter extends RecyclerView.Adapter<CompanyDetailPicAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Set through setOnItemClick and invoked from both click paths in onBindViewHolder with the
     * position captured at bind time.
     */
    OnAdapterItemClick onItemClick;

    public CompanyDetailPicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnAdapterItemClick {
        void onPriviewPicClick(int position);
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public CompanyDetailPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_company_detail_pic, parent, false);
        return new CompanyDetailPicAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CompanyDetailPicAdapter.ViewHolder holder, int position) {

        // The test is a case-sensitive substring match, so an upper-case extension falls to the
        // image branch, and a URL containing one of these letter runs anywhere counts as video.
        if (list.get(position).contains("mp4") || list.get(position).contains("avi") || list.get(position).contains("wmv")
                || list.get(position).contains("mpeg") || list.get(position).contains("mov")) {
            holder.iv_play.setVisibility(View.VISIBLE);
            // Loading as a bitmap with a frame time makes Glide decode one still frame from the
            // video for the thumbnail.
            RequestOptions requestOptions = new RequestOptions().frame(Long.MAX_VALUE);
            Glide.with(context).asBitmap()
                    .load(list.get(position))
                    .apply(requestOptions).into(holder.iv_img);
            // On video rows only the play badge opens the preview; this branch clears any listener
            // on the thumbnail.
            holder.iv_img.setOnClickListener(null);
            holder.iv_play.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    onItemClick.onPriviewPicClick(position);
                }
            });
        } else {
            // Hides the badge, which a recycled video holder may still show, and makes the image
            // itself the tap target.
            holder.iv_play.setVisibility(View.GONE);
            if (GlideUtils.isValidContextForGlide(context)) {
                Glide.with(context).load(list.get(position)).into(holder.iv_img);
            }
            holder.iv_img.setOnClickListener(view -> onItemClick.onPriviewPicClick(position));
        }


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
        ImageView iv_img, iv_play;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_pic);
            iv_play = itemView.findViewById(R.id.iv_play);
        }
    }


}
