/*
 * Adapts the home fragment's room list to the shared recycler helper. It formats each room cell,
 * runs several checks before a click opens a room, and requests pages of 30 rooms. Paging state is
 * split between two places: pageNo lives in the base helper, while queryTime lives in the
 * fragment. queryTime is reset to empty for the first page and updated by RoomListCallback after
 * each non-empty page. Scrolling down past 44 dp shows the fragment's small title, and scrolling
 * back above that point hides it.
 */
package com.dalvotor.live.ui.livelist;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.live.LiveApi;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.DalvotorRecyclerViewHelper;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LiveRoomListHelper  extends DalvotorRecyclerViewHelper<LiveRoomInfoResponse > {
    /**
     * Owning fragment, which supplies the host activity, strings, the shared queryTime and the
     * title toggle.
     */
    public final LiveFragment liveFragment;

    public LiveRoomListHelper(LiveFragment liveFragment ,View rootView, RecyclerView.LayoutManager layoutManager, int resId, View headerView, int emptyViewStringRes, boolean autoRefresh) {
        super(rootView, layoutManager, resId, headerView, emptyViewStringRes, autoRefresh);
        this.liveFragment = liveFragment;
    }

    @Override
    public boolean getHeaderAndEmpty() {
        return true;
    }

    @Override
    public void convertView(BaseViewHolder helper, LiveRoomInfoResponse item) {
        // Counts of 1000 and above are shown in thousands with one decimal, rounded half up: 12345
        // becomes 12.3K and 1050 becomes 1.1K, while 999 stays 999.
        if(item.getPopularity()>=1000){
            BigDecimal thousand = new BigDecimal("1000");
            BigDecimal popularity = new BigDecimal(item.getPopularity());
            BigDecimal popularityInK = popularity.divide(thousand, 1,RoundingMode.HALF_UP);
            helper.setText(R.id.tv_room_num, popularityInK+"K");
        }else{
            helper.setText(R.id.tv_room_num, StringUtils.stringValue(item.getPopularity()));
        }
        helper.setText(R.id.tv_room_title, item.getName());
        ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.iv_room_face), item.getCoverImg());
    }

    @Override
    public void onItemClick(BaseViewHolder helper, LiveRoomInfoResponse item) {
        // Checks run in this order, and the first one that fails ends the click: login, network,
        // forced upgrade, then the user's own room.
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(LiveFragment.getLoginActivity(liveFragment));
            return;
        }

        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(R.string.net_error);
            return;
        }

        if (Util.liveUpgradeSwitch()) {
            GaGaHelper.INSTANCE.showUpdateDialog(LiveFragment.getDialogActivity(liveFragment));
            return;
        }

        // A room whose group id equals the current user's is refused and dropped from the list.
        if (item.getExtras() != null && BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId().equals(item.getExtras().getGagaId())) {
            CustomToast.showMessage(liveFragment.getString(R.string.live_room_error));
            // Subtracts one because the header view takes adapter position 0, so adapter position
            // 3 is data index 2.
            reMoveItem(helper.getAdapterPosition() - 1);
            return;
        }

        if (ServiceManagerKt.liveService() != null) {
            ServiceManagerKt.liveService().toLiveShowDetail(item.getAnchorId(), 5);
        }

    }

    @Override
    public void beforeLoad() {
        rootView.setBackgroundResource(R.color.white);
        setEmptyView(R.drawable.default_img_empty, rootView.getContext().getString(R.string.live_show_no));
    }

    @Override
    public RecyclerView.ItemDecoration getDiver() {
        return new HItemDecoration(1);
    }

    @Override
    public void loadList() {
        // Any first-page request starts without a cursor, so a reload does not reuse the cursor
        // from an earlier run.
        if (pageNo <= firstPageNo) {
            LiveFragment.setQueryTime(liveFragment, "");
        }
        // Requests 30 rooms per page; RoomListCallback applies the result.
        LiveApi.getInstance().getRoomList(pageNo,30, LiveFragment.getQueryTime(liveFragment),new RoomListCallback(this));
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int offset = 0;
        // GridLayoutManager extends LinearLayoutManager, so both column layouts take this branch.
        if (layoutManager instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            View itemView = layoutManager.findViewByPosition(position);
            // Estimates the scrolled distance as position times item height minus the item's top:
            // position 2, height 300 px and top -50 gives 650 px.
            offset = position * itemView.getHeight() - itemView.getTop();
        }
        // Hiding happens only while scrolling up, once the offset drops below 44 dp (132 px at
        // density 3); the return skips the show check.
        if (dy < 0 && liveFragment.titleShown) {
            //hide small title
            if (offset < DisplayUtils.dp2px(44, liveFragment.getActivity())) {
                LiveFragment.toggleSmallTitle(liveFragment);
                return;
            }
        }
        // The titleShown checks make showing and hiding mutually exclusive, so a scroll event
        // toggles the title at most once.
        if (dy > 0 && !liveFragment.titleShown) {
            //show small title
            if (offset > DisplayUtils.dp2px(44, liveFragment.getActivity())) {
                LiveFragment.toggleSmallTitle(liveFragment);
            }
        }

    }

}
