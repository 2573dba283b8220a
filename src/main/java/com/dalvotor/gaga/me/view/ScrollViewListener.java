/*
 * Callback for an ObservableScrollView's new and previous scroll offsets.
 */
package com.dalvotor.gaga.me.view;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);
}
