/*
 * Shows one category of notification messages in a single-column list and routes each tap by the
 * message's item type. getInstance packs the type and the initial list into the arguments bundle.
 * initView reads them back, builds the RecyclerView with a NotifyAdapter and an empty view, and
 * loads that list. updateUI later swaps both the fragment's message list and the adapter data. A
 * tap first navigates according to the item type, then markMessageRead flags the row and its
 * database record read if they were still unread.
 */
package chat.module.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import chat.module.R;
import chat.module.ui.adapter.NotifyAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.db.NewsMessageDao;
import com.dalvotor.gaga.data.model.pojo.ZoneMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * notify列表单独的某个分类的页面
 * 
 */
public class ChatNotifyItemFragment extends BaseFragment {

    private int type = 0;
    public NotifyAdapter notifyAdapter;
    public RecyclerView recyclerView;
    private NewsMessageDao newsMessageDao;
    /**
     * Starts as an empty list and is replaced in initView when arguments are present, and again by
     * updateUI.
     */
    private List<ZoneMessage> messages = new ArrayList<>();

    /**
     * The list is cast to Serializable when stored, so the caller must pass a serializable
     * implementation such as ArrayList, otherwise the cast throws ClassCastException.
     */
    public static ChatNotifyItemFragment getInstance(int type, List<ZoneMessage> list) {
        ChatNotifyItemFragment instance = new ChatNotifyItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("initData", (Serializable) list);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int initLayout() {
        return R.layout.chat_layout_noly_recyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            // This list is kept apart from the adapter data; updateUI replaces it.
            messages = (List<ZoneMessage>) arguments.getSerializable("initData");
        }
        newsMessageDao = new NewsMessageDao();
        recyclerView = rootView.findViewById(R.id.recycler_view);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Created with no data; the real list is set only after the click listener and empty view
        // are attached.
        notifyAdapter = new NotifyAdapter(null);
        recyclerView.setAdapter(notifyAdapter);
        notifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleItemClick(adapter, view, position);
        });

        // Inflated with a null parent, so the empty layout's own root layout params are not
        // applied; it shows when the adapter has no rows.
        notifyAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_conversation_empty, null));

        notifyAdapter.setNewData(messages);

    }

    /**
     * Left empty because data arrives only through the arguments or updateUI.
     */
    @Override
    public void loadData() {
    }

    /**
     * Replaces the adapter data and the list walked by the read-all loop for item type 100.
     */
    public void updateUI(List<ZoneMessage> list) {
        // Must run after initView, since notifyAdapter is created there; an earlier call throws
        // NullPointerException.
        messages = list;
        notifyAdapter.setNewData(list);
    }

    /**
     * @Desc 处理列表的点击事件
     * @Param [adapter, view, position]
     * @return void
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, so position refers to the list last given to
        // setNewData.
        ZoneMessage message = notifyAdapter.getData().get(position);
        handleMessageClick(message, position);
    }

    private void handleMessageClick(ZoneMessage message, int position) {
        // Type 0 opens a chat, 1 to 4 the circle detail page for the zone, 5 the personal center,
        // 6 and 7 the gift list with a last argument of 1 and 0, and 100 the follow page. Any
        // other type navigates nowhere but still reaches markMessageRead.
        switch (message.getItemType()) {
            case 0: {
                // An empty or null zone id returns here, so the message is not marked read either.
                if (TextUtils.isEmpty(message.getZoneId())) return;
                JumpChatUtils.INSTANCE.push(message.getZoneId(), message.getGagaId(), message.getAvatar(),
                        message.getNickName(), getActivity());
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4:
                ARouter.getInstance().build("/discover/globalCircle/CircleDetailActivity")
                        .withString("zoneId", message.getZoneId())
                        .navigation(getActivity());
                break;
            case 5:
                ServiceManagerKt.findService().toPersonalCenter(message.getGagaId());
                break;
            case 6:
                JumpMineUtils.INSTANCE.toMyGiftListActivity(getActivity(), true, 1);
                break;
            case 7:
                JumpMineUtils.INSTANCE.toMyGiftListActivity(getActivity(), true, 0);
                break;
            case 100:
                // Resets the counter on the in-memory object only; the list is redrawn later only
                // if markMessageRead finds the row unread.
                message.setCount(0);
                // Marks every message from the current list read in the database, not just the
                // clicked one.
                for (ZoneMessage message1 : messages) {
                    newsMessageDao.setNewsMessageRead(message1.getoldMid()); //设置数据库消息为已读
                }
                ARouter.getInstance().build("/message/FollowActivity").withInt("item",1).navigation(getActivity());
                break;
        }
        // Reached by every case except the early return for type 0.
        markMessageRead(position, message);
    }

    /**
     * 将通知消息设置为已读
     *
     * @param position
     * @param message
     */
    private void markMessageRead(int position, ZoneMessage message) {
        // The passed message is the same object handleItemClick fetched at this position. Only an
        // unread row (isread 0) triggers the update, so a second tap on a read message skips the
        // database write and the refresh.
        if (notifyAdapter.getData().get(position).getIsread() == 0) {
            notifyAdapter.getData().get(position).setIsread(1);      //设置该消息为已读
            newsMessageDao.setNewsMessageRead(message.getoldMid());  //设置数据库消息为已读
            // Redraws every row so the changed read flag shows; for type 100 this also shows the
            // count reset earlier.
            notifyAdapter.notifyDataSetChanged();
        }
    }

}
