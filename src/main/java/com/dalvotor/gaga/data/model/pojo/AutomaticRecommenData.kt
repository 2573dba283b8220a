/*
 * Pairs a nullable cursor with a nullable mutable list of AutomaticRecommenBean entries.
 */
package com.dalvotor.gaga.data.model.pojo

data class AutomaticRecommenData(
    val cursor: Long?,
    val list: ArrayList<AutomaticRecommenBean>?
)
