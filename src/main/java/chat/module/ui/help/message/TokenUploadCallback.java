/*
 * Handles the upload-token reply for one local file. On status 0 it starts the file upload with
 * the first returned token's key and token, and hands completion to UploadCompleteHandler. On any
 * other status, or if the request fails, it reports through the stored UploadCallback.
 */
package chat.module.ui.help.message;

import chat.module.R;

import com.qiniu.android.storage.UploadManager;
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.data.model.pojo.TokenResponse;
import com.dalvotor.gaga.data.model.pojo.UploadPicToken;

import java.util.List;

public class TokenUploadCallback extends ApiCallback<TokenResponse> {
    /**
     * Public so UploadCompleteHandler can reach the control's activity and the caller's callback.
     */
    public final MessageToServerControl control;
    private final String filePath;
    public final MessageToServerControl.UploadCallback callback;

    public TokenUploadCallback(MessageToServerControl control, String filePath,
                               MessageToServerControl.UploadCallback callback) {
        this.control = control;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public void onFailure(int status, String response) {
        super.onFailure(status, response);
        callback.fail(response);

    }

    @Override
    public void onSuccess(int status, TokenResponse data) {

        List<UploadPicToken> tokens;
        if (status == 0) {
            tokens = data.getTokens();
            UploadManager uploadManager = UploadPic.getInstance().uploadManager;
            // Only the first token is used; an empty token list would throw here.
            String key = tokens.get(0).getKey();
            String token = tokens.get(0).getToken();
            UploadCompleteHandler handler = new UploadCompleteHandler(this, tokens);
            uploadManager.put(filePath, key, token, handler, null);
        } else {
            // The failure text is read through the control's activity.
            callback.fail(control.activity.getString(R.string.operation_faile));
        }
    }
}
