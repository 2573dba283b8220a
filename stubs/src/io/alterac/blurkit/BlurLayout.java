package io.alterac.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for BlurKit's BlurLayout (not served; the blur renderer is not rebuilt): a plain frame. */
public class BlurLayout extends FrameLayout {
    public BlurLayout(Context context) {
        super(context);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBlur() {
    }

    public void pauseBlur() {
    }
}
