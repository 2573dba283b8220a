/*
 * Shows a bottom sheet whose one gift tab hosts a ChatGiftsListFragment built from the given
 * gifts, with a horizontal tab strip, the wallet gold balance and recharge entries. The
 * constructors fill tabItems and fragments and size the sheet. convertView then adds every
 * fragment in one transaction, shows only selectedTab, fetches the balance and subscribes to bus
 * events that close the sheet. A tab click moves the selected flag in tabItems, rebinds the two
 * rows and shows the fragment at the same index, so the two lists must stay index-aligned.
 * Recharge clicks record a statistics event keyed by pageName, open the recharge screen and close
 * the sheet.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet with a single "gift" tab backed by ChatGiftsListFragment, plus the wallet gold balance
 * and the recharge entries. It closes itself when a gift or backpack send succeeds, or when the
 * lottery event arrives with true.
 */
public class CallingGiftsBottomDialog extends BaseNiceDialog {
    /**
     * Only "page_live_room" and "page_conversation" lead to statistics events; null, empty or any
     * other value records nothing.
     */
    private String pageName;//用于充值统计，区分充值来源
    /**
     * Passed on to ChatGiftsListFragment.getInstance with the gift list.
     */
    private String fromType;
    /**
     * Shared by reference with TabAdapter, so selection flags changed here show on the next
     * rebind; entry i labels fragments.get(i).
     */
    private List<BottomTabItemBean> tabItems = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Used for strings, colors, recharge navigation and show(); stays null when the no-argument
     * constructor is used.
     */
    private AppCompatActivity activity;
    /**
     * Index of the visible tab, first taken from selectPos. convertView calls
     * fragments.get(selectedTab), so it must be a valid index; with the single tab built here only
     * 0 is.
     */
    private int selectedTab = 0;
    /**
     * When false, convertView hides both recharge views instead of wiring their clicks.
     */
    private boolean showGoldEntry = true;
    private GiftSendListener giftSendListener;

    /**
     * For the fragment manager, which brings a showing dialog back this way after its activity is
     * recreated. Such a dialog has none of the lists it was built with, so convertView closes it.
     */
    public CallingGiftsBottomDialog() {
    }

    /**
     * @param giftList                    礼物列表
     * @param activity              底部弹窗用到的父容器
     * @param selectPos             选中的index
     */
    public CallingGiftsBottomDialog(List<GiftsBean> giftList,
                                    AppCompatActivity activity,
                                    int selectPos,
                                    String fromType,
                                    String liveStatus,
                                    String pageName) {
        // Same as the longer constructor with the recharge entry shown.
        this(giftList,
                activity,
                selectPos,
                true,
                fromType,
                liveStatus,
                pageName);
    }

    /**
     * @param giftList                    礼物列表
     * @param activity              底部弹窗用到的父容器
     * @param selectPos             选中的index
     */
    public CallingGiftsBottomDialog(List<GiftsBean> giftList,
                                    AppCompatActivity activity,
                                    int selectPos,
                                    boolean showGoldEntry,
                                    String fromType,
                                    String liveStatus,
                                    String pageName) {
        this.showGoldEntry = showGoldEntry;
        this.fromType = fromType;
        this.pageName = pageName;
        initTabs(giftList,
                 activity,
                 selectPos);
    }

    /**
     * 充值统计处理，业务类型为pay，行为为点击
     */
    private void trackRechargeClick() {
        // Every event carries action 0 and businessType "pay"; only the event name depends on
        // pageName, e.g. "page_conversation" gives click_conversationRecharge.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("action", 0);
        params.put("businessType", "pay");
        if (pageName != null && !TextUtils.isEmpty(pageName)) {
            if (pageName.equals("page_live_room")) {//直播间充值
                DataCollector.uploadCommonEvent("click_liveRecharge", "直播间充值点击", params);
            } else if (pageName.equals("page_conversation")) {//通话中充值
                DataCollector.uploadCommonEvent("click_conversationRecharge", "视频语音通话充值点击", params);
            }
        }
    }

