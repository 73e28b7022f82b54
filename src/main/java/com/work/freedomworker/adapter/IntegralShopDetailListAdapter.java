/*
 * Shows shop goods with an image, a name and a point price, and sets each row's exchange button
 * from the item's stock balance and the points given through setPoint. A button tap goes to
 * onItemExchangeClick and a tap elsewhere on the row goes to onItemClick, both with the position
 * captured at bind time. setPoint must be called before rows are bound, or followed by a rebind,
 * for the button states to reflect it.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;
import com.work.freedomworker.R;
import com.work.freedomworker.model.IntegralShopModel;

import java.util.List;

public class IntegralShopDetailListAdapter extends RecyclerView.Adapter<IntegralShopDetailListAdapter.ViewHolder> {
    private Context context;
    private List<IntegralShopModel.IntegralShopBean.IntegralShopEntry.IntegralShop> list;
    OnAdapterItemClick onAdapterItemClick;
    /**
     * The points compared against each item's price. It defaults to 0, so before setPoint is
     * called, any in-stock item priced above 0 shows as "积分不足".
     */
    private int point;

    public IntegralShopDetailListAdapter(Context context, List<IntegralShopModel.IntegralShopBean.IntegralShopEntry.IntegralShop> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_integral_shop_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // RESOURCE makes Glide cache the decoded, transformed image on disk instead of the
        // original download. asBitmap loads the image as a Bitmap.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).asBitmap().load(list.get(position).getFull_goods_img()).apply(options).into(holder.ivStoreimg);

        holder.tvStorename.setText(list.get(position).getName());
        holder.tvPoint.setText(String.valueOf(list.get(position).getPoint()));
        // There are three states. With balance above 0 and point at least the price, the button
        // reads "立即兑换", is enabled and uses the main colour. With balance above 0 and point below
        // the price, it reads "积分不足", is disabled and grey. With balance at 0 or below, it reads "
        // 售罄 " with grey text on the sell-out background. For example, with 500 points, a
        // 300-point item in stock can be exchanged, while an 800-point item shows as insufficient.
        if (list.get(position).getBalance() > 0){
            // White text is set for both in-stock states because the sold-out branch sets gray87,
            // and a recycled holder would otherwise keep that grey.
            holder.tvExchange.setTextColor(context.getResources().getColor(R.color.white));
            if (point >= list.get(position).getPoint()) {
                holder.tvExchange.setText("立即兑换");
                holder.tvExchange.setClickable(true);
                holder.tvExchange.setEnabled(true);
                holder.tvExchange.setBackgroundResource(R.drawable.btn_maincolor_14);
            } else {
                holder.tvExchange.setText("积分不足");
                holder.tvExchange.setClickable(false);
                holder.tvExchange.setEnabled(false);
                holder.tvExchange.setBackgroundResource(R.drawable.btn_drakgray_14);
            }
        }else {
            holder.tvExchange.setText(" 售罄 ");
            holder.tvExchange.setClickable(false);
            holder.tvExchange.setEnabled(false);
            holder.tvExchange.setTextColor(context.getResources().getColor(R.color.gray87));
            holder.tvExchange.setBackgroundResource(R.drawable.btn_exchange_sellout);
        }
        // The listener is attached in every state, but a view disabled by setEnabled(false) does
        // not perform clicks, so only an enabled button reaches onItemExchangeClick.
        holder.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdapterItemClick.onItemExchangeClick(position);
            }
        });
        // A tap anywhere on the row outside the enabled button opens the item through onItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
    public long getItemId(int position) {
        return position;
    }

    /**
     * Both callbacks receive the row position, and the caller looks up the item in its own list.
     */
    public interface OnAdapterItemClick {
        void onItemExchangeClick(int position);

        void onItemClick(int position);
    }

    /**
     * Finds the image, name, price and button views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView ivStoreimg;
        TextView tvStorename;
        TextView tvPoint;
        TextView tvExchange;

        public ViewHolder(View itemView) {
            super(itemView);
            ivStoreimg = itemView.findViewById(R.id.iv_storeimg);
            tvStorename = itemView.findViewById(R.id.tv_storename);
            tvPoint = itemView.findViewById(R.id.tv_point);
            tvExchange = itemView.findViewById(R.id.tv_exchange);
        }
    }
}
