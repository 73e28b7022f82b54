/*
 * Lists workers by name, showing a row's contents only when its entry's select flag is true and
 * otherwise hiding them with GONE, so unselected entries still take a position but show nothing.
 * Tapping a row's delete icon only reports the row position to the registered listener; the
 * adapter never changes the list itself, so the caller must update the flags and refresh. The
 * selected index is stored for callers through its getter and setter but is not read while
 * binding.
 */
package com.work.freedomworker.adapter.broker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.freedomworker.R;
import com.work.freedomworker.model.PartTimerWorkerModel;

import java.util.List;

public class BrokerTaskWorkerAdapter extends RecyclerView.Adapter<BrokerTaskWorkerAdapter.ViewHolder>{

    private Context context;
    private List<PartTimerWorkerModel.PartTimerWorkerEntry> list;
    /**
     * -1 means no worker is selected.
     */
    private int selectindex = -1;

    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
    }

    public int getSelectindex() {
        return selectindex;
    }

    //创建接口对象
    BrokerTaskWorkerAdapter.OnAdapterItemClick onAdapterItemClick;
    //定义一个接口
    public interface OnAdapterItemClick{
        void onItemClick(int postion);
    }

    //写set方法
    public void setOnAdapterItemClick(BrokerTaskWorkerAdapter.OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public BrokerTaskWorkerAdapter(Context context, List<PartTimerWorkerModel.PartTimerWorkerEntry> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public BrokerTaskWorkerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with no parent, so layout parameters set on the root of the item
        // layout are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_worker_select_item, null);
        return new BrokerTaskWorkerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvWorker.setText(list.get(position).getName());
        if(list.get(position).isSelect()){
            holder.llWorker.setVisibility(View.VISIBLE);
        }else {
            holder.llWorker.setVisibility(View.GONE);
        }
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, and the listener must be set
                // before the icon is tapped.
                onAdapterItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llWorker;
        TextView tvWorker;
        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
            llWorker = (LinearLayout) view.findViewById(R.id.ll_worker);
            tvWorker = (TextView) view.findViewById(R.id.tv_worker);
            ivDelete = (ImageView) view.findViewById(R.id.iv_delete);

        }
    }
}
