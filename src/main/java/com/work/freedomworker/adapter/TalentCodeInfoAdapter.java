/*
 * Shows a checklist of talent-code info items, each with its title and an icon that shows whether
 * it is done. The entries come from a list that belongs to the caller, is held by reference and is
 * shown in full. Rows are inflated from recycler_item_talent_code_info, and their views are found
 * once per holder and refilled on each bind.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TalentCodePersonInfoModel;

import java.util.List;

public class TalentCodeInfoAdapter extends RecyclerView.Adapter<TalentCodeInfoAdapter.ViewHolder> {
    private Context context;
    private List<TalentCodePersonInfoModel.TalentCodeInfoBean.TalentCodeInfoEntry> list;
    OnAdapterItemClick onItemClick;
    private boolean showall = false;

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public TalentCodeInfoAdapter(Context context,
                                 List<TalentCodePersonInfoModel.TalentCodeInfoBean.TalentCodeInfoEntry> list) {

        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only finish == 1 counts as done and gets the check icon; 0 or any other value gets the
        // warning icon. Both branches set an image, so a recycled row always shows the icon for
        // its own entry.
        if(list.get(position).getFinish()==1){
            holder.ivInfo.setImageResource(R.mipmap.ic_attentdance_scope);
        }else {
            holder.ivInfo.setImageResource(R.mipmap.ic_totalent_alipay_warning);
        }
        holder.tvInfo.setText(list.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivInfo;
        TextView tvInfo;


        public ViewHolder(View view) {
            super(view);
            ivInfo = view.findViewById(R.id.iv_talent_code_info);
            tvInfo = view.findViewById(R.id.tv_talent_code_info);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
