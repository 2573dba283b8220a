/*
 * Handles the server's answer when the current user agrees to an owner's invite. Code 0 announces
 * the join to the group and reports (0, "") as success. 1017 removes a user from the IM group and
 * reports the members-full text. Every other code, like a failed call, goes through onFailure.
 */
package chat.module.ui.group;

import chat.module.R;
import chat.module.utils.IMSendUtils;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.lib.chat.manager.IMGroupManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class InviteAgreeResultCallback extends ApiCallback<String> {
    public final InviteAgreeCallBack inviteAgreeCallBack;

    public InviteAgreeResultCallback(InviteAgreeCallBack inviteAgreeCallBack) {
        this.inviteAgreeCallBack = inviteAgreeCallBack;
    }

    @Override
    public void onSuccess(int code, String result) {
        if (code == 0) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("groupId", inviteAgreeCallBack.groupId);
            extra.put("groupHXId", inviteAgreeCallBack.groupHXId);
            extra.put("groupno", inviteAgreeCallBack.message.getGroupNo());
            extra.put("groupname", inviteAgreeCallBack.message.getGroupname());
            extra.put("groupavatar", inviteAgreeCallBack.message.getGroupavatar());
            // The extras name only the group and go to groupHXId, the IM group joined in
            // InviteAgreeCallBack.
            IMSendUtils.sendGroupSystemMsg(inviteAgreeCallBack.groupHXId, "", "2010", extra, true, true);
            if (inviteAgreeCallBack.callback != null) {
                try {
                    inviteAgreeCallBack.callback.onSuccess(0, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (code == 1017) {
            // Removes the user named by the invite message's from-id, whereas onFailure has the
            // current user leave the group instead.
            IMGroupManager.getInstance().removeUserFromGroup(
                    inviteAgreeCallBack.groupHXId,
                    inviteAgreeCallBack.message.getFrom(),
                    new InviteFullRemoveCallBack(this));
            if (inviteAgreeCallBack.callback != null) {
                inviteAgreeCallBack.callback.onFailure(code, inviteAgreeCallBack.context.getResources().getString(R.string.chat_hx_group_members_full));
            }
        } else {
            // result is passed as the message, but onFailure gives the caller the generic text
            // instead.
            onFailure(code, result);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        super.onFailure(code, message);
        // The current user leaves the IM group joined by InviteAgreeCallBack;
        // InviteFailRemoveCallBack ignores the leave's outcome.
        IMGroupManager.getInstance().leaveGroup(inviteAgreeCallBack.groupHXId, new InviteFailRemoveCallBack(this));
        if (inviteAgreeCallBack.callback != null) {
            inviteAgreeCallBack.callback.onFailure(code, inviteAgreeCallBack.context.getResources().getString(R.string.operation_faile));
        }
    }
}
