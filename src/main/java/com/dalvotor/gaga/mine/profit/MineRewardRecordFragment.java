/*
 * Shows a paged list of reward records, one row each with the sender's nickname and avatar, a
 * description chosen by record type, the date and the price. loadData builds a RecyclerViewHelper
 * whose callbacks drive the rest of the class. Each page request goes through loadList to getData,
 * and getData's callback hands the results back to that same helper. Each row is filled in by
 * bindRecordItem. The helper is stored in recyclerHelper, so loadData must run before any page is
 * requested.
 */
package com.dalvotor.gaga.mine.profit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.live.LiveApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.utils.HXTimeUtils;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.data.model.skill.RewardRecordBean;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.CustomerLinearLayoutManager;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class MineRewardRecordFragment extends BaseFragment {

    public RecyclerViewHelper recyclerHelper;
    /**
     * Both flags are passed by value into the RecyclerViewHelper constructor in loadData, so they
     * must be set before loadData runs; changing them afterwards does not affect a helper that
     * already exists.
     */
    public boolean shouldRefresh = true, autoFresh = true;

    @SuppressLint("ValidFragment")
    public MineRewardRecordFragment(boolean showTitle) {
        super(showTitle);
    }

    public MineRewardRecordFragment() {
    }

    /**
     * showTitle reaches the instance only through the constructor, not through the bundle. The
     * bundle stays empty, but it means getArguments() returns non-null.
     */
    public static MineRewardRecordFragment getInstance(boolean showTitle) {
        MineRewardRecordFragment fragment = new MineRewardRecordFragment(showTitle);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        // The anonymous helper subclass wires the list to this fragment: loadList asks getData for
        // a page, convertView delegates to bindRecordItem, and beforeLoad sets the white
        // background and empty-state view.
        recyclerHelper = new RecyclerViewHelper<RewardRecordBean.Data>(rootView,
                new CustomerLinearLayoutManager(activity),
                R.layout.mine_item_skill_reward_record, null,
                shouldRefresh, autoFresh, true, false) {
            @Override
            public void convertView(BaseViewHolder helper, RewardRecordBean.Data item) {
                bindRecordItem(helper, item);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, RewardRecordBean.Data item) {
                super.onItemClick(helper, item);
            }

            @Override
            public void beforeLoad() {
                rootView.setBackgroundResource(R.color.white);
                // The empty view pairs the shared empty image with the reward-specific "no
                // records" string.
                setEmptyView(R.drawable.default_img_empty, MineRewardRecordFragment.this.getString(R.string.skill_revenue_records_no));
            }

            @Override
            public void loadList() {
                // pageNo is the helper's own field, so the helper decides which page is requested
                // and getData only translates it for the API.
                MineRewardRecordFragment.this.getData(pageNo);
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // A divider of 0 dp on both sides, so rows sit with no gap between them.
                return new HItemDecoration(DisplayUtils.dp2px(MineRewardRecordFragment.this.activity, 0f), HItemDecoration.Type.BOTH);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }

    /**
     * Sets the title, description, date, price and avatar for one row. getExtras() is dereferenced
     * twice, so every record is expected to carry extras.
     */
    private void bindRecordItem(BaseViewHolder helper, RewardRecordBean.Data item) {
        helper.setText(R.id.tv_title, item.getExtras().getNickName());
        // Rows are recycled and the default branch hides tv_des, so visibility is restored here
        // before the type switch decides the text.
        helper.setVisible(R.id.tv_des, true);
        switch (item.getType()) {
            case 1://文字聊天
                helper.setText(R.id.tv_des, getString(R.string.skill_chatting));
                break;
            case 4://赠送礼物
            // Types 3, 4 and 5 all fall through to the same "gift - giftName" label.
            case 3:
            case 5:
                helper.setText(R.id.tv_des, getString(R.string.live_gift) + "-" + item.getGiftName());
                break;
            case 6://视频通话
                // giftName holds a number here, and it is divided by 60 with the result rounded
                // up. For example, "125" gives 125 % 60 = 5, so 125 / 60 + 1 = 3, while "120"
                // gives exactly 2.
                int videoHour = Integer.parseInt(item.getGiftName()) % 60 == 0 ?
                        Integer.parseInt(item.getGiftName()) / 60 : Integer.parseInt(item.getGiftName()) / 60 + 1;
                helper.setText(R.id.tv_des, getString(R.string.video_call) + "-" + getString(R.string.chat_skill_time, "" + videoHour));
                break;
            case 7://语音通话
                // Type 7 applies the same round-up-by-60 rule as type 6 but uses the audio-call
                // label.
                int audioHour = Integer.parseInt(item.getGiftName()) % 60 == 0 ?
                        Integer.parseInt(item.getGiftName()) / 60 : Integer.parseInt(item.getGiftName()) / 60 + 1;
                helper.setText(R.id.tv_des, getString(R.string.calling_audio_call)
                        + "-" + getString(R.string.chat_skill_time, "" + audioHour));
                break;
            case 8://守护
                // giftName is read as TIER-COUNT-UNIT, for example "GOLD-3-MONTH", and needs at
                // least three parts. An unknown tier or unit adds an empty string, and an empty
                // giftName clears tv_des.
                if (item.getGiftName() != null && !TextUtils.isEmpty(item.getGiftName())) {
                    String[] guardAry = item.getGiftName().split("-");
                    String guardTitle = "";
                    if (guardAry[0].equals("SILVER")) {
                        guardTitle = getString(R.string.guard_silver);
                    } else if (guardAry[0].equals("GOLD")) {
                        guardTitle = getString(R.string.guard_gold);
                    } else if (guardAry[0].equals("SUPREME")) {
                        guardTitle = getString(R.string.guard_supreme);
                    }

                    String guardTime = "";
                    if (guardAry[2].equals("DAY")) {
                        guardTime = getString(R.string.guard_days);
                    } else if (guardAry[2].equals("MONTH")) {
                        guardTime = getString(R.string.guard_months);
                    } else if (guardAry[2].equals("YEAR")) {
                        guardTime = getString(R.string.guard_years);
                    }
                    helper.setText(R.id.tv_des, guardTitle + "-" + guardAry[1] + guardTime);
                } else {
                    helper.setText(R.id.tv_des, "");
                }
                break;
            default:
                helper.setVisible(R.id.tv_des, false);
                break;
        }
        // These fields are set for every type, including rows whose description was hidden by the
        // default branch.
        helper.setText(R.id.tv_date, HXTimeUtils.getLocalDataTime(activity, item.getCreateTime()));
        helper.setText(R.id.tv_trading, item.getPrice() + "");
        ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.iv_logo), item.getExtras().getAvatarUrl());
    }

    @Override
    public void onMessageEvent(EventBean messageEvent) {
        super.onMessageEvent(messageEvent);
    }

    public void getData(int pageNo) {
        // The helper's page number is reduced by one before the request, so pageNo 1 asks the API
        // for page 0.
        LiveApi.getInstance().commonEarningRecord(pageNo - 1, new ApiCallback<RewardRecordBean>() {
            @Override
            public void onSuccess(int statusCode, RewardRecordBean bean) {
                // A response is only treated as data when statusCode is 0. Any other code is
                // handled like a network failure: the state page is shown and the helper is told
                // the load failed.
                if (statusCode == 0) {
                    recyclerHelper.addDatas(bean.getData());
                } else {
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
            }
        });
    }

}
