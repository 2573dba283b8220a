package com.dalvotor.liteav.demo.beauty.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalvotor.liteav.demo.beauty.model.BeautyInfo;
import com.dalvotor.liteav.demo.beauty.model.ItemInfo;
import com.dalvotor.liteav.demo.beauty.model.TabInfo;
import com.tencent.liteav.beauty.TXBeautyManager;

/**
 * Stand-in of the beauty kit's panel (its filters and levels are applied by the pusher, a device
 * and renderer not in the build): keeps the beauty manager and the listener, and shows the
 * panel's background.
 */
public class BeautyPanel extends FrameLayout {
    public interface OnBeautyListener {
        boolean onClick(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition);

        boolean onLevelChanged(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition, int beautyLevel);

        boolean onClose();

        void onTabChange(TabInfo tabInfo, int position);
    }

    private TXBeautyManager beautyManager;
    private OnBeautyListener listener;

    public BeautyPanel(Context context) {
        super(context);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        this.beautyManager = beautyManager;
    }

    public BeautyInfo getDefaultBeautyInfo() {
        return new BeautyInfo();
    }

    public void setBeautyInfo(BeautyInfo beautyInfo) {
        setBackgroundColor(Color.parseColor(beautyInfo.getBeautyBg()));
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        this.listener = listener;
    }
}
