/*
 * Binds an XTabLayout to a ViewPager. The titles array gives the page count and tab labels, and
 * the subclass supplies each page's Fragment through getItemFragment. Each constructor stores its
 * arguments and then calls setupTabs, which attaches either a state-saving adapter or the
 * drag-detail adapter. setupTabs then connects the tab layout and installs a listener that records
 * the selected page and notifies an optional OnPageChanged.
 */
package com.dalvotor.lib.tablayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class TabLayoutViewHelper {
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    public FragmentManager fragmentManager;
    private String[] titles;
    /**
     * Read only inside setupTabs during construction, so changing it later has no effect on the
     * attached adapter.
     */
    public boolean useDragAdapter;
    /**
     * Only one of fragmentAdapter and dragAdapter is created; the other stays null.
     */
    public TabLayoutViewHelper.StatefulFragmentPagerAdapter fragmentAdapter;
    public TabLayoutViewHelper.DragDetailPagerAdapter dragAdapter;
    private TabLayoutViewHelper.OnPageChanged onPageChanged;
    private int selectedPosition;

    public TabLayoutViewHelper(FragmentManager fragmentManager, XTabLayout tabLayout, ViewPager viewPager, String[] titles) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
        this.setupTabs();
    }

    public TabLayoutViewHelper(FragmentManager fragmentManager, XTabLayout tabLayout, ViewPager viewPager, String[] titles, boolean useDragAdapter) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
        this.useDragAdapter = useDragAdapter;
        this.setupTabs();
    }

    /**
     * titles must be non-null, because both adapters read its length. The adapter is set before
     * setupWithViewPager so the tab layout has pages when it is bound.
     */
    private void setupTabs() {
        if (this.useDragAdapter) {
            this.dragAdapter = new TabLayoutViewHelper.DragDetailPagerAdapter(this.fragmentManager);
            this.viewPager.setAdapter(this.dragAdapter);
        } else {
            this.fragmentAdapter = new TabLayoutViewHelper.StatefulFragmentPagerAdapter(this.fragmentManager);
            this.viewPager.setAdapter(this.fragmentAdapter);
        }

        this.tabLayout.setupWithViewPager(this.viewPager);
        // setOnPageChangeListener keeps a single listener, so a later call to that method on the
        // same pager replaces this one.
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Starts at 0 and changes only when the pager reports a new selection, including
                // one triggered by setCurrentItem.
                selectedPosition = position;
                if (TabLayoutViewHelper.this.onPageChanged != null) {
                    TabLayoutViewHelper.this.onPageChanged.onChanged(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public abstract Fragment getItemFragment(int position);

    /**
     * Returns 0 for null titles; the adapters themselves read titles without a null check.
     */
    public int getCount() {
        return this.titles != null ? this.titles.length : 0;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setCurrentItem(int position) {
        this.viewPager.setCurrentItem(position);
    }

    public void setOnPageChanged(TabLayoutViewHelper.OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    /**
     * Offers getPrimaryItem so callers can reach the view of the page currently shown.
     */
    public class DragDetailPagerAdapter extends DragDetailFragmentPagerAdapter {
        public DragDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return TabLayoutViewHelper.this.titles.length;
        }

        public Fragment getItem(int position) {
            return TabLayoutViewHelper.this.getItemFragment(position);
        }

        public CharSequence getPageTitle(int position) {
            return TabLayoutViewHelper.this.titles[position];
        }
    }

    /**
     * Lets the pager save and restore page fragments. getItem is asked for a fresh Fragment when a
     * position has none, so getItemFragment should create a new instance for positions 0 to
     * titles.length - 1.
     */
    public class StatefulFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public StatefulFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return TabLayoutViewHelper.this.titles.length;
        }

        public Fragment getItem(int position) {
            return TabLayoutViewHelper.this.getItemFragment(position);
        }

        public CharSequence getPageTitle(int position) {
            return TabLayoutViewHelper.this.titles[position];
        }
    }

    public interface OnPageChanged {
        void onChanged(int position);
    }
}
