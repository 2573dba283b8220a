/*
 * Supplies a FragmentPagerAdapter with pages from a list of ViewPagerFragmentInfo. A null list
 * yields zero pages. An out-of-range index yields a blank Fragment and an empty title.
 * getPositionByCate maps an eName to its page index.
 */
package com.dalvotor.gaga.base.widget.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A null FragmentManager throws at construction.
 */
class BaseViewPagerAdapter(fm: FragmentManager?, datas: List<ViewPagerFragmentInfo>?) :
    FragmentPagerAdapter(fm!!) {

    private val fragmentInfos: List<ViewPagerFragmentInfo>? = datas

    override fun getCount(): Int {
        return fragmentInfos?.size ?: 0
    }

    override fun getItem(i: Int): Fragment {
        return if (null != fragmentInfos && fragmentInfos?.size!! > i) fragmentInfos!![i].fragment else Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (null != fragmentInfos && fragmentInfos?.size!! > position) fragmentInfos!![position].title else ""
    }

    fun getPositionByCate(cate: String?): Int {
        if (!fragmentInfos.isNullOrEmpty()) {
            for (i in 0 until count) {
                // The match ignores case and returns the first hit. A null cate matches the first
                // entry whose eName is also null.
                if ((fragmentInfos!![i].eName).equals(cate, true)) {
                    return i
                }
            }
        }
        // This result covers a null or empty list, or no matching eName.
        return -1
    }
}
