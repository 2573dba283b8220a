package com.dalvotor.calling.ui.videocall.videolayout;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** One user's cell of the call screen's video area: the frame that user's stream is drawn in. */
public class TRTCVideoLayout extends FrameLayout {
    private final TXCloudVideoView videoView;

    public TRTCVideoLayout(Context context) {
        super(context);
        videoView = new TXCloudVideoView(context);
        addView(videoView);
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }
}
