/*
 * Enumerates festival activity identifiers, each carrying its string id in value, which starts
 * with a date prefix followed by the activity name, as in 202008_qixi_box.
 */
package com.dalvotor.gaga.base.festival.data

enum class ActiviteId(var value: String) {
    //********七夕************
    qixi_chatting_202008("202008_qixi_chatting"), // 可领取特效礼物
    qixi_ask_gift_202008("202008_qixi_ask_gift"), // 跳窗
    qixi_box_202008("202008_qixi_box"), // 惊喜宝箱

    qixi_special_202008("202008_qixi_special"), // 聊天特效&公聊气泡
    qixi_open_gift_202008("202008_qixi_open_gift"), // 限时直播间礼物

    christmas_ask_gift_202012("202012_christmas_ask_gift"), // 跳窗
    christmas_box_2021012("202012_christmas_box"), //	1. 惊喜宝箱		2.加载圣诞树
    halloween_box_20211019("20211019_halloween_box"), //      惊喜宝箱
}
