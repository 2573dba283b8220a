/*
 * Shows a bottom dialog for picking a gift and sending it, with a limited-gift tab first when any
 * limited gifts are given and a common-gift tab. onViewCreated builds tab titles and list
 * fragments in two index-aligned lists, then initView wires the views: every fragment sits in one
 * container with only the current one shown, and a horizontal tab strip switches between them. The
 * list fragments report each chosen gift over LiveEventBus, convertView stores it, and the send
 * button posts the stored gift on the eventTag channel. Either send-success event reloads the gold
 * balance and closes the dialog.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition;
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings;
import com.dalvotor.gaga.data.model.pojo.ads.InnerBrowserConfig;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.lib.base.utils.rx2.RxBindingUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 底部弹出的礼物列表
 */
public class ChatBottomGiftsDialog extends BaseNiceDialog {
    /**
     * Tab titles, index-aligned with tabFragments: with limited gifts index 0 is the limited tab
     * and 1 the common tab, otherwise index 0 is the only, common tab. initTabs rebuilds it.
     */
    private List<BottomTabItemBean> tabItems = new ArrayList<>();
    /**
     * Child fragments holding each tab's gift list; all are added to one container and only the
     * one at currentTab is left shown.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Index of the shown tab in both lists, set from currentPosition in initTabs and moved by
     * selectTab.
     */
    private int currentTab = 0;
    /**
     * Its background marks the active tab: c_ff69d3 on the limited tab, c_627df5 otherwise.
     */
    public TextView sendGiftButton;
    /**
     * Opens the blind-box page; visible only on the limited tab while the selected limited gift
     * has type "15" and state 1.
     */
    public CardRelativeLayout blindBoxLayout;
    /**
     * When non-empty, a limited tab is placed first; when null, onViewCreated closes the dialog,
     * as for one made with the no-argument constructor.
     */
    public List<GiftsBean> mLimitedGiftsBeans;

    /**
     * 是否显示充值入口
     */
    private boolean showRecharge = true;

    /**
     * Common gifts, handed to the common tab's list fragment.
     */
    public List<GiftsBean> mGiftsBeans;

    /**
     * Index of the tab to show first; with no limited gifts a single tab exists, so only 0 indexes
     * it.
     */
    public int currentPosition;

    /**
     * LiveEventBus key the send button posts the chosen gift to; the same key goes to each list
     * fragment.
     */
    public String eventTag="EVENT_GIFT_CHAT";

    /**
     * For the fragment manager, which brings a showing dialog back this way after its activity is
     * recreated. Such a dialog has none of the lists it was built with, so onViewCreated closes it.
     */
    public ChatBottomGiftsDialog() {
    }

    /**
     * Only stores the lists and host activity; tabs and views are built later, when the view is
     * created.
     */
    public ChatBottomGiftsDialog(List<GiftsBean> mGiftsBeans, AppCompatActivity activity,int currentPosition, String eventTag, List<GiftsBean> mLimitedGiftsBeans) {
        this.mGiftsBeans = mGiftsBeans;
        this.activity = activity;
        this.currentPosition = currentPosition;
        this.eventTag = eventTag;
        this.mLimitedGiftsBeans = mLimitedGiftsBeans;
    }

