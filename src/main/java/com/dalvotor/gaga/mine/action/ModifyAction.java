/*
 * Saves either the user's own nickname or a note name for a friend through the server, and closes
 * the activity when the server returns code 0. setOk stores the friend id in a shared field before
 * dispatching by flag. The note-name request and its success callback both read that field. A
 * successful nickname change also updates the push nickname and posts an update event before
 * finishing.
 */
package com.dalvotor.gaga.mine.action;

import android.app.Activity;
import android.text.TextUtils;

import com.dortavan.imeet.app.event.UpdateNickNameEvent;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.api.setting.SettingApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.DialogHelper;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.chat.manager.IMManager;

public class ModifyAction extends BaseAction {
    public ModifyAction(Activity activity) {
        super(activity);
    }
    /**
     * Overwritten by every setOk call, even on the nickname path. The note-name callback reads it
     * only when the reply arrives, so a later setOk before then changes which friend is updated
     * locally.
     */
    public String friendId;

    /**
     * Flag 0 updates the nickname and 1 updates the note name. Any other flag only stores the
     * friend id.
     */
    public void setOk(int flag, String content, String freindId) {
        this.friendId = freindId;
        switch (flag) {
            case 0:
                updateNickname(content);
                break;
            case 1:
                updateNoteName(content);
                break;
        }
    }

    /**
     * No wait dialog is used here. On code 0 the local contact record is changed through
     * ContactHelper before the activity finishes. A failure shows the server message only when it
     * is non-empty.
     */
    private void updateNoteName(final String noteName) {
        ApiCallback apiCallback = new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int code, String message) {
                if (code == 0) {
                    ContactHelper.INSTANCE.changeNoteName(friendId,noteName);
                    ModifyAction.this.mContext.finish();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showMessage(message);
                }
            }

        };
        FriendApi.getInstance().Friendnote(friendId, noteName, apiCallback);
    }

    /**
     * The wait dialog opened here is closed in both callbacks.
     */
    private void updateNickname(final String nickst) {
        DialogHelper.getInstance().showWaitDialog(mContext);
        SettingApi.Companion.getInstance().userNickname(nickst, new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int code, String message) {
                DialogHelper.getInstance().cancelWaitDialog();
                if (code == 0) {
                    try {
                        // The push nickname update is wrapped so that any exception from it still
                        // lets the event be posted and the activity finish.
                        IMManager.getInstance().updatePushNickname(nickst);
                    } catch (Exception e){
                        // updating the push nickname is best-effort
                    }
                    publishNickName(ModifyAction.this,nickst);
                }else if (code == 112) {
                    CustomToast.showMessage(ModifyAction.this.mContext.getResources().getString(R.string.nickname_input_error));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                DialogHelper.getInstance().cancelWaitDialog();
                CustomToast.showMessage(message);
            }
        });

    }

    /**
     * Static entry point that lets the anonymous callback reach the private method on the given
     * instance.
     */
    public static void publishNickName(ModifyAction action,String nickname){
        action.publishNickNameUpdate(nickname);
    }

    /**
     * An empty nickname posts nothing and leaves the activity open. Otherwise the event goes out
     * on the update-nickname channel before finish.
     */
    private void publishNickNameUpdate(String nickname) {
        if (!TextUtils.isEmpty(nickname)) {
            new UpdateNickNameEvent(nickname).post(EventConstant.INSTANCE.getEVENT_UPDATE_NICK_NAME());
            mContext.finish();
        }
    }
}
