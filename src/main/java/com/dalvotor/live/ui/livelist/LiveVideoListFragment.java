/*
 * Shows a standalone two-column grid of live rooms. The list helper is an anonymous subclass
 * defined inline, so its callbacks read and write this fragment's queryTime directly. Paging, cell
 * formatting and removal of broken rooms reported over the event bus match the home list. This
 * list has no header, though, and never changes its column count. When an upgrade is required, a
 * confirm dialog sends the user to a store page instead of opening the room.
 */
package com.dalvotor.live.ui.livelist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.LiveErrorFreshEvent;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.live.LiveApi;
import com.dalvotor.gaga.base.sys.common.NewBaseFragment;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.data.model.base.NewBasePojo;
import com.dalvotor.gaga.data.model.live.LiveRoomHotResponse;
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 首页 直播间列表
 */
public class LiveVideoListFragment extends NewBaseFragment{
    public static final int START_LIVE_PLAY = 100;
    /**
     * Built in initView; it is null before then, which removeErrorRoom checks.
     */
    public RecyclerViewHelper roomListHelper;

    private String queryTime;  //第二页必填该字段{第一次调该字段为空字符""}，再把第一页返回的queryTime该字段传过来

    @Override
    public int getLayoutId() {
        return R.layout.fragment_videolist;
    }

    @Override
    public void initView(View view) {
        // Records an analytics event whenever the view is built.
        AppsFlyerUtils.event("进入GaGaLive", null);

        // No header view is passed, so adapter positions map one-to-one to data indexes.
        roomListHelper = new RecyclerViewHelper<LiveRoomInfoResponse>(view, new GridLayoutManager(getActivity(), 2), R.layout.listview_video_item,
                null, 0, true) {
            @Override
            public void convertView(BaseViewHolder helper, LiveRoomInfoResponse item) {
                // Same thousands formatting as the home list: 2500 becomes 2.5K, and 999 stays
                // 999.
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
            public void beforeLoad() {
                rootView.setBackgroundResource(R.color.white);
                setEmptyView(R.drawable.default_img_empty,getString(R.string.live_show_no));
            }

            @Override
            public void onItemClick(BaseViewHolder helper, LiveRoomInfoResponse item) {
                // Same check order as the home list: login, network, upgrade, own room; the first
                // failure returns.
                if (!BaseManager.isLogined()) {
                    JumpSignUtils.INSTANCE.toLogin(getActivity());
                    return;
                }

                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error));
                    return;
                }

                if (Util.liveUpgradeSwitch()) {
                    // Builds its own dialog: confirm opens a store page, and cancel only closes
                    // the dialog.
                    new CustomDialog.Builder(LiveVideoListFragment.this.activity)
                            .setMessage(getString(R.string.update_tips_content))
                            .setCancelButtonText(getString(R.string.cancel))
                            .setConfirmButtonText(getString(R.string.ok))
                            .setConfirmTextColor(ContextCompat.getColor(LiveVideoListFragment.this.activity,R.color.main_blue))
                            .setOnConfirmClickListener((dialog, view) -> openStoreLink(dialog,view))
                            .setOnCancelClickListener((dialog, view) -> dialog.dismiss())
                            .build()
                            .show();
                    return;
                }

                if (item.getExtras() != null && BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId().equals(item.getExtras().getGagaId())) {
                    CustomToast.showMessage(getString(R.string.live_room_error));
                    // Uses the adapter position directly because there is no header offset here.
                    reMoveItem(helper.getAdapterPosition());
                    return;
                }

                if (ServiceManagerKt.liveService() != null) {
                    ServiceManagerKt.liveService().toLiveShowDetail(item.getAnchorId(), 3);
                }
            }

            private void openStoreLink(BaseNiceDialog dialog, View view) {

                // Picks one of two store pages according to BaseManager.isGaGa().
                String url = BaseManager.isGaGa() ? "https://download.example"
                        : "https://play.google.com/store/apps/details?id=com.example.app";
                Uri uri = Uri.parse(url);
                // ACTION_VIEW lets the system choose an installed app that can open the URL.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                LiveVideoListFragment.this.activity.startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(1);

            }


            @Override
            public void loadList() {
                // First-page requests drop the cursor left over from an earlier run.
                if (pageNo <= firstPageNo) {
                    queryTime = "";
                }
                // There is no column switch here: the grid stays at two columns whatever the page
                // size.
                LiveApi.getInstance().getRoomList(pageNo,30,queryTime, new ApiCallback<NewBasePojo<LiveRoomHotResponse<LiveRoomInfoResponse>>>() {


                    @Override
                    public void onFailure(int code, String msg) {
                        // Runs the base callback's failure handling first, then shows the state
                        // page and marks the load as failed.
                        super.onFailure(code, msg);
                        showStatePage();
                        loadFail();
                    }

                    @Override
                    public void onSuccess(int statusCode, NewBasePojo<LiveRoomHotResponse<LiveRoomInfoResponse>> basePojo) {

                        // A non-zero status or a page without content is treated like a failure
                        // here: the state page is shown and the load is marked as failed.
                        if (statusCode == 0) {
                            if (basePojo.getData() != null && basePojo.getData().getPageData().getContent() != null) {
                                // Rooms are appended before the cursor changes. An empty page is
                                // still appended but leaves queryTime unchanged.
                                addDatas(basePojo.getData().getPageData().getContent());
                                if(basePojo.getData().getPageData().getContent().size()>0){
                                    // The cursor advances only on non-empty pages, so after an
                                    // empty page the next request sends the previous queryTime
                                    // again.
                                    queryTime = StringUtils.stringValue(basePojo.getData().getQueryTime().longValue());
                                }
                            } else {
                                showStatePage();
                                loadFail();
                            }
                        } else {
                            showStatePage();
                            loadFail();
                        }
                    }
                });
            }
        };

        // The subscription is tied to this fragment's lifecycle.
        LiveEventBus.get(EventConstant.EVENT_LIVE_AUDIENCE_ERROR, LiveErrorFreshEvent.class).observe(this, event -> removeErrorRoom(event));
    }

    /**
     * Removes a room only if the list still holds the reported id at the reported index, so a
     * stale event changes nothing.
     */
    private void removeErrorRoom(LiveErrorFreshEvent event) {
        int position = event.getPosition();
        if (position >= 0) {
            // Rejects stale positions, such as 5 when only 3 rooms remain.
            if (roomListHelper != null && roomListHelper.getDataList() != null && roomListHelper.getDataList().size() > position) {
                LiveRoomInfoResponse response = (LiveRoomInfoResponse) roomListHelper.getDataList().get(position);
                if (response == null) {
                    return;
                }
                if (StringUtils.equals(response.getId(), event.getId())) {
                    roomListHelper.reMoveItem(position);
                }
            }
        }
    }

}
