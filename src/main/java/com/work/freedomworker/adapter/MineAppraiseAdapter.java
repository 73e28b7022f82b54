/*
 * Binds a list of a user's appraise entries, each with a merchant logo, name, date, review text
 * and a row of five star images, plus an optional merchant reply block with its own date, text and
 * stars. Ratings are read as half-star counts: rating / 2 lit stars, one half star when the rating
 * is odd, and unlit stars to fill the row up to five. The star images are built in code and added
 * to LinearLayouts from the holder, which are emptied first on every bind. The reply block is
 * shown only when the entry has merchant info whose review type is not 0. Every visible field is
 * set in both branches of its check, so a recycled row never keeps an earlier entry's state.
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
import com.work.freedomworker.model.MineAppraiseModel;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.DensityUtil;
import com.work.freedomworker.view.RoundImageView;

import java.util.List;

public class MineAppraiseAdapter extends RecyclerView.Adapter<MineAppraiseAdapter.ViewHolder> {

    private List<MineAppraiseModel.MineAppraiseBean.MineAppraiseEntry> list;
    private Context context;

    public MineAppraiseAdapter(Context context, List<MineAppraiseModel.MineAppraiseBean.MineAppraiseEntry> list) {
        this.context = context;
        this.list = list;
    }

    OnAdapterItemClick onItemClick;

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public MineAppraiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_mine_appraise, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineAppraiseAdapter.ViewHolder viewHolder, final int position) {
        // The placeholder shows the default business logo while the remote logo loads or when none
        // is given.
        Glide.with(context).load(list.get(position).getLogo_image())
                .placeholder(R.mipmap.ic_business_logo)
                .into(viewHolder.ivHeadimg);
        viewHolder.tvName.setText(list.get(position).getMch_name());
        // A null creation time clears the text so a recycled row does not keep an older date;
        // otherwise the full timestamp pattern is passed together with the dotted year.month.day
        // output pattern.
        if (list.get(position).getCreated_at() != null) {
            viewHolder.tvTime.setText(DateUtils.formatDate(list.get(position).getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        } else {
            viewHolder.tvTime.setText(null);
        }
        // An empty review text is replaced by the fixed label; any other text is shown as given.
        if (list.get(position).getReview_content().isEmpty()){
            viewHolder.tvContent.setText("好评");
        } else {
            viewHolder.tvContent.setText(list.get(position).getReview_content());
        }

        // A rating of 0 or below takes the else branch and draws five unlit stars.
        if (list.get(position).getRating() > 0) {
            // Removes the stars left by an earlier bind of this recycled holder; without it the
            // row would gain five more stars on every rebind.
            viewHolder.llMineAppraise.removeAllViews();
            // Example: rating 7 gives half = 1 and empty = 3, so three lit stars, one half star,
            // and s ends at 1 for one unlit star.
            int half = list.get(position).getRating() % 2;//半星
            int empty = list.get(position).getRating() / 2;//整星
            // s counts the slots still open out of five; every lit or half star takes one.
            int s = 5;
            for (int i = 0; i < empty; i++) {
                ImageView view = new ImageView(context);
                view.setBackgroundResource(R.mipmap.ic_appraise_lighten);
                // Each star is a 15 dp square with a 5 dp gap on its right, converted to pixels by
                // DensityUtil.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, 15f));
                params.setMargins(0, 0, DensityUtil.dip2px(context, 5f), 0);
                view.setLayoutParams(params);
                viewHolder.llMineAppraise.addView(view);
                s--;
            }
            if (half > 0) {
                ImageView view = new ImageView(context);
                view.setBackgroundResource(R.mipmap.ic_appraise_half_lighten);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, 15f));
                params.setMargins(0, 0, DensityUtil.dip2px(context, 5f), 0);
                view.setLayoutParams(params);
                viewHolder.llMineAppraise.addView(view);
                s--;
            }
            // When the rating is above 10, the lit stars alone exceed five and s goes negative, so
            // no unlit stars are drawn; rating 12 gives six lit stars.
            if (s > 0) {
                for (int i = 0; i < s; i++) {
                    ImageView view = new ImageView(context);
                    view.setBackgroundResource(R.mipmap.ic_appraise_unlighten);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, 15f));
                    params.setMargins(0, 0, DensityUtil.dip2px(context, 5f), 0);
                    view.setLayoutParams(params);
                    viewHolder.llMineAppraise.addView(view);
                }
            }
        } else {
            // Emptied here too, because the recycled row may still hold stars from a positive
            // rating.
            viewHolder.llMineAppraise.removeAllViews();
            for (int i = 0; i < 5; i++) {
                ImageView view = new ImageView(context);
                view.setBackgroundResource(R.mipmap.ic_appraise_unlighten);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, 15f));
                params.setMargins(0, 0, DensityUtil.dip2px(context, 5f), 0);
                view.setLayoutParams(params);
                viewHolder.llMineAppraise.addView(view);
            }
        }

        // Without merchant info the reply block is hidden, which also resets a recycled row that
        // had shown one.
        if (list.get(position).getMch_info() != null) {
            // A review type of 0 hides the reply block even when merchant info is present.
            if (list.get(position).getMch_info().getReview_type() == 0) {
                viewHolder.llMineAppraiseBusiness.setVisibility(View.GONE);
            } else {
                viewHolder.llMineAppraiseBusiness.setVisibility(View.VISIBLE);
                viewHolder.tvBusinessContent.setText(list.get(position).getMch_info().getReview_content());

                // Same null handling and date patterns as the user's own review time above.
                if (list.get(position).getMch_info().getCreated_at() != null) {
                    viewHolder.tvBusinessTime.setText(DateUtils.formatDate(list.get(position).getMch_info().getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
                } else {
                    viewHolder.tvBusinessTime.setText(null);
                }

                // Uses the same half-star scheme as the user's rating, drawn into the reply's star
                // row; rating 4 gives two lit stars, no half star and three unlit.
                if (list.get(position).getMch_info().getRating() > 0) {
                    viewHolder.llMineAppraiseBusinessLighten.removeAllViews();
                    int half2 = list.get(position).getMch_info().getRating() % 2;//半星
                    int empty2 = list.get(position).getMch_info().getRating() / 2;//整星
                    int s2 = 5;
                    for (int i = 0; i < empty2; i++) {
                        ImageView view = new ImageView(context);
                        view.setBackgroundResource(R.mipmap.ic_appraise_lighten);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, 15f));
                        params.setMargins(0, 0, DensityUtil.dip2px(context, 5f), 0);
                        view.setLayoutParams(params);
                        viewHolder.llMineAppraiseBusinessLighten.addView(view);
                        s2--;
                    }
                    if (half2 > 0) {
                        ImageView view = new ImageView(context);
                        view.setBackgroundResource(R.mipmap.ic_appraise_half_lighten);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, 15f));
                        params.setMargins(0, 0, DensityUtil.dip2px(context, 5f), 0);
                        view.setLayoutParams(params);
                        viewHolder.llMineAppraiseBusinessLighten.addView(view);
                        s2--;
                    }
                    if (s2 > 0) {
                        for (int i = 0; i < s2; i++) {
                            ImageView view = new ImageView(context);
                            view.setBackgroundResource(R.mipmap.ic_appraise_unlighten);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, 15f));
                            params.setMargins(0, 0, DensityUtil.dip2px(context, 5f), 0);
                            view.setLayoutParams(params);
                            viewHolder.llMineAppraiseBusinessLighten.addView(view);
                        }
                    }
                } else {
                    viewHolder.llMineAppraiseBusinessLighten.removeAllViews();
                    for (int i = 0; i < 5; i++) {
                        ImageView view = new ImageView(context);
                        view.setBackgroundResource(R.mipmap.ic_appraise_unlighten);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, 15f));
                        params.setMargins(0, 0, DensityUtil.dip2px(context, 5f), 0);
                        view.setLayoutParams(params);
                        viewHolder.llMineAppraiseBusinessLighten.addView(view);
                    }
                }
            }
        } else {
            viewHolder.llMineAppraiseBusiness.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change whenever items are inserted or removed.
        return position;
    }

    /**
     * Looks up every view once when a row is inflated, so each bind only sets content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView ivHeadimg;
        TextView tvName;
        LinearLayout llMineAppraise;
        TextView tvTime;
        TextView tvContent;
        LinearLayout llMineAppraiseBusiness;
        TextView tvBusinessTime;
        TextView tvBusinessContent;
        LinearLayout llMineAppraiseBusinessLighten;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeadimg = itemView.findViewById(R.id.iv_mine_appraise_headimg);
            tvName = itemView.findViewById(R.id.tv_mine_appraise_name);
            llMineAppraise = itemView.findViewById(R.id.ll_mine_appraise);
            tvTime = itemView.findViewById(R.id.tv_mine_appraise_time);
            tvContent = itemView.findViewById(R.id.tv_mine_appraise_content);
            llMineAppraiseBusiness = itemView.findViewById(R.id.ll_mine_appraise_business);
            tvBusinessTime = itemView.findViewById(R.id.tv_mine_appraise_business_time);
            tvBusinessContent = itemView.findViewById(R.id.tv_mine_appraise_business_content);
            llMineAppraiseBusinessLighten = itemView.findViewById(R.id.ll_mine_appraise_business_lighten);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }

}
