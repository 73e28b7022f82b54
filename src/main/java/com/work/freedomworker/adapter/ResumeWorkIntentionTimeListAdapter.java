package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;

import java.util.List;

/**
 * Read-only chips of the résumé's intended work days. The list holds the index codes the server
 * keeps (1 工作日, 2 节假日, 3 周末, 4 寒暑假, 99 不限, as ResumeWorkIntentionTimeActivity offers them);
 * each chip shows the label of its code.
 */
public class ResumeWorkIntentionTimeListAdapter extends RecyclerView.Adapter<ResumeWorkIntentionTimeListAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public ResumeWorkIntentionTimeListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_work_intention_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvLevel.setText(getIntentionDayName(list.get(position)));
    }

    /**
     * An unknown code is shown as it is.
     */
    private static String getIntentionDayName(String index) {
        switch (String.valueOf(index)) {
            case "1":
                return "工作日";
            case "2":
                return "节假日";
            case "3":
                return "周末";
            case "4":
                return "寒暑假";
            case "99":
                return "不限";
            default:
                return index;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }
}
