package com.dalvotor.lib.indexlist.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.indexlist.listener.OnItemClickListener;
import com.dalvotor.lib.indexlist.listener.OnItemLongClickListener;
import com.dalvotor.lib.res.modle.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows put above (header) or below (footer) the indexed content of an
 * {@link IndexStickyViewAdapter}: one row for each item of {@code datas}, or a single row with no
 * item when there are none. A non-null {@code indexValue} puts the rows under that letter in the
 * side bar, and {@code indexName} is their sticky title.
 */
public abstract class IndexHeaderFooterAdapter<T extends BaseEntity> {

    private final String indexName;
    private final String indexValue;
    private final List<T> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public IndexHeaderFooterAdapter() {
        this(null, null, null);
    }

    public IndexHeaderFooterAdapter(String indexName, String indexValue, List<T> datas) {
        this.indexName = indexName;
        this.indexValue = indexValue;
        if (datas != null) this.datas.addAll(datas);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T itemData);

    public String getIndexName() {
        return indexName;
    }

    public String getIndexValue() {
        return indexValue;
    }

    /** Rows this adapter adds: its items, or one row when it has none. */
    public int getItemCount() {
        return datas.isEmpty() ? 1 : datas.size();
    }

    /** The item shown in row {@code position}, null for the single row of an adapter without items. */
    public T getItem(int position) {
        return datas.isEmpty() ? null : datas.get(position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }
}
