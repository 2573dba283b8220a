/*
 * Shows a paged list of emoticon packs from EmoticonApi.emoticonIndex and lets the user buy a pack
 * or give one away. initView compares the "gagaId" argument with the current user's id, and that
 * result decides two things: how giving picks a recipient and whether a shop footer is added. When
 * the target is the current user, the give button stores the pack in selectedModel and opens a
 * follow-list picker. onMessageEvent then receives the chosen Contact and continues the give flow
 * with it. Both buying and giving go through emoticonBuy, with shared handling for success, code
 * 802 and other codes.
 */
package chat.module.ui.activity.emoticon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.utils.IMJumpUtils;
import chat.module.widget.dialog.EmoticonExpireDialog;
import chat.module.widget.emojicon.model.EmoticonStatus;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.ChatStateChangeEvent;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.emoticon.EmoticonApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonDetailModel;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonIndexModel;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.utils.shadow.ShadowConfig;
import com.dalvotor.lib.res.utils.shadow.ShadowHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmoticonRecommendFragment extends BaseFragment {
    /**
     * True only when the target id is the current user's; addFotter checks it before adding the
     * shop footer.
     */
    public boolean activeGive;
    /**
     * Set to true by both branches of initView; it controls whether the give button is visible on
     * every row.
     */
    public boolean showGive;
    /**
     * Pack whose give button was tapped in self mode; onMessageEvent reads it back once a contact
     * is picked, so it must be set before the picker returns.
     */
    public EmoticonModel selectedModel;
    public RecyclerViewHelper recyclerHelper;
    public EmoticonExpireDialog expireDialog;
    public ShadowConfig.Builder shadowConfig;
    /**
     * Card image width in pixels: screen width minus 40dp. loadData computes it before any row is
     * bound.
     */
    public int itemWidth;
    /**
     * Id taken from the "gagaId" argument; comparing it with the current user's id chooses between
     * self mode and giving straight to this user.
     */
    public String targetGagaId;
    /**
     * Becomes non-null once the footer has been added, which keeps addFotter from adding a second
     * one.
     */
    public View footerView;

    /**
     * Passes the flag to BaseFragment unchanged; getInstance is the path that also sets the
     * arguments initView reads.
     */
    @SuppressLint("ValidFragment")
    public EmoticonRecommendFragment(boolean ac) {
        super(ac);
    }

    /**
     * Only "gagaId" is stored here, so the two give flags initView reads fall back to their
     * defaults before the id comparison overwrites them.
     */
    public static EmoticonRecommendFragment getInstance(String gagaId, boolean ac) {
        EmoticonRecommendFragment fragment = new EmoticonRecommendFragment(ac);
        Bundle bundle = new Bundle();
        bundle.putString("gagaId", gagaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            targetGagaId = bundle.getString("gagaId");
            activeGive = bundle.getBoolean("emoticonActiveGive", true);
            showGive = bundle.getBoolean("emoticonShowGive", false);
        }
        // Viewing one's own id means a recipient is picked later and the shop footer is shown. Any
        // other id means giving directly to that user with no footer. Both branches show the give
        // button.
        if (targetGagaId.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
            showGive = true;
            activeGive = true;
        } else {
            showGive = true;
            activeGive = false;
        }
    }

    @Override
    public void loadData() {
        // Example: on a 1080px-wide screen where 40dp is 120px, itemWidth is 960px.
        itemWidth = ScreenUtil.getScreenWidth(activity) - DisplayUtils.dp2px(40, activity);
        // The helper is bound to the activity's decor view, drives paging and calls loadList with
        // its own pageNo.
        recyclerHelper = new RecyclerViewHelper<EmoticonModel>(activity.getWindow().getDecorView(), new LinearLayoutManager(activity), R.layout.list_item_emoticon, null,
                true, true, true, false) {
            @Override
            public void beforeLoad() {
                // Registers the empty-state image and text shown when no packs come back.
                setEmptyView(R.drawable.default_img_empty, getString(R.string.chat_no_emojicon));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void loadList() {
                // Each page request uses the helper's current pageNo. On failure the state page
                // and load-fail state are shown and the server message is toasted.
                EmoticonApi.getInstance().emoticonIndex(pageNo, new ApiCallback<EmoticonIndexModel>(activity) {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        recyclerHelper.showStatePage();
                        recyclerHelper.loadFail();
                        CustomToast.showMessage(message);
                    }

                    @Override
                    public void onSuccess(int info, EmoticonIndexModel emoticonIndexModel) {
                        // Only info 0 counts as success; any other code shows a generic failure
                        // toast and adds no rows.
                        if (info == 0) {
                            List<EmoticonModel> mData = emoticonIndexModel.getList();
                            addDatas(mData);
                            // Runs after every successful page, but the null check on footerView
                            // keeps it to a single footer.
                            addFotter();
                        } else {
                            CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                        }
                    }
                });
            }

            @Override
            public void convertView(BaseViewHolder helper, EmoticonModel item) {
                // Height is the width times about 0.588. For example, 960px wide gives (int) 564.7
                // = 564px high.
                LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth * 0.5882352941176471));
                Params.gravity = Gravity.CENTER_HORIZONTAL;
                Params.setMargins(DisplayUtils.dp2px(15, activity), DisplayUtils.dp2px(0, activity), DisplayUtils.dp2px(15, activity), DisplayUtils.dp2px(10, activity));
                helper.getView(R.id.iv_header).setLayoutParams(Params);
                // A fresh shadow builder is made for each bound row and stored in the shared
                // field, so only the most recent one is kept.
                shadowConfig = new ShadowConfig.Builder()
                        .setColor(ContextCompat.getColor(activity, R.color.white))
                        .setShadowColor(ContextCompat.getColor(activity, R.color.shadow))
                        .setShadowRadius(DisplayUtils.dp2px(20, activity))
                        .setRadius(DisplayUtils.dp2px(10, activity))
                        .setOffsetX(0)
                        .setOffsetY(0);
                ShadowHelper.setShadowBgForView(helper.getView(R.id.fl_game), shadowConfig);
                ImageLoader.getInstance().loadCornerImage((ImageView) helper.getView(R.id.iv_header), item.getImgUrl(), 10);
                helper.setText(R.id.tv_content, item.getEmoticonBagName());
                // Rows without a description hide that text view instead of showing an empty line.
                if (TextUtils.isEmpty(item.getDescription())) {
                    helper.setVisible(R.id.tv_watch_count, false);
                } else {
                    helper.setVisible(R.id.tv_watch_count, true);
                    helper.setText(R.id.tv_watch_count, item.getDescription());
                }
                helper.setText(R.id.tv_price, getResources().getString(R.string.dollar) + item.getPrice());
                helper.setText(R.id.tv_type, item.getType());
                helper.getView(R.id.tv_give).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In self mode, remember the pack and open the follow list; the picked
                        // recipient comes back through onMessageEvent. Otherwise go straight to
                        // the give confirmation for targetGagaId, with no contact.
                        if (targetGagaId.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                            selectedModel = item;
                            JumpChatUtils.INSTANCE.toFollowActivity(3, "");
                        } else {
                            showExpireDialog(targetGagaId, null, item);
                        }
                    }
                });
                helper.getView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBuyDialog(item);
                    }
                });
                helper.setVisible(R.id.tv_give, showGive);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, EmoticonModel item) {
                super.onItemClick(helper, item);
                // Opens the pack's detail screen, passing the whole model as the "model" extra.
                startActivity(new Intent(activity, NewFaceShopDetailActivity.class).putExtra("model", item));
            }
        };
    }
    /**
     * Asks the user to confirm buying the pack for themselves, with the current user's id as
     * recipient. Confirming dismisses the prompt and calls emoticonBuy behind a wait dialog.
     */
    private void showBuyDialog(EmoticonModel item) {
        ConfirmDialog mConfirmDialog = new ConfirmDialog(activity);
        mConfirmDialog.show();
        mConfirmDialog.setConfirmText(activity.getResources().getString(R.string.chat_buy_emoticon_remind, item.getEmoticonBagName(), item.getPrice()),
                activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.cancel));
        mConfirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {
                mConfirmDialog.dismiss();
                showWaitDialog();
                EmoticonApi.getInstance().emoticonBuy(item.getEmoticonId(), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<EmoticonDetailModel>(activity) {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        cancelWaitDialog();
                        CustomToast.showMessage(message);
                    }

                    @Override
                    public void onSuccess(int info, EmoticonDetailModel emoticonDetailModel) {
                        cancelWaitDialog();
                        // On info 0, a ChatStateChangeEvent with its reload flags set and the pack
                        // id is posted through LiveEventBus.
                        if (info == 0) {
                            CustomToast.showMessage(getResources().getString(R.string.buy_success));
                            LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(item.getEmoticonId()));
                        } else if (info == 802) {
                            ConfirmDialog mConfirmDialog = new ConfirmDialog(activity);
                            mConfirmDialog.show();
                            mConfirmDialog.setConfirmText(activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold),
                                    activity.getResources().getString(R.string.buy),
                                    activity.getResources().getString(R.string.cancel));
                            mConfirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                @Override
                                public void ok() {
                                    mConfirmDialog.dismiss();
                                    IMJumpUtils.jump("/mine/RechargeActivity", new HashMap<>());
                                }

                                @Override
                                public void cancel() {
                                    mConfirmDialog.dismiss();
                                }
                            });
                        } else {
                            CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
                        }
                    }
                });
            }

            @Override
            public void cancel() {
                mConfirmDialog.dismiss();
            }
        });
    }

    /**
     * Returns early while a previous dialog is still showing, so repeated taps don't stack
     * dialogs. Of the two callers, one passes only targetGagaId and the other only a contact.
     */
    private void showExpireDialog(String targetGagaId, Contact contact, EmoticonModel model) {
        if (expireDialog != null && expireDialog.isShowing()) return;
        // The expired flag comes from comparing the pack status with EmoticonStatus.EXPIRED.
        expireDialog = new EmoticonExpireDialog(activity, model.getImgUrl(), model.getStatus() == EmoticonStatus.EXPIRED.getClassName(), false);
        // The give-message resource is formatted with the pack price as its only argument.
        String msg = String.format(activity.getResources().getString(R.string.chat_emoticon_give), model.getPrice());
        expireDialog.show();
        expireDialog.setConfirmText(msg);
        expireDialog.setOnButtonListener(new EmoticonExpireDialog.DialogClickListener() {
            @Override
            public void ok() {
                // Confirming hands the same target, contact and pack to giveFriendEmoticon; cancel
                // and other do nothing.
                giveFriendEmoticon(targetGagaId, contact, model);
            }

            @Override
            public void cancel() {
            }

            @Override
            public void other() {

            }
        });
    }

    /**
     * Adds the footer whose "more" link opens the shop, at most once and only in self mode.
     */
    public void addFotter() {
        if (footerView == null && activeGive) {
            footerView = (ViewGroup) View.inflate(activity, R.layout.list_emoticon_fotter, null);
            footerView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(activity, NewFaceShopActivity.class));
                }
            });
            recyclerHelper.addFooterView(footerView);
        }
    }

    /**
     * Shows a wait dialog, buys the pack for the resolved recipient, and reports the outcome.
     */
    public void giveFriendEmoticon(String targetGagaId, Contact contact, EmoticonModel model) {
        showWaitDialog();
        // Uses targetGagaId when it is non-empty and the contact's id otherwise, so contact must
        // be non-null whenever targetGagaId is null or empty.
        String fid = TextUtils.isEmpty(targetGagaId) ? contact.getGagaId() : targetGagaId;
        EmoticonApi.getInstance().emoticonBuy(model.getEmoticonId(), fid, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                cancelWaitDialog();
                CustomToast.showMessage(message);
            }

            @Override
            public void onSuccess(int info, String s) {
                cancelWaitDialog();
                if (info == 0) {
                    // A contact means the recipient was picked in self mode: open a chat with
                    // them, passing the pack image and the new-gif flag in the bundle. Without a
                    // contact the give went to targetGagaId: post an "emoticon_give" EventBean
                    // carrying the pack, then close the host activity.
                    if (contact != null) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("newGifImage", model.getImgUrl());
                        mBundle.putBoolean("isNewGif", true);
                        JumpChatUtils.INSTANCE.push(contact.getImUser(), contact.getfGagaId(), contact.getAvatarUrl(), contact.getNickName(), mBundle, activity);
                    } else {
                        EventBean eventBean = new EventBean();
                        eventBean.setObject(model);
                        eventBean.setEvent("emoticon_give");
                        EventBus.getDefault().post(eventBean);
                        activity.finish();
                    }
                } else if (info == 802) {
                    ConfirmDialog mConfirmDialog = new ConfirmDialog(activity);
                    mConfirmDialog.show();
                    mConfirmDialog.setConfirmText(activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold),
                            activity.getResources().getString(R.string.buy),
                            activity.getResources().getString(R.string.cancel));
                    mConfirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                        @Override
                        public void ok() {
                            mConfirmDialog.dismiss();
                            IMJumpUtils.jump("/mine/RechargeActivity", new HashMap<>());
                        }

                        @Override
                        public void cancel() {
                            mConfirmDialog.dismiss();
                        }
                    });
                } else {
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            }
        });
    }

    /**
     * Handles only GIVE_EMOTICON_USER events. The event object is the chosen Contact; it is paired
     * with the selectedModel stored when give was tapped. A null target is passed so that
     * giveFriendEmoticon uses the contact's id.
     */
    @Override
    public void onMessageEvent(EventBean event) {
        if (EventBean.GIVE_EMOTICON_USER.equals(event.getEvent())) {
            showExpireDialog(null, (Contact) event.getObject(), selectedModel);
        }
    }

    /**
     * Public no-argument constructor, which the framework uses when it recreates fragments; unlike
     * the other constructor, it passes no flag to BaseFragment.
     */
    public EmoticonRecommendFragment() {
    }
}
