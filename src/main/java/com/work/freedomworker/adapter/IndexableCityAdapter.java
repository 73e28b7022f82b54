/*
 * Creates and fills views for the indexablerv library's indexed city list. Title holders show an
 * index string, and content holders show a city name. The entries and their grouping come from the
 * IndexableAdapter base class; this class only inflates layouts and sets text.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.IndexableCityModel;

import me.yokeyword.indexablerv.IndexableAdapter;

public class IndexableCityAdapter extends IndexableAdapter<IndexableCityModel.IndexableCityBean> {
    /**
     * Built from the constructor's context and reused for both holder types.
     */
    private LayoutInflater mInflater;

    public IndexableCityAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_citychose_citytitle, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_citychose_cityname, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, IndexableCityModel.IndexableCityBean entity) {
        ((ContentVH) holder).tv.setText(entity.getName());
    }

    /**
     * Finds the index TextView once per inflated title row.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Finds the name TextView once per inflated content row.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv;

        ContentVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);
        }
    }
}
