/*
 * Shows the screen after a shop order is paid. A list header sums up the order from the launching
 * intent's "order", "goods", "num" and "type" extras, and a two-column grid below it fills with
 * recommended gifts fetched from the server. initView reads the type, builds the header and the
 * grid helper, then requests the first batch. That order matters because the header binding relies
 * on orderType and the network callback relies on recyclerViewHelper. Scrolling the grid fades in
 * a title bar, and the header's two text buttons open the order list or the shop before closing
 * this screen.
 */
package com.dalvotor.gaga.find.order;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mall.modle.GoodsListBean;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

@Route(path = "/discoverorder/ShopOrderSuccessActivity")
public class ShopOrderSuccessActivity extends BaseMenuActivity {


    private ImageView backButton, backTopButton;
    private FrameLayout titleLayout;
    private RecyclerView recyclerView;
    private RecyclerViewHelper recyclerViewHelper;
    /**
     * Running sum of every dy the grid reports, in pixels; this total alone drives the title bar
     * alpha.
     */
    private int scrollOffset;
    private TextView paySuccessDesText, goodsPriceText;
    private View viewPoint;
    private TextView backMainText, backOrderText;
    private TextView orderIdText, orderDateText;
    private ImageView goodsLogo;
    private TextView goodsNameText, orderNumText;
    private TextView goodsSpecText, orderStateText, orderPriceText;
    /**
     * Value of the "type" extra, 0 when absent; 1 makes the header show the order's money instead
     * of computing price times quantity.
     */
    private int orderType;

    private void bindView() {
        recyclerView = findViewById(R.id.recycler_view);
        backButton = findViewById(R.id.back);
        backTopButton = findViewById(R.id.back2);
        titleLayout = findViewById(R.id.fl_title);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shop_order_success;
    }

    @Override
    public void initBar() {
        // Lets content draw under a transparent status bar, with the bar tinted at 0.1 alpha.
        mImmersionBar.transparentStatusBar().barAlpha(0.1f).init();
    }

