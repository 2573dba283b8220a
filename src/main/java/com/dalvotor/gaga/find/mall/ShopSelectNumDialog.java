/*
 * A bottom dialog for choosing how many units of a physical goods item to order. newInstance puts
 * the detail, starting count, coupon order and a flag into arguments, and onCreate reads them
 * back. onCreateView binds the views, wires the buttons, fills in price, count and image, then
 * shapes the window. Buy closes the dialog. It then either calls the listener's onUnLogin or opens
 * the order detail route with the count, coupon, detail and flag. Every dismissal, including buy
 * and close, reports the current count to the listener through onDismiss.
 */
package com.dalvotor.gaga.find.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mall.modle.RealDetailBean;
import com.dalvotor.lib.glide.image.ImageLoader;

public class ShopSelectNumDialog extends DialogFragment {
    private static final String ARG_DETAIL = "TYPE";
    private static final String ARG_NUM = "NUM";
    private static final String ARG_COUPON = "CouponMapBean";
    private RealDetailBean detailBean;
    private static final String ARG_SELECT = "isSelect";
    private ImageView closeButton;
    private TextView priceText;
    private ImageView goodsLogo;
    private ImageView plusButton;
    private ImageView reduceButton;
    private TextView numText;
    private TextView buyText;
    private CouponOrder couponOrder;
    private boolean isSelect;
    /**
     * Overwritten in onCreate by the count passed to newInstance, and changed only by the plus and
     * minus buttons.
     */
    private int num = 1;
    private Context mContext;
    private OnShopSelectNumListener mOnShopSelectNumListener;

    /**
     * The goods id is always passed as an empty string; only the count carries information.
     */
    private void selectNum() {
        if (mOnShopSelectNumListener != null) {
            mOnShopSelectNumListener.selectNum("", this.num);
        }
    }

    private void initData() {
        numText.setText(String.valueOf(num));
        // Shows the detail's single gold price. The text is not updated when the count changes.
        priceText.setText(String.valueOf(detailBean.getDetail().getGireGold()));
        // The image URL is the preview path appended to a fixed image host.
        String url = "https://images.shop.example/" + detailBean.getDetail().getGirePreview();
        ImageLoader.getInstance().loadImage(goodsLogo, url);
    }

    private void initListener() {
        reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below 1 through this button: 3 goes to 2, then to 1, and
                // further taps do nothing. The plus button has no upper limit.
                if (num == 1) {
                    return;
                }
                num--;
                numText.setText(String.valueOf(num));
            }
        });
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num++;
                numText.setText(String.valueOf(num));
            }
        });
        buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Dismissing first means onDismiss has already reported num to the listener before
                // login is checked. On the logged-out path the listener must have been set,
                // because it is called without a null check.
                dismiss();
                if (!BaseManager.isLogined()){
                    mOnShopSelectNumListener.onUnLogin();
                    return;
                }
                if (BaseManager.isLogined() ){
                    // Keys and value types must match what the order detail screen reads: count,
                    // serializable coupon, parcelable detail and the boolean flag.
                    ARouter.getInstance().build("/discoverorder/ShopOrderDetailActivity")
                            .withInt("SELECT_NUM",num)
                            .withSerializable("COUPON_BEAN",couponOrder)
                            .withParcelable("REAL_DETAIL_BEAN",detailBean)
                            .withBoolean("S_SELECT_10",isSelect)
                            .navigation(getActivity());
                    return;
                }

            }
        });
        closeButton.setOnClickListener((v) -> dismiss());
    }

    private void initView(View view) {
        goodsLogo = view.findViewById(R.id.iv_goods_logo);
        closeButton = view.findViewById(R.id.iv_dialog_close);
        priceText = view.findViewById(R.id.tv_goods_price);
        reduceButton = view.findViewById(R.id.tv_num_select_reduce);
        numText = view.findViewById(R.id.tv_num_select_show);
        plusButton = view.findViewById(R.id.tv_num_select_plus);
        buyText = view.findViewById(R.id.tv_buy);
    }

    private void applyWindowParams() {
        // The window is anchored to the bottom, spans the full width, wraps its content height,
        // and has no decor padding, so the sheet reaches the screen edges.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    /**
     * Values go into the arguments Bundle rather than fields, so onCreate can restore them after
     * the fragment is recreated.
     */
    public static ShopSelectNumDialog newInstance(RealDetailBean detailBeanTemp, int num, CouponOrder couponOrder,boolean isSelect) {
        ShopSelectNumDialog fragment = new ShopSelectNumDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DETAIL, detailBeanTemp);
        args.putInt(ARG_NUM, num);
        args.putSerializable(ARG_COUPON,couponOrder);
        args.putBoolean(ARG_SELECT,isSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, detailBean stays null and initData fails when it reads the price, so
        // instances must come from newInstance.
        if (getArguments() != null) {
            detailBean = getArguments().getParcelable(ARG_DETAIL);
            num = getArguments().getInt(ARG_NUM);
            couponOrder = (CouponOrder) getArguments().getSerializable(ARG_COUPON);
            isSelect = getArguments().getBoolean(ARG_SELECT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shop_select_num, container, false);
        initView(view);
        initListener();
        initData();
        applyWindowParams();
        return view;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports the count on every dismissal, whether it comes from close, buy or tapping
        // outside.
        selectNum();
    }

    public void setOnShopSelectNumListener(OnShopSelectNumListener onShopSelectNumListener) {
        this.mOnShopSelectNumListener = onShopSelectNumListener;
    }

    public interface OnShopSelectNumListener {
        void selectNum(String goodId, int num);

        void onUnLogin();
    }
}
