/*
 * Shows a ranked list of brokers, one row per entry: ranks 1 to 3 get a medal icon and every other
 * rank gets a zero-padded number. The caller's list is kept by reference. onCreateViewHolder
 * inflates the ranking row, and onBindViewHolder chooses icon or text from each entry's rank_no
 * and then sets the broker name. Both ivRanking and tvRanking have their visibility set on every
 * bind, so a recycled row never shows both.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.BrokerRankingModel;

import java.util.List;

public class BrokerRankingListAdapter extends RecyclerView.Adapter<BrokerRankingListAdapter.ViewHolder> {
    private Context context;
    private List<BrokerRankingModel.BrokerRankingBean.BrokerRankingEntry> list;
    OnAdapterItemClick onAdapterItemClick;

    public BrokerRankingListAdapter(Context context, List<BrokerRankingModel.BrokerRankingBean.BrokerRankingEntry> list){
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick){
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_ranking, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The branch keys on the entry's rank_no, not its list position, so the icon follows the
        // rank the data carries. Ranks 1, 2 and 3 each load their own mipmap into ivRanking
        // through Glide.
        if (list.get(position).getRank_no() == 1){
            //图标
            holder.ivRanking.setVisibility(View.VISIBLE);
            holder.tvRanking.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.ic_ranking1).into(holder.ivRanking);
        }else if (list.get(position).getRank_no() == 2){
            //图标
            holder.ivRanking.setVisibility(View.VISIBLE);
            holder.tvRanking.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.ic_ranking2).into(holder.ivRanking);
        }else if(list.get(position).getRank_no() == 3){
            //图标
            holder.ivRanking.setVisibility(View.VISIBLE);
            holder.tvRanking.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.ic_ranking3).into(holder.ivRanking);
        }else {
            holder.ivRanking.setVisibility(View.GONE);
            holder.tvRanking.setVisibility(View.VISIBLE);
            //文字
            if (list.get(position).getRank_no() < 10){
                holder.tvRanking.setText("0"+list.get(position).getRank_no());
            }else {
                holder.tvRanking.setText(""+list.get(position).getRank_no());
            }
        }

        //名字
        holder.tvName.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivRanking;
        //大于或等于4显示
        TextView tvRanking;
        //名字
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivRanking = (ImageView) itemView.findViewById(R.id.iv_ranking);
            tvRanking = (TextView) itemView.findViewById(R.id.tv_ranking);
            tvName = (TextView) itemView.findViewById(R.id.tv_ranking_brokername);
        }
    }

    public interface OnAdapterItemClick{
        void  onItemClick(int position);
    }
}
