/*
 * Carries chat-screen instructions as a LiveEventBus event: whether to refresh the input box,
 * whether to reload the bottom face panel and at which id, whether to close the screen, which chat
 * effect and effect image to use, which face group was used, and an animation size. A sender
 * builds one instance and chains the setters, each of which returns the same object, and a
 * receiver reads the getters.
 */
package com.dalvotor.gaga.base.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class ChatStateChangeEvent implements LiveEvent {
    private boolean refreshEdit = false;
    private boolean reloadFace = false;
    /**
     * Starts as an empty string rather than null, so a receiver can call string methods on the
     * getter result even when no id was set.
     */
    private String reloadFaceWithId = "";
    private boolean needExit = false;
    /**
     * These three fields have no initializer and stay null until their setters are called.
     */
    private String chatEffectImage;
    private String chatEffect;
    private String toUseFaceGroupId;
    /**
     * Kept as a string with a default of "1"; the setter accepts any value without checking it.
     */
    private String animationSize = "1";

    public String getAnimationSize() {
        return animationSize;
    }

    public ChatStateChangeEvent setAnimationSize(String animationSize) {
        this.animationSize = animationSize;
        return this;
    }

    public String getChatEffect() {
        return chatEffect;
    }

    public ChatStateChangeEvent setChatEffect(String chatEffect) {
        this.chatEffect = chatEffect;
        return this;
    }

    public String getChatEffectImage() {
        return chatEffectImage;
    }

    public ChatStateChangeEvent setChatEffectImage(String chatEffectImage) {
        this.chatEffectImage = chatEffectImage;
        return this;
    }

    public boolean isNeedExit() {
        return needExit;
    }

    /**
     * 是否结束当前界面
     */
    public ChatStateChangeEvent setNeedExit(boolean needExit) {
        this.needExit = needExit;
        return this;
    }

    public boolean isRefreshEdit() {
        return refreshEdit;
    }

    /**
     * 是否刷新输入框回复
     */
    public ChatStateChangeEvent setRefreshEdit(boolean refreshEdit) {
        this.refreshEdit = refreshEdit;
        return this;
    }

    public boolean isReloadFace() {
        return reloadFace;
    }

    /**
     * 是否加载底部表情区域
     */
    public ChatStateChangeEvent setReloadFace(boolean reloadFace) {
        this.reloadFace = reloadFace;
        return this;
    }

    public String getReloadFaceWithId() {
        return reloadFaceWithId;
    }

    /**
     * 底部表情区域默认显示的区域
     */
    public ChatStateChangeEvent setReloadFaceWithId(String reloadFaceWithId) {
        this.reloadFaceWithId = reloadFaceWithId;
        return this;
    }

    public String getToUseFaceGroupId() {
        return toUseFaceGroupId;
    }

    /**
     * 使用了表情，更新groupid
     */
    public ChatStateChangeEvent setToUseFaceGroupId(String toUseFaceGroupId) {
        this.toUseFaceGroupId = toUseFaceGroupId;
        return this;
    }
}
