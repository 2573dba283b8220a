/*
 * Five constants naming where advertising is placed; like the click actions, it holds no data.
 */
package com.dalvotor.gaga.data.model.pojo.ads

enum class AdvertisingPosition {
    MEETING,
    MOMENT,
    PERSONAL,
    SPLASH,
    GIFT_BAR
}
