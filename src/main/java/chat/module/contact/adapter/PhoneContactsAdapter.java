/*
 * Fills a list view with two sections of phone contacts: first the entries of friendList, who can
 * be sent a friend request, then the entries of localList, who can be invited by text message.
 * getCount adds the two list sizes. getView sends a position below the friend count into
 * friendList and any later position into localList, offset by that count. Tapping a row's add icon
 * calls sendFriendRequest, which on success switches that row to its hint and marks the matching
 * friendList entries as invited so rebuilt rows keep the state.
 */
package chat.module.contact.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import chat.module.R;

import com.bumptech.glide.Glide;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import java.util.List;

public class PhoneContactsAdapter extends BaseAdapter {

    /**
     * Contacts shown first; null counts as empty. An entry whose invited value is 1 shows the hint
     * instead of the add icon.
     */
    private List<Contact> friendList;
    /**
     * Contacts shown after friendList, each reached at position minus the friend count; null
     * counts as empty.
     */
    private List<Contact> localList;
    private Activity activity;

    public PhoneContactsAdapter(Activity activity, List<Contact> friendList, List<Contact> localList) {
        super();
        this.activity = activity;
        this.friendList = friendList;
        this.localList = localList;
    }


    /**
     * The two views belong to the tapped row and are captured so the reply can update that row in
     * place without a data refresh.
     */
    private void sendFriendRequest(final String gagaId, final TextView tvAddHint, final ImageView ivPhoneAdd) {
        FriendApi.getInstance().FriendRequest(gagaId, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                // The base class handles the failure first; a toast appears only when the server
                // gave a non-empty message.
                if (!TextUtils.isEmpty(errorMessage)) {
                    CustomToast.showMessage(errorMessage);
                }
            }

            @Override
            public void onSuccess(int code, String data) {
                // Any code other than 0 is ignored without feedback, leaving the add icon visible
                // for another attempt.
                if (code == 0) {
                    tvAddHint.setVisibility(View.VISIBLE);
                    ivPhoneAdd.setVisibility(View.GONE);
                    // Every entry with this gagaId is marked, because getView builds a fresh row
                    // on each call and reads getInvited again, so the hint survives scrolling.
                    // getGagaId must not return null here, or equals throws.
                    for (Contact contact : friendList) {
                        if (contact.getGagaId().equals(gagaId)) {
                            contact.setInvited(1);
                        }
                    }
                    CustomToast.showMessage(activity.getResources().getString(R.string.add_friend_request));
                }
            }
        });
    }

    @Override
    public int getCount() {
        // Either list may be null; for example 3 friends and a null local list give 3 rows, while
        // 3 friends and 5 locals give 8.
        if (friendList == null && localList == null) {
            return 0;
        }
        if (friendList == null && localList != null) {
            return localList.size();
        } else if (friendList != null && localList == null) {
            return friendList.size();
        } else {
            return friendList.size() + localList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a Contact, so callers must index the lists on their
        // own.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // With 3 friends, positions 0 to 2 are friend rows and position 4 maps to localList index
        // 1.
        int friendCount = friendList == null ? 0 : friendList.size();
        if (position < friendCount) {
            Contact contact = friendList.get(position);
            final String gagaId = contact.getGagaId();

            // convertView is never reused, so each row is inflated anew and its state comes only
            // from the Contact fields.
            view = View.inflate(activity, R.layout.list_phone_friend_item, null);
            TextView tvPhoneTitle = (TextView) view.findViewById(R.id.tv_phone_title);
            // Every friend row gets the section header text with the friendList size, but only
            // position 0 makes it visible.
            tvPhoneTitle.setText(String.format(activity.getResources().getString(R.string.chat_phone_contact_wait_add), friendList.size() + ""));
            final TextView tvAddHint = (TextView) view.findViewById(R.id.tv_add_hint);
            TextView tvPhoneName = (TextView) view.findViewById(R.id.tv_phone_name);
            tvPhoneName.setText(contact.getNickName());
            CircleImageView civGagaPortrait = (CircleImageView) view.findViewById(R.id.iv_phone_portrait);
            // When Util.isQiNiuPicUrl accepts the resolved avatar URL, a fixed 200 by 200 size
            // query is appended; otherwise the URL is loaded unchanged.
            if (Util.isQiNiuPicUrl(Util.getPicUrl(contact.getAvatarUrl())))
                Glide.with(activity).load(Util.getPicUrl(contact.getAvatarUrl()) + "?imageView2/1/w/200/h/200").into(civGagaPortrait);
            else
                Glide.with(activity).load(Util.getPicUrl(contact.getAvatarUrl())).into(civGagaPortrait);
            final ImageView ivPhoneAdd = (ImageView) view.findViewById(R.id.iv_phone_add);
            if (contact.getInvited() == 1) {
                tvAddHint.setVisibility(View.VISIBLE);
                ivPhoneAdd.setVisibility(View.GONE);
            } else {
                tvAddHint.setVisibility(View.GONE);
                ivPhoneAdd.setVisibility(View.VISIBLE);
            }
            ivPhoneAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendFriendRequest(gagaId, tvAddHint, ivPhoneAdd);
                }
            });
            if (position == 0) {
                tvPhoneTitle.setVisibility(View.VISIBLE);
            } else {
                tvPhoneTitle.setVisibility(View.GONE);
            }
            // Tapping anywhere else in the row opens the personal page for gagaId through the
            // service lookup.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceManagerKt.findService().toPersonalCenter(gagaId);
                }
            });
        } else {
            // Subtracting friendCount turns the overall position into a localList index, so the
            // first local row is index 0.
            Contact contact = localList.get(position - friendCount);
            view = View.inflate(activity, R.layout.list_phone_invite_item, null);
            TextView tvPhoneTitle = (TextView) view.findViewById(R.id.tv_phone_title);
            // The header resource is formatted with the localList size and then parsed as HTML, so
            // any markup in it is rendered.
            tvPhoneTitle.setText(Html.fromHtml(String.format(activity.getResources().getString(R.string.chat_phone_contact_wait_invite), localList.size() + "")));
            TextView tvPhoneName = (TextView) view.findViewById(R.id.tv_phone_name);
            tvPhoneName.setText(contact.getNickName());
            TextView tvPhoneNum = (TextView) view.findViewById(R.id.tv_phone_num);
            final String mobile = contact.getMobilenumber();
            tvPhoneNum.setText(mobile);
            TextView tvInvited = (TextView) view.findViewById(R.id.tv_phone_invited);
            // The invited label is always hidden, since no invite state is kept for local
            // contacts.
            tvInvited.setVisibility(View.GONE);
            ImageView ivPhoneInvite = (ImageView) view.findViewById(R.id.iv_phone_invite);
            ivPhoneInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteFriend(mobile);
                }
            });
            // The header shows only on the first local row, which sits right after the last friend
            // row.
            if (position == friendCount) {
                tvPhoneTitle.setVisibility(View.VISIBLE);
            } else {
                tvPhoneTitle.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Opens an SMS composer addressed to mobile with the share text filled in; request code 1 is
     * returned to the hosting activity's onActivityResult.
     */
    public void inviteFriend(final String mobile) {
        String text = activity.getResources().getString(R.string.chat_share_text);
        Uri smsToUri = Uri.parse("smsto:" + mobile);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, smsToUri);
        intent.putExtra("sms_body", text);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Only swaps the reference; notifyDataSetChanged is needed for the list to redraw.
     */
    public void setFriendList(List<Contact> friendList) {
        this.friendList = friendList;
    }

    public void setLocalList(List<Contact> localList) {
        this.localList = localList;
    }
}
