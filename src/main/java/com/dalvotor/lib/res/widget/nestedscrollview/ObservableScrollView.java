/*
 * A ScrollView that forwards each scroll-position change to one ScrollViewListener. The view
 * passes itself along with the new and old offsets, so a single listener can tell several views
 * apart.
 */
package com.dalvotor.lib.res.widget.nestedscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass handles the change first. A null listener simply means no notification is
        // sent, and each setter call replaces the previous listener.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
