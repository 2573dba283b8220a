/*
 * Holds a reassignable, mutable ArrayList of OnLineBean; mutating the list changes equals and
 * hashCode.
 */
package com.dalvotor.gaga.data.model.pojo

import java.util.ArrayList

data class FriendsIfOnlineBean(
    var list: ArrayList<OnLineBean>
)
