/*
 * Binds a SlidingTabLayout to a ViewPager. The titles array gives the page count and tab labels,
 * and the subclass supplies each page's Fragment through getItemFragment. Each constructor stores
 * its arguments and then calls setupTabs. setupTabs attaches one of two nested adapters, chooses
 * whether tabs get equal width, connects the tab layout, and installs a listener. That listener
 * records the selected page and forwards it to an optional OnPageChanged.
 */
package com.dalvotor.lib.tablayout;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.lib.res.utils.DisplayUtils;

public abstract class NewTabLayoutViewHelper {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    private String[] titles;
    /**
     * Read only inside setupTabs during construction, so changing it afterwards has no effect.
     */
    public boolean useDragAdapter;
    /**
     * The initializer runs before any constructor body, so the first two constructors keep equal
     * spacing enabled.
     */
    public boolean equalTabSpace = true;
    private StatelessFragmentPagerAdapter fragmentAdapter;
    /**
     * Only one of fragmentAdapter and dragAdapter is created; the other stays null.
     */
    public NewTabLayoutViewHelper.DragDetailPagerAdapter dragAdapter;
    private TabLayoutViewHelper.OnPageChanged onPageChanged;
    private int selectedPosition;

    public NewTabLayoutViewHelper(FragmentManager fragmentManager, SlidingTabLayout tabLayout, ViewPager viewPager,String[] titles) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
        this.setupTabs();
    }

    public NewTabLayoutViewHelper(FragmentManager fragmentManager, SlidingTabLayout tabLayout, ViewPager viewPager, String[] titles, boolean useDragAdapter) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
        this.useDragAdapter = useDragAdapter;
        this.setupTabs();
    }

    public NewTabLayoutViewHelper(FragmentManager fragmentManager, SlidingTabLayout tabLayout, ViewPager viewPager, String[] titles, boolean useDragAdapter,boolean equalTabSpace) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
        this.useDragAdapter = useDragAdapter;
        this.equalTabSpace = equalTabSpace;
        this.setupTabs();
    }

    /**
     * titles must be non-null here: the spacing check iterates it and both adapters read its
     * length. The adapter is attached before setViewPager so the tab layout finds the pages when
     * it is bound.
     */
    private void setupTabs() {
        if (this.useDragAdapter) {
            this.dragAdapter = new NewTabLayoutViewHelper.DragDetailPagerAdapter(this.fragmentManager);
            this.viewPager.setAdapter(this.dragAdapter);
        } else {
            this.fragmentAdapter = new NewTabLayoutViewHelper.StatelessFragmentPagerAdapter(this.fragmentManager);

            this.viewPager.setAdapter(this.fragmentAdapter);
        }
        if(this.equalTabSpace){
            StringBuilder textContent = new StringBuilder();
            for (String title:titles){
                textContent.append(title);
            }
            // With more than four titles the tabs never share width equally. Otherwise, the
            // combined title text is measured at size 16, and a 10 dp gap is added for each of the
            // n+1 spaces around n tabs. Equal width is chosen only if the total is narrower than
            // the screen. Example: 3 titles measuring 300 px, with 10 dp = 30 px, give 300 + 30*4
            // = 420, which is below 1080, so tabs are spaced equally.
            if(this.titles.length >4){
                this.tabLayout.setTabSpaceEqual(false);
            }else{
                int fontWidth = (int) DisplayUtils.getFontWidth(this.tabLayout.getContext(),16f,textContent.toString());
                int padding = DisplayUtils.dp2px(10f,this.tabLayout.getContext())*(this.titles.length+1);
                this.tabLayout.setTabSpaceEqual(fontWidth+padding < DisplayUtils.getScreenWidth(this.tabLayout.getContext()));
            }
        }
        this.tabLayout.setViewPager(this.viewPager);
        // setOnPageChangeListener keeps a single listener, so a later call to that method on the
        // same pager replaces this one.
        this.viewPager.setOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Starts at 0 and changes only when the pager reports a new selection, including
                // selections caused by setCurrentItem.
                selectedPosition = position;
                if (NewTabLayoutViewHelper.this.onPageChanged != null) {
                    NewTabLayoutViewHelper.this.onPageChanged.onChanged(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public abstract Fragment getItemFragment(int position);

    /**
     * Returns 0 for null titles, unlike the adapters' getCount, which reads titles directly.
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

    /**
     * Takes the callback type declared in TabLayoutViewHelper, not the OnPageChanged nested in
     * this class.
     */
    public void setOnPageChanged(TabLayoutViewHelper.OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    public interface OnPageChanged {
        void onChanged(int position);
    }

    /**
     * Asks the subclass for a page only when the FragmentManager does not already hold one for
     * that position, so getItemFragment should return a new Fragment each call.
     */
    public class StatelessFragmentPagerAdapter extends FragmentPagerAdapter {
        public StatelessFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return NewTabLayoutViewHelper.this.titles.length;
        }

        public Fragment getItem(int position) {
            return NewTabLayoutViewHelper.this.getItemFragment(position);
        }

        public CharSequence getPageTitle(int position) {
            return NewTabLayoutViewHelper.this.titles[position];
        }

        /**
         * Always returns null, so the adapter supplies no saved state of its own.
         */
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Adds access to the current page's view through getPrimaryItem, on top of state-saving
     * fragment paging.
     */
    public class DragDetailPagerAdapter extends DragDetailFragmentPagerAdapter {
        public DragDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return NewTabLayoutViewHelper.this.titles.length;
        }

        public Fragment getItem(int position) {
            return NewTabLayoutViewHelper.this.getItemFragment(position);
        }

        public CharSequence getPageTitle(int position) {
            return NewTabLayoutViewHelper.this.titles[position];
        }
    }
}
