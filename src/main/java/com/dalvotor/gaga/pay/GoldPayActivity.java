/*
 * Shows a promotion priced in gold with two tiers and buys it through GoldPayAction. Each onResume
 * reloads the wallet balance and keeps the pay button disabled until the reply arrives. A click,
 * throttled to one per second, compares the cached balance with the required gold. If the balance
 * is enough, or unknown (-1), the purchase starts; if it is too low, the recharge dialog opens.
 * initView must run before loadWalletBalance because it creates payAction and payButton.
 */
package com.dalvotor.gaga.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;

public class GoldPayActivity extends MineBaseAct {
    private static final int DOUBLE_CLICK_INTERVAL = 1000;
    private long lastClickTime = 0L;
    private GoldPayAction payAction;

    public static final String INTENT_GOLD_TYPE = "GOLD_TYPE";
    private double goldBalance = -1; // -1 unknown, otherwise the loaded balance
    private int goldType;
    private int requiredGold;

    private TextView priceText;
    private TextView priceYText;
    private TextView nameText;

    public Button payButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_pay);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the balance whenever the user comes back to this
        // screen.
        loadWalletBalance();
    }

    /**
     * Worked example: a balance of 4 with goldType 7 (needs 3) pays. A balance of 4 with any other
     * type (needs 5) shows the recharge dialog.
     */
    private void checkBalanceAndPay(){
        // An unknown balance, left by a failed load, goes straight to payment instead of the
        // recharge dialog.
        if (goldBalance == -1 ){
            pay();
            return;
        }
        if (goldBalance >= requiredGold){
            pay();
        }else {
            showRechargeDailog();
        }
    }

    /**
     * 请求钱包余额
     */
    private void loadWalletBalance(){
        // Disabled so a click can't compare against a stale balance; both listener paths turn it
        // back on.
        payButton.setEnabled(false);
        payAction.getWalletBalance(new GoldPayAction.OnGoldPayListener() {
            @Override
            public void getGold(String gold) {
                payButton.setEnabled(true);
                // An empty gold string counts as a zero balance.
                if (TextUtils.isEmpty(gold)){
                    goldBalance = 0;
                }else {
                    // Double.valueOf throws NumberFormatException on text that is not a number.
                    goldBalance = Double.valueOf(gold);
                }
            }

            @Override
            public void getGoldFaulure(int code, String msg) {
                payButton.setEnabled(true);
                goldBalance = -1;
            }
        });
    }

    /** 开始购买 **/
    private void startPromotePay(){
        // payResult runs on every purchase outcome and only re-enables the button.
        payAction.payPromote(goldType, new GoldPayAction.OnPromotePayListener() {
            @Override
            public void payResult() {
                payButton.setEnabled(true);
            }
        });
    }

    /**
     * 初始化商品信息
     */
    private void initGoodsInfo(){
        // A missing extra gives -1, which falls into the else branch, so any value but 7 buys the
        // 15-day item for 5 gold.
        goldType = getIntent().getIntExtra(INTENT_GOLD_TYPE,-1);
        if (goldType == 7){
            requiredGold = 3;
            priceText.setText("3");
            priceYText.setText("$3");
            nameText.setText(String.format(getString(R.string.day),"7"));
        }else {
            requiredGold = 5;
            priceText.setText("5");
            priceYText.setText("$5");
            nameText.setText(String.format(getString(R.string.day),"15"));
        }
    }

    private void pay(){
        startPromotePay();
    }

    @Override
    public void initView() {
        payAction = new GoldPayAction(this);
        initTitle(getResources().getString(R.string.pay));
        payButton = (Button)findViewById(R.id.btn_translate_pay);
        priceText = (TextView) findViewById(R.id.tv_goods_price);
        priceYText = (TextView) findViewById(R.id.tv_goods_price_y);
        nameText = (TextView) findViewById(R.id.tv_goods_name);
        payButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 两次点击按钮之间的点击间隔不能少于1000毫秒
                if (System.currentTimeMillis() - lastClickTime < DOUBLE_CLICK_INTERVAL) return;
                // lastClickTime is set only for clicks that pass, so the 1000 ms window is
                // measured from the last accepted click.
                lastClickTime = System.currentTimeMillis();
                checkBalanceAndPay();
            }
        });
        // Runs last because it writes into the text views looked up above.
        initGoodsInfo();
    }
}
