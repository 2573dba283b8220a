/*
 * Reads the cached advertising JSON, keeps the ads of one position in order, and shows the first
 * of them as a full-size image in a view's ad frame. A tap on that image parses the ad's click
 * config and opens its path as an H5 page. The class is a lazily created singleton reached through
 * instance.
 */
package com.dalvotor.gaga.ads

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingList
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings
import com.dalvotor.gaga.data.model.pojo.ads.InnerBrowserConfig
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.glide.image.ImageOption

/**
 * The ads of each position, read from the advertisings that AdsHelper caches in
 * SharedPreferencesManager; a tap on an ad opens the page of its click config.
 */
class AdsClickToListenter private constructor() {

    fun getAdvertisings(activity: Activity?, position: AdvertisingPosition): List<Advertisings>? {
        val json = SharedPreferencesManager.getInstance().ads
        // Returns null when the cache is empty or its JSON fails to parse. Returns an empty list
        // when no ad matches the position.
        if (TextUtils.isEmpty(json)) return null
        val all = try {
            GsonUtils.fromJson(json, AdvertisingList::class.java)?.data
        } catch (e: Exception) {
            null
        }
        // The position name is matched ignoring case. An order that is missing or not a number
        // counts as 0, and ties keep their cached order. Orders "2", null and "1" come out as
        // null, "1", "2".
        return all?.filter { position.name.equals(it.position, true) }?.sortedBy { it.order?.toIntOrNull() ?: 0 }
    }

    fun adsClick(activity: Activity?, advertising: Advertisings?, position: AdvertisingPosition) {
        val config = advertising?.clickConfig ?: return
        val path = try {
            GsonUtils.fromJson(config, InnerBrowserConfig::class.java)?.path
        } catch (e: Exception) {
            null
        }
        // The tap does nothing unless the path is non-empty and contains "http". The splash flag
        // is true only for the SPLASH position.
        if (activity != null && !TextUtils.isEmpty(path) && path!!.contains("http")) {
            JumpChromeUtils.toActiveH5(activity, path, position == AdvertisingPosition.SPLASH, true, "")
        }
    }

    /** Shows the first ad of the position in the ad frame (fl_ad or fl_adv) of the given view. */
    fun initView(activity: Activity?, parentView: View?, position: AdvertisingPosition) {
        // fl_ad is tried first, then fl_adv. The method returns quietly when neither is a
        // ViewGroup or the position has no ad.
        val frame = (parentView?.findViewById<View>(R.id.fl_ad) ?: parentView?.findViewById(R.id.fl_adv)) as? ViewGroup ?: return
        val advertising = getAdvertisings(activity, position)?.firstOrNull() ?: return
        val image = ImageView(frame.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // Clearing the frame first keeps repeated calls from stacking ad images.
        frame.removeAllViews()
        frame.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ImageLoader.getInstance().loadImage(image, Util.getPicUrl(advertising.imageUrl), ImageOption())
        image.setOnClickListener { adsClick(activity, advertising, position) }
    }

    companion object {
        @JvmStatic
        val instance: AdsClickToListenter by lazy { AdsClickToListenter() }
    }
}
