package com.dalvotor.live.common.widget.video;

import android.app.Activity;

import com.dalvotor.gaga.live.R;

import java.util.ArrayList;
import java.util.List;

/** The anchor screen's three seats for linked anchors: hands a free seat to a user and takes it back. */
public class TCVideoViewMgr {
    private final List<TCVideoView> views = new ArrayList<>();

    public TCVideoViewMgr(Activity activity, TCVideoView.OnRoomViewListener listener) {
        int[][] ids = {
                {R.id.video_player1, R.id.loading_background1, R.id.loading_imageview1, R.id.btn_kick_out1},
                {R.id.video_player2, R.id.loading_background2, R.id.loading_imageview2, R.id.btn_kick_out2},
                {R.id.video_player3, R.id.loading_background3, R.id.loading_imageview3, R.id.btn_kick_out3}};
        for (int[] seat : ids) {
            views.add(new TCVideoView(activity.findViewById(seat[0]), activity.findViewById(seat[1]),
                    activity.findViewById(seat[2]), activity.findViewById(seat[3]), listener));
        }
    }

    /** The user's seat: the one they hold already, else the first free one; null when all are taken. */
    public synchronized TCVideoView applyVideoView(String userID) {
        if (userID == null) return null;
        for (TCVideoView view : views) {
            if (view.isUsed && userID.equalsIgnoreCase(view.userID)) return view;
        }
        for (TCVideoView view : views) {
            if (!view.isUsed) {
                view.setUsed(true);
                view.userID = userID;
                return view;
            }
        }
        return null;
    }

    public synchronized void recycleVideoView(String userID) {
        for (TCVideoView view : views) {
            if (view.isUsed && userID != null && userID.equalsIgnoreCase(view.userID)) view.setUsed(false);
        }
    }

    public synchronized void recycleVideoView() {
        for (TCVideoView view : views) {
            view.setUsed(false);
        }
    }
}
