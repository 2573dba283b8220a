package com.dalvotor.lib.res.utils.shadow;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

/**
 * Settings of a shadowed, rounded background; Builder.builder() makes the drawable
 * ({@link CustomShadowBackground}).
 */
public class ShadowConfig {

    public static class Builder {
        @ColorInt
        private int color;
        @ColorInt
        private int shadowColor;
        private int radius;
        private int shadowRadius;
        private int offsetX;
        private int offsetY;

        /** Fill colour of the content area. */
        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setShadowColor(@ColorInt int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        /** Corner radius of the content area, px. */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /** Blur radius of the shadow, px. */
        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Drawable builder() {
            return new CustomShadowBackground(color, null, null, shadowColor, null, radius, shadowRadius, offsetX, offsetY);
        }
    }
}
