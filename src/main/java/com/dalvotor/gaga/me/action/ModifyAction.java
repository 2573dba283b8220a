/*
 * Saves either the user's own nickname or a note name for a friend, chosen by the code passed to
 * setOk, and closes the bound activity once the server accepts it. Saving a note also updates the
 * local contact record. Saving a nickname also updates the push nickname and posts an
 * UpdateNickNameEvent before finishing.
 */
package com.dalvotor.gaga.me.action;

import android.app.Activity;
import android.text.TextUtils;

import com.dortavan.imeet.app.event.UpdateNickNameEvent;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.ContactHelp;
import com.dalvotor.lib.chat.manager.IMManager;

public class ModifyAction extends BaseAction {
    /**
     * Set by setOk before either request starts. The note callback reads this field when the reply
     * arrives; it does not use a copy taken at send time.
     */
    public String friendId;

    public ModifyAction(Activity mContext) {
        super(mContext);
    }

    public void setOk(int where, String nickName, String id) {
        friendId = id;
        // Code 0 saves a nickname and 1 saves a friend note; any other code sends nothing. id is
        // used only for the note.
        switch (where) {
            case 0:
                updateNickname(nickName);
                break;
            case 1:
                updateNote(nickName);
                break;
            default:
                break;
        }
    }

    private void updateNote(final String note) {
        ApiCallback<String> mycallback = new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // An empty server message is not shown as a toast.
                if (!TextUtils.isEmpty(errorMsg))
                    CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int returnCode, String result) {
                if (returnCode == 0) {
                    // The local contact note is changed, and the activity closed, only after the
                    // server reports success.
                    ContactHelp.INSTANCE.changeNoteName(friendId, note);
                    mContext.finish();
                }
            }
        };
        BaseApi.getInstance().Friendnote(friendId, note, mycallback);
    }

    private void updateNickname(final String nickName) {
        ApiCallback<String> mycallback = new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int returnCode, String result) {
                // Zero counts as success and 112 shows the nickname input error. Any other code
                // does nothing, and the screen stays open.
                if (returnCode == 0) {
                    try {
                        // Any exception from the push update is swallowed, so the event is still
                        // posted and the activity still finishes.
                        IMManager.getInstance().updatePushNickname(nickName);
                    } catch (Exception e) {
                    }
                    sendNickNameUpdate(ModifyAction.this, nickName);
                } else if (returnCode == 112)
                    CustomToast.showMessage(mContext.getResources().getString(R.string.nickname_input_error));
            }
        };
        BaseApi.getInstance().UserNickname(nickName, mycallback);
    }

    private void postNickNameUpdate(String nickName) {
        // An empty nickname posts no event and leaves the activity open.
        if (!TextUtils.isEmpty(nickName)) {
            new UpdateNickNameEvent(nickName).post(EventConstant.INSTANCE.getEVENT_UPDATE_NICK_NAME());
            mContext.finish();
        }
    }

    /**
     * Static entry point through which the anonymous callback reaches the private
     * postNickNameUpdate.
     */
    public static void sendNickNameUpdate(ModifyAction myAction, String nickName) {
        myAction.postNickNameUpdate(nickName);
    }
}
