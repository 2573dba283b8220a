/*
 * Shows a bubble shop with a paged three-column grid of purchasable bubbles under a header grid of
 * VIP bubbles, and lets the user buy a bubble for themselves or give one to another user. loadData
 * creates BubbleListHelper, whose callback calls dataSplit to divide the reply by bubble type and
 * then addHeader, which builds the VIP header once and attaches it to bubbleHelper. convertBubble
 * draws both grids, and its decorate and send buttons lead to showGiveDialog and
 * giveFriendEmoticon or to showBuyDialog. Both of those paths call bubbleBuy and treat code 0,
 * code 802 and any other code differently. selectedBubble holds the bubble chosen on the user's
 * own shop until a GIVE_BUBBLE_USER event brings back a Contact.
 */
package chat.module.ui.activity.bubble;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import chat.module.R;
import chat.module.ui.ChatActivity;
import chat.module.utils.IMJumpUtils;
import chat.module.widget.dialog.BubbleGiveDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.bubble.BubbleModel;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BubbleShopFragment extends BaseFragment {

    /**
     * Read from the arguments in initView. It is compared with the current user's id to choose
     * what the decorate button does, and it is the recipient when giving from someone else's shop.
     */
    public String ownerGagaId;
    /**
     * Assigned in loadData. convertBubble reads its layout manager's width and span count, and
     * addHeader attaches the header to it, so both depend on loadData having run.
     */
    public RecyclerViewHelper bubbleHelper;
    /**
     * Null until the first addHeader call, and a non-null value turns later calls into no-ops, so
     * the VIP header is built only once.
     */
    public View headerView;
    /**
     * Both lists are replaced with new lists by dataSplit on each successful reply.
     */
    public List<BubbleModel.DataBean> vipBubbles, exclusiveBubbles;
    /**
     * Set only when the user taps decorate in their own shop, and read back when the
     * GIVE_BUBBLE_USER event arrives.
     */
    public BubbleModel.DataBean selectedBubble;
    /**
     * Applies only to purchasable cells, where it overrides the VISIBLE set just before it.
     */
    public boolean showDecorateButton = true;
    /**
     * Kept so showGiveDialog can refuse to open a second dialog while one is still showing.
     */
    public BubbleGiveDialog giveDialog;

    @SuppressLint("ValidFragment")
    public BubbleShopFragment(boolean isClientContact) {
        super(isClientContact);
    }

    public BubbleShopFragment() {
    }

    public static BubbleShopFragment getInstance(String gagaId, boolean isClientContact) {
        BubbleShopFragment fragment = new BubbleShopFragment(isClientContact);
        Bundle args = new Bundle();
        // The "gagaId" key must match the one initView reads back.
        args.putString("gagaId", gagaId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // With no arguments, ownerGagaId stays null.
        if (null != bundle) {
            ownerGagaId = bundle.getString("gagaId");
        }
    }

    @Override
    public void loadData() {

        // Grid of three columns, with no header at first, a loading page on start and
        // pull-to-refresh enabled, and no auto load-more or scroll-to-top. convertBubble's margins
        // and image sizing cast to GridLayoutManager.
        bubbleHelper = new BubbleListHelper(this, rootView, new GridLayoutManager(activity, 3),
                R.layout.bubble_shop_item, null, true, true, false, false);
    }

    @Override
    public void onMessageEvent(EventBean eventBean) {
        if (EventBean.GIVE_BUBBLE_USER.equals(eventBean.getEvent())) {
            // Passes a null id, so giveFriendEmoticon takes the recipient from the Contact and
            // opens a chat on success.
            showGiveDialog(null, (Contact) eventBean.getObject(), selectedBubble);
        }
    }


    // type 1 binds a VIP bubble in the header grid, anything else a purchasable one
    void convertBubble(BaseViewHolder helper, BubbleModel.DataBean item, int type) {
        // Each branch picks the tag background, and it is applied to tv_gift_number after the
        // branch.
        Drawable drawable;
        if (type == 1) {
            // VIP cells hide send, decorate and price, so they cannot be bought or given from this
            // grid.
            helper.getView(R.id.tv_send).setVisibility(View.GONE);
            helper.getView(R.id.tv_decorate).setVisibility(View.GONE);
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
            helper.setText(R.id.tv_gift_number, activity.getResources().getString(R.string.vip));
            helper.setTextColor(R.id.tv_gift_number, activity.getResources().getColor(R.color.white));
            // VIP tag: a horizontal orange gradient with two corners rounded to 5dp.
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(0, DensityUtil.dip2px(activity, 5), DensityUtil.dip2px(activity, 5), 0)
                    .setGradientAngle(0)
                    .setGradientColor(Color.parseColor("#ff7c1c"), Color.parseColor("#ff4c1b"))
                    .build();

        } else {
            // Visibility is set again here, so a cell's state comes only from its type.
            helper.getView(R.id.tv_send).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_decorate).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_gift_number, activity.getResources().getString(R.string.chat_bubble_exclusive));
            helper.setVisible(R.id.tv_decorate, showDecorateButton);

            // margins depend on the item's column in the three-column grid
            GridLayoutManager.LayoutParams lp  = (GridLayoutManager.LayoutParams)helper.getView(R.id.ll_root).getLayoutParams();
            int margins = DisplayUtils.dp2px(5,activity);
            // Position 1 gets 5dp on the left, top and bottom, position 2 only top and bottom, and
            // position 3 gets 5dp on the right, top and bottom. The pattern then repeats for every
            // three positions.
            if(helper.getAdapterPosition()%3 == 1){
                lp.setMargins(margins, margins, 0, margins);
            }else if(helper.getAdapterPosition() %3 == 2){
                lp.setMargins(0, margins, 0, margins);
            }else if(helper.getAdapterPosition()%3 == 0){
                lp.setMargins(0, margins, margins, margins);
            }
            helper.getView(R.id.ll_root).setLayoutParams(lp);

            // Purchasable tag: the same shape in a single flat yellow, with the text colour set to
            // bubble_type.
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(0, DensityUtil.dip2px(activity, 5), DensityUtil.dip2px(activity, 5), 0)
                    .setGradientAngle(0)
                    .setGradientColor(Color.parseColor("#ffea4b"), Color.parseColor("#ffea4b"))
                    .build();
            helper.setTextColor(R.id.tv_gift_number, activity.getResources().getColor(R.color.bubble_type));
        }
        helper.getView(R.id.tv_gift_number).setBackground(drawable);

        // Any language id containing "zh" shows the Chinese name, and every other id shows the
        // English name.
        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().contains("zh")) {
            helper.setText(R.id.tv_name, item.getBubbleName());
        } else {
            helper.setText(R.id.tv_name, item.getBubbleNameEn());
        }
        helper.setText(R.id.tv_price, activity.getResources().getString(R.string.dollar) + item.getBubblePrice());
        ImageView mImageFirst = (ImageView) helper.getView(R.id.image_first);
        ImageView imgAnimate = (ImageView) helper.getView(R.id.image_first);
        // Cell width is the grid width minus 30dp, divided by the span count. At 1080px wide and
        // 3x density: (1080 − 90) / 3 = 330px wide.
        int imageHeight = bubbleHelper.getLayoutManager().getWidth() - DisplayUtils.dp2px(30, activity);
        imageHeight = imageHeight / ((GridLayoutManager) bubbleHelper.getLayoutManager()).getSpanCount();

        ViewGroup.LayoutParams lp = mImageFirst.getLayoutParams();
        lp.width = imageHeight;
        // Dividing first truncates: 330 / 4 = 82, then 82 × 3 = 246px, not 247.5.
        lp.height = imageHeight / 4 * 3;
        mImageFirst.setLayoutParams(lp);

        ImageLoader.getInstance().loadImage(imgAnimate, item.getBubbleUrl());

        // Listeners are set again on every bind, so each one captures the item now bound to this
        // holder.
        helper.getView(R.id.tv_decorate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In one's own shop the bubble is stored and the follow list opens in mode 3.
                // onMessageEvent later gives selectedBubble to the contact that is picked. In
                // another user's shop, the bubble is given straight to the owner.
                if (ownerGagaId.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                    selectedBubble = item;
                    JumpChatUtils.INSTANCE.toFollowActivity(3, "");
                } else {
                    showGiveDialog(ownerGagaId, null, item);
                }
            }
        });
        helper.getView(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send buys the bubble for the current user after a confirmation.
                showBuyDialog(item);
            }
        });
    }

    /**
     * Callers pass either an id and no Contact (the decorate button) or a Contact and no id (the
     * event). giveFriendEmoticon resolves the recipient from whichever is present.
     */
    private void showGiveDialog(final String gagaId, final Contact item, final BubbleModel.DataBean bean) {
        if (null != giveDialog && giveDialog.isShowing()) {
            return;
        }
        giveDialog = new BubbleGiveDialog(activity, bean.getBubbleUrl());
        // The price is turned into a string and formatted into the confirm text.
        String msg = String.format(activity.getResources().getString(R.string.chat_bubble_give),
                bean.getBubblePrice() + "");
        giveDialog.show();
        giveDialog.setConfirmText(msg);
        giveDialog.setOnButtonListener(new BubbleGiveDialog.DialogClickListener() {
            @Override
            public void ok() {
                // Only confirming starts the gift, and cancel and other do nothing here.
                giveFriendEmoticon(gagaId, item, bean);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void other() {

            }
        });
    }

    private void showBuyDialog(final BubbleModel.DataBean item) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        // Uses the same language rule as convertBubble to pick the name shown.
        String name = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().contains("zh") ?
                item.getBubbleName() :
                item.getBubbleNameEn();
        String msg = activity.getResources().getString(R.string.chat_buy_bubble_remind, name, item.getBubblePrice() + "");
        dialog.setConfirmText(msg, activity.getResources().getString(R.string.ok),
                activity.getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                // The wait dialog opens before the request and is closed in both callbacks before
                // anything else is shown.
                showWaitDialog();
                // The recipient is the current user, which makes this a purchase and not a gift.
                MessagesApi.getInstance().bubbleBuy(item.getBubbleId(), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        cancelWaitDialog();
                        CustomToast.showMessage(message);
                    }

                    @Override
                    public void onSuccess(int code, String data) {
                        cancelWaitDialog();
                        if (code == 0) {
                            CustomToast.showMessage(getResources().getString(R.string.buy_success));
                        } else if (code == 802) {
                            final ConfirmDialog dialog = new ConfirmDialog(activity);
                            dialog.show();
                            dialog.setConfirmText(activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold),
                                    activity.getResources().getString(R.string.buy),
                                    activity.getResources().getString(R.string.cancel));
                            dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    dialog.dismiss();
                                    IMJumpUtils.jump("/mine/RechargeActivity", new HashMap<>());
                                }
                            });
                        } else {
                            CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the header only on the first call. The inner helper loads the vipBubbles passed in
     * then, and later calls are ignored. Level 30 chooses the upgrade texts, and other levels
     * choose the open texts.
     */
    public void addHeader(List<BubbleModel.DataBean> vipBubbles) {
        if (null == headerView) {
            headerView = (ViewGroup) View.inflate(activity, R.layout.list_bubble_header, null);
            TextView tv_open_left = (TextView) headerView.findViewById(R.id.tv_open_left);
            TextView open_vip = (TextView) headerView.findViewById(R.id.tv_open_vip);
            if (SharedPreferencesManager.getInstance().getLevel() == 30) {
                tv_open_left.setText(R.string.chat_bubble_upgrade_vip);
                open_vip.setText(R.string.chat_bubble_upgrade);
            } else {
                tv_open_left.setText(R.string.chat_bubble_open_vip);
                open_vip.setText(R.string.chat_bubble_open);
            }
            headerView.findViewById(R.id.tv_open_vip).setOnClickListener(v ->
                    IMJumpUtils.jump("/mine/BuyVIPActivity", new HashMap<>()));

            // This helper is not stored. It is bound to list_vip inside the header, loads its
            // whole list from vipBubbles in one call, and draws each cell with type 1.
            new RecyclerViewHelper<BubbleModel.DataBean>(headerView.findViewById(R.id.list_vip),
                    new GridLayoutManager(activity, 3),
                    R.layout.bubble_shop_item, null, true, true, false, false) {

                @Override
                public void beforeLoad() {
                    setEmptyView(R.drawable.default_img_empty, getString(R.string.not_available));
                }

                @Override
                public void loadList() {
                    addDatas(vipBubbles);
                }

                @Override
                public void convertView(BaseViewHolder helper, BubbleModel.DataBean item) {
                    convertBubble(helper, item, 1);
                }

                @Override
                public void onItemClick(BaseViewHolder helper, BubbleModel.DataBean item) {
                    super.onItemClick(helper, item);
                    // Tapping a VIP bubble shows the open-VIP tip only when the level is not 30.
                    if (SharedPreferencesManager.getInstance().getLevel() != 30) {
                        CustomToast.showMessage(getResources().getString(R.string.chat_bubble_open_vip_tips));
                    }
                }
            };
            // Puts the finished header above the main grid.
            bubbleHelper.addHeadView(headerView);

        }
    }

    public void giveFriendEmoticon(String gagaId, final Contact item, final BubbleModel.DataBean bubbleModel) {
        showWaitDialog();
        // An empty or null id falls back to the Contact's getGagaId, so one of the two must be
        // supplied.
        if (TextUtils.isEmpty(gagaId)) {
            gagaId = item.getGagaId();
        }
        MessagesApi.getInstance().bubbleBuy(bubbleModel.getBubbleId(), gagaId, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                cancelWaitDialog();
                CustomToast.showMessage(message);
            }

            @Override
            public void onSuccess(int code, String data) {
                cancelWaitDialog();
                if (code == 0) {
                    // With a Contact, a chat with that contact opens with the bubble attached and
                    // flagged. Without one, a "bubble_give" event carries the bubble and the host
                    // activity finishes.
                    if (item != null) {
                        Intent intent = new Intent(activity, ChatActivity.class);
                        intent.putExtra("gagaid", item.getfGagaId());
                        intent.putExtra("nickname", item.getNickName());
                        intent.putExtra("imuser", item.getImUser());
                        intent.putExtra("headurl", item.getAvatarUrl());
                        intent.putExtra("bubbleModel", bubbleModel);
                        intent.putExtra("isBubble", true);
                        startActivity(intent);
                    } else {

                        EventBean eventBean = new EventBean();
                        eventBean.setObject(bubbleModel);
                        eventBean.setEvent("bubble_give");
                        EventBus.getDefault().post(eventBean);
                        activity.finish();
                    }
                } else if (code == 802) {
                    final ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.show();
                    dialog.setConfirmText(activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold),
                            activity.getResources().getString(R.string.buy),
                            activity.getResources().getString(R.string.cancel));
                    dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            IMJumpUtils.jump("/mine/RechargeActivity", new HashMap<>());
                        }
                    });
                } else {
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            }
        });
    }


    /**
     * Type 1 goes to vipBubbles and every other type to exclusiveBubbles, keeping the reply's
     * order. For example, types [1, 2, 1, 0] give two VIP and two exclusive bubbles.
     */
    public void dataSplit(BubbleModel response) {
        List<BubbleModel.DataBean> data = response.getData();
        // New lists on each call. The capacity of 20 is only a starting size, not a limit.
        vipBubbles = new ArrayList<>(20);
        exclusiveBubbles = new ArrayList<>(20);
        for (BubbleModel.DataBean bean : data) {
            if (bean.getBubbleType() == 1) {
                vipBubbles.add(bean);
            } else {
                exclusiveBubbles.add(bean);
            }
        }
    }
}
