/*
 * Shows a grid of certificate images from a list shared with the caller, optionally followed by
 * one add tile. When showCamera is on and there are fewer than selectMax images, getItemCount
 * reserves one extra slot and getItemViewType marks position list.size() as that tile.
 * onBindViewHolder draws either the add icon or a Glide-loaded image with a delete button.
 * Deleting removes the entry from the caller's list and sends notifications so that the add tile
 * reappears once the list drops below the limit. The count and the view types read both flags on
 * every call.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;
import com.work.freedomworker.model.BrokerApplyModel;

import java.util.List;

//资质照片
public class BrokerApplyProvePicAdapter extends RecyclerView.Adapter<BrokerApplyProvePicAdapter.ViewHolder> {
    private Context context;
    private List<BrokerApplyModel.BrokerApplyBean.CertificateImageBean> list;
    /**
     * Caps the number of images; once list.size() reaches this value the add tile is dropped
     * (default 9).
     */
    private int selectMax = 9;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * When false, the grid is read-only: there is no add tile, and every delete button stays
     * invisible.
     */
    private boolean showCamera = true;

    public BrokerApplyProvePicAdapter(Context context, List<BrokerApplyModel.BrokerApplyBean.CertificateImageBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Invoked directly from the add tile's click handler, so it must be set before that tile can
     * be tapped.
     */
    OnAdapterItemClick onItemClick;

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_broker_apply_provepic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // In read-only mode every position is an image; the delete listener below is still
        // attached, but its view is invisible.
        if (!showCamera) {
            holder.ivQualificationDelete.setVisibility(View.INVISIBLE);
            Glide.with(context).load(list.get(position).getFull_certificate_image()).into(holder.ivQualificationAdd);
        } else {
            if (getItemViewType(position) == TYPE_CAMERA) {
                //最后一个作为添加图片的显示
                holder.ivQualificationAdd.setImageResource(R.mipmap.ic_broker_apply_qualification_add);
                // Passes the position captured at bind time, which equals list.size() at that
                // moment.
                holder.ivQualificationAdd.setOnClickListener(view -> onItemClick.onAddPicClick(position));
                holder.ivQualificationDelete.setVisibility(View.INVISIBLE);
            } else {
                holder.ivQualificationDelete.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getFull_certificate_image()).into(holder.ivQualificationAdd);
            }
        }
        //监听删除按钮
        holder.ivQualificationDelete.setOnClickListener(view -> {
            // Reads the holder's current position instead of the bound one, because earlier
            // removals shift rows without rebinding them.
            int index = holder.getAdapterPosition();
            // getAdapterPosition()可能返回-1，需防止下标越界
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                // 1.移除对应下标的图片
                list.remove(index);
                // 2.通知删除
                notifyItemRemoved(index);
                // A full grid had no add tile; it comes back at the end, so the count stays.
                if (showCamera && list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // 3.更新其余图片的下标
                notifyItemRangeChanged(index, (list.size()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // 如果满足条件就显示 + 图案，反之不显示
        if (showCamera) {
            // Example with a limit of 9: 3 images give 4 items with the add tile at 3, while 9
            // images give 9 items and no add tile.
            return list.size() < selectMax ? list.size() + 1 : list.size();
        } else {
            return list.size();
        }
    }


    /**
     * 如果有拍照功能并且当前position是最后一个，那么返回TYPE_CAMERA
     */
    @Override
    public int getItemViewType(int position) {
        if (showCamera) {
            if (isShowAddItem(position)) {
                return TYPE_CAMERA;
            }
            return TYPE_PICTURE;
        }
        return TYPE_PICTURE;
    }

    /**
     * 当前列表长度跟当前position相等
     */
    private boolean isShowAddItem(int position) {
        // Both branches give list.size(), so an empty list makes position 0 the add tile.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivQualificationAdd;
        ImageView ivQualificationDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivQualificationAdd = itemView.findViewById(R.id.iv_qualification_add);
            ivQualificationDelete = itemView.findViewById(R.id.iv_qualification_delete);
        }
    }

    public interface OnAdapterItemClick {
        void onAddPicClick(int position);

        void onPriviewPicClick(int position, ImageView imageView);
    }
}
