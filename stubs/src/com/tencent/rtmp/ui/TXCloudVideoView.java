package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for LiteAV's TXCloudVideoView (the served SDK is native; a renderer): the frame a stream is drawn in; nothing is drawn here. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the SDK's debug log overlay would sit; there is none here. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }
}
