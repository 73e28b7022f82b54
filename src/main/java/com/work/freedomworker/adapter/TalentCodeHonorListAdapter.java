/*
 * Lists honours with title, date, photo and platform review state, and has an edit mode in which
 * each row shows a selection mark. Selection is stored in each entry's is_select flag and the
 * adapter only draws it. A tap on the mark goes to OnAdapterItemClick as the row position, and the
 * caller flips the flag and refreshes. setEdit only stores the mode, so the caller must notify the
 * adapter before visible rows pick it up.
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
import com.work.freedomworker.model.TalentCodeHonorListModel;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class TalentCodeHonorListAdapter extends RecyclerView.Adapter<TalentCodeHonorListAdapter.ViewHolder> {
    private Context context;
    private List<TalentCodeHonorListModel.TalentCodeHonorListBean> list;
    OnAdapterItemClick onItemClick;
    /**
     * Edit mode is read on every bind to show or hide each row's selection mark; it is off by
     * default.
     */
    boolean isEdit=false;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public TalentCodeHonorListAdapter(Context context,
                                      List<TalentCodeHonorListModel.TalentCodeHonorListBean> list) {

        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_honor_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvHonorListTitle.setText(list.get(position).getHonor_name());
        if (list.get(position).getGot_at()!=null){
            // got_at is read as a dash-separated date and shown with dots instead. A null date
            // clears the text, so a recycled row does not show the previous honour's date.
            holder.tvHonorListDate.setText(DateUtils.formatDate(list.get(position).getGot_at(), "yyyy-MM-dd", "yyyy.MM.dd"));
        }else {
            holder.tvHonorListDate.setText("");
        }

        if (list.get(position).getFull_photo() != null) {
            // When GlideUtils rejects the context, the row shows the icon_talent_nothing
            // placeholder instead of starting a load.
            if(GlideUtils.isValidContextForGlide(context)){
                Glide.with(context).load(list.get(position).getFull_photo()).into(holder.ivHonorList);
            }else{
                holder.ivHonorList.setImageResource(R.mipmap.icon_talent_nothing);
            }
        } else {
            if (GlideUtils.isValidContextForGlide(context)) {
                Glide.with(context).clear(holder.ivHonorList);
            }
            holder.ivHonorList.setImageResource(R.mipmap.icon_talent_nothing);
        }

        // status 1: verified by the platform; 0: under review; 2: rejected
        if (list.get(position).getStatus()==1){
            // INVISIBLE hides the review banner but keeps its space in the layout, and the
            // platform badge is shown instead.
            holder.rlHonorCheck.setVisibility(View.INVISIBLE);
            holder.ivPlatformAuthentication.setVisibility(View.VISIBLE);
        }else {
            if (list.get(position).getStatus()==0){
                holder.tvHonorCheck.setText("平台验证中");
            }else if (list.get(position).getStatus()==2){
                holder.tvHonorCheck.setText("平台已驳回");
            }else {
                // Any status other than 0, 1 or 2 still shows the banner, with a fallback label.
                holder.tvHonorCheck.setText("未知状态");
            }
            holder.rlHonorCheck.setVisibility(View.VISIBLE);
            holder.ivPlatformAuthentication.setVisibility(View.GONE);
        }

        if (isEdit){
            holder.ivHonorEdit.setVisibility(View.VISIBLE);
        }else {
            holder.ivHonorEdit.setVisibility(View.GONE);
        }

        // The mark's image follows is_select even when edit mode hides it, so it is already
        // correct once rows are rebound in edit mode.
        if (list.get(position).isIs_select()){
            holder.ivHonorEdit.setImageResource(R.mipmap.ic_attentdance_scope);
        }else {
            holder.ivHonorEdit.setImageResource(R.mipmap.ic_login_unagree);
        }
        // Only the mark is clickable, not the whole row. The position passed is the one captured
        // at bind time.
        holder.ivHonorEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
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
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llItem;
        TextView tvHonorListTitle;
        TextView tvHonorListDate;
        ImageView ivPlatformAuthentication;
        ImageView ivHonorList;
        LinearLayout rlHonorCheck;
        TextView tvHonorCheck;
        ImageView ivHonorEdit;



        public ViewHolder(View view) {
            super(view);
            llItem = view.findViewById(R.id.ll_item);
            tvHonorListTitle = view.findViewById(R.id.tv_honor_list_title);
            tvHonorListDate = view.findViewById(R.id.tv_honor_list_date);
            ivPlatformAuthentication = view.findViewById(R.id.iv_platform_authentication);
            ivHonorList = view.findViewById(R.id.iv_honor_list);
            rlHonorCheck = view.findViewById(R.id.rl_honor_check);
            tvHonorCheck = view.findViewById(R.id.tv_honor_check);
            ivHonorEdit = view.findViewById(R.id.iv_honor_edit);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
