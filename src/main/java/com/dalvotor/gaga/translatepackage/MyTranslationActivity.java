/*
 * Lets the user pick a translation word package to buy and shows how many translation characters
 * they hold. onCreate reads the chat id, type and reward type from the intent and calls init,
 * which builds a header and a RecyclerViewHelper list. When the helper calls loadList,
 * fetchGoodsList runs after 200 ms, replaces goodsList from the server, marks the third entry
 * selected and shows its price. Tapping a row moves the selection and the total, and the pay
 * button opens TranslationPayAvtivity with the selected goods. On every resume fetchCharBalance
 * fills the header counts and, depending on the stored level, shows either the normal or the VIP
 * header.
 */
package com.dalvotor.gaga.translatepackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.other.TranKitItemDecoration;
import com.dalvotor.gaga.base.sys.pojo.CouponOrder;
import com.dalvotor.gaga.base.sys.pojo.GoodsTranslation;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.base.utils.NumUtil;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 我的翻译包
public class MyTranslationActivity extends BaseMenuActivity {


    private TextView tvTransTotal;
    private LinearLayout normalContainer;
    private RelativeLayout vipContainer;

    // 字数
    private TextView tvCharNum, tvCharNum2;
    private TextView tvVipNum;
    // 字包
    private TextView tvCharCount;
    private String gagaId;
    /**
     * Read from the intent extra "type" with a default of 0 and forwarded unchanged to the payment
     * screen.
     */
    private int type = 0;

    /**
     * Read from the intent extra "rewardType" with a default of 1 and forwarded unchanged to the
     * payment screen.
     */
    private int rewardType;

    /**
     * Index into goodsList of the chosen package; it starts at 2 to match the third entry that
     * fetchGoodsList marks selected, and the pay button uses it to pick the goods to send.
     */
    private int selectedIndex = 2;


    private RecyclerView rvTransList;
    public RecyclerViewHelper recyclerHelper;


    /**
     * Replaced by a new list on each successful fetch; the row click and pay handlers read this
     * field, and its objects carry the selected flags that convertView draws.
     */
    private List<GoodsTranslation> goodsList = new ArrayList<>();

