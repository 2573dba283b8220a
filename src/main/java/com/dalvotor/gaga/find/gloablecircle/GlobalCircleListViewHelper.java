/*
 * Drives a multi-layout list of NewsObj posts. Item types 0 to 9 map to post layouts and 10 to an
 * ad layout. Each post row is bound through CircleItemHolder and CircleItemOprationHolder, and a
 * click opens the detail screen when the user is logged in. The constructor registers the instance
 * with the default EventBus, so onMessageEvent receives delete and like events and edits the
 * adapter in place. After a translation, getFreshObject fetches the single post again and
 * rebroadcasts it on LiveEventBus; listType, set through setType, changes how rows are bound.
 */
package com.dalvotor.gaga.find.gloablecircle;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.cache.GetDataListener;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.data.model.pojo.NewsObj;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.gloablecircle.action.NewsAction;
import com.dalvotor.gaga.find.gloablecircle.holder.CircleItemHolder;
import com.dalvotor.gaga.find.gloablecircle.holder.CircleItemOprationHolder;
import com.dalvotor.lib.recycleview.MultiItemListHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Declared abstract, so only a concrete subclass can be created.
 */
public abstract class GlobalCircleListViewHelper extends MultiItemListHelper<NewsObj> {


    private AppCompatActivity activity;
    /**
     * Built in the constructor from the activity and the argument 1; only getFreshObject uses it,
     * to re-fetch one post.
     */
    private NewsAction newsAction;
    /**
     * Defaults to 0. Mode 0 posts CIRCLE_SYS_POS for authority posts, and mode 1 forces each bound
     * post's type to 3.
     */
    private int listType;

    public GlobalCircleListViewHelper(View contentView, AppCompatActivity activity) {
        super(contentView);
        this.activity = activity;
        newsAction = new NewsAction(activity, 1);
        // Registration is what routes EventBean posts to onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void beforeLoad() {
    }

    private boolean isNewsObj(Object object) {
        return object instanceof NewsObj;
    }

