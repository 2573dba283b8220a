/*
 * Handles the server reply to a friend request sent by FriendRequestClickListener, using the views
 * and contact that listener holds to update the row or show a toast.
 */
package com.dalvotor.gaga.me.visitor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;

public class FriendRequestCallback extends ApiCallback<String> {

	public final FriendRequestClickListener listener;

	public FriendRequestCallback(FriendRequestClickListener listener,Context context) {
        super(context);
		this.listener = listener;
	}

	@Override
	public void onFailure(int exception, String message) {
		super.onFailure(exception, message);
		// An empty message means no toast at all; otherwise -1 shows the server's own text and any
		// other code shows the generic add_friend_failed string.
		if(TextUtils.isEmpty(message)) return;
		if (exception != -1) {
			CustomToast.showMessage(listener.owner.activity.getResources().getString(R.string.add_friend_failed));
		}else {
			CustomToast.showMessage(message);
		}
	}


	@Override
	public void onSuccess(int rs,String data) {
		// On rs 0 the add button is hidden, the label shown and isFriend set to 3, the value
		// bindItemView reads as pending, so the row stays that way when it is rebound.
		if (rs == 0) {
			listener.button.setVisibility(View.GONE);
			listener.friendLabel.setVisibility(View.VISIBLE);
			listener.contact.setIsFriend(3);
			Util.createSentAddFriendMsg(listener.owner.activity, listener.contact);
			CustomToast.showMessage(listener.owner.activity.getResources().getString(R.string.add_friend_request));
		} else {
			CustomToast.showMessage(listener.owner.activity.getResources().getString(R.string.add_friend_failed));
		}
	}


}
