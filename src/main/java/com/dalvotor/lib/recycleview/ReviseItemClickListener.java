/*
 * Per-row click handler for the revise list. It stores the holder, item and ReviseLayoutAdapter
 * captured at bind time, and on each click sends the holder and item to the adapter's revise
 * helper through onItemClick.
 */
package com.dalvotor.lib.recycleview;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReviseItemClickListener implements View.OnClickListener{

    public final BaseViewHolder holder;
    public final MultiItemEntity entity;
    public final ReviseLayoutAdapter layoutAdapter;

    public ReviseItemClickListener(ReviseLayoutAdapter layoutAdapter, BaseViewHolder holder, MultiItemEntity entity) {
        this.layoutAdapter = layoutAdapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        layoutAdapter.revise.onItemClick(holder,entity);
    }
}
