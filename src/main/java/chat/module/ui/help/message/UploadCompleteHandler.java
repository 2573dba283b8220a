/*
 * Receives the upload library's completion report and finishes the chain started by uploadFile. On
 * success it builds the remote address by appending the first token's key to a fixed CDN prefix
 * and passes it to the caller's sucess; otherwise it reports a localized failure.
 */
package chat.module.ui.help.message;

import chat.module.R;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.data.model.pojo.UploadPicToken;

import java.util.List;

import org.json.JSONObject;

public class UploadCompleteHandler implements UpCompletionHandler {
    public final TokenUploadCallback tokenUploadCallback;
    /**
     * Raw list of UploadPicToken items; element 0 holds the key the file was uploaded under.
     */
    private final List tokens;

    public UploadCompleteHandler(TokenUploadCallback tokenUploadCallback, List tokens) {
        this.tokenUploadCallback = tokenUploadCallback;
        this.tokens = tokens;
    }

    @Override
    public void complete(String key, ResponseInfo rinfo, JSONObject response) {
        L.d("uploadHead", response);
        L.d("uploadHead", rinfo.isOK());
        if (rinfo.isOK()) {
            // The address uses the stored token's key, not the key argument passed to this method.
            tokenUploadCallback.callback.sucess("https://cdn.example/" +
                    ((UploadPicToken) tokens.get(0)).getKey());
        } else {
            tokenUploadCallback.callback.fail(tokenUploadCallback.control.activity.getString(R.string.operation_faile));

        }
    }
}
