/*
 * Shows the paged list of rewards for the id passed as the "id" argument. getLayoutId reads the
 * id. initView builds an anonymous RecyclerViewHelper whose loadList asks FinanceApi for the
 * current page and appends the results. Its convertView binds each row's avatar, name, time and
 * HTML reward line. addItem lets a caller push a new reward to the top without reloading.
 */
package com.dalvotor.gaga.find.gloablecircle.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.common.NewBaseFragment;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.ui.CircleDiver;
import com.dalvotor.gaga.data.model.pojo.RewardBean;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

import org.json.JSONException;

public class RewardListFragment extends NewBaseFragment {
    public RecyclerViewHelper<RewardBean.RewardListBean> listHelper;
    private String rewardId;

    /**
     * The id is kept in the fragment arguments and read back in getLayoutId, so rewardId is set
     * before the helper's loadList sends it.
     */
    public static RewardListFragment newInstance(String id) {
        Bundle args = new Bundle();
        RewardListFragment fragment = new RewardListFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        rewardId = getArguments().getString("id");
        return R.layout.layout_base_recyclerview;
    }

    //添加更新的item
    public void addItem(RewardBean.RewardListBean item) {
        // Index 0 puts the newest reward above every loaded row. listHelper must already exist, so
        // this only works after initView.
        listHelper.addItem(item, 0);
    }

    @Override
    public void initView(View rootView) {
        rootView.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_bg));
        listHelper = new RecyclerViewHelper<RewardBean.RewardListBean>(rootView, null, R.layout.list_item_comment, false) {
            @Override
            public void convertView(BaseViewHolder helper, RewardBean.RewardListBean item) {
                ImageLoader.getInstance().loadCircleImage((ImageView) helper.getView(R.id.iv_header), item.getHeadImg());
                helper.setText(R.id.tv_name, item.getNickName());

                // A time the server format cannot parse is shown as the raw string. A parsable
                // time is first converted to local time, then formatted by getTimestampString.
                if (DateUtils.getDateByServiceTime(item.getDateTime()) == null) {
                    helper.setText(R.id.tv_time, item.getDateTime());
                } else {
                    helper.setText(R.id.tv_time, DateUtils.getTimestampString(DateUtils.getDateByServiceTime(Util.getLocalDataTime(item.getDateTime()))));
                }
                //设置富文本
                String rewardStr = getResources().getString(R.string.reward_content_other);
                // The first placeholder gets an empty string and the second gets the gold amount,
                // so 50 gold puts "50" into the template. The result is parsed as HTML so that
                // markup in the string resource renders.
                rewardStr = String.format(rewardStr, "", item.getGold() + "");
                helper.setText(R.id.tv_content, Html.fromHtml(rewardStr));
            }

            @Override
            public void beforeLoad() {
                emptyView = getLayoutInflater().inflate(R.layout.include_mine_empty, null);
                // The empty view is fixed at full width and 100dp tall, converted to pixels for
                // this activity.
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(100, RewardListFragment.this.activity)));
                TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty_des);
                String str = getResources().getString(R.string.inflaterecord_reward);
                // The empty text joins two resources: the not-available prefix followed by the
                // reward record label.
                textView.setText(getResources().getString(R.string.not_available) + str);
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new CircleDiver(getActivity(), 0, R.drawable.divider_translate);
            }

            @Override
            public void loadList() {
                // The page number is sent as a string along with rewardId. Each successful page is
                // appended through addDatas, and a failure only shows the state page.
                FinanceApi.getInstance().getRewardList(StringUtils.stringValue(pageNo), rewardId, new ApiCallback<RewardBean>() {
                    @Override
                    public void onSuccess(int code, RewardBean bean) throws JSONException {
                        List<RewardBean.RewardListBean> list = bean.getRewardList();
                        addDatas(list);
                    }

                    @Override
                    public void onFailure(int errorId, String msg) {
                        super.onFailure(errorId, msg);
                        showStatePage();
                    }
                });
            }

        };
    }
}
