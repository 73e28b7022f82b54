/*
 * Feeds a rolling announcement of lucky-draw results. Each row is one sentence built from an
 * entry's nickname, a phrase picked by prize type, the amount and the unit. With more than four
 * entries, the item count becomes huge and bind positions are folded back onto the list by modulo,
 * so the same entries repeat as the list scrolls.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.LuckyDrawAnnouncementModel;

import java.util.List;

public class LuckyDrawAnnouncementListAdapter extends RecyclerView.Adapter<LuckyDrawAnnouncementListAdapter.ViewHolder> {

    private Context context;
    private List<LuckyDrawAnnouncementModel.LuckyDrawAnnouncementBean.LuckyDrawAnnouncementEntry> list;
    OnAdapterItemClick onAdapterItemClick;
    private int selectindex = -1;

    public LuckyDrawAnnouncementListAdapter(Context context, List<LuckyDrawAnnouncementModel.LuckyDrawAnnouncementBean.LuckyDrawAnnouncementEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position);
    }

    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }

    @Override
    public LuckyDrawAnnouncementListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_lucky_draw_announcement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LuckyDrawAnnouncementListAdapter.ViewHolder holder, final int position) {

        // Example: with 6 entries, position 13 shows entry 13 % 6 = 1. With four or fewer entries
        // the count equals the size, so the modulo leaves the position unchanged.
        LuckyDrawAnnouncementModel.LuckyDrawAnnouncementBean.LuckyDrawAnnouncementEntry luckyDrawAnnouncementEntry =
                list.get(position % list.size());
        int prizeType = luckyDrawAnnouncementEntry.getPrize_type();
        String amount = luckyDrawAnnouncementEntry.getAmount();
        String unit = luckyDrawAnnouncementEntry.getUnit();
        // The whole message goes into the one text view, with a space inserted between the amount
        // and the unit.
        String str = "恭喜" + luckyDrawAnnouncementEntry.getNickname() + getType(prizeType) + amount + " " + unit;
        holder.tvPhone.setText(str);
    }

    /**
     * Maps prize types 1 to 4 to fixed phrases, each ending in a space that separates it from the
     * amount.
     */
    private String getType(int prizeType) {
        String str = null;
        switch (prizeType) {
            case 1:
                str = "谢谢参与 ";
                break;
            case 2:
                str = "获取积分 ";
                break;
            case 3:
                str = "抽中商品 ";
                break;
            case 4:
                str = "抽中红包 ";
                break;
        }
        return str;
    }

    @Override
    public int getItemCount() {
        // more than four entries scroll endlessly; positions wrap around the list
        if (list.size() > 4) {
            return Integer.MAX_VALUE;
        }
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the unwrapped position, so repeated entries still get distinct ids.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }

}
