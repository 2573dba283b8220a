package com.tencent.liteav.audio;

/**
 * Stand-in for LiteAV's TXAudioEffectManager (the served SDK is native; voice effects belong to
 * the microphone, a device): the pusher's audio-effect handle, which the audio panel is given.
 */
public class TXAudioEffectManager {
}
