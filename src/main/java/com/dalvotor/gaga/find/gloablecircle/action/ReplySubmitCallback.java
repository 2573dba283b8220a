/*
 * Handles the result of the post-existence check made for a reply. On code 0 it calls
 * NewsAction.submitReply with the target fields held by ReplyListener and the stored reply text.
 * Any other code shows the deleted-post toast, and transport failures show the raw error message
 * after the base ApiCallback handling.
 */
package com.dalvotor.gaga.find.gloablecircle.action;

import android.content.Context;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.find.R;

import org.json.JSONException;

public class ReplySubmitCallback extends ApiCallback<String> {
    public final ReplyListener replyListener;
    public final String replyContent;

    public ReplySubmitCallback(ReplyListener replyListener, Context context, String replyContent) {
        // The context passed to ApiCallback is the NewsAction's mContext, supplied by
        // ReplyListener when it creates this callback.
        super(context);
        this.replyListener = replyListener;
        this.replyContent = replyContent;
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        super.onFailure(code, errorMsg);
        CustomToast.showMessage(errorMsg);
    }

    @Override
    public void onSuccess(int code, String data) throws JSONException {
        if (code == 0) {
            replyListener.newsAction.submitReply(replyListener.zoneId, replyListener.commentedGagaId, replyListener.commentedNickname, replyContent);
        } else {
            CustomToast.showMessage(replyListener.newsAction.mContext.getResources()
                    .getString(R.string.Dynamic_has_been_deleted));
        }
    }
}