    /**
     * Scans the rows in order and removes only the first one whose zone id equals zoneId. An
     * unknown or null zoneId matches nothing, and the list stays unchanged.
     */
    public void deleteById(String zoneId) {
        int position = -1;
        // 遍历数据
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsObj bean = (NewsObj) adapter.getData().get(i);
            if (bean.getZoneId().equals(zoneId)) {
                position = i;
                break;
            }
        }
        if (position == -1) { // 无需删除
            return;
        }
        deleteItem(position);
    }

    /**
     * Asks NewsAction for a fresh copy of one post by zone id. On success with what == 1, the
     * returned NewsObj is posted on the EVENT_ZONE_TRANSLATE channel; other codes are ignored, and
     * a failure is only logged.
     */
    public void getFreshObject(
            final CircleItemHolder holder,
            final CircleItemOprationHolder operationHolder,
            String zoneId) {
        newsAction.refreshOneZone(zoneId, new GetDataListener() {

            @Override
            public void onFail() {
                Log.i("refreshOneZone", "onFail: ");
            }

            @Override
            public void onSucess(Message mesg) {
                if (mesg.what == 1) {
                    NewsObj tmp = (NewsObj) mesg.obj;
                    LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj.class).post(tmp);
                }
            }
        });
    }

    /**
     * Keys are the values NewsObj.getItemType() returns; key 10 is the ad row that convertView
     * sends to convertAdvView.
     */
    @Override
    public HashMap<Integer, Integer> getLayouts() {
        HashMap<Integer, Integer> layouts = new HashMap<>();
        layouts.put(0, R.layout.list_item_circle_0);
        layouts.put(1, R.layout.list_item_circle_1);
        layouts.put(2, R.layout.list_item_circle_2);
        layouts.put(3, R.layout.list_item_circle_3);
        layouts.put(4, R.layout.list_item_circle_4);
        layouts.put(5, R.layout.list_item_circle_5);
        layouts.put(6, R.layout.list_item_circle_6);
        layouts.put(7, R.layout.list_item_circle_7);
        layouts.put(8, R.layout.list_item_circle_8);
        layouts.put(9, R.layout.list_item_circle_9);
        layouts.put(10, R.layout.list_item_circle_adv);
        return layouts;
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the adapter changes below run on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        L.d("TRENDS_ZAN", "onMessageEvent-----------------------------" + event.getEvent());
        if (EventBean.DELETE_ZONE.equals(event.getEvent())) {
            // For DELETE_ZONE the payload is cast to String, and any other payload type throws
            // ClassCastException here.
            String zoneId = (String) event.getObject();
            deleteById(zoneId);
        } else if (EventBean.TRENDS_ZAN.equals(event.getEvent())) {
            Object object = event.getObject();
            if (object == null) {
                return;
            }
            if (!isNewsObj(object)) {
                return;
            }
            NewsObj newsObj = (NewsObj) object;
            // The event carries the row index it was made for; -1, or any index at or past the
            // item count, is dropped.
            int itemPos = newsObj.getItemPos();
            if (itemPos >= adapter.getItemCount() || itemPos == -1) {
                return;
            }

            NewsObj item = (NewsObj) adapter.getItem(itemPos);

            if (item == null) {
                return;
            }

            // The row is updated only when it still holds the same post. For example, if itemPos 3
            // now shows a different zone id, nothing changes.
            if (TextUtils.equals(newsObj.getZoneId(), item.getZoneId())) {
                item.setIsLiked(newsObj.getIsLiked());
                item.setLikes(newsObj.getLikes());
                // Writing the same object back through setData makes the adapter redraw that row
                // with the copied like state and count.
                adapter.setData(itemPos, item);
            }
        }
    }

    public void setType(int type) {
        this.listType = type;
    }


    @Override
    public void convertView(BaseViewHolder holder, final NewsObj newsObj) {
        // In list type 1, every post is given type 3 before its views are filled, whatever type it
        // had.
        if (listType == 1) {
            newsObj.setType(3);
        }
        // The divider line is hidden only above the first row.
        if (holder.getAdapterPosition() == 0) {

            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        // Rows of item type 10 are ads and skip both post holders.
        if (newsObj.getItemType() == 10) {
            convertAdvView(holder, newsObj);
        } else {
            // In list type 0, an authority post (flag "1") announces its adapter position as a
            // CIRCLE_SYS_POS event each time it is bound.
            if (listType == 0 && "1".equals(newsObj.getIsAuthorityId())) {
                EventBean eventBean = new EventBean();
                eventBean.setEvent(EventBean.CIRCLE_SYS_POS);
                eventBean.setObject(holder.getAdapterPosition());
                EventBus.getDefault().post(eventBean);
            }
            // The holder is built only for its effect on itemView; no reference to it is kept.
            new CircleItemHolder(holder.itemView, newsObj, activity, holder.getAdapterPosition());

            final CircleItemOprationHolder operationHolder = new CircleItemOprationHolder(holder.itemView, newsObj, activity);
            // When a translation finishes, the post is re-fetched by zone id so the updated copy
            // is broadcast.
            operationHolder.setTranslationSuccess(new NewsAction.translationSuccess() {
                @Override
                public void onTranslationSuccess() {
                    getFreshObject(null, operationHolder, newsObj.getZoneId());
                }
            });
            // The given view is treated as the like TextView. It is marked selected when isLiked
            // is 1 and shows the like count, or empty text for 0: "12" shows "12", "0" shows "".
            // getLikeCount must be an integer string or parseInt throws.
            operationHolder.setOperationAfter(new OnOperationAfter() {
                @Override
                public void onSuccess(NewsObj obj, View view) {
                    TextView tmp = (TextView) view;
                    tmp.setSelected(newsObj.getIsLiked() == 1);
                    if (Integer.parseInt(newsObj.getLikeCount()) != 0) {
                        tmp.setText(newsObj.getLikeCount());
                    } else {
                        tmp.setText("");
                    }
                }
            });
        }

    }



    private void convertAdvView(BaseViewHolder holder, NewsObj newsObj) {
    }

    /**
     * Logged-in users open the detail screen with request code 333, passing zone id, time, row
     * position, type 3 and hat type. Anyone else is sent to login.
     */
    @Override
    public void onItemClick(BaseViewHolder holder, NewsObj bean) {
        if (BaseManager.isLogined()) {
            ARouter.getInstance()
                    .build("/discover/globalCircle/CircleDetailActivity")
                    .withString("zoneId", bean.getZoneId())
                    .withString("time", bean.getTime())
                    .withInt("INTENT_ITEM_POS", holder.getAdapterPosition())
                    .withInt("type", 3)
                    .withInt("hatType", bean.getHatType())
                    .navigation(activity, 333);

        } else {
            JumpSignUtils.INSTANCE.toLogin(activity);
        }

    }


}
