/*
 * Shows a grid of shop gifts in one of three modes chosen by the "type" argument, and routes a
 * tapped gift to sending, paying or a product page. onCreate copies the arguments into shopType,
 * sourceType, recipient and couponId. initView then builds the goods grid at once for types 1 and
 * 3; for other types it first requests the type tabs, and their success callback builds the grid.
 * The grid helper's loadList calls getData, which picks the loader for the mode; each loader
 * stores its response in giftData, which bindGiftViewHolder reads for the flag icon. A tap stores
 * selectedGift, which the send dialog, coupon order and GiftToFollowEvent handler read afterwards.
 */
package com.dalvotor.gaga.find.mall.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.event.GiftToFollowEvent;
import com.dalvotor.gaga.base.inter.SendSpecialGiftListener;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.other.CommonGridItemDecoration;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.data.model.pojo.gift.GiftAndActivityGift;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mall.modle.RealGiftTypeBean;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopFragment extends BaseFragment {
    /**
     * Request code for the pay page opened by openPayPage.
     */
    public static final int GIFTPAY = 1001;
    /**
     * Request code for the contact picker route, opened from the send dialog and from the
     * special-gift listener.
     */
    public static final int GET_CONTACT = 1002;
    /**
     * Mode read from the "type" argument: 1, 2 and 3 pick the mode checks below; any other value
     * gets no loader in getData.
     */
    private int shopType;
    /**
     * A value of 1 makes isChatSource true, which changes how a sent gift is handed back.
     */
    private int sourceType;
    /**
     * Comes from the arguments or is replaced by the contact in a GiftToFollowEvent; openPayPage,
     * sendgift and returnGiftResult read its fields, so it has to be non-null by the time they
     * run.
     */
    private Contact recipient;
    /**
     * Sent with coupon orders and to the real shop page; stays null when the short getInstance
     * overload was used.
     */
    private String couponId;
    /**
     * These three flags are read only when setupGiftList constructs the grid helper, so any change
     * must happen before that call.
     */
    public boolean shouldRefresh = true;
    public boolean autoFresh = true;
    public boolean shouldLoadMore = true;
    public FrameLayout contentLayout;
    /**
     * Last response stored by whichever loader ran; bindGiftViewHolder takes the flag icon and its
     * size from it.
     */
    public GiftAndActivityGift giftData;
    public View emptyView;
    private RecyclerViewHelper typeListHelper;
    private RecyclerViewHelper goodsListHelper;
    /**
     * Set by every tap on the grid before any dialog, order or contact picker runs, and read again
     * when the follow event arrives.
     */
    private ShopGift selectedGift;
    /**
     * Adapter position of the highlighted tab; starting at 0 makes the first load use the first
     * tab's typeId.
     */
    private int selectedTypeIndex = 0;

    /**
     * Replaced wholesale by the tab request's response; the tab helper's loadList re-adds this
     * cached list.
     */
    public List<RealGiftTypeBean.RealGiftTypeListBean> realGiftTypes = new ArrayList<>();

    /**
     * Called from the grid helper's loadList with its current page; the type 1 loader takes no
     * page, so every call fetches the whole list.
     */
    public void getData(int page) {
        if (isRealGiftMode()) {
            loadRealGiftsByAi(page);
        } else if (isAiMode()) {
            loadGoodsGifts();
        } else if (isTypeMode()) {
            loadRealGifts(page);
        } else {
            goodsListHelper.addDatas(null);
        }
    }

    private boolean isAiMode() {
        return shopType == 1;
    }

    private boolean isTypeMode() {
        return shopType == 2;
    }

    private boolean isRealGiftMode() {
        return shopType == 3;
    }

    private boolean isChatSource() {
        return sourceType == 1;
    }

    /**
     * Used by both factories, which set the arguments right after construction; goneScrollTip is
     * only forwarded to BaseFragment.
     */
    @SuppressLint("ValidFragment")
    public ShopFragment(boolean goneScrollTip) {
        super(goneScrollTip);
    }

    /**
     * The system calls the no-argument constructor when it recreates the fragment, and the mode
     * then comes back from the arguments bundle in onCreate.
     */
    public ShopFragment() {
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_shop;
    }

    /**
     * Runs after onCreate, so shopType is already known here. For other types initView starts the
     * tab request and then builds the tab strip right away; the request's callback uses
     * typeListHelper, which initTypeList sets.
     */
    @Override
    public void initView() {
        emptyView = rootView.findViewById(R.id.include_empty);
        contentLayout = rootView.findViewById(R.id.fl);
        if (isRealGiftMode()) {
            setupGiftList(R.layout.item_list_real_gift);
            contentLayout.setVisibility(View.GONE);
        } else if (isAiMode()) {
            // Must be cleared before setupGiftList, because the helper takes the flag when it is
            // constructed.
            shouldLoadMore = false;
            setupGiftList(R.layout.shop_gift_item);
            contentLayout.setVisibility(View.GONE);
        } else {
            loadRealGiftTypes();
            initTypeList();
        }
    }

    /**
     * With no arguments bundle shopType stays 0: initView then takes the tab branch, while getData
     * finds no matching mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            shopType = args.getInt("type");
            sourceType = args.getInt("sourceType");
            recipient = args.getParcelable("contact");
            couponId = args.getString("couponId");
        }
        // Only type 1 listens for GiftToFollowEvent, because only that mode sends gifts to a
        // contact.
        if (shopType == 1) observeGiftToFollowEvent();
    }

    /**
     * Empty because loading is driven by the grid helper through loadList.
     */
    @Override
    public void loadData() {
    }

    /**
     * Sets only the type, so sourceType reads back as 0 and recipient and couponId as null in
     * onCreate.
     */
    public static ShopFragment getInstance(int type, boolean goneScrollTip) {
        ShopFragment fragment = new ShopFragment(goneScrollTip);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every key written here matches one read in onCreate; recipient must be Parcelable to go into
     * the bundle.
     */
    public static ShopFragment getInstance(int type, boolean goneScrollTip, int sourceType, Contact recipient, String couponId) {
        ShopFragment fragment = new ShopFragment(goneScrollTip);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sourceType", sourceType);
        bundle.putParcelable("contact", recipient);
        bundle.putString("couponId", couponId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Asks the server for a coupon order on the gift's id and price; success and failure both end
     * in openPayPage, failure with a blank CouponOrder after showing the error.
     */
    private void submitCouponOrder(ShopGift gift) {
        showWaitDialog();
        BaseApi.getInstance().CouponOrder(3, gift.getGoodsId(), gift.getCurrencyPrice(), couponId, new ApiCallback<String>(activity
        ) {
            @Override
            public void onFailure(int code, String err) {
                super.onFailure(code, err);
                cancelWaitDialog();
                CustomToast.showMessage(err);
                openPayPage(gift, new CouponOrder());
            }

            @Override
            public void onSuccess(int code, String couponOrder) throws JSONException {
                cancelWaitDialog();
                CouponOrder data = new CouponOrder();
                // Only code 0 parses the nested "CouponOrder" object through Gson; any other code
                // keeps the blank object.
                if (code == 0) {
                    JSONObject obj = new JSONObject(couponOrder);
                    obj = obj.getJSONObject("CouponOrder");
                    Gson gson = new Gson();
                    data = gson.fromJson(obj.toString(), CouponOrder.class);
                }
                // Issue types 1 and 2 set pGold to the gift price parsed as a double, so "12.5"
                // becomes 12.5; other types keep what the server sent. A non-numeric price makes
                // Double.valueOf throw NumberFormatException.
                switch (data.getCouponsIssueType()) {
                    case 1:
                        data.setPGold(Double.valueOf(gift.getCurrencyPrice()));
                        break;
                    case 2:
                        data.setPGold(Double.valueOf(gift.getCurrencyPrice()));
                        break;
                }
                openPayPage(gift, data);
            }
        });
    }

    /**
     * Paged loader for type 3; an empty first page shows the empty view with its logo loaded.
     */
    private void loadRealGiftsByAi(int pageNo) {
        BaseApi.getInstance().realgiftListByGaGaAi(pageNo, new ApiCallback<GiftAndActivityGift>() {
            @Override
            public void onSuccess(int code, GiftAndActivityGift result) throws JSONException {
                giftData = result;
                List<ShopGift> datas = result.getGoodsList();
                // The empty view appears only for an empty first page; any later page, or a
                // non-empty one, hides it.
                if (pageNo == 1 && (datas == null || datas.size() == 0)) {
                    ImageView iv_ai_logo = (ImageView) emptyView.findViewById(R.id.iv_ai_logo);
                    ImageLoader.getInstance().loadImage(iv_ai_logo, R.drawable.bg_shop_ai_top_face);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // A first page of exactly one gift jumps straight to its shop page. The gift is still
                // added to the list behind it.
                if (pageNo == 1 && datas != null && datas.size() == 1) {
                    ShopGift gift = datas.get(0);
                    openRealShop(gift);
                }
                // Added after the redirect so the list still fills even though a shop page opens
                // on top.
                goodsListHelper.addDatas(datas);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                goodsListHelper.showStatePage();
                goodsListHelper.loadFail();
            }
        });
    }

    /**
     * Fetches the tab names once. On failure only the base handling runs, so goodsListHelper is
     * never created in this mode.
     */
    private void loadRealGiftTypes() {
        BaseApi.getInstance().getRealgiftTypeList(new ApiCallback<RealGiftTypeBean>() {
            @Override
            public void onSuccess(int code, RealGiftTypeBean result) {
                realGiftTypes = result.getList();
                // The grid is built only after realGiftTypes is filled, so its loads can read a
                // typeId from the list; tabs are added after.
                setupGiftList(R.layout.item_list_real_gift);
                typeListHelper.addDatas(realGiftTypes);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Falls back to typeId 0 when the list is null or shorter than the index; with three tabs and
     * index 1, the second tab's typeId is used.
     */
    private void loadRealGifts(int pageNo) {
        int typeId = 0;
        if (realGiftTypes != null && realGiftTypes.size() > selectedTypeIndex) {
            typeId = realGiftTypes.get(selectedTypeIndex).getTypeId();
        }
        BaseApi.getInstance().getRealgiftList(pageNo, typeId, new ApiCallback<GiftAndActivityGift>() {
            @Override
            public void onSuccess(int code, GiftAndActivityGift giftData) throws JSONException {
                // ShopFragment.this is needed because the callback parameter shadows the field.
                ShopFragment.this.giftData = giftData;
                List<ShopGift> goodsList = giftData.getGoodsList();
                goodsListHelper.addDatas(goodsList);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                goodsListHelper.showStatePage();
                goodsListHelper.loadFail();
            }
        });
    }

    /**
     * Three columns for type 1, two for the real-gift modes.
     */
    private int getSpanCount() {
        return isAiMode() ? 3 : 2;
    }

    /**
     * One unpaged request, which matches shouldLoadMore being turned off for this mode.
     */
    private void loadGoodsGifts() {
        BaseApi.getInstance().getgoodsGiftList(new ApiCallback<GiftAndActivityGift>() {
            @Override
            public void onSuccess(int code, GiftAndActivityGift result) throws JSONException {
                giftData = result;
                goodsListHelper.addDatas(giftData.getGoodsList());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                goodsListHelper.showStatePage();
                goodsListHelper.loadFail();
            }
        });
    }

    /**
     * Horizontal tab strip inside contentLayout; each tap changes the filter used by
     * loadRealGifts.
     */
    private void initTypeList() {
        typeListHelper = new RecyclerViewHelper<RealGiftTypeBean.RealGiftTypeListBean>(contentLayout.findViewById(R.id.list), new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false), R.layout.item_shop_real_gift_type, false, false) {
            @Override
            public void convertView(BaseViewHolder helper, RealGiftTypeBean.RealGiftTypeListBean listBean) {
                TextView tv_tag = helper.getView(R.id.tv_tag);
                tv_tag.setText(listBean.getTypeName());
                // Highlighting is worked out from selectedTypeIndex on every bind, so a full
                // notifyDataSetChanged moves it.
                tv_tag.setSelected(selectedTypeIndex == helper.getAdapterPosition());
            }

            @Override
            public void onItemClick(BaseViewHolder helper, RealGiftTypeBean.RealGiftTypeListBean listBean) {
                super.onItemClick(helper, listBean);
                // Tapping the current tab does nothing; otherwise all tabs redraw and the goods
                // refresh, which reaches loadRealGifts through loadList with the new typeId.
                if (selectedTypeIndex == helper.getAdapterPosition()) return;
                selectedTypeIndex = helper.getAdapterPosition();
                typeListHelper.notifyDataSetChanged();
                goodsListHelper.onRefresh();
            }

            @Override
            public void loadList() {
                // Re-adds the cached types without a new request.
                addDatas(realGiftTypes);
            }
        };
    }

    /**
     * Observed with this fragment as owner, so delivery follows the fragment's lifecycle.
     */
    private void observeGiftToFollowEvent() {
        LiveEventBus
                .get(GiftToFollowEvent.class)
                .observe(this, event -> {
                    handleGiftToFollow(event);
                });
    }

    /**
     * Each call replaces goodsListHelper with a new grid on rootView, using the current flags and
     * span count.
     */
    private void setupGiftList(int layoutId) {
        goodsListHelper = new RecyclerViewHelper<ShopGift>(rootView, new GridLayoutManager(activity, getSpanCount()), layoutId, null, shouldRefresh, autoFresh, shouldLoadMore, false) {
            @Override
            public void convertView(BaseViewHolder helper, ShopGift item) {
                bindGiftViewHolder(helper, item);
            }

            // Type 1 requires login first. Gift type "8" goes to sendSpecialGift from a chat
            // source and to a coupon order from anywhere else, and other gift types open the send
            // dialog. Types 2 and 3 open the real shop page.
            @Override
            public void onItemClick(BaseViewHolder helper, ShopGift item) {
                super.onItemClick(helper, item);
                selectedGift = item;
                if (isAiMode()) {
                    if (!BaseManager.isLogined()) {
                        JumpSignUtils.INSTANCE.toLogin(activity);
                        return;
                    }
                    if (TextUtils.equals("8", item.getGiftType())) {
                        if (isChatSource()) {
                            ServiceManagerKt.chatService().sendSpecialGift(getActivity(), item, true, new SendSpecialGiftListener() {
                                @Override
                                public void goNext() {
                                    // Once the special gift goes ahead, the contact picker opens
                                    // for a result; the chosen contact then arrives as a
                                    // GiftToFollowEvent.
                                    ARouter.getInstance()
                                            .build("/message/FollowActivity")
                                            .withInt("source", 1)
                                            .navigation(getActivity(), GET_CONTACT);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        } else {
                            submitCouponOrder(selectedGift);
                        }
                    } else {
                        showSendGiftDialog();
                    }
                } else {
                    openRealShop(item);
                }
            }

            @Override
            public void beforeLoad() {
                // 4dp padding around the list plus 6dp from the item decoration gives the spacing
                // between cells.
                int padding = DisplayUtils.dp2px(4, activity);
                recyclerView.setPadding(padding, padding, padding, padding);
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_search_result));
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new CommonGridItemDecoration(DisplayUtils.dp2px(6, context));
            }

            @Override
            public void loadList() {
                // pageNo is the helper's current page, handed to getData.
                getData(pageNo);
            }
        };
    }

    /**
     * Type 1 images are relative paths joined to a fixed base address; the real-gift modes use the
     * image string as it is.
     */
    private void bindGiftViewHolder(BaseViewHolder helper, ShopGift item) {
        ImageView image_first = (ImageView) helper.getView(R.id.image_first);
        ImageView image_flag = (ImageView) helper.getView(R.id.image_flag);
        TextView text_first = (TextView) helper.getView(R.id.text_first);
        TextView tv_price = helper.getView(R.id.tv_price);
        String image = item.getImage();
        text_first.setText(item.getGoodsName());
        tv_price.setText(item.getCurrencyPrice());
        if (isAiMode()) {
            ImageLoader.getInstance().loadImage(image_first, "https://images.giftmall.example/" + image);
        } else {
            ImageLoader.getInstance().loadImage(image_first, image);
        }
        // The flag icon shows only when giviExtend is "3"; its image and size come from the latest
        // giftData, not from the item.
        if ("3".equals(item.getGiviExtend())) {
            image_flag.setVisibility(View.VISIBLE);
            // icon size comes as "width*height"
            String size[] = giftData.getGiftIconSize().split("\\*");
            // Each dimension is halved with integer division and then converted to pixels: "60*40"
            // gives 30dp by 20dp, and "45*31" gives 22dp by 15dp.
            int w = DisplayUtils.dp2px(Integer.valueOf(size[0]) / 2, activity);
            int h = DisplayUtils.dp2px(Integer.valueOf(size[1]) / 2, activity);
            image_flag.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
            ImageLoader.getInstance().loadImage(image_flag, giftData.getGiftIcon());
        } else {
            image_flag.setVisibility(View.GONE);
        }
    }

    /**
     * Charges through a coupon order when the level is not 30 and the price is above 0, or when
     * forceCharge is 1; otherwise the gift is sent free. For example, level 30 with forceCharge 0
     * sends free even at a price of 10.
     */
    private void sendGiftDirectly() {
        if ((SharedPreferencesManager.getInstance().getLevel() != 30 && Double.parseDouble(selectedGift.getCurrencyPrice()) > 0)
                || selectedGift.getForceCharge() == 1) {
            submitCouponOrder(selectedGift);
        } else {
            showWaitDialog();
            BaseApi.getInstance().sendgift(recipient.getfGagaId(), selectedGift.getGoodsId(), new ApiCallback<String>(activity) {
                @Override
                public void onFailure(int code, String err) {
                    super.onFailure(code, err);
                    cancelWaitDialog();
                    CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_fail));
                }

                @Override
                public void onSuccess(int flag, String msgId) {
                    cancelWaitDialog();
                    if (flag == 0) {
                        CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_success));
                        Bundle bundle = buildGiftBundle();
                        // Opens the chat with the gift details; unlike the dialog path, this one
                        // leaves the activity open.
                        JumpChatUtils.INSTANCE.push(false, recipient.getImUser(), recipient.getfGagaId(), recipient.getAvatarUrl(), recipient.getNickName(), bundle, activity);

                    } else {
                        CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_fail));
                    }
                }
            });
        }
    }

    /**
     * Skips events from the order detail. A contact becomes the recipient, and then gift type "8"
     * is paid through payOrder and the wallet, while other types go to sendGiftDirectly. Apart
     * from that, an event that carries a gift name and image returns that gift as the result.
     */
    private void handleGiftToFollow(GiftToFollowEvent event) {
        // A null flag counts as not coming from the order detail.
        if (event.getFromOrderDetail() != null && event.getFromOrderDetail() == true) {
            return;
        }
        if (null != event && null != event.getContact()) {
            recipient = event.getContact();
            if (TextUtils.equals("8", selectedGift.getGiftType())) {
                ((BaseMenuActivity) getActivity()).showWaitDialog();
                // Orders the selected gift for the new recipient at its price; the wait dialog is
                // shown through the hosting BaseMenuActivity.
                BaseApi.getInstance().payOrder("8", "1", selectedGift.getCurrencyPrice(), "dalvotorPay", recipient.getGagaId(), selectedGift.getGoodsId(), new ApiCallback<Order>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        CustomToast.showMessage(getActivity().getString(R.string.pay_fail));
                        ((BaseMenuActivity) getActivity()).cancelWaitDialog();
                    }

                    @Override
                    public void onSuccess(int code, Order result) {
                        ((BaseMenuActivity) getActivity()).cancelWaitDialog();
                        Order data;
                        // Code 0 starts a wallet payment with the returned order id and amount;
                        // any other code only shows a message or the recharge prompt.
                        switch (code) {
                            case 0:
                                data = result;
                                ServiceManagerKt
                                        .mainService()
                                        .beginWalletPay(getActivity(), 1,
                                                Common.GAGAURL_FRIEND_CALLBACKURL + "/payGoods/CallbackDalvoTor", data.getOrderId(), "1", data.getMoney(), new WalletPayControllerCallBack() {
                                                    @Override
                                                    public void onSucess(int result) {
                                                        // Only a wallet result of 0 is a payment.
                                                        if (result == 0) {
                                                            returnGiftResult(selectedGift.getGoodsName(), selectedGift.getImage(), selectedGift.getGoodsId(),
                                                                    selectedGift.getGiftType(), selectedGift.getSpecialUrl());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail(String msg) {

                                                    }
                                                });
                                break;
                            case 801:// 频繁操作
                                CustomToast.showMessage(getActivity().getString(R.string.chat_frequent_operation));
                                break;
                            // Confirming opens the recharge page; cancelling only closes the
                            // dialog.
                            case 802://wallet goingtobuy
                                ConfirmDialog dialog = new ConfirmDialog(getActivity());
                                dialog.show();
                                dialog.setConfirmText(getString(R.string.Your_account_balance_is_short_of_gold), getString(R.string.buy), getString(R.string.cancel));
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        JumpUtils.create("/app/RechargeActivity").navigation(getActivity());
                                    }
                                });
                                break;
                            default:
                                CustomToast.showMessage(getActivity().getString(R.string.pay_fail));
                                break;
                        }
                    }
                });
            } else {
                sendGiftDirectly();
            }
        }

        // Checked separately from the contact branch, so one event can both send the gift and
        // return a result.
        if (null != event && !TextUtils.isEmpty(event.getGiftImage()) && !TextUtils.isEmpty(event.getGiftName())) {
            returnGiftResult(event.getGiftName(), event.getGiftImage(), event.getGoodsId(), event.getGiftType(), event.getSpecialUrl());
        }
    }

    /**
     * Always built from selectedGift, never from an event's fields.
     */
    private Bundle buildGiftBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("giftName", selectedGift.getGoodsName());
        bundle.putString("giftImage", selectedGift.getImage());
        bundle.putString("goodsId", selectedGift.getGoodsId());
        bundle.putString("giftType", selectedGift.getGiftType());
        bundle.putString("specialUrl", selectedGift.getSpecialUrl());
        bundle.putBoolean("isGift", true);
        return bundle;
    }

    /**
     * For a chat source the parameters go unused, and the chat opens with the bundle built from
     * selectedGift. Otherwise they go into a RESULT_OK intent and the activity finishes, handing
     * the gift to whoever started it.
     */
    private void returnGiftResult(String giftName, String giftImage, String goodsId, String giftType, String specialUrl) {
        if (isChatSource()) {
            Bundle bundle = buildGiftBundle();
            JumpChatUtils.INSTANCE.push(false, recipient.getImUser(), recipient.getfGagaId(), recipient.getAvatarUrl(), recipient.getNickName(), bundle, activity);
        } else {
            Intent intent = new Intent();
            intent.putExtra("gagaid", recipient.getfGagaId());
            intent.putExtra("nickname", recipient.getNickName());
            intent.putExtra("imuser", recipient.getImUser());
            intent.putExtra("headurl", recipient.getAvatarUrl());
            intent.putExtra("giftName", giftName);
            intent.putExtra("giftImage", giftImage);
            intent.putExtra("giftType", giftType);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("specialUrl", specialUrl);
            intent.putExtra("isGift", true);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Opens the pay page for a GIFTPAY result with the gift, its coupon order, which may be blank,
     * and the recipient's details.
     */
    private void openPayPage(ShopGift gift, CouponOrder couponOrder) {
        Postcard postcard = JumpUtils.create("/app/ShopGiftsPayActivity");
        postcard.withSerializable("goods", gift);
        postcard.withSerializable("couponOrder", couponOrder);
        postcard.withString("receiverId", recipient.getfGagaId());
        postcard.withString("nickname", recipient.getNickName());
        postcard.withString("imuser", recipient.getImUser());
        postcard.withString("headurl", recipient.getAvatarUrl());
        postcard.withInt("disPlayType", 1);
        postcard.navigation(activity, GIFTPAY);
    }

    /**
     * Passes couponId through as it is, so it may be null.
     */
    private void openRealShop(ShopGift gift) {
        ARouter
                .getInstance()
                .build("/discovermall/RealShopActivity")
                .withString("CouponId", couponId)
                .withString("GIFT_ID", gift.getGoodsId())
                .navigation(getActivity());
    }

    /**
     * Adds up the width of all tab names at size 18 and compares it with three quarters of the
     * screen; on a 1080px screen, tabs 810px or wider count as too wide.
     */
    private boolean isTypeTabsTooWide() {
        StringBuilder sb = new StringBuilder();
        for (RealGiftTypeBean.RealGiftTypeListBean bean : this.realGiftTypes) {
            sb.append(bean.getTypeName());
        }
        int width = (int) DisplayUtils.getFontWidth(activity, 18, sb.toString());
        int absoluteWidth = DisplayUtils.getScreenWidth(activity) * 3 / 4;
        return width >= absoluteWidth;
    }

    /**
     * Shows the selected gift in a new dialog; because the dialog is created here, the isShowing
     * check before show finds it closed.
     */
    private void showSendGiftDialog() {
        final Dialog dialog = new Dialog(activity, R.style.dialogstyle);
        View alertDialogView = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_send_gift, null);
        dialog.setContentView(alertDialogView);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.isShowing()) {
            dialog.cancel();
        }
        dialog.show();
        alertDialogView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        ImageView iv_image = alertDialogView.findViewById(R.id.iv_image);
        Glide.with(activity).load("https://images.giftmall.example/" + selectedGift.getImage()).into(iv_image);
        TextView tv_title = alertDialogView.findViewById(R.id.tv_title);
        tv_title.setText(selectedGift.getGoodsName());
        TextView tv_price = alertDialogView.findViewById(R.id.tv_price);
        tv_price.setText(selectedGift.getCurrencyPrice());
        Button btn_send = alertDialogView.findViewById(R.id.btn_send);
        TextView tv_price_old = alertDialogView.findViewById(R.id.tv_price_old);
        TextView tv_vip_hint = alertDialogView.findViewById(R.id.tv_vip_hint);
        // At level 30 with forceCharge 0 the dialog shows 0.00 and strikes through the real price,
        // which matches a free send in the click handler below.
        if (SharedPreferencesManager.getInstance().getLevel() == 30 && selectedGift.getForceCharge() == 0) {
            tv_vip_hint.setVisibility(View.VISIBLE);
            tv_vip_hint.setText("(" + getResources().getString(R.string.fictitious_gift_vip_hint) + ")");
            tv_price.setText("0.00");
            tv_price_old.setText(selectedGift.getCurrencyPrice());
            // setFlags replaces every paint flag, so anti-aliasing has to be turned on again
            // afterwards.
            tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price_old.getPaint().setAntiAlias(true);
        } else {
            tv_vip_hint.setVisibility(View.GONE);
        }
        // From a chat source the button opens the contact picker, and sending waits for the follow
        // event; otherwise it applies the same charge rule as sendGiftDirectly.
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                if (isChatSource()) {
                    ARouter.getInstance()
                            .build("/message/FollowActivity")
                            .withInt("source", 1)
                            .navigation(getActivity(), GET_CONTACT);
                } else {
                    if ((SharedPreferencesManager.getInstance().getLevel() != 30 && Double.parseDouble(selectedGift.getCurrencyPrice()) > 0)
                            || selectedGift.getForceCharge() == 1) {
                        submitCouponOrder(selectedGift);
                    } else {
                        showWaitDialog();
                        BaseApi.getInstance().sendgift(recipient.getfGagaId(), selectedGift.getGoodsId(), new ApiCallback<String>(activity) {
                            @Override
                            public void onFailure(int code, String err) {
                                super.onFailure(code, err);
                                cancelWaitDialog();
                                CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_fail));
                            }

                            @Override
                            public void onSuccess(int flag, String msgId) {
                                cancelWaitDialog();
                                if (flag == 0) {
                                    CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_success));
                                    Bundle bundle = buildGiftBundle();
                                    JumpChatUtils.INSTANCE.push(false, recipient.getImUser(), recipient.getfGagaId(), recipient.getAvatarUrl(), recipient.getNickName(), bundle, activity);
                                    // A free send from the dialog also closes the hosting activity
                                    // after opening the chat.
                                    activity.finish();
                                } else {
                                    CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_fail));
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
