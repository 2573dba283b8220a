/*
 * Receives the result of removing a user from the IM group in InviteAgreeResultCallback's 1017
 * branch. Its methods are empty, so the outcome is never acted on or reported.
 */
package chat.module.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class InviteFullRemoveCallBack implements IMCallBack {
    public final InviteAgreeResultCallback inviteAgreeResultCallback;

    public InviteFullRemoveCallBack(InviteAgreeResultCallback inviteAgreeResultCallback) {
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
