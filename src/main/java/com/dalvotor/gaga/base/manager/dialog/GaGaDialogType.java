/*
 * Dialog kinds a DelayDialogBean can carry. GaGaDialogManager replays only the kinds its switch
 * handles and drops the rest when they are dequeued.
 */
package com.dalvotor.gaga.base.manager.dialog;

/**
 * 类描述：页面的弹窗类型
 */
public enum GaGaDialogType {
    /**
     * 更新弹窗
     */
    VERSION_UPDATE,
    /**
     * 华为活动
     */
    HW_ACTIVITY,
    /**
     * 性别设置
     */
    SEX_SETTING,
    /**
     * 全局活动弹框
     */
    GLOBAL_ACTIVITY,
    /**
     * 圣诞活动开启倒计时
     */
    DELAY_ACTIVITY_FOR_CHRISTMAS,
    /**
     * 打招呼送金币
     */
    SAY_HI,
    /**
     * 七夕活动预约弹窗
     */
    DELAY_ACTIVITY_FOR_QIXI,
    SKILL_SETTINGS,
    /**
     * 万圣节活动弹窗
     */
    Halloween_Dialog,
    /**
     * 打招呼送金币
     */
    Greet_Dialog,
}
