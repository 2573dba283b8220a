/*
 * Shows the chat gift panel: a row of tabs over a container holding one child fragment per tab,
 * plus a gold balance and a recharge button. getInstance packs the gift lists, start tab and event
 * tag into arguments, and onCreateView reads them back. onViewCreated then runs setupTabs before
 * initView, because initView adds the fragments that setupTabs built and binds the tab list it
 * filled. The tabItems and fragments lists are shared by index between the tab adapter, showTab
 * and onTabSelected, so tab i always maps to fragment i. The balance is fetched once when the view
 * is created and again whenever a gift-sent event arrives.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.gaga.data.model.pojo.gift.backpack.BackPackData;
import com.dalvotor.lib.base.utils.rx2.RxBindingUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatBottomGiftsFragment extends Fragment {

    /**
     * Gifts for the first tab, restored from the arguments in onCreateView and handed to
     * ChatGiftsListFragment by setupTabs.
     */
    public List<GiftsBean> mGiftsBeans;


    /**
     * Tab index to open with; setupTabs copies it into selectedTab.
     */
    public int currentPosition;

    /**
     * LiveEventBus key passed to every child list fragment; onCreateView replaces this default
     * with the argument value.
     */
    public String eventTag = "EVENT_GIFT_CHAT";

    /**
     * Gifts for the optional second tab; that tab exists only when this list is non-null and
     * non-empty.
     */
    public  List<GiftsBean> mGuardGiftsBeans;

    /**
     * Host activity captured in onCreateView; used for string and color lookups and as the
     * navigation context.
     */
    private  Activity activity;

    /**
     * Parallel lists: entry i of tabItems labels fragment i. The tab adapter holds this same list
     * instance, so flag changes made here show up after a notify.
     */
    private  List<BottomTabItemBean> tabItems =new ArrayList<>();
    private  List<Fragment> fragments =new ArrayList<>();

    /**
     * Index of the highlighted tab and visible fragment; onTabSelected reads the old value before
     * overwriting it.
     */
    private  int selectedTab=0;
    /**
     * When false, initView hides the recharge button instead of wiring its click.
     */
    private  boolean showRecharge = true;

    private  OnSendGiftListener onSendGiftListener;




    /**
     * Reports a recharge click to DataCollector with action 0 and businessType pay.
     */
    private void uploadRechargeEvent(){
        ArrayMap<String, Object> params =new ArrayMap<>();
        params.put("action", 0);
        params.put("businessType", "pay");
        DataCollector.uploadCommonEvent("click_chatRecharge", "聊天页面充值点击", params);
    }

    /**
     * Rebuilds both parallel lists from scratch, so running it again after a view rebuild does not
     * duplicate tabs. The common gift tab is always index 0; the limited tab, when present, is
     * index 1. Example: tabPosition 1 with three guard gifts gives two tabs with the second marked
     * selected. tabPosition 1 must only be used when guard gifts exist, since initView shows
     * fragments.get(selectedTab).
     */
    private void setupTabs(List<GiftsBean> giftsBeans ,int  tabPosition){
        this.selectedTab =tabPosition;
        tabItems.clear();
        fragments.clear();
        tabItems.add(new BottomTabItemBean().setTitle(activity.getString(R.string.common_gift)).setTitleColor(ContextCompat.getColor(activity,R.color.c_999999))
                .setSelected(this.selectedTab==0).setUnread(false).setTitleSelectedColor(ContextCompat.getColor(activity,R.color.black)).setTitleTextSize(13)
        );
        fragments.add(ChatGiftsListFragment.getInstance(giftsBeans,eventTag));

        if(mGuardGiftsBeans != null && mGuardGiftsBeans.size()>0){
            tabItems.add(new BottomTabItemBean().setTitle(activity.getString(R.string.limited_gift)).setTitleColor(ContextCompat.getColor(activity,R.color.c_999999))
                    .setSelected(this.selectedTab==1).setUnread(false).setTitleSelectedColor(ContextCompat.getColor(activity,R.color.black)).setTitleTextSize(13));
            fragments.add(ChatLimitedListFragment.getInstance(mGuardGiftsBeans,eventTag));
        }

    }

    /**
     * Ignores the Integer payload and only refetches the balance into the given view.
     */
    private void onSendGiftSuccess(TextView tWalletNum,Integer isGlory){
//      用户送出礼物成功    更新余额
        loadGoldBalance(tWalletNum);
    }

    /**
     * Like onSendGiftSuccess, the payload is unused and the balance is simply reloaded.
     */
    private void onBackpackSendSuccess(TextView tWalletNum , Integer selectedTab){
//      背包礼物送出成功   更新顶部金币数量
        loadGoldBalance(tWalletNum);
    }

    /**
     * The lists are cast to Serializable, so callers must pass a serializable list implementation
     * such as ArrayList, or the cast throws ClassCastException; null lists pass the cast.
     */
    public static ChatBottomGiftsFragment getInstance(List<GiftsBean> mGiftsBeans, List<BackPackData> mBackPackDataList, int currentPosition,String eventTag,List<GiftsBean> mGuardGiftsBeans) {
        ChatBottomGiftsFragment fragment = new ChatBottomGiftsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGiftsBeans", (Serializable) mGiftsBeans);
        bundle.putInt("currentPosition", currentPosition);
        bundle.putString("eventTag", eventTag);
        bundle.putSerializable("mGuardGiftsBeans", (Serializable) mGuardGiftsBeans);


        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Handles a tab click. Order matters: the old selectedTab is still needed to clear its flag
     * and refresh its row, so it is overwritten only after showTab. Clicking the tab that is
     * already selected does nothing. After a switch, an analytics event is sent only when the new
     * tab's title equals the recommend or live_privilege string; any other title sends nothing.
     */
    private void onTabSelected( TabAdapter adapter, View view, int position){
        if(this.selectedTab==position){
            return;
        }
        tabItems.get(this.selectedTab).setSelected(false);
        tabItems.get(position).setSelected(true);
        adapter.notifyItemChanged(this.selectedTab);
        adapter.notifyItemChanged(position);
        showTab(position);
        this.selectedTab=position;

        if (tabItems != null && tabItems.size() > 0 && position < tabItems.size()) {
            BottomTabItemBean selectedItem = tabItems.get(position);
            if (selectedItem != null && selectedItem.isSelected() && selectedItem.getTitle() != null) {
                String name = selectedItem.getTitle();
                // 上传埋点的参数
                ArrayMap<String, Object> params =new ArrayMap<>();
                params.put("action", 0);
                params.put("businessType", "pay");

                if (name.equals(activity.getString(R.string.recommend))) {
                    DataCollector.uploadCommonEvent("click_chatRecommendGifts", "聊天推荐礼物点击", params);
                } else if (name.equals(activity.getString(R.string.live_privilege))) {
                    DataCollector.uploadCommonEvent("click_chatPrivilegeGifts", "聊天特权礼物点击", params);
                }
            }
        }


    }
    /**
     * Static accessors that let the anonymous click consumer in initView reach the activity and
     * the analytics call.
     */
    public static Activity getHostActivity(ChatBottomGiftsFragment chatBottomGiftsFragment) {
        return chatBottomGiftsFragment.activity;
    }


    public static void triggerRechargeEvent(ChatBottomGiftsFragment chatBottomGiftsFragment) {
        chatBottomGiftsFragment.uploadRechargeEvent();
    }
    private void setOnSendGiftListener(OnSendGiftListener listener) {
        this.onSendGiftListener = listener;
    }
    /**
     * Unread callback for the tab adapter: only the last tab may show its dot, so with two tabs
     * only position 1 returns true.
     */
    private boolean isLastTab(int tabPosition) {
        return tabPosition == tabItems.size() - 1;
    }
    /**
     * Hides every child and shows one in a single transaction. It never adds, so the children must
     * already have been added by initView, and tabPosition must be a valid index into fragments.
     */
    private void showTab(int tabPosition) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft.hide(fragment);
        }
        ft.show(fragments.get(tabPosition));
        ft.commit();
    }

    // 获取金币余额
    private void loadGoldBalance( TextView tWalletNum) {
        // Fetches the wallet gold and writes it into tWalletNum. Only code 0 updates the view; a
        // failure defers to the base callback and leaves the text as it was. A missing gold key
        // makes getString throw JSONException out of onSuccess.
        FinanceApi.getInstance().walletMyGold(new ApiCallback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
            @Override
            public void onSuccess(int code, String data) throws JSONException {
                if ( code == 0) {
                    JSONObject gold = new JSONObject(data);
                    String amount = gold.getString("gold");
                    // The string is shown unchanged only when it parses above zero: "12.5" shows
                    // 12.5, while "0.00", "-3" or an empty string show 0.
                    if (!amount.isEmpty() && Double.parseDouble(amount) > 0) {
                        tWalletNum.setText(amount);
                    } else {
                        tWalletNum.setText("0");
                    }
                }
            }
        });
    }


    /**
     * Wires the panel's views. It must run after setupTabs, since it adds the fragments and binds
     * the tabItems that setupTabs built.
     */
    public void initView(View root) {



        // 钱包余额
       TextView tWalletNum = root.findViewById(R.id.tv_gold_num);


        // Observed with the view lifecycle owner, so both subscriptions end when this view is
        // destroyed.
        LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS, Integer.class)
                .observe(getViewLifecycleOwner(), isGolryGift ->
                        onSendGiftSuccess(tWalletNum, isGolryGift));

        LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS, Integer.class)
                .observe(getViewLifecycleOwner(), selectedTab ->
                        onBackpackSendSuccess(tWalletNum, selectedTab));
       // 显示金币数量
        loadGoldBalance( tWalletNum);

        // 充值
        TextView tRechargeGold  =root.findViewById(R.id.tv_recharge_gold);
        // Clicks are throttled to one per 1000 ms. Each accepted click reports the event first,
        // then routes to /mine/RechargeActivity with fromType 4, using the host activity as
        // context.
        if (showRecharge) {
            // 充值
            RxBindingUtils.setViewClicks(tRechargeGold, 1000L, TimeUnit.MILLISECONDS, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    triggerRechargeEvent(ChatBottomGiftsFragment.this);
                    // 跳转到 RechargeActivity
                    ARouter.getInstance().build("/mine/RechargeActivity").withInt("fromType", 4).navigation(ChatBottomGiftsFragment.getHostActivity(ChatBottomGiftsFragment.this));
                }
            });
        } else {
            tRechargeGold.setVisibility(View.GONE);
        }

       // Children left from an earlier view are removed, then all are added and hidden, and only
       // the selected one is shown. Tab switches after this only hide and show; they never add.
       FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment old : getChildFragmentManager().getFragments()) {
            ft.remove(old);
        }
        for (Fragment fragment : fragments) {
            ft.add(R.id.fl_container, fragment);
            ft.hide(fragment);
        }
        ft.show(fragments.get(selectedTab));
        ft.commit();

        // init rcv_tab
        RecyclerView rcvTab = root.findViewById(R.id.rcv_tab);
        rcvTab.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        TabAdapter tabAdapter =  new TabAdapter(getContext(), tabItems);
        rcvTab.setAdapter(tabAdapter);
        // With no item animator, the selected-state rebinds caused by notifyItemChanged swap
        // instantly instead of crossfading.
        rcvTab.setItemAnimator(null);
        // The adapter passes the bound position, and onTabSelected receives the adapter so it can
        // refresh the two affected rows.
        tabAdapter.setOnItemClickListener((v, pos) ->
                onTabSelected(tabAdapter, v, pos));
        tabAdapter.setmOnUiChangeListener(this::isLastTab);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Arguments are read here, before onViewCreated, because setupTabs and initView depend on
        // them. getArguments is dereferenced directly, so the fragment must be created through
        // getInstance.
        activity =getActivity();
        mGiftsBeans = (List<GiftsBean>) getArguments().getSerializable("mGiftsBeans");
        currentPosition  =getArguments().getInt("currentPosition");
        eventTag  =getArguments().getString("eventTag");
        mGuardGiftsBeans = (List<GiftsBean>) getArguments().getSerializable("mGuardGiftsBeans");




        return  inflater.inflate(R.layout.chat_gifts_bottom_fragment,container,false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupTabs(mGiftsBeans,currentPosition);
        initView(view);
    }

    /**
     * Asked per tab position whether the unread dot may show; it is consulted only when the item
     * itself is flagged unread.
     */
    public interface UnreadVisibilityCallback {
        boolean shouldShowUnread(int type);
    }


    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
    /**
     * Renders tab titles from the list it is given. The selected tab gets the selected color and a
     * visible indicator; others use INVISIBLE rather than GONE, so every tab keeps the same size.
     */
    public static class TabAdapter extends  RecyclerView.Adapter<TabAdapter.TabViewHolder>{
        private Context context;
        private OnItemClickListener itemClickListener;
        private List<BottomTabItemBean> tabItems;
        private UnreadVisibilityCallback uiChangeListener;
        public TabAdapter(Context context, List<BottomTabItemBean> tabItems) {
            this.context = context;
            this.tabItems = tabItems;
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            BottomTabItemBean tabItem = tabItems.get(position);
            holder.titleView.setText(tabItem.getTitle());
            holder. titleView.setTextSize(tabItem.getTitleTextSize());
            if (tabItem.isSelected()) {
                holder.titleView.setTextColor(tabItem.getTitleSelectedColor());
                holder. indicatorView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setTextColor(tabItem.getTitleColor());
                holder. indicatorView.setVisibility(View.INVISIBLE);
            }
            // The && short-circuits, so the callback runs only for unread items; it must be set
            // before an unread item is bound.
            holder.unreadView.setVisibility(tabItem.isUnread() && uiChangeListener.shouldShowUnread(position) ? View.VISIBLE : View.GONE);
            // The listener captures the position at bind time. This stays correct because
            // onTabSelected only changes flags and never inserts or removes tabs.
            holder.rootLayout.setOnClickListener(view -> dispatchItemClick(position, view));

        }

        @NonNull
        @Override
        public  TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TabViewHolder(LayoutInflater.from(context).
                    inflate(R.layout.chat_gifts_top_tab_item_layout, null));
        }

        @Override
        public int getItemCount() {
            return tabItems == null ? 0 : tabItems.size();
        }

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        private void dispatchItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        }

        public void setmOnUiChangeListener(UnreadVisibilityCallback uiChangeListener) {
            this.uiChangeListener = uiChangeListener;
        }
        public static class TabViewHolder extends RecyclerView.ViewHolder{
            public TextView titleView;
            public View indicatorView;
            public View unreadView;
            public  View rootLayout;
            public TabViewHolder(@NonNull View itemView) {
                super(itemView);
                this.rootLayout =itemView.findViewById(R.id.rl_root);
                this.indicatorView =itemView.findViewById(R.id.tv_indicator);
                this.unreadView =itemView.findViewById(R.id.unread);
                this.titleView =itemView.findViewById(R.id.tv_title);


            }
        }
    }

    public interface OnSendGiftListener {
        void onGiftSent(GiftsBean giftsBean);
    }

}
