/*
 * Shows resume attachment images in a RecyclerView, loading each entry's full attachment URL with
 * Glide. In edit mode, the default, each tile shows a close icon, and tapping it passes the row
 * position to OnAdapterItemClick. setEdit(false) hides the icon. The edit flag and the callback
 * are read when rows are bound, so changes apply only to rows bound afterwards.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.work.freedomworker.R;
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.utils.OnMultiClickListener;

import java.util.List;

public class ResumeAccessoryListAdapter extends RecyclerView.Adapter<ResumeAccessoryListAdapter.ViewHolder> {

    private Context context;
    private List<CurriculumVitaeModel.CurriculumVitaeBean.AttachExpBean> list;

    /**
     * Defaults to true, so close icons show unless setEdit(false) is called before binding.
     */
    private boolean isEdit = true;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    OnAdapterItemClick onAdapterItemClick;

    public interface OnAdapterItemClick {
        void onItemClick(int pos);
    }

    public ResumeAccessoryListAdapter(Context context, List<CurriculumVitaeModel.CurriculumVitaeBean.AttachExpBean> list) {
        this.context = context;
        this.list = list;
    }

    public OnAdapterItemClick getOnAdapterItemClick() {
        return onAdapterItemClick;
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ResumeAccessoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_resume_accessory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResumeAccessoryListAdapter.ViewHolder holder, final int position) {
        // Built on each bind: animation is turned off, the memory cache stays in use, and a failed
        // load shows the btn_d4d4d4_5 drawable instead.
        RequestOptions options = new RequestOptions().dontAnimate().skipMemoryCache(false).error(R.drawable.btn_d4d4d4_5);
        Glide.with(context).load(list.get(position).getFull_attach_url()).apply(options).into(holder.ivAccesory);
        // The non-edit branch only hides the icon. A listener from an earlier edit-mode bind stays
        // attached, but a GONE view receives no taps.
        if (isEdit) {
            // Uses OnMultiClickListener and keeps the position from this bind.
            holder.ivClose.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    onAdapterItemClick.onItemClick(position);
                }
            });
            holder.ivClose.setVisibility(View.VISIBLE);
        }else{
            holder.ivClose.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the position as the id; RecyclerView uses it only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the image and close icon, looked up once per inflated layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivAccesory;
        ImageView ivClose;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAccesory = itemView.findViewById(R.id.iv_accesory);
            ivClose = itemView.findViewById(R.id.iv_close);
        }
    }
}
