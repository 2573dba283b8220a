/*
 * Describes one pager page: its fragment, its tab title, and an optional eName that
 * getPositionByCate uses to look the page up.
 */
package com.dalvotor.gaga.base.widget.viewpager

import androidx.fragment.app.Fragment

class ViewPagerFragmentInfo {
    var title: String
    var fragment: Fragment
    var eName: String? = null

    constructor(title: String, fragment: Fragment) {
        this.title = title
        this.fragment = fragment
    }
    constructor(title: String, eName: String?, fragment: Fragment) {
        this.title = title
        this.eName = eName
        this.fragment = fragment
    }
}
