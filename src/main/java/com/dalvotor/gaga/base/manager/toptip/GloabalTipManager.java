/*
 * Turns app-wide events into dialogs shown over whichever activity GaGaActivityManager reports as
 * current. handleTopTipData is the main entry: after its gate checks it passes the event type to
 * five private handlers in turn, and each handler acts only on the types it tests for.
 * Chat-message events end in showSnackbar or showBlindBoxSnackBar, which ask the chat service for
 * a system dialog and route its click by action. handleConnectData is a separate entry that shows
 * a login-conflict dialog. The singleton keeps the expire dialog, the activity it was built for,
 * and the last living dialog between calls.
 */
package com.dalvotor.gaga.base.manager.toptip;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.common.Constant;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.event.TopLiveEntify;
import com.dalvotor.gaga.base.event.TopTipEvent;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.GaGaActivityManager;
import com.dalvotor.gaga.base.manager.dialog.GaGaDialogManager;
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.ui.BlindBoxGiftSystemDialog;
import com.dalvotor.gaga.base.ui.LivingSystemDialog;
import com.dalvotor.gaga.base.ui.SystemDialog;
import com.dalvotor.gaga.base.widget.TransExpireDialog;
import com.dalvotor.gaga.base.widget.dialog.configurable.ConfigurableDialog;
import com.dalvotor.lib.base.utils.LanguageUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

/**
 * Process-wide singleton, so the dialog fields below persist across events and activities until
 * replaced.
 */
