package com.dalvotor.calling.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

/** The call screen's area that lays out the video views of the call's users. */
public class TRTCVideoLayoutManager extends RelativeLayout {
    private final Map<String, TRTCVideoLayout> layouts = new HashMap<>();

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The cell of userId's video, or null if that user has none. */
    public TRTCVideoLayout findCloudViewView(String userId) {
        return layouts.get(userId);
    }

    /** A new cell for userId's video, added to this area. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        TRTCVideoLayout layout = new TRTCVideoLayout(getContext());
        layouts.put(userId, layout);
        addView(layout);
        return layout;
    }
}
