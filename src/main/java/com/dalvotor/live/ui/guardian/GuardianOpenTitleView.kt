/*
 * Tab title for the guardian dialog's indicator. It keeps the parent's colour switching and sets
 * the text to 18 sp when selected and 14 sp when not.
 */
package com.dalvotor.live.ui.guardian

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class GuardianOpenTitleView(context: Context?) : SimplePagerTitleView(context) {

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        this.textSize = 14f
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        this.textSize = 18f
    }
}
