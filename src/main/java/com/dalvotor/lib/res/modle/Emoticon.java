/*
 * Holds one icon to be animated: the time it appears, its bitmap, scale, position and velocity.
 * Values are set through the nested Builder, whose setters each return the builder so calls can be
 * chained, and build copies them into a new Emoticon. After construction only x and y can change,
 * through their setters; every other field is read-only.
 */
package com.dalvotor.lib.res.modle;

import android.graphics.Bitmap;

public class Emoticon {
    public static final class Builder {
        private int   appearTimestamp;
        private Bitmap bitmap;
        private float  scale;
        private int    x;
        private int    y;
        private int    velocityX;
        private int    velocityY;

        /**
         * 出现时间
         */
        public Builder appearTimestamp(int appearTimestamp) {
            this.appearTimestamp = appearTimestamp;
            return this;
        }

        /**
         * 图标
         */
        public Builder bitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * Each call makes a new Emoticon from the builder's current values, so one builder can
         * produce several instances. A value never set keeps its Java default: 0 for the numbers,
         * so scale is 0f, and null for bitmap.
         */
        public Emoticon build() {
            return new Emoticon(this);
        }

        /**
         * 缩放比例
         */
        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder x(int x) {
            this.x = x;
            return this;
        }

        public Builder y(int y) {
            this.y = y;
            return this;
        }

        /**
         * x方向速度
         */
        public Builder velocityX(int velocityX) {
            this.velocityX = velocityX;
            return this;
        }

        /**
         * y方向速度
         */
        public Builder velocityY(int velocityY) {
            this.velocityY = velocityY;
            return this;
        }
    }

    private int   appearTimestamp;
    private Bitmap bitmap;
    private float  scale;
    private int    x;
    private int    y;
    private int    velocityX;
    private int    velocityY;

    /**
     * Private, so instances come only from Builder.build.
     */
    private Emoticon(Builder builder) {
        this.appearTimestamp = builder.appearTimestamp;
        this.bitmap = builder.bitmap;
        this.scale = builder.scale;
        this.setX(builder.x);
        this.setY(builder.y);
        this.velocityX = builder.velocityX;
        this.velocityY = builder.velocityY;
    }

    public int getAppearTimestamp() {
        return appearTimestamp;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getScale() {
        return scale;
    }

    public int getVelocityX() {
        return velocityX;
    }

    public int getVelocityY() {
        return velocityY;
    }

    public int getX() {
        return x;
    }

    /**
     * x and y are the only fields with setters, so the position of an existing instance can be
     * updated in place while the other values stay fixed.
     */
    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

}
