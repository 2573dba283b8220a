package com.dalvotor.live.message.data;

import com.dalvotor.live.liveroom.message.LiveBaseUserInfo;

/**
 * One line of a live room's chat: who sent it, its kind ({@code type}, as the room code sets it),
 * the text, its translation once fetched, and whether the viewer has yet to see it.
 */
public class LiveChatEntity {
    public LiveBaseUserInfo liveBaseUserInfo;
    public int type;
    public String content;
    public String translateResult = "";
    public boolean unRead;

    public LiveBaseUserInfo getLiveBaseUserInfo() { return liveBaseUserInfo; }

    public void setLiveBaseUserInfo(LiveBaseUserInfo liveBaseUserInfo) { this.liveBaseUserInfo = liveBaseUserInfo; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getTranslateResult() { return translateResult; }

    public void setTranslateResult(String translateResult) { this.translateResult = translateResult; }

    public boolean isUnRead() { return unRead; }

    public void setUnRead(boolean unRead) { this.unRead = unRead; }
}
