package com.dalvotor.gaga.base.widget.gifts.dialog;

/**
 * 发送礼物页的event
 */
public interface GiftsEventTags {
    //背包赠送礼物成功event
    String EVENT_CALLING_BACKPCK_SUCCESS="EVENT_CALLING_BACKPCK_SUCCESS";
    //直播
    //背包赠送礼物event
    String EVENT_LIVE_BACKPCK = "EVENT_LIVE_BACKPCK";
    //赠送礼物event
    String EVENT_GIFT_LIVE = "EVENT_GIFT_LIVE";

    //通话
    //背包赠送礼物event
    String EVENT_CALLING_BACKPCK = "EVENT_CALLING_BACKPCK";
    //赠送礼物event
    String EVENT_GIFT_CALLING = "EVENT_GIFT_CALLING";
    //赠送礼物成功event
    String EVENT_GIFT_CALLING_SUCCESS = "EVENT_GIFT_CALLING_SUCCESS";

    //聊天
    //背包赠送礼物event
    String EVENT_CHAT_BACKPCK = "EVENT_CHAT_BACKPCK";
    //赠送礼物event
    String EVENT_GIFT_CHAT = "EVENT_GIFT_CHAT";
    //赠送礼物选择event
    String EVENT_GIFT_CHAT_SELECTED_COMMON = "EVENT_GIFT_CHAT_SELECTED_COMMON";
    //赠送限时礼物选择event
    String EVENT_GIFT_CHAT_SELECTED_LIMITED = "EVENT_GIFT_CHAT_SELECTED_LIMITED";
}
