/*
 * Decides the next step after the server member update that GaGaGroupManager sends once the IM
 * join is done. Code 0 announces the join to the group and forwards success. 1027 leaves the IM
 * group and sends a join request to the owner, reporting through GroupRequestCallBack. Other codes
 * map to localized failures. The public fields hold the join's inputs so GroupRequestCallBack can
 * reach the caller and the activity.
 */
package chat.module.ui.group;

import android.app.Activity;

import chat.module.R;
import chat.module.utils.IMSendUtils;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.lib.chat.manager.IMGroupManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class GroupJoinCallback extends ApiCallback<String> {
    public final GaGaGroupManager groupManager;
    public final String groupId;
    public final String channelId;
    public final String groupNumber;
    public final String groupName;
    public final String avatarUrl;
    public final ApiCallback callback;
    public final String ownerGagaId;
    public final String inviterGagaId;
    public final Activity activity;

    public GroupJoinCallback(GaGaGroupManager groupManager, String groupid, String channelId, String groupNumber, String groupName, String avatarUrl, ApiCallback callback, String ownerGagaId, String inviterGagaId, Activity activity) {
        this.groupManager = groupManager;
        this.groupId = groupid;
        this.channelId = channelId;
        this.groupNumber = groupNumber;
        this.groupName = groupName;
        this.avatarUrl = avatarUrl;
        this.callback = callback;
        this.ownerGagaId = ownerGagaId;
        this.inviterGagaId = inviterGagaId;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String result) throws JSONException {
        // Only code 0 completes the join; the caller then receives the server's own code and
        // result.
        if (code == 0) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("groupId", groupId);
            extra.put("groupHXId", channelId);
            extra.put("groupno", groupNumber);
            extra.put("groupname", groupName);
            extra.put("groupavatar", avatarUrl);
            // The system message's extras name only the group, not the joining user.
            IMSendUtils.sendGroupSystemMsg(channelId, "", "2010", extra, true, true);
            if (callback != null) {
                callback.onSuccess(code, result);
            }
        } else if (code == 1027) {
            // The leave and the request start back to back without waiting for each other, and
            // only the request's result decides what the caller hears. getInstance also refreshes
            // currentUser, which sendGroupRequest reads.
            IMGroupManager.getInstance().leaveGroup(channelId, new BeforeRequestLeaveCallBack(this));
            GaGaGroupManager.getInstance().sendGroupRequest(channelId, groupId, avatarUrl, groupName, ownerGagaId, inviterGagaId, new GroupRequestCallBack(this, code, result));
        } else if (code == 1017) {
            // The 1017, 1023 and catch-all branches only report a failure. Unlike onFailure, they
            // do not call leaveGroup.
            if (callback != null) {
                callback.onFailure(code, activity.getResources().getString(R.string.chat_hx_group_members_full));
            }
        } else if (code == 1023) {
            if (callback != null) {
                callback.onFailure(code, activity.getResources().getString(R.string.chat_hx_group_already_joined));
            }
        } else if (callback != null) {
            callback.onFailure(code, activity.getResources().getString(R.string.operation_faile));
        }
    }

    @Override
    public void onFailure(int code, String message) {
        super.onFailure(code, message);
        // A failed server call undoes the IM join, then reports the generic failure text.
        IMGroupManager.getInstance().leaveGroup(channelId, new FailureLeaveCallBack(this));
        if (callback != null) {
            callback.onFailure(code, activity.getResources().getString(R.string.operation_faile));
        }
    }
}
