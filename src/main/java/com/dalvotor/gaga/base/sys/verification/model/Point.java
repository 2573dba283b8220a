package com.dalvotor.gaga.base.sys.verification.model;

/**
 * A point sent to the server: a tap on a verification picture, or a place (x longitude, y
 * latitude).
 */
public class Point {
    private double x;
    private double y;

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
}
