/*
 * Renders company cards for a category list: logo, name, open task count, the positions being
 * recruited and a horizontal strip of welfare tags. The tag strip reuses WelfareGrpListAdapter
 * with a horizontal LinearLayoutManager and is hidden when a company has no tags. Two
 * OnAdapterItemClick callbacks tell a tap on the whole card apart from a tap on the more-jobs
 * area, and both carry the bound position. The last row also shows a slogan footer.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.CompanyDetailEntry;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CategoryCompanyListAdapter extends RecyclerView.Adapter<CategoryCompanyListAdapter.ViewHolder> {
    private Context context;
    OnAdapterItemClick onAdapterItemClick;
    private List<CompanyDetailEntry> list;

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }
    public CategoryCompanyListAdapter(Context context, List<CompanyDetailEntry> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_category_company_detail,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The logo load and the name text both run only while GlideUtils reports the context as
        // usable for Glide, so neither is updated otherwise. The bundled logo placeholder shows
        // until the image arrives.
        if (GlideUtils.isValidContextForGlide(context)) {
            Glide.with(context).load(list.get(position).getFull_logo_img()).placeholder(R.mipmap.bg_business_logo).into(holder.ivBusinessLogo);
            holder.tvBusinessName.setText(list.get(position).getBusiness_name());
        }
        // The task count is shown as a plain number, built by string concatenation.
        holder.tvBusinessJobcount.setText(""+ list.get(position).getTask_cnt());
        String b_position="";
        // Each position is followed by a space, e.g. ["Cook", "Waiter"] builds "Cook Waiter ". A
        // null or empty array leaves the string empty.
        if (list.get(position).getPosition() != null&&list.get(position).getPosition().length>0) {
            for (int j = 0; j< list.get(position).getPosition().length; j++){
                b_position=b_position+list.get(position).getPosition()[j]+" ";
            }
        }
        // drop the trailing space
        String b_position2=b_position.length()>0 ? b_position.substring(0, b_position.length() - 1) : b_position;
        // With no positions, the label shows only its prefix.
        holder.tvBusinessPosition.setText("在招岗位："+b_position2);
        List<String> b_welfare_tags=new ArrayList<>();
        // Each tag is a numeric string, parsed with Integer.parseInt and mapped by
        // AssistUtils.getBusinessWelfareGrpTag. A non-numeric tag throws NumberFormatException out
        // of the bind.
        if (list.get(position).getWelfare_tags() != null&&list.get(position).getWelfare_tags().length>0) {
            for (int j = 0; j< list.get(position).getWelfare_tags().length; j++){
                b_welfare_tags.add(AssistUtils.getBusinessWelfareGrpTag(Integer.parseInt(list.get(position).getWelfare_tags()[j])));
            }
        }
        // A fresh horizontal chip adapter is attached on each bind. With no tags the group is
        // hidden, which also hides a strip left over from a recycled row.
        if (b_welfare_tags.size()>0) {
            holder.llBusinessWelfareGrp.setVisibility(View.VISIBLE);
            WelfareGrpListAdapter welfareGrpListAdapter = new WelfareGrpListAdapter(context, b_welfare_tags);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerviewBusinessWelfareGrp.setLayoutManager(linearLayoutManager);
            holder.recyclerviewBusinessWelfareGrp.setAdapter(welfareGrpListAdapter);
        }else {
            holder.llBusinessWelfareGrp.setVisibility(View.GONE);
        }
        // Only the last row shows the slogan footer.
        if (position==getItemCount()-1){
            holder.llSlogan.setVisibility(View.VISIBLE);
        }else{
            holder.llSlogan.setVisibility(View.GONE);
        }
        holder.llItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onAdapterItemClick.onItemClick(position);
            }
        });
        // The more-jobs area has its own listener, routed to onItemMoreJobClick instead of
        // onItemClick.
        holder.llMoreJob.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onAdapterItemClick.onItemMoreJobClick(position);
            }
        });

    }
    /**
     * Returns a random integer in [min, max) when max is greater than min, otherwise 1, e.g.
     * getNum(0, 3) gives 0, 1 or 2.
     */
    public static int getNum(int min, int max) {
        Random random = new Random();
        if (max > min) {
            return random.nextInt(max - min) + min;
        }
        return 1;
    }
    /**
     * On API 28 and above, decodes the resource with ImageDecoder and starts it if it is animated.
     * Earlier versions leave the view untouched, and decode errors are printed and ignored.
     */
    private void showGifAnimationNew(final ImageView imageView, int drawableId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                android.graphics.drawable.Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(context.getResources(), drawableId));
                imageView.setImageDrawable(drawable);
                if (drawable instanceof Animatable) {
                    Animatable animatable = (Animatable) imageView.getDrawable();
                    animatable.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, not any value from the company entry.
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llItem;
        ImageView ivBusinessLogo;
        TextView tvBusinessName,tvBusinessJobcount,tvBusinessPosition;
        LinearLayout llBusinessWelfareGrp;
        RecyclerView recyclerviewBusinessWelfareGrp;
        LinearLayout llMoreJob;
        LinearLayout llSlogan;
        public ViewHolder(View view) {
            super(view);
            llItem = view.findViewById(R.id.ll_item);
            ivBusinessLogo = view.findViewById(R.id.iv_business_logo);
            tvBusinessName = view.findViewById(R.id.tv_business_name);
            tvBusinessJobcount = view.findViewById(R.id.tv_business_jobcount);
            tvBusinessPosition = view.findViewById(R.id.tv_business_position);
            llBusinessWelfareGrp = view.findViewById(R.id.ll_business_welfare_grp);
            recyclerviewBusinessWelfareGrp = view.findViewById(R.id.recyclerview_business_welfare_grp);
            llMoreJob = view.findViewById(R.id.ll_business_detail_more_job);
            llSlogan=view.findViewById(R.id.ll_slogan);
        }
    }

    /**
     * Both callbacks are called directly from the click handlers, so the listener must be set
     * before rows are tapped.
     */
    public interface OnAdapterItemClick {
        void onItemClick(int position);
        void onItemMoreJobClick(int position);
    }
}
