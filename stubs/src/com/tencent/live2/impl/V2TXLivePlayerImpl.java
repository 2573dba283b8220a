/*
 * Starting and stopping play only flip a flag and notify the observer, whatever the URL; in
 * LiteAV's player the same calls open and close a real stream.
 */
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV's V2TXLivePlayerImpl (the served SDK is native; a renderer): no stream is
 * fetched or drawn. It keeps its settings and whether it plays; starting a player tells the
 * observer, on the main thread, that video and audio play, and stopping a started one that they
 * stopped. Calls answer 0 (done).
 */
public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private String url;
    private boolean playing;
    private int volume = 100;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return 0;
    }

    /**
     * The fill mode is ignored here, whereas LiteAV's player scales the picture to fill or fit the
     * view.
     */
    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        return 0;
    }

    /**
     * The rotation is ignored here, whereas LiteAV's player turns the drawn picture.
     */
    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return 0;
    }

    @Override
    public int startPlay(String url) {
        this.url = url;
        playing = true;
        tell(V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying, V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStarted);
        return 0;
    }

    @Override
    public int stopPlay() {
        if (!playing) return 0;
        playing = false;
        tell(V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped, V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStopped);
        return 0;
    }

    private void tell(V2TXLiveDef.V2TXLivePlayStatus status, V2TXLiveDef.V2TXLiveStatusChangeReason reason) {
        main.post(() -> {
            V2TXLivePlayerObserver target = observer;
            if (target != null) {
                target.onVideoPlayStatusUpdate(this, status, reason, new Bundle());
                target.onAudioPlayStatusUpdate(this, status, reason, new Bundle());
            }
        });
    }

    /**
     * Pausing or resuming audio or video changes nothing in this stub, whereas LiteAV's player
     * silences or freezes that track until it is resumed.
     */
    @Override
    public int pauseAudio() {
        return 0;
    }

    @Override
    public int resumeAudio() {
        return 0;
    }

    @Override
    public int pauseVideo() {
        return 0;
    }

    @Override
    public int resumeVideo() {
        return 0;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        this.volume = volume;
        return 0;
    }
}
