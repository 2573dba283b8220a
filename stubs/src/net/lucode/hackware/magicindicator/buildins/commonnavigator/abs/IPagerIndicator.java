package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** Stand-in for MagicIndicator's IPagerIndicator (not served): the mark under the selected title. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views, so the mark can be placed under them. */
    void onPositionDataProvide(List<View> titleViews);
}
