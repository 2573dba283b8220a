/*
 * Shows one user's received gifts in a RecyclerView: goods gifts when the type argument is 0 and
 * real gifts otherwise. newInstance stores the type and a GiftListParamBean in the arguments, and
 * onCreate reads them back. onCreateView then builds the list through RecyclerViewHelper, whose
 * loadList picks the request and whose convertView binds each row. A row's send button stores the
 * gift in selectedGift and opens a contact picker for a result; onActivityResult then sends that
 * gift to the chosen contact and opens a chat. A row's delete button goes through
 * GiftDetailAction, whose DELETE_GIFT event comes back to onMessageEvent to remove the row.
 */
package com.dalvotor.gaga.find.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.goods.GoodsApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.GiftObj;
import com.dalvotor.gaga.data.model.pojo.gift.GiftResponse;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mall.GiftDetailAction;
import com.dalvotor.gaga.find.mall.modle.GiftListParamBean;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class GiftListFragment extends BaseFragment {

    /**
     * onCreate reads the arguments with the literal keys "type" and "data", which must stay equal
     * to these constants.
     */
    private final static String ARG_TYPE = "type";
    private final static String ARG_DATA = "data";
    /**
     * Request codes 2006, 2005 and 1001 must stay distinct, because onActivityResult tells the
     * results apart by code alone.
     */
    private final static int REQUEST_SEND_GIFT = 2006;
    /**
     * 0 selects the goods-gift request and row layout, and any other value selects the real-gift
     * ones; a value of 1 also hides the send and delete buttons on each row.
     */
    private int listType;
    private GiftListParamBean listParam;
    /**
     * Cleared and refilled on every successful fetch before it is handed to recyclerHelper.
     */
    private List<GiftObj> gifts = new ArrayList<>();
    private RecyclerViewHelper recyclerHelper;
    private View listView, noDataHint;
    /**
     * Shared between a row click and the later onActivityResult call; only the click handler sets
     * it.
     */
    private GiftObj selectedGift;
    private GiftDetailAction detailAction;
    private final static int REQUEST_CHAT_RETURN = 2005;

    public static GiftListFragment newInstance(int type, GiftListParamBean data) {
        GiftListFragment listFragment = new GiftListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putParcelable(ARG_DATA, data);
        listFragment.setArguments(args);
        return listFragment;
    }

    /**
     * Requests with the listed user's id, the current user's language id and 0. Only a zero result
     * code replaces gifts with the response and passes it to the helper; a non-zero code in
     * onSuccess leaves the screen unchanged.
     */
    private void fetchGoodsGiftList() {
        GoodsApi.getInstance().GoodsGiftListMe(
                listParam.getGagaid(), BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(), 0, new ApiCallback<GiftResponse>() {
                    @Override
                    public void onSuccess(int i, GiftResponse result) {
                        if (i == 0) {
                            gifts.clear();
                            gifts.addAll(result.getGift());
                            recyclerHelper.addDatas(gifts);
                            if (recyclerHelper.getDataTotalSize() > 0) {
                                listView.setVisibility(View.VISIBLE);
                                noDataHint.setVisibility(View.GONE);
                            } else {
                                listView.setVisibility(View.GONE);
                                noDataHint.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        super.onFailure(i, s);
                        // A failure keeps rows that are already loaded visible and shows the empty
                        // hint only when the helper holds no rows.
                        if (recyclerHelper.getDataTotalSize() > 0) {
                            listView.setVisibility(View.VISIBLE);
                            noDataHint.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.GONE);
                            noDataHint.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Read once, when setupRecycler builds the helper, so onCreate must already have set listType
     * before onCreateView runs.
     */
    private int getItemLayoutRes() {
        if (listType == 0) {
            return R.layout.item_list_my_gift;
        } else {
            return R.layout.item_list_my_real_gift;
        }
    }

    /**
     * Handles the result the same way as fetchGoodsGiftList; loadList always passes 1 as the type.
     */
    private void fetchRealGiftList(int type) {
        GoodsApi.getInstance().realGiftMyListReceiver(listParam.getGagaid(), type, new ApiCallback<GiftResponse>() {
                    @Override
                    public void onSuccess(int i, GiftResponse result) {
                        if (i == 0) {
                            gifts.clear();
                            gifts.addAll(result.getGift());
                            recyclerHelper.addDatas(gifts);
                            if (recyclerHelper.getDataTotalSize() > 0) {
                                listView.setVisibility(View.VISIBLE);
                                noDataHint.setVisibility(View.GONE);
                            } else {
                                listView.setVisibility(View.GONE);
                                noDataHint.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        super.onFailure(i, s);
                        if (recyclerHelper.getDataTotalSize() > 0) {
                            listView.setVisibility(View.VISIBLE);
                            noDataHint.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.GONE);
                            noDataHint.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void setupRecycler(View view) {
        recyclerHelper = new RecyclerViewHelper<GiftObj>(view.findViewById(R.id.fl_root), new LinearLayoutManager(activity), getItemLayoutRes(), false, false) {

            @Override
            public void convertView(BaseViewHolder baseViewHolder, final GiftObj gift) {
                ImageView ivGiftSystem = baseViewHolder.getView(R.id.iv_gift_system);
                CircleImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
                TextView tvUserName = baseViewHolder.getView(R.id.tv_user_name);
                TextView tvGiftName = baseViewHolder.getView(R.id.tv_gift_name);
                ImageView iv_gift = baseViewHolder.getView(R.id.iv_gift);
                TextView tv_time = baseViewHolder.getView(R.id.tv_time);
                TextView tv_rebate = baseViewHolder.getView(R.id.tv_rebate);
                TextView tv_delete = baseViewHolder.getView(R.id.tv_delete);

                tvUserName.setText(gift.getMembNickName());

                // Rows are recycled, so each branch sets both the label and the badge visibility.
                // A Sysgift of 2 gets the send label and a badge chosen by language, using the zh
                // image only when Util.getLanguage returns "zh". Any other value gets the return
                // label and no badge.
                if (gift.getSysgift() == 2) {
                    tv_rebate.setText(getString(R.string.send));
                    ivGiftSystem.setVisibility(View.VISIBLE);
                    if ("zh".equals(Util.getLanguage())) {
                        ivGiftSystem.setImageResource(R.drawable.liwu_guanfang);
                    } else {
                        ivGiftSystem.setImageResource(R.drawable.liwu_english);
                    }
                } else {
                    tv_rebate.setText(getString(R.string.inreturn));
                    ivGiftSystem.setVisibility(View.GONE);
                }

                // Visibility is set in both directions here for the same recycling reason.
                if (listType == 1) {
                    tv_rebate.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                } else {
                    tv_rebate.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.VISIBLE);
                }

                ImageView iv_country = baseViewHolder.getView(R.id.iv_country);
                int imageResource = Util.getImageResource(activity, gift.getBuyCountryId().toLowerCase(Locale.ROOT));
                ImageLoader.getInstance().loadImage(iv_country, imageResource);
                ImageLoader.getInstance().loadImage(ivAvatar, gift.getHeadImg());

                // getImageUrl is treated as a path appended to a fixed image host.
                ImageLoader.getInstance().loadImage(iv_gift, "https://images.app.example/" + gift.getImageUrl());
                // For a goods name of Rose, this shows the send_you string followed by "Rose" in
                // double quotes.
                tvGiftName.setText(getString(R.string.send_you) + "\"" + gift.getGoodsName() + "\"");
                tv_time.setText(Util.getRuleDate(gift.getBuyTime()));
                tv_rebate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // System gifts store selectedGift here. onActivityResult reads it for
                        // REQUEST_SEND_GIFT, the request code of the contact picker started here.
                        if (gift.getSysgift() == 2) {
                            selectedGift = gift;
                            // LogisticsCenter.completion resolves the route to its activity class.
                            // That lets this fragment start a plain Intent with
                            // startActivityForResult, so the result reaches this fragment's
                            // onActivityResult.
                            Postcard picker = JumpUtils.create("/message/FollowActivity").withInt("source", 1).withString("INVALID_USER_GAGAID", "");
                            LogisticsCenter.completion(picker);
                            startActivityForResult(new Intent(activity, picker.getDestination()).putExtras(picker.getExtras()), REQUEST_SEND_GIFT);
                        } else
                            onReturnGift(gift);
                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, so it matches the
                        // adapter after earlier removals; it can be -1 for a row that is already
                        // gone, and GiftDetailAction does not post that value.
                        detailAction.showDeleteDialog(gift.getUuid(), gift.getGiftid(), baseViewHolder.getAdapterPosition(), gift.getImageUrl());
                    }
                });
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(DisplayUtils.dp2px(0, activity));
            }

            @Override
            public void loadList() {
                // Splits on listType the same way as getItemLayoutRes, so the row layout and the
                // data source always agree.
                if (listType == 0) {
                    fetchGoodsGiftList();
                } else {
                    fetchRealGiftList(1);
                }

            }
        };
    }

    private void onReturnGift(GiftObj gift) {
    }

    public void initView(View view) {
        // GiftDetailAction captures the current user id when it is created here, once per view
        // creation.
        detailAction = new GiftDetailAction(activity);
        noDataHint = view.findViewById(R.id.no_data_hint);
        listView = view.findViewById(R.id.list);
        setupRecycler(view);
    }

    private final static int REQUEST_PICK_CONTACT = 1001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result is ignored for every request code, so a cancelled picker leaves
        // selectedGift set but sends nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PICK_CONTACT:
                // Shows the picked contact's nickname as a toast.
                if (data.hasExtra("contact")) {
                    Contact contact = data.getParcelableExtra("contact");
                    CustomToast.showMessage(contact.getNickName());
                }
                break;
            case REQUEST_CHAT_RETURN:
                // Only a result marked isGift opens a chat. Its extras are forwarded whole, and
                // missing string keys default to empty.
                if (!data.getBooleanExtra("isGift", false)) {
                    return;
                }
                Bundle bundle = data.getExtras();
                JumpChatUtils.INSTANCE.push(false, bundle.getString("imuser",""), bundle.getString("gagaid",""), bundle.getString("headurl",""), bundle.getString("nickname",""), bundle, activity);
                break;

            case REQUEST_SEND_GIFT:
                if (data.hasExtra("contact")) {
                    final Contact contact = data.getParcelableExtra("contact");
                    L.d("Contact", contact.toString());
                    // The wait dialog opened here is closed in both onFailure and onSuccess,
                    // before any toast or navigation.
                    showWaitDialog();
                    // 发送系统礼物调用这里
                    GoodsApi.getInstance().goodssendSysGift(contact.getGagaId(), selectedGift.getUuid(), selectedGift.getGiftid(), new ApiCallback<String>(activity) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            cancelWaitDialog();
                            CustomToast.showMessage(msg);
                        }

                        @Override
                        public void onSuccess(int code, String result) throws JSONException {
                            cancelWaitDialog();
                            // On code 0, a TRANSFER_GIFT event carrying the gift uuid is posted
                            // first. Then the chat with the contact opens, with the gift name,
                            // image path and isGift=true in its bundle. Any other code shows the
                            // generic failure toast.
                            if (code == 0) {
                                EventBean eventBean = new EventBean();
                                eventBean.setEvent(EventBean.TRANSFER_GIFT);
                                eventBean.setObject(selectedGift.getUuid());
                                EventBus.getDefault().post(eventBean);
                                Bundle bundle = new Bundle();
                                bundle.putString("giftName", selectedGift.getGoodsName());
                                bundle.putString("giftImage", selectedGift.getImageUrl());
                                bundle.putBoolean("isGift", true);
                                JumpChatUtils.INSTANCE.push(contact.getImUser(), contact.getGagaId(), contact.getAvatarUrl(), contact.getNickName(), bundle, activity);
                            } else
                                CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.meet_frag_gift_list, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null only when the fragment was built without newInstance; then listType
        // stays 0, listParam stays null, and both fetch methods dereference listParam.
        if (getArguments() != null) {
            listType = getArguments().getInt("type");
            listParam = getArguments().getParcelable("data");
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onMessageEvent(EventBean eventBean) {
        super.onMessageEvent(eventBean);
        if (EventBean.DELETE_GIFT.equals(eventBean.getEvent())) {
            // The event object is the Integer adapter position posted by GiftDetailAction; it
            // names no list, only a position.
            int position = (int) eventBean.getObject();
            if (position != -1) {
                recyclerHelper.deleteItem(position);
            }
        }
    }
}
