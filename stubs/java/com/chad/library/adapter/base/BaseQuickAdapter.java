// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not served here): a
// RecyclerView adapter over a list, with a row layout per item type, item and item child click
// listeners, and expand/collapse of expandable items.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final SparseIntArray layouts = new SparseIntArray();
    private List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    /** Rows of the given item type (MultiItemEntity.getItemType()) use the given layout. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        // Copies the list and throws on null; the library keeps the caller's list itself and takes
        // null as empty.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** Shows the sub items of the expandable item at position below it. */
    @SuppressWarnings("unchecked")
    public void expand(int position, boolean animate) {
        if (getItem(position) instanceof IExpandable) {
            IExpandable<T> item = (IExpandable<T>) getItem(position);
            if (!item.isExpanded()) {
                data.addAll(position + 1, item.getSubItems());
                item.setExpanded(true);
                // The animate flag is ignored here; the library calls notifyDataSetChanged when it
                // is false.
                notifyItemRangeInserted(position + 1, item.getSubItems().size());
                notifyItemChanged(position);
            }
        }
    }

    /** Hides the sub items of the expandable item at position. */
    @SuppressWarnings("unchecked")
    public void collapse(int position, boolean animate) {
        if (getItem(position) instanceof IExpandable) {
            IExpandable<T> item = (IExpandable<T>) getItem(position);
            if (item.isExpanded()) {
                // Removes only the direct sub items; the library's collapse also removes the rows
                // of expanded sub items below them.
                data.subList(position + 1, position + 1 + item.getSubItems().size()).clear();
                item.setExpanded(false);
                notifyItemRangeRemoved(position + 1, item.getSubItems().size());
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        T item = data.get(position);
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(clicked -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, clicked, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
