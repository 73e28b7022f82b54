/*
 * Renders company review entries as RecyclerView rows, each showing an avatar loaded by Glide, the
 * reviewer name, a date, the review text and a five-icon rating bar. The adapter keeps the
 * caller's list reference as given and reads it on every bind, so changes to that list must be
 * followed by the usual notify calls. onCreateViewHolder inflates a row and ViewHolder finds its
 * views once. onBindViewHolder then fills those views and rebuilds the rating icons from scratch
 * on each bind.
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

public class CompanyAppraiseAdapter extends RecyclerView.Adapter<CompanyAppraiseAdapter.ViewHolder> {

    /**
     * Used to inflate rows, start Glide loads, build the rating ImageViews and convert dp to
     * pixels.
     */
    private Context context;
    private List<CompanyAppraiseModel.CompanyAppraiseBean.CompanyAppraiseEntry> list;
    OnAdapterItemClick onItemClick;

    public CompanyAppraiseAdapter(Context context, List<CompanyAppraiseModel.CompanyAppraiseBean.CompanyAppraiseEntry> list) {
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
    public CompanyAppraiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_company_appraise, parent, false);
        return new CompanyAppraiseAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CompanyAppraiseAdapter.ViewHolder holder, int position) {

        // Glide is started only when the helper accepts the context, so a row bound after its
        // screen has gone keeps whatever image it already showed.
        if (GlideUtils.isValidContextForGlide(context)) {
        Glide.with(context).load(list.get(position).getAvatar_url()).placeholder(R.mipmap.ic_talent_code_headimg).into(holder.ivHeadimg);
        }
        holder.tvName.setText(list.get(position).getUsername());
        // A missing timestamp clears the text, because a recycled holder would otherwise still
        // show the date of the entry it held before.
        if (list.get(position).getCreated_at() != null) {
            holder.tvTime.setText(DateUtils.formatDate(list.get(position).getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        } else {
            holder.tvTime.setText(null);
        }
        // An empty review is shown as a fixed placeholder text instead of a blank line.
        if (list.get(position).getReview_content().isEmpty()) {
            holder.tvContent.setText("好评");
        } else {
            holder.tvContent.setText(list.get(position).getReview_content());
        }
        // The rating counts half-steps out of ten: each pair of points is one full icon, a
        // leftover point is one half icon, and the rest of the five slots are empty icons. For a
        // rating of 7, shang is 3 and yushu is 1, which gives three full icons, one half icon and
        // one empty icon.
        if (list.get(position).getRating() > 0) {
            // Holders are reused, so the icons from the previous bind are dropped first; without
            // this, each bind would append five more.
            holder.llAppraise.removeAllViews();
            int yushu = list.get(position).getRating() % 2;
            int shang = list.get(position).getRating() / 2;
            int unLightenCount = 5;
            for (int i = 0; i < shang; i++) {
                unLightenCount--;
                ImageView iv = new ImageView(context);
                iv.setBackgroundResource(R.mipmap.ic_appraise_lighten);
                // Every icon is a 15dp square with a 5dp gap on its right, converted to pixels for
                // the current screen.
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
            // unLightenCount starts at five and loses one per full or half icon, so what remains
            // pads the bar out to five icons.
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
            // A rating of zero or below shows five empty icons.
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
        // The id is the position itself, so it changes whenever items above it are added or
        // removed.
        return position;
    }

    /**
     * Holds the row's views, looked up by id once when the holder is created, so binds avoid
     * repeated lookups.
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
