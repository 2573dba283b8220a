package com.dalvotor.calling.model;

import com.dalvotor.gaga.data.model.calling.CallingExt;

import java.util.List;
import java.util.Map;

/**
 * What a call tells its listeners: an invitation, who joined, left, refused or didn't answer, the
 * end of the call, and the media state of the other side.
 */
public interface TRTCCallingDelegate {
    void onError(int code, String msg);

    void onInvited(String sponsor, CallingExt ext, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void endCall();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isVideoAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message);
}
