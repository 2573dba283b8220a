/*
 * Sets a view's background from a shadow configuration, after moving the view onto a software
 * layer.
 */
package com.dalvotor.lib.res.utils.shadow;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ShadowHelper {

    /**
     * 设置阴影型背景
     *
     * @param view   view
     * @param shadowBuilder 阴影
     */
    public static void setShadowBgForView(View view, ShadowConfig.Builder shadowBuilder) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null); //防止阴影失效
        // ViewCompat picks the background setter that suits the API level.
        ViewCompat.setBackground(view, shadowBuilder.builder());
    }
}
