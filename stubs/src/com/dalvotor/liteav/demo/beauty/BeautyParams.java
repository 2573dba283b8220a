package com.dalvotor.liteav.demo.beauty;

/** Stand-in of the beauty kit (its filter is the pusher's renderer): the anchor's default levels. */
public class BeautyParams {
    public int mBeautyStyle = 0;
    public int mBeautyLevel = 4;
    public int mWhiteLevel = 1;
    public int mRuddyLevel = 0;
    public int mFaceSlimLevel = 0;
    public int mBigEyeLevel = 0;
}
