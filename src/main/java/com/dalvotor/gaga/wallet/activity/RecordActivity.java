/*
 * Shows the user's wallet transaction records as a paged list, with a filter popup that narrows
 * the list by record type. onCreate builds the list helper in init, wires the filter icon and
 * title helper, then creates the popup; the popup must exist before back presses or menu taps,
 * since both read it. Picking a filter writes filterType and calls refresh, and the helper's
 * loadList then goes through loadRecords and requestRecords to GetRecordListAction with that
 * filterType and the page number. Fetched pages are appended to the helper, while a failed fetch
 * switches it to its state page.
 */
package com.dalvotor.gaga.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.pojo.WalletRecord;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.wallet.action.GetRecordListAction;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.ArrayList;

@Route(path = "/app/RecordActivity")
public class RecordActivity extends BaseMenuActivity implements View.OnClickListener {

    private long lastClickTime = 0;

    private Button allButton;
    private Button consumeButton;
    private Button rechargeButton;
    private Button redPacketButton;
    private Button withdrawDepositButton;
    private Button refundButton;
    private TextView chooseValueText;
    /**
     * Layout inflated once in initPopupWindow and kept; the six filter buttons and the dismiss
     * area are found inside it, not in the activity layout.
     */
    private View popupView;
    private ImageView filterIcon;
    private View otherView;
    /**
     * Null until initPopupWindow runs at the end of onCreate; onBackPressedSupport,
     * onOptionsItemSelected and the filter icon click all dereference it without a null check.
     */
    private PopupWindow popupWindow;
    private TitleChangeScrollHelper titleScrollHelper;
    /**
     * Built in init with the header view and row layout; every load, refresh and failure display
     * goes through it.
     */
    public RecyclerViewHelper recyclerHelper;
    /**
     * Record type sent with each list request; 0 is the "all" choice. It is read when a page is
     * requested, so changing it only affects pages fetched afterwards.
     */
    private int filterType = 0;

    /**
     * Static accessor so the anonymous click listener in onCreate reads the current popup at click
     * time rather than a value captured earlier.
     */
    public static PopupWindow getPopupWindow(RecordActivity ac) {
        return ac.popupWindow;
    }

    /**
     * Callers set filterType before calling this so that the reload fetches the first page under
     * the new filter.
     */
    public void refresh() {
        recyclerHelper.onAutoRefresh();
    }

    /**
     * Reached from the helper's loadList override; it only forwards to the instance method.
     */
    public static void loadRecords(RecordActivity ac, int pageno) {
        ac.requestRecords(pageno);
    }

    /**
     * Each call builds a new GetRecordListAction; the page number comes from the helper, so paging
     * state lives there and not in this activity.
     */
    private void requestRecords(int pageNo) {
        new GetRecordListAction(this).begingetlist(filterType, pageNo, new GetRecordListAction.GetRecordListActionCallBack() {
            @Override
            public void onSucess(ArrayList<WalletRecord> recordsBeans) {
                // Appends the returned page to the helper's existing data instead of replacing it.
                recyclerHelper.addDatas(recordsBeans);
            }

            @Override
            public void onFail(String msg) {
                // Tells the helper the load failed, then shows its state page for the failure.
                recyclerHelper.loadFail();
                recyclerHelper.showStatePage();
            }
        });
    }


