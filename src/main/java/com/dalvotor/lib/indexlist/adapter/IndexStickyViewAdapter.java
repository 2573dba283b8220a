/*
 * Turns the items and any header and footer adapters into one flat list of Row records, from which
 * counts, view types, binding and letter lookups are read. rebuild recomputes that list and the
 * letter list from scratch; each mutator calls it and then notifyDataSetChanged, so positions
 * handed out earlier may shift after any change. View types are the index and content types, plus
 * a header or footer base offset by the owning adapter's place in its list, which
 * onCreateViewHolder decodes back to that adapter.
 */
package com.dalvotor.lib.indexlist.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.indexlist.ItemType;
import com.dalvotor.lib.indexlist.entity.IndexStickyEntity;
import com.dalvotor.lib.indexlist.helper.ComparatorFactory;
import com.dalvotor.lib.indexlist.helper.PinYinHelper;
import com.dalvotor.lib.indexlist.listener.OnItemClickListener;
import com.dalvotor.lib.indexlist.listener.OnItemLongClickListener;
import com.dalvotor.lib.res.modle.BaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * An alphabetical list: the items are grouped by the first letter of the pinyin of their index
 * field (anything that is not a letter goes under "#", which comes first), sorted by pinyin
 * inside a group, and each group opens with an index row. Header adapters' rows come before the
 * groups and footer adapters' rows after them.
 */
