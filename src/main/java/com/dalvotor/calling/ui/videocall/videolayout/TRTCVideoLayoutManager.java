package com.dalvotor.calling.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The call screen's area that lays out the video views of the call's users. */
public class TRTCVideoLayoutManager extends RelativeLayout {
    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
