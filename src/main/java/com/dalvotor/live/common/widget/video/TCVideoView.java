package com.dalvotor.live.common.widget.video;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One seat of a linked anchor on the anchor's screen: the video frame, its loading cover and the
 * kick-out button, and the user it shows (none while free).
 */
public class TCVideoView {
    public interface OnRoomViewListener {
        void onKickUser(String userID);
    }

    private final TXCloudVideoView videoView;
    private final FrameLayout loadingBackground;
    private final ImageView loadingImage;
    private final Button kickButton;
    public String userID;
    public boolean isUsed;

    public TCVideoView(TXCloudVideoView videoView, FrameLayout loadingBackground, ImageView loadingImage, Button kickButton,
                       OnRoomViewListener listener) {
        this.videoView = videoView;
        this.loadingBackground = loadingBackground;
        this.loadingImage = loadingImage;
        this.kickButton = kickButton;
        kickButton.setOnClickListener(v -> {
            if (userID != null && listener != null) listener.onKickUser(userID);
        });
        setUsed(false);
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public void startLoading() {
        kickButton.setVisibility(View.INVISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
    }

    /** The cover goes; the kick-out button shows when the stream began. */
    public void stopLoading(boolean showKickoutBtn) {
        kickButton.setVisibility(showKickoutBtn ? View.VISIBLE : View.INVISIBLE);
        loadingBackground.setVisibility(View.GONE);
        loadingImage.setVisibility(View.GONE);
    }

    public void setUsed(boolean used) {
        videoView.setVisibility(used ? View.VISIBLE : View.GONE);
        if (!used) {
            stopLoading(false);
            userID = null;
        }
        isUsed = used;
    }
}
