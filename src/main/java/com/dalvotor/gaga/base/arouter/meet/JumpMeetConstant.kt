/*
 * Extra keys for meet routes: the contact's gagaid, head URL, contact info, source type, chosen
 * coupon, and the direction, index and contact kept for scroll handoff.
 */
package com.dalvotor.gaga.base.arouter.meet

/**
 * 约见
 */
object JumpMeetConstant {
    @JvmField
    val ACCOUNT_GAGAID = "gagaid"
    @JvmField
    val ACCOUNT_HEAD_URL = "head_url"
    @JvmField
    val ACCOUNT_CONTACTIN = "contactin"
    @JvmField
    val ACCOUNT_FROM_TYPE = "type"
    @JvmField
    val ACCOUNT_SELECTED_COUPONID = "CouponId"

    //约我寄存滚动接收
    const val ACCOUNT_MEET_DIRECTION = "meet_direction"
    const val ACCOUNT_MEET_INDEX = "meet_index"
    const val ACCOUNT_MEET_CONTACT = "meet_Contact"

}
