package com.tencent.live2;

import android.graphics.Bitmap;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** Stand-in for LiteAV's V2TXLivePusher (the served SDK is native): the anchor's camera and stream. */
public interface V2TXLivePusher {
    int setRenderView(TXCloudVideoView view);

    int startCamera(boolean frontCamera);

    int stopCamera();

    int switchCamera();

    boolean enableTorch(boolean enable);

    int setCameraMuteImage(Bitmap image);

    int startPush(String url);

    int stopPush();

    int isPushing();

    TXBeautyManager getBeautyManager();

    TXAudioEffectManager getAudioEffectManager();
}
