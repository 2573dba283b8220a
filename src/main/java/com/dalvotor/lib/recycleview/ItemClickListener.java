/*
 * Click handler for one row. It keeps the holder, item and adapter given at bind time, and on each
 * click passes the holder and item to the adapter's helper through onItemClick.
 */
package com.dalvotor.lib.recycleview;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ItemClickListener implements View.OnClickListener{

    public final BaseViewHolder holder;
    public final MultiItemEntity entity;
    public final LayoutAdapter layoutAdapter;

    public ItemClickListener(LayoutAdapter layoutAdapter, BaseViewHolder holder, MultiItemEntity entity) {
        this.layoutAdapter = layoutAdapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        layoutAdapter.helper.onItemClick(holder,entity);
    }
}
