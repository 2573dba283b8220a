/*
 * Shows a bottom dialog for picking gifts, with one tab and one child fragment per gift group:
 * recommended, privilege and, unless BaseManager.isHiLive() is true, backpack. The constructor
 * fills the parallel lists tabs and fragments in the same order, so one position indexes both, and
 * selectedTab is that shared index. convertView then loads the gold balance, adds every fragment
 * to the container with only the selected one visible, and wires a horizontal tab strip whose
 * clicks swap fragments and upload analytics events. The dialog closes itself on the send-success
 * events, on a true lottery event, and after either recharge click.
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
import com.dalvotor.gaga.data.model.pojo.gift.backpack.BackPackData;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class  GiftsBottomDialog extends BaseNiceDialog {
    private AppCompatActivity activity;
    private List<BottomTabItemBean> tabs = new ArrayList<>();//tab列表
    private List<Fragment> fragments = new ArrayList<>();//fragment列表
    /**
     * Index into both tabs and fragments; it must be below fragments.size(), since convertView
     * calls fragments.get(selectedTab), so 2 is valid only when the backpack tab exists.
     */
    private int selectedTab = 0;//选中的tab
    private GiftSendListener sendGiftListener;
    /**
     * When false, convertView hides both recharge views instead of giving them click handlers.
     */
    private boolean showRechargeEntry = true;
    /**
     * Must be non-null whenever the backpack tab is built, because initTabs calls size() on it;
     * shouldShowKnapsackUnread reads it again at bind time.
     */
    public List<BackPackData> mKnapsackBeans;
    //上报相关数据
    private String pageName;//页面名称
    /**
     * Passed to both gift list fragments, while backpackSourceId goes only to the backpack
     * fragment.
     */
    private String sourceId;//礼物房间id
    private String backpackSourceId;//背包房间id

    /**
     * For the fragment manager, which brings a showing dialog back this way after its activity is
     * recreated. Such a dialog has none of the lists it was built with, so convertView closes it.
     */
    public GiftsBottomDialog() {
    }

    /**
     * Same as the full constructor with showRechargeEntry set to true.
     */
    public GiftsBottomDialog(@NonNull List<GiftsBean> livingList,
                             @NonNull List<GiftsBean> privilegeList, List<BackPackData> mKnapsackBeans,
                             AppCompatActivity activity, int tab,
                             String roomId,String backpackSourceId,String pageName) {
        this(livingList, privilegeList, mKnapsackBeans, activity, tab, true, roomId,backpackSourceId,pageName);
    }

    public GiftsBottomDialog(@NonNull List<GiftsBean> livingList,
                             @NonNull List<GiftsBean> privilegeList, List<BackPackData> mKnapsackBeans,
                             AppCompatActivity activity, int tab, boolean showRechargeEntry,
                             String sourceId,String backpackSourceId,String pageName) {
        // These fields are set before initTabs because initTabs hands sourceId and
        // backpackSourceId to the fragment factories; calling it first would give the fragments
        // null ids.
        this.showRechargeEntry = showRechargeEntry;
        this.sourceId = sourceId;
        this.backpackSourceId=backpackSourceId;
        this.pageName=pageName;
        initTabs(livingList, privilegeList,mKnapsackBeans, activity, tab);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Builds each tab descriptor together with its fragment, so position i of tabs always
     * describes fragments.get(i); activity must be non-null because the titles and colours are
     * read from it here.
     */
    private void initTabs(List<GiftsBean> livingList, List<GiftsBean> privilegeList,List<BackPackData> mKnapsackBeans,
                          AppCompatActivity activity, int tab) {
        this.selectedTab = tab;
        this.activity = activity;
        this.mKnapsackBeans=mKnapsackBeans;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(330).setWidth(0).setMargin(0).setDimAmount(0).setOutCancel(true).setGravity(Gravity.BOTTOM);

        // A tab starts selected when its index equals selectedTab, so for tab = 1 only the
        // privilege tab is drawn in the selected colour.
        tabs.add(new BottomTabItemBean()
                .setTitle(this.activity.getString(R.string.recommend))
                .setTitleColor(ContextCompat.getColor(this.activity, R.color.c_edf0f1))
                .setSelected(this.selectedTab==0)
                .setUnread(false)
                .setTitleSelectedColor(ContextCompat.getColor(this.activity,R.color.c_ffca28))
                .setTitleTextSize(13)
        );
        fragments.add(ChatGiftsListFragment.getInstance(livingList,sourceId));
        tabs.add(new BottomTabItemBean()
                .setTitle(this.activity.getString(R.string.live_privilege))
                .setTitleColor(ContextCompat.getColor(this.activity, R.color.c_edf0f1))
                .setSelected(this.selectedTab==1)
                .setUnread(false)
                .setTitleSelectedColor(ContextCompat.getColor(this.activity,R.color.c_ffca28))
                .setTitleTextSize(13)
        );
        fragments.add(PrivilegeGiftsListFragment.getInstance(privilegeList,sourceId));
        // With this branch there are three tabs, without it two; the backpack tab is marked unread
        // when the backpack list has any item.
        if (!BaseManager.isHiLive()) {
            tabs.add(new BottomTabItemBean()
                    .setTitle(this.activity.getString(R.string.live_knapsack))
                    .setTitleColor(ContextCompat.getColor(this.activity, R.color.c_edf0f1))
                    .setSelected(this.selectedTab==2)
                    .setUnread(mKnapsackBeans.size() > 0)
                    .setTitleSelectedColor(ContextCompat.getColor(this.activity,R.color.c_ffca28))
                    .setTitleTextSize(13)
            );
            fragments.add(BackPackListFragment.getInstance(mKnapsackBeans,backpackSourceId));
        }
    }

    /**
     * The sent count is ignored; any success event closes the dialog.
     */
    private void onSendGiftSuccess(Integer integer) {
        dismiss();
    }

    private void onBackpackSendSuccess(Integer integer) {
        dismiss();

    }
    /**
     * Uploads the recharge event, opens the recharge screen through ARouter with fromType 4, then
     * closes the dialog.
     */
    private void onRechargeClick(View view) {
        uploadRechargeEvent();
        ARouter.getInstance().build("/mine/RechargeActivity")
                .withInt("fromType",4)
                .navigation(this.activity);
        dismiss();
    }
    /**
     * On hi-live the gold action is delegated to the hilive service and no recharge event is
     * uploaded; otherwise it behaves like onRechargeClick, and both paths close the dialog.
     */
    private void onGoldClick(View view) {
        if( BaseManager.isHiLive()){
            ServiceManagerKt.hiliveService().gold();
        }else{
            uploadRechargeEvent();
                ARouter.getInstance().build("/mine/RechargeActivity")
                        .withInt("fromType",4)
                        .navigation(this.activity);
        }

        dismiss();
    }

    /**
     * Clicking the tab that is already selected does nothing; selectedTab is updated only after
     * the old index has been used to clear its flag and rebind its row.
     */
    private void onTabSelected(TabAdapter tabAdapter,View view,int position){
        if (selectedTab != position) {
            tabs.get(selectedTab).setSelected(false);
            tabs.get(position).setSelected(true);
            // Both rows are rebound so that onBindViewHolder reapplies the normal and the selected
            // colour from the changed flags.
            tabAdapter.notifyItemChanged(selectedTab);
            tabAdapter.notifyItemChanged(position);
            showTabFragment(position);
            selectedTab = position;
            if (tabs != null && tabs.size() > 0 && position < tabs.size()) {
                BottomTabItemBean tabsBean = tabs.get(position);
                if (tabsBean != null && tabsBean.isSelected()) {
                    if (tabsBean.getTitle() != null) {
                        String str = tabsBean.getTitle();
                        String eventName = "";
                        String eventType = "";
                        // Every tab event carries action 0 and businessType "pay".
                        ArrayMap<String , Object> map = new ArrayMap<>();
                        map.put("action",0);
                        map.put("businessType","pay");
                        // The tab is identified by comparing its title with the localized strings,
                        // so the backpack tab never reports; pageName must be exactly
                        // "page_live_room" or "page_conversation", and any other value uploads
                        // nothing. For example, choosing position 1 in a live room uploads
                        // click_livePrivilegeGifts.
                        if (str.equals(activity.getString(R.string.recommend))) {
                            if (pageName != null && !TextUtils.isEmpty(pageName)) {
                                if(pageName.equals("page_live_room")){
                                    eventName = "click_liveRecommendGifts";
                                    eventType = "\u76f4\u64ad\u95f4\u63a8\u8350\u793c\u7269\u70b9\u51fb";
                                    DataCollector.uploadCommonEvent(eventName,eventType,map);
                                }else if(pageName.equals("page_conversation")){
                                    eventName = "click_conversationRecommendGifts";
                                    eventType = "\u89c6\u9891\u8bed\u97f3\u901a\u8bdd\u63a8\u8350\u793c\u7269\u70b9\u51fb";
                                    DataCollector.uploadCommonEvent(eventName,eventType,map);
                                }
                            }
                        } else if (str.equals(activity.getString(R.string.live_privilege))) {
                            if (pageName != null && !TextUtils.isEmpty(pageName)) {
                                if(pageName.equals("page_live_room")){
                                    eventName = "click_livePrivilegeGifts";
                                    eventType = "\u76f4\u64ad\u95f4\u7279\u6743\u793c\u7269\u70b9\u51fb";
                                    DataCollector.uploadCommonEvent(eventName,eventType,map);
                                }else if(pageName.equals("page_conversation")){
                                    eventName = "click_conversationPrivilegeGifts";
                                    eventType = "\u89c6\u9891\u8bed\u97f3\u901a\u8bdd\u7279\u6743\u793c\u7269\u70b9\u51fb";
                                    DataCollector.uploadCommonEvent(eventName,eventType,map);
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for the last tab while the backpack list is non-empty; with two tabs on hi-live
     * the last one is the privilege tab, whose unread flag is false, so the dot still stays
     * hidden.
     */
    private boolean shouldShowKnapsackUnread(int position){

        if(position==tabs.size()-1 && mKnapsackBeans != null && mKnapsackBeans.size() > 0){
            return true;
        }else {
            return false;
        }
    }
    /**
     * 彩池抽奖事件为true时关闭
     */
    private void onLotteryEvent(Boolean aBoolean) {
            if(aBoolean){
               dismiss();
            }

    }
    //tab页的适配器
    public static class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
        private Context context;
        private List<BottomTabItemBean> tabItems;
        private OnItemClickListener itemClickListener;
        private UiChangeListener unreadChecker;
        public TabAdapter(Context context,
                           List<BottomTabItemBean> tabItems) {
            this.context = context;
            this.tabItems = tabItems;
        }

        private void dispatchItemClick(int position,View view){
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view,position);
            }
        }
        @Override
        public void onBindViewHolder(@NonNull TabViewHolder tabViewHolder, int i) {
            BottomTabItemBean item = tabItems.get(i);
            tabViewHolder.titleView.setText(item.getTitle());
            tabViewHolder.titleView.setTextSize(item.getTitleTextSize());
            if (item.isSelected()) {
                tabViewHolder.titleView.setTextColor(item.getTitleSelectedColor());
            } else {
                tabViewHolder.titleView.setTextColor(item.getTitleColor());
            }
            // The dot shows only when the bean is unread and the checker agrees, so unreadChecker
            // must be set before the first bind.
            tabViewHolder.unreadView.setVisibility(item.isUnread() && unreadChecker.shouldShowUnread(i) ? View.VISIBLE : View.GONE);
            // The click reports the position captured at bind time to the item click listener, if
            // one is set.
            tabViewHolder.rootView.setOnClickListener(x->dispatchItemClick(i,x));
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.gifts_bottom_tab_item_layout, null);
            return new TabViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return tabItems == null ? 0 : tabItems.size();
        }

        public static class TabViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public View unreadView;
            public View rootView;
            public TabViewHolder(@NonNull View view) {
                super(view);
                rootView = view.findViewById(R.id.rl_root);
                unreadView = view.findViewById(R.id.unread);
                titleView = view.findViewById(R.id.tv_title);
            }
        }

        public void setOnItemClickListener(OnItemClickListener itemClickListener){
            this.itemClickListener=itemClickListener;
        }

        public interface OnItemClickListener{
            void onItemClick(View v, int position);
        }

        public void setmOnUiChangeListener(UiChangeListener listener){
            this.unreadChecker=listener;
        }

        public interface UiChangeListener{
            boolean shouldShowUnread(int postion);
        }
    }

    //显示一个 fragment 并隐藏其它 fragment
    private void showTabFragment(int position) {
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            trans.hide(fragment);
        }
        trans.show(fragments.get(position));
        trans.commit();
    }


    /**
     * A dialog built with the no-argument constructor has no fragments and closes here before any
     * observer or view is set up.
     */
    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // A dialog the fragment manager brought back has no tabs to show, so it closes.
        if (fragments.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }

        // Both observers are bound to this dialog's lifecycle, so each success event closes it
        // only while it is active.
        LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS,Integer.class).observe(this,this::onSendGiftSuccess);
        LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS,Integer.class).observe(this,this::onBackpackSendSuccess);
        //金币余额
        TextView tvGoldNum = holder.getView(R.id.tv_gold_num);
        // Only code 0 on a dialog still attached updates the text, since getString needs the
        // fragment to be added. The gold string is shown as returned when it parses above zero, so
        // "12.5" is displayed as is, while "0.00" or an empty string is displayed as "0".
        FinanceApi.getInstance().walletMyGold(new ApiCallback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int i, String s) throws JSONException {
                if(i == 0 && isAdded()){
                    JSONObject obj = new JSONObject(s);
                    String gold = obj.getString("gold");
                    if(!gold.isEmpty()&&Double.parseDouble(gold)>0){
                        tvGoldNum.setText(getString(R.string.live_gold_num_prefix,gold));
                    }else{
                        tvGoldNum.setText(getString(R.string.live_gold_num_prefix,"0"));
                    }
                }
            }
        });

        ImageView ivRecharge = holder.getView(R.id.iv_recharge_gold);
        TextView tvRechargeTip = holder.getView(R.id.tv_recharge_gold);
        //显示
        if(showRechargeEntry) {
            // The icon opens recharge directly, while the text goes through onGoldClick, which may
            // use the hilive service instead.
            ivRecharge.setOnClickListener(v->onRechargeClick(v));
            tvRechargeTip.setOnClickListener(v->onGoldClick(v));
        }else{
            ivRecharge.setVisibility(View.GONE);
            tvRechargeTip.setVisibility(View.GONE);
        }
        //处理fragment
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        // Every fragment stays added and hidden, so later tab switches only change visibility and
        // each fragment keeps its state.
        for (Fragment fragment : fragments) {
            trans.add(R.id.fl_container, fragment);
            trans.hide(fragment);
        }
        trans.show(fragments.get(selectedTab));
        trans.commit();

        //处理tab
        RecyclerView rcvT = holder.getView(R.id.rcv_tab);
        // The tab strip scrolls horizontally and shares the tabs list with onTabSelected.
        rcvT.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        TabAdapter tabAdapter = new TabAdapter(getContext(), tabs);
        rcvT.setAdapter(tabAdapter);
        // With no item animator the rebound rows change colour at once.
        rcvT.setItemAnimator(null);
        tabAdapter.setOnItemClickListener((x,y)->onTabSelected(tabAdapter,x,y));
        // The unread dot shown by the adapter depends on this dialog's backpack list.
        tabAdapter.setmOnUiChangeListener(x->shouldShowKnapsackUnread(x));
        //处理彩池抽奖事件关闭
        LiveEventBus.get(EventConstant.EVENT_LIVING_ROOM_LOTTERY,Boolean.class).observe(this,this::onLotteryEvent);
    }
