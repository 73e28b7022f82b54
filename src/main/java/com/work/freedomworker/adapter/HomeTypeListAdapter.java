/*
 * Supplies menu entries to an AdapterView list, one title per row, and highlights the row at
 * selectIndex by showing its icon and drawing a larger bold title. setSelectIndex only stores the
 * index, so the highlight moves on the next getView pass.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.MenuModel;

import java.util.List;

public class HomeTypeListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<MenuModel.MenuBean> list;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectIndex is called.
     */
    private int selectIndex;
    private OnAdapterClick onAdapterClick;

    public HomeTypeListAdapter(Context context, List<MenuModel.MenuBean> list) {
        this.context = context;
        this.list = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnAdapterClick(OnAdapterClick onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the layout only when there is no view to reuse, and keeps the looked-up views
        // in a ViewHolder stored as the view's tag. A recycled view gets its holder back from that
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            //根据自定义的Item布局加载布局
            convertView = mInflater.inflate(R.layout.recycler_item_home_type, parent, false);
            holder.ivType = (ImageView) convertView.findViewById(R.id.iv_type);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //将布局中的组件的值进行设置
        if (position == selectIndex) {
            holder.ivType.setVisibility(View.VISIBLE);
            holder.tvType.setTextSize(16);
            holder.tvType.getPaint().setFakeBoldText(true);
        } else {
            holder.ivType.setVisibility(View.GONE);
            holder.tvType.setTextSize(14);
            holder.tvType.getPaint().setFakeBoldText(false);
        }

        holder.tvType.setText(list.get(position).getTitle());
        return convertView;
    }

    class ViewHolder {
        ImageView ivType;
        TextView tvType;

    }

    public interface OnAdapterClick {
        void onItemClick(int position);
    }
}
