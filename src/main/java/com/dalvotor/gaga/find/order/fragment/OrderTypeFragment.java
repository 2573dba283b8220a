/*
 * Shows one category of the user's real-gift orders as a paged list; getInstance stores the
 * category in the "type" argument. The list helper is created in loadData and calls getData for
 * each page, and fillOrderItem binds each row and wires its delete and pay actions. Paying stores
 * the tapped row in selectedOrder, turns it into a ShopGift and starts the payment screen with
 * request code 1001. A successful result that carries data opens the order success screen with
 * type 1, and couponOrder is passed to payment with whatever value it holds at that moment.
 */
package com.dalvotor.gaga.find.order.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.order.modle.MyOrderListBean;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.CustomerLinearLayoutManager;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderTypeFragment extends BaseFragment {

    /**
     * Both flags are handed to the list helper when loadData builds it, so changing them has an
     * effect only before loadData runs.
     */
    public boolean shouldRefresh = true, autoFresh = true;
    public RecyclerViewHelper recyclerViewHelper;
    /**
     * Order category sent to the list API; it stays 0 when no arguments are set.
     */
    private int fragmentType;
    private CouponOrder couponOrder;
    private ConfirmDialog confirmDialog;
    /**
     * Row whose pay button was tapped last; jumpToPayment and navigateToPayment both read it, so
     * it has to be set before either runs.
     */
    public MyOrderListBean.ListBean selectedOrder;
    /**
     * Response from the most recent page that returned code 0; each such page replaces it.
     */
    public MyOrderListBean orderListBean;

    @SuppressLint("ValidFragment")
    public OrderTypeFragment(boolean lazyLoad) {
        super(lazyLoad);
    }

    public OrderTypeFragment() {
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
        Bundle arg = getArguments();
        if (arg != null) {
            fragmentType = arg.getInt("type");
        }
        confirmDialog = new ConfirmDialog(getActivity(), R.style.dialogstyle);
    }

    @Override
    public void loadData() {
        // Vertical list of order rows with an empty state. Pull-to-refresh and auto-load follow
        // shouldRefresh and autoFresh, and the helper supplies its current pageNo to loadList.
        this.recyclerViewHelper = new RecyclerViewHelper<MyOrderListBean.ListBean>(rootView, new CustomerLinearLayoutManager(activity), R.layout.item_shop_order, null, shouldRefresh, autoFresh, true, false) {
            @Override
            public void convertView(BaseViewHolder viewHolder, final MyOrderListBean.ListBean data) {
                fillOrderItem(viewHolder, data);
            }

            @Override
            public void beforeLoad() {
                // Runs before loading: sets the gray background and the empty-state image and
                // message shown when there are no orders.
                rootView.setBackgroundResource(R.color.bg_gray);
                setEmptyView(R.drawable.default_img_empty, getString(R.string.tip_you_have_no_order));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(DisplayUtils.dp2px(12, OrderTypeFragment.this.activity), HItemDecoration.Type.BOTH);
            }

            @Override
            public void loadList() {
                OrderTypeFragment.this.getData(OrderTypeFragment.this.fragmentType, pageNo);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }

    private void fillOrderItem(BaseViewHolder viewHolder, final MyOrderListBean.ListBean data) {

        TextView orderIdText = viewHolder.getView(R.id.tv_order_id),
                goodsNameText = viewHolder.getView(R.id.tv_goods_name),
                goodsSpecText = viewHolder.getView(R.id.tv_goods_spec),
                orderStatusText = viewHolder.getView(R.id.tv_state),
                orderPriceText = viewHolder.getView(R.id.tv_price),
                orderDateText = viewHolder.getView(R.id.tv_date),
                orderQuantityText = viewHolder.getView(R.id.tv_num),
                makePaymentButton = viewHolder.getView(R.id.tv_pay);
        ImageView deleteIcon = viewHolder.getView(R.id.tv_delete),
                goodsImage = viewHolder.getView(R.id.iv_goods_logo);

        // Every value comes from the row bean: the price is cons_goldreal, the quantity gets an
        // "x" prefix, and the timestamp goes through Util.getLocalDataTime.
        orderIdText.setText(String.valueOf(data.getGrre_id()));
        ImageLoader.getInstance().loadImage(goodsImage, data.getGrre_preview());
        goodsNameText.setText(data.getGrre_name());
        orderQuantityText.setText("x" + data.getGrre_count());
        goodsSpecText.setText(data.getGire_material());
        orderPriceText.setText(String.valueOf(data.getCons_goldreal()));
        orderDateText.setText(Util.getLocalDataTime(data.getCons_time()));
        // Unpaid orders show a pay button
        if (data.getGrre_orderstate() == -1) {
            makePaymentButton.setVisibility(View.VISIBLE);
            makePaymentButton.setText(getString(R.string.payment) + " " + data.getCons_goldreal());
        } else {
            makePaymentButton.setVisibility(View.GONE);
        }
        orderStatusText.setText(Util.getOrderStateByType(data.getGrre_orderstate()));

        // The position is read with getAdapterPosition at tap time, so it accounts for rows
        // removed after this row was bound.
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete(data.getGrre_id(), viewHolder.getAdapterPosition());
            }
        });
        // Stores the row first because jumpToPayment builds its gift from selectedOrder.
        makePaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOrder = data;
                jumpToPayment();
            }
        });

    }

    /**
     * Stores the type in the arguments, where initView reads it back; lazy is forwarded to the
     * base fragment.
     */
    public static OrderTypeFragment getInstance(int type, boolean lazy) {
        OrderTypeFragment fragment = new OrderTypeFragment(lazy);
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void jumpToPayment() {
        // Built from the order itself: the goods id is the order id and the price is the real gold
        // amount, so order 42 costing 300 becomes goods "42" priced "300".
        ShopGift gift = new ShopGift();
        gift.setGoodsId(String.valueOf(selectedOrder.getGrre_id()));
        gift.setCurrencyPrice(String.valueOf(selectedOrder.getCons_goldreal()));
        gift.setImage(selectedOrder.getGrre_preview());
        gift.setGoodsName(selectedOrder.getGrre_name());
        navigateToPayment(gift, couponOrder);
    }

    private void navigateToPayment(ShopGift gift, CouponOrder couponOrder) {
        // onActivityResult matches request code 1001. receiverId is the current user's id, and
        // grre_id and num come from selectedOrder, not from the gift.
        JumpUtils
                .INSTANCE.create("/app/ShopGiftsPayActivity")
                .withSerializable("goods", gift)
                .withSerializable("couponOrder", couponOrder)
                .withBoolean("isRealType", true)
                .withString("receiverId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())
                .withInt("grre_id", selectedOrder.getGrre_id())
                .withInt("num", selectedOrder.getGrre_count())
                .navigation(activity, 1001);
    }

    public void delete(int orderId, int position) {
        BaseApi.getInstance().realGiftDeleteMyList(orderId, new ApiCallback<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                recyclerViewHelper.showStatePage();
                recyclerViewHelper.loadFail();
            }

            @Override
            public void onSuccess(int responseCode, Object data) throws JSONException {
                // Only code 0 removes the row at the captured position; any other code leaves the
                // list as it is.
                switch (responseCode) {
                    case 0:
                        recyclerViewHelper.deleteItem(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void getData(int type, int pageNo) {
        BaseApi.getInstance().realGiftMyList(type, pageNo, new ApiCallback<MyOrderListBean>() {
            @Override
            public void onSuccess(int responseCode, MyOrderListBean data) throws JSONException {
                // Code 0 keeps the response and appends its list as the next page. Any other code
                // shows the state page and marks the load failed, the same as a network failure.
                switch (responseCode) {
                    case 0:
                        orderListBean = data;
                        recyclerViewHelper.addDatas(data.getList());
                        break;
                    default:
                        recyclerViewHelper.showStatePage();
                        recyclerViewHelper.loadFail();
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                recyclerViewHelper.showStatePage();
                recyclerViewHelper.loadFail();
            }
        });
    }

    private void requestCouponOrder(String grre_id, String grre_count) {
        showWaitDialog();
        BaseApi.getInstance().CouponOrder(5, grre_id, grre_count, null, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                cancelWaitDialog();
                CustomToast.showMessage(msg);
                jumpToPayment();
            }

            @Override
            public void onSuccess(int responseCode, String data) throws JSONException {
                cancelWaitDialog();
                switch (responseCode) {
                    case 0:
                        JSONObject object = new JSONObject(data);
                        couponOrder = new Gson().fromJson(object.getJSONObject("CouponOrder").toString(), CouponOrder.class);
                        break;
                    default:
                        break;
                }
                jumpToPayment();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed payment ends here without opening anything.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1001 && data != null) {
            ShopGift item = (ShopGift) data.getSerializableExtra("goods");
            Order order = data.getParcelableExtra("order");
            // Type 1 makes the success screen show the order money directly; num falls back to 1
            // when the result leaves it out.
            ARouter.getInstance().build("/discoverorder/ShopOrderSuccessActivity").withParcelable("order", order).withSerializable("goods", item).withInt("type", 1).withInt("num", data.getIntExtra("num", 1)).navigation(getActivity());
        }
    }

}