//点击充值 上报
    private void uploadRechargeEvent() {
        String eventName = "";
        String eventType = "";
        ArrayMap<String , Object> map = new ArrayMap<>();
        map.put("action",0);
        map.put("businessType","pay");
        if (pageName != null && !TextUtils.isEmpty(pageName)) {
            if(pageName.equals("page_live_room")){
                eventName = "click_liveRecharge";
                eventType = "\u76f4\u64ad\u95f4\u5145\u503c\u70b9\u51fb";
                DataCollector.uploadCommonEvent(eventName,eventType,map);
            }else if(pageName.equals("page_conversation")){
                eventName = "click_conversationRecharge";
                eventType = "\u89c6\u9891\u8bed\u97f3\u901a\u8bdd\u5145\u503c\u70b9\u51fb";
                DataCollector.uploadCommonEvent(eventName,eventType,map);
            }
        }
    }
    @Override
    public int intLayoutId() {
        return R.layout.gifts_bottom_dialog;
    }

    /**
     * 供外界显示dialog
     */
    public void show(){
        // The first call adds the dialog through the activity's fragment manager; later calls only
        // show the dialog that is already added, and activity must have been set by a constructor.
        if(!isAdded() && !isVisible())
        show(activity.getSupportFragmentManager());
        else
        {
            activity.getSupportFragmentManager().beginTransaction().show(this).commit();
        }
    }
    public interface GiftSendListener {
        void onGiftSent(GiftsBean gift);
    }
    private void setOnSendGiftListener(GiftSendListener listener) {
        this.sendGiftListener = listener;
    }
}
