package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Stand-in for LiteAV's V2TXLivePlayer (the served SDK is native): a live stream player. */
public interface V2TXLivePlayer {
    void setObserver(V2TXLivePlayerObserver observer);

    int setRenderView(TXCloudVideoView view);

    int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int startPlay(String url);

    int stopPlay();

    int pauseAudio();

    int resumeAudio();

    int pauseVideo();

    int resumeVideo();

    int setPlayoutVolume(int volume);
}