    /**
     * Hides every tab fragment and shows the one at position in a single transaction, so one list
     * is visible at a time; position must index tabFragments.
     */
    private void showTab(int position) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : tabFragments) {
            ft.hide(fragment);
        }
        ft.show(tabFragments.get(position));
        ft.commit();
    }

    /**
     * Last gift reported by the common list on EVENT_GIFT_CHAT_SELECTED_COMMON; while null,
     * sending from the common tab does nothing.
     */
    private GiftsBean selectedCommonGift;
    /**
     * Last gift reported by the limited list on EVENT_GIFT_CHAT_SELECTED_LIMITED; while null,
     * sending from the limited tab does nothing.
     */
    private GiftsBean selectedLimitedGift;
    /**
     * Host used for navigation, strings, ads and the support fragment manager; only the argument
     * constructor sets it.
     */
    private AppCompatActivity activity;

    public void initView(View view) {
        // 余额
        TextView goldView = (TextView) view.findViewById(R.id.tv_gold_num);
        // Both send-success events reload the balance; the observers are tied to this dialog's
        // lifecycle, so they stop with it.
        LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS, Integer.class).observe(this, integer -> {
            loadGoldBalance(goldView);
        });
        LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS, Integer.class).observe(this, integer -> {
            loadGoldBalance(goldView);
        });
        // Loads the balance once as the view is built, before any send event arrives.
        loadGoldBalance(goldView);

        TextView tvRecharge = (TextView) view.findViewById(R.id.tv_recharge_gold);
        // 充值
        if (showRecharge) {
            // Clicks pass through RxBindingUtils with a 1000 ms window, then open the recharge
            // page with fromType 4 and record the click.
            RxBindingUtils.setViewClicks(tvRecharge, 1000, TimeUnit.MILLISECONDS, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ARouter.getInstance().build("/mine/RechargeActivity")
                            .withInt("fromType", 4).navigation(activity);
                    trackRecharge();
                }
            });
        } else {
            tvRecharge.setVisibility(View.GONE);
        }


        // 礼盒
        blindBoxLayout = (CardRelativeLayout) view.findViewById(R.id.rl_blind_box_click);
        blindBoxLayout.setOnClickListener(this::onBlindBoxClick);

        // 礼物介绍
        View giftIntroduce = view.findViewById(R.id.iv_gift_introduce);
        giftIntroduce.setOnClickListener(this::onGiftIntroduceClick);

        // 发送
        sendGiftButton = (TextView) view.findViewById(R.id.tv_send_gift);

        // Tabs
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : tabFragments) {
            ft.add(R.id.fl_container, fragment);
            ft.hide(fragment);
        }
        ft.show(tabFragments.get(currentTab));
        ft.commit();
        RecyclerView tabList = (RecyclerView) view.findViewById(R.id.rcv_tab);
        tabList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        GiftTabAdapter adapter = new GiftTabAdapter(getContext(), tabItems);
        tabList.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws a tab row without a change animation.
        tabList.setItemAnimator(null);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                selectTab(adapter, v, position);
            }
        });

        // The unread dot may appear only on the last tab, and then only for an item marked unread.
        adapter.setmOnUiChangeListener(position -> {
            return isLastTab(position);
        });
        sendGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With limited gifts, tab 0 sends the limited selection and tab 1 the common one;
                // without them the single tab sends the common selection. A missing selection
                // sends nothing.
                if (mLimitedGiftsBeans.size()>0){
                    if (getCurrentTab() == 0){
                        if (selectedLimitedGift == null){
                            return;
                        }
                        // A type "16" gift whose remaining amount is 0 shows the sold-out toast
                        // instead of being posted; any other amount, or any other type, is posted.
                        if ("16".equals(selectedLimitedGift.getGiftType())){
                            if (selectedLimitedGift.getRemainingAmount() == 0){
                                CustomToast.showMessage(getString(R.string.limited_gift_sold_out));
                            }else {
                                LiveEventBus.get(eventTag, GiftsBean.class).post(selectedLimitedGift);
                            }
                        }else {
                            LiveEventBus.get(eventTag, GiftsBean.class).post(selectedLimitedGift);
                        }
                    }else if (getCurrentTab() == 1){
                        if (selectedCommonGift == null){
                            return;
                        }
                        LiveEventBus.get(eventTag, GiftsBean.class).post(selectedCommonGift);
                    }
                }else {
                    if (selectedCommonGift == null){
                        return;
                    }
                    LiveEventBus.get(eventTag, GiftsBean.class).post(selectedCommonGift);
                }
            }
        });
        // When the common tab is shown first (the only tab with no limited gifts), the blue button
        // and hidden blind-box entry are set from the start.
        if (mLimitedGiftsBeans.size()<=0 || currentTab == 1){
            sendGiftButton.setBackgroundColor(getResources().getColor(R.color.c_627df5));
            blindBoxLayout.setVisibility(View.INVISIBLE);
        }
    }


    // 充值点击埋点
    private void trackRecharge() {
        // Same params as the tab-click events in selectTab: action 0 and businessType pay.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("action", 0);
        params.put("businessType", "pay");
        DataCollector.uploadCommonEvent("click_chatRecharge", "聊天页面充值点击", params);
    }

    private int getCurrentTab() {
        return currentTab;
    }

    /**
     * Asks the finance API for the wallet and writes its gold value into goldView; a failure only
     * reaches the base callback and leaves the text as it was.
     */
    private void loadGoldBalance(TextView goldView) {
        FinanceApi.getInstance().walletMyGold(new ApiCallback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int code, String data) throws JSONException {
                // Any code other than 0 leaves the text unchanged.
                if (code == 0) {
                    JSONObject result = new JSONObject(data);
                    String remainGold = result.getString("gold");
                    // Shows the returned string as is when it parses above zero, e.g. "12.5" stays
                    // "12.5", while "0", "-3" or an empty value show "0".
                    if (!remainGold.isEmpty() && Double.parseDouble(remainGold) > 0) {
                        goldView.setText(remainGold);
                    } else {
                        goldView.setText("0");
                    }
                }
            }
        });
    }

    /**
     * Sets the dialog's size, margin, dim, outside-cancel and gravity through the base setters,
     * then clears both lists before filling them, so calling it again doesn't duplicate tabs.
     */
    private void initTabs(List<GiftsBean> names, int position) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(436)
                .setWidth(0)
                .setMargin(0)
                .setDimAmount(0)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM);
        tabItems.clear();
        tabFragments.clear();
        currentTab = position;
        // Limited tab at index 0, common at index 1; each item is marked selected when its index
        // equals currentTab, e.g. position 1 selects the common tab.
        if (mLimitedGiftsBeans.size()>0){
            tabItems.add(new BottomTabItemBean()
                    .setTitle(activity.getString(R.string.limited_gift))
                    .setTitleColor(ContextCompat.getColor(activity, R.color.c_999999))
                    .setSelected(currentTab == 0)
                    .setUnread(false).setTitleSelectedColor(ContextCompat.getColor(activity, R.color.black)).setTitleTextSize(13));
            tabFragments.add(ChatLimitedListFragment.getInstance(mLimitedGiftsBeans,eventTag));
            tabItems.add(new BottomTabItemBean()
                    .setTitle(activity.getString(R.string.common_gift))
                    .setTitleColor(ContextCompat.getColor(activity, R.color.c_999999))
                    .setSelected(currentTab == 1)
                    .setUnread(false).setTitleSelectedColor(ContextCompat.getColor(activity, R.color.black)).setTitleTextSize(13));
            tabFragments.add(ChatGiftsListFragment.getInstance(names,eventTag));
        }else {
            tabItems.add(new BottomTabItemBean()
                    .setTitle(activity.getString(R.string.common_gift))
                    .setTitleColor(ContextCompat.getColor(activity, R.color.c_999999))
                    .setSelected(currentTab == 0)
                    .setUnread(false).setTitleSelectedColor(ContextCompat.getColor(activity, R.color.black)).setTitleTextSize(13));
            tabFragments.add(ChatGiftsListFragment.getInstance(names,eventTag));
        }
    }

    /**
     * A successful gift send closes the dialog.
     */
    private void onSendGiftSuccess(Integer integer) {
        dismiss();
    }


    /**
     * A successful backpack send also closes the dialog.
     */
    private void onBackpackSendSuccess(Integer integer) {
        dismiss();
    }

    /**
     * Reads the first GIFT_BAR ad, parses its click config JSON into InnerBrowserConfig and opens
     * the path as a web page only when it is non-empty and contains "http"; a null or empty ad
     * list does nothing.
     */
    private void onBlindBoxClick(View v) {
        List<Advertisings> blindBoxCfg = ServiceManagerKt.mainService().getAds(activity, AdvertisingPosition.GIFT_BAR);
        if (blindBoxCfg != null && blindBoxCfg.size() > 0) {
            String config = blindBoxCfg.get(0).getClickConfig();
            Gson gson = new Gson();
            InnerBrowserConfig innerBrowserConfig = gson.fromJson(config, InnerBrowserConfig.class);
            String keyPath = innerBrowserConfig.getPath();
            if (!TextUtils.isEmpty(keyPath) && keyPath.contains("http")) {
                JumpChromeUtils.INSTANCE.toActiveH5(activity, keyPath, false, true, activity.getResources().getString(R.string.blind_box_gift));
            }
        }
    }

    /**
     * When neither added nor visible, shows the dialog through the activity's fragment manager;
     * otherwise commits a show transaction to make the existing one visible again.
     */
    public void show() {
        if (!isAdded() && !isVisible()) {
            show(activity.getSupportFragmentManager());
        } else {
            activity.getSupportFragmentManager()//
                    .beginTransaction()//
                    .show(this)//
                    .commit();
        }
    }

    /**
     * Registers the bus observers that close the dialog after a send and keep the latest
     * selections; they stop with this dialog's lifecycle.
     */
    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS, Integer.class).observe(this, integer -> {
            onSendGiftSuccess(integer);
        });
        LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS, Integer.class).observe(this, integer -> {
            onBackpackSendSuccess(integer);
        });
        LiveEventBus.get("EVENT_GIFT_CHAT_SELECTED_COMMON", GiftsBean.class).observe(this, new Observer<GiftsBean>() {
            @Override
            public void onChanged(GiftsBean giftsBean) {
                selectedCommonGift = giftsBean;
            }
        });
        LiveEventBus.get("EVENT_GIFT_CHAT_SELECTED_LIMITED", GiftsBean.class).observe(this, new Observer<GiftsBean>() {
            @Override
            public void onChanged(GiftsBean giftsBean) {
                selectedLimitedGift = giftsBean;
                // A limited selection also toggles the blind-box entry: visible for type "15" in
                // state 1, hidden for anything else.
                if ("15".equals(giftsBean.getGiftType()) && giftsBean.getState() == 1) {
                    blindBoxLayout.setVisibility(View.VISIBLE);
                } else {
                    blindBoxLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.chat_gifts_bottom_fragment;
    }

    private void setOnSendGiftListener(OnSendGiftListener listener) {
        this.sendGiftListener = listener;
    }

    private OnSendGiftListener sendGiftListener;

    private void onGiftIntroduceClick(View v) {// 礼物介绍
        new ChatGiftIntroduceDialog().show(activity.getSupportFragmentManager());
    }


    /**
     * Does nothing when the tapped tab is already current. Otherwise moves the selected flag,
     * redraws the old and new rows, shows the new fragment, and only then updates currentTab,
     * because the first notify call needs the old index.
     */
    private void selectTab(GiftTabAdapter adapter, View v, int position) {
        if (currentTab != position) {

            int lastVisibleTab = currentTab;
            int currentVisibleTab = position;

            tabItems.get(lastVisibleTab).setSelected(false);
            tabItems.get(currentVisibleTab).setSelected(true);
            adapter.notifyItemChanged(currentTab);
            adapter.notifyItemChanged(position);
            showTab(position);
            currentTab = position;

            // Button colour and blind-box entry follow the new tab; returning to the limited tab
            // restores the entry from the stored limited selection rather than waiting for a new
            // one.
            if (mLimitedGiftsBeans.size()>0&&position==0){
                sendGiftButton.setBackgroundColor(getResources().getColor(R.color.c_ff69d3));
                if (selectedLimitedGift != null && "15".equals(selectedLimitedGift.getGiftType()) && selectedLimitedGift.getState() == 1) {
                    blindBoxLayout.setVisibility(View.VISIBLE);
                } else {
                    blindBoxLayout.setVisibility(View.INVISIBLE);
                }
            }else {
                sendGiftButton.setBackgroundColor(getResources().getColor(R.color.c_627df5));
                blindBoxLayout.setVisibility(View.INVISIBLE);
            }

            // Records a click event only when the new tab's title equals the recommend or
            // live_privilege string; any other title records nothing.
            if (tabItems != null&&tabItems.size()>0&&position<tabItems.size()) {//数据埋点
                BottomTabItemBean tab = tabItems.get(position);
                if (tab != null && tab.isSelected()&&tab.getTitle()!=null) {
                    String title = tab.getTitle();
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("action", 0);
                    params.put("businessType", "pay");
                    if (title.equals(activity.getString(R.string.recommend))){
                        DataCollector.uploadCommonEvent("click_chatRecommendGifts", "聊天推荐礼物点击", params);
                    }else if (title.equals(activity.getString(R.string.live_privilege))){
                        DataCollector.uploadCommonEvent("click_chatPrivilegeGifts", "聊天特权礼物点击", params);
                    }
                }
            }

        }
    }

    /**
     * Lets the adapter ask the dialog whether a row may show its unread dot.
     */
    public interface OnUiChangeListener {
        boolean shouldShowUnread(int position);
    }

    /**
     * True only for the final tab, e.g. index 1 of two tabs or index 0 of one.
     */
    private boolean isLastTab(int position) {
        return position == tabItems.size() - 1;
    }

    /**
     * ===== Adapter =====
     */
    public static class GiftTabAdapter extends RecyclerView.Adapter<GiftTabAdapter.TabViewHolder> {

        private Context context;
        /**
         * The same list object as the dialog's tabItems, so selection changes made there show
         * after notifyItemChanged.
         */
        private List<BottomTabItemBean> tabItems;
        /**
         * Must be set before a row marked unread is bound, since onBindViewHolder calls it for
         * such rows.
         */
        private OnUiChangeListener uiChangeListener;
        private OnItemClickListener itemClickListener;

        public GiftTabAdapter(Context context, List<BottomTabItemBean> tabItems) {
            this.context = context;
            this.tabItems = tabItems;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        private void dispatchItemClick(int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }

        public void setmOnUiChangeListener(OnUiChangeListener listener) {
            this.uiChangeListener = listener;
        }

        /**
         * Colours the title and shows the indicator from the selected flag, then sets the row's
         * click to report the position it was bound at.
         */
        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            BottomTabItemBean item = tabItems.get(position);
            holder.titleView.setText(item.getTitle());
            holder.titleView.setTextSize(item.getTitleTextSize());
            if (item.isSelected()) {
                holder.titleView.setTextColor(item.getTitleSelectedColor());
                holder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setTextColor(item.getTitleColor());
                holder.indicatorView.setVisibility(View.INVISIBLE);
            }
            // The listener is consulted only for unread items, because the && stops at a false
            // isUnread.
            holder.unreadView.setVisibility((item.isUnread() && uiChangeListener.shouldShowUnread(position)) ? View.VISIBLE : View.GONE);
            holder.rootView.setOnClickListener(v -> dispatchItemClick(position, v));
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TabViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_gifts_top_tab_item_layout, null));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero tabs.
            return tabItems == null ? 0 : tabItems.size();
        }

        /**
         * Holds the row views found by id in chat_gifts_top_tab_item_layout.
         */
        public static class TabViewHolder extends RecyclerView.ViewHolder {

            public View rootView;
            public View indicatorView;
            public TextView titleView;
            public View unreadView;

            public TabViewHolder(@NonNull View itemView) {
                super(itemView);

                rootView = itemView.findViewById(R.id.rl_root);
                indicatorView = itemView.findViewById(R.id.tv_indicator);
                unreadView = itemView.findViewById(R.id.unread);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
            }

        }
    }

    /**
     * Reports a tapped tab row with its view and position.
     */
    public interface OnItemClickListener {

        void onItemClick(View v, int position);

    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog the fragment manager brought back has no gift lists to show, so it closes.
        if (mLimitedGiftsBeans == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Tabs must exist before initView, which adds tabFragments to the container and binds
        // tabItems to the strip.
        initTabs(mGiftsBeans, currentPosition);
        initView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnSendGiftListener {
        void onGiftSelected(GiftsBean giftsBean);
    }
}
