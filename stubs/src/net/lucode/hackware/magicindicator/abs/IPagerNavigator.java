package net.lucode.hackware.magicindicator.abs;

/** Stand-in for MagicIndicator's IPagerNavigator (not served): what a MagicIndicator shows and tells of page changes. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
