/*
 * Adapter for MultiItemListHelper that sets a row click listener and then lets the helper fill the
 * row.
 */
package com.dalvotor.lib.recycleview;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;

public class LayoutAdapter<T extends MultiItemEntity> extends MultiItemListHelper<T>.MultiItemAdapter {

    public final MultiItemListHelper<T> helper;

    public LayoutAdapter(MultiItemListHelper<T> helper, HashMap<Integer, Integer> map) {
        // MultiItemAdapter is an inner class, so it must be constructed on a helper instance.
        helper.super(map);
        this.helper = helper;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        // A new listener on each bind captures the current holder and item, which replaces the
        // listener left on a recycled row.
        holder.itemView.setOnClickListener(new ItemClickListener(this,holder,item));
        helper.convertView(holder,item);
    }
}
