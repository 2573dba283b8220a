/*
 * Runs the gold top-up screen: it loads purchasable gold packages from the server into a
 * two-column grid, shows the user's gold balance, and lets the user either pick a package or type
 * a custom amount. The shared field selectedIndex records the choice, with -1 meaning the typed
 * amount; the grid binding, item clicks, the text watcher and selectGoldItem all write it, and the
 * pay button reads it. On the Google channel the custom input and pay bar are hidden and tapping a
 * package creates a server order, then hands its orderId to GooglePayController. Other channels
 * forward the choice to RechargeWayActivity and close this screen when that screen returns
 * RESULT_OK.
 */
package com.dalvotor.gaga.wallet.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.common.constant.IMConstant;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.festival.FestivalManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.VipTitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.other.GridItemDecoration;
import com.dalvotor.gaga.base.sys.other.SimpleTextWatcher;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.utils.PayEventHelper;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.gaga.me.bean.GoldRechargeBean;
import com.dalvotor.gaga.me.bean.GoldsModel;
import com.dalvotor.gaga.paycontroller.GooglePayController;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.LogUtilsKt;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen reached through the router path below; it listens for focus changes on the amount field
 * and for layout changes of the content view to detect the soft keyboard.
 */
@Route(path = "/app/RechargeActivity")
public class RechargeActivity extends BaseMenuActivity implements View.OnFocusChangeListener, View.OnLayoutChangeListener {
    private NestedScrollView scrollView;
    /**
     * Filled by collectEditTexts with every EditText found under the scroll view when
     * initKeyBoardListener runs.
     */
    public List<EditText> editTexts;
    /**
     * Last EditText that gained focus; starts as the custom amount field and is checked before
     * keyboard handling.
     */
    private EditText focusedInput;
    private EditText amountInput;
    private TextView totalPriceView;
    private TextView payButton;
    private BaseQuickAdapter<GoldRechargeBean, BaseViewHolder> goldAdapter;
    private TextView goldBalanceView;
    private List<GoldRechargeBean> goldList = new ArrayList<>();
    /**
     * Index into goldList of the chosen package, or -1 when the typed amount is used; the starting
     * 3 matches the default preselection when no campaign is active.
     */
    private int selectedIndex = 3;
    private GooglePayController googlePayController;
    private ImageView headerImage;
    private ImageView helpImage;
    /**
     * Read from the launching intent and forwarded to RechargeWayActivity with every payment
     * request.
     */
    private int fromType;
    private boolean fromVideoDetail = false;
    /**
     * Request codes matched in onActivityResult; only RECHARGEREQUEST is passed to
     * startActivityForResult in this class.
     */
    public final int MYACCOUNTREQUEST = 100;
    public final int RECHARGEREQUEST = 101;


