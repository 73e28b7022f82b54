/*
 * Shows service menu entries, each with a title and an icon, and reports taps back by position.
 * onBindViewHolder fills each row from the MineServiceModel at that position. Only the row at
 * index 2 also shows a status badge, and the badge image depends on the perfect field. The
 * listener set with setOnMainItemClick receives the tapped position.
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
import com.work.freedomworker.model.MineServiceModel;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class MineServiceListAdapter extends RecyclerView.Adapter<MineServiceListAdapter.ViewHolder> {
    private Context context;
    private List<MineServiceModel> list;
    OnMainItemClick onMainItemClick;
    /**
     * This badge selector is read only while binding. A value of 2 picks ic_perfection, and any
     * other value, including this default of 1, picks ic_unperfection.
     */
    private int perfect = 1;

    public MineServiceListAdapter(Context context, List<MineServiceModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * This only stores the value. Rows already on screen keep their old badge until they are bound
     * again, for example after notifyItemChanged(2) or notifyDataSetChanged().
     */
    public void setPerfect(int perfect) {
        this.perfect = perfect;
    }

    public void setOnMainItemClick(OnMainItemClick onItemClick) {
        this.onMainItemClick = onItemClick;
    }

    @Override
    public MineServiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_item_mine_service, parent, false);
        return new MineServiceListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineServiceListAdapter.ViewHolder holder, int position) {
        holder.tvMenu.setText(list.get(position).getTitle());
        holder.ivMenu.setBackgroundResource(list.get(position).getFull_icon());
        // The badge is tied to the fixed index 2, not to any field of the model, so reordering the
        // list changes which entry gets it. Every other row sets the badge to GONE, so a recycled
        // holder never keeps a visible badge.
        if (position == 2) {
            holder.ivperfect.setVisibility(View.VISIBLE);
            if (perfect == 2) {
                holder.ivperfect.setBackgroundResource(R.mipmap.ic_perfection);
            } else {
                holder.ivperfect.setBackgroundResource(R.mipmap.ic_unperfection);
            }

        } else {
            holder.ivperfect.setVisibility(View.GONE);
        }
        // Taps go through OnMultiClickListener, whose onMultiClick passes the position captured at
        // bind time to the registered OnMainItemClick.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onMainItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivperfect, ivMenu;
        TextView tvMenu;

        public ViewHolder(View view) {
            super(view);
            ivperfect = (ImageView) view.findViewById(R.id.iv_mine_unperfection);
            ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
            tvMenu = (TextView) view.findViewById(R.id.tv_menu);

        }


    }

    public interface OnMainItemClick {
        public void onItemClick(int position);
    }
}
