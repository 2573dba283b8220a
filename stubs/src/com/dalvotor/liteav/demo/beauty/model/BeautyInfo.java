package com.dalvotor.liteav.demo.beauty.model;

/** Stand-in of the beauty kit: what the beauty panel shows, here only its background colour. */
public class BeautyInfo {
    private String beautyBg;

    public String getBeautyBg() {
        return beautyBg;
    }

    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }
}
