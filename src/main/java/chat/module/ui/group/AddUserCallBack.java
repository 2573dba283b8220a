/*
 * Handles the IM result of adding a join requester to the IM group, the step
 * GaGaGroupManager.agreeGroupRequest starts. On success it sends the approval to the server
 * through IMRequestHelper.groupInviteAgree, and AddUserResultCallback handles the reply using this
 * object's fields. On error it turns the IM error code into a localized text for the caller's
 * ApiCallback. The fields are set once in the constructor and read later by AddUserResultCallback,
 * so this object holds the shared state of the two-step approval.
 */
package chat.module.ui.group;

import android.content.Context;

import chat.module.R;
import chat.module.common.constant.IMType;
import chat.module.request.IMRequestHelper;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMessage;
import com.dalvotor.lib.chat.listener.IMCallBack;

public class AddUserCallBack implements IMCallBack {
    public final GaGaGroupManager groupManager;
    public final String gagaId;
    public final String groupId;
    public final String nickname;
    /**
     * The request being approved. AddUserResultCallback reads its from-id to remove the user
     * again, and reads its group number, name and avatar for the system message.
     */
    public final GroupMessage message;
    /**
     * IM group id. When agreeGroupRequest builds this object, it holds the same value as
     * message.getGroupHXId().
     */
    public final String groupHXId;
    public final ApiCallback callback;
    public final Context context;

    public AddUserCallBack(GaGaGroupManager groupManager, String gagaId, String groupId, String nickname, GroupMessage message, String groupHXId, ApiCallback callback, Context context) {
        this.groupManager = groupManager;
        this.gagaId = gagaId;
        this.groupId = groupId;
        this.nickname = nickname;
        this.message = message;
        this.groupHXId = groupHXId;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // gagaId here is the requester's id, taken from the request message, not the current
        // user's id. The result goes to AddUserResultCallback, which keeps the IM group in step
        // with the server's answer.
        IMRequestHelper.INSTANCE.groupInviteAgree(gagaId, groupId, nickname, new AddUserResultCallback(this));
    }

    @Override
    public void onError(int code, String error) {
        String message;
        // Each branch except the pass-through one reads context resources, so context must be
        // non-null whenever an error arrives. A null callback is allowed; the error is then
        // dropped.
        switch (code) {
            case IMType.GroupHXError.SERVER_UNKNOWN_ERROR:
                // The unknown-error code is only translated when the IM error text contains
                // "already in group". Any other text, which may be null, is passed to the caller
                // unchanged.
                if (error != null && error.contains("already in group")) {
                    message = context.getResources().getString(R.string.chat_hx_group_already_joined);
                    if (callback != null) {
                        callback.onFailure(code, message);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(code, error);
                    }
                }
                break;
            case IMType.GroupHXError.GROUP_ALREADY_JOINED:
                message = context.getResources().getString(R.string.chat_hx_group_already_joined);
                if (callback != null) {
                    callback.onFailure(code, message);
                }
                break;
            case IMType.GroupHXError.GROUP_MEMBERS_FULL:
                message = context.getResources().getString(R.string.chat_hx_group_members_full);
                if (callback != null) {
                    callback.onFailure(code, message);
                }
                break;
            case IMType.GroupHXError.GROUP_NOT_EXIST:
                message = context.getResources().getString(R.string.chat_hx_group_not_exist);
                if (callback != null) {
                    callback.onFailure(code, message);
                }
                break;
            // An invalid id gets the same not-exist text as a missing group.
            case IMType.GroupHXError.GROUP_INVALID_ID:
                message = context.getResources().getString(R.string.chat_hx_group_not_exist);
                if (callback != null) {
                    callback.onFailure(code, message);
                }
                break;
            default:
                // Any code not listed above becomes the generic operation_faile text, and the IM
                // error text is dropped.
                message = context.getResources().getString(R.string.operation_faile);
                if (callback != null) {
                    callback.onFailure(code, message);
                }
                break;
        }
    }

    @Override
    public void onProgress(int progress) {

    }
}
