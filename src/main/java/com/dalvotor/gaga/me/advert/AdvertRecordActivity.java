/*
 * Shows a paged list of advert gold records, each either spent on an ad (a minus amount) or
 * returned (a plus amount), with a popup that filters the list by ad position. The chosen filter
 * is kept in filterPosition, shown in the list header, and read by the helper's loadList when it
 * requests a page from BaseApi. The popup can be opened from the right-hand icon or from any
 * options menu item, and closes when a filter is picked or v_other is tapped; back() also closes
 * it before leaving the screen. onCreate must call init() before it touches rightIcon, and
 * initPopup() runs before any click can reach popupWindow.
 */
package com.dalvotor.gaga.me.advert;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdsRecordListModel;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.util.List;

public class AdvertRecordActivity extends BaseMenuActivity implements View.OnClickListener {

    /**
     * Holds the anonymous helper built in init(); it owns paging (pageNo), the empty view and row
     * binding.
     */
    public RecyclerViewHelper recordHelper;
    private View popupView;
    private PopupWindow popupWindow;
    private Button allButton;
    private Button meetButton;
    private Button circleButton;
    private View otherView;
    private TextView chooseValueText;
    private ImageView rightIcon;
    private TitleChangeScrollHelper titleScrollHelper;
    /**
     * Sent unchanged to adCommerceConsum: -1 for all records, 3 or 4 for one ad position, the same
     * values convertView tests with getAdPosition().
     */
    private int filterPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_new);
        init();
        // rightIcon is only non-null here because init() ran on the line above.
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Reads popupWindow through the static accessor, so the listener toggles the
                // current instance's popup; it is assigned by initPopup() at the end of onCreate,
                // before any tap can arrive.
                if (getPopupWindow(AdvertRecordActivity.this).isShowing()) {
                    getPopupWindow(AdvertRecordActivity.this).dismiss();
                } else {
                    // Centered over root_view, unlike the options-menu path, which drops the same
                    // popup below the back view.
                    getPopupWindow(AdvertRecordActivity.this).showAtLocation(AdvertRecordActivity.this.findViewById(R.id.root_view), Gravity.CENTER, 0, 0);
                }
            }
        });
        // Supplies the root view and title string; getBackView() is used later as the anchor for
        // the menu-opened popup.
        titleScrollHelper = new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return AdvertRecordActivity.this.findViewById(R.id.root_view);
            }

            @Override
            public String getTitle() {
                return AdvertRecordActivity.this.getString(R.string.advert_consume_record);
            }
        };
        initPopup();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mine_trading_records, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item toggles the popup, whichever one was tapped; the super result is still
        // returned.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(titleScrollHelper.getBackView(), 0, titleScrollHelper.getBackView().getHeight());
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Called after filterPosition changes so the list reloads with the new filter value.
     */
    public void refresh() {
        recordHelper.onAutoRefresh();
    }

    private void initPopup() {
        // Inflated with no parent, so the popup's size comes from the PopupWindow constructor
        // below: full width, content height.
        popupView = getLayoutInflater().inflate(R.layout.pop_inflate__advert_record, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets a touch outside the popup close it, in addition to the v_other tap handled in
        // onClick.
        popupWindow.setOutsideTouchable(true);
        allButton = popupView.findViewById(R.id.btn_all);
        meetButton = popupView.findViewById(R.id.btn_meet);
        circleButton = popupView.findViewById(R.id.btn_circle);
        otherView = popupView.findViewById(R.id.v_other);
        allButton.setOnClickListener(this);
        meetButton.setOnClickListener(this);
        circleButton.setOnClickListener(this);
        otherView.setOnClickListener(this);
    }

    private void init() {
        rightIcon = findViewById(R.id.iv_right);
        // The header holds tv_record_choose_value, which onClick updates to show the active
        // filter's label.
        View headerView = LayoutInflater.from(this).inflate(R.layout.mine_tracding_record_header, null);
        chooseValueText = headerView.findViewById(R.id.tv_record_choose_value);
        recordHelper = new RecyclerViewHelper<AdsRecordListModel.DataBean>(getWindow().getDecorView(), new LinearLayoutManager(this), R.layout.item_list_mine_advert_record, headerView, true, true, true, false) {
            @Override
            public void convertView(BaseViewHolder helper, AdsRecordListModel.DataBean item) {
                // conType 0: gold spent on an ad; otherwise: gold returned
                if (item.getConType() == 0) {
                    // Example: conType 0, adPosition 3, conGold 50 gives "nickname  " plus the
                    // find string, the user's avatar requested at 120x120, and "-50".
                    if (item.getAdPosition() == 3) {
                        helper.setText(R.id.tv_des, item.getNickname() + "  " + AdvertRecordActivity.this.getString(R.string.find));
                    } else if (item.getAdPosition() == 4) {
                        helper.setText(R.id.tv_des, item.getNickname() + "  " + AdvertRecordActivity.this.getString(R.string.international_circle));
                    }
                    ImageLoader.getInstance().loadCircleImage((ImageView) helper.getView(R.id.iv_logo), Util.getPicUrl(item.getAvatarUrl(), 120, 120));
                    helper.setText(R.id.tv_trading, "-" + item.getConGold());
                } else {
                    // Return rows carry no nickname; the text is the position name followed by the
                    // advert_return string.
                    if (item.getAdPosition() == 3) {
                        helper.setText(R.id.tv_des, AdvertRecordActivity.this.getString(R.string.find) + AdvertRecordActivity.this.getString(R.string.advert_return));
                    } else if (item.getAdPosition() == 4) {
                        helper.setText(R.id.tv_des, AdvertRecordActivity.this.getString(R.string.international_circle) + AdvertRecordActivity.this.getString(R.string.advert_return));
                    }
                    helper.setText(R.id.tv_trading, "+" + item.getConGold());
                    // A fixed drawable replaces the avatar so returned gold is visually distinct
                    // from spending rows.
                    helper.setImageResource(R.id.iv_logo, R.drawable.ads_return);

                }
                // Both branches share the date, formatted from createTime by
                // Util.getLocalDataTime.
                helper.setText(R.id.tv_date, Util.getLocalDataTime(item.getCreateTime()));
            }

            @Override
            public void beforeLoad() {
                // Sets the empty-state picture and text before each load, so an empty result shows
                // the "no consumption" message.
                setEmptyView(R.drawable.default_img_empty, AdvertRecordActivity.this.getString(R.string.advert_no_consume));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(1);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, AdsRecordListModel.DataBean item) {
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return false;
            }

            @Override
            public void loadList() {
                // Both the current page and the current filter are read at request time, so
                // changing filterPosition before refresh() is what makes the next load filtered.
                BaseApi.getInstance().adCommerceConsum(pageNo, getFilterPosition(AdvertRecordActivity.this), new ApiCallback<AdsRecordListModel>() {
                    @Override
                    public void onSuccess(int status, AdsRecordListModel model) {
                        // Only status 0 appends rows; any other status shows a generic failure
                        // toast and adds nothing.
                        if (status == 0) {
                            List<AdsRecordListModel.DataBean> list = model.getData();
                            addDatas(list);
                        } else {
                            CustomToast.showMessage(AdvertRecordActivity.this.getResources().getString(R.string.operation_faile));
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        super.onFailure(status, msg);
                        // On a failed request the state page is shown and the helper is told the
                        // load failed, then the server message is toasted.
                        showStatePage();
                        loadFail();
                        CustomToast.showMessage(msg);
                    }
                });
            }
        };

    }

    @Override
    public void back() {
        // The back action first closes an open popup and leaves the screen only when none is
        // showing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.back();
        }
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId()))     //判断是否多次点击
        {
            return;
        }
        // Each filter button follows the same order: close the popup, update the header label,
        // store the position, then reload, so loadList sees the new value.
        switch (v.getId()) {
            case R.id.btn_all:
                popupWindow.dismiss();
                chooseValueText.setText(getString(R.string.inflaterecord_all));
                filterPosition = -1;
                refresh();
                break;
            case R.id.btn_meet:
                popupWindow.dismiss();
                chooseValueText.setText(getString(R.string.find));
                filterPosition = 3;
                refresh();
                break;
            case R.id.btn_circle:
                popupWindow.dismiss();
                chooseValueText.setText(getString(R.string.international_circle));
                filterPosition = 4;
                refresh();
                break;
            case R.id.v_other:
                // Tapping v_other only closes the popup; the filter and list stay as they were.
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Static accessor used inside the anonymous listener to reach this activity's popup.
     */
    public static PopupWindow getPopupWindow(AdvertRecordActivity context) {
        return context.popupWindow;
    }

    /**
     * Lets the list helper's loadList read the active filter; -1 means all positions.
     */
    public static int getFilterPosition(AdvertRecordActivity context) {
        return context.filterPosition;
    }
}
