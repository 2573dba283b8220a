package com.dalvotor.live.message.data;

/** The "follow the anchor" row of a live room's chat: the anchor's avatar and whether I follow. */
public class LiveFollowEntity {
    private boolean myCareAnchor;
    private final String anchorAvatar;

    public LiveFollowEntity(boolean myCareAnchor, String anchorAvatar) {
        this.myCareAnchor = myCareAnchor;
        this.anchorAvatar = anchorAvatar;
    }

    public boolean isMyCareAnchor() { return myCareAnchor; }

    public void setMyCareAnchor(boolean myCareAnchor) { this.myCareAnchor = myCareAnchor; }

    public String getAnchorAvatar() { return anchorAvatar; }
}
