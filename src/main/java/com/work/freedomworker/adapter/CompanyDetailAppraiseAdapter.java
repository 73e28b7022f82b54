/*
 * Binds review entries to rows of the recycler_item_company_detail_appraise layout, filling an
 * avatar, a name, a date, the review text and a row of five rating icons. The adapter keeps the
 * list it was constructed with and reads it by position on every bind, so the owner must notify
 * after changing it. ViewHolder looks up the row's views once. onBindViewHolder fills them and
 * regenerates the rating ImageViews from the entry's rating on each call.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.CompanyAppraiseModel;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.DensityUtil;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.view.RoundImageView;

import java.util.List;

public class CompanyDetailAppraiseAdapter extends RecyclerView.Adapter<CompanyDetailAppraiseAdapter.ViewHolder> {

    /**
     * Serves row inflation, Glide requests, creation of the icon views and dp-to-pixel conversion.
     */
    private Context context;
    private List<CompanyAppraiseModel.CompanyAppraiseBean.CompanyAppraiseEntry> list;
    OnAdapterItemClick onItemClick;

    public CompanyDetailAppraiseAdapter(Context context, List<CompanyAppraiseModel.CompanyAppraiseBean.CompanyAppraiseEntry> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public CompanyDetailAppraiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_company_detail_appraise, parent, false);
        return new CompanyDetailAppraiseAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CompanyDetailAppraiseAdapter.ViewHolder holder, int position) {

        // The avatar request runs only if the helper judges the context usable for Glide; the
        // placeholder covers the time until the image arrives.
        if (GlideUtils.isValidContextForGlide(context)) {
            Glide.with(context).load(list.get(position).getAvatar_url()).placeholder(R.mipmap.ic_talent_code_headimg).into(holder.ivHeadimg);
        }
        holder.tvName.setText(list.get(position).getUsername());
        // Clearing the text on a null timestamp keeps a reused holder from showing a stale date.
        if (list.get(position).getCreated_at() != null) {
            // Reformats created_at using the two given patterns, so only the date part is
            // displayed.
            holder.tvTime.setText(DateUtils.formatDate(list.get(position).getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        } else {
            holder.tvTime.setText(null);
        }
        // A review with no text is shown as a fixed placeholder string.
        if (list.get(position).getReview_content().isEmpty()) {
            holder.tvContent.setText("好评");
        } else {
            holder.tvContent.setText(list.get(position).getReview_content());
        }
        // Two rating points fill one icon, and an odd remainder gives a half icon. A rating of 4
        // gives shang 2 and yushu 0, so two full icons and three empty ones are drawn.
        if (list.get(position).getRating() > 0) {
            // The icon container is emptied first because recycled holders still carry the icons
            // from their last bind.
            holder.llAppraise.removeAllViews();
            int yushu = list.get(position).getRating() % 2;
            int shang = list.get(position).getRating() / 2;
            int unLightenCount = 5;
            for (int i = 0; i < shang; i++) {
                unLightenCount--;
                ImageView iv = new ImageView(context);
                iv.setBackgroundResource(R.mipmap.ic_appraise_lighten);
                // Each icon is 15dp by 15dp with a 5dp right margin, turned into pixels for the
                // device density.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15));
                lp.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
                iv.setLayoutParams(lp);
                holder.llAppraise.addView(iv);
            }
            if (yushu > 0) {
                unLightenCount--;
                ImageView iv_yushu = new ImageView(context);
                iv_yushu.setBackgroundResource(R.mipmap.ic_appraise_half_lighten);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15));
                lp.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
                iv_yushu.setLayoutParams(lp);
                holder.llAppraise.addView(iv_yushu);
            }
            // The icons drawn so far have been subtracted from five, and this loop fills the
            // remaining slots with empty icons.
            if (unLightenCount > 0) {
                for (int i = 0; i < unLightenCount; i++) {
                    ImageView iv = new ImageView(context);
                    iv.setBackgroundResource(R.mipmap.ic_appraise_unlighten);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15));
                    lp.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
                    iv.setLayoutParams(lp);
                    holder.llAppraise.addView(iv);
                }
            }
        } else {
            // For a rating of zero or less, all five slots show the empty icon.
            holder.llAppraise.removeAllViews();
            for (int i = 0; i < 5; i++) {
                ImageView iv = new ImageView(context);
                iv.setBackgroundResource(R.mipmap.ic_appraise_unlighten);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15));
                lp.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
                iv.setLayoutParams(lp);
                holder.llAppraise.addView(iv);
            }
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so an item's id follows its place in the list rather
        // than the entry itself.
        return position;
    }

    /**
     * Caches the views of one row so binding needs no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView ivHeadimg;
        TextView tvName;
        LinearLayout llAppraise;
        TextView tvTime;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeadimg = itemView.findViewById(R.id.iv_appraise_headimg);
            tvName = itemView.findViewById(R.id.tv_appraise_name);
            llAppraise = itemView.findViewById(R.id.ll_appraise);
            tvTime = itemView.findViewById(R.id.tv_appraise_time);
            tvContent = itemView.findViewById(R.id.tv_appraise_content);
        }
    }


}
