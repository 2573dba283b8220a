/*
 * Binds each banner page by loading its string item as an image source into the page's iv_image
 * view; tapping a page does nothing.
 */
package com.dalvotor.calling.ui.videocall

import android.view.View
import android.widget.ImageView

import com.dalvotor.calling.R
import com.dalvotor.lib.banner.viewpager.BannerViewPagerViewHelper
import com.dalvotor.lib.glide.image.ImageLoader

class CallingVideoCallBannerHelper(itemView: View, layoutResId: Int) : BannerViewPagerViewHelper<String>(itemView, layoutResId) {

    override fun convertView(view: View, item: String) {
        // The string item is passed directly as the image source.
        ImageLoader.getInstance().loadImage(view.findViewById<View>(R.id.iv_image) as ImageView, item)
    }

    override fun onItemClick(view: View, item: String) {
        //点击无操作
    }

}