    /**
     * Needs setContentView to have run first, because it looks up views in the activity layout and
     * hands the window's decor view to the helper.
     */
    private void init() {


        filterIcon= findViewById(R.id.iv_right);

        // Header inflated with no parent and passed to the helper; it holds the label that onClick
        // updates with the chosen filter name.
        View view = LayoutInflater.from(this).inflate(R.layout.mine_tracding_record_header, null);
        chooseValueText = view.findViewById(R.id.tv_record_choose_value);

        // Anonymous helper subclass that binds each WalletRecord row, opens the detail screen on
        // tap and requests pages through loadList.
        this.recyclerHelper = new RecyclerViewHelper<WalletRecord>(getWindow().getDecorView(), new LinearLayoutManager(this), R.layout.item_list_mine_gold_record, view, true, true, true, false) {
            @Override
            public void convertView(BaseViewHolder vh, WalletRecord item) {
                ImageView imageView = vh.getView(R.id.iv_logo);
                TextView typeView = vh.getView(R.id.tv_des);
                TextView tv_date = vh.getView(R.id.tv_date);
                TextView tv_trading = vh.getView(R.id.tv_trading);

                tv_date.setText(Util.getLocalDataTime(item.getCreateTime()));

                // transType picks the icon and description text. Any value not listed, such as 1
                // or 7, falls to the default and renders exactly like type 8.
                switch (item.getTransType()) {
                    case 3:
                        tv_trading.setText(item.getSymbol() + "$");
                        imageView.setImageResource(R.drawable.jiaoyijilu_hongbao);
                        // equals is called on the literal, so a null redType is handled here and
                        // falls to the generic red-packet text; for example redType "12" or "13"
                        // gives the heart red-packet title.
                        if ("12".equals(item.getRedType()) || "13".equals(item.getRedType())) {
                            typeView.setText(RecordActivity.this.getResources().getString(R.string.heart_red_title));
                        } else {
                            typeView.setText(RecordActivity.this.getResources().getString(R.string.notify_red));
                        }



                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.jiaoyi_hongbao);
                        typeView.setText(RecordActivity.this.getResources().getString(R.string.inflaterecord_withdrawdeposit));

                        break;
                    case 5:
                        imageView.setImageResource(R.drawable.jiaoyijilu_tuikuan);
                        // The generic refund text is set first, so it stays when the inner switch
                        // matches nothing and only redType "3" replaces it.
                        typeView.setText(R.string.inflaterecord_refund);
                        tv_trading.setText("+$");
                        // A switch on a String throws NullPointerException when the value is null,
                        // so type 5 rows need a non-null redType.
                        switch (item.getRedType()){
                            case "3":
                                typeView.setText(context.getResources().getString(R.string.record_type_content_return));
                                break;
                                default:
                                    break;
                        }

                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.jiaoyijilu_chongzhi);
                        typeView.setText(RecordActivity.this.getResources().getString(R.string.recharge));
                        tv_trading.setText("+$");

                        break;
                    case 6:
                        tv_trading.setText(item.getSymbol() + "$");
                        //具体哪一种支出幕后打赏
                        switch (item.getRedType()){
                            case "8":

                                typeView.setText(context.getResources().getString(R.string.reward_chat));
                                break;
                            case "9":
                                typeView.setText(context.getResources().getString(R.string.reward_chat));
                                break;
                            case "6":
                                typeView.setText(context.getResources().getString(R.string.reward_news));
                                break;
                            case "7":
                                typeView.setText(context.getResources().getString(R.string.reward_news));
                                break;

                                case "15":

                                    typeView.setText(RecordActivity.this.getResources().getString(R.string.base_gift_skill));
                                    break;
                            case "10":
                                tv_trading.setText("-$");
                                typeView.setText(context.getResources().getString(R.string.inflaterecord_reward));
                                break;
                            default:
                                typeView.setText(context.getResources().getString(R.string.inflaterecord_reward));
                                break;
                        }
                        // Set after the inner switch, so every redType of a type 6 row gets the
                        // same reward icon.
                        imageView.setImageResource(R.drawable.jiaoyijilu_dashang);

                        break;
                    case 8:

                        imageView.setImageResource(R.drawable.jiaoyijilu_xiaofei);
                        typeView.setText(RecordActivity.this.getResources().getString(R.string.inflaterecord_consume));
                        tv_trading.setText("-$");
                        break;
                    case 9:
                        imageView.setImageResource(R.drawable.jiaoyijilu_xiaofei);
                        typeView.setText(RecordActivity.this.getResources().getString(R.string.record_jrxf));
                        tv_trading.setText("-$");

                        break;
                    default:
                        imageView.setImageResource(R.drawable.jiaoyijilu_xiaofei);
                        typeView.setText(RecordActivity.this.getResources().getString(R.string.inflaterecord_consume));
                        tv_trading.setText("-$");

                        break;
                }

                // This block runs after the type switch and sets the amount text for every row,
                // replacing whatever the switch wrote there. A moneyType of 3 always shows "-$0".
                // A "dalvotorPay" record shows the symbol and money with the gold icon, or "0" when
                // money is not above zero. Any other record shows symbol, "$" and money.
                if (item.getMoneyType()==3){
                    tv_trading.setText("-$");
                    tv_trading.append("0");
                    // Rows are recycled, so each branch must set or clear the end drawable.
                    // Otherwise the gold icon from an earlier "dalvotorPay" row would stay on this
                    // one.
                    tv_trading.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);

                } else  if("dalvotorPay".equals(item.getThirdPayId())){

                    (tv_trading).setText(  Double.valueOf(item.getMoney()) > 0 ? item.getSymbol() + item.getMoney() : "0");
                    tv_trading.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_gold_s,0);


                }else {
                    tv_trading.setText(item.getSymbol() + "$" + item.getMoney());
                    tv_trading.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                }


            }

            @Override
            public boolean getHeaderAndEmpty() {
                return false;
            }

            @Override
            public void onItemClick(BaseViewHolder vh, WalletRecord item) {
                // Passes the whole record as an extra under "record"; this putExtra form needs
                // WalletRecord to be Serializable or Parcelable.
                RecordActivity.this.startActivity(new Intent(RecordActivity.this, RecordDetailActivity.class).putExtra("record", item));
            }

            @Override
            public void beforeLoad() {
                // Sets the image and message the helper shows when a load returns no rows.
                setEmptyView(R.drawable.default_img_empty, RecordActivity.this.getString(R.string.no_record_message));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(1);
            }

            @Override
            public void loadList() {
                // pageNo here is the helper's own page counter, not a field of this activity.
                loadRecords(RecordActivity.this, pageNo);
            }
        };

    }

    /**
     * Called once from onCreate after init; each button and the v_other area report to this
     * activity's onClick.
     */
    private void initPopupWindow() {
        popupView = getLayoutInflater().inflate(R.layout.popupwindow_inflate_record, null);
        // Full width, with height wrapping the inflated layout.
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        allButton = (Button) popupView.findViewById(R.id.btn_all);
        consumeButton = (Button) popupView.findViewById(R.id.btn_consume);
        rechargeButton = (Button) popupView.findViewById(R.id.btn_recharge);
        redPacketButton = (Button) popupView.findViewById(R.id.btn_redpacket);
        withdrawDepositButton = (Button) popupView.findViewById(R.id.btn_withdrawdeposit);
        refundButton = (Button) popupView.findViewById(R.id.btn_refund);
        otherView =  popupView.findViewById(R.id.v_other);
        allButton.setOnClickListener(this);
        consumeButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        redPacketButton.setOnClickListener(this);
        withdrawDepositButton.setOnClickListener(this);
        refundButton.setOnClickListener(this);
        otherView.setOnClickListener(this);
    }

    @Override
    public void onBackPressedSupport() {
        // The first back press only closes an open filter popup; a second press finishes the
        // activity.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Each filter button does the same four steps: close the popup, update the header label,
        // set filterType, refresh. Filter codes are 0 all, 1 consume, 4 recharge, 3 red packet, 5
        // refund and 6 reward; 3 to 6 match the transType cases used to bind rows.
        switch (v.getId()) {
            case R.id.btn_all:
                popupWindow.dismiss();
                chooseValueText.setText(getString(R.string.inflaterecord_all));
                filterType = 0;
                refresh();
                break;
            case R.id.btn_consume:
                popupWindow.dismiss();
                chooseValueText.setText(getString(R.string.inflaterecord_consume));
                filterType = 1;
                refresh();

                break;
            case R.id.btn_recharge:
                popupWindow.dismiss();
                chooseValueText.setText(getString(R.string.recharge));
                filterType = 4;
                refresh();


                break;
            case R.id.btn_redpacket:
                popupWindow.dismiss();
                chooseValueText.setText(getString(R.string.notify_red));
                filterType = 3;
                refresh();

                break;
            case R.id.btn_refund:
                popupWindow.dismiss();
                chooseValueText.setText(getString(R.string.inflaterecord_refund));
                filterType = 5;
                refresh();

                break;
            // This button shows the reward label and sends type 6, the code that row binding
            // treats as a reward.
            case R.id.btn_withdrawdeposit:
                popupWindow.dismiss();
                chooseValueText.setText(getString(R.string.inflaterecord_reward));
                filterType = 6;
                refresh();

                break;
            // Touching this area only closes the popup; filterType and the label stay as they
            // were.
            case R.id.v_other:
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_new);

        // Must come before the filterIcon calls below, since init is where filterIcon is looked
        // up.
        init();

        filterIcon.setVisibility(View.VISIBLE);
        filterIcon.setImageResource(R.drawable.jiaoyi_shaixuan);

        filterIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (getPopupWindow(RecordActivity.this).isShowing()) {
                    getPopupWindow(RecordActivity.this).dismiss();
                } else {
                    // Centred on the activity's root_view; the options menu path instead shows it
                    // as a drop-down under the title helper's back view.
                    getPopupWindow(RecordActivity.this).showAtLocation(RecordActivity.this.findViewById(R.id.root_view), Gravity.CENTER, 0, 0);
                }
            }
        });

        // Supplies the root view and title string to the helper; onOptionsItemSelected later uses
        // its back view as the popup anchor.
        titleScrollHelper = new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return RecordActivity.this.findViewById(R.id.root_view);

            }


            @Override
            public String getTitle() {
                return RecordActivity.this.getString(R.string.record);
            }
        };


        // Runs last, so the popup does not exist yet while init and the title helper are being set
        // up.
        initPopupWindow();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mine_trading_records, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item toggles the filter popup the same way, whatever was tapped.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The y offset equals the back view's height, so the popup sits that far below the
            // anchor's bottom edge; with a 48 px back view it starts 48 px under it.
            popupWindow.showAsDropDown(titleScrollHelper.getBackView(), 0, titleScrollHelper.getBackView().getHeight());
        }
        return super.onOptionsItemSelected(item);
    }
}
