/*
 * Callback taking a post and a view; the list helper installs one per row to restyle the like
 * view.
 */
package com.dalvotor.gaga.find.gloablecircle;

import android.view.View;

import com.dalvotor.gaga.data.model.pojo.NewsObj;

public interface OnOperationAfter {
    void onSuccess(NewsObj newsObj, View view);
}
