/*
 * Shows one real gift: a banner of its preview, its name and gold price, an HTML description, a
 * three-column grid of recommendations, and pickers for quantity and coupon. newInstance stores
 * the detail bean and coupon id as arguments and onCreate reads them back. initView binds the
 * views and wires the pickers, then loadData fills the views, forwards page changes to the host
 * and requests a coupon order. A successful reply sets couponOrder and couponOrdered; the coupon
 * picker waits on couponOrdered, and the quantity dialog receives couponOrder with buyNum and
 * useCoupon.
 */
package com.dalvotor.gaga.find.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.other.CommonGridItemDecoration;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.gaga.base.utils.banner.GlideImageLoader;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mall.ShopOrderSelectCouponDialog;
import com.dalvotor.gaga.find.mall.ShopSelectNumDialog;
import com.dalvotor.gaga.find.mall.modle.GoodsListBean;
import com.dalvotor.gaga.find.mall.modle.RealDetailBean;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.behavior.PageBehavior;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.coordinatorlayout.PageContainer;
import com.dalvotor.lib.res.widget.nestedscrollview.Page;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailFragment extends BaseFragment implements PageBehavior.OnPageChanged {

    /**
     * Argument key for the parcelable bean; the coupon id uses the literal key "CouponId" instead.
     */
    private static final String ARG_REAL_BEAN = "REAL_BEAN";
    private Banner banner;
    private Page page;
    private RealDetailBean detailBean;
    private WebView webView;
    private PageContainer pageContainer;
    private LinearLayout selectNumLayout;
    private TextView numText;
    private TextView nameText, goldText;
    private LinearLayout couponLayout;
    private TextView orderCouponText;
    private TextView shopCouponText;
    private RecyclerView recyclerView;
    private RecyclerViewHelper helper;
    public String couponId;
    /**
     * Stays null until requestCouponOrder succeeds, and is passed unchanged to the quantity
     * dialog.
     */
    private CouponOrder couponOrder;
    /**
     * The host activity, set in onAttach and cleared in onDetach; the page-change callbacks from
     * loadData call it.
     */
    private GoodsDetailListener listener;
    /**
     * Starts true and changes only through the coupon dialog; it drives the coupon labels and is
     * passed to the quantity dialog.
     */
    private boolean useCoupon = true;
    /**
     * Starts at 1; it is the quantity the dialog opens with and is replaced by each selection.
     */
    private int buyNum = 1;
    public boolean atTop = true;
    /**
     * Gates the coupon row, so clicks on it do nothing until a coupon order request has succeeded.
     */
    private boolean couponOrdered = false;


    private void bindView(View rootView) {
        banner = (Banner) rootView.findViewById(R.id.banner);
        page = (Page) rootView.findViewById(R.id.pageOne);
        webView = (WebView) rootView.findViewById(R.id.web_view);
        pageContainer = (PageContainer) rootView.findViewById(R.id.container);
        selectNumLayout = (LinearLayout) rootView.findViewById(R.id.ll_detail_num_select);
        numText = (TextView) rootView.findViewById(R.id.tv_detail_num);
        nameText = (TextView) rootView.findViewById(R.id.tv_gift_name);
        goldText = (TextView) rootView.findViewById(R.id.tv_gift_gold);
        couponLayout = (LinearLayout) rootView.findViewById(R.id.ll_goods_coup);
        orderCouponText = (TextView) rootView.findViewById(R.id.tv_order_coupon);
        shopCouponText = (TextView) rootView.findViewById(R.id.tv_shop_coupon);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    /**
     * loadData dereferences this bean through getDetail(), so the fragment needs a non-null bean
     * here.
     */
    public static GoodsDetailFragment newInstance(RealDetailBean bean, String couponId) {
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_REAL_BEAN, bean);
        args.putString("CouponId", couponId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the goods id, gold price and couponId while a wait dialog shows; both callbacks close
     * that dialog.
     */
    private void requestCouponOrder(String goodsId, String gold) {
        showWaitDialog();
        BaseApi.getInstance().CouponOrder(5, goodsId, gold, couponId, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                cancelWaitDialog();
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int code, String response) throws JSONException {
                cancelWaitDialog();
                // Only code 0 is parsed: the nested "CouponOrder" object is mapped by Gson. The
                // labels are then set to the coupon-applied state, matching useCoupon's starting
                // value of true.
                if (code == 0) {
                    JSONObject data = new JSONObject(response);
                    Gson gson = new Gson();
                    couponOrder = gson.fromJson(data.getJSONObject("CouponOrder").toString(), CouponOrder.class);
                    couponOrdered = true;
                    shopCouponText.setVisibility(View.VISIBLE);
                    orderCouponText.setText("");
                }
            }
        });
    }

    private void loadRecommendList() {
        // Any failure still calls addDatas, but with null in place of a list.
        BaseApi.getInstance().realgiftListByDetailList(3, new ApiCallback<GoodsListBean>() {
            @Override
            public void onSuccess(int code, GoodsListBean response) throws JSONException {
                helper.addDatas(response.getList());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                helper.addDatas(null);
            }
        });
    }

    private void initRecommendAdapter() {
        // Three columns with 6dp gaps, built from item_shop_detail_recomm cells.
        helper = new RecyclerViewHelper<GoodsListBean.ListBean>(recyclerView, new GridLayoutManager(activity, 3),
                R.layout.item_shop_detail_recomm, null, false, false) {
            @Override
            public void convertView(BaseViewHolder helper, GoodsListBean.ListBean item) {
                bindRecommendItemView(helper, item);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, GoodsListBean.ListBean item) {
                super.onItemClick(helper, item);
                // The gift id goes out as a String extra built from getGireId.
                ARouter.getInstance()
                        .build("/discovermall/RealShopActivity")
                        .withString("GIFT_ID", String.valueOf(item.getGireId()))
                        .navigation(GoodsDetailFragment.this.activity);
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new CommonGridItemDecoration(DisplayUtils.dp2px(6.0F, context));
            }

            @Override
            public void loadList() {
                // The request is deferred by 200 ms through a Handler bound to the current
                // thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRecommendList();
                    }
                }, 200);
            }
        };
    }

    private void bindRecommendItemView(BaseViewHolder helper, GoodsListBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.image_first);
        TextView textView = helper.getView(R.id.text_first);
        TextView textPrice = helper.getView(R.id.tv_price);

        // The preview path goes straight to the image loader, whereas the banner in loadData
        // prefixes it with a base URL.
        String img = item.getGirePreview();

        textView.setText(item.getGireName());
        textPrice.setText(String.valueOf(item.getGireGold()));

        ImageLoader.getInstance().loadImage(imageView, img);
    }

    private void loadDetailContent(String description) {
        // For example, <img src="a.png"> becomes <img width="100%" height="auto" src="a.png">, so
        // description images fit the page width.
        String webContent = description.replace("<img", "<img width=\"100%\" height=\"auto\"");
        webView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_realshop_goods_detail_with_webview;
    }

    @Override
    public void initView() {
        bindView(rootView);
        // Quantity picking is always available; coupon picking also requires couponOrdered.
        selectNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectNumDialog();
            }
        });
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponOrdered) {
                    showSelectCouponDialog();
                }
            }
        });
        initRecommendAdapter();
    }

    @Override
    public void loadData() {
        ArrayList list = new ArrayList();
        // The banner holds a single image: the preview path appended to a fixed base URL.
        list.add("https://images.example/" + detailBean.getDetail().getGirePreview());
        // The height keeps a 750:670 ratio to the screen width. On a 1080 px screen that is 1080 *
        // 670 / 750 = 964 after integer division; multiplying first avoids losing precision.
        banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.getScreenWidth(activity) * 670 / 750));
        banner.setImages(list).setImageLoader(new GlideImageLoader()).start();

        nameText.setText(detailBean.getDetail().getGireName());
        goldText.setText(String.valueOf(detailBean.getDetail().getGireGold()));
        loadDetailContent(detailBean.getDetail().getGireDescription());

        // Page changes go to the host rather than to this fragment's own toBottom/toTop; listener
        // is non-null while the fragment is attached.
        pageContainer.setOnPageChanged(new PageBehavior.OnPageChanged() {
            @Override
            public void toBottom() {
                listener.onBottom();
            }

            @Override
            public void toTop() {
                listener.onTop();
            }
        });
        // The coupon request runs last, after the views are filled; both ids are sent as strings.
        requestCouponOrder(String.valueOf(detailBean.getDetail().getGireId()), String.valueOf(detailBean.getDetail().getGireGold()));
    }

    public interface GoodsDetailListener {
        void onBottom();
        void onTop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement GoodsDetailListener fails at attach time with a
        // RuntimeException.
        if (context instanceof GoodsDetailListener) {
            listener = (GoodsDetailListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement GoodsDetailListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detailBean = getArguments().getParcelable(ARG_REAL_BEAN);
            couponId = getArguments().getString("CouponId");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Checked shows the shop coupon label and clears the order-coupon text; unchecked hides the
     * label and shows the no-coupon text. Only useCoupon and the labels change, not couponOrder.
     */
    public void showSelectCouponDialog() {
        ShopOrderSelectCouponDialog dialog = ShopOrderSelectCouponDialog.newInstance();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        dialog.show(getFragmentManager(), null);
        dialog.setOnShopSelectNumListener(new ShopOrderSelectCouponDialog.OnShopSelectNumListener() {
            @Override
            public void selectCoupon(boolean isChecked) {
                useCoupon = isChecked;
                if (useCoupon == true) {
                    shopCouponText.setVisibility(View.VISIBLE);
                    orderCouponText.setText("");
                } else {
                    shopCouponText.setVisibility(View.GONE);
                    orderCouponText.setText(getString(R.string.shop_real_coupon_none));
                }
            }
        });
    }

    /**
     * Opens with the current quantity, coupon order and coupon choice; a selection stores the new
     * count and refreshes its label, and a not-logged-in event starts the login flow.
     */
    public void showSelectNumDialog() {
        ShopSelectNumDialog dialog = ShopSelectNumDialog.newInstance(detailBean, buyNum, couponOrder, useCoupon);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        dialog.show(getChildFragmentManager(), null);
        dialog.setOnShopSelectNumListener(new ShopSelectNumDialog.OnShopSelectNumListener() {
            @Override
            public void selectNum(String name, int currentNum) {
                buyNum = currentNum;
                // The label is updated only if it has been bound, since the callback can fire
                // after the view is gone.
                if (numText != null)
                    numText.setText(String.valueOf(buyNum));
            }

            @Override
            public void onUnLogin() {
                JumpSignUtils.INSTANCE.toLogin(activity);
            }
        });
    }

    /**
     * Records that the page left its top state and shows a short toast; toTop below reverses both.
     */
    @Override
    public void toBottom() {
        atTop = false;
        Toast.makeText(getContext(), "Bottom", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toTop() {
        atTop = true;
        Toast.makeText(getContext(), "Top", Toast.LENGTH_SHORT).show();
    }
}
