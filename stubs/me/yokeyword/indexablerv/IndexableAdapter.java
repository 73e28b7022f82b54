// Replacement for indexablerv's IndexableAdapter (me.yokeyword.indexablerv): makes and binds the title rows and item rows of an IndexableLayout.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    List<T> datas = new ArrayList<>();
    OnItemContentClickListener<T> onItemContentClickListener;
    private IndexCallback<T> pendingCallback;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * Replaces the items. The layout sorts them under their index letters; callback (may be null) then gets
     * the rows in their new order.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        if (layout != null) {
            layout.rebuild(callback);
        } else {
            pendingCallback = callback;
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        onItemContentClickListener = listener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
        IndexCallback<T> callback = pendingCallback;
        pendingCallback = null;
        layout.rebuild(callback);
    }

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        /**
         * originalPosition is the item's index in the list given to setDatas, currentPosition its row in
         * the sorted list.
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
