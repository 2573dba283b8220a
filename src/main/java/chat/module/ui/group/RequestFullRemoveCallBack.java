/*
 * Receives the result of removing the requester from the IM group in AddUserResultCallback's 1017
 * branch. All methods are empty, so the removal's outcome is not reported.
 */
package chat.module.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class RequestFullRemoveCallBack implements IMCallBack {
    public final AddUserResultCallback addUserResultCallback;

    public RequestFullRemoveCallBack(AddUserResultCallback addUserResultCallback) {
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
