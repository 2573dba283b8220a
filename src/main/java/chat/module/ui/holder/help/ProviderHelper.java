/*
 * Checks an image message's moderation and unlock status with the server before showing it full
 * screen. Both status methods call MessagesApi; a "DELETED" status replaces the message's remote
 * URL with a violation placeholder chosen by language, flags the message, posts a
 * RefreshMessageEvent so the chat redraws it, and opens the placeholder. Otherwise the first
 * method either offers a paid unlock dialog or opens the server file path, blurred unless the
 * message's imgState is "0", while the second opens the image data its caller passed in. openImg
 * wraps one Photo in a list and routes to the image pager.
 */
package chat.module.ui.holder.help;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import chat.module.R;
import chat.module.common.event.RefreshMessageEvent;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.help.chat.ChatApi;

import com.alibaba.android.arouter.facade.Postcard;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.Photo;
import com.dalvotor.gaga.data.model.pojo.chat.ImImageMessageStatusModel;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.dialog.VerticalButtonDialog;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers with no state of their own; each status method takes its context from chatInfo
 * for callbacks, dialogs and string resources.
 */
public class ProviderHelper {

    /**
     * 照片消息状态查询
     */
    public static void IMImageMessageStatus(ChatInfo chatInfo, IMMessage message, String msgId) {
        // A null data body and a request failure both end in the same operation-failed toast, so
        // the user sees a result on every path.
        MessagesApi.getInstance().IMImageMessageStatus(msgId, new ApiCallback<ImImageMessageStatusModel>(chatInfo.getContext()) {
            @Override
            public void onSuccess(int code, ImImageMessageStatusModel result) {
                ImImageMessageStatusModel.DataBean data = result.getData();
                if (data != null) {
                    String deleted = data.getDeleted();
                    // Only the exact string "DELETED" counts as removed; null or any other value
                    // goes to the else branch.
                    if ("DELETED".equals(deleted)) {
                        String remoteUrl;
                        // Only the language "zh" gets the Chinese placeholder; every other
                        // language gets the English one.
                        if ("zh".equals(Util.getLanguage()))
                            remoteUrl = "https://sources.example/ic_chat_image_violation_zh.png";
                        else
                            remoteUrl = "https://sources.example/ic_chat_image_violation_en.png";
                        // 图片违规消息
                        IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), message, "remoteUrl",
                                remoteUrl);
                        // The violation flag is stored as a message attribute through
                        // IMChatManager, next to the swapped URL, rather than only in memory.
                        IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), message, "img_attr_is_violation",
                                true);

                        // 刷新
                        RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(chatInfo.getChatImId());
                        // The event carries both the chat ID and the message ID, so subscribers
                        // can redraw just this message; setRefresh(true) marks it for redraw.
                        refreshMessageEvent.setMsgId(message.getMsgId());
                        refreshMessageEvent.setRefresh(true);
                        LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);

                        // 查看图片
                        openImg(message.getMsgId(), "", remoteUrl, "", "", 0, 0);

                    } else {
                        String attr_isClear;
                        // When clearImgPaid is "0", the purchase dialog is shown and the method
                        // returns early, so the server file path below is never applied on that
                        // path. Any other value, including null, skips the dialog.
                        if ("0".equals(data.getClearImgPaid())) {
                            // Concatenating with "" turns the price into text; that same string is
                            // formatted into the title and first button and sent as the amount to
                            // payClearImg.
                            String gold = "" + data.getGold();
                            Spanned spanned = Html.fromHtml(String.format(chatInfo.getContext().getString(R.string.chat_buy_image_tip1), gold));
                            // The cast requires the chat context to be an AppCompatActivity; any
                            // other context type throws ClassCastException here.
                            new VerticalButtonDialog.Builder((AppCompatActivity) chatInfo.getContext())
                                    .setRadius(DisplayUtils.dp2px(8.0F, chatInfo.getContext()))
                                    .setTitleSpanned(spanned)
                                    .setTitleTextSize(18)
                                    .setTitleTextColor(ContextCompat.getColor(chatInfo.getContext(), R.color.c_627df5))
                                    .setMessage(chatInfo.getContext().getString(R.string.chat_buy_image_tip3))
                                    .setMessageTextSize(14)
                                    .setMessageTextColor(ContextCompat.getColor(chatInfo.getContext(), R.color.c_333333))
                                    .setButtonTextSize(14)
                                    .setButton1Text(String.format(chatInfo.getContext().getString(R.string.chat_buy_image_tip2), gold))
                                    .setButton1TextColor(ContextCompat.getColor(chatInfo.getContext(), R.color.white))
                                    .setButton1BackgroundStartColor(ContextCompat.getColor(chatInfo.getContext(), R.color.c_759bfd))
                                    .setButton1BackgroundEndColor(ContextCompat.getColor(chatInfo.getContext(), R.color.c_5d5fea))
                                    .setButton2Text(chatInfo.getContext().getString(R.string.VIP_Upgrade))
                                    .setButton2TextColor(ContextCompat.getColor(chatInfo.getContext(), R.color.c_627df5))
                                    .setButton2BorderWidth(1)
                                    .setButton2BorderColor(ContextCompat.getColor(chatInfo.getContext(), R.color.c_627df5))
                                    .setButton2BackgroundStartColor(ContextCompat.getColor(chatInfo.getContext(), R.color.white))
                                    .setButton2BackgroundEndColor(ContextCompat.getColor(chatInfo.getContext(), R.color.white))
                                    .setCancelButtonText(chatInfo.getContext().getString(R.string.chat_no_thanks))
                                    .setOnButton1ClickListener((dialog, v) -> {
                                        // The dialog is closed before the pay request starts, so a
                                        // second tap cannot reach this listener from the same
                                        // dialog.
                                        dialog.dismiss();
                                        MessagesApi.getInstance().payClearImg(gold, msgId,
                                                new ApiCallback<String>(chatInfo.getContext()) {
                                                    @Override
                                                    public void onSuccess(int code, String result) throws JSONException {
                                                        // Only code 0 is handled as a success. The result is
                                                        // parsed as JSON, and getString throws JSONException
                                                        // if "clearImg" is absent, which onSuccess declares
                                                        // rather than catches.
                                                        if (code == 0) {
                                                            JSONObject jsonObject = new JSONObject(result);
                                                            String clearImg = jsonObject.getString("clearImg");
                                                            IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), message, "remoteUrl",
                                                                    clearImg);
                                                            // 刷新
                                                            RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(chatInfo.getChatImId());
                                                            refreshMessageEvent.setMsgId(message.getMsgId());
                                                            refreshMessageEvent.setRefresh(true);
                                                            LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
                                                            // 查看图片
                                                            openImg("", "", clearImg, "", "", 0, 0);
                                                        } else if (code == 802) {
                                                            // Code 802 opens a confirm dialog with the
                                                            // short-of-gold text and buy and cancel buttons; any
                                                            // code other than 0 and 802 is ignored silently.
                                                            ConfirmDialog mConfirmDialog = new ConfirmDialog(chatInfo.getContext());
                                                            mConfirmDialog.show();
                                                            // The texts and listener are set on the dialog after
                                                            // show() has been called.
                                                            mConfirmDialog.setConfirmText(chatInfo.getContext().getResources().getString(R.string.Your_account_balance_is_short_of_gold),
                                                                    chatInfo.getContext().getResources().getString(R.string.buy),
                                                                    chatInfo.getContext().getResources().getString(R.string.cancel));
                                                            mConfirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                                                @Override
                                                                public void cancel() {
                                                                    mConfirmDialog.dismiss();
                                                                }

                                                                @Override
                                                                public void ok() {
                                                                    mConfirmDialog.dismiss();
                                                                    // Confirming leaves the chat for the recharge
                                                                    // screen; the image is not retried after a top-up.
                                                                    JumpUtils.navigation("/mine/RechargeActivity");
                                                                }
                                                            });
                                                        }
                                                    }
                                                });
                                    })
                                    .setOnButton2ClickListener((dialog, v) -> {
                                        dialog.dismiss();
                                        // The second button sends the user to VIP purchase instead
                                        // of paying for this one image.
                                        JumpMineUtils.INSTANCE.toBuyVip();
                                    })
                                    .setOnCancelClickListener((dialog, v) -> {
                                        dialog.dismiss();
                                    })
                                    .build().show();
                            return;
                        } else {
                            // imgState defaults to "1" when the attribute is missing, so an image
                            // with no stored state is shown blurred below.
                            attr_isClear = message.getAttribute("imgState", "1");
                        }

                        String remoteUrl = data.getFilepath();
                        // With a null or empty file path, nothing is updated, no refresh is posted
                        // and no viewer opens.
                        if (!TextUtils.isEmpty(remoteUrl)) {
                            IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), message, "remoteUrl",
                                    remoteUrl);
                            // 刷新
                            RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(chatInfo.getChatImId());
                            refreshMessageEvent.setMsgId(message.getMsgId());
                            refreshMessageEvent.setRefresh(true);
                            LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);

                            // 查看图片，imgState 不为 "0" 时显示模糊图片
                            String url = !TextUtils.equals("0", attr_isClear) ? (remoteUrl + "?imageMogr2/blur/5x5") : remoteUrl;
                            openImg(message.getMsgId(), "", url, "", "", 0, 0);
                        }
                    }
                } else {
                    CustomToast.showMessage(chatInfo.getContext().getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base callback's failure handling runs first, then the toast is added on top.
                super.onFailure(code, msg);
                CustomToast.showMessage(chatInfo.getContext().getResources().getString(R.string.operation_faile));
            }
        });
    }

    /**
     * IM图片违规监听
     */
    public static void IMImageMessageViolationStatus(String msgId, String iid, String originalURL, String burnUrl, String url_burn_color, int imgIsBurn, int imgIsLook, ChatInfo chatInfo, IMMessage message) {
        // Same status request as the first method, but when the image is not deleted, this one
        // trusts the caller's image fields instead of the server file path.
        MessagesApi.getInstance().IMImageMessageStatus(msgId, new ApiCallback<ImImageMessageStatusModel>(chatInfo.getContext()) {
            @Override
            public void onSuccess(int code, ImImageMessageStatusModel result) {
                ImImageMessageStatusModel.DataBean data = result.getData();
                if (data != null) {
                    String deleted = data.getDeleted();
                    if ("DELETED".equals(deleted)) {
                        String remoteUrl;
                        if ("zh".equals(Util.getLanguage()))
                            remoteUrl = "https://sources.example/ic_chat_image_violation_zh.png";
                        else
                            remoteUrl = "https://sources.example/ic_chat_image_violation_en.png";
                        // 图片违规消息
                        IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), message, "remoteUrl",
                                remoteUrl);
                        IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), message, "img_attr_is_violation",
                                true);

                        // 刷新
                        RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(chatInfo.getChatImId());
                        refreshMessageEvent.setMsgId(message.getMsgId());
                        refreshMessageEvent.setRefresh(true);
                        LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);

                        // 查看图片
                        openImg(message.getMsgId(), "", remoteUrl, "", "", 0, 0);
                    } else {
                        // The non-deleted path ignores clearImgPaid and filepath, and posts no
                        // refresh event because the message itself is not changed.
                        openImg(message.getMsgId(), iid, originalURL, burnUrl, url_burn_color, imgIsBurn, imgIsLook);
                    }
                } else {
                    CustomToast.showMessage(chatInfo.getContext().getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                CustomToast.showMessage(chatInfo.getContext().getResources().getString(R.string.operation_faile));
            }
        });
    }

    /**
     * 打开图片
     */
    public static void openImg(String hxMsgId, String iid, String originalURL, String burnUrl, String url_burn_color, int imgIsBurn, int imgIsLook) {
        // The route string must match the image pager's registered route, or navigation finds no
        // target.
        Postcard postcard = JumpUtils.create("/base/ImagePagerActivity");
        // The list always holds exactly one photo, so the pager starts at index 0.
        int curIndex = 0;
        postcard.withInt("current_index", curIndex);
        // isDelete false is passed so the pager is opened without a delete option for this image.
        postcard.withBoolean("isDelete", false);
        ArrayList<Photo> list = new ArrayList<>();
        Photo photo = new Photo();
        // The conversation ID comes from ChatApi's current chat data, not from a parameter, so
        // ChatApi must already hold chat info when openImg is called.
        photo.setConversationId(ChatApi.get().getChatApiData().getChatInfo().getChatImId());
        // hxMsgId may be empty, as the unlock path passes "", so the pager gets no message ID in
        // that case.
        photo.setHxMsgId(hxMsgId);
        photo.setImageId(iid);
        photo.setOriginalUrl(originalURL);
        photo.setBurnUrl(burnUrl);
        photo.setImgIsBurn(imgIsBurn);
        photo.setImgIsLook(imgIsLook);
        // The burn background colour travels with the burn URL and the burn and look flags so the
        // pager can render burn-after-reading images.
        photo.setBgColor(url_burn_color);
        list.add(photo);
        // The single-photo list goes under the key "picList"; navigation() then launches the pager
        // with all extras set above.
        postcard.withParcelableArrayList("picList", list);
        postcard.navigation();
    }
}
