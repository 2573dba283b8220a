package com.dalvotor.lib.indexlist.listener;

import android.view.View;

/**
 * Generic over the row type, so the callback gets the data without casting.
 */
public interface OnItemClickListener<T> {
    /**
     * 点击事件回调
     * @param v 点击的view
     * @param index 点击的view角标
     * @param data 点击的view对应的数据
     */
    void onItemClick(View v, int index, T data);
}
