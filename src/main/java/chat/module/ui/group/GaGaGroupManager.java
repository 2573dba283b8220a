/*
 * Manages group membership for the signed-in user by pairing IM group calls on IMGroupManager with
 * server calls on IMRequestHelper, and by sending system or peer messages around them. Joining
 * runs the IM join first, then a server member update whose reply GroupJoinCallback handles.
 * Approving a request or an owner invite also runs the IM step first, then hands off to
 * AddUserCallBack or InviteAgreeCallBack. Exiting and deleting run the IM call first and the
 * server update in its success path. The static currentUser is shared by all instances and
 * refreshed by getInstance; the invite and request senders read it, so getInstance must have run
 * while logged in.
 */
package chat.module.ui.group;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import chat.module.R;
import chat.module.common.constant.IMType;
import chat.module.request.IMRequestHelper;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.body.send.SendMessageCallBack;
import chat.module.utils.IMSendUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.db.GaGaDBManager;
import com.dalvotor.gaga.base.sys.util.DataBeanHelper;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.data.model.pojo.chat.Group;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMessage;
import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMGroupManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class GaGaGroupManager {
    /**
     * Shared by all instances and written only in getInstance while logged in. It stays null until
     * then, and sendGroupInviteByMember, sendGroupInviteByOwner and sendGroupRequest dereference
     * it.
     */
    private static UserLoginInfo currentUser;
    /**
     * The class has no instance fields, so every instance that getInstance returns behaves the
     * same.
     */
    private GaGaGroupManager() {
    }

    /**
     * Static entry to the server step of joining. joinGroup calls it both when the IM join
     * succeeds and when the IM side says the user is already in the group.
     */
    public static void retryJoinGroup(GaGaGroupManager groupManager, Activity context, String groupid, String channelId, String groupNumber, String avatarUrl, String groupName, String ownerGagaId, String inviterGagaId, ApiCallback callback) {
        groupManager.updateMemberThenJoin(context, groupid, channelId, groupNumber, avatarUrl, groupName, ownerGagaId, inviterGagaId, callback);
    }

    private void updateMemberThenJoin(Activity context, String groupid, String channelId, String groupNumber, String avatarUrl, String groupName, String ownerGagaId, String inviterGagaId, ApiCallback<String> callback) {
        // Updates the current user's membership on the server, passing the nickname in both name
        // slots and the value 1. GroupJoinCallback then, depending on the reply code, finishes the
        // join, leaves the IM group and sends a join request, or reports a failure.
        IMRequestHelper.INSTANCE.updateGroupMember(
                groupid,
                BaseManager.INSTANCE.getCurrentGagaInfo().getNickName(),
                BaseManager.INSTANCE.getCurrentGagaInfo().getNickName(),
                1,
                BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                new GroupJoinCallback(
                        this,
                        groupid,
                        channelId,
                        groupNumber,
                        groupName,
                        avatarUrl,
                        callback,
                        ownerGagaId,
                        inviterGagaId,
                        context
                )
        );
    }

    public static GaGaGroupManager getInstance() {
        // Refreshes the shared currentUser on each call while logged in. When logged out, the
        // previous value (null if never set) is kept, and a new instance is still returned.
        if (BaseManager.isLogined()) {
            currentUser = BaseManager.INSTANCE.getCurrentGagaInfo();
        }
        return new GaGaGroupManager();
    }

    /**
     * Agreeing to a member's invite does not join directly. It sends a join request with no
     * callback, passing the group owner's id as the recipient and the inviter's id as the inviter.
     */
    public void agreeGroupInviteByMember(GroupMessage groupMessage) {
        groupMessage.getGroupno();
        String groupId = groupMessage.getGroupId();
        String channelId = groupMessage.getGroupHXId();
        String groupAvatar = groupMessage.getGroupavatar();
        String groupName = groupMessage.getGroupname();
        String owerId = groupMessage.getOwner();
        String inviterId = groupMessage.getGagaid();
        sendGroupRequest(channelId, groupId, groupAvatar, groupName, owerId, inviterId, null);
    }

    /**
     * Owner invite: the current user joins the IM group first. InviteAgreeCallBack then confirms
     * with the server using the current user's id and this nickname.
     */
    public void agreeGroupInviteByOwner(Context context, GroupMessage groupMessage, ApiCallback<String> callback) {
        String groupId = groupMessage.getGroupId();
        String channelId = groupMessage.getGroupHXId();
        String nickName = BaseManager.INSTANCE.getCurrentGagaInfo().getNickName();
        IMGroupManager.getInstance().joinGroup(channelId, new InviteAgreeCallBack(
                this,
                groupId,
                nickName,
                channelId,
                groupMessage,
                callback,
                context
        ));
    }

    /**
     * Approving a request: the sender's IM id (memberImId) is added to the IM group. memberId and
     * nickName are kept in AddUserCallBack for the server step.
     */
    public void agreeGroupRequest(Context context, GroupMessage groupMessage, ApiCallback<String> callback) {
        String memberId = groupMessage.getGagaid();
        String groupId = groupMessage.getGroupId();
        String channelId = groupMessage.getGroupHXId();
        String nickName = groupMessage.getNickname();
        String memberImId = groupMessage.getFrom();
        IMGroupManager.getInstance().addUserToGroup(channelId, new String[]{memberImId}, new AddUserCallBack(
                this,
                memberId,
                groupId,
                nickName,
                groupMessage,
                channelId,
                callback,
                context
        ));
    }

    public void deleteGroup(final Context context, final String channelId, final String groupid, String groupAvatar, String groupName, String groupNo, ApiCallback<String> callback) {
        GroupMessage groupMessage = new GroupMessage();
        // A local group system message of type 2008 is built and saved before the IM group is
        // destroyed, so it is stored even when destroyGroup then fails.
        groupMessage.setMessagetype("2008");
        groupMessage.setGroupavatar(groupAvatar);
        groupMessage.setGroupId(groupid);
        groupMessage.setGroupname(groupName);
        groupMessage.setGroupno(groupNo);
        groupMessage.setTime(System.currentTimeMillis());
        saveGroupSystemMessage(groupMessage);
        IMGroupManager.getInstance().destoryGroup(channelId, new IMCallBack() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String error) {
                String message;
                switch (code) {
                    // An invalid id and a missing group share the not-exist text; every other code
                    // gets the generic failure text.
                    case IMType.GroupHXError.GROUP_INVALID_ID:
                    case IMType.GroupHXError.GROUP_NOT_EXIST:
                        message = context.getResources().getString(R.string.chat_hx_group_not_exist);
                        break;
                    default:
                        message = context.getResources().getString(R.string.operation_faile);
                        break;
                }
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }

            @Override
            public void onSuccess() {
                // The caller hears success as soon as the IM group is destroyed. The server update
                // below runs afterwards with an empty handler, so its outcome never reaches the
                // caller.
                if (callback != null) {
                    try {
                        callback.onSuccess(0, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Passes channelId, groupid and the value "12", with every other field null.
                IMRequestHelper.INSTANCE.updateGroupInfo(
                        channelId,
                        groupid,
                        null,
                        null,
                        null,
                        null,
                        "12",
                        null,
                        new ApiCallback<String>() {
                            @Override
                            public void onSuccess(int code, String result) {

                            }
                        });
            }
        });

    }

    public void deleteGroupMessage() {
        // Deletes the stored group messages only for the current IM user.
        GaGaDBManager.getInstance().deleteGroupMessage(BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
    }

    public void exitGroup(final Context context, final Group group, ApiCallback<String> callback) {
        // The IM leave runs first. Only after it succeeds is the owner notified and the server
        // membership updated, and the caller gets the server's answer rather than the IM one.
        IMGroupManager.getInstance().leaveGroup(group.getChannelId(), new IMCallBack() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String error) {
                String message;
                switch (code) {
                    // An invalid id and a missing group both map to the not-exist text; not-joined
                    // has its own text; other codes get the generic one.
                    case IMType.GroupHXError.GROUP_INVALID_ID:
                        message = context.getResources().getString(R.string.chat_hx_group_not_exist);
                        break;
                    case IMType.GroupHXError.GROUP_NOT_JOINED:
                        message = context.getResources().getString(R.string.chat_hx_group_not_joined);
                        break;
                    case IMType.GroupHXError.GROUP_NOT_EXIST:
                        message = context.getResources().getString(R.string.chat_hx_group_not_exist);
                        break;
                    default:
                        message = context.getResources().getString(R.string.operation_faile);
                        break;
                }
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }

            @Override
            public void onSuccess() {
                Map<String, Object> extra = new HashMap<>();
                extra.put("groupId", group.getGroupId());
                extra.put("groupno", group.getGroupNumber());
                extra.put("groupavatar", group.getGroupAvatar());
                extra.put("groupname", group.getGroupName());
                // Sends a normal system message of type 2007 to the owner's IM id. Its text is
                // built from the current nickname, and its extras name the group.
                IMSendUtils.sendNormalSystemMsg(
                        group.getOwnerHXId(),
                        BaseManager.INSTANCE.getCurrentGagaInfo().getNickName() + "退出群聊",
                        "2007",
                        extra,
                        false,
                        true);
                // Passes the value 2 for the current user's membership. Success forwards the
                // server's code and result unchanged, so callers must check the code themselves.
                IMRequestHelper.INSTANCE.updateGroupMember(group.getGroupId(), null, 2, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int code, String result) throws JSONException {
                        if (callback != null) {
                            callback.onSuccess(code, result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base handling runs first. The server's own message text is then
                        // forwarded as is, while IM errors above are replaced by localized text.
                        super.onFailure(code, message);
                        if (callback != null) {
                            callback.onFailure(code, message);
                        }
                    }
                });
            }
        });
    }

    public IMConversation getGroupSysMsg() {
        // Creates a new conversation handle with the fixed id group_system and group type on each
        // call; nothing is cached.
        return new IMConversation("group_system", IMChatType.GROUP);
    }

    /*发送红包消息*/
    public void getRedPacketGroup(String groupId, String channelId, String groupName, String groupAvatar, String groudOwnerGaGaId, String redPacketId, String redPacketOwnerGagaHiId, String redPacketGaGaHiNickName, String redPacketAvatar, String redPacketContent,
                                    String redPacketTotalMoney, String redPacketType, String redPacketCount) {
        // Builds a group text message from the current IM user to channelId. The body is
        // redPacketContent, and the attributes carry the sender, the group and the redPacket*
        // parameters.
        IMMessage sendMessage = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP, IMMessageType.TEXT, BaseManager.INSTANCE.getCurrentGagaInfo().getImUser(), channelId);
        IMMessageTextBody body = new IMMessageTextBody();
        body.setContent(redPacketContent);
        sendMessage.setImMessageBody(body);

        sendMessage.setAttribute("gagaid", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
        sendMessage.setAttribute("avatar", DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl()));
        sendMessage.setAttribute("nickname", BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
        sendMessage.setAttribute("groupid", groupId);
        sendMessage.setAttribute("groupavatar", groupAvatar);
        sendMessage.setAttribute("messagetype", "2015");
        sendMessage.setAttribute("groupname", groupName);

        sendMessage.setAttribute("otherNickName", redPacketGaGaHiNickName);
        sendMessage.setAttribute("otherGagaId", redPacketOwnerGagaHiId);
        sendMessage.setAttribute("otherAvatar", redPacketAvatar);

        sendMessage.setAttribute("redPacketGaGaHiId", groudOwnerGaGaId);
        sendMessage.setAttribute("redPacketId", redPacketId);
        sendMessage.setAttribute("total", redPacketTotalMoney);
        sendMessage.setAttribute("moneyType", redPacketType);
        sendMessage.setAttribute("isLast", redPacketCount);
        // The message is sent only when groudOwnerGaGaId differs from the current user's id;
        // otherwise the built message is dropped. Example: owner id A with current id B sends;
        // owner id A with current id A sends nothing.
        if (!TextUtils.equals(groudOwnerGaGaId,BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
            ChatInfo chatInfo = new ChatInfo(BaseManager.INSTANCE.getContext(), true, channelId, groupId, groupAvatar, groupName);
            // Sent with setSaveServer(false) and a group ChatInfo for channelId and groupId.
            IMChatManager.getInstance().sendMessage(sendMessage, new SendMessageCallBack(new SendHelpBean().setSaveServer(false), chatInfo));
        }
    }

    public int getUnReadGroupMessageCount() {
        // The count comes from the local database for the current IM user.
        return GaGaDBManager.getInstance().getUnReadGroupMessageCount(BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
    }

    public void joinGroup(final Activity context, final String groupid, final String channelId, final String groupNumber, final String avatarUrl, final String groupName, final String ownerGagaId, final String inviterGagaId, final ApiCallback<String> callback) {
        // The IM join runs first. The server step runs on success and also on the already-joined
        // error, so a user already in the IM group from an earlier attempt can still complete the
        // server side.
        IMGroupManager.getInstance().joinGroup(channelId, new IMCallBack() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String error) {
                String message;
                switch (code) {
                    case IMType.GroupHXError.GROUP_INVALID_ID:
                    case IMType.GroupHXError.GROUP_NOT_EXIST:
                        message = context.getResources().getString(R.string.chat_hx_group_not_exist);
                        if (callback != null) {
                            callback.onFailure(code, message);
                        }
                        break;
                    case IMType.GroupHXError.GROUP_ALREADY_JOINED:
                        // Already joined on the IM side is treated like success and goes on to the
                        // server update.
                        retryJoinGroup(GaGaGroupManager.this, context, groupid, channelId, groupNumber, avatarUrl, groupName, ownerGagaId, inviterGagaId, callback);
                        break;
                    case IMType.GroupHXError.GROUP_MEMBERS_FULL:
                        message = context.getResources().getString(R.string.chat_hx_group_members_full);
                        if (callback != null) {
                            callback.onFailure(code, message);
                        }
                        break;
                    default:
                        // Any code not listed, including unknown ones, gets the generic failure
                        // text.
                        message = context.getResources().getString(R.string.operation_faile);
                        if (callback != null) {
                            callback.onFailure(code, message);
                        }
                        break;
                }
            }

            @Override
            public void onSuccess() {
                retryJoinGroup(GaGaGroupManager.this, context, groupid, channelId, groupNumber, avatarUrl, groupName, ownerGagaId, inviterGagaId, callback);
            }
        });
    }

    public void saveGroupSystemMessage(IMMessage message) {
        // Deletes the IM copy first, keyed by sender and message id, then saves the message
        // through GaGaDBManager.
        IMChatManager.getInstance().deleteMessage(message.getFrom(), message.getMsgId());
        GaGaDBManager.getInstance().saveGroupSystemMessage(message);
    }

    public void sendGroupInviteByMember(String needOwnerAgree, String groupHXId, String groupId, String groupNumber, String groupAvatar, String groupName, String invitee, String ownerGagaId) {
        // Member invite: a P2P text message of type 2005 to invitee with invitetype 1. It also
        // carries needOwnerAgree and the owner id, which the owner invite below leaves out.
        IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, IMManager.getInstance().getCurrentImId(), invitee);

        IMMessageTextBody messageTextBody = new IMMessageTextBody();
        // Reads currentUser, so getInstance must have set it first; a null currentUser throws
        // here.
        messageTextBody.setContent(currentUser.getNickName() + "邀请你加入" + groupName + "群组");

        message.setImMessageBody(messageTextBody);
        message.setAttribute("messagetype", "2005");
        message.setAttribute("groupno", groupNumber);
        message.setAttribute("invitetype", "1");
        message.setAttribute("gagaid", currentUser.getGagaId());
        message.setAttribute("groupId", groupId);
        message.setAttribute("nickname", currentUser.getNickName());
        message.setAttribute("avatar", DataBeanHelper.getUserLoginInfoAvatarUrl(currentUser.getAvatarUrl()));
        message.setAttribute("groupavatar", groupAvatar);
        message.setAttribute("groupname", groupName);
        message.setAttribute("needOwnerAgree", needOwnerAgree);
        message.setAttribute("owner", ownerGagaId);
        message.setAttribute("groupHXId", groupHXId);
        message.setAttribute("need_filter", Boolean.TRUE);
        ChatInfo chatInfo = new ChatInfo(BaseManager.INSTANCE.getContext(), false, invitee, currentUser.getGagaId(), DataBeanHelper.getUserLoginInfoAvatarUrl(currentUser.getAvatarUrl()), currentUser.getNickName());
        // setSaveLocal(false) and setSaveServer(false) are both set for this send.
        IMChatManager.getInstance().sendMessage(message, new SendMessageCallBack(new SendHelpBean().setSaveLocal(false).setSaveServer(false), chatInfo));
    }

    /**
     * Owner invite: same layout as the member invite but with invitetype 2, and without
     * needOwnerAgree or owner.
     */
    public void sendGroupInviteByOwner(String channelId, String groupId, String groupNumber, String groupAvatar, String groupName, String invitee) {
        IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, IMManager.getInstance().getCurrentImId(), invitee);
        L.e("createSendMessage", "Message---" + message.getMsgId());

        IMMessageTextBody messageTextBody = new IMMessageTextBody();
        messageTextBody.setContent(currentUser.getNickName() + "邀请你加入" + groupName + "群组");

        message.setImMessageBody(messageTextBody);
        message.setAttribute("messagetype", "2005");
        message.setAttribute("groupno", groupNumber);
        message.setAttribute("invitetype", "2");
        message.setAttribute("gagaid", currentUser.getGagaId());
        message.setAttribute("groupId", groupId);
        message.setAttribute("groupHXId", channelId);
        message.setAttribute("nickname", currentUser.getNickName());
        message.setAttribute("avatar", DataBeanHelper.getUserLoginInfoAvatarUrl(currentUser.getAvatarUrl()));
        message.setAttribute("groupavatar", groupAvatar);
        message.setAttribute("groupname", groupName);
        message.setAttribute("need_filter", Boolean.TRUE);
        ChatInfo chatInfo = new ChatInfo(BaseManager.INSTANCE.getContext(), false, invitee, currentUser.getGagaId(), DataBeanHelper.getUserLoginInfoAvatarUrl(currentUser.getAvatarUrl()), currentUser.getNickName());
        IMChatManager.getInstance().sendMessage(message, new SendMessageCallBack(new SendHelpBean().setSaveLocal(false).setSaveServer(false), chatInfo));
    }

    public void sendGroupRequest(String channelId, String groupId, String avatar, String groupName, String invitee, String inviter, final IMCallBack callback) {
        // Join request: a P2P message of type 2006 from the current IM user to invitee. Both shown
        // callers fill invitee with the group owner's id, and the inviter attribute carries the
        // inviter's id.
        IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, BaseManager.INSTANCE.getCurrentGagaInfo().getImUser(), invitee);

        IMMessageTextBody messageTextBody = new IMMessageTextBody();
        messageTextBody.setContent("入群申请");

        message.setImMessageBody(messageTextBody);
        message.setAttribute("messagetype", "2006");
        message.setAttribute("groupId", groupId);
        message.setAttribute("inviter", inviter);
        message.setAttribute("gagaid", currentUser.getGagaId());
        message.setAttribute("nickname", currentUser.getNickName());
        message.setAttribute("avatar", DataBeanHelper.getUserLoginInfoAvatarUrl(currentUser.getAvatarUrl()));
        message.setAttribute("groupavatar", avatar);
        message.setAttribute("groupname", groupName);
        message.setAttribute("groupHXId", channelId);
        message.setAttribute("need_filter", Boolean.TRUE);
        message.setTo(invitee);
        // Unlike the invites, ChatInfo here names the group (channelId, groupId) instead of the
        // invitee.
        ChatInfo chatInfo = new ChatInfo(BaseManager.INSTANCE.getContext(), false, channelId, groupId, avatar, groupName);
        IMChatManager.getInstance().sendMessage(message, new SendMessageCallBack(new SendHelpBean().setSaveLocal(false).setSaveServer(false), chatInfo) {
            @Override
            public void onSuccess(String result, IMMessage mImMessage) {
                // super runs first, so SendMessageCallBack's own handling completes before the
                // optional IMCallBack hears the result.
                super.onSuccess(result, mImMessage);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error, IMMessage mImMessage) {
                super.onError(code, error, mImMessage);
                if (callback != null) {
                    // The IM error code and text are replaced by (0, ""), so a callback such as
                    // GroupRequestCallBack always sees code 0 on this path.
                    callback.onError(0, "");
                }
            }
        });
    }

    public void saveGroupSystemMessage(GroupMessage groupMessage) {
        // Stores a GroupMessage built in the app, as deleteGroup does; there is no IM copy to
        // remove.
        GaGaDBManager.getInstance().saveGroupSystemMessage(groupMessage);
    }
}
