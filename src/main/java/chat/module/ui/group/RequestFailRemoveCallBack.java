/*
 * Receives the result of removing the requester from the IM group after a failed call or an
 * unhandled code in AddUserResultCallback. Its empty methods discard that outcome.
 */
package chat.module.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class RequestFailRemoveCallBack implements IMCallBack {
    public final AddUserResultCallback addUserResultCallback;

    public RequestFailRemoveCallBack(AddUserResultCallback addUserResultCallback) {
        this.addUserResultCallback = addUserResultCallback;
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
