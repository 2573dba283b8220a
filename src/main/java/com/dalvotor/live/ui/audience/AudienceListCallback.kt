/*
 * Receives the audience list from the live room and passes it to LiveAudienceFragment in reverse
 * order, while errors are ignored.
 */
package com.dalvotor.live.ui.audience

import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener

class AudienceListCallback(val fragment: LiveAudienceFragment) : IMLVBLiveRoomListener.GetAudienceListCallback {
    override fun onSuccess(audienceInfoList: java.util.ArrayList<LiveAudienceInfoResponse>) {
        // reversed() returns a new list, so the callback's own list is left unchanged.
        fragment.handleAudienceList(audienceInfoList.reversed())
    }

    override fun onError(errCode: Int, errInfo: String) {
    }
}
