/*
 * Shows a list of work-intention entries as tappable text cells. Each cell is coloured by the
 * entry's own isSelect flag unless selection display is turned off. The adapter keeps the caller's
 * list and reads it again on every bind, so the caller changes flags in that list and then
 * notifies the adapter to repaint. A tap only reports the position through OnLevelItemClick; the
 * adapter never flips isSelect itself.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TalentWorkIntentionModel;

import java.util.List;

public class WorkIntentionContentListAdapter extends RecyclerView.Adapter<WorkIntentionContentListAdapter.ViewHolder> {
    private Context context;
    private List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> list;
    OnLevelItemClick onItemClick;
    /**
     * Defaults to true; when false, every cell is drawn in the unselected style whatever its
     * isSelect flag says.
     */
    boolean showSelect = true;

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public interface OnLevelItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(OnLevelItemClick onItemClickLitener) {
        this.onItemClick = onItemClickLitener;
    }

    public WorkIntentionContentListAdapter(Context ctx, List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> mlist) {
        this.context = ctx;
        this.list = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_level_select_item, (ViewGroup) null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvLevel.setText(this.list.get(position).getText());
        // Turning showSelect off and having an unselected entry both end in the same black10-on-f6
        // style. Only showSelect true together with isSelect true gives the maincolor selected
        // look.
        if (this.showSelect) {
            if (this.list.get(position).isSelect()) {
                holder.tvLevel.setTextColor(this.context.getResources().getColor(R.color.maincolor));
                holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_selected);
            } else {
                holder.tvLevel.setTextColor(this.context.getResources().getColor(R.color.black10));
                holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_unselect_f6);
            }
        } else {
            holder.tvLevel.setTextColor(this.context.getResources().getColor(R.color.black10));
            holder.tvLevel.setBackgroundResource(R.drawable.btn_filtrate_unselect_f6);
        }
        // The listener is replaced on each bind and captures the position at bind time. It calls
        // onItemClick directly, so setOnItemClick has to be done before the first tap.
        holder.tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkIntentionContentListAdapter.this.onItemClick.onItemClick(position);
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
        TextView tvLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvLevel = (TextView) itemView.findViewById(R.id.tv_level);
        }
    }
}
