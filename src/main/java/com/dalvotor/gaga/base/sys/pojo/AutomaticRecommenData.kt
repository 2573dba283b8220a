/*
 * Holds one page of recommended users; both cursor and list may be null.
 */
package com.dalvotor.gaga.base.sys.pojo

import java.util.ArrayList

data class AutomaticRecommenData(
    val cursor: Long?,
    val list: ArrayList<AutomaticRecommenBean>?
)
