/*
 * Defines the callback contract for a live room. Each nested interface reports the outcome of one
 * asynchronous operation: creating, exiting, joining, PK, the audience list, playback or sending a
 * message. The outer methods are room-wide events that an implementer receives while the room
 * lasts. Most operation callbacks pair a success method with onError, which carries an integer
 * code and text. Received room messages arrive as CustomMessage subclasses, so the message events
 * hand over the shared sender fields plus a cmd string.
 */
package com.dalvotor.live.liveroom;

import android.os.Bundle;

import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse;
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse;
import com.dalvotor.live.liveroom.message.CustomMessage;
import com.dalvotor.live.liveroom.message.LiveTextMessage;
import com.dalvotor.live.liveroom.roomutil.commondef.AnchorInfo;

import java.util.ArrayList;

//一个接口，通过实现这些函数来获取相同事件处理在不同的场景
public interface IMLVBLiveRoomListener {

    public interface CreateRoomCallback{
        void onSuccess(LiveRoomInfoResponse info);
        void onError(int errCode, String errInfo);
    }


    public interface ExitRoomCallback {
        void onSuccess();
        void onError(int errCode, String errInfo);
    }


    /**
     * Ends in one of four outcomes: the request is accepted, rejected with a reason, timed out, or
     * failed with a code.
     */
    public interface RequestJoinAnchorCallback{
        void onAccept();
        void onReject(String errInfo);
        void onTimeOut();
        void onError(int errCode, String errInfo);
    }


    public interface JoinAnchorCallback{
        void onSuccess();
        void onError(int errCode, String errInfo);
    }



    public interface QuitRoomPKCallback{
        void onSuccess();
        void onError(int errCode, String errInfo);
    }


    /**
     * Unlike the join request, an accepted PK request hands back the other anchor's info.
     */
    public interface RequestRoomPKCallback{
        void onAccept(AnchorInfo userInfo);
        void onReject(String errInfo);
        void onTimeOut();
        void onError(int errCode, String errInfo);
    }


    public interface QuitAnchorCallback{
        void onSuccess();
        void onError(int errCode, String errInfo);
    }


    /**
     * 成员信息回调
     */
    public interface GetAudienceListCallback{
        void onSuccess(ArrayList<LiveAudienceInfoResponse>userInfoList);
        void onError(int errCode, String errInfo);
    }


    /**
     * Alongside the begin and error outcomes, onEvent passes raw player event codes with a Bundle
     * of parameters.
     */
    public interface PlayCallback {
        void onBegin();
        void onError(int errCode, String errInfo);
        void onEvent(int event, Bundle param);
    }


    public interface SendRoomTextMsgCallback {
        void onSuccess();
        void onError(int errCode, String errInfo);
    }


    public interface SendRoomCustomMsgCallback {
        void onSuccess();
        void onError(int errCode, String errInfo);
    }


    /**
     * Generic success and error pair for operations whose result type T none of the named
     * callbacks covers.
     */
    public interface CustomCallback<T> {
        void onSuccess(T param);
        void onError(int errCode, String errInfo);
    }


    /**
     * Room-wide error, warning and debug-log events; error and warning carry an extra Bundle for
     * details.
     */
    abstract public void onError(int errCode, String errMsg, Bundle extraInfo);
    abstract public void onWarning(int warningCode, String warningMsg, Bundle extraInfo);
    abstract public void onDebugLog(String log);


    abstract public void onRequestJoinAnchor(AnchorInfo userInfo, String reason);
    abstract public void onKickoutJoinAnchor();



    // 提醒观众关注
    abstract public void onAudienceRemindFollow();
    // APP端用户收到消息通知是否显示打赏提示
    abstract public void onAudienceRemindSendGift();
    /**
     * 观众加入房间回调
     */
    abstract public void onAudienceEnter(LiveAudienceInfoResponse userInfo);
    /**
     * 观众退出房间回调
     */
    abstract public void onAudienceExit(LiveAudienceInfoResponse rInfo);


    abstract public void onAnchorEnter(AnchorInfo rInfo);
    abstract public void onAnchorExit(AnchorInfo rInfo);

    abstract public void onRequestRoomPK(AnchorInfo userInfo);
    abstract public void onQuitRoomPK(AnchorInfo useInfo);


    //房间销毁
    abstract public void onRoomDestroy(String roomId);
    //错误消息
    abstract public void onErrorMsg(int errCode, String errInfo);
    //接收文本信息
    abstract public void onRecvRoomTextMsg(LiveTextMessage liveTextMessage , String uuid);
    //接收自定义消息
    abstract public void onRecvRoomCustomMsg(CustomMessage customMessage);

    abstract public void onRecvRoomSystemCustomMsg(String message, String cmd);
}
