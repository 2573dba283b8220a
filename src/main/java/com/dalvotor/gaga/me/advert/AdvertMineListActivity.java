/*
 * Shows the user's own adverts as a paged list. RecyclerViewHelper drives loading and empty state,
 * and a row tap opens the advert's detail screen. For each page, loadList asks the server for
 * pageNo and hands the rows to addDatas, or marks the load as failed. convertView shows each
 * advert's title and a state label whose text and colour come from the state code. The right title
 * view opens the record screen. A put-success event on the bus reloads the list.
 */
package com.dalvotor.gaga.me.advert;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdsListModel;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.List;

public class AdvertMineListActivity extends BaseMenuActivity implements View.OnClickListener {



    /**
     * Created at the end of initView. The load callbacks and messageEvent reach it through this
     * field.
     */
    public RecyclerViewHelper recyclerHelper;
    public String gagaId;
    public boolean activeGive;
    public boolean showGive;

    @Override
    public int initLayout() {
        return R.layout.activity_game_list;
    }

    @Override
    public void initView() {
        findView(R.id.tv_big_right).setOnClickListener(this);
        if (getIntent() != null) {
            // When an extra is missing, gagaId is null, activeGive is true and showGive is false.
            gagaId = getIntent().getStringExtra("gagaId");
            activeGive = getIntent().getBooleanExtra("emoticonActiveGive", true);
            showGive = getIntent().getBooleanExtra("emoticonShowGive", false);
        }
        new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return AdvertMineListActivity.this.findViewById(R.id.root_view);
            }

            @Override
            public String getTitle() {
                return AdvertMineListActivity.this.getResources().getString(R.string.ads_mine);
            }

            @Override
            public String getRight() {
                return "";
            }

            @Override
            public int getRightRecorce() {
                return R.drawable.icon_ad_detailed;
            }

            @Override
            public boolean hasRight() {
                return true;
            }
        };
        // Built on the window's decor view with a LinearLayoutManager and the row layout.
        // convertView fills each row and loadList fetches each page.
        recyclerHelper = new RecyclerViewHelper<AdsListModel.DataBean>(getWindow().getDecorView(), new LinearLayoutManager(this), R.layout.activity_advert_mine_list_item, null, true, true, true, false) {

            @Override
            public void convertView(BaseViewHolder holder, AdsListModel.DataBean item) {
                TextView title = holder.getView(R.id.tv_left);
                TextView stateText = holder.getView(R.id.tv_right);
                title.setText(item.getAdTitle());
                // Every branch sets both text and colour, because a recycled holder would
                // otherwise keep the previous row's colour. Code 5 and any code not listed fall to
                // default and show a blank grey label.
                switch (item.getAdState()){
//                    0. 未支付 3. 已提交 5. 已下架 6. 已拒绝(可重新提交) 9. 待投放 10. 投放中 12. 已完成 15.已结束
                    case 0:
                        stateText.setText(AdvertMineListActivity.this.getString(R.string.ads_state_no_pay));
                        stateText.setTextColor(AdvertMineListActivity.this.getResources().getColor(R.color.font_grey));
                        break;
                    case 3:
                        stateText.setText(AdvertMineListActivity.this.getString(R.string.record_type_currentstatus_have_applying));
                        stateText.setTextColor(AdvertMineListActivity.this.getResources().getColor(R.color.font_grey));
                        break;
                    case 6:
                        stateText.setText(AdvertMineListActivity.this.getString(R.string.ads_state_refuse));
                        stateText.setTextColor(AdvertMineListActivity.this.getResources().getColor(R.color.ads_refuse));
                        break;
                    case 9:
                        stateText.setText(AdvertMineListActivity.this.getString(R.string.ads_state_pass));
                        stateText.setTextColor(AdvertMineListActivity.this.getResources().getColor(R.color.ads_pass));
                        break;
                    case 10:
                        stateText.setText(AdvertMineListActivity.this.getString(R.string.ads_state_put));
                        stateText.setTextColor(AdvertMineListActivity.this.getResources().getColor(R.color.ads_pass));
                        break;
                    case 12:
                    case 15:
                        stateText.setText(AdvertMineListActivity.this.getString(R.string.ads_state_end));
                        stateText.setTextColor(AdvertMineListActivity.this.getResources().getColor(R.color.font_grey));
                        break;
                    default:
                        stateText.setText("");
                        stateText.setTextColor(AdvertMineListActivity.this.getResources().getColor(R.color.font_grey));
                        break;
                }
            }

            @Override
            public void onItemClick(BaseViewHolder holder, AdsListModel.DataBean item) {
                super.onItemClick(holder, item);
                // Both the id and the current state are passed, so the detail screen gets the
                // state without another request.
                AdvertDetailAvtivity.start(item.getAdId(),item.getAdState(),AdvertMineListActivity.this.activity);
            }

            @Override
            public void beforeLoad() {
                // The empty view is set before each load, so an empty result shows the no-advert
                // image and text.
                setEmptyView(R.drawable.default_img_empty, AdvertMineListActivity.this.getString(R.string.advert_no));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void loadList() {

                BaseApi.getInstance().adCommerceList(pageNo,new ApiCallback<AdsListModel>() {
                    @Override
                    public void onSuccess(int status, AdsListModel resp) {
                        // A non-zero status adds no data. It shows a toast and sets the fail state,
                        // as in onFailure.
                        if (status == 0) {
                            List<AdsListModel.DataBean> data=resp.getData();
                            addDatas(data);
                        } else {
                            recyclerHelper.showStatePage();
                            recyclerHelper.loadFail();
                            CustomToast.showMessage(AdvertMineListActivity.this.getResources().getString(R.string.operation_faile));
                        }
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        // Unlike a non-zero status, which shows a generic failure text, this path
                        // shows the server's own message.
                        super.onFailure(status, message);
                        recyclerHelper.showStatePage();
                        recyclerHelper.loadFail();
                        CustomToast.showMessage(message);
                    }
                });
            }
        };
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only tv_big_right is handled; the other views that reach this listener are ignored.
        if (id == R.id.tv_big_right) {
            startActivity(new Intent(this, AdvertRecordActivity.class));
        }
    }


    //投放成功自动刷新列表
    @Override
    public void messageEvent(EventBean<String> bean) {
        // Any other event reaching this subscriber is ignored. onAutoRefresh reloads the list
        // through the helper.
        if (EventBean.ADVERT_PUT_SUCCESS.equals(bean.getEvent())) {
            recyclerHelper.onAutoRefresh();
        }
    }
}
