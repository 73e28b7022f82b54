/*
 * Shows the score-detail task list. Each row has a title, a done or not-done icon and colour, and
 * an action button whose taps go to OnAdapterItemClick with the row position. The entry id decides
 * which fields set the row's state: ids 9, 10 and 11 use finish_cnt, and every other id uses the
 * finish flag. Only that last group can show the button as completed; the others always show the
 * go-finish state. Every branch sets the text, colour, icon and button together, so recycled rows
 * carry nothing over.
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
import com.work.freedomworker.model.TalentCodeInfoModel;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class TalentCodeScoreDetailAdapter extends RecyclerView.Adapter<TalentCodeScoreDetailAdapter.ViewHolder> {
    private Context context;
    private List<TalentCodeInfoModel.TalentCodeInfoBean> list;
    OnAdapterItemClick onItemClick;
    private boolean showall = false;

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setShowall(boolean showall) {
        this.showall = showall;
    }

    public TalentCodeScoreDetailAdapter(Context context,
                                 List<TalentCodeInfoModel.TalentCodeInfoBean> list) {

        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_score_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // items 10 and 11 switch their title once completed at least once
        if(list.get(position).getId()==10||list.get(position).getId() ==11){
            // For example, id 10 with finish_cnt 3 shows title_1 in maincolor with the check icon.
            // With finish_cnt 0 it shows title in darkblue with the warning icon.
            if(list.get(position).getFinish_cnt()>0){
                holder.tvInfo.setText(list.get(position).getTitle_1());
                holder.tvInfo.setTextColor(context.getResources().getColor( R.color.maincolor));
                holder.ivInfo.setImageResource(R.mipmap.ic_attentdance_scope);
            }else {
                holder.tvInfo.setText(list.get(position).getTitle());
                holder.tvInfo.setTextColor(context.getResources().getColor( R.color.darkblue));
                holder.ivInfo.setImageResource(R.mipmap.ic_totalent_alipay_warning);
            }
            // The button is set after the inner if/else, so ids 10 and 11 always show btn_sign and
            // the go-finish label, whatever finish_cnt is.
            holder.tvStatus.setBackgroundResource(R.drawable.btn_sign);
            holder.tvStatus.setText("去完成");
        }else {
            holder.tvInfo.setText(list.get(position).getTitle());
            // Id 9 keeps its normal title, but like 10 and 11 it is coloured by finish_cnt, and
            // its button stays in the go-finish state.
            if(list.get(position).getId()==9){
                if(list.get(position).getFinish_cnt()>0){
                    holder.tvInfo.setTextColor(context.getResources().getColor( R.color.maincolor));
                    holder.ivInfo.setImageResource(R.mipmap.ic_attentdance_scope);
                }else {
                    holder.tvInfo.setTextColor(context.getResources().getColor( R.color.darkblue));
                    holder.ivInfo.setImageResource(R.mipmap.ic_totalent_alipay_warning);
                }
                holder.tvStatus.setBackgroundResource(R.drawable.btn_sign);
                holder.tvStatus.setText("去完成");
            }else {
                // Here only finish == 1 gives the completed button (btn_signin and the done
                // label); finish 0 or any other value falls to the go-finish state.
                if (list.get(position).getFinish() == 1) {
                    holder.tvInfo.setTextColor(context.getResources().getColor(R.color.maincolor));
                    holder.ivInfo.setImageResource(R.mipmap.ic_attentdance_scope);
                    holder.tvStatus.setBackgroundResource(R.drawable.btn_signin);
                    holder.tvStatus.setText("已完成");
                } else {
                    holder.tvInfo.setTextColor(context.getResources().getColor(R.color.darkblue));
                    holder.ivInfo.setImageResource(R.mipmap.ic_totalent_alipay_warning);
                    holder.tvStatus.setBackgroundResource(R.drawable.btn_sign);
                    holder.tvStatus.setText("去完成");
                }
            }
        }
        // The listener goes on the button only, for every id, including rows already shown as
        // completed. The position passed is the one captured at bind time.
        holder.tvStatus.setOnClickListener(new OnMultiClickListener() {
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
        ImageView ivInfo;
        TextView tvInfo;
        TextView tvStatus;


        public ViewHolder(View view) {
            super(view);
            ivInfo = view.findViewById(R.id.iv_talent_code_info);
            tvInfo = view.findViewById(R.id.tv_talent_code_info);
            tvStatus = view.findViewById(R.id.tv_talent_code_info_status);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
