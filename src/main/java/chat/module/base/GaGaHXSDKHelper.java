/*
 * Plugs the app into the HX SDK helper base by building the app's own model, a plain notifier, and
 * a notification provider. The provider's only real output is the intent launched from a
 * notification. For messagetype 1100 messages, when a live service exists, that intent opens a
 * live audience screen. Otherwise it opens ChatActivity, loaded with the peer's or group's ids,
 * avatar and name taken from message attributes.
 */
package chat.module.base;

import android.content.Intent;
import android.text.TextUtils;

import chat.module.controll.hx.hxcontroller.HXSDKHelper;
import chat.module.controll.hx.model.HXNotifier;
import chat.module.controll.hx.model.HXSDKModel;
import chat.module.ui.ChatActivity;

import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.type.IMChatType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 集成化环信模块帮助类
 */
public class GaGaHXSDKHelper extends HXSDKHelper {

    public GaGaHXSDKHelper(){}

    @Override
    public HXSDKModel createModel() {
        return new GaGaHXSDKModel(appContext);
    }

    @Override
    public HXNotifier createNotifier() {
        return new HXNotifier();
    }

    /**
     * The cast holds only while hxModel is the object built by createModel; any other HXSDKModel
     * there would throw ClassCastException.
     */
    @Override
    public GaGaHXSDKModel getModel() {
        return (GaGaHXSDKModel) hxModel;
    }

    @Override
    public HXNotifier.HXNotificationInfoProvider getNotificationListener() {
        return new HXNotifier.HXNotificationInfoProvider() {
            // Title, small icon, displayed text and latest text are not supplied: each returns
            // null or 0, and only getLaunchIntent builds anything.
            @Override
            public String getTitle(IMMessage imMessage) {
                return null;
            }

            @Override
            public int getSmallIcon(IMMessage imMessage) {
                return 0;
            }

            @Override
            public String getDisplayedText(IMMessage imMessage) {
                return null;
            }

            @Override
            public String getLatestText(IMMessage imMessage, int fromUsersNum, int messageNum) {
                return null;
            }

            @Override
            public Intent getLaunchIntent(IMMessage imMessage) {
                Intent intent = new Intent(GaGaHXSDKHelper.this.appContext, ChatActivity.class);
                // Computed for every message, but only the P2P branch below uses it.
                String noteName = ContactHelper.INSTANCE.getNoteName(imMessage.getAttribute("gagaid", ""), imMessage.getAttribute("nickname", ""));
                // If liveService() is null, a 1100 message falls through to the P2P or group
                // branch instead.
                if (TextUtils.equals("1100", imMessage.getAttribute("messagetype", ""))
                        && ServiceManagerKt.liveService() != null) {
                    try {
                        String content = imMessage.getAttribute("content", "");
                        // Empty content or malformed JSON leaves the ChatActivity intent with no
                        // extras. Example: content {"anchorId":"42"} yields the live intent with
                        // anchor_id 42, and content without anchorId gives anchor_id as an empty
                        // string.
                        if (!TextUtils.isEmpty(content) && content.length() > 0) {
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                String anchorId = jsonObject.optString("anchorId", "");
                                intent = ServiceManagerKt.liveService().getLiveAudienceIntent(GaGaHXSDKHelper.this.appContext);
                                intent.putExtra("anchor_id", anchorId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (imMessage.getImChatType() == IMChatType.P2P) {
                    intent.putExtra("isGroup", false);
                    // For one-to-one chat the peer is the sender, so chatImId comes from getFrom.
                    intent.putExtra("chatImId", imMessage.getFrom());
                    intent.putExtra("chatGaGaId", imMessage.getAttribute("gagaid", ""));
                    intent.putExtra("chatHeadUrl", imMessage.getAttribute("avatar", ""));
                    intent.putExtra("chatNick", noteName);
                } else if (imMessage.getImChatType() == IMChatType.GROUP) {
                    String groupId = imMessage.getAttribute("groupId", "");
                    intent.putExtra("isGroup", true);
                    // Group chats take chatImId from getTo instead, and the name and avatar from
                    // the group attributes.
                    intent.putExtra("chatImId", imMessage.getTo());
                    intent.putExtra("chatGaGaId", groupId);
                    intent.putExtra("chatHeadUrl", imMessage.getAttribute("groupavatar", ""));
                    intent.putExtra("chatNick", imMessage.getAttribute("groupName", ""));
                }
                // A chat type that is neither P2P nor GROUP returns the bare ChatActivity intent
                // with no extras.
                return intent;
            }
        };
    }
}
