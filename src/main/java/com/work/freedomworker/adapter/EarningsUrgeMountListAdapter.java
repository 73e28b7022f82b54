/*
 * Binds earnings entries into RecyclerView rows, each showing a task title, the sharer's name
 * masked down to its last character, and the predicted income, plus a button that reports the
 * row's position to the host's OnAdapterItemClick. The broker flag picks the colour of the income
 * text and the button background. It is read only in onBindViewHolder, so a change applies to rows
 * bound after it.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.EarningsUrgeMountModel;

import java.util.List;

public class EarningsUrgeMountListAdapter extends RecyclerView.Adapter<EarningsUrgeMountListAdapter.ViewHolder> {
    private Context context;
    private List<EarningsUrgeMountModel.EarningsUrgeMountBean.EarningsUrgeMountEntry> list;

    /**
     * Defaults to false, which selects the regular colour and button drawable.
     */
    private boolean isBroker;

    public EarningsUrgeMountListAdapter(Context context, List<EarningsUrgeMountModel.EarningsUrgeMountBean.EarningsUrgeMountEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setBroker(boolean broker) {
        isBroker = broker;
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position );
    }


    /**
     * Set by the host through setOnAdapterItemClick and called with the adapter position when a
     * row's button is tapped.
     */
    OnAdapterItemClick onAdapterItemClick;

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {

        this.onAdapterItemClick = onAdapterItemClick;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_earnings_urge_mount, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {


        viewHolder.tvTitle.setText(list.get(position).getTask_title());

        String name= list.get(position).getName();


        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the "none"
        // label.
        if(!TextUtils.isEmpty(name)){
            // mask every character of the name except the last one
            String shareName="";
            for(int i=0;i<name.length()-1;i++ ){

                shareName+="*";

            }

            // The loop adds length minus one stars and this keeps the final character. For example
            // "abcd" becomes "***d", and a one-character name "x" gets no stars and stays "x".
            shareName+=name.substring(name.length()-1,name.length());

            viewHolder.tvShareuser.setText("分享用户："+shareName);


        }else{
            viewHolder.tvShareuser.setText("分享用户：无");

        }

        // The predicted income is concatenated as returned, with no number formatting, between the
        // label and the yuan suffix.
        viewHolder.tvEstimate.setText("预计收入："+list.get(position).getPredict_income() +"元");



            // Both branches set the colour and the background, so a recycled holder never keeps
            // the other style from an earlier bind.
            if(isBroker){
                viewHolder.tvEstimate.setTextColor(context.getResources().getColor(R.color.brokermaincolor));
                viewHolder.tvUrgemount.setBackgroundResource(R.drawable.btn_broker_accpet_5);

            }else{
                viewHolder.tvEstimate.setTextColor(context.getResources().getColor(R.color.maincolor));
                viewHolder.tvUrgemount.setBackgroundResource(R.drawable.btn_apply_full);

            }



        // A new listener replaces the holder's previous one on every bind, so the position
        // reported is the one this holder was last bound with.
        viewHolder.tvUrgemount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
        // The id is simply the position, so ids follow positions rather than staying attached to
        // entries.
        return i;
    }
    /**
     * Looks up the four views once per inflated row so that binds reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle,tvEstimate,tvShareuser,tvUrgemount;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_urge_mount_title);
            tvEstimate = itemView.findViewById(R.id.tv_urge_mount_estimate);
            tvShareuser= itemView.findViewById(R.id.tv_urge_mount_shareuser);
            tvUrgemount= itemView.findViewById(R.id.tv_urge_mount);


        }


    }

}