    @Override
    public void initListener() {
        super.initListener();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        backTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Scroll distance in pixels over which the title fades in; 50dp is 150px on a 3x density
        // screen.
        final float totalScrollDistance = DisplayUtils.dp2px(50F, this);

        // Starts the title fully transparent to match a scrollOffset of 0 before any scrolling.
        setTitleTransparent();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fade the title bar in over the first 50dp of scrolling
                scrollOffset += dy;
                // With a 150px limit, an offset of 75 gives alpha 0.5, anything above 150 pins it
                // at 1, and returning to exactly 0 hides it.
                if (scrollOffset > totalScrollDistance) {
                    setTitleOpaque();
                } else if (scrollOffset == 0) {
                    setTitleTransparent();
                } else {
                    setTitleAlpha((float) scrollOffset / totalScrollDistance);
                }
            }
        });
    }


    private void setTitleAlpha(float alpha) {
        titleLayout.setAlpha(alpha);
    }

    private void setTitleTransparent() {
        titleLayout.setAlpha(0f);
    }

    private void setTitleOpaque() {
        titleLayout.setAlpha(1f);
    }

    /**
     * Sets or clears the light status bar flag on the decor view, which makes the status bar icons
     * dark; below Lollipop it does nothing. Other visibility flags are kept because the current
     * value is read first and only that one bit changes.
     */
    public void setDarkStatusIcon(boolean darkStatusIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (darkStatusIcon) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }


    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initView() {
        bindView();
        // Must be read before setupRecyclerView, because the header binding branches on orderType.
        orderType = getIntent().getIntExtra("type", 0);
        setupRecyclerView();
        // Called only after the helper exists, because the response callback appends to
        // recyclerViewHelper.
        requestRecommendList();
    }



    private void setupRecyclerView() {


        // Inflated without a parent and passed to the helper as the list header, so it scrolls
        // together with the grid.
        View headView = LayoutInflater.from(this).inflate(R.layout.include_head_order_success, null);
        bindHeaderViews(headView);
        // Two-column grid using the gift item layout; bindGiftItem fills each cell, and tapping
        // one opens the real shop page with the gift id converted to a string.
        recyclerViewHelper = new RecyclerViewHelper<GoodsListBean.ListBean>(recyclerView, new GridLayoutManager(this, 2), R.layout.item_list_real_gift, headView, false,false) {
            @Override
            public void convertView(BaseViewHolder viewHolder, GoodsListBean.ListBean data) {
                bindGiftItem(viewHolder, data);
            }

            @Override
            public void onItemClick(BaseViewHolder viewHolder, GoodsListBean.ListBean data) {
                super.onItemClick(viewHolder, data);
                ARouter.getInstance().build("/discovermall/RealShopActivity").withString("GIFT_ID", String.valueOf(data.getGireId())).navigation(ShopOrderSuccessActivity.this);
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // 6dp is the gap between columns and 15dp the outer edge margin;
                // ShopOrderSuccessItemDecoration decides how they are split.
                return new ShopOrderSuccessItemDecoration(DisplayUtils.dp2px(6, context),
                        DisplayUtils.dp2px(15, context));
            }


            @Override
            public void loadList() {
                // Loading more waits 200ms on a Handler bound to the calling thread's looper
                // before fetching again. Each fetch appends another batch rather than replacing
                // the list.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        requestRecommendList();
                    }
                }, 200);
            }

        };
    }

    /**
     * Fills one recommendation cell with the preview image, the name and the gold price as text;
     * the flag image is hidden for every cell.
     */
    private void bindGiftItem(BaseViewHolder viewHolder, GoodsListBean.ListBean item) {
        ImageView imgSelect = viewHolder.getView(R.id.image_first);
        ImageView imgFlag = viewHolder.getView(R.id.image_flag);
        TextView tvName = viewHolder.getView(R.id.text_first);
        TextView price = viewHolder.getView(R.id.tv_price);
        String image = item.getGirePreview();
        tvName.setText(item.getGireName());
        price.setText(String.valueOf(item.getGireGold()));
        ImageLoader.getInstance().loadImage(imgSelect, image);
        imgFlag.setVisibility(View.GONE);

    }




    private void bindHeaderViews(View view) {
        paySuccessDesText = view.findViewById(R.id.tv_pay_success_des);
        goodsPriceText = view.findViewById(R.id.tv_goods_price);
        viewPoint = view.findViewById(R.id.view_point);

        backMainText = view.findViewById(R.id.tv_back_main);
        backOrderText = view.findViewById(R.id.tv_back_order);

        orderIdText = view.findViewById(R.id.tv_order_id);
        orderDateText = view.findViewById(R.id.tv_order_date);

        goodsLogo = view.findViewById(R.id.iv_goods_logo);
        goodsNameText = view.findViewById(R.id.tv_goods_name);
        orderNumText = view.findViewById(R.id.tv_order_num);
        goodsSpecText = view.findViewById(R.id.tv_goods_spec);
        orderStateText = view.findViewById(R.id.tv_order_state);
        orderPriceText = view.findViewById(R.id.tv_order_price);
        // "order" and "goods" are dereferenced below without checks, so the launching intent must
        // supply both; "num" falls back to 1.
        Order order = getIntent().getParcelableExtra("order");
        ShopGift goods = (ShopGift) getIntent().getSerializableExtra("goods");
        int num = getIntent().getIntExtra("num", 1);

        goodsPriceText.setText(getString(R.string.actual_Payment) + " $" + order.getMoney());
        orderIdText.setText(order.getOrderId());
        // The date shown is the device time at the moment the header is built, not a time taken
        // from the order.
        orderDateText.setText(DateUtils.getTimestampString(new Date(System.currentTimeMillis())));


        // Type 1 shows the order's money as it is. Otherwise the price string is parsed and
        // multiplied by the quantity: "2.5" with num 3 shows "7.5".
        if (orderType == 1) {
            orderPriceText.setText(order.getMoney());
        } else {
            double price = Double.valueOf(goods.getCurrencyPrice());
            orderPriceText.setText(String.valueOf(price * num));

        }
        String image = goods.getImage();
        // Adds the image host prefix only when the path does not already contain it, so full URLs
        // pass through unchanged and relative paths become absolute.
        ImageLoader.getInstance().loadImage(goodsLogo, image.contains("https://images.app.example/") ? image : "https://images.app.example/" + image);
        goodsNameText.setText(goods.getGoodsName());
        orderNumText.setText("x" + num);
        goodsSpecText.setText(goods.getGoodsSpec());
        backOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear-top brings an existing order list to the front and drops the screens above
                // it, then this screen finishes.
                ARouter.getInstance().build("/discoverorder/OrderActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(ShopOrderSuccessActivity.this);
                finish();
            }
        });


        backMainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shop with SOURCE_TYPE 1, also clearing the screens above it, then
                // finishes.
                ARouter.getInstance().build("/discovermall/ShopActivity").withInt("SOURCE_TYPE", 1).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(ShopOrderSuccessActivity.this);
                finish();
            }
        });

    }



    private void requestRecommendList() {
        // Asks for 10 recommended gifts and appends the returned list to the grid; failures are
        // left to ApiCallback's default handling.
        BaseApi.getInstance().realgiftListBySuccessList( 10, new ApiCallback<GoodsListBean>() {

            @Override
            public void onSuccess(int code, GoodsListBean data) throws JSONException {
                recyclerViewHelper.addDatas(data.getList());
            }
        });

    }



    private void addPlaceholderGifts() {
        List<ShopGift> giftList = new ArrayList<>();
        int itemCount = 12;
        for (int i = 0; i < itemCount; i++) {
            giftList.add(new ShopGift());
        }
        recyclerViewHelper.addDatas(giftList);
    }





}
