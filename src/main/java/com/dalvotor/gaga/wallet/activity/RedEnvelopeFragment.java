/*
 * Shows the current user's red-packet history as a list under a header card: the received list
 * when type is 0, the sent list for any other type. newInstance stores the type in the arguments
 * and onCreate reads it back. onCreateView binds the user's avatar and nickname in the header and
 * builds a RecyclerViewHelper whose loadList picks a request by type. Each success callback fills
 * the header summary through bindSummary and hands the parsed RedBean list to the helper. A failed
 * request or a missing JSON key switches the helper to its failure state.
 */
package com.dalvotor.gaga.wallet.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.me.bean.RedBean;
import com.dalvotor.gaga.wallet.action.GetRedPacketMyReceiveListAction;
import com.dalvotor.gaga.wallet.action.GetRedPacketMySendListAction;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RedEnvelopeFragment extends BaseFragment {


    /**
     * Built in onCreateView and used by both request callbacks, so no request may start before the
     * view exists; the helper's loadList is what starts them.
     */
    public RecyclerViewHelper recyclerHelper;
    /**
     * 0 selects received packets and any other value selects sent ones; loading, row binding and
     * the summary wording all branch on it, so they always follow the same list.
     */
    private int type;
    /**
     * Header views cached by initHeader; totalView and desView stay blank until bindSummary runs
     * after a successful reply.
     */
    private ImageView avatarView;
    private TextView totalView;
    private TextView desView;
    private TextView nicknameView;


    /**
     * The wait dialog opened here is closed in both callbacks, so every reply path removes it.
     */
    private void requestReceiveList() {
        this.showWaitDialog();
        new GetRedPacketMyReceiveListAction(getActivity()).beginget(new GetRedPacketMyReceiveListAction.GetRedPacketMyReceiveListCallBack() {

            @Override
            public void onFail(String msg) {
                // Instead of rows, the helper shows its state page in the failure state.
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
                cancelWaitDialog();
            }

            @Override
            public void onSucess(String msg) {
                // The dialog is closed before parsing, so a JSONException below shows the
                // failure state.
                cancelWaitDialog();
                try {

                    JSONObject json = new JSONObject(msg);
                    // json.getString throws JSONException when the key is absent, which lands in
                    // the catch below; an empty value becomes "0.00" so that bindSummary's
                    // Double.valueOf never receives "".
                    String dollarSum = TextUtils.equals("", json.getString("dollarSum")) ? "0.00" : json.getString("dollarSum");
                    String receiveCount = TextUtils.equals("",json.getString("receiveCount")) ? "0" : json.getString("receiveCount");
                    bindSummary(receiveCount, dollarSum);
                    Gson gson = new Gson();
                    // The receiveList value is read as a string holding a JSON array and turned by
                    // Gson into RedBean objects; the TypeToken subclass keeps the
                    // ArrayList<RedBean> element type available at runtime.
                    ArrayList<RedBean> redBeans = gson.fromJson(json.getString("receiveList"), new TypeToken<ArrayList<RedBean>>() {
                    }.getType());
                    recyclerHelper.addDatas(redBeans);
                } catch (JSONException e) {
                    e.printStackTrace();
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }
        });
    }

    /**
     * Same flow as requestReceiveList, except that it reads sendCount and sendList in place of
     * receiveCount and receiveList.
     */
    private void requestSendList() {
        this.showWaitDialog();
        new GetRedPacketMySendListAction(getActivity()).beginget(new GetRedPacketMySendListAction.GetRedPacketMySendListCallBack() {

            @Override
            public void onFail(String msg) {
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
                cancelWaitDialog();
            }

            @Override
            public void onSucess(String msg) {
                cancelWaitDialog();
                try {
                    JSONObject json = new JSONObject(msg);
                    String dollarSum = TextUtils.equals("", json.getString("dollarSum")) ? "0.00" : json.getString("dollarSum");
                    String sendCount = TextUtils.equals("",json.getString("sendCount")) ? "0" : json.getString("sendCount");
                    bindSummary(sendCount, dollarSum);
                    Gson gson = new Gson();
                    ArrayList<RedBean> redBeans = gson.fromJson(json.getString("sendList"), new TypeToken<ArrayList<RedBean>>() {
                    }.getType());
                    recyclerHelper.addDatas(redBeans);
                } catch (JSONException e) {
                    e.printStackTrace();
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }

            }
        });
    }

    /**
     * Keeping the type in the arguments bundle lets onCreate read it back, also when the system
     * recreates the fragment.
     */
    public static RedEnvelopeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RedEnvelopeFragment fragment = new RedEnvelopeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was given arguments, as newInstance
        // does.
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mine_red, container, false);
        // Inflated with no parent and handed to the helper as the list header; initHeader runs
        // first so its views are cached in fields before any reply arrives.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.mine_red_head, null);
        initHeader(view);
        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        // The helper owns the adapter: convertView binds rows, loadList starts a request,
        // beforeLoad sets the empty view and getDiver supplies a zero-sized divider.
        recyclerHelper = new RecyclerViewHelper<RedBean>(recyclerView, new LinearLayoutManager(getContext()),
                R.layout.mine_item_red, view, false) {
            @Override
            public void convertView(BaseViewHolder helper, RedBean item) {
                TextView timeView = helper.getView(R.id.tv_time);
                // Received rows show receiveMoney and sent rows show sendMoney, both passed
                // through appendCents.
                if (type == 0) {
                    TextView moneyView = helper.getView(R.id.tv_money);
                    moneyView.setText(appendCents(item.getReceiveMoney()));
                } else {
                    TextView moneyView = helper.getView(R.id.tv_money);
                    moneyView.setText(appendCents(item.getSendMoney()));

                }
                TextView titleView = helper.getView(R.id.tv_title);
                // sendType "1", "2" and "4" map to the single, group and heart titles; any other
                // value, null included, sets empty text so a reused row drops its old title.
                if ("1".equals(item.getSendType())) {
                    titleView.setText(R.string.record_type_content_single);
                } else if ("2".equals(item.getSendType())) {
                    titleView.setText(R.string.record_type_content_group);
                } else if ("4".equals(item.getSendType())) {
                    titleView.setText(R.string.heart_red_title);
                } else {
                    titleView.setText("");
                }
                timeView.setText(Util.getLocalDataTime(item.getCreatedate()));

            }

            @Override
            public boolean getHeaderAndEmpty() {
                return false;
            }

            @Override
            public void loadList() {

                // Chooses the request by the same type value that convertView and bindSummary
                // read.
                if (type == 0) {
                    requestReceiveList();
                } else {
                    requestSendList();
                }
            }

            @Override
            public void beforeLoad() {
                // Sets the empty-list image and text before each load.
                this.setEmptyView(R.drawable.default_img_empty, RedEnvelopeFragment.this.getString(R.string.no_red));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }
        };


        return v;
    }

    /**
     * Empty or null becomes "0.00"; text without a dot gets ".00" appended, so "12" gives "12.00";
     * text with a dot is returned unchanged, so "12.5" stays "12.5".
     */
    private String appendCents(String moneyValue) {

        if(TextUtils.isEmpty(moneyValue)) {
            return "0.00";
        }


        if(!moneyValue.contains(".")) {
            moneyValue += ".00";
        }
        return moneyValue;
    }

    /**
     * Left empty; loading starts from the helper's loadList.
     */
    @Override
    public void loadData() {

    }


    private void initHeader(View view) {
        totalView = view.findViewById(R.id.tv_total);
        avatarView = view.findViewById(R.id.iv_avatar);
        desView = view.findViewById(R.id.tv_des);
        nicknameView = view.findViewById(R.id.tv_nickname);
        // Reads the user from BaseManager when the view is created, so the header shows whoever
        // was signed in at that moment.
        UserLoginInfo userInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        String nickName = userInfo.getNickName();
        String imagePath = userInfo.getAvatarUrl();
        ImageLoader.getInstance().loadCircleImage(avatarView, imagePath);
        nicknameView.setText(nickName);
    }

    private void bindSummary(String count, String money) {
        String labelString;
        String quantityString;
        if (type == 0) {
            labelString = getString(R.string.wallet_all_receive);
            quantityString = getString(R.string.num) + getString(R.string.hbg);
        } else {
            labelString = getString(R.string.wallet_all_send);
            // The quantity suffix is the same in both branches; only the label differs between
            // received and sent.
            quantityString = getString(R.string.num) + getString(R.string.hbg);
        }
        // The text is built as label, then count, then quantity suffix, each with its own colour
        // span: with a 5-character label and count "3", grey covers 0 to 5, red covers 5 to 6, and
        // grey covers the suffix from 6 to the end.
        SpannableStringBuilder builder = new SpannableStringBuilder(labelString);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.font_grey)), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(count);
        // The red span starts at labelString.length(), so it covers only the count just appended.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.main_red)), labelString.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(quantityString);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.font_grey)), builder.length() - quantityString.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        desView.setText(builder);
        // Both callbacks have already mapped an empty sum to "0.00", so Double.valueOf parses a
        // numeric string here before it is formatted.
        totalView.setText(Util.formatMoneyDouble(Double.valueOf(money)));
    }


}
