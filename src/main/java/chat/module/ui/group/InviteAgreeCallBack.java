/*
 * Handles the IM join that the current user makes when agreeing to an owner's invite. When the
 * join succeeds, it sends the agreement to the server under the current user's id and nickname,
 * and InviteAgreeResultCallback handles the reply using this object's fields. When the join fails,
 * the IM error code becomes a localized text for the caller.
 */
package chat.module.ui.group;

import android.content.Context;

import chat.module.R;
import chat.module.common.constant.IMType;
import chat.module.request.IMRequestHelper;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMessage;
import com.dalvotor.lib.chat.listener.IMCallBack;

public class InviteAgreeCallBack implements IMCallBack {
    public final GaGaGroupManager groupManager;
    public final String groupId;
    public final String nickName;
    public final String groupHXId;
    /**
     * The invite being agreed to. InviteAgreeResultCallback reads its group number, name, avatar
     * and from-id.
     */
    public final GroupMessage message;
    public final ApiCallback callback;
    public final Context context;

    public InviteAgreeCallBack(GaGaGroupManager groupManager, String groupId, String nickName, String groupHXId, GroupMessage message, ApiCallback callback, Context context) {
        this.groupManager = groupManager;
        this.groupId = groupId;
        this.nickName = nickName;
        this.groupHXId = groupHXId;
        this.message = message;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // Uses the current user's id from BaseManager. AddUserCallBack instead passes the
        // requester's id.
        IMRequestHelper.INSTANCE.groupInviteAgree(
                BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                groupId,
                nickName,
                new InviteAgreeResultCallback(this));
    }

    @Override
    public void onError(int code, String error) {
        String message;
        // Already-joined, members-full, not-exist and invalid-id errors each get a text, with
        // not-exist and invalid-id sharing one; every other code gets the generic text. The IM
        // error text is never forwarded.
        switch (code) {
            case IMType.GroupHXError.GROUP_ALREADY_JOINED:
                message = context.getResources().getString(R.string.chat_hx_group_already_joined);
                break;
            case IMType.GroupHXError.GROUP_MEMBERS_FULL:
                message = context.getResources().getString(R.string.chat_hx_group_members_full);
                break;
            case IMType.GroupHXError.GROUP_NOT_EXIST:
                message = context.getResources().getString(R.string.chat_hx_group_not_exist);
                break;
            case IMType.GroupHXError.GROUP_INVALID_ID:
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
    public void onProgress(int progress) {
        if (callback != null) {
            callback.onFailure(progress, "");
        }
    }
}
