/*
 * Dialog that offers to buy a chat picture or to upgrade. The constructor keeps the activity, a
 * limit flag and a price. onCreate sizes and dims the window and binds the views, then shows the
 * limit hint only for flag "1", puts the price into a formatted HTML string and picks a VIP hint
 * from the stored level. Buy and update taps go to the callback and close the dialog, and a recall
 * event passed to handleMessage closes it too.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.BaseDialog;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;

public class BuyChatPicDialog extends BaseDialog implements View.OnClickListener {

    private ImageView ivClose;
    private Button btnBuy;
    private Button btnUpdate;
    private BuyChatPicDialogCallBack callBack;
    private TextView tvHintLimit;
    private TextView tvNeedPay;
    private TextView tvHintVip;
    /**
     * Inserted as text into the chat_Picture_pay format in onCreate.
     */
    private final String price;
    private final String limitFlag;
    private final Activity activity;

    public BuyChatPicDialog(Activity activity, String limitFlag,String price) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;
        this.limitFlag = limitFlag;
        this.price = price;
    }


    @Override
    public void handleMessage(EventBean msgEvent) {
        // TextUtils.equals also handles a null event name.
        if (TextUtils.equals(msgEvent.getEvent(), EventBean.MSG_RECALL)) {
            dismiss();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.btn_buy) {
            // The callback runs before dismiss and receives the tapped button; with no callback
            // set, the dialog just closes.
            if (callBack != null) {
                callBack.buy(v);
            }
            dismiss();
        } else if (id == R.id.btn_update) {
            if (callBack != null) {
                callBack.update(v);
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_chat_pic);

        // Full width and centered, with the area behind dimmed to half; setAttributes applies the
        // changes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        btnBuy = (Button) findViewById(R.id.btn_buy);
        btnBuy.setOnClickListener(this);
        btnUpdate = (Button) findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(this);

        tvHintLimit = (TextView) findViewById(R.id.tv_hint_limt);
        // A null flag, or any value other than "1", hides the hint.
        if ("1".equals(limitFlag)) {
            tvHintLimit.setVisibility(View.VISIBLE);
        } else {
            tvHintLimit.setVisibility(View.GONE);
        }

        tvNeedPay = findViewById(R.id.tv_need_pay);
        String content = String.format(activity.getResources().getString(R.string.chat_Picture_pay), price);
        // The string is parsed as HTML after formatting, so markup in the resource, and any in
        // price, shapes the shown text.
        Spanned spanned = Html.fromHtml(content);
        tvNeedPay.setText(spanned);

        tvHintVip = (TextView) findViewById(R.id.tv_hint_vip);
        // Only levels 0 and 20 set a hint; at any other level the view keeps its layout text.
        if(SharedPreferencesManager.getInstance().getLevel() == 0){
            tvHintVip.setText(R.string.chat_Picture_vip_hint_nor);
        }else if(SharedPreferencesManager.getInstance().getLevel() == 20){
            tvHintVip.setText(R.string.chat_Picture_vip_hint);
        }

    }

    public void setBuyChatPicDialogCallBack(BuyChatPicDialogCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Set through setBuyChatPicDialogCallBack before the user taps.
     */
    public interface BuyChatPicDialogCallBack {
        void buy(View v);

        void update(View v);

    }
}
