/*
 * Sends shares into a one-to-one chat as IM messages: the user's own business card, a circle id,
 * or a web link or custom card. Each method builds the message extras, shows a wait dialog and
 * sends through IMHelp. It then waits on LiveEventBus for a RefreshMessageEvent whose conversation
 * id matches the recipient's IM user, and on that event closes the dialog, shows a toast and may
 * finish the activity. For card and circle shares the observer is added and the message sent only
 * inside the ChatSendCheckHelper callback, while link shares send at once and add the observer
 * afterwards. Each call adds a new observer bound to the activity as lifecycle owner.
 */
package chat.module.ui.help.share;

import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import chat.module.R;
import chat.module.common.event.RefreshMessageEvent;
import chat.module.ui.body.ChatBussinessCardInfo;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.check.ChatSendCheckHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.CommonEvent;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.manager.qiniu.CardViewManger;
import com.dalvotor.gaga.base.manager.qiniu.model.Card;
import com.dalvotor.gaga.base.share.body.JumpFromType;
import com.dalvotor.gaga.base.share.body.ShareBody;
import com.dalvotor.gaga.base.share.event.ShareEvent;
import com.dalvotor.gaga.base.share.help.ShareType;
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.DialogHelper;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareMessageHelper {



    /**
     * Created on the first getInstance call; the class has no other state, so all callers share
     * one stateless object.
     */
    private static ShareMessageHelper instance;
    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the inner
     * check stops a second thread from creating another one.
     */
    public static ShareMessageHelper getInstance() {
        if (instance == null) {
            synchronized (ShareMessageHelper.class) {
                if (instance == null) {
                    instance = new ShareMessageHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Sends selfUserInfo as a business card to toUserInfo. With isFinishActivity true, both
     * outcomes toast and the activity stays open; with it false there is no toast, and success
     * finishes the activity unless keepAtivity is true.
     */
    public void shareCard(AppCompatActivity context, boolean isFinishActivity, boolean keepAtivity, Contact toUserInfo, Contact selfUserInfo) {

        // A missing contact ends the share with a failure toast and nothing sent.
        if (toUserInfo == null || selfUserInfo == null) {
            CustomToast.showMessage(context.getString(R.string.share_fail));
            return;
        }
        String message = context.getString(R.string.chat_give_you_card);
        HashMap<String, Object> map = new HashMap<>();
        ChatBussinessCardInfo chatBussinessCardInfo = new ChatBussinessCardInfo();
        chatBussinessCardInfo.setBusinessCardGaGaId(StringUtils.valueOrEmptyString(selfUserInfo.getGagaId()));
        chatBussinessCardInfo.setBusinessCardNickName(StringUtils.valueOrEmptyString(selfUserInfo.getNickName()));
        chatBussinessCardInfo.setBusinessCardIcon(StringUtils.valueOrEmptyString(selfUserInfo.getAvatarUrl()));
        // Keeps only the text before the first space, so a "date time" value becomes just the
        // date; null becomes an empty string first.
        String birthday = StringUtils.valueOrEmptyString(selfUserInfo.getBirthday()).split(" ")[0];
        chatBussinessCardInfo.setBusinessCardBirthday(birthday);
        String countryId = selfUserInfo.getCountryId();
        // A null, empty or "-" country id is sent as an empty string.
        chatBussinessCardInfo.setBusinessCardCountryId(TextUtils.isEmpty(countryId) || TextUtils.equals("-", countryId) ? "" : countryId);
        chatBussinessCardInfo.setBusinessCardCountryName(StringUtils.valueOrEmptyString(selfUserInfo.getCountryName()));
        // The card goes as a JSON string tagged with messagetype 50, while the visible text is the
        // localized card greeting.
        map.put("bussinessCardInfo", GsonUtils.toJson(chatBussinessCardInfo));
        map.put("messagetype", "50");

        // Everything below runs only when checkSendMsg invokes this callback, so without it no
        // dialog is shown and no observer is added.
        ChatSendCheckHelper.getInstance().checkSendMsg(false, false, false, new ChatInfo(context, false, toUserInfo), message, context, () -> {

            LiveEventBus.get(RefreshMessageEvent.class).observe(context, ev -> {
                // The handling is posted to the UI thread because it touches dialogs, toasts and
                // finish().
                context.runOnUiThread(()->{
                    // Events for any other conversation are skipped.
                    if (TextUtils.equals(ev.getConversationId(), toUserInfo.getImUser())) {
                        if (ev.isOnError()) {
                            if (context instanceof BaseGaGaActivity) {
                                ((BaseGaGaActivity) context).dismissDialog();
                            }
                            if (isFinishActivity) {
                                CustomToast.showMessage(context.getString(R.string.share_fail));
                            }
                        } else if (ev.isOnSuccess()) {
                            if (context instanceof BaseGaGaActivity) {
                                ((BaseGaGaActivity) context).dismissDialog();
                            }
                            if (isFinishActivity) {
                                CustomToast.showMessage(context.getString(R.string.share_sucess));
                            } else {
                                if (!keepAtivity) {
                                    context.finish();
                                }
                            }
                        }
                    }

                });

            });
            // The wait dialog appears only for BaseGaGaActivity hosts, matching the dismissals in
            // the observer.
            if (context instanceof BaseGaGaActivity) {
                ((BaseGaGaActivity) context).showDialog("");
            }

            // The text passes through Util.replaceSensitiveWord before sending, with the card JSON
            // in the extras.
            IMHelp.sendText(Util.replaceSensitiveWord(message, "191"), map, new ChatInfo(context, false, toUserInfo), new SendHelpBean());
        });
    }

    /**
     * Shares a circle id with messagetype 604; failure always toasts and success always finishes
     * the activity.
     */
    public void shareCircle(AppCompatActivity context,  Contact toUserInfo, String circleId) {
        if (toUserInfo == null || circleId == null) {
            CustomToast.showMessage(context.getString(R.string.share_fail));
            return;
        }
        String message = context.getString(R.string.share);
        HashMap<String, Object> map = new HashMap<>();
        map.put("circleInfo", circleId);
        map.put("messagetype", "604");
        ChatSendCheckHelper.getInstance().checkSendMsg(false, false, false, new ChatInfo(context, false, toUserInfo), message, context, () -> {
            LiveEventBus.get(RefreshMessageEvent.class).observe(context, ev -> {
                context.runOnUiThread(()->{


                    if (TextUtils.equals(ev.getConversationId(), toUserInfo.getImUser())) {
                        if (ev.isOnError()) {
                            if (context instanceof BaseGaGaActivity) {
                                // Uses the shared DialogHelper wait dialog, not the activity's own
                                // dialog used by shareCard.
                                DialogHelper.getInstance().cancelWaitDialog();
                            }
                            CustomToast.showMessage(context.getString(R.string.share_fail));
                        } else if (ev.isOnSuccess()) {
                            if (context instanceof BaseGaGaActivity) {
                                DialogHelper.getInstance().cancelWaitDialog();
                            }
                            // The activity finishes first, then a shareCircleSuccess event is
                            // posted and the toast is delayed 200 ms on a Handler made on the UI
                            // thread.
                            context.finish();
                            CommonEvent event = new CommonEvent("shareCircleSuccess", "");
                            event.post(EventConstant.EVENT_COMMON);
                            new Handler().postDelayed(()-> CustomToast.showMessage(R.string.share_sucess), 200);
                        }
                    }
                });

            });
            if (context instanceof BaseGaGaActivity) {
                DialogHelper.getInstance().showWaitDialog(context);
            }
            IMHelp.sendText(Util.replaceSensitiveWord(message, "191"), map, new ChatInfo(context, false, toUserInfo), new SendHelpBean());
        });


    }


    /**
     * An empty layoutId sends a web-link message; otherwise a custom card for that layout is sent.
     */
    public void shareMessageToUser(BaseGaGaActivity context, Contact toUserInfo, ShareBody shareBody) {
        if (toUserInfo == null || shareBody == null) {
            CustomToast.showMessage(context.getString(R.string.share_fail));
            return;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        JSONObject jsonObject = new JSONObject();
        try {
            if (TextUtils.isEmpty(shareBody.getLayoutId())) {
                jsonObject.put("shareUrl", shareBody.getWebUrl());
                // shareUrlType is "1" for music shares and "0" for every other type.
                jsonObject.put("shareUrlType", shareBody.getShareType() == ShareType.MUSIC ? "1" : "0");
                jsonObject.put("shareTitle", shareBody.getTitle());
                jsonObject.put("shareContent", shareBody.getDescription());
                jsonObject.put("shareImgUrl", shareBody.getImagePath());
                map.put("webLink_info", jsonObject);
                context.showDialog("");
                // The URL itself is the message text, sent through sendTextCheck with the link
                // details under webLink_info.
                IMHelp.sendTextCheck(shareBody.getWebUrl(), map, new ChatInfo(context, false, toUserInfo), new SendHelpBean());
            } else {
                context.showDialog("");
                // The card is looked up under layoutId plus "-left"; if none is found the share's
                // own title is used.
                Card card = CardViewManger.getInstance().getViews(shareBody.getLayoutId() + "-left");
                IMHelp.sendCustomCard(shareBody.getLayoutId(), card == null ? shareBody.getTitle() : card.getShareTitle(), new ChatInfo(context, false, toUserInfo));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LiveEventBus.get(RefreshMessageEvent.class).observe(context, ev -> {
            context.runOnUiThread(()->{
                if (TextUtils.equals(ev.getConversationId(), toUserInfo.getImUser())) {

                    if (ev.isOnError()) {
                        CustomToast.showMessage(context.getString(R.string.share_fail));
                        context.dismissDialog();
                    } else if (ev.isOnSuccess()) {
                        // IN_APP finishes the activity, delays the toast 200 ms and posts
                        // shareLinkSuccess; OUT_APP toasts, posts a finished ShareEvent and opens
                        // the chat with the recipient.
                        if (shareBody.getJumpFrom() == JumpFromType.IN_APP) {
                            context.finish();
                            new Handler().postDelayed(()-> CustomToast.showMessage(R.string.share_sucess), 200);
                            CommonEvent event = new CommonEvent("shareLinkSuccess", "");
                            event.post(EventConstant.EVENT_COMMON);
                        }
                        if (shareBody.getJumpFrom() == JumpFromType.OUT_APP) {
                            CustomToast.showMessage(context.getString(R.string.share_sucess));
                            EventBus.getDefault().post(new ShareEvent().setShareOver(true));
                            JumpChatUtils.INSTANCE.push(toUserInfo.getImUser(), toUserInfo.getGagaId(), toUserInfo.getAvatarUrl(), toUserInfo.getNickName(), context);

                        }
                        // Closes the dialog on every success, including jump types that match
                        // neither branch.
                        context.dismissDialog();
                    }
                }
            });

        });
    }


}
