/*
 * Shows invoice voucher pictures in a grid that runs in one of two modes. With showCamera on, an
 * add tile follows the pictures until selectMax is reached, and each picture shows a delete icon;
 * with it off, every row is a read-only picture that opens a preview. getItemCount and
 * getItemViewType both read showCamera, selectMax and the list size, and the setters do not
 * notify, so they should be called before data is shown or be followed by a full refresh.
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
import com.work.freedomworker.model.InvoiceCoucherModel;
import com.work.freedomworker.utils.GlideUtils;

import java.util.List;

public class InvoiceCoucherPicAdapter extends RecyclerView.Adapter<InvoiceCoucherPicAdapter.ViewHolder> {

    private Context context;
    private List<InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry> list;
    OnAdapterItemClick onItemClick;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Upper limit on pictures; once the list reaches it, the add tile is no longer counted or
     * shown.
     */
    private int selectMax = 6;
    private boolean showCamera = true;

    public InvoiceCoucherPicAdapter(Context context, List<InvoiceCoucherModel.InvoiceCoucherBean.InvoiceCoucherEntry> list) {
        this.context = context;
        this.list = list;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public interface OnAdapterItemClick {
        void onAddPicClick(int position);

        void onPriviewPicClick(int position, ImageView imageView);
    }

    public void setOnItemClick(OnAdapterItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_invoice_coucher_pic, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Read-only mode hides the delete icon with INVISIBLE, so it still takes up its place in
        // the row layout.
        if (!showCamera) {
            holder.ivQualificationDelete.setVisibility(View.INVISIBLE);
            if (GlideUtils.isValidContextForGlide(context)) {
                Glide.with(context).load(list.get(position).getFull_voucher_url()).into(holder.ivQualificationAdd);
            }
            holder.ivQualificationAdd.setOnClickListener(view -> onItemClick.onPriviewPicClick(position, holder.ivQualificationAdd));
        } else {
            // The add tile has no entry in list, so it is handled without any list.get call; its
            // position equals list.size().
            if (getItemViewType(position) == TYPE_CAMERA) {
                holder.ivQualificationAdd.setImageResource(R.mipmap.ic_broker_apply_qualification_add);
                holder.ivQualificationAdd.setOnClickListener(view -> onItemClick.onAddPicClick(position));
                holder.ivQualificationDelete.setVisibility(View.INVISIBLE);
            } else {
                holder.ivQualificationDelete.setVisibility(View.VISIBLE);
                if (GlideUtils.isValidContextForGlide(context)) {
                    Glide.with(context).load(list.get(position).getFull_voucher_url()).into(holder.ivQualificationAdd);
                }
                holder.ivQualificationAdd.setOnClickListener(view -> onItemClick.onPriviewPicClick(position, holder.ivQualificationAdd));
            }
        }
        // Reads the holder's position at click time rather than the bound position, because
        // earlier removals shift rows without rebinding every lambda. The size check stops a click
        // at the add tile's position, which has no list entry, from removing anything.
        holder.ivQualificationDelete.setOnClickListener(view -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                list.remove(index);
                notifyItemRemoved(index);
                // A full grid had no add tile; it comes back at the end, so the count stays.
                if (showCamera && list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // Rebinds the rows after the removed one, so the positions captured in their click
                // lambdas are refreshed.
                notifyItemRangeChanged(index, list.size());
            }
        });

    }


    @Override
    public int getItemCount() {
        int count;
        if (showCamera) {
            // With selectMax 6 and four pictures, the count is five and the last row is the add
            // tile; at six pictures, the count is six and no add tile appears.
            if (list.size() < selectMax) {
                count = list.size() + 1;
            } else {
                count = list.size();
            }
        } else {
            count = list.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (showCamera) {
            if (isShowAddItem(position)) {
                viewType = TYPE_CAMERA;
            } else {
                viewType = TYPE_PICTURE;
            }
        } else {
            viewType = TYPE_PICTURE;
        }
        return viewType;
    }

    /**
     * True only for the slot just past the last picture, which is where the add tile sits.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the picture view, which doubles as the add tile, and the delete icon of one grid cell.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivQualificationAdd;
        ImageView ivQualificationDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivQualificationAdd = itemView.findViewById(R.id.iv_qualification_add);
            ivQualificationDelete = itemView.findViewById(R.id.iv_qualification_delete);
        }
    }


}