public abstract class IndexStickyViewAdapter<T extends BaseEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** One row of the list. */
    static final class Row {
        /**
         * ITEM_TYPE_INDEX, ITEM_TYPE_CONTENT, or a header or footer base plus the owner's list
         * position.
         */
        final int type;
        final String indexValue;
        final String indexName;
        /**
         * Set only on content rows; null for index, header and footer rows.
         */
        final IndexStickyEntity<?> entity;
        final IndexHeaderFooterAdapter<?> owner;
        /**
         * owner and ownerPosition are set only on header and footer rows; ownerPosition is the
         * row's place within its owner, 0 for an owner with no items.
         */
        final int ownerPosition;

        Row(int type, String indexValue, String indexName, IndexStickyEntity<?> entity, IndexHeaderFooterAdapter<?> owner, int ownerPosition) {
            this.type = type;
            this.indexValue = indexValue;
            this.indexName = indexName;
            this.entity = entity;
            this.owner = owner;
            this.ownerPosition = ownerPosition;
        }
    }

    private final List<T> data = new ArrayList<>();
    private final List<IndexHeaderFooterAdapter<?>> headers = new ArrayList<>();
    private final List<IndexHeaderFooterAdapter<?>> footers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final List<String> indexValues = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;

    public IndexStickyViewAdapter(List<T> data) {
        if (data != null) this.data.addAll(data);
        // The list is copied and the rows built at once, so positions are valid right after
        // construction.
        rebuild();
    }

    public abstract RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, T itemData);

    /** Replaces the items. */
    public void reset(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        rebuild();
        notifyDataSetChanged();
    }

    /** Adds items; they are sorted in with the others. */
    public void add(List<T> list) {
        if (list != null) data.addAll(list);
        rebuild();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void addIndexHeaderAdapter(IndexHeaderFooterAdapter<?> adapter) {
        // A null or already added adapter is ignored, so one adapter never adds its rows twice.
        if (adapter == null || headers.contains(adapter)) return;
        headers.add(adapter);
        rebuild();
        notifyDataSetChanged();
    }

    public void addIndexFooterAdapter(IndexHeaderFooterAdapter<?> adapter) {
        if (adapter == null || footers.contains(adapter)) return;
        footers.add(adapter);
        rebuild();
        notifyDataSetChanged();
    }

    public void removeHeader(IndexHeaderFooterAdapter<?> adapter) {
        if (headers.remove(adapter)) {
            rebuild();
            notifyDataSetChanged();
        }
    }

    public void removeFooter(IndexHeaderFooterAdapter<?> adapter) {
        if (footers.remove(adapter)) {
            rebuild();
            notifyDataSetChanged();
        }
    }

    /** The letters of the side bar, in list order. */
    public List<String> getIndexValueList() {
        // The same list object that rebuild clears and refills, so holders of it see later
        // changes; IndexStickyView's bar copies it instead.
        return indexValues;
    }

    /** The first row under the given letter, or -1. */
    public int getIndexValuePosition(String indexValue) {
        // Returns the first row carrying the letter: a group's index row, or the first row of a
        // header or footer with that value. Rows with a null value never match.
        for (int i = 0; i < rows.size(); i++) {
            if (indexValue.equals(rows.get(i).indexValue)) return i;
        }
        return -1;
    }

    /** The sticky title of the row at this position (null for rows without one). */
    public String getIndexName(int position) {
        // Out-of-range positions, including the −1 of an empty list, give null rather than
        // throwing.
        return position >= 0 && position < rows.size() ? rows.get(position).indexName : null;
    }

    public boolean isIndexRow(int position) {
        return position >= 0 && position < rows.size() && rows.get(position).type == ItemType.ITEM_TYPE_INDEX;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public OnItemLongClickListener<T> getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.onItemLongClickListener = listener;
    }

    private void rebuild() {
        rows.clear();
        indexValues.clear();
        // Rows and letters follow one order: headers, then letter groups, then footers; a letter
        // already listed is not added again.
        addOwnerRows(headers, ItemType.ITEM_TYPE_INDEX_HEADER);

        List<IndexStickyEntity<T>> entities = new ArrayList<>();
        for (T item : data) {
            IndexStickyEntity<T> entity = new IndexStickyEntity<>();
            String field = item.getIndexField();
            String pinYin = PinYinHelper.getPingYin(field == null ? "" : field);
            // The group is the upper-cased first character of the pinyin; an empty pinyin, or a
            // first character PinYinHelper.isLetter rejects, goes under "#". A null field is
            // treated as empty text.
            String first = pinYin.isEmpty() ? "#" : pinYin.substring(0, 1).toUpperCase(Locale.ROOT);
            entity.setIndexValue(PinYinHelper.isLetter(first) ? first : "#");
            // The index name equals the letter, so a group's sticky title is its letter.
            entity.setIndexName(entity.getIndexValue());
            entity.setPinYin(pinYin.toLowerCase(Locale.ROOT));
            entity.setOriginalData(item);
            entities.add(entity);
        }
        // The loop below opens a new index row each time the letter changes, so it relies on this
        // sort keeping each letter's entities together.
        Collections.sort(entities, ComparatorFactory.indexEntityComparator());
        String group = null;
        for (IndexStickyEntity<T> entity : entities) {
            if (!entity.getIndexValue().equals(group)) {
                group = entity.getIndexValue();
                rows.add(new Row(ItemType.ITEM_TYPE_INDEX, group, group, null, null, 0));
                addIndexValue(group);
            }
            rows.add(new Row(ItemType.ITEM_TYPE_CONTENT, group, group, entity, null, 0));
        }

        addOwnerRows(footers, ItemType.ITEM_TYPE_INDEX_FOOTER);
    }

    private void addOwnerRows(List<IndexHeaderFooterAdapter<?>> owners, int baseType) {
        for (int a = 0; a < owners.size(); a++) {
            IndexHeaderFooterAdapter<?> owner = owners.get(a);
            // An owner with a non-null value adds it to the letter list at its place in row order.
            if (owner.getIndexValue() != null) addIndexValue(owner.getIndexValue());
            for (int i = 0; i < owner.getItemCount(); i++) {
                // The second footer's rows, for example, get type ITEM_TYPE_INDEX_FOOTER + 1,
                // which onCreateViewHolder maps back to footers.get(1).
                rows.add(new Row(baseType + a, owner.getIndexValue(), owner.getIndexName(), null, owner, i));
            }
        }
    }

    private void addIndexValue(String value) {
        if (!indexValues.contains(value)) indexValues.add(value);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ItemType.ITEM_TYPE_INDEX) return onCreateIndexViewHolder(parent);
        if (viewType == ItemType.ITEM_TYPE_CONTENT) return onCreateContentViewHolder(parent);
        // Footer types are tested first, so this decoding requires every header type (header base
        // plus header count) to stay below the footer base.
        if (viewType >= ItemType.ITEM_TYPE_INDEX_FOOTER) {
            return footers.get(viewType - ItemType.ITEM_TYPE_INDEX_FOOTER).onCreateViewHolder(parent);
        }
        return headers.get(viewType - ItemType.ITEM_TYPE_INDEX_HEADER).onCreateViewHolder(parent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        View itemView = holder.itemView;
        if (row.type == ItemType.ITEM_TYPE_INDEX) {
            onBindIndexViewHolder(holder, position, row.indexName);
            // Index rows get no click or long-click listener.
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
        } else if (row.type == ItemType.ITEM_TYPE_CONTENT) {
            // The entity holds the item taken from data, so the cast back to T holds.
            T item = (T) row.entity.getOriginalData();
            onBindContentViewHolder(holder, position, item);
            itemView.setOnClickListener(v -> {
                // Reports getAdapterPosition at click time, so the position is current even if
                // rows moved since binding; the item is the one captured at bind.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            });
            itemView.setOnLongClickListener(v -> {
                // Without a listener the long press returns false and is not consumed.
                if (onItemLongClickListener == null) return false;
                onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition(), item);
                return true;
            });
        } else {
            // Raw types because the owner's item type is unknown here; the item is null for the
            // single row of an owner with no items.
            IndexHeaderFooterAdapter owner = row.owner;
            Object item = owner.getItem(row.ownerPosition);
            owner.onBindViewHolder(holder, row.ownerPosition, (BaseEntity) item);
            itemView.setOnClickListener(v -> {
                // Header and footer clicks report the position within the owner, not the list
                // position.
                if (owner.getOnItemClickListener() != null) owner.getOnItemClickListener().onItemClick(v, row.ownerPosition, item);
            });
            itemView.setOnLongClickListener(v -> {
                if (owner.getOnItemLongClickListener() == null) return false;
                owner.getOnItemLongClickListener().onItemLongClick(v, row.ownerPosition, item);
                return true;
            });
        }
    }
}
