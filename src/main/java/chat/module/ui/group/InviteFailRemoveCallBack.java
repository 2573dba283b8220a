/*
 * Receives the result of the IM leave started by InviteAgreeResultCallback.onFailure. All its
 * methods are empty, so that leave's success, error and progress are discarded.
 */
package chat.module.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class InviteFailRemoveCallBack implements IMCallBack {
    public final InviteAgreeResultCallback inviteAgreeResultCallback;

    public InviteFailRemoveCallBack(InviteAgreeResultCallback inviteAgreeResultCallback) {
        this.inviteAgreeResultCallback = inviteAgreeResultCallback;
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
