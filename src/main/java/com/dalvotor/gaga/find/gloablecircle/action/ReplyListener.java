/*
 * Receives the text typed into the comment dialog for one reply target: a post id plus the
 * replied-to user's id and nickname, all fixed at construction. Text that Util flags as containing
 * sensitive words is rejected with a toast. Otherwise the post's existence is checked through
 * ZoneIsExist, and ReplySubmitCallback then submits the text through NewsAction.
 */
package com.dalvotor.gaga.find.gloablecircle.action;

import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.video.CommentDialog;

public class ReplyListener implements CommentDialog.OnReplyListener {
    public final NewsAction newsAction;
    public final String zoneId;
    public final String commentedGagaId;
    public final String commentedNickname;

    public ReplyListener(NewsAction newsAction, String zoneId, String commentedGagaId, String commentedNickname) {
        this.newsAction = newsAction;
        this.zoneId = zoneId;
        this.commentedGagaId = commentedGagaId;
        this.commentedNickname = commentedNickname;
    }

    @Override
    public void onReply(String content) {

        // This check runs before any network call, so rejected text never reaches ZoneIsExist or
        // submitReply.
        if (Util.isContaintSensitiveWord(content)) {
            CustomToast.showMessage(newsAction.mContext.getResources()
                    .getString(R.string.content_not_match));
            return;
        }

        ZoneApi.getInstance().ZoneIsExist(zoneId, new ReplySubmitCallback(this, newsAction.mContext, content));
    }
}
