/*
 * Click handler for a visitor row's add-friend button; it sends a friend request for one contact
 * and passes itself to FriendRequestCallback.
 */
package com.dalvotor.gaga.me.visitor;

import android.view.View;

import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;

public class FriendRequestClickListener extends NoDoubleClickListener{
	public final View button;
	public final Contact contact;
	public final View friendLabel;
	public final MyVisitorActivity owner;
	public FriendRequestClickListener(MyVisitorActivity owner, Contact contact, View button, View friendLabel) {
		this.owner = owner;
		this.contact = contact;
		this.button = button;
		this.friendLabel = friendLabel;
	}

	@Override
	public void onNoDoubleClick(View v) {
		// A new callback for each click, so the reply updates the views and contact captured by
		// this listener.
		BaseApi.getInstance().FriendRequest(contact.getGagaId(), new FriendRequestCallback(this,owner.activity));
	}
}
