/*
 * Callbacks from CardItemTouchHelperCallback: tilt progress during a swipe, the removed item once
 * swiped, and a low-count signal.
 */
package com.dalvotor.gaga.meet.encounter;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipeListener<T> {
    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);
    void onSwipedClear();
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction,float dX);
}
