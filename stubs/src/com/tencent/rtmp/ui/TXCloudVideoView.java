package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for LiteAV's TXCloudVideoView (the served SDK is native; a renderer): the frame a stream is drawn in; nothing is drawn here. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view the stream is drawn on, a child of this frame until it is moved elsewhere. */
    private View videoView;

    public View getVideoView() {
        if (videoView == null) {
            videoView = new TextureView(getContext());
            addView(videoView);
        }
        return videoView;
    }

    public void addVideoView(View view) {
        removeVideoView();
        videoView = view;
        addView(view);
    }

    public void removeVideoView() {
        if (videoView != null && videoView.getParent() == this) removeView(videoView);
        videoView = null;
    }

    /** Where the SDK's debug log overlay would sit; there is none here. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }
}
