package com.tencent.liteav.beauty;

/**
 * Stand-in for LiteAV's TXBeautyManager (the served SDK is native; the camera filter is a
 * renderer): keeps the levels the anchor set; no picture is filtered here.
 */
public class TXBeautyManager {
    private int beautyStyle;
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;
    private int faceSlimLevel;
    private int eyeScaleLevel;

    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setWhitenessLevel(int whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public void setRuddyLevel(int ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }

    public void setFaceSlimLevel(int faceSlimLevel) {
        this.faceSlimLevel = faceSlimLevel;
    }

    public void setEyeScaleLevel(int eyeScaleLevel) {
        this.eyeScaleLevel = eyeScaleLevel;
    }
}
