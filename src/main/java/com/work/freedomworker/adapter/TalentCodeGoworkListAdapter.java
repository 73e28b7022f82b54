/*
 * Shows a person's recent work history as rows of company name, position name and a date-only
 * timestamp, with at most ten rows. Rows alternate between two rounded backgrounds by index. The
 * list belongs to the caller and is kept by reference. Only its first ten entries are ever bound,
 * however many it holds.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.TalentCodeGoworkListModel;
import com.work.freedomworker.utils.DateUtils;

import java.util.List;

public class TalentCodeGoworkListAdapter extends RecyclerView.Adapter<TalentCodeGoworkListAdapter.ViewHolder> {
    private Context context;
    private List<TalentCodeGoworkListModel.TalentCodeGoworkListBean> list;
    OnAdapterItemClick onItemClick;

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public TalentCodeGoworkListAdapter(Context context,
                                       List<TalentCodeGoworkListModel.TalentCodeGoworkListBean> list) {

        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_talent_code_gowork, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvCompany.setText(list.get(position).getMch_name());
        holder.tvPosition.setText(list.get(position).getPosition_name());
        // up_time is read with the full date-time pattern and written back with only the date
        // part, so the time of day is dropped. The stored value is expected in that first pattern.
        holder.tvDate.setText(DateUtils.formatDate(list.get(position).getUp_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));

        // alternate row backgrounds
        if (position%2==0){
            // Even positions (0, 2, 4) get bg_ffe9de_8 and odd ones get bg_e8fbff_8. Both branches
            // set a background, so a recycled row never keeps the other one.
            holder.llgowork.setBackgroundResource(R.drawable.bg_ffe9de_8);
        }else {
            holder.llgowork.setBackgroundResource(R.drawable.bg_e8fbff_8);
        }
    }

    @Override
    public int getItemCount() {
        // show at most ten entries
        if (list.size()>10){
            // With 25 entries this returns 10, so positions 10 to 24 are never bound.
            return 10;
        }
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llgowork;
        TextView tvCompany;
        TextView tvPosition;
        TextView tvDate;
        public ViewHolder(View view) {
            super(view);
            llgowork = view.findViewById(R.id.ll_talent_code_gowork);
            tvCompany = view.findViewById(R.id.tv_company);
            tvPosition = view.findViewById(R.id.tv_position);
            tvDate = view.findViewById(R.id.tv_date);
        }
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }
}
