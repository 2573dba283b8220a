/*
 * Handles the server's answer to an approved join request and keeps the IM group in step with it.
 * Code 0 announces the new member to the group with a system message and reports success. Any
 * other code, and a failed call, removes the user that AddUserCallBack added to the IM group and
 * reports a localized failure. All data comes from the wrapped AddUserCallBack.
 */
package chat.module.ui.group;

import chat.module.R;
import chat.module.utils.IMSendUtils;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.lib.chat.manager.IMGroupManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class AddUserResultCallback extends ApiCallback<String> {
    public final AddUserCallBack addUserCallBack;

    public AddUserResultCallback(AddUserCallBack addUserCallBack) {
        this.addUserCallBack = addUserCallBack;
    }

    @Override
    public void onSuccess(int code, String result) {
        // Only code 0 counts as success. The caller then receives (0, "") rather than the server's
        // result string.
        if (code == 0) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("groupId", addUserCallBack.groupId);
            // The extras carry the requester's gagaid and nickname along with the group number,
            // name and avatar. The invite and join flows send only group fields in theirs.
            extra.put("groupHXId", addUserCallBack.message.getGroupHXId());
            extra.put("groupno", addUserCallBack.message.getGroupNo());
            extra.put("groupname", addUserCallBack.message.getGroupname());
            extra.put("gagaid", addUserCallBack.gagaId);
            extra.put("nickname", addUserCallBack.nickname);
            extra.put("groupavatar", addUserCallBack.message.getGroupavatar());
            IMSendUtils.sendGroupSystemMsg(addUserCallBack.groupHXId, "", "2010", extra, true, true);
            if (addUserCallBack.callback != null) {
                // The try is needed because ApiCallback.onSuccess is declared to throw
                // JSONException. The exception is printed and otherwise swallowed.
                try {
                    addUserCallBack.callback.onSuccess(0, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (code == 1017) {
            // On 1017 the requester is removed from the IM group again, and the caller gets the
            // members-full text. Other non-zero codes are handled like a failed server call.
            IMGroupManager.getInstance().removeUserFromGroup(addUserCallBack.groupHXId, addUserCallBack.message.getFrom(), new RequestFullRemoveCallBack(this));
            if (addUserCallBack.callback != null) {
                addUserCallBack.callback.onFailure(code, addUserCallBack.context.getResources().getString(R.string.chat_hx_group_members_full));
            }
        } else {
            IMGroupManager.getInstance().removeUserFromGroup(addUserCallBack.groupHXId, addUserCallBack.message.getFrom(), new RequestFailRemoveCallBack(this));
            if (addUserCallBack.callback != null) {
                addUserCallBack.callback.onFailure(code, addUserCallBack.context.getResources().getString(R.string.operation_faile));
            }
        }
    }

    @Override
    public void onFailure(int code, String message) {
        super.onFailure(code, message);
        // A failed server call removes the same IM member as the non-zero branch. The caller gets
        // the generic text, not the server's message.
        IMGroupManager.getInstance().removeUserFromGroup(addUserCallBack.groupHXId, addUserCallBack.message.getFrom(), new RequestFailRemoveCallBack(this));
        if (addUserCallBack.callback != null) {
            addUserCallBack.callback.onFailure(code, addUserCallBack.context.getResources().getString(R.string.operation_faile));
        }
    }
}
