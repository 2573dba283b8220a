package com.dalvotor.lib.indexlist.listener;

import android.view.View;

/**
 * Generic over the row type, so the callback gets the data without casting.
 */
public interface OnItemLongClickListener<T> {
    /**
     * 长按事件回调
     * @param v 点击的view
     * @param index 点击的view角标
     * @param data 点击的view对应的数据
     */
    void onItemLongClick(View v, int index, T data);
}
