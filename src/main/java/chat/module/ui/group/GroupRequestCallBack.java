/*
 * Reports the outcome of the join request sent in GroupJoinCallback's 1027 branch to that join's
 * caller. A sent request is passed on as onSuccess with the stored server code and result, so the
 * caller sees success with code 1027 and must check the code. A failed send becomes the generic
 * failure text, with the code that sendGroupRequest sets to 0.
 */
package chat.module.ui.group;

import chat.module.R;

import com.dalvotor.lib.chat.listener.IMCallBack;

import org.json.JSONException;

public class GroupRequestCallBack implements IMCallBack {
    public final GroupJoinCallback groupJoinCallback;
    public final int code;
    public final String result;

    public GroupRequestCallBack(GroupJoinCallback groupJoinCallback, int code, String result) {
        this.groupJoinCallback = groupJoinCallback;
        this.code = code;
        this.result = result;
    }

    @Override
    public void onSuccess() {
        if (groupJoinCallback.callback != null) {
            try {
                groupJoinCallback.callback.onSuccess(code, result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int code, String error) {
        if (groupJoinCallback.callback != null) {
            groupJoinCallback.callback.onFailure(code, groupJoinCallback.activity.getResources().getString(R.string.operation_faile));
        }
    }

    @Override
    public void onProgress(int progress) {

    }
}
