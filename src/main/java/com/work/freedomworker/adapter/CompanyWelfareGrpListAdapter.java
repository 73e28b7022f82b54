/*
 * Lists company welfare tags, pairing each label in list with an icon looked up from iconlist at
 * the same index. The row count comes from list alone, so iconlist must hold at least as many
 * entries as list.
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
import com.work.freedomworker.utils.AssistUtils;

import java.util.List;

public class CompanyWelfareGrpListAdapter extends RecyclerView.Adapter<CompanyWelfareGrpListAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Codes kept parallel to list; AssistUtils.getBusinessWelfareGrpTagIcon maps each one to a
     * drawable.
     */
    private List<Integer> iconlist;

    public CompanyWelfareGrpListAdapter(Context context, List<String> list, List<Integer> iconlist) {
        this.context = context;
        this.list = list;
        this.iconlist=iconlist;
    }

    public interface OnLevelItemClick {
        void onItemClick(int position);
    }


    @Override
    public CompanyWelfareGrpListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_welfare_grp_company, parent, false);
        return new CompanyWelfareGrpListAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CompanyWelfareGrpListAdapter.ViewHolder holder, int position) {
        holder.tvContent.setText(list.get(position));

        // The icon is applied as the view's background rather than its image source, taken from
        // the code at the same position as the label.
        holder.ivIcon.setBackgroundResource(AssistUtils.getBusinessWelfareGrpTagIcon(iconlist.get(position)));

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the label and icon views of one row, found once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivIcon=itemView.findViewById(R.id.iv_icon);

        }
    }


}
