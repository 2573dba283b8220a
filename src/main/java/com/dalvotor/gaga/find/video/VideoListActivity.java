/*
 * Screen that shows a two-column grid of videos, filled by a single index request. initView sets
 * up a scroll-driven title and then a list helper whose callbacks drive loading. The helper first
 * sets the background and the empty view in beforeLoad. It then fetches the index in loadList and
 * appends the results with addDatas, or shows the state page and calls loadFail on an error.
 * Tapping a cell only redirects users who are not logged in to the login screen.
 */
package com.dalvotor.gaga.find.video;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.VideoIndexModel;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

/**
 * 小视频
 *
 */
@Route(path = "/discovervideo/VideoListActivity")
public class VideoListActivity extends BaseMenuActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initView() {
        // Logs an analytics event each time initView runs.
        AppsFlyerUtils.event("进入小视频",null);
        new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                // The title behaviour is tied to the view with id root_view in this layout.
                return VideoListActivity.this.findViewById(R.id.root_view);
            }

            @Override
            public String getTitle() {
                return getResources().getString(R.string.video);
            }
        };

        // GridLayoutManager with span 2 places the cells two per row, each inflated from
        // list_item_video_new.
        new RecyclerViewHelper<VideoIndexModel.VideoTop>(getWindow().getDecorView(), new GridLayoutManager(VideoListActivity.this, 2), R.layout.list_item_video_new, false) {

            @Override
            public void convertView(BaseViewHolder baseViewHolder, VideoIndexModel.VideoTop video) {
                com.dalvotor.lib.glide.image.ImageLoader.getInstance().loadImage((ImageView) baseViewHolder.getView(R.id.iv_header), video.getVideoimgUrl());
                baseViewHolder.setText(R.id.tv_content,video.getTitle());
                // Integer.valueOf converts the view count before Util.numberToZH formats it. If
                // the value is a String that is not a whole number, this throws while the cell is
                // bound.
                baseViewHolder.setText(R.id.tv_watch_count,Util.numberToZH(VideoListActivity.this.activity, Integer.valueOf(video.getLookNumber())));
            }

            @Override
            public void onItemClick(BaseViewHolder baseViewHolder, VideoIndexModel.VideoTop video) {
                // Logged-in users get no action from a tap here; only logged-out users are sent to
                // login.
                if (!BaseManager.isLogined()){
                    JumpSignUtils.INSTANCE.toLogin(VideoListActivity.this.activity);
                }
            }

            @Override
            public void beforeLoad() {
                rootView.setBackgroundResource(R.color.white);
                // The empty view is set before any data arrives, using the default empty image and
                // the no-message text.
                setEmptyView(R.drawable.default_img_empty, getResources().getString(R.string.no_message));
            }

            @Override
            public void loadList() {
                BaseApi.getInstance().videoIndex(new ApiCallback<VideoIndexModel>() {
                    @Override
                    public void onSuccess(int code, VideoIndexModel videoIndexModel) {
                        // Only code 0 counts as success. Any other code, for example 1, gets the
                        // same state page and loadFail as a transport failure.
                        if (code == 0) {
                            // A success with a null video list adds nothing and does not call
                            // loadFail.
                            if (videoIndexModel.videoList != null) {
                                addDatas(videoIndexModel.videoList);
                            }
                        } else {
                            showStatePage();
                            loadFail();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // The base handler runs first, then the state page is shown and the load
                        // is marked failed.
                        super.onFailure(statusCode, error_msg);
                        showStatePage();
                        loadFail();
                    }
                });
            }
        };
    }
}
