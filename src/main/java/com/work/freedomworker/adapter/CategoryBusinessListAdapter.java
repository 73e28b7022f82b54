/*
 * Renders task cards for a business category list. The card's look depends on the task type and
 * the restaurant-association flag, and each card shows a title, daily salary, company, position,
 * distance and badges. Dispatch tasks (type 4) get a wrapping strip of welfare chips from a nested
 * WelfareGrpListAdapter. Other tasks get a background image, and association invites also get an
 * animated tag. The last row reveals a slogan footer, and row taps go to OnAdapterItemClick with
 * the bound position.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.work.freedomworker.R;
import com.work.freedomworker.model.CategoryBusinessDetailModel;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CategoryBusinessListAdapter extends RecyclerView.Adapter<CategoryBusinessListAdapter.ViewHolder> {
    private Context context;
    OnAdapterItemClick onAdapterItemClick;
    OnAdverItemClick onAdverItemClick;
    public void setOnAdverItemClick(OnAdverItemClick onAdverItemClick) {
        this.onAdverItemClick = onAdverItemClick;
    }
    /**
     * The caller's list is stored, not copied, and is read by index on every bind.
     */
    private List<CategoryBusinessDetailModel.CategoryBusinessDetailBean.CategoryBusinessDetailEntry> list;
    public CategoryBusinessListAdapter(Context context, List<CategoryBusinessDetailModel.CategoryBusinessDetailBean.CategoryBusinessDetailEntry> list) {
        this.context=context;
        this.list=list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_category_buiness_detail,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows are recycled, so each branch sets the visibility of every badge and group it
        // touches; otherwise a card could keep a badge from the task it showed before.
        if (list.get(position).getTask_type()==4){
            //派单
            holder.ivTaskTop.setVisibility(View.GONE);
            holder.llTaskWelfareGrp.setVisibility(View.VISIBLE);
            holder.ivTaskTag.setVisibility(View.GONE);
            holder.ivTaskBusiness.setVisibility(View.GONE);
            holder.ivTaskGguarantee.setVisibility(View.GONE);
            holder.llItem.setBackgroundResource(R.drawable.bg_home_task_square);
            // Chips are collected in display order: the dispatch label, then the label for is_top
            // 1 or 2, then one label per welfare group code mapped by AssistUtils.getWelfareGrp.
            List<String> welfareList = new ArrayList<>();
            if (list.get(position).getTask_type()==4){
                welfareList.add("酒店派单");
            }
            if (list.get(position).getTask_type()==2){
                welfareList.add("达人精选");
            }
            if (list.get(position).getIs_top()==1){
                welfareList.add("热招");
            }else if (list.get(position).getIs_top()==2){
                welfareList.add("急招");
            }
            // A null or empty welfare group array adds nothing, leaving only the labels above.
            if (list.get(position).getWelfare_grp()!=null&&list.get(position).getWelfare_grp().length>0) {
                for (int j = 0; j < list.get(position).getWelfare_grp().length; j++) {
                    welfareList.add(AssistUtils.getWelfareGrp(list.get(position).getWelfare_grp()[j]));
                }
            }
            if (welfareList.size()>0){
                holder.llTaskWelfareGrp.setVisibility(View.VISIBLE);
                // A new chip adapter and FlexboxLayoutManager are attached on each bind. Wrapping
                // with flex-start justification lets the chips flow onto new lines, aligned left.
                WelfareGrpListAdapter welfareGrpListAdapter = new WelfareGrpListAdapter(context, welfareList);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                holder.recyclerViewWelfareGrp.setLayoutManager(flexboxLayoutManager);
                holder.recyclerViewWelfareGrp.setAdapter(welfareGrpListAdapter);
            }else {
                holder.llTaskWelfareGrp.setVisibility(View.GONE);
            }
        }else {
            holder.llTaskWelfareGrp.setVisibility(View.GONE);
            // Association invites get the catering background, both badge images and an animated
            // tag. All other non-dispatch tasks get the recruit background with the tag and
            // business badge hidden.
            if (list.get(position).getIs_restaurant_association_invite() == 1) {
                holder.llItem.setBackgroundResource(R.mipmap.bg_hotel_catering_task);
                holder.ivTaskTag.setVisibility(View.VISIBLE);
                holder.ivTaskBusiness.setVisibility(View.VISIBLE);
                showGifAnimationNew(holder.ivTaskTag, R.mipmap.bg_hotel_catering_task_tag);
            } else {
                holder.llItem.setBackgroundResource(R.mipmap.bg_business_recruit_task);
                holder.ivTaskTag.setVisibility(View.GONE);
                holder.ivTaskBusiness.setVisibility(View.GONE);
            }
        }
       holder.tvTaskSquareTitle.setText(list.get(position).getTitle());
        // The salary always uses the same text size and a per-day unit, and the amount is
        // formatted by AssistUtils.doubleTrans.
        holder.tvTaskSquareSalary.setTextSize(18);
        holder.tvTaskSquareSalaryUnit.setText("元/天");
        holder.tvTaskSquareSalaryUnit.setVisibility(View.VISIBLE);
        holder.tvTaskSquareSalary.setText("" + AssistUtils.doubleTrans(list.get(position).getSalary()));
        // These checks run after the branch above, so they set the final visibility of the
        // guarantee and top badges on every card, including dispatch cards that hid them earlier.
        if (list.get(position).getType()==2){
            holder.ivTaskGguarantee.setVisibility(View.VISIBLE);
        }else {
            holder.ivTaskGguarantee.setVisibility(View.GONE);
        }
        if (list.get(position).getIs_urgent()==1){//急招
            holder.ivTaskTop.setVisibility(View.VISIBLE);
        }else {
            holder.ivTaskTop.setVisibility(View.GONE);
        }
        holder.tvTaskSquareCompany.setText(list.get(position).getMechant_name());
        holder.tvTaskSquarePosition.setText(list.get(position).getPosition_name());
        // Distance is in metres. A zero or negative value hides the row with INVISIBLE, which
        // keeps its space in the layout.
        int distance=list.get(position).getDistance();
        if (distance>0){
            holder.llDistance.setVisibility(View.VISIBLE);
            if (distance>=1000) {
                //一位小数点
                double num = (double) Math.round(list.get(position).getDistance() / 100.0) / 10.0;
                holder.tvTaskSquareDistance.setText("距离 "+ AssistUtils.doubleTrans(num)+"km");
            }else {
                // Below 1000 m the whole metre count is shown as is, e.g. 850 m.
                holder.tvTaskSquareDistance.setText("距离 "+distance+"m");

            }
        }else
            holder.llDistance.setVisibility(View.INVISIBLE);
        // Only the row at the final position shows the slogan footer.
        if (position==getItemCount()-1){
            holder.llSlogan.setVisibility(View.VISIBLE);
        }else{
            holder.llSlogan.setVisibility(View.GONE);
        }
        // The listener keeps this bind's position and calls onAdapterItemClick, which must be set
        // beforehand.
        holder.llItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onAdapterItemClick.onItemClick(position);
            }
        });
    }
    /**
     * Returns a random integer from min inclusive to max exclusive when max is greater than min,
     * e.g. getNum(3, 7) gives 3 to 6; otherwise it returns 1. Each call makes a new Random.
     */
    public static int getNum(int min, int max) {
        Random random = new Random();
        if (max > min) {
            return random.nextInt(max - min) + min;
        }
        return 1;
    }
    /**
     * Works only on API 28 and above. It decodes the resource with ImageDecoder, which yields an
     * animated drawable for animated images, and starts it if it is Animatable. Below 28 the
     * ImageView is left unchanged, and decode errors are printed and swallowed so binding
     * continues.
     */
    private void showGifAnimationNew(final ImageView imageView, int drawableId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(context.getResources(), drawableId));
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
        // Ids equal positions, so they identify slots, not tasks.
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llItem;
        TextView tvTaskSquareTitle;
        TextView tvTaskSquareSalary,tvTaskSquarePosition,tvTaskSquareCompany,tvTaskSquareSalaryUnit,tvTaskSquareDistance;
        LinearLayout llTaskWelfareGrp;
        RecyclerView recyclerViewWelfareGrp;
        ImageView ivTaskSquareCompany,ivTaskTop,ivTaskGguarantee,ivTaskBusiness;
        LinearLayout llDistance;
        ImageView ivTaskTag;
        LinearLayout llSlogan;
        public ViewHolder(View view) {
            super(view);
            llItem = view.findViewById(R.id.ll_item);
            tvTaskSquareTitle = view.findViewById(R.id.tv_task_square_title);
            tvTaskSquareSalary = view.findViewById(R.id.tv_task_square_salary);
            tvTaskSquarePosition = view.findViewById(R.id.tv_task_position);
            tvTaskSquareCompany = view.findViewById(R.id.tv_task_square_company);
            tvTaskSquareSalaryUnit = view.findViewById(R.id.tv_task_square_salary_unit);
            tvTaskSquareDistance = view.findViewById(R.id.tv_task_square_distance);
            llTaskWelfareGrp = view.findViewById(R.id.ll_task_welfare_grp);
            recyclerViewWelfareGrp = view.findViewById(R.id.recyclerview_task_welfare_grp);
            ivTaskSquareCompany = view.findViewById(R.id.iv_task_square_company);
            ivTaskTop = view.findViewById(R.id.iv_task_top);
            ivTaskGguarantee = view.findViewById(R.id.iv_task_guarantee);
            ivTaskBusiness = view.findViewById(R.id.iv_task_business);
            llDistance = view.findViewById(R.id.ll_distance);
            ivTaskTag = view.findViewById(R.id.iv_task_square_tag);
            llSlogan=view.findViewById(R.id.ll_slogan);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
    public interface OnAdverItemClick {
        void onItemClick(int position);
    }
}
