/*
 * Same cursor-and-list shape as the chosen data, but both fields are read-only and non-null.
 */
package com.dalvotor.gaga.data.model.pojo

data class MeetData(
        val cursor: String,
        val listData: List<MeetItemEntify>
)
