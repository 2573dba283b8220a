/*
 * Extends FragmentStatePagerAdapter so subclasses can expose the root view of the page the pager
 * currently treats as primary, via getPrimaryItem.
 */
package com.dalvotor.lib.tablayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class DragDetailFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private View primaryItem;

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public View getPrimaryItem() {
        return primaryItem;
    }

    /**
     * Only null or Fragment objects reach the superclass, which treats the object as a Fragment. A
     * Fragment's getView can be null before its view exists, so getPrimaryItem may return null.
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object == null || object instanceof Fragment) {
            super.setPrimaryItem(container, position, object);
        }
        if (object instanceof View) {
            primaryItem = (View) object;
        } else if (object instanceof Fragment) {
            primaryItem = ((Fragment) object).getView();
        }
    }
}