public class GloabalTipManager {
    private static GloabalTipManager manager;
    /**
     * Cached expire dialog, reused while events keep arriving on the same activity.
     */
    private TransExpireDialog dialogExpire;
    /**
     * Activity that dialogExpire was created with; compared by reference to decide whether the
     * cached dialog can be reused.
     */
    private Activity dialogExpireActivity;
    /**
     * Most recent live-push dialog; it is dismissed before a new one is built, so this manager
     * shows at most one of them.
     */
    private LivingSystemDialog livingSystemDialog;
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static GloabalTipManager getInstance() {
        if (manager == null) {
            synchronized (GloabalTipManager.class) {
                if (manager == null) {
                    manager = new GloabalTipManager();
                }
            }
        }
        return manager;
    }
    /**
     * The null check uses the current activity from GaGaActivityManager, but the dialog is shown
     * on, and later finishes, the activity passed in. Only type "0" or "1" shows the dialog; any
     * other value, null included, returns without effect.
     */
    public void handleConnectData(final AppCompatActivity activity, String type){
        Activity ac = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (ac == null){
            return;
        }
        boolean needDialog = TextUtils.equals("0",type) || TextUtils.equals("1",type);
        if (!needDialog){
            return;
        }
        // Conflict dialog: its only exit is the OK button, which dismisses it, resets the app
        // language to the system default, exits to login and finishes the passed activity.
        BaseNiceDialog dialog = NiceDialog.init().setLayoutId(R.layout.conflicdialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.getView(R.id.ok).setOnClickListener(v->{
                            dialog.dismiss();
                            /**
                             * 被挤掉线后修改app语言为系统默认语言
                             */
                            Util.changeLanguage(GaGaActivityManager.INSTANCE.getCurrentActivity(),
                                    LanguageUtils.getSystemLanguage());
                            JumpSignUtils.INSTANCE.exitToLogin();
                            activity.finish();
                        });
                    }
                })
                .setMargin(30)
                .setOutCancel(false);
        // With setOutCancel(false) above, neither the back key nor an outside tap closes the
        // dialog, so the user must press OK.
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Nothing is shown when the global-notify switch blocks it, when there is no current activity,
     * when the event is null, or when the live screen is on top.
     */
    public void handleTopTipData(final TopTipEvent event) {
        // Only applies when BaseManager.isGaGaHi() is true; the "globalNotify" switch defaults to
        // false when absent, so in that case all top tips are suppressed unless it is turned on.
        if(BaseManager.isGaGaHi() && !SwitchManger.INSTANCE.getSwitchByKey("globalNotify", false)) {
            return;
        }
        Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if(activity == null){
            return;
        }

        // && binds tighter than ||, so this returns for a null event or when a live service exists
        // and reports its screen on top; the null test keeps isTopOfStackFromLive from being
        // called on a missing service.
        if (event==null || ServiceManagerKt.liveService()!=null && ServiceManagerKt.liveService().isTopOfStackFromLive()) {
            return;
        }
        // Every handler gets the same type and returns without effect when it does not match its
        // own constants, so the call order only matters if one type matched several handlers.
        final String type = event.getType();
        //处理直播的通知
        handleLivingTip(event,type,activity);
        //处理聊天未读的通知 包括系统聊天消息和普通聊天消息
        handleUnreadMessageTip(event,type,activity);
        //处理vip过期的通知
        handleVipOverDateTip(event,type,activity);
        //处理token失效的通知
        handleTokenErr(type,activity);
        //接收到埋点加密成功的回调
        handleSensorEvent(type,activity);
    }
    /**
     * 接收到埋点加密成功的回调
     */
    private void handleSensorEvent(String type, Activity activity) {
        // Starts one-click auth on the current activity when the success key arrives; skipped when
        // no one-click service is registered.
        if (EventConstant.INSTANCE.getEVENT_SUCCESS_KEY().equals(type)){
            if (ServiceManagerKt.oneCLickService()!=null){
                ServiceManagerKt.oneCLickService().initAuth(activity);
            }
        }
    }
    /**
     * 处理token失效的通知
     */
    private void handleTokenErr(String type, Activity activity) {
        // Token-error and forbidden events both clear the stored user info first; the force-exit
        // dialog is shown only when the sign flow is not already on top, so a user already signing
        // in gets no second prompt.
        if (EventBean.TOKEN_ERROR_MESSAGE.equals(type)) { //token失效,强制登出
            BaseManager.INSTANCE.clearCurrentgagainfo();
            if (!ServiceManagerKt.signService().isTopOfStackFromSign()) {
                Util.showForceExitDialog(activity.getString(R.string.service_token_error_tip));
            }
        }  else if (EventBean.FORBIDDEN_MESSAGE.equals(type)) {
            BaseManager.INSTANCE.clearCurrentgagainfo();
            if (!ServiceManagerKt.signService().isTopOfStackFromSign()) {
                Util.showForceExitDialog(activity.getString(R.string.sign_the_account_broke_the_GagaHi_rule_and_was_prohibited));
            }
        } else if(EventBean.ACTIVE_MESSAGE.equals(type) && BaseManager.isLogined()) {
            // ACTIVE and CHRISTMAS events act only when logged in, and both cast the current
            // activity, which must therefore be an AppCompatActivity.
            ConfigurableDialog.getInstance().checkShowDialogForImage((AppCompatActivity) activity);
        }else if(EventBean.CHRISTMAS_MESSAGE.equals(type) && BaseManager.isLogined()) {
            GaGaDialogManager.getInstance().showDelayActivityForChristmasDialog((AppCompatActivity) activity);
        } else if (EventBean.TO_CHAT_MESSAGE.equals(type)) {
            //退出到聊天页
            if (!ServiceManagerKt.mainService().isMenuActivity()){
                // Finishes the current activity unless the main service reports the menu activity,
                // stepping back toward the chat list.
                activity.finish();
            }
        } else if (EventBean.FRIENDS_FREQUENTLY_MESSAGE.equals(type)) {
            // Add-friend warning; an outside tap can close it, but only the OK button records the
            // warning time.
            NiceDialog.init().setLayoutId(R.layout.warndialog)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setText(R.id.txt, R.string.addfriend_warn);
                            holder.setText(R.id.ok, R.string.understood);
                            holder.setOnClickListener(R.id.ok, v -> {
                                // Stores the current time in milliseconds as the law warning time
                                // before dismissing.
                                SharedPreferencesManager.getInstance().setLaw_warn_time(System.currentTimeMillis());
                                dialog.dismiss();
                            });
                        }
                    })
                    .setMargin(30)
                    .setOutCancel(true)
                    .show(((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * 处理vip过期的通知
     */
    private void handleVipOverDateTip(TopTipEvent event,final String type,final Activity activity){
        // VIP-translation expiry: picks a message from the event data and shows the cached expire
        // dialog with buy and recharge buttons.
        if (EventBean.MSG_TRANSVIP_EXPRIES.equals(type)) {
            // 处理vip过期相关通知
            if(dialogExpire==null || dialogExpireActivity!=activity) {
                dialogExpire = new TransExpireDialog(activity);
                dialogExpireActivity = activity;
            }

            // A second expire event on the same activity is dropped while the dialog is showing,
            // so the dialogs never stack there.
            if(dialogExpire.isShowing()) {
                return;
            }

            // Event data must be a String. Mapping: "1" and "3" both give trans_vip_expire_1, "2"
            // gives _2, "4" gives _4; any other value keeps the empty text and the dialog still
            // opens.
            String data = (String) event.getData();
            String content_type = "";
            if("1".equals(data)) {
                content_type = activity.getResources().getString(R.string.trans_vip_expire_1);
            } else if("2".equals(data)) {
                content_type = activity.getResources().getString(R.string.trans_vip_expire_2);
            } else if("3".equals(data)) {
                content_type = activity.getResources().getString(R.string.trans_vip_expire_1);
            } else if("4".equals(data)) {
                content_type = activity.getResources().getString(R.string.trans_vip_expire_4);
            }


            dialogExpire.show();
            dialogExpire.setConfirmText(content_type,activity.getResources().getString(R.string.translate_buy),activity.getResources().getString(R.string.gold_recharge));
            // The listener is set again on every show, so the navigation below always uses the
            // activity from this event.
            dialogExpire.setOnButtonListener(new TransExpireDialog.DialogClickListener() {
                @Override
                public void buyGold() {
                    dialogExpire.dismiss();
                    // Each button closes the dialog and then opens its screen through an ARouter
                    // path with the current activity as context.
                    ARouter.getInstance().build("/mine/RechargeActivity").navigation(activity);
                }

                @Override
                public void buyTranslate() {
                    dialogExpire.dismiss();
                    ARouter.getInstance().build("/mine/BuyTranslateActivity").navigation(activity);
                }

                @Override
                public void cancel() {
                    dialogExpire.dismiss();
                }
            });
        }
    }

    /**
     * 处理直播的通知
     */
    private void handleLivingTip(TopTipEvent event,final String type,final Activity activity){
        // Live-push notice: records when it arrived, replaces any earlier living dialog and logs
        // the display.
        if (EventBean.ALL_NOTIFY_LIVING.equals(type)){
            // Despite the name, this flag is isFinishing(); a finishing activity gets no dialog.
            boolean isBackground = activity.isFinishing();
            if(isBackground) {
                return;
            }
            // Skipped while the live screen is on top or while the main service reports the launch
            // activity.
            if (ServiceManagerKt.liveService()!=null && ServiceManagerKt.liveService().isTopOfStackFromLive()
                  ||ServiceManagerKt.mainService().isLaunchActivity()){
                return;
            }

            // Stored under "lastLivingTime" in epoch milliseconds once the gate checks have
            // passed, before the dialog is built.
            LocalDataHelper.INSTANCE.encode("lastLivingTime",System.currentTimeMillis());

            //直播推送提示dialog
            final TopLiveEntify data = (TopLiveEntify) event.getData();
            if (livingSystemDialog!=null && livingSystemDialog.isShowing()){
                livingSystemDialog.dismiss();
            }
            // 如果退出了，就不弹
            if (activity.isFinishing()){
                return;
            }
            livingSystemDialog = new LivingSystemDialog(activity).setMessage(data.getMessage())
                    .setTip(data.getContent())
                    .setImage(data.getImage())
                    .setOnBackListener((systemDialog, which) -> {
                        // Back key: on the menu activity, matched by full class name, the task
                        // goes to the background; elsewhere the dialog closes and the back press
                        // is passed on to the activity.
                        if ("com.dalvotor.gaga.MenuActivity".equals(activity.getClass().getName())){
                            if (!activity.isFinishing()){
                                activity.moveTaskToBack(true);
                            }
                            systemDialog.dismiss();
                        }else{
                            systemDialog.dismiss();
                            if (!activity.isFinishing()){
                                activity.onBackPressed();
                            }
                        }
                    })
                    .setOnClickListener((systemDialog, view) -> {
                        // Click logs click_message_liveroom with action 1; the display at the end
                        // logs the same event with action 0, so the action value tells the two
                        // apart.
                        systemDialog.dismiss();
                        ArrayMap<String,Object> map = new ArrayMap<>();
                        map.put("action",1);
                        DataCollector.insertCommonEvent("click_message_liveroom","系统推送消息进入直播间点击",map);
                        // Logged-in users are sent to the anchor's live room; others go to login
                        // instead.
                        if (BaseManager.isLogined()){
                            if (ServiceManagerKt.liveService()!=null){
                                //跳转直播间
                                ServiceManagerKt.liveService().toLiveShowDetail(data.getAnchorId(),100);
                            }
                        }else{
                            if (!activity.isFinishing()){
                                JumpSignUtils.INSTANCE.toLogin(activity);
                            }
                        }
                    });
            if (livingSystemDialog!=null){
                livingSystemDialog.show();
            }
            // Logged after show(), once per accepted live push.
            ArrayMap<String,Object> map = new ArrayMap<>();
            map.put("action",0);
            DataCollector.insertCommonEvent("click_message_liveroom","直播推送弹窗显示",map);
        }
    }

    /**
     * 处理聊天未读的通知 包括系统聊天消息和普通聊天消息
     */
    private void handleUnreadMessageTip(TopTipEvent event,final String type,Activity activity){
        // Chat notices: the message data must be an IMMessage, and it is sorted by whether its
        // body is a command or a normal message.
        if (EventBean.ALL_NOTIFY_MESSAGE.equals(type)) {
            IMMessage data = (IMMessage) event.getData();

            // Each attribute falls back to an empty string when absent.
            final String senderGagaId = data.getAttribute("gagaid", "");
            final String senderNickName = data.getAttribute("nickname", "");
            final String senderAvatar = data.getAttribute("avatar", "");
            final String messageType = data.getAttribute("messagetype", "");

            final String fromId = data.getFrom();

            // Command bodies take avatar and id from "avatarUrl" and "gagaId" (camel case) rather
            // than the lower-case keys read above.
            if (data.getImMessageBody() instanceof IMMessageCmdBody) {
                final String avatarUrl = data.getAttribute("avatarUrl", "");
                final String gagaId = data.getAttribute("gagaId", "");
                // realGift and pushReward are hidden while chatting, heartRedPacket is always
                // shown, and any other action shows nothing.
                final String action = ((IMMessageCmdBody)data.getImMessageBody()).getAction();
                switch (action) {
                    case "realGift":
                        if (!ServiceManagerKt.chatService().isInChatting()) {
                            showSnackbar(senderNickName + " " + activity.getResources().getString(R.string.hd_real_gift), avatarUrl, gagaId, senderNickName, fromId, action, data);
                        }
                        break;
                    case "pushReward":
                        if (!ServiceManagerKt.chatService().isInChatting()) {
                            showSnackbar(senderNickName + " " + activity.getResources().getString(R.string.hd_dynamic_reward), avatarUrl, gagaId, senderNickName, fromId, action, data);
                        }
                        break;
                    case "heartRedPacket":
                        showSnackbar(senderNickName + " " + activity.getResources().getString(R.string.being_send_red_packet), avatarUrl, gagaId, senderNickName, fromId, action, data);
                        break;
                }
            } else {
                // For normal messages the message type is passed on as the action, so a "7" notice
                // opens the message center when clicked and the other types fall through to the
                // chat screen.
                switch (messageType) {
                    case "25":
                        if (!ServiceManagerKt.chatService().isInChatting()) {
                            showSnackbar(senderNickName + " " + activity.getResources().getString(R.string.hd_message_red), senderAvatar, senderGagaId, senderNickName, fromId, messageType, data);
                        }
                        break;
                    case "31":  // 打赏消息
                        if (!ServiceManagerKt.chatService().isInChatting()) {
                            showSnackbar(senderNickName + " " + activity.getResources().getString(R.string.hd_message_reward), senderAvatar, senderGagaId, senderNickName, fromId, messageType, data);
                        }
                        break;
                    case "30":
                        if (!ServiceManagerKt.chatService().isInChatting()) {
                            // "30" and "601" produce the same virtual-gift text; "602" is the only
                            // type that uses the blind-box dialog.
                            showSnackbar(senderNickName + " " + activity.getResources().getString(R.string.hd_fictitious_gift), senderAvatar, senderGagaId, senderNickName, fromId, messageType, data);
                        }
                        break;
                    case "601": // 虚拟礼物
                        if (!ServiceManagerKt.chatService().isInChatting()) {
                            showSnackbar(senderNickName + " " + activity.getResources().getString(R.string.hd_fictitious_gift), senderAvatar, senderGagaId, senderNickName, fromId, messageType, data);
                        }
                        break;
                    case "602": // 盲盒礼物
                        if (!ServiceManagerKt.chatService().isInChatting()) {
                            showBlindBoxSnackBar(senderNickName + " " + activity.getResources().getString(R.string.hd_fictitious_blind_box_gift), senderAvatar, senderGagaId, senderNickName, fromId, messageType, data);
                        }
                        break;
                    case "7":   // 系统消息
                        if (!ServiceManagerKt.chatService().isInChatting()) {
                            // noticeType defaults to 0, so only notices carrying 1 or 14 are
                            // shown; for example 14 shows the sender's nickname followed by the
                            // real-gift text.
                            int noticeType = data.getIntAttribute("noticeType", 0);
                            if (noticeType == 1) {
                                // System notices carry the real sender under senderGagaId,
                                // senderNickName and senderAvatar, which replace the top-level
                                // sender fields.
                                String sendergagaid = data.getAttribute("senderGagaId", "");
                                String sendernick = data.getAttribute("senderNickName", "");
                                String senderavatar = data.getAttribute("senderAvatar", "");
                                showSnackbar(sendernick + " " + activity.getResources().getString(R.string.hd_message_member), senderavatar, sendergagaid, sendernick, fromId, messageType, data);
                            } else if (noticeType == 14) {
                                String sendergagaid = data.getAttribute("senderGagaId", "");
                                String sendernick = data.getAttribute("senderNickName", "");
                                String senderavatar = data.getAttribute("senderAvatar", "");
                                showSnackbar(sendernick + " " + activity.getResources().getString(R.string.hd_real_gift), senderavatar, sendergagaid, sendernick, fromId, messageType, data);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Same flow as showSnackbar but through the blind-box dialog, which is passed only the image
     * URL and the listeners.
     */
    public void showBlindBoxSnackBar(final String message, final String imgurl, final String gagaId, final String nickname, final String from, final String action, IMMessage data) {
        // Fetched again here rather than passed in, and used both for showing the dialog and
        // inside the listeners.
        final Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isFinishing()){
            return;
        }
        boolean isHeartRedPackage = TextUtils.equals(action, "heartRedPacket");
        // The back listener decides what the back key does; the click listener routes by action.
        ServiceManagerKt.chatService().showBlindBoxSystemDialog(activity, imgurl,
                new BlindBoxGiftSystemDialog.OnBackListener() {
                    @Override
                    public void onBack(BlindBoxGiftSystemDialog systemDialog, int which) {
                        // Back key: on the menu activity the dialog closes and the task moves to
                        // the background; elsewhere the dialog closes and the back press is
                        // forwarded; neither happens once the activity is finishing.
                        if ("com.dalvotor.gaga.MenuActivity".equals(activity.getClass().getName())){
                            if (activity!=null && !activity.isFinishing()){
                                systemDialog.dismiss();
                                activity.moveTaskToBack(true);
                            }
                        }else{
                            if (activity!=null && !activity.isFinishing()){
                                systemDialog.dismiss();
                                activity.onBackPressed();
                            }
                        }
                    }
                }, (dialog, view) -> {
                    // Click routing: "7" opens the notice center with the fixed notice ids,
                    // heartRedPacket opens the red-packet screen, and any other action opens a
                    // chat with the sender.
                    dialog.dismiss();
                    switch (action) {
                        case "7":
                            // 跳转消息中心
                            JumpUtils.create("/message/NoticeMvpActivity").withString("gagaid", Constant.HXID_NOTICE_GAGAID)
                                    .withString("nickname", activity.getResources().getString(R.string.message_sys))
                                    .withString("imuser", Constant.HXID_NOTICE_IMUSER)
                                    .withBoolean("isgaga", true).navigation(activity);
                            break;
                        case "heartRedPacket":
                            // The extra map must hold redId, sendGagaId, nickName, nickNameHide
                            // and headImg, each read with toString(). If the meet service says the
                            // open red-packet screen must close for this redId, the current
                            // activity finishes before the new screen opens.
                            if (ServiceManagerKt.meetService().needFinishOpenHeartRedPacketActivity(data.getExtraMsg().get("redId").toString())) {
                                activity.finish();
                            }
                            JumpUtils.create("/meet/OpenHeartRedPacketActivity")
                                    .withString("redId", data.getExtraMsg().get("redId").toString())
                                    .withString("gagaid", data.getExtraMsg().get("sendGagaId").toString())
                                    .withString("nickname", data.getExtraMsg().get("nickName").toString())
                                    .withString("nickNameHide", data.getExtraMsg().get("nickNameHide").toString())
                                    .withString("headImg", data.getExtraMsg().get("headImg").toString())
                                    .navigation(activity);
                            break;
                        default:
                            // Opens the chat with the IM sender id, the app id, the avatar URL and
                            // the nickname from the notice.
                            JumpChatUtils.INSTANCE.push(from, gagaId, imgurl,
                                    nickname, activity);
                            break;
                    }
                });
    }

    /**
     * 各种通知消息自动弹出对话框
     */
    public void showSnackbar(final String message, final String imgurl, final String gagaId, final String nickname, final String from, final String action, IMMessage data) {
        final Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (activity==null || activity.isFinishing()){
            return;
        }
        int imgBack;
        // heartRedPacket gets the bg_xdhb background and every other action gets bg_xiaoxi; the
        // icon is icon_xdhb in both cases.
        boolean isHeartRedPackage = TextUtils.equals(action, "heartRedPacket");
        if (isHeartRedPackage) {
            imgBack = R.drawable.bg_xdhb;
        } else {
            imgBack = R.drawable.bg_xiaoxi;
        }
        //使用新的提示框来显示新的消息
        ServiceManagerKt.chatService().showSystemDialog(activity, message, R.drawable.icon_xdhb, imgBack, new SystemDialog.OnBackListener() {
            @Override
            public void onBack(SystemDialog systemDialog, int which) {
                // Back key: the menu activity, matched by class name, is sent to the background;
                // any other activity gets the back press, and only while it is not finishing.
                if ("com.dalvotor.gaga.MenuActivity".equals(activity.getClass().getName())){
                    if (activity!=null && !activity.isFinishing()){
                        systemDialog.dismiss();
                        activity.moveTaskToBack(true);
                    }
                }else{
                    if (activity!=null && !activity.isFinishing()){
                        systemDialog.dismiss();
                        activity.onBackPressed();
                    }
                }
            }
        }, (dialog, view) -> {
            // Same routing as the blind-box dialog: "7" opens the notice center, heartRedPacket
            // opens the red-packet screen from the extra map, and anything else opens a chat.
            dialog.dismiss();
            switch (action) {
                case "7":
                    // 跳转消息中心
                    JumpUtils.create("/message/NoticeMvpActivity").withString("gagaid", Constant.HXID_NOTICE_GAGAID)
                            .withString("nickname", activity.getResources().getString(R.string.message_sys))
                            .withString("imuser", Constant.HXID_NOTICE_IMUSER)
                            .withBoolean("isgaga", true).navigation(activity);
                    break;
                case "heartRedPacket":
                    // Finishes the current activity first when the meet service says so for this
                    // redId, then opens the red-packet screen.
                    if (ServiceManagerKt.meetService().needFinishOpenHeartRedPacketActivity(data.getExtraMsg().get("redId").toString())) {
                        activity.finish();
                    }
                    JumpUtils.create("/meet/OpenHeartRedPacketActivity")
                            .withString("redId", data.getExtraMsg().get("redId").toString())
                            .withString("gagaid", data.getExtraMsg().get("sendGagaId").toString())
                            .withString("nickname", data.getExtraMsg().get("nickName").toString())
                            .withString("nickNameHide", data.getExtraMsg().get("nickNameHide").toString())
                            .withString("headImg", data.getExtraMsg().get("headImg").toString())
                            .navigation(activity);
                    break;
                default:
                    JumpChatUtils.INSTANCE.push(from, gagaId, imgurl,
                            nickname, activity);
                    break;
            }
        });

    }
}
