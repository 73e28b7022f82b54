/*
 * Shows agreement titles, one text row per BannerModel.BannerBean, and passes each tap to a
 * caller-supplied OnAdapterItemClick with the tapped row's index. The adapter keeps the caller's
 * list rather than a copy, reads it by position and takes its size from it, so the caller must
 * notify the adapter after changing that list.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class AgreementRuleListAdapter extends RecyclerView.Adapter<AgreementRuleListAdapter.ViewHolder>{
    private Context context;
    /**
     * Must be set through setOnAdapterItemClick before any row is tapped, because the click
     * handler calls it directly.
     */
    OnAdapterItemClick onAdapterItemClick;
    private List<BannerModel.BannerBean> list;
    private int perfect=1;
    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }
    public AgreementRuleListAdapter(Context context, List<BannerModel.BannerBean> list) {
        this.context=context;
        this.list=list;
    }
    public void setPerfect(int perfect) {
        this.perfect = perfect;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_agreement_rule,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
           holder.tv_agreement.setText(list.get(position).getTitle());
           holder.itemView.setOnClickListener(new OnMultiClickListener() {
               @Override
               public void onMultiClick(View view) {
                   // Reports the position captured when this row was last bound.
                   onAdapterItemClick.onItemClick(position);
               }
           });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions, so an id follows the slot rather than the title shown in
        // it.
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_agreement;
        public ViewHolder(View view) {
            super(view);
            tv_agreement = view.findViewById(R.id.tv_agreement);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
