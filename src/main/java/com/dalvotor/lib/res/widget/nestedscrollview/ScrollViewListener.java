/*
 * A callback that receives an ObservableScrollView with its new and previous scroll offsets.
 */
package com.dalvotor.lib.res.widget.nestedscrollview;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);
}
