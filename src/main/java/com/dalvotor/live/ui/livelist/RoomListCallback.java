/*
 * Applies one page of the room-list response to a LiveRoomListHelper. It chooses the column
 * layout, appends the rooms and stores the next queryTime in the owning fragment; an error, or a
 * success without content, becomes a failed load.
 */
package com.dalvotor.live.ui.livelist;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.data.model.base.NewBasePojo;
import com.dalvotor.gaga.data.model.live.LiveRoomHotResponse;
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse;
import com.dalvotor.lib.base.utils.StringUtils;

public class RoomListCallback extends ApiCallback<NewBasePojo<LiveRoomHotResponse<LiveRoomInfoResponse>>> {

    /**
     * Helper that issued the request; its liveFragment supplies the threshold, the layouts and
     * queryTime.
     */
    public final LiveRoomListHelper listHelper;

    public RoomListCallback(LiveRoomListHelper listHelper) {
        this.listHelper = listHelper;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Base handling runs first; then the list shows its state page and marks the load as
        // failed.
        super.onFailure(code, msg);
        listHelper.showStatePage();
        listHelper.loadFail();
    }

    @Override
    public void onSuccess(int statusCode, NewBasePojo<LiveRoomHotResponse<LiveRoomInfoResponse>> basePojo) {
        // Only status 0 with page content is applied. Any other success is handled as a failed load.
        if (statusCode == 0 && basePojo.getData() != null && basePojo.getData().getPageData().getContent() != null) {
            // Only the first page can choose one column: 4 rooms (below 6) gives one column. A
            // later page, or a first page of 6 or more rooms, restores two.
            if (listHelper.pageNo == listHelper.firstPageNo && basePojo.getData().getPageData().getContent().size() < LiveFragment.getSingleColumnThreshold(listHelper.liveFragment)) {
                // Compared by identity so that setLayoutManager runs only on an actual change.
                if (listHelper.getLayoutManager() != LiveFragment.getSingleColumnLayout(listHelper.liveFragment)) {
                    listHelper.setLayoutManager(LiveFragment.getSingleColumnLayout(listHelper.liveFragment));
                }
            } else {
                if (listHelper.getLayoutManager() != LiveFragment.getDoubleColumnLayout(listHelper.liveFragment)) {
                    listHelper.setLayoutManager(LiveFragment.getDoubleColumnLayout(listHelper.liveFragment));
                }
            }
            listHelper.addDatas(basePojo.getData().getPageData().getContent());
            if (basePojo.getData().getPageData().getContent().size() > 0) {
                // Empty pages keep the old cursor.
                LiveFragment.setQueryTime(listHelper.liveFragment, StringUtils.stringValue(basePojo.getData().getQueryTime().longValue()));
            }
        } else {
            listHelper.showStatePage();
            listHelper.loadFail();
        }
    }
}
