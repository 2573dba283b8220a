/*
 * Shows a paged list of the user's chat bubbles, and the list type comes from the "type" argument.
 * loadData builds a RecyclerViewHelper whose loadList fetches pages through bubbleMyList and whose
 * convertView binds each row. Unused bubbles get a filled button that calls bubbleUse, and bubbles
 * in use get an outlined label. A delete action opens a confirm dialog that RemoveDialogListener
 * handles. After a successful use or removal an EventBus event is posted. onMessageEvent refreshes
 * the type 0 list on "bubble_update" and the type 1 list on the removal event.
 */
package chat.module.ui.activity.bubble;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.widget.dialog.BubbleGiveDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.data.model.base.BasePojo;
import com.dalvotor.gaga.data.model.pojo.bubble.BubbleModel;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.CustomerLinearLayoutManager;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.viewgroup.SwipeMenuView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class BubbleFragment extends BaseFragment {
    /**
     * Kept so bubbleRemove can refuse to open a second dialog while one is showing.
     */
    public BubbleGiveDialog giveDialog;
    /**
     * This flag and autoFresh are read only when loadData builds the helper, so changing them
     * later has no effect on an existing list.
     */
    public boolean shouldRefresh = true;
    public boolean autoFresh = true;
    /**
     * Created in loadData. getData, bubbleUse and RemoveCallback use it without checking for null,
     * so they must only run after loadData.
     */
    public RecyclerViewHelper recyclerHelper;
    /**
     * The list type from the arguments. It is sent to bubbleMyList, and the values 0 and 1 change
     * how the list refreshes, swipes and handles events.
     */
    private int type;

    public BubbleFragment(boolean useLazy) {
        super(useLazy);
    }

    public BubbleFragment() {
    }


    /**
     * @param type     列表类型，作为参数 "type" 传入
     * @param useLazy
     */
    public static BubbleFragment getInstance(int type, boolean useLazy) {
        BubbleFragment fragment = new BubbleFragment(useLazy);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    @Override
    public void loadData() {
        // The helper calls loadList with its current pageNo, which leads to getData, and calls
        // convertView for each row, which leads to bindBubbleItem.
        recyclerHelper = new RecyclerViewHelper<BubbleModel.DataBean>(rootView, new CustomerLinearLayoutManager(activity), R.layout.item_list_bubble_manage, null, shouldRefresh, autoFresh, false, false) {

            @Override
            public void beforeLoad() {
                rootView.setBackgroundResource(R.color.bg_gray);
                setEmptyView(R.drawable.default_img_empty, BubbleFragment.this.getString(R.string.chat_no_bubble));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(DisplayUtils.dp2px(1, BubbleFragment.this.activity), HItemDecoration.Type.BOTH);
            }

            @Override
            public void loadList() {

                BubbleFragment.this.getData(pageNo);
            }


            @Override
            public void convertView(BaseViewHolder helper, BubbleModel.DataBean item) {
                bindBubbleItem(helper, item);
            }

            @Override
            public void onItemClick(BaseViewHolder view, BubbleModel.DataBean item) {
                super.onItemClick(view, item);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }

    private void bindBubbleItem(BaseViewHolder helper, BubbleModel.DataBean item) {
        ImageLoader.getInstance().loadCornerImage((ImageView) helper.getView(R.id.iv_image), item.getBubbleUrl(), 5);
        // A language id that contains "zh" shows the Chinese name; any other shows the English
        // name.
        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().contains("zh")) {
            helper.setText(R.id.tv_name, item.getBubbleName());
        } else {
            helper.setText(R.id.tv_name, item.getBubbleNameEn());
        }

        // Formats expireTime with Util.getLocalDataTime, keeps the first ten characters and
        // replaces dashes with dots, so a result starting yyyy-MM-dd becomes yyyy.MM.dd. The
        // result must be at least ten characters long or substring throws.
        helper.setText(R.id.tv_time, getResources().getString(R.string.coupon_time_to) + ":" + Util.getLocalDataTime("" + item.getExpireTime()).substring(0, 10).replaceAll("-", "."));
        Drawable background = null;
        // Active 0 means the bubble is unused: a filled blue button starts bubbleUse, and
        // swipe-to-delete is turned on only for bubble type 2.
        if (item.getActive() == 0) {//未使用
            helper.setText(R.id.tv_bubble, R.string.chat_use);
            background  = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtil.dip2px(activity, 5))
                    .setSolidColor(getResources().getColor(R.color.main_blue))
                    .setStrokeWidth(DensityUtil.dip2px(activity, 1))
                    .setStrokeColor(getResources().getColor(R.color.main_blue))
                    .build();
            helper.setTextColor(R.id.tv_bubble, getResources().getColor(R.color.white));
            helper.getView(R.id.tv_bubble).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bubbleUse(helper, item);
                }
            });
            if (item.getBubbleType() == 2) {
                ((SwipeMenuView) helper.getView(R.id.slide_view)).setSwipeEnable(true);
            } else {
                ((SwipeMenuView) helper.getView(R.id.slide_view)).setSwipeEnable(false);
            }
        } else if (item.getActive() == 1) {//已使用
            // Active 1 means the bubble is in use: an outlined button with blue text. The click
            // listener is cleared because a recycled row may still hold the listener set for an
            // unused bubble.
            helper.setText(R.id.tv_bubble, R.string.chat_useing);
            background = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtil.dip2px(activity, 5))
                    .setSolidColor(getResources().getColor(R.color.white))
                    .setStrokeWidth(DensityUtil.dip2px(activity, 1))
                    .setStrokeColor(getResources().getColor(R.color.main_blue))
                    .build();
            helper.setTextColor(R.id.tv_bubble, getResources().getColor(R.color.main_blue));
            helper.getView(R.id.tv_bubble).setOnClickListener(null);
            ((SwipeMenuView) helper.getView(R.id.slide_view)).setSwipeEnable(false);
        }

        // Runs after both branches, so it overrides whatever swipe setting they chose.
        if (type == 1  ) {//type 为 1 的列表不可侧滑
            ((SwipeMenuView) helper.getView(R.id.slide_view)).setSwipeEnable(false);
        }

        // For an active value other than 0 or 1, background stays null, so any background left
        // from a recycled row is removed.
        helper.getView(R.id.tv_bubble).setBackground(background);
        helper.getView(R.id.shanchu).setOnClickListener(v -> {
            bubbleRemove(helper, item);
        });
    }

    public void bubbleRemove(BaseViewHolder helper, BubbleModel.DataBean item) {
        // Returns early while a dialog is open, so repeated taps do not stack dialogs.
        if (giveDialog != null && giveDialog.isShowing()) {
            return;
        }

        giveDialog = new BubbleGiveDialog(activity, item.getBubbleUrl(), true);
        String mainLable;
        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().contains("zh")) {
            mainLable = String.format(activity.getResources().getString(R.string.chat_bubble_remove), item.getBubbleName() + "");
        } else {
            mainLable = String.format(activity.getResources().getString(R.string.chat_bubble_remove), item.getBubbleNameEn() + "");
        }
        giveDialog.show();
        giveDialog.setConfirmText(mainLable);
        // Confirming calls RemoveDialogListener.ok, which sends the removal request;
        // RemoveCallback then handles the reply.
        giveDialog.setOnButtonListener(new RemoveDialogListener(this, item, helper));
    }

    public void bubbleUse(BaseViewHolder helper, BubbleModel.DataBean item) {
        // Both callbacks close this wait dialog before doing anything else.
        showWaitDialog();
        MessagesApi.getInstance().bubbleUse(item.getBubbleId(), new ApiCallback<BasePojo>() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                cancelWaitDialog();
                CustomToast.showMessage(strMsg);
            }

            @Override
            public void onSuccess(int flag, BasePojo json) {
                cancelWaitDialog();
                // On flag 0, a type 0 list reloads through onRefresh to show the new state, and
                // other types drop only this row at its current adapter position. "bubble_update"
                // is then posted so type 0 lists refresh.
                if (flag == 0) {
                    if (type == 0) {
                        recyclerHelper.onRefresh();
                    } else {
                        recyclerHelper.reMoveItem(helper.getAdapterPosition());
                    }
                    CustomToast.showMessage(getResources().getString(R.string.chat_use_success));

                    //通知气泡已更新
                    EventBean eventBean = new EventBean();
                    eventBean.setEvent("bubble_update");
                    EventBus.getDefault().post(eventBean);

                } else {
                    CustomToast.showMessage(json.getMsg());
                }
            }
        });
    }


    public void getData(int pageNo) {
        // On flag 0 the page goes to addDatas. A failure or a nonzero flag shows the state page
        // and marks the load as failed.
        MessagesApi.getInstance().bubbleMyList(pageNo, type, new ApiCallback<BubbleModel>() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
            }

            @Override
            public void onSuccess(int flag, BubbleModel json) {
                if (flag == 0) {
                    recyclerHelper.addDatas(json.getData());
                } else {
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }
        });
    }

    @Override
    public void onMessageEvent(EventBean event) {
        super.onMessageEvent(event);
        // A type 1 list reloads when a bubble is removed, and a type 0 list reloads when a bubble
        // is put in use. recyclerHelper stays null until loadData runs.
        if (type == 1 && event.getEvent().equals(EventBean.BUBBLE_REMOVE)) {
            if (recyclerHelper != null)
                recyclerHelper.onRefresh();
        } else if (type == 0 && event.getEvent().equals("bubble_update")) {
            if (recyclerHelper != null)
                recyclerHelper.onRefresh();
        }
    }

}
