/*
 * Shows the current user's red packets as a header with avatar, nickname and totals, above a list.
 * Type 0 shows received packets and any other type shows sent ones. newInstance stores the type in
 * the arguments, onCreate reads it back, and onCreateView binds the header before it builds a
 * RecyclerViewHelper whose loadList picks fetchReceiveList or fetchSendList by that type. Each
 * fetch shows a wait dialog, runs the matching action, fills the header through showSummary and
 * adds the parsed RedBean list. A request failure or a JSON error in the reply shows the helper's
 * failure state instead. The header views are fields that bindHeader looks up and showSummary
 * later writes.
 */
package com.dalvotor.gaga.mine.wallet.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.util.DataBeanHelper;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.bean.RedBean;
import com.dalvotor.gaga.mine.wallet.action.GetRedPacketMyReceiveListAction;
import com.dalvotor.gaga.mine.wallet.action.GetRedPacketMySendListAction;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 我的红包
 */
public class MineRedEnvelopeFragment extends BaseFragment {
    /**
     * Created in onCreateView. Both fetch callbacks call it, so it must exist before any load
     * finishes.
     */
    public RecyclerViewHelper  recyclerHelper;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView totalView;
    private TextView descView;
    /**
     * Set from the arguments in onCreate, before onCreateView and the list callbacks read it. 0
     * means received packets, and any other value means sent packets.
     */
    private int type;
    /**
     * Keeps the type in the arguments bundle, which Android restores when it recreates the
     * fragment, so the same list is shown afterwards.
     */
    public static MineRedEnvelopeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MineRedEnvelopeFragment fragment = new MineRedEnvelopeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be set, so the fragment has to be created through newInstance rather
        // than the bare constructor.
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_fragment_mine_red, container, false);
        View mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.mine_red_head, null);

        // Must run before the helper starts loading, because showSummary writes to the text views
        // that bindHeader looks up here.
        bindHeader(mHeaderView);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        int resId = type == 0 ? R.layout.mine_item_red : R.layout.mine_item_red;
        recyclerHelper = new RecyclerViewHelper<RedBean>(mRecyclerView, new LinearLayoutManager(getContext()), resId, mHeaderView, false) {
            @Override
            public void convertView(BaseViewHolder holder, RedBean data) {
                TextView tvTime = holder.getView(R.id.tv_time);
                // Received lists show receiveMoney and sent lists show sendMoney. Both go through
                // formatAmount, so an empty amount reads "0.00".
                if (getRedType() == 0) {
                    ((TextView)holder.getView(R.id.tv_money)).setText(formatAmount( data.getReceiveMoney()));
                } else {
                    ((TextView)holder.getView(R.id.tv_money)).setText(formatAmount(data.getSendMoney()));
                }
                TextView tvContent = holder.getView(R.id.tv_title);
                // Only sendType "1", "2" and "4" set a title. Any other value clears the title.
                if("1".equals(data.getSendType())){
                    tvContent.setText(R.string.record_type_content_single);
                }else if("2".equals(data.getSendType())){
                    tvContent.setText(R.string.record_type_content_group);
                }else if("4".equals(data.getSendType())){
                    tvContent.setText(R.string.heart_red_title);
                }else{
                    tvContent.setText("");
                }
                tvTime.setText(Util.getLocalDataTime(data.getCreatedate()));
            }

            @Override
            public void beforeLoad() {
                // Sets the empty-state image and text on the helper before each load.
                setEmptyView(R.drawable.default_img_empty, MineRedEnvelopeFragment.this.getString(R.string.no_red));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void loadList() {
                // The helper calls this to load data. The fragment's type decides which endpoint
                // is used and which reply fields are read.
                if (getRedType() == 0) {
                    fetchReceiveList();
                } else {
                    fetchSendList();
                }
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return false;
            }
        };
        return view;
    }

    private int getRedType() {
        return type;
    }
    /**
     * Pads a whole amount with two decimals and leaves any value that has a dot unchanged. Null or
     * "" gives "0.00", "12" gives "12.00", and "12.5" stays "12.5".
     */
    private String formatAmount(String dollarSum){
        if(TextUtils.isEmpty(dollarSum)){
            return "0.00";
        }
        if(!dollarSum.contains(".")){
            return dollarSum + ".00";
        }else{
            return dollarSum;
        }
    }

    private void fetchReceiveList() {
             // Every callback path closes this dialog: success, JSON error and request failure.
             showWaitDialog();
        new GetRedPacketMyReceiveListAction(getActivity()).beginget(new GetRedPacketMyReceiveListAction.GetRedPacketMyReceiveListCallBack() {
            @Override
            public void onSucess(String data) {
                cancelWaitDialog();
                try {
                    JSONObject obj = new JSONObject(data);
                    // A missing key throws JSONException and ends in the failure state. An empty
                    // dollarSum falls back to "0.00" and an empty receiveCount to "0".
                    String dollarSum = !"".equals(obj.getString("dollarSum")) ? obj.getString("dollarSum") : "0.00";
                    String nu = !"".equals(obj.getString("receiveCount")) ? obj.getString("receiveCount") : "0";
                    // The header is updated before receiveList is read, so a reply with bad or
                    // missing list data still leaves the new totals on screen while the list shows
                    // failure.
                    showSummary(nu, dollarSum);
                    String list = obj.getString("receiveList");
                    ArrayList<RedBean> transactionList;
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<RedBean>>(){}.getType();
                    // Gson maps the receiveList array text to RedBean entries, and the TypeToken
                    // keeps the element type.
                    transactionList = gson.fromJson(list, listType);
                    recyclerHelper.addDatas(transactionList);
                } catch (JSONException e) {
                    // On a parse error the dialog is already closed and the failure state is
                    // shown.
                    e.printStackTrace();
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }

            @Override
            public void onFail(String msg) {
                // A request failure shows the failure state first and then closes the dialog
                // opened in fetchReceiveList.
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
                cancelWaitDialog();
            }
        });
    }

    private void fetchSendList() {
                    showWaitDialog();
        new GetRedPacketMySendListAction(getActivity()).beginget(new GetRedPacketMySendListAction.GetRedPacketMySendListCallBack() {
            @Override
            public void onSucess(String data) {

                cancelWaitDialog();
                try {
                    JSONObject obj = new JSONObject(data);
                    // Uses the same empty-value fallbacks as the received list, but reads
                    // sendCount and, below, sendList.
                    String dollarSum = !"".equals(obj.getString("dollarSum")) ? obj.getString("dollarSum") : "0.00";
                    String nu = !"".equals(obj.getString("sendCount")) ? obj.getString("sendCount") : "0";
                    // As with the received list, the totals are shown before the list is parsed.
                    showSummary(nu, dollarSum);
                    String list = obj.getString("sendList");
                    ArrayList<RedBean> transactionList;
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<RedBean>>(){}.getType();
                    transactionList = gson.fromJson(list, listType);
                    recyclerHelper.addDatas(transactionList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed send-list request ends in the same failure state as a JSON error.
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
                cancelWaitDialog();
            }
        });

    }

    /**
     * Builds the description as three colored runs: the label in grey, the count in red, and the
     * suffix in grey. Each span is measured from the builder's length after the matching append,
     * so it colors only its own text. For example, with a 10-character label and count "3", the
     * red span covers offsets 10 to 11 and the suffix span starts at 11.
     */
    private void showSummary(String nu, String dollarSum) {

        String desc;
        String temp = "";
        if (type == 0) {
            desc = getString(R.string.wallet_all_receive);
            temp = getString(R.string.num) + getString(R.string.hbg);
        } else {
            desc = getString(R.string.wallet_all_send);
            temp = getString(R.string.num) + getString(R.string.hbg);
        }
        int numColor = R.color.red;
        int descColor = R.color.font_grey;
        SpannableStringBuilder builder = new SpannableStringBuilder(desc);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, descColor)), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(nu);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, numColor)), desc.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(temp);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, descColor)), builder.length() - temp.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        descView.setText(builder);
        // dollarSum must parse as a number here. The fetch methods have already turned an empty
        // value into "0.00".
        totalView.setText(Util.formatMoneyDouble(Double.valueOf(dollarSum)));
    }

    /**
     * Reads the current login info once, so the nickname and avatar reflect the user at the time
     * the view is created.
     */
    private void bindHeader(View mHeaderView) {
        totalView = (TextView) mHeaderView.findViewById(R.id.tv_re_total);
        avatarView = (ImageView) mHeaderView.findViewById(R.id.iv_avatar);
        descView = (TextView) mHeaderView.findViewById(R.id.tv_des);
        nicknameView = (TextView) mHeaderView.findViewById(R.id.tv_nickname);
        UserLoginInfo userLoginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        String nickname =userLoginInfo.getNickName();
        String avatar = DataBeanHelper.getUserLoginInfoAvatarUrl(userLoginInfo.getAvatarUrl());
        // The avatar URL first passes through DataBeanHelper and is then loaded as a circular
        // image.
        ImageLoader.getInstance().loadCircleImage(avatarView, avatar);
        nicknameView.setText(nickname);

    }


    @Override
    public void loadData() {


    }

}
