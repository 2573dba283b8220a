/*
 * Receives the result of leaving the IM group just before GroupJoinCallback's 1027 branch sends a
 * join request. All three methods are empty, so the leave's outcome never reaches anyone.
 */
package chat.module.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class BeforeRequestLeaveCallBack implements IMCallBack {
    public final GroupJoinCallback groupJoinCallback;

    public BeforeRequestLeaveCallBack(GroupJoinCallback groupJoinCallback) {
        this.groupJoinCallback = groupJoinCallback;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(int code, String error) {

    }

    @Override
    public void onProgress(int progress) {

    }
}
