/*
 * Shows exchange records as RecyclerView rows with the goods name, creation time, points spent
 * (with a minus sign), a receive link and its extraction code. Tapping a row's copy control
 * reports the row position to the host's OnAdapterItemClick. When an entry has no link, the link
 * block and the copy control are hidden together.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.ExchangeRecordModel;

import java.util.List;

public class ExchangeRecordListAdapter extends RecyclerView.Adapter<ExchangeRecordListAdapter.ViewHolder> {
    private Context context;
    private List<ExchangeRecordModel.ExchangeRecordBean.ExchangeRecordEntry> list;


    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }

    /**
     * Set by the host and called with the adapter position when the copy control is tapped.
     */
    OnAdapterItemClick onAdapterItemClick;

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {

        this.onAdapterItemClick = onAdapterItemClick;

    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public ExchangeRecordListAdapter(Context context, List<ExchangeRecordModel.ExchangeRecordBean.ExchangeRecordEntry> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_exchange_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        viewHolder.tvName.setText(list.get(position).getGoods_name());
        viewHolder.tvDate.setText(list.get(position).getCreated_at());

        // The points are shown as text with a "-" in front, so a point value of 50 displays as
        // "-50".
        viewHolder.tvAmount.setText("-" + list.get(position).getPoint());
        // A null URL would concatenate to the text "null", but TextUtils.isEmpty also treats null
        // as empty, so that block is hidden below.
        viewHolder.tvUrl.setText("链接：" + list.get(position).getReceive_url());
        viewHolder.tvPwd.setText("提取码：" + list.get(position).getReceive_passwd());


        // This listener is replaced on each bind, so it reports the position this holder was last
        // bound with.
        viewHolder.tvCopyurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemClick(position);
            }
        });


        // Visibility is set in both branches because holders are recycled. Otherwise a block
        // hidden for an earlier row would stay hidden for one that has a URL.
        if (TextUtils.isEmpty(list.get(position).getReceive_url())) {
            viewHolder.rlUrl.setVisibility(View.GONE);
            viewHolder.tvCopyurl.setVisibility(View.GONE);
        } else {
            viewHolder.rlUrl.setVisibility(View.VISIBLE);
            viewHolder.tvCopyurl.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids follow positions rather than entries.
        return i;
    }



    /**
     * Caches the row's views once per inflated layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlUrl;
        TextView tvName, tvDate, tvAmount, tvUrl, tvPwd, tvCopyurl;

        public ViewHolder(View itemView) {
            super(itemView);

            rlUrl = itemView.findViewById(R.id.rl_url);

            tvName = itemView.findViewById(R.id.tv_exchange_name);
            tvAmount = itemView.findViewById(R.id.tv_exchange_amount);
            tvUrl = itemView.findViewById(R.id.tv_exchange_url);
            tvPwd = itemView.findViewById(R.id.tv_exchange_pwd);
            tvCopyurl = itemView.findViewById(R.id.tv_exchange_copyurl);
            tvDate = itemView.findViewById(R.id.tv_exchange_date);

        }


    }

}
