/*
 * Adapter for MultiItemListHelperRevise that sets a click listener on each row and lets the helper
 * fill it.
 */
package com.dalvotor.lib.recycleview;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;

public class ReviseLayoutAdapter<T extends MultiItemEntity> extends MultiItemListHelperRevise<T>.ReviseMultiItemAdapter {

    public final MultiItemListHelperRevise<T> revise;

    public ReviseLayoutAdapter(MultiItemListHelperRevise<T> revise, HashMap<Integer, Integer> map) {
        // The inner superclass must be constructed on the helper instance, which becomes its
        // enclosing instance.
        revise.super(map);
        this.revise = revise;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        // A new listener on each bind captures this holder and item, replacing any listener left
        // by a recycled row.
        holder.itemView.setOnClickListener(new ReviseItemClickListener(this,holder,item));
        revise.convertView(holder,item);
    }
}
