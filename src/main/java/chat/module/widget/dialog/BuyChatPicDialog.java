/*
 * Asks the user to pay for a chat picture, showing the price, a limited-purchase hint when the
 * picture type is "1", and a hint chosen by the user's level. The constructor only stores the
 * activity, type and price; onCreate inflates the layout and fills the views from them. The buy
 * and update buttons report through the optional BuyChatPicDialogCallBack and then dismiss, the
 * close button only dismisses, and a recall event passed to handleMessage also dismisses.
 */
package chat.module.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import chat.module.R;

import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.BaseDialog;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;

public class BuyChatPicDialog extends BaseDialog implements View.OnClickListener {
    private final Activity activity;
    private final String price;
    private final String pictureType;

    private ImageView closeButton;
    private Button buyButton;
    //购买限购商品
    private TextView limitHintView;
    //需要支付
    private TextView payHintView;
    public BuyChatPicDialog(Activity activity, String pictureType,String price) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;
        this.price = price;
        this.pictureType = pictureType;
    }
    //会员
    private TextView vipHintView;
    @Override
    public void handleMessage(EventBean event) {
        // Only events named MSG_RECALL close the dialog; TextUtils.equals also copes with a null
        // event name, and every other event is ignored.
        if (TextUtils.equals(event.getEvent(),EventBean.MSG_RECALL)){
            dismiss();
        }
    }

    @Override
    /**
     * 按钮点击监听函数
     * iv_close 为取消操作
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }else if (v.getId() == R.id.btn_buy){
            // The callback is optional, and the dialog is dismissed whether or not it is set.
            if (callBack!= null){
                callBack.buy(v);
            }
           dismiss();
        }else if (v.getId() == R.id.btn_update){
            if (callBack!= null){
                callBack.update(v);
            }
           dismiss();
        }
    }

    public interface BuyChatPicDialogCallBack {
        void buy(View view);
        void update(View view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here rather than in the constructor, so the view fields stay null
        // until the dialog is first created.
        setContentView(R.layout.dialog_buy_chat_pic);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);

        buyButton = findViewById(R.id.btn_buy);
        buyButton.setOnClickListener(this);

        updateButton = findViewById(R.id.btn_update);
        updateButton.setOnClickListener(this);

        limitHintView = findViewById(R.id.tv_hint_limt);

        // Writing the literal first avoids a null check; any other value, null included, hides the
        // limit hint.
        if ("1".equals(pictureType)){
            limitHintView.setVisibility(View.VISIBLE);
        }else {
            limitHintView.setVisibility(View.GONE);
        }

        payHintView = findViewById(R.id.tv_need_pay);
        // The price fills the format specifier of chat_Picture_pay, and the result is rendered as
        // HTML, so markup in the resource is shown styled.
        String pay = String.format(activity.getResources().getString(R.string.chat_Picture_pay), price);
        payHintView.setText(Html.fromHtml(pay));
        vipHintView = findViewById(R.id.tv_hint_vip);
        // Level 0 gets the normal hint and level 20 the VIP hint; any other level keeps the text
        // from the layout.
        if (SharedPreferencesManager.getInstance().getLevel() == 0){
            vipHintView.setText(R.string.chat_Picture_vip_hint_nor);
        }else if (SharedPreferencesManager.getInstance().getLevel() == 20){
            vipHintView.setText(R.string.chat_Picture_vip_hint);
        }

    }

    private Button updateButton;

    /**
     * Read only when a button is clicked, so it can be set before or after the dialog is shown.
     */
    public void setBuyChatPicDialogCallBack(BuyChatPicDialogCallBack callBack) {
        this.callBack = callBack;
    }

    private BuyChatPicDialogCallBack callBack;
}