    /**
     * Stores the selection and activity, sizes and places the sheet at the bottom with no dim,
     * then adds exactly one tab and one fragment.
     */
    private void initTabs(List<GiftsBean> giftList,
                          AppCompatActivity activity,
                          int selectPos) {
        this.selectedTab = selectPos;
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)//dialog的宽度
                .setHeight(330)//dialog的高度
                .setWidth(0)
                .setMargin(0)
                .setDimAmount(0.0f)//阴影透明度
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM);//显示gravity
        // The gift tab starts selected only when selectPos is 0; its unread flag is false, so its
        // badge never shows.
        tabItems.add(new BottomTabItemBean()
                .setTitle(activity.getString(R.string.gift))
                .setTitleColor(ContextCompat.getColor(activity, R.color.c_edf0f1))
                .setSelected(selectedTab == 0)
                .setUnread(false)
                .setTitleSelectedColor(ContextCompat.getColor(activity, R.color.c_ffca28))
                .setTitleTextSize(13));
        fragments.add(ChatGiftsListFragment.getInstance(giftList, fromType));//礼物列表页
    }

    /**
     * The layout supplies rcv_tab, fl_container, tv_gold_num and both recharge views used in
     * convertView.
     */
    @Override
    public int intLayoutId() {
        return R.layout.gifts_bottom_dialog;
    }

    // 送礼成功关闭
    private void onSendGiftSuccess(Integer infoBean) {
        dismiss();
    }

    // 背包消息
    private void onBackpackSendSuccess(Integer info) {
        dismiss();
    }

    /**
     * TabAdapter asks it per row, after the row's unread flag, whether to show the badge;
     * convertView wires it to isLastTab.
     */
    public interface UnreadChecker {
        boolean shouldShowUnread(int pos);
    }

    public interface TabClickListener {
        void onItemClick(View v, int position);
    }

    public interface GiftSendListener {
        void onGiftSent(GiftsBean infoBean);
    }

    // 弹出充值金币框
    private void onRechargeGoldClick(View v) {
        //充值金币弹窗
        trackRechargeClick();
        ARouter.getInstance().build("/mine/RechargeActivity")
                .withInt("fromType", 4).navigation(activity);
        dismiss();
    }

    // 弹出充值金币框
    private void onGoldClick(View v) {
        // When isHiLive is true, recharge goes to hiliveService().gold() and no statistic is
        // recorded; otherwise it behaves like the icon click. The sheet closes either way.
        if (BaseManager.isHiLive()) {
            ServiceManagerKt.hiliveService().gold();//充值
        } else {
            //充值金币弹窗
            trackRechargeClick();
            ARouter.getInstance().build("/mine/RechargeActivity")
                    .withInt("fromType", 4).navigation(activity);//充值
        }
        dismiss();
    }

    /**
     * Clicking the already selected tab does nothing. Flags change before notifyItemChanged so the
     * rebinds read the new colors. Example: tab 0 selected, tab 1 clicked, tab 0 loses its flag,
     * tab 1 gains it, rows 0 and 1 rebind, fragment 1 shows and selectedTab becomes 1.
     */
    private void onTabClick(TabAdapter adapter, View view, int position) {
        if (selectedTab != position) {
            tabItems.get(selectedTab).setSelected(false);
            tabItems.get(position).setSelected(true);
            adapter.notifyItemChanged(selectedTab);
            adapter.notifyItemChanged(position);
            showTabFragment(position);
            selectedTab = position;
            //埋点统计
            if (tabItems != null) {
                if (tabItems.size() > 0 && position < tabItems.size()) {
                    BottomTabItemBean bottomTabItemBean = tabItems.get(position);
                    if (bottomTabItemBean != null) {
                        boolean selected = bottomTabItemBean.isSelected();
                        if (selected) {
                            if (bottomTabItemBean.getTitle() != null) {
                                String title = bottomTabItemBean.getTitle();
                                ArrayMap<String, Object> params = new ArrayMap<>();
                                params.put("action", 0);
                                params.put("businessType", "pay");
                                // Titles are compared with localized string resources, so the
                                // match follows the app language; a title equal to neither the
                                // recommend nor the privilege string records nothing.
                                if (title.equals(activity.getString(R.string.recommend))) {//直播间推荐点击
                                    if (pageName != null && !TextUtils.isEmpty(pageName)) {
                                        if (pageName.equals("page_live_room")) {//直播间推荐点击
                                            DataCollector.uploadCommonEvent("click_liveRecommendGifts", "直播间推荐礼物点击", params);
                                        } else if (pageName.equals("page_conversation")) {//通话中推荐点击
                                            DataCollector.uploadCommonEvent("click_conversationRecommendGifts", "视频语音通话推荐礼物点击", params);
                                        }
                                    }
                                } else if (title.equals(activity.getString(R.string.live_privilege))) {//特权点击
                                    if (pageName != null && !TextUtils.isEmpty(pageName)) {
                                        if (pageName.equals("page_live_room")) {//直播间特权点击
                                            DataCollector.uploadCommonEvent("click_livePrivilegeGifts", "直播间特权礼物点击", params);
                                        } else if (pageName.equals("page_conversation")) {//通话中特权点击
                                            DataCollector.uploadCommonEvent("click_conversationPrivilegeGifts", "视频语音通话特权礼物点击", params);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With the single tab built here, position 0 counts as the last tab.
     */
    private boolean isLastTab(int position) {
        return position == tabItems.size() - 1;
    }

    /**
     * false leaves the sheet open.
     */
    private void onLotteryEvent(Boolean event) {
        if (event)
            dismiss();
    }

    /**
     * Hides every fragment, then shows one in the same transaction, so exactly one is visible; it
     * depends on convertView having already added them all to fl_container.
     */
    private void showTabFragment(int position) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) ft.hide(fragment);
        Fragment selectedFragment = fragments.get(position);
        ft.show(selectedFragment);
        ft.commit();
    }

    /**
     * Renders tabItems as a horizontal strip; it keeps no selection of its own and reads each
     * item's flags on bind.
     */
    public static class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
        private Context context;
        private List<BottomTabItemBean> tabItems;
        private TabClickListener itemClickListener;
        private UnreadChecker unreadChecker;

        public TabAdapter(Context context, List<BottomTabItemBean> tabItems) {
            this.context = context;
            this.tabItems = tabItems;
        }

        @Override
        public int getItemCount() {
            return tabItems == null ? 0 : tabItems.size();
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated without a parent, so layout_ attributes on the item's XML root are not
            // applied and the RecyclerView gives default layout params.
            return new TabViewHolder(LayoutInflater.from(context).inflate(R.layout.gifts_bottom_tab_item_layout, null));
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder tabViewHolder, int i) {
            BottomTabItemBean bottomTabItemBean = tabItems.get(i);
            tabViewHolder.titleView.setText(bottomTabItemBean.getTitle());
            tabViewHolder.titleView.setTextSize(bottomTabItemBean.getTitleTextSize());
            if (bottomTabItemBean.isSelected()) {
                tabViewHolder.titleView.setTextColor(bottomTabItemBean.getTitleSelectedColor());
            } else {
                tabViewHolder.titleView.setTextColor(bottomTabItemBean.getTitleColor());
            }
            // The && stops before the checker when the unread flag is false. convertView sets the
            // checker right after setAdapter, before the first layout binds any row.
            int visibility = bottomTabItemBean.isUnread() && unreadChecker.shouldShowUnread(i) ?
                    View.VISIBLE : View.GONE;
            tabViewHolder.unreadView.setVisibility(visibility);
            // The lambda captures the position of this bind; tabItems is never reordered after the
            // strip is built.
            tabViewHolder.rootView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, i);
                }
            });
        }

        public void setOnItemClickListener(TabClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setmOnUiChangeListener(UnreadChecker unreadChecker) {
            this.unreadChecker = unreadChecker;
        }

        public static class TabViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public View unreadView;
            public TextView titleView;

            public TabViewHolder(@NonNull View itemView) {
                super(itemView);
                this.rootView = itemView.findViewById(R.id.rl_root);
                this.unreadView = itemView.findViewById(R.id.unread);
                this.titleView = itemView.findViewById(R.id.tv_title);

            }
        }
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // A dialog the fragment manager brought back has no tabs to show, so it closes.
        if (fragments.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }

        // 送礼物成功消息
        LiveEventBus
                .get(EventConstant.EVENT_SEND_GIFT_SUCCESS, Integer.class)
                .observe(this,
                        this::onSendGiftSuccess);

        // 背包消息
        LiveEventBus
                .get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS, Integer.class)
                .observe(this,
                        this::onBackpackSendSuccess);

        TextView tvGoldNum = holder.getView(R.id.tv_gold_num);
        // The balance arrives asynchronously. onSuccess checks isAdded because getString needs an
        // attached fragment and the reply may come after dismissal. A non-zero code or a failure
        // leaves the layout's text unchanged.
        FinanceApi.getInstance().walletMyGold(new ApiCallback<String>() {

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }

            @Override
            public void onSuccess(int code, String message) throws JSONException {
                if (code == 0 && CallingGiftsBottomDialog.this.isAdded()) {
                    // The gold value is read as a string from the JSON body. The empty check comes
                    // before parseDouble, so "" never reaches parsing. Example: "12.5" is shown as
                    // is, while "0" or "-3" is shown as "0".
                    String goldSum = new JSONObject(message).getString("gold");
                    if (!goldSum.isEmpty() && Double.parseDouble(goldSum) > 0) {
                        tvGoldNum.setText(CallingGiftsBottomDialog.this.getString(R.string.live_gold_num_prefix, goldSum));
                    } else {
                        tvGoldNum.setText(CallingGiftsBottomDialog.this.getString(R.string.live_gold_num_prefix, "0"));
                    }
                }
            }
        });

        ImageView ivRechargeGold = holder.getView(R.id.iv_recharge_gold);
        TextView tvRechargeGold = holder.getView(R.id.tv_recharge_gold);
        if (showGoldEntry) {
            ivRechargeGold.setOnClickListener(this::onRechargeGoldClick);
            tvRechargeGold.setOnClickListener((v) -> onGoldClick(v));
        } else {
            ivRechargeGold.setVisibility(View.GONE);
            tvRechargeGold.setVisibility(View.GONE);
        }

        //Fragement一次性加载 并设置visible选中与否
        FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft1.add(R.id.fl_container, fragment);
            ft1.hide(fragment);
        }
        ft1.show(fragments.get(selectedTab));
        ft1.commit();

        RecyclerView rcv = (RecyclerView) holder.getView(R.id.rcv_tab);
        rcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        TabAdapter tabAdapter = new TabAdapter(getContext(), tabItems);
        rcv.setAdapter(tabAdapter);
        //更新item change时闪一小段时间是因为默认动画
        rcv.setItemAnimator(null);
        tabAdapter.setOnItemClickListener((view, position) -> {
            onTabClick(tabAdapter, view, position);
        });

        // Badge visibility is limited to the last tab.
        tabAdapter.setmOnUiChangeListener(pos -> isLastTab(pos));

        LiveEventBus
                .get(EventConstant.EVENT_LIVING_ROOM_LOTTERY, Boolean.class)
                .observe(this, this::onLotteryEvent);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void setOnSendGiftListener(GiftSendListener listener) {
        this.giftSendListener = listener;
    }

    /**
     * A dialog not yet added is shown through the activity's fragment manager; otherwise a show
     * transaction makes a hidden instance visible again. Both paths need activity, which only the
     * parameter constructors set.
     */
    public void show() {

        if (!this.isAdded() && !this.isVisible()) {
            show(activity.getSupportFragmentManager());
        } else {

            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .show(this)
                    .commit();
        }
    }
}
