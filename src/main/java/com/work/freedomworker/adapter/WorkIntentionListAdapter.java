/*
 * Draws the first column of the work-intention picker, with one text row per top-level group. The
 * row at selectIndex is shaded grayE6 and the rest grayf6f7. The adapter only reads selectIndex
 * during bind and does not change it on a tap, so the caller updates it through setSelectIndex and
 * then notifies the adapter to repaint.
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

public class WorkIntentionListAdapter extends RecyclerView.Adapter<WorkIntentionListAdapter.ViewHolder> {
    private Context context;
    private List<TalentWorkIntentionModel.TalentWorkIntentionBean> list;
    OnLevelItemClick onItemClick;
    /**
     * Starts at 0, so the first row is shaded until the caller picks another. A value outside
     * 0..size-1 leaves every row light.
     */
    int selectIndex;

    public void setSelectIndex(int index) {
        this.selectIndex = index;
    }

    public interface OnLevelItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(OnLevelItemClick onItemClickLitener) {
        this.onItemClick = onItemClickLitener;
    }

    public WorkIntentionListAdapter(Context ctx, List<TalentWorkIntentionModel.TalentWorkIntentionBean> mlist) {
        this.context = ctx;
        this.list = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_work_intention_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvLevel.setText(this.list.get(position).getText());
        int selectedIndex = this.selectIndex;
        if (selectedIndex == position) {
            holder.tvLevel.setBackgroundColor(this.context.getResources().getColor(R.color.grayE6));
        } else {
            holder.tvLevel.setBackgroundColor(this.context.getResources().getColor(R.color.grayf6f7));
        }
        holder.tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tapped position; the listener has to be set before a tap,
                // because it is called without a check.
                WorkIntentionListAdapter.this.onItemClick.onItemClick(position);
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
