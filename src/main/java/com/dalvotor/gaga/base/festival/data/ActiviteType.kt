package com.dalvotor.gaga.base.festival.data

/**
 * value is the integer type code; codes start at 2, not 0.
 */
enum class ActiviteType(val value: Int) {
    askForGift(2), // 跳窗
    activite(3), // 聊天可以用特效礼物
    chatSpecialEffects(4), // 聊天特效
    delayAskForGift(5), // 延迟跳窗
    decorationConfiguration(6), // 手持装扮
    chatGiftTab(7), // 聊天开关
    liveLottery(8), // live直播间礼物开关
    logReg(9),      // 活动登录注册开关
    homeNav(10),      //头部导航
    rechargeSelected(11),
}