    private void init() {
        scrollView = findViewById(R.id.nestedscroll);
        amountInput = findViewById(R.id.et_other);
        View tvOther = findViewById(R.id.tv_other);
        focusedInput = amountInput;
        // On the Google channel packages are bought by tapping them, so the custom amount, its
        // label and the bottom pay bar are hidden and no package counts as selected.
        if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
            amountInput.setVisibility(View.GONE);
            focusedInput.setVisibility(View.GONE);
            tvOther.setVisibility(View.GONE);
            findViewById(R.id.ll_bottom_pay).setVisibility(View.GONE);
            selectedIndex = -1;
            TextView tvSelect = findViewById(R.id.tv_select);
            tvSelect.setText(R.string.google_recharge);
        }
        totalPriceView = findViewById(R.id.tv_trans_total);
        payButton = findViewById(R.id.tv_trans_pay);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        // Starts without focus so the keyboard does not open when the screen appears.
        amountInput.clearFocus();
        recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtils.dp2px(4.0F, this), DisplayUtils.dp2px(0.0F, this)));
        goldAdapter = new BaseQuickAdapter<GoldRechargeBean, BaseViewHolder>(R.layout.item_list_mine_gold_recharge, goldList) {
            @Override
            public void convert(@NotNull BaseViewHolder helper, GoldRechargeBean item) {
                ImageView ivHalloweenBgcContainer = helper.getView(R.id.iv_halloween_bg);
                RelativeLayout llBackground = helper.getView(R.id.ll_content);
                TextView tvNum = helper.getView(R.id.tv_num);
                TextView tvNumDes = helper.getView(R.id.tv_num_des);
                TextView tvNumSave = helper.getView(R.id.tv_num_save);
                ImageView ivGift = helper.getView(R.id.iv_gift);
                // Binding a selected row writes its position back into selectedIndex, so the field
                // follows whatever row the adapter last drew as selected.
                if (item.isSelected()) {
                    selectedIndex = helper.getAdapterPosition();
                    if (FestivalManager.INSTANCE.rechargeSelectedSwitch()) {
                        ivHalloweenBgcContainer.setVisibility(View.VISIBLE);
                    }

                } else {
                    ivHalloweenBgcContainer.setVisibility(View.GONE);
                }
                // With the festival switch on, selection is shown only by the festival background
                // image and the card itself is never drawn as selected; otherwise the card's
                // selected state shows it.
                if (FestivalManager.INSTANCE.rechargeSelectedSwitch()) {
                    llBackground.setSelected(false);

                } else {
                    llBackground.setSelected(item.isSelected());
                }
                tvNum.setText(item.getGold());
                tvNumDes.setText("$" + item.getMoney());
                ivGift.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);

                // Base gold-per-dollar rate used for the savings badge; the running package id is
                // compared to pick a different rate per channel.
                int base = 89;
                if ("com.dalvotor.gagahi".equals(getPackageName())) {
                    base = GooglePayUtils.INSTANCE.isGoogleChannel() ? 63 : 81;
                }
                // Price text like "$9.99" has the dollar sign stripped and is rounded up, giving
                // 10, so fractional prices count as whole dollars.
                int money = (int) Math.ceil(Double.parseDouble(item.getMoney().replace("$", "")));
                // Example: 1000 gold for 10 dollars at base 89 gives an expected 890, so (1000 -
                // 890) * 100 / 890 = 12 by integer division; an exact 890 gives 0 and hides the
                // badge.
                int percent = calculateSavePercent(Integer.parseInt(item.getGold()), money, base);
                if (percent == 0) {
                    tvNumSave.setVisibility(View.GONE);
                } else {
                    tvNumSave.setVisibility(View.VISIBLE);
                    tvNumSave.setText(getString(R.string.gagavip_save1) + percent + "%");
                }
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(goldAdapter);
        goldAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GoldRechargeBean goldRechargeBean = goldList.get(position);
                String money = goldRechargeBean.getMoney();
                // Google channel: a tap starts a purchase straight away instead of just marking
                // the package.
                if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
                    showWaitDialog();
                    PaymentprocessHelper helper = PaymentprocessHelper.INSTANCE;
                    String channel = "googleplay";
                    // Analytics steps are recorded before the server order request, so the click
                    // and order-creation times precede the payment start.
                    helper.toClickPay(channel, DataCollectorUtils.getTime(), getBaseContext());
                    helper.toStartOrderCreation(channel, DataCollectorUtils.getTime(), getBaseContext());
                    // The server order is created first; its orderId is what links the store
                    // purchase back to this recharge.
                    BaseApi.getInstance().payOrderRecharge(money, "googleplay", new ApiCallback<String>(activity) {
                        @Override
                        public void onSuccess(int code, String response) {
                            LogUtils.d("payOrderRecharge=> response: " + response);
                            try {
                                if (code == 0) { // Success.
                                    String orderId = new JSONObject(response).getString("orderId");
                                    // Records the payment start, then launches the purchase with
                                    // the package's store product id; the wait dialog stays up and
                                    // is closed by the purchase callbacks.
                                    helper.startPaying(channel, orderId, goldRechargeBean.getIosId(), DataCollectorUtils.getTime(), getBaseContext());
                                    startGooglePay(goldRechargeBean.getIosId(), goldRechargeBean.getMoney(), orderId, getString(R.string.GaGa_gold_change));
                                } else if (code == 800001) {    // Product info does not exist
                                    cancelWaitDialog();
                                    CustomToast.showMessage(getString(R.string.product_not_exist));
                                } else {    // Failure.
                                    cancelWaitDialog();
                                    // Reports with a fixed 200 and the server's code, whereas
                                    // onFailure below passes its own code first and null second.
                                    helper.toFailedToCreateOrder(channel, String.valueOf(200), String.valueOf(code), DataCollectorUtils.getTime(), getBaseContext(), "");
                                    CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                cancelWaitDialog();
                                CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            cancelWaitDialog();
                            helper.toFailedToCreateOrder(channel, String.valueOf(code), null, DataCollectorUtils.getTime(), getBaseContext(), msg);
                            CustomToast.showMessage(msg);
                        }
                    });

                } else {
                    // Other channels only record the choice; payment starts from the pay button.
                    selectedIndex = position;
                    // The total shown here is replaced by selectGoldItem below, which writes the
                    // item's money instead.
                    totalPriceView.setText(String.format(getString(R.string.trans_total_price), goldRechargeBean.getNum()));
                    amountInput.clearFocus();
                    // Clearing non-empty text fires the watcher, which resets selectedIndex to -1;
                    // the subsequent selectGoldItem and the adapter's rebind of the selected row
                    // set it back to this position.
                    if (!TextUtils.isEmpty(amountInput.getText().toString())) {
                        amountInput.setText("");
                    }
                    selectGoldItem(position);
                }
            }
        });
        // Any edit, including clearing, deselects every package and makes the typed text the total
        // and the purchase source.
        amountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    s.toString();
                }
                selectGoldItem(-1);
                totalPriceView.setText(String.format(getString(R.string.trans_total_price), amountInput.getText().toString()));
                selectedIndex = -1;
            }
        });

        payButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Custom amount checks run in this order: empty, leading zero, not a number, below
                // 1, above 20000; the first failing one shows its message and stops.
                if (selectedIndex == -1) {//充值价格为-1，自定义输入的金额
                    String rechargeNumber = amountInput.getText().toString().trim();//充值金币数量
                    if (TextUtils.isEmpty(rechargeNumber)) {
                        CustomToast.showMessage(getString(R.string.Please_enter_the_topup_amount));
                        return;
                    }
                    // Rejects "0", "05" and also "0.5", which is caught here before the below-1
                    // check.
                    if (rechargeNumber.startsWith("0")) {
                        CustomToast.showMessage(getString(R.string.Beginning_with_zero_cannot));
                        return;
                    }
                    double amount;
                    try {
                        amount = Double.parseDouble(rechargeNumber);
                    } catch (NumberFormatException e) {
                        CustomToast.showMessage(getString(R.string.Recharge_amount_is_greater_than_One_Usd));
                        return;
                    }
                    if (amount < 1) {
                        CustomToast.showMessage(getString(R.string.Recharge_amount_is_greater_than_One_Usd));
                        return;
                    }
                    if (Double.parseDouble(rechargeNumber) > 20000) {
                        CustomToast.showMessage(getString(R.string.Recharge_amount_is_not_better_than_Twentythousand_Usd));
                        return;
                    }
                    // The trimmed text is sent as typed, not the parsed double.
                    startActivityForResult(new Intent(RechargeActivity.this, RechargeWayActivity.class).putExtra("goldnumber", rechargeNumber).putExtra("fromType", fromType), RECHARGEREQUEST);
                } else if (selectedIndex >= goldList.size()) {
                    return;
                } else {
                    Intent intent = new Intent(RechargeActivity.this, RechargeWayActivity.class);
                    intent.putExtra("goldnumber", goldList.get(selectedIndex).getGold());
                    intent.putExtra("iosId", goldList.get(selectedIndex).getIosId());
                    intent.putExtra("price", goldList.get(selectedIndex).getMoney());
                    intent.putExtra("fromType", fromType);
                    startActivityForResult(intent, RECHARGEREQUEST);
                }
            }
        });
        ImageView helpIv = findViewById(R.id.iv_recharge_help);
        helpIv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(RechargeActivity.this, PayManageHelpCenterActivity.class));
            }
        });
        goldBalanceView = findViewById(R.id.tv_gold);
        //是否来自视频详情页的购买
        if (getIntent().hasExtra("videoDetailActivityRecgargeRequest")) {
            fromVideoDetail = getIntent().getBooleanExtra("videoDetailActivityRecgargeRequest", false);
        }
        // Loads packages asynchronously; the grid stays empty until the response arrives.
        initDataGoodsList();
        if (getIntent() != null) {
            fromType = getIntent().getIntExtra("fromType", 0);
        }

    }

    /**
     * Depth-first walk that adds every EditText under the given view; non-EditText leaves are
     * ignored.
     */
    private void collectEditTexts(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                collectEditTexts(viewGroup.getChildAt(i));
            }
        } else if (view instanceof EditText) {
            editTexts.add((EditText) view);
        }
    }

    /**
     * Registered only on the amount field in initKeyBoardListener, so other fields never become
     * focusedInput through this.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && v instanceof EditText) {
            focusedInput = (EditText) v;
        }
    }

    /**
     * Runs on every layout pass of the content view; a resize from the keyboard is what makes
     * isKeyboardVisible return true.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (isKeyboardVisible() && focusedInput != null) {
            onKeyboardShown();
        }
    }

    private void onKeyboardShown() {

    }

    /**
     * The keyboard counts as shown when the visible frame ends above two thirds of the window:
     * with a 1800 px window the limit is 1200, so a visible bottom of 1000 means shown.
     */
    private boolean isKeyboardVisible() {
        int height = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return (height * 2 / 3 > rect.bottom);
    }

    /**
     * Clears every selection, then marks the given index and shows its money as the total only
     * when the index is in range, so -1 just deselects all and keeps the current total.
     */
    private void selectGoldItem(int position) {
        if (goldList.isEmpty()) {
            return;
        }
        for (GoldRechargeBean bean : goldList) {
            bean.setSelected(false);
        }
        if (position >= 0 && position < goldList.size()) {
            goldList.get(position).setSelected(true);
            totalPriceView.setText(String.format(getString(R.string.trans_total_price), goldList.get(position).getMoney()));
        }
        // Redrawing lets the adapter's binding update selectedIndex and the highlight.
        if (goldAdapter != null) {
            goldAdapter.notifyDataSetChanged();
        }
    }

    /**
     * First child of the window content, the root of the inflated layout, used to watch layout
     * changes.
     */
    public View getContentView() {
        return ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Percent by which the offered gold exceeds price times money, truncated toward zero; money of
     * zero leaves realMoney at zero.
     */
    private int calculateSavePercent(int gagaBean, int money, int price) {
        int realMoney = price * money;
        return (gagaBean - realMoney) * 100 / realMoney;
    }

    /**
     * Fetches packages, replaces goldList, and preselects index 4 or 3 depending on
     * Util.activeIsOpen() outside the Google channel.
     */
    public void initDataGoodsList() {
        BaseApi.getInstance().getGoldsList(new ApiCallback<String>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                CustomToast.showMessage(getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, String response) throws JSONException {
                LogUtilsKt.d(() -> "initDataGoodsList:" + response);
                if (code == 0) {
                    GoldsModel goldsModel = GsonUtils.fromJson(response, GoldsModel.class);
                    // A missing model or data list keeps the previous packages and only shows a
                    // no-data message.
                    if (goldsModel == null || goldsModel.getData() == null) {
                        CustomToast.showMessage(getString(R.string.no_data));
                    } else {
                        // The list is emptied and refilled in place because the adapter holds this
                        // same list instance; assigning a new list would leave the grid showing
                        // old rows.
                        goldList.clear();
                        goldList.addAll(goldsModel.getData());
                        if (goldAdapter != null) {
                            goldAdapter.notifyDataSetChanged();
                        }
                        if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
                            selectGoldItem(Util.activeIsOpen() ? 4 : 3);
                        }
                    }
                } else {
                    CustomToast.showMessage(getString(R.string.operation_faile));
                }
            }
        });
    }

    /**
     * Creates and initialises the controller once on the Google channel; a later call with
     * conditionPay true calls onResumeFromGoogle(false) again on the existing controller. Other
     * channels do nothing.
     */
    private void setupGooglePay(boolean conditionPay) {
        if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
            if (googlePayController == null) {
                googlePayController = new com.dalvotor.gaga.paycontroller.GooglePayController(this);
                googlePayController.init(getApplication());
                googlePayController.onResumeFromGoogle(false);
            }
            if (conditionPay) {
                googlePayController.onResumeFromGoogle(false);
            }
        }
    }

    /**
     * Expects googlePayController to exist, which setupGooglePay in onResume ensures on the Google
     * channel before any package can be tapped.
     */
    private void startGooglePay(String productId, String money, String orderId, String desc) {
        LogUtils.d("GooglePay==> payOrderRecharge gotoGooglePay  money:" + money + ", orderId:" + orderId + ", desc:" + desc);
        googlePayController.gotoGooglePay(1, productId , orderId, money, new GooglePayController.PayCallback() {
            @Override
            public void onSuccess(String orderId) {
                cancelWaitDialog();
                PayEventHelper.INSTANCE.doPostBuyGoldsAppsFlyer(getString(R.string.googlepayPaymentMethon), money, orderId, DataCollectorUtils.getTime());
                startActivity(new Intent(RechargeActivity.this, RechargeResultActivity.class).putExtra("status", true).putExtra("money", money).putExtra("price", money).putExtra("goodorderId", orderId).putExtra("way", getString(R.string.googlepayPaymentMethon)));
                LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + orderId);
            }

            private void hideLoadingUi() {
                LogUtils.d("GooglePay==> dismissLoadingDialog");
                cancelWaitDialog();
            }


            private void showNoClientUi() {
                cancelWaitDialog();
                CustomToast.showMessage(R.string.googlepay_no_client);
            }
            @Override
            public void dismissLoadingDialog() {
                // Controller callbacks here are posted with runOnUiThread before touching dialogs
                // or starting activities.
                runOnUiThread(() -> {
                    hideLoadingUi();
                });
            }


            private void showPendingUi() {
                LogUtils.d("GooglePay==> showLoadingDialog");
                showWaitDialog();
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    // Passes the outer money and server orderId, not values from the controller,
                    // to the failure result screen.
                    showErrorUi(money, orderId, code, msg);
                });
            }
            private void showErrorUi(String money, String orderId, int code, String msg) {
                cancelWaitDialog();
                startActivity(new Intent(RechargeActivity.this, RechargeResultActivity.class).putExtra("status", false).putExtra("money", money).putExtra("way", getString(R.string.googlepayPaymentMethon)).putExtra("goodorderId", orderId).putExtra("code", code));
                LogUtils.d("GooglePay==> startGooglePay onError  GooglePay: code:" + code + ", msg: " + msg);
            }

            @Override
            public void onDelete(String orderId) {
            }

            @Override
            public void onNoClient() {
                runOnUiThread(() -> {
                    showNoClientUi();
                });
            }

            @Override
            public void onPending(String orderId) {
                runOnUiThread(() -> {
                    showPendingUi();
                });
            }

            @Override
            public void showLoadingDialog() {
                runOnUiThread(() -> {
                    showPendingUi();
                });
            }
        });
    }

    /**
     * A gold purchase success event closes this screen.
     */
    @Override
    public void messageEvent(EventBean event) {
        super.messageEvent(event);
        if (EventBean.BUY_GOLD_SUCCESS.equals(event.getEvent())) {
            finish();
        }
    }


    /**
     * After the way screen returns OK, this screen also returns OK and closes; the account request
     * closes it only when opened from the video detail page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MYACCOUNTREQUEST:
                if (fromVideoDetail) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case RECHARGEREQUEST:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Drops focus from the amount field before the default back handling.
     */
    @Override
    public void onBackPressedSupport() {
        amountInput.clearFocus();
        super.onBackPressedSupport();
    }

    /**
     * Order matters: init must find the views before the title helper, button listeners and
     * keyboard listener use scrollView and amountInput.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_new);
        initDataCollectEvent("page_goldRecharge", "金币支付页面", Boolean.TRUE);
        init();
        new VipTitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                // The root id is taken from the other package's R class.
                return RechargeActivity.this.findViewById(com.dalvotor.gagahi.R.id.fl_root);
            }

            @Override
            public String getTitle() {
                return RechargeActivity.this.getString(R.string.My_account);
            }

            @Override
            public String getRight() {
                return "";
            }

            @Override
            public int getRightRecorce() {
                return R.drawable.ic_recharge_record;
            }

            @Override
            public boolean hasRight() {
                return true;
            }

            @Override
            public void setTranX(float x) {

            }
        };
        findViewById(R.id.iv_right).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(RechargeActivity.this, RecordActivity.class).putExtra("from", "usd"));
            }
        });
        // Ensures the purchase controller is resumed, then opens the support chat.
        findViewById(R.id.tv_service).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                setupGooglePay(true);
                JumpChatUtils.INSTANCE.push(false, IMConstant.HXID_SERVICE_IMUSER, IMConstant.HXID_SERVICE_GAGAID, "", RechargeActivity.this.getResources().getString(R.string.gaga_service), activity);
            }

        });
        initKeyBoardListener();
    }

    /**
     * Collects the fields, tracks focus of the amount field and hides the keyboard while the user
     * scrolls.
     */
    public void initKeyBoardListener() {
        editTexts = new ArrayList<>();
        collectEditTexts(scrollView);
        amountInput.setOnFocusChangeListener(this);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only scroll steps of more than 20 px between events count, so small jitter keeps
                // the keyboard open.
                if (Math.abs(scrollY - oldScrollY) > 20 && focusedInput != null) {
                    amountInput.clearFocus();
                    hideKeyboard();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Adds the pay business type to the page's analytics map before pausing.
        ArrayMap<String, Object> extended = new ArrayMap<>();
        extended.put("businessType", "pay");
        addMaps(extended, Boolean.FALSE);
        super.onPause();
    }

    @Override
    public void onResume() {
        ArrayMap<String, Object> extended = new ArrayMap<>();
        extended.put("businessType", "pay");
        addMaps(extended, Boolean.FALSE);
        super.onResume();
        // Creates or keeps the purchase controller each time the screen returns to the foreground.
        setupGooglePay(false);
        // A layout-change listener is added on each resume to feed onLayoutChange.
        getContentView().addOnLayoutChangeListener(this);
        // Refreshes the balance on every resume, so a finished purchase shows without reopening;
        // failures and nonzero codes display "0".
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                goldBalanceView.setText("0");
            }

            @Override
            public void onSuccess(int code, String response) throws JSONException {
                if (code == 0) {
                    JSONObject jsonObject = new JSONObject(response);
                    goldBalanceView.setText(jsonObject.getString("gold"));
                } else {
                    goldBalanceView.setText("0");
                }

            }
        });
    }
}
