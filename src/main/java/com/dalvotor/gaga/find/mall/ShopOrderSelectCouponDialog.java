/*
 * Shows a dialog at the bottom of the screen with two mutually exclusive options and a close
 * button. onCreateView finds the views, binds the click listeners, marks the first option selected
 * and then sizes the window. The choice lives in the order10 flag, which the click handlers flip
 * together with the two icons' selected state. The listener hears the choice once, from onDismiss,
 * so every way of closing the dialog reports the current value.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalvotor.gaga.find.R;

public class ShopOrderSelectCouponDialog extends DialogFragment {

    private Context context;
    private LinearLayout llOrder10;
    private ImageView ivOrder10;
    private LinearLayout llOrderNone;
    private ImageView ivOrderNone;
    private TextView tvClose;
    /**
     * True means the first option. It starts true to match the icon selected in initData, and
     * onDismiss reports this value if the user never taps.
     */
    private boolean order10 = true;
    private OnShopSelectNumListener listener;

    public static ShopOrderSelectCouponDialog newInstance() {
        ShopOrderSelectCouponDialog shoppingSelectNumDialog = new ShopOrderSelectCouponDialog();
        Bundle args = new Bundle();
        shoppingSelectNumDialog.setArguments(args);
        return shoppingSelectNumDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shop_order_select_coupon, container, false);
        // initView must run first, because bindClickListeners and initData dereference the view
        // fields it assigns.
        initView(view);
        bindClickListeners();
        initData();
        configureWindow();
        return view;
    }

    private void bindClickListeners() {
        llOrder10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes a repeat tap on the option already chosen do nothing and keeps
                // exactly one icon selected.
                if (!order10) {
                    order10 = true;
                    ivOrder10.setSelected(true);
                    ivOrderNone.setSelected(false);
                }
            }
        });
        llOrderNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order10) {
                    order10 = false;
                    ivOrder10.setSelected(false);
                    ivOrderNone.setSelected(true);
                }
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void configureWindow() {
        // Window.requestWindowFeature only takes effect before the window's content is set, so
        // this call has to run before the dialog receives this fragment's view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity, MATCH_PARENT width, WRAP_CONTENT height and zero decor padding together
        // pin the dialog edge to edge at the bottom of the screen.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    private void initData() {
        // Only the first icon is set here; the other keeps its default unselected state, which
        // matches order10 starting true.
        ivOrder10.setSelected(true);
    }

    private void initView(View view) {
        llOrder10 = view.findViewById(R.id.ll_order_10);
        ivOrder10 = view.findViewById(R.id.iv_order_10);
        llOrderNone = view.findViewById(R.id.ll_order_none);
        ivOrderNone = view.findViewById(R.id.iv_order_none);
        tvClose = view.findViewById(R.id.tv_close);
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for the close button and for every other dismissal, so the listener always gets the
        // final order10 value, even when nothing changed; with no listener set, the choice is
        // dropped.
        if (listener!=null) {
            listener.selectCoupon(order10);
        }
    }

    public void setOnShopSelectNumListener(OnShopSelectNumListener listener) {
        this.listener = listener;
    }


    /**
     * selectCoupon receives true for the first option and false for the second.
     */
    public interface OnShopSelectNumListener {
        void selectCoupon(boolean order10);
    }
}
