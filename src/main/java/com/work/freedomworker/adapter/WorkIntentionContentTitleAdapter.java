/*
 * Builds a two-level picker: each row shows an entry's title and, under it, a two-column grid of
 * that entry's children drawn by WorkIntentionContentListAdapter. A tap in a child grid is passed
 * up as the pair (title position, child position), which is enough to reach the child as
 * list.get(title).getChildren().get(child). The children's selected look comes only from their own
 * isSelect flags, since each inner adapter keeps its default showSelect of true.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TalentWorkIntentionModel;

import java.util.List;

public class WorkIntentionContentTitleAdapter extends RecyclerView.Adapter<WorkIntentionContentTitleAdapter.ViewHolder> {
    private Context context;
    private List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> list;
    OnLevelItemClick onItemClick;
    int selectIndex;
    boolean showSelect = true;

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public void setSelectIndex(int index) {
        this.selectIndex = index;
    }

    public interface OnLevelItemClick {
        void onItemClick(int positionTitle, int positionChild);
    }

    public void setOnItemClick(OnLevelItemClick onItemClickLitener) {
        this.onItemClick = onItemClickLitener;
    }

    public WorkIntentionContentTitleAdapter(Context ctx, List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> mlist) {
        this.context = ctx;
        this.list = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_content_title_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(this.list.get(position).getText());
        // A fresh inner adapter and grid manager are built on every bind, so a recycled row always
        // shows the children of the entry now at this position, not those of the entry it showed
        // before.
        WorkIntentionContentListAdapter mAdapter = new WorkIntentionContentListAdapter(this.context, this.list.get(position).getChildren());
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this.context, 2);
        holder.recyclerView.setLayoutManager(mGridLayoutManager);
        holder.recyclerView.setAdapter(mAdapter);
        // The forwarded call pairs the outer position captured here with the inner position from
        // the child tap. For example, tapping the third child under the second title reports (1,
        // 2). The outer listener must be set before any tap.
        mAdapter.setOnItemClick(new WorkIntentionContentListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int positionC) {
                WorkIntentionContentTitleAdapter.this.onItemClick.onItemClick(position, positionC);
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
        RecyclerView recyclerView;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = (TextView) itemView.findViewById(R.id.tv_content_title);
            this.recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_work_intention_content);
        }
    }
}
