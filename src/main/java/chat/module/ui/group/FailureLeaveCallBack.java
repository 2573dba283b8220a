/*
 * Receives the result of the IM leave that GroupJoinCallback.onFailure starts. Its methods are
 * empty, so whether that leave worked is never reported.
 */
package chat.module.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class FailureLeaveCallBack implements IMCallBack {
    public final GroupJoinCallback groupJoinCallback;

    public FailureLeaveCallBack(GroupJoinCallback groupJoinCallback) {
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