    private TextView tvTransPay;
    private void init() {
        rvTransList = findViewById(R.id.rv_trans_list);
        tvTransTotal = findViewById(R.id.tv_trans_total);
        tvTransPay = findViewById(R.id.tv_trans_pay);

        View headView = LayoutInflater.from(this).inflate(R.layout.include_head_translation, null);
        setupHeader(headView);
        recyclerHelper = new RecyclerViewHelper<GoodsTranslation>(rvTransList, new LinearLayoutManager(this),
                R.layout.item_list_mine_trans,
                headView,
                false,
                false) {

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new TranKitItemDecoration(
                        DisplayUtils.dp2px(10, MyTranslationActivity.this.activity),
                        DisplayUtils.dp2px(0, MyTranslationActivity.this.activity),
                        DisplayUtils.dp2px(40, MyTranslationActivity.this.activity));
            }

            @Override
            public void loadList() {
                // new Handler() binds to the current thread's looper and delays fetchGoodsList by
                // 200 ms; the fetch itself then shows the wait dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyTranslationActivity.this.fetchGoodsList();
                    }
                }, 200);
            }

            @Override
            public void convertView(BaseViewHolder helper, GoodsTranslation item) {
                RelativeLayout contentLayout = helper.getView(R.id.rl_mine_trans_content);
                TextView tranLength = helper.getView(R.id.tv_tran_length);
                TextView tranMoney = helper.getView(R.id.tv_trans_money);
                TextView tranPer = helper.getView(R.id.tv_trans_per);
                ImageView giftIcon = helper.getView(R.id.iv_gift);
                tranLength.setText(NumUtil.processDateWithDot(item.getMaxAmount()));
                // The price is concatenated as is after a dollar sign, so a currency price of 9.99
                // shows as "$9.99".
                tranMoney.setText("$" + item.getCurrencyPrice());
                // The savings label shows only for a positive discount, so 20 gives the
                // gagavip_save1 text followed by "20%"; zero or less hides it with GONE, so it
                // takes no space.
                if (item.getDiscount() > 0) {
                    tranPer.setText(MyTranslationActivity.this.getString(R.string.gagavip_save1) + item.getDiscount() + "%");
                    tranPer.setVisibility(View.VISIBLE);
                } else {
                    tranPer.setVisibility(View.GONE);
                }
                contentLayout.setSelected(item.isSelected());
                // Any nonzero coupon value shows the gift icon.
                giftIcon.setVisibility(item.getCoupon() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, GoodsTranslation item) {
                super.onItemClick(helper, item);

                // The adapter position counts the header view given to the helper, so the first
                // goods row at position 1 maps to index 0 of goodsList.
                selectedIndex = helper.getAdapterPosition() - 1;
                // markSelected changes the flags inside goodsList, and that same list goes back to
                // the helper to redraw the highlighted row; an index outside the list leaves every
                // flag as it was.
                this.addDatas(markSelected(goodsList, selectedIndex));

                // 总价控制
                tvTransTotal.setText(String.format(MyTranslationActivity.this.getString(R.string.trans_total_price),
                        goodsList.get(selectedIndex).getCurrencyPrice()));
            }
        };
        //立即支付按钮
        tvTransPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Nothing is sent until a fetch has filled the list.
                if (goodsList == null || goodsList.size() == 0) {
                    return;
                }
                Intent it = new Intent(MyTranslationActivity.this, TranslationPayAvtivity.class);
                Bundle bundle = new Bundle();
                // The selected goods go out with a newly constructed CouponOrder, and the intent's
                // gagaid extra is forwarded under the key "chatGagaid".
                bundle.putSerializable("goods", (Serializable) goodsList.get(selectedIndex));
                bundle.putSerializable("couponOrder", new CouponOrder());
                bundle.putString("chatGagaid", gagaId);
                bundle.putInt("type", type);
                bundle.putInt("rewardType", rewardType);
                it.putExtras(bundle);
                startActivity(it);


            }
        });
        // Supplies the screen title and the root view to TitleChangeScrollHelper through its
        // overrides.
        new TitleChangeScrollHelper(this) {
            @Override
            public String getTitle() {
                return MyTranslationActivity.this.getString(R.string.me_fanyi_wordbao_tv);
            }

            @Override
            public View getRootView() {
                // fl_root is resolved through com.dalvotor.gagahi.R, not this module's R.
                return MyTranslationActivity.this.findViewById(com.dalvotor.gagahi.R.id.fl_root);
            }

        };
    }

    // 标记选中项
    private List<GoodsTranslation> markSelected(List<GoodsTranslation> list, int index) {
        // The list comes back untouched when it is null or the index is outside 0..size-1; for
        // example, index 2 on a two-item list changes no flags.
        if (list == null || list.size() <= index || index < 0) return list;

        // Clears every other entry, so exactly one item ends up selected; the list is changed in
        // place and the same reference is returned.
        for (int i = 0; i < list.size(); i++) {
            if (i == index) {
                list.get(index).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        return list;
    }

    private void fetchGoodsList() {
        // The dialog is closed in both onFailure and onSuccess, including when the status is
        // nonzero.
        showWaitDialog();
        String lang = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
        int goodsType = 1;
        BaseApi.getInstance().GoodsTransationCurrencyList(goodsType, lang, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                MyTranslationActivity.this.cancelWaitDialog();
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                MyTranslationActivity.this.cancelWaitDialog();
                // Only a zero status with a body is parsed; otherwise the current list and total
                // stay as they were.
                if (statusCode == 0 && responseString != null) {
                    try {
                        JSONObject json = new JSONObject(responseString);
                        String chars = json.getJSONArray("chars").toString();
                        Gson gson = new Gson();
                        // Gson maps the "chars" array to GoodsTranslation objects that replace
                        // goodsList; if the key is missing, getJSONArray throws the JSONException
                        // caught below before goodsList is touched.
                        goodsList = gson.fromJson(chars, new TypeToken<List<GoodsTranslation>>() {
                        }.getType());
                        L.d("charsGoods", goodsList.toString());
                        // 默认选中第三项
                        recyclerHelper.addDatas(markSelected(goodsList, 2));
                        // 总价控制
                        tvTransTotal.setText(String.format(MyTranslationActivity.this.getString(R.string.trans_total_price),
                                goodsList.get(2).getCurrencyPrice()));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });


    }

    /**
     * 初始化头部布局并按屏幕宽度设置背景尺寸。
     */
    private void setupHeader(View view) {
        int screenWidth = ScreenUtil.getScreenWidth(this);

        View flBg = view.findViewById(R.id.fl_bg);
        // Both header variants are kept: the VIP block and the normal block, of which
        // fetchCharBalance shows one at a time.
        vipContainer = view.findViewById(R.id.rl_1);
        tvCharNum2 = view.findViewById(R.id.tv_char_num2);
        tvVipNum = view.findViewById(R.id.tv_num_vip);
        tvCharCount = view.findViewById(R.id.tv_num_char);


        normalContainer = view.findViewById(R.id.ll_1);
        tvCharNum = view.findViewById(R.id.tv_char_num);
        // The background is the screen width minus 30dp at a fixed ratio: on a 1080 px screen at
        // density 3, w = 1080 - 90 = 990 and h = 990 * 260 / 690 = 373 after integer division.
        int w = screenWidth - DisplayUtils.dp2px(30, this);
        int h = w * 260 / 690;

        // These params only fit if fl_bg sits inside a LinearLayout; the gravity centres the
        // narrowed view.
        LinearLayout.LayoutParams flBgParam = new LinearLayout.LayoutParams(w, h);
        flBgParam.gravity = Gravity.CENTER_HORIZONTAL;
        flBg.setLayoutParams(flBgParam);
    }

    private void fetchCharBalance() {
        BaseApi.getInstance().GoodsTransationListMe(new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                // Both counts start at 0, so after a parse failure the count views still get 0, or
                // the value read before the failure.
                int chars = 0;
                int vipChars = 0;
                if (statusCode == 0) {
                    try {
                        // getInt throws for a missing "chars" key and jumps to the catch, while
                        // optInt returns 0 for a missing "freeChars".
                        JSONObject json = new JSONObject(responseString);
                        // 普通字包
                        chars = json.getInt("chars");
                        // VIP字包
                        vipChars = json.optInt("freeChars");
                        // A stored level of 30 selects the VIP header, which shows the two counts
                        // separately and then adds them: chars 1000 and freeChars 500 show 500 and
                        // 1000 on the VIP lines and 1500 in both total views.
                        if (SharedPreferencesManager.getInstance().getLevel() == 30) {
                            normalContainer.setVisibility(View.GONE);
                            vipContainer.setVisibility(View.VISIBLE);
                            tvVipNum.setText("VIP" + MyTranslationActivity.this.getString(R.string.me_fanyi_buys_tv1) + "：" + vipChars);
                            tvCharCount.setText(MyTranslationActivity.this.getString(R.string.me_fanyi_wordbao_tv) + "：" + chars);
                            chars += vipChars;
                        } else {
                            // 默认普通字包
                            normalContainer.setVisibility(View.VISIBLE);
                            vipContainer.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Both total views get the same value whichever header is visible; this runs
                    // only for a zero status.
                    tvCharNum.setText(NumUtil.processDateWithDot(chars));
                    tvCharNum2.setText(NumUtil.processDateWithDot(chars));
                }
            }
        });
    }

    /**
     * Left empty; all view setup happens in init, which onCreate calls.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_translate_new);
        this.gagaId = this.getIntent().getStringExtra("gagaid");
        this.type = getIntent().getIntExtra("type", 0);
        this.rewardType = getIntent().getIntExtra("rewardType", 1);

        // init must follow setContentView, because it looks up views in activity_me_translate_new.
        init();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the character balance reloads each time
        // the screen comes back into view.
        fetchCharBalance();
    }
}
