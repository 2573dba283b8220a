package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV's V2TXLivePusherImpl (the served SDK is native; camera and encoder are a
 * device): no picture is taken or sent. It keeps which camera is open, the torch and the URL it
 * pushes to. Calls answer 0 (done), -1 where the state refuses them (no camera, the front
 * camera's torch, an empty URL).
 */
public class V2TXLivePusherImpl implements V2TXLivePusher {
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private TXCloudVideoView renderView;
    private Bitmap cameraMuteImage;
    private boolean cameraOn;
    private boolean frontCamera = true;
    private boolean torch;
    private String url;

    public V2TXLivePusherImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return 0;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        cameraOn = true;
        return 0;
    }

    @Override
    public int stopCamera() {
        cameraOn = false;
        torch = false;
        return 0;
    }

    @Override
    public int switchCamera() {
        if (!cameraOn) return -1;
        frontCamera = !frontCamera;
        torch = false;
        return 0;
    }

    @Override
    public boolean enableTorch(boolean enable) {
        if (!cameraOn || frontCamera) return false;
        torch = enable;
        return true;
    }

    @Override
    public int setCameraMuteImage(Bitmap image) {
        cameraMuteImage = image;
        return 0;
    }

    @Override
    public int startPush(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        return 0;
    }

    @Override
    public int stopPush() {
        url = null;
        return 0;
    }

    @Override
    public int isPushing() {
        return url == null ? 0 : 1;
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
